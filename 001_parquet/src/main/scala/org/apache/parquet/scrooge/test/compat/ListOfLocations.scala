/*
 * Models a Thrift struct whose one optional field, id 1, is a list of Location structs, and
 * provides the codec that reads and writes it over a TProtocol. decode picks lazyDecode for a
 * LazyTProtocol, which also remembers the struct's byte range, or eagerDecode otherwise. Both
 * decoders put field 1 into locations and keep every other field id as a passthrough blob, so
 * unknown fields survive a round trip. The trait's write validates, emits locations if set, then
 * the passthrough blobs, then a stop marker. setField, unsetField and copy each return a new
 * Immutable built from the current values.
 */
package org.apache.parquet.scrooge.test.compat

object ListOfLocations extends com.twitter.scrooge.ValidatingThriftStructCodec3[ListOfLocations] with Serializable {
  /**
   * Shared empty map returned by the decoders when no unknown field id was read, so no map builder
   * is allocated.
   */
  val NoPassthroughFields = Map.empty[Short, com.twitter.scrooge.TFieldBlob]
  val Struct = new org.apache.thrift.protocol.TStruct("ListOfLocations")
  /**
   * Wire identity of the single known field, id 1 with type LIST; both decoders match on this id
   * and require this type.
   */
  val LocationsField = new org.apache.thrift.protocol.TField("locations", org.apache.thrift.protocol.TType.LIST, 1)
  val LocationsFieldManifest = implicitly[Manifest[Seq[Location]]]

  lazy val fieldInfos = List(
    new com.twitter.scrooge.ThriftStructFieldInfo(
      LocationsField,
      true,
      false,
      LocationsFieldManifest,
      None,
      Some(implicitly[Manifest[Location]]),
      Map.empty,
      Map.empty,
      None
    )
  )

  lazy val structAnnotations: Map[String, String] =
    Map.empty

  /**
   * Holds no checks, so the validate call at the start of write always returns normally.
   */
  def validate(_item: ListOfLocations): Unit = {
  }

  /**
   * Builds a fresh list from the issues validateField reports for the locations value.
   */
  def validateNewInstance(item: ListOfLocations): scala.collection.Seq[com.twitter.scrooge.validation.Issue] = {
    val buf = scala.collection.mutable.ListBuffer.empty[com.twitter.scrooge.validation.Issue]
    buf ++= validateField(item.locations)
    buf.toList
  }

  /**
   * Rebuilds the struct with an empty passthrough map and strips each nested Location the same
   * way; a None field stays None.
   */
  def withoutPassthroughFields(original: ListOfLocations): ListOfLocations =
    new Immutable(
      locations = {
        val field = original.locations
        field.map { _.map { _root_.org.apache.parquet.scrooge.test.compat.Location.withoutPassthroughFields } }
      }
    )

  override def encode(_item: ListOfLocations, _oproto: org.apache.thrift.protocol.TProtocol): Unit = {
    _item.write(_oproto)
  }

  /**
   * Same field loop as eagerDecode, plus the protocol offsets before readStructBegin and after
   * readStructEnd, which let LazyImmutable replay the exact bytes later.
   */
  private[this] def lazyDecode(_iprot: com.twitter.scrooge.LazyTProtocol): ListOfLocations = {

    var locations: Option[Seq[Location]] = None
    // Stays null until the first unknown field id appears, so a struct holding only field 1
    // allocates no builder.
    var _passthroughFields: scala.collection.mutable.Builder[(Short, com.twitter.scrooge.TFieldBlob), Map[Short, com.twitter.scrooge.TFieldBlob]] = null
    var _done = false
    val _start_offset = _iprot.offset

    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      // A STOP field ends the struct; readFieldEnd is only called for real fields.
      if (_field.`type` == org.apache.thrift.protocol.TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 => { /* locations */
            _field.`type` match {
              case org.apache.thrift.protocol.TType.LIST => {
                // A repeated field 1 simply overwrites the earlier value, so the last occurrence
                // wins.
                locations = Some(readLocationsValue(_iprot))
              }
              // A wrong wire type for id 1 is an error rather than being skipped; for example, id
              // 1 sent as a STRUCT throws TProtocolException.
              case _actualType => {
                val _expectedType = org.apache.thrift.protocol.TType.LIST
                throw new org.apache.thrift.protocol.TProtocolException(
                  "Received wrong type for field 'locations' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          // Any other id is read whole into a TFieldBlob; if an unknown id repeats, the map keeps
          // the later blob.
          case _ => {
            if (_passthroughFields == null)
              _passthroughFields = Map.newBuilder[Short, com.twitter.scrooge.TFieldBlob]
            _passthroughFields += (_field.id -> com.twitter.scrooge.TFieldBlob.read(_field, _iprot))
          }
        }
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    new LazyImmutable(
      _iprot,
      _iprot.buffer,
      _start_offset,
      _iprot.offset,
      locations,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  /**
   * Only a LazyTProtocol gets the byte-preserving LazyImmutable; every other protocol yields a
   * plain Immutable.
   */
  override def decode(_iprot: org.apache.thrift.protocol.TProtocol): ListOfLocations =
    _iprot match {
      case i: com.twitter.scrooge.LazyTProtocol => lazyDecode(i)
      case i => eagerDecode(i)
    }

  /**
   * Mirrors lazyDecode without offset tracking and returns an Immutable holding the decoded field
   * and any passthrough blobs.
   */
  private[compat] def eagerDecode(_iprot: org.apache.thrift.protocol.TProtocol): ListOfLocations = {
    var locations: Option[Seq[Location]] = None
    var _passthroughFields: scala.collection.mutable.Builder[(Short, com.twitter.scrooge.TFieldBlob), Map[Short, com.twitter.scrooge.TFieldBlob]] = null
    var _done = false

    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      if (_field.`type` == org.apache.thrift.protocol.TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 => { /* locations */
            _field.`type` match {
              case org.apache.thrift.protocol.TType.LIST => {
                locations = Some(readLocationsValue(_iprot))
              }
              case _actualType => {
                val _expectedType = org.apache.thrift.protocol.TType.LIST
                throw new org.apache.thrift.protocol.TProtocolException(
                  "Received wrong type for field 'locations' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case _ => {
            if (_passthroughFields == null)
              _passthroughFields = Map.newBuilder[Short, com.twitter.scrooge.TFieldBlob]
            _passthroughFields += (_field.id -> com.twitter.scrooge.TFieldBlob.read(_field, _iprot))
          }
        }
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    new Immutable(
      locations,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  /**
   * Leaving locations at its default of None means field 1 is unset and will not be written; the
   * result has no passthrough fields.
   */
  def apply(
    locations: Option[Seq[Location]] = None
  ): ListOfLocations =
    new Immutable(
      locations
    )

  /**
   * Always returns Some, wrapping the Option itself, so matching succeeds even when locations is
   * None.
   */
  def unapply(_item: ListOfLocations): Option[Option[Seq[Location]]] = Some(_item.locations)

  /**
   * Reads the list header, then decodes exactly size elements with Location.decode; for size 3 the
   * buffer is preallocated for 3 and filled by three decodes. An empty list still calls
   * readListEnd so the protocol stays balanced, and returns Nil.
   */
  @inline private[compat] def readLocationsValue(_iprot: org.apache.thrift.protocol.TProtocol): Seq[Location] = {
    val _list = _iprot.readListBegin()
    if (_list.size == 0) {
      _iprot.readListEnd()
      Nil
    } else {
     val _rv = new scala.collection.mutable.ArrayBuffer[Location](_list.size)
      var _i = 0
      while (_i < _list.size) {
        _rv += {
          _root_.org.apache.parquet.scrooge.test.compat.Location.decode(_iprot)
        }
        _i += 1
      }
      _iprot.readListEnd()
      _rv
    }
  }

  @inline private def writeLocationsField(locations_item: Seq[Location], _oprot: org.apache.thrift.protocol.TProtocol): Unit = {
    _oprot.writeFieldBegin(LocationsField)
    writeLocationsValue(locations_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeLocationsValue(locations_item: Seq[Location], _oprot: org.apache.thrift.protocol.TProtocol): Unit = {
    // The header declares STRUCT elements and the count up front, so the count must match what
    // follows; indexed sequences use a position loop, others foreach, and both write the same
    // bytes.
    _oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, locations_item.size))
    locations_item match {
      case locations_item: IndexedSeq[Location] =>
        var _i = 0
        val _size = locations_item.size
        while (_i < _size) {
          val locations_item_element = locations_item(_i)
          locations_item_element.write(_oprot)
          _i += 1
        }
      case _ =>
        locations_item.foreach { locations_item_element =>
          locations_item_element.write(_oprot)
        }
    }
    _oprot.writeListEnd()
  }

  /**
   * Codec for Immutable that delegates to the companion, so decoding still chooses lazy or eager
   * by protocol type.
   */
  object Immutable extends com.twitter.scrooge.ThriftStructCodec3[ListOfLocations] with Serializable {
    override def encode(_item: ListOfLocations, _oproto: org.apache.thrift.protocol.TProtocol): Unit = { _item.write(_oproto) }
    override def decode(_iprot: org.apache.thrift.protocol.TProtocol): ListOfLocations = ListOfLocations.decode(_iprot)
    override lazy val metaData: com.twitter.scrooge.ThriftStructMetaData[ListOfLocations] = ListOfLocations.metaData
  }

  /**
   * The default read-only implementation of ListOfLocations.  You typically should not need to
   * directly reference this class; instead, use the ListOfLocations.apply method to construct
   * new instances.
   */
  class Immutable(
      val locations: Option[Seq[Location]],
      override val _passthroughFields: Map[Short, com.twitter.scrooge.TFieldBlob])
    extends ListOfLocations {
    /**
     * Convenience constructor that starts with no passthrough fields.
     */
    def this(
      locations: Option[Seq[Location]] = None
    ) = this(
      locations,
      Map.empty
    )
  }

  /**
   * Another Immutable that keeps the raw bytes it was decoded from, so that it can be
   * written back unchanged to a LazyTProtocol.
   */
  private[this] class LazyImmutable(
      _proto: com.twitter.scrooge.LazyTProtocol,
      _buf: Array[Byte],
      _start_offset: Int,
      _end_offset: Int,
      val locations: Option[Seq[Location]],
      override val _passthroughFields: Map[Short, com.twitter.scrooge.TFieldBlob])
    extends ListOfLocations {

    override def write(_oprot: org.apache.thrift.protocol.TProtocol): Unit = {
      _oprot match {
        // Copies the bytes this instance was decoded from, as offset plus length; with start 10
        // and end 42 it writes 32 bytes and does not re-encode the fields. Other protocols go
        // through the normal field-by-field write.
        case i: com.twitter.scrooge.LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }

    /**
     * Computed once and cached, which is sound because every field is a val.
     */
    override lazy val hashCode: Int = super.hashCode
  }

  /**
   * This Proxy trait allows you to extend the ListOfLocations trait with additional state or
   * behavior and implement the read-only methods from ListOfLocations using an underlying
   * instance.
   */
  trait Proxy extends ListOfLocations {
    /**
     * Implementations supply the wrapped instance; both accessors forward to it on each call.
     */
    protected def _underlying_ListOfLocations: ListOfLocations
    override def locations: Option[Seq[Location]] = _underlying_ListOfLocations.locations
    override def _passthroughFields = _underlying_ListOfLocations._passthroughFields
  }
}

trait ListOfLocations
  extends com.twitter.scrooge.ThriftStruct
  with Product1[Option[Seq[Location]]]
  with com.twitter.scrooge.ValidatingThriftStruct[ListOfLocations]
  with java.io.Serializable
{
  import ListOfLocations._

  def locations: Option[Seq[Location]]

  /**
   * Default of no unknown fields; Immutable and LazyImmutable override it with the map they were
   * built from.
   */
  def _passthroughFields: Map[Short, com.twitter.scrooge.TFieldBlob] = Map.empty

  def _1 = locations

  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is present in the passthrough map, that value is returned.  Otherwise, if the specified field
   * is known and set, then the field is serialized and returned.
   */
  def getFieldBlob(_fieldId: Short): Option[com.twitter.scrooge.TFieldBlob] = {
    // Created lazily so no buffer or protocol is allocated unless field 1 actually has to be
    // serialized.
    lazy val _buff = new org.apache.thrift.transport.TMemoryBuffer(32)
    lazy val _oprot = new org.apache.thrift.protocol.TCompactProtocol(_buff)
    // The passthrough map is consulted first, so a blob stored there under id 1 is returned
    // instead of one built from locations.
    _passthroughFields.get(_fieldId) orElse {
      val _fieldOpt: Option[org.apache.thrift.protocol.TField] =
        _fieldId match {
          case 1 => {
            if (locations.isDefined) {
              // Only the list value is written into the compact buffer; the field header travels
              // separately as the TField in the blob.
              writeLocationsValue(locations.get, _oprot)
              Some(ListOfLocations.LocationsField)
            } else {
              None
            }
          }
          case _ => None
        }
      _fieldOpt match {
        case Some(_field) =>
          Some(com.twitter.scrooge.TFieldBlob(_field, com.twitter.io.Buf.ByteArray.Owned(_buff.getArray())))
        case None =>
          None
      }
    }
  }

  /**
   * Collects the TFieldBlobs of the given field ids, keyed by id.  Ids for which no blob is
   * available are left out.
   */
  def getFieldBlobs(ids: TraversableOnce[Short]): Map[Short, com.twitter.scrooge.TFieldBlob] =
    // Ids with no blob are dropped by flatMap, and a repeated id yields a single map entry.
    ids.flatMap { id => getFieldBlob(id).map { id -> _ } }.toMap

  /**
   * Sets a field using a TFieldBlob.  Any known field will be deserialized and set to the
   * corresponding typed field.  Any unknown field will be added to the passthrough fields.
   */
  def setField(_blob: com.twitter.scrooge.TFieldBlob): ListOfLocations = {
    var locations: Option[Seq[Location]] = this.locations
    var _passthroughFields = this._passthroughFields
    _blob.id match {
      case 1 => {
        // The blob's own reader decodes the list; a passthrough entry already held under id 1 is
        // left as it is.
        locations = Some(readLocationsValue(_blob.read))
      }
      // An unknown id is added to the passthrough map, replacing any blob already stored under
      // that id.
      case _ => _passthroughFields += (_blob.id -> _blob)
    }
    new Immutable(
      locations,
      _passthroughFields
    )
  }

  /**
   * If the specified field is known, it is set to None.  The field id is also removed
   * from the passthroughFields map, if present.
   */
  def unsetField(_fieldId: Short): ListOfLocations = {
    // Field 1 is cleared to None, and the id is removed from the passthrough map for every id,
    // known or not.
    var locations: Option[Seq[Location]] = this.locations

    _fieldId match {
      case 1 => locations = None
      case _ =>
    }
    new Immutable(
      locations,
      _passthroughFields - _fieldId
    )
  }

  def unsetLocations: ListOfLocations = unsetField(1)


  /**
   * Field order on the wire: field 1 if defined, then the passthrough blobs in map iteration
   * order, then the stop marker.
   */
  override def write(_oprot: org.apache.thrift.protocol.TProtocol): Unit = {
    ListOfLocations.validate(this)
    _oprot.writeStructBegin(Struct)
    if (locations.isDefined) writeLocationsField(locations.get, _oprot)
    if (_passthroughFields.nonEmpty) {
      _passthroughFields.values.foreach { _.write(_oprot) }
    }
    _oprot.writeFieldStop()
    _oprot.writeStructEnd()
  }

  def copy(
    locations: Option[Seq[Location]] = this.locations,
    _passthroughFields: Map[Short, com.twitter.scrooge.TFieldBlob] = this._passthroughFields
  ): ListOfLocations =
    new Immutable(
      locations,
      _passthroughFields
    )

  override def canEqual(other: Any): Boolean = other.isInstanceOf[ListOfLocations]

  /**
   * Compares the product elements (locations) and also the passthrough maps, so two instances with
   * equal locations but different unknown fields are unequal.
   */
  private def _equals(x: ListOfLocations, y: ListOfLocations): Boolean =
      x.productArity == y.productArity &&
      x.productIterator.sameElements(y.productIterator) &&
      x._passthroughFields == y._passthroughFields

  override def equals(other: Any): Boolean =
    canEqual(other) &&
      _equals(this, other.asInstanceOf[ListOfLocations])

  /**
   * Hashes only the product elements, leaving out passthrough fields; this stays consistent with
   * equals because equal instances always have equal locations.
   */
  override def hashCode: Int = scala.runtime.ScalaRunTime._hashCode(this)

  override def toString: String = scala.runtime.ScalaRunTime._toString(this)


  override def productArity: Int = 1

  /**
   * Only index 0 exists, matching productArity of 1; any other index throws.
   */
  override def productElement(n: Int): Any = n match {
    case 0 => locations
    case _ => throw new IndexOutOfBoundsException(n.toString)
  }

  override def productPrefix: String = "ListOfLocations"

  /**
   * Returns the companion object, which acts as the encoder, decoder and validator for every
   * instance.
   */
  def _codec: com.twitter.scrooge.ValidatingThriftStructCodec3[ListOfLocations] = ListOfLocations
}
