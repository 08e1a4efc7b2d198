package org.apache.parquet.scrooge.test

object StructWithIndexStartsFrom4 extends com.twitter.scrooge.ValidatingThriftStructCodec3[StructWithIndexStartsFrom4] {
  val NoPassthroughFields = scala.collection.immutable.Map.empty[Short, com.twitter.scrooge.TFieldBlob]
  val Struct = new org.apache.thrift.protocol.TStruct("StructWithIndexStartsFrom4")
  /**
   * Field id 6 is the wire id. The decoders, getFieldBlob, setField and unsetPhone all use the
   * literal 6, so they must change together.
   */
  val PhoneField = new org.apache.thrift.protocol.TField("phone", org.apache.thrift.protocol.TType.STRUCT, 6)
  val PhoneFieldManifest = implicitly[Manifest[Phone]]

  /**
   * Field information in declaration order.
   */
  lazy val fieldInfos: scala.List[com.twitter.scrooge.ThriftStructFieldInfo] = scala.List[com.twitter.scrooge.ThriftStructFieldInfo](
    new com.twitter.scrooge.ThriftStructFieldInfo(
      PhoneField,
      false,
      true,
      PhoneFieldManifest,
      None,
      None,
      scala.collection.immutable.Map[String, String](),
      scala.collection.immutable.Map[String, String](),
      None
    )
  )

  lazy val structAnnotations: Map[String, String] =
    Map[String, String]()

  /**
   * Checks that all required fields are non-null.
   */
  def validate(_item: StructWithIndexStartsFrom4): Unit = {
    if (_item.phone == null) throw new org.apache.thrift.protocol.TProtocolException("Required field phone cannot be null")
  }

  def validateNewInstance(item: StructWithIndexStartsFrom4): scala.Seq[com.twitter.scrooge.validation.Issue] = {
    val buf = scala.collection.mutable.ListBuffer.empty[com.twitter.scrooge.validation.Issue]

    // Issues are collected instead of thrown. fieldInfos(0) relies on phone being first in
    // declaration order.
    if (item.phone == null) buf += com.twitter.scrooge.validation.MissingRequiredField(fieldInfos(0))

    buf ++= validateField(item.phone)

    buf.toList
  }

  /**
   * Unknown fields are dropped here and, through Phone, in the nested struct too.
   */
  def withoutPassthroughFields(original: StructWithIndexStartsFrom4): StructWithIndexStartsFrom4 =
    new Immutable(
      phone =
        {
          val field = original.phone
          Phone.withoutPassthroughFields(field)
        }
    )

  override def encode(_item: StructWithIndexStartsFrom4, _oproto: org.apache.thrift.protocol.TProtocol): Unit = {
    _item.write(_oproto)
  }

  private[this] def lazyDecode(_iprot: com.twitter.scrooge.LazyTProtocol): StructWithIndexStartsFrom4 = {

    var phone: Phone = null
    var _got_phone = false

    var _passthroughFields: scala.collection.mutable.Builder[(Short, com.twitter.scrooge.TFieldBlob), scala.collection.immutable.Map[Short, com.twitter.scrooge.TFieldBlob]] = null
    var _done = false
    // The offset is taken before readStructBegin and the end offset after readStructEnd, so the
    // raw slice spans the whole struct, stop marker included.
    val _start_offset = _iprot.offset

    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      // The stop marker ends the loop without a readFieldEnd, as the Thrift protocol requires.
      if (_field.`type` == org.apache.thrift.protocol.TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 6 => { /* phone */
            _field.`type` match {
              case org.apache.thrift.protocol.TType.STRUCT => {
                phone = readPhoneValue(_iprot)
                _got_phone = true
              }
              case _actualType => {
                val _expectedType = org.apache.thrift.protocol.TType.STRUCT
                // A phone field with a non-struct wire type fails the whole decode; it is not
                // skipped.
                throw new org.apache.thrift.protocol.TProtocolException(
                  "Received wrong type for field 'phone' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case _ => {
            // The builder is made only when an unknown id turns up, so structs without unknown
            // fields share NoPassthroughFields.
            if (_passthroughFields == null)
              _passthroughFields = scala.collection.immutable.Map.newBuilder[Short, com.twitter.scrooge.TFieldBlob]
            // Unknown fields are kept as blobs so they survive re-encoding. If an id repeats, the
            // map keeps the last value.
            _passthroughFields += (_field.id -> com.twitter.scrooge.TFieldBlob.read(_field, _iprot))
          }
        }
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    // Presence is checked only after the stop marker. A phone field sent twice keeps the last
    // value.
    if (!_got_phone) throw new org.apache.thrift.protocol.TProtocolException("Required field 'phone' was not found in serialized data for struct StructWithIndexStartsFrom4")
    new LazyImmutable(
      _iprot,
      _iprot.buffer,
      _start_offset,
      _iprot.offset,
      phone,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  override def decode(_iprot: org.apache.thrift.protocol.TProtocol): StructWithIndexStartsFrom4 =
    // Only a LazyTProtocol yields a LazyImmutable, whose write can copy the raw bytes. Every other
    // protocol decodes eagerly into Immutable.
    _iprot match {
      case i: com.twitter.scrooge.LazyTProtocol => lazyDecode(i)
      case _ => eagerDecode(_iprot)
    }

  private[test] def eagerDecode(_iprot: org.apache.thrift.protocol.TProtocol): StructWithIndexStartsFrom4 = {
    var phone: Phone = null
    var _got_phone = false
    var _passthroughFields: scala.collection.mutable.Builder[(Short, com.twitter.scrooge.TFieldBlob), scala.collection.immutable.Map[Short, com.twitter.scrooge.TFieldBlob]] = null
    var _done = false

    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      if (_field.`type` == org.apache.thrift.protocol.TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 6 => { /* phone */
            _field.`type` match {
              case org.apache.thrift.protocol.TType.STRUCT => {
                phone = readPhoneValue(_iprot)
                _got_phone = true
              }
              case _actualType => {
                val _expectedType = org.apache.thrift.protocol.TType.STRUCT
                throw new org.apache.thrift.protocol.TProtocolException(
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
              _passthroughFields = scala.collection.immutable.Map.newBuilder[Short, com.twitter.scrooge.TFieldBlob]
            _passthroughFields += (_field.id -> com.twitter.scrooge.TFieldBlob.read(_field, _iprot))
          }
        }
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    if (!_got_phone) throw new org.apache.thrift.protocol.TProtocolException("Required field 'phone' was not found in serialized data for struct StructWithIndexStartsFrom4")
    new Immutable(
      phone,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  def apply(
    phone: Phone
  ): StructWithIndexStartsFrom4 =
    new Immutable(
      phone
    )

  /**
   * Always Some, even when phone is null.
   */
  def unapply(_item: StructWithIndexStartsFrom4): _root_.scala.Option[Phone] = _root_.scala.Some(_item.phone)

  @inline private[test] def readPhoneValue(_iprot: org.apache.thrift.protocol.TProtocol): Phone = {
    Phone.decode(_iprot)
  }

  @inline private def writePhoneField(phone_item: Phone, _oprot: org.apache.thrift.protocol.TProtocol): Unit = {
    _oprot.writeFieldBegin(PhoneField)
    writePhoneValue(phone_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writePhoneValue(phone_item: Phone, _oprot: org.apache.thrift.protocol.TProtocol): Unit = {
    phone_item.write(_oprot)
  }

  object Immutable extends com.twitter.scrooge.ThriftStructCodec3[StructWithIndexStartsFrom4] {
    override def encode(_item: StructWithIndexStartsFrom4, _oproto: org.apache.thrift.protocol.TProtocol): Unit = { _item.write(_oproto) }
    /**
     * Delegates to the companion, so a LazyTProtocol still yields a lazy instance.
     */
    override def decode(_iprot: org.apache.thrift.protocol.TProtocol): StructWithIndexStartsFrom4 = StructWithIndexStartsFrom4.decode(_iprot)
    override lazy val metaData: com.twitter.scrooge.ThriftStructMetaData[StructWithIndexStartsFrom4] = StructWithIndexStartsFrom4.metaData
  }

  /**
   * The default read-only implementation of StructWithIndexStartsFrom4.  You typically should not need to
   * directly reference this class; instead, use the StructWithIndexStartsFrom4.apply method to construct
   * new instances.
   */
  class Immutable(
      val phone: Phone,
      override val _passthroughFields: scala.collection.immutable.Map[Short, com.twitter.scrooge.TFieldBlob])
    extends StructWithIndexStartsFrom4 {
    /**
     * Builds an instance with an empty passthrough map, as apply does.
     */
    def this(
      phone: Phone
    ) = this(
      phone,
      Map.empty
    )
  }

  /**
   * This is another Immutable, backed by the serialized byte array it was decoded from;
   * writing it to a LazyTProtocol copies those raw bytes.
   */
  private[this] class LazyImmutable(
      _proto: com.twitter.scrooge.LazyTProtocol,
      _buf: Array[Byte],
      _start_offset: Int,
      _end_offset: Int,
      val phone: Phone,
      override val _passthroughFields: scala.collection.immutable.Map[Short, com.twitter.scrooge.TFieldBlob])
    extends StructWithIndexStartsFrom4 {

    override def write(_oprot: org.apache.thrift.protocol.TProtocol): Unit = {
      _oprot match {
        // Re-emits the exact bytes this instance was decoded from, so unknown fields keep their
        // original order and encoding. Any other protocol re-encodes the fields through the
        // trait's write.
        case i: com.twitter.scrooge.LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }

    /**
     * Override the super hash code to make it a lazy val rather than def.
     *
     * Calculating the hash code can be expensive, caching it where possible
     * can provide significant performance wins. (Key in a hash map for instance)
     * Usually not safe since the normal constructor will accept a mutable map or
     * set as an arg
     * Here however we control how the class is generated from serialized data.
     * With the class private and the contract that we throw away our mutable references
     * having the hash code lazy here is safe.
     */
    override lazy val hashCode: Int = super.hashCode
  }

  /**
   * This Proxy trait allows you to extend the StructWithIndexStartsFrom4 trait with additional state or
   * behavior and implement the read-only methods from StructWithIndexStartsFrom4 using an underlying
   * instance.
   */
  trait Proxy extends StructWithIndexStartsFrom4 {
    /**
     * Every accessor reads through this instance, so the proxy carries no field state of its own.
     */
    protected def _underlying_StructWithIndexStartsFrom4: StructWithIndexStartsFrom4
    override def phone: Phone = _underlying_StructWithIndexStartsFrom4.phone
    override def _passthroughFields = _underlying_StructWithIndexStartsFrom4._passthroughFields
  }
}

trait StructWithIndexStartsFrom4
  extends com.twitter.scrooge.ThriftStruct
  with scala.Product1[Phone]
  with com.twitter.scrooge.ValidatingThriftStruct[StructWithIndexStartsFrom4]
  with java.io.Serializable
{
  import StructWithIndexStartsFrom4._

  def phone: Phone

  def _passthroughFields: scala.collection.immutable.Map[Short, com.twitter.scrooge.TFieldBlob] = Map.empty

  def _1 = phone

  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is present in the passthrough map, that value is returned.  Otherwise, if the specified field
   * is known and set, then the field is serialized and returned.
   */
  def getFieldBlob(_fieldId: Short): _root_.scala.Option[com.twitter.scrooge.TFieldBlob] = {
    // These are lazy so the buffer is allocated only when phone is actually serialized.
    // Passthrough hits and unknown ids allocate nothing.
    lazy val _buff = new org.apache.thrift.transport.TMemoryBuffer(32)
    lazy val _oprot = new org.apache.thrift.protocol.TCompactProtocol(_buff)
    // A passthrough entry for an id takes precedence over the typed field with that id.
    _passthroughFields.get(_fieldId) orElse {
      val _fieldOpt: _root_.scala.Option[org.apache.thrift.protocol.TField] =
        _fieldId match {
          case 6 => {
            // A null phone gives None, so the result matches the "known and set" rule in the doc
            // comment.
            if (phone ne null) {
              writePhoneValue(phone, _oprot)
              _root_.scala.Some(StructWithIndexStartsFrom4.PhoneField)
            } else {
              _root_.scala.None
            }
          }
          case _ => _root_.scala.None
        }
      _fieldOpt match {
        case _root_.scala.Some(_field) =>
          val _data = _buff.getArray
          _root_.scala.Some(com.twitter.scrooge.TFieldBlob(_field, com.twitter.io.Buf.ByteArray.Owned(_data)))
        case _root_.scala.None => _root_.scala.None
      }
    }
  }

  /**
   * Collects TCompactProtocol-encoded field values according to `getFieldBlob` into a map.
   */
  def getFieldBlobs(ids: TraversableOnce[Short]): Map[Short, com.twitter.scrooge.TFieldBlob] =
    (ids flatMap { id => getFieldBlob(id).map(id -> _) }).toMap

  /**
   * Sets a field using a TCompactProtocol-encoded binary blob.  If the field is a known
   * field, the blob is decoded and the resulting typed value is set.  If the field is
   * unknown, the blob is stored in the passthrough fields map, keyed by the field id.
   */
  def setField(_blob: com.twitter.scrooge.TFieldBlob): StructWithIndexStartsFrom4 = {
    var phone: Phone = this.phone
    var _passthroughFields = this._passthroughFields
    _blob.id match {
      case 6 =>
        phone = readPhoneValue(_blob.read)
      // Known id 6 is decoded into the typed field and never stored as a blob. Any other id adds
      // or replaces its passthrough entry.
      case _ => _passthroughFields += (_blob.id -> _blob)
    }
    new Immutable(
      phone,
      _passthroughFields
    )
  }

  /**
   * If the field is known, it is reset to null; the field id is also removed
   * from the passthroughFields map, if present.
   */
  def unsetField(_fieldId: Short): StructWithIndexStartsFrom4 = {
    var phone: Phone = this.phone

    _fieldId match {
      case 6 =>
        phone = null
      case _ =>
    }
    new Immutable(
      phone,
      _passthroughFields - _fieldId
    )
  }

  def unsetPhone: StructWithIndexStartsFrom4 = unsetField(6)


  override def write(_oprot: org.apache.thrift.protocol.TProtocol): Unit = {
    // Validation runs before anything is written, so a null phone throws without emitting a
    // partial struct. An instance returned by unsetPhone cannot be written until phone is set
    // again.
    StructWithIndexStartsFrom4.validate(this)
    _oprot.writeStructBegin(Struct)
    if (phone ne null) writePhoneField(phone, _oprot)
    if (_passthroughFields.nonEmpty) {
      // Passthrough fields go after the known field, in map iteration order, so re-encoded field
      // order can differ from the input.
      _passthroughFields.values.foreach(_.write(_oprot))
    }
    _oprot.writeFieldStop()
    _oprot.writeStructEnd()
  }

  def copy(
    phone: Phone = this.phone,
    _passthroughFields: scala.collection.immutable.Map[Short, com.twitter.scrooge.TFieldBlob] = this._passthroughFields
  ): StructWithIndexStartsFrom4 =
    new Immutable(
      phone,
      _passthroughFields
    )

  override def canEqual(other: Any): Boolean = other.isInstanceOf[StructWithIndexStartsFrom4]

  private def _equals(x: StructWithIndexStartsFrom4, y: StructWithIndexStartsFrom4): Boolean =
      // Equality includes passthrough fields, but hashCode uses only product elements. Equal
      // values still hash equally, because passthrough maps only narrow equality.
      x.productArity == y.productArity &&
      x.productIterator.sameElements(y.productIterator) &&
      x._passthroughFields == y._passthroughFields

  override def equals(other: Any): Boolean =
    canEqual(other) &&
      _equals(this, other.asInstanceOf[StructWithIndexStartsFrom4])

  override def hashCode(): Int = _root_.scala.runtime.ScalaRunTime._hashCode(this)

  override def toString(): String = _root_.scala.runtime.ScalaRunTime._toString(this)

  override def productArity: Int = 1

  /**
   * Only index 0 is valid. Equality, hashing and toString iterate over productArity elements, so
   * both must change together.
   */
  override def productElement(n: Int): Any = n match {
    case 0 => phone
    case _ => throw new IndexOutOfBoundsException(n.toString)
  }

  override def productPrefix: String = "StructWithIndexStartsFrom4"

  def _codec: com.twitter.scrooge.ValidatingThriftStructCodec3[StructWithIndexStartsFrom4] = StructWithIndexStartsFrom4
}
