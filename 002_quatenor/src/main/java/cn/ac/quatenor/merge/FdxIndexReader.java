/*
 * Parses a whole fdx index file into memory in the constructor and closes it, so getFdxInfo only
 * returns the parsed list. The file starts with a column count. Each row group follows as a start
 * id and a 64-bit position, then one page list per column. Integers are big-endian, and sentinel
 * tags end the row-group list and each page list.
 */
package cn.ac.quatenor.merge;

import cn.ac.quatenor.fdx.fdx_reader;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class FdxIndexReader {
	/**
	 * Number of page lists that follow each row-group header; it is the first value in the file.
	 */
	public int columnNumber;
	private List<fdx_reader.rowgroup_fdx_element> fdx_index;
	private DataInputStream in = null;
	/**
	 * Scratch buffer shared by getInt and getLong; 8 bytes covers the larger read.
	 */
	private byte[] temp_buffer = new byte[8];
	
	public FdxIndexReader(String path) throws IOException {
		File fdx_file = new File(path);
		this.in = new DataInputStream(new FileInputStream(fdx_file));
		try {
			this.columnNumber = this.getInt();
			this.fdx_index = this.rowgroup_indexes_create();
		} finally {
			// The stream is closed whether parsing succeeds or throws, for example when a
			// truncated file makes readFully hit end of input.
			this.in.close();
		}
	}
	
	public List<fdx_reader.rowgroup_fdx_element> getFdxInfo(){
		return this.fdx_index;
	}
	
	// 行组列表以 -1 结束
	private List<fdx_reader.rowgroup_fdx_element> rowgroup_indexes_create() throws IOException{
		int forward_signal;
		// The first int of each record is either the row group's start id or the end tag, so a
		// real start id must never equal the tag.
		forward_signal = getInt();
		List<fdx_reader.rowgroup_fdx_element> rowgroupFdxElements = new ArrayList<fdx_reader.rowgroup_fdx_element>();
		while(forward_signal != fdx_reader.ROWGROUP_END_TAG){
			fdx_reader.rowgroup_fdx_element rowgroupFdxElement = new fdx_reader.rowgroup_fdx_element();
			rowgroupFdxElement.rowgroup_start_id = forward_signal;
			rowgroupFdxElement.rowgroup_position = getLong();
			// One page list per column, in column order, so column_infos.get(c) belongs to column
			// c.
			rowgroupFdxElement.column_infos = new ArrayList<List<fdx_reader.page_fdx_element>>(this.columnNumber);
			for(int i = 0; i < this.columnNumber; i++){
				List<fdx_reader.page_fdx_element> column_infos = this.page_indexes_create();
				rowgroupFdxElement.column_infos.add(column_infos);
			}
			rowgroupFdxElements.add(rowgroupFdxElement);
			forward_signal = getInt();
		}
		return rowgroupFdxElements;
	}
	
	// 页列表以 -2 结束
	private List<fdx_reader.page_fdx_element> page_indexes_create() throws IOException{
		int forward_signal;
		// Each page entry is two ints, the start id and then a 32-bit page offset, unlike the row
		// group's 64-bit position.
		forward_signal = getInt();
		List<fdx_reader.page_fdx_element> pageFdxElements = new ArrayList<fdx_reader.page_fdx_element>();
		while(forward_signal != fdx_reader.COLUMN_END_TAG){
			fdx_reader.page_fdx_element pageFdxElement = new fdx_reader.page_fdx_element();
			pageFdxElement.page_start_id = forward_signal;
			pageFdxElement.page_offset = getInt();
			pageFdxElements.add(pageFdxElement);
			forward_signal = getInt();
		}
		return pageFdxElements;
	}
	
	private long getLong() throws IOException{
		this.in.readFully(this.temp_buffer, 0, 8);
		// Bytes combine most significant first, so 00 00 00 00 00 00 01 02 gives 258. Each byte is
		// masked to 0..255 before shifting so its sign does not spread into higher bits.
		return ((this.temp_buffer[7] & 0xFF) | ((0xFF & (long)this.temp_buffer[6]) << 8)
			  | ((0xFF & (long)this.temp_buffer[5]) << 16) | ((0xFF & (long)this.temp_buffer[4]) << 24)
			  | ((0xFF & (long)this.temp_buffer[3]) << 32) | ((0xFF & (long)this.temp_buffer[2]) << 40)
			  | ((0xFF & (long)this.temp_buffer[1]) << 48) | ((0xFF & (long)this.temp_buffer[0]) << 56));
	}
	
	private int getInt() throws IOException{
		this.in.readFully(this.temp_buffer, 0, 4);
		// Same big-endian order over 4 bytes, so 00 00 01 00 gives 256.
		return ((this.temp_buffer[3] & 0xFF) | ((0xFF & this.temp_buffer[2]) << 8)
			  | ((0xFF & this.temp_buffer[1]) << 16) | ((0xFF & this.temp_buffer[0]) << 24));
	}
}
