/*
 * Round-trips a struct whose fields nest unions of structs, unions within unions and structs
 * holding unions. Each pass goes through both the binary and compact protocols and checks the
 * result for validation issues. A second test shows that an older list-of-struct type keeps fields
 * only the newer one knows.
 */
package org.apache.parquet.scrooge.test.compat

import com.twitter.scrooge.validation.MissingRequiredField
import org.junit.Assert._
import org.junit.Test

class CompatStructTest {
  import Codecs._

  @Test
  def structOfNestedUnionsRoundTrips(): Unit = {
    val ofStructs = UnionOfStructs.StructV4(StructV4("Ada", Some("36")))
    val withV2 = StructWithUnionV2("b", UnionV2.AString(AString("s")))
    val item = StructWithNestedUnion(
      optUnionOfStructs = Some(UnionOfStructs.ANewBool(ABool(true))),
      reqUnionOfStructs = ofStructs,
      unspecifiedUnionOfStructs = UnionOfStructs.StructV3(StructV3("c")),
      reqNestedUnion = NestedUnion.UnionOfStructs(ofStructs),
      unspecifiedNestedUnion = NestedUnion.ALong(ALong(7L)),
      reqStructWithUnionV2 = withV2,
      unspecifiedStructWithUnionV2 = StructWithUnionV2("d", UnionV2.ANewBool(ABool(false))),
      optUnionStructUnion = Some(UnionStructUnion.ALong(ALong(8L))),
      reqUnionStructUnion = UnionStructUnion.StructWithUnionOfStructs(StructWithUnionOfStructs("e", ofStructs)),
      unspecifiedUnionStructUnion = UnionStructUnion.StructV3(StructV3("f", gender = Some("m"))))
    // The same compact flag goes to bytes and decode, since the two encodings are not read
    // interchangeably.
    for (compact <- Seq(false, true))
      assertEquals(item, decode(StructWithNestedUnion, bytes(StructWithNestedUnion, item, compact), compact))
    // A fully set item yields no issues; with reqStructWithUnionV2 nulled, the issues must include
    // MissingRequiredField for fieldInfos(7), the eighth entry, which the test takes to be that
    // field.
    assertEquals(Nil, StructWithNestedUnion.validateNewInstance(item))
    assertTrue(StructWithNestedUnion.validateNewInstance(item.copy(reqStructWithUnionV2 = null))
      .contains(MissingRequiredField(StructWithNestedUnion.fieldInfos(7))))
  }

  @Test
  def olderStructKeepsNewerFieldsThrough(): Unit = {
    // StructV1 lacks StructV2's age: an older reader keeps it and writes it back.
    val v2 = ListStructV2(Seq(StructV2("Ada", Some("36")), StructV2("Bob")))
    // Reading V2 bytes as V1 still gives both names; writing that V1 again and reading it as V2
    // must restore the original, age included.
    val v1 = decode(ListStructV1, bytes(ListStructV2, v2))
    assertEquals(Seq("Ada", "Bob"), v1.list1.map(_.name))
    assertEquals(v2, decode(ListStructV2, bytes(ListStructV1, v1)))
  }
}
