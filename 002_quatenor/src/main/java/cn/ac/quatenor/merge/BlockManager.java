/*
 * Groups the row groups (blocks) of several Parquet files into batches and hands out their raw
 * bytes for merging. The constructor reads each file's footer and queues every block as a (file,
 * block) tag in file order. Schema and creator string come from the first file. getInputBlocks
 * takes the next batch, sized by compressed bytes against a target. The caller then reads that
 * batch either whole through getOneBlockContent, or column by column through forwardOneColumn
 * until IsColumnEndMerge reports the end. One stream per file is opened on first use and closed
 * once work has moved past that file.
 */
package cn.ac.quatenor.merge;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

import org.apache.hadoop.conf.Configuration;
import org.apache.hadoop.fs.FSDataInputStream;
import org.apache.hadoop.fs.FileStatus;
import org.apache.hadoop.fs.Path;
import org.apache.parquet.column.ColumnDescriptor;
import org.apache.parquet.hadoop.ParquetFileReader;
import org.apache.parquet.hadoop.metadata.BlockMetaData;
import org.apache.parquet.hadoop.metadata.ColumnChunkMetaData;
import org.apache.parquet.hadoop.metadata.ParquetMetadata;
import org.apache.parquet.schema.MessageType;

public class BlockManager {
	/**
	 * Slot i belongs to input file i; null means the file is not open now.
	 */
	private FSDataInputStream[] inputs = null;
	private FileStatus[] statuses = null;
	private List<ParquetMetadata> parquetMetadatas = null;
	/**
	 * blocks.get(f).get(b) is block b of file f, which is what a BlockTag points to.
	 */
	private List<List<BlockMetaData>> blocks = null;
	
	/**
	 * Target batch size in bytes; the constructor always replaces this default with its block_size
	 * argument.
	 */
	private int BLOCK_SIZE = 134217728;
	private Configuration conf = null;
	
	/**
	 * Tags not yet handed out, in file order and then block order.
	 */
	private ArrayDeque<BlockTag> blockTagQueue = null;
	/**
	 * The batch most recently returned by getInputBlocks; every getCurrent* method and
	 * forwardOneColumn work on it.
	 */
	private List<BlockTag> blockToMerge = null;
	private MessageType schema = null;
	private List<ColumnDescriptor> columnDescriptors;
	/**
	 * Next column for forwardOneColumn, ranging from 0 to columnNumber; IsColumnEndMerge sets it
	 * back to 0.
	 */
	private int columnIndex = 0;
	private final int columnNumber;
	private final String createdBy;
	
	public BlockManager(Configuration conf, int block_size, Path... inputPaths) throws IOException{
		this.BLOCK_SIZE = block_size;
		this.conf = conf;
		this.inputs = new FSDataInputStream[inputPaths.length];
		this.statuses = new FileStatus[inputPaths.length];
		for(int i = 0; i < statuses.length ; i++){
			statuses[i] = inputPaths[i].getFileSystem(conf).getFileStatus(inputPaths[i]);
		}
		this.parquetMetadatas = new ArrayList<ParquetMetadata>(inputPaths.length);
		for(int i = 0 ; i < inputPaths.length; i++){
			parquetMetadatas.add(ParquetFileReader.readFooterWithNofilter(conf, statuses[i]));
		}
		int blockCount = 0;
		this.blocks = new ArrayList<List<BlockMetaData>>(parquetMetadatas.size());
		for(int i = 0; i< this.parquetMetadatas.size(); i++){
			List<BlockMetaData> blockMetaDatas = this.parquetMetadatas.get(i).getBlocks();
			blockCount += blockMetaDatas.size();
			blocks.add(blockMetaDatas);
		}
		
		this.blockTagQueue = new ArrayDeque<BlockTag>(blockCount);
		for(int i = 0 ; i< blocks.size() ; i++){
			for(int k=0; k<blocks.get(i).size() ; k++){
				blockTagQueue.add(new BlockTag(i, k));
			}
		}
		// Schema, column list and createdBy come only from the first file, while the per-column
		// methods apply the same column index to blocks of every file.
		this.schema = this.parquetMetadatas.get(0).getFileMetaData().getSchema();
		this.columnDescriptors = this.schema.getColumns();
		this.columnIndex = 0;
		this.columnNumber = columnDescriptors.size();
		
		this.createdBy = this.parquetMetadatas.get(0).getFileMetaData().getCreatedBy();
	}
	
	/**
	 * 注意！关闭前还是需要判断是否有未关闭的流，及时关闭流！
	 * */
	public void close() throws IOException{
		// Closes each open stream from last to first and nulls its slot, so a second close call
		// finds nothing left to close.
		for(int i = inputs.length - 1; i >= 0; i--){
			if(inputs[i] != null){
				inputs[i].close();
				inputs[i] = null;
			}
		}
	}
	
	/**
	 * 获取要合并的块索引,parquet块
	 * */
	public List<BlockTag> getInputBlocks(){
		// Blocks are taken while the running compressed size is below 90% of BLOCK_SIZE, so a
		// batch can overshoot. With BLOCK_SIZE 134217728 the limit is about 120.8 MB; two 100 MB
		// blocks are both taken, since 100 MB is still under the limit, giving 200 MB. A non-empty
		// queue always yields at least one block, and an empty queue yields an empty list.
		int current_block_size = 0;
		this.blockToMerge = new ArrayList<BlockTag>();
		
		while(!blockTagQueue.isEmpty() && (current_block_size < 0.9 * BLOCK_SIZE)){
			BlockTag blockTag = blockTagQueue.peek();
			BlockMetaData blockMetaData = blocks.get(blockTag.fileIndex).get(blockTag.blockIndex);
			current_block_size += blockMetaData.getCompressedSize();
			blockToMerge.add(blockTagQueue.poll());
		}
		return blockToMerge;
	}
	
	public OneBlockContent getOneBlockContent(BlockTag blockTag) throws IOException{
		FSDataInputStream f;
		//注意关闭流逻辑
		if(inputs[blockTag.fileIndex] == null){
			// Opens the file on first use and keeps the stream for later blocks of the same file.
			inputs[blockTag.fileIndex] = statuses[blockTag.fileIndex].getPath().getFileSystem(conf).open(statuses[blockTag.fileIndex].getPath());
		}
		f = inputs[blockTag.fileIndex];
		BlockMetaData blockMetaData = blocks.get(blockTag.fileIndex).get(blockTag.blockIndex);
		// The length is the sum of every column chunk's total size, read as one span starting at
		// the block's first byte.
		int totalSize = 0;
		List<ColumnChunkMetaData> columnChunkMetaDatas = blockMetaData.getColumns();
		for(int i=0 ; i<columnChunkMetaDatas.size() ; i++){
			totalSize += columnChunkMetaDatas.get(i).getTotalSize();
		}
		f.seek(blockMetaData.getStartingPos());
		byte[] result = new byte[totalSize];
		f.readFully(result);
		//关闭当前文件之前仍处于打开状态的输入流
		for(int i = blockTag.fileIndex - 1 ; i >= 0 && inputs[i] != null; i--){
			// The walk goes down from the file just before this one and stops at the first slot
			// that is already null.
			inputs[i].close();
			inputs[i] = null;
		}
		
		OneBlockContent oneBlockContent = new OneBlockContent();
		oneBlockContent.data = result;
		oneBlockContent.blockMetaData = blockMetaData;
		return oneBlockContent;
	}
	
	public boolean IsColumnEndMerge() throws IOException{
		// True once forwardOneColumn has passed the last column. Streams of files before the
		// batch's last block are then closed, and columnIndex returns to 0 for the next batch.
		// This needs a non-empty batch from getInputBlocks.
		boolean end = columnIndex >= columnNumber;
		if(end){
			BlockTag blockTag = blockToMerge.get(blockToMerge.size() - 1);
			for(int i = blockTag.fileIndex - 1 ; i >= 0 && inputs[i] != null ; i--){
				inputs[i].close();
				inputs[i] = null;
			}
			columnIndex = 0;
		}
		return end;
	}
	
	public List<ColumnDescriptor> getColumnDescriptors() {
		return columnDescriptors;
	}

	public MessageType getSchema() {
		return schema;
	}

	public String getCreatedBy() {
		return createdBy;
	}
	
	/**
	 * 获取当前要合并的块的总的KV条数,parquet块要合并的总体KV条数
	 * */
	public long getCurrentRowCount(){
		long rowCount = 0;
		for(int i = 0 ; i < this.blockToMerge.size() ; i++ ){
			BlockTag blockTag = this.blockToMerge.get(i);
			rowCount += this.blocks.get(blockTag.fileIndex).get(blockTag.blockIndex).getRowCount();
		}
		return rowCount;
	}
	
	/**
	 * 获取各个要合并的块的当前列
	 * */
	public List<ColumnChunkMetaData> getCurrentColumnMetas(){
		List<ColumnChunkMetaData> columnChunkMetaDatas = new ArrayList<ColumnChunkMetaData>(blockToMerge.size());
		for(int i = 0; i < this.blockToMerge.size() ; i++){
			BlockTag blockTag = this.blockToMerge.get(i);
			int fileIndex = blockTag.fileIndex;
			int blockIndex = blockTag.blockIndex;
			columnChunkMetaDatas.add(this.blocks.get(fileIndex).get(blockIndex).getColumns().get(columnIndex));
		}
		return columnChunkMetaDatas;
	}
	
	/**
	 * 获取要合并的每个块的KV数
	 * */
	public int[] getCurrentRowCounts(){
		// Entry i matches blockToMerge entry i. For a batch of blocks with 500 and 300 rows this
		// gives {500, 300}, and getCurrentRowCount gives 800.
		int[] rowCounts = new int[blockToMerge.size()];
		for(int i =0 ; i< rowCounts.length ; i++){
			rowCounts[i] = (int)this.blocks.get(this.blockToMerge.get(i).fileIndex).get(this.blockToMerge.get(i).blockIndex).getRowCount();
		}
		return rowCounts;
	}
	
	public int getCurrentColumnIndex(){
		return this.columnIndex;
	}
	
	public ColumnDescriptor getCurrentColumnDescriptor(){
		// Valid only while columnIndex is below columnNumber, that is, before IsColumnEndMerge
		// resets it.
		return this.columnDescriptors.get(columnIndex);
	}
	
	/**
	 * 读取要合并的块的当前列，并前进到下一列
	 * */
	public List<byte[]> forwardOneColumn() throws IOException{
		// Seeks to each batched block's chunk of the current column and reads its full stored
		// size, so entry i holds the chunk bytes for batch entry i. columnIndex advances once per
		// call, not once per block.
		List<byte[]> columnInputs = new ArrayList<byte[]>(this.blockToMerge.size());
		for(int i = 0 ; i < this.blockToMerge.size() ; i++){
			BlockTag blockTag = this.blockToMerge.get(i);
			if(this.inputs[blockTag.fileIndex] == null){
				this.inputs[blockTag.fileIndex] = this.statuses[blockTag.fileIndex].getPath().getFileSystem(conf).open(this.statuses[blockTag.fileIndex].getPath());
			}
			BlockMetaData blockMetaData = this.blocks.get(blockTag.fileIndex).get(blockTag.blockIndex);
			this.inputs[blockTag.fileIndex].seek(blockMetaData.getColumns().get(columnIndex).getStartingPos());
			byte[] columnBytes = new byte[(int) blockMetaData.getColumns().get(columnIndex).getTotalSize()];
			this.inputs[blockTag.fileIndex].readFully(columnBytes);
			columnInputs.add(columnBytes);
		}
		columnIndex++;
		return columnInputs;
	}
	
	/**
	 * fileIndex selects the input file and blockIndex selects a block in that file's footer list.
	 */
	public class BlockTag{
		int fileIndex;
		int blockIndex;
		
		public BlockTag(int fileIndex, int blockIndex){
			this.fileIndex = fileIndex;
			this.blockIndex = blockIndex;
		}
	}
	
	/**
	 * The column offsets in blockMetaData are file positions; subtract
	 * blockMetaData.getStartingPos() from one to index into data.
	 */
	public class OneBlockContent{
		public byte[] data;
		public BlockMetaData blockMetaData;
	}
}
