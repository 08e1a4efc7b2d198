package org.apache.parquet.scrooge.test

import org.apache.thrift.protocol.TProtocolException
import org.junit.Assert._
import org.junit.Test

class UnionCodecTest {
  import Codecs._

  private val home = Address("1 Main St", "94105")

  @Test
  def unionsRoundTripWithEachArm(): Unit = {
    val testUnions = Seq(
      TestUnion.FirstPerson(TestPerson(Name("Ada"), Some(36), home, "math")),
      TestUnion.SecondMap(TestMapComplex(Map(Phone("555-0100") -> home, Phone("555-0199") -> home))))
    val unionV2s = Seq(UnionV2.AString(AString("s")), UnionV2.ALong(ALong(7L)), UnionV2.ANewBool(ABool(true)))
    for (compact <- Seq(false, true)) {
      for (u <- testUnions) assertEquals(u, decode(TestUnion, bytes(TestUnion, u, compact), compact))
      for (u <- unionV2s) assertEquals(u, decode(UnionV2, bytes(UnionV2, u, compact), compact))
    }
  }

  @Test
  def unknownArmIsKeptAndBadUnionsAreRejected(): Unit = {
    // TestUnion has no field 3: UnionV2's aNewBool arm decodes to its unknown case and writes back the same bytes.
    val newBool = bytes(UnionV2, UnionV2.ANewBool(ABool(true)))
    val unknown = decode(TestUnion, newBool)
    assertTrue(unknown.isInstanceOf[TestUnion.UnknownUnionField])
    assertEquals(UnionV2.ANewBool(ABool(true)), decode(UnionV2, bytes(TestUnion, unknown)))

    // A struct with two of UnionV2's fields set, or with none, is no UnionV2.
    for (looksLike <- Seq(AStructThatLooksLikeUnionV2(Some(AString("s")), Some(ALong(7L))), AStructThatLooksLikeUnionV2())) {
      try {
        decode(UnionV2, bytes(AStructThatLooksLikeUnionV2, looksLike))
        fail("decoded " + looksLike)
      } catch {
        case _: TProtocolException =>
      }
    }
  }
}
