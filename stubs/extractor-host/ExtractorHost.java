// Stand-in for the data pipeline that runs extractor programs (it can't be had): starts the
// extractor driver as a child process on this program's classpath, sends one metadata command and
// a get-data command per listed partition, and prints what comes back: partitions, cookie size,
// expanded config, and the extracted Avro records as text.
//
// Usage: java -cp <the 003_extractor classpath> ExtractorHost.java TABLE CONFIG [CREDENTIALS [COOKIE_FILE]]
// (TABLE, "database.table", is the connection string: the table the extractor captures; the cookie
// in COOKIE_FILE, when it exists, is sent with the listing; the listing's cookie is written to it
// after the extraction)

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.apache.avro.file.DataFileStream;
import org.apache.avro.generic.GenericDatumReader;
import org.apache.avro.generic.GenericRecord;

public class ExtractorHost {
  private static DataInputStream in;
  private static DataOutputStream out;

  public static void main(String[] args) throws Exception {
    String table = args[0];
    String config = args[1];
    String credentials = args.length > 2 ? args[2] : "";
    Path cookieFile = args.length > 3 ? Path.of(args[3]) : null;
    Process driver = new ProcessBuilder("java", "-cp", System.getProperty("java.class.path"),
        "com.alnetro.extractor.impl.ExtractorDriver")
        .redirectError(ProcessBuilder.Redirect.INHERIT).start();
    in = new DataInputStream(driver.getInputStream());
    out = new DataOutputStream(driver.getOutputStream());

    // Metadata command (CMD_METADATA_NORMAL)
    writeLong(0);
    byte[] cookie = cookieFile != null && Files.exists(cookieFile)
        ? Files.readAllBytes(cookieFile) : new byte[0];
    writeHeader(table, config, credentials, cookie);
    out.flush();
    List<String[]> partitions = new ArrayList<>();
    while (true) {
      long tag = readLong();
      if (tag == 1) {
        String[] p = {readString(), "" + readLong(), "" + readLong(), "" + readLong(), readString()};
        System.out.printf("partition %s offsets %s..%s future %s extra '%s'%n", (Object[]) p);
        partitions.add(p);
      } else if (tag == 3) {
        cookie = readBytes();
        System.out.println("cookie " + cookie.length + " bytes");
      } else if (tag == 9 || tag == 10) {
        System.out.println((tag == 9 ? "expanded config " : "expanded credentials ")
            + new String(readBytes(), StandardCharsets.UTF_8));
      } else if (tag == 8) {
        System.out.println("more metadata " + readLong());
      } else if (tag == 2) {
        System.out.println("end of listing, batches left " + readLong());
        break;
      } else {
        throw new IOException("unexpected frame " + tag);
      }
    }

    for (String[] p : partitions) {
      // Get-data command (CMD_GET_DATA)
      writeLong(1);
      writeHeader(table, config, credentials, cookie);
      writeString(p[0]);
      writeLong(Long.parseLong(p[1]));
      writeLong(Long.parseLong(p[2]));
      writeString("");
      writeString(p[4]);
      out.flush();
      if (readLong() != 6 || readLong() != 1) {
        throw new IOException("expected the partition frame");
      }
      if (in.readBoolean()) {
        // Seekable: ask for its size, then for the whole file.
        out.writeByte(0);
        out.flush();
        readLong();
        readLong();
        System.out.println("partition " + p[0] + ": seekable, " + readLong() + " bytes");
        out.writeByte(2);
        out.flush();
      }
      ByteArrayOutputStream data = new ByteArrayOutputStream();
      long tag;
      while ((tag = readLong()) == 6) {
        data.write(readN((int) readLong()));
      }
      if (tag != 7) {
        throw new IOException("unexpected frame " + tag);
      }
      System.out.println("partition " + p[0] + ": " + data.size() + " bytes, batches left "
          + readLong());
      try (DataFileStream<GenericRecord> records = new DataFileStream<>(
          new ByteArrayInputStream(data.toByteArray()), new GenericDatumReader<>())) {
        System.out.println("schema " + records.getSchema());
        for (GenericRecord r : records) {
          System.out.println(r);
        }
      }
    }
    if (cookieFile != null) {
      Files.write(cookieFile, cookie);
    }
    out.close();
    System.out.println("driver exit code " + driver.waitFor());
  }

  private static void writeHeader(String table, String config, String credentials,
      byte[] cookie) throws IOException {
    writeString(table);
    writeString(config);
    writeString(credentials);
    writeBytes(cookie);
    writeLong(0);
    writeString("1f40");
    writeLong(0);
    writeLong(0);
    writeString("{}");
  }

  private static void writeLong(long v) throws IOException {
    out.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(v).array());
  }

  private static void writeBytes(byte[] b) throws IOException {
    writeLong(b.length);
    out.write(b);
  }

  private static void writeString(String s) throws IOException {
    writeBytes(s.getBytes(StandardCharsets.UTF_8));
  }

  private static byte[] readN(int n) throws IOException {
    byte[] b = new byte[n];
    in.readFully(b);
    return b;
  }

  private static long readLong() throws IOException {
    return ByteBuffer.wrap(readN(8)).order(ByteOrder.LITTLE_ENDIAN).getLong();
  }

  private static byte[] readBytes() throws IOException {
    return readN((int) readLong());
  }

  private static String readString() throws IOException {
    return new String(readBytes(), StandardCharsets.UTF_8);
  }
}
