package org.apache.parquet.scrooge.test.compat

import com.twitter.scrooge.{
  LazyTProtocol,
  TFieldBlob, ThriftStruct, ThriftStructCodec3, ThriftStructFieldInfo, ThriftStructMetaData,
  ValidatingThriftStruct, ValidatingThriftStructCodec3}
import org.apache.thrift.protocol._
import org.apache.thrift.transport.TMemoryBuffer
import com.twitter.io.Buf
import scala.collection.Set
import scala.collection.immutable.{Map => immutable$Map}
import scala.collection.mutable.Builder

object SetStructV2 extends ValidatingThriftStructCodec3[SetStructV2] {
  val NoPassthroughFields: immutable$Map[Short, TFieldBlob] = immutable$Map.empty[Short, TFieldBlob]
  val Struct = new TStruct("SetStructV2")
  val Set1Field = new TField("set1", TType.SET, 1)
  val Set1FieldManifest = implicitly[Manifest[Set[StructV2]]]

  /**
   * Field information in declaration order.
   */
  lazy val fieldInfos: scala.List[ThriftStructFieldInfo] = scala.List[ThriftStructFieldInfo](
    new ThriftStructFieldInfo(
      Set1Field,
      false,
      true,
      Set1FieldManifest,
      None,
      Some(implicitly[Manifest[org.apache.parquet.scrooge.test.compat.StructV2]]),
      immutable$Map.empty[String, String],
      immutable$Map.empty[String, String],
      None
    )
  )

  lazy val structAnnotations: immutable$Map[String, String] =
    immutable$Map.empty[String, String]

  /**
   * Checks that all required fields are non-null.
   */
  def validate(_item: SetStructV2): _root_.scala.Unit = {
    if (_item.set1 == null) throw new TProtocolException("Required field set1 cannot be null")
  }

  override def validateNewInstance(item: SetStructV2): scala.Seq[com.twitter.scrooge.validation.Issue] = {
    import com.twitter.scrooge.validation.{MissingRequiredField, Issue}
    val buf = scala.collection.mutable.ListBuffer.empty[Issue]
    if (item.set1 == null) {
      buf += MissingRequiredField(fieldInfos(0))
    }
    buf ++= validateField(item.set1)
    buf.toList
  }

  /**
   * Nested StructV2 elements are stripped too. This struct's own passthrough map becomes empty
   * through the one-argument constructor.
   */
  def withoutPassthroughFields(original: SetStructV2): SetStructV2 =
    new Immutable(
      set1 =
        {
          val field = original.set1
          field.map { field =>
            org.apache.parquet.scrooge.test.compat.StructV2.withoutPassthroughFields(field)
          }
        }
    )

  override def encode(_item: SetStructV2, _oproto: TProtocol): _root_.scala.Unit = {
    _item.write(_oproto)
  }

  private[this] def lazyDecode(_iprot: LazyTProtocol): SetStructV2 = {

    var set1: Set[StructV2] = scala.collection.immutable.Set.empty[StructV2]
    var _got_set1 = false

    var _passthroughFields: Builder[(Short, TFieldBlob), immutable$Map[Short, TFieldBlob]] = null
    var _done = false
    // Taken before `readStructBegin` so the span kept by LazyImmutable covers the whole struct,
    // through the stop field read last.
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
              case TType.SET =>
                // If field 1 appears more than once, the last occurrence wins.
                set1 = readSet1Value(_iprot)
                _got_set1 = true
              case _actualType =>
                val _expectedType = TType.SET
                throw new TProtocolException(
                  "Received wrong type for field 'set1' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          case _ =>
            // The builder is created only for the first unknown field, so structs without unknown
            // fields share NoPassthroughFields.
            if (_passthroughFields == null)
              _passthroughFields = immutable$Map.newBuilder[Short, TFieldBlob]
            // `TFieldBlob.read` consumes the field's value, leaving the protocol ready for
            // `readFieldEnd`. A repeated unknown id keeps only its last blob.
            _passthroughFields += (_field.id -> TFieldBlob.read(_field, _iprot))
        }
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    // Checked after the whole struct is read, so field order does not matter. A present but empty
    // set still counts as found.
    if (!_got_set1) throw new TProtocolException("Required field 'set1' was not found in serialized data for struct SetStructV2")
    new LazyImmutable(
      _iprot,
      _iprot.buffer,
      _start_offset,
      _iprot.offset,
      set1,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  override def decode(_iprot: TProtocol): SetStructV2 =
    _iprot match {
      // Only a LazyTProtocol gives offsets and a buffer, so only that path can build a
      // LazyImmutable that supports raw copying.
      case i: LazyTProtocol => lazyDecode(i)
      case i => eagerDecode(i)
    }

  private[compat] def eagerDecode(_iprot: TProtocol): SetStructV2 = {
    var set1: Set[StructV2] = scala.collection.immutable.Set.empty[StructV2]
    var _got_set1 = false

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
              case TType.SET =>
                set1 = readSet1Value(_iprot)
                _got_set1 = true
              case _actualType =>
                val _expectedType = TType.SET
                throw new TProtocolException(
                  "Received wrong type for field 'set1' (expected=%s, actual=%s).".format(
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

    if (!_got_set1) throw new TProtocolException("Required field 'set1' was not found in serialized data for struct SetStructV2")
    new Immutable(
      set1,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  def apply(
    set1: Set[StructV2] = scala.collection.immutable.Set.empty[StructV2]
  ): SetStructV2 =
    new Immutable(
      set1
    )

  def unapply(_item: SetStructV2): _root_.scala.Option[Set[StructV2]] = Some(_item.set1)

  object Immutable extends ThriftStructCodec3[SetStructV2] {
    override def encode(_item: SetStructV2, _oproto: TProtocol): _root_.scala.Unit = { _item.write(_oproto) }
    override def decode(_iprot: TProtocol): SetStructV2 = SetStructV2.decode(_iprot)
    override lazy val metaData: ThriftStructMetaData[SetStructV2] = SetStructV2.metaData
  }

  /**
   * The default read-only implementation of SetStructV2.  You typically should not need to
   * directly reference this class; instead, use the SetStructV2.apply method to construct
   * new instances.
   */
  class Immutable(
      val set1: Set[StructV2],
      override val _passthroughFields: immutable$Map[Short, TFieldBlob])
    extends SetStructV2 {
    def this(
      set1: Set[StructV2] = scala.collection.immutable.Set.empty[StructV2]
    ) = this(
      set1,
      Map.empty
    )
  }

  /**
   * A read-only SetStructV2 decoded from a LazyTProtocol. It keeps the backing byte array
   * and the start and end offsets of the record, so it can be written back as a raw copy.
   *
   * Note, LazyImmutable does not extend Immutable, but both extend the trait SetStructV2, which contains
   * the implementation of the methods of this Struct.
   */
  private[this] class LazyImmutable(
      _proto: LazyTProtocol,
      _buf: Array[Byte],
      _start_offset: Int,
      _end_offset: Int,
      val set1: Set[StructV2],
      override val _passthroughFields: immutable$Map[Short, TFieldBlob])
    extends SetStructV2 {

    /**
     * Caches the hash code; instances built from serialized data are not changed afterwards.
     */
    override lazy val hashCode = super.hashCode

    override def write(_oprot: TProtocol): Unit = {
      _oprot match {
        // If the underlying oprot is also LazyTProtocol then
        // we support raw byte copying
        case i: LazyTProtocol =>
          // Raw copy of the bytes this record was decoded from, including any passthrough fields
          // as they were read. The length is end minus start, e.g. offsets 10 and 42 copy 32
          // bytes. `validate` and current field values are not consulted on this path.
          i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }
  }

  trait Proxy extends SetStructV2 {
    protected def _underlying_SetStructV2: SetStructV2
    override def set1: Set[StructV2] = _underlying_SetStructV2.set1
    override def _passthroughFields = _underlying_SetStructV2._passthroughFields
  }

  @inline private[compat] def readSet1Value(_iprot: TProtocol): Set[StructV2] = {
    val _set = _iprot.readSetBegin()
    // An empty set returns an immutable empty set without allocating a HashSet. A non-empty one
    // returns the mutable HashSet typed as `collection.Set`.
    if (_set.size == 0) {
      _iprot.readSetEnd()
      Set.empty[StructV2]
    } else {
      val _rv = new scala.collection.mutable.HashSet[StructV2]
      var _i = 0
      // Elements that decode equal collapse in the HashSet, so the result can hold fewer than
      // `_set.size` entries. A later write then emits the smaller count.
      while (_i < _set.size) {
        _rv += {
          org.apache.parquet.scrooge.test.compat.StructV2.decode(_iprot)
        }
        _i += 1
      }
      _iprot.readSetEnd()
      _rv
    }
  }

  @inline private def writeSet1Field(set1_item: Set[StructV2], _oprot: TProtocol): _root_.scala.Unit = {
    _oprot.writeFieldBegin(Set1Field)
    writeSet1Value(set1_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeSet1Value(set1_item: Set[StructV2], _oprot: TProtocol): _root_.scala.Unit = {
    // The header count comes from the set itself, so it always matches the number of elements
    // written below.
    _oprot.writeSetBegin(new TSet(TType.STRUCT, set1_item.size))
    set1_item.foreach { set1_item_element =>
      set1_item_element.write(_oprot)
    }
    _oprot.writeSetEnd()
  }

}

trait SetStructV2
  extends ThriftStruct
  with _root_.scala.Product1[Set[StructV2]]
  with ValidatingThriftStruct[SetStructV2]
  with java.io.Serializable
{
  import SetStructV2._

  def set1: Set[StructV2]

  def _passthroughFields: immutable$Map[Short, TFieldBlob] = immutable$Map.empty

  def _1 = set1

  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is present in the passthrough map, that value is returned.  Otherwise, if the specified field
   * is known and set, then the field is serialized and returned.
   */
  def getFieldBlob(_fieldId: Short): _root_.scala.Option[TFieldBlob] = {
    // Lazy, so no buffer or protocol is created when the field comes from the passthrough map or
    // is absent.
    lazy val _buff = new TMemoryBuffer(32)
    lazy val _oprot = new TCompactProtocol(_buff)
    _passthroughFields.get(_fieldId) orElse {
      val _fieldOpt: _root_.scala.Option[TField] =
        _fieldId match {
          case 1 =>
            if (set1 ne null) {
              // Only the value is encoded, with no field header. The blob pairs it with Set1Field
              // instead.
              writeSet1Value(set1, _oprot)
              _root_.scala.Some(SetStructV2.Set1Field)
            } else {
              _root_.scala.None
            }
          case _ => _root_.scala.None
        }
      _fieldOpt match {
        case _root_.scala.Some(_field) =>
          val _data = Buf.ByteArray.Owned(_buff.getArray)
          _root_.scala.Some(TFieldBlob(_field, _data))
        case _root_.scala.None =>
          _root_.scala.None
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
   * field, the blob is decoded and the resulting value is set to the field.  If the field
   * is not known, the field is added to the passthrough fields, assuming its a thrift
   * object with an updated spec.  To unset the field, use `unsetField` or set the field
   * to null (if nullable).
   */
  def setField(_blob: TFieldBlob): SetStructV2 = {
    var set1 = this.set1
    var _passthroughFields = this._passthroughFields
    _blob.id match {
      case 1 =>
        // The blob's declared field type is not checked. Its data is read as a set of StructV2.
        val set1_item = readSet1Value(_blob.read)
        set1 = set1_item
      // An unknown id replaces any passthrough entry already stored under that id.
      case _ => _passthroughFields += (_blob.id -> _blob)
    }
    new Immutable(
      set1,
      _passthroughFields
    )
  }

  /**
   * If the specified field is optional, it is set to None.  Otherwise, if the field is
   * known, it is reverted to its default value; if the field is unknown, it is removed
   * from the passthroughFields map, if present.
   */
  def unsetField(_fieldId: Short): SetStructV2 = {
    var set1: Set[StructV2] = this.set1

    _fieldId match {
      case 1 =>
        // set1 is required, so it is reset to an empty set rather than removed.
        set1 = scala.collection.immutable.Set.empty[StructV2]
      case _ =>
    }
    new Immutable(
      set1,
      _passthroughFields - _fieldId
    )
  }

  /**
   * Reverts the set1 field to its default value, an empty set.
   */
  def unsetSet1: SetStructV2 = unsetField(1)



  override def write(_oprot: TProtocol): _root_.scala.Unit = {
    // Throws before anything is written, so a null set1 never leaves a partly written struct on
    // the protocol.
    SetStructV2.validate(this)
    _oprot.writeStructBegin(Struct)
    if (set1 ne null) writeSet1Field(set1, _oprot)
    if (_passthroughFields.nonEmpty) {
      // Unknown fields are written after set1 and before the stop field, in the map's iteration
      // order.
      _passthroughFields.values.foreach { _.write(_oprot) }
    }
    _oprot.writeFieldStop()
    _oprot.writeStructEnd()
  }

  def copy(
    set1: Set[StructV2] = this.set1,
    _passthroughFields: immutable$Map[Short, TFieldBlob] = this._passthroughFields
  ): SetStructV2 =
    new Immutable(
      set1,
      _passthroughFields
    )

  override def canEqual(other: Any): Boolean = other.isInstanceOf[SetStructV2]

  private def _equals(x: SetStructV2, y: SetStructV2): Boolean =
      // Passthrough fields take part in equality, so two structs with the same set1 differ if
      // their unknown fields differ.
      x.productArity == y.productArity &&
      x.productIterator.sameElements(y.productIterator) &&
      x._passthroughFields == y._passthroughFields

  override def equals(other: Any): Boolean =
    canEqual(other) &&
      _equals(this, other.asInstanceOf[SetStructV2])

  override def hashCode(): Int = {
    // The hash covers only the product elements, not passthrough fields. Instances equal under
    // `_equals` therefore still hash alike.
    _root_.scala.runtime.ScalaRunTime._hashCode(this)
  }

  override def toString(): String = {
    _root_.scala.runtime.ScalaRunTime._toString(this)
  }


  override def productArity: Int = 1

  /**
   * Only index 0 exists, matching productArity 1.
   */
  override def productElement(n: Int): Any = n match {
    case 0 => this.set1
    case _ => throw new IndexOutOfBoundsException(n.toString)
  }

  override def productPrefix: String = "SetStructV2"

  def _codec: ValidatingThriftStructCodec3[SetStructV2] = SetStructV2
}
