/*
 * Defines the Thrift struct TestPerson with four fields: name (id 1, a struct), age (id 2, an
 * optional i32), address (id 3, a struct) and info (id 4, a string). The companion object is the
 * codec. decode sends a LazyTProtocol to lazyDecode, which keeps the serialized bytes and byte
 * offsets for age and info; any other protocol goes to eagerDecode, which reads every value at
 * once. Both decoders store field ids they do not know as passthrough blobs, and write emits those
 * blobs after the known fields. write calls validate first, so an instance whose name is null
 * throws before any bytes are written. apply, copy, setField and unsetField each build a new
 * Immutable and leave the receiver unchanged.
 */
package org.apache.parquet.scrooge.test

import com.twitter.io.Buf
import com.twitter.scrooge.{
  LazyTProtocol,
  TFieldBlob, ThriftStruct, ThriftStructCodec3, ThriftStructFieldInfo, ThriftStructMetaData,
  ValidatingThriftStruct, ValidatingThriftStructCodec3}
import org.apache.thrift.protocol._
import org.apache.thrift.transport.TMemoryBuffer
import scala.collection.mutable.{Builder, ListBuffer}

/**
 * The TField constants give the id and wire type that the write helpers emit. Their ids must match
 * the numeric cases in both decoders, getFieldBlob, setField and unsetField.
 */
object TestPerson extends ValidatingThriftStructCodec3[TestPerson] with Serializable {
  /**
   * Shared empty map that a decoder returns when it meets no unknown field, so no builder is
   * allocated for that common case.
   */
  val NoPassthroughFields = Map.empty[Short, TFieldBlob]
  val Struct = new TStruct("TestPerson")
  val NameField = new TField("name", TType.STRUCT, 1)
  val NameFieldManifest = implicitly[Manifest[Name]]
  val AgeField = new TField("age", TType.I32, 2)
  val AgeFieldManifest = implicitly[Manifest[Int]]
  val AddressField = new TField("address", TType.STRUCT, 3)
  val AddressFieldManifest = implicitly[Manifest[Address]]
  val InfoField = new TField("info", TType.STRING, 4)
  val InfoFieldManifest = implicitly[Manifest[String]]

  /**
   * Field information in declaration order.
   */
  lazy val fieldInfos: scala.List[ThriftStructFieldInfo] = scala.List[ThriftStructFieldInfo](
    new ThriftStructFieldInfo(
      NameField,
      false,
      true,
      NameFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty[String, String],
      Map.empty[String, String],
      _root_.scala.None
    ),
    new ThriftStructFieldInfo(
      AgeField,
      true,
      false,
      AgeFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty[String, String],
      Map.empty[String, String],
      _root_.scala.None
    ),
    new ThriftStructFieldInfo(
      AddressField,
      false,
      false,
      AddressFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty[String, String],
      Map.empty[String, String],
      _root_.scala.None
    ),
    new ThriftStructFieldInfo(
      InfoField,
      false,
      false,
      InfoFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty[String, String],
      Map.empty[String, String],
      _root_.scala.None
    )
  )

  /**
   * No annotations are declared on the struct, so this map is always empty.
   */
  lazy val structAnnotations: Map[String, String] =
    Map.empty[String, String]

  /**
   * Checks that all required fields are non-null.
   */
  def validate(_item: TestPerson): Unit = {
    // Only name is checked here. age may be None and address or info may be null, and write then
    // just omits them.
    if (_item.name == null) throw new TProtocolException("Required field name cannot be null")
  }

  /**
   * Collects issues instead of throwing. The missing-name issue reads fieldInfos(0), which depends
   * on name staying first in fieldInfos. Every field, null or not, is then passed to validateField
   * and any issues it returns are appended.
   */
  override def validateNewInstance(item: TestPerson): scala.Seq[com.twitter.scrooge.validation.Issue] = {
    import com.twitter.scrooge.validation.MissingRequiredField

    val buf = ListBuffer.empty[com.twitter.scrooge.validation.Issue]

    if (item.name == null) {
      buf += MissingRequiredField(fieldInfos(0))
    }

    buf ++= validateField(item.name)
    buf ++= validateField(item.age)
    buf ++= validateField(item.address)
    buf ++= validateField(item.info)

    buf.toList
  }

  /**
   * Rebuilds the struct through the four-argument constructor, which supplies an empty passthrough
   * map. name and address are stripped recursively by their own codecs, while age and info hold no
   * nested structs and are carried over unchanged.
   */
  def withoutPassthroughFields(original: TestPerson): TestPerson =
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
          field
        }
    )

  override def encode(_item: TestPerson, _oproto: TProtocol): Unit = {
    _item.write(_oproto)
  }

  /**
   * Reads name and address in full, but only records where the age and info values start. The
   * offset -1 means the field was absent and is never a real position, because lazyDecode only
   * assigns a returned offset.
   */
  private[this] def lazyDecode(_iprot: LazyTProtocol): TestPerson = {

    var name: Name = null
    var _got_name = false
    var ageOffset: Int = -1
    var address: Address = null
    var infoOffset: Int = -1
    var _passthroughFields: Builder[(Short, TFieldBlob), Map[Short, TFieldBlob]] = null
    var _done = false
    // Taken before readStructBegin so that the raw span runs from the start of the struct through
    // its stop byte. LazyImmutable.write copies exactly this span.
    val _start_offset = _iprot.offset

    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      // A STOP field marks the end of the struct. Every other field id is handled by the match
      // below.
      if (_field.`type` == TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 => { // name
            _field.`type` match {
              case TType.STRUCT => {
                // Nested structs are decoded eagerly even in lazy mode. Only the primitive fields
                // age and info are deferred.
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
                // offsetSkipI32 returns the position of the value and moves the protocol past it.
                // LazyImmutable.age decodes it from that position later.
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
                // Same pattern for the string: only its offset is kept, and LazyImmutable.info
                // decodes it on first access.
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
          // The builder is created on the first unknown id. TFieldBlob.read consumes that field's
          // bytes so the loop stays aligned. If an unknown id repeats, the map result keeps the
          // later blob.
          case _ => {
            if (_passthroughFields == null)
              _passthroughFields = Map.newBuilder[Short, TFieldBlob]
            _passthroughFields += (_field.id -> TFieldBlob.read(_field, _iprot))
          }
        }
        // Called after each non-STOP field, whichever case handled it.
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    // The check runs only after the whole struct is consumed. If name appears twice, the later
    // value wins because each occurrence simply reassigns it.
    if (!_got_name) throw new TProtocolException("Required field 'name' was not found in serialized data for struct TestPerson")
    // After readStructEnd, _iprot.offset is the end of the struct. With _start_offset 10 and an
    // end of 42, write copies 32 bytes.
    new LazyImmutable(
      _iprot,
      _iprot.buffer,
      _start_offset,
      _iprot.offset,
      name,
      ageOffset,
      address,
      infoOffset,
      if (_passthroughFields == null) NoPassthroughFields else _passthroughFields.result())
  }

  /**
   * Picks the decoding path from the runtime type of the protocol. Callers get a TestPerson either
   * way, and its field values are the same.
   */
  override def decode(_iprot: TProtocol): TestPerson =
    _iprot match {
      case i: LazyTProtocol => lazyDecode(i)
      case i => eagerDecode(i)
    }

  /**
   * Mirrors lazyDecode but reads every value immediately. Absent fields stay None (age) or null
   * (address, info). A repeated known field is overwritten by its last occurrence.
   */
  private[test] def eagerDecode(_iprot: TProtocol): TestPerson = {
    var name: Name = null
    var _got_name = false
    var age: Option[Int] = None
    var address: Address = null
    var info: String = null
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
                age = Some(readAgeValue(_iprot))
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
                info = readInfoValue(_iprot)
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

    // Same required-field rule as the lazy path, applied after readStructEnd.
    if (!_got_name) throw new TProtocolException("Required field 'name' was not found in serialized data for struct TestPerson")
    new Immutable(
      name,
      age,
      address,
      info,
      if (_passthroughFields == null) NoPassthroughFields else _passthroughFields.result())
  }

  /**
   * Performs no validation, so a null name is accepted here but makes write throw
   * TProtocolException. age defaults to None and the passthrough map starts empty.
   */
  def apply(
    name: Name,
    age: Option[Int] = None,
    address: Address,
    info: String
  ): TestPerson =
    new Immutable(
      name,
      age,
      address,
      info
    )

  /**
   * Always returns Some, so a TestPerson pattern match succeeds for any instance, including one
   * with null fields.
   */
  def unapply(_item: TestPerson): _root_.scala.Option[scala.Tuple4[Name, Option[Int], Address, String]] = _root_.scala.Some(_item.toTuple)

  /**
   * Each read/write pair below isolates one field's value encoding. The write*Field helpers add
   * the field header and end, while getFieldBlob calls the write*Value helpers directly because a
   * TFieldBlob carries its header separately.
   */
  @inline private[test] def readNameValue(_iprot: TProtocol): Name = {
    Name.decode(_iprot)
  }

  @inline private def writeNameField(name_item: Name, _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(NameField)
    writeNameValue(name_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeNameValue(name_item: Name, _oprot: TProtocol): Unit = {
    name_item.write(_oprot)
  }

  /**
   * Reads the bare i32. eagerDecode and setField wrap the result in Some.
   */
  @inline private[test] def readAgeValue(_iprot: TProtocol): Int = {
      _iprot.readI32()
    }

  @inline private def writeAgeField(age_item: Int, _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(AgeField)
    writeAgeValue(age_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeAgeValue(age_item: Int, _oprot: TProtocol): Unit = {
    _oprot.writeI32(age_item)
  }

  @inline private[test] def readAddressValue(_iprot: TProtocol): Address = {
    Address.decode(_iprot)
  }

  @inline private def writeAddressField(address_item: Address, _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(AddressField)
    writeAddressValue(address_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeAddressValue(address_item: Address, _oprot: TProtocol): Unit = {
    address_item.write(_oprot)
  }

  /**
   * Reads the bare string value, used by eagerDecode and setField. The lazy path decodes info
   * through LazyTProtocol.decodeString instead.
   */
  @inline private[test] def readInfoValue(_iprot: TProtocol): String = {
    _iprot.readString()
  }

  @inline private def writeInfoField(info_item: String, _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(InfoField)
    writeInfoValue(info_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeInfoValue(info_item: String, _oprot: TProtocol): Unit = {
    _oprot.writeString(info_item)
  }

  /**
   * The default read-only implementation of TestPerson.  You typically should not need to
   * directly reference this class; instead, use the TestPerson.apply method to construct
   * new instances.
   */
  object Immutable extends ThriftStructCodec3[TestPerson] with Serializable {
    /**
     * A codec for the Immutable class that delegates everything to the TestPerson companion, so
     * both share the same decode dispatch and metadata.
     */
    override def encode(_item: TestPerson, _oproto: TProtocol): Unit = { _item.write(_oproto) }
    override def decode(_iprot: TProtocol): TestPerson = TestPerson.decode(_iprot)
    override lazy val metaData: ThriftStructMetaData[TestPerson] = TestPerson.metaData
  }

  /**
   * Plain value holder. The primary constructor accepts an explicit passthrough map and is used by
   * the decoders, setField, unsetField and copy.
   */
  class Immutable(
    val name: Name,
    val age: Option[Int],
    val address: Address,
    val info: String,
    override val _passthroughFields: Map[Short, TFieldBlob])
    extends TestPerson {
    /**
     * Used by apply and withoutPassthroughFields. It fills in an empty passthrough map.
     */
    def this(
      name: Name,
      age: Option[Int] = None,
      address: Address,
      info: String
    ) = this(
      name,
      age,
      address,
      info,
      Map.empty
    )
  }

  /**
   * Another read-only implementation, backed by the serialized buffer: the age and info
   * fields are decoded from their offsets on first access, and writing to a LazyTProtocol
   * copies the original bytes.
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
      override val _passthroughFields: Map[Short, TFieldBlob])
    extends TestPerson {

    /**
     * When the target is also a LazyTProtocol, the original bytes are copied verbatim and validate
     * is not called. Otherwise it falls back to the field-by-field write in TestPerson.
     */
    override def write(_oprot: TProtocol): Unit = {
      _oprot match {
        case i: LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }

    /**
     * Decoded at most once, on first access. The -1 sentinel left by lazyDecode maps to None,
     * matching eager decoding of an absent age.
     */
    lazy val age: Option[Int] =
      if (ageOffset == -1) {
        None
      } else {
        Some(_proto.decodeI32(_buf, ageOffset))
      }
    /**
     * An absent info becomes null, the same value eagerDecode leaves for a missing string.
     */
    lazy val info: String =
      if (infoOffset == -1)
        null
      else {
        _proto.decodeString(_buf, infoOffset)
      }

    // Computed once and cached
    override lazy val hashCode: Int = super.hashCode()
  }

  /**
   * This Proxy trait allows you to extend the TestPerson trait with additional state or
   * behavior and implement the read-only methods from TestPerson using an underlying
   * instance.
   */
  trait Proxy extends TestPerson {
    /**
     * Implementers supply this instance, and every field accessor, including the passthrough map,
     * forwards to it.
     */
    protected def _underlying_TestPerson: TestPerson
    override def name: Name = _underlying_TestPerson.name
    override def age: Option[Int] = _underlying_TestPerson.age
    override def address: Address = _underlying_TestPerson.address
    override def info: String = _underlying_TestPerson.info
    override def _passthroughFields: Map[Short, TFieldBlob] = _underlying_TestPerson._passthroughFields
  }
}

/**
 * Mixing in Product4 lets equals, hashCode and toString work over the four fields through
 * productArity and productElement.
 */
trait TestPerson
  extends ThriftStruct
  with scala.Product4[Name, Option[Int], Address, String]
  with ValidatingThriftStruct[TestPerson]
  with java.io.Serializable
{
  import TestPerson._

  def name: Name
  def age: Option[Int]
  def address: Address
  def info: String

  /**
   * Defaults to empty. Immutable and LazyImmutable override it with the map produced by decoding
   * or setField.
   */
  def _passthroughFields: Map[Short, TFieldBlob] = Map.empty

  def _1 = name
  def _2 = age
  def _3 = address
  def _4 = info

  def toTuple: _root_.scala.Tuple4[Name, Option[Int], Address, String] = {
    (
      name,
      age,
      address,
      info
    )
  }

  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is present in the passthrough map, that value is returned.  Otherwise, if the specified field
   * is known and set, then the field is serialized and returned.
   */
  def getFieldBlob(_fieldId: Short): _root_.scala.Option[TFieldBlob] = {
    // Both are lazy, so a passthrough hit or an unset field never allocates them. The buffer
    // starts at 32 bytes and grows as the value is written.
    lazy val _buff = new TMemoryBuffer(32)
    lazy val _oprot = new TCompactProtocol(_buff)
    _passthroughFields.get(_fieldId) match {
      // The passthrough map is consulted before the known ids, so a blob stored under a known id
      // is returned as-is instead of reserializing the field.
      case blob: _root_.scala.Some[TFieldBlob] => blob
      case _root_.scala.None => {
        val _fieldOpt: _root_.scala.Option[TField] =
          _fieldId match {
            // Each known id writes only the value and returns its field header. An unset value
            // yields None, and so does any unknown id that is not in the passthrough map.
            case 1 =>
              if (name ne null) {
                writeNameValue(name, _oprot)
                _root_.scala.Some(TestPerson.NameField)
              } else {
                _root_.scala.None
              }
            case 2 =>
              if (age.isDefined) {
                writeAgeValue(age.get, _oprot)
                _root_.scala.Some(TestPerson.AgeField)
              } else {
                _root_.scala.None
              }
            case 3 =>
              if (address ne null) {
                writeAddressValue(address, _oprot)
                _root_.scala.Some(TestPerson.AddressField)
              } else {
                _root_.scala.None
              }
            case 4 =>
              if (info ne null) {
                writeInfoValue(info, _oprot)
                _root_.scala.Some(TestPerson.InfoField)
              } else {
                _root_.scala.None
              }
            case _ => _root_.scala.None
          }
        // The header chosen above is paired with the bytes written to _buff. When _fieldOpt is
        // None nothing was written, and the map returns None.
        _fieldOpt.map(_field =>
          TFieldBlob(_field, Buf.ByteArray.Owned(_buff.getArray()))
        )
      }
    }
  }

  /**
   * Collects TCompactProtocol-encoded field values according to `getFieldBlob` into a map.
   */
  def getFieldBlobs(ids: TraversableOnce[Short]): Map[Short, TFieldBlob] =
    (ids flatMap { id => getFieldBlob(id).map(id ->) }).toMap

  /**
   * Sets a field using a TCompactProtocol-encoded binary blob.  If the field is a known
   * field, the blob is decoded and the resulting field is set.  Otherwise, the field is
   * preserved in a passthrough map of field ID to TFieldBlob.
   */
  def setField(_blob: TFieldBlob): TestPerson = {
    // Starts from the current values, so only the field named by the blob changes. On a
    // LazyImmutable, reading this.age and this.info here forces their lazy decoding.
    var name: Name = this.name
    var age: Option[Int] = this.age
    var address: Address = this.address
    var info: String = this.info
    var _passthroughFields = this._passthroughFields
    _blob.id match {
      // _blob.read gives a protocol over the blob's bytes, so the same read helpers used by
      // eagerDecode decode the value.
      case 1 => name = readNameValue(_blob.read)
      case 2 => age = Some(readAgeValue(_blob.read))
      case 3 => address = readAddressValue(_blob.read)
      case 4 => info = readInfoValue(_blob.read)
      // Reassigns the var to an immutable map with the entry added, replacing any earlier blob
      // with the same id.
      case _ => _passthroughFields += (_blob.id -> _blob)
    }
    new Immutable(
      name,
      age,
      address,
      info,
      _passthroughFields
    )
  }

  /**
   * If the specified field is optional, it is set to None.  Otherwise, if the field is
   * known, it is reverted to its default value; if the field is unknown, it is removed
   * from the passthroughFields map, if present.
   */
  def unsetField(_fieldId: Short): TestPerson = {
    // Known ids are reset to null or None. This includes name, so the result fails validate when
    // written. The id is also removed from the passthrough map whether it is known or not.
    var name: Name = this.name
    var age: Option[Int] = this.age
    var address: Address = this.address
    var info: String = this.info

    _fieldId match {
      case 1 => name = null
      case 2 => age = None
      case 3 => address = null
      case 4 => info = null
      case _ =>
    }
    new Immutable(
      name,
      age,
      address,
      info,
      _passthroughFields - _fieldId
    )
  }

  /**
   * Convenience wrappers that pass the fixed ids 1 to 4 to unsetField.
   */
  def unsetName: TestPerson = unsetField(1)

  def unsetAge: TestPerson = unsetField(2)

  def unsetAddress: TestPerson = unsetField(3)

  def unsetInfo: TestPerson = unsetField(4)


  /**
   * Fields are written in id order and skipped when None or null. Passthrough blobs follow in the
   * map's iteration order, then the stop field.
   */
  override def write(_oprot: TProtocol): Unit = {
    TestPerson.validate(this)
    _oprot.writeStructBegin(Struct)
    if (name ne null) writeNameField(name, _oprot)
    if (age.isDefined) writeAgeField(age.get, _oprot)
    if (address ne null) writeAddressField(address, _oprot)
    if (info ne null) writeInfoField(info, _oprot)
    if (_passthroughFields.nonEmpty) {
      _passthroughFields.values.foreach { _.write(_oprot) }
    }
    _oprot.writeFieldStop()
    _oprot.writeStructEnd()
  }

  /**
   * Each argument defaults to the current value, so copy(age = Some(30)) changes only age and
   * keeps the passthrough fields.
   */
  def copy(
    name: Name = this.name,
    age: Option[Int] = this.age,
    address: Address = this.address,
    info: String = this.info,
    _passthroughFields: Map[Short, TFieldBlob] = this._passthroughFields
  ): TestPerson =
    new Immutable(
      name,
      age,
      address,
      info,
      _passthroughFields
    )

  /**
   * Accepts any TestPerson, so an Immutable and a LazyImmutable with equal values compare equal.
   */
  override def canEqual(other: Any): Boolean = other.isInstanceOf[TestPerson]

  /**
   * Compares the four product elements in order, then the passthrough maps. Unknown fields
   * therefore take part in equality.
   */
  private def _equals(x: TestPerson, y: TestPerson): Boolean =
      x.productArity == y.productArity &&
      x.productIterator.sameElements(y.productIterator) &&
      x._passthroughFields == y._passthroughFields

  override def equals(other: Any): Boolean =
    canEqual(other) &&
      _equals(this, other.asInstanceOf[TestPerson])

  /**
   * Hashes the product elements and prefix only. Objects that differ only in passthrough fields
   * share a hash code, which is still consistent with equals.
   */
  override def hashCode: Int = _root_.scala.runtime.ScalaRunTime._hashCode(this)

  override def toString: String = _root_.scala.runtime.ScalaRunTime._toString(this)


  /**
   * Must agree with productElement, which answers for indexes 0 to 3.
   */
  override def productArity: Int = 4

  /**
   * Index n maps to field id n + 1. Any other index throws IndexOutOfBoundsException with the
   * index as its message.
   */
  override def productElement(n: Int): Any = n match {
    case 0 => this.name
    case 1 => this.age
    case 2 => this.address
    case 3 => this.info
    case _ => throw new IndexOutOfBoundsException(n.toString())
  }

  /**
   * Used by ScalaRunTime._toString and _hashCode, giving output such as TestPerson(n,None,a,x).
   */
  override def productPrefix: String = "TestPerson"

  /**
   * Every instance reports the companion as its codec, including Immutable, LazyImmutable and
   * Proxy instances.
   */
  def _codec: ValidatingThriftStructCodec3[TestPerson] = TestPerson
}
