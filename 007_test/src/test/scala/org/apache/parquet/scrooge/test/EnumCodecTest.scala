package org.apache.parquet.scrooge.test

import org.junit.Assert._
import org.junit.Test

class EnumCodecTest {
  import Codecs._

  @Test
  def operationsRoundTripAndUnknownValuesAreKept(): Unit = {
    for (op <- Operation.list) {
      val item = TestFieldOfEnum(op, Some(op))
      assertEquals(item, decode(TestFieldOfEnum, bytes(TestFieldOfEnum, item)))
      assertEquals(Some(op), Operation.valueOf(op.originalName))
      assertEquals(op, Operation(op.value))
    }
    // A value this side does not know, as a newer writer may send, decodes to the unknown case.
    val unknown = decode(TestFieldOfEnum, bytes(TestFieldOfEnum, TestFieldOfEnum(Operation.EnumUnknownOperation(9))))
    assertEquals(Operation.EnumUnknownOperation(9), unknown.op)
    assertEquals(None, Operation.get(9))
    try {
      Operation(9)
      fail("Operation(9)")
    } catch {
      case _: NoSuchElementException =>
    }
  }
}
