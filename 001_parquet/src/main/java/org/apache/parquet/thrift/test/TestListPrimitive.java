/*
 * Holds seven required lists of primitive Thrift values (i16, i32, i64, byte, string, bool,
 * double) as one Thrift struct and moves them to and from a TProtocol. A field counts as present
 * exactly when its reference is non-null, and equals, hashCode, compareTo, validate and both
 * encoders all use that same null test. Reading and writing go through scheme(), which picks
 * either a field-tagged standard scheme that skips unknown fields or a positional tuple scheme
 * with no headers. The standard read and write both call validate, so a struct with any null list
 * fails there. Java serialization goes through the same read and write over a compact protocol.
 */
package org.apache.parquet.thrift.test;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.annotation.Nullable;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * Implements TBase so generic Thrift code can read, write, copy and inspect fields through
 * _Fields, and Comparable so instances order field by field. The list fields are public and can be
 * assigned directly; because presence is only a null check, that has the same effect as calling
 * the setter.
 */
@SuppressWarnings({"cast", "rawtypes", "serial", "unchecked", "unused"})
public class TestListPrimitive 
    implements TBase<TestListPrimitive, TestListPrimitive._Fields>, Serializable, Cloneable, Comparable<TestListPrimitive> {
  // Struct name passed to writeStructBegin by the standard scheme; the tuple scheme never writes
  // it.
  private static final TStruct STRUCT_DESC = new TStruct("TestListPrimitive");

  // Each descriptor pairs the wire name, the LIST type and the field id; ids 1 to 7 must match the
  // _Fields constants and the case labels in the standard reader, or written fields would be
  // skipped or land in the wrong list on read.
  private static final TField SHORT_LIST_FIELD_DESC = new TField("short_list", TType.LIST, (short)1);
  private static final TField INT_LIST_FIELD_DESC = new TField("int_list", TType.LIST, (short)2);
  private static final TField LONG_LIST_FIELD_DESC = new TField("long_list", TType.LIST, (short)3);
  private static final TField BYTE_LIST_FIELD_DESC = new TField("byte_list", TType.LIST, (short)4);
  private static final TField STRING_LIST_FIELD_DESC = new TField("string_list", TType.LIST, (short)5);
  private static final TField BOOL_LIST_FIELD_DESC = new TField("bool_list", TType.LIST, (short)6);
  private static final TField DOUBLE_LIST_FIELD_DESC = new TField("double_list", TType.LIST, (short)7);

  // One factory per encoding; scheme() chooses between them on every call and gets a fresh scheme
  // object each time.
  private static final SchemeFactory STANDARD_SCHEME_FACTORY = new TestListPrimitiveStandardSchemeFactory();
  private static final SchemeFactory TUPLE_SCHEME_FACTORY = new TestListPrimitiveTupleSchemeFactory();

  // Null means unset. Although marked required, each list may be null at any time in memory; the
  // requirement is only enforced by validate. Setters store the given list by reference, so later
  // changes made by the caller to that list show up here.
  public @Nullable List<Short> short_list; // required
  public @Nullable List<Integer> int_list; // required
  public @Nullable List<Long> long_list; // required
  public @Nullable List<Byte> byte_list; // required
  public @Nullable List<String> string_list; // required
  public @Nullable List<Boolean> bool_list; // required
  public @Nullable List<Double> double_list; // required

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    /**
     * Ids and names here mirror the field descriptors above; byName is filled from these constants
     * automatically, but findByThriftId needs its own case for each id.
     */
    SHORT_LIST((short)1, "short_list"),
    INT_LIST((short)2, "int_list"),
    LONG_LIST((short)3, "long_list"),
    BYTE_LIST((short)4, "byte_list"),
    STRING_LIST((short)5, "string_list"),
    BOOL_LIST((short)6, "bool_list"),
    DOUBLE_LIST((short)7, "double_list");

    /**
     * Name-to-constant index for findByName; filled once by the static block below and not changed
     * afterwards.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      // EnumSet.allOf visits every constant, so each field name maps to its constant; the names
      // are distinct, so no entry overwrites another.
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    @Nullable
    public static _Fields findByThriftId(int fieldId) {
      // Ids outside 1 to 7, including 0 and negative values, fall to the default and return null,
      // so callers must handle an unknown id.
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
      // Example: findByThriftIdOrThrow(8) gets null from findByThriftId and throws
      // IllegalArgumentException with the message "Field 8 doesn't exist!".
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    @Nullable
    public static _Fields findByName(String name) {
      // Matching is exact and case-sensitive on the wire name: "int_list" finds INT_LIST, while
      // "INT_LIST" returns null.
      return byName.get(name);
    }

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

  // Per-field metadata keyed by _Fields, describing each field as REQUIRED and as a LIST of its
  // element TType; generic Thrift code can read it without an instance.
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // EnumMap keeps entries in constant declaration order, so iterating metaDataMap yields the
    // fields in id order 1 to 7.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.SHORT_LIST, new FieldMetaData("short_list", TFieldRequirementType.REQUIRED, 
        new ListMetaData(TType.LIST, 
            new FieldValueMetaData(TType.I16))));
    tmpMap.put(_Fields.INT_LIST, new FieldMetaData("int_list", TFieldRequirementType.REQUIRED, 
        new ListMetaData(TType.LIST, 
            new FieldValueMetaData(TType.I32))));
    tmpMap.put(_Fields.LONG_LIST, new FieldMetaData("long_list", TFieldRequirementType.REQUIRED, 
        new ListMetaData(TType.LIST, 
            new FieldValueMetaData(TType.I64))));
    tmpMap.put(_Fields.BYTE_LIST, new FieldMetaData("byte_list", TFieldRequirementType.REQUIRED, 
        new ListMetaData(TType.LIST, 
            new FieldValueMetaData(TType.BYTE))));
    tmpMap.put(_Fields.STRING_LIST, new FieldMetaData("string_list", TFieldRequirementType.REQUIRED, 
        new ListMetaData(TType.LIST, 
            new FieldValueMetaData(TType.STRING))));
    tmpMap.put(_Fields.BOOL_LIST, new FieldMetaData("bool_list", TFieldRequirementType.REQUIRED, 
        new ListMetaData(TType.LIST, 
            new FieldValueMetaData(TType.BOOL))));
    tmpMap.put(_Fields.DOUBLE_LIST, new FieldMetaData("double_list", TFieldRequirementType.REQUIRED, 
        new ListMetaData(TType.LIST, 
            new FieldValueMetaData(TType.DOUBLE))));
    // Wrapped read-only before it is published, so callers cannot add or remove entries in the
    // shared static map.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the map under this class so FieldMetaData can return it when asked for this
    // struct's metadata.
    FieldMetaData.addStructMetaDataMap(TestListPrimitive.class, metaDataMap);
  }

  // Leaves every list null, so a new instance fails validate until all seven are assigned.
  public TestListPrimitive() {
  }

  // Stores the seven arguments by reference with no null checks; passing null for one leaves that
  // field unset.
  public TestListPrimitive(
    List<Short> short_list,
    List<Integer> int_list,
    List<Long> long_list,
    List<Byte> byte_list,
    List<String> string_list,
    List<Boolean> bool_list,
    List<Double> double_list)
  {
    // The empty constructor does no work, so the assignments below define the whole state.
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
  public TestListPrimitive(TestListPrimitive other) {
    // Only set lists are copied; an unset list in other stays null here. Each set list goes into a
    // new ArrayList, so later adds or removes on either instance do not reach the other; elements
    // are boxed primitives or Strings, which are immutable, so sharing them does not let one
    // instance change the other.
    if (other.isSetShort_list()) {
      List<Short> __this__short_list = new ArrayList<Short>(other.short_list);
      this.short_list = __this__short_list;
    }
    if (other.isSetInt_list()) {
      List<Integer> __this__int_list = new ArrayList<Integer>(other.int_list);
      this.int_list = __this__int_list;
    }
    if (other.isSetLong_list()) {
      List<Long> __this__long_list = new ArrayList<Long>(other.long_list);
      this.long_list = __this__long_list;
    }
    if (other.isSetByte_list()) {
      List<Byte> __this__byte_list = new ArrayList<Byte>(other.byte_list);
      this.byte_list = __this__byte_list;
    }
    if (other.isSetString_list()) {
      List<String> __this__string_list = new ArrayList<String>(other.string_list);
      this.string_list = __this__string_list;
    }
    if (other.isSetBool_list()) {
      List<Boolean> __this__bool_list = new ArrayList<Boolean>(other.bool_list);
      this.bool_list = __this__bool_list;
    }
    if (other.isSetDouble_list()) {
      List<Double> __this__double_list = new ArrayList<Double>(other.double_list);
      this.double_list = __this__double_list;
    }
  }

  // Returns an independent instance built through the copying constructor above.
  public TestListPrimitive deepCopy() {
    return new TestListPrimitive(this);
  }

  @Override
  public void clear() {
    // Nulling every reference unsets all seven fields at once; the instance then behaves like a
    // freshly constructed one and fails validate.
    this.short_list = null;
    this.int_list = null;
    this.long_list = null;
    this.byte_list = null;
    this.string_list = null;
    this.bool_list = null;
    this.double_list = null;
  }

  public int getShort_listSize() {
    // Returns 0 both for an unset list and for a set but empty one, so the size alone cannot tell
    // them apart; isSetShort_list does.
    return (this.short_list == null) ? 0 : this.short_list.size();
  }

  @Nullable
  public Iterator<Short> getShort_listIterator() {
    // Returns null rather than an empty iterator when unset, so callers must check for null before
    // iterating.
    return (this.short_list == null) ? null : this.short_list.iterator();
  }

  // Creates the list on first use, so adding to an unset field sets it; elem is autoboxed to
  // Short. A list stored through setShort_list is used as given, so add succeeds only if that list
  // supports adding.
  public void addToShort_list(short elem) {
    if (this.short_list == null) {
      this.short_list = new ArrayList<Short>();
    }
    this.short_list.add(elem);
  }

  @Nullable
  public List<Short> getShort_list() {
    return this.short_list;
  }

  // Returns this so calls can be chained, for example new
  // TestListPrimitive().setShort_list(a).setInt_list(b).
  public TestListPrimitive setShort_list(@Nullable List<Short> short_list) {
    this.short_list = short_list;
    return this;
  }

  public void unsetShort_list() {
    this.short_list = null;
  }

  /** Returns true if field short_list is set (has been assigned a value) and false otherwise */
  public boolean isSetShort_list() {
    // Presence is only a null test: an empty list counts as set, and validate accepts it.
    return this.short_list != null;
  }

  // Only false has an effect; true leaves the field as it is, because presence comes from the
  // reference and not from a separate flag. The readers call it with true after assigning a list,
  // where it changes nothing.
  public void setShort_listIsSet(boolean value) {
    if (!value) {
      this.short_list = null;
    }
  }

  // Same rule as getShort_listSize: 0 for unset or empty.
  public int getInt_listSize() {
    return (this.int_list == null) ? 0 : this.int_list.size();
  }

  @Nullable
  public Iterator<Integer> getInt_listIterator() {
    return (this.int_list == null) ? null : this.int_list.iterator();
  }

  // Creates int_list on first use like addToShort_list; the int is boxed to Integer before it is
  // stored.
  public void addToInt_list(int elem) {
    if (this.int_list == null) {
      this.int_list = new ArrayList<Integer>();
    }
    this.int_list.add(elem);
  }

  @Nullable
  public List<Integer> getInt_list() {
    return this.int_list;
  }

  public TestListPrimitive setInt_list(@Nullable List<Integer> int_list) {
    this.int_list = int_list;
    return this;
  }

  public void unsetInt_list() {
    this.int_list = null;
  }

  /** Returns true if field int_list is set (has been assigned a value) and false otherwise */
  public boolean isSetInt_list() {
    // As with short_list, an empty int_list is set.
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

  @Nullable
  public Iterator<Long> getLong_listIterator() {
    return (this.long_list == null) ? null : this.long_list.iterator();
  }

  // Creates long_list on first use; the long is boxed to Long.
  public void addToLong_list(long elem) {
    if (this.long_list == null) {
      this.long_list = new ArrayList<Long>();
    }
    this.long_list.add(elem);
  }

  @Nullable
  public List<Long> getLong_list() {
    return this.long_list;
  }

  public TestListPrimitive setLong_list(@Nullable List<Long> long_list) {
    this.long_list = long_list;
    return this;
  }

  public void unsetLong_list() {
    this.long_list = null;
  }

  /** Returns true if field long_list is set (has been assigned a value) and false otherwise */
  public boolean isSetLong_list() {
    // Presence of long_list is its non-null reference.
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

  @Nullable
  public Iterator<Byte> getByte_listIterator() {
    return (this.byte_list == null) ? null : this.byte_list.iterator();
  }

  // Creates byte_list on first use; the byte is boxed to Byte.
  public void addToByte_list(byte elem) {
    if (this.byte_list == null) {
      this.byte_list = new ArrayList<Byte>();
    }
    this.byte_list.add(elem);
  }

  @Nullable
  public List<Byte> getByte_list() {
    return this.byte_list;
  }

  public TestListPrimitive setByte_list(@Nullable List<Byte> byte_list) {
    this.byte_list = byte_list;
    return this;
  }

  public void unsetByte_list() {
    this.byte_list = null;
  }

  /** Returns true if field byte_list is set (has been assigned a value) and false otherwise */
  public boolean isSetByte_list() {
    // Presence of byte_list is its non-null reference; an empty list is set.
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

  @Nullable
  public Iterator<String> getString_listIterator() {
    return (this.string_list == null) ? null : this.string_list.iterator();
  }

  // Unlike the primitive adders, elem is a reference, so a null String is added as a null element
  // rather than rejected.
  public void addToString_list(String elem) {
    if (this.string_list == null) {
      this.string_list = new ArrayList<String>();
    }
    this.string_list.add(elem);
  }

  @Nullable
  public List<String> getString_list() {
    return this.string_list;
  }

  public TestListPrimitive setString_list(@Nullable List<String> string_list) {
    this.string_list = string_list;
    return this;
  }

  public void unsetString_list() {
    this.string_list = null;
  }

  /** Returns true if field string_list is set (has been assigned a value) and false otherwise */
  public boolean isSetString_list() {
    // Presence of string_list is its non-null reference; it says nothing about null elements
    // inside it.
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

  @Nullable
  public Iterator<Boolean> getBool_listIterator() {
    return (this.bool_list == null) ? null : this.bool_list.iterator();
  }

  // Creates bool_list on first use; the boolean is boxed to Boolean.
  public void addToBool_list(boolean elem) {
    if (this.bool_list == null) {
      this.bool_list = new ArrayList<Boolean>();
    }
    this.bool_list.add(elem);
  }

  @Nullable
  public List<Boolean> getBool_list() {
    return this.bool_list;
  }

  public TestListPrimitive setBool_list(@Nullable List<Boolean> bool_list) {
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

  @Nullable
  public Iterator<Double> getDouble_listIterator() {
    return (this.double_list == null) ? null : this.double_list.iterator();
  }

  // Creates double_list on first use; the double is boxed to Double.
  public void addToDouble_list(double elem) {
    if (this.double_list == null) {
      this.double_list = new ArrayList<Double>();
    }
    this.double_list.add(elem);
  }

  @Nullable
  public List<Double> getDouble_list() {
    return this.double_list;
  }

  public TestListPrimitive setDouble_list(@Nullable List<Double> double_list) {
    this.double_list = double_list;
    return this;
  }

  public void unsetDouble_list() {
    this.double_list = null;
  }

  /** Returns true if field double_list is set (has been assigned a value) and false otherwise */
  public boolean isSetDouble_list() {
    // Presence of double_list is its non-null reference.
    return this.double_list != null;
  }

  public void setDouble_listIsSet(boolean value) {
    if (!value) {
      this.double_list = null;
    }
  }

  // Dispatches on the field to the typed setter, treating a null value as unset. The cast is
  // unchecked because of erasure, so a list with the wrong element type is not rejected here.
  public void setFieldValue(_Fields field, @Nullable Object value) {
    switch (field) {
    case SHORT_LIST:
      if (value == null) {
        unsetShort_list();
      } else {
        setShort_list((List<Short>)value);
      }
      break;

    case INT_LIST:
      if (value == null) {
        unsetInt_list();
      } else {
        setInt_list((List<Integer>)value);
      }
      break;

    case LONG_LIST:
      if (value == null) {
        unsetLong_list();
      } else {
        setLong_list((List<Long>)value);
      }
      break;

    case BYTE_LIST:
      if (value == null) {
        unsetByte_list();
      } else {
        setByte_list((List<Byte>)value);
      }
      break;

    case STRING_LIST:
      if (value == null) {
        unsetString_list();
      } else {
        setString_list((List<String>)value);
      }
      break;

    case BOOL_LIST:
      if (value == null) {
        unsetBool_list();
      } else {
        setBool_list((List<Boolean>)value);
      }
      break;

    case DOUBLE_LIST:
      if (value == null) {
        unsetDouble_list();
      } else {
        setDouble_list((List<Double>)value);
      }
      break;

    }
  }

  // Returns the stored list itself, not a copy, or null when the field is unset.
  @Nullable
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
    // Reached only when no case matches, which none of the seven constants does; a null field
    // throws NullPointerException from the switch before this point.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Null is rejected with IllegalArgumentException, whereas in getFieldValue the switch itself
    // throws.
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

  @Override
  public boolean equals(Object that) {
    // Any object that is not a TestListPrimitive is unequal; otherwise the typed overload decides.
    if (that == null)
      return false;
    if (that instanceof TestListPrimitive)
      return this.equals((TestListPrimitive)that);
    return false;
  }

  public boolean equals(TestListPrimitive that) {
    if (that == null)
      return false;
    if (this == that)
      return true;

    // Two unset fields count as equal and one set with one unset as unequal, so an empty list
    // never equals an unset one.
    boolean this_present_short_list = true && this.isSetShort_list();
    boolean that_present_short_list = true && that.isSetShort_list();
    if (this_present_short_list || that_present_short_list) {
      if (!(this_present_short_list && that_present_short_list))
        return false;
      // Both lists are present here, so neither reference is null; List.equals compares size and
      // then elements in order.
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
      if (!this.double_list.equals(that.double_list))
        return false;
    }

    // Every field matched in both presence and content.
    return true;
  }

  @Override
  public int hashCode() {
    // Each field adds a presence marker, 131071 if set or 524287 if not, then its list hash when
    // set, multiplying the running value by 8191 before each addition. Example with short_list
    // unset: 1 * 8191 + 524287 = 532478. Overflow wraps in int arithmetic, and equal instances
    // hash alike because both methods use the same presence test and List contents.
    int hashCode = 1;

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
  public int compareTo(TestListPrimitive other) {
    // Instances of different runtime classes order by class name; the same class falls through to
    // the field-by-field comparison.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Presence is compared first: Boolean false orders before true, so an unset field sorts before
    // a set one. Example: this.short_list null and other's set gives false.compareTo(true) = -1,
    // returned at once.
    lastComparison = Boolean.valueOf(isSetShort_list()).compareTo(other.isSetShort_list());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetShort_list()) {
      // Both lists are set here; their order is delegated to TBaseHelper.compareTo, and the first
      // nonzero result among fields 1 to 7 decides.
      lastComparison = TBaseHelper.compareTo(this.short_list, other.short_list);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetInt_list()).compareTo(other.isSetInt_list());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetInt_list()) {
      lastComparison = TBaseHelper.compareTo(this.int_list, other.int_list);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetLong_list()).compareTo(other.isSetLong_list());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLong_list()) {
      lastComparison = TBaseHelper.compareTo(this.long_list, other.long_list);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetByte_list()).compareTo(other.isSetByte_list());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetByte_list()) {
      lastComparison = TBaseHelper.compareTo(this.byte_list, other.byte_list);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetString_list()).compareTo(other.isSetString_list());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetString_list()) {
      lastComparison = TBaseHelper.compareTo(this.string_list, other.string_list);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetBool_list()).compareTo(other.isSetBool_list());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBool_list()) {
      lastComparison = TBaseHelper.compareTo(this.bool_list, other.bool_list);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDouble_list()).compareTo(other.isSetDouble_list());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDouble_list()) {
      lastComparison = TBaseHelper.compareTo(this.double_list, other.double_list);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // All seven fields matched in presence and order.
    return 0;
  }

  @Nullable
  public _Fields fieldForId(int fieldId) {
    // Same as _Fields.findByThriftId: null for ids outside 1 to 7.
    return _Fields.findByThriftId(fieldId);
  }

  public void read(TProtocol iprot) throws TException {
    // The protocol decides the encoding through scheme(); read fills this instance in place,
    // replacing each list it decodes.
    scheme(iprot).read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    // Same dispatch for writing; with the standard scheme validate runs first, so nothing is
    // written when any list is null.
    scheme(oprot).write(oprot, this);
  }

  @Override
  public String toString() {
    // Every field is printed in id order, unset ones as null, for example
    // TestListPrimitive(short_list:[1, 2], int_list:null, ...); first is cleared after each field,
    // so a separator comes before every field after the first.
    StringBuilder sb = new StringBuilder("TestListPrimitive(");
    boolean first = true;

    sb.append("short_list:");
    if (this.short_list == null) {
      sb.append("null");
    } else {
      sb.append(this.short_list);
    }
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
    // No trailing separator: the last field clears first but appends nothing before the closing
    // parenthesis.
    sb.append(")");
    return sb.toString();
  }

  // Checks fields in id order and throws on the first null one; the message embeds toString so it
  // also shows which other lists were present. Empty lists pass.
  public void validate() throws TException {
    // check for required fields
    if (short_list == null) {
      throw new TProtocolException("Required field 'short_list' was not present! Struct: " + toString());
    }
    if (int_list == null) {
      throw new TProtocolException("Required field 'int_list' was not present! Struct: " + toString());
    }
    if (long_list == null) {
      throw new TProtocolException("Required field 'long_list' was not present! Struct: " + toString());
    }
    if (byte_list == null) {
      throw new TProtocolException("Required field 'byte_list' was not present! Struct: " + toString());
    }
    if (string_list == null) {
      throw new TProtocolException("Required field 'string_list' was not present! Struct: " + toString());
    }
    if (bool_list == null) {
      throw new TProtocolException("Required field 'bool_list' was not present! Struct: " + toString());
    }
    if (double_list == null) {
      throw new TProtocolException("Required field 'double_list' was not present! Struct: " + toString());
    }
  }

  // Java serialization is redirected through Thrift: write encodes this struct with
  // TCompactProtocol onto the object stream, and a TException is wrapped in IOException to fit the
  // serialization signature.
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  // Mirrors writeObject: the stream must hold what writeObject wrote, and the lists are filled by
  // read rather than by default field restoration.
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  // Returns a new standard scheme on each request; the scheme keeps no state between calls.
  private static class TestListPrimitiveStandardSchemeFactory implements SchemeFactory {
    public TestListPrimitiveStandardScheme getScheme() {
      return new TestListPrimitiveStandardScheme();
    }
  }

  private static class TestListPrimitiveStandardScheme extends StandardScheme<TestListPrimitive> {

    /**
     * Reads field headers until STOP and dispatches on the id. Fields may arrive in any order, and
     * a repeated id replaces the list read earlier. validate at the end rejects input that lacks
     * any of the seven lists.
     */
    public void read(TProtocol iprot, TestListPrimitive struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // SHORT_LIST
            if (schemeField.type == TType.LIST) {
              {
                TList _list238 = iprot.readListBegin();
                // Pre-sized from the count in the list header; a negative count makes the
                // ArrayList constructor throw IllegalArgumentException, and a count of zero gives
                // a set, empty list.
                struct.short_list = new ArrayList<Short>(_list238.size);
                short _elem239;
                for (int _i240 = 0; _i240 < _list238.size; ++_i240)
                {
                  _elem239 = iprot.readI16();
                  struct.short_list.add(_elem239);
                }
                // Exactly size elements are read before readListEnd closes the list, then
                // readFieldEnd below closes the field.
                iprot.readListEnd();
              }
              struct.setShort_listIsSet(true);
            } else { 
              // A known id with a type other than LIST is skipped whole, so the next
              // readFieldBegin starts at a field header.
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // INT_LIST
            if (schemeField.type == TType.LIST) {
              {
                TList _list241 = iprot.readListBegin();
                struct.int_list = new ArrayList<Integer>(_list241.size);
                int _elem242;
                for (int _i243 = 0; _i243 < _list241.size; ++_i243)
                {
                  _elem242 = iprot.readI32();
                  struct.int_list.add(_elem242);
                }
                iprot.readListEnd();
              }
              struct.setInt_listIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // LONG_LIST
            if (schemeField.type == TType.LIST) {
              {
                TList _list244 = iprot.readListBegin();
                struct.long_list = new ArrayList<Long>(_list244.size);
                long _elem245;
                for (int _i246 = 0; _i246 < _list244.size; ++_i246)
                {
                  _elem245 = iprot.readI64();
                  struct.long_list.add(_elem245);
                }
                iprot.readListEnd();
              }
              struct.setLong_listIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // BYTE_LIST
            if (schemeField.type == TType.LIST) {
              {
                TList _list247 = iprot.readListBegin();
                struct.byte_list = new ArrayList<Byte>(_list247.size);
                byte _elem248;
                for (int _i249 = 0; _i249 < _list247.size; ++_i249)
                {
                  _elem248 = iprot.readByte();
                  struct.byte_list.add(_elem248);
                }
                iprot.readListEnd();
              }
              struct.setByte_listIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // STRING_LIST
            if (schemeField.type == TType.LIST) {
              {
                TList _list250 = iprot.readListBegin();
                struct.string_list = new ArrayList<String>(_list250.size);
                String _elem251;
                for (int _i252 = 0; _i252 < _list250.size; ++_i252)
                {
                  _elem251 = iprot.readString();
                  struct.string_list.add(_elem251);
                }
                iprot.readListEnd();
              }
              struct.setString_listIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // BOOL_LIST
            if (schemeField.type == TType.LIST) {
              {
                TList _list253 = iprot.readListBegin();
                struct.bool_list = new ArrayList<Boolean>(_list253.size);
                boolean _elem254;
                for (int _i255 = 0; _i255 < _list253.size; ++_i255)
                {
                  _elem254 = iprot.readBool();
                  struct.bool_list.add(_elem254);
                }
                iprot.readListEnd();
              }
              struct.setBool_listIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // DOUBLE_LIST
            if (schemeField.type == TType.LIST) {
              {
                TList _list256 = iprot.readListBegin();
                struct.double_list = new ArrayList<Double>(_list256.size);
                double _elem257;
                for (int _i258 = 0; _i258 < _list256.size; ++_i258)
                {
                  _elem257 = iprot.readDouble();
                  struct.double_list.add(_elem257);
                }
                iprot.readListEnd();
              }
              struct.setDouble_listIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // Unknown ids, for example 8, are skipped with their whole value, so input carrying
          // extra fields still reads and the loop stays aligned on field boundaries.
          default:
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      // Runs only after the whole struct is consumed; a missing list then throws out of read,
      // leaving the lists that were decoded in place.
      struct.validate();
    }

    public void write(TProtocol oprot, TestListPrimitive struct) throws TException {
      // Validates before writing anything, so a missing field never produces partial output; after
      // it passes, the null checks below find every list set.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.short_list != null) {
        oprot.writeFieldBegin(SHORT_LIST_FIELD_DESC);
        {
          // The list header carries the element type and the size at write time; elements are
          // unboxed as they are written, so a null element throws NullPointerException.
          oprot.writeListBegin(new TList(TType.I16, struct.short_list.size()));
          for (short _iter259 : struct.short_list)
          {
            oprot.writeI16(_iter259);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      if (struct.int_list != null) {
        oprot.writeFieldBegin(INT_LIST_FIELD_DESC);
        {
          oprot.writeListBegin(new TList(TType.I32, struct.int_list.size()));
          for (int _iter260 : struct.int_list)
          {
            oprot.writeI32(_iter260);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      if (struct.long_list != null) {
        oprot.writeFieldBegin(LONG_LIST_FIELD_DESC);
        {
          oprot.writeListBegin(new TList(TType.I64, struct.long_list.size()));
          for (long _iter261 : struct.long_list)
          {
            oprot.writeI64(_iter261);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      if (struct.byte_list != null) {
        oprot.writeFieldBegin(BYTE_LIST_FIELD_DESC);
        {
          oprot.writeListBegin(new TList(TType.BYTE, struct.byte_list.size()));
          for (byte _iter262 : struct.byte_list)
          {
            oprot.writeByte(_iter262);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      if (struct.string_list != null) {
        oprot.writeFieldBegin(STRING_LIST_FIELD_DESC);
        {
          oprot.writeListBegin(new TList(TType.STRING, struct.string_list.size()));
          for (String _iter263 : struct.string_list)
          {
            oprot.writeString(_iter263);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      if (struct.bool_list != null) {
        oprot.writeFieldBegin(BOOL_LIST_FIELD_DESC);
        {
          oprot.writeListBegin(new TList(TType.BOOL, struct.bool_list.size()));
          for (boolean _iter264 : struct.bool_list)
          {
            oprot.writeBool(_iter264);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      if (struct.double_list != null) {
        oprot.writeFieldBegin(DOUBLE_LIST_FIELD_DESC);
        {
          oprot.writeListBegin(new TList(TType.DOUBLE, struct.double_list.size()));
          for (double _iter265 : struct.double_list)
          {
            oprot.writeDouble(_iter265);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      // The stop marker ends the field sequence so a standard reader's loop can break there.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  // Returns a new tuple scheme on each request.
  private static class TestListPrimitiveTupleSchemeFactory implements SchemeFactory {
    public TestListPrimitiveTupleScheme getScheme() {
      return new TestListPrimitiveTupleScheme();
    }
  }

  // Positional encoding for TTupleProtocol: no struct, field or element-type headers, only an i32
  // count followed by the elements for each list, in fixed order 1 to 7. Writer and reader must
  // agree exactly on field order and element types, since nothing on the wire identifies a field.
  private static class TestListPrimitiveTupleScheme extends TupleScheme<TestListPrimitive> {

    @Override
    public void write(TProtocol prot, TestListPrimitive struct) throws TException {
      // Throws ClassCastException if scheme() routes a protocol that is not a TTupleProtocol here.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      {
        // No validate call and no presence bits: all seven lists are written unconditionally, so
        // each must be non-null; a null list throws NullPointerException on size() after the
        // earlier lists are already written.
        oprot.writeI32(struct.short_list.size());
        for (short _iter266 : struct.short_list)
        {
          oprot.writeI16(_iter266);
        }
      }
      {
        oprot.writeI32(struct.int_list.size());
        for (int _iter267 : struct.int_list)
        {
          oprot.writeI32(_iter267);
        }
      }
      {
        oprot.writeI32(struct.long_list.size());
        for (long _iter268 : struct.long_list)
        {
          oprot.writeI64(_iter268);
        }
      }
      {
        oprot.writeI32(struct.byte_list.size());
        for (byte _iter269 : struct.byte_list)
        {
          oprot.writeByte(_iter269);
        }
      }
      {
        oprot.writeI32(struct.string_list.size());
        for (String _iter270 : struct.string_list)
        {
          oprot.writeString(_iter270);
        }
      }
      {
        oprot.writeI32(struct.bool_list.size());
        for (boolean _iter271 : struct.bool_list)
        {
          oprot.writeBool(_iter271);
        }
      }
      {
        oprot.writeI32(struct.double_list.size());
        for (double _iter272 : struct.double_list)
        {
          oprot.writeDouble(_iter272);
        }
      }
    }

    @Override
    public void read(TProtocol prot, TestListPrimitive struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      {
        // The element type is fixed by the field's position, so only the count is read; the TList
        // is built locally just to carry it. Example: a count of 3 reads three i16 values into a
        // new ArrayList of capacity 3.
        TList _list273 = new TList(TType.I16, iprot.readI32());
        struct.short_list = new ArrayList<Short>(_list273.size);
        short _elem274;
        for (int _i275 = 0; _i275 < _list273.size; ++_i275)
        {
          _elem274 = iprot.readI16();
          struct.short_list.add(_elem274);
        }
      }
      // Each list is assigned unconditionally, so after a complete tuple read all seven are set;
      // no validate call is made.
      struct.setShort_listIsSet(true);
      {
        TList _list276 = new TList(TType.I32, iprot.readI32());
        struct.int_list = new ArrayList<Integer>(_list276.size);
        int _elem277;
        for (int _i278 = 0; _i278 < _list276.size; ++_i278)
        {
          _elem277 = iprot.readI32();
          struct.int_list.add(_elem277);
        }
      }
      struct.setInt_listIsSet(true);
      {
        TList _list279 = new TList(TType.I64, iprot.readI32());
        struct.long_list = new ArrayList<Long>(_list279.size);
        long _elem280;
        for (int _i281 = 0; _i281 < _list279.size; ++_i281)
        {
          _elem280 = iprot.readI64();
          struct.long_list.add(_elem280);
        }
      }
      struct.setLong_listIsSet(true);
      {
        TList _list282 = new TList(TType.BYTE, iprot.readI32());
        struct.byte_list = new ArrayList<Byte>(_list282.size);
        byte _elem283;
        for (int _i284 = 0; _i284 < _list282.size; ++_i284)
        {
          _elem283 = iprot.readByte();
          struct.byte_list.add(_elem283);
        }
      }
      struct.setByte_listIsSet(true);
      {
        TList _list285 = new TList(TType.STRING, iprot.readI32());
        struct.string_list = new ArrayList<String>(_list285.size);
        String _elem286;
        for (int _i287 = 0; _i287 < _list285.size; ++_i287)
        {
          _elem286 = iprot.readString();
          struct.string_list.add(_elem286);
        }
      }
      struct.setString_listIsSet(true);
      {
        TList _list288 = new TList(TType.BOOL, iprot.readI32());
        struct.bool_list = new ArrayList<Boolean>(_list288.size);
        boolean _elem289;
        for (int _i290 = 0; _i290 < _list288.size; ++_i290)
        {
          _elem289 = iprot.readBool();
          struct.bool_list.add(_elem289);
        }
      }
      struct.setBool_listIsSet(true);
      {
        TList _list291 = new TList(TType.DOUBLE, iprot.readI32());
        struct.double_list = new ArrayList<Double>(_list291.size);
        double _elem292;
        for (int _i293 = 0; _i293 < _list291.size; ++_i293)
        {
          _elem292 = iprot.readDouble();
          struct.double_list.add(_elem292);
        }
      }
      struct.setDouble_listIsSet(true);
    }
  }

  // Chooses the encoding from the scheme class the protocol reports: StandardScheme selects the
  // field-tagged scheme and anything else the positional tuple scheme. The unchecked generic
  // result lets read and write call the chosen scheme directly.
  private static <S extends IScheme> S scheme(TProtocol proto) {
    return (StandardScheme.class.equals(proto.getScheme()) ? STANDARD_SCHEME_FACTORY : TUPLE_SCHEME_FACTORY).getScheme();
  }
}
