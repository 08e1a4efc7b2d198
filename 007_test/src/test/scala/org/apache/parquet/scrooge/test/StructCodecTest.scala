/*
 * Checks that Thrift-generated structs survive encoding with bytes and decoding with decode under
 * both settings of the compact flag, and also through decodeLazily. The shared fixtures cover
 * optional fields, maps, sets, duplicate list entries and maps keyed by maps, including empty
 * ones. A second test checks validateNewInstance on a nulled required field. It also expects
 * decoding to fail with a TProtocolException when required fields are absent.
 */
package org.apache.parquet.scrooge.test

import com.twitter.scrooge.validation.MissingRequiredField
import org.apache.thrift.protocol.TProtocolException
import org.junit.Assert._
import org.junit.Test
import scala.collection.Map

class StructCodecTest {
  import Codecs._

  private val home = Address("1 Main St", "94105")
  private val work = Address("2 Side St", "94107")
  private val mobile = Phone("555-0100")
  private val desk = Phone("555-0199")

  private val person = TestPersonWithAllInformation(
    name = Name("Ada", Some("Lovelace")),
    age = Some(36),
    address = home,
    workingAddress = Some(work),
    info = Some("math"),
    phoneMap = Map("mobile" -> mobile, "desk" -> desk),
    interests = Some(Set("engines", "poetry")),
    keyWords = Some(Seq("b", "a", "b")))

  /**
   * Map-valued keys and empty inner maps exercise the encoding of nested keys, not only nested
   * values.
   */
  private val nested = MapNestMap(
    rmm = Map(Map(mobile -> home) -> Map(work -> desk), Map(desk -> work) -> Map.empty[Address, Phone]),
    rmmm = Map(Map(Map(mobile -> home, desk -> work) -> work) -> Map(home -> mobile)),
    omm = Some(Map(Map.empty[Phone, Address] -> Map(home -> desk))),
    mm = Map(Map(desk -> home) -> Map(home -> mobile, work -> desk)))

  private val complex = TestMapComplex(Map(mobile -> home, desk -> work, Phone("555-0142") -> home))

  @Test
  def structsRoundTripThroughBinaryCompactAndLazyProtocols(): Unit = {
    for (compact <- Seq(false, true)) {
      assertEquals(person, decode(TestPersonWithAllInformation, bytes(TestPersonWithAllInformation, person, compact), compact))
      assertEquals(nested, decode(MapNestMap, bytes(MapNestMap, nested, compact), compact))
      assertEquals(complex, decode(TestMapComplex, bytes(TestMapComplex, complex, compact), compact))
    }
    // No compact flag is passed here, unlike in the loop above.
    val lazyPerson = decodeLazily(TestPersonWithAllInformation, bytes(TestPersonWithAllInformation, person))
    assertEquals(person, lazyPerson)
    // Reading fields after the equality check shows that lazily decoded values stay readable, and
    // keyWords must keep its order and both "b" entries.
    assertEquals(Some(36), lazyPerson.age)
    assertEquals(Seq("b", "a", "b"), lazyPerson.keyWords.get)
    assertEquals(nested, decodeLazily(MapNestMap, bytes(MapNestMap, nested)))
    assertEquals(complex, decodeLazily(TestMapComplex, bytes(TestMapComplex, complex)))
  }

  @Test
  def missingRequiredFieldsAreReported(): Unit = {
    assertEquals(Nil, TestPersonWithAllInformation.validateNewInstance(person))
    // Only address is nulled, so exactly one missing-field entry, fieldInfos(2), is expected.
    val noAddress = person.copy(address = null)
    assertEquals(
      Seq(MissingRequiredField(TestPersonWithAllInformation.fieldInfos(2))),
      TestPersonWithAllInformation.validateNewInstance(noAddress))

    // Bytes of a struct without its required fields do not decode.
    val empty = bytes(TestMapComplex, TestMapComplex())
    try {
      // The bytes encode an argument-less TestMapComplex, so none of the person's fields,
      // including name, are present.
      decode(TestPersonWithAllInformation, empty)
      fail("decoded without required fields")
    } catch {
      case e: TProtocolException => assertTrue(e.getMessage, e.getMessage.contains("name"))
    }
  }
}
