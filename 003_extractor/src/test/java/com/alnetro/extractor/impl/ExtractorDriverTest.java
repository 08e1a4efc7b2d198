package com.alnetro.extractor.impl;

import static com.alnetro.extractor.ExtractorFixture.CONFIG;
import static com.alnetro.extractor.ExtractorFixture.sql;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alnetro.extractor.ExtractorFixture;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;

import org.junit.Test;

/**
 * Checks the driver's listing reply, config expansion and command-line handling by running it as a
 * child through ExtractorFixture; tests read the exit status and stderr log after the child ends.
 */
public class ExtractorDriverTest {
  private static final String TABLE = "singlestore.driver_t";

  @Test
  public void listAnswersPartitionCookieAndBatchesLeftThenEndsAtEndOfInput() throws Exception {
    sql("drop table if exists driver_t", "create table driver_t(id int primary key, name varchar(20))",
        "insert into driver_t values (1, 'a'), (2, 'b'), (3, 'c')");
    ExtractorFixture driver = new ExtractorFixture("--max-batches", "5");
    ExtractorFixture.Listing listing = driver.list(Protocol.CMD_METADATA_NORMAL, TABLE, CONFIG,
        new byte[0], 0);
    assertEquals(List.of(TABLE), listing.partitions);
    assertTrue(listing.cookie.length > 0);
    // With --max-batches 5, one command leaves 4.
    assertEquals(4, listing.batchesLeft);
    // Batches remain, so only closing the child's input ends it, with status 0 and the
    // end-of-input log line.
    driver.close();
    assertEquals(0, driver.process.exitValue());
    assertTrue(driver.stderr(), driver.stderr().contains("Hit EOF. Exiting."));
  }

  @Test
  public void expandConfigListsNothingAndAnswersTheDebeziumConfig() throws Exception {
    try (ExtractorFixture driver = new ExtractorFixture()) {
      ExtractorFixture.Listing listing = driver.list(Protocol.CMD_EXPAND_CONFIG, TABLE, CONFIG,
          new byte[0], 0);
      // Expand-config answers with only its config frame and the end frame: no partitions and no
      // cookie.
      assertEquals(List.of(), listing.partitions);
      assertNull(listing.cookie);
      JsonObject config = JsonParser.parseString(listing.expandedConfig).getAsJsonObject();
      // the user's settings
      assertEquals("debezium", config.get("database.user").getAsString());
      // and those MySqlExtractor adds; the handle 1f40 gives the server id
      assertEquals("io.debezium.connector.mysql.MySqlConnector",
          config.get("connector.class").getAsString());
      assertEquals("8000", config.get("database.server.id").getAsString());
      assertEquals("singlestore", config.get("topic.prefix").getAsString());
      // credentials stay out of it
      assertNull(config.get("database.password"));
    }
  }

  @Test
  public void arguments() throws Exception {
    // The last of --max-batches ends the program without waiting for end of input.
    ExtractorFixture driver = new ExtractorFixture("--max-batches", "1", "--debug");
    // The end frame reports 0 left, and --debug puts the batch log line on stderr.
    assertEquals(0, driver.list(Protocol.CMD_EXPAND_CONFIG, TABLE, CONFIG, new byte[0], 0)
        .batchesLeft);
    assertEquals(0, driver.process.waitFor());
    assertTrue(driver.stderr(), driver.stderr().contains("New batch starting. Remaining:0"));

    // The misspelt flag makes parse throw before any command is read; the uncaught exception ends
    // the JVM with status 1 and prints its message on stderr.
    ExtractorFixture bad = new ExtractorFixture("--max-batch", "1");
    assertEquals(1, bad.process.waitFor());
    assertTrue(bad.stderr(), bad.stderr().contains("Unknown argument: --max-batch"));
  }
}
