/*
 * Loads per-file fdx indexes on demand for the blocks being merged, using the same file index as
 * BlockManager. Each fdx path is derived from its fdt path. A reader is built the first time one
 * of its row groups is asked for. Readers for files before the requested one are dropped, which
 * suits requests that move forward through the files, and endFdxIndexes drops the rest.
 */
package cn.ac.quatenor.merge;

import cn.ac.quatenor.fdx.fdx_reader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.hadoop.fs.Path;

public class FdxIndexManager {
	private String[] fdxPaths = null;
	/**
	 * Slot i caches the parsed index of file i; null means it is not loaded or has been released.
	 */
	private FdxIndexReader[] fdxIndexReaders = null;
	
	/**
	 * 参数是fdt文件路径
	 * */
	public FdxIndexManager(Path... fdtPaths) {
		String[] fdxPaths = new String[fdtPaths.length];
		for(int i=0; i<fdtPaths.length; i++){
			// Only the last "fdt" in the whole path string is replaced. For example, "/d/a.fdt"
			// becomes "/d/a.fdx".
			fdxPaths[i] = fdtPaths[i].toString().replaceFirst("(.*)fdt", "$1fdx");
		}
		this.fdxPaths = fdxPaths;
		this.fdxIndexReaders = new FdxIndexReader[fdxPaths.length];
	}

	public fdx_reader.rowgroup_fdx_element getRowgroupFdxElement(int fdxIndex, int rowgroupIndex) throws IOException{
		//释放指定文件之前已加载的索引
		for(int i = fdxIndex - 1 ; i >= 0 && fdxIndexReaders[i] != null ; i--){
			// Dropping the reference frees the parsed lists; the walk stops at the first empty
			// slot below.
			fdxIndexReaders[i] = null;
		}
		if(fdxIndexReaders[fdxIndex] == null){
			fdxIndexReaders[fdxIndex] = new FdxIndexReader(fdxPaths[fdxIndex]);
		}
		// rowgroupIndex is the block's index within its file, so the fdx row groups must follow
		// the footer's block order.
		return fdxIndexReaders[fdxIndex].getFdxInfo().get(rowgroupIndex);
	}
	
	/**
	 * Returns one element per tag, in tag order. The list must not be empty, because
	 * blockTags.get(0) decides where release starts.
	 */
	public List<fdx_reader.rowgroup_fdx_element> getRowgroupFdxElements(List<BlockManager.BlockTag> blockTags) throws IOException{
		List<fdx_reader.rowgroup_fdx_element> rowgroupFdxElements = new ArrayList<fdx_reader.rowgroup_fdx_element>();
		//释放第一个要合并块所在文件之前已加载的索引
		for(int i = blockTags.get(0).fileIndex - 1 ; i >= 0 && fdxIndexReaders[i] != null; i--){
			fdxIndexReaders[i] = null;
		}
		for(int i= 0; i<blockTags.size(); i++){
			int fileIndex = blockTags.get(i).fileIndex;
			int blockIndex = blockTags.get(i).blockIndex;
			if(fdxIndexReaders[fileIndex] == null){
				fdxIndexReaders[fileIndex] = new FdxIndexReader(fdxPaths[fileIndex]);
			}
			rowgroupFdxElements.add(fdxIndexReaders[fileIndex].getFdxInfo().get(blockIndex));
		}
		return rowgroupFdxElements;
	}
	
	public void endFdxIndexes(){
		//释放末尾仍加载着的索引
		for(int i = fdxPaths.length - 1 ; i >= 0 && fdxIndexReaders[i] != null ; i--){
			fdxIndexReaders[i] = null;
		}
	}
}
