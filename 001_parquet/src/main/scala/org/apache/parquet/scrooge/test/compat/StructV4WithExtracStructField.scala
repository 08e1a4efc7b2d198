/*
 * Defines a Thrift struct with a required string `name` (id 1), optional strings `age` (id 2) and
 * `gender` (id 3) and an optional nested `StructV3` (id 4), together with the codec that reads,
 * writes and validates it. `decode` picks `lazyDecode` for a `LazyTProtocol` and `eagerDecode` for
 * any other protocol. `lazyDecode` only records byte offsets of string fields and returns a
 * `LazyImmutable` that decodes them on first access, while `eagerDecode` returns an `Immutable`
 * built from fully read values. Both paths reject a known id sent with the wrong wire type,
 * require id 1 to appear, and keep unknown ids as passthrough `TFieldBlob`s that `write` emits
 * again so they survive a round trip. The ids 1–4 must stay in step across the `TField` constants,
 * both decoders, `getFieldBlob`, `setField`, `unsetField` and `productElement`, which counts from
 * 0.
 */
package org.apache.parquet.scrooge.test.compat

import com.twitter.io.Buf
import com.twitter.scrooge.{
  LazyTProtocol,
  TFieldBlob,
  ThriftStruct,
  ThriftStructCodec3,
  ThriftStructFieldInfo,
  ThriftStructMetaData,
  ValidatingThriftStruct,
  ValidatingThriftStructCodec3
}
import org.apache.thrift.protocol._
import org.apache.thrift.transport.TMemoryBuffer

/**
 * Companion codec; the `TField` constants below carry the wire id and type that both decoders
 * match on and that `write` emits as field headers.
 */
object StructV4WithExtracStructField extends ValidatingThriftStructCodec3[StructV4WithExtracStructField] with Serializable {
  /**
   * Shared empty map that the decoders return when no unknown id was read, so no builder result is
   * allocated in the common case.
   */
  val NoPassthroughFields: Map[Short, TFieldBlob] = Map.empty[Short, TFieldBlob]
  val Struct: TStruct = new TStruct("StructV4WithExtracStructField")
  /**
   * Id 1 with type STRING; the `case 1` branches in both decoders, `getFieldBlob`, `setField` and
   * `unsetField` rely on this id.
   */
  val NameField: TField = new TField("name", TType.STRING, 1)
  val NameFieldManifest: Manifest[String] = implicitly[Manifest[String]]
  val AgeField: TField = new TField("age", TType.STRING, 2)
  val AgeFieldManifest: Manifest[String] = implicitly[Manifest[String]]
  val GenderField: TField = new TField("gender", TType.STRING, 3)
  val GenderFieldManifest: Manifest[String] = implicitly[Manifest[String]]
  /**
   * Id 4 with type STRUCT; its value is read and written through `StructV3`'s own codec, not as a
   * string.
   */
  val AddedStructField: TField = new TField("addedStruct", TType.STRUCT, 4)
  /**
   * Manifests feed the `fieldInfos` entries, which list the fields in id order, so index 0 is
   * `name`.
   */
  val AddedStructFieldManifest: Manifest[StructV3] = implicitly[Manifest[StructV3]]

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
      Map.empty,
      Map.empty,
      _root_.scala.None
    ),
    new ThriftStructFieldInfo(
      AgeField,
      true,
      false,
      AgeFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty,
      Map.empty,
      _root_.scala.None
    ),
    new ThriftStructFieldInfo(
      GenderField,
      true,
      false,
      GenderFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty,
      Map.empty,
      _root_.scala.None
    ),
    new ThriftStructFieldInfo(
      AddedStructField,
      true,
      false,
      AddedStructFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty,
      Map.empty,
      _root_.scala.None
    )
  )

  /**
   * No annotations are attached to this struct.
   */
  lazy val structAnnotations: Map[String, String] =
    Map.empty[String, String]

  /**
   * Checks that all required fields are non-null.
   */
  def validate(_item: StructV4WithExtracStructField): Unit = {
    // Only the required field is checked; the optional fields are `Option`s and may be `None`.
    // `write` calls this first, so a struct with a null `name` can never be serialized.
    if (_item.name == null) throw new TProtocolException("Required field name cannot be null")
  }

  /**
   * Unlike `validate`, this collects issues rather than throwing. A missing `name` reports
   * `fieldInfos(0)`, which is the `name` entry because that list is in declaration order.
   */
  override def validateNewInstance(item: StructV4WithExtracStructField): scala.Seq[com.twitter.scrooge.validation.Issue] = {
    import com.twitter.scrooge.validation.{Issue, MissingRequiredField}
    import scala.collection.mutable.ListBuffer

    // Every field is still passed to `validateField` after the null check, so several issues can
    // come back together.
    val buf = ListBuffer.empty[Issue]
    if (item.name == null) buf += new MissingRequiredField(fieldInfos(0))
    buf ++= validateField(item.name)
    buf ++= validateField(item.age)
    buf ++= validateField(item.gender)
    buf ++= validateField(item.addedStruct)
    buf.toList
  }

  /**
   * Calls the four-argument constructor, which supplies an empty passthrough map, so unknown
   * fields are dropped at this level. The nested struct is cleaned through
   * `StructV3.withoutPassthroughFields`, while the strings are carried over unchanged.
   */
  def withoutPassthroughFields(original: StructV4WithExtracStructField): StructV4WithExtracStructField =
    new Immutable(
      name =
        {
          val field = original.name
          field
        },
      age =
        {
          val field = original.age
          field.map { field =>
            field
          }
        },
      gender =
        {
          val field = original.gender
          field.map { field =>
            field
          }
        },
      addedStruct =
        {
          val field = original.addedStruct
          field.map { field =>
            StructV3.withoutPassthroughFields(field)
          }
        }
    )

  /**
   * Delegates to the instance's `write`, which runs `validate`; an `Immutable` with a null `name`
   * therefore throws here.
   */
  override def encode(_item: StructV4WithExtracStructField, _oproto: TProtocol): Unit = {
    _item.write(_oproto)
  }

  /**
   * Walks the struct once without decoding strings, storing where each string starts in the
   * protocol's buffer.
   */
  private[this] def lazyDecode(_iprot: LazyTProtocol): StructV4WithExtracStructField = {

    // -1 means the field was not seen; `LazyImmutable` turns -1 into null for `name` and `None`
    // for the options.
    var nameOffset: Int = -1
    var _got_name = false
    var ageOffset: Int = -1
    var genderOffset: Int = -1
    var addedStruct: Option[StructV3] = None
    // Stays null until the first unknown id, so the builder is only created when passthrough data
    // actually exists.
    var _passthroughFields: scala.collection.mutable.Builder[(Short, TFieldBlob), Map[Short, TFieldBlob]] = null

    var _done = false
    // Captured before `readStructBegin` so that `LazyImmutable.write` can later copy the struct's
    // bytes verbatim from this point.
    val _start_offset = _iprot.offset

    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      if (_field.`type` == TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 => { // NameField
            _field.`type` match {
              case TType.STRING => {
                // Records the string's position and advances past it without building a `String`;
                // if the id repeats, the later offset wins.
                nameOffset = _iprot.offsetSkipString
                _got_name = true
              }
              case _actualType => {
                val _expectedType = TType.STRING
                throw new TProtocolException(
                  "Received wrong type for field 'name' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 2 => { // AgeField
            _field.`type` match {
              case TType.STRING => {
                ageOffset = _iprot.offsetSkipString
              }
              case _actualType => {
                val _expectedType = TType.STRING
                throw new TProtocolException(
                  "Received wrong type for field 'age' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 3 => { // GenderField
            _field.`type` match {
              case TType.STRING => {
                genderOffset = _iprot.offsetSkipString
              }
              case _actualType => {
                val _expectedType = TType.STRING
                throw new TProtocolException(
                  "Received wrong type for field 'gender' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 4 => { // AddedStructField
            _field.`type` match {
              case TType.STRUCT => {
                // The nested struct is decoded right away even on the lazy path, using the same
                // protocol, so any laziness inside it comes from `StructV3.decode`.
                addedStruct = Some(readAddedStructValue(_iprot))
              }
              case _actualType => {
                val _expectedType = TType.STRUCT
                throw new TProtocolException(
                  "Received wrong type for field 'addedStruct' (expected=%s, actual=%s).".format(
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
            // `TFieldBlob.read` consumes the unknown field's value and keeps it for later output;
            // a repeated unknown id replaces the earlier entry when the map is built.
            _passthroughFields += (_field.id -> TFieldBlob.read(_field, _iprot))
          }
        }
        // Runs after every non-STOP field, including unknown ones, so the protocol's field framing
        // stays balanced.
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    // Presence means id 1 arrived with type STRING; an empty string still counts as present.
    if (!_got_name) throw new TProtocolException("Required field 'name' was not found in serialized data for struct StructV4WithExtracStructField")
    // `_iprot.offset` now lies past the STOP and struct end, so the range from `_start_offset` to
    // it spans the whole encoded struct.
    new LazyImmutable(
      _iprot,
      _iprot.buffer,
      _start_offset,
      _iprot.offset,
      nameOffset,
      ageOffset,
      genderOffset,
      addedStruct,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  /**
   * Picks the decoding strategy from the runtime protocol class; any protocol other than
   * `LazyTProtocol` is read eagerly.
   */
  override def decode(_iprot: TProtocol): StructV4WithExtracStructField =
    _iprot match {
      case i: LazyTProtocol => lazyDecode(i)
      case _ => eagerDecode(_iprot)
    }

  /**
   * Reads every field into local vars and builds an `Immutable`; a repeated known id overwrites
   * the earlier value.
   */
  private[compat] def eagerDecode(_iprot: TProtocol): StructV4WithExtracStructField = {
    // Null until id 1 is read; `_got_name` tracks whether it was seen.
    var name: String = null
    var _got_name = false
    var age: Option[String] = None
    var gender: Option[String] = None
    var addedStruct: Option[StructV3] = None
    var _passthroughFields: scala.collection.mutable.Builder[(Short, TFieldBlob), Map[Short, TFieldBlob]] = null
    var _done = false

    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      if (_field.`type` == TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 => { // NameField
            _field.`type` match {
              case TType.STRING => {
                name = readNameValue(_iprot)
                _got_name = true
              }
              case _actualType => {
                val _expectedType = TType.STRING
                throw new TProtocolException(
                  "Received wrong type for field 'name' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 2 => { // AgeField
            _field.`type` match {
              case TType.STRING => {
                age = Some(readAgeValue(_iprot))
              }
              case _actualType => {
                val _expectedType = TType.STRING
                throw new TProtocolException(
                  "Received wrong type for field 'age' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 3 => { // GenderField
            _field.`type` match {
              case TType.STRING => {
                gender = Some(readGenderValue(_iprot))
              }
              case _actualType => {
                val _expectedType = TType.STRING
                throw new TProtocolException(
                  "Received wrong type for field 'gender' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 4 => { // AddedStructField
            _field.`type` match {
              case TType.STRUCT => {
                addedStruct = Some(readAddedStructValue(_iprot))
              }
              case _actualType => {
                val _expectedType = TType.STRUCT
                throw new TProtocolException(
                  "Received wrong type for field 'addedStruct' (expected=%s, actual=%s).".format(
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
            // Unknown ids are kept rather than skipped, so re-encoding a newer struct's data
            // through this type loses nothing.
            _passthroughFields += (_field.id -> TFieldBlob.read(_field, _iprot))
          }
        }
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    if (!_got_name) throw new TProtocolException("Required field 'name' was not found in serialized data for struct StructV4WithExtracStructField")
    // Uses the five-argument primary constructor so the collected passthrough fields are retained.
    new Immutable(
      name,
      age,
      gender,
      addedStruct,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  /**
   * Builds an `Immutable` with no passthrough fields. Nothing is validated here, so a null `name`
   * only fails later, at `write` or `encode`.
   */
  def apply(
    name: String,
    age: Option[String] = None,
    gender: Option[String] = None,
    addedStruct: Option[StructV3] = None
  ): StructV4WithExtracStructField =
    new Immutable(
      name,
      age,
      gender,
      addedStruct
    )

  /**
   * Always matches; the tuple comes from `toTuple` in field order.
   */
  def unapply(_item: StructV4WithExtracStructField): _root_.scala.Option[_root_.scala.Tuple4[String, Option[String], Option[String], Option[StructV3]]] = Some(_item.toTuple)


  /**
   * The `readXValue` helpers read only the value, without a field header, so `setField` can apply
   * them to a blob's data as well as the decoders can.
   */
  @inline private[compat] def readNameValue(_iprot: TProtocol): String = {
    _iprot.readString()
  }

  /**
   * The `writeXField` helpers wrap the value in the field header and end marker, while
   * `writeXValue` writes the bare value that `getFieldBlob` stores.
   */
  @inline private def writeNameField(name_item: String, _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(NameField)
    writeNameValue(name_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeNameValue(name_item: String, _oprot: TProtocol): Unit = {
    _oprot.writeString(name_item)
  }

  @inline private[compat] def readAgeValue(_iprot: TProtocol): String = {
    _iprot.readString()
  }

  @inline private def writeAgeField(age_item: String, _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(AgeField)
    writeAgeValue(age_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeAgeValue(age_item: String, _oprot: TProtocol): Unit = {
    _oprot.writeString(age_item)
  }

  @inline private[compat] def readGenderValue(_iprot: TProtocol): String = {
    _iprot.readString()
  }

  @inline private def writeGenderField(gender_item: String, _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(GenderField)
    writeGenderValue(gender_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeGenderValue(gender_item: String, _oprot: TProtocol): Unit = {
    _oprot.writeString(gender_item)
  }

  /**
   * The nested value goes through `StructV3.decode`, so it follows that codec's lazy or eager
   * choice for the same protocol.
   */
  @inline private[compat] def readAddedStructValue(_iprot: TProtocol): StructV3 = {
    StructV3.decode(_iprot)
  }

  @inline private def writeAddedStructField(addedStruct_item: StructV3, _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(AddedStructField)
    writeAddedStructValue(addedStruct_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeAddedStructValue(addedStruct_item: StructV3, _oprot: TProtocol): Unit = {
    addedStruct_item.write(_oprot)
  }


  /**
   * Codec object named after the class; it delegates to the companion, so decoding through it also
   * uses the lazy or eager dispatch.
   */
  object Immutable extends ThriftStructCodec3[StructV4WithExtracStructField] with Serializable {
    override def encode(_item: StructV4WithExtracStructField, _oproto: TProtocol): Unit = { _item.write(_oproto) }
    override def decode(_iprot: TProtocol): StructV4WithExtracStructField = StructV4WithExtracStructField.decode(_iprot)
    override lazy val metaData: ThriftStructMetaData[StructV4WithExtracStructField] = StructV4WithExtracStructField.metaData
  }

  /**
   * The default read-only implementation of StructV4WithExtracStructField.  You typically should not need to
   * directly reference this class; instead, use the StructV4WithExtracStructField.apply method to construct
   * new instances.
   */
  class Immutable(
      val name: String,
      val age: Option[String],
      val gender: Option[String],
      val addedStruct: Option[StructV3],
      override val _passthroughFields: Map[Short, TFieldBlob])
    extends StructV4WithExtracStructField {
    /**
     * Convenience constructor that fills the passthrough map with `Map.empty`; `apply`,
     * `withoutPassthroughFields` and defaulted uses go through it.
     */
    def this(
      name: String,
      age: Option[String] = None,
      gender: Option[String] = None,
      addedStruct: Option[StructV3] = None
    ) = this(
      name,
      age,
      gender,
      addedStruct,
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
      nameOffset: Int,
      ageOffset: Int,
      genderOffset: Int,
      val addedStruct: Option[StructV3],
      override val _passthroughFields: Map[Short, TFieldBlob])
    extends StructV4WithExtracStructField {

    /**
     * On a lazy protocol the recorded bytes are copied unchanged, with length `_end_offset -
     * _start_offset`, for example 42 − 10 = 32 bytes. This path skips `validate` and keeps unknown
     * fields exactly as read. Any other protocol re-encodes field by field through the trait's
     * `write`.
     */
    override def write(_oprot: TProtocol): Unit = {
      _oprot match {
        case i: LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }

    /**
     * Decoded from `_buf` at the offset recorded by `lazyDecode` on first access and then cached;
     * -1 yields null.
     */
    lazy val name: String =
      if (nameOffset == -1)
        null
      else {
        _proto.decodeString(_buf, nameOffset)
      }
    /**
     * `age` and `gender` follow the same pattern, with -1 mapping to `None` and any other offset
     * to a decoded `Some`.
     */
    lazy val age: Option[String] =
      if (ageOffset == -1)
        None
      else {
        Some(_proto.decodeString(_buf, ageOffset))
      }
    lazy val gender: Option[String] =
      if (genderOffset == -1)
        None
      else {
        Some(_proto.decodeString(_buf, genderOffset))
      }

    /**
     * Override the super hash code to make it a lazy val rather than def.
     */
    override lazy val hashCode: Int = super.hashCode
  }

  /**
   * This Proxy trait allows you to extend the StructV4WithExtracStructField trait with additional state or
   * behavior and implement the read-only methods from StructV4WithExtracStructField using an underlying
   * instance.
   */
  trait Proxy extends StructV4WithExtracStructField {
    /**
     * Implementers supply the wrapped instance, and every accessor below forwards to it.
     */
    protected def _underlying_StructV4WithExtracStructField: StructV4WithExtracStructField
    override def name: String = _underlying_StructV4WithExtracStructField.name
    override def age: Option[String] = _underlying_StructV4WithExtracStructField.age
    override def gender: Option[String] = _underlying_StructV4WithExtracStructField.gender
    override def addedStruct: Option[StructV3] = _underlying_StructV4WithExtracStructField.addedStruct
    /**
     * Passthrough fields are forwarded too, so `write` and `equals` on a proxy include the wrapped
     * instance's unknown fields.
     */
    override def _passthroughFields: Map[Short, TFieldBlob] = _underlying_StructV4WithExtracStructField._passthroughFields
  }
}

/**
 * Read-only view shared by `Immutable`, `LazyImmutable` and `Proxy`; its `Product4` view exposes
 * the four known fields, so equality, hashing and `toString` work on them.
 */
trait StructV4WithExtracStructField
  extends ThriftStruct
  with scala.Product4[String, Option[String], Option[String], Option[StructV3]]
  with ValidatingThriftStruct[StructV4WithExtracStructField]
  with java.io.Serializable
{
  import StructV4WithExtracStructField._

  def name: String
  def age: Option[String]
  def gender: Option[String]
  def addedStruct: Option[StructV3]

  /**
   * Empty by default; both concrete classes override it with the map they were built with.
   */
  def _passthroughFields: Map[Short, TFieldBlob] = Map.empty

  /**
   * `_1` to `_4` follow field-id order, matching `toTuple` and `productElement`.
   */
  def _1: String = name
  def _2: Option[String] = age
  def _3: Option[String] = gender
  def _4: Option[StructV3] = addedStruct

  def toTuple: _root_.scala.Tuple4[String, Option[String], Option[String], Option[StructV3]] = {
    (
      name,
      age,
      gender,
      addedStruct
    )
  }

  /**
   * A passthrough entry for the id is returned as stored. Otherwise a known, set field is
   * serialized with `TCompactProtocol` into a buffer starting at 32 bytes. Unknown ids and unset
   * fields give `None`.
   */
  def getFieldBlob(_fieldId: Short): _root_.scala.Option[TFieldBlob] = {
    // These are lazy, so nothing is allocated when the id is found in passthrough or the field is
    // unset.
    lazy val _buff = new TMemoryBuffer(32)
    lazy val _oprot = new TCompactProtocol(_buff)
    _passthroughFields.get(_fieldId) match {
      case blob: _root_.scala.Some[TFieldBlob] => blob
      case _root_.scala.None => {
        val _fieldOpt: _root_.scala.Option[TField] =
          _fieldId match {
            case 1 =>
              if (name ne null) {
                writeNameValue(name, _oprot)
                _root_.scala.Some(StructV4WithExtracStructField.NameField)
              }
              else {
                _root_.scala.None
              }
            case 2 =>
              if (age.isDefined) {
                writeAgeValue(age.get, _oprot)
                _root_.scala.Some(StructV4WithExtracStructField.AgeField)
              }
              else {
                _root_.scala.None
              }
            case 3 =>
              if (gender.isDefined) {
                writeGenderValue(gender.get, _oprot)
                _root_.scala.Some(StructV4WithExtracStructField.GenderField)
              }
              else {
                _root_.scala.None
              }
            case 4 =>
              if (addedStruct.isDefined) {
                writeAddedStructValue(addedStruct.get, _oprot)
                _root_.scala.Some(StructV4WithExtracStructField.AddedStructField)
              }
              else {
                _root_.scala.None
              }
            case _ => _root_.scala.None
          }
        _fieldOpt match {
          case _root_.scala.Some(_field) =>
            // Wraps the memory buffer's array as the blob's data, paired with the matching
            // `TField` header.
            val _data = Buf.ByteArray.Owned(_buff.getArray)
            _root_.scala.Some(new TFieldBlob(_field, _data))
          case _root_.scala.None =>
            _root_.scala.None
        }
      }
    }
  }

  /**
   * Ids with no blob are dropped; a repeated id yields a single map entry.
   */
  def getFieldBlobs(ids: TraversableOnce[Short]): Map[Short, TFieldBlob] = {
    (ids flatMap { id => getFieldBlob(id) map { id -> _ } }).toMap
  }

  /**
   * Returns a copy with the field decoded from the blob set; unknown ids are kept as passthrough fields.
   */
  def setField(_blob: TFieldBlob): StructV4WithExtracStructField = {
    // Starts from the current values and changes only the field named by the blob's id;
    // `_blob.read` gives a protocol positioned on the blob's value.
    var name: String = this.name
    var age: Option[String] = this.age
    var gender: Option[String] = this.gender
    var addedStruct: Option[StructV3] = this.addedStruct
    var _passthroughFields = this._passthroughFields
    _blob.id match {
      case 1 =>
        name = readNameValue(_blob.read)
      case 2 =>
        age = Some(readAgeValue(_blob.read))
      case 3 =>
        gender = Some(readGenderValue(_blob.read))
      case 4 =>
        addedStruct = Some(readAddedStructValue(_blob.read))
      // Unknown ids are added to the passthrough map, replacing any entry with the same id.
      case _ => _passthroughFields += (_blob.id -> _blob)
    }
    new Immutable(
      name,
      age,
      gender,
      addedStruct,
      _passthroughFields
    )
  }

  /**
   * Returns a copy with the given field cleared, also from the passthrough fields.
   */
  def unsetField(_fieldId: Short): StructV4WithExtracStructField = {
    // A known id resets that field to null or `None` and also removes that id from passthrough.
    // Clearing id 1 leaves `name` null, so a later `write` throws.
    var name: String = this.name
    var age: Option[String] = this.age
    var gender: Option[String] = this.gender
    var addedStruct: Option[StructV3] = this.addedStruct

    _fieldId match {
      case 1 =>
        name = null
      case 2 =>
        age = None
      case 3 =>
        gender = None
      case 4 =>
        addedStruct = None
      // Any other id changes no known field and is only removed from the passthrough map.
      case _ =>
    }
    new Immutable(
      name,
      age,
      gender,
      addedStruct,
      _passthroughFields - _fieldId
    )
  }

  /**
   * `unsetName` is `unsetField(1)`; the struct this returns fails `validate`.
   */
  def unsetName: StructV4WithExtracStructField = unsetField(1)

  def unsetAge: StructV4WithExtracStructField = unsetField(2)

  def unsetGender: StructV4WithExtracStructField = unsetField(3)

  def unsetAddedStruct: StructV4WithExtracStructField = unsetField(4)

  /**
   * Order matters: validation first, then set known fields in ascending id, then passthrough
   * fields, then the STOP marker that the decoders' loops wait for.
   */
  override def write(_oprot: TProtocol): Unit = {
    StructV4WithExtracStructField.validate(this)
    _oprot.writeStructBegin(Struct)
    if (name ne null) writeNameField(name, _oprot)
    if (age.isDefined) writeAgeField(age.get, _oprot)
    if (gender.isDefined) writeGenderField(gender.get, _oprot)
    if (addedStruct.isDefined) writeAddedStructField(addedStruct.get, _oprot)
    if (_passthroughFields.nonEmpty) {
      // Unknown fields are emitted in the map's iteration order, after all known fields.
      _passthroughFields.values.foreach { _.write(_oprot) }
    }
    _oprot.writeFieldStop()
    _oprot.writeStructEnd()
  }

  /**
   * Any argument left out keeps the current value, including passthrough fields; the result is
   * always an `Immutable`.
   */
  def copy(
    name: String = this.name,
    age: Option[String] = this.age,
    gender: Option[String] = this.gender,
    addedStruct: Option[StructV3] = this.addedStruct,
    _passthroughFields: Map[Short, TFieldBlob] = this._passthroughFields
  ): StructV4WithExtracStructField =
    new Immutable(
      name,
      age,
      gender,
      addedStruct,
      _passthroughFields
    )

  override def canEqual(other: Any): Boolean = other.isInstanceOf[StructV4WithExtracStructField]

  /**
   * Compares the four product elements in order and then the passthrough maps, so two structs
   * differing only in unknown fields are not equal.
   */
  private def _equals(x: StructV4WithExtracStructField, y: StructV4WithExtracStructField): Boolean =
      x.productArity == y.productArity &&
      x.productIterator.sameElements(y.productIterator) &&
      x._passthroughFields == y._passthroughFields

  /**
   * Any implementation of the trait can equal another, so a `Proxy`, an `Immutable` and a
   * `LazyImmutable` with the same values compare equal.
   */
  override def equals(other: Any): Boolean =
    canEqual(other) &&
      _equals(this, other.asInstanceOf[StructV4WithExtracStructField])

  /**
   * Hashes `productPrefix` and the four elements but not the passthrough fields; this stays
   * consistent with `equals`, which is stricter.
   */
  override def hashCode(): Int = {
    _root_.scala.runtime.ScalaRunTime._hashCode(this)
  }

  /**
   * Renders as the prefix followed by the four elements, for example
   * `StructV4WithExtracStructField(a,Some(b),None,None)`.
   */
  override def toString(): String = {
    _root_.scala.runtime.ScalaRunTime._toString(this)
  }


  override def productArity: Int = 4

  /**
   * Indices are 0-based, so index 0 is id 1 (`name`) and index 3 is id 4 (`addedStruct`); any
   * other index throws.
   */
  override def productElement(n: Int): Any = n match {
    case 0 => this.name
    case 1 => this.age
    case 2 => this.gender
    case 3 => this.addedStruct
    case _ => throw new IndexOutOfBoundsException(n.toString())
  }

  override def productPrefix: String = "StructV4WithExtracStructField"

  /**
   * Returns the companion, so callers holding an instance get the validating codec for this type.
   */
  def _codec: ValidatingThriftStructCodec3[StructV4WithExtracStructField] = StructV4WithExtracStructField
}
