/*
 * Holds a Thrift struct with seven required fields (a boolean, a byte, 16-, 32- and 64-bit
 * integers, a double and a string) and one optional string, together with its Scrooge codec. The
 * companion's decode picks a path by protocol class. lazyDecode, for a LazyTProtocol, keeps
 * strings as buffer offsets and builds a LazyImmutable; eagerDecode, for any other protocol, reads
 * every value into an Immutable. Both decoders reject wrong wire types and missing required
 * fields, and keep unknown field ids as passthrough blobs. Encoding goes through the trait's
 * write, which runs validate first, then emits the known fields by id, then the passthrough blobs.
 * copy, setField and unsetField return a new Immutable and leave the receiver unchanged;
 * getFieldBlob encodes a single field with TCompactProtocol.
 */
package org.apache.parquet.scrooge.test

import com.twitter.io.Buf
import com.twitter.scrooge.{
  TFieldBlob, LazyTProtocol, ThriftStruct, ThriftStructCodec3, ThriftStructFieldInfo, ThriftStructMetaData, ValidatingThriftStruct, ValidatingThriftStructCodec3}
import org.apache.thrift.protocol._
import org.apache.thrift.transport.TMemoryBuffer
import scala.collection.mutable.Builder


/**
 * Companion codec: it holds the field descriptors, validation, the two decoders, the per-field
 * read and write helpers and the Immutable, LazyImmutable and Proxy implementations. The trait's
 * write, getFieldBlob and setField call back into these helpers through its import of this object.
 */
object RequiredPrimitiveFixture extends ValidatingThriftStructCodec3[RequiredPrimitiveFixture] with Serializable {
  /**
   * Shared empty map given to decoded instances when the input carried no unknown field ids, so
   * the common case allocates no builder or map.
   */
  val NoPassthroughFields = Map.empty[Short, TFieldBlob]
  val Struct = new TStruct("RequiredPrimitiveFixture")
  /**
   * Wire descriptors with field ids 1 to 8. The decoders match on these ids and the write helpers
   * emit these headers, so changing an id here changes the encoded form for every reader. Each
   * paired Manifest feeds the matching fieldInfos entry.
   */
  val TestBoolField = new TField("test_bool", TType.BOOL, 1)
  val TestBoolFieldManifest = implicitly[Manifest[Boolean]]
  val TestByteField = new TField("test_byte", TType.BYTE, 2)
  val TestByteFieldManifest = implicitly[Manifest[Byte]]
  val TestI16Field = new TField("test_i16", TType.I16, 3)
  val TestI16FieldManifest = implicitly[Manifest[Short]]
  val TestI32Field = new TField("test_i32", TType.I32, 4)
  val TestI32FieldManifest = implicitly[Manifest[Int]]
  val TestI64Field = new TField("test_i64", TType.I64, 5)
  val TestI64FieldManifest = implicitly[Manifest[Long]]
  val TestDoubleField = new TField("test_double", TType.DOUBLE, 6)
  val TestDoubleFieldManifest = implicitly[Manifest[Double]]
  val TestStringField = new TField("test_string", TType.STRING, 7)
  val TestStringFieldManifest = implicitly[Manifest[String]]
  val InfoStringField = new TField("info_string", TType.STRING, 8)
  val InfoStringFieldManifest = implicitly[Manifest[String]]

  /**
   * Field information in declaration order.
   */
  lazy val fieldInfos: scala.List[ThriftStructFieldInfo] = scala.List[ThriftStructFieldInfo](
    new ThriftStructFieldInfo(
      TestBoolField,
      false,
      true,
      TestBoolFieldManifest,
      None,
      None,
      Map.empty,
      Map.empty,
      None
    ),
    new ThriftStructFieldInfo(
      TestByteField,
      false,
      true,
      TestByteFieldManifest,
      None,
      None,
      Map.empty,
      Map.empty,
      None
    ),
    new ThriftStructFieldInfo(
      TestI16Field,
      false,
      true,
      TestI16FieldManifest,
      None,
      None,
      Map.empty,
      Map.empty,
      None
    ),
    new ThriftStructFieldInfo(
      TestI32Field,
      false,
      true,
      TestI32FieldManifest,
      None,
      None,
      Map.empty,
      Map.empty,
      None
    ),
    new ThriftStructFieldInfo(
      TestI64Field,
      false,
      true,
      TestI64FieldManifest,
      None,
      None,
      Map.empty,
      Map.empty,
      None
    ),
    new ThriftStructFieldInfo(
      TestDoubleField,
      false,
      true,
      TestDoubleFieldManifest,
      None,
      None,
      Map.empty,
      Map.empty,
      None
    ),
    new ThriftStructFieldInfo(
      TestStringField,
      false,
      true,
      TestStringFieldManifest,
      None,
      None,
      Map.empty,
      Map.empty,
      None
    ),
    new ThriftStructFieldInfo(
      InfoStringField,
      true,
      false,
      InfoStringFieldManifest,
      None,
      None,
      Map.empty,
      Map.empty,
      None
    )
  )

  lazy val structAnnotations: Map[String, String] =
    Map.empty

  /**
   * Checks that all required fields are non-null.
   */
  def validate(_item: RequiredPrimitiveFixture) {
    // Only testString can be null among the required fields: the six primitives cannot hold null
    // and infoString is an Option. write calls this before emitting anything, so an instance with
    // a null testString, for example one returned by unsetField(7), fails with TProtocolException
    // and writes no bytes.
    if (_item.testString == null) throw new TProtocolException("Required field testString cannot be null")
  }

  override def validateNewInstance(item: RequiredPrimitiveFixture): scala.Seq[com.twitter.scrooge.validation.Issue] = {
    // Gathers issues from every field in declaration order instead of stopping at the first one. A
    // null testString adds a MissingRequiredField naming fieldInfos(6), the seventh entry, which
    // is the testString descriptor; validateField then still runs on that value.
    val buf = scala.collection.mutable.ListBuffer.empty[com.twitter.scrooge.validation.Issue]

    //testBool
    buf ++= validateField(item.testBool)
    //testByte
    buf ++= validateField(item.testByte)
    //testI16
    buf ++= validateField(item.testI16)
    //testI32
    buf ++= validateField(item.testI32)
    //testI64
    buf ++= validateField(item.testI64)
    //testDouble
    buf ++= validateField(item.testDouble)
    //testString
    if (item.testString == null) buf += com.twitter.scrooge.validation.MissingRequiredField(fieldInfos(6))
    buf ++= validateField(item.testString)
    //infoString
    buf ++= validateField(item.infoString)
    buf.toList
  }

  /**
   * Rebuilds the instance with the same eight values through the constructor that supplies an
   * empty passthrough map, so unknown fields kept from decoding or from setField are dropped. Each
   * block passes its value through unchanged; the map on infoString is an identity mapping that
   * keeps None as None. Reading the accessors of a LazyImmutable here decodes its strings.
   */
  def withoutPassthroughFields(original: RequiredPrimitiveFixture): RequiredPrimitiveFixture =
    new Immutable(
      testBool =
        {
          val field = original.testBool
          field
        },
      testByte =
        {
          val field = original.testByte
          field
        },
      testI16 =
        {
          val field = original.testI16
          field
        },
      testI32 =
        {
          val field = original.testI32
          field
        },
      testI64 =
        {
          val field = original.testI64
          field
        },
      testDouble =
        {
          val field = original.testDouble
          field
        },
      testString =
        {
          val field = original.testString
          field
        },
      infoString =
        {
          val field = original.infoString
          field.map { field =>
            field
          }
        }
    )

  /**
   * Delegates to the instance's own write. Encoding therefore runs validate, and a LazyImmutable
   * written to a LazyTProtocol copies its original bytes.
   */
  override def encode(_item: RequiredPrimitiveFixture, _oproto: TProtocol) { _item.write(_oproto) }

  /**
   * Decoding path for LazyTProtocol: primitive values are read at once, but the two strings are
   * skipped and only their buffer offsets are kept, for LazyImmutable to decode on first access.
   * Each required field has a _got_ flag that is checked after the loop; infoString has no flag
   * because it may be absent.
   */
  private[this] def lazyDecode(_iprot: LazyTProtocol): RequiredPrimitiveFixture = {

    var testBool: Boolean = false
    var _got_testBool = false
    var testByte: Byte = 0
    var _got_testByte = false
    var testI16: Short = 0
    var _got_testI16 = false
    var testI32: Int = 0
    var _got_testI32 = false
    var testI64: Long = 0L
    var _got_testI64 = false
    var testDouble: Double = 0.0
    var _got_testDouble = false
    // An offset of -1 means the string field was not seen in the input; LazyImmutable turns it
    // into null for testString and None for infoString.
    var test_stringOffset: Int = -1
    var _got_testString = false
    var info_stringOffset: Int = -1
    // Stays null until the first unknown field id arrives, so a struct with only known ids never
    // creates a builder.
    var _passthroughFields: Builder[(Short, TFieldBlob), Map[Short, TFieldBlob]] = null
    var _done = false
    // Taken before readStructBegin, so the span from here to the offset after readStructEnd covers
    // the whole encoded struct, which LazyImmutable.write copies verbatim.
    val _start_offset = _iprot.offset

    _iprot.readStructBegin()
    // Reads field headers until a STOP header. A known id seen twice is accepted, and its later
    // value overwrites the earlier one. A known id arriving with another wire type throws
    // TProtocolException naming the expected and actual types; for example, id 4 sent as I64
    // reports expected I32.
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      if (_field.`type` == TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 => { // testBool
            _field.`type` match {
              case TType.BOOL => {
                testBool = readTestBoolValue(_iprot)
                _got_testBool = true
              }
              case _actualType =>
                val _expectedType = TType.BOOL
                throw new TProtocolException(
                  "Received wrong type for field 'testBool' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          }
          case 2 => { // testByte
            _field.`type` match {
              case TType.BYTE => {
                testByte = readTestByteValue(_iprot)
                _got_testByte = true
              }
              case _actualType =>
                val _expectedType = TType.BYTE
                throw new TProtocolException(
                  "Received wrong type for field 'testByte' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          }
          case 3 => { // testI16
            _field.`type` match {
              case TType.I16 => {
                testI16 = readTestI16Value(_iprot)
                _got_testI16 = true
              }
              case _actualType =>
                val _expectedType = TType.I16
                throw new TProtocolException(
                  "Received wrong type for field 'testI16' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          }
          case 4 => { // testI32
            _field.`type` match {
              case TType.I32 => {
                testI32 = readTestI32Value(_iprot)
                _got_testI32 = true
              }
              case _actualType =>
                val _expectedType = TType.I32
                throw new TProtocolException(
                  "Received wrong type for field 'testI32' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          }
          case 5 => { // testI64
            _field.`type` match {
              case TType.I64 => {
                testI64 = readTestI64Value(_iprot)
                _got_testI64 = true
              }
              case _actualType =>
                val _expectedType = TType.I64
                throw new TProtocolException(
                  "Received wrong type for field 'testI64' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          }
          case 6 => { // testDouble
            _field.`type` match {
              case TType.DOUBLE => {
                testDouble = readTestDoubleValue(_iprot)
                _got_testDouble = true
              }
              case _actualType =>
                val _expectedType = TType.DOUBLE
                throw new TProtocolException(
                  "Received wrong type for field 'testDouble' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          }
          case 7 => { // testString
            _field.`type` match {
              case TType.STRING => {
                // offsetSkipString records where the string sits and moves past it without
                // building a String; the decode happens later in LazyImmutable.testString.
                test_stringOffset = _iprot.offsetSkipString
                _got_testString = true
              }
              case _actualType =>
                val _expectedType = TType.STRING
                throw new TProtocolException(
                  "Received wrong type for field 'testString' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          }
          case 8 => { // infoString
            _field.`type` match {
              case TType.STRING => {
                info_stringOffset = _iprot.offsetSkipString
              }
              case _actualType =>
                val _expectedType = TType.STRING
                throw new TProtocolException(
                  "Received wrong type for field 'infoString' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          }
          // Ids outside 1 to 8 are kept as TFieldBlob entries keyed by id so that write can emit
          // them again. TFieldBlob.read consumes the field's value from the protocol, which keeps
          // the reader aligned for the next header.
          case _ => {
            if (_passthroughFields == null)
              _passthroughFields = Map.newBuilder[Short, TFieldBlob]
            _passthroughFields += (_field.id -> TFieldBlob.read(_field, _iprot))
          }
        }
        // Every non-STOP field, known or unknown, is closed here before the next header is read.
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    // These checks run only after the whole struct has been consumed. When several required fields
    // are missing, the exception names the first one in id order.
    if (!_got_testBool)
      throw new TProtocolException("Required field 'testBool' was not found in serialized data for struct RequiredPrimitiveFixture")
    if (!_got_testByte)
      throw new TProtocolException("Required field 'testByte' was not found in serialized data for struct RequiredPrimitiveFixture")
    if (!_got_testI16)
      throw new TProtocolException("Required field 'testI16' was not found in serialized data for struct RequiredPrimitiveFixture")
    if (!_got_testI32)
      throw new TProtocolException("Required field 'testI32' was not found in serialized data for struct RequiredPrimitiveFixture")
    if (!_got_testI64)
      throw new TProtocolException("Required field 'testI64' was not found in serialized data for struct RequiredPrimitiveFixture")
    if (!_got_testDouble)
      throw new TProtocolException("Required field 'testDouble' was not found in serialized data for struct RequiredPrimitiveFixture")
    if (!_got_testString)
      throw new TProtocolException("Required field 'testString' was not found in serialized data for struct RequiredPrimitiveFixture")
    // Passes the offset after readStructEnd as the end of the raw span. The protocol and its
    // buffer go along too, and LazyImmutable keeps them to decode its strings later.
    new LazyImmutable(
      _iprot,
      _iprot.buffer,
      _start_offset,
      _iprot.offset,
      testBool,
      testByte,
      testI16,
      testI32,
      testI64,
      testDouble,
      test_stringOffset,
      info_stringOffset,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  /**
   * Only a LazyTProtocol takes the offset-keeping path; any other protocol decodes every field
   * eagerly into an Immutable.
   */
  override def decode(_iprot: TProtocol): RequiredPrimitiveFixture =
    _iprot match {
      case i: LazyTProtocol => lazyDecode(i)
      case i => eagerDecode(i)
    }

  /**
   * Same loop and checks as lazyDecode, but both strings are read into String values at once.
   * infoString becomes Some only when id 8 is present, otherwise it stays None.
   */
  private[test] def eagerDecode(_iprot: TProtocol): RequiredPrimitiveFixture = {
    var testBool: Boolean = false
    var _got_testBool = false
    var testByte: Byte = 0
    var _got_testByte = false
    var testI16: Short = 0
    var _got_testI16 = false
    var testI32: Int = 0
    var _got_testI32 = false
    var testI64: Long = 0L
    var _got_testI64 = false
    var testDouble: Double = 0.0
    var _got_testDouble = false
    var testString: String = null
    var _got_testString = false
    var infoString: Option[String] = None
    var _passthroughFields: Builder[(Short, TFieldBlob), Map[Short, TFieldBlob]] = null
    var _done = false

    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      if (_field.`type` == TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 => { // testBool
            _field.`type` match {
              case TType.BOOL => {
                testBool = readTestBoolValue(_iprot)
                _got_testBool = true
              }
              case _actualType =>
                val _expectedType = TType.BOOL
                throw new TProtocolException(
                  "Received wrong type for field 'testBool' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          }
          case 2 => { // testByte
            _field.`type` match {
              case TType.BYTE => {
                testByte = readTestByteValue(_iprot)
                _got_testByte = true
              }
              case _actualType =>
                val _expectedType = TType.BYTE
                throw new TProtocolException(
                  "Received wrong type for field 'testByte' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          }
          case 3 => { // testI16
            _field.`type` match {
              case TType.I16 => {
                testI16 = readTestI16Value(_iprot)
                _got_testI16 = true
              }
              case _actualType =>
                val _expectedType = TType.I16
                throw new TProtocolException(
                  "Received wrong type for field 'testI16' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          }
          case 4 => { // testI32
            _field.`type` match {
              case TType.I32 => {
                testI32 = readTestI32Value(_iprot)
                _got_testI32 = true
              }
              case _actualType =>
                val _expectedType = TType.I32
                throw new TProtocolException(
                  "Received wrong type for field 'testI32' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          }
          case 5 => { // testI64
            _field.`type` match {
              case TType.I64 => {
                testI64 = readTestI64Value(_iprot)
                _got_testI64 = true
              }
              case _actualType =>
                val _expectedType = TType.I64
                throw new TProtocolException(
                  "Received wrong type for field 'testI64' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          }
          case 6 => { // testDouble
            _field.`type` match {
              case TType.DOUBLE => {
                testDouble = readTestDoubleValue(_iprot)
                _got_testDouble = true
              }
              case _actualType =>
                val _expectedType = TType.DOUBLE
                throw new TProtocolException(
                  "Received wrong type for field 'testDouble' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          }
          case 7 => { // testString
            _field.`type` match {
              case TType.STRING => {
                testString = readTestStringValue(_iprot)
                _got_testString = true
              }
              case _actualType =>
                val _expectedType = TType.STRING
                throw new TProtocolException(
                  "Received wrong type for field 'testString' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          }
          case 8 => { // infoString
            _field.`type` match {
              case TType.STRING => {
                infoString = Some(readInfoStringValue(_iprot))
              }
              case _actualType =>
                val _expectedType = TType.STRING
                throw new TProtocolException(
                  "Received wrong type for field 'infoString' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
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

    if (!_got_testBool)
      throw new TProtocolException("Required field 'testBool' was not found in serialized data for struct RequiredPrimitiveFixture")
    if (!_got_testByte)
      throw new TProtocolException("Required field 'testByte' was not found in serialized data for struct RequiredPrimitiveFixture")
    if (!_got_testI16)
      throw new TProtocolException("Required field 'testI16' was not found in serialized data for struct RequiredPrimitiveFixture")
    if (!_got_testI32)
      throw new TProtocolException("Required field 'testI32' was not found in serialized data for struct RequiredPrimitiveFixture")
    if (!_got_testI64)
      throw new TProtocolException("Required field 'testI64' was not found in serialized data for struct RequiredPrimitiveFixture")
    if (!_got_testDouble)
      throw new TProtocolException("Required field 'testDouble' was not found in serialized data for struct RequiredPrimitiveFixture")
    if (!_got_testString)
      throw new TProtocolException("Required field 'testString' was not found in serialized data for struct RequiredPrimitiveFixture")
    // Uses the nine-argument constructor, so the collected passthrough map, or the shared empty
    // one, is kept.
    new Immutable(
      testBool,
      testByte,
      testI16,
      testI32,
      testI64,
      testDouble,
      testString,
      infoString,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  /**
   * Builds an Immutable with no passthrough fields, and infoString defaults to None when left out.
   * No validation runs here, so a null testString is accepted until write or validateNewInstance
   * checks it.
   */
  def apply(
    testBool: Boolean,
    testByte: Byte,
    testI16: Short,
    testI32: Int,
    testI64: Long,
    testDouble: Double,
    testString: String,
    infoString: Option[String] = None
  ): RequiredPrimitiveFixture = new Immutable(
    testBool,
    testByte,
    testI16,
    testI32,
    testI64,
    testDouble,
    testString,
    infoString
  )

  /**
   * Returns Some of the eight values in every case, so matching with this extractor does not fail
   * on a non-null instance. Passthrough fields are not part of the tuple.
   */
  def unapply(_item: RequiredPrimitiveFixture): Option[(Boolean, Byte, Short, Int, Long, Double, String, Option[String])] = Some(_item.toTuple)


  /**
   * The read*Value helpers read a bare value with no field header. They serve both decoders and
   * setField, which reads from the protocol of a blob.
   */
  @inline private[test] def readTestBoolValue(_iprot: TProtocol): Boolean = {
    _iprot.readBool()
  }

  /**
   * The write*Field helpers wrap the bare value between the matching descriptor header and
   * writeFieldEnd, and write uses them. getFieldBlob calls the write*Value helpers instead,
   * because a TFieldBlob carries the descriptor beside its bytes.
   */
  @inline private def writeTestBoolField(testBool_item: Boolean, _oprot: TProtocol) {
    _oprot.writeFieldBegin(TestBoolField)
    writeTestBoolValue(testBool_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeTestBoolValue(testBool_item: Boolean, _oprot: TProtocol) {
    _oprot.writeBool(testBool_item)
  }

  @inline private[test] def readTestByteValue(_iprot: TProtocol): Byte = {
    _iprot.readByte()
  }

  @inline private def writeTestByteField(testByte_item: Byte, _oprot: TProtocol) {
    _oprot.writeFieldBegin(TestByteField)
    writeTestByteValue(testByte_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeTestByteValue(testByte_item: Byte, _oprot: TProtocol) {
    _oprot.writeByte(testByte_item)
  }

  @inline private[test] def readTestI16Value(_iprot: TProtocol): Short = {
    _iprot.readI16()
  }

  @inline private def writeTestI16Field(testI16_item: Short, _oprot: TProtocol) {
    _oprot.writeFieldBegin(TestI16Field)
    writeTestI16Value(testI16_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeTestI16Value(testI16_item: Short, _oprot: TProtocol) {
    _oprot.writeI16(testI16_item)
  }

  @inline private[test] def readTestI32Value(_iprot: TProtocol): Int = {
    _iprot.readI32()
  }

  @inline private def writeTestI32Field(testI32_item: Int, _oprot: TProtocol) {
    _oprot.writeFieldBegin(TestI32Field)
    writeTestI32Value(testI32_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeTestI32Value(testI32_item: Int, _oprot: TProtocol) {
    _oprot.writeI32(testI32_item)
  }

  @inline private[test] def readTestI64Value(_iprot: TProtocol): Long = {
    _iprot.readI64()
  }

  @inline private def writeTestI64Field(testI64_item: Long, _oprot: TProtocol) {
    _oprot.writeFieldBegin(TestI64Field)
    writeTestI64Value(testI64_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeTestI64Value(testI64_item: Long, _oprot: TProtocol) {
    _oprot.writeI64(testI64_item)
  }

  @inline private[test] def readTestDoubleValue(_iprot: TProtocol): Double = {
    _iprot.readDouble()
  }

  @inline private def writeTestDoubleField(testDouble_item: Double, _oprot: TProtocol) {
    _oprot.writeFieldBegin(TestDoubleField)
    writeTestDoubleValue(testDouble_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeTestDoubleValue(testDouble_item: Double, _oprot: TProtocol) {
    _oprot.writeDouble(testDouble_item)
  }

  @inline private[test] def readTestStringValue(_iprot: TProtocol): String = {
    _iprot.readString()
  }

  @inline private def writeTestStringField(testString_item: String, _oprot: TProtocol) {
    _oprot.writeFieldBegin(TestStringField)
    writeTestStringValue(testString_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeTestStringValue(testString_item: String, _oprot: TProtocol) {
    _oprot.writeString(testString_item)
  }

  @inline private[test] def readInfoStringValue(_iprot: TProtocol): String = {
    _iprot.readString()
  }

  @inline private def writeInfoStringField(infoString_item: String, _oprot: TProtocol) {
    _oprot.writeFieldBegin(InfoStringField)
    writeInfoStringValue(infoString_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeInfoStringValue(infoString_item: String, _oprot: TProtocol) {
    _oprot.writeString(infoString_item)
  }


  /**
   * Codec object for the Immutable class. Decoding still goes through the companion's decode, so a
   * LazyTProtocol yields a LazyImmutable even through this codec, and the metadata is shared with
   * the companion.
   */
  object Immutable extends ThriftStructCodec3[RequiredPrimitiveFixture] with Serializable {
    override def encode(_item: RequiredPrimitiveFixture, _oproto: TProtocol) { _item.write(_oproto) }
    override def decode(_iprot: TProtocol): RequiredPrimitiveFixture = RequiredPrimitiveFixture.decode(_iprot)
    override lazy val metaData: ThriftStructMetaData[RequiredPrimitiveFixture] = RequiredPrimitiveFixture.metaData
  }

  /**
   * The default read-only implementation of RequiredPrimitiveFixture.  You typically should not need to
   * directly reference this class; consider using the [[RequiredPrimitiveFixture]] companion
   * object's `apply` method to construct new instances instead.
   */
  class Immutable(
      val testBool: Boolean,
      val testByte: Byte,
      val testI16: Short,
      val testI32: Int,
      val testI64: Long,
      val testDouble: Double,
      val testString: String,
      val infoString: Option[String],
      override val _passthroughFields: Map[Short, TFieldBlob])
    extends RequiredPrimitiveFixture {
    /**
     * Secondary constructor for callers with no unknown fields: it supplies an empty passthrough
     * map and lets infoString default to None.
     */
    def this(
      testBool: Boolean,
      testByte: Byte,
      testI16: Short,
      testI32: Int,
      testI64: Long,
      testDouble: Double,
      testString: String,
      infoString: Option[String] = None
    ) = this(
      testBool,
      testByte,
      testI16,
      testI32,
      testI64,
      testDouble,
      testString,
      infoString,
      Map.empty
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
      val testBool: Boolean,
      val testByte: Byte,
      val testI16: Short,
      val testI32: Int,
      val testI64: Long,
      val testDouble: Double,
      test_stringOffset: Int,
      info_stringOffset: Int,
      override val _passthroughFields: Map[Short, TFieldBlob])
    extends RequiredPrimitiveFixture {

    /**
     * To a LazyTProtocol, the instance writes its original encoded bytes from _start_offset to
     * _end_offset unchanged, skipping validate and any re-encoding; for example, offsets 10 and 74
     * copy 64 bytes. Any other protocol gets a full re-encode through the trait's write.
     */
    override def write(_oprot: TProtocol) {
      _oprot match {
        case i: LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }

    /**
     * Decoded from the kept buffer on first access and cached afterwards; an offset of -1 yields
     * null.
     */
    lazy val testString: String =
      if (test_stringOffset == -1)
        null
      else {
        _proto.decodeString(_buf, test_stringOffset)
      }

    /**
     * Decoded the same lazy way; -1, the offset left when id 8 was absent, yields None.
     */
    lazy val infoString: Option[String] =
      if (info_stringOffset == -1)
        None
      else {
        Some(_proto.decodeString(_buf, info_stringOffset))
      }

    /**
     * Override the super hash code to make it a lazy val rather than def.
     */
    override lazy val hashCode: Int = super.hashCode
  }

  /**
   * Forwarding base: a subclass supplies _underlying_RequiredPrimitiveFixture, and every accessor,
   * including _passthroughFields, reads from it. The trait's write, copy, equality and field
   * methods therefore act on the underlying values unless a subclass overrides an accessor.
   */
  trait Proxy extends RequiredPrimitiveFixture {
    protected def _underlying_RequiredPrimitiveFixture: RequiredPrimitiveFixture
    override def testBool: Boolean = _underlying_RequiredPrimitiveFixture.testBool
    override def testByte: Byte = _underlying_RequiredPrimitiveFixture.testByte
    override def testI16: Short = _underlying_RequiredPrimitiveFixture.testI16
    override def testI32: Int = _underlying_RequiredPrimitiveFixture.testI32
    override def testI64: Long = _underlying_RequiredPrimitiveFixture.testI64
    override def testDouble: Double = _underlying_RequiredPrimitiveFixture.testDouble
    override def testString: String = _underlying_RequiredPrimitiveFixture.testString
    override def infoString: Option[String] = _underlying_RequiredPrimitiveFixture.infoString
    override def _passthroughFields: Map[Short, TFieldBlob] = _underlying_RequiredPrimitiveFixture._passthroughFields
  }
}

/**
 * Common interface of the struct. The eight abstract accessors and _passthroughFields are its only
 * state, and write, copy, setField, unsetField, equality and the Product view are all built from
 * them.
 */
trait RequiredPrimitiveFixture
  extends ThriftStruct
  with Product8[Boolean, Byte, Short, Int, Long, Double, String, Option[String]]
  with ValidatingThriftStruct[RequiredPrimitiveFixture]
  with java.io.Serializable
{
  import RequiredPrimitiveFixture._

  def testBool: Boolean
  def testByte: Byte
  def testI16: Short
  def testI32: Int
  def testI64: Long
  def testDouble: Double
  def testString: String
  def infoString: Option[String]

  /**
   * Defaults to empty; Immutable and LazyImmutable override it with the map decoded or passed to
   * their constructors.
   */
  def _passthroughFields: Map[Short, TFieldBlob] = Map.empty

  /**
   * _1 to _8 expose the fields as Product8 positions in id order, matching toTuple and
   * productElement.
   */
  def _1 = testBool
  def _2 = testByte
  def _3 = testI16
  def _4 = testI32
  def _5 = testI64
  def _6 = testDouble
  def _7 = testString
  def _8 = infoString

  def toTuple: (Boolean, Byte, Short, Int, Long, Double, String, Option[String]) =
    (testBool, testByte, testI16, testI32, testI64, testDouble, testString, infoString)

  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is present in the passthrough map, that value is returned.  Otherwise, if the specified field
   * is known and set, it is encoded and returned.  Otherwise,
   * `None` is returned.
   */
  def getFieldBlob(_fieldId: Short): Option[TFieldBlob] = {
    // Both are lazy, so the buffer is allocated only when a known field is actually encoded; a
    // passthrough hit or an unknown id allocates nothing.
    lazy val _buff = new TMemoryBuffer(32)
    lazy val _oprot = new TCompactProtocol(_buff)
    // A passthrough entry with this id is returned as stored, before any known-field handling. Ids
    // 1 to 6 are always encoded because primitives always hold a value. Id 7 yields None when
    // testString is null, id 8 yields None when infoString is None, and any other id yields None.
    // Only the bare value is written; the descriptor goes into the returned TFieldBlob.
    _passthroughFields.get(_fieldId) match {
      case blob: Some[TFieldBlob] => blob
      case None => {
        val _fieldOpt: Option[TField] =
          _fieldId match {
            case 1 => {
              writeTestBoolValue(testBool, _oprot)
              Some(TestBoolField)
            }
            case 2 => {
              writeTestByteValue(testByte, _oprot)
              Some(TestByteField)
            }
            case 3 => {
              writeTestI16Value(testI16, _oprot)
              Some(TestI16Field)
            }
            case 4 => {
              writeTestI32Value(testI32, _oprot)
              Some(TestI32Field)
            }
            case 5 => {
              writeTestI64Value(testI64, _oprot)
              Some(TestI64Field)
            }
            case 6 => {
              writeTestDoubleValue(testDouble, _oprot)
              Some(TestDoubleField)
            }
            case 7 =>
              if (testString ne null) {
              writeTestStringValue(testString, _oprot)
              Some(TestStringField)
            } else {
              None
            }
            case 8 =>
              if (infoString.isDefined) {
              writeInfoStringValue(infoString.get, _oprot)
              Some(InfoStringField)
            } else {
              None
            }
            case _ => None
          }
        _fieldOpt match {
          case Some(_field) =>
            // Pairs the field descriptor with the memory buffer's backing array.
            Some(TFieldBlob(_field, Buf.ByteArray.Owned(_buff.getArray())))
          case None =>
            None
        }
      }
    }
  }

  /**
   * Collects TCompactProtocol-encoded field values according to `getFieldBlob` into a map.
   */
  def getFieldBlobs(ids: TraversableOnce[Short]): Map[Short, TFieldBlob] =
    (ids flatMap { id => getFieldBlob(id).map { id -> _ } }).toMap

  /**
   * Sets a field using a TCompactProtocol-encoded binary blob.  If the field is a known
   * field, the blob is decoded and the corresponding typed value used when constructing an
   * updated:RequiredPrimitiveFixture instance. Otherwise, the blob is added to the
   * `passthroughFields` map, replacing any existing entry keyed by this field's id.
   */
  def setField(_blob: TFieldBlob): RequiredPrimitiveFixture = {
    // Starts from the current values so that only the field named by the blob changes; the
    // receiver is left as it is and a new Immutable is returned.
    var testBool: Boolean = this.testBool
    var testByte: Byte = this.testByte
    var testI16: Short = this.testI16
    var testI32: Int = this.testI32
    var testI64: Long = this.testI64
    var testDouble: Double = this.testDouble
    var testString: String = this.testString
    var infoString: Option[String] = this.infoString
    var _passthroughFields = this._passthroughFields
    // A known id decodes the blob's bytes with the matching read helper through _blob.read and
    // leaves the passthrough map alone; id 8 becomes Some of the decoded string. Any other id is
    // added to the passthrough map, replacing an entry with the same id.
    _blob.id match {
      case 1 => testBool = readTestBoolValue(_blob.read)
      case 2 => testByte = readTestByteValue(_blob.read)
      case 3 => testI16 = readTestI16Value(_blob.read)
      case 4 => testI32 = readTestI32Value(_blob.read)
      case 5 => testI64 = readTestI64Value(_blob.read)
      case 6 => testDouble = readTestDoubleValue(_blob.read)
      case 7 => testString = readTestStringValue(_blob.read)
      case 8 => infoString = Some(readInfoStringValue(_blob.read))
      case _ => _passthroughFields += (_blob.id -> _blob)
    }
    new Immutable(
      testBool,
      testByte,
      testI16,
      testI32,
      testI64,
      testDouble,
      testString,
      infoString,
      _passthroughFields
    )
  }

  /**
   * If the specified field is optional, it is set to None.  Otherwise, if the field is
   * known, it is reverted to its default value; if the default value is None,
   * and the field is a primitive type, the default zero value is used;
   * otherwise, the field's value is set to null.  If the field
   * is unknown, it is removed from the `passthroughFields` map.
   */
  def unsetField(_fieldId: Short): RequiredPrimitiveFixture = {
    // Copies the current values so that only the chosen field is reset. Required primitives go
    // back to their zero values, testString to null and infoString to None. An unknown id changes
    // no value but still returns a new instance.
    var testBool: Boolean = this.testBool
    var testByte: Byte = this.testByte
    var testI16: Short = this.testI16
    var testI32: Int = this.testI32
    var testI64: Long = this.testI64
    var testDouble: Double = this.testDouble
    var testString: String = this.testString
    var infoString: Option[String] = this.infoString

    _fieldId match {
      case 1 => testBool = false
      case 2 => testByte = 0
      case 3 => testI16 = 0
      case 4 => testI32 = 0
      case 5 => testI64 = 0L
      case 6 => testDouble = 0.0
      case 7 => testString = null
      case 8 => infoString = None
      case _ => // unknown field
    }
    // The id is removed from the passthrough map whatever its value; removing a key that is not
    // present leaves the map unchanged.
    new Immutable(
      testBool,
      testByte,
      testI16,
      testI32,
      testI64,
      testDouble,
      testString,
      infoString,
      _passthroughFields - _fieldId
    )
  }

  /**
   * Unsets the testBool field, equivalent to calling `unsetField(1)`.
   */

  def unsetTestBool: RequiredPrimitiveFixture = unsetField(1)

  /**
   * Unsets the testByte field, equivalent to calling `unsetField(2)`.
   */

  def unsetTestByte: RequiredPrimitiveFixture = unsetField(2)

  /**
   * Unsets the testI16 field, equivalent to calling `unsetField(3)`.
   */

  def unsetTestI16: RequiredPrimitiveFixture = unsetField(3)

  /**
   * Unsets the testI32 field, equivalent to calling `unsetField(4)`.
   */

  def unsetTestI32: RequiredPrimitiveFixture = unsetField(4)

  /**
   * Unsets the testI64 field, equivalent to calling `unsetField(5)`.
   */

  def unsetTestI64: RequiredPrimitiveFixture = unsetField(5)

  /**
   * Unsets the testDouble field, equivalent to calling `unsetField(6)`.
   */

  def unsetTestDouble: RequiredPrimitiveFixture = unsetField(6)

  /**
   * Unsets the testString field, equivalent to calling `unsetField(7)`.
   */

  def unsetTestString: RequiredPrimitiveFixture = unsetField(7)

  /**
   * Unsets the infoString field, equivalent to calling `unsetField(8)`.
   */

  def unsetInfoString: RequiredPrimitiveFixture = unsetField(8)


  /**
   * validate runs first, so a null testString throws before writeStructBegin. Known fields follow
   * in id order 1 to 8, with testString only when non-null and infoString only when defined.
   * Passthrough blobs come next in the map's iteration order, then the STOP marker that ends the
   * decoders' loops.
   */
  override def write(_oprot: TProtocol) {
    RequiredPrimitiveFixture.validate(this)
    _oprot.writeStructBegin(Struct)
    writeTestBoolField(testBool, _oprot)
    writeTestByteField(testByte, _oprot)
    writeTestI16Field(testI16, _oprot)
    writeTestI32Field(testI32, _oprot)
    writeTestI64Field(testI64, _oprot)
    writeTestDoubleField(testDouble, _oprot)
    if (testString ne null) writeTestStringField(testString, _oprot)
    if (infoString.isDefined) writeInfoStringField(infoString.get, _oprot)
    if (_passthroughFields.nonEmpty) {
      _passthroughFields.values.foreach { _.write(_oprot) }
    }
    _oprot.writeFieldStop()
    _oprot.writeStructEnd()
  }

  /**
   * Every named argument defaults to the current value, the passthrough map included, so
   * copy(testI32 = 5) keeps every other field and all unknown fields. No validation runs here.
   */
  def copy(
    testBool: Boolean = this.testBool,
    testByte: Byte = this.testByte,
    testI16: Short = this.testI16,
    testI32: Int = this.testI32,
    testI64: Long = this.testI64,
    testDouble: Double = this.testDouble,
    testString: String = this.testString,
    infoString: Option[String] = this.infoString,
    _passthroughFields: Map[Short, TFieldBlob] = this._passthroughFields
  ): RequiredPrimitiveFixture =
    new Immutable(
      testBool,
      testByte,
      testI16,
      testI32,
      testI64,
      testDouble,
      testString,
      infoString,
      _passthroughFields
    )

  /**
   * Accepts any implementation, so an Immutable and a LazyImmutable holding the same values
   * compare equal.
   */
  override def canEqual(other: Any): Boolean = other.isInstanceOf[RequiredPrimitiveFixture]

  /**
   * Compares the eight values in position order through productIterator, which forces lazy strings
   * to decode, then compares the passthrough maps. Elements are compared with ==, so a testDouble
   * of NaN makes two otherwise identical instances unequal.
   */
  private def _equals(x: RequiredPrimitiveFixture, y: RequiredPrimitiveFixture): Boolean =
      x.productArity == y.productArity &&
      x.productIterator.sameElements(y.productIterator) &&
      x._passthroughFields == y._passthroughFields

  /**
   * A null argument, or one of another type, fails canEqual and returns false before any cast.
   */
  override def equals(other: Any): Boolean =
    canEqual(other) &&
      _equals(this, other.asInstanceOf[RequiredPrimitiveFixture])

  /**
   * Product hash over the eight values only. Passthrough fields are left out, so instances that
   * differ only there hash alike while still being unequal, which the equals and hashCode contract
   * allows.
   */
  override def hashCode(): Int = scala.runtime.ScalaRunTime._hashCode(this)

  /**
   * Renders the product prefix and the eight values, for example
   * RequiredPrimitiveFixture(true,1,2,3,4,5.0,s,None); passthrough fields are not shown.
   */
  override def toString(): String = scala.runtime.ScalaRunTime._toString(this)


  override def productArity: Int = 8

  /**
   * Zero-based counterpart of _1 to _8; any index outside 0 to 7 throws IndexOutOfBoundsException
   * carrying that index.
   */
  override def productElement(n: Int): Any = n match {
    case 0 => testBool
    case 1 => testByte
    case 2 => testI16
    case 3 => testI32
    case 4 => testI64
    case 5 => testDouble
    case 6 => testString
    case 7 => infoString
    case _ => throw new IndexOutOfBoundsException(n.toString())
  }

  override def productPrefix: String = "RequiredPrimitiveFixture"

  /**
   * Returns the companion as the validating codec for this struct.
   */
  def _codec: ValidatingThriftStructCodec3[RequiredPrimitiveFixture] = RequiredPrimitiveFixture
}
