/*
 * Defines a Thrift struct with two required Phone fields, ids 3 and 6, and its codec companion.
 * Decoding reads fields in a loop until STOP and dispatches by id and wire type. It then checks
 * that both required fields arrived and keeps unknown ids as raw blobs in a passthrough map, which
 * write emits again. A LazyTProtocol gets the lazy path: the result remembers its source byte
 * range and copies it back unchanged when written to another LazyTProtocol, while other protocols
 * get an eager Immutable. Instances never change: setField, unsetField and copy each build a new
 * Immutable, and write validates first, so a struct with a null field cannot be serialized.
 */
package org.apache.parquet.scrooge.test

import com.twitter.io.Buf
import com.twitter.scrooge.{
  LazyTProtocol,
  TFieldBlob, ThriftStruct, ThriftStructCodec3, ThriftStructFieldInfo,
  ThriftStructMetaData, ValidatingThriftStructCodec3, ValidatingThriftStruct}
import com.twitter.scrooge.validation.{Issue, MissingRequiredField}
import org.apache.thrift.protocol._
import org.apache.thrift.transport.TMemoryBuffer
import scala.collection.immutable.{Map => immutable$Map}
import scala.collection.mutable.Builder


object StructWithExtraField extends ValidatingThriftStructCodec3[StructWithExtraField] with Serializable {

  /**
   * Shared empty map given to decoded structs that carried no unknown fields, so the common case
   * never calls a builder's result.
   */
  val NoPassthroughFields: immutable$Map[Short, TFieldBlob] = immutable$Map.empty[Short, TFieldBlob]

  val Struct = new TStruct("StructWithExtraField")
  /**
   * The ids 3 and 6 here must stay in step with the case labels in both decode loops,
   * getFieldBlob, setField and unsetField; decoding accepts these fields only with the STRUCT wire
   * type given here.
   */
  val ExtraPhoneField = new TField("extraPhone", TType.STRUCT, 3)
  val ExtraPhoneFieldManifest = implicitly[Manifest[Phone]]
  val PhoneField = new TField("phone", TType.STRUCT, 6)
  val PhoneFieldManifest = implicitly[Manifest[Phone]]

  /**
   * Field information in declaration order.
   */
  lazy val fieldInfos: scala.List[ThriftStructFieldInfo] = scala.List[ThriftStructFieldInfo](
    new ThriftStructFieldInfo(
      ExtraPhoneField,
      false,
      true,
      ExtraPhoneFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      immutable$Map[String, String](
),
      immutable$Map[String, String](
),
      _root_.scala.None
    ),
    new ThriftStructFieldInfo(
      PhoneField,
      false,
      true,
      PhoneFieldManifest,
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

  /**
   * Checks that all required fields are non-null.
   */
  def validate(_item: StructWithExtraField): Unit = {
    // Throws on the first null it finds, checking extraPhone before phone; write calls this before
    // emitting any bytes.
    if (_item.extraPhone == null) throw new TProtocolException("Required field extraPhone cannot be null")
    if (_item.phone == null) throw new TProtocolException("Required field phone cannot be null")
  }

  /**
   * Unlike validate, this collects issues instead of throwing: a null field adds
   * MissingRequiredField with the fieldInfos entry at the same position (0 for extraPhone, 1 for
   * phone), and validateField results are appended for each value either way.
   */
  def validateNewInstance(item: StructWithExtraField): scala.Seq[Issue] = {
    val buf = scala.collection.mutable.ListBuffer.empty[Issue]
    if (item.extraPhone == null) { buf += MissingRequiredField(fieldInfos(0)) }
    buf ++= validateField(item.extraPhone)
    if (item.phone == null) { buf += MissingRequiredField(fieldInfos(1)) }
    buf ++= validateField(item.phone)
    buf.toList
  }

  /**
   * Builds through the two-argument Immutable constructor, so this struct's own passthrough map is
   * dropped, and each Phone is stripped in turn by Phone.withoutPassthroughFields.
   */
  def withoutPassthroughFields(original: StructWithExtraField): StructWithExtraField =
    new Immutable(
      extraPhone =
        {
          val field = original.extraPhone
          Phone.withoutPassthroughFields(field)
        },
      phone =
        {
          val field = original.phone
          Phone.withoutPassthroughFields(field)
        }
    )

  override def encode(_item: StructWithExtraField, _oproto: TProtocol): Unit = {
    _item.write(_oproto)
  }

  private[this] def lazyDecode(_iprot: LazyTProtocol): StructWithExtraField = {

    var extraPhone: Phone = null
    var _got_extraPhone = false
    var phone: Phone = null
    var _got_phone = false
    // Left null until the first unknown field arrives, so structs with only known fields allocate
    // no builder.
    var _passthroughFields: Builder[(Short, TFieldBlob), immutable$Map[Short, TFieldBlob]] = null
    var _done = false
    // Taken before readStructBegin and paired with the offset read after readStructEnd, so the
    // saved range spans the whole struct encoding, including its STOP marker.
    val _start_offset = _iprot.offset

    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      // A STOP header ends the loop without a matching readFieldEnd, since STOP carries no field
      // body.
      if (_field.`type` == TType.STOP) {
        _done = true
      } else {
        _field.id match {
          // A known id with the wrong wire type throws instead of being skipped; if id 3 appears
          // twice, the later value overwrites the earlier one.
          case 3 => { // extraPhone
            _field.`type` match {
              case TType.STRUCT => {
                extraPhone = readExtraPhoneValue(_iprot)
                _got_extraPhone = true
              }
              case _actualType =>
                val _expectedType = TType.STRUCT
                throw new TProtocolException(
                  "Received wrong type for field 'extraPhone' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          }
          case 6 => { // phone
            _field.`type` match {
              case TType.STRUCT => {
                phone = readPhoneValue(_iprot)
                _got_phone = true
              }
              case _actualType =>
                val _expectedType = TType.STRUCT
                throw new TProtocolException(
                  "Received wrong type for field 'phone' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          }
          // Unknown ids are read whole into a TFieldBlob, which also moves the stream past them;
          // if an unknown id repeats, the later blob replaces the earlier one in the resulting
          // map.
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

    // Presence is checked only after the loop, so field order on the wire does not matter: a
    // stream with 6, then 3, then STOP decodes fine, while one lacking 6 throws here.
    if (!_got_extraPhone)
      throw new TProtocolException("Required field 'extraPhone' was not found in serialized data for struct StructWithExtraField")
    if (!_got_phone)
      throw new TProtocolException("Required field 'phone' was not found in serialized data for struct StructWithExtraField")
    // Hands over the protocol's buffer and the start and end offsets so LazyImmutable can later
    // copy exactly that byte span.
    new LazyImmutable(
      _iprot,
      _iprot.buffer,
      _start_offset,
      _iprot.offset,
      extraPhone,
      phone,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  /**
   * The protocol's runtime class picks the path: only a LazyTProtocol yields a LazyImmutable that
   * carries raw bytes.
   */
  override def decode(_iprot: TProtocol): StructWithExtraField =
    _iprot match {
      case i: LazyTProtocol => lazyDecode(i)
      case i => eagerDecode(i)
    }

  /**
   * Same field loop and required checks as lazyDecode, but with no offset tracking; it returns a
   * plain Immutable.
   */
  private[test] def eagerDecode(_iprot: TProtocol): StructWithExtraField = {
    var extraPhone: Phone = null
    var _got_extraPhone = false
    var phone: Phone = null
    var _got_phone = false
    var _passthroughFields: Builder[(Short, TFieldBlob), immutable$Map[Short, TFieldBlob]] = null
    var _done = false

    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      if (_field.`type` == TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 3 => { // extraPhone
            _field.`type` match {
              case TType.STRUCT => {
                extraPhone = readExtraPhoneValue(_iprot)
                _got_extraPhone = true
              }
              case _actualType =>
                val _expectedType = TType.STRUCT
                throw new TProtocolException(
                  "Received wrong type for field 'extraPhone' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          }
          case 6 => { // phone
            _field.`type` match {
              case TType.STRUCT => {
                phone = readPhoneValue(_iprot)
                _got_phone = true
              }
              case _actualType =>
                val _expectedType = TType.STRUCT
                throw new TProtocolException(
                  "Received wrong type for field 'phone' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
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

    if (!_got_extraPhone)
      throw new TProtocolException("Required field 'extraPhone' was not found in serialized data for struct StructWithExtraField")
    if (!_got_phone)
      throw new TProtocolException("Required field 'phone' was not found in serialized data for struct StructWithExtraField")
    new Immutable(
      extraPhone,
      phone,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  /**
   * Goes through the two-argument constructor, so the passthrough map starts empty; nulls are
   * accepted here and only rejected later by write.
   */
  def apply(
    extraPhone: Phone,
    phone: Phone
  ): StructWithExtraField =
    new Immutable(
      extraPhone,
      phone
    )

  /**
   * Always returns Some, so pattern matching on this struct never fails.
   */
  def unapply(_item: StructWithExtraField): _root_.scala.Option[scala.Tuple2[Phone, Phone]] = _root_.scala.Some(_item.toTuple)

  @inline private[test] def readExtraPhoneValue(_iprot: TProtocol): Phone = {
    Phone.decode(_iprot)
  }

  /**
   * Writes the field header (id 3, STRUCT) around the body; getFieldBlob calls the value writer
   * alone because TFieldBlob supplies its own header.
   */
  @inline private def writeExtraPhoneField(extraPhone_item: Phone, _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(ExtraPhoneField)
    writeExtraPhoneValue(extraPhone_item = extraPhone_item, _oprot = _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeExtraPhoneValue(extraPhone_item: Phone, _oprot: TProtocol): Unit = {
    extraPhone_item.write(_oprot)
  }

  @inline private[test] def readPhoneValue(_iprot: TProtocol): Phone = {
    Phone.decode(_iprot)
  }

  @inline private def writePhoneField(phone_item: Phone, _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(PhoneField)
    writePhoneValue(phone_item = phone_item, _oprot = _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writePhoneValue(phone_item: Phone, _oprot: TProtocol): Unit = {
    phone_item.write(_oprot)
  }

  /**
   * Decoding through this object delegates to the companion's decode, so it can still return a
   * LazyImmutable for a LazyTProtocol.
   */
  object Immutable extends ThriftStructCodec3[StructWithExtraField] with Serializable {
    override def encode(_item: StructWithExtraField, _oproto: TProtocol): Unit = { _item.write(_oproto) }
    override def decode(_iprot: TProtocol): StructWithExtraField = StructWithExtraField.decode(_iprot)
    override lazy val metaData: ThriftStructMetaData[StructWithExtraField] = StructWithExtraField.metaData
  }

  /**
   * The default read-only implementation of StructWithExtraField.  You typically should not need to
   * directly reference this class; instead, use the StructWithExtraField.apply method to construct
   * new instances.
   */
  class Immutable(
      val extraPhone: Phone,
      val phone: Phone,
      override val _passthroughFields: immutable$Map[Short, TFieldBlob])
    extends StructWithExtraField {
    /**
     * Convenience constructor used by apply, withoutPassthroughFields and lazy-free paths; it
     * supplies an empty passthrough map.
     */
    def this(
      extraPhone: Phone,
      phone: Phone
    ) = this(
      extraPhone,
      phone,
      immutable$Map.empty
    )
  }

  /**
   * This StructWithExtraField variant keeps the encoded bytes it was decoded from
   * and writes them back unchanged to a LazyTProtocol.
   */
  private[this] class LazyImmutable(
      _proto: LazyTProtocol,
      _buf: Array[Byte],
      _start_offset: Int,
      _end_offset: Int,
      val extraPhone: Phone,
      val phone: Phone,
      override val _passthroughFields: immutable$Map[Short, TFieldBlob])
    extends StructWithExtraField {

    /**
     * For a LazyTProtocol the original bytes are written back as is, with length end minus start
     * (for example, offsets 10 and 42 give 32 bytes) and no validation; any other protocol
     * re-encodes through the trait's write, which validates.
     */
    override def write(_oprot: TProtocol): Unit = {
      _oprot match {
        case i: LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }

    /**
     * The fields are vals, so the hash is computed once on first use and reused.
     */
    override lazy val hashCode: Int = super.hashCode
  }

  /**
   * Proxy trait for StructWithExtraField which allows for easy overrides of select fields.
   */
  trait Proxy extends StructWithExtraField {
    /**
     * Subclasses supply the wrapped struct; all three accessors forward to it, and write, equals
     * and the field-editing methods, which read through these accessors, see the forwarded values.
     */
    protected def _underlying_StructWithExtraField: StructWithExtraField
    override def extraPhone: Phone = _underlying_StructWithExtraField.extraPhone
    override def phone: Phone = _underlying_StructWithExtraField.phone
    override def _passthroughFields: immutable$Map[Short, TFieldBlob] = _underlying_StructWithExtraField._passthroughFields
  }
}

/**
 * Fields of StructWithExtraField along with their Thrift IDs, Manifests, and Type marshallers.
 * Exposed as constants which may be used for the purposes of reflection.
 *
 *  {{{
 *  extraPhone: Phone (3)
 *  phone: Phone (6)
 *  }}}
 */

trait StructWithExtraField
  extends ThriftStruct
  with scala.Product2[Phone, Phone]
  with ValidatingThriftStruct[StructWithExtraField]
  with java.io.Serializable
{
  import StructWithExtraField._

  def extraPhone: Phone
  def phone: Phone

  /**
   * Empty by default; Immutable and LazyImmutable override it with the map they were built with.
   */
  def _passthroughFields: immutable$Map[Short, TFieldBlob] = immutable$Map.empty

  /**
   * Product2 accessors in field-id order, matching toTuple and productElement.
   */
  def _1: Phone = extraPhone
  def _2: Phone = phone

  def toTuple: _root_.scala.Tuple2[Phone, Phone] = {
    (
      extraPhone,
      phone
    )
  }

  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is present in the passthrough map, that value is returned.  Otherwise, if the specified field
   * is known and set, then the field is serialized and returned.
   */
  def getFieldBlob(_fieldId: Short): _root_.scala.Option[TFieldBlob] = {
    // Lazy, so the buffer and protocol are allocated only when a known field actually needs
    // serializing.
    lazy val _buff = new TMemoryBuffer(32)
    lazy val _oprot = new TCompactProtocol(_buff)
    // The passthrough map is consulted first, so an entry there wins even for id 3 or 6.
    _passthroughFields.get(_fieldId) match {
      case blob: _root_.scala.Some[TFieldBlob] => blob
      case _root_.scala.None => {
        val _fieldOpt: _root_.scala.Option[TField] =
          _fieldId match {
            case 3 =>
              if (extraPhone ne null) {
                writeExtraPhoneValue(extraPhone, _oprot)
                _root_.scala.Some(StructWithExtraField.ExtraPhoneField)
              }
              else _root_.scala.None
            case 6 =>
              if (phone ne null) {
                writePhoneValue(phone, _oprot)
                _root_.scala.Some(StructWithExtraField.PhoneField)
              }
              else _root_.scala.None
            case _ => _root_.scala.None
          }
        _fieldOpt match {
          case _root_.scala.Some(_field) =>
            // The blob pairs the field header constant with the bytes written by the value writer
            // above.
            _root_.scala.Some(TFieldBlob(_field, Buf.ByteArray.Owned(_buff.getArray())))
          case _root_.scala.None =>
            _root_.scala.None
        }
      }
    }
  }

  /**
   * Collects TCompactProtocol-encoded field values according to `getFieldBlob` into a map.
   */
  def getFieldBlobs(ids: TraversableOnce[Short]): immutable$Map[Short, TFieldBlob] =
    (ids flatMap { id => getFieldBlob(id).map(id -> _) }).toMap

  /**
   * Sets a field using a TCompactProtocol-encoded binary blob.  If the field
   * is a known field, the blob is decoded and the resulting typed value is set.
   * If the field is unknown, the blob is retained in a passthrough map, which
   * may be accessed using the `getFieldBlob(ids)` method.
   */
  def setField(_blob: TFieldBlob): StructWithExtraField = {
    // Starts from the current values so only the addressed field changes; for example, a blob with
    // id 6 decodes a new phone and keeps extraPhone and the passthrough map.
    var extraPhone: Phone = this.extraPhone
    var phone: Phone = this.phone
    var _passthroughFields = this._passthroughFields
    _blob.id match {
      case 3 =>
        extraPhone = readExtraPhoneValue(_blob.read)
      case 6 =>
        phone = readPhoneValue(_blob.read)
      // An unknown id is added to the passthrough map, replacing any blob already stored under
      // that id.
      case _ => _passthroughFields += (_blob.id -> _blob)
    }
    new Immutable(
      extraPhone,
      phone,
      _passthroughFields
    )
  }

  /**
   * If the specified field is known, it is set to null; in any case, the field
   * is removed from the passthroughFields map, if present.
   */
  def unsetField(_fieldId: Short): StructWithExtraField = {
    var extraPhone: Phone = this.extraPhone
    var phone: Phone = this.phone

    // Unknown ids leave both typed fields alone, but the passthrough entry for the id is removed
    // in every case.
    _fieldId match {
      case 3 =>
        extraPhone = null
      case 6 =>
        phone = null
      case _ =>
    }
    new Immutable(
      extraPhone,
      phone,
      _passthroughFields - _fieldId
    )
  }

  /**
   * The result has a null extraPhone, so it fails validation and cannot be written until the field
   * is set again.
   */
  def unsetExtraPhone: StructWithExtraField = unsetField(3)

  def unsetPhone: StructWithExtraField = unsetField(6)


  /**
   * Order matters: validation runs before writeStructBegin so nothing is emitted on failure; known
   * fields go out in id order, then passthrough blobs in map iteration order, then STOP closes the
   * struct.
   */
  override def write(_oprot: TProtocol): Unit = {
    StructWithExtraField.validate(this)
    _oprot.writeStructBegin(Struct)
    if (extraPhone ne null) writeExtraPhoneField(extraPhone, _oprot)
    if (phone ne null) writePhoneField(phone, _oprot)
    if (_passthroughFields.nonEmpty) {
      _passthroughFields.values.foreach(_.write(_oprot))
    }
    _oprot.writeFieldStop()
    _oprot.writeStructEnd()
  }

  /**
   * Like setField, this builds a plain Immutable and does no validation, so a copy of a
   * LazyImmutable re-encodes on write instead of copying bytes.
   */
  def copy(
    extraPhone: Phone = this.extraPhone,
    phone: Phone = this.phone,
    _passthroughFields: immutable$Map[Short, TFieldBlob] = this._passthroughFields
  ): StructWithExtraField =
    new Immutable(
      extraPhone,
      phone,
      _passthroughFields
    )

  /**
   * Accepts any implementation, so Immutable, LazyImmutable and Proxy instances with equal
   * contents compare equal.
   */
  override def canEqual(other: Any): Boolean = other.isInstanceOf[StructWithExtraField]

  /**
   * Compares the two phones and the passthrough maps, so structs that differ only in unknown
   * fields are unequal.
   */
  private def _equals(x: StructWithExtraField, y: StructWithExtraField): Boolean =
      x.productArity == y.productArity &&
      x.productIterator.sameElements(y.productIterator) &&
      x._passthroughFields == y._passthroughFields

  override def equals(other: Any): Boolean =
    canEqual(other) &&
      _equals(this, other.asInstanceOf[StructWithExtraField])

  /**
   * Hashes the product prefix and the two phones; the passthrough map is left out, which still
   * keeps equal structs on equal hashes.
   */
  override def hashCode(): Int = _root_.scala.runtime.ScalaRunTime._hashCode(this)

  override def toString(): String = _root_.scala.runtime.ScalaRunTime._toString(this)


  override def productArity: Int = 2

  /**
   * Index 0 is extraPhone and 1 is phone, the same order as fieldInfos and toTuple; any other
   * index throws.
   */
  override def productElement(n: Int): Any = n match {
    case 0 => this.extraPhone
    case 1 => this.phone
    case _ => throw new IndexOutOfBoundsException(n.toString())
  }

  override def productPrefix: String = "StructWithExtraField"

  /**
   * Lets generic code reach the companion's encode, decode and validation from an instance.
   */
  def _codec: ValidatingThriftStructCodec3[StructWithExtraField] = StructWithExtraField
}
