/*
 * Holds six fields of nested sets of Address structs, three of them two levels deep and three of
 * them three levels deep, and moves them to and from Thrift protocols. Whether a field is present
 * depends only on whether its reference is null, and the setters, clear, the isSet methods,
 * equals, hashCode and the copy constructor all rely on that. read and write pick one of two
 * nested scheme classes by the protocol's scheme type. The standard scheme writes tagged fields
 * and skips ones it does not know. The tuple scheme writes the two required fields untagged, then
 * a 4-bit presence mask for the other four. validate runs at the end of a standard read and at the
 * start of a standard write, and the tuple scheme does not call it.
 */
package org.apache.parquet.thrift.test;

import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.SetMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 * Implements TBase over its own _Fields enum, so generic Thrift code can read, write, copy and
 * inspect it field by field. Java serialization goes through the private writeObject and
 * readObject hooks below, which encode the struct with the compact protocol instead of writing the
 * fields one by one.
 */
@SuppressWarnings({"cast", "rawtypes", "serial", "unchecked", "unused"})
public class SetNestSet implements TBase<SetNestSet, SetNestSet._Fields>, java.io.Serializable, Cloneable, Comparable<SetNestSet> {
  // Struct header handed to writeStructBegin by the standard writer; only its name is carried.
  private static final TStruct STRUCT_DESC = new TStruct("SetNestSet");

  // Standard-scheme field headers: each pairs a name with wire type SET and the id that the reader
  // switch and _Fields.findByThriftId match on. If an id changes here, it must change in those
  // places too.
  private static final TField RSS_FIELD_DESC = new TField("rss", TType.SET, (short)1);
  private static final TField RSSS_FIELD_DESC = new TField("rsss", TType.SET, (short)2);
  private static final TField OSS_FIELD_DESC = new TField("oss", TType.SET, (short)3);
  private static final TField OSSS_FIELD_DESC = new TField("osss", TType.SET, (short)4);
  private static final TField SS_FIELD_DESC = new TField("ss", TType.SET, (short)5);
  private static final TField SSS_FIELD_DESC = new TField("sss", TType.SET, (short)6);

  // Both factories are used only by scheme(), which asks one of them for a new scheme object on
  // every read or write call.
  private static final SchemeFactory STANDARD_SCHEME_FACTORY = new SetNestSetStandardSchemeFactory();
  private static final SchemeFactory TUPLE_SCHEME_FACTORY = new SetNestSetTupleSchemeFactory();

  // A null reference means the field is unset; there is no separate flag. validate rejects a null
  // rss or rsss, so both must be non-null before a standard write and are non-null after a
  // successful standard read.
  public @org.apache.thrift.annotation.Nullable Set<Set<Address>> rss; // required
  public @org.apache.thrift.annotation.Nullable Set<Set<Set<Address>>> rsss; // required
  // oss and osss are optional: the standard writer omits them when null, and the tuple writer
  // records them in its presence mask.
  public @org.apache.thrift.annotation.Nullable Set<Set<Address>> oss; // optional
  public @org.apache.thrift.annotation.Nullable Set<Set<Set<Address>>> osss; // optional
  // ss and sss have default requirement: validate ignores them, the standard writer still omits
  // them when null, and the tuple writer puts them in the same presence mask as the optional pair.
  public @org.apache.thrift.annotation.Nullable Set<Set<Address>> ss; // default
  public @org.apache.thrift.annotation.Nullable Set<Set<Set<Address>>> sss; // default

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    /**
     * Each constant pairs a wire id with a field name, and the ids must stay equal to those in the
     * TField descriptors and in both reader switches.
     */
    RSS((short)1, "rss"),
    RSSS((short)2, "rsss"),
    OSS((short)3, "oss"),
    OSSS((short)4, "osss"),
    SS((short)5, "ss"),
    SSS((short)6, "sss");

    /**
     * Lookup table for findByName. The static block below fills it once from every constant, and
     * it is only read after that.
     */
    private static final java.util.Map<String, _Fields> byName = new java.util.HashMap<String, _Fields>();

    static {
      for (_Fields field : java.util.EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    @org.apache.thrift.annotation.Nullable
    public static _Fields findByThriftId(int fieldId) {
      // Maps a wire id to its constant; any id outside 1 to 6 yields null, which fieldForId passes
      // straight to its caller.
      switch(fieldId) {
        case 1: // RSS
          return RSS;
        case 2: // RSSS
          return RSSS;
        case 3: // OSS
          return OSS;
        case 4: // OSSS
          return OSSS;
        case 5: // SS
          return SS;
        case 6: // SSS
          return SSS;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Same lookup as findByThriftId, but a null for an unknown id becomes an
      // IllegalArgumentException; for example, id 7 gives the message Field 7 doesn't exist!.
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    @org.apache.thrift.annotation.Nullable
    public static _Fields findByName(String name) {
      // Plain HashMap lookup on the exact field name, so it is case-sensitive: rss finds RSS,
      // while RSS or an unknown name returns null.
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

  private static final _Fields optionals[] = {_Fields.OSS,_Fields.OSSS};
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // Records each field's requirement level and nested type, either set of set of Address or one
    // set level deeper, in an EnumMap whose iteration follows the _Fields declaration order.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.RSS, new FieldMetaData("rss", TFieldRequirementType.REQUIRED, 
        new SetMetaData(TType.SET, 
            new SetMetaData(TType.SET, 
                new StructMetaData(TType.STRUCT, Address.class)))));
    tmpMap.put(_Fields.RSSS, new FieldMetaData("rsss", TFieldRequirementType.REQUIRED, 
        new SetMetaData(TType.SET, 
            new SetMetaData(TType.SET, 
                new SetMetaData(TType.SET, 
                    new StructMetaData(TType.STRUCT, Address.class))))));
    tmpMap.put(_Fields.OSS, new FieldMetaData("oss", TFieldRequirementType.OPTIONAL, 
        new SetMetaData(TType.SET, 
            new SetMetaData(TType.SET, 
                new StructMetaData(TType.STRUCT, Address.class)))));
    tmpMap.put(_Fields.OSSS, new FieldMetaData("osss", TFieldRequirementType.OPTIONAL, 
        new SetMetaData(TType.SET, 
            new SetMetaData(TType.SET, 
                new SetMetaData(TType.SET, 
                    new StructMetaData(TType.STRUCT, Address.class))))));
    tmpMap.put(_Fields.SS, new FieldMetaData("ss", TFieldRequirementType.DEFAULT, 
        new SetMetaData(TType.SET, 
            new SetMetaData(TType.SET, 
                new StructMetaData(TType.STRUCT, Address.class)))));
    tmpMap.put(_Fields.SSS, new FieldMetaData("sss", TFieldRequirementType.DEFAULT, 
        new SetMetaData(TType.SET, 
            new SetMetaData(TType.SET, 
                new SetMetaData(TType.SET, 
                    new StructMetaData(TType.STRUCT, Address.class))))));
    // The map is wrapped unmodifiable before it is published. It is then registered with
    // FieldMetaData under this class, so Thrift code that looks metadata up by class finds it once
    // this class has been initialized.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(SetNestSet.class, metaDataMap);
  }

  // Leaves all six fields null, so a fresh instance fails validate until rss and rsss are
  // assigned.
  public SetNestSet() {
  }

  public SetNestSet(
    Set<Set<Address>> rss,
    Set<Set<Set<Address>>> rsss,
    Set<Set<Address>> ss,
    Set<Set<Set<Address>>> sss)
  {
    // Stores the given references without copying, so later changes to those sets show through
    // this object; oss and osss stay null.
    this();
    this.rss = rss;
    this.rsss = rsss;
    this.ss = ss;
    this.sss = sss;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public SetNestSet(SetNestSet other) {
    // Rebuilds every level of each present field as a new HashSet sized from the source, and
    // passes each Address to Address's copy constructor, so none of other's set objects end up in
    // this instance. Fields unset in other stay null here, and every level becomes a HashSet
    // whatever Set implementation other used.
    if (other.isSetRss()) {
      Set<Set<Address>> __this__rss = new HashSet<Set<Address>>(other.rss.size());
      for (Set<Address> other_element : other.rss) {
        Set<Address> __this__rss_copy = new HashSet<Address>(other_element.size());
        for (Address other_element_element : other_element) {
          __this__rss_copy.add(new Address(other_element_element));
        }
        __this__rss.add(__this__rss_copy);
      }
      this.rss = __this__rss;
    }
    // Same pattern as rss, one level deeper: each innermost set is filled first, then added to its
    // middle set, which is then added to the outer set.
    if (other.isSetRsss()) {
      Set<Set<Set<Address>>> __this__rsss = new HashSet<Set<Set<Address>>>(other.rsss.size());
      for (Set<Set<Address>> other_element : other.rsss) {
        Set<Set<Address>> __this__rsss_copy = new HashSet<Set<Address>>(other_element.size());
        for (Set<Address> other_element_element : other_element) {
          Set<Address> __this__rsss_copy_copy = new HashSet<Address>(other_element_element.size());
          for (Address other_element_element_element : other_element_element) {
            __this__rsss_copy_copy.add(new Address(other_element_element_element));
          }
          __this__rsss_copy.add(__this__rsss_copy_copy);
        }
        __this__rsss.add(__this__rsss_copy);
      }
      this.rsss = __this__rsss;
    }
    // The optional and default fields follow the same rule; an unset field is left null rather
    // than turned into an empty set.
    if (other.isSetOss()) {
      Set<Set<Address>> __this__oss = new HashSet<Set<Address>>(other.oss.size());
      for (Set<Address> other_element : other.oss) {
        Set<Address> __this__oss_copy = new HashSet<Address>(other_element.size());
        for (Address other_element_element : other_element) {
          __this__oss_copy.add(new Address(other_element_element));
        }
        __this__oss.add(__this__oss_copy);
      }
      this.oss = __this__oss;
    }
    if (other.isSetOsss()) {
      Set<Set<Set<Address>>> __this__osss = new HashSet<Set<Set<Address>>>(other.osss.size());
      for (Set<Set<Address>> other_element : other.osss) {
        Set<Set<Address>> __this__osss_copy = new HashSet<Set<Address>>(other_element.size());
        for (Set<Address> other_element_element : other_element) {
          Set<Address> __this__osss_copy_copy = new HashSet<Address>(other_element_element.size());
          for (Address other_element_element_element : other_element_element) {
            __this__osss_copy_copy.add(new Address(other_element_element_element));
          }
          __this__osss_copy.add(__this__osss_copy_copy);
        }
        __this__osss.add(__this__osss_copy);
      }
      this.osss = __this__osss;
    }
    if (other.isSetSs()) {
      Set<Set<Address>> __this__ss = new HashSet<Set<Address>>(other.ss.size());
      for (Set<Address> other_element : other.ss) {
        Set<Address> __this__ss_copy = new HashSet<Address>(other_element.size());
        for (Address other_element_element : other_element) {
          __this__ss_copy.add(new Address(other_element_element));
        }
        __this__ss.add(__this__ss_copy);
      }
      this.ss = __this__ss;
    }
    if (other.isSetSss()) {
      Set<Set<Set<Address>>> __this__sss = new HashSet<Set<Set<Address>>>(other.sss.size());
      for (Set<Set<Address>> other_element : other.sss) {
        Set<Set<Address>> __this__sss_copy = new HashSet<Set<Address>>(other_element.size());
        for (Set<Address> other_element_element : other_element) {
          Set<Address> __this__sss_copy_copy = new HashSet<Address>(other_element_element.size());
          for (Address other_element_element_element : other_element_element) {
            __this__sss_copy_copy.add(new Address(other_element_element_element));
          }
          __this__sss_copy.add(__this__sss_copy_copy);
        }
        __this__sss.add(__this__sss_copy);
      }
      this.sss = __this__sss;
    }
  }

  // Same result as calling the copy constructor; the return type is SetNestSet, so callers need no
  // cast.
  public SetNestSet deepCopy() {
    return new SetNestSet(this);
  }

  @Override
  public void clear() {
    // Puts the struct back in the state of a fresh instance; since presence is nullness, every
    // isSet method reports false afterwards and validate fails until the required pair is assigned
    // again.
    this.rss = null;
    this.rsss = null;
    this.oss = null;
    this.osss = null;
    this.ss = null;
    this.sss = null;
  }

  public int getRssSize() {
    // Counts only the outer elements, not the Address structs inside them. An unset field reports
    // 0, the same as a present empty one, so use isSetRss to tell them apart.
    return (this.rss == null) ? 0 : this.rss.size();
  }

  @org.apache.thrift.annotation.Nullable
  public java.util.Iterator<Set<Address>> getRssIterator() {
    // Returns null rather than an empty iterator when the field is unset, so callers must check
    // before iterating.
    return (this.rss == null) ? null : this.rss.iterator();
  }

  public void addToRss(Set<Address> elem) {
    // Creates the outer set on the first add, so adding also marks the field as set. Per Set.add,
    // an element equal to one already held leaves the set unchanged, and the element is stored by
    // reference.
    if (this.rss == null) {
      this.rss = new HashSet<Set<Address>>();
    }
    this.rss.add(elem);
  }

  @org.apache.thrift.annotation.Nullable
  public Set<Set<Address>> getRss() {
    // Returns the live set, not a copy; changing it changes this struct and what the next write
    // emits.
    return this.rss;
  }

  public SetNestSet setRss(@org.apache.thrift.annotation.Nullable Set<Set<Address>> rss) {
    // Returns this so calls can be chained; passing null has the same effect as unsetRss.
    this.rss = rss;
    return this;
  }

  public void unsetRss() {
    this.rss = null;
  }

  /** Returns true if field rss is set (has been assigned a value) and false otherwise */
  public boolean isSetRss() {
    return this.rss != null;
  }

  public void setRssIsSet(boolean value) {
    // True does nothing, because a field only becomes set when a non-null set is assigned; false
    // nulls the reference. The readers call this with true right after assigning, so it changes
    // nothing there.
    if (!value) {
      this.rss = null;
    }
  }

  public int getRsssSize() {
    // For this three-level field the size is the number of middle sets held by the outer set.
    return (this.rsss == null) ? 0 : this.rsss.size();
  }

  @org.apache.thrift.annotation.Nullable
  public java.util.Iterator<Set<Set<Address>>> getRsssIterator() {
    return (this.rsss == null) ? null : this.rsss.iterator();
  }

  public void addToRsss(Set<Set<Address>> elem) {
    // Lazily creates the outer set like addToRss; the added set of sets is kept by reference and
    // not copied.
    if (this.rsss == null) {
      this.rsss = new HashSet<Set<Set<Address>>>();
    }
    this.rsss.add(elem);
  }

  @org.apache.thrift.annotation.Nullable
  public Set<Set<Set<Address>>> getRsss() {
    return this.rsss;
  }

  public SetNestSet setRsss(@org.apache.thrift.annotation.Nullable Set<Set<Set<Address>>> rsss) {
    this.rsss = rsss;
    return this;
  }

  public void unsetRsss() {
    this.rsss = null;
  }

  /** Returns true if field rsss is set (has been assigned a value) and false otherwise */
  public boolean isSetRsss() {
    return this.rsss != null;
  }

  public void setRsssIsSet(boolean value) {
    if (!value) {
      this.rsss = null;
    }
  }

  public int getOssSize() {
    return (this.oss == null) ? 0 : this.oss.size();
  }

  @org.apache.thrift.annotation.Nullable
  public java.util.Iterator<Set<Address>> getOssIterator() {
    return (this.oss == null) ? null : this.oss.iterator();
  }

  public void addToOss(Set<Address> elem) {
    // Adding to oss switches the optional field on, after which both writers include it.
    if (this.oss == null) {
      this.oss = new HashSet<Set<Address>>();
    }
    this.oss.add(elem);
  }

  @org.apache.thrift.annotation.Nullable
  public Set<Set<Address>> getOss() {
    return this.oss;
  }

  public SetNestSet setOss(@org.apache.thrift.annotation.Nullable Set<Set<Address>> oss) {
    this.oss = oss;
    return this;
  }

  public void unsetOss() {
    this.oss = null;
  }

  /** Returns true if field oss is set (has been assigned a value) and false otherwise */
  public boolean isSetOss() {
    // For the optional fields this null test decides whether the standard writer emits a header
    // and which mask bit the tuple writer sets.
    return this.oss != null;
  }

  public void setOssIsSet(boolean value) {
    if (!value) {
      this.oss = null;
    }
  }

  public int getOsssSize() {
    return (this.osss == null) ? 0 : this.osss.size();
  }

  @org.apache.thrift.annotation.Nullable
  public java.util.Iterator<Set<Set<Address>>> getOsssIterator() {
    return (this.osss == null) ? null : this.osss.iterator();
  }

  public void addToOsss(Set<Set<Address>> elem) {
    if (this.osss == null) {
      this.osss = new HashSet<Set<Set<Address>>>();
    }
    this.osss.add(elem);
  }

  @org.apache.thrift.annotation.Nullable
  public Set<Set<Set<Address>>> getOsss() {
    return this.osss;
  }

  public SetNestSet setOsss(@org.apache.thrift.annotation.Nullable Set<Set<Set<Address>>> osss) {
    this.osss = osss;
    return this;
  }

  public void unsetOsss() {
    this.osss = null;
  }

  /** Returns true if field osss is set (has been assigned a value) and false otherwise */
  public boolean isSetOsss() {
    return this.osss != null;
  }

  public void setOsssIsSet(boolean value) {
    if (!value) {
      this.osss = null;
    }
  }

  public int getSsSize() {
    return (this.ss == null) ? 0 : this.ss.size();
  }

  @org.apache.thrift.annotation.Nullable
  public java.util.Iterator<Set<Address>> getSsIterator() {
    return (this.ss == null) ? null : this.ss.iterator();
  }

  public void addToSs(Set<Address> elem) {
    // ss starts null even though its requirement is default, so it appears in output only once
    // something assigns it or adds to it.
    if (this.ss == null) {
      this.ss = new HashSet<Set<Address>>();
    }
    this.ss.add(elem);
  }

  @org.apache.thrift.annotation.Nullable
  public Set<Set<Address>> getSs() {
    return this.ss;
  }

  public SetNestSet setSs(@org.apache.thrift.annotation.Nullable Set<Set<Address>> ss) {
    this.ss = ss;
    return this;
  }

  public void unsetSs() {
    this.ss = null;
  }

  /** Returns true if field ss is set (has been assigned a value) and false otherwise */
  public boolean isSetSs() {
    return this.ss != null;
  }

  public void setSsIsSet(boolean value) {
    if (!value) {
      this.ss = null;
    }
  }

  public int getSssSize() {
    return (this.sss == null) ? 0 : this.sss.size();
  }

  @org.apache.thrift.annotation.Nullable
  public java.util.Iterator<Set<Set<Address>>> getSssIterator() {
    return (this.sss == null) ? null : this.sss.iterator();
  }

  public void addToSss(Set<Set<Address>> elem) {
    if (this.sss == null) {
      this.sss = new HashSet<Set<Set<Address>>>();
    }
    this.sss.add(elem);
  }

  @org.apache.thrift.annotation.Nullable
  public Set<Set<Set<Address>>> getSss() {
    return this.sss;
  }

  public SetNestSet setSss(@org.apache.thrift.annotation.Nullable Set<Set<Set<Address>>> sss) {
    this.sss = sss;
    return this;
  }

  public void unsetSss() {
    this.sss = null;
  }

  /** Returns true if field sss is set (has been assigned a value) and false otherwise */
  public boolean isSetSss() {
    return this.sss != null;
  }

  public void setSssIsSet(boolean value) {
    if (!value) {
      this.sss = null;
    }
  }

  // Generic setter: null unsets the field, and anything else goes through the typed setter after
  // an unchecked cast. Because of erasure the cast only checks that value is a Set, so a set with
  // the wrong element types is stored and fails later, when its elements are used.
  public void setFieldValue(_Fields field, @org.apache.thrift.annotation.Nullable Object value) {
    switch (field) {
    case RSS:
      if (value == null) {
        unsetRss();
      } else {
        setRss((Set<Set<Address>>)value);
      }
      break;

    case RSSS:
      if (value == null) {
        unsetRsss();
      } else {
        setRsss((Set<Set<Set<Address>>>)value);
      }
      break;

    case OSS:
      if (value == null) {
        unsetOss();
      } else {
        setOss((Set<Set<Address>>)value);
      }
      break;

    case OSSS:
      if (value == null) {
        unsetOsss();
      } else {
        setOsss((Set<Set<Set<Address>>>)value);
      }
      break;

    case SS:
      if (value == null) {
        unsetSs();
      } else {
        setSs((Set<Set<Address>>)value);
      }
      break;

    case SSS:
      if (value == null) {
        unsetSss();
      } else {
        setSss((Set<Set<Set<Address>>>)value);
      }
      break;

    }
  }

  @org.apache.thrift.annotation.Nullable
  public Object getFieldValue(_Fields field) {
    // Returns the live field value, or null when unset; a null field argument makes the enum
    // switch throw NullPointerException.
    switch (field) {
    case RSS:
      return getRss();

    case RSSS:
      return getRsss();

    case OSS:
      return getOss();

    case OSSS:
      return getOsss();

    case SS:
      return getSs();

    case SSS:
      return getSss();

    }
    // Not reached for any current constant, because each case returns; Java still needs the method
    // to end in a return or a throw.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Unlike getFieldValue, a null field is rejected with IllegalArgumentException before the
    // switch.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case RSS:
      return isSetRss();
    case RSSS:
      return isSetRsss();
    case OSS:
      return isSetOss();
    case OSSS:
      return isSetOsss();
    case SS:
      return isSetSs();
    case SSS:
      return isSetSss();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // null and objects that are not SetNestSet are unequal; anything else goes to the typed
    // overload below.
    if (that == null)
      return false;
    if (that instanceof SetNestSet)
      return this.equals((SetNestSet)that);
    return false;
  }

  public boolean equals(SetNestSet that) {
    if (that == null)
      return false;
    if (this == that)
      return true;

    // For each field, presence must match before contents are looked at, so an empty set and null
    // differ: rss equal to {} on one side and unset on the other returns false. When both are
    // present, Set.equals compares contents regardless of the set implementations.
    boolean this_present_rss = true && this.isSetRss();
    boolean that_present_rss = true && that.isSetRss();
    if (this_present_rss || that_present_rss) {
      if (!(this_present_rss && that_present_rss))
        return false;
      if (!this.rss.equals(that.rss))
        return false;
    }

    boolean this_present_rsss = true && this.isSetRsss();
    boolean that_present_rsss = true && that.isSetRsss();
    if (this_present_rsss || that_present_rsss) {
      if (!(this_present_rsss && that_present_rsss))
        return false;
      if (!this.rsss.equals(that.rsss))
        return false;
    }

    boolean this_present_oss = true && this.isSetOss();
    boolean that_present_oss = true && that.isSetOss();
    if (this_present_oss || that_present_oss) {
      if (!(this_present_oss && that_present_oss))
        return false;
      if (!this.oss.equals(that.oss))
        return false;
    }

    boolean this_present_osss = true && this.isSetOsss();
    boolean that_present_osss = true && that.isSetOsss();
    if (this_present_osss || that_present_osss) {
      if (!(this_present_osss && that_present_osss))
        return false;
      if (!this.osss.equals(that.osss))
        return false;
    }

    boolean this_present_ss = true && this.isSetSs();
    boolean that_present_ss = true && that.isSetSs();
    if (this_present_ss || that_present_ss) {
      if (!(this_present_ss && that_present_ss))
        return false;
      if (!this.ss.equals(that.ss))
        return false;
    }

    boolean this_present_sss = true && this.isSetSss();
    boolean that_present_sss = true && that.isSetSss();
    if (this_present_sss || that_present_sss) {
      if (!(this_present_sss && that_present_sss))
        return false;
      if (!this.sss.equals(that.sss))
        return false;
    }

    // Reached only when all six fields agree in both presence and contents.
    return true;
  }

  @Override
  public int hashCode() {
    // Each field adds a presence marker, 131071 when set and 524287 when unset, then the set's own
    // hash if present, with every step multiplied by 8191 in wrapping int arithmetic. For a fresh
    // instance the first step gives 1 * 8191 + 524287 = 532478. Equal structs have the same
    // presence pattern and equal sets, which hash alike by the Set contract, so this stays
    // consistent with equals.
    int hashCode = 1;

    hashCode = hashCode * 8191 + ((isSetRss()) ? 131071 : 524287);
    if (isSetRss())
      hashCode = hashCode * 8191 + rss.hashCode();

    hashCode = hashCode * 8191 + ((isSetRsss()) ? 131071 : 524287);
    if (isSetRsss())
      hashCode = hashCode * 8191 + rsss.hashCode();

    hashCode = hashCode * 8191 + ((isSetOss()) ? 131071 : 524287);
    if (isSetOss())
      hashCode = hashCode * 8191 + oss.hashCode();

    hashCode = hashCode * 8191 + ((isSetOsss()) ? 131071 : 524287);
    if (isSetOsss())
      hashCode = hashCode * 8191 + osss.hashCode();

    hashCode = hashCode * 8191 + ((isSetSs()) ? 131071 : 524287);
    if (isSetSs())
      hashCode = hashCode * 8191 + ss.hashCode();

    hashCode = hashCode * 8191 + ((isSetSss()) ? 131071 : 524287);
    if (isSetSss())
      hashCode = hashCode * 8191 + sss.hashCode();

    return hashCode;
  }

  @Override
  public int compareTo(SetNestSet other) {
    // Objects of different runtime classes are ordered by class name, and a null other throws
    // NullPointerException here.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Fields are compared in id order. An unset field sorts before a set one, because Boolean
    // false compares below true, so this.rss unset against other.rss set gives -1. The sets
    // themselves are compared by TBaseHelper.compareTo only when both are set, and the first
    // nonzero result is returned.
    lastComparison = Boolean.valueOf(isSetRss()).compareTo(other.isSetRss());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRss()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.rss, other.rss);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRsss()).compareTo(other.isSetRsss());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRsss()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.rsss, other.rsss);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOss()).compareTo(other.isSetOss());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOss()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.oss, other.oss);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOsss()).compareTo(other.isSetOsss());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOsss()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.osss, other.osss);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSs()).compareTo(other.isSetSs());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSs()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.ss, other.ss);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSss()).compareTo(other.isSetSss());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSss()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.sss, other.sss);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Zero only when every field matches in presence and compares equal.
    return 0;
  }

  @org.apache.thrift.annotation.Nullable
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  public void read(TProtocol iprot) throws TException {
    // The chosen scheme fills this instance in place. Fields the input does not carry keep their
    // previous values, so clear a reused object first if old contents must not survive.
    scheme(iprot).read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    // Writes through the scheme the protocol asks for; only the standard scheme checks required
    // fields first.
    scheme(oprot).write(oprot, this);
  }

  @Override
  public String toString() {
    // rss, rsss, ss and sss are always printed, showing null when unset, while oss and osss appear
    // only when set. A fresh instance prints SetNestSet(rss:null, rsss:null, ss:null, sss:null).
    // Nested sets print through their own toString, in their iteration order.
    StringBuilder sb = new StringBuilder("SetNestSet(");
    boolean first = true;

    sb.append("rss:");
    if (this.rss == null) {
      sb.append("null");
    } else {
      sb.append(this.rss);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("rsss:");
    if (this.rsss == null) {
      sb.append("null");
    } else {
      sb.append(this.rsss);
    }
    first = false;
    if (isSetOss()) {
      if (!first) sb.append(", ");
      sb.append("oss:");
      if (this.oss == null) {
        sb.append("null");
      } else {
        sb.append(this.oss);
      }
      first = false;
    }
    if (isSetOsss()) {
      if (!first) sb.append(", ");
      sb.append("osss:");
      if (this.osss == null) {
        sb.append("null");
      } else {
        sb.append(this.osss);
      }
      first = false;
    }
    if (!first) sb.append(", ");
    sb.append("ss:");
    if (this.ss == null) {
      sb.append("null");
    } else {
      sb.append(this.ss);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("sss:");
    if (this.sss == null) {
      sb.append("null");
    } else {
      sb.append(this.sss);
    }
    first = false;
    sb.append(")");
    return sb.toString();
  }

  public void validate() throws TException {
    // check for required fields
    if (rss == null) {
      throw new TProtocolException("Required field 'rss' was not present! Struct: " + toString());
    }
    if (rsss == null) {
      throw new TProtocolException("Required field 'rsss' was not present! Struct: " + toString());
    }
  }

  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      // Java serialization hook: writes the whole struct with the compact protocol directly onto
      // the object stream, and rethrows a TException as IOException to fit the hook's signature.
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // Counterpart of writeObject: reads the compact encoding back into this instance, and any
      // TException raised while reading reaches the caller wrapped in IOException.
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  // Hands out a new standard scheme on each request; the scheme class has no fields, so instances
  // carry no state between calls.
  private static class SetNestSetStandardSchemeFactory implements SchemeFactory {
    public SetNestSetStandardScheme getScheme() {
      return new SetNestSetStandardScheme();
    }
  }

  private static class SetNestSetStandardScheme extends StandardScheme<SetNestSet> {

    /**
     * Reads field headers until STOP and dispatches on the id. A known id with wire type SET
     * rebuilds that field from scratch; a wrong type or an unknown id is skipped with
     * TProtocolUtil.skip, so input with extra or differently typed fields still parses. If a field
     * id appears twice, the later value replaces the earlier one.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot, SetNestSet struct) throws TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // RSS
            if (schemeField.type == org.apache.thrift.protocol.TType.SET) {
              {
                org.apache.thrift.protocol.TSet _set1418 = iprot.readSetBegin();
                // Each level is a HashSet sized at twice the declared count, so with HashSet's
                // default 0.75 load factor it fills without resizing; a count of 3 asks for
                // capacity 6. Elements the set deems equal collapse into one, so the result can
                // hold fewer than the count. A negative count makes the HashSet constructor throw
                // IllegalArgumentException.
                struct.rss = new HashSet<Set<Address>>(2*_set1418.size);
                @org.apache.thrift.annotation.Nullable Set<Address> _elem1419;
                for (int _i1420 = 0; _i1420 < _set1418.size; ++_i1420)
                {
                  {
                    org.apache.thrift.protocol.TSet _set1421 = iprot.readSetBegin();
                    _elem1419 = new HashSet<Address>(2*_set1421.size);
                    @org.apache.thrift.annotation.Nullable Address _elem1422;
                    for (int _i1423 = 0; _i1423 < _set1421.size; ++_i1423)
                    {
                      // A new Address is created for each element and fully read before it is
                      // added, because the HashSet takes its hash at insertion.
                      _elem1422 = new Address();
                      _elem1422.read(iprot);
                      _elem1419.add(_elem1422);
                    }
                    iprot.readSetEnd();
                  }
                  struct.rss.add(_elem1419);
                }
                iprot.readSetEnd();
              }
              // Does nothing for true; the field already counts as present because struct.rss was
              // assigned above.
              struct.setRssIsSet(true);
            } else { 
              // The id matched but the wire type did not, so the value is skipped whole and rss
              // keeps whatever it held before.
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // RSSS
            if (schemeField.type == org.apache.thrift.protocol.TType.SET) {
              {
                org.apache.thrift.protocol.TSet _set1424 = iprot.readSetBegin();
                // Three nested levels are read innermost first: each inner set is completed and
                // closed with readSetEnd before it is added to its parent.
                struct.rsss = new HashSet<Set<Set<Address>>>(2*_set1424.size);
                @org.apache.thrift.annotation.Nullable Set<Set<Address>> _elem1425;
                for (int _i1426 = 0; _i1426 < _set1424.size; ++_i1426)
                {
                  {
                    org.apache.thrift.protocol.TSet _set1427 = iprot.readSetBegin();
                    _elem1425 = new HashSet<Set<Address>>(2*_set1427.size);
                    @org.apache.thrift.annotation.Nullable Set<Address> _elem1428;
                    for (int _i1429 = 0; _i1429 < _set1427.size; ++_i1429)
                    {
                      {
                        org.apache.thrift.protocol.TSet _set1430 = iprot.readSetBegin();
                        _elem1428 = new HashSet<Address>(2*_set1430.size);
                        @org.apache.thrift.annotation.Nullable Address _elem1431;
                        for (int _i1432 = 0; _i1432 < _set1430.size; ++_i1432)
                        {
                          _elem1431 = new Address();
                          _elem1431.read(iprot);
                          _elem1428.add(_elem1431);
                        }
                        iprot.readSetEnd();
                      }
                      _elem1425.add(_elem1428);
                    }
                    iprot.readSetEnd();
                  }
                  struct.rsss.add(_elem1425);
                }
                iprot.readSetEnd();
              }
              struct.setRsssIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // OSS
            if (schemeField.type == org.apache.thrift.protocol.TType.SET) {
              {
                org.apache.thrift.protocol.TSet _set1433 = iprot.readSetBegin();
                struct.oss = new HashSet<Set<Address>>(2*_set1433.size);
                @org.apache.thrift.annotation.Nullable Set<Address> _elem1434;
                for (int _i1435 = 0; _i1435 < _set1433.size; ++_i1435)
                {
                  {
                    org.apache.thrift.protocol.TSet _set1436 = iprot.readSetBegin();
                    _elem1434 = new HashSet<Address>(2*_set1436.size);
                    @org.apache.thrift.annotation.Nullable Address _elem1437;
                    for (int _i1438 = 0; _i1438 < _set1436.size; ++_i1438)
                    {
                      _elem1437 = new Address();
                      _elem1437.read(iprot);
                      _elem1434.add(_elem1437);
                    }
                    iprot.readSetEnd();
                  }
                  struct.oss.add(_elem1434);
                }
                iprot.readSetEnd();
              }
              struct.setOssIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // OSSS
            // osss is read exactly like rsss, and reading it is what makes the optional field
            // present.
            if (schemeField.type == org.apache.thrift.protocol.TType.SET) {
              {
                org.apache.thrift.protocol.TSet _set1439 = iprot.readSetBegin();
                struct.osss = new HashSet<Set<Set<Address>>>(2*_set1439.size);
                @org.apache.thrift.annotation.Nullable Set<Set<Address>> _elem1440;
                for (int _i1441 = 0; _i1441 < _set1439.size; ++_i1441)
                {
                  {
                    org.apache.thrift.protocol.TSet _set1442 = iprot.readSetBegin();
                    _elem1440 = new HashSet<Set<Address>>(2*_set1442.size);
                    @org.apache.thrift.annotation.Nullable Set<Address> _elem1443;
                    for (int _i1444 = 0; _i1444 < _set1442.size; ++_i1444)
                    {
                      {
                        org.apache.thrift.protocol.TSet _set1445 = iprot.readSetBegin();
                        _elem1443 = new HashSet<Address>(2*_set1445.size);
                        @org.apache.thrift.annotation.Nullable Address _elem1446;
                        for (int _i1447 = 0; _i1447 < _set1445.size; ++_i1447)
                        {
                          _elem1446 = new Address();
                          _elem1446.read(iprot);
                          _elem1443.add(_elem1446);
                        }
                        iprot.readSetEnd();
                      }
                      _elem1440.add(_elem1443);
                    }
                    iprot.readSetEnd();
                  }
                  struct.osss.add(_elem1440);
                }
                iprot.readSetEnd();
              }
              struct.setOsssIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // SS
            // ss arrives like rss. Since it has default requirement, its absence from the input is
            // accepted.
            if (schemeField.type == org.apache.thrift.protocol.TType.SET) {
              {
                org.apache.thrift.protocol.TSet _set1448 = iprot.readSetBegin();
                struct.ss = new HashSet<Set<Address>>(2*_set1448.size);
                @org.apache.thrift.annotation.Nullable Set<Address> _elem1449;
                for (int _i1450 = 0; _i1450 < _set1448.size; ++_i1450)
                {
                  {
                    org.apache.thrift.protocol.TSet _set1451 = iprot.readSetBegin();
                    _elem1449 = new HashSet<Address>(2*_set1451.size);
                    @org.apache.thrift.annotation.Nullable Address _elem1452;
                    for (int _i1453 = 0; _i1453 < _set1451.size; ++_i1453)
                    {
                      _elem1452 = new Address();
                      _elem1452.read(iprot);
                      _elem1449.add(_elem1452);
                    }
                    iprot.readSetEnd();
                  }
                  struct.ss.add(_elem1449);
                }
                iprot.readSetEnd();
              }
              struct.setSsIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // SSS
            if (schemeField.type == org.apache.thrift.protocol.TType.SET) {
              {
                org.apache.thrift.protocol.TSet _set1454 = iprot.readSetBegin();
                struct.sss = new HashSet<Set<Set<Address>>>(2*_set1454.size);
                @org.apache.thrift.annotation.Nullable Set<Set<Address>> _elem1455;
                for (int _i1456 = 0; _i1456 < _set1454.size; ++_i1456)
                {
                  {
                    org.apache.thrift.protocol.TSet _set1457 = iprot.readSetBegin();
                    _elem1455 = new HashSet<Set<Address>>(2*_set1457.size);
                    @org.apache.thrift.annotation.Nullable Set<Address> _elem1458;
                    for (int _i1459 = 0; _i1459 < _set1457.size; ++_i1459)
                    {
                      {
                        org.apache.thrift.protocol.TSet _set1460 = iprot.readSetBegin();
                        _elem1458 = new HashSet<Address>(2*_set1460.size);
                        @org.apache.thrift.annotation.Nullable Address _elem1461;
                        for (int _i1462 = 0; _i1462 < _set1460.size; ++_i1462)
                        {
                          _elem1461 = new Address();
                          _elem1461.read(iprot);
                          _elem1458.add(_elem1461);
                        }
                        iprot.readSetEnd();
                      }
                      _elem1455.add(_elem1458);
                    }
                    iprot.readSetEnd();
                  }
                  struct.sss.add(_elem1455);
                }
                iprot.readSetEnd();
              }
              struct.setSssIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            // Unknown ids are skipped together with any nested content, so input carrying fields
            // beyond ids 1 to 6 still parses.
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      // The required-field check runs only after STOP, so field order in the input does not
      // matter, but a missing rss or rsss is reported only after the whole struct has been
      // consumed.
      struct.validate();
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot, SetNestSet struct) throws TException {
      // Required fields are checked before anything is written, so a missing rss or rsss fails
      // without emitting a partial struct.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // Fields go out in id order, and null ones are left out entirely; an empty set is still
      // written, as a set header with count 0.
      if (struct.rss != null) {
        oprot.writeFieldBegin(RSS_FIELD_DESC);
        {
          // The outer header declares element type SET and the innermost one STRUCT, matching the
          // metadata. Counts come from size(), and elements go out in each set's iteration order,
          // so two equal structs can serialize to different bytes.
          oprot.writeSetBegin(new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.SET, struct.rss.size()));
          for (Set<Address> _iter1463 : struct.rss)
          {
            {
              oprot.writeSetBegin(new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.STRUCT, _iter1463.size()));
              for (Address _iter1464 : _iter1463)
              {
                _iter1464.write(oprot);
              }
              oprot.writeSetEnd();
            }
          }
          oprot.writeSetEnd();
        }
        oprot.writeFieldEnd();
      }
      if (struct.rsss != null) {
        oprot.writeFieldBegin(RSSS_FIELD_DESC);
        {
          oprot.writeSetBegin(new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.SET, struct.rsss.size()));
          for (Set<Set<Address>> _iter1465 : struct.rsss)
          {
            {
              oprot.writeSetBegin(new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.SET, _iter1465.size()));
              for (Set<Address> _iter1466 : _iter1465)
              {
                {
                  oprot.writeSetBegin(new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.STRUCT, _iter1466.size()));
                  for (Address _iter1467 : _iter1466)
                  {
                    _iter1467.write(oprot);
                  }
                  oprot.writeSetEnd();
                }
              }
              oprot.writeSetEnd();
            }
          }
          oprot.writeSetEnd();
        }
        oprot.writeFieldEnd();
      }
      // The optional pair is written only when present, so a reader sees no header at all for an
      // unset oss or osss.
      if (struct.oss != null) {
        if (struct.isSetOss()) {
          oprot.writeFieldBegin(OSS_FIELD_DESC);
          {
            oprot.writeSetBegin(new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.SET, struct.oss.size()));
            for (Set<Address> _iter1468 : struct.oss)
            {
              {
                oprot.writeSetBegin(new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.STRUCT, _iter1468.size()));
                for (Address _iter1469 : _iter1468)
                {
                  _iter1469.write(oprot);
                }
                oprot.writeSetEnd();
              }
            }
            oprot.writeSetEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.osss != null) {
        if (struct.isSetOsss()) {
          oprot.writeFieldBegin(OSSS_FIELD_DESC);
          {
            oprot.writeSetBegin(new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.SET, struct.osss.size()));
            for (Set<Set<Address>> _iter1470 : struct.osss)
            {
              {
                oprot.writeSetBegin(new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.SET, _iter1470.size()));
                for (Set<Address> _iter1471 : _iter1470)
                {
                  {
                    oprot.writeSetBegin(new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.STRUCT, _iter1471.size()));
                    for (Address _iter1472 : _iter1471)
                    {
                      _iter1472.write(oprot);
                    }
                    oprot.writeSetEnd();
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
      // ss and sss are written whenever non-null; unlike rss and rsss, leaving them null is not an
      // error.
      if (struct.ss != null) {
        oprot.writeFieldBegin(SS_FIELD_DESC);
        {
          oprot.writeSetBegin(new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.SET, struct.ss.size()));
          for (Set<Address> _iter1473 : struct.ss)
          {
            {
              oprot.writeSetBegin(new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.STRUCT, _iter1473.size()));
              for (Address _iter1474 : _iter1473)
              {
                _iter1474.write(oprot);
              }
              oprot.writeSetEnd();
            }
          }
          oprot.writeSetEnd();
        }
        oprot.writeFieldEnd();
      }
      if (struct.sss != null) {
        oprot.writeFieldBegin(SSS_FIELD_DESC);
        {
          oprot.writeSetBegin(new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.SET, struct.sss.size()));
          for (Set<Set<Address>> _iter1475 : struct.sss)
          {
            {
              oprot.writeSetBegin(new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.SET, _iter1475.size()));
              for (Set<Address> _iter1476 : _iter1475)
              {
                {
                  oprot.writeSetBegin(new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.STRUCT, _iter1476.size()));
                  for (Address _iter1477 : _iter1476)
                  {
                    _iter1477.write(oprot);
                  }
                  oprot.writeSetEnd();
                }
              }
              oprot.writeSetEnd();
            }
          }
          oprot.writeSetEnd();
        }
        oprot.writeFieldEnd();
      }
      // The stop marker ends the reader's field loop; without it the reader would keep reading
      // field headers.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class SetNestSetTupleSchemeFactory implements SchemeFactory {
    public SetNestSetTupleScheme getScheme() {
      return new SetNestSetTupleScheme();
    }
  }

  private static class SetNestSetTupleScheme extends TupleScheme<SetNestSet> {

    /**
     * Tuple layout with no field ids or type tags. rss and then rsss go first, each as an i32
     * count at every level followed by the Address bodies. Then comes a 4-bit presence mask for
     * oss, osss, ss and sss, then each flagged field in that order. The reader must consume
     * exactly this sequence, so the two methods have to change together. rss and rsss must be
     * non-null, since their sizes are read without a presence check.
     */
    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, SetNestSet struct) throws TException {
      // The cast throws ClassCastException if the protocol passed in is not a TTupleProtocol.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      {
        oprot.writeI32(struct.rss.size());
        for (Set<Address> _iter1478 : struct.rss)
        {
          {
            oprot.writeI32(_iter1478.size());
            for (Address _iter1479 : _iter1478)
            {
              _iter1479.write(oprot);
            }
          }
        }
      }
      {
        // rsss adds one count level: the outer size, then each middle set's size, then each inner
        // set's size followed by its Address bodies.
        oprot.writeI32(struct.rsss.size());
        for (Set<Set<Address>> _iter1480 : struct.rsss)
        {
          {
            oprot.writeI32(_iter1480.size());
            for (Set<Address> _iter1481 : _iter1480)
            {
              {
                oprot.writeI32(_iter1481.size());
                for (Address _iter1482 : _iter1481)
                {
                  _iter1482.write(oprot);
                }
              }
            }
          }
        }
      }
      // Bits 0 to 3 stand for oss, osss, ss and sss; with only oss and sss set, bits 0 and 3 are
      // on. The width 4 passed to writeBitSet must match the readBitSet(4) on the reading side.
      BitSet optionals = new BitSet();
      if (struct.isSetOss()) {
        optionals.set(0);
      }
      if (struct.isSetOsss()) {
        optionals.set(1);
      }
      if (struct.isSetSs()) {
        optionals.set(2);
      }
      if (struct.isSetSss()) {
        optionals.set(3);
      }
      oprot.writeBitSet(optionals, 4);
      // Bodies follow in bit order and only for bits that are on, so an absent field costs nothing
      // beyond its mask bit.
      if (struct.isSetOss()) {
        {
          oprot.writeI32(struct.oss.size());
          for (Set<Address> _iter1483 : struct.oss)
          {
            {
              oprot.writeI32(_iter1483.size());
              for (Address _iter1484 : _iter1483)
              {
                _iter1484.write(oprot);
              }
            }
          }
        }
      }
      if (struct.isSetOsss()) {
        {
          oprot.writeI32(struct.osss.size());
          for (Set<Set<Address>> _iter1485 : struct.osss)
          {
            {
              oprot.writeI32(_iter1485.size());
              for (Set<Address> _iter1486 : _iter1485)
              {
                {
                  oprot.writeI32(_iter1486.size());
                  for (Address _iter1487 : _iter1486)
                  {
                    _iter1487.write(oprot);
                  }
                }
              }
            }
          }
        }
      }
      if (struct.isSetSs()) {
        {
          oprot.writeI32(struct.ss.size());
          for (Set<Address> _iter1488 : struct.ss)
          {
            {
              oprot.writeI32(_iter1488.size());
              for (Address _iter1489 : _iter1488)
              {
                _iter1489.write(oprot);
              }
            }
          }
        }
      }
      if (struct.isSetSss()) {
        {
          oprot.writeI32(struct.sss.size());
          for (Set<Set<Address>> _iter1490 : struct.sss)
          {
            {
              oprot.writeI32(_iter1490.size());
              for (Set<Address> _iter1491 : _iter1490)
              {
                {
                  oprot.writeI32(_iter1491.size());
                  for (Address _iter1492 : _iter1491)
                  {
                    _iter1492.write(oprot);
                  }
                }
              }
            }
          }
        }
      }
    }

    /**
     * Reads in exactly the order the tuple writer emits. rss and rsss are always rebuilt, while
     * the other four are filled only when their mask bit is on and otherwise keep what this
     * instance held. No required-field check runs here.
     */
    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, SetNestSet struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      {
        // No set header is on the wire, so a TSet is built locally just to hold the i32 count,
        // with the element type this level holds.
        org.apache.thrift.protocol.TSet _set1493 = new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.SET, iprot.readI32());
        struct.rss = new HashSet<Set<Address>>(2*_set1493.size);
        @org.apache.thrift.annotation.Nullable Set<Address> _elem1494;
        for (int _i1495 = 0; _i1495 < _set1493.size; ++_i1495)
        {
          {
            org.apache.thrift.protocol.TSet _set1496 = new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
            // Sized like the standard reader, at twice the count, so filling does not resize; a
            // negative count makes the HashSet constructor throw.
            _elem1494 = new HashSet<Address>(2*_set1496.size);
            @org.apache.thrift.annotation.Nullable Address _elem1497;
            for (int _i1498 = 0; _i1498 < _set1496.size; ++_i1498)
            {
              _elem1497 = new Address();
              _elem1497.read(iprot);
              _elem1494.add(_elem1497);
            }
          }
          struct.rss.add(_elem1494);
        }
      }
      struct.setRssIsSet(true);
      {
        // rsss is read with one more count level than rss, in the same innermost-first order the
        // writer used.
        org.apache.thrift.protocol.TSet _set1499 = new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.SET, iprot.readI32());
        struct.rsss = new HashSet<Set<Set<Address>>>(2*_set1499.size);
        @org.apache.thrift.annotation.Nullable Set<Set<Address>> _elem1500;
        for (int _i1501 = 0; _i1501 < _set1499.size; ++_i1501)
        {
          {
            org.apache.thrift.protocol.TSet _set1502 = new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.SET, iprot.readI32());
            _elem1500 = new HashSet<Set<Address>>(2*_set1502.size);
            @org.apache.thrift.annotation.Nullable Set<Address> _elem1503;
            for (int _i1504 = 0; _i1504 < _set1502.size; ++_i1504)
            {
              {
                org.apache.thrift.protocol.TSet _set1505 = new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
                _elem1503 = new HashSet<Address>(2*_set1505.size);
                @org.apache.thrift.annotation.Nullable Address _elem1506;
                for (int _i1507 = 0; _i1507 < _set1505.size; ++_i1507)
                {
                  _elem1506 = new Address();
                  _elem1506.read(iprot);
                  _elem1503.add(_elem1506);
                }
              }
              _elem1500.add(_elem1503);
            }
          }
          struct.rsss.add(_elem1500);
        }
      }
      struct.setRsssIsSet(true);
      // The mask must be read with the width of 4 the writer used; bit 0 is oss, 1 is osss, 2 is
      // ss and 3 is sss.
      BitSet incoming = iprot.readBitSet(4);
      if (incoming.get(0)) {
        {
          org.apache.thrift.protocol.TSet _set1508 = new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.SET, iprot.readI32());
          struct.oss = new HashSet<Set<Address>>(2*_set1508.size);
          @org.apache.thrift.annotation.Nullable Set<Address> _elem1509;
          for (int _i1510 = 0; _i1510 < _set1508.size; ++_i1510)
          {
            {
              org.apache.thrift.protocol.TSet _set1511 = new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
              _elem1509 = new HashSet<Address>(2*_set1511.size);
              @org.apache.thrift.annotation.Nullable Address _elem1512;
              for (int _i1513 = 0; _i1513 < _set1511.size; ++_i1513)
              {
                _elem1512 = new Address();
                _elem1512.read(iprot);
                _elem1509.add(_elem1512);
              }
            }
            struct.oss.add(_elem1509);
          }
        }
        struct.setOssIsSet(true);
      }
      if (incoming.get(1)) {
        {
          org.apache.thrift.protocol.TSet _set1514 = new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.SET, iprot.readI32());
          struct.osss = new HashSet<Set<Set<Address>>>(2*_set1514.size);
          @org.apache.thrift.annotation.Nullable Set<Set<Address>> _elem1515;
          for (int _i1516 = 0; _i1516 < _set1514.size; ++_i1516)
          {
            {
              org.apache.thrift.protocol.TSet _set1517 = new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.SET, iprot.readI32());
              _elem1515 = new HashSet<Set<Address>>(2*_set1517.size);
              @org.apache.thrift.annotation.Nullable Set<Address> _elem1518;
              for (int _i1519 = 0; _i1519 < _set1517.size; ++_i1519)
              {
                {
                  org.apache.thrift.protocol.TSet _set1520 = new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
                  _elem1518 = new HashSet<Address>(2*_set1520.size);
                  @org.apache.thrift.annotation.Nullable Address _elem1521;
                  for (int _i1522 = 0; _i1522 < _set1520.size; ++_i1522)
                  {
                    _elem1521 = new Address();
                    _elem1521.read(iprot);
                    _elem1518.add(_elem1521);
                  }
                }
                _elem1515.add(_elem1518);
              }
            }
            struct.osss.add(_elem1515);
          }
        }
        struct.setOsssIsSet(true);
      }
      if (incoming.get(2)) {
        {
          org.apache.thrift.protocol.TSet _set1523 = new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.SET, iprot.readI32());
          struct.ss = new HashSet<Set<Address>>(2*_set1523.size);
          @org.apache.thrift.annotation.Nullable Set<Address> _elem1524;
          for (int _i1525 = 0; _i1525 < _set1523.size; ++_i1525)
          {
            {
              org.apache.thrift.protocol.TSet _set1526 = new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
              _elem1524 = new HashSet<Address>(2*_set1526.size);
              @org.apache.thrift.annotation.Nullable Address _elem1527;
              for (int _i1528 = 0; _i1528 < _set1526.size; ++_i1528)
              {
                _elem1527 = new Address();
                _elem1527.read(iprot);
                _elem1524.add(_elem1527);
              }
            }
            struct.ss.add(_elem1524);
          }
        }
        struct.setSsIsSet(true);
      }
      if (incoming.get(3)) {
        {
          org.apache.thrift.protocol.TSet _set1529 = new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.SET, iprot.readI32());
          struct.sss = new HashSet<Set<Set<Address>>>(2*_set1529.size);
          @org.apache.thrift.annotation.Nullable Set<Set<Address>> _elem1530;
          for (int _i1531 = 0; _i1531 < _set1529.size; ++_i1531)
          {
            {
              org.apache.thrift.protocol.TSet _set1532 = new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.SET, iprot.readI32());
              _elem1530 = new HashSet<Set<Address>>(2*_set1532.size);
              @org.apache.thrift.annotation.Nullable Set<Address> _elem1533;
              for (int _i1534 = 0; _i1534 < _set1532.size; ++_i1534)
              {
                {
                  org.apache.thrift.protocol.TSet _set1535 = new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
                  _elem1533 = new HashSet<Address>(2*_set1535.size);
                  @org.apache.thrift.annotation.Nullable Address _elem1536;
                  for (int _i1537 = 0; _i1537 < _set1535.size; ++_i1537)
                  {
                    _elem1536 = new Address();
                    _elem1536.read(iprot);
                    _elem1533.add(_elem1536);
                  }
                }
                _elem1530.add(_elem1533);
              }
            }
            struct.sss.add(_elem1530);
          }
        }
        struct.setSssIsSet(true);
      }
    }
  }

  // Picks the standard scheme only when the protocol reports StandardScheme as its scheme class,
  // and the tuple scheme for any other class, asking the factory for a new scheme on each call.
  // The generic return type lets read and write use the result without a cast.
  private static <S extends IScheme> S scheme(org.apache.thrift.protocol.TProtocol proto) {
    return (org.apache.thrift.scheme.StandardScheme.class.equals(proto.getScheme()) ? STANDARD_SCHEME_FACTORY : TUPLE_SCHEME_FACTORY).getScheme();
  }
}
