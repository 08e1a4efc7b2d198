/*
 * Reads, writes, validates and edits a Thrift struct whose field 1 is a required EmptyStruct and
 * whose field 2 is an optional one. The companion object picks a decode path by protocol type. A
 * LazyTProtocol yields a LazyImmutable that also remembers the byte range it was read from, and
 * any other protocol yields a plain Immutable. Both paths keep unknown field ids as TFieldBlob
 * entries in a passthrough map, so writing the struct emits them again after the known fields. The
 * trait supplies accessors, write, equality and the blob-based get/set/unset helpers. Each of
 * those helpers returns a new Immutable rather than changing the receiver. Because write calls
 * validate first, an instance whose requiredEmpty is null throws on write instead of producing
 * bytes.
 */
package org.apache.parquet.scrooge.test.compat
/**
 * Serves as both the codec and the validator, so decode, encode and validateNewInstance for this
 * struct all go through this one object.
 */
object NestedEmptyStruct extends com.twitter.scrooge.ValidatingThriftStructCodec3[NestedEmptyStruct] with scala.Serializable {
  import com.twitter.scrooge.LazyTProtocol
  import scala.collection.mutable.ListBuffer

  /**
   * One shared empty map used whenever no unknown field ids were seen, so a decode with only known
   * fields never builds a map.
   */
  val NoPassthroughFields: scala.collection.immutable.Map[Short, com.twitter.scrooge.TFieldBlob] = scala.collection.immutable.Map.empty
  /**
   * Struct header passed to writeStructBegin; the name is only carried as metadata by the
   * protocol.
   */
  val Struct: org.apache.thrift.protocol.TStruct = new org.apache.thrift.protocol.TStruct("NestedEmptyStruct")
  /**
   * Header for field id 1 with type STRUCT; both decode loops match on id 1 and reject any other
   * wire type for it.
   */
  val RequiredEmptyField: org.apache.thrift.protocol.TField = new org.apache.thrift.protocol.TField("required_empty", org.apache.thrift.protocol.TType.STRUCT, 1)
  /**
   * Runtime type information consumed by the first entry of fieldInfos.
   */
  val RequiredEmptyFieldManifest: scala.reflect.Manifest[EmptyStruct] = implicitly[scala.reflect.Manifest[EmptyStruct]]
  /**
   * Header for field id 2, also of type STRUCT.
   */
  val OptionalEmptyField: org.apache.thrift.protocol.TField = new org.apache.thrift.protocol.TField("optional_empty", org.apache.thrift.protocol.TType.STRUCT, 2)
  val OptionalEmptyFieldManifest: scala.reflect.Manifest[EmptyStruct] = implicitly[scala.reflect.Manifest[EmptyStruct]]
  /**
   * Field information in declaration order.
   */
  lazy val fieldInfos: scala.List[com.twitter.scrooge.ThriftStructFieldInfo] = scala.List[com.twitter.scrooge.ThriftStructFieldInfo](
    new com.twitter.scrooge.ThriftStructFieldInfo(
      RequiredEmptyField,
      false,
      true,
      RequiredEmptyFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty[String, String],
      Map.empty[String, String],
      _root_.scala.None
    ),
    new com.twitter.scrooge.ThriftStructFieldInfo(
      OptionalEmptyField,
      true,
      false,
      OptionalEmptyFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty[String, String],
      Map.empty[String, String],
      _root_.scala.None
    )
  )

  /**
   * No struct-level annotations exist, so an empty map is returned.
   */
  lazy val structAnnotations: scala.collection.immutable.Map[String, String] =
    scala.collection.immutable.Map.empty[String, String]

  /**
   * Checks that all required fields are non-null.
   */
  def validate(_item: NestedEmptyStruct): Unit = {
    // Only field 1 is checked, because field 2 is an Option and its absence is None rather than
    // null.
    if (_item.requiredEmpty == null) throw new org.apache.thrift.protocol.TProtocolException("Required field requiredEmpty cannot be null")
  }

  /**
   * Unlike validate, collects every problem found as an Issue instead of throwing on the first
   * one.
   */
  def validateNewInstance(item: NestedEmptyStruct): scala.Seq[com.twitter.scrooge.validation.Issue] = {
    val buf = ListBuffer.empty[com.twitter.scrooge.validation.Issue]

    // fieldInfos(0) is the entry for RequiredEmptyField, since the list keeps declaration order.
    if (item.requiredEmpty == null) buf += new com.twitter.scrooge.validation.MissingRequiredField(fieldInfos(0))
    buf ++= validateField(item.requiredEmpty)
    buf ++= validateField(item.optionalEmpty)

    // Returns an immutable List copy of the buffer, so later changes to the buffer cannot leak to
    // the caller.
    buf.toList
  }

  /**
   * Rebuilds through the two-argument Immutable constructor, which sets passthrough to Map.empty,
   * and also strips each nested EmptyStruct, so unknown fields are dropped at every level.
   */
  def withoutPassthroughFields(original: NestedEmptyStruct): NestedEmptyStruct =
    new Immutable(
      requiredEmpty =
        {
          val field = original.requiredEmpty
          EmptyStruct.withoutPassthroughFields(field)
        },
      optionalEmpty =
        {
          val field = original.optionalEmpty
          field.map { field =>
            EmptyStruct.withoutPassthroughFields(field)
          }
        }
    )

  /**
   * Goes through write, so encoding an instance with a null requiredEmpty throws from validate.
   */
  override def encode(_item: NestedEmptyStruct, _oproto: org.apache.thrift.protocol.TProtocol): Unit = {
    _item.write(_oproto)
  }

  /**
   * Same field loop as eagerDecode, but it also records the byte range the struct occupies so
   * LazyImmutable can write those bytes back verbatim.
   */
  private[this] def lazyDecode(_iprot: LazyTProtocol): NestedEmptyStruct = {

    var requiredEmpty: EmptyStruct = null
    var _got_requiredEmpty = false
    var optionalEmpty: _root_.scala.Option[EmptyStruct] = _root_.scala.None
    var _passthroughFields: scala.collection.mutable.Builder[(Short, com.twitter.scrooge.TFieldBlob), scala.collection.immutable.Map[Short, com.twitter.scrooge.TFieldBlob]] = null
    var _done = false
    // Captured before readStructBegin so the saved range covers the whole struct, up to and
    // including its STOP byte.
    val _start_offset = _iprot.offset

    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      // A STOP field marks the end of the struct; no readFieldEnd is called for it.
      if (_field.`type` == org.apache.thrift.protocol.TType.STOP) {
        _done = true
      } else {
        _field.id match {
          // Field 1 accepts only the STRUCT type; a mismatched type throws instead of being
          // skipped, so malformed input stops the decode.
          case 1 =>
            _field.`type` match {
              case org.apache.thrift.protocol.TType.STRUCT =>
                requiredEmpty = readRequiredEmptyValue(_iprot)
                // The flag, not a null check, decides the required-field error below; a repeated
                // id 1 simply overwrites the earlier value.
                _got_requiredEmpty = true
              case _actualType =>
                val _expectedType = org.apache.thrift.protocol.TType.STRUCT
                throw new org.apache.thrift.protocol.TProtocolException(
                  "Received wrong type for field 'requiredEmpty' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          case 2 =>
            _field.`type` match {
              case org.apache.thrift.protocol.TType.STRUCT =>
                // Presence of field 2 on the wire is the only way optionalEmpty becomes Some;
                // otherwise it stays None.
                optionalEmpty = _root_.scala.Some(readOptionalEmptyValue(_iprot))
              case _actualType =>
                val _expectedType = org.apache.thrift.protocol.TType.STRUCT
                throw new org.apache.thrift.protocol.TProtocolException(
                  "Received wrong type for field 'optionalEmpty' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          // Any id other than 1 or 2 is kept rather than dropped. The builder is created only on
          // the first unknown id, and a repeated unknown id keeps its last blob because later map
          // entries replace earlier ones.
          case _ =>
            if (_passthroughFields == null)
              _passthroughFields = scala.collection.immutable.Map.newBuilder[Short, com.twitter.scrooge.TFieldBlob]
            _passthroughFields += (_field.id -> com.twitter.scrooge.TFieldBlob.read(_field, _iprot))
        }
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    // Checked only after the whole struct has been consumed, so the protocol is already past the
    // STOP byte when this throws.
    if (!_got_requiredEmpty) throw new org.apache.thrift.protocol.TProtocolException("Required field 'requiredEmpty' was not found in serialized data for struct NestedEmptyStruct")
    // The end offset is read after readStructEnd; for example, a start of 10 and an end of 25
    // means LazyImmutable can replay 15 bytes.
    new LazyImmutable(
      _iprot,
      _iprot.buffer,
      _start_offset,
      _iprot.offset,
      requiredEmpty,
      optionalEmpty,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  /**
   * Chooses by runtime protocol type: only a LazyTProtocol gets the byte-retaining LazyImmutable.
   */
  override def decode(_iprot: org.apache.thrift.protocol.TProtocol): NestedEmptyStruct =
    _iprot match {
      case i: LazyTProtocol => lazyDecode(i)
      case i => eagerDecode(i)
    }

  /**
   * Package-visible so other code in compat can force a decode that keeps no reference to the
   * input buffer.
   */
  private[compat] def eagerDecode(_iprot: org.apache.thrift.protocol.TProtocol): NestedEmptyStruct = {
    var requiredEmpty: EmptyStruct = null
    var _got_requiredEmpty = false
    var optionalEmpty: _root_.scala.Option[EmptyStruct] = _root_.scala.None
    var _passthroughFields: scala.collection.mutable.Builder[(Short, com.twitter.scrooge.TFieldBlob), scala.collection.immutable.Map[Short, com.twitter.scrooge.TFieldBlob]] = null
    var _done = false

    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      if (_field.`type` == org.apache.thrift.protocol.TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 =>
            _field.`type` match {
              case org.apache.thrift.protocol.TType.STRUCT =>
                requiredEmpty = readRequiredEmptyValue(_iprot)
                _got_requiredEmpty = true
              case _actualType =>
                val _expectedType = org.apache.thrift.protocol.TType.STRUCT
                throw new org.apache.thrift.protocol.TProtocolException(
                  "Received wrong type for field 'requiredEmpty' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          case 2 =>
            _field.`type` match {
              case org.apache.thrift.protocol.TType.STRUCT =>
                optionalEmpty = _root_.scala.Some(readOptionalEmptyValue(_iprot))
              case _actualType =>
                val _expectedType = org.apache.thrift.protocol.TType.STRUCT
                throw new org.apache.thrift.protocol.TProtocolException(
                  "Received wrong type for field 'optionalEmpty' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          case _ =>
            if (_passthroughFields == null)
              _passthroughFields = scala.collection.immutable.Map.newBuilder[Short, com.twitter.scrooge.TFieldBlob]
            _passthroughFields += (_field.id -> com.twitter.scrooge.TFieldBlob.read(_field, _iprot))
        }
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    // Same rule as the lazy path: a struct without field 1 is rejected even if field 2 and unknown
    // fields were read.
    if (!_got_requiredEmpty) throw new org.apache.thrift.protocol.TProtocolException("Required field 'requiredEmpty' was not found in serialized data for struct NestedEmptyStruct")
    new Immutable(
      requiredEmpty,
      optionalEmpty,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  /**
   * Builds a plain Immutable with an empty passthrough map; optionalEmpty defaults to None.
   */
  def apply(
    requiredEmpty: EmptyStruct,
    optionalEmpty: scala.Option[EmptyStruct] = _root_.scala.None
  ): NestedEmptyStruct =
    new Immutable(
      requiredEmpty,
      optionalEmpty
    )

  /**
   * Always returns Some, so pattern matching on this extractor never fails for a non-null value.
   */
  def unapply(_item: NestedEmptyStruct): _root_.scala.Option[scala.Tuple2[EmptyStruct, scala.Option[EmptyStruct]]] = _root_.scala.Some(_item.toTuple)


  /**
   * Field 1 and field 2 both decode through EmptyStruct.decode, so a nested struct read from a
   * LazyTProtocol can itself be lazy.
   */
  @inline private[compat] def readRequiredEmptyValue(_iprot: org.apache.thrift.protocol.TProtocol): EmptyStruct = {
    EmptyStruct.decode(_iprot)
  }

  /**
   * Wraps the value in its field header and footer; used by write, while getFieldBlob calls the
   * Value variant alone because the blob carries its TField separately.
   */
  @inline private def writeRequiredEmptyField(requiredEmpty_item: EmptyStruct, _oprot: org.apache.thrift.protocol.TProtocol): Unit = {
    _oprot.writeFieldBegin(RequiredEmptyField)
    writeRequiredEmptyValue(requiredEmpty_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeRequiredEmptyValue(requiredEmpty_item: EmptyStruct, _oprot: org.apache.thrift.protocol.TProtocol): Unit = {
    requiredEmpty_item.write(_oprot)
  }

  @inline private[compat] def readOptionalEmptyValue(_iprot: org.apache.thrift.protocol.TProtocol): EmptyStruct = {
    EmptyStruct.decode(_iprot)
  }

  @inline private def writeOptionalEmptyField(optionalEmpty_item: EmptyStruct, _oprot: org.apache.thrift.protocol.TProtocol): Unit = {
    _oprot.writeFieldBegin(OptionalEmptyField)
    writeOptionalEmptyValue(optionalEmpty_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeOptionalEmptyValue(optionalEmpty_item: EmptyStruct, _oprot: org.apache.thrift.protocol.TProtocol): Unit = {
    optionalEmpty_item.write(_oprot)
  }


  /**
   * Codec object named Immutable that simply forwards decode and metaData to the companion, so it
   * shares the same lazy/eager dispatch.
   */
  object Immutable extends com.twitter.scrooge.ThriftStructCodec3[NestedEmptyStruct] with scala.Serializable {
    override def encode(_item: NestedEmptyStruct, _oproto: org.apache.thrift.protocol.TProtocol): Unit = { _item.write(_oproto) }
    override def decode(_iprot: org.apache.thrift.protocol.TProtocol): NestedEmptyStruct = NestedEmptyStruct.decode(_iprot)
    override lazy val metaData: com.twitter.scrooge.ThriftStructMetaData[NestedEmptyStruct] = NestedEmptyStruct.metaData
  }

  /**
   * The default read-only implementation of NestedEmptyStruct.  You typically should not need to
   * directly reference this class; instead, use the NestedEmptyStruct.apply method to construct
   * new instances.
   */
  class Immutable(
      val requiredEmpty: EmptyStruct,
      val optionalEmpty: scala.Option[EmptyStruct],
      override val _passthroughFields: scala.collection.immutable.Map[Short, com.twitter.scrooge.TFieldBlob])
    extends NestedEmptyStruct {
    /**
     * Convenience constructor that starts with no passthrough fields; apply and
     * withoutPassthroughFields rely on it.
     */
    def this(
      requiredEmpty: EmptyStruct,
      optionalEmpty: scala.Option[EmptyStruct] = _root_.scala.None
    ) = this(
      requiredEmpty,
      optionalEmpty,
      Map.empty
    )
  }

  /**
   * This Proxy trait allows you to extend the NestedEmptyStruct trait with additional state or
   * behavior and implement the read-only methods from NestedEmptyStruct using an underlying
   * instance.
   */
  trait Proxy extends NestedEmptyStruct {
    /**
     * Implementers supply this instance; every field accessor and the passthrough map are read
     * from it on each call.
     */
    protected def _underlying_NestedEmptyStruct: NestedEmptyStruct
    override def requiredEmpty: EmptyStruct = _underlying_NestedEmptyStruct.requiredEmpty
    override def optionalEmpty: scala.Option[EmptyStruct] = _underlying_NestedEmptyStruct.optionalEmpty
    /**
     * Passthrough fields are delegated as well, so write and equality on a proxy include the
     * underlying instance's unknown fields.
     */
    override def _passthroughFields = _underlying_NestedEmptyStruct._passthroughFields
  }

  /**
   * This is another Immutable, which also keeps the backing array it was decoded from.
   * It is constructed by using the [[LazyTProtocol]]
   */
  private[this] class LazyImmutable(
      _proto: LazyTProtocol,
      _buf: Array[Byte],
      _start_offset: Int,
      _end_offset: Int,
      val requiredEmpty: EmptyStruct,
      val optionalEmpty: scala.Option[EmptyStruct],
      override val _passthroughFields: scala.collection.immutable.Map[Short, com.twitter.scrooge.TFieldBlob])
    extends NestedEmptyStruct {

    /**
     * Override the super hash code to make it a lazy val rather than def.
     */
    override lazy val hashCode: Int = super.hashCode
  
    /**
     * When writing to a LazyTProtocol, the bytes of the backing buffer are
     * written directly rather than writing each field.
     */
    override def write(_oprot: org.apache.thrift.protocol.TProtocol): Unit = {
      // Raw replay only happens when the target is also a LazyTProtocol. That path skips validate
      // and re-encoding, and writes the exact decoded range, unknown fields included.
      _oprot match {
        case i: LazyTProtocol =>
          i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ =>
          // Any other protocol falls back to the field-by-field write in the trait.
          super.write(_oprot)
      }
    }

  }

}

/**
 * Product2 exposes the two fields as _1 and _2; together with productElement, this drives
 * equality, hashing and toString.
 */
trait NestedEmptyStruct
  extends com.twitter.scrooge.ThriftStruct
  with scala.Product2[EmptyStruct, scala.Option[EmptyStruct]]
  with com.twitter.scrooge.ValidatingThriftStruct[NestedEmptyStruct]
  with java.io.Serializable
{
  import NestedEmptyStruct._

  def requiredEmpty: EmptyStruct
  def optionalEmpty: scala.Option[EmptyStruct]

  /**
   * Empty by default; Immutable and LazyImmutable override it with their constructor value.
   */
  def _passthroughFields: scala.collection.immutable.Map[Short, com.twitter.scrooge.TFieldBlob] = Map.empty

  def _1: EmptyStruct = requiredEmpty
  def _2: scala.Option[EmptyStruct] = optionalEmpty

  /**
   * Backs unapply; the passthrough map is not part of the tuple.
   */
  def toTuple: _root_.scala.Tuple2[EmptyStruct, scala.Option[EmptyStruct]] = {
    (
      requiredEmpty,
      optionalEmpty
    )
  }
  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is present in the passthrough map, that value is returned.  Otherwise, if the specified field
   * is known and set, then the field is serialized and returned.
   */
  def getFieldBlob(_fieldId: Short): _root_.scala.Option[com.twitter.scrooge.TFieldBlob] = {
    // Lazy so that no buffer or protocol is allocated when the id is found in the passthrough map
    // or is unknown.
    lazy val _buff = new org.apache.thrift.transport.TMemoryBuffer(32)
    lazy val _oprot = new org.apache.thrift.protocol.TCompactProtocol(_buff)
    // The passthrough map is consulted first, so a blob stored there under id 1 or 2 is returned
    // instead of serializing the field's current value.
    _passthroughFields.get(_fieldId) match {
      case blob: _root_.scala.Some[com.twitter.scrooge.TFieldBlob] => blob
      case _root_.scala.None => {
        val _fieldOpt: _root_.scala.Option[org.apache.thrift.protocol.TField] =
          _fieldId match {
            case 1 =>
              // A null requiredEmpty, for example after unsetRequiredEmpty, gives None rather than
              // an encoded blob.
              if (requiredEmpty ne null) {
                writeRequiredEmptyValue(requiredEmpty, _oprot)
                _root_.scala.Some(NestedEmptyStruct.RequiredEmptyField)
              }
              else _root_.scala.None
            case 2 =>
              if (optionalEmpty.isDefined) {
                // Only the value bytes are written, in compact encoding; the TField header travels
                // separately inside the TFieldBlob.
                writeOptionalEmptyValue(optionalEmpty.get, _oprot)
                _root_.scala.Some(NestedEmptyStruct.OptionalEmptyField)
              }
              else _root_.scala.None
            case _ => _root_.scala.None
          }
        _fieldOpt match {
          case _root_.scala.Some(_field) =>
            _root_.scala.Some(new com.twitter.scrooge.TFieldBlob(_field, com.twitter.io.Buf.ByteArray.Owned(_buff.getArray)))
          case _root_.scala.None =>
            _root_.scala.None
        }
      }
    }
  }

  /**
   * Collects TCompactProtocol-encoded field values according to `getFieldBlob` into a map.
   */
  def getFieldBlobs(ids: TraversableOnce[Short]): scala.collection.immutable.Map[Short, com.twitter.scrooge.TFieldBlob] =
    (ids flatMap { id => getFieldBlob(id) map (id -> _) }).toMap

  /**
   * Sets a field using a TCompactProtocol-encoded binary blob.  If the field is a known
   * field, the blob is decoded and the field is set to the decoded value.  If the field
   * is unknown, then the blob will be stored in _passthroughFields.
   */
  def setField(_blob: com.twitter.scrooge.TFieldBlob): NestedEmptyStruct = {
    // Starts from the receiver's current values so that only the field named by the blob changes
    // in the returned copy.
    var requiredEmpty: EmptyStruct = this.requiredEmpty
    var optionalEmpty: _root_.scala.Option[EmptyStruct] = this.optionalEmpty
    var _passthroughFields = this._passthroughFields
    _blob.id match {
      case 1 =>
        // The blob's bytes are decoded through EmptyStruct.decode; a passthrough entry already
        // stored under id 1 is left in the map.
        requiredEmpty = readRequiredEmptyValue(_blob.read)
      case 2 =>
        optionalEmpty = _root_.scala.Some(readOptionalEmptyValue(_blob.read))
      // For an unknown id, an existing entry with the same id is replaced, because map addition
      // overwrites by key.
      case _ => _passthroughFields += (_blob.id -> _blob)
    }
    new Immutable(
      requiredEmpty,
      optionalEmpty,
      _passthroughFields
    )
  }

  /**
   * If the specified field is optional, it is set to None.  Otherwise, if the field is
   * known, it is reverted to its default value.  The field is also removed from the
   * passthroughFields map, if present.
   */
  def unsetField(_fieldId: Short): NestedEmptyStruct = {
    // Returns a changed copy; the receiver keeps its values.
    var requiredEmpty: EmptyStruct = this.requiredEmpty
    var optionalEmpty: _root_.scala.Option[EmptyStruct] = this.optionalEmpty

    _fieldId match {
      case 1 =>
        // Field 1 is set to null even though it is required, so the result throws on write until
        // field 1 is set again.
        requiredEmpty = null
      case 2 =>
        optionalEmpty = _root_.scala.None
      case _ =>
    }
    new Immutable(
      requiredEmpty,
      optionalEmpty,
      _passthroughFields - _fieldId
    )
  }

  def unsetRequiredEmpty: NestedEmptyStruct = unsetField(1)

  def unsetOptionalEmpty: NestedEmptyStruct = unsetField(2)


  override def write(_oprot: org.apache.thrift.protocol.TProtocol): Unit = {
    // Runs before writeStructBegin, so a missing required field throws before any bytes reach the
    // protocol.
    validate(this)
    _oprot.writeStructBegin(Struct)
    // The null check is defensive, since validate has already rejected a null value.
    if (requiredEmpty ne null) writeRequiredEmptyField(requiredEmpty, _oprot)
    if (optionalEmpty.isDefined) writeOptionalEmptyField(optionalEmpty.get, _oprot)
    if (_passthroughFields.nonEmpty) {
      // Unknown fields are emitted after the known ones, in the map's iteration order, whatever
      // their position on the original wire.
      _passthroughFields.values.foreach { _.write(_oprot) }
    }
    // The STOP field is what the decode loops wait for; without it a reader would go on reading
    // past the struct.
    _oprot.writeFieldStop()
    _oprot.writeStructEnd()
  }

  /**
   * Keeps the passthrough map unless a new one is given, and always returns a plain Immutable,
   * even when called on a LazyImmutable.
   */
  def copy(
    requiredEmpty: EmptyStruct = this.requiredEmpty,
    optionalEmpty: scala.Option[EmptyStruct] = this.optionalEmpty,
    _passthroughFields: scala.collection.immutable.Map[Short, com.twitter.scrooge.TFieldBlob] = this._passthroughFields
  ): NestedEmptyStruct =
    new Immutable(
      requiredEmpty,
      optionalEmpty,
      _passthroughFields
    )

  /**
   * Accepts any NestedEmptyStruct, so an Immutable and a LazyImmutable with the same fields
   * compare equal.
   */
  override def canEqual(other: Any): Boolean = other.isInstanceOf[NestedEmptyStruct]

  private def _equals(x: NestedEmptyStruct, y: NestedEmptyStruct): Boolean =
    // Compares both product elements in order, and then the passthrough maps; two structs
    // differing only in unknown fields are not equal.
    x.productArity == y.productArity &&
      x.productIterator.sameElements(y.productIterator) &&
      x._passthroughFields == y._passthroughFields

  override def equals(other: Any): Boolean =
    canEqual(other) && _equals(this, other.asInstanceOf[NestedEmptyStruct])

  /**
   * Hashes the product prefix and elements but not the passthrough map; structs that are equal
   * still hash alike, because equality is stricter.
   */
  override def hashCode(): Int = _root_.scala.runtime.ScalaRunTime._hashCode(this)

  override def toString(): String = _root_.scala.runtime.ScalaRunTime._toString(this)


  override def productArity: Int = 2

  /**
   * Indices 0 and 1 map to field 1 and field 2; any other index throws IndexOutOfBoundsException.
   */
  override def productElement(n: Int): Any = n match {
    case 0 => this.requiredEmpty
    case 1 => this.optionalEmpty
    case _ => throw new IndexOutOfBoundsException(n.toString)
  }

  /**
   * Used by toString, so an instance prints as NestedEmptyStruct(<requiredEmpty>,None) when field
   * 2 is unset.
   */
  override def productPrefix: String = "NestedEmptyStruct"

  /**
   * Links each instance back to the companion codec for code that holds only the struct.
   */
  def _codec: com.twitter.scrooge.ValidatingThriftStructCodec3[NestedEmptyStruct] = NestedEmptyStruct
}
