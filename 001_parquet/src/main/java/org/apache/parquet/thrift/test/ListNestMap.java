/*
 * Holds six list-valued Thrift fields whose elements are maps, or lists of maps, from Phone
 * structs to Address structs, and moves them to and from a Thrift protocol. The public fields are
 * the only state: a field counts as set exactly when it is non-null, and every presence check in
 * the class comes down to that null test. read and write hand off to scheme(), which picks either
 * the field-tagged standard encoding or the positional tuple encoding from the protocol's scheme
 * class. The standard path calls validate, which demands rlm and rllm, before writing and after
 * reading. The _Fields enum and metaDataMap let library code reach fields by numeric id or by
 * name.
 */
package org.apache.parquet.thrift.test;

import java.util.List;
import java.util.Map;

/**
 * Struct with six list fields, each a list of Phone-to-Address maps or a list of such lists. There
 * are no separate isset flags because every field is an object reference. Equality, hashing and
 * ordering all treat an unset (null) field as different from a set one, even a set empty list.
 */
public class ListNestMap implements org.apache.thrift.TBase<ListNestMap, ListNestMap._Fields>, java.io.Serializable, Cloneable, Comparable<ListNestMap> {
  /**
   * Struct descriptor passed to writeStructBegin in the standard scheme; only the name it carries
   * matters to protocols that record struct names.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("ListNestMap");

  /**
   * Field descriptors for the standard encoding: each pairs a name with the LIST wire type and the
   * numeric id that the read switch and _Fields.findByThriftId match on. Changing an id here
   * without changing it in those places would make written data unreadable.
   */
  private static final org.apache.thrift.protocol.TField RLM_FIELD_DESC = new org.apache.thrift.protocol.TField("rlm", org.apache.thrift.protocol.TType.LIST, (short)1);
  private static final org.apache.thrift.protocol.TField RLLM_FIELD_DESC = new org.apache.thrift.protocol.TField("rllm", org.apache.thrift.protocol.TType.LIST, (short)2);
  private static final org.apache.thrift.protocol.TField OLM_FIELD_DESC = new org.apache.thrift.protocol.TField("olm", org.apache.thrift.protocol.TType.LIST, (short)3);
  private static final org.apache.thrift.protocol.TField OLLM_FIELD_DESC = new org.apache.thrift.protocol.TField("ollm", org.apache.thrift.protocol.TType.LIST, (short)4);
  /**
   * lm and llm share the LIST wire type with the others; ids 5 and 6 follow after the four fields
   * that carry an explicit requirement in metaDataMap.
   */
  private static final org.apache.thrift.protocol.TField LM_FIELD_DESC = new org.apache.thrift.protocol.TField("lm", org.apache.thrift.protocol.TType.LIST, (short)5);
  private static final org.apache.thrift.protocol.TField LLM_FIELD_DESC = new org.apache.thrift.protocol.TField("llm", org.apache.thrift.protocol.TType.LIST, (short)6);

  /**
   * Both factories are shared by every instance; scheme() returns a fresh scheme object from one
   * of them on each read or write call.
   */
  private static final org.apache.thrift.scheme.SchemeFactory STANDARD_SCHEME_FACTORY = new ListNestMapStandardSchemeFactory();
  private static final org.apache.thrift.scheme.SchemeFactory TUPLE_SCHEME_FACTORY = new ListNestMapTupleSchemeFactory();

  /**
   * Marked REQUIRED in metaDataMap; validate throws if this is null, so a standard write or read
   * cannot complete while it is unset.
   */
  public @org.apache.thrift.annotation.Nullable java.util.List<Map<Phone,Address>> rlm; // required
  /**
   * Second REQUIRED field, one nesting level deeper than rlm: each element is itself a list of
   * maps. validate rejects null here as well.
   */
  public @org.apache.thrift.annotation.Nullable java.util.List<List<Map<Phone,Address>>> rllm; // required
  /**
   * OPTIONAL in metaDataMap: the standard writer omits it when null, the tuple writer marks it
   * with bit 0 of the presence bitset, and toString prints it only when set.
   */
  public @org.apache.thrift.annotation.Nullable java.util.List<Map<Phone,Address>> olm; // optional
  /**
   * OPTIONAL counterpart of rllm; the tuple encoding flags it with bit 1.
   */
  public @org.apache.thrift.annotation.Nullable java.util.List<List<Map<Phone,Address>>> ollm; // optional
  /**
   * Carries DEFAULT requirement: validate does not demand it, the standard writer still emits it
   * whenever non-null, and the tuple writer gates it behind bit 2.
   */
  public @org.apache.thrift.annotation.Nullable java.util.List<Map<Phone,Address>> lm;
  /**
   * DEFAULT-requirement list of lists of maps; tuple bit 3 records whether it is present.
   */
  public @org.apache.thrift.annotation.Nullable java.util.List<List<Map<Phone,Address>>> llm;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * Each constant pairs the wire id with the field name; the ids must match the case labels in
     * findByThriftId and in the standard read switch.
     */
    RLM((short)1, "rlm"),
    RLLM((short)2, "rllm"),
    OLM((short)3, "olm"),
    OLLM((short)4, "ollm"),
    LM((short)5, "lm"),
    LLM((short)6, "llm");

    /**
     * Name-to-constant index used by findByName; it is filled once, in the static block below, and
     * never modified after that.
     */
    private static final java.util.Map<java.lang.String, _Fields> byName = new java.util.HashMap<java.lang.String, _Fields>();

    static {
      // EnumSet.allOf walks the constants in declaration order, so every one of the six names is
      // registered before any lookup can run.
      for (_Fields field : java.util.EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    @org.apache.thrift.annotation.Nullable
    public static _Fields findByThriftId(int fieldId) {
      // Maps a wire id to its constant. An id outside 1 to 6 yields null, which the readers treat
      // as an unknown field to skip.
      switch(fieldId) {
        case 1: // RLM
          return RLM;
        case 2: // RLLM
          return RLLM;
        case 3: // OLM
          return OLM;
        case 4: // OLLM
          return OLLM;
        case 5: // LM
          return LM;
        case 6: // LLM
          return LLM;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Builds on findByThriftId and turns its null result into an IllegalArgumentException naming
      // the id, for example "Field 9 doesn't exist!".
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new java.lang.IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    @org.apache.thrift.annotation.Nullable
    public static _Fields findByName(java.lang.String name) {
      // Lookup is exact and case-sensitive; "RLM" returns null because only the lower-case names
      // were registered.
      return byName.get(name);
    }

    /**
     * Short id written on the wire and returned by getThriftFieldId; the name below is what
     * getFieldName reports and byName indexes.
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
   * Lists OLM and OLLM, the two entries marked OPTIONAL in metaDataMap.
   */
  private static final _Fields optionals[] = {_Fields.OLM,_Fields.OLLM};
  public static final java.util.Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    // EnumMap keeps the entries in constant declaration order; the map is wrapped read-only once
    // all six entries are in.
    java.util.Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new java.util.EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    // Describes rlm as a REQUIRED list of maps whose keys and values are the Phone and Address
    // structs; the nested metadata objects mirror the Java generic type layer for layer.
    tmpMap.put(_Fields.RLM, new org.apache.thrift.meta_data.FieldMetaData("rlm", org.apache.thrift.TFieldRequirementType.REQUIRED,
        new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new org.apache.thrift.meta_data.MapMetaData(org.apache.thrift.protocol.TType.MAP, 
                new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, Phone.class), 
                new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, Address.class)))));
    // Same shape as rlm with one extra ListMetaData layer, matching the
    // List<List<Map<Phone,Address>>> type of rllm.
    tmpMap.put(_Fields.RLLM, new org.apache.thrift.meta_data.FieldMetaData("rllm", org.apache.thrift.TFieldRequirementType.REQUIRED,
        new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, 
                new org.apache.thrift.meta_data.MapMetaData(org.apache.thrift.protocol.TType.MAP, 
                    new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, Phone.class), 
                    new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, Address.class))))));
    // olm and ollm repeat the rlm and rllm shapes, with OPTIONAL in place of REQUIRED.
    tmpMap.put(_Fields.OLM, new org.apache.thrift.meta_data.FieldMetaData("olm", org.apache.thrift.TFieldRequirementType.OPTIONAL,
        new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new org.apache.thrift.meta_data.MapMetaData(org.apache.thrift.protocol.TType.MAP, 
                new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, Phone.class), 
                new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, Address.class)))));
    tmpMap.put(_Fields.OLLM, new org.apache.thrift.meta_data.FieldMetaData("ollm", org.apache.thrift.TFieldRequirementType.OPTIONAL,
        new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, 
                new org.apache.thrift.meta_data.MapMetaData(org.apache.thrift.protocol.TType.MAP, 
                    new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, Phone.class), 
                    new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, Address.class))))));
    // lm and llm use the DEFAULT requirement, so metadata consumers see them as neither required
    // nor optional.
    tmpMap.put(_Fields.LM, new org.apache.thrift.meta_data.FieldMetaData("lm", org.apache.thrift.TFieldRequirementType.DEFAULT,
        new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new org.apache.thrift.meta_data.MapMetaData(org.apache.thrift.protocol.TType.MAP, 
                new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, Phone.class), 
                new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, Address.class)))));
    tmpMap.put(_Fields.LLM, new org.apache.thrift.meta_data.FieldMetaData("llm", org.apache.thrift.TFieldRequirementType.DEFAULT,
        new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, 
                new org.apache.thrift.meta_data.MapMetaData(org.apache.thrift.protocol.TType.MAP, 
                    new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, Phone.class), 
                    new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, Address.class))))));
    // Published read-only so callers cannot change the field descriptions that the registration
    // below shares.
    metaDataMap = java.util.Collections.unmodifiableMap(tmpMap);
    // Registers the metadata with the library under this class, so code holding only the Class
    // object can look up its field layout.
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(ListNestMap.class, metaDataMap);
  }

  /**
   * Leaves all six fields null; the instance fails validate until rlm and rllm are assigned.
   */
  public ListNestMap() {
  }

  /**
   * Convenience constructor for the four fields that are not OPTIONAL; olm and ollm stay null.
   */
  public ListNestMap(
    java.util.List<Map<Phone,Address>> rlm,
    java.util.List<List<Map<Phone,Address>>> rllm,
    java.util.List<Map<Phone,Address>> lm,
    java.util.List<List<Map<Phone,Address>>> llm)
  {
    this();
    // References are stored as given, not copied, so later changes to the caller's lists show
    // through this struct.
    this.rlm = rlm;
    this.rllm = rllm;
    this.lm = lm;
    this.llm = llm;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public ListNestMap(ListNestMap other) {
    // Deep copy: each set field is rebuilt with a new ArrayList per list level, a new HashMap per
    // map, and copy-constructed Phone keys and Address values. Unset fields stay null, so presence
    // is preserved and the copy shares no mutable collection or struct with other.
    if (other.isSetRlm()) {
      // Pre-sized to the source length so the list never grows while being filled; for a source
      // with 3 maps the new list starts with capacity 3.
      java.util.List<Map<Phone,Address>> __this__rlm = new java.util.ArrayList<Map<Phone,Address>>(other.rlm.size());
      for (Map<Phone,Address> other_element : other.rlm) {
        // Each inner map is rebuilt as a HashMap regardless of the source map's class, so any
        // ordering the source map had is not carried over.
        Map<Phone,Address> __this__rlm_copy = new java.util.HashMap<Phone,Address>(other_element.size());
        for (Map.Entry<Phone, Address> other_element_element : other_element.entrySet()) {

          Phone other_element_element_key = other_element_element.getKey();
          Address other_element_element_value = other_element_element.getValue();

          // Key and value are both cloned through their copy constructors, so changing a Phone or
          // Address in the original cannot alter this copy.
          Phone __this__rlm_copy_copy_key = new Phone(other_element_element_key);

          Address __this__rlm_copy_copy_value = new Address(other_element_element_value);

          __this__rlm_copy.put(__this__rlm_copy_copy_key, __this__rlm_copy_copy_value);
        }
        __this__rlm.add(__this__rlm_copy);
      }
      // Assigned only after the whole structure is built, so an exception midway leaves this field
      // null instead of half-filled.
      this.rlm = __this__rlm;
    }
    // Three nested loops for the list-of-lists field: outer list, inner list, then map entries,
    // each level reallocated the same way as for rlm.
    if (other.isSetRllm()) {
      java.util.List<List<Map<Phone,Address>>> __this__rllm = new java.util.ArrayList<List<Map<Phone,Address>>>(other.rllm.size());
      for (List<Map<Phone,Address>> other_element : other.rllm) {
        java.util.List<Map<Phone,Address>> __this__rllm_copy = new java.util.ArrayList<Map<Phone,Address>>(other_element.size());
        for (Map<Phone,Address> other_element_element : other_element) {
          Map<Phone,Address> __this__rllm_copy_copy = new java.util.HashMap<Phone,Address>(other_element_element.size());
          for (Map.Entry<Phone, Address> other_element_element_element : other_element_element.entrySet()) {

            Phone other_element_element_element_key = other_element_element_element.getKey();
            Address other_element_element_element_value = other_element_element_element.getValue();

            Phone __this__rllm_copy_copy_copy_key = new Phone(other_element_element_element_key);

            Address __this__rllm_copy_copy_copy_value = new Address(other_element_element_element_value);

            __this__rllm_copy_copy.put(__this__rllm_copy_copy_copy_key, __this__rllm_copy_copy_copy_value);
          }
          __this__rllm_copy.add(__this__rllm_copy_copy);
        }
        __this__rllm.add(__this__rllm_copy);
      }
      this.rllm = __this__rllm;
    }
    // Optional fields are copied only when set, so an unset olm or ollm stays unset in the copy.
    if (other.isSetOlm()) {
      java.util.List<Map<Phone,Address>> __this__olm = new java.util.ArrayList<Map<Phone,Address>>(other.olm.size());
      for (Map<Phone,Address> other_element : other.olm) {
        Map<Phone,Address> __this__olm_copy = new java.util.HashMap<Phone,Address>(other_element.size());
        for (Map.Entry<Phone, Address> other_element_element : other_element.entrySet()) {

          Phone other_element_element_key = other_element_element.getKey();
          Address other_element_element_value = other_element_element.getValue();

          Phone __this__olm_copy_copy_key = new Phone(other_element_element_key);

          Address __this__olm_copy_copy_value = new Address(other_element_element_value);

          __this__olm_copy.put(__this__olm_copy_copy_key, __this__olm_copy_copy_value);
        }
        __this__olm.add(__this__olm_copy);
      }
      this.olm = __this__olm;
    }
    if (other.isSetOllm()) {
      java.util.List<List<Map<Phone,Address>>> __this__ollm = new java.util.ArrayList<List<Map<Phone,Address>>>(other.ollm.size());
      for (List<Map<Phone,Address>> other_element : other.ollm) {
        java.util.List<Map<Phone,Address>> __this__ollm_copy = new java.util.ArrayList<Map<Phone,Address>>(other_element.size());
        for (Map<Phone,Address> other_element_element : other_element) {
          Map<Phone,Address> __this__ollm_copy_copy = new java.util.HashMap<Phone,Address>(other_element_element.size());
          for (Map.Entry<Phone, Address> other_element_element_element : other_element_element.entrySet()) {

            Phone other_element_element_element_key = other_element_element_element.getKey();
            Address other_element_element_element_value = other_element_element_element.getValue();

            Phone __this__ollm_copy_copy_copy_key = new Phone(other_element_element_element_key);

            Address __this__ollm_copy_copy_copy_value = new Address(other_element_element_element_value);

            __this__ollm_copy_copy.put(__this__ollm_copy_copy_copy_key, __this__ollm_copy_copy_copy_value);
          }
          __this__ollm_copy.add(__this__ollm_copy_copy);
        }
        __this__ollm.add(__this__ollm_copy);
      }
      this.ollm = __this__ollm;
    }
    // lm and llm use the same copying scheme as rlm and rllm; the only difference between the
    // fields is how validate and the encoders treat them.
    if (other.isSetLm()) {
      java.util.List<Map<Phone,Address>> __this__lm = new java.util.ArrayList<Map<Phone,Address>>(other.lm.size());
      for (Map<Phone,Address> other_element : other.lm) {
        Map<Phone,Address> __this__lm_copy = new java.util.HashMap<Phone,Address>(other_element.size());
        for (Map.Entry<Phone, Address> other_element_element : other_element.entrySet()) {

          Phone other_element_element_key = other_element_element.getKey();
          Address other_element_element_value = other_element_element.getValue();

          Phone __this__lm_copy_copy_key = new Phone(other_element_element_key);

          Address __this__lm_copy_copy_value = new Address(other_element_element_value);

          __this__lm_copy.put(__this__lm_copy_copy_key, __this__lm_copy_copy_value);
        }
        __this__lm.add(__this__lm_copy);
      }
      this.lm = __this__lm;
    }
    if (other.isSetLlm()) {
      java.util.List<List<Map<Phone,Address>>> __this__llm = new java.util.ArrayList<List<Map<Phone,Address>>>(other.llm.size());
      for (List<Map<Phone,Address>> other_element : other.llm) {
        java.util.List<Map<Phone,Address>> __this__llm_copy = new java.util.ArrayList<Map<Phone,Address>>(other_element.size());
        for (Map<Phone,Address> other_element_element : other_element) {
          Map<Phone,Address> __this__llm_copy_copy = new java.util.HashMap<Phone,Address>(other_element_element.size());
          for (Map.Entry<Phone, Address> other_element_element_element : other_element_element.entrySet()) {

            Phone other_element_element_element_key = other_element_element_element.getKey();
            Address other_element_element_element_value = other_element_element_element.getValue();

            Phone __this__llm_copy_copy_copy_key = new Phone(other_element_element_element_key);

            Address __this__llm_copy_copy_copy_value = new Address(other_element_element_element_value);

            __this__llm_copy_copy.put(__this__llm_copy_copy_copy_key, __this__llm_copy_copy_copy_value);
          }
          __this__llm_copy.add(__this__llm_copy_copy);
        }
        __this__llm.add(__this__llm_copy);
      }
      this.llm = __this__llm;
    }
  }

  /**
   * Delegates to the copy constructor, so it returns a fully independent copy with the same
   * presence pattern.
   */
  public ListNestMap deepCopy() {
    return new ListNestMap(this);
  }

  @Override
  public void clear() {
    // Nulling every field is the whole reset, because presence is defined by non-null; after
    // clear, validate fails until rlm and rllm are set again.
    this.rlm = null;
    this.rllm = null;
    this.olm = null;
    this.ollm = null;
    this.lm = null;
    this.llm = null;
  }

  public int getRlmSize() {
    // Returns 0 both for an unset field and for a set but empty list, so callers that need to tell
    // these apart must use isSetRlm.
    return (this.rlm == null) ? 0 : this.rlm.size();
  }

  @org.apache.thrift.annotation.Nullable
  public java.util.Iterator<Map<Phone,Address>> getRlmIterator() {
    // Unlike the size method this returns null, not an empty iterator, when the field is unset;
    // callers must check before iterating.
    return (this.rlm == null) ? null : this.rlm.iterator();
  }

  public void addToRlm(Map<Phone,Address> elem) {
    // Lazily creates the list on first add, which also makes the field count as set; one addToRlm
    // call on a fresh instance yields a one-element list.
    if (this.rlm == null) {
      this.rlm = new java.util.ArrayList<Map<Phone,Address>>();
    }
    this.rlm.add(elem);
  }

  @org.apache.thrift.annotation.Nullable
  public java.util.List<Map<Phone,Address>> getRlm() {
    // Returns the live list, not a copy; changes made through it alter this struct and how it
    // encodes.
    return this.rlm;
  }

  public ListNestMap setRlm(@org.apache.thrift.annotation.Nullable java.util.List<Map<Phone,Address>> rlm) {
    // Stores the reference as given and returns this, so setters can be chained; passing null
    // unsets the field.
    this.rlm = rlm;
    return this;
  }

  public void unsetRlm() {
    this.rlm = null;
  }

  /** Returns true if field rlm is set (has been assigned a value) and false otherwise */
  public boolean isSetRlm() {
    // Presence is simply non-null, so a set but empty list counts as set.
    return this.rlm != null;
  }

  public void setRlmIsSet(boolean value) {
    // Only false has an effect, nulling the field; true changes nothing, because presence follows
    // the reference. The readers call this with true after they have already filled the field.
    if (!value) {
      this.rlm = null;
    }
  }

  public int getRllmSize() {
    // rllm counts top-level inner lists only; two inner lists of five maps each give a size of 2.
    return (this.rllm == null) ? 0 : this.rllm.size();
  }

  @org.apache.thrift.annotation.Nullable
  public java.util.Iterator<List<Map<Phone,Address>>> getRllmIterator() {
    return (this.rllm == null) ? null : this.rllm.iterator();
  }

  /**
   * Appends a whole inner list, creating the outer list on first use, as addToRlm does for maps.
   */
  public void addToRllm(List<Map<Phone,Address>> elem) {
    if (this.rllm == null) {
      this.rllm = new java.util.ArrayList<List<Map<Phone,Address>>>();
    }
    this.rllm.add(elem);
  }

  @org.apache.thrift.annotation.Nullable
  public java.util.List<List<Map<Phone,Address>>> getRllm() {
    // Live reference to the nested structure; both list levels and the maps inside can be changed
    // through it.
    return this.rllm;
  }

  public ListNestMap setRllm(@org.apache.thrift.annotation.Nullable java.util.List<List<Map<Phone,Address>>> rllm) {
    this.rllm = rllm;
    return this;
  }

  public void unsetRllm() {
    this.rllm = null;
  }

  /** Returns true if field rllm is set (has been assigned a value) and false otherwise */
  public boolean isSetRllm() {
    return this.rllm != null;
  }

  public void setRllmIsSet(boolean value) {
    if (!value) {
      this.rllm = null;
    }
  }

  public int getOlmSize() {
    // olm follows the same null-is-unset rules as rlm; being optional only affects validate,
    // toString and the encoders.
    return (this.olm == null) ? 0 : this.olm.size();
  }

  @org.apache.thrift.annotation.Nullable
  public java.util.Iterator<Map<Phone,Address>> getOlmIterator() {
    return (this.olm == null) ? null : this.olm.iterator();
  }

  /**
   * Adding an element makes the optional field set, so from then on the standard encoder emits it
   * and the tuple encoder sets bit 0.
   */
  public void addToOlm(Map<Phone,Address> elem) {
    if (this.olm == null) {
      this.olm = new java.util.ArrayList<Map<Phone,Address>>();
    }
    this.olm.add(elem);
  }

  @org.apache.thrift.annotation.Nullable
  public java.util.List<Map<Phone,Address>> getOlm() {
    return this.olm;
  }

  /**
   * Setting a non-null list, even an empty one, makes olm appear on the wire; setting null makes
   * the encoders leave it out.
   */
  public ListNestMap setOlm(@org.apache.thrift.annotation.Nullable java.util.List<Map<Phone,Address>> olm) {
    this.olm = olm;
    return this;
  }

  public void unsetOlm() {
    this.olm = null;
  }

  /** Returns true if field olm is set (has been assigned a value) and false otherwise */
  public boolean isSetOlm() {
    return this.olm != null;
  }

  public void setOlmIsSet(boolean value) {
    if (!value) {
      this.olm = null;
    }
  }

  public int getOllmSize() {
    // Counts the outer entries of the optional list of lists; null reports 0.
    return (this.ollm == null) ? 0 : this.ollm.size();
  }

  @org.apache.thrift.annotation.Nullable
  public java.util.Iterator<List<Map<Phone,Address>>> getOllmIterator() {
    return (this.ollm == null) ? null : this.ollm.iterator();
  }

  /**
   * First call allocates the outer list and thereby marks ollm as set.
   */
  public void addToOllm(List<Map<Phone,Address>> elem) {
    if (this.ollm == null) {
      this.ollm = new java.util.ArrayList<List<Map<Phone,Address>>>();
    }
    this.ollm.add(elem);
  }

  @org.apache.thrift.annotation.Nullable
  public java.util.List<List<Map<Phone,Address>>> getOllm() {
    return this.ollm;
  }

  /**
   * Chainable setter; the argument is stored, not copied.
   */
  public ListNestMap setOllm(@org.apache.thrift.annotation.Nullable java.util.List<List<Map<Phone,Address>>> ollm) {
    this.ollm = ollm;
    return this;
  }

  public void unsetOllm() {
    this.ollm = null;
  }

  /** Returns true if field ollm is set (has been assigned a value) and false otherwise */
  public boolean isSetOllm() {
    return this.ollm != null;
  }

  public void setOllmIsSet(boolean value) {
    if (!value) {
      this.ollm = null;
    }
  }

  public int getLmSize() {
    // Size of the DEFAULT-requirement list, 0 when unset.
    return (this.lm == null) ? 0 : this.lm.size();
  }

  @org.apache.thrift.annotation.Nullable
  public java.util.Iterator<Map<Phone,Address>> getLmIterator() {
    return (this.lm == null) ? null : this.lm.iterator();
  }

  /**
   * Lazily creates lm on the first add, the same pattern as the other list fields.
   */
  public void addToLm(Map<Phone,Address> elem) {
    if (this.lm == null) {
      this.lm = new java.util.ArrayList<Map<Phone,Address>>();
    }
    this.lm.add(elem);
  }

  @org.apache.thrift.annotation.Nullable
  public java.util.List<Map<Phone,Address>> getLm() {
    return this.lm;
  }

  /**
   * A non-null lm is emitted by the standard writer and flagged with bit 2 by the tuple writer.
   */
  public ListNestMap setLm(@org.apache.thrift.annotation.Nullable java.util.List<Map<Phone,Address>> lm) {
    this.lm = lm;
    return this;
  }

  public void unsetLm() {
    this.lm = null;
  }

  /** Returns true if field lm is set (has been assigned a value) and false otherwise */
  public boolean isSetLm() {
    return this.lm != null;
  }

  public void setLmIsSet(boolean value) {
    if (!value) {
      this.lm = null;
    }
  }

  public int getLlmSize() {
    // Outer size of llm, 0 when unset.
    return (this.llm == null) ? 0 : this.llm.size();
  }

  @org.apache.thrift.annotation.Nullable
  public java.util.Iterator<List<Map<Phone,Address>>> getLlmIterator() {
    return (this.llm == null) ? null : this.llm.iterator();
  }

  /**
   * First call allocates llm, after which it counts as set.
   */
  public void addToLlm(List<Map<Phone,Address>> elem) {
    if (this.llm == null) {
      this.llm = new java.util.ArrayList<List<Map<Phone,Address>>>();
    }
    this.llm.add(elem);
  }

  @org.apache.thrift.annotation.Nullable
  public java.util.List<List<Map<Phone,Address>>> getLlm() {
    return this.llm;
  }

  /**
   * Chainable setter storing the given reference; null leaves llm unset.
   */
  public ListNestMap setLlm(@org.apache.thrift.annotation.Nullable java.util.List<List<Map<Phone,Address>>> llm) {
    this.llm = llm;
    return this;
  }

  public void unsetLlm() {
    this.llm = null;
  }

  /** Returns true if field llm is set (has been assigned a value) and false otherwise */
  public boolean isSetLlm() {
    return this.llm != null;
  }

  public void setLlmIsSet(boolean value) {
    if (!value) {
      this.llm = null;
    }
  }

  /**
   * Generic setter used by library code that works through _Fields: null goes to the matching
   * unset method, anything else to the typed setter.
   */
  public void setFieldValue(_Fields field, @org.apache.thrift.annotation.Nullable java.lang.Object value) {
    switch (field) {
    case RLM:
      if (value == null) {
        unsetRlm();
      } else {
        // Unchecked cast: a value of the wrong element type is not rejected here and shows up only
        // later, when elements are read or encoded.
        setRlm((java.util.List<Map<Phone,Address>>)value);
      }
      break;

    case RLLM:
      if (value == null) {
        unsetRllm();
      } else {
        setRllm((java.util.List<List<Map<Phone,Address>>>)value);
      }
      break;

    case OLM:
      if (value == null) {
        unsetOlm();
      } else {
        setOlm((java.util.List<Map<Phone,Address>>)value);
      }
      break;

    case OLLM:
      if (value == null) {
        unsetOllm();
      } else {
        setOllm((java.util.List<List<Map<Phone,Address>>>)value);
      }
      break;

    case LM:
      if (value == null) {
        unsetLm();
      } else {
        setLm((java.util.List<Map<Phone,Address>>)value);
      }
      break;

    case LLM:
      if (value == null) {
        unsetLlm();
      } else {
        setLlm((java.util.List<List<Map<Phone,Address>>>)value);
      }
      break;

    }
  }

  @org.apache.thrift.annotation.Nullable
  public java.lang.Object getFieldValue(_Fields field) {
    // Returns the field's current reference, which may be null, so callers cannot tell an unset
    // field from an explicit null through this method alone.
    switch (field) {
    case RLM:
      return getRlm();

    case RLLM:
      return getRllm();

    case OLM:
      return getOlm();

    case OLLM:
      return getOllm();

    case LM:
      return getLm();

    case LLM:
      return getLlm();

    }
    // Reached only if the switch matched no constant; each of the six constants has a return
    // above.
    throw new java.lang.IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // A null field argument is rejected explicitly rather than by the NullPointerException a
    // switch on null would raise.
    if (field == null) {
      throw new java.lang.IllegalArgumentException();
    }

    switch (field) {
    case RLM:
      return isSetRlm();
    case RLLM:
      return isSetRllm();
    case OLM:
      return isSetOlm();
    case OLLM:
      return isSetOllm();
    case LM:
      return isSetLm();
    case LLM:
      return isSetLlm();
    }
    throw new java.lang.IllegalStateException();
  }

  @Override
  public boolean equals(java.lang.Object that) {
    // Object-level equals accepts only ListNestMap instances and forwards them to the typed
    // overload; anything else, including null, is unequal.
    if (that == null)
      return false;
    if (that instanceof ListNestMap)
      return this.equals((ListNestMap)that);
    return false;
  }

  /**
   * Compares field by field in id order and returns false at the first difference, so cost is
   * bounded by the first mismatching field.
   */
  public boolean equals(ListNestMap that) {
    if (that == null)
      return false;
    // Identity shortcut skips the deep comparison of nested lists and maps.
    if (this == that)
      return true;

    boolean this_present_rlm = true && this.isSetRlm();
    boolean that_present_rlm = true && that.isSetRlm();
    // The block runs only when at least one side has rlm; if both lack it the field counts as
    // equal and comparison moves on.
    if (this_present_rlm || that_present_rlm) {
      // One side set and the other unset means unequal, even when the set side is an empty list.
      if (!(this_present_rlm && that_present_rlm))
        return false;
      // List.equals compares element by element, and the maps compare entries through the key and
      // value equals methods, so this is a deep structural comparison.
      if (!this.rlm.equals(that.rlm))
        return false;
    }

    boolean this_present_rllm = true && this.isSetRllm();
    boolean that_present_rllm = true && that.isSetRllm();
    if (this_present_rllm || that_present_rllm) {
      if (!(this_present_rllm && that_present_rllm))
        return false;
      if (!this.rllm.equals(that.rllm))
        return false;
    }

    boolean this_present_olm = true && this.isSetOlm();
    boolean that_present_olm = true && that.isSetOlm();
    if (this_present_olm || that_present_olm) {
      if (!(this_present_olm && that_present_olm))
        return false;
      if (!this.olm.equals(that.olm))
        return false;
    }

    boolean this_present_ollm = true && this.isSetOllm();
    boolean that_present_ollm = true && that.isSetOllm();
    if (this_present_ollm || that_present_ollm) {
      if (!(this_present_ollm && that_present_ollm))
        return false;
      if (!this.ollm.equals(that.ollm))
        return false;
    }

    boolean this_present_lm = true && this.isSetLm();
    boolean that_present_lm = true && that.isSetLm();
    if (this_present_lm || that_present_lm) {
      if (!(this_present_lm && that_present_lm))
        return false;
      if (!this.lm.equals(that.lm))
        return false;
    }

    boolean this_present_llm = true && this.isSetLlm();
    boolean that_present_llm = true && that.isSetLlm();
    if (this_present_llm || that_present_llm) {
      if (!(this_present_llm && that_present_llm))
        return false;
      if (!this.llm.equals(that.llm))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Hash built in the same field order as equals, so equal instances produce equal hashes.
    int hashCode = 1;

    // Mixes in a presence marker before the value so an unset field and a set empty list hash
    // differently. With rlm set the first step gives 1*8191+131071 = 139262; unset gives
    // 1*8191+524287 = 532478.
    hashCode = hashCode * 8191 + ((isSetRlm()) ? 131071 : 524287);
    // Only set fields contribute their content hash; int arithmetic wraps silently on overflow,
    // which is harmless for a hash.
    if (isSetRlm())
      hashCode = hashCode * 8191 + rlm.hashCode();

    hashCode = hashCode * 8191 + ((isSetRllm()) ? 131071 : 524287);
    if (isSetRllm())
      hashCode = hashCode * 8191 + rllm.hashCode();

    hashCode = hashCode * 8191 + ((isSetOlm()) ? 131071 : 524287);
    if (isSetOlm())
      hashCode = hashCode * 8191 + olm.hashCode();

    hashCode = hashCode * 8191 + ((isSetOllm()) ? 131071 : 524287);
    if (isSetOllm())
      hashCode = hashCode * 8191 + ollm.hashCode();

    hashCode = hashCode * 8191 + ((isSetLm()) ? 131071 : 524287);
    if (isSetLm())
      hashCode = hashCode * 8191 + lm.hashCode();

    hashCode = hashCode * 8191 + ((isSetLlm()) ? 131071 : 524287);
    if (isSetLlm())
      hashCode = hashCode * 8191 + llm.hashCode();

    return hashCode;
  }

  @Override
  public int compareTo(ListNestMap other) {
    // Instances of different runtime classes are ordered by class name before any field is
    // compared.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Boolean ordering puts false before true, so an instance without rlm sorts before one with
    // it: true compared to false gives 1 and returns immediately.
    lastComparison = java.lang.Boolean.valueOf(isSetRlm()).compareTo(other.isSetRlm());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRlm()) {
      // Both sides have rlm here, since presence already matched; the library helper compares the
      // lists element by element and the first non-zero result decides.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.rlm, other.rlm);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Each later field is compared only when every earlier one tied, making the order
    // lexicographic by field id.
    lastComparison = java.lang.Boolean.valueOf(isSetRllm()).compareTo(other.isSetRllm());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRllm()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.rllm, other.rllm);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetOlm()).compareTo(other.isSetOlm());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOlm()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.olm, other.olm);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetOllm()).compareTo(other.isSetOllm());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOllm()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.ollm, other.ollm);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetLm()).compareTo(other.isSetLm());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLm()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.lm, other.lm);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetLlm()).compareTo(other.isSetLlm());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLlm()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.llm, other.llm);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Zero only when every field has the same presence and equal content under the helper's
    // comparison.
    return 0;
  }

  @org.apache.thrift.annotation.Nullable
  public _Fields fieldForId(int fieldId) {
    // Delegates to the enum's id lookup, so unknown ids return null rather than throwing.
    return _Fields.findByThriftId(fieldId);
  }

  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    // The protocol's scheme class decides which encoding reads this struct; see scheme() at the
    // end of the class.
    scheme(iprot).read(iprot, this);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    // Writing uses the same scheme choice as reading, so a struct must be read back with a
    // protocol of the same scheme kind.
    scheme(oprot).write(oprot, this);
  }

  @Override
  public java.lang.String toString() {
    // Fields appear in id order; rlm, rllm, lm and llm are always printed, "null" when unset,
    // while olm and ollm appear only when set.
    java.lang.StringBuilder sb = new java.lang.StringBuilder("ListNestMap(");
    boolean first = true;

    sb.append("rlm:");
    if (this.rlm == null) {
      sb.append("null");
    } else {
      sb.append(this.rlm);
    }
    // The first flag is set right after rlm, so the comma separator below always precedes rllm.
    first = false;
    if (!first) sb.append(", ");
    sb.append("rllm:");
    if (this.rllm == null) {
      sb.append("null");
    } else {
      sb.append(this.rllm);
    }
    first = false;
    // Optional parts are skipped entirely when unset, so a struct with only the required fields
    // prints four entries.
    if (isSetOlm()) {
      if (!first) sb.append(", ");
      sb.append("olm:");
      if (this.olm == null) {
        sb.append("null");
      } else {
        sb.append(this.olm);
      }
      first = false;
    }
    if (isSetOllm()) {
      if (!first) sb.append(", ");
      sb.append("ollm:");
      if (this.ollm == null) {
        sb.append("null");
      } else {
        sb.append(this.ollm);
      }
      first = false;
    }
    // At least rlm and rllm have been written by now, so a separator is always added before lm.
    if (!first) sb.append(", ");
    sb.append("lm:");
    if (this.lm == null) {
      sb.append("null");
    } else {
      sb.append(this.lm);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("llm:");
    if (this.llm == null) {
      sb.append("null");
    } else {
      sb.append(this.llm);
    }
    first = false;
    sb.append(")");
    return sb.toString();
  }

  /**
   * Checks only the two REQUIRED fields; olm, ollm, lm and llm may be null. The standard scheme
   * calls this before writing and after reading.
   */
  public void validate() throws org.apache.thrift.TException {
    // check for required fields
    if (rlm == null) {
      // The message embeds the full toString, so a large struct produces a long exception message.
      throw new org.apache.thrift.protocol.TProtocolException("Required field 'rlm' was not present! Struct: " + toString());
    }
    if (rllm == null) {
      throw new org.apache.thrift.protocol.TProtocolException("Required field 'rllm' was not present! Struct: " + toString());
    }
  }

  /**
   * Java serialization hook: the object is written as Thrift bytes in the compact protocol over
   * the stream instead of by default field serialization.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      // A compact protocol reports the standard scheme, so scheme() selects the field-tagged
      // encoding here and validate runs before anything is written.
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      // Thrift failures are wrapped so the serialization contract, which only allows IOException,
      // is kept.
      throw new java.io.IOException(te);
    }
  }

  /**
   * Counterpart of writeObject: fields are filled by Thrift decoding from the stream, so data
   * written by writeObject round-trips.
   */
  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, java.lang.ClassNotFoundException {
    try {
      // The standard read ends with validate, so a stream lacking rlm or rllm makes
      // deserialization fail with a wrapped exception.
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Factory for the field-tagged standard encoding; it creates a new stateless scheme object each
   * time.
   */
  private static class ListNestMapStandardSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
    public ListNestMapStandardScheme getScheme() {
      return new ListNestMapStandardScheme();
    }
  }

  /**
   * Standard encoding: each present field is written with its id and wire type and ended by a stop
   * marker, so readers can skip unknown ids and fields may arrive in any order.
   */
  private static class ListNestMapStandardScheme extends org.apache.thrift.scheme.StandardScheme<ListNestMap> {

    /**
     * Reads fields until the stop marker and assigns each decoded list straight into struct. The
     * instance is not cleared first, so fields missing from the input keep whatever values it held
     * before.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot, ListNestMap struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        // Each field header supplies the id and wire type that the switch below uses to pick a
        // decoder.
        schemeField = iprot.readFieldBegin();
        // STOP marks the end of the struct; breaking here moves on to readStructEnd and
        // validation.
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        // Dispatch is by numeric id, not name, so renaming a field keeps the wire format
        // compatible as long as its id is unchanged.
        switch (schemeField.id) {
          case 1: // RLM
            // A known id carrying a wire type other than LIST is skipped instead of decoded, which
            // leaves the field untouched.
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                // The list header gives the declared element count; the loop below reads exactly
                // that many maps.
                org.apache.thrift.protocol.TList _list540 = iprot.readListBegin();
                // Replaces any previous rlm with a new list pre-sized to the declared count.
                struct.rlm = new java.util.ArrayList<Map<Phone,Address>>(_list540.size);
                @org.apache.thrift.annotation.Nullable Map<Phone,Address> _elem541;
                for (int _i542 = 0; _i542 < _list540.size; ++_i542)
                {
                  {
                    org.apache.thrift.protocol.TMap _map543 = iprot.readMapBegin();
                    // Initial capacity of twice the entry count keeps HashMap below its 0.75 load
                    // factor while filling: 3 entries give a capacity of 8 and a resize threshold
                    // of 6, so no rehash happens.
                    _elem541 = new java.util.HashMap<Phone,Address>(2*_map543.size);
                    @org.apache.thrift.annotation.Nullable Phone _key544;
                    @org.apache.thrift.annotation.Nullable Address _val545;
                    for (int _i546 = 0; _i546 < _map543.size; ++_i546)
                    {
                      // A fresh Phone key and Address value are decoded for every entry, key
                      // before value, matching the order the writer emits them in.
                      _key544 = new Phone();
                      _key544.read(iprot);
                      _val545 = new Address();
                      _val545.read(iprot);
                      // If two decoded keys are equal under HashMap rules, the later entry
                      // replaces the earlier, so the map can end up with fewer entries than
                      // declared.
                      _elem541.put(_key544, _val545);
                    }
                    iprot.readMapEnd();
                  }
                  struct.rlm.add(_elem541);
                }
                iprot.readListEnd();
              }
              // Has no effect, since the field is already non-null at this point; presence follows
              // from the assignment above.
              struct.setRlmIsSet(true);
            } else { 
              // Skipping consumes the value of the mismatched type so the stream stays aligned for
              // the next field header.
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // Two list levels wrap the map: the outer count gives inner lists, and each inner list
          // header gives its own map count.
          case 2: // RLLM
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList _list547 = iprot.readListBegin();
                struct.rllm = new java.util.ArrayList<List<Map<Phone,Address>>>(_list547.size);
                @org.apache.thrift.annotation.Nullable List<Map<Phone,Address>> _elem548;
                for (int _i549 = 0; _i549 < _list547.size; ++_i549)
                {
                  {
                    org.apache.thrift.protocol.TList _list550 = iprot.readListBegin();
                    _elem548 = new java.util.ArrayList<Map<Phone,Address>>(_list550.size);
                    @org.apache.thrift.annotation.Nullable Map<Phone,Address> _elem551;
                    for (int _i552 = 0; _i552 < _list550.size; ++_i552)
                    {
                      {
                        org.apache.thrift.protocol.TMap _map553 = iprot.readMapBegin();
                        _elem551 = new java.util.HashMap<Phone,Address>(2*_map553.size);
                        @org.apache.thrift.annotation.Nullable Phone _key554;
                        @org.apache.thrift.annotation.Nullable Address _val555;
                        for (int _i556 = 0; _i556 < _map553.size; ++_i556)
                        {
                          _key554 = new Phone();
                          _key554.read(iprot);
                          _val555 = new Address();
                          _val555.read(iprot);
                          _elem551.put(_key554, _val555);
                        }
                        iprot.readMapEnd();
                      }
                      _elem548.add(_elem551);
                    }
                    iprot.readListEnd();
                  }
                  struct.rllm.add(_elem548);
                }
                iprot.readListEnd();
              }
              struct.setRllmIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // olm decodes exactly like rlm; being optional means only that its absence from the
          // input is accepted.
          case 3: // OLM
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList _list557 = iprot.readListBegin();
                struct.olm = new java.util.ArrayList<Map<Phone,Address>>(_list557.size);
                @org.apache.thrift.annotation.Nullable Map<Phone,Address> _elem558;
                for (int _i559 = 0; _i559 < _list557.size; ++_i559)
                {
                  {
                    org.apache.thrift.protocol.TMap _map560 = iprot.readMapBegin();
                    _elem558 = new java.util.HashMap<Phone,Address>(2*_map560.size);
                    @org.apache.thrift.annotation.Nullable Phone _key561;
                    @org.apache.thrift.annotation.Nullable Address _val562;
                    for (int _i563 = 0; _i563 < _map560.size; ++_i563)
                    {
                      _key561 = new Phone();
                      _key561.read(iprot);
                      _val562 = new Address();
                      _val562.read(iprot);
                      _elem558.put(_key561, _val562);
                    }
                    iprot.readMapEnd();
                  }
                  struct.olm.add(_elem558);
                }
                iprot.readListEnd();
              }
              struct.setOlmIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // ollm decodes like rllm, with list, list and map headers nested.
          case 4: // OLLM
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList _list564 = iprot.readListBegin();
                struct.ollm = new java.util.ArrayList<List<Map<Phone,Address>>>(_list564.size);
                @org.apache.thrift.annotation.Nullable List<Map<Phone,Address>> _elem565;
                for (int _i566 = 0; _i566 < _list564.size; ++_i566)
                {
                  {
                    org.apache.thrift.protocol.TList _list567 = iprot.readListBegin();
                    _elem565 = new java.util.ArrayList<Map<Phone,Address>>(_list567.size);
                    @org.apache.thrift.annotation.Nullable Map<Phone,Address> _elem568;
                    for (int _i569 = 0; _i569 < _list567.size; ++_i569)
                    {
                      {
                        org.apache.thrift.protocol.TMap _map570 = iprot.readMapBegin();
                        _elem568 = new java.util.HashMap<Phone,Address>(2*_map570.size);
                        @org.apache.thrift.annotation.Nullable Phone _key571;
                        @org.apache.thrift.annotation.Nullable Address _val572;
                        for (int _i573 = 0; _i573 < _map570.size; ++_i573)
                        {
                          _key571 = new Phone();
                          _key571.read(iprot);
                          _val572 = new Address();
                          _val572.read(iprot);
                          _elem568.put(_key571, _val572);
                        }
                        iprot.readMapEnd();
                      }
                      _elem565.add(_elem568);
                    }
                    iprot.readListEnd();
                  }
                  struct.ollm.add(_elem565);
                }
                iprot.readListEnd();
              }
              struct.setOllmIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // lm uses the same list-of-maps decoding as rlm and olm.
          case 5: // LM
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList _list574 = iprot.readListBegin();
                struct.lm = new java.util.ArrayList<Map<Phone,Address>>(_list574.size);
                @org.apache.thrift.annotation.Nullable Map<Phone,Address> _elem575;
                for (int _i576 = 0; _i576 < _list574.size; ++_i576)
                {
                  {
                    org.apache.thrift.protocol.TMap _map577 = iprot.readMapBegin();
                    _elem575 = new java.util.HashMap<Phone,Address>(2*_map577.size);
                    @org.apache.thrift.annotation.Nullable Phone _key578;
                    @org.apache.thrift.annotation.Nullable Address _val579;
                    for (int _i580 = 0; _i580 < _map577.size; ++_i580)
                    {
                      _key578 = new Phone();
                      _key578.read(iprot);
                      _val579 = new Address();
                      _val579.read(iprot);
                      _elem575.put(_key578, _val579);
                    }
                    iprot.readMapEnd();
                  }
                  struct.lm.add(_elem575);
                }
                iprot.readListEnd();
              }
              struct.setLmIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // llm uses the same doubly nested decoding as rllm and ollm.
          case 6: // LLM
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList _list581 = iprot.readListBegin();
                struct.llm = new java.util.ArrayList<List<Map<Phone,Address>>>(_list581.size);
                @org.apache.thrift.annotation.Nullable List<Map<Phone,Address>> _elem582;
                for (int _i583 = 0; _i583 < _list581.size; ++_i583)
                {
                  {
                    org.apache.thrift.protocol.TList _list584 = iprot.readListBegin();
                    _elem582 = new java.util.ArrayList<Map<Phone,Address>>(_list584.size);
                    @org.apache.thrift.annotation.Nullable Map<Phone,Address> _elem585;
                    for (int _i586 = 0; _i586 < _list584.size; ++_i586)
                    {
                      {
                        org.apache.thrift.protocol.TMap _map587 = iprot.readMapBegin();
                        _elem585 = new java.util.HashMap<Phone,Address>(2*_map587.size);
                        @org.apache.thrift.annotation.Nullable Phone _key588;
                        @org.apache.thrift.annotation.Nullable Address _val589;
                        for (int _i590 = 0; _i590 < _map587.size; ++_i590)
                        {
                          _key588 = new Phone();
                          _key588.read(iprot);
                          _val589 = new Address();
                          _val589.read(iprot);
                          _elem585.put(_key588, _val589);
                        }
                        iprot.readMapEnd();
                      }
                      _elem582.add(_elem585);
                    }
                    iprot.readListEnd();
                  }
                  struct.llm.add(_elem582);
                }
                iprot.readListEnd();
              }
              struct.setLlmIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // Ids outside 1 to 6 are skipped by wire type, so data carrying extra fields still
          // decodes.
          default:
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        // Each field, whether decoded or skipped, is closed before the next header is read.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // Validation runs only after the whole struct is consumed, so a missing required field is
      // reported even though the stream itself was read in full.
      struct.validate();
    }

    /**
     * Writes each non-null field as header, nested list and map headers, then entries, in id
     * order, and ends with a stop marker.
     */
    public void write(org.apache.thrift.protocol.TProtocol oprot, ListNestMap struct) throws org.apache.thrift.TException {
      // Validating first means a struct lacking rlm or rllm throws before any bytes are written to
      // oprot.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // Null fields are left out entirely; a set but empty list is still written, as a header with
      // a count of 0.
      if (struct.rlm != null) {
        oprot.writeFieldBegin(RLM_FIELD_DESC);
        {
          // The list header records MAP as the element type and the element count that readers use
          // to size their loops.
          oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.MAP, struct.rlm.size()));
          for (Map<Phone,Address> _iter591 : struct.rlm)
          {
            {
              // Map headers declare STRUCT for both key and value, and the entry count is taken
              // from the map's size just before its entries are written.
              oprot.writeMapBegin(new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.STRUCT, org.apache.thrift.protocol.TType.STRUCT, _iter591.size()));
              for (Map.Entry<Phone, Address> _iter592 : _iter591.entrySet())
              {
                // Key then value, each through its own write method; the reader decodes in the
                // same order.
                _iter592.getKey().write(oprot);
                _iter592.getValue().write(oprot);
              }
              oprot.writeMapEnd();
            }
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      if (struct.rllm != null) {
        oprot.writeFieldBegin(RLLM_FIELD_DESC);
        {
          // Outer header for rllm declares LIST elements; each inner list then gets its own
          // MAP-typed header.
          oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.LIST, struct.rllm.size()));
          for (List<Map<Phone,Address>> _iter593 : struct.rllm)
          {
            {
              oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.MAP, _iter593.size()));
              for (Map<Phone,Address> _iter594 : _iter593)
              {
                {
                  oprot.writeMapBegin(new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.STRUCT, org.apache.thrift.protocol.TType.STRUCT, _iter594.size()));
                  for (Map.Entry<Phone, Address> _iter595 : _iter594.entrySet())
                  {
                    _iter595.getKey().write(oprot);
                    _iter595.getValue().write(oprot);
                  }
                  oprot.writeMapEnd();
                }
              }
              oprot.writeListEnd();
            }
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      // For optional fields the non-null test and isSetOlm coincide, since presence is non-null;
      // the field is emitted only when both hold.
      if (struct.olm != null) {
        if (struct.isSetOlm()) {
          oprot.writeFieldBegin(OLM_FIELD_DESC);
          {
            oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.MAP, struct.olm.size()));
            for (Map<Phone,Address> _iter596 : struct.olm)
            {
              {
                oprot.writeMapBegin(new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.STRUCT, org.apache.thrift.protocol.TType.STRUCT, _iter596.size()));
                for (Map.Entry<Phone, Address> _iter597 : _iter596.entrySet())
                {
                  _iter597.getKey().write(oprot);
                  _iter597.getValue().write(oprot);
                }
                oprot.writeMapEnd();
              }
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.ollm != null) {
        if (struct.isSetOllm()) {
          oprot.writeFieldBegin(OLLM_FIELD_DESC);
          {
            oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.LIST, struct.ollm.size()));
            for (List<Map<Phone,Address>> _iter598 : struct.ollm)
            {
              {
                oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.MAP, _iter598.size()));
                for (Map<Phone,Address> _iter599 : _iter598)
                {
                  {
                    oprot.writeMapBegin(new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.STRUCT, org.apache.thrift.protocol.TType.STRUCT, _iter599.size()));
                    for (Map.Entry<Phone, Address> _iter600 : _iter599.entrySet())
                    {
                      _iter600.getKey().write(oprot);
                      _iter600.getValue().write(oprot);
                    }
                    oprot.writeMapEnd();
                  }
                }
                oprot.writeListEnd();
              }
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      // lm has DEFAULT requirement but is written on the same non-null condition as the required
      // fields.
      if (struct.lm != null) {
        oprot.writeFieldBegin(LM_FIELD_DESC);
        {
          oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.MAP, struct.lm.size()));
          for (Map<Phone,Address> _iter601 : struct.lm)
          {
            {
              oprot.writeMapBegin(new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.STRUCT, org.apache.thrift.protocol.TType.STRUCT, _iter601.size()));
              for (Map.Entry<Phone, Address> _iter602 : _iter601.entrySet())
              {
                _iter602.getKey().write(oprot);
                _iter602.getValue().write(oprot);
              }
              oprot.writeMapEnd();
            }
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      if (struct.llm != null) {
        oprot.writeFieldBegin(LLM_FIELD_DESC);
        {
          oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.LIST, struct.llm.size()));
          for (List<Map<Phone,Address>> _iter603 : struct.llm)
          {
            {
              oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.MAP, _iter603.size()));
              for (Map<Phone,Address> _iter604 : _iter603)
              {
                {
                  oprot.writeMapBegin(new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.STRUCT, org.apache.thrift.protocol.TType.STRUCT, _iter604.size()));
                  for (Map.Entry<Phone, Address> _iter605 : _iter604.entrySet())
                  {
                    _iter605.getKey().write(oprot);
                    _iter605.getValue().write(oprot);
                  }
                  oprot.writeMapEnd();
                }
              }
              oprot.writeListEnd();
            }
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      // The stop marker ends the struct so readers leave their field loop; without it readers
      // would treat the following bytes as another field header.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * Factory for the compact tuple encoding, chosen by scheme() when the protocol is not using the
   * standard scheme.
   */
  private static class ListNestMapTupleSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
    public ListNestMapTupleScheme getScheme() {
      return new ListNestMapTupleScheme();
    }
  }

  /**
   * Tuple encoding: no field ids or wire types are written. rlm and rllm come first as counts
   * followed by contents, then a four-bit presence set for the other fields, then those present.
   * Reader and writer must agree on this exact layout.
   */
  private static class ListNestMapTupleScheme extends org.apache.thrift.scheme.TupleScheme<ListNestMap> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, ListNestMap struct) throws org.apache.thrift.TException {
      // The cast requires a TTupleProtocol, which supplies the bitset methods; scheme() routes
      // here only for protocols that report the tuple scheme.
      org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
      {
        // rlm is written without a presence marker; its element count comes first, then each map's
        // entry count followed by its entries.
        oprot.writeI32(struct.rlm.size());
        for (Map<Phone,Address> _iter606 : struct.rlm)
        {
          {
            // Each map is reduced to its entry count followed by key and value pairs; no type
            // headers are written, since the reader knows the layout.
            oprot.writeI32(_iter606.size());
            for (Map.Entry<Phone, Address> _iter607 : _iter606.entrySet())
            {
              _iter607.getKey().write(oprot);
              _iter607.getValue().write(oprot);
            }
          }
        }
      }
      {
        // rllm likewise has no presence marker: outer count, then for each inner list its count,
        // then each map as for rlm.
        oprot.writeI32(struct.rllm.size());
        for (List<Map<Phone,Address>> _iter608 : struct.rllm)
        {
          {
            oprot.writeI32(_iter608.size());
            for (Map<Phone,Address> _iter609 : _iter608)
            {
              {
                oprot.writeI32(_iter609.size());
                for (Map.Entry<Phone, Address> _iter610 : _iter609.entrySet())
                {
                  _iter610.getKey().write(oprot);
                  _iter610.getValue().write(oprot);
                }
              }
            }
          }
        }
      }
      // Bits 0 to 3 record whether olm, ollm, lm and llm follow. For example, with only ollm and
      // lm set, bits 1 and 2 are set and only those two fields are written.
      java.util.BitSet optionals = new java.util.BitSet();
      if (struct.isSetOlm()) {
        optionals.set(0);
      }
      if (struct.isSetOllm()) {
        optionals.set(1);
      }
      if (struct.isSetLm()) {
        optionals.set(2);
      }
      if (struct.isSetLlm()) {
        optionals.set(3);
      }
      // Exactly four bits are written, and the reader asks for four; adding a field would change
      // both sides of this layout.
      oprot.writeBitSet(optionals, 4);
      // Optional contents follow in bit order, and the reader must consume them in that same order
      // because nothing on the wire marks where one field ends.
      if (struct.isSetOlm()) {
        {
          oprot.writeI32(struct.olm.size());
          for (Map<Phone,Address> _iter611 : struct.olm)
          {
            {
              oprot.writeI32(_iter611.size());
              for (Map.Entry<Phone, Address> _iter612 : _iter611.entrySet())
              {
                _iter612.getKey().write(oprot);
                _iter612.getValue().write(oprot);
              }
            }
          }
        }
      }
      if (struct.isSetOllm()) {
        {
          oprot.writeI32(struct.ollm.size());
          for (List<Map<Phone,Address>> _iter613 : struct.ollm)
          {
            {
              oprot.writeI32(_iter613.size());
              for (Map<Phone,Address> _iter614 : _iter613)
              {
                {
                  oprot.writeI32(_iter614.size());
                  for (Map.Entry<Phone, Address> _iter615 : _iter614.entrySet())
                  {
                    _iter615.getKey().write(oprot);
                    _iter615.getValue().write(oprot);
                  }
                }
              }
            }
          }
        }
      }
      if (struct.isSetLm()) {
        {
          oprot.writeI32(struct.lm.size());
          for (Map<Phone,Address> _iter616 : struct.lm)
          {
            {
              oprot.writeI32(_iter616.size());
              for (Map.Entry<Phone, Address> _iter617 : _iter616.entrySet())
              {
                _iter617.getKey().write(oprot);
                _iter617.getValue().write(oprot);
              }
            }
          }
        }
      }
      if (struct.isSetLlm()) {
        {
          oprot.writeI32(struct.llm.size());
          for (List<Map<Phone,Address>> _iter618 : struct.llm)
          {
            {
              oprot.writeI32(_iter618.size());
              for (Map<Phone,Address> _iter619 : _iter618)
              {
                {
                  oprot.writeI32(_iter619.size());
                  for (Map.Entry<Phone, Address> _iter620 : _iter619.entrySet())
                  {
                    _iter620.getKey().write(oprot);
                    _iter620.getValue().write(oprot);
                  }
                }
              }
            }
          }
        }
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, ListNestMap struct) throws org.apache.thrift.TException {
      // Mirror of the tuple write: reads the rlm and rllm contents unconditionally, then the
      // presence bits, then only the flagged fields. It does not call validate.
      org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
      {
        // The count comes straight from the stream as an int; the TList wrapper only carries it
        // and the known element type into the loop.
        org.apache.thrift.protocol.TList _list621 = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.MAP, iprot.readI32());
        struct.rlm = new java.util.ArrayList<Map<Phone,Address>>(_list621.size);
        @org.apache.thrift.annotation.Nullable Map<Phone,Address> _elem622;
        for (int _i623 = 0; _i623 < _list621.size; ++_i623)
        {
          {
            // Map entry count read directly; STRUCT is assumed for key and value because the tuple
            // layout records no types.
            org.apache.thrift.protocol.TMap _map624 = new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.STRUCT, org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
            // Twice the entry count again keeps the HashMap from resizing while it is filled.
            _elem622 = new java.util.HashMap<Phone,Address>(2*_map624.size);
            @org.apache.thrift.annotation.Nullable Phone _key625;
            @org.apache.thrift.annotation.Nullable Address _val626;
            for (int _i627 = 0; _i627 < _map624.size; ++_i627)
            {
              _key625 = new Phone();
              _key625.read(iprot);
              _val626 = new Address();
              _val626.read(iprot);
              _elem622.put(_key625, _val626);
            }
          }
          struct.rlm.add(_elem622);
        }
      }
      // rlm is already non-null here, so this call changes nothing.
      struct.setRlmIsSet(true);
      {
        org.apache.thrift.protocol.TList _list628 = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.LIST, iprot.readI32());
        struct.rllm = new java.util.ArrayList<List<Map<Phone,Address>>>(_list628.size);
        @org.apache.thrift.annotation.Nullable List<Map<Phone,Address>> _elem629;
        for (int _i630 = 0; _i630 < _list628.size; ++_i630)
        {
          {
            org.apache.thrift.protocol.TList _list631 = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.MAP, iprot.readI32());
            _elem629 = new java.util.ArrayList<Map<Phone,Address>>(_list631.size);
            @org.apache.thrift.annotation.Nullable Map<Phone,Address> _elem632;
            for (int _i633 = 0; _i633 < _list631.size; ++_i633)
            {
              {
                org.apache.thrift.protocol.TMap _map634 = new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.STRUCT, org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
                _elem632 = new java.util.HashMap<Phone,Address>(2*_map634.size);
                @org.apache.thrift.annotation.Nullable Phone _key635;
                @org.apache.thrift.annotation.Nullable Address _val636;
                for (int _i637 = 0; _i637 < _map634.size; ++_i637)
                {
                  _key635 = new Phone();
                  _key635.read(iprot);
                  _val636 = new Address();
                  _val636.read(iprot);
                  _elem632.put(_key635, _val636);
                }
              }
              _elem629.add(_elem632);
            }
          }
          struct.rllm.add(_elem629);
        }
      }
      struct.setRllmIsSet(true);
      // Four presence bits in the same order the writer set them: olm, ollm, lm, llm.
      java.util.BitSet incoming = iprot.readBitSet(4);
      // Each flagged field is decoded in bit order; a cleared bit leaves that field untouched in
      // struct.
      if (incoming.get(0)) {
        {
          org.apache.thrift.protocol.TList _list638 = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.MAP, iprot.readI32());
          struct.olm = new java.util.ArrayList<Map<Phone,Address>>(_list638.size);
          @org.apache.thrift.annotation.Nullable Map<Phone,Address> _elem639;
          for (int _i640 = 0; _i640 < _list638.size; ++_i640)
          {
            {
              org.apache.thrift.protocol.TMap _map641 = new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.STRUCT, org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
              _elem639 = new java.util.HashMap<Phone,Address>(2*_map641.size);
              @org.apache.thrift.annotation.Nullable Phone _key642;
              @org.apache.thrift.annotation.Nullable Address _val643;
              for (int _i644 = 0; _i644 < _map641.size; ++_i644)
              {
                _key642 = new Phone();
                _key642.read(iprot);
                _val643 = new Address();
                _val643.read(iprot);
                _elem639.put(_key642, _val643);
              }
            }
            struct.olm.add(_elem639);
          }
        }
        // A no-op, because olm was just assigned a non-null list.
        struct.setOlmIsSet(true);
      }
      // Bit 1 flags ollm, which decodes with the doubly nested layout used for rllm.
      if (incoming.get(1)) {
        {
          org.apache.thrift.protocol.TList _list645 = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.LIST, iprot.readI32());
          struct.ollm = new java.util.ArrayList<List<Map<Phone,Address>>>(_list645.size);
          @org.apache.thrift.annotation.Nullable List<Map<Phone,Address>> _elem646;
          for (int _i647 = 0; _i647 < _list645.size; ++_i647)
          {
            {
              org.apache.thrift.protocol.TList _list648 = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.MAP, iprot.readI32());
              _elem646 = new java.util.ArrayList<Map<Phone,Address>>(_list648.size);
              @org.apache.thrift.annotation.Nullable Map<Phone,Address> _elem649;
              for (int _i650 = 0; _i650 < _list648.size; ++_i650)
              {
                {
                  org.apache.thrift.protocol.TMap _map651 = new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.STRUCT, org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
                  _elem649 = new java.util.HashMap<Phone,Address>(2*_map651.size);
                  @org.apache.thrift.annotation.Nullable Phone _key652;
                  @org.apache.thrift.annotation.Nullable Address _val653;
                  for (int _i654 = 0; _i654 < _map651.size; ++_i654)
                  {
                    _key652 = new Phone();
                    _key652.read(iprot);
                    _val653 = new Address();
                    _val653.read(iprot);
                    _elem649.put(_key652, _val653);
                  }
                }
                _elem646.add(_elem649);
              }
            }
            struct.ollm.add(_elem646);
          }
        }
        struct.setOllmIsSet(true);
      }
      // Bit 2 flags lm, decoded like rlm.
      if (incoming.get(2)) {
        {
          org.apache.thrift.protocol.TList _list655 = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.MAP, iprot.readI32());
          struct.lm = new java.util.ArrayList<Map<Phone,Address>>(_list655.size);
          @org.apache.thrift.annotation.Nullable Map<Phone,Address> _elem656;
          for (int _i657 = 0; _i657 < _list655.size; ++_i657)
          {
            {
              org.apache.thrift.protocol.TMap _map658 = new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.STRUCT, org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
              _elem656 = new java.util.HashMap<Phone,Address>(2*_map658.size);
              @org.apache.thrift.annotation.Nullable Phone _key659;
              @org.apache.thrift.annotation.Nullable Address _val660;
              for (int _i661 = 0; _i661 < _map658.size; ++_i661)
              {
                _key659 = new Phone();
                _key659.read(iprot);
                _val660 = new Address();
                _val660.read(iprot);
                _elem656.put(_key659, _val660);
              }
            }
            struct.lm.add(_elem656);
          }
        }
        struct.setLmIsSet(true);
      }
      // Bit 3 flags llm, the last item in the tuple layout.
      if (incoming.get(3)) {
        {
          org.apache.thrift.protocol.TList _list662 = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.LIST, iprot.readI32());
          struct.llm = new java.util.ArrayList<List<Map<Phone,Address>>>(_list662.size);
          @org.apache.thrift.annotation.Nullable List<Map<Phone,Address>> _elem663;
          for (int _i664 = 0; _i664 < _list662.size; ++_i664)
          {
            {
              org.apache.thrift.protocol.TList _list665 = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.MAP, iprot.readI32());
              _elem663 = new java.util.ArrayList<Map<Phone,Address>>(_list665.size);
              @org.apache.thrift.annotation.Nullable Map<Phone,Address> _elem666;
              for (int _i667 = 0; _i667 < _list665.size; ++_i667)
              {
                {
                  org.apache.thrift.protocol.TMap _map668 = new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.STRUCT, org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
                  _elem666 = new java.util.HashMap<Phone,Address>(2*_map668.size);
                  @org.apache.thrift.annotation.Nullable Phone _key669;
                  @org.apache.thrift.annotation.Nullable Address _val670;
                  for (int _i671 = 0; _i671 < _map668.size; ++_i671)
                  {
                    _key669 = new Phone();
                    _key669.read(iprot);
                    _val670 = new Address();
                    _val670.read(iprot);
                    _elem666.put(_key669, _val670);
                  }
                }
                _elem663.add(_elem666);
              }
            }
            struct.llm.add(_elem663);
          }
        }
        struct.setLlmIsSet(true);
      }
    }
  }

  /**
   * Chooses the encoding from the protocol: the standard scheme class selects the field-tagged
   * factory, and any other scheme class selects the tuple factory.
   */
  private static <S extends org.apache.thrift.scheme.IScheme> S scheme(org.apache.thrift.protocol.TProtocol proto) {
    // A new scheme object is obtained for each call, so no decoding state carries over between
    // reads or writes.
    return (org.apache.thrift.scheme.StandardScheme.class.equals(proto.getScheme()) ? STANDARD_SCHEME_FACTORY : TUPLE_SCHEME_FACTORY).getScheme();
  }
}
