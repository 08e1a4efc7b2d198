/*
 * Defines a Thrift struct with a required string field 1 (firstName) and an optional string field
 * 2 (lastName), together with the codec object that reads and writes it over a TProtocol. Decoding
 * takes one of two paths: a LazyTProtocol yields a LazyImmutable that records byte offsets and
 * decodes strings only when first read, and any other protocol yields an Immutable with both
 * strings read at once. Field ids the struct does not know are kept as raw TFieldBlob passthrough
 * entries, and write emits them again after the known fields. write validates before emitting
 * anything, and setField, unsetField and copy each return a new Immutable instead of changing the
 * receiver.
 */
package org.apache.parquet.scrooge.test

import com.twitter.io.Buf
import com.twitter.scrooge.{
  LazyTProtocol, TFieldBlob, ThriftStruct, ThriftStructCodec3, ThriftStructFieldInfo, ThriftStructMetaData, ValidatingThriftStruct, ValidatingThriftStructCodec3}
import com.twitter.scrooge.validation.{Issue, MissingRequiredField}
import org.apache.thrift.protocol._
import org.apache.thrift.transport.TMemoryBuffer
import scala.collection.immutable.{Map => immutable$Map}
import scala.collection.mutable.{
  Builder,
  ListBuffer}

object Name extends ValidatingThriftStructCodec3[Name] with Serializable {
  /**
   * Shared empty map used when a decode meets no unknown fields, so no builder result has to be
   * made in the common case.
   */
  val NoPassthroughFields = immutable$Map.empty[Short, TFieldBlob]
  val Struct = new TStruct("Name")
  /**
   * The ids 1 and 2 and the STRING type here must agree with the id and type matches in both
   * decoders and in getFieldBlob, setField and unsetField.
   */
  val FirstNameField = new TField("first_name", TType.STRING, 1)
  val FirstNameFieldManifest = implicitly[Manifest[String]]
  val LastNameField = new TField("last_name", TType.STRING, 2)
  val LastNameFieldManifest = implicitly[Manifest[String]]

  /**
   * Field information in declaration order.
   */
  lazy val fieldInfos: scala.List[com.twitter.scrooge.ThriftStructFieldInfo] = scala.List[ThriftStructFieldInfo](
    new ThriftStructFieldInfo(
      FirstNameField,
      false,
      true,
      FirstNameFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      immutable$Map.empty[String, String],
      immutable$Map.empty[String, String],
      _root_.scala.None
    ),
    new ThriftStructFieldInfo(
      LastNameField,
      true,
      false,
      LastNameFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      immutable$Map.empty[String, String],
      immutable$Map.empty[String, String],
      _root_.scala.None
    )
  )

  lazy val structAnnotations: immutable$Map[String, String] =
    immutable$Map.empty[String, String]

  /**
   * Checks that all required fields are non-null.
   */
  def validate(_item: Name): Unit = {
    // Only firstName is checked, because lastName is an Option and its absence is legal; since
    // write calls this first, a Name with a null firstName throws before any bytes reach the
    // protocol.
    if (_item.firstName == null) throw new TProtocolException("Required field firstName cannot be null")
  }

  /**
   * Collects issues instead of throwing; fieldInfos(0) is the firstName entry because the list is
   * in declaration order.
   */
  override def validateNewInstance(item: Name): scala.Seq[Issue] = {
    val buf = new ListBuffer[Issue]()
    if (item.firstName == null) {
      buf += new MissingRequiredField(fieldInfos(0))
    }
    buf ++= validateField(item.firstName)
    buf ++= validateField(item.lastName)
    buf.toList
  }

  /**
   * Uses the two-argument constructor, so the result carries an empty passthrough map while both
   * field values are reused as they are.
   */
  def withoutPassthroughFields(original: Name): Name =
    new Immutable(
      firstName =
        {
          val field = original.firstName
          field
        },
      lastName =
        {
          val field = original.lastName
          field.map { field =>
            field
          }
        }
    )

  override def encode(_item: Name, _oproto: TProtocol): Unit = {
    _item.write(_oproto)
  }

  /**
   * Reads the struct once but keeps only the start offsets of the two strings; -1 stays as the
   * marker for a field that never appeared, which LazyImmutable turns into null or None.
   */
  private[this] def lazyDecode(_iprot: LazyTProtocol): Name = {

    var first_nameOffset: Int = -1
    var _got_firstName = false
    var last_nameOffset: Int = -1
    var _passthroughFields: Builder[(Short, TFieldBlob), immutable$Map[Short, TFieldBlob]] = null
    var _done = false
    // Taken before readStructBegin so that the range from here to the offset after readStructEnd
    // spans the whole encoded struct, which LazyImmutable.write can copy byte for byte.
    val _start_offset = _iprot.offset

    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      // A STOP header ends the loop without a matching readFieldEnd, since it carries no field
      // body.
      if (_field.`type` == TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 =>
            _field.`type` match {
              case TType.STRING =>
                // Stores where the string sits in the buffer instead of decoding it; a repeated
                // field 1 overwrites the earlier offset, so the last one wins.
                first_nameOffset = _iprot.offsetSkipString
                _got_firstName = true
              case _actualType =>
                val _expectedType = TType.STRING
                throw new TProtocolException(
                  "Received wrong type for field 'firstName' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          case 2 =>
            _field.`type` match {
              case TType.STRING =>
                last_nameOffset = _iprot.offsetSkipString
              case _actualType =>
                val _expectedType = TType.STRING
                throw new TProtocolException(
                  "Received wrong type for field 'lastName' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          // The builder is created on the first unknown id only; TFieldBlob.read consumes that
          // field's value so the next readFieldBegin lands on the following header, and a repeated
          // unknown id keeps its last blob.
          case _ =>
            if (_passthroughFields == null)
              _passthroughFields = immutable$Map.newBuilder[Short, TFieldBlob]
            _passthroughFields += (_field.id -> TFieldBlob.read(_field, _iprot))
        }
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    // Checked after the whole struct is read, so field 1 may appear anywhere in the field order; a
    // field 1 of the wrong type has already thrown above.
    if (!_got_firstName) throw new TProtocolException("Required field 'firstName' was not found in serialized data for struct Name")
    new LazyImmutable(
      _iprot,
      _iprot.buffer,
      _start_offset,
      _iprot.offset,
      first_nameOffset,
      last_nameOffset,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  /**
   * The protocol's runtime type alone picks the decoding path; both paths enforce the same
   * required-field and type rules.
   */
  override def decode(_iprot: TProtocol): Name =
    _iprot match {
      case i: LazyTProtocol => lazyDecode(i)
      case i => eagerDecode(i)
    }

  /**
   * Mirrors lazyDecode but decodes the strings at once, so the result holds no reference to the
   * input buffer.
   */
  private[test] def eagerDecode(_iprot: TProtocol): Name = {
    var firstName: String = null
    var _got_firstName = false
    var lastName: _root_.scala.Option[String] = _root_.scala.None
    var _passthroughFields: Builder[(Short, TFieldBlob), immutable$Map[Short, TFieldBlob]] = null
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
                firstName = readFirstNameValue(_iprot)
                _got_firstName = true
              case _actualType =>
                val _expectedType = TType.STRING
                throw new TProtocolException(
                  "Received wrong type for field 'firstName' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          case 2 =>
            _field.`type` match {
              case TType.STRING =>
                // A present field 2 always becomes Some, even for an empty string; only an absent
                // field leaves None.
                lastName = {
                  val lastNameValue = readLastNameValue(_iprot)
                  _root_.scala.Some(lastNameValue)
                }
              case _actualType =>
                val _expectedType = TType.STRING
                throw new TProtocolException(
                  "Received wrong type for field 'lastName' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          case _ =>
            if (_passthroughFields == null)
              _passthroughFields = immutable$Map.newBuilder[Short, TFieldBlob]
            _passthroughFields += (_field.id -> TFieldBlob.read(_field, _iprot))
        }
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    // Example: input holding only field 2 ends with _got_firstName false and throws here, though
    // lastName was read.
    if (!_got_firstName) throw new TProtocolException("Required field 'firstName' was not found in serialized data for struct Name")
    new Immutable(
      firstName,
      lastName,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  /**
   * No null check on firstName happens here; a null is rejected only later, when write calls
   * validate.
   */
  def apply(
    firstName: String,
    lastName: _root_.scala.Option[String] = _root_.scala.None
  ): Name =
    new Immutable(
      firstName,
      lastName
    )

  def unapply(_item: Name): _root_.scala.Option[scala.Tuple2[String, _root_.scala.Option[String]]] = _root_.scala.Some(_item.toTuple)

  @inline private[test] def readFirstNameValue(_iprot: TProtocol): String = {
    _iprot.readString()
  }

  @inline private def writeFirstNameField(firstName_item: String, _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(FirstNameField)
    writeFirstNameValue(firstName_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeFirstNameValue(firstName_item: String, _oprot: TProtocol): Unit = {
    _oprot.writeString(firstName_item)
  }

  @inline private[test] def readLastNameValue(_iprot: TProtocol): String = {
    _iprot.readString()
  }

  @inline private def writeLastNameField(lastName_item: String, _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(LastNameField)
    writeLastNameValue(lastName_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeLastNameValue(lastName_item: String, _oprot: TProtocol): Unit = {
    _oprot.writeString(lastName_item)
  }

  /**
   * Codec that delegates every operation to Name, so decoding through it can still produce a
   * LazyImmutable.
   */
  object Immutable extends ThriftStructCodec3[Name] with Serializable {
    override def encode(_item: Name, _oproto: TProtocol): Unit = { _item.write(_oproto) }
    override def decode(_iprot: TProtocol): Name = Name.decode(_iprot)
    override lazy val metaData: ThriftStructMetaData[Name] = Name.metaData
  }

  /**
   * The default read-only implementation of Name.  You typically should not need to
   * directly reference this class; instead, use the Name.apply method to construct
   * new instances.
   */
  class Immutable(
      val firstName: String,
      val lastName: _root_.scala.Option[String],
      override val _passthroughFields: immutable$Map[Short, TFieldBlob])
    extends Name {
    /**
     * Starts with an empty passthrough map, so instances built this way carry no unknown fields.
     */
    def this(
      firstName: String,
      lastName: _root_.scala.Option[String] = _root_.scala.None
    ) = this(
      firstName,
      lastName,
      immutable$Map.empty
    )
  }

  /**
   * This Proxy trait allows you to extend the Name trait with additional state or
   * behavior and implement the read-only methods from Name using an underlying
   * instance.
   */
  trait Proxy extends Name {
    /**
     * Subclasses supply this instance, and all field reads, including passthrough fields, are
     * forwarded to it.
     */
    protected def _underlying_Name: Name
    override def firstName: String = _underlying_Name.firstName
    override def lastName: _root_.scala.Option[String] = _underlying_Name.lastName
    override def _passthroughFields = _underlying_Name._passthroughFields
  }

  /**
   * This is another Immutable, this however keeps strings as lazy values that are lazily decoded from the backing
   * array byte when they are read.
   */
  private[this] class LazyImmutable(
      _proto: LazyTProtocol,
      _buf: Array[Byte],
      _start_offset: Int,
      _end_offset: Int,
      first_nameOffset: Int,
      last_nameOffset: Int,

      override val _passthroughFields: immutable$Map[Short, TFieldBlob])
    extends Name {

    /**
     * On a LazyTProtocol the original bytes, passthrough fields included, are copied without
     * re-encoding and without calling validate; any other protocol goes through Name.write, which
     * validates and re-encodes.
     */
    override def write(_oprot: TProtocol): Unit = {
      _oprot match {
        case i: LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }

    /**
     * Decoded from the shared buffer on first access and then cached; an offset of -1 gives null.
     */
    lazy val firstName: String =
      if (first_nameOffset == -1)
        null
      else {
        _proto.decodeString(_buf, first_nameOffset)
      }

    lazy val lastName: _root_.scala.Option[String] = if (last_nameOffset == -1) _root_.scala.None else {
      _root_.scala.Some(_proto.decodeString(_buf, last_nameOffset))
    }

    /**
     * Cached because the inherited hash reads both fields, which would otherwise force the lazy
     * strings and rehash on every call.
     */
    override lazy val hashCode: Int = super.hashCode
  }

}

trait Name
  extends ThriftStruct
  with scala.Product2[String, _root_.scala.Option[String]]
  with ValidatingThriftStruct[Name]
  with java.io.Serializable
{
  import Name._

  def firstName: String
  def lastName: _root_.scala.Option[String]

  /**
   * Empty by default; Immutable, LazyImmutable and Proxy override it with their own map.
   */
  def _passthroughFields: immutable$Map[Short, TFieldBlob] = immutable$Map.empty

  def _1 = firstName
  def _2 = lastName

  def toTuple: _root_.scala.Tuple2[String, _root_.scala.Option[String]] = {
    (
      firstName,
      lastName
    )
  }

  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is present in the passthrough map, that value is returned.  Otherwise, if the specified field
   * is known and set, then the field is serialized and returned.
   */
  def getFieldBlob(_fieldId: Short): _root_.scala.Option[TFieldBlob] = {
    // Being lazy, the buffer and protocol are made only when a known, set field has to be
    // serialized; a passthrough hit or an unknown id allocates nothing.
    lazy val _buff = new TMemoryBuffer(32)
    lazy val _oprot = new TCompactProtocol(_buff)
    _passthroughFields.get(_fieldId) match {
      // A blob in the passthrough map wins over a known field with the same id.
      case blob: _root_.scala.Some[TFieldBlob] => blob
      case _root_.scala.None => {
        val _fieldOpt: _root_.scala.Option[TField] =
          _fieldId match {
            case 1 =>
              if (firstName ne null) {
                // Only the value is written, with no field header; the TField goes into the blob
                // separately.
                writeFirstNameValue(firstName, _oprot)
                _root_.scala.Some(Name.FirstNameField)
              } else {
                _root_.scala.None
              }
            case 2 =>
              if (lastName.isDefined) {
                writeLastNameValue(lastName.get, _oprot)
                _root_.scala.Some(Name.LastNameField)
              } else {
                _root_.scala.None
              }
            case _ => _root_.scala.None
          }
        _fieldOpt match {
          case _root_.scala.Some(_field) =>
            _root_.scala.Some(new TFieldBlob(_field, Buf.ByteArray.Owned(_buff.getArray)))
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
    (ids flatMap { id => getFieldBlob(id) map { id -> _ } }).toMap

  /**
   * Sets a field using a TCompactProtocol-encoded binary blob.  If the field is a known
   * field, the blob is decoded and the field is set to the decoded value.  If the field
   * is unknown, the blob is stored in _passthroughFields.
   */
  def setField(_blob: TFieldBlob): Name = {
    var firstName: String = this.firstName
    var lastName: _root_.scala.Option[String] = this.lastName
    var _passthroughFields = this._passthroughFields
    _blob.id match {
      case 1 =>
        firstName = readFirstNameValue(_blob.read)
      case 2 =>
        lastName = _root_.scala.Some(readLastNameValue(_blob.read))
      case _ => _passthroughFields += (_blob.id -> _blob)
    }
    new Immutable(
      firstName,
      lastName,
      _passthroughFields
    )
  }

  /**
   * If the specified field is optional, it is set to None.  Otherwise, if the field is
   * known, it is reverted to its default value; if the field is unknown, it is removed
   * from the passthroughFields map, if present.
   */
  def unsetField(_fieldId: Short): Name = {
    var firstName: String = this.firstName
    var lastName: _root_.scala.Option[String] = this.lastName

    _fieldId match {
      case 1 =>
        firstName = null
      case 2 =>
        lastName = _root_.scala.None
      case _ =>
    }
    new Immutable(
      firstName,
      lastName,
      _passthroughFields - _fieldId
    )
  }

  def unsetFirstName: Name = unsetField(1)

  def unsetLastName: Name = unsetField(2)


  /**
   * Order is fixed: validation, then field 1, field 2, the passthrough blobs in the map's
   * iteration order, and finally the STOP marker.
   */
  override def write(_oprot: TProtocol): Unit = {
    Name.validate(this)
    _oprot.writeStructBegin(Struct)
    if (firstName ne null) writeFirstNameField(firstName, _oprot)
    if (lastName.isDefined) writeLastNameField(lastName.get, _oprot)
    if (_passthroughFields.nonEmpty) {
      _passthroughFields.values.foreach(_.write(_oprot))
    }
    _oprot.writeFieldStop()
    _oprot.writeStructEnd()
  }

  /**
   * Each argument defaults to the current value, so copy(lastName = None) keeps firstName and
   * every passthrough field.
   */
  def copy(
    firstName: String = this.firstName,
    lastName: _root_.scala.Option[String] = this.lastName,
    _passthroughFields: immutable$Map[Short, TFieldBlob] = this._passthroughFields
  ): Name =
    new Immutable(
      firstName,
      lastName,
      _passthroughFields
    )

  override def canEqual(other: Any): Boolean = other.isInstanceOf[Name]

  /**
   * Compares the two product elements and then the passthrough maps, so two Names with equal names
   * but different unknown fields are not equal.
   */
  private def _equals(x: Name, y: Name): Boolean =
      x.productArity == y.productArity &&
      x.productIterator.sameElements(y.productIterator) &&
      x._passthroughFields == y._passthroughFields

  override def equals(other: Any): Boolean =
    canEqual(other) &&
      _equals(this, other.asInstanceOf[Name])

  /**
   * Hashes from the product elements only, ignoring passthrough fields; this stays consistent with
   * equals, which needs those elements to match.
   */
  override def hashCode(): Int = _root_.scala.runtime.ScalaRunTime._hashCode(this)

  override def toString(): String = _root_.scala.runtime.ScalaRunTime._toString(this)


  override def productArity: Int = 2

  /**
   * Index 0 is firstName and 1 is lastName, matching productArity 2 and the Product2 accessors _1
   * and _2.
   */
  override def productElement(n: Int): Any = n match {
    case 0 => this.firstName
    case 1 => this.lastName
    case _ => throw new IndexOutOfBoundsException(n.toString())
  }

  override def productPrefix: String = "Name"

  /**
   * Points at the companion object, so code holding only a Name can still reach its codec.
   */
  def _codec: ValidatingThriftStructCodec3[Name] = Name
}
