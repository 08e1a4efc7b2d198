/*
 * Holds six maps whose keys are sets of Phone and whose values are sets of Address, and moves them
 * through Thrift protocols. Three maps (rms, oms, ms) are one level deep, and three (rmss, omss,
 * mss) use sets of such sets on both sides. A map field counts as present exactly when it is
 * non-null, and the copy constructor, equals, hashCode, compareTo, toString and both wire schemes
 * all branch on that one test. read and write pick a scheme per protocol: the standard scheme tags
 * each field with its id and checks the two required maps, while the tuple scheme writes rms and
 * rmss bare and then a 4-bit presence mask for the other four. Field ids, names and requirement
 * levels come from the nested _Fields enum and the static metaDataMap.
 */
package org.apache.parquet.thrift.test;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Implements TBase so generic Thrift code can read, write, copy and inspect it through _Fields.
 * Java serialization goes through the private writeObject and readObject below, which emit Thrift
 * compact bytes instead of the default field-by-field form. Comparable orders instances field by
 * field in id order, with an unset field sorting before a set one.
 */
public class MapNestSet implements org.apache.thrift.TBase<MapNestSet, MapNestSet._Fields>, java.io.Serializable, Cloneable, Comparable<MapNestSet> {
  /**
   * Struct descriptor handed to writeStructBegin by the standard scheme; the tuple scheme never
   * writes it.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("MapNestSet");

  /**
   * Each descriptor pairs a wire name, the MAP type and a field id; the standard writer emits it
   * as the field header, and the ids 1 to 6 must agree with the case labels in the standard reader
   * and in findByThriftId, or fields land in the wrong slot or get skipped.
   */
  private static final org.apache.thrift.protocol.TField RMS_FIELD_DESC = new org.apache.thrift.protocol.TField("rms", org.apache.thrift.protocol.TType.MAP, (short)1);
  private static final org.apache.thrift.protocol.TField RMSS_FIELD_DESC = new org.apache.thrift.protocol.TField("rmss", org.apache.thrift.protocol.TType.MAP, (short)2);
  private static final org.apache.thrift.protocol.TField OMS_FIELD_DESC = new org.apache.thrift.protocol.TField("oms", org.apache.thrift.protocol.TType.MAP, (short)3);
  private static final org.apache.thrift.protocol.TField OMSS_FIELD_DESC = new org.apache.thrift.protocol.TField("omss", org.apache.thrift.protocol.TType.MAP, (short)4);
  private static final org.apache.thrift.protocol.TField MS_FIELD_DESC = new org.apache.thrift.protocol.TField("ms", org.apache.thrift.protocol.TType.MAP, (short)5);
  private static final org.apache.thrift.protocol.TField MSS_FIELD_DESC = new org.apache.thrift.protocol.TField("mss", org.apache.thrift.protocol.TType.MAP, (short)6);

  /**
   * One shared factory per scheme; scheme() chooses between them on every read or write call, and
   * each getScheme call returns a fresh scheme object.
   */
  private static final org.apache.thrift.scheme.SchemeFactory STANDARD_SCHEME_FACTORY = new MapNestSetStandardSchemeFactory();
  private static final org.apache.thrift.scheme.SchemeFactory TUPLE_SCHEME_FACTORY = new MapNestSetTupleSchemeFactory();

  /**
   * Public and mutable, so callers may assign directly; null means unset. rms and rmss are
   * required, so validate throws while either is null, which blocks standard-scheme reads and
   * writes.
   */
  public @org.apache.thrift.annotation.Nullable java.util.Map<Set<Phone>,Set<Address>> rms;
  /**
   * Keys are sets whose elements are themselves sets of Phone; values are sets of sets of Address,
   * so every copy, read and write loop for this field is one level deeper than for rms.
   */
  public @org.apache.thrift.annotation.Nullable java.util.Map<Set<Set<Phone>>,Set<Set<Address>>> rmss;
  /**
   * Optional field: the standard writer omits it when null, and the tuple writer marks its absence
   * with bit 0 of the presence mask.
   */
  public @org.apache.thrift.annotation.Nullable java.util.Map<Set<Phone>,Set<Address>> oms;
  public @org.apache.thrift.annotation.Nullable java.util.Map<Set<Set<Phone>>,Set<Set<Address>>> omss;
  /**
   * Default-requirement field: written whenever non-null but never demanded by validate.
   */
  public @org.apache.thrift.annotation.Nullable java.util.Map<Set<Phone>,Set<Address>> ms;
  /**
   * Same nested shape as rmss with default requirement; bit 3 of the tuple presence mask tracks
   * it.
   */
  public @org.apache.thrift.annotation.Nullable java.util.Map<Set<Set<Phone>>,Set<Set<Address>>> mss;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * Each constant carries the wire id and the wire name; ids run 1 to 6 in declaration order,
     * which is also the order equals, hashCode, compareTo and the writers visit the fields.
     */
    RMS((short)1, "rms"),
    RMSS((short)2, "rmss"),
    OMS((short)3, "oms"),
    OMSS((short)4, "omss"),
    MS((short)5, "ms"),
    MSS((short)6, "mss");

    /**
     * Name-to-constant index filled once by the static block below; lookups by findByName read it
     * without synchronization because it is never written after class initialization.
     */
    private static final java.util.Map<String, _Fields> byName = new java.util.HashMap<String, _Fields>();

    static {
      // EnumSet.allOf yields every constant, so each of the six wire names gets an entry.
      for (_Fields field : java.util.EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    @org.apache.thrift.annotation.Nullable
    public static _Fields findByThriftId(int fieldId) {
      // Maps the numeric wire id to its constant; any id outside 1 to 6, including 0 and
      // negatives, yields null rather than an exception.
      switch(fieldId) {
        case 1: // RMS
          return RMS;
        case 2: // RMSS
          return RMSS;
        case 3: // OMS
          return OMS;
        case 4: // OMSS
          return OMSS;
        case 5: // MS
          return MS;
        case 6: // MSS
          return MSS;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Wraps findByThriftId for callers that treat an unknown id as an error; for example an id
      // of 7 throws IllegalArgumentException with the message "Field 7 doesn't exist!".
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    @org.apache.thrift.annotation.Nullable
    public static _Fields findByName(String name) {
      // Exact, case-sensitive match on the wire name: "rms" finds RMS, while "RMS" or null finds
      // nothing because the map keys are the lower-case names.
      return byName.get(name);
    }

    /**
     * Wire id as a short, matching the short ids in the field descriptors above.
     */
    private final short _thriftId;
    private final String _fieldName;

    /**
     * Enum constructor storing the id and name; both are final and never change after class load.
     */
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
   * Lists the two fields whose metadata below marks them OPTIONAL.
   */
  private static final _Fields optionals[] = {_Fields.OMS,_Fields.OMSS};
  /**
   * Per-field metadata describing requirement level and the full nested type, read by reflective
   * Thrift utilities; it is filled once in the static block and then frozen.
   */
  public static final java.util.Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    // EnumMap keeps entries in _Fields declaration order, so iterating the finished map visits rms
    // through mss in id order.
    java.util.Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new java.util.EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    // rms is REQUIRED and typed as a MAP whose key is a SET of Phone structs and whose value is a
    // SET of Address structs; the metadata nesting mirrors the Java generic type exactly.
    tmpMap.put(_Fields.RMS, new org.apache.thrift.meta_data.FieldMetaData("rms", org.apache.thrift.TFieldRequirementType.REQUIRED, 
        new org.apache.thrift.meta_data.MapMetaData(org.apache.thrift.protocol.TType.MAP, 
            new org.apache.thrift.meta_data.SetMetaData(org.apache.thrift.protocol.TType.SET, 
                new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, Phone.class)), 
            new org.apache.thrift.meta_data.SetMetaData(org.apache.thrift.protocol.TType.SET, 
                new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, Address.class)))));
    // rmss adds one SET layer on each side: key SET of SET of Phone, value SET of SET of Address.
    tmpMap.put(_Fields.RMSS, new org.apache.thrift.meta_data.FieldMetaData("rmss", org.apache.thrift.TFieldRequirementType.REQUIRED, 
        new org.apache.thrift.meta_data.MapMetaData(org.apache.thrift.protocol.TType.MAP, 
            new org.apache.thrift.meta_data.SetMetaData(org.apache.thrift.protocol.TType.SET, 
                new org.apache.thrift.meta_data.SetMetaData(org.apache.thrift.protocol.TType.SET, 
                    new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, Phone.class))), 
            new org.apache.thrift.meta_data.SetMetaData(org.apache.thrift.protocol.TType.SET, 
                new org.apache.thrift.meta_data.SetMetaData(org.apache.thrift.protocol.TType.SET, 
                    new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, Address.class))))));
    // oms has the rms shape but OPTIONAL requirement, matching the optionals array.
    tmpMap.put(_Fields.OMS, new org.apache.thrift.meta_data.FieldMetaData("oms", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.MapMetaData(org.apache.thrift.protocol.TType.MAP, 
            new org.apache.thrift.meta_data.SetMetaData(org.apache.thrift.protocol.TType.SET, 
                new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, Phone.class)), 
            new org.apache.thrift.meta_data.SetMetaData(org.apache.thrift.protocol.TType.SET, 
                new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, Address.class)))));
    // omss has the rmss shape with OPTIONAL requirement.
    tmpMap.put(_Fields.OMSS, new org.apache.thrift.meta_data.FieldMetaData("omss", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.MapMetaData(org.apache.thrift.protocol.TType.MAP, 
            new org.apache.thrift.meta_data.SetMetaData(org.apache.thrift.protocol.TType.SET, 
                new org.apache.thrift.meta_data.SetMetaData(org.apache.thrift.protocol.TType.SET, 
                    new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, Phone.class))), 
            new org.apache.thrift.meta_data.SetMetaData(org.apache.thrift.protocol.TType.SET, 
                new org.apache.thrift.meta_data.SetMetaData(org.apache.thrift.protocol.TType.SET, 
                    new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, Address.class))))));
    // ms uses DEFAULT requirement: the standard writer sends it whenever non-null and validate
    // does not insist on it.
    tmpMap.put(_Fields.MS, new org.apache.thrift.meta_data.FieldMetaData("ms", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.MapMetaData(org.apache.thrift.protocol.TType.MAP, 
            new org.apache.thrift.meta_data.SetMetaData(org.apache.thrift.protocol.TType.SET, 
                new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, Phone.class)), 
            new org.apache.thrift.meta_data.SetMetaData(org.apache.thrift.protocol.TType.SET, 
                new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, Address.class)))));
    // mss pairs the nested rmss shape with DEFAULT requirement.
    tmpMap.put(_Fields.MSS, new org.apache.thrift.meta_data.FieldMetaData("mss", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.MapMetaData(org.apache.thrift.protocol.TType.MAP, 
            new org.apache.thrift.meta_data.SetMetaData(org.apache.thrift.protocol.TType.SET, 
                new org.apache.thrift.meta_data.SetMetaData(org.apache.thrift.protocol.TType.SET, 
                    new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, Phone.class))), 
            new org.apache.thrift.meta_data.SetMetaData(org.apache.thrift.protocol.TType.SET, 
                new org.apache.thrift.meta_data.SetMetaData(org.apache.thrift.protocol.TType.SET, 
                    new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, Address.class))))));
    // Publishes a read-only view so callers cannot alter the metadata, then registers it globally
    // under this class so FieldMetaData.getStructMetaDataMap(MapNestSet.class) returns the same
    // map.
    metaDataMap = java.util.Collections.unmodifiableMap(tmpMap);
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(MapNestSet.class, metaDataMap);
  }

  /**
   * Leaves all six maps null, so the new struct is empty and fails validate until rms and rmss are
   * assigned, for example by read.
   */
  public MapNestSet() {
  }

  /**
   * Takes the two required and the two default-requirement maps but not the optional oms and omss,
   * which stay null; the references are stored as given, so later changes to those maps show
   * through this struct.
   */
  public MapNestSet(
    java.util.Map<Set<Phone>,Set<Address>> rms,
    java.util.Map<Set<Set<Phone>>,Set<Set<Address>>> rmss,
    java.util.Map<Set<Phone>,Set<Address>> ms,
    java.util.Map<Set<Set<Phone>>,Set<Set<Address>>> mss)
  {
    // Chains to the empty constructor before assigning, so any setup there runs first.
    this();
    this.rms = rms;
    this.rmss = rmss;
    this.ms = ms;
    this.mss = mss;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public MapNestSet(MapNestSet other) {
    // Copies other field by field, rebuilding every map and set and creating each element with the
    // Phone or Address copy constructor; a field unset in other stays null here. For example, if
    // other.rms holds one entry mapping a set of two Phones to a set of one Address, this.rms gets
    // a new HashMap with one new key set holding two new Phones and one new value set holding one
    // new Address.
    if (other.isSetRms()) {
      // Presized to the source entry count so the copy does not start from the default capacity.
      java.util.Map<Set<Phone>,Set<Address>> __this__rms = new HashMap<Set<Phone>,Set<Address>>(other.rms.size());
      for (java.util.Map.Entry<Set<Phone>, Set<Address>> other_element : other.rms.entrySet()) {

        Set<Phone> other_element_key = other_element.getKey();
        Set<Address> other_element_value = other_element.getValue();

        // A fresh key set is built so that mutating the original key set later cannot change the
        // copy, and vice versa.
        Set<Phone> __this__rms_copy_key = new HashSet<Phone>(other_element_key.size());
        for (Phone other_element_key_element : other_element_key) {
          __this__rms_copy_key.add(new Phone(other_element_key_element));
        }

        Set<Address> __this__rms_copy_value = new HashSet<Address>(other_element_value.size());
        for (Address other_element_value_element : other_element_value) {
          __this__rms_copy_value.add(new Address(other_element_value_element));
        }

        // The key is inserted only after its set is fully filled, because a HashMap stores the
        // key's hash at insertion time and a later change would leave the entry unreachable.
        __this__rms.put(__this__rms_copy_key, __this__rms_copy_value);
      }
      this.rms = __this__rms;
    }
    if (other.isSetRmss()) {
      // rmss needs two nested loops per side: the outer set is rebuilt and each inner set is
      // rebuilt before being added to it.
      java.util.Map<Set<Set<Phone>>,Set<Set<Address>>> __this__rmss = new HashMap<Set<Set<Phone>>,Set<Set<Address>>>(other.rmss.size());
      for (java.util.Map.Entry<Set<Set<Phone>>, Set<Set<Address>>> other_element : other.rmss.entrySet()) {

        Set<Set<Phone>> other_element_key = other_element.getKey();
        Set<Set<Address>> other_element_value = other_element.getValue();

        Set<Set<Phone>> __this__rmss_copy_key = new HashSet<Set<Phone>>(other_element_key.size());
        for (Set<Phone> other_element_key_element : other_element_key) {

          // The inner set is filled before it is added to the outer set, since a HashSet member's
          // hash is fixed at insertion.
          Set<Phone> __this__rmss_copy_key_copy = new HashSet<Phone>(other_element_key_element.size());
          for (Phone other_element_key_element_element : other_element_key_element) {
            __this__rmss_copy_key_copy.add(new Phone(other_element_key_element_element));
          }

          __this__rmss_copy_key.add(__this__rmss_copy_key_copy);
        }

        // Values get the same two-level rebuild as keys, with Address copies in place of Phone
        // copies.
        Set<Set<Address>> __this__rmss_copy_value = new HashSet<Set<Address>>(other_element_value.size());
        for (Set<Address> other_element_value_element : other_element_value) {

          Set<Address> __this__rmss_copy_value_copy = new HashSet<Address>(other_element_value_element.size());
          for (Address other_element_value_element_element : other_element_value_element) {
            __this__rmss_copy_value_copy.add(new Address(other_element_value_element_element));
          }

          __this__rmss_copy_value.add(__this__rmss_copy_value_copy);
        }

        __this__rmss.put(__this__rmss_copy_key, __this__rmss_copy_value);
      }
      this.rmss = __this__rmss;
    }
    // oms follows the rms pattern; because it is optional it is often null in other, and then
    // stays null here.
    if (other.isSetOms()) {
      java.util.Map<Set<Phone>,Set<Address>> __this__oms = new HashMap<Set<Phone>,Set<Address>>(other.oms.size());
      for (java.util.Map.Entry<Set<Phone>, Set<Address>> other_element : other.oms.entrySet()) {

        Set<Phone> other_element_key = other_element.getKey();
        Set<Address> other_element_value = other_element.getValue();

        Set<Phone> __this__oms_copy_key = new HashSet<Phone>(other_element_key.size());
        for (Phone other_element_key_element : other_element_key) {
          __this__oms_copy_key.add(new Phone(other_element_key_element));
        }

        Set<Address> __this__oms_copy_value = new HashSet<Address>(other_element_value.size());
        for (Address other_element_value_element : other_element_value) {
          __this__oms_copy_value.add(new Address(other_element_value_element));
        }

        __this__oms.put(__this__oms_copy_key, __this__oms_copy_value);
      }
      this.oms = __this__oms;
    }
    if (other.isSetOmss()) {
      // omss follows the two-level rmss pattern.
      java.util.Map<Set<Set<Phone>>,Set<Set<Address>>> __this__omss = new HashMap<Set<Set<Phone>>,Set<Set<Address>>>(other.omss.size());
      for (java.util.Map.Entry<Set<Set<Phone>>, Set<Set<Address>>> other_element : other.omss.entrySet()) {

        Set<Set<Phone>> other_element_key = other_element.getKey();
        Set<Set<Address>> other_element_value = other_element.getValue();

        Set<Set<Phone>> __this__omss_copy_key = new HashSet<Set<Phone>>(other_element_key.size());
        for (Set<Phone> other_element_key_element : other_element_key) {

          Set<Phone> __this__omss_copy_key_copy = new HashSet<Phone>(other_element_key_element.size());
          for (Phone other_element_key_element_element : other_element_key_element) {
            __this__omss_copy_key_copy.add(new Phone(other_element_key_element_element));
          }

          __this__omss_copy_key.add(__this__omss_copy_key_copy);
        }

        Set<Set<Address>> __this__omss_copy_value = new HashSet<Set<Address>>(other_element_value.size());
        for (Set<Address> other_element_value_element : other_element_value) {

          Set<Address> __this__omss_copy_value_copy = new HashSet<Address>(other_element_value_element.size());
          for (Address other_element_value_element_element : other_element_value_element) {
            __this__omss_copy_value_copy.add(new Address(other_element_value_element_element));
          }

          __this__omss_copy_value.add(__this__omss_copy_value_copy);
        }

        __this__omss.put(__this__omss_copy_key, __this__omss_copy_value);
      }
      this.omss = __this__omss;
    }
    if (other.isSetMs()) {
      // ms follows the rms pattern.
      java.util.Map<Set<Phone>,Set<Address>> __this__ms = new HashMap<Set<Phone>,Set<Address>>(other.ms.size());
      for (java.util.Map.Entry<Set<Phone>, Set<Address>> other_element : other.ms.entrySet()) {

        Set<Phone> other_element_key = other_element.getKey();
        Set<Address> other_element_value = other_element.getValue();

        Set<Phone> __this__ms_copy_key = new HashSet<Phone>(other_element_key.size());
        for (Phone other_element_key_element : other_element_key) {
          __this__ms_copy_key.add(new Phone(other_element_key_element));
        }

        Set<Address> __this__ms_copy_value = new HashSet<Address>(other_element_value.size());
        for (Address other_element_value_element : other_element_value) {
          __this__ms_copy_value.add(new Address(other_element_value_element));
        }

        __this__ms.put(__this__ms_copy_key, __this__ms_copy_value);
      }
      this.ms = __this__ms;
    }
    if (other.isSetMss()) {
      // mss follows the two-level rmss pattern; after this block every set field of other has an
      // independent copy here.
      java.util.Map<Set<Set<Phone>>,Set<Set<Address>>> __this__mss = new HashMap<Set<Set<Phone>>,Set<Set<Address>>>(other.mss.size());
      for (java.util.Map.Entry<Set<Set<Phone>>, Set<Set<Address>>> other_element : other.mss.entrySet()) {

        Set<Set<Phone>> other_element_key = other_element.getKey();
        Set<Set<Address>> other_element_value = other_element.getValue();

        Set<Set<Phone>> __this__mss_copy_key = new HashSet<Set<Phone>>(other_element_key.size());
        for (Set<Phone> other_element_key_element : other_element_key) {

          Set<Phone> __this__mss_copy_key_copy = new HashSet<Phone>(other_element_key_element.size());
          for (Phone other_element_key_element_element : other_element_key_element) {
            __this__mss_copy_key_copy.add(new Phone(other_element_key_element_element));
          }

          __this__mss_copy_key.add(__this__mss_copy_key_copy);
        }

        Set<Set<Address>> __this__mss_copy_value = new HashSet<Set<Address>>(other_element_value.size());
        for (Set<Address> other_element_value_element : other_element_value) {

          Set<Address> __this__mss_copy_value_copy = new HashSet<Address>(other_element_value_element.size());
          for (Address other_element_value_element_element : other_element_value_element) {
            __this__mss_copy_value_copy.add(new Address(other_element_value_element_element));
          }

          __this__mss_copy_value.add(__this__mss_copy_value_copy);
        }

        __this__mss.put(__this__mss_copy_key, __this__mss_copy_value);
      }
      this.mss = __this__mss;
    }
  }

  @Override
  public MapNestSet deepCopy() {
    // Delegates to the copy constructor, so the result shares no maps or sets with this struct.
    return new MapNestSet(this);
  }

  @Override
  public void clear() {
    // Nulls all six maps, including the required rms and rmss, so validate fails afterwards until
    // both are set again.
    this.rms = null;
    this.rmss = null;
    this.oms = null;
    this.omss = null;
    this.ms = null;
    this.mss = null;
  }

  public int getRmsSize() {
    // Returns 0 both for an unset field and for an empty map; use isSetRms to tell them apart.
    return (this.rms == null) ? 0 : this.rms.size();
  }

  public void putToRms(Set<Phone> key, Set<Address> val) {
    // Creates the map on first insertion, so putToRms alone is enough to make rms set.
    if (this.rms == null) {
      this.rms = new HashMap<Set<Phone>,Set<Address>>();
    }
    // The key is a mutable Set; changing it after this put changes its hashCode and the HashMap
    // may no longer find the entry. A repeated equal key replaces the previous value.
    this.rms.put(key, val);
  }

  @org.apache.thrift.annotation.Nullable
  public java.util.Map<Set<Phone>,Set<Address>> getRms() {
    // Returns the live map, not a copy; edits through it change this struct directly.
    return this.rms;
  }

  public MapNestSet setRms(@org.apache.thrift.annotation.Nullable java.util.Map<Set<Phone>,Set<Address>> rms) {
    // Stores the reference as given; passing null unsets the field. Returning this allows chained
    // setters.
    this.rms = rms;
    return this;
  }

  public void unsetRms() {
    this.rms = null;
  }

  /** Returns true if field rms is set (has been assigned a value) and false otherwise */
  public boolean isSetRms() {
    // Set means non-null only, so an empty map still counts as set and is written out as a
    // zero-length map.
    return this.rms != null;
  }

  public void setRmsIsSet(boolean value) {
    // Only false has an effect, clearing the field; true leaves the field as it is because
    // presence cannot exist without a map.
    if (!value) {
      this.rms = null;
    }
  }

  public int getRmssSize() {
    // Same size rule as getRmsSize, counting outer entries only, not the inner sets.
    return (this.rmss == null) ? 0 : this.rmss.size();
  }

  public void putToRmss(Set<Set<Phone>> key, Set<Set<Address>> val) {
    // Lazily creates the rmss map; the key's inner sets must also stay unchanged after insertion
    // or lookups fail.
    if (this.rmss == null) {
      this.rmss = new HashMap<Set<Set<Phone>>,Set<Set<Address>>>();
    }
    this.rmss.put(key, val);
  }

  @org.apache.thrift.annotation.Nullable
  public java.util.Map<Set<Set<Phone>>,Set<Set<Address>>> getRmss() {
    return this.rmss;
  }

  public MapNestSet setRmss(@org.apache.thrift.annotation.Nullable java.util.Map<Set<Set<Phone>>,Set<Set<Address>>> rmss) {
    // Replaces rmss by reference; null makes validate fail on the next standard read or write.
    this.rmss = rmss;
    return this;
  }

  public void unsetRmss() {
    this.rmss = null;
  }

  /** Returns true if field rmss is set (has been assigned a value) and false otherwise */
  public boolean isSetRmss() {
    return this.rmss != null;
  }

  public void setRmssIsSet(boolean value) {
    // Clearing rmss this way also makes validate fail until it is assigned again.
    if (!value) {
      this.rmss = null;
    }
  }

  public int getOmsSize() {
    // Returns 0 when oms was never sent or assigned, as well as when it holds no entries.
    return (this.oms == null) ? 0 : this.oms.size();
  }

  public void putToOms(Set<Phone> key, Set<Address> val) {
    // Calling putToOms makes the optional oms present, so it will be written by both schemes
    // afterwards.
    if (this.oms == null) {
      this.oms = new HashMap<Set<Phone>,Set<Address>>();
    }
    this.oms.put(key, val);
  }

  @org.apache.thrift.annotation.Nullable
  public java.util.Map<Set<Phone>,Set<Address>> getOms() {
    return this.oms;
  }

  public MapNestSet setOms(@org.apache.thrift.annotation.Nullable java.util.Map<Set<Phone>,Set<Address>> oms) {
    // Assigning a non-null map to the optional oms makes the standard writer emit field 3 and the
    // tuple writer set presence bit 0.
    this.oms = oms;
    return this;
  }

  public void unsetOms() {
    this.oms = null;
  }

  /** Returns true if field oms is set (has been assigned a value) and false otherwise */
  public boolean isSetOms() {
    // Drives both whether oms is written and whether toString prints it.
    return this.oms != null;
  }

  public void setOmsIsSet(boolean value) {
    if (!value) {
      this.oms = null;
    }
  }

  public int getOmssSize() {
    return (this.omss == null) ? 0 : this.omss.size();
  }

  public void putToOmss(Set<Set<Phone>> key, Set<Set<Address>> val) {
    // Lazily creates omss; after this the optional field counts as present.
    if (this.omss == null) {
      this.omss = new HashMap<Set<Set<Phone>>,Set<Set<Address>>>();
    }
    this.omss.put(key, val);
  }

  @org.apache.thrift.annotation.Nullable
  public java.util.Map<Set<Set<Phone>>,Set<Set<Address>>> getOmss() {
    return this.omss;
  }

  public MapNestSet setOmss(@org.apache.thrift.annotation.Nullable java.util.Map<Set<Set<Phone>>,Set<Set<Address>>> omss) {
    this.omss = omss;
    return this;
  }

  public void unsetOmss() {
    this.omss = null;
  }

  /** Returns true if field omss is set (has been assigned a value) and false otherwise */
  public boolean isSetOmss() {
    // Drives presence bit 1 in the tuple scheme and the optional branch in the standard writer.
    return this.omss != null;
  }

  public void setOmssIsSet(boolean value) {
    if (!value) {
      this.omss = null;
    }
  }

  public int getMsSize() {
    return (this.ms == null) ? 0 : this.ms.size();
  }

  public void putToMs(Set<Phone> key, Set<Address> val) {
    // Lazily creates ms; once non-null it is written by the standard scheme and flagged by
    // presence bit 2 in the tuple scheme.
    if (this.ms == null) {
      this.ms = new HashMap<Set<Phone>,Set<Address>>();
    }
    this.ms.put(key, val);
  }

  @org.apache.thrift.annotation.Nullable
  public java.util.Map<Set<Phone>,Set<Address>> getMs() {
    return this.ms;
  }

  public MapNestSet setMs(@org.apache.thrift.annotation.Nullable java.util.Map<Set<Phone>,Set<Address>> ms) {
    this.ms = ms;
    return this;
  }

  public void unsetMs() {
    this.ms = null;
  }

  /** Returns true if field ms is set (has been assigned a value) and false otherwise */
  public boolean isSetMs() {
    // ms is not required, so false here never makes validate fail.
    return this.ms != null;
  }

  public void setMsIsSet(boolean value) {
    if (!value) {
      this.ms = null;
    }
  }

  public int getMssSize() {
    return (this.mss == null) ? 0 : this.mss.size();
  }

  public void putToMss(Set<Set<Phone>> key, Set<Set<Address>> val) {
    // Lazily creates mss, which presence bit 3 then reports in the tuple scheme.
    if (this.mss == null) {
      this.mss = new HashMap<Set<Set<Phone>>,Set<Set<Address>>>();
    }
    this.mss.put(key, val);
  }

  @org.apache.thrift.annotation.Nullable
  public java.util.Map<Set<Set<Phone>>,Set<Set<Address>>> getMss() {
    return this.mss;
  }

  public MapNestSet setMss(@org.apache.thrift.annotation.Nullable java.util.Map<Set<Set<Phone>>,Set<Set<Address>>> mss) {
    this.mss = mss;
    return this;
  }

  public void unsetMss() {
    this.mss = null;
  }

  /** Returns true if field mss is set (has been assigned a value) and false otherwise */
  public boolean isSetMss() {
    // mss is not required, so false here never makes validate fail.
    return this.mss != null;
  }

  public void setMssIsSet(boolean value) {
    if (!value) {
      this.mss = null;
    }
  }

  /**
   * Generic setter keyed by _Fields: a null value unsets that field, and anything else is cast to
   * the field's map type and stored by reference.
   */
  public void setFieldValue(_Fields field, @org.apache.thrift.annotation.Nullable Object value) {
    switch (field) {
    case RMS:
      if (value == null) {
        unsetRms();
      } else {
        // The cast is unchecked past the raw Map type, so a Map with other key or value types is
        // stored here and only fails later, when an element is used as a Set of Phone or Address;
        // a non-Map throws ClassCastException immediately.
        setRms((java.util.Map<Set<Phone>,Set<Address>>)value);
      }
      break;

    case RMSS:
      if (value == null) {
        unsetRmss();
      } else {
        setRmss((java.util.Map<Set<Set<Phone>>,Set<Set<Address>>>)value);
      }
      break;

    case OMS:
      if (value == null) {
        unsetOms();
      } else {
        setOms((java.util.Map<Set<Phone>,Set<Address>>)value);
      }
      break;

    case OMSS:
      if (value == null) {
        unsetOmss();
      } else {
        setOmss((java.util.Map<Set<Set<Phone>>,Set<Set<Address>>>)value);
      }
      break;

    case MS:
      if (value == null) {
        unsetMs();
      } else {
        setMs((java.util.Map<Set<Phone>,Set<Address>>)value);
      }
      break;

    case MSS:
      if (value == null) {
        unsetMss();
      } else {
        setMss((java.util.Map<Set<Set<Phone>>,Set<Set<Address>>>)value);
      }
      break;

    }
  }

  @org.apache.thrift.annotation.Nullable
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case RMS:
      return getRms();

    case RMSS:
      return getRmss();

    case OMS:
      return getOms();

    case OMSS:
      return getOmss();

    case MS:
      return getMs();

    case MSS:
      return getMss();

    }
    // Reached only if a constant were added to _Fields without a case here; all six current
    // constants return above.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Unlike getFieldValue, a null field is rejected explicitly with IllegalArgumentException
    // before the switch.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case RMS:
      return isSetRms();
    case RMSS:
      return isSetRmss();
    case OMS:
      return isSetOms();
    case OMSS:
      return isSetOmss();
    case MS:
      return isSetMs();
    case MSS:
      return isSetMss();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Accepts any object; only another MapNestSet can compare equal, and the work happens in the
    // typed overload.
    if (that == null)
      return false;
    if (that instanceof MapNestSet)
      return this.equals((MapNestSet)that);
    return false;
  }

  /**
   * Compares the six fields in id order and stops at the first difference; a field must be either
   * unset on both sides or set on both with equal maps.
   */
  public boolean equals(MapNestSet that) {
    if (that == null)
      return false;
    if (this == that)
      return true;

    boolean this_present_rms = true && this.isSetRms();
    boolean that_present_rms = true && that.isSetRms();
    // If either side has rms, both must have it; for example this.rms as an empty map against a
    // null that.rms returns false, even though both report size 0.
    if (this_present_rms || that_present_rms) {
      if (!(this_present_rms && that_present_rms))
        return false;
      // Map.equals matches entries by key and value, so equality of the Set keys depends on
      // HashSet equality and in turn on the element classes' equals and hashCode.
      if (!this.rms.equals(that.rms))
        return false;
    }

    boolean this_present_rmss = true && this.isSetRmss();
    boolean that_present_rmss = true && that.isSetRmss();
    // Same presence-then-content rule for rmss, where inner sets are compared as set elements.
    if (this_present_rmss || that_present_rmss) {
      if (!(this_present_rmss && that_present_rmss))
        return false;
      if (!this.rmss.equals(that.rmss))
        return false;
    }

    boolean this_present_oms = true && this.isSetOms();
    boolean that_present_oms = true && that.isSetOms();
    // The optional oms follows the same rule, so a struct without oms never equals one whose oms
    // is an empty map.
    if (this_present_oms || that_present_oms) {
      if (!(this_present_oms && that_present_oms))
        return false;
      if (!this.oms.equals(that.oms))
        return false;
    }

    boolean this_present_omss = true && this.isSetOmss();
    boolean that_present_omss = true && that.isSetOmss();
    if (this_present_omss || that_present_omss) {
      if (!(this_present_omss && that_present_omss))
        return false;
      if (!this.omss.equals(that.omss))
        return false;
    }

    boolean this_present_ms = true && this.isSetMs();
    boolean that_present_ms = true && that.isSetMs();
    // ms and mss use the same rule, so differing default-requirement fields also make the structs
    // unequal.
    if (this_present_ms || that_present_ms) {
      if (!(this_present_ms && that_present_ms))
        return false;
      if (!this.ms.equals(that.ms))
        return false;
    }

    boolean this_present_mss = true && this.isSetMss();
    boolean that_present_mss = true && that.isSetMss();
    if (this_present_mss || that_present_mss) {
      if (!(this_present_mss && that_present_mss))
        return false;
      if (!this.mss.equals(that.mss))
        return false;
    }

    // All six fields matched in presence and content.
    return true;
  }

  @Override
  public int hashCode() {
    // Folds each field's presence marker and, when set, its map hash into one value, multiplying
    // by 8191 before each step; unset fields still contribute their marker, so an unset map hashes
    // differently from an empty one.
    int hashCode = 1;

    // For example, with rms unset the first step gives 1 * 8191 + 524287 = 532478; with rms set it
    // gives 1 * 8191 + 131071 = 139262 and then adds the map's own hash after another multiply.
    // Overflow wraps silently, as int arithmetic does.
    hashCode = hashCode * 8191 + ((isSetRms()) ? 131071 : 524287);
    if (isSetRms())
      hashCode = hashCode * 8191 + rms.hashCode();

    hashCode = hashCode * 8191 + ((isSetRmss()) ? 131071 : 524287);
    if (isSetRmss())
      hashCode = hashCode * 8191 + rmss.hashCode();

    hashCode = hashCode * 8191 + ((isSetOms()) ? 131071 : 524287);
    if (isSetOms())
      hashCode = hashCode * 8191 + oms.hashCode();

    hashCode = hashCode * 8191 + ((isSetOmss()) ? 131071 : 524287);
    if (isSetOmss())
      hashCode = hashCode * 8191 + omss.hashCode();

    hashCode = hashCode * 8191 + ((isSetMs()) ? 131071 : 524287);
    if (isSetMs())
      hashCode = hashCode * 8191 + ms.hashCode();

    hashCode = hashCode * 8191 + ((isSetMss()) ? 131071 : 524287);
    if (isSetMss())
      hashCode = hashCode * 8191 + mss.hashCode();

    return hashCode;
  }

  @Override
  public int compareTo(MapNestSet other) {
    // A subclass instance compares by class name first, so instances of different classes never
    // fall through to field comparison.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Boolean ordering puts false before true: if this.rms is unset and other.rms is set,
    // Boolean.valueOf(false).compareTo(true) is -1 and this sorts first.
    lastComparison = Boolean.valueOf(isSetRms()).compareTo(other.isSetRms());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRms()) {
      // Only reached when both sides have rms, since a presence mismatch returned above;
      // TBaseHelper performs the map comparison and its result decides the order when non-zero.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.rms, other.rms);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // rmss is compared only after rms ties, continuing the field-id order used throughout.
    lastComparison = Boolean.valueOf(isSetRmss()).compareTo(other.isSetRmss());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRmss()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.rmss, other.rmss);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // The optional oms is compared next, again presence first so that an unset oms sorts first.
    lastComparison = Boolean.valueOf(isSetOms()).compareTo(other.isSetOms());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOms()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.oms, other.oms);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOmss()).compareTo(other.isSetOmss());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOmss()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.omss, other.omss);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMs()).compareTo(other.isSetMs());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMs()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.ms, other.ms);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // mss is the last tiebreaker; equal presence and equal content on all six fields yields 0.
    lastComparison = Boolean.valueOf(isSetMss()).compareTo(other.isSetMss());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMss()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.mss, other.mss);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  @org.apache.thrift.annotation.Nullable
  public _Fields fieldForId(int fieldId) {
    // Delegates to findByThriftId, so unknown ids give null.
    return _Fields.findByThriftId(fieldId);
  }

  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    // The protocol decides the scheme: standard for tagged protocols, tuple for the tuple
    // protocol.
    scheme(iprot).read(iprot, this);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    // Writing goes through the same scheme selection as reading, so a struct must be read back
    // with a protocol of the same kind.
    scheme(oprot).write(oprot, this);
  }

  @Override
  public String toString() {
    // Prints rms, rmss, ms and mss always, including the word null when unset, but oms and omss
    // only when set; an empty struct prints "MapNestSet(rms:null, rmss:null, ms:null, mss:null)".
    StringBuilder sb = new StringBuilder("MapNestSet(");
    boolean first = true;

    sb.append("rms:");
    if (this.rms == null) {
      sb.append("null");
    } else {
      // Appending the map uses its own toString, which in turn prints each Phone and Address
      // through their toString methods.
      sb.append(this.rms);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("rmss:");
    if (this.rmss == null) {
      sb.append("null");
    } else {
      sb.append(this.rmss);
    }
    first = false;
    // Optional fields are left out entirely when unset rather than printed as null.
    if (isSetOms()) {
      if (!first) sb.append(", ");
      sb.append("oms:");
      if (this.oms == null) {
        sb.append("null");
      } else {
        sb.append(this.oms);
      }
      first = false;
    }
    if (isSetOmss()) {
      if (!first) sb.append(", ");
      sb.append("omss:");
      if (this.omss == null) {
        sb.append("null");
      } else {
        sb.append(this.omss);
      }
      first = false;
    }
    // ms is not optional, so it is printed even when null, preceded by a separator because rms was
    // always printed before it.
    if (!first) sb.append(", ");
    sb.append("ms:");
    if (this.ms == null) {
      sb.append("null");
    } else {
      sb.append(this.ms);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("mss:");
    if (this.mss == null) {
      sb.append("null");
    } else {
      sb.append(this.mss);
    }
    first = false;
    // Closes the parenthesis opened in the builder's initial text.
    sb.append(")");
    return sb.toString();
  }

  /**
   * Checks only rms and rmss, the two required fields; the other four may be null. The message
   * embeds toString, so its size grows with the struct's contents.
   */
  public void validate() throws org.apache.thrift.TException {
    // check for required fields
    if (rms == null) {
      throw new org.apache.thrift.protocol.TProtocolException("Required field 'rms' was not present! Struct: " + toString());
    }
    if (rmss == null) {
      throw new org.apache.thrift.protocol.TProtocolException("Required field 'rmss' was not present! Struct: " + toString());
    }
  }

  /**
   * Java serialization writes this struct as Thrift compact bytes over the object stream, so the
   * standard scheme runs and validate rejects a struct lacking rms or rmss; the TException is
   * rewrapped as IOException to fit the method signature.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Mirrors writeObject: the fields are refilled by reading compact Thrift bytes from the object
   * stream, with any TException rewrapped as IOException.
   */
  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Supplies the tagged scheme used for protocols whose getScheme reports StandardScheme.
   */
  private static class MapNestSetStandardSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
    public MapNestSetStandardScheme getScheme() {
      return new MapNestSetStandardScheme();
    }
  }

  /**
   * Tagged wire form: each field carries a header with id and type, so fields can arrive in any
   * order and unknown ones can be skipped.
   */
  private static class MapNestSetStandardScheme extends org.apache.thrift.scheme.StandardScheme<MapNestSet> {

    public void read(org.apache.thrift.protocol.TProtocol iprot, MapNestSet struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        // Each header gives the field's type and id; reading it must be paired with readFieldEnd
        // below.
        schemeField = iprot.readFieldBegin();
        // STOP marks the end of the struct's fields and ends the loop.
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        // Dispatches on the numeric id from the wire; the ids match the field descriptors and
        // _Fields.
        switch (schemeField.id) {
          case 1: // RMS
            // A field with the right id but a different wire type is skipped instead of misread,
            // so rms stays as it was.
            if (schemeField.type == org.apache.thrift.protocol.TType.MAP) {
              {
                // The map header supplies the entry count; each entry is then a key set followed
                // by a value set.
                org.apache.thrift.protocol.TMap _map1214 = iprot.readMapBegin();
                // Capacity of twice the count keeps the map under the default 0.75 load factor, so
                // it does not rehash while filling; a negative count from the wire makes the
                // HashMap constructor throw IllegalArgumentException.
                struct.rms = new HashMap<Set<Phone>,Set<Address>>(2*_map1214.size);
                @org.apache.thrift.annotation.Nullable Set<Phone> _key1215;
                @org.apache.thrift.annotation.Nullable Set<Address> _val1216;
                for (int _i1217 = 0; _i1217 < _map1214.size; ++_i1217)
                {
                  {
                    // Each key set has its own header and count, and its Phone elements are read
                    // one by one by Phone.read.
                    org.apache.thrift.protocol.TSet _set1218 = iprot.readSetBegin();
                    _key1215 = new HashSet<Phone>(2*_set1218.size);
                    @org.apache.thrift.annotation.Nullable Phone _elem1219;
                    for (int _i1220 = 0; _i1220 < _set1218.size; ++_i1220)
                    {
                      // A new Phone is created per element so no two set members share an object.
                      _elem1219 = new Phone();
                      _elem1219.read(iprot);
                      _key1215.add(_elem1219);
                    }
                    // Closes the key set before the value set begins, keeping reads aligned with
                    // the writer's order.
                    iprot.readSetEnd();
                  }
                  {
                    // The value set follows its key in the stream, with Address elements read by
                    // Address.read.
                    org.apache.thrift.protocol.TSet _set1221 = iprot.readSetBegin();
                    _val1216 = new HashSet<Address>(2*_set1221.size);
                    @org.apache.thrift.annotation.Nullable Address _elem1222;
                    for (int _i1223 = 0; _i1223 < _set1221.size; ++_i1223)
                    {
                      _elem1222 = new Address();
                      _elem1222.read(iprot);
                      _val1216.add(_elem1222);
                    }
                    iprot.readSetEnd();
                  }
                  // A duplicate key in the input replaces the earlier entry, so the map can end up
                  // smaller than the wire count.
                  struct.rms.put(_key1215, _val1216);
                }
                iprot.readMapEnd();
              }
              // rms is already non-null here, so this call changes nothing; presence comes from
              // the assignment above.
              struct.setRmsIsSet(true);
            } else { 
              // Skipping consumes the whole value of the mismatched type so the next header is
              // read from the right place.
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // RMSS
            if (schemeField.type == org.apache.thrift.protocol.TType.MAP) {
              {
                // rmss decodes three levels: map entries, outer sets of each key or value, and
                // inner sets of Phone or Address.
                org.apache.thrift.protocol.TMap _map1224 = iprot.readMapBegin();
                struct.rmss = new HashMap<Set<Set<Phone>>,Set<Set<Address>>>(2*_map1224.size);
                @org.apache.thrift.annotation.Nullable Set<Set<Phone>> _key1225;
                @org.apache.thrift.annotation.Nullable Set<Set<Address>> _val1226;
                for (int _i1227 = 0; _i1227 < _map1224.size; ++_i1227)
                {
                  {
                    org.apache.thrift.protocol.TSet _set1228 = iprot.readSetBegin();
                    _key1225 = new HashSet<Set<Phone>>(2*_set1228.size);
                    @org.apache.thrift.annotation.Nullable Set<Phone> _elem1229;
                    for (int _i1230 = 0; _i1230 < _set1228.size; ++_i1230)
                    {
                      {
                        // Each inner set is read completely before being added to the outer set,
                        // since a HashSet keeps the hash computed at insertion.
                        org.apache.thrift.protocol.TSet _set1231 = iprot.readSetBegin();
                        _elem1229 = new HashSet<Phone>(2*_set1231.size);
                        @org.apache.thrift.annotation.Nullable Phone _elem1232;
                        for (int _i1233 = 0; _i1233 < _set1231.size; ++_i1233)
                        {
                          _elem1232 = new Phone();
                          _elem1232.read(iprot);
                          _elem1229.add(_elem1232);
                        }
                        iprot.readSetEnd();
                      }
                      _key1225.add(_elem1229);
                    }
                    iprot.readSetEnd();
                  }
                  {
                    org.apache.thrift.protocol.TSet _set1234 = iprot.readSetBegin();
                    _val1226 = new HashSet<Set<Address>>(2*_set1234.size);
                    @org.apache.thrift.annotation.Nullable Set<Address> _elem1235;
                    for (int _i1236 = 0; _i1236 < _set1234.size; ++_i1236)
                    {
                      {
                        org.apache.thrift.protocol.TSet _set1237 = iprot.readSetBegin();
                        _elem1235 = new HashSet<Address>(2*_set1237.size);
                        @org.apache.thrift.annotation.Nullable Address _elem1238;
                        for (int _i1239 = 0; _i1239 < _set1237.size; ++_i1239)
                        {
                          _elem1238 = new Address();
                          _elem1238.read(iprot);
                          _elem1235.add(_elem1238);
                        }
                        iprot.readSetEnd();
                      }
                      _val1226.add(_elem1235);
                    }
                    iprot.readSetEnd();
                  }
                  // The fully built nested key and value go into the map only after both are
                  // complete.
                  struct.rmss.put(_key1225, _val1226);
                }
                iprot.readMapEnd();
              }
              // As with rms, rmss is already non-null here, so presence is unchanged by this call.
              struct.setRmssIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // OMS
            // oms decodes like rms; if field 3 never appears, oms keeps its prior value, which is
            // null for a fresh struct.
            if (schemeField.type == org.apache.thrift.protocol.TType.MAP) {
              {
                org.apache.thrift.protocol.TMap _map1240 = iprot.readMapBegin();
                struct.oms = new HashMap<Set<Phone>,Set<Address>>(2*_map1240.size);
                @org.apache.thrift.annotation.Nullable Set<Phone> _key1241;
                @org.apache.thrift.annotation.Nullable Set<Address> _val1242;
                for (int _i1243 = 0; _i1243 < _map1240.size; ++_i1243)
                {
                  {
                    org.apache.thrift.protocol.TSet _set1244 = iprot.readSetBegin();
                    _key1241 = new HashSet<Phone>(2*_set1244.size);
                    @org.apache.thrift.annotation.Nullable Phone _elem1245;
                    for (int _i1246 = 0; _i1246 < _set1244.size; ++_i1246)
                    {
                      _elem1245 = new Phone();
                      _elem1245.read(iprot);
                      _key1241.add(_elem1245);
                    }
                    iprot.readSetEnd();
                  }
                  {
                    org.apache.thrift.protocol.TSet _set1247 = iprot.readSetBegin();
                    _val1242 = new HashSet<Address>(2*_set1247.size);
                    @org.apache.thrift.annotation.Nullable Address _elem1248;
                    for (int _i1249 = 0; _i1249 < _set1247.size; ++_i1249)
                    {
                      _elem1248 = new Address();
                      _elem1248.read(iprot);
                      _val1242.add(_elem1248);
                    }
                    iprot.readSetEnd();
                  }
                  struct.oms.put(_key1241, _val1242);
                }
                iprot.readMapEnd();
              }
              struct.setOmsIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // OMSS
            // omss decodes like rmss, under field id 4.
            if (schemeField.type == org.apache.thrift.protocol.TType.MAP) {
              {
                org.apache.thrift.protocol.TMap _map1250 = iprot.readMapBegin();
                struct.omss = new HashMap<Set<Set<Phone>>,Set<Set<Address>>>(2*_map1250.size);
                @org.apache.thrift.annotation.Nullable Set<Set<Phone>> _key1251;
                @org.apache.thrift.annotation.Nullable Set<Set<Address>> _val1252;
                for (int _i1253 = 0; _i1253 < _map1250.size; ++_i1253)
                {
                  {
                    org.apache.thrift.protocol.TSet _set1254 = iprot.readSetBegin();
                    _key1251 = new HashSet<Set<Phone>>(2*_set1254.size);
                    @org.apache.thrift.annotation.Nullable Set<Phone> _elem1255;
                    for (int _i1256 = 0; _i1256 < _set1254.size; ++_i1256)
                    {
                      {
                        org.apache.thrift.protocol.TSet _set1257 = iprot.readSetBegin();
                        _elem1255 = new HashSet<Phone>(2*_set1257.size);
                        @org.apache.thrift.annotation.Nullable Phone _elem1258;
                        for (int _i1259 = 0; _i1259 < _set1257.size; ++_i1259)
                        {
                          _elem1258 = new Phone();
                          _elem1258.read(iprot);
                          _elem1255.add(_elem1258);
                        }
                        iprot.readSetEnd();
                      }
                      _key1251.add(_elem1255);
                    }
                    iprot.readSetEnd();
                  }
                  {
                    org.apache.thrift.protocol.TSet _set1260 = iprot.readSetBegin();
                    _val1252 = new HashSet<Set<Address>>(2*_set1260.size);
                    @org.apache.thrift.annotation.Nullable Set<Address> _elem1261;
                    for (int _i1262 = 0; _i1262 < _set1260.size; ++_i1262)
                    {
                      {
                        org.apache.thrift.protocol.TSet _set1263 = iprot.readSetBegin();
                        _elem1261 = new HashSet<Address>(2*_set1263.size);
                        @org.apache.thrift.annotation.Nullable Address _elem1264;
                        for (int _i1265 = 0; _i1265 < _set1263.size; ++_i1265)
                        {
                          _elem1264 = new Address();
                          _elem1264.read(iprot);
                          _elem1261.add(_elem1264);
                        }
                        iprot.readSetEnd();
                      }
                      _val1252.add(_elem1261);
                    }
                    iprot.readSetEnd();
                  }
                  struct.omss.put(_key1251, _val1252);
                }
                iprot.readMapEnd();
              }
              struct.setOmssIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // MS
            // ms decodes like rms, under field id 5.
            if (schemeField.type == org.apache.thrift.protocol.TType.MAP) {
              {
                org.apache.thrift.protocol.TMap _map1266 = iprot.readMapBegin();
                struct.ms = new HashMap<Set<Phone>,Set<Address>>(2*_map1266.size);
                @org.apache.thrift.annotation.Nullable Set<Phone> _key1267;
                @org.apache.thrift.annotation.Nullable Set<Address> _val1268;
                for (int _i1269 = 0; _i1269 < _map1266.size; ++_i1269)
                {
                  {
                    org.apache.thrift.protocol.TSet _set1270 = iprot.readSetBegin();
                    _key1267 = new HashSet<Phone>(2*_set1270.size);
                    @org.apache.thrift.annotation.Nullable Phone _elem1271;
                    for (int _i1272 = 0; _i1272 < _set1270.size; ++_i1272)
                    {
                      _elem1271 = new Phone();
                      _elem1271.read(iprot);
                      _key1267.add(_elem1271);
                    }
                    iprot.readSetEnd();
                  }
                  {
                    org.apache.thrift.protocol.TSet _set1273 = iprot.readSetBegin();
                    _val1268 = new HashSet<Address>(2*_set1273.size);
                    @org.apache.thrift.annotation.Nullable Address _elem1274;
                    for (int _i1275 = 0; _i1275 < _set1273.size; ++_i1275)
                    {
                      _elem1274 = new Address();
                      _elem1274.read(iprot);
                      _val1268.add(_elem1274);
                    }
                    iprot.readSetEnd();
                  }
                  struct.ms.put(_key1267, _val1268);
                }
                iprot.readMapEnd();
              }
              struct.setMsIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // MSS
            // mss decodes like rmss, under field id 6.
            if (schemeField.type == org.apache.thrift.protocol.TType.MAP) {
              {
                org.apache.thrift.protocol.TMap _map1276 = iprot.readMapBegin();
                struct.mss = new HashMap<Set<Set<Phone>>,Set<Set<Address>>>(2*_map1276.size);
                @org.apache.thrift.annotation.Nullable Set<Set<Phone>> _key1277;
                @org.apache.thrift.annotation.Nullable Set<Set<Address>> _val1278;
                for (int _i1279 = 0; _i1279 < _map1276.size; ++_i1279)
                {
                  {
                    org.apache.thrift.protocol.TSet _set1280 = iprot.readSetBegin();
                    _key1277 = new HashSet<Set<Phone>>(2*_set1280.size);
                    @org.apache.thrift.annotation.Nullable Set<Phone> _elem1281;
                    for (int _i1282 = 0; _i1282 < _set1280.size; ++_i1282)
                    {
                      {
                        org.apache.thrift.protocol.TSet _set1283 = iprot.readSetBegin();
                        _elem1281 = new HashSet<Phone>(2*_set1283.size);
                        @org.apache.thrift.annotation.Nullable Phone _elem1284;
                        for (int _i1285 = 0; _i1285 < _set1283.size; ++_i1285)
                        {
                          _elem1284 = new Phone();
                          _elem1284.read(iprot);
                          _elem1281.add(_elem1284);
                        }
                        iprot.readSetEnd();
                      }
                      _key1277.add(_elem1281);
                    }
                    iprot.readSetEnd();
                  }
                  {
                    org.apache.thrift.protocol.TSet _set1286 = iprot.readSetBegin();
                    _val1278 = new HashSet<Set<Address>>(2*_set1286.size);
                    @org.apache.thrift.annotation.Nullable Set<Address> _elem1287;
                    for (int _i1288 = 0; _i1288 < _set1286.size; ++_i1288)
                    {
                      {
                        org.apache.thrift.protocol.TSet _set1289 = iprot.readSetBegin();
                        _elem1287 = new HashSet<Address>(2*_set1289.size);
                        @org.apache.thrift.annotation.Nullable Address _elem1290;
                        for (int _i1291 = 0; _i1291 < _set1289.size; ++_i1291)
                        {
                          _elem1290 = new Address();
                          _elem1290.read(iprot);
                          _elem1287.add(_elem1290);
                        }
                        iprot.readSetEnd();
                      }
                      _val1278.add(_elem1287);
                    }
                    iprot.readSetEnd();
                  }
                  struct.mss.put(_key1277, _val1278);
                }
                iprot.readMapEnd();
              }
              struct.setMssIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            // Unknown ids are skipped whole, so input carrying extra fields still reads; their
            // data is dropped.
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        // Closes the field before the next header is read, whether the field was decoded or
        // skipped.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      // Runs after the struct end, so the input has been fully consumed before a missing rms or
      // rmss raises TProtocolException.
      struct.validate();
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot, MapNestSet struct) throws org.apache.thrift.TException {
      // Validation runs before anything is written, so a struct lacking rms or rmss fails without
      // emitting a partial struct.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // A null field is left out entirely; readers then see no header for id 1, and validate on
      // their side rejects the struct.
      if (struct.rms != null) {
        oprot.writeFieldBegin(RMS_FIELD_DESC);
        {
          // The map header records that both key and value are SETs plus the entry count, which
          // the reader uses to size its loops.
          oprot.writeMapBegin(new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.SET, org.apache.thrift.protocol.TType.SET, struct.rms.size()));
          for (java.util.Map.Entry<Set<Phone>, Set<Address>> _iter1292 : struct.rms.entrySet())
          {
            {
              // Each key set header records STRUCT elements and the set size, then every Phone
              // writes itself; the reader relies on that exact count.
              oprot.writeSetBegin(new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.STRUCT, _iter1292.getKey().size()));
              for (Phone _iter1293 : _iter1292.getKey())
              {
                _iter1293.write(oprot);
              }
              oprot.writeSetEnd();
            }
            {
              // The value set follows its key immediately, matching the reader's key-then-value
              // order.
              oprot.writeSetBegin(new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.STRUCT, _iter1292.getValue().size()));
              for (Address _iter1294 : _iter1292.getValue())
              {
                _iter1294.write(oprot);
              }
              oprot.writeSetEnd();
            }
          }
          oprot.writeMapEnd();
        }
        oprot.writeFieldEnd();
      }
      if (struct.rmss != null) {
        oprot.writeFieldBegin(RMSS_FIELD_DESC);
        {
          // rmss headers declare SET on both sides at the map level, with element type SET again
          // in the outer set headers.
          oprot.writeMapBegin(new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.SET, org.apache.thrift.protocol.TType.SET, struct.rmss.size()));
          for (java.util.Map.Entry<Set<Set<Phone>>, Set<Set<Address>>> _iter1295 : struct.rmss.entrySet())
          {
            {
              // Outer set of the key: element type SET and its count, then one inner header per
              // member set.
              oprot.writeSetBegin(new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.SET, _iter1295.getKey().size()));
              for (Set<Phone> _iter1296 : _iter1295.getKey())
              {
                {
                  // Inner set header switches element type to STRUCT, since its members are Phone
                  // structs.
                  oprot.writeSetBegin(new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.STRUCT, _iter1296.size()));
                  for (Phone _iter1297 : _iter1296)
                  {
                    _iter1297.write(oprot);
                  }
                  oprot.writeSetEnd();
                }
              }
              oprot.writeSetEnd();
            }
            {
              oprot.writeSetBegin(new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.SET, _iter1295.getValue().size()));
              for (Set<Address> _iter1298 : _iter1295.getValue())
              {
                {
                  oprot.writeSetBegin(new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.STRUCT, _iter1298.size()));
                  for (Address _iter1299 : _iter1298)
                  {
                    _iter1299.write(oprot);
                  }
                  oprot.writeSetEnd();
                }
              }
              oprot.writeSetEnd();
            }
          }
          oprot.writeMapEnd();
        }
        oprot.writeFieldEnd();
      }
      // Both tests reduce to the same non-null check, so oms is written exactly when present.
      if (struct.oms != null) {
        if (struct.isSetOms()) {
          oprot.writeFieldBegin(OMS_FIELD_DESC);
          {
            oprot.writeMapBegin(new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.SET, org.apache.thrift.protocol.TType.SET, struct.oms.size()));
            for (java.util.Map.Entry<Set<Phone>, Set<Address>> _iter1300 : struct.oms.entrySet())
            {
              {
                oprot.writeSetBegin(new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.STRUCT, _iter1300.getKey().size()));
                for (Phone _iter1301 : _iter1300.getKey())
                {
                  _iter1301.write(oprot);
                }
                oprot.writeSetEnd();
              }
              {
                oprot.writeSetBegin(new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.STRUCT, _iter1300.getValue().size()));
                for (Address _iter1302 : _iter1300.getValue())
                {
                  _iter1302.write(oprot);
                }
                oprot.writeSetEnd();
              }
            }
            oprot.writeMapEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.omss != null) {
        // omss is written under field id 4 only when present, with the rmss layout.
        if (struct.isSetOmss()) {
          oprot.writeFieldBegin(OMSS_FIELD_DESC);
          {
            oprot.writeMapBegin(new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.SET, org.apache.thrift.protocol.TType.SET, struct.omss.size()));
            for (java.util.Map.Entry<Set<Set<Phone>>, Set<Set<Address>>> _iter1303 : struct.omss.entrySet())
            {
              {
                oprot.writeSetBegin(new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.SET, _iter1303.getKey().size()));
                for (Set<Phone> _iter1304 : _iter1303.getKey())
                {
                  {
                    oprot.writeSetBegin(new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.STRUCT, _iter1304.size()));
                    for (Phone _iter1305 : _iter1304)
                    {
                      _iter1305.write(oprot);
                    }
                    oprot.writeSetEnd();
                  }
                }
                oprot.writeSetEnd();
              }
              {
                oprot.writeSetBegin(new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.SET, _iter1303.getValue().size()));
                for (Set<Address> _iter1306 : _iter1303.getValue())
                {
                  {
                    oprot.writeSetBegin(new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.STRUCT, _iter1306.size()));
                    for (Address _iter1307 : _iter1306)
                    {
                      _iter1307.write(oprot);
                    }
                    oprot.writeSetEnd();
                  }
                }
                oprot.writeSetEnd();
              }
            }
            oprot.writeMapEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      // ms is written whenever non-null, with no requirement check, using the rms layout.
      if (struct.ms != null) {
        oprot.writeFieldBegin(MS_FIELD_DESC);
        {
          oprot.writeMapBegin(new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.SET, org.apache.thrift.protocol.TType.SET, struct.ms.size()));
          for (java.util.Map.Entry<Set<Phone>, Set<Address>> _iter1308 : struct.ms.entrySet())
          {
            {
              oprot.writeSetBegin(new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.STRUCT, _iter1308.getKey().size()));
              for (Phone _iter1309 : _iter1308.getKey())
              {
                _iter1309.write(oprot);
              }
              oprot.writeSetEnd();
            }
            {
              oprot.writeSetBegin(new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.STRUCT, _iter1308.getValue().size()));
              for (Address _iter1310 : _iter1308.getValue())
              {
                _iter1310.write(oprot);
              }
              oprot.writeSetEnd();
            }
          }
          oprot.writeMapEnd();
        }
        oprot.writeFieldEnd();
      }
      // mss is written whenever non-null, using the rmss layout.
      if (struct.mss != null) {
        oprot.writeFieldBegin(MSS_FIELD_DESC);
        {
          oprot.writeMapBegin(new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.SET, org.apache.thrift.protocol.TType.SET, struct.mss.size()));
          for (java.util.Map.Entry<Set<Set<Phone>>, Set<Set<Address>>> _iter1311 : struct.mss.entrySet())
          {
            {
              oprot.writeSetBegin(new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.SET, _iter1311.getKey().size()));
              for (Set<Phone> _iter1312 : _iter1311.getKey())
              {
                {
                  oprot.writeSetBegin(new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.STRUCT, _iter1312.size()));
                  for (Phone _iter1313 : _iter1312)
                  {
                    _iter1313.write(oprot);
                  }
                  oprot.writeSetEnd();
                }
              }
              oprot.writeSetEnd();
            }
            {
              oprot.writeSetBegin(new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.SET, _iter1311.getValue().size()));
              for (Set<Address> _iter1314 : _iter1311.getValue())
              {
                {
                  oprot.writeSetBegin(new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.STRUCT, _iter1314.size()));
                  for (Address _iter1315 : _iter1314)
                  {
                    _iter1315.write(oprot);
                  }
                  oprot.writeSetEnd();
                }
              }
              oprot.writeSetEnd();
            }
          }
          oprot.writeMapEnd();
        }
        oprot.writeFieldEnd();
      }
      // The STOP marker ends the field list; without it the reader's loop would keep reading past
      // this struct.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * Supplies the compact tuple scheme chosen for protocols whose scheme is not the standard one.
   */
  private static class MapNestSetTupleSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
    public MapNestSetTupleScheme getScheme() {
      return new MapNestSetTupleScheme();
    }
  }

  /**
   * Untagged wire form: no field headers or type bytes, only counts and elements in a fixed order
   * plus a presence mask, so reader and writer must agree field for field.
   */
  private static class MapNestSetTupleScheme extends org.apache.thrift.scheme.TupleScheme<MapNestSet> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, MapNestSet struct) throws org.apache.thrift.TException {
      // The cast requires a TTupleProtocol; scheme() only routes here when the protocol does not
      // report the standard scheme.
      org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
      {
        // rms is written first with no presence marker, so the reader always expects it; only the
        // entry count goes out, as an i32, before the entries.
        oprot.writeI32(struct.rms.size());
        for (java.util.Map.Entry<Set<Phone>, Set<Address>> _iter1316 : struct.rms.entrySet())
        {
          {
            // Each key set is written as its i32 size followed by its Phone elements, with no set
            // header or element type.
            oprot.writeI32(_iter1316.getKey().size());
            for (Phone _iter1317 : _iter1316.getKey())
            {
              _iter1317.write(oprot);
            }
          }
          {
            // The value set follows in the same size-then-elements form with Address elements.
            oprot.writeI32(_iter1316.getValue().size());
            for (Address _iter1318 : _iter1316.getValue())
            {
              _iter1318.write(oprot);
            }
          }
        }
      }
      {
        // rmss follows rms, again without a presence marker, using sizes at each of its three
        // levels.
        oprot.writeI32(struct.rmss.size());
        for (java.util.Map.Entry<Set<Set<Phone>>, Set<Set<Address>>> _iter1319 : struct.rmss.entrySet())
        {
          {
            oprot.writeI32(_iter1319.getKey().size());
            for (Set<Phone> _iter1320 : _iter1319.getKey())
            {
              {
                // Inner sets carry their own i32 sizes so the reader knows where each one ends.
                oprot.writeI32(_iter1320.size());
                for (Phone _iter1321 : _iter1320)
                {
                  _iter1321.write(oprot);
                }
              }
            }
          }
          {
            oprot.writeI32(_iter1319.getValue().size());
            for (Set<Address> _iter1322 : _iter1319.getValue())
            {
              {
                oprot.writeI32(_iter1322.size());
                for (Address _iter1323 : _iter1322)
                {
                  _iter1323.write(oprot);
                }
              }
            }
          }
        }
      }
      // Presence mask for the four fields that are not written unconditionally: bit 0 oms, bit 1
      // omss, bit 2 ms, bit 3 mss.
      java.util.BitSet optionals = new java.util.BitSet();
      if (struct.isSetOms()) {
        optionals.set(0);
      }
      if (struct.isSetOmss()) {
        optionals.set(1);
      }
      if (struct.isSetMs()) {
        optionals.set(2);
      }
      if (struct.isSetMss()) {
        optionals.set(3);
      }
      // Emits exactly four bits; for example with only ms and mss set, bits 2 and 3 are on and the
      // reader then expects only those two maps to follow.
      oprot.writeBitSet(optionals, 4);
      // Present fields follow in bit order; changing this order without changing the reader would
      // shift every later map.
      if (struct.isSetOms()) {
        {
          oprot.writeI32(struct.oms.size());
          for (java.util.Map.Entry<Set<Phone>, Set<Address>> _iter1324 : struct.oms.entrySet())
          {
            {
              oprot.writeI32(_iter1324.getKey().size());
              for (Phone _iter1325 : _iter1324.getKey())
              {
                _iter1325.write(oprot);
              }
            }
            {
              oprot.writeI32(_iter1324.getValue().size());
              for (Address _iter1326 : _iter1324.getValue())
              {
                _iter1326.write(oprot);
              }
            }
          }
        }
      }
      // omss follows oms, written only when bit 1 was set, with sizes at each nested level.
      if (struct.isSetOmss()) {
        {
          oprot.writeI32(struct.omss.size());
          for (java.util.Map.Entry<Set<Set<Phone>>, Set<Set<Address>>> _iter1327 : struct.omss.entrySet())
          {
            {
              oprot.writeI32(_iter1327.getKey().size());
              for (Set<Phone> _iter1328 : _iter1327.getKey())
              {
                {
                  oprot.writeI32(_iter1328.size());
                  for (Phone _iter1329 : _iter1328)
                  {
                    _iter1329.write(oprot);
                  }
                }
              }
            }
            {
              oprot.writeI32(_iter1327.getValue().size());
              for (Set<Address> _iter1330 : _iter1327.getValue())
              {
                {
                  oprot.writeI32(_iter1330.size());
                  for (Address _iter1331 : _iter1330)
                  {
                    _iter1331.write(oprot);
                  }
                }
              }
            }
          }
        }
      }
      // ms is written only when bit 2 was set, in the rms layout.
      if (struct.isSetMs()) {
        {
          oprot.writeI32(struct.ms.size());
          for (java.util.Map.Entry<Set<Phone>, Set<Address>> _iter1332 : struct.ms.entrySet())
          {
            {
              oprot.writeI32(_iter1332.getKey().size());
              for (Phone _iter1333 : _iter1332.getKey())
              {
                _iter1333.write(oprot);
              }
            }
            {
              oprot.writeI32(_iter1332.getValue().size());
              for (Address _iter1334 : _iter1332.getValue())
              {
                _iter1334.write(oprot);
              }
            }
          }
        }
      }
      // mss is the last block, written only when bit 3 was set; nothing marks the end of the
      // struct in this form.
      if (struct.isSetMss()) {
        {
          oprot.writeI32(struct.mss.size());
          for (java.util.Map.Entry<Set<Set<Phone>>, Set<Set<Address>>> _iter1335 : struct.mss.entrySet())
          {
            {
              oprot.writeI32(_iter1335.getKey().size());
              for (Set<Phone> _iter1336 : _iter1335.getKey())
              {
                {
                  oprot.writeI32(_iter1336.size());
                  for (Phone _iter1337 : _iter1336)
                  {
                    _iter1337.write(oprot);
                  }
                }
              }
            }
            {
              oprot.writeI32(_iter1335.getValue().size());
              for (Set<Address> _iter1338 : _iter1335.getValue())
              {
                {
                  oprot.writeI32(_iter1338.size());
                  for (Address _iter1339 : _iter1338)
                  {
                    _iter1339.write(oprot);
                  }
                }
              }
            }
          }
        }
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, MapNestSet struct) throws org.apache.thrift.TException {
      // Reads rms and rmss unconditionally, then the four-bit presence mask, then each flagged map
      // in bit order; it does not call validate.
      org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
      {
        // The tuple form sends no types, so the map descriptor is built locally with fixed SET
        // types and the count read from the stream.
        org.apache.thrift.protocol.TMap _map1340 = new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.SET, org.apache.thrift.protocol.TType.SET, iprot.readI32());
        // Twice the count, as in the standard reader, avoids rehashing during the fill.
        struct.rms = new HashMap<Set<Phone>,Set<Address>>(2*_map1340.size);
        @org.apache.thrift.annotation.Nullable Set<Phone> _key1341;
        @org.apache.thrift.annotation.Nullable Set<Address> _val1342;
        for (int _i1343 = 0; _i1343 < _map1340.size; ++_i1343)
        {
          {
            // Each key set's size is read as a bare i32 before its Phone elements.
            org.apache.thrift.protocol.TSet _set1344 = new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
            _key1341 = new HashSet<Phone>(2*_set1344.size);
            @org.apache.thrift.annotation.Nullable Phone _elem1345;
            for (int _i1346 = 0; _i1346 < _set1344.size; ++_i1346)
            {
              _elem1345 = new Phone();
              _elem1345.read(iprot);
              _key1341.add(_elem1345);
            }
          }
          {
            org.apache.thrift.protocol.TSet _set1347 = new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
            _val1342 = new HashSet<Address>(2*_set1347.size);
            @org.apache.thrift.annotation.Nullable Address _elem1348;
            for (int _i1349 = 0; _i1349 < _set1347.size; ++_i1349)
            {
              _elem1348 = new Address();
              _elem1348.read(iprot);
              _val1342.add(_elem1348);
            }
          }
          // A duplicate key replaces the earlier entry, as in the standard reader.
          struct.rms.put(_key1341, _val1342);
        }
      }
      // rms is already non-null here, so this call leaves presence unchanged.
      struct.setRmsIsSet(true);
      {
        org.apache.thrift.protocol.TMap _map1350 = new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.SET, org.apache.thrift.protocol.TType.SET, iprot.readI32());
        struct.rmss = new HashMap<Set<Set<Phone>>,Set<Set<Address>>>(2*_map1350.size);
        @org.apache.thrift.annotation.Nullable Set<Set<Phone>> _key1351;
        @org.apache.thrift.annotation.Nullable Set<Set<Address>> _val1352;
        for (int _i1353 = 0; _i1353 < _map1350.size; ++_i1353)
        {
          {
            // rmss reads an i32 count at each of its three levels, mirroring the writer exactly.
            org.apache.thrift.protocol.TSet _set1354 = new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.SET, iprot.readI32());
            _key1351 = new HashSet<Set<Phone>>(2*_set1354.size);
            @org.apache.thrift.annotation.Nullable Set<Phone> _elem1355;
            for (int _i1356 = 0; _i1356 < _set1354.size; ++_i1356)
            {
              {
                org.apache.thrift.protocol.TSet _set1357 = new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
                _elem1355 = new HashSet<Phone>(2*_set1357.size);
                @org.apache.thrift.annotation.Nullable Phone _elem1358;
                for (int _i1359 = 0; _i1359 < _set1357.size; ++_i1359)
                {
                  _elem1358 = new Phone();
                  _elem1358.read(iprot);
                  _elem1355.add(_elem1358);
                }
              }
              _key1351.add(_elem1355);
            }
          }
          {
            org.apache.thrift.protocol.TSet _set1360 = new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.SET, iprot.readI32());
            _val1352 = new HashSet<Set<Address>>(2*_set1360.size);
            @org.apache.thrift.annotation.Nullable Set<Address> _elem1361;
            for (int _i1362 = 0; _i1362 < _set1360.size; ++_i1362)
            {
              {
                org.apache.thrift.protocol.TSet _set1363 = new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
                _elem1361 = new HashSet<Address>(2*_set1363.size);
                @org.apache.thrift.annotation.Nullable Address _elem1364;
                for (int _i1365 = 0; _i1365 < _set1363.size; ++_i1365)
                {
                  _elem1364 = new Address();
                  _elem1364.read(iprot);
                  _elem1361.add(_elem1364);
                }
              }
              _val1352.add(_elem1361);
            }
          }
          struct.rmss.put(_key1351, _val1352);
        }
      }
      // rmss is already non-null here; after this point both required maps are always present.
      struct.setRmssIsSet(true);
      // Reads the same four bits the writer emitted; a cleared bit leaves that field at its prior
      // value.
      java.util.BitSet incoming = iprot.readBitSet(4);
      // Bit 0 means oms follows, in the rms layout.
      if (incoming.get(0)) {
        {
          org.apache.thrift.protocol.TMap _map1366 = new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.SET, org.apache.thrift.protocol.TType.SET, iprot.readI32());
          struct.oms = new HashMap<Set<Phone>,Set<Address>>(2*_map1366.size);
          @org.apache.thrift.annotation.Nullable Set<Phone> _key1367;
          @org.apache.thrift.annotation.Nullable Set<Address> _val1368;
          for (int _i1369 = 0; _i1369 < _map1366.size; ++_i1369)
          {
            {
              org.apache.thrift.protocol.TSet _set1370 = new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
              _key1367 = new HashSet<Phone>(2*_set1370.size);
              @org.apache.thrift.annotation.Nullable Phone _elem1371;
              for (int _i1372 = 0; _i1372 < _set1370.size; ++_i1372)
              {
                _elem1371 = new Phone();
                _elem1371.read(iprot);
                _key1367.add(_elem1371);
              }
            }
            {
              org.apache.thrift.protocol.TSet _set1373 = new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
              _val1368 = new HashSet<Address>(2*_set1373.size);
              @org.apache.thrift.annotation.Nullable Address _elem1374;
              for (int _i1375 = 0; _i1375 < _set1373.size; ++_i1375)
              {
                _elem1374 = new Address();
                _elem1374.read(iprot);
                _val1368.add(_elem1374);
              }
            }
            struct.oms.put(_key1367, _val1368);
          }
        }
        struct.setOmsIsSet(true);
      }
      // Bit 1 means omss follows, in the rmss layout.
      if (incoming.get(1)) {
        {
          org.apache.thrift.protocol.TMap _map1376 = new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.SET, org.apache.thrift.protocol.TType.SET, iprot.readI32());
          struct.omss = new HashMap<Set<Set<Phone>>,Set<Set<Address>>>(2*_map1376.size);
          @org.apache.thrift.annotation.Nullable Set<Set<Phone>> _key1377;
          @org.apache.thrift.annotation.Nullable Set<Set<Address>> _val1378;
          for (int _i1379 = 0; _i1379 < _map1376.size; ++_i1379)
          {
            {
              org.apache.thrift.protocol.TSet _set1380 = new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.SET, iprot.readI32());
              _key1377 = new HashSet<Set<Phone>>(2*_set1380.size);
              @org.apache.thrift.annotation.Nullable Set<Phone> _elem1381;
              for (int _i1382 = 0; _i1382 < _set1380.size; ++_i1382)
              {
                {
                  org.apache.thrift.protocol.TSet _set1383 = new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
                  _elem1381 = new HashSet<Phone>(2*_set1383.size);
                  @org.apache.thrift.annotation.Nullable Phone _elem1384;
                  for (int _i1385 = 0; _i1385 < _set1383.size; ++_i1385)
                  {
                    _elem1384 = new Phone();
                    _elem1384.read(iprot);
                    _elem1381.add(_elem1384);
                  }
                }
                _key1377.add(_elem1381);
              }
            }
            {
              org.apache.thrift.protocol.TSet _set1386 = new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.SET, iprot.readI32());
              _val1378 = new HashSet<Set<Address>>(2*_set1386.size);
              @org.apache.thrift.annotation.Nullable Set<Address> _elem1387;
              for (int _i1388 = 0; _i1388 < _set1386.size; ++_i1388)
              {
                {
                  org.apache.thrift.protocol.TSet _set1389 = new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
                  _elem1387 = new HashSet<Address>(2*_set1389.size);
                  @org.apache.thrift.annotation.Nullable Address _elem1390;
                  for (int _i1391 = 0; _i1391 < _set1389.size; ++_i1391)
                  {
                    _elem1390 = new Address();
                    _elem1390.read(iprot);
                    _elem1387.add(_elem1390);
                  }
                }
                _val1378.add(_elem1387);
              }
            }
            struct.omss.put(_key1377, _val1378);
          }
        }
        struct.setOmssIsSet(true);
      }
      // Bit 2 means ms follows; bit 2 is only read after oms and omss, matching the write order.
      if (incoming.get(2)) {
        {
          org.apache.thrift.protocol.TMap _map1392 = new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.SET, org.apache.thrift.protocol.TType.SET, iprot.readI32());
          struct.ms = new HashMap<Set<Phone>,Set<Address>>(2*_map1392.size);
          @org.apache.thrift.annotation.Nullable Set<Phone> _key1393;
          @org.apache.thrift.annotation.Nullable Set<Address> _val1394;
          for (int _i1395 = 0; _i1395 < _map1392.size; ++_i1395)
          {
            {
              org.apache.thrift.protocol.TSet _set1396 = new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
              _key1393 = new HashSet<Phone>(2*_set1396.size);
              @org.apache.thrift.annotation.Nullable Phone _elem1397;
              for (int _i1398 = 0; _i1398 < _set1396.size; ++_i1398)
              {
                _elem1397 = new Phone();
                _elem1397.read(iprot);
                _key1393.add(_elem1397);
              }
            }
            {
              org.apache.thrift.protocol.TSet _set1399 = new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
              _val1394 = new HashSet<Address>(2*_set1399.size);
              @org.apache.thrift.annotation.Nullable Address _elem1400;
              for (int _i1401 = 0; _i1401 < _set1399.size; ++_i1401)
              {
                _elem1400 = new Address();
                _elem1400.read(iprot);
                _val1394.add(_elem1400);
              }
            }
            struct.ms.put(_key1393, _val1394);
          }
        }
        struct.setMsIsSet(true);
      }
      // Bit 3 means mss follows; it is the last block, so the reader stops after it.
      if (incoming.get(3)) {
        {
          org.apache.thrift.protocol.TMap _map1402 = new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.SET, org.apache.thrift.protocol.TType.SET, iprot.readI32());
          struct.mss = new HashMap<Set<Set<Phone>>,Set<Set<Address>>>(2*_map1402.size);
          @org.apache.thrift.annotation.Nullable Set<Set<Phone>> _key1403;
          @org.apache.thrift.annotation.Nullable Set<Set<Address>> _val1404;
          for (int _i1405 = 0; _i1405 < _map1402.size; ++_i1405)
          {
            {
              org.apache.thrift.protocol.TSet _set1406 = new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.SET, iprot.readI32());
              _key1403 = new HashSet<Set<Phone>>(2*_set1406.size);
              @org.apache.thrift.annotation.Nullable Set<Phone> _elem1407;
              for (int _i1408 = 0; _i1408 < _set1406.size; ++_i1408)
              {
                {
                  org.apache.thrift.protocol.TSet _set1409 = new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
                  _elem1407 = new HashSet<Phone>(2*_set1409.size);
                  @org.apache.thrift.annotation.Nullable Phone _elem1410;
                  for (int _i1411 = 0; _i1411 < _set1409.size; ++_i1411)
                  {
                    _elem1410 = new Phone();
                    _elem1410.read(iprot);
                    _elem1407.add(_elem1410);
                  }
                }
                _key1403.add(_elem1407);
              }
            }
            {
              org.apache.thrift.protocol.TSet _set1412 = new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.SET, iprot.readI32());
              _val1404 = new HashSet<Set<Address>>(2*_set1412.size);
              @org.apache.thrift.annotation.Nullable Set<Address> _elem1413;
              for (int _i1414 = 0; _i1414 < _set1412.size; ++_i1414)
              {
                {
                  org.apache.thrift.protocol.TSet _set1415 = new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
                  _elem1413 = new HashSet<Address>(2*_set1415.size);
                  @org.apache.thrift.annotation.Nullable Address _elem1416;
                  for (int _i1417 = 0; _i1417 < _set1415.size; ++_i1417)
                  {
                    _elem1416 = new Address();
                    _elem1416.read(iprot);
                    _elem1413.add(_elem1416);
                  }
                }
                _val1404.add(_elem1413);
              }
            }
            struct.mss.put(_key1403, _val1404);
          }
        }
        struct.setMssIsSet(true);
      }
    }
  }

  /**
   * Picks the standard factory when the protocol reports StandardScheme as its scheme class and
   * the tuple factory otherwise; the unchecked cast to S lets read and write call the scheme with
   * this struct's type.
   */
  private static <S extends org.apache.thrift.scheme.IScheme> S scheme(org.apache.thrift.protocol.TProtocol proto) {
    return (org.apache.thrift.scheme.StandardScheme.class.equals(proto.getScheme()) ? STANDARD_SCHEME_FACTORY : TUPLE_SCHEME_FACTORY).getScheme();
  }
}
