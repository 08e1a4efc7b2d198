// Stand-in for Impala's com.cloudera.impala.catalog.PrimitiveType (no registry serves Impala's
// frontend): only the constants LuquetIndexWriter switches on.
package com.cloudera.impala.catalog;

public enum PrimitiveType {
  BOOLEAN,
  TINYINT,
  SMALLINT,
  INT,
  BIGINT,
  FLOAT,
  DOUBLE,
  DATE,
  DATETIME,
  TIMESTAMP,
  STRING,
  VARCHAR,
  CHAR,
  BINARY,
  DECIMAL
}
