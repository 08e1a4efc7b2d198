/*
 * Models a Thrift struct with six fields, and moves it to and from any Thrift protocol. Each field
 * is either a list of sets of Address values or a list of lists of such sets. A field counts as
 * present only when its reference is non-null, and equality, hashing, ordering, copying,
 * validation and both wire encodings follow that rule. read and write pass the work to scheme(),
 * which picks a field-tagged standard scheme or a positional tuple scheme based on the protocol.
 * The standard scheme calls validate after reading and before writing, so rls and rlls must be
 * non-null at those points.
 */
package org.apache.parquet.thrift.test;

/**
 * Implements TBase so generic Thrift code can read, write, copy and inspect instances through the
 * _Fields enum. Java serialization goes through the private writeObject and readObject below,
 * which reuse the Thrift encoding instead of the default field-by-field serialization.
 */
public class ListNestSet implements org.apache.thrift.TBase<ListNestSet, ListNestSet._Fields>, java.io.Serializable, Cloneable, Comparable<ListNestSet> {
  /**
   * Struct header passed to writeStructBegin when the standard scheme writes an instance.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("ListNestSet");

  /**
   * Field headers for the standard scheme, each pairing a field name with wire type LIST and an
   * id: 1 for rls through 6 for lls. The reader dispatches on the id alone, so an id here must
   * match its case in the read switch and its _Fields constant, or round trips break.
   */
  private static final org.apache.thrift.protocol.TField RLS_FIELD_DESC = new org.apache.thrift.protocol.TField("rls", org.apache.thrift.protocol.TType.LIST, (short)1);
  private static final org.apache.thrift.protocol.TField RLLS_FIELD_DESC = new org.apache.thrift.protocol.TField("rlls", org.apache.thrift.protocol.TType.LIST, (short)2);
  private static final org.apache.thrift.protocol.TField OLS_FIELD_DESC = new org.apache.thrift.protocol.TField("ols", org.apache.thrift.protocol.TType.LIST, (short)3);
  private static final org.apache.thrift.protocol.TField OLLS_FIELD_DESC = new org.apache.thrift.protocol.TField("olls", org.apache.thrift.protocol.TType.LIST, (short)4);
  private static final org.apache.thrift.protocol.TField LS_FIELD_DESC = new org.apache.thrift.protocol.TField("ls", org.apache.thrift.protocol.TType.LIST, (short)5);
  private static final org.apache.thrift.protocol.TField LLS_FIELD_DESC = new org.apache.thrift.protocol.TField("lls", org.apache.thrift.protocol.TType.LIST, (short)6);

  /**
   * Factories with no fields of their own; scheme() asks one of them for a fresh scheme object on
   * every read or write.
   */
  private static final org.apache.thrift.scheme.SchemeFactory STANDARD_SCHEME_FACTORY = new ListNestSetStandardSchemeFactory();
  private static final org.apache.thrift.scheme.SchemeFactory TUPLE_SCHEME_FACTORY = new ListNestSetTupleSchemeFactory();

  /**
   * Required list of Address sets with field id 1; null means unset, and validate rejects a null
   * here.
   */
  public @org.apache.thrift.annotation.Nullable java.util.List<java.util.Set<Address>> rls; // required
  /**
   * Required field with id 2, one nesting level deeper than rls: a list whose elements are lists
   * of Address sets. validate rejects null.
   */
  public @org.apache.thrift.annotation.Nullable java.util.List<java.util.List<java.util.Set<Address>>> rlls; // required
  /**
   * Optional field with id 3 and the same shape as rls; the standard scheme writes it only when
   * non-null, and toString leaves it out when unset.
   */
  public @org.apache.thrift.annotation.Nullable java.util.List<java.util.Set<Address>> ols; // optional
  /**
   * Optional field with id 4 and the same shape as rlls.
   */
  public @org.apache.thrift.annotation.Nullable java.util.List<java.util.List<java.util.Set<Address>>> olls; // optional
  /**
   * Field with id 5 and default requirement: validate does not check it, but the standard scheme
   * writes it whenever it is non-null and toString always prints it.
   */
  public @org.apache.thrift.annotation.Nullable java.util.List<java.util.Set<Address>> ls;
  /**
   * Field with id 6, the default-requirement counterpart of rlls.
   */
  public @org.apache.thrift.annotation.Nullable java.util.List<java.util.List<java.util.Set<Address>>> lls;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * Each constant pairs a wire id with a field name; findByThriftId maps ids 1 to 6 back to
     * these constants, and findByName uses the names.
     */
    RLS((short)1, "rls"),
    RLLS((short)2, "rlls"),
    OLS((short)3, "ols"),
    OLLS((short)4, "olls"),
    LS((short)5, "ls"),
    LLS((short)6, "lls");

    /**
     * Name lookup table, filled once in the static block below before any findByName call can run,
     * and only read afterwards.
     */
    private static final java.util.Map<java.lang.String, _Fields> byName = new java.util.HashMap<java.lang.String, _Fields>();

    static {
      // Registers every constant under its field name, so findByName("lls") returns LLS and a name
      // not registered returns null.
      for (_Fields field : java.util.EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    @org.apache.thrift.annotation.Nullable
    public static _Fields findByThriftId(int fieldId) {
      // Uses a switch over the fixed ids instead of a map. Any id outside 1 to 6, such as 0 or 7,
      // returns null so callers can treat the field as unknown.
      switch(fieldId) {
        case 1: // RLS
          return RLS;
        case 2: // RLLS
          return RLLS;
        case 3: // OLS
          return OLS;
        case 4: // OLLS
          return OLLS;
        case 5: // LS
          return LS;
        case 6: // LLS
          return LLS;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Turns the null result into an IllegalArgumentException whose message names the id, for
      // callers that cannot continue without a known field.
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new java.lang.IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    @org.apache.thrift.annotation.Nullable
    public static _Fields findByName(java.lang.String name) {
      // Exact, case-sensitive lookup in byName, so "RLS" in upper case is not found and gives
      // null.
      return byName.get(name);
    }

    /**
     * Wire id for this constant, returned by getThriftFieldId; _fieldName holds the key used in
     * byName.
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

  private static final _Fields optionals[] = {_Fields.OLS,_Fields.OLLS};
  /**
   * Per-field type description keyed by _Fields: each entry gives the field's requirement level
   * and its nested container types down to the Address struct.
   */
  public static final java.util.Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    java.util.Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new java.util.EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    // rls is REQUIRED and typed as a list of sets of Address. This description mirrors the field's
    // Java type and has to change along with it.
    tmpMap.put(_Fields.RLS, new org.apache.thrift.meta_data.FieldMetaData("rls", org.apache.thrift.TFieldRequirementType.REQUIRED, 
        new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new org.apache.thrift.meta_data.SetMetaData(org.apache.thrift.protocol.TType.SET, 
                new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, Address.class)))));
    // Same as rls, with one more LIST level to match the list-of-lists type of rlls.
    tmpMap.put(_Fields.RLLS, new org.apache.thrift.meta_data.FieldMetaData("rlls", org.apache.thrift.TFieldRequirementType.REQUIRED, 
        new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, 
                new org.apache.thrift.meta_data.SetMetaData(org.apache.thrift.protocol.TType.SET, 
                    new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, Address.class))))));
    // ols and olls are marked OPTIONAL, and they are the only two fields at that level.
    tmpMap.put(_Fields.OLS, new org.apache.thrift.meta_data.FieldMetaData("ols", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new org.apache.thrift.meta_data.SetMetaData(org.apache.thrift.protocol.TType.SET, 
                new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, Address.class)))));
    tmpMap.put(_Fields.OLLS, new org.apache.thrift.meta_data.FieldMetaData("olls", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, 
                new org.apache.thrift.meta_data.SetMetaData(org.apache.thrift.protocol.TType.SET, 
                    new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, Address.class))))));
    // ls and lls use DEFAULT requirement: validate skips them, yet the standard scheme writes them
    // whenever they are non-null.
    tmpMap.put(_Fields.LS, new org.apache.thrift.meta_data.FieldMetaData("ls", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new org.apache.thrift.meta_data.SetMetaData(org.apache.thrift.protocol.TType.SET, 
                new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, Address.class)))));
    tmpMap.put(_Fields.LLS, new org.apache.thrift.meta_data.FieldMetaData("lls", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, 
                new org.apache.thrift.meta_data.SetMetaData(org.apache.thrift.protocol.TType.SET, 
                    new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, Address.class))))));
    // Made unmodifiable so that callers of the public map cannot change the shared metadata after
    // class initialization.
    metaDataMap = java.util.Collections.unmodifiableMap(tmpMap);
    // Registers the map under this class in Thrift's metadata registry, so generic code can find
    // the field descriptions from the class alone.
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(ListNestSet.class, metaDataMap);
  }

  /**
   * Leaves all six fields null. A fresh instance therefore has no field set and fails validate
   * until rls and rlls are assigned.
   */
  public ListNestSet() {
  }

  /**
   * Takes the required and default fields but not the optional ols and olls. The lists are stored
   * by reference, so later changes made through the caller's references show up in this struct.
   */
  public ListNestSet(
    java.util.List<java.util.Set<Address>> rls,
    java.util.List<java.util.List<java.util.Set<Address>>> rlls,
    java.util.List<java.util.Set<Address>> ls,
    java.util.List<java.util.List<java.util.Set<Address>>> lls)
  {
    // Runs the no-argument constructor, which does nothing, before the four references are
    // assigned.
    this();
    this.rls = rls;
    this.rlls = rlls;
    this.ls = ls;
    this.lls = lls;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public ListNestSet(ListNestSet other) {
    // Builds a new container at every level, so adding to or removing from the copy's lists and
    // sets leaves the source's containers untouched. Each Address is rebuilt through its copy
    // constructor. Fields unset in other stay null here. other must be non-null, since isSetRls is
    // called on it directly.
    if (other.isSetRls()) {
      // Presized to the source length; for a source of three sets, the ArrayList starts with
      // capacity 3.
      java.util.List<java.util.Set<Address>> __this__rls = new java.util.ArrayList<java.util.Set<Address>>(other.rls.size());
      for (java.util.Set<Address> other_element : other.rls) {
        // Elements go into a new HashSet whatever the source set's class, so the copy's iteration
        // order may differ from the source's.
        java.util.Set<Address> __this__rls_copy = new java.util.HashSet<Address>(other_element.size());
        for (Address other_element_element : other_element) {
          __this__rls_copy.add(new Address(other_element_element));
        }
        __this__rls.add(__this__rls_copy);
      }
      this.rls = __this__rls;
    }
    if (other.isSetRlls()) {
      // Three levels deep: an outer ArrayList, an inner ArrayList for each element, and a HashSet
      // for each inner element, each filled with new Address copies.
      java.util.List<java.util.List<java.util.Set<Address>>> __this__rlls = new java.util.ArrayList<java.util.List<java.util.Set<Address>>>(other.rlls.size());
      for (java.util.List<java.util.Set<Address>> other_element : other.rlls) {
        java.util.List<java.util.Set<Address>> __this__rlls_copy = new java.util.ArrayList<java.util.Set<Address>>(other_element.size());
        for (java.util.Set<Address> other_element_element : other_element) {
          java.util.Set<Address> __this__rlls_copy_copy = new java.util.HashSet<Address>(other_element_element.size());
          for (Address other_element_element_element : other_element_element) {
            __this__rlls_copy_copy.add(new Address(other_element_element_element));
          }
          __this__rlls_copy.add(__this__rlls_copy_copy);
        }
        __this__rlls.add(__this__rlls_copy);
      }
      this.rlls = __this__rlls;
    }
    if (other.isSetOls()) {
      java.util.List<java.util.Set<Address>> __this__ols = new java.util.ArrayList<java.util.Set<Address>>(other.ols.size());
      for (java.util.Set<Address> other_element : other.ols) {
        java.util.Set<Address> __this__ols_copy = new java.util.HashSet<Address>(other_element.size());
        for (Address other_element_element : other_element) {
          __this__ols_copy.add(new Address(other_element_element));
        }
        __this__ols.add(__this__ols_copy);
      }
      this.ols = __this__ols;
    }
    if (other.isSetOlls()) {
      java.util.List<java.util.List<java.util.Set<Address>>> __this__olls = new java.util.ArrayList<java.util.List<java.util.Set<Address>>>(other.olls.size());
      for (java.util.List<java.util.Set<Address>> other_element : other.olls) {
        java.util.List<java.util.Set<Address>> __this__olls_copy = new java.util.ArrayList<java.util.Set<Address>>(other_element.size());
        for (java.util.Set<Address> other_element_element : other_element) {
          java.util.Set<Address> __this__olls_copy_copy = new java.util.HashSet<Address>(other_element_element.size());
          for (Address other_element_element_element : other_element_element) {
            __this__olls_copy_copy.add(new Address(other_element_element_element));
          }
          __this__olls_copy.add(__this__olls_copy_copy);
        }
        __this__olls.add(__this__olls_copy);
      }
      this.olls = __this__olls;
    }
    if (other.isSetLs()) {
      java.util.List<java.util.Set<Address>> __this__ls = new java.util.ArrayList<java.util.Set<Address>>(other.ls.size());
      for (java.util.Set<Address> other_element : other.ls) {
        java.util.Set<Address> __this__ls_copy = new java.util.HashSet<Address>(other_element.size());
        for (Address other_element_element : other_element) {
          __this__ls_copy.add(new Address(other_element_element));
        }
        __this__ls.add(__this__ls_copy);
      }
      this.ls = __this__ls;
    }
    if (other.isSetLls()) {
      java.util.List<java.util.List<java.util.Set<Address>>> __this__lls = new java.util.ArrayList<java.util.List<java.util.Set<Address>>>(other.lls.size());
      for (java.util.List<java.util.Set<Address>> other_element : other.lls) {
        java.util.List<java.util.Set<Address>> __this__lls_copy = new java.util.ArrayList<java.util.Set<Address>>(other_element.size());
        for (java.util.Set<Address> other_element_element : other_element) {
          java.util.Set<Address> __this__lls_copy_copy = new java.util.HashSet<Address>(other_element_element.size());
          for (Address other_element_element_element : other_element_element) {
            __this__lls_copy_copy.add(new Address(other_element_element_element));
          }
          __this__lls_copy.add(__this__lls_copy_copy);
        }
        __this__lls.add(__this__lls_copy);
      }
      this.lls = __this__lls;
    }
  }

  /**
   * Same as calling the copy constructor on this instance; TBase requires it, and it returns the
   * concrete type.
   */
  public ListNestSet deepCopy() {
    return new ListNestSet(this);
  }

  @Override
  public void clear() {
    // Nulls all six fields, which is the unset state for each. Afterwards validate fails until rls
    // and rlls are assigned again.
    this.rls = null;
    this.rlls = null;
    this.ols = null;
    this.olls = null;
    this.ls = null;
    this.lls = null;
  }

  /**
   * Returns 0 for an unset field, so size alone cannot tell an unset field from an empty list;
   * isSetRls makes that distinction.
   */
  public int getRlsSize() {
    return (this.rls == null) ? 0 : this.rls.size();
  }

  @org.apache.thrift.annotation.Nullable
  public java.util.Iterator<java.util.Set<Address>> getRlsIterator() {
    // Unlike getRlsSize, returns null rather than an empty iterator when the field is unset.
    return (this.rls == null) ? null : this.rls.iterator();
  }

  /**
   * Creates an empty ArrayList on first use, so adding to an unset field both sets the field and
   * appends. elem is stored as given, not copied.
   */
  public void addToRls(java.util.Set<Address> elem) {
    if (this.rls == null) {
      this.rls = new java.util.ArrayList<java.util.Set<Address>>();
    }
    this.rls.add(elem);
  }

  @org.apache.thrift.annotation.Nullable
  public java.util.List<java.util.Set<Address>> getRls() {
    return this.rls;
  }

  /**
   * Stores the reference without copying and returns this so setter calls can be chained. Passing
   * null unsets the field.
   */
  public ListNestSet setRls(@org.apache.thrift.annotation.Nullable java.util.List<java.util.Set<Address>> rls) {
    this.rls = rls;
    return this;
  }

  /**
   * Same effect as setRls(null) or setRlsIsSet(false).
   */
  public void unsetRls() {
    this.rls = null;
  }

  /** Returns true if field rls is set (has been assigned a value) and false otherwise */
  public boolean isSetRls() {
    // Presence is a plain non-null test: an empty list counts as set and is written with count 0,
    // while null is not written.
    return this.rls != null;
  }

  /**
   * Only false has an effect, clearing the field. true cannot create a value, so a null field
   * stays unset.
   */
  public void setRlsIsSet(boolean value) {
    if (!value) {
      this.rls = null;
    }
  }

  /**
   * The rlls accessors follow the same rules as those for rls: size 0 and a null iterator when
   * unset, a list created on first add, and null meaning unset.
   */
  public int getRllsSize() {
    return (this.rlls == null) ? 0 : this.rlls.size();
  }

  @org.apache.thrift.annotation.Nullable
  public java.util.Iterator<java.util.List<java.util.Set<Address>>> getRllsIterator() {
    return (this.rlls == null) ? null : this.rlls.iterator();
  }

  public void addToRlls(java.util.List<java.util.Set<Address>> elem) {
    if (this.rlls == null) {
      this.rlls = new java.util.ArrayList<java.util.List<java.util.Set<Address>>>();
    }
    this.rlls.add(elem);
  }

  @org.apache.thrift.annotation.Nullable
  public java.util.List<java.util.List<java.util.Set<Address>>> getRlls() {
    return this.rlls;
  }

  public ListNestSet setRlls(@org.apache.thrift.annotation.Nullable java.util.List<java.util.List<java.util.Set<Address>>> rlls) {
    this.rlls = rlls;
    return this;
  }

  public void unsetRlls() {
    this.rlls = null;
  }

  /** Returns true if field rlls is set (has been assigned a value) and false otherwise */
  public boolean isSetRlls() {
    return this.rlls != null;
  }

  public void setRllsIsSet(boolean value) {
    if (!value) {
      this.rlls = null;
    }
  }

  /**
   * The ols accessors match those of rls. Because ols is optional, leaving it unset only makes the
   * standard scheme omit the field; validate does not fail.
   */
  public int getOlsSize() {
    return (this.ols == null) ? 0 : this.ols.size();
  }

  @org.apache.thrift.annotation.Nullable
  public java.util.Iterator<java.util.Set<Address>> getOlsIterator() {
    return (this.ols == null) ? null : this.ols.iterator();
  }

  public void addToOls(java.util.Set<Address> elem) {
    if (this.ols == null) {
      this.ols = new java.util.ArrayList<java.util.Set<Address>>();
    }
    this.ols.add(elem);
  }

  @org.apache.thrift.annotation.Nullable
  public java.util.List<java.util.Set<Address>> getOls() {
    return this.ols;
  }

  public ListNestSet setOls(@org.apache.thrift.annotation.Nullable java.util.List<java.util.Set<Address>> ols) {
    this.ols = ols;
    return this;
  }

  public void unsetOls() {
    this.ols = null;
  }

  /** Returns true if field ols is set (has been assigned a value) and false otherwise */
  public boolean isSetOls() {
    return this.ols != null;
  }

  public void setOlsIsSet(boolean value) {
    if (!value) {
      this.ols = null;
    }
  }

  /**
   * The olls accessors follow the same pattern; the list is created on first add, and unsetting
   * the field only drops it from the output.
   */
  public int getOllsSize() {
    return (this.olls == null) ? 0 : this.olls.size();
  }

  @org.apache.thrift.annotation.Nullable
  public java.util.Iterator<java.util.List<java.util.Set<Address>>> getOllsIterator() {
    return (this.olls == null) ? null : this.olls.iterator();
  }

  public void addToOlls(java.util.List<java.util.Set<Address>> elem) {
    if (this.olls == null) {
      this.olls = new java.util.ArrayList<java.util.List<java.util.Set<Address>>>();
    }
    this.olls.add(elem);
  }

  @org.apache.thrift.annotation.Nullable
  public java.util.List<java.util.List<java.util.Set<Address>>> getOlls() {
    return this.olls;
  }

  public ListNestSet setOlls(@org.apache.thrift.annotation.Nullable java.util.List<java.util.List<java.util.Set<Address>>> olls) {
    this.olls = olls;
    return this;
  }

  public void unsetOlls() {
    this.olls = null;
  }

  /** Returns true if field olls is set (has been assigned a value) and false otherwise */
  public boolean isSetOlls() {
    return this.olls != null;
  }

  public void setOllsIsSet(boolean value) {
    if (!value) {
      this.olls = null;
    }
  }

  /**
   * The ls accessors follow the same pattern. An unset ls passes validate but is still printed by
   * toString as null.
   */
  public int getLsSize() {
    return (this.ls == null) ? 0 : this.ls.size();
  }

  @org.apache.thrift.annotation.Nullable
  public java.util.Iterator<java.util.Set<Address>> getLsIterator() {
    return (this.ls == null) ? null : this.ls.iterator();
  }

  public void addToLs(java.util.Set<Address> elem) {
    if (this.ls == null) {
      this.ls = new java.util.ArrayList<java.util.Set<Address>>();
    }
    this.ls.add(elem);
  }

  @org.apache.thrift.annotation.Nullable
  public java.util.List<java.util.Set<Address>> getLs() {
    return this.ls;
  }

  public ListNestSet setLs(@org.apache.thrift.annotation.Nullable java.util.List<java.util.Set<Address>> ls) {
    this.ls = ls;
    return this;
  }

  public void unsetLs() {
    this.ls = null;
  }

  /** Returns true if field ls is set (has been assigned a value) and false otherwise */
  public boolean isSetLs() {
    return this.ls != null;
  }

  public void setLsIsSet(boolean value) {
    if (!value) {
      this.ls = null;
    }
  }

  /**
   * The lls accessors follow the same pattern as the other list-of-lists fields.
   */
  public int getLlsSize() {
    return (this.lls == null) ? 0 : this.lls.size();
  }

  @org.apache.thrift.annotation.Nullable
  public java.util.Iterator<java.util.List<java.util.Set<Address>>> getLlsIterator() {
    return (this.lls == null) ? null : this.lls.iterator();
  }

  public void addToLls(java.util.List<java.util.Set<Address>> elem) {
    if (this.lls == null) {
      this.lls = new java.util.ArrayList<java.util.List<java.util.Set<Address>>>();
    }
    this.lls.add(elem);
  }

  @org.apache.thrift.annotation.Nullable
  public java.util.List<java.util.List<java.util.Set<Address>>> getLls() {
    return this.lls;
  }

  public ListNestSet setLls(@org.apache.thrift.annotation.Nullable java.util.List<java.util.List<java.util.Set<Address>>> lls) {
    this.lls = lls;
    return this;
  }

  public void unsetLls() {
    this.lls = null;
  }

  /** Returns true if field lls is set (has been assigned a value) and false otherwise */
  public boolean isSetLls() {
    return this.lls != null;
  }

  public void setLlsIsSet(boolean value) {
    if (!value) {
      this.lls = null;
    }
  }

  /**
   * Generic setter reached through the _Fields enum. A null value unsets the chosen field; any
   * other value is cast and assigned by reference. At runtime the cast checks only that value is a
   * List, not its element types, so a List with the wrong elements is accepted here and can fail
   * later when its elements are used as sets. A value that is not a List throws
   * ClassCastException.
   */
  public void setFieldValue(_Fields field, @org.apache.thrift.annotation.Nullable java.lang.Object value) {
    switch (field) {
    case RLS:
      if (value == null) {
        unsetRls();
      } else {
        setRls((java.util.List<java.util.Set<Address>>)value);
      }
      break;

    case RLLS:
      if (value == null) {
        unsetRlls();
      } else {
        setRlls((java.util.List<java.util.List<java.util.Set<Address>>>)value);
      }
      break;

    case OLS:
      if (value == null) {
        unsetOls();
      } else {
        setOls((java.util.List<java.util.Set<Address>>)value);
      }
      break;

    case OLLS:
      if (value == null) {
        unsetOlls();
      } else {
        setOlls((java.util.List<java.util.List<java.util.Set<Address>>>)value);
      }
      break;

    case LS:
      if (value == null) {
        unsetLs();
      } else {
        setLs((java.util.List<java.util.Set<Address>>)value);
      }
      break;

    case LLS:
      if (value == null) {
        unsetLls();
      } else {
        setLls((java.util.List<java.util.List<java.util.Set<Address>>>)value);
      }
      break;

    }
  }

  @org.apache.thrift.annotation.Nullable
  public java.lang.Object getFieldValue(_Fields field) {
    // Returns the live field reference, or null when the field is unset; callers that change the
    // result change this struct.
    switch (field) {
    case RLS:
      return getRls();

    case RLLS:
      return getRlls();

    case OLS:
      return getOls();

    case OLLS:
      return getOlls();

    case LS:
      return getLs();

    case LLS:
      return getLls();

    }
    // Reached only if a _Fields constant has no case above; a null field already fails earlier,
    // when the switch dereferences it.
    throw new java.lang.IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Checked explicitly so that a null field gives IllegalArgumentException instead of the
    // NullPointerException a switch on null would throw.
    if (field == null) {
      throw new java.lang.IllegalArgumentException();
    }

    switch (field) {
    case RLS:
      return isSetRls();
    case RLLS:
      return isSetRlls();
    case OLS:
      return isSetOls();
    case OLLS:
      return isSetOlls();
    case LS:
      return isSetLs();
    case LLS:
      return isSetLls();
    }
    throw new java.lang.IllegalStateException();
  }

  @Override
  public boolean equals(java.lang.Object that) {
    // Accepts any object. Values that are not ListNestSet instances, including null, are unequal;
    // matching ones go to the typed overload.
    if (that == null)
      return false;
    if (that instanceof ListNestSet)
      return this.equals((ListNestSet)that);
    return false;
  }

  /**
   * Walks the six fields in id order and stops at the first difference. For each field, both unset
   * counts as equal and exactly one set means unequal. When both are set, List.equals compares
   * element by element and Set.equals compares each set, so order inside a set does not matter but
   * list order does.
   */
  public boolean equals(ListNestSet that) {
    if (that == null)
      return false;
    if (this == that)
      return true;

    // The leading true && has no effect; the value is just isSetRls().
    boolean this_present_rls = true && this.isSetRls();
    boolean that_present_rls = true && that.isSetRls();
    if (this_present_rls || that_present_rls) {
      if (!(this_present_rls && that_present_rls))
        return false;
      if (!this.rls.equals(that.rls))
        return false;
    }

    boolean this_present_rlls = true && this.isSetRlls();
    boolean that_present_rlls = true && that.isSetRlls();
    if (this_present_rlls || that_present_rlls) {
      if (!(this_present_rlls && that_present_rlls))
        return false;
      if (!this.rlls.equals(that.rlls))
        return false;
    }

    boolean this_present_ols = true && this.isSetOls();
    boolean that_present_ols = true && that.isSetOls();
    if (this_present_ols || that_present_ols) {
      if (!(this_present_ols && that_present_ols))
        return false;
      if (!this.ols.equals(that.ols))
        return false;
    }

    boolean this_present_olls = true && this.isSetOlls();
    boolean that_present_olls = true && that.isSetOlls();
    if (this_present_olls || that_present_olls) {
      if (!(this_present_olls && that_present_olls))
        return false;
      if (!this.olls.equals(that.olls))
        return false;
    }

    boolean this_present_ls = true && this.isSetLs();
    boolean that_present_ls = true && that.isSetLs();
    if (this_present_ls || that_present_ls) {
      if (!(this_present_ls && that_present_ls))
        return false;
      if (!this.ls.equals(that.ls))
        return false;
    }

    boolean this_present_lls = true && this.isSetLls();
    boolean that_present_lls = true && that.isSetLls();
    if (this_present_lls || that_present_lls) {
      if (!(this_present_lls && that_present_lls))
        return false;
      if (!this.lls.equals(that.lls))
        return false;
    }

    // Reached only when each of the six fields was either unset on both sides or equal.
    return true;
  }

  @Override
  public int hashCode() {
    // Agrees with equals: each field adds one marker for set or unset, then the list's own hash
    // when it is set. With every field unset, the first step gives 1 * 8191 + 524287 = 532478.
    // Later steps multiply by 8191, and int arithmetic wraps on overflow.
    int hashCode = 1;

    // Using different markers for set and unset keeps an unset field from hashing the same way as
    // a set one.
    hashCode = hashCode * 8191 + ((isSetRls()) ? 131071 : 524287);
    if (isSetRls())
      hashCode = hashCode * 8191 + rls.hashCode();

    hashCode = hashCode * 8191 + ((isSetRlls()) ? 131071 : 524287);
    if (isSetRlls())
      hashCode = hashCode * 8191 + rlls.hashCode();

    hashCode = hashCode * 8191 + ((isSetOls()) ? 131071 : 524287);
    if (isSetOls())
      hashCode = hashCode * 8191 + ols.hashCode();

    hashCode = hashCode * 8191 + ((isSetOlls()) ? 131071 : 524287);
    if (isSetOlls())
      hashCode = hashCode * 8191 + olls.hashCode();

    hashCode = hashCode * 8191 + ((isSetLs()) ? 131071 : 524287);
    if (isSetLs())
      hashCode = hashCode * 8191 + ls.hashCode();

    hashCode = hashCode * 8191 + ((isSetLls()) ? 131071 : 524287);
    if (isSetLls())
      hashCode = hashCode * 8191 + lls.hashCode();

    return hashCode;
  }

  @Override
  public int compareTo(ListNestSet other) {
    // Orders by class name first when the runtime classes differ, such as with a subclass. other
    // must be non-null, since getClass is called on it.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    // Compares field by field in id order, and the first nonzero result decides.
    int lastComparison = 0;

    // Boolean ordering puts false before true, so an instance missing rls sorts before one that
    // has it, whatever the other fields hold.
    lastComparison = java.lang.Boolean.valueOf(isSetRls()).compareTo(other.isSetRls());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRls()) {
      // Reached only when both instances have rls, since the presence comparison above has already
      // returned otherwise. TBaseHelper compares the nested lists element by element.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.rls, other.rls);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetRlls()).compareTo(other.isSetRlls());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRlls()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.rlls, other.rlls);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetOls()).compareTo(other.isSetOls());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOls()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.ols, other.ols);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetOlls()).compareTo(other.isSetOlls());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOlls()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.olls, other.olls);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetLs()).compareTo(other.isSetLs());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLs()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.ls, other.ls);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetLls()).compareTo(other.isSetLls());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLls()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.lls, other.lls);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Every field matched in both presence and content.
    return 0;
  }

  @org.apache.thrift.annotation.Nullable
  public _Fields fieldForId(int fieldId) {
    // Delegates to the enum lookup, so an unknown id gives null.
    return _Fields.findByThriftId(fieldId);
  }

  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    // The protocol decides the encoding: scheme() picks the standard or the tuple implementation,
    // and this instance is filled in place.
    scheme(iprot).read(iprot, this);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    // Encodes this instance using the scheme that scheme() chooses for oprot.
    scheme(oprot).write(oprot, this);
  }

  @Override
  public java.lang.String toString() {
    // rls, rlls, ls and lls are always printed, as null when unset, while ols and olls appear only
    // when set. With only rls set to an empty list, the result is ListNestSet(rls:[], rlls:null,
    // ls:null, lls:null).
    java.lang.StringBuilder sb = new java.lang.StringBuilder("ListNestSet(");
    boolean first = true;

    sb.append("rls:");
    if (this.rls == null) {
      sb.append("null");
    } else {
      sb.append(this.rls);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("rlls:");
    if (this.rlls == null) {
      sb.append("null");
    } else {
      sb.append(this.rlls);
    }
    first = false;
    // Optional fields are printed only when present, so an unset ols leaves no trace in the
    // output.
    if (isSetOls()) {
      if (!first) sb.append(", ");
      sb.append("ols:");
      if (this.ols == null) {
        sb.append("null");
      } else {
        sb.append(this.ols);
      }
      first = false;
    }
    if (isSetOlls()) {
      if (!first) sb.append(", ");
      sb.append("olls:");
      if (this.olls == null) {
        sb.append("null");
      } else {
        sb.append(this.olls);
      }
      first = false;
    }
    if (!first) sb.append(", ");
    sb.append("ls:");
    if (this.ls == null) {
      sb.append("null");
    } else {
      sb.append(this.ls);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("lls:");
    if (this.lls == null) {
      sb.append("null");
    } else {
      sb.append(this.lls);
    }
    first = false;
    sb.append(")");
    return sb.toString();
  }

  /**
   * Checks only the two required fields; ls, lls and the optional fields may be null, and the
   * contents of set fields are not inspected. The exception message embeds toString, so it shows
   * the whole struct.
   */
  public void validate() throws org.apache.thrift.TException {
    // check for required fields
    if (rls == null) {
      throw new org.apache.thrift.protocol.TProtocolException("Required field 'rls' was not present! Struct: " + toString());
    }
    if (rlls == null) {
      throw new org.apache.thrift.protocol.TProtocolException("Required field 'rlls' was not present! Struct: " + toString());
    }
  }

  /**
   * Java serialization writes the struct in Thrift compact form over the object stream and wraps
   * any TException in an IOException. The compact protocol goes through the standard scheme, so
   * validate runs and an instance without rls or rlls cannot be serialized.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Reverse of writeObject: fills this instance from compact-encoded bytes. validate runs at the
   * end of the read, so a stream that lacks field 1 or 2 raises an IOException wrapping the
   * protocol error.
   */
  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, java.lang.ClassNotFoundException {
    try {
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Hands out a new standard scheme on each call; the scheme has no fields and keeps nothing
   * between calls.
   */
  private static class ListNestSetStandardSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
    public ListNestSetStandardScheme getScheme() {
      return new ListNestSetStandardScheme();
    }
  }

  /**
   * Field-tagged encoding: each field is written with its id and type, so readers can skip fields
   * they do not know, and fields may arrive in any order.
   */
  private static class ListNestSetStandardScheme extends org.apache.thrift.scheme.StandardScheme<ListNestSet> {

    /**
     * Reads field headers until the STOP marker and dispatches on the id. A field whose wire type
     * is not LIST, or whose id is outside 1 to 6, is skipped rather than rejected. A field that
     * appears twice replaces the earlier value, because each case allocates a new list. After the
     * loop, validate throws if field 1 or 2 never arrived.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot, ListNestSet struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // STOP ends the struct; any other type means a field header was read and its value
        // follows.
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // RLS
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                // The list header gives the element count. The ArrayList is presized to it, and
                // exactly that many sets are read.
                org.apache.thrift.protocol.TList _list672 = iprot.readListBegin();
                struct.rls = new java.util.ArrayList<java.util.Set<Address>>(_list672.size);
                @org.apache.thrift.annotation.Nullable java.util.Set<Address> _elem673;
                for (int _i674 = 0; _i674 < _list672.size; ++_i674)
                {
                  {
                    org.apache.thrift.protocol.TSet _set675 = iprot.readSetBegin();
                    // Capacity is twice the announced count, so with HashSet's default load factor
                    // of 0.75 the set does not resize while it fills; for 3 elements the capacity
                    // requested is 6.
                    _elem673 = new java.util.HashSet<Address>(2*_set675.size);
                    @org.apache.thrift.annotation.Nullable Address _elem676;
                    for (int _i677 = 0; _i677 < _set675.size; ++_i677)
                    {
                      // Each Address reads itself from the same protocol, consuming its bytes
                      // before the next element starts.
                      _elem676 = new Address();
                      _elem676.read(iprot);
                      // Address values that are equal under Address.equals collapse into one
                      // entry, so the set can end up with fewer entries than the header announced.
                      _elem673.add(_elem676);
                    }
                    iprot.readSetEnd();
                  }
                  struct.rls.add(_elem673);
                }
                iprot.readListEnd();
              }
              // Has no effect, since the field is already non-null; presence follows the
              // reference.
              struct.setRlsIsSet(true);
            } else { 
              // Wrong wire type: the value is consumed and discarded so the stream stays aligned,
              // and rls keeps whatever it held before.
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // RLLS
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                // rlls needs three kinds of headers: the outer list, an inner list for each
                // element, and a set for each inner element, each read and closed in matching
                // order.
                org.apache.thrift.protocol.TList _list678 = iprot.readListBegin();
                struct.rlls = new java.util.ArrayList<java.util.List<java.util.Set<Address>>>(_list678.size);
                @org.apache.thrift.annotation.Nullable java.util.List<java.util.Set<Address>> _elem679;
                for (int _i680 = 0; _i680 < _list678.size; ++_i680)
                {
                  {
                    // Inner list header; its count sizes this element's ArrayList.
                    org.apache.thrift.protocol.TList _list681 = iprot.readListBegin();
                    _elem679 = new java.util.ArrayList<java.util.Set<Address>>(_list681.size);
                    @org.apache.thrift.annotation.Nullable java.util.Set<Address> _elem682;
                    for (int _i683 = 0; _i683 < _list681.size; ++_i683)
                    {
                      {
                        org.apache.thrift.protocol.TSet _set684 = iprot.readSetBegin();
                        _elem682 = new java.util.HashSet<Address>(2*_set684.size);
                        @org.apache.thrift.annotation.Nullable Address _elem685;
                        for (int _i686 = 0; _i686 < _set684.size; ++_i686)
                        {
                          _elem685 = new Address();
                          _elem685.read(iprot);
                          _elem682.add(_elem685);
                        }
                        iprot.readSetEnd();
                      }
                      _elem679.add(_elem682);
                    }
                    // Closes the inner list before the next outer element starts. Begin and end
                    // calls must pair up, or later reads lose their alignment.
                    iprot.readListEnd();
                  }
                  struct.rlls.add(_elem679);
                }
                iprot.readListEnd();
              }
              struct.setRllsIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // OLS
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList _list687 = iprot.readListBegin();
                struct.ols = new java.util.ArrayList<java.util.Set<Address>>(_list687.size);
                @org.apache.thrift.annotation.Nullable java.util.Set<Address> _elem688;
                for (int _i689 = 0; _i689 < _list687.size; ++_i689)
                {
                  {
                    org.apache.thrift.protocol.TSet _set690 = iprot.readSetBegin();
                    _elem688 = new java.util.HashSet<Address>(2*_set690.size);
                    @org.apache.thrift.annotation.Nullable Address _elem691;
                    for (int _i692 = 0; _i692 < _set690.size; ++_i692)
                    {
                      _elem691 = new Address();
                      _elem691.read(iprot);
                      _elem688.add(_elem691);
                    }
                    iprot.readSetEnd();
                  }
                  struct.ols.add(_elem688);
                }
                iprot.readListEnd();
              }
              struct.setOlsIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // OLLS
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList _list693 = iprot.readListBegin();
                struct.olls = new java.util.ArrayList<java.util.List<java.util.Set<Address>>>(_list693.size);
                @org.apache.thrift.annotation.Nullable java.util.List<java.util.Set<Address>> _elem694;
                for (int _i695 = 0; _i695 < _list693.size; ++_i695)
                {
                  {
                    org.apache.thrift.protocol.TList _list696 = iprot.readListBegin();
                    _elem694 = new java.util.ArrayList<java.util.Set<Address>>(_list696.size);
                    @org.apache.thrift.annotation.Nullable java.util.Set<Address> _elem697;
                    for (int _i698 = 0; _i698 < _list696.size; ++_i698)
                    {
                      {
                        org.apache.thrift.protocol.TSet _set699 = iprot.readSetBegin();
                        _elem697 = new java.util.HashSet<Address>(2*_set699.size);
                        @org.apache.thrift.annotation.Nullable Address _elem700;
                        for (int _i701 = 0; _i701 < _set699.size; ++_i701)
                        {
                          _elem700 = new Address();
                          _elem700.read(iprot);
                          _elem697.add(_elem700);
                        }
                        iprot.readSetEnd();
                      }
                      _elem694.add(_elem697);
                    }
                    iprot.readListEnd();
                  }
                  struct.olls.add(_elem694);
                }
                iprot.readListEnd();
              }
              struct.setOllsIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // LS
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList _list702 = iprot.readListBegin();
                struct.ls = new java.util.ArrayList<java.util.Set<Address>>(_list702.size);
                @org.apache.thrift.annotation.Nullable java.util.Set<Address> _elem703;
                for (int _i704 = 0; _i704 < _list702.size; ++_i704)
                {
                  {
                    org.apache.thrift.protocol.TSet _set705 = iprot.readSetBegin();
                    _elem703 = new java.util.HashSet<Address>(2*_set705.size);
                    @org.apache.thrift.annotation.Nullable Address _elem706;
                    for (int _i707 = 0; _i707 < _set705.size; ++_i707)
                    {
                      _elem706 = new Address();
                      _elem706.read(iprot);
                      _elem703.add(_elem706);
                    }
                    iprot.readSetEnd();
                  }
                  struct.ls.add(_elem703);
                }
                iprot.readListEnd();
              }
              struct.setLsIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // LLS
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList _list708 = iprot.readListBegin();
                struct.lls = new java.util.ArrayList<java.util.List<java.util.Set<Address>>>(_list708.size);
                @org.apache.thrift.annotation.Nullable java.util.List<java.util.Set<Address>> _elem709;
                for (int _i710 = 0; _i710 < _list708.size; ++_i710)
                {
                  {
                    org.apache.thrift.protocol.TList _list711 = iprot.readListBegin();
                    _elem709 = new java.util.ArrayList<java.util.Set<Address>>(_list711.size);
                    @org.apache.thrift.annotation.Nullable java.util.Set<Address> _elem712;
                    for (int _i713 = 0; _i713 < _list711.size; ++_i713)
                    {
                      {
                        org.apache.thrift.protocol.TSet _set714 = iprot.readSetBegin();
                        _elem712 = new java.util.HashSet<Address>(2*_set714.size);
                        @org.apache.thrift.annotation.Nullable Address _elem715;
                        for (int _i716 = 0; _i716 < _set714.size; ++_i716)
                        {
                          _elem715 = new Address();
                          _elem715.read(iprot);
                          _elem712.add(_elem715);
                        }
                        iprot.readSetEnd();
                      }
                      _elem709.add(_elem712);
                    }
                    iprot.readListEnd();
                  }
                  struct.lls.add(_elem709);
                }
                iprot.readListEnd();
              }
              struct.setLlsIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // Unknown field ids are consumed and dropped, which lets data written with extra fields
          // still be read.
          default:
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        // Closes every field header, including those of skipped fields.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      // Runs after the whole struct is consumed. On failure the stream is already past this
      // struct, and the instance keeps whatever was read.
      struct.validate();
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot, ListNestSet struct) throws org.apache.thrift.TException {
      // Runs before anything is written, so a missing rls or rlls throws without emitting a
      // partial struct.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // A null field is left out entirely, while an empty list is written with count 0.
      if (struct.rls != null) {
        oprot.writeFieldBegin(RLS_FIELD_DESC);
        {
          // The list header names SET as the element type and gives the count. Each set then gets
          // its own header, naming STRUCT and its size, before its Address elements.
          oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.SET, struct.rls.size()));
          for (java.util.Set<Address> _iter717 : struct.rls)
          {
            {
              oprot.writeSetBegin(new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.STRUCT, _iter717.size()));
              for (Address _iter718 : _iter717)
              {
                _iter718.write(oprot);
              }
              oprot.writeSetEnd();
            }
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      if (struct.rlls != null) {
        oprot.writeFieldBegin(RLLS_FIELD_DESC);
        {
          // For rlls the outer header names LIST as the element type, and each inner list then
          // names SET.
          oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.LIST, struct.rlls.size()));
          for (java.util.List<java.util.Set<Address>> _iter719 : struct.rlls)
          {
            {
              oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.SET, _iter719.size()));
              for (java.util.Set<Address> _iter720 : _iter719)
              {
                {
                  oprot.writeSetBegin(new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.STRUCT, _iter720.size()));
                  for (Address _iter721 : _iter720)
                  {
                    _iter721.write(oprot);
                  }
                  oprot.writeSetEnd();
                }
              }
              oprot.writeListEnd();
            }
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      if (struct.ols != null) {
        // Optional fields are written only when present; the null check and isSetOls test the same
        // condition.
        if (struct.isSetOls()) {
          oprot.writeFieldBegin(OLS_FIELD_DESC);
          {
            oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.SET, struct.ols.size()));
            for (java.util.Set<Address> _iter722 : struct.ols)
            {
              {
                oprot.writeSetBegin(new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.STRUCT, _iter722.size()));
                for (Address _iter723 : _iter722)
                {
                  _iter723.write(oprot);
                }
                oprot.writeSetEnd();
              }
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.olls != null) {
        if (struct.isSetOlls()) {
          oprot.writeFieldBegin(OLLS_FIELD_DESC);
          {
            oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.LIST, struct.olls.size()));
            for (java.util.List<java.util.Set<Address>> _iter724 : struct.olls)
            {
              {
                oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.SET, _iter724.size()));
                for (java.util.Set<Address> _iter725 : _iter724)
                {
                  {
                    oprot.writeSetBegin(new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.STRUCT, _iter725.size()));
                    for (Address _iter726 : _iter725)
                    {
                      _iter726.write(oprot);
                    }
                    oprot.writeSetEnd();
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
      // ls has default requirement, so it is written whenever non-null, like the required fields,
      // but its absence still passes validate.
      if (struct.ls != null) {
        oprot.writeFieldBegin(LS_FIELD_DESC);
        {
          oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.SET, struct.ls.size()));
          for (java.util.Set<Address> _iter727 : struct.ls)
          {
            {
              oprot.writeSetBegin(new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.STRUCT, _iter727.size()));
              for (Address _iter728 : _iter727)
              {
                _iter728.write(oprot);
              }
              oprot.writeSetEnd();
            }
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      if (struct.lls != null) {
        oprot.writeFieldBegin(LLS_FIELD_DESC);
        {
          oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.LIST, struct.lls.size()));
          for (java.util.List<java.util.Set<Address>> _iter729 : struct.lls)
          {
            {
              oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.SET, _iter729.size()));
              for (java.util.Set<Address> _iter730 : _iter729)
              {
                {
                  oprot.writeSetBegin(new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.STRUCT, _iter730.size()));
                  for (Address _iter731 : _iter730)
                  {
                    _iter731.write(oprot);
                  }
                  oprot.writeSetEnd();
                }
              }
              oprot.writeListEnd();
            }
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      // Marks the end of the fields; the reader's loop stops when it sees it.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * Returns a new tuple scheme on each call.
   */
  private static class ListNestSetTupleSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
    public ListNestSetTupleScheme getScheme() {
      return new ListNestSetTupleScheme();
    }
  }

  /**
   * Positional encoding with no field headers or type tags, so both sides must agree on field
   * order and on which fields are present. The required rls and rlls always come first, then a
   * 4-bit presence mask for ols, olls, ls and lls, then only the fields that are present. Neither
   * direction calls validate.
   */
  private static class ListNestSetTupleScheme extends org.apache.thrift.scheme.TupleScheme<ListNestSet> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, ListNestSet struct) throws org.apache.thrift.TException {
      // The cast requires a TTupleProtocol; any other protocol throws ClassCastException here.
      org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
      {
        // rls is written with no null check, so it must be set. Its count comes first, then for
        // each set its count followed by its Address elements.
        oprot.writeI32(struct.rls.size());
        for (java.util.Set<Address> _iter732 : struct.rls)
        {
          {
            oprot.writeI32(_iter732.size());
            for (Address _iter733 : _iter732)
            {
              _iter733.write(oprot);
            }
          }
        }
      }
      {
        // rlls adds one more count level: the outer count, then for each inner list its count,
        // then for each set its count and elements.
        oprot.writeI32(struct.rlls.size());
        for (java.util.List<java.util.Set<Address>> _iter734 : struct.rlls)
        {
          {
            oprot.writeI32(_iter734.size());
            for (java.util.Set<Address> _iter735 : _iter734)
            {
              {
                oprot.writeI32(_iter735.size());
                for (Address _iter736 : _iter735)
                {
                  _iter736.write(oprot);
                }
              }
            }
          }
        }
      }
      // Each bit marks one non-required field as present: bit 0 for ols, 1 for olls, 2 for ls, 3
      // for lls. With only ls set, just bit 2 is on.
      java.util.BitSet optionals = new java.util.BitSet();
      if (struct.isSetOls()) {
        optionals.set(0);
      }
      if (struct.isSetOlls()) {
        optionals.set(1);
      }
      if (struct.isSetLs()) {
        optionals.set(2);
      }
      if (struct.isSetLls()) {
        optionals.set(3);
      }
      // Writes exactly 4 bits of mask, matching readBitSet(4) on the reading side.
      oprot.writeBitSet(optionals, 4);
      // Present fields follow in bit order; a field whose bit is clear has no data in the stream
      // at all.
      if (struct.isSetOls()) {
        {
          oprot.writeI32(struct.ols.size());
          for (java.util.Set<Address> _iter737 : struct.ols)
          {
            {
              oprot.writeI32(_iter737.size());
              for (Address _iter738 : _iter737)
              {
                _iter738.write(oprot);
              }
            }
          }
        }
      }
      // olls uses the same three count levels as rlls, and only when bit 1 is set.
      if (struct.isSetOlls()) {
        {
          oprot.writeI32(struct.olls.size());
          for (java.util.List<java.util.Set<Address>> _iter739 : struct.olls)
          {
            {
              oprot.writeI32(_iter739.size());
              for (java.util.Set<Address> _iter740 : _iter739)
              {
                {
                  oprot.writeI32(_iter740.size());
                  for (Address _iter741 : _iter740)
                  {
                    _iter741.write(oprot);
                  }
                }
              }
            }
          }
        }
      }
      if (struct.isSetLs()) {
        {
          oprot.writeI32(struct.ls.size());
          for (java.util.Set<Address> _iter742 : struct.ls)
          {
            {
              oprot.writeI32(_iter742.size());
              for (Address _iter743 : _iter742)
              {
                _iter743.write(oprot);
              }
            }
          }
        }
      }
      if (struct.isSetLls()) {
        {
          oprot.writeI32(struct.lls.size());
          for (java.util.List<java.util.Set<Address>> _iter744 : struct.lls)
          {
            {
              oprot.writeI32(_iter744.size());
              for (java.util.Set<Address> _iter745 : _iter744)
              {
                {
                  oprot.writeI32(_iter745.size());
                  for (Address _iter746 : _iter745)
                  {
                    _iter746.write(oprot);
                  }
                }
              }
            }
          }
        }
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, ListNestSet struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
      {
        // This encoding has no list header, so the count is read as a bare i32 and wrapped in a
        // TList only for sizing.
        org.apache.thrift.protocol.TList _list747 = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.SET, iprot.readI32());
        struct.rls = new java.util.ArrayList<java.util.Set<Address>>(_list747.size);
        @org.apache.thrift.annotation.Nullable java.util.Set<Address> _elem748;
        for (int _i749 = 0; _i749 < _list747.size; ++_i749)
        {
          {
            // The set's count is likewise a bare i32 with no header.
            org.apache.thrift.protocol.TSet _set750 = new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
            _elem748 = new java.util.HashSet<Address>(2*_set750.size);
            @org.apache.thrift.annotation.Nullable Address _elem751;
            for (int _i752 = 0; _i752 < _set750.size; ++_i752)
            {
              _elem751 = new Address();
              _elem751.read(iprot);
              _elem748.add(_elem751);
            }
          }
          struct.rls.add(_elem748);
        }
      }
      // rls is taken as present because the writer always emits it; no validate check follows.
      struct.setRlsIsSet(true);
      {
        org.apache.thrift.protocol.TList _list753 = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.LIST, iprot.readI32());
        struct.rlls = new java.util.ArrayList<java.util.List<java.util.Set<Address>>>(_list753.size);
        @org.apache.thrift.annotation.Nullable java.util.List<java.util.Set<Address>> _elem754;
        for (int _i755 = 0; _i755 < _list753.size; ++_i755)
        {
          {
            org.apache.thrift.protocol.TList _list756 = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.SET, iprot.readI32());
            _elem754 = new java.util.ArrayList<java.util.Set<Address>>(_list756.size);
            @org.apache.thrift.annotation.Nullable java.util.Set<Address> _elem757;
            for (int _i758 = 0; _i758 < _list756.size; ++_i758)
            {
              {
                org.apache.thrift.protocol.TSet _set759 = new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
                _elem757 = new java.util.HashSet<Address>(2*_set759.size);
                @org.apache.thrift.annotation.Nullable Address _elem760;
                for (int _i761 = 0; _i761 < _set759.size; ++_i761)
                {
                  _elem760 = new Address();
                  _elem760.read(iprot);
                  _elem757.add(_elem760);
                }
              }
              _elem754.add(_elem757);
            }
          }
          struct.rlls.add(_elem754);
        }
      }
      // rlls is likewise always present in this encoding.
      struct.setRllsIsSet(true);
      // The mask must be read after both required fields and before any optional data, mirroring
      // the writer's order.
      java.util.BitSet incoming = iprot.readBitSet(4);
      // Bit 0 controls ols. A clear bit leaves the field as it already is on this instance rather
      // than forcing it to null.
      if (incoming.get(0)) {
        {
          org.apache.thrift.protocol.TList _list762 = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.SET, iprot.readI32());
          struct.ols = new java.util.ArrayList<java.util.Set<Address>>(_list762.size);
          @org.apache.thrift.annotation.Nullable java.util.Set<Address> _elem763;
          for (int _i764 = 0; _i764 < _list762.size; ++_i764)
          {
            {
              org.apache.thrift.protocol.TSet _set765 = new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
              _elem763 = new java.util.HashSet<Address>(2*_set765.size);
              @org.apache.thrift.annotation.Nullable Address _elem766;
              for (int _i767 = 0; _i767 < _set765.size; ++_i767)
              {
                _elem766 = new Address();
                _elem766.read(iprot);
                _elem763.add(_elem766);
              }
            }
            struct.ols.add(_elem763);
          }
        }
        struct.setOlsIsSet(true);
      }
      if (incoming.get(1)) {
        {
          // Bit 1 controls olls, read with the same three count levels used for rlls.
          org.apache.thrift.protocol.TList _list768 = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.LIST, iprot.readI32());
          struct.olls = new java.util.ArrayList<java.util.List<java.util.Set<Address>>>(_list768.size);
          @org.apache.thrift.annotation.Nullable java.util.List<java.util.Set<Address>> _elem769;
          for (int _i770 = 0; _i770 < _list768.size; ++_i770)
          {
            {
              org.apache.thrift.protocol.TList _list771 = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.SET, iprot.readI32());
              _elem769 = new java.util.ArrayList<java.util.Set<Address>>(_list771.size);
              @org.apache.thrift.annotation.Nullable java.util.Set<Address> _elem772;
              for (int _i773 = 0; _i773 < _list771.size; ++_i773)
              {
                {
                  org.apache.thrift.protocol.TSet _set774 = new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
                  _elem772 = new java.util.HashSet<Address>(2*_set774.size);
                  @org.apache.thrift.annotation.Nullable Address _elem775;
                  for (int _i776 = 0; _i776 < _set774.size; ++_i776)
                  {
                    _elem775 = new Address();
                    _elem775.read(iprot);
                    _elem772.add(_elem775);
                  }
                }
                _elem769.add(_elem772);
              }
            }
            struct.olls.add(_elem769);
          }
        }
        struct.setOllsIsSet(true);
      }
      // Bit 2 controls ls, which the tuple encoding treats as optional even though its requirement
      // is default.
      if (incoming.get(2)) {
        {
          org.apache.thrift.protocol.TList _list777 = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.SET, iprot.readI32());
          struct.ls = new java.util.ArrayList<java.util.Set<Address>>(_list777.size);
          @org.apache.thrift.annotation.Nullable java.util.Set<Address> _elem778;
          for (int _i779 = 0; _i779 < _list777.size; ++_i779)
          {
            {
              org.apache.thrift.protocol.TSet _set780 = new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
              _elem778 = new java.util.HashSet<Address>(2*_set780.size);
              @org.apache.thrift.annotation.Nullable Address _elem781;
              for (int _i782 = 0; _i782 < _set780.size; ++_i782)
              {
                _elem781 = new Address();
                _elem781.read(iprot);
                _elem778.add(_elem781);
              }
            }
            struct.ls.add(_elem778);
          }
        }
        struct.setLsIsSet(true);
      }
      // Bit 3 controls lls, the last field in the stream.
      if (incoming.get(3)) {
        {
          org.apache.thrift.protocol.TList _list783 = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.LIST, iprot.readI32());
          struct.lls = new java.util.ArrayList<java.util.List<java.util.Set<Address>>>(_list783.size);
          @org.apache.thrift.annotation.Nullable java.util.List<java.util.Set<Address>> _elem784;
          for (int _i785 = 0; _i785 < _list783.size; ++_i785)
          {
            {
              org.apache.thrift.protocol.TList _list786 = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.SET, iprot.readI32());
              _elem784 = new java.util.ArrayList<java.util.Set<Address>>(_list786.size);
              @org.apache.thrift.annotation.Nullable java.util.Set<Address> _elem787;
              for (int _i788 = 0; _i788 < _list786.size; ++_i788)
              {
                {
                  org.apache.thrift.protocol.TSet _set789 = new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
                  _elem787 = new java.util.HashSet<Address>(2*_set789.size);
                  @org.apache.thrift.annotation.Nullable Address _elem790;
                  for (int _i791 = 0; _i791 < _set789.size; ++_i791)
                  {
                    _elem790 = new Address();
                    _elem790.read(iprot);
                    _elem787.add(_elem790);
                  }
                }
                _elem784.add(_elem787);
              }
            }
            struct.lls.add(_elem784);
          }
        }
        struct.setLlsIsSet(true);
      }
    }
  }

  /**
   * Chooses the encoding from the protocol: when the protocol reports StandardScheme the
   * field-tagged scheme is used, and for any other scheme class the tuple scheme. Each call takes
   * a new scheme object from the chosen factory.
   */
  private static <S extends org.apache.thrift.scheme.IScheme> S scheme(org.apache.thrift.protocol.TProtocol proto) {
    return (org.apache.thrift.scheme.StandardScheme.class.equals(proto.getScheme()) ? STANDARD_SCHEME_FACTORY : TUPLE_SCHEME_FACTORY).getScheme();
  }
}
