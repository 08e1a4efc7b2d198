package org.apache.parquet.scrooge.test.compat

import com.twitter.io.Buf
import com.twitter.scrooge._
import com.twitter.scrooge.validation.{Issue, MissingRequiredField}
import org.apache.thrift.protocol._
import org.apache.thrift.transport.TMemoryBuffer
import scala.collection.immutable.{Map => immutable$Map}
import scala.collection.mutable.{
  Builder,
  ListBuffer,
  HashMap => mutable$HashMap}
import scala.collection.{Map => collection$Map}

object MapValueStructV2 extends ValidatingThriftStructCodec3[MapValueStructV2] with Serializable {
  val NoPassthroughFields = immutable$Map.empty[Short, TFieldBlob]
  val Struct = new TStruct("MapValueStructV2")
  val Map1Field = new TField("map1", TType.MAP, 1)
  val Map1FieldManifest = implicitly[Manifest[collection$Map[String, StructV2]]]

  /**
   * validateNewInstance refers to the map1 entry as index 0, so the order here matters.
   */
  lazy val fieldInfos = scala.List[ThriftStructFieldInfo](
    new ThriftStructFieldInfo(
      Map1Field,
      false,
      true,
      Map1FieldManifest,
      Some(implicitly[Manifest[String]]),
      Some(implicitly[Manifest[StructV2]]),
      immutable$Map.empty[String, String],
      immutable$Map.empty[String, String],
      None
    )
  )

  lazy val structAnnotations: immutable$Map[String, String] =
    immutable$Map.empty[String, String]

  def validate(_item: MapValueStructV2): Unit = {
    if (_item.map1 == null) throw new TProtocolException("Required field map1 cannot be null")
  }

  def validateNewInstance(item: MapValueStructV2): scala.Seq[Issue] = {
    val buf = ListBuffer.empty[Issue]
    // A null map1 is reported as a missing required field in addition to any issues validateField
    // returns.
    if (item.map1 == null) buf += MissingRequiredField(fieldInfos(0))
    buf ++= validateField(item.map1)
    buf.toList
  }

  /**
   * Drops this struct's unknown fields and, recursively, those of each StructV2 value; keys are
   * kept as they are.
   */
  def withoutPassthroughFields(original: MapValueStructV2): MapValueStructV2 =
    new Immutable(
      map1 =
        {
          val field = original.map1
          field.map { _element =>
            _element match {
              case (_key, _value) =>
                (
                  _key,
                  StructV2.withoutPassthroughFields(_value)
                )
            }
          }
        }
    )

  override def encode(_item: MapValueStructV2, _oproto: TProtocol): Unit = {
    _item.write(_oproto)
  }

  private[this] def lazyDecode(_iprot: LazyTProtocol): MapValueStructV2 = {

    var map1: collection$Map[String, StructV2] = immutable$Map[String, StructV2]()

    var _got_map1 = false

    // Stays null until an unknown field id shows up, so structs without unknown fields share
    // NoPassthroughFields instead of building a map.
    var _passthroughFields: Builder[(Short, TFieldBlob), immutable$Map[Short, TFieldBlob]] = null
    var _done = false
    // The offset is taken before readStructBegin and the end offset after readStructEnd, so the
    // kept span covers the whole struct; with offsets 10 and 58, writeRaw later copies 48 bytes.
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
                // If field 1 appears more than once, the last occurrence wins.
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
              _passthroughFields = immutable$Map.newBuilder[Short, TFieldBlob]
            // TFieldBlob.read consumes the field's value, which keeps the protocol aligned for the
            // next readFieldBegin. A repeated unknown id keeps only the later blob.
            _passthroughFields += (_field.id -> TFieldBlob.read(_field, _iprot))
        }
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    // Checked only after STOP, so a struct with no fields at all fails here rather than yielding
    // the empty default.
    if (!_got_map1) throw new TProtocolException("Required field 'map1' was not found in serialized data for struct MapValueStructV2")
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
   * Only a LazyTProtocol yields a LazyImmutable that keeps the source bytes; any other protocol
   * decodes eagerly into Immutable.
   */
  override def decode(_iprot: TProtocol): MapValueStructV2 =
    _iprot match {
      case i: LazyTProtocol => lazyDecode(i)
      case i => eagerDecode(i)
    }

  private[compat] def eagerDecode(_iprot: TProtocol): MapValueStructV2 = {
    var map1: collection$Map[String, StructV2] = immutable$Map[String, StructV2]()
    var _got_map1 = false
    var _passthroughFields: Builder[(Short, TFieldBlob), immutable$Map[Short, TFieldBlob]] = null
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
              _passthroughFields = immutable$Map.newBuilder[Short, TFieldBlob]
            _passthroughFields += (_field.id -> TFieldBlob.read(_field, _iprot))
        }
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    if (!_got_map1) throw new TProtocolException("Required field 'map1' was not found in serialized data for struct MapValueStructV2")
    new Immutable(
      map1,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  def apply(
    map1: collection$Map[String, StructV2] = immutable$Map[String, StructV2]()
  ): MapValueStructV2 =
    new Immutable(
      map1
    )

  def unapply(_item: MapValueStructV2): _root_.scala.Option[scala.collection.Map[String, StructV2]] = _root_.scala.Some(_item.map1)


  /**
   * An empty map still needs readMapEnd to keep the protocol balanced. Duplicate keys on the wire
   * overwrite each other, so the result can hold fewer than _map.size entries.
   */
  @inline private[compat] def readMap1Value(_iprot: TProtocol): collection$Map[String, StructV2] = {
    val _map = _iprot.readMapBegin()
    if (_map.size == 0) {
      _iprot.readMapEnd()
      collection$Map.empty[String, StructV2]
    } else {
      val _rv = new mutable$HashMap[String, StructV2]
      var _i = 0
      while (_i < _map.size) {
        val _key = _iprot.readString()
        val _value = StructV2.decode(_iprot)
          _rv(_key) = _value
        _i += 1
      }
      _iprot.readMapEnd()
      _rv
    }
  }

  @inline private def writeMap1Field(map1_item: collection$Map[String, StructV2], _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(Map1Field)
    writeMap1Value(map1_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeMap1Value(map1_item: collection$Map[String, StructV2], _oprot: TProtocol): Unit = {
    // The entry count goes out before the entries, so map1_item must not change while this runs.
    _oprot.writeMapBegin(new TMap(TType.STRING, TType.STRUCT, map1_item.size))
    map1_item.foreach { case (map1_item_key, map1_item_value) =>
      _oprot.writeString(map1_item_key)
      map1_item_value.write(_oprot)
    }
    _oprot.writeMapEnd()
  }


  object Immutable extends ThriftStructCodec3[MapValueStructV2] with Serializable {
    override def encode(_item: MapValueStructV2, _oproto: TProtocol): Unit = { _item.write(_oproto) }
    override def decode(_iprot: TProtocol): MapValueStructV2 = MapValueStructV2.decode(_iprot)
    override lazy val metaData: ThriftStructMetaData[MapValueStructV2] = MapValueStructV2.metaData
  }

  /**
   * The default read-only implementation of MapValueStructV2.  You typically should not need to
   * directly reference this class; instead, use the MapValueStructV2.apply method to construct
   * new instances.
   */
  class Immutable(
      val map1: collection$Map[String, StructV2],
      override val _passthroughFields: immutable$Map[Short, TFieldBlob])
    extends MapValueStructV2 {
    /**
     * Builds an instance with no passthrough fields.
     */
    def this(
      map1: collection$Map[String, StructV2] = immutable$Map[String, StructV2]()
    ) = this(
      map1,
      Map.empty
    )
  }

  /**
   * This is another Immutable, this however keeps the serialized bytes it was decoded from,
   * so that it can be written back raw to a LazyTProtocol.
   */
  private[this] class LazyImmutable(
      _proto: LazyTProtocol,
      _buf: Array[Byte],
      _start_offset: Int,
      _end_offset: Int,
      val map1: collection$Map[String, StructV2],
      override val _passthroughFields: immutable$Map[Short, TFieldBlob])
    extends MapValueStructV2 {

    override def write(_oprot: TProtocol): Unit = {
      _oprot match {
        // The raw span is written back unchanged, so this path skips validate and re-encoding.
        // Every other protocol goes through super.write.
        case i: LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }


    /**
     * Override the super hash code to make it a lazy val rather than def.
     *
     * Caching is usually not safe since the normal constructor will accept a mutable map or
     * set as an arg.
     * Here however the class is private and only built from serialized data,
     * so having the hash code lazy here is safe.
     */
    override lazy val hashCode: Int = super.hashCode
  }

  /**
   * This Proxy trait allows you to extend the MapValueStructV2 trait with additional state or
   * behavior and implement the read-only methods from MapValueStructV2 using an underlying
   * instance.
   */
  trait Proxy extends MapValueStructV2 {
    /**
     * Implementations supply the wrapped instance; map1 and the passthrough fields are read from
     * it on every call.
     */
    protected def _underlying_MapValueStructV2: MapValueStructV2
    override def map1: collection$Map[String, StructV2] = _underlying_MapValueStructV2.map1
    override def _passthroughFields = _underlying_MapValueStructV2._passthroughFields
  }
}

trait MapValueStructV2
  extends ThriftStruct
  with _root_.scala.Product1[scala.collection.Map[String, StructV2]]
  with ValidatingThriftStruct[MapValueStructV2]
  with java.io.Serializable
{
  import MapValueStructV2._

  def map1: collection$Map[String, StructV2]

  def _passthroughFields: immutable$Map[Short, TFieldBlob] = immutable$Map.empty[Short, TFieldBlob]
  def _1: collection$Map[String, StructV2] = map1

  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is present in the passthrough map, that value is returned.  Otherwise, if the specified field
   * is known and set, then the field is serialized and returned.
   */
  def getFieldBlob(_fieldId: Short): _root_.scala.Option[TFieldBlob] = {
    // Lazy, so no buffer is allocated when the passthrough map answers or the id is unknown.
    lazy val _buff = new TMemoryBuffer(32)
    lazy val _oprot = new TCompactProtocol(_buff)
    _passthroughFields.get(_fieldId) match {
      // A passthrough entry takes precedence over the known field's own value.
      case blob: _root_.scala.Some[TFieldBlob] => blob
      case _root_.scala.None => {
        val _fieldOpt: _root_.scala.Option[TField] =
          _fieldId match {
            case 1 =>
              if (map1 ne null) {
                // Only the value is encoded, with no field header; the TField is carried
                // separately in the blob.
                writeMap1Value(map1, _oprot)
                _root_.scala.Some(MapValueStructV2.Map1Field)
              }
              else _root_.scala.None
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
    (ids flatMap { id => getFieldBlob(id) map (id -> _) }).toMap

  /**
   * Sets a field using a TCompactProtocol-encoded binary blob.  If the field is a known
   * field, the blob is decoded and the resulting value is set to the field.  If the field
   * is not known, the blob is placed into the passthrough fields map, replacing any existing
   * entry with the same field id.
   * @param _blob the TFieldBlob for the value to set
   */
  def setField(_blob: TFieldBlob): MapValueStructV2 = {
    var map1: collection$Map[String, StructV2] = this.map1
    var _passthroughFields = this._passthroughFields
    _blob.id match {
      case 1 =>
        // Decodes the blob's compact bytes and replaces map1 as a whole rather than merging.
        map1 = readMap1Value(_blob.read)
      case _ => _passthroughFields += (_blob.id -> _blob)
    }
    new Immutable(
      map1,
      _passthroughFields
    )
  }

  /**
   * If the specified field is optional, it is set to None.  Otherwise, if the field is
   * known, it is reverted to its default value; if the default value is None, then the
   * field is cleared.  If the field is unknown, it is removed from the passthroughFields
   * map; if that map had an entry for this field id, it is removed.
   */
  def unsetField(_fieldId: Short): MapValueStructV2 = {
    var map1: collection$Map[String, StructV2] = this.map1

    _fieldId match {
      // map1 is required, so it reverts to an empty map rather than null and write still passes
      // validate.
      case 1 => map1 = immutable$Map[String, StructV2]()
      case _ =>
    }
    new Immutable(
      map1,
      _passthroughFields - _fieldId
    )
  }

  /**
   * Reverts map1 to its default (empty) value.
   */
  def unsetMap1: MapValueStructV2 = unsetField(1)


  override def write(_oprot: TProtocol): Unit = {
    // Runs before writeStructBegin, so a null map1 throws before any bytes reach the protocol.
    MapValueStructV2.validate(this)
    _oprot.writeStructBegin(Struct)
    if (map1 ne null) writeMap1Field(map1, _oprot)
    if (_passthroughFields.nonEmpty) {
      // Unknown fields are written after map1 and before the stop marker, in the passthrough map's
      // iteration order.
      _passthroughFields.values.foreach(_.write(_oprot))
    }
    _oprot.writeFieldStop()
    _oprot.writeStructEnd()
  }

  def copy(
    map1: collection$Map[String, StructV2] = this.map1,
    _passthroughFields: immutable$Map[Short, TFieldBlob] = this._passthroughFields
  ): MapValueStructV2 =
    new Immutable(
      map1,
      _passthroughFields
    )

  /**
   * Any MapValueStructV2, whether Immutable, LazyImmutable or a Proxy, can compare equal to
   * another.
   */
  override def canEqual(other: Any): Boolean = other.isInstanceOf[MapValueStructV2]

  /**
   * Equality also compares passthrough fields, so two values with equal map1 but different unknown
   * fields are unequal. hashCode covers map1 only, which stays consistent with this.
   */
  private def _equals(x: MapValueStructV2, y: MapValueStructV2): Boolean =
      x.productArity == y.productArity &&
      x.productIterator.sameElements(y.productIterator) &&
      x._passthroughFields == y._passthroughFields

  override def equals(other: Any): Boolean =
    canEqual(other) &&
      _equals(this, other.asInstanceOf[MapValueStructV2])

  override def hashCode(): Int = _root_.scala.runtime.ScalaRunTime._hashCode(this)

  override def toString(): String = _root_.scala.runtime.ScalaRunTime._toString(this)


  override def productArity: Int = 1

  override def productElement(n: Int): Any = n match {
    case 0 => this.map1
    case _ => throw new IndexOutOfBoundsException(n.toString())
  }

  override def productPrefix: String = "MapValueStructV2"

  def _codec: ValidatingThriftStructCodec3[MapValueStructV2] = MapValueStructV2

}
