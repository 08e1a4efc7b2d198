/*
 * Builds one Parquet dictionary per requested column of a single row group. The constructor maps
 * each column descriptor to its index in the fdx reader's column list. getDictionaryPages then,
 * for each column, seeks the shared stream to that column's page offset and parses the page
 * header. A dictionary page is read, decompressed with the file's codec and decoded into a
 * Dictionary; any other page type yields null. The stream is owned by the caller and is left
 * positioned after the last header or page body read.
 */
package cn.ac.quatenor.parquet.read.page;

import cn.ac.quatenor.fdx.fdx_reader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.hadoop.conf.Configuration;
import org.apache.hadoop.fs.FSDataInputStream;
import org.apache.hadoop.fs.Path;
import org.apache.parquet.bytes.BytesInput;
import org.apache.parquet.column.ColumnDescriptor;
import org.apache.parquet.column.Dictionary;
import org.apache.parquet.column.page.DictionaryPage;
import org.apache.parquet.format.DictionaryPageHeader;
import org.apache.parquet.format.PageHeader;
import org.apache.parquet.format.PageType;
import org.apache.parquet.format.Util;
import org.apache.parquet.format.converter.ParquetMetadataConverter;
import org.apache.parquet.hadoop.CodecFactory;
import org.apache.parquet.hadoop.metadata.CompressionCodecName;

public class DictionaryReader {
    private final FSDataInputStream f;
    /**
     * Indexed by the column's position in the fdx column list (the values in column_orders), not
     * by its position in the columns argument.
     */
    private final long[] page_offsets;
    private List<Integer> column_orders;
    private List<ColumnDescriptor> columns;
    private final CompressionCodecName compressionCodecName;
    private final CodecFactory codecFactory;

    public DictionaryReader(Configuration conf, Path filePath, long[] page_offsets, List<ColumnDescriptor> columns, fdx_reader fdxReader, org.apache.parquet.hadoop.CodecFactory codecFactory, FSDataInputStream f) throws IOException {
        this.page_offsets = page_offsets;
        column_orders = new ArrayList<>();
        for (int i=0; i<columns.size(); i++) {
            ColumnDescriptor columnDescriptor = columns.get(i);
            // column_orders stays parallel to columns: entry i is the page_offsets index for
            // columns.get(i).
            column_orders.add(fdxReader.column_path_info.get(columnDescriptor));
        }
        this.columns = columns;
        this.compressionCodecName = fdxReader.codecName;
        this.codecFactory = codecFactory;
        this.f = f;
    }



    public List<Dictionary> getDictionaryPages() throws IOException {
        List<Dictionary> result = new ArrayList<>();

        for (int i=0; i<column_orders.size(); i++) {
            // The seek is required because the stream is shared with the data page readers and may
            // be anywhere after earlier reads.
            f.seek(page_offsets[column_orders.get(i)]);
            PageHeader pageHeader = Util.readPageHeader(f);
            if(pageHeader.type != PageType.DICTIONARY_PAGE) {
                // The null placeholder keeps result parallel to columns, so callers can use
                // dictionaries.get(i) for columns.get(i) even when that column has no dictionary.
                result.add(null);
            } else {
                int uncompressedPageSize = pageHeader.getUncompressed_page_size();
                int compressedPageSize = pageHeader.getCompressed_page_size();
                DictionaryPageHeader dictionaryPageHeader = pageHeader.getDictionary_page_header();
                // readPageHeader leaves the stream at the page body, so exactly compressedPageSize
                // bytes follow the header here.
                DictionaryPage dictionaryPage =
                        new DictionaryPage(
                                this.readAsBytesInput(compressedPageSize),
                                uncompressedPageSize,
                                dictionaryPageHeader.getNum_values(),
                                new ParquetMetadataConverter().getEncoding(dictionaryPageHeader.getEncoding())
                        );
                CodecFactory.BytesDecompressor decompressor = codecFactory.getDecompressor(compressionCodecName);
                // The decompressed bytes replace the raw ones while the value count and encoding
                // carry over; the decompressor is told the uncompressed size from the header.
                dictionaryPage = new DictionaryPage(
                        decompressor.decompress(dictionaryPage.getBytes(), dictionaryPage.getUncompressedSize()),
                        dictionaryPage.getDictionarySize(),
                        dictionaryPage.getEncoding());
                // The page's encoding decodes the dictionary, and the column descriptor supplies
                // the value type.
                Dictionary dictionary = dictionaryPage.getEncoding().initDictionary(columns.get(i), dictionaryPage);
                result.add(dictionary);
            }
        }
        return result;
    }

    /**
     * @param size the number of bytes to read
     * @return the bytes read from the current stream position
     * @throws IOException if reading fails
     */
    public BytesInput readAsBytesInput(int size) throws IOException {
        return BytesInput.from(f, size);
    }

}
