/*
 * Encodes and decodes a Thrift struct whose only known field is an optional list of
 * SingleElementGroup, under field id 1. The companion object reads a struct field by field until
 * STOP. With a LazyTProtocol it builds a LazyImmutable that keeps the byte range it was read from;
 * with any other protocol it builds a plain Immutable. Field ids it does not know are kept as
 * TFieldBlob entries in a passthrough map and written back after the known field, so they survive
 * a round trip. The trait's copy, setField and unsetField methods never change the receiver; each
 * returns a new Immutable.
 */
package org.apache.parquet.scrooge.test.compat

object ListOfSingleElementGroups extends com.twitter.scrooge.ValidatingThriftStructCodec3[ListOfSingleElementGroups] with scala.Serializable {

  /**
   * Shared empty map used by both decoders when no unknown field was seen, so the common case
   * allocates no builder.
   */
  val NoPassthroughFields = scala.collection.immutable.Map.empty[Short, com.twitter.scrooge.TFieldBlob]

  val Struct = new org.apache.thrift.protocol.TStruct("ListOfSingleElementGroups")
  /**
   * Field id 1 with type byte 15, which is Thrift's LIST type code. writeSingleElementGroupsField
   * writes this header, and getFieldBlob returns it.
   */
  val SingleElementGroupsField = new org.apache.thrift.protocol.TField("single_element_groups", 15.toByte, 1.toShort)
  val SingleElementGroupsFieldManifest = implicitly[Manifest[Seq[SingleElementGroup]]]

  /**
   * Metadata for the single field. The key manifest is None and the value manifest names the
   * element type, which matches a list field.
   */
  lazy val fieldInfos: scala.List[com.twitter.scrooge.ThriftStructFieldInfo] = scala.List[com.twitter.scrooge.ThriftStructFieldInfo](
    new com.twitter.scrooge.ThriftStructFieldInfo(
      SingleElementGroupsField,
      true,
      false,
      SingleElementGroupsFieldManifest,
      _root_.scala.None,
      _root_.scala.Some(implicitly[Manifest[SingleElementGroup]]),
      Map.empty,
      Map.empty,
      _root_.scala.None
    )
  )

  lazy val structAnnotations: Map[String, String] =
    Map.empty

  /**
   * There are no required fields to check, so the validate call in write never fails.
   */
  def validate(_item: ListOfSingleElementGroups): Unit = {
  }

  /**
   * Collects issues reported by the inherited validateField for the one field; an empty list means
   * nothing was flagged.
   */
  def validateNewInstance(item: ListOfSingleElementGroups): scala.Seq[com.twitter.scrooge.validation.Issue] = {
    val buf = scala.collection.mutable.ListBuffer.empty[com.twitter.scrooge.validation.Issue]
    buf ++= validateField(item.singleElementGroups)
    buf.toList
  }

  /**
   * Drops unknown fields at every level. The one-argument constructor gives this struct an empty
   * passthrough map, and each nested element is stripped through SingleElementGroup. A None field
   * stays None, and an empty list stays empty.
   */
  def withoutPassthroughFields(original: ListOfSingleElementGroups): ListOfSingleElementGroups =
    new Immutable(
      singleElementGroups =
        {
          val field = original.singleElementGroups
          field.map { field =>
            field.map { field =>
              SingleElementGroup.withoutPassthroughFields(field)
            }
          }
        }
    )

  override def encode(_item: ListOfSingleElementGroups, _oproto: org.apache.thrift.protocol.TProtocol): Unit = {
    _item.write(_oproto)
  }

  /**
   * The offset is taken before readStructBegin and again after readStructEnd. The bytes between
   * the two are exactly what LazyImmutable.write replays.
   */
  private[this] def lazyDecode(_iprot: com.twitter.scrooge.LazyTProtocol): ListOfSingleElementGroups = {

    var singleElementGroups: _root_.scala.Option[scala.Seq[SingleElementGroup]] = _root_.scala.None
    var _passthroughFields: _root_.scala.collection.mutable.Builder[(Short, com.twitter.scrooge.TFieldBlob), scala.collection.immutable.Map[Short, com.twitter.scrooge.TFieldBlob]] = null
    var _done = false

    val _start_offset = _iprot.offset

    _iprot.readStructBegin()
    // Reads field headers until a STOP header. Fields may arrive in any order.
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      if (_field.`type` == org.apache.thrift.protocol.TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 => { /* singleElementGroups */
            _field.`type` match {
              case org.apache.thrift.protocol.TType.LIST => {
                // If id 1 appears twice, the later list replaces the earlier one.
                singleElementGroups = _root_.scala.Some(readSingleElementGroupsValue(_iprot))
              }
              case _actualType =>
                val _expectedType = org.apache.thrift.protocol.TType.LIST
                // A field with a known id but the wrong wire type aborts decoding instead of being
                // skipped or kept as passthrough.
                throw new org.apache.thrift.protocol.TProtocolException(
                  "Received wrong type for field 'singleElementGroups' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          }
          case _ =>
            // The builder is created only on the first unknown field. If the same unknown id
            // repeats, the map keeps the last blob read.
            if (_passthroughFields == null)
              _passthroughFields = scala.collection.immutable.Map.newBuilder[Short, com.twitter.scrooge.TFieldBlob]
            _passthroughFields += (_field.id -> com.twitter.scrooge.TFieldBlob.read(_field, _iprot))
        }
        // Closes every non-STOP field, whether known or unknown, before the next header is read.
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    new LazyImmutable(
      _iprot,
      _iprot.buffer,
      _start_offset,
      _iprot.offset,
      singleElementGroups,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  /**
   * Chooses the decoder by runtime protocol type. Only a LazyTProtocol exposes the buffer and
   * offsets that lazyDecode needs.
   */
  override def decode(_iprot: org.apache.thrift.protocol.TProtocol): ListOfSingleElementGroups =
    _iprot match {
      case i: com.twitter.scrooge.LazyTProtocol => lazyDecode(i)
      case i => eagerDecode(i)
    }

  /**
   * Same parsing loop as lazyDecode, but it records no offsets and always returns an Immutable.
   */
  private[compat] def eagerDecode(_iprot: org.apache.thrift.protocol.TProtocol): ListOfSingleElementGroups = {
    var singleElementGroups: _root_.scala.Option[scala.Seq[SingleElementGroup]] = _root_.scala.None
    var _passthroughFields: _root_.scala.collection.mutable.Builder[(Short, com.twitter.scrooge.TFieldBlob), scala.collection.immutable.Map[Short, com.twitter.scrooge.TFieldBlob]] = null
    var _done = false

    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      if (_field.`type` == org.apache.thrift.protocol.TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 => { /* singleElementGroups */
            _field.`type` match {
              case org.apache.thrift.protocol.TType.LIST => {
                singleElementGroups = _root_.scala.Some(readSingleElementGroupsValue(_iprot))
              }
              case _actualType =>
                val _expectedType = org.apache.thrift.protocol.TType.LIST
                throw new org.apache.thrift.protocol.TProtocolException(
                  "Received wrong type for field 'singleElementGroups' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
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

    new Immutable(
      singleElementGroups,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  /**
   * Instances built here start with an empty passthrough map.
   */
  def apply(
    singleElementGroups: _root_.scala.Option[scala.Seq[SingleElementGroup]] = _root_.scala.None
  ): ListOfSingleElementGroups =
    new Immutable(
      singleElementGroups
    )

  /**
   * Always matches, yielding the Option field itself, so a pattern can still see None.
   */
  def unapply(_item: ListOfSingleElementGroups): _root_.scala.Option[_root_.scala.Option[scala.Seq[SingleElementGroup]]] = _root_.scala.Some(_item.singleElementGroups)

  /**
   * Reads the list header and then decodes exactly the declared number of elements with
   * SingleElementGroup.decode. For a header of size 3, the buffer is presized to 3 and filled by
   * three decode calls. A size of 0 still consumes readListEnd and returns Nil without allocating.
   */
  @inline private[compat] def readSingleElementGroupsValue(_iprot: org.apache.thrift.protocol.TProtocol): Seq[SingleElementGroup] = {
    val _list = _iprot.readListBegin()
    if (_list.size == 0) {
      _iprot.readListEnd()
      Nil
    } else {
      val _rv = new scala.collection.mutable.ArrayBuffer[SingleElementGroup](_list.size)
      var _i = 0
      while (_i < _list.size) {
        _rv += {
          SingleElementGroup.decode(_iprot)
        }
        _i += 1
      }
      _iprot.readListEnd()
      _rv
    }
  }

  /**
   * Writes a complete field: header, list value, field end. Used only when the field is defined.
   */
  @inline private def writeSingleElementGroupsField(singleElementGroups_item: Seq[SingleElementGroup], _oprot: org.apache.thrift.protocol.TProtocol): Unit = {
    _oprot.writeFieldBegin(SingleElementGroupsField)
    writeSingleElementGroupsValue(singleElementGroups_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeSingleElementGroupsValue(singleElementGroups_item: Seq[SingleElementGroup], _oprot: org.apache.thrift.protocol.TProtocol): Unit = {
    // The list header declares STRUCT elements and the count from size, so the element loop below
    // must write exactly that many structs.
    _oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, singleElementGroups_item.size))
    singleElementGroups_item match {
      // Indexed sequences are walked by position; any other Seq is walked with foreach. Both paths
      // write elements in order.
      case singleElementGroups_item: scala.IndexedSeq[_] =>
        val _size = singleElementGroups_item.size
        var _i = 0
        while (_i < _size) {
          val singleElementGroups_item_element = singleElementGroups_item(_i)
          singleElementGroups_item_element.write(_oprot)
          _i += 1
        }
      case _ =>
        singleElementGroups_item.foreach { singleElementGroups_item_element =>
          singleElementGroups_item_element.write(_oprot)
        }
    }
    _oprot.writeListEnd()
  }

  /**
   * Codec object whose decode and metaData delegate to the companion object, so decoding through
   * it follows the same lazy-or-eager dispatch.
   */
  object Immutable extends com.twitter.scrooge.ThriftStructCodec3[ListOfSingleElementGroups] with scala.Serializable {
    override def encode(_item: ListOfSingleElementGroups, _oproto: org.apache.thrift.protocol.TProtocol): Unit = { _item.write(_oproto) }
    override def decode(_iprot: org.apache.thrift.protocol.TProtocol): ListOfSingleElementGroups = ListOfSingleElementGroups.decode(_iprot)
    override lazy val metaData: com.twitter.scrooge.ThriftStructMetaData[ListOfSingleElementGroups] = ListOfSingleElementGroups.metaData
  }

  /**
   * The default read-only implementation of ListOfSingleElementGroups.  You typically should not need to
   * directly reference this class; consider using the [[ListOfSingleElementGroups]] companion
   * object's `apply` method to construct new instances.
   */
  class Immutable(
      val singleElementGroups: _root_.scala.Option[scala.Seq[SingleElementGroup]],
      override val _passthroughFields: scala.collection.immutable.Map[Short, com.twitter.scrooge.TFieldBlob])
    extends ListOfSingleElementGroups {

    /**
     * Convenience constructor that leaves the passthrough map empty.
     */
    def this(
      singleElementGroups: _root_.scala.Option[scala.Seq[SingleElementGroup]] = _root_.scala.None
    ) = this(
      singleElementGroups,
      Map.empty
    )
  }

  /**
   * This Immutable variant is used when the decoder is a [[LazyTProtocol]]
   * (and therefore lazy decoding is possible).  In this case, we can make
   * `write` fast by copying the binary input directly from the input buffer.
   */
  private[this] class LazyImmutable(
      _proto: com.twitter.scrooge.LazyTProtocol,
      _buf: Array[Byte],
      _start_offset: Int,
      _end_offset: Int,
      override val singleElementGroups: _root_.scala.Option[scala.Seq[SingleElementGroup]],
      override val _passthroughFields: scala.collection.immutable.Map[Short, com.twitter.scrooge.TFieldBlob])
    extends ListOfSingleElementGroups {

    /**
     * When the output is also a LazyTProtocol, the original bytes are copied unchanged, unknown
     * fields included. Any other protocol falls back to the trait's field-by-field write. Because
     * copy, setField and unsetField return an Immutable, changed values are never hidden behind
     * stale raw bytes.
     */
    override def write(_oprot: org.apache.thrift.protocol.TProtocol): Unit = {
      _oprot match {
        case i: com.twitter.scrooge.LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }

    /**
     * Cached on first use. This works because both fields are vals fixed at construction.
     */
    override lazy val hashCode: Int = super.hashCode
  }

  /**
   * This is a Proxy-style class that wraps another instance of ListOfSingleElementGroups
   *  and forwards its field accessors to that underlying instance.
   */
  trait Proxy extends ListOfSingleElementGroups {
    /**
     * Implementations supply the wrapped instance. Both the field and the passthrough map are read
     * from it on each call.
     */
    protected def _underlying_ListOfSingleElementGroups: ListOfSingleElementGroups
    override def singleElementGroups: _root_.scala.Option[scala.Seq[SingleElementGroup]] = _underlying_ListOfSingleElementGroups.singleElementGroups
    override def _passthroughFields = _underlying_ListOfSingleElementGroups._passthroughFields
  }
}

trait ListOfSingleElementGroups
  extends com.twitter.scrooge.ThriftStruct
  with scala.Product1[Option[scala.Seq[SingleElementGroup]]]
  with com.twitter.scrooge.ValidatingThriftStruct[ListOfSingleElementGroups]
  with java.io.Serializable
{
  import ListOfSingleElementGroups._

  def singleElementGroups: _root_.scala.Option[scala.Seq[SingleElementGroup]]

  /**
   * Default for implementations that keep no unknown fields; Immutable and LazyImmutable override
   * it.
   */
  def _passthroughFields: scala.collection.immutable.Map[Short, com.twitter.scrooge.TFieldBlob] = Map.empty
  /**
   * Product1 accessor. productIterator, equality and hashing rely on it.
   */
  def _1 = singleElementGroups

  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is present in the passthrough map, that value is returned.  Otherwise, if the specified field
   * is known and set, then the field is serialized and returned.
   */
  def getFieldBlob(_fieldId: Short): _root_.scala.Option[com.twitter.scrooge.TFieldBlob] = {
    // Lazy, so a passthrough hit or an unset or unknown field allocates no buffer or protocol.
    lazy val _buff = new org.apache.thrift.transport.TMemoryBuffer(32)
    lazy val _oprot = new org.apache.thrift.protocol.TCompactProtocol(_buff)
    // A stored passthrough blob takes precedence over encoding a known field with the same id.
    _passthroughFields.get(_fieldId) match {
      case blob: _root_.scala.Some[_] => blob
      case _root_.scala.None => {
        val _fieldOpt: _root_.scala.Option[org.apache.thrift.protocol.TField] =
          _fieldId match {
            case 1 =>
              if (singleElementGroups.isDefined) {
                // Writes only the list value, not a field header; the header travels separately as
                // the TField in the blob. For example, getFieldBlob(1) on an instance holding
                // Some(Nil) encodes an empty list, while None yields None.
                writeSingleElementGroupsValue(singleElementGroups.get, _oprot)
                _root_.scala.Some(ListOfSingleElementGroups.SingleElementGroupsField)
              }
              else {
                _root_.scala.None
              }
            case _ =>
              _root_.scala.None
          }
        _fieldOpt match {
          case _root_.scala.Some(_field) =>
            // Wraps the memory buffer's array without copying it.
            val _data = com.twitter.io.Buf.ByteArray.Owned(_buff.getArray)
            _root_.scala.Some(new com.twitter.scrooge.TFieldBlob(_field, _data))
          case _root_.scala.None =>
            _root_.scala.None
        }
      }
    }
  }

  /**
   * Collects TCompactProtocol-encoded field values according to `getFieldBlob` into a map.
   */
  def getFieldBlobs(ids: TraversableOnce[Short]): scala.collection.immutable.Map[Short, com.twitter.scrooge.TFieldBlob] =
    (ids flatMap { id => getFieldBlob(id) map { id -> _ } }).toMap

  /**
   * Sets a field using a TCompactProtocol-encoded binary blob.  If the field
   * is a known field, the blob is decoded and the field is set to the decoded value.
   * If the field is unknown, it is stored in the passthrough fields map, where it
   * will be serialized with the containing object, and available for access
   * via the getFieldBlob method.
   */
  def setField(_blob: com.twitter.scrooge.TFieldBlob): ListOfSingleElementGroups = {
    // Starts from the current values, so a field not named by the blob is carried over unchanged.
    var singleElementGroups: _root_.scala.Option[scala.Seq[SingleElementGroup]] = this.singleElementGroups
    var _passthroughFields = this._passthroughFields
    _blob.id match {
      case 1 =>
        // The blob's bytes are decoded as a list value with the same reader that decode uses. The
        // result always becomes Some, even when the list is empty.
        singleElementGroups = _root_.scala.Some(readSingleElementGroupsValue(_blob.read))
      // Adding the blob replaces any stored blob with the same id. For example, setting id 7 twice
      // keeps only the second blob.
      case _ => _passthroughFields += (_blob.id -> _blob)
    }
    new Immutable(
      singleElementGroups,
      _passthroughFields
    )
  }

  /**
   * If the specified field is known, it is set to None.  In every case the field id is
   * removed from the passthrough fields.
   */
  def unsetField(_fieldId: Short): ListOfSingleElementGroups = {
    // Starts from the current value, so an unknown id leaves the known field untouched.
    var singleElementGroups: _root_.scala.Option[scala.Seq[SingleElementGroup]] = this.singleElementGroups

    _fieldId match {
      case 1 => singleElementGroups = _root_.scala.None
      case _ => // unknown field
    }
    // The id is also removed from the passthrough map. unsetField(5) therefore keeps the list and
    // drops any stored field 5, while unsetField(1) clears the list and drops any stray
    // passthrough entry for id 1.
    new Immutable(
      singleElementGroups,
      _passthroughFields - _fieldId
    )
  }

  /**
   * Unsets the "single_element_groups" field by calling "unsetField(1)".
   */
  def unsetSingleElementGroups: ListOfSingleElementGroups = unsetField(1)


  /**
   * Validation runs before any bytes are written. Output order is the known field if defined, then
   * the passthrough blobs in map iteration order, then STOP and the struct end.
   */
  override def write(_oprot: org.apache.thrift.protocol.TProtocol): Unit = {
    ListOfSingleElementGroups.validate(this)
    _oprot.writeStructBegin(Struct)
    if (singleElementGroups.isDefined) writeSingleElementGroupsField(singleElementGroups.get, _oprot)
    if (_passthroughFields.nonEmpty) {
      _passthroughFields.values.foreach(_.write(_oprot))
    }
    _oprot.writeFieldStop()
    _oprot.writeStructEnd()
  }

  /**
   * Both parameters default to the current values. The result is always an Immutable, even when
   * called on a LazyImmutable.
   */
  def copy(
    singleElementGroups: _root_.scala.Option[scala.Seq[SingleElementGroup]] = this.singleElementGroups,
    _passthroughFields: scala.collection.immutable.Map[Short, com.twitter.scrooge.TFieldBlob] = this._passthroughFields
  ): ListOfSingleElementGroups =
    new Immutable(
      singleElementGroups,
      _passthroughFields
    )

  override def canEqual(other: Any): Boolean = other.isInstanceOf[ListOfSingleElementGroups]

  /**
   * Instances are equal only when both the list field and the passthrough maps match. Two structs
   * with the same list but different unknown fields are therefore not equal, whichever class holds
   * them.
   */
  private def _equals(x: ListOfSingleElementGroups, y: ListOfSingleElementGroups): Boolean =
      x.productArity == y.productArity &&
      x.productIterator.sameElements(y.productIterator) &&
      x._passthroughFields == y._passthroughFields

  override def equals(other: Any): Boolean =
    canEqual(other) &&
      _equals(this, other.asInstanceOf[ListOfSingleElementGroups])

  /**
   * The hash covers the product prefix and the single product element, not the passthrough map.
   * Equal instances still get equal hashes, because equality already demands a matching field.
   */
  override def hashCode(): Int = {
    _root_.scala.runtime.ScalaRunTime._hashCode(this)
  }

  override def toString(): String = {
    _root_.scala.runtime.ScalaRunTime._toString(this)
  }


  override def productArity: Int = 1

  /**
   * Only index 0 is valid, matching productArity of 1.
   */
  override def productElement(n: Int): Any = n match {
    case 0 => this.singleElementGroups
    case _ => throw new IndexOutOfBoundsException(n.toString)
  }

  override def productPrefix: String = "ListOfSingleElementGroups"

  /**
   * Points to the companion object, which supplies the validation and codec used with this struct.
   */
  def _codec: _root_.com.twitter.scrooge.ValidatingThriftStructCodec3[ListOfSingleElementGroups] = ListOfSingleElementGroups
}
