package org.apache.parquet.scrooge.test

import com.twitter.io.Buf
import scala.collection.immutable.{Map => immutable$Map}
import scala.collection.mutable.Builder
import com.twitter.scrooge.{
  LazyTProtocol, TFieldBlob, ThriftStruct, ThriftStructFieldInfo}
import org.apache.thrift.protocol._
import org.apache.thrift.transport.TMemoryBuffer

object AddressWithStreetWithDefaultRequirement extends com.twitter.scrooge.ValidatingThriftStructCodec3[AddressWithStreetWithDefaultRequirement] {
  val NoPassthroughFields = immutable$Map.empty[Short, TFieldBlob]
  val Struct = new TStruct("AddressWithStreetWithDefaultRequirement")
  val StreetField = new TField("street", TType.STRING, 1)
  val StreetFieldManifest = implicitly[Manifest[String]]
  val ZipField = new TField("zip", TType.STRING, 2)
  val ZipFieldManifest = implicitly[Manifest[String]]

  /**
   * Field information in declaration order.
   */
  lazy val fieldInfos: scala.List[com.twitter.scrooge.ThriftStructFieldInfo] = scala.List[ThriftStructFieldInfo](
    new ThriftStructFieldInfo(
      StreetField,
      false,
      false,
      StreetFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      immutable$Map[String, String](
      ),
      immutable$Map[String, String](
      ),
      _root_.scala.None
    ),
    new ThriftStructFieldInfo(
      ZipField,
      false,
      true,
      ZipFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      immutable$Map[String, String](
      ),
      immutable$Map[String, String](
      ),
      _root_.scala.None
    )
  )

  lazy val structAnnotations: immutable$Map[String, String] =
    immutable$Map[String, String](
    )

  def validate(_item: AddressWithStreetWithDefaultRequirement): _root_.scala.Unit = {
    // This is called at the start of write, so an instance whose zip is null fails before any
    // bytes reach the protocol. A null street passes.
    if (_item.zip == null) throw new TProtocolException("Required field zip cannot be null")
  }

  def validateNewInstance(item: AddressWithStreetWithDefaultRequirement): scala.collection.Seq[com.twitter.scrooge.validation.Issue] = {
    val buf = scala.collection.mutable.ListBuffer.empty[com.twitter.scrooge.validation.Issue]
    buf ++= validateField(item.street)
    // Unlike validate, this collects problems instead of throwing. Index 1 of fieldInfos is zip,
    // following declaration order.
    if (item.zip == null) buf += new com.twitter.scrooge.validation.MissingRequiredField(fieldInfos(1))
    buf ++= validateField(item.zip)
    buf.toList
  }

  /**
   * The two-argument constructor supplies an empty passthrough map, which drops every unknown
   * field while keeping street and zip.
   */
  def withoutPassthroughFields(original: AddressWithStreetWithDefaultRequirement): AddressWithStreetWithDefaultRequirement =
    new Immutable(
      street =
        {
          val field = original.street
          field
        },
      zip =
        {
          val field = original.zip
          field
        }
    )

  override def encode(_item: AddressWithStreetWithDefaultRequirement, _oproto: TProtocol): _root_.scala.Unit = {
    _item.write(_oproto)
  }

  private[this] def lazyDecode(_iprot: LazyTProtocol): AddressWithStreetWithDefaultRequirement = {

    // -1 marks a field that was absent from the input. LazyImmutable turns -1 into null, so any
    // other value must be a real string offset into the buffer.
    var streetOffset: Int = -1
    var zipOffset: Int = -1
    var _got_zip = false
    var _passthroughFields: Builder[(Short, TFieldBlob), immutable$Map[Short, TFieldBlob]] = null
    var _done = false
    // The offset is taken before readStructBegin, so the raw range that write copies covers the
    // whole struct, through the STOP field.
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
                // This records where the string starts and skips past it. Decoding is deferred
                // until the street value is first read.
                streetOffset = _iprot.offsetSkipString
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
          case _ => {
            // The builder is created only when the first unknown field id appears, so structs with
            // only known fields share NoPassthroughFields.
            if (_passthroughFields == null)
              _passthroughFields = immutable$Map.newBuilder[Short, TFieldBlob]
            // An unknown field is kept as a blob under its id and written back by write. A
            // repeated id keeps the last value read.
            _passthroughFields += (_field.id -> TFieldBlob.read(_field, _iprot))
          }
        }
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    // Only zip is required. A missing street is accepted and stays null. The check runs only after
    // the whole struct is consumed, so the protocol is already positioned past the struct when
    // this throws.
    if (!_got_zip) throw new TProtocolException("Required field 'zip' was not found in serialized data for struct AddressWithStreetWithDefaultRequirement")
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

  override def decode(_iprot: TProtocol): AddressWithStreetWithDefaultRequirement =
    // The protocol type decides the decoding path. A LazyTProtocol gives a LazyImmutable backed by
    // the input buffer, and any other protocol decodes every field up front.
    _iprot match {
      case i: LazyTProtocol => lazyDecode(i)
      case i => eagerDecode(i)
    }

  private[test] def eagerDecode(_iprot: TProtocol): AddressWithStreetWithDefaultRequirement = {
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

    if (!_got_zip) throw new TProtocolException("Required field 'zip' was not found in serialized data for struct AddressWithStreetWithDefaultRequirement")
    // This only wraps the decoded values and does not validate them.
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
  ): AddressWithStreetWithDefaultRequirement =
    new Immutable(
      street,
      zip
    )

  /**
   * This always matches, even when street or zip is null.
   */
  def unapply(_item: AddressWithStreetWithDefaultRequirement): _root_.scala.Option[(String, String)] = _root_.scala.Some(_item.toTuple)

  @inline private[test] def readStreetValue(_iprot: TProtocol): String = {
    _iprot.readString()
  }

  @inline private def writeStreetField(street_item: String, _oprot: TProtocol): _root_.scala.Unit = {
    _oprot.writeFieldBegin(StreetField)
    writeStreetValue(street_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeStreetValue(street_item: String, _oprot: TProtocol): _root_.scala.Unit = {
    _oprot.writeString(street_item)
  }

  @inline private[test] def readZipValue(_iprot: TProtocol): String = {
    _iprot.readString()
  }

  @inline private def writeZipField(zip_item: String, _oprot: TProtocol): _root_.scala.Unit = {
    _oprot.writeFieldBegin(ZipField)
    writeZipValue(zip_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeZipValue(zip_item: String, _oprot: TProtocol): _root_.scala.Unit = {
    _oprot.writeString(zip_item)
  }

  object Immutable extends com.twitter.scrooge.ThriftStructCodec3[AddressWithStreetWithDefaultRequirement] {
    /**
     * Encoding and decoding delegate to the outer codec, so decoding here also picks the lazy or
     * eager path by protocol type.
     */
    override def encode(_item: AddressWithStreetWithDefaultRequirement, _oproto: TProtocol): _root_.scala.Unit = { _item.write(_oproto) }
    override def decode(_iprot: TProtocol): AddressWithStreetWithDefaultRequirement = AddressWithStreetWithDefaultRequirement.decode(_iprot)
    override lazy val metaData: com.twitter.scrooge.ThriftStructMetaData[AddressWithStreetWithDefaultRequirement] = AddressWithStreetWithDefaultRequirement.metaData
  }

  /**
   * The default read-only implementation of AddressWithStreetWithDefaultRequirement.  You typically should not need to
   * directly reference this class; instead, use the AddressWithStreetWithDefaultRequirement.apply method to construct
   * new instances.
   */
  class Immutable(
      val street: String,
      val zip: String,
      override val _passthroughFields: immutable$Map[Short, TFieldBlob])
    extends AddressWithStreetWithDefaultRequirement {
    /**
     * Instances built this way start with no passthrough fields.
     */
    def this(
      street: String,
      zip: String
    ) = this(
      street,
      zip,
      immutable$Map.empty
    )
  }

  /**
   * This is another Immutable, this however keeps strings as lazy values that are lazily decoded from the backing
   * array byte on read.
   */
  private[this] class LazyImmutable(
      _proto: LazyTProtocol,
      _buf: Array[Byte],
      _start_offset: Int,
      _end_offset: Int,
      streetOffset: Int,
      zipOffset: Int,
      override val _passthroughFields: immutable$Map[Short, TFieldBlob])
    extends AddressWithStreetWithDefaultRequirement {

    override def write(_oprot: TProtocol): Unit = {
      _oprot match {
        // Re-encoding to a LazyTProtocol copies the original bytes from _start_offset up to
        // _end_offset without calling validate. That includes unknown fields in their original
        // order. For example, a start of 10 and an end of 42 copies 32 bytes. This needs no check
        // here because lazyDecode already refused input without zip.
        case i: LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }

    /**
     * The first access decodes the string from the buffer, and the result is cached by the lazy
     * val afterwards.
     */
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
    override lazy val hashCode = super.hashCode
  }

  /**
   * This Proxy trait allows you to extend the AddressWithStreetWithDefaultRequirement trait with additional state or
   * behavior and implement the read-only methods from AddressWithStreetWithDefaultRequirement using an underlying
   * instance.
   */
  trait Proxy extends AddressWithStreetWithDefaultRequirement {
    protected def _underlying_AddressWithStreetWithDefaultRequirement: AddressWithStreetWithDefaultRequirement
    override def street: String = _underlying_AddressWithStreetWithDefaultRequirement.street
    override def zip: String = _underlying_AddressWithStreetWithDefaultRequirement.zip
    override def _passthroughFields = _underlying_AddressWithStreetWithDefaultRequirement._passthroughFields
  }
}

trait AddressWithStreetWithDefaultRequirement
  extends ThriftStruct
  with scala.Product2[String, String]
  with com.twitter.scrooge.ValidatingThriftStruct[AddressWithStreetWithDefaultRequirement]
  with java.io.Serializable
{
  import AddressWithStreetWithDefaultRequirement._

  def street: String
  def zip: String

  def _passthroughFields: immutable$Map[Short, TFieldBlob] = immutable$Map.empty

  def _1 = street
  def _2 = zip

  def toTuple: (String, String) = (street, zip)

  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is present in the passthrough map, that value is returned.  Otherwise, if the specified field
   * is known and not null, then the field is serialized and returned.
   */
  def getFieldBlob(_fieldId: Short): _root_.scala.Option[TFieldBlob] = {
    // These are lazy, so no buffer is allocated when the id is found among the passthrough fields
    // or when the field is null or unknown.
    lazy val _buff = new TMemoryBuffer(32)
    lazy val _oprot = new TCompactProtocol(_buff)
    // A passthrough entry for the id takes priority over serializing a known field.
    _passthroughFields.get(_fieldId) orElse {
      val _fieldOpt: _root_.scala.Option[TField] =
        _fieldId match {
          case 1 =>
            if (street ne null) {
              // Only the value is written, with no field header. The returned blob pairs these
              // bytes with StreetField to carry the id and type.
              writeStreetValue(street, _oprot)
              _root_.scala.Some(StreetField)
            } else {
              _root_.scala.None
            }
          case 2 =>
            if (zip ne null) {
              writeZipValue(zip, _oprot)
              _root_.scala.Some(ZipField)
            } else {
              _root_.scala.None
            }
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

  /**
   * Collects TCompactProtocol-encoded field values according to `getFieldBlob` into a map.
   */
  def getFieldBlobs(ids: TraversableOnce[Short]): immutable$Map[Short, TFieldBlob] =
    (ids flatMap { id => getFieldBlob(id) map { id -> _ } }).toMap

  /**
   * Sets a field using a TCompactProtocol-encoded binary blob.  If the field is a known
   * field, the blob is decoded and the resulting typed value is set via the setter
   * method.  If the field is not known, the blob is stored in a passthrough map
   * which is exposed via the _passthroughFields method, and can be accessed via the
   * getFieldBlob(s) methods.
   */
  def setField(_blob: TFieldBlob): AddressWithStreetWithDefaultRequirement = {
    var street: String = this.street
    var zip: String = this.zip
    var _passthroughFields = this._passthroughFields
    _blob.id match {
      case 1 =>
        street = readStreetValue(_blob.read)
      case 2 =>
        zip = readZipValue(_blob.read)
      // An existing passthrough entry with the same id is replaced.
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
   * known, it is reverted to its default value; if the default value is not set,
   * then the field is set to its type's zero value.  If the field is not known,
   * then the field is removed from the passthroughFields map, if present.
   */
  def unsetField(_fieldId: Short): AddressWithStreetWithDefaultRequirement = {
    var street: String = this.street
    var zip: String = this.zip

    _fieldId match {
      case 1 =>
        // No default is restored, and the field simply becomes null. Unsetting zip this way gives
        // an instance that write rejects.
        street = null
      case 2 =>
        zip = null
      case _ =>
    }
    // Removing the id from the passthrough map has an effect only for ids other than 1 and 2 that
    // were kept as unknown fields.
    new Immutable(
      street,
      zip,
      _passthroughFields - _fieldId
    )
  }

  def unsetStreet: AddressWithStreetWithDefaultRequirement = unsetField(1)

  def unsetZip: AddressWithStreetWithDefaultRequirement = unsetField(2)


  override def write(_oprot: TProtocol): Unit = {
    AddressWithStreetWithDefaultRequirement.validate(this)
    _oprot.writeStructBegin(Struct)
    // Null fields are left out of the output. Passthrough fields follow the known fields, in the
    // map's iteration order.
    if (street ne null) writeStreetField(street, _oprot)
    if (zip ne null) writeZipField(zip, _oprot)
    if (_passthroughFields.nonEmpty) {
      _passthroughFields.values.foreach { _.write(_oprot) }
    }
    _oprot.writeFieldStop()
    _oprot.writeStructEnd()
  }

  def copy(
    street: String = this.street,
    zip: String = this.zip,
    _passthroughFields: immutable$Map[Short, TFieldBlob] = this._passthroughFields
  ): AddressWithStreetWithDefaultRequirement =
    new Immutable(
      street,
      zip,
      _passthroughFields
    )

  override def canEqual(other: Any): Boolean = other.isInstanceOf[AddressWithStreetWithDefaultRequirement]

  private def _equals(x: AddressWithStreetWithDefaultRequirement, y: AddressWithStreetWithDefaultRequirement): Boolean =
      // Passthrough fields take part in equality but not in hashCode. Two instances that differ
      // only in unknown fields are unequal but hash the same.
      x.productArity == y.productArity &&
      x.productIterator.sameElements(y.productIterator) &&
      x._passthroughFields == y._passthroughFields

  override def equals(other: Any): Boolean =
    canEqual(other) &&
      _equals(this, other.asInstanceOf[AddressWithStreetWithDefaultRequirement])

  /**
   * The hash is built from productPrefix and the two product elements, street then zip.
   */
  override def hashCode(): Int = _root_.scala.runtime.ScalaRunTime._hashCode(this)

  override def toString(): String = _root_.scala.runtime.ScalaRunTime._toString(this)


  override def productArity: Int = 2

  override def productElement(n: Int): Any = n match {
    case 0 => this.street
    case 1 => this.zip
    // Only indices 0 and 1 exist, matching productArity.
    case _ => throw new IndexOutOfBoundsException(n.toString())
  }

  override def productPrefix: String = "AddressWithStreetWithDefaultRequirement"

  def _codec: com.twitter.scrooge.ValidatingThriftStructCodec3[AddressWithStreetWithDefaultRequirement] = org.apache.parquet.scrooge.test.AddressWithStreetWithDefaultRequirement
}
