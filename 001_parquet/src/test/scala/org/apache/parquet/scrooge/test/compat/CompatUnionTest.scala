/*
 * Round-trips every arm of UnionOfStructs and NestedUnion in binary and compact form. An arm only
 * UnionV2 knows must decode in UnionV1 as UnknownUnionField and come back unchanged when
 * rewritten. An arm both versions share must decode to the matching UnionV1 arm.
 */
package org.apache.parquet.scrooge.test.compat

import org.junit.Assert._
import org.junit.Test

class CompatUnionTest {
  import Codecs._

  /**
   * StructV3 with its second and third fields set, shared by both union sequences.
   */
  private val v3 = StructV3("Ada", Some("36"), Some("f"))

  @Test
  def unionsRoundTripWithEachArm(): Unit = {
    val unionsOfStructs = Seq(
      UnionOfStructs.StructV3(v3),
      UnionOfStructs.StructV4(StructV4("Ada", addedStringField = Some("x"))),
      UnionOfStructs.ANewBool(ABool(true)))
    val nestedUnions = Seq(
      NestedUnion.StructV3(v3),
      NestedUnion.UnionOfStructs(UnionOfStructs.ANewBool(ABool(false))),
      NestedUnion.ALong(ALong(7L)))
    for (compact <- Seq(false, true)) {
      for (u <- unionsOfStructs) assertEquals(u, decode(UnionOfStructs, bytes(UnionOfStructs, u, compact), compact))
      for (u <- nestedUnions) assertEquals(u, decode(NestedUnion, bytes(NestedUnion, u, compact), compact))
    }
  }

  @Test
  def newerArmDecodesToUnknownAndWritesBack(): Unit = {
    // UnionV1 predates UnionV2's aNewBool (field 3).
    val newBool = bytes(UnionV2, UnionV2.ANewBool(ABool(true)))
    val old = decode(UnionV1, newBool)
    assertTrue(old.isInstanceOf[UnionV1.UnknownUnionField])
    // UnionV1's unknown arm kept field 3's bytes, so writing it and reading as UnionV2 gives back
    // the exact ANewBool arm.
    assertEquals(UnionV2.ANewBool(ABool(true)), decode(UnionV2, bytes(UnionV1, old)))
    // Arms both versions know decode to the same arm.
    assertEquals(UnionV1.ALong(ALong(7L)), decode(UnionV1, bytes(UnionV2, UnionV2.ALong(ALong(7L)))))
  }
}
