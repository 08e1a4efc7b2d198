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
import scala.collection.mutable.{
  HashMap => MutableHashMap}
import scala.collection.mutable.ListBuffer
import scala.collection.Map

object MapStructV2 extends ValidatingThriftStructCodec3[MapStructV2] with Serializable {
  val NoPassthroughFields = ImmutableMap.empty[Short, TFieldBlob]
  val Struct = new TStruct("MapStructV2")
  val Map1Field = new TField("map1", TType.MAP, 1)
  val Map1FieldManifest = implicitly[Manifest[Map[StructV2, String]]]

  /**
   * Field information in declaration order.
   */
  lazy val fieldInfos: scala.List[ThriftStructFieldInfo] = scala.List[ThriftStructFieldInfo](
    new ThriftStructFieldInfo(
      Map1Field,
      false,
      true,
      Map1FieldManifest,
      Some(implicitly[Manifest[StructV2]]),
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
  def validate(_item: MapStructV2): Unit = {
    if (_item.map1 == null) throw new TProtocolException("Required field map1 cannot be null")
  }

  /**
   * Checks that the struct is a valid as a new instance. If there are any missing required or
   * construction required fields, return a non-empty list.
   */
  def validateNewInstance(item: MapStructV2): scala.Seq[Issue] = {
    val buf = ListBuffer[Issue]()
    if (item.map1 == null) {
      // fieldInfos(0) is map1's entry, since fieldInfos is in declaration order with map1 as the
      // only field.
      buf += MissingRequiredField(fieldInfos(0))
    }
    buf ++= validateField(item.map1)
    buf.toList
  }

  def withoutPassthroughFields(original: MapStructV2): MapStructV2 =
    new Immutable(
      map1 =
        {
          val field = original.map1
          // Strips passthrough data from every key struct as well. The values are plain strings
          // and are kept as they are.
          field.map { e =>
            (StructV2.withoutPassthroughFields(e._1), e._2)
          }
        }
    )

  override def encode(_item: MapStructV2, _oproto: TProtocol): Unit = {
    _item.write(_oproto)
  }

  private[this] def lazyDecode(_iprot: LazyTProtocol): MapStructV2 = {

    var map1: Map[StructV2, String] = ImmutableMap.empty[StructV2, String]
    var _got_map1 = false
    var _passthroughFields: Builder[(Short, TFieldBlob), ImmutableMap[Short, TFieldBlob]] = null
    var _done = false
    // Taken before readStructBegin and paired with the offset after readStructEnd, so the stored
    // span covers the whole struct, from header to stop marker.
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
                // If map1 appears more than once in the input, the last occurrence wins.
                map1 = readMap1Value(_iprot)
                _got_map1 = true
              }
              case _actualType => {
                val _expectedType = TType.MAP
                // A known id with the wrong wire type is rejected rather than skipped or kept as
                // passthrough.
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
            // The builder is created only when an unknown field shows up, so structs without
            // extras share the single NoPassthroughFields map.
            if (_passthroughFields == null)
              _passthroughFields = ImmutableMap.newBuilder[Short, TFieldBlob]
            // Unknown fields are kept as raw blobs keyed by id; a repeated id keeps the later
            // blob.
            _passthroughFields += (_field.id -> TFieldBlob.read(_field, _iprot))
          }
        }
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    // map1 is required on the wire. The empty default only fills the local variable and never
    // stands in for a missing field.
    if (!_got_map1) throw new TProtocolException("Required field 'map1' was not found in serialized data for struct MapStructV2")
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

  override def decode(_iprot: TProtocol): MapStructV2 =
    _iprot match {
      // Lazy protocols keep a view of the source buffer, so writing back to a lazy protocol can
      // skip re-encoding.
      case i: LazyTProtocol => lazyDecode(i)
      case _ => eagerDecode(_iprot)
    }

  private[compat] def eagerDecode(_iprot: TProtocol): MapStructV2 = {
    var map1: Map[StructV2, String] = ImmutableMap.empty[StructV2, String]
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

    if (!_got_map1) throw new TProtocolException("Required field 'map1' was not found in serialized data for struct MapStructV2")
    new Immutable(
      map1,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  def apply(
    map1: Map[StructV2, String] = ImmutableMap.empty[StructV2, String]
  ): MapStructV2 = new Immutable(
    map1
  )

  def unapply(_item: MapStructV2): _root_.scala.Option[Map[StructV2, String]] = _root_.scala.Some(_item.map1)


  @inline private[compat] def readMap1Value(_iprot: TProtocol): Map[StructV2, String] = {
    val _list = _iprot.readMapBegin()
    // An empty map skips allocating a hash map, but readMapEnd is still called to keep the
    // protocol's begin/end calls paired.
    if (_list.size == 0) {
      _iprot.readMapEnd()
      Map.empty[StructV2, String]
    } else {
      val _rv = new MutableHashMap[StructV2, String]
      var _i = 0
      while (_i < _list.size) {
        val _key = {
          StructV2.decode(_iprot)
        }

        val _value = {
          _iprot.readString()
        }

        // A duplicate key overwrites the earlier value, so the result can hold fewer entries than
        // the declared size.
        _rv(_key) = _value
        _i += 1
      }
      _iprot.readMapEnd()
      _rv
    }
  }

  @inline private def writeMap1Field(map1_item: Map[StructV2, String], _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(Map1Field)
    writeMap1Value(map1_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeMap1Value(map1_item: Map[StructV2, String], _oprot: TProtocol): Unit = {
    // The declared size comes from the map itself. Entries follow the map's iteration order, which
    // is not guaranteed to be stable.
    _oprot.writeMapBegin(new TMap(TType.STRUCT, TType.STRING, map1_item.size))
    map1_item.foreach { case (map1_item_key, map1_item_value) =>
      map1_item_key.write(_oprot)
      _oprot.writeString(map1_item_value)
    }
    _oprot.writeMapEnd()
  }

  object Immutable extends ThriftStructCodec3[MapStructV2] with Serializable {
    override def encode(_item: MapStructV2, _oproto: TProtocol): Unit = { _item.write(_oproto) }
    override def decode(_iprot: TProtocol): MapStructV2 = MapStructV2.decode(_iprot)
    override lazy val metaData: ThriftStructMetaData[MapStructV2] = MapStructV2.metaData
  }

  /**
   * The default read-only implementation of MapStructV2.  You typically should not need to
   * directly reference this class; consider using the [[MapStructV2$]].apply
   * method to construct new instances instead.
   */
  class Immutable(
    val map1: Map[StructV2, String],
    override val _passthroughFields: ImmutableMap[Short, TFieldBlob])
  extends MapStructV2 {
    /**
     * Builds an instance with no passthrough fields. This is the constructor apply uses.
     */
    def this(
      map1: Map[StructV2, String] = ImmutableMap.empty[StructV2, String]
    ) = this(
      map1,
      ImmutableMap.empty
    )
  }

  /**
   * This Immutable class also keeps the binary representation it was decoded from,
   * so that it can be written out again as-is to a LazyTProtocol.
   *
   * @param _proto The LazyTProtocol instance this struct was decoded from
   * @param _buf A Byte array of the binary representation of its data, starting
        from the beginning of its parent struct
   * @param _start_offset The offset from the beginning of the _buf buffer where
        this instance begins. i.e. _buf(_start_offset) = this instance's first byte
   * @param _end_offset The end offset in _buf where this instance ends.
        i.e. _buf(_end_offset-1) = this instance's last byte
   */
  private[this] class LazyImmutable(
    _proto: LazyTProtocol,
    _buf: Array[Byte],
    _start_offset: Int,
    _end_offset: Int,
    val map1: Map[StructV2, String],
    override val _passthroughFields: ImmutableMap[Short, TFieldBlob])
  extends MapStructV2 {

    override def write(_oprot: TProtocol): Unit = {
      _oprot match {
        // Replays the exact bytes this instance was decoded from, so map contents and passthrough
        // fields come out byte-for-byte as read, and no validation runs. Any other protocol
        // re-encodes through the trait's write.
        case i: LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }

    /**
     * Computed once per instance and then cached; the fields never change after construction.
     */
    lazy override val hashCode: Int = super.hashCode
  }

  /**
   * Delegates all fields to an underlying MapStructV2.
   */
  trait Proxy extends MapStructV2 {
    protected def _underlying_MapStructV2: MapStructV2
    /**
     * Passthrough fields are forwarded too, so a proxy round-trips unknown fields like its
     * underlying struct.
     */
    override def map1: Map[StructV2, String] = _underlying_MapStructV2.map1
    override def _passthroughFields = _underlying_MapStructV2._passthroughFields
  }
}

trait MapStructV2
  extends ThriftStruct
  with Product1[Map[StructV2, String]]
  with ValidatingThriftStruct[MapStructV2]
  with java.io.Serializable
{
  import MapStructV2._

  def map1: Map[StructV2, String]

  def _passthroughFields: ImmutableMap[Short, TFieldBlob] = ImmutableMap.empty

  def _1: Map[StructV2, String] = map1
  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is present in the passthrough map, that value is returned.  Otherwise, if the specified field
   * is known and set, then the field is serialized and returned.
   */
  def getFieldBlob(_fieldId: Short): _root_.scala.Option[TFieldBlob] = {
    // These are lazy so a buffer is allocated only when a known field actually has to be
    // serialized.
    lazy val _buff = new TMemoryBuffer(32)
    lazy val _oprot = new TCompactProtocol(_buff)
    _passthroughFields.get(_fieldId) match {
      // A passthrough blob with the requested id is returned even if the id is a known field.
      case blob: _root_.scala.Some[TFieldBlob] => blob
      case _no_passthrough => {
        val _fieldOpt: _root_.scala.Option[TField] =
          _fieldId match {
            case 1 => if (map1 ne null) {
              // Only the map value is written, with no field header; the blob is tagged with
              // Map1Field separately.
              MapStructV2.writeMap1Value(map1, _oprot)
              _root_.scala.Some(MapStructV2.Map1Field)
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
    (ids flatMap { id => getFieldBlob(id) map {id -> _} }).toMap

  /**
   * Sets a field using a TCompactProtocol-encoded binary blob.  If the field
   * is a known field, the blob is decoded and the field is set to the decoded value.
   * If the field is unknown, the blob is stored in _passthroughFields.
   */
  def setField(_blob: TFieldBlob): MapStructV2 = {
    var map1: Map[StructV2, String] = this.map1
    var _passthroughFields: ImmutableMap[Short, TFieldBlob] = this._passthroughFields
    _blob.id match {
      // The blob holds just the value, matching what getFieldBlob writes, so it is read with
      // readMap1Value.
      case 1 => map1 = MapStructV2.readMap1Value(_blob.read)
      // Replaces any existing passthrough blob with the same id.
      case _ => _passthroughFields += (_blob.id -> _blob)
    }
    new Immutable(
      map1,
      _passthroughFields
    )
  }

  /**
   * If the specified field is optional, it is set to None.  Otherwise, if the field is
   * known, it is reverted to its default value; if the field is unknown, it is removed
   * from the passthroughFields map, if present.
   */
  def unsetField(_fieldId: Short): MapStructV2 = {
    var map1: Map[StructV2, String] = this.map1

    _fieldId match {
      // Resets to an empty map, not null, so the result still passes validate.
      case 1 => map1 = ImmutableMap.empty[StructV2, String]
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
  def unsetMap1: MapStructV2 = unsetField(1)


  override def write(_oprot: TProtocol): Unit = {
    // Throws before any bytes are written if map1 is null.
    MapStructV2.validate(this)
    _oprot.writeStructBegin(Struct)
    if (map1 ne null) writeMap1Field(map1, _oprot)
    if (_passthroughFields.nonEmpty) {
      // Passthrough fields go after the known fields, in the map's iteration order.
      _passthroughFields.values.foreach { _.write(_oprot) }
    }
    _oprot.writeFieldStop()
    _oprot.writeStructEnd()
  }

  def copy(
    map1: Map[StructV2, String] = this.map1,
    _passthroughFields: ImmutableMap[Short, TFieldBlob] = this._passthroughFields
  ): MapStructV2 =
    new Immutable(
      map1,
      _passthroughFields
    )

  override def canEqual(other: Any): Boolean = other.isInstanceOf[MapStructV2]

  private def _equals(x: MapStructV2, y: MapStructV2): Boolean =
      // Passthrough fields count toward equality but not toward hashCode. Equal values still hash
      // equally, because hashCode depends only on map1.
      x.productArity == y.productArity &&
      x.productIterator.sameElements(y.productIterator) &&
      x._passthroughFields == y._passthroughFields

  override def equals(other: Any): Boolean =
    canEqual(other) &&
      _equals(this, other.asInstanceOf[MapStructV2])

  override def hashCode(): Int = _root_.scala.runtime.ScalaRunTime._hashCode(this)

  override def toString(): String = _root_.scala.runtime.ScalaRunTime._toString(this)


  override def productArity: Int = 1

  override def productElement(n: Int): Any = n match {
    case 0 => this.map1
    case _ => throw new IndexOutOfBoundsException(n.toString)
  }

  override def productPrefix: String = "MapStructV2"

  def _codec: ValidatingThriftStructCodec3[MapStructV2] = MapStructV2
}
