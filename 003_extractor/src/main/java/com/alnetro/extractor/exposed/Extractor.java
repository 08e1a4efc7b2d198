package com.alnetro.extractor.exposed;

import com.alnetro.config.PartitionInfo;

import java.io.InputStream;
import java.util.Optional;

/**
 * What the protocol drives: listing, config expansion and extraction.
 */
public abstract class Extractor {
  public static class Partition {
    public String name;
    public long lowestAvailableOffset;
    public long highestAvailableOffset;
    public long futureAvailableOffset;
    public String extraArgs = "";

    public Partition(String name, long lowestAvailableOffset, long highestAvailableOffset) {
      this.name = name;
      this.lowestAvailableOffset = lowestAvailableOffset;
      this.highestAvailableOffset = highestAvailableOffset;
      this.futureAvailableOffset = highestAvailableOffset;
    }
  }

  /**
   * Fills in the partition's config and credentials as this extractor will use them, marking them
   * expanded through PartitionInfo.setExpandedConfig / setExpandedCredentials.
   */
  public abstract void expandCredentials(PartitionInfo pi, boolean expandConfig) throws Exception;

  /**
   * The files to list, or null to list partitions instead.
   */
  public abstract Iterable<String> makeListFilesIterator(PartitionInfo pi) throws Exception;

  public abstract Iterable<Partition> makeListPartitionsIterator(PartitionInfo pi)
      throws Exception;

  /**
   * Sent after a listing; null sends none.
   */
  public abstract byte[] getCookie() throws Exception;

  public abstract Optional<Long> getExtraMetadata() throws Exception;

  /**
   * Never null; a PositionedReadable is served seekable.
   */
  public abstract InputStream extractFile(PartitionInfo pi) throws Exception;
}
