/*
 * Models a Thrift enumeration with four fixed members numbered 1 to 4, plus a case class that
 * carries any other integer as an unknown member. Integers and names are looked up against the
 * fixed case objects. apply throws on an unmatched number, get returns an Option, and getOrUnknown
 * wraps an unmatched number instead of failing. The private Some values let get and valueOf return
 * the same Option instance on every call.
 */
package org.apache.parquet.scrooge.test.compat

import com.twitter.scrooge.{EnumItemUnknown, ThriftEnum, ThriftEnumObject}
import scala.collection.immutable.{Map => immutable$Map}

sealed trait NumberEnumWithMoreValue extends ThriftEnum with Serializable

case object NumberEnumWithMoreValue extends ThriftEnumObject[NumberEnumWithMoreValue] {
  val annotations: immutable$Map[String, String] = immutable$Map.empty

  case object One extends NumberEnumWithMoreValue {
    val value: Int = 1
    val name: String = "One"
    val originalName: String = "ONE"
    val annotations: immutable$Map[String, String] = immutable$Map.empty
  }
  private val _SomeOne = Some(One)

  case object Two extends NumberEnumWithMoreValue {
    val value: Int = 2
    val name: String = "Two"
    val originalName: String = "TWO"
    val annotations: immutable$Map[String, String] = immutable$Map.empty
  }
  private val _SomeTwo = Some(Two)

  case object Three extends NumberEnumWithMoreValue {
    val value: Int = 3
    val name: String = "Three"
    val originalName: String = "THREE"
    val annotations: immutable$Map[String, String] = immutable$Map.empty
  }
  private val _SomeThree = Some(Three)

  case object Four extends NumberEnumWithMoreValue {
    val value: Int = 4
    val name: String = "Four"
    val originalName: String = "FOUR"
    val annotations: immutable$Map[String, String] = immutable$Map.empty
  }
  private val _SomeFour = Some(Four)

  /**
   * The name joins a fixed prefix with the number, so value 7 gives
   * "EnumUnknownNumberEnumWithMoreValue7", and originalName returns that same string.
   */
  case class EnumUnknownNumberEnumWithMoreValue(value: Int) extends NumberEnumWithMoreValue with EnumItemUnknown {
    val name: String = "EnumUnknownNumberEnumWithMoreValue" + value
    def originalName: String = name
  }

  /**
   * Only 1 to 4 match, so 0 or 5 throws NoSuchElementException with the number as its message.
   */
  def apply(value: Int): NumberEnumWithMoreValue = (value: @annotation.switch) match {
    case 1 => NumberEnumWithMoreValue.One
    case 2 => NumberEnumWithMoreValue.Two
    case 3 => NumberEnumWithMoreValue.Three
    case 4 => NumberEnumWithMoreValue.Four
    case _ => throw new NoSuchElementException(value.toString)
  }

  /**
   * Builds on get, so 9 becomes EnumUnknownNumberEnumWithMoreValue(9) rather than an exception.
   */
  def getOrUnknown(value:Int):NumberEnumWithMoreValue = get(value) match {
   case Some(e) => e
   case None => EnumUnknownNumberEnumWithMoreValue(value)
  }
  
  def get(value: Int): Option[NumberEnumWithMoreValue] = (value: @annotation.switch) match {
    case 1 => NumberEnumWithMoreValue._SomeOne
    case 2 => NumberEnumWithMoreValue._SomeTwo
    case 3 => NumberEnumWithMoreValue._SomeThree
    case 4 => NumberEnumWithMoreValue._SomeFour
    case _ => None
  }

  /**
   * Lowercasing makes the match case-insensitive, so "ONE" and "One" both give Some(One), while
   * "five" gives None.
   */
  def valueOf(name: String): Option[NumberEnumWithMoreValue] = name.toLowerCase match {
    case "one" => NumberEnumWithMoreValue._SomeOne
    case "two" => NumberEnumWithMoreValue._SomeTwo
    case "three" => NumberEnumWithMoreValue._SomeThree
    case "four" => NumberEnumWithMoreValue._SomeFour
    case _ => None
  }

  /**
   * Holds only the four declared members in value order, and unknown values never appear here.
   */
  lazy val list: List[NumberEnumWithMoreValue] = List[NumberEnumWithMoreValue](
    NumberEnumWithMoreValue.One,
    NumberEnumWithMoreValue.Two,
    NumberEnumWithMoreValue.Three,
    NumberEnumWithMoreValue.Four)
}
