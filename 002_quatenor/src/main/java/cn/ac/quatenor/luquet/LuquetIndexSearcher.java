/*
 * Extends Lucene's IndexSearcher to fetch stored column data for global document IDs, segment by
 * segment. reopen loads per-segment info, gives each segment an fdx_Utils over its fdt and fdx
 * files, and takes the column count from the first segment. docs splits a sorted ID list by
 * segment start IDs, turns each part into segment-local IDs and appends each segment's per-field
 * byte arrays to shared result lists. close releases every fdx_Utils.
 */
package cn.ac.quatenor.luquet;

import cn.ac.quatenor.codec.ParquetBatchInit;
import cn.ac.quatenor.parquet.read.page.fdx_Utils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.apache.hadoop.conf.Configuration;
import org.apache.hadoop.fs.Path;
import org.apache.lucene.index.IndexFileNames;
import org.apache.lucene.index.IndexReader;
import org.apache.lucene.search.IndexSearcher;
import org.apache.lucene.store.Directory;
import org.apache.parquet.VersionParser;

public class LuquetIndexSearcher extends IndexSearcher {

	public LuquetIndexSearcher(IndexReader r) {
		super(r);
	}

	/**
	 * Null until reopen; the ID-splitting walks assume startID ascends along this list.
	 */
	private List<ParquetBatchInit.FdtInfo> fdtInfos = null;
	private int columnNumber = 0;

	/**
	 * Must run before docs. The index path is taken from directory.toString(): the text before
	 * " lockFactory=" (or else the first space), then after the '@'. The column count comes from
	 * the first segment, so at least one segment is needed.
	 */
	public void reopen(Directory directory) throws IOException, VersionParser.VersionParseException {
		fdtInfos = ParquetBatchInit.reopen(directory);
		for (int i = 0; i < fdtInfos.size(); i++) {
			String indexdir = directory.toString();
			int end = indexdir.indexOf(" lockFactory=");
			indexdir = end >= 0 ? indexdir.substring(0, end) : indexdir.split(" ")[0];
			int begin = indexdir.indexOf('@');
			indexdir = indexdir.substring(begin + 1) + "/";
			// For a segment named _0 these give <dir>/_0.fdt and <dir>/_0.fdx.
			String fdtFileName = indexdir + IndexFileNames.segmentFileName(fdtInfos.get(i).segment, "", "fdt");
			String fdxFileName = indexdir + IndexFileNames.segmentFileName(fdtInfos.get(i).segment, "", "fdx");
			fdx_Utils fdxUtils = new fdx_Utils(new Configuration(), new Path(fdtFileName), fdxFileName);
			fdtInfos.get(i).fdxUtils = fdxUtils;
		}
		// All segments are treated as having this many columns.
		columnNumber = fdtInfos.get(0).fdxUtils.getColumnCount();
	}

	/**
	 * Splits the IDs across segments like docs, but groups the local IDs by segment order and asks
	 * each segment's fdx_Utils for coarse rowgroup groups. With segments starting at 0 and 100,
	 * global ID 150 becomes local ID 50 in segment 1.
	 */
	private TreeMap<Integer, TreeMap<Integer, List<Integer>>> get_rowgroup_sets(List<Integer> docIDs) {
		TreeMap<Integer, TreeMap<Integer, List<Integer>>> result = new TreeMap<Integer, TreeMap<Integer, List<Integer>>>();
		int x = 0;
		int y = 0;
		List<Integer> segDocIDs = new ArrayList<Integer>();
		while (x < fdtInfos.size() - 1 && y < docIDs.size()) {
			if (docIDs.get(y) < fdtInfos.get(x + 1).startID) {
				segDocIDs.add(docIDs.get(y) - fdtInfos.get(x).startID);
				y++;
			} else {
				if (segDocIDs.size() != 0) {
					result.put(x, get_inner_rowgroup_sets(fdtInfos.get(x).fdxUtils, segDocIDs));
					segDocIDs = new ArrayList<Integer>();
					x++;
				} else {
					while (x < fdtInfos.size() - 1 && docIDs.get(y) >= fdtInfos.get(x + 1).startID)
						x++;
				}
			}
		}

		if (y != docIDs.size()) {
			for (; y < docIDs.size(); y++) {
				segDocIDs.add(docIDs.get(y) - fdtInfos.get(x).startID);
			}
			result.put(x, get_inner_rowgroup_sets(fdtInfos.get(x).fdxUtils, segDocIDs));
		} else
		// y==docIDs.size()
		{
			if (segDocIDs.size() != 0) {
				result.put(x, get_inner_rowgroup_sets(fdtInfos.get(x).fdxUtils, segDocIDs));
			}
		}
		return result;
	}

	private TreeMap<Integer, List<Integer>> get_inner_rowgroup_sets(fdx_Utils fdx_util, List<Integer> docIDs) {
		return fdx_util.get_coarse_rowgroup_sets(docIDs);
	}

	/**
	 * Reads from one rowgroup of one segment, passing the rowgroup order and local IDs to
	 * getRowgroupData unchanged.
	 */
	private List<List<byte[]>> docs(int segmentOrder, int rowgroupOrder, List<Integer> docIDs, List<Integer> fields,
			int[] recordLength) throws IOException {
		return fdtInfos.get(segmentOrder).fdxUtils.getRowgroupData(rowgroupOrder, docIDs, fields, recordLength);
	}

	/**
	 * docIDs must be sorted ascending. A null fields means every column from 0 to columnNumber-1;
	 * the result has one list per selected field, in field order, and recordLength goes to each
	 * getData call.
	 */
	public List<List<byte[]>> docs(List<Integer> docIDs, List<Integer> fields, int[] recordLength) throws IOException {
		List<List<byte[]>> result = null;
		List<Integer> selected_fields = null;
		if (fields == null) {
			selected_fields = new ArrayList<Integer>();
			for (int i = 0; i < columnNumber; i++) {
				selected_fields.add(i);
			}
			result = new ArrayList<List<byte[]>>(columnNumber);
		} else {
			selected_fields = fields;
			result = new ArrayList<List<byte[]>>(selected_fields.size());
		}

		for (int x = 0; x < selected_fields.size(); x++) {
			result.add(new ArrayList<byte[]>());
		}

		int x = 0;
		int y = 0;
		List<Integer> partDocIDs = new ArrayList<Integer>();
		// x is the segment and y the next ID; an ID belongs to x until it reaches segment x+1's
		// startID and is stored minus segment x's startID.
		while (x < fdtInfos.size() - 1 && y < docIDs.size()) {
			if (docIDs.get(y) < fdtInfos.get(x + 1).startID) {
				partDocIDs.add(docIDs.get(y) - fdtInfos.get(x).startID);
				y++;
			} else {
				if (partDocIDs.size() != 0) {
					List<List<byte[]>> partResult = fdtInfos.get(x).fdxUtils.getData(partDocIDs, selected_fields,
							recordLength);
					partDocIDs = new ArrayList<Integer>();
					// Segment list z is appended to result list z, so each field's bytes come
					// segment after segment.
					for (int z = 0; z < partResult.size(); z++) {
						result.get(z).addAll(partResult.get(z));
					}
					x++;
				} else {
					// Skips segments that hold none of the IDs.
					while (x < fdtInfos.size() - 1 && docIDs.get(y) >= fdtInfos.get(x + 1).startID)
						x++;
				}
			}
		}

		// The loop only exits with IDs left once x is the last segment, so the remaining IDs are
		// read from it.
		if (y != docIDs.size()) {
			for (; y < docIDs.size(); y++) {
				partDocIDs.add(docIDs.get(y) - fdtInfos.get(x).startID);
			}
			List<List<byte[]>> partResult = fdtInfos.get(x).fdxUtils.getData(partDocIDs, selected_fields, recordLength);
			for (int z = 0; z < partResult.size(); z++) {
				result.get(z).addAll(partResult.get(z));
			}
		} else
		// y==docIDs.size()
		{
			if (partDocIDs.size() != 0) {
				List<List<byte[]>> partResult = fdtInfos.get(x).fdxUtils.getData(partDocIDs, selected_fields, recordLength);
				for (int z = 0; z < partResult.size(); z++) {
					result.get(z).addAll(partResult.get(z));
				}
			}
		}

		return result;
	}

	/**
	 * Nothing to close when reopen never ran.
	 */
	public void close() throws IOException {
		if (fdtInfos == null)
			return;
		for (int i = 0; i < fdtInfos.size(); i++) {
			fdtInfos.get(i).fdxUtils.close();
		}
	}

}
