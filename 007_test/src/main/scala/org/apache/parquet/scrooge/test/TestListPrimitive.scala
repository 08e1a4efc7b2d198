/*
 * Models a Thrift struct holding seven required lists, one each of i16, i32, i64, byte, string,
 * bool and double, under field ids 1 to 7, together with its codec. Decoding walks the fields
 * until STOP and sends each known id to a typed list reader. Unknown ids are kept as passthrough
 * blobs, and input is rejected when any of the seven lists is missing or arrives with a non-list
 * type. A LazyTProtocol yields a LazyImmutable that remembers the byte span it came from and can
 * copy it back out; any other protocol yields a plain Immutable. Writing checks that no list is
 * null, then emits the lists in id order, the passthrough blobs, and STOP; setField, unsetField
 * and copy build new Immutable instances instead of changing the receiver.
 */
package org.apache.parquet.scrooge.test

import com.twitter.scrooge.{
  ThriftStruct,
  ThriftStructCodec3,
  ThriftStructFieldInfo,
  ThriftStructMetaData,
  ValidatingThriftStruct,
  ValidatingThriftStructCodec3
}
import org.apache.thrift.protocol._
import org.apache.thrift.transport.TMemoryBuffer
import com.twitter.io.Buf
import com.twitter.scrooge.{LazyTProtocol, TFieldBlob}
import scala.collection.immutable.{Map => ImmutableMap}
import scala.collection.mutable.Builder
import scala.collection.mutable.{ArrayBuffer => MutableArrayBuffer}

/**
 * The codec holds the field descriptors, picks the lazy or eager decoder by protocol type, and
 * validates instances. It also owns the per-type list readers and writers that the trait's write,
 * getFieldBlob and setField call.
 */
object TestListPrimitive extends ValidatingThriftStructCodec3[TestListPrimitive] {
  /**
   * Shared empty map given to decoded instances when no unknown field id was seen, so a builder is
   * created only once an unknown id appears.
   */
  val NoPassthroughFields = ImmutableMap.empty[Short, TFieldBlob]
  val Struct = new TStruct("TestListPrimitive")
  /**
   * Each descriptor carries the wire name, the LIST type and the field id. The ids 1 to 7 must
   * agree with the id cases in both decode loops, getFieldBlob, setField and unsetField, or a list
   * would be read into the wrong slot.
   */
  val ShortListField = new TField("short_list", TType.LIST, 1)
  /**
   * The manifests give the full list type of each field; fieldInfos pairs each one with a separate
   * manifest for the element type.
   */
  val ShortListFieldManifest = implicitly[Manifest[Seq[Short]]]
  val IntListField = new TField("int_list", TType.LIST, 2)
  val IntListFieldManifest = implicitly[Manifest[Seq[Int]]]
  val LongListField = new TField("long_list", TType.LIST, 3)
  val LongListFieldManifest = implicitly[Manifest[Seq[Long]]]
  val ByteListField = new TField("byte_list", TType.LIST, 4)
  val ByteListFieldManifest = implicitly[Manifest[Seq[Byte]]]
  val StringListField = new TField("string_list", TType.LIST, 5)
  val StringListFieldManifest = implicitly[Manifest[Seq[String]]]
  val BoolListField = new TField("bool_list", TType.LIST, 6)
  val BoolListFieldManifest = implicitly[Manifest[Seq[Boolean]]]
  val DoubleListField = new TField("double_list", TType.LIST, 7)
  val DoubleListFieldManifest = implicitly[Manifest[Seq[Double]]]

  /**
   * Field information in declaration order.
   */
  lazy val fieldInfos: scala.List[ThriftStructFieldInfo] = scala.List[ThriftStructFieldInfo](
    new ThriftStructFieldInfo(
      ShortListField,
      false,
      true,
      ShortListFieldManifest,
      _root_.scala.None,
      _root_.scala.Some(implicitly[Manifest[Short]]),
      ImmutableMap[String, String](),
      ImmutableMap[String, String](),
      _root_.scala.None
    ),
    new ThriftStructFieldInfo(
      IntListField,
      false,
      true,
      IntListFieldManifest,
      _root_.scala.None,
      _root_.scala.Some(implicitly[Manifest[Int]]),
      ImmutableMap[String, String](),
      ImmutableMap[String, String](),
      _root_.scala.None
    ),
    new ThriftStructFieldInfo(
      LongListField,
      false,
      true,
      LongListFieldManifest,
      _root_.scala.None,
      _root_.scala.Some(implicitly[Manifest[Long]]),
      ImmutableMap[String, String](),
      ImmutableMap[String, String](),
      _root_.scala.None
    ),
    new ThriftStructFieldInfo(
      ByteListField,
      false,
      true,
      ByteListFieldManifest,
      _root_.scala.None,
      _root_.scala.Some(implicitly[Manifest[Byte]]),
      ImmutableMap[String, String](),
      ImmutableMap[String, String](),
      _root_.scala.None
    ),
    new ThriftStructFieldInfo(
      StringListField,
      false,
      true,
      StringListFieldManifest,
      _root_.scala.None,
      _root_.scala.Some(implicitly[Manifest[String]]),
      ImmutableMap[String, String](),
      ImmutableMap[String, String](),
      _root_.scala.None
    ),
    new ThriftStructFieldInfo(
      BoolListField,
      false,
      true,
      BoolListFieldManifest,
      _root_.scala.None,
      _root_.scala.Some(implicitly[Manifest[Boolean]]),
      ImmutableMap[String, String](),
      ImmutableMap[String, String](),
      _root_.scala.None
    ),
    new ThriftStructFieldInfo(
      DoubleListField,
      false,
      true,
      DoubleListFieldManifest,
      _root_.scala.None,
      _root_.scala.Some(implicitly[Manifest[Double]]),
      ImmutableMap[String, String](),
      ImmutableMap[String, String](),
      _root_.scala.None
    )
  )

  /**
   * No struct-level annotations are recorded, so the map is always empty.
   */
  lazy val structAnnotations: ImmutableMap[String, String] =
    ImmutableMap[String, String]()

  /**
   * Checks that all required fields are non-null.
   */
  def validate(_item: TestListPrimitive): _root_.scala.Unit = {
    // Throws on the first null list in id order, so each call reports at most one missing field.
    // Unlike validateNewInstance, it does not collect issues. write calls this before emitting
    // anything, so a null list aborts serialization before the struct header reaches the protocol.
    if (_item.shortList == null) throw new TProtocolException("Required field shortList cannot be null")
    if (_item.intList == null) throw new TProtocolException("Required field intList cannot be null")
    if (_item.longList == null) throw new TProtocolException("Required field longList cannot be null")
    if (_item.byteList == null) throw new TProtocolException("Required field byteList cannot be null")
    if (_item.stringList == null) throw new TProtocolException("Required field stringList cannot be null")
    if (_item.boolList == null) throw new TProtocolException("Required field boolList cannot be null")
    if (_item.doubleList == null) throw new TProtocolException("Required field doubleList cannot be null")
  }

  /**
   * Checks that the struct is valid as a new instance. If there are any missing required
   * fields or field validation issues, returns a non-empty list.
   */
  def validateNewInstance(item: TestListPrimitive): scala.Seq[com.twitter.scrooge.validation.Issue] = {
    // Collects issues instead of throwing, walking the lists in id order. A null value adds
    // MissingRequiredField built from fieldInfos at that position, 0 for shortList through 6 for
    // doubleList, and every value, null or not, then goes to validateField with its issues
    // appended. These positional indexes tie the method to the declaration order of fieldInfos.
    // With only intList null, the result holds one MissingRequiredField for fieldInfos(1) plus
    // whatever validateField reports.
    val buf = scala.collection.mutable.ListBuffer.empty[com.twitter.scrooge.validation.Issue]
    if (item.shortList == null) {
      buf += com.twitter.scrooge.validation.MissingRequiredField(fieldInfos(0))
    }
    buf ++= validateField(item.shortList)
    if (item.intList == null) {
      buf += com.twitter.scrooge.validation.MissingRequiredField(fieldInfos(1))
    }
    buf ++= validateField(item.intList)
    if (item.longList == null) {
      buf += com.twitter.scrooge.validation.MissingRequiredField(fieldInfos(2))
    }
    buf ++= validateField(item.longList)
    if (item.byteList == null) {
      buf += com.twitter.scrooge.validation.MissingRequiredField(fieldInfos(3))
    }
    buf ++= validateField(item.byteList)
    if (item.stringList == null) {
      buf += com.twitter.scrooge.validation.MissingRequiredField(fieldInfos(4))
    }
    buf ++= validateField(item.stringList)
    if (item.boolList == null) {
      buf += com.twitter.scrooge.validation.MissingRequiredField(fieldInfos(5))
    }
    buf ++= validateField(item.boolList)
    if (item.doubleList == null) {
      buf += com.twitter.scrooge.validation.MissingRequiredField(fieldInfos(6))
    }
    buf ++= validateField(item.doubleList)

    // Returned as an immutable List, so callers never hold the mutable buffer.
    buf.toList
  }

  /**
   * Rebuilds the struct from its seven lists through the Immutable constructor that takes no
   * passthrough map. Unknown fields kept from decoding are therefore dropped, and a LazyImmutable
   * becomes a plain Immutable that re-encodes on write. Each list goes through map with the
   * identity function, which yields a new collection of the same elements, so every list must be
   * non-null here.
   */
  def withoutPassthroughFields(original: TestListPrimitive): TestListPrimitive =
    new Immutable(
      shortList =
        {
          val field = original.shortList
          field.map { field =>
            field
          }
        },
      intList =
        {
          val field = original.intList
          field.map { field =>
            field
          }
        },
      longList =
        {
          val field = original.longList
          field.map { field =>
            field
          }
        },
      byteList =
        {
          val field = original.byteList
          field.map { field =>
            field
          }
        },
      stringList =
        {
          val field = original.stringList
          field.map { field =>
            field
          }
        },
      boolList =
        {
          val field = original.boolList
          field.map { field =>
            field
          }
        },
      doubleList =
        {
          val field = original.doubleList
          field.map { field =>
            field
          }
        }
    )

  /**
   * Delegates to the instance's own write, so a LazyImmutable passed here copies its raw bytes
   * when _oproto is a LazyTProtocol.
   */
  override def encode(_item: TestListPrimitive, _oproto: TProtocol): _root_.scala.Unit = {
    _item.write(_oproto)
  }

  /**
   * Follows the same field loop as eagerDecode with one addition. It records the protocol offset
   * before and after the struct and keeps the protocol's buffer, so the returned LazyImmutable can
   * later re-emit exactly the bytes it was read from.
   */
  private[this] def lazyDecode(_iprot: LazyTProtocol): TestListPrimitive = {

    var shortList: Seq[Short] = Nil
    var _got_shortList = false
    var intList: Seq[Int] = Nil
    var _got_intList = false
    var longList: Seq[Long] = Nil
    var _got_longList = false
    var byteList: Seq[Byte] = Nil
    var _got_byteList = false
    var stringList: Seq[String] = Nil
    var _got_stringList = false
    var boolList: Seq[Boolean] = Nil
    var _got_boolList = false
    var doubleList: Seq[Double] = Nil
    var _got_doubleList = false
    // Stays null until the first unknown field id, so structs that hold only known fields never
    // allocate a builder.
    var _passthroughFields: Builder[(Short, TFieldBlob), ImmutableMap[Short, TFieldBlob]] = null
    var _done = false
    // Read before readStructBegin, so the recorded span starts at the struct's first byte.
    val _start_offset = _iprot.offset

    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      // A STOP field ends the loop without a matching readFieldEnd, mirroring write, which emits
      // writeFieldStop outside any field.
      if (_field.`type` == TType.STOP) {
        _done = true
      } else {
        _field.id match {
          // A known id carrying any type other than LIST raises TProtocolException naming both
          // types instead of skipping the value. If the same known id appears twice, the later
          // list replaces the earlier one.
          case 1 =>
            _field.`type` match {
              case TType.LIST =>
                shortList = readShortListValue(_iprot)
                _got_shortList = true
              case _actualType =>
                val _expectedType = TType.LIST
                throw new TProtocolException(
                  "Received wrong type for field 'shortList' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          case 2 =>
            _field.`type` match {
              case TType.LIST =>
                intList = readIntListValue(_iprot)
                _got_intList = true
              case _actualType =>
                val _expectedType = TType.LIST
                throw new TProtocolException(
                  "Received wrong type for field 'intList' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          case 3 =>
            _field.`type` match {
              case TType.LIST =>
                longList = readLongListValue(_iprot)
                _got_longList = true
              case _actualType =>
                val _expectedType = TType.LIST
                throw new TProtocolException(
                  "Received wrong type for field 'longList' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          case 4 =>
            _field.`type` match {
              case TType.LIST =>
                byteList = readByteListValue(_iprot)
                _got_byteList = true
              case _actualType =>
                val _expectedType = TType.LIST
                throw new TProtocolException(
                  "Received wrong type for field 'byteList' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          case 5 =>
            _field.`type` match {
              case TType.LIST =>
                stringList = readStringListValue(_iprot)
                _got_stringList = true
              case _actualType =>
                val _expectedType = TType.LIST
                throw new TProtocolException(
                  "Received wrong type for field 'stringList' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          case 6 =>
            _field.`type` match {
              case TType.LIST =>
                boolList = readBoolListValue(_iprot)
                _got_boolList = true
              case _actualType =>
                val _expectedType = TType.LIST
                throw new TProtocolException(
                  "Received wrong type for field 'boolList' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          case 7 =>
            _field.`type` match {
              case TType.LIST =>
                doubleList = readDoubleListValue(_iprot)
                _got_doubleList = true
              case _actualType =>
                val _expectedType = TType.LIST
                throw new TProtocolException(
                  "Received wrong type for field 'doubleList' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          // Any id other than 1 to 7 is read whole into a TFieldBlob. This consumes the value, so
          // the next readFieldBegin starts at the following field. The blob is kept under its id
          // so write can emit it again; for a repeated unknown id, the map builder keeps the last
          // blob.
          case _ =>
            if (_passthroughFields == null)
              _passthroughFields = ImmutableMap.newBuilder[Short, TFieldBlob]
            _passthroughFields += (_field.id -> TFieldBlob.read(_field, _iprot))
        }
        // Closes every non-STOP field, passthrough ones included, keeping the protocol's field
        // bookkeeping balanced.
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    // Presence is tracked by the _got flags rather than by the values, because each list starts as
    // Nil. A field sent as an empty list counts as present, while a field that never appeared
    // throws here even though its variable already holds an empty list.
    if (!_got_shortList) throw new TProtocolException(
      "Required field 'shortList' was not found in serialized data for struct TestListPrimitive"
    )
    if (!_got_intList) throw new TProtocolException(
      "Required field 'intList' was not found in serialized data for struct TestListPrimitive"
    )
    if (!_got_longList) throw new TProtocolException(
      "Required field 'longList' was not found in serialized data for struct TestListPrimitive"
    )
    if (!_got_byteList) throw new TProtocolException(
      "Required field 'byteList' was not found in serialized data for struct TestListPrimitive"
    )
    if (!_got_stringList) throw new TProtocolException(
      "Required field 'stringList' was not found in serialized data for struct TestListPrimitive"
    )
    if (!_got_boolList) throw new TProtocolException(
      "Required field 'boolList' was not found in serialized data for struct TestListPrimitive"
    )
    if (!_got_doubleList) throw new TProtocolException(
      "Required field 'doubleList' was not found in serialized data for struct TestListPrimitive"
    )
    // _iprot.offset is read after readStructEnd, so the span from _start_offset to this offset
    // includes the STOP marker; that whole span is what LazyImmutable.write copies.
    new LazyImmutable(
      _iprot,
      _iprot.buffer,
      _start_offset,
      _iprot.offset,
      shortList,
      intList,
      longList,
      byteList,
      stringList,
      boolList,
      doubleList,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  /**
   * Chooses the decoder by the runtime class of the protocol. A LazyTProtocol goes to lazyDecode
   * and gets a result that can reproduce its input bytes; every other protocol goes to eagerDecode
   * and gets a plain Immutable.
   */
  override def decode(_iprot: TProtocol): TestListPrimitive =
    _iprot match {
      case i: LazyTProtocol => lazyDecode(i)
      case i => eagerDecode(i)
    }

  /**
   * Reads a struct from any TProtocol, looping over fields until STOP. Ids 1 to 7 go to the
   * matching list reader once the wire type is confirmed as LIST, and other ids are kept as
   * passthrough blobs. It then throws if any of the seven lists never appeared. Visible across the
   * test package, so callers there can use this path directly even with a LazyTProtocol.
   */
  private[test] def eagerDecode(_iprot: TProtocol): TestListPrimitive = {
    var shortList: Seq[Short] = Nil
    var _got_shortList = false
    var intList: Seq[Int] = Nil
    var _got_intList = false
    var longList: Seq[Long] = Nil
    var _got_longList = false
    var byteList: Seq[Byte] = Nil
    var _got_byteList = false
    var stringList: Seq[String] = Nil
    var _got_stringList = false
    var boolList: Seq[Boolean] = Nil
    var _got_boolList = false
    var doubleList: Seq[Double] = Nil
    var _got_doubleList = false
    var _passthroughFields: Builder[(Short, TFieldBlob), ImmutableMap[Short, TFieldBlob]] = null
    var _done = false

    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      if (_field.`type` == TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 =>
            _field.`type` match {
              case TType.LIST =>
                shortList = readShortListValue(_iprot)
                _got_shortList = true
              case _actualType =>
                val _expectedType = TType.LIST
                throw new TProtocolException(
                  "Received wrong type for field 'shortList' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          case 2 =>
            _field.`type` match {
              case TType.LIST =>
                intList = readIntListValue(_iprot)
                _got_intList = true
              case _actualType =>
                val _expectedType = TType.LIST
                throw new TProtocolException(
                  "Received wrong type for field 'intList' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          case 3 =>
            _field.`type` match {
              case TType.LIST =>
                longList = readLongListValue(_iprot)
                _got_longList = true
              case _actualType =>
                val _expectedType = TType.LIST
                throw new TProtocolException(
                  "Received wrong type for field 'longList' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          case 4 =>
            _field.`type` match {
              case TType.LIST =>
                byteList = readByteListValue(_iprot)
                _got_byteList = true
              case _actualType =>
                val _expectedType = TType.LIST
                throw new TProtocolException(
                  "Received wrong type for field 'byteList' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          case 5 =>
            _field.`type` match {
              case TType.LIST =>
                stringList = readStringListValue(_iprot)
                _got_stringList = true
              case _actualType =>
                val _expectedType = TType.LIST
                throw new TProtocolException(
                  "Received wrong type for field 'stringList' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          case 6 =>
            _field.`type` match {
              case TType.LIST =>
                boolList = readBoolListValue(_iprot)
                _got_boolList = true
              case _actualType =>
                val _expectedType = TType.LIST
                throw new TProtocolException(
                  "Received wrong type for field 'boolList' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          case 7 =>
            _field.`type` match {
              case TType.LIST =>
                doubleList = readDoubleListValue(_iprot)
                _got_doubleList = true
              case _actualType =>
                val _expectedType = TType.LIST
                throw new TProtocolException(
                  "Received wrong type for field 'doubleList' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          case _ =>
            if (_passthroughFields == null)
              _passthroughFields = ImmutableMap.newBuilder[Short, TFieldBlob]
            _passthroughFields += (_field.id -> TFieldBlob.read(_field, _iprot))
        }
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    // The checks run in id order, so when several lists are missing the message names the
    // lowest-numbered one.
    if (!_got_shortList) throw new TProtocolException(
      "Required field 'shortList' was not found in serialized data for struct TestListPrimitive"
    )
    if (!_got_intList) throw new TProtocolException(
      "Required field 'intList' was not found in serialized data for struct TestListPrimitive"
    )
    if (!_got_longList) throw new TProtocolException(
      "Required field 'longList' was not found in serialized data for struct TestListPrimitive"
    )
    if (!_got_byteList) throw new TProtocolException(
      "Required field 'byteList' was not found in serialized data for struct TestListPrimitive"
    )
    if (!_got_stringList) throw new TProtocolException(
      "Required field 'stringList' was not found in serialized data for struct TestListPrimitive"
    )
    if (!_got_boolList) throw new TProtocolException(
      "Required field 'boolList' was not found in serialized data for struct TestListPrimitive"
    )
    if (!_got_doubleList) throw new TProtocolException(
      "Required field 'doubleList' was not found in serialized data for struct TestListPrimitive"
    )
    // The passthrough map is the shared empty one unless an unknown id was seen.
    new Immutable(
      shortList,
      intList,
      longList,
      byteList,
      stringList,
      boolList,
      doubleList,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  /**
   * Every list defaults to Nil, so apply() with no arguments builds a valid instance with seven
   * empty lists and no passthrough fields. A null argument is accepted here and rejected only
   * later, by validate or write.
   */
  def apply(
    shortList: Seq[Short] = Nil,
    intList: Seq[Int] = Nil,
    longList: Seq[Long] = Nil,
    byteList: Seq[Byte] = Nil,
    stringList: Seq[String] = Nil,
    boolList: Seq[Boolean] = Nil,
    doubleList: Seq[Double] = Nil
  ): TestListPrimitive =
    new Immutable(
      shortList,
      intList,
      longList,
      byteList,
      stringList,
      boolList,
      doubleList
    )

  /**
   * Always returns Some, since every instance exposes all seven values, so an extractor pattern
   * over TestListPrimitive matches any instance and binds the lists in id order.
   */
  def unapply(_item: TestListPrimitive): _root_.scala.Option[scala.Tuple7[Seq[Short], Seq[Int], Seq[Long], Seq[Byte], Seq[String], Seq[Boolean], Seq[Double]]] =
    _root_.scala.Some(_item.toTuple)

  /**
   * Reads one list body, with readListBegin supplying the element count. A count of 0 closes the
   * list and returns Nil. Otherwise an ArrayBuffer sized to the count is filled by exactly that
   * many readI16 calls, so a header count of 3 followed by 1, 2, 3 yields ArrayBuffer(1, 2, 3).
   */
  @inline private[test] def readShortListValue(_iprot: TProtocol): Seq[Short] = {
    val _list = _iprot.readListBegin()
    // readListEnd is still called on the empty path so list begin and end stay paired on the
    // protocol.
    if (_list.size == 0) {
      _iprot.readListEnd()
      Nil
    } else {
      val _rv = new MutableArrayBuffer[Short](_list.size)
      var _i = 0
      while (_i < _list.size) {
        _rv += {
          _iprot.readI16()
        }
        _i += 1
      }
      _iprot.readListEnd()
      _rv
    }
  }

  /**
   * Writes the field header from ShortListField (id 1, LIST), then the list body, then the field
   * end. getFieldBlob calls the value writer alone, because a blob carries its TField separately.
   */
  @inline private def writeShortListField(shortList_item: Seq[Short], _oprot: TProtocol): _root_.scala.Unit = {
    _oprot.writeFieldBegin(ShortListField)
    writeShortListValue(shortList_item, _oprot)
    _oprot.writeFieldEnd()
  }

  /**
   * The header's count comes from size before any element is written, so it matches the number of
   * writeI16 calls. Seq(7, 8) produces a header of (I16, 2) followed by 7 and 8. IndexedSeq inputs
   * such as Vector or ArrayBuffer are walked by index and all other Seqs by foreach; both emit
   * elements in sequence order.
   */
  @inline private def writeShortListValue(shortList_item: Seq[Short], _oprot: TProtocol): _root_.scala.Unit = {
    _oprot.writeListBegin(new TList(TType.I16, shortList_item.size))
    shortList_item match {
      case shortList_item: _root_.scala.collection.IndexedSeq[_] =>
        val _size = shortList_item.size
        var _i = 0
        while (_i < _size) {
          val shortList_item_element = shortList_item(_i)
          _oprot.writeI16(shortList_item_element)
          _i += 1
        }
      case _ =>
        shortList_item.foreach { shortList_item_element =>
          _oprot.writeI16(shortList_item_element)
        }
    }
    _oprot.writeListEnd()
  }

  /**
   * Same count-driven read as readShortListValue, with each element taken by readI32; an empty
   * list again comes back as Nil.
   */
  @inline private[test] def readIntListValue(_iprot: TProtocol): Seq[Int] = {
    val _list = _iprot.readListBegin()
    if (_list.size == 0) {
      _iprot.readListEnd()
      Nil
    } else {
      val _rv = new MutableArrayBuffer[Int](_list.size)
      var _i = 0
      while (_i < _list.size) {
        _rv += {
          _iprot.readI32()
        }
        _i += 1
      }
      _iprot.readListEnd()
      _rv
    }
  }

  /**
   * Frames the int list under IntListField, id 2.
   */
  @inline private def writeIntListField(intList_item: Seq[Int], _oprot: TProtocol): _root_.scala.Unit = {
    _oprot.writeFieldBegin(IntListField)
    writeIntListValue(intList_item, _oprot)
    _oprot.writeFieldEnd()
  }

  /**
   * Header type I32 with the list's size, then one writeI32 per element; Seq(5) writes a
   * one-element header and the value 5.
   */
  @inline private def writeIntListValue(intList_item: Seq[Int], _oprot: TProtocol): _root_.scala.Unit = {
    _oprot.writeListBegin(new TList(TType.I32, intList_item.size))
    intList_item match {
      case intList_item: _root_.scala.collection.IndexedSeq[_] =>
        val _size = intList_item.size
        var _i = 0
        while (_i < _size) {
          val intList_item_element = intList_item(_i)
          _oprot.writeI32(intList_item_element)
          _i += 1
        }
      case _ =>
        intList_item.foreach { intList_item_element =>
          _oprot.writeI32(intList_item_element)
        }
    }
    _oprot.writeListEnd()
  }

  /**
   * Count-driven read of I64 elements via readI64; a zero count returns Nil without allocating a
   * buffer.
   */
  @inline private[test] def readLongListValue(_iprot: TProtocol): Seq[Long] = {
    val _list = _iprot.readListBegin()
    if (_list.size == 0) {
      _iprot.readListEnd()
      Nil
    } else {
      val _rv = new MutableArrayBuffer[Long](_list.size)
      var _i = 0
      while (_i < _list.size) {
        _rv += {
          _iprot.readI64()
        }
        _i += 1
      }
      _iprot.readListEnd()
      _rv
    }
  }

  /**
   * Frames the long list under LongListField, id 3.
   */
  @inline private def writeLongListField(longList_item: Seq[Long], _oprot: TProtocol): _root_.scala.Unit = {
    _oprot.writeFieldBegin(LongListField)
    writeLongListValue(longList_item, _oprot)
    _oprot.writeFieldEnd()
  }

  /**
   * Header type I64 with the list's size, then one writeI64 per element, using the index loop for
   * IndexedSeq inputs and foreach for others.
   */
  @inline private def writeLongListValue(longList_item: Seq[Long], _oprot: TProtocol): _root_.scala.Unit = {
    _oprot.writeListBegin(new TList(TType.I64, longList_item.size))
    longList_item match {
      case longList_item: _root_.scala.collection.IndexedSeq[_] =>
        val _size = longList_item.size
        var _i = 0
        while (_i < _size) {
          val longList_item_element = longList_item(_i)
          _oprot.writeI64(longList_item_element)
          _i += 1
        }
      case _ =>
        longList_item.foreach { longList_item_element =>
          _oprot.writeI64(longList_item_element)
        }
    }
    _oprot.writeListEnd()
  }

  /**
   * Count-driven read of byte elements via readByte, giving Scala Byte values in the signed range
   * -128 to 127.
   */
  @inline private[test] def readByteListValue(_iprot: TProtocol): Seq[Byte] = {
    val _list = _iprot.readListBegin()
    if (_list.size == 0) {
      _iprot.readListEnd()
      Nil
    } else {
      val _rv = new MutableArrayBuffer[Byte](_list.size)
      var _i = 0
      while (_i < _list.size) {
        _rv += {
          _iprot.readByte()
        }
        _i += 1
      }
      _iprot.readListEnd()
      _rv
    }
  }

  /**
   * Frames the byte list under ByteListField, id 4.
   */
  @inline private def writeByteListField(byteList_item: Seq[Byte], _oprot: TProtocol): _root_.scala.Unit = {
    _oprot.writeFieldBegin(ByteListField)
    writeByteListValue(byteList_item, _oprot)
    _oprot.writeFieldEnd()
  }

  /**
   * Header type BYTE with the list's size, then one writeByte per element in sequence order.
   */
  @inline private def writeByteListValue(byteList_item: Seq[Byte], _oprot: TProtocol): _root_.scala.Unit = {
    _oprot.writeListBegin(new TList(TType.BYTE, byteList_item.size))
    byteList_item match {
      case byteList_item: _root_.scala.collection.IndexedSeq[_] =>
        val _size = byteList_item.size
        var _i = 0
        while (_i < _size) {
          val byteList_item_element = byteList_item(_i)
          _oprot.writeByte(byteList_item_element)
          _i += 1
        }
      case _ =>
        byteList_item.foreach { byteList_item_element =>
          _oprot.writeByte(byteList_item_element)
        }
    }
    _oprot.writeListEnd()
  }

  /**
   * Count-driven read of string elements via readString; a zero count returns Nil.
   */
  @inline private[test] def readStringListValue(_iprot: TProtocol): Seq[String] = {
    val _list = _iprot.readListBegin()
    if (_list.size == 0) {
      _iprot.readListEnd()
      Nil
    } else {
      val _rv = new MutableArrayBuffer[String](_list.size)
      var _i = 0
      while (_i < _list.size) {
        _rv += {
          _iprot.readString()
        }
        _i += 1
      }
      _iprot.readListEnd()
      _rv
    }
  }

  /**
   * Frames the string list under StringListField, id 5.
   */
  @inline private def writeStringListField(stringList_item: Seq[String], _oprot: TProtocol): _root_.scala.Unit = {
    _oprot.writeFieldBegin(StringListField)
    writeStringListValue(stringList_item, _oprot)
    _oprot.writeFieldEnd()
  }

  /**
   * Header type STRING with the list's size, then one writeString per element; Seq("a", "b")
   * writes a count of 2 and then both strings.
   */
  @inline private def writeStringListValue(stringList_item: Seq[String], _oprot: TProtocol): _root_.scala.Unit = {
    _oprot.writeListBegin(new TList(TType.STRING, stringList_item.size))
    stringList_item match {
      case stringList_item: _root_.scala.collection.IndexedSeq[_] =>
        val _size = stringList_item.size
        var _i = 0
        while (_i < _size) {
          val stringList_item_element = stringList_item(_i)
          _oprot.writeString(stringList_item_element)
          _i += 1
        }
      case _ =>
        stringList_item.foreach { stringList_item_element =>
          _oprot.writeString(stringList_item_element)
        }
    }
    _oprot.writeListEnd()
  }

  /**
   * Count-driven read of boolean elements via readBool; a zero count returns Nil.
   */
  @inline private[test] def readBoolListValue(_iprot: TProtocol): Seq[Boolean] = {
    val _list = _iprot.readListBegin()
    if (_list.size == 0) {
      _iprot.readListEnd()
      Nil
    } else {
      val _rv = new MutableArrayBuffer[Boolean](_list.size)
      var _i = 0
      while (_i < _list.size) {
        _rv += {
          _iprot.readBool()
        }
        _i += 1
      }
      _iprot.readListEnd()
      _rv
    }
  }

  /**
   * Frames the boolean list under BoolListField, id 6.
   */
  @inline private def writeBoolListField(boolList_item: Seq[Boolean], _oprot: TProtocol): _root_.scala.Unit = {
    _oprot.writeFieldBegin(BoolListField)
    writeBoolListValue(boolList_item, _oprot)
    _oprot.writeFieldEnd()
  }

  /**
   * Header type BOOL with the list's size, then one writeBool per element in sequence order.
   */
  @inline private def writeBoolListValue(boolList_item: Seq[Boolean], _oprot: TProtocol): _root_.scala.Unit = {
    _oprot.writeListBegin(new TList(TType.BOOL, boolList_item.size))
    boolList_item match {
      case boolList_item: _root_.scala.collection.IndexedSeq[_] =>
        val _size = boolList_item.size
        var _i = 0
        while (_i < _size) {
          val boolList_item_element = boolList_item(_i)
          _oprot.writeBool(boolList_item_element)
          _i += 1
        }
      case _ =>
        boolList_item.foreach { boolList_item_element =>
          _oprot.writeBool(boolList_item_element)
        }
    }
    _oprot.writeListEnd()
  }

  /**
   * Count-driven read of double elements via readDouble; a zero count returns Nil.
   */
  @inline private[test] def readDoubleListValue(_iprot: TProtocol): Seq[Double] = {
    val _list = _iprot.readListBegin()
    if (_list.size == 0) {
      _iprot.readListEnd()
      Nil
    } else {
      val _rv = new MutableArrayBuffer[Double](_list.size)
      var _i = 0
      while (_i < _list.size) {
        _rv += {
          _iprot.readDouble()
        }
        _i += 1
      }
      _iprot.readListEnd()
      _rv
    }
  }

  /**
   * Frames the double list under DoubleListField, id 7, the last known field that write emits.
   */
  @inline private def writeDoubleListField(doubleList_item: Seq[Double], _oprot: TProtocol): _root_.scala.Unit = {
    _oprot.writeFieldBegin(DoubleListField)
    writeDoubleListValue(doubleList_item, _oprot)
    _oprot.writeFieldEnd()
  }

  /**
   * Header type DOUBLE with the list's size, then one writeDouble per element, using the index
   * loop for IndexedSeq inputs and foreach for others.
   */
  @inline private def writeDoubleListValue(doubleList_item: Seq[Double], _oprot: TProtocol): _root_.scala.Unit = {
    _oprot.writeListBegin(new TList(TType.DOUBLE, doubleList_item.size))
    doubleList_item match {
      case doubleList_item: _root_.scala.collection.IndexedSeq[_] =>
        val _size = doubleList_item.size
        var _i = 0
        while (_i < _size) {
          val doubleList_item_element = doubleList_item(_i)
          _oprot.writeDouble(doubleList_item_element)
          _i += 1
        }
      case _ =>
        doubleList_item.foreach { doubleList_item_element =>
          _oprot.writeDouble(doubleList_item_element)
        }
    }
    _oprot.writeListEnd()
  }

  /**
   * Its encode calls the item's own write, and decode and metaData delegate to the outer codec.
   * Decoding through it therefore still returns an Immutable or a LazyImmutable, depending on the
   * protocol.
   */
  object Immutable extends ThriftStructCodec3[TestListPrimitive] {
    override def encode(_item: TestListPrimitive, _oproto: TProtocol): _root_.scala.Unit = { _item.write(_oproto) }
    override def decode(_iprot: TProtocol): TestListPrimitive = TestListPrimitive.decode(_iprot)
    override lazy val metaData: ThriftStructMetaData[TestListPrimitive] = TestListPrimitive.metaData
  }

  /**
   * The default read-only implementation of TestListPrimitive.  You typically should not need to
   * directly reference this class; consider using the TestListPrimitive factory method to create
   * an implementation of this trait instead of this class directly.
   */
  class Immutable(
      val shortList: Seq[Short],
      val intList: Seq[Int],
      val longList: Seq[Long],
      val byteList: Seq[Byte],
      val stringList: Seq[String],
      val boolList: Seq[Boolean],
      val doubleList: Seq[Double],
      override val _passthroughFields: ImmutableMap[Short, TFieldBlob])
    extends TestListPrimitive {
    /**
     * Used by apply and withoutPassthroughFields; it supplies an empty passthrough map, so
     * instances built this way write only the seven known fields.
     */
    def this(
      shortList: Seq[Short] = Nil,
      intList: Seq[Int] = Nil,
      longList: Seq[Long] = Nil,
      byteList: Seq[Byte] = Nil,
      stringList: Seq[String] = Nil,
      boolList: Seq[Boolean] = Nil,
      doubleList: Seq[Double] = Nil
    ) = this(
      shortList,
      intList,
      longList,
      byteList,
      stringList,
      boolList,
      doubleList,
      ImmutableMap.empty[Short, TFieldBlob]
    )
  }

  /**
   * An Immutable that also keeps the bytes it was decoded from, so that writing it to a
   * LazyTProtocol copies those bytes unchanged.
   */
  private[this] class LazyImmutable(
      _proto: LazyTProtocol,
      _buf: Array[Byte],
      _start_offset: Int,
      _end_offset: Int,
      val shortList: Seq[Short],
      val intList: Seq[Int],
      val longList: Seq[Long],
      val byteList: Seq[Byte],
      val stringList: Seq[String],
      val boolList: Seq[Boolean],
      val doubleList: Seq[Double],
      override val _passthroughFields: ImmutableMap[Short, TFieldBlob])
    extends TestListPrimitive {

    /**
     * A LazyTProtocol receives the decoded span directly, skipping validate and the per-field
     * writers; a span from offset 10 to 58 is written as 48 bytes. Any other protocol goes through
     * the trait's write, which re-encodes the lists and the passthrough fields.
     */
    override def write(_oprot: TProtocol): _root_.scala.Unit = {
      _oprot match {
        case i: LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }

    /**
     * Computed on first use and then reused for this decoded instance, whereas the trait's
     * hashCode recomputes on every call.
     */
    override lazy val hashCode: Int = super.hashCode
  }

  /**
   * This Proxy trait allows you to extend the TestListPrimitive trait with additional state or
   * behavior and implement the read-only methods from TestListPrimitive using an underlying
   * instance.
   */
  trait Proxy extends TestListPrimitive {
    /**
     * The wrapped instance behind every accessor below, read on each call, including
     * _passthroughFields. The trait's write, setField and equality then work on those forwarded
     * values.
     */
    protected def _underlying_TestListPrimitive: TestListPrimitive
    override def shortList: Seq[Short] = _underlying_TestListPrimitive.shortList
    override def intList: Seq[Int] = _underlying_TestListPrimitive.intList
    override def longList: Seq[Long] = _underlying_TestListPrimitive.longList
    override def byteList: Seq[Byte] = _underlying_TestListPrimitive.byteList
    override def stringList: Seq[String] = _underlying_TestListPrimitive.stringList
    override def boolList: Seq[Boolean] = _underlying_TestListPrimitive.boolList
    override def doubleList: Seq[Double] = _underlying_TestListPrimitive.doubleList
    override def _passthroughFields: ImmutableMap[Short, TFieldBlob] = _underlying_TestListPrimitive._passthroughFields
  }
}

/**
 * Read-only view of the struct: the seven lists, Product7 and tuple access, and blob-based field
 * edits that return new Immutable instances. write, equals and hashCode are defined over the list
 * values.
 */
trait TestListPrimitive
  extends ThriftStruct
  with _root_.scala.Product7[Seq[Short], Seq[Int], Seq[Long], Seq[Byte], Seq[String], Seq[Boolean], Seq[Double]]
  with ValidatingThriftStruct[TestListPrimitive]
  with java.io.Serializable
{
  import TestListPrimitive._

  def shortList: Seq[Short]
  def intList: Seq[Int]
  def longList: Seq[Long]
  def byteList: Seq[Byte]
  def stringList: Seq[String]
  def boolList: Seq[Boolean]
  def doubleList: Seq[Double]

  /**
   * Empty by default. Immutable and LazyImmutable override it with the map captured at
   * construction, and write re-emits these blobs after the known fields.
   */
  def _passthroughFields: ImmutableMap[Short, TFieldBlob] = ImmutableMap.empty[Short, TFieldBlob]
  /**
   * Tuple-style accessors in id order: _1 is field 1 and _7 is field 7.
   */
  def _1: Seq[Short] = shortList
  def _2: Seq[Int] = intList
  def _3: Seq[Long] = longList
  def _4: Seq[Byte] = byteList
  def _5: Seq[String] = stringList
  def _6: Seq[Boolean] = boolList
  def _7: Seq[Double] = doubleList

  /**
   * Same order as the Tuple7 that unapply returns.
   */
  def toTuple: _root_.scala.Tuple7[Seq[Short], Seq[Int], Seq[Long], Seq[Byte], Seq[String], Seq[Boolean], Seq[Double]] = {
    (
      shortList,
      intList,
      longList,
      byteList,
      stringList,
      boolList,
      doubleList
    )
  }

  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is present in the passthrough map, that value is returned. Otherwise, if the specified field
   * is known and non-null, then the field is serialized and returned.
   */
  def getFieldBlob(_fieldId: Short): _root_.scala.Option[TFieldBlob] = {
    // Both are lazy, so the buffer and compact protocol are created only when a known, non-null
    // field is actually serialized. Lookups answered from the passthrough map, or ending in None,
    // allocate neither.
    lazy val _buff = new TMemoryBuffer(32)
    lazy val _oprot = new TCompactProtocol(_buff)
    // The passthrough map is consulted first, so a blob stored under an id wins over the list with
    // that id.
    _passthroughFields.get(_fieldId) match {
      case blob: _root_.scala.Some[TFieldBlob] => blob
      case _root_.scala.None => {
        val _fieldOpt: _root_.scala.Option[TField] =
          // For ids 1 to 7 only the list body is written, without a field header, because the
          // returned TFieldBlob pairs the bytes with the TField descriptor. With intList = Seq(5),
          // id 2 yields Some(TFieldBlob(IntListField, bytes of a one-element I32 list)). A null
          // list, or an id such as 8 that is absent from the passthrough map, yields None.
          _fieldId match {
            case 1 =>
              if (shortList ne null) {
                writeShortListValue(shortList, _oprot)
                _root_.scala.Some(TestListPrimitive.ShortListField)
              } else {
                _root_.scala.None
              }
            case 2 =>
              if (intList ne null) {
                writeIntListValue(intList, _oprot)
                _root_.scala.Some(TestListPrimitive.IntListField)
              } else {
                _root_.scala.None
              }
            case 3 =>
              if (longList ne null) {
                writeLongListValue(longList, _oprot)
                _root_.scala.Some(TestListPrimitive.LongListField)
              } else {
                _root_.scala.None
              }
            case 4 =>
              if (byteList ne null) {
                writeByteListValue(byteList, _oprot)
                _root_.scala.Some(TestListPrimitive.ByteListField)
              } else {
                _root_.scala.None
              }
            case 5 =>
              if (stringList ne null) {
                writeStringListValue(stringList, _oprot)
                _root_.scala.Some(TestListPrimitive.StringListField)
              } else {
                _root_.scala.None
              }
            case 6 =>
              if (boolList ne null) {
                writeBoolListValue(boolList, _oprot)
                _root_.scala.Some(TestListPrimitive.BoolListField)
              } else {
                _root_.scala.None
              }
            case 7 =>
              if (doubleList ne null) {
                writeDoubleListValue(doubleList, _oprot)
                _root_.scala.Some(TestListPrimitive.DoubleListField)
              } else {
                _root_.scala.None
              }
            case _ => _root_.scala.None
          }
        // Reaching Some here means a value was written into _buff, so its array holds the encoded
        // list.
        _fieldOpt match {
          case _root_.scala.Some(_field) =>
            val _data = Buf.ByteArray.Owned(_buff.getArray)
            _root_.scala.Some(TFieldBlob(_field, _data))
          case _root_.scala.None =>
            _root_.scala.None
        }
      }
    }
  }

  /**
   * Collects TCompactProtocol-encoded field values according to `getFieldBlob` into a map.
   */
  def getFieldBlobs(ids: TraversableOnce[Short]): ImmutableMap[Short, TFieldBlob] =
    (ids flatMap { id => getFieldBlob(id) map { id -> _ } }).toMap

  /**
   * Sets a field using a TCompactProtocol-encoded binary blob.  If the field is a known
   * field, the blob is decoded and the field is set to the decoded value.  If the field
   * is unknown, the blob is stored in _passthroughFields.
   */
  def setField(_blob: TFieldBlob): TestListPrimitive = {
    // Starts from the current values so that only the targeted slot changes. Each successful call
    // returns a new Immutable and leaves this instance untouched; a LazyImmutable source therefore
    // loses its raw-byte write.
    var shortList: Seq[Short] = this.shortList
    var intList: Seq[Int] = this.intList
    var longList: Seq[Long] = this.longList
    var byteList: Seq[Byte] = this.byteList
    var stringList: Seq[String] = this.stringList
    var boolList: Seq[Boolean] = this.boolList
    var doubleList: Seq[Double] = this.doubleList
    var _passthroughFields = this._passthroughFields
    _blob.id match {
      // For ids 1 to 7, the blob's bytes are read with the same list reader that decode uses and
      // replace the current list. Any other id is added to the passthrough map, replacing an
      // existing blob with that id. A blob with id 12 leaves every list as it was and makes write
      // emit field 12 after field 7.
      case 1 => shortList = readShortListValue(_blob.read)
      case 2 => intList = readIntListValue(_blob.read)
      case 3 => longList = readLongListValue(_blob.read)
      case 4 => byteList = readByteListValue(_blob.read)
      case 5 => stringList = readStringListValue(_blob.read)
      case 6 => boolList = readBoolListValue(_blob.read)
      case 7 => doubleList = readDoubleListValue(_blob.read)
      case _ => _passthroughFields += (_blob.id -> _blob)
    }
    new Immutable(
      shortList,
      intList,
      longList,
      byteList,
      stringList,
      boolList,
      doubleList,
      _passthroughFields
    )
  }

  /**
   * If the field is known, it is reverted to its default value (an empty list).  The field id
   * is also removed from the passthroughFields map, if present.
   */
  def unsetField(_fieldId: Short): TestListPrimitive = {
    // Known ids 1 to 7 are reset to Nil rather than null, so an unset field is still written, as
    // an empty list, and still passes validate.
    var shortList: Seq[Short] = this.shortList
    var intList: Seq[Int] = this.intList
    var longList: Seq[Long] = this.longList
    var byteList: Seq[Byte] = this.byteList
    var stringList: Seq[String] = this.stringList
    var boolList: Seq[Boolean] = this.boolList
    var doubleList: Seq[Double] = this.doubleList

    _fieldId match {
      case 1 => shortList = Nil
      case 2 => intList = Nil
      case 3 => longList = Nil
      case 4 => byteList = Nil
      case 5 => stringList = Nil
      case 6 => boolList = Nil
      case 7 => doubleList = Nil
      case _ =>
    }
    // The id is removed from the passthrough map whatever its value. For an unknown id such as 12,
    // the lists are carried over unchanged and only that blob disappears.
    new Immutable(
      shortList,
      intList,
      longList,
      byteList,
      stringList,
      boolList,
      doubleList,
      _passthroughFields - _fieldId
    )
  }

  /**
   * Named shortcuts for unsetField, one per field id from 1 to 7.
   */
  def unsetShortList: TestListPrimitive = unsetField(1)
  def unsetIntList: TestListPrimitive = unsetField(2)
  def unsetLongList: TestListPrimitive = unsetField(3)
  def unsetByteList: TestListPrimitive = unsetField(4)
  def unsetStringList: TestListPrimitive = unsetField(5)
  def unsetBoolList: TestListPrimitive = unsetField(6)
  def unsetDoubleList: TestListPrimitive = unsetField(7)

  /**
   * validate runs first and throws before writeStructBegin if any list is null, so no partial
   * struct reaches the protocol. The seven fields then go out in id order, followed by every
   * passthrough blob written as a complete field, then STOP and the struct end. Passthrough blobs
   * follow the map's iteration order, not id order.
   */
  override def write(_oprot: TProtocol): _root_.scala.Unit = {
    TestListPrimitive.validate(this)
    _oprot.writeStructBegin(Struct)
    if (shortList ne null) writeShortListField(shortList, _oprot)
    if (intList ne null) writeIntListField(intList, _oprot)
    if (longList ne null) writeLongListField(longList, _oprot)
    if (byteList ne null) writeByteListField(byteList, _oprot)
    if (stringList ne null) writeStringListField(stringList, _oprot)
    if (boolList ne null) writeBoolListField(boolList, _oprot)
    if (doubleList ne null) writeDoubleListField(doubleList, _oprot)
    if (_passthroughFields.nonEmpty) {
      _passthroughFields.values.foreach { _.write(_oprot) }
    }
    _oprot.writeFieldStop()
    _oprot.writeStructEnd()
  }

  /**
   * Builds a new Immutable in which any omitted argument keeps this instance's value. Unlike
   * setField, it can replace the passthrough map wholesale.
   */
  def copy(
    shortList: Seq[Short] = this.shortList,
    intList: Seq[Int] = this.intList,
    longList: Seq[Long] = this.longList,
    byteList: Seq[Byte] = this.byteList,
    stringList: Seq[String] = this.stringList,
    boolList: Seq[Boolean] = this.boolList,
    doubleList: Seq[Double] = this.doubleList,
    _passthroughFields: ImmutableMap[Short, TFieldBlob] = this._passthroughFields
  ): TestListPrimitive =
    new Immutable(
      shortList,
      intList,
      longList,
      byteList,
      stringList,
      boolList,
      doubleList,
      _passthroughFields
    )

  /**
   * Any TestListPrimitive may equal any other regardless of implementation class, so an Immutable
   * and a LazyImmutable holding the same values compare equal.
   */
  override def canEqual(other: Any): Boolean = other.isInstanceOf[TestListPrimitive]

  /**
   * Compares the seven lists pairwise in productElement order using Seq equality. An ArrayBuffer
   * read from the wire equals a List with the same elements, and Nil equals an empty ArrayBuffer.
   * The passthrough maps must also be equal.
   */
  private def _equals(x: TestListPrimitive, y: TestListPrimitive): Boolean =
      x.productArity == y.productArity &&
      x.productIterator.sameElements(y.productIterator) &&
      x._passthroughFields == y._passthroughFields

  override def equals(other: Any): Boolean =
    canEqual(other) &&
      _equals(this, other.asInstanceOf[TestListPrimitive])

  /**
   * Hashes the product elements and leaves out the passthrough map. Instances that differ only in
   * unknown fields share a hash while comparing unequal, which keeps hashCode consistent with
   * equals.
   */
  override def hashCode: Int = _root_.scala.runtime.ScalaRunTime._hashCode(this)

  /**
   * Renders productPrefix followed by the seven lists in parentheses, for example
   * TestListPrimitive(List(1),List(),List(),List(),List(),List(),List()); passthrough fields are
   * not shown.
   */
  override def toString: String = _root_.scala.runtime.ScalaRunTime._toString(this)


  /**
   * Fixed at seven, matching the cases in productElement, and compared first in _equals.
   */
  override def productArity: Int = 7

  /**
   * Positions are zero-based, so element n is field id n + 1. An index of 7 or more, or a negative
   * one, throws IndexOutOfBoundsException with the index as its message.
   */
  override def productElement(n: Int): Any = n match {
    case 0 => this.shortList
    case 1 => this.intList
    case 2 => this.longList
    case 3 => this.byteList
    case 4 => this.stringList
    case 5 => this.boolList
    case 6 => this.doubleList
    case _ => throw new IndexOutOfBoundsException(n.toString())
  }

  /**
   * Used by toString as the name printed before the field values.
   */
  override def productPrefix: String = "TestListPrimitive"

  /**
   * The companion object serves as this struct's validating codec.
   */
  def _codec: ValidatingThriftStructCodec3[TestListPrimitive] = TestListPrimitive
}
