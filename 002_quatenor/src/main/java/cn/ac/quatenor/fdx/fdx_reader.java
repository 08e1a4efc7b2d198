/*
 * Loads a binary index that maps ascending document IDs onto rowgroups, column pages and file
 * positions, then reports which rowgroup and page each requested document falls in. The
 * constructor reads the column count, then the rowgroup and page tables ended by sentinel
 * integers, then a '$'-separated metadata string. From that string it rebuilds the column
 * descriptors, the codec and the per-block chunk offsets. The lookup methods share one two-pointer
 * walk over ascending IDs: get_coarse_rowgroup_sets stops at rowgroup-relative offsets, while
 * get_rowgroup_sets passes each rowgroup's offsets through get_column_sets and get_page_sets to
 * split them into page-relative offsets per requested column. All lookups read only fdx_index, so
 * they need the constructor to have finished.
 */
package cn.ac.quatenor.fdx;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.parquet.column.ColumnDescriptor;
import org.apache.parquet.hadoop.metadata.CompressionCodecName;
import org.apache.parquet.schema.PrimitiveType;

/**
 *   fdx file structure:
 *    1. column number
 *    2. all rowgroups and their corresponding pages, and each rowgroup in next lines
 *      rowgroup data, docsID (start) position (end)
 *      page data, docsID position
 * fdx file structure:
 *  ...
 *      metainfo string length
 *      metainfo String
 */

public class fdx_reader {
    /**
     * Read where a rowgroup start ID is expected, this value ends the rowgroup table, so -1 can
     * never be a real start ID.
     */
    public static final int ROWGROUP_END_TAG = -1;
    /**
     * Ends one column's page list, so a real page start ID of -2 would be read as this tag.
     */
    public  static final int COLUMN_END_TAG=-2;
    /**
     * One rowgroup entry: its first document ID, its stored position, and for each column (indexed
     * as in column_paths) the list of its pages.
     */
    public  static class rowgroup_fdx_element
    {
        public int rowgroup_start_id;
        public long rowgroup_position;
        public List<List<page_fdx_element>> column_infos;
    }
    /**
     * One page entry; get_page_sets compares its start ID against rowgroup-relative offsets.
     */
    public  static  class page_fdx_element
    {
        public int page_start_id;
        public int page_offset;
    }
    public  int columnNumber;
    /**
     * Rowgroups in file order; the lookup walks assume their start IDs ascend.
     */
    public List<rowgroup_fdx_element> fdx_index;
    public List<ColumnDescriptor> column_paths;
    /**
     * Reverse lookup from a descriptor to its position in column_paths, using ColumnDescriptor's
     * own equals and hashCode.
     */
    public Map<ColumnDescriptor,Integer> column_path_info;
    /**
     * Indexed [block][column] and parsed from the metadata; slots that a block's string does not
     * supply stay 0.
     */
    public long[][] page_offsets;
    public  String createdBy;
    /**
     * Null when the metadata names a codec other than the four matched in the constructor.
     */
    public  CompressionCodecName codecName;

    private DataInputStream in =null;
    /**
     * Reused by getInt and getLong for every read; eight bytes covers the larger of the two.
     */
    private  byte[] temp_buffer=new byte[8];

    public fdx_reader(String path) throws IOException{
        File fdx_file = new File(path);
        in = new DataInputStream(new FileInputStream(fdx_file));
        byte[] metaInfoBytes;
        try {
            // The column count must be read before the rowgroup tables, since each rowgroup entry
            // holds exactly columnNumber page lists.
            columnNumber=getInt();
            fdx_index = rowgroup_indexes_create();
            int metaInfoLength = getInt();
            metaInfoBytes= new byte[metaInfoLength];
            in.readFully(metaInfoBytes);
        } finally {
            // The stream closes here even when a read fails, and nothing after this point reads
            // the file.
            in.close();
        }
        // Decoded with the platform default charset, the same one String.getBytes() uses in
        // fdx_writer.setMetaInfo. The fields are createdBy, codec, one descriptor per column, the
        // block count, then one offsets field per block.
        String[] metaInfo=new String(metaInfoBytes).split("\\$");
        String createdBy = metaInfo[0];
        String codecString = metaInfo[1];
        CompressionCodecName compressionCodecName;
        if(codecString.equals("UNCOMPRESSED"))
        {
            compressionCodecName = CompressionCodecName.UNCOMPRESSED;
        }else if(codecString.equals("SNAPPY"))
            compressionCodecName = CompressionCodecName.SNAPPY;
        else if(codecString.equals("GZIP"))
            compressionCodecName = CompressionCodecName.GZIP;
        else if(codecString.equals("LZO"))
            compressionCodecName = CompressionCodecName.LZO;
        else compressionCodecName = null;
        List<ColumnDescriptor> column_info = new ArrayList<ColumnDescriptor>(columnNumber);
        String column_desc_info[];
        for(int i=0;i<columnNumber;i++)
        {
            String descString = metaInfo[2+i];
            // Descriptor fields are path#TYPE#typeLength#maxRep#maxDef; a dotted path such as a.b
            // becomes {"a","b"}.
            column_desc_info = descString.split("#");
            String[] column_path=null;
            if(column_desc_info[0].contains("."))
            {
                column_path = column_desc_info[0].split("\\.");
            }
            else
            {
                column_path = new String[1];
                column_path[0]=column_desc_info[0];
            }
            // Type names are matched against PrimitiveTypeName constant names; any other name
            // leaves the type null.
            PrimitiveType.PrimitiveTypeName type=null;
            String typeName = column_desc_info[1];
            if(typeName.equals("INT64"))
            {
                type = PrimitiveType.PrimitiveTypeName.INT64;
            }
            else if(typeName.equals("INT32"))
            {
                type = PrimitiveType.PrimitiveTypeName.INT32;
            }
            else if(typeName.equals("BOOLEAN"))
            {
                type = PrimitiveType.PrimitiveTypeName.BOOLEAN;
            }
            else if(typeName.equals("BINARY"))
            {
                type = PrimitiveType.PrimitiveTypeName.BINARY;
            }
            else if(typeName.equals("FLOAT"))
            {
                type = PrimitiveType.PrimitiveTypeName.FLOAT;
            }
            else if(typeName.equals("DOUBLE"))
            {
                type = PrimitiveType.PrimitiveTypeName.DOUBLE;
            }
            else if(typeName.equals("INT96"))
            {
                type = PrimitiveType.PrimitiveTypeName.INT96;
            }
            else if(typeName.equals("FIXED_LEN_BYTE_ARRAY"))
            {
                type = PrimitiveType.PrimitiveTypeName.FIXED_LEN_BYTE_ARRAY;
            }
            else
            {
                type = null;
            }
            int typeLength=Integer.parseInt(column_desc_info[2]);
            int maxRep = Integer.parseInt(column_desc_info[3]);
            int maxDef = Integer.parseInt(column_desc_info[4]);
            column_info.add(new ColumnDescriptor(column_path,type,typeLength,maxRep,maxDef));
        }
        // The block count follows the column descriptors: with 3 columns it sits at index 5, and
        // block i's offsets sit at 6+i.
        int blockNumber=Integer.parseInt(metaInfo[2+columnNumber]);
        long[][] page_offsets = new long[blockNumber][columnNumber];
        for(int i=0;i<blockNumber;i++)
        {
            String pageOffsets=metaInfo[3+columnNumber+i];
            // Each '#'-separated value fills the next column slot of this block.
            String[] pageInfo = pageOffsets.split("#");
            for(int k=0;k<pageInfo.length;k++)
            {
                page_offsets[i][k]=Long.parseLong(pageInfo[k]);
            }
        }
        this.createdBy=createdBy;
        this.page_offsets  = page_offsets;
        this.codecName = compressionCodecName;
        this.column_paths=column_info;
        // A duplicate descriptor would keep only its last index.
        column_path_info = new HashMap<ColumnDescriptor, Integer>(column_info.size());
        for(int i=0;i<this.column_paths.size();i++)
        {
            column_path_info.put(column_paths.get(i),i);
        }
    }
    /**
     * Reads rowgroup entries until the -1 tag. Each entry is a start ID, an eight-byte position,
     * then columnNumber page lists read by page_indexes_create, so columnNumber must already be
     * set.
     */
    private List<rowgroup_fdx_element> rowgroup_indexes_create() throws IOException {
        int forward_signal;
        forward_signal=getInt();
        List<rowgroup_fdx_element> rowgroupFdxElements = new ArrayList<rowgroup_fdx_element>();
        rowgroup_fdx_element rowgroupFdxElement;
        while(forward_signal!=ROWGROUP_END_TAG)
        {
            rowgroupFdxElement=new fdx_reader.rowgroup_fdx_element();
            rowgroupFdxElement.rowgroup_start_id=forward_signal;
            rowgroupFdxElement.rowgroup_position=getLong();
            rowgroupFdxElement.column_infos=new ArrayList<List<page_fdx_element>>(columnNumber);
            for(int i=0;i<columnNumber;i++)
            {
                rowgroupFdxElement.column_infos.add(page_indexes_create());
            }
            rowgroupFdxElements.add(rowgroupFdxElement);
            forward_signal=getInt();
        }

        return rowgroupFdxElements;
    }
    /**
     * Reads (start ID, offset) int pairs for one column until the -2 tag; the list is empty when
     * the tag comes first.
     */
    private  List<page_fdx_element> page_indexes_create() throws IOException {
        int forward_signal = getInt();
        List<page_fdx_element> pageFdxElements = new ArrayList<page_fdx_element>();
        page_fdx_element pageFdxElement;
        while(forward_signal!=COLUMN_END_TAG)
        {
            pageFdxElement = new page_fdx_element();
            pageFdxElement.page_start_id=forward_signal;
            pageFdxElement.page_offset=getInt();
            pageFdxElements.add(pageFdxElement);
            forward_signal = getInt();
        }
        return  pageFdxElements;
    }

    /**
     * The docs that fall in one page: page_no indexes the column's page list within the rowgroup,
     * and docIDs holds offsets from that page's start.
     */
    public static class page_docIDs
    {
        public  int page_no;
        public List<Integer> docIDs;
    }
    /**
     * Groups ascending docIDs by rowgroup index, each value holding offsets from that rowgroup's
     * start ID. Example with starts [0,100,250] and docIDs [5,120,130,300]: 5 stays in rowgroup 0;
     * 120 emits {0:[5]}; 120 and 130 become 20 and 30; 300 emits {1:[20,30]} and moves x to 2,
     * ending the loop; the tail adds 50 to rowgroup 2. Empty docIDs give an empty map, and
     * non-empty docIDs need at least one rowgroup.
     */
    public TreeMap<Integer,List<Integer>> get_coarse_rowgroup_sets(List<Integer> docIDs)
    {
        TreeMap<Integer,List<Integer>> result=new TreeMap<Integer,List<Integer>>();
        List<Integer> rowgroup_elements = new ArrayList<Integer>();
        int x=0,y=0;
        for(;x<fdx_index.size()-1&&y<docIDs.size();) //从左往右试探。主要是第一个判断，把所有应该归他们的docID检查完
        {
            // The doc belongs to rowgroup x while it is below the next rowgroup's start.
            if(docIDs.get(y)<fdx_index.get(x+1).rowgroup_start_id)
            {
                rowgroup_elements.add(docIDs.get(y)-fdx_index.get(x).rowgroup_start_id); //计算这个doc在rowgroup里面的offset
                y++;
            }
            else
            {
                // Non-empty means rowgroup x has finished collecting, so it is emitted and x
                // advances one step; the same doc is checked again on the next pass.
                if(rowgroup_elements.size()!=0)
                {
                    result.put(x,rowgroup_elements);
                    rowgroup_elements=new ArrayList<Integer>(); //对于过去的所有信息，全部都只在这里过一遍
                    x++;
                }
                else
                {
                    // No doc fell in rowgroup x, so this skips every rowgroup whose successor
                    // still starts at or below the doc, and no empty group is emitted.
                    while(x<fdx_index.size()-1&&docIDs.get(y)>=fdx_index.get(x+1).rowgroup_start_id)
                    {
                        x++;
                    }
                }
            }
        }
        // The loop ended with x on the last rowgroup, which has no upper bound, so every remaining
        // doc belongs to it.
        if(y!=docIDs.size())
        {
            for(;y<docIDs.size();y++)
            {
                rowgroup_elements.add(docIDs.get(y)-fdx_index.get(x).rowgroup_start_id); //计算这个doc在rowgroup里面的offset
            }
            result.put(x,rowgroup_elements);
        }
        else
        {
            // All docs were consumed inside the loop, but the group still being collected has not
            // been emitted yet.
            if(rowgroup_elements.size()!=0)
            {
                result.put(x,rowgroup_elements);
            }
        }
        return result;
    }
    /**
     * Uses the same walk as get_coarse_rowgroup_sets, but before storing, each rowgroup's offsets
     * are split into page groups for each requested column by get_column_sets.
     */
    public TreeMap<Integer,List<List<page_docIDs>>> get_rowgroup_sets(List<Integer> docIDs,List<Integer> columns)
    {
        TreeMap<Integer,List<List<page_docIDs>>> result=new TreeMap<Integer,List<List<page_docIDs>>>();
        List<Integer> rowgroup_elements = new ArrayList<Integer>();
        int x=0,y=0;
        for(;x<fdx_index.size()-1&&y<docIDs.size();) //从左往右试探。主要是第一个判断，把所有应该归他们的docID检查完
        {
            if(docIDs.get(y)<fdx_index.get(x+1).rowgroup_start_id)
            {
                rowgroup_elements.add(docIDs.get(y)-fdx_index.get(x).rowgroup_start_id); //计算这个doc在rowgroup里面的offset
                y++;
            }
            else
            {
                if(rowgroup_elements.size()!=0)
                {
                    result.put(x, get_column_sets(x,columns,rowgroup_elements));
                    rowgroup_elements=new ArrayList<Integer>();
                    x++;
                }
                else
                {
                    while(x<fdx_index.size()-1&&docIDs.get(y)>=fdx_index.get(x+1).rowgroup_start_id)
                    {
                        x++;
                    }
                }
            }
        }
        if(y!=docIDs.size())
        {
            for(;y<docIDs.size();y++)
            {
                rowgroup_elements.add(docIDs.get(y)-fdx_index.get(x).rowgroup_start_id); //计算这个doc在rowgroup里面的offset
            }
            result.put(x, get_column_sets(x,columns,rowgroup_elements));
        }
        else
        {
            if(rowgroup_elements.size()!=0)
            {
                result.put(x, get_column_sets(x,columns,rowgroup_elements));
            }
        }
        return result;
    }
    /**
     * The result is parallel to columns: entry i holds the page groups for column index
     * columns.get(i), split separately for each column because each column has its own page list.
     */
    public List<List<page_docIDs>> get_column_sets(int rowgroup_no,List<Integer> columns,List<Integer> rowgroup_elements)
    {
        List<List<page_docIDs>> result=new ArrayList<List<page_docIDs>>(columns.size());
        for(int i=0;i<columns.size();i++)
        {
            result.add(get_page_sets(rowgroup_no,columns.get(i),rowgroup_elements));
        }
        return  result;
    }
    /**
     * The same two-pointer walk one level down, matching rowgroup-relative offsets against this
     * column's page start IDs. Example with page starts [0,40] and offsets [5,20,45]: 5 and 20
     * stay in page 0; 45 emits page 0 with [5,20], moves x to 1 and ends the loop; the tail puts
     * 45-40=5 into page 1.
     */
    private List<page_docIDs> get_page_sets(int rowgroup_no,int col_index,List<Integer> rowgroup_elements)
    {
        List<page_fdx_element> pagesIndex = fdx_index.get(rowgroup_no).column_infos.get(col_index);
        List<page_docIDs> pageDocIDs = new ArrayList<page_docIDs>();
        page_docIDs page_elements=new page_docIDs();
        page_elements.docIDs=new ArrayList<Integer>();
        int x=0,y=0;
        for(;x<pagesIndex.size()-1&&y<rowgroup_elements.size();) //从左往右试探。主要是第一个判断，把所有应该归他们的docID检查完
        {
            if(rowgroup_elements.get(y)<pagesIndex.get(x+1).page_start_id)
            {
                page_elements.docIDs.add(rowgroup_elements.get(y)-pagesIndex.get(x).page_start_id); //计算这个doc在page里面的offset
                y++;
            }
            else
            {
                if(page_elements.docIDs.size()!=0)
                {
                    page_elements.page_no=x;
                    pageDocIDs.add(page_elements); //需要重新添加，将page_elements给fork出来
                    // A fresh object is needed because the emitted one is now held by pageDocIDs.
                    page_elements=new page_docIDs();
                    page_elements.docIDs=new ArrayList<Integer>();
                    x++;
                }
                else
                {
                    while(x<pagesIndex.size()-1&&rowgroup_elements.get(y)>=pagesIndex.get(x+1).page_start_id)
                    {
                        x++;
                    }
                }
            }
        }
        // The remaining offsets all belong to the last page reached, which has no upper bound.
        if(y!=rowgroup_elements.size())
        {
            for(;y<rowgroup_elements.size();y++)
            {
                page_elements.docIDs.add(rowgroup_elements.get(y)-pagesIndex.get(x).page_start_id); //计算这个doc在page里面的offset
            }
            page_elements.page_no=x;
            pageDocIDs.add(page_elements);
        }
        else
        {
            if(page_elements.docIDs.size()!=0) //如果有多的没处理，先看看这里面的元素是否存在（还有一种情况就是之前的没清，但在rowgroup >x+1时，确实都已经清空了，所以这里判断元素数量可行
            {
                page_elements.page_no=x;
                pageDocIDs.add(page_elements);
            }
        }
        return  pageDocIDs;
    }

    /**
     * Assembles eight bytes big-endian, with byte 0 the most significant; each mask clears the
     * sign extension a negative byte gets when widened to long.
     */
    private long getLong() throws IOException {
        in.readFully(temp_buffer,0,8);
        return (0xff & (long) temp_buffer[7]) | (0xff00 & ((long) temp_buffer[6]) << 8)
                | (0xff0000 & ((long) temp_buffer[5]) << 16)
                | (0xff000000L & ((long) temp_buffer[4]) << 24)
                | (0xff00000000L & ((long) temp_buffer[3]) << 32)
                | (0xff0000000000L & ((long) temp_buffer[2]) << 40)
                | (0xff000000000000L & ((long) temp_buffer[1]) << 48)
                | (0xff00000000000000L & ((long) temp_buffer[0]) << 56);
    }
    /**
     * Assembles four bytes big-endian, masked the same way so that negative bytes don't spill ones
     * into the higher bits.
     */
    private int getInt() throws IOException {
        in.readFully(temp_buffer,0,4);
        return (0xff & temp_buffer[3]) | (0xff00 & (temp_buffer[2]) << 8)
                | (0xff0000 & (temp_buffer[1]) << 16)
                | (0xff000000 & (temp_buffer[0]) << 24);
    }

}
