/*
 * Defines a Thrift struct holding seven required sets of primitive values (16-, 32- and 64-bit
 * integers, bytes, strings, booleans and doubles) under field ids 1 to 7, and a companion object
 * that validates, encodes and decodes it. Decoding reads field headers until STOP and sends each
 * known id to a per-type set reader. Unknown ids are kept as passthrough blobs, and decoding
 * throws if any of the seven ids never appeared. A LazyTProtocol input yields a LazyImmutable that
 * remembers the byte range it was read from and can replay it verbatim, while any other input
 * yields a plain Immutable. Writing validates first, then emits the sets in id order, the
 * passthrough blobs and STOP; copy, setField and unsetField all return new Immutable instances.
 */
package org.apache.parquet.scrooge.test

import com.twitter.io.Buf
import com.twitter.scrooge.{
  TFieldBlob, LazyTProtocol, ThriftStruct, ThriftStructCodec3, ValidatingThriftStruct, ValidatingThriftStructCodec3}
import org.apache.thrift.protocol._
import org.apache.thrift.transport.TMemoryBuffer
import scala.collection.mutable.Builder
import scala.collection.immutable.{Map => ImmutableMap, Set => ImmutableSet}
import scala.collection.mutable.{
  HashSet => MutableHashSet}
import scala.collection.Set

/**
 * Serves as the codec: decode chooses the lazy or eager reader, encode hands off to the instance's
 * write, and the per-field read and write helpers here are shared by both decoders, by the trait's
 * write and by its field-blob methods.
 */
object TestSetPrimitive extends ValidatingThriftStructCodec3[TestSetPrimitive] with Serializable {
  /**
   * Shared empty map that both decoders use when no unknown id was seen, so the common case never
   * builds a map.
   */
  val NoPassthroughFields = ImmutableMap.empty[Short, TFieldBlob]
  val Struct = new TStruct("TestSetPrimitive")
  /**
   * Each header pairs a name with TType.SET and an id from 1 to 7. write*Field emits these headers
   * and getFieldBlob returns them, so changing an id changes the wire format, and the id matches
   * in both decoders, getFieldBlob, setField and unsetField must change with it.
   */
  val ShortListField = new TField("short_list", TType.SET, 1)
  /**
   * Each manifest records the full set type of one field, and fieldInfos pairs it with the element
   * type's manifest.
   */
  val ShortListFieldManifest = implicitly[Manifest[Set[Short]]]
  val IntListField = new TField("int_list", TType.SET, 2)
  val IntListFieldManifest = implicitly[Manifest[Set[Int]]]
  val LongListField = new TField("long_list", TType.SET, 3)
  val LongListFieldManifest = implicitly[Manifest[Set[Long]]]
  val ByteListField = new TField("byte_list", TType.SET, 4)
  val ByteListFieldManifest = implicitly[Manifest[Set[Byte]]]
  val StringListField = new TField("string_list", TType.SET, 5)
  val StringListFieldManifest = implicitly[Manifest[Set[String]]]
  val BoolListField = new TField("bool_list", TType.SET, 6)
  val BoolListFieldManifest = implicitly[Manifest[Set[Boolean]]]
  val DoubleListField = new TField("double_list", TType.SET, 7)
  val DoubleListFieldManifest = implicitly[Manifest[Set[Double]]]

  /**
   * Field information in declaration order.
   */
  lazy val fieldInfos: scala.List[com.twitter.scrooge.ThriftStructFieldInfo] = scala.List[com.twitter.scrooge.ThriftStructFieldInfo](
    new com.twitter.scrooge.ThriftStructFieldInfo(
      ShortListField,
      false,
      true,
      ShortListFieldManifest,
      _root_.scala.None,
      _root_.scala.Some(implicitly[Manifest[Short]]),
      ImmutableMap.empty,
      ImmutableMap.empty,
      _root_.scala.None
    ),
    new com.twitter.scrooge.ThriftStructFieldInfo(
      IntListField,
      false,
      true,
      IntListFieldManifest,
      _root_.scala.None,
      _root_.scala.Some(implicitly[Manifest[Int]]),
      ImmutableMap.empty,
      ImmutableMap.empty,
      _root_.scala.None
    ),
    new com.twitter.scrooge.ThriftStructFieldInfo(
      LongListField,
      false,
      true,
      LongListFieldManifest,
      _root_.scala.None,
      _root_.scala.Some(implicitly[Manifest[Long]]),
      ImmutableMap.empty,
      ImmutableMap.empty,
      _root_.scala.None
    ),
    new com.twitter.scrooge.ThriftStructFieldInfo(
      ByteListField,
      false,
      true,
      ByteListFieldManifest,
      _root_.scala.None,
      _root_.scala.Some(implicitly[Manifest[Byte]]),
      ImmutableMap.empty,
      ImmutableMap.empty,
      _root_.scala.None
    ),
    new com.twitter.scrooge.ThriftStructFieldInfo(
      StringListField,
      false,
      true,
      StringListFieldManifest,
      _root_.scala.None,
      _root_.scala.Some(implicitly[Manifest[String]]),
      ImmutableMap.empty,
      ImmutableMap.empty,
      _root_.scala.None
    ),
    new com.twitter.scrooge.ThriftStructFieldInfo(
      BoolListField,
      false,
      true,
      BoolListFieldManifest,
      _root_.scala.None,
      _root_.scala.Some(implicitly[Manifest[Boolean]]),
      ImmutableMap.empty,
      ImmutableMap.empty,
      _root_.scala.None
    ),
    new com.twitter.scrooge.ThriftStructFieldInfo(
      DoubleListField,
      false,
      true,
      DoubleListFieldManifest,
      _root_.scala.None,
      _root_.scala.Some(implicitly[Manifest[Double]]),
      ImmutableMap.empty,
      ImmutableMap.empty,
      _root_.scala.None
    )
  )

  /**
   * The struct carries no annotations, so this map is always empty.
   */
  lazy val structAnnotations: ImmutableMap[String, String] =
    ImmutableMap.empty[String, String]

  /**
   * Checks the sets in id order and throws TProtocolException for the first null one. write calls
   * this before emitting anything, so a null field fails before any byte reaches the protocol.
   * Empty sets pass.
   */
  def validate(_item: TestSetPrimitive) {
    if (_item.shortList eq null) throw new TProtocolException("Required field shortList cannot be null")
    if (_item.intList eq null) throw new TProtocolException("Required field intList cannot be null")
    if (_item.longList eq null) throw new TProtocolException("Required field longList cannot be null")
    if (_item.byteList eq null) throw new TProtocolException("Required field byteList cannot be null")
    if (_item.stringList eq null) throw new TProtocolException("Required field stringList cannot be null")
    if (_item.boolList eq null) throw new TProtocolException("Required field boolList cannot be null")
    if (_item.doubleList eq null) throw new TProtocolException("Required field doubleList cannot be null")
  }

  /**
   * Collects problems instead of throwing. The fieldInfos index is the field id minus one: a null
   * intList (id 2) adds MissingRequiredField(fieldInfos(1)). Every field also goes through
   * validateField, whether or not it was null.
   */
  def validateNewInstance(item: TestSetPrimitive): scala.Seq[com.twitter.scrooge.validation.Issue] = {
    val buf = scala.collection.mutable.ListBuffer.empty[com.twitter.scrooge.validation.Issue]
    if (item.shortList eq null) buf += new com.twitter.scrooge.validation.MissingRequiredField(fieldInfos(0))
    buf ++= validateField(item.shortList)
    if (item.intList eq null) buf += new com.twitter.scrooge.validation.MissingRequiredField(fieldInfos(1))
    buf ++= validateField(item.intList)
    if (item.longList eq null) buf += new com.twitter.scrooge.validation.MissingRequiredField(fieldInfos(2))
    buf ++= validateField(item.longList)
    if (item.byteList eq null) buf += new com.twitter.scrooge.validation.MissingRequiredField(fieldInfos(3))
    buf ++= validateField(item.byteList)
    if (item.stringList eq null) buf += new com.twitter.scrooge.validation.MissingRequiredField(fieldInfos(4))
    buf ++= validateField(item.stringList)
    if (item.boolList eq null) buf += new com.twitter.scrooge.validation.MissingRequiredField(fieldInfos(5))
    buf ++= validateField(item.boolList)
    if (item.doubleList eq null) buf += new com.twitter.scrooge.validation.MissingRequiredField(fieldInfos(6))
    buf ++= validateField(item.doubleList)
    buf.toList
  }

  /**
   * Rebuilds each set with an identity map, which gives a new set of the same elements, and passes
   * the seven sets to the Immutable constructor that supplies an empty passthrough map. Unknown
   * fields kept from decoding are therefore dropped. The map calls need every field to be
   * non-null.
   */
  def withoutPassthroughFields(original: TestSetPrimitive): TestSetPrimitive =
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
   * Defers to the instance's write, so validation, field order and LazyImmutable's raw replay all
   * apply here too.
   */
  override def encode(_item: TestSetPrimitive, _oproto: TProtocol) { _item.write(_oproto) }

  /**
   * Reads the same layout as eagerDecode. It also records where the struct starts and ends in the
   * protocol's buffer, so the LazyImmutable it returns can write those bytes back unchanged.
   */
  private[this] def lazyDecode(_iprot: LazyTProtocol): TestSetPrimitive = {

    // Each field starts as an empty set with its _got flag false. The flag, not emptiness, records
    // whether the id appeared, because an empty set on the wire is valid and must still count as
    // present.
    var shortList: Set[Short] = ImmutableSet.empty[Short]
    var _got_shortList = false
    var intList: Set[Int] = ImmutableSet.empty[Int]
    var _got_intList = false
    var longList: Set[Long] = ImmutableSet.empty[Long]
    var _got_longList = false
    var byteList: Set[Byte] = ImmutableSet.empty[Byte]
    var _got_byteList = false
    var stringList: Set[String] = ImmutableSet.empty[String]
    var _got_stringList = false
    var boolList: Set[Boolean] = ImmutableSet.empty[Boolean]
    var _got_boolList = false
    var doubleList: Set[Double] = ImmutableSet.empty[Double]
    var _got_doubleList = false
    // Stays null until the first unknown id, so structs without unknown fields never allocate a
    // builder.
    var _passthroughFields: Builder[(Short, TFieldBlob), ImmutableMap[Short, TFieldBlob]] = null
    var _done = false
    // The offset is taken before readStructBegin and the end offset after readStructEnd. The saved
    // range therefore spans the whole struct, from its beginning through the STOP marker.
    val _start_offset = _iprot.offset

    _iprot.readStructBegin()
    // The loop ends only on a STOP header. A known id that appears twice is read twice, and the
    // later set replaces the earlier one.
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      if (_field.`type` == TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 => { /* shortList */
            // Id 1 accepts only TType.SET. Any other type throws with both type names instead of
            // skipping the field, so a schema mismatch surfaces as a decode error.
            _field.`type` match {
              case TType.SET => {
                shortList = readShortListValue(_iprot)
                _got_shortList = true
              }
              case _actualType => {
                val _expectedType = TType.SET
                throw new TProtocolException(
                  "Received wrong type for field 'shortList' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 2 => { /* intList */
            _field.`type` match {
              case TType.SET => {
                intList = readIntListValue(_iprot)
                _got_intList = true
              }
              case _actualType => {
                val _expectedType = TType.SET
                throw new TProtocolException(
                  "Received wrong type for field 'intList' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 3 => { /* longList */
            _field.`type` match {
              case TType.SET => {
                longList = readLongListValue(_iprot)
                _got_longList = true
              }
              case _actualType => {
                val _expectedType = TType.SET
                throw new TProtocolException(
                  "Received wrong type for field 'longList' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 4 => { /* byteList */
            _field.`type` match {
              case TType.SET => {
                byteList = readByteListValue(_iprot)
                _got_byteList = true
              }
              case _actualType => {
                val _expectedType = TType.SET
                throw new TProtocolException(
                  "Received wrong type for field 'byteList' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 5 => { /* stringList */
            _field.`type` match {
              case TType.SET => {
                stringList = readStringListValue(_iprot)
                _got_stringList = true
              }
              case _actualType => {
                val _expectedType = TType.SET
                throw new TProtocolException(
                  "Received wrong type for field 'stringList' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 6 => { /* boolList */
            _field.`type` match {
              case TType.SET => {
                boolList = readBoolListValue(_iprot)
                _got_boolList = true
              }
              case _actualType => {
                val _expectedType = TType.SET
                throw new TProtocolException(
                  "Received wrong type for field 'boolList' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 7 => { /* doubleList */
            _field.`type` match {
              case TType.SET => {
                doubleList = readDoubleListValue(_iprot)
                _got_doubleList = true
              }
              case _actualType => {
                val _expectedType = TType.SET
                throw new TProtocolException(
                  "Received wrong type for field 'doubleList' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          // For an unknown id, TFieldBlob.read consumes the field's value, which keeps the stream
          // aligned on the next header. The blob is stored under its id so write can emit it
          // again.
          case _ => {
            if (_passthroughFields == null)
              _passthroughFields = ImmutableMap.newBuilder[Short, TFieldBlob]
            _passthroughFields += (_field.id -> TFieldBlob.read(_field, _iprot))
          }
        }
        // Runs after every non-STOP field, passthrough fields included, so each readFieldBegin is
        // matched.
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    // These checks run only after the whole struct has been consumed. The first missing id, in
    // order 1 to 7, is the one reported.
    if (!_got_shortList)
      throw new TProtocolException("Required field 'shortList' was not found in serialized data for struct TestSetPrimitive")
    if (!_got_intList)
      throw new TProtocolException("Required field 'intList' was not found in serialized data for struct TestSetPrimitive")
    if (!_got_longList)
      throw new TProtocolException("Required field 'longList' was not found in serialized data for struct TestSetPrimitive")
    if (!_got_byteList)
      throw new TProtocolException("Required field 'byteList' was not found in serialized data for struct TestSetPrimitive")
    if (!_got_stringList)
      throw new TProtocolException("Required field 'stringList' was not found in serialized data for struct TestSetPrimitive")
    if (!_got_boolList)
      throw new TProtocolException("Required field 'boolList' was not found in serialized data for struct TestSetPrimitive")
    if (!_got_doubleList)
      throw new TProtocolException("Required field 'doubleList' was not found in serialized data for struct TestSetPrimitive")
    // The end offset is read after readStructEnd. Both offsets index into _iprot.buffer, the array
    // LazyImmutable keeps for its raw write.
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
      if (_passthroughFields == null) NoPassthroughFields else _passthroughFields.result()
    )
  }

  /**
   * A LazyTProtocol gets the offset-tracking lazyDecode. Every other protocol gets eagerDecode,
   * whose result re-encodes its fields on every write.
   */
  override def decode(_iprot: TProtocol): TestSetPrimitive =
    _iprot match {
      case i: LazyTProtocol => lazyDecode(i)
      case i => eagerDecode(i)
    }

  /**
   * Same field loop and required checks as lazyDecode, without offsets or a kept buffer. Code in
   * the test package can call it directly to take this path even with a LazyTProtocol.
   */
  private[test] def eagerDecode(_iprot: TProtocol): TestSetPrimitive = {
    var shortList: Set[Short] = ImmutableSet.empty[Short]
    var _got_shortList = false
    var intList: Set[Int] = ImmutableSet.empty[Int]
    var _got_intList = false
    var longList: Set[Long] = ImmutableSet.empty[Long]
    var _got_longList = false
    var byteList: Set[Byte] = ImmutableSet.empty[Byte]
    var _got_byteList = false
    var stringList: Set[String] = ImmutableSet.empty[String]
    var _got_stringList = false
    var boolList: Set[Boolean] = ImmutableSet.empty[Boolean]
    var _got_boolList = false
    var doubleList: Set[Double] = ImmutableSet.empty[Double]
    var _got_doubleList = false
    // Like the lazy path, this stays null until an unknown id is read.
    var _passthroughFields: Builder[(Short, TFieldBlob), ImmutableMap[Short, TFieldBlob]] = null
    var _done = false

    _iprot.readStructBegin()
    // Ends on STOP. A repeated known id overwrites its earlier value, and a wrong wire type for a
    // known id throws.
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      if (_field.`type` == TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 => { /* shortList */
            _field.`type` match {
              case TType.SET => {
                shortList = readShortListValue(_iprot)
                _got_shortList = true
              }
              case _actualType => {
                val _expectedType = TType.SET
                throw new TProtocolException(
                  "Received wrong type for field 'shortList' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 2 => { /* intList */
            _field.`type` match {
              case TType.SET => {
                intList = readIntListValue(_iprot)
                _got_intList = true
              }
              case _actualType => {
                val _expectedType = TType.SET
                throw new TProtocolException(
                  "Received wrong type for field 'intList' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 3 => { /* longList */
            _field.`type` match {
              case TType.SET => {
                longList = readLongListValue(_iprot)
                _got_longList = true
              }
              case _actualType => {
                val _expectedType = TType.SET
                throw new TProtocolException(
                  "Received wrong type for field 'longList' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 4 => { /* byteList */
            _field.`type` match {
              case TType.SET => {
                byteList = readByteListValue(_iprot)
                _got_byteList = true
              }
              case _actualType => {
                val _expectedType = TType.SET
                throw new TProtocolException(
                  "Received wrong type for field 'byteList' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 5 => { /* stringList */
            _field.`type` match {
              case TType.SET => {
                stringList = readStringListValue(_iprot)
                _got_stringList = true
              }
              case _actualType => {
                val _expectedType = TType.SET
                throw new TProtocolException(
                  "Received wrong type for field 'stringList' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 6 => { /* boolList */
            _field.`type` match {
              case TType.SET => {
                boolList = readBoolListValue(_iprot)
                _got_boolList = true
              }
              case _actualType => {
                val _expectedType = TType.SET
                throw new TProtocolException(
                  "Received wrong type for field 'boolList' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 7 => { /* doubleList */
            _field.`type` match {
              case TType.SET => {
                doubleList = readDoubleListValue(_iprot)
                _got_doubleList = true
              }
              case _actualType => {
                val _expectedType = TType.SET
                throw new TProtocolException(
                  "Received wrong type for field 'doubleList' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          // Unknown ids are consumed as blobs and kept, so write later emits them after the known
          // fields.
          case _ => {
            if (_passthroughFields == null)
              _passthroughFields = ImmutableMap.newBuilder[Short, TFieldBlob]
            _passthroughFields += (_field.id -> TFieldBlob.read(_field, _iprot))
          }
        }
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    // A field that was absent from the input fails here even though its default is an empty set.
    if (!_got_shortList)
      throw new TProtocolException("Required field 'shortList' was not found in serialized data for struct TestSetPrimitive")
    if (!_got_intList)
      throw new TProtocolException("Required field 'intList' was not found in serialized data for struct TestSetPrimitive")
    if (!_got_longList)
      throw new TProtocolException("Required field 'longList' was not found in serialized data for struct TestSetPrimitive")
    if (!_got_byteList)
      throw new TProtocolException("Required field 'byteList' was not found in serialized data for struct TestSetPrimitive")
    if (!_got_stringList)
      throw new TProtocolException("Required field 'stringList' was not found in serialized data for struct TestSetPrimitive")
    if (!_got_boolList)
      throw new TProtocolException("Required field 'boolList' was not found in serialized data for struct TestSetPrimitive")
    if (!_got_doubleList)
      throw new TProtocolException("Required field 'doubleList' was not found in serialized data for struct TestSetPrimitive")
    // The eight-argument constructor keeps whatever passthrough map the loop built.
    new Immutable(
      shortList,
      intList,
      longList,
      byteList,
      stringList,
      boolList,
      doubleList,
      if (_passthroughFields == null) NoPassthroughFields else _passthroughFields.result()
    )
  }

  /**
   * Every set defaults to empty, so TestSetPrimitive() already passes validate. The instance
   * starts with no passthrough fields.
   */
  def apply(
    shortList: Set[Short] = ImmutableSet.empty[Short],
    intList: Set[Int] = ImmutableSet.empty[Int],
    longList: Set[Long] = ImmutableSet.empty[Long],
    byteList: Set[Byte] = ImmutableSet.empty[Byte],
    stringList: Set[String] = ImmutableSet.empty[String],
    boolList: Set[Boolean] = ImmutableSet.empty[Boolean],
    doubleList: Set[Double] = ImmutableSet.empty[Double]
  ): TestSetPrimitive =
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
   * Always returns Some, with the seven sets in field-id order taken from toTuple.
   */
  def unapply(_item: TestSetPrimitive): Option[scala.Tuple7[Set[Short], Set[Int], Set[Long], Set[Byte], Set[String], Set[Boolean], Set[Double]]] = Some(_item.toTuple)

  /**
   * Reads a set header, then exactly that many I16 values. A size of zero still calls readSetEnd
   * and returns the shared empty Set without allocating. Otherwise values go into a mutable
   * HashSet, so duplicates on the wire collapse: a header of size 3 followed by 5, 5, 7 yields {5,
   * 7}.
   */
  @inline private[test] def readShortListValue(_iprot: TProtocol): Set[Short] = {
    val _set = _iprot.readSetBegin()
    if (_set.size == 0) {
      _iprot.readSetEnd()
      Set.empty[Short]
    } else {
      val _rv = new MutableHashSet[Short]
      var _i = 0
      // The loop counts up to the header size, not the result size, so every element on the wire
      // is consumed even when duplicates shrink the set.
      while (_i < _set.size) {
        val _elem0 = _iprot.readI16()
        _rv += _elem0
        _i += 1
      }
      _iprot.readSetEnd()
      _rv
    }
  }

  /**
   * Wraps the value writer with field 1's header and its end. getFieldBlob calls the value writer
   * alone, because a blob carries its header separately.
   */
  @inline private def writeShortListField(shortList_item: Set[Short], _oprot: TProtocol) {
    _oprot.writeFieldBegin(ShortListField)
    writeShortListValue(shortList_item, _oprot)
    _oprot.writeFieldEnd()
  }

  /**
   * The header declares I16 and the set's current size, then writes each element in the set's
   * iteration order. For hash sets that order is not fixed, so equal sets may produce different
   * bytes.
   */
  @inline private def writeShortListValue(shortList_item: Set[Short], _oprot: TProtocol) {
    _oprot.writeSetBegin(new TSet(TType.I16, shortList_item.size))
    shortList_item.foreach { shortList_item_element =>
      _oprot.writeI16(shortList_item_element)
    }
    _oprot.writeSetEnd()
  }

  /**
   * Same pattern with I32 elements: an empty header returns Set.empty, and duplicate values
   * collapse in the mutable HashSet.
   */
  @inline private[test] def readIntListValue(_iprot: TProtocol): Set[Int] = {
    val _set = _iprot.readSetBegin()
    if (_set.size == 0) {
      _iprot.readSetEnd()
      Set.empty[Int]
    } else {
      val _rv = new MutableHashSet[Int]
      var _i = 0
      while (_i < _set.size) {
        val _elem1 = _iprot.readI32()
        _rv += _elem1
        _i += 1
      }
      _iprot.readSetEnd()
      _rv
    }
  }

  /**
   * Header for id 2, then the I32 set value, then the field end.
   */
  @inline private def writeIntListField(intList_item: Set[Int], _oprot: TProtocol) {
    _oprot.writeFieldBegin(IntListField)
    writeIntListValue(intList_item, _oprot)
    _oprot.writeFieldEnd()
  }

  /**
   * Declares TType.I32 with the element count, which matches how many writeI32 calls follow.
   */
  @inline private def writeIntListValue(intList_item: Set[Int], _oprot: TProtocol) {
    _oprot.writeSetBegin(new TSet(TType.I32, intList_item.size))
    intList_item.foreach { intList_item_element =>
      _oprot.writeI32(intList_item_element)
    }
    _oprot.writeSetEnd()
  }

  /**
   * Reads I64 elements using the same size-driven loop and empty shortcut as the other readers.
   */
  @inline private[test] def readLongListValue(_iprot: TProtocol): Set[Long] = {
    val _set = _iprot.readSetBegin()
    if (_set.size == 0) {
      _iprot.readSetEnd()
      Set.empty[Long]
    } else {
      val _rv = new MutableHashSet[Long]
      var _i = 0
      while (_i < _set.size) {
        val _elem2 = _iprot.readI64()
        _rv += _elem2
        _i += 1
      }
      _iprot.readSetEnd()
      _rv
    }
  }

  /**
   * Wraps the I64 set value with field 3's header.
   */
  @inline private def writeLongListField(longList_item: Set[Long], _oprot: TProtocol) {
    _oprot.writeFieldBegin(LongListField)
    writeLongListValue(longList_item, _oprot)
    _oprot.writeFieldEnd()
  }

  /**
   * Declares TType.I64 with the element count, then writes each value in iteration order.
   */
  @inline private def writeLongListValue(longList_item: Set[Long], _oprot: TProtocol) {
    _oprot.writeSetBegin(new TSet(TType.I64, longList_item.size))
    longList_item.foreach { longList_item_element =>
      _oprot.writeI64(longList_item_element)
    }
    _oprot.writeSetEnd()
  }
  /**
   * Reads single-byte elements. A byte set holds at most 256 distinct values, however large the
   * header size is.
   */
  @inline private[test] def readByteListValue(_iprot: TProtocol): Set[Byte] = {
    val _set = _iprot.readSetBegin()
    if (_set.size == 0) {
      _iprot.readSetEnd()
      Set.empty[Byte]
    } else {
      val _rv = new MutableHashSet[Byte]
      var _i = 0
      while (_i < _set.size) {
        val _elem3 = _iprot.readByte()
        _rv += _elem3
        _i += 1
      }
      _iprot.readSetEnd()
      _rv
    }
  }

  /**
   * Wraps the byte set value with field 4's header.
   */
  @inline private def writeByteListField(byteList_item: Set[Byte], _oprot: TProtocol) {
    _oprot.writeFieldBegin(ByteListField)
    writeByteListValue(byteList_item, _oprot)
    _oprot.writeFieldEnd()
  }

  /**
   * Declares TType.BYTE with the element count, then writes each byte.
   */
  @inline private def writeByteListValue(byteList_item: Set[Byte], _oprot: TProtocol) {
    _oprot.writeSetBegin(new TSet(TType.BYTE, byteList_item.size))
    byteList_item.foreach { byteList_item_element =>
      _oprot.writeByte(byteList_item_element)
    }
    _oprot.writeSetEnd()
  }

  /**
   * Reads string elements and de-duplicates them by string equality. An empty string is kept like
   * any other value.
   */
  @inline private[test] def readStringListValue(_iprot: TProtocol): Set[String] = {
    val _set = _iprot.readSetBegin()
    if (_set.size == 0) {
      _iprot.readSetEnd()
      Set.empty[String]
    } else {
      val _rv = new MutableHashSet[String]
      var _i = 0
      while (_i < _set.size) {
        val _elem4 = _iprot.readString()
        _rv += _elem4
        _i += 1
      }
      _iprot.readSetEnd()
      _rv
    }
  }

  /**
   * Wraps the string set value with field 5's header.
   */
  @inline private def writeStringListField(stringList_item: Set[String], _oprot: TProtocol) {
    _oprot.writeFieldBegin(StringListField)
    writeStringListValue(stringList_item, _oprot)
    _oprot.writeFieldEnd()
  }

  /**
   * Declares TType.STRING with the element count, then writes each string in iteration order.
   */
  @inline private def writeStringListValue(stringList_item: Set[String], _oprot: TProtocol) {
    _oprot.writeSetBegin(new TSet(TType.STRING, stringList_item.size))
    stringList_item.foreach { stringList_item_element =>
      _oprot.writeString(stringList_item_element)
    }
    _oprot.writeSetEnd()
  }

  /**
   * A boolean set holds at most two members: a header of size 4 followed by true, true, false,
   * true still consumes four values and yields {true, false}.
   */
  @inline private[test] def readBoolListValue(_iprot: TProtocol): Set[Boolean] = {
    val _set = _iprot.readSetBegin()
    if (_set.size == 0) {
      _iprot.readSetEnd()
      Set.empty[Boolean]
    } else {
      val _rv = new MutableHashSet[Boolean]
      var _i = 0
      while (_i < _set.size) {
        val _elem5 = _iprot.readBool()
        _rv += _elem5
        _i += 1
      }
      _iprot.readSetEnd()
      _rv
    }
  }

  /**
   * Wraps the boolean set value with field 6's header.
   */
  @inline private def writeBoolListField(boolList_item: Set[Boolean], _oprot: TProtocol) {
    _oprot.writeFieldBegin(BoolListField)
    writeBoolListValue(boolList_item, _oprot)
    _oprot.writeFieldEnd()
  }

  /**
   * Declares TType.BOOL with the element count, so a decoded set's size equals the number of
   * distinct booleans written.
   */
  @inline private def writeBoolListValue(boolList_item: Set[Boolean], _oprot: TProtocol) {
    _oprot.writeSetBegin(new TSet(TType.BOOL, boolList_item.size))
    boolList_item.foreach { boolList_item_element =>
      _oprot.writeBool(boolList_item_element)
    }
    _oprot.writeSetEnd()
  }

  /**
   * Reads double elements into a HashSet keyed by boxed Double equality, so 1.5 read twice is kept
   * once.
   */
  @inline private[test] def readDoubleListValue(_iprot: TProtocol): Set[Double] = {
    val _set = _iprot.readSetBegin()
    if (_set.size == 0) {
      _iprot.readSetEnd()
      Set.empty[Double]
    } else {
      val _rv = new MutableHashSet[Double]
      var _i = 0
      while (_i < _set.size) {
        val _elem6 = _iprot.readDouble()
        _rv += _elem6
        _i += 1
      }
      _iprot.readSetEnd()
      _rv
    }
  }

  /**
   * Wraps the double set value with field 7's header.
   */
  @inline private def writeDoubleListField(doubleList_item: Set[Double], _oprot: TProtocol) {
    _oprot.writeFieldBegin(DoubleListField)
    writeDoubleListValue(doubleList_item, _oprot)
    _oprot.writeFieldEnd()
  }

  /**
   * Declares TType.DOUBLE with the element count, then writes each value in iteration order.
   */
  @inline private def writeDoubleListValue(doubleList_item: Set[Double], _oprot: TProtocol) {
    _oprot.writeSetBegin(new TSet(TType.DOUBLE, doubleList_item.size))
    doubleList_item.foreach { doubleList_item_element =>
      _oprot.writeDouble(doubleList_item_element)
    }
    _oprot.writeSetEnd()
  }

  /**
   * A codec that passes decoding to the companion, so decoding through it from a LazyTProtocol
   * still returns a LazyImmutable. Its metadata is the companion's.
   */
  object Immutable extends ThriftStructCodec3[TestSetPrimitive] with Serializable {
    override def encode(_item: TestSetPrimitive, _oproto: TProtocol) { _item.write(_oproto) }
    override def decode(_iprot: TProtocol): TestSetPrimitive = TestSetPrimitive.decode(_iprot)
    override lazy val metaData = TestSetPrimitive.metaData
  }

  /**
   * The default read-only implementation of TestSetPrimitive.  You typically should not need to
   * directly reference this class; instead, use the TestSetPrimitive.apply method to construct
   * new instances.
   */
  class Immutable(
    val shortList: Set[Short],
    val intList: Set[Int],
    val longList: Set[Long],
    val byteList: Set[Byte],
    val stringList: Set[String],
    val boolList: Set[Boolean],
    val doubleList: Set[Double],
    override val _passthroughFields: ImmutableMap[Short, TFieldBlob])
    extends TestSetPrimitive {
    /**
     * Fills every missing set with an empty one and supplies an empty passthrough map. apply and
     * withoutPassthroughFields build through this constructor.
     */
    def this(
      shortList: Set[Short] = ImmutableSet.empty[Short],
      intList: Set[Int] = ImmutableSet.empty[Int],
      longList: Set[Long] = ImmutableSet.empty[Long],
      byteList: Set[Byte] = ImmutableSet.empty[Byte],
      stringList: Set[String] = ImmutableSet.empty[String],
      boolList: Set[Boolean] = ImmutableSet.empty[Boolean],
      doubleList: Set[Double] = ImmutableSet.empty[Double]
    ) = this(
      shortList,
      intList,
      longList,
      byteList,
      stringList,
      boolList,
      doubleList,
      ImmutableMap.empty
    )
  }

  /**
   * This Proxy trait allows you to extend the TestSetPrimitive trait with additional state or
   * behavior and implement the read-only methods from TestSetPrimitive using an underlying
   * instance.
   */
  trait Proxy extends TestSetPrimitive {
    /**
     * Implementers supply the wrapped instance. Every accessor, including the passthrough map,
     * forwards to it, while write, equals, copy and the blob methods come from the trait and act
     * on the forwarded values.
     */
    protected def _underlying_TestSetPrimitive: TestSetPrimitive
    override def shortList: Set[Short] = _underlying_TestSetPrimitive.shortList
    override def intList: Set[Int] = _underlying_TestSetPrimitive.intList
    override def longList: Set[Long] = _underlying_TestSetPrimitive.longList
    override def byteList: Set[Byte] = _underlying_TestSetPrimitive.byteList
    override def stringList: Set[String] = _underlying_TestSetPrimitive.stringList
    override def boolList: Set[Boolean] = _underlying_TestSetPrimitive.boolList
    override def doubleList: Set[Double] = _underlying_TestSetPrimitive.doubleList
    override def _passthroughFields = _underlying_TestSetPrimitive._passthroughFields
  }

  /**
   * This is another Immutable, this however keeps the backing byte array it was decoded from
   * and writes it back directly when written to a LazyTProtocol.
   */
  private[this] class LazyImmutable(
    _proto: LazyTProtocol,
    _buf: Array[Byte],
    _start_offset: Int,
    _end_offset: Int,
    val shortList: Set[Short],
    val intList: Set[Int],
    val longList: Set[Long],
    val byteList: Set[Byte],
    val stringList: Set[String],
    val boolList: Set[Boolean],
    val doubleList: Set[Double],
    override val _passthroughFields: ImmutableMap[Short, TFieldBlob])
    extends TestSetPrimitive {

    /**
     * For a LazyTProtocol it copies the saved slice unchanged: offsets 10 and 42 write 32 bytes.
     * Neither validate nor the per-field writers run on that path. Any other protocol gets a fresh
     * encoding through the trait's write.
     */
    override def write(_oprot: TProtocol) {
      _oprot match {
        case i: LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }

    /**
     * Computed from the product elements on first use, then reused for later calls.
     */
    override lazy val hashCode: Int = super.hashCode
  }

}

/**
 * The common read interface for every variant. Product7 exposes the seven sets in field-id order,
 * which equality, hashing and toString rely on.
 */
trait TestSetPrimitive
  extends ThriftStruct
  with Product7[Set[Short], Set[Int], Set[Long], Set[Byte], Set[String], Set[Boolean], Set[Double]]
  with ValidatingThriftStruct[TestSetPrimitive]
  with java.io.Serializable
{
  import TestSetPrimitive._

  def shortList: Set[Short]
  def intList: Set[Int]
  def longList: Set[Long]
  def byteList: Set[Byte]
  def stringList: Set[String]
  def boolList: Set[Boolean]
  def doubleList: Set[Double]

  /**
   * Empty unless an implementation overrides it. Immutable and LazyImmutable override it with the
   * map built during decoding or passed to copy.
   */
  def _passthroughFields: ImmutableMap[Short, TFieldBlob] = ImmutableMap.empty

  /**
   * The Product7 accessors follow field-id order, _1 being id 1 through _7 being id 7.
   */
  def _1 = shortList
  def _2 = intList
  def _3 = longList
  def _4 = byteList
  def _5 = stringList
  def _6 = boolList
  def _7 = doubleList

  /**
   * Returns the sets in the same order as the Product7 accessors, which unapply exposes for
   * pattern matching.
   */
  def toTuple: (Set[Short], Set[Int], Set[Long], Set[Byte], Set[String], Set[Boolean], Set[Double]) = {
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
   * is present in the passthrough map, that value is returned.  Otherwise, if the specified field
   * is known and not null, then the field is serialized and returned.
   */
  def getFieldBlob(_fieldId: Short): Option[TFieldBlob] = {
    // Lazy, so the buffer and compact protocol are created only when a known, non-null field must
    // be serialized. A passthrough hit or an unknown id allocates neither. The 32-byte buffer
    // grows as needed.
    lazy val _buff = new TMemoryBuffer(32)
    lazy val _oprot = new TCompactProtocol(_buff)
    // The passthrough map is checked first, so a stored blob for an id is returned as it is.
    _passthroughFields.get(_fieldId) match {
      case blob @ Some(_) => blob
      case None => {
        val _fieldOpt: Option[TField] =
          _fieldId match {
            case 1 =>
              if (shortList ne null) {
                // Writes only the set value, without a field header. The header travels separately
                // as the returned TField.
                writeShortListValue(shortList, _oprot)
                Some(TestSetPrimitive.ShortListField)
              } else {
                None
              }
            case 2 =>
              if (intList ne null) {
                writeIntListValue(intList, _oprot)
                Some(TestSetPrimitive.IntListField)
              } else {
                None
              }
            case 3 =>
              if (longList ne null) {
                writeLongListValue(longList, _oprot)
                Some(TestSetPrimitive.LongListField)
              } else {
                None
              }
            case 4 =>
              if (byteList ne null) {
                writeByteListValue(byteList, _oprot)
                Some(TestSetPrimitive.ByteListField)
              } else {
                None
              }
            case 5 =>
              if (stringList ne null) {
                writeStringListValue(stringList, _oprot)
                Some(TestSetPrimitive.StringListField)
              } else {
                None
              }
            case 6 =>
              if (boolList ne null) {
                writeBoolListValue(boolList, _oprot)
                Some(TestSetPrimitive.BoolListField)
              } else {
                None
              }
            case 7 =>
              if (doubleList ne null) {
                writeDoubleListValue(doubleList, _oprot)
                Some(TestSetPrimitive.DoubleListField)
              } else {
                None
              }
            // An id that is neither known nor in the passthrough map yields None.
            case _ => None
          }
        _fieldOpt match {
          case Some(_field) =>
            // Pairs the field header with the bytes written into the compact-protocol buffer.
            Some(new TFieldBlob(_field, Buf.ByteArray.Owned(_buff.getArray())))
          case None =>
            None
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
   * Sets a field using a TCompactProtocol-encoded binary blob.  If the field
   * is a known field, the blob is decoded and the resulting typed value is set.
   * If the field is unknown, the blob is placed in the passthrough fields map,
   * where it may be accessed by getFieldBlob()
   */
  def setField(_blob: TFieldBlob): TestSetPrimitive = {
    // Starts from the receiver's current values and changes only the field whose id matches the
    // blob, decoding it with that field's set reader. An unknown id is added to the passthrough
    // map, replacing any blob stored under the same id. The result is a new Immutable, so a
    // LazyImmutable's saved bytes do not carry over.
    var shortList: Set[Short] = this.shortList
    var intList: Set[Int] = this.intList
    var longList: Set[Long] = this.longList
    var byteList: Set[Byte] = this.byteList
    var stringList: Set[String] = this.stringList
    var boolList: Set[Boolean] = this.boolList
    var doubleList: Set[Double] = this.doubleList
    var _passthroughFields = this._passthroughFields
    _blob.id match {
      case 1 =>
        shortList = readShortListValue(_blob.read)
      case 2 =>
        intList = readIntListValue(_blob.read)
      case 3 =>
        longList = readLongListValue(_blob.read)
      case 4 =>
        byteList = readByteListValue(_blob.read)
      case 5 =>
        stringList = readStringListValue(_blob.read)
      case 6 =>
        boolList = readBoolListValue(_blob.read)
      case 7 =>
        doubleList = readDoubleListValue(_blob.read)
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
   * If the specified field is optional, it is set to None.  Otherwise, if the field is
   * known, it is reverted to its default value; if the field is unknown, it is removed
   * from the passthroughFields map, if present.
   */
  def unsetField(_fieldId: Short): TestSetPrimitive = {
    // A known id resets its set to empty, not null, so the result still passes validate. The id is
    // removed from the passthrough map in every case; for example, unsetField(9) removes only a
    // stored blob with id 9.
    var shortList: Set[Short] = this.shortList
    var intList: Set[Int] = this.intList
    var longList: Set[Long] = this.longList
    var byteList: Set[Byte] = this.byteList
    var stringList: Set[String] = this.stringList
    var boolList: Set[Boolean] = this.boolList
    var doubleList: Set[Double] = this.doubleList

    _fieldId match {
      case 1 =>
        shortList = ImmutableSet.empty[Short]
      case 2 =>
        intList = ImmutableSet.empty[Int]
      case 3 =>
        longList = ImmutableSet.empty[Long]
      case 4 =>
        byteList = ImmutableSet.empty[Byte]
      case 5 =>
        stringList = ImmutableSet.empty[String]
      case 6 =>
        boolList = ImmutableSet.empty[Boolean]
      case 7 =>
        doubleList = ImmutableSet.empty[Double]
      case _ =>
    }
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
   * If the specified field is optional, it is set to None.  Otherwise, if the field is
   * known, it is reverted to its default value; if the field is unknown, it is removed
   * from the passthroughFields map, if present.
   */
  def unsetShortList: TestSetPrimitive = unsetField(1)

  /**
   * Each of these helpers passes its own field id, 2 through 7, to unsetField, leaving an empty
   * set in that field.
   */
  def unsetIntList: TestSetPrimitive = unsetField(2)

  def unsetLongList: TestSetPrimitive = unsetField(3)

  def unsetByteList: TestSetPrimitive = unsetField(4)

  def unsetStringList: TestSetPrimitive = unsetField(5)

  def unsetBoolList: TestSetPrimitive = unsetField(6)

  def unsetDoubleList: TestSetPrimitive = unsetField(7)


  /**
   * The order is validate, struct begin, fields 1 to 7, passthrough blobs, STOP, then struct end.
   * Unknown fields therefore always follow the known ones, whatever their position in the input
   * was.
   */
  override def write(_oprot: TProtocol) {
    TestSetPrimitive.validate(this)
    _oprot.writeStructBegin(Struct)
    if (shortList ne null) writeShortListField(shortList, _oprot)
    if (intList ne null) writeIntListField(intList, _oprot)
    if (longList ne null) writeLongListField(longList, _oprot)
    if (byteList ne null) writeByteListField(byteList, _oprot)
    if (stringList ne null) writeStringListField(stringList, _oprot)
    if (boolList ne null) writeBoolListField(boolList, _oprot)
    if (doubleList ne null) writeDoubleListField(doubleList, _oprot)
    // Each blob writes its own field header and value, in the map's iteration order.
    if (_passthroughFields.nonEmpty) {
      _passthroughFields.values.foreach { _.write(_oprot) }
    }
    _oprot.writeFieldStop()
    _oprot.writeStructEnd()
  }

  /**
   * Every parameter defaults to the receiver's current value, passthrough map included. The result
   * is always an Immutable, so copying a LazyImmutable gives an instance that re-encodes its
   * fields on write.
   */
  def copy(
    shortList: Set[Short] = this.shortList,
    intList: Set[Int] = this.intList,
    longList: Set[Long] = this.longList,
    byteList: Set[Byte] = this.byteList,
    stringList: Set[String] = this.stringList,
    boolList: Set[Boolean] = this.boolList,
    doubleList: Set[Double] = this.doubleList,
    _passthroughFields: ImmutableMap[Short, TFieldBlob] = this._passthroughFields
  ): TestSetPrimitive =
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
   * Accepts any TestSetPrimitive, so an Immutable and a LazyImmutable with the same contents
   * compare equal.
   */
  override def canEqual(other: Any): Boolean = other.isInstanceOf[TestSetPrimitive]

  /**
   * Sets compare by their members, so a mutable HashSet from decoding equals an immutable set with
   * the same elements. The passthrough maps must match as well.
   */
  private def _equals(x: TestSetPrimitive, y: TestSetPrimitive): Boolean =
      x.productArity == y.productArity &&
      x.productIterator.sameElements(y.productIterator) &&
      x._passthroughFields == y._passthroughFields

  override def equals(other: Any): Boolean =
    canEqual(other) &&
      _equals(this, other.asInstanceOf[TestSetPrimitive])

  /**
   * Hashes only the seven product elements, not the passthrough map. Equal instances still hash
   * alike, because equality requires equal elements.
   */
  override def hashCode(): Int = scala.runtime.ScalaRunTime._hashCode(this)

  override def toString(): String = scala.runtime.ScalaRunTime._toString(this)


  override def productArity: Int = 7

  /**
   * The index is zero-based, one less than the field id: productElement(4) is stringList, id 5. A
   * negative index or one above 6 throws IndexOutOfBoundsException.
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
   * ScalaRunTime._toString places this prefix before the seven sets.
   */
  override def productPrefix: String = "TestSetPrimitive"

  /**
   * Returns the companion, so code holding only an instance can validate, encode or decode through
   * it.
   */
  def _codec: ValidatingThriftStructCodec3[TestSetPrimitive] = TestSetPrimitive
}
