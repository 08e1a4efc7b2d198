/*
 * Serializes and deserializes, in Thrift format, a record with one required field: a map from
 * strings to StructV4WithExtracStructField values. Decoding reads field 1 as a map, keeps any
 * unrecognised field ids as raw passthrough blobs, and throws if field 1 never appeared. A
 * LazyTProtocol instead yields an instance that remembers its source byte range so it can write
 * those bytes back unchanged. Writing first checks that the map is non-null, then emits field 1,
 * any passthrough blobs and a stop marker. Methods that change a field, such as setField,
 * unsetField and copy, build a new Immutable instead of mutating.
 */
package org.apache.parquet.scrooge.test.compat

import com.twitter.io.Buf
import com.twitter.scrooge.{
  LazyTProtocol, TFieldBlob, ThriftStruct, ThriftStructCodec3, ThriftStructMetaData,
  ValidatingThriftStruct, ValidatingThriftStructCodec3}
import org.apache.thrift.protocol._
import org.apache.thrift.transport.TMemoryBuffer
import scala.collection.{Map, immutable, mutable}

/**
 * The companion serves as the validating codec: decode chooses the lazy or eager path, and encode
 * delegates to the instance's own write.
 */
object MapWithStructValue extends ValidatingThriftStructCodec3[MapWithStructValue] {
  /**
   * Shared empty map, returned by decoding when no unknown field ids were seen, so no builder has
   * to be created in that case.
   */
  val NoPassthroughFields = immutable.Map.empty[Short, TFieldBlob]
  val Struct = new TStruct("MapWithStructValue")
  /**
   * Header for field 1 of type MAP; write emits it before the map body, and getFieldBlob returns
   * it as the blob's field.
   */
  val ReqMapField = new TField("reqMap", TType.MAP, 1)
  val ReqMapFieldManifest = implicitly[Manifest[Map[String, StructV4WithExtracStructField]]]

  /**
   * Field information in declaration order.
   */
  lazy val fieldInfos: scala.List[_root_.com.twitter.scrooge.ThriftStructFieldInfo] = scala.List[_root_.com.twitter.scrooge.ThriftStructFieldInfo](
    new _root_.com.twitter.scrooge.ThriftStructFieldInfo(
      ReqMapField,
      false,
      true,
      ReqMapFieldManifest,
      _root_.scala.Some(implicitly[Manifest[String]]),
      _root_.scala.Some(implicitly[Manifest[StructV4WithExtracStructField]]),
      immutable.Map.empty,
      immutable.Map.empty,
      _root_.scala.None
    )
  )

  lazy val structAnnotations: immutable.Map[String, String] =
    immutable.Map.empty[String, String]

  /**
   * Checks that all required fields are non-null.
   */
  def validate(_item: MapWithStructValue): Unit = {
    // Only null is rejected, so an empty map passes. write calls this before writeStructBegin, so
    // a null map throws before any bytes are written.
    if (_item.reqMap == null) throw new TProtocolException("Required field reqMap cannot be null")
  }

  /**
   * Collects issues instead of throwing. fieldInfos(0) is the single declared field, reqMap.
   * Whatever validateField reports about the map is appended as well.
   */
  override def validateNewInstance(item: MapWithStructValue): scala.Seq[_root_.com.twitter.scrooge.validation.Issue] = {
    val buf = scala.collection.mutable.ListBuffer.empty[_root_.com.twitter.scrooge.validation.Issue]
    if (item.reqMap == null) buf += new _root_.com.twitter.scrooge.validation.MissingRequiredField(fieldInfos(0))
    buf ++= validateField(item.reqMap)
    buf.toList
  }

  /**
   * Removes passthrough data at both levels: each map value is stripped by its own codec, and the
   * one-argument Immutable constructor gives the outer result an empty passthrough map.
   */
  def withoutPassthroughFields(original: MapWithStructValue): MapWithStructValue =
    new Immutable(
      reqMap =
        {
          val field = original.reqMap
          field.map { case (_key, _val) =>
            _key ->
            {
              StructV4WithExtracStructField.withoutPassthroughFields(_val)
            }
          }
        }
    )

  override def encode(_item: MapWithStructValue, _oproto: TProtocol): Unit = {
    _item.write(_oproto)
  }

  /**
   * The offset is captured before readStructBegin, and the end offset is read after readStructEnd.
   * Together they bound exactly this struct's bytes, which LazyImmutable.write replays verbatim.
   */
  private[this] def lazyDecode(_iprot: LazyTProtocol): MapWithStructValue = {

    // The empty default is never returned, because the check after the loop throws unless field 1
    // was read.
    var reqMap: Map[String, StructV4WithExtracStructField] = immutable.Map.empty[String, StructV4WithExtracStructField]

    var _got_reqMap = false

    // Stays null until the first unknown field id, so structs with only known fields allocate no
    // builder.
    var _passthroughFields: _root_.scala.collection.mutable.Builder[(Short, TFieldBlob), immutable.Map[Short, TFieldBlob]] = null
    var _done = false
    val _start_offset = _iprot.offset

    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      if (_field.`type` == TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 => { // reqMap
            _field.`type` match {
              case TType.MAP => {
                reqMap = readReqMapValue(_iprot)
                _got_reqMap = true
              }
              // A field 1 whose wire type is not MAP aborts decoding instead of being skipped or
              // kept as passthrough.
              case _actualType => {
                val _expectedType = TType.MAP
                throw new TProtocolException(
                  "Received wrong type for field 'reqMap' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          // TFieldBlob.read consumes the unknown field's value, which keeps the stream aligned for
          // the next readFieldBegin. For example, an I32 field with id 2 is stored under key 2 and
          // written back out later by write.
          case _ =>
            if (_passthroughFields == null)
              _passthroughFields = immutable.Map.newBuilder[Short, TFieldBlob]
            _passthroughFields += (_field.id -> TFieldBlob.read(_field, _iprot))
        }
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    // Field 1 is required, so data that ends without it is rejected even when it has other fields.
    if (!_got_reqMap) throw new TProtocolException("Required field 'reqMap' was not found in serialized data for struct MapWithStructValue")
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
   * Lazy protocols get an instance that can re-emit its raw bytes; every other protocol gets a
   * plain Immutable.
   */
  override def decode(_iprot: TProtocol): MapWithStructValue =
    _iprot match {
      case i: LazyTProtocol => lazyDecode(i)
      case i => eagerDecode(i)
    }

  /**
   * Uses the same field loop as lazyDecode but records no offsets, so the result must be
   * re-serialized to be written.
   */
  private[compat] def eagerDecode(_iprot: TProtocol): MapWithStructValue = {
    var reqMap: Map[String, StructV4WithExtracStructField] = immutable.Map.empty[String, StructV4WithExtracStructField]
    var _got_reqMap = false
    var _passthroughFields: _root_.scala.collection.mutable.Builder[(Short, TFieldBlob), immutable.Map[Short, TFieldBlob]] = null
    var _done = false

    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      if (_field.`type` == TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 => { // reqMap
            _field.`type` match {
              case TType.MAP => {
                reqMap = readReqMapValue(_iprot)
                _got_reqMap = true
              }
              case _actualType => {
                val _expectedType = TType.MAP
                throw new TProtocolException(
                  "Received wrong type for field 'reqMap' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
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

    if (!_got_reqMap) throw new TProtocolException("Required field 'reqMap' was not found in serialized data for struct MapWithStructValue")
    new Immutable(
      reqMap,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  def apply(
    reqMap: Map[String, StructV4WithExtracStructField] = immutable.Map.empty[String, StructV4WithExtracStructField]
  ): MapWithStructValue =
    new Immutable(
      reqMap
    )

  def unapply(_item: MapWithStructValue): _root_.scala.Option[Map[String, StructV4WithExtracStructField]] = _root_.scala.Some(_item.reqMap)


  /**
   * Both branches call readMapEnd so the protocol's begin/end calls stay balanced. Duplicate keys
   * collapse and the last one wins: entries ("a", x) then ("a", y) give a single entry "a" mapped
   * to y. Each value is decoded through its own codec's decode.
   */
  @inline private[compat] def readReqMapValue(_iprot: TProtocol): Map[String, StructV4WithExtracStructField] = {
    val _map = _iprot.readMapBegin()
    if (_map.size == 0) {
      _iprot.readMapEnd()
      Map.empty[String, StructV4WithExtracStructField]
    }
    else {
      val _rv = new mutable.HashMap[String, StructV4WithExtracStructField]
      var _i = 0
      while (_i < _map.size) {
        val _key = _iprot.readString()
        val _value = StructV4WithExtracStructField.decode(_iprot)
        _rv(_key) = _value
        _i += 1
      }
      _iprot.readMapEnd()
      _rv
    }
  }

  /**
   * Wraps the map body in the field 1 header; getFieldBlob calls writeReqMapValue directly because
   * a blob stores the header separately.
   */
  @inline private def writeReqMapField(reqMap_item: Map[String, StructV4WithExtracStructField], _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(ReqMapField)
    writeReqMapValue(reqMap_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeReqMapValue(reqMap_item: Map[String, StructV4WithExtracStructField], _oprot: TProtocol): Unit = {
    // The map header declares STRING keys, STRUCT values and the entry count, and the loop below
    // must write exactly that many pairs.
    _oprot.writeMapBegin(new TMap(TType.STRING, TType.STRUCT, reqMap_item.size))
    reqMap_item.foreach { case (_key, _value) =>
      _oprot.writeString(_key)
      _value.write(_oprot)
    }
    _oprot.writeMapEnd()
  }

  /**
   * Codec object for the Immutable type; it only forwards to the companion's decode and metadata.
   */
  object Immutable extends ThriftStructCodec3[MapWithStructValue] {
    override def encode(_item: MapWithStructValue, _oproto: TProtocol): Unit = { _item.write(_oproto) }
    override def decode(_iprot: TProtocol): MapWithStructValue = MapWithStructValue.decode(_iprot)
    override lazy val metaData: ThriftStructMetaData[MapWithStructValue] = MapWithStructValue.metaData
  }

 /**
  * The default read-only implementation of MapWithStructValue.  You typically should not need to
  * directly reference this class; consider using the [[MapWithStructValue$]]
  * companion object's `apply` method to create an instance of this class.
  * @param reqMap
  *   [[MapWithStructValue#reqMap]]
  * @param _passthroughFields
  *   passthrough fields not recogonized in thrift IDL
  */
  class Immutable(
    val reqMap: Map[String, StructV4WithExtracStructField],
    override val _passthroughFields: immutable.Map[Short, TFieldBlob])
  extends MapWithStructValue {
    /**
     * Auxiliary constructor that starts with no passthrough fields; apply and
     * withoutPassthroughFields use it.
     */
    def this(
      reqMap: Map[String, StructV4WithExtracStructField] = immutable.Map.empty[String, StructV4WithExtracStructField]
    ) = this(
      reqMap,
      immutable.Map.empty
    )
  }

 /**
  * This Immutable implementation is returned by lazy decoding implementations
  */
  private[this] class LazyImmutable(
    _proto: LazyTProtocol,
    _buf: Array[Byte],
    _start_offset: Int,
    _end_offset: Int,
    val reqMap: Map[String, StructV4WithExtracStructField],
    override val _passthroughFields: immutable.Map[Short, TFieldBlob])
  extends MapWithStructValue {

    /**
     * Raw bytes are copied only when the output is also a LazyTProtocol. Any other protocol falls
     * back to normal serialization, which still validates the map first.
     */
    override def write(_oprot: TProtocol): Unit = {
      _oprot match {
        case i: LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }

    /**
     * Cached after the first call, since the instance is immutable.
     */
    override lazy val hashCode: Int = super.hashCode
  }

  /**
   * Proxy trait of MapWithStructValue
   */
  trait Proxy extends MapWithStructValue {
    /**
     * Implementors supply the wrapped instance, and both fields are read from it on every access.
     */
    protected def _underlying_MapWithStructValue: MapWithStructValue
    override def reqMap: Map[String, StructV4WithExtracStructField] = _underlying_MapWithStructValue.reqMap
    override def _passthroughFields = _underlying_MapWithStructValue._passthroughFields
  }
}

/**
 * Base trait for every variant. Equality, hashing and toString all go through the Product view,
 * whose single element is reqMap.
 */
trait MapWithStructValue
  extends ThriftStruct
  with Product1[Map[String, StructV4WithExtracStructField]]
  with ValidatingThriftStruct[MapWithStructValue]
  with java.io.Serializable
{
  import MapWithStructValue._

  def reqMap: Map[String, StructV4WithExtracStructField]

  /**
   * Empty by default; the concrete classes override it with the blobs collected during decoding.
   */
  def _passthroughFields: immutable.Map[Short, TFieldBlob] = immutable.Map.empty

  def _1 = reqMap

  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is present in the passthrough map, that value is returned.  Otherwise, if the specified field
   * is known and not optional and set to None, then the field is serialized and returned.
   */
  def getFieldBlob(_fieldId: Short): _root_.scala.Option[TFieldBlob] = {
    // The lazy vals mean the buffer and compact protocol are created only when field 1 actually
    // has to be serialized.
    lazy val _buff = new TMemoryBuffer(32)
    lazy val _oprot = new TCompactProtocol(_buff)
    _passthroughFields.get(_fieldId) match {
      case blob: _root_.scala.Some[TFieldBlob] => blob
      case _root_.scala.None => {
        val _fieldOpt: _root_.scala.Option[TField] =
          _fieldId match {
            case 1 =>
              // A null map produces None instead of a blob.
              if (reqMap ne null) {
                writeReqMapValue(reqMap, _oprot)
                _root_.scala.Some(MapWithStructValue.ReqMapField)
              }
              else {
                _root_.scala.None
              }
            case _ => _root_.scala.None
          }
        _fieldOpt match {
          case _root_.scala.Some(_field) =>
            // Wraps the buffer's backing array without copying it, to pair it with the field
            // header.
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
  def getFieldBlobs(ids: TraversableOnce[Short]): immutable.Map[Short, TFieldBlob] =
    (ids flatMap { id => getFieldBlob(id) map { id -> _ } }).toMap

  /**
   * Sets a field using a TCompactProtocol-encoded binary blob.  If the field
   * is not known, the blob is held in a map of passthrough
   * fields and is emitted during serialization if not overwritten.
   * NOTE: The blob format for fields is not validated - it is the responsibility
   * of the caller to ensure that the blob is in the correct format.
   */
  def setField(_blob: TFieldBlob): MapWithStructValue = {
    // A field 1 blob is decoded with readReqMapValue and replaces the map, and it is not stored in
    // the passthrough map. Any other id is added to the passthrough map or replaces an existing
    // entry with that id.
    var reqMap: Map[String, StructV4WithExtracStructField] = this.reqMap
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
   * If the specified field is optional, it is set to None.  Otherwise, if the field is
   * known, it is reverted to its default value; if the field is unknown, it is removed
   * from the passthroughFields map, if present.
   */
  def unsetField(_fieldId: Short): MapWithStructValue = {
    // Field 1 goes back to an empty map, not null, so the result still passes validate. The id is
    // removed from the passthrough map for every id, including 1.
    var reqMap: Map[String, StructV4WithExtracStructField] = this.reqMap

    _fieldId match {
      case 1 =>
        reqMap = immutable.Map.empty[String, StructV4WithExtracStructField]
      case _ =>
    }
    new Immutable(
      reqMap,
      _passthroughFields - _fieldId
    )
  }

  /**
   * Shorthand for unsetField(1), which resets the map to empty.
   */
  def unsetReqMap: MapWithStructValue = unsetField(1)


  override def write(_oprot: TProtocol): Unit = {
    MapWithStructValue.validate(this)
    _oprot.writeStructBegin(Struct)
    if (reqMap ne null) writeReqMapField(reqMap, _oprot)
    // Passthrough blobs follow the known field, in the map's iteration order.
    if (_passthroughFields.nonEmpty) {
      _passthroughFields.values.foreach { _.write(_oprot) }
    }
    _oprot.writeFieldStop()
    _oprot.writeStructEnd()
  }

  /**
   * Both parameters default to the current values, so copy() with no arguments gives an equal new
   * Immutable.
   */
  def copy(
    reqMap: Map[String, StructV4WithExtracStructField] = this.reqMap,
    _passthroughFields: immutable.Map[Short, TFieldBlob] = this._passthroughFields
  ): MapWithStructValue =
    new Immutable(
      reqMap,
      _passthroughFields
    )

  override def canEqual(other: Any): Boolean = other.isInstanceOf[MapWithStructValue]

  /**
   * productIterator covers only reqMap, so the passthrough fields are compared separately. Two
   * instances with the same map but different unknown fields are not equal.
   */
  private def _equals(x: MapWithStructValue, y: MapWithStructValue): Boolean =
      x.productArity == y.productArity &&
      x.productIterator.sameElements(y.productIterator) &&
      x._passthroughFields == y._passthroughFields

  override def equals(other: Any): Boolean =
    canEqual(other) &&
      _equals(this, other.asInstanceOf[MapWithStructValue])

  /**
   * ScalaRunTime._hashCode hashes the product elements, so passthrough fields do not affect the
   * hash. Equal instances still hash alike.
   */
  override def hashCode(): Int = _root_.scala.runtime.ScalaRunTime._hashCode(this)

  override def toString(): String = _root_.scala.runtime.ScalaRunTime._toString(this)


  override def productArity: Int = 1

  /**
   * Only index 0 exists, matching productArity 1; any other index throws.
   */
  override def productElement(n: Int): Any = n match {
    case 0 => this.reqMap
    case _ => throw new IndexOutOfBoundsException(n.toString())
  }

  override def productPrefix: String = "MapWithStructValue"

  /**
   * Lets generic code get the companion codec from an instance.
   */
  def _codec: ValidatingThriftStructCodec3[MapWithStructValue] = MapWithStructValue
}
