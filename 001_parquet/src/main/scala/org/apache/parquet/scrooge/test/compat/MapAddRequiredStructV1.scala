/*
 * Defines the Thrift codec and value type for a struct whose one required field, map1, maps
 * AddRequiredStructV1 keys to string values. Reading starts at decode, which sends a LazyTProtocol
 * to lazyDecode (keeping the raw byte range so the struct can be re-emitted verbatim) and any
 * other protocol to eagerDecode. Both decoders keep unknown field ids as passthrough blobs and
 * reject input that lacks field 1. Writing goes through the trait's write, which validates, emits
 * map1 through writeMap1Field and writeMap1Value, then replays the passthrough blobs. Plain
 * instances come from apply, copy, setField, unsetField and the decoders, and Proxy forwards both
 * fields to a wrapped instance.
 */
package org.apache.parquet.scrooge.test.compat

import com.twitter.io.Buf
import com.twitter.scrooge.{
  LazyTProtocol, TFieldBlob, ThriftStruct, ThriftStructCodec3, ThriftStructFieldInfo,
  ThriftStructMetaData, ValidatingThriftStruct, ValidatingThriftStructCodec3}
import com.twitter.scrooge.validation.{Issue, MissingRequiredField}
import org.apache.thrift.protocol._
import org.apache.thrift.transport.TMemoryBuffer
import scala.collection.immutable.{Map => ImmutableMap}
import scala.collection.mutable.Builder
import scala.collection.mutable.{HashMap => MutableHashMap}
import scala.collection.Map

object MapAddRequiredStructV1 extends ValidatingThriftStructCodec3[MapAddRequiredStructV1] with Serializable {

  /**
   * Shared empty map, so decoders that met no unknown field return it instead of building an empty
   * map.
   */
  val NoPassthroughFields: ImmutableMap[Short, TFieldBlob] = ImmutableMap.empty[Short, TFieldBlob]

  val Struct = new TStruct("MapAddRequiredStructV1")
  val Map1Field = new TField("map1", TType.MAP, 1)
  /**
   * Manifest of the full field type; fieldInfos passes it along with separate key and value
   * manifests for the map's element types.
   */
  val Map1FieldManifest = implicitly[Manifest[Map[AddRequiredStructV1, String]]]

  /**
   * Field information in declaration order.
   */
  lazy val fieldInfos: scala.List[ThriftStructFieldInfo] = scala.List[ThriftStructFieldInfo](
    new ThriftStructFieldInfo(
      Map1Field,
      false,
      true,
      Map1FieldManifest,
      Some(implicitly[Manifest[AddRequiredStructV1]]),
      Some(implicitly[Manifest[String]]),
      ImmutableMap.empty[String, String],
      ImmutableMap.empty[String, String],
      None
    )
  )

  /**
   * The struct carries no annotations, so this stays empty.
   */
  lazy val structAnnotations: ImmutableMap[String, String] =
    ImmutableMap.empty[String, String]

  /**
   * Checks that all required fields are non-null.
   */
  def validate(_item: MapAddRequiredStructV1): Unit = {
    // Only null is rejected; an empty map passes, so apply() with its default empty map validates
    // and writes fine.
    if (_item.map1 == null) throw new TProtocolException("Required field map1 cannot be null")
  }

  /**
   * Reports problems as a list instead of throwing; fieldInfos(0) is map1's entry, and whatever
   * validateField finds in the map is appended after the null check.
   */
  override def validateNewInstance(item: MapAddRequiredStructV1): scala.Seq[Issue] = {
    val buf = scala.collection.mutable.ListBuffer.empty[Issue]
    if (item.map1 == null) {
      buf += MissingRequiredField(fieldInfos(0))
    }
    buf ++= validateField(item.map1)
    buf.toList
  }

  /**
   * Rebuilds each key without its own passthrough fields and leaves the values as they are; the
   * result has no passthrough fields of its own. Keys that differed only in passthrough data
   * become equal, and Map.map keeps just one of them.
   */
  def withoutPassthroughFields(original: MapAddRequiredStructV1): MapAddRequiredStructV1 =
    new Immutable(
      map1 =

        {
          val field = original.map1
          field.map {
            case (key, value) =>
              AddRequiredStructV1.withoutPassthroughFields(key) -> value
          }
        }

    )

  /**
   * Delegates to write, so encoding through the codec also runs validate first.
   */
  override def encode(_item: MapAddRequiredStructV1, _oproto: TProtocol): Unit = {
    _item.write(_oproto)
  }

  /**
   * Same field loop as eagerDecode, but it records where the struct starts and ends in the lazy
   * protocol's buffer so the result can be written back byte for byte.
   */
  private[this] def lazyDecode(_iprot: LazyTProtocol): MapAddRequiredStructV1 = {

    var map1: Map[AddRequiredStructV1, String] = ImmutableMap.empty[AddRequiredStructV1, String]
    var _got_map1 = false
    // Left null until the first unknown field appears, so structs with only known fields never
    // allocate a builder.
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
          case 1 =>
            _field.`type` match {
              case TType.MAP => {
                map1 = {
                  val _map = _iprot.readMapBegin()
                  // A zero-size map returns the shared empty map. Otherwise a mutable HashMap is
                  // filled and returned through the read-only Map type. Repeated keys overwrite
                  // earlier ones: a wire size of 3 with two equal keys yields 2 entries.
                  if (_map.size == 0) {
                    _iprot.readMapEnd()
                    ImmutableMap.empty[AddRequiredStructV1, String]
                  } else {
                    val _rv = new MutableHashMap[AddRequiredStructV1, String]
                    var _i = 0
                    while (_i < _map.size) {
                      val _key = {
                        // Each key is a whole struct read in place from the same stream, and its
                        // string value follows it directly.
                        AddRequiredStructV1.decode(_iprot)
                      }
                      val _value = _iprot.readString()
                      _rv(_key) = _value
                      _i += 1
                    }
                    _iprot.readMapEnd()
                    _rv
                  }
                }
                _got_map1 = true
              }
              // A field 1 with any wire type other than MAP aborts decoding instead of being
              // skipped.
              case _actualType =>
                val _expectedType = TType.MAP
                throw new TProtocolException(
                  "Received wrong type for field 'map1' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          // Unknown ids are kept as raw blobs keyed by id; if an id repeats, the later blob
          // replaces the earlier one in the built map.
          case _ =>
            if (_passthroughFields == null)
              _passthroughFields = ImmutableMap.newBuilder[Short, TFieldBlob]
            _passthroughFields += (_field.id -> TFieldBlob.read(_field, _iprot))
        }
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    // Presence, not content, is checked: a wire map of size 0 still sets _got_map1 and passes.
    if (!_got_map1) throw new TProtocolException("Required field 'map1' was not found in serialized data for struct MapAddRequiredStructV1")
    // The [start, end) offsets span the whole struct, including its STOP marker, and
    // LazyImmutable.write replays that range.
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

  /**
   * Lazy protocols get the offset-keeping path; every other protocol gets a fully materialized
   * Immutable.
   */
  override def decode(_iprot: TProtocol): MapAddRequiredStructV1 =
    _iprot match {
      case i: LazyTProtocol => lazyDecode(i)
      case _ => eagerDecode(_iprot)
    }

  /**
   * Mirrors lazyDecode without offset tracking and returns an Immutable.
   */
  private[compat] def eagerDecode(_iprot: TProtocol): MapAddRequiredStructV1 = {
    var map1: Map[AddRequiredStructV1, String] = ImmutableMap.empty[AddRequiredStructV1, String]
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
          case 1 =>
            _field.`type` match {
              case TType.MAP => {
                map1 = {
                  val _map = _iprot.readMapBegin()
                  if (_map.size == 0) {
                    _iprot.readMapEnd()
                    ImmutableMap.empty[AddRequiredStructV1, String]
                  } else {
                    val _rv = new MutableHashMap[AddRequiredStructV1, String]
                    var _i = 0
                    while (_i < _map.size) {
                      val _key = {
                        AddRequiredStructV1.decode(_iprot)
                      }
                      val _value = _iprot.readString()
                      _rv(_key) = _value
                      _i += 1
                    }
                    _iprot.readMapEnd()
                    _rv
                  }
                }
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
          case _ =>
            if (_passthroughFields == null)
              _passthroughFields = ImmutableMap.newBuilder[Short, TFieldBlob]
            _passthroughFields += (_field.id -> TFieldBlob.read(_field, _iprot))
        }
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    if (!_got_map1) throw new TProtocolException("Required field 'map1' was not found in serialized data for struct MapAddRequiredStructV1")
    new Immutable(
      map1,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  /**
   * Creates an instance with no passthrough fields; the default empty map satisfies validation.
   */
  def apply(
    map1: Map[AddRequiredStructV1, String] = ImmutableMap.empty[AddRequiredStructV1, String]
  ): MapAddRequiredStructV1 =
    new Immutable(
      map1
    )

  /**
   * Always Some, since every instance has a map1 slot even when it is null.
   */
  def unapply(_item: MapAddRequiredStructV1): _root_.scala.Option[Map[AddRequiredStructV1, String]] = _root_.scala.Some(_item.map1)

  /**
   * Decodes only a map value with no field header. setField uses it on the blob's protocol, and it
   * follows the same empty and duplicate-key rules as the decoders.
   */
  @inline private[compat] def readMap1Value(_iprot: TProtocol): Map[AddRequiredStructV1, String] = {
    val _map = _iprot.readMapBegin()
    if (_map.size == 0) {
      _iprot.readMapEnd()
      Map.empty[AddRequiredStructV1, String]
    } else {
      val _rv = new MutableHashMap[AddRequiredStructV1, String]
      var _i = 0
      while (_i < _map.size) {
        val _key = {
          AddRequiredStructV1.decode(_iprot)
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
   * Writes the field header from Map1Field (id 1, MAP), then the value, then the field end.
   */
  @inline private def writeMap1Field(map1_item: Map[AddRequiredStructV1, String], _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(Map1Field)
    writeMap1Value(map1_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeMap1Value(map1_item: Map[AddRequiredStructV1, String], _oprot: TProtocol): Unit = {
    // The header declares STRUCT keys, STRING values and the entry count before any entry is
    // written, so a reader knows how many pairs to expect. Each key writes itself through its own
    // write method.
    _oprot.writeMapBegin(new TMap(TType.STRUCT, TType.STRING, map1_item.size))
    map1_item.foreach { case (map1_item_key, map1_item_value) =>
      map1_item_key.write(_oprot)
      _oprot.writeString(map1_item_value)
    }
    _oprot.writeMapEnd()
  }

  /**
   * Codec object for the Immutable class; every call is forwarded to the companion, so both codecs
   * decode, encode and describe the struct the same way.
   */
  object Immutable extends ThriftStructCodec3[MapAddRequiredStructV1] with Serializable {
    override def encode(_item: MapAddRequiredStructV1, _oproto: TProtocol): Unit = { _item.write(_oproto) }
    override def decode(_iprot: TProtocol): MapAddRequiredStructV1 = MapAddRequiredStructV1.decode(_iprot)
    override lazy val metaData: ThriftStructMetaData[MapAddRequiredStructV1] = MapAddRequiredStructV1.metaData
  }

  /**
   * The default read-only implementation of MapAddRequiredStructV1.  You typically should not need to
   * directly reference this class; instead, use the MapAddRequiredStructV1.apply method to construct
   * new instances.
   */
  class Immutable(
      val map1: Map[AddRequiredStructV1, String],
      override val _passthroughFields: ImmutableMap[Short, TFieldBlob])
    extends MapAddRequiredStructV1 {
    /**
     * Convenience constructor that leaves out passthrough fields by supplying an empty map.
     */
    def this(
      map1: Map[AddRequiredStructV1, String] = ImmutableMap.empty[AddRequiredStructV1, String]
    ) = this(
      map1,
      ImmutableMap.empty[Short, TFieldBlob]
    )
  }

  /**
   * This Immutable variant applies all the laziness of LazyTProtocol
   */
  private[this] class LazyImmutable(
      _proto: LazyTProtocol,
      _buf: Array[Byte],
      _start_offset: Int,
      _end_offset: Int,
      val map1: Map[AddRequiredStructV1, String],
      override val _passthroughFields: ImmutableMap[Short, TFieldBlob])
    extends MapAddRequiredStructV1 {

    /**
     * A LazyTProtocol target gets the original bytes copied straight from the source buffer, which
     * skips validate and re-encoding. Any other protocol takes the normal validate-and-encode
     * path.
     */
    override def write(_oprot: TProtocol): Unit = {
      _oprot match {
        case i: LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }

    /**
     * Fields never change after decoding, so the hash is computed once on first use and cached.
     */
    override lazy val hashCode: Int = super.hashCode
  }

  /**
   * Forwards map1 and the passthrough map to _underlying_MapAddRequiredStructV1, so a subclass can
   * wrap an instance and override single members.
   */
  trait Proxy extends MapAddRequiredStructV1 {
    protected def _underlying_MapAddRequiredStructV1: MapAddRequiredStructV1
    override def map1: Map[AddRequiredStructV1, String] = _underlying_MapAddRequiredStructV1.map1
    override def _passthroughFields: ImmutableMap[Short, TFieldBlob] = _underlying_MapAddRequiredStructV1._passthroughFields
  }
}

/**
 * Shared behavior of every variant: field access, blob get and set, writing, copying, equality and
 * Product support.
 */
trait MapAddRequiredStructV1 extends ThriftStruct
  with Product1[Map[AddRequiredStructV1, String]]
  with ValidatingThriftStruct[MapAddRequiredStructV1]
  with java.io.Serializable
{
  import MapAddRequiredStructV1._

  def map1: Map[AddRequiredStructV1, String]

  /**
   * Defaults to no unknown fields; the decoded variants override it with what they collected.
   */
  def _passthroughFields: ImmutableMap[Short, TFieldBlob] = ImmutableMap.empty

  /**
   * Product1 accessor, so _1 and productElement(0) both return map1.
   */
  def _1: Map[AddRequiredStructV1, String] = map1

  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is present in the passthrough map, that value is returned.  Otherwise, if the specified field
   * is known and set, then the field is serialized and returned.
   */
  def getFieldBlob(_fieldId: Short): _root_.scala.Option[TFieldBlob] = {
    // Lazy, so the buffer and protocol are created only when a known field must be serialized, not
    // when the passthrough map already holds the id.
    lazy val _buff = new TMemoryBuffer(32)
    lazy val _oprot = new TCompactProtocol(_buff)
    _passthroughFields.get(_fieldId) match {
      // A passthrough blob with the same id takes precedence over the known field's current value.
      case blob: _root_.scala.Some[TFieldBlob] => blob
      case _root_.scala.None => {
        val _fieldOpt: _root_.scala.Option[TField] =
          _fieldId match {
            case 1 =>
              // Only the map value is encoded, with no field header; a null map yields None for id
              // 1.
              if (map1 ne null) {
                writeMap1Value(map1, _oprot)
                _root_.scala.Some(MapAddRequiredStructV1.Map1Field)
              } else _root_.scala.None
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
  def getFieldBlobs(ids: TraversableOnce[Short]): ImmutableMap[Short, TFieldBlob] =
    (ids flatMap { id => getFieldBlob(id) map { id -> _ } }).toMap

  /**
   * Sets a field using a TCompactProtocol-encoded binary blob.  If the field is a known
   * field, the blob is decoded and the resulting value is set to the field.  If the field
   * is unknown, then the blob will be stored in _passthroughFields.
   */
  def setField(_blob: TFieldBlob): MapAddRequiredStructV1 = {
    // Field 1 is decoded from the blob and replaces map1. Any other id is added to the passthrough
    // map, replacing an existing blob with the same id. A new Immutable is returned and this
    // instance is left unchanged.
    var map1: Map[AddRequiredStructV1, String] = this.map1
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
   * If the specified field is known, it is reverted to its default value; the field is
   * also removed from the passthroughFields map, if present.
   */
  def unsetField(_fieldId: Short): MapAddRequiredStructV1 = {
    // Unsetting id 1 restores the empty-map default, not null, so the result still validates. The
    // id is removed from the passthrough map for any id.
    var map1: Map[AddRequiredStructV1, String] = this.map1

    _fieldId match {
      case 1 =>
        map1 = ImmutableMap.empty[AddRequiredStructV1, String]
      case _ =>
    }
    new Immutable(
      map1,
      _passthroughFields - _fieldId
    )
  }

  /**
   * Reverts map1 to its default value.
   */
  def unsetMap1: MapAddRequiredStructV1 = unsetField(1)



  /**
   * Encodes MapAddRequiredStructV1 directly into the given TProtocol.  This is
   * basically the same as `MapAddRequiredStructV1.encode(this, oprot)`.
   */
  override def write(_oprot: TProtocol): Unit = {
    // Validation runs before anything is emitted, so a null map1 throws without writing a partial
    // struct.
    MapAddRequiredStructV1.validate(this)
    _oprot.writeStructBegin(Struct)
    if (map1 ne null) writeMap1Field(map1, _oprot)
    if (_passthroughFields.nonEmpty) {
      // Unknown fields are replayed after the known field, in the passthrough map's iteration
      // order.
      _passthroughFields.values.foreach(_.write(_oprot))
    }
    // The STOP marker ends the field list, which is the condition both decode loops wait for.
    _oprot.writeFieldStop()
    _oprot.writeStructEnd()
  }

  /**
   * Returns a new Immutable, so copying a lazy or proxy instance drops its raw-byte shortcut.
   */
  def copy(
    map1: Map[AddRequiredStructV1, String] = this.map1,
    _passthroughFields: ImmutableMap[Short, TFieldBlob] = this._passthroughFields
  ): MapAddRequiredStructV1 =
    new Immutable(
      map1,
      _passthroughFields
    )

  override def canEqual(other: Any): Boolean = other.isInstanceOf[MapAddRequiredStructV1]

  /**
   * Compares map1 through the product iterator and then the passthrough maps. Map equality is by
   * content, so a decoded mutable HashMap equals an immutable Map with the same entries.
   */
  private def _equals(x: MapAddRequiredStructV1, y: MapAddRequiredStructV1): Boolean =
      x.productArity == y.productArity &&
      x.productIterator.sameElements(y.productIterator) &&
      x._passthroughFields == y._passthroughFields

  override def equals(other: Any): Boolean =
    canEqual(other) &&
      _equals(this, other.asInstanceOf[MapAddRequiredStructV1])

  /**
   * Hashes only the product elements (map1) and leaves the passthrough map out, which keeps equal
   * instances hashing equally.
   */
  override def hashCode(): Int = {
    _root_.scala.runtime.ScalaRunTime._hashCode(this)
  }

  override def toString(): String = {
    _root_.scala.runtime.ScalaRunTime._toString(this)
  }

  override def productArity: Int = 1

  /**
   * Index 0 is map1; any other index throws, matching productArity of 1.
   */
  override def productElement(n: Int): Any = n match {
    case 0 => this.map1
    case _ => throw new IndexOutOfBoundsException(n.toString)
  }

  override def productPrefix: String = "MapAddRequiredStructV1"

  /**
   * Lets generic code reach the validating codec from an instance.
   */
  def _codec: ValidatingThriftStructCodec3[MapAddRequiredStructV1] = MapAddRequiredStructV1
}
