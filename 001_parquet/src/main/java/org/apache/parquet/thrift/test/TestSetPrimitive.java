/*
 * Holds seven sets of primitive values (short, int, long, byte, string, boolean and double) and
 * moves them to and from a Thrift protocol. A field counts as present exactly when its reference
 * is non-null, and there are no separate presence bits: the accessors, equals, hashCode,
 * compareTo, validate and both codecs all read presence that way. read and write pick a codec
 * through scheme(). The standard scheme writes tagged fields and runs validate() on both ends,
 * while the tuple scheme writes bare counts and elements in a fixed field order and expects every
 * set to be filled. Java serialization reuses the same path by wrapping the object streams in a
 * compact protocol.
 */
package org.apache.parquet.thrift.test;

import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/** Test struct holding sets of primitive values. */
@SuppressWarnings("all")
public class TestSetPrimitive implements org.apache.thrift.TBase<TestSetPrimitive, TestSetPrimitive._Fields>, java.io.Serializable, Cloneable, Comparable<TestSetPrimitive> {
  /**
   * Struct descriptor passed to writeStructBegin by the standard scheme; the tuple scheme writes
   * no struct header and does not use it.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("TestSetPrimitive");

  /**
   * Field headers for the standard scheme, each pairing a wire name with type SET and a field id.
   * The ids 1 to 7 must match the cases in findByThriftId and in the standard reader's switch, or
   * fields written here would be skipped on read.
   */
  private static final org.apache.thrift.protocol.TField SHORT_LIST_FIELD_DESC = new org.apache.thrift.protocol.TField("short_list", org.apache.thrift.protocol.TType.SET, (short)1);
  private static final org.apache.thrift.protocol.TField INT_LIST_FIELD_DESC = new org.apache.thrift.protocol.TField("int_list", org.apache.thrift.protocol.TType.SET, (short)2);
  private static final org.apache.thrift.protocol.TField LONG_LIST_FIELD_DESC = new org.apache.thrift.protocol.TField("long_list", org.apache.thrift.protocol.TType.SET, (short)3);
  private static final org.apache.thrift.protocol.TField BYTE_LIST_FIELD_DESC = new org.apache.thrift.protocol.TField("byte_list", org.apache.thrift.protocol.TType.SET, (short)4);
  private static final org.apache.thrift.protocol.TField STRING_LIST_FIELD_DESC = new org.apache.thrift.protocol.TField("string_list", org.apache.thrift.protocol.TType.SET, (short)5);
  private static final org.apache.thrift.protocol.TField BOOL_LIST_FIELD_DESC = new org.apache.thrift.protocol.TField("bool_list", org.apache.thrift.protocol.TType.SET, (short)6);
  private static final org.apache.thrift.protocol.TField DOUBLE_LIST_FIELD_DESC = new org.apache.thrift.protocol.TField("double_list", org.apache.thrift.protocol.TType.SET, (short)7);

  /**
   * Both factories are shared by every instance. scheme() picks one per call, and each getScheme
   * call builds a fresh scheme object that keeps no state between calls.
   */
  private static final org.apache.thrift.scheme.SchemeFactory STANDARD_SCHEME_FACTORY = new TestSetPrimitiveStandardSchemeFactory();
  private static final org.apache.thrift.scheme.SchemeFactory TUPLE_SCHEME_FACTORY = new TestSetPrimitiveTupleSchemeFactory();

  /**
   * Null means the field is unset: isSet*, validate, equals, hashCode, compareTo and the standard
   * writer all test these references directly. The fields are public, so callers may assign them
   * without going through the setters.
   */
  public @org.apache.thrift.annotation.Nullable Set<Short> short_list; // required
  public @org.apache.thrift.annotation.Nullable Set<Integer> int_list; // required
  public @org.apache.thrift.annotation.Nullable Set<Long> long_list; // required
  public @org.apache.thrift.annotation.Nullable Set<Byte> byte_list; // required
  public @org.apache.thrift.annotation.Nullable Set<String> string_list; // required
  public @org.apache.thrift.annotation.Nullable Set<Boolean> bool_list; // required
  public @org.apache.thrift.annotation.Nullable Set<Double> double_list; // required

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * Each constant carries its wire id and name; declaration order is also the order in which
     * EnumMap iterates metaDataMap.
     */
    SHORT_LIST((short)1, "short_list"),
    INT_LIST((short)2, "int_list"),
    LONG_LIST((short)3, "long_list"),
    BYTE_LIST((short)4, "byte_list"),
    STRING_LIST((short)5, "string_list"),
    BOOL_LIST((short)6, "bool_list"),
    DOUBLE_LIST((short)7, "double_list");

    /**
     * Name lookup table, filled once in the static block below and only read afterwards.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      // EnumSet.allOf visits every constant, so each of the seven field names maps to its
      // constant; lookups match names exactly, including case.
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    @org.apache.thrift.annotation.Nullable
    public static _Fields findByThriftId(int fieldId) {
      // Ids outside 1 to 7, including 0 and negative values, fall to default and yield null, which
      // lets fieldForId report an unknown id without throwing.
      switch(fieldId) {
        case 1: // SHORT_LIST
          return SHORT_LIST;
        case 2: // INT_LIST
          return INT_LIST;
        case 3: // LONG_LIST
          return LONG_LIST;
        case 4: // BYTE_LIST
          return BYTE_LIST;
        case 5: // STRING_LIST
          return STRING_LIST;
        case 6: // BOOL_LIST
          return BOOL_LIST;
        case 7: // DOUBLE_LIST
          return DOUBLE_LIST;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Same lookup as findByThriftId, but an unknown id such as 8 produces an
      // IllegalArgumentException with the message Field 8 doesn't exist!
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    @org.apache.thrift.annotation.Nullable
    public static _Fields findByName(String name) {
      // Returns null for an unknown name, and also for a null name, since HashMap.get accepts a
      // null key and no entry has one.
      return byName.get(name);
    }

    /**
     * Fixed per constant at construction; getThriftFieldId and getFieldName expose them to code
     * that works through the TFieldIdEnum interface.
     */
    private final short _thriftId;
    private final String _fieldName;

    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    public short getThriftFieldId() {
      return _thriftId;
    }

    public String getFieldName() {
      return _fieldName;
    }
  }

  /**
   * Per-field metadata keyed by _Fields. It records each field as REQUIRED and as a set of its
   * element type, and it is made read-only before it is published.
   */
  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    // EnumMap keeps entries in declaration order, so iterating the map visits short_list through
    // double_list in id order.
    Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.SHORT_LIST, new org.apache.thrift.meta_data.FieldMetaData("short_list", org.apache.thrift.TFieldRequirementType.REQUIRED, 
        new org.apache.thrift.meta_data.SetMetaData(org.apache.thrift.protocol.TType.SET, 
            new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I16))));
    tmpMap.put(_Fields.INT_LIST, new org.apache.thrift.meta_data.FieldMetaData("int_list", org.apache.thrift.TFieldRequirementType.REQUIRED, 
        new org.apache.thrift.meta_data.SetMetaData(org.apache.thrift.protocol.TType.SET, 
            new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32))));
    tmpMap.put(_Fields.LONG_LIST, new org.apache.thrift.meta_data.FieldMetaData("long_list", org.apache.thrift.TFieldRequirementType.REQUIRED, 
        new org.apache.thrift.meta_data.SetMetaData(org.apache.thrift.protocol.TType.SET, 
            new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64))));
    tmpMap.put(_Fields.BYTE_LIST, new org.apache.thrift.meta_data.FieldMetaData("byte_list", org.apache.thrift.TFieldRequirementType.REQUIRED, 
        new org.apache.thrift.meta_data.SetMetaData(org.apache.thrift.protocol.TType.SET, 
            new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.BYTE))));
    tmpMap.put(_Fields.STRING_LIST, new org.apache.thrift.meta_data.FieldMetaData("string_list", org.apache.thrift.TFieldRequirementType.REQUIRED, 
        new org.apache.thrift.meta_data.SetMetaData(org.apache.thrift.protocol.TType.SET, 
            new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING))));
    tmpMap.put(_Fields.BOOL_LIST, new org.apache.thrift.meta_data.FieldMetaData("bool_list", org.apache.thrift.TFieldRequirementType.REQUIRED, 
        new org.apache.thrift.meta_data.SetMetaData(org.apache.thrift.protocol.TType.SET, 
            new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL))));
    tmpMap.put(_Fields.DOUBLE_LIST, new org.apache.thrift.meta_data.FieldMetaData("double_list", org.apache.thrift.TFieldRequirementType.REQUIRED, 
        new org.apache.thrift.meta_data.SetMetaData(org.apache.thrift.protocol.TType.SET, 
            new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.DOUBLE))));
    // The unmodifiable view stops callers from changing the shared metadata through the public
    // field.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the map under this class in the library's metadata registry, so code that looks
    // metadata up by class finds it once this class is initialised.
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(TestSetPrimitive.class, metaDataMap);
  }

  /**
   * Leaves all seven sets null, so a new instance fails validate() until every set is assigned.
   */
  public TestSetPrimitive() {
  }

  /**
   * Stores the given sets by reference without copying them, so later changes to a caller's set
   * show up here. Any null argument leaves that field unset.
   */
  public TestSetPrimitive(
    Set<Short> short_list,
    Set<Integer> int_list,
    Set<Long> long_list,
    Set<Byte> byte_list,
    Set<String> string_list,
    Set<Boolean> bool_list,
    Set<Double> double_list)
  {
    this();
    this.short_list = short_list;
    this.int_list = int_list;
    this.long_list = long_list;
    this.byte_list = byte_list;
    this.string_list = string_list;
    this.bool_list = bool_list;
    this.double_list = double_list;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public TestSetPrimitive(TestSetPrimitive other) {
    // Each present set is copied into a new HashSet, so adding to or removing from the copy does
    // not touch other. The boxed numbers, booleans and strings inside are immutable and are
    // shared. Unset fields stay null, and a null other throws NullPointerException at this first
    // access.
    if (other.isSetShort_list()) {
      Set<Short> __this__short_list = new HashSet<Short>(other.short_list);
      this.short_list = __this__short_list;
    }
    if (other.isSetInt_list()) {
      Set<Integer> __this__int_list = new HashSet<Integer>(other.int_list);
      this.int_list = __this__int_list;
    }
    if (other.isSetLong_list()) {
      Set<Long> __this__long_list = new HashSet<Long>(other.long_list);
      this.long_list = __this__long_list;
    }
    if (other.isSetByte_list()) {
      Set<Byte> __this__byte_list = new HashSet<Byte>(other.byte_list);
      this.byte_list = __this__byte_list;
    }
    if (other.isSetString_list()) {
      Set<String> __this__string_list = new HashSet<String>(other.string_list);
      this.string_list = __this__string_list;
    }
    if (other.isSetBool_list()) {
      Set<Boolean> __this__bool_list = new HashSet<Boolean>(other.bool_list);
      this.bool_list = __this__bool_list;
    }
    if (other.isSetDouble_list()) {
      Set<Double> __this__double_list = new HashSet<Double>(other.double_list);
      this.double_list = __this__double_list;
    }
  }

  /**
   * Delegates to the copying constructor, so the result has its own HashSet for every set that was
   * present and null for every set that was not.
   */
  @Override
  public TestSetPrimitive deepCopy() {
    return new TestSetPrimitive(this);
  }

  /**
   * Resets every field to unset. Afterwards every isSet* call returns false, and validate() fails
   * on short_list first.
   */
  @Override
  public void clear() {
    this.short_list = null;
    this.int_list = null;
    this.long_list = null;
    this.byte_list = null;
    this.string_list = null;
    this.bool_list = null;
    this.double_list = null;
  }

  /**
   * Returns 0 both for an unset field and for an empty set, so callers that need to tell these
   * apart must use isSetShort_list.
   */
  public int getShort_listSize() {
    return (this.short_list == null) ? 0 : this.short_list.size();
  }

  /**
   * Returns null rather than an empty iterator when the field is unset. The iterator is the set's
   * own, so removing through it changes this struct.
   */
  public @org.apache.thrift.annotation.Nullable java.util.Iterator<Short> getShort_listIterator() {
    return (this.short_list == null) ? null : this.short_list.iterator();
  }

  /**
   * Creates the HashSet on first use, so adding to an unset field also makes it set. Adding a
   * value already present leaves the set unchanged: adding 5 twice leaves size 1.
   */
  public void addToShort_list(short elem) {
    if (this.short_list == null) {
      this.short_list = new HashSet<Short>();
    }
    this.short_list.add(elem);
  }

  /**
   * Returns the live set, not a copy, so changes made through it change this struct.
   */
  public @org.apache.thrift.annotation.Nullable Set<Short> getShort_list() {
    return this.short_list;
  }

  /**
   * Keeps the caller's set by reference and returns this so that setters can be chained; passing
   * null unsets the field.
   */
  public TestSetPrimitive setShort_list(@org.apache.thrift.annotation.Nullable Set<Short> short_list) {
    this.short_list = short_list;
    return this;
  }

  /**
   * Same effect as setShort_list(null) or setShort_listIsSet(false).
   */
  public void unsetShort_list() {
    this.short_list = null;
  }

  /** Returns true if field short_list is set (has been assigned a value) and false otherwise */
  public boolean isSetShort_list() {
    // Presence depends only on non-nullness, so an empty set still counts as set and is written as
    // a zero-length set.
    return this.short_list != null;
  }

  /**
   * Only false has an effect, and it clears the field. True leaves the field as it is, because a
   * field becomes set only when a set is assigned; the readers call this with true right after
   * assigning, where it changes nothing.
   */
  public void setShort_listIsSet(boolean value) {
    if (!value) {
      this.short_list = null;
    }
  }

  public int getInt_listSize() {
    return (this.int_list == null) ? 0 : this.int_list.size();
  }

  public @org.apache.thrift.annotation.Nullable java.util.Iterator<Integer> getInt_listIterator() {
    return (this.int_list == null) ? null : this.int_list.iterator();
  }

  public void addToInt_list(int elem) {
    if (this.int_list == null) {
      this.int_list = new HashSet<Integer>();
    }
    this.int_list.add(elem);
  }

  public @org.apache.thrift.annotation.Nullable Set<Integer> getInt_list() {
    return this.int_list;
  }

  public TestSetPrimitive setInt_list(@org.apache.thrift.annotation.Nullable Set<Integer> int_list) {
    this.int_list = int_list;
    return this;
  }

  public void unsetInt_list() {
    this.int_list = null;
  }

  /** Returns true if field int_list is set (has been assigned a value) and false otherwise */
  public boolean isSetInt_list() {
    return this.int_list != null;
  }

  public void setInt_listIsSet(boolean value) {
    if (!value) {
      this.int_list = null;
    }
  }

  public int getLong_listSize() {
    return (this.long_list == null) ? 0 : this.long_list.size();
  }

  public @org.apache.thrift.annotation.Nullable java.util.Iterator<Long> getLong_listIterator() {
    return (this.long_list == null) ? null : this.long_list.iterator();
  }

  public void addToLong_list(long elem) {
    if (this.long_list == null) {
      this.long_list = new HashSet<Long>();
    }
    this.long_list.add(elem);
  }

  public @org.apache.thrift.annotation.Nullable Set<Long> getLong_list() {
    return this.long_list;
  }

  public TestSetPrimitive setLong_list(@org.apache.thrift.annotation.Nullable Set<Long> long_list) {
    this.long_list = long_list;
    return this;
  }

  public void unsetLong_list() {
    this.long_list = null;
  }

  /** Returns true if field long_list is set (has been assigned a value) and false otherwise */
  public boolean isSetLong_list() {
    return this.long_list != null;
  }

  public void setLong_listIsSet(boolean value) {
    if (!value) {
      this.long_list = null;
    }
  }

  public int getByte_listSize() {
    return (this.byte_list == null) ? 0 : this.byte_list.size();
  }

  public @org.apache.thrift.annotation.Nullable java.util.Iterator<Byte> getByte_listIterator() {
    return (this.byte_list == null) ? null : this.byte_list.iterator();
  }

  /**
   * Byte values span -128 to 127, so this set can hold at most 256 distinct elements however many
   * adds are made.
   */
  public void addToByte_list(byte elem) {
    if (this.byte_list == null) {
      this.byte_list = new HashSet<Byte>();
    }
    this.byte_list.add(elem);
  }

  public @org.apache.thrift.annotation.Nullable Set<Byte> getByte_list() {
    return this.byte_list;
  }

  public TestSetPrimitive setByte_list(@org.apache.thrift.annotation.Nullable Set<Byte> byte_list) {
    this.byte_list = byte_list;
    return this;
  }

  public void unsetByte_list() {
    this.byte_list = null;
  }

  /** Returns true if field byte_list is set (has been assigned a value) and false otherwise */
  public boolean isSetByte_list() {
    return this.byte_list != null;
  }

  public void setByte_listIsSet(boolean value) {
    if (!value) {
      this.byte_list = null;
    }
  }

  public int getString_listSize() {
    return (this.string_list == null) ? 0 : this.string_list.size();
  }

  public @org.apache.thrift.annotation.Nullable java.util.Iterator<String> getString_listIterator() {
    return (this.string_list == null) ? null : this.string_list.iterator();
  }

  /**
   * A null elem is accepted, because HashSet allows one null element; as with the other fields,
   * the set is created on first use.
   */
  public void addToString_list(String elem) {
    if (this.string_list == null) {
      this.string_list = new HashSet<String>();
    }
    this.string_list.add(elem);
  }

  public @org.apache.thrift.annotation.Nullable Set<String> getString_list() {
    return this.string_list;
  }

  public TestSetPrimitive setString_list(@org.apache.thrift.annotation.Nullable Set<String> string_list) {
    this.string_list = string_list;
    return this;
  }

  public void unsetString_list() {
    this.string_list = null;
  }

  /** Returns true if field string_list is set (has been assigned a value) and false otherwise */
  public boolean isSetString_list() {
    return this.string_list != null;
  }

  public void setString_listIsSet(boolean value) {
    if (!value) {
      this.string_list = null;
    }
  }

  public int getBool_listSize() {
    return (this.bool_list == null) ? 0 : this.bool_list.size();
  }

  public @org.apache.thrift.annotation.Nullable java.util.Iterator<Boolean> getBool_listIterator() {
    return (this.bool_list == null) ? null : this.bool_list.iterator();
  }

  /**
   * Boolean has only two values, so this set never holds more than two elements; adding true three
   * times leaves size 1.
   */
  public void addToBool_list(boolean elem) {
    if (this.bool_list == null) {
      this.bool_list = new HashSet<Boolean>();
    }
    this.bool_list.add(elem);
  }

  public @org.apache.thrift.annotation.Nullable Set<Boolean> getBool_list() {
    return this.bool_list;
  }

  public TestSetPrimitive setBool_list(@org.apache.thrift.annotation.Nullable Set<Boolean> bool_list) {
    this.bool_list = bool_list;
    return this;
  }

  public void unsetBool_list() {
    this.bool_list = null;
  }

  /** Returns true if field bool_list is set (has been assigned a value) and false otherwise */
  public boolean isSetBool_list() {
    return this.bool_list != null;
  }

  public void setBool_listIsSet(boolean value) {
    if (!value) {
      this.bool_list = null;
    }
  }

  public int getDouble_listSize() {
    return (this.double_list == null) ? 0 : this.double_list.size();
  }

  public @org.apache.thrift.annotation.Nullable java.util.Iterator<Double> getDouble_listIterator() {
    return (this.double_list == null) ? null : this.double_list.iterator();
  }

  /**
   * Membership follows Double.equals, so NaN added twice is stored once, while 0.0 and -0.0 are
   * kept as two distinct elements.
   */
  public void addToDouble_list(double elem) {
    if (this.double_list == null) {
      this.double_list = new HashSet<Double>();
    }
    this.double_list.add(elem);
  }

  public @org.apache.thrift.annotation.Nullable Set<Double> getDouble_list() {
    return this.double_list;
  }

  public TestSetPrimitive setDouble_list(@org.apache.thrift.annotation.Nullable Set<Double> double_list) {
    this.double_list = double_list;
    return this;
  }

  public void unsetDouble_list() {
    this.double_list = null;
  }

  /** Returns true if field double_list is set (has been assigned a value) and false otherwise */
  public boolean isSetDouble_list() {
    return this.double_list != null;
  }

  public void setDouble_listIsSet(boolean value) {
    if (!value) {
      this.double_list = null;
    }
  }

  /**
   * Generic entry point used through TBase: a null value unsets the field, and any other value is
   * cast to the field's set type. A value that is not a Set throws ClassCastException. Because
   * element types are erased, a Set holding the wrong element type is stored unchecked and fails
   * only when its elements are used later, for example by write.
   */
  public void setFieldValue(_Fields field, @org.apache.thrift.annotation.Nullable Object value) {
    switch (field) {
    case SHORT_LIST:
      if (value == null) {
        unsetShort_list();
      } else {
        setShort_list((Set<Short>)value);
      }
      break;

    case INT_LIST:
      if (value == null) {
        unsetInt_list();
      } else {
        setInt_list((Set<Integer>)value);
      }
      break;

    case LONG_LIST:
      if (value == null) {
        unsetLong_list();
      } else {
        setLong_list((Set<Long>)value);
      }
      break;

    case BYTE_LIST:
      if (value == null) {
        unsetByte_list();
      } else {
        setByte_list((Set<Byte>)value);
      }
      break;

    case STRING_LIST:
      if (value == null) {
        unsetString_list();
      } else {
        setString_list((Set<String>)value);
      }
      break;

    case BOOL_LIST:
      if (value == null) {
        unsetBool_list();
      } else {
        setBool_list((Set<Boolean>)value);
      }
      break;

    case DOUBLE_LIST:
      if (value == null) {
        unsetDouble_list();
      } else {
        setDouble_list((Set<Double>)value);
      }
      break;

    }
  }

  /**
   * Returns the field's live set, or null when it is unset. A null field makes the switch throw
   * NullPointerException before any case runs.
   */
  @org.apache.thrift.annotation.Nullable
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case SHORT_LIST:
      return getShort_list();

    case INT_LIST:
      return getInt_list();

    case LONG_LIST:
      return getLong_list();

    case BYTE_LIST:
      return getByte_list();

    case STRING_LIST:
      return getString_list();

    case BOOL_LIST:
      return getBool_list();

    case DOUBLE_LIST:
      return getDouble_list();

    }
    // Reached only when the switch matches no case; each of the seven constants has a case that
    // returns.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Unlike getFieldValue, a null field is rejected explicitly with IllegalArgumentException.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case SHORT_LIST:
      return isSetShort_list();
    case INT_LIST:
      return isSetInt_list();
    case LONG_LIST:
      return isSetLong_list();
    case BYTE_LIST:
      return isSetByte_list();
    case STRING_LIST:
      return isSetString_list();
    case BOOL_LIST:
      return isSetBool_list();
    case DOUBLE_LIST:
      return isSetDouble_list();
    }
    throw new IllegalStateException();
  }

  /**
   * Accepts only TestSetPrimitive instances, subclasses included because instanceof is used, and
   * hands them to the typed overload; anything else, and null, is unequal.
   */
  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof TestSetPrimitive)
      return this.equals((TestSetPrimitive)that);
    return false;
  }

  /**
   * A null argument is unequal and the same reference is equal at once. Otherwise the fields are
   * checked in id order, and the method returns false at the first mismatch.
   */
  public boolean equals(TestSetPrimitive that) {
    if (that == null)
      return false;
    if (this == that)
      return true;

    // For each field, both unset counts as equal and exactly one set makes the structs unequal.
    // When both are set they are compared with Set.equals, which ignores the set class and
    // iteration order. An empty set and an unset field are therefore unequal.
    boolean this_present_short_list = true && this.isSetShort_list();
    boolean that_present_short_list = true && that.isSetShort_list();
    if (this_present_short_list || that_present_short_list) {
      if (!(this_present_short_list && that_present_short_list))
        return false;
      if (!this.short_list.equals(that.short_list))
        return false;
    }

    boolean this_present_int_list = true && this.isSetInt_list();
    boolean that_present_int_list = true && that.isSetInt_list();
    if (this_present_int_list || that_present_int_list) {
      if (!(this_present_int_list && that_present_int_list))
        return false;
      if (!this.int_list.equals(that.int_list))
        return false;
    }

    boolean this_present_long_list = true && this.isSetLong_list();
    boolean that_present_long_list = true && that.isSetLong_list();
    if (this_present_long_list || that_present_long_list) {
      if (!(this_present_long_list && that_present_long_list))
        return false;
      if (!this.long_list.equals(that.long_list))
        return false;
    }

    boolean this_present_byte_list = true && this.isSetByte_list();
    boolean that_present_byte_list = true && that.isSetByte_list();
    if (this_present_byte_list || that_present_byte_list) {
      if (!(this_present_byte_list && that_present_byte_list))
        return false;
      if (!this.byte_list.equals(that.byte_list))
        return false;
    }

    boolean this_present_string_list = true && this.isSetString_list();
    boolean that_present_string_list = true && that.isSetString_list();
    if (this_present_string_list || that_present_string_list) {
      if (!(this_present_string_list && that_present_string_list))
        return false;
      if (!this.string_list.equals(that.string_list))
        return false;
    }

    boolean this_present_bool_list = true && this.isSetBool_list();
    boolean that_present_bool_list = true && that.isSetBool_list();
    if (this_present_bool_list || that_present_bool_list) {
      if (!(this_present_bool_list && that_present_bool_list))
        return false;
      if (!this.bool_list.equals(that.bool_list))
        return false;
    }

    boolean this_present_double_list = true && this.isSetDouble_list();
    boolean that_present_double_list = true && that.isSetDouble_list();
    if (this_present_double_list || that_present_double_list) {
      if (!(this_present_double_list && that_present_double_list))
        return false;
      // Double elements match by Double.equals, so two sets that each hold NaN are equal, but
      // {0.0} and {-0.0} are not.
      if (!this.double_list.equals(that.double_list))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // For each field in id order, mixes in a presence marker and, when the field is set, the set's
    // own hash. Unset fields add a different marker from set ones, so an empty set and an unset
    // field hash differently, matching equals. The arithmetic wraps on int overflow.
    int hashCode = 1;

    // Worked example for the first field: with short_list set to an empty set, hashCode becomes
    // 1*8191+131071 = 139262, then 139262*8191+0 = 1140695042, because an empty set hashes to 0.
    // With short_list unset it becomes 1*8191+524287 = 532478, and the second step does not run.
    hashCode = hashCode * 8191 + ((isSetShort_list()) ? 131071 : 524287);
    if (isSetShort_list())
      hashCode = hashCode * 8191 + short_list.hashCode();

    hashCode = hashCode * 8191 + ((isSetInt_list()) ? 131071 : 524287);
    if (isSetInt_list())
      hashCode = hashCode * 8191 + int_list.hashCode();

    hashCode = hashCode * 8191 + ((isSetLong_list()) ? 131071 : 524287);
    if (isSetLong_list())
      hashCode = hashCode * 8191 + long_list.hashCode();

    hashCode = hashCode * 8191 + ((isSetByte_list()) ? 131071 : 524287);
    if (isSetByte_list())
      hashCode = hashCode * 8191 + byte_list.hashCode();

    hashCode = hashCode * 8191 + ((isSetString_list()) ? 131071 : 524287);
    if (isSetString_list())
      hashCode = hashCode * 8191 + string_list.hashCode();

    hashCode = hashCode * 8191 + ((isSetBool_list()) ? 131071 : 524287);
    if (isSetBool_list())
      hashCode = hashCode * 8191 + bool_list.hashCode();

    hashCode = hashCode * 8191 + ((isSetDouble_list()) ? 131071 : 524287);
    if (isSetDouble_list())
      hashCode = hashCode * 8191 + double_list.hashCode();

    return hashCode;
  }

  @Override
  public int compareTo(TestSetPrimitive other) {
    // Objects of different runtime classes are ordered by class name, so fields are compared only
    // between objects of the same class; a null other throws NullPointerException here.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Presence is compared first, and Boolean orders false before true. An instance with
    // short_list unset therefore sorts before one with it set: Boolean.FALSE.compareTo(true) is
    // negative, and the method returns at once.
    lastComparison = Boolean.valueOf(isSetShort_list()).compareTo(other.isSetShort_list());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetShort_list()) {
      // Both sides are set at this point, because their presence already matched; the library
      // helper orders the two sets. Fields are tried in id order, and the first non-zero result
      // decides the order.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.short_list, other.short_list);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetInt_list()).compareTo(other.isSetInt_list());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetInt_list()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.int_list, other.int_list);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetLong_list()).compareTo(other.isSetLong_list());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLong_list()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.long_list, other.long_list);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetByte_list()).compareTo(other.isSetByte_list());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetByte_list()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.byte_list, other.byte_list);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetString_list()).compareTo(other.isSetString_list());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetString_list()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.string_list, other.string_list);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetBool_list()).compareTo(other.isSetBool_list());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBool_list()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.bool_list, other.bool_list);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDouble_list()).compareTo(other.isSetDouble_list());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDouble_list()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.double_list, other.double_list);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Zero means every field matched, both in presence and in the helper's comparison.
    return 0;
  }

  @org.apache.thrift.annotation.Nullable
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    // The protocol decides the codec: scheme() returns the standard or the tuple scheme, which
    // then fills this instance from iprot.
    scheme(iprot).read(iprot, this);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    // Writes through the same scheme choice as read, so data must be read back with a protocol
    // that selects the same scheme.
    scheme(oprot).write(oprot, this);
  }

  @Override
  public String toString() {
    // Produces text such as TestSetPrimitive(short_list:[1, 2], int_list:null, ...) and lists
    // every field, even when unset. Element order within a set follows HashSet iteration and is
    // not fixed.
    StringBuilder sb = new StringBuilder("TestSetPrimitive(");
    boolean first = true;

    sb.append("short_list:");
    if (this.short_list == null) {
      sb.append("null");
    } else {
      sb.append(this.short_list);
    }
    // first is cleared after each field, so a comma and a space are added before every field after
    // short_list.
    first = false;
    if (!first) sb.append(", ");
    sb.append("int_list:");
    if (this.int_list == null) {
      sb.append("null");
    } else {
      sb.append(this.int_list);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("long_list:");
    if (this.long_list == null) {
      sb.append("null");
    } else {
      sb.append(this.long_list);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("byte_list:");
    if (this.byte_list == null) {
      sb.append("null");
    } else {
      sb.append(this.byte_list);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("string_list:");
    if (this.string_list == null) {
      sb.append("null");
    } else {
      sb.append(this.string_list);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("bool_list:");
    if (this.bool_list == null) {
      sb.append("null");
    } else {
      sb.append(this.bool_list);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("double_list:");
    if (this.double_list == null) {
      sb.append("null");
    } else {
      sb.append(this.double_list);
    }
    first = false;
    sb.append(")");
    return sb.toString();
  }

  /**
   * Checks the fields in id order and throws on the first null one, so a struct missing both
   * int_list and bool_list reports only int_list. The message embeds toString() of the whole
   * struct, and empty sets pass.
   */
  public void validate() throws org.apache.thrift.TException {
    // check for required fields
    if (short_list == null) {
      throw new org.apache.thrift.protocol.TProtocolException("Required field 'short_list' was not present! Struct: " + toString());
    }
    if (int_list == null) {
      throw new org.apache.thrift.protocol.TProtocolException("Required field 'int_list' was not present! Struct: " + toString());
    }
    if (long_list == null) {
      throw new org.apache.thrift.protocol.TProtocolException("Required field 'long_list' was not present! Struct: " + toString());
    }
    if (byte_list == null) {
      throw new org.apache.thrift.protocol.TProtocolException("Required field 'byte_list' was not present! Struct: " + toString());
    }
    if (string_list == null) {
      throw new org.apache.thrift.protocol.TProtocolException("Required field 'string_list' was not present! Struct: " + toString());
    }
    if (bool_list == null) {
      throw new org.apache.thrift.protocol.TProtocolException("Required field 'bool_list' was not present! Struct: " + toString());
    }
    if (double_list == null) {
      throw new org.apache.thrift.protocol.TProtocolException("Required field 'double_list' was not present! Struct: " + toString());
    }
  }

  /**
   * Routes Java serialization through Thrift: the object stream is wrapped as a transport and
   * encoded with the compact protocol. Any TException is rethrown as IOException, so
   * ObjectOutputStream callers see a standard error. Since the compact protocol reports the
   * standard scheme, the write runs validate(), and serializing an instance with an unset field
   * fails.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Reverse of writeObject: decodes from the object stream with the compact protocol into this
   * instance. Java deserialization does not run this class's constructors, so every field starts
   * null and is filled only from the stream; the standard reader's validate() rejects a stream
   * that lacks any set.
   */
  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Returns a new standard scheme on each call.
   */
  private static class TestSetPrimitiveStandardSchemeFactory implements SchemeFactory {
    public TestSetPrimitiveStandardScheme getScheme() {
      return new TestSetPrimitiveStandardScheme();
    }
  }

  /**
   * Tagged encoding: each set travels with a field header holding its id and type. Fields may
   * therefore arrive in any order, unknown ids are skipped, and a STOP marker ends the struct.
   */
  private static class TestSetPrimitiveStandardScheme extends StandardScheme<TestSetPrimitive> {

    public void read(org.apache.thrift.protocol.TProtocol iprot, TestSetPrimitive struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      // Each pass consumes exactly one field, either decoding it or skipping it, until a header of
      // type STOP ends the loop.
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        // Dispatches on the wire id alone. The type check inside each case guards against a field
        // with a known id but a different type, which is skipped rather than misread.
        switch (schemeField.id) {
          case 1: // SHORT_LIST
            if (schemeField.type == org.apache.thrift.protocol.TType.SET) {
              {
                // readSetBegin supplies the element count, and the loop then reads that many
                // elements with the reader that matches the declared element type, here readI16.
                org.apache.thrift.protocol.TSet _set294 = iprot.readSetBegin();
                // Capacity is twice the announced count: 3 elements give capacity 6, which HashSet
                // rounds up to 8 buckets with a resize threshold of 6, so filling the set never
                // resizes it. A negative count makes the HashSet constructor throw
                // IllegalArgumentException. Duplicate elements in the stream collapse, so the set
                // can end up smaller than the count. A repeated field id replaces the earlier set.
                struct.short_list = new HashSet<Short>(2*_set294.size);
                short _elem295;
                for (int _i296 = 0; _i296 < _set294.size; ++_i296)
                {
                  _elem295 = iprot.readI16();
                  struct.short_list.add(_elem295);
                }
                iprot.readSetEnd();
              }
              struct.setShort_listIsSet(true);
            } else { 
              // A field with id 1 but a type other than SET is skipped using its declared type,
              // and short_list is left as it was; validate() at the end then decides whether the
              // struct is complete.
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // INT_LIST
            if (schemeField.type == org.apache.thrift.protocol.TType.SET) {
              {
                org.apache.thrift.protocol.TSet _set297 = iprot.readSetBegin();
                struct.int_list = new HashSet<Integer>(2*_set297.size);
                int _elem298;
                for (int _i299 = 0; _i299 < _set297.size; ++_i299)
                {
                  _elem298 = iprot.readI32();
                  struct.int_list.add(_elem298);
                }
                iprot.readSetEnd();
              }
              struct.setInt_listIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // LONG_LIST
            if (schemeField.type == org.apache.thrift.protocol.TType.SET) {
              {
                org.apache.thrift.protocol.TSet _set300 = iprot.readSetBegin();
                struct.long_list = new HashSet<Long>(2*_set300.size);
                long _elem301;
                for (int _i302 = 0; _i302 < _set300.size; ++_i302)
                {
                  _elem301 = iprot.readI64();
                  struct.long_list.add(_elem301);
                }
                iprot.readSetEnd();
              }
              struct.setLong_listIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // BYTE_LIST
            if (schemeField.type == org.apache.thrift.protocol.TType.SET) {
              {
                org.apache.thrift.protocol.TSet _set303 = iprot.readSetBegin();
                struct.byte_list = new HashSet<Byte>(2*_set303.size);
                byte _elem304;
                for (int _i305 = 0; _i305 < _set303.size; ++_i305)
                {
                  _elem304 = iprot.readByte();
                  struct.byte_list.add(_elem304);
                }
                iprot.readSetEnd();
              }
              struct.setByte_listIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // STRING_LIST
            if (schemeField.type == org.apache.thrift.protocol.TType.SET) {
              {
                org.apache.thrift.protocol.TSet _set306 = iprot.readSetBegin();
                struct.string_list = new HashSet<String>(2*_set306.size);
                String _elem307;
                for (int _i308 = 0; _i308 < _set306.size; ++_i308)
                {
                  _elem307 = iprot.readString();
                  struct.string_list.add(_elem307);
                }
                iprot.readSetEnd();
              }
              struct.setString_listIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // BOOL_LIST
            if (schemeField.type == org.apache.thrift.protocol.TType.SET) {
              {
                org.apache.thrift.protocol.TSet _set309 = iprot.readSetBegin();
                struct.bool_list = new HashSet<Boolean>(2*_set309.size);
                boolean _elem310;
                for (int _i311 = 0; _i311 < _set309.size; ++_i311)
                {
                  _elem310 = iprot.readBool();
                  struct.bool_list.add(_elem310);
                }
                iprot.readSetEnd();
              }
              struct.setBool_listIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // DOUBLE_LIST
            if (schemeField.type == org.apache.thrift.protocol.TType.SET) {
              {
                org.apache.thrift.protocol.TSet _set312 = iprot.readSetBegin();
                struct.double_list = new HashSet<Double>(2*_set312.size);
                double _elem313;
                for (int _i314 = 0; _i314 < _set312.size; ++_i314)
                {
                  _elem313 = iprot.readDouble();
                  struct.double_list.add(_elem313);
                }
                iprot.readSetEnd();
              }
              struct.setDouble_listIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // Unknown ids are skipped whole, nested content included, so data that carries extra
          // fields can still be read.
          default:
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      // Runs only after the STOP marker. Any of the seven sets that is still null, whether it was
      // never sent or was skipped for a wrong type, makes read throw TProtocolException with the
      // partly filled struct in the message.
      struct.validate();
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot, TestSetPrimitive struct) throws org.apache.thrift.TException {
      // Validation runs before anything is written, so an incomplete struct throws before any
      // struct header reaches oprot.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // After validate() every set is non-null, so each of the seven fields is written in id
      // order. Each one gets a field header, a set header with element type and size, its
      // elements, and the closing markers.
      if (struct.short_list != null) {
        oprot.writeFieldBegin(SHORT_LIST_FIELD_DESC);
        {
          // The count is taken from size() before iterating, so the set must not change during
          // write, or the count would disagree with the elements written.
          oprot.writeSetBegin(new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.I16, struct.short_list.size()));
          for (short _iter315 : struct.short_list)
          {
            oprot.writeI16(_iter315);
          }
          oprot.writeSetEnd();
        }
        oprot.writeFieldEnd();
      }
      if (struct.int_list != null) {
        oprot.writeFieldBegin(INT_LIST_FIELD_DESC);
        {
          oprot.writeSetBegin(new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.I32, struct.int_list.size()));
          for (int _iter316 : struct.int_list)
          {
            oprot.writeI32(_iter316);
          }
          oprot.writeSetEnd();
        }
        oprot.writeFieldEnd();
      }
      if (struct.long_list != null) {
        oprot.writeFieldBegin(LONG_LIST_FIELD_DESC);
        {
          oprot.writeSetBegin(new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.I64, struct.long_list.size()));
          for (long _iter317 : struct.long_list)
          {
            oprot.writeI64(_iter317);
          }
          oprot.writeSetEnd();
        }
        oprot.writeFieldEnd();
      }
      if (struct.byte_list != null) {
        oprot.writeFieldBegin(BYTE_LIST_FIELD_DESC);
        {
          oprot.writeSetBegin(new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.BYTE, struct.byte_list.size()));
          for (byte _iter318 : struct.byte_list)
          {
            oprot.writeByte(_iter318);
          }
          oprot.writeSetEnd();
        }
        oprot.writeFieldEnd();
      }
      if (struct.string_list != null) {
        oprot.writeFieldBegin(STRING_LIST_FIELD_DESC);
        {
          oprot.writeSetBegin(new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.STRING, struct.string_list.size()));
          for (String _iter319 : struct.string_list)
          {
            oprot.writeString(_iter319);
          }
          oprot.writeSetEnd();
        }
        oprot.writeFieldEnd();
      }
      if (struct.bool_list != null) {
        oprot.writeFieldBegin(BOOL_LIST_FIELD_DESC);
        {
          oprot.writeSetBegin(new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.BOOL, struct.bool_list.size()));
          for (boolean _iter320 : struct.bool_list)
          {
            oprot.writeBool(_iter320);
          }
          oprot.writeSetEnd();
        }
        oprot.writeFieldEnd();
      }
      if (struct.double_list != null) {
        oprot.writeFieldBegin(DOUBLE_LIST_FIELD_DESC);
        {
          oprot.writeSetBegin(new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.DOUBLE, struct.double_list.size()));
          for (double _iter321 : struct.double_list)
          {
            oprot.writeDouble(_iter321);
          }
          oprot.writeSetEnd();
        }
        oprot.writeFieldEnd();
      }
      // The STOP marker ends the field list, and the standard reader's loop depends on it to know
      // when to stop.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * Returns a new tuple scheme on each call, as the standard factory does.
   */
  private static class TestSetPrimitiveTupleSchemeFactory implements SchemeFactory {
    public TestSetPrimitiveTupleScheme getScheme() {
      return new TestSetPrimitiveTupleScheme();
    }
  }

  /**
   * Positional encoding for TTupleProtocol: no field ids, types or stop marker, only each set's
   * size as an i32 followed by its elements, in fixed id order. Writer and reader must agree on
   * that order and on all seven fields being present.
   */
  private static class TestSetPrimitiveTupleScheme extends TupleScheme<TestSetPrimitive> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, TestSetPrimitive struct) throws org.apache.thrift.TException {
      // The cast requires a TTupleProtocol. scheme() picks this codec only for protocols that do
      // not report the standard scheme, and any such protocol that is not a TTupleProtocol would
      // throw ClassCastException here.
      org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
      {
        // There is no presence check and no validate() call, so every set must be non-null. A null
        // set throws NullPointerException at size(), possibly after earlier sets have already been
        // written.
        oprot.writeI32(struct.short_list.size());
        // For short_list = {3, 7} the output is i32 2 followed by two i16 values in HashSet
        // iteration order; the reader rebuilds an equal set because Set.equals ignores order.
        for (short _iter322 : struct.short_list)
        {
          oprot.writeI16(_iter322);
        }
      }
      {
        oprot.writeI32(struct.int_list.size());
        for (int _iter323 : struct.int_list)
        {
          oprot.writeI32(_iter323);
        }
      }
      {
        oprot.writeI32(struct.long_list.size());
        for (long _iter324 : struct.long_list)
        {
          oprot.writeI64(_iter324);
        }
      }
      {
        oprot.writeI32(struct.byte_list.size());
        for (byte _iter325 : struct.byte_list)
        {
          oprot.writeByte(_iter325);
        }
      }
      {
        oprot.writeI32(struct.string_list.size());
        for (String _iter326 : struct.string_list)
        {
          oprot.writeString(_iter326);
        }
      }
      {
        oprot.writeI32(struct.bool_list.size());
        for (boolean _iter327 : struct.bool_list)
        {
          oprot.writeBool(_iter327);
        }
      }
      {
        oprot.writeI32(struct.double_list.size());
        for (double _iter328 : struct.double_list)
        {
          oprot.writeDouble(_iter328);
        }
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, TestSetPrimitive struct) throws org.apache.thrift.TException {
      // Same cast as in write: a protocol other than TTupleProtocol throws ClassCastException
      // before anything is read.
      org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
      {
        // The size comes from a bare i32, and the element type is fixed by position rather than
        // read from the stream; the TSet only carries the count into the loop below.
        org.apache.thrift.protocol.TSet _set329 = new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.I16, iprot.readI32());
        // Sized like the standard reader's sets, at twice the count, and a negative count likewise
        // makes HashSet throw IllegalArgumentException.
        struct.short_list = new HashSet<Short>(2*_set329.size);
        short _elem330;
        for (int _i331 = 0; _i331 < _set329.size; ++_i331)
        {
          _elem330 = iprot.readI16();
          struct.short_list.add(_elem330);
        }
      }
      // All seven sets are assigned in order, so the tuple reader leaves no field unset and does
      // not call validate().
      struct.setShort_listIsSet(true);
      {
        org.apache.thrift.protocol.TSet _set332 = new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.I32, iprot.readI32());
        struct.int_list = new HashSet<Integer>(2*_set332.size);
        int _elem333;
        for (int _i334 = 0; _i334 < _set332.size; ++_i334)
        {
          _elem333 = iprot.readI32();
          struct.int_list.add(_elem333);
        }
      }
      struct.setInt_listIsSet(true);
      {
        org.apache.thrift.protocol.TSet _set335 = new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.I64, iprot.readI32());
        struct.long_list = new HashSet<Long>(2*_set335.size);
        long _elem336;
        for (int _i337 = 0; _i337 < _set335.size; ++_i337)
        {
          _elem336 = iprot.readI64();
          struct.long_list.add(_elem336);
        }
      }
      struct.setLong_listIsSet(true);
      {
        org.apache.thrift.protocol.TSet _set338 = new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.BYTE, iprot.readI32());
        struct.byte_list = new HashSet<Byte>(2*_set338.size);
        byte _elem339;
        for (int _i340 = 0; _i340 < _set338.size; ++_i340)
        {
          _elem339 = iprot.readByte();
          struct.byte_list.add(_elem339);
        }
      }
      struct.setByte_listIsSet(true);
      {
        org.apache.thrift.protocol.TSet _set341 = new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.STRING, iprot.readI32());
        struct.string_list = new HashSet<String>(2*_set341.size);
        String _elem342;
        for (int _i343 = 0; _i343 < _set341.size; ++_i343)
        {
          _elem342 = iprot.readString();
          struct.string_list.add(_elem342);
        }
      }
      struct.setString_listIsSet(true);
      {
        org.apache.thrift.protocol.TSet _set344 = new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.BOOL, iprot.readI32());
        struct.bool_list = new HashSet<Boolean>(2*_set344.size);
        boolean _elem345;
        for (int _i346 = 0; _i346 < _set344.size; ++_i346)
        {
          _elem345 = iprot.readBool();
          struct.bool_list.add(_elem345);
        }
      }
      struct.setBool_listIsSet(true);
      {
        org.apache.thrift.protocol.TSet _set347 = new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.DOUBLE, iprot.readI32());
        struct.double_list = new HashSet<Double>(2*_set347.size);
        double _elem348;
        for (int _i349 = 0; _i349 < _set347.size; ++_i349)
        {
          _elem348 = iprot.readDouble();
          struct.double_list.add(_elem348);
        }
      }
      struct.setDouble_listIsSet(true);
    }
  }

  /**
   * Chooses the codec from the scheme class the protocol reports: StandardScheme selects the
   * tagged codec, and any other class selects the tuple codec. The unchecked generic return type
   * lets read and write call read or write directly on the result.
   */
  private static <S extends org.apache.thrift.scheme.IScheme> S scheme(org.apache.thrift.protocol.TProtocol proto) {
    return (org.apache.thrift.scheme.StandardScheme.class.equals(proto.getScheme()) ? STANDARD_SCHEME_FACTORY : TUPLE_SCHEME_FACTORY).getScheme();
  }
}
