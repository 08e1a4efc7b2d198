/*
 * Checks that a struct holding each NumberEnumWithMoreValue value round-trips and that each name
 * maps back through valueOf. An older StructWithEnum reading the newer FOUR must get NumberEnum's
 * unknown case carrying 4, while a shared value like Three maps to the older enum's Three.
 */
package org.apache.parquet.scrooge.test.compat

import org.junit.Assert._
import org.junit.Test

class CompatEnumTest {
  import Codecs._

  @Test
  def numberEnumRoundTripsAndNewerValueIsUnknown(): Unit = {
    for (n <- NumberEnumWithMoreValue.list) {
      val item = StructWithMoreEnum(n)
      assertEquals(item, decode(StructWithMoreEnum, bytes(StructWithMoreEnum, item)))
      assertEquals(Some(n), NumberEnumWithMoreValue.valueOf(n.originalName))
    }
    // NumberEnum lacks FOUR: an older reader keeps it as the unknown case.
    val older = decode(StructWithEnum, bytes(StructWithMoreEnum, StructWithMoreEnum(NumberEnumWithMoreValue.Four)))
    assertEquals(NumberEnum.EnumUnknownNumberEnum(4), older.num)
    assertEquals(StructWithEnum(NumberEnum.Three), decode(StructWithEnum, bytes(StructWithMoreEnum, StructWithMoreEnum(NumberEnumWithMoreValue.Three))))
    // getOrUnknown wraps an unlisted value, here 7, in the unknown case rather than failing.
    assertEquals(NumberEnumWithMoreValue.EnumUnknownNumberEnumWithMoreValue(7), NumberEnumWithMoreValue.getOrUnknown(7))
  }
}
