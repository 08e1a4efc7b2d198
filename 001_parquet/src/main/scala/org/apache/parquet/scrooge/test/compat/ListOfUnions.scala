/*
 * Defines a Thrift struct holding an optional and a required list of UnionOfStructs, together with
 * its codec. Decoding reads fields by id in a loop and fills the two known fields. Any other field
 * id is kept as a raw TFieldBlob, and decoding fails if the required list never arrived. A
 * LazyTProtocol yields a LazyImmutable that remembers its source byte range; any other protocol
 * yields an Immutable. Encoding goes through the trait's write, which validates first and then
 * emits the present fields, the kept unknown fields and a stop marker; field-level get, set and
 * unset each return a new Immutable.
 */
package org.apache.parquet.scrooge.test.compat

import com.twitter.scrooge.{LazyTProtocol, TFieldBlob, ValidatingThriftStructCodec3}

object ListOfUnions extends ValidatingThriftStructCodec3[ListOfUnions] with scala.Serializable {
  import scala.collection.mutable.Builder
  import scala.collection.mutable.ArrayBuffer
  /**
   * Shared empty map used whenever decoding met no unknown field ids, so no builder is allocated
   * in the common case.
   */
  val NoPassthroughFields = scala.collection.immutable.Map.empty[Short, com.twitter.scrooge.TFieldBlob]
  val Struct = new org.apache.thrift.protocol.TStruct("ListOfUnions")
    // Field descriptors carry the name, wire type and id that decode matches on and that write
    // emits; the ids must stay 1 and 2 to match every id switch below.
    val OptListUnionField = new org.apache.thrift.protocol.TField("optListUnion", org.apache.thrift.protocol.TType.LIST, 1.toShort)
    val OptListUnionFieldManifest = implicitly[Manifest[Seq[UnionOfStructs]]]
    val ReqListUnionField = new org.apache.thrift.protocol.TField("reqListUnion", org.apache.thrift.protocol.TType.LIST, 2.toShort)
    val ReqListUnionFieldManifest = implicitly[Manifest[Seq[UnionOfStructs]]]

  /**
   * Index order matters: validateNewInstance reads fieldInfos(1) as the entry for reqListUnion.
   * The first entry is flagged optional and the second required, and both record UnionOfStructs as
   * the list element type.
   */
  lazy val fieldInfos: scala.List[com.twitter.scrooge.ThriftStructFieldInfo] = scala.List[com.twitter.scrooge.ThriftStructFieldInfo](
    new com.twitter.scrooge.ThriftStructFieldInfo(
      OptListUnionField,
      true,
      false,
      OptListUnionFieldManifest,
      _root_.scala.None,
      _root_.scala.Some(implicitly[Manifest[UnionOfStructs]]),
      Map(),
      Map(),
      None
    ),
    new com.twitter.scrooge.ThriftStructFieldInfo(
      ReqListUnionField,
      false,
      true,
      ReqListUnionFieldManifest,
      _root_.scala.None,
      _root_.scala.Some(implicitly[Manifest[UnionOfStructs]]),
      Map(),
      Map(),
      None
    )
  )

  lazy val structAnnotations: Map[String, String] =
    Map()

  /**
   * Checks that all required fields are non-null.
   */
  def validate(_item: ListOfUnions): Unit = {
    // Throws rather than collecting issues; write calls this before emitting anything, so a null
    // required list fails before any bytes reach the protocol.
    if (_item.reqListUnion == null) throw new org.apache.thrift.protocol.TProtocolException("Required field reqListUnion cannot be null")
  }

  /**
   * Collects every problem instead of stopping at the first. The order is: issues inside the
   * optional list, then a missing-required entry if reqListUnion is null, then issues inside the
   * required list.
   */
  override def validateNewInstance(item: ListOfUnions): scala.Seq[com.twitter.scrooge.validation.Issue] = {
    val buf = scala.collection.mutable.ListBuffer.empty[com.twitter.scrooge.validation.Issue]
    buf ++= validateField(item.optListUnion)
    if (item.reqListUnion == null)
      buf += com.twitter.scrooge.validation.MissingRequiredField(fieldInfos(1))
    buf ++= validateField(item.reqListUnion)
    buf.toList
  }

  /**
   * Rebuilds the struct with the two-argument constructor, so this level's unknown fields are
   * dropped. Each union element is also stripped through UnionOfStructs, which keeps the nesting
   * below it free of passthrough data too.
   */
  def withoutPassthroughFields(original: ListOfUnions): ListOfUnions =
    new Immutable(
      optListUnion =
        original.optListUnion.map(_.map(elem => UnionOfStructs.withoutPassthroughFields(elem))),
      reqListUnion =
        original.reqListUnion.map(elem => UnionOfStructs.withoutPassthroughFields(elem))
    )

  override def encode(_item: ListOfUnions, _oproto: org.apache.thrift.protocol.TProtocol): Unit = {
    _item.write(_oproto)
  }

  /**
   * Same field loop as eagerDecode, but it records the offset before the struct header and after
   * its end. The resulting LazyImmutable can then replay exactly those bytes on write.
   */
  private[this] def lazyDecode(_iprot: LazyTProtocol): ListOfUnions = {

    var optListUnion: Option[Seq[UnionOfStructs]] = None
    // Defaults to Nil; the flag below, not this value, decides whether the required field was
    // seen.
    var reqListUnion: Seq[UnionOfStructs] = Nil
    var _got_reqListUnion = false
    // Left null until the first unknown id, so a struct with only known fields never allocates a
    // builder.
    var _passthroughFields: Builder[(Short, TFieldBlob), Map[Short, TFieldBlob]] = null
    var _done = false
    val _start_offset = _iprot.offset

    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      if (_field.`type` == org.apache.thrift.protocol.TType.STOP) {
        _done = true
      } else {
        // A repeated id overwrites the earlier value: last occurrence wins for fields 1 and 2, and
        // also for repeated unknown ids in the map builder.
        _field.id match {
          case 1 => { /* optListUnion */
            _field.`type` match {
              case org.apache.thrift.protocol.TType.LIST => {
                optListUnion = Some(readOptListUnionValue(_iprot))
              }
              // A known id carrying the wrong wire type is an error, not skipped, since reading it
              // as a list would misparse the stream.
              case _actualType => {
                val _expectedType = org.apache.thrift.protocol.TType.LIST
                throw new org.apache.thrift.protocol.TProtocolException(
                  "Received wrong type for field 'optListUnion' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 2 => { /* reqListUnion */
            _field.`type` match {
              case org.apache.thrift.protocol.TType.LIST => {
                reqListUnion = readReqListUnionValue(_iprot)
                _got_reqListUnion = true
              }
              case _actualType => {
                val _expectedType = org.apache.thrift.protocol.TType.LIST
                throw new org.apache.thrift.protocol.TProtocolException(
                  "Received wrong type for field 'reqListUnion' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          // Unknown ids are read whole into a blob so that write can re-emit them unchanged after
          // the known fields.
          case _ => {
            if (_passthroughFields == null)
              _passthroughFields = scala.collection.immutable.Map.newBuilder[Short, TFieldBlob]
            _passthroughFields += (_field.id -> com.twitter.scrooge.TFieldBlob.read(_field, _iprot))
          }
        }
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    // A missing optional list just stays None, but a missing required list aborts the decode even
    // though reqListUnion already holds Nil.
    if (!_got_reqListUnion) throw new org.apache.thrift.protocol.TProtocolException("Required field 'reqListUnion' was not found in serialized data for struct ListOfUnions")
    // The offsets span from before readStructBegin to after readStructEnd, so the saved range
    // includes the field-stop marker.
    new LazyImmutable(
      _iprot,
      _iprot.buffer,
      _start_offset,
      _iprot.offset,
      optListUnion,
      reqListUnion,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  /**
   * Chooses the decoder by protocol class: only a LazyTProtocol can supply the buffer and offsets
   * the lazy path keeps.
   */
  override def decode(_iprot: org.apache.thrift.protocol.TProtocol): ListOfUnions =
    _iprot match {
      case i: LazyTProtocol => lazyDecode(i)
      case i => eagerDecode(i)
    }

  /**
   * Eager counterpart of lazyDecode with identical field handling; it keeps no reference to the
   * input and returns a plain Immutable.
   */
  private[compat] def eagerDecode(_iprot: org.apache.thrift.protocol.TProtocol): ListOfUnions = {
    var optListUnion: Option[Seq[UnionOfStructs]] = None
    var reqListUnion: Seq[UnionOfStructs] = Nil
    var _got_reqListUnion = false
    var _passthroughFields: Builder[(Short, TFieldBlob), Map[Short, TFieldBlob]] = null
    var _done = false

    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      if (_field.`type` == org.apache.thrift.protocol.TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 => { /* optListUnion */
            _field.`type` match {
              case org.apache.thrift.protocol.TType.LIST => {
                optListUnion = Some(readOptListUnionValue(_iprot))
              }
              case _actualType => {
                val _expectedType = org.apache.thrift.protocol.TType.LIST
                throw new org.apache.thrift.protocol.TProtocolException(
                  "Received wrong type for field 'optListUnion' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 2 => { /* reqListUnion */
            _field.`type` match {
              case org.apache.thrift.protocol.TType.LIST => {
                reqListUnion = readReqListUnionValue(_iprot)
                _got_reqListUnion = true
              }
              case _actualType => {
                val _expectedType = org.apache.thrift.protocol.TType.LIST
                throw new org.apache.thrift.protocol.TProtocolException(
                  "Received wrong type for field 'reqListUnion' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case _ => {
            if (_passthroughFields == null)
              _passthroughFields = scala.collection.immutable.Map.newBuilder[Short, TFieldBlob]
            _passthroughFields += (_field.id -> com.twitter.scrooge.TFieldBlob.read(_field, _iprot))
          }
        }
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    if (!_got_reqListUnion) throw new org.apache.thrift.protocol.TProtocolException("Required field 'reqListUnion' was not found in serialized data for struct ListOfUnions")
    new Immutable(
      optListUnion,
      reqListUnion,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  /**
   * Both fields default, so ListOfUnions() builds an empty optional list and reqListUnion = Nil,
   * with no passthrough fields.
   */
  def apply(
    optListUnion: Option[Seq[UnionOfStructs]] = None,
    reqListUnion: Seq[UnionOfStructs] = Nil
  ): ListOfUnions =
    new Immutable(
      optListUnion,
      reqListUnion
    )

  /**
   * Always matches, exposing the two fields as a tuple through toTuple.
   */
  def unapply(_item: ListOfUnions): _root_.scala.Option[scala.Tuple2[Option[Seq[UnionOfStructs]], Seq[UnionOfStructs]]] = _root_.scala.Some(_item.toTuple)

  /**
   * Reads one list header and then exactly that many UnionOfStructs. An empty list returns the
   * shared Nil without allocating; otherwise the buffer is pre-sized to the header count, e.g.
   * size 3 gives three decode calls and readListEnd.
   */
  @inline private[compat] def readOptListUnionValue(_iprot: org.apache.thrift.protocol.TProtocol): Seq[UnionOfStructs] = {
    val _list = _iprot.readListBegin()
    if (_list.size == 0) {
      _iprot.readListEnd()
      Nil
    } else {
      val _rv = new ArrayBuffer[UnionOfStructs](_list.size)
      var _i = 0
      while (_i < _list.size) {
        _rv += {
          UnionOfStructs.decode(_iprot)
        }
        _i += 1
      }
      _iprot.readListEnd()
      _rv
    }
  }

  /**
   * Wraps the list value in its field header and trailer; write calls it only when the option is
   * defined.
   */
  @inline private def writeOptListUnionField(optListUnion_item: Seq[UnionOfStructs], _oprot: org.apache.thrift.protocol.TProtocol): Unit = {
    _oprot.writeFieldBegin(OptListUnionField)
    writeOptListUnionValue(optListUnion_item, _oprot)
    _oprot.writeFieldEnd()
  }

  /**
   * The list header announces STRUCT elements and the exact count, so the element count written
   * must equal size. IndexedSeq inputs are walked by index, and other sequences by foreach, which
   * avoids repeated linear apply calls on something like a List.
   */
  @inline private def writeOptListUnionValue(optListUnion_item: Seq[UnionOfStructs], _oprot: org.apache.thrift.protocol.TProtocol): Unit = {
    _oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, optListUnion_item.size))
    if (optListUnion_item.isInstanceOf[IndexedSeq[_]]) {
      var _i = 0
      val _size = optListUnion_item.size
      while (_i < _size) {
        val optListUnion_item_element = optListUnion_item(_i)
        optListUnion_item_element.write(_oprot)
        _i += 1
      }
    } else {
      optListUnion_item.foreach { optListUnion_item_element =>
        optListUnion_item_element.write(_oprot)
      }
    }
    _oprot.writeListEnd()
  }

  /**
   * Same reading scheme as readOptListUnionValue, returning the bare sequence; the caller sets the
   * presence flag.
   */
  @inline private[compat] def readReqListUnionValue(_iprot: org.apache.thrift.protocol.TProtocol): Seq[UnionOfStructs] = {
    val _list = _iprot.readListBegin()
    if (_list.size == 0) {
      _iprot.readListEnd()
      Nil
    } else {
      val _rv = new ArrayBuffer[UnionOfStructs](_list.size)
      var _i = 0
      while (_i < _list.size) {
        _rv += {
          UnionOfStructs.decode(_iprot)
        }
        _i += 1
      }
      _iprot.readListEnd()
      _rv
    }
  }

  @inline private def writeReqListUnionField(reqListUnion_item: Seq[UnionOfStructs], _oprot: org.apache.thrift.protocol.TProtocol): Unit = {
    _oprot.writeFieldBegin(ReqListUnionField)
    writeReqListUnionValue(reqListUnion_item, _oprot)
    _oprot.writeFieldEnd()
  }

  /**
   * Mirrors writeOptListUnionValue for the required list.
   */
  @inline private def writeReqListUnionValue(reqListUnion_item: Seq[UnionOfStructs], _oprot: org.apache.thrift.protocol.TProtocol): Unit = {
    _oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, reqListUnion_item.size))
    if (reqListUnion_item.isInstanceOf[IndexedSeq[_]]) {
      var _i = 0
      val _size = reqListUnion_item.size
      while (_i < _size) {
        val reqListUnion_item_element = reqListUnion_item(_i)
        reqListUnion_item_element.write(_oprot)
        _i += 1
      }
    } else {
      reqListUnion_item.foreach { reqListUnion_item_element =>
        reqListUnion_item_element.write(_oprot)
      }
    }
    _oprot.writeListEnd()
  }

  /**
   * Codec object that delegates encoding to the instance's write and decoding to
   * ListOfUnions.decode, so both paths share one implementation.
   */
  object Immutable extends com.twitter.scrooge.ThriftStructCodec3[ListOfUnions] with scala.Serializable {
    override def encode(_item: ListOfUnions, _oproto: org.apache.thrift.protocol.TProtocol): Unit = { _item.write(_oproto) }
    override def decode(_iprot: org.apache.thrift.protocol.TProtocol): ListOfUnions = ListOfUnions.decode(_iprot)
    override lazy val metaData: com.twitter.scrooge.ThriftStructMetaData[ListOfUnions] = ListOfUnions.metaData
  }

  /**
   * The default read-only implementation of ListOfUnions.  You typically should not need to
   * directly reference this class; instead, use the ListOfUnions.apply method to construct
   * new instances.
   */
  class Immutable(
      val optListUnion: Option[Seq[UnionOfStructs]],
      val reqListUnion: Seq[UnionOfStructs],
      override val _passthroughFields: Map[Short, TFieldBlob])
    extends ListOfUnions {
    /**
     * Secondary constructor for callers with no unknown fields; it supplies an empty passthrough
     * map.
     */
    def this(
      optListUnion: Option[Seq[UnionOfStructs]] = None,
      reqListUnion: Seq[UnionOfStructs] = Nil
    ) = this(
      optListUnion,
      reqListUnion,
      Map.empty
    )
  }

  /**
   * Another Immutable that keeps the serialized bytes it was decoded from, so that it can
   * write them back unchanged to a LazyTProtocol.
   */
  private[this] class LazyImmutable(
      _proto: LazyTProtocol,
      _buf: Array[Byte],
      _start_offset: Int,
      _end_offset: Int,
      val optListUnion: Option[Seq[UnionOfStructs]],
      val reqListUnion: Seq[UnionOfStructs],
      override val _passthroughFields: Map[Short, TFieldBlob])
    extends ListOfUnions {

    /**
     * When the target is also a LazyTProtocol, the original bytes are copied raw, e.g. offsets 10
     * and 58 give writeRaw of 48 bytes. This skips validation and re-encoding; any other protocol
     * goes through the normal write.
     */
    override def write(_oprot: org.apache.thrift.protocol.TProtocol): Unit = {
      _oprot match {
        case i: LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }

    /**
     * Caches the hash after the first call, since the held fields of this instance never change.
     */
    override lazy val hashCode: Int = super.hashCode
  }

  /**
   * This Proxy trait allows you to extend the ListOfUnions trait with additional state or
   * behavior and implement the read-only methods from ListOfUnions using an underlying
   * instance.
   */
  trait Proxy extends ListOfUnions {
    /**
     * Implementors supply the wrapped instance; every accessor below, passthrough fields included,
     * forwards to it.
     */
    protected def _underlying_ListOfUnions: ListOfUnions
    override def optListUnion: Option[Seq[UnionOfStructs]] = _underlying_ListOfUnions.optListUnion
    override def reqListUnion: Seq[UnionOfStructs] = _underlying_ListOfUnions.reqListUnion
    override def _passthroughFields = _underlying_ListOfUnions._passthroughFields
  }
}

/**
 * Instances are read-only; every setter-like method builds a new Immutable. Identity is the two
 * product elements plus the passthrough map.
 */
trait ListOfUnions
  extends com.twitter.scrooge.ThriftStruct
  with scala.Product2[Option[Seq[UnionOfStructs]], Seq[UnionOfStructs]]
  with com.twitter.scrooge.ValidatingThriftStruct[ListOfUnions]
  with java.io.Serializable
{
  import ListOfUnions._

  def optListUnion: Option[Seq[UnionOfStructs]]
  def reqListUnion: Seq[UnionOfStructs]

  /**
   * Defaults to empty; implementations that came from decoding override it with the unknown fields
   * they saw.
   */
  def _passthroughFields: scala.collection.immutable.Map[Short, TFieldBlob] = Map.empty

  def _1: Option[Seq[UnionOfStructs]] = optListUnion
  def _2: Seq[UnionOfStructs] = reqListUnion

  def toTuple: _root_.scala.Tuple2[Option[Seq[UnionOfStructs]], Seq[UnionOfStructs]] = {
    (
      optListUnion,
      reqListUnion
    )
  }

  /**
   * Returns the stored blob for an unknown id first. For ids 1 and 2 it serializes the current
   * value with the compact protocol into a fresh memory buffer; the lazy vals mean no buffer is
   * built for ids that produce nothing. An absent optional list or an unrecognized id gives None.
   */
  def getFieldBlob(_fieldId: Short): _root_.scala.Option[com.twitter.scrooge.TFieldBlob] = {
    lazy val _buff = new org.apache.thrift.transport.TMemoryBuffer(32)
    lazy val _oprot = new org.apache.thrift.protocol.TCompactProtocol(_buff)
    _passthroughFields.get(_fieldId) match {
      case blob: _root_.scala.Some[com.twitter.scrooge.TFieldBlob] => blob
      case _root_.scala.None => {
        val _fieldOpt: _root_.scala.Option[org.apache.thrift.protocol.TField] =
          _fieldId match {
            case 1 =>
              if (optListUnion.isDefined) {
                writeOptListUnionValue(optListUnion.get, _oprot)
                _root_.scala.Some(ListOfUnions.OptListUnionField)
              } else {
                _root_.scala.None
              }
            case 2 =>
              if (reqListUnion ne null) {
                writeReqListUnionValue(reqListUnion, _oprot)
                _root_.scala.Some(ListOfUnions.ReqListUnionField)
              } else {
                _root_.scala.None
              }
            case _ => _root_.scala.None
          }
        _fieldOpt.map(_field =>
          com.twitter.scrooge.TFieldBlob(_field, com.twitter.io.Buf.ByteArray.Owned(_buff.getArray))
        )
      }
    }
  }

  /**
   * Ids that yield no blob are skipped, so the map may have fewer entries than ids given.
   */
  def getFieldBlobs(ids: TraversableOnce[Short]): Map[Short, com.twitter.scrooge.TFieldBlob] =
    (ids flatMap { id => getFieldBlob(id) map { id -> _ } }).toMap

  /**
   * Decodes the blob into field 1 or 2 according to its id, or stores it as a passthrough field,
   * replacing any blob with the same id. Setting a known field leaves the passthrough map
   * untouched.
   */
  def setField(_blob: com.twitter.scrooge.TFieldBlob): ListOfUnions = {
    var optListUnion: Option[Seq[UnionOfStructs]] = this.optListUnion
    var reqListUnion: Seq[UnionOfStructs] = this.reqListUnion
    var _passthroughFields = this._passthroughFields
    _blob.id match {
      case 1 => optListUnion = Some(readOptListUnionValue(_blob.read))
      case 2 => reqListUnion = readReqListUnionValue(_blob.read)
      case _ => _passthroughFields += (_blob.id -> _blob)
    }
    new Immutable(
      optListUnion,
      reqListUnion,
      _passthroughFields
    )
  }

  /**
   * Clears field 1 to None or field 2 to Nil, and always removes the id from the passthrough map.
   * For example, unsetField(5) keeps both lists and drops only passthrough entry 5.
   */
  def unsetField(_fieldId: Short): ListOfUnions = {
    var optListUnion: Option[Seq[UnionOfStructs]] = this.optListUnion
    var reqListUnion: Seq[UnionOfStructs] = this.reqListUnion

    _fieldId match {
      case 1 => optListUnion = None
      // Nil, not null, so the result still passes validate and writes an empty required list.
      case 2 => reqListUnion = Nil
      case _ =>
    }
    new Immutable(
      optListUnion,
      reqListUnion,
      _passthroughFields - _fieldId
    )
  }

  def unsetOptListUnion: ListOfUnions = unsetField(1)

  def unsetReqListUnion: ListOfUnions = unsetField(2)


  /**
   * Validation comes first so a null required list throws before writeStructBegin. Fields are
   * written in id order, followed by any passthrough blobs and then the stop marker, which
   * decoders rely on to end their loop.
   */
  override def write(_oprot: org.apache.thrift.protocol.TProtocol): Unit = {
    ListOfUnions.validate(this)
    _oprot.writeStructBegin(Struct)
    if (optListUnion.isDefined) writeOptListUnionField(optListUnion.get, _oprot)
    if (reqListUnion ne null) writeReqListUnionField(reqListUnion, _oprot)
    if (_passthroughFields.nonEmpty) {
      _passthroughFields.values.foreach(_.write(_oprot))
    }
    _oprot.writeFieldStop()
    _oprot.writeStructEnd()
  }

  /**
   * Defaults keep the current values, including the unknown fields, so a copy round-trips the same
   * extra data.
   */
  def copy(
    optListUnion: Option[Seq[UnionOfStructs]] = this.optListUnion,
    reqListUnion: Seq[UnionOfStructs] = this.reqListUnion,
    _passthroughFields: scala.collection.immutable.Map[Short, TFieldBlob] = this._passthroughFields
  ): ListOfUnions =
    new Immutable(
      optListUnion,
      reqListUnion,
      _passthroughFields
    )

  override def canEqual(other: Any): Boolean = other.isInstanceOf[ListOfUnions]

  /**
   * Compares element by element through the product view and also requires equal passthrough maps,
   * so two structs differing only in unknown fields are not equal.
   */
  private def _equals(x: ListOfUnions, y: ListOfUnions): Boolean =
      x.productArity == y.productArity &&
      x.productIterator.sameElements(y.productIterator) &&
      x._passthroughFields == y._passthroughFields

  override def equals(other: Any): Boolean =
    canEqual(other) &&
      _equals(this, other.asInstanceOf[ListOfUnions])

  /**
   * Hashes the product prefix and two elements only; passthrough fields do not affect it, which
   * stays consistent with equals.
   */
  override def hashCode(): Int = {
    _root_.scala.runtime.ScalaRunTime._hashCode(this)
  }

  override def toString(): String = {
    _root_.scala.runtime.ScalaRunTime._toString(this)
  }


  override def productArity: Int = 2

  /**
   * Only indices 0 and 1 exist, matching productArity; any other index throws
   * IndexOutOfBoundsException.
   */
  override def productElement(n: Int): Any = n match {
    case 0 => this.optListUnion
    case 1 => this.reqListUnion
    case _ => throw new IndexOutOfBoundsException(n.toString())
  }

  override def productPrefix: String = "ListOfUnions"

  /**
   * Points back to the companion, so generic code holding only an instance can reach the
   * validating codec.
   */
  def _codec: ValidatingThriftStructCodec3[ListOfUnions] = ListOfUnions
}
