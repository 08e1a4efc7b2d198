/*
 * Defines a Thrift struct with one optional field, id 1, holding a list of lists of 32-bit
 * integers, together with the codec that reads and writes it. decode picks lazyDecode for a
 * LazyTProtocol and eagerDecode for any other protocol. Both loop over fields until STOP, fill
 * field 1 through readListOfListsValue, and keep every other field id as a raw TFieldBlob in a
 * passthrough map so it survives a round trip. The trait's write emits field 1, then each
 * passthrough blob, then STOP. setField, unsetField and copy return a new Immutable instead of
 * mutating; LazyImmutable also keeps its source byte range for raw re-emission.
 */
package org.apache.parquet.scrooge.test.compat

import com.twitter.scrooge.LazyTProtocol

object ListOfLists extends com.twitter.scrooge.ValidatingThriftStructCodec3[ListOfLists] with scala.Serializable {
  /**
   * A single shared empty map, returned by both decoders when no unknown field was seen, so the
   * common case builds no map.
   */
  val NoPassthroughFields: scala.collection.immutable.Map[Short, com.twitter.scrooge.TFieldBlob] = scala.collection.immutable.Map.empty[Short, com.twitter.scrooge.TFieldBlob]

  val Struct = new org.apache.thrift.protocol.TStruct("ListOfLists")
  /**
   * Field id 1 named listOfLists; type code 15 is TType.LIST, the same type both decoders require
   * for this id.
   */
  val ListOfListsField = new org.apache.thrift.protocol.TField("listOfLists", 15, 1)
  /**
   * Runtime type token for Seq[Seq[Int]], passed into fieldInfos as the field's manifest.
   */
  val ListOfListsFieldManifest = implicitly[Manifest[Seq[Seq[Int]]]]

  /**
   * Field information in declaration order.
   */
  lazy val fieldInfos: scala.List[com.twitter.scrooge.ThriftStructFieldInfo] = scala.List[com.twitter.scrooge.ThriftStructFieldInfo](
    new com.twitter.scrooge.ThriftStructFieldInfo(
      ListOfListsField,
      true,
      false,
      ListOfListsFieldManifest,
      None,
      Some(implicitly[Manifest[Seq[Int]]]),
      Map.empty,
      Map.empty,
      None
    )
  )

  /**
   * The struct carries no annotations, so this is always the empty map.
   */
  lazy val structAnnotations: Map[String, String] =
    Map.empty[String, String]

  /**
   * Checks that all required fields are non-null.
   */
  def validate(_item: ListOfLists): Unit = {
  }

  /**
   * Collects issues only from validateField on the single field. validate is empty because no
   * field is required, so a struct whose field is None yields whatever validateField reports for
   * None.
   */
  override def validateNewInstance(item: ListOfLists): scala.Seq[com.twitter.scrooge.validation.Issue] = {
    val buf = scala.collection.mutable.ListBuffer.empty[com.twitter.scrooge.validation.Issue]
    buf ++= validateField(item.listOfLists)
    buf.toList
  }

  /**
   * Each nested map returns its element as is, so the field's value is unchanged. The one-argument
   * Immutable constructor supplies Map.empty, which is what drops the unknown fields.
   */
  def withoutPassthroughFields(original: ListOfLists): ListOfLists =
    new Immutable(
      listOfLists =
        original.listOfLists.map { listOfLists =>
          listOfLists.map { listOfLists =>
            listOfLists.map { listOfLists =>
              listOfLists
            }
          }
        }
    )

  /**
   * Delegates to the instance's write, so a LazyImmutable written to a LazyTProtocol takes its
   * raw-bytes path here as well.
   */
  override def encode(_item: ListOfLists, _oproto: org.apache.thrift.protocol.TProtocol): Unit = {
    _item.write(_oproto)
  }

  private[this] def lazyDecode(_iprot: LazyTProtocol): ListOfLists = {

    // Stays None unless field 1 appears on the wire. If id 1 appears twice, the later value
    // overwrites the earlier one.
    var listOfLists: Option[Seq[Seq[Int]]] = None

    // Left null until the first unknown field, so structs without unknown fields allocate no
    // builder.
    var _passthroughFields: scala.collection.mutable.Builder[(Short, com.twitter.scrooge.TFieldBlob), Map[Short, com.twitter.scrooge.TFieldBlob]] = null
    var _done = false
    // Taken before readStructBegin so the recorded range starts at the first byte of the struct.
    val _start_offset = _iprot.offset

    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      // STOP marks the end of the struct's fields and is the only exit from the loop.
      if (_field.`type` == org.apache.thrift.protocol.TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 => { // listOfLists
            _field.`type` match {
              case org.apache.thrift.protocol.TType.LIST => {
                listOfLists = Some(readListOfListsValue(_iprot))
              }
              // Any type other than LIST for id 1 throws, naming both types, and aborts the whole
              // decode.
              case _actualType => {
                val _expectedType = org.apache.thrift.protocol.TType.LIST
                throw new org.apache.thrift.protocol.TProtocolException(
                  "Received wrong type for field 'listOfLists' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          // Unknown ids are read whole into a blob so they can be written back. For a repeated
          // unknown id the map keeps the last blob.
          case _ => {
            if (_passthroughFields == null)
              _passthroughFields = scala.collection.immutable.Map.newBuilder[Short, com.twitter.scrooge.TFieldBlob]
            _passthroughFields += (_field.id -> com.twitter.scrooge.TFieldBlob.read(_field, _iprot))
          }
        }
        // Reached for known and unknown fields alike, so every readFieldBegin is paired with a
        // readFieldEnd.
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    // The end offset is read after readStructEnd, so start to end covers the entire encoded
    // struct, including the STOP byte and any unknown fields.
    new LazyImmutable(
      _iprot,
      _iprot.buffer,
      _start_offset,
      _iprot.offset,
      listOfLists,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  /**
   * Protocol type alone decides the path: only a LazyTProtocol gets the instance that keeps its
   * bytes.
   */
  override def decode(_iprot: org.apache.thrift.protocol.TProtocol): ListOfLists =
    _iprot match {
      case i: LazyTProtocol => lazyDecode(i)
      case i => eagerDecode(i)
    }

  /**
   * Same field loop as lazyDecode, but it records no offsets and returns a plain Immutable.
   */
  private[compat] def eagerDecode(_iprot: org.apache.thrift.protocol.TProtocol): ListOfLists = {
    var listOfLists: Option[Seq[Seq[Int]]] = None
    var _passthroughFields: scala.collection.mutable.Builder[(Short, com.twitter.scrooge.TFieldBlob), Map[Short, com.twitter.scrooge.TFieldBlob]] = null
    var _done = false

    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      if (_field.`type` == org.apache.thrift.protocol.TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 => { // listOfLists
            _field.`type` match {
              case org.apache.thrift.protocol.TType.LIST => {
                listOfLists = Some(readListOfListsValue(_iprot))
              }
              case _actualType => {
                val _expectedType = org.apache.thrift.protocol.TType.LIST
                throw new org.apache.thrift.protocol.TProtocolException(
                  "Received wrong type for field 'listOfLists' (expected=%s, actual=%s).".format(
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

    new Immutable(
      listOfLists,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  /**
   * Builds an Immutable with an empty passthrough map; omitting the argument gives None.
   */
  def apply(
    listOfLists: Option[Seq[Seq[Int]]] = None
  ): ListOfLists = new Immutable(
    listOfLists
  )

  /**
   * Always succeeds, so a pattern match on ListOfLists(x) never fails; x is itself the Option.
   */
  def unapply(_item: ListOfLists): Option[Option[Seq[Seq[Int]]]] = Some(_item.listOfLists)


  /**
   * Reads the outer list header, then for each element an inner header and that many I32 values.
   * Example: [[1,2],[]] reads outer size 2, inner size 2 giving 1 and 2, then inner size 0 giving
   * Nil. Element types in the headers are not checked against the expected types.
   */
  @inline private[compat] def readListOfListsValue(_iprot: org.apache.thrift.protocol.TProtocol): Seq[Seq[Int]] = {
    val _list = _iprot.readListBegin()
    // readListEnd is still called for an empty list, so the protocol's begin and end calls stay
    // balanced.
    if (_list.size == 0) {
      _iprot.readListEnd()
      Nil
    } else {
      // Sized to the count from the header, so the buffer needs no regrowth while it is filled.
      val _rv = new scala.collection.mutable.ArrayBuffer[Seq[Int]](_list.size)
      var _i = 0
      while (_i < _list.size) {
        _rv += {
          val _list1 = _iprot.readListBegin()
          if (_list1.size == 0) {
            _iprot.readListEnd()
            Nil
          } else {
            val _rv1 = new scala.collection.mutable.ArrayBuffer[Int](_list1.size)
            var _i1 = 0
            while (_i1 < _list1.size) {
              _rv1 += {
                _iprot.readI32()        }
              _i1 += 1
            }
            _iprot.readListEnd()
            _rv1
          }
        }
        _i += 1
      }
      _iprot.readListEnd()
      _rv
    }
  }

  /**
   * Wraps the value in the field header and end marker. writeListOfListsValue alone writes no
   * header, which getFieldBlob relies on.
   */
  @inline private def writeListOfListsField(listOfLists_item: Seq[Seq[Int]], _oprot: org.apache.thrift.protocol.TProtocol): Unit = {
    _oprot.writeFieldBegin(ListOfListsField)
    writeListOfListsValue(listOfLists_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeListOfListsValue(listOfLists_item: Seq[Seq[Int]], _oprot: org.apache.thrift.protocol.TProtocol): Unit = {
    // The outer header declares LIST elements and the outer size. Each inner header declares I32
    // elements and that inner list's size, taken before its elements are written.
    _oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.LIST, listOfLists_item.size))
    listOfLists_item match {
      // IndexedSeq gets an index loop and any other Seq uses foreach. Both branches emit the same
      // bytes in the same order.
      case listOfLists_item: IndexedSeq[_] =>
        var _i = 0
        while (_i < listOfLists_item.size) {
          val listOfLists_item_element = listOfLists_item(_i)
          _oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.I32, listOfLists_item_element.size))
          listOfLists_item_element match {
            case listOfLists_item_element: IndexedSeq[_] =>
              var _i = 0
              while (_i < listOfLists_item_element.size) {
                val listOfLists_item_element_element = listOfLists_item_element(_i)
                _oprot.writeI32(listOfLists_item_element_element)
                _i += 1
              }
            case listOfLists_item_element =>
              listOfLists_item_element.foreach { listOfLists_item_element_element =>
                _oprot.writeI32(listOfLists_item_element_element)
              }
          }
          _oprot.writeListEnd()
          _i += 1
        }
      case listOfLists_item =>
        listOfLists_item.foreach { listOfLists_item_element =>
          _oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.I32, listOfLists_item_element.size))
          listOfLists_item_element match {
            case listOfLists_item_element: IndexedSeq[_] =>
              var _i = 0
              while (_i < listOfLists_item_element.size) {
                val listOfLists_item_element_element = listOfLists_item_element(_i)
                _oprot.writeI32(listOfLists_item_element_element)
                _i += 1
              }
            case listOfLists_item_element =>
              listOfLists_item_element.foreach { listOfLists_item_element_element =>
                _oprot.writeI32(listOfLists_item_element_element)
              }
          }
          _oprot.writeListEnd()
        }
    }
    _oprot.writeListEnd()
  }


  /**
   * Codec object for the Immutable class. It forwards encode, decode and metaData to the
   * ListOfLists companion, so both produce identical results.
   */
  object Immutable extends com.twitter.scrooge.ThriftStructCodec3[ListOfLists] with scala.Serializable {
    override def encode(_item: ListOfLists, _oproto: org.apache.thrift.protocol.TProtocol): Unit = { _item.write(_oproto) }
    override def decode(_iprot: org.apache.thrift.protocol.TProtocol): ListOfLists = ListOfLists.decode(_iprot)
    override lazy val metaData: com.twitter.scrooge.ThriftStructMetaData[ListOfLists] = ListOfLists.metaData
  }

  /**
   * The default read-only implementation of ListOfLists.  You typically should not need to
   * directly reference this class; instead, use the ListOfLists.apply method to construct
   * new instances.
   */
  class Immutable(
      val listOfLists: Option[Seq[Seq[Int]]],
      override val _passthroughFields: scala.collection.immutable.Map[Short, com.twitter.scrooge.TFieldBlob])
    extends ListOfLists {
    /**
     * Convenience constructor without unknown fields. withoutPassthroughFields and apply rely on
     * it to start from an empty map.
     */
    def this(
      listOfLists: Option[Seq[Seq[Int]]] = None
    ) = this(
      listOfLists,
      Map.empty
    )
  }

  /**
   * This is another Immutable, this however keeps the backing byte array so that it can be
   * written back out unchanged to a LazyTProtocol.
   */
  private[this] class LazyImmutable(
      _proto: LazyTProtocol,
      _buf: Array[Byte],
      _start_offset: Int,
      _end_offset: Int,
      val listOfLists: Option[Seq[Seq[Int]]],
      override val _passthroughFields: scala.collection.immutable.Map[Short, com.twitter.scrooge.TFieldBlob])
    extends ListOfLists {

    /**
     * For a LazyTProtocol the original bytes are copied back without re-encoding. With start 10
     * and end 42 that is 32 bytes from offset 10. Any other protocol falls back to a normal
     * field-by-field write.
     */
    override def write(_oprot: org.apache.thrift.protocol.TProtocol): Unit = {
      _oprot match {
        case i: LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }

    /**
     * Computed on first use and then cached, which is sound because the fields never change after
     * construction.
     */
    override lazy val hashCode: Int = super.hashCode
  }

  /**
   * This Proxy trait allows you to extend the ListOfLists trait with additional state or
   * behavior and implement the read-only methods from ListOfLists using an underlying
   * instance.
   */
  trait Proxy extends ListOfLists {
    /**
     * Implementations supply the wrapped instance; both the field and the unknown fields are read
     * from it.
     */
    protected def _underlying_ListOfLists: ListOfLists
    override def listOfLists: Option[Seq[Seq[Int]]] = _underlying_ListOfLists.listOfLists
    override def _passthroughFields = _underlying_ListOfLists._passthroughFields
  }
}

/**
 * Read-side contract shared by Immutable, LazyImmutable and Proxy. It also holds the blob access,
 * rewrite, write and equality logic that all three inherit.
 */
trait ListOfLists
  extends com.twitter.scrooge.ThriftStruct
  with scala.Product1[Option[Seq[Seq[Int]]]]
  with com.twitter.scrooge.ValidatingThriftStruct[ListOfLists]
  with java.io.Serializable
{
  import ListOfLists._

  def listOfLists: Option[Seq[Seq[Int]]]

  /**
   * Empty by default; only implementations that carry unknown fields override it.
   */
  def _passthroughFields: scala.collection.immutable.Map[Short, com.twitter.scrooge.TFieldBlob] = Map.empty

  /**
   * Satisfies Product1, so productIterator, equality and hashing see this single element.
   */
  def _1 = listOfLists

  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is present in the passthrough map, that value is returned.  Otherwise, if the specified field
   * is known and set, then the field is serialized and returned.
   */
  def getFieldBlob(_fieldId: Short): Option[com.twitter.scrooge.TFieldBlob] = {
    // Lazy so a passthrough hit, an unset field or an unknown id never allocates the buffer or
    // protocol.
    lazy val _buff = new org.apache.thrift.transport.TMemoryBuffer(32)
    lazy val _oprot = new org.apache.thrift.protocol.TCompactProtocol(_buff)
    // The passthrough map is checked first, and its blob is returned as stored without
    // re-encoding.
    _passthroughFields.get(_fieldId) orElse {
      val _fieldOpt: Option[org.apache.thrift.protocol.TField] =
        _fieldId match {
          case 1 =>
            if (listOfLists.isDefined) {
              // Only the value is serialized, without a field header; the TField travels
              // separately inside the blob.
              writeListOfListsValue(listOfLists.get, _oprot)
              Some(ListOfLists.ListOfListsField)
            } else {
              None
            }          case _ => None
        }
      // An empty option yields None here, so an unset field or an unknown absent id gives no blob.
      _fieldOpt.map(_field => new com.twitter.scrooge.TFieldBlob(_field, com.twitter.io.Buf.ByteArray.Owned(_buff.getArray)))
    }
  }

  /**
   * Collects TCompactProtocol-encoded field values according to `getFieldBlob` into a map.
   */
  def getFieldBlobs(ids: TraversableOnce[Short]): Map[Short, com.twitter.scrooge.TFieldBlob] =
    (ids flatMap { id => getFieldBlob(id) map { id -> _ } }).toMap

  /**
   * Sets a field using a TCompactProtocol-encoded binary blob.  If the field is a known
   * field, the blob is decoded and the resulting typed value is set.  If the field is
   * unknown, the blob is stored in the passthrough fields map, keyed by the field id.
   */
  def setField(_blob: com.twitter.scrooge.TFieldBlob): ListOfLists = {
    // Starts from the current values so that a field the blob does not touch is carried over
    // unchanged.
    var listOfLists: Option[Seq[Seq[Int]]] = this.listOfLists
    var _passthroughFields = this._passthroughFields
    _blob.id match {
      case 1 =>
        // A blob for id 1 is decoded from its own bytes into the typed field, which replaces any
        // earlier value.
        listOfLists = Some(readListOfListsValue(_blob.read))
      // Any other id is added to the unknown fields, replacing an existing entry with the same id.
      case _ => _passthroughFields += (_blob.id -> _blob)
    }
    new Immutable(
      listOfLists,
      _passthroughFields
    )
  }

  /**
   * If the specified field is optional, it is set to None.  Otherwise, if the field is
   * known, it is reverted to its default value; if the field is unknown, it is removed
   * from the passthroughFields map, if present.
   */
  def unsetField(_fieldId: Short): ListOfLists = {
    // Returns a new instance; the receiver keeps its own value.
    var listOfLists: Option[Seq[Seq[Int]]] = this.listOfLists

    _fieldId match {
      case 1 =>
        listOfLists = None
      case _ =>
    }
    // The id is removed from the unknown fields whatever it is, so unsetting an id that is absent
    // leaves the map as it was.
    new Immutable(
      listOfLists,
      _passthroughFields - _fieldId
    )
  }

  /**
   * If the specified field is optional, it is set to None.  Otherwise, if the field is
   * known, it is reverted to its default value; if the field is unknown, it is removed
   * from the passthroughFields map, if present.
   */
  def unsetListOfLists: ListOfLists = unsetField(1)


  /**
   * Calls validate first, then writes field 1 only when it is set. Unknown fields follow in the
   * map's iteration order, and STOP closes the struct.
   */
  override def write(_oprot: org.apache.thrift.protocol.TProtocol): Unit = {
    ListOfLists.validate(this)
    _oprot.writeStructBegin(Struct)
    if (listOfLists.isDefined) writeListOfListsField(listOfLists.get, _oprot)
    if (_passthroughFields.nonEmpty) {
      _passthroughFields.values.foreach(_.write(_oprot))
    }
    _oprot.writeFieldStop()
    _oprot.writeStructEnd()
  }

  /**
   * Every argument defaults to the current value, and the result is always an Immutable, even when
   * the receiver is lazy.
   */
  def copy(
    listOfLists: Option[Seq[Seq[Int]]] = this.listOfLists,
    _passthroughFields: scala.collection.immutable.Map[Short, com.twitter.scrooge.TFieldBlob] = this._passthroughFields
  ): ListOfLists =
    new Immutable(
      listOfLists,
      _passthroughFields
    )

  /**
   * Any ListOfLists qualifies, whatever its implementing class.
   */
  override def canEqual(other: Any): Boolean = other.isInstanceOf[ListOfLists]

  /**
   * Compares the one product element and the unknown fields. Two structs with equal lists but
   * different unknown fields are therefore not equal.
   */
  private def _equals(x: ListOfLists, y: ListOfLists): Boolean =
      x.productArity == y.productArity &&
      x.productIterator.sameElements(y.productIterator) &&
      x._passthroughFields == y._passthroughFields

  override def equals(other: Any): Boolean =
    canEqual(other) &&
      _equals(this, other.asInstanceOf[ListOfLists])

  /**
   * Hashes the product prefix and elements only, not the unknown fields. Objects that are equal
   * therefore still hash alike.
   */
  override def hashCode: Int = scala.runtime.ScalaRunTime._hashCode(this)

  /**
   * Renders the prefix and the element, for example ListOfLists(Some(List(List(1, 2)))).
   */
  override def toString: String = scala.runtime.ScalaRunTime._toString(this)


  override def productArity: Int = 1

  /**
   * Index 0 is the only valid index; any other index throws IndexOutOfBoundsException.
   */
  override def productElement(n: Int): Any = n match {
    case 0 => this.listOfLists
    case _ => throw new IndexOutOfBoundsException(n.toString)
  }

  /**
   * Used by toString and by the hashing above.
   */
  override def productPrefix: String = "ListOfLists"

  /**
   * Returns the companion object, which handles validation, encoding and decoding for this struct.
   */
  def _codec: com.twitter.scrooge.ValidatingThriftStructCodec3[ListOfLists] = ListOfLists
}
