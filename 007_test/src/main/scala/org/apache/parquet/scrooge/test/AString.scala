/*
 * Models a Thrift struct with one required string field, id 1, and a companion codec that reads it
 * in one of two ways. A LazyTProtocol input yields a LazyImmutable that records byte offsets and
 * decodes the string only when first asked for it. Any other protocol is decoded eagerly into an
 * Immutable. Field ids other than 1 are kept as passthrough blobs and written back out, so unknown
 * fields survive a round trip. The trait supplies writing, field access by id, equality and
 * Product support, and each modifying method returns a new Immutable.
 */
package org.apache.parquet.scrooge.test

import scala.collection.immutable.{Map => immutable$Map}

import com.twitter.io.Buf
import com.twitter.scrooge.{
  LazyTProtocol,
  TFieldBlob, ThriftStruct, ThriftStructCodec3, ThriftStructFieldInfo,
  ThriftStructMetaData, ValidatingThriftStruct, ValidatingThriftStructCodec3}
import org.apache.thrift.protocol._
import org.apache.thrift.transport.TMemoryBuffer
import scala.collection.mutable.{Builder => mutable$Builder}

object AString extends ValidatingThriftStructCodec3[AString] with Serializable {
  /**
   * Shared empty map used by both decoders when no unknown field was read, so no builder or new
   * map is made in that case.
   */
  val NoPassthroughFields = immutable$Map.empty[Short, TFieldBlob]
  val Struct = new TStruct("AString")
  val SField = new TField("s", TType.STRING, 1)
  val SFieldManifest = implicitly[Manifest[String]]
  import com.twitter.scrooge.validation.MissingRequiredField

  /**
   * validateNewInstance refers to the entry for s as fieldInfos(0), so it must stay first in this
   * list.
   */
  lazy val fieldInfos: List[ThriftStructFieldInfo] = List(
    new ThriftStructFieldInfo(
      SField,
      false,
      true,
      SFieldManifest,
      None,
      None,
      immutable$Map.empty[String, String],
      immutable$Map.empty[String, String],
      None
    )
  )

  lazy val structAnnotations: immutable$Map[String, String] =
    immutable$Map.empty[String, String]

  /**
   * Called by the trait's write before any bytes are emitted, so a null s fails before a partial
   * struct is written.
   */
  def validate(_item: AString): Unit = {
    if (_item.s == null) throw new TProtocolException("Required field s cannot be null")
  }

  /**
   * Unlike validate, this reports a null s as an issue instead of throwing, then appends whatever
   * validateField reports for the value.
   */
  def validateNewInstance(item: AString): Seq[_root_.com.twitter.scrooge.validation.Issue] = {
    import scala.collection.mutable.ListBuffer
    val buf: ListBuffer[_root_.com.twitter.scrooge.validation.Issue] = ListBuffer.empty

    if (item.s == null) buf += MissingRequiredField(fieldInfos(0))

    buf ++= validateField(item.s)

    buf.toList
  }

  /**
   * Keeps s and drops every unknown field; an instance decoded with an extra field 5 writes only
   * field 1 afterwards.
   */
  def withoutPassthroughFields(original: AString): AString =
    new Immutable(
      s = original.s
    )

  override def encode(_item: AString, _oproto: TProtocol): Unit = {
    _item.write(_oproto)
  }

  /**
   * Stores the string's position instead of decoding it; _start_offset and the final offset bound
   * the whole struct so LazyImmutable can copy its bytes back out unchanged.
   */
  private[this] def lazyDecode(_iprot: LazyTProtocol): AString = {

    // -1 marks an unseen field, and LazyImmutable maps it to a null s.
    var sOffset: Int = -1
    var _got_s = false

    // The builder is created only when the first unknown field appears.
    var _passthroughFields: mutable$Builder[(Short, TFieldBlob), immutable$Map[Short, TFieldBlob]] = null
    var _done = false
    val _start_offset = _iprot.offset

    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      if (_field.`type` == TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 => { // s
            _field.`type` match {
              case TType.STRING => {
                // If field 1 occurs twice, the later offset wins.
                sOffset = _iprot.offsetSkipString
                _got_s = true
              }
              case _actualType => {
                val _expectedType = TType.STRING
                throw new TProtocolException(
                  "Received wrong type for field 's' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          // Unknown ids are read whole into blobs keyed by id; a repeated id keeps the later blob.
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

    // Checked only after the stop field, so field order in the input does not matter.
    if (!_got_s) throw new TProtocolException("Required field 's' was not found in serialized data for struct AString")
    // The end offset is taken after readStructEnd, so the raw copy includes the stop marker.
    new LazyImmutable(
      _iprot,
      _iprot.buffer,
      _start_offset,
      _iprot.offset,
      sOffset,
      if (_passthroughFields == null) NoPassthroughFields else _passthroughFields.result()
    )
  }

  /**
   * Dispatches on the protocol's runtime type, choosing lazy offsets or eager decoding.
   */
  override def decode(_iprot: TProtocol): AString =
    _iprot match {
      case i: LazyTProtocol => lazyDecode(i)
      case i => eagerDecode(i)
    }

  private[test] def eagerDecode(_iprot: TProtocol): AString = {
    var s: String = null
    var _got_s = false
    var _passthroughFields: mutable$Builder[(Short, TFieldBlob), immutable$Map[Short, TFieldBlob]] = null
    var _done = false

    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      if (_field.`type` == TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 => { // s
            _field.`type` match {
              case TType.STRING => {
                // As in the lazy path, a repeated field 1 keeps the last value read.
                s = readSValue(_iprot)
                _got_s = true
              }
              case _actualType => {
                val _expectedType = TType.STRING
                throw new TProtocolException(
                  "Received wrong type for field 's' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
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

    if (!_got_s) throw new TProtocolException("Required field 's' was not found in serialized data for struct AString")
    new Immutable(
      s,
      if (_passthroughFields == null) NoPassthroughFields else _passthroughFields.result()
    )
  }

  def apply(
    s: String
  ): AString =
    new Immutable(
      s
    )

  def unapply(_item: AString): _root_.scala.Option[String] = _root_.scala.Some(_item.s)


  /**
   * Shared by eagerDecode and setField, so both read the value the same way.
   */
  @inline private[test] def readSValue(_iprot: TProtocol): String = {
    _iprot.readString()
  }

  @inline private def writeSField(s_item: String, _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(SField)
    writeSValue(s_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeSValue(s_item: String, _oprot: TProtocol): Unit = {
    _oprot.writeString(s_item)
  }


  /**
   * Delegates everything to the companion, so encoding and decoding through Immutable behave
   * exactly as through AString.
   */
  object Immutable extends ThriftStructCodec3[AString] with Serializable {
    override def encode(_item: AString, _oproto: TProtocol): Unit = { _item.write(_oproto) }
    override def decode(_iprot: TProtocol): AString = AString.decode(_iprot)
    override lazy val metaData: ThriftStructMetaData[AString] = AString.metaData
  }

  /**
   * The default read-only implementation of AString.  You typically should not need to
   * directly reference this class; instead, use the AString.apply method to construct
   * new instances.
   */
  class Immutable(
      val s: String,
      override val _passthroughFields: immutable$Map[Short, TFieldBlob])
    extends AString {
    /**
     * Used by apply; the instance starts with no passthrough fields.
     */
    def this(s: String) = this(s, Map.empty)
  }

  /**
   * This Proxy trait allows you to extend the AString trait with additional state or
   * behavior and implement the read-only methods from AString using an underlying
   * instance.
   */
  trait Proxy extends AString {
    /**
     * Only s and _passthroughFields are forwarded; write, equality and the other trait methods run
     * on the proxy and read these two members.
     */
    protected def _underlying_AString: AString
    override def s: String = _underlying_AString.s
    override def _passthroughFields = _underlying_AString._passthroughFields
  }

  private[this] class LazyImmutable(
      _proto: LazyTProtocol,
      _buf: Array[Byte],
      _start_offset: Int,
      _end_offset: Int,
      sOffset: Int,
      override val _passthroughFields: immutable$Map[Short, TFieldBlob])
    extends AString {

    /**
     * A lazy output gets the original bytes verbatim, passthrough fields included, with no
     * validation or re-encoding; any other output re-encodes through the trait's write.
     */
    override def write(_oprot: TProtocol): Unit = {
      _oprot match {
        case i: LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }

    /**
     * Decoded on first access and then cached.
     */
    lazy val s: String = if (sOffset == -1) null else {
      _proto.decodeString(_buf, sOffset)
    }

    /**
     * Cached because hashing reads s through productElement, which would otherwise be recomputed
     * on every call.
     */
    override lazy val hashCode: Int = super.hashCode
  }
}

trait AString
  extends ThriftStruct
  with _root_.scala.Product1[String]
  with ValidatingThriftStruct[AString]
  with java.io.Serializable
{
  import AString._

  def s: String

  /**
   * Empty by default; Immutable and LazyImmutable override it with what was decoded or set.
   */
  def _passthroughFields: immutable$Map[Short, TFieldBlob] = immutable$Map.empty

  def _1: String = s

  /**
   * A passthrough blob is returned as stored; otherwise field 1 is re-encoded with
   * TCompactProtocol. The buffer and protocol are lazy, so nothing is allocated when the blob
   * comes from passthrough or the id is unknown. A null s gives None.
   */
  def getFieldBlob(_fieldId: Short): Option[TFieldBlob] = {
    lazy val _buff = new TMemoryBuffer(32)
    lazy val _oprot = new TCompactProtocol(_buff)
    _passthroughFields.get(_fieldId) match {
      case blob: Some[TFieldBlob] => blob
      case None => {
        val _fieldOpt: Option[TField] =
          _fieldId match {
            case 1 =>
              if (s ne null) {
                writeSValue(s, _oprot)
                Some(AString.SField)
              } else None
            case _ => None
          }
        _fieldOpt match {
          case Some(_field) =>
            Some(TFieldBlob(_field, Buf.ByteArray.Owned(_buff.getArray)))
          case None => None
        }
      }
    }
  }

  /**
   * Ids with no blob are dropped, and duplicate ids collapse into one map entry.
   */
  def getFieldBlobs(ids: TraversableOnce[Short]): immutable$Map[Short, TFieldBlob] =
    ids.flatMap { id => getFieldBlob(id).map { id -> _ } }.toMap

  /**
   * A blob with id 1 replaces s with its decoded value. Any other id is added to passthrough and
   * replaces an existing blob with the same id.
   */
  def setField(_blob: TFieldBlob): AString = {
    var s: String = this.s
    var _passthroughFields = this._passthroughFields
    _blob.id match {
      case 1 => s = readSValue(_blob.read)
      case _ => _passthroughFields += (_blob.id -> _blob)
    }
    new Immutable(
      s,
      _passthroughFields
    )
  }

  /**
   * Removing id 1 leaves a null s, and writing that result then fails validate. Any id is also
   * removed from passthrough.
   */
  def unsetField(_fieldId: Short): AString = {
    var s: String = this.s

    _fieldId match {
      case 1 => s = null
      case _ =>
    }
    new Immutable(
      s,
      _passthroughFields - _fieldId
    )
  }

  def unsetS: AString = unsetField(1)


  /**
   * Write order is validate, field 1, the passthrough blobs in map iteration order, then the stop
   * field.
   */
  override def write(_oprot: TProtocol): Unit = {
    AString.validate(this)
    _oprot.writeStructBegin(Struct)
    if (s ne null) writeSField(s, _oprot)
    if (_passthroughFields.nonEmpty) {
      _passthroughFields.values.foreach { _.write(_oprot) }
    }
    _oprot.writeFieldStop()
    _oprot.writeStructEnd()
  }

  def copy(
    s: String = this.s,
    _passthroughFields: immutable$Map[Short, TFieldBlob] = this._passthroughFields
  ): AString =
    new Immutable(
      s,
      _passthroughFields
    )

  override def canEqual(other: Any): Boolean = other.isInstanceOf[AString]

  /**
   * Compares s through the product iterator plus passthrough fields, so a lazy and an eager
   * instance with the same content are equal.
   */
  private def _equals(x: AString, y: AString): Boolean =
      x.productArity == y.productArity &&
      x.productIterator.sameElements(y.productIterator) &&
      x._passthroughFields == y._passthroughFields

  override def equals(other: Any): Boolean =
    canEqual(other) &&
      _equals(this, other.asInstanceOf[AString])

  /**
   * Hashes the product elements, which here are only s; passthrough differences change equality
   * but not the hash.
   */
  override def hashCode(): Int = scala.runtime.ScalaRunTime._hashCode(this)

  override def toString(): String = scala.runtime.ScalaRunTime._toString(this)


  override def productArity: Int = 1

  /**
   * Index 0 is s, and any other index throws, matching productArity of 1.
   */
  override def productElement(n: Int): Any = n match {
    case 0 => this.s
    case _ => throw new IndexOutOfBoundsException(n.toString())
  }

  override def productPrefix: String = "AString"

  def _codec: ValidatingThriftStructCodec3[AString] = AString
}
