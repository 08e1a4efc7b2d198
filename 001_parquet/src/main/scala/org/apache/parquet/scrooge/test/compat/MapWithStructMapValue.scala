/*
 * Models a Thrift struct with one required field, reqMap, a map from string to a map from string
 * to StructV4WithExtracStructField, and serializes it. decode sends a LazyTProtocol to lazyDecode,
 * which also records the struct's byte range so it can be written back unchanged. Any other
 * protocol goes to eagerDecode. Both decoders read field 1 through readReqMapValue and keep
 * unknown field ids as raw passthrough blobs. The trait's write validates the struct, emits reqMap
 * through writeReqMapField and then replays the passthrough blobs. setField, unsetField and copy
 * build new Immutable instances instead of changing this one, and getFieldBlob uses the same value
 * writer to produce compact-protocol blobs.
 */
package org.apache.parquet.scrooge.test.compat

import com.twitter.io.Buf
import com.twitter.scrooge.{
  LazyTProtocol, TFieldBlob, ThriftStruct, ThriftStructCodec3, ThriftStructFieldInfo,
  ThriftStructMetaData, ValidatingThriftStruct, ValidatingThriftStructCodec3}
import org.apache.thrift.protocol._
import org.apache.thrift.transport.TMemoryBuffer
import scala.collection.Map
import scala.collection.mutable.{
  Builder,
  HashMap => mutable$HashMap, ListBuffer => mutable$ListBuffer}
import scala.collection.{immutable => immutable$}
import com.twitter.scrooge.validation.MissingRequiredField

object MapWithStructMapValue extends ValidatingThriftStructCodec3[MapWithStructMapValue] with scala.Serializable {
  /**
   * Shared empty passthrough map for decodes that meet no unknown field, so no builder is
   * allocated in that case.
   */
  val NoPassthroughFields = immutable$.Map.empty[Short, TFieldBlob]

  val Struct = new TStruct("MapWithStructMapValue")
  /**
   * Field id 1 with wire type MAP; both decoders and getFieldBlob match on this id, and a field 1
   * with any other wire type is rejected.
   */
  val ReqMapField = new TField("reqMap", TType.MAP, 1)
  val ReqMapFieldManifest = implicitly[Manifest[Map[String, Map[String, StructV4WithExtracStructField]]]]

  /**
   * Field information in declaration order.
   */
  lazy val fieldInfos: scala.List[ThriftStructFieldInfo] = scala.List[ThriftStructFieldInfo](
    new ThriftStructFieldInfo(
      ReqMapField,
      false,
      true,
      ReqMapFieldManifest,
      _root_.scala.Some(implicitly[Manifest[String]]),
      _root_.scala.Some(implicitly[Manifest[Map[String, StructV4WithExtracStructField]]]),
      immutable$.Map.empty[String, String],
      immutable$.Map.empty[String, String],
      None
    )
  )

  lazy val structAnnotations: immutable$.Map[String, String] =
    immutable$.Map.empty[String, String]

  /**
   * Checks that all required fields are non-null.
   */
  def validate(_item: MapWithStructMapValue): Unit = {
    // Only null fails; an empty map passes. write calls this before writeStructBegin, so an
    // invalid struct throws before any bytes are written.
    if (_item.reqMap == null) throw new TProtocolException("Required field reqMap cannot be null")
  }

  /**
   * Checks that the struct is a valid as a new instance. If there are any missing required or
   * construction required fields, return a non-empty list.
   */
  def validateNewInstance(item: MapWithStructMapValue): scala.Seq[com.twitter.scrooge.validation.Issue] = {
    // Issues are collected and returned rather than thrown, so the result is an empty list when
    // nothing is reported.
    val buf = new mutable$ListBuffer[com.twitter.scrooge.validation.Issue]()
    if (item.reqMap == null) buf += new MissingRequiredField(fieldInfos(0))
    buf ++= validateField(item.reqMap)
    buf.toList
  }

  /**
   * Rebuilds both map levels and strips passthrough fields from every nested struct value; the
   * result also has none of its own, because the one-argument Immutable constructor supplies an
   * empty map.
   */
  def withoutPassthroughFields(original: MapWithStructMapValue): MapWithStructMapValue =
    new Immutable(
      reqMap =
        {
          val field = original.reqMap
          field.map {
            case (_1, _2) =>
              _1 ->
                _2.map {
                  case (_21, _22) => _21 -> StructV4WithExtracStructField.withoutPassthroughFields(_22)
                }
          }
        }
    )

  override def encode(_item: MapWithStructMapValue, _oproto: TProtocol): Unit = {
    _item.write(_oproto)
  }

  /**
   * The offset is taken before readStructBegin, so the recorded range covers the whole struct,
   * from its first byte through the STOP marker.
   */
  private[this] def lazyDecode(_iprot: LazyTProtocol): MapWithStructMapValue = {

    var reqMap: Map[String, Map[String, StructV4WithExtracStructField]] = immutable$.Map.empty[String, Map[String, StructV4WithExtracStructField]]

    // reqMap starts as an empty map rather than null, so this flag is what detects a missing field
    // 1.
    var _got_reqMap = false

    // The builder is created only when the first unknown field appears.
    var _passthroughFields: Builder[(Short, TFieldBlob), immutable$.Map[Short, TFieldBlob]] = null
    var _done = false
    val _start_offset = _iprot.offset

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
                reqMap = readReqMapValue(_iprot)
                _got_reqMap = true
              case _actualType =>
                val _expectedType = TType.MAP
                throw new TProtocolException(
                  "Received wrong type for field 'reqMap' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          // Unknown ids are kept as raw TFieldBlobs so write can emit them again; if an id
          // repeats, the later blob replaces the earlier one in the built map.
          case _ =>
            if (_passthroughFields == null)
              _passthroughFields = immutable$.Map.newBuilder[Short, TFieldBlob]
            _passthroughFields += (_field.id -> TFieldBlob.read(_field, _iprot))
        }
        // Called only for real fields; the STOP field ends the loop without a matching
        // readFieldEnd.
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    // The required check runs only after the whole struct has been consumed, so every field has
    // been read before this exception is thrown.
    if (!_got_reqMap) throw new TProtocolException("Required field 'reqMap' was not found in serialized data for struct MapWithStructMapValue")
    // The end offset is read after readStructEnd, so the range given to LazyImmutable ends just
    // past this struct.
    new LazyImmutable(
      _iprot,
      _iprot.buffer,
      _start_offset,
      _iprot.offset,
      reqMap,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  /**
   * Picks the decoder by protocol type: lazy protocols keep the source bytes, all others build a
   * plain Immutable.
   */
  override def decode(_iprot: TProtocol): MapWithStructMapValue =
    _iprot match {
      case i: LazyTProtocol => lazyDecode(i)
      case i => eagerDecode(i)
    }

  /**
   * Same field loop and required check as lazyDecode, but it records no offsets and returns a
   * plain Immutable.
   */
  private[compat] def eagerDecode(_iprot: TProtocol): MapWithStructMapValue = {
    var reqMap: Map[String, Map[String, StructV4WithExtracStructField]] = immutable$.Map.empty[String, Map[String, StructV4WithExtracStructField]]
    var _got_reqMap = false
    var _passthroughFields: Builder[(Short, TFieldBlob), immutable$.Map[Short, TFieldBlob]] = null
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
                reqMap = readReqMapValue(_iprot)
                _got_reqMap = true
              case _actualType =>
                val _expectedType = TType.MAP
                throw new TProtocolException(
                  "Received wrong type for field 'reqMap' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          case _ =>
            if (_passthroughFields == null)
              _passthroughFields = immutable$.Map.newBuilder[Short, TFieldBlob]
            _passthroughFields += (_field.id -> TFieldBlob.read(_field, _iprot))
        }
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    if (!_got_reqMap) throw new TProtocolException("Required field 'reqMap' was not found in serialized data for struct MapWithStructMapValue")
    new Immutable(
      reqMap,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  /**
   * Defaults reqMap to an empty map, which passes validate; instances built here carry no
   * passthrough fields.
   */
  def apply(
    reqMap: Map[String, Map[String, StructV4WithExtracStructField]] = immutable$.Map.empty[String, Map[String, StructV4WithExtracStructField]]
  ): MapWithStructMapValue =
    new Immutable(
      reqMap
    )

  def unapply(_item: MapWithStructMapValue): _root_.scala.Option[Map[String, Map[String, StructV4WithExtracStructField]]] = _root_.scala.Some(_item.reqMap)

  /**
   * An empty header returns an immutable empty map right away; otherwise the entries are read into
   * a mutable HashMap. For example, an outer size of 2 with inner sizes 0 and 1 reads key, empty
   * map, key, then one string and one struct. If a key repeats, its last value is kept.
   */
  @inline private[compat] def readReqMapValue(_iprot: TProtocol): Map[String, Map[String, StructV4WithExtracStructField]] = {
    val _map = _iprot.readMapBegin()
    if (_map.size == 0) {
      _iprot.readMapEnd()
      Map.empty[String, Map[String, StructV4WithExtracStructField]]
    } else {
      val _rv = new mutable$HashMap[String, Map[String, StructV4WithExtracStructField]]
      var _i = 0
      while (_i < _map.size) {
        val _key = _iprot.readString()
        val _value = {
        // The inner map reuses the names _map, _rv and _i, which shadow the outer ones only inside
        // this block.
        val _map = _iprot.readMapBegin()
        if (_map.size == 0) {
          _iprot.readMapEnd()
          Map.empty[String, StructV4WithExtracStructField]
        } else {
          val _rv = new mutable$HashMap[String, StructV4WithExtracStructField]
          var _i = 0
          while (_i < _map.size) {
            val _key = _iprot.readString()
            val _value = {
              // Nested structs go through their own decode, so a lazy protocol reaches their lazy
              // path too.
              StructV4WithExtracStructField.decode(_iprot)
            }
            _rv(_key) = _value
            _i += 1
          }
          _iprot.readMapEnd()
          _rv
        }
      }
        _rv(_key) = _value
        _i += 1
      }
      _iprot.readMapEnd()
      _rv
    }
  }

  /**
   * Wraps the value in the field 1 header; getFieldBlob calls writeReqMapValue directly because a
   * TFieldBlob carries its field descriptor separately.
   */
  @inline private def writeReqMapField(reqMap_item: Map[String, Map[String, StructV4WithExtracStructField]], _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(ReqMapField)
    writeReqMapValue(reqMap_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeReqMapValue(reqMap_item: Map[String, Map[String, StructV4WithExtracStructField]], _oprot: TProtocol): Unit = {
          // The header declares STRING keys, MAP values and the entry count, and the loop writes
          // exactly that many key/value pairs.
          _oprot.writeMapBegin(new TMap(TType.STRING, TType.MAP, reqMap_item.size))
          reqMap_item.foreach { case (reqMap_item_key, reqMap_item_value) =>
          _oprot.writeString(reqMap_item_key);
           {
          // Inner maps are declared as STRING to STRUCT, and each struct value writes itself.
          _oprot.writeMapBegin(new TMap(TType.STRING, TType.STRUCT, reqMap_item_value.size))
          reqMap_item_value.foreach { case (reqMap_item_value_key, reqMap_item_value_value) =>
          _oprot.writeString(reqMap_item_value_key)
          reqMap_item_value_value.write(_oprot)
        }
          _oprot.writeMapEnd()
        }
        }
          _oprot.writeMapEnd()
        }

  /**
   * Codec for the Immutable subtype that delegates every operation to the outer object, so both
   * decode the same way.
   */
  object Immutable extends ThriftStructCodec3[MapWithStructMapValue] with scala.Serializable {
    override def encode(_item: MapWithStructMapValue, _oproto: TProtocol): Unit = { _item.write(_oproto) }
    override def decode(_iprot: TProtocol): MapWithStructMapValue = MapWithStructMapValue.decode(_iprot)
    override lazy val metaData: ThriftStructMetaData[MapWithStructMapValue] = MapWithStructMapValue.metaData
  }

  /**
   * The default read-only implementation of MapWithStructMapValue.  You typically should not need to
   * directly reference this class; instead, use the MapWithStructMapValue.apply method to construct
   * new instances.
   */
  class Immutable(
      val reqMap: Map[String, Map[String, StructV4WithExtracStructField]],
      override val _passthroughFields: immutable$.Map[Short, TFieldBlob])
    extends MapWithStructMapValue {
    /**
     * Auxiliary constructor used by apply and withoutPassthroughFields; it fixes the passthrough
     * map to empty.
     */
    def this(
      reqMap: Map[String, Map[String, StructV4WithExtracStructField]] = immutable$.Map.empty[String, Map[String, StructV4WithExtracStructField]]
    ) = this(
      reqMap,
      immutable$.Map.empty
    )
  }

  /**
   * This is another Immutable, which keeps the backing byte array so that it can be written
   * back unchanged to a LazyTProtocol.
   */
  private[this] class LazyImmutable(
      _proto: LazyTProtocol,
      _buf: Array[Byte],
      _start_offset: Int,
      _end_offset: Int,
      val reqMap: Map[String, Map[String, StructV4WithExtracStructField]],
      override val _passthroughFields: immutable$.Map[Short, TFieldBlob])
    extends MapWithStructMapValue {

    /**
     * On a LazyTProtocol the original bytes are copied raw, without validation or re-encoding:
     * offsets 10 and 52 write 42 bytes starting at index 10. Any other protocol re-encodes through
     * the trait's write.
     */
    override def write(_oprot: TProtocol): Unit = {
      _oprot match {
        case i: LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }

    /**
     * Cached because both fields are vals and never change after construction.
     */
    override lazy val hashCode: Int = super.hashCode	}

  /**
   * This Proxy trait allows you to extend the MapWithStructMapValue trait with additional state or
   * behavior and implement the read-only methods from MapWithStructMapValue using an underlying
   * instance.
   */
  trait Proxy extends MapWithStructMapValue {
    /**
     * Subclasses supply the underlying instance; reqMap and the passthrough fields both read
     * through to it.
     */
    protected def _underlying_MapWithStructMapValue: MapWithStructMapValue
    override def reqMap: Map[String, Map[String, StructV4WithExtracStructField]] = _underlying_MapWithStructMapValue.reqMap
    override def _passthroughFields = _underlying_MapWithStructMapValue._passthroughFields
  }
}

/**
 * Product1 over reqMap drives toString, hashCode and part of equality through productElement.
 */
trait MapWithStructMapValue
  extends ThriftStruct
  with Product1[Map[String, Map[String, StructV4WithExtracStructField]]]
  with ValidatingThriftStruct[MapWithStructMapValue]
  with java.io.Serializable
{
  import MapWithStructMapValue._

  def reqMap: Map[String, Map[String, StructV4WithExtracStructField]]

  /**
   * Empty by default; Immutable and LazyImmutable override it with the map they were given.
   */
  def _passthroughFields: immutable$.Map[Short, TFieldBlob] = immutable$.Map.empty

  def _1: Map[String, Map[String, StructV4WithExtracStructField]] = reqMap

  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is present in the passthrough map, that value is returned.  Otherwise, if the specified field
   * is known and set, then the field is serialized and returned.
   */
  def getFieldBlob(_fieldId: Short): _root_.scala.Option[TFieldBlob] = {
    // Lazy, so the buffer and protocol are created only when field 1 actually has to be
    // serialized.
    lazy val _buff = new TMemoryBuffer(32)
    lazy val _oprot = new TCompactProtocol(_buff)
    // A passthrough blob with the requested id takes priority over the known field.
    _passthroughFields.get(_fieldId) orElse {
      val _fieldOpt: _root_.scala.Option[TField] =
        _fieldId match {
          case 1 =>
            // A null reqMap yields None instead of a blob.
            if (reqMap ne null) {
              writeReqMapValue(reqMap, _oprot)
              _root_.scala.Some(MapWithStructMapValue.ReqMapField)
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

  /**
   * Collects TCompactProtocol-encoded field values according to `getFieldBlob` into a map.
   */
  def getFieldBlobs(ids: TraversableOnce[Short]): immutable$.Map[Short, TFieldBlob] =
    (ids flatMap { id => getFieldBlob(id) map { id -> _ } }).toMap

  /**
   * Sets a field using a TFieldBlob. Any known field values are returned with their proper types
   * in the codegen'd struct.  Any unknown fields / blobs remain in the passthrough map.
   */
  def setField(_blob: TFieldBlob): MapWithStructMapValue = {
    // A blob for id 1 is decoded with readReqMapValue and replaces reqMap; any other id is added
    // to the passthrough map or replaces the entry already there.
    var reqMap: Map[String, Map[String, StructV4WithExtracStructField]] = this.reqMap
    var _passthroughFields = this._passthroughFields
    _blob.id match {
      case 1 =>
        reqMap = readReqMapValue(_blob.read)
      case _ => _passthroughFields += (_blob.id -> _blob)
    }
    new Immutable(
      reqMap,
      _passthroughFields
    )
  }

  /**
   * Reverts a known field to its default value; the field is also removed from the
   * passthrough map, if present.
   */
  def unsetField(_fieldId: Short): MapWithStructMapValue = {
    // Id 1 resets to an empty map; any id, known or not, is removed from the passthrough map.
    var reqMap: Map[String, Map[String, StructV4WithExtracStructField]] = this.reqMap

    _fieldId match {
      case 1 =>
        reqMap = immutable$.Map.empty[String, Map[String, StructV4WithExtracStructField]]
      case _ =>
    }
    new Immutable(
      reqMap,
      _passthroughFields - _fieldId
    )
  }

  /**
   * Resets reqMap to the empty map.
   */
  def unsetReqMap: MapWithStructMapValue = unsetField(1)


  /**
   * Order: validate, struct header, field 1, passthrough blobs, STOP, struct end.
   */
  override def write(_oprot: TProtocol): Unit = {
    MapWithStructMapValue.validate(this)
    _oprot.writeStructBegin(Struct)
    if (reqMap ne null) writeReqMapField(reqMap, _oprot)
    // Passthrough blobs are written after the known field, in the map's iteration order.
    if (_passthroughFields.nonEmpty) {
      _passthroughFields.values.foreach { _.write(_oprot) }
    }
    _oprot.writeFieldStop()
    _oprot.writeStructEnd()
  }

  /**
   * Returns a new Immutable, so any LazyImmutable byte range is dropped and the copy is re-encoded
   * on write.
   */
  def copy(
    reqMap: Map[String, Map[String, StructV4WithExtracStructField]] = this.reqMap,
    _passthroughFields: immutable$.Map[Short, TFieldBlob] = this._passthroughFields
  ): MapWithStructMapValue =
    new Immutable(
      reqMap,
      _passthroughFields
    )

  override def canEqual(other: Any): scala.Boolean = other.isInstanceOf[MapWithStructMapValue]

  /**
   * Compares reqMap through the product elements and then the passthrough maps, so two structs
   * that differ only in unknown fields are not equal.
   */
  private def _equals(x: MapWithStructMapValue, y: MapWithStructMapValue): scala.Boolean =
      x.productArity == y.productArity &&
      x.productIterator.sameElements(y.productIterator) &&
      x._passthroughFields == y._passthroughFields

  override def equals(other: Any): scala.Boolean =
    canEqual(other) &&
      _equals(this, other.asInstanceOf[MapWithStructMapValue])

  /**
   * Hashes the product prefix and elements only, so the passthrough fields do not affect the hash.
   */
  override def hashCode(): Int = _root_.scala.runtime.ScalaRunTime._hashCode(this)

  override def toString(): _root_.scala.Predef.String = _root_.scala.runtime.ScalaRunTime._toString(this)


  override def productArity: Int = 1

  /**
   * Index 0 is the only valid index, matching productArity 1.
   */
  override def productElement(n: Int): Any = n match {
    case 0 => this.reqMap
    case _ => throw new IndexOutOfBoundsException(n.toString())
  }

  override def productPrefix: _root_.scala.Predef.String = "MapWithStructMapValue"

  /**
   * Lets generic code reach this struct's companion codec from an instance.
   */
  def _codec: ValidatingThriftStructCodec3[MapWithStructMapValue] = MapWithStructMapValue
}
