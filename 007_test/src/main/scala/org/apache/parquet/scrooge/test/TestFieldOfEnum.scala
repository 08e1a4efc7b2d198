/*
 * Thrift struct codec for a record with a required enum field op (id 1) and an optional enum field
 * op2 (id 2). The companion's decode picks a lazy or eager reader by protocol type. Both readers
 * loop over fields until STOP, read enum values as I32, keep unknown field ids as passthrough
 * blobs, and reject input that lacks op. The trait's write validates first, then emits op, op2 and
 * any passthroughs. LazyImmutable keeps the byte range it was decoded from so it can copy those
 * bytes back out unchanged, and setField, unsetField and copy each return a new Immutable instead
 * of mutating.
 */
package org.apache.parquet.scrooge.test

import com.twitter.io.Buf
import com.twitter.scrooge.{
  LazyTProtocol,
  TFieldBlob, ThriftStruct, ThriftStructCodec3, ThriftStructFieldInfo,
  ThriftStructMetaData, ValidatingThriftStruct, ValidatingThriftStructCodec3}
import com.twitter.scrooge.validation.{Issue, MissingRequiredField}
import org.apache.thrift.protocol._
import org.apache.thrift.transport.TMemoryBuffer
import scala.collection.mutable.ListBuffer

object TestFieldOfEnum extends ValidatingThriftStructCodec3[TestFieldOfEnum] {
  val NoPassthroughFields = Map.empty[Short, TFieldBlob]
  val Struct = new TStruct("TestFieldOfEnum")
  /**
   * Schema-level descriptors are typed ENUM and are used in fieldInfos and getFieldBlob; the I32
   * twins below are what writeOpField and writeOp2Field actually put on the wire.
   */
  val OpField = new TField("op", TType.ENUM, 1)
  val OpFieldI32 = new TField("op", TType.I32, 1)
  val OpFieldManifest = implicitly[Manifest[Operation]]
  val Op2Field = new TField("op2", TType.ENUM, 2)
  val Op2FieldI32 = new TField("op2", TType.I32, 2)
  val Op2FieldManifest = implicitly[Manifest[Operation]]

  /**
   * Field information in declaration order.
   */
  lazy val fieldInfos: scala.List[ThriftStructFieldInfo] = scala.List[ThriftStructFieldInfo](
    new ThriftStructFieldInfo(
      OpField,
      false,
      true,
      OpFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty,
      Map.empty,
      _root_.scala.None
    ),
    new ThriftStructFieldInfo(
      Op2Field,
      true,
      false,
      Op2FieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty,
      Map.empty,
      _root_.scala.None
    )
  )

  lazy val structAnnotations: Map[String, String] =
    Map.empty[String, String]

  /**
   * Called at the start of every write, so a struct whose op is null fails before any bytes are
   * emitted.
   */
  def validate(_item: TestFieldOfEnum): Unit = {
    if (_item.op == null)
      throw new TProtocolException("Required field op cannot be null")
  }

  /**
   * Unlike validate, this collects issues instead of throwing: a null op adds one
   * MissingRequiredField, then both field values are passed through validateField and everything
   * is returned as a list.
   */
  override def validateNewInstance(item: TestFieldOfEnum): scala.Seq[Issue] = {
    val buf = ListBuffer.empty[Issue]
    if (item.op == null) buf += new MissingRequiredField(fieldInfos(0))
    buf ++= validateField(item.op)
    buf ++= validateField(item.op2)
    buf.toList
  }

  /**
   * Goes through the two-argument Immutable constructor, so the copy always has an empty
   * passthrough map while op and op2 keep their values.
   */
  def withoutPassthroughFields(original: TestFieldOfEnum): TestFieldOfEnum =
    new Immutable(
      op =
        {
          val field = original.op
          field
        },
      op2 =
        {
          val field = original.op2
          field.map { field =>
            field
          }
        }
    )

  override def encode(_item: TestFieldOfEnum, _oproto: TProtocol): _root_.scala.Unit = {
    _item.write(_oproto)
  }

  /**
   * Shares its field loop with eagerDecode. The extra state is the start offset, taken before
   * readStructBegin, and the end offset, taken after readStructEnd; together they bracket the
   * struct's bytes for LazyImmutable.
   */
  private[this] def lazyDecode(_iprot: LazyTProtocol): TestFieldOfEnum = {

    var op: Operation = null
    var _got_op = false
    var op2: _root_.scala.Option[Operation] = _root_.scala.None
    // Stays null until the first unknown field id appears, so structs with no unknown fields share
    // the single NoPassthroughFields map.
    var _passthroughFields: scala.collection.mutable.Builder[(Short, TFieldBlob), Map[Short, TFieldBlob]] = null
    var _done = false
    val _start_offset = _iprot.offset

    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      if (_field.`type` == TType.STOP) {
        _done = true
      } else {
        _field.id match {
          // Both I32 and ENUM wire types are accepted for an enum field. If the id repeats, the
          // later value overwrites the earlier one, and any other type throws, naming the expected
          // and actual types.
          case 1 => { // op
            _field.`type` match {
              case TType.I32 | TType.ENUM =>
                op = readOpValue(_iprot)
                _got_op = true
              case _actualType =>
                val _expectedType = TType.ENUM
                throw new TProtocolException(
                  "Received wrong type for field 'op' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          }
          case 2 => { // op2
            _field.`type` match {
              case TType.I32 | TType.ENUM =>
                op2 = _root_.scala.Some(readOp2Value(_iprot))
              case _actualType =>
                val _expectedType = TType.ENUM
                throw new TProtocolException(
                  "Received wrong type for field 'op2' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          }
          // Unknown ids are captured whole as TFieldBlob so they survive a round trip. A repeated
          // unknown id keeps the last blob, because the map builder overwrites by key.
          case _ =>
            if (_passthroughFields == null)
              _passthroughFields = Map.newBuilder[Short, TFieldBlob]
            _passthroughFields += (_field.id -> TFieldBlob.read(_field, _iprot))
        }
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    // The check runs only after the whole struct has been consumed, so a missing op is reported
    // even when the rest of the input is well formed.
    if (!_got_op)
      throw new TProtocolException("Required field 'op' was not found in serialized data for struct TestFieldOfEnum")
    new LazyImmutable(
      _iprot,
      _iprot.buffer,
      _start_offset,
      _iprot.offset,
      op,
      op2,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  /**
   * Only a LazyTProtocol gets the range-keeping LazyImmutable; every other protocol gets a plain
   * Immutable through eagerDecode.
   */
  override def decode(_iprot: TProtocol): TestFieldOfEnum = {
    _iprot match {
      case i: LazyTProtocol => lazyDecode(i)
      case i => eagerDecode(i)
    }
  }

  private[test] def eagerDecode(_iprot: TProtocol): TestFieldOfEnum = {
    var op: Operation = null
    var _got_op = false
    var op2: _root_.scala.Option[Operation] = _root_.scala.None
    var _passthroughFields: scala.collection.mutable.Builder[(Short, TFieldBlob), Map[Short, TFieldBlob]] = null
    var _done = false

    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      if (_field.`type` == TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 => { // op
            _field.`type` match {
              case TType.I32 | TType.ENUM =>
                op = readOpValue(_iprot)
                _got_op = true
              case _actualType =>
                val _expectedType = TType.ENUM
                throw new TProtocolException(
                  "Received wrong type for field 'op' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          }
          case 2 => { // op2
            _field.`type` match {
              case TType.I32 | TType.ENUM =>
                op2 = _root_.scala.Some(readOp2Value(_iprot))
              case _actualType =>
                val _expectedType = TType.ENUM
                throw new TProtocolException(
                  "Received wrong type for field 'op2' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          }
          case _ =>
            if (_passthroughFields == null)
              _passthroughFields = Map.newBuilder[Short, TFieldBlob]
            _passthroughFields += (_field.id -> TFieldBlob.read(_field, _iprot))
        }
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    // Same required-field rule as the lazy path; here the result carries no buffer reference.
    if (!_got_op)
      throw new TProtocolException("Required field 'op' was not found in serialized data for struct TestFieldOfEnum")
    new Immutable(
      op,
      op2,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  /**
   * Builds an instance with no passthrough fields. op2 defaults to None, so apply(op) is enough
   * for the common case.
   */
  def apply(
    op: Operation,
    op2: _root_.scala.Option[Operation] = _root_.scala.None
  ): TestFieldOfEnum =
    new Immutable(
      op,
      op2
    )

  def unapply(_item: TestFieldOfEnum): _root_.scala.Option[scala.Tuple2[Operation, _root_.scala.Option[Operation]]] = _root_.scala.Some(_item.toTuple)

  @inline private[test] def readOpValue(_iprot: TProtocol): Operation = {
    // The raw integer goes straight to Operation.getOrUnknown; no range check happens in this
    // codec.
    Operation.getOrUnknown(_iprot.readI32())
  }

  @inline private def writeOpField(op_item: Operation, _oprot: TProtocol): Unit = {
    // Writes the I32-typed header, not the ENUM one, so the wire type is I32 even though the
    // schema descriptor says ENUM.
    _oprot.writeFieldBegin(OpFieldI32)
    writeOpValue(op_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeOpValue(op_item: Operation, _oprot: TProtocol): Unit = {
    _oprot.writeI32(op_item.value)
  }

  @inline private[test] def readOp2Value(_iprot: TProtocol): Operation = {
    Operation.getOrUnknown(_iprot.readI32())
  }

  @inline private def writeOp2Field(op2_item: Operation, _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(Op2FieldI32)
    writeOp2Value(op2_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeOp2Value(op2_item: Operation, _oprot: TProtocol): Unit = {
    _oprot.writeI32(op2_item.value)
  }

  /**
   * A plain codec view of the same struct: encode and decode delegate to the trait's write and the
   * companion's decode, and metaData is shared with the companion.
   */
  object Immutable extends ThriftStructCodec3[TestFieldOfEnum] {
    override def encode(_item: TestFieldOfEnum, _oproto: TProtocol): _root_.scala.Unit = {
      _item.write(_oproto)
    }
    override def decode(_iprot: TProtocol): TestFieldOfEnum =
      TestFieldOfEnum.decode(_iprot)
    override lazy val metaData: ThriftStructMetaData[TestFieldOfEnum] =
      TestFieldOfEnum.metaData
  }

  /**
   * The default read-only implementation of TestFieldOfEnum.  You typically should not need to
   * directly reference this class; instead, use the TestFieldOfEnum.apply method to construct
   * new instances.
   */
  class Immutable(
      val op: Operation,
      val op2: _root_.scala.Option[Operation],
      override val _passthroughFields: Map[Short, TFieldBlob])
    extends TestFieldOfEnum {
    /**
     * Convenience constructor used by apply and withoutPassthroughFields; it fixes the passthrough
     * map to empty.
     */
    def this(
      op: Operation,
      op2: _root_.scala.Option[Operation] = _root_.scala.None
    ) = this(
      op,
      op2,
      Map.empty
    )
  }

  /**
   * Variant produced when decoding from a LazyTProtocol. It keeps the range of the
   * source buffer it was read from, so writing it back to a LazyTProtocol copies
   * those bytes unchanged.
   */
  private[this] class LazyImmutable(
      _proto: LazyTProtocol,
      _buf: Array[Byte],
      _start_offset: Int,
      _end_offset: Int,
      val op: Operation,
      val op2: _root_.scala.Option[Operation],
      override val _passthroughFields: Map[Short, TFieldBlob])
    extends TestFieldOfEnum {

    override def write(_oprot: TProtocol): Unit = {
      _oprot match {
        // The length is end minus start offset; for example, a struct read from offsets 10 to 25
        // is rewritten as its original 15 bytes without re-encoding or calling validate. Any other
        // protocol falls back to the normal validated write.
        case i: LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }

    /**
     * Computed once on first use and then reused, since this instance holds only immutable values.
     */
    override lazy val hashCode: Int = super.hashCode()
  }

  /**
   * Forwards all three members to the wrapped instance, so a subclass changes only what it
   * overrides.
   */
  trait Proxy extends TestFieldOfEnum {
    protected def _underlying_TestFieldOfEnum: TestFieldOfEnum
    override def op: Operation = _underlying_TestFieldOfEnum.op
    override def op2: _root_.scala.Option[Operation] = _underlying_TestFieldOfEnum.op2
    override def _passthroughFields: Map[Short, TFieldBlob] = _underlying_TestFieldOfEnum._passthroughFields
  }
}

trait TestFieldOfEnum
  extends ThriftStruct
  with scala.Product2[Operation, Option[Operation]]
  with ValidatingThriftStruct[TestFieldOfEnum]
  with java.io.Serializable
{
  import TestFieldOfEnum._

  def op: Operation
  def op2: _root_.scala.Option[Operation]

  /**
   * Defaults to empty; the decoders and setField are what put unknown fields here.
   */
  def _passthroughFields: Map[Short, TFieldBlob] = Map.empty

  def _1: Operation = op
  def _2: _root_.scala.Option[Operation] = op2

  def toTuple: _root_.scala.Tuple2[Operation, _root_.scala.Option[Operation]] = {
    (
      op,
      op2
    )
  }

  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is present in the passthrough map, that value is returned.  Otherwise, if the specified field
   * is known and set, then the field is serialized and returned.
   */
  def getFieldBlob(_fieldId: Short): _root_.scala.Option[TFieldBlob] = {
    // Lazy, so no buffer or protocol is allocated when the id is in the passthrough map or its
    // field is unset.
    lazy val _buff = new TMemoryBuffer(32)
    lazy val _oprot = new TCompactProtocol(_buff)
    // A passthrough entry wins even for ids 1 and 2, which can happen after setField or decoding
    // keeps such an entry.
    _passthroughFields.get(_fieldId) match {
      case blob: _root_.scala.Some[TFieldBlob] => blob
      case _root_.scala.None => {
        val _fieldOpt: _root_.scala.Option[TField] =
          _fieldId match {
            case 1 =>
              if (op ne null) {
                // Only the value is serialized, without a field header; the returned blob pairs
                // those bytes with the ENUM-typed descriptor.
                writeOpValue(op, _oprot)
                _root_.scala.Some(TestFieldOfEnum.OpField)
              } else {
                _root_.scala.None
              }
            case 2 =>
              if (op2.isDefined) {
                writeOp2Value(op2.get, _oprot)
                _root_.scala.Some(TestFieldOfEnum.Op2Field)
              } else {
                _root_.scala.None
              }
            case _ => _root_.scala.None
          }
        _fieldOpt match {
          case _root_.scala.Some(_field) =>
            val _data = Buf.ByteArray.Owned(_buff.getArray)
            _root_.scala.Some(new TFieldBlob(_field, _data))
          case _root_.scala.None =>
            _root_.scala.None
        }
      }
    }
  }

  /**
   * Collects TCompactProtocol-encoded field values according to `getFieldBlob` into a map.
   */
  def getFieldBlobs(ids: TraversableOnce[Short]): Map[Short, TFieldBlob] =
    (ids flatMap { id => getFieldBlob(id) map { id -> _ } }).toMap

  /**
   * Sets a field using a TCompactProtocol-encoded binary blob.  If the field is a known
   * field, the blob is decoded and the field is set to the decoded value.  If the field
   * is unknown, then the blob will be stored in _passthroughFields.
   */
  def setField(_blob: TFieldBlob): TestFieldOfEnum = {
    // Starts from the current values so that only the field named by the blob changes.
    var op: Operation = this.op
    var op2: _root_.scala.Option[Operation] = this.op2
    var _passthroughFields = this._passthroughFields
    _blob.id match {
      case 1 =>
        op = readOpValue(_blob.read)
      case 2 =>
        // Setting op2 always yields Some. Existing passthrough entries are kept for ids 1 and 2,
        // so an old blob for the same id still shadows the new value in getFieldBlob.
        op2 = _root_.scala.Some(readOp2Value(_blob.read))
      // Adding by key replaces any earlier passthrough blob with the same id.
      case _ => _passthroughFields += (_blob.id -> _blob)
    }
    new Immutable(
      op,
      op2,
      _passthroughFields
    )
  }

  /**
   * If the specified field is optional, it is set to None.  Otherwise, if the field is
   * known, it is reverted to its default value; if the field is unknown, it is removed
   * from the passthroughFields map, if present.
   */
  def unsetField(_fieldId: Short): TestFieldOfEnum = {
    var op: Operation = this.op
    var op2: _root_.scala.Option[Operation] = this.op2

    _fieldId match {
      case 1 =>
        // The result has a null op, so validate makes its write throw until op is set again.
        op = null
      case 2 =>
        op2 = _root_.scala.None
      case _ =>
    }
    // The id is removed from the passthrough map for every id, including 1 and 2, so unsetting
    // also drops any captured blob for that id.
    new Immutable(
      op,
      op2,
      _passthroughFields - _fieldId
    )
  }

  def unsetOp: TestFieldOfEnum = unsetField(1)

  def unsetOp2: TestFieldOfEnum = unsetField(2)


  override def write(_oprot: TProtocol): Unit = {
    // Validation comes before writeStructBegin, so a failed check leaves the protocol untouched.
    TestFieldOfEnum.validate(this)
    _oprot.writeStructBegin(Struct)
    // Known fields are written in id order and only when present, followed by passthrough blobs in
    // map iteration order; writeFieldStop must come last to end the struct.
    if (op ne null) writeOpField(op, _oprot)
    if (op2.isDefined) writeOp2Field(op2.get, _oprot)
    if (_passthroughFields.nonEmpty) {
      _passthroughFields.values.foreach { _.write(_oprot) }
    }
    _oprot.writeFieldStop()
    _oprot.writeStructEnd()
  }

  def copy(
    op: Operation = this.op,
    op2: _root_.scala.Option[Operation] = this.op2,
    _passthroughFields: Map[Short, TFieldBlob] = this._passthroughFields
  ): TestFieldOfEnum =
    new Immutable(
      op,
      op2,
      _passthroughFields
    )

  override def canEqual(other: Any): Boolean = other.isInstanceOf[TestFieldOfEnum]

  /**
   * Compares op and op2 through the product iterator, then the passthrough maps, so a
   * LazyImmutable and an Immutable with the same values are equal.
   */
  private def _equals(x: TestFieldOfEnum, y: TestFieldOfEnum): Boolean =
      x.productArity == y.productArity &&
      x.productIterator.sameElements(y.productIterator) &&
      x._passthroughFields == y._passthroughFields

  override def equals(other: Any): Boolean = canEqual(other) && _equals(this, other.asInstanceOf[TestFieldOfEnum])

  override def hashCode(): Int = _root_.scala.runtime.ScalaRunTime._hashCode(this)

  override def toString(): _root_.scala.Predef.String = _root_.scala.runtime.ScalaRunTime._toString(this)


  override def productArity: Int = 2

  /**
   * Indices follow _1 and _2: 0 gives op and 1 gives op2; any other index throws with the index as
   * its message.
   */
  override def productElement(n: Int): Any = n match {
    case 0 => this.op
    case 1 => this.op2
    case _ => throw new IndexOutOfBoundsException(n.toString())
  }

  override def productPrefix: _root_.scala.Predef.String = "TestFieldOfEnum"

  /**
   * Returns the companion, which is the validating codec, rather than the plain Immutable codec.
   */
  def _codec: ValidatingThriftStructCodec3[TestFieldOfEnum] = TestFieldOfEnum
}
