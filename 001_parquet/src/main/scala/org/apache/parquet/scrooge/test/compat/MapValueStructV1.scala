/*
 * Thrift codec and read-only value type for a struct whose single required field, id 1, maps
 * string keys to StructV1 values. Decoding reads fields until STOP. Field 1 goes through
 * readMap1Value, and any other field id is kept as a raw TFieldBlob in a passthrough map. When the
 * input is a LazyTProtocol, the decoded instance also keeps the byte range it came from, so it can
 * be written back verbatim. Writing validates that map1 is non-null, then emits map1, the
 * passthrough blobs and a STOP marker. Modifiers such as setField, unsetField and copy return new
 * Immutable instances instead of mutating.
 */
package org.apache.parquet.scrooge.test.compat

import com.twitter.io.Buf
import com.twitter.scrooge.{
  LazyTProtocol, TFieldBlob, ThriftStruct, ThriftStructCodec3, ThriftStructFieldInfo,
  ThriftStructMetaData}
import com.twitter.scrooge.{
  ValidatingThriftStructCodec3, ValidatingThriftStruct}
import com.twitter.scrooge.validation.{Issue, MissingRequiredField}
import org.apache.thrift.protocol._
import org.apache.thrift.transport.TMemoryBuffer
import scala.collection.immutable.{Map => ImmutableMap}
import scala.collection.mutable.Builder
import scala.collection.mutable.{HashMap => MutableHashMap}
import scala.collection.mutable.ListBuffer

/**
 * Companion codec: decoding entry points, validation, construction, and the map read/write helpers
 * shared with the trait below.
 */
object MapValueStructV1 extends ValidatingThriftStructCodec3[MapValueStructV1] with Serializable {
  /**
   * Shared empty map returned by the decoders when no unknown field was seen, so no builder result
   * has to be built.
   */
  val NoPassthroughFields = ImmutableMap.empty[Short, TFieldBlob]
  val Struct = new TStruct("MapValueStructV1")
  /**
   * Wire descriptor for map1: name, MAP type and id 1; readers on the other side match on the id
   * and type.
   */
  val Map1Field = new TField("map1", TType.MAP, 1)
  /**
   * Manifest of the full map type; fieldInfos pairs it with separate String and StructV1 manifests
   * for the key and value.
   */
  val Map1FieldManifest = implicitly[Manifest[scala.collection.Map[String, StructV1]]]

  /**
   * Field information in declaration order.
   */
  lazy val fieldInfos: scala.List[ThriftStructFieldInfo] = scala.List[ThriftStructFieldInfo](
    new ThriftStructFieldInfo(
      Map1Field,
      false,
      true,
      Map1FieldManifest,
      _root_.scala.Some(implicitly[Manifest[String]]),
      _root_.scala.Some(implicitly[Manifest[StructV1]]),
     ImmutableMap.empty[String, String],
     ImmutableMap.empty[String, String],
        None
    )
  )

  /**
   * The struct carries no annotations.
   */
  lazy val structAnnotations: ImmutableMap[String, String] =
    ImmutableMap.empty[String, String]

  /**
   * Checks that all required fields are set. If a required field is null, this throws a
   * [[org.apache.thrift.protocol.TProtocolException]].
   * @param _item - the item to validate.
   *
   */
  def validate(_item: MapValueStructV1): Unit = {
    // Only null is rejected; an empty map passes validation.
    if (_item.map1 == null) throw new TProtocolException("Required field map1 cannot be null")
  }


  /**
   * Collects problems as Issue values instead of throwing; fieldInfos(0) is the single map1 entry.
   */
  override def validateNewInstance(item: MapValueStructV1): scala.Seq[Issue] = {
    val buf = ListBuffer.empty[Issue]
    if (item.map1 == null) {
      buf += MissingRequiredField(fieldInfos(0))
    }
    // Appends whatever validateField reports for the map value after the required-field check.
    buf ++= validateField(item.map1)
    buf.toList
  }

  /**
   * Rebuilds the struct with every StructV1 value stripped by StructV1.withoutPassthroughFields.
   * Keys are kept, and this struct's own unknown fields are dropped because the one-argument
   * constructor supplies an empty passthrough map.
   */
  def withoutPassthroughFields(original: MapValueStructV1): MapValueStructV1 =
    new Immutable(
      map1 =
        {
          val field = original.map1
          field.map { case (k, v) => k -> {
            val field = v
            StructV1.withoutPassthroughFields(field)
          } }
        }
    )

  override def encode(_item: MapValueStructV1, _oproto: TProtocol): Unit = {
    _item.write(_oproto)
  }

  /**
   * Same field loop as eagerDecode, but it also records the protocol offsets around the struct so
   * the result can re-emit its original bytes.
   */
  private[this] def lazyDecode(_iprot: LazyTProtocol): MapValueStructV1 = {

    var map1: scala.collection.Map[String, StructV1] = ImmutableMap.empty[String, StructV1]

    var _got_map1 = false

  /**
   * Stays null until the first unknown field appears, so structs with only known fields allocate
   * no builder.
   */
  var _passthroughFields: Builder[(Short, TFieldBlob), ImmutableMap[Short, TFieldBlob]] = null
    var _done = false
    // Taken before readStructBegin so the recorded range covers the whole encoded struct.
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
              // A field with id 1 but a type other than MAP fails the decode instead of being
              // skipped.
              case _actualType => {
                val _expectedType = TType.MAP
                throw new TProtocolException(
                  "Received wrong type for field 'map1' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          // Unknown ids are read whole by TFieldBlob.read, which keeps the reader aligned on the
          // next field header. A repeated id keeps its last blob, because the map builder replaces
          // earlier entries for a key.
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

    // An empty map on the wire still counts as present; only a missing field 1 throws, so the
    // empty default is never returned from here.
    if (!_got_map1) throw new TProtocolException("Required field 'map1' was not found in serialized data for struct MapValueStructV1")
    // The end offset is read after readStructEnd, so the span [_start_offset, _iprot.offset) holds
    // exactly this struct's bytes.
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
   * Selects the lazy path only for a LazyTProtocol; every other protocol is decoded eagerly.
   */
  override def decode(_iprot: TProtocol): MapValueStructV1 =
    _iprot match {
      case i: LazyTProtocol => lazyDecode(i)
      case _ => eagerDecode(_iprot)
    }

  /**
   * Same parsing rules as lazyDecode, but it returns a plain Immutable that holds no reference to
   * the input buffer.
   */
  private[compat] def eagerDecode(_iprot: TProtocol): MapValueStructV1 = {
    var map1: scala.collection.Map[String, StructV1] = ImmutableMap.empty[String, StructV1]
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
              case _actualType => {
                val _expectedType = TType.MAP
                throw new TProtocolException(
                  "Received wrong type for field 'map1' (expected=%s, actual=%s).".format(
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

    if (!_got_map1) throw new TProtocolException("Required field 'map1' was not found in serialized data for struct MapValueStructV1")
    new Immutable(
      map1,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  /**
   * Builds an instance with no passthrough fields; the default map1 is an empty map, not null.
   */
  def apply(
    map1: scala.collection.Map[String, StructV1] = ImmutableMap.empty[String, StructV1]
  ): MapValueStructV1 =
    new Immutable(
      map1
    )

  /**
   * Extractor that returns Some for any instance, even when map1 is null.
   */
  def unapply(_item: MapValueStructV1): _root_.scala.Option[scala.collection.Map[String, StructV1]] = _root_.scala.Some(_item.map1)


  /**
   * A size-0 header returns a shared empty Map without allocating. Otherwise it reads exactly size
   * pairs, each a string key followed by a nested StructV1 decoded through its codec, into a
   * mutable HashMap. A repeated key keeps the value read last.
   */
  @inline private[compat] def readMap1Value(_iprot: TProtocol): scala.collection.Map[String, StructV1] = {
    val _map = _iprot.readMapBegin()
    if (_map.size == 0) {
      _iprot.readMapEnd()
      scala.collection.Map.empty[String, StructV1]
    } else {
      val _rv = new MutableHashMap[String, StructV1]
      var _i = 0
      while (_i < _map.size) {
        val _key = _iprot.readString()
        val _value = StructV1.decode(_iprot)
        _rv(_key) = _value
        _i += 1
      }
      _iprot.readMapEnd()
      _rv
    }
  }
  /**
   * Writes the field header (id 1, MAP) around the value, unlike writeMap1Value, which emits only
   * the map body.
   */
  @inline private def writeMap1Field(map1_item: scala.collection.Map[String, StructV1], _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(Map1Field)
    writeMap1Value(map1_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeMap1Value(map1_item: scala.collection.Map[String, StructV1], _oprot: TProtocol): Unit = {
    // The header declares STRING keys, STRUCT values and the entry count; for three entries it
    // writes size 3 and then three key/value pairs.
    _oprot.writeMapBegin(new TMap(TType.STRING, TType.STRUCT, map1_item.size))
    map1_item.foreach { case (map1_item_key, map1_item_value) =>
      _oprot.writeString(map1_item_key)
      map1_item_value.write(_oprot)
    }
    _oprot.writeMapEnd()
  }

  /**
   * Codec object for the Immutable class. Decoding delegates to the companion, so the lazy/eager
   * choice still applies.
   */
  object Immutable extends ThriftStructCodec3[MapValueStructV1] with Serializable {
    override def encode(_item: MapValueStructV1, _oproto: TProtocol): Unit = { _item.write(_oproto) }
    override def decode(_iprot: TProtocol): MapValueStructV1 = MapValueStructV1.decode(_iprot)
    override lazy val metaData: ThriftStructMetaData[MapValueStructV1] = MapValueStructV1.metaData
  }

  /**
   * The default read-only implementation of MapValueStructV1.  You typically should not need to
   * directly reference this class; instead, use the MapValueStructV1.apply method to construct
   * new instances.
   */
  class Immutable(
      val map1: scala.collection.Map[String, StructV1],
      override val _passthroughFields: ImmutableMap[Short, TFieldBlob])
    extends MapValueStructV1 {
    /**
     * Convenience constructor that starts with no passthrough fields.
     */
    def this(
      map1: scala.collection.Map[String, StructV1] = ImmutableMap.empty[String, StructV1]
    ) = this(
      map1,
      ImmutableMap.empty[Short, TFieldBlob]
    )
  }

  /**
   * This is another Immutable, which also keeps the backing byte array it was decoded from,
   * so that it can be written back raw to a LazyTProtocol.
   */
  private[this] class LazyImmutable(
      _proto: LazyTProtocol,
      _buf: Array[Byte],
      _start_offset: Int,
      _end_offset: Int,
      val map1: scala.collection.Map[String, StructV1],
      override val _passthroughFields: ImmutableMap[Short, TFieldBlob])
    extends MapValueStructV1 {

    /**
     * On a LazyTProtocol, copies the original bytes unchanged without validating or re-encoding.
     * Offsets 10 and 50, for example, copy 40 bytes starting at 10. Any other protocol falls back
     * to the normal field-by-field write.
     */
    override def write(_oprot: TProtocol): Unit = {
      _oprot match {
        case i: LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }

    /**
     * Computed once on first use and reused, since the fields cannot change.
     */
    override lazy val hashCode: Int = super.hashCode()
  }

  /**
   * This Proxy trait allows you to extend the MapValueStructV1 trait with additional state or
   * behavior and implement the read-only methods from MapValueStructV1 using an underlying
   * instance.
   */
  trait Proxy extends MapValueStructV1 {
    /**
     * Implementors supply the wrapped instance; both accessors below forward to it.
     */
    protected def _underlying_MapValueStructV1: MapValueStructV1
    override def map1: scala.collection.Map[String, StructV1] = _underlying_MapValueStructV1.map1
    override def _passthroughFields = _underlying_MapValueStructV1._passthroughFields
  }
}

trait MapValueStructV1 extends ThriftStruct
  with Product1[scala.collection.Map[String, StructV1]]
  with ValidatingThriftStruct[MapValueStructV1]
  with java.io.Serializable
{
  import MapValueStructV1._

  def map1: scala.collection.Map[String, StructV1]

  /**
   * Default is an empty map; the concrete classes override it with the decoded or supplied blobs.
   */
  def _passthroughFields: ImmutableMap[Short, TFieldBlob] = ImmutableMap.empty

  /**
   * Product1 accessor, used by equality, hashing and toString through productIterator and
   * productElement.
   */
  def _1 = map1

  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is present in the passthrough map, that value is returned.  Otherwise, if the specified field
   * is known and set, then the field is serialized and returned.
   */
  def getFieldBlob(_fieldId: Short): _root_.scala.Option[TFieldBlob] = {
    // Lazy, so a buffer and protocol are created only when field 1 has to be serialized;
    // passthrough hits and unknown ids allocate nothing.
    lazy val _buff = new TMemoryBuffer(32)
    lazy val _oprot = new TCompactProtocol(_buff)
    _passthroughFields.get(_fieldId) match {
      // A stored passthrough blob for the id takes priority over serializing the known field.
      case blob: _root_.scala.Some[TFieldBlob] => blob
      case _root_.scala.None => {
        val _fieldOpt: _root_.scala.Option[TField] =
          _fieldId match {
            case 1 =>
              if (map1 ne null) {
                // Writes only the map body in compact encoding; the returned TField supplies the
                // header information for the blob.
                writeMap1Value(map1, _oprot)
                _root_.scala.Some(MapValueStructV1.Map1Field)
              }
              else _root_.scala.None
            case _ => _root_.scala.None
          }
        _fieldOpt match {
          case _root_.scala.Some(_field) =>
            _root_.scala.Some(TFieldBlob(_field, Buf.ByteArray.Owned(_buff.getArray())))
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
   * Id 1 decodes the blob's contents with readMap1Value and replaces map1. Any other id adds or
   * replaces that id's passthrough entry. Returns a new Immutable and leaves this instance
   * unchanged.
   */
  def setField(_blob: TFieldBlob): MapValueStructV1 = {
    var map1: scala.collection.Map[String, StructV1] = this.map1
    var _passthroughFields = this._passthroughFields
    _blob.id match {
      case 1 => map1 = readMap1Value(_blob.read)
      case _ => _passthroughFields += (_blob.id -> _blob)
    }
    new Immutable(
      map1,
      _passthroughFields
    )
  }

  /**
   * Id 1 resets map1 to an empty map rather than null, so a later write still passes validate. Any
   * id is also removed from the passthrough map.
   */
  def unsetField(_fieldId: Short): MapValueStructV1 = {
    var map1: scala.collection.Map[String, StructV1] = this.map1

    _fieldId match {
      case 1 => map1 = ImmutableMap.empty[String, StructV1]
      case _ =>
    }
    new Immutable(
      map1,
      this._passthroughFields - _fieldId
    )
  }

  def unsetMap1: MapValueStructV1 = unsetField(1)


  /**
   * Validation runs first, so a null map1 throws before anything reaches the protocol. Passthrough
   * blobs follow the known field in the map's iteration order, then STOP ends the struct.
   */
  override def write(_oprot: TProtocol): Unit = {
    MapValueStructV1.validate(this)
    _oprot.writeStructBegin(Struct)
    if (map1 ne null) writeMap1Field(map1, _oprot)
    if (_passthroughFields.nonEmpty) {
      _passthroughFields.values.foreach { _.write(_oprot) }
    }
    _oprot.writeFieldStop()
    _oprot.writeStructEnd()
  }

  def copy(
    map1: scala.collection.Map[String, StructV1] = this.map1,
    _passthroughFields: ImmutableMap[Short, TFieldBlob] = this._passthroughFields
  ): MapValueStructV1 =
    new Immutable(
      map1,
      _passthroughFields
    )

  override def canEqual(other: Any): Boolean = other.isInstanceOf[MapValueStructV1]

  /**
   * Compares map1 through productIterator and also the passthrough maps, so two structs with the
   * same map1 but different unknown fields are not equal.
   */
  private def _equals(x: MapValueStructV1, y: MapValueStructV1): Boolean =
      x.productArity == y.productArity &&
      x.productIterator.sameElements(y.productIterator) &&
      x._passthroughFields == y._passthroughFields

  override def equals(other: Any): Boolean =
    canEqual(other) &&
      _equals(this, other.asInstanceOf[MapValueStructV1])

  /**
   * Hashes the product elements only, i.e. map1, so passthrough fields do not affect the hash;
   * equal instances still hash alike.
   */
  override def hashCode(): Int = _root_.scala.runtime.ScalaRunTime._hashCode(this)

  override def toString(): String = _root_.scala.runtime.ScalaRunTime._toString(this)


  override def productArity: Int = 1

  /**
   * Only index 0, which is map1, is valid; any other index throws with the index as its message.
   */
  override def productElement(n: Int): Any = n match {
    case 0 => this.map1
    case _ => throw new IndexOutOfBoundsException(n.toString())
  }

  override def productPrefix: String = "MapValueStructV1"

  // ThriftStruct
  override def _codec: ValidatingThriftStructCodec3[MapValueStructV1] = MapValueStructV1
}
