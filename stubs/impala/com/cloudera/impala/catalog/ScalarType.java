// Stand-in for Impala's com.cloudera.impala.catalog.ScalarType (no registry serves Impala's
// frontend): a scalar column type with its declared length, as LuquetIndexWriter reads it.
package com.cloudera.impala.catalog;

public class ScalarType extends Type {
  private final PrimitiveType type;
  // Declared length of char(n) / varchar(n); -1 when the type has none.
  private final int len;

  ScalarType(PrimitiveType type, int len) {
    this.type = type;
    this.len = len;
  }

  @Override
  public PrimitiveType getPrimitiveType() {
    return type;
  }

  public int getLength() {
    return len;
  }
}
