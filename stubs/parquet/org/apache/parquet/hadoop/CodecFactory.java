// Stand-in for org.apache.parquet.hadoop.CodecFactory of the modified Parquet this code was written
// against (not served by any registry): Parquet 1.8.1 keeps the class package-private, while the
// page readers and the merge use it from outside the package. It compresses and decompresses page
// bytes with the Hadoop codec a CompressionCodecName names, and keeps the members Parquet 1.8.1's
// own writer code calls (BytesCompressor.compress/getCodecName, release).
package org.apache.parquet.hadoop;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.apache.hadoop.conf.Configuration;
import org.apache.hadoop.io.compress.CodecPool;
import org.apache.hadoop.io.compress.CompressionCodec;
import org.apache.hadoop.io.compress.CompressionOutputStream;
import org.apache.hadoop.io.compress.Compressor;
import org.apache.hadoop.io.compress.Decompressor;
import org.apache.hadoop.util.ReflectionUtils;
import org.apache.parquet.bytes.BytesInput;
import org.apache.parquet.hadoop.metadata.CompressionCodecName;

/**
 * Caches one BytesCompressor and one BytesDecompressor per codec name for the factory's lifetime,
 * so the Hadoop codec for a name is built only once per factory; release() returns their pooled
 * Hadoop compressors and decompressors and empties both caches.
 */
public class CodecFactory {

  private final Configuration configuration;
  private final Map<CompressionCodecName, BytesCompressor> compressors = new HashMap<CompressionCodecName, BytesCompressor>();
  private final Map<CompressionCodecName, BytesDecompressor> decompressors = new HashMap<CompressionCodecName, BytesDecompressor>();

  public CodecFactory(Configuration configuration) {
    this.configuration = configuration;
  }

  /** The Hadoop codec for codecName, or null for UNCOMPRESSED. */
  private CompressionCodec getCodec(CompressionCodecName codecName) {
    String className = codecName.getHadoopCompressionCodecClassName();
    if (className == null) {
      return null;
    }
    try {
      return (CompressionCodec) ReflectionUtils.newInstance(Class.forName(className), configuration);
    } catch (ClassNotFoundException e) {
      // In this stub a missing codec class throws IllegalArgumentException, whereas Parquet 1.8.1
      // throws its own BadConfigurationException.
      throw new IllegalArgumentException("codec class not found: " + className, e);
    }
  }

  public BytesCompressor getCompressor(CompressionCodecName codecName, int pageSize) {
    BytesCompressor compressor = compressors.get(codecName);
    if (compressor == null) {
      compressor = new BytesCompressor(codecName, getCodec(codecName), pageSize);
      compressors.put(codecName, compressor);
    }
    return compressor;
  }

  public BytesDecompressor getDecompressor(CompressionCodecName codecName) {
    BytesDecompressor decompressor = decompressors.get(codecName);
    if (decompressor == null) {
      decompressor = new BytesDecompressor(getCodec(codecName));
      decompressors.put(codecName, decompressor);
    }
    return decompressor;
  }

  /** Hands the pooled Hadoop compressors and decompressors back. */
  public void release() {
    for (BytesCompressor compressor : compressors.values()) {
      compressor.release();
    }
    compressors.clear();
    for (BytesDecompressor decompressor : decompressors.values()) {
      decompressor.release();
    }
    decompressors.clear();
  }

  public static class BytesCompressor {
    private final CompressionCodecName codecName;
    private final CompressionCodec codec;
    private final int pageSize;
    private Compressor compressor;

    public BytesCompressor(CompressionCodecName codecName, CompressionCodec codec, int pageSize) {
      this.codecName = codecName;
      this.codec = codec;
      this.pageSize = pageSize;
      if (codec != null) {
        compressor = CodecPool.getCompressor(codec);
      }
    }

    public BytesInput compress(BytesInput bytes) throws IOException {
      if (codec == null) {
        return bytes;
      }
      ByteArrayOutputStream out = new ByteArrayOutputStream(pageSize);
      if (compressor != null) {
        compressor.reset();
      }
      CompressionOutputStream cos = codec.createOutputStream(out, compressor);
      bytes.writeAllTo(cos);
      cos.finish();
      cos.close();
      return BytesInput.from(out);
    }

    public CompressionCodecName getCodecName() {
      return codecName;
    }

    private void release() {
      if (compressor != null) {
        CodecPool.returnCompressor(compressor);
        compressor = null;
      }
    }
  }

  public static class BytesDecompressor {
    private final CompressionCodec codec;
    private Decompressor decompressor;

    public BytesDecompressor(CompressionCodec codec) {
      this.codec = codec;
      if (codec != null) {
        decompressor = CodecPool.getDecompressor(codec);
      }
    }

    /** Decompresses bytes into exactly uncompressedSize bytes, read at once. */
    public BytesInput decompress(BytesInput bytes, int uncompressedSize) throws IOException {
      if (codec == null) {
        return bytes;
      }
      if (decompressor != null) {
        decompressor.reset();
      }
      InputStream is = codec.createInputStream(new ByteArrayInputStream(bytes.toByteArray()), decompressor);
      return BytesInput.copy(BytesInput.from(is, uncompressedSize));
    }

    private void release() {
      if (decompressor != null) {
        CodecPool.returnDecompressor(decompressor);
        decompressor = null;
      }
    }
  }
}
