package com.alnetro.utils;

import java.util.Iterator;

/**
 * An Iterable for try-with-resources; closing it closes the wrapped Iterable if that is
 * AutoCloseable.
 */
public interface CloseableIterable<T> extends Iterable<T>, AutoCloseable {
  static <T> CloseableIterable<T> wrap(Iterable<T> iterable) {
    if (iterable instanceof CloseableIterable) {
      return (CloseableIterable<T>) iterable;
    }
    return new CloseableIterable<T>() {
      @Override
      public Iterator<T> iterator() {
        return iterable.iterator();
      }

      @Override
      public void close() throws Exception {
        if (iterable instanceof AutoCloseable) {
          ((AutoCloseable) iterable).close();
        }
      }
    };
  }
}
