/*
 * Builds structs whose fields hold each arm of several unions, unions nested in unions, and a map
 * keyed by unions, and passes them to assertRoundTrips. Other tests check that unset optional
 * fields come back unset and that validate rejects missing required fields. Each factory picks an
 * arm from 0 to 2, and any larger index lands on the last arm.
 */
package org.apache.parquet.thrift.test.compat;

import static org.apache.parquet.thrift.test.compat.RoundTrip.assertRoundTrips;
import static org.junit.Assert.assertThrows;

import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.protocol.TProtocolException;
import org.junit.Test;

public class UnionsTest {

  /**
   * The age follows the name's length, so v3("u3") gets age "32"; values built from different
   * names can differ in two fields.
   */
  static StructV3 v3(String name) {
    StructV3 s = new StructV3(name);
    s.age = "3" + name.length();
    return s;
  }

  static StructV4 v4(String name) {
    StructV4 s = new StructV4(name);
    s.gender = "x";
    s.addedStringField = "added";
    return s;
  }

  /** The arms of UnionOfStructs, indexed 0 to 2. */
  static UnionOfStructs unionOfStructs(int arm) {
    switch (arm) {
      case 0: return UnionOfStructs.structV3(v3("u3"));
      case 1: return UnionOfStructs.structV4(v4("u4"));
      default: return UnionOfStructs.aNewBool(new ABool(true));
    }
  }

  static NestedUnion nestedUnion(int arm) {
    switch (arm) {
      case 0: return NestedUnion.structV3(v3("n3"));
      // Arm 1 puts a union inside the union, so two levels of union wrap the struct.
      case 1: return NestedUnion.unionOfStructs(unionOfStructs(1));
      default: return NestedUnion.aLong(new ALong(-5L));
    }
  }

  static StructWithUnionV2 structWithUnionV2(int arm) {
    switch (arm) {
      case 0: return new StructWithUnionV2("s", UnionV2.aString(new AString("text")));
      // Long.MAX_VALUE puts the widest long through every encoding, including the compact
      // protocol's variable-length form.
      case 1: return new StructWithUnionV2("l", UnionV2.aLong(new ALong(Long.MAX_VALUE)));
      default: return new StructWithUnionV2("b", UnionV2.aNewBool(new ABool(false)));
    }
  }

  static UnionStructUnion unionStructUnion(int arm) {
    switch (arm) {
      case 0: return UnionStructUnion.structV3(v3("w3"));
      // Three levels: a union, a struct, then the boolean arm of UnionOfStructs inside it.
      case 1: return UnionStructUnion.structWithUnionOfStructs(
          new StructWithUnionOfStructs("w", unionOfStructs(2)));
      default: return UnionStructUnion.aLong(new ALong(7L));
    }
  }

  static StructWithNestedUnion structWithNestedUnion(int arm) {
    // Each field holds a different arm, so fields that got swapped do not compare equal.
    StructWithNestedUnion s = new StructWithNestedUnion(
        unionOfStructs(arm), unionOfStructs((arm + 1) % 3),
        nestedUnion(arm), nestedUnion((arm + 1) % 3),
        structWithUnionV2(arm), structWithUnionV2((arm + 1) % 3),
        unionStructUnion(arm), unionStructUnion((arm + 1) % 3));
    // Offsets 0, 1 and 2 modulo 3 give each call all three arms: for arm 2, the paired fields take
    // arms 2 and 0 and the optional fields take arm 1.
    s.optUnionOfStructs = unionOfStructs((arm + 2) % 3);
    s.optNestedUnion = nestedUnion((arm + 2) % 3);
    s.optStructWithUnionV2 = structWithUnionV2((arm + 2) % 3);
    s.optUnionStructUnion = unionStructUnion((arm + 2) % 3);
    return s;
  }

  @Test
  public void unionsRoundTripWithEachArm() throws Exception {
    // Unions as map keys rely on equals and hashCode; the three arms give three distinct keys.
    Map<UnionOfStructs, StructV3> byEachArm = new HashMap<>();
    for (int arm = 0; arm < 3; arm++) {
      byEachArm.put(unionOfStructs(arm), v3("value " + arm));
      assertRoundTrips(structWithNestedUnion(arm));
    }
    MapWithUnionKey withMaps = new MapWithUnionKey(byEachArm);
    withMaps.optMapWithUnionKey = new HashMap<>();
    withMaps.optMapWithUnionKey.put(unionOfStructs(1), new StructV3("only"));
    assertRoundTrips(withMaps);
  }

  @Test
  public void unsetOptionalFieldsStayUnset() throws Exception {
    // An empty required map and no optional map make the smallest struct of this type.
    assertRoundTrips(new MapWithUnionKey(new HashMap<>()));
    StructWithNestedUnion onlyRequired = structWithNestedUnion(0);
    onlyRequired.optUnionOfStructs = null;
    onlyRequired.optNestedUnion = null;
    onlyRequired.optStructWithUnionV2 = null;
    onlyRequired.optUnionStructUnion = null;
    onlyRequired.unspecifiedNestedUnion = null;
    onlyRequired.unspecifiedUnionStructUnion = null;
    assertRoundTrips(onlyRequired);
  }

  @Test
  public void missingRequiredFieldsAreRejected() throws Exception {
    // A struct built with no arguments lacks its required map.
    assertThrows(TProtocolException.class, new MapWithUnionKey()::validate);
    StructWithNestedUnion noReqNested = structWithNestedUnion(1);
    // Clearing one required union makes validate throw, even with every other field filled.
    noReqNested.reqNestedUnion = null;
    assertThrows(TProtocolException.class, noReqNested::validate);
    // validate also checks the nested StructWithUnionV2 structs.
    StructWithNestedUnion unnamedV2 = structWithNestedUnion(2);
    unnamedV2.unspecifiedStructWithUnionV2.name = null;
    assertThrows(TProtocolException.class, unnamedV2::validate);
  }
}
