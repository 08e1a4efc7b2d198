/*
 * Models a Thrift struct with one required field, id 1, holding a list of Operation values,
 * together with its codec. Decoding loops over the wire fields, reads field 1 as a list of i32
 * values and keeps every other field id as an opaque passthrough blob, which write later emits
 * again after field 1. decode picks a path by protocol type: a LazyTProtocol yields a
 * LazyImmutable that remembers the byte range it came from, and any other protocol yields a plain
 * Immutable. Edits such as setField, unsetField and copy always return a new Immutable and never
 * change the receiver.
 */
package org.apache.parquet.scrooge.test

import com.twitter.scrooge.LazyTProtocol

object ListNestEnum extends com.twitter.scrooge.ValidatingThriftStructCodec3[ListNestEnum] with scala.Serializable {
  /**
   * Shared empty map given to decoded instances that saw no unknown field ids, so no builder is
   * created in that common case.
   */
  val NoPassthroughFields = scala.collection.immutable.Map.empty[Short, com.twitter.scrooge.TFieldBlob]
  val Struct = new org.apache.thrift.protocol.TStruct("ListNestEnum")
  val RleField = new org.apache.thrift.protocol.TField("rle", org.apache.thrift.protocol.TType.LIST, 1)
  val RleFieldManifest = implicitly[Manifest[Seq[Operation]]]

  /**
   * validateNewInstance takes fieldInfos(0) as the entry for rle, so this list must keep field 1
   * first.
   */
  lazy val fieldInfos: scala.List[com.twitter.scrooge.ThriftStructFieldInfo] = scala.List[com.twitter.scrooge.ThriftStructFieldInfo](
    new com.twitter.scrooge.ThriftStructFieldInfo(
      RleField,
      false,
      true,
      RleFieldManifest,
      _root_.scala.None,
      _root_.scala.Some(implicitly[Manifest[Operation]]),
      Map.empty,
      Map.empty,
      None
    )
  )

  lazy val structAnnotations: scala.collection.immutable.Map[String, String] =
    scala.collection.immutable.Map.empty[String, String]

  /**
   * Checks that all required fields are non-null.
   */
  def validate(_item: ListNestEnum) {
    // write calls this before emitting anything, so a null rle throws before any byte reaches the
    // protocol; an empty list passes.
    if (_item.rle == null) throw new org.apache.thrift.protocol.TProtocolException("Required field rle cannot be null")
  }

  /**
   * Checks that the struct is a valid as a new instance. If there are missing required fields,
   * return a non-empty list.
   *
   * This is distinct from the `validate` function which checks if the data in an already
   * instantiated object is valid.
   *
   * For example, a struct with required fields A, B, C, is being read from an input stream. If
   * the struct is missing field C, read in using the machine generated TProtocol read(), then the
   * struct can be created but will not pass validation because field C is missing. The
   * `validateNewInstance` function will return an error in this case, because the struct is missing
   * required field C.
   */
  def validateNewInstance(item: ListNestEnum): scala.Seq[com.twitter.scrooge.validation.Issue] = {
    val buf = scala.collection.mutable.ListBuffer.empty[com.twitter.scrooge.validation.Issue]
    // A null rle adds a MissingRequiredField issue; when nothing is wrong the returned list is
    // empty.
    if (item.rle == null) buf += com.twitter.scrooge.validation.MissingRequiredField(fieldInfos(0))
    buf ++= validateField(item.rle)
    buf.toList
  }

  /**
   * Builds a new Immutable with an element-by-element copy of rle through the one-argument
   * constructor, so passthrough fields are dropped.
   */
  def withoutPassthroughFields(original: ListNestEnum): ListNestEnum =
    new Immutable(
      rle = {
        val field = original.rle
        field.map { field => field }
      }
    )

  override def encode(_item: ListNestEnum, _oproto: org.apache.thrift.protocol.TProtocol) { _item.write(_oproto) }

  /**
   * Takes the offset before readStructBegin and again after readStructEnd, so the LazyImmutable
   * records exactly the bytes of this struct.
   */
  private[this] def lazyDecode(_iprot: LazyTProtocol): ListNestEnum = {

    // Starts at Nil and is replaced each time field 1 is read, so if the id appears twice the
    // later value wins.
    var rle: Seq[Operation] = Nil
    var _got_rle = false

    var _passthroughFields: scala.collection.mutable.Builder[(Short, com.twitter.scrooge.TFieldBlob), scala.collection.immutable.Map[Short, com.twitter.scrooge.TFieldBlob]] = null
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
              case org.apache.thrift.protocol.TType.LIST =>
                rle = {
                  readRleValue(_iprot)
                }
                _got_rle = true
              // A field 1 with any wire type other than LIST fails decoding at once instead of
              // being skipped or kept as passthrough.
              case _actualType =>
                val _expectedType = org.apache.thrift.protocol.TType.LIST
                throw new org.apache.thrift.protocol.TProtocolException(
                  "Received wrong type for field 'rle' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          case _ =>
            // The builder is created only on the first unknown id; when it stays null the result
            // uses NoPassthroughFields.
            if (_passthroughFields == null)
              _passthroughFields = scala.collection.immutable.Map.newBuilder[Short, com.twitter.scrooge.TFieldBlob]
            // TFieldBlob.read consumes the field's value from the stream, which keeps the
            // following readFieldEnd and readFieldBegin aligned.
            _passthroughFields += (_field.id -> com.twitter.scrooge.TFieldBlob.read(_field, _iprot))
        }
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    // The Nil default does not count as present: if id 1 never appeared on the wire, decoding
    // throws.
    if (!_got_rle) throw new org.apache.thrift.protocol.TProtocolException(
      "Required field 'rle' was not found in serialized data for struct ListNestEnum")
    new LazyImmutable(
      _iprot,
      _iprot.buffer,
      _start_offset,
      _iprot.offset,
      rle,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  /**
   * Only a LazyTProtocol input gets the byte-range variant; every other protocol goes through
   * eagerDecode.
   */
  override def decode(_iprot: org.apache.thrift.protocol.TProtocol): ListNestEnum =
    _iprot match {
      case i: LazyTProtocol => lazyDecode(i)
      case i => eagerDecode(i)
    }

  /**
   * Runs the same field loop as lazyDecode without offset tracking and returns a plain Immutable.
   */
  private[test] def eagerDecode(_iprot: org.apache.thrift.protocol.TProtocol): ListNestEnum = {
    var rle: Seq[Operation] = Nil
    var _got_rle = false
    var _passthroughFields: scala.collection.mutable.Builder[(Short, com.twitter.scrooge.TFieldBlob), scala.collection.immutable.Map[Short, com.twitter.scrooge.TFieldBlob]] = null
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
              case org.apache.thrift.protocol.TType.LIST =>
                rle = {
                  readRleValue(_iprot)
                }
                _got_rle = true
              case _actualType =>
                val _expectedType = org.apache.thrift.protocol.TType.LIST
                throw new org.apache.thrift.protocol.TProtocolException(
                  "Received wrong type for field 'rle' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          case _ =>
            if (_passthroughFields == null)
              _passthroughFields = scala.collection.immutable.Map.newBuilder[Short, com.twitter.scrooge.TFieldBlob]
            _passthroughFields += (_field.id -> com.twitter.scrooge.TFieldBlob.read(_field, _iprot))
        }
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    if (!_got_rle) throw new org.apache.thrift.protocol.TProtocolException(
      "Required field 'rle' was not found in serialized data for struct ListNestEnum")
    new Immutable(
      rle,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  /**
   * Instances built here carry no passthrough fields; leaving rle out gives Nil.
   */
  def apply(
    rle: Seq[Operation] = Nil
  ): ListNestEnum =
    new Immutable(
      rle
    )

  def unapply(_item: ListNestEnum): _root_.scala.Option[scala.Seq[Operation]] = _root_.scala.Some(_item.rle)

  /**
   * Reads a list header and then that many i32 values, each turned into an Operation by
   * Operation.getOrUnknown. Example: a header of size 3 gives three readI32 calls and a buffer
   * presized to 3; a size of 0 returns Nil without allocating.
   */
  @inline private[test] def readRleValue(_iprot: org.apache.thrift.protocol.TProtocol): Seq[Operation] = {
    val _list = _iprot.readListBegin()
    if (_list.size == 0) {
      _iprot.readListEnd()
      Nil
    } else {
      val _rv = new scala.collection.mutable.ArrayBuffer[Operation](_list.size)
      var _i = 0
      while (_i < _list.size) {
        _rv += {
          Operation.getOrUnknown(_iprot.readI32())
        }
        _i += 1
      }
      _iprot.readListEnd()
      _rv
    }
  }

  /**
   * Wraps the list in a field header using RleField, so it goes out with id 1 and type LIST.
   */
  @inline private def writeRleField(rle_item: Seq[Operation], _oprot: org.apache.thrift.protocol.TProtocol): Unit = {
    _oprot.writeFieldBegin(RleField)
    writeRleValue(rle_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeRleValue(rle_item: Seq[Operation], _oprot: org.apache.thrift.protocol.TProtocol): Unit = {
    // The header declares I32 elements and rle_item.size entries; either branch below writes each
    // element's value, the IndexedSeq one by position and the other with foreach.
    _oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.I32, rle_item.size))
    rle_item match {
      case rle_item: IndexedSeq[Operation] =>
        var _i = 0
        val _size = rle_item.size
        while (_i < _size) {
          val rle_item_element = rle_item(_i)
          _oprot.writeI32(rle_item_element.value)
          _i += 1
        }
      case _ =>
        rle_item.foreach { rle_item_element =>
          _oprot.writeI32(rle_item_element.value)
        }
    }
    _oprot.writeListEnd()
  }

  /**
   * Codec that only delegates to the companion's encode, decode and metaData.
   */
  object Immutable extends com.twitter.scrooge.ThriftStructCodec3[ListNestEnum] with scala.Serializable {
    override def encode(_item: ListNestEnum, _oproto: org.apache.thrift.protocol.TProtocol): Unit = {
      _item.write(_oproto)
    }

    override def decode(_iprot: org.apache.thrift.protocol.TProtocol): ListNestEnum =
      ListNestEnum.decode(_iprot)

    override lazy val metaData: com.twitter.scrooge.ThriftStructMetaData[ListNestEnum] =
      ListNestEnum.metaData
  }

  /**
   * The default read-only implementation of ListNestEnum.  You typically should not need to
   * directly reference this class; instead, use the ListNestEnum.apply method to construct
   * new instances.
   */
  class Immutable(
      val rle: Seq[Operation],
      override val _passthroughFields: scala.collection.immutable.Map[Short, com.twitter.scrooge.TFieldBlob])
    extends ListNestEnum {
    /**
     * Auxiliary constructor used by apply and withoutPassthroughFields; it fills the passthrough
     * map with an empty Map.
     */
    def this(
      rle: Seq[Operation] = Nil
    ) = this(
      rle,
      Map.empty
    )
  }

  /**
   * This Proxy trait allows you to extend the ListNestEnum trait with additional state or
   * behavior and implement the read-only methods from ListNestEnum using an underlying
   * instance.
   */
  trait Proxy extends ListNestEnum {
    /**
     * Implementers supply the wrapped instance; both rle and _passthroughFields are read from it
     * on every call.
     */
    protected def _underlying_ListNestEnum: ListNestEnum
    override def rle: Seq[Operation] = _underlying_ListNestEnum.rle
    override def _passthroughFields = _underlying_ListNestEnum._passthroughFields
  }

  /**
   * Holds the source buffer and the start and end offsets of this struct, next to the already
   * decoded rle and passthrough map.
   */
  private[this] class LazyImmutable(
    _proto: LazyTProtocol,
    _buf: Array[Byte],
    _start_offset: Int,
    _end_offset: Int,
    val rle: Seq[Operation],
    override val _passthroughFields: scala.collection.immutable.Map[Short, com.twitter.scrooge.TFieldBlob])
    extends ListNestEnum {

    override def write(_oprot: org.apache.thrift.protocol.TProtocol): Unit = {
      _oprot match {
        // For a LazyTProtocol output the recorded bytes are copied unchanged, with no validate
        // call; e.g. start 10 and end 25 write 15 bytes from offset 10. Other outputs re-encode
        // through the trait's write.
        case i: LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }

    // Memoized separately from the hashCode of the Immutable version.
    override lazy val hashCode: Int = super.hashCode
  }
}

trait ListNestEnum
  extends com.twitter.scrooge.ThriftStruct
  with scala.Product1[Seq[Operation]]
  with com.twitter.scrooge.ValidatingThriftStruct[ListNestEnum]
  with java.io.Serializable
{
  import ListNestEnum._

  def rle: Seq[Operation]

  /**
   * Defaults to empty; Immutable and LazyImmutable override it with the map they were built with.
   */
  def _passthroughFields: scala.collection.immutable.Map[Short, com.twitter.scrooge.TFieldBlob] = Map.empty

  def _1 = rle

  /**
   * A passthrough entry for the id is returned first. Otherwise only id 1 with a non-null rle is
   * encoded, into an in-memory TCompactProtocol buffer; the lazy vals mean that buffer is created
   * only on that path, and any other id gives None.
   */
  def getFieldBlob(_fieldId: Short): Option[com.twitter.scrooge.TFieldBlob] = {
    _passthroughFields.get(_fieldId) match {
      case blob: Some[com.twitter.scrooge.TFieldBlob] => blob
      case None => {
        lazy val _buff = new org.apache.thrift.transport.TMemoryBuffer(32)
        lazy val _oprot = new org.apache.thrift.protocol.TCompactProtocol(_buff)
        val _fieldOpt: Option[org.apache.thrift.protocol.TField] = _fieldId match {
          case 1 =>
            if (rle ne null) {
              writeRleValue(rle, _oprot)
              Some(ListNestEnum.RleField)
            } else {
              None
            }
          case _ => None
        }
        _fieldOpt match {
          case Some(_field) =>
            Some(new com.twitter.scrooge.TFieldBlob(_field, com.twitter.io.Buf.ByteArray.Owned(_buff.getArray())))
          case None =>
            None
        }
      }
    }
  }

  /**
   * Gets the given fields encoded as binary blobs using TCompactProtocol, as returned by
   * getFieldBlob. Fields without a blob are left out.
   */
  def getFieldBlobs(ids: TraversableOnce[Short]): scala.collection.immutable.Map[Short, com.twitter.scrooge.TFieldBlob] =
    // Ids without a blob are dropped, and repeated ids collapse into one map entry.
    ids.flatMap { id => getFieldBlob(id).map (id -> _) }.toMap

  /**
   * Id 1 is decoded from the blob's protocol into rle; any other id is added to the passthrough
   * map, replacing an existing entry with the same id.
   */
  def setField(_blob: com.twitter.scrooge.TFieldBlob): ListNestEnum = {
    var rle: Seq[Operation] = this.rle
    var _passthroughFields = this._passthroughFields
    _blob.id match {
      case 1 =>
        rle = {
          readRleValue(_blob.read)
        }
      case _ => _passthroughFields += (_blob.id -> _blob)
    }
    new Immutable(
      rle,
      _passthroughFields
    )
  }

  /**
   * Field 1 falls back to Nil, which still passes validate, since only null fails; the id is also
   * removed from the passthrough map, so unknown ids are cleared as well.
   */
  def unsetField(_fieldId: Short): ListNestEnum = {
    var rle: Seq[Operation] = this.rle

    _fieldId match {
      case 1 =>
        rle = Nil
      case _ =>
    }
    new Immutable(
      rle,
      _passthroughFields - _fieldId
    )
  }

  /**
   * If the specified field is optional, it is set to None.  Otherwise, if the field is
   * known, it is reverted to its default value; if the field is unknown, it is removed
   * from the passthroughFields map, if present.
   */
  def unsetRle: ListNestEnum = unsetField(1)


  /**
   * Order on the wire: validation, struct header, field 1, each passthrough blob in the map's
   * iteration order, then the stop marker.
   */
  override def write(_oprot: org.apache.thrift.protocol.TProtocol): Unit = {
    ListNestEnum.validate(this)
    _oprot.writeStructBegin(Struct)
    if (rle ne null) writeRleField(rle, _oprot)
    if (_passthroughFields.nonEmpty) {
      _passthroughFields.values.foreach { _.write(_oprot) }
    }
    _oprot.writeFieldStop()
    _oprot.writeStructEnd()
  }

  /**
   * Both arguments default to the current values, so copy() with no arguments gives an equal
   * Immutable, even for a LazyImmutable receiver.
   */
  def copy(
    rle: Seq[Operation] = this.rle,
    _passthroughFields: scala.collection.immutable.Map[Short, com.twitter.scrooge.TFieldBlob] = this._passthroughFields
  ): ListNestEnum =
    new Immutable(
      rle,
      _passthroughFields
    )

  override def canEqual(other: Any): Boolean = other.isInstanceOf[ListNestEnum]

  /**
   * Compares rle through the product elements and also compares the passthrough maps, so two
   * structs with the same rle but different unknown fields are not equal.
   */
  private def _equals(x: ListNestEnum, y: ListNestEnum): Boolean =
      x.productArity == y.productArity &&
      x.productIterator.sameElements(y.productIterator) &&
      x._passthroughFields == y._passthroughFields

  override def equals(other: Any): Boolean =
    canEqual(other) &&
      _equals(this, other.asInstanceOf[ListNestEnum])

  /**
   * Hashes the product elements only, so passthrough fields do not change the hash; this stays
   * consistent with equals, as equal structs have equal rle.
   */
  override def hashCode(): Int = scala.runtime.ScalaRunTime._hashCode(this)

  override def toString(): String = scala.runtime.ScalaRunTime._toString(this)


  override def productArity: Int = 1

  /**
   * Index 0 is rle; any other index throws, as productArity is 1.
   */
  override def productElement(n: Int): Any = n match {
    case 0 => this.rle
    case _ => throw new IndexOutOfBoundsException(n.toString())
  }

  override def productPrefix: String = "ListNestEnum"

  /**
   * Points each instance back to the companion, which provides both validate and
   * validateNewInstance.
   */
  def _codec: com.twitter.scrooge.ValidatingThriftStructCodec3[ListNestEnum] = ListNestEnum
}
