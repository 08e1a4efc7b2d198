/*
 * Supplies this codec's stored-fields reader and writer, both backed by a Parquet fdt file and an
 * fdx file. The writer gets only the segment name, while the reader also gets the segment's
 * FieldInfos to match columns to fields.
 */
package cn.ac.quatenor.codec;

import java.io.IOException;

import org.apache.lucene.codecs.StoredFieldsFormat;
import org.apache.lucene.codecs.StoredFieldsReader;
import org.apache.lucene.codecs.StoredFieldsWriter;
import org.apache.lucene.index.FieldInfos;
import org.apache.lucene.index.SegmentInfo;
import org.apache.lucene.store.Directory;
import org.apache.lucene.store.IOContext;

public class MyCustomStoredFieldsFormat extends StoredFieldsFormat {

	public StoredFieldsReader fieldsReader(Directory dir, SegmentInfo si, FieldInfos fi, IOContext context) throws IOException {
		return new MyCustomStoredFieldsReader(dir, si, fi, context);
	}

	public StoredFieldsWriter fieldsWriter(Directory dir, SegmentInfo si, IOContext context) throws IOException {
		return new MyCustomStoredFieldsWriter(dir, si.name, context);
	}

}
