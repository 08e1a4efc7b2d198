/*
 * Builds one filled instance of each of nine Thrift structs whose fields nest lists, sets and maps
 * of Address and Phone structs up to four levels deep, and checks that each survives
 * RoundTrip.assertRoundTrips. Every builder takes a flag: false fills only the fields prefixed r,
 * true fills all of them. One test can therefore cover full structs and another unset optional and
 * default fields. The last test nulls required fields and expects validate, and then
 * serialization, to throw.
 */
package org.apache.parquet.thrift.test;

import static org.apache.parquet.thrift.test.RoundTrip.assertRoundTrips;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.thrift.TBase;
import org.apache.thrift.TSerializer;
import org.apache.thrift.protocol.TProtocolException;
import org.junit.Test;

public class NestedContainersTest {

  /**
   * Street and zip both carry n, so a(1) and a(2) differ in every field and are never equal.
   */
  static Address a(int n) { return new Address("street " + n, "zip " + n); }
  static Phone p(int n) { return new Phone("555-" + n); }
  /**
   * Copies into a new ArrayList, so the result is mutable and independent of the varargs array;
   * l() with no arguments gives an empty list, which the builders nest as an element.
   */
  @SafeVarargs static <T> List<T> l(T... xs) { return new ArrayList<>(Arrays.asList(xs)); }
  /**
   * Equal elements collapse in the HashSet, so s(a(1), a(1)) holds one Address.
   */
  @SafeVarargs static <T> Set<T> s(T... xs) { return new HashSet<>(Arrays.asList(xs)); }
  /**
   * Holds two entries when the keys differ; with equal keys the second value replaces the first.
   * The HashMap stays mutable, which the put near the end of the file relies on.
   */
  static <K, V> Map<K, V> m(K k1, V v1, K k2, V v2) {
    Map<K, V> m = new HashMap<>();
    m.put(k1, v1);
    m.put(k2, v2);
    return m;
  }
  // Distinct contents per n, so fields that got swapped or merged show up.
  static Map<Phone, Address> pa(int n) { return m(p(n), a(n), p(n + 1), a(n + 1)); }
  static Map<Address, Phone> ap(int n) { return m(a(n), p(n), a(n + 1), p(n + 1)); }

  static ListNestMap listNestMap(boolean all) {
    ListNestMap x = new ListNestMap();
    // Arguments to pa step by two because pa(n) already uses n and n + 1, so pa(1) and pa(3) share
    // no key, while pa(1) and pa(2) would share p(2).
    x.rlm = l(pa(1), pa(3));
    x.rllm = l(l(pa(5)), l(pa(7), pa(9)));
    if (all) {
      x.olm = l(pa(11));
      x.ollm = l(l(pa(13), pa(15)));
      x.lm = l(pa(17), pa(19));
      // The empty inner list is kept as an element, so an empty container nested beside a filled
      // one is round-tripped too.
      x.llm = l(l(), l(pa(21)));
    }
    return x;
  }

  static ListNestSet listNestSet(boolean all) {
    ListNestSet x = new ListNestSet();
    x.rls = l(s(a(1), a(2)), s(a(3)));
    x.rlls = l(l(s(a(4))), l(s(a(5), a(6))));
    if (all) {
      x.ols = l(s(a(7)));
      x.olls = l(l(s(a(8), a(9))));
      x.ls = l(s(), s(a(10)));
      x.lls = l(l(s(a(11))), l());
    }
    return x;
  }

  static MapNestList mapNestList(boolean all) {
    MapNestList x = new MapNestList();
    x.rml = m(l(p(1), p(2)), l(a(1)), l(p(3)), l(a(2), a(3)));
    x.rmll = m(l(l(p(4))), l(l(a(4), a(5))), l(l(p(5), p(6)), l()), l(l(a(6))));
    if (all) {
      x.oml = m(l(p(7)), l(a(7)), l(p(8)), l(a(8)));
      x.omll = m(l(l(p(9))), l(l(a(9))), l(l(p(10))), l(l(a(10))));
      x.ml = m(l(p(11)), l(a(11)), l(p(12)), l(a(12)));
      x.mll = m(l(l(p(13))), l(l(a(13))), l(l(p(14))), l(l(a(14))));
    }
    return x;
  }

  static MapNestMap mapNestMap(boolean all) {
    MapNestMap x = new MapNestMap();
    x.rmm = m(pa(1), ap(1), pa(3), ap(3));
    // Keys of rmmm are maps from Phone-Address maps to Address, so maps serve as hash keys inside
    // map keys.
    x.rmmm = m(m(pa(5), a(5), pa(7), a(7)), ap(5), m(pa(9), a(9), pa(11), a(11)), ap(9));
    if (all) {
      x.omm = m(pa(13), ap(13), pa(15), ap(15));
      x.ommm = m(m(pa(17), a(17), pa(19), a(19)), ap(17), m(pa(21), a(21), pa(23), a(23)), ap(21));
      x.mm = m(pa(25), ap(25), pa(27), ap(27));
      x.mmm = m(m(pa(29), a(29), pa(31), a(31)), ap(29), m(pa(33), a(33), pa(35), a(35)), ap(33));
    }
    return x;
  }

  static MapNestSet mapNestSet(boolean all) {
    MapNestSet x = new MapNestSet();
    x.rms = m(s(p(1), p(2)), s(a(1)), s(p(3)), s(a(2), a(3)));
    x.rmss = m(s(s(p(4))), s(s(a(4), a(5))), s(s(p(5), p(6)), s()), s(s(a(6))));
    if (all) {
      x.oms = m(s(p(7)), s(a(7)), s(p(8)), s(a(8)));
      x.omss = m(s(s(p(9))), s(s(a(9))), s(s(p(10))), s(s(a(10))));
      x.ms = m(s(p(11)), s(a(11)), s(p(12)), s(a(12)));
      x.mss = m(s(s(p(13))), s(s(a(13))), s(s(p(14))), s(s(a(14))));
    }
    return x;
  }

  static NestedList nestedList(boolean all) {
    NestedList x = new NestedList();
    x.rll = l(l(a(1), a(2)), l(a(3)));
    x.rlll = l(l(l(a(4))), l(l(a(5), a(6)), l()));
    if (all) {
      x.oll = l(l(a(7)));
      x.olll = l(l(l(a(8), a(9))));
      x.ll = l(l(), l(a(10)));
      x.lll = l(l(l(a(11))), l());
    }
    return x;
  }

  static SetNestList setNestList(boolean all) {
    SetNestList x = new SetNestList();
    x.rsl = s(l(a(1), a(2)), l(a(3)));
    x.rssl = s(s(l(a(4))), s(l(a(5), a(6)), l()));
    if (all) {
      x.osl = s(l(a(7)));
      x.ossl = s(s(l(a(8), a(9))));
      x.sl = s(l(), l(a(10)));
      x.ssl = s(s(l(a(11))), s());
    }
    return x;
  }

  static SetNestMap setNestMap(boolean all) {
    SetNestMap x = new SetNestMap();
    x.rsm = s(pa(1), pa(3));
    x.rssm = s(s(pa(5)), s(pa(7), pa(9)));
    // rssllm nests four levels (set, set, list, list of maps) and is filled even when all is
    // false.
    x.rssllm = s(s(l(l(pa(11), pa(13)), l())), s(l(l(pa(15)))));
    if (all) {
      x.osm = s(pa(17));
      x.ossm = s(s(pa(19), pa(21)));
      x.ossllm = s(s(l(l(pa(23)))));
      x.sm = s(pa(25), pa(27));
      x.ssm = s(s(), s(pa(29)));
      x.ssllm = s(s(l(l(pa(31))), l()));
    }
    return x;
  }

  static SetNestSet setNestSet(boolean all) {
    SetNestSet x = new SetNestSet();
    x.rss = s(s(a(1), a(2)), s(a(3)));
    x.rsss = s(s(s(a(4))), s(s(a(5), a(6)), s()));
    if (all) {
      x.oss = s(s(a(7)));
      x.osss = s(s(s(a(8), a(9))));
      x.ss = s(s(), s(a(10)));
      x.sss = s(s(s(a(11))), s());
    }
    return x;
  }

  /**
   * One instance per struct type, nine in all; the flag passes through to every builder.
   */
  static TBase<?, ?>[] all(boolean all) {
    return new TBase<?, ?>[] {listNestMap(all), listNestSet(all), mapNestList(all), mapNestMap(all),
        mapNestSet(all), nestedList(all), setNestList(all), setNestMap(all), setNestSet(all)};
  }

  @Test
  public void nestedContainersOfStructsRoundTrip() throws Exception {
    for (TBase<?, ?> x : all(true)) {
      assertRoundTrips(x);
    }
  }

  @Test
  public void unsetOptionalAndDefaultFieldsStayUnset() throws Exception {
    // With all false every field without the r prefix stays null, and assertRoundTrips compares
    // equals, hashCode and compareTo, so a field read back as an empty container instead of unset
    // fails.
    for (TBase<?, ?> x : all(false)) {
      assertRoundTrips(x);
    }
  }

  @Test
  public void validateRejectsMissingRequiredFields() throws Exception {
    // Each struct gets one required field nulled while the rest stay filled, so validate has only
    // that field to reject.
    MapNestMap mapNestMap = mapNestMap(true);
    mapNestMap.rmmm = null;
    NestedList nestedList = nestedList(true);
    nestedList.rll = null;
    SetNestMap setNestMap = setNestMap(true);
    setNestMap.rssllm = null;
    // Only street is set; zip stays null, which validate rejects.
    Address noZip = new Address();
    noZip.street = "street";
    assertThrows(TProtocolException.class, mapNestMap::validate);
    assertThrows(TProtocolException.class, nestedList::validate);
    assertThrows(TProtocolException.class, setNestMap::validate);
    assertThrows(TProtocolException.class, noZip::validate);
    // Writing validates first, also for an Address nested in a container.
    mapNestMap.rmmm = mapNestMap(true).rmmm;
    // mm is non-null because mapNestMap(true) filled it; the new value map uses the zip-less
    // Address as a key.
    mapNestMap.mm.put(pa(40), m(noZip, p(40), a(41), p(41)));
    assertThrows(TProtocolException.class, () -> new TSerializer().serialize(mapNestMap));
  }
}
