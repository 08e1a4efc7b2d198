/*
 * Models a Thrift struct with one required enum field, num (field id 1), and a companion codec
 * that reads and writes it. Decoding walks the fields until STOP and reads field 1 as a 32-bit
 * integer mapped to NumberEnum. Other field ids are kept as raw blobs in a passthrough map, and
 * decoding fails if field 1 never appears. Through a LazyTProtocol the result is a LazyImmutable
 * that remembers the byte span it came from, so it can be written back unchanged; other protocols
 * give an Immutable. Copy, setField and unsetField return new Immutable instances instead of
 * mutating.
 */
package org.apache.parquet.scrooge.test.compat

import com.twitter.scrooge.LazyTProtocol

object StructWithEnum extends com.twitter.scrooge.ValidatingThriftStructCodec3[StructWithEnum] {
  /**
   * Shared empty map returned when decoding meets no unknown fields, so no builder result is
   * needed in that case.
   */
  val NoPassthroughFields = Map.empty[Short, com.twitter.scrooge.TFieldBlob]
  val Struct = new org.apache.thrift.protocol.TStruct("StructWithEnum")
  /**
   * NumField carries type code 16 and is the header used in fieldInfos and in blobs from
   * getFieldBlob, while NumFieldI32 declares I32 and is the header write puts on the wire; the
   * value itself is always a plain 32-bit integer.
   */
  val NumField = new org.apache.thrift.protocol.TField("num", 16, 1)
  val NumFieldI32 = new org.apache.thrift.protocol.TField("num", org.apache.thrift.protocol.TType.I32, 1)
  val NumFieldManifest = implicitly[Manifest[NumberEnum]]

  /**
   * Field information in declaration order.
   */
  lazy val fieldInfos: scala.List[com.twitter.scrooge.ThriftStructFieldInfo] = scala.List[com.twitter.scrooge.ThriftStructFieldInfo](
    new com.twitter.scrooge.ThriftStructFieldInfo(
      NumField,
      false,
      true,
      NumFieldManifest,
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
   * Throws only when num is null; write calls this first, so an instance whose num was cleared
   * (for example by unsetNum) cannot be serialized.
   */
  def validate(_item: StructWithEnum): Unit = {
    if (_item.num == null) throw new org.apache.thrift.protocol.TProtocolException("Required field num cannot be null")
  
  }

  /**
   * Collects issues instead of throwing: a null num adds MissingRequiredField built from
   * fieldInfos(0), the single entry, then the issues from validateField for num are appended; an
   * empty list means no issues.
   */
  override def validateNewInstance(item: StructWithEnum): scala.Seq[com.twitter.scrooge.validation.Issue] = {
    val buf = scala.collection.mutable.ListBuffer.empty[com.twitter.scrooge.validation.Issue]
    
    if (item.num == null) {
      buf += new com.twitter.scrooge.validation.MissingRequiredField(fieldInfos(0))
    }
    
  
    buf ++= validateField(item.num)

    buf.toList
  }

  /**
   * Uses the one-argument Immutable constructor, so the copy keeps num but has an empty
   * passthrough map; a value decoded with an unknown field 5 comes back without field 5.
   */
  def withoutPassthroughFields(original: StructWithEnum): StructWithEnum =
    new Immutable(
      num =
        {
          val field = original.num
          field
        }
    )

  override def encode(_item: StructWithEnum, _oproto: org.apache.thrift.protocol.TProtocol): Unit = {
    _item.write(_oproto)
  }

  /**
   * Offsets taken before readStructBegin and after readStructEnd bound exactly the bytes of this
   * struct, which LazyImmutable later replays.
   */
  private[this] def lazyDecode(_iprot: LazyTProtocol): StructWithEnum = {

    var num: NumberEnum = null
    var _got_num = false
    var _passthroughFields: scala.collection.mutable.Builder[(Short, com.twitter.scrooge.TFieldBlob), Map[Short, com.twitter.scrooge.TFieldBlob]] = null
    var _done = false
    val _start_offset = _iprot.offset

    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      // STOP ends the struct and has no matching readFieldEnd, which is why readFieldEnd sits only
      // in the else branch.
      if (_field.`type` == org.apache.thrift.protocol.TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 => { // num
            _field.`type` match {
              // Both I32 and ENUM type codes are accepted because the value is read with readI32
              // either way; any other type aborts the whole decode.
              case org.apache.thrift.protocol.TType.I32 | org.apache.thrift.protocol.TType.ENUM => {
                num = readNumValue(_iprot)
                _got_num = true
              }
              case _actualType => {
                val _expectedType = org.apache.thrift.protocol.TType.ENUM
                throw new org.apache.thrift.protocol.TProtocolException(
                  "Received wrong type for field 'num' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          // Unknown ids are kept as raw blobs, and the builder is only created on the first one;
          // if an id repeats, the map result holds the later blob.
          case _ => { // Passthrough
            if (_passthroughFields == null)
              _passthroughFields = Map.newBuilder[Short, com.twitter.scrooge.TFieldBlob]
            _passthroughFields += (_field.id -> com.twitter.scrooge.TFieldBlob.read(_field, _iprot))
          }
        }
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    // Presence is tracked with _got_num rather than by checking num, so the check concerns whether
    // field 1 appeared in the input at all.
    if (!_got_num) throw new org.apache.thrift.protocol.TProtocolException("Required field 'num' was not found in serialized data for struct StructWithEnum")
    new LazyImmutable(
      _iprot,
      _iprot.buffer,
      _start_offset,
      _iprot.offset,
      num,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  /**
   * Chooses the path by the runtime type of the protocol: only a LazyTProtocol gets the raw-bytes
   * LazyImmutable result.
   */
  override def decode(_iprot: org.apache.thrift.protocol.TProtocol): StructWithEnum =
    _iprot match {
      case i: LazyTProtocol => lazyDecode(i)
      case i => eagerDecode(i)
    }

  /**
   * Same field loop and error rules as lazyDecode, without offset bookkeeping, returning a plain
   * Immutable.
   */
  private[compat] def eagerDecode(_iprot: org.apache.thrift.protocol.TProtocol): StructWithEnum = {
    var num: NumberEnum = null
    var _got_num = false
    var _passthroughFields: scala.collection.mutable.Builder[(Short, com.twitter.scrooge.TFieldBlob), Map[Short, com.twitter.scrooge.TFieldBlob]] = null
    var _done = false

    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      if (_field.`type` == org.apache.thrift.protocol.TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 => { // num
            _field.`type` match {
              case org.apache.thrift.protocol.TType.I32 | org.apache.thrift.protocol.TType.ENUM => {
                num = readNumValue(_iprot)
                _got_num = true
              }
              case _actualType => {
                val _expectedType = org.apache.thrift.protocol.TType.ENUM
                throw new org.apache.thrift.protocol.TProtocolException(
                  "Received wrong type for field 'num' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case _ => { // Passthrough
            if (_passthroughFields == null)
              _passthroughFields = Map.newBuilder[Short, com.twitter.scrooge.TFieldBlob]
            _passthroughFields += (_field.id -> com.twitter.scrooge.TFieldBlob.read(_field, _iprot))
          }
        }
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    if (!_got_num) throw new org.apache.thrift.protocol.TProtocolException("Required field 'num' was not found in serialized data for struct StructWithEnum")
    new Immutable(
      num,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  def apply(
    num: NumberEnum
  ): StructWithEnum =
    new Immutable(
      num
    )

  def unapply(_item: StructWithEnum): Option[NumberEnum] = Some(_item.num)

  /**
   * Converts the integer with NumberEnum.getOrUnknown; shared by both decoders and by setField.
   */
  @inline private[compat] def readNumValue(_iprot: org.apache.thrift.protocol.TProtocol): NumberEnum = NumberEnum.getOrUnknown(_iprot.readI32())

  @inline private def writeNumField(num_item: NumberEnum, _oprot: org.apache.thrift.protocol.TProtocol): Unit = {
    _oprot.writeFieldBegin(NumFieldI32)
    writeNumValue(num_item, _oprot)
    _oprot.writeFieldEnd()
  }

  /**
   * Writes just the integer value with no field header, which is why getFieldBlob can call it
   * directly to produce a bare value blob.
   */
  @inline private def writeNumValue(num_item: NumberEnum, _oprot: org.apache.thrift.protocol.TProtocol): Unit = {
    _oprot.writeI32(num_item.value)
  }

  
  /**
   * Codec view whose decode delegates to StructWithEnum.decode, so decoding through it can still
   * return a LazyImmutable.
   */
  object Immutable extends com.twitter.scrooge.ThriftStructCodec3[StructWithEnum] {
    override def encode(_item: StructWithEnum, _oproto: org.apache.thrift.protocol.TProtocol): Unit = { _item.write(_oproto) }
    override def decode(_iprot: org.apache.thrift.protocol.TProtocol): StructWithEnum = StructWithEnum.decode(_iprot)
    override lazy val metaData: com.twitter.scrooge.ThriftStructMetaData[StructWithEnum] = StructWithEnum.metaData
  }

  /**
   * The default read-only implementation of StructWithEnum.  You typically should not need to
   * directly reference this class; instead, use the StructWithEnum.apply method to construct
   * new instances.
   */
  class Immutable(
      val num: NumberEnum,
      override val _passthroughFields: Map[Short, com.twitter.scrooge.TFieldBlob])
    extends StructWithEnum {
    /**
     * Convenience constructor for callers with no unknown fields; the passthrough map is empty.
     */
    def this(
      num: NumberEnum
    ) = this(
      num,
      Map.empty
    )
  }

  /**
   * This is another Immutable, this however keeps the backing byte array so that it can be
   * written out raw to a LazyTProtocol.
   */
  private[this] class LazyImmutable(
      _proto: LazyTProtocol,
      _buf: Array[Byte],
      _start_offset: Int,
      _end_offset: Int,
      val num: NumberEnum,
      override val _passthroughFields: Map[Short, com.twitter.scrooge.TFieldBlob])
    extends StructWithEnum {

    /**
     * On a LazyTProtocol the original bytes are copied raw with length end minus start, for
     * example offsets 10 to 25 give 15 bytes, skipping validate and re-encoding; any other
     * protocol falls back to the normal field-by-field write.
     */
    override def write(_oprot: org.apache.thrift.protocol.TProtocol): Unit = {
      _oprot match {
        case i: LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }


    /**
     * Caches the product-based hash from the trait on first use.
     */
    override lazy val hashCode: Int = super.hashCode
  }

  /**
   * This Proxy trait allows you to extend the StructWithEnum trait with additional state or
   * behavior and implement the read-only methods from StructWithEnum using an underlying
   * instance.
   */
  trait Proxy extends StructWithEnum {
    /**
     * Implementors supply the wrapped instance; num and the passthrough map are read from it on
     * every call.
     */
    protected def _underlying_StructWithEnum: StructWithEnum
    override def num: NumberEnum = _underlying_StructWithEnum.num
    override def _passthroughFields = _underlying_StructWithEnum._passthroughFields
  }
}

trait StructWithEnum
  extends com.twitter.scrooge.ThriftStruct
  with scala.Product1[NumberEnum]
  with com.twitter.scrooge.ValidatingThriftStruct[StructWithEnum]
  with java.io.Serializable
{
  import StructWithEnum._

  def num: NumberEnum

  /**
   * Defaults to empty; both concrete classes override it with the map given at construction.
   */
  def _passthroughFields: Map[Short, com.twitter.scrooge.TFieldBlob] = Map.empty

  def _1 = num

  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is present in the passthrough map, that value is returned.  Otherwise, if the specified field
   * is known and set, then the field is serialized and returned.
   */
  def getFieldBlob(_fieldId: Short): Option[com.twitter.scrooge.TFieldBlob] = {
    // Lazy so the buffer and compact protocol are only created when field 1 has to be serialized;
    // a passthrough hit returns without touching them.
    lazy val _buff = new org.apache.thrift.transport.TMemoryBuffer(32)
    lazy val _oprot = new org.apache.thrift.protocol.TCompactProtocol(_buff)
    _passthroughFields.get(_fieldId) orElse {
      val _fieldOpt: Option[org.apache.thrift.protocol.TField] =
        _fieldId match {
          case 1 => {
            // A null num yields None rather than a blob or an error.
            if (num ne null) {
              writeNumValue(num, _oprot)
              Some(StructWithEnum.NumField)
            } else {
              None
            }
          }
          case _ => None
        }
      _fieldOpt map { _field =>
        com.twitter.scrooge.TFieldBlob(_field, com.twitter.io.Buf.ByteArray.Owned(_buff.getArray))
      }
    }
  }

  /**
   * Collects TCompactProtocol-encoded field values according to `getFieldBlob` into a map.
   */
  def getFieldBlobs(ids: TraversableOnce[Short]): Map[Short, com.twitter.scrooge.TFieldBlob] =
    (ids flatMap { id => getFieldBlob(id) map { id -> _ } }).toMap

  /**
   * Sets a field using a TCompactProtocol-encoded binary blob.  If the field is a known
   * field, the blob is decoded and the field is set to the decoded value.  If the field
   * is unknown and passthrough fields are enabled, then the blob will be stored in
   * _passthroughFields.
   */
  def setField(_blob: com.twitter.scrooge.TFieldBlob): StructWithEnum = {
    // Starts from the current values: id 1 decodes the blob into num, any other id is added to the
    // passthrough map, replacing an entry with the same id. The result is always a new Immutable,
    // so a LazyImmutable source loses its raw bytes.
    var num: NumberEnum = this.num
    var _passthroughFields = this._passthroughFields
    _blob.id match {
      case 1 => {
        num = readNumValue(_blob.read)
      }
      case _ => _passthroughFields += (_blob.id -> _blob)
    }
    new Immutable(
      num,
      _passthroughFields
    )
  }

  /**
   * If the specified field is optional, it is set to None.  Otherwise, if the field is
   * known, it is reverted to its default value; if the field is unknown, it is removed
   * from the passthroughFields map, if present.
   */
  def unsetField(_fieldId: Short): StructWithEnum = {
    var num: NumberEnum = this.num

    _fieldId match {
      // Only id 1 clears a known field; every id is also removed from the passthrough map, which
      // does nothing if it was absent.
      case 1 => num = null
      case _ =>
    }
    new Immutable(
      num,
      _passthroughFields - _fieldId
    )
  }

  def unsetNum: StructWithEnum = unsetField(1)


  /**
   * Order on the wire: validate, struct header, num under NumFieldI32, the passthrough blobs in
   * map iteration order, then the stop marker and struct end.
   */
  override def write(_oprot: org.apache.thrift.protocol.TProtocol): Unit = {
    StructWithEnum.validate(this)
    _oprot.writeStructBegin(Struct)
    if (num ne null) writeNumField(num, _oprot)
    if (_passthroughFields.nonEmpty) {
      _passthroughFields.values.foreach { _.write(_oprot) }
    }
    _oprot.writeFieldStop()
    _oprot.writeStructEnd()
  }

  def copy(
    num: NumberEnum = this.num,
    _passthroughFields: Map[Short, com.twitter.scrooge.TFieldBlob] = this._passthroughFields
  ): StructWithEnum =
    new Immutable(
      num,
      _passthroughFields
    )

  override def canEqual(other: Any): Boolean = other.isInstanceOf[StructWithEnum]

  /**
   * Compares arity, num through productIterator, and the passthrough maps, so two values with the
   * same num but different unknown fields are not equal.
   */
  private def _equals(x: StructWithEnum, y: StructWithEnum): Boolean =
    x.productArity == y.productArity &&
    x.productIterator.sameElements(y.productIterator) &&
    x._passthroughFields == y._passthroughFields

  override def equals(other: Any): Boolean =
    canEqual(other) &&
    _equals(this, other.asInstanceOf[StructWithEnum])

  /**
   * Hashes the product prefix and num; the passthrough map is not included, which still agrees
   * with equals because equal values have equal num.
   */
  override def hashCode(): Int = scala.runtime.ScalaRunTime._hashCode(this)

  override def toString(): String = scala.runtime.ScalaRunTime._toString(this)


  override def productArity: Int = 1

  /**
   * Index 0 is num; any other index throws IndexOutOfBoundsException with the index as message.
   */
  override def productElement(n: Int): Any = n match {
    case 0 => this.num
    case _ => throw new IndexOutOfBoundsException(n.toString())
  }

  override def productPrefix: String = "StructWithEnum"

  // Arity 1

  def _codec: com.twitter.scrooge.ValidatingThriftStructCodec3[StructWithEnum] = StructWithEnum
}
