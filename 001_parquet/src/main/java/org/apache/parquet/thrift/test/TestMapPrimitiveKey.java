/*
 * Holds seven required maps with String values, keyed in turn by short, int, byte, boolean, long,
 * double and String, and moves them to and from a Thrift TProtocol. A field counts as present
 * exactly when its map reference is non-null, and the accessors, equals, hashCode, compareTo,
 * validate and both wire schemes all test presence that way. read and write ask scheme() for a
 * codec. The standard scheme writes field-tagged, typed entries and skips unknown or mistyped
 * fields; the tuple scheme writes the seven maps in a fixed order with only their sizes. Java
 * serialization goes through the same write and read over a compact protocol, and validate runs at
 * both ends of the standard path.
 */
package org.apache.parquet.thrift.test;

import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

@SuppressWarnings({"cast", "rawtypes", "serial", "unchecked", "unused"})
public class TestMapPrimitiveKey implements org.apache.thrift.TBase<TestMapPrimitiveKey, TestMapPrimitiveKey._Fields>, java.io.Serializable, Cloneable, Comparable<TestMapPrimitiveKey> {
  // Struct name passed to writeStructBegin by the standard scheme; the tuple scheme never writes
  // it.
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("TestMapPrimitiveKey");

  // Each descriptor carries the name, the wire type MAP and the id written before a map by the
  // standard scheme. The ids 1 to 7 must match findByThriftId and the cases in the standard read,
  // or a field written here is skipped as unknown when read back.
  private static final org.apache.thrift.protocol.TField SHORT_MAP_FIELD_DESC = new org.apache.thrift.protocol.TField("short_map", org.apache.thrift.protocol.TType.MAP, (short)1);
  private static final org.apache.thrift.protocol.TField INT_MAP_FIELD_DESC = new org.apache.thrift.protocol.TField("int_map", org.apache.thrift.protocol.TType.MAP, (short)2);
  private static final org.apache.thrift.protocol.TField BYT_MAP_FIELD_DESC = new org.apache.thrift.protocol.TField("byt_map", org.apache.thrift.protocol.TType.MAP, (short)3);
  private static final org.apache.thrift.protocol.TField BOOL_MAP_FIELD_DESC = new org.apache.thrift.protocol.TField("bool_map", org.apache.thrift.protocol.TType.MAP, (short)4);
  private static final org.apache.thrift.protocol.TField LONG_MAP_FIELD_DESC = new org.apache.thrift.protocol.TField("long_map", org.apache.thrift.protocol.TType.MAP, (short)5);
  private static final org.apache.thrift.protocol.TField DOUBLE_MAP_FIELD_DESC = new org.apache.thrift.protocol.TField("double_map", org.apache.thrift.protocol.TType.MAP, (short)6);
  private static final org.apache.thrift.protocol.TField STRING_MAP_FIELD_DESC = new org.apache.thrift.protocol.TField("string_map", org.apache.thrift.protocol.TType.MAP, (short)7);

  // Shared factories; scheme() picks one for each read or write call, and each getScheme call
  // returns a new scheme object.
  private static final org.apache.thrift.scheme.SchemeFactory STANDARD_SCHEME_FACTORY = new TestMapPrimitiveKeyStandardSchemeFactory();
  private static final org.apache.thrift.scheme.SchemeFactory TUPLE_SCHEME_FACTORY = new TestMapPrimitiveKeyTupleSchemeFactory();

  // A null reference means the field is unset; an empty map counts as set, so validate accepts it
  // and equals tells it apart from null. The fields are public, so direct assignment has the same
  // effect as the setters.
  public @org.apache.thrift.annotation.Nullable Map<Short,String> short_map; // required
  public @org.apache.thrift.annotation.Nullable Map<Integer,String> int_map; // required
  public @org.apache.thrift.annotation.Nullable Map<Byte,String> byt_map; // required
  public @org.apache.thrift.annotation.Nullable Map<Boolean,String> bool_map; // required
  public @org.apache.thrift.annotation.Nullable Map<Long,String> long_map; // required
  public @org.apache.thrift.annotation.Nullable Map<Double,String> double_map; // required
  public @org.apache.thrift.annotation.Nullable Map<String,String> string_map; // required

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * Each constant pairs a wire id with a field name; findByThriftId, byName and metaDataMap are
     * all keyed by these constants.
     */
    SHORT_MAP((short)1, "short_map"),
    INT_MAP((short)2, "int_map"),
    BYT_MAP((short)3, "byt_map"),
    BOOL_MAP((short)4, "bool_map"),
    LONG_MAP((short)5, "long_map"),
    DOUBLE_MAP((short)6, "double_map"),
    STRING_MAP((short)7, "string_map");

    /**
     * Filled once during class initialization by the static block below and only read after that.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      // Registers each constant under its exact field name, so findByName("int_map") returns
      // INT_MAP while "INT_MAP" or "intMap" returns null.
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    @org.apache.thrift.annotation.Nullable
    public static _Fields findByThriftId(int fieldId) {
      // Maps a wire id to its constant, for example 3 to BYT_MAP; any id outside 1 to 7, such as 0
      // or 8, returns null.
      switch(fieldId) {
        case 1: // SHORT_MAP
          return SHORT_MAP;
        case 2: // INT_MAP
          return INT_MAP;
        case 3: // BYT_MAP
          return BYT_MAP;
        case 4: // BOOL_MAP
          return BOOL_MAP;
        case 5: // LONG_MAP
          return LONG_MAP;
        case 6: // DOUBLE_MAP
          return DOUBLE_MAP;
        case 7: // STRING_MAP
          return STRING_MAP;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // For callers that treat an unknown id as an error: an id of 9 raises
      // IllegalArgumentException with the message "Field 9 doesn't exist!".
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    @org.apache.thrift.annotation.Nullable
    public static _Fields findByName(String name) {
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

  // Type description for each field: all seven are REQUIRED maps with STRING values, and the key
  // type follows the field (I16, I32, BYTE, BOOL, I64, DOUBLE, STRING).
  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    // EnumMap keeps its entries in _Fields declaration order, which here is also wire-id order.
    Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.SHORT_MAP, new org.apache.thrift.meta_data.FieldMetaData("short_map", org.apache.thrift.TFieldRequirementType.REQUIRED, 
        new org.apache.thrift.meta_data.MapMetaData(org.apache.thrift.protocol.TType.MAP, 
            new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I16), 
            new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING))));
    tmpMap.put(_Fields.INT_MAP, new org.apache.thrift.meta_data.FieldMetaData("int_map", org.apache.thrift.TFieldRequirementType.REQUIRED, 
        new org.apache.thrift.meta_data.MapMetaData(org.apache.thrift.protocol.TType.MAP, 
            new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32), 
            new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING))));
    tmpMap.put(_Fields.BYT_MAP, new org.apache.thrift.meta_data.FieldMetaData("byt_map", org.apache.thrift.TFieldRequirementType.REQUIRED, 
        new org.apache.thrift.meta_data.MapMetaData(org.apache.thrift.protocol.TType.MAP, 
            new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.BYTE), 
            new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING))));
    tmpMap.put(_Fields.BOOL_MAP, new org.apache.thrift.meta_data.FieldMetaData("bool_map", org.apache.thrift.TFieldRequirementType.REQUIRED, 
        new org.apache.thrift.meta_data.MapMetaData(org.apache.thrift.protocol.TType.MAP, 
            new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL), 
            new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING))));
    tmpMap.put(_Fields.LONG_MAP, new org.apache.thrift.meta_data.FieldMetaData("long_map", org.apache.thrift.TFieldRequirementType.REQUIRED, 
        new org.apache.thrift.meta_data.MapMetaData(org.apache.thrift.protocol.TType.MAP, 
            new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64), 
            new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING))));
    tmpMap.put(_Fields.DOUBLE_MAP, new org.apache.thrift.meta_data.FieldMetaData("double_map", org.apache.thrift.TFieldRequirementType.REQUIRED, 
        new org.apache.thrift.meta_data.MapMetaData(org.apache.thrift.protocol.TType.MAP, 
            new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.DOUBLE), 
            new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING))));
    tmpMap.put(_Fields.STRING_MAP, new org.apache.thrift.meta_data.FieldMetaData("string_map", org.apache.thrift.TFieldRequirementType.REQUIRED, 
        new org.apache.thrift.meta_data.MapMetaData(org.apache.thrift.protocol.TType.MAP, 
            new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING), 
            new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING))));
    // Published read-only, so callers cannot change the shared description after class
    // initialization.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the description in Thrift's metadata registry under TestMapPrimitiveKey.class, so
    // that registry can find it from the class alone.
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(TestMapPrimitiveKey.class, metaDataMap);
  }

  // Leaves every map null, so a struct built this way fails validate until all seven maps are
  // assigned.
  public TestMapPrimitiveKey() {
  }

  public TestMapPrimitiveKey(
    Map<Short,String> short_map,
    Map<Integer,String> int_map,
    Map<Byte,String> byt_map,
    Map<Boolean,String> bool_map,
    Map<Long,String> long_map,
    Map<Double,String> double_map,
    Map<String,String> string_map)
  {
    // Stores the caller's map references as given, without copying, so later changes to those maps
    // show through this struct; a null argument leaves that field unset.
    this();
    this.short_map = short_map;
    this.int_map = int_map;
    this.byt_map = byt_map;
    this.bool_map = bool_map;
    this.long_map = long_map;
    this.double_map = double_map;
    this.string_map = string_map;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public TestMapPrimitiveKey(TestMapPrimitiveKey other) {
    // Copies each present map into a new HashMap, so adding or removing entries on either struct
    // does not affect the other. Keys are boxed primitives or Strings and the values are Strings,
    // all immutable in Java, so copying at the map level is enough. A field that is absent in
    // other stays null here.
    if (other.isSetShort_map()) {
      Map<Short,String> __this__short_map = new HashMap<Short,String>(other.short_map);
      this.short_map = __this__short_map;
    }
    if (other.isSetInt_map()) {
      Map<Integer,String> __this__int_map = new HashMap<Integer,String>(other.int_map);
      this.int_map = __this__int_map;
    }
    if (other.isSetByt_map()) {
      Map<Byte,String> __this__byt_map = new HashMap<Byte,String>(other.byt_map);
      this.byt_map = __this__byt_map;
    }
    if (other.isSetBool_map()) {
      Map<Boolean,String> __this__bool_map = new HashMap<Boolean,String>(other.bool_map);
      this.bool_map = __this__bool_map;
    }
    if (other.isSetLong_map()) {
      Map<Long,String> __this__long_map = new HashMap<Long,String>(other.long_map);
      this.long_map = __this__long_map;
    }
    if (other.isSetDouble_map()) {
      Map<Double,String> __this__double_map = new HashMap<Double,String>(other.double_map);
      this.double_map = __this__double_map;
    }
    if (other.isSetString_map()) {
      Map<String,String> __this__string_map = new HashMap<String,String>(other.string_map);
      this.string_map = __this__string_map;
    }
  }

  // Returns an independent copy made by the copy constructor; the copy is equal to this under
  // equals.
  public TestMapPrimitiveKey deepCopy() {
    return new TestMapPrimitiveKey(this);
  }

  @Override
  public void clear() {
    // Unsets all seven fields. Until they are set again, validate, and with it the standard write,
    // throws.
    this.short_map = null;
    this.int_map = null;
    this.byt_map = null;
    this.bool_map = null;
    this.long_map = null;
    this.double_map = null;
    this.string_map = null;
  }

  public int getShort_mapSize() {
    // Returns 0 both when the map is unset and when it is empty, so a size of 0 does not tell the
    // two apart; isSetShort_map does.
    return (this.short_map == null) ? 0 : this.short_map.size();
  }

  // Creates the map on first use so callers can build the field one entry at a time; the short key
  // is autoboxed, and an existing key has its value replaced.
  public void putToShort_map(short key, String val) {
    if (this.short_map == null) {
      this.short_map = new HashMap<Short,String>();
    }
    this.short_map.put(key, val);
  }

  @org.apache.thrift.annotation.Nullable
  public Map<Short,String> getShort_map() {
    // Returns the live map, so changes made through it change this struct.
    return this.short_map;
  }

  // Stores the reference without copying and returns this so calls can be chained; passing null
  // unsets the field.
  public TestMapPrimitiveKey setShort_map(@org.apache.thrift.annotation.Nullable Map<Short,String> short_map) {
    this.short_map = short_map;
    return this;
  }

  public void unsetShort_map() {
    this.short_map = null;
  }

  /** Returns true if field short_map is set (has been assigned a value) and false otherwise */
  public boolean isSetShort_map() {
    // Presence is only a null test, so an empty map counts as set.
    return this.short_map != null;
  }

  // Only false has an effect, which is to null the map. True does nothing because presence means a
  // non-null map, so the read schemes call it only after they have assigned one.
  public void setShort_mapIsSet(boolean value) {
    if (!value) {
      this.short_map = null;
    }
  }

  public int getInt_mapSize() {
    // Same rule as getShort_mapSize: 0 for both unset and empty.
    return (this.int_map == null) ? 0 : this.int_map.size();
  }

  // Lazy creation as in putToShort_map; the int key is boxed to Integer, so a lookup must use an
  // Integer key, since a Long or Short key never equals it.
  public void putToInt_map(int key, String val) {
    if (this.int_map == null) {
      this.int_map = new HashMap<Integer,String>();
    }
    this.int_map.put(key, val);
  }

  @org.apache.thrift.annotation.Nullable
  public Map<Integer,String> getInt_map() {
    return this.int_map;
  }

  public TestMapPrimitiveKey setInt_map(@org.apache.thrift.annotation.Nullable Map<Integer,String> int_map) {
    this.int_map = int_map;
    return this;
  }

  public void unsetInt_map() {
    this.int_map = null;
  }

  /** Returns true if field int_map is set (has been assigned a value) and false otherwise */
  public boolean isSetInt_map() {
    return this.int_map != null;
  }

  // As with short_map, true is a no-op and false clears the map.
  public void setInt_mapIsSet(boolean value) {
    if (!value) {
      this.int_map = null;
    }
  }

  public int getByt_mapSize() {
    return (this.byt_map == null) ? 0 : this.byt_map.size();
  }

  // A byte key ranges from -128 to 127, so this map holds at most 256 entries; a duplicate key
  // overwrites the old value.
  public void putToByt_map(byte key, String val) {
    if (this.byt_map == null) {
      this.byt_map = new HashMap<Byte,String>();
    }
    this.byt_map.put(key, val);
  }

  @org.apache.thrift.annotation.Nullable
  public Map<Byte,String> getByt_map() {
    return this.byt_map;
  }

  public TestMapPrimitiveKey setByt_map(@org.apache.thrift.annotation.Nullable Map<Byte,String> byt_map) {
    this.byt_map = byt_map;
    return this;
  }

  public void unsetByt_map() {
    this.byt_map = null;
  }

  /** Returns true if field byt_map is set (has been assigned a value) and false otherwise */
  public boolean isSetByt_map() {
    return this.byt_map != null;
  }

  // Only false clears; true leaves byt_map as it is.
  public void setByt_mapIsSet(boolean value) {
    if (!value) {
      this.byt_map = null;
    }
  }

  public int getBool_mapSize() {
    return (this.bool_map == null) ? 0 : this.bool_map.size();
  }

  // Only true and false exist as keys, so this map holds at most two entries and any further put
  // replaces one of them.
  public void putToBool_map(boolean key, String val) {
    if (this.bool_map == null) {
      this.bool_map = new HashMap<Boolean,String>();
    }
    this.bool_map.put(key, val);
  }

  @org.apache.thrift.annotation.Nullable
  public Map<Boolean,String> getBool_map() {
    return this.bool_map;
  }

  public TestMapPrimitiveKey setBool_map(@org.apache.thrift.annotation.Nullable Map<Boolean,String> bool_map) {
    this.bool_map = bool_map;
    return this;
  }

  public void unsetBool_map() {
    this.bool_map = null;
  }

  /** Returns true if field bool_map is set (has been assigned a value) and false otherwise */
  public boolean isSetBool_map() {
    return this.bool_map != null;
  }

  public void setBool_mapIsSet(boolean value) {
    if (!value) {
      this.bool_map = null;
    }
  }

  public int getLong_mapSize() {
    return (this.long_map == null) ? 0 : this.long_map.size();
  }

  // The key is boxed to Long; a lookup with an Integer key does not match because Long.equals
  // accepts only a Long.
  public void putToLong_map(long key, String val) {
    if (this.long_map == null) {
      this.long_map = new HashMap<Long,String>();
    }
    this.long_map.put(key, val);
  }

  @org.apache.thrift.annotation.Nullable
  public Map<Long,String> getLong_map() {
    return this.long_map;
  }

  public TestMapPrimitiveKey setLong_map(@org.apache.thrift.annotation.Nullable Map<Long,String> long_map) {
    this.long_map = long_map;
    return this;
  }

  public void unsetLong_map() {
    this.long_map = null;
  }

  /** Returns true if field long_map is set (has been assigned a value) and false otherwise */
  public boolean isSetLong_map() {
    return this.long_map != null;
  }

  public void setLong_mapIsSet(boolean value) {
    if (!value) {
      this.long_map = null;
    }
  }

  public int getDouble_mapSize() {
    return (this.double_map == null) ? 0 : this.double_map.size();
  }

  // The key is boxed to Double, whose equals compares bit patterns: NaN matches NaN as a key,
  // while 0.0 and -0.0 are separate keys.
  public void putToDouble_map(double key, String val) {
    if (this.double_map == null) {
      this.double_map = new HashMap<Double,String>();
    }
    this.double_map.put(key, val);
  }

  @org.apache.thrift.annotation.Nullable
  public Map<Double,String> getDouble_map() {
    return this.double_map;
  }

  public TestMapPrimitiveKey setDouble_map(@org.apache.thrift.annotation.Nullable Map<Double,String> double_map) {
    this.double_map = double_map;
    return this;
  }

  public void unsetDouble_map() {
    this.double_map = null;
  }

  /** Returns true if field double_map is set (has been assigned a value) and false otherwise */
  public boolean isSetDouble_map() {
    return this.double_map != null;
  }

  public void setDouble_mapIsSet(boolean value) {
    if (!value) {
      this.double_map = null;
    }
  }

  public int getString_mapSize() {
    return (this.string_map == null) ? 0 : this.string_map.size();
  }

  // Unlike the other put methods the key is an object, so a null key goes straight to HashMap,
  // which holds at most one null key.
  public void putToString_map(String key, String val) {
    if (this.string_map == null) {
      this.string_map = new HashMap<String,String>();
    }
    this.string_map.put(key, val);
  }

  @org.apache.thrift.annotation.Nullable
  public Map<String,String> getString_map() {
    return this.string_map;
  }

  public TestMapPrimitiveKey setString_map(@org.apache.thrift.annotation.Nullable Map<String,String> string_map) {
    this.string_map = string_map;
    return this;
  }

  public void unsetString_map() {
    this.string_map = null;
  }

  /** Returns true if field string_map is set (has been assigned a value) and false otherwise */
  public boolean isSetString_map() {
    return this.string_map != null;
  }

  public void setString_mapIsSet(boolean value) {
    if (!value) {
      this.string_map = null;
    }
  }

  // Generic setter used through TBase: null unsets the field, and any other value is cast to that
  // field's map type. A value that is not a Map throws ClassCastException here; key and value
  // types inside a Map are not checked, because generics are erased.
  public void setFieldValue(_Fields field, @org.apache.thrift.annotation.Nullable Object value) {
    switch (field) {
    case SHORT_MAP:
      if (value == null) {
        unsetShort_map();
      } else {
        setShort_map((Map<Short,String>)value);
      }
      break;

    case INT_MAP:
      if (value == null) {
        unsetInt_map();
      } else {
        setInt_map((Map<Integer,String>)value);
      }
      break;

    case BYT_MAP:
      if (value == null) {
        unsetByt_map();
      } else {
        setByt_map((Map<Byte,String>)value);
      }
      break;

    case BOOL_MAP:
      if (value == null) {
        unsetBool_map();
      } else {
        setBool_map((Map<Boolean,String>)value);
      }
      break;

    case LONG_MAP:
      if (value == null) {
        unsetLong_map();
      } else {
        setLong_map((Map<Long,String>)value);
      }
      break;

    case DOUBLE_MAP:
      if (value == null) {
        unsetDouble_map();
      } else {
        setDouble_map((Map<Double,String>)value);
      }
      break;

    case STRING_MAP:
      if (value == null) {
        unsetString_map();
      } else {
        setString_map((Map<String,String>)value);
      }
      break;

    }
  }

  @org.apache.thrift.annotation.Nullable
  public Object getFieldValue(_Fields field) {
    // Returns the live map, or null when the field is unset, boxed as Object for generic TBase
    // callers.
    switch (field) {
    case SHORT_MAP:
      return getShort_map();

    case INT_MAP:
      return getInt_map();

    case BYT_MAP:
      return getByt_map();

    case BOOL_MAP:
      return getBool_map();

    case LONG_MAP:
      return getLong_map();

    case DOUBLE_MAP:
      return getDouble_map();

    case STRING_MAP:
      return getString_map();

    }
    // Every _Fields constant returns above, so this runs only if the enum gains a constant that
    // has no case here.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Rejects null with IllegalArgumentException up front; a switch on a null enum would otherwise
    // throw NullPointerException.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case SHORT_MAP:
      return isSetShort_map();
    case INT_MAP:
      return isSetInt_map();
    case BYT_MAP:
      return isSetByt_map();
    case BOOL_MAP:
      return isSetBool_map();
    case LONG_MAP:
      return isSetLong_map();
    case DOUBLE_MAP:
      return isSetDouble_map();
    case STRING_MAP:
      return isSetString_map();
    }
    // Reached only for a _Fields constant that has no case above.
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Delegates to the typed overload for this class or a subclass; any other object, and null, is
    // unequal.
    if (that == null)
      return false;
    if (that instanceof TestMapPrimitiveKey)
      return this.equals((TestMapPrimitiveKey)that);
    return false;
  }

  public boolean equals(TestMapPrimitiveKey that) {
    if (that == null)
      return false;
    if (this == that)
      return true;

    // The "true &&" prefix leaves the presence test unchanged. A field matches only when both
    // sides are unset, or both are set with equal maps, so an empty map and a null map are
    // unequal.
    boolean this_present_short_map = true && this.isSetShort_map();
    boolean that_present_short_map = true && that.isSetShort_map();
    if (this_present_short_map || that_present_short_map) {
      if (!(this_present_short_map && that_present_short_map))
        return false;
      // Map.equals compares entries regardless of insertion order or of the concrete map class.
      if (!this.short_map.equals(that.short_map))
        return false;
    }

    boolean this_present_int_map = true && this.isSetInt_map();
    boolean that_present_int_map = true && that.isSetInt_map();
    if (this_present_int_map || that_present_int_map) {
      if (!(this_present_int_map && that_present_int_map))
        return false;
      if (!this.int_map.equals(that.int_map))
        return false;
    }

    boolean this_present_byt_map = true && this.isSetByt_map();
    boolean that_present_byt_map = true && that.isSetByt_map();
    if (this_present_byt_map || that_present_byt_map) {
      if (!(this_present_byt_map && that_present_byt_map))
        return false;
      if (!this.byt_map.equals(that.byt_map))
        return false;
    }

    boolean this_present_bool_map = true && this.isSetBool_map();
    boolean that_present_bool_map = true && that.isSetBool_map();
    if (this_present_bool_map || that_present_bool_map) {
      if (!(this_present_bool_map && that_present_bool_map))
        return false;
      if (!this.bool_map.equals(that.bool_map))
        return false;
    }

    boolean this_present_long_map = true && this.isSetLong_map();
    boolean that_present_long_map = true && that.isSetLong_map();
    if (this_present_long_map || that_present_long_map) {
      if (!(this_present_long_map && that_present_long_map))
        return false;
      if (!this.long_map.equals(that.long_map))
        return false;
    }

    // Keys compare with Double.equals, so two maps keyed by NaN are equal, and keys 0.0 and -0.0
    // are not.
    boolean this_present_double_map = true && this.isSetDouble_map();
    boolean that_present_double_map = true && that.isSetDouble_map();
    if (this_present_double_map || that_present_double_map) {
      if (!(this_present_double_map && that_present_double_map))
        return false;
      if (!this.double_map.equals(that.double_map))
        return false;
    }

    boolean this_present_string_map = true && this.isSetString_map();
    boolean that_present_string_map = true && that.isSetString_map();
    if (this_present_string_map || that_present_string_map) {
      if (!(this_present_string_map && that_present_string_map))
        return false;
      if (!this.string_map.equals(that.string_map))
        return false;
    }

    // Reached only after all seven fields matched in presence and content.
    return true;
  }

  @Override
  public int hashCode() {
    // Mixes in each field in id order with multiplier 8191: first a marker, 131071 when set and
    // 524287 when unset, then the map's own hash when set. Int arithmetic wraps on overflow. For
    // short_map unset the first step gives 1*8191+524287 = 532478, while an empty map gives
    // 1*8191+131071 = 139262 and then 139262*8191+0, which keeps unset and empty apart as equals
    // does.
    int hashCode = 1;

    hashCode = hashCode * 8191 + ((isSetShort_map()) ? 131071 : 524287);
    if (isSetShort_map())
      hashCode = hashCode * 8191 + short_map.hashCode();

    hashCode = hashCode * 8191 + ((isSetInt_map()) ? 131071 : 524287);
    if (isSetInt_map())
      hashCode = hashCode * 8191 + int_map.hashCode();

    hashCode = hashCode * 8191 + ((isSetByt_map()) ? 131071 : 524287);
    if (isSetByt_map())
      hashCode = hashCode * 8191 + byt_map.hashCode();

    hashCode = hashCode * 8191 + ((isSetBool_map()) ? 131071 : 524287);
    if (isSetBool_map())
      hashCode = hashCode * 8191 + bool_map.hashCode();

    hashCode = hashCode * 8191 + ((isSetLong_map()) ? 131071 : 524287);
    if (isSetLong_map())
      hashCode = hashCode * 8191 + long_map.hashCode();

    hashCode = hashCode * 8191 + ((isSetDouble_map()) ? 131071 : 524287);
    if (isSetDouble_map())
      hashCode = hashCode * 8191 + double_map.hashCode();

    hashCode = hashCode * 8191 + ((isSetString_map()) ? 131071 : 524287);
    if (isSetString_map())
      hashCode = hashCode * 8191 + string_map.hashCode();

    return hashCode;
  }

  @Override
  public int compareTo(TestMapPrimitiveKey other) {
    // Objects of different runtime classes, such as a subclass, are ordered by class name instead
    // of by their fields.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    // Fields are compared in id order and the first nonzero result decides.
    int lastComparison = 0;

    // Boolean ordering puts false before true, so a struct with short_map unset sorts before one
    // where it is set: Boolean.TRUE.compareTo(false) is 1.
    lastComparison = java.lang.Boolean.valueOf(isSetShort_map()).compareTo(other.isSetShort_map());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetShort_map()) {
      // Both sides are set here because the presence comparison above returned 0;
      // TBaseHelper.compareTo decides how the two maps order.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.short_map, other.short_map);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetInt_map()).compareTo(other.isSetInt_map());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetInt_map()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.int_map, other.int_map);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetByt_map()).compareTo(other.isSetByt_map());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetByt_map()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.byt_map, other.byt_map);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetBool_map()).compareTo(other.isSetBool_map());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBool_map()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.bool_map, other.bool_map);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetLong_map()).compareTo(other.isSetLong_map());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLong_map()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.long_map, other.long_map);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetDouble_map()).compareTo(other.isSetDouble_map());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDouble_map()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.double_map, other.double_map);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetString_map()).compareTo(other.isSetString_map());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetString_map()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.string_map, other.string_map);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // All seven fields are equal in presence and in content.
    return 0;
  }

  @org.apache.thrift.annotation.Nullable
  public _Fields fieldForId(int fieldId) {
    // Returns null for any id outside 1 to 7.
    return _Fields.findByThriftId(fieldId);
  }

  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    // Delegates to the scheme chosen for this protocol; the standard scheme validates after
    // reading, the tuple scheme does not validate at all.
    scheme(iprot).read(iprot, this);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    // The standard scheme validates before writing anything; the tuple scheme writes at once and
    // needs every map to be set.
    scheme(oprot).write(oprot, this);
  }

  @Override
  public String toString() {
    // Lists every field, set or not, as name:value, with null for an unset map and the map's own
    // toString otherwise, for example TestMapPrimitiveKey(short_map:{}, int_map:{1=a},
    // byt_map:null, ...).
    StringBuilder sb = new StringBuilder("TestMapPrimitiveKey(");
    boolean first = true;

    sb.append("short_map:");
    if (this.short_map == null) {
      sb.append("null");
    } else {
      sb.append(this.short_map);
    }
    // first stays false from here on, so each later field is preceded by a comma and a space; the
    // flag never returns to true.
    first = false;
    if (!first) sb.append(", ");
    sb.append("int_map:");
    if (this.int_map == null) {
      sb.append("null");
    } else {
      sb.append(this.int_map);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("byt_map:");
    if (this.byt_map == null) {
      sb.append("null");
    } else {
      sb.append(this.byt_map);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("bool_map:");
    if (this.bool_map == null) {
      sb.append("null");
    } else {
      sb.append(this.bool_map);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("long_map:");
    if (this.long_map == null) {
      sb.append("null");
    } else {
      sb.append(this.long_map);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("double_map:");
    if (this.double_map == null) {
      sb.append("null");
    } else {
      sb.append(this.double_map);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("string_map:");
    if (this.string_map == null) {
      sb.append("null");
    } else {
      sb.append(this.string_map);
    }
    first = false;
    sb.append(")");
    return sb.toString();
  }

  // Checks the seven maps in id order and throws TProtocolException for the first null one, with
  // the whole struct's toString in the message; empty maps pass.
  public void validate() throws org.apache.thrift.TException {
    // check for required fields
    if (short_map == null) {
      throw new org.apache.thrift.protocol.TProtocolException("Required field 'short_map' was not present! Struct: " + toString());
    }
    if (int_map == null) {
      throw new org.apache.thrift.protocol.TProtocolException("Required field 'int_map' was not present! Struct: " + toString());
    }
    if (byt_map == null) {
      throw new org.apache.thrift.protocol.TProtocolException("Required field 'byt_map' was not present! Struct: " + toString());
    }
    if (bool_map == null) {
      throw new org.apache.thrift.protocol.TProtocolException("Required field 'bool_map' was not present! Struct: " + toString());
    }
    if (long_map == null) {
      throw new org.apache.thrift.protocol.TProtocolException("Required field 'long_map' was not present! Struct: " + toString());
    }
    if (double_map == null) {
      throw new org.apache.thrift.protocol.TProtocolException("Required field 'double_map' was not present! Struct: " + toString());
    }
    if (string_map == null) {
      throw new org.apache.thrift.protocol.TProtocolException("Required field 'string_map' was not present! Struct: " + toString());
    }
  }

  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      // Java serialization writes the Thrift compact encoding onto the object stream instead of
      // the default field form. It goes through write and scheme() like any other protocol, and a
      // TException is rethrown as IOException to fit the serialization signature.
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // Must mirror writeObject: reads the same compact encoding back into this instance's fields,
      // and a malformed or incomplete stream ends as an IOException wrapping the TException.
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  // Returns a new standard scheme on each call; reached through STANDARD_SCHEME_FACTORY.
  private static class TestMapPrimitiveKeyStandardSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
    public TestMapPrimitiveKeyStandardScheme getScheme() {
      return new TestMapPrimitiveKeyStandardScheme();
    }
  }

  // Field-tagged encoding: each map is preceded by its id and wire type, so fields can arrive in
  // any order and unknown ones can be skipped.
  private static class TestMapPrimitiveKeyStandardScheme extends org.apache.thrift.scheme.StandardScheme<TestMapPrimitiveKey> {

    public void read(org.apache.thrift.protocol.TProtocol iprot, TestMapPrimitiveKey struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      // Reads field headers until the STOP marker; each field is matched by id, not position, so
      // the order on the wire does not matter.
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        // Ids outside 1 to 7 fall through to default and are skipped whole, so a stream with extra
        // fields still reads.
        switch (schemeField.id) {
          case 1: // SHORT_MAP
            // A known id with an unexpected wire type is skipped rather than misread. short_map
            // then stays null, and validate rejects the struct at the end unless the field arrives
            // again with type MAP.
            if (schemeField.type == org.apache.thrift.protocol.TType.MAP) {
              {
                org.apache.thrift.protocol.TMap _map98 = iprot.readMapBegin();
                // A capacity of twice the announced count keeps the count under HashMap's default
                // 0.75 load threshold, so filling the map never rehashes; 6 entries gives capacity
                // 12. A negative count makes the HashMap constructor throw
                // IllegalArgumentException. A repeated field id replaces the earlier map instead
                // of merging with it.
                struct.short_map = new HashMap<Short,String>(2*_map98.size);
                short _key99;
                @org.apache.thrift.annotation.Nullable String _val100;
                // Reads exactly the announced number of pairs, key first and then value; a key
                // repeated within the stream keeps the last value.
                for (int _i101 = 0; _i101 < _map98.size; ++_i101)
                {
                  _key99 = iprot.readI16();
                  _val100 = iprot.readString();
                  struct.short_map.put(_key99, _val100);
                }
                iprot.readMapEnd();
              }
              // No-op for true; presence already follows from the map assigned above.
              struct.setShort_mapIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // INT_MAP
            if (schemeField.type == org.apache.thrift.protocol.TType.MAP) {
              {
                org.apache.thrift.protocol.TMap _map102 = iprot.readMapBegin();
                struct.int_map = new HashMap<Integer,String>(2*_map102.size);
                int _key103;
                @org.apache.thrift.annotation.Nullable String _val104;
                for (int _i105 = 0; _i105 < _map102.size; ++_i105)
                {
                  // Reads an I32 key, matching the key type int_map is written with.
                  _key103 = iprot.readI32();
                  _val104 = iprot.readString();
                  struct.int_map.put(_key103, _val104);
                }
                iprot.readMapEnd();
              }
              struct.setInt_mapIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // BYT_MAP
            if (schemeField.type == org.apache.thrift.protocol.TType.MAP) {
              {
                org.apache.thrift.protocol.TMap _map106 = iprot.readMapBegin();
                struct.byt_map = new HashMap<Byte,String>(2*_map106.size);
                byte _key107;
                @org.apache.thrift.annotation.Nullable String _val108;
                for (int _i109 = 0; _i109 < _map106.size; ++_i109)
                {
                  // Reads a single-byte key, matching the BYTE key type declared when byt_map is
                  // written.
                  _key107 = iprot.readByte();
                  _val108 = iprot.readString();
                  struct.byt_map.put(_key107, _val108);
                }
                iprot.readMapEnd();
              }
              struct.setByt_mapIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // BOOL_MAP
            if (schemeField.type == org.apache.thrift.protocol.TType.MAP) {
              {
                org.apache.thrift.protocol.TMap _map110 = iprot.readMapBegin();
                struct.bool_map = new HashMap<Boolean,String>(2*_map110.size);
                boolean _key111;
                @org.apache.thrift.annotation.Nullable String _val112;
                for (int _i113 = 0; _i113 < _map110.size; ++_i113)
                {
                  // Reads a boolean key; with only two distinct keys, any further pairs overwrite
                  // earlier values.
                  _key111 = iprot.readBool();
                  _val112 = iprot.readString();
                  struct.bool_map.put(_key111, _val112);
                }
                iprot.readMapEnd();
              }
              struct.setBool_mapIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // LONG_MAP
            if (schemeField.type == org.apache.thrift.protocol.TType.MAP) {
              {
                org.apache.thrift.protocol.TMap _map114 = iprot.readMapBegin();
                struct.long_map = new HashMap<Long,String>(2*_map114.size);
                long _key115;
                @org.apache.thrift.annotation.Nullable String _val116;
                for (int _i117 = 0; _i117 < _map114.size; ++_i117)
                {
                  _key115 = iprot.readI64();
                  _val116 = iprot.readString();
                  struct.long_map.put(_key115, _val116);
                }
                iprot.readMapEnd();
              }
              struct.setLong_mapIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // DOUBLE_MAP
            if (schemeField.type == org.apache.thrift.protocol.TType.MAP) {
              {
                org.apache.thrift.protocol.TMap _map118 = iprot.readMapBegin();
                struct.double_map = new HashMap<Double,String>(2*_map118.size);
                double _key119;
                @org.apache.thrift.annotation.Nullable String _val120;
                for (int _i121 = 0; _i121 < _map118.size; ++_i121)
                {
                  // Reads a double key; a NaN key read twice collapses to a single entry, because
                  // Double.equals treats NaN as equal to NaN.
                  _key119 = iprot.readDouble();
                  _val120 = iprot.readString();
                  struct.double_map.put(_key119, _val120);
                }
                iprot.readMapEnd();
              }
              struct.setDouble_mapIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // STRING_MAP
            if (schemeField.type == org.apache.thrift.protocol.TType.MAP) {
              {
                org.apache.thrift.protocol.TMap _map122 = iprot.readMapBegin();
                struct.string_map = new HashMap<String,String>(2*_map122.size);
                @org.apache.thrift.annotation.Nullable String _key123;
                @org.apache.thrift.annotation.Nullable String _val124;
                for (int _i125 = 0; _i125 < _map122.size; ++_i125)
                {
                  _key123 = iprot.readString();
                  _val124 = iprot.readString();
                  struct.string_map.put(_key123, _val124);
                }
                iprot.readMapEnd();
              }
              struct.setString_mapIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            // For an unknown id, skip consumes the whole value using only its wire type.
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        // Closes each field, skipped ones included, before the next header is read.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      // Runs only after the whole struct has been consumed, so any of the seven maps missing from
      // the stream ends in TProtocolException.
      struct.validate();
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot, TestMapPrimitiveKey struct) throws org.apache.thrift.TException {
      // Validates first, so a struct with any null map throws before a single byte is written; the
      // null checks below therefore always pass once validate returns.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.short_map != null) {
        oprot.writeFieldBegin(SHORT_MAP_FIELD_DESC);
        {
          // The header gives key type, value type and count, and the loop must then write exactly
          // that many pairs; entries go out in the map's iteration order, which a HashMap does not
          // fix.
          oprot.writeMapBegin(new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.I16, org.apache.thrift.protocol.TType.STRING, struct.short_map.size()));
          for (Map.Entry<Short, String> _iter126 : struct.short_map.entrySet())
          {
            oprot.writeI16(_iter126.getKey());
            oprot.writeString(_iter126.getValue());
          }
          oprot.writeMapEnd();
        }
        oprot.writeFieldEnd();
      }
      if (struct.int_map != null) {
        oprot.writeFieldBegin(INT_MAP_FIELD_DESC);
        {
          oprot.writeMapBegin(new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.I32, org.apache.thrift.protocol.TType.STRING, struct.int_map.size()));
          for (Map.Entry<Integer, String> _iter127 : struct.int_map.entrySet())
          {
            oprot.writeI32(_iter127.getKey());
            oprot.writeString(_iter127.getValue());
          }
          oprot.writeMapEnd();
        }
        oprot.writeFieldEnd();
      }
      if (struct.byt_map != null) {
        oprot.writeFieldBegin(BYT_MAP_FIELD_DESC);
        {
          // The declared BYTE key type must match the readByte call in the standard read, or the
          // pairs would be misread.
          oprot.writeMapBegin(new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.BYTE, org.apache.thrift.protocol.TType.STRING, struct.byt_map.size()));
          for (Map.Entry<Byte, String> _iter128 : struct.byt_map.entrySet())
          {
            oprot.writeByte(_iter128.getKey());
            oprot.writeString(_iter128.getValue());
          }
          oprot.writeMapEnd();
        }
        oprot.writeFieldEnd();
      }
      if (struct.bool_map != null) {
        oprot.writeFieldBegin(BOOL_MAP_FIELD_DESC);
        {
          oprot.writeMapBegin(new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.BOOL, org.apache.thrift.protocol.TType.STRING, struct.bool_map.size()));
          for (Map.Entry<Boolean, String> _iter129 : struct.bool_map.entrySet())
          {
            oprot.writeBool(_iter129.getKey());
            oprot.writeString(_iter129.getValue());
          }
          oprot.writeMapEnd();
        }
        oprot.writeFieldEnd();
      }
      if (struct.long_map != null) {
        oprot.writeFieldBegin(LONG_MAP_FIELD_DESC);
        {
          oprot.writeMapBegin(new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.I64, org.apache.thrift.protocol.TType.STRING, struct.long_map.size()));
          for (Map.Entry<Long, String> _iter130 : struct.long_map.entrySet())
          {
            oprot.writeI64(_iter130.getKey());
            oprot.writeString(_iter130.getValue());
          }
          oprot.writeMapEnd();
        }
        oprot.writeFieldEnd();
      }
      if (struct.double_map != null) {
        oprot.writeFieldBegin(DOUBLE_MAP_FIELD_DESC);
        {
          oprot.writeMapBegin(new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.DOUBLE, org.apache.thrift.protocol.TType.STRING, struct.double_map.size()));
          for (Map.Entry<Double, String> _iter131 : struct.double_map.entrySet())
          {
            oprot.writeDouble(_iter131.getKey());
            oprot.writeString(_iter131.getValue());
          }
          oprot.writeMapEnd();
        }
        oprot.writeFieldEnd();
      }
      if (struct.string_map != null) {
        oprot.writeFieldBegin(STRING_MAP_FIELD_DESC);
        {
          oprot.writeMapBegin(new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.STRING, org.apache.thrift.protocol.TType.STRING, struct.string_map.size()));
          for (Map.Entry<String, String> _iter132 : struct.string_map.entrySet())
          {
            oprot.writeString(_iter132.getKey());
            oprot.writeString(_iter132.getValue());
          }
          oprot.writeMapEnd();
        }
        oprot.writeFieldEnd();
      }
      // The STOP marker ends the field list that the read loop scans.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  // Returns a new tuple scheme on each call; reached through TUPLE_SCHEME_FACTORY.
  private static class TestMapPrimitiveKeyTupleSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
    public TestMapPrimitiveKeyTupleScheme getScheme() {
      return new TestMapPrimitiveKeyTupleScheme();
    }
  }

  // Positional encoding for TTupleProtocol: no struct name, field ids, types or STOP marker, just
  // the seven maps in id order, each as an i32 count followed by its pairs. Reader and writer must
  // agree on this exact order and on every field being present.
  private static class TestMapPrimitiveKeyTupleScheme extends org.apache.thrift.scheme.TupleScheme<TestMapPrimitiveKey> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, TestMapPrimitiveKey struct) throws org.apache.thrift.TException {
      // The cast throws ClassCastException if this scheme receives anything other than a
      // TTupleProtocol; scheme() chooses it only for protocols that do not report the standard
      // scheme.
      org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
      {
        // No validate call comes first, so every map must already be set; the count is written as
        // a plain i32 with no type information.
        oprot.writeI32(struct.short_map.size());
        for (Map.Entry<Short, String> _iter133 : struct.short_map.entrySet())
        {
          oprot.writeI16(_iter133.getKey());
          oprot.writeString(_iter133.getValue());
        }
      }
      {
        oprot.writeI32(struct.int_map.size());
        for (Map.Entry<Integer, String> _iter134 : struct.int_map.entrySet())
        {
          oprot.writeI32(_iter134.getKey());
          oprot.writeString(_iter134.getValue());
        }
      }
      {
        oprot.writeI32(struct.byt_map.size());
        for (Map.Entry<Byte, String> _iter135 : struct.byt_map.entrySet())
        {
          oprot.writeByte(_iter135.getKey());
          oprot.writeString(_iter135.getValue());
        }
      }
      {
        oprot.writeI32(struct.bool_map.size());
        for (Map.Entry<Boolean, String> _iter136 : struct.bool_map.entrySet())
        {
          oprot.writeBool(_iter136.getKey());
          oprot.writeString(_iter136.getValue());
        }
      }
      {
        oprot.writeI32(struct.long_map.size());
        for (Map.Entry<Long, String> _iter137 : struct.long_map.entrySet())
        {
          oprot.writeI64(_iter137.getKey());
          oprot.writeString(_iter137.getValue());
        }
      }
      {
        oprot.writeI32(struct.double_map.size());
        for (Map.Entry<Double, String> _iter138 : struct.double_map.entrySet())
        {
          oprot.writeDouble(_iter138.getKey());
          oprot.writeString(_iter138.getValue());
        }
      }
      {
        oprot.writeI32(struct.string_map.size());
        for (Map.Entry<String, String> _iter139 : struct.string_map.entrySet())
        {
          oprot.writeString(_iter139.getKey());
          oprot.writeString(_iter139.getValue());
        }
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, TestMapPrimitiveKey struct) throws org.apache.thrift.TException {
      // Same cast requirement as in write.
      org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
      {
        // The TMap only carries the i32 count read from the stream; the key and value types are
        // fixed here because the tuple encoding does not store them.
        org.apache.thrift.protocol.TMap _map140 = new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.I16, org.apache.thrift.protocol.TType.STRING, iprot.readI32());
        // Same sizing as in the standard read: twice the count, so filling never rehashes, and a
        // negative count throws.
        struct.short_map = new HashMap<Short,String>(2*_map140.size);
        short _key141;
        @org.apache.thrift.annotation.Nullable String _val142;
        for (int _i143 = 0; _i143 < _map140.size; ++_i143)
        {
          _key141 = iprot.readI16();
          _val142 = iprot.readString();
          struct.short_map.put(_key141, _val142);
        }
      }
      // read assigns all seven maps in order, so a finished read leaves every field set without
      // calling validate.
      struct.setShort_mapIsSet(true);
      {
        org.apache.thrift.protocol.TMap _map144 = new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.I32, org.apache.thrift.protocol.TType.STRING, iprot.readI32());
        struct.int_map = new HashMap<Integer,String>(2*_map144.size);
        int _key145;
        @org.apache.thrift.annotation.Nullable String _val146;
        for (int _i147 = 0; _i147 < _map144.size; ++_i147)
        {
          _key145 = iprot.readI32();
          _val146 = iprot.readString();
          struct.int_map.put(_key145, _val146);
        }
      }
      struct.setInt_mapIsSet(true);
      {
        org.apache.thrift.protocol.TMap _map148 = new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.BYTE, org.apache.thrift.protocol.TType.STRING, iprot.readI32());
        struct.byt_map = new HashMap<Byte,String>(2*_map148.size);
        byte _key149;
        @org.apache.thrift.annotation.Nullable String _val150;
        for (int _i151 = 0; _i151 < _map148.size; ++_i151)
        {
          _key149 = iprot.readByte();
          _val150 = iprot.readString();
          struct.byt_map.put(_key149, _val150);
        }
      }
      struct.setByt_mapIsSet(true);
      {
        org.apache.thrift.protocol.TMap _map152 = new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.BOOL, org.apache.thrift.protocol.TType.STRING, iprot.readI32());
        struct.bool_map = new HashMap<Boolean,String>(2*_map152.size);
        boolean _key153;
        @org.apache.thrift.annotation.Nullable String _val154;
        for (int _i155 = 0; _i155 < _map152.size; ++_i155)
        {
          _key153 = iprot.readBool();
          _val154 = iprot.readString();
          struct.bool_map.put(_key153, _val154);
        }
      }
      struct.setBool_mapIsSet(true);
      {
        org.apache.thrift.protocol.TMap _map156 = new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.I64, org.apache.thrift.protocol.TType.STRING, iprot.readI32());
        struct.long_map = new HashMap<Long,String>(2*_map156.size);
        long _key157;
        @org.apache.thrift.annotation.Nullable String _val158;
        for (int _i159 = 0; _i159 < _map156.size; ++_i159)
        {
          _key157 = iprot.readI64();
          _val158 = iprot.readString();
          struct.long_map.put(_key157, _val158);
        }
      }
      struct.setLong_mapIsSet(true);
      {
        org.apache.thrift.protocol.TMap _map160 = new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.DOUBLE, org.apache.thrift.protocol.TType.STRING, iprot.readI32());
        struct.double_map = new HashMap<Double,String>(2*_map160.size);
        double _key161;
        @org.apache.thrift.annotation.Nullable String _val162;
        for (int _i163 = 0; _i163 < _map160.size; ++_i163)
        {
          _key161 = iprot.readDouble();
          _val162 = iprot.readString();
          struct.double_map.put(_key161, _val162);
        }
      }
      struct.setDouble_mapIsSet(true);
      {
        // The last map read; the byte order must match the last block written by write, or every
        // later byte is misread.
        org.apache.thrift.protocol.TMap _map164 = new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.STRING, org.apache.thrift.protocol.TType.STRING, iprot.readI32());
        struct.string_map = new HashMap<String,String>(2*_map164.size);
        @org.apache.thrift.annotation.Nullable String _key165;
        @org.apache.thrift.annotation.Nullable String _val166;
        for (int _i167 = 0; _i167 < _map164.size; ++_i167)
        {
          _key165 = iprot.readString();
          _val166 = iprot.readString();
          struct.string_map.put(_key165, _val166);
        }
      }
      struct.setString_mapIsSet(true);
    }
  }

  private static <S extends org.apache.thrift.scheme.IScheme> S scheme(org.apache.thrift.protocol.TProtocol proto) {
    // A protocol whose getScheme() is StandardScheme gets the field-tagged scheme and every other
    // protocol gets the tuple scheme. The generic return type is an unchecked cast to whatever the
    // calling context infers.
    return (org.apache.thrift.scheme.StandardScheme.class.equals(proto.getScheme()) ? STANDARD_SCHEME_FACTORY : TUPLE_SCHEME_FACTORY).getScheme();
  }
}
