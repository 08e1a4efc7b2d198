package org.apache.parquet.scrooge.test

import scala.collection.mutable.{Builder, ListBuffer}

import com.twitter.scrooge.{
  LazyTProtocol,
  TFieldBlob, ThriftStruct, ThriftStructCodec3,
  ThriftStructFieldInfo, ThriftStructMetaData, ValidatingThriftStruct, ValidatingThriftStructCodec3}
import org.apache.thrift.protocol._
import org.apache.thrift.transport.TMemoryBuffer

object ALong extends ValidatingThriftStructCodec3[ALong] with Serializable {
  val NoPassthroughFields = Map.empty[Short, TFieldBlob]
  val Struct = new TStruct("ALong")
  val LField = new TField("l", TType.I64, 1)
  val LFieldManifest = implicitly[Manifest[Long]]

  lazy val fieldInfos: List[ThriftStructFieldInfo] = List(
    new ThriftStructFieldInfo(
      LField,
      false,
      true,
      LFieldManifest,
      None,
      None,
      Map.empty,
      Map.empty,
      None
    )
  )

  lazy val structAnnotations: Map[String, String] =
    Map.empty

  /**
   * Checks that all required fields are non-null.
   */
  def validate(_item: ALong): Unit = {
  }

  /**
   * Checks that the struct is a valid as a new instance. If there are any missing required or
   * construction required fields, return a non-empty list.
   */
  def validateNewInstance(item: ALong): Seq[com.twitter.scrooge.validation.Issue] = {
    val buf = ListBuffer[com.twitter.scrooge.validation.Issue]()
    buf ++= validateField(item.l)
    buf.toList
  }

  /**
   * Keeps only l and returns a plain Immutable with an empty passthrough map.
   */
  def withoutPassthroughFields(original: ALong): ALong =
    new Immutable(
      l = original.l
    )

  override def encode(_item: ALong, _oproto: TProtocol): Unit = {
    _item.write(_oproto)
  }

  private[this] def lazyDecode(_iprot: LazyTProtocol): ALong = {

    var l: Long = 0L
    var _got_l = false

    var _passthroughFields: Builder[(Short, TFieldBlob), Map[Short, TFieldBlob]] = null
    var _done = false
    // Taken before readStructBegin so that the raw range from here to the offset after
    // readStructEnd spans the whole encoded struct.
    val _start_offset = _iprot.offset

    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      if (_field.`type` == TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 =>
            _field.`type` match {
              // Field 1 with any type other than I64 is rejected rather than skipped.
              case TType.I64 =>
                l = readLValue(_iprot)
                _got_l = true
              case _actualType =>
                val _expectedType = TType.I64
                throw new TProtocolException(
                  "Received wrong type for field 'l' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          // Unknown field ids are kept as blobs so write() can emit them again. The builder is
          // only made when one appears, so most decodes share NoPassthroughFields.
          case _ =>
            if (_passthroughFields == null)
              _passthroughFields = Map.newBuilder[Short, TFieldBlob]
            _passthroughFields += (_field.id -> TFieldBlob.read(_field, _iprot))
        }
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    // Needed because l starts at 0L, so a missing field cannot be told apart from a real zero.
    if (!_got_l) {
      throw new TProtocolException("Required field 'l' was not found in serialized data for struct ALong")
    }
    // The stored end offset comes after readStructEnd, so the saved byte range is complete for
    // writeRaw.
    new LazyImmutable(
      _iprot,
      _iprot.buffer,
      _start_offset,
      _iprot.offset,
      l,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  /**
   * A LazyTProtocol produces a LazyImmutable that can write its original bytes back out. Every
   * other protocol decodes eagerly.
   */
  override def decode(_iprot: TProtocol): ALong =
    _iprot match {
      case i: LazyTProtocol => lazyDecode(i)
      case i => eagerDecode(i)
    }

  private[test] def eagerDecode(_iprot: TProtocol): ALong = {
    var l: Long = 0L
    var _got_l = false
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
              case TType.I64 =>
                l = readLValue(_iprot)
                _got_l = true
              case _actualType =>
                val _expectedType = TType.I64
                throw new TProtocolException(
                  "Received wrong type for field 'l' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          // Unknown ids become passthrough blobs. A repeated id keeps the last value read, since
          // the result is a Map.
          case _ =>
            if (_passthroughFields == null)
              _passthroughFields = Map.newBuilder[Short, TFieldBlob]
            _passthroughFields += (_field.id -> TFieldBlob.read(_field, _iprot))
        }
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    // Same rule as the lazy path: a missing field 1 fails decoding, since 0L alone cannot show
    // absence.
    if (!_got_l) {
      throw new TProtocolException("Required field 'l' was not found in serialized data for struct ALong")
    }

    new Immutable(
      l,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  def apply(
    l: Long
  ): ALong =
    new Immutable(
      l
    )

  def unapply(_item: ALong): Option[Long] = Some(_item.l)

  @inline private[test] def readLValue(_iprot: TProtocol): Long = {
    _iprot.readI64()
  }

  @inline private def writeLField(l_item: Long, _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(LField)
    writeLValue(l_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeLValue(l_item: Long, _oprot: TProtocol): Unit = {
    _oprot.writeI64(l_item)
  }

  object Immutable extends ThriftStructCodec3[ALong] with Serializable {
    override def encode(_item: ALong, _oproto: TProtocol): Unit = { _item.write(_oproto) }
    override def decode(_iprot: TProtocol): ALong = ALong.decode(_iprot)
    override lazy val metaData: ThriftStructMetaData[ALong] = ALong.metaData
  }

  /**
   * The default read-only implementation of ALong.  You typically should not need to
   * directly reference this class; instead, use the ALong.apply method to construct
   * new instances.
   */
  class Immutable(
      val l: Long,
      override val _passthroughFields: Map[Short, TFieldBlob])
    extends ALong {
    def this(
      l: Long
    ) = this(
      l,
      Map.empty
    )
  }

  /**
   * Another Immutable, built by decoding from a LazyTProtocol. It keeps the backing byte
   * range so that writing to a LazyTProtocol copies those bytes unchanged.
   */
  private[this] class LazyImmutable(
      _proto: LazyTProtocol,
      _buf: Array[Byte],
      _start_offset: Int,
      _end_offset: Int,
      val l: Long,
      override val _passthroughFields: Map[Short, TFieldBlob])
    extends ALong {

    override def write(_oprot: TProtocol): Unit = {
      _oprot match {
        // Copies the exact bytes read for this struct, passthrough fields included, without
        // re-encoding. Any other protocol gets a fresh encoding from the field values.
        case i: LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }

    /**
     * Override the super hash code to make it a lazy val rather than def.
     *
     * The class is private and only built from serialized data, so its fields
     * never change and caching the hash code is safe.
     */
    override lazy val hashCode: Int = super.hashCode
  }

  /**
   * This Proxy trait allows you to extend the ALong trait with additional state or
   * behavior and implement the read-only methods from ALong using an underlying
   * instance.
   */
  trait Proxy extends ALong {
    protected def _underlying_ALong: ALong
    override def l: Long = _underlying_ALong.l
    override def _passthroughFields = _underlying_ALong._passthroughFields
  }
}

trait ALong
  extends ThriftStruct
  with Product1[Long]
  with ValidatingThriftStruct[ALong]
  with java.io.Serializable
{
  import ALong._

  def l: Long

  def _passthroughFields: Map[Short, TFieldBlob] = Map.empty

  def _1: Long = l

  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is present in the passthrough map, that value is returned.  Otherwise, if the specified field
   * is known, the field is serialized and returned.
   */
  def getFieldBlob(_fieldId: Short): Option[TFieldBlob] = {
    lazy val _buff = new TMemoryBuffer(32)
    lazy val _oprot = new TCompactProtocol(_buff)
    // A passthrough entry wins over the known field. The buffer and protocol are lazy, so nothing
    // is allocated unless field 1 must be serialized.
    _passthroughFields.get(_fieldId) orElse {
      val _fieldOpt: Option[TField] =
        _fieldId match {
          case 1 =>
            writeLValue(l, _oprot)
            Some(ALong.LField)
          case _ => None
        }
      _fieldOpt match {
        case Some(_field) =>
          val _data = com.twitter.io.Buf.ByteArray.Owned(_buff.getArray)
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
    (ids flatMap { id => getFieldBlob(id) map (id -> _) }).toMap

  def setField(_blob: TFieldBlob): ALong = {
    var l: Long = this.l
    var _passthroughFields = this._passthroughFields
    _blob.id match {
      case 1 =>
        // Field 1 is decoded from the blob. Any other id is added to or replaces its passthrough
        // entry.
        l = readLValue(_blob.read)
      case _ =>
        _passthroughFields += (_blob.id -> _blob)
    }
    new Immutable(
      l,
      _passthroughFields
    )
  }

  def unsetField(_fieldId: Short): ALong = {
    var l: Long = this.l

    _fieldId match {
      case 1 =>
        // Unsetting a required primitive can only reset it to 0L. Any passthrough entry under the
        // same id is dropped too.
        l = 0L
      case _ =>
    }
    new Immutable(
      l,
      _passthroughFields - _fieldId
    )
  }

  def unsetL: ALong = unsetField(1)


  override def write(_oprot: TProtocol): Unit = {
    // For ALong this does nothing, as a Long field cannot be null.
    ALong.validate(this)
    _oprot.writeStructBegin(Struct)
    writeLField(l, _oprot)
    if (_passthroughFields.nonEmpty) {
      // Unknown fields go after l and before the stop marker, in the map's iteration order.
      _passthroughFields.values.foreach { _.write(_oprot) }
    }
    _oprot.writeFieldStop()
    _oprot.writeStructEnd()
  }

  def copy(
    l: Long = this.l,
    _passthroughFields: Map[Short, TFieldBlob] = this._passthroughFields
  ): ALong =
    new Immutable(
      l,
      _passthroughFields
    )

  /**
   * Any ALong is accepted, so Immutable, LazyImmutable and Proxy instances compare by value.
   */
  override def canEqual(other: Any): Boolean = other.isInstanceOf[ALong]

  /**
   * Passthrough fields take part in equality, so two values with the same l but different unknown
   * fields are not equal. hashCode only covers l, and equal values still hash alike.
   */
  private def _equals(x: ALong, y: ALong): Boolean =
      x.productArity == y.productArity &&
      x.productIterator.sameElements(y.productIterator) &&
      x._passthroughFields == y._passthroughFields

  override def equals(other: Any): Boolean =
    canEqual(other) &&
      _equals(this, other.asInstanceOf[ALong])

  override def hashCode(): Int = {
    // Use the case-class specific hashCode method which encodes arity
    _root_.scala.runtime.ScalaRunTime._hashCode(this)
  }

  override def toString(): String = _root_.scala.runtime.ScalaRunTime._toString(this)


  override def productArity: Int = 1

  /**
   * Only index 0 (l) exists, matching productArity 1.
   */
  override def productElement(n: Int): Any = n match {
    case 0 => this.l
    case _ => throw new IndexOutOfBoundsException(n.toString)
  }

  override def productPrefix: String = "ALong"

  def _codec: ValidatingThriftStructCodec3[ALong] = ALong
}
