/*
 * Defines the Thrift codec and value classes for a struct with one required field: a map from
 * strings to binary buffers at field id 1. The companion decodes from a TProtocol in one of two
 * ways. A lazy decode keeps the source byte range so the struct can be re-emitted raw to a
 * LazyTProtocol; an eager decode does not. Both decoders keep unknown field ids as passthrough
 * blobs, which write emits after field 1 and before the stop marker. apply, copy, setField,
 * unsetField and withoutPassthroughFields all build the Immutable class. Equality compares the
 * product view plus the passthrough fields, while the hash uses only the product view.
 */
package org.apache.parquet.scrooge.test

import java.nio.ByteBuffer
import com.twitter.io.Buf
import com.twitter.scrooge.{
  LazyTProtocol,
  TFieldBlob, ThriftStruct, ThriftStructCodec3, ThriftStructFieldInfo,
  ThriftStructMetaData, ValidatingThriftStruct, ValidatingThriftStructCodec3}
import org.apache.thrift.protocol._
import org.apache.thrift.transport.TMemoryBuffer
import scala.collection.mutable.{
  Builder, ListBuffer}
import scala.collection.mutable
import scala.collection.immutable
import scala.collection.Map

object TestMapBinary extends ValidatingThriftStructCodec3[TestMapBinary] with Serializable {
  /**
   * Shared empty result returned when decoding meets no unknown fields, so no builder has to be
   * created or finished in that case.
   */
  val NoPassthroughFields = immutable.Map.empty[Short, TFieldBlob]
  val Struct = new TStruct("TestMapBinary")
  /**
   * Header for field id 1 with wire type MAP; both decoders match on this id and type, and
   * writeStringBinaryMapField writes this header.
   */
  val StringBinaryMapField = new TField("string_binary_map", TType.MAP, 1)
  val StringBinaryMapFieldManifest = implicitly[Manifest[Map[String, ByteBuffer]]]

  /**
   * Field information in declaration order.
   */
  lazy val fieldInfos: scala.List[ThriftStructFieldInfo] = scala.List[ThriftStructFieldInfo](
    new ThriftStructFieldInfo(
      StringBinaryMapField,
      false,
      true,
      StringBinaryMapFieldManifest,
      _root_.scala.Some(implicitly[Manifest[String]]),
      _root_.scala.Some(implicitly[Manifest[ByteBuffer]]),
      immutable.Map.empty[String, String],
      immutable.Map.empty[String, String],
      None)
  )

  lazy val structAnnotations: immutable.Map[String, String] =
    immutable.Map.empty[String, String]

  /**
   * Checks that all required fields are non-null.
   */
  def validate(_item: TestMapBinary): _root_.scala.Unit = {
    // Only null is rejected; an empty map passes, so an instance built with the apply default
    // still writes.
    if (_item.stringBinaryMap == null) throw new TProtocolException("Required field stringBinaryMap cannot be null")
  }

  /**
   * Checks that the struct is a valid as a new instance. If there are any missing required or
   * construction requirements, this will return a non-empty set of reasons.
   */
  override def validateNewInstance(item: TestMapBinary): scala.Seq[com.twitter.scrooge.validation.Issue] = {
    // Issues are collected instead of thrown; a null map yields MissingRequiredField built from
    // the only fieldInfos entry.
    val buf = ListBuffer.empty[com.twitter.scrooge.validation.Issue]
    if (item.stringBinaryMap == null) {
      buf += com.twitter.scrooge.validation.MissingRequiredField(fieldInfos(0))
    }
    // Issues that the library's validateField reports for the map value are appended after the
    // missing-field check.
    buf ++= validateField(item.stringBinaryMap)
    buf.toList
  }

  def withoutPassthroughFields(original: TestMapBinary): TestMapBinary =
    // The one-argument constructor supplies an empty passthrough map, so unknown fields are
    // dropped while the map entries are copied into a new map.
    new Immutable(
      stringBinaryMap =
        {
          val field = original.stringBinaryMap
          field.map { case (key, value) => key -> value }
        }
    )

  override def encode(_item: TestMapBinary, _oproto: TProtocol): _root_.scala.Unit = {
    _item.write(_oproto)
  }

  /**
   * Runs the same field loop as eagerDecode, but records the protocol offset before
   * readStructBegin and after readStructEnd so LazyImmutable can replay those exact bytes.
   */
  private[this] def lazyDecode(_iprot: LazyTProtocol): TestMapBinary = {

    var stringBinaryMap: Map[String, ByteBuffer] = immutable.Map.empty[String, ByteBuffer]

    var _got_stringBinaryMap = false

    // Stays null until the first unknown field, so a struct with only field 1 never allocates a
    // builder.
    var _passthroughFields: Builder[(Short, TFieldBlob), immutable.Map[Short, TFieldBlob]] = null
    var _done = false
    val _start_offset = _iprot.offset

    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      // STOP ends the loop; every other field is closed with readFieldEnd below.
      if (_field.`type` == TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 =>
            _field.`type` match {
              case TType.MAP =>
                // If id 1 appears twice, the later map replaces the earlier one.
                stringBinaryMap = readStringBinaryMapValue(_iprot)
                _got_stringBinaryMap = true
              // A field 1 with any other wire type aborts decoding instead of being skipped.
              case _actualType =>
                val _expectedType = TType.MAP
                throw new TProtocolException(
                  "Received wrong type for field 'stringBinaryMap' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          case _ =>
            if (_passthroughFields == null)
              _passthroughFields = immutable.Map.newBuilder[Short, TFieldBlob]
            // Unknown ids are kept as raw blobs so they survive a decode and re-encode; a repeated
            // unknown id keeps its last blob.
            _passthroughFields += (_field.id -> TFieldBlob.read(_field, _iprot))
        }
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    // Only presence is required: an encoded empty map still sets the flag and passes.
    if (!_got_stringBinaryMap) throw new TProtocolException("Required field 'stringBinaryMap' was not found in serialized data for struct TestMapBinary")
    // The end offset is read after readStructEnd, so the replayed range covers the whole struct
    // including its stop marker.
    new LazyImmutable(
      _iprot,
      _iprot.buffer,
      _start_offset,
      _iprot.offset,
      stringBinaryMap,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  /**
   * Lazy protocols get an instance that can replay its source bytes; every other protocol gets a
   * plain Immutable.
   */
  override def decode(_iprot: TProtocol): TestMapBinary =
    _iprot match {
      case iprot: LazyTProtocol => lazyDecode(iprot)
      case iprot => eagerDecode(iprot)
    }

  private[test] def eagerDecode(_iprot: TProtocol): TestMapBinary = {
    var stringBinaryMap: Map[String, ByteBuffer] = immutable.Map.empty[String, ByteBuffer]
    var _got_stringBinaryMap = false
    var _passthroughFields: Builder[(Short, TFieldBlob), immutable.Map[Short, TFieldBlob]] = null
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
              case TType.MAP =>
                stringBinaryMap = readStringBinaryMapValue(_iprot)
                _got_stringBinaryMap = true
              case _actualType =>
                val _expectedType = TType.MAP
                throw new TProtocolException(
                  "Received wrong type for field 'stringBinaryMap' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          case _ =>
            if (_passthroughFields == null)
              _passthroughFields = immutable.Map.newBuilder[Short, TFieldBlob]
            _passthroughFields += (_field.id -> TFieldBlob.read(_field, _iprot))

        }
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    if (!_got_stringBinaryMap) throw new TProtocolException("Required field 'stringBinaryMap' was not found in serialized data for struct TestMapBinary")
    new Immutable(
      stringBinaryMap,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  def apply(
    stringBinaryMap: Map[String, ByteBuffer] = immutable.Map.empty[String, ByteBuffer]
  ): TestMapBinary =
    new Immutable(
      stringBinaryMap
    )

  def unapply(_item: TestMapBinary): _root_.scala.Option[Map[String, ByteBuffer]] = _root_.scala.Some(_item.stringBinaryMap)


  /**
   * Reads the size header, then exactly that many string key and binary value pairs; a size of 2
   * means two readString/readBinary rounds before readMapEnd. A duplicate key keeps its last
   * value. A size of zero returns an immutable empty map, and otherwise the result is a mutable
   * HashMap seen as collection.Map.
   */
  @inline private[test] def readStringBinaryMapValue(_iprot: TProtocol): Map[String, ByteBuffer] = {
    val _map = _iprot.readMapBegin()
    if (_map.size == 0) {
      _iprot.readMapEnd()
      Map.empty[String, ByteBuffer]
    } else {
      val _rv = new mutable.HashMap[String, ByteBuffer]
      var _i = 0
      while (_i < _map.size) {
        val _key = _iprot.readString()
        val _value = _iprot.readBinary()
        _rv(_key) = _value
        _i += 1
      }
      _iprot.readMapEnd()
      _rv
    }
  }

  @inline private def writeStringBinaryMapField(stringBinaryMap_item: Map[String, ByteBuffer], _oprot: TProtocol): _root_.scala.Unit = {
    _oprot.writeFieldBegin(StringBinaryMapField)
    writeStringBinaryMapValue(stringBinaryMap_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeStringBinaryMapValue(stringBinaryMap_item: Map[String, ByteBuffer], _oprot: TProtocol): _root_.scala.Unit = {
    // The value type is declared STRING because Thrift binary values share the string wire type;
    // the size header comes from the map before iterating.
    _oprot.writeMapBegin(new TMap(TType.STRING, TType.STRING, stringBinaryMap_item.size))
    stringBinaryMap_item.foreach { case (stringBinaryMap_item_key, stringBinaryMap_item_value) =>
      _oprot.writeString(stringBinaryMap_item_key)
      _oprot.writeBinary(stringBinaryMap_item_value)
    }
    _oprot.writeMapEnd()
  }


  /**
   * Codec that forwards to the companion's decode and metadata, so decoding through it can also
   * return a LazyImmutable.
   */
  object Immutable extends ThriftStructCodec3[TestMapBinary] with Serializable {
    override def encode(_item: TestMapBinary, _oproto: TProtocol): _root_.scala.Unit = { _item.write(_oproto) }
    override def decode(_iprot: TProtocol): TestMapBinary = TestMapBinary.decode(_iprot)
    override lazy val metaData: ThriftStructMetaData[TestMapBinary] = TestMapBinary.metaData
  }

  /**
   * The default read-only implementation of TestMapBinary.  You typically should not need to
   * directly reference this class; instead, use the TestMapBinary.apply method to construct
   * new instances.
   */
  class Immutable(
      val stringBinaryMap: Map[String, ByteBuffer],
      override val _passthroughFields: immutable.Map[Short, TFieldBlob])
    extends TestMapBinary {
    /**
     * Convenience constructor with no passthrough fields, used by apply and
     * withoutPassthroughFields.
     */
    def this(
      stringBinaryMap: Map[String, ByteBuffer] = immutable.Map.empty[String, ByteBuffer]
    ) = this(
      stringBinaryMap,
      immutable.Map.empty
    )
  }

  /**
   * This is another Immutable, this however keeps the serialized bytes it was decoded from
   * and writes them back unchanged to a LazyTProtocol.
   */
  private[this] class LazyImmutable(
      _proto: LazyTProtocol,
      _buf: Array[Byte],
      _start_offset: Int,
      _end_offset: Int,
      val stringBinaryMap: Map[String, ByteBuffer],
      override val _passthroughFields: immutable.Map[Short, TFieldBlob])
    extends TestMapBinary {

    /**
     * A LazyTProtocol receives the original bytes from start to end offset verbatim, without
     * validation or re-encoding; any other protocol gets the normal validated field-by-field
     * write.
     */
    override def write(_oprot: TProtocol): Unit = {
      _oprot match {
        case i: LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }

    /**
     * Computed once on first use, since neither the map nor the passthrough fields of this
     * instance are reassigned.
     */
    override lazy val hashCode: Int = super.hashCode
  }

  /**
   * Delegates all fields to an underlying TestMapBinary.
   */
  trait Proxy extends TestMapBinary {
    /**
     * Implementers supply the delegate; both the map and the passthrough fields are read from it
     * on every call.
     */
    protected def _underlying_TestMapBinary: TestMapBinary
    override def stringBinaryMap: Map[String, ByteBuffer] = _underlying_TestMapBinary.stringBinaryMap
    override def _passthroughFields = _underlying_TestMapBinary._passthroughFields
  }
}

/**
 * Thrift struct holding a required map from strings to binary values.
 */
trait TestMapBinary
  extends ThriftStruct
  with Product1[Map[String, ByteBuffer]]
  with ValidatingThriftStruct[TestMapBinary]
  with java.io.Serializable
{
  import TestMapBinary._

  def stringBinaryMap: Map[String, ByteBuffer]

  def _passthroughFields: immutable.Map[Short, TFieldBlob] = immutable.Map.empty[Short, TFieldBlob]
  def _1 = stringBinaryMap

  /**
   * A stored passthrough blob for the id wins. Otherwise, for id 1, the map is serialized with the
   * compact protocol into a memory buffer and wrapped as a blob; the lazy vals mean the buffer and
   * protocol are only created when id 1 is actually requested. Any other id, or a null map, gives
   * None.
   */
  def getFieldBlob(_fieldId: Short): _root_.scala.Option[TFieldBlob] = {
    lazy val _buff = new TMemoryBuffer(32)
    lazy val _oprot = new TCompactProtocol(_buff)
    _passthroughFields.get(_fieldId) match {
      case _root_.scala.Some(_b) => _root_.scala.Some(_b)
      case _root_.scala.None => {
        val _fieldOpt: _root_.scala.Option[TField] =
          _fieldId match {
            case 1 =>
              if (stringBinaryMap ne null) {
                writeStringBinaryMapValue(stringBinaryMap, _oprot)
                _root_.scala.Some(TestMapBinary.StringBinaryMapField)
              } else {
                _root_.scala.None
              }
            case _ => _root_.scala.None
          }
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

  def getFieldBlobs(ids: TraversableOnce[Short]): immutable.Map[Short, TFieldBlob] = {
    // Ids without a blob are dropped, and duplicate ids collapse into one entry.
    ids.flatMap { id => getFieldBlob(id).map { id -> _ } }.toMap
  }

  /**
   * Returns a new Immutable and leaves this instance unchanged. Id 1 decodes the blob into a
   * replacement map; any other id adds or replaces a passthrough entry.
   */
  def setField(_blob: TFieldBlob): TestMapBinary = {
    var stringBinaryMap: Map[String, ByteBuffer] = this.stringBinaryMap
    var _passthroughFields = this._passthroughFields
    _blob.id match {
      case 1 =>
        stringBinaryMap = readStringBinaryMapValue(_blob.read)
      case _ => _passthroughFields += (_blob.id -> _blob)
    }
    new Immutable(
      stringBinaryMap,
      _passthroughFields
    )
  }

  def unsetField(_fieldId: Short): TestMapBinary = {
    var stringBinaryMap: Map[String, ByteBuffer] = this.stringBinaryMap

    _fieldId match {
      // Unsetting the required field resets it to an empty map rather than null, so the result
      // still passes validate.
      case 1 => stringBinaryMap = immutable.Map.empty[String, ByteBuffer]
      case _ =>
    }
    // Any passthrough entry with the same id is removed, whichever id was given.
    new Immutable(
      stringBinaryMap,
      _passthroughFields - _fieldId
    )
  }

  def unsetStringBinaryMap: TestMapBinary = unsetField(1)


  override def write(_oprot: TProtocol): _root_.scala.Unit = {
    // Validation runs first, so a null map throws before any bytes reach the protocol.
    TestMapBinary.validate(this)
    _oprot.writeStructBegin(Struct)
    if (stringBinaryMap ne null) writeStringBinaryMapField(stringBinaryMap, _oprot)
    if (_passthroughFields.nonEmpty) {
      // Passthrough blobs follow field 1 in the map's iteration order, each writing its own field
      // header.
      _passthroughFields.values.foreach { _.write(_oprot) }
    }
    // The stop marker ends the struct for readers, matching the STOP check in both decoders.
    _oprot.writeFieldStop()
    _oprot.writeStructEnd()
  }

  def copy(
    stringBinaryMap: Map[String, ByteBuffer] = this.stringBinaryMap,
    _passthroughFields: immutable.Map[Short, TFieldBlob] = this._passthroughFields
  ): TestMapBinary =
    new Immutable(
      stringBinaryMap,
      _passthroughFields
    )

  override def canEqual(other: Any): Boolean = other.isInstanceOf[TestMapBinary]

  /**
   * Compares the single product element (the map, by key and value equality) and then the
   * passthrough maps. Two instances with equal maps but different unknown fields are therefore
   * unequal, though their hashes match.
   */
  private def _equals(x: TestMapBinary, y: TestMapBinary): Boolean =
      x.productArity == y.productArity &&
      x.productIterator.sameElements(y.productIterator) &&
      x._passthroughFields == y._passthroughFields

  override def equals(other: Any): Boolean =
    canEqual(other) &&
      _equals(this, other.asInstanceOf[TestMapBinary])

  /**
   * The hash is derived from productPrefix and the one product element, so passthrough fields do
   * not affect it.
   */
  override def hashCode: Int = {
    _root_.scala.runtime.ScalaRunTime._hashCode(this)
  }

  override def toString: _root_.scala.Predef.String = {
    _root_.scala.runtime.ScalaRunTime._toString(this)
  }


  override def productArity: Int = 1

  /**
   * Only index 0 exists, matching productArity; any other index throws.
   */
  override def productElement(n: Int): Any = n match {
    case 0 => this.stringBinaryMap
    case _ => throw new IndexOutOfBoundsException(n.toString())
  }

  override def productPrefix: _root_.scala.Predef.String = "TestMapBinary"

  /**
   * Points back to the companion, which serves as this struct's validating codec.
   */
  def _codec: ValidatingThriftStructCodec3[TestMapBinary] = TestMapBinary
}
