/*
 * Opens a Lucene index writer over a directory and also stores beside the index a Parquet message
 * schema built from Hive column definitions. The constructor lets the Lucene writer open the
 * directory first. It then turns each column's type string into an optional Parquet primitive
 * field and writes the schema text to a file named "_.schema" in that directory. A column type
 * outside the supported scalar set aborts construction with an exception, and the writer is not
 * returned.
 */
package cn.ac.quatenor.luquet;

import com.cloudera.impala.catalog.PrimitiveType;
import com.cloudera.impala.catalog.ScalarType;
import com.cloudera.impala.catalog.Type;

import java.util.List;

import org.apache.hadoop.hive.metastore.api.FieldSchema;
import org.apache.lucene.index.IndexWriter;
import org.apache.lucene.index.IndexWriterConfig;
import org.apache.lucene.store.Directory;
import org.apache.lucene.store.IndexOutput;
import org.apache.parquet.schema.MessageType;
import org.apache.parquet.schema.MessageTypeParser;
import org.apache.parquet.schema.Types;

public class LuquetIndexWriter extends IndexWriter {
	
	public LuquetIndexWriter(String tableName, List<FieldSchema> fieldSchemas, Directory indexDirectory, IndexWriterConfig conf) throws Exception {
		// Java requires the super call first, so the schema file is written only after the Lucene
		// writer has opened the directory. A refused schema rolls the writer back, which releases
		// its lock.
		super(indexDirectory, conf);
		
		try {
			dealWithSchema(tableName, fieldSchemas, indexDirectory);
		} catch (Exception e) {
			rollback();
			// Rethrowing the same exception keeps its original message for the caller.
			throw e;
		}
	}
	
	/**
	 * Adds one optional field per column in list order, so the schema's field order matches the
	 * FieldSchema order, and names the root message after the table. An empty list gives a message
	 * with no fields.
	 */
	private void dealWithSchema(String tableName, List<FieldSchema> fieldSchemas,
								Directory indexDirectory) throws Exception{
		Types.MessageTypeBuilder builderType = Types.buildMessage();
		for(int i = 0 ; i < fieldSchemas.size() ; i++){
			String fieldName = fieldSchemas.get(i).getName();
			String fieldType = fieldSchemas.get(i).getType();
			// Only ScalarType results pass the check below; any other Type from parseColumnType is
			// rejected before a field is added.
			Type columnType = Type.parseColumnType(fieldType);

			if (!(columnType instanceof ScalarType)) {
				throw new Exception("column type error : " + "no support for complex data type");
			}
			PrimitiveType primitiveType = columnType.getPrimitiveType();
			// Several widths collapse onto one Parquet type with no logical annotation: TINYINT
			// and SMALLINT become INT32, DATE, DATETIME and TIMESTAMP become INT64, and DECIMAL
			// becomes DOUBLE.
			switch (primitiveType){
				case BOOLEAN:
					builderType = (Types.MessageTypeBuilder) builderType.optional(org.apache.parquet.schema.PrimitiveType.PrimitiveTypeName.BOOLEAN).named(fieldName);
					break;
				case TINYINT: case SMALLINT: case INT:
					builderType = (Types.MessageTypeBuilder) builderType.optional(org.apache.parquet.schema.PrimitiveType.PrimitiveTypeName.INT32).named(fieldName);
					break;
				case BIGINT: case DATE: case DATETIME: case TIMESTAMP:
					builderType = (Types.MessageTypeBuilder) builderType.optional(org.apache.parquet.schema.PrimitiveType.PrimitiveTypeName.INT64).named(fieldName);
					break;
				case FLOAT:
					builderType = (Types.MessageTypeBuilder) builderType.optional(org.apache.parquet.schema.PrimitiveType.PrimitiveTypeName.FLOAT).named(fieldName);
					break;
				case DOUBLE: case DECIMAL:
					builderType = (Types.MessageTypeBuilder) builderType.optional(org.apache.parquet.schema.PrimitiveType.PrimitiveTypeName.DOUBLE).named(fieldName);
					break;
				case STRING: case VARCHAR: case BINARY:
					builderType = (Types.MessageTypeBuilder) builderType.optional(org.apache.parquet.schema.PrimitiveType.PrimitiveTypeName.BINARY).named(fieldName);
					break;
				case CHAR:
					// CHAR keeps its declared length as the fixed byte length, so CHAR(10) becomes
					// a 10-byte FIXED_LEN_BYTE_ARRAY field.
					builderType = (Types.MessageTypeBuilder) builderType.optional(org.apache.parquet.schema.PrimitiveType.PrimitiveTypeName.FIXED_LEN_BYTE_ARRAY).
									length(((ScalarType) columnType).getLength()).named(fieldName);
					break;
				default:
					// A single unsupported column stops the whole schema, and nothing is written
					// to the directory.
					throw new Exception("column type error : " + "no support for primitiveType -> " + primitiveType.toString());
			}
		}
		MessageType messageType = builderType.named(tableName);
		String schema = messageType.toString();
		
		// The file holds the byte length written with writeInt, followed by the schema text bytes.
		// A 120-byte schema text therefore takes 124 bytes. getBytes uses the platform default
		// charset, so whatever reads this file must decode with the same charset.
		IndexOutput indexOutput = indexDirectory.createOutput("_.schema", null);
		byte[] schema_bytes = schema.getBytes();
		indexOutput.writeInt(schema_bytes.length);
		indexOutput.writeBytes(schema_bytes, schema_bytes.length);
		indexOutput.close();
	}
	
	private void dealWithSchema(String schema, Directory indexDirectory) throws Exception{
		IndexOutput indexOutput = indexDirectory.createOutput("_.schema", null);
		byte[] schema_bytes = schema.getBytes();
		indexOutput.writeInt(schema_bytes.length);
		indexOutput.writeBytes(schema_bytes, schema_bytes.length);
		indexOutput.close(); 
		
		MessageTypeParser.parseMessageType(schema);
	}
}
