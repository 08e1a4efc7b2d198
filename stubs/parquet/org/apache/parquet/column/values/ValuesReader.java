// Stand-in for org.apache.parquet.column.values.ValuesReader of the modified Parquet this code was
// written against (not served by any registry). It keeps every member of Parquet 1.8.1's
// ValuesReader, which Parquet's own readers extend and call, and adds readValue()/skipValue() and
// seekDouble/seekFloat/seekInteger/seekLong (DataExtracter).
package org.apache.parquet.column.values;

import java.io.IOException;

import org.apache.parquet.io.ParquetDecodingException;
import org.apache.parquet.io.api.Binary;

public abstract class ValuesReader {

  // Values consumed so far by the seek methods.
  private int seekPosition = 0;

  public abstract void initFromPage(int valueCount, byte[] page, int offset) throws IOException;

  public int getNextOffset() {
    throw new ParquetDecodingException("Unsupported: cannot get offset of the next section.");
  }

  public int readValueDictionaryId() {
    throw new UnsupportedOperationException();
  }

  public boolean readBoolean() {
    throw new UnsupportedOperationException();
  }

  public Binary readBytes() {
    throw new UnsupportedOperationException();
  }

  public float readFloat() {
    throw new UnsupportedOperationException();
  }

  public double readDouble() {
    throw new UnsupportedOperationException();
  }

  public int readInteger() {
    throw new UnsupportedOperationException();
  }

  public long readLong() {
    throw new UnsupportedOperationException();
  }

  public abstract void skip();

  /** The next value as a Binary. */
  public Binary readValue() {
    return readBytes();
  }

  /**
   * Reads the next Binary value and drops it, so a reader whose values depend on the previous one
   * (DeltaByteArrayReader, whose skip() does not keep the previous value) stays in step.
   */
  public void skipValue() {
    readValue();
  }

  /**
   * Skips to the k-th stored value of the page (0-based) and reads it. Meant for a fresh reader
   * called with ascending k and no other reads.
   */
  private void seek(int k) {
    for (; seekPosition < k; seekPosition++) {
      skip();
    }
    seekPosition++;
  }

  public double seekDouble(int k) {
    seek(k);
    return readDouble();
  }

  public float seekFloat(int k) {
    seek(k);
    return readFloat();
  }

  public int seekInteger(int k) {
    seek(k);
    return readInteger();
  }

  public long seekLong(int k) {
    seek(k);
    return readLong();
  }
}
