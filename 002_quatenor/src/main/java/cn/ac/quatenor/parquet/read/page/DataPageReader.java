/*
 * Reads data pages of one column from an already open stream, starting at a stored byte offset,
 * and wraps Version 2 pages in DataPageV2 objects. getDataPages walks pageCount consecutive page
 * headers, reads each V2 page's repetition levels, definition levels and values in that order,
 * skips other page types, and returns the pages as stored, without decompression. getDataPage
 * reads only the single page at the offset and, when that page is marked compressed, decompresses
 * its values section with the configured codec. Both methods first seek the shared stream to the
 * offset, so afterwards the stream's position lies past the last page read.
 */
package cn.ac.quatenor.parquet.read.page;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.hadoop.conf.Configuration;
import org.apache.hadoop.fs.FSDataInputStream;
import org.apache.hadoop.fs.Path;
import org.apache.parquet.Ints;
import org.apache.parquet.bytes.BytesInput;
import org.apache.parquet.column.ColumnDescriptor;
import org.apache.parquet.column.page.DataPageV2;
import org.apache.parquet.format.DataPageHeaderV2;
import org.apache.parquet.format.PageHeader;
import org.apache.parquet.format.PageType;
import org.apache.parquet.format.Util;
import org.apache.parquet.format.converter.ParquetMetadataConverter;
import org.apache.parquet.hadoop.CodecFactory;
import org.apache.parquet.hadoop.metadata.CompressionCodecName;

public class DataPageReader {
    /**
     * Stream supplied by the caller; every read method here moves its position.
     */
    private final FSDataInputStream f;
    private long offset;
    private final String createdBy;
    private final ColumnDescriptor columnDescriptor;
    private CompressionCodecName codecName;
    private final CodecFactory codecFactory;
    private int pageCount;

    public DataPageReader(Configuration conf, Path filePath, long offset,
                          ColumnDescriptor columnDescriptor,
                          String createdBy, CompressionCodecName codecName,
                          CodecFactory codecFactory, FSDataInputStream f,
                          int pageCount) {
        this.offset = offset;
        this.createdBy = createdBy;
        this.columnDescriptor = columnDescriptor;
        this.codecName = codecName;
        this.pageCount = pageCount;
        this.codecFactory = codecFactory;
        this.f = f;
    }

    public List<DataPageV2> getDataPages() throws IOException {
        List<DataPageV2> result = new ArrayList<>(pageCount);

        f.seek(offset);
        for (int i = 0; i < pageCount; i++) {
            // After the header is read, the stream sits at the page body, whose sections are read
            // back to back.
            PageHeader pageHeader = Util.readPageHeader(f);
            int uncompressedPageSize = pageHeader.getUncompressed_page_size();
            int compressedPageSize = pageHeader.getCompressed_page_size();

            if (pageHeader.type == PageType.DATA_PAGE_V2) {
                DataPageHeaderV2 dataHeaderV2 = pageHeader.getData_page_header_v2();
                int dataSize = checkedDataSize(compressedPageSize, uncompressedPageSize, dataHeaderV2);
                // The three readAsBytesInput arguments are evaluated left to right, which matches
                // the on-disk order of repetition levels, definition levels and values.
                DataPageV2 datapage = new DataPageV2(
                        dataHeaderV2.getNum_rows(),
                        dataHeaderV2.getNum_nulls(),
                        dataHeaderV2.getNum_values(),
                        readAsBytesInput(dataHeaderV2.getRepetition_levels_byte_length()),
                        readAsBytesInput(dataHeaderV2.getDefinition_levels_byte_length()),
                        new ParquetMetadataConverter().getEncoding(dataHeaderV2.getEncoding()),
                        readAsBytesInput(dataSize),
                        uncompressedPageSize,
                        ParquetMetadataConverter.fromParquetStatistics(
                                createdBy,
                                dataHeaderV2.getStatistics(),
                                columnDescriptor.getType()),
                        dataHeaderV2.isIs_compressed()
                );
                result.add(datapage);
            } else {
                // Non-V2 pages, such as dictionary or V1 pages, are skipped by jumping past their
                // compressed size, which keeps the next header aligned; they still count toward
                // pageCount.
                f.seek(f.getPos() + compressedPageSize);
            }
        }
        return result;
    }

    public DataPageV2 getDataPage() throws IOException {
        DataPageV2 result = null;

        f.seek(offset);
        PageHeader pageHeader = Util.readPageHeader(f);
        int uncompressedPageSize = pageHeader.getUncompressed_page_size();
        int compressedPageSize = pageHeader.getCompressed_page_size();

        // If the page at the offset is not V2, null is returned.
        if (pageHeader.type == PageType.DATA_PAGE_V2) {
            DataPageHeaderV2 dataHeaderV2 = pageHeader.getData_page_header_v2();
            int dataSize = checkedDataSize(compressedPageSize, uncompressedPageSize, dataHeaderV2);
            DataPageV2 datapage = new DataPageV2(
                    dataHeaderV2.getNum_rows(),
                    dataHeaderV2.getNum_nulls(),
                    dataHeaderV2.getNum_values(),
                    readAsBytesInput(dataHeaderV2.getRepetition_levels_byte_length()),
                    readAsBytesInput(dataHeaderV2.getDefinition_levels_byte_length()),
                    new ParquetMetadataConverter().getEncoding(dataHeaderV2.getEncoding()),
                    readAsBytesInput(dataSize),
                    uncompressedPageSize,
                    ParquetMetadataConverter.fromParquetStatistics(
                            createdBy,
                            dataHeaderV2.getStatistics(),
                            columnDescriptor.getType()),
                    dataHeaderV2.isIs_compressed()
            );
            // Only the values section is compressed in V2, and the level sections are stored raw,
            // so their sizes are subtracted from the uncompressed size. Example: uncompressed 200,
            // definition 6 and repetition 4 give 190 bytes to expect from the decompressor.
            if(datapage.isCompressed()){
                int uncompressedSize = Ints.checkedCast(
                        datapage.getUncompressedSize()
                                - datapage.getDefinitionLevels().size()
                                - datapage.getRepetitionLevels().size()
                );
                if (uncompressedSize < 0) {
                    throw new IOException("Invalid uncompressed page size in page header: " + datapage.getUncompressedSize());
                }
                datapage = DataPageV2.uncompressed(datapage.getRowCount(), datapage.getNullCount(), datapage.getValueCount(),
                        datapage.getRepetitionLevels(), datapage.getDefinitionLevels(), datapage.getDataEncoding(),
                        codecFactory.getDecompressor(codecName).decompress(datapage.getData(), uncompressedSize),
                        datapage.getStatistics());
            }
            result = datapage;
        }
        return result;
    }

    /**
     * Returns the byte size of the values section as stored. Example: compressed 100, repetition 4
     * and definition 6 give 90. Negative sizes, or level lengths that together exceed the page,
     * are rejected; the sum is taken as a long so two large lengths cannot overflow past the
     * check.
     */
    private static int checkedDataSize(int compressedPageSize, int uncompressedPageSize,
                                       DataPageHeaderV2 dataHeaderV2) throws IOException {
        int repetitionLength = dataHeaderV2.getRepetition_levels_byte_length();
        int definitionLength = dataHeaderV2.getDefinition_levels_byte_length();
        if (compressedPageSize < 0 || uncompressedPageSize < 0
                || repetitionLength < 0 || definitionLength < 0
                || (long) repetitionLength + definitionLength > compressedPageSize) {
            throw new IOException("Invalid page sizes in page header: compressed=" + compressedPageSize
                    + ", uncompressed=" + uncompressedPageSize
                    + ", repetition levels=" + repetitionLength
                    + ", definition levels=" + definitionLength);
        }
        return compressedPageSize - repetitionLength - definitionLength;
    }

    /**
     * Reads exactly size bytes from the current position into a new array. readFully throws
     * EOFException if the stream ends first, and a size of 0 yields empty input.
     */
    public BytesInput readAsBytesInput(int size) throws IOException {
        if (size < 0) {
            throw new IOException("Invalid page section size: " + size);
        }
        byte[] temp = new byte[size];
        f.readFully(temp);
        return BytesInput.from(temp);
    }

}
