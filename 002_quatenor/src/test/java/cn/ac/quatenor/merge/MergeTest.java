/*
 * Checks that merging segment files that store columns keeps every value. `index` writes three
 * committed segments of 2500 rows each through `LuquetIndexWriter`, with seven typed columns whose
 * values follow from the row number through `expected`. `assertReadBack` then compares stored
 * documents and whole column reads through `LuquetIndexSearcher` with `expected`. One test
 * force-merges with a plain `IndexWriter` set up by `FdtTypeFactory` and checks that a single .fdt
 * with its .fdx remains. The other runs `MergeManager` directly on the three .fdt files and checks
 * the Parquet footer against the fdx index.
 */
package cn.ac.quatenor.merge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cn.ac.quatenor.fdx.fdx_reader;
import cn.ac.quatenor.luquet.FdtTypeFactory;
import cn.ac.quatenor.luquet.LuquetIndexSearcher;
import cn.ac.quatenor.luquet.LuquetIndexWriter;
import cn.ac.quatenor.parquet.read.page.fdx_Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.hadoop.conf.Configuration;
import org.apache.hadoop.fs.Path;
import org.apache.hadoop.hive.metastore.api.FieldSchema;
import org.apache.lucene.document.Document;
import org.apache.lucene.document.DoubleField;
import org.apache.lucene.document.Field.Store;
import org.apache.lucene.document.FloatField;
import org.apache.lucene.document.IntField;
import org.apache.lucene.document.LongField;
import org.apache.lucene.document.StringField;
import org.apache.lucene.index.DirectoryReader;
import org.apache.lucene.index.IndexWriter;
import org.apache.lucene.index.IndexWriterConfig;
import org.apache.lucene.store.FSDirectory;
import org.apache.lucene.store.IndexOutput;
import org.apache.lucene.util.Version;
import org.apache.parquet.hadoop.ParquetFileReader;
import org.apache.parquet.hadoop.metadata.BlockMetaData;
import org.apache.parquet.hadoop.metadata.ColumnChunkMetaData;
import org.apache.parquet.hadoop.metadata.ParquetMetadata;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MergeTest {
	/**
	 * The order here is the column order everywhere: `expected` lists values in it,
	 * `range(NAMES.length)` asks for all columns in it, and `assertColumns` labels column c as
	 * `NAMES[c]`.
	 */
	private static final String[] NAMES = { "id", "grp", "price", "ratio", "name", "code", "flag" };
	// id and price are unique and fall back from dictionary encoding; name repeats each value once,
	// so it keeps its dictionary until that outgrows the 32 KiB dictionary page mid-chunk; grp,
	// ratio and code keep theirs.
	private static final int ROWS = 2500, SEGMENTS = 3;

	/**
	 * JUnit makes fresh folders for each test and deletes them afterwards, so each test builds its
	 * own index.
	 */
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/** The stored values of row i as the readers give them as text; null where the row has none. */
	private static List<String> expected(int i) {
		// Worked example: for i = 9 this gives "9", "2", "2.25", null (9 % 9 == 0, so no ratio),
		// "name-4-of-a-longer-string", "c009", "true". For i = 10 the ratio is (10 % 20) / 4f =
		// 2.5, which gives "2.5". Numbers go through Java's own double and float text, which the
		// readers must match.
		return Arrays.asList("" + i, "" + (long) (i % 7), "" + (i * 0.25), i % 9 == 0 ? null : "" + (i % 20) / 4f,
				"name-" + i / 2 + "-of-a-longer-string", String.format("c%03d", i % 50), "" + (i % 3 == 0));
	}

	private static FSDirectory index(File folder) throws Exception {
		FSDirectory dir = FSDirectory.open(folder);
		// The Hive types follow the `NAMES` order. The flag column is declared boolean but is
		// written as the string "true" or "false".
		List<FieldSchema> schema = Arrays.asList(new FieldSchema("id", "int", ""), new FieldSchema("grp", "bigint", ""),
				new FieldSchema("price", "double", ""), new FieldSchema("ratio", "float", ""),
				new FieldSchema("name", "string", ""), new FieldSchema("code", "char(4)", ""),
				new FieldSchema("flag", "boolean", ""));
		LuquetIndexWriter writer = new LuquetIndexWriter("t", schema, dir,
				FdtTypeFactory.LuquetInfoInit(new IndexWriterConfig(Version.LUCENE_42, null)));
		// Each outer pass writes the disjoint id range s*ROWS to (s+1)*ROWS-1 and then commits.
		// `assertReadBack` counts on this to see SEGMENTS leaves before a merge, in row order.
		for (int s = 0; s < SEGMENTS; s++) {
			for (int i = s * ROWS; i < (s + 1) * ROWS; i++) {
				List<String> v = expected(i);
				Document doc = new Document();
				doc.add(new IntField("id", i, Store.YES));
				doc.add(new LongField("grp", i % 7, Store.YES));
				doc.add(new DoubleField("price", i * 0.25, Store.YES));
				// Every ninth row gets no ratio field, so both the stored documents and the column
				// reads must give null there.
				if (v.get(3) != null)
					doc.add(new FloatField("ratio", (i % 20) / 4f, Store.YES));
				doc.add(new StringField("name", v.get(4), Store.YES));
				doc.add(new StringField("code", v.get(5), Store.YES));
				doc.add(new StringField("flag", v.get(6), Store.YES));
				writer.addDocument(doc);
			}
			writer.commit();
		}
		writer.close();
		return dir;
	}

	/**
	 * `doc.get` gives null for a field the document lacks, which lines up with the null in
	 * `expected` for the missing ratio.
	 */
	private static List<String> stored(Document doc) {
		List<String> values = new ArrayList<String>();
		for (String name : NAMES)
			values.add(doc.get(name));
		return values;
	}

	private static List<Integer> range(int n) {
		List<Integer> ids = new ArrayList<Integer>();
		for (int i = 0; i < n; i++)
			ids.add(i);
		return ids;
	}

	/**
	 * `columns` is indexed by column first, then row. A null byte array must match a null expected
	 * value; any other array is turned into text with the platform's default charset.
	 */
	private static void assertColumns(List<List<byte[]>> columns, int rows) {
		for (int i = 0; i < rows; i++)
			for (int c = 0; c < NAMES.length; c++) {
				byte[] value = columns.get(c).get(i);
				assertEquals(NAMES[c] + " of " + i, expected(i).get(c), value == null ? null : new String(value));
			}
	}

	/**
	 * It samples every 97th row (0, 97, …, 7469) and then checks row 7499 on its own, since the
	 * step never lands on the last row. After that it reads all 7500 rows of all seven columns.
	 */
	private static void assertReadBack(FSDirectory dir, int segments) throws Exception {
		DirectoryReader reader = DirectoryReader.open(dir);
		assertEquals(segments, reader.leaves().size());
		for (int i = 0; i < ROWS * SEGMENTS; i += 97)
			assertEquals(expected(i), stored(reader.document(i)));
		assertEquals(expected(ROWS * SEGMENTS - 1), stored(reader.document(ROWS * SEGMENTS - 1)));

		LuquetIndexSearcher searcher = new LuquetIndexSearcher(reader);
		searcher.reopen(dir);
		// The one-element array is an out-parameter for `docs`; its value is not checked here.
		int[] recordLength = new int[1];
		assertColumns(searcher.docs(range(ROWS * SEGMENTS), range(NAMES.length), recordLength), ROWS * SEGMENTS);
		searcher.close();
		reader.close();
	}

	@Test
	public void forceMergeKeepsEveryStoredValue() throws Exception {
		// A space and "fdt" in the folder's name must not change the paths of the segments' files.
		File folder = tmp.newFolder("fdt index");
		FSDirectory dir = index(folder);
		assertReadBack(dir, SEGMENTS);

		// A second writer with the same `FdtTypeFactory` setup opens the existing index.
		// `forceMerge(1)` then turns the three segments into one, and `assertReadBack` must count
		// a single leaf afterwards.
		IndexWriter writer = new IndexWriter(dir, FdtTypeFactory.LuquetInfoInit(new IndexWriterConfig(Version.LUCENE_42, null)));
		writer.forceMerge(1);
		writer.close();

		assertReadBack(dir, 1);
		List<String> fdts = new ArrayList<String>();
		for (String file : dir.listAll())
			if (file.endsWith(".fdt"))
				fdts.add(file);
		// After the merge and close, only the merged segment's .fdt is left, and its .fdx lies
		// next to it under the same base name.
		assertEquals(1, fdts.size());
		assertTrue(dir.fileExists(fdts.get(0).replace(".fdt", ".fdx")));
		assertEquals(3, FdtTypeFactory.getFdtType(folder.getPath()));
	}

	/**
	 * With a tiny block size every input row group is a batch of its own, so the merged file has one
	 * row group per segment: the fdx must give each its rows merged before it and its position, the
	 * meta info each chunk's start, and each chunk's size (dictionary page included) must end where
	 * the next one starts.
	 */
	@Test
	public void eachBatchIsARowGroupIndexedByTheFdx() throws Exception {
		File folder = tmp.newFolder("index");
		FSDirectory dir = index(folder);
		Path[] inputs = new Path[SEGMENTS];
		for (int s = 0; s < SEGMENTS; s++)
			inputs[s] = new Path(folder.getPath(), "_" + s + ".fdt");
		File out = tmp.newFolder("out");
		FSDirectory outDir = FSDirectory.open(out);
		IndexOutput fdx = outDir.createOutput("m.fdx", null);
		Path fdt = new Path(out.getPath(), "m.fdt");
		// The 1 is the block size the test's comment calls tiny; it makes each input row group a
		// batch of its own.
		new MergeManager(1, fdt, inputs, fdx).merge();

		Configuration conf = new Configuration();
		ParquetMetadata footer = ParquetFileReader.readFooterWithNofilter(conf, fdt.getFileSystem(conf).getFileStatus(fdt));
		fdx_reader index = new fdx_reader(new File(out, "m.fdx").getPath());
		List<BlockMetaData> blocks = footer.getBlocks();
		assertEquals(SEGMENTS, blocks.size());
		assertEquals(SEGMENTS, index.fdx_index.size());
		for (int b = 0; b < SEGMENTS; b++) {
			BlockMetaData block = blocks.get(b);
			assertEquals(ROWS, block.getRowCount());
			// For b = 0, 1, 2 the expected start ids are 0, 2500 and 5000: the rows merged before
			// that row group.
			assertEquals(b * ROWS, index.fdx_index.get(b).rowgroup_start_id);
			assertEquals(block.getStartingPos(), index.fdx_index.get(b).rowgroup_position);
			List<ColumnChunkMetaData> chunks = block.getColumns();
			for (int c = 0; c < chunks.size(); c++) {
				// The end of a chunk must be where the next chunk starts, or, for a row group's
				// last chunk, where the next row group starts. The last chunk of the last row
				// group is not checked.
				long end = chunks.get(c).getStartingPos() + chunks.get(c).getTotalSize();
				assertEquals(chunks.get(c).getStartingPos(), index.page_offsets[b][c]);
				if (c + 1 < chunks.size())
					assertEquals(chunks.get(c + 1).getStartingPos(), end);
				else if (b + 1 < SEGMENTS)
					assertEquals(blocks.get(b + 1).getStartingPos(), end);
			}
		}

		// Reads all columns back from the merged file through its own fdx, without any Lucene
		// segment.
		fdx_Utils merged = new fdx_Utils(conf, fdt, new File(out, "m.fdx").getPath());
		assertColumns(merged.getData(range(ROWS * SEGMENTS), range(NAMES.length), new int[1]), ROWS * SEGMENTS);
		merged.close();
	}
}
