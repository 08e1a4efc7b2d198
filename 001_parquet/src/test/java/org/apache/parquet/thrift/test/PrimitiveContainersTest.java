/*
 * Round-trips Thrift structs whose lists, sets and maps hold each primitive type, using boundary
 * values, an empty string and non-ASCII text. It also checks that empty containers stay distinct
 * from unset ones. The last test expects validate to reject null required fields, and
 * deserialization to reject data that lacks a required primitive.
 */
package org.apache.parquet.thrift.test;

import static org.apache.parquet.thrift.test.RoundTrip.PROTOCOLS;
import static org.apache.parquet.thrift.test.RoundTrip.assertRoundTrips;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.thrift.TDeserializer;
import org.apache.thrift.TSerializer;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolFactory;
import org.junit.Test;

public class PrimitiveContainersTest {

  @SafeVarargs static <T> List<T> l(T... xs) { return new ArrayList<>(Arrays.asList(xs)); }
  @SafeVarargs static <T> Set<T> s(T... xs) { return new HashSet<>(Arrays.asList(xs)); }
  /**
   * Maps each key to "v" plus the key, e.g. m(BOOLS) is {true="vtrue", false="vfalse"}; a key
   * repeated in the list keeps one entry.
   */
  static <K> Map<K, String> m(List<K> keys) {
    Map<K, String> m = new HashMap<>();
    for (K k : keys) {
      m.put(k, "v" + k);
    }
    return m;
  }

  /**
   * Each integer list includes its type's minimum and maximum, and for the wider types the
   * extremes take the longest zigzag varints in the compact protocol.
   */
  static final List<Short> SHORTS = l(Short.MIN_VALUE, (short) -1, (short) 0, Short.MAX_VALUE);
  static final List<Integer> INTS = l(Integer.MIN_VALUE, -7, 0, 42, Integer.MAX_VALUE);
  static final List<Long> LONGS = l(Long.MIN_VALUE, -1L, 0L, 1L << 40, Long.MAX_VALUE);
  static final List<Byte> BYTES = l(Byte.MIN_VALUE, (byte) -1, (byte) 0, Byte.MAX_VALUE);
  static final List<String> STRINGS = l("", "a", "grüße, 日本");
  static final List<Boolean> BOOLS = l(true, false);
  static final List<Double> DOUBLES = l(-1.5, 0.0, Math.PI, Double.MAX_VALUE, Double.NEGATIVE_INFINITY);

  @Test
  public void primitiveContainersRoundTrip() throws Exception {
    // The boolean list repeats true, as a list keeps duplicates and order that the set below
    // cannot.
    assertRoundTrips(new TestListPrimitive(SHORTS, INTS, LONGS, BYTES, STRINGS, l(true, false, true), DOUBLES));
    // Each set is built from the same value list through toArray, so it holds those values once
    // each.
    assertRoundTrips(new TestSetPrimitive(s(SHORTS.toArray(new Short[0])), s(INTS.toArray(new Integer[0])),
        s(LONGS.toArray(new Long[0])), s(BYTES.toArray(new Byte[0])), s(STRINGS.toArray(new String[0])),
        s(true, false), s(DOUBLES.toArray(new Double[0]))));
    assertRoundTrips(new TestMapPrimitiveKey(m(SHORTS), m(INTS), m(BYTES), m(BOOLS), m(LONGS), m(DOUBLES), m(STRINGS)));
    TestOptionalMap optionalMap = new TestOptionalMap();
    optionalMap.short_map = m(SHORTS);
    optionalMap.int_map = m(INTS);
    optionalMap.byt_map = m(BYTES);
    optionalMap.bool_map = m(BOOLS);
    optionalMap.long_map = m(LONGS);
    optionalMap.double_map = m(DOUBLES);
    optionalMap.string_map = m(STRINGS);
    assertRoundTrips(optionalMap);
    // One value per primitive type; info_string stays unset here and is set only on the second
    // instance, so both states are covered.
    assertRoundTrips(new RequiredPrimitiveFixture(true, (byte) -3, (short) 300, -70000, 1L << 50, -2.25, "text"));
    RequiredPrimitiveFixture withInfo = new RequiredPrimitiveFixture(false, Byte.MAX_VALUE, Short.MIN_VALUE,
        Integer.MAX_VALUE, Long.MIN_VALUE, Double.MIN_VALUE, "");
    withInfo.info_string = "info";
    assertRoundTrips(withInfo);
  }

  @Test
  public void emptyAndUnsetContainersStayApart() throws Exception {
    // Every field is an empty list rather than null, so a protocol that dropped empties would read
    // them back unset and fail equals.
    assertRoundTrips(new TestListPrimitive(l(), l(), l(), l(), l(), l(), l()));
    assertRoundTrips(new TestSetPrimitive(s(), s(), s(), s(), s(), s(), s()));
    // One optional map set but empty, one filled, five unset: all three states must come back as
    // written.
    TestOptionalMap someEmpty = new TestOptionalMap();
    someEmpty.int_map = new HashMap<>();
    someEmpty.string_map = m(STRINGS);
    assertRoundTrips(someEmpty);
    assertRoundTrips(new TestOptionalMap());
  }

  @Test
  public void missingRequiredFieldsAreRejected() throws Exception {
    TestListPrimitive noBools = new TestListPrimitive(SHORTS, INTS, LONGS, BYTES, STRINGS, null, DOUBLES);
    assertThrows(TProtocolException.class, noBools::validate);
    TestMapPrimitiveKey noStrings = new TestMapPrimitiveKey(m(SHORTS), m(INTS), m(BYTES), m(BOOLS), m(LONGS), m(DOUBLES), null);
    assertThrows(TProtocolException.class, noStrings::validate);
    RequiredPrimitiveFixture noString = new RequiredPrimitiveFixture(true, (byte) 1, (short) 2, 3, 4L, 5.0, null);
    assertThrows(TProtocolException.class, noString::validate);
    // A required primitive that the data lacks fails the read (an empty struct holds no fields).
    for (TProtocolFactory protocol : new TProtocolFactory[] {PROTOCOLS[0], PROTOCOLS[1]}) {
      byte[] empty = new TSerializer(protocol).serialize(new TestOptionalMap());
      assertThrows(TProtocolException.class,
          () -> new TDeserializer(protocol).deserialize(new RequiredPrimitiveFixture(), empty));
    }
  }
}
