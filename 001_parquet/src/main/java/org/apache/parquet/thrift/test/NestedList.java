/*
 * Holds six fields of Address lists nested two or three levels deep and moves them through Thrift
 * protocols in either of two encodings. rll and rlll are required, oll and olll are optional, and
 * ll and lll have default requirement; in every case null means unset, so the isSet methods,
 * equals, hashCode, compareTo and both writers all test presence with a null check. Callers fill
 * fields directly, through the fluent setters, or through setFieldValue with a _Fields constant;
 * read and write let scheme() pick a field-tagged or a positional tuple scheme from the protocol.
 * validate demands rll and rlll, and the tagged reader and writer call it, while the tuple writer
 * assumes both are present and writes them with no presence bit.
 */
package org.apache.parquet.thrift.test;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.annotation.Nullable;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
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

/**
 * Implements TBase so generic Thrift code can read, write, copy and inspect instances through
 * _Fields. Java serialization is routed through writeObject and readObject below, which reuse the
 * Thrift encoding instead of default field serialization.
 */
@SuppressWarnings({"cast", "rawtypes", "serial", "unchecked", "unused"})
public class NestedList
        implements TBase<NestedList, NestedList._Fields>, Serializable, Cloneable, Comparable<NestedList> {
    // Struct header the tagged writer passes to writeStructBegin before any field.
    private static final TStruct STRUCT_DESC = new TStruct("NestedList");

    // Wire descriptors: each pairs a field name with type LIST and the numeric id that the tagged
    // reader switches on. The ids must match the _Fields constants and the case labels in
    // NestedListStandardScheme.read.
    private static final TField RLL_FIELD_DESC = new TField("rll", TType.LIST, (short) 1);
    private static final TField RLLL_FIELD_DESC = new TField("rlll", TType.LIST, (short) 2);
    private static final TField OLL_FIELD_DESC = new TField("oll", TType.LIST, (short) 3);
    private static final TField OLLL_FIELD_DESC = new TField("olll", TType.LIST, (short) 4);
    private static final TField LL_FIELD_DESC = new TField("ll", TType.LIST, (short) 5);
    private static final TField LLL_FIELD_DESC = new TField("lll", TType.LIST, (short) 6);

    // One factory per encoding; scheme() chooses between them on every read and write, and each
    // getScheme call builds a fresh scheme object.
    private static final SchemeFactory STANDARD_SCHEME_FACTORY = new NestedListStandardSchemeFactory();
    private static final SchemeFactory TUPLE_SCHEME_FACTORY = new NestedListTupleSchemeFactory();

    // Null is the only unset marker and nothing else tracks presence, so assigning null here is
    // the same as calling unsetRll. The two-level fields hold List<List<Address>>, the three-level
    // ones List<List<List<Address>>>.
    public @Nullable List<List<Address>> rll;
    public @Nullable List<List<List<Address>>> rlll;
    // OPTIONAL in the metadata: the tagged writer omits them when null, and the tuple writer flags
    // their presence in its bit set.
    public @Nullable List<List<Address>> oll;
    public @Nullable List<List<List<Address>>> olll;
    // DEFAULT requirement: validate does not check them, yet toString prints them even when null,
    // and both writers leave them out when null.
    public @Nullable List<List<Address>> ll;
    public @Nullable List<List<List<Address>>> lll;

    /**
     * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
     */
    public enum _Fields implements TFieldIdEnum {
        /**
         * Each constant pairs the numeric field id used on the wire with the name used by
         * findByName; ids 1 to 6 must stay in step with the TField descriptors and the switch in
         * findByThriftId.
         */
        RLL((short) 1, "rll"),
        RLLL((short) 2, "rlll"),
        OLL((short) 3, "oll"),
        OLLL((short) 4, "olll"),
        LL((short) 5, "ll"),
        LLL((short) 6, "lll");

        /**
         * Name-to-constant index, filled once by the static block below from every constant, so
         * findByName costs one hash lookup.
         */
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            // Visits every constant; the names are distinct, so no entry overwrites another.
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, or null if its not found.
         */
        public static @Nullable _Fields findByThriftId(int fieldId) {
            // Ids outside 1 to 6, including 0 and negative values, fall to default and yield null,
            // which fieldForId passes on to its callers.
            switch (fieldId) {
                case 1:
                    return RLL;
                case 2:
                    return RLLL;
                case 3:
                    return OLL;
                case 4:
                    return OLLL;
                case 5:
                    return LL;
                case 6:
                    return LLL;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception
         * if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            // Turns the lenient lookup's null into an exception; for example id 7 throws
            // IllegalArgumentException with the message "Field 7 doesn't exist!".
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            }
            return fields;
        }

        /**
         * Find the _Fields constant that matches name, or null if its not found.
         */
        public static @Nullable _Fields findByName(String name) {
            // Exact, case-sensitive match against the field names, so "RLL" or any unknown name
            // returns null.
            return byName.get(name);
        }

        /**
         * Fixed per constant; getThriftFieldId and getFieldName expose them to generic Thrift code
         * through TFieldIdEnum.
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

    // Names the two fields marked OPTIONAL in metaDataMap below.
    private static final _Fields optionals[] = {_Fields.OLL, _Fields.OLLL};
    // Read-only once the static block finishes: built into an EnumMap keyed by _Fields and then
    // wrapped unmodifiable, so callers can inspect the map but not change it.
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    static {
        // EnumMap keeps entries in _Fields declaration order, so iterating metaDataMap yields rll,
        // rlll, oll, olll, ll, lll.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        // Each entry spells out the full nesting. For rll that is a list whose elements are lists
        // whose elements are Address structs; the three-level fields add one more ListMetaData
        // layer.
        tmpMap.put(
                _Fields.RLL,
                new FieldMetaData(
                        "rll",
                        TFieldRequirementType.REQUIRED,
                        new ListMetaData(
                                TType.LIST, new ListMetaData(TType.LIST, new StructMetaData(TType.STRUCT, Address.class)))));
        tmpMap.put(
                _Fields.RLLL,
                new FieldMetaData(
                        "rlll",
                        TFieldRequirementType.REQUIRED,
                        new ListMetaData(
                                TType.LIST,
                                new ListMetaData(
                                        TType.LIST,
                                        new ListMetaData(
                                                TType.LIST, new StructMetaData(TType.STRUCT, Address.class))))));
        // oll and olll differ from rll and rlll only in their requirement type: OPTIONAL rather
        // than REQUIRED.
        tmpMap.put(
                _Fields.OLL,
                new FieldMetaData(
                        "oll",
                        TFieldRequirementType.OPTIONAL,
                        new ListMetaData(
                                TType.LIST, new ListMetaData(TType.LIST, new StructMetaData(TType.STRUCT, Address.class)))));
        tmpMap.put(
                _Fields.OLLL,
                new FieldMetaData(
                        "olll",
                        TFieldRequirementType.OPTIONAL,
                        new ListMetaData(
                                TType.LIST,
                                new ListMetaData(
                                        TType.LIST,
                                        new ListMetaData(
                                                TType.LIST, new StructMetaData(TType.STRUCT, Address.class))))));
        // ll and lll use DEFAULT requirement, so validate leaves them alone.
        tmpMap.put(
                _Fields.LL,
                new FieldMetaData(
                        "ll",
                        TFieldRequirementType.DEFAULT,
                        new ListMetaData(
                                TType.LIST, new ListMetaData(TType.LIST, new StructMetaData(TType.STRUCT, Address.class)))));
        tmpMap.put(
                _Fields.LLL,
                new FieldMetaData(
                        "lll",
                        TFieldRequirementType.DEFAULT,
                        new ListMetaData(
                                TType.LIST,
                                new ListMetaData(
                                        TType.LIST,
                                        new ListMetaData(
                                                TType.LIST, new StructMetaData(TType.STRUCT, Address.class))))));
        // The unmodifiable wrapper is what gets published and registered; tmpMap is not reachable
        // afterwards.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the map under NestedList.class so FieldMetaData lookups by class can find it;
        // this runs once, when the class initializes.
        FieldMetaData.addStructMetaDataMap(NestedList.class, metaDataMap);
    }

    // Leaves every field null, so a fresh instance fails validate until rll and rlll are assigned.
    public NestedList() {}

    // Takes the required and default-requirement fields but not oll or olll, which stay null. The
    // lists are stored by reference, not copied, so later changes made through the caller's lists
    // show up here.
    public NestedList(
            List<List<Address>> rll,
            List<List<List<Address>>> rlll,
            List<List<Address>> ll,
            List<List<List<Address>>> lll) {
        this();
        this.rll = rll;
        this.rlll = rlll;
        this.ll = ll;
        this.lll = lll;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public NestedList(NestedList other) {
        // Copies only fields that are set; an unset field on other stays null here. Each level
        // gets a new ArrayList sized to its source, and each Address goes through its copy
        // constructor, so the copy shares no list and no Address instance with other at any depth.
        if (other.isSetRll()) {
            // Sized to other's outer list so it never has to grow; each inner list is sized the
            // same way below.
            List<List<Address>> __this__rll = new ArrayList<List<Address>>(other.rll.size());
            for (List<Address> other_element : other.rll) {
                List<Address> __this__rll_copy = new ArrayList<Address>(other_element.size());
                for (Address other_element_element : other_element) {
                    __this__rll_copy.add(new Address(other_element_element));
                }
                __this__rll.add(__this__rll_copy);
            }
            this.rll = __this__rll;
        }
        // Same pattern one level deeper: three nested loops rebuild the outer, middle and inner
        // lists before copying each Address.
        if (other.isSetRlll()) {
            List<List<List<Address>>> __this__rlll = new ArrayList<List<List<Address>>>(other.rlll.size());
            for (List<List<Address>> other_element : other.rlll) {
                List<List<Address>> __this__rlll_copy = new ArrayList<List<Address>>(other_element.size());
                for (List<Address> other_element_element : other_element) {
                    List<Address> __this__rlll_copy_copy = new ArrayList<Address>(other_element_element.size());
                    for (Address other_element_element_element : other_element_element) {
                        __this__rlll_copy_copy.add(new Address(other_element_element_element));
                    }
                    __this__rlll_copy.add(__this__rlll_copy_copy);
                }
                __this__rlll.add(__this__rlll_copy);
            }
            this.rlll = __this__rlll;
        }
        // Optional field copied only when present; when absent it stays null, so the copy has the
        // same presence as other.
        if (other.isSetOll()) {
            List<List<Address>> __this__oll = new ArrayList<List<Address>>(other.oll.size());
            for (List<Address> other_element : other.oll) {
                List<Address> __this__oll_copy = new ArrayList<Address>(other_element.size());
                for (Address other_element_element : other_element) {
                    __this__oll_copy.add(new Address(other_element_element));
                }
                __this__oll.add(__this__oll_copy);
            }
            this.oll = __this__oll;
        }
        // Three-level optional field, rebuilt the same way as rlll.
        if (other.isSetOlll()) {
            List<List<List<Address>>> __this__olll = new ArrayList<List<List<Address>>>(other.olll.size());
            for (List<List<Address>> other_element : other.olll) {
                List<List<Address>> __this__olll_copy = new ArrayList<List<Address>>(other_element.size());
                for (List<Address> other_element_element : other_element) {
                    List<Address> __this__olll_copy_copy = new ArrayList<Address>(other_element_element.size());
                    for (Address other_element_element_element : other_element_element) {
                        __this__olll_copy_copy.add(new Address(other_element_element_element));
                    }
                    __this__olll_copy.add(__this__olll_copy_copy);
                }
                __this__olll.add(__this__olll_copy);
            }
            this.olll = __this__olll;
        }
        // Default-requirement field, copied two levels deep like rll.
        if (other.isSetLl()) {
            List<List<Address>> __this__ll = new ArrayList<List<Address>>(other.ll.size());
            for (List<Address> other_element : other.ll) {
                List<Address> __this__ll_copy = new ArrayList<Address>(other_element.size());
                for (Address other_element_element : other_element) {
                    __this__ll_copy.add(new Address(other_element_element));
                }
                __this__ll.add(__this__ll_copy);
            }
            this.ll = __this__ll;
        }
        // Last field, copied three levels deep like rlll.
        if (other.isSetLll()) {
            List<List<List<Address>>> __this__lll = new ArrayList<List<List<Address>>>(other.lll.size());
            for (List<List<Address>> other_element : other.lll) {
                List<List<Address>> __this__lll_copy = new ArrayList<List<Address>>(other_element.size());
                for (List<Address> other_element_element : other_element) {
                    List<Address> __this__lll_copy_copy = new ArrayList<Address>(other_element_element.size());
                    for (Address other_element_element_element : other_element_element) {
                        __this__lll_copy_copy.add(new Address(other_element_element_element));
                    }
                    __this__lll_copy.add(__this__lll_copy_copy);
                }
                __this__lll.add(__this__lll_copy);
            }
            this.lll = __this__lll;
        }
    }

    // Same as new NestedList(this); lets generic TBase code clone without knowing the concrete
    // type.
    public NestedList deepCopy() {
        return new NestedList(this);
    }

    @Override
    public void clear() {
        // Resets every field to null, the required ones included, so validate fails afterwards
        // until rll and rlll are set again.
        this.rll = null;
        this.rlll = null;
        this.oll = null;
        this.olll = null;
        this.ll = null;
        this.lll = null;
    }

    // Returns 0 both when rll is unset and when it is an empty list; use isSetRll to tell the two
    // apart.
    public int getRllSize() {
        return (this.rll == null) ? 0 : this.rll.size();
    }

    // Returns null rather than an empty iterator when rll is unset, so callers must check before
    // looping.
    public @Nullable Iterator<List<Address>> getRllIterator() {
        return (this.rll == null) ? null : this.rll.iterator();
    }

    // Creates the outer list on first use, which also marks rll as set; elem is appended by
    // reference, not copied.
    public void addToRll(List<Address> elem) {
        if (this.rll == null) {
            this.rll = new ArrayList<List<Address>>();
        }
        this.rll.add(elem);
    }

    // Returns the live list, so changes made through it alter this struct and what the writers
    // emit.
    public @Nullable List<List<Address>> getRll() {
        return this.rll;
    }

    // Stores the reference as given, and passing null unsets the field. Returns this so calls can
    // be chained.
    public NestedList setRll(@Nullable List<List<Address>> rll) {
        this.rll = rll;
        return this;
    }

    public void unsetRll() {
        this.rll = null;
    }

    /**
     * Returns true if field rll is set (has been assigned a value) and false otherwise
     */
    public boolean isSetRll() {
        // Presence is decided only by non-null: an empty list still counts as set and is written
        // as a zero-length list.
        return this.rll != null;
    }

    // Only the false case acts, by clearing the field. true does nothing because a field counts as
    // set exactly when it is non-null; the readers call this with true after they have already
    // assigned the list.
    public void setRllIsSet(boolean value) {
        if (!value) {
            this.rll = null;
        }
    }

    // Counts the outer list only and does not sum nested sizes; a single outer element holding
    // many Addresses still gives 1.
    public int getRlllSize() {
        return (this.rlll == null) ? 0 : this.rlll.size();
    }

    // Null when rlll is unset; otherwise each step yields one outer element, itself a two-level
    // list.
    public @Nullable Iterator<List<List<Address>>> getRlllIterator() {
        return (this.rlll == null) ? null : this.rlll.iterator();
    }

    // Lazily allocates the outer ArrayList, then appends elem as a single outer element.
    public void addToRlll(List<List<Address>> elem) {
        if (this.rlll == null) {
            this.rlll = new ArrayList<List<List<Address>>>();
        }
        this.rlll.add(elem);
    }

    // Live reference; changes made through it alter this struct.
    public @Nullable List<List<List<Address>>> getRlll() {
        return this.rlll;
    }

    // No copy and no check of the contents; passing null unsets rlll, and validate will then
    // throw.
    public NestedList setRlll(@Nullable List<List<List<Address>>> rlll) {
        this.rlll = rlll;
        return this;
    }

    public void unsetRlll() {
        this.rlll = null;
    }

    /**
     * Returns true if field rlll is set (has been assigned a value) and false otherwise
     */
    public boolean isSetRlll() {
        // Non-null test that validate, equals, hashCode, compareTo and the copying constructor all
        // rely on.
        return this.rlll != null;
    }

    // No-op for true; false clears rlll.
    public void setRlllIsSet(boolean value) {
        if (!value) {
            this.rlll = null;
        }
    }

    // Returns 0 for an unset oll as well as for an empty one.
    public int getOllSize() {
        return (this.oll == null) ? 0 : this.oll.size();
    }

    public @Nullable Iterator<List<Address>> getOllIterator() {
        return (this.oll == null) ? null : this.oll.iterator();
    }

    // The first add creates the list, which also makes this optional field appear in the output of
    // both writers.
    public void addToOll(List<Address> elem) {
        if (this.oll == null) {
            this.oll = new ArrayList<List<Address>>();
        }
        this.oll.add(elem);
    }

    public @Nullable List<List<Address>> getOll() {
        return this.oll;
    }

    // Any non-null list, even an empty one, makes the optional field present on the wire.
    public NestedList setOll(@Nullable List<List<Address>> oll) {
        this.oll = oll;
        return this;
    }

    public void unsetOll() {
        this.oll = null;
    }

    /**
     * Returns true if field oll is set (has been assigned a value) and false otherwise
     */
    public boolean isSetOll() {
        // Drives both writers: when this is false the tagged writer skips field 3 and the tuple
        // writer leaves bit 0 clear.
        return this.oll != null;
    }

    // Only clearing has an effect.
    public void setOllIsSet(boolean value) {
        if (!value) {
            this.oll = null;
        }
    }

    // Outer count of olll, or 0 when it is unset.
    public int getOlllSize() {
        return (this.olll == null) ? 0 : this.olll.size();
    }

    public @Nullable Iterator<List<List<Address>>> getOlllIterator() {
        return (this.olll == null) ? null : this.olll.iterator();
    }

    // Creates olll on first use, so one call is enough to make the field present for the writers.
    public void addToOlll(List<List<Address>> elem) {
        if (this.olll == null) {
            this.olll = new ArrayList<List<List<Address>>>();
        }
        this.olll.add(elem);
    }

    public @Nullable List<List<List<Address>>> getOlll() {
        return this.olll;
    }

    // Reference stored as given; a non-null list makes olll present on the wire.
    public NestedList setOlll(@Nullable List<List<List<Address>>> olll) {
        this.olll = olll;
        return this;
    }

    public void unsetOlll() {
        this.olll = null;
    }

    /**
     * Returns true if field olll is set (has been assigned a value) and false otherwise
     */
    public boolean isSetOlll() {
        // Controls whether olll is written: the tagged writer emits field 4, and the tuple writer
        // sets bit 1.
        return this.olll != null;
    }

    public void setOlllIsSet(boolean value) {
        if (!value) {
            this.olll = null;
        }
    }

    // Returns 0 whether ll is null or empty.
    public int getLlSize() {
        return (this.ll == null) ? 0 : this.ll.size();
    }

    public @Nullable Iterator<List<Address>> getLlIterator() {
        return (this.ll == null) ? null : this.ll.iterator();
    }

    // Lazily creates ll and appends the inner list by reference.
    public void addToLl(List<Address> elem) {
        if (this.ll == null) {
            this.ll = new ArrayList<List<Address>>();
        }
        this.ll.add(elem);
    }

    public @Nullable List<List<Address>> getLl() {
        return this.ll;
    }

    // Although ll is not optional in the metadata, a null ll is omitted by the tagged writer and
    // flagged absent by the tuple writer.
    public NestedList setLl(@Nullable List<List<Address>> ll) {
        this.ll = ll;
        return this;
    }

    public void unsetLl() {
        this.ll = null;
    }

    /**
     * Returns true if field ll is set (has been assigned a value) and false otherwise
     */
    public boolean isSetLl() {
        // The tuple writer maps this to bit 2 of its presence set.
        return this.ll != null;
    }

    public void setLlIsSet(boolean value) {
        if (!value) {
            this.ll = null;
        }
    }

    // Outer count of lll, or 0 when it is unset.
    public int getLllSize() {
        return (this.lll == null) ? 0 : this.lll.size();
    }

    public @Nullable Iterator<List<List<Address>>> getLllIterator() {
        return (this.lll == null) ? null : this.lll.iterator();
    }

    // Creates lll on first use and appends elem as one outer element.
    public void addToLll(List<List<Address>> elem) {
        if (this.lll == null) {
            this.lll = new ArrayList<List<List<Address>>>();
        }
        this.lll.add(elem);
    }

    public @Nullable List<List<List<Address>>> getLll() {
        return this.lll;
    }

    // Stores the reference; null unsets lll.
    public NestedList setLll(@Nullable List<List<List<Address>>> lll) {
        this.lll = lll;
        return this;
    }

    public void unsetLll() {
        this.lll = null;
    }

    /**
     * Returns true if field lll is set (has been assigned a value) and false otherwise
     */
    public boolean isSetLll() {
        // The tuple writer maps this to bit 3, the last bit of its presence set.
        return this.lll != null;
    }

    public void setLllIsSet(boolean value) {
        if (!value) {
            this.lll = null;
        }
    }

    // Generic setter keyed by _Fields: null goes to the matching unset method, any other value is
    // cast to the field's list type. Because generics are erased, a List with the wrong element
    // type passes the cast and fails only later when its elements are used; a value that is not a
    // List throws ClassCastException here.
    public void setFieldValue(_Fields field, @Nullable Object value) {
        switch (field) {
            case RLL:
                if (value == null) {
                    unsetRll();
                } else {
                    setRll((List<List<Address>>) value);
                }
                break;

            case RLLL:
                if (value == null) {
                    unsetRlll();
                } else {
                    setRlll((List<List<List<Address>>>) value);
                }
                break;

            case OLL:
                if (value == null) {
                    unsetOll();
                } else {
                    setOll((List<List<Address>>) value);
                }
                break;

            case OLLL:
                if (value == null) {
                    unsetOlll();
                } else {
                    setOlll((List<List<List<Address>>>) value);
                }
                break;

            case LL:
                if (value == null) {
                    unsetLl();
                } else {
                    setLl((List<List<Address>>) value);
                }
                break;

            case LLL:
                if (value == null) {
                    unsetLll();
                } else {
                    setLll((List<List<List<Address>>>) value);
                }
                break;
        }
    }

    @Override
    public @Nullable Object getFieldValue(_Fields field) {
        switch (field) {
            case RLL:
                return getRll();

            case RLLL:
                return getRlll();

            case OLL:
                return getOll();

            case OLLL:
                return getOlll();

            case LL:
                return getLl();

            case LLL:
                return getLll();
        }
        throw new IllegalStateException();
    }

    /**
     * Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise
     */
    public boolean isSet(_Fields field) {
        // Unlike getFieldValue, a null field is rejected explicitly with IllegalArgumentException
        // before the switch.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case RLL:
                return isSetRll();
            case RLLL:
                return isSetRlll();
            case OLL:
                return isSetOll();
            case OLLL:
                return isSetOlll();
            case LL:
                return isSetLl();
            case LLL:
                return isSetLll();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) return false;
        // Accepts only NestedList instances, subclasses included, and hands them to the typed
        // overload; anything else is unequal.
        if (that instanceof NestedList) return this.equals((NestedList) that);
        return false;
    }

    // Compares the fields in id order and returns false at the first difference.
    public boolean equals(NestedList that) {
        if (that == null) return false;
        if (this == that) return true;

        // "true &&" leaves the value unchanged. A field matches when both sides are unset, or when
        // both are set and their lists are equal by List.equals, which compares elements pairwise
        // down through the nested lists.
        boolean this_present_rll = true && this.isSetRll();
        boolean that_present_rll = true && that.isSetRll();
        if (this_present_rll || that_present_rll) {
            // Exactly one side is set, so they are unequal; an unset field therefore never equals
            // an empty list.
            if (!(this_present_rll && that_present_rll)) return false;
            if (!this.rll.equals(that.rll)) return false;
        }

        boolean this_present_rlll = true && this.isSetRlll();
        boolean that_present_rlll = true && that.isSetRlll();
        if (this_present_rlll || that_present_rlll) {
            if (!(this_present_rlll && that_present_rlll)) return false;
            if (!this.rlll.equals(that.rlll)) return false;
        }

        boolean this_present_oll = true && this.isSetOll();
        boolean that_present_oll = true && that.isSetOll();
        if (this_present_oll || that_present_oll) {
            if (!(this_present_oll && that_present_oll)) return false;
            if (!this.oll.equals(that.oll)) return false;
        }

        boolean this_present_olll = true && this.isSetOlll();
        boolean that_present_olll = true && that.isSetOlll();
        if (this_present_olll || that_present_olll) {
            if (!(this_present_olll && that_present_olll)) return false;
            if (!this.olll.equals(that.olll)) return false;
        }

        boolean this_present_ll = true && this.isSetLl();
        boolean that_present_ll = true && that.isSetLl();
        if (this_present_ll || that_present_ll) {
            if (!(this_present_ll && that_present_ll)) return false;
            if (!this.ll.equals(that.ll)) return false;
        }

        boolean this_present_lll = true && this.isSetLll();
        boolean that_present_lll = true && that.isSetLll();
        if (this_present_lll || that_present_lll) {
            if (!(this_present_lll && that_present_lll)) return false;
            if (!this.lll.equals(that.lll)) return false;
        }

        // Reached only when all six fields match.
        return true;
    }

    @Override
    public int hashCode() {
        // Agrees with equals: each field adds a presence marker, 131071 if set or 524287 if not,
        // and then the list's hash if set, with each step multiplying the running value by 8191
        // under ordinary int overflow. With every field unset, the first step gives 1*8191+524287
        // = 532478, and the later steps go on from that value.
        int hashCode = 1;

        hashCode = hashCode * 8191 + ((isSetRll()) ? 131071 : 524287);
        // Skipped when rll is unset, so null is never dereferenced; the marker above already
        // separates unset from empty.
        if (isSetRll()) hashCode = hashCode * 8191 + rll.hashCode();

        hashCode = hashCode * 8191 + ((isSetRlll()) ? 131071 : 524287);
        if (isSetRlll()) hashCode = hashCode * 8191 + rlll.hashCode();

        hashCode = hashCode * 8191 + ((isSetOll()) ? 131071 : 524287);
        if (isSetOll()) hashCode = hashCode * 8191 + oll.hashCode();

        hashCode = hashCode * 8191 + ((isSetOlll()) ? 131071 : 524287);
        if (isSetOlll()) hashCode = hashCode * 8191 + olll.hashCode();

        hashCode = hashCode * 8191 + ((isSetLl()) ? 131071 : 524287);
        if (isSetLl()) hashCode = hashCode * 8191 + ll.hashCode();

        hashCode = hashCode * 8191 + ((isSetLll()) ? 131071 : 524287);
        if (isSetLll()) hashCode = hashCode * 8191 + lll.hashCode();

        return hashCode;
    }

    @Override
    public int compareTo(NestedList other) {
        // Instances of different runtime classes, such as a subclass, are ordered by class name
        // instead of by content. other must not be null, or other.getClass() throws
        // NullPointerException.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // Presence is compared first, and Boolean false sorts before true. An instance lacking rll
        // therefore orders before one that has it, whatever the contents: with this unset and
        // other set, the result is negative.
        lastComparison = Boolean.valueOf(isSetRll()).compareTo(other.isSetRll());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRll()) {
            // Both set: TBaseHelper.compareTo decides between the lists, and only a tie moves on
            // to the next field, giving a lexicographic order over the fields in id order.
            lastComparison = TBaseHelper.compareTo(this.rll, other.rll);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRlll()).compareTo(other.isSetRlll());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRlll()) {
            lastComparison = TBaseHelper.compareTo(this.rlll, other.rlll);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOll()).compareTo(other.isSetOll());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOll()) {
            lastComparison = TBaseHelper.compareTo(this.oll, other.oll);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOlll()).compareTo(other.isSetOlll());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOlll()) {
            lastComparison = TBaseHelper.compareTo(this.olll, other.olll);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetLl()).compareTo(other.isSetLl());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLl()) {
            lastComparison = TBaseHelper.compareTo(this.ll, other.ll);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // lll is the last tie-breaker.
        lastComparison = Boolean.valueOf(isSetLll()).compareTo(other.isSetLll());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLll()) {
            lastComparison = TBaseHelper.compareTo(this.lll, other.lll);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // All six fields tied.
        return 0;
    }

    // Delegates to findByThriftId, so ids outside 1 to 6 give null rather than an exception.
    public @Nullable _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    // Dispatches to the scheme matching the protocol; the tagged scheme validates after reading,
    // while the tuple scheme does not call validate.
    public void read(TProtocol iprot) throws TException {
        scheme(iprot).read(iprot, this);
    }

    // Same dispatch. With a tagged protocol, a missing rll or rlll throws TProtocolException
    // before anything is written, while the tuple scheme writes without that check.
    public void write(TProtocol oprot) throws TException {
        scheme(oprot).write(oprot, this);
    }

    @Override
    public String toString() {
        // Prints rll, rlll, ll and lll always, showing "null" when unset, but prints oll and olll
        // only when set; lists use their own toString. With only rll set to an empty list, the
        // result is "NestedList(rll:[], rlll:null, ll:null, lll:null)".
        StringBuilder sb = new StringBuilder("NestedList(");
        boolean first = true;

        sb.append("rll:");
        if (this.rll == null) {
            sb.append("null");
        } else {
            sb.append(this.rll);
        }
        // first is false from here on, so a separator goes before each later field that is
        // printed.
        first = false;
        if (!first) sb.append(", ");
        sb.append("rlll:");
        if (this.rlll == null) {
            sb.append("null");
        } else {
            sb.append(this.rlll);
        }
        first = false;
        // Optional fields are left out entirely when unset, separator included.
        if (isSetOll()) {
            if (!first) sb.append(", ");
            sb.append("oll:");
            if (this.oll == null) {
                sb.append("null");
            } else {
                sb.append(this.oll);
            }
            first = false;
        }
        if (isSetOlll()) {
            if (!first) sb.append(", ");
            sb.append("olll:");
            if (this.olll == null) {
                sb.append("null");
            } else {
                sb.append(this.olll);
            }
            first = false;
        }
        if (!first) sb.append(", ");
        sb.append("ll:");
        if (this.ll == null) {
            sb.append("null");
        } else {
            sb.append(this.ll);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("lll:");
        if (this.lll == null) {
            sb.append("null");
        } else {
            sb.append(this.lll);
        }
        first = false;
        sb.append(")");
        return sb.toString();
    }

    // Checks only the two REQUIRED fields, and only for null; empty lists and the contents of the
    // nested lists are not inspected. The exception message includes the toString output of the
    // whole struct.
    public void validate() throws TException {
        if (rll == null) {
            throw new TProtocolException(
                    "Required field 'rll' was not present! Struct: " + toString());
        }
        if (rlll == null) {
            throw new TProtocolException(
                    "Required field 'rlll' was not present! Struct: " + toString());
        }
    }

    // Java serialization hook: encodes this struct with TCompactProtocol directly onto the object
    // stream and rethrows any TException as IOException with the cause kept. The compact protocol
    // goes through the tagged scheme, so serializing an instance without rll or rlll fails.
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    // Counterpart to writeObject: fills this instance's fields from the compact encoding on the
    // stream, and a TException, such as a validate failure, surfaces as IOException.
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    // Returns a new tagged scheme on every call; the scheme holds no fields of its own.
    private static class NestedListStandardSchemeFactory implements SchemeFactory {
        public NestedListStandardScheme getScheme() {
            return new NestedListStandardScheme();
        }
    }

    // Field-tagged encoding: every field carries its id and type, so the reader can skip unknown
    // or mistyped fields and accepts fields in any order.
    private static class NestedListStandardScheme extends StandardScheme<NestedList> {

        /**
         * Reads field headers until STOP and dispatches on the field id. A known id with type LIST
         * rebuilds the nested lists, sizing each ArrayList from its list header's count and
         * filling each Address with Address.read; a known id with another type, or an unknown id,
         * is skipped with TProtocolUtil.skip. A repeated id replaces the earlier list, and fields
         * absent from the input keep whatever value the struct held before the call.
         */
        public void read(TProtocol iprot, NestedList struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            while (true) {
                schemeField = iprot.readFieldBegin();
                // STOP ends the loop before any dispatch on the id.
                if (schemeField.type == TType.STOP) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: // RLL
                        if (schemeField.type == TType.LIST) {
                            {
                                // Outer header: its size is the number of inner lists to read; its
                                // element type is not compared against LIST.
                                TList _list420 = iprot.readListBegin();
                                struct.rll = new ArrayList<List<Address>>(_list420.size);
                                List<Address> _elem421;
                                for (int _i422 = 0; _i422 < _list420.size; ++_i422) {
                                    {
                                        TList _list423 = iprot.readListBegin();
                                        // A new inner list for each outer element; each Address
                                        // starts empty and is then filled by its own read from the
                                        // same protocol.
                                        _elem421 = new ArrayList<Address>(_list423.size);
                                        Address _elem424;
                                        for (int _i425 = 0; _i425 < _list423.size; ++_i425) {
                                            _elem424 = new Address();
                                            _elem424.read(iprot);
                                            _elem421.add(_elem424);
                                        }
                                        // Every readListBegin is matched by a readListEnd in
                                        // nesting order, so the protocol's list bookkeeping stays
                                        // balanced.
                                        iprot.readListEnd();
                                    }
                                    struct.rll.add(_elem421);
                                }
                                iprot.readListEnd();
                            }
                            // Has no effect: setRllIsSet acts only on false, and rll was already
                            // assigned non-null above.
                            struct.setRllIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // Same as rll, with a third loop for the middle level.
                    case 2: // RLLL
                        if (schemeField.type == TType.LIST) {
                            {
                                TList _list426 = iprot.readListBegin();
                                struct.rlll = new ArrayList<List<List<Address>>>(_list426.size);
                                List<List<Address>> _elem427;
                                for (int _i428 = 0; _i428 < _list426.size; ++_i428) {
                                    {
                                        TList _list429 = iprot.readListBegin();
                                        _elem427 = new ArrayList<List<Address>>(_list429.size);
                                        List<Address> _elem430;
                                        for (int _i431 = 0; _i431 < _list429.size; ++_i431) {
                                            {
                                                TList _list432 = iprot.readListBegin();
                                                _elem430 = new ArrayList<Address>(_list432.size);
                                                Address _elem433;
                                                for (int _i434 = 0; _i434 < _list432.size; ++_i434) {
                                                    _elem433 = new Address();
                                                    _elem433.read(iprot);
                                                    _elem430.add(_elem433);
                                                }
                                                iprot.readListEnd();
                                            }
                                            _elem427.add(_elem430);
                                        }
                                        iprot.readListEnd();
                                    }
                                    struct.rlll.add(_elem427);
                                }
                                iprot.readListEnd();
                            }
                            struct.setRlllIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // Optional field, present only if the writer emitted it; otherwise oll keeps
                    // its prior value.
                    case 3: // OLL
                        if (schemeField.type == TType.LIST) {
                            {
                                TList _list435 = iprot.readListBegin();
                                struct.oll = new ArrayList<List<Address>>(_list435.size);
                                List<Address> _elem436;
                                for (int _i437 = 0; _i437 < _list435.size; ++_i437) {
                                    {
                                        TList _list438 = iprot.readListBegin();
                                        _elem436 = new ArrayList<Address>(_list438.size);
                                        Address _elem439;
                                        for (int _i440 = 0; _i440 < _list438.size; ++_i440) {
                                            _elem439 = new Address();
                                            _elem439.read(iprot);
                                            _elem436.add(_elem439);
                                        }
                                        iprot.readListEnd();
                                    }
                                    struct.oll.add(_elem436);
                                }
                                iprot.readListEnd();
                            }
                            struct.setOllIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // Three-level optional field, read like rlll.
                    case 4: // OLLL
                        if (schemeField.type == TType.LIST) {
                            {
                                TList _list441 = iprot.readListBegin();
                                struct.olll = new ArrayList<List<List<Address>>>(_list441.size);
                                List<List<Address>> _elem442;
                                for (int _i443 = 0; _i443 < _list441.size; ++_i443) {
                                    {
                                        TList _list444 = iprot.readListBegin();
                                        _elem442 = new ArrayList<List<Address>>(_list444.size);
                                        List<Address> _elem445;
                                        for (int _i446 = 0; _i446 < _list444.size; ++_i446) {
                                            {
                                                TList _list447 = iprot.readListBegin();
                                                _elem445 = new ArrayList<Address>(_list447.size);
                                                Address _elem448;
                                                for (int _i449 = 0; _i449 < _list447.size; ++_i449) {
                                                    _elem448 = new Address();
                                                    _elem448.read(iprot);
                                                    _elem445.add(_elem448);
                                                }
                                                iprot.readListEnd();
                                            }
                                            _elem442.add(_elem445);
                                        }
                                        iprot.readListEnd();
                                    }
                                    struct.olll.add(_elem442);
                                }
                                iprot.readListEnd();
                            }
                            struct.setOlllIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // Default-requirement field, read two levels deep like rll.
                    case 5: // LL
                        if (schemeField.type == TType.LIST) {
                            {
                                TList _list450 = iprot.readListBegin();
                                struct.ll = new ArrayList<List<Address>>(_list450.size);
                                List<Address> _elem451;
                                for (int _i452 = 0; _i452 < _list450.size; ++_i452) {
                                    {
                                        TList _list453 = iprot.readListBegin();
                                        _elem451 = new ArrayList<Address>(_list453.size);
                                        Address _elem454;
                                        for (int _i455 = 0; _i455 < _list453.size; ++_i455) {
                                            _elem454 = new Address();
                                            _elem454.read(iprot);
                                            _elem451.add(_elem454);
                                        }
                                        iprot.readListEnd();
                                    }
                                    struct.ll.add(_elem451);
                                }
                                iprot.readListEnd();
                            }
                            struct.setLlIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // Read three levels deep like rlll.
                    case 6: // LLL
                        if (schemeField.type == TType.LIST) {
                            {
                                TList _list456 = iprot.readListBegin();
                                struct.lll = new ArrayList<List<List<Address>>>(_list456.size);
                                List<List<Address>> _elem457;
                                for (int _i458 = 0; _i458 < _list456.size; ++_i458) {
                                    {
                                        TList _list459 = iprot.readListBegin();
                                        _elem457 = new ArrayList<List<Address>>(_list459.size);
                                        List<Address> _elem460;
                                        for (int _i461 = 0; _i461 < _list459.size; ++_i461) {
                                            {
                                                TList _list462 = iprot.readListBegin();
                                                _elem460 = new ArrayList<Address>(_list462.size);
                                                Address _elem463;
                                                for (int _i464 = 0; _i464 < _list462.size; ++_i464) {
                                                    _elem463 = new Address();
                                                    _elem463.read(iprot);
                                                    _elem460.add(_elem463);
                                                }
                                                iprot.readListEnd();
                                            }
                                            _elem457.add(_elem460);
                                        }
                                        iprot.readListEnd();
                                    }
                                    struct.lll.add(_elem457);
                                }
                                iprot.readListEnd();
                            }
                            struct.setLllIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // Unknown ids are skipped whole, nested content included, so input that
                    // carries extra fields still reads.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                // Closes each field, skipped ones included, before the next header is read.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // Runs only after the whole struct has been consumed, so the stream is already past
            // the struct even when this throws.
            struct.validate();
        }

        /**
         * Validates first, so nothing is written for an instance missing rll or rlll. Each
         * non-null field then goes out as a field header, nested list headers giving element type
         * (LIST for the outer levels, STRUCT for the innermost) and count, each Address through
         * its own write, and matching list ends; null fields are omitted entirely.
         */
        public void write(TProtocol oprot, NestedList struct) throws TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.rll != null) {
                oprot.writeFieldBegin(RLL_FIELD_DESC);
                {
                    // The outer header declares LIST elements and the number of inner lists; the
                    // inner header then declares STRUCT elements and the Address count.
                    oprot.writeListBegin(new TList(TType.LIST, struct.rll.size()));
                    for (List<Address> _iter465 : struct.rll) {
                        {
                            oprot.writeListBegin(new TList(TType.STRUCT, _iter465.size()));
                            for (Address _iter466 : _iter465) {
                                _iter466.write(oprot);
                            }
                            oprot.writeListEnd();
                        }
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            if (struct.rlll != null) {
                oprot.writeFieldBegin(RLLL_FIELD_DESC);
                {
                    // Three list headers per path: outer and middle declare LIST elements, the
                    // innermost declares STRUCT.
                    oprot.writeListBegin(new TList(TType.LIST, struct.rlll.size()));
                    for (List<List<Address>> _iter467 : struct.rlll) {
                        {
                            oprot.writeListBegin(new TList(TType.LIST, _iter467.size()));
                            for (List<Address> _iter468 : _iter467) {
                                {
                                    oprot.writeListBegin(new TList(TType.STRUCT, _iter468.size()));
                                    for (Address _iter469 : _iter468) {
                                        _iter469.write(oprot);
                                    }
                                    oprot.writeListEnd();
                                }
                            }
                            oprot.writeListEnd();
                        }
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            // Optional fields are written only when non-null; the null test and isSetOll agree.
            if (struct.oll != null) {
                if (struct.isSetOll()) {
                    oprot.writeFieldBegin(OLL_FIELD_DESC);
                    {
                        oprot.writeListBegin(new TList(TType.LIST, struct.oll.size()));
                        for (List<Address> _iter470 : struct.oll) {
                            {
                                oprot.writeListBegin(new TList(TType.STRUCT, _iter470.size()));
                                for (Address _iter471 : _iter470) {
                                    _iter471.write(oprot);
                                }
                                oprot.writeListEnd();
                            }
                        }
                        oprot.writeListEnd();
                    }
                    oprot.writeFieldEnd();
                }
            }
            if (struct.olll != null) {
                if (struct.isSetOlll()) {
                    oprot.writeFieldBegin(OLLL_FIELD_DESC);
                    {
                        oprot.writeListBegin(new TList(TType.LIST, struct.olll.size()));
                        for (List<List<Address>> _iter472 : struct.olll) {
                            {
                                oprot.writeListBegin(new TList(TType.LIST, _iter472.size()));
                                for (List<Address> _iter473 : _iter472) {
                                    {
                                        oprot.writeListBegin(new TList(TType.STRUCT, _iter473.size()));
                                        for (Address _iter474 : _iter473) {
                                            _iter474.write(oprot);
                                        }
                                        oprot.writeListEnd();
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
            // ll has DEFAULT requirement, yet like the optional fields it is left out when null.
            if (struct.ll != null) {
                oprot.writeFieldBegin(LL_FIELD_DESC);
                {
                    oprot.writeListBegin(new TList(TType.LIST, struct.ll.size()));
                    for (List<Address> _iter475 : struct.ll) {
                        {
                            oprot.writeListBegin(new TList(TType.STRUCT, _iter475.size()));
                            for (Address _iter476 : _iter475) {
                                _iter476.write(oprot);
                            }
                            oprot.writeListEnd();
                        }
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            if (struct.lll != null) {
                oprot.writeFieldBegin(LLL_FIELD_DESC);
                {
                    oprot.writeListBegin(new TList(TType.LIST, struct.lll.size()));
                    for (List<List<Address>> _iter477 : struct.lll) {
                        {
                            oprot.writeListBegin(new TList(TType.LIST, _iter477.size()));
                            for (List<Address> _iter478 : _iter477) {
                                {
                                    oprot.writeListBegin(new TList(TType.STRUCT, _iter478.size()));
                                    for (Address _iter479 : _iter478) {
                                        _iter479.write(oprot);
                                    }
                                    oprot.writeListEnd();
                                }
                            }
                            oprot.writeListEnd();
                        }
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            // The STOP marker is what ends the reader's loop; writeStructEnd follows it.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    // Returns a new tuple scheme on every call.
    private static class NestedListTupleSchemeFactory implements SchemeFactory {
        public NestedListTupleScheme getScheme() {
            return new NestedListTupleScheme();
        }
    }

    // Positional encoding with no field ids or type tags, so reader and writer must agree on the
    // exact order: rll, rlll, a 4-bit presence set, then whichever of oll, olll, ll, lll are
    // present. Unknown fields cannot be skipped in this form.
    private static class NestedListTupleScheme extends TupleScheme<NestedList> {

        @Override
        public void write(TProtocol prot, NestedList struct) throws TException {
            // The cast throws ClassCastException unless the protocol is a TTupleProtocol; scheme()
            // picks this class only when the protocol does not report StandardScheme.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            {
                // rll and rlll are written first, with no presence bit and no null check; both
                // must be non-null or this throws NullPointerException, and nothing here calls
                // validate. Each list is written as a 32-bit count followed by its elements, with
                // no element-type tag.
                oprot.writeI32(struct.rll.size());
                for (List<Address> _iter480 : struct.rll) {
                    {
                        oprot.writeI32(_iter480.size());
                        for (Address _iter481 : _iter480) {
                            _iter481.write(oprot);
                        }
                    }
                }
            }
            {
                // Three levels, so three counts precede the Addresses of each innermost list.
                oprot.writeI32(struct.rlll.size());
                for (List<List<Address>> _iter482 : struct.rlll) {
                    {
                        oprot.writeI32(_iter482.size());
                        for (List<Address> _iter483 : _iter482) {
                            {
                                oprot.writeI32(_iter483.size());
                                for (Address _iter484 : _iter483) {
                                    _iter484.write(oprot);
                                }
                            }
                        }
                    }
                }
            }
            // One bit per non-required field, in fixed order: 0 oll, 1 olll, 2 ll, 3 lll. With
            // only oll and lll set, bits 0 and 3 are on.
            BitSet optionals = new BitSet();
            if (struct.isSetOll()) {
                optionals.set(0);
            }
            if (struct.isSetOlll()) {
                optionals.set(1);
            }
            if (struct.isSetLl()) {
                optionals.set(2);
            }
            if (struct.isSetLll()) {
                optionals.set(3);
            }
            // Written with a fixed width of 4, the same width the reader asks for, so both sides
            // consume the same amount.
            oprot.writeBitSet(optionals, 4);
            // Present fields follow in bit order, each encoded like rll or rlll above; absent ones
            // write nothing.
            if (struct.isSetOll()) {
                {
                    oprot.writeI32(struct.oll.size());
                    for (List<Address> _iter485 : struct.oll) {
                        {
                            oprot.writeI32(_iter485.size());
                            for (Address _iter486 : _iter485) {
                                _iter486.write(oprot);
                            }
                        }
                    }
                }
            }
            if (struct.isSetOlll()) {
                {
                    oprot.writeI32(struct.olll.size());
                    for (List<List<Address>> _iter487 : struct.olll) {
                        {
                            oprot.writeI32(_iter487.size());
                            for (List<Address> _iter488 : _iter487) {
                                {
                                    oprot.writeI32(_iter488.size());
                                    for (Address _iter489 : _iter488) {
                                        _iter489.write(oprot);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // ll goes third among the flagged fields, matching bit 2.
            if (struct.isSetLl()) {
                {
                    oprot.writeI32(struct.ll.size());
                    for (List<Address> _iter490 : struct.ll) {
                        {
                            oprot.writeI32(_iter490.size());
                            for (Address _iter491 : _iter490) {
                                _iter491.write(oprot);
                            }
                        }
                    }
                }
            }
            // lll goes last, matching bit 3.
            if (struct.isSetLll()) {
                {
                    oprot.writeI32(struct.lll.size());
                    for (List<List<Address>> _iter492 : struct.lll) {
                        {
                            oprot.writeI32(_iter492.size());
                            for (List<Address> _iter493 : _iter492) {
                                {
                                    oprot.writeI32(_iter493.size());
                                    for (Address _iter494 : _iter493) {
                                        _iter494.write(oprot);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        @Override
        public void read(TProtocol prot, NestedList struct) throws TException {
            // Same cast as in write; any protocol other than TTupleProtocol throws
            // ClassCastException.
            TTupleProtocol iprot = (TTupleProtocol) prot;
            {
                // The element type given to TList is fixed from the schema rather than read from
                // the input; only the count comes from the stream.
                TList _list495 = new TList(TType.LIST, iprot.readI32());
                struct.rll = new ArrayList<List<Address>>(_list495.size);
                List<Address> _elem496;
                for (int _i497 = 0; _i497 < _list495.size; ++_i497) {
                    {
                        TList _list498 = new TList(TType.STRUCT, iprot.readI32());
                        _elem496 = new ArrayList<Address>(_list498.size);
                        Address _elem499;
                        for (int _i500 = 0; _i500 < _list498.size; ++_i500) {
                            _elem499 = new Address();
                            _elem499.read(iprot);
                            _elem496.add(_elem499);
                        }
                    }
                    struct.rll.add(_elem496);
                }
            }
            struct.setRllIsSet(true);
            {
                // rlll is read unconditionally right after rll, matching the writer's order.
                TList _list501 = new TList(TType.LIST, iprot.readI32());
                struct.rlll = new ArrayList<List<List<Address>>>(_list501.size);
                List<List<Address>> _elem502;
                for (int _i503 = 0; _i503 < _list501.size; ++_i503) {
                    {
                        TList _list504 = new TList(TType.LIST, iprot.readI32());
                        _elem502 = new ArrayList<List<Address>>(_list504.size);
                        List<Address> _elem505;
                        for (int _i506 = 0; _i506 < _list504.size; ++_i506) {
                            {
                                // Innermost count, followed by that many Address encodings.
                                TList _list507 = new TList(TType.STRUCT, iprot.readI32());
                                _elem505 = new ArrayList<Address>(_list507.size);
                                Address _elem508;
                                for (int _i509 = 0; _i509 < _list507.size; ++_i509) {
                                    _elem508 = new Address();
                                    _elem508.read(iprot);
                                    _elem505.add(_elem508);
                                }
                            }
                            _elem502.add(_elem505);
                        }
                    }
                    struct.rlll.add(_elem502);
                }
            }
            struct.setRlllIsSet(true);
            // Read after both required fields because the writer emits it there; the bit indices
            // match the writer's: 0 oll, 1 olll, 2 ll, 3 lll. Fields whose bit is clear are left
            // untouched rather than cleared.
            BitSet incoming = iprot.readBitSet(4);
            // Bit 0 set: oll follows, encoded as counts and Addresses like rll.
            if (incoming.get(0)) {
                {
                    TList _list510 = new TList(TType.LIST, iprot.readI32());
                    struct.oll = new ArrayList<List<Address>>(_list510.size);
                    List<Address> _elem511;
                    for (int _i512 = 0; _i512 < _list510.size; ++_i512) {
                        {
                            TList _list513 = new TList(TType.STRUCT, iprot.readI32());
                            _elem511 = new ArrayList<Address>(_list513.size);
                            Address _elem514;
                            for (int _i515 = 0; _i515 < _list513.size; ++_i515) {
                                _elem514 = new Address();
                                _elem514.read(iprot);
                                _elem511.add(_elem514);
                            }
                        }
                        struct.oll.add(_elem511);
                    }
                }
                struct.setOllIsSet(true);
            }
            // Bit 1 set: olll follows, three levels deep.
            if (incoming.get(1)) {
                {
                    TList _list516 = new TList(TType.LIST, iprot.readI32());
                    struct.olll = new ArrayList<List<List<Address>>>(_list516.size);
                    List<List<Address>> _elem517;
                    for (int _i518 = 0; _i518 < _list516.size; ++_i518) {
                        {
                            TList _list519 = new TList(TType.LIST, iprot.readI32());
                            _elem517 = new ArrayList<List<Address>>(_list519.size);
                            List<Address> _elem520;
                            for (int _i521 = 0; _i521 < _list519.size; ++_i521) {
                                {
                                    TList _list522 = new TList(TType.STRUCT, iprot.readI32());
                                    _elem520 = new ArrayList<Address>(_list522.size);
                                    Address _elem523;
                                    for (int _i524 = 0; _i524 < _list522.size; ++_i524) {
                                        _elem523 = new Address();
                                        _elem523.read(iprot);
                                        _elem520.add(_elem523);
                                    }
                                }
                                _elem517.add(_elem520);
                            }
                        }
                        struct.olll.add(_elem517);
                    }
                }
                struct.setOlllIsSet(true);
            }
            // Bit 2 set: ll follows.
            if (incoming.get(2)) {
                {
                    TList _list525 = new TList(TType.LIST, iprot.readI32());
                    struct.ll = new ArrayList<List<Address>>(_list525.size);
                    List<Address> _elem526;
                    for (int _i527 = 0; _i527 < _list525.size; ++_i527) {
                        {
                            TList _list528 = new TList(TType.STRUCT, iprot.readI32());
                            _elem526 = new ArrayList<Address>(_list528.size);
                            Address _elem529;
                            for (int _i530 = 0; _i530 < _list528.size; ++_i530) {
                                _elem529 = new Address();
                                _elem529.read(iprot);
                                _elem526.add(_elem529);
                            }
                        }
                        struct.ll.add(_elem526);
                    }
                }
                struct.setLlIsSet(true);
            }
            // Bit 3 set: lll follows as the last item of the encoding.
            if (incoming.get(3)) {
                {
                    TList _list531 = new TList(TType.LIST, iprot.readI32());
                    struct.lll = new ArrayList<List<List<Address>>>(_list531.size);
                    List<List<Address>> _elem532;
                    for (int _i533 = 0; _i533 < _list531.size; ++_i533) {
                        {
                            TList _list534 = new TList(TType.LIST, iprot.readI32());
                            _elem532 = new ArrayList<List<Address>>(_list534.size);
                            List<Address> _elem535;
                            for (int _i536 = 0; _i536 < _list534.size; ++_i536) {
                                {
                                    TList _list537 = new TList(TType.STRUCT, iprot.readI32());
                                    _elem535 = new ArrayList<Address>(_list537.size);
                                    Address _elem538;
                                    for (int _i539 = 0; _i539 < _list537.size; ++_i539) {
                                        _elem538 = new Address();
                                        _elem538.read(iprot);
                                        _elem535.add(_elem538);
                                    }
                                }
                                _elem532.add(_elem535);
                            }
                        }
                        struct.lll.add(_elem532);
                    }
                }
                struct.setLllIsSet(true);
            }
        }
    }

    // Picks the tagged scheme when the protocol reports StandardScheme as its scheme class, and
    // the tuple scheme for anything else, then asks the chosen factory for a new scheme instance.
    // The unchecked cast to S holds because read and write use the result only as a scheme for
    // NestedList.
    private static <S extends IScheme> S scheme(TProtocol proto) {
        return (StandardScheme.class.equals(proto.getScheme()) ? STANDARD_SCHEME_FACTORY : TUPLE_SCHEME_FACTORY)
                .getScheme();
    }
}
