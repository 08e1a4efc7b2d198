/*
 * Runs a batch loop over standard input and output that either lists partitions or files, or
 * streams a file's bytes back to the caller. runExtractFileProtocol reads one command per batch
 * and hands every command other than CMD_GET_DATA to runListPartitionsIteration. That method reads
 * a header, lists through the Extractor, then writes the cookie, expanded config and credentials,
 * extra metadata and a StreamEnd marker. For data commands it reads a longer header, opens the
 * file and sends a header frame with a seekable flag, then either streams the whole file or
 * answers chunk commands read from standard input. While a batch runs, System.out is pointed at
 * System.err so only frames reach the real output; finally blocks restore it.
 */
package com.alnetro.extractor.impl;

import com.google.common.io.LittleEndianDataInputStream;
import com.google.common.io.LittleEndianDataOutputStream;
import com.alnetro.config.PartitionInfo;
import com.alnetro.extractor.exposed.Extractor;
import com.alnetro.extractor.exposed.PositionedReadable;
import com.alnetro.utils.CloseableIterable;
import com.alnetro.utils.StdHelper;

import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Optional;

public class Protocol {
  /**
   * Frame tags are written as longs ahead of each payload so the reader can tell frame kinds
   * apart.
   */
  private static final long SourcePartitionFrame = 1;
  private static final long StreamEnd = 2;
  private static final long Cookie = 3;
  private static final long BeginFrame = 6;
  private static final long EndOfBatchPartition = 7;
  private static final long HasMoreMetadata = 8;
  private static final long ExpandedConfig = 9;
  private static final long ExpandedCredentials = 10;

  /**
   * Command codes arrive as the first value of each batch.
   */
  public static final int CMD_METADATA_NORMAL = 0;
  public static final int CMD_GET_DATA = 1;
  public static final int CMD_METADATA_INFER = 2;
  public static final int CMD_METADATA_SIMULATE = 3;
  public static final int CMD_METADATA_RESCAN = 4;
  public static final int CMD_EXPAND_CONFIG = 5;

  /**
   * Handles one listing batch and writes everything to realOut. It closes with StreamEnd plus
   * batchesLeft, so the reader knows the listing is complete and how many batches remain.
   */
  private static void runListPartitionsIteration(Extractor extractor, int cmd, long batchesLeft)
      throws Exception {
    PartitionInfo bpi = new PartitionInfo();

    readListFilesHeader(bpi);
    // The command is set after the header is read, so the extractor can see which listing mode was
    // requested.
    bpi.commandId = cmd;

    final PrintStream realOut = System.out;

    try {
      // Anything the extractor prints now goes to stderr instead of corrupting the frame stream;
      // frames use the realOut captured above.
      System.setOut(System.err);

      if (cmd == Protocol.CMD_EXPAND_CONFIG) {
        extractor.expandCredentials(bpi, true);
      } else {
        // Try to create a list files iterator, if present, and use it.
        // Fall back to making a list partitions iterator if we need to.
        Iterable<String> parts = extractor.makeListFilesIterator(bpi);
        // A null file iterator means listing by partitions instead.
        if (parts != null) {
          try (CloseableIterable<String> closeableParts = CloseableIterable.wrap(parts)) {
            for (String part : closeableParts) {
              // Each file is emitted as a partition frame with offsets 0 to 1.
              outputFile(part, realOut);
            }
          } catch (Exception e) {
            ExtractorDriver.exitOnException("listing files", e);
          }
        } else {
          Iterable<Extractor.Partition> offsets = extractor.makeListPartitionsIterator(bpi);
          // We force this into a closeable iterable with CloseableIterable.wrap.
          try (CloseableIterable<Extractor.Partition> closeableOffsets =
              CloseableIterable.wrap(offsets)) {
            for (Extractor.Partition o : closeableOffsets) {
              outputPartition(o, realOut);
            }
          } catch (Exception e) {
            ExtractorDriver.exitOnException("listing partitions", e);
          }
        }
      }

      // We output the cookie at the end of the listing process.
      byte[] cookie = extractor.getCookie();
      // The cookie is sent only when non-null: a tag, then the bytes.
      if (cookie != null) {
        StdHelper.outputInt(Cookie, realOut);
        StdHelper.outputBytes(cookie, realOut);
      }
      // We output the expanded config and credentials at the end of the listing.
      if (bpi.getHasExpandedConfig()) {
        StdHelper.outputInt(ExpandedConfig, realOut);
        StdHelper.outputBytes(bpi.getConfig().getBytes(StandardCharsets.UTF_8), realOut);
      }
      if (bpi.getHasExpandedCredentials()) {
        StdHelper.outputInt(ExpandedCredentials, realOut);
        StdHelper.outputBytes(bpi.getCredentials().getBytes(StandardCharsets.UTF_8), realOut);
      }

      Optional<Long> more = extractor.getExtraMetadata();
      if (more.isPresent()) {
        StdHelper.outputInt(HasMoreMetadata, realOut);
        StdHelper.outputInt(more.get(), realOut);
      }

      StdHelper.outputInt(StreamEnd, realOut);
      StdHelper.outputInt(batchesLeft, realOut);
      realOut.flush();
    } finally {
      // Restores stdout even when listing throws.
      System.setOut(realOut);
    }
  }

  /**
   * Each read becomes a BeginFrame, its byte count and the bytes, so a frame may hold fewer than
   * 8192 bytes. The stream is closed here, which is why callers null their reference to avoid a
   * second close in their finally block.
   */
  private static void streamWholeFile(InputStream stream, PrintStream realOut, int batchesLeft)
      throws Exception {
    byte[] buffer = new byte[8192];
    while (true) {
      int size = stream.read(buffer);
      if (size == -1) {
        break;
      }

      StdHelper.outputInt(BeginFrame, realOut);
      StdHelper.outputInt(size, realOut);
      realOut.write(buffer, 0, size);
    }
    stream.close();

    StdHelper.outputInt(EndOfBatchPartition, realOut);
    StdHelper.outputInt(batchesLeft, realOut);
    realOut.flush();
  }

  static void streamChunk(PositionedReadable stream, LittleEndianDataOutputStream dout,
      long offset, long size) throws Exception {
    // Large chunks are streamed in partial chunks of at most an eighth of the JVM heap.
    int maxPartialChunkSize = (int) Math.min(Integer.MAX_VALUE - 8, Runtime.getRuntime().maxMemory()
        / 8);

    // The initial partial chunk is either the whole chunk or a partial chunk sized to the
    // maximum - whichever is smaller in size.
    int buffer_size = (int) Math.min(size, maxPartialChunkSize);
    byte[] partial_chunk_buffer = new byte[buffer_size];

    long sent = 0;
    // Because this is a do-while, a size of 0 still emits one frame with a zero length.
    do {
      int partial_chunk_size = (int) Math.min(size - sent, maxPartialChunkSize);
      // If the partial_chunk_size is different than the partial_chunk_buffer.size
      // allocate that specific size of the array. This will only occur once per chunk
      // if the chunk is larger than the maximum and the chunk's size is not a multiple
      // of the maxPartialChunkSize.
      if (partial_chunk_size != buffer_size) {
        partial_chunk_buffer = new byte[partial_chunk_size];
      }
      // readAt fills the whole array, so the array length must equal partial_chunk_size; that is
      // why the buffer is reallocated above.
      stream.readAt(offset + sent, partial_chunk_buffer);
      dout.writeLong(BeginFrame);
      dout.writeLong(partial_chunk_size);
      dout.write(partial_chunk_buffer, 0, partial_chunk_size);
      sent += partial_chunk_size;
      assert sent <= size;
    } while (sent < size);
  }

  public static void logMessage(String message) {
    // Timestamps have millisecond precision.
    System.err.printf("%s %s%n",
        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss,SSS").format(new Date()), message);
  }

  public static void runExtractFileProtocol(Extractor extractor, CommandLineArgs cla)
      throws Exception {
    LittleEndianDataInputStream din = new LittleEndianDataInputStream(System.in);
    ChunkCommand command = new ChunkCommand();

    // Counts down to 0; with a maximum of 3 the batches report 2, 1 and 0 remaining.
    for (int batchesLeft = cla.getMaxBatches() - 1; batchesLeft >= 0; batchesLeft--) {
      if (cla.getDebugLogging()) {
        logMessage("New batch starting. Remaining:" + batchesLeft);
      }

      long cmd;
      try {
        // An InterruptedException from readInt is treated as end of input, and the method returns
        // normally.
        cmd = StdHelper.readInt();
      } catch (InterruptedException e) {
        System.err.println("Hit EOF. Exiting.");
        return;
      }

      if (cmd != CMD_GET_DATA) {
        // A listing batch uses up one batch of the count.
        runListPartitionsIteration(extractor, (int) cmd, batchesLeft);
        continue;
      }

      PartitionInfo bpi = new PartitionInfo();

      readExtractFileHeader(bpi);

      final PrintStream realOut = System.out;
      InputStream unknownStream = null;
      try {
        System.setOut(System.err);

        LittleEndianDataOutputStream dout = new LittleEndianDataOutputStream(realOut);
        unknownStream = extractor.extractFile(bpi);
        assert unknownStream != null;

        boolean isSeekable = unknownStream instanceof PositionedReadable;
        // The header frame is BeginFrame, SourcePartitionFrame and the seekable flag. It is
        // flushed so the reader can decide whether to send chunk commands.
        dout.writeLong(BeginFrame);
        dout.writeLong(SourcePartitionFrame);
        dout.writeBoolean(isSeekable);
        dout.flush();

        if (!isSeekable) {
          streamWholeFile(unknownStream, realOut, batchesLeft);
          // streamWholeFile closes the stream
          unknownStream = null;
          // continue still runs the finally block, restoring System.out.
          continue;
        }

        // The stream is seekable
        PositionedReadable stream = (PositionedReadable) unknownStream;

        while (true) {
          // One ChunkCommand object is reused; its offset and size keep their earlier values
          // unless the new type is ChunkCommand.
          command.read(din);

          switch (command.type) {
            case ChunkCommand.ExitCommand:
              // At the end of a batch we output an end of partition message.
              dout.writeLong(EndOfBatchPartition);
              dout.writeLong(batchesLeft);
              break;

            case ChunkCommand.GetAllCommand:
              streamWholeFile(stream, realOut, batchesLeft);
              // streamWholeFile closes the stream
              unknownStream = null;
              break;

            case ChunkCommand.SizeCommand:
              dout.writeLong(BeginFrame);
              // The size reply reuses the HasMoreMetadata tag.
              dout.writeLong(HasMoreMetadata);
              dout.writeLong(stream.size());
              break;

            case ChunkCommand.ChunkCommand:
              streamChunk(stream, dout, command.chunk_offset, command.chunk_size);
              break;
          }

          dout.flush();

          // Size and chunk requests keep the loop reading; only exit or get-all ends the batch.
          if (command.type == ChunkCommand.ExitCommand
              || command.type == ChunkCommand.GetAllCommand) {
            break;
          }
        }
      } finally {
        // Closes a stream that streamWholeFile did not consume, including when an exception
        // escaped.
        if (unknownStream != null) {
          unknownStream.close();
        }

        System.setOut(realOut);
      }
    }
  }

  /**
   * Frame layout is the tag, the name, the lowest, highest and future offsets, then extraArgs.
   */
  private static void outputPartition(Extractor.Partition partition, PrintStream out)
      throws Exception {
    StdHelper.outputInt(SourcePartitionFrame, out);
    StdHelper.outputString(partition.name, out);
    StdHelper.outputInt(partition.lowestAvailableOffset, out);
    StdHelper.outputInt(partition.highestAvailableOffset, out);
    StdHelper.outputInt(partition.futureAvailableOffset, out);
    StdHelper.outputString(partition.extraArgs, out);
  }

  private static void outputFile(String fileName, PrintStream out) throws Exception {
    // A file is sent as a partition with offsets 0 to 1.
    outputPartition(new Extractor.Partition(fileName, 0, 1), out);
  }

  /**
   * Field order must match what the caller writes. One long between the cookie and the handle is
   * read and dropped, and a nonzero int sets m_willCommitMetadata.
   */
  private static void readListFilesHeader(PartitionInfo bpi) throws Exception {
    bpi.setConnectionString(StdHelper.readString());
    bpi.setConfig(StdHelper.readString());
    bpi.setCredentials(StdHelper.readString());
    bpi.setCookie(StdHelper.readBytes());
    StdHelper.discardLong();
    bpi.setHandle(StdHelper.readString());
    bpi.setSyncId(StdHelper.readInt());
    bpi.m_willCommitMetadata = StdHelper.readInt() != 0;
    bpi.setPipelineJson(StdHelper.readString());
  }

  /**
   * The extract header is the listing header followed by the file name, the start and end offsets,
   * a dropped string and the extra args.
   */
  private static void readExtractFileHeader(PartitionInfo bpi) throws Exception {
    readListFilesHeader(bpi);
    bpi.setFileName(StdHelper.readString());
    bpi.startOffset = StdHelper.readInt();
    bpi.endOffset = StdHelper.readInt();
    StdHelper.discardString();
    bpi.setExtraArgs(StdHelper.readString());
  }

  /**
   * A request from standard input is a one-byte type; a chunk request is followed by a
   * little-endian offset and size.
   */
  private static class ChunkCommand {
    private static final byte SizeCommand = 0;
    private static final byte ChunkCommand = 1;
    private static final byte GetAllCommand = 2;
    private static final byte ExitCommand = 3;

    byte type;
    long chunk_offset;
    long chunk_size;

    void read(LittleEndianDataInputStream in) throws Exception {
      type = in.readByte();
      // This check only runs with assertions enabled; otherwise an unknown type matches no case,
      // so the caller just flushes and reads again.
      assert (type == SizeCommand || type == ChunkCommand || type == GetAllCommand
          || type == ExitCommand);

      if (type == ChunkCommand) {
        chunk_offset = in.readLong();
        chunk_size = in.readLong();
      }
    }

  }
}
