/*
 * Defines the Thrift codec and read-only model for a struct with one required enum field, `num`
 * (id 1), and keeps any other field ids it reads as raw passthrough blobs. `decode` sends a
 * `LazyTProtocol` to `lazyDecode` and any other protocol to `eagerDecode`. Both readers accept
 * `num` as I32 or ENUM, turn the int into an enum with `NumberEnumWithMoreValue.getOrUnknown`,
 * collect other ids as `TFieldBlob`s, and throw if `num` is absent. `lazyDecode` also records the
 * struct's byte span, so `LazyImmutable` can copy those bytes straight back out. The trait's
 * `write` validates first, then writes `num` as I32 followed by the passthrough blobs.
 */
package org.apache.parquet.scrooge.test.compat
import com.twitter.io.Buf
import com.twitter.scrooge.{
  LazyTProtocol,
  TFieldBlob, ThriftStruct, ThriftStructCodec3, ThriftStructFieldInfo,
  ThriftStructMetaData, ValidatingThriftStruct, ValidatingThriftStructCodec3}
import org.apache.thrift.protocol._
import org.apache.thrift.transport.TMemoryBuffer
import scala.collection.immutable.{Map => immutable$Map}
import scala.collection.mutable.Builder

object StructWithMoreEnum extends ValidatingThriftStructCodec3[StructWithMoreEnum] {
  val NoPassthroughFields = immutable$Map.empty[Short, TFieldBlob]
  val Struct = new TStruct("StructWithMoreEnum")
  val NumField = new TField("num", TType.ENUM, 1)
  /**
   * Writing tags field 1 with this I32 header, while `fieldInfos` and `getFieldBlob` use the ENUM
   * header `NumField`.
   */
  val NumFieldI32 = new TField("num", TType.I32, 1)

  val NumFieldManifest = implicitly[Manifest[NumberEnumWithMoreValue]]

  /**
   * Field information in declaration order.
   */
  lazy val fieldInfos: scala.List[com.twitter.scrooge.ThriftStructFieldInfo] = scala.List(
    new ThriftStructFieldInfo(
      NumField,
      false,
      true,
      NumFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      immutable$Map.empty[String, String],
      immutable$Map.empty[String, String],
      _root_.scala.None
    )
  )

  lazy val structAnnotations: immutable$Map[String, String] =
    immutable$Map.empty[String, String]

  def validate(_item: StructWithMoreEnum) {
    // `write` calls this before it emits any bytes, so a null `num` throws before anything reaches
    // the protocol.
    if (_item.num == null) throw new TProtocolException("Required field num cannot be null")
  }

  /**
   * Unlike `validate`, this collects problems instead of throwing: a null `num` adds a
   * `MissingRequiredField` for the first entry of `fieldInfos`.
   */
  override def validateNewInstance(item: StructWithMoreEnum): scala.Seq[com.twitter.scrooge.validation.Issue] = {
    import com.twitter.scrooge.validation.{Issue, MissingRequiredField}
    import scala.collection.mutable.ListBuffer

    val buf = ListBuffer.empty[Issue]

    if (item.num == null) {
      buf += MissingRequiredField(fieldInfos(0))
    }

    buf ++= validateField(item.num)

    buf.toList
  }

  /**
   * The one-argument `Immutable` constructor passes an empty map, so every passthrough field is
   * dropped and only `num` is kept.
   */
  def withoutPassthroughFields(original: StructWithMoreEnum): StructWithMoreEnum =
    new Immutable(
      num =
        {
          val field = original.num
          field
        }
    )

  override def encode(_item: StructWithMoreEnum, _oproto: TProtocol) { _item.write(_oproto) }

  private[this] def lazyDecode(_iprot: LazyTProtocol): StructWithMoreEnum = {

    var num: NumberEnumWithMoreValue = null
    var _got_num = false

    // The builder is created only when an unknown id first appears, so structs without one share
    // `NoPassthroughFields`.
    var _passthroughFields: Builder[(Short, TFieldBlob), immutable$Map[Short, TFieldBlob]] = null
    var _done = false
    // The offset is taken before `readStructBegin`, so the saved span covers the whole struct,
    // including its header and STOP byte.
    val _start_offset = _iprot.offset

    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      if (_field.`type` == TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 => { /* num */
            _field.`type` match {
              // Either wire type is read as a 32-bit int, so data written with I32 or ENUM tags
              // both decode.
              case TType.I32 | TType.ENUM => {
                num = readNumValue(_iprot)
                _got_num = true
              }
              case _actualType => {
                val _expectedType = TType.ENUM
                throw new TProtocolException(
                  "Received wrong type for field 'num' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          // An unknown id, say 5, is stored as blob 5; if id 5 appears twice, the later entry
          // replaces the earlier one in the built map.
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

    // This check runs after the whole struct has been read; if field 1 was sent more than once,
    // the last value wins.
    if (!_got_num) {
      throw new TProtocolException(
        "Required field 'num' was not found in serialized data for struct StructWithMoreEnum")
    }
    // `_iprot.offset` is read after `readStructEnd`, so the length `_end_offset - _start_offset`
    // spans exactly this struct's bytes.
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
   * The protocol's runtime type picks the reader: a lazy protocol keeps the source bytes, any
   * other builds a plain `Immutable`.
   */
  override def decode(_iprot: TProtocol): StructWithMoreEnum =
    _iprot match {
      case i: LazyTProtocol => lazyDecode(i)
      case i => eagerDecode(i)
    }

  /**
   * Same loop as `lazyDecode`, but it keeps no offsets or buffer reference.
   */
  private[compat] def eagerDecode(_iprot: TProtocol): StructWithMoreEnum = {
    var num: NumberEnumWithMoreValue = null
    var _got_num = false
    var _passthroughFields: Builder[(Short, TFieldBlob), immutable$Map[Short, TFieldBlob]] = null
    var _done = false

    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      if (_field.`type` == TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 => { /* num */
            _field.`type` match {
              case TType.I32 | TType.ENUM => {
                num = readNumValue(_iprot)
                _got_num = true
              }
              case _actualType => {
                val _expectedType = TType.ENUM
                throw new TProtocolException(
                  "Received wrong type for field 'num' (expected=%s, actual=%s).".format(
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

    if (!_got_num) {
      throw new TProtocolException(
        "Required field 'num' was not found in serialized data for struct StructWithMoreEnum")
    }
    new Immutable(
      num,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  def apply(
    num: NumberEnumWithMoreValue
  ): StructWithMoreEnum =
    new Immutable(
      num
    )

  def unapply(_item: StructWithMoreEnum): _root_.scala.Option[NumberEnumWithMoreValue] = _root_.scala.Some(_item.num)

  /**
   * An int such as 7 goes to `getOrUnknown`, so a value the enum doesn't list still yields an
   * instance rather than an exception here.
   */
  @inline private[compat] def readNumValue(_iprot: TProtocol): NumberEnumWithMoreValue = {
    NumberEnumWithMoreValue.getOrUnknown(_iprot.readI32())
  }

  /**
   * Header, value and field end must be written in this order for the protocol to frame the field.
   */
  @inline private def writeNumField(num_item: NumberEnumWithMoreValue, _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(NumFieldI32)
    writeNumValue(num_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeNumValue(num_item: NumberEnumWithMoreValue, _oprot: TProtocol): Unit = {
    _oprot.writeI32(num_item.value)
  }

  /**
   * Every method here delegates to the outer codec, so decoding through `Immutable` still picks
   * lazy or eager by protocol.
   */
  object Immutable extends ThriftStructCodec3[StructWithMoreEnum] {
    override def encode(_item: StructWithMoreEnum, _oproto: TProtocol) { _item.write(_oproto) }
    override def decode(_iprot: TProtocol): StructWithMoreEnum = StructWithMoreEnum.decode(_iprot)
    override lazy val metaData: ThriftStructMetaData[StructWithMoreEnum] = StructWithMoreEnum.metaData
  }

  /**
   * The default read-only implementation of StructWithMoreEnum.  You typically should not need to
   * directly reference this class; instead, use the StructWithMoreEnum.apply method to construct
   * new instances.
   */
  class Immutable(
    val num: NumberEnumWithMoreValue,
    override val _passthroughFields: immutable$Map[Short, TFieldBlob])
    extends StructWithMoreEnum {
    /**
     * Convenience constructor with no passthrough fields; `apply` and `withoutPassthroughFields`
     * use it.
     */
    def this(
      num: NumberEnumWithMoreValue
    ) = this(
      num,
      immutable$Map.empty
    )
  }

  /**
   * Immutable variant that keeps the serialized bytes it was decoded from, and writes them back
   * unchanged to a LazyTProtocol.
   */
  private[this] class LazyImmutable(
    _proto: LazyTProtocol,
    _buf: Array[Byte],
    _start_offset: Int,
    _end_offset: Int,
    val num: NumberEnumWithMoreValue,
    override val _passthroughFields: immutable$Map[Short, TFieldBlob])
    extends StructWithMoreEnum {

    /**
     * To a `LazyTProtocol` the saved bytes are copied as they are, skipping `validate` and
     * re-encoding; any other protocol goes through the trait's `write`.
     */
    override def write(_oprot: TProtocol): Unit = {
      _oprot match {
        case i: LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }

    /**
     * Cached, so the product-based hash is computed at most once per instance.
     */
    override lazy val hashCode: Int = super.hashCode

  }

  /**
   * This Proxy trait allows you to extend the StructWithMoreEnum trait with additional state or
   * behavior and implement the read-only methods from StructWithMoreEnum using an underlying
   * instance.
   */
  trait Proxy extends StructWithMoreEnum {
    /**
     * Subclasses supply this instance; `num` and the passthrough map are read from it on every
     * call.
     */
    protected def _underlying_StructWithMoreEnum: StructWithMoreEnum
    override def num: NumberEnumWithMoreValue = _underlying_StructWithMoreEnum.num
    override def _passthroughFields = _underlying_StructWithMoreEnum._passthroughFields
  }
}

trait StructWithMoreEnum
  extends ThriftStruct
  with scala.Product1[NumberEnumWithMoreValue]
  with ValidatingThriftStruct[StructWithMoreEnum]
  with java.io.Serializable
{
  import StructWithMoreEnum._

  def num: NumberEnumWithMoreValue

  def _passthroughFields: immutable$Map[Short, TFieldBlob] = immutable$Map.empty

  def _1 = num

  /**
   * A passthrough blob with this id wins. Otherwise, for id 1, a non-null `num` is serialized with
   * `TCompactProtocol` into a fresh buffer and paired with the ENUM header. The buffer and
   * protocol are lazy, so they are only created on that path. A null `num` or any other id gives
   * `None`.
   */
  def getFieldBlob(_fieldId: Short): _root_.scala.Option[TFieldBlob] = {
    _passthroughFields.get(_fieldId) match {
      case blob: _root_.scala.Some[TFieldBlob] => blob
      case _root_.scala.None => {
        lazy val _buff = new TMemoryBuffer(32)
        lazy val _oprot = new TCompactProtocol(_buff)
        val _fieldOpt: _root_.scala.Option[TField] =
          _fieldId match {
            case 1 => /* num */
              if (num ne null) {
                writeNumValue(num, _oprot)
                _root_.scala.Some(NumField)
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
   * Ids that have no blob are dropped, so the map may hold fewer entries than the ids given.
   */
  def getFieldBlobs(ids: TraversableOnce[Short]): immutable$Map[Short, TFieldBlob] =
    (ids flatMap { id => getFieldBlob(id) map { id -> _ } }).toMap

  /**
   * A blob for id 1 is decoded into `num`. Any other id is added to the passthrough map, replacing
   * an existing blob with that id. The receiver is not changed; a new `Immutable` is returned.
   */
  def setField(_blob: TFieldBlob): StructWithMoreEnum = {
    var num: NumberEnumWithMoreValue = this.num
    var _passthroughFields = this._passthroughFields
    _blob.id match {
      case 1 => num = readNumValue(_blob.read)
      case _ => _passthroughFields += (_blob.id -> _blob)
    }
    new Immutable(
      num,
      _passthroughFields
    )
  }

  /**
   * Unsetting id 1 leaves `num` null, so calling `write` on the result throws in `validate`; any
   * other id is removed from the passthrough map.
   */
  def unsetField(_fieldId: Short): StructWithMoreEnum = {
    var num: NumberEnumWithMoreValue = this.num

    _fieldId match {
      case 1 => num = null
      case _ =>
    }

    new Immutable(
      num,
      _passthroughFields - _fieldId
    )
  }

  def unsetNum: StructWithMoreEnum = unsetField(1)


  /**
   * `num` goes out first, then the blobs in the map's iteration order, then the STOP marker that
   * readers loop until.
   */
  override def write(_oprot: TProtocol) {
    StructWithMoreEnum.validate(this)
    _oprot.writeStructBegin(Struct)
    if (num ne null) writeNumField(num, _oprot)
    // Each blob writes its own field header and body.
    if (_passthroughFields.nonEmpty) {
      _passthroughFields.values foreach { _.write(_oprot) }
    }
    _oprot.writeFieldStop()
    _oprot.writeStructEnd()
  }

  /**
   * `copy` always builds an `Immutable`, so a lazy instance's saved bytes are not carried over.
   */
  def copy(
    num: NumberEnumWithMoreValue = this.num,
    _passthroughFields: immutable$Map[Short, TFieldBlob] = this._passthroughFields
  ): StructWithMoreEnum =
    new Immutable(
      num,
      _passthroughFields
    )

  override def canEqual(other: Any): Boolean = other.isInstanceOf[StructWithMoreEnum]

  /**
   * Compares `num` through the product view and also the passthrough maps, so two structs with
   * equal `num` but different unknown fields differ.
   */
  private def _equals(x: StructWithMoreEnum, y: StructWithMoreEnum): Boolean =
      x.productArity == y.productArity &&
      x.productIterator.sameElements(y.productIterator) &&
      x._passthroughFields == y._passthroughFields

  override def equals(other: Any): Boolean =
    canEqual(other) &&
      _equals(this, other.asInstanceOf[StructWithMoreEnum])

  /**
   * `ScalaRunTime._hashCode` hashes only the product element `num`, so the hash ignores
   * passthrough fields; equal structs still hash equally.
   */
  override def hashCode: Int = _root_.scala.runtime.ScalaRunTime._hashCode(this)

  override def toString: String = _root_.scala.runtime.ScalaRunTime._toString(this)


  override def productArity: Int = 1

  /**
   * Index 0 is the only valid element; any other index, for example 1, throws
   * `IndexOutOfBoundsException`.
   */
  override def productElement(n: Int): Any = n match {
    case 0 => num
    case _ => throw new IndexOutOfBoundsException(n.toString())
  }

  override def productPrefix: String = "StructWithMoreEnum"

  def _codec: ValidatingThriftStructCodec3[StructWithMoreEnum] = StructWithMoreEnum
}
