/*
 * Writes a segment's stored fields as rows of a Parquet file (the fdt file), using a schema read
 * from a _.schema file in the index directory, and hands an fdx output from the Directory to the
 * Parquet writer. The constructor loads the schema. startDocument opens the files on the first
 * document and starts a new row, writeField appends each field by its Parquet type, and
 * finishDocument writes the row. merge instead combines the merged segments' fdt files through
 * MergeManager. abort closes and deletes the files, and close closes the Parquet writer.
 */
package cn.ac.quatenor.codec;

import cn.ac.quatenor.merge.MergeManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.hadoop.conf.Configuration;
import org.apache.hadoop.fs.Path;
import org.apache.lucene.codecs.StoredFieldsWriter;
import org.apache.lucene.index.FieldInfo;
import org.apache.lucene.index.FieldInfos;
import org.apache.lucene.index.IndexFileNames;
import org.apache.lucene.index.IndexableField;
import org.apache.lucene.index.MergeState;
import org.apache.lucene.index.SegmentReader;
import org.apache.lucene.store.Directory;
import org.apache.lucene.store.IOContext;
import org.apache.lucene.store.IndexOutput;
import org.apache.lucene.util.IOUtils;
import org.apache.parquet.column.ParquetProperties;
import org.apache.parquet.example.data.Group;
import org.apache.parquet.example.data.simple.SimpleGroupFactory;
import org.apache.parquet.hadoop.ParquetFileWriter;
import org.apache.parquet.hadoop.ParquetWriter;
import org.apache.parquet.hadoop.example.GroupWriteSupport;
import org.apache.parquet.hadoop.metadata.CompressionCodecName;
import org.apache.parquet.schema.MessageType;
import org.apache.parquet.schema.MessageTypeParser;
import org.apache.parquet.schema.PrimitiveType;

public class MyCustomStoredFieldsWriter extends StoredFieldsWriter {

	private final Directory dir;
	private final String segment;
	private String fdtFileName;
	private String fdxFileName;
	private ParquetWriter<Group> fdtWriter;
	private IndexOutput fdxWriter;

	/**
	 * Becomes true once the files for this segment are open, so only the first startDocument opens
	 * them.
	 */
	private boolean getFirstDoc = false;
	private IOContext context = null;

	// parquet
	private MessageType schema = null;
	private SimpleGroupFactory f;
	/**
	 * Holds the row for the current document; startDocument replaces it and finishDocument writes
	 * it.
	 */
	private Group currentGroup;

	public MyCustomStoredFieldsWriter(Directory directory, String segment, IOContext context) throws IOException {
		this.dir = directory;
		this.segment = segment;
		this.context = context;

		String indexdir = directory.toString();
		int end = indexdir.indexOf(" lockFactory=");
		indexdir = end >= 0 ? indexdir.substring(0, end) : indexdir.split(" ")[0];
		int begin = indexdir.indexOf('@');
		// The path is parsed as in the other methods but without a trailing slash, because
		// readSchema adds its own separator.
		indexdir = indexdir.substring(begin + 1);

		/* read schema */
		String schema = readSchema(indexdir);
		// The schema text must be in Parquet message-type syntax, and every stored field name must
		// match a schema field, because writeField looks up types by name.
		this.schema = MessageTypeParser.parseMessageType(schema);
		f = new SimpleGroupFactory(this.schema);
	}

	public void abort() {
		try {
			close();
		} catch (Throwable ignored) {
			// Files are deleted whether or not close() throws.
		}
		// The fdt file is named relative to the Directory here, matching the empty file created
		// through the Directory in startDocument and merge.
		IOUtils.deleteFilesIgnoringExceptions(dir, IndexFileNames.segmentFileName(segment, "", "fdt"), fdxFileName);
	}

	public void close() throws IOException {
		try {
			if (fdtWriter != null) {
				fdtWriter.close();
			}
		} finally {
			fdtWriter = null;
		}
	}

	/**
	 * Called before {@link #close()}, passing in the number of documents
	 * that were written. Nothing to do here.
	 */
	@Override
	public void finish(FieldInfos fis, int numDocs) throws IOException {
	}

	@Override
	public int merge(MergeState mergeState) throws IOException {
		String indexdir = dir.toString();
		int end = indexdir.indexOf(" lockFactory=");
		indexdir = end >= 0 ? indexdir.substring(0, end) : indexdir.split(" ")[0];
		int begin = indexdir.indexOf('@');
		indexdir = indexdir.substring(begin + 1) + "/";

		// Each segment reader contributes its own fdt file from the same index directory
		// as a merge input.
		Path inputPaths[] = new Path[mergeState.readers.size()];
		for (int i = 0; i < inputPaths.length; i++) {
			String segmentName = ((SegmentReader) mergeState.readers.get(i)).getSegmentName();
			inputPaths[i] = new Path(indexdir + IndexFileNames.segmentFileName(segmentName, "", "fdt"));
		}

		// The output fdt is an absolute path for Hadoop, while the fdx name stays relative,
		// because the Directory creates that file.
		fdtFileName = indexdir + IndexFileNames.segmentFileName(segment, "", "fdt");
		fdxFileName = IndexFileNames.segmentFileName(segment, "", "fdx");
		fdxWriter = dir.createOutput(fdxFileName, context);
		// Creating and closing an empty fdt file through the Directory makes the file name exist
		// there before MergeManager writes the data to the same path from outside it.
		IndexOutput emptyFdt = dir.createOutput(IndexFileNames.segmentFileName(segment, "", "fdt"), context);
		emptyFdt.close();

		// 128 * 1024 * 1024 = 134217728 bytes, the same value as the Parquet block size in
		// startDocument, passed with the output path, the input paths and the fdx output.
		MergeManager mergeManager = new MergeManager(128 * 1024 * 1024, new Path(fdtFileName), inputPaths, fdxWriter);
		try {
			// Merge failures are rethrown as I/O errors.
			mergeManager.merge();
		} catch (IOException e) {
			throw e;
		} catch (Exception e) {
			throw new IOException(e);
		}

		// The returned count comes from the segment info Lucene prepared for the merge, not from
		// counting merged rows.
		return mergeState.segmentInfo.getDocCount();
	}

	/**
	 * Called before writing the stored fields of the document. {@link #writeField(FieldInfo, IndexableField)} will be
	 * called <code>numStoredFields</code> times. Note that this is called even if the document has no stored fields.
	 */
	@Override
	public void startDocument(int numStoredFields) throws IOException {

		// Only the first call opens files; after a success getFirstDoc stays true for the rest of
		// this writer.
		if (!getFirstDoc) {
			boolean success = false;

			String indexdir = dir.toString();
			int end = indexdir.indexOf(" lockFactory=");
			indexdir = end >= 0 ? indexdir.substring(0, end) : indexdir.split(" ")[0];
			int begin = indexdir.indexOf('@');
			indexdir = indexdir.substring(begin + 1) + "/";

			try {
				fdtFileName = indexdir + IndexFileNames.segmentFileName(segment, "", "fdt");
				fdxFileName = IndexFileNames.segmentFileName(segment, "", "fdx");
				fdxWriter = dir.createOutput(fdxFileName, context);
				IndexOutput emptyFdt = dir.createOutput(IndexFileNames.segmentFileName(segment, "", "fdt"), context);
				emptyFdt.close();

				Configuration conf = new Configuration();
				GroupWriteSupport.setSchema(this.schema, conf);

				/* fill parquet writer's params */
				int blockSize = 128 * 1024 * 1024;
				int pageSize = 32 * 1024;
				int dictionaryPageSize = pageSize;
				boolean enableDictionary = true;
				boolean validating = false;
				ParquetProperties.WriterVersion writerVersion = ParquetProperties.WriterVersion.PARQUET_2_0;
				// Overwrites the empty file at the same path with Snappy-compressed,
				// dictionary-encoded Parquet 2.0 data in 128 MiB blocks and 32 KiB pages; the
				// trailing 0 and the fdx output are passed to this writer's extended constructor.
				fdtWriter = new ParquetWriter<Group>(new Path(fdtFileName),
						ParquetFileWriter.Mode.OVERWRITE, new GroupWriteSupport(),
						CompressionCodecName.SNAPPY, blockSize, pageSize, dictionaryPageSize,
						enableDictionary, validating, writerVersion, conf, 0, fdxWriter);
				success = true;
			} finally {
				// On failure abort closes and deletes what was created and the exception
				// propagates, so getFirstDoc stays false and the next startDocument tries again.
				if (!success) {
					abort();
				}
			}
			getFirstDoc = success;
		}
		currentGroup = f.newGroup();
	}

	/**
	 * Writes a single stored field.
	 */
	@Override
	public void writeField(FieldInfo info, IndexableField field) throws IOException {
		// append the corresponding data type to the group
		PrimitiveType.PrimitiveTypeName primitiveTypeName = schema.getType(info.name).asPrimitiveType().getPrimitiveTypeName();
		// The type comes from the schema field named like the Lucene field. Numeric columns need a
		// numericValue. BOOLEAN parses the string, so "TRUE" gives true and "yes" gives false.
		// Binary, fixed-length and any other type take the string value.
		switch (primitiveTypeName) {
		case INT32:
			currentGroup.append(info.name, field.numericValue().intValue());
			break;
		case INT64:
			currentGroup.append(info.name, field.numericValue().longValue());
			break;
		case BOOLEAN:
			currentGroup.append(info.name, Boolean.valueOf(field.stringValue()).booleanValue());
			break;
		case FLOAT:
			currentGroup.append(info.name, field.numericValue().floatValue());
			break;
		case DOUBLE:
			currentGroup.append(info.name, field.numericValue().doubleValue());
			break;
		case BINARY:
		case FIXED_LEN_BYTE_ARRAY:
			currentGroup.append(info.name, field.stringValue());
			break;
		default:
			currentGroup.append(info.name, field.stringValue());
			break;
		}
	}

	/**
	 * Called after a document's fields have been written, before incrementing to the next document.
	 */
	@Override
	public void finishDocument() throws IOException {
		// Writes one Parquet row per document; a document with no stored fields writes an empty
		// group.
		fdtWriter.write(currentGroup);
	}

	// schema file: 4-byte big-endian length followed by the schema text
	private String readSchema(String indexDir) throws IOException {
		InputStream in = new FileInputStream(new File(indexDir + "/_.schema"));
		byte[] bytes = new byte[4];
		in.read(bytes);
		// Each shifted byte is masked to drop sign extension before the bytes are combined; the
		// bytes 00 00 01 2C give 0x12C = 300, so 300 schema bytes follow.
		int strLen = 0xff & bytes[3] | 0xff00 & bytes[2] << 8 | 0xff0000 & bytes[1] << 16 | 0xff000000 & bytes[0] << 24;
		byte[] schema_bytes = new byte[strLen];
		in.read(schema_bytes);
		in.close();
		return new String(schema_bytes);
	}

}
