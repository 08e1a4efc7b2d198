/*
 * Holds a Thrift struct of nine fields and converts it to and from Thrift protocols. Each field is
 * a set whose elements nest maps from Phone to Address, sometimes inside further sets and lists.
 * Fields 1–3 are required, 4–6 optional and 7–9 default, and a field counts as set exactly when
 * its reference is non-null. read and write pick a scheme from the protocol: the standard scheme
 * writes tagged fields in id order and calls validate on both read and write. The tuple scheme
 * writes the required fields untagged, followed by a six-bit presence mask for the rest. The copy
 * constructor, equals, hashCode and compareTo all walk the same nine fields in id order.
 */
package org.apache.parquet.thrift.test;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * TBase lets Thrift code read, write, copy and inspect this struct generically through _Fields.
 * Serializable is backed by the private writeObject and readObject hooks near the end, which
 * replace default Java serialization with a Thrift encoding. Comparable is met by compareTo, which
 * orders by field presence and then contents.
 */
public class SetNestMap implements org.apache.thrift.TBase<SetNestMap, SetNestMap._Fields>, java.io.Serializable, Cloneable, Comparable<SetNestMap> {
  /**
   * Struct header passed to writeStructBegin by the standard writer. The tuple writer never uses
   * it, because that format carries no struct or field headers.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("SetNestMap");

  /**
   * Each descriptor pairs a field name with its wire type and id. All nine use type SET because
   * every field's outermost container is a set. The ids 1 to 9 must agree with the _Fields
   * constants and with the case labels in the standard reader, which matches incoming fields by id
   * alone.
   */
  private static final org.apache.thrift.protocol.TField RSM_FIELD_DESC = new org.apache.thrift.protocol.TField("rsm", org.apache.thrift.protocol.TType.SET, (short)1);
  private static final org.apache.thrift.protocol.TField RSSM_FIELD_DESC = new org.apache.thrift.protocol.TField("rssm", org.apache.thrift.protocol.TType.SET, (short)2);
  private static final org.apache.thrift.protocol.TField RSSLLM_FIELD_DESC = new org.apache.thrift.protocol.TField("rssllm", org.apache.thrift.protocol.TType.SET, (short)3);
  /**
   * Descriptors for the optional fields; the standard writer uses these only when the field is
   * non-null.
   */
  private static final org.apache.thrift.protocol.TField OSM_FIELD_DESC = new org.apache.thrift.protocol.TField("osm", org.apache.thrift.protocol.TType.SET, (short)4);
  private static final org.apache.thrift.protocol.TField OSSM_FIELD_DESC = new org.apache.thrift.protocol.TField("ossm", org.apache.thrift.protocol.TType.SET, (short)5);
  private static final org.apache.thrift.protocol.TField OSSLLM_FIELD_DESC = new org.apache.thrift.protocol.TField("ossllm", org.apache.thrift.protocol.TType.SET, (short)6);
  /**
   * Descriptors for the default-requirement fields, written whenever the field is non-null.
   */
  private static final org.apache.thrift.protocol.TField SM_FIELD_DESC = new org.apache.thrift.protocol.TField("sm", org.apache.thrift.protocol.TType.SET, (short)7);
  private static final org.apache.thrift.protocol.TField SSM_FIELD_DESC = new org.apache.thrift.protocol.TField("ssm", org.apache.thrift.protocol.TType.SET, (short)8);
  private static final org.apache.thrift.protocol.TField SSLLM_FIELD_DESC = new org.apache.thrift.protocol.TField("ssllm", org.apache.thrift.protocol.TType.SET, (short)9);

  /**
   * Shared factories that hold no state. scheme() chooses one per read or write call and gets a
   * new scheme object from it each time.
   */
  private static final org.apache.thrift.scheme.SchemeFactory STANDARD_SCHEME_FACTORY = new SetNestMapStandardSchemeFactory();
  private static final org.apache.thrift.scheme.SchemeFactory TUPLE_SCHEME_FACTORY = new SetNestMapTupleSchemeFactory();

  /**
   * The fields are public, so callers may also assign them directly. For every field, null means
   * unset, which is what isSet*, equals, hashCode, compareTo and both writers test. rsm is a set
   * of Phone-to-Address maps.
   */
  public @org.apache.thrift.annotation.Nullable Set<Map<Phone,Address>> rsm; // required
  /**
   * rssm adds one more set level: a set of sets of Phone-to-Address maps.
   */
  public @org.apache.thrift.annotation.Nullable Set<Set<Map<Phone,Address>>> rssm; // required
  /**
   * rssllm is the deepest shape: a set of sets of lists of lists of maps. The two list levels keep
   * order and duplicates, unlike the two set levels around them.
   */
  public @org.apache.thrift.annotation.Nullable Set<Set<List<List<Map<Phone,Address>>>>> rssllm; // required
  /**
   * Fields 4–6 repeat the three shapes as optional fields. The standard writer leaves them out
   * entirely when null, and the tuple writer records their presence in bits 0–2.
   */
  public @org.apache.thrift.annotation.Nullable Set<Map<Phone,Address>> osm; // optional
  public @org.apache.thrift.annotation.Nullable Set<Set<Map<Phone,Address>>> ossm; // optional
  public @org.apache.thrift.annotation.Nullable Set<Set<List<List<Map<Phone,Address>>>>> ossllm; // optional
  /**
   * Fields 7–9 repeat the shapes with default requirement. validate does not demand them, but
   * toString always prints them, and the tuple writer tracks them in bits 3–5.
   */
  public @org.apache.thrift.annotation.Nullable Set<Map<Phone,Address>> sm;
  public @org.apache.thrift.annotation.Nullable Set<Set<Map<Phone,Address>>> ssm;
  public @org.apache.thrift.annotation.Nullable Set<Set<List<List<Map<Phone,Address>>>>> ssllm;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * Each constant carries the wire id and the field name. The id must match the descriptor of
     * the same name above and the case labels in findByThriftId and in the standard reader.
     */
    RSM((short)1, "rsm"),
    RSSM((short)2, "rssm"),
    RSSLLM((short)3, "rssllm"),
    OSM((short)4, "osm"),
    OSSM((short)5, "ossm"),
    OSSLLM((short)6, "ossllm"),
    SM((short)7, "sm"),
    SSM((short)8, "ssm"),
    SSLLM((short)9, "ssllm");

    /**
     * Index from field name to constant, filled once in the static block below. findByName is
     * therefore a single hash lookup. The nine names are distinct, so no entry overwrites another.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      // Enum constants are constructed before this static block runs, so getFieldName already
      // returns each constant's name here.
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    @org.apache.thrift.annotation.Nullable
    public static _Fields findByThriftId(int fieldId) {
      // Ids outside 1–9 fall to default and yield null. For example, findByThriftId(3) returns
      // RSSLLM and findByThriftId(10) returns null. fieldForId and findByThriftIdOrThrow both
      // build on this lookup.
      switch(fieldId) {
        case 1: // RSM
          return RSM;
        case 2: // RSSM
          return RSSM;
        case 3: // RSSLLM
          return RSSLLM;
        case 4: // OSM
          return OSM;
        case 5: // OSSM
          return OSSM;
        case 6: // OSSLLM
          return OSSLLM;
        case 7: // SM
          return SM;
        case 8: // SSM
          return SSM;
        case 9: // SSLLM
          return SSLLM;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Turns the null result for an unknown id into an IllegalArgumentException naming the id,
      // for example "Field 12 doesn't exist!".
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    @org.apache.thrift.annotation.Nullable
    public static _Fields findByName(String name) {
      // The match is exact and case-sensitive: "rsm" finds RSM while "RSM" or an unknown name
      // returns null.
      return byName.get(name);
    }

    /**
     * Stored as short to match the id type of TField, so getThriftFieldId hands back the same
     * value the descriptors write on the wire.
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

  /**
   * The three fields marked OPTIONAL in metaDataMap, listed in id order.
   */
  private static final _Fields optionals[] = {_Fields.OSM,_Fields.OSSM,_Fields.OSSLLM};
  /**
   * Read-only description of each field's requirement level and full nested element type, keyed by
   * _Fields. It is built once in the static block below.
   */
  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    // EnumMap iterates in declaration order, so the finished map lists RSM through SSLLM in id
    // order whatever order the puts use.
    Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    // The metadata nests in the same order as the Java type. For rsm, an outer SetMetaData wraps a
    // MapMetaData whose key and value are the Phone and Address struct types.
    tmpMap.put(_Fields.RSM, new org.apache.thrift.meta_data.FieldMetaData("rsm", org.apache.thrift.TFieldRequirementType.REQUIRED, 
        new org.apache.thrift.meta_data.SetMetaData(org.apache.thrift.protocol.TType.SET, 
            new org.apache.thrift.meta_data.MapMetaData(org.apache.thrift.protocol.TType.MAP, 
                new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, Phone.class), 
                new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, Address.class)))));
    // Two set levels wrapping the map, mirroring Set<Set<Map<Phone,Address>>>.
    tmpMap.put(_Fields.RSSM, new org.apache.thrift.meta_data.FieldMetaData("rssm", org.apache.thrift.TFieldRequirementType.REQUIRED, 
        new org.apache.thrift.meta_data.SetMetaData(org.apache.thrift.protocol.TType.SET, 
            new org.apache.thrift.meta_data.SetMetaData(org.apache.thrift.protocol.TType.SET, 
                new org.apache.thrift.meta_data.MapMetaData(org.apache.thrift.protocol.TType.MAP, 
                    new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, Phone.class), 
                    new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, Address.class))))));
    // Five container levels, set, set, list, list and then map, matching
    // Set<Set<List<List<Map<Phone,Address>>>>> exactly.
    tmpMap.put(_Fields.RSSLLM, new org.apache.thrift.meta_data.FieldMetaData("rssllm", org.apache.thrift.TFieldRequirementType.REQUIRED, 
        new org.apache.thrift.meta_data.SetMetaData(org.apache.thrift.protocol.TType.SET, 
            new org.apache.thrift.meta_data.SetMetaData(org.apache.thrift.protocol.TType.SET, 
                new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, 
                    new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, 
                        new org.apache.thrift.meta_data.MapMetaData(org.apache.thrift.protocol.TType.MAP, 
                            new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, Phone.class), 
                            new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, Address.class))))))));
    // Same shape as rsm but with OPTIONAL requirement. That level is all that separates fields 1–3
    // from 4–6 in this map.
    tmpMap.put(_Fields.OSM, new org.apache.thrift.meta_data.FieldMetaData("osm", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.SetMetaData(org.apache.thrift.protocol.TType.SET, 
            new org.apache.thrift.meta_data.MapMetaData(org.apache.thrift.protocol.TType.MAP, 
                new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, Phone.class), 
                new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, Address.class)))));
    tmpMap.put(_Fields.OSSM, new org.apache.thrift.meta_data.FieldMetaData("ossm", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.SetMetaData(org.apache.thrift.protocol.TType.SET, 
            new org.apache.thrift.meta_data.SetMetaData(org.apache.thrift.protocol.TType.SET, 
                new org.apache.thrift.meta_data.MapMetaData(org.apache.thrift.protocol.TType.MAP, 
                    new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, Phone.class), 
                    new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, Address.class))))));
    tmpMap.put(_Fields.OSSLLM, new org.apache.thrift.meta_data.FieldMetaData("ossllm", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.SetMetaData(org.apache.thrift.protocol.TType.SET, 
            new org.apache.thrift.meta_data.SetMetaData(org.apache.thrift.protocol.TType.SET, 
                new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, 
                    new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, 
                        new org.apache.thrift.meta_data.MapMetaData(org.apache.thrift.protocol.TType.MAP, 
                            new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, Phone.class), 
                            new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, Address.class))))))));
    // DEFAULT requirement: validate does not demand the field, yet it is not tagged optional
    // either. This applies to sm, ssm and ssllm.
    tmpMap.put(_Fields.SM, new org.apache.thrift.meta_data.FieldMetaData("sm", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.SetMetaData(org.apache.thrift.protocol.TType.SET, 
            new org.apache.thrift.meta_data.MapMetaData(org.apache.thrift.protocol.TType.MAP, 
                new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, Phone.class), 
                new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, Address.class)))));
    tmpMap.put(_Fields.SSM, new org.apache.thrift.meta_data.FieldMetaData("ssm", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.SetMetaData(org.apache.thrift.protocol.TType.SET, 
            new org.apache.thrift.meta_data.SetMetaData(org.apache.thrift.protocol.TType.SET, 
                new org.apache.thrift.meta_data.MapMetaData(org.apache.thrift.protocol.TType.MAP, 
                    new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, Phone.class), 
                    new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, Address.class))))));
    tmpMap.put(_Fields.SSLLM, new org.apache.thrift.meta_data.FieldMetaData("ssllm", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.SetMetaData(org.apache.thrift.protocol.TType.SET, 
            new org.apache.thrift.meta_data.SetMetaData(org.apache.thrift.protocol.TType.SET, 
                new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, 
                    new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, 
                        new org.apache.thrift.meta_data.MapMetaData(org.apache.thrift.protocol.TType.MAP, 
                            new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, Phone.class), 
                            new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, Address.class))))))));
    // Wrapped unmodifiable so holders of the public map cannot add, remove or replace field
    // entries.
    metaDataMap = java.util.Collections.unmodifiableMap(tmpMap);
    // Registers the map under SetNestMap.class with Thrift's metadata registry, so generic code
    // holding only the class can look up the field layout.
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(SetNestMap.class, metaDataMap);
  }

  /**
   * Leaves all nine fields null. A new instance therefore fails validate until rsm, rssm and
   * rssllm are assigned.
   */
  public SetNestMap() {
  }

  /**
   * Takes the required and default fields but not the three optional ones, which stay null. The
   * given sets are stored by reference, so later changes made through the caller's references show
   * up in this struct.
   */
  public SetNestMap(
    Set<Map<Phone,Address>> rsm,
    Set<Set<Map<Phone,Address>>> rssm,
    Set<Set<List<List<Map<Phone,Address>>>>> rssllm,
    Set<Map<Phone,Address>> sm,
    Set<Set<Map<Phone,Address>>> ssm,
    Set<Set<List<List<Map<Phone,Address>>>>> ssllm)
  {
    this();
    this.rsm = rsm;
    this.rssm = rssm;
    this.rssllm = rssllm;
    this.sm = sm;
    this.ssm = ssm;
    this.ssllm = ssllm;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public SetNestMap(SetNestMap other) {
    // Each field is rebuilt only when it is set in other, so unset fields stay null here. A set
    // field gets new HashSet, ArrayList and HashMap containers at every level, each created with
    // the source container's size as its initial capacity. Whatever Set, List or Map classes other
    // held, the copy always uses these three.
    if (other.isSetRsm()) {
      Set<Map<Phone,Address>> __this__rsm = new HashSet<Map<Phone,Address>>(other.rsm.size());
      for (Map<Phone,Address> other_element : other.rsm) {
        Map<Phone,Address> __this__rsm_copy = new HashMap<Phone,Address>(other_element.size());
        for (Map.Entry<Phone, Address> other_element_element : other_element.entrySet()) {

          Phone other_element_element_key = other_element_element.getKey();
          Address other_element_element_value = other_element_element.getValue();

          // Each key and value is replaced by a new Phone and Address built with their copy
          // constructors. The copied maps therefore hold new struct instances, not the ones in
          // other.
          Phone __this__rsm_copy_copy_key = new Phone(other_element_element_key);

          Address __this__rsm_copy_copy_value = new Address(other_element_element_value);

          // Entries go into a HashMap, so the copy's iteration order follows hashing and may
          // differ from the source map's order.
          __this__rsm_copy.put(__this__rsm_copy_copy_key, __this__rsm_copy_copy_value);
        }
        // The inner map joins the outer set only after it is completely filled. A HashSet files an
        // element by its hash at insertion time, and a map's hash changes as entries are added, so
        // filling it afterwards would leave it under a stale hash.
        __this__rsm.add(__this__rsm_copy);
      }
      this.rsm = __this__rsm;
    }
    // Same walk with one extra set level. Innermost maps are finished first, then the middle set,
    // then the outer set, so every element is final before it is hashed into its parent.
    if (other.isSetRssm()) {
      Set<Set<Map<Phone,Address>>> __this__rssm = new HashSet<Set<Map<Phone,Address>>>(other.rssm.size());
      for (Set<Map<Phone,Address>> other_element : other.rssm) {
        Set<Map<Phone,Address>> __this__rssm_copy = new HashSet<Map<Phone,Address>>(other_element.size());
        for (Map<Phone,Address> other_element_element : other_element) {
          Map<Phone,Address> __this__rssm_copy_copy = new HashMap<Phone,Address>(other_element_element.size());
          for (Map.Entry<Phone, Address> other_element_element_element : other_element_element.entrySet()) {

            Phone other_element_element_element_key = other_element_element_element.getKey();
            Address other_element_element_element_value = other_element_element_element.getValue();

            Phone __this__rssm_copy_copy_copy_key = new Phone(other_element_element_element_key);

            Address __this__rssm_copy_copy_copy_value = new Address(other_element_element_element_value);

            __this__rssm_copy_copy.put(__this__rssm_copy_copy_copy_key, __this__rssm_copy_copy_copy_value);
          }
          __this__rssm_copy.add(__this__rssm_copy_copy);
        }
        __this__rssm.add(__this__rssm_copy);
      }
      this.rssm = __this__rssm;
    }
    // Five nested loops, one per container level. The two list levels are copied into ArrayLists
    // in source order, keeping duplicates, while both set levels are rebuilt as HashSets.
    if (other.isSetRssllm()) {
      Set<Set<List<List<Map<Phone,Address>>>>> __this__rssllm = new HashSet<Set<List<List<Map<Phone,Address>>>>>(other.rssllm.size());
      for (Set<List<List<Map<Phone,Address>>>> other_element : other.rssllm) {
        Set<List<List<Map<Phone,Address>>>> __this__rssllm_copy = new HashSet<List<List<Map<Phone,Address>>>>(other_element.size());
        for (List<List<Map<Phone,Address>>> other_element_element : other_element) {
          List<List<Map<Phone,Address>>> __this__rssllm_copy_copy = new ArrayList<List<Map<Phone,Address>>>(other_element_element.size());
          for (List<Map<Phone,Address>> other_element_element_element : other_element_element) {
            List<Map<Phone,Address>> __this__rssllm_copy_copy_copy = new ArrayList<Map<Phone,Address>>(other_element_element_element.size());
            for (Map<Phone,Address> other_element_element_element_element : other_element_element_element) {
              Map<Phone,Address> __this__rssllm_copy_copy_copy_copy = new HashMap<Phone,Address>(other_element_element_element_element.size());
              for (Map.Entry<Phone, Address> other_element_element_element_element_element : other_element_element_element_element.entrySet()) {

                Phone other_element_element_element_element_element_key = other_element_element_element_element_element.getKey();
                Address other_element_element_element_element_element_value = other_element_element_element_element_element.getValue();

                Phone __this__rssllm_copy_copy_copy_copy_copy_key = new Phone(other_element_element_element_element_element_key);

                Address __this__rssllm_copy_copy_copy_copy_copy_value = new Address(other_element_element_element_element_element_value);

                __this__rssllm_copy_copy_copy_copy.put(__this__rssllm_copy_copy_copy_copy_copy_key, __this__rssllm_copy_copy_copy_copy_copy_value);
              }
              __this__rssllm_copy_copy_copy.add(__this__rssllm_copy_copy_copy_copy);
            }
            __this__rssllm_copy_copy.add(__this__rssllm_copy_copy_copy);
          }
          // The list of lists enters the middle set only once it is complete, for the same hashing
          // reason as the maps above.
          __this__rssllm_copy.add(__this__rssllm_copy_copy);
        }
        __this__rssllm.add(__this__rssllm_copy);
      }
      this.rssllm = __this__rssllm;
    }
    // Optional fields are copied exactly like their required counterparts; osm follows rsm step
    // for step.
    if (other.isSetOsm()) {
      Set<Map<Phone,Address>> __this__osm = new HashSet<Map<Phone,Address>>(other.osm.size());
      for (Map<Phone,Address> other_element : other.osm) {
        Map<Phone,Address> __this__osm_copy = new HashMap<Phone,Address>(other_element.size());
        for (Map.Entry<Phone, Address> other_element_element : other_element.entrySet()) {

          Phone other_element_element_key = other_element_element.getKey();
          Address other_element_element_value = other_element_element.getValue();

          Phone __this__osm_copy_copy_key = new Phone(other_element_element_key);

          Address __this__osm_copy_copy_value = new Address(other_element_element_value);

          __this__osm_copy.put(__this__osm_copy_copy_key, __this__osm_copy_copy_value);
        }
        __this__osm.add(__this__osm_copy);
      }
      this.osm = __this__osm;
    }
    // ossm is copied the same way as rssm.
    if (other.isSetOssm()) {
      Set<Set<Map<Phone,Address>>> __this__ossm = new HashSet<Set<Map<Phone,Address>>>(other.ossm.size());
      for (Set<Map<Phone,Address>> other_element : other.ossm) {
        Set<Map<Phone,Address>> __this__ossm_copy = new HashSet<Map<Phone,Address>>(other_element.size());
        for (Map<Phone,Address> other_element_element : other_element) {
          Map<Phone,Address> __this__ossm_copy_copy = new HashMap<Phone,Address>(other_element_element.size());
          for (Map.Entry<Phone, Address> other_element_element_element : other_element_element.entrySet()) {

            Phone other_element_element_element_key = other_element_element_element.getKey();
            Address other_element_element_element_value = other_element_element_element.getValue();

            Phone __this__ossm_copy_copy_copy_key = new Phone(other_element_element_element_key);

            Address __this__ossm_copy_copy_copy_value = new Address(other_element_element_element_value);

            __this__ossm_copy_copy.put(__this__ossm_copy_copy_copy_key, __this__ossm_copy_copy_copy_value);
          }
          __this__ossm_copy.add(__this__ossm_copy_copy);
        }
        __this__ossm.add(__this__ossm_copy);
      }
      this.ossm = __this__ossm;
    }
    // ossllm is copied the same way as rssllm.
    if (other.isSetOssllm()) {
      Set<Set<List<List<Map<Phone,Address>>>>> __this__ossllm = new HashSet<Set<List<List<Map<Phone,Address>>>>>(other.ossllm.size());
      for (Set<List<List<Map<Phone,Address>>>> other_element : other.ossllm) {
        Set<List<List<Map<Phone,Address>>>> __this__ossllm_copy = new HashSet<List<List<Map<Phone,Address>>>>(other_element.size());
        for (List<List<Map<Phone,Address>>> other_element_element : other_element) {
          List<List<Map<Phone,Address>>> __this__ossllm_copy_copy = new ArrayList<List<Map<Phone,Address>>>(other_element_element.size());
          for (List<Map<Phone,Address>> other_element_element_element : other_element_element) {
            List<Map<Phone,Address>> __this__ossllm_copy_copy_copy = new ArrayList<Map<Phone,Address>>(other_element_element_element.size());
            for (Map<Phone,Address> other_element_element_element_element : other_element_element_element) {
              Map<Phone,Address> __this__ossllm_copy_copy_copy_copy = new HashMap<Phone,Address>(other_element_element_element_element.size());
              for (Map.Entry<Phone, Address> other_element_element_element_element_element : other_element_element_element_element.entrySet()) {

                Phone other_element_element_element_element_element_key = other_element_element_element_element_element.getKey();
                Address other_element_element_element_element_element_value = other_element_element_element_element_element.getValue();

                Phone __this__ossllm_copy_copy_copy_copy_copy_key = new Phone(other_element_element_element_element_element_key);

                Address __this__ossllm_copy_copy_copy_copy_copy_value = new Address(other_element_element_element_element_element_value);

                __this__ossllm_copy_copy_copy_copy.put(__this__ossllm_copy_copy_copy_copy_copy_key, __this__ossllm_copy_copy_copy_copy_copy_value);
              }
              __this__ossllm_copy_copy_copy.add(__this__ossllm_copy_copy_copy_copy);
            }
            __this__ossllm_copy_copy.add(__this__ossllm_copy_copy_copy);
          }
          __this__ossllm_copy.add(__this__ossllm_copy_copy);
        }
        __this__ossllm.add(__this__ossllm_copy);
      }
      this.ossllm = __this__ossllm;
    }
    // Default-requirement fields are copied like the rest, because the copy constructor ignores
    // requirement levels.
    if (other.isSetSm()) {
      Set<Map<Phone,Address>> __this__sm = new HashSet<Map<Phone,Address>>(other.sm.size());
      for (Map<Phone,Address> other_element : other.sm) {
        Map<Phone,Address> __this__sm_copy = new HashMap<Phone,Address>(other_element.size());
        for (Map.Entry<Phone, Address> other_element_element : other_element.entrySet()) {

          Phone other_element_element_key = other_element_element.getKey();
          Address other_element_element_value = other_element_element.getValue();

          Phone __this__sm_copy_copy_key = new Phone(other_element_element_key);

          Address __this__sm_copy_copy_value = new Address(other_element_element_value);

          __this__sm_copy.put(__this__sm_copy_copy_key, __this__sm_copy_copy_value);
        }
        __this__sm.add(__this__sm_copy);
      }
      this.sm = __this__sm;
    }
    // ssm is copied like rssm.
    if (other.isSetSsm()) {
      Set<Set<Map<Phone,Address>>> __this__ssm = new HashSet<Set<Map<Phone,Address>>>(other.ssm.size());
      for (Set<Map<Phone,Address>> other_element : other.ssm) {
        Set<Map<Phone,Address>> __this__ssm_copy = new HashSet<Map<Phone,Address>>(other_element.size());
        for (Map<Phone,Address> other_element_element : other_element) {
          Map<Phone,Address> __this__ssm_copy_copy = new HashMap<Phone,Address>(other_element_element.size());
          for (Map.Entry<Phone, Address> other_element_element_element : other_element_element.entrySet()) {

            Phone other_element_element_element_key = other_element_element_element.getKey();
            Address other_element_element_element_value = other_element_element_element.getValue();

            Phone __this__ssm_copy_copy_copy_key = new Phone(other_element_element_element_key);

            Address __this__ssm_copy_copy_copy_value = new Address(other_element_element_element_value);

            __this__ssm_copy_copy.put(__this__ssm_copy_copy_copy_key, __this__ssm_copy_copy_copy_value);
          }
          __this__ssm_copy.add(__this__ssm_copy_copy);
        }
        __this__ssm.add(__this__ssm_copy);
      }
      this.ssm = __this__ssm;
    }
    // ssllm is copied like rssllm.
    if (other.isSetSsllm()) {
      Set<Set<List<List<Map<Phone,Address>>>>> __this__ssllm = new HashSet<Set<List<List<Map<Phone,Address>>>>>(other.ssllm.size());
      for (Set<List<List<Map<Phone,Address>>>> other_element : other.ssllm) {
        Set<List<List<Map<Phone,Address>>>> __this__ssllm_copy = new HashSet<List<List<Map<Phone,Address>>>>(other_element.size());
        for (List<List<Map<Phone,Address>>> other_element_element : other_element) {
          List<List<Map<Phone,Address>>> __this__ssllm_copy_copy = new ArrayList<List<Map<Phone,Address>>>(other_element_element.size());
          for (List<Map<Phone,Address>> other_element_element_element : other_element_element) {
            List<Map<Phone,Address>> __this__ssllm_copy_copy_copy = new ArrayList<Map<Phone,Address>>(other_element_element_element.size());
            for (Map<Phone,Address> other_element_element_element_element : other_element_element_element) {
              Map<Phone,Address> __this__ssllm_copy_copy_copy_copy = new HashMap<Phone,Address>(other_element_element_element_element.size());
              for (Map.Entry<Phone, Address> other_element_element_element_element_element : other_element_element_element_element.entrySet()) {

                Phone other_element_element_element_element_element_key = other_element_element_element_element_element.getKey();
                Address other_element_element_element_element_element_value = other_element_element_element_element_element.getValue();

                Phone __this__ssllm_copy_copy_copy_copy_copy_key = new Phone(other_element_element_element_element_element_key);

                Address __this__ssllm_copy_copy_copy_copy_copy_value = new Address(other_element_element_element_element_element_value);

                __this__ssllm_copy_copy_copy_copy.put(__this__ssllm_copy_copy_copy_copy_copy_key, __this__ssllm_copy_copy_copy_copy_copy_value);
              }
              __this__ssllm_copy_copy_copy.add(__this__ssllm_copy_copy_copy_copy);
            }
            __this__ssllm_copy_copy.add(__this__ssllm_copy_copy_copy);
          }
          __this__ssllm_copy.add(__this__ssllm_copy_copy);
        }
        __this__ssllm.add(__this__ssllm_copy);
      }
      this.ssllm = __this__ssllm;
    }
  }

  /**
   * Returns new SetNestMap(this), so the result shares no set, list or map with this object. How
   * far the copying goes inside Phone and Address depends on their own copy constructors.
   */
  public SetNestMap deepCopy() {
    return new SetNestMap(this);
  }

  /**
   * Unsets all nine fields, including the required ones. The cleared struct then fails validate,
   * so a standard write throws until rsm, rssm and rssllm are set again.
   */
  @Override
  public void clear() {
    this.rsm = null;
    this.rssm = null;
    this.rssllm = null;
    this.osm = null;
    this.ossm = null;
    this.ossllm = null;
    this.sm = null;
    this.ssm = null;
    this.ssllm = null;
  }

  /**
   * Returns 0 both when rsm is unset and when it is an empty set. Use isSetRsm to tell these two
   * cases apart.
   */
  public int getRsmSize() {
    return (this.rsm == null) ? 0 : this.rsm.size();
  }

  /**
   * Returns null rather than an empty iterator when rsm is unset. Otherwise it is the set's own
   * iterator, so remove() through it changes rsm.
   */
  @org.apache.thrift.annotation.Nullable
  public java.util.Iterator<Map<Phone,Address>> getRsmIterator() {
    return (this.rsm == null) ? null : this.rsm.iterator();
  }

  /**
   * Creates an empty HashSet on first use, which also marks rsm as set. Adding a map equal to one
   * already present leaves the set unchanged.
   */
  public void addToRsm(Map<Phone,Address> elem) {
    if (this.rsm == null) {
      this.rsm = new HashSet<Map<Phone,Address>>();
    }
    this.rsm.add(elem);
  }

  /**
   * Returns the live set, not a copy, so changes through it change this struct; returns null when
   * unset.
   */
  @org.apache.thrift.annotation.Nullable
  public Set<Map<Phone,Address>> getRsm() {
    return this.rsm;
  }

  /**
   * Stores the given reference as is and returns this, so calls can be chained. Passing null has
   * the same effect as unsetRsm.
   */
  public SetNestMap setRsm(@org.apache.thrift.annotation.Nullable Set<Map<Phone,Address>> rsm) {
    this.rsm = rsm;
    return this;
  }

  /**
   * Unsetting is nulling the reference; there is no separate presence flag.
   */
  public void unsetRsm() {
    this.rsm = null;
  }

  /** Returns true if field rsm is set (has been assigned a value) and false otherwise */
  public boolean isSetRsm() {
    return this.rsm != null;
  }

  /**
   * Only false has an effect, clearing the field. true cannot mark a field set without a value, so
   * the readers call it only after assigning the set.
   */
  public void setRsmIsSet(boolean value) {
    if (!value) {
      this.rsm = null;
    }
  }

  /**
   * Returns 0 for unset or empty rssm; isSetRssm distinguishes the two.
   */
  public int getRssmSize() {
    return (this.rssm == null) ? 0 : this.rssm.size();
  }

  /**
   * Returns null when rssm is unset; otherwise the returned iterator works on the live set.
   */
  @org.apache.thrift.annotation.Nullable
  public java.util.Iterator<Set<Map<Phone,Address>>> getRssmIterator() {
    return (this.rssm == null) ? null : this.rssm.iterator();
  }

  /**
   * Lazily creates the outer HashSet. The added inner set is stored by reference, and changing it
   * after it has been added alters its hash while it sits in rssm.
   */
  public void addToRssm(Set<Map<Phone,Address>> elem) {
    if (this.rssm == null) {
      this.rssm = new HashSet<Set<Map<Phone,Address>>>();
    }
    this.rssm.add(elem);
  }

  /**
   * Returns the live rssm set or null.
   */
  @org.apache.thrift.annotation.Nullable
  public Set<Set<Map<Phone,Address>>> getRssm() {
    return this.rssm;
  }

  /**
   * Chained setter; null unsets, any other value is stored by reference.
   */
  public SetNestMap setRssm(@org.apache.thrift.annotation.Nullable Set<Set<Map<Phone,Address>>> rssm) {
    this.rssm = rssm;
    return this;
  }

  /**
   * Clears rssm, so a later validate fails.
   */
  public void unsetRssm() {
    this.rssm = null;
  }

  /** Returns true if field rssm is set (has been assigned a value) and false otherwise */
  public boolean isSetRssm() {
    return this.rssm != null;
  }

  /**
   * Only false clears rssm; true is accepted but changes nothing.
   */
  public void setRssmIsSet(boolean value) {
    if (!value) {
      this.rssm = null;
    }
  }

  /**
   * Returns 0 for unset or empty rssllm.
   */
  public int getRssllmSize() {
    return (this.rssllm == null) ? 0 : this.rssllm.size();
  }

  /**
   * Returns null when rssllm is unset.
   */
  @org.apache.thrift.annotation.Nullable
  public java.util.Iterator<Set<List<List<Map<Phone,Address>>>>> getRssllmIterator() {
    return (this.rssllm == null) ? null : this.rssllm.iterator();
  }

  /**
   * Lazily creates the outer HashSet and adds the inner set by reference.
   */
  public void addToRssllm(Set<List<List<Map<Phone,Address>>>> elem) {
    if (this.rssllm == null) {
      this.rssllm = new HashSet<Set<List<List<Map<Phone,Address>>>>>();
    }
    this.rssllm.add(elem);
  }

  /**
   * Returns the live rssllm set or null.
   */
  @org.apache.thrift.annotation.Nullable
  public Set<Set<List<List<Map<Phone,Address>>>>> getRssllm() {
    return this.rssllm;
  }

  /**
   * Chained setter for rssllm; null unsets.
   */
  public SetNestMap setRssllm(@org.apache.thrift.annotation.Nullable Set<Set<List<List<Map<Phone,Address>>>>> rssllm) {
    this.rssllm = rssllm;
    return this;
  }

  /**
   * Clears rssllm, which validate requires.
   */
  public void unsetRssllm() {
    this.rssllm = null;
  }

  /** Returns true if field rssllm is set (has been assigned a value) and false otherwise */
  public boolean isSetRssllm() {
    return this.rssllm != null;
  }

  /**
   * Only false clears rssllm.
   */
  public void setRssllmIsSet(boolean value) {
    if (!value) {
      this.rssllm = null;
    }
  }

  /**
   * Returns 0 for unset or empty osm. For an optional field, an empty set still counts as present
   * and is written, while null is omitted.
   */
  public int getOsmSize() {
    return (this.osm == null) ? 0 : this.osm.size();
  }

  /**
   * Returns null when osm is unset.
   */
  @org.apache.thrift.annotation.Nullable
  public java.util.Iterator<Map<Phone,Address>> getOsmIterator() {
    return (this.osm == null) ? null : this.osm.iterator();
  }

  /**
   * Lazily creates osm. Adding even one element makes the optional field present, so writers will
   * emit it.
   */
  public void addToOsm(Map<Phone,Address> elem) {
    if (this.osm == null) {
      this.osm = new HashSet<Map<Phone,Address>>();
    }
    this.osm.add(elem);
  }

  /**
   * Returns the live osm set or null.
   */
  @org.apache.thrift.annotation.Nullable
  public Set<Map<Phone,Address>> getOsm() {
    return this.osm;
  }

  /**
   * Chained setter for osm; null removes the field from future writes.
   */
  public SetNestMap setOsm(@org.apache.thrift.annotation.Nullable Set<Map<Phone,Address>> osm) {
    this.osm = osm;
    return this;
  }

  /**
   * Clears osm. An unset optional field is left out of both the standard and the tuple encoding.
   */
  public void unsetOsm() {
    this.osm = null;
  }

  /** Returns true if field osm is set (has been assigned a value) and false otherwise */
  public boolean isSetOsm() {
    return this.osm != null;
  }

  /**
   * Only false clears osm.
   */
  public void setOsmIsSet(boolean value) {
    if (!value) {
      this.osm = null;
    }
  }

  /**
   * Returns 0 for unset or empty ossm.
   */
  public int getOssmSize() {
    return (this.ossm == null) ? 0 : this.ossm.size();
  }

  /**
   * Returns null when ossm is unset.
   */
  @org.apache.thrift.annotation.Nullable
  public java.util.Iterator<Set<Map<Phone,Address>>> getOssmIterator() {
    return (this.ossm == null) ? null : this.ossm.iterator();
  }

  /**
   * Lazily creates ossm, making it present.
   */
  public void addToOssm(Set<Map<Phone,Address>> elem) {
    if (this.ossm == null) {
      this.ossm = new HashSet<Set<Map<Phone,Address>>>();
    }
    this.ossm.add(elem);
  }

  /**
   * Returns the live ossm set or null.
   */
  @org.apache.thrift.annotation.Nullable
  public Set<Set<Map<Phone,Address>>> getOssm() {
    return this.ossm;
  }

  /**
   * Chained setter for ossm; null unsets.
   */
  public SetNestMap setOssm(@org.apache.thrift.annotation.Nullable Set<Set<Map<Phone,Address>>> ossm) {
    this.ossm = ossm;
    return this;
  }

  /**
   * Clears ossm so writers skip it.
   */
  public void unsetOssm() {
    this.ossm = null;
  }

  /** Returns true if field ossm is set (has been assigned a value) and false otherwise */
  public boolean isSetOssm() {
    return this.ossm != null;
  }

  /**
   * Only false clears ossm.
   */
  public void setOssmIsSet(boolean value) {
    if (!value) {
      this.ossm = null;
    }
  }

  /**
   * Returns 0 for unset or empty ossllm.
   */
  public int getOssllmSize() {
    return (this.ossllm == null) ? 0 : this.ossllm.size();
  }

  /**
   * Returns null when ossllm is unset.
   */
  @org.apache.thrift.annotation.Nullable
  public java.util.Iterator<Set<List<List<Map<Phone,Address>>>>> getOssllmIterator() {
    return (this.ossllm == null) ? null : this.ossllm.iterator();
  }

  /**
   * Lazily creates ossllm, making it present.
   */
  public void addToOssllm(Set<List<List<Map<Phone,Address>>>> elem) {
    if (this.ossllm == null) {
      this.ossllm = new HashSet<Set<List<List<Map<Phone,Address>>>>>();
    }
    this.ossllm.add(elem);
  }

  /**
   * Returns the live ossllm set or null.
   */
  @org.apache.thrift.annotation.Nullable
  public Set<Set<List<List<Map<Phone,Address>>>>> getOssllm() {
    return this.ossllm;
  }

  /**
   * Chained setter for ossllm; null unsets.
   */
  public SetNestMap setOssllm(@org.apache.thrift.annotation.Nullable Set<Set<List<List<Map<Phone,Address>>>>> ossllm) {
    this.ossllm = ossllm;
    return this;
  }

  /**
   * Clears ossllm so writers skip it.
   */
  public void unsetOssllm() {
    this.ossllm = null;
  }

  /** Returns true if field ossllm is set (has been assigned a value) and false otherwise */
  public boolean isSetOssllm() {
    return this.ossllm != null;
  }

  /**
   * Only false clears ossllm.
   */
  public void setOssllmIsSet(boolean value) {
    if (!value) {
      this.ossllm = null;
    }
  }

  /**
   * Returns 0 for unset or empty sm.
   */
  public int getSmSize() {
    return (this.sm == null) ? 0 : this.sm.size();
  }

  /**
   * Returns null when sm is unset.
   */
  @org.apache.thrift.annotation.Nullable
  public java.util.Iterator<Map<Phone,Address>> getSmIterator() {
    return (this.sm == null) ? null : this.sm.iterator();
  }

  /**
   * Lazily creates sm. Once non-null, the standard writer emits field 7 and the tuple writer sets
   * bit 3.
   */
  public void addToSm(Map<Phone,Address> elem) {
    if (this.sm == null) {
      this.sm = new HashSet<Map<Phone,Address>>();
    }
    this.sm.add(elem);
  }

  /**
   * Returns the live sm set or null.
   */
  @org.apache.thrift.annotation.Nullable
  public Set<Map<Phone,Address>> getSm() {
    return this.sm;
  }

  /**
   * Chained setter for sm; null unsets.
   */
  public SetNestMap setSm(@org.apache.thrift.annotation.Nullable Set<Map<Phone,Address>> sm) {
    this.sm = sm;
    return this;
  }

  /**
   * Clears sm; toString then prints "sm:null".
   */
  public void unsetSm() {
    this.sm = null;
  }

  /** Returns true if field sm is set (has been assigned a value) and false otherwise */
  public boolean isSetSm() {
    return this.sm != null;
  }

  /**
   * Only false clears sm.
   */
  public void setSmIsSet(boolean value) {
    if (!value) {
      this.sm = null;
    }
  }

  /**
   * Returns 0 for unset or empty ssm.
   */
  public int getSsmSize() {
    return (this.ssm == null) ? 0 : this.ssm.size();
  }

  /**
   * Returns null when ssm is unset.
   */
  @org.apache.thrift.annotation.Nullable
  public java.util.Iterator<Set<Map<Phone,Address>>> getSsmIterator() {
    return (this.ssm == null) ? null : this.ssm.iterator();
  }

  /**
   * Lazily creates ssm, making it present for both writers.
   */
  public void addToSsm(Set<Map<Phone,Address>> elem) {
    if (this.ssm == null) {
      this.ssm = new HashSet<Set<Map<Phone,Address>>>();
    }
    this.ssm.add(elem);
  }

  /**
   * Returns the live ssm set or null.
   */
  @org.apache.thrift.annotation.Nullable
  public Set<Set<Map<Phone,Address>>> getSsm() {
    return this.ssm;
  }

  /**
   * Chained setter for ssm; null unsets.
   */
  public SetNestMap setSsm(@org.apache.thrift.annotation.Nullable Set<Set<Map<Phone,Address>>> ssm) {
    this.ssm = ssm;
    return this;
  }

  /**
   * Clears ssm.
   */
  public void unsetSsm() {
    this.ssm = null;
  }

  /** Returns true if field ssm is set (has been assigned a value) and false otherwise */
  public boolean isSetSsm() {
    return this.ssm != null;
  }

  /**
   * Only false clears ssm.
   */
  public void setSsmIsSet(boolean value) {
    if (!value) {
      this.ssm = null;
    }
  }

  /**
   * Returns 0 for unset or empty ssllm.
   */
  public int getSsllmSize() {
    return (this.ssllm == null) ? 0 : this.ssllm.size();
  }

  /**
   * Returns null when ssllm is unset.
   */
  @org.apache.thrift.annotation.Nullable
  public java.util.Iterator<Set<List<List<Map<Phone,Address>>>>> getSsllmIterator() {
    return (this.ssllm == null) ? null : this.ssllm.iterator();
  }

  /**
   * Lazily creates ssllm, making it present for both writers.
   */
  public void addToSsllm(Set<List<List<Map<Phone,Address>>>> elem) {
    if (this.ssllm == null) {
      this.ssllm = new HashSet<Set<List<List<Map<Phone,Address>>>>>();
    }
    this.ssllm.add(elem);
  }

  /**
   * Returns the live ssllm set or null.
   */
  @org.apache.thrift.annotation.Nullable
  public Set<Set<List<List<Map<Phone,Address>>>>> getSsllm() {
    return this.ssllm;
  }

  /**
   * Chained setter for ssllm; null unsets.
   */
  public SetNestMap setSsllm(@org.apache.thrift.annotation.Nullable Set<Set<List<List<Map<Phone,Address>>>>> ssllm) {
    this.ssllm = ssllm;
    return this;
  }

  /**
   * Clears ssllm.
   */
  public void unsetSsllm() {
    this.ssllm = null;
  }

  /** Returns true if field ssllm is set (has been assigned a value) and false otherwise */
  public boolean isSetSsllm() {
    return this.ssllm != null;
  }

  /**
   * Only false clears ssllm.
   */
  public void setSsllmIsSet(boolean value) {
    if (!value) {
      this.ssllm = null;
    }
  }

  /**
   * Generic setter keyed by _Fields: null unsets the field, and any other value goes to the typed
   * setter through an unchecked cast. Generics are erased, so at runtime the cast checks only that
   * the value is a Set. A set with wrong element types is accepted here and fails later, for
   * example with a ClassCastException when it is written. A null field makes the switch throw
   * NullPointerException.
   */
  public void setFieldValue(_Fields field, @org.apache.thrift.annotation.Nullable Object value) {
    switch (field) {
    // Each case has the same two-way shape: null unsets, anything else is stored by reference.
    case RSM:
      if (value == null) {
        unsetRsm();
      } else {
        setRsm((Set<Map<Phone,Address>>)value);
      }
      break;

    case RSSM:
      if (value == null) {
        unsetRssm();
      } else {
        setRssm((Set<Set<Map<Phone,Address>>>)value);
      }
      break;

    case RSSLLM:
      if (value == null) {
        unsetRssllm();
      } else {
        setRssllm((Set<Set<List<List<Map<Phone,Address>>>>>)value);
      }
      break;

    // Optional fields are handled no differently here; requirement levels matter only to validate
    // and the writers.
    case OSM:
      if (value == null) {
        unsetOsm();
      } else {
        setOsm((Set<Map<Phone,Address>>)value);
      }
      break;

    case OSSM:
      if (value == null) {
        unsetOssm();
      } else {
        setOssm((Set<Set<Map<Phone,Address>>>)value);
      }
      break;

    case OSSLLM:
      if (value == null) {
        unsetOssllm();
      } else {
        setOssllm((Set<Set<List<List<Map<Phone,Address>>>>>)value);
      }
      break;

    case SM:
      if (value == null) {
        unsetSm();
      } else {
        setSm((Set<Map<Phone,Address>>)value);
      }
      break;

    case SSM:
      if (value == null) {
        unsetSsm();
      } else {
        setSsm((Set<Set<Map<Phone,Address>>>)value);
      }
      break;

    case SSLLM:
      if (value == null) {
        unsetSsllm();
      } else {
        setSsllm((Set<Set<List<List<Map<Phone,Address>>>>>)value);
      }
      break;

    }
  }

  /**
   * Returns the raw field value, which is null when unset, so null cannot tell an unset field from
   * a missing one. A null field throws NullPointerException from the switch.
   */
  @org.apache.thrift.annotation.Nullable
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case RSM:
      return getRsm();

    case RSSM:
      return getRssm();

    case RSSLLM:
      return getRssllm();

    case OSM:
      return getOsm();

    case OSSM:
      return getOssm();

    case OSSLLM:
      return getOssllm();

    case SM:
      return getSm();

    case SSM:
      return getSsm();

    case SSLLM:
      return getSsllm();

    }
    // Reached only if a _Fields constant has no case above; all nine have one.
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
    case RSM:
      return isSetRsm();
    case RSSM:
      return isSetRssm();
    case RSSLLM:
      return isSetRssllm();
    case OSM:
      return isSetOsm();
    case OSSM:
      return isSetOssm();
    case OSSLLM:
      return isSetOssllm();
    case SM:
      return isSetSm();
    case SSM:
      return isSetSsm();
    case SSLLM:
      return isSetSsllm();
    }
    throw new IllegalStateException();
  }

  /**
   * Routes to the typed overload only for SetNestMap instances; null or any other type is unequal.
   */
  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof SetNestMap)
      return this.equals((SetNestMap)that);
    return false;
  }

  public boolean equals(SetNestMap that) {
    if (that == null)
      return false;
    // Identity shortcut: an instance equals itself without walking the fields.
    if (this == that)
      return true;

    // For each field: both unset counts as equal, exactly one set makes the structs unequal, and
    // both set compares with Set.equals. Set.equals compares contents, not insertion order or the
    // Set class. Fields are checked in id order, and the first difference returns false.
    boolean this_present_rsm = true && this.isSetRsm();
    boolean that_present_rsm = true && that.isSetRsm();
    if (this_present_rsm || that_present_rsm) {
      if (!(this_present_rsm && that_present_rsm))
        return false;
      if (!this.rsm.equals(that.rsm))
        return false;
    }

    // Same three-way presence rule for rssm; nested sets and lists compare through their own
    // equals at every level.
    boolean this_present_rssm = true && this.isSetRssm();
    boolean that_present_rssm = true && that.isSetRssm();
    if (this_present_rssm || that_present_rssm) {
      if (!(this_present_rssm && that_present_rssm))
        return false;
      if (!this.rssm.equals(that.rssm))
        return false;
    }

    boolean this_present_rssllm = true && this.isSetRssllm();
    boolean that_present_rssllm = true && that.isSetRssllm();
    if (this_present_rssllm || that_present_rssllm) {
      if (!(this_present_rssllm && that_present_rssllm))
        return false;
      if (!this.rssllm.equals(that.rssllm))
        return false;
    }

    // Optional fields take part in equality like the others, so a struct with osm set to an empty
    // set differs from one with osm unset.
    boolean this_present_osm = true && this.isSetOsm();
    boolean that_present_osm = true && that.isSetOsm();
    if (this_present_osm || that_present_osm) {
      if (!(this_present_osm && that_present_osm))
        return false;
      if (!this.osm.equals(that.osm))
        return false;
    }

    boolean this_present_ossm = true && this.isSetOssm();
    boolean that_present_ossm = true && that.isSetOssm();
    if (this_present_ossm || that_present_ossm) {
      if (!(this_present_ossm && that_present_ossm))
        return false;
      if (!this.ossm.equals(that.ossm))
        return false;
    }

    boolean this_present_ossllm = true && this.isSetOssllm();
    boolean that_present_ossllm = true && that.isSetOssllm();
    if (this_present_ossllm || that_present_ossllm) {
      if (!(this_present_ossllm && that_present_ossllm))
        return false;
      if (!this.ossllm.equals(that.ossllm))
        return false;
    }

    // Default fields also count. An unset sm and an empty sm make two structs unequal.
    boolean this_present_sm = true && this.isSetSm();
    boolean that_present_sm = true && that.isSetSm();
    if (this_present_sm || that_present_sm) {
      if (!(this_present_sm && that_present_sm))
        return false;
      if (!this.sm.equals(that.sm))
        return false;
    }

    boolean this_present_ssm = true && this.isSetSsm();
    boolean that_present_ssm = true && that.isSetSsm();
    if (this_present_ssm || that_present_ssm) {
      if (!(this_present_ssm && that_present_ssm))
        return false;
      if (!this.ssm.equals(that.ssm))
        return false;
    }

    boolean this_present_ssllm = true && this.isSetSsllm();
    boolean that_present_ssllm = true && that.isSetSsllm();
    if (this_present_ssllm || that_present_ssllm) {
      if (!(this_present_ssllm && that_present_ssllm))
        return false;
      if (!this.ssllm.equals(that.ssllm))
        return false;
    }

    // Reached only when all nine fields match in presence and contents.
    return true;
  }

  @Override
  public int hashCode() {
    // Folds each field in id order: first a marker for set or unset, then the set's own hash when
    // present, multiplying by 8191 before each addition and letting int overflow wrap. Starting
    // from 1, an unset rsm gives 1*8191+524287 = 532478. A set rsm gives 1*8191+131071 = 139262,
    // then 139262*8191 = 1140695042 plus rsm.hashCode().
    int hashCode = 1;

    // The presence marker makes an unset field hash differently from a set but empty one, matching
    // equals, which also treats them as different.
    hashCode = hashCode * 8191 + ((isSetRsm()) ? 131071 : 524287);
    if (isSetRsm())
      hashCode = hashCode * 8191 + rsm.hashCode();

    hashCode = hashCode * 8191 + ((isSetRssm()) ? 131071 : 524287);
    if (isSetRssm())
      hashCode = hashCode * 8191 + rssm.hashCode();

    hashCode = hashCode * 8191 + ((isSetRssllm()) ? 131071 : 524287);
    if (isSetRssllm())
      hashCode = hashCode * 8191 + rssllm.hashCode();

    hashCode = hashCode * 8191 + ((isSetOsm()) ? 131071 : 524287);
    if (isSetOsm())
      hashCode = hashCode * 8191 + osm.hashCode();

    hashCode = hashCode * 8191 + ((isSetOssm()) ? 131071 : 524287);
    if (isSetOssm())
      hashCode = hashCode * 8191 + ossm.hashCode();

    hashCode = hashCode * 8191 + ((isSetOssllm()) ? 131071 : 524287);
    if (isSetOssllm())
      hashCode = hashCode * 8191 + ossllm.hashCode();

    hashCode = hashCode * 8191 + ((isSetSm()) ? 131071 : 524287);
    if (isSetSm())
      hashCode = hashCode * 8191 + sm.hashCode();

    hashCode = hashCode * 8191 + ((isSetSsm()) ? 131071 : 524287);
    if (isSetSsm())
      hashCode = hashCode * 8191 + ssm.hashCode();

    hashCode = hashCode * 8191 + ((isSetSsllm()) ? 131071 : 524287);
    if (isSetSsllm())
      hashCode = hashCode * 8191 + ssllm.hashCode();

    // Equal structs get equal hashes, since the markers and Set.hashCode depend only on what
    // equals compares.
    return hashCode;
  }

  @Override
  public int compareTo(SetNestMap other) {
    // Structs of different runtime classes order by class name. A null other throws
    // NullPointerException at getClass.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Fields are compared in id order, and an unset field sorts before a set one because Boolean
    // false compares below true. With this.rsm unset and other.rsm set, the result is -1 at once.
    // Only when both are set are the contents compared, through TBaseHelper.compareTo, and the
    // first nonzero result is returned.
    lastComparison = Boolean.valueOf(isSetRsm()).compareTo(other.isSetRsm());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRsm()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.rsm, other.rsm);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRssm()).compareTo(other.isSetRssm());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRssm()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.rssm, other.rssm);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRssllm()).compareTo(other.isSetRssllm());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRssllm()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.rssllm, other.rssllm);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Optional fields are ordered by the same rule, after all three required fields.
    lastComparison = Boolean.valueOf(isSetOsm()).compareTo(other.isSetOsm());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOsm()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.osm, other.osm);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOssm()).compareTo(other.isSetOssm());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOssm()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.ossm, other.ossm);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOssllm()).compareTo(other.isSetOssllm());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOssllm()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.ossllm, other.ossllm);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Default fields come last in the ordering, again unset before set.
    lastComparison = Boolean.valueOf(isSetSm()).compareTo(other.isSetSm());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSm()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.sm, other.sm);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSsm()).compareTo(other.isSetSsm());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSsm()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.ssm, other.ssm);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSsllm()).compareTo(other.isSetSsllm());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSsllm()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.ssllm, other.ssllm);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Zero only when every field has the same presence and every set pair compares as 0.
    return 0;
  }

  @org.apache.thrift.annotation.Nullable
  public _Fields fieldForId(int fieldId) {
    // Returns null for ids outside 1–9, delegating to the enum lookup.
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * Hands iprot to the scheme chosen by scheme(). The standard path fills fields and then
   * validates, while the tuple path reads the required fields unconditionally and does not call
   * validate.
   */
  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    scheme(iprot).read(iprot, this);
  }

  /**
   * Writes through the chosen scheme. The standard path validates first, and the tuple path
   * dereferences the required sets directly, so both need rsm, rssm and rssllm set.
   */
  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    scheme(oprot).write(oprot, this);
  }

  @Override
  public String toString() {
    // Builds "SetNestMap(" followed by name:value pairs and ")". With empty required sets and
    // nothing else set, the result is "SetNestMap(rsm:[], rssm:[], rssllm:[], sm:null, ssm:null,
    // ssllm:null)". Contents are printed through the sets' own toString, so Phone and Address
    // print however their toString does.
    StringBuilder sb = new StringBuilder("SetNestMap(");
    // Tracks whether a separator is needed. It becomes false after rsm, so every later entry is
    // preceded by ", ".
    boolean first = true;

    // Required fields always print, showing "null" when unset.
    sb.append("rsm:");
    if (this.rsm == null) {
      sb.append("null");
    } else {
      sb.append(this.rsm);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("rssm:");
    if (this.rssm == null) {
      sb.append("null");
    } else {
      sb.append(this.rssm);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("rssllm:");
    if (this.rssllm == null) {
      sb.append("null");
    } else {
      sb.append(this.rssllm);
    }
    first = false;
    // Optional fields print only when set, so an unset osm leaves no "osm:" entry at all.
    if (isSetOsm()) {
      if (!first) sb.append(", ");
      sb.append("osm:");
      if (this.osm == null) {
        sb.append("null");
      } else {
        sb.append(this.osm);
      }
      first = false;
    }
    if (isSetOssm()) {
      if (!first) sb.append(", ");
      sb.append("ossm:");
      if (this.ossm == null) {
        sb.append("null");
      } else {
        sb.append(this.ossm);
      }
      first = false;
    }
    if (isSetOssllm()) {
      if (!first) sb.append(", ");
      sb.append("ossllm:");
      if (this.ossllm == null) {
        sb.append("null");
      } else {
        sb.append(this.ossllm);
      }
      first = false;
    }
    // Default fields always print, like required ones, showing "null" when unset.
    if (!first) sb.append(", ");
    sb.append("sm:");
    if (this.sm == null) {
      sb.append("null");
    } else {
      sb.append(this.sm);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("ssm:");
    if (this.ssm == null) {
      sb.append("null");
    } else {
      sb.append(this.ssm);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("ssllm:");
    if (this.ssllm == null) {
      sb.append("null");
    } else {
      sb.append(this.ssllm);
    }
    first = false;
    sb.append(")");
    return sb.toString();
  }

  /**
   * Checks only the three required fields, in id order. For the first one missing, it throws
   * TProtocolException naming the field and including toString() of the whole struct. Empty sets
   * pass, since only null counts as absent. Optional and default fields may be null.
   */
  public void validate() throws org.apache.thrift.TException {
    // check for required fields
    if (rsm == null) {
      throw new org.apache.thrift.protocol.TProtocolException("Required field 'rsm' was not present! Struct: " + toString());
    }
    if (rssm == null) {
      throw new org.apache.thrift.protocol.TProtocolException("Required field 'rssm' was not present! Struct: " + toString());
    }
    if (rssllm == null) {
      throw new org.apache.thrift.protocol.TProtocolException("Required field 'rssllm' was not present! Struct: " + toString());
    }
  }

  /**
   * Java serialization hook that writes the struct with TCompactProtocol directly onto the object
   * stream instead of serializing fields by default. Any TException is wrapped in an IOException.
   * TCompactProtocol selects the standard scheme, so this runs validate and fails for a struct
   * missing a required field.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Mirror of writeObject: decodes from the object stream with TCompactProtocol into this
   * instance. The standard reader validates at the end, so a stream lacking a required field ends
   * in an IOException wrapping TProtocolException.
   */
  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Hands out a new standard scheme on each call.
   */
  private static class SetNestMapStandardSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
    public SetNestMapStandardScheme getScheme() {
      return new SetNestMapStandardScheme();
    }
  }

  /**
   * Tagged encoding: each field carries its id and type, so readers can skip fields they do not
   * recognise and fields may appear in any order.
   */
  private static class SetNestMapStandardScheme extends org.apache.thrift.scheme.StandardScheme<SetNestMap> {

    public void read(org.apache.thrift.protocol.TProtocol iprot, SetNestMap struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      // Reads field headers until STOP and matches each field by id. A field with a known id but a
      // different wire type is skipped rather than rejected, leaving the struct's field as it was.
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // STOP ends the field list. Without a STOP marker the loop would keep reading into
        // whatever follows in the stream.
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // RSM
            if (schemeField.type == org.apache.thrift.protocol.TType.SET) {
              {
                // The capacity is twice the announced count, so the HashSet, at its default 0.75
                // load factor, never resizes while that many elements are added. For example, 4
                // elements give capacity 8 and a resize threshold of 6.
                org.apache.thrift.protocol.TSet _set1658 = iprot.readSetBegin();
                // The field is replaced by a new set, so if id 1 appears twice in the stream, the
                // later occurrence wins.
                struct.rsm = new HashSet<Map<Phone,Address>>(2*_set1658.size);
                @org.apache.thrift.annotation.Nullable Map<Phone,Address> _elem1659;
                for (int _i1660 = 0; _i1660 < _set1658.size; ++_i1660)
                {
                  {
                    org.apache.thrift.protocol.TMap _map1661 = iprot.readMapBegin();
                    _elem1659 = new HashMap<Phone,Address>(2*_map1661.size);
                    @org.apache.thrift.annotation.Nullable Phone _key1662;
                    @org.apache.thrift.annotation.Nullable Address _val1663;
                    for (int _i1664 = 0; _i1664 < _map1661.size; ++_i1664)
                    {
                      // Each key and value is a new struct filled in place from the protocol, key
                      // first and then value, the order the writer uses.
                      _key1662 = new Phone();
                      _key1662.read(iprot);
                      _val1663 = new Address();
                      _val1663.read(iprot);
                      // A key equal to an earlier one replaces that entry's value, so the map can
                      // end up smaller than the announced count.
                      _elem1659.put(_key1662, _val1663);
                    }
                    // Every readMapBegin, readSetBegin and readListBegin is paired with its End
                    // call in nesting order. Protocols that track container state rely on this
                    // pairing.
                    iprot.readMapEnd();
                  }
                  // The HashSet folds equal maps into one, so duplicate elements in the stream
                  // leave a set smaller than its announced size.
                  struct.rsm.add(_elem1659);
                }
                iprot.readSetEnd();
              }
              // Has no effect here, because the non-null assignment above already marks the field
              // as set.
              struct.setRsmIsSet(true);
            } else { 
              // A wrong wire type for a known id is consumed and dropped, using the header type to
              // know how much to skip.
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // RSSM
            if (schemeField.type == org.apache.thrift.protocol.TType.SET) {
              {
                org.apache.thrift.protocol.TSet _set1665 = iprot.readSetBegin();
                struct.rssm = new HashSet<Set<Map<Phone,Address>>>(2*_set1665.size);
                @org.apache.thrift.annotation.Nullable Set<Map<Phone,Address>> _elem1666;
                for (int _i1667 = 0; _i1667 < _set1665.size; ++_i1667)
                {
                  {
                    // The middle set is read with its own header and capacity rule, then added to
                    // rssm only after it is complete.
                    org.apache.thrift.protocol.TSet _set1668 = iprot.readSetBegin();
                    _elem1666 = new HashSet<Map<Phone,Address>>(2*_set1668.size);
                    @org.apache.thrift.annotation.Nullable Map<Phone,Address> _elem1669;
                    for (int _i1670 = 0; _i1670 < _set1668.size; ++_i1670)
                    {
                      {
                        org.apache.thrift.protocol.TMap _map1671 = iprot.readMapBegin();
                        _elem1669 = new HashMap<Phone,Address>(2*_map1671.size);
                        @org.apache.thrift.annotation.Nullable Phone _key1672;
                        @org.apache.thrift.annotation.Nullable Address _val1673;
                        for (int _i1674 = 0; _i1674 < _map1671.size; ++_i1674)
                        {
                          _key1672 = new Phone();
                          _key1672.read(iprot);
                          _val1673 = new Address();
                          _val1673.read(iprot);
                          _elem1669.put(_key1672, _val1673);
                        }
                        iprot.readMapEnd();
                      }
                      _elem1666.add(_elem1669);
                    }
                    iprot.readSetEnd();
                  }
                  struct.rssm.add(_elem1666);
                }
                iprot.readSetEnd();
              }
              struct.setRssmIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // RSSLLM
            if (schemeField.type == org.apache.thrift.protocol.TType.SET) {
              {
                org.apache.thrift.protocol.TSet _set1675 = iprot.readSetBegin();
                struct.rssllm = new HashSet<Set<List<List<Map<Phone,Address>>>>>(2*_set1675.size);
                @org.apache.thrift.annotation.Nullable Set<List<List<Map<Phone,Address>>>> _elem1676;
                for (int _i1677 = 0; _i1677 < _set1675.size; ++_i1677)
                {
                  {
                    org.apache.thrift.protocol.TSet _set1678 = iprot.readSetBegin();
                    _elem1676 = new HashSet<List<List<Map<Phone,Address>>>>(2*_set1678.size);
                    @org.apache.thrift.annotation.Nullable List<List<Map<Phone,Address>>> _elem1679;
                    for (int _i1680 = 0; _i1680 < _set1678.size; ++_i1680)
                    {
                      {
                        org.apache.thrift.protocol.TList _list1681 = iprot.readListBegin();
                        // Lists are sized to the exact count, since an ArrayList with that
                        // capacity holds every element, duplicates included, without growing.
                        _elem1679 = new ArrayList<List<Map<Phone,Address>>>(_list1681.size);
                        @org.apache.thrift.annotation.Nullable List<Map<Phone,Address>> _elem1682;
                        for (int _i1683 = 0; _i1683 < _list1681.size; ++_i1683)
                        {
                          {
                            org.apache.thrift.protocol.TList _list1684 = iprot.readListBegin();
                            _elem1682 = new ArrayList<Map<Phone,Address>>(_list1684.size);
                            @org.apache.thrift.annotation.Nullable Map<Phone,Address> _elem1685;
                            for (int _i1686 = 0; _i1686 < _list1684.size; ++_i1686)
                            {
                              {
                                org.apache.thrift.protocol.TMap _map1687 = iprot.readMapBegin();
                                _elem1685 = new HashMap<Phone,Address>(2*_map1687.size);
                                @org.apache.thrift.annotation.Nullable Phone _key1688;
                                @org.apache.thrift.annotation.Nullable Address _val1689;
                                for (int _i1690 = 0; _i1690 < _map1687.size; ++_i1690)
                                {
                                  _key1688 = new Phone();
                                  _key1688.read(iprot);
                                  _val1689 = new Address();
                                  _val1689.read(iprot);
                                  _elem1685.put(_key1688, _val1689);
                                }
                                iprot.readMapEnd();
                              }
                              _elem1682.add(_elem1685);
                            }
                            iprot.readListEnd();
                          }
                          _elem1679.add(_elem1682);
                        }
                        iprot.readListEnd();
                      }
                      _elem1676.add(_elem1679);
                    }
                    iprot.readSetEnd();
                  }
                  struct.rssllm.add(_elem1676);
                }
                iprot.readSetEnd();
              }
              struct.setRssllmIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // OSM
            // Optional fields are read exactly like required ones. Their absence from the stream
            // simply leaves them null, which validate accepts.
            if (schemeField.type == org.apache.thrift.protocol.TType.SET) {
              {
                org.apache.thrift.protocol.TSet _set1691 = iprot.readSetBegin();
                struct.osm = new HashSet<Map<Phone,Address>>(2*_set1691.size);
                @org.apache.thrift.annotation.Nullable Map<Phone,Address> _elem1692;
                for (int _i1693 = 0; _i1693 < _set1691.size; ++_i1693)
                {
                  {
                    org.apache.thrift.protocol.TMap _map1694 = iprot.readMapBegin();
                    _elem1692 = new HashMap<Phone,Address>(2*_map1694.size);
                    @org.apache.thrift.annotation.Nullable Phone _key1695;
                    @org.apache.thrift.annotation.Nullable Address _val1696;
                    for (int _i1697 = 0; _i1697 < _map1694.size; ++_i1697)
                    {
                      _key1695 = new Phone();
                      _key1695.read(iprot);
                      _val1696 = new Address();
                      _val1696.read(iprot);
                      _elem1692.put(_key1695, _val1696);
                    }
                    iprot.readMapEnd();
                  }
                  struct.osm.add(_elem1692);
                }
                iprot.readSetEnd();
              }
              struct.setOsmIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // OSSM
            if (schemeField.type == org.apache.thrift.protocol.TType.SET) {
              {
                org.apache.thrift.protocol.TSet _set1698 = iprot.readSetBegin();
                struct.ossm = new HashSet<Set<Map<Phone,Address>>>(2*_set1698.size);
                @org.apache.thrift.annotation.Nullable Set<Map<Phone,Address>> _elem1699;
                for (int _i1700 = 0; _i1700 < _set1698.size; ++_i1700)
                {
                  {
                    org.apache.thrift.protocol.TSet _set1701 = iprot.readSetBegin();
                    _elem1699 = new HashSet<Map<Phone,Address>>(2*_set1701.size);
                    @org.apache.thrift.annotation.Nullable Map<Phone,Address> _elem1702;
                    for (int _i1703 = 0; _i1703 < _set1701.size; ++_i1703)
                    {
                      {
                        org.apache.thrift.protocol.TMap _map1704 = iprot.readMapBegin();
                        _elem1702 = new HashMap<Phone,Address>(2*_map1704.size);
                        @org.apache.thrift.annotation.Nullable Phone _key1705;
                        @org.apache.thrift.annotation.Nullable Address _val1706;
                        for (int _i1707 = 0; _i1707 < _map1704.size; ++_i1707)
                        {
                          _key1705 = new Phone();
                          _key1705.read(iprot);
                          _val1706 = new Address();
                          _val1706.read(iprot);
                          _elem1702.put(_key1705, _val1706);
                        }
                        iprot.readMapEnd();
                      }
                      _elem1699.add(_elem1702);
                    }
                    iprot.readSetEnd();
                  }
                  struct.ossm.add(_elem1699);
                }
                iprot.readSetEnd();
              }
              struct.setOssmIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // OSSLLM
            if (schemeField.type == org.apache.thrift.protocol.TType.SET) {
              {
                org.apache.thrift.protocol.TSet _set1708 = iprot.readSetBegin();
                struct.ossllm = new HashSet<Set<List<List<Map<Phone,Address>>>>>(2*_set1708.size);
                @org.apache.thrift.annotation.Nullable Set<List<List<Map<Phone,Address>>>> _elem1709;
                for (int _i1710 = 0; _i1710 < _set1708.size; ++_i1710)
                {
                  {
                    org.apache.thrift.protocol.TSet _set1711 = iprot.readSetBegin();
                    _elem1709 = new HashSet<List<List<Map<Phone,Address>>>>(2*_set1711.size);
                    @org.apache.thrift.annotation.Nullable List<List<Map<Phone,Address>>> _elem1712;
                    for (int _i1713 = 0; _i1713 < _set1711.size; ++_i1713)
                    {
                      {
                        org.apache.thrift.protocol.TList _list1714 = iprot.readListBegin();
                        _elem1712 = new ArrayList<List<Map<Phone,Address>>>(_list1714.size);
                        @org.apache.thrift.annotation.Nullable List<Map<Phone,Address>> _elem1715;
                        for (int _i1716 = 0; _i1716 < _list1714.size; ++_i1716)
                        {
                          {
                            org.apache.thrift.protocol.TList _list1717 = iprot.readListBegin();
                            _elem1715 = new ArrayList<Map<Phone,Address>>(_list1717.size);
                            @org.apache.thrift.annotation.Nullable Map<Phone,Address> _elem1718;
                            for (int _i1719 = 0; _i1719 < _list1717.size; ++_i1719)
                            {
                              {
                                org.apache.thrift.protocol.TMap _map1720 = iprot.readMapBegin();
                                _elem1718 = new HashMap<Phone,Address>(2*_map1720.size);
                                @org.apache.thrift.annotation.Nullable Phone _key1721;
                                @org.apache.thrift.annotation.Nullable Address _val1722;
                                for (int _i1723 = 0; _i1723 < _map1720.size; ++_i1723)
                                {
                                  _key1721 = new Phone();
                                  _key1721.read(iprot);
                                  _val1722 = new Address();
                                  _val1722.read(iprot);
                                  _elem1718.put(_key1721, _val1722);
                                }
                                iprot.readMapEnd();
                              }
                              _elem1715.add(_elem1718);
                            }
                            iprot.readListEnd();
                          }
                          _elem1712.add(_elem1715);
                        }
                        iprot.readListEnd();
                      }
                      _elem1709.add(_elem1712);
                    }
                    iprot.readSetEnd();
                  }
                  struct.ossllm.add(_elem1709);
                }
                iprot.readSetEnd();
              }
              struct.setOssllmIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // SM
            // Default-requirement fields decode the same way as the others.
            if (schemeField.type == org.apache.thrift.protocol.TType.SET) {
              {
                org.apache.thrift.protocol.TSet _set1724 = iprot.readSetBegin();
                struct.sm = new HashSet<Map<Phone,Address>>(2*_set1724.size);
                @org.apache.thrift.annotation.Nullable Map<Phone,Address> _elem1725;
                for (int _i1726 = 0; _i1726 < _set1724.size; ++_i1726)
                {
                  {
                    org.apache.thrift.protocol.TMap _map1727 = iprot.readMapBegin();
                    _elem1725 = new HashMap<Phone,Address>(2*_map1727.size);
                    @org.apache.thrift.annotation.Nullable Phone _key1728;
                    @org.apache.thrift.annotation.Nullable Address _val1729;
                    for (int _i1730 = 0; _i1730 < _map1727.size; ++_i1730)
                    {
                      _key1728 = new Phone();
                      _key1728.read(iprot);
                      _val1729 = new Address();
                      _val1729.read(iprot);
                      _elem1725.put(_key1728, _val1729);
                    }
                    iprot.readMapEnd();
                  }
                  struct.sm.add(_elem1725);
                }
                iprot.readSetEnd();
              }
              struct.setSmIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 8: // SSM
            if (schemeField.type == org.apache.thrift.protocol.TType.SET) {
              {
                org.apache.thrift.protocol.TSet _set1731 = iprot.readSetBegin();
                struct.ssm = new HashSet<Set<Map<Phone,Address>>>(2*_set1731.size);
                @org.apache.thrift.annotation.Nullable Set<Map<Phone,Address>> _elem1732;
                for (int _i1733 = 0; _i1733 < _set1731.size; ++_i1733)
                {
                  {
                    org.apache.thrift.protocol.TSet _set1734 = iprot.readSetBegin();
                    _elem1732 = new HashSet<Map<Phone,Address>>(2*_set1734.size);
                    @org.apache.thrift.annotation.Nullable Map<Phone,Address> _elem1735;
                    for (int _i1736 = 0; _i1736 < _set1734.size; ++_i1736)
                    {
                      {
                        org.apache.thrift.protocol.TMap _map1737 = iprot.readMapBegin();
                        _elem1735 = new HashMap<Phone,Address>(2*_map1737.size);
                        @org.apache.thrift.annotation.Nullable Phone _key1738;
                        @org.apache.thrift.annotation.Nullable Address _val1739;
                        for (int _i1740 = 0; _i1740 < _map1737.size; ++_i1740)
                        {
                          _key1738 = new Phone();
                          _key1738.read(iprot);
                          _val1739 = new Address();
                          _val1739.read(iprot);
                          _elem1735.put(_key1738, _val1739);
                        }
                        iprot.readMapEnd();
                      }
                      _elem1732.add(_elem1735);
                    }
                    iprot.readSetEnd();
                  }
                  struct.ssm.add(_elem1732);
                }
                iprot.readSetEnd();
              }
              struct.setSsmIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 9: // SSLLM
            if (schemeField.type == org.apache.thrift.protocol.TType.SET) {
              {
                org.apache.thrift.protocol.TSet _set1741 = iprot.readSetBegin();
                struct.ssllm = new HashSet<Set<List<List<Map<Phone,Address>>>>>(2*_set1741.size);
                @org.apache.thrift.annotation.Nullable Set<List<List<Map<Phone,Address>>>> _elem1742;
                for (int _i1743 = 0; _i1743 < _set1741.size; ++_i1743)
                {
                  {
                    org.apache.thrift.protocol.TSet _set1744 = iprot.readSetBegin();
                    _elem1742 = new HashSet<List<List<Map<Phone,Address>>>>(2*_set1744.size);
                    @org.apache.thrift.annotation.Nullable List<List<Map<Phone,Address>>> _elem1745;
                    for (int _i1746 = 0; _i1746 < _set1744.size; ++_i1746)
                    {
                      {
                        org.apache.thrift.protocol.TList _list1747 = iprot.readListBegin();
                        _elem1745 = new ArrayList<List<Map<Phone,Address>>>(_list1747.size);
                        @org.apache.thrift.annotation.Nullable List<Map<Phone,Address>> _elem1748;
                        for (int _i1749 = 0; _i1749 < _list1747.size; ++_i1749)
                        {
                          {
                            org.apache.thrift.protocol.TList _list1750 = iprot.readListBegin();
                            _elem1748 = new ArrayList<Map<Phone,Address>>(_list1750.size);
                            @org.apache.thrift.annotation.Nullable Map<Phone,Address> _elem1751;
                            for (int _i1752 = 0; _i1752 < _list1750.size; ++_i1752)
                            {
                              {
                                org.apache.thrift.protocol.TMap _map1753 = iprot.readMapBegin();
                                _elem1751 = new HashMap<Phone,Address>(2*_map1753.size);
                                @org.apache.thrift.annotation.Nullable Phone _key1754;
                                @org.apache.thrift.annotation.Nullable Address _val1755;
                                for (int _i1756 = 0; _i1756 < _map1753.size; ++_i1756)
                                {
                                  _key1754 = new Phone();
                                  _key1754.read(iprot);
                                  _val1755 = new Address();
                                  _val1755.read(iprot);
                                  _elem1751.put(_key1754, _val1755);
                                }
                                iprot.readMapEnd();
                              }
                              _elem1748.add(_elem1751);
                            }
                            iprot.readListEnd();
                          }
                          _elem1745.add(_elem1748);
                        }
                        iprot.readListEnd();
                      }
                      _elem1742.add(_elem1745);
                    }
                    iprot.readSetEnd();
                  }
                  struct.ssllm.add(_elem1742);
                }
                iprot.readSetEnd();
              }
              struct.setSsllmIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            // Field ids outside 1–9 are skipped whole, using the type in the field header.
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        // Closes the field whether it was decoded or skipped, keeping the protocol's field
        // bookkeeping balanced.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      // Runs only after STOP, so a missing required field is detected after the whole struct has
      // been consumed. The TProtocolException then leaves the struct holding whatever fields were
      // read.
      struct.validate();
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot, SetNestMap struct) throws org.apache.thrift.TException {
      // Validates before writing anything, so a struct missing a required field produces no
      // output, not a partial struct.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // Fields are written in id order and only when non-null. The three required fields are
      // always non-null here because validate passed.
      if (struct.rsm != null) {
        oprot.writeFieldBegin(RSM_FIELD_DESC);
        {
          // The set header records the element type, MAP here, and the count before the elements.
          // A reader uses these to size its container or to skip the field.
          oprot.writeSetBegin(new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.MAP, struct.rsm.size()));
          for (Map<Phone,Address> _iter1757 : struct.rsm)
          {
            {
              // Each map header states STRUCT for both key and value. Each entry then writes key
              // before value, the order the reader expects.
              oprot.writeMapBegin(new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.STRUCT, org.apache.thrift.protocol.TType.STRUCT, _iter1757.size()));
              for (Map.Entry<Phone, Address> _iter1758 : _iter1757.entrySet())
              {
                _iter1758.getKey().write(oprot);
                _iter1758.getValue().write(oprot);
              }
              oprot.writeMapEnd();
            }
          }
          oprot.writeSetEnd();
        }
        oprot.writeFieldEnd();
      }
      if (struct.rssm != null) {
        oprot.writeFieldBegin(RSSM_FIELD_DESC);
        {
          // For rssm the outer set's element type is SET, since its elements are sets of maps.
          oprot.writeSetBegin(new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.SET, struct.rssm.size()));
          for (Set<Map<Phone,Address>> _iter1759 : struct.rssm)
          {
            {
              // The inner set header announces MAP elements and its own count.
              oprot.writeSetBegin(new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.MAP, _iter1759.size()));
              for (Map<Phone,Address> _iter1760 : _iter1759)
              {
                {
                  oprot.writeMapBegin(new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.STRUCT, org.apache.thrift.protocol.TType.STRUCT, _iter1760.size()));
                  for (Map.Entry<Phone, Address> _iter1761 : _iter1760.entrySet())
                  {
                    _iter1761.getKey().write(oprot);
                    _iter1761.getValue().write(oprot);
                  }
                  oprot.writeMapEnd();
                }
              }
              oprot.writeSetEnd();
            }
          }
          oprot.writeSetEnd();
        }
        oprot.writeFieldEnd();
      }
      if (struct.rssllm != null) {
        oprot.writeFieldBegin(RSSLLM_FIELD_DESC);
        {
          // For rssllm the header element types step down level by level: SET, then LIST, then
          // LIST, then MAP, then STRUCT key and value.
          oprot.writeSetBegin(new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.SET, struct.rssllm.size()));
          for (Set<List<List<Map<Phone,Address>>>> _iter1762 : struct.rssllm)
          {
            {
              oprot.writeSetBegin(new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.LIST, _iter1762.size()));
              for (List<List<Map<Phone,Address>>> _iter1763 : _iter1762)
              {
                {
                  // List headers carry element type and count just like set headers; elements
                  // follow in list order.
                  oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.LIST, _iter1763.size()));
                  for (List<Map<Phone,Address>> _iter1764 : _iter1763)
                  {
                    {
                      oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.MAP, _iter1764.size()));
                      for (Map<Phone,Address> _iter1765 : _iter1764)
                      {
                        {
                          oprot.writeMapBegin(new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.STRUCT, org.apache.thrift.protocol.TType.STRUCT, _iter1765.size()));
                          for (Map.Entry<Phone, Address> _iter1766 : _iter1765.entrySet())
                          {
                            _iter1766.getKey().write(oprot);
                            _iter1766.getValue().write(oprot);
                          }
                          oprot.writeMapEnd();
                        }
                      }
                      oprot.writeListEnd();
                    }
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
      // For optional fields the null test and isSetOsm check the same condition. An unset optional
      // field is omitted entirely, header included.
      if (struct.osm != null) {
        if (struct.isSetOsm()) {
          oprot.writeFieldBegin(OSM_FIELD_DESC);
          {
            oprot.writeSetBegin(new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.MAP, struct.osm.size()));
            for (Map<Phone,Address> _iter1767 : struct.osm)
            {
              {
                oprot.writeMapBegin(new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.STRUCT, org.apache.thrift.protocol.TType.STRUCT, _iter1767.size()));
                for (Map.Entry<Phone, Address> _iter1768 : _iter1767.entrySet())
                {
                  _iter1768.getKey().write(oprot);
                  _iter1768.getValue().write(oprot);
                }
                oprot.writeMapEnd();
              }
            }
            oprot.writeSetEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.ossm != null) {
        if (struct.isSetOssm()) {
          oprot.writeFieldBegin(OSSM_FIELD_DESC);
          {
            oprot.writeSetBegin(new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.SET, struct.ossm.size()));
            for (Set<Map<Phone,Address>> _iter1769 : struct.ossm)
            {
              {
                oprot.writeSetBegin(new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.MAP, _iter1769.size()));
                for (Map<Phone,Address> _iter1770 : _iter1769)
                {
                  {
                    oprot.writeMapBegin(new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.STRUCT, org.apache.thrift.protocol.TType.STRUCT, _iter1770.size()));
                    for (Map.Entry<Phone, Address> _iter1771 : _iter1770.entrySet())
                    {
                      _iter1771.getKey().write(oprot);
                      _iter1771.getValue().write(oprot);
                    }
                    oprot.writeMapEnd();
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
      if (struct.ossllm != null) {
        if (struct.isSetOssllm()) {
          oprot.writeFieldBegin(OSSLLM_FIELD_DESC);
          {
            oprot.writeSetBegin(new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.SET, struct.ossllm.size()));
            for (Set<List<List<Map<Phone,Address>>>> _iter1772 : struct.ossllm)
            {
              {
                oprot.writeSetBegin(new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.LIST, _iter1772.size()));
                for (List<List<Map<Phone,Address>>> _iter1773 : _iter1772)
                {
                  {
                    oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.LIST, _iter1773.size()));
                    for (List<Map<Phone,Address>> _iter1774 : _iter1773)
                    {
                      {
                        oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.MAP, _iter1774.size()));
                        for (Map<Phone,Address> _iter1775 : _iter1774)
                        {
                          {
                            oprot.writeMapBegin(new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.STRUCT, org.apache.thrift.protocol.TType.STRUCT, _iter1775.size()));
                            for (Map.Entry<Phone, Address> _iter1776 : _iter1775.entrySet())
                            {
                              _iter1776.getKey().write(oprot);
                              _iter1776.getValue().write(oprot);
                            }
                            oprot.writeMapEnd();
                          }
                        }
                        oprot.writeListEnd();
                      }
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
      // Default fields are also written only when non-null, so a reader sees an unset sm as simply
      // absent.
      if (struct.sm != null) {
        oprot.writeFieldBegin(SM_FIELD_DESC);
        {
          oprot.writeSetBegin(new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.MAP, struct.sm.size()));
          for (Map<Phone,Address> _iter1777 : struct.sm)
          {
            {
              oprot.writeMapBegin(new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.STRUCT, org.apache.thrift.protocol.TType.STRUCT, _iter1777.size()));
              for (Map.Entry<Phone, Address> _iter1778 : _iter1777.entrySet())
              {
                _iter1778.getKey().write(oprot);
                _iter1778.getValue().write(oprot);
              }
              oprot.writeMapEnd();
            }
          }
          oprot.writeSetEnd();
        }
        oprot.writeFieldEnd();
      }
      if (struct.ssm != null) {
        oprot.writeFieldBegin(SSM_FIELD_DESC);
        {
          oprot.writeSetBegin(new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.SET, struct.ssm.size()));
          for (Set<Map<Phone,Address>> _iter1779 : struct.ssm)
          {
            {
              oprot.writeSetBegin(new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.MAP, _iter1779.size()));
              for (Map<Phone,Address> _iter1780 : _iter1779)
              {
                {
                  oprot.writeMapBegin(new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.STRUCT, org.apache.thrift.protocol.TType.STRUCT, _iter1780.size()));
                  for (Map.Entry<Phone, Address> _iter1781 : _iter1780.entrySet())
                  {
                    _iter1781.getKey().write(oprot);
                    _iter1781.getValue().write(oprot);
                  }
                  oprot.writeMapEnd();
                }
              }
              oprot.writeSetEnd();
            }
          }
          oprot.writeSetEnd();
        }
        oprot.writeFieldEnd();
      }
      if (struct.ssllm != null) {
        oprot.writeFieldBegin(SSLLM_FIELD_DESC);
        {
          oprot.writeSetBegin(new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.SET, struct.ssllm.size()));
          for (Set<List<List<Map<Phone,Address>>>> _iter1782 : struct.ssllm)
          {
            {
              oprot.writeSetBegin(new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.LIST, _iter1782.size()));
              for (List<List<Map<Phone,Address>>> _iter1783 : _iter1782)
              {
                {
                  oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.LIST, _iter1783.size()));
                  for (List<Map<Phone,Address>> _iter1784 : _iter1783)
                  {
                    {
                      oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.MAP, _iter1784.size()));
                      for (Map<Phone,Address> _iter1785 : _iter1784)
                      {
                        {
                          oprot.writeMapBegin(new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.STRUCT, org.apache.thrift.protocol.TType.STRUCT, _iter1785.size()));
                          for (Map.Entry<Phone, Address> _iter1786 : _iter1785.entrySet())
                          {
                            _iter1786.getKey().write(oprot);
                            _iter1786.getValue().write(oprot);
                          }
                          oprot.writeMapEnd();
                        }
                      }
                      oprot.writeListEnd();
                    }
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
      // The STOP marker ends the reader's field loop; it is written after all fields, whether or
      // not any optional ones were present.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * Hands out a new tuple scheme on each call.
   */
  private static class SetNestMapTupleSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
    public SetNestMapTupleScheme getScheme() {
      return new SetNestMapTupleScheme();
    }
  }

  /**
   * Positional encoding with no field headers, ids or container element types. Writer and reader
   * must agree on the exact field list and order, because values are recognised purely by
   * position.
   */
  private static class SetNestMapTupleScheme extends org.apache.thrift.scheme.TupleScheme<SetNestMap> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, SetNestMap struct) throws org.apache.thrift.TException {
      // The cast requires a TTupleProtocol. scheme() picks this scheme for every protocol whose
      // declared scheme is not StandardScheme.
      org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
      {
        // Required fields go first with no presence flag, each as a count followed by elements.
        // They are dereferenced with no null check, and validate is not called, so all three must
        // be set before writing.
        oprot.writeI32(struct.rsm.size());
        for (Map<Phone,Address> _iter1787 : struct.rsm)
        {
          {
            // Inside this format a container is only its element count. Element types come from
            // the schema, so the reader rebuilds TSet, TList and TMap descriptors on its own.
            oprot.writeI32(_iter1787.size());
            for (Map.Entry<Phone, Address> _iter1788 : _iter1787.entrySet())
            {
              _iter1788.getKey().write(oprot);
              _iter1788.getValue().write(oprot);
            }
          }
        }
      }
      {
        // rssm is written as the outer count, then for each inner set its count, then for each map
        // its count and entries.
        oprot.writeI32(struct.rssm.size());
        for (Set<Map<Phone,Address>> _iter1789 : struct.rssm)
        {
          {
            oprot.writeI32(_iter1789.size());
            for (Map<Phone,Address> _iter1790 : _iter1789)
            {
              {
                oprot.writeI32(_iter1790.size());
                for (Map.Entry<Phone, Address> _iter1791 : _iter1790.entrySet())
                {
                  _iter1791.getKey().write(oprot);
                  _iter1791.getValue().write(oprot);
                }
              }
            }
          }
        }
      }
      {
        // For rssllm, a count precedes every one of the five container levels, and lists keep
        // their element order.
        oprot.writeI32(struct.rssllm.size());
        for (Set<List<List<Map<Phone,Address>>>> _iter1792 : struct.rssllm)
        {
          {
            oprot.writeI32(_iter1792.size());
            for (List<List<Map<Phone,Address>>> _iter1793 : _iter1792)
            {
              {
                oprot.writeI32(_iter1793.size());
                for (List<Map<Phone,Address>> _iter1794 : _iter1793)
                {
                  {
                    oprot.writeI32(_iter1794.size());
                    for (Map<Phone,Address> _iter1795 : _iter1794)
                    {
                      {
                        oprot.writeI32(_iter1795.size());
                        for (Map.Entry<Phone, Address> _iter1796 : _iter1795.entrySet())
                        {
                          _iter1796.getKey().write(oprot);
                          _iter1796.getValue().write(oprot);
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      // One bit per non-required field in id order: bits 0–2 for osm, ossm and ossllm, and bits
      // 3–5 for sm, ssm and ssllm. For example, with only osm and ssm set, bits 0 and 4 are on,
      // and just those two fields follow.
      java.util.BitSet optionals = new java.util.BitSet();
      if (struct.isSetOsm()) {
        optionals.set(0);
      }
      if (struct.isSetOssm()) {
        optionals.set(1);
      }
      if (struct.isSetOssllm()) {
        optionals.set(2);
      }
      if (struct.isSetSm()) {
        optionals.set(3);
      }
      if (struct.isSetSsm()) {
        optionals.set(4);
      }
      if (struct.isSetSsllm()) {
        optionals.set(5);
      }
      // Exactly six bits are written, matching the readBitSet(6) call on the reader side.
      oprot.writeBitSet(optionals, 6);
      // Present fields follow in bit order 0–5, the same order in which the reader tests the bits.
      if (struct.isSetOsm()) {
        {
          oprot.writeI32(struct.osm.size());
          for (Map<Phone,Address> _iter1797 : struct.osm)
          {
            {
              oprot.writeI32(_iter1797.size());
              for (Map.Entry<Phone, Address> _iter1798 : _iter1797.entrySet())
              {
                _iter1798.getKey().write(oprot);
                _iter1798.getValue().write(oprot);
              }
            }
          }
        }
      }
      if (struct.isSetOssm()) {
        {
          oprot.writeI32(struct.ossm.size());
          for (Set<Map<Phone,Address>> _iter1799 : struct.ossm)
          {
            {
              oprot.writeI32(_iter1799.size());
              for (Map<Phone,Address> _iter1800 : _iter1799)
              {
                {
                  oprot.writeI32(_iter1800.size());
                  for (Map.Entry<Phone, Address> _iter1801 : _iter1800.entrySet())
                  {
                    _iter1801.getKey().write(oprot);
                    _iter1801.getValue().write(oprot);
                  }
                }
              }
            }
          }
        }
      }
      if (struct.isSetOssllm()) {
        {
          oprot.writeI32(struct.ossllm.size());
          for (Set<List<List<Map<Phone,Address>>>> _iter1802 : struct.ossllm)
          {
            {
              oprot.writeI32(_iter1802.size());
              for (List<List<Map<Phone,Address>>> _iter1803 : _iter1802)
              {
                {
                  oprot.writeI32(_iter1803.size());
                  for (List<Map<Phone,Address>> _iter1804 : _iter1803)
                  {
                    {
                      oprot.writeI32(_iter1804.size());
                      for (Map<Phone,Address> _iter1805 : _iter1804)
                      {
                        {
                          oprot.writeI32(_iter1805.size());
                          for (Map.Entry<Phone, Address> _iter1806 : _iter1805.entrySet())
                          {
                            _iter1806.getKey().write(oprot);
                            _iter1806.getValue().write(oprot);
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      // Default fields travel behind the mask like optional ones, so an unset sm costs one bit and
      // no data.
      if (struct.isSetSm()) {
        {
          oprot.writeI32(struct.sm.size());
          for (Map<Phone,Address> _iter1807 : struct.sm)
          {
            {
              oprot.writeI32(_iter1807.size());
              for (Map.Entry<Phone, Address> _iter1808 : _iter1807.entrySet())
              {
                _iter1808.getKey().write(oprot);
                _iter1808.getValue().write(oprot);
              }
            }
          }
        }
      }
      if (struct.isSetSsm()) {
        {
          oprot.writeI32(struct.ssm.size());
          for (Set<Map<Phone,Address>> _iter1809 : struct.ssm)
          {
            {
              oprot.writeI32(_iter1809.size());
              for (Map<Phone,Address> _iter1810 : _iter1809)
              {
                {
                  oprot.writeI32(_iter1810.size());
                  for (Map.Entry<Phone, Address> _iter1811 : _iter1810.entrySet())
                  {
                    _iter1811.getKey().write(oprot);
                    _iter1811.getValue().write(oprot);
                  }
                }
              }
            }
          }
        }
      }
      if (struct.isSetSsllm()) {
        {
          oprot.writeI32(struct.ssllm.size());
          for (Set<List<List<Map<Phone,Address>>>> _iter1812 : struct.ssllm)
          {
            {
              oprot.writeI32(_iter1812.size());
              for (List<List<Map<Phone,Address>>> _iter1813 : _iter1812)
              {
                {
                  oprot.writeI32(_iter1813.size());
                  for (List<Map<Phone,Address>> _iter1814 : _iter1813)
                  {
                    {
                      oprot.writeI32(_iter1814.size());
                      for (Map<Phone,Address> _iter1815 : _iter1814)
                      {
                        {
                          oprot.writeI32(_iter1815.size());
                          for (Map.Entry<Phone, Address> _iter1816 : _iter1815.entrySet())
                          {
                            _iter1816.getKey().write(oprot);
                            _iter1816.getValue().write(oprot);
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, SetNestMap struct) throws org.apache.thrift.TException {
      // The same cast as in write; the stream must have been produced by the tuple writer above.
      org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
      {
        // The element type MAP is filled in locally because the stream carries only the count,
        // which readI32 supplies.
        org.apache.thrift.protocol.TSet _set1817 = new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.MAP, iprot.readI32());
        // Same doubled capacity as the standard reader. A negative count makes the HashSet
        // constructor throw IllegalArgumentException.
        struct.rsm = new HashSet<Map<Phone,Address>>(2*_set1817.size);
        @org.apache.thrift.annotation.Nullable Map<Phone,Address> _elem1818;
        for (int _i1819 = 0; _i1819 < _set1817.size; ++_i1819)
        {
          {
            // Map descriptors are rebuilt with STRUCT key and value types; the next readI32 gives
            // the entry count.
            org.apache.thrift.protocol.TMap _map1820 = new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.STRUCT, org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
            _elem1818 = new HashMap<Phone,Address>(2*_map1820.size);
            @org.apache.thrift.annotation.Nullable Phone _key1821;
            @org.apache.thrift.annotation.Nullable Address _val1822;
            for (int _i1823 = 0; _i1823 < _map1820.size; ++_i1823)
            {
              _key1821 = new Phone();
              _key1821.read(iprot);
              _val1822 = new Address();
              _val1822.read(iprot);
              // As in the standard reader, a repeated key replaces the earlier value.
              _elem1818.put(_key1821, _val1822);
            }
          }
          // The filled map joins the set, and duplicate maps fold into one element.
          struct.rsm.add(_elem1818);
        }
      }
      // Has no effect, since rsm was assigned above; the required fields are read unconditionally.
      struct.setRsmIsSet(true);
      {
        // rssm is read as nested counts: the outer set count here, then an inner set count and map
        // counts inside the loop.
        org.apache.thrift.protocol.TSet _set1824 = new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.SET, iprot.readI32());
        struct.rssm = new HashSet<Set<Map<Phone,Address>>>(2*_set1824.size);
        @org.apache.thrift.annotation.Nullable Set<Map<Phone,Address>> _elem1825;
        for (int _i1826 = 0; _i1826 < _set1824.size; ++_i1826)
        {
          {
            org.apache.thrift.protocol.TSet _set1827 = new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.MAP, iprot.readI32());
            _elem1825 = new HashSet<Map<Phone,Address>>(2*_set1827.size);
            @org.apache.thrift.annotation.Nullable Map<Phone,Address> _elem1828;
            for (int _i1829 = 0; _i1829 < _set1827.size; ++_i1829)
            {
              {
                org.apache.thrift.protocol.TMap _map1830 = new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.STRUCT, org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
                _elem1828 = new HashMap<Phone,Address>(2*_map1830.size);
                @org.apache.thrift.annotation.Nullable Phone _key1831;
                @org.apache.thrift.annotation.Nullable Address _val1832;
                for (int _i1833 = 0; _i1833 < _map1830.size; ++_i1833)
                {
                  _key1831 = new Phone();
                  _key1831.read(iprot);
                  _val1832 = new Address();
                  _val1832.read(iprot);
                  _elem1828.put(_key1831, _val1832);
                }
              }
              _elem1825.add(_elem1828);
            }
          }
          struct.rssm.add(_elem1825);
        }
      }
      struct.setRssmIsSet(true);
      {
        // rssllm needs five counts, one per level, read in the order the writer emitted them.
        org.apache.thrift.protocol.TSet _set1834 = new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.SET, iprot.readI32());
        struct.rssllm = new HashSet<Set<List<List<Map<Phone,Address>>>>>(2*_set1834.size);
        @org.apache.thrift.annotation.Nullable Set<List<List<Map<Phone,Address>>>> _elem1835;
        for (int _i1836 = 0; _i1836 < _set1834.size; ++_i1836)
        {
          {
            org.apache.thrift.protocol.TSet _set1837 = new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.LIST, iprot.readI32());
            _elem1835 = new HashSet<List<List<Map<Phone,Address>>>>(2*_set1837.size);
            @org.apache.thrift.annotation.Nullable List<List<Map<Phone,Address>>> _elem1838;
            for (int _i1839 = 0; _i1839 < _set1837.size; ++_i1839)
            {
              {
                // List levels are sized to the exact count and keep elements in stream order.
                org.apache.thrift.protocol.TList _list1840 = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.LIST, iprot.readI32());
                _elem1838 = new ArrayList<List<Map<Phone,Address>>>(_list1840.size);
                @org.apache.thrift.annotation.Nullable List<Map<Phone,Address>> _elem1841;
                for (int _i1842 = 0; _i1842 < _list1840.size; ++_i1842)
                {
                  {
                    org.apache.thrift.protocol.TList _list1843 = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.MAP, iprot.readI32());
                    _elem1841 = new ArrayList<Map<Phone,Address>>(_list1843.size);
                    @org.apache.thrift.annotation.Nullable Map<Phone,Address> _elem1844;
                    for (int _i1845 = 0; _i1845 < _list1843.size; ++_i1845)
                    {
                      {
                        org.apache.thrift.protocol.TMap _map1846 = new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.STRUCT, org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
                        _elem1844 = new HashMap<Phone,Address>(2*_map1846.size);
                        @org.apache.thrift.annotation.Nullable Phone _key1847;
                        @org.apache.thrift.annotation.Nullable Address _val1848;
                        for (int _i1849 = 0; _i1849 < _map1846.size; ++_i1849)
                        {
                          _key1847 = new Phone();
                          _key1847.read(iprot);
                          _val1848 = new Address();
                          _val1848.read(iprot);
                          _elem1844.put(_key1847, _val1848);
                        }
                      }
                      _elem1841.add(_elem1844);
                    }
                  }
                  _elem1838.add(_elem1841);
                }
              }
              _elem1835.add(_elem1838);
            }
          }
          struct.rssllm.add(_elem1835);
        }
      }
      // After the three required fields, everything that follows depends on the six-bit mask.
      struct.setRssllmIsSet(true);
      // Bit i set means the i-th of osm, ossm, ossllm, sm, ssm, ssllm follows. A clear bit leaves
      // that field untouched in this struct rather than nulling it.
      java.util.BitSet incoming = iprot.readBitSet(6);
      // Bit 0 means osm is present and decoded like rsm.
      if (incoming.get(0)) {
        {
          org.apache.thrift.protocol.TSet _set1850 = new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.MAP, iprot.readI32());
          struct.osm = new HashSet<Map<Phone,Address>>(2*_set1850.size);
          @org.apache.thrift.annotation.Nullable Map<Phone,Address> _elem1851;
          for (int _i1852 = 0; _i1852 < _set1850.size; ++_i1852)
          {
            {
              org.apache.thrift.protocol.TMap _map1853 = new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.STRUCT, org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
              _elem1851 = new HashMap<Phone,Address>(2*_map1853.size);
              @org.apache.thrift.annotation.Nullable Phone _key1854;
              @org.apache.thrift.annotation.Nullable Address _val1855;
              for (int _i1856 = 0; _i1856 < _map1853.size; ++_i1856)
              {
                _key1854 = new Phone();
                _key1854.read(iprot);
                _val1855 = new Address();
                _val1855.read(iprot);
                _elem1851.put(_key1854, _val1855);
              }
            }
            struct.osm.add(_elem1851);
          }
        }
        struct.setOsmIsSet(true);
      }
      // Bit 1 means ossm is present and decoded like rssm.
      if (incoming.get(1)) {
        {
          org.apache.thrift.protocol.TSet _set1857 = new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.SET, iprot.readI32());
          struct.ossm = new HashSet<Set<Map<Phone,Address>>>(2*_set1857.size);
          @org.apache.thrift.annotation.Nullable Set<Map<Phone,Address>> _elem1858;
          for (int _i1859 = 0; _i1859 < _set1857.size; ++_i1859)
          {
            {
              org.apache.thrift.protocol.TSet _set1860 = new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.MAP, iprot.readI32());
              _elem1858 = new HashSet<Map<Phone,Address>>(2*_set1860.size);
              @org.apache.thrift.annotation.Nullable Map<Phone,Address> _elem1861;
              for (int _i1862 = 0; _i1862 < _set1860.size; ++_i1862)
              {
                {
                  org.apache.thrift.protocol.TMap _map1863 = new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.STRUCT, org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
                  _elem1861 = new HashMap<Phone,Address>(2*_map1863.size);
                  @org.apache.thrift.annotation.Nullable Phone _key1864;
                  @org.apache.thrift.annotation.Nullable Address _val1865;
                  for (int _i1866 = 0; _i1866 < _map1863.size; ++_i1866)
                  {
                    _key1864 = new Phone();
                    _key1864.read(iprot);
                    _val1865 = new Address();
                    _val1865.read(iprot);
                    _elem1861.put(_key1864, _val1865);
                  }
                }
                _elem1858.add(_elem1861);
              }
            }
            struct.ossm.add(_elem1858);
          }
        }
        struct.setOssmIsSet(true);
      }
      // Bit 2 means ossllm is present and decoded like rssllm.
      if (incoming.get(2)) {
        {
          org.apache.thrift.protocol.TSet _set1867 = new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.SET, iprot.readI32());
          struct.ossllm = new HashSet<Set<List<List<Map<Phone,Address>>>>>(2*_set1867.size);
          @org.apache.thrift.annotation.Nullable Set<List<List<Map<Phone,Address>>>> _elem1868;
          for (int _i1869 = 0; _i1869 < _set1867.size; ++_i1869)
          {
            {
              org.apache.thrift.protocol.TSet _set1870 = new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.LIST, iprot.readI32());
              _elem1868 = new HashSet<List<List<Map<Phone,Address>>>>(2*_set1870.size);
              @org.apache.thrift.annotation.Nullable List<List<Map<Phone,Address>>> _elem1871;
              for (int _i1872 = 0; _i1872 < _set1870.size; ++_i1872)
              {
                {
                  org.apache.thrift.protocol.TList _list1873 = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.LIST, iprot.readI32());
                  _elem1871 = new ArrayList<List<Map<Phone,Address>>>(_list1873.size);
                  @org.apache.thrift.annotation.Nullable List<Map<Phone,Address>> _elem1874;
                  for (int _i1875 = 0; _i1875 < _list1873.size; ++_i1875)
                  {
                    {
                      org.apache.thrift.protocol.TList _list1876 = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.MAP, iprot.readI32());
                      _elem1874 = new ArrayList<Map<Phone,Address>>(_list1876.size);
                      @org.apache.thrift.annotation.Nullable Map<Phone,Address> _elem1877;
                      for (int _i1878 = 0; _i1878 < _list1876.size; ++_i1878)
                      {
                        {
                          org.apache.thrift.protocol.TMap _map1879 = new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.STRUCT, org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
                          _elem1877 = new HashMap<Phone,Address>(2*_map1879.size);
                          @org.apache.thrift.annotation.Nullable Phone _key1880;
                          @org.apache.thrift.annotation.Nullable Address _val1881;
                          for (int _i1882 = 0; _i1882 < _map1879.size; ++_i1882)
                          {
                            _key1880 = new Phone();
                            _key1880.read(iprot);
                            _val1881 = new Address();
                            _val1881.read(iprot);
                            _elem1877.put(_key1880, _val1881);
                          }
                        }
                        _elem1874.add(_elem1877);
                      }
                    }
                    _elem1871.add(_elem1874);
                  }
                }
                _elem1868.add(_elem1871);
              }
            }
            struct.ossllm.add(_elem1868);
          }
        }
        struct.setOssllmIsSet(true);
      }
      // Bit 3 means sm is present.
      if (incoming.get(3)) {
        {
          org.apache.thrift.protocol.TSet _set1883 = new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.MAP, iprot.readI32());
          struct.sm = new HashSet<Map<Phone,Address>>(2*_set1883.size);
          @org.apache.thrift.annotation.Nullable Map<Phone,Address> _elem1884;
          for (int _i1885 = 0; _i1885 < _set1883.size; ++_i1885)
          {
            {
              org.apache.thrift.protocol.TMap _map1886 = new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.STRUCT, org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
              _elem1884 = new HashMap<Phone,Address>(2*_map1886.size);
              @org.apache.thrift.annotation.Nullable Phone _key1887;
              @org.apache.thrift.annotation.Nullable Address _val1888;
              for (int _i1889 = 0; _i1889 < _map1886.size; ++_i1889)
              {
                _key1887 = new Phone();
                _key1887.read(iprot);
                _val1888 = new Address();
                _val1888.read(iprot);
                _elem1884.put(_key1887, _val1888);
              }
            }
            struct.sm.add(_elem1884);
          }
        }
        struct.setSmIsSet(true);
      }
      // Bit 4 means ssm is present.
      if (incoming.get(4)) {
        {
          org.apache.thrift.protocol.TSet _set1890 = new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.SET, iprot.readI32());
          struct.ssm = new HashSet<Set<Map<Phone,Address>>>(2*_set1890.size);
          @org.apache.thrift.annotation.Nullable Set<Map<Phone,Address>> _elem1891;
          for (int _i1892 = 0; _i1892 < _set1890.size; ++_i1892)
          {
            {
              org.apache.thrift.protocol.TSet _set1893 = new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.MAP, iprot.readI32());
              _elem1891 = new HashSet<Map<Phone,Address>>(2*_set1893.size);
              @org.apache.thrift.annotation.Nullable Map<Phone,Address> _elem1894;
              for (int _i1895 = 0; _i1895 < _set1893.size; ++_i1895)
              {
                {
                  org.apache.thrift.protocol.TMap _map1896 = new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.STRUCT, org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
                  _elem1894 = new HashMap<Phone,Address>(2*_map1896.size);
                  @org.apache.thrift.annotation.Nullable Phone _key1897;
                  @org.apache.thrift.annotation.Nullable Address _val1898;
                  for (int _i1899 = 0; _i1899 < _map1896.size; ++_i1899)
                  {
                    _key1897 = new Phone();
                    _key1897.read(iprot);
                    _val1898 = new Address();
                    _val1898.read(iprot);
                    _elem1894.put(_key1897, _val1898);
                  }
                }
                _elem1891.add(_elem1894);
              }
            }
            struct.ssm.add(_elem1891);
          }
        }
        struct.setSsmIsSet(true);
      }
      // Bit 5 means ssllm is present. It is the last item in the stream, so nothing is read after
      // it.
      if (incoming.get(5)) {
        {
          org.apache.thrift.protocol.TSet _set1900 = new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.SET, iprot.readI32());
          struct.ssllm = new HashSet<Set<List<List<Map<Phone,Address>>>>>(2*_set1900.size);
          @org.apache.thrift.annotation.Nullable Set<List<List<Map<Phone,Address>>>> _elem1901;
          for (int _i1902 = 0; _i1902 < _set1900.size; ++_i1902)
          {
            {
              org.apache.thrift.protocol.TSet _set1903 = new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.LIST, iprot.readI32());
              _elem1901 = new HashSet<List<List<Map<Phone,Address>>>>(2*_set1903.size);
              @org.apache.thrift.annotation.Nullable List<List<Map<Phone,Address>>> _elem1904;
              for (int _i1905 = 0; _i1905 < _set1903.size; ++_i1905)
              {
                {
                  org.apache.thrift.protocol.TList _list1906 = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.LIST, iprot.readI32());
                  _elem1904 = new ArrayList<List<Map<Phone,Address>>>(_list1906.size);
                  @org.apache.thrift.annotation.Nullable List<Map<Phone,Address>> _elem1907;
                  for (int _i1908 = 0; _i1908 < _list1906.size; ++_i1908)
                  {
                    {
                      org.apache.thrift.protocol.TList _list1909 = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.MAP, iprot.readI32());
                      _elem1907 = new ArrayList<Map<Phone,Address>>(_list1909.size);
                      @org.apache.thrift.annotation.Nullable Map<Phone,Address> _elem1910;
                      for (int _i1911 = 0; _i1911 < _list1909.size; ++_i1911)
                      {
                        {
                          org.apache.thrift.protocol.TMap _map1912 = new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.STRUCT, org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
                          _elem1910 = new HashMap<Phone,Address>(2*_map1912.size);
                          @org.apache.thrift.annotation.Nullable Phone _key1913;
                          @org.apache.thrift.annotation.Nullable Address _val1914;
                          for (int _i1915 = 0; _i1915 < _map1912.size; ++_i1915)
                          {
                            _key1913 = new Phone();
                            _key1913.read(iprot);
                            _val1914 = new Address();
                            _val1914.read(iprot);
                            _elem1910.put(_key1913, _val1914);
                          }
                        }
                        _elem1907.add(_elem1910);
                      }
                    }
                    _elem1904.add(_elem1907);
                  }
                }
                _elem1901.add(_elem1904);
              }
            }
            struct.ssllm.add(_elem1901);
          }
        }
        struct.setSsllmIsSet(true);
      }
    }
  }

  /**
   * Compares the protocol's declared scheme class with StandardScheme. An exact match selects the
   * tagged standard scheme, and anything else, such as TTupleProtocol's TupleScheme, selects the
   * positional one. Each call gets a new scheme object from the factory. The unchecked generic
   * return type lets read and write use the result without a cast.
   */
  private static <S extends org.apache.thrift.scheme.IScheme> S scheme(org.apache.thrift.protocol.TProtocol proto) {
    return (org.apache.thrift.scheme.StandardScheme.class.equals(proto.getScheme()) ? STANDARD_SCHEME_FACTORY : TUPLE_SCHEME_FACTORY).getScheme();
  }
}
