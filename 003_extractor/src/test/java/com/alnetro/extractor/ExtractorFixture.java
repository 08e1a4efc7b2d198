/*
 * Runs the extractor driver as a child process and speaks its protocol over the child's stdin and
 * stdout, while sql prepares tables in the test database. Longs go both ways as 8 little-endian
 * bytes, and byte strings and UTF-8 strings as such a length followed by the bytes. A test lists
 * first and passes the answered cookie to getData or getAll, one command at a time, since each
 * reader consumes its reply up to the closing frame. close ends the child's input and waits for it
 * to exit.
 */
package com.alnetro.extractor;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import org.apache.avro.file.DataFileStream;
import org.apache.avro.generic.GenericDatumReader;
import org.apache.avro.generic.GenericRecord;

/**
 * The MariaDB that .ci/run starts (127.0.0.1:3306, user debezium, password dbz) and the extractor
 * driver run as a child process, spoken to in the protocol's frames.
 */
public class ExtractorFixture implements AutoCloseable {
  /**
   * Sent as every header's config; the password travels apart, in the credentials field that
   * writeHeader fills from CREDENTIALS.
   */
  public static final String CONFIG =
      "{\"database.hostname\":\"127.0.0.1\",\"database.port\":\"3306\",\"database.user\":\"debezium\","
          + "\"connector.adapter\":\"mariadb\"}";
  public static final String CREDENTIALS = "{\"database.password\":\"dbz\"}";

  /** Runs the statements in database singlestore, which it creates. */
  public static void sql(String... statements) throws Exception {
    // The connection names no schema, so the database is created if absent and selected before the
    // caller's statements run.
    try (Connection c = DriverManager.getConnection("jdbc:mysql://127.0.0.1:3306/", "debezium", "dbz");
        Statement s = c.createStatement()) {
      s.execute("create database if not exists singlestore");
      s.execute("use singlestore");
      for (String sql : statements) {
        s.execute(sql);
      }
    }
  }

  /** What a listing answered. */
  public static class Listing {
    public List<String> partitions = new ArrayList<>();
    public byte[] cookie;
    public String expandedConfig;
    /**
     * Boxed, so that null tells a reply with no more-metadata frame apart from one that carried
     * zero.
     */
    public Long moreMetadata;
    public long batchesLeft;
  }

  public final Process process;
  public final File stderr;
  private final DataInputStream in;
  private final OutputStream out;

  public ExtractorFixture(String... args) throws IOException {
    // Kept in a file so tests can search the child's log after it has ended.
    stderr = File.createTempFile("extractor", ".err");
    stderr.deleteOnExit();
    // This JVM's class path lets the child find the driver class and its libraries.
    List<String> command = new ArrayList<>(List.of("java", "-cp", System.getProperty("java.class.path"),
        "com.alnetro.extractor.impl.ExtractorDriver"));
    command.addAll(List.of(args));
    process = new ProcessBuilder(command).redirectError(stderr).start();
    in = new DataInputStream(process.getInputStream());
    out = process.getOutputStream();
  }

  public String stderr() throws IOException {
    return Files.readString(stderr.toPath());
  }

  public void writeLong(long v) throws IOException {
    out.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(v).array());
  }

  public void writeBytes(byte[] b) throws IOException {
    writeLong(b.length);
    out.write(b);
  }

  public void writeString(String s) throws IOException {
    writeBytes(s.getBytes(StandardCharsets.UTF_8));
  }

  /**
   * The one writer that flushes, since the child answers each request byte at once; longs written
   * before it are sent along with it.
   */
  public void writeByte(int b) throws IOException {
    out.write(b);
    out.flush();
  }

  /**
   * Writes the nine fields every command header carries, in fixed order; of these, only table,
   * config, cookie and sync id vary between tests.
   */
  public void writeHeader(String table, String config, byte[] cookie, long syncId) throws IOException {
    writeString(table);
    writeString(config);
    writeString(CREDENTIALS);
    writeBytes(cookie);
    writeLong(0);
    writeString("1f40");
    writeLong(syncId);
    writeLong(1);
    writeString("{}");
  }

  public long readLong() throws IOException {
    byte[] b = new byte[8];
    in.readFully(b);
    return ByteBuffer.wrap(b).order(ByteOrder.LITTLE_ENDIAN).getLong();
  }

  public byte[] readBytes() throws IOException {
    byte[] b = new byte[(int) readLong()];
    in.readFully(b);
    return b;
  }

  public boolean readBoolean() throws IOException {
    return in.readBoolean();
  }

  /** Sends a listing command and reads its answer up to the end frame. */
  public Listing list(int cmd, String table, String config, byte[] cookie, long syncId) throws IOException {
    writeLong(cmd);
    writeHeader(table, config, cookie, syncId);
    out.flush();
    Listing listing = new Listing();
    while (true) {
      // Each frame opens with a tag. Tag 2 ends the listing, and an unknown tag throws rather than
      // misreading the frames after it.
      long tag = readLong();
      if (tag == 1) {
        listing.partitions.add(new String(readBytes(), StandardCharsets.UTF_8));
        // The three longs and the byte string of a partition frame are read only to stay aligned
        // with the next tag.
        readLong();
        readLong();
        readLong();
        readBytes();
      } else if (tag == 3) {
        listing.cookie = readBytes();
      } else if (tag == 9) {
        listing.expandedConfig = new String(readBytes(), StandardCharsets.UTF_8);
      } else if (tag == 8) {
        listing.moreMetadata = readLong();
      } else if (tag == 2) {
        listing.batchesLeft = readLong();
        return listing;
      } else {
        throw new IOException("unexpected frame " + tag);
      }
    }
  }

  /** Sends a get-data command for the partition and answers whether the file is seekable. */
  public boolean getData(String table, String config, byte[] cookie) throws IOException {
    // Command 1 is get-data. After the header come the partition name (here the table), the longs
    // 0 and 1, and two empty strings.
    writeLong(1);
    writeHeader(table, config, cookie, 0);
    writeString(table);
    writeLong(0);
    writeLong(1);
    writeString("");
    writeString("");
    out.flush();
    // The reply opens with tags 6 then 1; the second long is read only if the first matched.
    if (readLong() != 6 || readLong() != 1) {
      throw new IOException("expected the partition frame");
    }
    return readBoolean();
  }

  /** Reads begin frames up to the end-of-batch frame; returns their bytes. */
  public byte[] readWholeFile() throws IOException {
    ByteArrayOutputStream data = new ByteArrayOutputStream();
    long tag;
    // Joins the payloads of consecutive tag-6 frames, so a file sent in several chunks comes back
    // whole.
    while ((tag = readLong()) == 6) {
      data.write(readBytes());
    }
    if (tag != 7) {
      throw new IOException("unexpected frame " + tag);
    }
    readLong();
    return data.toByteArray();
  }

  /** A get-data command answered whole (the get-all reply of a seekable file). */
  public DataFileStream<GenericRecord> getAll(String table, String config, byte[] cookie) throws IOException {
    // A seekable file waits for a request, and byte 2 asks for all of it; a non-seekable one
    // streams its frames at once.
    if (getData(table, config, cookie)) {
      writeByte(2);
    }
    return avro(readWholeFile());
  }

  public static DataFileStream<GenericRecord> avro(byte[] file) throws IOException {
    return new DataFileStream<>(new ByteArrayInputStream(file), new GenericDatumReader<>());
  }

  @Override
  public void close() throws Exception {
    // Closing the child's stdin gives it end of input; waitFor blocks until the child exits, so
    // exitValue can be read afterwards.
    out.close();
    process.waitFor();
  }
}
