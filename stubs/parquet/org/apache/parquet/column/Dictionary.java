// Stand-in for org.apache.parquet.column.Dictionary of the modified Parquet this code was written
// against (not served by any registry). It keeps every member of Parquet 1.8.1's Dictionary, which
// Parquet's own dictionaries and readers extend and call, and adds getDictionaryContent()
// (ColumnLevelMerge).
package org.apache.parquet.column;

import org.apache.parquet.column.values.dictionary.PlainValuesDictionary;
import org.apache.parquet.io.api.Binary;

public abstract class Dictionary {

  private final Encoding encoding;

  public Dictionary(Encoding encoding) {
    this.encoding = encoding;
  }

  public Encoding getEncoding() {
    return encoding;
  }

  public abstract int getMaxId();

  public Binary decodeToBinary(int id) {
    throw new UnsupportedOperationException(this.getClass().getName());
  }

  public int decodeToInt(int id) {
    throw new UnsupportedOperationException(this.getClass().getName());
  }

  public long decodeToLong(int id) {
    throw new UnsupportedOperationException(this.getClass().getName());
  }

  public float decodeToFloat(int id) {
    throw new UnsupportedOperationException(this.getClass().getName());
  }

  public double decodeToDouble(int id) {
    throw new UnsupportedOperationException(this.getClass().getName());
  }

  public boolean decodeToBoolean(int id) {
    throw new UnsupportedOperationException(this.getClass().getName());
  }

  /**
   * All values of the dictionary, index = dictionary id: a Binary[], long[], double[], int[] or
   * float[] after the kind of dictionary.
   */
  public Object getDictionaryContent() {
    int size = getMaxId() + 1;
    if (this instanceof PlainValuesDictionary.PlainLongDictionary) {
      long[] content = new long[size];
      for (int i = 0; i < size; i++) content[i] = decodeToLong(i);
      return content;
    } else if (this instanceof PlainValuesDictionary.PlainDoubleDictionary) {
      double[] content = new double[size];
      for (int i = 0; i < size; i++) content[i] = decodeToDouble(i);
      return content;
    } else if (this instanceof PlainValuesDictionary.PlainIntegerDictionary) {
      int[] content = new int[size];
      for (int i = 0; i < size; i++) content[i] = decodeToInt(i);
      return content;
    } else if (this instanceof PlainValuesDictionary.PlainFloatDictionary) {
      float[] content = new float[size];
      for (int i = 0; i < size; i++) content[i] = decodeToFloat(i);
      return content;
    }
    Binary[] content = new Binary[size];
    for (int i = 0; i < size; i++) content[i] = decodeToBinary(i);
    return content;
  }
}
