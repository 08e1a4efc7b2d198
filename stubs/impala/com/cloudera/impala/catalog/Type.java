// Stand-in for Impala's com.cloudera.impala.catalog.Type (no registry serves Impala's frontend):
// parses a Hive column type string the way LuquetIndexWriter uses it.
package com.cloudera.impala.catalog;

import java.util.Locale;

public abstract class Type {

  public abstract PrimitiveType getPrimitiveType();

  /**
   * Parses a Hive column type such as "int", "varchar(20)", "char(4)" or "decimal(10,2)" into a
   * ScalarType. array<..>, map<..>, struct<..> and uniontype<..> give a Type that is not a
   * ScalarType. An unknown type name throws IllegalArgumentException.
   */
  public static Type parseColumnType(String typeStr) {
    String s = typeStr.trim().toLowerCase(Locale.ROOT);
    int angle = s.indexOf('<');
    if (angle > 0 && s.endsWith(">")) {
      String name = s.substring(0, angle).trim();
      if (name.equals("array") || name.equals("map") || name.equals("struct") || name.equals("uniontype")) {
        return new ComplexType();
      }
    }
    String name = s;
    int len = -1;
    int paren = s.indexOf('(');
    if (paren > 0 && s.endsWith(")")) {
      name = s.substring(0, paren).trim();
      String[] args = s.substring(paren + 1, s.length() - 1).split(",");
      if (name.equals("char") || name.equals("varchar")) {
        len = Integer.parseInt(args[0].trim());
      }
    }
    PrimitiveType type;
    switch (name) {
      case "boolean": type = PrimitiveType.BOOLEAN; break;
      case "tinyint": type = PrimitiveType.TINYINT; break;
      case "smallint": type = PrimitiveType.SMALLINT; break;
      case "int": type = PrimitiveType.INT; break;
      case "bigint": type = PrimitiveType.BIGINT; break;
      case "float": type = PrimitiveType.FLOAT; break;
      case "double": type = PrimitiveType.DOUBLE; break;
      case "date": type = PrimitiveType.DATE; break;
      case "datetime": type = PrimitiveType.DATETIME; break;
      case "timestamp": type = PrimitiveType.TIMESTAMP; break;
      case "string": type = PrimitiveType.STRING; break;
      case "varchar": type = PrimitiveType.VARCHAR; break;
      case "char": type = PrimitiveType.CHAR; break;
      case "binary": type = PrimitiveType.BINARY; break;
      case "decimal": type = PrimitiveType.DECIMAL; break;
      default: throw new IllegalArgumentException("unknown column type: " + typeStr);
    }
    return new ScalarType(type, len);
  }

  // array, map, struct and union columns: no primitive type of their own.
  private static class ComplexType extends Type {
    @Override
    public PrimitiveType getPrimitiveType() {
      return null;
    }
  }
}
