/*
 * Builds a two-segment index once for the class and checks each layer of the Luquet codec. It
 * looks at the schema file and each segment's Parquet fdt with its fdx index. It then reads stored
 * fields through DirectoryReader.document and columns through LuquetIndexSearcher.docs across
 * segments, and uses FdtTypeFactory and UtilContainer on one segment. row(n) recomputes every
 * expected value, so any id can be checked without keeping the written data. The static reader is
 * shared by all tests and closed after the class.
 */
package cn.ac.quatenor.luquet;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import cn.ac.quatenor.codec.UtilContainer;
import cn.ac.quatenor.fdx.fdx_reader;
import cn.ac.quatenor.parquet.read.page.BlockReader;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.hadoop.conf.Configuration;
import org.apache.hadoop.fs.Path;
import org.apache.hadoop.hive.metastore.api.FieldSchema;
import org.apache.lucene.document.Document;
import org.apache.lucene.document.DoubleField;
import org.apache.lucene.document.Field;
import org.apache.lucene.document.FloatField;
import org.apache.lucene.document.IntField;
import org.apache.lucene.document.LongField;
import org.apache.lucene.document.StringField;
import org.apache.lucene.index.DirectoryReader;
import org.apache.lucene.index.IndexNotFoundException;
import org.apache.lucene.index.IndexWriter;
import org.apache.lucene.index.IndexWriterConfig;
import org.apache.lucene.store.Directory;
import org.apache.lucene.store.FSDirectory;
import org.apache.lucene.store.IndexInput;
import org.apache.lucene.store.IOContext;
import org.apache.lucene.store.RAMDirectory;
import org.apache.lucene.util.Version;
import org.apache.parquet.column.Encoding;
import org.apache.parquet.hadoop.metadata.ColumnChunkMetaData;
import org.apache.parquet.hadoop.metadata.ParquetMetadata;
import org.apache.parquet.schema.MessageType;
import org.apache.parquet.schema.MessageTypeParser;
import org.apache.parquet.schema.PrimitiveType.PrimitiveTypeName;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * A table of two segments (5000 and 300 rows) indexed through LuquetIndexWriter with the codec:
 * distinct longs, doubles and strings leave dictionary encoding and split into several pages,
 * ratio and code keep their dictionary, every 7th row lacks its name.
 */
public class LuquetIndexTest {

	@ClassRule
	public static TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Rows 0 to FIRST - 1 go to segment _0 and the 300 others to _1, where they count from 0
	 * again.
	 */
	static final int FIRST = 5000, ROWS = 5300;
	static File folder;
	static Directory dir;
	static DirectoryReader reader;

	/**
	 * The seven base columns come first, in the order row(n) and the column indexes use; extra
	 * types are appended as x0, x1 and so on.
	 */
	static List<FieldSchema> table(String... extra) {
		List<FieldSchema> fields = new ArrayList<FieldSchema>(Arrays.asList(new FieldSchema("id", "int", null),
				new FieldSchema("num", "bigint", null), new FieldSchema("price", "double", null),
				new FieldSchema("ratio", "float", null), new FieldSchema("name", "string", null),
				new FieldSchema("flag", "boolean", null), new FieldSchema("code", "char(4)", null)));
		for (int i = 0; i < extra.length; i++)
			fields.add(new FieldSchema("x" + i, extra[i], null));
		return fields;
	}

	/** Row n's stored values as text, in schema order; null where the row has none. */
	static String[] row(int n) {
		// row(3) gives "3", "3000009", "1.5", "0.75", null, "true", "c003". ratio takes 10 values
		// and code 100, while id, num, price and name differ on every row.
		return new String[] { "" + n, "" + n * 1000003L, "" + n * 0.5, "" + (n % 10) / 4f,
				n % 7 == 3 ? null : "name-" + n + "-abcdefgh", "" + (n % 3 == 0), String.format("c%03d", n % 100) };
	}

	/**
	 * No analyzer; every field added is numeric or a StringField.
	 */
	static IndexWriterConfig config() {
		return FdtTypeFactory.LuquetInfoInit(new IndexWriterConfig(Version.LUCENE_42, null));
	}

	@BeforeClass
	public static void index() throws Exception {
		folder = tmp.newFolder("index");
		dir = FSDirectory.open(folder);
		LuquetIndexWriter writer = new LuquetIndexWriter("t", table(), dir, config());
		for (int n = 0; n < ROWS; n++) {
			String[] v = row(n);
			Document doc = new Document();
			doc.add(new IntField("id", n, Field.Store.YES));
			doc.add(new LongField("num", n * 1000003L, Field.Store.YES));
			doc.add(new DoubleField("price", n * 0.5, Field.Store.YES));
			doc.add(new FloatField("ratio", (n % 10) / 4f, Field.Store.YES));
			// Rows with n % 7 == 3 get no name field at all, so the stored value is absent rather
			// than empty.
			if (v[4] != null)
				doc.add(new StringField("name", v[4], Field.Store.YES));
			doc.add(new StringField("flag", v[5], Field.Store.YES));
			doc.add(new StringField("code", v[6], Field.Store.YES));
			writer.addDocument(doc);
			// Committing after row FIRST - 1 closes the first segment; close commits the remaining
			// 300 rows as the second.
			if (n == FIRST - 1)
				writer.commit();
		}
		writer.close();
		reader = DirectoryReader.open(dir);
	}

	@AfterClass
	public static void close() throws Exception {
		reader.close();
		dir.close();
	}

	@Test
	public void indexWritesSchemaAndAParquetFdtWithFdxPerSegment() throws Exception {
		assertTrue(new File(folder, "_.schema").exists());
		assertEquals(2, reader.leaves().size());
		// The fdt is read as a plain Parquet file, and all FIRST rows sit in its single row group.
		ParquetMetadata footer = new BlockReader(new Configuration(), new Path(folder + "/_0.fdt")).getParquetMetadata();
		assertEquals(FIRST, footer.getBlocks().get(0).getRowCount());
		Set<String> dictionary = new HashSet<String>();
		for (ColumnChunkMetaData column : footer.getBlocks().get(0).getColumns())
			if (column.getEncodings().contains(Encoding.RLE_DICTIONARY))
				dictionary.add(column.getPath().toDotString());
		// Only the two low-cardinality columns keep RLE_DICTIONARY.
		assertEquals(new HashSet<String>(Arrays.asList("ratio", "code")), dictionary);
		fdx_reader fdx = new fdx_reader(folder + "/_0.fdx");
		// Seven columns and, for the one row group, one index entry.
		assertEquals(7, fdx.columnNumber);
		assertEquals(1, fdx.fdx_index.size());
		assertTrue(fdx.fdx_index.get(0).column_infos.get(4).size() > 2); // name: several pages
		// The 300 ids of _1 fit in a single page of column 0.
		assertEquals(new fdx_reader(folder + "/_1.fdx").fdx_index.get(0).column_infos.get(0).size(), 1);
	}

	@Test
	public void schemaMapsHiveTypesAndRefusesComplexOnesAndMissingSchema() throws Exception {
		RAMDirectory ram = new RAMDirectory();
		new LuquetIndexWriter("t", table("tinyint", "timestamp", "decimal(10,2)", "varchar(9)"), ram, config()).close();
		IndexInput in = ram.openInput("_.schema", IOContext.READ);
		// The schema file holds a 4-byte length followed by the schema text that MessageTypeParser
		// reads back.
		byte[] text = new byte[in.readInt()];
		in.readBytes(text, 0, text.length);
		MessageType schema = MessageTypeParser.parseMessageType(new String(text));
		// tinyint maps to INT32, timestamp to INT64, decimal(10,2) to DOUBLE and varchar(9) to
		// BINARY, while char(4) keeps its length 4.
		assertEquals(PrimitiveTypeName.INT32, schema.getType("x0").asPrimitiveType().getPrimitiveTypeName());
		assertEquals(PrimitiveTypeName.INT64, schema.getType("x1").asPrimitiveType().getPrimitiveTypeName());
		assertEquals(PrimitiveTypeName.DOUBLE, schema.getType("x2").asPrimitiveType().getPrimitiveTypeName());
		assertEquals(PrimitiveTypeName.BINARY, schema.getType("x3").asPrimitiveType().getPrimitiveTypeName());
		assertEquals(4, schema.getType("code").asPrimitiveType().getTypeLength());
		// A refused table leaves the directory unlocked, so the next writer opens it.
		RAMDirectory refused = new RAMDirectory();
		for (String complex : new String[] { "array<int>", "map<string,int>", "struct<a:int>" }) {
			try {
				new LuquetIndexWriter("t", table(complex), refused, config());
				fail(complex);
			} catch (Exception e) {
				assertEquals("column type error : no support for complex data type", e.getMessage());
			}
		}
		// Without "_.schema" the stored-fields writer cannot be made for the first document.
		Directory empty = FSDirectory.open(tmp.newFolder("noschema"));
		// Built with IndexWriter directly instead of LuquetIndexWriter, on a folder with no schema
		// file.
		IndexWriter writer = new IndexWriter(empty, config());
		Document doc = new Document();
		doc.add(new StringField("name", "x", Field.Store.YES));
		try {
			writer.addDocument(doc);
			fail();
		} catch (FileNotFoundException expected) {
		}
		// The writer still closes after the failed addDocument.
		writer.close();
	}

	@Test
	public void documentReturnsStoredValuesOfBothSegments() throws Exception {
		// 1 and 3 lie in the first segment, where row 3 has no name and doc.get returns null,
		// while FIRST + 1 is row 1 of the second segment.
		for (int n : new int[] { 1, 3, FIRST + 1 }) {
			Document doc = reader.document(n);
			String[] v = row(n);
			assertArrayEquals(v, new String[] { doc.get("id"), doc.get("num"), doc.get("price"), doc.get("ratio"),
					doc.get("name"), doc.get("flag"), doc.get("code") });
		}
		// Only the requested fields are visited.
		Document some = reader.document(FIRST - 1, Collections.singleton("price"));
		assertEquals(1, some.getFields().size());
		// Row 4999's price is "2499.5".
		assertEquals(row(FIRST - 1)[2], some.get("price"));
	}

	@Test
	public void searcherReadsColumnsOfManyDocumentsAcrossSegments() throws Exception {
		LuquetIndexSearcher searcher = new LuquetIndexSearcher(reader);
		searcher.reopen(dir);
		int[] recordLength = new int[1];
		// Ids span both segments; fields [4, 2] ask for name then price, and the result lists
		// follow that order with one entry per id.
		List<List<byte[]>> values = searcher.docs(Arrays.asList(2, 3, 4998, FIRST + 2), Arrays.asList(4, 2), recordLength);
		assertEquals("name-2-abcdefgh", new String(values.get(0).get(0)));
		// Id 3 has no name, so its slot holds null rather than being dropped.
		assertNull(values.get(0).get(1));
		assertEquals("name-4998-abcdefgh", new String(values.get(0).get(2)));
		assertEquals(row(FIRST + 2)[4], new String(values.get(0).get(3)));
		assertEquals(Arrays.asList("1.0", "1.5", "2499.0", "2501.0"), text(values.get(1)));
		// Each non-null value adds its length plus one: names of 15 and twice 18 characters,
		// prices "1.0" and "1.5" of 3 and "2499.0" and "2501.0" of 6; the null name adds nothing,
		// 76 in all.
		assertEquals((15 + 1) + (18 + 1) * 2 + (3 + 1) * 2 + (6 + 1) * 2, recordLength[0]);
		// Ids of the second segment only: the first segment is skipped.
		assertEquals(Arrays.asList("" + (FIRST + 1)), text(searcher.docs(Arrays.asList(FIRST + 1), Arrays.asList(0), recordLength).get(0)));
		// A folder without a commit has no segments to read.
		try {
			searcher.reopen(FSDirectory.open(tmp.newFolder("nocommit")));
			fail();
		} catch (IndexNotFoundException expected) {
		}
		searcher.close();
	}

	/** Every value of every page, encoding and segment, for all columns (fields == null). */
	@Test
	public void everyStoredValueReadsBackInIdOrder() throws Exception {
		LuquetIndexSearcher searcher = new LuquetIndexSearcher(reader);
		searcher.reopen(dir);
		List<Integer> ids = new ArrayList<Integer>();
		for (int n = 0; n < ROWS; n++)
			ids.add(n);
		int[] recordLength = new int[1];
		// fields null returns every column: seven lists in schema order, each indexed by position
		// in ids.
		List<List<byte[]>> values = searcher.docs(ids, null, recordLength);
		assertEquals(7, values.size());
		int expectedLength = 0;
		for (int n = 0; n < ROWS; n++) {
			String[] v = row(n);
			for (int c = 0; c < 7; c++) {
				byte[] value = values.get(c).get(n);
				assertEquals(n + "/" + c, v[c], value == null ? null : new String(value));
				// Same length rule as above, summed over all rows and columns.
				expectedLength += v[c] == null ? 0 : v[c].length() + 1;
			}
		}
		assertEquals(expectedLength, recordLength[0]);
		searcher.close();
	}

	@Test
	public void fdtTypeAndOneSegmentThroughUtilContainer() throws Exception {
		// 3 for this index; the other folders hold only an _0.fdt starting with the given bytes,
		// and an empty folder gives -1.
		assertEquals(3, FdtTypeFactory.getFdtType(folder.getPath()));
		assertEquals(-1, FdtTypeFactory.getFdtType(tmp.newFolder("empty").getPath()));
		assertEquals(2, FdtTypeFactory.getFdtType(folderWithFdt("RCF1....").getPath()));
		assertEquals(1, FdtTypeFactory.getFdtType(folderWithFdt("abcd").getPath()));

		// Opens segment _1's files directly, so ids are local: 0 and 299 stand for FIRST and ROWS
		// - 1.
		UtilContainer.loadFdxUtil(folder + "/_1.fdt", folder + "/_1.fdx");
		// Columns 0 and 6 are id and code.
		List<List<byte[]>> values = UtilContainer.getFdxUtil().getData(Arrays.asList(0, 299), Arrays.asList(0, 6), new int[1]);
		assertEquals(Arrays.asList("" + FIRST, "" + (ROWS - 1)), text(values.get(0)));
		assertEquals(Arrays.asList(row(FIRST)[6], row(ROWS - 1)[6]), text(values.get(1)));
		UtilContainer.getFdxUtil().close();
	}

	/**
	 * New folder whose _0.fdt holds only the given ASCII bytes.
	 */
	static File folderWithFdt(String head) throws Exception {
		File f = tmp.newFolder();
		FileOutputStream out = new FileOutputStream(new File(f, "_0.fdt"));
		out.write(head.getBytes(StandardCharsets.US_ASCII));
		out.close();
		return f;
	}

	/**
	 * Decodes with the platform charset; null entries stay null.
	 */
	static List<String> text(List<byte[]> values) {
		List<String> result = new ArrayList<String>();
		for (byte[] value : values)
			result.add(value == null ? null : new String(value));
		return result;
	}
}
