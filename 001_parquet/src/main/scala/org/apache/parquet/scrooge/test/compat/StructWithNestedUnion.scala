/*
 * Defines a Thrift struct with twelve struct-or-union fields (ids 1 to 12), each type appearing
 * three times: as an optional field held in an Option, as a required field, and as an unspecified
 * field that may be null. It also defines the companion that acts as its codec. Decoding reads
 * fields from a TProtocol in a loop keyed by field id and keeps unknown ids as raw passthrough
 * blobs. It then insists that the four required fields appeared and builds either an Immutable or,
 * for a LazyTProtocol, a LazyImmutable that remembers the byte range it was read from. Encoding
 * goes through the trait's write, which validates, writes set fields in id order through per-field
 * helpers and then replays passthrough blobs. Every modifying method (copy, setField, unsetField,
 * the unset helpers) returns a new Immutable and leaves the receiver unchanged.
 */
package org.apache.parquet.scrooge.test.compat

import com.twitter.io.Buf
import com.twitter.scrooge.{
  LazyTProtocol, TFieldBlob, ThriftStruct, ThriftStructCodec3, ThriftStructFieldInfo, 
  ThriftStructMetaData, ValidatingThriftStruct, ValidatingThriftStructCodec3}
import com.twitter.scrooge.validation.{Issue, MissingRequiredField}
import org.apache.thrift.protocol._
import org.apache.thrift.transport.TMemoryBuffer
import scala.collection.immutable.{Map => immutable$Map}
import scala.collection.mutable.Builder

/**
 * Companion that serves as the validating codec for StructWithNestedUnion. It holds the field
 * descriptors, the validation, the eager and lazy decoders, the per-field read and write helpers,
 * and the Immutable, LazyImmutable and Proxy implementations of the trait.
 */
object StructWithNestedUnion extends ValidatingThriftStructCodec3[StructWithNestedUnion] with scala.Serializable {
  /**
   * Shared empty map given to every decoded instance that saw no unknown field id. Both decoders
   * choose it when their passthrough builder is still null, so the common case never allocates a
   * builder.
   */
  val NoPassthroughFields = immutable$Map.empty[Short, TFieldBlob]

  /**
   * Struct descriptor passed to writeStructBegin by the trait's write; only its name is set.
   */
  val Struct = new TStruct("StructWithNestedUnion")
  /**
   * Each TField pairs the wire name, the STRUCT type code and the field id. The id is what the
   * decoders match on and what writeFieldBegin emits, so ids 1 to 12 must stay unique and
   * unchanged for data to round-trip. The Manifest next to each one records the Scala type for
   * fieldInfos.
   */
  val OptUnionOfStructsField = new TField("optUnionOfStructs", TType.STRUCT, 1)
  /**
   * The three UnionOfStructs fields share one type, so their three manifests are equal; only the
   * TField id and name tell them apart.
   */
  val OptUnionOfStructsFieldManifest = implicitly[Manifest[UnionOfStructs]]
  val ReqUnionOfStructsField = new TField("reqUnionOfStructs", TType.STRUCT, 2)
  val ReqUnionOfStructsFieldManifest = implicitly[Manifest[UnionOfStructs]]
  val UnspecifiedUnionOfStructsField = new TField("unspecifiedUnionOfStructs", TType.STRUCT, 3)
  val UnspecifiedUnionOfStructsFieldManifest = implicitly[Manifest[UnionOfStructs]]
  /**
   * Ids 4 to 6 repeat the optional, required and unspecified pattern of ids 1 to 3 with
   * NestedUnion as the value type.
   */
  val OptNestedUnionField = new TField("optNestedUnion", TType.STRUCT, 4)
  val OptNestedUnionFieldManifest = implicitly[Manifest[NestedUnion]]
  val ReqNestedUnionField = new TField("reqNestedUnion", TType.STRUCT, 5)
  val ReqNestedUnionFieldManifest = implicitly[Manifest[NestedUnion]]
  val UnspecifiedNestedUnionField = new TField("unspecifiedNestedUnion", TType.STRUCT, 6)
  val UnspecifiedNestedUnionFieldManifest = implicitly[Manifest[NestedUnion]]
  /**
   * Ids 7 to 9 use StructWithUnionV2 and ids 10 to 12 use UnionStructUnion, again in optional,
   * required, unspecified order.
   */
  val OptStructWithUnionV2Field = new TField("optStructWithUnionV2", TType.STRUCT, 7)
  val OptStructWithUnionV2FieldManifest = implicitly[Manifest[StructWithUnionV2]]
  val ReqStructWithUnionV2Field = new TField("reqStructWithUnionV2", TType.STRUCT, 8)
  val ReqStructWithUnionV2FieldManifest = implicitly[Manifest[StructWithUnionV2]]
  val UnspecifiedStructWithUnionV2Field = new TField("unspecifiedStructWithUnionV2", TType.STRUCT, 9)
  val UnspecifiedStructWithUnionV2FieldManifest = implicitly[Manifest[StructWithUnionV2]]
  val OptUnionStructUnionField = new TField("optUnionStructUnion", TType.STRUCT, 10)
  val OptUnionStructUnionFieldManifest = implicitly[Manifest[UnionStructUnion]]
  val ReqUnionStructUnionField = new TField("reqUnionStructUnion", TType.STRUCT, 11)
  val ReqUnionStructUnionFieldManifest = implicitly[Manifest[UnionStructUnion]]
  val UnspecifiedUnionStructUnionField = new TField("unspecifiedUnionStructUnion", TType.STRUCT, 12)
  val UnspecifiedUnionStructUnionFieldManifest = implicitly[Manifest[UnionStructUnion]]

  /**
   * Metadata for the twelve fields, listed in field-id order so that each list index equals the id
   * minus one; validateNewInstance relies on this when it reports a missing field. The two
   * booleans after the TField mark optional and required: (true, false) for the opt fields,
   * (false, true) for the req fields and (false, false) for the unspecified ones. Being lazy, the
   * list is built only on first access.
   */
  lazy val fieldInfos: scala.List[ThriftStructFieldInfo] = scala.List[ThriftStructFieldInfo](
    new ThriftStructFieldInfo(
      OptUnionOfStructsField,
      true,
      false,
      OptUnionOfStructsFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      immutable$Map[String, String](),
      immutable$Map[String, String](),
      None
    ),
    new ThriftStructFieldInfo(
      ReqUnionOfStructsField,
      false,
      true,
      ReqUnionOfStructsFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      immutable$Map[String, String](),
      immutable$Map[String, String](),
      None
    ),
    new ThriftStructFieldInfo(
      UnspecifiedUnionOfStructsField,
      false,
      false,
      UnspecifiedUnionOfStructsFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      immutable$Map[String, String](),
      immutable$Map[String, String](),
      None
    ),
    new ThriftStructFieldInfo(
      OptNestedUnionField,
      true,
      false,
      OptNestedUnionFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      immutable$Map[String, String](),
      immutable$Map[String, String](),
      None
    ),
    new ThriftStructFieldInfo(
      ReqNestedUnionField,
      false,
      true,
      ReqNestedUnionFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      immutable$Map[String, String](),
      immutable$Map[String, String](),
      None
    ),
    new ThriftStructFieldInfo(
      UnspecifiedNestedUnionField,
      false,
      false,
      UnspecifiedNestedUnionFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      immutable$Map[String, String](),
      immutable$Map[String, String](),
      None
    ),
    new ThriftStructFieldInfo(
      OptStructWithUnionV2Field,
      true,
      false,
      OptStructWithUnionV2FieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      immutable$Map[String, String](),
      immutable$Map[String, String](),
      None
    ),
    new ThriftStructFieldInfo(
      ReqStructWithUnionV2Field,
      false,
      true,
      ReqStructWithUnionV2FieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      immutable$Map[String, String](),
      immutable$Map[String, String](),
      None
    ),
    new ThriftStructFieldInfo(
      UnspecifiedStructWithUnionV2Field,
      false,
      false,
      UnspecifiedStructWithUnionV2FieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      immutable$Map[String, String](),
      immutable$Map[String, String](),
      None
    ),
    new ThriftStructFieldInfo(
      OptUnionStructUnionField,
      true,
      false,
      OptUnionStructUnionFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      immutable$Map[String, String](),
      immutable$Map[String, String](),
      None
    ),
    new ThriftStructFieldInfo(
      ReqUnionStructUnionField,
      false,
      true,
      ReqUnionStructUnionFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      immutable$Map[String, String](),
      immutable$Map[String, String](),
      None
    ),
    new ThriftStructFieldInfo(
      UnspecifiedUnionStructUnionField,
      false,
      false,
      UnspecifiedUnionStructUnionFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      immutable$Map[String, String](),
      immutable$Map[String, String](),
      None
    )
  )

  /**
   * The struct has no annotations; the empty map is still created lazily on first access.
   */
  lazy val structAnnotations: immutable$Map[String, String] =
    immutable$Map[String, String]()

  /**
   * Checks that all required fields are non-null.
   */
  def validate(_item: StructWithNestedUnion) {
    // The checks run in field-id order and stop at the first failure. If reqUnionOfStructs and
    // reqNestedUnion are both null, only the reqUnionOfStructs message is thrown. Optional and
    // unspecified fields are not checked here, and write simply skips an unspecified field that is
    // null.
    if (_item.reqUnionOfStructs == null) throw new TProtocolException("Required field reqUnionOfStructs cannot be null")
    if (_item.reqNestedUnion == null) throw new TProtocolException("Required field reqNestedUnion cannot be null")
    if (_item.reqStructWithUnionV2 == null) throw new TProtocolException("Required field reqStructWithUnionV2 cannot be null")
    if (_item.reqUnionStructUnion == null) throw new TProtocolException("Required field reqUnionStructUnion cannot be null")
  }

  /**
   * Unlike validate, which throws at the first missing required field, this collects every problem
   * into a list. The list holds each field's own issues from validateField plus one
   * MissingRequiredField for each of the four required fields that is null. An instance missing
   * both reqNestedUnion and reqUnionStructUnion yields at least those two entries, in id order. An
   * empty result means no issue was found.
   */
  override def validateNewInstance(item: StructWithNestedUnion): scala.Seq[Issue] = {
    val buf = scala.collection.mutable.ListBuffer.empty[Issue]
    // validate field 'optUnionOfStructs' (1)
    buf ++= validateField(item.optUnionOfStructs)
    // field 'reqUnionOfStructs' (2) is required
    if (item.reqUnionOfStructs == null)
      // Index 1 is the second entry of fieldInfos, the descriptor for field id 2; the indices 4, 7
      // and 10 below follow the same id-minus-one rule for ids 5, 8 and 11.
      buf += new MissingRequiredField(fieldInfos(1))
    buf ++= validateField(item.reqUnionOfStructs)
    // validate field 'unspecifiedUnionOfStructs' (3)
    buf ++= validateField(item.unspecifiedUnionOfStructs)
    // validate field 'optNestedUnion' (4)
    buf ++= validateField(item.optNestedUnion)
    // field 'reqNestedUnion' (5) is required
    if (item.reqNestedUnion == null)
      buf += new MissingRequiredField(fieldInfos(4))
    buf ++= validateField(item.reqNestedUnion)
    // validate field 'unspecifiedNestedUnion' (6)
    buf ++= validateField(item.unspecifiedNestedUnion)
    // validate field 'optStructWithUnionV2' (7)
    buf ++= validateField(item.optStructWithUnionV2)
    // field 'reqStructWithUnionV2' (8) is required
    if (item.reqStructWithUnionV2 == null)
      buf += new MissingRequiredField(fieldInfos(7))
    buf ++= validateField(item.reqStructWithUnionV2)
    // validate field 'unspecifiedStructWithUnionV2' (9)
    buf ++= validateField(item.unspecifiedStructWithUnionV2)
    // validate field 'optUnionStructUnion' (10)
    buf ++= validateField(item.optUnionStructUnion)
    // field 'reqUnionStructUnion' (11) is required
    if (item.reqUnionStructUnion == null)
      buf += new MissingRequiredField(fieldInfos(10))
    buf ++= validateField(item.reqUnionStructUnion)
    // validate field 'unspecifiedUnionStructUnion' (12)
    buf ++= validateField(item.unspecifiedUnionStructUnion)
    // Converting to an immutable List means callers cannot append to the internal buffer.
    buf.toList
  }

  /**
   * Builds a new Immutable with passthrough fields removed at every level: each nested value goes
   * through its own codec's withoutPassthroughFields. Option fields are mapped, so None stays
   * None. The named arguments match the twelve-argument auxiliary constructor, which supplies the
   * empty passthrough map for this level.
   */
  def withoutPassthroughFields(original: StructWithNestedUnion): StructWithNestedUnion =
    new Immutable(
      optUnionOfStructs =
        original.optUnionOfStructs.map(UnionOfStructs.withoutPassthroughFields),
      reqUnionOfStructs =
        UnionOfStructs.withoutPassthroughFields(original.reqUnionOfStructs),
      unspecifiedUnionOfStructs =
        UnionOfStructs.withoutPassthroughFields(original.unspecifiedUnionOfStructs),
      optNestedUnion =
        original.optNestedUnion.map(NestedUnion.withoutPassthroughFields),
      reqNestedUnion =
        NestedUnion.withoutPassthroughFields(original.reqNestedUnion),
      unspecifiedNestedUnion =
        NestedUnion.withoutPassthroughFields(original.unspecifiedNestedUnion),
      optStructWithUnionV2 =
        original.optStructWithUnionV2.map(StructWithUnionV2.withoutPassthroughFields),
      reqStructWithUnionV2 =
        StructWithUnionV2.withoutPassthroughFields(original.reqStructWithUnionV2),
      unspecifiedStructWithUnionV2 =
        StructWithUnionV2.withoutPassthroughFields(original.unspecifiedStructWithUnionV2),
      optUnionStructUnion =
        original.optUnionStructUnion.map(UnionStructUnion.withoutPassthroughFields),
      reqUnionStructUnion =
        UnionStructUnion.withoutPassthroughFields(original.reqUnionStructUnion),
      unspecifiedUnionStructUnion =
        UnionStructUnion.withoutPassthroughFields(original.unspecifiedUnionStructUnion)
    )

  /**
   * Encoding delegates to the instance's own write, so LazyImmutable's raw-copy path and the
   * trait's validating write both apply through this codec.
   */
  override def encode(_item: StructWithNestedUnion, _oproto: TProtocol) { _item.write(_oproto) }

  /**
   * Runs the same field loop as eagerDecode but also records where the struct starts and ends in
   * the protocol's buffer. The resulting LazyImmutable can then write those bytes back unchanged
   * to another LazyTProtocol. Field values are still fully decoded here; only re-encoding is
   * shortened.
   */
  private[this] def lazyDecode(_iprot: LazyTProtocol): StructWithNestedUnion = {

    // Optional fields start as None and required or unspecified ones as null; a field absent from
    // the input keeps this starting value.
    var optUnionOfStructs: Option[UnionOfStructs] = None
    var reqUnionOfStructs: UnionOfStructs = null
    // Set only once the field has been read with the right type. The checks after readStructEnd
    // turn a false flag into a TProtocolException, which is what makes these fields required on
    // the wire even though the variable itself may hold null.
    var _got_reqUnionOfStructs = false
    var unspecifiedUnionOfStructs: UnionOfStructs = null
    var optNestedUnion: Option[NestedUnion] = None
    var reqNestedUnion: NestedUnion = null
    var _got_reqNestedUnion = false
    var unspecifiedNestedUnion: NestedUnion = null
    var optStructWithUnionV2: Option[StructWithUnionV2] = None
    var reqStructWithUnionV2: StructWithUnionV2 = null
    var _got_reqStructWithUnionV2 = false
    var unspecifiedStructWithUnionV2: StructWithUnionV2 = null
    var optUnionStructUnion: Option[UnionStructUnion] = None
    var reqUnionStructUnion: UnionStructUnion = null
    var _got_reqUnionStructUnion = false
    var unspecifiedUnionStructUnion: UnionStructUnion = null
    // Stays null until the first unknown field id, so a struct with only known fields never
    // creates a builder.
    var _passthroughFields: Builder[(Short, TFieldBlob), immutable$Map[Short, TFieldBlob]] = null
    var _done = false
    // The start offset is taken before readStructBegin and the end offset after readStructEnd. The
    // span handed to LazyImmutable therefore covers everything this call consumed for the struct.
    val _start_offset = _iprot.offset

    // Paired with the readStructEnd after the loop; the fields are read between the two calls.
    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      // A STOP field ends the struct's field list and carries no value, so the loop stops without
      // calling readFieldEnd for it.
      if (_field.`type` == TType.STOP) {
        _done = true
      } else {
        // Each known id accepts only TType.STRUCT; any other type code aborts the whole decode
        // instead of skipping the field. If an id occurs twice, the later value replaces the
        // earlier one, because each case just reassigns its variable.
        _field.id match {
          case 1 => { // optUnionOfStructs
            _field.`type` match {
              case TType.STRUCT => {
                // The value is wrapped in Some, so an optional field present on the wire is never
                // None afterwards.
                optUnionOfStructs = Some(readOptUnionOfStructsValue(_iprot))
              }
              // The message names both the expected and the received type, each converted to text
              // by ttypeToString; for example, a string sent for field 1 fails here.
              case _actualType => {
                val _expectedType = TType.STRUCT
                throw new TProtocolException(
                  "Received wrong type for field 'optUnionOfStructs' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          // The required fields differ from the others only in also setting their _got_ flag.
          case 2 => { // reqUnionOfStructs
            _field.`type` match {
              case TType.STRUCT => {
                reqUnionOfStructs = readReqUnionOfStructsValue(_iprot)
                // The flag is set after the read returns, so a nested decode that throws leaves it
                // false; the exception propagates anyway.
                _got_reqUnionOfStructs = true
              }
              case _actualType => {
                val _expectedType = TType.STRUCT
                throw new TProtocolException(
                  "Received wrong type for field 'reqUnionOfStructs' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 3 => { // unspecifiedUnionOfStructs
            _field.`type` match {
              case TType.STRUCT => {
                unspecifiedUnionOfStructs = readUnspecifiedUnionOfStructsValue(_iprot)
              }
              case _actualType => {
                val _expectedType = TType.STRUCT
                throw new TProtocolException(
                  "Received wrong type for field 'unspecifiedUnionOfStructs' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 4 => { // optNestedUnion
            _field.`type` match {
              case TType.STRUCT => {
                optNestedUnion = Some(readOptNestedUnionValue(_iprot))
              }
              case _actualType => {
                val _expectedType = TType.STRUCT
                throw new TProtocolException(
                  "Received wrong type for field 'optNestedUnion' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 5 => { // reqNestedUnion
            _field.`type` match {
              case TType.STRUCT => {
                reqNestedUnion = readReqNestedUnionValue(_iprot)
                _got_reqNestedUnion = true
              }
              case _actualType => {
                val _expectedType = TType.STRUCT
                throw new TProtocolException(
                  "Received wrong type for field 'reqNestedUnion' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 6 => { // unspecifiedNestedUnion
            _field.`type` match {
              case TType.STRUCT => {
                unspecifiedNestedUnion = readUnspecifiedNestedUnionValue(_iprot)
              }
              case _actualType => {
                val _expectedType = TType.STRUCT
                throw new TProtocolException(
                  "Received wrong type for field 'unspecifiedNestedUnion' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 7 => { // optStructWithUnionV2
            _field.`type` match {
              case TType.STRUCT => {
                optStructWithUnionV2 = Some(readOptStructWithUnionV2Value(_iprot))
              }
              case _actualType => {
                val _expectedType = TType.STRUCT
                throw new TProtocolException(
                  "Received wrong type for field 'optStructWithUnionV2' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 8 => { // reqStructWithUnionV2
            _field.`type` match {
              case TType.STRUCT => {
                reqStructWithUnionV2 = readReqStructWithUnionV2Value(_iprot)
                _got_reqStructWithUnionV2 = true
              }
              case _actualType => {
                val _expectedType = TType.STRUCT
                throw new TProtocolException(
                  "Received wrong type for field 'reqStructWithUnionV2' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 9 => { // unspecifiedStructWithUnionV2
            _field.`type` match {
              case TType.STRUCT => {
                unspecifiedStructWithUnionV2 = readUnspecifiedStructWithUnionV2Value(_iprot)
              }
              case _actualType => {
                val _expectedType = TType.STRUCT
                throw new TProtocolException(
                  "Received wrong type for field 'unspecifiedStructWithUnionV2' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 10 => { // optUnionStructUnion
            _field.`type` match {
              case TType.STRUCT => {
                optUnionStructUnion = Some(readOptUnionStructUnionValue(_iprot))
              }
              case _actualType => {
                val _expectedType = TType.STRUCT
                throw new TProtocolException(
                  "Received wrong type for field 'optUnionStructUnion' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 11 => { // reqUnionStructUnion
            _field.`type` match {
              case TType.STRUCT => {
                reqUnionStructUnion = readReqUnionStructUnionValue(_iprot)
                _got_reqUnionStructUnion = true
              }
              case _actualType => {
                val _expectedType = TType.STRUCT
                throw new TProtocolException(
                  "Received wrong type for field 'reqUnionStructUnion' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 12 => { // unspecifiedUnionStructUnion
            _field.`type` match {
              case TType.STRUCT => {
                unspecifiedUnionStructUnion = readUnspecifiedUnionStructUnionValue(_iprot)
              }
              case _actualType => {
                val _expectedType = TType.STRUCT
                throw new TProtocolException(
                  "Received wrong type for field 'unspecifiedUnionStructUnion' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          // Any id outside 1 to 12 is kept as a raw TFieldBlob keyed by its id. Reading the blob
          // consumes the field's bytes so the loop can go on, and it lets write emit the field
          // again later. A repeated unknown id keeps only its last blob, since the map holds one
          // value per key.
          case _ => {
            if (_passthroughFields == null)
              _passthroughFields = immutable$Map.newBuilder[Short, TFieldBlob]
            _passthroughFields += (_field.id -> TFieldBlob.read(_field, _iprot))
          }
        }
        // Called after every non-STOP field, known or unknown, so each readFieldBegin has a
        // matching readFieldEnd.
        _iprot.readFieldEnd()
      }
    }
    // Runs before the required-field checks, so the struct has been fully consumed from the
    // protocol even when one of those checks then throws.
    _iprot.readStructEnd()

    // The checks come only after the whole struct is read, so a required field is reported missing
    // only if it never appears anywhere among the fields. The first missing one in id order is the
    // one named.
    if (!_got_reqUnionOfStructs)
      throw new TProtocolException("Required field 'reqUnionOfStructs' was not found in serialized data for struct StructWithNestedUnion")
    if (!_got_reqNestedUnion)
      throw new TProtocolException("Required field 'reqNestedUnion' was not found in serialized data for struct StructWithNestedUnion")
    if (!_got_reqStructWithUnionV2)
      throw new TProtocolException("Required field 'reqStructWithUnionV2' was not found in serialized data for struct StructWithNestedUnion")
    if (!_got_reqUnionStructUnion)
      throw new TProtocolException("Required field 'reqUnionStructUnion' was not found in serialized data for struct StructWithNestedUnion")
    // The protocol, its buffer and both offsets go to LazyImmutable together with the decoded
    // values. The passthrough map is the shared empty one unless an unknown id was seen.
    new LazyImmutable(
      _iprot,
      _iprot.buffer,
      _start_offset,
      _iprot.offset,
      optUnionOfStructs,
      reqUnionOfStructs,
      unspecifiedUnionOfStructs,
      optNestedUnion,
      reqNestedUnion,
      unspecifiedNestedUnion,
      optStructWithUnionV2,
      reqStructWithUnionV2,
      unspecifiedStructWithUnionV2,
      optUnionStructUnion,
      reqUnionStructUnion,
      unspecifiedUnionStructUnion,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  /**
   * Chooses the decoder by the runtime type of the protocol. A LazyTProtocol gets lazyDecode and a
   * result that keeps its byte range; any other protocol gets eagerDecode and a plain Immutable.
   */
  override def decode(_iprot: TProtocol): StructWithNestedUnion =
    _iprot match {
      case i: LazyTProtocol => lazyDecode(i)
      // This is the fallback for every protocol that is not a LazyTProtocol.
      case i => eagerDecode(i)
    }

  /**
   * Mirrors lazyDecode step by step but tracks no offsets and returns an Immutable. It is visible
   * within the compat package, so code there can get a plain Immutable even from a LazyTProtocol.
   * Any change to field handling has to be made in both decoders to keep their results alike.
   */
  private[compat] def eagerDecode(_iprot: TProtocol): StructWithNestedUnion = {
    var optUnionOfStructs: Option[UnionOfStructs] = None
    var reqUnionOfStructs: UnionOfStructs = null
    var _got_reqUnionOfStructs = false
    var unspecifiedUnionOfStructs: UnionOfStructs = null
    var optNestedUnion: Option[NestedUnion] = None
    var reqNestedUnion: NestedUnion = null
    var _got_reqNestedUnion = false
    var unspecifiedNestedUnion: NestedUnion = null
    var optStructWithUnionV2: Option[StructWithUnionV2] = None
    var reqStructWithUnionV2: StructWithUnionV2 = null
    var _got_reqStructWithUnionV2 = false
    var unspecifiedStructWithUnionV2: StructWithUnionV2 = null
    var optUnionStructUnion: Option[UnionStructUnion] = None
    var reqUnionStructUnion: UnionStructUnion = null
    var _got_reqUnionStructUnion = false
    var unspecifiedUnionStructUnion: UnionStructUnion = null
    // Created lazily, exactly as in lazyDecode.
    var _passthroughFields: Builder[(Short, TFieldBlob), immutable$Map[Short, TFieldBlob]] = null
    var _done = false

    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      if (_field.`type` == TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 => { // optUnionOfStructs
            _field.`type` match {
              case TType.STRUCT => {
                optUnionOfStructs = Some(readOptUnionOfStructsValue(_iprot))
              }
              case _actualType => {
                val _expectedType = TType.STRUCT
                throw new TProtocolException(
                  "Received wrong type for field 'optUnionOfStructs' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 2 => { // reqUnionOfStructs
            _field.`type` match {
              case TType.STRUCT => {
                reqUnionOfStructs = readReqUnionOfStructsValue(_iprot)
                _got_reqUnionOfStructs = true
              }
              case _actualType => {
                val _expectedType = TType.STRUCT
                throw new TProtocolException(
                  "Received wrong type for field 'reqUnionOfStructs' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 3 => { // unspecifiedUnionOfStructs
            _field.`type` match {
              case TType.STRUCT => {
                unspecifiedUnionOfStructs = readUnspecifiedUnionOfStructsValue(_iprot)
              }
              case _actualType => {
                val _expectedType = TType.STRUCT
                throw new TProtocolException(
                  "Received wrong type for field 'unspecifiedUnionOfStructs' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 4 => { // optNestedUnion
            _field.`type` match {
              case TType.STRUCT => {
                optNestedUnion = Some(readOptNestedUnionValue(_iprot))
              }
              case _actualType => {
                val _expectedType = TType.STRUCT
                throw new TProtocolException(
                  "Received wrong type for field 'optNestedUnion' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 5 => { // reqNestedUnion
            _field.`type` match {
              case TType.STRUCT => {
                reqNestedUnion = readReqNestedUnionValue(_iprot)
                _got_reqNestedUnion = true
              }
              case _actualType => {
                val _expectedType = TType.STRUCT
                throw new TProtocolException(
                  "Received wrong type for field 'reqNestedUnion' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 6 => { // unspecifiedNestedUnion
            _field.`type` match {
              case TType.STRUCT => {
                unspecifiedNestedUnion = readUnspecifiedNestedUnionValue(_iprot)
              }
              case _actualType => {
                val _expectedType = TType.STRUCT
                throw new TProtocolException(
                  "Received wrong type for field 'unspecifiedNestedUnion' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 7 => { // optStructWithUnionV2
            _field.`type` match {
              case TType.STRUCT => {
                optStructWithUnionV2 = Some(readOptStructWithUnionV2Value(_iprot))
              }
              case _actualType => {
                val _expectedType = TType.STRUCT
                throw new TProtocolException(
                  "Received wrong type for field 'optStructWithUnionV2' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 8 => { // reqStructWithUnionV2
            _field.`type` match {
              case TType.STRUCT => {
                reqStructWithUnionV2 = readReqStructWithUnionV2Value(_iprot)
                _got_reqStructWithUnionV2 = true
              }
              case _actualType => {
                val _expectedType = TType.STRUCT
                throw new TProtocolException(
                  "Received wrong type for field 'reqStructWithUnionV2' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 9 => { // unspecifiedStructWithUnionV2
            _field.`type` match {
              case TType.STRUCT => {
                unspecifiedStructWithUnionV2 = readUnspecifiedStructWithUnionV2Value(_iprot)
              }
              case _actualType => {
                val _expectedType = TType.STRUCT
                throw new TProtocolException(
                  "Received wrong type for field 'unspecifiedStructWithUnionV2' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 10 => { // optUnionStructUnion
            _field.`type` match {
              case TType.STRUCT => {
                optUnionStructUnion = Some(readOptUnionStructUnionValue(_iprot))
              }
              case _actualType => {
                val _expectedType = TType.STRUCT
                throw new TProtocolException(
                  "Received wrong type for field 'optUnionStructUnion' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 11 => { // reqUnionStructUnion
            _field.`type` match {
              case TType.STRUCT => {
                reqUnionStructUnion = readReqUnionStructUnionValue(_iprot)
                _got_reqUnionStructUnion = true
              }
              case _actualType => {
                val _expectedType = TType.STRUCT
                throw new TProtocolException(
                  "Received wrong type for field 'reqUnionStructUnion' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 12 => { // unspecifiedUnionStructUnion
            _field.`type` match {
              case TType.STRUCT => {
                unspecifiedUnionStructUnion = readUnspecifiedUnionStructUnionValue(_iprot)
              }
              case _actualType => {
                val _expectedType = TType.STRUCT
                throw new TProtocolException(
                  "Received wrong type for field 'unspecifiedUnionStructUnion' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          // Unknown ids become passthrough blobs exactly as in lazyDecode, and a repeated id keeps
          // only its last blob.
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

    // Same order and messages as lazyDecode, so both paths fail identically on input that lacks a
    // required field.
    if (!_got_reqUnionOfStructs)
      throw new TProtocolException("Required field 'reqUnionOfStructs' was not found in serialized data for struct StructWithNestedUnion")
    if (!_got_reqNestedUnion)
      throw new TProtocolException("Required field 'reqNestedUnion' was not found in serialized data for struct StructWithNestedUnion")
    if (!_got_reqStructWithUnionV2)
      throw new TProtocolException("Required field 'reqStructWithUnionV2' was not found in serialized data for struct StructWithNestedUnion")
    if (!_got_reqUnionStructUnion)
      throw new TProtocolException("Required field 'reqUnionStructUnion' was not found in serialized data for struct StructWithNestedUnion")
    // The thirteen-argument primary constructor is used here so that any collected passthrough
    // fields are kept.
    new Immutable(
      optUnionOfStructs,
      reqUnionOfStructs,
      unspecifiedUnionOfStructs,
      optNestedUnion,
      reqNestedUnion,
      unspecifiedNestedUnion,
      optStructWithUnionV2,
      reqStructWithUnionV2,
      unspecifiedStructWithUnionV2,
      optUnionStructUnion,
      reqUnionStructUnion,
      unspecifiedUnionStructUnion,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  /**
   * Only the four Option fields default to None; the required and unspecified values must be
   * passed explicitly. Null is accepted for them at this point and is caught only later, by write,
   * validate or validateNewInstance. The new instance has no passthrough fields.
   */
  def apply(
    optUnionOfStructs: Option[UnionOfStructs] = None,
    reqUnionOfStructs: UnionOfStructs,
    unspecifiedUnionOfStructs: UnionOfStructs,
    optNestedUnion: Option[NestedUnion] = None,
    reqNestedUnion: NestedUnion,
    unspecifiedNestedUnion: NestedUnion,
    optStructWithUnionV2: Option[StructWithUnionV2] = None,
    reqStructWithUnionV2: StructWithUnionV2,
    unspecifiedStructWithUnionV2: StructWithUnionV2,
    optUnionStructUnion: Option[UnionStructUnion] = None,
    reqUnionStructUnion: UnionStructUnion,
    unspecifiedUnionStructUnion: UnionStructUnion
  ): StructWithNestedUnion =
    // Resolves to the auxiliary constructor, which fills in the empty passthrough map.
    new Immutable(
      optUnionOfStructs,
      reqUnionOfStructs,
      unspecifiedUnionOfStructs,
      optNestedUnion,
      reqNestedUnion,
      unspecifiedNestedUnion,
      optStructWithUnionV2,
      reqStructWithUnionV2,
      unspecifiedStructWithUnionV2,
      optUnionStructUnion,
      reqUnionStructUnion,
      unspecifiedUnionStructUnion
    )

  /**
   * Always returns Some, because every instance can produce a full tuple. This lets callers
   * pattern-match with twelve binders in the same order as apply's parameters.
   */
  def unapply(_item: StructWithNestedUnion): _root_.scala.Option[_root_.scala.Tuple12[Option[UnionOfStructs], UnionOfStructs, UnionOfStructs, Option[NestedUnion], NestedUnion, NestedUnion, Option[StructWithUnionV2], StructWithUnionV2, StructWithUnionV2, Option[UnionStructUnion], UnionStructUnion, UnionStructUnion]] =
    _root_.scala.Some(_item.toTuple)


  /**
   * Each read helper decodes one nested value by delegating to that type's codec. The protocol
   * must already be past the field header, which the decoders and setField ensure before calling.
   */
  @inline private[compat] def readOptUnionOfStructsValue(_iprot: TProtocol): UnionOfStructs = {
    UnionOfStructs.decode(_iprot)
  }

  /**
   * A field writer emits the header from the matching TField constant, then the value, then the
   * field end. The value writers on their own, as used by getFieldBlob, write the nested struct
   * with no header.
   */
  @inline private def writeOptUnionOfStructsField(optUnionOfStructs_item: UnionOfStructs, _oprot: TProtocol) {
    _oprot.writeFieldBegin(OptUnionOfStructsField)
    writeOptUnionOfStructsValue(optUnionOfStructs_item, _oprot)
    _oprot.writeFieldEnd()
  }

  /**
   * Writing the value is left entirely to the nested struct, so its own validation and passthrough
   * fields apply as well.
   */
  @inline private def writeOptUnionOfStructsValue(optUnionOfStructs_item: UnionOfStructs, _oprot: TProtocol) {
    optUnionOfStructs_item.write(_oprot)
  }

  @inline private[compat] def readReqUnionOfStructsValue(_iprot: TProtocol): UnionOfStructs = {
    UnionOfStructs.decode(_iprot)
  }

  @inline private def writeReqUnionOfStructsField(reqUnionOfStructs_item: UnionOfStructs, _oprot: TProtocol) {
    _oprot.writeFieldBegin(ReqUnionOfStructsField)
    writeReqUnionOfStructsValue(reqUnionOfStructs_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeReqUnionOfStructsValue(reqUnionOfStructs_item: UnionOfStructs, _oprot: TProtocol) {
    reqUnionOfStructs_item.write(_oprot)
  }

  /**
   * The unspecified readers are identical to the optional and required ones; the three kinds
   * differ only in how the decoders store and check the result.
   */
  @inline private[compat] def readUnspecifiedUnionOfStructsValue(_iprot: TProtocol): UnionOfStructs = {
    UnionOfStructs.decode(_iprot)
  }

  @inline private def writeUnspecifiedUnionOfStructsField(unspecifiedUnionOfStructs_item: UnionOfStructs, _oprot: TProtocol) {
    _oprot.writeFieldBegin(UnspecifiedUnionOfStructsField)
    writeUnspecifiedUnionOfStructsValue(unspecifiedUnionOfStructs_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeUnspecifiedUnionOfStructsValue(unspecifiedUnionOfStructs_item: UnionOfStructs, _oprot: TProtocol) {
    unspecifiedUnionOfStructs_item.write(_oprot)
  }

  /**
   * NestedUnion values are read through NestedUnion's own codec, so any failure inside that nested
   * struct propagates out of the outer decode.
   */
  @inline private[compat] def readOptNestedUnionValue(_iprot: TProtocol): NestedUnion = {
    NestedUnion.decode(_iprot)
  }

  @inline private def writeOptNestedUnionField(optNestedUnion_item: NestedUnion, _oprot: TProtocol) {
    _oprot.writeFieldBegin(OptNestedUnionField)
    writeOptNestedUnionValue(optNestedUnion_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeOptNestedUnionValue(optNestedUnion_item: NestedUnion, _oprot: TProtocol) {
    optNestedUnion_item.write(_oprot)
  }

  @inline private[compat] def readReqNestedUnionValue(_iprot: TProtocol): NestedUnion = {
    NestedUnion.decode(_iprot)
  }

  @inline private def writeReqNestedUnionField(reqNestedUnion_item: NestedUnion, _oprot: TProtocol) {
    _oprot.writeFieldBegin(ReqNestedUnionField)
    writeReqNestedUnionValue(reqNestedUnion_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeReqNestedUnionValue(reqNestedUnion_item: NestedUnion, _oprot: TProtocol) {
    reqNestedUnion_item.write(_oprot)
  }

  @inline private[compat] def readUnspecifiedNestedUnionValue(_iprot: TProtocol): NestedUnion = {
    NestedUnion.decode(_iprot)
  }

  @inline private def writeUnspecifiedNestedUnionField(unspecifiedNestedUnion_item: NestedUnion, _oprot: TProtocol) {
    _oprot.writeFieldBegin(UnspecifiedNestedUnionField)
    writeUnspecifiedNestedUnionValue(unspecifiedNestedUnion_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeUnspecifiedNestedUnionValue(unspecifiedNestedUnion_item: NestedUnion, _oprot: TProtocol) {
    unspecifiedNestedUnion_item.write(_oprot)
  }

  /**
   * Same delegation for StructWithUnionV2.
   */
  @inline private[compat] def readOptStructWithUnionV2Value(_iprot: TProtocol): StructWithUnionV2 = {
    StructWithUnionV2.decode(_iprot)
  }

  @inline private def writeOptStructWithUnionV2Field(optStructWithUnionV2_item: StructWithUnionV2, _oprot: TProtocol) {
    _oprot.writeFieldBegin(OptStructWithUnionV2Field)
    writeOptStructWithUnionV2Value(optStructWithUnionV2_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeOptStructWithUnionV2Value(optStructWithUnionV2_item: StructWithUnionV2, _oprot: TProtocol) {
    optStructWithUnionV2_item.write(_oprot)
  }

  @inline private[compat] def readReqStructWithUnionV2Value(_iprot: TProtocol): StructWithUnionV2 = {
    StructWithUnionV2.decode(_iprot)
  }

  @inline private def writeReqStructWithUnionV2Field(reqStructWithUnionV2_item: StructWithUnionV2, _oprot: TProtocol) {
    _oprot.writeFieldBegin(ReqStructWithUnionV2Field)
    writeReqStructWithUnionV2Value(reqStructWithUnionV2_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeReqStructWithUnionV2Value(reqStructWithUnionV2_item: StructWithUnionV2, _oprot: TProtocol) {
    reqStructWithUnionV2_item.write(_oprot)
  }

  @inline private[compat] def readUnspecifiedStructWithUnionV2Value(_iprot: TProtocol): StructWithUnionV2 = {
    StructWithUnionV2.decode(_iprot)
  }

  @inline private def writeUnspecifiedStructWithUnionV2Field(unspecifiedStructWithUnionV2_item: StructWithUnionV2, _oprot: TProtocol) {
    _oprot.writeFieldBegin(UnspecifiedStructWithUnionV2Field)
    writeUnspecifiedStructWithUnionV2Value(unspecifiedStructWithUnionV2_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeUnspecifiedStructWithUnionV2Value(unspecifiedStructWithUnionV2_item: StructWithUnionV2, _oprot: TProtocol) {
    unspecifiedStructWithUnionV2_item.write(_oprot)
  }

  /**
   * Same delegation for UnionStructUnion.
   */
  @inline private[compat] def readOptUnionStructUnionValue(_iprot: TProtocol): UnionStructUnion = {
    UnionStructUnion.decode(_iprot)
  }

  @inline private def writeOptUnionStructUnionField(optUnionStructUnion_item: UnionStructUnion, _oprot: TProtocol) {
    _oprot.writeFieldBegin(OptUnionStructUnionField)
    writeOptUnionStructUnionValue(optUnionStructUnion_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeOptUnionStructUnionValue(optUnionStructUnion_item: UnionStructUnion, _oprot: TProtocol) {
    optUnionStructUnion_item.write(_oprot)
  }

  @inline private[compat] def readReqUnionStructUnionValue(_iprot: TProtocol): UnionStructUnion = {
    UnionStructUnion.decode(_iprot)
  }

  @inline private def writeReqUnionStructUnionField(reqUnionStructUnion_item: UnionStructUnion, _oprot: TProtocol) {
    _oprot.writeFieldBegin(ReqUnionStructUnionField)
    writeReqUnionStructUnionValue(reqUnionStructUnion_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeReqUnionStructUnionValue(reqUnionStructUnion_item: UnionStructUnion, _oprot: TProtocol) {
    reqUnionStructUnion_item.write(_oprot)
  }

  @inline private[compat] def readUnspecifiedUnionStructUnionValue(_iprot: TProtocol): UnionStructUnion = {
    UnionStructUnion.decode(_iprot)
  }

  @inline private def writeUnspecifiedUnionStructUnionField(unspecifiedUnionStructUnion_item: UnionStructUnion, _oprot: TProtocol) {
    _oprot.writeFieldBegin(UnspecifiedUnionStructUnionField)
    writeUnspecifiedUnionStructUnionValue(unspecifiedUnionStructUnion_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeUnspecifiedUnionStructUnionValue(unspecifiedUnionStructUnion_item: UnionStructUnion, _oprot: TProtocol) {
    unspecifiedUnionStructUnion_item.write(_oprot)
  }


  /**
   * Codec reachable under the Immutable name. Its encode, decode and metaData all forward to the
   * companion, so decoding through it still follows decode's lazy-or-eager choice and can return a
   * LazyImmutable.
   */
  object Immutable extends ThriftStructCodec3[StructWithNestedUnion] with scala.Serializable {
    override def encode(_item: StructWithNestedUnion, _oproto: TProtocol) { _item.write(_oproto) }
    /**
     * Because this forwards to the companion's decode, passing a LazyTProtocol still produces a
     * LazyImmutable.
     */
    override def decode(_iprot: TProtocol): StructWithNestedUnion = StructWithNestedUnion.decode(_iprot)
    /**
     * Shares the companion's metadata, so both codec objects describe the same fields.
     */
    override lazy val metaData: ThriftStructMetaData[StructWithNestedUnion] = StructWithNestedUnion.metaData
  }

  /**
   * The default read-only implementation of StructWithNestedUnion.  You typically should not need to
   * directly reference this class; instead, use the StructWithNestedUnion.apply method to construct
   * new instances.
   */
  class Immutable(
      val optUnionOfStructs: Option[UnionOfStructs],
      val reqUnionOfStructs: UnionOfStructs,
      val unspecifiedUnionOfStructs: UnionOfStructs,
      val optNestedUnion: Option[NestedUnion],
      val reqNestedUnion: NestedUnion,
      val unspecifiedNestedUnion: NestedUnion,
      val optStructWithUnionV2: Option[StructWithUnionV2],
      val reqStructWithUnionV2: StructWithUnionV2,
      val unspecifiedStructWithUnionV2: StructWithUnionV2,
      val optUnionStructUnion: Option[UnionStructUnion],
      val reqUnionStructUnion: UnionStructUnion,
      val unspecifiedUnionStructUnion: UnionStructUnion,
      override val _passthroughFields: immutable$Map[Short, TFieldBlob])
    extends StructWithNestedUnion {
    /**
     * Convenience constructor without the passthrough map, used by apply and
     * withoutPassthroughFields; it supplies an empty map. The Option parameters default to None,
     * as in apply.
     */
    def this(
      optUnionOfStructs: Option[UnionOfStructs] = None,
      reqUnionOfStructs: UnionOfStructs,
      unspecifiedUnionOfStructs: UnionOfStructs,
      optNestedUnion: Option[NestedUnion] = None,
      reqNestedUnion: NestedUnion,
      unspecifiedNestedUnion: NestedUnion,
      optStructWithUnionV2: Option[StructWithUnionV2] = None,
      reqStructWithUnionV2: StructWithUnionV2,
      unspecifiedStructWithUnionV2: StructWithUnionV2,
      optUnionStructUnion: Option[UnionStructUnion] = None,
      reqUnionStructUnion: UnionStructUnion,
      unspecifiedUnionStructUnion: UnionStructUnion
    ) = this(
      optUnionOfStructs,
      reqUnionOfStructs,
      unspecifiedUnionOfStructs,
      optNestedUnion,
      reqNestedUnion,
      unspecifiedNestedUnion,
      optStructWithUnionV2,
      reqStructWithUnionV2,
      unspecifiedStructWithUnionV2,
      optUnionStructUnion,
      reqUnionStructUnion,
      unspecifiedUnionStructUnion,
      immutable$Map.empty
    )
  }

  /**
   * This Immutable variant is used when decoding from a LazyTProtocol.
   */
  private[this] class LazyImmutable(
      _proto: LazyTProtocol,
      _buf: Array[Byte],
      _start_offset: Int,
      _end_offset: Int,
      val optUnionOfStructs: Option[UnionOfStructs],
      val reqUnionOfStructs: UnionOfStructs,
      val unspecifiedUnionOfStructs: UnionOfStructs,
      val optNestedUnion: Option[NestedUnion],
      val reqNestedUnion: NestedUnion,
      val unspecifiedNestedUnion: NestedUnion,
      val optStructWithUnionV2: Option[StructWithUnionV2],
      val reqStructWithUnionV2: StructWithUnionV2,
      val unspecifiedStructWithUnionV2: StructWithUnionV2,
      val optUnionStructUnion: Option[UnionStructUnion],
      val reqUnionStructUnion: UnionStructUnion,
      val unspecifiedUnionStructUnion: UnionStructUnion,
      override val _passthroughFields: immutable$Map[Short, TFieldBlob])
    extends StructWithNestedUnion {

    /**
     * A LazyImmutable keeps the protocol, the buffer and the start and end offsets it was decoded
     * from. Written to a LazyTProtocol, it copies those bytes unchanged instead of encoding again:
     * a start of 10 and an end of 58 give a 48-byte raw write. Any other protocol falls back to
     * the trait's field-by-field write.
     */
    override def write(_oprot: TProtocol) {
      _oprot match {
        // This path does not call validate. Instances of this class come only from lazyDecode,
        // which has already required all four fields.
        case i: LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        // The inherited write validates and then encodes each field from the stored values.
        case _ => super.write(_oprot)
      }
    }

    /**
     * Cached on first use. Every field is a val fixed at construction, so the computed hash stays
     * the same afterwards.
     */
    override lazy val hashCode: Int = super.hashCode
  }

  /**
   * This Proxy trait allows you to extend the StructWithNestedUnion trait with additional state or
   * behavior and implement the read-only methods from StructWithNestedUnion using an underlying
   * instance.
   */
  trait Proxy extends StructWithNestedUnion {
    /**
     * Implementors supply this instance, and every field accessor below forwards to it. The
     * trait's write, equals, copy and blob methods therefore see the underlying values unless they
     * are overridden as well.
     */
    protected def _underlying_StructWithNestedUnion: StructWithNestedUnion
    override def optUnionOfStructs: Option[UnionOfStructs] = _underlying_StructWithNestedUnion.optUnionOfStructs
    override def reqUnionOfStructs: UnionOfStructs = _underlying_StructWithNestedUnion.reqUnionOfStructs
    override def unspecifiedUnionOfStructs: UnionOfStructs = _underlying_StructWithNestedUnion.unspecifiedUnionOfStructs
    override def optNestedUnion: Option[NestedUnion] = _underlying_StructWithNestedUnion.optNestedUnion
    override def reqNestedUnion: NestedUnion = _underlying_StructWithNestedUnion.reqNestedUnion
    override def unspecifiedNestedUnion: NestedUnion = _underlying_StructWithNestedUnion.unspecifiedNestedUnion
    override def optStructWithUnionV2: Option[StructWithUnionV2] = _underlying_StructWithNestedUnion.optStructWithUnionV2
    override def reqStructWithUnionV2: StructWithUnionV2 = _underlying_StructWithNestedUnion.reqStructWithUnionV2
    override def unspecifiedStructWithUnionV2: StructWithUnionV2 = _underlying_StructWithNestedUnion.unspecifiedStructWithUnionV2
    override def optUnionStructUnion: Option[UnionStructUnion] = _underlying_StructWithNestedUnion.optUnionStructUnion
    override def reqUnionStructUnion: UnionStructUnion = _underlying_StructWithNestedUnion.reqUnionStructUnion
    override def unspecifiedUnionStructUnion: UnionStructUnion = _underlying_StructWithNestedUnion.unspecifiedUnionStructUnion
    /**
     * Passthrough fields are forwarded too, so a proxy writes and compares the underlying
     * instance's unknown fields.
     */
    override def _passthroughFields = _underlying_StructWithNestedUnion._passthroughFields
  }
}

/**
 * A big struct which contains unions of structs in it
 *
 * Fields:
 *  - optUnionOfStructs
 *  - reqUnionOfStructs
 *  - unspecifiedUnionOfStructs
 *  - optNestedUnion
 *  - reqNestedUnion
 *  - unspecifiedNestedUnion
 *  - optStructWithUnionV2
 *  - reqStructWithUnionV2
 *  - unspecifiedStructWithUnionV2
 *  - optUnionStructUnion
 *  - reqUnionStructUnion
 *  - unspecifiedUnionStructUnion
 */
trait StructWithNestedUnion 
  extends ThriftStruct
  with Product12[Option[UnionOfStructs], UnionOfStructs, UnionOfStructs, Option[NestedUnion], NestedUnion, NestedUnion, Option[StructWithUnionV2], StructWithUnionV2, StructWithUnionV2, Option[UnionStructUnion], UnionStructUnion, UnionStructUnion]
  with ValidatingThriftStruct[StructWithNestedUnion]
  with java.io.Serializable
{
  import StructWithNestedUnion._

  /**
   * The companion's Immutable, LazyImmutable and Proxy implement this trait. The four opt
   * accessors return Options. The req and unspecified ones return plain references where null
   * means absent, and write, getFieldBlob and unsetField all treat null that way.
   */
  def optUnionOfStructs: Option[UnionOfStructs]
  def reqUnionOfStructs: UnionOfStructs
  def unspecifiedUnionOfStructs: UnionOfStructs
  def optNestedUnion: Option[NestedUnion]
  def reqNestedUnion: NestedUnion
  def unspecifiedNestedUnion: NestedUnion
  def optStructWithUnionV2: Option[StructWithUnionV2]
  def reqStructWithUnionV2: StructWithUnionV2
  def unspecifiedStructWithUnionV2: StructWithUnionV2
  def optUnionStructUnion: Option[UnionStructUnion]
  def reqUnionStructUnion: UnionStructUnion
  def unspecifiedUnionStructUnion: UnionStructUnion

  /**
   * Empty by default; Immutable and LazyImmutable override it with the map collected while
   * decoding or passed in explicitly.
   */
  def _passthroughFields: immutable$Map[Short, TFieldBlob] = immutable$Map.empty

  /**
   * The Product12 accessors follow field-id order: _1 is field 1 and _12 is field 12.
   */
  def _1 = optUnionOfStructs
  def _2 = reqUnionOfStructs
  def _3 = unspecifiedUnionOfStructs
  def _4 = optNestedUnion
  def _5 = reqNestedUnion
  def _6 = unspecifiedNestedUnion
  def _7 = optStructWithUnionV2
  def _8 = reqStructWithUnionV2
  def _9 = unspecifiedStructWithUnionV2
  def _10 = optUnionStructUnion
  def _11 = reqUnionStructUnion
  def _12 = unspecifiedUnionStructUnion

  /**
   * Same order as apply's parameters, so the tuple returned by unapply lines up with the
   * constructor.
   */
  def toTuple: _root_.scala.Tuple12[Option[UnionOfStructs], UnionOfStructs, UnionOfStructs, Option[NestedUnion], NestedUnion, NestedUnion, Option[StructWithUnionV2], StructWithUnionV2, StructWithUnionV2, Option[UnionStructUnion], UnionStructUnion, UnionStructUnion] = {
    (
      optUnionOfStructs,
      reqUnionOfStructs,
      unspecifiedUnionOfStructs,
      optNestedUnion,
      reqNestedUnion,
      unspecifiedNestedUnion,
      optStructWithUnionV2,
      reqStructWithUnionV2,
      unspecifiedStructWithUnionV2,
      optUnionStructUnion,
      reqUnionStructUnion,
      unspecifiedUnionStructUnion
    )
  }


  /**
   * Returns one field as a TFieldBlob, with a passthrough entry under that id winning over the
   * typed field. Otherwise the field's value, without a field header, is written with
   * TCompactProtocol into a new in-memory buffer. The blob pairs those bytes with the field's
   * TField. An unset field (None or null), or an id outside 1 to 12 with no passthrough entry,
   * gives None; getFieldBlob(1) with optUnionOfStructs = None returns None.
   */
  def getFieldBlob(_fieldId: Short): Option[TFieldBlob] = {
    // Both are lazy, so the buffer and protocol are created only when a known, set field is
    // actually serialized; a passthrough hit or an unset field allocates neither. The 32 is just
    // the initial size.
    lazy val _buff = new TMemoryBuffer(32)
    lazy val _oprot = new TCompactProtocol(_buff)
    _passthroughFields.get(_fieldId) match {
      // The match is on Some regardless of its element type, which erasure cannot check at
      // runtime; the map's declared type already guarantees TFieldBlob.
      case blob: Some[TFieldBlob] => blob
      case None => {
        // Each known case writes into _buff as a side effect and then returns only the TField that
        // labels those bytes.
        val _fieldOpt: Option[TField] =
          _fieldId match {
            case 1 =>
              // For an optional field, only a defined value is serialized.
              if (optUnionOfStructs.isDefined) {
                writeOptUnionOfStructsValue(optUnionOfStructs.get, _oprot)
                Some(StructWithNestedUnion.OptUnionOfStructsField)
              } else {
                None
              }
            case 2 =>
              // The required and unspecified fields use a reference check, so null gives no blob
              // rather than an exception.
              if (reqUnionOfStructs ne null) {
                writeReqUnionOfStructsValue(reqUnionOfStructs, _oprot)
                Some(StructWithNestedUnion.ReqUnionOfStructsField)
              } else {
                None
              }
            case 3 =>
              if (unspecifiedUnionOfStructs ne null) {
                writeUnspecifiedUnionOfStructsValue(unspecifiedUnionOfStructs, _oprot)
                Some(StructWithNestedUnion.UnspecifiedUnionOfStructsField)
              } else {
                None
              }
            case 4 =>
              if (optNestedUnion.isDefined) {
                writeOptNestedUnionValue(optNestedUnion.get, _oprot)
                Some(StructWithNestedUnion.OptNestedUnionField)
              } else {
                None
              }
            case 5 =>
              if (reqNestedUnion ne null) {
                writeReqNestedUnionValue(reqNestedUnion, _oprot)
                Some(StructWithNestedUnion.ReqNestedUnionField)
              } else {
                None
              }
            case 6 =>
              if (unspecifiedNestedUnion ne null) {
                writeUnspecifiedNestedUnionValue(unspecifiedNestedUnion, _oprot)
                Some(StructWithNestedUnion.UnspecifiedNestedUnionField)
              } else {
                None
              }
            case 7 =>
              if (optStructWithUnionV2.isDefined) {
                writeOptStructWithUnionV2Value(optStructWithUnionV2.get, _oprot)
                Some(StructWithNestedUnion.OptStructWithUnionV2Field)
              } else {
                None
              }
            case 8 =>
              if (reqStructWithUnionV2 ne null) {
                writeReqStructWithUnionV2Value(reqStructWithUnionV2, _oprot)
                Some(StructWithNestedUnion.ReqStructWithUnionV2Field)
              } else {
                None
              }
            case 9 =>
              if (unspecifiedStructWithUnionV2 ne null) {
                writeUnspecifiedStructWithUnionV2Value(unspecifiedStructWithUnionV2, _oprot)
                Some(StructWithNestedUnion.UnspecifiedStructWithUnionV2Field)
              } else {
                None
              }
            case 10 =>
              if (optUnionStructUnion.isDefined) {
                writeOptUnionStructUnionValue(optUnionStructUnion.get, _oprot)
                Some(StructWithNestedUnion.OptUnionStructUnionField)
              } else {
                None
              }
            case 11 =>
              if (reqUnionStructUnion ne null) {
                writeReqUnionStructUnionValue(reqUnionStructUnion, _oprot)
                Some(StructWithNestedUnion.ReqUnionStructUnionField)
              } else {
                None
              }
            case 12 =>
              if (unspecifiedUnionStructUnion ne null) {
                writeUnspecifiedUnionStructUnionValue(unspecifiedUnionStructUnion, _oprot)
                Some(StructWithNestedUnion.UnspecifiedUnionStructUnionField)
              } else {
                None
              }
            // An id that is neither known nor in the passthrough map produces no blob.
            case _ => None
          }
        _fieldOpt match {
          case Some(_field) =>
            // Reached only after one of the value writers ran, so the buffer already holds the
            // field's bytes.
            Some(new TFieldBlob(_field, Buf.ByteArray.Owned(_buff.getArray())))
          case None =>
            None
        }
      }
    }
  }

  /**
   * Ids that produce no blob are left out, and a repeated id appears once. For example, ids 1, 2
   * and 99 on an instance with optUnionOfStructs = None, a non-null reqUnionOfStructs and no
   * passthrough fields give a map with only key 2.
   */
  def getFieldBlobs(ids: TraversableOnce[Short]): immutable$Map[Short, TFieldBlob] =
    (ids flatMap { id => getFieldBlob(id) map { id -> _ } }).toMap

  /**
   * Returns a new Immutable with one field replaced by the decoded contents of a blob; the
   * receiver is unchanged. Ids 1 to 12 are decoded with the matching reader, and a decode failure
   * propagates. Any other id is added to, or replaces its entry in, the passthrough map. The
   * result is always a plain Immutable, so calling this on a LazyImmutable gives up the raw-byte
   * write path.
   */
  def setField(_blob: TFieldBlob): StructWithNestedUnion = {
    var optUnionOfStructs: Option[UnionOfStructs] = this.optUnionOfStructs
    var reqUnionOfStructs: UnionOfStructs = this.reqUnionOfStructs
    var unspecifiedUnionOfStructs: UnionOfStructs = this.unspecifiedUnionOfStructs
    var optNestedUnion: Option[NestedUnion] = this.optNestedUnion
    var reqNestedUnion: NestedUnion = this.reqNestedUnion
    var unspecifiedNestedUnion: NestedUnion = this.unspecifiedNestedUnion
    var optStructWithUnionV2: Option[StructWithUnionV2] = this.optStructWithUnionV2
    var reqStructWithUnionV2: StructWithUnionV2 = this.reqStructWithUnionV2
    var unspecifiedStructWithUnionV2: StructWithUnionV2 = this.unspecifiedStructWithUnionV2
    var optUnionStructUnion: Option[UnionStructUnion] = this.optUnionStructUnion
    var reqUnionStructUnion: UnionStructUnion = this.reqUnionStructUnion
    var unspecifiedUnionStructUnion: UnionStructUnion = this.unspecifiedUnionStructUnion
    // An immutable map held in a var: += binds the var to a new map and leaves
    // this._passthroughFields untouched.
    var _passthroughFields = this._passthroughFields
    // Only the field named by the blob's id changes; the other eleven keep the receiver's values.
    _blob.id match {
      case 1 => {
        // Setting an optional field from a blob always gives Some.
        optUnionOfStructs = Some(readOptUnionOfStructsValue(_blob.read))
      }
      case 2 => {
        reqUnionOfStructs = readReqUnionOfStructsValue(_blob.read)
      }
      case 3 => {
        unspecifiedUnionOfStructs = readUnspecifiedUnionOfStructsValue(_blob.read)
      }
      case 4 => {
        optNestedUnion = Some(readOptNestedUnionValue(_blob.read))
      }
      case 5 => {
        reqNestedUnion = readReqNestedUnionValue(_blob.read)
      }
      case 6 => {
        unspecifiedNestedUnion = readUnspecifiedNestedUnionValue(_blob.read)
      }
      case 7 => {
        optStructWithUnionV2 = Some(readOptStructWithUnionV2Value(_blob.read))
      }
      case 8 => {
        reqStructWithUnionV2 = readReqStructWithUnionV2Value(_blob.read)
      }
      case 9 => {
        unspecifiedStructWithUnionV2 = readUnspecifiedStructWithUnionV2Value(_blob.read)
      }
      case 10 => {
        optUnionStructUnion = Some(readOptUnionStructUnionValue(_blob.read))
      }
      case 11 => {
        reqUnionStructUnion = readReqUnionStructUnionValue(_blob.read)
      }
      case 12 => {
        unspecifiedUnionStructUnion = readUnspecifiedUnionStructUnionValue(_blob.read)
      }
      case _ => _passthroughFields += (_blob.id -> _blob)
    }
    // The primary constructor keeps the possibly extended passthrough map.
    new Immutable(
      optUnionOfStructs,
      reqUnionOfStructs,
      unspecifiedUnionOfStructs,
      optNestedUnion,
      reqNestedUnion,
      unspecifiedNestedUnion,
      optStructWithUnionV2,
      reqStructWithUnionV2,
      unspecifiedStructWithUnionV2,
      optUnionStructUnion,
      reqUnionStructUnion,
      unspecifiedUnionStructUnion,
      _passthroughFields
    )
  }

  /**
   * Clears one field in a new Immutable: Option fields become None and the others null. Any
   * passthrough entry with the same id is removed too. Clearing a required field (2, 5, 8 or 11)
   * gives an instance whose write then throws TProtocolException from validate.
   */
  def unsetField(_fieldId: Short): StructWithNestedUnion = {
    var optUnionOfStructs: Option[UnionOfStructs] = this.optUnionOfStructs
    var reqUnionOfStructs: UnionOfStructs = this.reqUnionOfStructs
    var unspecifiedUnionOfStructs: UnionOfStructs = this.unspecifiedUnionOfStructs
    var optNestedUnion: Option[NestedUnion] = this.optNestedUnion
    var reqNestedUnion: NestedUnion = this.reqNestedUnion
    var unspecifiedNestedUnion: NestedUnion = this.unspecifiedNestedUnion
    var optStructWithUnionV2: Option[StructWithUnionV2] = this.optStructWithUnionV2
    var reqStructWithUnionV2: StructWithUnionV2 = this.reqStructWithUnionV2
    var unspecifiedStructWithUnionV2: StructWithUnionV2 = this.unspecifiedStructWithUnionV2
    var optUnionStructUnion: Option[UnionStructUnion] = this.optUnionStructUnion
    var reqUnionStructUnion: UnionStructUnion = this.reqUnionStructUnion
    var unspecifiedUnionStructUnion: UnionStructUnion = this.unspecifiedUnionStructUnion

    // Only the typed field with this id is reset; the other eleven keep their values.
    _fieldId match {
      case 1 => optUnionOfStructs = None
      case 2 => reqUnionOfStructs = null
      case 3 => unspecifiedUnionOfStructs = null
      case 4 => optNestedUnion = None
      case 5 => reqNestedUnion = null
      case 6 => unspecifiedNestedUnion = null
      case 7 => optStructWithUnionV2 = None
      case 8 => reqStructWithUnionV2 = null
      case 9 => unspecifiedStructWithUnionV2 = null
      case 10 => optUnionStructUnion = None
      case 11 => reqUnionStructUnion = null
      case 12 => unspecifiedUnionStructUnion = null
      // An id outside 1 to 12 leaves the typed fields alone; only its passthrough entry, if there
      // is one, is dropped below.
      case _ => // unknown field
    }
    // The passthrough map minus this id is built even for known ids, so no blob with a cleared
    // field's id survives the call.
    new Immutable(
      optUnionOfStructs,
      reqUnionOfStructs,
      unspecifiedUnionOfStructs,
      optNestedUnion,
      reqNestedUnion,
      unspecifiedNestedUnion,
      optStructWithUnionV2,
      reqStructWithUnionV2,
      unspecifiedStructWithUnionV2,
      optUnionStructUnion,
      reqUnionStructUnion,
      unspecifiedUnionStructUnion,
      _passthroughFields - _fieldId
    )
  }

  /**
   * Unsets the field optUnionOfStructs
   */
  def unsetOptUnionOfStructs: StructWithNestedUnion = unsetField(1)

  /**
   * Unsets the field reqUnionOfStructs
   */
  def unsetReqUnionOfStructs: StructWithNestedUnion = unsetField(2)

  /**
   * Unsets the field unspecifiedUnionOfStructs
   */
  def unsetUnspecifiedUnionOfStructs: StructWithNestedUnion = unsetField(3)

  /**
   * Unsets the field optNestedUnion
   */
  def unsetOptNestedUnion: StructWithNestedUnion = unsetField(4)

  /**
   * Unsets the field reqNestedUnion
   */
  def unsetReqNestedUnion: StructWithNestedUnion = unsetField(5)

  /**
   * Unsets the field unspecifiedNestedUnion
   */
  def unsetUnspecifiedNestedUnion: StructWithNestedUnion = unsetField(6)

  /**
   * Unsets the field optStructWithUnionV2
   */
  def unsetOptStructWithUnionV2: StructWithNestedUnion = unsetField(7)

  /**
   * Unsets the field reqStructWithUnionV2
   */
  def unsetReqStructWithUnionV2: StructWithNestedUnion = unsetField(8)

  /**
   * Unsets the field unspecifiedStructWithUnionV2
   */
  def unsetUnspecifiedStructWithUnionV2: StructWithNestedUnion = unsetField(9)

  /**
   * Unsets the field optUnionStructUnion
   */
  def unsetOptUnionStructUnion: StructWithNestedUnion = unsetField(10)

  /**
   * Unsets the field reqUnionStructUnion
   */
  def unsetReqUnionStructUnion: StructWithNestedUnion = unsetField(11)

  /**
   * Unsets the field unspecifiedUnionStructUnion
   */
  def unsetUnspecifiedUnionStructUnion: StructWithNestedUnion = unsetField(12)

  /**
   * Validation runs before writeStructBegin, so an instance with a null required field throws
   * before any bytes reach the protocol. Set fields are then written in id order from 1 to 12,
   * then the passthrough blobs in the map's iteration order, then the STOP marker. The decoders
   * dispatch on id, so they do not depend on this order.
   */
  override def write(_oprot: TProtocol) {
    // Goes through the companion's validate, which throws TProtocolException for the first null
    // required field.
    StructWithNestedUnion.validate(this)
    _oprot.writeStructBegin(Struct)
    // An optional field is written only when its Option is defined; None leaves the field off the
    // wire entirely.
    if (optUnionOfStructs.isDefined) writeOptUnionOfStructsField(optUnionOfStructs.get, _oprot)
    // Required and unspecified fields share the same null check; for required ones, validate has
    // already ruled null out.
    if (reqUnionOfStructs ne null) writeReqUnionOfStructsField(reqUnionOfStructs, _oprot)
    if (unspecifiedUnionOfStructs ne null) writeUnspecifiedUnionOfStructsField(unspecifiedUnionOfStructs, _oprot)
    if (optNestedUnion.isDefined) writeOptNestedUnionField(optNestedUnion.get, _oprot)
    if (reqNestedUnion ne null) writeReqNestedUnionField(reqNestedUnion, _oprot)
    if (unspecifiedNestedUnion ne null) writeUnspecifiedNestedUnionField(unspecifiedNestedUnion, _oprot)
    if (optStructWithUnionV2.isDefined) writeOptStructWithUnionV2Field(optStructWithUnionV2.get, _oprot)
    if (reqStructWithUnionV2 ne null) writeReqStructWithUnionV2Field(reqStructWithUnionV2, _oprot)
    if (unspecifiedStructWithUnionV2 ne null) writeUnspecifiedStructWithUnionV2Field(unspecifiedStructWithUnionV2, _oprot)
    if (optUnionStructUnion.isDefined) writeOptUnionStructUnionField(optUnionStructUnion.get, _oprot)
    if (reqUnionStructUnion ne null) writeReqUnionStructUnionField(reqUnionStructUnion, _oprot)
    if (unspecifiedUnionStructUnion ne null) writeUnspecifiedUnionStructUnionField(unspecifiedUnionStructUnion, _oprot)
    // Each blob writes its own header and bytes, so fields whose ids this code does not know
    // survive a decode and encode round trip.
    if (_passthroughFields.nonEmpty) {
      _passthroughFields.values.foreach { _.write(_oprot) }
    }
    // The STOP field is what ends the decoders' read loops.
    _oprot.writeFieldStop()
    _oprot.writeStructEnd()
  }

  /**
   * Every parameter defaults to the current value, passthrough fields included, so
   * copy(reqNestedUnion = x) changes only that field. Nothing is validated here, and the result is
   * always a new Immutable, even when called on a LazyImmutable or a Proxy.
   */
  def copy(
    optUnionOfStructs: Option[UnionOfStructs] = this.optUnionOfStructs,
    reqUnionOfStructs: UnionOfStructs = this.reqUnionOfStructs,
    unspecifiedUnionOfStructs: UnionOfStructs = this.unspecifiedUnionOfStructs,
    optNestedUnion: Option[NestedUnion] = this.optNestedUnion,
    reqNestedUnion: NestedUnion = this.reqNestedUnion,
    unspecifiedNestedUnion: NestedUnion = this.unspecifiedNestedUnion,
    optStructWithUnionV2: Option[StructWithUnionV2] = this.optStructWithUnionV2,
    reqStructWithUnionV2: StructWithUnionV2 = this.reqStructWithUnionV2,
    unspecifiedStructWithUnionV2: StructWithUnionV2 = this.unspecifiedStructWithUnionV2,
    optUnionStructUnion: Option[UnionStructUnion] = this.optUnionStructUnion,
    reqUnionStructUnion: UnionStructUnion = this.reqUnionStructUnion,
    unspecifiedUnionStructUnion: UnionStructUnion = this.unspecifiedUnionStructUnion,
    _passthroughFields: immutable$Map[Short, TFieldBlob] = this._passthroughFields
  ): StructWithNestedUnion =
    // The primary constructor is used so that the passthrough map is carried over.
    new Immutable(
      optUnionOfStructs,
      reqUnionOfStructs,
      unspecifiedUnionOfStructs,
      optNestedUnion,
      reqNestedUnion,
      unspecifiedNestedUnion,
      optStructWithUnionV2,
      reqStructWithUnionV2,
      unspecifiedStructWithUnionV2,
      optUnionStructUnion,
      reqUnionStructUnion,
      unspecifiedUnionStructUnion,
      _passthroughFields
    )

  /**
   * Accepts any implementation of the trait, so an Immutable and a LazyImmutable with the same
   * contents can compare equal.
   */
  override def canEqual(other: Any): Boolean = other.isInstanceOf[StructWithNestedUnion]

  /**
   * Compares the twelve product elements pairwise in field order with ==, then the passthrough
   * maps. Two instances that differ only in an unknown field are therefore unequal.
   */
  private def _equals(x: StructWithNestedUnion, y: StructWithNestedUnion): Boolean =
      x.productArity == y.productArity &&
      x.productIterator.sameElements(y.productIterator) &&
      x._passthroughFields == y._passthroughFields

  /**
   * The canEqual check comes first, so the cast below never fails, and a value of any other type
   * gives false.
   */
  override def equals(other: Any): Boolean =
    canEqual(other) &&
      _equals(this, other.asInstanceOf[StructWithNestedUnion])

  /**
   * Hashes the product elements and prefix through ScalaRunTime; passthrough fields are not
   * included. Equal instances still hash alike, since equality also requires equal elements.
   */
  override def hashCode(): Int = _root_.scala.runtime.ScalaRunTime._hashCode(this)

  /**
   * Renders as StructWithNestedUnion(...) with the twelve elements in field order; passthrough
   * fields are not shown.
   */
  override def toString(): String = _root_.scala.runtime.ScalaRunTime._toString(this)


  /**
   * Fixed at the twelve typed fields; the passthrough map is not a product element.
   */
  override def productArity: Int = 12

  /**
   * productElement(n) returns field id n + 1: n = 0 gives optUnionOfStructs and n = 11 gives
   * unspecifiedUnionStructUnion.
   */
  override def productElement(n: Int): Any = n match {
    case 0 => this.optUnionOfStructs
    case 1 => this.reqUnionOfStructs
    case 2 => this.unspecifiedUnionOfStructs
    case 3 => this.optNestedUnion
    case 4 => this.reqNestedUnion
    case 5 => this.unspecifiedNestedUnion
    case 6 => this.optStructWithUnionV2
    case 7 => this.reqStructWithUnionV2
    case 8 => this.unspecifiedStructWithUnionV2
    case 9 => this.optUnionStructUnion
    case 10 => this.reqUnionStructUnion
    case 11 => this.unspecifiedUnionStructUnion
    // Any n outside 0 to 11 throws, with n as the message.
    case _ => throw new IndexOutOfBoundsException(n.toString())
  }

  /**
   * The name used by toString and mixed into the hash.
   */
  override def productPrefix: String = "StructWithNestedUnion"

  /**
   * Lets code that holds only the trait reach the companion's validating codec.
   */
  def _codec: ValidatingThriftStructCodec3[StructWithNestedUnion] = StructWithNestedUnion
}
