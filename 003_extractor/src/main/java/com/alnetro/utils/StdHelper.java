package com.alnetro.utils;

import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

/**
 * Frames on stdin and stdout: integers are 8-byte little-endian, bytes and strings are a length
 * then the bytes (strings UTF-8). Reads System.in without a buffer of its own, since the protocol
 * reads the same stream.
 */
public class StdHelper {
  private static void readFully(byte[] buf) throws IOException, InterruptedException {
    int done = 0;
    while (done < buf.length) {
      int n = System.in.read(buf, done, buf.length - done);
      if (n == -1) {
        throw new InterruptedException("end of input");
      }
      done += n;
    }
  }

  /**
   * Throws InterruptedException at the end of input.
   */
  public static long readInt() throws IOException, InterruptedException {
    byte[] buf = new byte[8];
    readFully(buf);
    long value = 0;
    for (int i = 7; i >= 0; i--) {
      value = (value << 8) | (buf[i] & 0xff);
    }
    return value;
  }

  public static byte[] readBytes() throws IOException, InterruptedException {
    byte[] buf = new byte[(int) readInt()];
    readFully(buf);
    return buf;
  }

  public static String readString() throws IOException, InterruptedException {
    return new String(readBytes(), StandardCharsets.UTF_8);
  }

  public static void discardLong() throws IOException, InterruptedException {
    readInt();
  }

  public static void discardString() throws IOException, InterruptedException {
    readBytes();
  }

  public static void outputInt(long value, PrintStream out) {
    byte[] buf = new byte[8];
    for (int i = 0; i < 8; i++) {
      buf[i] = (byte) (value >>> (8 * i));
    }
    out.write(buf, 0, 8);
  }

  public static void outputBytes(byte[] bytes, PrintStream out) {
    outputInt(bytes.length, out);
    out.write(bytes, 0, bytes.length);
  }

  public static void outputString(String s, PrintStream out) {
    outputBytes(s.getBytes(StandardCharsets.UTF_8), out);
  }
}
