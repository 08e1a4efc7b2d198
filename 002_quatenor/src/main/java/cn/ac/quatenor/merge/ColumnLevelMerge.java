/*
 * Merges one Parquet column across several row groups into a single column chunk held in memory.
 * The caller supplies, for each input row group i, the chunk metadata, the chunk's raw bytes, its
 * row count and its page index entries. getOneColumnContent picks a merge method by physical type,
 * and that method walks the chunks in order. Chunks without a dictionary are copied whole; chunks
 * with one fold their dictionaries into one shared value-to-id map, and each of their
 * dictionary-encoded V2 data pages is re-encoded against it. As each page lands in the output
 * buffer, its first row id and byte offset go to fdxWriter. Last, the merged dictionary page and
 * the summed metadata are packaged together.
 */
package cn.ac.quatenor.merge;

import cn.ac.quatenor.fdx.fdx_reader;
import cn.ac.quatenor.fdx.fdx_writer;

import it.unimi.dsi.fastutil.doubles.Double2IntLinkedOpenHashMap;
import it.unimi.dsi.fastutil.doubles.Double2IntMap;
import it.unimi.dsi.fastutil.doubles.DoubleIterator;
import it.unimi.dsi.fastutil.floats.Float2IntLinkedOpenHashMap;
import it.unimi.dsi.fastutil.floats.Float2IntMap;
import it.unimi.dsi.fastutil.floats.FloatIterator;
import it.unimi.dsi.fastutil.ints.Int2IntLinkedOpenHashMap;
import it.unimi.dsi.fastutil.ints.Int2IntMap;
import it.unimi.dsi.fastutil.ints.IntIterator;
import it.unimi.dsi.fastutil.longs.Long2IntLinkedOpenHashMap;
import it.unimi.dsi.fastutil.longs.Long2IntMap;
import it.unimi.dsi.fastutil.longs.LongIterator;
import it.unimi.dsi.fastutil.objects.Object2IntLinkedOpenHashMap;
import it.unimi.dsi.fastutil.objects.Object2IntMap;
import it.unimi.dsi.fastutil.objects.ObjectIterator;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.parquet.bytes.BytesInput;
import org.apache.parquet.bytes.BytesUtils;
import org.apache.parquet.bytes.CapacityByteArrayOutputStream;
import org.apache.parquet.bytes.ConcatenatingByteArrayCollector;
import org.apache.parquet.column.ColumnDescriptor;
import org.apache.parquet.column.Dictionary;
import org.apache.parquet.column.Encoding;
import org.apache.parquet.column.ValuesType;
import org.apache.parquet.column.page.DictionaryPage;
import org.apache.parquet.column.statistics.Statistics;
import org.apache.parquet.column.values.ValuesReader;
import org.apache.parquet.column.values.dictionary.IntList;
import org.apache.parquet.column.values.plain.FixedLenByteArrayPlainValuesWriter;
import org.apache.parquet.column.values.plain.PlainValuesWriter;
import org.apache.parquet.column.values.rle.RunLengthBitPackingHybridEncoder;
import org.apache.parquet.format.DataPageHeaderV2;
import org.apache.parquet.format.DictionaryPageHeader;
import org.apache.parquet.format.PageHeader;
import org.apache.parquet.format.PageType;
import org.apache.parquet.format.Util;
import org.apache.parquet.format.converter.ParquetMetadataConverter;
import org.apache.parquet.hadoop.CodecFactory;
import org.apache.parquet.hadoop.metadata.ColumnChunkMetaData;
import org.apache.parquet.hadoop.metadata.ColumnPath;
import org.apache.parquet.hadoop.metadata.CompressionCodecName;
import org.apache.parquet.io.ParquetEncodingException;
import org.apache.parquet.io.api.Binary;
import org.apache.parquet.schema.PrimitiveType;

/**
 * Instances carry running state that the merge methods only add to: startID, dictionaryByteSize,
 * compressedLength, uncompressedLength and dictionaryPage. Each instance therefore serves one
 * getOneColumnContent call over one column.
 */
public class ColumnLevelMerge {
    /**
     * Parallel to bytesInputs, rowCounts and rowgroupFdxElements: entry i of each describes the
     * same input row group, and the merge methods read them together by that index.
     */
    private List<ColumnChunkMetaData> columnChunkMetadatas = null;
    /**
     * Raw bytes of each input column chunk, starting at the chunk's first page header; ColumnData
     * reads each array from position 0 and copies it from there when the chunk is taken whole.
     */
    private List<byte[]> bytesInputs = null;
    private ColumnDescriptor columnDescriptor = null;
    private ParquetMetadataConverter parquetMetadataConverter = null;

    private CodecFactory codecFactory = null;
    private String createdBy = null;
    /**
     * Running total of the bytes the merged dictionary takes when PLAIN-encoded. It grows only
     * when a value is new to the merged map and becomes the dictionary writer's initial size.
     */
    private int dictionaryByteSize = 0;

    /**
     * Set only at the end of a dictionary merge; it remains null for BOOLEAN and whenever no
     * dictionary values were collected.
     */
    private DictionaryPage dictionaryPage = null;

    /**
     * Lower bound handed to the slab-size heuristic for each RLE encoder's first buffer.
     */
    private static final int MIN_INITIAL_SLAB_SIZE = 64;
    /**
     * 32 KiB; used as the compressors' page size, as the smallest cap for the dictionary writers
     * and as the cap passed to each RLE encoder.
     */
    private static final int PAGE_SIZE = 32 * 1024;
    private List<fdx_reader.rowgroup_fdx_element> rowgroupFdxElements = null;
    private int columnIndex;
    /**
     * Row id, in the merged column, of the first row of the next page to be appended; each chunk
     * or page adds its row count only after its index entry is written.
     */
    private int startID = 0;
    private fdx_writer fdxWriter = null;
    /**
     * Row count of each input row group, added to startID when that chunk is copied whole.
     */
    private int[] rowCounts = null;

    private ColumnPath columnPath;
    private PrimitiveType.PrimitiveTypeName primitiveTypeName;
    private CompressionCodecName codec;
    private Set<Encoding> encodings;
    private Statistics statistics;
    /**
     * getColumnMetaInfo sets both offsets to 0 before reporting them; no other code assigns them.
     */
    private long chunkFirstDataPageOffset;
    private long chunkDictionaryPageOffset;
    private long chunkValueCount;
    /**
     * Added to by every copied chunk, copied page and rewritten page, with page header bytes
     * counted; reported through ColumnMetaInfo.
     */
    private long compressedLength;
    private long uncompressedLength;


    /**
     * Stores the inputs without reading any bytes. The first chunk's codec is kept for compressing
     * the merged dictionary page, so the metadata list must hold at least one entry.
     */
    ColumnLevelMerge(List<ColumnChunkMetaData> columnChunkMetadatas,
                     List<byte[]> bytesInput,
                     ColumnDescriptor columnDescriptor,
                     ParquetMetadataConverter parquetMetadataConverter,
                     CodecFactory codecFactory,
                     String createdBy,
                     int[] rowCounts,
                     fdx_writer fdxWriter,
                     int columnIndex,
                    List<fdx_reader.rowgroup_fdx_element> rowgroupFdxElements) {
        this.columnChunkMetadatas = columnChunkMetadatas;
        this.bytesInputs = bytesInput;
        this.columnDescriptor = columnDescriptor;
        this.parquetMetadataConverter = parquetMetadataConverter;

        this.codecFactory = codecFactory;
        this.createdBy = createdBy;
        // The descriptor's physical type selects the merge method in getOneColumnContent.
        this.primitiveTypeName = this.columnDescriptor.getType();
        this.codec = this.columnChunkMetadatas.get(0).getCodec();

        this.fdxWriter = fdxWriter;
        this.rowCounts = rowCounts;
        this.columnIndex = columnIndex;
        this.rowgroupFdxElements = rowgroupFdxElements;
    }

    /**
     * Runs the type-specific merge first, because that call fills dictionaryPage and the length
     * and startID fields read by the two calls after it. The switch covers all eight physical
     * types, so buf is set for each. The accumulated fields are never reset, so one call per
     * instance is assumed.
     */
    public OneColumnContent getOneColumnContent() throws Exception {
        ConcatenatingByteArrayCollector buf = null;
        switch (this.primitiveTypeName) {
            case INT64:
                buf = this.mergeLong();
                break;
            case INT32:
                buf = this.mergeInt();
                break;
            case BOOLEAN:
                buf = this.mergeBoolean();
                break;
            case BINARY:
                buf = this.mergeBinary();
                break;
            case FLOAT:
                buf = this.mergeFloat();
                break;
            case DOUBLE:
                buf = this.mergeDouble();
                break;
            case INT96:
            case FIXED_LEN_BYTE_ARRAY:
                buf = this.mergeFixLen();
                break;
        }

        DictionaryPage dictionaryPage = this.getDictionaryPage();
        ColumnMetaInfo columnMetaInfo = this.getColumnMetaInfo();

        OneColumnContent oneColumnContent = new OneColumnContent();
        oneColumnContent.buf = buf;
        oneColumnContent.dictionaryPage = dictionaryPage;
        oneColumnContent.columnMetaInfo = columnMetaInfo;

        return oneColumnContent;
    }


    /**
     * Builds the merged chunk's metadata from the input chunks' metadata plus the lengths summed
     * during the merge. Encodings are the union across chunks, so a chunk copied whole still
     * contributes its own encodings. Statistics start empty for the type and absorb each chunk's
     * statistics in turn.
     */
    private ColumnMetaInfo getColumnMetaInfo() {
        this.columnPath = this.columnChunkMetadatas.get(0).getPath();
        // Type and codec are read again from the first chunk's metadata, and the type then picks
        // the empty Statistics instance below.
        this.primitiveTypeName = this.columnChunkMetadatas.get(0).getType();
        this.codec = this.columnChunkMetadatas.get(0).getCodec();
        this.encodings = new HashSet<>();
        for (int i = 0; i < this.columnChunkMetadatas.size(); i++) {
            encodings.addAll(this.columnChunkMetadatas.get(i).getEncodings());
        }

        this.statistics = Statistics.getStatsBasedOnType(this.primitiveTypeName);
        for (int i = 0; i < this.columnChunkMetadatas.size(); i++) {
            statistics.mergeStatistics(this.columnChunkMetadatas.get(i).getStatistics());
        }

        // firstDataPage and dictionaryPage
        this.chunkFirstDataPageOffset = 0;
        this.chunkDictionaryPageOffset = 0;

        // chunkValueCount
        this.chunkValueCount = 0;
        // Value counts include nulls, so the sum is the total number of values in the merged
        // chunk; for example, chunks of 100 and 250 values give 350.
        for (int i = 0; i < this.columnChunkMetadatas.size(); i++) {
            chunkValueCount += this.columnChunkMetadatas.get(i).getValueCount();
        }

        ColumnMetaInfo columnMetaInfo = new ColumnMetaInfo(
                this.columnPath,
                this.primitiveTypeName,
                this.codec,
                this.encodings,
                this.statistics,
                this.chunkFirstDataPageOffset,
                this.chunkDictionaryPageOffset,
                this.chunkValueCount,
                this.compressedLength,
                this.uncompressedLength
        );

        return columnMetaInfo;
    }

    /**
     * Returns whatever the last merge stored, which is null when no dictionary was built.
     */
    private DictionaryPage getDictionaryPage() {
        return this.dictionaryPage;
    }


    /**
     * Merges BINARY chunks in input order. Chunk i is opened with ColumnData, and its first read
     * decides the path. With no dictionary page, the chunk is appended byte for byte. With one,
     * its dictionary values join the shared map and its pages are appended one at a time:
     * dictionary-encoded pages are rewritten against merged ids, and other pages are copied raw.
     * At the end one PLAIN dictionary page holding every merged value in id order is stored in
     * dictionaryPage.
     */
    private ConcatenatingByteArrayCollector mergeBinary() throws Exception {
        ConcatenatingByteArrayCollector buf = new ConcatenatingByteArrayCollector();
        // Insertion-ordered map from value to merged id. The order matters because the dictionary
        // page is later written by iterating the keys, and position k in that page must hold the
        // value whose id is k.
        Object2IntMap<Binary> dictionaryContent = new Object2IntLinkedOpenHashMap<Binary>();
        // -1 marks a value that is not yet in the map, since real ids start at 0.
        dictionaryContent.defaultReturnValue(-1);

        for (int i = 0; i < this.columnChunkMetadatas.size(); i++) {
            ColumnChunkMetaData columnChunkMetaData = this.columnChunkMetadatas.get(i);
            // Each chunk's own codec compresses its rewritten pages, while the merged dictionary
            // page uses the first chunk's codec.
            CompressionCodecName compressionCodecName = columnChunkMetaData.getCodec();
            byte[] data = this.bytesInputs.get(i);
            ColumnData columnData = new ColumnData(this.columnDescriptor, columnChunkMetaData, data, 0);
            // Reads the first page header. It returns the decoded dictionary and leaves the stream
            // at the first data page, or returns null and rewinds to position 0 so the whole chunk
            // can be copied.
            Dictionary dictionary = columnData.getDictionaryPage();
            if (dictionary == null) {
                // Index entries recorded for this column of row group i; their page offsets are
                // rebased to where the chunk begins in buf.
                List<fdx_reader.page_fdx_element> columnFdxElement = rowgroupFdxElements.get(i).column_infos.get(columnIndex);
                // Offset of the chunk's first page, subtracted so that each page offset becomes
                // relative to the chunk start. For example, pages at 1000, 1500 and 2300 with 400
                // bytes already in buf are recorded at 400, 900 and 1700, and a page starting at
                // row 50 of the chunk is recorded at startID plus 50.
                int offset0 = columnFdxElement.get(0).page_offset;
                for (int k = 0; k < columnFdxElement.size(); k++) {
                    fdx_reader.page_fdx_element pageFdxElement = columnFdxElement.get(k);
                    fdxWriter.set_page_info(pageFdxElement.page_start_id + this.startID,
                            (pageFdxElement.page_offset - offset0) + buf.size(),
                            this.columnIndex);
                }

                // Copies the chunk's total size from position 0, every page header included, so
                // the rebased offsets above point into these copied bytes.
                buf.collect(columnData.readAsBytesInput((int) columnChunkMetaData.getTotalSize()));
                columnData.close();

                // Copied chunks count with their original sizes because their bytes are unchanged.
                this.uncompressedLength += columnChunkMetaData.getTotalUncompressedSize();
                this.compressedLength += columnChunkMetaData.getTotalSize();
                // Row ids of the next chunk start right after this chunk's rows.
                this.startID += rowCounts[i];

            } else {
                if (dictionary != null) {
                    // Each local value gets the next merged id unless an equal value was met in an
                    // earlier chunk. For example, chunk A with [x, y] gives x=0 and y=1; chunk B
                    // with [y, z] keeps y=1 and adds z=2.
                    Binary[] localDictionaryContent = (Binary[])dictionary.getDictionaryContent();
                    for (int k = 0; k < localDictionaryContent.length; k++) {
                        Binary v = localDictionaryContent[k];
                        int id = dictionaryContent.getInt(v);
                        if (id == -1) {
                            id = dictionaryContent.size();
                            // The key is stored as v.copy(), so it does not share bytes with the
                            // chunk's decoded dictionary. dictionaryByteSize grows by the 4-byte
                            // length prefix plus the value, so a 3-byte value adds 7.
                            dictionaryContent.put(v.copy(), id);
                            dictionaryByteSize += (4 + v.length());
                        }
                    }
                }


                DataPageElements dataPageElements = null;
                // getOneDataPage returns null once the pages read account for the chunk's value
                // count.
                while ((dataPageElements = columnData.getOneDataPage()) != null) {
                    // Dictionary-encoded page: its index entry is written at the current end of
                    // buf before the rewritten bytes are appended, so the offset marks where the
                    // page starts.
                    if (dataPageElements.dataPageInfo != null) {
                        this.fdxWriter.set_page_info(this.startID, buf.size(), this.columnIndex);
                        buf.collect(rewriteBinaryDataPage(dataPageElements.dataPageInfo,
                                dictionary,
                                dictionaryContent,
                                PAGE_SIZE,
                                compressionCodecName));
                        this.startID += dataPageElements.dataPageInfo.rowCount;
                    } else {
                        // Page with another encoding, copied with its original header, so its
                        // sizes are added here; the rewrite path adds its own sizes inside
                        // rewriteBinaryDataPage.
                        this.fdxWriter.set_page_info(this.startID, buf.size(), this.columnIndex);
                        buf.collect(dataPageElements.data);

                        this.compressedLength += dataPageElements.compressedSize;
                        this.uncompressedLength += dataPageElements.uncompressedSize;
                        this.startID += dataPageElements.rowCount;

                    }
                }
                columnData.close();

            }
        }


        // No dictionary values were collected, so no dictionary page is built and the field keeps
        // its null.
        if (dictionaryContent.size() == 0) {
            return buf;
        }

        // The writer's cap is the larger of the dictionary's size and PAGE_SIZE: 50000 bytes of
        // values keep 50000, while 1000 bytes are raised to 32768.
        int maxBytesSize = this.dictionaryByteSize > PAGE_SIZE ? this.dictionaryByteSize : PAGE_SIZE;
        PlainValuesWriter dictionaryEncoder = new PlainValuesWriter(this.dictionaryByteSize, maxBytesSize);

        // Keys come out in insertion order, which is merged-id order, and exactly size() of them
        // are written.
        ObjectIterator iterator = dictionaryContent.keySet().iterator();
        for (int i = 0; i < dictionaryContent.size(); i++) {
            Binary entry = (Binary)iterator.next();
            dictionaryEncoder.writeBytes(entry);
        }


        // Page over the uncompressed PLAIN bytes, with the entry count as its dictionary size.
        DictionaryPage dictPage = new DictionaryPage(
                dictionaryEncoder.getBytes(),
                dictionaryContent.size(),
                Encoding.PLAIN
        );

        BytesInput dictionaryBytes = dictPage.getBytes();
        // The size before compression is kept because the stored page holds compressed bytes but
        // must report the uncompressed length.
        int uncompressedSize = (int)dictionaryBytes.size();

        // Compressed with the first chunk's codec.
        BytesInput compressedBytes = codecFactory.getCompressor(this.codec, PAGE_SIZE).compress(dictionaryBytes);


        // BytesInput.copy takes the compressed bytes into their own array before they are kept in
        // the field beyond this method.
        this.dictionaryPage = new DictionaryPage(
                BytesInput.copy(compressedBytes),
                uncompressedSize,
                dictPage.getDictionarySize(),
                dictPage.getEncoding()
        );

        return buf;
    }


    /**
     * Re-encodes one dictionary-encoded V2 data page from the chunk's local ids to merged ids. It
     * returns the complete page: a new V2 header, the original repetition and definition level
     * bytes, then the compressed values section. Every value must already be in dictionaryContent,
     * which holds because the chunk's dictionary is folded in before its pages are read; a missing
     * value throws. The method also adds the page's sizes, header included, to compressedLength
     * and uncompressedLength.
     */
    private BytesInput rewriteBinaryDataPage(DataPageInfo dataPageInfo,
                                             Dictionary dictionary,
                                             Object2IntMap<Binary> dictionaryContent,
                                             int maxDictionaryByteSize,
                                             CompressionCodecName compressionCodecName) throws Exception {
        // V2 values sections hold only non-null values, so only valueCount minus nullCount ids are
        // read; 10 values with 3 nulls give 7.
        int true_value_number = dataPageInfo.valueCount - dataPageInfo.nullCount;

        // Reader for the page's dictionary encoding over the chunk's own dictionary; it yields
        // local ids.
        ValuesReader valuesReader = dataPageInfo.encoding.getDictionaryBasedValuesReader(
                this.columnDescriptor,
                ValuesType.VALUES,
                dictionary
        );
        // Reads the decompressed values section from offset 0; the levels are held separately in
        // Reps and Defs.
        valuesReader.initFromPage(dataPageInfo.valueCount, dataPageInfo.data.toByteArray(), 0);

        // Turns each local id back into its value so that the value can be looked up in the merged
        // map.
        BinaryBinding binding = new BinaryBinding(valuesReader, (Binary[])dictionary.getDictionaryContent());

        IntList encodedValues = new IntList();

        for (int i = 0; i < true_value_number; i++) {
            Binary data = binding.readValue();
            int id = dictionaryContent.getInt(data);
            if (id == -1)
                throw new Exception("data page occurs problem");

            encodedValues.add(id);
        }


        // Bit width for ids 0 to size minus 1: 3 entries give max id 2 and width 2, and 300
        // entries give max id 299 and width 9. The map may still grow with later chunks, so pages
        // of different chunks can get different widths; each page carries its own width byte.
        int maxDicId = dictionaryContent.size() - 1;
        int bitWidth = BytesUtils.getWidthFromMaxInt(maxDicId);
        // Starting slab size for the encoder, at least MIN_INITIAL_SLAB_SIZE, for a target of
        // maxDictionaryByteSize, which callers pass as PAGE_SIZE.
        int initialSlabSize = CapacityByteArrayOutputStream.initialSlabSizeHeuristic(MIN_INITIAL_SLAB_SIZE, maxDictionaryByteSize, 10);

        RunLengthBitPackingHybridEncoder encoder = new RunLengthBitPackingHybridEncoder(bitWidth, initialSlabSize, maxDictionaryByteSize);

        IntList.IntIterator iterator = encodedValues.iterator();
        while (iterator.hasNext()) {
            int value = iterator.next();
            encoder.writeInt(value);
        }

        // Dictionary-encoded values start with one byte giving the bit width, followed by the
        // RLE/bit-packed hybrid run data.
        byte[] bytesHeader = new byte[] {
                (byte)bitWidth
        };

        BytesInput rleEncodedBytes = encoder.toBytes();
        BytesInput bytes = BytesInput.concat(BytesInput.from(bytesHeader), rleEncodedBytes);

        // In V2 pages only the values section is compressed and the level bytes are stored raw, so
        // both sizes add the level lengths to the values section before or after compression.
        // toIntWithCheck rejects sums above Integer.MAX_VALUE.
        int uncompressedSize = toIntWithCheck(bytes.size() + dataPageInfo.Reps.size() + dataPageInfo.Defs.size());
        BytesInput compressedData = codecFactory.getCompressor(compressionCodecName, PAGE_SIZE).compress(bytes);
        int compressedSize = toIntWithCheck(compressedData.size() + dataPageInfo.Reps.size() + dataPageInfo.Defs.size());


        // The header is serialized to a separate stream so that its length can be added to the
        // running totals.
        ByteArrayOutputStream tempOutputStream = new ByteArrayOutputStream();
        tempOutputStream.reset();
        // Counts, statistics, encoding and level lengths come from the original header. Only the
        // two sizes are new, since the levels pass through unchanged.
        parquetMetadataConverter.writeDataPageV2Header(uncompressedSize, compressedSize, dataPageInfo.valueCount, dataPageInfo.nullCount, dataPageInfo.rowCount, dataPageInfo.statistics, dataPageInfo.encoding, dataPageInfo.rleLength, dataPageInfo.dleLength, tempOutputStream);

        // The totals include the header bytes because the returned bytes include them.
        this.compressedLength += compressedSize + tempOutputStream.size();
        this.uncompressedLength += uncompressedSize + tempOutputStream.size();


        // Order follows the V2 layout: header, repetition levels, definition levels, values.
        return BytesInput.concat(BytesInput.from(tempOutputStream),
                dataPageInfo.Reps,
                dataPageInfo.Defs,
                compressedData
        );
    }


    /**
     * Same walk as mergeBinary, for INT96 and FIXED_LEN_BYTE_ARRAY columns. Only the entry size
     * differs: each dictionary value takes a fixed width with no length prefix, and the merged
     * dictionary is written at that width with FixedLenByteArrayPlainValuesWriter.
     */
    private ConcatenatingByteArrayCollector mergeFixLen() throws Exception {
        ConcatenatingByteArrayCollector buf = new ConcatenatingByteArrayCollector();
        Object2IntMap<Binary> dictionaryContent = new Object2IntLinkedOpenHashMap<Binary>();
        dictionaryContent.defaultReturnValue(-1);

        for (int i = 0; i < this.columnChunkMetadatas.size(); i++) {
            ColumnChunkMetaData columnChunkMetaData = this.columnChunkMetadatas.get(i);
            CompressionCodecName compressionCodecName = columnChunkMetaData.getCodec();
            byte[] data = this.bytesInputs.get(i);
            ColumnData columnData = new ColumnData(this.columnDescriptor, columnChunkMetaData, data, 0);
            Dictionary dictionary = columnData.getDictionaryPage();
            // No dictionary page: the chunk is copied whole, and its index entries are rebased and
            // its row ids shifted by startID.
            if (dictionary == null) {
                List<fdx_reader.page_fdx_element> columnFdxElement = rowgroupFdxElements.get(i).column_infos.get(columnIndex);
                int offset0 = columnFdxElement.get(0).page_offset;
                for (int k = 0; k < columnFdxElement.size(); k++) {
                    fdx_reader.page_fdx_element pageFdxElement = columnFdxElement.get(k);
                    fdxWriter.set_page_info(pageFdxElement.page_start_id + this.startID,
                            (pageFdxElement.page_offset - offset0) + buf.size(),
                            this.columnIndex);
                }

                buf.collect(columnData.readAsBytesInput((int) columnChunkMetaData.getTotalSize()));
                columnData.close();

                this.uncompressedLength += columnChunkMetaData.getTotalUncompressedSize();
                this.compressedLength += columnChunkMetaData.getTotalSize();
                this.startID += rowCounts[i];

            } else {
                if (dictionary != null) {
                    // Merged ids are shared by all chunks of this column, in the order values are
                    // first met.
                    Binary[] localDictionaryContent = (Binary[])dictionary.getDictionaryContent();
                    for (int k = 0; k < localDictionaryContent.length; k++) {
                        Binary v = localDictionaryContent[k];
                        int id = dictionaryContent.getInt(v);
                        if (id == -1) {
                            id = dictionaryContent.size();
                            dictionaryContent.put(v.copy(), id);
                            // Fixed-length values carry no length prefix, so each new entry adds
                            // exactly the column's type length (12 bytes for INT96).
                            dictionaryByteSize += this.primitiveTypeName == PrimitiveType.PrimitiveTypeName.INT96
                                    ? 12 : this.columnDescriptor.getTypeLength();
                        }
                    }
                }

                DataPageElements dataPageElements = null;
                // Pages are visited until the chunk's value count is reached; dictionary-encoded
                // ones are rewritten and the others are copied with their headers.
                while ((dataPageElements = columnData.getOneDataPage()) != null) {
                    if (dataPageElements.dataPageInfo != null) {
                        this.fdxWriter.set_page_info(this.startID, buf.size(), this.columnIndex);
                        buf.collect(rewriteFixLenDataPage(dataPageElements.dataPageInfo,
                                dictionary,
                                dictionaryContent,
                                PAGE_SIZE,
                                compressionCodecName));
                        this.startID += dataPageElements.dataPageInfo.rowCount;

                    } else {
                        this.fdxWriter.set_page_info(this.startID, buf.size(), this.columnIndex);
                        buf.collect(dataPageElements.data);
                        this.compressedLength += dataPageElements.compressedSize;
                        this.uncompressedLength += dataPageElements.uncompressedSize;
                        this.startID += dataPageElements.rowCount;
                    }
                }
                columnData.close();
            }
        }

        // Nothing was collected, so no dictionary page is set.
        if (dictionaryContent.size() == 0) {
            return buf;
        }

        int maxBytesSize = this.dictionaryByteSize > PAGE_SIZE ? this.dictionaryByteSize : PAGE_SIZE;
        // Each value is written at the same width used to grow dictionaryByteSize, so the writer's
        // initial size equals the bytes it will hold.
        FixedLenByteArrayPlainValuesWriter dictionaryEncoder = new FixedLenByteArrayPlainValuesWriter(
                this.primitiveTypeName == PrimitiveType.PrimitiveTypeName.INT96
                        ? 12 : this.columnDescriptor.getTypeLength(),
                this.dictionaryByteSize,
                maxBytesSize
        );

        // Insertion order gives merged-id order, so the i-th value written has id i.
        ObjectIterator iterator = dictionaryContent.keySet().iterator();
        for (int i = 0; i < dictionaryContent.size(); i++) {
            Binary entry = (Binary)iterator.next();
            dictionaryEncoder.writeBytes(entry);
        }

        DictionaryPage dictPage = new DictionaryPage(
                dictionaryEncoder.getBytes(),
                dictionaryContent.size(),
                Encoding.PLAIN
        );

        BytesInput dictionaryBytes = dictPage.getBytes();
        int uncompressedSize = (int)dictionaryBytes.size();

        // Compressed with the first chunk's codec, as for the other types.
        BytesInput compressedBytes = codecFactory.getCompressor(codec, PAGE_SIZE).compress(dictionaryBytes);


        // Stored with the uncompressed page's size, entry count and PLAIN encoding.
        this.dictionaryPage = new DictionaryPage(
                BytesInput.copy(compressedBytes),
                uncompressedSize,
                dictPage.getDictionarySize(),
                dictPage.getEncoding()
        );

        return buf;
    }


    /**
     * Rewrites one dictionary-encoded page of a fixed-length column in the same way as
     * rewriteBinaryDataPage. It returns header, levels and compressed merged ids, and adds its
     * sizes to the running totals.
     */
    private BytesInput rewriteFixLenDataPage(DataPageInfo dataPageInfo,
                                             Dictionary dictionary,
                                             Object2IntMap<Binary> dictionaryContent,
                                             int maxDictionaryByteSize,
                                             CompressionCodecName compressionCodecName) throws Exception {
        // Only non-null values appear in the values section.
        int true_value_number = dataPageInfo.valueCount - dataPageInfo.nullCount;

        ValuesReader valuesReader = dataPageInfo.encoding.getDictionaryBasedValuesReader(
                this.columnDescriptor,
                ValuesType.VALUES,
                dictionary
        );
        valuesReader.initFromPage(dataPageInfo.valueCount, dataPageInfo.data.toByteArray(), 0);

        BinaryBinding binding = new BinaryBinding(valuesReader, (Binary[])dictionary.getDictionaryContent());

        IntList encodedValues = new IntList();

        for (int i = 0; i < true_value_number; i++) {
            Binary data = binding.readValue();
            int id = dictionaryContent.get(data);
            if (id == -1)
                throw new Exception("data page occurs problem");

            encodedValues.add(id);
        }

        // Width comes from the merged map's current size; 5 entries give max id 4 and need 3 bits.
        int maxDicId = dictionaryContent.size() - 1;
        int bitWidth = BytesUtils.getWidthFromMaxInt(maxDicId);
        int initialSlabSize = CapacityByteArrayOutputStream.initialSlabSizeHeuristic(MIN_INITIAL_SLAB_SIZE, maxDictionaryByteSize, 10);
        RunLengthBitPackingHybridEncoder encoder = new RunLengthBitPackingHybridEncoder(bitWidth, initialSlabSize, maxDictionaryByteSize);


        IntList.IntIterator iterator = encodedValues.iterator();
        while (iterator.hasNext()) {
            int value = iterator.next();
            encoder.writeInt(value);
        }

        // Leading bit-width byte, required ahead of the RLE/bit-packed ids.
        byte[] bytesHeader = new byte[] {
                (byte)bitWidth
        };

        BytesInput rleEncodedBytes = encoder.toBytes();
        BytesInput bytes = BytesInput.concat(BytesInput.from(bytesHeader), rleEncodedBytes);

        // Level lengths count toward both sizes because the levels sit uncompressed inside the
        // page body.
        int uncompressedSize = toIntWithCheck(bytes.size() + dataPageInfo.Reps.size() + dataPageInfo.Defs.size());
        BytesInput compressedData = codecFactory.getCompressor(compressionCodecName, PAGE_SIZE).compress(bytes);
        int compressedSize = toIntWithCheck(compressedData.size() + dataPageInfo.Reps.size() + dataPageInfo.Defs.size());


        ByteArrayOutputStream tempOutputStream = new ByteArrayOutputStream();
        tempOutputStream.reset();
        // The original counts and level lengths are reused because only the values section
        // changed.
        parquetMetadataConverter.writeDataPageV2Header(uncompressedSize, compressedSize, dataPageInfo.valueCount, dataPageInfo.nullCount, dataPageInfo.rowCount, dataPageInfo.statistics, dataPageInfo.encoding, dataPageInfo.rleLength, dataPageInfo.dleLength, tempOutputStream);

        this.compressedLength += compressedSize + tempOutputStream.size();
        this.uncompressedLength += uncompressedSize + tempOutputStream.size();

        // Header, then levels, then compressed ids.
        return BytesInput.concat(BytesInput.from(tempOutputStream),
                dataPageInfo.Reps,
                dataPageInfo.Defs,
                compressedData
        );
    }


    /**
     * Merges INT64 chunks with the same flow as the other dictionary merges, keyed by primitive
     * long. Each new dictionary entry adds 8 bytes, the PLAIN width of a long.
     */
    private ConcatenatingByteArrayCollector mergeLong() throws Exception {
        ConcatenatingByteArrayCollector buf = new ConcatenatingByteArrayCollector();
        // Insertion order is what later lets the key iteration write the dictionary in merged-id
        // order.
        Long2IntMap dictionaryContent = new Long2IntLinkedOpenHashMap();
        dictionaryContent.defaultReturnValue(-1);


        for (int i = 0; i < this.columnChunkMetadatas.size(); i++) {
            ColumnChunkMetaData columnChunkMetaData = this.columnChunkMetadatas.get(i);
            CompressionCodecName compressionCodecName = columnChunkMetaData.getCodec();
            byte[] data = this.bytesInputs.get(i);
            ColumnData columnData = new ColumnData(this.columnDescriptor, columnChunkMetaData, data, 0);
            Dictionary dictionary = columnData.getDictionaryPage();

            // Chunks without a dictionary page keep their bytes; only their index entries are
            // rebased and their row ids shifted by startID.
            if (dictionary == null) {
                List<fdx_reader.page_fdx_element> columnFdxElement = rowgroupFdxElements.get(i).column_infos.get(columnIndex);
                int offset0 = columnFdxElement.get(0).page_offset;
                for (int k = 0; k < columnFdxElement.size(); k++) {
                    fdx_reader.page_fdx_element pageFdxElement = columnFdxElement.get(k);
                    fdxWriter.set_page_info(pageFdxElement.page_start_id + this.startID,
                            (pageFdxElement.page_offset - offset0) + buf.size(),
                            this.columnIndex);
                }

                buf.collect(columnData.readAsBytesInput((int) columnChunkMetaData.getTotalSize()));
                columnData.close();

                this.uncompressedLength += columnChunkMetaData.getTotalUncompressedSize();
                this.compressedLength += columnChunkMetaData.getTotalSize();
                this.startID += rowCounts[i];

            } else {
                // Each distinct long gets the next id the first time it is seen across chunks.
                if (dictionary != null) {
                    long[] localDictionaryContent = (long[])dictionary.getDictionaryContent();
                    for (int k = 0; k < localDictionaryContent.length; k++) {
                        long v = localDictionaryContent[k];
                        int id = dictionaryContent.get(v);
                        if (id == -1) {
                            id = dictionaryContent.size();
                            dictionaryContent.put(v,id);
                            dictionaryByteSize += 8;
                        }
                    }
                }

                DataPageElements dataPageElements = null;
                while ((dataPageElements = columnData.getOneDataPage()) != null) {
                    // The index entry comes first, at the current end of buf, followed by the
                    // rewritten page.
                    if (dataPageElements.dataPageInfo != null) {
                        this.fdxWriter.set_page_info(this.startID, buf.size(), this.columnIndex);
                        buf.collect(rewriteLongDataPage(dataPageElements.dataPageInfo, dictionary, dictionaryContent, PAGE_SIZE, compressionCodecName));
                        this.startID += dataPageElements.dataPageInfo.rowCount;
                    } else {
                        this.fdxWriter.set_page_info(this.startID, buf.size(), this.columnIndex);
                        buf.collect(dataPageElements.data);

                        this.compressedLength += dataPageElements.compressedSize;
                        this.uncompressedLength += dataPageElements.uncompressedSize;
                        this.startID += dataPageElements.rowCount;
                    }
                }
                columnData.close();
            }
        }

        // No dictionary values: the merged chunk consists only of copied bytes and dictionaryPage
        // is left unset.
        if (dictionaryContent.size() == 0) {
            return buf;
        }

        // The cap is the larger of dictionaryByteSize and PAGE_SIZE; 1000 distinct longs need 8000
        // bytes and get a 32768-byte cap.
        int maxBytesSize = this.dictionaryByteSize > PAGE_SIZE ? this.dictionaryByteSize : PAGE_SIZE;
        PlainValuesWriter dictionaryEncoder = new PlainValuesWriter(
                this.dictionaryByteSize,
                maxBytesSize
        );

        // Writes exactly size() keys, in id order.
        LongIterator iterator = dictionaryContent.keySet().iterator();
        for (int i = 0; i < dictionaryContent.size(); i++) {
            Long entry = iterator.next();
            dictionaryEncoder.writeLong(entry);
        }

        DictionaryPage dictPage = new DictionaryPage(
                dictionaryEncoder.getBytes(),
                dictionaryContent.size(),
                Encoding.PLAIN
        );

        BytesInput dictionaryBytes = dictPage.getBytes();
        int uncompressedSize = (int)dictionaryBytes.size();

        // The dictionary page uses the first chunk's codec.
        BytesInput compressedBytes = codecFactory.getCompressor(codec, PAGE_SIZE).compress(dictionaryBytes);


        this.dictionaryPage = new DictionaryPage(
                BytesInput.copy(compressedBytes),
                uncompressedSize,
                dictPage.getDictionarySize(),
                dictPage.getEncoding()
        );

        return buf;

    }

    /**
     * Maps each non-null value of one INT64 dictionary-encoded page from its local id to its
     * merged id. It builds a new V2 page around the re-encoded ids and keeps the original levels
     * and header counts.
     */
    private BytesInput rewriteLongDataPage(DataPageInfo dataPageInfo,
                                           Dictionary dictionary,
                                           Long2IntMap dictionaryContent,
                                           int maxDictionaryByteSize,
                                           CompressionCodecName compressionCodecName) throws Exception {
        int true_value_number = dataPageInfo.valueCount - dataPageInfo.nullCount;

        ValuesReader valuesReader = dataPageInfo.encoding.getDictionaryBasedValuesReader(
                this.columnDescriptor,
                ValuesType.VALUES,
                dictionary
        );

        valuesReader.initFromPage(dataPageInfo.valueCount, dataPageInfo.data.toByteArray(), 0);

        // LongBinding looks up the chunk's local long for each id read.
        LongBinding binding = new LongBinding(valuesReader, (long[])dictionary.getDictionaryContent());

        IntList encodedValues = new IntList();

        for (int i = 0; i < true_value_number; i++) {
            long data = binding.readValue();
            // -1 means the value never entered the merged map, and the page is rejected.
            int id = dictionaryContent.get(data);
            if (id == -1)
                throw new Exception("data page occurs problem");

            encodedValues.add(id);
        }

        // 17 merged entries give max id 16 and bit width 5.
        int maxDicId = dictionaryContent.size() - 1;
        int bitWidth = BytesUtils.getWidthFromMaxInt(maxDicId);
        int initialSlabSize = CapacityByteArrayOutputStream.initialSlabSizeHeuristic(MIN_INITIAL_SLAB_SIZE, maxDictionaryByteSize, 10);

        RunLengthBitPackingHybridEncoder encoder = new RunLengthBitPackingHybridEncoder(bitWidth, initialSlabSize, maxDictionaryByteSize);

        IntList.IntIterator iterator = encodedValues.iterator();
        while (iterator.hasNext()) {
            int value = iterator.next();
            encoder.writeInt(value);
        }

        byte[] bytesHeader = new byte[] {
                (byte)bitWidth
        };

        BytesInput rleEncodedBytes = encoder.toBytes();
        BytesInput bytes = BytesInput.concat(BytesInput.from(bytesHeader), rleEncodedBytes);

        // Sizes include the raw level bytes; only the values part is compressed.
        int uncompressedSize = toIntWithCheck(bytes.size() + dataPageInfo.Reps.size() + dataPageInfo.Defs.size());
        BytesInput compressedData = codecFactory.getCompressor(compressionCodecName, PAGE_SIZE).compress(bytes);
        int compressedSize = toIntWithCheck(compressedData.size() + dataPageInfo.Reps.size() + dataPageInfo.Defs.size());


        ByteArrayOutputStream tempOutputStream = new ByteArrayOutputStream();
        tempOutputStream.reset();
        parquetMetadataConverter.writeDataPageV2Header(uncompressedSize, compressedSize, dataPageInfo.valueCount, dataPageInfo.nullCount, dataPageInfo.rowCount, dataPageInfo.statistics, dataPageInfo.encoding, dataPageInfo.rleLength, dataPageInfo.dleLength, tempOutputStream);

        // Header bytes count too, since they are part of the returned page.
        this.compressedLength += compressedSize + tempOutputStream.size();
        this.uncompressedLength += uncompressedSize + tempOutputStream.size();


        return BytesInput.concat(BytesInput.from(tempOutputStream),
                dataPageInfo.Reps,
                dataPageInfo.Defs,
                compressedData
        );
    }

    /**
     * DOUBLE version of the dictionary merge. Chunks are processed in order, distinct doubles get
     * merged ids in order of first appearance, and each new entry adds 8 bytes to
     * dictionaryByteSize.
     */
    private ConcatenatingByteArrayCollector mergeDouble() throws Exception {
        ConcatenatingByteArrayCollector buf = new ConcatenatingByteArrayCollector();
        Double2IntMap dictionaryContent = new Double2IntLinkedOpenHashMap();
        dictionaryContent.defaultReturnValue(-1);

        for (int i = 0; i< this.columnChunkMetadatas.size(); i++) {
            ColumnChunkMetaData columnChunkMetaData = this.columnChunkMetadatas.get(i);
            CompressionCodecName compressionCodecName = columnChunkMetaData.getCodec();
            byte[] data = this.bytesInputs.get(i);
            ColumnData columnData = new ColumnData(this.columnDescriptor, columnChunkMetaData, data, 0);
            Dictionary dictionary = columnData.getDictionaryPage();

            // Chunks without a dictionary are copied whole; their page offsets are taken relative
            // to the first page and shifted by the bytes already in buf.
            if (dictionary == null) {
                List<fdx_reader.page_fdx_element> columnFdxElement = rowgroupFdxElements.get(i).column_infos.get(columnIndex);
                int offset0 = columnFdxElement.get(0).page_offset;
                for (int k = 0; k < columnFdxElement.size(); k++) {
                    fdx_reader.page_fdx_element pageFdxElement = columnFdxElement.get(k);
                    fdxWriter.set_page_info(pageFdxElement.page_start_id + this.startID,
                            (pageFdxElement.page_offset - offset0) + buf.size(),
                            this.columnIndex);
                }

                buf.collect(columnData.readAsBytesInput((int) columnChunkMetaData.getTotalSize()));
                columnData.close();

                this.uncompressedLength += columnChunkMetaData.getTotalUncompressedSize();
                this.compressedLength += columnChunkMetaData.getTotalSize();
                this.startID += rowCounts[i];

            } else {
                // Local dictionary values are merged into the shared map; a value already present
                // keeps its earlier id.
                if (dictionary != null) {
                    double[] localDictionaryContent = (double[])dictionary.getDictionaryContent();
                    for (int k = 0; k < localDictionaryContent.length; k++) {
                        double v = localDictionaryContent[k];
                        int id = dictionaryContent.get(v);
                        if (id == -1) {
                            id = dictionaryContent.size();
                            dictionaryContent.put(v,id);
                            dictionaryByteSize += 8;
                        }
                    }
                }

                DataPageElements dataPageElements = null;
                while ((dataPageElements = columnData.getOneDataPage()) != null) {
                    // Rewritten pages account for their own sizes inside rewriteDoubleDataPage.
                    if (dataPageElements.dataPageInfo != null) {
                        this.fdxWriter.set_page_info(this.startID, buf.size(), this.columnIndex);
                        buf.collect(rewriteDoubleDataPage(dataPageElements.dataPageInfo,
                                dictionary,
                                dictionaryContent,
                                PAGE_SIZE, compressionCodecName));
                        this.startID += dataPageElements.dataPageInfo.rowCount;

                    } else {
                        // Non-dictionary page, copied with its header; its sizes and rows are
                        // counted here.
                        this.fdxWriter.set_page_info(this.startID, buf.size(), this.columnIndex);
                        buf.collect(dataPageElements.data);

                        this.compressedLength += dataPageElements.compressedSize;
                        this.uncompressedLength += dataPageElements.uncompressedSize;
                        this.startID += dataPageElements.rowCount;

                    }
                }
                columnData.close();
            }
        }

        if (dictionaryContent.size() == 0) {
            return buf;
        }

        // Writer cap as in the other merges, never below PAGE_SIZE.
        int maxBytesSize = this.dictionaryByteSize > PAGE_SIZE ? this.dictionaryByteSize : PAGE_SIZE;
        PlainValuesWriter dictionaryEncoder = new PlainValuesWriter(
                this.dictionaryByteSize,
                maxBytesSize
        );

        // Iteration follows insertion order, so the i-th double written has merged id i.
        DoubleIterator iterator = dictionaryContent.keySet().iterator();
        for (int i = 0; i < dictionaryContent.size(); i++) {
            double entry = iterator.next();
            dictionaryEncoder.writeDouble(entry);
        }

        DictionaryPage dictPage = new DictionaryPage(
                dictionaryEncoder.getBytes(),
                dictionaryContent.size(),
                Encoding.PLAIN
        );

        BytesInput dictionaryBytes = dictPage.getBytes();
        int uncompressedSize = (int)dictionaryBytes.size();

        BytesInput compressedBytes = codecFactory.getCompressor(codec, PAGE_SIZE).compress(dictionaryBytes);


        this.dictionaryPage = new DictionaryPage(
                BytesInput.copy(compressedBytes),
                uncompressedSize,
                dictPage.getDictionarySize(),
                dictPage.getEncoding()
        );

        return buf;
    }

    /**
     * Re-encodes one DOUBLE dictionary-encoded page against the merged ids and throws if a value
     * is missing from the merged map.
     */
    private BytesInput rewriteDoubleDataPage(DataPageInfo dataPageInfo,
                                             Dictionary dictionary,
                                             Double2IntMap dictionaryContent,
                                             int maxDictionaryByteSize,
                                             CompressionCodecName compressionCodecName) throws Exception {
        // Nulls have no slot in the values section.
        int true_value_number = dataPageInfo.valueCount - dataPageInfo.nullCount;

        ValuesReader valuesReader = dataPageInfo.encoding.getDictionaryBasedValuesReader(
                this.columnDescriptor,
                ValuesType.VALUES,
                dictionary
        );

        valuesReader.initFromPage(dataPageInfo.valueCount, dataPageInfo.data.toByteArray(), 0);

        // This chunk's local dictionary array resolves the ids the reader returns.
        DoubleBinding binding = new DoubleBinding(valuesReader, (double[])dictionary.getDictionaryContent());

        IntList encodedValues = new IntList();

        for (int i = 0; i < true_value_number; i++) {
            double data = binding.readValue();
            int id = dictionaryContent.get(data);
            if (id == -1)
                throw new Exception("data page occurs problem");

            encodedValues.add(id);
        }

        // The bit width comes from the largest merged id so far: 2 entries give max id 1 and width
        // 1, while a single entry gives max id 0 and width 0.
        int maxDicId = dictionaryContent.size() - 1;
        int bitWidth = BytesUtils.getWidthFromMaxInt(maxDicId);
        int initialSlabSize = CapacityByteArrayOutputStream.initialSlabSizeHeuristic(MIN_INITIAL_SLAB_SIZE, maxDictionaryByteSize, 10);

        RunLengthBitPackingHybridEncoder encoder = new RunLengthBitPackingHybridEncoder(bitWidth, initialSlabSize, maxDictionaryByteSize);

        IntList.IntIterator iterator = encodedValues.iterator();
        while (iterator.hasNext()) {
            int value = iterator.next();
            encoder.writeInt(value);
        }

        // One-byte bit-width prefix of the dictionary-id section.
        byte[] bytesHeader = new byte[] {
                (byte)bitWidth
        };

        BytesInput rleEncodedBytes = encoder.toBytes();
        BytesInput bytes = BytesInput.concat(BytesInput.from(bytesHeader), rleEncodedBytes);

        // Compressed and uncompressed sizes both add the raw level bytes.
        int uncompressedSize = toIntWithCheck(bytes.size() + dataPageInfo.Reps.size() + dataPageInfo.Defs.size());
        BytesInput compressedData = codecFactory.getCompressor(compressionCodecName, PAGE_SIZE).compress(bytes);
        int compressedSize = toIntWithCheck(compressedData.size() + dataPageInfo.Reps.size() + dataPageInfo.Defs.size());


        ByteArrayOutputStream tempOutputStream = new ByteArrayOutputStream();
        tempOutputStream.reset();
        // The header keeps the page's original value, null and row counts.
        parquetMetadataConverter.writeDataPageV2Header(uncompressedSize, compressedSize, dataPageInfo.valueCount, dataPageInfo.nullCount, dataPageInfo.rowCount, dataPageInfo.statistics, dataPageInfo.encoding, dataPageInfo.rleLength, dataPageInfo.dleLength, tempOutputStream);

        this.compressedLength += compressedSize + tempOutputStream.size();
        this.uncompressedLength += uncompressedSize + tempOutputStream.size();


        return BytesInput.concat(BytesInput.from(tempOutputStream),
                dataPageInfo.Reps,
                dataPageInfo.Defs,
                compressedData
        );
    }

    /**
     * INT32 merge with the same steps as mergeLong; dictionary entries take 4 bytes each and are
     * written with writeInteger.
     */
    private ConcatenatingByteArrayCollector mergeInt() throws Exception {
        ConcatenatingByteArrayCollector buf = new ConcatenatingByteArrayCollector();
        Int2IntMap dictionaryContent = new Int2IntLinkedOpenHashMap();
        dictionaryContent.defaultReturnValue(-1);

        for (int i = 0; i < this.columnChunkMetadatas.size(); i++) {
            ColumnChunkMetaData columnChunkMetaData = this.columnChunkMetadatas.get(i);
            CompressionCodecName compressionCodecName = columnChunkMetaData.getCodec();
            byte[] data = this.bytesInputs.get(i);
            ColumnData columnData = new ColumnData(this.columnDescriptor, columnChunkMetaData, data, 0);
            Dictionary dictionary = columnData.getDictionaryPage();

            // Chunks without a dictionary page are taken whole; their index entries are rebased to
            // this chunk's position in buf.
            if (dictionary == null) {
                List<fdx_reader.page_fdx_element> columnFdxElement = rowgroupFdxElements.get(i).column_infos.get(columnIndex);
                int offset0 = columnFdxElement.get(0).page_offset;
                for (int k = 0; k < columnFdxElement.size(); k++) {
                    fdx_reader.page_fdx_element pageFdxElement = columnFdxElement.get(k);
                    fdxWriter.set_page_info(pageFdxElement.page_start_id + this.startID,
                            (pageFdxElement.page_offset - offset0) + buf.size(),
                            this.columnIndex);
                }

                buf.collect(columnData.readAsBytesInput((int) columnChunkMetaData.getTotalSize()));
                columnData.close();

                this.uncompressedLength += columnChunkMetaData.getTotalUncompressedSize();
                this.compressedLength += columnChunkMetaData.getTotalSize();
                this.startID += rowCounts[i];

            } else {
                // Example: chunk A with [7, 9] gives 7=0 and 9=1; chunk B with [9, 4] adds only
                // 4=2, so dictionaryByteSize ends at 12.
                if (dictionary != null) {
                    int[] localDictionaryContent = (int[])dictionary.getDictionaryContent();
                    for (int k = 0; k < localDictionaryContent.length; k++) {
                        int v = localDictionaryContent[k];
                        int id = dictionaryContent.get(v);
                        if (id == -1) {
                            id = dictionaryContent.size();
                            dictionaryContent.put(v,id);
                            dictionaryByteSize += 4;
                        }
                    }
                }

                DataPageElements dataPageElements = null;
                while ((dataPageElements = columnData.getOneDataPage()) != null) {
                    // Row ids advance by the page's row count after its entry is written, so the
                    // next page starts right after it.
                    if (dataPageElements.dataPageInfo != null) {
                        this.fdxWriter.set_page_info(this.startID, buf.size(), this.columnIndex);
                        buf.collect(rewriteIntDataPage(dataPageElements.dataPageInfo,
                                dictionary,
                                dictionaryContent,
                                PAGE_SIZE, compressionCodecName));

                        this.startID += dataPageElements.dataPageInfo.rowCount;

                    } else {
                        this.fdxWriter.set_page_info(this.startID, buf.size(), this.columnIndex);
                        buf.collect(dataPageElements.data);

                        this.compressedLength += dataPageElements.compressedSize;
                        this.uncompressedLength += dataPageElements.uncompressedSize;
                        this.startID += dataPageElements.rowCount;

                    }
                }
                columnData.close();
            }
        }

        if (dictionaryContent.size() == 0) {
            return buf;
        }

        // dictionaryByteSize is the exact PLAIN size here, at 4 bytes per entry.
        int maxBytesSize = this.dictionaryByteSize > PAGE_SIZE ? this.dictionaryByteSize : PAGE_SIZE;
        PlainValuesWriter dictionaryEncoder = new PlainValuesWriter(
                this.dictionaryByteSize,
                maxBytesSize
        );

        // Insertion order gives merged-id order.
        IntIterator iterator = dictionaryContent.keySet().iterator();
        for (int i = 0; i < dictionaryContent.size(); i++) {
            int entry = iterator.next();
            dictionaryEncoder.writeInteger(entry);
        }

        DictionaryPage dictPage = new DictionaryPage(
                dictionaryEncoder.getBytes(),
                dictionaryContent.size(),
                Encoding.PLAIN
        );

        BytesInput dictionaryBytes = dictPage.getBytes();
        int uncompressedSize = (int)dictionaryBytes.size();

        // The dictionary page is compressed with the first chunk's codec.
        BytesInput compressedBytes = codecFactory.getCompressor(codec, PAGE_SIZE).compress(dictionaryBytes);


        this.dictionaryPage = new DictionaryPage(
                BytesInput.copy(compressedBytes),
                uncompressedSize,
                dictPage.getDictionarySize(),
                dictPage.getEncoding()
        );

        return buf;
    }

    /**
     * Rewrites one INT32 dictionary-encoded V2 page to merged ids. The result takes the page's
     * place in buf, so its header is rebuilt with new sizes.
     */
    private BytesInput rewriteIntDataPage(DataPageInfo dataPageInfo,
                                          Dictionary dictionary,
                                          Int2IntMap dictionaryContent,
                                          int maxDictionaryByteSize,
                                          CompressionCodecName compressionCodecName) throws Exception {
        // Nulls have no entry in the values section.
        int true_value_number = dataPageInfo.valueCount - dataPageInfo.nullCount;

        ValuesReader valuesReader = dataPageInfo.encoding.getDictionaryBasedValuesReader(
                this.columnDescriptor,
                ValuesType.VALUES,
                dictionary
        );

        valuesReader.initFromPage(dataPageInfo.valueCount, dataPageInfo.data.toByteArray(), 0);

        // IntBinding resolves local ids to this chunk's int values.
        IntBinding binding = new IntBinding(valuesReader, (int[])dictionary.getDictionaryContent());

        IntList encodedValues = new IntList();

        for (int i = 0; i < true_value_number; i++) {
            int data = binding.readValue();
            // A missing value throws and ends the merge with an exception.
            int id = dictionaryContent.get(data);
            if (id == -1)
                throw new Exception("data page occurs problem");

            encodedValues.add(id);
        }

        // One merged entry gives max id 0 and bit width 0.
        int maxDicId = dictionaryContent.size() -1;
        int bitWidth = BytesUtils.getWidthFromMaxInt(maxDicId);
        int initialSlabSize = CapacityByteArrayOutputStream.initialSlabSizeHeuristic(MIN_INITIAL_SLAB_SIZE, maxDictionaryByteSize, 10);

        RunLengthBitPackingHybridEncoder encoder = new RunLengthBitPackingHybridEncoder(bitWidth, initialSlabSize, maxDictionaryByteSize);

        IntList.IntIterator iterator = encodedValues.iterator();
        while (iterator.hasNext()) {
            int value = iterator.next();
            encoder.writeInt(value);
        }

        // The bit-width byte precedes the hybrid run data.
        byte[] bytesHeader = new byte[] {
                (byte) bitWidth
        };

        BytesInput rleEncodedBytes = encoder.toBytes();
        BytesInput bytes = BytesInput.concat(BytesInput.from(bytesHeader), rleEncodedBytes);

        // Sizes include the uncompressed levels, and the int overflow guard applies to the sums.
        int uncompressedSize = toIntWithCheck(bytes.size() + dataPageInfo.Reps.size() + dataPageInfo.Defs.size());
        BytesInput compressedData = codecFactory.getCompressor(compressionCodecName, PAGE_SIZE).compress(bytes);
        int compressedSize = toIntWithCheck(compressedData.size() + dataPageInfo.Reps.size() + dataPageInfo.Defs.size());


        ByteArrayOutputStream tempOutputStream = new ByteArrayOutputStream();
        tempOutputStream.reset();
        parquetMetadataConverter.writeDataPageV2Header(uncompressedSize, compressedSize, dataPageInfo.valueCount, dataPageInfo.nullCount, dataPageInfo.rowCount, dataPageInfo.statistics, dataPageInfo.encoding, dataPageInfo.rleLength, dataPageInfo.dleLength, tempOutputStream);

        // The returned bytes include the header, so the totals do too.
        this.compressedLength += compressedSize + tempOutputStream.size();
        this.uncompressedLength += uncompressedSize + tempOutputStream.size();


        return BytesInput.concat(BytesInput.from(tempOutputStream),
                dataPageInfo.Reps,
                dataPageInfo.Defs,
                compressedData
        );
    }


    /**
     * FLOAT merge: the same flow as the other dictionary merges, with float keys and 4-byte
     * dictionary entries.
     */
    private ConcatenatingByteArrayCollector mergeFloat() throws Exception {
        ConcatenatingByteArrayCollector buf = new ConcatenatingByteArrayCollector();
        Float2IntMap dictionaryContent = new Float2IntLinkedOpenHashMap();
        dictionaryContent.defaultReturnValue(-1);

        for (int i = 0; i < this.columnChunkMetadatas.size(); i++) {
            ColumnChunkMetaData columnChunkMetaData = this.columnChunkMetadatas.get(i);
            CompressionCodecName compressionCodecName = columnChunkMetaData.getCodec();
            byte[] data = this.bytesInputs.get(i);
            ColumnData columnData = new ColumnData(this.columnDescriptor, columnChunkMetaData, data, 0);
            Dictionary dictionary = columnData.getDictionaryPage();

            // Without a dictionary page the chunk is copied whole.
            if (dictionary == null) {
                List<fdx_reader.page_fdx_element> columnFdxElement = rowgroupFdxElements.get(i).column_infos.get(columnIndex);
                int offset0 = columnFdxElement.get(0).page_offset;
                for (int k = 0; k < columnFdxElement.size(); k++) {
                    fdx_reader.page_fdx_element pageFdxElement = columnFdxElement.get(k);
                    fdxWriter.set_page_info(pageFdxElement.page_start_id + this.startID,
                            (pageFdxElement.page_offset - offset0) + buf.size(),
                            this.columnIndex);
                }

                buf.collect(columnData.readAsBytesInput((int) columnChunkMetaData.getTotalSize()));
                columnData.close();

                this.uncompressedLength += columnChunkMetaData.getTotalUncompressedSize();
                this.compressedLength += columnChunkMetaData.getTotalSize();
                this.startID += rowCounts[i];

            } else {
                // Local floats are merged into the shared map; a value's first occurrence fixes
                // its id.
                if (dictionary != null) {
                    float[] localDictionaryContent = (float[])dictionary.getDictionaryContent();
                    for (int k = 0; k < localDictionaryContent.length; k++) {
                        float v = localDictionaryContent[k];
                        int id = dictionaryContent.get(v);
                        if (id == -1) {
                            id = dictionaryContent.size();
                            dictionaryContent.put(v,id);
                            dictionaryByteSize += 4;
                        }
                    }
                }

                DataPageElements dataPageElements = null;
                while ((dataPageElements = columnData.getOneDataPage()) != null) {
                    // Whether rewritten or copied, each page gets an index entry at its start in
                    // buf before it is appended.
                    if (dataPageElements.dataPageInfo != null) {
                        this.fdxWriter.set_page_info(this.startID, buf.size(), this.columnIndex);
                        buf.collect(rewriteFloatDataPage(dataPageElements.dataPageInfo,
                                dictionary,
                                dictionaryContent,
                                PAGE_SIZE, compressionCodecName));
                        this.startID += dataPageElements.dataPageInfo.rowCount;

                    } else {
                        this.fdxWriter.set_page_info(this.startID, buf.size(), this.columnIndex);
                        buf.collect(dataPageElements.data);

                        this.compressedLength += dataPageElements.compressedSize;
                        this.uncompressedLength += dataPageElements.uncompressedSize;
                        this.startID += dataPageElements.rowCount;
                    }
                }
                columnData.close();
            }
        }

        if (dictionaryContent.size() == 0) {
            return buf;
        }

        // 9000 distinct floats take 36000 bytes, which is above PAGE_SIZE, so the cap becomes
        // 36000.
        int maxBytesSize = this.dictionaryByteSize > PAGE_SIZE ? this.dictionaryByteSize : PAGE_SIZE;
        PlainValuesWriter dictionaryEncoder = new PlainValuesWriter(
                this.dictionaryByteSize,
                maxBytesSize
        );

        // Insertion order equals id order.
        FloatIterator iterator = dictionaryContent.keySet().iterator();
        for (int i = 0; i < dictionaryContent.size(); i++) {
            float entry = iterator.next();
            dictionaryEncoder.writeFloat(entry);
        }

        DictionaryPage dictPage = new DictionaryPage(
                dictionaryEncoder.getBytes(),
                dictionaryContent.size(),
                Encoding.PLAIN
        );

        BytesInput dictionaryBytes = dictPage.getBytes();
        int uncompressedSize = (int)dictionaryBytes.size();

        // First chunk's codec.
        BytesInput compressedBytes = codecFactory.getCompressor(codec, PAGE_SIZE).compress(dictionaryBytes);


        this.dictionaryPage = new DictionaryPage(
                BytesInput.copy(compressedBytes),
                uncompressedSize,
                dictPage.getDictionarySize(),
                dictPage.getEncoding()
        );

        return buf;



    }

    /**
     * Re-encodes one FLOAT dictionary-encoded page to merged ids and wraps it in a fresh V2 header
     * with the original levels.
     */
    private BytesInput rewriteFloatDataPage(DataPageInfo dataPageInfo,
                                            Dictionary dictionary,
                                            Float2IntMap dictionaryContent,
                                            int maxDictionaryByteSize,
                                            CompressionCodecName compressionCodecName) throws Exception {
        int true_value_number = dataPageInfo.valueCount - dataPageInfo.nullCount;

        ValuesReader valuesReader = dataPageInfo.encoding.getDictionaryBasedValuesReader(
                this.columnDescriptor,
                ValuesType.VALUES,
                dictionary
        );

        valuesReader.initFromPage(dataPageInfo.valueCount, dataPageInfo.data.toByteArray(), 0);

        // FloatBinding maps each local id to this chunk's float.
        FloatBinding binding = new FloatBinding(valuesReader, (float[])dictionary.getDictionaryContent());

        IntList encodedValues = new IntList();

        for (int i = 0; i < true_value_number; i++) {
            float data = binding.readValue();
            int id = dictionaryContent.get(data);
            if (id == -1)
                throw new Exception("data page occurs problem");

            encodedValues.add(id);
        }

        // Width for the largest merged id so far.
        int maxDicId = dictionaryContent.size() - 1;
        int bitWidth = BytesUtils.getWidthFromMaxInt(maxDicId);
        int initialSlabSize = CapacityByteArrayOutputStream.initialSlabSizeHeuristic(MIN_INITIAL_SLAB_SIZE, maxDictionaryByteSize, 10);

        RunLengthBitPackingHybridEncoder encoder = new RunLengthBitPackingHybridEncoder(bitWidth, initialSlabSize, maxDictionaryByteSize);

        IntList.IntIterator iterator = encodedValues.iterator();
        while (iterator.hasNext()) {
            int value = iterator.next();
            encoder.writeInt(value);
        }

        byte[] bytesHeader = new byte[] {
                (byte)bitWidth
        };

        BytesInput rleEncodedBytes = encoder.toBytes();
        BytesInput bytes = BytesInput.concat(BytesInput.from(bytesHeader), rleEncodedBytes);

        // Level bytes are counted in both sizes.
        int uncompressedSize = toIntWithCheck(bytes.size() + dataPageInfo.Reps.size() + dataPageInfo.Defs.size());
        BytesInput compressedData = codecFactory.getCompressor(compressionCodecName, PAGE_SIZE).compress(bytes);
        int compressedSize = toIntWithCheck(compressedData.size() + dataPageInfo.Reps.size() + dataPageInfo.Defs.size());


        ByteArrayOutputStream tempOutputStream = new ByteArrayOutputStream();
        tempOutputStream.reset();
        parquetMetadataConverter.writeDataPageV2Header(uncompressedSize, compressedSize, dataPageInfo.valueCount, dataPageInfo.nullCount, dataPageInfo.rowCount, dataPageInfo.statistics, dataPageInfo.encoding, dataPageInfo.rleLength, dataPageInfo.dleLength, tempOutputStream);

        // The header size is added to both totals.
        this.compressedLength += compressedSize + tempOutputStream.size();
        this.uncompressedLength += uncompressedSize + tempOutputStream.size();


        return BytesInput.concat(BytesInput.from(tempOutputStream),
                dataPageInfo.Reps,
                dataPageInfo.Defs,
                compressedData
        );
    }


    /**
     * BOOLEAN chunks are never re-encoded. Each chunk is copied whole in order, its index entries
     * are rebased to the chunk's position in buf, and its row ids are shifted by startID. No
     * dictionary page is built here.
     */
    private ConcatenatingByteArrayCollector mergeBoolean() throws Exception {
        ConcatenatingByteArrayCollector buf = new ConcatenatingByteArrayCollector();
        for (int i = 0; i < this.columnChunkMetadatas.size(); i++) {
            ColumnChunkMetaData columnChunkMetaData = this.columnChunkMetadatas.get(i);
            byte[] data = this.bytesInputs.get(i);
            // No page header is read here, so the stream stays at position 0 for the full copy
            // below.
            ColumnData columnData = new ColumnData(this.columnDescriptor, columnChunkMetaData, data, 0);
            List<fdx_reader.page_fdx_element> columnFdxElement = rowgroupFdxElements.get(i).column_infos.get(columnIndex);
            // A first page at offset 4000 with 1200 bytes already in buf puts that page at 1200.
            int offset0 = columnFdxElement.get(0).page_offset;
            for (int k = 0; k < columnFdxElement.size(); k++) {
                fdx_reader.page_fdx_element pageFdxElement = columnFdxElement.get(k);
                fdxWriter.set_page_info(pageFdxElement.page_start_id + this.startID,
                        (pageFdxElement.page_offset - offset0) + buf.size(),
                        this.columnIndex);
            }

            buf.collect(columnData.readAsBytesInput((int) columnChunkMetaData.getTotalSize()));
            columnData.close();

            this.uncompressedLength += columnChunkMetaData.getTotalUncompressedSize();
            this.compressedLength += columnChunkMetaData.getTotalSize();
            // rowCounts[i] moves startID past this row group.
            this.startID += rowCounts[i];

        }
        return buf;
    }


    /**
     * Narrows a page size to int and throws ParquetEncodingException above Integer.MAX_VALUE; for
     * example, 3000000000 throws.
     */
    private int toIntWithCheck(long size) {
        if (size > 2147483647L) {
            throw new ParquetEncodingException("Cannot write page larger than 2147483647 bytes: " + size);
        } else {
            return (int)size;
        }
    }

    /**
     * Reads pages from one chunk's byte array. The inherited pos is the single cursor:
     * Util.readPageHeader advances it through the stream, and readAsBytesInput slices buf at pos
     * and moves it on. originalOffset marks where the current page's header begins, so a page can
     * be read again with its header. getDictionaryPage is called first and once, then
     * getOneDataPage until it returns null.
     */
    private class ColumnData extends ByteArrayInputStream {

        private ColumnDescriptor columnDescriptor;
        private ColumnChunkMetaData columnChunkMetaData;
        /**
         * Values accounted for by the pages read so far; when this reaches the chunk's value
         * count, getOneDataPage returns null.
         */
        private long valuesCountReadSoFar = 0;
        /**
         * Start of the next page header.
         */
        private int originalOffset = 0;

        public ColumnData(ColumnDescriptor columnDescriptor, ColumnChunkMetaData columnChunkMetaData, byte[] data, int offset) {
            super(data);
            this.columnDescriptor = columnDescriptor;
            this.columnChunkMetaData = columnChunkMetaData;
            // Reading begins at the given offset; the callers pass 0.
            this.pos = offset;
            this.originalOffset = 0;
        }

        /**
         * Reads one page header. For a dictionary page, it reads the compressed bytes,
         * decompresses them with the chunk's codec to the size the header gives, decodes them into
         * a Dictionary and sets originalOffset to the first data page.
         */
        public Dictionary getDictionaryPage() throws IOException {
            PageHeader pageHeader = Util.readPageHeader(this);
            if (pageHeader.type == PageType.DICTIONARY_PAGE) {
                int uncompressedPageSize = pageHeader.getUncompressed_page_size();
                int compressedPageSize = pageHeader.getCompressed_page_size();
                DictionaryPageHeader dictionaryPageHeader = pageHeader.getDictionary_page_header();

                // The compressed dictionary body follows the header directly.
                DictionaryPage dictionaryPage = new DictionaryPage(this.readAsBytesInput(compressedPageSize),
                        uncompressedPageSize,
                        dictionaryPageHeader.getNum_values(),
                        parquetMetadataConverter.getEncoding(dictionaryPageHeader.getEncoding())
                );

                CodecFactory.BytesDecompressor decompressor = codecFactory.getDecompressor(columnChunkMetaData.getCodec());
                dictionaryPage = new DictionaryPage(
                        decompressor.decompress(dictionaryPage.getBytes(), dictionaryPage.getUncompressedSize()),
                        dictionaryPage.getDictionarySize(),
                        dictionaryPage.getEncoding()
                );

                // Decoding uses the dictionary page's own encoding.
                Dictionary dictionary = dictionaryPage.getEncoding().initDictionary(this.columnDescriptor, dictionaryPage);
                this.originalOffset = this.pos;
                return dictionary;
            }

            // Not a dictionary page: rewind to the start so that the header just read is included
            // when the chunk is copied whole.
            this.pos = 0;
            return null;
        }

        /**
         * Returns the next page in one of two forms: decoded parts for a dictionary-encoded page,
         * or raw bytes with the header for any other encoding. It returns null once the chunk's
         * value count is reached. For example, a chunk of 1000 values with pages of 400, 400 and
         * 200 values returns three pages, then null.
         */
        public DataPageElements getOneDataPage() throws Exception {
            if (this.valuesCountReadSoFar < this.columnChunkMetaData.getValueCount()) {
                PageHeader pageHeader = this.readPageHeader();
                int uncompressedPageSize = pageHeader.getUncompressed_page_size();
                int compressedPageSize = pageHeader.getCompressed_page_size();

                // only DATA_PAGE_V2 pages are supported; any other page type is rejected
                if (pageHeader.type == PageType.DATA_PAGE_V2) {
                    DataPageHeaderV2 dataPageHeaderV2 = pageHeader.getData_page_header_v2();
                    // Counted before the branch, so both paths move toward the end condition.
                    this.valuesCountReadSoFar += dataPageHeaderV2.getNum_values();
                    Encoding encoding = parquetMetadataConverter.getEncoding(dataPageHeaderV2.getEncoding());

                    if (encoding.usesDictionary()) {
                        int valueCount = dataPageHeaderV2.getNum_values();
                        int nullCount = dataPageHeaderV2.getNum_nulls();
                        int rowCount = dataPageHeaderV2.getNum_rows();
                        // Page statistics are converted using createdBy so they can be written
                        // into the rewritten header.
                        Statistics<?> statistics =
                                ParquetMetadataConverter.fromParquetStatistics(createdBy,
                                        dataPageHeaderV2.getStatistics(),
                                        this.columnDescriptor.getType()
                                );

                        int rle_length = dataPageHeaderV2.getRepetition_levels_byte_length();
                        int dle_length = dataPageHeaderV2.getDefinition_levels_byte_length();

                        // V2 layout: repetition levels, definition levels, then the values
                        // section, read in that order.
                        BytesInput Reps = this.readAsBytesInput(rle_length);
                        BytesInput Defs = this.readAsBytesInput(dle_length);

                        // The values section is the page body minus the level bytes; compressed
                        // 500 with levels of 10 and 20 leaves 470 bytes to decompress.
                        int dataSize = compressedPageSize - rle_length - dle_length;
                        BytesInput data = this.readAsBytesInput(dataSize);
                        int uncompressedDataSize = uncompressedPageSize - rle_length - dle_length;
                        // Decompressed to the uncompressed size minus the same level bytes.
                        data = codecFactory.getDecompressor(this.columnChunkMetaData.getCodec())
                                .decompress(data, uncompressedDataSize);

                        DataPageInfo dataPageInfo = new DataPageInfo(
                                uncompressedPageSize,
                                compressedPageSize,
                                valueCount,
                                nullCount,
                                rowCount,
                                statistics,
                                encoding,
                                rle_length,
                                dle_length,
                                Reps,
                                Defs,
                                data
                        );

                        DataPageElements dataPageElements = new DataPageElements();
                        dataPageElements.dataPageInfo = dataPageInfo;

                        // The next page's header starts here.
                        this.originalOffset = this.pos;
                        return dataPageElements;
                    } else {
                        // copy the page unchanged, header included
                        int headerSize = this.pos - this.originalOffset;
                        // Rewind to the header start so the copy includes it; 30 header bytes and
                        // 470 body bytes copy 500.
                        this.pos = this.originalOffset;
                        BytesInput data = this.readAsBytesInput(compressedPageSize + headerSize);
                        this.originalOffset = this.pos;

                        DataPageElements dataPageElements = new DataPageElements();
                        dataPageElements.data = data;
                        // Both sizes include the header, since the copied bytes include it.
                        dataPageElements.compressedSize = compressedPageSize + headerSize;
                        dataPageElements.uncompressedSize = uncompressedPageSize + headerSize;
                        dataPageElements.rowCount = dataPageHeaderV2.getNum_rows();

                        return dataPageElements;
                    }

                } else {
                    throw new Exception("dataPage encoding occurs problem");
                }

            }
            return null;

        }


        private PageHeader readPageHeader() throws IOException {
            return Util.readPageHeader(this);
        }

        /**
         * Returns size bytes of the underlying array starting at pos and advances pos; size must
         * fit in the bytes left.
         */
        private BytesInput readAsBytesInput(int size) throws IOException {
            BytesInput r = BytesInput.from(buf, this.pos, size);
            this.pos += size;
            return r;
        }

    }

    /**
     * Pairs a dictionary-id reader with the chunk's local dictionary values, turning each id read
     * into the value it stands for.
     */
    public class BinaryBinding {
        public ValuesReader dataColumn;
        public Binary[] localDictionaryContent;

        public BinaryBinding(ValuesReader dataColumn, Binary[] localDictionaryContent) {
            this.dataColumn = dataColumn;
            this.localDictionaryContent = localDictionaryContent;
        }

        /**
         * Consumes one id from the reader, so the number of calls must match the number of
         * non-null values in the page.
         */
        public Binary readValue() {
            int dictionaryId = dataColumn.readValueDictionaryId();
            return localDictionaryContent[dictionaryId];
        }
    }

    /**
     * Long counterpart of BinaryBinding: each readValue consumes one id and returns the chunk's
     * long at that index.
     */
    public class LongBinding {
        public ValuesReader dataColumn;
        public long[] localDictionaryContent;

        public LongBinding(ValuesReader dataColumn, long[] localDictionaryContent) {
            this.dataColumn = dataColumn;
            this.localDictionaryContent = localDictionaryContent;
        }

        public long readValue() {
            int dictionaryId = dataColumn.readValueDictionaryId();
            return localDictionaryContent[dictionaryId];
        }
    }

    /**
     * Double counterpart: maps each local id to the chunk's dictionary double.
     */
    public class DoubleBinding {
        public ValuesReader dataColumn;
        public double[] localDictionaryContent;

        public DoubleBinding(ValuesReader dataColumn, double[] localDictionaryContent) {
            this.dataColumn = dataColumn;
            this.localDictionaryContent = localDictionaryContent;
        }

        public double readValue() {
            int dictionaryId = dataColumn.readValueDictionaryId();
            return localDictionaryContent[dictionaryId];
        }
    }

    /**
     * Float counterpart: maps each local id to the chunk's dictionary float.
     */
    public class FloatBinding {
        public ValuesReader dataColumn;
        public float[] localDictionaryContent;

        public FloatBinding(ValuesReader dataColumn, float[] localDictionaryContent) {
            this.dataColumn = dataColumn;
            this.localDictionaryContent = localDictionaryContent;
        }

        public float readValue() {
            int dictionaryId = dataColumn.readValueDictionaryId();
            return localDictionaryContent[dictionaryId];
        }
    }

    /**
     * Int counterpart: maps each local id to the chunk's dictionary int.
     */
    public class IntBinding {
        public ValuesReader dataColumn;
        public int[] localDictionaryContent;

        public IntBinding(ValuesReader dataColumn, int[] localDictionaryContent) {
            this.dataColumn = dataColumn;
            this.localDictionaryContent = localDictionaryContent;
        }

        public int readValue() {
            int dictionaryId = dataColumn.readValueDictionaryId();
            return localDictionaryContent[dictionaryId];
        }
    }

    /**
     * Result of getOneColumnContent: the merged page bytes, the merged dictionary page (null when
     * none was built) and the chunk metadata.
     */
    public class OneColumnContent {
        public ConcatenatingByteArrayCollector buf;
        public DictionaryPage dictionaryPage;
        public ColumnMetaInfo columnMetaInfo;
    }

    /**
     * One dictionary-encoded V2 page split into parts: sizes and counts from its header, raw level
     * bytes, and the decompressed values section.
     */
    public class DataPageInfo {
        public int uncompressedSize;
        public int compressedSize;
        public int valueCount;
        public int nullCount;
        public int rowCount;
        public Statistics<?> statistics;
        public Encoding encoding;
        public int rleLength;
        public int dleLength;
        /**
         * Raw repetition level bytes, copied unchanged into the rewritten page.
         */
        public BytesInput Reps;
        public BytesInput Defs;
        /**
         * Values section after decompression, still in local dictionary ids.
         */
        public BytesInput data;


        public DataPageInfo(int uncompressedSize,
                            int compressedSize,
                            int valueCount,
                            int nullCount,
                            int rowCount,
                            Statistics<?> statistics,
                            Encoding encoding,
                            int rleLength,
                            int dleLength,
                            BytesInput Reps,
                            BytesInput Defs,
                            BytesInput data) {
            this.uncompressedSize = uncompressedSize;
            this.compressedSize = compressedSize;
            this.valueCount = valueCount;
            this.nullCount = nullCount;
            this.rowCount = rowCount;
            this.statistics = statistics;
            this.encoding = encoding;
            this.rleLength = rleLength;
            this.dleLength = dleLength;

            this.Reps = Reps;
            this.Defs = Defs;

            this.data = data;
        }
    }

    /**
     * getOneDataPage fills dataPageInfo for dictionary-encoded pages, and otherwise fills data
     * along with the size and row fields; callers test dataPageInfo for null to choose the path.
     */
    public class DataPageElements {
        public DataPageInfo dataPageInfo = null;
        // raw page bytes, used when the page is not dictionary encoded
        public BytesInput data = null;
        /**
         * Sizes include the page header.
         */
        public int compressedSize = 0;
        public int uncompressedSize = 0;
        public int rowCount = 0;
    }


    /**
     * Metadata of the merged chunk, as computed by getColumnMetaInfo.
     */
    public class ColumnMetaInfo {
        public ColumnPath columnPath;
        public PrimitiveType.PrimitiveTypeName primitiveTypeName;
        public CompressionCodecName codec;
        public Set<Encoding> encodings;
        public Statistics<?> statistics;
        public long chunkFirstDataPageOffset;
        public long chunkDictionaryPageOffset;
        public long chunkValueCount;
        public long compressedLength;
        public long uncompressedLength;

        public ColumnMetaInfo(ColumnPath columnPath,
                              PrimitiveType.PrimitiveTypeName primitiveTypeName,
                              CompressionCodecName codec,
                              Set<Encoding> encodings,
                              Statistics<?> statistics,
                              long chunkFirstDataPageOffset,
                              long chunkDictionaryPageOffset,
                              long chunkValueCount,
                              long compressedLength,
                              long uncompressedLength) {
            this.columnPath = columnPath;
            this.primitiveTypeName = primitiveTypeName;
            this.codec = codec;
            this.encodings = encodings;
            this.statistics = statistics;
            this.chunkFirstDataPageOffset = chunkFirstDataPageOffset;
            this.chunkDictionaryPageOffset = chunkDictionaryPageOffset;
            this.chunkValueCount = chunkValueCount;
            this.compressedLength = compressedLength;
            this.uncompressedLength = uncompressedLength;
        }
    }
}
