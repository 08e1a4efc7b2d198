/*
 * Reads, writes and holds a Thrift struct with one required boolean field, id 1, plus any unknown
 * fields it meets. Decoding loops over field headers until STOP, keeps field 1 and stores every
 * other id whole as a passthrough blob; it throws if field 1 is missing or has the wrong wire
 * type. `decode` picks a lazy path when the input is a LazyTProtocol: the result remembers its
 * byte range and copies those bytes unchanged when written to another LazyTProtocol. Any other
 * writer gets field 1, then the passthrough blobs, then STOP. `copy`, `setField` and `unsetField`
 * each return a new Immutable instead of changing the receiver.
 */
package org.apache.parquet.scrooge.test

object ABool extends
  com.twitter.scrooge.ValidatingThriftStructCodec3[ABool]
   with Serializable
{
  import com.twitter.scrooge.LazyTProtocol
  import scala.collection.mutable.Builder
  import scala.collection.mutable.ListBuffer

  /**
   * Shared empty map, used when decoding met no unknown field so no builder result is needed.
   */
  val NoPassthroughFields = Map.empty[Short, com.twitter.scrooge.TFieldBlob]
  val Struct = new org.apache.thrift.protocol.TStruct("ABool")
  /**
   * Wire header for field b: Thrift type 2 is BOOL and field id is 1; `writeBField` emits it and
   * `getFieldBlob` pairs it with the encoded value.
   */
  val BField = new org.apache.thrift.protocol.TField("b", 2, 1)
  val BFieldManifest = implicitly[Manifest[Boolean]]

  /**
   * Metadata describing field b for reflective users of the codec; it has no field or type
   * annotations.
   */
  lazy val fieldInfos = List[com.twitter.scrooge.ThriftStructFieldInfo](
    new com.twitter.scrooge.ThriftStructFieldInfo(
      BField,
      false,
      true,
      BFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map[String, String](
      ),
      Map[String, String](
      ),
      None
    )
  )

  lazy val structAnnotations: Map[String, String] =
    Map[String, String](
    )

  /**
   * Performs no checks, yet `write` calls it before every serialization.
   */
  def validate(_item: ABool): Unit = {
  }

  /**
   * Gathers the issues `validateField` reports for b; with a single field the list holds only
   * those.
   */
  override def validateNewInstance(item: ABool): scala.Seq[com.twitter.scrooge.validation.Issue] = {
    val buf = ListBuffer.empty[com.twitter.scrooge.validation.Issue]
    buf ++= validateField(item.b)
    buf.toList
  }

  /**
   * Keeps b and drops every unknown field, so the copy writes field 1 alone.
   */
  def withoutPassthroughFields(original: ABool): ABool =
    new Immutable(
      b = original.b
    )

  override def encode(_item: ABool, _oproto: org.apache.thrift.protocol.TProtocol): _root_.scala.Unit = {
    _item.write(_oproto)
  }

  /**
   * Same loop as `eagerDecode`, but it records the offsets around the struct so the result can
   * write its source bytes back out unchanged.
   */
  private[this] def lazyDecode(_iprot: LazyTProtocol): ABool = {

    var b: _root_.scala.Boolean = false
    // b defaults to false, which is also a legal value, so this flag alone shows whether field 1
    // was present.
    var _got_b = false
    // Stays null until the first unknown field, so the usual case builds no map.
    var _passthroughFields: Builder[(Short, com.twitter.scrooge.TFieldBlob), Map[Short, com.twitter.scrooge.TFieldBlob]] = null
    var _done = false
    val _start_offset = _iprot.offset

    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      if (_field.`type` == org.apache.thrift.protocol.TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 =>
            _field.`type` match {
              case org.apache.thrift.protocol.TType.BOOL =>
                b = readBValue(_iprot)
                _got_b = true
              // A field 1 with a non-BOOL type throws instead of being skipped or kept as
              // passthrough.
              case _actualType =>
                val _expectedType = org.apache.thrift.protocol.TType.BOOL
                throw new org.apache.thrift.protocol.TProtocolException(
                  "Received wrong type for field 'b' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          // Unknown ids are read in full so they survive re-encoding; a field id 5 of type i32 is
          // stored under key 5 and written again by `write`.
          case _ =>
            if (_passthroughFields == null)
              _passthroughFields = Map.newBuilder[Short, com.twitter.scrooge.TFieldBlob]
            _passthroughFields += (_field.id -> com.twitter.scrooge.TFieldBlob.read(_field, _iprot))
        }
        // Each field's end marker must be read before the next header.
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    // Seeing STOP without field 1 fails the whole decode.
    if (!_got_b) {
      throw new org.apache.thrift.protocol.TProtocolException(
        "Required field 'b' was not found in serialized data for struct ABool")
    }
    // The end offset is taken after `readStructEnd`, so the saved range spans the whole struct,
    // STOP byte included.
    new LazyImmutable(
      _iprot,
      _iprot.buffer,
      _start_offset,
      _iprot.offset,
      b,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  /**
   * Lazy protocols keep their buffer for raw re-writing; any other protocol gets a plain
   * Immutable.
   */
  override def decode(_iprot: org.apache.thrift.protocol.TProtocol): ABool =
    _iprot match {
      case i: LazyTProtocol => lazyDecode(i)
      case i => eagerDecode(i)
    }

  /**
   * Same field loop and checks as `lazyDecode` without offset tracking, so its result always
   * re-encodes field by field.
   */
  private[test] def eagerDecode(_iprot: org.apache.thrift.protocol.TProtocol): ABool = {
    var b: _root_.scala.Boolean = false
    var _got_b = false
    var _passthroughFields: Builder[(Short, com.twitter.scrooge.TFieldBlob), Map[Short, com.twitter.scrooge.TFieldBlob]] = null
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
              case org.apache.thrift.protocol.TType.BOOL =>
                b = readBValue(_iprot)
                _got_b = true
              case _actualType =>
                val _expectedType = org.apache.thrift.protocol.TType.BOOL
                throw new org.apache.thrift.protocol.TProtocolException(
                  "Received wrong type for field 'b' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          case _ =>
            if (_passthroughFields == null)
              _passthroughFields = Map.newBuilder[Short, com.twitter.scrooge.TFieldBlob]
            _passthroughFields += (_field.id -> com.twitter.scrooge.TFieldBlob.read(_field, _iprot))
        }
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    if (!_got_b) {
      throw new org.apache.thrift.protocol.TProtocolException(
        "Required field 'b' was not found in serialized data for struct ABool")
    }
    new Immutable(
      b,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  /**
   * Builds an instance with no passthrough fields.
   */
  def apply(
    b: _root_.scala.Boolean
  ): ABool =
    new Immutable(
      b
    )

  /**
   * Never fails, because b is always present.
   */
  def unapply(_item: ABool): _root_.scala.Option[_root_.scala.Boolean] = _root_.scala.Some(_item.b)


  @inline private[test] def readBValue(_iprot: org.apache.thrift.protocol.TProtocol): _root_.scala.Boolean = {
    _iprot.readBool()
  }

  /**
   * Writes the field header, the boolean, then the field end marker, in that order.
   */
  @inline private def writeBField(b_item: _root_.scala.Boolean, _oprot: org.apache.thrift.protocol.TProtocol): _root_.scala.Unit = {
    _oprot.writeFieldBegin(BField)
    writeBValue(b_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeBValue(b_item: _root_.scala.Boolean, _oprot: org.apache.thrift.protocol.TProtocol): _root_.scala.Unit = {
    _oprot.writeBool(b_item)
  }


  /**
   * Codec that forwards encode, decode and metadata to the ABool companion.
   */
  object Immutable extends com.twitter.scrooge.ThriftStructCodec3[ABool] with Serializable {
    override def encode(_item: ABool, _oproto: org.apache.thrift.protocol.TProtocol): _root_.scala.Unit = { _item.write(_oproto) }
    override def decode(_iprot: org.apache.thrift.protocol.TProtocol): ABool = ABool.decode(_iprot)
    override lazy val metaData: com.twitter.scrooge.ThriftStructMetaData[ABool] = ABool.metaData
  }

  /**
   * The default read-only implementation of ABool.  You typically should not need to
   * directly reference this class; instead, use the ABool.apply method to construct
   * new instances.
   */
  class Immutable(
      val b: _root_.scala.Boolean,
      override val _passthroughFields: Map[Short, com.twitter.scrooge.TFieldBlob])
    extends ABool {
    /**
     * Fills in an empty passthrough map.
     */
    def this(
      b: _root_.scala.Boolean
    ) = this(
      b,
      Map.empty
    )
  }

  /**
   * This is another Immutable, built from a LazyTProtocol; it keeps the backing byte array
   * and writes the original bytes back out when writing to a LazyTProtocol.
   */
  private[this] class LazyImmutable(
      _proto: LazyTProtocol,
      _buf: Array[Byte],
      _start_offset: Int,
      _end_offset: Int,
      val b: _root_.scala.Boolean,
      override val _passthroughFields: Map[Short, com.twitter.scrooge.TFieldBlob])
    extends ABool {

    /**
     * The raw path copies `_end_offset - _start_offset` bytes from the saved buffer: offsets 10
     * and 14 give 4 bytes. It skips `validate` and any re-encoding; a non-lazy writer gets the
     * normal field-by-field `write`.
     */
    override def write(_oprot: org.apache.thrift.protocol.TProtocol): _root_.scala.Unit = {
      _oprot match {
        case i: LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }

    /**
     * Cached on first use, since the fields never change.
     */
    override lazy val hashCode = super.hashCode()

  }

  /**
   * This Proxy trait allows you to extend the ABool trait with additional state or
   * behavior and implement the read-only methods from ABool using an underlying
   * instance.
   */
  trait Proxy extends ABool {
    /**
     * The implementer supplies the wrapped instance; b and passthrough reads delegate to it.
     */
    protected def _underlying_ABool: ABool
    override def b: _root_.scala.Boolean = _underlying_ABool.b
    override def _passthroughFields: Map[Short, com.twitter.scrooge.TFieldBlob] = _underlying_ABool._passthroughFields
  }
}

trait ABool
  extends com.twitter.scrooge.ThriftStruct
  with Product1[_root_.scala.Boolean]
  with com.twitter.scrooge.ValidatingThriftStruct[ABool]
  with Serializable
{
  import ABool._

  def b: _root_.scala.Boolean

  def _passthroughFields: Map[Short, com.twitter.scrooge.TFieldBlob] = Map.empty

  /**
   * Element 1 of Product1, the same value as b.
   */
  def _1: _root_.scala.Boolean = b

  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is present in the passthrough map, that value is returned.  Otherwise, if the specified field
   * is known and not optional, then the field is serialized and returned.
   */
  def getFieldBlob(_fieldId: Short): _root_.scala.Option[com.twitter.scrooge.TFieldBlob] = {
    // Lazy so the buffer and protocol are created only when field 1 must be serialized; a
    // passthrough hit skips both.
    lazy val _buff = new org.apache.thrift.transport.TMemoryBuffer(32)
    lazy val _oprot = new org.apache.thrift.protocol.TCompactProtocol(_buff)
    // A blob stored under the id takes precedence over the value that would be encoded from b.
    _passthroughFields.get(_fieldId) orElse {
      val _fieldOpt: _root_.scala.Option[org.apache.thrift.protocol.TField] =
        _fieldId match {
          case 1 =>
            writeBValue(b, _oprot)
            _root_.scala.Some(ABool.BField)
          // Any id other than 1 absent from passthrough yields None.
          case _ => _root_.scala.None
        }
      _fieldOpt match {
        case _root_.scala.Some(_field) =>
          _root_.scala.Some(com.twitter.scrooge.TFieldBlob(_field, com.twitter.io.Buf.ByteArray.Owned(_buff.getArray)))
        case _root_.scala.None =>
          _root_.scala.None
      }
    }
  }

  /**
   * Collects TCompactProtocol-encoded field values according to `getFieldBlob` into a map.
   */
  def getFieldBlobs(ids: TraversableOnce[Short]): Map[Short, com.twitter.scrooge.TFieldBlob] =
    (ids flatMap { id => getFieldBlob(id) map { id -> _ } }).toMap


  
  /**
   * Id 1 decodes the blob as a boolean and replaces b; any other id is added to the passthrough
   * map, replacing an entry with the same id.
   */
  def setField(_blob: com.twitter.scrooge.TFieldBlob): ABool = {
    var b: _root_.scala.Boolean = this.b
    var _passthroughFields = this._passthroughFields
    _blob.id match {
      case 1 =>
        b = readBValue(_blob.read)
      case _ => _passthroughFields += (_blob.id -> _blob)
    }
    new Immutable(
      b,
      _passthroughFields
    )
  }

  /**
   * b is required and cannot be absent, so unsetting id 1 resets it to false; the id is also
   * dropped from passthrough, which changes nothing for an id not stored there.
   */
  def unsetField(_fieldId: Short): ABool = {
    var b: _root_.scala.Boolean = this.b

    _fieldId match {
      case 1 =>
        b = false
      case _ =>
    }
    new Immutable(
      b,
      _passthroughFields - _fieldId
    )
  }

  def unsetB: ABool = unsetField(1)


  /**
   * Fields go out as field 1, passthrough blobs in map iteration order, then STOP.
   */
  override def write(_oprot: org.apache.thrift.protocol.TProtocol): _root_.scala.Unit = {
    ABool.validate(this)
    _oprot.writeStructBegin(Struct)
    writeBField(b, _oprot)
    if (_passthroughFields.nonEmpty) {
      _passthroughFields.values.foreach(_.write(_oprot))
    }
    _oprot.writeFieldStop()
    _oprot.writeStructEnd()
  }

  def copy(
    b: _root_.scala.Boolean = this.b,
    _passthroughFields: Map[Short, com.twitter.scrooge.TFieldBlob] = this._passthroughFields
  ): ABool =
    new Immutable(
      b,
      _passthroughFields
    )

  override def canEqual(other: Any): Boolean = other.isInstanceOf[ABool]

  /**
   * Compares b through the product elements and also the passthrough maps, so two values with
   * equal b but different unknown fields are unequal.
   */
  private def _equals(x: ABool, y: ABool): Boolean =
      x.productArity == y.productArity &&
      x.productIterator.sameElements(y.productIterator) &&
      x._passthroughFields == y._passthroughFields

  override def equals(other: Any): Boolean =
    canEqual(other) &&
      _equals(this, other.asInstanceOf[ABool])

  /**
   * Hashes the product prefix and b only; the passthrough map is left out, which still agrees with
   * `equals`.
   */
  override def hashCode(): Int = _root_.scala.runtime.ScalaRunTime._hashCode(this)

  override def toString(): String = _root_.scala.runtime.ScalaRunTime._toString(this)


  override def productArity: Int = 1

  /**
   * Only index 0 exists; any other index throws.
   */
  override def productElement(n: Int): Any = n match {
    case 0 => b
    case _ => throw new IndexOutOfBoundsException(n.toString())
  }

  override def productPrefix: String = "ABool"

  /**
   * Lets generic code reach the companion codec from an instance.
   */
  def _codec: _root_.com.twitter.scrooge.ValidatingThriftStructCodec3[ABool] = ABool
}
