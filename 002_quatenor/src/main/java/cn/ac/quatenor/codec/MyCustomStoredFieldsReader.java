/*
 * Reads stored fields back from a segment's Parquet fdt file, located through its fdx file, and
 * reports them to Lucene's visitor. The constructor derives both paths from the directory's string
 * form, opens an fdx_Utils on them and caches its column names. visitDocument picks the columns
 * the visitor asks for, fetches that one document's row and reports each non-null value as a
 * string field. clone shares the fdx_Utils and column list, and close releases it.
 */
package cn.ac.quatenor.codec;

import cn.ac.quatenor.parquet.read.page.fdx_Utils;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.hadoop.conf.Configuration;
import org.apache.hadoop.fs.Path;
import org.apache.lucene.codecs.StoredFieldsReader;
import org.apache.lucene.index.FieldInfo;
import org.apache.lucene.index.FieldInfos;
import org.apache.lucene.index.IndexFileNames;
import org.apache.lucene.index.SegmentInfo;
import org.apache.lucene.index.StoredFieldVisitor;
import org.apache.lucene.store.Directory;
import org.apache.lucene.store.IOContext;
import org.apache.parquet.VersionParser;

public class MyCustomStoredFieldsReader extends StoredFieldsReader implements Cloneable, Closeable {

	private FieldInfos fieldInfos;
	private String fdtFileName;
	private String fdxFileName;
	private fdx_Utils fdxUtils;
	private Directory directory;
	private SegmentInfo si;
	private IOContext context;
	/**
	 * The first element of each entry is the column name, looked up in the segment's FieldInfos by
	 * name.
	 */
	private List<String[]> columnNames;

	public MyCustomStoredFieldsReader(Directory directory, SegmentInfo si, FieldInfos fi, IOContext context) throws IOException {
		final String segment = si.name;
		this.fieldInfos = fi;
		this.directory = directory;
		this.si = si;
		this.context = context;
		String indexdir = this.directory.toString();
		// The directory path is parsed from toString(): take the text before " lockFactory=" (or,
		// without it, the first space-separated token), then the text after '@'. For example,
		// "FSDirectory@/data/idx lockFactory=x" gives "/data/idx/". Without an '@', the whole
		// token is used.
		int end = indexdir.indexOf(" lockFactory=");
		indexdir = end >= 0 ? indexdir.substring(0, end) : indexdir.split(" ")[0];
		int begin = indexdir.indexOf('@');
		indexdir = indexdir.substring(begin + 1) + "/";
		fdtFileName = indexdir + IndexFileNames.segmentFileName(segment, "", "fdt");
		fdxFileName = indexdir + IndexFileNames.segmentFileName(segment, "", "fdx");
		// A VersionParseException is rethrown as an IOException.
		try {
			// Both paths are absolute file paths built from the directory text, not names resolved
			// through the Lucene Directory; the fdt path goes in as a Hadoop Path and the fdx path
			// as a plain string.
			fdxUtils = new fdx_Utils(new Configuration(), new Path(fdtFileName), fdxFileName);
			columnNames = fdxUtils.getColumnNames();
		} catch (VersionParser.VersionParseException e) {
			throw new IOException(e);
		}
	}

	@Override
	public void close() throws IOException {
		if (fdxUtils != null)
			fdxUtils.close();
		// Clearing the field makes a second close do nothing.
		fdxUtils = null;
	}

	public MyCustomStoredFieldsReader clone() {
		// The clone reuses the same fdx_Utils object and column list instead of reopening the
		// files, so it needs no Directory and does no I/O.
		return new MyCustomStoredFieldsReader(fieldInfos, fdxUtils, fdtFileName, fdxFileName, columnNames);
	}

	@Override
	public void visitDocument(int n, StoredFieldVisitor visitor) throws IOException {
		List<Integer> docID = new ArrayList<Integer>();
		docID.add(n);
		List<Integer> columns = new ArrayList<Integer>();
		// Columns are checked in the order fdx_Utils lists them. NO leaves a column out, and the
		// first STOP ends the scan, so no later column is requested.
		for (int i = 0; i < columnNames.size(); i++) {
			String columnName = columnNames.get(i)[0];
			if (visitor.needsField(fieldInfos.fieldInfo(columnName)) == StoredFieldVisitor.Status.YES) {
				columns.add(i);
			} else if (visitor.needsField(fieldInfos.fieldInfo(columnName)) == StoredFieldVisitor.Status.STOP) {
				break;
			}
		}
		int[] recordLength = new int[1];
		// The result holds one list per requested column, in the order of columns, each with a
		// single entry for the one requested document.
		List<List<byte[]>> result = fdxUtils.getData(docID, columns, recordLength);
		for (int i = 0; i < columns.size(); i++) {
			final FieldInfo fieldInfo = fieldInfos.fieldInfo(columnNames.get(columns.get(i))[0]);
			// A null entry means the document has no value in that column, and nothing is
			// reported. Other bytes become a String in the platform default charset and always go
			// out as a string field, whatever the column type.
			if (result.get(i).get(0) != null) {
				readField(visitor, fieldInfo, new String(result.get(i).get(0)));
			}
		}
	}

	private void skipField() {
	}

	private void readField(StoredFieldVisitor visitor, FieldInfo fieldInfo, String value) throws IOException {
		visitor.stringField(fieldInfo, value);
	}

	// return the clone in clone()
	private MyCustomStoredFieldsReader(FieldInfos fieldInfos, fdx_Utils fdxUtils, String fdtName, String fdxName, List<String[]> columnNames) {
		super();
		this.fieldInfos = fieldInfos;
		this.fdxUtils = fdxUtils;
		this.fdtFileName = fdtName;
		this.fdxFileName = fdxName;
		this.columnNames = columnNames;
	}

}
