/*
 * Drives the extractor against live tables through ExtractorFixture. It covers a snapshot read as
 * a seekable file, changes picked up by passing each cookie to the next listing, the schema of an
 * empty table, the sync id echoed by an incremental snapshot, and an invalid signal table ending
 * the child. changes renders each record as operation code and key, so inserting id 4 gives "0:4"
 * and deleting id 1 gives "1:1".
 */
package com.alnetro.extractor;

import static com.alnetro.extractor.ExtractorFixture.CONFIG;
import static com.alnetro.extractor.ExtractorFixture.sql;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.apache.avro.Schema;
import org.apache.avro.file.DataFileStream;
import org.apache.avro.generic.GenericRecord;
import org.junit.Test;

public class MySqlExtractorTest {
  /**
   * Reads the stream to its end, taking __operation from each record and id from the record nested
   * under payload.
   */
  private static List<String> changes(DataFileStream<GenericRecord> file) {
    List<String> changes = new ArrayList<>();
    for (GenericRecord r : file) {
      changes.add(r.get("__operation") + ":" + ((GenericRecord) r.get("payload")).get("id"));
    }
    return changes;
  }

  @Test
  public void extractsSnapshotThenChangesFromTheCookie() throws Exception {
    String table = "singlestore.extract_t";
    sql("drop table if exists extract_t",
        "create table extract_t(id int primary key, name varchar(20)) default charset=latin1",
        "insert into extract_t values (1, 'a'), (2, 'b'), (3, 'c')");
    try (ExtractorFixture driver = new ExtractorFixture()) {
      // An empty cookie starts from nothing; the answered cookie is what later listings pass back
      // to resume.
      ExtractorFixture.Listing first = driver.list(0, table, CONFIG, new byte[0], 0);
      assertEquals(List.of(table), first.partitions);

      // Seekable reply: size, one chunk, exit.
      assertTrue(driver.getData(table, CONFIG, first.cookie));
      // Byte 0 asks for the size, which comes back as a tag-6 frame of length 8 whose payload is
      // the size itself.
      driver.writeByte(0);
      assertEquals(6, driver.readLong());
      assertEquals(8, driver.readLong());
      long size = driver.readLong();
      // Byte 1 asks for a chunk at offset 0 of length size, which is the whole file; byte 3 then
      // ends the exchange, and its flush also sends the two longs.
      driver.writeByte(1);
      driver.writeLong(0);
      driver.writeLong(size);
      driver.writeByte(3);
      assertEquals(6, driver.readLong());
      byte[] file = driver.readBytes();
      assertEquals(7, driver.readLong());
      driver.readLong();

      DataFileStream<GenericRecord> snapshot = ExtractorFixture.avro(file);
      Schema schema = snapshot.getSchema();
      assertEquals("`id` INT(11) NOT NULL,`name` VARCHAR(20) CHARACTER SET latin1",
          schema.getProp("singlestore_column_types"));
      assertEquals(List.of("id"), schema.getObjectProp("singlestore_primary_key"));
      assertTrue(schema.getProp("singlestore_table_options").startsWith(" CHARACTER SET latin1 COLLATE "));
      // The snapshot yields each existing row as an operation-0 record, in key order.
      assertEquals(List.of("0:1", "0:2", "0:3"), changes(snapshot));

      sql("insert into extract_t values (4, 'd')", "delete from extract_t where id = 1");
      // Passing the first cookie back resumes after the snapshot, so only the insert and delete
      // that followed appear, in the order they ran.
      ExtractorFixture.Listing second = driver.list(0, table, CONFIG, first.cookie, 0);
      assertEquals(List.of("0:4", "1:1"), changes(driver.getAll(table, CONFIG, second.cookie)));

      sql("insert into extract_t values (5, 'e')");
      ExtractorFixture.Listing third = driver.list(0, table, CONFIG, second.cookie, 0);
      // The third listing sees only row 5, not the changes the second cookie already covered.
      assertEquals(List.of("0:5"), changes(driver.getAll(table, CONFIG, third.cookie)));
    }
  }

  @Test
  public void emptyTableGivesInferOnlySchema() throws Exception {
    String table = "singlestore.infer_t";
    sql("drop table if exists infer_t", "create table infer_t(id int primary key, `my col` varchar(5))");
    try (ExtractorFixture driver = new ExtractorFixture()) {
      // The listing is sent as command 2. The empty table still yields a file with a schema, whose
      // payload field names show the space in my col written as _u0020.
      ExtractorFixture.Listing listing = driver.list(2, table, CONFIG, new byte[0], 0);
      DataFileStream<GenericRecord> file = driver.getAll(table, CONFIG, listing.cookie);
      List<String> names = new ArrayList<>();
      for (Schema.Field f : file.getSchema().getField("payload").schema().getFields()) {
        names.add(f.name());
      }
      assertEquals(List.of("id", "my_u0020col"), names);
      assertEquals(List.of(), changes(file));
    }
  }

  @Test
  public void incrementalSnapshotAndSyncThroughTheSignalTable() throws Exception {
    String table = "singlestore.signal_t";
    String config = CONFIG.replace("}", ",\"snapshot.mode\":\"incremental\"}");
    sql("drop table if exists signal_t", "create table signal_t(id int primary key)",
        "insert into signal_t values (1), (2)");
    try (ExtractorFixture driver = new ExtractorFixture()) {
      ExtractorFixture.Listing listing = driver.list(0, table, config, new byte[0], 42);
      // The sync id 42 sent in the header comes back in the more-metadata frame.
      assertEquals(Long.valueOf(42), listing.moreMetadata);
      assertEquals(List.of("0:1", "0:2"), changes(driver.getAll(table, config, listing.cookie)));
    }
  }

  @Test
  public void badSignalTableEndsWithItsError() throws Exception {
    String config = CONFIG.replace("}", ",\"signal.data.collection\":\"nodot\"}");
    ExtractorFixture driver = new ExtractorFixture();
    // No reply is read: close flushes the header, ends the input and waits for the child, which
    // exits on the config error.
    driver.writeLong(0);
    driver.writeHeader("singlestore.extract_t", config, new byte[0], 7);
    driver.close();
    assertEquals(1, driver.process.exitValue());
    assertTrue(driver.stderr(), driver.stderr().contains(
        "The 'signal.data.collection' value is invalid: nodot (expected format is <database>.<table>)"));
  }
}
