/*
 * Defines a Thrift struct whose one required field, reqMap (id 1), maps strings to
 * string-to-string maps, plus its companion codec. `decode` reads eagerly into `Immutable`, or,
 * for a `LazyTProtocol`, also records the byte range it read so `LazyImmutable` can copy those
 * bytes back out unchanged. Field ids other than 1 are kept as `TFieldBlob` passthroughs and
 * written again after reqMap. `write` calls `validate` first, so a null reqMap fails before any
 * bytes are emitted. Equality and hashing come from the `Product1` view, with passthroughs added
 * to equality.
 */
package org.apache.parquet.scrooge.test.compat

import com.twitter.io.Buf
import com.twitter.scrooge.{TFieldBlob, LazyTProtocol, ThriftStruct, ThriftStructCodec3, ThriftStructFieldInfo, ThriftStructMetaData, ValidatingThriftStruct, ValidatingThriftStructCodec3}
import com.twitter.scrooge.validation.{Issue, MissingRequiredField}
import org.apache.thrift.protocol._
import org.apache.thrift.transport.TMemoryBuffer
import scala.collection.immutable.{Map => ImmutableMap}
import scala.collection.mutable.{
  Builder,
  HashMap => MutableHashMap,
  ListBuffer => MutableListBuffer
}
import scala.collection.Map

object MapWithPrimMapValue extends ValidatingThriftStructCodec3[MapWithPrimMapValue] with Serializable {
  /**
   * Shared empty map, used when decoding met no unknown field, so no builder has to be created or
   * finished.
   */
  val NoPassthroughFields = ImmutableMap.empty[Short, TFieldBlob]
  val Struct = new TStruct("MapWithPrimMapValue")
  /**
   * Field id 1 with wire type MAP; decoding matches on this id and type, and the field header
   * written by `writeReqMapField` uses it.
   */
  val ReqMapField = new TField("reqMap", TType.MAP, 1)
  val ReqMapFieldManifest = implicitly[Manifest[Map[String, Map[String, String]]]]

  /**
   * Field information in declaration order.
   */
  lazy val fieldInfos: List[ThriftStructFieldInfo] = List(
    new ThriftStructFieldInfo(
      ReqMapField,
      false,
      true,
      ReqMapFieldManifest,
      Some(implicitly[Manifest[String]]),
      Some(implicitly[Manifest[Map[String, String]]]),
      ImmutableMap.empty,
      ImmutableMap.empty,
      None
    )
  )

  lazy val structAnnotations: ImmutableMap[String, String] =
    ImmutableMap.empty

  /**
   * Only null is rejected; an empty map passes. `write` calls this before writing anything.
   */
  def validate(_item: MapWithPrimMapValue): Unit = {
    if (_item.reqMap == null) throw new TProtocolException("Required field reqMap cannot be null")
  }

  /**
   * Collects issues instead of throwing: a null reqMap adds `MissingRequiredField` for the first
   * `fieldInfos` entry, then whatever `validateField` reports for reqMap is appended.
   */
  def validateNewInstance(item: MapWithPrimMapValue): scala.Seq[Issue] = {
    val buf = MutableListBuffer.empty[Issue]
    if (item.reqMap == null) buf += new MissingRequiredField(fieldInfos(0))
    buf ++= validateField(item.reqMap)
    buf.toList
  }

  /**
   * Rebuilds reqMap entry by entry with the same keys and values and uses the one-argument
   * constructor, so the copy carries an empty passthrough map.
   */
  def withoutPassthroughFields(original: MapWithPrimMapValue): MapWithPrimMapValue =
    new Immutable(
      reqMap =
        {
          val field = original.reqMap
          field.map { case (_key, _value) =>
            ({
              _key
            }, {
              _value.map { case (_k, _v) =>
                ({
                  _k
                }, {
                  _v
                })
              }
            })
          }
        }
    )

  override def encode(_item: MapWithPrimMapValue, _oproto: TProtocol): Unit = {
    _item.write(_oproto)
  }

  /**
   * Offsets are taken before `readStructBegin` and after `readStructEnd`, so the pair brackets
   * exactly this struct's encoded bytes for a later raw rewrite.
   */
  private[this] def lazyDecode(_iprot: LazyTProtocol): MapWithPrimMapValue = {

    var reqMap: Map[String, Map[String, String]] = ImmutableMap.empty[String, Map[String, String]]
    var _got_reqMap = false
    // Stays null until the first unknown field, so a struct with none finishes with
    // `NoPassthroughFields`.
    var _passthroughFields: Builder[(Short, TFieldBlob), ImmutableMap[Short, TFieldBlob]] = null
    var _done = false
    val _start_offset = _iprot.offset

    _iprot.readStructBegin()
    // Fields are read until the STOP marker. A repeated id 1 simply overwrites the earlier value.
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      if (_field.`type` == TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 => {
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
          // `TFieldBlob.read` consumes the unknown field's value, which keeps the stream aligned
          // for the next field header.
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

    // The empty-map default is not enough: a serialized struct without field 1 is rejected.
    if (!_got_reqMap) throw new TProtocolException("Required field 'reqMap' was not found in serialized data for struct MapWithPrimMapValue")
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
   * Chooses the decoder from the protocol's runtime class; only a `LazyTProtocol` yields an
   * instance that remembers its source bytes.
   */
  override def decode(_iprot: TProtocol): MapWithPrimMapValue =
    _iprot match {
      case i: LazyTProtocol => lazyDecode(i)
      case i => eagerDecode(i)
    }

  /**
   * Follows the same field loop as `lazyDecode` but keeps no buffer or offsets and returns a plain
   * `Immutable`.
   */
  private[compat] def eagerDecode(_iprot: TProtocol): MapWithPrimMapValue = {
    var reqMap: Map[String, Map[String, String]] = ImmutableMap.empty[String, Map[String, String]]
    var _got_reqMap = false
    var _passthroughFields: Builder[(Short, TFieldBlob), ImmutableMap[Short, TFieldBlob]] = null
    var _done = false

    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      if (_field.`type` == TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 => {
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

    if (!_got_reqMap) throw new TProtocolException("Required field 'reqMap' was not found in serialized data for struct MapWithPrimMapValue")
    new Immutable(
      reqMap,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  /**
   * Builds an `Immutable` with no passthroughs; the argument defaults to an empty map.
   */
  def apply(
    reqMap: Map[String, Map[String, String]] = ImmutableMap.empty[String, Map[String, String]]
  ): MapWithPrimMapValue =
    new Immutable(
      reqMap
    )

  def unapply(_item: MapWithPrimMapValue): _root_.scala.Option[Map[String, Map[String, String]]] = Some(_item.reqMap)

  /**
   * Reads a map header, then that many key/nested-map pairs. Size 0 returns an empty immutable
   * map; otherwise entries go into a mutable `HashMap`, so a later duplicate key replaces an
   * earlier one. Example: size 2 with "a"->{"x"->"1"} then "a"->{} yields the single entry
   * "a"->{}.
   */
  @inline private[compat] def readReqMapValue(_iprot: TProtocol): Map[String, Map[String, String]] = {
    val _map = _iprot.readMapBegin()
    if (_map.size == 0) {
      _iprot.readMapEnd()
      Map.empty[String, Map[String, String]]
    } else {
      val _rv = new MutableHashMap[String, Map[String, String]]
      var _i = 0
      while (_i < _map.size) {
        val _key = _iprot.readString()
          val _value = {
            // The nested map is read the same way, and the inner `_map`, `_rv` and `_i` shadow the
            // outer ones only inside this block.
            val _map = _iprot.readMapBegin()
            if (_map.size == 0) {
              _iprot.readMapEnd()
              Map.empty[String, String]
            } else {
              val _rv = new MutableHashMap[String, String]
              var _i = 0
              while (_i < _map.size) {
                val _key = _iprot.readString()
                val _value = _iprot.readString()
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
   * Wraps the value in a field header and footer for id 1. `getFieldBlob` calls `writeReqMapValue`
   * alone, because a blob stores its field separately.
   */
  @inline private def writeReqMapField(reqMap_item: Map[String, Map[String, String]], _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(ReqMapField)
    writeReqMapValue(reqMap_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeReqMapValue(reqMap_item: Map[String, Map[String, String]], _oprot: TProtocol): Unit = {
    // The declared sizes come from `.size` and must match the number of pairs that `foreach`
    // writes, or a reader would misread the entries that follow.
    _oprot.writeMapBegin(new TMap(TType.STRING, TType.MAP, reqMap_item.size))
    reqMap_item.foreach { case (reqMap_item_key, reqMap_item_value) =>
      _oprot.writeString(reqMap_item_key)
      _oprot.writeMapBegin(new TMap(TType.STRING, TType.STRING, reqMap_item_value.size))
      reqMap_item_value.foreach { case (reqMap_item_value_key, reqMap_item_value_value) =>
        _oprot.writeString(reqMap_item_value_key)
        _oprot.writeString(reqMap_item_value_value)
      }
      _oprot.writeMapEnd()
    }
    _oprot.writeMapEnd()
  }

  /**
   * Codec object named like the class; `decode` delegates to the companion, so it also switches
   * between lazy and eager decoding.
   */
  object Immutable extends ThriftStructCodec3[MapWithPrimMapValue] with Serializable {
    override def encode(_item: MapWithPrimMapValue, _oproto: TProtocol): Unit = {
      _item.write(_oproto)
    }
    override def decode(_iprot: TProtocol): MapWithPrimMapValue = MapWithPrimMapValue.decode(_iprot)
    override lazy val metaData: ThriftStructMetaData[MapWithPrimMapValue] = MapWithPrimMapValue.metaData
  }

  /**
   * The default read-only implementation of MapWithPrimMapValue.  You typically should not need to
   * directly reference this class; instead, use the MapWithPrimMapValue.apply method to construct
   * new instances.
   */
  class Immutable(
      val reqMap: Map[String, Map[String, String]],
      override val _passthroughFields: ImmutableMap[Short, TFieldBlob])
    extends MapWithPrimMapValue {
    /**
     * Passthroughs default to empty, so `new Immutable(m)` behaves like `apply(m)`.
     */
    def this(
      reqMap: Map[String, Map[String, String]] = ImmutableMap.empty[String, Map[String, String]]
    ) = this(
      reqMap,
      ImmutableMap.empty
    )
  }

  /**
   * Another Immutable that also keeps the backing byte array it was decoded from, so that it
   * can be written back raw to a LazyTProtocol.
   */
  private[this] class LazyImmutable(
      _proto: LazyTProtocol,
      _buf: Array[Byte],
      _start_offset: Int,
      _end_offset: Int,
      val reqMap: Map[String, Map[String, String]],
      override val _passthroughFields: ImmutableMap[Short, TFieldBlob])
    extends MapWithPrimMapValue {

    /**
     * Against a `LazyTProtocol` the recorded slice is copied verbatim; its length is end minus
     * start, for example offsets 10 and 42 give 32 bytes. That path does not call `validate` or
     * re-encode the map; other protocols use the normal `write`.
     */
    override def write(_oprot: TProtocol): Unit = {
      _oprot match {
        case i: LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }

    /**
     * Computed once per instance on first use; both fields are vals.
     */
    override lazy val hashCode: Int = super.hashCode
  }

  /**
   * Prefer the factory functions in the MapWithPrimMapValue companion object when constructing a MapWithPrimMapValue
   */

  trait Proxy extends MapWithPrimMapValue {
    /**
     * Both reqMap and the passthroughs are forwarded, so a proxy writes and compares like the
     * instance it wraps.
     */
    protected def _underlying_MapWithPrimMapValue: MapWithPrimMapValue
    override def reqMap: Map[String, Map[String, String]] = _underlying_MapWithPrimMapValue.reqMap
    override def _passthroughFields = _underlying_MapWithPrimMapValue._passthroughFields
  }
}

trait MapWithPrimMapValue
  extends ThriftStruct
  with Product1[Map[String, Map[String, String]]]
  with ValidatingThriftStruct[MapWithPrimMapValue]
  with java.io.Serializable
{
  import MapWithPrimMapValue._

  def reqMap: Map[String, Map[String, String]]

  /**
   * Default when an implementation supplies none; decoding and `setField` override it through the
   * constructor.
   */
  def _passthroughFields: ImmutableMap[Short, TFieldBlob] = ImmutableMap.empty

  def _1 = reqMap

  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is present in the passthrough map, that value is returned.  Otherwise, if the specified field
   * is known and not null, then the field is serialized and returned.
   */
  def getFieldBlob(_fieldId: Short): Option[TFieldBlob] = {
    // Declared lazy so that no buffer or protocol is created when the passthrough map already
    // holds the field.
    lazy val _buff = new TMemoryBuffer(32)
    lazy val _oprot = new TCompactProtocol(_buff)
    _passthroughFields.get(_fieldId) match {
      // Passthroughs are checked before known fields, so a stored blob for an id is returned as
      // is.
      case blob: Some[TFieldBlob] => blob
      case None =>
        val _fieldOpt: Option[TField] =
          _fieldId match {
            case 1 =>
              if (reqMap ne null) {
                writeReqMapValue(reqMap, _oprot)
                Some(MapWithPrimMapValue.ReqMapField)
              } else {
                None
              }
            case _ => None
          }
        _fieldOpt match {
          case Some(_field) =>
            // The encoded bytes are taken from the buffer's array and wrapped without copying.
            val _data = Buf.ByteArray.Owned(_buff.getArray)
            Some(TFieldBlob(_field, _data))
          case None =>
            None
        }
    }
  }

  /**
   * Collects TFieldBlobs in the order given.
   */
  def getFieldBlobs(ids: TraversableOnce[Short]): ImmutableMap[Short, TFieldBlob] = {
    // Ids with no blob are dropped; a repeated id ends up as one map entry.
    ids.flatMap { id => getFieldBlob(id).map { blob => id -> blob } }.toMap
  }

  /**
   * Sets a field using a TFieldBlob. Any formerly "unknown" or "passthrough"
   * field will be deserialized into a known field or continue to be
   * treated as an unknown field.
   *
   * @param _blob the blob for the field to set.
   */
  def setField(_blob: TFieldBlob): MapWithPrimMapValue = {
    // Starts from the current values and returns a new `Immutable`, leaving this instance
    // unchanged.
    var reqMap: Map[String, Map[String, String]] = this.reqMap
    var _passthroughFields = this._passthroughFields
    _blob.id match {
      case 1 =>
        // Blob id 1 is parsed into reqMap; any other id is added to the passthroughs, replacing an
        // existing blob with that id.
        reqMap = readReqMapValue(_blob.read)
      case _ => _passthroughFields += (_blob.id -> _blob)
    }
    new Immutable(
      reqMap,
      _passthroughFields
    )
  }

  /**
   * If the specified field is optional, it is set to None.
   * Otherwise, if the field is known, it is reverted to its default value;
   * if the field is unknown, it is removed from the <code>passthroughFields</code>
   * map.
   */
  def unsetField(_fieldId: Short): MapWithPrimMapValue = {
    // Id 1 returns to the empty-map default. Any id, known or not, is also removed from the
    // passthroughs.
    var reqMap: Map[String, Map[String, String]] = this.reqMap

    _fieldId match {
      case 1 =>
        reqMap = ImmutableMap.empty[String, Map[String, String]]
      case _ =>
    }
    new Immutable(
      reqMap,
      _passthroughFields - _fieldId
    )
  }

  /**
   * Reverts reqMap to its default value, an empty map.
   */
  def unsetReqMap: MapWithPrimMapValue = unsetField(1)



  /**
   * Order on the wire: struct begin, field 1, the passthrough blobs, the STOP marker, then struct
   * end.
   */
  override def write(_oprot: TProtocol): Unit = {
    MapWithPrimMapValue.validate(this)
    _oprot.writeStructBegin(Struct)
    if (reqMap ne null) writeReqMapField(reqMap, _oprot)
    if (_passthroughFields.nonEmpty) {
      _passthroughFields.values.foreach { _.write(_oprot) }
    }
    _oprot.writeFieldStop()
    _oprot.writeStructEnd()
  }

  def copy(
    reqMap: Map[String, Map[String, String]] = this.reqMap,
    _passthroughFields: ImmutableMap[Short, TFieldBlob] = this._passthroughFields
  ): MapWithPrimMapValue =
    new Immutable(
      reqMap,
      _passthroughFields
    )

  /**
   * Any `MapWithPrimMapValue` qualifies, so `Immutable`, `LazyImmutable` and proxies with equal
   * contents compare equal.
   */
  override def canEqual(other: Any): Boolean = other.isInstanceOf[MapWithPrimMapValue]

  /**
   * Compares reqMap through the product iterator, then the passthrough maps.
   */
  private def _equals(x: MapWithPrimMapValue, y: MapWithPrimMapValue): Boolean =
      x.productArity == y.productArity &&
      x.productIterator.sameElements(y.productIterator) &&
      x._passthroughFields == y._passthroughFields

  override def equals(other: Any): Boolean =
    canEqual(other) &&
      _equals(this, other.asInstanceOf[MapWithPrimMapValue])

  /**
   * Uses the product elements and prefix only; passthroughs are left out, which stays consistent
   * because equal instances share reqMap.
   */
  override def hashCode(): Int = scala.runtime.ScalaRunTime._hashCode(this)

  override def toString(): String = scala.runtime.ScalaRunTime._toString(this)


  override def productArity: Int = 1

  /**
   * Index 0 is the only valid index and maps to reqMap; any other index throws with that number as
   * the message.
   */
  override def productElement(n: Int): Any = n match {
    case 0 => reqMap
    case _ => throw new IndexOutOfBoundsException(n.toString())
  }

  override def productPrefix: String = "MapWithPrimMapValue"

  /**
   * Points each instance at the companion object, which encodes, decodes and validates this type.
   */
  def _codec: ValidatingThriftStructCodec3[MapWithPrimMapValue] = MapWithPrimMapValue
}
