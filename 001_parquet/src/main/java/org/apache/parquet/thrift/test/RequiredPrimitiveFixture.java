/*
 * Holds one record of six required primitive values, a required string and an optional string, and
 * converts it to and from Thrift protocols. Presence of the six primitives is tracked as one bit
 * each in a shared byte, while the two strings count as present only when non-null. Setters,
 * unsetters, comparison, hashing and both encoders all read that same state. Reading and writing
 * go through scheme(), which picks either a field-tagged standard encoding or a positional tuple
 * encoding from the protocol passed in. The standard path checks required fields after reading and
 * before writing, while the tuple path depends on writer and reader using the same field order.
 * Java serialization is routed through the compact protocol, and _Fields gives name- and id-based
 * access to every field.
 */
package org.apache.parquet.thrift.test;

/**
 * Implementing TBase lets generic Thrift code read, write, copy and inspect instances through the
 * _Fields keys. Comparable ordering comes from compareTo, and Serializable support comes from the
 * private writeObject and readObject hooks.
 */
@SuppressWarnings("all") public class RequiredPrimitiveFixture implements org.apache.thrift.TBase<RequiredPrimitiveFixture, RequiredPrimitiveFixture._Fields>, java.io.Serializable, Cloneable, Comparable<RequiredPrimitiveFixture> {
  /**
   * Struct name passed to writeStructBegin by the standard writer.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("RequiredPrimitiveFixture");

  /**
   * Each descriptor pairs a wire name, a TType and a field id. The standard reader switches on the
   * id and the type, not on the name, so these ids must stay in line with the cases in
   * findByThriftId and in the standard read loop.
   */
  private static final org.apache.thrift.protocol.TField TEST_BOOL_FIELD_DESC = new org.apache.thrift.protocol.TField("test_bool", org.apache.thrift.protocol.TType.BOOL, (short)1);
  private static final org.apache.thrift.protocol.TField TEST_BYTE_FIELD_DESC = new org.apache.thrift.protocol.TField("test_byte", org.apache.thrift.protocol.TType.BYTE, (short)2);
  private static final org.apache.thrift.protocol.TField TEST_I16_FIELD_DESC = new org.apache.thrift.protocol.TField("test_i16", org.apache.thrift.protocol.TType.I16, (short)3);
  private static final org.apache.thrift.protocol.TField TEST_I32_FIELD_DESC = new org.apache.thrift.protocol.TField("test_i32", org.apache.thrift.protocol.TType.I32, (short)4);
  private static final org.apache.thrift.protocol.TField TEST_I64_FIELD_DESC = new org.apache.thrift.protocol.TField("test_i64", org.apache.thrift.protocol.TType.I64, (short)5);
  private static final org.apache.thrift.protocol.TField TEST_DOUBLE_FIELD_DESC = new org.apache.thrift.protocol.TField("test_double", org.apache.thrift.protocol.TType.DOUBLE, (short)6);
  private static final org.apache.thrift.protocol.TField TEST_STRING_FIELD_DESC = new org.apache.thrift.protocol.TField("test_string", org.apache.thrift.protocol.TType.STRING, (short)7);
  private static final org.apache.thrift.protocol.TField INFO_STRING_FIELD_DESC = new org.apache.thrift.protocol.TField("info_string", org.apache.thrift.protocol.TType.STRING, (short)8);

  /**
   * Both factories hold no state, and each getScheme call builds a fresh scheme. scheme() at the
   * bottom of the class chooses between them per protocol.
   */
  private static final org.apache.thrift.scheme.SchemeFactory STANDARD_SCHEME_FACTORY = new RequiredPrimitiveFixtureStandardSchemeFactory();
  private static final org.apache.thrift.scheme.SchemeFactory TUPLE_SCHEME_FACTORY = new RequiredPrimitiveFixtureTupleSchemeFactory();

  /**
   * These fields are public, so assigning one directly skips its presence bit. For example,
   * test_i32 = 7 on a fresh object leaves isSetTest_i32 false, and compareTo will then skip that
   * value.
   */
  public boolean test_bool; // required
  public byte test_byte; // required
  public short test_i16; // required
  public int test_i32; // required
  public long test_i64; // required
  public double test_double; // required
  /**
   * Required string whose presence is simply non-null; validate throws while it is null, which
   * blocks the standard writer.
   */
  public @org.apache.thrift.annotation.Nullable java.lang.String test_string; // required
  /**
   * Optional string that both encoders leave out entirely while it is null.
   */
  public @org.apache.thrift.annotation.Nullable java.lang.String info_string; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * Each constant carries the Thrift field id and the wire name. Declaration order matches ids 1
     * to 8, and the EnumMap in metaDataMap iterates in that order.
     */
    TEST_BOOL((short)1, "test_bool"),
    TEST_BYTE((short)2, "test_byte"),
    TEST_I16((short)3, "test_i16"),
    TEST_I32((short)4, "test_i32"),
    TEST_I64((short)5, "test_i64"),
    TEST_DOUBLE((short)6, "test_double"),
    TEST_STRING((short)7, "test_string"),
    INFO_STRING((short)8, "info_string");

    /**
     * Name-to-constant index, filled once when the enum is initialized and only read afterwards.
     */
    private static final java.util.Map<java.lang.String, _Fields> byName = new java.util.HashMap<java.lang.String, _Fields>();

    static {
      // Keys are the wire names, such as "test_i16", not the constant names, such as TEST_I16.
      for (_Fields field : java.util.EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    @org.apache.thrift.annotation.Nullable
    public static _Fields findByThriftId(int fieldId) {
      // Maps a wire id to its constant. For example, 7 gives TEST_STRING and 8 gives INFO_STRING.
      switch(fieldId) {
        case 1: // TEST_BOOL
          return TEST_BOOL;
        case 2: // TEST_BYTE
          return TEST_BYTE;
        case 3: // TEST_I16
          return TEST_I16;
        case 4: // TEST_I32
          return TEST_I32;
        case 5: // TEST_I64
          return TEST_I64;
        case 6: // TEST_DOUBLE
          return TEST_DOUBLE;
        case 7: // TEST_STRING
          return TEST_STRING;
        case 8: // INFO_STRING
          return INFO_STRING;
        default:
          // Ids outside 1 to 8, such as 0 or 9, have no constant and yield null.
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Same lookup, but an unknown id fails loudly. Passing 9 throws IllegalArgumentException
      // with the message "Field 9 doesn't exist!".
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new java.lang.IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    @org.apache.thrift.annotation.Nullable
    public static _Fields findByName(java.lang.String name) {
      // Exact, case-sensitive match on the wire name. "test_i32" finds TEST_I32, while "TEST_I32",
      // or any name not in the map, returns null.
      return byName.get(name);
    }

    /**
     * Both values are fixed per constant at construction and are only exposed through the two
     * getters below.
     */
    private final short _thriftId;
    private final java.lang.String _fieldName;

    _Fields(short thriftId, java.lang.String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    public short getThriftFieldId() {
      return _thriftId;
    }

    public java.lang.String getFieldName() {
      return _fieldName;
    }
  }

  // isset id assignments
  private static final int __TEST_BOOL_ISSET_ID = 0;
  /**
   * Bit positions within __isset_bitfield, continuing from position 0 for test_bool. Only the six
   * primitives need bits, so positions 0 to 5 fit in one byte.
   */
  private static final int __TEST_BYTE_ISSET_ID = 1;
  private static final int __TEST_I16_ISSET_ID = 2;
  private static final int __TEST_I32_ISSET_ID = 3;
  private static final int __TEST_I64_ISSET_ID = 4;
  private static final int __TEST_DOUBLE_ISSET_ID = 5;
  /**
   * Presence bits for the six primitives, all clear on construction. Calling setTest_i16 on a
   * fresh object sets bit 2 and gives 4; once all six are set the byte holds 63.
   */
  private byte __isset_bitfield = 0;
  /**
   * Lists the single field marked OPTIONAL in metaDataMap below.
   */
  private static final _Fields optionals[] = {_Fields.INFO_STRING};
  /**
   * Per-field requirement and type descriptions, keyed by _Fields and left read-only after the
   * static block.
   */
  public static final java.util.Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    // An EnumMap keeps entries in declaration order, so iteration runs from TEST_BOOL to
    // INFO_STRING.
    java.util.Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new java.util.EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.TEST_BOOL, new org.apache.thrift.meta_data.FieldMetaData("test_bool", org.apache.thrift.TFieldRequirementType.REQUIRED,
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
    tmpMap.put(_Fields.TEST_BYTE, new org.apache.thrift.meta_data.FieldMetaData("test_byte", org.apache.thrift.TFieldRequirementType.REQUIRED,
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.BYTE)));
    tmpMap.put(_Fields.TEST_I16, new org.apache.thrift.meta_data.FieldMetaData("test_i16", org.apache.thrift.TFieldRequirementType.REQUIRED,
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I16)));
    tmpMap.put(_Fields.TEST_I32, new org.apache.thrift.meta_data.FieldMetaData("test_i32", org.apache.thrift.TFieldRequirementType.REQUIRED,
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.TEST_I64, new org.apache.thrift.meta_data.FieldMetaData("test_i64", org.apache.thrift.TFieldRequirementType.REQUIRED,
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.TEST_DOUBLE, new org.apache.thrift.meta_data.FieldMetaData("test_double", org.apache.thrift.TFieldRequirementType.REQUIRED,
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.DOUBLE)));
    tmpMap.put(_Fields.TEST_STRING, new org.apache.thrift.meta_data.FieldMetaData("test_string", org.apache.thrift.TFieldRequirementType.REQUIRED,
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    // The only OPTIONAL entry; the other seven are REQUIRED.
    tmpMap.put(_Fields.INFO_STRING, new org.apache.thrift.meta_data.FieldMetaData("info_string", org.apache.thrift.TFieldRequirementType.OPTIONAL,
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    // Wrapping the map prevents later puts, so callers holding metaDataMap cannot alter it.
    metaDataMap = java.util.Collections.unmodifiableMap(tmpMap);
    // Registers the map under this class, so Thrift metadata lookups by class can find it.
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(RequiredPrimitiveFixture.class, metaDataMap);
  }

  /**
   * Leaves all presence bits clear and both strings null. validate fails until test_string is
   * given a value.
   */
  public RequiredPrimitiveFixture() {
  }

  /**
   * Sets all six primitives with their presence bits, plus test_string. info_string stays null, so
   * it is absent.
   */
  public RequiredPrimitiveFixture(
    boolean test_bool,
    byte test_byte,
    short test_i16,
    int test_i32,
    long test_i64,
    double test_double,
    java.lang.String test_string)
  {
    this();
    this.test_bool = test_bool;
    setTest_boolIsSet(true);
    this.test_byte = test_byte;
    setTest_byteIsSet(true);
    this.test_i16 = test_i16;
    setTest_i16IsSet(true);
    this.test_i32 = test_i32;
    setTest_i32IsSet(true);
    this.test_i64 = test_i64;
    setTest_i64IsSet(true);
    this.test_double = test_double;
    setTest_doubleIsSet(true);
    // No presence bit to set here, because the string's presence is its non-null value. Passing
    // null leaves it absent, and validate will reject it.
    this.test_string = test_string;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public RequiredPrimitiveFixture(RequiredPrimitiveFixture other) {
    // Copying the whole byte carries over every primitive presence bit at once, including clear
    // ones. The values are copied even where their bits are clear.
    __isset_bitfield = other.__isset_bitfield;
    this.test_bool = other.test_bool;
    this.test_byte = other.test_byte;
    this.test_i16 = other.test_i16;
    this.test_i32 = other.test_i32;
    this.test_i64 = other.test_i64;
    this.test_double = other.test_double;
    // A String is immutable, so sharing the reference gives an independent copy in practice. A
    // null source leaves the field null.
    if (other.isSetTest_string()) {
      this.test_string = other.test_string;
    }
    if (other.isSetInfo_string()) {
      this.info_string = other.info_string;
    }
  }

  /**
   * Delegates to the copy constructor, so the result equals this object but is a separate
   * instance.
   */
  public RequiredPrimitiveFixture deepCopy() {
    return new RequiredPrimitiveFixture(this);
  }

  /**
   * Returns every field to its Java default and marks everything absent, giving the same state as
   * a freshly constructed object.
   */
  @Override
  public void clear() {
    setTest_boolIsSet(false);
    this.test_bool = false;
    setTest_byteIsSet(false);
    this.test_byte = 0;
    setTest_i16IsSet(false);
    this.test_i16 = 0;
    setTest_i32IsSet(false);
    this.test_i32 = 0;
    setTest_i64IsSet(false);
    this.test_i64 = 0;
    setTest_doubleIsSet(false);
    this.test_double = 0.0;
    this.test_string = null;
    this.info_string = null;
  }

  public boolean isTest_bool() {
    return this.test_bool;
  }

  /**
   * Stores the value and marks it present, then returns this so calls can be chained.
   */
  public RequiredPrimitiveFixture setTest_bool(boolean test_bool) {
    this.test_bool = test_bool;
    setTest_boolIsSet(true);
    return this;
  }

  /**
   * Only clears bit 0; the stored value stays. isTest_bool still returns it, and equals and
   * hashCode still use it.
   */
  public void unsetTest_bool() {
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, __TEST_BOOL_ISSET_ID);
  }

  /** Returns true if field test_bool is set (has been assigned a value) and false otherwise */
  public boolean isSetTest_bool() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, __TEST_BOOL_ISSET_ID);
  }

  /**
   * Changes only the presence bit, never the value, so setting it true reports the current value
   * as present.
   */
  public void setTest_boolIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, __TEST_BOOL_ISSET_ID, value);
  }

  public byte getTest_byte() {
    return this.test_byte;
  }

  public RequiredPrimitiveFixture setTest_byte(byte test_byte) {
    this.test_byte = test_byte;
    setTest_byteIsSet(true);
    return this;
  }

  public void unsetTest_byte() {
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, __TEST_BYTE_ISSET_ID);
  }

  /** Returns true if field test_byte is set (has been assigned a value) and false otherwise */
  public boolean isSetTest_byte() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, __TEST_BYTE_ISSET_ID);
  }

  public void setTest_byteIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, __TEST_BYTE_ISSET_ID, value);
  }

  public short getTest_i16() {
    return this.test_i16;
  }

  /**
   * Same pattern, using bit 2. Calling setTest_i16((short)0) still marks the field present,
   * because presence comes from the bit, not from the value.
   */
  public RequiredPrimitiveFixture setTest_i16(short test_i16) {
    this.test_i16 = test_i16;
    setTest_i16IsSet(true);
    return this;
  }

  public void unsetTest_i16() {
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, __TEST_I16_ISSET_ID);
  }

  /** Returns true if field test_i16 is set (has been assigned a value) and false otherwise */
  public boolean isSetTest_i16() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, __TEST_I16_ISSET_ID);
  }

  public void setTest_i16IsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, __TEST_I16_ISSET_ID, value);
  }

  public int getTest_i32() {
    return this.test_i32;
  }

  public RequiredPrimitiveFixture setTest_i32(int test_i32) {
    this.test_i32 = test_i32;
    setTest_i32IsSet(true);
    return this;
  }

  public void unsetTest_i32() {
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, __TEST_I32_ISSET_ID);
  }

  /** Returns true if field test_i32 is set (has been assigned a value) and false otherwise */
  public boolean isSetTest_i32() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, __TEST_I32_ISSET_ID);
  }

  public void setTest_i32IsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, __TEST_I32_ISSET_ID, value);
  }

  public long getTest_i64() {
    return this.test_i64;
  }

  /**
   * Same pattern, using bit 4.
   */
  public RequiredPrimitiveFixture setTest_i64(long test_i64) {
    this.test_i64 = test_i64;
    setTest_i64IsSet(true);
    return this;
  }

  public void unsetTest_i64() {
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, __TEST_I64_ISSET_ID);
  }

  /** Returns true if field test_i64 is set (has been assigned a value) and false otherwise */
  public boolean isSetTest_i64() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, __TEST_I64_ISSET_ID);
  }

  public void setTest_i64IsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, __TEST_I64_ISSET_ID, value);
  }

  public double getTest_double() {
    return this.test_double;
  }

  /**
   * Same pattern, using bit 5, the highest bit in use.
   */
  public RequiredPrimitiveFixture setTest_double(double test_double) {
    this.test_double = test_double;
    setTest_doubleIsSet(true);
    return this;
  }

  public void unsetTest_double() {
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, __TEST_DOUBLE_ISSET_ID);
  }

  /** Returns true if field test_double is set (has been assigned a value) and false otherwise */
  public boolean isSetTest_double() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, __TEST_DOUBLE_ISSET_ID);
  }

  public void setTest_doubleIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, __TEST_DOUBLE_ISSET_ID, value);
  }

  @org.apache.thrift.annotation.Nullable
  public java.lang.String getTest_string() {
    return this.test_string;
  }

  /**
   * Passing null here is the same as unsetTest_string, because presence is defined as non-null.
   */
  public RequiredPrimitiveFixture setTest_string(@org.apache.thrift.annotation.Nullable java.lang.String test_string) {
    this.test_string = test_string;
    return this;
  }

  public void unsetTest_string() {
    this.test_string = null;
  }

  /** Returns true if field test_string is set (has been assigned a value) and false otherwise */
  public boolean isSetTest_string() {
    return this.test_string != null;
  }

  /**
   * Only false has an effect, clearing the string. True does nothing, because a string can only
   * become present by being given a value.
   */
  public void setTest_stringIsSet(boolean value) {
    if (!value) {
      this.test_string = null;
    }
  }

  @org.apache.thrift.annotation.Nullable
  public java.lang.String getInfo_string() {
    return this.info_string;
  }

  public RequiredPrimitiveFixture setInfo_string(@org.apache.thrift.annotation.Nullable java.lang.String info_string) {
    this.info_string = info_string;
    return this;
  }

  public void unsetInfo_string() {
    this.info_string = null;
  }

  /** Returns true if field info_string is set (has been assigned a value) and false otherwise */
  public boolean isSetInfo_string() {
    return this.info_string != null;
  }

  /**
   * Same rule as setTest_stringIsSet: only false changes anything.
   */
  public void setInfo_stringIsSet(boolean value) {
    if (!value) {
      this.info_string = null;
    }
  }

  /**
   * Generic setter keyed by _Fields. A null value unsets the field, and any other value must be
   * the matching boxed type.
   */
  public void setFieldValue(_Fields field, @org.apache.thrift.annotation.Nullable java.lang.Object value) {
    switch (field) {
    case TEST_BOOL:
      if (value == null) {
        unsetTest_bool();
      } else {
        // The cast and unboxing require a Boolean. Passing, say, an Integer for TEST_BOOL throws
        // ClassCastException.
        setTest_bool((java.lang.Boolean)value);
      }
      break;

    case TEST_BYTE:
      if (value == null) {
        unsetTest_byte();
      } else {
        // The value must be a Byte. An Integer such as 1 fails the cast even though it fits in a
        // byte.
        setTest_byte((java.lang.Byte)value);
      }
      break;

    case TEST_I16:
      if (value == null) {
        unsetTest_i16();
      } else {
        setTest_i16((java.lang.Short)value);
      }
      break;

    case TEST_I32:
      if (value == null) {
        unsetTest_i32();
      } else {
        setTest_i32((java.lang.Integer)value);
      }
      break;

    case TEST_I64:
      if (value == null) {
        unsetTest_i64();
      } else {
        setTest_i64((java.lang.Long)value);
      }
      break;

    case TEST_DOUBLE:
      if (value == null) {
        unsetTest_double();
      } else {
        setTest_double((java.lang.Double)value);
      }
      break;

    case TEST_STRING:
      if (value == null) {
        unsetTest_string();
      } else {
        setTest_string((java.lang.String)value);
      }
      break;

    case INFO_STRING:
      if (value == null) {
        unsetInfo_string();
      } else {
        setInfo_string((java.lang.String)value);
      }
      break;

    }
  }

  /**
   * Generic getter keyed by _Fields. Primitives come back boxed even when unset, so an unset
   * test_i32 reads as Integer 0, while unset strings read as null.
   */
  @org.apache.thrift.annotation.Nullable
  public java.lang.Object getFieldValue(_Fields field) {
    switch (field) {
    case TEST_BOOL:
      return isTest_bool();

    case TEST_BYTE:
      return getTest_byte();

    case TEST_I16:
      return getTest_i16();

    case TEST_I32:
      return getTest_i32();

    case TEST_I64:
      return getTest_i64();

    case TEST_DOUBLE:
      return getTest_double();

    case TEST_STRING:
      return getTest_string();

    case INFO_STRING:
      return getInfo_string();

    }
    // Reached only if a constant had no case above. A null field never gets here, because
    // switching on a null enum throws NullPointerException first.
    throw new java.lang.IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Unlike getFieldValue, a null key is rejected explicitly with IllegalArgumentException.
    if (field == null) {
      throw new java.lang.IllegalArgumentException();
    }

    switch (field) {
    case TEST_BOOL:
      return isSetTest_bool();
    case TEST_BYTE:
      return isSetTest_byte();
    case TEST_I16:
      return isSetTest_i16();
    case TEST_I32:
      return isSetTest_i32();
    case TEST_I64:
      return isSetTest_i64();
    case TEST_DOUBLE:
      return isSetTest_double();
    case TEST_STRING:
      return isSetTest_string();
    case INFO_STRING:
      return isSetInfo_string();
    }
    throw new java.lang.IllegalStateException();
  }

  @Override
  public boolean equals(java.lang.Object that) {
    if (that == null)
      return false;
    if (that instanceof RequiredPrimitiveFixture)
      return this.equals((RequiredPrimitiveFixture)that);
    return false;
  }

  /**
   * Compares field by field and stops at the first difference.
   */
  public boolean equals(RequiredPrimitiveFixture that) {
    if (that == null)
      return false;
    if (this == that)
      return true;

    // Both flags are fixed at true, so the six primitives are always compared by value, whatever
    // their presence bits say.
    boolean this_present_test_bool = true;
    boolean that_present_test_bool = true;
    if (this_present_test_bool || that_present_test_bool) {
      if (!(this_present_test_bool && that_present_test_bool))
        return false;
      if (this.test_bool != that.test_bool)
        return false;
    }

    boolean this_present_test_byte = true;
    boolean that_present_test_byte = true;
    if (this_present_test_byte || that_present_test_byte) {
      if (!(this_present_test_byte && that_present_test_byte))
        return false;
      if (this.test_byte != that.test_byte)
        return false;
    }

    boolean this_present_test_i16 = true;
    boolean that_present_test_i16 = true;
    if (this_present_test_i16 || that_present_test_i16) {
      if (!(this_present_test_i16 && that_present_test_i16))
        return false;
      if (this.test_i16 != that.test_i16)
        return false;
    }

    boolean this_present_test_i32 = true;
    boolean that_present_test_i32 = true;
    if (this_present_test_i32 || that_present_test_i32) {
      if (!(this_present_test_i32 && that_present_test_i32))
        return false;
      if (this.test_i32 != that.test_i32)
        return false;
    }

    boolean this_present_test_i64 = true;
    boolean that_present_test_i64 = true;
    if (this_present_test_i64 || that_present_test_i64) {
      if (!(this_present_test_i64 && that_present_test_i64))
        return false;
      if (this.test_i64 != that.test_i64)
        return false;
    }

    boolean this_present_test_double = true;
    boolean that_present_test_double = true;
    if (this_present_test_double || that_present_test_double) {
      if (!(this_present_test_double && that_present_test_double))
        return false;
      if (this.test_double != that.test_double)
        return false;
    }

    // Strings are present only when non-null. Two nulls count as equal, while null against a value
    // counts as unequal.
    boolean this_present_test_string = true && this.isSetTest_string();
    boolean that_present_test_string = true && that.isSetTest_string();
    if (this_present_test_string || that_present_test_string) {
      if (!(this_present_test_string && that_present_test_string))
        return false;
      // Safe to dereference here, because reaching this point means both sides are non-null.
      if (!this.test_string.equals(that.test_string))
        return false;
    }

    boolean this_present_info_string = true && this.isSetInfo_string();
    boolean that_present_info_string = true && that.isSetInfo_string();
    if (this_present_info_string || that_present_info_string) {
      if (!(this_present_info_string && that_present_info_string))
        return false;
      if (!this.info_string.equals(that.info_string))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Folds each field into a running product with multiplier 8191. For example, starting from 1
    // with test_bool true gives 1*8191+131071 = 139262. Like equals, this uses primitive values
    // regardless of presence bits, so equal objects hash alike.
    int hashCode = 1;

    hashCode = hashCode * 8191 + ((test_bool) ? 131071 : 524287);

    hashCode = hashCode * 8191 + test_byte;

    hashCode = hashCode * 8191 + test_i16;

    hashCode = hashCode * 8191 + test_i32;

    // TBaseHelper folds the 64-bit long and double values down into an int before they are mixed
    // in.
    hashCode = hashCode * 8191 + org.apache.thrift.TBaseHelper.hashCode(test_i64);

    hashCode = hashCode * 8191 + org.apache.thrift.TBaseHelper.hashCode(test_double);

    // A presence marker is mixed in first, so a null string and a non-null one contribute
    // differently. The string's own hash is added only when present.
    hashCode = hashCode * 8191 + ((isSetTest_string()) ? 131071 : 524287);
    if (isSetTest_string())
      hashCode = hashCode * 8191 + test_string.hashCode();

    hashCode = hashCode * 8191 + ((isSetInfo_string()) ? 131071 : 524287);
    if (isSetInfo_string())
      hashCode = hashCode * 8191 + info_string.hashCode();

    return hashCode;
  }

  @Override
  public int compareTo(RequiredPrimitiveFixture other) {
    // Objects of different runtime classes are ordered by class name before any field is examined.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // For each field, presence is compared first, and false sorts before true. For example, this
    // unset against other set gives -1. Values are compared only when both are present.
    lastComparison = java.lang.Boolean.valueOf(isSetTest_bool()).compareTo(other.isSetTest_bool());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTest_bool()) {
      // Reached only when both sides are present, because the equal-presence check above has
      // already passed.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.test_bool, other.test_bool);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetTest_byte()).compareTo(other.isSetTest_byte());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTest_byte()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.test_byte, other.test_byte);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetTest_i16()).compareTo(other.isSetTest_i16());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTest_i16()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.test_i16, other.test_i16);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetTest_i32()).compareTo(other.isSetTest_i32());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTest_i32()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.test_i32, other.test_i32);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetTest_i64()).compareTo(other.isSetTest_i64());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTest_i64()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.test_i64, other.test_i64);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetTest_double()).compareTo(other.isSetTest_double());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTest_double()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.test_double, other.test_double);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetTest_string()).compareTo(other.isSetTest_string());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTest_string()) {
      // Strings are compared only when both are non-null, so null-safety follows from the presence
      // check.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.test_string, other.test_string);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetInfo_string()).compareTo(other.isSetInfo_string());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetInfo_string()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.info_string, other.info_string);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Every field matched in both presence and value.
    return 0;
  }

  @org.apache.thrift.annotation.Nullable
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * Fills this object from the protocol using the scheme that fits the protocol. The standard
   * scheme checks required fields; the tuple scheme does not.
   */
  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    scheme(iprot).read(iprot, this);
  }

  /**
   * The standard scheme validates first and throws if test_string is null; the tuple scheme writes
   * without validating.
   */
  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    scheme(oprot).write(oprot, this);
  }

  @Override
  public java.lang.String toString() {
    // Output looks like RequiredPrimitiveFixture(test_bool:true, test_byte:1, ..., test_string:a).
    // Primitives are printed even when unset.
    java.lang.StringBuilder sb = new java.lang.StringBuilder("RequiredPrimitiveFixture(");
    boolean first = true;

    sb.append("test_bool:");
    sb.append(this.test_bool);
    first = false;
    if (!first) sb.append(", ");
    sb.append("test_byte:");
    sb.append(this.test_byte);
    first = false;
    if (!first) sb.append(", ");
    sb.append("test_i16:");
    sb.append(this.test_i16);
    first = false;
    if (!first) sb.append(", ");
    sb.append("test_i32:");
    sb.append(this.test_i32);
    first = false;
    if (!first) sb.append(", ");
    sb.append("test_i64:");
    sb.append(this.test_i64);
    first = false;
    if (!first) sb.append(", ");
    sb.append("test_double:");
    sb.append(this.test_double);
    first = false;
    if (!first) sb.append(", ");
    sb.append("test_string:");
    // test_string always appears, printed as null when absent.
    if (this.test_string == null) {
      sb.append("null");
    } else {
      sb.append(this.test_string);
    }
    first = false;
    // info_string appears only when present, so an absent one leaves no entry at all.
    if (isSetInfo_string()) {
      if (!first) sb.append(", ");
      sb.append("info_string:");
      if (this.info_string == null) {
        sb.append("null");
      } else {
        sb.append(this.info_string);
      }
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Only test_string can be checked here, because the primitives have no null state. Their checks
   * live in the standard reader instead.
   */
  public void validate() throws org.apache.thrift.TException {
    // check for required fields
    if (test_string == null) {
      throw new org.apache.thrift.protocol.TProtocolException("Required field 'test_string' was not present! Struct: " + toString());
    }
  }

  /**
   * Java serialization writes the Thrift compact encoding of this object. Any TException is
   * wrapped so the serialization contract sees an IOException.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, java.lang.ClassNotFoundException {
    try {
      // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
      __isset_bitfield = 0;
      // Reads back with the same compact protocol that writeObject uses; the two must match for
      // round trips to work.
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Supplies the field-tagged encoding.
   */
  private static class RequiredPrimitiveFixtureStandardSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
    public RequiredPrimitiveFixtureStandardScheme getScheme() {
      return new RequiredPrimitiveFixtureStandardScheme();
    }
  }

  private static class RequiredPrimitiveFixtureStandardScheme extends org.apache.thrift.scheme.StandardScheme<RequiredPrimitiveFixture> {

    /**
     * Reads tagged fields in any order until a STOP marker. Each known field is stored and marked
     * present.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot, RequiredPrimitiveFixture struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // STOP ends the struct; it is the only exit from the loop apart from a thrown exception.
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // TEST_BOOL
            // A matching id with the wrong type is skipped rather than read. For example, id 1
            // arriving as I32 leaves test_bool unset, and the required check below then throws.
            if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
              struct.test_bool = iprot.readBool();
              struct.setTest_boolIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // TEST_BYTE
            if (schemeField.type == org.apache.thrift.protocol.TType.BYTE) {
              struct.test_byte = iprot.readByte();
              struct.setTest_byteIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // TEST_I16
            if (schemeField.type == org.apache.thrift.protocol.TType.I16) {
              struct.test_i16 = iprot.readI16();
              struct.setTest_i16IsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // TEST_I32
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.test_i32 = iprot.readI32();
              struct.setTest_i32IsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // TEST_I64
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.test_i64 = iprot.readI64();
              struct.setTest_i64IsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // TEST_DOUBLE
            if (schemeField.type == org.apache.thrift.protocol.TType.DOUBLE) {
              struct.test_double = iprot.readDouble();
              struct.setTest_doubleIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // TEST_STRING
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.test_string = iprot.readString();
              // Has no effect, since the string is already non-null after readString.
              struct.setTest_stringIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 8: // INFO_STRING
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.info_string = iprot.readString();
              struct.setInfo_stringIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // Unknown ids are skipped using their declared type, so data carrying extra fields can
          // still be read.
          default:
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // check for required fields of primitive type, which can't be checked in the validate method
      if (!struct.isSetTest_bool()) {
        // Any of these six bits still clear means that field never arrived with the right type.
        // Primitives default to 0 or false, so only the bit can reveal this.
        throw new org.apache.thrift.protocol.TProtocolException("Required field 'test_bool' was not found in serialized data! Struct: " + toString());
      }
      if (!struct.isSetTest_byte()) {
        throw new org.apache.thrift.protocol.TProtocolException("Required field 'test_byte' was not found in serialized data! Struct: " + toString());
      }
      if (!struct.isSetTest_i16()) {
        throw new org.apache.thrift.protocol.TProtocolException("Required field 'test_i16' was not found in serialized data! Struct: " + toString());
      }
      if (!struct.isSetTest_i32()) {
        throw new org.apache.thrift.protocol.TProtocolException("Required field 'test_i32' was not found in serialized data! Struct: " + toString());
      }
      if (!struct.isSetTest_i64()) {
        throw new org.apache.thrift.protocol.TProtocolException("Required field 'test_i64' was not found in serialized data! Struct: " + toString());
      }
      if (!struct.isSetTest_double()) {
        throw new org.apache.thrift.protocol.TProtocolException("Required field 'test_double' was not found in serialized data! Struct: " + toString());
      }
      // Finishes the required-field checks with test_string.
      struct.validate();
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot, RequiredPrimitiveFixture struct) throws org.apache.thrift.TException {
      // Validating before writeStructBegin means a null test_string throws before any bytes are
      // written.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // Primitives are written unconditionally in id order, whatever their presence bits say.
      oprot.writeFieldBegin(TEST_BOOL_FIELD_DESC);
      oprot.writeBool(struct.test_bool);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(TEST_BYTE_FIELD_DESC);
      oprot.writeByte(struct.test_byte);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(TEST_I16_FIELD_DESC);
      oprot.writeI16(struct.test_i16);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(TEST_I32_FIELD_DESC);
      oprot.writeI32(struct.test_i32);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(TEST_I64_FIELD_DESC);
      oprot.writeI64(struct.test_i64);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(TEST_DOUBLE_FIELD_DESC);
      oprot.writeDouble(struct.test_double);
      oprot.writeFieldEnd();
      if (struct.test_string != null) {
        oprot.writeFieldBegin(TEST_STRING_FIELD_DESC);
        oprot.writeString(struct.test_string);
        oprot.writeFieldEnd();
      }
      // info_string is written only when non-null. The inner presence check is the same test a
      // second time.
      if (struct.info_string != null) {
        if (struct.isSetInfo_string()) {
          oprot.writeFieldBegin(INFO_STRING_FIELD_DESC);
          oprot.writeString(struct.info_string);
          oprot.writeFieldEnd();
        }
      }
      // The STOP marker is what ends the reader's loop.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * Supplies the positional tuple encoding.
   */
  private static class RequiredPrimitiveFixtureTupleSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
    public RequiredPrimitiveFixtureTupleScheme getScheme() {
      return new RequiredPrimitiveFixtureTupleScheme();
    }
  }

  private static class RequiredPrimitiveFixtureTupleScheme extends org.apache.thrift.scheme.TupleScheme<RequiredPrimitiveFixture> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, RequiredPrimitiveFixture struct) throws org.apache.thrift.TException {
      // The tuple format needs TTupleProtocol for writeBitSet, so any other protocol class fails
      // this cast.
      org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
      // No field headers are written; the reader must consume the same fields in this exact order.
      oprot.writeBool(struct.test_bool);
      oprot.writeByte(struct.test_byte);
      oprot.writeI16(struct.test_i16);
      oprot.writeI32(struct.test_i32);
      oprot.writeI64(struct.test_i64);
      oprot.writeDouble(struct.test_double);
      oprot.writeString(struct.test_string);
      // One bit per optional field, here only info_string at bit 0. Writing it ahead of the
      // optional values tells the reader which ones follow.
      java.util.BitSet optionals = new java.util.BitSet();
      if (struct.isSetInfo_string()) {
        optionals.set(0);
      }
      // Width 1 matches readBitSet(1) in read. Adding optional fields requires changing both.
      oprot.writeBitSet(optionals, 1);
      if (struct.isSetInfo_string()) {
        oprot.writeString(struct.info_string);
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, RequiredPrimitiveFixture struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
      // Every required field is assumed to be in the stream and is marked present as it is read;
      // nothing is validated afterwards.
      struct.test_bool = iprot.readBool();
      struct.setTest_boolIsSet(true);
      struct.test_byte = iprot.readByte();
      struct.setTest_byteIsSet(true);
      struct.test_i16 = iprot.readI16();
      struct.setTest_i16IsSet(true);
      struct.test_i32 = iprot.readI32();
      struct.setTest_i32IsSet(true);
      struct.test_i64 = iprot.readI64();
      struct.setTest_i64IsSet(true);
      struct.test_double = iprot.readDouble();
      struct.setTest_doubleIsSet(true);
      struct.test_string = iprot.readString();
      struct.setTest_stringIsSet(true);
      // Bit 0 says whether info_string follows. When it is clear, the field keeps whatever value
      // it had before the read.
      java.util.BitSet incoming = iprot.readBitSet(1);
      if (incoming.get(0)) {
        struct.info_string = iprot.readString();
        struct.setInfo_stringIsSet(true);
      }
    }
  }

  /**
   * A protocol reporting StandardScheme gets a new standard scheme, and any other protocol gets
   * the tuple scheme. The tuple scheme then requires TTupleProtocol.
   */
  private static <S extends org.apache.thrift.scheme.IScheme> S scheme(org.apache.thrift.protocol.TProtocol proto) {
    return (org.apache.thrift.scheme.StandardScheme.class.equals(proto.getScheme()) ? STANDARD_SCHEME_FACTORY : TUPLE_SCHEME_FACTORY).getScheme();
  }
}
