/*
 * Models a Thrift struct with two required fields, a string s (id 1) and a binary b (id 2), as the
 * StringAndBinary trait plus a companion codec that validates, encodes and decodes it. decode
 * picks lazyDecode for a LazyTProtocol, which yields a LazyImmutable that keeps only the offset of
 * s and decodes it on first access. For any other protocol it picks eagerDecode, which yields an
 * Immutable. Field ids other than 1 and 2 are kept as TFieldBlob passthrough entries and written
 * back after the known fields. The trait's write runs validate first, so an instance with a null s
 * or b can be built, copied or unset but not serialized through that path.
 */
package org.apache.parquet.scrooge.test

import com.twitter.io.Buf
import com.twitter.scrooge.LazyTProtocol

object StringAndBinary extends com.twitter.scrooge.ValidatingThriftStructCodec3[StringAndBinary] with Serializable {
  /**
   * Shared empty map given to decoded instances when no unknown id was seen, so the passthrough
   * builder is only created once an unknown id appears.
   */
  val NoPassthroughFields = scala.collection.immutable.Map.empty[Short, com.twitter.scrooge.TFieldBlob]
  val Struct = new org.apache.thrift.protocol.TStruct("StringAndBinary")
  /**
   * Field id 1 with wire type STRING; writeSField writes this same TField, and getFieldBlob
   * returns it as the blob header.
   */
  val SField = new org.apache.thrift.protocol.TField("s", org.apache.thrift.protocol.TType.STRING, 1)
  val SFieldManifest = implicitly[Manifest[String]]
  /**
   * Binary values use the STRING wire type in Thrift, so on the wire b is told apart from s only
   * by its id, 2.
   */
  val BField = new org.apache.thrift.protocol.TField("b", org.apache.thrift.protocol.TType.STRING, 2)
  val BFieldManifest = implicitly[Manifest[_root_.java.nio.ByteBuffer]]

  /**
   * Field information in declaration order.
   */
  lazy val fieldInfos: scala.List[com.twitter.scrooge.ThriftStructFieldInfo] = scala.List[com.twitter.scrooge.ThriftStructFieldInfo](
    new com.twitter.scrooge.ThriftStructFieldInfo(
      SField,
      false,
      true,
      SFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      scala.collection.immutable.Map.empty[String, String],
      scala.collection.immutable.Map.empty[String, String],
      _root_.scala.None
    ),
    new com.twitter.scrooge.ThriftStructFieldInfo(
      BField,
      false,
      true,
      BFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      scala.collection.immutable.Map.empty[String, String],
      scala.collection.immutable.Map.empty[String, String],
      _root_.scala.None
    )
  )

  lazy val structAnnotations: Map[String, String] =
    Map.empty[String, String]

  // Checker for required fields.
  // throws a TProtocolException if there are any missing required fields.
  def validate(_item: StringAndBinary) {
    // Null is the only missing state here because both fields are required and have no default;
    // write calls this before emitting anything, so a failed check leaves the protocol untouched.
    if (_item.s == null) throw new org.apache.thrift.protocol.TProtocolException("Required field s cannot be null")
    if (_item.b == null) throw new org.apache.thrift.protocol.TProtocolException("Required field b cannot be null")
  }

  /**
   * Collects issues instead of throwing. A null field adds MissingRequiredField with fieldInfos(0)
   * for s or fieldInfos(1) for b, indexes that follow declaration order, and validateField adds
   * any further issues for each value. For example, s null and b set yields at least the issue for
   * s.
   */
  override def validateNewInstance(item: StringAndBinary): scala.Seq[com.twitter.scrooge.validation.Issue] = {
    import com.twitter.scrooge.validation.{Issue, MissingRequiredField}
    val buf = scala.collection.mutable.ListBuffer.empty[Issue]
    if (item.s == null) buf += MissingRequiredField(fieldInfos(0))
    buf ++= validateField(item.s)
    if (item.b == null) buf += MissingRequiredField(fieldInfos(1))
    buf ++= validateField(item.b)
    buf.toList
  }

  /**
   * Rebuilds the instance through the two-argument Immutable constructor, which supplies an empty
   * passthrough map, so unknown fields kept from decoding are dropped while s and b are kept.
   */
  def withoutPassthroughFields(original: StringAndBinary): StringAndBinary =
    new Immutable(
      s =
        {
          val field = original.s
          field
        },
      b =
        {
          val field = original.b
          field
        }
    )

  /**
   * Delegates to the instance's own write, so validation and the lazy raw-copy path both apply
   * here.
   */
  override def encode(_item: StringAndBinary, _oproto: org.apache.thrift.protocol.TProtocol): Unit = {
    _item.write(_oproto)
  }

  private[this] def lazyDecode(_iprot: LazyTProtocol): StringAndBinary = {

    // Offset before readStructBegin; with the offset after readStructEnd it bounds this struct's
    // raw bytes, which LazyImmutable.write can copy back as is.
    var _start_offset = _iprot.offset

    // -1 means s has not been seen yet.
    var sOffset: Int = -1
    var _got_s = false
    var b: _root_.java.nio.ByteBuffer = null
    var _got_b = false
    var _passthroughFields: _root_.scala.collection.mutable.Builder[(Short, com.twitter.scrooge.TFieldBlob), scala.collection.immutable.Map[Short, com.twitter.scrooge.TFieldBlob]] = null
    var _done = false

    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      if (_field.`type` == org.apache.thrift.protocol.TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 => { // s
            _field.`type` match {
              case org.apache.thrift.protocol.TType.STRING => {
                // Records where the string starts and skips past it without decoding;
                // LazyImmutable.s later decodes from this offset.
                sOffset = _iprot.offsetSkipString
                _got_s = true
              }
              // A known id with the wrong wire type aborts the decode instead of being skipped or
              // kept as passthrough.
              case _actualType => {
                val _expectedType = org.apache.thrift.protocol.TType.STRING
                throw new org.apache.thrift.protocol.TProtocolException(
                  "Received wrong type for field 's' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 2 => { // b
            _field.`type` match {
              case org.apache.thrift.protocol.TType.STRING => {
                // b is read eagerly in both decoders; only the string field is deferred.
                b = readBValue(_iprot)
                _got_b = true
              }
              case _actualType => {
                val _expectedType = org.apache.thrift.protocol.TType.STRING
                throw new org.apache.thrift.protocol.TProtocolException(
                  "Received wrong type for field 'b' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          // Reading an unknown field into a TFieldBlob both advances the protocol past its value
          // and keeps it for re-encoding; a repeated id replaces the earlier entry in the built
          // map.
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

    // Checked only after the STOP field, so fields may arrive in any order; a missing required
    // field fails the whole decode.
    if (!_got_s) throw new org.apache.thrift.protocol.TProtocolException("Required field 's' was not found in serialized data for struct StringAndBinary")
    if (!_got_b) throw new org.apache.thrift.protocol.TProtocolException("Required field 'b' was not found in serialized data for struct StringAndBinary")
    // _iprot.offset now points past the struct end, so the two offsets span exactly the bytes
    // consumed, and the instance keeps a reference to the protocol's buffer for later decoding.
    new LazyImmutable(
      _iprot,
      _iprot.buffer,
      _start_offset,
      _iprot.offset,
      sOffset,
      b,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  /**
   * The lazy path applies only when the runtime protocol is a LazyTProtocol; every other protocol
   * is decoded eagerly.
   */
  override def decode(_iprot: org.apache.thrift.protocol.TProtocol): StringAndBinary =
    _iprot match {
      case i: LazyTProtocol => lazyDecode(i)
      case i => eagerDecode(i)
    }

  /**
   * Same field loop as lazyDecode, except that s is read into a String at once, so the result
   * holds no reference to the input buffer.
   */
  private[test] def eagerDecode(_iprot: org.apache.thrift.protocol.TProtocol): StringAndBinary = {
    var s: String = null
    var _got_s = false
    var b: _root_.java.nio.ByteBuffer = null
    var _got_b = false
    var _passthroughFields: _root_.scala.collection.mutable.Builder[(Short, com.twitter.scrooge.TFieldBlob), scala.collection.immutable.Map[Short, com.twitter.scrooge.TFieldBlob]] = null
    var _done = false

    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      if (_field.`type` == org.apache.thrift.protocol.TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 => { // s
            _field.`type` match {
              case org.apache.thrift.protocol.TType.STRING => {
                s = readSValue(_iprot)
                _got_s = true
              }
              case _actualType => {
                val _expectedType = org.apache.thrift.protocol.TType.STRING
                throw new org.apache.thrift.protocol.TProtocolException(
                  "Received wrong type for field 's' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 2 => { // b
            _field.`type` match {
              case org.apache.thrift.protocol.TType.STRING => {
                b = readBValue(_iprot)
                _got_b = true
              }
              case _actualType => {
                val _expectedType = org.apache.thrift.protocol.TType.STRING
                throw new org.apache.thrift.protocol.TProtocolException(
                  "Received wrong type for field 'b' (expected=%s, actual=%s).".format(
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

    if (!_got_s) throw new org.apache.thrift.protocol.TProtocolException("Required field 's' was not found in serialized data for struct StringAndBinary")
    if (!_got_b) throw new org.apache.thrift.protocol.TProtocolException("Required field 'b' was not found in serialized data for struct StringAndBinary")
    // Passthrough fields, if any, are carried into the Immutable so a later write emits them
    // again.
    new Immutable(
      s,
      b,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  /**
   * Builds an Immutable without validating; null arguments are accepted here and rejected only
   * when the instance is written.
   */
  def apply(
    s: String,
    b: _root_.java.nio.ByteBuffer
  ): StringAndBinary =
    new Immutable(
      s,
      b
    )

  /**
   * Always returns Some, so pattern matching extracts (s, b) from any implementation; passthrough
   * fields are not part of the tuple.
   */
  def unapply(_item: StringAndBinary): _root_.scala.Option[scala.Tuple2[String, _root_.java.nio.ByteBuffer]] = _root_.scala.Some(_item.toTuple)

  @inline private[test] def readSValue(_iprot: org.apache.thrift.protocol.TProtocol): String = {
    _iprot.readString()
  }

  /**
   * Wraps the bare value in field header and end markers; getFieldBlob calls writeSValue directly
   * because a TFieldBlob carries its TField separately.
   */
  @inline private def writeSField(s_item: String, _oprot: org.apache.thrift.protocol.TProtocol): Unit = {
    _oprot.writeFieldBegin(SField)
    writeSValue(s_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeSValue(s_item: String, _oprot: org.apache.thrift.protocol.TProtocol): Unit = {
    _oprot.writeString(s_item)
  }

  @inline private[test] def readBValue(_iprot: org.apache.thrift.protocol.TProtocol): _root_.java.nio.ByteBuffer = {
    // Binary values come back as a ByteBuffer from the protocol, with no copy made here.
    _iprot.readBinary()
  }

  @inline private def writeBField(b_item: _root_.java.nio.ByteBuffer, _oprot: org.apache.thrift.protocol.TProtocol): Unit = {
    _oprot.writeFieldBegin(BField)
    writeBValue(b_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeBValue(b_item: _root_.java.nio.ByteBuffer, _oprot: org.apache.thrift.protocol.TProtocol): Unit = {
    _oprot.writeBinary(b_item)
  }

  
  /**
   * Codec for Immutable that forwards decoding and metadata to the companion, so decoding through
   * it can still produce a LazyImmutable when given a LazyTProtocol.
   */
  object Immutable extends com.twitter.scrooge.ThriftStructCodec3[StringAndBinary] with Serializable {
    override def encode(_item: StringAndBinary, _oproto: org.apache.thrift.protocol.TProtocol): Unit = { _item.write(_oproto) }
    override def decode(_iprot: org.apache.thrift.protocol.TProtocol): StringAndBinary = StringAndBinary.decode(_iprot)
    override lazy val metaData: com.twitter.scrooge.ThriftStructMetaData[StringAndBinary] = StringAndBinary.metaData
    
  }

  /**
   * The default read-only implementation of StringAndBinary.  You typically should not need to
   * directly reference this class; instead, use the StringAndBinary.apply method to construct
   * new instances.
   */
  class Immutable(
      val s: String,
      val b: _root_.java.nio.ByteBuffer,
      override val _passthroughFields: scala.collection.immutable.Map[Short, com.twitter.scrooge.TFieldBlob])
    extends StringAndBinary {
    /**
     * Convenience constructor used by apply and withoutPassthroughFields, giving the instance no
     * passthrough fields.
     */
    def this(
      s: String,
      b: _root_.java.nio.ByteBuffer
    ) = this(
      s,
      b,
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
      sOffset: Int,
      override val b: _root_.java.nio.ByteBuffer,
      override val _passthroughFields: scala.collection.immutable.Map[Short, com.twitter.scrooge.TFieldBlob])
    extends StringAndBinary {

    /**
     * When writing to a LazyTProtocol the original bytes between the two offsets are copied
     * verbatim, without re-encoding or calling validate; any other protocol goes through the
     * trait's write, which reads s and so forces its decoding.
     */
    override def write(_oprot: org.apache.thrift.protocol.TProtocol): Unit = {
      _oprot match {
        case i: LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }

    /**
     * Decoded at most once from the shared buffer; lazyDecode only builds an instance after s was
     * seen, so the -1 branch covers an offset that was never set.
     */
    lazy val s: String = if (sOffset == -1) null else {
      _proto.decodeString(_buf, sOffset)
    }

    // Force all lazy fields to be realized when hashCode is called.
    override lazy val hashCode: Int = super.hashCode
  }

  /**
   * This Proxy trait allows you to extend the StringAndBinary trait with additional state or
   * behavior and implement the read-only methods from StringAndBinary using an underlying
   * instance.
   */
  trait Proxy extends StringAndBinary {
    /**
     * Subclasses supply the wrapped instance; s, b and the passthrough map are read from it on
     * every call, while write, equals and the other members come from the trait and use these
     * accessors.
     */
    protected def _underlying_StringAndBinary: StringAndBinary
    override def s: String = _underlying_StringAndBinary.s
    override def b: _root_.java.nio.ByteBuffer = _underlying_StringAndBinary.b
    override def _passthroughFields = _underlying_StringAndBinary._passthroughFields
  }
}

/**
 * Read-only view of the struct; implementations supply s and b, and setField, unsetField and copy
 * each return a new Immutable instead of changing this instance.
 */
trait StringAndBinary
  extends com.twitter.scrooge.ThriftStruct
  with scala.Product2[String, _root_.java.nio.ByteBuffer]
  with com.twitter.scrooge.ValidatingThriftStruct[StringAndBinary]
  with java.io.Serializable
{

  import StringAndBinary._

  def s: String
  def b: _root_.java.nio.ByteBuffer

  /**
   * Empty unless an implementation overrides it, as Immutable, LazyImmutable and Proxy do.
   */
  def _passthroughFields: scala.collection.immutable.Map[Short, com.twitter.scrooge.TFieldBlob] = Map.empty

  /**
   * Product2 accessors, which let unapply, equals and toString treat the struct as the pair (s,
   * b).
   */
  def _1 = s
  def _2 = b

  def toTuple: _root_.scala.Tuple2[String, _root_.java.nio.ByteBuffer] = {
    (
      s,
      b
    )
  }

  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is present in the passthrough map, that value is returned.  Otherwise, if the specified field
   * is known and not null, then the field is serialized and returned.
   */
  def getFieldBlob(_fieldId: Short): _root_.scala.Option[com.twitter.scrooge.TFieldBlob] = {
    // Both are lazy, so no buffer or protocol is allocated when the blob comes from the
    // passthrough map or when the field is null or unknown; 32 bytes is only the starting
    // capacity.
    lazy val _buff = new org.apache.thrift.transport.TMemoryBuffer(32)
    lazy val _oprot = new org.apache.thrift.protocol.TCompactProtocol(_buff)
    _passthroughFields.get(_fieldId) match {
      // A passthrough entry for the id is returned as stored, ahead of any known field with that
      // id.
      case blob: _root_.scala.Some[com.twitter.scrooge.TFieldBlob] => blob
      case _root_.scala.None => {
        val _fieldOpt: _root_.scala.Option[org.apache.thrift.protocol.TField] =
          _fieldId match {
            case 1 =>
              if (s ne null) {
                writeSValue(s, _oprot)
                _root_.scala.Some(StringAndBinary.SField)
              }
              else {
                _root_.scala.None
              }
            case 2 =>
              if (b ne null) {
                writeBValue(b, _oprot)
                _root_.scala.Some(StringAndBinary.BField)
              }
              else {
                _root_.scala.None
              }
            case _ => _root_.scala.None
          }
        _fieldOpt match {
          case _root_.scala.Some(_field) =>
            // Wraps the buffer's backing array as an owned Buf, with the TField chosen above as
            // the blob's header.
            val _data = Buf.ByteArray.Owned(_buff.getArray)
            _root_.scala.Some(com.twitter.scrooge.TFieldBlob(_field, _data))
          case _root_.scala.None =>
            _root_.scala.None
        }
      }
    }
  }

  /**
   * Collects TCompactProtocol-encoded field values according to `getFieldBlob()` into a map.
   */
  def getFieldBlobs(ids: TraversableOnce[Short]): scala.collection.immutable.Map[Short, com.twitter.scrooge.TFieldBlob] =
    // Ids with no blob are dropped by flatMap, and a repeated id leaves one entry in the map.
    ids.flatMap { id => getFieldBlob(id).map { id -> _ } }.toMap

  /**
   * Sets a field using a TCompactProtocol-encoded binary blob.  If the field is a known
   * field, the blob is decoded and the resulting typed value is set.  If the field is
   * unknown, the blob is stored in the passthrough fields map, keyed by the field id.
   */
  def setField(_blob: com.twitter.scrooge.TFieldBlob): StringAndBinary = {
    // Starts from the current values so only the field named by the blob changes: ids 1 and 2
    // decode the blob with readSValue or readBValue, and any other id adds or replaces its
    // passthrough entry.
    var s: String = this.s
    var b: _root_.java.nio.ByteBuffer = this.b
    var _passthroughFields = this._passthroughFields
    _blob.id match {
      case 1 =>
        s = readSValue(_blob.read)
      case 2 =>
        b = readBValue(_blob.read)
      case _ => _passthroughFields += (_blob.id -> _blob)
    }
    new Immutable(
      s,
      b,
      _passthroughFields
    )
  }

  /**
   * If the specified field is optional, it is set to None.  Otherwise, if the field is
   * known, it is reverted to its default value; if the field is unknown, it is removed
   * from the passthroughFields map, if present.
   */
  def unsetField(_fieldId: Short): StringAndBinary = {
    // Ids 1 and 2 are set to null, which write then rejects because both fields are required; any
    // id is also removed from the passthrough map, which does nothing when the id is absent.
    var s: String = this.s
    var b: _root_.java.nio.ByteBuffer = this.b

    _fieldId match {
      case 1 =>
        s = null
      case 2 =>
        b = null
      case _ =>
    }
    new Immutable(
      s,
      b,
      _passthroughFields - _fieldId
    )
  }

  def unsetS: StringAndBinary = unsetField(1)

  def unsetB: StringAndBinary = unsetField(2)


  /**
   * Passthrough blobs follow the known fields and write their own field headers, and
   * writeFieldStop ends the field list that the decoders' loops stop on.
   */
  override def write(_oprot: org.apache.thrift.protocol.TProtocol): Unit = {
    StringAndBinary.validate(this)
    _oprot.writeStructBegin(Struct)
    if (s ne null) writeSField(s, _oprot)
    if (b ne null) writeBField(b, _oprot)
    if (_passthroughFields.nonEmpty) {
      _passthroughFields.values.foreach(_.write(_oprot))
    }
    _oprot.writeFieldStop()
    _oprot.writeStructEnd()
  }

  def copy(
    s: String = this.s,
    b: _root_.java.nio.ByteBuffer = this.b,
    _passthroughFields: scala.collection.immutable.Map[Short, com.twitter.scrooge.TFieldBlob] = this._passthroughFields
  ): StringAndBinary =
    new Immutable(
      s,
      b,
      _passthroughFields
    )

  override def canEqual(other: Any): Boolean = other.isInstanceOf[StringAndBinary]

  /**
   * Compares s and b in order through the product iterator, then the passthrough maps, so equal
   * fields with different unknown fields are not equal; ByteBuffer equality compares the remaining
   * bytes.
   */
  private def _equals(x: StringAndBinary, y: StringAndBinary): Boolean =
      x.productArity == y.productArity &&
      x.productIterator.sameElements(y.productIterator) &&
      x._passthroughFields == y._passthroughFields

  override def equals(other: Any): Boolean =
    canEqual(other) &&
      _equals(this, other.asInstanceOf[StringAndBinary])

  /**
   * Hashes the product prefix and elements only, so passthrough fields do not change the hash;
   * this stays consistent with equals, which is stricter.
   */
  override def hashCode(): Int = {
    _root_.scala.runtime.ScalaRunTime._hashCode(this)
  }

  /**
   * Renders as StringAndBinary(s,b) from the product prefix and elements; passthrough fields are
   * not shown.
   */
  override def toString(): String = {
    _root_.scala.runtime.ScalaRunTime._toString(this)
  }


  override def productArity: Int = 2

  /**
   * Indexes 0 and 1 match _1 and _2; any other index throws, which keeps product iteration limited
   * to the two fields.
   */
  override def productElement(n: Int): Any = n match {
    case 0 => this.s
    case 1 => this.b
    case _ => throw new IndexOutOfBoundsException(n.toString())
  }

  override def productPrefix: String = "StringAndBinary"

  /**
   * Every implementation reports the companion as its codec, so validation and decoding go through
   * StringAndBinary's checks.
   */
  def _codec: com.twitter.scrooge.ValidatingThriftStructCodec3[StringAndBinary] = StringAndBinary
}
