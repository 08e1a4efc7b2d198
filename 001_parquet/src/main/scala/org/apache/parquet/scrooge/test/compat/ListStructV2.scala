package org.apache.parquet.scrooge.test.compat

import com.twitter.io.Buf
import com.twitter.scrooge.{
  LazyTProtocol, TFieldBlob, ThriftStruct, ThriftStructCodec3, ThriftStructFieldInfo, ThriftStructMetaData, ValidatingThriftStruct, ValidatingThriftStructCodec3}
import org.apache.thrift.protocol._
import org.apache.thrift.transport.TMemoryBuffer
import com.twitter.scrooge.validation.MissingRequiredField
import scala.collection.immutable.{Map => immutable$Map}
import com.twitter.scrooge.validation.Issue
import scala.collection.mutable.{
  ArrayBuffer => mutable$ArrayBuffer, Builder, ListBuffer}

/**
 * Companion codec. It reads from either a LazyTProtocol or any other TProtocol, and it checks that
 * the required field list1 is present and non-null.
 */
object ListStructV2 extends ValidatingThriftStructCodec3[ListStructV2] {
  val NoPassthroughFields = immutable$Map.empty[Short, TFieldBlob]
  val Struct = new TStruct("ListStructV2")
  val List1Field = new TField("list1", TType.LIST, 1)
  val List1FieldManifest = implicitly[Manifest[Seq[StructV2]]]

  /**
   * Field information in declaration order.
   */
  lazy val fieldInfos: List[ThriftStructFieldInfo] = List(
    new ThriftStructFieldInfo(
      List1Field,
      false,
      true,
      List1FieldManifest,
      None,
      Some(implicitly[Manifest[StructV2]]),
      immutable$Map(
      ),
      immutable$Map(
      ),
      None
    )
  )

  lazy val structAnnotations: immutable$Map[String, String] =
    immutable$Map[String, String](
    )

  /**
   * Checks that all required fields are non-null.
   */
  def validate(_item: ListStructV2): Unit = {
    if (_item.list1 == null) throw new TProtocolException("Required field list1 cannot be null")
  }

  /**
   * Collects the issues of a new instance: missing required fields and
   * the issues reported for the field values.
   */
  def validateNewInstance(item: ListStructV2): Seq[Issue] = {
    val buf = ListBuffer.empty[Issue]

    if (item.list1 == null)
      // Index 0 relies on list1 being the first entry of fieldInfos.
      buf += new MissingRequiredField(fieldInfos.apply(0))
    buf ++= validateField(item.list1)
    buf.toList
  }

  /**
   * Strips unknown fields from this struct and, recursively, from every StructV2 element. The
   * result uses the constructor that sets an empty passthrough map.
   */
  def withoutPassthroughFields(original: ListStructV2): ListStructV2 =
    new Immutable(
      list1 =
        {
          val field = original.list1
          field.map { field =>
            StructV2.withoutPassthroughFields(field)
          }
        }
    )

  override def encode(_item: ListStructV2, _oproto: TProtocol): Unit = {
    _item.write(_oproto)
  }

  private[this] def lazyDecode(_iprot: LazyTProtocol): ListStructV2 = {

    var list1: Seq[StructV2] = Nil
    var _got_list1 = false
    var _passthroughFields: Builder[(Short, TFieldBlob), immutable$Map[Short, TFieldBlob]] = null
    var _done = false

    // Taken before readStructBegin so that the raw byte span kept by LazyImmutable covers the
    // complete struct.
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
              case TType.LIST =>
                list1 = readList1Value(_iprot)
                _got_list1 = true
              // Field 1 with any type other than LIST fails the decode instead of being skipped.
              case _actualType =>
                val _expectedType = TType.LIST
                throw new TProtocolException(
                  "Received wrong type for field 'list1' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          case _ =>
            // The builder is created only when an unknown field appears. While it stays null,
            // decoding ends with the shared empty NoPassthroughFields map.
            if (_passthroughFields == null)
              _passthroughFields = immutable$Map.newBuilder[Short, TFieldBlob]
            // Unknown field ids are kept as blobs so that write can emit them again and a round
            // trip loses nothing.
            _passthroughFields += (_field.id -> TFieldBlob.read(_field, _iprot))
        }
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    // Checked only after STOP, so field order in the input does not matter. A struct without field
    // 1 is rejected even though apply defaults list1 to Nil.
    if (!_got_list1) throw new TProtocolException("Required field 'list1' was not found in serialized data for struct ListStructV2")
    new LazyImmutable(
      _iprot,
      _iprot.buffer,
      _start_offset,
      _iprot.offset,
      list1,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  /**
   * Lazy protocols keep the source bytes for re-emission; every other protocol decodes eagerly
   * into Immutable.
   */
  override def decode(_iprot: TProtocol): ListStructV2 =
    _iprot match {
      case i: LazyTProtocol => lazyDecode(i)
      case i => eagerDecode(i)
    }

  private[compat] def eagerDecode(_iprot: TProtocol): ListStructV2 = {
    var list1: Seq[StructV2] = Nil
    var _got_list1 = false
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
              case TType.LIST =>
                list1 = readList1Value(_iprot)
                _got_list1 = true
              case _actualType =>
                val _expectedType = TType.LIST
                throw new TProtocolException(
                  "Received wrong type for field 'list1' (expected=%s, actual=%s).".format(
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

    if (!_got_list1) throw new TProtocolException("Required field 'list1' was not found in serialized data for struct ListStructV2")
    new Immutable(
      list1,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  def apply(
    list1: Seq[StructV2] = Nil
  ): ListStructV2 = new Immutable(
    list1
  )

  def unapply(_item: ListStructV2): Option[Seq[StructV2]] = Some(_item.list1)

  @inline private[compat] def readList1Value(_iprot: TProtocol): Seq[StructV2] = {
    val _list = _iprot.readListBegin()
    // readListEnd must still be called for an empty list so that the protocol stays in step.
    if (_list.size == 0) {
      _iprot.readListEnd()
      Nil
    } else {
      // Presized to the declared element count, for example 3 slots for a list header of size 3.
      val _rv = new mutable$ArrayBuffer[StructV2](_list.size)
      var _i = 0
      while (_i < _list.size) {
        _rv += {
          StructV2.decode(_iprot)
        }
        _i += 1
      }
      _iprot.readListEnd()
      _rv
    }
  }

  @inline private def writeList1Field(list1_item: Seq[StructV2], _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(List1Field)
    writeList1Value(list1_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeList1Value(list1_item: Seq[StructV2], _oprot: TProtocol): Unit = {
    _oprot.writeListBegin(new TList(TType.STRUCT, list1_item.size))
    list1_item match {
      // Indexed access is used only for IndexedSeq. A List goes through foreach, since apply(i) on
      // a List costs O(i) and a loop would be quadratic.
      case _: IndexedSeq[StructV2] =>
        var _i = 0
        val _size = list1_item.size
        while (_i < _size) {
          val list1_item_element = list1_item(_i)
          list1_item_element.write(_oprot)
          _i += 1
        }
      case _ =>
        list1_item.foreach { list1_item_element =>
          list1_item_element.write(_oprot)
        }
    }
    _oprot.writeListEnd()
  }

  object Immutable extends ThriftStructCodec3[ListStructV2] {
    override def encode(_item: ListStructV2, _oproto: TProtocol): Unit = { _item.write(_oproto) }
    override def decode(_iprot: TProtocol): ListStructV2 = ListStructV2.decode(_iprot)
    override lazy val metaData: ThriftStructMetaData[ListStructV2] = ListStructV2.metaData
  }

  /**
   * The default implementation of ListStructV2.
   */
  class Immutable(
      val list1: Seq[StructV2],
      override val _passthroughFields: immutable$Map[Short, TFieldBlob])
    extends ListStructV2 {
    def this(
      list1: Seq[StructV2] = Nil
    ) = this(
      list1,
      Map.empty
    )
  }

  /**
   * This Proxy trait allows you to extend the ListStructV2 trait with additional state or
   * behavior and implement the read-only methods from ListStructV2 using an underlying
   * instance.
   */
  trait Proxy extends ListStructV2 {
    /**
     * Subclasses supply the delegate. Both list1 and the passthrough fields are read from it on
     * every call.
     */
    protected def _underlying_ListStructV2: ListStructV2
    override def list1: Seq[StructV2] = _underlying_ListStructV2.list1
    override def _passthroughFields = _underlying_ListStructV2._passthroughFields
  }
  /**
   * A ListStructV2 decoded from a [[com.twitter.scrooge.LazyTProtocol]]. It keeps the
   * raw bytes of the struct and writes them back unchanged to a LazyTProtocol.
   */
  private[this] class LazyImmutable(
      _proto: LazyTProtocol,
      _buf: Array[Byte],
      _start_offset: Int,
      _end_offset: Int,
      val list1: Seq[StructV2],
      override val _passthroughFields: immutable$Map[Short, TFieldBlob])
    extends ListStructV2 {

    override def write(_oprot: TProtocol): Unit = {
      _oprot match {
        // The raw span runs from before readStructBegin to after readStructEnd, so it is a whole
        // encoded struct. It is copied only to a LazyTProtocol. Any other protocol gets a fresh
        // encoding through super.write.
        case i: LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }

    /**
     * Cached on first use, because the fields never change after construction.
     */
    override lazy val hashCode: Int = super.hashCode()
  }

}

trait ListStructV2
  extends ThriftStruct
  with Product1[Seq[StructV2]]
  with ValidatingThriftStruct[ListStructV2]
  with java.io.Serializable
{
  import ListStructV2._

  def list1: Seq[StructV2]

  def _passthroughFields: immutable$Map[Short, TFieldBlob] = immutable$Map.empty

  def _1 = list1

  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is present in the passthrough map, that value is returned.  Otherwise, if the specified field
   * is known and not null, then the field is serialized and returned.
   */
  def getFieldBlob(_fieldId: Short): Option[TFieldBlob] = {
    // Lazy, so a buffer is allocated only when the field has to be serialized rather than taken
    // from the passthrough map.
    lazy val _buff = new TMemoryBuffer(32)
    lazy val _oprot = new TCompactProtocol(_buff)
    // A passthrough entry for the id takes precedence over serializing the known field.
    _passthroughFields.get(_fieldId) orElse {
      val _fieldOpt: Option[TField] =
        _fieldId match {
          case 1 =>
            if (list1 ne null) {
              writeList1Value(list1, _oprot)
              Some(ListStructV2.List1Field)
            } else {
              None
            }
          case _ => None
        }
      _fieldOpt match {
        case Some(_field) =>
          val _data = Buf.ByteArray.Owned(_buff.getArray)
          Some(TFieldBlob(_field, _data))
        case None =>
          None
      }
    }
  }

  /**
   * Collects TCompactProtocol-encoded field values according to `getFieldBlob` into a map.
   */
  def getFieldBlobs(ids: TraversableOnce[Short]): immutable$Map[Short, TFieldBlob] =
    (ids flatMap { id => getFieldBlob(id).map(id ->) }).toMap

  /**
   * Sets a field using a TCompactProtocol-encoded binary blob.  If the field
   * is a known field, the blob is decoded and the field is set to the decoded value.
   * If the field is unknown, it is stored in the passthroughFields map, from which
   * it can be retrieved later.
   */
  def setField(_blob: TFieldBlob): ListStructV2 = {
    var list1: Seq[StructV2] = this.list1
    var _passthroughFields = this._passthroughFields
    _blob.id match {
      case 1 =>
        // The blob is decoded with readList1Value, so its payload must be the list value alone,
        // without a field header. This is the same form that getFieldBlob produces.
        list1 = readList1Value(_blob.read)
      // Adds the unknown field, or replaces the blob already stored under the same id.
      case _ => _passthroughFields += (_blob.id -> _blob)
    }
    new Immutable(
      list1,
      _passthroughFields
    )
  }

  /**
   * If the specified field is optional, it is set to None.  Otherwise, if the field is
   * known, it is reverted to its default value; if the default value is not set,
   * then the field is set to `null`.  If the field is unknown, it is removed from the
   * passthroughFields map.
   */
  def unsetField(_fieldId: Short): ListStructV2 = {
    var list1: Seq[StructV2] = this.list1

    _fieldId match {
      // The field is required, so it is reset to its default Nil rather than to null.
      case 1 => list1 = Nil
      case _ =>
    }
    new Immutable(
      list1,
      _passthroughFields - _fieldId
    )
  }

  /**
   * If the specified field is optional, it is set to None.  Otherwise, if the field is
   * known, it is reverted to its default value; if the default value is not set,
   * then the field is set to `null`.  If the field is unknown, it is removed from the
   * passthroughFields map.
   */
  def unsetList1: ListStructV2 = unsetField(1)



  override def write(_oprot: TProtocol): Unit = {
    // Runs before anything is written, so a null list1 throws before any bytes reach the protocol.
    ListStructV2.validate(this)
    _oprot.writeStructBegin(Struct)
    if (list1 ne null) writeList1Field(list1, _oprot)
    // Unknown fields are written after the known ones and before the stop marker.
    if (_passthroughFields.nonEmpty) {
      _passthroughFields.values.foreach { _.write(_oprot) }
    }
    _oprot.writeFieldStop()
    _oprot.writeStructEnd()
  }

  def copy(
    list1: Seq[StructV2] = this.list1,
    _passthroughFields: immutable$Map[Short, TFieldBlob] = this._passthroughFields
  ): ListStructV2 =
    new Immutable(
      list1,
      _passthroughFields
    )

  override def canEqual(other: Any): Boolean = other.isInstanceOf[ListStructV2]

  private def _equals(x: ListStructV2, y: ListStructV2): Boolean =
      // Two structs with equal list1 but different unknown fields compare unequal.
      x.productArity == y.productArity &&
      x.productIterator.sameElements(y.productIterator) &&
      x._passthroughFields == y._passthroughFields

  // Equality compares the product elements and the passthrough fields.
  override def equals(other: Any): Boolean = canEqual(other) && _equals(this, other.asInstanceOf[ListStructV2])

  override def hashCode(): Int = scala.runtime.ScalaRunTime._hashCode(this)

  override def toString(): String = scala.runtime.ScalaRunTime._toString(this)


  override def productArity: Int = 1

  override def productElement(n: Int): Any = n match {
    case 0 => this.list1
    case _ => throw new IndexOutOfBoundsException(n.toString)
  }

  override def productPrefix: String = "ListStructV2"

  // Methods from ValidatingThriftStruct

  override def _codec: ValidatingThriftStructCodec3[ListStructV2] = ListStructV2
}
