/*
 * Holds a Thrift struct with two maps from UnionOfStructs keys to StructV3 values: one optional
 * and one required. A field counts as present exactly when its map reference is non-null, so there
 * are no separate isset bits. read and write hand off through scheme() to one of two codecs. The
 * standard codec writes field-tagged data and skips ids or types it does not know. The tuple codec
 * writes positionally: the required map, then a one-bit presence mask, then the optional map.
 * validate() requires the required map before a standard write and after a standard read. Java
 * serialization reuses write and read over the compact protocol.
 */
package org.apache.parquet.thrift.test.compat;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.annotation.Nullable;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.MapMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TMap;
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

@SuppressWarnings({"cast", "rawtypes", "serial", "unchecked", "unused"})
public class MapWithUnionKey implements TBase<MapWithUnionKey, MapWithUnionKey._Fields>, Serializable, Cloneable, Comparable<MapWithUnionKey> {
  // Struct name handed to writeStructBegin by the standard scheme's write.
  private static final TStruct STRUCT_DESC = new TStruct("MapWithUnionKey");

  // The id 1 and MAP type here must agree with _Fields.OPT_MAP_WITH_UNION_KEY and with case 1 in
  // the standard read switch, or written fields will not be recognised on read.
  private static final TField OPT_MAP_WITH_UNION_KEY_FIELD_DESC = new TField("optMapWithUnionKey", TType.MAP, (short)1);
  private static final TField REQ_MAP_WITH_UNION_KEY_FIELD_DESC = new TField("reqMapWithUnionKey", TType.MAP, (short)2);

  // Shared stateless factories; scheme() picks one per read or write call based on the protocol.
  private static final SchemeFactory STANDARD_SCHEME_FACTORY = new MapWithUnionKeyStandardSchemeFactory();
  private static final SchemeFactory TUPLE_SCHEME_FACTORY = new MapWithUnionKeyTupleSchemeFactory();

  // Null means unset; isSetOptMapWithUnionKey, equals, hashCode and both codecs all test this
  // reference directly.
  @Nullable
  public Map<UnionOfStructs,StructV3> optMapWithUnionKey; // optional
  // Declared required, but nothing stops it being null in memory; validate() is where absence
  // becomes an error.
  @Nullable
  public Map<UnionOfStructs,StructV3> reqMapWithUnionKey; // required

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    /**
     * Thrift ids and names used by findByThriftId and findByName; they must stay in step with the
     * TField descriptors above.
     */
    OPT_MAP_WITH_UNION_KEY((short)1, "optMapWithUnionKey"),
    REQ_MAP_WITH_UNION_KEY((short)2, "reqMapWithUnionKey");

    /**
     * Filled once in the static block from every constant's field name, so
     * findByName("reqMapWithUnionKey") returns REQ_MAP_WITH_UNION_KEY and unknown names return
     * null.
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
    @Nullable
    public static _Fields findByThriftId(int fieldId) {
      // Ids outside 1 and 2 return null, e.g. findByThriftId(3) gives null, which fieldForId
      // passes straight through.
      switch(fieldId) {
        case 1: // OPT_MAP_WITH_UNION_KEY
          return OPT_MAP_WITH_UNION_KEY;
        case 2: // REQ_MAP_WITH_UNION_KEY
          return REQ_MAP_WITH_UNION_KEY;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      _Fields fields = findByThriftId(fieldId);
      // Turns the null from findByThriftId into an error, e.g. id 7 throws "Field 7 doesn't
      // exist!".
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    @Nullable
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

  private static final _Fields optionals[] = {_Fields.OPT_MAP_WITH_UNION_KEY};
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // EnumMap keyed by _Fields keeps entries in declaration order; the map is wrapped read-only
    // before being published.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.OPT_MAP_WITH_UNION_KEY, new FieldMetaData("optMapWithUnionKey", TFieldRequirementType.OPTIONAL, 
        new MapMetaData(TType.MAP, 
            new StructMetaData(TType.STRUCT, UnionOfStructs.class), 
            new StructMetaData(TType.STRUCT, StructV3.class))));
    tmpMap.put(_Fields.REQ_MAP_WITH_UNION_KEY, new FieldMetaData("reqMapWithUnionKey", TFieldRequirementType.REQUIRED, 
        new MapMetaData(TType.MAP, 
            new StructMetaData(TType.STRUCT, UnionOfStructs.class), 
            new StructMetaData(TType.STRUCT, StructV3.class))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the metadata globally under this class, so code that looks up struct metadata by
    // class can find both map fields and their key and value struct types.
    FieldMetaData.addStructMetaDataMap(MapWithUnionKey.class, metaDataMap);
  }

  public MapWithUnionKey() {
  }

  // Assigns the caller's map reference as-is; later changes to that map are visible through this
  // struct.
  public MapWithUnionKey(
    Map<UnionOfStructs,StructV3> reqMapWithUnionKey)
  {
    this();
    this.reqMapWithUnionKey = reqMapWithUnionKey;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public MapWithUnionKey(MapWithUnionKey other) {
    // Deep copy: each key goes through the UnionOfStructs copy constructor and each value through
    // the StructV3 copy constructor into a new HashMap sized to the source. A field unset in other
    // stays null here.
    if (other.isSetOptMapWithUnionKey()) {
      Map<UnionOfStructs,StructV3> __this__optMapWithUnionKey = new HashMap<UnionOfStructs,StructV3>(other.optMapWithUnionKey.size());
      for (Map.Entry<UnionOfStructs, StructV3> other_element : other.optMapWithUnionKey.entrySet()) {

        UnionOfStructs other_element_key = other_element.getKey();
        StructV3 other_element_value = other_element.getValue();

        // Copied keys go into a HashMap, so their hashCode and equals must match the originals for
        // lookups to behave the same in the copy.
        UnionOfStructs __this__optMapWithUnionKey_copy_key = new UnionOfStructs(other_element_key);

        StructV3 __this__optMapWithUnionKey_copy_value = new StructV3(other_element_value);

        __this__optMapWithUnionKey.put(__this__optMapWithUnionKey_copy_key, __this__optMapWithUnionKey_copy_value);
      }
      this.optMapWithUnionKey = __this__optMapWithUnionKey;
    }
    if (other.isSetReqMapWithUnionKey()) {
      Map<UnionOfStructs,StructV3> __this__reqMapWithUnionKey = new HashMap<UnionOfStructs,StructV3>(other.reqMapWithUnionKey.size());
      for (Map.Entry<UnionOfStructs, StructV3> other_element : other.reqMapWithUnionKey.entrySet()) {

        UnionOfStructs other_element_key = other_element.getKey();
        StructV3 other_element_value = other_element.getValue();

        UnionOfStructs __this__reqMapWithUnionKey_copy_key = new UnionOfStructs(other_element_key);

        StructV3 __this__reqMapWithUnionKey_copy_value = new StructV3(other_element_value);

        __this__reqMapWithUnionKey.put(__this__reqMapWithUnionKey_copy_key, __this__reqMapWithUnionKey_copy_value);
      }
      this.reqMapWithUnionKey = __this__reqMapWithUnionKey;
    }
  }

  // Returns an independent struct via the copy constructor, so mutating the copy's maps or their
  // entries leaves this one untouched.
  public MapWithUnionKey deepCopy() {
    return new MapWithUnionKey(this);
  }

  @Override
  public void clear() {
    // Unsets both fields; afterwards validate() fails until a required map is set again.
    this.optMapWithUnionKey = null;
    this.reqMapWithUnionKey = null;
  }

  public int getOptMapWithUnionKeySize() {
    // Returns 0 both when the field is unset and when it holds an empty map, so use isSet to tell
    // these apart.
    return (this.optMapWithUnionKey == null) ? 0 : this.optMapWithUnionKey.size();
  }

  public void putToOptMapWithUnionKey(UnionOfStructs key, StructV3 val) {
    // Creates the map on first put, which also marks the field as set; a put with a key equal to
    // an existing one replaces its value.
    if (this.optMapWithUnionKey == null) {
      this.optMapWithUnionKey = new HashMap<UnionOfStructs,StructV3>();
    }
    this.optMapWithUnionKey.put(key, val);
  }

  @Nullable
  public Map<UnionOfStructs,StructV3> getOptMapWithUnionKey() {
    return this.optMapWithUnionKey;
  }

  // Stores the reference without copying and returns this for chaining; passing null unsets the
  // field.
  public MapWithUnionKey setOptMapWithUnionKey(@Nullable Map<UnionOfStructs,StructV3> optMapWithUnionKey) {
    this.optMapWithUnionKey = optMapWithUnionKey;
    return this;
  }

  public void unsetOptMapWithUnionKey() {
    this.optMapWithUnionKey = null;
  }

  /** Returns true if field optMapWithUnionKey is set (has been assigned a value) and false otherwise */
  public boolean isSetOptMapWithUnionKey() {
    return this.optMapWithUnionKey != null;
  }

  // Only false has an effect, clearing the map; true cannot mark a field present without a map, so
  // it leaves the reference unchanged.
  public void setOptMapWithUnionKeyIsSet(boolean value) {
    if (!value) {
      this.optMapWithUnionKey = null;
    }
  }

  public int getReqMapWithUnionKeySize() {
    return (this.reqMapWithUnionKey == null) ? 0 : this.reqMapWithUnionKey.size();
  }

  // Same lazy creation as the optional map; the first put makes the required field present and
  // satisfies validate().
  public void putToReqMapWithUnionKey(UnionOfStructs key, StructV3 val) {
    if (this.reqMapWithUnionKey == null) {
      this.reqMapWithUnionKey = new HashMap<UnionOfStructs,StructV3>();
    }
    this.reqMapWithUnionKey.put(key, val);
  }

  @Nullable
  public Map<UnionOfStructs,StructV3> getReqMapWithUnionKey() {
    return this.reqMapWithUnionKey;
  }

  public MapWithUnionKey setReqMapWithUnionKey(@Nullable Map<UnionOfStructs,StructV3> reqMapWithUnionKey) {
    this.reqMapWithUnionKey = reqMapWithUnionKey;
    return this;
  }

  public void unsetReqMapWithUnionKey() {
    this.reqMapWithUnionKey = null;
  }

  /** Returns true if field reqMapWithUnionKey is set (has been assigned a value) and false otherwise */
  public boolean isSetReqMapWithUnionKey() {
    return this.reqMapWithUnionKey != null;
  }

  // As with the optional field, true changes nothing and false discards the map.
  public void setReqMapWithUnionKeyIsSet(boolean value) {
    if (!value) {
      this.reqMapWithUnionKey = null;
    }
  }

  // Generic setter keyed by field: null unsets, otherwise the value is cast to Map, so a non-Map
  // argument throws ClassCastException.
  public void setFieldValue(_Fields field, @Nullable Object value) {
    switch (field) {
    case OPT_MAP_WITH_UNION_KEY:
      if (value == null) {
        unsetOptMapWithUnionKey();
      } else {
        setOptMapWithUnionKey((Map<UnionOfStructs,StructV3>)value);
      }
      break;

    case REQ_MAP_WITH_UNION_KEY:
      if (value == null) {
        unsetReqMapWithUnionKey();
      } else {
        setReqMapWithUnionKey((Map<UnionOfStructs,StructV3>)value);
      }
      break;

    }
  }

  @Nullable
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case OPT_MAP_WITH_UNION_KEY:
      return getOptMapWithUnionKey();

    case REQ_MAP_WITH_UNION_KEY:
      return getReqMapWithUnionKey();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // A null field is rejected before the switch, giving IllegalArgumentException instead of the
    // NullPointerException a switch on null would raise.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case OPT_MAP_WITH_UNION_KEY:
      return isSetOptMapWithUnionKey();
    case REQ_MAP_WITH_UNION_KEY:
      return isSetReqMapWithUnionKey();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that instanceof MapWithUnionKey)
      return this.equals((MapWithUnionKey)that);
    return false;
  }

  // Per field, presence is compared first: set on one side only means unequal, unset on both means
  // equal, and set on both defers to Map.equals.
  public boolean equals(MapWithUnionKey that) {
    if (that == null)
      return false;
    if (this == that)
      return true;

    boolean this_present_optMapWithUnionKey = true && this.isSetOptMapWithUnionKey();
    boolean that_present_optMapWithUnionKey = true && that.isSetOptMapWithUnionKey();
    if (this_present_optMapWithUnionKey || that_present_optMapWithUnionKey) {
      if (!(this_present_optMapWithUnionKey && that_present_optMapWithUnionKey))
        return false;
      if (!this.optMapWithUnionKey.equals(that.optMapWithUnionKey))
        return false;
    }

    boolean this_present_reqMapWithUnionKey = true && this.isSetReqMapWithUnionKey();
    boolean that_present_reqMapWithUnionKey = true && that.isSetReqMapWithUnionKey();
    if (this_present_reqMapWithUnionKey || that_present_reqMapWithUnionKey) {
      if (!(this_present_reqMapWithUnionKey && that_present_reqMapWithUnionKey))
        return false;
      if (!this.reqMapWithUnionKey.equals(that.reqMapWithUnionKey))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Each field adds a presence marker (131071 set, 524287 unset), then the map hash if set. With
    // both unset: 1*8191+524287=532478, then 532478*8191+524287 overflows int and wraps to
    // 67084289.
    int hashCode = 1;

    hashCode = hashCode * 8191 + ((isSetOptMapWithUnionKey()) ? 131071 : 524287);
    if (isSetOptMapWithUnionKey())
      hashCode = hashCode * 8191 + optMapWithUnionKey.hashCode();

    hashCode = hashCode * 8191 + ((isSetReqMapWithUnionKey()) ? 131071 : 524287);
    if (isSetReqMapWithUnionKey())
      hashCode = hashCode * 8191 + reqMapWithUnionKey.hashCode();

    return hashCode;
  }

  @Override
  public int compareTo(MapWithUnionKey other) {
    // Guards against subclasses: instances of different classes order by class name rather than by
    // field content.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Boolean.compare puts unset (false) before set (true); only when both are set are the maps
    // compared with TBaseHelper.compareTo.
    lastComparison = Boolean.compare(isSetOptMapWithUnionKey(), other.isSetOptMapWithUnionKey());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOptMapWithUnionKey()) {
      lastComparison = TBaseHelper.compareTo(this.optMapWithUnionKey, other.optMapWithUnionKey);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetReqMapWithUnionKey(), other.isSetReqMapWithUnionKey());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetReqMapWithUnionKey()) {
      lastComparison = TBaseHelper.compareTo(this.reqMapWithUnionKey, other.reqMapWithUnionKey);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  @Nullable
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  public void read(TProtocol iprot) throws TException {
    // The protocol's scheme decides the codec, so the reader must use the same kind of protocol as
    // the writer.
    scheme(iprot).read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    scheme(oprot).write(oprot, this);
  }

  @Override
  public String toString() {
    // The optional map appears only when set, while the required map is always printed, e.g. an
    // unset optional and an empty required map give MapWithUnionKey(reqMapWithUnionKey:{}).
    StringBuilder sb = new StringBuilder("MapWithUnionKey(");
    boolean first = true;

    if (isSetOptMapWithUnionKey()) {
      sb.append("optMapWithUnionKey:");
      if (this.optMapWithUnionKey == null) {
        sb.append("null");
      } else {
        sb.append(this.optMapWithUnionKey);
      }
      first = false;
    }
    // The separator appears only if the optional field was printed before it.
    if (!first) sb.append(", ");
    sb.append("reqMapWithUnionKey:");
    if (this.reqMapWithUnionKey == null) {
      sb.append("null");
    } else {
      sb.append(this.reqMapWithUnionKey);
    }
    first = false;
    sb.append(")");
    return sb.toString();
  }

  // Checks only that the required map is non-null; an empty map passes.
  public void validate() throws TException {
    // check for required fields
    if (reqMapWithUnionKey == null) {
      throw new TProtocolException("Required field 'reqMapWithUnionKey' was not present! Struct: " + toString());
    }
  }

  // Java serialization stores the Thrift compact-protocol encoding on the object stream; a
  // TException comes out as an IOException with the cause attached.
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  // Rebuilds fields by decoding the compact encoding; a stream lacking the required map fails with
  // an IOException wrapping validate()'s error.
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  // Builds a fresh scheme instance on every getScheme call.
  private static class MapWithUnionKeyStandardSchemeFactory implements SchemeFactory {
    public MapWithUnionKeyStandardScheme getScheme() {
      return new MapWithUnionKeyStandardScheme();
    }
  }

  private static class MapWithUnionKeyStandardScheme extends StandardScheme<MapWithUnionKey> {

    /**
     * Reads field headers until STOP. Id 1 or 2 with MAP type is decoded into a new map, while a
     * wrong type or unknown id is skipped so other fields still parse. A repeated field replaces
     * the earlier map.
     */
    public void read(TProtocol iprot, MapWithUnionKey struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // OPT_MAP_WITH_UNION_KEY
            if (schemeField.type == TType.MAP) {
              {
                TMap _map132 = iprot.readMapBegin();
                // Capacity is twice the announced entry count, e.g. 10 entries start at 20, so
                // with HashMap's default load factor the entries fit without a resize during the
                // loop.
                struct.optMapWithUnionKey = new HashMap<UnionOfStructs,StructV3>(2*_map132.size);
                @Nullable UnionOfStructs _key133;
                @Nullable StructV3 _val134;
                for (int _i135 = 0; _i135 < _map132.size; ++_i135)
                {
                  // A fresh key and value are built for every entry and read in key-then-value
                  // order, matching the order the writer emits them.
                  _key133 = new UnionOfStructs();
                  _key133.read(iprot);
                  _val134 = new StructV3();
                  _val134.read(iprot);
                  // If the wire holds two entries with equal keys, the later value overwrites the
                  // earlier.
                  struct.optMapWithUnionKey.put(_key133, _val134);
                }
                iprot.readMapEnd();
              }
              struct.setOptMapWithUnionKeyIsSet(true);
            } else { 
              // Skipping a mismatched type consumes its bytes so the stream stays aligned on the
              // next field header.
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // REQ_MAP_WITH_UNION_KEY
            if (schemeField.type == TType.MAP) {
              {
                TMap _map136 = iprot.readMapBegin();
                // Replaces any required map already present; like the optional case, capacity is
                // twice the entry count.
                struct.reqMapWithUnionKey = new HashMap<UnionOfStructs,StructV3>(2*_map136.size);
                @Nullable UnionOfStructs _key137;
                @Nullable StructV3 _val138;
                for (int _i139 = 0; _i139 < _map136.size; ++_i139)
                {
                  _key137 = new UnionOfStructs();
                  _key137.read(iprot);
                  _val138 = new StructV3();
                  _val138.read(iprot);
                  struct.reqMapWithUnionKey.put(_key137, _val138);
                }
                iprot.readMapEnd();
              }
              struct.setReqMapWithUnionKeyIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        // Called after every field, including skipped ones, to pair with readFieldBegin.
        iprot.readFieldEnd();
      }
      // Once the struct end is read, validate() runs, so input without field 2 throws
      // TProtocolException only after the whole struct has been consumed.
      iprot.readStructEnd();

      // check for required fields
      struct.validate();
    }

    public void write(TProtocol oprot, MapWithUnionKey struct) throws TException {
      // Validating first means a missing required map throws before any bytes reach the protocol.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // The optional map is written only when non-null; the inner isSet test checks the same
      // condition.
      if (struct.optMapWithUnionKey != null) {
        if (struct.isSetOptMapWithUnionKey()) {
          oprot.writeFieldBegin(OPT_MAP_WITH_UNION_KEY_FIELD_DESC);
          {
            // The map header declares STRUCT for both key and value plus the entry count, which
            // readMapBegin returns on the other side to drive the loop.
            oprot.writeMapBegin(new TMap(TType.STRUCT, TType.STRUCT, struct.optMapWithUnionKey.size()));
            for (Map.Entry<UnionOfStructs, StructV3> _iter140 : struct.optMapWithUnionKey.entrySet())
            {
              _iter140.getKey().write(oprot);
              _iter140.getValue().write(oprot);
            }
            oprot.writeMapEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      // Guaranteed non-null here by validate() above; entries are written key then value.
      if (struct.reqMapWithUnionKey != null) {
        oprot.writeFieldBegin(REQ_MAP_WITH_UNION_KEY_FIELD_DESC);
        {
          oprot.writeMapBegin(new TMap(TType.STRUCT, TType.STRUCT, struct.reqMapWithUnionKey.size()));
          for (Map.Entry<UnionOfStructs, StructV3> _iter141 : struct.reqMapWithUnionKey.entrySet())
          {
            _iter141.getKey().write(oprot);
            _iter141.getValue().write(oprot);
          }
          oprot.writeMapEnd();
        }
        oprot.writeFieldEnd();
      }
      // The stop marker is what ends the reader's while loop.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class MapWithUnionKeyTupleSchemeFactory implements SchemeFactory {
    public MapWithUnionKeyTupleScheme getScheme() {
      return new MapWithUnionKeyTupleScheme();
    }
  }

  private static class MapWithUnionKeyTupleScheme extends TupleScheme<MapWithUnionKey> {

    @Override
    public void write(TProtocol prot, MapWithUnionKey struct) throws TException {
      // The cast succeeds because scheme() chooses this codec only for protocols whose scheme is
      // not StandardScheme.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      {
        // No ids or types are written; the required map goes first as a bare size plus entries.
        // validate() is not called, so the required map must be non-null before this write.
        oprot.writeI32(struct.reqMapWithUnionKey.size());
        for (Map.Entry<UnionOfStructs, StructV3> _iter142 : struct.reqMapWithUnionKey.entrySet())
        {
          _iter142.getKey().write(oprot);
          _iter142.getValue().write(oprot);
        }
      }
      // One bit per optional field: bit 0 means the optional map follows.
      BitSet optionals = new BitSet();
      if (struct.isSetOptMapWithUnionKey()) {
        optionals.set(0);
      }
      // Written with width 1, matching readBitSet(1) in read; both sides must agree on this width
      // and on field order.
      oprot.writeBitSet(optionals, 1);
      if (struct.isSetOptMapWithUnionKey()) {
        {
          oprot.writeI32(struct.optMapWithUnionKey.size());
          for (Map.Entry<UnionOfStructs, StructV3> _iter143 : struct.optMapWithUnionKey.entrySet())
          {
            _iter143.getKey().write(oprot);
            _iter143.getValue().write(oprot);
          }
        }
      }
    }

    @Override
    public void read(TProtocol prot, MapWithUnionKey struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      {
        // The element types are passed in rather than read, since the writer emitted only the
        // size.
        TMap _map144 = iprot.readMapBegin(TType.STRUCT, TType.STRUCT); 
        struct.reqMapWithUnionKey = new HashMap<UnionOfStructs,StructV3>(2*_map144.size);
        @Nullable UnionOfStructs _key145;
        @Nullable StructV3 _val146;
        for (int _i147 = 0; _i147 < _map144.size; ++_i147)
        {
          _key145 = new UnionOfStructs();
          _key145.read(iprot);
          _val146 = new StructV3();
          _val146.read(iprot);
          struct.reqMapWithUnionKey.put(_key145, _val146);
        }
      }
      // The required map has just been assigned, so it is present without any validate() check.
      struct.setReqMapWithUnionKeyIsSet(true);
      // Reads the same one-bit mask; when bit 0 is clear, nothing more follows and the optional
      // field stays null.
      BitSet incoming = iprot.readBitSet(1);
      if (incoming.get(0)) {
        {
          TMap _map148 = iprot.readMapBegin(TType.STRUCT, TType.STRUCT); 
          struct.optMapWithUnionKey = new HashMap<UnionOfStructs,StructV3>(2*_map148.size);
          @Nullable UnionOfStructs _key149;
          @Nullable StructV3 _val150;
          for (int _i151 = 0; _i151 < _map148.size; ++_i151)
          {
            _key149 = new UnionOfStructs();
            _key149.read(iprot);
            _val150 = new StructV3();
            _val150.read(iprot);
            struct.optMapWithUnionKey.put(_key149, _val150);
          }
        }
        struct.setOptMapWithUnionKeyIsSet(true);
      }
    }
  }

  // Standard-scheme protocols get the field-tagged codec and all others get the tuple codec; a new
  // scheme object is made per call.
  private static <S extends IScheme> S scheme(TProtocol proto) {
    return (StandardScheme.class.equals(proto.getScheme()) ? STANDARD_SCHEME_FACTORY : TUPLE_SCHEME_FACTORY).getScheme();
  }
}
