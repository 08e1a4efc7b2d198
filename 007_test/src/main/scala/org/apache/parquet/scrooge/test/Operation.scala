/*
 * Maps a four-member arithmetic-operation enumeration to and from the integer codes 1 to 4 and
 * case-insensitive names, with an unknown case for any other code. apply throws on a code it does
 * not know. get and valueOf return an Option, and getOrUnknown wraps the code in
 * EnumUnknownOperation instead. Both Option lookups hand back cached Some instances, so no lookup
 * allocates.
 */
package org.apache.parquet.scrooge.test

import com.twitter.scrooge.{ThriftEnum, ThriftEnumObject, EnumItemUnknown}

sealed trait Operation extends ThriftEnum with Serializable

case object Operation extends ThriftEnumObject[Operation] with Product with Serializable {
  val annotations: _root_.scala.collection.immutable.Map[_root_.scala.Predef.String, _root_.scala.Predef.String] = _root_.scala.collection.immutable.Map[_root_.scala.Predef.String, _root_.scala.Predef.String](
  )

  case object Add extends Operation with Product with Serializable {
    val value: Int = 1
    val name: String = "Add"
    val originalName: String = "ADD"
    val annotations: _root_.scala.collection.immutable.Map[_root_.scala.Predef.String, _root_.scala.Predef.String] = _root_.scala.collection.immutable.Map[_root_.scala.Predef.String, _root_.scala.Predef.String](
    )
  }
  /**
   * Each cached Some is returned by both get and valueOf, so a successful lookup reuses one Option
   * instance per member.
   */
  private[this] val _SomeAdd = Some(Add)

  case object Subtract extends Operation with Product with Serializable {
    val value: Int = 2
    val name: String = "Subtract"
    val originalName: String = "SUBTRACT"
    val annotations: _root_.scala.collection.immutable.Map[_root_.scala.Predef.String, _root_.scala.Predef.String] = _root_.scala.collection.immutable.Map[_root_.scala.Predef.String, _root_.scala.Predef.String](
    )
  }
  private[this] val _SomeSubtract = Some(Subtract)

  case object Multiply extends Operation with Product with Serializable {
    val value: Int = 3
    val name: String = "Multiply"
    val originalName: String = "MULTIPLY"
    val annotations: _root_.scala.collection.immutable.Map[_root_.scala.Predef.String, _root_.scala.Predef.String] = _root_.scala.collection.immutable.Map[_root_.scala.Predef.String, _root_.scala.Predef.String](
    )
  }
  private[this] val _SomeMultiply = Some(Multiply)

  case object Divide extends Operation with Product with Serializable {
    val value: Int = 4
    val name: String = "Divide"
    val originalName: String = "DIVIDE"
    val annotations: _root_.scala.collection.immutable.Map[_root_.scala.Predef.String, _root_.scala.Predef.String] = _root_.scala.collection.immutable.Map[_root_.scala.Predef.String, _root_.scala.Predef.String](
    )
  }
  private[this] val _SomeDivide = Some(Divide)

  /**
   * Stands for any code outside 1 to 4; for example, code 7 gives the name
   * "EnumUnknownOperation7", and originalName returns that same name.
   */
  case class EnumUnknownOperation(value: Int) extends Operation with EnumItemUnknown with Product with Serializable {
    val name: String = "EnumUnknownOperation" + value
    def originalName: String = name
  }

  /**
   * This is the strict lookup: apply(5) throws NoSuchElementException with message "5", where get
   * returns None and getOrUnknown wraps the code.
   */
  def apply(value: Int): Operation = value match {
    case 1 => Add
    case 2 => Subtract
    case 3 => Multiply
    case 4 => Divide
    case _ => throw new NoSuchElementException(value.toString)
  }

  /**
   * Any code outside 1 to 4 gives None, including 0 and negative codes.
   */
  def get(value: Int): Option[Operation] = value match {
    case 1 => _SomeAdd
    case 2 => _SomeSubtract
    case 3 => _SomeMultiply
    case 4 => _SomeDivide
    case _ => None
  }

  /**
   * Find the enum by its case-insensitive name
   */
  def valueOf(name: String): Option[Operation] = {
    // Lowercasing makes "ADD", "Add" and "add" all match Add, but the name is not trimmed, so "
    // add" gives None.
    name.toLowerCase match {
      case "add" => _SomeAdd
      case "subtract" => _SomeSubtract
      case "multiply" => _SomeMultiply
      case "divide" => _SomeDivide
      case _ => None
    }
  }

  /**
   * Never throws: 2 yields Subtract, while 9 yields EnumUnknownOperation(9).
   */
  def getOrUnknown(value: Int): Operation =
    get(value) match {
      case Some(e) => e
      case None => EnumUnknownOperation(value)
    }

  /**
   * Holds the four known members in code order, from 1 to 4; unknown values never appear in it.
   */
  lazy val list: List[Operation] =
    _root_.scala.List[Operation](
      Operation.Add,
      Operation.Subtract,
      Operation.Multiply,
      Operation.Divide
    )
}
