/*
 * Thrift codec and value types for a struct whose one required field, id 1, maps StructV1 keys to
 * string values. The companion's decode sends a LazyTProtocol to lazyDecode and any other protocol
 * to eagerDecode. Both read fields until STOP, decode field 1 through readMap1Value, keep every
 * other id as a raw passthrough blob, and fail if field 1 is absent or has the wrong wire type.
 * The trait's write validates first, then emits map1, the passthrough blobs and STOP, while
 * setField, unsetField and copy return new Immutable instances. LazyImmutable replays its decoded
 * bytes to a LazyTProtocol, and Proxy forwards both fields to an underlying instance.
 */
package org.apache.parquet.scrooge.test.compat
import com.twitter.io.Buf
import com.twitter.scrooge.{
  LazyTProtocol, TFieldBlob, ThriftStruct, ThriftStructCodec3, ThriftStructFieldInfo,
  ThriftStructMetaData, ValidatingThriftStruct, ValidatingThriftStructCodec3}
import com.twitter.scrooge.validation.{Issue, MissingRequiredField}
import org.apache.thrift.protocol._
import org.apache.thrift.transport.TMemoryBuffer
import scala.collection.mutable.{
  HashMap, ListBuffer, Builder}
import scala.collection.immutable.{Map => ImmutableMap}

object MapStructV1 extends ValidatingThriftStructCodec3[MapStructV1] with Serializable {

  /**
   * Shared empty map that both decoders return when no unknown field was seen, so no builder is
   * created in that case.
   */
  val NoPassthroughFields = ImmutableMap.empty[Short, TFieldBlob]
  val Struct = new TStruct("MapStructV1")
  /**
   * Header for field id 1 with wire type MAP; the decoders match on this id and type, and
   * writeMap1Field writes this header.
   */
  val Map1Field = new TField("map1", TType.MAP, 1)
  val Map1FieldManifest = implicitly[Manifest[scala.collection.Map[StructV1, String]]]

  /**
   * Field information in declaration order.
   */
  lazy val fieldInfos: List[ThriftStructFieldInfo] = List(
    new ThriftStructFieldInfo(
      Map1Field,
      false,
      true,
      Map1FieldManifest,
      Some(implicitly[Manifest[StructV1]]),
      Some(implicitly[Manifest[String]]),
      ImmutableMap.empty[String, String],
      ImmutableMap.empty[String, String],
      None
    )
  )

  lazy val structAnnotations: ImmutableMap[String, String] =
    ImmutableMap.empty[String, String]

  /**
   * Checks that all required fields are non-null.
   */
  def validate(_item: MapStructV1): Unit = {
    // Only null fails here; an empty map passes. Because write calls this first, an instance with
    // a null map1 cannot be serialized.
    if (_item.map1 == null) throw new TProtocolException("Required field map1 cannot be null")
  }

  /**
   * Collects problems instead of throwing: a MissingRequiredField built from fieldInfos(0), which
   * is map1's entry, plus whatever validateField returns for the map.
   */
  override def validateNewInstance(item: MapStructV1): Seq[Issue] = {
    val buf = ListBuffer.empty[Issue]
    if (item.map1 == null) buf += new MissingRequiredField(fieldInfos(0))
    buf ++= validateField(item.map1)
    buf.toList
  }

  /**
   * Each key is rebuilt through StructV1.withoutPassthroughFields and each string value is kept as
   * is. The result has no passthrough fields of its own because the one-argument Immutable
   * constructor is used. If two keys become equal after stripping, the map keeps only one entry.
   */
  def withoutPassthroughFields(original: MapStructV1): MapStructV1 =
    new Immutable(
      map1 =
        {
          val field = original.map1
          field.map { case (key, value) =>
            val newKey = {
              val field = key
              StructV1.withoutPassthroughFields(field)
            }
            val newValue = {
              val field = value
              field
            }
            newKey -> newValue
          }
        }
    )

  override def encode(_item: MapStructV1, _oproto: TProtocol): Unit = {
    _item.write(_oproto)
  }

  /**
   * The offsets taken before readStructBegin and after readStructEnd mark the exact byte range of
   * this struct, which LazyImmutable later writes back unchanged.
   */
  private[this] def lazyDecode(_iprot: LazyTProtocol): MapStructV1 = {
    var map1: scala.collection.Map[StructV1, String] = Map.empty[StructV1, String]
    // Set only when field 1 arrives with type MAP; the empty default for map1 never counts as
    // present.
    var _got_map1 = false

    // Stays null until the first unknown field, so structs with only field 1 allocate no builder.
    var _passthroughFields: Builder[(Short, TFieldBlob), ImmutableMap[Short, TFieldBlob]] = null
    var _done = false
    val _start_offset = _iprot.offset

    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      if (_field.`type` == TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 => { // map1
            _field.`type` match {
              case TType.MAP => {
                map1 = readMap1Value(_iprot)
                _got_map1 = true
              }
              // A field 1 with any other wire type aborts decoding instead of being skipped, and
              // the message names both types.
              case _actualType =>
                val _expectedType = TType.MAP
                throw new TProtocolException(
                  "Received wrong type for field 'map1' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          }
          // Unknown ids are read whole as TFieldBlob and kept so that write can emit them again.
          // If an id repeats, the later blob replaces the earlier one.
          case _ =>
            if (_passthroughFields == null)
              _passthroughFields = ImmutableMap.newBuilder[Short, TFieldBlob]
            _passthroughFields += (_field.id -> TFieldBlob.read(_field, _iprot))
        }
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    // An empty map on the wire still counts as present; only a missing field 1 is rejected.
    if (!_got_map1)
      throw new TProtocolException("Required field 'map1' was not found in serialized data for struct MapStructV1")
    new LazyImmutable(
      _iprot,
      _iprot.buffer,
      _start_offset,
      _iprot.offset,
      map1,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  override def decode(_iprot: TProtocol): MapStructV1 =
    _iprot match {
      // Only a LazyTProtocol exposes the buffer and offsets that LazyImmutable needs for raw
      // rewriting.
      case i: LazyTProtocol => lazyDecode(i)
      case i => eagerDecode(i)
    }

  /**
   * Same field loop as lazyDecode, but without offset tracking; the result is a plain Immutable.
   */
  private[compat] def eagerDecode(_iprot: TProtocol): MapStructV1 = {
    var map1: scala.collection.Map[StructV1, String] = Map.empty[StructV1, String]
    var _got_map1 = false

    var _passthroughFields: Builder[(Short, TFieldBlob), ImmutableMap[Short, TFieldBlob]] = null
    var _done = false

    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      if (_field.`type` == TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 => { // map1
            _field.`type` match {
              case TType.MAP => {
                map1 = readMap1Value(_iprot)
                _got_map1 = true
              }
              case _actualType =>
                val _expectedType = TType.MAP
                throw new TProtocolException(
                  "Received wrong type for field 'map1' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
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

    if (!_got_map1)
      throw new TProtocolException("Required field 'map1' was not found in serialized data for struct MapStructV1")
    new Immutable(
      map1,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  /**
   * Builds an instance with no passthrough fields; omitting map1 gives an empty map.
   */
  def apply(
    map1: scala.collection.Map[StructV1, String] = Map.empty[StructV1, String]
  ): MapStructV1 =
    new Immutable(
      map1
    )

  def unapply(_item: MapStructV1): Option[scala.collection.Map[StructV1, String]] = Some(_item.map1)

  /**
   * A size-0 header still needs readMapEnd to keep the protocol's reads balanced, and returns a
   * shared empty map. Otherwise it reads exactly size pairs, each a StructV1 key followed by a
   * string value. For example, a header with size 2 runs the loop for i = 0 and 1 and then reads
   * the map end. A repeated key overwrites the earlier value.
   */
  @inline private[compat] def readMap1Value(_iprot: TProtocol): scala.collection.Map[StructV1, String] = {
    val _map = _iprot.readMapBegin()
    if (_map.size == 0) {
      _iprot.readMapEnd()
      scala.collection.Map.empty[StructV1, String]
    } else {
      val _rv = new HashMap[StructV1, String]
      var _i = 0
      while (_i < _map.size) {
        val _key = {
          StructV1.decode(_iprot)
        }
        val _value = _iprot.readString()
        _rv(_key) = _value
        _i += 1
      }
      _iprot.readMapEnd()
      _rv
    }
  }

  /**
   * Wraps the bare map encoding from writeMap1Value in the field header for id 1 and the field
   * end.
   */
  @inline private def writeMap1Field(map1_item: scala.collection.Map[StructV1, String], _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(Map1Field)
    writeMap1Value(map1_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeMap1Value(map1_item: scala.collection.Map[StructV1, String], _oprot: TProtocol): Unit = {
    // The count in the header comes from map1_item.size and must equal the number of pairs the
    // foreach writes next.
    _oprot.writeMapBegin(new TMap(TType.STRUCT, TType.STRING, map1_item.size))
    map1_item.foreach { case (map1_item_key, map1_item_value) =>
      map1_item_key.write(_oprot)
      _oprot.writeString(map1_item_value)
    }
    _oprot.writeMapEnd()
  }

  /**
   * Codec object for Immutable; it delegates decoding and metadata to the companion, so decoded
   * values can still be lazy instances.
   */
  object Immutable extends ThriftStructCodec3[MapStructV1] with Serializable {
    override def encode(_item: MapStructV1, _oproto: TProtocol): Unit = { _item.write(_oproto) }
    override def decode(_iprot: TProtocol): MapStructV1 = MapStructV1.decode(_iprot)
    override lazy val metaData: ThriftStructMetaData[MapStructV1] = MapStructV1.metaData
  }

  /**
   * The default read-only implementation of MapStructV1.  You typically should not need to
   * directly reference this class; consider using the [[MapStructV1]] companion
   * object's `apply` method to construct new instances, or use the
   * [[MapStructV1]] trait if you need a generic type.
   */
  class Immutable(
      val map1: scala.collection.Map[StructV1, String],
      override val _passthroughFields: ImmutableMap[Short, TFieldBlob])
    extends MapStructV1 {
    /**
     * Convenience constructor that sets no passthrough fields.
     */
    def this(
      map1: scala.collection.Map[StructV1, String] = Map.empty[StructV1, String]
    ) = this(
      map1,
      Map.empty
    )
  }

  /**
   * This is another Immutable, which keeps the backing byte array it was decoded from so that
   * it can be written back raw to a LazyTProtocol.
   */
  private[this] class LazyImmutable(
      _proto: LazyTProtocol,
      _buf: Array[Byte],
      _start_offset: Int,
      _end_offset: Int,
      val map1: scala.collection.Map[StructV1, String],
      override val _passthroughFields: ImmutableMap[Short, TFieldBlob])
    extends MapStructV1 {

    override def write(_oprot: TProtocol): Unit = {
      _oprot match {
        // The bytes from _start_offset up to _end_offset are copied as is, with length _end_offset
        // minus _start_offset. This skips validate and re-encoding. Any other protocol goes
        // through the trait's write.
        case i: LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }

    /**
     * Computed on first use and then cached for this instance.
     */
    override lazy val hashCode: Int = super.hashCode
  }

  /**
   * This Proxy trait allows you to extend the [[MapStructV1]] trait with
   * additional state or behavior and implement the read-only methods from
   * [[MapStructV1]] using an underlying instance.
   */
  trait Proxy extends MapStructV1 {
    /**
     * Implementations supply the wrapped instance; map1 and _passthroughFields are both read from
     * it.
     */
    protected def _underlying_MapStructV1: MapStructV1
    override def map1: scala.collection.Map[StructV1, String] = _underlying_MapStructV1.map1
    override def _passthroughFields = _underlying_MapStructV1._passthroughFields
  }
}

/**
 * The read-only view of the MapStructV1 thrift struct.
 */
trait MapStructV1 extends ThriftStruct
  with Product1[scala.collection.Map[StructV1, String]]
  with ValidatingThriftStruct[MapStructV1]
  with Serializable
{
  import MapStructV1._

  def map1: scala.collection.Map[StructV1, String]

  /**
   * Default for implementations that keep no unknown fields.
   */
  def _passthroughFields: ImmutableMap[Short, TFieldBlob] = Map.empty

  /**
   * Product1 accessor; equality, hashCode and toString all work through the product view.
   */
  def _1 = map1

  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is present in the passthrough map, that value is returned.  Otherwise, if the specified field
   * is known and set, then the field is serialized and returned.
   */
   def getFieldBlob(_fieldId: Short): Option[TFieldBlob] = {
    // Lazy, so nothing is allocated when the id is found in the passthrough map or is unknown.
    lazy val _buff = new TMemoryBuffer(32)
    lazy val _oprot = new TCompactProtocol(_buff)
    // The passthrough map is checked first, so a stored blob for an id wins over encoding the live
    // field.
    _passthroughFields.get(_fieldId) orElse {
      val _fieldOpt: Option[TField] =
        _fieldId match {
          case 1 =>
            // Only the map value is encoded into the buffer, with no field header; the header is
            // carried by Map1Field in the returned blob.
            if (map1 ne null) {
              writeMap1Value(map1, _oprot)
              Some(MapStructV1.Map1Field)
            } else {
              None
            }
          case _ => None
        }
      _fieldOpt match {
        case Some(_field) =>
          Some(TFieldBlob(_field, Buf.ByteArray.Owned(_buff.getArray())))
        case None =>
          None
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
   * is a known field, the blob is decoded and the resulting value is set to the
   * associated field in the struct.  If the field is unknown, the blob is
   * stored in a passthrough map in the struct.
   */
  def setField(_blob: TFieldBlob): MapStructV1 = {
    // Returns a new Immutable and leaves this instance unchanged. Id 1 replaces map1 by decoding
    // the blob, and any other id adds or replaces a passthrough entry.
    var map1: scala.collection.Map[StructV1, String] = this.map1
    var _passthroughFields = this._passthroughFields
    _blob.id match {
      case 1 =>
        map1 = readMap1Value(_blob.read)
      case _ => _passthroughFields += (_blob.id -> _blob)
    }
    new Immutable(
      map1,
      _passthroughFields
    )
  }

  /**
   * If the specified field is known, it is reverted to its default value; the field id is
   * also removed from the passthroughFields map, if present.
   */
  def unsetField(_fieldId: Short): MapStructV1 = {
    // Resetting id 1 gives an empty map rather than null, so the result still passes validate. For
    // any id, a passthrough entry with that id is removed.
    var map1: scala.collection.Map[StructV1, String] = this.map1

    _fieldId match {
      case 1 =>
        map1 = Map.empty[StructV1, String]
      case _ =>
    }
    new Immutable(
      map1,
      _passthroughFields - _fieldId
    )
  }

  def unsetMap1: MapStructV1 = unsetField(1)


  override def write(_oprot: TProtocol): Unit = {
    // Runs before any bytes are written, so a null map1 throws without leaving a half-written
    // struct.
    MapStructV1.validate(this)
    _oprot.writeStructBegin(Struct)
    if (map1 ne null) writeMap1Field(map1, _oprot)
    // Passthrough blobs are written after map1, in the passthrough map's iteration order.
    if (_passthroughFields.nonEmpty) {
      _passthroughFields.values.foreach { _.write(_oprot) }
    }
    // The STOP marker is what ends the read loop in both decoders.
    _oprot.writeFieldStop()
    _oprot.writeStructEnd()
  }

  /**
   * Returns a new Immutable; any argument left out keeps this instance's value.
   */
  def copy(
    map1: scala.collection.Map[StructV1, String] = this.map1,
    _passthroughFields: ImmutableMap[Short, TFieldBlob] = this._passthroughFields
  ): MapStructV1 =
    new Immutable(
      map1,
      _passthroughFields
    )

  override def canEqual(other: Any): Boolean = other.isInstanceOf[MapStructV1]

  /**
   * Two instances are equal only if their map1 values and their passthrough maps are both equal.
   */
  private def _equals(x: MapStructV1, y: MapStructV1): Boolean =
      x.productArity == y.productArity &&
      x.productIterator.sameElements(y.productIterator) &&
      x._passthroughFields == y._passthroughFields

  override def equals(other: Any): Boolean =
    canEqual(other) &&
      _equals(this, other.asInstanceOf[MapStructV1])

  /**
   * The hash uses only the product elements, that is map1. Equal instances therefore still share a
   * hash, even though equals also compares passthrough fields.
   */
  override def hashCode(): Int = scala.runtime.ScalaRunTime._hashCode(this)

  override def toString(): String = scala.runtime.ScalaRunTime._toString(this)


  override def productArity: Int = 1


  /**
   * Index 0 is the only valid element; any other index throws.
   */
  override def productElement(n: Int): Any = n match {
    case 0 => this.map1
    case _ => throw new IndexOutOfBoundsException(n.toString())
  }


  override def productPrefix: String = "MapStructV1"

  /**
   * Points to the companion object, which does the validating encode and decode for this type.
   */
  def _codec: ValidatingThriftStructCodec3[MapStructV1] = MapStructV1
}
