/*
 * Holds twelve struct-valued members, three each of UnionOfStructs, NestedUnion, StructWithUnionV2
 * and UnionStructUnion, in optional, required and default-requirement variants, and moves them to
 * and from Thrift protocols. A member counts as present exactly when its reference is non-null, so
 * every isSet, unset and setIsSet method works on nullness alone and there is no separate presence
 * bitmap. read and write hand off to one of two schemes that scheme() picks from the protocol. The
 * standard scheme tags each value with its field id and calls validate on both read and write. The
 * tuple scheme writes the four required members by position and then an 8-bit presence mask for
 * the rest. Java serialization is routed through the same write and read over a compact protocol.
 */
package org.apache.parquet.thrift.test.compat;

import org.apache.thrift.TBase;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 * Thrift struct with twelve nullable struct members, value equality, a total ordering and two wire
 * encodings; instances are mutable and carry no locking, so concurrent mutation needs outside
 * synchronisation.
 */
@SuppressWarnings("all")
public class StructWithNestedUnion implements TBase<StructWithNestedUnion,StructWithNestedUnion._Fields>, java.io.Serializable, Cloneable, Comparable<StructWithNestedUnion> {
  /**
   * Struct descriptor passed to writeStructBegin by the standard scheme; it names the struct in
   * the output but takes no part in how fields are matched on read.
   */
  private static final TStruct STRUCT_DESC = new TStruct("StructWithNestedUnion");

  /**
   * Per-field wire descriptors: the short id (1 to 12) is what the standard scheme writes before
   * each value and what its read switch matches on, so changing an id makes data written earlier
   * decode into the wrong member or be skipped.
   */
  private static final TField OPT_UNION_OF_STRUCTS_FIELD_DESC = new TField("optUnionOfStructs", TType.STRUCT, (short)1);
  private static final TField REQ_UNION_OF_STRUCTS_FIELD_DESC = new TField("reqUnionOfStructs", TType.STRUCT, (short)2);
  private static final TField UNSPECIFIED_UNION_OF_STRUCTS_FIELD_DESC = new TField("unspecifiedUnionOfStructs", TType.STRUCT, (short)3);
  private static final TField OPT_NESTED_UNION_FIELD_DESC = new TField("optNestedUnion", TType.STRUCT, (short)4);
  private static final TField REQ_NESTED_UNION_FIELD_DESC = new TField("reqNestedUnion", TType.STRUCT, (short)5);
  private static final TField UNSPECIFIED_NESTED_UNION_FIELD_DESC = new TField("unspecifiedNestedUnion", TType.STRUCT, (short)6);
  private static final TField OPT_STRUCT_WITH_UNION_V2_FIELD_DESC = new TField("optStructWithUnionV2", TType.STRUCT, (short)7);
  private static final TField REQ_STRUCT_WITH_UNION_V2_FIELD_DESC = new TField("reqStructWithUnionV2", TType.STRUCT, (short)8);
  private static final TField UNSPECIFIED_STRUCT_WITH_UNION_V2_FIELD_DESC = new TField("unspecifiedStructWithUnionV2", TType.STRUCT, (short)9);
  private static final TField OPT_UNION_STRUCT_UNION_FIELD_DESC = new TField("optUnionStructUnion", TType.STRUCT, (short)10);
  private static final TField REQ_UNION_STRUCT_UNION_FIELD_DESC = new TField("reqUnionStructUnion", TType.STRUCT, (short)11);
  private static final TField UNSPECIFIED_UNION_STRUCT_UNION_FIELD_DESC = new TField("unspecifiedUnionStructUnion", TType.STRUCT, (short)12);

  /**
   * Both factories are created once at class load; scheme() asks one of them for a fresh scheme
   * object on each read or write call.
   */
  private static final SchemeFactory STANDARD_SCHEME_FACTORY = new StructWithNestedUnionStandardSchemeFactory();
  private static final SchemeFactory TUPLE_SCHEME_FACTORY = new StructWithNestedUnionTupleSchemeFactory();

  /**
   * Public and nullable: assigning null directly is the same as calling the matching unset method,
   * and assigning a value marks it present without any further bookkeeping.
   */
  public @org.apache.thrift.annotation.Nullable UnionOfStructs optUnionOfStructs; // optional
  /**
   * Required members are only enforced by validate, which the standard scheme runs on every read
   * and write; an in-memory instance may hold null here until then.
   */
  public @org.apache.thrift.annotation.Nullable UnionOfStructs reqUnionOfStructs; // required
  public @org.apache.thrift.annotation.Nullable UnionOfStructs unspecifiedUnionOfStructs; // default
  public @org.apache.thrift.annotation.Nullable NestedUnion optNestedUnion; // optional
  public @org.apache.thrift.annotation.Nullable NestedUnion reqNestedUnion; // required
  public @org.apache.thrift.annotation.Nullable NestedUnion unspecifiedNestedUnion; // default
  public @org.apache.thrift.annotation.Nullable StructWithUnionV2 optStructWithUnionV2; // optional
  public @org.apache.thrift.annotation.Nullable StructWithUnionV2 reqStructWithUnionV2; // required
  public @org.apache.thrift.annotation.Nullable StructWithUnionV2 unspecifiedStructWithUnionV2; // default
  public @org.apache.thrift.annotation.Nullable UnionStructUnion optUnionStructUnion; // optional
  public @org.apache.thrift.annotation.Nullable UnionStructUnion reqUnionStructUnion; // required
  public @org.apache.thrift.annotation.Nullable UnionStructUnion unspecifiedUnionStructUnion; // default

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    /**
     * Each constant pairs the wire id with the field name; the ids must stay in step with the
     * descriptors above and with the case labels in findByThriftId and the standard read.
     */
    OPT_UNION_OF_STRUCTS((short)1, "optUnionOfStructs"),
    REQ_UNION_OF_STRUCTS((short)2, "reqUnionOfStructs"),
    UNSPECIFIED_UNION_OF_STRUCTS((short)3, "unspecifiedUnionOfStructs"),
    OPT_NESTED_UNION((short)4, "optNestedUnion"),
    REQ_NESTED_UNION((short)5, "reqNestedUnion"),
    UNSPECIFIED_NESTED_UNION((short)6, "unspecifiedNestedUnion"),
    OPT_STRUCT_WITH_UNION_V2((short)7, "optStructWithUnionV2"),
    REQ_STRUCT_WITH_UNION_V2((short)8, "reqStructWithUnionV2"),
    UNSPECIFIED_STRUCT_WITH_UNION_V2((short)9, "unspecifiedStructWithUnionV2"),
    OPT_UNION_STRUCT_UNION((short)10, "optUnionStructUnion"),
    REQ_UNION_STRUCT_UNION((short)11, "reqUnionStructUnion"),
    UNSPECIFIED_UNION_STRUCT_UNION((short)12, "unspecifiedUnionStructUnion");

    /**
     * Name-to-constant index filled once in the static block below; it is never changed
     * afterwards, so lookups need no synchronisation.
     */
    private static final java.util.Map<java.lang.String, _Fields> byName = new java.util.HashMap<java.lang.String, _Fields>();

    static {
      // Walks every constant and keys it by its field name, so findByName covers all twelve
      // fields; two constants with the same name would leave only the later one reachable.
      for (_Fields field : java.util.EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    @org.apache.thrift.annotation.Nullable
    public static _Fields findByThriftId(int fieldId) {
      // Maps wire ids to constants by explicit cases rather than ordinal position; any id outside
      // 1..12, including 0 and negatives, falls to the default and yields null.
      switch(fieldId) {
        case 1: // OPT_UNION_OF_STRUCTS
          return OPT_UNION_OF_STRUCTS;
        case 2: // REQ_UNION_OF_STRUCTS
          return REQ_UNION_OF_STRUCTS;
        case 3: // UNSPECIFIED_UNION_OF_STRUCTS
          return UNSPECIFIED_UNION_OF_STRUCTS;
        case 4: // OPT_NESTED_UNION
          return OPT_NESTED_UNION;
        case 5: // REQ_NESTED_UNION
          return REQ_NESTED_UNION;
        case 6: // UNSPECIFIED_NESTED_UNION
          return UNSPECIFIED_NESTED_UNION;
        case 7: // OPT_STRUCT_WITH_UNION_V2
          return OPT_STRUCT_WITH_UNION_V2;
        case 8: // REQ_STRUCT_WITH_UNION_V2
          return REQ_STRUCT_WITH_UNION_V2;
        case 9: // UNSPECIFIED_STRUCT_WITH_UNION_V2
          return UNSPECIFIED_STRUCT_WITH_UNION_V2;
        case 10: // OPT_UNION_STRUCT_UNION
          return OPT_UNION_STRUCT_UNION;
        case 11: // REQ_UNION_STRUCT_UNION
          return REQ_UNION_STRUCT_UNION;
        case 12: // UNSPECIFIED_UNION_STRUCT_UNION
          return UNSPECIFIED_UNION_STRUCT_UNION;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Wraps the lenient lookup for callers that treat an unknown id as a programming error; for
      // example id 13 produces "Field 13 doesn't exist!" instead of a null.
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new java.lang.IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    @org.apache.thrift.annotation.Nullable
    public static _Fields findByName(java.lang.String name) {
      // Exact, case-sensitive match on the name stored in the constant; an unknown name, or null,
      // returns null because the backing HashMap has no such key.
      return byName.get(name);
    }

    /**
     * Id and name are fixed per constant at enum initialisation and are what TFieldIdEnum exposes
     * to the library's generic code.
     */
    private final short _thriftId;
    private final java.lang.String _fieldName;

    /**
     * Enum constructor; it runs once per constant, before the static block that builds byName, so
     * getFieldName is already valid when that block reads it.
     */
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

  /**
   * Lists the four members whose requirement is OPTIONAL, in id order, matching the OPTIONAL
   * entries in metaDataMap.
   */
  private static final _Fields optionals[] = {_Fields.OPT_UNION_OF_STRUCTS,_Fields.OPT_NESTED_UNION,_Fields.OPT_STRUCT_WITH_UNION_V2,_Fields.OPT_UNION_STRUCT_UNION};
  public static final java.util.Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    // EnumMap keeps entries in the constants' declaration order, which is also wire-id order, so
    // code that iterates metaDataMap sees fields 1 through 12 in sequence.
    java.util.Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new java.util.EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    // Each entry records the field name, its requirement level and that the value is a Thrift
    // struct of the given class; the requirement levels here match the isSet checks in validate
    // for the REQUIRED entries.
    tmpMap.put(_Fields.OPT_UNION_OF_STRUCTS, new org.apache.thrift.meta_data.FieldMetaData("optUnionOfStructs", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.StructMetaData(TType.STRUCT, UnionOfStructs.class)));
    tmpMap.put(_Fields.REQ_UNION_OF_STRUCTS, new org.apache.thrift.meta_data.FieldMetaData("reqUnionOfStructs", org.apache.thrift.TFieldRequirementType.REQUIRED, 
        new org.apache.thrift.meta_data.StructMetaData(TType.STRUCT, UnionOfStructs.class)));
    tmpMap.put(_Fields.UNSPECIFIED_UNION_OF_STRUCTS, new org.apache.thrift.meta_data.FieldMetaData("unspecifiedUnionOfStructs", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.StructMetaData(TType.STRUCT, UnionOfStructs.class)));
    tmpMap.put(_Fields.OPT_NESTED_UNION, new org.apache.thrift.meta_data.FieldMetaData("optNestedUnion", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.StructMetaData(TType.STRUCT, NestedUnion.class)));
    tmpMap.put(_Fields.REQ_NESTED_UNION, new org.apache.thrift.meta_data.FieldMetaData("reqNestedUnion", org.apache.thrift.TFieldRequirementType.REQUIRED, 
        new org.apache.thrift.meta_data.StructMetaData(TType.STRUCT, NestedUnion.class)));
    tmpMap.put(_Fields.UNSPECIFIED_NESTED_UNION, new org.apache.thrift.meta_data.FieldMetaData("unspecifiedNestedUnion", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.StructMetaData(TType.STRUCT, NestedUnion.class)));
    tmpMap.put(_Fields.OPT_STRUCT_WITH_UNION_V2, new org.apache.thrift.meta_data.FieldMetaData("optStructWithUnionV2", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.StructMetaData(TType.STRUCT, StructWithUnionV2.class)));
    tmpMap.put(_Fields.REQ_STRUCT_WITH_UNION_V2, new org.apache.thrift.meta_data.FieldMetaData("reqStructWithUnionV2", org.apache.thrift.TFieldRequirementType.REQUIRED, 
        new org.apache.thrift.meta_data.StructMetaData(TType.STRUCT, StructWithUnionV2.class)));
    tmpMap.put(_Fields.UNSPECIFIED_STRUCT_WITH_UNION_V2, new org.apache.thrift.meta_data.FieldMetaData("unspecifiedStructWithUnionV2", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.StructMetaData(TType.STRUCT, StructWithUnionV2.class)));
    tmpMap.put(_Fields.OPT_UNION_STRUCT_UNION, new org.apache.thrift.meta_data.FieldMetaData("optUnionStructUnion", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.StructMetaData(TType.STRUCT, UnionStructUnion.class)));
    tmpMap.put(_Fields.REQ_UNION_STRUCT_UNION, new org.apache.thrift.meta_data.FieldMetaData("reqUnionStructUnion", org.apache.thrift.TFieldRequirementType.REQUIRED, 
        new org.apache.thrift.meta_data.StructMetaData(TType.STRUCT, UnionStructUnion.class)));
    tmpMap.put(_Fields.UNSPECIFIED_UNION_STRUCT_UNION, new org.apache.thrift.meta_data.FieldMetaData("unspecifiedUnionStructUnion", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.StructMetaData(TType.STRUCT, UnionStructUnion.class)));
    // Wrapped unmodifiable so callers of the public map cannot add or remove field descriptions
    // after class initialisation.
    metaDataMap = java.util.Collections.unmodifiableMap(tmpMap);
    // Registers the map under this class in the library's global metadata registry, so generic
    // Thrift code can look the fields up by class once this class has been initialised.
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(StructWithNestedUnion.class, metaDataMap);
  }

  /**
   * Leaves all twelve members null, so a fresh instance fails validate until the four required
   * members are assigned; the schemes start from this state before reading.
   */
  public StructWithNestedUnion() {
  }

  /**
   * Sets the required and default-requirement members and leaves the four optional ones null;
   * nulls passed here are stored as is and only surface as failures when validate runs.
   */
  public StructWithNestedUnion(
    UnionOfStructs reqUnionOfStructs,
    UnionOfStructs unspecifiedUnionOfStructs,
    NestedUnion reqNestedUnion,
    NestedUnion unspecifiedNestedUnion,
    StructWithUnionV2 reqStructWithUnionV2,
    StructWithUnionV2 unspecifiedStructWithUnionV2,
    UnionStructUnion reqUnionStructUnion,
    UnionStructUnion unspecifiedUnionStructUnion)
  {
    // Delegates to the empty constructor, which does no work of its own, so this call only keeps
    // construction going through a single path.
    this();
    this.reqUnionOfStructs = reqUnionOfStructs;
    this.unspecifiedUnionOfStructs = unspecifiedUnionOfStructs;
    this.reqNestedUnion = reqNestedUnion;
    this.unspecifiedNestedUnion = unspecifiedNestedUnion;
    this.reqStructWithUnionV2 = reqStructWithUnionV2;
    this.unspecifiedStructWithUnionV2 = unspecifiedStructWithUnionV2;
    this.reqUnionStructUnion = reqUnionStructUnion;
    this.unspecifiedUnionStructUnion = unspecifiedUnionStructUnion;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public StructWithNestedUnion(StructWithNestedUnion other) {
    // Copies member by member through each type's copy constructor, so the new instance shares no
    // nested objects with other; members unset in other stay null here. other itself must not be
    // null, since the first isSet call dereferences it.
    if (other.isSetOptUnionOfStructs()) {
      this.optUnionOfStructs = new UnionOfStructs(other.optUnionOfStructs);
    }
    if (other.isSetReqUnionOfStructs()) {
      this.reqUnionOfStructs = new UnionOfStructs(other.reqUnionOfStructs);
    }
    if (other.isSetUnspecifiedUnionOfStructs()) {
      this.unspecifiedUnionOfStructs = new UnionOfStructs(other.unspecifiedUnionOfStructs);
    }
    if (other.isSetOptNestedUnion()) {
      this.optNestedUnion = new NestedUnion(other.optNestedUnion);
    }
    if (other.isSetReqNestedUnion()) {
      this.reqNestedUnion = new NestedUnion(other.reqNestedUnion);
    }
    if (other.isSetUnspecifiedNestedUnion()) {
      this.unspecifiedNestedUnion = new NestedUnion(other.unspecifiedNestedUnion);
    }
    if (other.isSetOptStructWithUnionV2()) {
      this.optStructWithUnionV2 = new StructWithUnionV2(other.optStructWithUnionV2);
    }
    if (other.isSetReqStructWithUnionV2()) {
      this.reqStructWithUnionV2 = new StructWithUnionV2(other.reqStructWithUnionV2);
    }
    if (other.isSetUnspecifiedStructWithUnionV2()) {
      this.unspecifiedStructWithUnionV2 = new StructWithUnionV2(other.unspecifiedStructWithUnionV2);
    }
    if (other.isSetOptUnionStructUnion()) {
      this.optUnionStructUnion = new UnionStructUnion(other.optUnionStructUnion);
    }
    if (other.isSetReqUnionStructUnion()) {
      this.reqUnionStructUnion = new UnionStructUnion(other.reqUnionStructUnion);
    }
    if (other.isSetUnspecifiedUnionStructUnion()) {
      this.unspecifiedUnionStructUnion = new UnionStructUnion(other.unspecifiedUnionStructUnion);
    }
  }

  /**
   * Same deep copy as the copy constructor, exposed through the TBase interface so generic code
   * can clone without knowing the concrete type.
   */
  public StructWithNestedUnion deepCopy() {
    return new StructWithNestedUnion(this);
  }

  /**
   * Returns all twelve members to null, the same state as the empty constructor; afterwards
   * validate fails on reqUnionOfStructs first, because that is the first check it makes.
   */
  @Override
  public void clear() {
    this.optUnionOfStructs = null;
    this.reqUnionOfStructs = null;
    this.unspecifiedUnionOfStructs = null;
    this.optNestedUnion = null;
    this.reqNestedUnion = null;
    this.unspecifiedNestedUnion = null;
    this.optStructWithUnionV2 = null;
    this.reqStructWithUnionV2 = null;
    this.unspecifiedStructWithUnionV2 = null;
    this.optUnionStructUnion = null;
    this.reqUnionStructUnion = null;
    this.unspecifiedUnionStructUnion = null;
  }

  /**
   * Returns the live nested object, not a copy, so changes made through the returned reference
   * show up in this struct, its equals result and its hash.
   */
  @org.apache.thrift.annotation.Nullable
  public UnionOfStructs getOptUnionOfStructs() {
    return this.optUnionOfStructs;
  }

  /**
   * Stores the reference without copying and returns this so setters can be chained; passing null
   * is allowed and has the same effect as unsetOptUnionOfStructs.
   */
  public StructWithNestedUnion setOptUnionOfStructs(@org.apache.thrift.annotation.Nullable UnionOfStructs optUnionOfStructs) {
    this.optUnionOfStructs = optUnionOfStructs;
    return this;
  }

  /**
   * Presence is nullness, so clearing the reference is the whole of unsetting; the standard write
   * then omits field 1 and the tuple write leaves bit 0 clear.
   */
  public void unsetOptUnionOfStructs() {
    this.optUnionOfStructs = null;
  }

  /** Returns true if field optUnionOfStructs is set (has been assigned a value) and false otherwise */
  public boolean isSetOptUnionOfStructs() {
    return this.optUnionOfStructs != null;
  }

  /**
   * Only false has an effect, clearing the member; true is a no-op because presence cannot be
   * asserted without a value, which is why the readers assign the value before calling this with
   * true.
   */
  public void setOptUnionOfStructsIsSet(boolean value) {
    if (!value) {
      this.optUnionOfStructs = null;
    }
  }

  /**
   * Returns null until a value is set or read; the standard scheme's read and write both reject
   * that state through validate.
   */
  @org.apache.thrift.annotation.Nullable
  public UnionOfStructs getReqUnionOfStructs() {
    return this.reqUnionOfStructs;
  }

  /**
   * Accepts null, which leaves the struct in a state that validate rejects; the standard write
   * will then throw before writing anything, and the tuple write dereferences this member without
   * a null check.
   */
  public StructWithNestedUnion setReqUnionOfStructs(@org.apache.thrift.annotation.Nullable UnionOfStructs reqUnionOfStructs) {
    this.reqUnionOfStructs = reqUnionOfStructs;
    return this;
  }

  public void unsetReqUnionOfStructs() {
    this.reqUnionOfStructs = null;
  }

  /** Returns true if field reqUnionOfStructs is set (has been assigned a value) and false otherwise */
  public boolean isSetReqUnionOfStructs() {
    return this.reqUnionOfStructs != null;
  }

  public void setReqUnionOfStructsIsSet(boolean value) {
    if (!value) {
      this.reqUnionOfStructs = null;
    }
  }

  /**
   * Default-requirement member: validate does not demand it, but toString always prints it, the
   * standard write emits it whenever non-null and the tuple write gives it presence bit 1.
   */
  @org.apache.thrift.annotation.Nullable
  public UnionOfStructs getUnspecifiedUnionOfStructs() {
    return this.unspecifiedUnionOfStructs;
  }

  public StructWithNestedUnion setUnspecifiedUnionOfStructs(@org.apache.thrift.annotation.Nullable UnionOfStructs unspecifiedUnionOfStructs) {
    this.unspecifiedUnionOfStructs = unspecifiedUnionOfStructs;
    return this;
  }

  public void unsetUnspecifiedUnionOfStructs() {
    this.unspecifiedUnionOfStructs = null;
  }

  /** Returns true if field unspecifiedUnionOfStructs is set (has been assigned a value) and false otherwise */
  public boolean isSetUnspecifiedUnionOfStructs() {
    return this.unspecifiedUnionOfStructs != null;
  }

  public void setUnspecifiedUnionOfStructsIsSet(boolean value) {
    if (!value) {
      this.unspecifiedUnionOfStructs = null;
    }
  }

  /**
   * Optional member with wire id 4; in the tuple encoding its presence is carried by bit 2 of the
   * mask.
   */
  @org.apache.thrift.annotation.Nullable
  public NestedUnion getOptNestedUnion() {
    return this.optNestedUnion;
  }

  public StructWithNestedUnion setOptNestedUnion(@org.apache.thrift.annotation.Nullable NestedUnion optNestedUnion) {
    this.optNestedUnion = optNestedUnion;
    return this;
  }

  public void unsetOptNestedUnion() {
    this.optNestedUnion = null;
  }

  /** Returns true if field optNestedUnion is set (has been assigned a value) and false otherwise */
  public boolean isSetOptNestedUnion() {
    return this.optNestedUnion != null;
  }

  public void setOptNestedUnionIsSet(boolean value) {
    if (!value) {
      this.optNestedUnion = null;
    }
  }

  /**
   * Required member with wire id 5; validate checks it second among the four required members,
   * after reqUnionOfStructs.
   */
  @org.apache.thrift.annotation.Nullable
  public NestedUnion getReqNestedUnion() {
    return this.reqNestedUnion;
  }

  public StructWithNestedUnion setReqNestedUnion(@org.apache.thrift.annotation.Nullable NestedUnion reqNestedUnion) {
    this.reqNestedUnion = reqNestedUnion;
    return this;
  }

  public void unsetReqNestedUnion() {
    this.reqNestedUnion = null;
  }

  /** Returns true if field reqNestedUnion is set (has been assigned a value) and false otherwise */
  public boolean isSetReqNestedUnion() {
    return this.reqNestedUnion != null;
  }

  public void setReqNestedUnionIsSet(boolean value) {
    if (!value) {
      this.reqNestedUnion = null;
    }
  }

  @org.apache.thrift.annotation.Nullable
  public NestedUnion getUnspecifiedNestedUnion() {
    return this.unspecifiedNestedUnion;
  }

  /**
   * Default-requirement member with wire id 6, mapped to tuple presence bit 3.
   */
  public StructWithNestedUnion setUnspecifiedNestedUnion(@org.apache.thrift.annotation.Nullable NestedUnion unspecifiedNestedUnion) {
    this.unspecifiedNestedUnion = unspecifiedNestedUnion;
    return this;
  }

  public void unsetUnspecifiedNestedUnion() {
    this.unspecifiedNestedUnion = null;
  }

  /** Returns true if field unspecifiedNestedUnion is set (has been assigned a value) and false otherwise */
  public boolean isSetUnspecifiedNestedUnion() {
    return this.unspecifiedNestedUnion != null;
  }

  public void setUnspecifiedNestedUnionIsSet(boolean value) {
    if (!value) {
      this.unspecifiedNestedUnion = null;
    }
  }

  /**
   * Optional StructWithUnionV2 member; unlike the union-typed members, validate also calls this
   * value's own validate when it is present.
   */
  @org.apache.thrift.annotation.Nullable
  public StructWithUnionV2 getOptStructWithUnionV2() {
    return this.optStructWithUnionV2;
  }

  public StructWithNestedUnion setOptStructWithUnionV2(@org.apache.thrift.annotation.Nullable StructWithUnionV2 optStructWithUnionV2) {
    this.optStructWithUnionV2 = optStructWithUnionV2;
    return this;
  }

  public void unsetOptStructWithUnionV2() {
    this.optStructWithUnionV2 = null;
  }

  /** Returns true if field optStructWithUnionV2 is set (has been assigned a value) and false otherwise */
  public boolean isSetOptStructWithUnionV2() {
    return this.optStructWithUnionV2 != null;
  }

  public void setOptStructWithUnionV2IsSet(boolean value) {
    if (!value) {
      this.optStructWithUnionV2 = null;
    }
  }

  /**
   * Required member that validate both checks for presence and validates recursively, so a present
   * but internally invalid value still makes reads and standard writes fail.
   */
  @org.apache.thrift.annotation.Nullable
  public StructWithUnionV2 getReqStructWithUnionV2() {
    return this.reqStructWithUnionV2;
  }

  public StructWithNestedUnion setReqStructWithUnionV2(@org.apache.thrift.annotation.Nullable StructWithUnionV2 reqStructWithUnionV2) {
    this.reqStructWithUnionV2 = reqStructWithUnionV2;
    return this;
  }

  public void unsetReqStructWithUnionV2() {
    this.reqStructWithUnionV2 = null;
  }

  /** Returns true if field reqStructWithUnionV2 is set (has been assigned a value) and false otherwise */
  public boolean isSetReqStructWithUnionV2() {
    return this.reqStructWithUnionV2 != null;
  }

  public void setReqStructWithUnionV2IsSet(boolean value) {
    if (!value) {
      this.reqStructWithUnionV2 = null;
    }
  }

  /**
   * Default-requirement StructWithUnionV2 member: validate does not require it, but calls its own
   * validate when it is non-null.
   */
  @org.apache.thrift.annotation.Nullable
  public StructWithUnionV2 getUnspecifiedStructWithUnionV2() {
    return this.unspecifiedStructWithUnionV2;
  }

  public StructWithNestedUnion setUnspecifiedStructWithUnionV2(@org.apache.thrift.annotation.Nullable StructWithUnionV2 unspecifiedStructWithUnionV2) {
    this.unspecifiedStructWithUnionV2 = unspecifiedStructWithUnionV2;
    return this;
  }

  public void unsetUnspecifiedStructWithUnionV2() {
    this.unspecifiedStructWithUnionV2 = null;
  }

  /** Returns true if field unspecifiedStructWithUnionV2 is set (has been assigned a value) and false otherwise */
  public boolean isSetUnspecifiedStructWithUnionV2() {
    return this.unspecifiedStructWithUnionV2 != null;
  }

  public void setUnspecifiedStructWithUnionV2IsSet(boolean value) {
    if (!value) {
      this.unspecifiedStructWithUnionV2 = null;
    }
  }

  /**
   * Optional member with wire id 10, mapped to tuple presence bit 6.
   */
  @org.apache.thrift.annotation.Nullable
  public UnionStructUnion getOptUnionStructUnion() {
    return this.optUnionStructUnion;
  }

  public StructWithNestedUnion setOptUnionStructUnion(@org.apache.thrift.annotation.Nullable UnionStructUnion optUnionStructUnion) {
    this.optUnionStructUnion = optUnionStructUnion;
    return this;
  }

  public void unsetOptUnionStructUnion() {
    this.optUnionStructUnion = null;
  }

  /** Returns true if field optUnionStructUnion is set (has been assigned a value) and false otherwise */
  public boolean isSetOptUnionStructUnion() {
    return this.optUnionStructUnion != null;
  }

  public void setOptUnionStructUnionIsSet(boolean value) {
    if (!value) {
      this.optUnionStructUnion = null;
    }
  }

  /**
   * Required member with wire id 11, the last of the four values the tuple scheme writes before
   * the presence mask.
   */
  @org.apache.thrift.annotation.Nullable
  public UnionStructUnion getReqUnionStructUnion() {
    return this.reqUnionStructUnion;
  }

  public StructWithNestedUnion setReqUnionStructUnion(@org.apache.thrift.annotation.Nullable UnionStructUnion reqUnionStructUnion) {
    this.reqUnionStructUnion = reqUnionStructUnion;
    return this;
  }

  public void unsetReqUnionStructUnion() {
    this.reqUnionStructUnion = null;
  }

  /** Returns true if field reqUnionStructUnion is set (has been assigned a value) and false otherwise */
  public boolean isSetReqUnionStructUnion() {
    return this.reqUnionStructUnion != null;
  }

  public void setReqUnionStructUnionIsSet(boolean value) {
    if (!value) {
      this.reqUnionStructUnion = null;
    }
  }

  /**
   * Default-requirement member with wire id 12, mapped to the highest tuple presence bit, 7.
   */
  @org.apache.thrift.annotation.Nullable
  public UnionStructUnion getUnspecifiedUnionStructUnion() {
    return this.unspecifiedUnionStructUnion;
  }

  public StructWithNestedUnion setUnspecifiedUnionStructUnion(@org.apache.thrift.annotation.Nullable UnionStructUnion unspecifiedUnionStructUnion) {
    this.unspecifiedUnionStructUnion = unspecifiedUnionStructUnion;
    return this;
  }

  public void unsetUnspecifiedUnionStructUnion() {
    this.unspecifiedUnionStructUnion = null;
  }

  /** Returns true if field unspecifiedUnionStructUnion is set (has been assigned a value) and false otherwise */
  public boolean isSetUnspecifiedUnionStructUnion() {
    return this.unspecifiedUnionStructUnion != null;
  }

  /**
   * Like the other setIsSet methods, only false changes anything; it clears the last member in id
   * order.
   */
  public void setUnspecifiedUnionStructUnionIsSet(boolean value) {
    if (!value) {
      this.unspecifiedUnionStructUnion = null;
    }
  }

  /**
   * Generic setter used by reflective Thrift code: a null value unsets the chosen member, any
   * other value is cast to that member's declared type and stored.
   */
  public void setFieldValue(_Fields field, @org.apache.thrift.annotation.Nullable java.lang.Object value) {
    switch (field) {
    case OPT_UNION_OF_STRUCTS:
      // Null is routed to unset rather than the setter; since both only assign null the outcome is
      // the same, but presence semantics stay explicit.
      if (value == null) {
        unsetOptUnionOfStructs();
      } else {
        // The cast throws ClassCastException if value is not a UnionOfStructs, so callers must
        // pair each _Fields constant with an object of the matching type.
        setOptUnionOfStructs((UnionOfStructs)value);
      }
      break;

    case REQ_UNION_OF_STRUCTS:
      if (value == null) {
        unsetReqUnionOfStructs();
      } else {
        setReqUnionOfStructs((UnionOfStructs)value);
      }
      break;

    case UNSPECIFIED_UNION_OF_STRUCTS:
      if (value == null) {
        unsetUnspecifiedUnionOfStructs();
      } else {
        setUnspecifiedUnionOfStructs((UnionOfStructs)value);
      }
      break;

    case OPT_NESTED_UNION:
      if (value == null) {
        unsetOptNestedUnion();
      } else {
        setOptNestedUnion((NestedUnion)value);
      }
      break;

    case REQ_NESTED_UNION:
      if (value == null) {
        unsetReqNestedUnion();
      } else {
        setReqNestedUnion((NestedUnion)value);
      }
      break;

    case UNSPECIFIED_NESTED_UNION:
      if (value == null) {
        unsetUnspecifiedNestedUnion();
      } else {
        setUnspecifiedNestedUnion((NestedUnion)value);
      }
      break;

    case OPT_STRUCT_WITH_UNION_V2:
      if (value == null) {
        unsetOptStructWithUnionV2();
      } else {
        setOptStructWithUnionV2((StructWithUnionV2)value);
      }
      break;

    case REQ_STRUCT_WITH_UNION_V2:
      if (value == null) {
        unsetReqStructWithUnionV2();
      } else {
        setReqStructWithUnionV2((StructWithUnionV2)value);
      }
      break;

    case UNSPECIFIED_STRUCT_WITH_UNION_V2:
      if (value == null) {
        unsetUnspecifiedStructWithUnionV2();
      } else {
        setUnspecifiedStructWithUnionV2((StructWithUnionV2)value);
      }
      break;

    case OPT_UNION_STRUCT_UNION:
      if (value == null) {
        unsetOptUnionStructUnion();
      } else {
        setOptUnionStructUnion((UnionStructUnion)value);
      }
      break;

    case REQ_UNION_STRUCT_UNION:
      if (value == null) {
        unsetReqUnionStructUnion();
      } else {
        setReqUnionStructUnion((UnionStructUnion)value);
      }
      break;

    case UNSPECIFIED_UNION_STRUCT_UNION:
      if (value == null) {
        unsetUnspecifiedUnionStructUnion();
      } else {
        setUnspecifiedUnionStructUnion((UnionStructUnion)value);
      }
      break;

    }
  }

  /**
   * Generic getter returning the member's reference or null when unset; a null field argument
   * makes the switch itself throw NullPointerException before any case is tried.
   */
  @org.apache.thrift.annotation.Nullable
  public java.lang.Object getFieldValue(_Fields field) {
    switch (field) {
    case OPT_UNION_OF_STRUCTS:
      return getOptUnionOfStructs();

    case REQ_UNION_OF_STRUCTS:
      return getReqUnionOfStructs();

    case UNSPECIFIED_UNION_OF_STRUCTS:
      return getUnspecifiedUnionOfStructs();

    case OPT_NESTED_UNION:
      return getOptNestedUnion();

    case REQ_NESTED_UNION:
      return getReqNestedUnion();

    case UNSPECIFIED_NESTED_UNION:
      return getUnspecifiedNestedUnion();

    case OPT_STRUCT_WITH_UNION_V2:
      return getOptStructWithUnionV2();

    case REQ_STRUCT_WITH_UNION_V2:
      return getReqStructWithUnionV2();

    case UNSPECIFIED_STRUCT_WITH_UNION_V2:
      return getUnspecifiedStructWithUnionV2();

    case OPT_UNION_STRUCT_UNION:
      return getOptUnionStructUnion();

    case REQ_UNION_STRUCT_UNION:
      return getReqUnionStructUnion();

    case UNSPECIFIED_UNION_STRUCT_UNION:
      return getUnspecifiedUnionStructUnion();

    }
    // Reached only if a new _Fields constant is added without a case here, because every current
    // constant returns inside the switch.
    throw new java.lang.IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Rejects a null field up front with IllegalArgumentException, whereas getFieldValue and
    // setFieldValue reach their switch and fail there with NullPointerException.
    if (field == null) {
      throw new java.lang.IllegalArgumentException();
    }

    switch (field) {
    case OPT_UNION_OF_STRUCTS:
      return isSetOptUnionOfStructs();
    case REQ_UNION_OF_STRUCTS:
      return isSetReqUnionOfStructs();
    case UNSPECIFIED_UNION_OF_STRUCTS:
      return isSetUnspecifiedUnionOfStructs();
    case OPT_NESTED_UNION:
      return isSetOptNestedUnion();
    case REQ_NESTED_UNION:
      return isSetReqNestedUnion();
    case UNSPECIFIED_NESTED_UNION:
      return isSetUnspecifiedNestedUnion();
    case OPT_STRUCT_WITH_UNION_V2:
      return isSetOptStructWithUnionV2();
    case REQ_STRUCT_WITH_UNION_V2:
      return isSetReqStructWithUnionV2();
    case UNSPECIFIED_STRUCT_WITH_UNION_V2:
      return isSetUnspecifiedStructWithUnionV2();
    case OPT_UNION_STRUCT_UNION:
      return isSetOptUnionStructUnion();
    case REQ_UNION_STRUCT_UNION:
      return isSetReqUnionStructUnion();
    case UNSPECIFIED_UNION_STRUCT_UNION:
      return isSetUnspecifiedUnionStructUnion();
    }
    // Like getFieldValue, only reachable if the enum gains a constant that this switch does not
    // handle.
    throw new java.lang.IllegalStateException();
  }

  /**
   * Accepts any object; anything that is not a StructWithNestedUnion, including null, compares
   * unequal, and instances of this type go to the typed overload.
   */
  @Override
  public boolean equals(java.lang.Object that) {
    if (that instanceof StructWithNestedUnion)
      return this.equals((StructWithNestedUnion)that);
    return false;
  }

  /**
   * Compares members in wire-id order and returns false at the first difference, so for each
   * member presence must match and present values must be equal by their own equals.
   */
  public boolean equals(StructWithNestedUnion that) {
    if (that == null)
      return false;
    if (this == that)
      return true;

    // For each member, presence is judged on both sides first, so two instances that both lack a
    // member agree on it without ever calling equals on a null.
    boolean this_present_optUnionOfStructs = true && this.isSetOptUnionOfStructs();
    boolean that_present_optUnionOfStructs = true && that.isSetOptUnionOfStructs();
    // If neither side has the member, this block is skipped; if only one side has it, the inner
    // check returns false; only when both have it does the value comparison run.
    if (this_present_optUnionOfStructs || that_present_optUnionOfStructs) {
      if (!(this_present_optUnionOfStructs && that_present_optUnionOfStructs))
        return false;
      // Safe to dereference because reaching here means both sides reported the member as present,
      // that is non-null.
      if (!this.optUnionOfStructs.equals(that.optUnionOfStructs))
        return false;
    }

    boolean this_present_reqUnionOfStructs = true && this.isSetReqUnionOfStructs();
    boolean that_present_reqUnionOfStructs = true && that.isSetReqUnionOfStructs();
    if (this_present_reqUnionOfStructs || that_present_reqUnionOfStructs) {
      if (!(this_present_reqUnionOfStructs && that_present_reqUnionOfStructs))
        return false;
      if (!this.reqUnionOfStructs.equals(that.reqUnionOfStructs))
        return false;
    }

    boolean this_present_unspecifiedUnionOfStructs = true && this.isSetUnspecifiedUnionOfStructs();
    boolean that_present_unspecifiedUnionOfStructs = true && that.isSetUnspecifiedUnionOfStructs();
    if (this_present_unspecifiedUnionOfStructs || that_present_unspecifiedUnionOfStructs) {
      if (!(this_present_unspecifiedUnionOfStructs && that_present_unspecifiedUnionOfStructs))
        return false;
      if (!this.unspecifiedUnionOfStructs.equals(that.unspecifiedUnionOfStructs))
        return false;
    }

    boolean this_present_optNestedUnion = true && this.isSetOptNestedUnion();
    boolean that_present_optNestedUnion = true && that.isSetOptNestedUnion();
    if (this_present_optNestedUnion || that_present_optNestedUnion) {
      if (!(this_present_optNestedUnion && that_present_optNestedUnion))
        return false;
      if (!this.optNestedUnion.equals(that.optNestedUnion))
        return false;
    }

    boolean this_present_reqNestedUnion = true && this.isSetReqNestedUnion();
    boolean that_present_reqNestedUnion = true && that.isSetReqNestedUnion();
    if (this_present_reqNestedUnion || that_present_reqNestedUnion) {
      if (!(this_present_reqNestedUnion && that_present_reqNestedUnion))
        return false;
      if (!this.reqNestedUnion.equals(that.reqNestedUnion))
        return false;
    }

    boolean this_present_unspecifiedNestedUnion = true && this.isSetUnspecifiedNestedUnion();
    boolean that_present_unspecifiedNestedUnion = true && that.isSetUnspecifiedNestedUnion();
    if (this_present_unspecifiedNestedUnion || that_present_unspecifiedNestedUnion) {
      if (!(this_present_unspecifiedNestedUnion && that_present_unspecifiedNestedUnion))
        return false;
      if (!this.unspecifiedNestedUnion.equals(that.unspecifiedNestedUnion))
        return false;
    }

    boolean this_present_optStructWithUnionV2 = true && this.isSetOptStructWithUnionV2();
    boolean that_present_optStructWithUnionV2 = true && that.isSetOptStructWithUnionV2();
    if (this_present_optStructWithUnionV2 || that_present_optStructWithUnionV2) {
      if (!(this_present_optStructWithUnionV2 && that_present_optStructWithUnionV2))
        return false;
      if (!this.optStructWithUnionV2.equals(that.optStructWithUnionV2))
        return false;
    }

    boolean this_present_reqStructWithUnionV2 = true && this.isSetReqStructWithUnionV2();
    boolean that_present_reqStructWithUnionV2 = true && that.isSetReqStructWithUnionV2();
    if (this_present_reqStructWithUnionV2 || that_present_reqStructWithUnionV2) {
      if (!(this_present_reqStructWithUnionV2 && that_present_reqStructWithUnionV2))
        return false;
      if (!this.reqStructWithUnionV2.equals(that.reqStructWithUnionV2))
        return false;
    }

    boolean this_present_unspecifiedStructWithUnionV2 = true && this.isSetUnspecifiedStructWithUnionV2();
    boolean that_present_unspecifiedStructWithUnionV2 = true && that.isSetUnspecifiedStructWithUnionV2();
    if (this_present_unspecifiedStructWithUnionV2 || that_present_unspecifiedStructWithUnionV2) {
      if (!(this_present_unspecifiedStructWithUnionV2 && that_present_unspecifiedStructWithUnionV2))
        return false;
      if (!this.unspecifiedStructWithUnionV2.equals(that.unspecifiedStructWithUnionV2))
        return false;
    }

    boolean this_present_optUnionStructUnion = true && this.isSetOptUnionStructUnion();
    boolean that_present_optUnionStructUnion = true && that.isSetOptUnionStructUnion();
    if (this_present_optUnionStructUnion || that_present_optUnionStructUnion) {
      if (!(this_present_optUnionStructUnion && that_present_optUnionStructUnion))
        return false;
      if (!this.optUnionStructUnion.equals(that.optUnionStructUnion))
        return false;
    }

    boolean this_present_reqUnionStructUnion = true && this.isSetReqUnionStructUnion();
    boolean that_present_reqUnionStructUnion = true && that.isSetReqUnionStructUnion();
    if (this_present_reqUnionStructUnion || that_present_reqUnionStructUnion) {
      if (!(this_present_reqUnionStructUnion && that_present_reqUnionStructUnion))
        return false;
      if (!this.reqUnionStructUnion.equals(that.reqUnionStructUnion))
        return false;
    }

    boolean this_present_unspecifiedUnionStructUnion = true && this.isSetUnspecifiedUnionStructUnion();
    boolean that_present_unspecifiedUnionStructUnion = true && that.isSetUnspecifiedUnionStructUnion();
    if (this_present_unspecifiedUnionStructUnion || that_present_unspecifiedUnionStructUnion) {
      if (!(this_present_unspecifiedUnionStructUnion && that_present_unspecifiedUnionStructUnion))
        return false;
      if (!this.unspecifiedUnionStructUnion.equals(that.unspecifiedUnionStructUnion))
        return false;
    }

    return true;
  }

  /**
   * Hash consistent with equals: for each member in id order it folds in a presence marker and,
   * when present, the member's own hash, using int arithmetic that wraps on overflow.
   */
  @Override
  public int hashCode() {
    int hashCode = 1;

    // Marker is 131071 when present and 524287 when absent. For an empty struct the first step
    // gives 1*8191+524287 = 532478, and the second gives 532478*8191+524287 = 4362051585, which
    // wraps in int to 67084289.
    hashCode = hashCode * 8191 + ((isSetOptUnionOfStructs()) ? 131071 : 524287);
    // The value's hash is mixed in only when present, so two instances lacking the same member
    // contribute the same absent marker and nothing else for it.
    if (isSetOptUnionOfStructs())
      hashCode = hashCode * 8191 + optUnionOfStructs.hashCode();

    hashCode = hashCode * 8191 + ((isSetReqUnionOfStructs()) ? 131071 : 524287);
    if (isSetReqUnionOfStructs())
      hashCode = hashCode * 8191 + reqUnionOfStructs.hashCode();

    hashCode = hashCode * 8191 + ((isSetUnspecifiedUnionOfStructs()) ? 131071 : 524287);
    if (isSetUnspecifiedUnionOfStructs())
      hashCode = hashCode * 8191 + unspecifiedUnionOfStructs.hashCode();

    hashCode = hashCode * 8191 + ((isSetOptNestedUnion()) ? 131071 : 524287);
    if (isSetOptNestedUnion())
      hashCode = hashCode * 8191 + optNestedUnion.hashCode();

    hashCode = hashCode * 8191 + ((isSetReqNestedUnion()) ? 131071 : 524287);
    if (isSetReqNestedUnion())
      hashCode = hashCode * 8191 + reqNestedUnion.hashCode();

    hashCode = hashCode * 8191 + ((isSetUnspecifiedNestedUnion()) ? 131071 : 524287);
    if (isSetUnspecifiedNestedUnion())
      hashCode = hashCode * 8191 + unspecifiedNestedUnion.hashCode();

    hashCode = hashCode * 8191 + ((isSetOptStructWithUnionV2()) ? 131071 : 524287);
    if (isSetOptStructWithUnionV2())
      hashCode = hashCode * 8191 + optStructWithUnionV2.hashCode();

    hashCode = hashCode * 8191 + ((isSetReqStructWithUnionV2()) ? 131071 : 524287);
    if (isSetReqStructWithUnionV2())
      hashCode = hashCode * 8191 + reqStructWithUnionV2.hashCode();

    hashCode = hashCode * 8191 + ((isSetUnspecifiedStructWithUnionV2()) ? 131071 : 524287);
    if (isSetUnspecifiedStructWithUnionV2())
      hashCode = hashCode * 8191 + unspecifiedStructWithUnionV2.hashCode();

    hashCode = hashCode * 8191 + ((isSetOptUnionStructUnion()) ? 131071 : 524287);
    if (isSetOptUnionStructUnion())
      hashCode = hashCode * 8191 + optUnionStructUnion.hashCode();

    hashCode = hashCode * 8191 + ((isSetReqUnionStructUnion()) ? 131071 : 524287);
    if (isSetReqUnionStructUnion())
      hashCode = hashCode * 8191 + reqUnionStructUnion.hashCode();

    hashCode = hashCode * 8191 + ((isSetUnspecifiedUnionStructUnion()) ? 131071 : 524287);
    if (isSetUnspecifiedUnionStructUnion())
      hashCode = hashCode * 8191 + unspecifiedUnionStructUnion.hashCode();

    return hashCode;
  }

  /**
   * Orders instances member by member in id order; for each member presence is compared first,
   * then the values when both are present. other must not be null, since its class is read
   * immediately.
   */
  @Override
  public int compareTo(StructWithNestedUnion other) {
    // A subclass instance orders by class name against this class, so instances of distinct
    // classes never compare as 0 and never reach the member comparisons.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Boolean.compare puts false before true, so an instance lacking a member sorts before one
    // that has it; for example this unset and other set gives -1 and ends the comparison.
    lastComparison = java.lang.Boolean.compare(isSetOptUnionOfStructs(), other.isSetOptUnionOfStructs());
    if (lastComparison != 0) {
      return lastComparison;
    }
    // Both sides agree on presence at this point, so checking this side alone suffices before
    // handing both values to TBaseHelper.compareTo.
    if (isSetOptUnionOfStructs()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.optUnionOfStructs, other.optUnionOfStructs);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.compare(isSetReqUnionOfStructs(), other.isSetReqUnionOfStructs());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetReqUnionOfStructs()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.reqUnionOfStructs, other.reqUnionOfStructs);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.compare(isSetUnspecifiedUnionOfStructs(), other.isSetUnspecifiedUnionOfStructs());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUnspecifiedUnionOfStructs()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.unspecifiedUnionOfStructs, other.unspecifiedUnionOfStructs);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.compare(isSetOptNestedUnion(), other.isSetOptNestedUnion());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOptNestedUnion()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.optNestedUnion, other.optNestedUnion);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.compare(isSetReqNestedUnion(), other.isSetReqNestedUnion());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetReqNestedUnion()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.reqNestedUnion, other.reqNestedUnion);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.compare(isSetUnspecifiedNestedUnion(), other.isSetUnspecifiedNestedUnion());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUnspecifiedNestedUnion()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.unspecifiedNestedUnion, other.unspecifiedNestedUnion);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.compare(isSetOptStructWithUnionV2(), other.isSetOptStructWithUnionV2());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOptStructWithUnionV2()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.optStructWithUnionV2, other.optStructWithUnionV2);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.compare(isSetReqStructWithUnionV2(), other.isSetReqStructWithUnionV2());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetReqStructWithUnionV2()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.reqStructWithUnionV2, other.reqStructWithUnionV2);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.compare(isSetUnspecifiedStructWithUnionV2(), other.isSetUnspecifiedStructWithUnionV2());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUnspecifiedStructWithUnionV2()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.unspecifiedStructWithUnionV2, other.unspecifiedStructWithUnionV2);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.compare(isSetOptUnionStructUnion(), other.isSetOptUnionStructUnion());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOptUnionStructUnion()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.optUnionStructUnion, other.optUnionStructUnion);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.compare(isSetReqUnionStructUnion(), other.isSetReqUnionStructUnion());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetReqUnionStructUnion()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.reqUnionStructUnion, other.reqUnionStructUnion);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.compare(isSetUnspecifiedUnionStructUnion(), other.isSetUnspecifiedUnionStructUnion());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUnspecifiedUnionStructUnion()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.unspecifiedUnionStructUnion, other.unspecifiedUnionStructUnion);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Every member matched in presence and, where present, compared as 0, so the instances are
    // equal in this ordering.
    return 0;
  }

  /**
   * Instance-level bridge to the enum lookup required by TBase; unknown ids give null instead of
   * throwing.
   */
  @org.apache.thrift.annotation.Nullable
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    scheme(iprot).read(iprot, this);
  }

  /**
   * Serialises through the scheme matching the protocol; the standard path validates before
   * writing, while the tuple path dereferences the required members directly, so they must all be
   * set.
   */
  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    scheme(oprot).write(oprot, this);
  }

  /**
   * Prints optional members only when set, but always prints required and default-requirement
   * members, writing null for any that are absent.
   */
  @Override
  public java.lang.String toString() {
    java.lang.StringBuilder sb = new java.lang.StringBuilder("StructWithNestedUnion(");
    boolean first = true;

    // The optional member is printed only when set, and if it is skipped no separator is emitted
    // before the next entry.
    if (isSetOptUnionOfStructs()) {
      sb.append("optUnionOfStructs:");
      if (this.optUnionOfStructs == null) {
        sb.append("null");
      } else {
        sb.append(this.optUnionOfStructs);
      }
      first = false;
    }
    // Separator logic assumes that any earlier entry cleared first; for an empty struct the output
    // begins "StructWithNestedUnion(reqUnionOfStructs:null, unspecifiedUnionOfStructs:null,
    // reqNestedUnion:null".
    if (!first) sb.append(", ");
    sb.append("reqUnionOfStructs:");
    if (this.reqUnionOfStructs == null) {
      sb.append("null");
    } else {
      sb.append(this.reqUnionOfStructs);
    }
    // From this point first is always false, because the required member above is printed
    // unconditionally, so every later entry is preceded by ", ".
    first = false;
    if (!first) sb.append(", ");
    sb.append("unspecifiedUnionOfStructs:");
    if (this.unspecifiedUnionOfStructs == null) {
      sb.append("null");
    } else {
      sb.append(this.unspecifiedUnionOfStructs);
    }
    first = false;
    // Optional entries in the middle are dropped together with their separator, so an unset
    // optNestedUnion leaves no empty slot between neighbouring entries.
    if (isSetOptNestedUnion()) {
      if (!first) sb.append(", ");
      sb.append("optNestedUnion:");
      if (this.optNestedUnion == null) {
        sb.append("null");
      } else {
        sb.append(this.optNestedUnion);
      }
      first = false;
    }
    if (!first) sb.append(", ");
    sb.append("reqNestedUnion:");
    if (this.reqNestedUnion == null) {
      sb.append("null");
    } else {
      sb.append(this.reqNestedUnion);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("unspecifiedNestedUnion:");
    if (this.unspecifiedNestedUnion == null) {
      sb.append("null");
    } else {
      sb.append(this.unspecifiedNestedUnion);
    }
    first = false;
    if (isSetOptStructWithUnionV2()) {
      if (!first) sb.append(", ");
      sb.append("optStructWithUnionV2:");
      if (this.optStructWithUnionV2 == null) {
        sb.append("null");
      } else {
        sb.append(this.optStructWithUnionV2);
      }
      first = false;
    }
    if (!first) sb.append(", ");
    sb.append("reqStructWithUnionV2:");
    if (this.reqStructWithUnionV2 == null) {
      sb.append("null");
    } else {
      sb.append(this.reqStructWithUnionV2);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("unspecifiedStructWithUnionV2:");
    if (this.unspecifiedStructWithUnionV2 == null) {
      sb.append("null");
    } else {
      sb.append(this.unspecifiedStructWithUnionV2);
    }
    first = false;
    if (isSetOptUnionStructUnion()) {
      if (!first) sb.append(", ");
      sb.append("optUnionStructUnion:");
      if (this.optUnionStructUnion == null) {
        sb.append("null");
      } else {
        sb.append(this.optUnionStructUnion);
      }
      first = false;
    }
    if (!first) sb.append(", ");
    sb.append("reqUnionStructUnion:");
    if (this.reqUnionStructUnion == null) {
      sb.append("null");
    } else {
      sb.append(this.reqUnionStructUnion);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("unspecifiedUnionStructUnion:");
    if (this.unspecifiedUnionStructUnion == null) {
      sb.append("null");
    } else {
      sb.append(this.unspecifiedUnionStructUnion);
    }
    first = false;
    // Each member's text comes from that member's own toString, so the nested values are rendered
    // in whatever form their types produce.
    sb.append(")");
    return sb.toString();
  }

  /**
   * Throws TProtocolException for the first missing required member in id order, then validates
   * the three StructWithUnionV2 members that are present; union-typed members are checked only for
   * presence.
   */
  public void validate() throws org.apache.thrift.TException {
    // check for required fields
    if (reqUnionOfStructs == null) {
      // The message embeds toString of the whole struct, so it can grow long with large nested
      // values; the check order decides which missing member is reported when several are absent.
      throw new org.apache.thrift.protocol.TProtocolException("Required field 'reqUnionOfStructs' was not present! Struct: " + toString());
    }
    if (reqNestedUnion == null) {
      throw new org.apache.thrift.protocol.TProtocolException("Required field 'reqNestedUnion' was not present! Struct: " + toString());
    }
    if (reqStructWithUnionV2 == null) {
      throw new org.apache.thrift.protocol.TProtocolException("Required field 'reqStructWithUnionV2' was not present! Struct: " + toString());
    }
    if (reqUnionStructUnion == null) {
      throw new org.apache.thrift.protocol.TProtocolException("Required field 'reqUnionStructUnion' was not present! Struct: " + toString());
    }
    // check for sub-struct validity
    if (optStructWithUnionV2 != null) {
      // Recursion reaches only StructWithUnionV2 values; failures inside them propagate unchanged,
      // so standard reads and writes of this struct fail on invalid nested content as well.
      optStructWithUnionV2.validate();
    }
    if (reqStructWithUnionV2 != null) {
      reqStructWithUnionV2.validate();
    }
    if (unspecifiedStructWithUnionV2 != null) {
      unspecifiedStructWithUnionV2.validate();
    }
  }

  /**
   * Java serialization hook: the object's state is written as Thrift data over the object stream
   * rather than by default field serialization, and a TException is rethrown wrapped in
   * IOException.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      // The compact protocol selects the standard scheme in scheme(), so serialization also runs
      // validate and refuses an instance missing a required member.
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Counterpart to writeObject: the instance is rebuilt by Thrift read over the stream, with
   * members starting at null because no constructor runs during deserialization.
   */
  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, java.lang.ClassNotFoundException {
    try {
      // Must use the same protocol as writeObject, since the bytes are only readable by the
      // protocol that produced them.
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Supplies a new standard scheme per request; the scheme keeps no state between calls.
   */
  private static class StructWithNestedUnionStandardSchemeFactory implements SchemeFactory {
    public StructWithNestedUnionStandardScheme getScheme() {
      return new StructWithNestedUnionStandardScheme();
    }
  }

  /**
   * Field-tagged encoding: each present value is written with its id and type, and the end of the
   * struct is marked by a STOP field, so readers can skip ids they do not recognise.
   */
  private static class StructWithNestedUnionStandardScheme extends StandardScheme<StructWithNestedUnion> {

    /**
     * Reads field headers until STOP, dispatches on the id, fills the matching member, then
     * validates; a repeated id simply overwrites the earlier value with the later one.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot, StructWithNestedUnion struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      // Struct begin and end calls bracket the field loop for protocols that need them; both calls
      // must pair with writeStructBegin and writeStructEnd on the writing side.
      iprot.readStructBegin();
      while (true)
      {
        // Each iteration consumes one field header; the STOP check must come before the switch
        // because a STOP header carries no value to read.
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        // Dispatch is by numeric id only; the field name in the header is not consulted, which is
        // why renaming a field keeps old data readable while renumbering does not.
        switch (schemeField.id) {
          case 1: // OPT_UNION_OF_STRUCTS
            // A known id with an unexpected wire type is skipped rather than rejected, so a type
            // change is tolerated on read and leaves the member at its previous value.
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              // A new instance is read into on each occurrence, so the previous value, if any, is
              // replaced rather than merged.
              struct.optUnionOfStructs = new UnionOfStructs();
              struct.optUnionOfStructs.read(iprot);
              // Passing true is a no-op because the assignment above already marks the member
              // present; the call stays for symmetry with the other readers.
              struct.setOptUnionOfStructsIsSet(true);
            } else { 
              // Skip consumes the whole value of the reported type, including any nested content,
              // so the stream stays aligned on the next field header.
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // REQ_UNION_OF_STRUCTS
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.reqUnionOfStructs = new UnionOfStructs();
              struct.reqUnionOfStructs.read(iprot);
              struct.setReqUnionOfStructsIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // UNSPECIFIED_UNION_OF_STRUCTS
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.unspecifiedUnionOfStructs = new UnionOfStructs();
              struct.unspecifiedUnionOfStructs.read(iprot);
              struct.setUnspecifiedUnionOfStructsIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // OPT_NESTED_UNION
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.optNestedUnion = new NestedUnion();
              struct.optNestedUnion.read(iprot);
              struct.setOptNestedUnionIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // REQ_NESTED_UNION
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.reqNestedUnion = new NestedUnion();
              struct.reqNestedUnion.read(iprot);
              struct.setReqNestedUnionIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // UNSPECIFIED_NESTED_UNION
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.unspecifiedNestedUnion = new NestedUnion();
              struct.unspecifiedNestedUnion.read(iprot);
              struct.setUnspecifiedNestedUnionIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // OPT_STRUCT_WITH_UNION_V2
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.optStructWithUnionV2 = new StructWithUnionV2();
              struct.optStructWithUnionV2.read(iprot);
              struct.setOptStructWithUnionV2IsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 8: // REQ_STRUCT_WITH_UNION_V2
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.reqStructWithUnionV2 = new StructWithUnionV2();
              struct.reqStructWithUnionV2.read(iprot);
              struct.setReqStructWithUnionV2IsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 9: // UNSPECIFIED_STRUCT_WITH_UNION_V2
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.unspecifiedStructWithUnionV2 = new StructWithUnionV2();
              struct.unspecifiedStructWithUnionV2.read(iprot);
              struct.setUnspecifiedStructWithUnionV2IsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 10: // OPT_UNION_STRUCT_UNION
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.optUnionStructUnion = new UnionStructUnion();
              struct.optUnionStructUnion.read(iprot);
              struct.setOptUnionStructUnionIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 11: // REQ_UNION_STRUCT_UNION
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.reqUnionStructUnion = new UnionStructUnion();
              struct.reqUnionStructUnion.read(iprot);
              struct.setReqUnionStructUnionIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 12: // UNSPECIFIED_UNION_STRUCT_UNION
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.unspecifiedUnionStructUnion = new UnionStructUnion();
              struct.unspecifiedUnionStructUnion.read(iprot);
              struct.setUnspecifiedUnionStructUnionIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // Unknown ids are consumed and dropped, which lets data written with extra fields still
          // be read; those extra values are lost if this instance is written again.
          default:
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        // Every field header, whether handled or skipped, is closed so the protocol's per-field
        // state stays consistent before the next readFieldBegin.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      // Validation runs only after the whole struct has been consumed, so a missing required
      // member is reported with the stream already positioned past this struct.
      struct.validate();
    }

    /**
     * Writes present members in id order as tagged fields followed by STOP; absent members of any
     * requirement level are omitted.
     */
    public void write(org.apache.thrift.protocol.TProtocol oprot, StructWithNestedUnion struct) throws org.apache.thrift.TException {
      // Validating first means a struct missing a required member throws before any bytes are
      // produced, instead of leaving a partial struct in the output.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // For optional members both the null check and the isSet check are made; since isSet is
      // itself a null test, they always agree.
      if (struct.optUnionOfStructs != null) {
        if (struct.isSetOptUnionOfStructs()) {
          oprot.writeFieldBegin(OPT_UNION_OF_STRUCTS_FIELD_DESC);
          struct.optUnionOfStructs.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      // Required and default members are written whenever non-null; validate above guarantees the
      // four required ones are non-null here.
      if (struct.reqUnionOfStructs != null) {
        oprot.writeFieldBegin(REQ_UNION_OF_STRUCTS_FIELD_DESC);
        struct.reqUnionOfStructs.write(oprot);
        oprot.writeFieldEnd();
      }
      // Default-requirement members are treated like optional ones on the wire: absent means no
      // field at all, not a placeholder.
      if (struct.unspecifiedUnionOfStructs != null) {
        oprot.writeFieldBegin(UNSPECIFIED_UNION_OF_STRUCTS_FIELD_DESC);
        struct.unspecifiedUnionOfStructs.write(oprot);
        oprot.writeFieldEnd();
      }
      if (struct.optNestedUnion != null) {
        if (struct.isSetOptNestedUnion()) {
          oprot.writeFieldBegin(OPT_NESTED_UNION_FIELD_DESC);
          struct.optNestedUnion.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.reqNestedUnion != null) {
        oprot.writeFieldBegin(REQ_NESTED_UNION_FIELD_DESC);
        struct.reqNestedUnion.write(oprot);
        oprot.writeFieldEnd();
      }
      if (struct.unspecifiedNestedUnion != null) {
        oprot.writeFieldBegin(UNSPECIFIED_NESTED_UNION_FIELD_DESC);
        struct.unspecifiedNestedUnion.write(oprot);
        oprot.writeFieldEnd();
      }
      if (struct.optStructWithUnionV2 != null) {
        if (struct.isSetOptStructWithUnionV2()) {
          oprot.writeFieldBegin(OPT_STRUCT_WITH_UNION_V2_FIELD_DESC);
          struct.optStructWithUnionV2.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.reqStructWithUnionV2 != null) {
        oprot.writeFieldBegin(REQ_STRUCT_WITH_UNION_V2_FIELD_DESC);
        struct.reqStructWithUnionV2.write(oprot);
        oprot.writeFieldEnd();
      }
      if (struct.unspecifiedStructWithUnionV2 != null) {
        oprot.writeFieldBegin(UNSPECIFIED_STRUCT_WITH_UNION_V2_FIELD_DESC);
        struct.unspecifiedStructWithUnionV2.write(oprot);
        oprot.writeFieldEnd();
      }
      if (struct.optUnionStructUnion != null) {
        if (struct.isSetOptUnionStructUnion()) {
          oprot.writeFieldBegin(OPT_UNION_STRUCT_UNION_FIELD_DESC);
          struct.optUnionStructUnion.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.reqUnionStructUnion != null) {
        oprot.writeFieldBegin(REQ_UNION_STRUCT_UNION_FIELD_DESC);
        struct.reqUnionStructUnion.write(oprot);
        oprot.writeFieldEnd();
      }
      if (struct.unspecifiedUnionStructUnion != null) {
        oprot.writeFieldBegin(UNSPECIFIED_UNION_STRUCT_UNION_FIELD_DESC);
        struct.unspecifiedUnionStructUnion.write(oprot);
        oprot.writeFieldEnd();
      }
      // The STOP marker tells the reader's loop to end; without it the reader would treat
      // following bytes as another field header.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * Supplies a new tuple scheme per request; scheme() uses it for any protocol that does not
   * report the standard scheme.
   */
  private static class StructWithNestedUnionTupleSchemeFactory implements SchemeFactory {
    public StructWithNestedUnionTupleScheme getScheme() {
      return new StructWithNestedUnionTupleScheme();
    }
  }

  /**
   * Positional encoding with no field ids: both sides must share the exact field list and order,
   * and unknown or reordered fields cannot be skipped.
   */
  private static class StructWithNestedUnionTupleScheme extends TupleScheme<StructWithNestedUnion> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, StructWithNestedUnion struct) throws org.apache.thrift.TException {
      // The cast requires a TTupleProtocol; any other protocol routed here fails with
      // ClassCastException.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Required members go first, in id order, with no presence marker, so all four must be
      // non-null; this path does not call validate.
      struct.reqUnionOfStructs.write(oprot);
      struct.reqNestedUnion.write(oprot);
      struct.reqStructWithUnionV2.write(oprot);
      struct.reqUnionStructUnion.write(oprot);
      // Eight flags, one per non-required member in id order: bit 0 optUnionOfStructs, 1
      // unspecifiedUnionOfStructs, 2 optNestedUnion, 3 unspecifiedNestedUnion, 4
      // optStructWithUnionV2, 5 unspecifiedStructWithUnionV2, 6 optUnionStructUnion, 7
      // unspecifiedUnionStructUnion.
      java.util.BitSet optionals = new java.util.BitSet();
      // For example, with only optNestedUnion and unspecifiedUnionStructUnion set, bits 2 and 7
      // are set and exactly those two values follow the mask, in that order.
      if (struct.isSetOptUnionOfStructs()) {
        optionals.set(0);
      }
      if (struct.isSetUnspecifiedUnionOfStructs()) {
        optionals.set(1);
      }
      if (struct.isSetOptNestedUnion()) {
        optionals.set(2);
      }
      if (struct.isSetUnspecifiedNestedUnion()) {
        optionals.set(3);
      }
      if (struct.isSetOptStructWithUnionV2()) {
        optionals.set(4);
      }
      if (struct.isSetUnspecifiedStructWithUnionV2()) {
        optionals.set(5);
      }
      if (struct.isSetOptUnionStructUnion()) {
        optionals.set(6);
      }
      if (struct.isSetUnspecifiedUnionStructUnion()) {
        optionals.set(7);
      }
      // Width 8 covers bits 0..7; the reader must request the same width or it will misread the
      // mask and every value after it.
      oprot.writeBitSet(optionals, 8);
      // Values follow the mask in the same bit order, and only for set bits, so the reader can
      // consume them positionally by testing the same bits.
      if (struct.isSetOptUnionOfStructs()) {
        struct.optUnionOfStructs.write(oprot);
      }
      if (struct.isSetUnspecifiedUnionOfStructs()) {
        struct.unspecifiedUnionOfStructs.write(oprot);
      }
      if (struct.isSetOptNestedUnion()) {
        struct.optNestedUnion.write(oprot);
      }
      if (struct.isSetUnspecifiedNestedUnion()) {
        struct.unspecifiedNestedUnion.write(oprot);
      }
      if (struct.isSetOptStructWithUnionV2()) {
        struct.optStructWithUnionV2.write(oprot);
      }
      if (struct.isSetUnspecifiedStructWithUnionV2()) {
        struct.unspecifiedStructWithUnionV2.write(oprot);
      }
      if (struct.isSetOptUnionStructUnion()) {
        struct.optUnionStructUnion.write(oprot);
      }
      if (struct.isSetUnspecifiedUnionStructUnion()) {
        struct.unspecifiedUnionStructUnion.write(oprot);
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, StructWithNestedUnion struct) throws org.apache.thrift.TException {
      // Mirror of the tuple write, and the cast likewise requires a TTupleProtocol.
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // The four required members are read unconditionally in the order written; there is no way
      // to detect one that was never written, so writer and reader must agree.
      struct.reqUnionOfStructs = new UnionOfStructs();
      struct.reqUnionOfStructs.read(iprot);
      struct.setReqUnionOfStructsIsSet(true);
      struct.reqNestedUnion = new NestedUnion();
      struct.reqNestedUnion.read(iprot);
      struct.setReqNestedUnionIsSet(true);
      struct.reqStructWithUnionV2 = new StructWithUnionV2();
      struct.reqStructWithUnionV2.read(iprot);
      struct.setReqStructWithUnionV2IsSet(true);
      struct.reqUnionStructUnion = new UnionStructUnion();
      struct.reqUnionStructUnion.read(iprot);
      struct.setReqUnionStructUnionIsSet(true);
      // The mask is read only after the required members because that is where the writer placed
      // it; the set bits decide which of the following values are present.
      java.util.BitSet incoming = iprot.readBitSet(8);
      // Each set bit consumes one value in bit order; clear bits leave the member untouched, so
      // previous contents survive when reading into a reused instance.
      if (incoming.get(0)) {
        struct.optUnionOfStructs = new UnionOfStructs();
        struct.optUnionOfStructs.read(iprot);
        struct.setOptUnionOfStructsIsSet(true);
      }
      if (incoming.get(1)) {
        struct.unspecifiedUnionOfStructs = new UnionOfStructs();
        struct.unspecifiedUnionOfStructs.read(iprot);
        struct.setUnspecifiedUnionOfStructsIsSet(true);
      }
      if (incoming.get(2)) {
        struct.optNestedUnion = new NestedUnion();
        struct.optNestedUnion.read(iprot);
        struct.setOptNestedUnionIsSet(true);
      }
      if (incoming.get(3)) {
        struct.unspecifiedNestedUnion = new NestedUnion();
        struct.unspecifiedNestedUnion.read(iprot);
        struct.setUnspecifiedNestedUnionIsSet(true);
      }
      if (incoming.get(4)) {
        struct.optStructWithUnionV2 = new StructWithUnionV2();
        struct.optStructWithUnionV2.read(iprot);
        struct.setOptStructWithUnionV2IsSet(true);
      }
      if (incoming.get(5)) {
        struct.unspecifiedStructWithUnionV2 = new StructWithUnionV2();
        struct.unspecifiedStructWithUnionV2.read(iprot);
        struct.setUnspecifiedStructWithUnionV2IsSet(true);
      }
      if (incoming.get(6)) {
        struct.optUnionStructUnion = new UnionStructUnion();
        struct.optUnionStructUnion.read(iprot);
        struct.setOptUnionStructUnionIsSet(true);
      }
      if (incoming.get(7)) {
        struct.unspecifiedUnionStructUnion = new UnionStructUnion();
        struct.unspecifiedUnionStructUnion.read(iprot);
        struct.setUnspecifiedUnionStructUnionIsSet(true);
      }
    }
  }

  /**
   * Chooses the encoding from the protocol: protocols reporting StandardScheme get the tagged
   * scheme, every other protocol gets the tuple scheme.
   */
  private static <S extends IScheme> S scheme(org.apache.thrift.protocol.TProtocol proto) {
    // A new scheme object comes back from the chosen factory on each call, and the generic return
    // type lets callers use it without a cast.
    return (org.apache.thrift.scheme.StandardScheme.class.equals(proto.getScheme()) ? STANDARD_SCHEME_FACTORY : TUPLE_SCHEME_FACTORY).getScheme();
  }
}
