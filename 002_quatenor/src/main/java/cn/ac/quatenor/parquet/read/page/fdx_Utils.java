/*
 * Reads the values of selected columns for a set of document IDs from a Parquet file, using an fdx
 * index to locate row groups and pages. The constructor loads the index, parses the writer version
 * from its created-by string, creates a codec factory and opens one stream that every page and
 * dictionary reader seeks on; close() releases it. getData splits the doc IDs by row group and
 * appends each row group's results per column, while getRowgroupData does one row group. For each
 * row group, dictionaries are read first, then each listed page of each column is read and
 * filtered to its doc IDs. Result lists follow the order of the columns argument.
 */
package cn.ac.quatenor.parquet.read.page;

import cn.ac.quatenor.fdx.fdx_reader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.hadoop.conf.Configuration;
import org.apache.hadoop.fs.FSDataInputStream;
import org.apache.hadoop.fs.Path;
import org.apache.parquet.Ints;
import org.apache.parquet.VersionParser;
import org.apache.parquet.column.ColumnDescriptor;
import org.apache.parquet.column.Dictionary;
import org.apache.parquet.column.page.DataPageV2;
import org.apache.parquet.hadoop.CodecFactory;
import org.apache.parquet.hadoop.metadata.CompressionCodecName;

public class fdx_Utils {
    private fdx_reader fdxReader = null;
    private final Configuration conf;
    private final Path parquetFile;
    private final String createdBy;
    private VersionParser.ParsedVersion writerVersion;

    private List<ColumnDescriptor> metaColumns;
    private CompressionCodecName compressionCodecName;
    private CodecFactory codecFactory;
    private FSDataInputStream f;

    /**
     * VersionParser.parse throws VersionParseException when the index's created-by string cannot
     * be parsed, so construction fails before the file is opened.
     */
    public fdx_Utils(Configuration conf, Path parquetFile, String fdxPath) throws IOException, VersionParser.VersionParseException{

        fdxReader = new fdx_reader(fdxPath);
        this.createdBy = fdxReader.createdBy;
        this.conf = conf;
        this.parquetFile = parquetFile;
        this.writerVersion = VersionParser.parse(createdBy);

        metaColumns = fdxReader.column_paths;
        compressionCodecName = fdxReader.codecName;

        codecFactory = new CodecFactory(conf);
        // Every reader built below seeks this one stream, so reads must run one at a time on an
        // instance.
        f = parquetFile.getFileSystem(conf).open(parquetFile);
    }

    public TreeMap<Integer, List<Integer>> get_coarse_rowgroup_sets(List<Integer> docIDs) {
        return fdxReader.get_coarse_rowgroup_sets(docIDs);
    }

    /**
     * Paths come back in the fdx column order, so position i matches the column index i used in
     * the columns arguments.
     */
    public List<String[]> getColumnNames() {
        List<String[]> columnNames = new ArrayList<>();
        for(int i=0; i<metaColumns.size(); i++) {
            columnNames.add(metaColumns.get(i).getPath());
        }
        return  columnNames;
    }

    public void close() throws IOException {
        f.close();
    }

    public int getColumnCount(){
        return metaColumns.size();
    }

    public List<List<byte[]>> getRowgroupData(int rowgroup_no, List<Integer> docIDs, List<Integer> columns, int[] recordLength) throws IOException {
        List<List<String>> result = new ArrayList<>(columns.size());
        for(int i=0; i<columns.size(); i++) {
            result.add(new ArrayList<String>());
        }

        // For each requested column, the index returns the pages of this row group that hold the
        // requested doc IDs, together with those IDs per page.
        List<List<fdx_reader.page_docIDs>> group_doc_sets = fdxReader.get_column_sets(rowgroup_no, columns, docIDs);

        return getDataByRowGroup(rowgroup_no, group_doc_sets, columns, recordLength);
    }

    public List<List<byte[]>> getData(List<Integer> docIDs, List<Integer> columns, int[] recordLength) throws IOException {
        List<List<byte[]>> result = new ArrayList<>(columns.size());
        for (int i=0; i<columns.size(); i++) {
            result.add(new ArrayList<>());
        }

        // 一个rowgroup对应docID
        TreeMap<Integer, List<List<fdx_reader.page_docIDs>>> group_docIDs = fdxReader.get_rowgroup_sets(docIDs, columns);
        // TreeMap iteration runs in ascending row group number, so each column's list holds, for
        // example, all row group 0 values before any from row group 2.
        for(Map.Entry<Integer, List<List<fdx_reader.page_docIDs>>> e: group_docIDs.entrySet()) {
            List<List<byte[]>> result_e = getDataByRowGroup(e.getKey(), e.getValue(), columns, recordLength);
            for (int i=0; i<columns.size(); i++) {
                result.get(i).addAll(result_e.get(i));
            }
        }

        return result;
    }

    /**
     * pages.get(i) lists the pages to read for columns.get(i); the returned lists are parallel to
     * columns.
     */
    private List<List<byte[]>> getDataByRowGroup(int rowgroup_no, List<List<fdx_reader.page_docIDs>> pages, List<Integer> columns, int[] recordLength) throws IOException {
        List<List<byte[]>> result = new ArrayList<>();
        for(int i=0; i<columns.size(); i++) {
            result.add(new ArrayList<byte[]>());
        }

        // Entries of columns are indexes into metaColumns, so the descriptors follow the caller's
        // column order.
        List<ColumnDescriptor> columnDescriptors = new ArrayList<>(columns.size());
        for(int i=0; i<columns.size(); i++) {
            columnDescriptors.add(metaColumns.get(columns.get(i)));
        }
        // page_offsets[rowgroup_no] holds the row group's per-column start offsets, where
        // DictionaryReader expects a dictionary page header.
        DictionaryReader dictionaryReader = new DictionaryReader(conf, parquetFile, fdxReader.page_offsets[rowgroup_no],
                columnDescriptors, fdxReader, codecFactory, f);
        // An entry is null for a column whose row group starts with a non-dictionary page; it is
        // handed on to the extractor as is.
        List<Dictionary> dictionaries = dictionaryReader.getDictionaryPages();

        for(int i=0; i<columns.size(); i++) {
            // Each page is read and filtered on its own, and its values are appended in the order
            // the index lists the pages.
            for(int k=0; k<pages.get(i).size(); k++) {
                List<byte[]> e = getDataByPage(rowgroup_no, pages.get(i).get(k), columns.get(i), dictionaries.get(i),
                        columnDescriptors.get(i), compressionCodecName, recordLength);
                result.get(i).addAll(e);
            }
        }

        return result;
    }


    private List<byte[]> getDataByPages(int rowgroup_no, List<fdx_reader.page_docIDs> pages,int columnIndex,Dictionary dictionary,
                                        ColumnDescriptor columnDescriptor, CompressionCodecName codecName, int[] recordLength) throws IOException{
        long base_offet = fdxReader.fdx_index.get(rowgroup_no).rowgroup_position;
        List<DataPageV2> compressedDataPages = new ArrayList<>(pages.size());
        for(int i=0;i<pages.size();){
            // read each run of consecutive page numbers in one go
            int k = i+1;
            for(;k < pages.size() && pages.get(k).page_no - pages.get(k-1).page_no == 1;k++);
            int pageCount = k - i;

            long page_offset = fdxReader.fdx_index.get(rowgroup_no).column_infos.get(columnIndex).get(pages.get(i).page_no).page_offset;
            long offset = base_offet + page_offset;
            DataPageReader dataPageReader = new DataPageReader(conf, parquetFile, offset, columnDescriptor, createdBy, codecName, codecFactory, f, pageCount);
            compressedDataPages.addAll(dataPageReader.getDataPages());

            i = k;
        }

        for(int i=0;i<compressedDataPages.size();i++) {
            DataPageV2 datapage = compressedDataPages.get(i);
            if(datapage.isCompressed()) {
                int uncompressedSize = Ints.checkedCast(datapage.getUncompressedSize()
                        - datapage.getDefinitionLevels().size()
                        - datapage.getRepetitionLevels().size());
                datapage = DataPageV2.uncompressed(
                        datapage.getRowCount(),
                        datapage.getNullCount(),
                        datapage.getValueCount(),
                        datapage.getRepetitionLevels(),
                        datapage.getDefinitionLevels(),
                        datapage.getDataEncoding(),
                        codecFactory.getDecompressor(codecName).decompress(datapage.getData(), uncompressedSize),
                        datapage.getStatistics());
                compressedDataPages.set(i,datapage);
            }
        }

        List<byte[]> result = new ArrayList<>();

        for(int i=0;i<compressedDataPages.size();i++){
            DataExtracter dataExtracter = new DataExtracter(columnDescriptor,dictionary, compressedDataPages.get(i), writerVersion,pages.get(i).docIDs);
            result.addAll(dataExtracter.getFilteredData(recordLength));
        }

        return result;
    };

    /**
     * Reads one data page and keeps only the values for the page's doc IDs; columnIndex here is
     * the index into the fdx column list, not a position in the request.
     */
    private List<byte[]> getDataByPage(int rowgroup_no,fdx_reader.page_docIDs pageDocIDs,int columnIndex,Dictionary dictionary, ColumnDescriptor columnDescriptor, CompressionCodecName codecName, int[] recordLength) throws IOException{

        long base_offet = fdxReader.fdx_index.get(rowgroup_no).rowgroup_position;
        int page_no = pageDocIDs.page_no;
        List<Integer> docIDs = pageDocIDs.docIDs;

        long page_offset = fdxReader.fdx_index.get(rowgroup_no).column_infos.get(columnIndex).get(page_no).page_offset;
        // The page position is absolute: the row group's start plus the page's offset inside it,
        // e.g. a row group at 4000 with a page offset of 250 gives 4250.
        long offset = base_offet + page_offset;
        DataPageReader dataPageReader = new DataPageReader(conf, parquetFile, offset, columnDescriptor, createdBy, codecName, codecFactory, f,0);

        DataPageV2 dataPageV2 = dataPageReader.getDataPage();
        // The writer version from the created-by string is passed with the page so the extractor
        // can decode it.
        DataExtracter dataExtracter = new DataExtracter(columnDescriptor,dictionary, dataPageV2, writerVersion,docIDs);
        return dataExtracter.getFilteredData(recordLength);
    }

}
