/*
 * Holds six collection fields of Address values and moves them to and from Thrift protocols. Three
 * fields (rsl, osl, sl) are sets of lists of Address, and the other three (rssl, ossl, ssl) are
 * sets of sets of lists of Address. A field counts as present exactly when its reference is
 * non-null, so the accessors, equals, hashCode, compareTo, toString and both encodings all decide
 * presence by a null check. scheme() picks one of two encodings for each read or write call: a
 * field-tagged standard scheme whose read and write call validate, or a compact tuple scheme that
 * is selected when the protocol reports the tuple scheme. Java serialization goes through
 * writeObject and readObject, which wrap the stream in a compact protocol.
 */
package org.apache.parquet.thrift.test;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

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

@SuppressWarnings({"cast", "rawtypes", "serial", "unchecked", "unused"})
public class SetNestList implements TBase<SetNestList, SetNestList._Fields>, java.io.Serializable, Cloneable, Comparable<SetNestList> {
  // Struct name passed to writeStructBegin by the standard scheme's write.
  private static final TStruct STRUCT_DESC = new TStruct("SetNestList");

  // Field descriptors used by the standard write: each gives the name, the wire type SET and the
  // numeric id. These ids must match the ids in _Fields and the case labels in the standard read,
  // or written fields would be read back into the wrong member or skipped.
  private static final TField RSL_FIELD_DESC = new TField("rsl", TType.SET, (short)1);
  private static final TField RSSL_FIELD_DESC = new TField("rssl", TType.SET, (short)2);
  private static final TField OSL_FIELD_DESC = new TField("osl", TType.SET, (short)3);
  private static final TField OSSL_FIELD_DESC = new TField("ossl", TType.SET, (short)4);
  private static final TField SL_FIELD_DESC = new TField("sl", TType.SET, (short)5);
  private static final TField SSL_FIELD_DESC = new TField("ssl", TType.SET, (short)6);

  // Shared factories that scheme() chooses between. Each getScheme call on them returns a new
  // scheme object.
  private static final SchemeFactory STANDARD_SCHEME_FACTORY = new SetNestListStandardSchemeFactory();
  private static final SchemeFactory TUPLE_SCHEME_FACTORY = new SetNestListTupleSchemeFactory();

  // Marked REQUIRED in metaDataMap, and validate throws when it is null. A null value means the
  // field is unset.
  public @org.apache.thrift.annotation.Nullable Set<List<Address>> rsl; // required
  // Second REQUIRED field, which validate also checks. Its elements are sets, so the wire form has
  // three levels: set, set, list.
  public @org.apache.thrift.annotation.Nullable Set<Set<List<Address>>> rssl; // required
  // OPTIONAL in metaDataMap. The standard write omits it when it is null, and the tuple scheme
  // marks its presence with bit 0.
  public @org.apache.thrift.annotation.Nullable Set<List<Address>> osl; // optional
  // OPTIONAL. Its presence is carried by bit 1 of the tuple scheme's bit set.
  public @org.apache.thrift.annotation.Nullable Set<Set<List<Address>>> ossl; // optional
  // Has DEFAULT requirement, so validate does not check it. The standard write still skips it when
  // null, and the tuple scheme flags it with bit 2.
  public @org.apache.thrift.annotation.Nullable Set<List<Address>> sl;
  // DEFAULT requirement like sl. The tuple scheme flags its presence with bit 3.
  public @org.apache.thrift.annotation.Nullable Set<Set<List<Address>>> ssl;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    /**
     * Each constant pairs the numeric wire id with the field name. findByThriftId and byName
     * depend on these pairs staying in step with the field descriptors above.
     */
    RSL((short)1, "rsl"),
    RSSL((short)2, "rssl"),
    OSL((short)3, "osl"),
    OSSL((short)4, "ossl"),
    SL((short)5, "sl"),
    SSL((short)6, "ssl");

    /**
     * Name-to-constant index, filled once when the enum class initializes and only read
     * afterwards.
     */
    private static final Map<java.lang.String, _Fields> byName = new HashMap<java.lang.String, _Fields>();

    static {
      // Registers every constant under its field name, so findByName covers all six names.
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    @org.apache.thrift.annotation.Nullable
    public static _Fields findByThriftId(int fieldId) {
      // Maps the numeric id read from the wire to a constant. Any id outside 1 to 6 returns null,
      // and fieldForId passes that null on to its caller.
      switch(fieldId) {
        case 1: // RSL
          return RSL;
        case 2: // RSSL
          return RSSL;
        case 3: // OSL
          return OSL;
        case 4: // OSSL
          return OSSL;
        case 5: // SL
          return SL;
        case 6: // SSL
          return SSL;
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
      // For example, an id of 7 makes findByThriftId return null, and this line then throws with
      // the message "Field 7 doesn't exist!".
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    @org.apache.thrift.annotation.Nullable
    public static _Fields findByName(java.lang.String name) {
      // Exact, case-sensitive lookup: "rsl" returns RSL while "RSL" returns null.
      return byName.get(name);
    }

    /**
     * Wire id returned by getThriftFieldId; it is fixed per constant.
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

  // Lists the two fields that metaDataMap declares OPTIONAL, in id order.
  private static final _Fields optionals[] = {_Fields.OSL,_Fields.OSSL};
  // Read-only description of every field's requirement level and nested container types, keyed by
  // _Fields.
  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    // An EnumMap keeps its entries in enum declaration order, so iterating the finished map visits
    // the fields by ascending id.
    Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    // Describes rsl as a REQUIRED set whose elements are lists of Address structs. The nesting of
    // SetMetaData, ListMetaData and StructMetaData mirrors the Java generic type of the field.
    tmpMap.put(_Fields.RSL, new org.apache.thrift.meta_data.FieldMetaData("rsl", org.apache.thrift.TFieldRequirementType.REQUIRED, 
        new org.apache.thrift.meta_data.SetMetaData(org.apache.thrift.protocol.TType.SET, 
            new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, 
                new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, Address.class)))));
    // For rssl the outer set holds sets, so one more SetMetaData layer sits above the list level.
    tmpMap.put(_Fields.RSSL, new org.apache.thrift.meta_data.FieldMetaData("rssl", org.apache.thrift.TFieldRequirementType.REQUIRED, 
        new org.apache.thrift.meta_data.SetMetaData(org.apache.thrift.protocol.TType.SET, 
            new org.apache.thrift.meta_data.SetMetaData(org.apache.thrift.protocol.TType.SET, 
                new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, 
                    new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, Address.class))))));
    // Same shape as rsl but with OPTIONAL requirement.
    tmpMap.put(_Fields.OSL, new org.apache.thrift.meta_data.FieldMetaData("osl", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.SetMetaData(org.apache.thrift.protocol.TType.SET, 
            new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, 
                new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, Address.class)))));
    tmpMap.put(_Fields.OSSL, new org.apache.thrift.meta_data.FieldMetaData("ossl", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.SetMetaData(org.apache.thrift.protocol.TType.SET, 
            new org.apache.thrift.meta_data.SetMetaData(org.apache.thrift.protocol.TType.SET, 
                new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, 
                    new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, Address.class))))));
    // DEFAULT requirement, the level between REQUIRED and OPTIONAL, for sl and ssl.
    tmpMap.put(_Fields.SL, new org.apache.thrift.meta_data.FieldMetaData("sl", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.SetMetaData(org.apache.thrift.protocol.TType.SET, 
            new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, 
                new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, Address.class)))));
    tmpMap.put(_Fields.SSL, new org.apache.thrift.meta_data.FieldMetaData("ssl", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.SetMetaData(org.apache.thrift.protocol.TType.SET, 
            new org.apache.thrift.meta_data.SetMetaData(org.apache.thrift.protocol.TType.SET, 
                new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, 
                    new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, Address.class))))));
    // Wraps the map so callers cannot change it, then registers it under this class through
    // FieldMetaData.addStructMetaDataMap so the metadata can be looked up by class.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(SetNestList.class, metaDataMap);
  }

  // Leaves all six fields null, that is unset. validate fails on such an object until rsl and rssl
  // are assigned.
  public SetNestList() {
  }

  // Takes the four fields that are not OPTIONAL. It stores the given references directly, so the
  // caller's sets become this object's state, and osl and ossl stay unset.
  public SetNestList(
    Set<List<Address>> rsl,
    Set<Set<List<Address>>> rssl,
    Set<List<Address>> sl,
    Set<Set<List<Address>>> ssl)
  {
    this();
    this.rsl = rsl;
    this.rssl = rssl;
    this.sl = sl;
    this.ssl = ssl;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public SetNestList(SetNestList other) {
    // Each field is rebuilt only if it is set in other, so unset fields stay null here too. Every
    // level is a new HashSet or ArrayList sized from the source, and each Address is passed to the
    // Address constructor that takes an Address.
    if (other.isSetRsl()) {
      // Presizes the new set with the source's element count. For example, a source of 4 lists
      // creates HashSet(4) before the 4 copies are added.
      Set<List<Address>> __this__rsl = new HashSet<List<Address>>(other.rsl.size());
      for (List<Address> other_element : other.rsl) {
        // Copies the list into a new ArrayList in iteration order, so element order within each
        // list is kept.
        List<Address> __this__rsl_copy = new ArrayList<Address>(other_element.size());
        for (Address other_element_element : other_element) {
          __this__rsl_copy.add(new Address(other_element_element));
        }
        __this__rsl.add(__this__rsl_copy);
      }
      this.rsl = __this__rsl;
    }
    // Three nested loops: outer set, inner set, list. Each inner set and list is a new container,
    // so later changes to other's nested collections do not reach this object.
    if (other.isSetRssl()) {
      Set<Set<List<Address>>> __this__rssl = new HashSet<Set<List<Address>>>(other.rssl.size());
      for (Set<List<Address>> other_element : other.rssl) {
        Set<List<Address>> __this__rssl_copy = new HashSet<List<Address>>(other_element.size());
        for (List<Address> other_element_element : other_element) {
          List<Address> __this__rssl_copy_copy = new ArrayList<Address>(other_element_element.size());
          for (Address other_element_element_element : other_element_element) {
            __this__rssl_copy_copy.add(new Address(other_element_element_element));
          }
          __this__rssl_copy.add(__this__rssl_copy_copy);
        }
        __this__rssl.add(__this__rssl_copy);
      }
      this.rssl = __this__rssl;
    }
    // Same copy pattern as rsl, applied to the optional osl.
    if (other.isSetOsl()) {
      Set<List<Address>> __this__osl = new HashSet<List<Address>>(other.osl.size());
      for (List<Address> other_element : other.osl) {
        List<Address> __this__osl_copy = new ArrayList<Address>(other_element.size());
        for (Address other_element_element : other_element) {
          __this__osl_copy.add(new Address(other_element_element));
        }
        __this__osl.add(__this__osl_copy);
      }
      this.osl = __this__osl;
    }
    // Same three-level copy as rssl, applied to ossl.
    if (other.isSetOssl()) {
      Set<Set<List<Address>>> __this__ossl = new HashSet<Set<List<Address>>>(other.ossl.size());
      for (Set<List<Address>> other_element : other.ossl) {
        Set<List<Address>> __this__ossl_copy = new HashSet<List<Address>>(other_element.size());
        for (List<Address> other_element_element : other_element) {
          List<Address> __this__ossl_copy_copy = new ArrayList<Address>(other_element_element.size());
          for (Address other_element_element_element : other_element_element) {
            __this__ossl_copy_copy.add(new Address(other_element_element_element));
          }
          __this__ossl_copy.add(__this__ossl_copy_copy);
        }
        __this__ossl.add(__this__ossl_copy);
      }
      this.ossl = __this__ossl;
    }
    // Same two-level copy, for sl.
    if (other.isSetSl()) {
      Set<List<Address>> __this__sl = new HashSet<List<Address>>(other.sl.size());
      for (List<Address> other_element : other.sl) {
        List<Address> __this__sl_copy = new ArrayList<Address>(other_element.size());
        for (Address other_element_element : other_element) {
          __this__sl_copy.add(new Address(other_element_element));
        }
        __this__sl.add(__this__sl_copy);
      }
      this.sl = __this__sl;
    }
    // Same three-level copy, for ssl.
    if (other.isSetSsl()) {
      Set<Set<List<Address>>> __this__ssl = new HashSet<Set<List<Address>>>(other.ssl.size());
      for (Set<List<Address>> other_element : other.ssl) {
        Set<List<Address>> __this__ssl_copy = new HashSet<List<Address>>(other_element.size());
        for (List<Address> other_element_element : other_element) {
          List<Address> __this__ssl_copy_copy = new ArrayList<Address>(other_element_element.size());
          for (Address other_element_element_element : other_element_element) {
            __this__ssl_copy_copy.add(new Address(other_element_element_element));
          }
          __this__ssl_copy.add(__this__ssl_copy_copy);
        }
        __this__ssl.add(__this__ssl_copy);
      }
      this.ssl = __this__ssl;
    }
  }

  // Delegates to the copy constructor, so the result shares no containers with this object.
  public SetNestList deepCopy() {
    return new SetNestList(this);
  }

  @Override
  public void clear() {
    // Nulls every field, which marks all six as unset. Afterwards validate fails until rsl and
    // rssl are assigned again.
    this.rsl = null;
    this.rssl = null;
    this.osl = null;
    this.ossl = null;
    this.sl = null;
    this.ssl = null;
  }

  // Returns 0 both when the field is unset and when it is an empty set. Use isSetRsl to tell these
  // two cases apart.
  public int getRslSize() {
    return (this.rsl == null) ? 0 : this.rsl.size();
  }

  @org.apache.thrift.annotation.Nullable
  public java.util.Iterator<List<Address>> getRslIterator() {
    // Returns null rather than an empty iterator when rsl is unset, so callers must check for null
    // before iterating.
    return (this.rsl == null) ? null : this.rsl.iterator();
  }

  // Creates the HashSet on first use. Lists are compared by content, so adding a list equal to one
  // already present leaves the set unchanged.
  public void addToRsl(List<Address> elem) {
    if (this.rsl == null) {
      this.rsl = new HashSet<List<Address>>();
    }
    this.rsl.add(elem);
  }

  @org.apache.thrift.annotation.Nullable
  public Set<List<Address>> getRsl() {
    // Returns the stored reference itself, so changes made through it change this object.
    return this.rsl;
  }

  // Returns this so calls can be chained. Passing null makes the field unset.
  public SetNestList setRsl(@org.apache.thrift.annotation.Nullable Set<List<Address>> rsl) {
    this.rsl = rsl;
    return this;
  }

  public void unsetRsl() {
    this.rsl = null;
  }

  /** Returns true if field rsl is set (has been assigned a value) and false otherwise */
  public boolean isSetRsl() {
    return this.rsl != null;
  }

  // Presence is the non-null reference, so only false has an effect (it nulls the field). The
  // readers call this with true after assigning the field, which then changes nothing.
  public void setRslIsSet(boolean value) {
    if (!value) {
      this.rsl = null;
    }
  }

  // Counts inner sets: 0 when unset or empty.
  public int getRsslSize() {
    return (this.rssl == null) ? 0 : this.rssl.size();
  }

  @org.apache.thrift.annotation.Nullable
  public java.util.Iterator<Set<List<Address>>> getRsslIterator() {
    return (this.rssl == null) ? null : this.rssl.iterator();
  }

  // Creates the outer HashSet on first use. An inner set equal by content to one already present
  // is not added a second time.
  public void addToRssl(Set<List<Address>> elem) {
    if (this.rssl == null) {
      this.rssl = new HashSet<Set<List<Address>>>();
    }
    this.rssl.add(elem);
  }

  @org.apache.thrift.annotation.Nullable
  public Set<Set<List<Address>>> getRssl() {
    // Live reference, as with getRsl.
    return this.rssl;
  }

  public SetNestList setRssl(@org.apache.thrift.annotation.Nullable Set<Set<List<Address>>> rssl) {
    this.rssl = rssl;
    return this;
  }

  public void unsetRssl() {
    this.rssl = null;
  }

  /** Returns true if field rssl is set (has been assigned a value) and false otherwise */
  public boolean isSetRssl() {
    return this.rssl != null;
  }

  // Only false has an effect, as in setRslIsSet.
  public void setRsslIsSet(boolean value) {
    if (!value) {
      this.rssl = null;
    }
  }

  // 0 for both an unset and an empty osl.
  public int getOslSize() {
    return (this.osl == null) ? 0 : this.osl.size();
  }

  @org.apache.thrift.annotation.Nullable
  public java.util.Iterator<List<Address>> getOslIterator() {
    // Null when osl is unset.
    return (this.osl == null) ? null : this.osl.iterator();
  }

  // Creating the set here also makes osl present, so the standard write will then include the
  // optional field.
  public void addToOsl(List<Address> elem) {
    if (this.osl == null) {
      this.osl = new HashSet<List<Address>>();
    }
    this.osl.add(elem);
  }

  @org.apache.thrift.annotation.Nullable
  public Set<List<Address>> getOsl() {
    return this.osl;
  }

  // Passing null unsets the optional field, which removes it from both encodings.
  public SetNestList setOsl(@org.apache.thrift.annotation.Nullable Set<List<Address>> osl) {
    this.osl = osl;
    return this;
  }

  public void unsetOsl() {
    this.osl = null;
  }

  /** Returns true if field osl is set (has been assigned a value) and false otherwise */
  public boolean isSetOsl() {
    return this.osl != null;
  }

  // Only false has an effect.
  public void setOslIsSet(boolean value) {
    if (!value) {
      this.osl = null;
    }
  }

  // 0 for both an unset and an empty ossl.
  public int getOsslSize() {
    return (this.ossl == null) ? 0 : this.ossl.size();
  }

  @org.apache.thrift.annotation.Nullable
  public java.util.Iterator<Set<List<Address>>> getOsslIterator() {
    return (this.ossl == null) ? null : this.ossl.iterator();
  }

  // Lazily creates ossl, which makes the optional field present from then on.
  public void addToOssl(Set<List<Address>> elem) {
    if (this.ossl == null) {
      this.ossl = new HashSet<Set<List<Address>>>();
    }
    this.ossl.add(elem);
  }

  @org.apache.thrift.annotation.Nullable
  public Set<Set<List<Address>>> getOssl() {
    return this.ossl;
  }

  // Null unsets the field and clears its tuple-scheme bit.
  public SetNestList setOssl(@org.apache.thrift.annotation.Nullable Set<Set<List<Address>>> ossl) {
    this.ossl = ossl;
    return this;
  }

  public void unsetOssl() {
    this.ossl = null;
  }

  /** Returns true if field ossl is set (has been assigned a value) and false otherwise */
  public boolean isSetOssl() {
    return this.ossl != null;
  }

  // Only false has an effect.
  public void setOsslIsSet(boolean value) {
    if (!value) {
      this.ossl = null;
    }
  }

  // 0 for both an unset and an empty sl.
  public int getSlSize() {
    return (this.sl == null) ? 0 : this.sl.size();
  }

  @org.apache.thrift.annotation.Nullable
  public java.util.Iterator<List<Address>> getSlIterator() {
    return (this.sl == null) ? null : this.sl.iterator();
  }

  // Lazily creates sl. Duplicate lists are ignored by the HashSet.
  public void addToSl(List<Address> elem) {
    if (this.sl == null) {
      this.sl = new HashSet<List<Address>>();
    }
    this.sl.add(elem);
  }

  @org.apache.thrift.annotation.Nullable
  public Set<List<Address>> getSl() {
    return this.sl;
  }

  // Chaining setter; null unsets.
  public SetNestList setSl(@org.apache.thrift.annotation.Nullable Set<List<Address>> sl) {
    this.sl = sl;
    return this;
  }

  public void unsetSl() {
    this.sl = null;
  }

  /** Returns true if field sl is set (has been assigned a value) and false otherwise */
  public boolean isSetSl() {
    return this.sl != null;
  }

  // Only false has an effect.
  public void setSlIsSet(boolean value) {
    if (!value) {
      this.sl = null;
    }
  }

  // 0 for both an unset and an empty ssl.
  public int getSslSize() {
    return (this.ssl == null) ? 0 : this.ssl.size();
  }

  @org.apache.thrift.annotation.Nullable
  public java.util.Iterator<Set<List<Address>>> getSslIterator() {
    return (this.ssl == null) ? null : this.ssl.iterator();
  }

  // Lazily creates ssl. Inner sets equal by content collapse into one entry.
  public void addToSsl(Set<List<Address>> elem) {
    if (this.ssl == null) {
      this.ssl = new HashSet<Set<List<Address>>>();
    }
    this.ssl.add(elem);
  }

  @org.apache.thrift.annotation.Nullable
  public Set<Set<List<Address>>> getSsl() {
    return this.ssl;
  }

  // Chaining setter; null unsets.
  public SetNestList setSsl(@org.apache.thrift.annotation.Nullable Set<Set<List<Address>>> ssl) {
    this.ssl = ssl;
    return this;
  }

  public void unsetSsl() {
    this.ssl = null;
  }

  /** Returns true if field ssl is set (has been assigned a value) and false otherwise */
  public boolean isSetSsl() {
    return this.ssl != null;
  }

  // Only false has an effect.
  public void setSslIsSet(boolean value) {
    if (!value) {
      this.ssl = null;
    }
  }

  // A null value unsets the field; any other value is cast to the field's set type. Generic
  // parameters are erased, so only the Set type is checked here, and wrong element types surface
  // later, when elements are used.
  public void setFieldValue(_Fields field, @org.apache.thrift.annotation.Nullable Object value) {
    switch (field) {
    case RSL:
      if (value == null) {
        unsetRsl();
      } else {
        setRsl((Set<List<Address>>)value);
      }
      break;

    case RSSL:
      if (value == null) {
        unsetRssl();
      } else {
        setRssl((Set<Set<List<Address>>>)value);
      }
      break;

    case OSL:
      if (value == null) {
        unsetOsl();
      } else {
        setOsl((Set<List<Address>>)value);
      }
      break;

    case OSSL:
      if (value == null) {
        unsetOssl();
      } else {
        setOssl((Set<Set<List<Address>>>)value);
      }
      break;

    case SL:
      if (value == null) {
        unsetSl();
      } else {
        setSl((Set<List<Address>>)value);
      }
      break;

    case SSL:
      if (value == null) {
        unsetSsl();
      } else {
        setSsl((Set<Set<List<Address>>>)value);
      }
      break;

    }
  }

  @org.apache.thrift.annotation.Nullable
  public Object getFieldValue(_Fields field) {
    // Returns the stored reference, or null when the field is unset, boxed as Object for generic
    // access by _Fields.
    switch (field) {
    case RSL:
      return getRsl();

    case RSSL:
      return getRssl();

    case OSL:
      return getOsl();

    case OSSL:
      return getOssl();

    case SL:
      return getSl();

    case SSL:
      return getSsl();

    }
    // Reached only when the switch above has no matching case.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Rejects null explicitly with IllegalArgumentException; without this check, switching on a
    // null enum would throw NullPointerException instead.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case RSL:
      return isSetRsl();
    case RSSL:
      return isSetRssl();
    case OSL:
      return isSetOsl();
    case OSSL:
      return isSetOssl();
    case SL:
      return isSetSl();
    case SSL:
      return isSetSsl();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Any object that is not a SetNestList is unequal; instances go to the typed overload.
    if (that == null)
      return false;
    if (that instanceof SetNestList)
      return this.equals((SetNestList)that);
    return false;
  }

  public boolean equals(SetNestList that) {
    if (that == null)
      return false;
    // The same object is equal to itself without comparing fields.
    if (this == that)
      return true;

    // For each field: both unset counts as equal, exactly one set returns false, and both set
    // compare with Set.equals, which ignores iteration order. Fields are checked in id order and
    // the first mismatch ends the method.
    boolean this_present_rsl = true && this.isSetRsl();
    boolean that_present_rsl = true && that.isSetRsl();
    if (this_present_rsl || that_present_rsl) {
      if (!(this_present_rsl && that_present_rsl))
        return false;
      if (!this.rsl.equals(that.rsl))
        return false;
    }

    boolean this_present_rssl = true && this.isSetRssl();
    boolean that_present_rssl = true && that.isSetRssl();
    if (this_present_rssl || that_present_rssl) {
      if (!(this_present_rssl && that_present_rssl))
        return false;
      if (!this.rssl.equals(that.rssl))
        return false;
    }

    boolean this_present_osl = true && this.isSetOsl();
    boolean that_present_osl = true && that.isSetOsl();
    if (this_present_osl || that_present_osl) {
      if (!(this_present_osl && that_present_osl))
        return false;
      if (!this.osl.equals(that.osl))
        return false;
    }

    boolean this_present_ossl = true && this.isSetOssl();
    boolean that_present_ossl = true && that.isSetOssl();
    if (this_present_ossl || that_present_ossl) {
      if (!(this_present_ossl && that_present_ossl))
        return false;
      if (!this.ossl.equals(that.ossl))
        return false;
    }

    boolean this_present_sl = true && this.isSetSl();
    boolean that_present_sl = true && that.isSetSl();
    if (this_present_sl || that_present_sl) {
      if (!(this_present_sl && that_present_sl))
        return false;
      if (!this.sl.equals(that.sl))
        return false;
    }

    boolean this_present_ssl = true && this.isSetSsl();
    boolean that_present_ssl = true && that.isSetSsl();
    if (this_present_ssl || that_present_ssl) {
      if (!(this_present_ssl && that_present_ssl))
        return false;
      if (!this.ssl.equals(that.ssl))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // For each field, first mixes in a presence marker (131071 if set, 524287 if not) and then, if
    // set, the set's content hash. Example with rsl set to an empty set: 1*8191+131071 = 139262,
    // then 139262*8191+0 = 1140695042. Later steps wrap around on int overflow.
    int hashCode = 1;

    // Unset and set-but-empty fields add different markers, which keeps the hash consistent with
    // equals, where those two cases are unequal.
    hashCode = hashCode * 8191 + ((isSetRsl()) ? 131071 : 524287);
    if (isSetRsl())
      hashCode = hashCode * 8191 + rsl.hashCode();

    hashCode = hashCode * 8191 + ((isSetRssl()) ? 131071 : 524287);
    if (isSetRssl())
      hashCode = hashCode * 8191 + rssl.hashCode();

    hashCode = hashCode * 8191 + ((isSetOsl()) ? 131071 : 524287);
    if (isSetOsl())
      hashCode = hashCode * 8191 + osl.hashCode();

    hashCode = hashCode * 8191 + ((isSetOssl()) ? 131071 : 524287);
    if (isSetOssl())
      hashCode = hashCode * 8191 + ossl.hashCode();

    hashCode = hashCode * 8191 + ((isSetSl()) ? 131071 : 524287);
    if (isSetSl())
      hashCode = hashCode * 8191 + sl.hashCode();

    hashCode = hashCode * 8191 + ((isSetSsl()) ? 131071 : 524287);
    if (isSetSsl())
      hashCode = hashCode * 8191 + ssl.hashCode();

    return hashCode;
  }

  @Override
  public int compareTo(SetNestList other) {
    // Objects of different runtime classes are ordered by their class names.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Boolean ordering puts false before true, so an object missing a field sorts before one that
    // has it.
    lastComparison = java.lang.Boolean.valueOf(isSetRsl()).compareTo(other.isSetRsl());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRsl()) {
      // Reached only when both sides have the field set. TBaseHelper.compareTo compares the two
      // sets, and a nonzero result decides the order; fields are compared in id order.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.rsl, other.rsl);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetRssl()).compareTo(other.isSetRssl());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRssl()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.rssl, other.rssl);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetOsl()).compareTo(other.isSetOsl());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOsl()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.osl, other.osl);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetOssl()).compareTo(other.isSetOssl());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOssl()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.ossl, other.ossl);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetSl()).compareTo(other.isSetSl());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSl()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.sl, other.sl);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetSsl()).compareTo(other.isSetSsl());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSsl()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.ssl, other.ssl);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Every field matched in presence and content.
    return 0;
  }

  @org.apache.thrift.annotation.Nullable
  public _Fields fieldForId(int fieldId) {
    // Returns null for an id that has no constant.
    return _Fields.findByThriftId(fieldId);
  }

  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    // The protocol decides between the standard and tuple encodings through scheme().
    scheme(iprot).read(iprot, this);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    // Uses the same scheme choice as read, so reading needs a protocol of the same kind as the
    // writer's.
    scheme(oprot).write(oprot, this);
  }

  @Override
  public java.lang.String toString() {
    // rsl, rssl, sl and ssl are always printed, with "null" when unset, while osl and ossl appear
    // only when set. Example: SetNestList(rsl:[], rssl:[], sl:null, ssl:null).
    StringBuilder sb = new StringBuilder("SetNestList(");
    boolean first = true;

    sb.append("rsl:");
    if (this.rsl == null) {
      sb.append("null");
    } else {
      sb.append(this.rsl);
    }
    first = false;
    // first was just cleared, so a comma separator is appended here.
    if (!first) sb.append(", ");
    sb.append("rssl:");
    if (this.rssl == null) {
      sb.append("null");
    } else {
      sb.append(this.rssl);
    }
    first = false;
    // The optional osl is left out entirely when it is unset, rather than printed as null.
    if (isSetOsl()) {
      if (!first) sb.append(", ");
      sb.append("osl:");
      if (this.osl == null) {
        sb.append("null");
      } else {
        sb.append(this.osl);
      }
      first = false;
    }
    if (isSetOssl()) {
      if (!first) sb.append(", ");
      sb.append("ossl:");
      if (this.ossl == null) {
        sb.append("null");
      } else {
        sb.append(this.ossl);
      }
      first = false;
    }
    // At this point first is false whenever rsl was printed, so the separator is always added
    // before sl.
    if (!first) sb.append(", ");
    sb.append("sl:");
    if (this.sl == null) {
      sb.append("null");
    } else {
      sb.append(this.sl);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("ssl:");
    if (this.ssl == null) {
      sb.append("null");
    } else {
      sb.append(this.ssl);
    }
    first = false;
    sb.append(")");
    return sb.toString();
  }

  // Only rsl and rssl are checked, so missing optional or default fields pass. The exception
  // message includes toString for diagnosis.
  public void validate() throws org.apache.thrift.TException {
    // check for required fields
    if (rsl == null) {
      throw new org.apache.thrift.protocol.TProtocolException("Required field 'rsl' was not present! Struct: " + toString());
    }
    if (rssl == null) {
      throw new org.apache.thrift.protocol.TProtocolException("Required field 'rssl' was not present! Struct: " + toString());
    }
  }

  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      // Java serialization writes the struct through a TCompactProtocol on the object stream. That
      // protocol reports the standard scheme, so the standard write runs and validate can reject a
      // missing required field; a TException is rethrown as IOException.
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // Mirror of writeObject: decodes from the compact protocol, so the bytes must come from
      // writeObject. Decoding failures surface as IOException.
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  private static class SetNestListStandardSchemeFactory implements SchemeFactory {
    /**
     * Returns a new stateless scheme on each call.
     */
    public SetNestListStandardScheme getScheme() {
      return new SetNestListStandardScheme();
    }
  }

  private static class SetNestListStandardScheme extends StandardScheme<SetNestList> {

    /**
     * Reads field headers until a STOP header, dispatching on the field id. A field whose wire
     * type does not match, or whose id is unknown, is skipped, so extra fields read without error.
     * After the struct ends, validate throws if rsl or rssl never arrived.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot, SetNestList struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        // Each header carries the field's id and wire type; the value bytes that follow belong to
        // that field.
        schemeField = iprot.readFieldBegin();
        // A STOP header marks the end of the struct's fields.
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // RSL
            // A header with the right id but a type other than SET is skipped rather than parsed.
            if (schemeField.type == org.apache.thrift.protocol.TType.SET) {
              {
                org.apache.thrift.protocol.TSet _set1538 = iprot.readSetBegin();
                // Presizes the set to twice the declared count. For example, 3 elements give
                // HashSet(6), which holds all 3 without rehashing.
                struct.rsl = new HashSet<List<Address>>(2*_set1538.size);
                @org.apache.thrift.annotation.Nullable List<Address> _elem1539;
                for (int _i1540 = 0; _i1540 < _set1538.size; ++_i1540)
                {
                  {
                    org.apache.thrift.protocol.TList _list1541 = iprot.readListBegin();
                    _elem1539 = new ArrayList<Address>(_list1541.size);
                    @org.apache.thrift.annotation.Nullable Address _elem1542;
                    for (int _i1543 = 0; _i1543 < _list1541.size; ++_i1543)
                    {
                      // Each Address reads its own fields from the same protocol, consuming
                      // exactly its bytes before the next element.
                      _elem1542 = new Address();
                      _elem1542.read(iprot);
                      _elem1539.add(_elem1542);
                    }
                    iprot.readListEnd();
                  }
                  // Lists equal by content collapse, so the resulting set can hold fewer elements
                  // than the declared size.
                  struct.rsl.add(_elem1539);
                }
                iprot.readSetEnd();
              }
              // No effect because rsl is already non-null; the field is now marked set.
              struct.setRslIsSet(true);
            } else { 
              // Skips a value of unexpected type so the stream stays aligned with the next field
              // header.
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // RSSL
            if (schemeField.type == org.apache.thrift.protocol.TType.SET) {
              {
                org.apache.thrift.protocol.TSet _set1544 = iprot.readSetBegin();
                // rssl adds one level: each outer element is read as an inner set of lists, with
                // its own header.
                struct.rssl = new HashSet<Set<List<Address>>>(2*_set1544.size);
                @org.apache.thrift.annotation.Nullable Set<List<Address>> _elem1545;
                for (int _i1546 = 0; _i1546 < _set1544.size; ++_i1546)
                {
                  {
                    // Every inner set starts with its own header, which gives that set's element
                    // count.
                    org.apache.thrift.protocol.TSet _set1547 = iprot.readSetBegin();
                    _elem1545 = new HashSet<List<Address>>(2*_set1547.size);
                    @org.apache.thrift.annotation.Nullable List<Address> _elem1548;
                    for (int _i1549 = 0; _i1549 < _set1547.size; ++_i1549)
                    {
                      {
                        org.apache.thrift.protocol.TList _list1550 = iprot.readListBegin();
                        _elem1548 = new ArrayList<Address>(_list1550.size);
                        @org.apache.thrift.annotation.Nullable Address _elem1551;
                        for (int _i1552 = 0; _i1552 < _list1550.size; ++_i1552)
                        {
                          _elem1551 = new Address();
                          _elem1551.read(iprot);
                          _elem1548.add(_elem1551);
                        }
                        iprot.readListEnd();
                      }
                      _elem1545.add(_elem1548);
                    }
                    iprot.readSetEnd();
                  }
                  struct.rssl.add(_elem1545);
                }
                iprot.readSetEnd();
              }
              // No effect; rssl is non-null here.
              struct.setRsslIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // OSL
            if (schemeField.type == org.apache.thrift.protocol.TType.SET) {
              {
                org.apache.thrift.protocol.TSet _set1553 = iprot.readSetBegin();
                // Reads osl the same way as rsl; an optional field that is absent simply never
                // reaches this case.
                struct.osl = new HashSet<List<Address>>(2*_set1553.size);
                @org.apache.thrift.annotation.Nullable List<Address> _elem1554;
                for (int _i1555 = 0; _i1555 < _set1553.size; ++_i1555)
                {
                  {
                    org.apache.thrift.protocol.TList _list1556 = iprot.readListBegin();
                    _elem1554 = new ArrayList<Address>(_list1556.size);
                    @org.apache.thrift.annotation.Nullable Address _elem1557;
                    for (int _i1558 = 0; _i1558 < _list1556.size; ++_i1558)
                    {
                      _elem1557 = new Address();
                      _elem1557.read(iprot);
                      _elem1554.add(_elem1557);
                    }
                    iprot.readListEnd();
                  }
                  struct.osl.add(_elem1554);
                }
                iprot.readSetEnd();
              }
              struct.setOslIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // OSSL
            if (schemeField.type == org.apache.thrift.protocol.TType.SET) {
              {
                org.apache.thrift.protocol.TSet _set1559 = iprot.readSetBegin();
                // Same three-level read as rssl, filling ossl.
                struct.ossl = new HashSet<Set<List<Address>>>(2*_set1559.size);
                @org.apache.thrift.annotation.Nullable Set<List<Address>> _elem1560;
                for (int _i1561 = 0; _i1561 < _set1559.size; ++_i1561)
                {
                  {
                    org.apache.thrift.protocol.TSet _set1562 = iprot.readSetBegin();
                    _elem1560 = new HashSet<List<Address>>(2*_set1562.size);
                    @org.apache.thrift.annotation.Nullable List<Address> _elem1563;
                    for (int _i1564 = 0; _i1564 < _set1562.size; ++_i1564)
                    {
                      {
                        org.apache.thrift.protocol.TList _list1565 = iprot.readListBegin();
                        _elem1563 = new ArrayList<Address>(_list1565.size);
                        @org.apache.thrift.annotation.Nullable Address _elem1566;
                        for (int _i1567 = 0; _i1567 < _list1565.size; ++_i1567)
                        {
                          _elem1566 = new Address();
                          _elem1566.read(iprot);
                          _elem1563.add(_elem1566);
                        }
                        iprot.readListEnd();
                      }
                      _elem1560.add(_elem1563);
                    }
                    iprot.readSetEnd();
                  }
                  struct.ossl.add(_elem1560);
                }
                iprot.readSetEnd();
              }
              struct.setOsslIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // SL
            if (schemeField.type == org.apache.thrift.protocol.TType.SET) {
              {
                org.apache.thrift.protocol.TSet _set1568 = iprot.readSetBegin();
                // Same two-level read, filling sl.
                struct.sl = new HashSet<List<Address>>(2*_set1568.size);
                @org.apache.thrift.annotation.Nullable List<Address> _elem1569;
                for (int _i1570 = 0; _i1570 < _set1568.size; ++_i1570)
                {
                  {
                    org.apache.thrift.protocol.TList _list1571 = iprot.readListBegin();
                    _elem1569 = new ArrayList<Address>(_list1571.size);
                    @org.apache.thrift.annotation.Nullable Address _elem1572;
                    for (int _i1573 = 0; _i1573 < _list1571.size; ++_i1573)
                    {
                      _elem1572 = new Address();
                      _elem1572.read(iprot);
                      _elem1569.add(_elem1572);
                    }
                    iprot.readListEnd();
                  }
                  struct.sl.add(_elem1569);
                }
                iprot.readSetEnd();
              }
              struct.setSlIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // SSL
            if (schemeField.type == org.apache.thrift.protocol.TType.SET) {
              {
                org.apache.thrift.protocol.TSet _set1574 = iprot.readSetBegin();
                // Same three-level read, filling ssl.
                struct.ssl = new HashSet<Set<List<Address>>>(2*_set1574.size);
                @org.apache.thrift.annotation.Nullable Set<List<Address>> _elem1575;
                for (int _i1576 = 0; _i1576 < _set1574.size; ++_i1576)
                {
                  {
                    org.apache.thrift.protocol.TSet _set1577 = iprot.readSetBegin();
                    _elem1575 = new HashSet<List<Address>>(2*_set1577.size);
                    @org.apache.thrift.annotation.Nullable List<Address> _elem1578;
                    for (int _i1579 = 0; _i1579 < _set1577.size; ++_i1579)
                    {
                      {
                        org.apache.thrift.protocol.TList _list1580 = iprot.readListBegin();
                        _elem1578 = new ArrayList<Address>(_list1580.size);
                        @org.apache.thrift.annotation.Nullable Address _elem1581;
                        for (int _i1582 = 0; _i1582 < _list1580.size; ++_i1582)
                        {
                          _elem1581 = new Address();
                          _elem1581.read(iprot);
                          _elem1578.add(_elem1581);
                        }
                        iprot.readListEnd();
                      }
                      _elem1575.add(_elem1578);
                    }
                    iprot.readSetEnd();
                  }
                  struct.ssl.add(_elem1575);
                }
                iprot.readSetEnd();
              }
              struct.setSslIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            // Ids outside 1 to 6 are skipped by type.
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        // Closes every field, including skipped ones, before the next header is read.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      // Checks required fields only after all input for the struct has been consumed.
      struct.validate();
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot, SetNestList struct) throws org.apache.thrift.TException {
      // Fails before any bytes are written if rsl or rssl is null, so no partial struct reaches
      // the output.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // Fields are written in id order and only when non-null. The set header declares element
      // type LIST, and each list header declares STRUCT and that list's current size.
      if (struct.rsl != null) {
        oprot.writeFieldBegin(RSL_FIELD_DESC);
        {
          oprot.writeSetBegin(new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.LIST, struct.rsl.size()));
          for (List<Address> _iter1583 : struct.rsl)
          {
            {
              oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, _iter1583.size()));
              for (Address _iter1584 : _iter1583)
              {
                _iter1584.write(oprot);
              }
              oprot.writeListEnd();
            }
          }
          oprot.writeSetEnd();
        }
        oprot.writeFieldEnd();
      }
      if (struct.rssl != null) {
        oprot.writeFieldBegin(RSSL_FIELD_DESC);
        {
          // For rssl the outer set header declares element type SET, and each inner set then
          // writes its own LIST-typed header.
          oprot.writeSetBegin(new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.SET, struct.rssl.size()));
          for (Set<List<Address>> _iter1585 : struct.rssl)
          {
            {
              oprot.writeSetBegin(new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.LIST, _iter1585.size()));
              for (List<Address> _iter1586 : _iter1585)
              {
                {
                  oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, _iter1586.size()));
                  for (Address _iter1587 : _iter1586)
                  {
                    _iter1587.write(oprot);
                  }
                  oprot.writeListEnd();
                }
              }
              oprot.writeSetEnd();
            }
          }
          oprot.writeSetEnd();
        }
        oprot.writeFieldEnd();
      }
      if (struct.osl != null) {
        if (struct.isSetOsl()) {
          // An absent optional field writes no header at all, so a reader never sees id 3.
          oprot.writeFieldBegin(OSL_FIELD_DESC);
          {
            oprot.writeSetBegin(new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.LIST, struct.osl.size()));
            for (List<Address> _iter1588 : struct.osl)
            {
              {
                oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, _iter1588.size()));
                for (Address _iter1589 : _iter1588)
                {
                  _iter1589.write(oprot);
                }
                oprot.writeListEnd();
              }
            }
            oprot.writeSetEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.ossl != null) {
        if (struct.isSetOssl()) {
          // Same three-level layout as rssl, with the id 4 descriptor.
          oprot.writeFieldBegin(OSSL_FIELD_DESC);
          {
            oprot.writeSetBegin(new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.SET, struct.ossl.size()));
            for (Set<List<Address>> _iter1590 : struct.ossl)
            {
              {
                oprot.writeSetBegin(new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.LIST, _iter1590.size()));
                for (List<Address> _iter1591 : _iter1590)
                {
                  {
                    oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, _iter1591.size()));
                    for (Address _iter1592 : _iter1591)
                    {
                      _iter1592.write(oprot);
                    }
                    oprot.writeListEnd();
                  }
                }
                oprot.writeSetEnd();
              }
            }
            oprot.writeSetEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.sl != null) {
        // Written only when non-null, even though its requirement is DEFAULT.
        oprot.writeFieldBegin(SL_FIELD_DESC);
        {
          oprot.writeSetBegin(new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.LIST, struct.sl.size()));
          for (List<Address> _iter1593 : struct.sl)
          {
            {
              oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, _iter1593.size()));
              for (Address _iter1594 : _iter1593)
              {
                _iter1594.write(oprot);
              }
              oprot.writeListEnd();
            }
          }
          oprot.writeSetEnd();
        }
        oprot.writeFieldEnd();
      }
      if (struct.ssl != null) {
        // Same three-level layout, with the id 6 descriptor.
        oprot.writeFieldBegin(SSL_FIELD_DESC);
        {
          oprot.writeSetBegin(new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.SET, struct.ssl.size()));
          for (Set<List<Address>> _iter1595 : struct.ssl)
          {
            {
              oprot.writeSetBegin(new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.LIST, _iter1595.size()));
              for (List<Address> _iter1596 : _iter1595)
              {
                {
                  oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, _iter1596.size()));
                  for (Address _iter1597 : _iter1596)
                  {
                    _iter1597.write(oprot);
                  }
                  oprot.writeListEnd();
                }
              }
              oprot.writeSetEnd();
            }
          }
          oprot.writeSetEnd();
        }
        oprot.writeFieldEnd();
      }
      // The STOP marker is what ends the reader's header loop.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class SetNestListTupleSchemeFactory implements SchemeFactory {
    public SetNestListTupleScheme getScheme() {
      return new SetNestListTupleScheme();
    }
  }

  // Writes no field headers. Values are placed by position: rsl and rssl first without any
  // presence flag, then a 4-bit presence set for osl, ossl, sl and ssl, then the present fields in
  // that order. The reader must follow exactly the same order to decode.
  private static class SetNestListTupleScheme extends TupleScheme<SetNestList> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, SetNestList struct) throws org.apache.thrift.TException {
      // The protocol must be a TTupleProtocol; any other protocol type makes this cast throw
      // ClassCastException.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      {
        // Each collection level is written as an I32 count followed by its elements, with no type
        // bytes.
        oprot.writeI32(struct.rsl.size());
        for (List<Address> _iter1598 : struct.rsl)
        {
          {
            oprot.writeI32(_iter1598.size());
            for (Address _iter1599 : _iter1598)
            {
              _iter1599.write(oprot);
            }
          }
        }
      }
      {
        // Three levels: the outer count, then each inner set's count, then each list's count
        // before its Address values.
        oprot.writeI32(struct.rssl.size());
        for (Set<List<Address>> _iter1600 : struct.rssl)
        {
          {
            oprot.writeI32(_iter1600.size());
            for (List<Address> _iter1601 : _iter1600)
            {
              {
                oprot.writeI32(_iter1601.size());
                for (Address _iter1602 : _iter1601)
                {
                  _iter1602.write(oprot);
                }
              }
            }
          }
        }
      }
      // Bit positions give the order of the optional blocks below. For example, with only osl and
      // ssl set, bits 0 and 3 are on and those two blocks follow.
      BitSet optionals = new BitSet();
      if (struct.isSetOsl()) {
        optionals.set(0);
      }
      if (struct.isSetOssl()) {
        optionals.set(1);
      }
      if (struct.isSetSl()) {
        optionals.set(2);
      }
      if (struct.isSetSsl()) {
        optionals.set(3);
      }
      // Writes exactly 4 bits; read uses readBitSet(4) to match.
      oprot.writeBitSet(optionals, 4);
      if (struct.isSetOsl()) {
        {
          oprot.writeI32(struct.osl.size());
          for (List<Address> _iter1603 : struct.osl)
          {
            {
              oprot.writeI32(_iter1603.size());
              for (Address _iter1604 : _iter1603)
              {
                _iter1604.write(oprot);
              }
            }
          }
        }
      }
      if (struct.isSetOssl()) {
        {
          oprot.writeI32(struct.ossl.size());
          for (Set<List<Address>> _iter1605 : struct.ossl)
          {
            {
              oprot.writeI32(_iter1605.size());
              for (List<Address> _iter1606 : _iter1605)
              {
                {
                  oprot.writeI32(_iter1606.size());
                  for (Address _iter1607 : _iter1606)
                  {
                    _iter1607.write(oprot);
                  }
                }
              }
            }
          }
        }
      }
      if (struct.isSetSl()) {
        {
          oprot.writeI32(struct.sl.size());
          for (List<Address> _iter1608 : struct.sl)
          {
            {
              oprot.writeI32(_iter1608.size());
              for (Address _iter1609 : _iter1608)
              {
                _iter1609.write(oprot);
              }
            }
          }
        }
      }
      if (struct.isSetSsl()) {
        {
          oprot.writeI32(struct.ssl.size());
          for (Set<List<Address>> _iter1610 : struct.ssl)
          {
            {
              oprot.writeI32(_iter1610.size());
              for (List<Address> _iter1611 : _iter1610)
              {
                {
                  oprot.writeI32(_iter1611.size());
                  for (Address _iter1612 : _iter1611)
                  {
                    _iter1612.write(oprot);
                  }
                }
              }
            }
          }
        }
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, SetNestList struct) throws org.apache.thrift.TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      {
        // The count comes straight from the stream. The TSet only holds that count, with an
        // element type fixed by this schema.
        org.apache.thrift.protocol.TSet _set1613 = new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.LIST, iprot.readI32());
        struct.rsl = new HashSet<List<Address>>(2*_set1613.size);
        @org.apache.thrift.annotation.Nullable List<Address> _elem1614;
        for (int _i1615 = 0; _i1615 < _set1613.size; ++_i1615)
        {
          {
            org.apache.thrift.protocol.TList _list1616 = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
            _elem1614 = new ArrayList<Address>(_list1616.size);
            @org.apache.thrift.annotation.Nullable Address _elem1617;
            for (int _i1618 = 0; _i1618 < _list1616.size; ++_i1618)
            {
              _elem1617 = new Address();
              _elem1617.read(iprot);
              _elem1614.add(_elem1617);
            }
          }
          struct.rsl.add(_elem1614);
        }
      }
      // rsl was just assigned, so this has no effect.
      struct.setRslIsSet(true);
      {
        // rssl is read unconditionally right after rsl, matching the write order.
        org.apache.thrift.protocol.TSet _set1619 = new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.SET, iprot.readI32());
        struct.rssl = new HashSet<Set<List<Address>>>(2*_set1619.size);
        @org.apache.thrift.annotation.Nullable Set<List<Address>> _elem1620;
        for (int _i1621 = 0; _i1621 < _set1619.size; ++_i1621)
        {
          {
            // Each inner set's own count comes from the next I32.
            org.apache.thrift.protocol.TSet _set1622 = new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.LIST, iprot.readI32());
            _elem1620 = new HashSet<List<Address>>(2*_set1622.size);
            @org.apache.thrift.annotation.Nullable List<Address> _elem1623;
            for (int _i1624 = 0; _i1624 < _set1622.size; ++_i1624)
            {
              {
                org.apache.thrift.protocol.TList _list1625 = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
                _elem1623 = new ArrayList<Address>(_list1625.size);
                @org.apache.thrift.annotation.Nullable Address _elem1626;
                for (int _i1627 = 0; _i1627 < _list1625.size; ++_i1627)
                {
                  _elem1626 = new Address();
                  _elem1626.read(iprot);
                  _elem1623.add(_elem1626);
                }
              }
              _elem1620.add(_elem1623);
            }
          }
          struct.rssl.add(_elem1620);
        }
      }
      struct.setRsslIsSet(true);
      // Presence bits for the four non-required fields; a clear bit means no bytes follow for that
      // field and it stays as it was.
      BitSet incoming = iprot.readBitSet(4);
      // Bit 0 controls osl, matching optionals.set(0) in write.
      if (incoming.get(0)) {
        {
          org.apache.thrift.protocol.TSet _set1628 = new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.LIST, iprot.readI32());
          struct.osl = new HashSet<List<Address>>(2*_set1628.size);
          @org.apache.thrift.annotation.Nullable List<Address> _elem1629;
          for (int _i1630 = 0; _i1630 < _set1628.size; ++_i1630)
          {
            {
              org.apache.thrift.protocol.TList _list1631 = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
              _elem1629 = new ArrayList<Address>(_list1631.size);
              @org.apache.thrift.annotation.Nullable Address _elem1632;
              for (int _i1633 = 0; _i1633 < _list1631.size; ++_i1633)
              {
                _elem1632 = new Address();
                _elem1632.read(iprot);
                _elem1629.add(_elem1632);
              }
            }
            struct.osl.add(_elem1629);
          }
        }
        struct.setOslIsSet(true);
      }
      // Bit 1 controls ossl.
      if (incoming.get(1)) {
        {
          org.apache.thrift.protocol.TSet _set1634 = new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.SET, iprot.readI32());
          struct.ossl = new HashSet<Set<List<Address>>>(2*_set1634.size);
          @org.apache.thrift.annotation.Nullable Set<List<Address>> _elem1635;
          for (int _i1636 = 0; _i1636 < _set1634.size; ++_i1636)
          {
            {
              org.apache.thrift.protocol.TSet _set1637 = new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.LIST, iprot.readI32());
              _elem1635 = new HashSet<List<Address>>(2*_set1637.size);
              @org.apache.thrift.annotation.Nullable List<Address> _elem1638;
              for (int _i1639 = 0; _i1639 < _set1637.size; ++_i1639)
              {
                {
                  org.apache.thrift.protocol.TList _list1640 = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
                  _elem1638 = new ArrayList<Address>(_list1640.size);
                  @org.apache.thrift.annotation.Nullable Address _elem1641;
                  for (int _i1642 = 0; _i1642 < _list1640.size; ++_i1642)
                  {
                    _elem1641 = new Address();
                    _elem1641.read(iprot);
                    _elem1638.add(_elem1641);
                  }
                }
                _elem1635.add(_elem1638);
              }
            }
            struct.ossl.add(_elem1635);
          }
        }
        struct.setOsslIsSet(true);
      }
      // Bit 2 controls sl.
      if (incoming.get(2)) {
        {
          org.apache.thrift.protocol.TSet _set1643 = new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.LIST, iprot.readI32());
          struct.sl = new HashSet<List<Address>>(2*_set1643.size);
          @org.apache.thrift.annotation.Nullable List<Address> _elem1644;
          for (int _i1645 = 0; _i1645 < _set1643.size; ++_i1645)
          {
            {
              org.apache.thrift.protocol.TList _list1646 = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
              _elem1644 = new ArrayList<Address>(_list1646.size);
              @org.apache.thrift.annotation.Nullable Address _elem1647;
              for (int _i1648 = 0; _i1648 < _list1646.size; ++_i1648)
              {
                _elem1647 = new Address();
                _elem1647.read(iprot);
                _elem1644.add(_elem1647);
              }
            }
            struct.sl.add(_elem1644);
          }
        }
        struct.setSlIsSet(true);
      }
      // Bit 3 controls ssl.
      if (incoming.get(3)) {
        {
          org.apache.thrift.protocol.TSet _set1649 = new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.SET, iprot.readI32());
          struct.ssl = new HashSet<Set<List<Address>>>(2*_set1649.size);
          @org.apache.thrift.annotation.Nullable Set<List<Address>> _elem1650;
          for (int _i1651 = 0; _i1651 < _set1649.size; ++_i1651)
          {
            {
              org.apache.thrift.protocol.TSet _set1652 = new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.LIST, iprot.readI32());
              _elem1650 = new HashSet<List<Address>>(2*_set1652.size);
              @org.apache.thrift.annotation.Nullable List<Address> _elem1653;
              for (int _i1654 = 0; _i1654 < _set1652.size; ++_i1654)
              {
                {
                  org.apache.thrift.protocol.TList _list1655 = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
                  _elem1653 = new ArrayList<Address>(_list1655.size);
                  @org.apache.thrift.annotation.Nullable Address _elem1656;
                  for (int _i1657 = 0; _i1657 < _list1655.size; ++_i1657)
                  {
                    _elem1656 = new Address();
                    _elem1656.read(iprot);
                    _elem1653.add(_elem1656);
                  }
                }
                _elem1650.add(_elem1653);
              }
            }
            struct.ssl.add(_elem1650);
          }
        }
        struct.setSslIsSet(true);
      }
    }
  }

  // Compares the protocol's reported scheme class with StandardScheme: a match picks the standard
  // factory, and anything else picks the tuple factory. The result is cast to the caller's
  // expected scheme type without a check.
  private static <S extends IScheme> S scheme(org.apache.thrift.protocol.TProtocol proto) {
    return (org.apache.thrift.scheme.StandardScheme.class.equals(proto.getScheme()) ? STANDARD_SCHEME_FACTORY : TUPLE_SCHEME_FACTORY).getScheme();
  }
}
