package org.apache.parquet.scrooge.test.compat

import com.twitter.io.Buf
import com.twitter.scrooge.{
  LazyTProtocol,
  TFieldBlob, ThriftStruct, ThriftStructMetaData, ValidatingThriftStruct}
import org.apache.thrift.protocol._
import org.apache.thrift.transport.TMemoryBuffer
import scala.collection.immutable.{Map => immutable$Map}
import scala.collection.mutable.{
  Builder,
  ArrayBuffer => mutable$ArrayBuffer}


object ListOfInts extends com.twitter.scrooge.ValidatingThriftStructCodec3[ListOfInts] with Serializable {
  /**
   * This is the shared empty passthrough map used whenever decoding finds no unknown fields.
   */
  val NoPassthroughFields = immutable$Map.empty[Short, TFieldBlob]
  val Struct = new TStruct("ListOfInts")
  val ListOfIntsField = new TField("list_of_ints", TType.LIST, 1)
  val ListOfIntsFieldManifest = implicitly[Manifest[Seq[Int]]]

  /**
   * Field information in declaration order.
   */
  lazy val fieldInfos: scala.List[com.twitter.scrooge.ThriftStructFieldInfo] = scala.List(
    new com.twitter.scrooge.ThriftStructFieldInfo(
      ListOfIntsField,
      false,
      true,
      ListOfIntsFieldManifest,
      _root_.scala.None,
      _root_.scala.Some(implicitly[Manifest[Int]]),
      immutable$Map[String, String](
      ),
      immutable$Map[String, String](
      ),
      _root_.scala.None
    )
  )

  lazy val structAnnotations: immutable$Map[String, String] =
    immutable$Map[String, String](
    )

  /**
   * Checks that all required fields are non-null.
   */
  def validate(_item: ListOfInts): Unit = {
    if (_item.listOfInts == null) throw new TProtocolException("Required field listOfInts cannot be null")
  }

  /**
   * Checks that the struct is a valid as a new instance. If there are any missing required or
   * construction required fields, return a non-empty list.
   */
  def validateNewInstance(item: ListOfInts): scala.Seq[com.twitter.scrooge.validation.Issue] = {
    val buf = scala.collection.mutable.ListBuffer.empty[com.twitter.scrooge.validation.Issue]
    if (item.listOfInts == null) {
      buf += com.twitter.scrooge.validation.MissingRequiredField(fieldInfos(0))
    }
    buf ++= validateField(item.listOfInts)
    buf.toList
  }

  def withoutPassthroughFields(original: ListOfInts): ListOfInts =
    new Immutable(
      listOfInts = {
        val field = original.listOfInts
        field.map { field =>
          field
        }
      }
    )

  override def encode(_item: ListOfInts, _oproto: TProtocol): Unit = {
    _item.write(_oproto)
  }

  private[this] def lazyDecode(_iprot: LazyTProtocol): ListOfInts = {

    var listOfInts: Seq[Int] = Nil
    var _got_listOfInts = false
    var _passthroughFields: Builder[(Short, TFieldBlob), immutable$Map[Short, TFieldBlob]] = null
    var _done = false
    // The offset is taken before readStructBegin, and the end offset after readStructEnd. The raw
    // slice therefore covers the whole struct, including its STOP byte.
    val _start_offset = _iprot.offset

    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      if (_field.`type` == TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 => { // listOfInts
            _field.`type` match {
              case TType.LIST => {
                // If id 1 appears more than once, the last occurrence wins.
                listOfInts = readListOfIntsValue(_iprot)
                _got_listOfInts = true
              }
              // A field 1 with a non-LIST type fails the decode instead of being skipped as an
              // unknown field.
              case _actualType =>
                val _expectedType = TType.LIST
                throw new TProtocolException(
                  "Received wrong type for field 'listOfInts' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          }
          case _ => {
            // The builder is created only when the first unknown field arrives. Structs with no
            // unknown fields then share the single empty NoPassthroughFields map.
            if (_passthroughFields == null)
              _passthroughFields = immutable$Map.newBuilder[Short, TFieldBlob]
            // Unknown fields are kept as raw blobs so a later write can emit them again. A
            // repeated id keeps the last blob.
            _passthroughFields += (_field.id -> TFieldBlob.read(_field, _iprot))
          }
        }
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    // The check is whether field 1 appeared at all. An empty list on the wire counts as present,
    // so only a missing field id 1 fails here.
    if (!_got_listOfInts) throw new TProtocolException("Required field 'listOfInts' was not found in serialized data for struct ListOfInts")
    // The decoded values are kept alongside the buffer and offsets, so field access never
    // re-parses the bytes.
    new LazyImmutable(
      _iprot,
      _iprot.buffer,
      _start_offset,
      _iprot.offset,
      listOfInts,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  /**
   * A LazyTProtocol gets the byte-retaining LazyImmutable. Every other protocol gets a plain
   * Immutable.
   */
  override def decode(_iprot: TProtocol): ListOfInts =
    _iprot match {
      case i: LazyTProtocol => lazyDecode(i)
      case _ => eagerDecode(_iprot)
    }

  private[compat] def eagerDecode(_iprot: TProtocol): ListOfInts = {
    var listOfInts: Seq[Int] = Nil
    var _got_listOfInts = false
    var _passthroughFields: Builder[(Short, TFieldBlob), immutable$Map[Short, TFieldBlob]] = null
    var _done = false

    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      if (_field.`type` == TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 => { // listOfInts
            _field.`type` match {
              case TType.LIST => {
                listOfInts = readListOfIntsValue(_iprot)
                _got_listOfInts = true
              }
              case _actualType =>
                val _expectedType = TType.LIST
                throw new TProtocolException(
                  "Received wrong type for field 'listOfInts' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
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

    if (!_got_listOfInts) throw new TProtocolException("Required field 'listOfInts' was not found in serialized data for struct ListOfInts")
    new Immutable(
      listOfInts,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  def apply(
    listOfInts: Seq[Int] = Nil
  ): ListOfInts =
    new Immutable(
      listOfInts
    )

  def unapply(_item: ListOfInts): _root_.scala.Option[Seq[Int]] = _root_.scala.Some(_item.listOfInts)


  @inline private[compat] def readListOfIntsValue(_iprot: TProtocol): Seq[Int] = {
    val _list = _iprot.readListBegin()
    // An empty list still has to consume readListEnd. It returns the shared Nil rather than
    // allocating a buffer.
    if (_list.size == 0) {
      _iprot.readListEnd()
      Nil
    } else {
      // The buffer is presized to the declared count, so a list of 1000 ints never grows it.
      val _rv = new mutable$ArrayBuffer[Int](_list.size)
      var _i = 0
      while (_i < _list.size) {
        _rv += {
          _iprot.readI32()
        }
        _i += 1
      }
      _iprot.readListEnd()
      _rv
    }
  }

  @inline private def writeListOfIntsField(listOfInts_item: Seq[Int], _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(ListOfIntsField)
    writeListOfIntsValue(listOfInts_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeListOfIntsValue(listOfInts_item: Seq[Int], _oprot: TProtocol): Unit = {
    // The header's element count comes from size before iteration. The Seq must yield exactly that
    // many elements, or the stream is malformed.
    _oprot.writeListBegin(new TList(TType.I32, listOfInts_item.size))
    listOfInts_item match {
      case _: IndexedSeq[_] =>
        // indexed access avoids allocating a closure for random-access sequences
        var _i = 0
        val _size = listOfInts_item.size
        while (_i < _size) {
          val listOfInts_item_element = listOfInts_item(_i)
          _oprot.writeI32(listOfInts_item_element)
          _i += 1
        }
      case _ =>
        listOfInts_item.foreach { listOfInts_item_element =>
          _oprot.writeI32(listOfInts_item_element)
        }
    }
    _oprot.writeListEnd()
  }


  object Immutable extends com.twitter.scrooge.ThriftStructCodec3[ListOfInts] with Serializable {
    override def encode(_item: ListOfInts, _oproto: TProtocol): Unit = { _item.write(_oproto) }
    override def decode(_iprot: TProtocol): ListOfInts = ListOfInts.decode(_iprot)
    override lazy val metaData: ThriftStructMetaData[ListOfInts] = ListOfInts.metaData
  }

  /**
   * The default read-only implementation of ListOfInts.  You typically should not need to
   * directly reference this class; instead, use the ListOfInts.apply method to construct
   * new instances.
   */
  class Immutable(
      val listOfInts: Seq[Int],
      override val _passthroughFields: immutable$Map[Short, TFieldBlob])
    extends ListOfInts {
    def this(
      listOfInts: Seq[Int] = Nil
    ) = this(
      listOfInts,
      immutable$Map.empty
    )
  }

  /**
   * This is another Immutable, this however keeps the backing byte array so that it can be
   * written out directly to a LazyTProtocol.
   */
  private[this] class LazyImmutable(
      _proto: LazyTProtocol,
      _buf: Array[Byte],
      _start_offset: Int,
      _end_offset: Int,
      val listOfInts: Seq[Int],
      override val _passthroughFields: immutable$Map[Short, TFieldBlob])
    extends ListOfInts {

    override def write(_oprot: TProtocol): Unit = {
      _oprot match {
        // A LazyTProtocol target gets the exact bytes this struct was decoded from, copied between
        // the two offsets, so validate and field writing are skipped. Any other protocol
        // re-encodes from the decoded fields.
        case _oprot: LazyTProtocol => _oprot.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }

    /**
     * Every field is a val, so the hash is computed once on first use and cached.
     */
    override lazy val hashCode: Int = super.hashCode
  }

  /**
   * This Proxy trait allows you to extend the ListOfInts trait with additional state or
   * behavior and implement the read-only methods from ListOfInts using an underlying
   * instance.
   */
  trait Proxy extends ListOfInts {
    protected def _underlying_ListOfInts: ListOfInts
    override def listOfInts: Seq[Int] = _underlying_ListOfInts.listOfInts
    override def _passthroughFields = _underlying_ListOfInts._passthroughFields
  }
}

trait ListOfInts
  extends ThriftStruct
  with scala.Product1[Seq[Int]]
  with ValidatingThriftStruct[ListOfInts]
  with java.io.Serializable
{
  import ListOfInts._

  def listOfInts: Seq[Int]

  def _passthroughFields: immutable$Map[Short, TFieldBlob] = immutable$Map.empty

  def _1 = listOfInts
  
  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is present in the passthrough map, that value is returned.  Otherwise, if the specified field
   * is known and set, then the field is serialized and returned.
   */
  def getFieldBlob(_fieldId: Short): Option[TFieldBlob] = {
    // The buffer and protocol are lazy, so neither is allocated when the id is found in the
    // passthrough map or is unknown.
    lazy val _buff = new TMemoryBuffer(32)
    lazy val _oprot = new TCompactProtocol(_buff)
    // A passthrough blob takes precedence over re-encoding the known field.
    _passthroughFields.get(_fieldId) orElse {
      val _fieldOpt: Option[TField] =
        _fieldId match {
          case 1 =>
            if (listOfInts ne null) {
              // Only the list value is encoded, with no field header. The TField is carried in the
              // blob.
              writeListOfIntsValue(listOfInts, _oprot)
              Some(ListOfInts.ListOfIntsField)
            } else {
              None
            }
          case _ => None
        }
      _fieldOpt match {
        case Some(_field) =>
          Some(TFieldBlob(_field, Buf.ByteArray.Owned(_buff.getArray())))
        case None =>
          None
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
   * field, the blob is decoded and the resulting typed value is set.  If the field is
   * unknown, the blob is retained in the `passthroughFields` map.
   */
  def setField(_blob: TFieldBlob): ListOfInts = {
    var listOfInts: Seq[Int] = this.listOfInts
    var _passthroughFields = this._passthroughFields

    _blob.id match {
      case 1 =>
        // The blob is decoded as a bare list value, matching what getFieldBlob writes for id 1.
        listOfInts = readListOfIntsValue(_blob.read)
      case _ =>
        // Adding to the map replaces any existing blob with the same id.
        _passthroughFields += (_blob.id -> _blob)
    }
    new Immutable(
      listOfInts,
      _passthroughFields
    )
  }

  /**
   * If the specified field is optional, it is set to None.  Otherwise, if the field is
   * known, it is reverted to its default value; if the field is unknown, it is removed
   * from the `passthroughFields` map, if present.
   */
  def unsetField(_fieldId: Short): ListOfInts = {
    var listOfInts: Seq[Int] = this.listOfInts

    _fieldId match {
      case 1 =>
        // The field is required, so unsetting resets it to its default Nil rather than to an
        // absent value.
        listOfInts = Nil
      case _ =>
    }
    // The id is removed from the passthrough map in every case, including id 1.
    new Immutable(
      listOfInts,
      _passthroughFields - _fieldId
    )
  }

  /**
   * Reverts the listOfInts field to its default value.
   */
  def unsetListOfInts: ListOfInts = unsetField(1)


  override def write(_oprot: TProtocol): Unit = {
    // A null list throws before writeStructBegin, so nothing is written to the protocol.
    ListOfInts.validate(this)
    _oprot.writeStructBegin(Struct)
    if (listOfInts ne null) writeListOfIntsField(listOfInts, _oprot)
    // Unknown fields are written after field 1, in the map's iteration order, not by id.
    if (_passthroughFields.nonEmpty) {
      _passthroughFields.values.foreach { _.write(_oprot) }
    }
    _oprot.writeFieldStop()
    _oprot.writeStructEnd()
  }

  def copy(
    listOfInts: Seq[Int] = this.listOfInts,
    _passthroughFields: immutable$Map[Short, TFieldBlob] = this._passthroughFields
  ): ListOfInts =
    new Immutable(
      listOfInts,
      _passthroughFields
    )

  /**
   * Any ListOfInts is accepted, so an Immutable and a LazyImmutable with the same list and
   * passthrough fields are equal.
   */
  override def canEqual(other: Any): Boolean = other.isInstanceOf[ListOfInts]

  /**
   * Passthrough fields take part in equality, so two structs with the same list but different
   * unknown fields differ.
   */
  private def _equals(x: ListOfInts, y: ListOfInts): Boolean =
      x.productArity == y.productArity &&
      x.productIterator.sameElements(y.productIterator) &&
      x._passthroughFields == y._passthroughFields

  override def equals(other: Any): Boolean =
    canEqual(other) &&
      _equals(this, other.asInstanceOf[ListOfInts])

  override def hashCode(): Int = _root_.scala.runtime.ScalaRunTime._hashCode(this)

  override def toString(): String = _root_.scala.runtime.ScalaRunTime._toString(this)


  override def productArity: Int = 1

  override def productElement(n: Int): Any = n match {
    case 0 => this.listOfInts
    // Arity is 1, so any index other than 0 is out of range.
    case _ => throw new IndexOutOfBoundsException(n.toString())
  }

  override def productPrefix: String = "ListOfInts"

  def _codec: _root_.com.twitter.scrooge.ValidatingThriftStructCodec3[ListOfInts] = ListOfInts
}
