/*
 * Holds six maps whose keys are lists, or lists of lists, of Phone and whose values are lists, or
 * lists of lists, of Address, and turns them into and back from Thrift protocols. A field counts
 * as set exactly when it is non-null: rml and rmll are required, oml and omll optional, ml and mll
 * default, and validate checks only the first two. read and write pass through scheme() to either
 * a tagged standard scheme, which writes field ids and type headers and skips unknown fields, or a
 * compact tuple scheme, which writes the two required maps first and then a four-bit mask for the
 * rest. Equality, hashing, ordering and the copy constructor all walk the six fields in id order,
 * 1 through 6.
 */
package org.apache.parquet.thrift.test;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.annotation.Nullable;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.MapMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TField;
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

/**
 * Implementing TBase lets generic Thrift code read, write, compare and inspect the struct through
 * _Fields. Java serialization goes through the private writeObject and readObject pair further
 * down, which encode the whole struct with the compact protocol instead of writing the fields by
 * default Java rules.
 */
@SuppressWarnings({"cast", "rawtypes", "serial", "unchecked", "unused"})
public class MapNestList implements TBase<MapNestList, MapNestList._Fields>, Serializable, Cloneable, Comparable<MapNestList> {
  // The struct name handed to writeStructBegin by the standard scheme; the tuple scheme never
  // writes it.
  private static final TStruct STRUCT_DESC = new TStruct("MapNestList");

  // Each descriptor pairs a field name with wire type MAP and a numeric id. The ids must stay
  // equal to the _Fields ids and to the case labels in the standard reader, or a field written
  // under one id is read back as unknown and skipped.
  private static final TField RML_FIELD_DESC = new TField("rml", TType.MAP, (short)1);
  private static final TField RMLL_FIELD_DESC = new TField("rmll", TType.MAP, (short)2);
  private static final TField OML_FIELD_DESC = new TField("oml", TType.MAP, (short)3);
  private static final TField OMLL_FIELD_DESC = new TField("omll", TType.MAP, (short)4);
  private static final TField ML_FIELD_DESC = new TField("ml", TType.MAP, (short)5);
  private static final TField MLL_FIELD_DESC = new TField("mll", TType.MAP, (short)6);

  // Used only by scheme(), which picks one of the two factories per call; every getScheme call
  // returns a new scheme object that keeps no state between calls.
  private static final SchemeFactory STANDARD_SCHEME_FACTORY = new MapNestListStandardSchemeFactory();
  private static final SchemeFactory TUPLE_SCHEME_FACTORY = new MapNestListTupleSchemeFactory();

  // Required: null here is what "unset" means, since there is no separate presence flag, and
  // validate throws while it is null.
  public @Nullable Map<List<Phone>,List<Address>> rml; // required
  // Same rule as rml, with keys and values one list level deeper.
  public @Nullable Map<List<List<Phone>>,List<List<Address>>> rmll; // required
  // Optional: when null the standard scheme omits field 3 and the tuple scheme clears bit 0 of its
  // presence mask.
  public @Nullable Map<List<Phone>,List<Address>> oml; // optional
  // Optional: when null the standard scheme omits field 4 and the tuple scheme clears bit 1.
  public @Nullable Map<List<List<Phone>>,List<List<Address>>> omll; // optional
  // Default requirement: validate ignores it, the standard scheme writes it whenever it is
  // non-null, and the tuple scheme marks it with bit 2.
  public @Nullable Map<List<Phone>,List<Address>> ml;
  // Default requirement like ml; the tuple scheme marks it with bit 3.
  public @Nullable Map<List<List<Phone>>,List<List<Address>>> mll;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    /**
     * Each constant's short id must equal the id in its TField descriptor and its case in
     * findByThriftId, and its name must equal the descriptor name so findByName and the wire
     * agree.
     */
    RML((short)1, "rml"),
    RMLL((short)2, "rmll"),
    OML((short)3, "oml"),
    OMLL((short)4, "omll"),
    ML((short)5, "ml"),
    MLL((short)6, "mll");

    /**
     * Filled once by the static block below and only read after that, so lookups need no locking.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      // EnumSet.allOf gives all six constants in declaration order; the six names are distinct, so
      // no entry replaces another.
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static @Nullable _Fields findByThriftId(int fieldId) {
      // Ids outside 1 to 6, including 0 and negative values, fall to default and give null, which
      // is what fieldForId passes on to callers.
      switch(fieldId) {
        case 1: // RML
          return RML;
        case 2: // RMLL
          return RMLL;
        case 3: // OML
          return OML;
        case 4: // OMLL
          return OMLL;
        case 5: // ML
          return ML;
        case 6: // MLL
          return MLL;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // For example, id 7 gives null from findByThriftId and so throws IllegalArgumentException
      // with the message "Field 7 doesn't exist!".
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static @Nullable _Fields findByName(String name) {
      // The match is exact and case-sensitive: "rmll" finds RMLL, while "RMLL" or a name that is
      // not a field returns null.
      return byName.get(name);
    }

    /**
     * Copied from the constructor argument and never changed, so getThriftFieldId always returns
     * the same id.
     */
    private final short _thriftId;
    private final String _fieldName;

    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    @Override
    public short getThriftFieldId() {
      return _thriftId;
    }

    @Override
    public String getFieldName() {
      return _fieldName;
    }
  }

  // Names the two fields whose metadata below is OPTIONAL, namely oml and omll.
  private static final _Fields optionals[] = {_Fields.OML,_Fields.OMLL};
  // Gives each field its requirement level and its nested type tree, for Thrift code that inspects
  // struct shape at run time instead of calling the typed accessors.
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // An EnumMap keeps entries in _Fields declaration order, so iteration over metaDataMap goes
    // RML through MLL.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    // rml is a map from a list of Phone structs to a list of Address structs; the tree mirrors the
    // field's Java generic type one level at a time.
    tmpMap.put(_Fields.RML, new FieldMetaData("rml", TFieldRequirementType.REQUIRED,
            new MapMetaData(TType.MAP,
                new ListMetaData(TType.LIST,
                    new StructMetaData(TType.STRUCT, Phone.class)),
                new ListMetaData(TType.LIST,
                    new StructMetaData(TType.STRUCT, Address.class)))));
    // rmll adds one more ListMetaData level on each side, matching the lists of lists in its Java
    // type.
    tmpMap.put(_Fields.RMLL, new FieldMetaData("rmll", TFieldRequirementType.REQUIRED,
            new MapMetaData(TType.MAP,
                new ListMetaData(TType.LIST,
                    new ListMetaData(TType.LIST,
                        new StructMetaData(TType.STRUCT, Phone.class))),
                new ListMetaData(TType.LIST,
                    new ListMetaData(TType.LIST,
                        new StructMetaData(TType.STRUCT, Address.class))))));
    // Same shape as rml but marked OPTIONAL, which is what lets the writers leave it out when it
    // is null.
    tmpMap.put(_Fields.OML, new FieldMetaData("oml", TFieldRequirementType.OPTIONAL,
            new MapMetaData(TType.MAP,
                new ListMetaData(TType.LIST,
                    new StructMetaData(TType.STRUCT, Phone.class)),
                new ListMetaData(TType.LIST,
                    new StructMetaData(TType.STRUCT, Address.class)))));
    // Same shape as rmll but marked OPTIONAL.
    tmpMap.put(_Fields.OMLL, new FieldMetaData("omll", TFieldRequirementType.OPTIONAL,
            new MapMetaData(TType.MAP,
                new ListMetaData(TType.LIST,
                    new ListMetaData(TType.LIST,
                        new StructMetaData(TType.STRUCT, Phone.class))),
                new ListMetaData(TType.LIST,
                    new ListMetaData(TType.LIST,
                        new StructMetaData(TType.STRUCT, Address.class))))));
    // DEFAULT means neither required nor optional; validate does not check it, yet the standard
    // writer emits it whenever it is non-null.
    tmpMap.put(_Fields.ML, new FieldMetaData("ml", TFieldRequirementType.DEFAULT,
            new MapMetaData(TType.MAP,
                new ListMetaData(TType.LIST,
                    new StructMetaData(TType.STRUCT, Phone.class)),
                new ListMetaData(TType.LIST,
                    new StructMetaData(TType.STRUCT, Address.class)))));
    tmpMap.put(_Fields.MLL, new FieldMetaData("mll", TFieldRequirementType.DEFAULT,
            new MapMetaData(TType.MAP,
                new ListMetaData(TType.LIST,
                    new ListMetaData(TType.LIST,
                        new StructMetaData(TType.STRUCT, Phone.class))),
                new ListMetaData(TType.LIST,
                    new ListMetaData(TType.LIST,
                        new StructMetaData(TType.STRUCT, Address.class))))));
    // Wrapping in an unmodifiable view makes any put on metaDataMap throw
    // UnsupportedOperationException, so the published description cannot change after class
    // initialization.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the map with FieldMetaData under MapNestList.class during class initialization, so
    // it is in place before any instance is built.
    FieldMetaData.addStructMetaDataMap(MapNestList.class, metaDataMap);
  }

  // Leaves all six maps null, that is unset; validate and both writers' required checks fail until
  // rml and rmll are assigned.
  public MapNestList() {
  }

  // Takes the required and default maps but not the optional ones, so oml and omll stay null. The
  // maps are stored by reference, not copied, so later changes the caller makes to them show
  // through this struct.
  public MapNestList(
    Map<List<Phone>,List<Address>> rml,
    Map<List<List<Phone>>,List<List<Address>>> rmll,
    Map<List<Phone>,List<Address>> ml,
    Map<List<List<Phone>>,List<List<Address>>> mll)
  {
    // Delegating to the no-arg constructor adds nothing beyond leaving oml and omll null.
    this();
    this.rml = rml;
    this.rmll = rmll;
    this.ml = ml;
    this.mll = mll;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public MapNestList(MapNestList other) {
    // Fields unset in other stay null here. Each set map gets a new HashMap and new ArrayLists at
    // every level, with elements rebuilt through the Phone and Address copy constructors, so the
    // copy shares no map or list object with other. Other itself must not be null.
    if (other.isSetRml()) {
      // Sized to the source entry count so the new map needs little or no growth while it is
      // filled.
      Map<List<Phone>,List<Address>> __this__rml = new HashMap<List<Phone>,List<Address>>(other.rml.size());
      for (Map.Entry<List<Phone>, List<Address>> other_element : other.rml.entrySet()) {

        List<Phone> other_element_key = other_element.getKey();
        List<Address> other_element_value = other_element.getValue();

        // The key list is rebuilt element by element, so the new map's keys are separate list
        // objects from other's keys.
        List<Phone> __this__rml_copy_key = new ArrayList<Phone>(other_element_key.size());
        for (Phone other_element_key_element : other_element_key) {
          __this__rml_copy_key.add(new Phone(other_element_key_element));
        }

        // The value list is rebuilt the same way, with each Address passed to its copy
        // constructor.
        List<Address> __this__rml_copy_value = new ArrayList<Address>(other_element_value.size());
        for (Address other_element_value_element : other_element_value) {
          __this__rml_copy_value.add(new Address(other_element_value_element));
        }

        // The entry is added only after both lists are complete, because a List's hash code
        // depends on its contents and a key changed after insertion could no longer be found.
        __this__rml.put(__this__rml_copy_key, __this__rml_copy_value);
      }
      this.rml = __this__rml;
    }
    // Same as rml with one more loop level: each inner list is copied into its own new ArrayList
    // before it is added to the outer copy.
    if (other.isSetRmll()) {
      Map<List<List<Phone>>,List<List<Address>>> __this__rmll = new HashMap<List<List<Phone>>,List<List<Address>>>(other.rmll.size());
      for (Map.Entry<List<List<Phone>>, List<List<Address>>> other_element : other.rmll.entrySet()) {

        List<List<Phone>> other_element_key = other_element.getKey();
        List<List<Address>> other_element_value = other_element.getValue();

        List<List<Phone>> __this__rmll_copy_key = new ArrayList<List<Phone>>(other_element_key.size());
        for (List<Phone> other_element_key_element : other_element_key) {
          // Inner list of the key: its capacity comes from the source inner list, and each Phone
          // is copied one by one.
          List<Phone> __this__rmll_copy_key_copy = new ArrayList<Phone>(other_element_key_element.size());
          for (Phone other_element_key_element_element : other_element_key_element) {
            __this__rmll_copy_key_copy.add(new Phone(other_element_key_element_element));
          }
          __this__rmll_copy_key.add(__this__rmll_copy_key_copy);
        }

        List<List<Address>> __this__rmll_copy_value = new ArrayList<List<Address>>(other_element_value.size());
        for (List<Address> other_element_value_element : other_element_value) {
          // Inner list of the value, built the same way with Address copies.
          List<Address> __this__rmll_copy_value_copy = new ArrayList<Address>(other_element_value_element.size());
          for (Address other_element_value_element_element : other_element_value_element) {
            __this__rmll_copy_value_copy.add(new Address(other_element_value_element_element));
          }
          __this__rmll_copy_value.add(__this__rmll_copy_value_copy);
        }

        __this__rmll.put(__this__rmll_copy_key, __this__rmll_copy_value);
      }
      this.rmll = __this__rmll;
    }
    // Optional field, copied with the same single-level steps as rml only when other has it set.
    if (other.isSetOml()) {
      Map<List<Phone>,List<Address>> __this__oml = new HashMap<List<Phone>,List<Address>>(other.oml.size());
      for (Map.Entry<List<Phone>, List<Address>> other_element : other.oml.entrySet()) {

        List<Phone> other_element_key = other_element.getKey();
        List<Address> other_element_value = other_element.getValue();

        List<Phone> __this__oml_copy_key = new ArrayList<Phone>(other_element_key.size());
        for (Phone other_element_key_element : other_element_key) {
          __this__oml_copy_key.add(new Phone(other_element_key_element));
        }

        List<Address> __this__oml_copy_value = new ArrayList<Address>(other_element_value.size());
        for (Address other_element_value_element : other_element_value) {
          __this__oml_copy_value.add(new Address(other_element_value_element));
        }

        __this__oml.put(__this__oml_copy_key, __this__oml_copy_value);
      }
      this.oml = __this__oml;
    }
    // Optional field, copied with the same two-level steps as rmll.
    if (other.isSetOmll()) {
      Map<List<List<Phone>>,List<List<Address>>> __this__omll = new HashMap<List<List<Phone>>,List<List<Address>>>(other.omll.size());
      for (Map.Entry<List<List<Phone>>, List<List<Address>>> other_element : other.omll.entrySet()) {

        List<List<Phone>> other_element_key = other_element.getKey();
        List<List<Address>> other_element_value = other_element.getValue();

        List<List<Phone>> __this__omll_copy_key = new ArrayList<List<Phone>>(other_element_key.size());
        for (List<Phone> other_element_key_element : other_element_key) {
          List<Phone> __this__omll_copy_key_copy = new ArrayList<Phone>(other_element_key_element.size());
          for (Phone other_element_key_element_element : other_element_key_element) {
            __this__omll_copy_key_copy.add(new Phone(other_element_key_element_element));
          }
          __this__omll_copy_key.add(__this__omll_copy_key_copy);
        }

        List<List<Address>> __this__omll_copy_value = new ArrayList<List<Address>>(other_element_value.size());
        for (List<Address> other_element_value_element : other_element_value) {
          List<Address> __this__omll_copy_value_copy = new ArrayList<Address>(other_element_value_element.size());
          for (Address other_element_value_element_element : other_element_value_element) {
            __this__omll_copy_value_copy.add(new Address(other_element_value_element_element));
          }
          __this__omll_copy_value.add(__this__omll_copy_value_copy);
        }

        __this__omll.put(__this__omll_copy_key, __this__omll_copy_value);
      }
      this.omll = __this__omll;
    }
    // Default-requirement field, copied like rml.
    if (other.isSetMl()) {
      Map<List<Phone>,List<Address>> __this__ml = new HashMap<List<Phone>,List<Address>>(other.ml.size());
      for (Map.Entry<List<Phone>, List<Address>> other_element : other.ml.entrySet()) {

        List<Phone> other_element_key = other_element.getKey();
        List<Address> other_element_value = other_element.getValue();

        List<Phone> __this__ml_copy_key = new ArrayList<Phone>(other_element_key.size());
        for (Phone other_element_key_element : other_element_key) {
          __this__ml_copy_key.add(new Phone(other_element_key_element));
        }

        List<Address> __this__ml_copy_value = new ArrayList<Address>(other_element_value.size());
        for (Address other_element_value_element : other_element_value) {
          __this__ml_copy_value.add(new Address(other_element_value_element));
        }

        __this__ml.put(__this__ml_copy_key, __this__ml_copy_value);
      }
      this.ml = __this__ml;
    }
    // Default-requirement field, copied like rmll.
    if (other.isSetMll()) {
      Map<List<List<Phone>>,List<List<Address>>> __this__mll = new HashMap<List<List<Phone>>,List<List<Address>>>(other.mll.size());
      for (Map.Entry<List<List<Phone>>, List<List<Address>>> other_element : other.mll.entrySet()) {

        List<List<Phone>> other_element_key = other_element.getKey();
        List<List<Address>> other_element_value = other_element.getValue();

        List<List<Phone>> __this__mll_copy_key = new ArrayList<List<Phone>>(other_element_key.size());
        for (List<Phone> other_element_key_element : other_element_key) {
          List<Phone> __this__mll_copy_key_copy = new ArrayList<Phone>(other_element_key_element.size());
          for (Phone other_element_key_element_element : other_element_key_element) {
            __this__mll_copy_key_copy.add(new Phone(other_element_key_element_element));
          }
          __this__mll_copy_key.add(__this__mll_copy_key_copy);
        }

        List<List<Address>> __this__mll_copy_value = new ArrayList<List<Address>>(other_element_value.size());
        for (List<Address> other_element_value_element : other_element_value) {
          List<Address> __this__mll_copy_value_copy = new ArrayList<Address>(other_element_value_element.size());
          for (Address other_element_value_element_element : other_element_value_element) {
            __this__mll_copy_value_copy.add(new Address(other_element_value_element_element));
          }
          __this__mll_copy_value.add(__this__mll_copy_value_copy);
        }

        __this__mll.put(__this__mll_copy_key, __this__mll_copy_value);
      }
      this.mll = __this__mll;
    }
  }

  // Returns a new struct that shares no maps or lists with this one, using the copy constructor
  // above.
  public MapNestList deepCopy() {
    return new MapNestList(this);
  }

  @Override
  public void clear() {
    // Nulling every field marks all six as unset, including the required rml and rmll, so validate
    // and both writers fail until those two are set again.
    this.rml = null;
    this.rmll = null;
    this.oml = null;
    this.omll = null;
    this.ml = null;
    this.mll = null;
  }

  // An unset map reports 0, the same as an empty one, so callers cannot tell the two apart from
  // this value.
  public int getRmlSize() {
    return (this.rml == null) ? 0 : this.rml.size();
  }

  // Creates the map on first use, which also marks rml as set. Map.put replaces the value of an
  // equal key, so adding the same Phone list twice keeps only the later Address list.
  public void putToRml(List<Phone> key, List<Address> val) {
    if (this.rml == null) {
      this.rml = new HashMap<List<Phone>,List<Address>>();
    }
    this.rml.put(key, val);
  }

  public @Nullable Map<List<Phone>,List<Address>> getRml() {
    return this.rml;
  }

  // Stores the given map itself, not a copy, and returns this so calls can be chained; passing
  // null has the same effect as unsetRml.
  public MapNestList setRml(@Nullable Map<List<Phone>,List<Address>> rml) {
    this.rml = rml;
    return this;
  }

  public void unsetRml() {
    this.rml = null;
  }

  /** Returns true if field rml is set (has been assigned a value) and false otherwise */
  public boolean isSetRml() {
    return this.rml != null;
  }

  // Only false has an effect, clearing the field; true does nothing, because presence here is just
  // the field being non-null.
  public void setRmlIsSet(boolean value) {
    if (!value) {
      this.rml = null;
    }
  }

  public int getRmllSize() {
    return (this.rmll == null) ? 0 : this.rmll.size();
  }

  // Same lazy creation as putToRml; key equality compares the outer list element by element and
  // each inner list the same way.
  public void putToRmll(List<List<Phone>> key, List<List<Address>> val) {
    if (this.rmll == null) {
      this.rmll = new HashMap<List<List<Phone>>,List<List<Address>>>();
    }
    this.rmll.put(key, val);
  }

  public @Nullable Map<List<List<Phone>>,List<List<Address>>> getRmll() {
    return this.rmll;
  }

  public MapNestList setRmll(@Nullable Map<List<List<Phone>>,List<List<Address>>> rmll) {
    this.rmll = rmll;
    return this;
  }

  public void unsetRmll() {
    this.rmll = null;
  }

  /** Returns true if field rmll is set (has been assigned a value) and false otherwise */
  public boolean isSetRmll() {
    return this.rmll != null;
  }

  public void setRmllIsSet(boolean value) {
    if (!value) {
      this.rmll = null;
    }
  }

  public int getOmlSize() {
    return (this.oml == null) ? 0 : this.oml.size();
  }

  // Creating the map here marks the optional oml as present, so it is then written on the wire
  // even if no further entries are added.
  public void putToOml(List<Phone> key, List<Address> val) {
    if (this.oml == null) {
      this.oml = new HashMap<List<Phone>,List<Address>>();
    }
    this.oml.put(key, val);
  }

  public @Nullable Map<List<Phone>,List<Address>> getOml() {
    return this.oml;
  }

  // A non-null map makes oml present for both schemes, even when the map is empty.
  public MapNestList setOml(@Nullable Map<List<Phone>,List<Address>> oml) {
    this.oml = oml;
    return this;
  }

  public void unsetOml() {
    this.oml = null;
  }

  /** Returns true if field oml is set (has been assigned a value) and false otherwise */
  public boolean isSetOml() {
    return this.oml != null;
  }

  public void setOmlIsSet(boolean value) {
    if (!value) {
      this.oml = null;
    }
  }

  public int getOmllSize() {
    return (this.omll == null) ? 0 : this.omll.size();
  }

  // Lazily creates omll; a later equal key replaces the earlier value.
  public void putToOmll(List<List<Phone>> key, List<List<Address>> val) {
    if (this.omll == null) {
      this.omll = new HashMap<List<List<Phone>>,List<List<Address>>>();
    }
    this.omll.put(key, val);
  }

  public @Nullable Map<List<List<Phone>>,List<List<Address>>> getOmll() {
    return this.omll;
  }

  public MapNestList setOmll(@Nullable Map<List<List<Phone>>,List<List<Address>>> omll) {
    this.omll = omll;
    return this;
  }

  public void unsetOmll() {
    this.omll = null;
  }

  /** Returns true if field omll is set (has been assigned a value) and false otherwise */
  public boolean isSetOmll() {
    return this.omll != null;
  }

  public void setOmllIsSet(boolean value) {
    if (!value) {
      this.omll = null;
    }
  }

  public int getMlSize() {
    return (this.ml == null) ? 0 : this.ml.size();
  }

  // Lazily creates ml; a later equal key replaces the earlier value.
  public void putToMl(List<Phone> key, List<Address> val) {
    if (this.ml == null) {
      this.ml = new HashMap<List<Phone>,List<Address>>();
    }
    this.ml.put(key, val);
  }

  public @Nullable Map<List<Phone>,List<Address>> getMl() {
    return this.ml;
  }

  public MapNestList setMl(@Nullable Map<List<Phone>,List<Address>> ml) {
    this.ml = ml;
    return this;
  }

  public void unsetMl() {
    this.ml = null;
  }

  /** Returns true if field ml is set (has been assigned a value) and false otherwise */
  public boolean isSetMl() {
    return this.ml != null;
  }

  public void setMlIsSet(boolean value) {
    if (!value) {
      this.ml = null;
    }
  }

  public int getMllSize() {
    return (this.mll == null) ? 0 : this.mll.size();
  }

  // Lazily creates mll; a later equal key replaces the earlier value.
  public void putToMll(List<List<Phone>> key, List<List<Address>> val) {
    if (this.mll == null) {
      this.mll = new HashMap<List<List<Phone>>,List<List<Address>>>();
    }
    this.mll.put(key, val);
  }

  public @Nullable Map<List<List<Phone>>,List<List<Address>>> getMll() {
    return this.mll;
  }

  public MapNestList setMll(@Nullable Map<List<List<Phone>>,List<List<Address>>> mll) {
    this.mll = mll;
    return this;
  }

  public void unsetMll() {
    this.mll = null;
  }

  /** Returns true if field mll is set (has been assigned a value) and false otherwise */
  public boolean isSetMll() {
    return this.mll != null;
  }

  public void setMllIsSet(boolean value) {
    if (!value) {
      this.mll = null;
    }
  }

  @Override
  public void setFieldValue(_Fields field, @Nullable Object value) {
    // A null value unsets the field; anything else goes through the typed setter. Generic casts
    // are erased, so a value that is not a Map throws ClassCastException here, while a Map with
    // the wrong element types is stored and fails only when its elements are used.
    switch (field) {
    case RML:
      if (value == null) {
        unsetRml();
      } else {
        // Unchecked cast, allowed by the class-level suppression of "unchecked" and "cast"
        // warnings.
        setRml((Map<List<Phone>,List<Address>>)value);
      }
      break;

    case RMLL:
      if (value == null) {
        unsetRmll();
      } else {
        setRmll((Map<List<List<Phone>>,List<List<Address>>>)value);
      }
      break;

    case OML:
      if (value == null) {
        unsetOml();
      } else {
        setOml((Map<List<Phone>,List<Address>>)value);
      }
      break;

    case OMLL:
      if (value == null) {
        unsetOmll();
      } else {
        setOmll((Map<List<List<Phone>>,List<List<Address>>>)value);
      }
      break;

    case ML:
      if (value == null) {
        unsetMl();
      } else {
        setMl((Map<List<Phone>,List<Address>>)value);
      }
      break;

    case MLL:
      if (value == null) {
        unsetMll();
      } else {
        setMll((Map<List<List<Phone>>,List<List<Address>>>)value);
      }
      break;

    }
  }

  @Override
  public @Nullable Object getFieldValue(_Fields field) {
    // Returns the live map, not a copy, or null when unset. A null field makes the enum switch
    // throw NullPointerException before any case runs.
    switch (field) {
    case RML:
      return getRml();

    case RMLL:
      return getRmll();

    case OML:
      return getOml();

    case OMLL:
      return getOmll();

    case ML:
      return getMl();

    case MLL:
      return getMll();

    }
    // All six constants have cases that return, so this is reached only if a constant is added to
    // _Fields without a case here.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  @Override
  public boolean isSet(_Fields field) {
    // Unlike getFieldValue, a null field gives IllegalArgumentException here rather than a
    // NullPointerException from the switch.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case RML:
      return isSetRml();
    case RMLL:
      return isSetRmll();
    case OML:
      return isSetOml();
    case OMLL:
      return isSetOmll();
    case ML:
      return isSetMl();
    case MLL:
      return isSetMll();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Any argument that is not a MapNestList, including null, gives false; otherwise the work goes
    // to the typed overload.
    if (that == null)
      return false;
    if (that instanceof MapNestList)
      return this.equals((MapNestList)that);
    return false;
  }

  // Compares field by field: a field absent on both sides is skipped, a field present on only one
  // side gives false, and a field present on both is compared with Map.equals.
  public boolean equals(MapNestList that) {
    if (that == null)
      return false;
    // An object compared with itself returns true at once, without walking the maps.
    if (this == that)
      return true;

    // When only one side has rml, the inner test below returns false; when neither has it, the
    // whole block is skipped.
    boolean this_present_rml = true && this.isSetRml();
    boolean that_present_rml = true && that.isSetRml();
    if (this_present_rml || that_present_rml) {
      if (!(this_present_rml && that_present_rml))
        return false;
      // Map.equals matches entries by List.equals, which compares elements in order with their own
      // equals, so two maps are equal only if each key list maps to an equal value list.
      if (!this.rml.equals(that.rml))
        return false;
    }

    boolean this_present_rmll = true && this.isSetRmll();
    boolean that_present_rmll = true && that.isSetRmll();
    if (this_present_rmll || that_present_rmll) {
      if (!(this_present_rmll && that_present_rmll))
        return false;
      if (!this.rmll.equals(that.rmll))
        return false;
    }

    boolean this_present_oml = true && this.isSetOml();
    boolean that_present_oml = true && that.isSetOml();
    if (this_present_oml || that_present_oml) {
      if (!(this_present_oml && that_present_oml))
        return false;
      if (!this.oml.equals(that.oml))
        return false;
    }

    boolean this_present_omll = true && this.isSetOmll();
    boolean that_present_omll = true && that.isSetOmll();
    if (this_present_omll || that_present_omll) {
      if (!(this_present_omll && that_present_omll))
        return false;
      if (!this.omll.equals(that.omll))
        return false;
    }

    boolean this_present_ml = true && this.isSetMl();
    boolean that_present_ml = true && that.isSetMl();
    if (this_present_ml || that_present_ml) {
      if (!(this_present_ml && that_present_ml))
        return false;
      if (!this.ml.equals(that.ml))
        return false;
    }

    boolean this_present_mll = true && this.isSetMll();
    boolean that_present_mll = true && that.isSetMll();
    if (this_present_mll || that_present_mll) {
      if (!(this_present_mll && that_present_mll))
        return false;
      if (!this.mll.equals(that.mll))
        return false;
    }

    // Reached only when all six fields have the same presence and equal contents.
    return true;
  }

  @Override
  public int hashCode() {
    // Each field adds a presence marker and, when set, its map's hash. With rml unset the first
    // step is 1 * 8191 + 524287 = 532478. Products past int range wrap around, which keeps the
    // result deterministic. Equal structs have equal presence and equal Map hashes, so they hash
    // alike.
    int hashCode = 1;

    // The marker differs for set and unset, so an unset field and a set empty map, whose hash is
    // 0, still give different results.
    hashCode = hashCode * 8191 + ((isSetRml()) ? 131071 : 524287);
    if (isSetRml())
      hashCode = hashCode * 8191 + rml.hashCode();

    hashCode = hashCode * 8191 + ((isSetRmll()) ? 131071 : 524287);
    if (isSetRmll())
      hashCode = hashCode * 8191 + rmll.hashCode();

    hashCode = hashCode * 8191 + ((isSetOml()) ? 131071 : 524287);
    if (isSetOml())
      hashCode = hashCode * 8191 + oml.hashCode();

    hashCode = hashCode * 8191 + ((isSetOmll()) ? 131071 : 524287);
    if (isSetOmll())
      hashCode = hashCode * 8191 + omll.hashCode();

    hashCode = hashCode * 8191 + ((isSetMl()) ? 131071 : 524287);
    if (isSetMl())
      hashCode = hashCode * 8191 + ml.hashCode();

    hashCode = hashCode * 8191 + ((isSetMll()) ? 131071 : 524287);
    if (isSetMll())
      hashCode = hashCode * 8191 + mll.hashCode();

    return hashCode;
  }

  @Override
  public int compareTo(MapNestList other) {
    // Objects of different classes are ordered by class name; the field checks below run only when
    // both have exactly the same class.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Boolean order puts false before true, so a struct without rml sorts before one that has it:
    // false compared with true gives -1, which is returned at once.
    lastComparison = Boolean.valueOf(isSetRml()).compareTo(other.isSetRml());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRml()) {
      // Reached only when both sides have rml; ordering of the map contents is left to
      // TBaseHelper.compareTo, and the next field is consulted only on a tie.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.rml, other.rml);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRmll()).compareTo(other.isSetRmll());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRmll()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.rmll, other.rmll);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOml()).compareTo(other.isSetOml());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOml()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.oml, other.oml);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOmll()).compareTo(other.isSetOmll());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOmll()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.omll, other.omll);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMl()).compareTo(other.isSetMl());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMl()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.ml, other.ml);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMll()).compareTo(other.isSetMll());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMll()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.mll, other.mll);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Zero means every field tied in both presence and content.
    return 0;
  }

  @Override
  public @Nullable _Fields fieldForId(int fieldId) {
    // Unknown ids give null rather than an exception.
    return _Fields.findByThriftId(fieldId);
  }

  @Override
  public void read(TProtocol iprot) throws TException {
    // Which of the two schemes decodes depends on the protocol instance; the struct is filled in
    // place, and fields the input lacks keep their current values.
    scheme(iprot).read(iprot, this);
  }

  @Override
  public void write(TProtocol oprot) throws TException {
    // Both schemes check or depend on rml and rmll being non-null, so set them before calling
    // this.
    scheme(oprot).write(oprot, this);
  }

  @Override
  public String toString() {
    // rml, rmll, ml and mll are always printed, with "null" when unset, while oml and omll appear
    // only when set.
    StringBuilder sb = new StringBuilder("MapNestList(");
    boolean first = true;

    sb.append("rml:");
    if (this.rml == null) {
      sb.append("null");
    } else {
      sb.append(this.rml);
    }
    // After the first label the flag is always false, so every later label is preceded by ", ".
    first = false;
    if (!first) sb.append(", ");
    sb.append("rmll:");
    if (this.rmll == null) {
      sb.append("null");
    } else {
      sb.append(this.rmll);
    }
    first = false;
    // Optional fields are printed only when present; when absent they leave no label or separator
    // behind.
    if (isSetOml()) {
      if (!first) sb.append(", ");
      sb.append("oml:");
      if (this.oml == null) {
        sb.append("null");
      } else {
        sb.append(this.oml);
      }
      first = false;
    }
    if (isSetOmll()) {
      if (!first) sb.append(", ");
      sb.append("omll:");
      if (this.omll == null) {
        sb.append("null");
      } else {
        sb.append(this.omll);
      }
      first = false;
    }
    if (!first) sb.append(", ");
    sb.append("ml:");
    if (this.ml == null) {
      sb.append("null");
    } else {
      sb.append(this.ml);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("mll:");
    if (this.mll == null) {
      sb.append("null");
    } else {
      sb.append(this.mll);
    }
    first = false;
    // For example, with rml and rmll empty and everything else unset the result is
    // "MapNestList(rml:{}, rmll:{}, ml:null, mll:null)".
    sb.append(")");
    return sb.toString();
  }

  public void validate() throws TException {
    // Checks only the two required maps; empty maps pass, and the optional and default fields are
    // never checked. The message includes the toString text of the whole struct.
    if (rml == null) {
      throw new TProtocolException("Required field 'rml' was not present! Struct: " + toString());
    }
    if (rmll == null) {
      throw new TProtocolException("Required field 'rmll' was not present! Struct: " + toString());
    }
  }

  // Java serialization hook: writes the struct with the compact protocol straight onto the object
  // stream, and any TException is rethrown wrapped in an IOException so callers of the stream see
  // an I/O error.
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      // Goes through write, so the required-field check in the chosen scheme runs here too, and a
      // struct missing rml or rmll cannot be serialized.
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  // Java serialization hook: the object arrives with every map null, and read then fills the
  // fields from the compact-protocol bytes that writeObject produced.
  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  // Returns a new standard scheme on every call.
  private static class MapNestListStandardSchemeFactory implements SchemeFactory {
    @Override
    public MapNestListStandardScheme getScheme() {
      return new MapNestListStandardScheme();
    }
  }

  // Tagged encoding: every field carries its id and type, and the map and list headers carry
  // element types and counts, so readers can skip fields they do not know.
  private static class MapNestListStandardScheme extends StandardScheme<MapNestList> {

    @Override
    public void read(org.apache.thrift.protocol.TProtocol iprot, MapNestList struct) throws TException {
      org.apache.thrift.protocol.TField schemeField;
      // The reader makes no assumption about field order; it loops until a STOP marker and
      // dispatches on each field's id.
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // The STOP marker, written by writeFieldStop in write, is the only way out of the loop.
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        // Each id has a case; a field whose wire type is not MAP is skipped rather than decoded,
        // and the struct field then keeps its earlier value.
        switch (schemeField.id) {
          case 1: // RML
            if (schemeField.type == org.apache.thrift.protocol.TType.MAP) {
              {
                // The map header supplies the entry count. The capacity request of twice that
                // count keeps the table from growing while it fills: 5 entries ask for 10, HashMap
                // rounds up to 16 with a threshold of 12, so the 5 puts cause no resize.
                org.apache.thrift.protocol.TMap _map1010 = iprot.readMapBegin();
                struct.rml = new HashMap<List<Phone>,List<Address>>(2*_map1010.size);
                List<Phone> _key1011;
                List<Address> _val1012;
                for (int _i1013 = 0; _i1013 < _map1010.size; ++_i1013)
                {
                  {
                    // Within each entry the key list comes before the value list, mirroring the
                    // order in write; reading them the other way round would decode Phone data as
                    // Address.
                    org.apache.thrift.protocol.TList _list1014 = iprot.readListBegin();
                    _key1011 = new ArrayList<Phone>(_list1014.size);
                    Phone _elem1015;
                    for (int _i1016 = 0; _i1016 < _list1014.size; ++_i1016)
                    {
                      // A fresh Phone is created for each element and fills itself from the
                      // protocol; list elements are never reused.
                      _elem1015 = new Phone();
                      _elem1015.read(iprot);
                      _key1011.add(_elem1015);
                    }
                    iprot.readListEnd();
                  }
                  {
                    org.apache.thrift.protocol.TList _list1017 = iprot.readListBegin();
                    _val1012 = new ArrayList<Address>(_list1017.size);
                    Address _elem1018;
                    for (int _i1019 = 0; _i1019 < _list1017.size; ++_i1019)
                    {
                      _elem1018 = new Address();
                      _elem1018.read(iprot);
                      _val1012.add(_elem1018);
                    }
                    iprot.readListEnd();
                  }
                  // If two entries on the wire have equal key lists, the later one replaces the
                  // earlier value.
                  struct.rml.put(_key1011, _val1012);
                }
                iprot.readMapEnd();
              }
              // The map was already assigned, so this call changes nothing; presence is the
              // non-null field.
              struct.setRmlIsSet(true);
            } else { 
              // A type mismatch consumes and drops the value so the stream stays aligned for the
              // next field.
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // RMLL
            if (schemeField.type == org.apache.thrift.protocol.TType.MAP) {
              {
                // Same as field 1 with one more level: each key and each value is a list of lists,
                // and every inner list has its own list header and end marker.
                org.apache.thrift.protocol.TMap _map1020 = iprot.readMapBegin();
                struct.rmll = new HashMap<List<List<Phone>>,List<List<Address>>>(2*_map1020.size);
                List<List<Phone>> _key1021;
                List<List<Address>> _val1022;
                for (int _i1023 = 0; _i1023 < _map1020.size; ++_i1023)
                {
                  {
                    org.apache.thrift.protocol.TList _list1024 = iprot.readListBegin();
                    _key1021 = new ArrayList<List<Phone>>(_list1024.size);
                    List<Phone> _elem1025;
                    for (int _i1026 = 0; _i1026 < _list1024.size; ++_i1026)
                    {
                      {
                        // Inner list of the key: its header gives the Phone count and it is closed
                        // before the outer list moves on.
                        org.apache.thrift.protocol.TList _list1027 = iprot.readListBegin();
                        _elem1025 = new ArrayList<Phone>(_list1027.size);
                        Phone _elem1028;
                        for (int _i1029 = 0; _i1029 < _list1027.size; ++_i1029)
                        {
                          _elem1028 = new Phone();
                          _elem1028.read(iprot);
                          _elem1025.add(_elem1028);
                        }
                        iprot.readListEnd();
                      }
                      _key1021.add(_elem1025);
                    }
                    iprot.readListEnd();
                  }
                  {
                    org.apache.thrift.protocol.TList _list1030 = iprot.readListBegin();
                    _val1022 = new ArrayList<List<Address>>(_list1030.size);
                    List<Address> _elem1031;
                    for (int _i1032 = 0; _i1032 < _list1030.size; ++_i1032)
                    {
                      {
                        // Inner list of the value, read the same way with Address elements.
                        org.apache.thrift.protocol.TList _list1033 = iprot.readListBegin();
                        _elem1031 = new ArrayList<Address>(_list1033.size);
                        Address _elem1034;
                        for (int _i1035 = 0; _i1035 < _list1033.size; ++_i1035)
                        {
                          _elem1034 = new Address();
                          _elem1034.read(iprot);
                          _elem1031.add(_elem1034);
                        }
                        iprot.readListEnd();
                      }
                      _val1022.add(_elem1031);
                    }
                    iprot.readListEnd();
                  }
                  struct.rmll.put(_key1021, _val1022);
                }
                iprot.readMapEnd();
              }
              struct.setRmllIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // OML
            if (schemeField.type == org.apache.thrift.protocol.TType.MAP) {
              {
                // Optional field 3 uses the same single-level decoding as field 1.
                org.apache.thrift.protocol.TMap _map1036 = iprot.readMapBegin();
                struct.oml = new HashMap<List<Phone>,List<Address>>(2*_map1036.size);
                List<Phone> _key1037;
                List<Address> _val1038;
                for (int _i1039 = 0; _i1039 < _map1036.size; ++_i1039)
                {
                  {
                    org.apache.thrift.protocol.TList _list1040 = iprot.readListBegin();
                    _key1037 = new ArrayList<Phone>(_list1040.size);
                    Phone _elem1041;
                    for (int _i1042 = 0; _i1042 < _list1040.size; ++_i1042)
                    {
                      _elem1041 = new Phone();
                      _elem1041.read(iprot);
                      _key1037.add(_elem1041);
                    }
                    iprot.readListEnd();
                  }
                  {
                    org.apache.thrift.protocol.TList _list1043 = iprot.readListBegin();
                    _val1038 = new ArrayList<Address>(_list1043.size);
                    Address _elem1044;
                    for (int _i1045 = 0; _i1045 < _list1043.size; ++_i1045)
                    {
                      _elem1044 = new Address();
                      _elem1044.read(iprot);
                      _val1038.add(_elem1044);
                    }
                    iprot.readListEnd();
                  }
                  struct.oml.put(_key1037, _val1038);
                }
                iprot.readMapEnd();
              }
              struct.setOmlIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // OMLL
            if (schemeField.type == org.apache.thrift.protocol.TType.MAP) {
              {
                // Optional field 4 uses the same two-level decoding as field 2.
                org.apache.thrift.protocol.TMap _map1046 = iprot.readMapBegin();
                struct.omll = new HashMap<List<List<Phone>>,List<List<Address>>>(2*_map1046.size);
                List<List<Phone>> _key1047;
                List<List<Address>> _val1048;
                for (int _i1049 = 0; _i1049 < _map1046.size; ++_i1049)
                {
                  {
                    org.apache.thrift.protocol.TList _list1050 = iprot.readListBegin();
                    _key1047 = new ArrayList<List<Phone>>(_list1050.size);
                    List<Phone> _elem1051;
                    for (int _i1052 = 0; _i1052 < _list1050.size; ++_i1052)
                    {
                      {
                        org.apache.thrift.protocol.TList _list1053 = iprot.readListBegin();
                        _elem1051 = new ArrayList<Phone>(_list1053.size);
                        Phone _elem1054;
                        for (int _i1055 = 0; _i1055 < _list1053.size; ++_i1055)
                        {
                          _elem1054 = new Phone();
                          _elem1054.read(iprot);
                          _elem1051.add(_elem1054);
                        }
                        iprot.readListEnd();
                      }
                      _key1047.add(_elem1051);
                    }
                    iprot.readListEnd();
                  }
                  {
                    org.apache.thrift.protocol.TList _list1056 = iprot.readListBegin();
                    _val1048 = new ArrayList<List<Address>>(_list1056.size);
                    List<Address> _elem1057;
                    for (int _i1058 = 0; _i1058 < _list1056.size; ++_i1058)
                    {
                      {
                        org.apache.thrift.protocol.TList _list1059 = iprot.readListBegin();
                        _elem1057 = new ArrayList<Address>(_list1059.size);
                        Address _elem1060;
                        for (int _i1061 = 0; _i1061 < _list1059.size; ++_i1061)
                        {
                          _elem1060 = new Address();
                          _elem1060.read(iprot);
                          _elem1057.add(_elem1060);
                        }
                        iprot.readListEnd();
                      }
                      _val1048.add(_elem1057);
                    }
                    iprot.readListEnd();
                  }
                  struct.omll.put(_key1047, _val1048);
                }
                iprot.readMapEnd();
              }
              struct.setOmllIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // ML
            if (schemeField.type == org.apache.thrift.protocol.TType.MAP) {
              {
                // Default field 5 uses the same decoding as field 1.
                org.apache.thrift.protocol.TMap _map1062 = iprot.readMapBegin();
                struct.ml = new HashMap<List<Phone>,List<Address>>(2*_map1062.size);
                List<Phone> _key1063;
                List<Address> _val1064;
                for (int _i1065 = 0; _i1065 < _map1062.size; ++_i1065)
                {
                  {
                    org.apache.thrift.protocol.TList _list1066 = iprot.readListBegin();
                    _key1063 = new ArrayList<Phone>(_list1066.size);
                    Phone _elem1067;
                    for (int _i1068 = 0; _i1068 < _list1066.size; ++_i1068)
                    {
                      _elem1067 = new Phone();
                      _elem1067.read(iprot);
                      _key1063.add(_elem1067);
                    }
                    iprot.readListEnd();
                  }
                  {
                    org.apache.thrift.protocol.TList _list1069 = iprot.readListBegin();
                    _val1064 = new ArrayList<Address>(_list1069.size);
                    Address _elem1070;
                    for (int _i1071 = 0; _i1071 < _list1069.size; ++_i1071)
                    {
                      _elem1070 = new Address();
                      _elem1070.read(iprot);
                      _val1064.add(_elem1070);
                    }
                    iprot.readListEnd();
                  }
                  struct.ml.put(_key1063, _val1064);
                }
                iprot.readMapEnd();
              }
              struct.setMlIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // MLL
            if (schemeField.type == org.apache.thrift.protocol.TType.MAP) {
              {
                // Default field 6 uses the same decoding as field 2.
                org.apache.thrift.protocol.TMap _map1072 = iprot.readMapBegin();
                struct.mll = new HashMap<List<List<Phone>>,List<List<Address>>>(2*_map1072.size);
                List<List<Phone>> _key1073;
                List<List<Address>> _val1074;
                for (int _i1075 = 0; _i1075 < _map1072.size; ++_i1075)
                {
                  {
                    org.apache.thrift.protocol.TList _list1076 = iprot.readListBegin();
                    _key1073 = new ArrayList<List<Phone>>(_list1076.size);
                    List<Phone> _elem1077;
                    for (int _i1078 = 0; _i1078 < _list1076.size; ++_i1078)
                    {
                      {
                        org.apache.thrift.protocol.TList _list1079 = iprot.readListBegin();
                        _elem1077 = new ArrayList<Phone>(_list1079.size);
                        Phone _elem1080;
                        for (int _i1081 = 0; _i1081 < _list1079.size; ++_i1081)
                        {
                          _elem1080 = new Phone();
                          _elem1080.read(iprot);
                          _elem1077.add(_elem1080);
                        }
                        iprot.readListEnd();
                      }
                      _key1073.add(_elem1077);
                    }
                    iprot.readListEnd();
                  }
                  {
                    org.apache.thrift.protocol.TList _list1082 = iprot.readListBegin();
                    _val1074 = new ArrayList<List<Address>>(_list1082.size);
                    List<Address> _elem1083;
                    for (int _i1084 = 0; _i1084 < _list1082.size; ++_i1084)
                    {
                      {
                        org.apache.thrift.protocol.TList _list1085 = iprot.readListBegin();
                        _elem1083 = new ArrayList<Address>(_list1085.size);
                        Address _elem1086;
                        for (int _i1087 = 0; _i1087 < _list1085.size; ++_i1087)
                        {
                          _elem1086 = new Address();
                          _elem1086.read(iprot);
                          _elem1083.add(_elem1086);
                        }
                        iprot.readListEnd();
                      }
                      _val1074.add(_elem1083);
                    }
                    iprot.readListEnd();
                  }
                  struct.mll.put(_key1073, _val1074);
                }
                iprot.readMapEnd();
              }
              struct.setMllIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            // Unknown ids are skipped whole, so data from a struct with more fields still reads.
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // Runs only after the whole struct has been consumed, so a missing rml or rmll throws
      // TProtocolException with the stream already past this struct.
      struct.validate();
    }

    @Override
    public void write(org.apache.thrift.protocol.TProtocol oprot, MapNestList struct) throws TException {
      // Checking first means a struct missing a required map throws before any byte is written.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // Null fields are left out entirely; with validate passed, this branch always runs for rml.
      if (struct.rml != null) {
        oprot.writeFieldBegin(RML_FIELD_DESC);
        {
          // The map header declares both key and value types as LIST along with the entry count;
          // the key and value lists then follow in turn for each entry.
          oprot.writeMapBegin(new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.LIST, org.apache.thrift.protocol.TType.LIST, struct.rml.size()));
          for (Map.Entry<List<Phone>, List<Address>> _iter1088 : struct.rml.entrySet())
          {
            {
              // The key list header declares STRUCT elements and the Phone count, followed by each
              // Phone's own encoding.
              oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, _iter1088.getKey().size()));
              for (Phone _iter1089 : _iter1088.getKey())
              {
                _iter1089.write(oprot);
              }
              oprot.writeListEnd();
            }
            {
              oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, _iter1088.getValue().size()));
              for (Address _iter1090 : _iter1088.getValue())
              {
                _iter1090.write(oprot);
              }
              oprot.writeListEnd();
            }
          }
          oprot.writeMapEnd();
        }
        oprot.writeFieldEnd();
      }
      if (struct.rmll != null) {
        oprot.writeFieldBegin(RMLL_FIELD_DESC);
        {
          // Same map header as rml; the outer key and value lists are declared as LIST because
          // their elements are themselves lists.
          oprot.writeMapBegin(new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.LIST, org.apache.thrift.protocol.TType.LIST, struct.rmll.size()));
          for (Map.Entry<List<List<Phone>>, List<List<Address>>> _iter1091 : struct.rmll.entrySet())
          {
            {
              oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.LIST, _iter1091.getKey().size()));
              for (List<Phone> _iter1092 : _iter1091.getKey())
              {
                {
                  // Each inner list gets its own STRUCT-typed header with its element count, and
                  // is closed before the next inner list starts.
                  oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, _iter1092.size()));
                  for (Phone _iter1093 : _iter1092)
                  {
                    _iter1093.write(oprot);
                  }
                  oprot.writeListEnd();
                }
              }
              oprot.writeListEnd();
            }
            {
              oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.LIST, _iter1091.getValue().size()));
              for (List<Address> _iter1094 : _iter1091.getValue())
              {
                {
                  oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, _iter1094.size()));
                  for (Address _iter1095 : _iter1094)
                  {
                    _iter1095.write(oprot);
                  }
                  oprot.writeListEnd();
                }
              }
              oprot.writeListEnd();
            }
          }
          oprot.writeMapEnd();
        }
        oprot.writeFieldEnd();
      }
      if (struct.oml != null) {
        // isSetOml is the same non-null test as the line above, so an empty but non-null oml is
        // still written.
        if (struct.isSetOml()) {
          oprot.writeFieldBegin(OML_FIELD_DESC);
          {
            oprot.writeMapBegin(new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.LIST, org.apache.thrift.protocol.TType.LIST, struct.oml.size()));
            for (Map.Entry<List<Phone>, List<Address>> _iter1096 : struct.oml.entrySet())
            {
              {
                oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, _iter1096.getKey().size()));
                for (Phone _iter1097 : _iter1096.getKey())
                {
                  _iter1097.write(oprot);
                }
                oprot.writeListEnd();
              }
              {
                oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, _iter1096.getValue().size()));
                for (Address _iter1098 : _iter1096.getValue())
                {
                  _iter1098.write(oprot);
                }
                oprot.writeListEnd();
              }
            }
            oprot.writeMapEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.omll != null) {
        // An empty but non-null omll is still written, with an entry count of zero.
        if (struct.isSetOmll()) {
          oprot.writeFieldBegin(OMLL_FIELD_DESC);
          {
            oprot.writeMapBegin(new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.LIST, org.apache.thrift.protocol.TType.LIST, struct.omll.size()));
            for (Map.Entry<List<List<Phone>>, List<List<Address>>> _iter1099 : struct.omll.entrySet())
            {
              {
                oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.LIST, _iter1099.getKey().size()));
                for (List<Phone> _iter1100 : _iter1099.getKey())
                {
                  {
                    oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, _iter1100.size()));
                    for (Phone _iter1101 : _iter1100)
                    {
                      _iter1101.write(oprot);
                    }
                    oprot.writeListEnd();
                  }
                }
                oprot.writeListEnd();
              }
              {
                oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.LIST, _iter1099.getValue().size()));
                for (List<Address> _iter1102 : _iter1099.getValue())
                {
                  {
                    oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, _iter1102.size()));
                    for (Address _iter1103 : _iter1102)
                    {
                      _iter1103.write(oprot);
                    }
                    oprot.writeListEnd();
                  }
                }
                oprot.writeListEnd();
              }
            }
            oprot.writeMapEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      // Default field: written exactly when non-null, with the same layout as rml.
      if (struct.ml != null) {
        oprot.writeFieldBegin(ML_FIELD_DESC);
        {
          oprot.writeMapBegin(new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.LIST, org.apache.thrift.protocol.TType.LIST, struct.ml.size()));
          for (Map.Entry<List<Phone>, List<Address>> _iter1104 : struct.ml.entrySet())
          {
            {
              oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, _iter1104.getKey().size()));
              for (Phone _iter1105 : _iter1104.getKey())
              {
                _iter1105.write(oprot);
              }
              oprot.writeListEnd();
            }
            {
              oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, _iter1104.getValue().size()));
              for (Address _iter1106 : _iter1104.getValue())
              {
                _iter1106.write(oprot);
              }
              oprot.writeListEnd();
            }
          }
          oprot.writeMapEnd();
        }
        oprot.writeFieldEnd();
      }
      // Default field: written exactly when non-null, with the same layout as rmll.
      if (struct.mll != null) {
        oprot.writeFieldBegin(MLL_FIELD_DESC);
        {
          oprot.writeMapBegin(new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.LIST, org.apache.thrift.protocol.TType.LIST, struct.mll.size()));
          for (Map.Entry<List<List<Phone>>, List<List<Address>>> _iter1107 : struct.mll.entrySet())
          {
            {
              oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.LIST, _iter1107.getKey().size()));
              for (List<Phone> _iter1108 : _iter1107.getKey())
              {
                {
                  oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, _iter1108.size()));
                  for (Phone _iter1109 : _iter1108)
                  {
                    _iter1109.write(oprot);
                  }
                  oprot.writeListEnd();
                }
              }
              oprot.writeListEnd();
            }
            {
              oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.LIST, _iter1107.getValue().size()));
              for (List<Address> _iter1110 : _iter1107.getValue())
              {
                {
                  oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, _iter1110.size()));
                  for (Address _iter1111 : _iter1110)
                  {
                    _iter1111.write(oprot);
                  }
                  oprot.writeListEnd();
                }
              }
              oprot.writeListEnd();
            }
          }
          oprot.writeMapEnd();
        }
        oprot.writeFieldEnd();
      }
      // Ends the field sequence; the reader's loop stops on this marker.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  // Returns a new tuple scheme on every call.
  private static class MapNestListTupleSchemeFactory implements SchemeFactory {
    @Override
    public MapNestListTupleScheme getScheme() {
      return new MapNestListTupleScheme();
    }
  }

  // Compact positional encoding with no field ids, types or struct markers. Both sides must agree
  // on the field order and on the four-bit presence mask, so data from this scheme can only be
  // read by this same scheme.
  private static class MapNestListTupleScheme extends TupleScheme<MapNestList> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, MapNestList struct) throws TException {
      // The cast requires a TTupleProtocol; any other protocol type throws ClassCastException.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      {
        // rml is written with no presence bit, only an entry count, so it must be non-null here;
        // this method does not call validate.
        oprot.writeI32(struct.rml.size());
        for (Map.Entry<List<Phone>, List<Address>> _iter1112 : struct.rml.entrySet())
        {
          {
            // Each list is written as its element count followed by its elements, with no element
            // type, since the reader already knows the types.
            oprot.writeI32(_iter1112.getKey().size());
            for (Phone _iter1113 : _iter1112.getKey())
            {
              _iter1113.write(oprot);
            }
          }
          {
            oprot.writeI32(_iter1112.getValue().size());
            for (Address _iter1114 : _iter1112.getValue())
            {
              _iter1114.write(oprot);
            }
          }
        }
      }
      {
        // rmll follows rml and likewise has no presence bit; every outer and inner list gets its
        // own count.
        oprot.writeI32(struct.rmll.size());
        for (Map.Entry<List<List<Phone>>, List<List<Address>>> _iter1115 : struct.rmll.entrySet())
        {
          {
            oprot.writeI32(_iter1115.getKey().size());
            for (List<Phone> _iter1116 : _iter1115.getKey())
            {
              {
                oprot.writeI32(_iter1116.size());
                for (Phone _iter1117 : _iter1116)
                {
                  _iter1117.write(oprot);
                }
              }
            }
          }
          {
            oprot.writeI32(_iter1115.getValue().size());
            for (List<Address> _iter1118 : _iter1115.getValue())
            {
              {
                oprot.writeI32(_iter1118.size());
                for (Address _iter1119 : _iter1118)
                {
                  _iter1119.write(oprot);
                }
              }
            }
          }
        }
      }
      // One bit per non-required field in id order. For example, with only omll and ml set, bits 1
      // and 2 are on and bits 0 and 3 are off.
      BitSet optionals = new BitSet();
      if (struct.isSetOml()) {
        optionals.set(0);
      }
      if (struct.isSetOmll()) {
        optionals.set(1);
      }
      if (struct.isSetMl()) {
        optionals.set(2);
      }
      if (struct.isSetMll()) {
        optionals.set(3);
      }
      // Exactly four bits are written, matching the readBitSet(4) call on the reading side.
      oprot.writeBitSet(optionals, 4);
      // The set fields must follow the mask in the same order of bits, 0 through 3; the reader
      // uses this order to know which field each map belongs to.
      if (struct.isSetOml()) {
        {
          oprot.writeI32(struct.oml.size());
          for (Map.Entry<List<Phone>, List<Address>> _iter1120 : struct.oml.entrySet())
          {
            {
              oprot.writeI32(_iter1120.getKey().size());
              for (Phone _iter1121 : _iter1120.getKey())
              {
                _iter1121.write(oprot);
              }
            }
            {
              oprot.writeI32(_iter1120.getValue().size());
              for (Address _iter1122 : _iter1120.getValue())
              {
                _iter1122.write(oprot);
              }
            }
          }
        }
      }
      if (struct.isSetOmll()) {
        {
          oprot.writeI32(struct.omll.size());
          for (Map.Entry<List<List<Phone>>, List<List<Address>>> _iter1123 : struct.omll.entrySet())
          {
            {
              oprot.writeI32(_iter1123.getKey().size());
              for (List<Phone> _iter1124 : _iter1123.getKey())
              {
                {
                  oprot.writeI32(_iter1124.size());
                  for (Phone _iter1125 : _iter1124)
                  {
                    _iter1125.write(oprot);
                  }
                }
              }
            }
            {
              oprot.writeI32(_iter1123.getValue().size());
              for (List<Address> _iter1126 : _iter1123.getValue())
              {
                {
                  oprot.writeI32(_iter1126.size());
                  for (Address _iter1127 : _iter1126)
                  {
                    _iter1127.write(oprot);
                  }
                }
              }
            }
          }
        }
      }
      if (struct.isSetMl()) {
        {
          oprot.writeI32(struct.ml.size());
          for (Map.Entry<List<Phone>, List<Address>> _iter1128 : struct.ml.entrySet())
          {
            {
              oprot.writeI32(_iter1128.getKey().size());
              for (Phone _iter1129 : _iter1128.getKey())
              {
                _iter1129.write(oprot);
              }
            }
            {
              oprot.writeI32(_iter1128.getValue().size());
              for (Address _iter1130 : _iter1128.getValue())
              {
                _iter1130.write(oprot);
              }
            }
          }
        }
      }
      if (struct.isSetMll()) {
        {
          oprot.writeI32(struct.mll.size());
          for (Map.Entry<List<List<Phone>>, List<List<Address>>> _iter1131 : struct.mll.entrySet())
          {
            {
              oprot.writeI32(_iter1131.getKey().size());
              for (List<Phone> _iter1132 : _iter1131.getKey())
              {
                {
                  oprot.writeI32(_iter1132.size());
                  for (Phone _iter1133 : _iter1132)
                  {
                    _iter1133.write(oprot);
                  }
                }
              }
            }
            {
              oprot.writeI32(_iter1131.getValue().size());
              for (List<Address> _iter1134 : _iter1131.getValue())
              {
                {
                  oprot.writeI32(_iter1134.size());
                  for (Address _iter1135 : _iter1134)
                  {
                    _iter1135.write(oprot);
                  }
                }
              }
            }
          }
        }
      }
    }

    /**
     * Reads the same layout as write: rml, rmll, the four-bit mask, then the fields the mask
     * marks. It does not call validate, but rml and rmll are always non-null afterwards since both
     * are read unconditionally.
     */
    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, MapNestList struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      {
        // The TMap is built locally just to carry the count read from the stream; key and value
        // types are fixed here, not read.
        org.apache.thrift.protocol.TMap _map1136 = new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.LIST, org.apache.thrift.protocol.TType.LIST, iprot.readI32());
        struct.rml = new HashMap<List<Phone>,List<Address>>(2*_map1136.size);
        List<Phone> _key1137;
        List<Address> _val1138;
        for (int _i1139 = 0; _i1139 < _map1136.size; ++_i1139)
        {
          {
            // Each list count is a plain I32 read straight from the stream, followed by that many
            // Phone records.
            org.apache.thrift.protocol.TList _list1140 = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
            _key1137 = new ArrayList<Phone>(_list1140.size);
            Phone _elem1141;
            for (int _i1142 = 0; _i1142 < _list1140.size; ++_i1142)
            {
              _elem1141 = new Phone();
              _elem1141.read(iprot);
              _key1137.add(_elem1141);
            }
          }
          {
            org.apache.thrift.protocol.TList _list1143 = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
            _val1138 = new ArrayList<Address>(_list1143.size);
            Address _elem1144;
            for (int _i1145 = 0; _i1145 < _list1143.size; ++_i1145)
            {
              _elem1144 = new Address();
              _elem1144.read(iprot);
              _val1138.add(_elem1144);
            }
          }
          struct.rml.put(_key1137, _val1138);
        }
      }
      // No effect, since rml was just assigned a map.
      struct.setRmlIsSet(true);
      {
        org.apache.thrift.protocol.TMap _map1146 = new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.LIST, org.apache.thrift.protocol.TType.LIST, iprot.readI32());
        struct.rmll = new HashMap<List<List<Phone>>,List<List<Address>>>(2*_map1146.size);
        List<List<Phone>> _key1147;
        List<List<Address>> _val1148;
        for (int _i1149 = 0; _i1149 < _map1146.size; ++_i1149)
        {
          {
            org.apache.thrift.protocol.TList _list1150 = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.LIST, iprot.readI32());
            _key1147 = new ArrayList<List<Phone>>(_list1150.size);
            List<Phone> _elem1151;
            for (int _i1152 = 0; _i1152 < _list1150.size; ++_i1152)
            {
              {
                org.apache.thrift.protocol.TList _list1153 = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
                _elem1151 = new ArrayList<Phone>(_list1153.size);
                Phone _elem1154;
                for (int _i1155 = 0; _i1155 < _list1153.size; ++_i1155)
                {
                  _elem1154 = new Phone();
                  _elem1154.read(iprot);
                  _elem1151.add(_elem1154);
                }
              }
              _key1147.add(_elem1151);
            }
          }
          {
            org.apache.thrift.protocol.TList _list1156 = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.LIST, iprot.readI32());
            _val1148 = new ArrayList<List<Address>>(_list1156.size);
            List<Address> _elem1157;
            for (int _i1158 = 0; _i1158 < _list1156.size; ++_i1158)
            {
              {
                org.apache.thrift.protocol.TList _list1159 = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
                _elem1157 = new ArrayList<Address>(_list1159.size);
                Address _elem1160;
                for (int _i1161 = 0; _i1161 < _list1159.size; ++_i1161)
                {
                  _elem1160 = new Address();
                  _elem1160.read(iprot);
                  _elem1157.add(_elem1160);
                }
              }
              _val1148.add(_elem1157);
            }
          }
          struct.rmll.put(_key1147, _val1148);
        }
      }
      struct.setRmllIsSet(true);
      // Must be read after both required maps, where the writer placed it; bit i says whether the
      // i-th non-required field follows.
      BitSet incoming = iprot.readBitSet(4);
      // Bit 0 selects oml; when clear, nothing is read and the field keeps its earlier value.
      if (incoming.get(0)) {
        {
          org.apache.thrift.protocol.TMap _map1162 = new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.LIST, org.apache.thrift.protocol.TType.LIST, iprot.readI32());
          struct.oml = new HashMap<List<Phone>,List<Address>>(2*_map1162.size);
          List<Phone> _key1163;
          List<Address> _val1164;
          for (int _i1165 = 0; _i1165 < _map1162.size; ++_i1165)
          {
            {
              org.apache.thrift.protocol.TList _list1166 = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
              _key1163 = new ArrayList<Phone>(_list1166.size);
              Phone _elem1167;
              for (int _i1168 = 0; _i1168 < _list1166.size; ++_i1168)
              {
                _elem1167 = new Phone();
                _elem1167.read(iprot);
                _key1163.add(_elem1167);
              }
            }
            {
              org.apache.thrift.protocol.TList _list1169 = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
              _val1164 = new ArrayList<Address>(_list1169.size);
              Address _elem1170;
              for (int _i1171 = 0; _i1171 < _list1169.size; ++_i1171)
              {
                _elem1170 = new Address();
                _elem1170.read(iprot);
                _val1164.add(_elem1170);
              }
            }
            struct.oml.put(_key1163, _val1164);
          }
        }
        struct.setOmlIsSet(true);
      }
      // Bit 1 selects omll, decoded with the same two-level steps as rmll.
      if (incoming.get(1)) {
        {
          org.apache.thrift.protocol.TMap _map1172 = new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.LIST, org.apache.thrift.protocol.TType.LIST, iprot.readI32());
          struct.omll = new HashMap<List<List<Phone>>,List<List<Address>>>(2*_map1172.size);
          List<List<Phone>> _key1173;
          List<List<Address>> _val1174;
          for (int _i1175 = 0; _i1175 < _map1172.size; ++_i1175)
          {
            {
              org.apache.thrift.protocol.TList _list1176 = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.LIST, iprot.readI32());
              _key1173 = new ArrayList<List<Phone>>(_list1176.size);
              List<Phone> _elem1177;
              for (int _i1178 = 0; _i1178 < _list1176.size; ++_i1178)
              {
                {
                  org.apache.thrift.protocol.TList _list1179 = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
                  _elem1177 = new ArrayList<Phone>(_list1179.size);
                  Phone _elem1180;
                  for (int _i1181 = 0; _i1181 < _list1179.size; ++_i1181)
                  {
                    _elem1180 = new Phone();
                    _elem1180.read(iprot);
                    _elem1177.add(_elem1180);
                  }
                }
                _key1173.add(_elem1177);
              }
            }
            {
              org.apache.thrift.protocol.TList _list1182 = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.LIST, iprot.readI32());
              _val1174 = new ArrayList<List<Address>>(_list1182.size);
              List<Address> _elem1183;
              for (int _i1184 = 0; _i1184 < _list1182.size; ++_i1184)
              {
                {
                  org.apache.thrift.protocol.TList _list1185 = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
                  _elem1183 = new ArrayList<Address>(_list1185.size);
                  Address _elem1186;
                  for (int _i1187 = 0; _i1187 < _list1185.size; ++_i1187)
                  {
                    _elem1186 = new Address();
                    _elem1186.read(iprot);
                    _elem1183.add(_elem1186);
                  }
                }
                _val1174.add(_elem1183);
              }
            }
            struct.omll.put(_key1173, _val1174);
          }
        }
        struct.setOmllIsSet(true);
      }
      // Bit 2 selects ml, decoded like rml.
      if (incoming.get(2)) {
        {
          org.apache.thrift.protocol.TMap _map1188 = new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.LIST, org.apache.thrift.protocol.TType.LIST, iprot.readI32());
          struct.ml = new HashMap<List<Phone>,List<Address>>(2*_map1188.size);
          List<Phone> _key1189;
          List<Address> _val1190;
          for (int _i1191 = 0; _i1191 < _map1188.size; ++_i1191)
          {
            {
              org.apache.thrift.protocol.TList _list1192 = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
              _key1189 = new ArrayList<Phone>(_list1192.size);
              Phone _elem1193;
              for (int _i1194 = 0; _i1194 < _list1192.size; ++_i1194)
              {
                _elem1193 = new Phone();
                _elem1193.read(iprot);
                _key1189.add(_elem1193);
              }
            }
            {
              org.apache.thrift.protocol.TList _list1195 = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
              _val1190 = new ArrayList<Address>(_list1195.size);
              Address _elem1196;
              for (int _i1197 = 0; _i1197 < _list1195.size; ++_i1197)
              {
                _elem1196 = new Address();
                _elem1196.read(iprot);
                _val1190.add(_elem1196);
              }
            }
            struct.ml.put(_key1189, _val1190);
          }
        }
        struct.setMlIsSet(true);
      }
      // Bit 3 selects mll, decoded like rmll.
      if (incoming.get(3)) {
        {
          org.apache.thrift.protocol.TMap _map1198 = new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.LIST, org.apache.thrift.protocol.TType.LIST, iprot.readI32());
          struct.mll = new HashMap<List<List<Phone>>,List<List<Address>>>(2*_map1198.size);
          List<List<Phone>> _key1199;
          List<List<Address>> _val1200;
          for (int _i1201 = 0; _i1201 < _map1198.size; ++_i1201)
          {
            {
              org.apache.thrift.protocol.TList _list1202 = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.LIST, iprot.readI32());
              _key1199 = new ArrayList<List<Phone>>(_list1202.size);
              List<Phone> _elem1203;
              for (int _i1204 = 0; _i1204 < _list1202.size; ++_i1204)
              {
                {
                  org.apache.thrift.protocol.TList _list1205 = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
                  _elem1203 = new ArrayList<Phone>(_list1205.size);
                  Phone _elem1206;
                  for (int _i1207 = 0; _i1207 < _list1205.size; ++_i1207)
                  {
                    _elem1206 = new Phone();
                    _elem1206.read(iprot);
                    _elem1203.add(_elem1206);
                  }
                }
                _key1199.add(_elem1203);
              }
            }
            {
              org.apache.thrift.protocol.TList _list1208 = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.LIST, iprot.readI32());
              _val1200 = new ArrayList<List<Address>>(_list1208.size);
              List<Address> _elem1209;
              for (int _i1210 = 0; _i1210 < _list1208.size; ++_i1210)
              {
                {
                  org.apache.thrift.protocol.TList _list1211 = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
                  _elem1209 = new ArrayList<Address>(_list1211.size);
                  Address _elem1212;
                  for (int _i1213 = 0; _i1213 < _list1211.size; ++_i1213)
                  {
                    _elem1212 = new Address();
                    _elem1212.read(iprot);
                    _elem1209.add(_elem1212);
                  }
                }
                _val1200.add(_elem1209);
              }
            }
            struct.mll.put(_key1199, _val1200);
          }
        }
        struct.setMllIsSet(true);
      }
    }
  }

  // Chooses the standard scheme when the protocol reports StandardScheme as its scheme class and
  // the tuple scheme in every other case, returning a new scheme object each time.
  private static <S extends IScheme> S scheme(org.apache.thrift.protocol.TProtocol proto) {
    return (org.apache.thrift.scheme.StandardScheme.class.equals(proto.getScheme()) ? STANDARD_SCHEME_FACTORY : TUPLE_SCHEME_FACTORY).getScheme();
  }
}
