// Stand-in for org.apache.parquet.hadoop.ParquetFileReader of the modified Parquet this code was
// written against (not served by any registry). It replaces Parquet 1.8.1's class on 002's
// classpath and has only what this module calls: readFooterWithNofilter (BlockReader,
// BlockManager). No Parquet 1.8.1 code on 002's paths calls ParquetFileReader.
package org.apache.parquet.hadoop;

import java.io.IOException;
import java.util.Arrays;

import org.apache.hadoop.conf.Configuration;
import org.apache.hadoop.fs.FSDataInputStream;
import org.apache.hadoop.fs.FileStatus;
import org.apache.parquet.bytes.BytesUtils;
import org.apache.parquet.format.converter.ParquetMetadataConverter;
import org.apache.parquet.hadoop.metadata.ParquetMetadata;

public class ParquetFileReader {

  /**
   * Reads the whole footer of a Parquet file: the file ends with the footer, its 4-byte
   * little-endian length and the magic "PAR1". Every row group is kept.
   */
  public static ParquetMetadata readFooterWithNofilter(Configuration configuration, FileStatus file) throws IOException {
    int magicLength = ParquetFileWriter.MAGIC.length;
    long fileLength = file.getLen();
    if (fileLength < magicLength + 4 + magicLength) {
      throw new RuntimeException(file.getPath() + " is not a Parquet file (too small)");
    }
    FSDataInputStream in = file.getPath().getFileSystem(configuration).open(file.getPath());
    try {
      long footerLengthIndex = fileLength - 4 - magicLength;
      in.seek(footerLengthIndex);
      int footerLength = BytesUtils.readIntLittleEndian(in);
      byte[] magic = new byte[magicLength];
      in.readFully(magic);
      if (!Arrays.equals(ParquetFileWriter.MAGIC, magic)) {
        throw new RuntimeException(file.getPath() + " is not a Parquet file (no magic at its end)");
      }
      long footerIndex = footerLengthIndex - footerLength;
      if (footerIndex < magicLength || footerIndex >= footerLengthIndex) {
        throw new RuntimeException("corrupted file: the footer index is not within the file");
      }
      in.seek(footerIndex);
      return new ParquetMetadataConverter().readParquetMetadata(in, ParquetMetadataConverter.NO_FILTER);
    } finally {
      in.close();
    }
  }
}
