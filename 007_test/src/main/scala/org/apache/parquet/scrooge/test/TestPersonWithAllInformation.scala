/*
 * Encodes and decodes a Thrift struct for a person with eight numbered fields: a name, an age, a
 * home and a working address, an info string, a phone map, a set of interests and a list of key
 * words. The companion object holds the wire descriptors, the read and write helpers for each
 * field, and the codec entry points. Decoding loops over the incoming fields until STOP, rejects a
 * known field id that arrives with the wrong wire type, keeps unknown ids as passthrough blobs,
 * and then checks that name, address and phone_map were seen. A lazy protocol yields a
 * LazyImmutable, which stores offsets for age and info and can replay its original bytes; any
 * other protocol yields an Immutable. The trait adds writing, field-level get, set and unset
 * through compact-encoded blobs, copy, and equality and hashing over the eight product elements
 * plus passthrough fields.
 */
package org.apache.parquet.scrooge.test

import scala.collection.immutable.{Map => immutable$Map}
import scala.collection.mutable.Builder
import scala.collection.mutable.{
  ArrayBuffer => mutable$ArrayBuffer, HashMap => mutable$HashMap,
    HashSet => mutable$HashSet}
import scala.collection.{Map, Set}
import com.twitter.scrooge.{
  LazyTProtocol, TFieldBlob, ThriftStruct, ThriftStructCodec3,
    ThriftStructFieldInfo, ThriftStructMetaData, ValidatingThriftStructCodec3}
import org.apache.thrift.protocol._
import org.apache.thrift.transport.TMemoryBuffer
import com.twitter.io.Buf
import scala.collection.Seq

/**
 * Companion codec; decode picks the lazy or eager path from the runtime protocol type, and encode
 * defers to the instance's write, so validation runs on every encode.
 */
object TestPersonWithAllInformation extends ValidatingThriftStructCodec3[TestPersonWithAllInformation] with Serializable {
  /**
   * Shared empty map used whenever a decoded struct has no unknown fields, so the common case
   * allocates no builder or map.
   */
  val NoPassthroughFields = immutable$Map.empty[Short, TFieldBlob]
  /**
   * Struct descriptor passed to writeStructBegin; the struct name is carried in it, and the field
   * ids below are what identify each field when reading.
   */
  val Struct = new TStruct("TestPersonWithAllInformation")
  /**
   * Field ids 1 to 8 here are the keys the decoders, getFieldBlob, setField and unsetField all
   * match on, so renumbering one means changing every such match.
   */
  val NameField = new TField("name", TType.STRUCT, 1)
  /**
   * Manifests record the Scala type of each field for fieldInfos; they carry type information only
   * and do not affect encoding.
   */
  val NameFieldManifest = implicitly[Manifest[Name]]
  val AgeField = new TField("age", TType.I32, 2)
  val AgeFieldManifest = implicitly[Manifest[Int]]
  val AddressField = new TField("address", TType.STRUCT, 3)
  val AddressFieldManifest = implicitly[Manifest[Address]]
  val WorkingAddressField = new TField("working_address", TType.STRUCT, 4)
  val WorkingAddressFieldManifest = implicitly[Manifest[Address]]
  val InfoField = new TField("info", TType.STRING, 5)
  val InfoFieldManifest = implicitly[Manifest[String]]
  val PhoneMapField = new TField("phone_map", TType.MAP, 6)
  val PhoneMapFieldManifest = implicitly[Manifest[Map[String, Phone]]]
  val InterestsField = new TField("interests", TType.SET, 7)
  val InterestsFieldManifest = implicitly[Manifest[Set[String]]]
  val KeyWordsField = new TField("key_words", TType.LIST, 8)
  val KeyWordsFieldManifest = implicitly[Manifest[Seq[String]]]

  /**
   * Per-field metadata in field-id order; validateNewInstance reads it by position, so name must
   * stay at 0, address at 2 and phone_map at 5. For name, address and phone_map the first flag is
   * false and the second true, the reverse of the other five fields, and those three are the
   * fields that validate and both decoders insist on. Map entries carry both key and value
   * manifests, while set and list entries carry only an element manifest in the value slot.
   */
  lazy val fieldInfos: scala.List[ThriftStructFieldInfo] = scala.List[ThriftStructFieldInfo](
    new ThriftStructFieldInfo(
      NameField,
      false,
      true,
      NameFieldManifest,
      None,
      None,
      immutable$Map.empty,
      immutable$Map.empty,
      None
    ),
    new ThriftStructFieldInfo(
      AgeField,
      true,
      false,
      AgeFieldManifest,
      None,
      None,
      immutable$Map.empty,
      immutable$Map.empty,
      None
    ),
    new ThriftStructFieldInfo(
      AddressField,
      false,
      true,
      AddressFieldManifest,
      None,
      None,
      immutable$Map.empty,
      immutable$Map.empty,
      None
    ),
    new ThriftStructFieldInfo(
      WorkingAddressField,
      true,
      false,
      WorkingAddressFieldManifest,
      None,
      None,
      immutable$Map.empty,
      immutable$Map.empty,
      None
    ),
    new ThriftStructFieldInfo(
      InfoField,
      true,
      false,
      InfoFieldManifest,
      None,
      None,
      immutable$Map.empty,
      immutable$Map.empty,
      None
    ),
    new ThriftStructFieldInfo(
      PhoneMapField,
      false,
      true,
      PhoneMapFieldManifest,
      Some(implicitly[Manifest[String]]),
      Some(implicitly[Manifest[Phone]]),
      immutable$Map.empty,
      immutable$Map.empty,
      None
    ),
    new ThriftStructFieldInfo(
      InterestsField,
      true,
      false,
      InterestsFieldManifest,
      None,
      Some(implicitly[Manifest[String]]),
      immutable$Map.empty,
      immutable$Map.empty,
      None
    ),
    new ThriftStructFieldInfo(
      KeyWordsField,
      true,
      false,
      KeyWordsFieldManifest,
      None,
      Some(implicitly[Manifest[String]]),
      immutable$Map.empty,
      immutable$Map.empty,
      None
    )
  )

  /**
   * No struct-level annotations are declared, so this is always an empty map.
   */
  lazy val structAnnotations: immutable$Map[String, String] =
    immutable$Map.empty[String, String]

  /**
   * Checks that all required fields are non-null.
   */
  def validate(_item: TestPersonWithAllInformation) {
    // Stops at the first missing required field, checked in the order name, address, phoneMap, so
    // only one problem is reported; write calls this before emitting any bytes.
    if (_item.name == null) throw new TProtocolException("Required field name cannot be null")
    if (_item.address == null) throw new TProtocolException("Required field address cannot be null")
    if (_item.phoneMap == null) throw new TProtocolException("Required field phoneMap cannot be null")
  }

  /**
   * Unlike validate, collects every issue instead of throwing, pairing a missing-required entry
   * with the matching fieldInfos slot and adding whatever the library's validateField reports for
   * each of the eight fields.
   */
  override def validateNewInstance(item: TestPersonWithAllInformation): scala.Seq[com.twitter.scrooge.validation.Issue] = {
    import com.twitter.scrooge.validation.MissingRequiredField
    // The mutable buffer is converted to an immutable List on return, so callers never see later
    // appends.
    val buf = scala.collection.mutable.ListBuffer.empty[com.twitter.scrooge.validation.Issue]
    if (item.name == null) buf += MissingRequiredField(fieldInfos(0))
    buf ++= validateField(item.name)
    buf ++= validateField(item.age)
    if (item.address == null) buf += MissingRequiredField(fieldInfos(2))
    buf ++= validateField(item.address)
    buf ++= validateField(item.workingAddress)
    buf ++= validateField(item.info)
    if (item.phoneMap == null) buf += MissingRequiredField(fieldInfos(5))
    buf ++= validateField(item.phoneMap)
    buf ++= validateField(item.interests)
    buf ++= validateField(item.keyWords)
    buf.toList
  }

  /**
   * Rebuilds the struct as a plain Immutable with no passthrough fields, recursing into the nested
   * Name, Address and Phone values so unknown fields are stripped at every level and not just at
   * the top.
   */
  def withoutPassthroughFields(original: TestPersonWithAllInformation): TestPersonWithAllInformation =
    new Immutable(
      name =
        Name.withoutPassthroughFields(original.name),
      age =
        {
          // Scalar and string fields have nothing nested to strip; mapping the Option with an
          // identity function keeps None as None and Some as Some.
          val field = original.age
          field.map { field =>
            field
          }
        },
      address =
        Address.withoutPassthroughFields(original.address),
      workingAddress =
        {
          val field = original.workingAddress
          field.map { field =>
            Address.withoutPassthroughFields(field)
          }
        },
      info =
        {
          val field = original.info
          field.map { field =>
            field
          }
        },
      phoneMap =
        {
          // Only map values are Phone structs, so keys pass through unchanged while each value is
          // stripped; mapping over a Map yields a Map, so the field keeps its type.
          val field = original.phoneMap
          field.map { case (key, value) =>
            val newKey = {
              val field = key
              field
            }
            val newValue = {
              val field = value
              Phone.withoutPassthroughFields(field)
            }
            newKey -> newValue
          }
        },
      interests =
        {
          // Set and list elements are plain strings, so the inner identity map just rebuilds the
          // collection inside the Option.
          val field = original.interests
          field.map { field =>
            field.map { field =>
              field
            }
          }
        },
      keyWords =
        {
          val field = original.keyWords
          field.map { field =>
            field.map { field =>
              field
            }
          }
        }
    )

  /**
   * Encoding goes through the instance's write, so a LazyImmutable written to a lazy protocol
   * takes its raw-byte branch rather than re-encoding field by field.
   */
  override def encode(_item: TestPersonWithAllInformation, _oproto: TProtocol) { _item.write(_oproto) }

  /**
   * Lazy decode path: struct, map, set and list fields are decoded at once, but age and info are
   * only skipped over and their byte offsets recorded for LazyImmutable to decode on first access.
   */
  private[this] def lazyDecode(_iprot: LazyTProtocol): TestPersonWithAllInformation = {

    var name: Name = null
    var _got_name = false
    // An offset of -1 means the age field was absent; LazyImmutable maps that sentinel to None.
    var ageOffset: Int = -1
    var address: Address = null
    var _got_address = false
    var workingAddress: Option[Address] = None
    var infoOffset: Int = -1
    // phoneMap starts as an empty map, so presence is tracked separately in _got_phoneMap; an
    // empty map on the wire is accepted, but a missing field is not.
    var phoneMap: Map[String, Phone] = immutable$Map.empty[String, Phone]
    var _got_phoneMap = false
    var interests: Option[Set[String]] = None
    var keyWords: Option[Seq[String]] = None
    // Builder stays null until the first unknown field arrives, so structs without unknown fields
    // end up sharing NoPassthroughFields.
    var _passthroughFields: Builder[(Short, TFieldBlob), immutable$Map[Short, TFieldBlob]] = null
    var _done = false
    // The offset is taken before readStructBegin and paired with the offset after readStructEnd,
    // so the span covers the whole encoded struct for raw replay in LazyImmutable.write.
    val _start_offset = _iprot.offset

    _iprot.readStructBegin()
    // Each pass reads one field header; only a STOP type ends the loop, so a stream that never
    // sends STOP keeps reading until the protocol itself fails.
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      if (_field.`type` == TType.STOP) {
        _done = true
      } else {
        // Dispatch is on field id first and wire type second, so a known id with an unexpected
        // type throws instead of being skipped or passed through.
        _field.id match {
          case 1 => { // name
            _field.`type` match {
              case TType.STRUCT => {
                // Nested structs are decoded right away even on the lazy path; only the scalar age
                // and the info string are deferred.
                name = readNameValue(_iprot)
                _got_name = true
              }
              // The exception names both the expected and the received type, rendered through
              // ttypeToString, to make schema mismatches readable.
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
                // offsetSkipI32 moves the protocol past the value and returns where it began, so
                // nothing is decoded here; LazyImmutable.age reads it later from the same buffer.
                ageOffset = _iprot.offsetSkipI32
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
          case 4 => { // workingAddress
            _field.`type` match {
              case TType.STRUCT => {
                // Optional fields are wrapped in Some only when present; if the id repeats, the
                // later value overwrites the earlier one.
                workingAddress = Some(readWorkingAddressValue(_iprot))
              }
              case _actualType => {
                val _expectedType = TType.STRUCT
                throw new TProtocolException(
                  "Received wrong type for field 'workingAddress' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 5 => { // info
            _field.`type` match {
              case TType.STRING => {
                // As with age, the string is skipped and its start recorded, deferring decoding
                // until info is first read.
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
          case 6 => { // phoneMap
            _field.`type` match {
              case TType.MAP => {
                // Setting _got_phoneMap here, rather than testing the map for emptiness
                // afterwards, is what lets an empty but present map pass the required check.
                phoneMap = readPhoneMapValue(_iprot)
                _got_phoneMap = true
              }
              case _actualType => {
                val _expectedType = TType.MAP
                throw new TProtocolException(
                  "Received wrong type for field 'phoneMap' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 7 => { // interests
            _field.`type` match {
              case TType.SET => {
                interests = Some(readInterestsValue(_iprot))
              }
              case _actualType => {
                val _expectedType = TType.SET
                throw new TProtocolException(
                  "Received wrong type for field 'interests' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 8 => { // keyWords
            _field.`type` match {
              case TType.LIST => {
                keyWords = Some(readKeyWordsValue(_iprot))
              }
              case _actualType => {
                val _expectedType = TType.LIST
                throw new TProtocolException(
                  "Received wrong type for field 'keyWords' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          // Any id outside 1 to 8 is kept verbatim as a blob keyed by its id; if an unknown id
          // repeats, the map builder keeps the last blob for that key.
          case _ => {
            if (_passthroughFields == null)
              _passthroughFields = immutable$Map.newBuilder[Short, TFieldBlob]
            // TFieldBlob.read consumes the field's value from the protocol, which keeps the stream
            // positioned correctly for the next field header.
            _passthroughFields += (_field.id -> TFieldBlob.read(_field, _iprot))
          }
        }
        // readFieldEnd runs after every non-STOP field, including passthrough ones, keeping field
        // begin and end calls balanced.
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    // Required checks run only after the whole struct is consumed, so a missing field is reported
    // even when it would have been the last one on the wire.
    if (!_got_name) throw new TProtocolException("Required field 'name' was not found in serialized data for struct TestPersonWithAllInformation")
    if (!_got_address) throw new TProtocolException("Required field 'address' was not found in serialized data for struct TestPersonWithAllInformation")
    if (!_got_phoneMap) throw new TProtocolException("Required field 'phoneMap' was not found in serialized data for struct TestPersonWithAllInformation")
    // The protocol and its backing buffer are handed to LazyImmutable together with the start and
    // end offsets, so the instance depends on that buffer staying unchanged for as long as it
    // lives.
    new LazyImmutable(
      _iprot,
      _iprot.buffer,
      _start_offset,
      _iprot.offset,
      name,
      ageOffset,
      address,
      workingAddress,
      infoOffset,
      phoneMap,
      interests,
      keyWords,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  /**
   * Pattern match on the runtime protocol class; a LazyTProtocol gets offset-based decoding, and
   * every other protocol, compact or binary for example, gets the eager path.
   */
  override def decode(_iprot: TProtocol): TestPersonWithAllInformation =
    _iprot match {
      case i: LazyTProtocol => lazyDecode(i)
      case i => eagerDecode(i)
    }

  /**
   * Same field loop as lazyDecode, except age and info are decoded into Options at once and the
   * result is a plain Immutable with no buffer reference.
   */
  private[test] def eagerDecode(_iprot: TProtocol): TestPersonWithAllInformation = {
    var name: Name = null
    var _got_name = false
    var age: Option[Int] = None
    var address: Address = null
    var _got_address = false
    var workingAddress: Option[Address] = None
    var info: Option[String] = None
    // phoneMap defaults to an empty map but still needs _got_phoneMap to count as present,
    // mirroring the lazy path.
    var phoneMap: Map[String, Phone] = immutable$Map.empty[String, Phone]
    var _got_phoneMap = false
    var interests: Option[Set[String]] = None
    var keyWords: Option[Seq[String]] = None
    var _passthroughFields: Builder[(Short, TFieldBlob), immutable$Map[Short, TFieldBlob]] = null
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
          case 4 => { // workingAddress
            _field.`type` match {
              case TType.STRUCT => {
                workingAddress = Some(readWorkingAddressValue(_iprot))
              }
              case _actualType => {
                val _expectedType = TType.STRUCT
                throw new TProtocolException(
                  "Received wrong type for field 'workingAddress' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 5 => { // info
            _field.`type` match {
              case TType.STRING => {
                info = Some(readInfoValue(_iprot))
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
          case 6 => { // phoneMap
            _field.`type` match {
              case TType.MAP => {
                phoneMap = readPhoneMapValue(_iprot)
                _got_phoneMap = true
              }
              case _actualType => {
                val _expectedType = TType.MAP
                throw new TProtocolException(
                  "Received wrong type for field 'phoneMap' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 7 => { // interests
            _field.`type` match {
              case TType.SET => {
                interests = Some(readInterestsValue(_iprot))
              }
              case _actualType => {
                val _expectedType = TType.SET
                throw new TProtocolException(
                  "Received wrong type for field 'interests' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 8 => { // keyWords
            _field.`type` match {
              case TType.LIST => {
                keyWords = Some(readKeyWordsValue(_iprot))
              }
              case _actualType => {
                val _expectedType = TType.LIST
                throw new TProtocolException(
                  "Received wrong type for field 'keyWords' (expected=%s, actual=%s).".format(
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

    if (!_got_name) throw new TProtocolException("Required field 'name' was not found in serialized data for struct TestPersonWithAllInformation")
    if (!_got_address) throw new TProtocolException("Required field 'address' was not found in serialized data for struct TestPersonWithAllInformation")
    if (!_got_phoneMap) throw new TProtocolException("Required field 'phoneMap' was not found in serialized data for struct TestPersonWithAllInformation")
    // Passthrough fields are finalized only if at least one unknown field was seen; otherwise the
    // shared empty map is reused.
    new Immutable(
      name,
      age,
      address,
      workingAddress,
      info,
      phoneMap,
      interests,
      keyWords,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  /**
   * name and address have no defaults and must be supplied, while phoneMap defaults to an empty
   * map, which satisfies validate because only null is rejected.
   */
  def apply(
    name: Name,
    age: Option[Int] = None,
    address: Address,
    workingAddress: Option[Address] = None,
    info: Option[String] = None,
    phoneMap: Map[String, Phone] = immutable$Map.empty[String, Phone],
    interests: Option[Set[String]] = None,
    keyWords: Option[Seq[String]] = None
  ): TestPersonWithAllInformation =
    new Immutable(
      name,
      age,
      address,
      workingAddress,
      info,
      phoneMap,
      interests,
      keyWords
    )

  /**
   * Always returns Some, so an extractor pattern on this type matches every instance, lazy ones
   * included, since toTuple goes through the accessors.
   */
  def unapply(_item: TestPersonWithAllInformation): Option[scala.Tuple8[Name, Option[Int], Address, Option[Address], Option[String], Map[String, Phone], Option[Set[String]], Option[Seq[String]]]] =
    Some(_item.toTuple)


  /**
   * Nested struct reading is delegated to the Name codec, which consumes its own struct begin,
   * fields and end.
   */
  @inline private[test] def readNameValue(_iprot: TProtocol): Name = {
    Name.decode(_iprot)
  }

  /**
   * Field writers wrap the value writer in a field header and end; getFieldBlob calls the value
   * writers directly because a blob stores its TField apart from the value bytes.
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
   * Age is a 32-bit integer on the wire, matching the I32 type in AgeField.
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

  @inline private[test] def readWorkingAddressValue(_iprot: TProtocol): Address = {
    Address.decode(_iprot)
  }

  @inline private def writeWorkingAddressField(workingAddress_item: Address, _oprot: TProtocol) {
    _oprot.writeFieldBegin(WorkingAddressField)
    writeWorkingAddressValue(workingAddress_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeWorkingAddressValue(workingAddress_item: Address, _oprot: TProtocol) {
    workingAddress_item.write(_oprot)
  }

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

  /**
   * Returns an empty map for a zero-sized header, otherwise a mutable HashMap typed as the
   * read-only Map; keys are read before values, matching writePhoneMapValue.
   */
  @inline private[test] def readPhoneMapValue(_iprot: TProtocol): Map[String, Phone] = {
        val _map = _iprot.readMapBegin()
        // The empty case still calls readMapEnd so the protocol's begin and end calls stay paired.
        if (_map.size == 0) {
          _iprot.readMapEnd()
          Map.empty[String, Phone]
        } else {
          val _rv = new mutable$HashMap[String, Phone]
          var _i = 0
          // The loop trusts the header size; with two entries it reads key, value, key, value and
          // then the map end.
          while (_i < _map.size) {
            val _key = _iprot.readString()
            val _value = Phone.decode(_iprot)
            // A repeated key overwrites the earlier entry, so the result can hold fewer entries
            // than the header's size.
            _rv(_key) = _value
            _i += 1
          }
          _iprot.readMapEnd()
          _rv
        }
      }

  @inline private def writePhoneMapField(phoneMap_item: Map[String, Phone], _oprot: TProtocol) {
    _oprot.writeFieldBegin(PhoneMapField)
    writePhoneMapValue(phoneMap_item, _oprot)
    _oprot.writeFieldEnd()
  }

  /**
   * The header declares string keys, struct values and the current size, and each entry is then
   * written as a key string followed by the Phone struct.
   */
  @inline private def writePhoneMapValue(phoneMap_item: Map[String, Phone], _oprot: TProtocol) {
        _oprot.writeMapBegin(new TMap(TType.STRING, TType.STRUCT, phoneMap_item.size))
        phoneMap_item foreach { case (phoneMap_item_k, phoneMap_item_v) => {
          _oprot.writeString(phoneMap_item_k)
          phoneMap_item_v.write(_oprot)
        }}
        _oprot.writeMapEnd()
      }

  /**
   * Builds a mutable HashSet from the header-sized string sequence; duplicates collapse, so the
   * result may be smaller than the declared size.
   */
  @inline private[test] def readInterestsValue(_iprot: TProtocol): Set[String] = {
        val _set = _iprot.readSetBegin()
        // An empty set returns an immutable empty Set after closing the set, avoiding a mutable
        // allocation.
        if (_set.size == 0) {
          _iprot.readSetEnd()
          Set.empty[String]
        } else {
          val _rv = new mutable$HashSet[String]
          var _i = 0
          while (_i < _set.size) {
            val _key = _iprot.readString()
            _rv += _key
            _i += 1
          }
          _iprot.readSetEnd()
          _rv
        }
      }

  @inline private def writeInterestsField(interests_item: Set[String], _oprot: TProtocol) {
    _oprot.writeFieldBegin(InterestsField)
    writeInterestsValue(interests_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeInterestsValue(interests_item: Set[String], _oprot: TProtocol) {
        _oprot.writeSetBegin(new TSet(TType.STRING, interests_item.size))
        interests_item foreach { interests_item_item => {
          _oprot.writeString(interests_item_item)
        }}
        _oprot.writeSetEnd()
      }

  /**
   * An empty list becomes Nil; otherwise an ArrayBuffer presized to the header count is filled in
   * wire order, so element order is preserved.
   */
  @inline private[test] def readKeyWordsValue(_iprot: TProtocol): Seq[String] = {
        val _list = _iprot.readListBegin()
        if (_list.size == 0) {
          _iprot.readListEnd()
          Nil
        } else {
          val _rv = new mutable$ArrayBuffer[String](_list.size)
          var _i = 0
          while (_i < _list.size) {
            val _key = _iprot.readString()
            _rv += _key
            _i += 1
          }
          _iprot.readListEnd()
          _rv
        }
      }

  @inline private def writeKeyWordsField(keyWords_item: Seq[String], _oprot: TProtocol) {
    _oprot.writeFieldBegin(KeyWordsField)
    writeKeyWordsValue(keyWords_item, _oprot)
    _oprot.writeFieldEnd()
  }

  /**
   * The header size is taken from keyWords_item.size before any element is written, so the count
   * sent always matches the sequence at that moment.
   */
  @inline private def writeKeyWordsValue(keyWords_item: Seq[String], _oprot: TProtocol) {
        _oprot.writeListBegin(new TList(TType.STRING, keyWords_item.size))
        // Indexed sequences such as Vector or ArrayBuffer are walked by position without an
        // iterator; anything else, a List for instance, falls to foreach.
        keyWords_item match {
          case _: scala.collection.IndexedSeq[_] =>
            var _i = 0
            val _size = keyWords_item.size
            while (_i < _size) {
              val keyWords_item_element = keyWords_item(_i)
              _oprot.writeString(keyWords_item_element)
              _i += 1
            }
          case _ =>
            keyWords_item foreach { keyWords_item_element => {
              _oprot.writeString(keyWords_item_element)
            }}
        }
        _oprot.writeListEnd()
      }

  /**
   * Codec object for the Immutable class; encoding, decoding and metadata all delegate to the
   * companion, so both codecs produce identical bytes and results.
   */
  object Immutable extends ThriftStructCodec3[TestPersonWithAllInformation] with Serializable {
    override def encode(_item: TestPersonWithAllInformation, _oproto: TProtocol) { _item.write(_oproto) }
    override def decode(_iprot: TProtocol): TestPersonWithAllInformation = TestPersonWithAllInformation.decode(_iprot)
    /**
     * Lazy so the companion's metadata is only resolved on first use.
     */
    override lazy val metaData: ThriftStructMetaData[TestPersonWithAllInformation] = TestPersonWithAllInformation.metaData
  }

  /**
   * The default read-only implementation of TestPersonWithAllInformation.  You typically should not need to
   * directly reference this class; instead, use the TestPersonWithAllInformation.apply method to construct
   * new instances.
   */
  class Immutable(
    val name: Name,
    val age: Option[Int],
    val address: Address,
    val workingAddress: Option[Address],
    val info: Option[String],
    val phoneMap: Map[String, Phone],
    val interests: Option[Set[String]],
    val keyWords: Option[Seq[String]],
    override val _passthroughFields: immutable$Map[Short, TFieldBlob])
  extends TestPersonWithAllInformation {
    /**
     * Auxiliary constructor used by apply and the eager paths that have no unknown fields; it
     * fills passthrough fields with an empty map.
     */
    def this(
      name: Name,
      age: Option[Int] = None,
      address: Address,
      workingAddress: Option[Address] = None,
      info: Option[String] = None,
      phoneMap: Map[String, Phone] = immutable$Map.empty[String, Phone],
      interests: Option[Set[String]] = None,
      keyWords: Option[Seq[String]] = None
    ) = this(
      name,
      age,
      address,
      workingAddress,
      info,
      phoneMap,
      interests,
      keyWords,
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
    val name: Name,
    ageOffset: Int,
    val address: Address,
    val workingAddress: Option[Address],
    infoOffset: Int,
    val phoneMap: Map[String, Phone],
    val interests: Option[Set[String]],
    val keyWords: Option[Seq[String]],
    override val _passthroughFields: immutable$Map[Short, TFieldBlob])
  extends TestPersonWithAllInformation {

    /**
     * When the target is also a lazy protocol, the original bytes are copied as-is; for a struct
     * that began at offset 10 and ended at 60, 50 bytes are written and no field is re-encoded.
     */
    override def write(_oprot: TProtocol) {
      _oprot match {
        // The raw branch skips validate and emits the stored bytes, including any passthrough
        // fields they held; other protocols take the trait's write, which validates and
        // re-encodes.
        case i: LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }

    /**
     * Decoded on first access from the saved offset; -1 means the field never appeared, and after
     * the first read the value is cached.
     */
    lazy val age: Option[Int] =
      if (ageOffset == -1)
        None
      else {
        Some(_proto.decodeI32(_buf, ageOffset))
      }

    /**
     * Strings are the costly part to decode, so info is only decoded from the backing buffer when
     * actually read, then cached.
     */
    lazy val info: Option[String] =
      if (infoOffset == -1)
        None
      else {
        Some(_proto.decodeString(_buf, infoOffset))
      }

    /**
     * Caches the product-based hash; computing it forces age and info to be decoded once.
     */
    override lazy val hashCode: Int = super.hashCode
  }

  /**
   * This Proxy trait allows you to extend the TestPersonWithAllInformation trait with additional state or
   * behavior and implement the read-only methods from TestPersonWithAllInformation using an underlying
   * instance.
   */
  trait Proxy extends TestPersonWithAllInformation {
    /**
     * Implementors supply the wrapped instance, and every field accessor below forwards to it.
     */
    protected def _underlying_TestPersonWithAllInformation: TestPersonWithAllInformation
    override def name: Name = _underlying_TestPersonWithAllInformation.name
    override def age: Option[Int] = _underlying_TestPersonWithAllInformation.age
    override def address: Address = _underlying_TestPersonWithAllInformation.address
    override def workingAddress: Option[Address] = _underlying_TestPersonWithAllInformation.workingAddress
    override def info: Option[String] = _underlying_TestPersonWithAllInformation.info
    override def phoneMap: Map[String, Phone] = _underlying_TestPersonWithAllInformation.phoneMap
    override def interests: Option[Set[String]] = _underlying_TestPersonWithAllInformation.interests
    override def keyWords: Option[Seq[String]] = _underlying_TestPersonWithAllInformation.keyWords
    /**
     * Passthrough fields are forwarded as well, so a Proxy writes and compares the same unknown
     * fields as the instance it wraps.
     */
    override def _passthroughFields = _underlying_TestPersonWithAllInformation._passthroughFields
  }
}

/**
 * Read-only view of the struct; the eight fields are exposed as a Product8 in field-id order,
 * which toString, hashCode and equality rely on.
 */
trait TestPersonWithAllInformation extends ThriftStruct with scala.Product8[Name, Option[Int], Address, Option[Address], Option[String], Map[String, Phone], Option[Set[String]], Option[Seq[String]]] with com.twitter.scrooge.ValidatingThriftStruct[TestPersonWithAllInformation] with Serializable {
  import TestPersonWithAllInformation._

  def name: Name
  def age: Option[Int]
  def address: Address
  def workingAddress: Option[Address]
  def info: Option[String]
  def phoneMap: Map[String, Phone]
  def interests: Option[Set[String]]
  def keyWords: Option[Seq[String]]

  /**
   * Defaults to empty; Immutable and LazyImmutable override it with the unknown fields captured
   * during decoding or setField.
   */
  def _passthroughFields: immutable$Map[Short, TFieldBlob] = immutable$Map.empty

  /**
   * _1 to _8 follow field-id order 1 to 8, matching productElement indices 0 to 7.
   */
  def _1 = name
  def _2 = age
  def _3 = address
  def _4 = workingAddress
  def _5 = info
  def _6 = phoneMap
  def _7 = interests
  def _8 = keyWords

  /**
   * Also backs unapply, so tuple position equals field id minus one.
   */
  def toTuple: scala.Tuple8[Name, Option[Int], Address, Option[Address], Option[String], Map[String, Phone], Option[Set[String]], Option[Seq[String]]] = {
    (
      name,
      age,
      address,
      workingAddress,
      info,
      phoneMap,
      interests,
      keyWords
    )
  }

  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is present in the passthrough map, that value is returned.  Otherwise, if the specified field
   * is known and set, then the field is serialized and returned.
   */
  def getFieldBlob(_fieldId: Short): Option[TFieldBlob] = {
    // Both are lazy, so the buffer and compact protocol are created only when a known, set field
    // is serialized; a hit in the passthrough map or an unset field allocates nothing.
    lazy val _buff = new TMemoryBuffer(32)
    lazy val _oprot = new TCompactProtocol(_buff)
    // The passthrough map is checked before the known fields, so a blob stored under a known id,
    // through copy for example, is returned instead of re-encoding the typed value.
    _passthroughFields.get(_fieldId) match {
      case blob: Some[TFieldBlob] => blob
      case None => {
        // Each branch writes only the value bytes into the shared buffer and returns the TField
        // descriptor to pair with them, or None when the field is unset.
        val _fieldOpt: Option[TField] =
          _fieldId match {
          case 1 =>
            // Required struct fields count as set when non-null; optional fields count as set when
            // the Option is defined.
            if (name ne null) {
              writeNameValue(name, _oprot)
              Some(TestPersonWithAllInformation.NameField)
            } else {
              None
            }
          case 2 =>
            if (age.isDefined) {
              writeAgeValue(age.get, _oprot)
              Some(TestPersonWithAllInformation.AgeField)
            } else {
              None
            }
          case 3 =>
            if (address ne null) {
              writeAddressValue(address, _oprot)
              Some(TestPersonWithAllInformation.AddressField)
            } else {
              None
            }
          case 4 =>
            if (workingAddress.isDefined) {
              writeWorkingAddressValue(workingAddress.get, _oprot)
              Some(TestPersonWithAllInformation.WorkingAddressField)
            } else {
              None
            }
          case 5 =>
            if (info.isDefined) {
              writeInfoValue(info.get, _oprot)
              Some(TestPersonWithAllInformation.InfoField)
            } else {
              None
            }
          case 6 =>
            if (phoneMap ne null) {
              writePhoneMapValue(phoneMap, _oprot)
              Some(TestPersonWithAllInformation.PhoneMapField)
            } else {
              None
            }
          case 7 =>
            if (interests.isDefined) {
              writeInterestsValue(interests.get, _oprot)
              Some(TestPersonWithAllInformation.InterestsField)
            } else {
              None
            }
          case 8 =>
            if (keyWords.isDefined) {
              writeKeyWordsValue(keyWords.get, _oprot)
              Some(TestPersonWithAllInformation.KeyWordsField)
            } else {
              None
            }
          case _ => None
        }
        // Only a serialized known field yields a blob; an unknown id not in the passthrough map
        // gives None.
        _fieldOpt match {
          case Some(_field) =>
            // The buffer's array is wrapped as an owned Buf, handing its bytes to the blob without
            // a further copy here.
            Some(new TFieldBlob(_field, Buf.ByteArray.Owned(_buff.getArray())))
          case None =>
            None
        }
      }
    }
  }

  /**
   * Collects TCompactProtocol-encoded field values according to `getFieldBlob()` into a map.
   */
  def getFieldBlobs(ids: TraversableOnce[Short]): immutable$Map[Short, TFieldBlob] =
    (ids flatMap { id => getFieldBlob(id) map { id -> _ } }).toMap

  /**
   * Sets a field using a TCompactProtocol-encoded binary blob.  If the field
   * is a known field, the blob is decoded and the resulting typed value is set.
   * If the field is unknown, the blob is placed in the passthrough fields map, results of
   * which can be retrieved using _passthroughFields
   */
  def setField(_blob: TFieldBlob): TestPersonWithAllInformation = {
    // Every field starts at the current value so only the blob's field changes; reading through
    // the accessors also forces any lazy age or info first.
    var name: Name = this.name
    var age: Option[Int] = this.age
    var address: Address = this.address
    var workingAddress: Option[Address] = this.workingAddress
    var info: Option[String] = this.info
    var phoneMap: Map[String, Phone] = this.phoneMap
    var interests: Option[Set[String]] = this.interests
    var keyWords: Option[Seq[String]] = this.keyWords
    // Immutable map, so the += below rebinds this local to a new map and leaves the instance's own
    // map unchanged.
    var _passthroughFields = this._passthroughFields
    // Known ids are decoded from a protocol over the blob's bytes through the same read helpers
    // the decoders use; optional values are wrapped in Some.
    _blob.id match {
      case 1 =>
        name = readNameValue(_blob.read)
      case 2 =>
        age = Some(readAgeValue(_blob.read))
      case 3 =>
        address = readAddressValue(_blob.read)
      case 4 =>
        workingAddress = Some(readWorkingAddressValue(_blob.read))
      case 5 =>
        info = Some(readInfoValue(_blob.read))
      case 6 =>
        phoneMap = readPhoneMapValue(_blob.read)
      case 7 =>
        interests = Some(readInterestsValue(_blob.read))
      case 8 =>
        keyWords = Some(readKeyWordsValue(_blob.read))
      // Unknown ids go to passthrough and replace any earlier blob with the same id; for example a
      // blob with id 9 is stored under key 9.
      case _ => _passthroughFields += (_blob.id -> _blob)
    }
    // Always returns a new Immutable, even when called on a LazyImmutable, so the result no longer
    // refers to any decode buffer.
    new Immutable(
      name,
      age,
      address,
      workingAddress,
      info,
      phoneMap,
      interests,
      keyWords,
      _passthroughFields
    )
  }

  /**
   * If the specified field is optional, it is set to None.  Otherwise, if the field is
   * known, it is reverted to its default value; if the field is unknown, it is removed
   * from the passthroughFields map, if present.
   */
  def unsetField(_fieldId: Short): TestPersonWithAllInformation = {
    // Mirrors setField: copies every field, changes only the target, and builds a new Immutable.
    var name: Name = this.name
    var age: Option[Int] = this.age
    var address: Address = this.address
    var workingAddress: Option[Address] = this.workingAddress
    var info: Option[String] = this.info
    var phoneMap: Map[String, Phone] = this.phoneMap
    var interests: Option[Set[String]] = this.interests
    var keyWords: Option[Seq[String]] = this.keyWords

    _fieldId match {
      // Unsetting a required struct field stores null, and write's validate call then throws on
      // the result until the field is set again.
      case 1 =>
        name = null
      case 2 =>
        age = None
      case 3 =>
        address = null
      case 4 =>
        workingAddress = None
      case 5 =>
        info = None
      case 6 =>
        // phoneMap resets to an empty map rather than null, so the result still passes validate
        // for that field.
        phoneMap = immutable$Map.empty[String, Phone]
      case 7 =>
        interests = None
      case 8 =>
        keyWords = None
      case _ => // pass
    }
    // The id is removed from the passthrough map for every id, so unsetting an unknown field drops
    // its blob; for a known id it removes nothing unless a blob was stored under it.
    new Immutable(
      name,
      age,
      address,
      workingAddress,
      info,
      phoneMap,
      interests,
      keyWords,
      _passthroughFields - _fieldId
    )
  }

  /**
   * Each unset helper just fixes the field id passed to unsetField.
   */
  def unsetName: TestPersonWithAllInformation = unsetField(1)

  def unsetAge: TestPersonWithAllInformation = unsetField(2)

  def unsetAddress: TestPersonWithAllInformation = unsetField(3)

  def unsetWorkingAddress: TestPersonWithAllInformation = unsetField(4)

  def unsetInfo: TestPersonWithAllInformation = unsetField(5)

  def unsetPhoneMap: TestPersonWithAllInformation = unsetField(6)

  def unsetInterests: TestPersonWithAllInformation = unsetField(7)

  def unsetKeyWords: TestPersonWithAllInformation = unsetField(8)


  /**
   * Full re-encode used by Immutable, Proxy and the non-lazy branch of LazyImmutable.write.
   */
  override def write(_oprot: TProtocol) {
    // Validation comes first, so a null required field throws before any struct bytes reach the
    // protocol.
    TestPersonWithAllInformation.validate(this)
    _oprot.writeStructBegin(Struct)
    // Known fields go out in id order 1 to 8, and absent optionals are left out rather than
    // written as defaults.
    if (name ne null) writeNameField(name, _oprot)
    if (age.isDefined) writeAgeField(age.get, _oprot)
    if (address ne null) writeAddressField(address, _oprot)
    if (workingAddress.isDefined) writeWorkingAddressField(workingAddress.get, _oprot)
    if (info.isDefined) writeInfoField(info.get, _oprot)
    // Only null is skipped here, so an empty phone map is still written as a zero-sized map field
    // and decodes back as present.
    if (phoneMap ne null) writePhoneMapField(phoneMap, _oprot)
    if (interests.isDefined) writeInterestsField(interests.get, _oprot)
    if (keyWords.isDefined) writeKeyWordsField(keyWords.get, _oprot)
    // Unknown fields follow the known ones, each blob writing its own header and value, so they
    // survive a decode and encode round trip.
    if (_passthroughFields.nonEmpty) {
      _passthroughFields.values foreach { _.write(_oprot) }
    }
    // The STOP marker is what ends the field loop in both decoders.
    _oprot.writeFieldStop()
    _oprot.writeStructEnd()
  }

  /**
   * Every parameter defaults to the current value, passthrough fields included, and the result is
   * always an Immutable, which also detaches a lazy instance from its buffer.
   */
  def copy(
    name: Name = this.name,
    age: Option[Int] = this.age,
    address: Address = this.address,
    workingAddress: Option[Address] = this.workingAddress,
    info: Option[String] = this.info,
    phoneMap: Map[String, Phone] = this.phoneMap,
    interests: Option[Set[String]] = this.interests,
    keyWords: Option[Seq[String]] = this.keyWords,
    _passthroughFields: immutable$Map[Short, TFieldBlob] = this._passthroughFields
  ): TestPersonWithAllInformation =
    new Immutable(
      name,
      age,
      address,
      workingAddress,
      info,
      phoneMap,
      interests,
      keyWords,
      _passthroughFields
    )

  /**
   * Any instance of this trait qualifies, so an Immutable and a LazyImmutable holding the same
   * values compare equal.
   */
  override def canEqual(other: Any): Boolean = other.isInstanceOf[TestPersonWithAllInformation]

  /**
   * Compares the eight product elements in order and then the passthrough maps, so two structs
   * with equal known fields but different unknown fields are not equal.
   */
  private def _equals(x: TestPersonWithAllInformation, y: TestPersonWithAllInformation): Boolean =
      x.productArity == y.productArity &&
      x.productIterator.sameElements(y.productIterator) &&
      x._passthroughFields == y._passthroughFields

  /**
   * canEqual runs first, so the cast below is reached only for instances of this trait.
   */
  override def equals(other: Any): Boolean = canEqual(other) && _equals(this, other.asInstanceOf[TestPersonWithAllInformation])

  /**
   * Hashes only the product elements and prefix, not the passthrough fields, which keeps equal
   * objects hashing equal because equality also demands equal product elements.
   */
  override def hashCode(): Int = scala.runtime.ScalaRunTime._hashCode(this)

  override def toString(): String = scala.runtime.ScalaRunTime._toString(this)


  /**
   * Fixed at eight to match productElement and _equals' arity check.
   */
  override def productArity: Int = 8

  /**
   * Indices are zero-based, so index n holds field id n plus one.
   */
  override def productElement(n: Int): Any = n match {
    case 0 => name
    case 1 => age
    case 2 => address
    case 3 => workingAddress
    case 4 => info
    case 5 => phoneMap
    case 6 => interests
    case 7 => keyWords
    // Any index outside 0 to 7 throws with the index as the message.
    case _ => throw new IndexOutOfBoundsException(n.toString())
  }

  override def productPrefix: String = "TestPersonWithAllInformation"

  /**
   * Returns the companion, so callers decode and validate through the same codec that produced the
   * instance.
   */
  def _codec: ValidatingThriftStructCodec3[TestPersonWithAllInformation] = TestPersonWithAllInformation
}
