package org.apache.parquet.scrooge.test

import com.twitter.io.Buf
import com.twitter.scrooge.{
  LazyTProtocol, TFieldBlob, ThriftStruct,
  ThriftStructCodec3, ThriftStructFieldInfo, ThriftStructMetaData,
  ValidatingThriftStruct, ValidatingThriftStructCodec3}
import com.twitter.scrooge.validation.{Issue, MissingRequiredField}
import org.apache.thrift.protocol._
import org.apache.thrift.transport.TMemoryBuffer
import scala.collection.mutable.{
  Builder, ListBuffer}
import scala.collection.immutable.{Map => immutable$Map}

object Address extends ValidatingThriftStructCodec3[Address] with Serializable {
  val NoPassthroughFields = immutable$Map.empty[Short, TFieldBlob]
  val Struct = new TStruct("Address")
  val StreetField = new TField("street", TType.STRING, 1)
  val StreetFieldManifest = implicitly[Manifest[String]]
  val ZipField = new TField("zip", TType.STRING, 2)
  val ZipFieldManifest = implicitly[Manifest[String]]

  /**
   * Field information in declaration order.
   */
  lazy val fieldInfos: scala.List[ThriftStructFieldInfo] = scala.List[ThriftStructFieldInfo](
    new ThriftStructFieldInfo(
      StreetField,
      false,
      false,
      StreetFieldManifest,
      None,
      None,
      immutable$Map.empty[String, String],
      immutable$Map.empty[String, String],
      None
    ),
    new ThriftStructFieldInfo(
      ZipField,
      false,
      true,
      ZipFieldManifest,
      None,
      None,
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
  def validate(_item: Address) {
    if (_item.zip == null) throw new TProtocolException("Required field zip cannot be null")
  }

  override def validateNewInstance(item: Address): scala.Seq[Issue] = {
    val buf = new ListBuffer[Issue]()
    buf ++= validateField(item.street)
    if (item.zip == null) buf += new MissingRequiredField(fieldInfos(1))
    buf ++= validateField(item.zip)

    buf.toList
  }

  /**
   * Create a copy of the struct with all passthrough fields removed.
   */
  def withoutPassthroughFields(original: Address): Address =
    new Immutable(
      street = original.street,
      zip = original.zip
    )

  override def encode(_item: Address, _oproto: TProtocol) { _item.write(_oproto) }

  /**
   * Absent fields keep offset -1, which the lazy getters in LazyImmutable read back as null.
   */
  private[this] def lazyDecode(_iprot: LazyTProtocol): Address = {

    var streetOffset: Int = -1

    var zipOffset: Int = -1
    var _got_zip = false

    // Stays null until the first unknown field id, so structs with only known fields share
    // NoPassthroughFields and allocate no builder.
    var _passthroughFields: Builder[(Short, TFieldBlob), immutable$Map[Short, TFieldBlob]] = null
    var _done = false
    // Captured before readStructBegin so the raw byte range covers the whole struct, including
    // unknown fields, for LazyImmutable.write.
    val _start_offset = _iprot.offset

    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      if (_field.`type` == TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 => { // street
            _field.`type` match {
              case TType.STRING => {
                // Only the string's position is recorded here; the bytes are skipped and decoded
                // on first access to street.
                streetOffset = _iprot.offsetSkipString
              }
              // A known id with the wrong wire type is an error, not a skipped field.
              case _actualType => {
                val _expectedType = TType.STRING
                throw new TProtocolException(
                  "Received wrong type for field 'street' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 2 => { // zip
            _field.`type` match {
              case TType.STRING => {
                zipOffset = _iprot.offsetSkipString
                _got_zip = true
              }
              case _actualType => {
                val _expectedType = TType.STRING
                throw new TProtocolException(
                  "Received wrong type for field 'zip' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          // Unknown ids are kept as blobs and written back by write, so a round trip keeps fields
          // this struct does not declare.
          case _ => {
            if (_passthroughFields == null)
              _passthroughFields = immutable$Map.newBuilder[Short, TFieldBlob]
            _passthroughFields += (_field.id -> TFieldBlob.read(_field, _iprot))
          }
        }
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    // Checked after the loop because fields may arrive in any order; zip is the only required
    // field.
    if (!_got_zip) throw new TProtocolException("Required field 'zip' was not found in serialized data for struct Address")
    new LazyImmutable(
      _iprot,
      _iprot.buffer,
      _start_offset,
      _iprot.offset,
      streetOffset,
      zipOffset,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  /**
   * LazyTProtocol input gets the offset-based lazy instance; any other protocol decodes every
   * string now.
   */
  override def decode(_iprot: TProtocol): Address =
    _iprot match {
      case i: LazyTProtocol => lazyDecode(i)
      case i => eagerDecode(i)
    }

  private[test] def eagerDecode(_iprot: TProtocol): Address = {
    var street: String = null
    var zip: String = null
    var _got_zip = false
    var _passthroughFields: Builder[(Short, TFieldBlob), immutable$Map[Short, TFieldBlob]] = null
    var _done = false

    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      if (_field.`type` == TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 => { // street
            _field.`type` match {
              case TType.STRING => {
                street = readStreetValue(_iprot)
              }
              case _actualType => {
                val _expectedType = TType.STRING
                throw new TProtocolException(
                  "Received wrong type for field 'street' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 2 => { // zip
            _field.`type` match {
              case TType.STRING => {
                zip = readZipValue(_iprot)
                _got_zip = true
              }
              case _actualType => {
                val _expectedType = TType.STRING
                throw new TProtocolException(
                  "Received wrong type for field 'zip' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case _ => {
            if (_passthroughFields == null)
              _passthroughFields = immutable$Map.newBuilder[Short, TFieldBlob]
            _passthroughFields += (_field.id -> TFieldBlob.read(_field, _iprot))
          }
        }
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    // Same required-field check as lazyDecode, so both decode paths reject the same input.
    if (!_got_zip) throw new TProtocolException("Required field 'zip' was not found in serialized data for struct Address")
    new Immutable(
      street,
      zip,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  def apply(
    street: String,
    zip: String
  ): Address =
    new Immutable(
      street,
      zip
    )

  def unapply(_item: Address): Option[scala.Tuple2[String, String]] = Some(_item.toTuple)

  @inline private[test] def readStreetValue(_iprot: TProtocol): String = {
    _iprot.readString()
  }

  @inline private def writeStreetField(street_item: String, _oprot: TProtocol) {
    _oprot.writeFieldBegin(StreetField)
    writeStreetValue(street_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeStreetValue(street_item: String, _oprot: TProtocol) {
    _oprot.writeString(street_item)
  }

  @inline private[test] def readZipValue(_iprot: TProtocol): String = {
    _iprot.readString()
  }

  @inline private def writeZipField(zip_item: String, _oprot: TProtocol) {
    _oprot.writeFieldBegin(ZipField)
    writeZipValue(zip_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeZipValue(zip_item: String, _oprot: TProtocol) {
    _oprot.writeString(zip_item)
  }

  /**
   * Decoding through this codec still goes through Address.decode, so it may return a lazy
   * instance rather than an Immutable.
   */
  object Immutable extends ThriftStructCodec3[Address] with Serializable {
    override def encode(_item: Address, _oproto: TProtocol) { _item.write(_oproto) }
    override def decode(_iprot: TProtocol): Address = Address.decode(_iprot)
    override lazy val metaData: ThriftStructMetaData[Address] = Address.metaData
  }

  /**
   * The default read-only implementation of Address.  You typically should not need to
   * directly reference this class; instead, use the Address.apply method to construct
   * new instances.
   */
  class Immutable(
    val street: String,
    val zip: String,
    override val _passthroughFields: immutable$Map[Short, TFieldBlob])
  extends Address {
    def this(
      street: String,
      zip: String
    ) = this(
      street,
      zip,
      immutable$Map.empty[Short, TFieldBlob]
    )
  }

  /**
   * Implementation built by lazyDecode: strings are decoded lazily from the backing
   * byte array on first read, and writing to a LazyTProtocol copies the raw bytes.
   */
  private[this] class LazyImmutable(
    _proto: LazyTProtocol,
    _buf: Array[Byte],
    _start_offset: Int,
    _end_offset: Int,
    streetOffset: Int,
    zipOffset: Int,
    override val _passthroughFields: immutable$Map[Short, TFieldBlob])
  extends Address {

    /**
     * Copying the raw range skips validate; lazyDecode already failed if zip was missing, and
     * unknown fields are carried inside those bytes.
     */
    override def write(_oprot: TProtocol) {
      _oprot match {
        case i: LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }

    lazy val street: String =
      if (streetOffset == -1)
        null
      else {
        _proto.decodeString(_buf, streetOffset)
      }

    lazy val zip: String =
      if (zipOffset == -1)
        null
      else {
        _proto.decodeString(_buf, zipOffset)
      }

    /**
     * Override the super hash code to make it a lazy val rather than def.
     *
     * Calculating the hash code can be expensive, caching it where possible
     * can provide significant performance wins. (Key in a hash map for instance)
     * Usually not safe since the normal constructor will accept a mutable map or
     * set as an arg
     * Here however we control how the class is generated from serialized data.
     * With the class private and the contract that we throw away our mutable references
     * having the hash code lazy here is safe.
     */
    override lazy val hashCode: Int = super.hashCode
  }

  /**
   * Implements the read-only members of Address by delegating to an underlying instance.
   */
  trait Proxy extends Address {
    protected def _underlying_Address: Address
    override def street: String = _underlying_Address.street
    override def zip: String = _underlying_Address.zip
    /**
     * Passthrough fields are delegated too, so equals and write on a proxy match its underlying
     * instance.
     */
    override def _passthroughFields = _underlying_Address._passthroughFields
  }
}

trait Address
  extends ThriftStruct
  with scala.Product2[String, String]
  with ValidatingThriftStruct[Address]
  with java.io.Serializable
{
  import Address._

  def street: String
  def zip: String

  def _passthroughFields: immutable$Map[Short, TFieldBlob] = immutable$Map.empty

  def _1: String = street
  def _2: String = zip

  def toTuple: (String, String) = {
    (
      street,
      zip
    )
  }

  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is present in the passthrough map, that value is returned.  Otherwise, if the specified field
   * is known and not optional and set to None, then the field is serialized and returned.
   */
  def getFieldBlob(_fieldId: Short): Option[TFieldBlob] = {
    // Lazy so no buffer is allocated when the id is found in the passthrough map, is unknown, or
    // its field is null.
    lazy val _buff = new TMemoryBuffer(32)
    lazy val _oprot = new TCompactProtocol(_buff)
    // A passthrough entry for an id wins over the declared field with that id.
    _passthroughFields.get(_fieldId) orElse {
      val _fieldOpt: Option[TField] =
        _fieldId match {
              case 1 => {
                if (street ne null) {
                  // Only the value is written, without a field header; the TField travels
                  // separately in the blob.
                  writeStreetValue(street, _oprot)
                  Some(Address.StreetField)
                } else {
                  None
                }
              }
              case 2 => {
                if (zip ne null) {
                  writeZipValue(zip, _oprot)
                  Some(Address.ZipField)
                } else {
                  None
                }
              }
          case _ => None
        }
      _fieldOpt match {
        case Some(_field) =>
          val _data = Buf.ByteArray.Owned(_buff.getArray)
          Some(TFieldBlob(_field, _data))
        case None =>
          None
      }
    }
  }

  /**
   * Collects the field blobs found by getFieldBlob for the given IDs into a map.
   */
  def getFieldBlobs(ids: TraversableOnce[Short]): immutable$Map[Short, TFieldBlob] =
    // Ids with no blob are dropped, so the map can be smaller than ids.
    ids.flatMap { id => getFieldBlob(id).map { blob => (id, blob) } }.toMap

  /**
   * Sets a field using a TFieldBlob.  Any existing value for that field will be overwritten.
   * The field is not validated until the resulting struct is written.
   *
   * @param _blob  The binary-encoded field value in TCompactProtocol format.
   */
  def setField(_blob: TFieldBlob): Address = {
    var street: String = this.street
    var zip: String = this.zip
    var _passthroughFields = this._passthroughFields
    _blob.id match {
      // Known ids are decoded into the typed field; the result is always an Immutable, even from a
      // lazy instance.
      case 1 => street = readStreetValue(_blob.read)
      case 2 => zip = readZipValue(_blob.read)
      // Adding an id that is already present replaces the earlier blob.
      case _ => _passthroughFields += (_blob.id -> _blob)
    }
    new Immutable(
      street,
      zip,
      _passthroughFields
    )
  }

  /**
   * If the specified field is optional, it is set to None.  Otherwise, if the field is
   * known, it is reverted to its default value; if the field is unknown, it is removed
   * from the passthroughFields map, if present.
   */
  def unsetField(_fieldId: Short): Address = {
    var street: String = this.street
    var zip: String = this.zip

    _fieldId match {
      case 1 => street = null
      // A null zip is accepted here but makes write and validate throw.
      case 2 => zip = null
      case _ =>
    }
    // Removing an id that is not in the map leaves it unchanged.
    new Immutable(
      street,
      zip,
      _passthroughFields - _fieldId
    )
  }

  def unsetStreet: Address = unsetField(1)

  def unsetZip: Address = unsetField(2)


  override def write(_oprot: TProtocol) {
    // Runs before anything is written, so a null zip throws without leaving a partial struct in
    // the protocol.
    Address.validate(this)
    _oprot.writeStructBegin(Struct)
    // Null fields are left off the wire entirely rather than written as empty.
    if (street ne null) writeStreetField(street, _oprot)
    if (zip ne null) writeZipField(zip, _oprot)
    // Passthrough fields follow the declared ones; a reader matches fields by id, not position.
    if (_passthroughFields.nonEmpty) {
      _passthroughFields.values.foreach(_.write(_oprot))
    }
    _oprot.writeFieldStop()
    _oprot.writeStructEnd()
  }

  def copy(
    street: String = this.street,
    zip: String = this.zip,
    _passthroughFields: immutable$Map[Short, TFieldBlob] = this._passthroughFields
  ): Address =
    new Immutable(
      street,
      zip,
      _passthroughFields
    )

  /**
   * Any Address implementation may compare equal, so lazy, immutable and proxy instances compare
   * by value.
   */
  override def canEqual(other: Any): Boolean = other.isInstanceOf[Address]

  /**
   * Passthrough fields take part in equality but not in hashCode; equal structs still hash equally
   * since equality is the stricter test.
   */
  private def _equals(x: Address, y: Address): Boolean =
      x.productArity == y.productArity &&
      x.productIterator.sameElements(y.productIterator) &&
      x._passthroughFields == y._passthroughFields

  // Note that this is the equals that is used by default using case classes
  override def equals(other: Any): Boolean =
    canEqual(other) &&
      _equals(this, other.asInstanceOf[Address])

  override def hashCode(): Int = {
    scala.runtime.ScalaRunTime._hashCode(this)
  }

  override def toString(): String = {
    scala.runtime.ScalaRunTime._toString(this)
  }


  override def productArity: Int = 2

  /**
   * Positions are zero-based, while the Thrift field ids are 1 and 2.
   */
  override def productElement(n: Int): Any = n match {
    case 0 => this.street
    case 1 => this.zip
    case _ => throw new IndexOutOfBoundsException(n.toString())
  }

  override def productPrefix: String = "Address"

  def _codec: ValidatingThriftStructCodec3[Address] = Address
}
