/*
 * Encodes, decodes and holds a Thrift struct whose only field, id 1, is a required list of
 * StructV1. decode picks lazyDecode for a LazyTProtocol, which records byte offsets so
 * LazyImmutable can later copy the raw bytes, and eagerDecode for other protocols. Both decoders
 * read fields until STOP, send field 1 to readList1Value and keep any other id as a passthrough
 * blob. The trait's write validates first, then emits list1 and the passthrough blobs.
 * getFieldBlob, setField and unsetField move single fields to and from TCompactProtocol blobs and
 * always return a new Immutable.
 */
package org.apache.parquet.scrooge.test.compat

import com.twitter.io.Buf
import com.twitter.scrooge.{LazyTProtocol, TFieldBlob, ValidatingThriftStructCodec3}
import scala.collection.immutable.{Map => ImmutableMap}
import scala.collection.mutable.Builder

object ListStructV1 extends com.twitter.scrooge.ValidatingThriftStructCodec3[ListStructV1] with scala.Serializable {
  /**
   * Shared empty map used whenever decoding met no unknown field ids, so no builder result is
   * created.
   */
  val NoPassthroughFields = ImmutableMap.empty[Short, com.twitter.scrooge.TFieldBlob]
  val Struct = new org.apache.thrift.protocol.TStruct("ListStructV1")
  /**
   * 15 is Thrift's LIST type code; id 1 must match the `case 1` branches in both decoders,
   * getFieldBlob, setField and unsetField.
   */
  val List1Field = new org.apache.thrift.protocol.TField("list1", 15.toByte, 1.toShort)
  val List1FieldManifest = implicitly[Manifest[Seq[StructV1]]]

  /**
   * Field information in declaration order.
   */
  lazy val fieldInfos: scala.List[com.twitter.scrooge.ThriftStructFieldInfo] = scala.List[com.twitter.scrooge.ThriftStructFieldInfo](
    new com.twitter.scrooge.ThriftStructFieldInfo(
      List1Field,
      false,
      true,
      List1FieldManifest,
      _root_.scala.None,
      _root_.scala.Some(implicitly[Manifest[StructV1]]),
      ImmutableMap.empty[String, String],
      ImmutableMap.empty[String, String],
      _root_.scala.None
    )
  )

  lazy val structAnnotations: ImmutableMap[String, String] =
    ImmutableMap.empty[String, String]

  /**
   * Checks that all required fields are non-null.
   */
  def validate(_item: ListStructV1): _root_.scala.Unit = {
    // Only null fails; an empty list is valid.
    if (_item.list1 eq null) throw new org.apache.thrift.protocol.TProtocolException("Required field list1 cannot be null")
  }

  /**
   * Collects problems instead of throwing: a missing-field issue for a null list, plus whatever
   * validateField reports for the list.
   */
  def validateNewInstance(item: ListStructV1): scala.Seq[com.twitter.scrooge.validation.Issue] = {
    val buf = scala.collection.mutable.ListBuffer.empty[com.twitter.scrooge.validation.Issue]
    if (item.list1 eq null)
      buf += new com.twitter.scrooge.validation.MissingRequiredField(fieldInfos(0))
    buf ++= validateField(item.list1)
    buf.toList
  }

  /**
   * The named argument selects Immutable's secondary constructor, so the copy's own passthrough
   * map is empty and each element is stripped through StructV1.withoutPassthroughFields.
   */
  def withoutPassthroughFields(original: ListStructV1): ListStructV1 =
    new Immutable(
      list1 = original.list1.map { field => StructV1.withoutPassthroughFields(field) }
    )

  override def encode(_item: ListStructV1, _oproto: org.apache.thrift.protocol.TProtocol): _root_.scala.Unit = {
    _item.write(_oproto)
  }

  /**
   * Like eagerDecode, but keeps the protocol, its buffer and the start and end offsets so
   * LazyImmutable can write the same bytes back.
   */
  private[this] def lazyDecode(_iprot: LazyTProtocol): ListStructV1 = {

    // Nil is also a valid decoded value, so presence is tracked separately in _got_list1.
    var list1: Seq[StructV1] = Nil
    var _got_list1 = false
    // The builder is created only when the first unknown field arrives.
    var _passthroughFields: Builder[(Short, TFieldBlob), ImmutableMap[Short, TFieldBlob]] = null
    var _done = false
    // Taken before readStructBegin so the saved slice covers the whole struct, including its STOP
    // byte.
    val _start_offset = _iprot.offset

    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      if (_field.`type` == org.apache.thrift.protocol.TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 => { // list1
            _field.`type` match {
              case org.apache.thrift.protocol.TType.LIST => {
                list1 = readList1Value(_iprot)
                _got_list1 = true
              }
              // A field 1 of any type other than LIST is rejected, not skipped.
              case _actualType =>
                val _expectedType = org.apache.thrift.protocol.TType.LIST
                throw new org.apache.thrift.protocol.TProtocolException(
                  "Received wrong type for field 'list1' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          }
          case _ =>
            if (_passthroughFields == null)
              _passthroughFields = ImmutableMap.newBuilder[Short, TFieldBlob]
            // TFieldBlob.read consumes the field's value, so the next readFieldBegin starts at the
            // right byte.
            _passthroughFields += (_field.id -> com.twitter.scrooge.TFieldBlob.read(_field, _iprot))
        }
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    // Checked only after the whole struct is read; if field 1 appears twice, the last value wins.
    if (!_got_list1) throw new org.apache.thrift.protocol.TProtocolException("Required field 'list1' was not found in serialized data for struct ListStructV1")
    // The end offset is read after readStructEnd, so the slice ends just past this struct.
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
   * Lazy decoding is chosen only when the protocol is a LazyTProtocol; every other protocol is
   * decoded eagerly.
   */
  override def decode(_iprot: org.apache.thrift.protocol.TProtocol): ListStructV1 =
    _iprot match {
      case i: LazyTProtocol => lazyDecode(i)
      case i => eagerDecode(i)
    }

  /**
   * Same field loop as lazyDecode without offset tracking; the result is a plain Immutable.
   */
  private[compat] def eagerDecode(_iprot: org.apache.thrift.protocol.TProtocol): ListStructV1 = {
    var list1: Seq[StructV1] = Nil
    var _got_list1 = false
    var _passthroughFields: Builder[(Short, TFieldBlob), ImmutableMap[Short, TFieldBlob]] = null
    var _done = false

    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      if (_field.`type` == org.apache.thrift.protocol.TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 => { // list1
            _field.`type` match {
              case org.apache.thrift.protocol.TType.LIST => {
                list1 = readList1Value(_iprot)
                _got_list1 = true
              }
              case _actualType =>
                val _expectedType = org.apache.thrift.protocol.TType.LIST
                throw new org.apache.thrift.protocol.TProtocolException(
                  "Received wrong type for field 'list1' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          }
          case _ =>
            if (_passthroughFields == null)
              _passthroughFields = ImmutableMap.newBuilder[Short, TFieldBlob]
            _passthroughFields += (_field.id -> com.twitter.scrooge.TFieldBlob.read(_field, _iprot))
        }
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    if (!_got_list1) throw new org.apache.thrift.protocol.TProtocolException("Required field 'list1' was not found in serialized data for struct ListStructV1")
    new Immutable(
      list1,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  /**
   * With no argument the list defaults to Nil, which passes validate.
   */
  def apply(
    list1: Seq[StructV1] = Nil
  ): ListStructV1 =
    new Immutable(
      list1
    )

  /**
   * Always Some, even when list1 is null.
   */
  def unapply(_item: ListStructV1): _root_.scala.Option[scala.Seq[StructV1]] = _root_.scala.Some(_item.list1)


  /**
   * The declared size drives the loop: a header of size 3 leads to exactly three StructV1.decode
   * calls on the same protocol. The element type in the header is not checked.
   */
  @inline private[compat] def readList1Value(_iprot: org.apache.thrift.protocol.TProtocol): Seq[StructV1] = {
    val _list = _iprot.readListBegin()
    // An empty list still needs readListEnd so the protocol stays aligned.
    if (_list.size == 0) {
      _iprot.readListEnd()
      Nil
    } else {
      // Preallocated to the declared size.
      val _rv = new scala.collection.mutable.ArrayBuffer[StructV1](_list.size)
      var _i = 0
      while (_i < _list.size) {
        _rv += {
          StructV1.decode(_iprot)
        }
        _i += 1
      }
      _iprot.readListEnd()
      _rv
    }
  }

  @inline private def writeList1Field(list1_item: Seq[StructV1], _oprot: org.apache.thrift.protocol.TProtocol): _root_.scala.Unit = {
    _oprot.writeFieldBegin(List1Field)
    writeList1Value(list1_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeList1Value(list1_item: Seq[StructV1], _oprot: org.apache.thrift.protocol.TProtocol): _root_.scala.Unit = {
    // The header declares STRUCT elements and the element count before any element is written.
    _oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, list1_item.size))
    list1_item match {
      // Indexed sequences use an index loop; other sequences use foreach, because apply(i) on a
      // linked list walks i steps.
      case _: IndexedSeq[_] =>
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


  /**
   * Codec view that forwards encoding, decoding and metadata to the companion.
   */
  object Immutable extends com.twitter.scrooge.ThriftStructCodec3[ListStructV1] with scala.Serializable {
    override def encode(_item: ListStructV1, _oproto: org.apache.thrift.protocol.TProtocol): _root_.scala.Unit = { _item.write(_oproto) }
    override def decode(_iprot: org.apache.thrift.protocol.TProtocol): ListStructV1 = ListStructV1.decode(_iprot)
    override lazy val metaData: com.twitter.scrooge.ThriftStructMetaData[ListStructV1] = ListStructV1.metaData
  }

  /**
   * The default read-only implementation of ListStructV1.  You typically should not need to
   * directly reference this class; instead, use the ListStructV1.apply method to construct
   * new instances.
   */
  class Immutable(
      val list1: Seq[StructV1],
      override val _passthroughFields: ImmutableMap[Short, TFieldBlob])
    extends ListStructV1 {
    /**
     * Used by apply and withoutPassthroughFields; the passthrough map starts empty.
     */
    def this(
      list1: Seq[StructV1] = Nil
    ) = this(
      list1,
      Map.empty
    )
  }

  /**
   * Another Immutable that keeps the bytes it was decoded from and writes them back
   * unchanged to a LazyTProtocol.
   */
  private[this] class LazyImmutable(
      _proto: LazyTProtocol,
      _buf: Array[Byte],
      _start_offset: Int,
      _end_offset: Int,
      val list1: Seq[StructV1],
      override val _passthroughFields: ImmutableMap[Short, TFieldBlob])
    extends ListStructV1 {

    /**
     * A LazyTProtocol receives the original bytes unchanged, with no validation or re-encoding;
     * start 10 and end 42 copy 32 bytes. Other protocols re-encode through the trait's write.
     */
    override def write(_oprot: org.apache.thrift.protocol.TProtocol): _root_.scala.Unit = {
      _oprot match {
        case i: LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }

    /**
     * Computed once on first use and cached.
     */
    override lazy val hashCode: Int = super.hashCode
  }

  /**
   * This Proxy trait allows you to extend the ListStructV1 trait with additional state or
   * behavior and implement the read-only methods from ListStructV1 using an underlying
   * instance.
   */
  trait Proxy extends ListStructV1 {
    /**
     * Implementers supply the wrapped instance; list1 and the passthrough fields are read from it
     * on each call.
     */
    protected def _underlying_ListStructV1: ListStructV1
    override def list1: Seq[StructV1] = _underlying_ListStructV1.list1
    override def _passthroughFields: ImmutableMap[Short, TFieldBlob] = _underlying_ListStructV1._passthroughFields
  }
}

/**
 * Product1 over list1 drives productIterator, equality, hashCode and toString below.
 */
trait ListStructV1 extends com.twitter.scrooge.ThriftStruct
  with Product1[Seq[StructV1]]
  with com.twitter.scrooge.ValidatingThriftStruct[ListStructV1]
  with java.io.Serializable
{
  import ListStructV1._

  def list1: Seq[StructV1]

  /**
   * Instances built without a passthrough map carry no unknown fields.
   */
  def _passthroughFields: ImmutableMap[Short, TFieldBlob] = ImmutableMap.empty

  def _1: Seq[StructV1] = list1

  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is present in the passthrough map, that value is returned.  Otherwise, if the specified field
   * is known and its value is non-null, then the field is serialized and returned.
   */
  def getFieldBlob(_fieldId: Short): _root_.scala.Option[com.twitter.scrooge.TFieldBlob] = {
    // Lazy so the buffer and protocol exist only when a known field has to be serialized.
    lazy val _buff = new org.apache.thrift.transport.TMemoryBuffer(32)
    lazy val _oprot = new org.apache.thrift.protocol.TCompactProtocol(_buff)
    _passthroughFields.get(_fieldId) match {
      // A stored passthrough blob takes precedence over the known field with the same id.
      case blob: _root_.scala.Some[com.twitter.scrooge.TFieldBlob] => blob
      case _root_.scala.None => {
        val _fieldOpt: _root_.scala.Option[org.apache.thrift.protocol.TField] =
          _fieldId match {
            case 1 =>
              if (list1 ne null) {
                // Only the list value is written, without a field header; the blob pairs those
                // bytes with List1Field.
                writeList1Value(list1, _oprot)
                _root_.scala.Some(ListStructV1.List1Field)
              } else {
                _root_.scala.None
              }
            // Unknown ids not in the passthrough map give None.
            case _ => _root_.scala.None
          }
        _fieldOpt match {
          case _root_.scala.Some(_field) =>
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
  def getFieldBlobs(ids: TraversableOnce[Short]): ImmutableMap[Short, com.twitter.scrooge.TFieldBlob] =
    (ids flatMap { id => getFieldBlob(id) map { id -> _ } }).toMap

  /**
   * Sets a field using a TCompactProtocol-encoded binary blob.  If the field is a known
   * field, the blob is decoded and the resulting value is set to the field.  If the field
   * is unknown and an `id` exists for the field, then the field is added to the passthrough
   * map.
   */
  def setField(_blob: com.twitter.scrooge.TFieldBlob): ListStructV1 = {
    var list1: Seq[StructV1] = this.list1
    var _passthroughFields = this._passthroughFields
    _blob.id match {
      case 1 =>
        // The blob's bytes are decoded as a list; an invalid encoding fails here and no instance
        // is built.
        list1 = readList1Value(_blob.read)
      // Adding to the immutable map makes a new map; an existing entry with the same id is
      // replaced.
      case _ => _passthroughFields += (_blob.id -> _blob)
    }
    new Immutable(
      list1,
      _passthroughFields
    )
  }

  /**
   * If the specified field is optional, it is set to None.  Otherwise, if the field is
   * known, it is reverted to its default value; if the default value is not set, then
   * the field is cleared.  If the field is unknown, it is removed from the passthroughFields
   * map, if present.
   */
  def unsetField(_fieldId: Short): ListStructV1 = {
    var list1: Seq[StructV1] = this.list1

    _fieldId match {
      case 1 =>
        // The required field has no optional state, so it reverts to Nil.
        list1 = Nil
      case _ =>
    }
    new Immutable(
      list1,
      _passthroughFields - _fieldId
    )
  }

  def unsetList1: ListStructV1 = unsetField(1)


  override def write(_oprot: org.apache.thrift.protocol.TProtocol): _root_.scala.Unit = {
    // Validation throws before any byte is written, so a null list1 leaves the output untouched.
    ListStructV1.validate(this)
    _oprot.writeStructBegin(Struct)
    if (list1 ne null) writeList1Field(list1, _oprot)
    if (_passthroughFields.nonEmpty) {
      // Unknown fields follow list1, in the map's iteration order.
      _passthroughFields.values.foreach { _.write(_oprot) }
    }
    // STOP marks the end of the struct for readers such as the decode loops above.
    _oprot.writeFieldStop()
    _oprot.writeStructEnd()
  }

  /**
   * Returns an Immutable, so a lazily decoded instance loses its saved raw bytes.
   */
  def copy(
    list1: Seq[StructV1] = this.list1,
    _passthroughFields: ImmutableMap[Short, TFieldBlob] = this._passthroughFields
  ): ListStructV1 =
    new Immutable(
      list1,
      _passthroughFields
    )

  override def canEqual(other: Any): Boolean = other.isInstanceOf[ListStructV1]

  private def _equals(x: ListStructV1, y: ListStructV1): Boolean =
      // Instances with the same list but different unknown fields are not equal; hashCode uses
      // only the product elements, so equal values still share a hash.
      x.productArity == y.productArity &&
      x.productIterator.sameElements(y.productIterator) &&
      x._passthroughFields == y._passthroughFields

  override def equals(other: Any): Boolean =
    canEqual(other) &&
      _equals(this, other.asInstanceOf[ListStructV1])

  override def hashCode(): Int = scala.runtime.ScalaRunTime._hashCode(this)

  override def toString(): String = scala.runtime.ScalaRunTime._toString(this)


  override def productArity: Int = 1

  /**
   * Index 0 is the only valid element, which matches productArity.
   */
  override def productElement(n: Int): Any = n match {
    case 0 => this.list1
    case _ => throw new IndexOutOfBoundsException(n.toString())
  }

  override def productPrefix: String = "ListStructV1"

  /**
   * Gives generic code this struct's validating codec, the companion object.
   */
  def _codec: ValidatingThriftStructCodec3[ListStructV1] = ListStructV1
}
