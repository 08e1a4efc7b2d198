package com.alnetro.extractor.exposed;

import java.io.IOException;
import java.io.InputStream;

/**
 * Extracted data that can be read at any position; the protocol then serves its size and chunks.
 */
public abstract class PositionedReadable extends InputStream {
  public abstract long size() throws IOException;

  /**
   * Fills buf with the bytes starting at pos.
   */
  public abstract void readAt(long pos, byte[] buf) throws IOException;
}
