/*
 * Models a Thrift struct with a required string field 1 and optional string fields 2 and 3,
 * together with a companion codec that decodes, encodes, validates and builds it. Decoding depends
 * on the protocol: a LazyTProtocol yields a LazyImmutable that records where each string sits in
 * the protocol's buffer and decodes it on first access, while any other protocol yields an eagerly
 * filled Immutable. Field ids other than 1 to 3 are kept as TFieldBlob passthrough entries and are
 * written back after the known fields. The trait's write validates first, so a null name fails
 * before anything is emitted. setField, unsetField and copy return new Immutable values and leave
 * the receiver unchanged.
 */
package org.apache.parquet.scrooge.test.compat

import com.twitter.scrooge.{
  LazyTProtocol,
  TFieldBlob, ThriftStruct,
  ThriftStructCodec3, ThriftStructFieldInfo, ThriftStructMetaData, ValidatingThriftStructCodec3}
import org.apache.thrift.protocol._
import org.apache.thrift.transport.TMemoryBuffer
import com.twitter.io.Buf
import scala.collection.mutable.Builder

object StructV3 extends com.twitter.scrooge.ValidatingThriftStructCodec3[StructV3] with Serializable {
  /**
   * Shared empty map used when decoding meets no unknown field ids, so no builder has to be
   * created or finished in that case.
   */
  val NoPassthroughFields: Map[Short, TFieldBlob] = Map.empty[Short, TFieldBlob]
  val Struct = new TStruct("StructV3")
  /**
   * Each TField's id and type are what the write helpers emit and what both decoders match
   * against; all three fields are TType.STRING.
   */
  val NameField = new TField("name", TType.STRING, 1)
  val NameFieldManifest = implicitly[Manifest[String]]
  val AgeField = new TField("age", TType.STRING, 2)
  val AgeFieldManifest = implicitly[Manifest[String]]
  val GenderField = new TField("gender", TType.STRING, 3)
  val GenderFieldManifest = implicitly[Manifest[String]]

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
      GenderField,
      true,
      false,
      GenderFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty[String, String],
      Map.empty[String, String],
      _root_.scala.None
    )
  )

  lazy val structAnnotations: Map[String, String] =
    Map.empty[String, String]

  /**
   * Checks that all required fields are non-null.
   */
  def validate(_item: StructV3): Unit = {
    // Only name is checked because it is the one field held as a bare String; age and gender are
    // Options. The trait's write calls this before emitting anything, so a null name aborts the
    // write with no struct begun.
    if (_item.name == null) throw new TProtocolException("Required field name cannot be null")
  }

  /**
   * Validates a thrift-generated struct according to the rules defined
   * in your thrift file.
   */
  override def validateNewInstance(item: StructV3): scala.Seq[com.twitter.scrooge.validation.Issue] = {
    // Issues are collected and returned instead of thrown. fieldInfos(0) is the name entry because
    // that list is in declaration order.
    val buf = scala.collection.mutable.ListBuffer.empty[com.twitter.scrooge.validation.Issue]
    if (item.name == null) buf += com.twitter.scrooge.validation.MissingRequiredField(fieldInfos(0))
    // Each field's value is also passed to validateField, and whatever issues come back are
    // appended after the missing-field issue.
    buf ++= validateField(item.name)
    buf ++= validateField(item.age)
    buf ++= validateField(item.gender)
    buf.toList
  }

  /**
   * Rebuilds the struct from the three known fields only. With three arguments the secondary
   * Immutable constructor is chosen, so the result's passthrough map is empty; the map calls on
   * the Options return equal values.
   */
  def withoutPassthroughFields(original: StructV3): StructV3 =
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
        }
    )

  /**
   * Delegates to the instance, so validation and LazyImmutable's raw-copy path both follow from
   * the item's own write.
   */
  override def encode(_item: StructV3, _oproto: TProtocol): Unit = {
    _item.write(_oproto)
  }

  private[this] def lazyDecode(_iprot: LazyTProtocol): StructV3 = {

    // An offset of -1 means the field was not seen; LazyImmutable's getters test for exactly -1 to
    // return null or None.
    var nameOffset: Int = -1
    var _got_name = false
    var ageOffset: Int = -1
    var genderOffset: Int = -1
    // The builder stays null until an unknown field id turns up, so structs with only known fields
    // allocate none.
    var _passthroughFields: Builder[(Short, TFieldBlob), Map[Short, TFieldBlob]] = null
    var _done = false
    // Taken before readStructBegin so that the start offset and the end offset read after
    // readStructEnd span the whole struct, which LazyImmutable's write copies verbatim.
    val _start_offset = _iprot.offset

    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      // A STOP field marks the end of the struct and ends the loop; any other field is handled by
      // id.
      if (_field.`type` == TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 =>
            _field.`type` match {
              case TType.STRING =>
                // Only the offset returned here is kept, and the value is not decoded now;
                // LazyImmutable later decodes the string from this offset in the same buffer.
                nameOffset = _iprot.offsetSkipString
                _got_name = true
              case _actualType =>
                val _expectedType = TType.STRING
                // A known id arriving with a different wire type fails the whole decode instead of
                // being skipped or kept as passthrough.
                throw new TProtocolException(
                  "Received wrong type for field 'name' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          case 2 =>
            _field.`type` match {
              case TType.STRING =>
                ageOffset = _iprot.offsetSkipString
              case _actualType =>
                val _expectedType = TType.STRING
                throw new TProtocolException(
                  "Received wrong type for field 'age' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          case 3 =>
            _field.`type` match {
              case TType.STRING =>
                genderOffset = _iprot.offsetSkipString
              case _actualType =>
                val _expectedType = TType.STRING
                throw new TProtocolException(
                  "Received wrong type for field 'gender' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          // Unknown ids are read as whole blobs keyed by id; if the same id appears twice, the
          // later blob replaces the earlier one in the built map.
          case _ =>
            if (_passthroughFields == null)
              _passthroughFields = Map.newBuilder[Short, TFieldBlob]
            _passthroughFields += (_field.id -> TFieldBlob.read(_field, _iprot))
        }
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    // The required check runs only after STOP, so name may arrive in any position. If fields 3 and
    // 2 arrive and then STOP, this throws.
    if (!_got_name) throw new TProtocolException("Required field 'name' was not found in serialized data for struct StructV3")
    // The end offset is read here, after readStructEnd, so the raw range includes the struct's
    // closing bytes.
    new LazyImmutable(
      _iprot,
      _iprot.buffer,
      _start_offset,
      _iprot.offset,
      nameOffset,
      ageOffset,
      genderOffset,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  /**
   * Chooses lazy decoding for a LazyTProtocol and eager decoding for every other protocol.
   */
  override def decode(_iprot: TProtocol): StructV3 =
    _iprot match {
      case i: LazyTProtocol => lazyDecode(i)
      case i => eagerDecode(i)
    }

  /**
   * Same loop as lazyDecode, but each value is read at once. A repeated known id overwrites the
   * earlier value; for example, field 2 sent twice leaves age holding the second string.
   */
  private[compat] def eagerDecode(_iprot: TProtocol): StructV3 = {
    var name: String = null
    var _got_name = false
    var age: Option[String] = _root_.scala.None
    var gender: Option[String] = _root_.scala.None
    var _passthroughFields: Builder[(Short, TFieldBlob), Map[Short, TFieldBlob]] = null
    var _done = false

    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      if (_field.`type` == TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 =>
            _field.`type` match {
              case TType.STRING =>
                name = readNameValue(_iprot)
                _got_name = true
              case _actualType =>
                val _expectedType = TType.STRING
                throw new TProtocolException(
                  "Received wrong type for field 'name' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          case 2 =>
            _field.`type` match {
              case TType.STRING =>
                age = _root_.scala.Some(readAgeValue(_iprot))
              case _actualType =>
                val _expectedType = TType.STRING
                throw new TProtocolException(
                  "Received wrong type for field 'age' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          case 3 =>
            _field.`type` match {
              case TType.STRING =>
                gender = _root_.scala.Some(readGenderValue(_iprot))
              case _actualType =>
                val _expectedType = TType.STRING
                throw new TProtocolException(
                  "Received wrong type for field 'gender' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          case _ =>
            if (_passthroughFields == null)
              _passthroughFields = Map.newBuilder[Short, TFieldBlob]
            _passthroughFields += (_field.id -> TFieldBlob.read(_field, _iprot))
        }
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    // As in lazyDecode, a struct without field 1 is rejected only after the whole struct has been
    // consumed.
    if (!_got_name) throw new TProtocolException("Required field 'name' was not found in serialized data for struct StructV3")
    new Immutable(
      name,
      age,
      gender,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  /**
   * Only name has no default. Nothing is validated here, so a null name is accepted until the
   * value is written.
   */
  def apply(
    name: String,
    age: Option[String] = _root_.scala.None,
    gender: Option[String] = _root_.scala.None
  ): StructV3 =
    new Immutable(
      name,
      age,
      gender
    )

  /**
   * Always returns Some, so extractor matches on any StructV3 succeed.
   */
  def unapply(_item: StructV3): _root_.scala.Option[scala.Tuple3[String, Option[String], Option[String]]] = _root_.scala.Some(_item.toTuple)


  /**
   * The read helpers are package-visible so that setField can decode a blob's bytes, while the
   * write helpers stay private to this object.
   */
  @inline private[compat] def readNameValue(_iprot: TProtocol): String = {
    _iprot.readString()
  }

  /**
   * The Field helpers wrap the value in a field header; the Value helpers write only the payload,
   * which is what getFieldBlob stores next to a separate TField.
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
   * Codec whose decode goes through StructV3.decode, so decoding from a LazyTProtocol through this
   * object still yields a LazyImmutable.
   */
  object Immutable extends ThriftStructCodec3[StructV3] with Serializable {
    override def encode(_item: StructV3, _oproto: TProtocol): Unit = { _item.write(_oproto) }
    override def decode(_iprot: TProtocol): StructV3 = StructV3.decode(_iprot)
    override lazy val metaData: ThriftStructMetaData[StructV3] = StructV3.metaData
  }

  /**
   * The default read-only implementation of StructV3.  You typically should not need to
   * directly reference this class; instead, use the StructV3 companion 
   * object.
   */
  class Immutable(
      val name: String,
      val age: Option[String],
      val gender: Option[String],
      override val _passthroughFields: Map[Short, TFieldBlob])
    extends StructV3 {
    /**
     * Secondary constructor that starts with an empty passthrough map; apply and
     * withoutPassthroughFields reach this one.
     */
    def this(
      name: String,
      age: Option[String] = _root_.scala.None,
      gender: Option[String] = _root_.scala.None
    ) = this(
      name,
      age,
      gender,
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
      override val _passthroughFields: Map[Short, TFieldBlob])
    extends StructV3 {

    /**
     * When the target is also a LazyTProtocol, the original struct bytes are copied as a single
     * block of end minus start bytes (for example start 10 and end 42 give 32 bytes), without
     * validate and without re-encoding fields. Any other target goes through the trait's
     * field-by-field write.
     */
    override def write(_oprot: TProtocol): Unit = {
      _oprot match {
        case i: LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }
    /**
     * Each string is decoded from the buffer on first access and cached by the lazy val; an offset
     * of -1 yields null for name and None for the optional fields.
     */
    lazy val name: String = if (nameOffset == -1) null else {
      
      _proto.decodeString(_buf, nameOffset)
    }
    lazy val age: Option[String] = if (ageOffset == -1) None else {
      
      Some(_proto.decodeString(_buf, ageOffset))
    }
    lazy val gender: Option[String] = if (genderOffset == -1) None else {
      
      Some(_proto.decodeString(_buf, genderOffset))
    }

    /**
     * Override the super hash code to make it a lazy val rather than def,
     * so it is computed once and cached.
     */
    override lazy val hashCode = super.hashCode
  }

  /**
   * This Proxy trait allows you to extend the StructV3 trait with additional state or
   * behavior and implement the read-only methods from StructV3 using an underlying
   * instance.
   */
  trait Proxy extends StructV3 {
    /**
     * The implementer supplies the wrapped instance; every accessor, the passthrough map included,
     * forwards to it.
     */
    protected def _underlying_StructV3: StructV3
    override def name: String = _underlying_StructV3.name
    override def age: Option[String] = _underlying_StructV3.age
    override def gender: Option[String] = _underlying_StructV3.gender
    override def _passthroughFields = _underlying_StructV3._passthroughFields
  }
}

trait StructV3 extends ThriftStruct
  with Product3[String, Option[String], Option[String]]
  with com.twitter.scrooge.ValidatingThriftStruct[StructV3]
  with java.io.Serializable
{
  import StructV3._

  def name: String
  def age: Option[String]
  def gender: Option[String]

  /**
   * Default for implementations that keep no unknown fields; Immutable, LazyImmutable and Proxy
   * override it.
   */
  def _passthroughFields: Map[Short, TFieldBlob] = Map.empty

  /**
   * These back Product3, so productIterator, equality and hashing all see the fields as name, age,
   * gender.
   */
  def _1 = name
  def _2 = age
  def _3 = gender
  def toTuple: _root_.scala.Tuple3[String, Option[String], Option[String]] = {
    (
      name,
      age,
      gender
    )
  }

  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is present in the passthrough map, that value is returned.  Otherwise, if the specified field
   * is known and set, then the field is serialized and returned.
   */
  def getFieldBlob(_fieldId: Short): Option[TFieldBlob] = {
    // Both are lazy, so the buffer and protocol are created only when a known, set field must be
    // serialized; a passthrough hit or an unset field never touches them.
    lazy val _buff = new TMemoryBuffer(32)
    lazy val _oprot = new TCompactProtocol(_buff)
    // A passthrough entry for the requested id is returned in preference to serializing a known
    // field of the same id.
    _passthroughFields.get(_fieldId) orElse {
      val _fieldOpt: Option[TField] =
        _fieldId match {
          case 1 =>
            if (name ne null) {
              writeNameValue(name, _oprot)
              Some(StructV3.NameField)
            } else {
              None
            }
          case 2 =>
            if (age.isDefined) {
              writeAgeValue(age.get, _oprot)
              Some(StructV3.AgeField)
            } else {
              None
            }
          case 3 =>
            if (gender.isDefined) {
              writeGenderValue(gender.get, _oprot)
              Some(StructV3.GenderField)
            } else {
              None
            }
          case _ => None
        }
      _fieldOpt match {
        case Some(_field) =>
          // The blob pairs the field header chosen above with the buffer's array; only the value,
          // without any field header, was written into that buffer.
          val _data = Buf.ByteArray.Owned(_buff.getArray)
          Some(TFieldBlob(_field, _data))
        case None =>
          None
      }
    }
  }

  /**
   * Collects TCompactProtocol-encoded field values according to `getFieldBlob` into a map.
   */
  def getFieldBlobs(ids: TraversableOnce[Short]): Map[Short, TFieldBlob] =
    (ids flatMap { id => getFieldBlob(id) map { id -> _ } }).toMap

  /**
   * Starts from the current values and replaces exactly one. Blob id 2 sets age to Some of the
   * decoded string; blob id 7 adds or replaces passthrough entry 7.
   */
  def setField(_blob: TFieldBlob): StructV3 = {
    var name: String = this.name
    var age: Option[String] = this.age
    var gender: Option[String] = this.gender
    var _passthroughFields = this._passthroughFields
    _blob.id match {
      case 1 =>
        name = readNameValue(_blob.read)
      case 2 =>
        age = Some(readAgeValue(_blob.read))
      case 3 =>
        gender = Some(readGenderValue(_blob.read))
      // The Map is immutable, so this rebinds the local var to a new map and leaves the receiver's
      // map untouched.
      case _ => _passthroughFields += (_blob.id -> _blob)
    }
    new Immutable(
      name,
      age,
      gender,
      _passthroughFields
    )
  }

  /**
   * Clears the known field for ids 1 to 3 and drops the id from the passthrough map for every id.
   * Clearing name gives a value whose later write fails validation.
   */
  def unsetField(_fieldId: Short): StructV3 = {
    var name: String = this.name
    var age: Option[String] = this.age
    var gender: Option[String] = this.gender

    _fieldId match {
      case 1 => name = null
      case 2 => age = None
      case 3 => gender = None
      case _ =>
    }
    new Immutable(
      name,
      age,
      gender,
      _passthroughFields - _fieldId
    )
  }

  def unsetName: StructV3 = unsetField(1)

  def unsetAge: StructV3 = unsetField(2)

  def unsetGender: StructV3 = unsetField(3)


  /**
   * Order of output: validation, then known fields in id order 1, 2, 3, then passthrough blobs in
   * the map's iteration order, then the stop marker.
   */
  override def write(_oprot: TProtocol): Unit = {
    StructV3.validate(this)
    _oprot.writeStructBegin(Struct)
    if (name ne null) writeNameField(name, _oprot)
    if (age.isDefined) writeAgeField(age.get, _oprot)
    if (gender.isDefined) writeGenderField(gender.get, _oprot)
    if (_passthroughFields.nonEmpty) {
      _passthroughFields.values.foreach { _.write(_oprot) }
    }
    _oprot.writeFieldStop()
    _oprot.writeStructEnd()
  }

  /**
   * No validation happens here, so passing a null name succeeds and fails only when the result is
   * written.
   */
  def copy(
    name: String = this.name,
    age: Option[String] = this.age,
    gender: Option[String] = this.gender,
    _passthroughFields: Map[Short, TFieldBlob] = this._passthroughFields
  ): StructV3 =
    new Immutable(
      name,
      age,
      gender,
      _passthroughFields
    )

  /**
   * Accepts any StructV3, so an Immutable and a LazyImmutable holding equal values compare equal.
   */
  override def canEqual(other: Any): Boolean = other.isInstanceOf[StructV3]

  /**
   * Values must match element by element and the passthrough maps must be equal as well.
   */
  private def _equals(x: StructV3, y: StructV3): Boolean =
      x.productArity == y.productArity &&
      x.productIterator.sameElements(y.productIterator) &&
      x._passthroughFields == y._passthroughFields

  override def equals(other: Any): Boolean =
    canEqual(other) &&
      _equals(this, other.asInstanceOf[StructV3])

  /**
   * Hashes the product prefix and the three elements but not the passthrough map; values that
   * differ only in passthrough fields are unequal but share a hash code.
   */
  override def hashCode(): Int = _root_.scala.runtime.ScalaRunTime._hashCode(this)

  override def toString(): String = _root_.scala.runtime.ScalaRunTime._toString(this)


  override def productArity: Int = 3

  override def productElement(n: Int): Any = n match {
    case 0 => this.name
    case 1 => this.age
    case 2 => this.gender
    // Indices outside 0 to 2 throw, with the bad index as the message.
    case _ => throw new IndexOutOfBoundsException(n.toString())
  }

  override def productPrefix: String = "StructV3"

  /**
   * Always returns the companion object, so encoding and validation of any implementation go
   * through StructV3.
   */
  def _codec: ValidatingThriftStructCodec3[StructV3] = StructV3
}
