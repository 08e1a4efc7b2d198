/*
 * Location is a Thrift struct with two required double fields, latitude (id 1) and longitude (id
 * 2), and its companion object is the codec. Decoding goes through decode, which picks a lazy or
 * an eager reader; both loop over fields until STOP, keep unknown ids as passthrough blobs and
 * throw if either required field is absent. The lazy reader also records the byte range it
 * consumed, so that instance can copy those bytes straight back to a LazyTProtocol. Writing runs
 * through the trait's write: validate, both known fields, then the passthrough blobs and a stop
 * marker. setField, unsetField and copy each return a fresh Immutable rather than changing the
 * receiver.
 */
package org.apache.parquet.scrooge.test.compat

import com.twitter.io.Buf
import com.twitter.scrooge.{LazyTProtocol, TFieldBlob, ThriftStruct, ThriftStructCodec3, ThriftStructFieldInfo, ThriftStructMetaData, ValidatingThriftStructCodec3}
import org.apache.thrift.protocol._
import org.apache.thrift.transport.TMemoryBuffer
import scala.collection.immutable.{Map => ImmutableMap}
import scala.collection.mutable.Builder
import scala.collection.mutable.{ListBuffer => MutableListBuffer}

/**
 * Companion codec: encode defers to the instance's write, and decode picks the reader from the
 * runtime type of the protocol.
 */
object Location extends com.twitter.scrooge.ValidatingThriftStructCodec3[Location] with scala.Serializable {

  /**
   * Shared empty map handed out when a decode meets no unknown field, so no builder result is
   * needed in that case.
   */
  val NoPassthroughFields = ImmutableMap.empty[Short, TFieldBlob]

  val Struct = new TStruct("Location")
  /**
   * The ids 1 and 2 in these descriptors must match the `case 1` and `case 2` branches in both
   * decoders, getFieldBlob, setField and unsetField.
   */
  val LatitudeField = new TField("latitude", TType.DOUBLE, 1)
  val LatitudeFieldManifest = implicitly[Manifest[Double]]
  val LongitudeField = new TField("longitude", TType.DOUBLE, 2)
  val LongitudeFieldManifest = implicitly[Manifest[Double]]

  /**
   * Field information in declaration order.
   */
  lazy val fieldInfos: scala.List[ThriftStructFieldInfo] = scala.List[ThriftStructFieldInfo](
    new ThriftStructFieldInfo(
      LatitudeField,
      false,
      true,
      LatitudeFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      ImmutableMap[String, String](),
      ImmutableMap[String, String](),
      _root_.scala.None
    ),
    new ThriftStructFieldInfo(
      LongitudeField,
      false,
      true,
      LongitudeFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      ImmutableMap[String, String](),
      ImmutableMap[String, String](),
      _root_.scala.None
    )
  )

  lazy val structAnnotations: ImmutableMap[String, String] =
    ImmutableMap[String, String]()

  /**
   * Validation hook called before writing; this struct has nothing to check.
   */
  def validate(_item: Location): _root_.scala.Unit = {
  }

  /**
   * Checks that the instance is a valid as a new instance and returns a Seq of the issues.
   */
  def validateNewInstance(item: Location): scala.Seq[com.twitter.scrooge.validation.Issue] = {
    // Issues are gathered latitude first, then longitude; an empty list means neither field check
    // reported anything.
    val buf = MutableListBuffer[com.twitter.scrooge.validation.Issue]()
    buf ++= validateField(item.latitude)
    buf ++= validateField(item.longitude)
    buf.toList
  }

  def withoutPassthroughFields(original: Location): Location =
    // Rebuilding through the two-argument constructor drops every passthrough blob and keeps only
    // the known fields.
    new Immutable(
      latitude = original.latitude,
      longitude = original.longitude
    )

  override def encode(_item: Location, _oproto: TProtocol): _root_.scala.Unit = {
    // Routing through write means a LazyImmutable can emit its raw bytes instead of encoding
    // again.
    _item.write(_oproto)
  }

  /**
   * Same field loop as eagerDecode, but the result also remembers the protocol, its buffer and the
   * start and end offsets.
   */
  private[this] def lazyDecode(_iprot: LazyTProtocol): Location = {

    var latitude: _root_.scala.Double = 0.0
    // The flags tell a missing field apart from one sent as 0.0, since both leave the value at
    // 0.0.
    var _got_latitude = false
    var longitude: _root_.scala.Double = 0.0
    var _got_longitude = false
    // Stays null until the first unknown field, so structs with only known fields never allocate a
    // builder.
    var _passthroughFields: Builder[(Short, TFieldBlob), ImmutableMap[Short, TFieldBlob]] = null
    var _done = false
    // Read before readStructBegin, so the saved range starts at the struct's first byte.
    val _start_offset = _iprot.offset

    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      // STOP is the only way out of the loop; each other field is consumed and followed by
      // readFieldEnd.
      if (_field.`type` == TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 => { // latitude
            _field.`type` match {
              case TType.DOUBLE => {
                // If id 1 appears twice, the later value overwrites the earlier one.
                latitude = readLatitudeValue(_iprot)
                _got_latitude = true
              }
              // A known id with the wrong wire type aborts the decode instead of skipping the
              // field.
              case _actualType => {
                val _expectedType = TType.DOUBLE
                throw new TProtocolException(
                  "Received wrong type for field 'latitude' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 2 => { // longitude
            _field.`type` match {
              case TType.DOUBLE => {
                longitude = readLongitudeValue(_iprot)
                _got_longitude = true
              }
              case _actualType => {
                val _expectedType = TType.DOUBLE
                throw new TProtocolException(
                  "Received wrong type for field 'longitude' (expected=%s, actual=%s).".format(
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
            // Unknown fields are kept whole as blobs; if the same unknown id appears twice, the
            // later blob wins in the built map.
            _passthroughFields += (_field.id -> TFieldBlob.read(_field, _iprot))
          }
        }
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    // The checks run after the loop, so the order of fields on the wire does not matter.
    if (!_got_latitude) throw new TProtocolException("Required field 'latitude' was not found in serialized data for struct Location")
    if (!_got_longitude) throw new TProtocolException("Required field 'longitude' was not found in serialized data for struct Location")
    // The end offset is taken after readStructEnd; for example a start of 10 and an end of 28
    // gives an 18-byte raw copy on write.
    new LazyImmutable(
      _iprot,
      _iprot.buffer,
      _start_offset,
      _iprot.offset,
      latitude,
      longitude,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  /**
   * A LazyTProtocol gets an instance tied to its buffer; any other protocol gets a plain
   * Immutable.
   */
  override def decode(_iprot: TProtocol): Location =
    _iprot match {
      case i: LazyTProtocol => lazyDecode(i)
      case _ => eagerDecode(_iprot)
    }

  /**
   * Reads exactly like lazyDecode but keeps no reference to the input, so the result depends only
   * on the decoded values.
   */
  private[compat] def eagerDecode(_iprot: TProtocol): Location = {
    var latitude: _root_.scala.Double = 0.0
    var _got_latitude = false
    var longitude: _root_.scala.Double = 0.0
    var _got_longitude = false
    var _passthroughFields: Builder[(Short, TFieldBlob), ImmutableMap[Short, TFieldBlob]] = null
    var _done = false

    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      if (_field.`type` == TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 => { // latitude
            _field.`type` match {
              case TType.DOUBLE => {
                latitude = readLatitudeValue(_iprot)
                _got_latitude = true
              }
              case _actualType => {
                val _expectedType = TType.DOUBLE
                throw new TProtocolException(
                  "Received wrong type for field 'latitude' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 2 => { // longitude
            _field.`type` match {
              case TType.DOUBLE => {
                longitude = readLongitudeValue(_iprot)
                _got_longitude = true
              }
              case _actualType => {
                val _expectedType = TType.DOUBLE
                throw new TProtocolException(
                  "Received wrong type for field 'longitude' (expected=%s, actual=%s).".format(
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

    if (!_got_latitude) throw new TProtocolException("Required field 'latitude' was not found in serialized data for struct Location")
    if (!_got_longitude) throw new TProtocolException("Required field 'longitude' was not found in serialized data for struct Location")
    new Immutable(
      latitude,
      longitude,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  def apply(
    latitude: _root_.scala.Double,
    longitude: _root_.scala.Double
  ): Location =
    // Instances built here carry an empty passthrough map.
    new Immutable(
      latitude,
      longitude
    )

  /**
   * Always returns Some, so the pattern matches every Location.
   */
  def unapply(_item: Location): _root_.scala.Option[scala.Tuple2[Double, Double]] = _root_.scala.Some(_item.toTuple)

  /**
   * The read and write helpers below are shared by the decoders, write, getFieldBlob and setField,
   * so the wire encoding of each field is defined in one place.
   */
  @inline private[compat] def readLatitudeValue(_iprot: TProtocol): _root_.scala.Double = {
    _iprot.readDouble()
  }

  @inline private def writeLatitudeField(latitude_item: _root_.scala.Double, _oprot: TProtocol): _root_.scala.Unit = {
    // Field header, value, field end: the same framing that readFieldBegin and readFieldEnd expect
    // when decoding.
    _oprot.writeFieldBegin(LatitudeField)
    writeLatitudeValue(latitude_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeLatitudeValue(latitude_item: _root_.scala.Double, _oprot: TProtocol): _root_.scala.Unit = {
    _oprot.writeDouble(latitude_item)
  }

  @inline private[compat] def readLongitudeValue(_iprot: TProtocol): _root_.scala.Double = {
    _iprot.readDouble()
  }

  @inline private def writeLongitudeField(longitude_item: _root_.scala.Double, _oprot: TProtocol): _root_.scala.Unit = {
    _oprot.writeFieldBegin(LongitudeField)
    writeLongitudeValue(longitude_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeLongitudeValue(longitude_item: _root_.scala.Double, _oprot: TProtocol): _root_.scala.Unit = {
    _oprot.writeDouble(longitude_item)
  }


  /**
   * Codec for the Immutable name; every call forwards to Location, so both share decoding and
   * metadata.
   */
  object Immutable extends ThriftStructCodec3[Location] with scala.Serializable {
    override def encode(_item: Location, _oproto: TProtocol): _root_.scala.Unit = { _item.write(_oproto) }
    override def decode(_iprot: TProtocol): Location = Location.decode(_iprot)
    override lazy val metaData: ThriftStructMetaData[Location] = Location.metaData
  }

  /**
   * The default read-only implementation of Location.  You typically should not need to
   * directly reference this class; instead, use the Location.apply method to construct
   * new instances.
   */
  class Immutable(
      val latitude: _root_.scala.Double,
      val longitude: _root_.scala.Double,
      override val _passthroughFields: ImmutableMap[Short, TFieldBlob])
    extends Location {
    /**
     * Auxiliary constructor that supplies an empty passthrough map.
     */
    def this(
      latitude: _root_.scala.Double,
      longitude: _root_.scala.Double
    ) = this(
      latitude,
      longitude,
      Map.empty
    )
  }

  /**
   * This Proxy trait allows you to extend the Location trait with additional state or
   * behavior and implement the read-only methods from Location using an underlying
   * instance.
   */
  trait Proxy extends Location {
    /**
     * Implementers supply this instance; every accessor below forwards to it, the passthrough map
     * included.
     */
    protected def _underlying_Location: Location
    override def latitude: _root_.scala.Double = _underlying_Location.latitude
    override def longitude: _root_.scala.Double = _underlying_Location.longitude
    override def _passthroughFields: ImmutableMap[Short, TFieldBlob] = _underlying_Location._passthroughFields
  }

  /**
   * This is another Immutable that keeps the encoded bytes it was decoded from, so it can
   * write them back unchanged to a LazyTProtocol.
   */
  private[this] class LazyImmutable(
      _proto: LazyTProtocol,
      _buf: Array[Byte],
      _start_offset: Int,
      _end_offset: Int,
      val latitude: _root_.scala.Double,
      val longitude: _root_.scala.Double,
      override val _passthroughFields: ImmutableMap[Short, TFieldBlob])
    extends Location {

    /**
     * Raw bytes are reused only for a LazyTProtocol, including any passthrough fields as they were
     * read; other protocols go through the normal encode.
     */
    override def write(_oprot: TProtocol): _root_.scala.Unit = {
      _oprot match {
        case i: LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }

    /**
     * Computed once on first use and then cached for this instance.
     */
    override lazy val hashCode: Int = super.hashCode()
  }

}

/**
 * Shared behavior for every Location implementation; concrete classes supply only the two field
 * accessors and, optionally, passthrough fields.
 */
trait Location
  extends ThriftStruct
  with scala.Product2[Double, Double]
  with com.twitter.scrooge.ValidatingThriftStruct[Location]
  with java.io.Serializable
{
  import Location._

  def latitude: _root_.scala.Double
  def longitude: _root_.scala.Double

  /**
   * Implementations that read no unknown fields keep this empty default.
   */
  def _passthroughFields: ImmutableMap[Short, TFieldBlob] = ImmutableMap.empty

  /**
   * These accessors and productElement back equality, hashCode and toString through the Product
   * machinery.
   */
  def _1 = latitude
  def _2 = longitude

  def toTuple: _root_.scala.Tuple2[Double, Double] = (latitude, longitude)

  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is present in the passthrough map, that value is returned.  Otherwise, if the specified field
   * is known, then the field is serialized and returned.
   */
  def getFieldBlob(_fieldId: Short): _root_.scala.Option[TFieldBlob] = {
    // Lazy, so the buffer and protocol are created only when a known field actually has to be
    // encoded.
    lazy val _buff = new TMemoryBuffer(32)
    lazy val _oprot = new TCompactProtocol(_buff)
    // The passthrough map is consulted first, so a blob stored there is returned instead of the
    // encoded field value.
    _passthroughFields.get(_fieldId) orElse {
      val _fieldOpt: _root_.scala.Option[TField] =
        _fieldId match {
          case 1 =>
            writeLatitudeValue(latitude, _oprot)
            _root_.scala.Some(Location.LatitudeField)
          case 2 =>
            writeLongitudeValue(longitude, _oprot)
            _root_.scala.Some(Location.LongitudeField)
          case _ => _root_.scala.None
        }
      _fieldOpt match {
        case _root_.scala.Some(_field) =>
          // The blob pairs the field descriptor with the bytes the compact protocol wrote to the
          // memory buffer.
          _root_.scala.Some(TFieldBlob(_field, Buf.ByteArray.Owned(_buff.getArray)))
        case _root_.scala.None =>
          _root_.scala.None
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
   * field, the blob is decoded and the field is set to the decoded value. If the field
   * is unknown and passthrough fields are enabled, then the blob will be stored in
   * _passthroughFields.
   */
  def setField(_blob: TFieldBlob): Location = {
    // Starts from the current values so that only the field named by the blob changes.
    var latitude: _root_.scala.Double = this.latitude
    var longitude: _root_.scala.Double = this.longitude
    var _passthroughFields = this._passthroughFields
    _blob.id match {
      case 1 =>
        // _blob.read supplies a protocol over the blob's bytes, and the double is decoded from it.
        latitude = readLatitudeValue(_blob.read)
      case 2 =>
        longitude = readLongitudeValue(_blob.read)
      // An unknown id is added to the passthrough map, replacing any blob already stored under
      // that id.
      case _ => _passthroughFields += (_blob.id -> _blob)
    }
    new Immutable(
      latitude,
      longitude,
      _passthroughFields
    )
  }

  /**
   * If the specified field is known, it is reverted to its default value; the field id is
   * also removed from the `passthroughFields` map, if present.
   */
  def unsetField(_fieldId: Short): Location = {
    // For example, unsetField(1) on (12.5, 40.0) yields (0.0, 40.0); an unknown id changes no
    // field.
    var latitude: _root_.scala.Double = this.latitude
    var longitude: _root_.scala.Double = this.longitude

    _fieldId match {
      case 1 => latitude = 0.0
      case 2 => longitude = 0.0
      case _ =>
    }
    // The id is removed from the passthrough map whether or not it matched a known field.
    new Immutable(
      latitude,
      longitude,
      _passthroughFields - _fieldId
    )
  }

  /**
   * Reverts latitude to its default value.
   */
  def unsetLatitude: Location = unsetField(1)

  /**
   * Reverts longitude to its default value of 0.0.
   */
  def unsetLongitude: Location = unsetField(2)


  override def write(_oprot: TProtocol): _root_.scala.Unit = {
    // Validation runs before any bytes are written; for this struct it checks nothing.
    Location.validate(this)
    _oprot.writeStructBegin(Struct)
    writeLatitudeField(latitude, _oprot)
    writeLongitudeField(longitude, _oprot)
    // Passthrough blobs follow the known fields, in the map's iteration order.
    if (_passthroughFields.nonEmpty) {
      _passthroughFields.values.foreach(_.write(_oprot))
    }
    // Readers stop only at this marker, so leaving it out would make decoding run past the struct.
    _oprot.writeFieldStop()
    _oprot.writeStructEnd()
  }

  /**
   * Each argument defaults to the current value, so a caller names only the parts to change.
   */
  def copy(
    latitude: _root_.scala.Double = this.latitude,
    longitude: _root_.scala.Double = this.longitude,
    _passthroughFields: ImmutableMap[Short, TFieldBlob] = this._passthroughFields
  ): Location =
    new Immutable(
      latitude,
      longitude,
      _passthroughFields
    )

  /**
   * Any Location can be compared, whatever its implementing class.
   */
  override def canEqual(other: Any): Boolean = other.isInstanceOf[Location]

  /**
   * Two instances with the same coordinates but different passthrough maps are unequal; hashCode
   * covers only the coordinates, so such instances can still share a hash.
   */
  private def _equals(x: Location, y: Location): Boolean =
      x.productArity == y.productArity &&
      x.productIterator.sameElements(y.productIterator) &&
      (x._passthroughFields == y._passthroughFields)

  override def equals(other: Any): Boolean = canEqual(other) && _equals(this, other.asInstanceOf[Location])

  override def hashCode: Int = _root_.scala.runtime.ScalaRunTime._hashCode(this)

  override def toString: _root_.scala.Predef.String = _root_.scala.runtime.ScalaRunTime._toString(this)


  override def productArity: Int = 2

  /**
   * Index 0 is latitude, 1 is longitude; any other index throws.
   */
  override def productElement(n: Int): Any = n match {
    case 0 => this.latitude
    case 1 => this.longitude
    case _ => throw new IndexOutOfBoundsException(n.toString())
  }

  override def productPrefix: _root_.scala.Predef.String = "Location"

  /**
   * Returns the companion object, which encodes and decodes this struct.
   */
  def _codec: ValidatingThriftStructCodec3[Location] = Location
}
