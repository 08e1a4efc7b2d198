/*
 * Holds six map-valued Thrift fields whose keys and values are maps of Phone and Address structs,
 * nested two or three levels deep, and moves them to and from a Thrift protocol. A field counts as
 * present only when its reference is non-null, and the presence checks, equals, hashCode,
 * compareTo and both wire formats all rely on that test. read and write pick a scheme through
 * scheme(). The standard scheme tags each field by id and validates rmm and rmmm in both
 * directions. The tuple scheme writes those two untagged and a four-bit mask for the rest.
 */
package org.apache.parquet.thrift.test;

/**
 * Implements TBase so generic Thrift code can read, write, copy and inspect fields through
 * _Fields, and Serializable by routing Java serialization through the Thrift write and read paths
 * at the bottom of the class.
 */
public class MapNestMap implements org.apache.thrift.TBase<MapNestMap, MapNestMap._Fields>, java.io.Serializable, Cloneable, Comparable<MapNestMap> {
  /**
   * Struct descriptor passed to writeStructBegin in the standard scheme; the tuple scheme never
   * writes it.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("MapNestMap");

  /**
   * One descriptor per field, each of wire type MAP with ids 1 to 6; the standard scheme writes
   * these as field headers, and its reader matches incoming headers against the same ids in its
   * switch, so an id changed here must change there and in _Fields too.
   */
  private static final org.apache.thrift.protocol.TField RMM_FIELD_DESC = new org.apache.thrift.protocol.TField("rmm", org.apache.thrift.protocol.TType.MAP, (short)1);
  private static final org.apache.thrift.protocol.TField RMMM_FIELD_DESC = new org.apache.thrift.protocol.TField("rmmm", org.apache.thrift.protocol.TType.MAP, (short)2);
  private static final org.apache.thrift.protocol.TField OMM_FIELD_DESC = new org.apache.thrift.protocol.TField("omm", org.apache.thrift.protocol.TType.MAP, (short)3);
  private static final org.apache.thrift.protocol.TField OMMM_FIELD_DESC = new org.apache.thrift.protocol.TField("ommm", org.apache.thrift.protocol.TType.MAP, (short)4);
  private static final org.apache.thrift.protocol.TField MM_FIELD_DESC = new org.apache.thrift.protocol.TField("mm", org.apache.thrift.protocol.TType.MAP, (short)5);
  private static final org.apache.thrift.protocol.TField MMM_FIELD_DESC = new org.apache.thrift.protocol.TField("mmm", org.apache.thrift.protocol.TType.MAP, (short)6);

  /**
   * Shared, stateless factories; scheme() hands out a fresh scheme object from one of them on
   * every read or write call.
   */
  private static final org.apache.thrift.scheme.SchemeFactory STANDARD_SCHEME_FACTORY = new MapNestMapStandardSchemeFactory();
  private static final org.apache.thrift.scheme.SchemeFactory TUPLE_SCHEME_FACTORY = new MapNestMapTupleSchemeFactory();

  /**
   * Required: a map from a Phone-to-Address map onto an Address-to-Phone map; validate rejects the
   * struct when this is null, so it must be set before any standard write.
   */
  public @org.apache.thrift.annotation.Nullable java.util.Map<java.util.Map<Phone,Address>,java.util.Map<Address,Phone>> rmm; // required
  /**
   * Required and one level deeper than rmm: each outer key is a map whose own keys are
   * Phone-to-Address maps and whose values are Address structs; the outer values are
   * Address-to-Phone maps.
   */
  public @org.apache.thrift.annotation.Nullable java.util.Map<java.util.Map<java.util.Map<Phone,Address>,Address>,java.util.Map<Address,Phone>> rmmm; // required
  /**
   * Optional and shaped like rmm; left out of the standard output and cleared from the tuple mask
   * when null, and printed by toString only when set.
   */
  public @org.apache.thrift.annotation.Nullable java.util.Map<java.util.Map<Phone,Address>,java.util.Map<Address,Phone>> omm; // optional
  /**
   * Optional and shaped like rmmm; handled by the same presence rules as omm.
   */
  public @org.apache.thrift.annotation.Nullable java.util.Map<java.util.Map<java.util.Map<Phone,Address>,Address>,java.util.Map<Address,Phone>> ommm; // optional
  /**
   * Shaped like rmm with default requirement: not checked by validate, written by the standard
   * scheme only when non-null, and carried under bit 2 of the tuple mask.
   */
  public @org.apache.thrift.annotation.Nullable java.util.Map<java.util.Map<Phone,Address>,java.util.Map<Address,Phone>> mm;
  /**
   * Shaped like rmmm with default requirement; carried under bit 3 of the tuple mask when
   * non-null.
   */
  public @org.apache.thrift.annotation.Nullable java.util.Map<java.util.Map<java.util.Map<Phone,Address>,Address>,java.util.Map<Address,Phone>> mmm;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * Each constant pairs a wire id with its field name; the ids here must match the FIELD_DESC
     * constants and the cases of findByThriftId and the standard reader.
     */
    RMM((short)1, "rmm"),
    RMMM((short)2, "rmmm"),
    OMM((short)3, "omm"),
    OMMM((short)4, "ommm"),
    MM((short)5, "mm"),
    MMM((short)6, "mmm");

    /**
     * Name-to-constant index used by findByName, filled once in the static block below; it is
     * never changed after class initialization.
     */
    private static final java.util.Map<java.lang.String, _Fields> byName = new java.util.HashMap<java.lang.String, _Fields>();

    static {
      // Registers every constant under its field name, so findByName("omm") returns OMM and an
      // unknown or differently cased name returns null.
      for (_Fields field : java.util.EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    @org.apache.thrift.annotation.Nullable
    public static _Fields findByThriftId(int fieldId) {
      // Maps a wire id to its constant; any id outside 1 to 6, for example 7 or 0, falls to the
      // default branch and yields null rather than an exception.
      switch(fieldId) {
        case 1: // RMM
          return RMM;
        case 2: // RMMM
          return RMMM;
        case 3: // OMM
          return OMM;
        case 4: // OMMM
          return OMMM;
        case 5: // MM
          return MM;
        case 6: // MMM
          return MMM;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Wraps the null-returning lookup so an unknown id such as 9 raises IllegalArgumentException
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
      // HashMap lookup, so a null name simply returns null.
      return byName.get(name);
    }

    /**
     * Both values are fixed at construction and served unchanged by getThriftFieldId and
     * getFieldName.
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

  /**
   * Lists the two fields that metaDataMap below marks OPTIONAL, OMM and OMMM.
   */
  private static final _Fields optionals[] = {_Fields.OMM,_Fields.OMMM};
  /**
   * Per-field requirement level and full nested type tree, built once in the static block below
   * and exposed read-only.
   */
  public static final java.util.Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    // EnumMap keeps entries in _Fields declaration order, so iterating metaDataMap visits RMM
    // through MMM in id order.
    java.util.Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new java.util.EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    // Describes rmm as REQUIRED: an outer MAP whose key is a MAP of Phone to Address structs and
    // whose value is a MAP of Address to Phone structs, mirroring the Java field type exactly.
    tmpMap.put(_Fields.RMM, new org.apache.thrift.meta_data.FieldMetaData("rmm", org.apache.thrift.TFieldRequirementType.REQUIRED, 
        new org.apache.thrift.meta_data.MapMetaData(org.apache.thrift.protocol.TType.MAP, 
            new org.apache.thrift.meta_data.MapMetaData(org.apache.thrift.protocol.TType.MAP, 
                new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, Phone.class), 
                new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, Address.class)), 
            new org.apache.thrift.meta_data.MapMetaData(org.apache.thrift.protocol.TType.MAP, 
                new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, Address.class), 
                new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, Phone.class)))));
    // Describes rmmm as REQUIRED with one extra level: the outer key type is a MAP whose key is
    // itself a Phone-to-Address MAP and whose value is an Address struct.
    tmpMap.put(_Fields.RMMM, new org.apache.thrift.meta_data.FieldMetaData("rmmm", org.apache.thrift.TFieldRequirementType.REQUIRED, 
        new org.apache.thrift.meta_data.MapMetaData(org.apache.thrift.protocol.TType.MAP, 
            new org.apache.thrift.meta_data.MapMetaData(org.apache.thrift.protocol.TType.MAP, 
                new org.apache.thrift.meta_data.MapMetaData(org.apache.thrift.protocol.TType.MAP, 
                    new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, Phone.class), 
                    new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, Address.class)), 
                new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, Address.class)), 
            new org.apache.thrift.meta_data.MapMetaData(org.apache.thrift.protocol.TType.MAP, 
                new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, Address.class), 
                new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, Phone.class)))));
    // OMM repeats the rmm type tree but with OPTIONAL requirement, matching its entry in
    // optionals.
    tmpMap.put(_Fields.OMM, new org.apache.thrift.meta_data.FieldMetaData("omm", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.MapMetaData(org.apache.thrift.protocol.TType.MAP, 
            new org.apache.thrift.meta_data.MapMetaData(org.apache.thrift.protocol.TType.MAP, 
                new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, Phone.class), 
                new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, Address.class)), 
            new org.apache.thrift.meta_data.MapMetaData(org.apache.thrift.protocol.TType.MAP, 
                new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, Address.class), 
                new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, Phone.class)))));
    // OMMM repeats the rmmm type tree with OPTIONAL requirement.
    tmpMap.put(_Fields.OMMM, new org.apache.thrift.meta_data.FieldMetaData("ommm", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.MapMetaData(org.apache.thrift.protocol.TType.MAP, 
            new org.apache.thrift.meta_data.MapMetaData(org.apache.thrift.protocol.TType.MAP, 
                new org.apache.thrift.meta_data.MapMetaData(org.apache.thrift.protocol.TType.MAP, 
                    new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, Phone.class), 
                    new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, Address.class)), 
                new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, Address.class)), 
            new org.apache.thrift.meta_data.MapMetaData(org.apache.thrift.protocol.TType.MAP, 
                new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, Address.class), 
                new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, Phone.class)))));
    // MM uses DEFAULT requirement, which validate does not check and which the tuple scheme still
    // carries in its presence mask.
    tmpMap.put(_Fields.MM, new org.apache.thrift.meta_data.FieldMetaData("mm", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.MapMetaData(org.apache.thrift.protocol.TType.MAP, 
            new org.apache.thrift.meta_data.MapMetaData(org.apache.thrift.protocol.TType.MAP, 
                new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, Phone.class), 
                new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, Address.class)), 
            new org.apache.thrift.meta_data.MapMetaData(org.apache.thrift.protocol.TType.MAP, 
                new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, Address.class), 
                new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, Phone.class)))));
    // MMM repeats the rmmm type tree with DEFAULT requirement.
    tmpMap.put(_Fields.MMM, new org.apache.thrift.meta_data.FieldMetaData("mmm", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.MapMetaData(org.apache.thrift.protocol.TType.MAP, 
            new org.apache.thrift.meta_data.MapMetaData(org.apache.thrift.protocol.TType.MAP, 
                new org.apache.thrift.meta_data.MapMetaData(org.apache.thrift.protocol.TType.MAP, 
                    new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, Phone.class), 
                    new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, Address.class)), 
                new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, Address.class)), 
            new org.apache.thrift.meta_data.MapMetaData(org.apache.thrift.protocol.TType.MAP, 
                new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, Address.class), 
                new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, Phone.class)))));
    // Wrapping makes the published map read-only, so callers cannot alter the metadata that other
    // Thrift code reads back.
    metaDataMap = java.util.Collections.unmodifiableMap(tmpMap);
    // Registers this class's metadata in Thrift's global registry, so library code can look it up
    // by class without holding an instance.
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(MapNestMap.class, metaDataMap);
  }

  /**
   * Leaves all six fields null, so every isSet check is false and validate fails until rmm and
   * rmmm are assigned.
   */
  public MapNestMap() {
  }

  /**
   * Sets the two required and two default-requirement fields from the arguments; omm and ommm stay
   * null. The plain assignments keep the caller's map references, so later changes to those maps
   * show through this struct.
   */
  public MapNestMap(
    java.util.Map<java.util.Map<Phone,Address>,java.util.Map<Address,Phone>> rmm,
    java.util.Map<java.util.Map<java.util.Map<Phone,Address>,Address>,java.util.Map<Address,Phone>> rmmm,
    java.util.Map<java.util.Map<Phone,Address>,java.util.Map<Address,Phone>> mm,
    java.util.Map<java.util.Map<java.util.Map<Phone,Address>,Address>,java.util.Map<Address,Phone>> mmm)
  {
    // Runs the no-argument constructor first; it has no body, so all fields still start null
    // before the four assignments.
    this();
    this.rmm = rmm;
    this.rmmm = rmmm;
    this.mm = mm;
    this.mmm = mmm;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public MapNestMap(MapNestMap other) {
    // Copy constructor: for each field present in other, rebuilds every map level as a new HashMap
    // and copies every Phone and Address through its own copy constructor; absent fields stay null
    // here as well.
    if (other.isSetRmm()) {
      // Sizing the new outer map by the source size avoids regrowth for small inputs; the nested
      // maps below are sized the same way.
      java.util.Map<java.util.Map<Phone,Address>,java.util.Map<Address,Phone>> __this__rmm = new java.util.HashMap<java.util.Map<Phone,Address>,java.util.Map<Address,Phone>>(other.rmm.size());
      for (java.util.Map.Entry<java.util.Map<Phone,Address>, java.util.Map<Address,Phone>> other_element : other.rmm.entrySet()) {

        java.util.Map<Phone,Address> other_element_key = other_element.getKey();
        java.util.Map<Address,Phone> other_element_value = other_element.getValue();

        // The key map is rebuilt too, not shared, so the copy's outer keys are distinct objects
        // that still compare equal to the originals.
        java.util.Map<Phone,Address> __this__rmm_copy_key = new java.util.HashMap<Phone,Address>(other_element_key.size());
        for (java.util.Map.Entry<Phone, Address> other_element_key_element : other_element_key.entrySet()) {

          Phone other_element_key_element_key = other_element_key_element.getKey();
          Address other_element_key_element_value = other_element_key_element.getValue();

          // Each struct is cloned through its copy constructor, so changing a Phone inside other
          // after the copy leaves this instance unchanged.
          Phone __this__rmm_copy_key_copy_key = new Phone(other_element_key_element_key);

          Address __this__rmm_copy_key_copy_value = new Address(other_element_key_element_value);

          __this__rmm_copy_key.put(__this__rmm_copy_key_copy_key, __this__rmm_copy_key_copy_value);
        }

        java.util.Map<Address,Phone> __this__rmm_copy_value = new java.util.HashMap<Address,Phone>(other_element_value.size());
        for (java.util.Map.Entry<Address, Phone> other_element_value_element : other_element_value.entrySet()) {

          Address other_element_value_element_key = other_element_value_element.getKey();
          Phone other_element_value_element_value = other_element_value_element.getValue();

          Address __this__rmm_copy_value_copy_key = new Address(other_element_value_element_key);

          Phone __this__rmm_copy_value_copy_value = new Phone(other_element_value_element_value);

          __this__rmm_copy_value.put(__this__rmm_copy_value_copy_key, __this__rmm_copy_value_copy_value);
        }

        // The copied key map is finished before it is inserted; HashMap hashes a key map by its
        // contents at insertion time, and a key changed afterwards would no longer be found by
        // lookup.
        __this__rmm.put(__this__rmm_copy_key, __this__rmm_copy_value);
      }
      this.rmm = __this__rmm;
    }
    // rmmm needs one more copy level: each key map has its own Phone-to-Address map keys, each
    // rebuilt in the innermost loop before use.
    if (other.isSetRmmm()) {
      java.util.Map<java.util.Map<java.util.Map<Phone,Address>,Address>,java.util.Map<Address,Phone>> __this__rmmm = new java.util.HashMap<java.util.Map<java.util.Map<Phone,Address>,Address>,java.util.Map<Address,Phone>>(other.rmmm.size());
      for (java.util.Map.Entry<java.util.Map<java.util.Map<Phone,Address>,Address>, java.util.Map<Address,Phone>> other_element : other.rmmm.entrySet()) {

        java.util.Map<java.util.Map<Phone,Address>,Address> other_element_key = other_element.getKey();
        java.util.Map<Address,Phone> other_element_value = other_element.getValue();

        java.util.Map<java.util.Map<Phone,Address>,Address> __this__rmmm_copy_key = new java.util.HashMap<java.util.Map<Phone,Address>,Address>(other_element_key.size());
        for (java.util.Map.Entry<java.util.Map<Phone,Address>, Address> other_element_key_element : other_element_key.entrySet()) {

          java.util.Map<Phone,Address> other_element_key_element_key = other_element_key_element.getKey();
          Address other_element_key_element_value = other_element_key_element.getValue();

          // Innermost Phone-to-Address map, built fully before it becomes a key of the middle map
          // for the same hashing reason as the outer keys.
          java.util.Map<Phone,Address> __this__rmmm_copy_key_copy_key = new java.util.HashMap<Phone,Address>(other_element_key_element_key.size());
          for (java.util.Map.Entry<Phone, Address> other_element_key_element_key_element : other_element_key_element_key.entrySet()) {

            Phone other_element_key_element_key_element_key = other_element_key_element_key_element.getKey();
            Address other_element_key_element_key_element_value = other_element_key_element_key_element.getValue();

            Phone __this__rmmm_copy_key_copy_key_copy_key = new Phone(other_element_key_element_key_element_key);

            Address __this__rmmm_copy_key_copy_key_copy_value = new Address(other_element_key_element_key_element_value);

            __this__rmmm_copy_key_copy_key.put(__this__rmmm_copy_key_copy_key_copy_key, __this__rmmm_copy_key_copy_key_copy_value);
          }

          // The middle map's Address value is copied after its map key is complete, then both are
          // stored together.
          Address __this__rmmm_copy_key_copy_value = new Address(other_element_key_element_value);

          __this__rmmm_copy_key.put(__this__rmmm_copy_key_copy_key, __this__rmmm_copy_key_copy_value);
        }

        java.util.Map<Address,Phone> __this__rmmm_copy_value = new java.util.HashMap<Address,Phone>(other_element_value.size());
        for (java.util.Map.Entry<Address, Phone> other_element_value_element : other_element_value.entrySet()) {

          Address other_element_value_element_key = other_element_value_element.getKey();
          Phone other_element_value_element_value = other_element_value_element.getValue();

          Address __this__rmmm_copy_value_copy_key = new Address(other_element_value_element_key);

          Phone __this__rmmm_copy_value_copy_value = new Phone(other_element_value_element_value);

          __this__rmmm_copy_value.put(__this__rmmm_copy_value_copy_key, __this__rmmm_copy_value_copy_value);
        }

        // The value side, an Address-to-Phone map, was copied in the loop just above,
        // independently of the key side.
        __this__rmmm.put(__this__rmmm_copy_key, __this__rmmm_copy_value);
      }
      this.rmmm = __this__rmmm;
    }
    // omm is copied only when set, with the same two-level procedure as rmm, so an unset optional
    // field stays null in the copy.
    if (other.isSetOmm()) {
      java.util.Map<java.util.Map<Phone,Address>,java.util.Map<Address,Phone>> __this__omm = new java.util.HashMap<java.util.Map<Phone,Address>,java.util.Map<Address,Phone>>(other.omm.size());
      for (java.util.Map.Entry<java.util.Map<Phone,Address>, java.util.Map<Address,Phone>> other_element : other.omm.entrySet()) {

        java.util.Map<Phone,Address> other_element_key = other_element.getKey();
        java.util.Map<Address,Phone> other_element_value = other_element.getValue();

        java.util.Map<Phone,Address> __this__omm_copy_key = new java.util.HashMap<Phone,Address>(other_element_key.size());
        for (java.util.Map.Entry<Phone, Address> other_element_key_element : other_element_key.entrySet()) {

          Phone other_element_key_element_key = other_element_key_element.getKey();
          Address other_element_key_element_value = other_element_key_element.getValue();

          Phone __this__omm_copy_key_copy_key = new Phone(other_element_key_element_key);

          Address __this__omm_copy_key_copy_value = new Address(other_element_key_element_value);

          __this__omm_copy_key.put(__this__omm_copy_key_copy_key, __this__omm_copy_key_copy_value);
        }

        java.util.Map<Address,Phone> __this__omm_copy_value = new java.util.HashMap<Address,Phone>(other_element_value.size());
        for (java.util.Map.Entry<Address, Phone> other_element_value_element : other_element_value.entrySet()) {

          Address other_element_value_element_key = other_element_value_element.getKey();
          Phone other_element_value_element_value = other_element_value_element.getValue();

          Address __this__omm_copy_value_copy_key = new Address(other_element_value_element_key);

          Phone __this__omm_copy_value_copy_value = new Phone(other_element_value_element_value);

          __this__omm_copy_value.put(__this__omm_copy_value_copy_key, __this__omm_copy_value_copy_value);
        }

        __this__omm.put(__this__omm_copy_key, __this__omm_copy_value);
      }
      this.omm = __this__omm;
    }
    // ommm uses the same three-level procedure as rmmm.
    if (other.isSetOmmm()) {
      java.util.Map<java.util.Map<java.util.Map<Phone,Address>,Address>,java.util.Map<Address,Phone>> __this__ommm = new java.util.HashMap<java.util.Map<java.util.Map<Phone,Address>,Address>,java.util.Map<Address,Phone>>(other.ommm.size());
      for (java.util.Map.Entry<java.util.Map<java.util.Map<Phone,Address>,Address>, java.util.Map<Address,Phone>> other_element : other.ommm.entrySet()) {

        java.util.Map<java.util.Map<Phone,Address>,Address> other_element_key = other_element.getKey();
        java.util.Map<Address,Phone> other_element_value = other_element.getValue();

        java.util.Map<java.util.Map<Phone,Address>,Address> __this__ommm_copy_key = new java.util.HashMap<java.util.Map<Phone,Address>,Address>(other_element_key.size());
        for (java.util.Map.Entry<java.util.Map<Phone,Address>, Address> other_element_key_element : other_element_key.entrySet()) {

          java.util.Map<Phone,Address> other_element_key_element_key = other_element_key_element.getKey();
          Address other_element_key_element_value = other_element_key_element.getValue();

          java.util.Map<Phone,Address> __this__ommm_copy_key_copy_key = new java.util.HashMap<Phone,Address>(other_element_key_element_key.size());
          for (java.util.Map.Entry<Phone, Address> other_element_key_element_key_element : other_element_key_element_key.entrySet()) {

            Phone other_element_key_element_key_element_key = other_element_key_element_key_element.getKey();
            Address other_element_key_element_key_element_value = other_element_key_element_key_element.getValue();

            Phone __this__ommm_copy_key_copy_key_copy_key = new Phone(other_element_key_element_key_element_key);

            Address __this__ommm_copy_key_copy_key_copy_value = new Address(other_element_key_element_key_element_value);

            __this__ommm_copy_key_copy_key.put(__this__ommm_copy_key_copy_key_copy_key, __this__ommm_copy_key_copy_key_copy_value);
          }

          Address __this__ommm_copy_key_copy_value = new Address(other_element_key_element_value);

          __this__ommm_copy_key.put(__this__ommm_copy_key_copy_key, __this__ommm_copy_key_copy_value);
        }

        java.util.Map<Address,Phone> __this__ommm_copy_value = new java.util.HashMap<Address,Phone>(other_element_value.size());
        for (java.util.Map.Entry<Address, Phone> other_element_value_element : other_element_value.entrySet()) {

          Address other_element_value_element_key = other_element_value_element.getKey();
          Phone other_element_value_element_value = other_element_value_element.getValue();

          Address __this__ommm_copy_value_copy_key = new Address(other_element_value_element_key);

          Phone __this__ommm_copy_value_copy_value = new Phone(other_element_value_element_value);

          __this__ommm_copy_value.put(__this__ommm_copy_value_copy_key, __this__ommm_copy_value_copy_value);
        }

        __this__ommm.put(__this__ommm_copy_key, __this__ommm_copy_value);
      }
      this.ommm = __this__ommm;
    }
    // mm and mmm below follow the rmm and rmmm procedures; their default requirement makes no
    // difference to copying.
    if (other.isSetMm()) {
      java.util.Map<java.util.Map<Phone,Address>,java.util.Map<Address,Phone>> __this__mm = new java.util.HashMap<java.util.Map<Phone,Address>,java.util.Map<Address,Phone>>(other.mm.size());
      for (java.util.Map.Entry<java.util.Map<Phone,Address>, java.util.Map<Address,Phone>> other_element : other.mm.entrySet()) {

        java.util.Map<Phone,Address> other_element_key = other_element.getKey();
        java.util.Map<Address,Phone> other_element_value = other_element.getValue();

        java.util.Map<Phone,Address> __this__mm_copy_key = new java.util.HashMap<Phone,Address>(other_element_key.size());
        for (java.util.Map.Entry<Phone, Address> other_element_key_element : other_element_key.entrySet()) {

          Phone other_element_key_element_key = other_element_key_element.getKey();
          Address other_element_key_element_value = other_element_key_element.getValue();

          Phone __this__mm_copy_key_copy_key = new Phone(other_element_key_element_key);

          Address __this__mm_copy_key_copy_value = new Address(other_element_key_element_value);

          __this__mm_copy_key.put(__this__mm_copy_key_copy_key, __this__mm_copy_key_copy_value);
        }

        java.util.Map<Address,Phone> __this__mm_copy_value = new java.util.HashMap<Address,Phone>(other_element_value.size());
        for (java.util.Map.Entry<Address, Phone> other_element_value_element : other_element_value.entrySet()) {

          Address other_element_value_element_key = other_element_value_element.getKey();
          Phone other_element_value_element_value = other_element_value_element.getValue();

          Address __this__mm_copy_value_copy_key = new Address(other_element_value_element_key);

          Phone __this__mm_copy_value_copy_value = new Phone(other_element_value_element_value);

          __this__mm_copy_value.put(__this__mm_copy_value_copy_key, __this__mm_copy_value_copy_value);
        }

        __this__mm.put(__this__mm_copy_key, __this__mm_copy_value);
      }
      this.mm = __this__mm;
    }
    if (other.isSetMmm()) {
      java.util.Map<java.util.Map<java.util.Map<Phone,Address>,Address>,java.util.Map<Address,Phone>> __this__mmm = new java.util.HashMap<java.util.Map<java.util.Map<Phone,Address>,Address>,java.util.Map<Address,Phone>>(other.mmm.size());
      for (java.util.Map.Entry<java.util.Map<java.util.Map<Phone,Address>,Address>, java.util.Map<Address,Phone>> other_element : other.mmm.entrySet()) {

        java.util.Map<java.util.Map<Phone,Address>,Address> other_element_key = other_element.getKey();
        java.util.Map<Address,Phone> other_element_value = other_element.getValue();

        java.util.Map<java.util.Map<Phone,Address>,Address> __this__mmm_copy_key = new java.util.HashMap<java.util.Map<Phone,Address>,Address>(other_element_key.size());
        for (java.util.Map.Entry<java.util.Map<Phone,Address>, Address> other_element_key_element : other_element_key.entrySet()) {

          java.util.Map<Phone,Address> other_element_key_element_key = other_element_key_element.getKey();
          Address other_element_key_element_value = other_element_key_element.getValue();

          java.util.Map<Phone,Address> __this__mmm_copy_key_copy_key = new java.util.HashMap<Phone,Address>(other_element_key_element_key.size());
          for (java.util.Map.Entry<Phone, Address> other_element_key_element_key_element : other_element_key_element_key.entrySet()) {

            Phone other_element_key_element_key_element_key = other_element_key_element_key_element.getKey();
            Address other_element_key_element_key_element_value = other_element_key_element_key_element.getValue();

            Phone __this__mmm_copy_key_copy_key_copy_key = new Phone(other_element_key_element_key_element_key);

            Address __this__mmm_copy_key_copy_key_copy_value = new Address(other_element_key_element_key_element_value);

            __this__mmm_copy_key_copy_key.put(__this__mmm_copy_key_copy_key_copy_key, __this__mmm_copy_key_copy_key_copy_value);
          }

          Address __this__mmm_copy_key_copy_value = new Address(other_element_key_element_value);

          __this__mmm_copy_key.put(__this__mmm_copy_key_copy_key, __this__mmm_copy_key_copy_value);
        }

        java.util.Map<Address,Phone> __this__mmm_copy_value = new java.util.HashMap<Address,Phone>(other_element_value.size());
        for (java.util.Map.Entry<Address, Phone> other_element_value_element : other_element_value.entrySet()) {

          Address other_element_value_element_key = other_element_value_element.getKey();
          Phone other_element_value_element_value = other_element_value_element.getValue();

          Address __this__mmm_copy_value_copy_key = new Address(other_element_value_element_key);

          Phone __this__mmm_copy_value_copy_value = new Phone(other_element_value_element_value);

          __this__mmm_copy_value.put(__this__mmm_copy_value_copy_key, __this__mmm_copy_value_copy_value);
        }

        __this__mmm.put(__this__mmm_copy_key, __this__mmm_copy_value);
      }
      this.mmm = __this__mmm;
    }
  }

  /**
   * Returns a fully independent instance through the copy constructor above.
   */
  public MapNestMap deepCopy() {
    return new MapNestMap(this);
  }

  /**
   * Nulls all six fields, which also unsets rmm and rmmm, so a later standard write fails
   * validation until they are set again.
   */
  @Override
  public void clear() {
    this.rmm = null;
    this.rmmm = null;
    this.omm = null;
    this.ommm = null;
    this.mm = null;
    this.mmm = null;
  }

  /**
   * Reports 0 both for an unset field and for an empty map, so a result of 0 does not tell the two
   * apart; isSetRmm does.
   */
  public int getRmmSize() {
    return (this.rmm == null) ? 0 : this.rmm.size();
  }

  /**
   * Creates the outer map on first use, which also makes the field count as set; the key and value
   * maps are stored by reference, not copied.
   */
  public void putToRmm(java.util.Map<Phone,Address> key, java.util.Map<Address,Phone> val) {
    if (this.rmm == null) {
      this.rmm = new java.util.HashMap<java.util.Map<Phone,Address>,java.util.Map<Address,Phone>>();
    }
    this.rmm.put(key, val);
  }

  @org.apache.thrift.annotation.Nullable
  public java.util.Map<java.util.Map<Phone,Address>,java.util.Map<Address,Phone>> getRmm() {
    return this.rmm;
  }

  /**
   * Stores the given reference as is, returning this for chaining; passing null is the same as
   * unsetRmm.
   */
  public MapNestMap setRmm(@org.apache.thrift.annotation.Nullable java.util.Map<java.util.Map<Phone,Address>,java.util.Map<Address,Phone>> rmm) {
    this.rmm = rmm;
    return this;
  }

  /**
   * Presence follows the reference, so clearing it is the whole of unsetting.
   */
  public void unsetRmm() {
    this.rmm = null;
  }

  /** Returns true if field rmm is set (has been assigned a value) and false otherwise */
  public boolean isSetRmm() {
    // The only presence test for this field; equals, hashCode, compareTo and both schemes use it
    // or the equivalent null check.
    return this.rmm != null;
  }

  /**
   * Only false has an effect, clearing the field; true does nothing, because presence comes from
   * assigning a non-null map, which the readers do just before calling this.
   */
  public void setRmmIsSet(boolean value) {
    if (!value) {
      this.rmm = null;
    }
  }

  /**
   * rmmm through mmm repeat the rmm accessor pattern: size, lazy put, getter, chaining setter,
   * unset, null-based isSet and a setIsSet that acts only on false.
   */
  public int getRmmmSize() {
    return (this.rmmm == null) ? 0 : this.rmmm.size();
  }

  /**
   * Lazily creates the outer map; callers must not change the key map afterwards, since HashMap
   * placed it by its hash at insertion.
   */
  public void putToRmmm(java.util.Map<java.util.Map<Phone,Address>,Address> key, java.util.Map<Address,Phone> val) {
    if (this.rmmm == null) {
      this.rmmm = new java.util.HashMap<java.util.Map<java.util.Map<Phone,Address>,Address>,java.util.Map<Address,Phone>>();
    }
    this.rmmm.put(key, val);
  }

  @org.apache.thrift.annotation.Nullable
  public java.util.Map<java.util.Map<java.util.Map<Phone,Address>,Address>,java.util.Map<Address,Phone>> getRmmm() {
    return this.rmmm;
  }

  public MapNestMap setRmmm(@org.apache.thrift.annotation.Nullable java.util.Map<java.util.Map<java.util.Map<Phone,Address>,Address>,java.util.Map<Address,Phone>> rmmm) {
    this.rmmm = rmmm;
    return this;
  }

  public void unsetRmmm() {
    this.rmmm = null;
  }

  /** Returns true if field rmmm is set (has been assigned a value) and false otherwise */
  public boolean isSetRmmm() {
    return this.rmmm != null;
  }

  public void setRmmmIsSet(boolean value) {
    if (!value) {
      this.rmmm = null;
    }
  }

  public int getOmmSize() {
    return (this.omm == null) ? 0 : this.omm.size();
  }

  /**
   * For this optional field, the first putToOmm also makes it appear in toString and in both wire
   * formats.
   */
  public void putToOmm(java.util.Map<Phone,Address> key, java.util.Map<Address,Phone> val) {
    if (this.omm == null) {
      this.omm = new java.util.HashMap<java.util.Map<Phone,Address>,java.util.Map<Address,Phone>>();
    }
    this.omm.put(key, val);
  }

  @org.apache.thrift.annotation.Nullable
  public java.util.Map<java.util.Map<Phone,Address>,java.util.Map<Address,Phone>> getOmm() {
    return this.omm;
  }

  public MapNestMap setOmm(@org.apache.thrift.annotation.Nullable java.util.Map<java.util.Map<Phone,Address>,java.util.Map<Address,Phone>> omm) {
    this.omm = omm;
    return this;
  }

  public void unsetOmm() {
    this.omm = null;
  }

  /** Returns true if field omm is set (has been assigned a value) and false otherwise */
  public boolean isSetOmm() {
    return this.omm != null;
  }

  /**
   * Passing false removes omm from the next write in either scheme.
   */
  public void setOmmIsSet(boolean value) {
    if (!value) {
      this.omm = null;
    }
  }

  public int getOmmmSize() {
    return (this.ommm == null) ? 0 : this.ommm.size();
  }

  public void putToOmmm(java.util.Map<java.util.Map<Phone,Address>,Address> key, java.util.Map<Address,Phone> val) {
    if (this.ommm == null) {
      this.ommm = new java.util.HashMap<java.util.Map<java.util.Map<Phone,Address>,Address>,java.util.Map<Address,Phone>>();
    }
    this.ommm.put(key, val);
  }

  @org.apache.thrift.annotation.Nullable
  public java.util.Map<java.util.Map<java.util.Map<Phone,Address>,Address>,java.util.Map<Address,Phone>> getOmmm() {
    return this.ommm;
  }

  public MapNestMap setOmmm(@org.apache.thrift.annotation.Nullable java.util.Map<java.util.Map<java.util.Map<Phone,Address>,Address>,java.util.Map<Address,Phone>> ommm) {
    this.ommm = ommm;
    return this;
  }

  public void unsetOmmm() {
    this.ommm = null;
  }

  /** Returns true if field ommm is set (has been assigned a value) and false otherwise */
  public boolean isSetOmmm() {
    return this.ommm != null;
  }

  public void setOmmmIsSet(boolean value) {
    if (!value) {
      this.ommm = null;
    }
  }

  public int getMmSize() {
    return (this.mm == null) ? 0 : this.mm.size();
  }

  public void putToMm(java.util.Map<Phone,Address> key, java.util.Map<Address,Phone> val) {
    if (this.mm == null) {
      this.mm = new java.util.HashMap<java.util.Map<Phone,Address>,java.util.Map<Address,Phone>>();
    }
    this.mm.put(key, val);
  }

  @org.apache.thrift.annotation.Nullable
  public java.util.Map<java.util.Map<Phone,Address>,java.util.Map<Address,Phone>> getMm() {
    return this.mm;
  }

  public MapNestMap setMm(@org.apache.thrift.annotation.Nullable java.util.Map<java.util.Map<Phone,Address>,java.util.Map<Address,Phone>> mm) {
    this.mm = mm;
    return this;
  }

  public void unsetMm() {
    this.mm = null;
  }

  /** Returns true if field mm is set (has been assigned a value) and false otherwise */
  public boolean isSetMm() {
    return this.mm != null;
  }

  public void setMmIsSet(boolean value) {
    if (!value) {
      this.mm = null;
    }
  }

  public int getMmmSize() {
    return (this.mmm == null) ? 0 : this.mmm.size();
  }

  public void putToMmm(java.util.Map<java.util.Map<Phone,Address>,Address> key, java.util.Map<Address,Phone> val) {
    if (this.mmm == null) {
      this.mmm = new java.util.HashMap<java.util.Map<java.util.Map<Phone,Address>,Address>,java.util.Map<Address,Phone>>();
    }
    this.mmm.put(key, val);
  }

  @org.apache.thrift.annotation.Nullable
  public java.util.Map<java.util.Map<java.util.Map<Phone,Address>,Address>,java.util.Map<Address,Phone>> getMmm() {
    return this.mmm;
  }

  public MapNestMap setMmm(@org.apache.thrift.annotation.Nullable java.util.Map<java.util.Map<java.util.Map<Phone,Address>,Address>,java.util.Map<Address,Phone>> mmm) {
    this.mmm = mmm;
    return this;
  }

  public void unsetMmm() {
    this.mmm = null;
  }

  /** Returns true if field mmm is set (has been assigned a value) and false otherwise */
  public boolean isSetMmm() {
    return this.mmm != null;
  }

  public void setMmmIsSet(boolean value) {
    if (!value) {
      this.mmm = null;
    }
  }

  /**
   * Generic setter driven by a _Fields constant: a null value unsets the field, anything else goes
   * to the typed setter.
   */
  public void setFieldValue(_Fields field, @org.apache.thrift.annotation.Nullable java.lang.Object value) {
    switch (field) {
    case RMM:
      if (value == null) {
        unsetRmm();
      } else {
        // The cast checks only that the value is a Map at runtime; element types are not checked,
        // so wrong element types surface later, for instance as a ClassCastException during write.
        setRmm((java.util.Map<java.util.Map<Phone,Address>,java.util.Map<Address,Phone>>)value);
      }
      break;

    case RMMM:
      if (value == null) {
        unsetRmmm();
      } else {
        setRmmm((java.util.Map<java.util.Map<java.util.Map<Phone,Address>,Address>,java.util.Map<Address,Phone>>)value);
      }
      break;

    case OMM:
      if (value == null) {
        unsetOmm();
      } else {
        setOmm((java.util.Map<java.util.Map<Phone,Address>,java.util.Map<Address,Phone>>)value);
      }
      break;

    case OMMM:
      if (value == null) {
        unsetOmmm();
      } else {
        setOmmm((java.util.Map<java.util.Map<java.util.Map<Phone,Address>,Address>,java.util.Map<Address,Phone>>)value);
      }
      break;

    case MM:
      if (value == null) {
        unsetMm();
      } else {
        setMm((java.util.Map<java.util.Map<Phone,Address>,java.util.Map<Address,Phone>>)value);
      }
      break;

    case MMM:
      if (value == null) {
        unsetMmm();
      } else {
        setMmm((java.util.Map<java.util.Map<java.util.Map<Phone,Address>,Address>,java.util.Map<Address,Phone>>)value);
      }
      break;

    }
  }

  /**
   * Generic getter returning the raw field, null when unset; a null field argument makes the enum
   * switch throw NullPointerException.
   */
  @org.apache.thrift.annotation.Nullable
  public java.lang.Object getFieldValue(_Fields field) {
    switch (field) {
    case RMM:
      return getRmm();

    case RMMM:
      return getRmmm();

    case OMM:
      return getOmm();

    case OMMM:
      return getOmmm();

    case MM:
      return getMm();

    case MMM:
      return getMmm();

    }
    // Reached only if the switch matched no case, which none of the six current constants allows.
    throw new java.lang.IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Unlike getFieldValue, a null field is rejected up front with IllegalArgumentException before
    // the switch.
    if (field == null) {
      throw new java.lang.IllegalArgumentException();
    }

    switch (field) {
    case RMM:
      return isSetRmm();
    case RMMM:
      return isSetRmmm();
    case OMM:
      return isSetOmm();
    case OMMM:
      return isSetOmmm();
    case MM:
      return isSetMm();
    case MMM:
      return isSetMmm();
    }
    throw new java.lang.IllegalStateException();
  }

  /**
   * Accepts any object; non-MapNestMap values and null give false, and matching types go to the
   * typed overload.
   */
  @Override
  public boolean equals(java.lang.Object that) {
    if (that == null)
      return false;
    if (that instanceof MapNestMap)
      return this.equals((MapNestMap)that);
    return false;
  }

  /**
   * Field-by-field comparison: a field present on one side only makes the structs unequal; when
   * both have it, the maps are compared with Map.equals, which descends through the nested maps to
   * the Phone and Address equals methods.
   */
  public boolean equals(MapNestMap that) {
    if (that == null)
      return false;
    if (this == that)
      return true;

    // The leading true is a constant and does not change the result; presence is just the null
    // check.
    boolean this_present_rmm = true && this.isSetRmm();
    boolean that_present_rmm = true && that.isSetRmm();
    // Both absent counts as equal and moves on; exactly one present returns false before any map
    // comparison.
    if (this_present_rmm || that_present_rmm) {
      if (!(this_present_rmm && that_present_rmm))
        return false;
      if (!this.rmm.equals(that.rmm))
        return false;
    }

    boolean this_present_rmmm = true && this.isSetRmmm();
    boolean that_present_rmmm = true && that.isSetRmmm();
    if (this_present_rmmm || that_present_rmmm) {
      if (!(this_present_rmmm && that_present_rmmm))
        return false;
      if (!this.rmmm.equals(that.rmmm))
        return false;
    }

    boolean this_present_omm = true && this.isSetOmm();
    boolean that_present_omm = true && that.isSetOmm();
    if (this_present_omm || that_present_omm) {
      if (!(this_present_omm && that_present_omm))
        return false;
      if (!this.omm.equals(that.omm))
        return false;
    }

    boolean this_present_ommm = true && this.isSetOmmm();
    boolean that_present_ommm = true && that.isSetOmmm();
    if (this_present_ommm || that_present_ommm) {
      if (!(this_present_ommm && that_present_ommm))
        return false;
      if (!this.ommm.equals(that.ommm))
        return false;
    }

    boolean this_present_mm = true && this.isSetMm();
    boolean that_present_mm = true && that.isSetMm();
    if (this_present_mm || that_present_mm) {
      if (!(this_present_mm && that_present_mm))
        return false;
      if (!this.mm.equals(that.mm))
        return false;
    }

    boolean this_present_mmm = true && this.isSetMmm();
    boolean that_present_mmm = true && that.isSetMmm();
    if (this_present_mmm || that_present_mmm) {
      if (!(this_present_mmm && that_present_mmm))
        return false;
      if (!this.mmm.equals(that.mmm))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Combines presence and contents of each field in id order, so two structs that are equal
    // under equals, having the same fields present with equal maps, hash the same.
    int hashCode = 1;

    // Each field first adds a presence marker, 131071 when set or 524287 when not; with rmm unset
    // the running value becomes 1*8191+524287 = 532478. Later steps overflow and wrap in int
    // arithmetic.
    hashCode = hashCode * 8191 + ((isSetRmm()) ? 131071 : 524287);
    // Contents are folded in only when set, using the map's own content-based hashCode.
    if (isSetRmm())
      hashCode = hashCode * 8191 + rmm.hashCode();

    hashCode = hashCode * 8191 + ((isSetRmmm()) ? 131071 : 524287);
    if (isSetRmmm())
      hashCode = hashCode * 8191 + rmmm.hashCode();

    hashCode = hashCode * 8191 + ((isSetOmm()) ? 131071 : 524287);
    if (isSetOmm())
      hashCode = hashCode * 8191 + omm.hashCode();

    hashCode = hashCode * 8191 + ((isSetOmmm()) ? 131071 : 524287);
    if (isSetOmmm())
      hashCode = hashCode * 8191 + ommm.hashCode();

    hashCode = hashCode * 8191 + ((isSetMm()) ? 131071 : 524287);
    if (isSetMm())
      hashCode = hashCode * 8191 + mm.hashCode();

    hashCode = hashCode * 8191 + ((isSetMmm()) ? 131071 : 524287);
    if (isSetMmm())
      hashCode = hashCode * 8191 + mmm.hashCode();

    return hashCode;
  }

  /**
   * Orders by the class name first when classes differ, then field by field in id order; the first
   * difference decides.
   */
  @Override
  public int compareTo(MapNestMap other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Boolean ordering puts false before true, so an instance lacking rmm sorts before one that
    // has it.
    lastComparison = java.lang.Boolean.valueOf(isSetRmm()).compareTo(other.isSetRmm());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRmm()) {
      // Values are compared only when both sides have the field, since the presence comparison
      // above has already returned otherwise; map ordering comes from TBaseHelper.compareTo.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.rmm, other.rmm);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetRmmm()).compareTo(other.isSetRmmm());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRmmm()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.rmmm, other.rmmm);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetOmm()).compareTo(other.isSetOmm());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOmm()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.omm, other.omm);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetOmmm()).compareTo(other.isSetOmmm());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOmmm()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.ommm, other.ommm);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetMm()).compareTo(other.isSetMm());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMm()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.mm, other.mm);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetMmm()).compareTo(other.isSetMmm());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMmm()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.mmm, other.mmm);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Zero only when every field has the same presence and compares equal.
    return 0;
  }

  /**
   * Delegates to the enum lookup, so unknown ids give null.
   */
  @org.apache.thrift.annotation.Nullable
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * Decodes into this instance with the scheme matching the protocol; the fields it decodes
   * replace any earlier values.
   */
  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    scheme(iprot).read(iprot, this);
  }

  /**
   * Encodes with the scheme matching the protocol; only the standard scheme calls validate first.
   */
  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    scheme(oprot).write(oprot, this);
  }

  /**
   * Builds "MapNestMap(rmm:..., rmmm:..., ...)" from the maps' own toString output.
   */
  @Override
  public java.lang.String toString() {
    java.lang.StringBuilder sb = new java.lang.StringBuilder("MapNestMap(");
    boolean first = true;

    // rmm, rmmm, mm and mmm are always printed, with "null" when unset, so validate's error
    // message shows which required field is missing.
    sb.append("rmm:");
    if (this.rmm == null) {
      sb.append("null");
    } else {
      sb.append(this.rmm);
    }
    // first is set false after the first field, so every later field is preceded by ", ".
    first = false;
    if (!first) sb.append(", ");
    sb.append("rmmm:");
    if (this.rmmm == null) {
      sb.append("null");
    } else {
      sb.append(this.rmmm);
    }
    first = false;
    // Optional fields are printed only when set; an unset omm leaves no "omm:" entry at all,
    // unlike the default-requirement mm.
    if (isSetOmm()) {
      if (!first) sb.append(", ");
      sb.append("omm:");
      if (this.omm == null) {
        sb.append("null");
      } else {
        sb.append(this.omm);
      }
      first = false;
    }
    if (isSetOmmm()) {
      if (!first) sb.append(", ");
      sb.append("ommm:");
      if (this.ommm == null) {
        sb.append("null");
      } else {
        sb.append(this.ommm);
      }
      first = false;
    }
    if (!first) sb.append(", ");
    sb.append("mm:");
    if (this.mm == null) {
      sb.append("null");
    } else {
      sb.append(this.mm);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("mmm:");
    if (this.mmm == null) {
      sb.append("null");
    } else {
      sb.append(this.mmm);
    }
    first = false;
    sb.append(")");
    return sb.toString();
  }

  /**
   * Checks only the two REQUIRED fields, rmm before rmmm; optional and default fields may be null.
   * The standard read calls this after decoding and the standard write before encoding.
   */
  public void validate() throws org.apache.thrift.TException {
    // check for required fields
    if (rmm == null) {
      // The message embeds toString, so the whole struct, including every nested map, is rendered
      // into the exception text.
      throw new org.apache.thrift.protocol.TProtocolException("Required field 'rmm' was not present! Struct: " + toString());
    }
    if (rmmm == null) {
      throw new org.apache.thrift.protocol.TProtocolException("Required field 'rmmm' was not present! Struct: " + toString());
    }
  }

  /**
   * Java serialization hook: writes the struct as Thrift compact bytes into the object stream,
   * which uses the standard scheme and so validates first.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      // Thrift failures, including a validation failure, are rethrown as IOException, the only
      // checked type this hook may throw.
      throw new java.io.IOException(te);
    }
  }

  /**
   * Restores the fields by reading the compact bytes written by writeObject; a missing required
   * field makes the standard read's validate throw, wrapped as IOException.
   */
  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, java.lang.ClassNotFoundException {
    try {
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Supplies a new standard scheme per call; the scheme keeps no state between calls.
   */
  private static class MapNestMapStandardSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
    public MapNestMapStandardScheme getScheme() {
      return new MapNestMapStandardScheme();
    }
  }

  /**
   * Field-tagged encoding: each present field goes out with its id and type, so readers can skip
   * ids they do not know and fields may arrive in any order.
   */
  private static class MapNestMapStandardScheme extends org.apache.thrift.scheme.StandardScheme<MapNestMap> {

    /**
     * Loops over field headers until STOP, filling the matching field for each known id and type,
     * then validates; a field repeated in the stream replaces its earlier value.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot, MapNestMap struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        // Each iteration consumes one header; the STOP marker ends the struct.
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        // Dispatch is by numeric id; the name in the header is not used.
        switch (schemeField.id) {
          case 1: // RMM
            // A known id with the wrong wire type, for example field 1 sent as STRUCT, is skipped
            // rather than decoded, leaving rmm unchanged; if rmm is still null at the end,
            // validate throws.
            if (schemeField.type == org.apache.thrift.protocol.TType.MAP) {
              {
                org.apache.thrift.protocol.TMap _map22 = iprot.readMapBegin();
                // Capacity is twice the announced count, so a map of 3 entries starts with room
                // for 6; an empty map yields an empty, non-null field that counts as set.
                struct.rmm = new java.util.HashMap<java.util.Map<Phone,Address>,java.util.Map<Address,Phone>>(2*_map22.size);
                @org.apache.thrift.annotation.Nullable java.util.Map<Phone,Address> _key23;
                @org.apache.thrift.annotation.Nullable java.util.Map<Address,Phone> _val24;
                for (int _i25 = 0; _i25 < _map22.size; ++_i25)
                {
                  {
                    // Reading order mirrors the writer: the whole key map is decoded before the
                    // value map of the same entry.
                    org.apache.thrift.protocol.TMap _map26 = iprot.readMapBegin();
                    _key23 = new java.util.HashMap<Phone,Address>(2*_map26.size);
                    @org.apache.thrift.annotation.Nullable Phone _key27;
                    @org.apache.thrift.annotation.Nullable Address _val28;
                    for (int _i29 = 0; _i29 < _map26.size; ++_i29)
                    {
                      _key27 = new Phone();
                      // Each struct decodes itself from the same protocol stream, key before
                      // value, matching the order of the write loop.
                      _key27.read(iprot);
                      _val28 = new Address();
                      _val28.read(iprot);
                      _key23.put(_key27, _val28);
                    }
                    iprot.readMapEnd();
                  }
                  {
                    org.apache.thrift.protocol.TMap _map30 = iprot.readMapBegin();
                    _val24 = new java.util.HashMap<Address,Phone>(2*_map30.size);
                    @org.apache.thrift.annotation.Nullable Address _key31;
                    @org.apache.thrift.annotation.Nullable Phone _val32;
                    for (int _i33 = 0; _i33 < _map30.size; ++_i33)
                    {
                      _key31 = new Address();
                      _key31.read(iprot);
                      _val32 = new Phone();
                      _val32.read(iprot);
                      _val24.put(_key31, _val32);
                    }
                    iprot.readMapEnd();
                  }
                  // The key map is complete before insertion, so it is hashed by its final
                  // contents.
                  struct.rmm.put(_key23, _val24);
                }
                iprot.readMapEnd();
              }
              // Has no effect, since true never changes presence; rmm is already non-null from the
              // assignment above.
              struct.setRmmIsSet(true);
            } else { 
              // Skipping consumes the whole value of the given type, keeping the stream aligned
              // for the next header.
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // RMMM
            if (schemeField.type == org.apache.thrift.protocol.TType.MAP) {
              {
                org.apache.thrift.protocol.TMap _map34 = iprot.readMapBegin();
                struct.rmmm = new java.util.HashMap<java.util.Map<java.util.Map<Phone,Address>,Address>,java.util.Map<Address,Phone>>(2*_map34.size);
                @org.apache.thrift.annotation.Nullable java.util.Map<java.util.Map<Phone,Address>,Address> _key35;
                @org.apache.thrift.annotation.Nullable java.util.Map<Address,Phone> _val36;
                for (int _i37 = 0; _i37 < _map34.size; ++_i37)
                {
                  {
                    org.apache.thrift.protocol.TMap _map38 = iprot.readMapBegin();
                    // For rmmm, each outer key is itself a map whose keys are Phone-to-Address
                    // maps, so one extra nested read precedes each Address value.
                    _key35 = new java.util.HashMap<java.util.Map<Phone,Address>,Address>(2*_map38.size);
                    @org.apache.thrift.annotation.Nullable java.util.Map<Phone,Address> _key39;
                    @org.apache.thrift.annotation.Nullable Address _val40;
                    for (int _i41 = 0; _i41 < _map38.size; ++_i41)
                    {
                      {
                        org.apache.thrift.protocol.TMap _map42 = iprot.readMapBegin();
                        _key39 = new java.util.HashMap<Phone,Address>(2*_map42.size);
                        @org.apache.thrift.annotation.Nullable Phone _key43;
                        @org.apache.thrift.annotation.Nullable Address _val44;
                        for (int _i45 = 0; _i45 < _map42.size; ++_i45)
                        {
                          _key43 = new Phone();
                          _key43.read(iprot);
                          _val44 = new Address();
                          _val44.read(iprot);
                          _key39.put(_key43, _val44);
                        }
                        iprot.readMapEnd();
                      }
                      // After the inner map key, the Address value of the middle map is read, then
                      // both are stored.
                      _val40 = new Address();
                      _val40.read(iprot);
                      _key35.put(_key39, _val40);
                    }
                    iprot.readMapEnd();
                  }
                  {
                    org.apache.thrift.protocol.TMap _map46 = iprot.readMapBegin();
                    _val36 = new java.util.HashMap<Address,Phone>(2*_map46.size);
                    @org.apache.thrift.annotation.Nullable Address _key47;
                    @org.apache.thrift.annotation.Nullable Phone _val48;
                    for (int _i49 = 0; _i49 < _map46.size; ++_i49)
                    {
                      _key47 = new Address();
                      _key47.read(iprot);
                      _val48 = new Phone();
                      _val48.read(iprot);
                      _val36.put(_key47, _val48);
                    }
                    iprot.readMapEnd();
                  }
                  struct.rmmm.put(_key35, _val36);
                }
                iprot.readMapEnd();
              }
              struct.setRmmmIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // OMM
            // Fields 3 to 6 decode the same way as fields 1 and 2; an optional or default field
            // absent from the stream simply stays null.
            if (schemeField.type == org.apache.thrift.protocol.TType.MAP) {
              {
                org.apache.thrift.protocol.TMap _map50 = iprot.readMapBegin();
                struct.omm = new java.util.HashMap<java.util.Map<Phone,Address>,java.util.Map<Address,Phone>>(2*_map50.size);
                @org.apache.thrift.annotation.Nullable java.util.Map<Phone,Address> _key51;
                @org.apache.thrift.annotation.Nullable java.util.Map<Address,Phone> _val52;
                for (int _i53 = 0; _i53 < _map50.size; ++_i53)
                {
                  {
                    org.apache.thrift.protocol.TMap _map54 = iprot.readMapBegin();
                    _key51 = new java.util.HashMap<Phone,Address>(2*_map54.size);
                    @org.apache.thrift.annotation.Nullable Phone _key55;
                    @org.apache.thrift.annotation.Nullable Address _val56;
                    for (int _i57 = 0; _i57 < _map54.size; ++_i57)
                    {
                      _key55 = new Phone();
                      _key55.read(iprot);
                      _val56 = new Address();
                      _val56.read(iprot);
                      _key51.put(_key55, _val56);
                    }
                    iprot.readMapEnd();
                  }
                  {
                    org.apache.thrift.protocol.TMap _map58 = iprot.readMapBegin();
                    _val52 = new java.util.HashMap<Address,Phone>(2*_map58.size);
                    @org.apache.thrift.annotation.Nullable Address _key59;
                    @org.apache.thrift.annotation.Nullable Phone _val60;
                    for (int _i61 = 0; _i61 < _map58.size; ++_i61)
                    {
                      _key59 = new Address();
                      _key59.read(iprot);
                      _val60 = new Phone();
                      _val60.read(iprot);
                      _val52.put(_key59, _val60);
                    }
                    iprot.readMapEnd();
                  }
                  struct.omm.put(_key51, _val52);
                }
                iprot.readMapEnd();
              }
              struct.setOmmIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // OMMM
            if (schemeField.type == org.apache.thrift.protocol.TType.MAP) {
              {
                org.apache.thrift.protocol.TMap _map62 = iprot.readMapBegin();
                struct.ommm = new java.util.HashMap<java.util.Map<java.util.Map<Phone,Address>,Address>,java.util.Map<Address,Phone>>(2*_map62.size);
                @org.apache.thrift.annotation.Nullable java.util.Map<java.util.Map<Phone,Address>,Address> _key63;
                @org.apache.thrift.annotation.Nullable java.util.Map<Address,Phone> _val64;
                for (int _i65 = 0; _i65 < _map62.size; ++_i65)
                {
                  {
                    org.apache.thrift.protocol.TMap _map66 = iprot.readMapBegin();
                    _key63 = new java.util.HashMap<java.util.Map<Phone,Address>,Address>(2*_map66.size);
                    @org.apache.thrift.annotation.Nullable java.util.Map<Phone,Address> _key67;
                    @org.apache.thrift.annotation.Nullable Address _val68;
                    for (int _i69 = 0; _i69 < _map66.size; ++_i69)
                    {
                      {
                        org.apache.thrift.protocol.TMap _map70 = iprot.readMapBegin();
                        _key67 = new java.util.HashMap<Phone,Address>(2*_map70.size);
                        @org.apache.thrift.annotation.Nullable Phone _key71;
                        @org.apache.thrift.annotation.Nullable Address _val72;
                        for (int _i73 = 0; _i73 < _map70.size; ++_i73)
                        {
                          _key71 = new Phone();
                          _key71.read(iprot);
                          _val72 = new Address();
                          _val72.read(iprot);
                          _key67.put(_key71, _val72);
                        }
                        iprot.readMapEnd();
                      }
                      _val68 = new Address();
                      _val68.read(iprot);
                      _key63.put(_key67, _val68);
                    }
                    iprot.readMapEnd();
                  }
                  {
                    org.apache.thrift.protocol.TMap _map74 = iprot.readMapBegin();
                    _val64 = new java.util.HashMap<Address,Phone>(2*_map74.size);
                    @org.apache.thrift.annotation.Nullable Address _key75;
                    @org.apache.thrift.annotation.Nullable Phone _val76;
                    for (int _i77 = 0; _i77 < _map74.size; ++_i77)
                    {
                      _key75 = new Address();
                      _key75.read(iprot);
                      _val76 = new Phone();
                      _val76.read(iprot);
                      _val64.put(_key75, _val76);
                    }
                    iprot.readMapEnd();
                  }
                  struct.ommm.put(_key63, _val64);
                }
                iprot.readMapEnd();
              }
              struct.setOmmmIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // MM
            if (schemeField.type == org.apache.thrift.protocol.TType.MAP) {
              {
                org.apache.thrift.protocol.TMap _map78 = iprot.readMapBegin();
                struct.mm = new java.util.HashMap<java.util.Map<Phone,Address>,java.util.Map<Address,Phone>>(2*_map78.size);
                @org.apache.thrift.annotation.Nullable java.util.Map<Phone,Address> _key79;
                @org.apache.thrift.annotation.Nullable java.util.Map<Address,Phone> _val80;
                for (int _i81 = 0; _i81 < _map78.size; ++_i81)
                {
                  {
                    org.apache.thrift.protocol.TMap _map82 = iprot.readMapBegin();
                    _key79 = new java.util.HashMap<Phone,Address>(2*_map82.size);
                    @org.apache.thrift.annotation.Nullable Phone _key83;
                    @org.apache.thrift.annotation.Nullable Address _val84;
                    for (int _i85 = 0; _i85 < _map82.size; ++_i85)
                    {
                      _key83 = new Phone();
                      _key83.read(iprot);
                      _val84 = new Address();
                      _val84.read(iprot);
                      _key79.put(_key83, _val84);
                    }
                    iprot.readMapEnd();
                  }
                  {
                    org.apache.thrift.protocol.TMap _map86 = iprot.readMapBegin();
                    _val80 = new java.util.HashMap<Address,Phone>(2*_map86.size);
                    @org.apache.thrift.annotation.Nullable Address _key87;
                    @org.apache.thrift.annotation.Nullable Phone _val88;
                    for (int _i89 = 0; _i89 < _map86.size; ++_i89)
                    {
                      _key87 = new Address();
                      _key87.read(iprot);
                      _val88 = new Phone();
                      _val88.read(iprot);
                      _val80.put(_key87, _val88);
                    }
                    iprot.readMapEnd();
                  }
                  struct.mm.put(_key79, _val80);
                }
                iprot.readMapEnd();
              }
              struct.setMmIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // MMM
            if (schemeField.type == org.apache.thrift.protocol.TType.MAP) {
              {
                org.apache.thrift.protocol.TMap _map90 = iprot.readMapBegin();
                struct.mmm = new java.util.HashMap<java.util.Map<java.util.Map<Phone,Address>,Address>,java.util.Map<Address,Phone>>(2*_map90.size);
                @org.apache.thrift.annotation.Nullable java.util.Map<java.util.Map<Phone,Address>,Address> _key91;
                @org.apache.thrift.annotation.Nullable java.util.Map<Address,Phone> _val92;
                for (int _i93 = 0; _i93 < _map90.size; ++_i93)
                {
                  {
                    org.apache.thrift.protocol.TMap _map94 = iprot.readMapBegin();
                    _key91 = new java.util.HashMap<java.util.Map<Phone,Address>,Address>(2*_map94.size);
                    @org.apache.thrift.annotation.Nullable java.util.Map<Phone,Address> _key95;
                    @org.apache.thrift.annotation.Nullable Address _val96;
                    for (int _i97 = 0; _i97 < _map94.size; ++_i97)
                    {
                      {
                        org.apache.thrift.protocol.TMap _map98 = iprot.readMapBegin();
                        _key95 = new java.util.HashMap<Phone,Address>(2*_map98.size);
                        @org.apache.thrift.annotation.Nullable Phone _key99;
                        @org.apache.thrift.annotation.Nullable Address _val100;
                        for (int _i101 = 0; _i101 < _map98.size; ++_i101)
                        {
                          _key99 = new Phone();
                          _key99.read(iprot);
                          _val100 = new Address();
                          _val100.read(iprot);
                          _key95.put(_key99, _val100);
                        }
                        iprot.readMapEnd();
                      }
                      _val96 = new Address();
                      _val96.read(iprot);
                      _key91.put(_key95, _val96);
                    }
                    iprot.readMapEnd();
                  }
                  {
                    org.apache.thrift.protocol.TMap _map102 = iprot.readMapBegin();
                    _val92 = new java.util.HashMap<Address,Phone>(2*_map102.size);
                    @org.apache.thrift.annotation.Nullable Address _key103;
                    @org.apache.thrift.annotation.Nullable Phone _val104;
                    for (int _i105 = 0; _i105 < _map102.size; ++_i105)
                    {
                      _key103 = new Address();
                      _key103.read(iprot);
                      _val104 = new Phone();
                      _val104.read(iprot);
                      _val92.put(_key103, _val104);
                    }
                    iprot.readMapEnd();
                  }
                  struct.mmm.put(_key91, _val92);
                }
                iprot.readMapEnd();
              }
              struct.setMmmIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // Unknown ids, for example from a newer writer, are skipped whatever their type.
          default:
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        // Each field, decoded or skipped, is closed before the next header is read.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      // Validation runs only after the full struct is consumed, so the stream position is correct
      // even when it throws.
      struct.validate();
    }

    /**
     * Validates first, so a null rmm or rmmm throws before any byte is written; then emits each
     * non-null field in id order and ends with STOP.
     */
    public void write(org.apache.thrift.protocol.TProtocol oprot, MapNestMap struct) throws org.apache.thrift.TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.rmm != null) {
        oprot.writeFieldBegin(RMM_FIELD_DESC);
        {
          // Map headers carry key type, value type and count; the outer rmm map is declared MAP to
          // MAP with the entry count taken from the Java map.
          oprot.writeMapBegin(new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.MAP, org.apache.thrift.protocol.TType.MAP, struct.rmm.size()));
          for (java.util.Map.Entry<java.util.Map<Phone,Address>, java.util.Map<Address,Phone>> _iter106 : struct.rmm.entrySet())
          {
            {
              // The key map holds Phone keys and Address values, both written as STRUCT through
              // their own write methods.
              oprot.writeMapBegin(new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.STRUCT, org.apache.thrift.protocol.TType.STRUCT, _iter106.getKey().size()));
              for (java.util.Map.Entry<Phone, Address> _iter107 : _iter106.getKey().entrySet())
              {
                _iter107.getKey().write(oprot);
                _iter107.getValue().write(oprot);
              }
              oprot.writeMapEnd();
            }
            {
              oprot.writeMapBegin(new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.STRUCT, org.apache.thrift.protocol.TType.STRUCT, _iter106.getValue().size()));
              for (java.util.Map.Entry<Address, Phone> _iter108 : _iter106.getValue().entrySet())
              {
                _iter108.getKey().write(oprot);
                _iter108.getValue().write(oprot);
              }
              oprot.writeMapEnd();
            }
          }
          oprot.writeMapEnd();
        }
        oprot.writeFieldEnd();
      }
      if (struct.rmmm != null) {
        oprot.writeFieldBegin(RMMM_FIELD_DESC);
        {
          oprot.writeMapBegin(new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.MAP, org.apache.thrift.protocol.TType.MAP, struct.rmmm.size()));
          for (java.util.Map.Entry<java.util.Map<java.util.Map<Phone,Address>,Address>, java.util.Map<Address,Phone>> _iter109 : struct.rmmm.entrySet())
          {
            {
              // rmmm's key map is declared MAP to STRUCT: its keys are Phone-to-Address maps and
              // its values Address structs.
              oprot.writeMapBegin(new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.MAP, org.apache.thrift.protocol.TType.STRUCT, _iter109.getKey().size()));
              for (java.util.Map.Entry<java.util.Map<Phone,Address>, Address> _iter110 : _iter109.getKey().entrySet())
              {
                {
                  oprot.writeMapBegin(new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.STRUCT, org.apache.thrift.protocol.TType.STRUCT, _iter110.getKey().size()));
                  for (java.util.Map.Entry<Phone, Address> _iter111 : _iter110.getKey().entrySet())
                  {
                    _iter111.getKey().write(oprot);
                    _iter111.getValue().write(oprot);
                  }
                  oprot.writeMapEnd();
                }
                // The middle map's Address value is written after its map key, matching the
                // reader's order.
                _iter110.getValue().write(oprot);
              }
              oprot.writeMapEnd();
            }
            {
              oprot.writeMapBegin(new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.STRUCT, org.apache.thrift.protocol.TType.STRUCT, _iter109.getValue().size()));
              for (java.util.Map.Entry<Address, Phone> _iter112 : _iter109.getValue().entrySet())
              {
                _iter112.getKey().write(oprot);
                _iter112.getValue().write(oprot);
              }
              oprot.writeMapEnd();
            }
          }
          oprot.writeMapEnd();
        }
        oprot.writeFieldEnd();
      }
      // The optional omm and ommm, and likewise mm and mmm below, produce no field header at all
      // when null, so readers see them as absent.
      if (struct.omm != null) {
        if (struct.isSetOmm()) {
          oprot.writeFieldBegin(OMM_FIELD_DESC);
          {
            oprot.writeMapBegin(new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.MAP, org.apache.thrift.protocol.TType.MAP, struct.omm.size()));
            for (java.util.Map.Entry<java.util.Map<Phone,Address>, java.util.Map<Address,Phone>> _iter113 : struct.omm.entrySet())
            {
              {
                oprot.writeMapBegin(new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.STRUCT, org.apache.thrift.protocol.TType.STRUCT, _iter113.getKey().size()));
                for (java.util.Map.Entry<Phone, Address> _iter114 : _iter113.getKey().entrySet())
                {
                  _iter114.getKey().write(oprot);
                  _iter114.getValue().write(oprot);
                }
                oprot.writeMapEnd();
              }
              {
                oprot.writeMapBegin(new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.STRUCT, org.apache.thrift.protocol.TType.STRUCT, _iter113.getValue().size()));
                for (java.util.Map.Entry<Address, Phone> _iter115 : _iter113.getValue().entrySet())
                {
                  _iter115.getKey().write(oprot);
                  _iter115.getValue().write(oprot);
                }
                oprot.writeMapEnd();
              }
            }
            oprot.writeMapEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.ommm != null) {
        if (struct.isSetOmmm()) {
          oprot.writeFieldBegin(OMMM_FIELD_DESC);
          {
            oprot.writeMapBegin(new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.MAP, org.apache.thrift.protocol.TType.MAP, struct.ommm.size()));
            for (java.util.Map.Entry<java.util.Map<java.util.Map<Phone,Address>,Address>, java.util.Map<Address,Phone>> _iter116 : struct.ommm.entrySet())
            {
              {
                oprot.writeMapBegin(new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.MAP, org.apache.thrift.protocol.TType.STRUCT, _iter116.getKey().size()));
                for (java.util.Map.Entry<java.util.Map<Phone,Address>, Address> _iter117 : _iter116.getKey().entrySet())
                {
                  {
                    oprot.writeMapBegin(new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.STRUCT, org.apache.thrift.protocol.TType.STRUCT, _iter117.getKey().size()));
                    for (java.util.Map.Entry<Phone, Address> _iter118 : _iter117.getKey().entrySet())
                    {
                      _iter118.getKey().write(oprot);
                      _iter118.getValue().write(oprot);
                    }
                    oprot.writeMapEnd();
                  }
                  _iter117.getValue().write(oprot);
                }
                oprot.writeMapEnd();
              }
              {
                oprot.writeMapBegin(new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.STRUCT, org.apache.thrift.protocol.TType.STRUCT, _iter116.getValue().size()));
                for (java.util.Map.Entry<Address, Phone> _iter119 : _iter116.getValue().entrySet())
                {
                  _iter119.getKey().write(oprot);
                  _iter119.getValue().write(oprot);
                }
                oprot.writeMapEnd();
              }
            }
            oprot.writeMapEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.mm != null) {
        oprot.writeFieldBegin(MM_FIELD_DESC);
        {
          oprot.writeMapBegin(new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.MAP, org.apache.thrift.protocol.TType.MAP, struct.mm.size()));
          for (java.util.Map.Entry<java.util.Map<Phone,Address>, java.util.Map<Address,Phone>> _iter120 : struct.mm.entrySet())
          {
            {
              oprot.writeMapBegin(new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.STRUCT, org.apache.thrift.protocol.TType.STRUCT, _iter120.getKey().size()));
              for (java.util.Map.Entry<Phone, Address> _iter121 : _iter120.getKey().entrySet())
              {
                _iter121.getKey().write(oprot);
                _iter121.getValue().write(oprot);
              }
              oprot.writeMapEnd();
            }
            {
              oprot.writeMapBegin(new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.STRUCT, org.apache.thrift.protocol.TType.STRUCT, _iter120.getValue().size()));
              for (java.util.Map.Entry<Address, Phone> _iter122 : _iter120.getValue().entrySet())
              {
                _iter122.getKey().write(oprot);
                _iter122.getValue().write(oprot);
              }
              oprot.writeMapEnd();
            }
          }
          oprot.writeMapEnd();
        }
        oprot.writeFieldEnd();
      }
      if (struct.mmm != null) {
        oprot.writeFieldBegin(MMM_FIELD_DESC);
        {
          oprot.writeMapBegin(new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.MAP, org.apache.thrift.protocol.TType.MAP, struct.mmm.size()));
          for (java.util.Map.Entry<java.util.Map<java.util.Map<Phone,Address>,Address>, java.util.Map<Address,Phone>> _iter123 : struct.mmm.entrySet())
          {
            {
              oprot.writeMapBegin(new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.MAP, org.apache.thrift.protocol.TType.STRUCT, _iter123.getKey().size()));
              for (java.util.Map.Entry<java.util.Map<Phone,Address>, Address> _iter124 : _iter123.getKey().entrySet())
              {
                {
                  oprot.writeMapBegin(new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.STRUCT, org.apache.thrift.protocol.TType.STRUCT, _iter124.getKey().size()));
                  for (java.util.Map.Entry<Phone, Address> _iter125 : _iter124.getKey().entrySet())
                  {
                    _iter125.getKey().write(oprot);
                    _iter125.getValue().write(oprot);
                  }
                  oprot.writeMapEnd();
                }
                _iter124.getValue().write(oprot);
              }
              oprot.writeMapEnd();
            }
            {
              oprot.writeMapBegin(new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.STRUCT, org.apache.thrift.protocol.TType.STRUCT, _iter123.getValue().size()));
              for (java.util.Map.Entry<Address, Phone> _iter126 : _iter123.getValue().entrySet())
              {
                _iter126.getKey().write(oprot);
                _iter126.getValue().write(oprot);
              }
              oprot.writeMapEnd();
            }
          }
          oprot.writeMapEnd();
        }
        oprot.writeFieldEnd();
      }
      // The STOP marker tells the reader that no more fields follow.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * Supplies the compact untagged scheme used when the protocol reports the tuple scheme.
   */
  private static class MapNestMapTupleSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
    public MapNestMapTupleScheme getScheme() {
      return new MapNestMapTupleScheme();
    }
  }

  /**
   * Untagged encoding: rmm and rmmm are written first with no headers, then a 4-bit mask marks
   * which of omm, ommm, mm and mmm follow; reader and writer must agree on this exact order.
   */
  private static class MapNestMapTupleScheme extends org.apache.thrift.scheme.TupleScheme<MapNestMap> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, MapNestMap struct) throws org.apache.thrift.TException {
      // The cast requires a TTupleProtocol; any other protocol that reports the tuple scheme fails
      // here with ClassCastException.
      org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
      {
        // No validate call and no presence flag precede rmm and rmmm, so both must be non-null
        // before this write; each map is written as a bare 32-bit count followed by its entries.
        oprot.writeI32(struct.rmm.size());
        for (java.util.Map.Entry<java.util.Map<Phone,Address>, java.util.Map<Address,Phone>> _iter127 : struct.rmm.entrySet())
        {
          {
            // Nested maps likewise carry only their count, with no type bytes; the reader supplies
            // the types itself.
            oprot.writeI32(_iter127.getKey().size());
            for (java.util.Map.Entry<Phone, Address> _iter128 : _iter127.getKey().entrySet())
            {
              _iter128.getKey().write(oprot);
              _iter128.getValue().write(oprot);
            }
          }
          {
            oprot.writeI32(_iter127.getValue().size());
            for (java.util.Map.Entry<Address, Phone> _iter129 : _iter127.getValue().entrySet())
            {
              _iter129.getKey().write(oprot);
              _iter129.getValue().write(oprot);
            }
          }
        }
      }
      {
        oprot.writeI32(struct.rmmm.size());
        for (java.util.Map.Entry<java.util.Map<java.util.Map<Phone,Address>,Address>, java.util.Map<Address,Phone>> _iter130 : struct.rmmm.entrySet())
        {
          {
            // rmmm's key map count, then for each entry the inner Phone-to-Address map and its
            // Address value.
            oprot.writeI32(_iter130.getKey().size());
            for (java.util.Map.Entry<java.util.Map<Phone,Address>, Address> _iter131 : _iter130.getKey().entrySet())
            {
              {
                oprot.writeI32(_iter131.getKey().size());
                for (java.util.Map.Entry<Phone, Address> _iter132 : _iter131.getKey().entrySet())
                {
                  _iter132.getKey().write(oprot);
                  _iter132.getValue().write(oprot);
                }
              }
              _iter131.getValue().write(oprot);
            }
          }
          {
            oprot.writeI32(_iter130.getValue().size());
            for (java.util.Map.Entry<Address, Phone> _iter133 : _iter130.getValue().entrySet())
            {
              _iter133.getKey().write(oprot);
              _iter133.getValue().write(oprot);
            }
          }
        }
      }
      // Mask bits in order: 0 for omm, 1 for ommm, 2 for mm, 3 for mmm. With omm and mmm set, bits
      // 0 and 3 are on and only those two maps follow.
      java.util.BitSet optionals = new java.util.BitSet();
      if (struct.isSetOmm()) {
        optionals.set(0);
      }
      if (struct.isSetOmmm()) {
        optionals.set(1);
      }
      if (struct.isSetMm()) {
        optionals.set(2);
      }
      if (struct.isSetMmm()) {
        optionals.set(3);
      }
      // Written as exactly 4 bits, the width readBitSet(4) expects on the other side.
      oprot.writeBitSet(optionals, 4);
      // Present fields follow in mask-bit order, which the reader relies on, since nothing in the
      // stream marks where one field ends.
      if (struct.isSetOmm()) {
        {
          oprot.writeI32(struct.omm.size());
          for (java.util.Map.Entry<java.util.Map<Phone,Address>, java.util.Map<Address,Phone>> _iter134 : struct.omm.entrySet())
          {
            {
              oprot.writeI32(_iter134.getKey().size());
              for (java.util.Map.Entry<Phone, Address> _iter135 : _iter134.getKey().entrySet())
              {
                _iter135.getKey().write(oprot);
                _iter135.getValue().write(oprot);
              }
            }
            {
              oprot.writeI32(_iter134.getValue().size());
              for (java.util.Map.Entry<Address, Phone> _iter136 : _iter134.getValue().entrySet())
              {
                _iter136.getKey().write(oprot);
                _iter136.getValue().write(oprot);
              }
            }
          }
        }
      }
      if (struct.isSetOmmm()) {
        {
          oprot.writeI32(struct.ommm.size());
          for (java.util.Map.Entry<java.util.Map<java.util.Map<Phone,Address>,Address>, java.util.Map<Address,Phone>> _iter137 : struct.ommm.entrySet())
          {
            {
              oprot.writeI32(_iter137.getKey().size());
              for (java.util.Map.Entry<java.util.Map<Phone,Address>, Address> _iter138 : _iter137.getKey().entrySet())
              {
                {
                  oprot.writeI32(_iter138.getKey().size());
                  for (java.util.Map.Entry<Phone, Address> _iter139 : _iter138.getKey().entrySet())
                  {
                    _iter139.getKey().write(oprot);
                    _iter139.getValue().write(oprot);
                  }
                }
                _iter138.getValue().write(oprot);
              }
            }
            {
              oprot.writeI32(_iter137.getValue().size());
              for (java.util.Map.Entry<Address, Phone> _iter140 : _iter137.getValue().entrySet())
              {
                _iter140.getKey().write(oprot);
                _iter140.getValue().write(oprot);
              }
            }
          }
        }
      }
      if (struct.isSetMm()) {
        {
          oprot.writeI32(struct.mm.size());
          for (java.util.Map.Entry<java.util.Map<Phone,Address>, java.util.Map<Address,Phone>> _iter141 : struct.mm.entrySet())
          {
            {
              oprot.writeI32(_iter141.getKey().size());
              for (java.util.Map.Entry<Phone, Address> _iter142 : _iter141.getKey().entrySet())
              {
                _iter142.getKey().write(oprot);
                _iter142.getValue().write(oprot);
              }
            }
            {
              oprot.writeI32(_iter141.getValue().size());
              for (java.util.Map.Entry<Address, Phone> _iter143 : _iter141.getValue().entrySet())
              {
                _iter143.getKey().write(oprot);
                _iter143.getValue().write(oprot);
              }
            }
          }
        }
      }
      if (struct.isSetMmm()) {
        {
          oprot.writeI32(struct.mmm.size());
          for (java.util.Map.Entry<java.util.Map<java.util.Map<Phone,Address>,Address>, java.util.Map<Address,Phone>> _iter144 : struct.mmm.entrySet())
          {
            {
              oprot.writeI32(_iter144.getKey().size());
              for (java.util.Map.Entry<java.util.Map<Phone,Address>, Address> _iter145 : _iter144.getKey().entrySet())
              {
                {
                  oprot.writeI32(_iter145.getKey().size());
                  for (java.util.Map.Entry<Phone, Address> _iter146 : _iter145.getKey().entrySet())
                  {
                    _iter146.getKey().write(oprot);
                    _iter146.getValue().write(oprot);
                  }
                }
                _iter145.getValue().write(oprot);
              }
            }
            {
              oprot.writeI32(_iter144.getValue().size());
              for (java.util.Map.Entry<Address, Phone> _iter147 : _iter144.getValue().entrySet())
              {
                _iter147.getKey().write(oprot);
                _iter147.getValue().write(oprot);
              }
            }
          }
        }
      }
    }

    /**
     * Decodes rmm and rmmm unconditionally, then the mask, then each flagged field in bit order;
     * it does not call validate.
     */
    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, MapNestMap struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
      {
        // The TMap is built locally: only the count comes from the stream, and the types are fixed
        // here to match what the writer implies.
        org.apache.thrift.protocol.TMap _map148 = new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.MAP, org.apache.thrift.protocol.TType.MAP, iprot.readI32());
        // Capacity is twice the count read; a negative count, including one from int overflow of
        // the doubling, makes the HashMap constructor throw IllegalArgumentException.
        struct.rmm = new java.util.HashMap<java.util.Map<Phone,Address>,java.util.Map<Address,Phone>>(2*_map148.size);
        @org.apache.thrift.annotation.Nullable java.util.Map<Phone,Address> _key149;
        @org.apache.thrift.annotation.Nullable java.util.Map<Address,Phone> _val150;
        for (int _i151 = 0; _i151 < _map148.size; ++_i151)
        {
          {
            org.apache.thrift.protocol.TMap _map152 = new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.STRUCT, org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
            _key149 = new java.util.HashMap<Phone,Address>(2*_map152.size);
            @org.apache.thrift.annotation.Nullable Phone _key153;
            @org.apache.thrift.annotation.Nullable Address _val154;
            for (int _i155 = 0; _i155 < _map152.size; ++_i155)
            {
              _key153 = new Phone();
              _key153.read(iprot);
              _val154 = new Address();
              _val154.read(iprot);
              _key149.put(_key153, _val154);
            }
          }
          {
            org.apache.thrift.protocol.TMap _map156 = new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.STRUCT, org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
            _val150 = new java.util.HashMap<Address,Phone>(2*_map156.size);
            @org.apache.thrift.annotation.Nullable Address _key157;
            @org.apache.thrift.annotation.Nullable Phone _val158;
            for (int _i159 = 0; _i159 < _map156.size; ++_i159)
            {
              _key157 = new Address();
              _key157.read(iprot);
              _val158 = new Phone();
              _val158.read(iprot);
              _val150.put(_key157, _val158);
            }
          }
          struct.rmm.put(_key149, _val150);
        }
      }
      // No effect besides documenting intent; rmm is already non-null from the assignment above.
      struct.setRmmIsSet(true);
      {
        org.apache.thrift.protocol.TMap _map160 = new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.MAP, org.apache.thrift.protocol.TType.MAP, iprot.readI32());
        struct.rmmm = new java.util.HashMap<java.util.Map<java.util.Map<Phone,Address>,Address>,java.util.Map<Address,Phone>>(2*_map160.size);
        @org.apache.thrift.annotation.Nullable java.util.Map<java.util.Map<Phone,Address>,Address> _key161;
        @org.apache.thrift.annotation.Nullable java.util.Map<Address,Phone> _val162;
        for (int _i163 = 0; _i163 < _map160.size; ++_i163)
        {
          {
            // The middle map of rmmm is declared MAP to STRUCT, matching its Phone-to-Address map
            // keys and Address values.
            org.apache.thrift.protocol.TMap _map164 = new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.MAP, org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
            _key161 = new java.util.HashMap<java.util.Map<Phone,Address>,Address>(2*_map164.size);
            @org.apache.thrift.annotation.Nullable java.util.Map<Phone,Address> _key165;
            @org.apache.thrift.annotation.Nullable Address _val166;
            for (int _i167 = 0; _i167 < _map164.size; ++_i167)
            {
              {
                org.apache.thrift.protocol.TMap _map168 = new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.STRUCT, org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
                _key165 = new java.util.HashMap<Phone,Address>(2*_map168.size);
                @org.apache.thrift.annotation.Nullable Phone _key169;
                @org.apache.thrift.annotation.Nullable Address _val170;
                for (int _i171 = 0; _i171 < _map168.size; ++_i171)
                {
                  _key169 = new Phone();
                  _key169.read(iprot);
                  _val170 = new Address();
                  _val170.read(iprot);
                  _key165.put(_key169, _val170);
                }
              }
              _val166 = new Address();
              _val166.read(iprot);
              _key161.put(_key165, _val166);
            }
          }
          {
            org.apache.thrift.protocol.TMap _map172 = new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.STRUCT, org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
            _val162 = new java.util.HashMap<Address,Phone>(2*_map172.size);
            @org.apache.thrift.annotation.Nullable Address _key173;
            @org.apache.thrift.annotation.Nullable Phone _val174;
            for (int _i175 = 0; _i175 < _map172.size; ++_i175)
            {
              _key173 = new Address();
              _key173.read(iprot);
              _val174 = new Phone();
              _val174.read(iprot);
              _val162.put(_key173, _val174);
            }
          }
          struct.rmmm.put(_key161, _val162);
        }
      }
      struct.setRmmmIsSet(true);
      // Reads the same 4 bits the writer sent; a cleared bit leaves the matching field untouched
      // rather than clearing it.
      java.util.BitSet incoming = iprot.readBitSet(4);
      // Bit 0 means omm follows; its layout matches rmm's.
      if (incoming.get(0)) {
        {
          org.apache.thrift.protocol.TMap _map176 = new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.MAP, org.apache.thrift.protocol.TType.MAP, iprot.readI32());
          struct.omm = new java.util.HashMap<java.util.Map<Phone,Address>,java.util.Map<Address,Phone>>(2*_map176.size);
          @org.apache.thrift.annotation.Nullable java.util.Map<Phone,Address> _key177;
          @org.apache.thrift.annotation.Nullable java.util.Map<Address,Phone> _val178;
          for (int _i179 = 0; _i179 < _map176.size; ++_i179)
          {
            {
              org.apache.thrift.protocol.TMap _map180 = new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.STRUCT, org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
              _key177 = new java.util.HashMap<Phone,Address>(2*_map180.size);
              @org.apache.thrift.annotation.Nullable Phone _key181;
              @org.apache.thrift.annotation.Nullable Address _val182;
              for (int _i183 = 0; _i183 < _map180.size; ++_i183)
              {
                _key181 = new Phone();
                _key181.read(iprot);
                _val182 = new Address();
                _val182.read(iprot);
                _key177.put(_key181, _val182);
              }
            }
            {
              org.apache.thrift.protocol.TMap _map184 = new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.STRUCT, org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
              _val178 = new java.util.HashMap<Address,Phone>(2*_map184.size);
              @org.apache.thrift.annotation.Nullable Address _key185;
              @org.apache.thrift.annotation.Nullable Phone _val186;
              for (int _i187 = 0; _i187 < _map184.size; ++_i187)
              {
                _key185 = new Address();
                _key185.read(iprot);
                _val186 = new Phone();
                _val186.read(iprot);
                _val178.put(_key185, _val186);
              }
            }
            struct.omm.put(_key177, _val178);
          }
        }
        struct.setOmmIsSet(true);
      }
      // Bit 1 means ommm follows, laid out like rmmm.
      if (incoming.get(1)) {
        {
          org.apache.thrift.protocol.TMap _map188 = new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.MAP, org.apache.thrift.protocol.TType.MAP, iprot.readI32());
          struct.ommm = new java.util.HashMap<java.util.Map<java.util.Map<Phone,Address>,Address>,java.util.Map<Address,Phone>>(2*_map188.size);
          @org.apache.thrift.annotation.Nullable java.util.Map<java.util.Map<Phone,Address>,Address> _key189;
          @org.apache.thrift.annotation.Nullable java.util.Map<Address,Phone> _val190;
          for (int _i191 = 0; _i191 < _map188.size; ++_i191)
          {
            {
              org.apache.thrift.protocol.TMap _map192 = new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.MAP, org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
              _key189 = new java.util.HashMap<java.util.Map<Phone,Address>,Address>(2*_map192.size);
              @org.apache.thrift.annotation.Nullable java.util.Map<Phone,Address> _key193;
              @org.apache.thrift.annotation.Nullable Address _val194;
              for (int _i195 = 0; _i195 < _map192.size; ++_i195)
              {
                {
                  org.apache.thrift.protocol.TMap _map196 = new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.STRUCT, org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
                  _key193 = new java.util.HashMap<Phone,Address>(2*_map196.size);
                  @org.apache.thrift.annotation.Nullable Phone _key197;
                  @org.apache.thrift.annotation.Nullable Address _val198;
                  for (int _i199 = 0; _i199 < _map196.size; ++_i199)
                  {
                    _key197 = new Phone();
                    _key197.read(iprot);
                    _val198 = new Address();
                    _val198.read(iprot);
                    _key193.put(_key197, _val198);
                  }
                }
                _val194 = new Address();
                _val194.read(iprot);
                _key189.put(_key193, _val194);
              }
            }
            {
              org.apache.thrift.protocol.TMap _map200 = new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.STRUCT, org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
              _val190 = new java.util.HashMap<Address,Phone>(2*_map200.size);
              @org.apache.thrift.annotation.Nullable Address _key201;
              @org.apache.thrift.annotation.Nullable Phone _val202;
              for (int _i203 = 0; _i203 < _map200.size; ++_i203)
              {
                _key201 = new Address();
                _key201.read(iprot);
                _val202 = new Phone();
                _val202.read(iprot);
                _val190.put(_key201, _val202);
              }
            }
            struct.ommm.put(_key189, _val190);
          }
        }
        struct.setOmmmIsSet(true);
      }
      // Bit 2 carries mm and bit 3 below carries mmm, decoded like rmm and rmmm respectively.
      if (incoming.get(2)) {
        {
          org.apache.thrift.protocol.TMap _map204 = new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.MAP, org.apache.thrift.protocol.TType.MAP, iprot.readI32());
          struct.mm = new java.util.HashMap<java.util.Map<Phone,Address>,java.util.Map<Address,Phone>>(2*_map204.size);
          @org.apache.thrift.annotation.Nullable java.util.Map<Phone,Address> _key205;
          @org.apache.thrift.annotation.Nullable java.util.Map<Address,Phone> _val206;
          for (int _i207 = 0; _i207 < _map204.size; ++_i207)
          {
            {
              org.apache.thrift.protocol.TMap _map208 = new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.STRUCT, org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
              _key205 = new java.util.HashMap<Phone,Address>(2*_map208.size);
              @org.apache.thrift.annotation.Nullable Phone _key209;
              @org.apache.thrift.annotation.Nullable Address _val210;
              for (int _i211 = 0; _i211 < _map208.size; ++_i211)
              {
                _key209 = new Phone();
                _key209.read(iprot);
                _val210 = new Address();
                _val210.read(iprot);
                _key205.put(_key209, _val210);
              }
            }
            {
              org.apache.thrift.protocol.TMap _map212 = new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.STRUCT, org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
              _val206 = new java.util.HashMap<Address,Phone>(2*_map212.size);
              @org.apache.thrift.annotation.Nullable Address _key213;
              @org.apache.thrift.annotation.Nullable Phone _val214;
              for (int _i215 = 0; _i215 < _map212.size; ++_i215)
              {
                _key213 = new Address();
                _key213.read(iprot);
                _val214 = new Phone();
                _val214.read(iprot);
                _val206.put(_key213, _val214);
              }
            }
            struct.mm.put(_key205, _val206);
          }
        }
        struct.setMmIsSet(true);
      }
      if (incoming.get(3)) {
        {
          org.apache.thrift.protocol.TMap _map216 = new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.MAP, org.apache.thrift.protocol.TType.MAP, iprot.readI32());
          struct.mmm = new java.util.HashMap<java.util.Map<java.util.Map<Phone,Address>,Address>,java.util.Map<Address,Phone>>(2*_map216.size);
          @org.apache.thrift.annotation.Nullable java.util.Map<java.util.Map<Phone,Address>,Address> _key217;
          @org.apache.thrift.annotation.Nullable java.util.Map<Address,Phone> _val218;
          for (int _i219 = 0; _i219 < _map216.size; ++_i219)
          {
            {
              org.apache.thrift.protocol.TMap _map220 = new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.MAP, org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
              _key217 = new java.util.HashMap<java.util.Map<Phone,Address>,Address>(2*_map220.size);
              @org.apache.thrift.annotation.Nullable java.util.Map<Phone,Address> _key221;
              @org.apache.thrift.annotation.Nullable Address _val222;
              for (int _i223 = 0; _i223 < _map220.size; ++_i223)
              {
                {
                  org.apache.thrift.protocol.TMap _map224 = new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.STRUCT, org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
                  _key221 = new java.util.HashMap<Phone,Address>(2*_map224.size);
                  @org.apache.thrift.annotation.Nullable Phone _key225;
                  @org.apache.thrift.annotation.Nullable Address _val226;
                  for (int _i227 = 0; _i227 < _map224.size; ++_i227)
                  {
                    _key225 = new Phone();
                    _key225.read(iprot);
                    _val226 = new Address();
                    _val226.read(iprot);
                    _key221.put(_key225, _val226);
                  }
                }
                _val222 = new Address();
                _val222.read(iprot);
                _key217.put(_key221, _val222);
              }
            }
            {
              org.apache.thrift.protocol.TMap _map228 = new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.STRUCT, org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
              _val218 = new java.util.HashMap<Address,Phone>(2*_map228.size);
              @org.apache.thrift.annotation.Nullable Address _key229;
              @org.apache.thrift.annotation.Nullable Phone _val230;
              for (int _i231 = 0; _i231 < _map228.size; ++_i231)
              {
                _key229 = new Address();
                _key229.read(iprot);
                _val230 = new Phone();
                _val230.read(iprot);
                _val218.put(_key229, _val230);
              }
            }
            struct.mmm.put(_key217, _val218);
          }
        }
        struct.setMmmIsSet(true);
      }
    }
  }

  /**
   * Chooses the scheme from the protocol: protocols reporting StandardScheme get the tagged
   * encoding, and every other value falls to the tuple scheme.
   */
  private static <S extends org.apache.thrift.scheme.IScheme> S scheme(org.apache.thrift.protocol.TProtocol proto) {
    // The factory creates a fresh scheme on each call, so concurrent reads and writes do not share
    // scheme objects.
    return (org.apache.thrift.scheme.StandardScheme.class.equals(proto.getScheme()) ? STANDARD_SCHEME_FACTORY : TUPLE_SCHEME_FACTORY).getScheme();
  }
}
