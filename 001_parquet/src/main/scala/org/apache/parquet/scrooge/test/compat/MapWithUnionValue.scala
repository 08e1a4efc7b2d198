/*
 * Encodes and decodes a Thrift struct with two maps from StructV3 keys to UnionOfStructs values:
 * field 1 is optional and field 2 is required. Field ids it does not recognise are kept as raw
 * blobs, so they survive a read-then-write round trip. The companion's decode uses lazyDecode for
 * a LazyTProtocol and eagerDecode for any other protocol. lazyDecode also records the struct's
 * byte range, so LazyImmutable can write those bytes back unchanged. The trait supplies write,
 * blob get/set, copy and product-based equality, and each of setField, unsetField and copy returns
 * a new Immutable instead of changing the receiver.
 */
package org.apache.parquet.scrooge.test.compat

import com.twitter.io.Buf
import com.twitter.scrooge.{
  LazyTProtocol, TFieldBlob, ThriftStruct, ThriftStructCodec3, ThriftStructFieldInfo, ThriftStructMetaData,
  ValidatingThriftStruct, ValidatingThriftStructCodec3}
import org.apache.thrift.protocol._
import org.apache.thrift.transport.TMemoryBuffer
import scala.collection.immutable.{Map => immutable$Map}
import scala.collection.mutable.Builder
import scala.collection.mutable.{HashMap => mutable$HashMap}
import scala.collection.Map
import scala.runtime.ScalaRunTime

object MapWithUnionValue extends ValidatingThriftStructCodec3[MapWithUnionValue] with Serializable {
  /**
   * Shared empty map that both decoders return when no unknown field appeared, so no builder has
   * to be allocated.
   */
  val NoPassthroughFields = immutable$Map.empty[Short, TFieldBlob]
  val Struct = new TStruct("MapWithUnionValue")
  val OptMapWithUnionValueField = new TField("optMapWithUnionValue", TType.MAP, 1)
  /**
   * Both fields declare the same map type, so the optional and required manifests describe
   * identical types.
   */
  val OptMapWithUnionValueFieldManifest = implicitly[Manifest[Map[StructV3, UnionOfStructs]]]
  /**
   * fieldInfos lists field 1 first and field 2 second, so fieldInfos(1) in validateNewInstance is
   * the entry for this required field.
   */
  val ReqMapWithUnionValueField = new TField("reqMapWithUnionValue", TType.MAP, 2)
  val ReqMapWithUnionValueFieldManifest = implicitly[Manifest[Map[StructV3, UnionOfStructs]]]

  /**
   * Field information in declaration order.
   */
  lazy val fieldInfos: scala.List[ThriftStructFieldInfo] = scala.List[ThriftStructFieldInfo](
    new ThriftStructFieldInfo(
      OptMapWithUnionValueField,
      true,
      false,
      OptMapWithUnionValueFieldManifest,
      _root_.scala.Some(implicitly[Manifest[StructV3]]),
      _root_.scala.Some(implicitly[Manifest[UnionOfStructs]]),
      immutable$Map.empty[String, String],
      immutable$Map.empty[String, String],
      None
    ),
    new ThriftStructFieldInfo(
      ReqMapWithUnionValueField,
      false,
      true,
      ReqMapWithUnionValueFieldManifest,
      _root_.scala.Some(implicitly[Manifest[StructV3]]),
      _root_.scala.Some(implicitly[Manifest[UnionOfStructs]]),
      immutable$Map.empty[String, String],
      immutable$Map.empty[String, String],
      None
    )
  )

  lazy val structAnnotations: immutable$Map[String, String] =
    immutable$Map.empty[String, String]

  /**
   * Checks that all required fields are non-null.
   */
  def validate(_item: MapWithUnionValue): Unit = {
    // write calls this before emitting any bytes. Only null counts as missing: an empty map
    // passes, so the default from apply is valid.
    if (_item.reqMapWithUnionValue == null) throw new TProtocolException("Required field reqMapWithUnionValue cannot be null")
  }

  /**
   * Checks that the struct is a valid as a new instance. If there are any missing required or
   * construction required fields, return a non-empty list.
   */
  def validateNewInstance(item: MapWithUnionValue): scala.Seq[com.twitter.scrooge.validation.Issue] = {
    // Unlike validate, this collects issues rather than throwing. Both values go through
    // validateField, and a null required map also adds MissingRequiredField.
    val buf = scala.collection.mutable.ListBuffer.empty[com.twitter.scrooge.validation.Issue]
    buf ++= validateField(item.optMapWithUnionValue)
    if (item.reqMapWithUnionValue == null) buf += com.twitter.scrooge.validation.MissingRequiredField(fieldInfos(1))
    buf ++= validateField(item.reqMapWithUnionValue)
    buf.toList
  }

  /**
   * Strips unknown fields recursively from every key and value. The two-argument Immutable
   * constructor gives the result an empty passthrough map of its own. If stripping makes two keys
   * equal, Map.map keeps only one of them.
   */
  def withoutPassthroughFields(original: MapWithUnionValue): MapWithUnionValue =
    new Immutable(
      optMapWithUnionValue =
        {
          val field = original.optMapWithUnionValue
          // The outer map is Option.map, so None stays None and only a present map is rebuilt.
          field.map { field => field.map { case (k, v) => (StructV3.withoutPassthroughFields(k), UnionOfStructs.withoutPassthroughFields(v)) } }
        },
      reqMapWithUnionValue =
        {
          val field = original.reqMapWithUnionValue
          field.map { case (k, v) => (StructV3.withoutPassthroughFields(k), UnionOfStructs.withoutPassthroughFields(v)) }
        }
    )

  /**
   * Delegating to the item's own write lets LazyImmutable's raw-copy override take effect when the
   * output is also lazy.
   */
  override def encode(_item: MapWithUnionValue, _oproto: TProtocol): Unit = {
    _item.write(_oproto)
  }

  private[this] def lazyDecode(_iprot: LazyTProtocol): MapWithUnionValue = {

    var optMapWithUnionValue: Option[Map[StructV3, UnionOfStructs]] = None
    var reqMapWithUnionValue: Map[StructV3, UnionOfStructs] = immutable$Map.empty
    // The flag is needed because the default value is already an empty map. Without it, a missing
    // field 2 could not be told apart from an empty one sent on the wire.
    var _got_reqMapWithUnionValue = false
    // Stays null until the first unknown field id, so structs without unknown fields allocate no
    // builder.
    var _passthroughFields: Builder[(Short, TFieldBlob), immutable$Map[Short, TFieldBlob]] = null
    var _done = false
    // Captured before readStructBegin, so the range from here to the final offset covers every
    // byte this call consumes.
    val _start_offset = _iprot.offset

    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      // A STOP field ends the loop without calling readFieldEnd, matching the writer, which emits
      // STOP after the last field end.
      if (_field.`type` == TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 =>
            _field.`type` match {
              case TType.MAP =>
                optMapWithUnionValue = {
                  // If id 1 occurs twice, the later occurrence overwrites the earlier one.
                  Some(readOptMapWithUnionValueValue(_iprot))
                }
              case _actualType =>
                val _expectedType = TType.MAP
                throw new TProtocolException(
                  "Received wrong type for field 'optMapWithUnionValue' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          case 2 =>
            _field.`type` match {
              case TType.MAP =>
                reqMapWithUnionValue = {
                  readReqMapWithUnionValueValue(_iprot)
                }
                _got_reqMapWithUnionValue = true
              case _actualType =>
                val _expectedType = TType.MAP
                throw new TProtocolException(
                  "Received wrong type for field 'reqMapWithUnionValue' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          // Any other id is read as a blob, which consumes its bytes and keeps the stream aligned
          // for the next field. With a duplicate id, the later blob replaces the earlier one in
          // the built map.
          case _ =>
            if (_passthroughFields == null)
              _passthroughFields = immutable$Map.newBuilder[Short, TFieldBlob]
            _passthroughFields += (_field.id -> TFieldBlob.read(_field, _iprot))
        }
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    // The check runs after the loop, so fields may arrive in any order.
    if (!_got_reqMapWithUnionValue) throw new TProtocolException("Required field 'reqMapWithUnionValue' was not found in serialized data for struct MapWithUnionValue")
    // The end offset is read after readStructEnd, so the kept slice ends exactly at this struct's
    // last byte.
    new LazyImmutable(
      _iprot,
      _iprot.buffer,
      _start_offset,
      _iprot.offset,
      optMapWithUnionValue,
      reqMapWithUnionValue,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  /**
   * Chooses by runtime protocol type. Only a LazyTProtocol can expose the buffer and offsets that
   * LazyImmutable needs.
   */
  override def decode(_iprot: TProtocol): MapWithUnionValue =
    _iprot match {
      case i: LazyTProtocol => lazyDecode(i)
      case i => eagerDecode(i)
    }

  /**
   * The same field loop as lazyDecode, but it records no offsets and returns a plain Immutable.
   */
  private[compat] def eagerDecode(_iprot: TProtocol): MapWithUnionValue = {
    var optMapWithUnionValue: Option[Map[StructV3, UnionOfStructs]] = None
    var reqMapWithUnionValue: Map[StructV3, UnionOfStructs] = immutable$Map.empty
    var _got_reqMapWithUnionValue = false
    var _passthroughFields: Builder[(Short, TFieldBlob), immutable$Map[Short, TFieldBlob]] = null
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
                optMapWithUnionValue = {
                  Some(readOptMapWithUnionValueValue(_iprot))
                }
              case _actualType =>
                val _expectedType = TType.MAP
                throw new TProtocolException(
                  "Received wrong type for field 'optMapWithUnionValue' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          case 2 =>
            _field.`type` match {
              case TType.MAP =>
                reqMapWithUnionValue = {
                  readReqMapWithUnionValueValue(_iprot)
                }
                _got_reqMapWithUnionValue = true
              case _actualType =>
                val _expectedType = TType.MAP
                throw new TProtocolException(
                  "Received wrong type for field 'reqMapWithUnionValue' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          case _ =>
            if (_passthroughFields == null)
              _passthroughFields = immutable$Map.newBuilder[Short, TFieldBlob]
            _passthroughFields += (_field.id -> TFieldBlob.read(_field, _iprot))
        }
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    if (!_got_reqMapWithUnionValue) throw new TProtocolException("Required field 'reqMapWithUnionValue' was not found in serialized data for struct MapWithUnionValue")
    new Immutable(
      optMapWithUnionValue,
      reqMapWithUnionValue,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  /**
   * Builds an instance with no passthrough fields. The required map defaults to empty rather than
   * null, so write's validate succeeds.
   */
  def apply(
    optMapWithUnionValue: Option[Map[StructV3, UnionOfStructs]] = None,
    reqMapWithUnionValue: Map[StructV3, UnionOfStructs] = immutable$Map.empty
  ): MapWithUnionValue =
    new Immutable(
      optMapWithUnionValue,
      reqMapWithUnionValue
    )

  /**
   * Always succeeds; the pair comes from toTuple in declaration order.
   */
  def unapply(_item: MapWithUnionValue): _root_.scala.Option[_root_.scala.Tuple2[Option[Map[StructV3, UnionOfStructs]], Map[StructV3, UnionOfStructs]]] = _root_.scala.Some(_item.toTuple)


  /**
   * A zero-size header returns an empty map at once, without allocating a HashMap. Otherwise a
   * mutable HashMap is filled and returned as a collection.Map.
   */
  @inline private[compat] def readOptMapWithUnionValueValue(_iprot: TProtocol): Map[StructV3, UnionOfStructs] = {
    val _map = _iprot.readMapBegin()
    if (_map.size == 0) {
      _iprot.readMapEnd()
      Map.empty[StructV3, UnionOfStructs]
    } else {
      val _rv = new mutable$HashMap[StructV3, UnionOfStructs]
      var _i = 0
      // The entry count comes from the header, not the data. A header of 2 that carries the same
      // key twice yields a map of size 1, because the second assignment overwrites the first.
      while (_i < _map.size) {
        val _key = {
          StructV3.decode(_iprot)
        }
        val _value = {
          UnionOfStructs.decode(_iprot)
        }
        _rv(_key) = _value
        _i += 1
      }
      _iprot.readMapEnd()
      _rv
    }
  }

  /**
   * Wraps the value in a field header for id 1; write calls this only when the Option is defined.
   */
  @inline private def writeOptMapWithUnionValueField(optMapWithUnionValue_item: Map[StructV3, UnionOfStructs], _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(OptMapWithUnionValueField)
    writeOptMapWithUnionValueValue(optMapWithUnionValue_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeOptMapWithUnionValueValue(optMapWithUnionValue_item: Map[StructV3, UnionOfStructs], _oprot: TProtocol): Unit = {
    // The header declares STRUCT key and value types and the map size. The foreach below writes
    // exactly that many pairs, so the reader's count-driven loop stays aligned.
    _oprot.writeMapBegin(new TMap(TType.STRUCT, TType.STRUCT, optMapWithUnionValue_item.size))
    optMapWithUnionValue_item.foreach { case (_key, _value) =>
      _key.write(_oprot)
      _value.write(_oprot)
    }
    _oprot.writeMapEnd()
  }

  /**
   * Same reading logic as the optional map: an empty header gives an empty map, and with duplicate
   * keys the last one wins.
   */
  @inline private[compat] def readReqMapWithUnionValueValue(_iprot: TProtocol): Map[StructV3, UnionOfStructs] = {
    val _map = _iprot.readMapBegin()
    if (_map.size == 0) {
      _iprot.readMapEnd()
      Map.empty[StructV3, UnionOfStructs]
    } else {
      val _rv = new mutable$HashMap[StructV3, UnionOfStructs]
      var _i = 0
      while (_i < _map.size) {
        val _key = {
          StructV3.decode(_iprot)
        }
        val _value = {
          UnionOfStructs.decode(_iprot)
        }
        _rv(_key) = _value
        _i += 1
      }
      _iprot.readMapEnd()
      _rv
    }
  }

  /**
   * Field header for id 2; write calls this whenever the map is non-null, including when it is
   * empty.
   */
  @inline private def writeReqMapWithUnionValueField(reqMapWithUnionValue_item: Map[StructV3, UnionOfStructs], _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(ReqMapWithUnionValueField)
    writeReqMapWithUnionValueValue(reqMapWithUnionValue_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeReqMapWithUnionValueValue(reqMapWithUnionValue_item: Map[StructV3, UnionOfStructs], _oprot: TProtocol): Unit = {
    // Declares the entry count before the entries, with each key written before its value,
    // mirroring readReqMapWithUnionValueValue.
    _oprot.writeMapBegin(new TMap(TType.STRUCT, TType.STRUCT, reqMapWithUnionValue_item.size))
    reqMapWithUnionValue_item.foreach { case (_key, _value) =>
      _key.write(_oprot)
      _value.write(_oprot)
    }
    _oprot.writeMapEnd()
  }


  /**
   * A plain codec view. Its decode goes through the companion, so decoding with a LazyTProtocol
   * can still yield a LazyImmutable.
   */
  object Immutable extends ThriftStructCodec3[MapWithUnionValue] with Serializable {
    override def encode(_item: MapWithUnionValue, _oproto: TProtocol): Unit = { _item.write(_oproto) }
    override def decode(_iprot: TProtocol): MapWithUnionValue = MapWithUnionValue.decode(_iprot)
    override lazy val metaData: ThriftStructMetaData[MapWithUnionValue] = MapWithUnionValue.metaData
  }

  /**
   * The default read-only implementation of MapWithUnionValue.  You typically should not need to
   * directly reference this class; instead, use the MapWithUnionValue.apply method to construct
   * new instances.
   */
  class Immutable(
      val optMapWithUnionValue: Option[Map[StructV3, UnionOfStructs]],
      val reqMapWithUnionValue: Map[StructV3, UnionOfStructs],
      override val _passthroughFields: immutable$Map[Short, TFieldBlob])
    extends MapWithUnionValue {
    /**
     * Convenience constructor that fills in an empty passthrough map; apply and
     * withoutPassthroughFields use it.
     */
    def this(
      optMapWithUnionValue: Option[Map[StructV3, UnionOfStructs]] = None,
      reqMapWithUnionValue: Map[StructV3, UnionOfStructs] = immutable$Map.empty
    ) = this(
      optMapWithUnionValue,
      reqMapWithUnionValue,
      immutable$Map.empty
    )
  }

  /**
   * This is another Immutable, this however keeps the backing byte array so that it can be
   * written back unchanged to a LazyTProtocol.
   */
  private[this] class LazyImmutable(
      _proto: LazyTProtocol,
      _buf: Array[Byte],
      _start_offset: Int,
      _end_offset: Int,
      val optMapWithUnionValue: Option[Map[StructV3, UnionOfStructs]],
      val reqMapWithUnionValue: Map[StructV3, UnionOfStructs],
      override val _passthroughFields: immutable$Map[Short, TFieldBlob])
    extends MapWithUnionValue {

    /**
     * Into a lazy protocol, the saved slice is copied raw, skipping validation and field encoding.
     * For example, a start of 10 and an end of 58 copy 48 bytes. Any other protocol re-encodes
     * through the trait's write.
     */
    override def write(_oprot: TProtocol): Unit = {
      _oprot match {
        case i: LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }

    /**
     * Override the super hash code to make it a lazy val rather than def.
     */
    override lazy val hashCode: Int = super.hashCode
  }

  /**
   * This Proxy trait allows you to extend the MapWithUnionValue trait with additional state or
   * behavior and implement the read-only methods from MapWithUnionValue using an underlying
   * instance.
   */
  trait Proxy extends MapWithUnionValue {
    /**
     * Implementors supply this instance, and both map accessors and the passthrough map are
     * forwarded to it.
     */
    protected def _underlying_MapWithUnionValue: MapWithUnionValue
    override def optMapWithUnionValue: Option[Map[StructV3, UnionOfStructs]] = _underlying_MapWithUnionValue.optMapWithUnionValue
    override def reqMapWithUnionValue: Map[StructV3, UnionOfStructs] = _underlying_MapWithUnionValue.reqMapWithUnionValue
    override def _passthroughFields = _underlying_MapWithUnionValue._passthroughFields
  }
}

/**
 * Both map fields are exposed as product elements 1 and 2. equals, hashCode and toString work
 * through these elements, not through the Thrift encoding.
 */
trait MapWithUnionValue
  extends ThriftStruct
  with Product2[Option[Map[StructV3, UnionOfStructs]], Map[StructV3, UnionOfStructs]]
  with ValidatingThriftStruct[MapWithUnionValue]
  with java.io.Serializable
{
  import MapWithUnionValue._

  def optMapWithUnionValue: Option[Map[StructV3, UnionOfStructs]]
  def reqMapWithUnionValue: Map[StructV3, UnionOfStructs]

  /**
   * Defaults to empty; Immutable and LazyImmutable override it with whatever map was decoded or
   * set.
   */
  def _passthroughFields: immutable$Map[Short, TFieldBlob] = immutable$Map.empty[Short, TFieldBlob]
  /**
   * Element order matches the field ids: _1 is field 1 and _2 is field 2.
   */
  def _1: Option[Map[StructV3, UnionOfStructs]] = optMapWithUnionValue
  def _2: Map[StructV3, UnionOfStructs] = reqMapWithUnionValue

  def toTuple: _root_.scala.Tuple2[Option[Map[StructV3, UnionOfStructs]], Map[StructV3, UnionOfStructs]] = {
    (
      optMapWithUnionValue,
      reqMapWithUnionValue
    )
  }

  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is present in the passthrough map, that value is returned.  Otherwise, if the specified field
   * is known and set, then the field is serialized and returned.
   */
  def getFieldBlob(_fieldId: Short): _root_.scala.Option[TFieldBlob] = {
    // Lazy, so the buffer and protocol are created only when a known field actually has to be
    // serialized. A passthrough hit allocates neither.
    lazy val _buff = new TMemoryBuffer(32)
    lazy val _oprot = new TCompactProtocol(_buff)
    // A stored passthrough blob for an id is returned before the known fields are looked at.
    _passthroughFields.get(_fieldId) match {
      case blob: _root_.scala.Some[TFieldBlob] => blob
      case _root_.scala.None => {
        val _fieldOpt: _root_.scala.Option[TField] =
          _fieldId match {
            case 1 =>
              if (optMapWithUnionValue.isDefined) {
                // Only the map value is serialized. Its field header travels separately as the
                // TField in the returned blob.
                writeOptMapWithUnionValueValue(optMapWithUnionValue.get, _oprot)
                _root_.scala.Some(MapWithUnionValue.OptMapWithUnionValueField)
              } else {
                _root_.scala.None
              }
            case 2 =>
              // The required map is serialized whenever it is non-null, even when empty. Only null
              // yields None.
              if (reqMapWithUnionValue ne null) {
                writeReqMapWithUnionValueValue(reqMapWithUnionValue, _oprot)
                _root_.scala.Some(MapWithUnionValue.ReqMapWithUnionValueField)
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

  /**
   * Collects TCompactProtocol-encoded field values according to `getFieldBlob` into a map.
   */
  def getFieldBlobs(ids: TraversableOnce[Short]): immutable$Map[Short, TFieldBlob] =
    (ids flatMap { id => getFieldBlob(id).map { id -> _ }}).toMap

  /**
   * Sets a field using a TCompactProtocol-encoded binary blob.  If the field is a known
   * field, the blob is decoded and the resulting field is set.  Otherwise the field is
   * preserved in a passthrough map of field ID to TFieldBlob, where it can be accessed
   * by `getFieldBlob` or `getFieldBlobs`
   */
  def setField(_blob: TFieldBlob): MapWithUnionValue = {
    // Starts from the current values, so a single blob changes only one field and leaves the
    // receiver untouched.
    var optMapWithUnionValue: Option[Map[StructV3, UnionOfStructs]] = this.optMapWithUnionValue
    var reqMapWithUnionValue: Map[StructV3, UnionOfStructs] = this.reqMapWithUnionValue
    var _passthroughFields = this._passthroughFields
    _blob.id match {
      case 1 =>
        // The blob's bytes are decoded into a map that replaces the old one whole; it is not
        // merged with it.
        optMapWithUnionValue = Some(readOptMapWithUnionValueValue(_blob.read))
      case 2 =>
        reqMapWithUnionValue = readReqMapWithUnionValueValue(_blob.read)
      case _ =>
        // Any other id is added to passthrough, replacing an existing blob with the same id.
        _passthroughFields += (_blob.id -> _blob)
    }
    new Immutable(
      optMapWithUnionValue,
      reqMapWithUnionValue,
      _passthroughFields
    )
  }

  /**
   * If the specified field is optional, it is set to None.  Otherwise, if the field is
   * known, it is reverted to its default value; if the field is unknown, it is removed
   * from the passthroughFields map, if present.
   */
  def unsetField(_fieldId: Short): MapWithUnionValue = {
    // Field 1 goes back to None and field 2 to an empty map. write still emits field 2 after this,
    // because it skips only null.
    var optMapWithUnionValue: Option[Map[StructV3, UnionOfStructs]] = this.optMapWithUnionValue
    var reqMapWithUnionValue: Map[StructV3, UnionOfStructs] = this.reqMapWithUnionValue

    _fieldId match {
      case 1 =>
        optMapWithUnionValue = None
      case 2 =>
        // An empty map rather than null, so the result still passes validate.
        reqMapWithUnionValue = immutable$Map.empty
      case _ =>
    }
    // The id is removed from passthrough for every case, including ids 1 and 2. For ids with no
    // entry, this changes nothing.
    new Immutable(
      optMapWithUnionValue,
      reqMapWithUnionValue,
      _passthroughFields - _fieldId
    )
  }

  /**
   * Shortcut for unsetField(1).
   */
  def unsetOptMapWithUnionValue: MapWithUnionValue = unsetField(1)

  /**
   * Shortcut for unsetField(2).
   */
  def unsetReqMapWithUnionValue: MapWithUnionValue = unsetField(2)


  /**
   * validate runs first, so a null required map throws before any bytes reach the protocol.
   */
  override def write(_oprot: TProtocol): Unit = {
    MapWithUnionValue.validate(this)
    _oprot.writeStructBegin(Struct)
    if (optMapWithUnionValue.isDefined) writeOptMapWithUnionValueField(optMapWithUnionValue.get, _oprot)
    if (reqMapWithUnionValue ne null) writeReqMapWithUnionValueField(reqMapWithUnionValue, _oprot)
    if (_passthroughFields.nonEmpty) {
      // Unknown blobs follow the known fields in passthrough map iteration order, each writing its
      // own field header.
      _passthroughFields.values.foreach { _.write(_oprot) }
    }
    // The STOP marker ends the field loop in both decoders.
    _oprot.writeFieldStop()
    _oprot.writeStructEnd()
  }

  /**
   * Every argument defaults to the current value, so callers name only the fields they change.
   */
  def copy(
    optMapWithUnionValue: Option[Map[StructV3, UnionOfStructs]] = this.optMapWithUnionValue,
    reqMapWithUnionValue: Map[StructV3, UnionOfStructs] = this.reqMapWithUnionValue,
    _passthroughFields: immutable$Map[Short, TFieldBlob] = this._passthroughFields
  ): MapWithUnionValue =
    new Immutable(
      optMapWithUnionValue,
      reqMapWithUnionValue,
      _passthroughFields
    )

  override def canEqual(other: Any): Boolean = other.isInstanceOf[MapWithUnionValue]

  /**
   * Compares both product elements and also the passthrough maps. An Immutable and a LazyImmutable
   * holding the same values are therefore equal.
   */
  private def _equals(x: MapWithUnionValue, y: MapWithUnionValue): Boolean =
      x.productArity == y.productArity &&
      x.productIterator.sameElements(y.productIterator) &&
      x._passthroughFields == y._passthroughFields

  /**
   * canEqual accepts any MapWithUnionValue, so equality ignores which implementation class is
   * involved.
   */
  override def equals(other: Any): Boolean =
    canEqual(other) &&
      _equals(this, other.asInstanceOf[MapWithUnionValue])

  /**
   * Hashes the product prefix and elements only. Passthrough fields are left out, which still
   * keeps equal instances hashing equally.
   */
  override def hashCode(): Int = {
    ScalaRunTime._hashCode(this)
  }

  override def toString(): String = {
    ScalaRunTime._toString(this)
  }

  override def productArity: Int = 2

  /**
   * Index 0 is field 1 and index 1 is field 2. Any other index throws, consistent with
   * productArity 2.
   */
  override def productElement(n: Int): Any = n match {
    case 0 => this.optMapWithUnionValue
    case 1 => this.reqMapWithUnionValue
    case _ => throw new IndexOutOfBoundsException(n.toString())
  }

  override def productPrefix: String = "MapWithUnionValue"

  /**
   * Returns the companion, so decoding through _codec takes the same lazy-or-eager dispatch.
   */
  def _codec: ValidatingThriftStructCodec3[MapWithUnionValue] = MapWithUnionValue
}
