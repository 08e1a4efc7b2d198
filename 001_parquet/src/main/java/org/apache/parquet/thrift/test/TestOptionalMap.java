/*
 * Holds seven optional maps as one Thrift struct, each keyed by a different primitive type (short,
 * int, byte, boolean, long, double, String) with String values. A field counts as set exactly when
 * its map reference is non-null, so the setters, equals, hashCode, compareTo, toString and both
 * wire formats test presence through the isSet methods. read and write go through scheme(), which
 * picks either the field-tagged standard scheme or the tuple scheme; the tuple form sends a 7-bit
 * presence mask and then the set maps in field-id order, so writer and reader must share that
 * order. Java serialization reuses the same path through TCompactProtocol.
 */
package org.apache.parquet.thrift.test;

import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.MapMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TMap;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * The unchecked and rawtypes suppressions cover the casts from Object to typed maps in
 * setFieldValue and the generic cast in scheme().
 */
@SuppressWarnings({"cast", "rawtypes", "serial", "unchecked", "unused"})
public class TestOptionalMap
    implements TBase<TestOptionalMap, TestOptionalMap._Fields>, java.io.Serializable, Cloneable, Comparable<TestOptionalMap> {
// Struct name handed to writeStructBegin by the standard scheme.
private static final TStruct STRUCT_DESC = new TStruct("TestOptionalMap");

// Each descriptor pairs a field name with wire type MAP and a field id; the ids 1 to 7 must match
// the _Fields constants and the case labels in the standard scheme's read switch, or fields land
// in the wrong map.
private static final TField SHORT_MAP_FIELD_DESC = new TField("short_map", TType.MAP, (short)1);
private static final TField INT_MAP_FIELD_DESC = new TField("int_map", TType.MAP, (short)2);
private static final TField BYT_MAP_FIELD_DESC = new TField("byt_map", TType.MAP, (short)3);
private static final TField BOOL_MAP_FIELD_DESC = new TField("bool_map", TType.MAP, (short)4);
private static final TField LONG_MAP_FIELD_DESC = new TField("long_map", TType.MAP, (short)5);
private static final TField DOUBLE_MAP_FIELD_DESC = new TField("double_map", TType.MAP, (short)6);
private static final TField STRING_MAP_FIELD_DESC = new TField("string_map", TType.MAP, (short)7);

// Both factories are shared by every instance; each getScheme call returns a new scheme object.
private static final SchemeFactory STANDARD_SCHEME_FACTORY = new TestOptionalMapStandardSchemeFactory();
private static final SchemeFactory TUPLE_SCHEME_FACTORY = new TestOptionalMapTupleSchemeFactory();

// Null means unset; there is no separate presence flag, so assigning null directly is the same as
// calling unsetShort_map.
public @org.apache.thrift.annotation.Nullable Map<Short,String> short_map; // optional
public @org.apache.thrift.annotation.Nullable Map<Integer,String> int_map; // optional
public @org.apache.thrift.annotation.Nullable Map<Byte,String> byt_map; // optional
public @org.apache.thrift.annotation.Nullable Map<Boolean,String> bool_map; // optional
public @org.apache.thrift.annotation.Nullable Map<Long,String> long_map; // optional
public @org.apache.thrift.annotation.Nullable Map<Double,String> double_map; // optional
public @org.apache.thrift.annotation.Nullable Map<String,String> string_map; // optional

/** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
public enum _Fields implements TFieldIdEnum {
  /**
   * Ids and names here must stay identical to the FIELD_DESC constants and the metaDataMap
   * entries, because findByThriftId and findByName are used to map wire data back to these
   * constants.
   */
  SHORT_MAP((short)1, "short_map"),
  INT_MAP((short)2, "int_map"),
  BYT_MAP((short)3, "byt_map"),
  BOOL_MAP((short)4, "bool_map"),
  LONG_MAP((short)5, "long_map"),
  DOUBLE_MAP((short)6, "double_map"),
  STRING_MAP((short)7, "string_map");

  /**
   * Filled once in the static block from every constant, so findByName works on the exact wire
   * names such as "int_map"; any other string, including a different letter case, yields null.
   */
  private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

  static {
    for (_Fields field : EnumSet.allOf(_Fields.class)) {
      byName.put(field.getFieldName(), field);
    }
  }

  /**
   * Find the _Fields constant that matches fieldId, or null if its not found.
   */
  @org.apache.thrift.annotation.Nullable
  public static _Fields findByThriftId(int fieldId) {
    // Ids outside 1 to 7 fall to the default branch and return null rather than throwing;
    // fieldForId passes that null on to its caller.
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
    // Turns the null from findByThriftId into an IllegalArgumentException, for example "Field 9
    // doesn't exist!" for id 9.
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

  /**
   * Id and name are fixed per constant when the enum is initialized and never change afterwards.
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

private static final _Fields optionals[] = {_Fields.SHORT_MAP,_Fields.INT_MAP,_Fields.BYT_MAP,_Fields.BOOL_MAP,_Fields.LONG_MAP,_Fields.DOUBLE_MAP,_Fields.STRING_MAP};
// Per-field metadata giving each field's requirement (OPTIONAL for all seven) and its map key and
// value types.
public static final Map<_Fields, FieldMetaData> metaDataMap;
static {
  // An EnumMap keeps the entries in declaration order, SHORT_MAP through STRING_MAP, before the
  // map is wrapped as unmodifiable.
  Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
  // The key type I16 here has to agree with readI16 and writeI16 in both schemes; the same pairing
  // holds for I32, BYTE, BOOL, I64, DOUBLE and STRING below.
  tmpMap.put(_Fields.SHORT_MAP, new FieldMetaData("short_map", TFieldRequirementType.OPTIONAL, 
      new MapMetaData(TType.MAP, 
          new FieldValueMetaData(TType.I16), 
          new FieldValueMetaData(TType.STRING))));
  tmpMap.put(_Fields.INT_MAP, new FieldMetaData("int_map", TFieldRequirementType.OPTIONAL, 
      new MapMetaData(TType.MAP, 
          new FieldValueMetaData(TType.I32), 
          new FieldValueMetaData(TType.STRING))));
  tmpMap.put(_Fields.BYT_MAP, new FieldMetaData("byt_map", TFieldRequirementType.OPTIONAL, 
      new MapMetaData(TType.MAP, 
          new FieldValueMetaData(TType.BYTE), 
          new FieldValueMetaData(TType.STRING))));
  tmpMap.put(_Fields.BOOL_MAP, new FieldMetaData("bool_map", TFieldRequirementType.OPTIONAL, 
      new MapMetaData(TType.MAP, 
          new FieldValueMetaData(TType.BOOL), 
          new FieldValueMetaData(TType.STRING))));
  tmpMap.put(_Fields.LONG_MAP, new FieldMetaData("long_map", TFieldRequirementType.OPTIONAL, 
      new MapMetaData(TType.MAP, 
          new FieldValueMetaData(TType.I64), 
          new FieldValueMetaData(TType.STRING))));
  tmpMap.put(_Fields.DOUBLE_MAP, new FieldMetaData("double_map", TFieldRequirementType.OPTIONAL, 
      new MapMetaData(TType.MAP, 
          new FieldValueMetaData(TType.DOUBLE), 
          new FieldValueMetaData(TType.STRING))));
  tmpMap.put(_Fields.STRING_MAP, new FieldMetaData("string_map", TFieldRequirementType.OPTIONAL, 
      new MapMetaData(TType.MAP, 
          new FieldValueMetaData(TType.STRING), 
          new FieldValueMetaData(TType.STRING))));
  // Callers get a read-only view, so any attempt to change the metadata at runtime throws
  // UnsupportedOperationException.
  metaDataMap = Collections.unmodifiableMap(tmpMap);
  // Registers the metadata globally under this class so that it can be looked up by class rather
  // than through an instance.
  FieldMetaData.addStructMetaDataMap(TestOptionalMap.class, metaDataMap);
}

// Every map starts as null, so a new instance has no field set and writes as an empty struct.
public TestOptionalMap() {
}

/**
 * Performs a deep copy on <i>other</i>.
 */
public TestOptionalMap(TestOptionalMap other) {
  // Each set map is copied into a fresh HashMap, so later puts on either struct do not reach the
  // other; the keys and values are boxed primitives and Strings, which are immutable and can be
  // shared. Unset fields stay null in the copy.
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

public TestOptionalMap deepCopy() {
  // Delegates to the copy constructor, so the result has the same presence pattern and its own map
  // objects.
  return new TestOptionalMap(this);
}

@Override
public void clear() {
  // Nulling each reference unsets every field; the previous maps are not cleared, so anyone still
  // holding them keeps their contents.
  this.short_map = null;
  this.int_map = null;
  this.byt_map = null;
  this.bool_map = null;
  this.long_map = null;
  this.double_map = null;
  this.string_map = null;
}

public int getShort_mapSize() {
  // Returns 0 both for an unset field and for a set but empty map; use isSetShort_map to tell the
  // two apart.
  return (this.short_map == null) ? 0 : this.short_map.size();
}

public void putToShort_map(short key, String val) {
  // The map is created lazily on the first put, which also marks the field as set; a repeated key
  // replaces the earlier value, as HashMap.put does.
  if (this.short_map == null) {
    this.short_map = new HashMap<Short,String>();
  }
  this.short_map.put(key, val);
}

@org.apache.thrift.annotation.Nullable
public Map<Short,String> getShort_map() {
  // Returns the live map, not a copy, so changes made through it show up in this struct and in its
  // serialized form.
  return this.short_map;
}

// Stores the reference as given without copying; passing null unsets the field. Returns this so
// calls can be chained.
public TestOptionalMap setShort_map(@org.apache.thrift.annotation.Nullable Map<Short,String> short_map) {
  this.short_map = short_map;
  return this;
}

public void unsetShort_map() {
  this.short_map = null;
}

/** Returns true if field short_map is set (has been assigned a value) and false otherwise */
public boolean isSetShort_map() {
  // An empty but non-null map counts as set and is written as a map with zero entries.
  return this.short_map != null;
}

public void setShort_mapIsSet(boolean value) {
  // Passing true changes nothing, because presence follows the reference; the readers call it with
  // true only after they have assigned the map.
  if (!value) {
    this.short_map = null;
  }
}

public int getInt_mapSize() {
  // As with the short map, 0 means either unset or empty.
  return (this.int_map == null) ? 0 : this.int_map.size();
}

// The int key is boxed to Integer; a put with a key already present overwrites the value.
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

public TestOptionalMap setInt_map(@org.apache.thrift.annotation.Nullable Map<Integer,String> int_map) {
  this.int_map = int_map;
  return this;
}

public void unsetInt_map() {
  // Setting the reference to null is the whole unset; no other state changes.
  this.int_map = null;
}

/** Returns true if field int_map is set (has been assigned a value) and false otherwise */
public boolean isSetInt_map() {
  return this.int_map != null;
}

public void setInt_mapIsSet(boolean value) {
  if (!value) {
    this.int_map = null;
  }
}

// The size is bounded by the 256 possible byte keys, -128 to 127.
public int getByt_mapSize() {
  return (this.byt_map == null) ? 0 : this.byt_map.size();
}

// The byte key is boxed to Byte, so keys compare by numeric value.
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

public TestOptionalMap setByt_map(@org.apache.thrift.annotation.Nullable Map<Byte,String> byt_map) {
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

public void setByt_mapIsSet(boolean value) {
  if (!value) {
    this.byt_map = null;
  }
}

// Boolean keys allow at most two entries, one for true and one for false.
public int getBool_mapSize() {
  return (this.bool_map == null) ? 0 : this.bool_map.size();
}

// Putting false twice keeps one entry holding the later value, so the size stays at most 2.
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

public TestOptionalMap setBool_map(@org.apache.thrift.annotation.Nullable Map<Boolean,String> bool_map) {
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

// Returns the number of long keys, or 0 when the field is unset.
public int getLong_mapSize() {
  return (this.long_map == null) ? 0 : this.long_map.size();
}

// The long key is boxed to Long before storage.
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

public TestOptionalMap setLong_map(@org.apache.thrift.annotation.Nullable Map<Long,String> long_map) {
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

// Returns 0 for an unset field, otherwise the number of distinct Double keys.
public int getDouble_mapSize() {
  return (this.double_map == null) ? 0 : this.double_map.size();
}

// Keys are boxed to Double and compared with Double.equals, so every NaN key collapses into one
// entry while 0.0 and -0.0 are kept as two separate keys.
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

public TestOptionalMap setDouble_map(@org.apache.thrift.annotation.Nullable Map<Double,String> double_map) {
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

// A null key or value is accepted by HashMap here and stored as is.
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

public TestOptionalMap setString_map(@org.apache.thrift.annotation.Nullable Map<String,String> string_map) {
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

public void setFieldValue(_Fields field, @org.apache.thrift.annotation.Nullable Object value) {
  // A null value unsets the chosen field; any other value is cast to that field's map type without
  // checking the keys, so a map with the wrong key type is only noticed when an entry is later
  // used as the declared type, for example during write.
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
  // Returns null for an unset field. A null argument makes the switch throw NullPointerException,
  // and the trailing IllegalStateException is reached only for a constant that has no case.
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
  throw new IllegalStateException();
}

/** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
public boolean isSet(_Fields field) {
  // Unlike getFieldValue, a null field is rejected up front with IllegalArgumentException.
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
  throw new IllegalStateException();
}

@Override
public boolean equals(Object that) {
  // Anything that is not a TestOptionalMap, including null, is unequal; instances go to the typed
  // overload.
  if (that == null)
    return false;
  if (that instanceof TestOptionalMap)
    return this.equals((TestOptionalMap)that);
  return false;
}

public boolean equals(TestOptionalMap that) {
  if (that == null)
    return false;
  // Being the same object short-circuits all field checks.
  if (this == that)
    return true;

  // For each field, both sides must agree on presence first: two unset fields match, while an
  // unset field never equals a set but empty map. The leading true has no effect on the result.
  boolean this_present_short_map = true && this.isSetShort_map();
  boolean that_present_short_map = true && that.isSetShort_map();
  if (this_present_short_map || that_present_short_map) {
    if (!(this_present_short_map && that_present_short_map))
      return false;
    // Map.equals compares entries, so two maps with the same pairs are equal even if they are
    // different Map classes.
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

  return true;
}

@Override
public int hashCode() {
  // Each field adds a presence marker, 131071 if set and 524287 if not, and when set its map's
  // hash, each step multiplying by 8191 with int overflow wrapping. With all fields unset the
  // first step gives 1*8191+524287 = 532478. Because the markers differ, an empty map and an unset
  // field hash differently, which keeps hashCode consistent with equals.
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
public int compareTo(TestOptionalMap other) {
  // Objects of different classes are ordered by class name. A null other throws
  // NullPointerException at other.getClass().
  if (!getClass().equals(other.getClass())) {
    return getClass().getName().compareTo(other.getClass().getName());
  }

  int lastComparison = 0;

  // Boolean ordering puts unset (false) before set (true): with this field unset and the other's
  // set, Boolean.compareTo returns -1 and that decides the result.
  lastComparison = java.lang.Boolean.valueOf(isSetShort_map()).compareTo(other.isSetShort_map());
  if (lastComparison != 0) {
    return lastComparison;
  }
  if (isSetShort_map()) {
    // Reached only when both sides have the field; the map comparison is left to
    // TBaseHelper.compareTo, and the first field that differs decides the order.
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
  // Zero means every field matched in presence and content, in field-id order.
  return 0;
}

@org.apache.thrift.annotation.Nullable
public _Fields fieldForId(int fieldId) {
  // Returns null for ids this struct does not know.
  return _Fields.findByThriftId(fieldId);
}

public void read(TProtocol iprot) throws TException {
  // The scheme is chosen from the protocol on every call, so one instance can be read from both
  // kinds of protocol.
  scheme(iprot).read(iprot, this);
}

public void write(TProtocol oprot) throws TException {
  // Same scheme selection as read, so a value written with one protocol must be read back with a
  // protocol of the same kind.
  scheme(oprot).write(oprot, this);
}

@Override
public String toString() {
  // Only set fields are printed, separated by ", ": with just int_map holding {1=a} the result is
  // "TestOptionalMap(int_map:{1=a})", and with nothing set it is "TestOptionalMap()".
  StringBuilder sb = new StringBuilder("TestOptionalMap(");
  // Tracks whether a separator is needed before the next set field.
  boolean first = true;

  if (isSetShort_map()) {
    sb.append("short_map:");
    if (this.short_map == null) {
      sb.append("null");
    } else {
      sb.append(this.short_map);
    }
    first = false;
  }
  if (isSetInt_map()) {
    if (!first) sb.append(", ");
    sb.append("int_map:");
    if (this.int_map == null) {
      sb.append("null");
    } else {
      sb.append(this.int_map);
    }
    first = false;
  }
  if (isSetByt_map()) {
    if (!first) sb.append(", ");
    sb.append("byt_map:");
    if (this.byt_map == null) {
      sb.append("null");
    } else {
      sb.append(this.byt_map);
    }
    first = false;
  }
  if (isSetBool_map()) {
    if (!first) sb.append(", ");
    sb.append("bool_map:");
    if (this.bool_map == null) {
      sb.append("null");
    } else {
      sb.append(this.bool_map);
    }
    first = false;
  }
  if (isSetLong_map()) {
    if (!first) sb.append(", ");
    sb.append("long_map:");
    if (this.long_map == null) {
      sb.append("null");
    } else {
      sb.append(this.long_map);
    }
    first = false;
  }
  if (isSetDouble_map()) {
    if (!first) sb.append(", ");
    sb.append("double_map:");
    if (this.double_map == null) {
      sb.append("null");
    } else {
      sb.append(this.double_map);
    }
    first = false;
  }
  if (isSetString_map()) {
    if (!first) sb.append(", ");
    sb.append("string_map:");
    if (this.string_map == null) {
      sb.append("null");
    } else {
      sb.append(this.string_map);
    }
    first = false;
  }
  sb.append(")");
  return sb.toString();
}

// Nothing to check because every field is optional; the standard scheme still calls it after
// reading and before writing.
public void validate() throws TException {
}

// Java serialization writes this struct as compact-protocol bytes through the object stream
// instead of default field serialization, and a TException is wrapped in an IOException.
private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
  try {
    write(new TCompactProtocol(new TIOStreamTransport(out)));
  } catch (TException te) {
    throw new java.io.IOException(te);
  }
}

// The instance being restored starts with every map null, so fields missing from the stream stay
// unset; protocol failures surface as IOException.
private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
  try {
    read(new TCompactProtocol(new TIOStreamTransport(in)));
  } catch (TException te) {
    throw new java.io.IOException(te);
  }
}

// Used for protocols whose getScheme reports StandardScheme.
private static class TestOptionalMapStandardSchemeFactory implements SchemeFactory {
  public TestOptionalMapStandardScheme getScheme() {
    return new TestOptionalMapStandardScheme();
  }
}

// Field-tagged format: each field is sent with its id and wire type, so fields may arrive in any
// order and unknown ones can be skipped.
private static class TestOptionalMapStandardScheme extends StandardScheme<TestOptionalMap> {

  public void read(TProtocol iprot, TestOptionalMap struct) throws TException {
    TField schemeField;
    iprot.readStructBegin();
    // Loops over field headers until the STOP marker that the writer emits after the last field.
    while (true)
    {
      schemeField = iprot.readFieldBegin();
      if (schemeField.type == TType.STOP) { 
        break;
      }
      // A field id that appears twice replaces the map read earlier, since each case assigns a new
      // HashMap.
      switch (schemeField.id) {
        case 1: // SHORT_MAP
          // A matching id with a non-MAP wire type is skipped instead of being read as a map,
          // leaving the field as it was.
          if (schemeField.type == TType.MAP) {
            {
              TMap _map168 = iprot.readMapBegin();
              // Capacity is twice the announced entry count: for 3 entries HashMap gets 6, rounds
              // it to a table of 8 with a resize threshold of 6, so all 3 entries fit without a
              // rehash.
              struct.short_map = new HashMap<Short,String>(2*_map168.size);
              short _key169;
              String _val170;
              for (int _i171 = 0; _i171 < _map168.size; ++_i171)
              {
                _key169 = iprot.readI16();
                _val170 = iprot.readString();
                // If the stream repeats a key, the later value overwrites the earlier one and the
                // map ends up smaller than the announced size.
                struct.short_map.put(_key169, _val170);
              }
              // Has to be called so the protocol's map framing stays balanced before the next
              // field header is read.
              iprot.readMapEnd();
            }
            // Has no effect, because the field became set when the map was assigned above.
            struct.setShort_mapIsSet(true);
          } else { 
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 2: // INT_MAP
          if (schemeField.type == TType.MAP) {
            {
              TMap _map172 = iprot.readMapBegin();
              struct.int_map = new HashMap<Integer,String>(2*_map172.size);
              int _key173;
              String _val174;
              for (int _i175 = 0; _i175 < _map172.size; ++_i175)
              {
                _key173 = iprot.readI32();
                _val174 = iprot.readString();
                struct.int_map.put(_key173, _val174);
              }
              iprot.readMapEnd();
            }
            struct.setInt_mapIsSet(true);
          } else { 
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 3: // BYT_MAP
          if (schemeField.type == TType.MAP) {
            {
              TMap _map176 = iprot.readMapBegin();
              struct.byt_map = new HashMap<Byte,String>(2*_map176.size);
              byte _key177;
              String _val178;
              for (int _i179 = 0; _i179 < _map176.size; ++_i179)
              {
                _key177 = iprot.readByte();
                _val178 = iprot.readString();
                struct.byt_map.put(_key177, _val178);
              }
              iprot.readMapEnd();
            }
            struct.setByt_mapIsSet(true);
          } else { 
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 4: // BOOL_MAP
          if (schemeField.type == TType.MAP) {
            {
              TMap _map180 = iprot.readMapBegin();
              struct.bool_map = new HashMap<Boolean,String>(2*_map180.size);
              boolean _key181;
              String _val182;
              for (int _i183 = 0; _i183 < _map180.size; ++_i183)
              {
                // Two entries with the same boolean key leave one entry holding the later value.
                _key181 = iprot.readBool();
                _val182 = iprot.readString();
                struct.bool_map.put(_key181, _val182);
              }
              iprot.readMapEnd();
            }
            struct.setBool_mapIsSet(true);
          } else { 
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 5: // LONG_MAP
          if (schemeField.type == TType.MAP) {
            {
              TMap _map184 = iprot.readMapBegin();
              struct.long_map = new HashMap<Long,String>(2*_map184.size);
              long _key185;
              String _val186;
              for (int _i187 = 0; _i187 < _map184.size; ++_i187)
              {
                _key185 = iprot.readI64();
                _val186 = iprot.readString();
                struct.long_map.put(_key185, _val186);
              }
              iprot.readMapEnd();
            }
            struct.setLong_mapIsSet(true);
          } else { 
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 6: // DOUBLE_MAP
          if (schemeField.type == TType.MAP) {
            {
              TMap _map188 = iprot.readMapBegin();
              struct.double_map = new HashMap<Double,String>(2*_map188.size);
              double _key189;
              String _val190;
              for (int _i191 = 0; _i191 < _map188.size; ++_i191)
              {
                // Keys read as double use Double.equals semantics once boxed, so repeated NaN keys
                // merge into one entry.
                _key189 = iprot.readDouble();
                _val190 = iprot.readString();
                struct.double_map.put(_key189, _val190);
              }
              iprot.readMapEnd();
            }
            struct.setDouble_mapIsSet(true);
          } else { 
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 7: // STRING_MAP
          if (schemeField.type == TType.MAP) {
            {
              TMap _map192 = iprot.readMapBegin();
              struct.string_map = new HashMap<String,String>(2*_map192.size);
              String _key193;
              String _val194;
              for (int _i195 = 0; _i195 < _map192.size; ++_i195)
              {
                _key193 = iprot.readString();
                _val194 = iprot.readString();
                struct.string_map.put(_key193, _val194);
              }
              iprot.readMapEnd();
            }
            struct.setString_mapIsSet(true);
          } else { 
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        default:
          // Unknown field ids are skipped by wire type, so data written with extra fields can
          // still be read.
          org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
      }
      // Closes the current field whether it was read or skipped, before the next header.
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();
    // Runs after the STOP marker, once all fields have been consumed.
    struct.validate();
  }

  public void write(TProtocol oprot, TestOptionalMap struct) throws TException {
    // Checked before anything is written, so a failure leaves no partial struct in the output.
    struct.validate();

    oprot.writeStructBegin(STRUCT_DESC);
    // The null test and isSetShort_map test the same condition; an unset field produces no bytes
    // at all, not even a header.
    if (struct.short_map != null) {
      if (struct.isSetShort_map()) {
        oprot.writeFieldBegin(SHORT_MAP_FIELD_DESC);
        {
          // The map header carries key type, value type and the entry count taken from size()
          // before the entries are written; the reader uses that count to know how many pairs
          // follow.
          oprot.writeMapBegin(new TMap(org.apache.thrift.protocol.TType.I16, org.apache.thrift.protocol.TType.STRING, struct.short_map.size()));
          // Entries go out in the map's iteration order, so two equal maps may produce bytes in a
          // different order.
          for (Map.Entry<Short, String> _iter196 : struct.short_map.entrySet())
          {
            oprot.writeI16(_iter196.getKey());
            oprot.writeString(_iter196.getValue());
          }
          oprot.writeMapEnd();
        }
        oprot.writeFieldEnd();
      }
    }
    if (struct.int_map != null) {
      if (struct.isSetInt_map()) {
        oprot.writeFieldBegin(INT_MAP_FIELD_DESC);
        {
          oprot.writeMapBegin(new TMap(org.apache.thrift.protocol.TType.I32, org.apache.thrift.protocol.TType.STRING, struct.int_map.size()));
          for (Map.Entry<Integer, String> _iter197 : struct.int_map.entrySet())
          {
            oprot.writeI32(_iter197.getKey());
            oprot.writeString(_iter197.getValue());
          }
          oprot.writeMapEnd();
        }
        oprot.writeFieldEnd();
      }
    }
    if (struct.byt_map != null) {
      if (struct.isSetByt_map()) {
        oprot.writeFieldBegin(BYT_MAP_FIELD_DESC);
        {
          oprot.writeMapBegin(new TMap(org.apache.thrift.protocol.TType.BYTE, org.apache.thrift.protocol.TType.STRING, struct.byt_map.size()));
          for (Map.Entry<Byte, String> _iter198 : struct.byt_map.entrySet())
          {
            oprot.writeByte(_iter198.getKey());
            oprot.writeString(_iter198.getValue());
          }
          oprot.writeMapEnd();
        }
        oprot.writeFieldEnd();
      }
    }
    if (struct.bool_map != null) {
      if (struct.isSetBool_map()) {
        oprot.writeFieldBegin(BOOL_MAP_FIELD_DESC);
        {
          oprot.writeMapBegin(new TMap(org.apache.thrift.protocol.TType.BOOL, org.apache.thrift.protocol.TType.STRING, struct.bool_map.size()));
          for (Map.Entry<Boolean, String> _iter199 : struct.bool_map.entrySet())
          {
            // The map header announces at most two entries here, one per boolean key.
            oprot.writeBool(_iter199.getKey());
            oprot.writeString(_iter199.getValue());
          }
          oprot.writeMapEnd();
        }
        oprot.writeFieldEnd();
      }
    }
    if (struct.long_map != null) {
      if (struct.isSetLong_map()) {
        oprot.writeFieldBegin(LONG_MAP_FIELD_DESC);
        {
          oprot.writeMapBegin(new TMap(org.apache.thrift.protocol.TType.I64, org.apache.thrift.protocol.TType.STRING, struct.long_map.size()));
          for (Map.Entry<Long, String> _iter200 : struct.long_map.entrySet())
          {
            oprot.writeI64(_iter200.getKey());
            oprot.writeString(_iter200.getValue());
          }
          oprot.writeMapEnd();
        }
        oprot.writeFieldEnd();
      }
    }
    if (struct.double_map != null) {
      if (struct.isSetDouble_map()) {
        oprot.writeFieldBegin(DOUBLE_MAP_FIELD_DESC);
        {
          oprot.writeMapBegin(new TMap(org.apache.thrift.protocol.TType.DOUBLE, org.apache.thrift.protocol.TType.STRING, struct.double_map.size()));
          for (Map.Entry<Double, String> _iter201 : struct.double_map.entrySet())
          {
            oprot.writeDouble(_iter201.getKey());
            oprot.writeString(_iter201.getValue());
          }
          oprot.writeMapEnd();
        }
        oprot.writeFieldEnd();
      }
    }
    if (struct.string_map != null) {
      if (struct.isSetString_map()) {
        oprot.writeFieldBegin(STRING_MAP_FIELD_DESC);
        {
          oprot.writeMapBegin(new TMap(org.apache.thrift.protocol.TType.STRING, org.apache.thrift.protocol.TType.STRING, struct.string_map.size()));
          for (Map.Entry<String, String> _iter202 : struct.string_map.entrySet())
          {
            oprot.writeString(_iter202.getKey());
            oprot.writeString(_iter202.getValue());
          }
          oprot.writeMapEnd();
        }
        oprot.writeFieldEnd();
      }
    }
    // The STOP marker ends the loop in the standard reader; without it the reader would keep
    // reading past this struct.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

}

// Used for every protocol whose getScheme is not StandardScheme.
private static class TestOptionalMapTupleSchemeFactory implements SchemeFactory {
  public TestOptionalMapTupleScheme getScheme() {
    return new TestOptionalMapTupleScheme();
  }
}

// Compact format with no field ids or types on the wire: a presence mask followed by the set maps
// in a fixed order, so both sides must list the fields identically.
private static class TestOptionalMapTupleScheme extends TupleScheme<TestOptionalMap> {

  @Override
  public void write(TProtocol prot, TestOptionalMap struct) throws TException {
    TTupleProtocol oprot = (TTupleProtocol) prot;
    // Bit i stands for field id i+1; with only int_map and string_map set, bits 1 and 6 are on.
    BitSet optionals = new BitSet();
    if (struct.isSetShort_map()) {
      optionals.set(0);
    }
    if (struct.isSetInt_map()) {
      optionals.set(1);
    }
    if (struct.isSetByt_map()) {
      optionals.set(2);
    }
    if (struct.isSetBool_map()) {
      optionals.set(3);
    }
    if (struct.isSetLong_map()) {
      optionals.set(4);
    }
    if (struct.isSetDouble_map()) {
      optionals.set(5);
    }
    if (struct.isSetString_map()) {
      optionals.set(6);
    }
    // The width of 7 must equal the readBitSet(7) call in read, or the mask and the data after it
    // are misaligned.
    oprot.writeBitSet(optionals, 7);
    if (struct.isSetShort_map()) {
      {
        // Only the entry count is written, with no key or value type, because the types are
        // implied by the field position.
        oprot.writeI32(struct.short_map.size());
        for (Map.Entry<Short, String> _iter203 : struct.short_map.entrySet())
        {
          oprot.writeI16(_iter203.getKey());
          oprot.writeString(_iter203.getValue());
        }
      }
    }
    if (struct.isSetInt_map()) {
      {
        oprot.writeI32(struct.int_map.size());
        for (Map.Entry<Integer, String> _iter204 : struct.int_map.entrySet())
        {
          oprot.writeI32(_iter204.getKey());
          oprot.writeString(_iter204.getValue());
        }
      }
    }
    if (struct.isSetByt_map()) {
      {
        oprot.writeI32(struct.byt_map.size());
        for (Map.Entry<Byte, String> _iter205 : struct.byt_map.entrySet())
        {
          oprot.writeByte(_iter205.getKey());
          oprot.writeString(_iter205.getValue());
        }
      }
    }
    if (struct.isSetBool_map()) {
      {
        // The count is written even for an empty set map, so the reader gets 0 and still marks the
        // field as set.
        oprot.writeI32(struct.bool_map.size());
        for (Map.Entry<Boolean, String> _iter206 : struct.bool_map.entrySet())
        {
          oprot.writeBool(_iter206.getKey());
          oprot.writeString(_iter206.getValue());
        }
      }
    }
    if (struct.isSetLong_map()) {
      {
        oprot.writeI32(struct.long_map.size());
        for (Map.Entry<Long, String> _iter207 : struct.long_map.entrySet())
        {
          oprot.writeI64(_iter207.getKey());
          oprot.writeString(_iter207.getValue());
        }
      }
    }
    if (struct.isSetDouble_map()) {
      {
        oprot.writeI32(struct.double_map.size());
        for (Map.Entry<Double, String> _iter208 : struct.double_map.entrySet())
        {
          oprot.writeDouble(_iter208.getKey());
          oprot.writeString(_iter208.getValue());
        }
      }
    }
    // The last field written must be the last field read, keeping the order of the mask bits.
    if (struct.isSetString_map()) {
      {
        oprot.writeI32(struct.string_map.size());
        for (Map.Entry<String, String> _iter209 : struct.string_map.entrySet())
        {
          oprot.writeString(_iter209.getKey());
          oprot.writeString(_iter209.getValue());
        }
      }
    }
  }

  @Override
  public void read(TProtocol prot, TestOptionalMap struct) throws TException {
    TTupleProtocol iprot = (TTupleProtocol) prot;
    // Reads the same 7-bit presence mask the writer produced; a clear bit leaves that field
    // untouched on the target struct.
    BitSet incoming = iprot.readBitSet(7);
    if (incoming.get(0)) {
      {
        // The TMap is built locally from the count read off the wire; key and value types come
        // from this code, not from the stream.
        TMap _map210 = new TMap(org.apache.thrift.protocol.TType.I16, org.apache.thrift.protocol.TType.STRING, iprot.readI32());
        // Same 2*size sizing as the standard reader, so 3 entries get an initial capacity of 6.
        struct.short_map = new HashMap<Short,String>(2*_map210.size);
        short _key211;
        String _val212;
        for (int _i213 = 0; _i213 < _map210.size; ++_i213)
        {
          _key211 = iprot.readI16();
          _val212 = iprot.readString();
          struct.short_map.put(_key211, _val212);
        }
      }
      // Has no effect beyond the assignment above, which already made the field set.
      struct.setShort_mapIsSet(true);
    }
    if (incoming.get(1)) {
      {
        TMap _map214 = new TMap(org.apache.thrift.protocol.TType.I32, org.apache.thrift.protocol.TType.STRING, iprot.readI32());
        struct.int_map = new HashMap<Integer,String>(2*_map214.size);
        int _key215;
        String _val216;
        for (int _i217 = 0; _i217 < _map214.size; ++_i217)
        {
          _key215 = iprot.readI32();
          _val216 = iprot.readString();
          struct.int_map.put(_key215, _val216);
        }
      }
      struct.setInt_mapIsSet(true);
    }
    if (incoming.get(2)) {
      {
        TMap _map218 = new TMap(org.apache.thrift.protocol.TType.BYTE, org.apache.thrift.protocol.TType.STRING, iprot.readI32());
        struct.byt_map = new HashMap<Byte,String>(2*_map218.size);
        byte _key219;
        String _val220;
        for (int _i221 = 0; _i221 < _map218.size; ++_i221)
        {
          _key219 = iprot.readByte();
          _val220 = iprot.readString();
          struct.byt_map.put(_key219, _val220);
        }
      }
      struct.setByt_mapIsSet(true);
    }
    if (incoming.get(3)) {
      {
        TMap _map222 = new TMap(org.apache.thrift.protocol.TType.BOOL, org.apache.thrift.protocol.TType.STRING, iprot.readI32());
        struct.bool_map = new HashMap<Boolean,String>(2*_map222.size);
        boolean _key223;
        String _val224;
        for (int _i225 = 0; _i225 < _map222.size; ++_i225)
        {
          _key223 = iprot.readBool();
          _val224 = iprot.readString();
          struct.bool_map.put(_key223, _val224);
        }
      }
      struct.setBool_mapIsSet(true);
    }
    if (incoming.get(4)) {
      {
        TMap _map226 = new TMap(org.apache.thrift.protocol.TType.I64, org.apache.thrift.protocol.TType.STRING, iprot.readI32());
        struct.long_map = new HashMap<Long,String>(2*_map226.size);
        long _key227;
        String _val228;
        for (int _i229 = 0; _i229 < _map226.size; ++_i229)
        {
          _key227 = iprot.readI64();
          _val228 = iprot.readString();
          struct.long_map.put(_key227, _val228);
        }
      }
      struct.setLong_mapIsSet(true);
    }
    if (incoming.get(5)) {
      {
        TMap _map230 = new TMap(org.apache.thrift.protocol.TType.DOUBLE, org.apache.thrift.protocol.TType.STRING, iprot.readI32());
        struct.double_map = new HashMap<Double,String>(2*_map230.size);
        double _key231;
        String _val232;
        for (int _i233 = 0; _i233 < _map230.size; ++_i233)
        {
          _key231 = iprot.readDouble();
          _val232 = iprot.readString();
          struct.double_map.put(_key231, _val232);
        }
      }
      struct.setDouble_mapIsSet(true);
    }
    // Bit 6 is the highest of the seven bits and corresponds to string_map, field id 7.
    if (incoming.get(6)) {
      {
        TMap _map234 = new TMap(org.apache.thrift.protocol.TType.STRING, org.apache.thrift.protocol.TType.STRING, iprot.readI32());
        struct.string_map = new HashMap<String,String>(2*_map234.size);
        String _key235;
        String _val236;
        for (int _i237 = 0; _i237 < _map234.size; ++_i237)
        {
          _key235 = iprot.readString();
          _val236 = iprot.readString();
          struct.string_map.put(_key235, _val236);
        }
      }
      struct.setString_mapIsSet(true);
    }
  }
}

private static <S extends IScheme> S scheme(TProtocol proto) {
  // Compares the protocol's reported scheme class with StandardScheme; any other class gets the
  // tuple scheme, whose methods then cast the protocol to TTupleProtocol. The return type is
  // inferred at the call site.
  return (org.apache.thrift.scheme.StandardScheme.class.equals(proto.getScheme()) ? STANDARD_SCHEME_FACTORY : TUPLE_SCHEME_FACTORY).getScheme();
}
}
