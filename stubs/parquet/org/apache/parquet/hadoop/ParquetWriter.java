// Stand-in for org.apache.parquet.hadoop.ParquetWriter of the modified Parquet this code was
// written against (not served by any registry): the 13-argument constructor also takes the Lucene
// IndexOutput of the segment's .fdx (MyCustomStoredFieldsWriter). It replaces Parquet 1.8.1's
// class on 002's classpath and has only what this module calls (constructor, write, close); no
// Parquet 1.8.1 code on 002's paths calls ParquetWriter. The Parquet file is written by Parquet's
// own InternalParquetRecordWriter and ParquetFileWriter; a ParquetFileWriter subclass records the
// .fdx through cn.ac.quatenor.fdx.fdx_writer as the row groups reach the file.
package org.apache.parquet.hadoop;

import cn.ac.quatenor.fdx.fdx_writer;

import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.hadoop.conf.Configuration;
import org.apache.hadoop.fs.Path;
import org.apache.lucene.store.IndexOutput;
import org.apache.parquet.Version;
import org.apache.parquet.bytes.BytesInput;
import org.apache.parquet.column.ColumnDescriptor;
import org.apache.parquet.column.Encoding;
import org.apache.parquet.column.ParquetProperties;
import org.apache.parquet.column.statistics.Statistics;
import org.apache.parquet.format.PageHeader;
import org.apache.parquet.format.PageType;
import org.apache.parquet.format.Util;
import org.apache.parquet.hadoop.api.WriteSupport;
import org.apache.parquet.hadoop.metadata.CompressionCodecName;
import org.apache.parquet.schema.MessageType;

public class ParquetWriter<T> implements Closeable {

  private final InternalParquetRecordWriter<T> writer;
  private final CodecFactory codecFactory;

  public ParquetWriter(Path file, ParquetFileWriter.Mode mode, WriteSupport<T> writeSupport,
      CompressionCodecName compressionCodecName, int blockSize, int pageSize, int dictionaryPageSize,
      boolean enableDictionary, boolean validating, ParquetProperties.WriterVersion writerVersion,
      Configuration conf, int maxPaddingSize, IndexOutput fdx) throws IOException {
    WriteSupport.WriteContext writeContext = writeSupport.init(conf);
    MessageType schema = writeContext.getSchema();
    ParquetFileWriter fileWriter = new FdxRecordingFileWriter(conf, schema, file, mode, blockSize,
        maxPaddingSize, compressionCodecName, fdx);
    fileWriter.start();
    this.codecFactory = new CodecFactory(conf);
    CodecFactory.BytesCompressor compressor = codecFactory.getCompressor(compressionCodecName, pageSize);
    this.writer = new InternalParquetRecordWriter<T>(fileWriter, writeSupport, schema,
        writeContext.getExtraMetaData(), blockSize, pageSize, compressor, dictionaryPageSize,
        enableDictionary, validating, writerVersion);
  }

  public void write(T object) throws IOException {
    try {
      writer.write(object);
    } catch (InterruptedException e) {
      throw new IOException(e);
    }
  }

  /** Writes the last row group and the footer, then the end of the .fdx, and closes the .fdx. */
  public void close() throws IOException {
    try {
      writer.close();
    } catch (InterruptedException e) {
      throw new IOException(e);
    } finally {
      codecFactory.release();
    }
  }

  /**
   * Records, per row group, its start row and position and, per column, where each V2 data page
   * header lies (relative to the row group position) and the row the page starts at (relative to
   * the row group); at the end, the metaInfo string fdx_reader parses.
   */
  private static class FdxRecordingFileWriter extends ParquetFileWriter {
    private final fdx_writer fdx = new fdx_writer();
    private final List<ColumnDescriptor> columns;
    private final CompressionCodecName codec;
    private final List<long[]> blockChunkStarts = new ArrayList<long[]>();
    private long rowsWritten = 0;
    private long rowgroupPos;
    private long[] chunkStarts;
    private int columnIndex;

    FdxRecordingFileWriter(Configuration conf, MessageType schema, Path file, Mode mode, long blockSize,
        int maxPaddingSize, CompressionCodecName codec, IndexOutput fdxOutput) throws IOException {
      super(conf, schema, file, mode, blockSize, maxPaddingSize);
      this.columns = schema.getColumns();
      this.codec = codec;
      fdx.setColumnNumber(columns.size(), fdxOutput);
    }

    @Override
    public void startBlock(long recordCount) throws IOException {
      super.startBlock(recordCount);
      fdx.set_rowgroup_startID((int) rowsWritten);
      rowsWritten += recordCount;
      rowgroupPos = getPos();
      chunkStarts = new long[columns.size()];
      columnIndex = -1;
    }

    @Override
    public void startColumn(ColumnDescriptor descriptor, long valueCount, CompressionCodecName compressionCodecName) throws IOException {
      super.startColumn(descriptor, valueCount, compressionCodecName);
      columnIndex++;
      chunkStarts[columnIndex] = getPos();
    }

    // The column's data pages, headers included, as ColumnChunkPageWriteStore hands them over.
    @Override
    void writeDataPages(BytesInput bytes, long uncompressedTotalPageSize, long compressedTotalPageSize,
        Statistics totalStats, List<Encoding> encodings) throws IOException {
      byte[] pages = bytes.toByteArray();
      ByteArrayInputStream in = new ByteArrayInputStream(pages);
      long pageStartRow = 0;
      while (in.available() > 0) {
        int headerOffset = pages.length - in.available();
        PageHeader header = Util.readPageHeader(in);
        if (header.type == PageType.DATA_PAGE_V2) {
          fdx.set_page_info(pageStartRow, headerOffset, columnIndex);
          pageStartRow += header.getData_page_header_v2().getNum_rows();
        }
        in.skip(header.getCompressed_page_size());
      }
      fdx.add_page_offset((int) (getPos() - rowgroupPos), columnIndex);
      super.writeDataPages(BytesInput.from(pages), uncompressedTotalPageSize, compressedTotalPageSize, totalStats, encodings);
    }

    @Override
    public void endBlock() throws IOException {
      super.endBlock();
      fdx.set_rowgroup_pos(rowgroupPos);
      fdx.flush_rowgroup();
      blockChunkStarts.add(chunkStarts);
    }

    @Override
    public void end(Map<String, String> extraMetaData) throws IOException {
      super.end(extraMetaData);
      fdx.writeRowGroupEnd();
      fdx.setMetaInfo(fdx_writer.metaInfo(Version.FULL_VERSION, codec.name(), columns, blockChunkStarts));
    }
  }
}
