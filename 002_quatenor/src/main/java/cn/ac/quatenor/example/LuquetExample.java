/*
 * Runs the write path and both read paths of a Luquet index on a five-row table. LuquetIndexWriter
 * is built from a table name, a Hive schema and a config that FdtTypeFactory.LuquetInfoInit
 * prepared. print reads rows first through a plain DirectoryReader and then as columns through
 * LuquetIndexSearcher, once before and once after forceMerge(1).
 */
package cn.ac.quatenor.example;

import cn.ac.quatenor.luquet.FdtTypeFactory;
import cn.ac.quatenor.luquet.LuquetIndexSearcher;
import cn.ac.quatenor.luquet.LuquetIndexWriter;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.apache.hadoop.hive.metastore.api.FieldSchema;
import org.apache.lucene.document.Document;
import org.apache.lucene.document.DoubleField;
import org.apache.lucene.document.Field;
import org.apache.lucene.document.IntField;
import org.apache.lucene.document.StringField;
import org.apache.lucene.index.DirectoryReader;
import org.apache.lucene.index.IndexWriterConfig;
import org.apache.lucene.store.Directory;
import org.apache.lucene.store.FSDirectory;
import org.apache.lucene.util.Version;

/**
 * Indexes a small table (id int, city string, temp double) in two commits, reads its rows back
 * through Lucene and through LuquetIndexSearcher, merges the two segments and reads them again.
 * The index goes to the folder given as argument, or to a new temporary folder.
 */
public class LuquetExample {

	public static void main(String[] args) throws Exception {
		// Without an argument a new temporary folder is used, so the index starts empty.
		File folder = args.length > 0 ? new File(args[0]) : Files.createTempDirectory("luquet").toFile();
		Directory dir = FSDirectory.open(folder);
		List<FieldSchema> table = Arrays.asList(new FieldSchema("id", "int", null),
				new FieldSchema("city", "string", null), new FieldSchema("temp", "double", null));
		// No analyzer is given; every field added is numeric or a StringField, which Lucene does
		// not tokenize.
		IndexWriterConfig conf = FdtTypeFactory.LuquetInfoInit(new IndexWriterConfig(Version.LUCENE_42, null));
		LuquetIndexWriter writer = new LuquetIndexWriter("weather", table, dir, conf);
		// The null at index 2 leaves row 2 without a city field, so both read paths print null for
		// it.
		String[] cities = { "Beijing", "Shanghai", null, "Shenzhen", "Chengdu" };
		for (int id = 0; id < cities.length; id++) {
			Document doc = new Document();
			doc.add(new IntField("id", id, Field.Store.YES));
			if (cities[id] != null)
				doc.add(new StringField("city", cities[id], Field.Store.YES));
			// temp runs 10.0, 12.5, 15.0, 17.5, 20.0 for ids 0 to 4.
			doc.add(new DoubleField("temp", 10 + id * 2.5, Field.Store.YES));
			writer.addDocument(doc);
			if (id == 2)
				writer.commit(); // first segment: rows 0-2
		}
		writer.commit();
		// Printed after the final commit, once the folder holds the segment files.
		System.out.println("index " + folder + ", fdt type " + FdtTypeFactory.getFdtType(folder.getPath()));
		print(dir, "two segments");

		// Combines the two segments into one, so the second print shows one segment with the same
		// five rows.
		writer.forceMerge(1);
		writer.close();
		print(dir, "merged");
		dir.close();
	}

	/**
	 * Opens a new reader on each call, so it sees the directory's latest commit.
	 */
	static void print(Directory dir, String title) throws Exception {
		DirectoryReader reader = DirectoryReader.open(dir);
		System.out.println("-- " + title + ": " + reader.leaves().size() + " segment(s), document(n):");
		for (int n = 0; n < reader.maxDoc(); n++) {
			Document doc = reader.document(n);
			System.out.println(doc.get("id") + " | " + doc.get("city") + " | " + doc.get("temp"));
		}
		LuquetIndexSearcher searcher = new LuquetIndexSearcher(reader);
		searcher.reopen(dir);
		// One-element array that docs fills with the byte length of the returned values.
		int[] recordLength = new int[1];
		// Ids are global, so before the merge they fall in both segments; fields null asks for
		// every column. The result is indexed by column, then by position in the id list.
		List<List<byte[]>> columns = searcher.docs(Arrays.asList(0, 2, 4), null, recordLength);
		System.out.println("-- docs(0, 2, 4), all columns, " + recordLength[0] + " bytes:");
		// Three rows, one per requested id.
		for (int row = 0; row < 3; row++) {
			StringBuilder line = new StringBuilder();
			for (int c = 0; c < columns.size(); c++) {
				byte[] value = columns.get(c).get(row);
				line.append(c == 0 ? "" : " | ").append(value == null ? null : new String(value));
			}
			System.out.println(line);
		}
		searcher.close();
		reader.close();
	}
}
