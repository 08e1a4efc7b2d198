/*
 * Builds the index file that fdx_reader parses, writing through a Lucene IndexOutput. Calls must
 * follow the file's order: setColumnNumber stores the output and writes the count. For each
 * rowgroup, set_rowgroup_startID opens fresh per-column page buffers, set_rowgroup_pos,
 * set_page_info and add_page_offset fill them, and flush_rowgroup writes them with -2 after each
 * column. Then writeRowGroupEnd writes the -1 tag, and setMetaInfo writes the length-prefixed
 * metadata string and closes the output.
 */
package cn.ac.quatenor.fdx;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.lucene.store.IndexOutput;
import org.apache.parquet.column.ColumnDescriptor;

public class fdx_writer {
    /**
     * Holds the current rowgroup's start ID and position until flush_rowgroup writes them.
     */
    private class fdx_rowgroup_writer{
        public  int rowgroup_startID;
        public long rowgroup_offset;

        public void setRowgroupStartID(int startID)
        {
            rowgroup_startID = startID;
        }
        public void setRowgroupOffset(long rowgroup_offset)
        {
            this.rowgroup_offset=rowgroup_offset;
        }
    }
    /**
     * A buffered page entry whose page_offset add_page_offset may shift before it is written.
     */
    private class fdx_page_writer{
        public  int page_start_id;
        public int page_offset;
        public  fdx_page_writer(int page_start_id,int page_offset)
        {
            this.page_start_id=page_start_id;
            this.page_offset=page_offset;
        }

    }
    private static final int ROWGROUP_END_TAG = -1;
    private static final int COLUMN_END_TAG=-2;
    /**
     * Stays -1 until setColumnNumber; set_rowgroup_startID and flush_rowgroup loop over this many
     * columns.
     */
    private int columnNumber=-1;
    public fdx_rowgroup_writer current_FdxRowgroupCreator=null;
    private List<List<fdx_page_writer>> current_FdxPagesCreator=null;
    private IndexOutput out=null;
    /**
     * Must come last, because it closes out. The bytes use the platform default charset, matching
     * the reader's decoding.
     */
    public void setMetaInfo(String MetaInfo) throws IOException {
        byte[] meta_content = MetaInfo.getBytes();
        out.writeInt(meta_content.length);
        out.writeBytes(meta_content,0,meta_content.length);
        out.close();
    }
    /**
     * The setMetaInfo string of a Parquet file: createdBy$codec$desc...$blockCount$offsets..., desc
     * being path#TYPE#typeLength#maxRep#maxDef and offsets the #-joined start positions of a block's
     * column chunks.
     */
    public static String metaInfo(String createdBy, String codec, List<ColumnDescriptor> columns, List<long[]> chunkStarts) {
        // getType() yields the PrimitiveTypeName constant name that the reader matches by string,
        // and joining the path with '.' lets the reader's split restore it.
        StringBuilder metaInfo = new StringBuilder(createdBy).append('$').append(codec);
        for (ColumnDescriptor column : columns) {
            metaInfo.append('$').append(String.join(".", column.getPath())).append('#').append(column.getType())
                .append('#').append(column.getTypeLength()).append('#').append(column.getMaxRepetitionLevel())
                .append('#').append(column.getMaxDefinitionLevel());
        }
        metaInfo.append('$').append(chunkStarts.size());
        for (long[] starts : chunkStarts) {
            metaInfo.append('$');
            for (int i = 0; i < starts.length; i++) {
                metaInfo.append(i == 0 ? "" : "#").append(starts[i]);
            }
        }
        return metaInfo.toString();
    }
    /**
     * Needs set_rowgroup_startID, and normally set_rowgroup_pos, to have been called first.
     */
    public long getCurrentRowgroupOffset()
    {
        return current_FdxRowgroupCreator.rowgroup_offset;
    }
    public void setColumnNumber(int columns,IndexOutput io) throws IOException {
        out=io;
        columnNumber = columns;
        out.writeInt(columnNumber);
    }
    /**
     * Replaces the previous rowgroup's buffers, so the prior rowgroup must be flushed before this
     * call.
     */
    public void set_rowgroup_startID(int startID)
    {
        current_FdxRowgroupCreator = new fdx_rowgroup_writer();
        current_FdxRowgroupCreator.setRowgroupStartID(startID);
        current_FdxPagesCreator=new ArrayList<List<fdx_page_writer>>(columnNumber);
        for(int i=0;i<columnNumber;i++)
        {
            current_FdxPagesCreator.add(new ArrayList<fdx_page_writer>());
        }

    }
    /**
     * Writes nothing when no rowgroup was started. Otherwise it writes the start ID, the
     * eight-byte position, then for each column its (start, offset) int pairs and a -2 tag, which
     * is the layout rowgroup_indexes_create and page_indexes_create read back.
     */
    public void flush_rowgroup() throws IOException {
        if(current_FdxRowgroupCreator!=null)
        {
            out.writeInt(current_FdxRowgroupCreator.rowgroup_startID);
            out.writeLong(current_FdxRowgroupCreator.rowgroup_offset);
            for(int k=0;k<columnNumber;k++)
            {
                List<fdx_page_writer> column_pages = current_FdxPagesCreator.get(k);
                for(int m=0;m<column_pages.size();m++)
                {
                    out.writeInt(column_pages.get(m).page_start_id);
                    out.writeInt(column_pages.get(m).page_offset);
                }
                out.writeInt(COLUMN_END_TAG);
            }
            out.flush();
        }
    }
    public void set_rowgroup_pos(long rowgroup_pos)
    {
        current_FdxRowgroupCreator.setRowgroupOffset(rowgroup_pos);
    }
    public void writeRowGroupEnd() throws IOException {
        out.writeInt(ROWGROUP_END_TAG);
    }
    /**
     * Shifts every page already recorded for the column by the same amount: offsets 0 and 50
     * shifted by 10 become 10 and 60; pages added later are not shifted.
     */
    public void add_page_offset(int offset,int columnIndex)
    {
        List<fdx_page_writer> elements = current_FdxPagesCreator.get(columnIndex);
        for(int i=0;i<elements.size();i++)
        {
            elements.get(i).page_offset+=offset;
        }
    }
    /**
     * Both values are cast to int to fit the four-byte fields that flush_rowgroup writes.
     */
    public void set_page_info(long startID,long offset,int columnIndex) {
        current_FdxPagesCreator.get(columnIndex).add(new fdx_page_writer((int)startID,(int)offset));
    }
}
