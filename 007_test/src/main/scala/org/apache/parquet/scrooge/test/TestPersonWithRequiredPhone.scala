/*
 * Models a Thrift struct with required name, address and phone structs and optional age (i32) and
 * info (string), together with the codec object that encodes, decodes and validates it. Decoding
 * reads fields in a loop until a STOP marker and dispatches on field id. Unknown ids are kept as
 * passthrough blobs, and a missing required field raises TProtocolException. A LazyTProtocol input
 * keeps the byte buffer and field offsets, so the optional primitives decode only on first access
 * and the whole struct can be re-emitted raw; any other protocol decodes every field eagerly into
 * Immutable. The trait supplies writing, per-field blob get/set/unset, copy and Product-based
 * equality and hashing for every implementation.
 */
package org.apache.parquet.scrooge.test

import com.twitter.io.Buf
import com.twitter.scrooge.{
  LazyTProtocol,
  TFieldBlob, ThriftStruct, ThriftStructCodec3, ThriftStructFieldInfo,
  ThriftStructMetaData, ValidatingThriftStruct, ValidatingThriftStructCodec3}
import com.twitter.scrooge.validation.MissingRequiredField
import org.apache.thrift.protocol._
import org.apache.thrift.transport.TMemoryBuffer
import scala.collection.mutable.Builder

/**
 * Companion codec that holds the field descriptors and metadata, chooses lazy or eager decoding by
 * the runtime type of the input protocol, and validates instances.
 */
object TestPersonWithRequiredPhone extends ValidatingThriftStructCodec3[TestPersonWithRequiredPhone] with Serializable {
  import TestPersonWithRequiredPhone._

  /**
   * Shared empty map used when decoding meets no unknown field id, so the common case never builds
   * a map.
   */
  val NoPassthroughFields = Map.empty[Short, TFieldBlob]

  /**
   * Struct descriptor written by write before the fields.
   */
  val Struct = new TStruct("TestPersonWithRequiredPhone")
  /**
   * Field ids 1 to 5 must match the id cases in both decoders and in getFieldBlob, setField and
   * unsetField; productElement uses index id minus 1.
   */
  val NameField = new TField("name", TType.STRUCT, 1)
  val NameFieldManifest = implicitly[Manifest[Name]]
  val AgeField = new TField("age", TType.I32, 2)
  val AgeFieldManifest = implicitly[Manifest[Int]]
  val AddressField = new TField("address", TType.STRUCT, 3)
  val AddressFieldManifest = implicitly[Manifest[Address]]
  val InfoField = new TField("info", TType.STRING, 4)
  val InfoFieldManifest = implicitly[Manifest[String]]
  val PhoneField = new TField("phone", TType.STRUCT, 5)
  val PhoneFieldManifest = implicitly[Manifest[Phone]]

  /**
   * Field information in declaration order.
   */
  lazy val fieldInfos: scala.List[ThriftStructFieldInfo] = scala.List[ThriftStructFieldInfo](
    new ThriftStructFieldInfo(
      NameField,
      false,
      true,
      NameFieldManifest,
      None, // keyManifest
      None, // valueManifest
      _root_.scala.collection.immutable.Map.empty[String, String],
      _root_.scala.collection.immutable.Map.empty[String, String],
      None
    ),
    new ThriftStructFieldInfo(
      AgeField,
      true,
      false,
      AgeFieldManifest,
      None, // keyManifest
      None, // valueManifest
      _root_.scala.collection.immutable.Map.empty[String, String],
      _root_.scala.collection.immutable.Map.empty[String, String],
      None
    ),
    new ThriftStructFieldInfo(
      AddressField,
      false,
      true,
      AddressFieldManifest,
      None, // keyManifest
      None, // valueManifest
      _root_.scala.collection.immutable.Map.empty[String, String],
      _root_.scala.collection.immutable.Map.empty[String, String],
      None
    ),
    new ThriftStructFieldInfo(
      InfoField,
      true,
      false,
      InfoFieldManifest,
      None, // keyManifest
      None, // valueManifest
      _root_.scala.collection.immutable.Map.empty[String, String],
      _root_.scala.collection.immutable.Map.empty[String, String],
      None
    ),
    new ThriftStructFieldInfo(
      PhoneField,
      false,
      true,
      PhoneFieldManifest,
      None, // keyManifest
      None, // valueManifest
      _root_.scala.collection.immutable.Map.empty[String, String],
      _root_.scala.collection.immutable.Map.empty[String, String],
      None
    )
  )

  /**
   * No annotations are declared for this struct, so the map is empty.
   */
  lazy val structAnnotations: Map[String, String] =
    Map.empty[String, String]

  /**
   * Checks only the required fields, in the order name, address, phone, and throws on the first
   * null it finds; optional fields are never checked. The trait's write calls this before emitting
   * anything.
   */
  def validate(_item: TestPersonWithRequiredPhone) {
    if (_item.name == null) throw new TProtocolException("Required field name cannot be null")
    if (_item.address == null) throw new TProtocolException("Required field address cannot be null")
    if (_item.phone == null) throw new TProtocolException("Required field phone cannot be null")
  }

  /**
   * Collects every problem instead of throwing on the first. For example, with name and phone null
   * the result holds MissingRequiredField issues for fieldInfos(0) and fieldInfos(4), plus
   * whatever validateField reports for each of the five values. The indexes 0, 2 and 4 follow the
   * declaration order of fieldInfos.
   */
  override def validateNewInstance(item: TestPersonWithRequiredPhone): scala.Seq[com.twitter.scrooge.validation.Issue] = {
    val buf = new scala.collection.mutable.ListBuffer[com.twitter.scrooge.validation.Issue]()

    if (item.name == null)
      buf += new MissingRequiredField(fieldInfos(0))
    buf ++= validateField(item.name)
    buf ++= validateField(item.age)
    if (item.address == null)
      buf += new MissingRequiredField(fieldInfos(2))
    buf ++= validateField(item.address)
    buf ++= validateField(item.info)
    if (item.phone == null)
      buf += new MissingRequiredField(fieldInfos(4))
    buf ++= validateField(item.phone)

    buf.toList
  }

  /**
   * Rebuilds the struct through the constructor that defaults passthrough to empty, and strips
   * nested structs through their own codecs. The optional values are carried over unchanged,
   * because mapping with identity keeps Some and None as they are.
   */
  def withoutPassthroughFields(original: TestPersonWithRequiredPhone): TestPersonWithRequiredPhone =
    new Immutable(
      name =
        {
          val field = original.name
          Name.withoutPassthroughFields(field)
        },
      age =
        {
          val field = original.age
          field.map { field =>
            field
          }
        },
      address =
        {
          val field = original.address
          Address.withoutPassthroughFields(field)
        },
      info =
        {
          val field = original.info
          field.map { field =>
            field
          }
        },
      phone =
        {
          val field = original.phone
          Phone.withoutPassthroughFields(field)
        }
    )

  /**
   * Delegates to the instance's own write, so validation and the lazy raw-copy path depend on the
   * runtime class of the item.
   */
  override def encode(_item: TestPersonWithRequiredPhone, _oproto: TProtocol) {
    _item.write(_oproto)
  }

  /**
   * Decodes the required nested structs at once but only skips over age and info, recording where
   * their bytes start, so that LazyImmutable can decode them on demand. The start offset is taken
   * before readStructBegin so that the start-to-end range covers the entire encoded struct for
   * writeRaw.
   */
  private[this] def lazyDecode(_iprot: LazyTProtocol): TestPersonWithRequiredPhone = {

    var name: Name = null
    var _got_name = false
    // A value of -1 marks the field as absent; LazyImmutable maps -1 to None.
    var ageOffset: Int = -1
    var address: Address = null
    var _got_address = false
    var infoOffset: Int = -1
    var phone: Phone = null
    var _got_phone = false
    // Stays null until the first unknown field, so structs without unknown ids allocate no
    // builder.
    var _passthroughFields: Builder[(Short, TFieldBlob), Map[Short, TFieldBlob]] = null
    var _done = false
    val _start_offset = _iprot.offset

    _iprot.readStructBegin()
    // Each iteration consumes one field header; only a STOP header ends the loop.
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      if (_field.`type` == TType.STOP) {
        _done = true
      } else {
        _field.id match {
          // If an id appears twice, the later value overwrites the earlier one, and the same holds
          // for every case below.
          case 1 => { // name
            _field.`type` match {
              case TType.STRUCT => {
                name = readNameValue(_iprot)
                _got_name = true
              }
              case _actualType => {
                val _expectedType = TType.STRUCT
                throw new TProtocolException(
                  "Received wrong type for field 'name' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 2 => { // age
            _field.`type` match {
              case TType.I32 => {
                // The returned offset is later passed to decodeI32 by LazyImmutable.age; nothing
                // is decoded here.
                ageOffset = _iprot.offsetSkipI32()
              }
              case _actualType => {
                val _expectedType = TType.I32
                throw new TProtocolException(
                  "Received wrong type for field 'age' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 3 => { // address
            _field.`type` match {
              case TType.STRUCT => {
                address = readAddressValue(_iprot)
                _got_address = true
              }
              case _actualType => {
                val _expectedType = TType.STRUCT
                throw new TProtocolException(
                  "Received wrong type for field 'address' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 4 => { // info
            _field.`type` match {
              case TType.STRING => {
                // Same deferral for the string, which is later passed to decodeString by
                // LazyImmutable.info.
                infoOffset = _iprot.offsetSkipString
              }
              case _actualType => {
                val _expectedType = TType.STRING
                throw new TProtocolException(
                  "Received wrong type for field 'info' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 5 => { // phone
            _field.`type` match {
              case TType.STRUCT => {
                phone = readPhoneValue(_iprot)
                _got_phone = true
              }
              case _actualType => {
                val _expectedType = TType.STRUCT
                throw new TProtocolException(
                  "Received wrong type for field 'phone' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          // Unknown ids are captured as TFieldBlob so that write can emit them again. A repeated
          // unknown id keeps its last value when the builder produces the map.
          case _ => {
            if (_passthroughFields == null)
              _passthroughFields = Map.newBuilder[Short, TFieldBlob]
            _passthroughFields += (_field.id -> TFieldBlob.read(_field, _iprot))
          }
        }
        // Every non-STOP field must be closed before the next header is read.
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    // The required checks run only after the whole struct is consumed, since fields may arrive in
    // any order.
    if (!_got_name) throw new TProtocolException("Required field 'name' was not found in serialized data for struct TestPersonWithRequiredPhone")
    if (!_got_address) throw new TProtocolException("Required field 'address' was not found in serialized data for struct TestPersonWithRequiredPhone")
    if (!_got_phone) throw new TProtocolException("Required field 'phone' was not found in serialized data for struct TestPersonWithRequiredPhone")
    // The offset read after readStructEnd is the end of the struct, and it pairs with the start
    // offset for the raw copy in LazyImmutable.write.
    new LazyImmutable(
      _iprot,
      _iprot.buffer,
      _start_offset,
      _iprot.offset,
      name,
      ageOffset,
      address,
      infoOffset,
      phone,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  /**
   * A LazyTProtocol gets the lazy, offset-keeping decoder; any other protocol gets the eager
   * decoder.
   */
  override def decode(_iprot: TProtocol): TestPersonWithRequiredPhone =
    _iprot match {
      case i: LazyTProtocol => lazyDecode(i)
      case i => eagerDecode(i)
    }

  /**
   * Follows the same loop and checks as lazyDecode but decodes the optional values immediately
   * into Some and returns a plain Immutable.
   */
  private[test] def eagerDecode(_iprot: TProtocol): TestPersonWithRequiredPhone = {
    var name: Name = null
    var _got_name = false
    // Starts as None and stays None when the field never appears in the input.
    var age: _root_.scala.Option[Int] = None
    var address: Address = null
    var _got_address = false
    var info: _root_.scala.Option[String] = None
    var phone: Phone = null
    var _got_phone = false
    var _passthroughFields: Builder[(Short, TFieldBlob), Map[Short, TFieldBlob]] = null
    var _done = false

    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      if (_field.`type` == TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 => { // name
            _field.`type` match {
              case TType.STRUCT => {
                name = readNameValue(_iprot)
                _got_name = true
              }
              case _actualType => {
                val _expectedType = TType.STRUCT
                throw new TProtocolException(
                  "Received wrong type for field 'name' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 2 => { // age
            _field.`type` match {
              case TType.I32 => {
                age = _root_.scala.Some(readAgeValue(_iprot))
              }
              case _actualType => {
                val _expectedType = TType.I32
                throw new TProtocolException(
                  "Received wrong type for field 'age' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 3 => { // address
            _field.`type` match {
              case TType.STRUCT => {
                address = readAddressValue(_iprot)
                _got_address = true
              }
              case _actualType => {
                val _expectedType = TType.STRUCT
                throw new TProtocolException(
                  "Received wrong type for field 'address' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 4 => { // info
            _field.`type` match {
              case TType.STRING => {
                info = _root_.scala.Some(readInfoValue(_iprot))
              }
              case _actualType => {
                val _expectedType = TType.STRING
                throw new TProtocolException(
                  "Received wrong type for field 'info' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 5 => { // phone
            _field.`type` match {
              case TType.STRUCT => {
                phone = readPhoneValue(_iprot)
                _got_phone = true
              }
              case _actualType => {
                val _expectedType = TType.STRUCT
                throw new TProtocolException(
                  "Received wrong type for field 'phone' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case _ => {
            if (_passthroughFields == null)
              _passthroughFields = Map.newBuilder[Short, TFieldBlob]
            _passthroughFields += (_field.id -> TFieldBlob.read(_field, _iprot))
          }
        }
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    if (!_got_name) throw new TProtocolException("Required field 'name' was not found in serialized data for struct TestPersonWithRequiredPhone")
    if (!_got_address) throw new TProtocolException("Required field 'address' was not found in serialized data for struct TestPersonWithRequiredPhone")
    if (!_got_phone) throw new TProtocolException("Required field 'phone' was not found in serialized data for struct TestPersonWithRequiredPhone")
    // The auxiliary constructor is not used here because the passthrough map must be passed
    // explicitly.
    new Immutable(
      name,
      age,
      address,
      info,
      phone,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  /**
   * The default read-only implementation of TestPersonWithRequiredPhone.  You typically should not need to
   * directly reference this class; instead, use the TestPersonWithRequiredPhone.apply method to construct
   * new instances.
   */
  class Immutable(
    val name: Name,
    val age: _root_.scala.Option[Int],
    val address: Address,
    val info: _root_.scala.Option[String],
    val phone: Phone,
    override val _passthroughFields: Map[Short, TFieldBlob])
  extends TestPersonWithRequiredPhone {
    /**
     * Convenience constructor used by apply and withoutPassthroughFields; the passthrough map
     * defaults to empty and the optional fields default to None.
     */
    def this(
      name: Name,
      age: _root_.scala.Option[Int] = None,
      address: Address,
      info: _root_.scala.Option[String] = None,
      phone: Phone
    ) = this(
      name,
      age,
      address,
      info,
      phone,
      Map.empty
    )
  }

  /**
   * This is another Immutable, this however keeps the optional fields as lazy values that are lazily decoded
   * from the backing array byte on read.
   */
  private[this] class LazyImmutable(
    _proto: LazyTProtocol,
    _buf: Array[Byte],
    _start_offset: Int,
    _end_offset: Int,
    val name: Name,
    ageOffset: Int,
    val address: Address,
    infoOffset: Int,
    val phone: Phone,
    override val _passthroughFields: Map[Short, TFieldBlob])
  extends TestPersonWithRequiredPhone {

    /**
     * When writing to a LazyTProtocol, it copies the original bytes unchanged, with length end
     * minus start, and re-encodes nothing; any other protocol falls back to the trait's
     * field-by-field write, which forces age and info to decode.
     */
    override def write(_oprot: TProtocol) {
      _oprot match {
        case i: LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }

    /**
     * Decoded from the shared buffer on first access and cached afterwards; an offset of -1 gives
     * None.
     */
    lazy val age: _root_.scala.Option[Int] =
      if (ageOffset == -1)
        None
      else {
        Some(_proto.decodeI32(_buf, ageOffset))
      }
    /**
     * Same on-demand decoding as age, using the string decoder on the recorded offset.
     */
    lazy val info: _root_.scala.Option[String] =
      if (infoOffset == -1)
        None
      else {
        Some(_proto.decodeString(_buf, infoOffset))
      }

    /**
     * Override the super hash code to make it a lazy val rather than def,
     * so it is computed only once.
     */
    override lazy val hashCode: Int = super.hashCode
  }

  /**
   * This Proxy trait allows you to extend the TestPersonWithRequiredPhone trait with additional state or
   * behavior and implement the read-only methods from TestPersonWithRequiredPhone using an underlying
   * instance.
   */
  trait Proxy extends TestPersonWithRequiredPhone {
    /**
     * Instance that every accessor below forwards to.
     */
    protected def _underlying_TestPersonWithRequiredPhone: TestPersonWithRequiredPhone
    override def name: Name = _underlying_TestPersonWithRequiredPhone.name
    override def age: _root_.scala.Option[Int] = _underlying_TestPersonWithRequiredPhone.age
    override def address: Address = _underlying_TestPersonWithRequiredPhone.address
    override def info: _root_.scala.Option[String] = _underlying_TestPersonWithRequiredPhone.info
    override def phone: Phone = _underlying_TestPersonWithRequiredPhone.phone
    /**
     * Passthrough is forwarded too, so equality and write on a proxy include the underlying
     * instance's unknown fields.
     */
    override def _passthroughFields = _underlying_TestPersonWithRequiredPhone._passthroughFields
  }

  /**
   * Required fields have no defaults, so callers must name them; the result has an empty
   * passthrough map.
   */
  def apply(
    name: Name,
    age: _root_.scala.Option[Int] = None,
    address: Address,
    info: _root_.scala.Option[String] = None,
    phone: Phone
  ): TestPersonWithRequiredPhone =
    new Immutable(
      name,
      age,
      address,
      info,
      phone
    )

  /**
   * Always returns Some, so a pattern match on a non-null instance never fails; passthrough fields
   * are not part of the tuple.
   */
  def unapply(_item: TestPersonWithRequiredPhone): _root_.scala.Option[scala.Tuple5[Name, _root_.scala.Option[Int], Address, _root_.scala.Option[String], Phone]] = _root_.scala.Some(_item.toTuple)


  /**
   * Field value readers are shared by both decoders and by setField; nested structs are decoded
   * through their own codecs.
   */
  @inline private[test] def readNameValue(_iprot: TProtocol): Name = {
    Name.decode(_iprot)
  }

  /**
   * Writes the field header, then the value, then the field end; the value-only writers are kept
   * separate because getFieldBlob needs the bare value without a header.
   */
  @inline private def writeNameField(name_item: Name, _oprot: TProtocol) {
    _oprot.writeFieldBegin(NameField)
    writeNameValue(name_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeNameValue(name_item: Name, _oprot: TProtocol) {
    name_item.write(_oprot)
  }

  /**
   * Reads a bare i32, used by eagerDecode and setField.
   */
  @inline private[test] def readAgeValue(_iprot: TProtocol): Int = {
    _iprot.readI32()
  }

  @inline private def writeAgeField(age_item: Int, _oprot: TProtocol) {
    _oprot.writeFieldBegin(AgeField)
    writeAgeValue(age_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeAgeValue(age_item: Int, _oprot: TProtocol) {
    _oprot.writeI32(age_item)
  }

  @inline private[test] def readAddressValue(_iprot: TProtocol): Address = {
    Address.decode(_iprot)
  }

  @inline private def writeAddressField(address_item: Address, _oprot: TProtocol) {
    _oprot.writeFieldBegin(AddressField)
    writeAddressValue(address_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeAddressValue(address_item: Address, _oprot: TProtocol) {
    address_item.write(_oprot)
  }

  /**
   * Reads a bare string, used by eagerDecode and setField.
   */
  @inline private[test] def readInfoValue(_iprot: TProtocol): String = {
    _iprot.readString()
  }

  @inline private def writeInfoField(info_item: String, _oprot: TProtocol) {
    _oprot.writeFieldBegin(InfoField)
    writeInfoValue(info_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeInfoValue(info_item: String, _oprot: TProtocol) {
    _oprot.writeString(info_item)
  }

  @inline private[test] def readPhoneValue(_iprot: TProtocol): Phone = {
    Phone.decode(_iprot)
  }

  @inline private def writePhoneField(phone_item: Phone, _oprot: TProtocol) {
    _oprot.writeFieldBegin(PhoneField)
    writePhoneValue(phone_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writePhoneValue(phone_item: Phone, _oprot: TProtocol) {
    phone_item.write(_oprot)
  }


  /**
   * Plain codec alias whose decode and metadata delegate to the main codec, so decoding through it
   * can still yield a LazyImmutable.
   */
  object Immutable extends ThriftStructCodec3[TestPersonWithRequiredPhone] with Serializable {
    override def encode(_item: TestPersonWithRequiredPhone, _oproto: TProtocol) { _item.write(_oproto) }
    override def decode(_iprot: TProtocol): TestPersonWithRequiredPhone = TestPersonWithRequiredPhone.decode(_iprot)
    override lazy val metaData: ThriftStructMetaData[TestPersonWithRequiredPhone] = TestPersonWithRequiredPhone.metaData
  }

}

/**
 * Shared read-only shape of the struct. Implementations supply the five accessors and may override
 * passthrough, and everything else is built on them.
 */
trait TestPersonWithRequiredPhone
  extends ThriftStruct
  with scala.Product5[Name, Option[Int], Address, Option[String], Phone]
  with ValidatingThriftStruct[TestPersonWithRequiredPhone]
  with java.io.Serializable
{
  import TestPersonWithRequiredPhone._

  def name: Name
  def age: _root_.scala.Option[Int]
  def address: Address
  def info: _root_.scala.Option[String]
  def phone: Phone

  /**
   * Defaults to empty; Immutable, LazyImmutable and Proxy override it.
   */
  def _passthroughFields: Map[Short, TFieldBlob] = Map.empty

  /**
   * Tuple-style accessors in declaration order, required by Product5.
   */
  def _1: Name = name
  def _2: _root_.scala.Option[Int] = age
  def _3: Address = address
  def _4: _root_.scala.Option[String] = info
  def _5: Phone = phone

  /**
   * Drops passthrough fields, which unapply relies on.
   */
  def toTuple: _root_.scala.Tuple5[Name, _root_.scala.Option[Int], Address, _root_.scala.Option[String], Phone] = {
    (name, age, address, info, phone)
  }

  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is present in the passthrough map, that value is returned.  Otherwise, if the specified field
   * is known and set, then the field is serialized and returned.
   */
  def getFieldBlob(_fieldId: Short): _root_.scala.Option[TFieldBlob] = {
    // Lazy, so a passthrough hit or an unset field never allocates the buffer or protocol; 32 is
    // only the initial buffer size.
    lazy val _buff = new TMemoryBuffer(32)
    lazy val _oprot = new TCompactProtocol(_buff)
    // Passthrough is checked first, so an entry there wins even for a known id, which copy can
    // produce.
    _passthroughFields.get(_fieldId) match {
      case blob: _root_.scala.Some[TFieldBlob] => blob
      case _root_.scala.None => {
        // Serializes only the bare value with no field header. A null required field, a None
        // optional field or an id outside 1 to 5 yields None.
        val _fieldOpt: _root_.scala.Option[TField] =
          _fieldId match {
            case 1 =>
              if (name ne null) {
                writeNameValue(name, _oprot)
                _root_.scala.Some(TestPersonWithRequiredPhone.NameField)
              } else {
                _root_.scala.None
              }
            case 2 =>
              if (age.isDefined) {
                writeAgeValue(age.get, _oprot)
                _root_.scala.Some(TestPersonWithRequiredPhone.AgeField)
              } else {
                _root_.scala.None
              }
            case 3 =>
              if (address ne null) {
                writeAddressValue(address, _oprot)
                _root_.scala.Some(TestPersonWithRequiredPhone.AddressField)
              } else {
                _root_.scala.None
              }
            case 4 =>
              if (info.isDefined) {
                writeInfoValue(info.get, _oprot)
                _root_.scala.Some(TestPersonWithRequiredPhone.InfoField)
              } else {
                _root_.scala.None
              }
            case 5 =>
              if (phone ne null) {
                writePhoneValue(phone, _oprot)
                _root_.scala.Some(TestPersonWithRequiredPhone.PhoneField)
              } else {
                _root_.scala.None
              }
            case _ => _root_.scala.None
          }
        _fieldOpt match {
          case _root_.scala.Some(_field) =>
            // Pairs the written bytes with the known field descriptor so the blob can later be
            // written or read back.
            _root_.scala.Some(TFieldBlob(_field, Buf.ByteArray.Owned(_buff.getArray())))
          case _root_.scala.None =>
            _root_.scala.None
        }
      }
    }
  }

  /**
   * Collects TCompactProtocol-encoded field values according to `getFieldBlob()` into a map.
   */
  def getFieldBlobs(ids: TraversableOnce[Short]): Map[Short, TFieldBlob] =
    (ids flatMap { id => getFieldBlob(id) map { id -> _ } }).toMap

  /**
   * Sets a field using a TCompactProtocol-encoded binary blob.  If the field is a known
   * field, the blob is decoded and the resulting value is set to the typed field.  If the
   * field is unknown, the blob is placed in the passthrough fields map, keyed by the field id
   */
  def setField(_blob: TFieldBlob): TestPersonWithRequiredPhone = {
    // Starts from the current values and replaces only the one matching the blob id, producing a
    // new Immutable and leaving this instance unchanged. Reading this.age and this.info here
    // forces decoding on a LazyImmutable.
    var name: Name = this.name
    var age: _root_.scala.Option[Int] = this.age
    var address: Address = this.address
    var info: _root_.scala.Option[String] = this.info
    var phone: Phone = this.phone
    var _passthroughFields = this._passthroughFields
    _blob.id match {
      case 1 =>
        name = readNameValue(_blob.read)
      case 2 =>
        // Optional fields are wrapped in Some because a blob always carries a value.
        age = _root_.scala.Some(readAgeValue(_blob.read))
      case 3 =>
        address = readAddressValue(_blob.read)
      case 4 =>
        info = _root_.scala.Some(readInfoValue(_blob.read))
      case 5 =>
        phone = readPhoneValue(_blob.read)
      // Adding to the immutable map replaces any earlier blob with the same id.
      case _ => _passthroughFields += (_blob.id -> _blob)
    }
    new Immutable(
      name,
      age,
      address,
      info,
      phone,
      _passthroughFields
    )
  }

  /**
   * If the specified field is optional, it is set to None.  Otherwise, if the field is
   * known, it is set to null.  The field id is removed from the passthroughFields map
   * in any case.
   */
  def unsetField(_fieldId: Short): TestPersonWithRequiredPhone = {
    // Required fields become null and optional ones become None, so an instance built this way
    // fails validate on write until the field is set again. Removing an absent id from passthrough
    // has no effect.
    var name: Name = this.name
    var age: _root_.scala.Option[Int] = this.age
    var address: Address = this.address
    var info: _root_.scala.Option[String] = this.info
    var phone: Phone = this.phone

    _fieldId match {
      // An unknown id in the match below changes no typed field; only the passthrough removal
      // applies.
      case 1 => name = null
      case 2 => age = None
      case 3 => address = null
      case 4 => info = None
      case 5 => phone = null
      case _ =>
    }
    new Immutable(
      name,
      age,
      address,
      info,
      phone,
      _passthroughFields - _fieldId
    )
  }

  /**
   * Shorthand wrappers over unsetField that pass the matching field id.
   */
  def unsetName: TestPersonWithRequiredPhone = unsetField(1)

  def unsetAge: TestPersonWithRequiredPhone = unsetField(2)

  def unsetAddress: TestPersonWithRequiredPhone = unsetField(3)

  def unsetInfo: TestPersonWithRequiredPhone = unsetField(4)

  def unsetPhone: TestPersonWithRequiredPhone = unsetField(5)


  /**
   * Validation comes first, so nothing is written when a required field is null. Known fields go
   * out in id order, then passthrough blobs in map iteration order, each writing its own header,
   * and then the STOP marker.
   */
  override def write(_oprot: TProtocol) {
    validate(this)
    _oprot.writeStructBegin(Struct)
    if (name ne null) writeNameField(name, _oprot)
    if (age.isDefined) writeAgeField(age.get, _oprot)
    if (address ne null) writeAddressField(address, _oprot)
    if (info.isDefined) writeInfoField(info.get, _oprot)
    if (phone ne null) writePhoneField(phone, _oprot)
    if (_passthroughFields.nonEmpty) {
      _passthroughFields.values.foreach { _.write(_oprot) }
    }
    _oprot.writeFieldStop()
    _oprot.writeStructEnd()
  }

  /**
   * Always builds an Immutable, so copying a LazyImmutable forces age and info and loses its
   * raw-write path.
   */
  def copy(
    name: Name = this.name,
    age: _root_.scala.Option[Int] = this.age,
    address: Address = this.address,
    info: _root_.scala.Option[String] = this.info,
    phone: Phone = this.phone,
    _passthroughFields: Map[Short, TFieldBlob] = this._passthroughFields
  ): TestPersonWithRequiredPhone =
    new Immutable(
      name,
      age,
      address,
      info,
      phone,
      _passthroughFields
    )

  /**
   * Accepts any implementation, so an Immutable and a LazyImmutable holding the same values
   * compare equal.
   */
  override def canEqual(other: Any): Boolean = other.isInstanceOf[TestPersonWithRequiredPhone]

  /**
   * Compares the five product elements in order and then the passthrough maps; two instances with
   * equal fields but different unknown blobs are not equal.
   */
  private def _equals(x: TestPersonWithRequiredPhone, y: TestPersonWithRequiredPhone): Boolean =
      x.productArity == y.productArity &&
      x.productIterator.sameElements(y.productIterator) &&
      x._passthroughFields == y._passthroughFields

  override def equals(other: Any): Boolean =
    canEqual(other) &&
      _equals(this, other.asInstanceOf[TestPersonWithRequiredPhone])

  /**
   * Hashes productPrefix and the five elements but not passthrough, which stays consistent with
   * equals because equal instances have equal elements.
   */
  override def hashCode(): Int = _root_.scala.runtime.ScalaRunTime._hashCode(this)

  /**
   * Renders the prefix and elements, for example TestPersonWithRequiredPhone(n,Some(30),a,None,p),
   * where each element uses its own toString.
   */
  override def toString(): String = _root_.scala.runtime.ScalaRunTime._toString(this)


  /**
   * Five elements, matching productElement and the Product5 parent.
   */
  override def productArity: Int = 5

  /**
   * Index n is the field id minus 1, so index 0 is name and index 4 is phone; any other index
   * throws.
   */
  override def productElement(n: Int): Any = n match {
    case 0 => this.name
    case 1 => this.age
    case 2 => this.address
    case 3 => this.info
    case 4 => this.phone
    case _ => throw new IndexOutOfBoundsException(n.toString())
  }

  /**
   * Used as the name in toString and mixed into hashCode.
   */
  override def productPrefix: String = "TestPersonWithRequiredPhone"

  /**
   * Returns the companion object, so generic code can reach the validating codec from an instance.
   */
  def _codec: ValidatingThriftStructCodec3[TestPersonWithRequiredPhone] = TestPersonWithRequiredPhone
}
