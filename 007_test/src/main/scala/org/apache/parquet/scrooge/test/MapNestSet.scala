/*
 * Represents a Thrift struct with six map fields, whose keys and values are sets, or sets of sets,
 * of Phone and Address structs, and carries its own codec in the companion object. Decoding reads
 * the fields by id into locals and insists on ids 1 and 2. It then builds an Immutable, or a
 * LazyImmutable that keeps the raw input bytes when the protocol is a LazyTProtocol. Writing
 * validates first, then emits the known fields in id order, then any unknown passthrough fields.
 * Per-field read and write helpers are shared by decode, write, getFieldBlob and setField, and
 * every update method returns a new Immutable.
 */
package org.apache.parquet.scrooge.test

import com.twitter.scrooge.{LazyTProtocol, ValidatingThriftStructCodec3}
import scala.collection.immutable
import scala.collection.{Map, Set}

/**
 * Read-only view of the struct. Its six accessors are abstract, so the real state lives in
 * Immutable, LazyImmutable or a Proxy, and every other member here works only through those
 * accessors and _passthroughFields. The Product6 view orders elements by field id, and equals,
 * hashCode, toString and unapply all depend on that order.
 */
trait MapNestSet
      extends com.twitter.scrooge.ThriftStruct
      with Product6[Map[scala.collection.Set[Phone], scala.collection.Set[Address]], Map[scala.collection.Set[scala.collection.Set[Phone]], scala.collection.Set[scala.collection.Set[Address]]], Option[Map[scala.collection.Set[Phone], scala.collection.Set[Address]]], Option[Map[scala.collection.Set[scala.collection.Set[Phone]], scala.collection.Set[scala.collection.Set[Address]]]], Map[scala.collection.Set[Phone], scala.collection.Set[Address]], Map[scala.collection.Set[scala.collection.Set[Phone]], scala.collection.Set[scala.collection.Set[Address]]]]
      with com.twitter.scrooge.ValidatingThriftStruct[MapNestSet]
      with java.io.Serializable
{
  /**
   * Field id 1, required: validate and write throw when it is null, and both decoders throw when
   * it is absent from the input.
   */
  def rms: Map[scala.collection.Set[Phone], scala.collection.Set[Address]]
  /**
   * Field id 2, required in the same way as rms, with one more level of set nesting on both the
   * key and the value side.
   */
  def rmss: Map[scala.collection.Set[scala.collection.Set[Phone]], scala.collection.Set[scala.collection.Set[Address]]]
  /**
   * Field id 3, optional: None means it is neither written by write nor reported by getFieldBlob.
   */
  def oms: Option[Map[scala.collection.Set[Phone], scala.collection.Set[Address]]]
  /**
   * Field id 4, optional like oms, with the doubly nested set layout of rmss.
   */
  def omss: Option[Map[scala.collection.Set[scala.collection.Set[Phone]], scala.collection.Set[scala.collection.Set[Address]]]]
  /**
   * Field id 5: validate does not check it, write skips it only when it is null, and the decoders
   * leave it as an empty map when the input lacks it.
   */
  def ms: Map[scala.collection.Set[Phone], scala.collection.Set[Address]]
  /**
   * Field id 6, handled like ms but with doubly nested sets.
   */
  def mss: Map[scala.collection.Set[scala.collection.Set[Phone]], scala.collection.Set[scala.collection.Set[Address]]]

  /**
   * Passthrough fields
   *
   * fields where we don't recognize the ids, so
   * we stick them here and just pass them on in the
   * case that we get written out
   */
  def _passthroughFields = scala.collection.immutable.Map.empty[Short, com.twitter.scrooge.TFieldBlob]

  /**
   * Product positions 1 to 6 follow the field ids, so _1 is field 1 and _6 is field 6;
   * productElement gives the same order with zero-based indexes.
   */
  def _1 = rms
  def _2 = rmss
  def _3 = oms
  def _4 = omss
  def _5 = ms
  def _6 = mss

  /**
   * Same order as the Product view; MapNestSet.unapply returns this tuple wrapped in Some.
   */
  def toTuple: (Map[scala.collection.Set[Phone], scala.collection.Set[Address]], Map[scala.collection.Set[scala.collection.Set[Phone]], scala.collection.Set[scala.collection.Set[Address]]], Option[Map[scala.collection.Set[Phone], scala.collection.Set[Address]]], Option[Map[scala.collection.Set[scala.collection.Set[Phone]], scala.collection.Set[scala.collection.Set[Address]]]], Map[scala.collection.Set[Phone], scala.collection.Set[Address]], Map[scala.collection.Set[scala.collection.Set[Phone]], scala.collection.Set[scala.collection.Set[Address]]]) = {
    (rms, rmss, oms, omss, ms, mss)
  }

  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is present in the passthrough map, that value is returned.  Otherwise, if the specified field
   * is known and set, then the field is serialized and returned.
   */
  def getFieldBlob(_fieldId: Short): _root_.scala.Option[com.twitter.scrooge.TFieldBlob] = {
    // Both values are lazy, so no buffer is allocated when the id is found among the passthrough
    // fields, when the id is unknown, or when the field is unset; 32 is only the starting capacity
    // of the memory buffer.
    lazy val _buff = new org.apache.thrift.transport.TMemoryBuffer(32)
    lazy val _oprot = new org.apache.thrift.protocol.TCompactProtocol(_buff)
    // orElse takes its argument by name, so a passthrough entry wins and the known-field branch
    // never runs for that id.
    _passthroughFields.get(_fieldId) orElse {
      val _fieldOpt: _root_.scala.Option[org.apache.thrift.protocol.TField] =
        _fieldId match {
          case 1 =>
            // Only the field value goes into the buffer, with no field header; the returned TField
            // supplies the name, type and id instead.
            if (rms ne null) {
            MapNestSet.writeRmsValue(rms, _oprot)
              Some(MapNestSet.RmsField)
            } else {
              None
            }
          case 2 =>
            // A null rmss yields None here rather than a blob, even though write would throw on
            // the same struct through validate.
            if (rmss ne null) {
            MapNestSet.writeRmssValue(rmss, _oprot)
              Some(MapNestSet.RmssField)
            } else {
              None
            }
          case 3 =>
            // The Option fields test isDefined instead of null, and only the unwrapped map is
            // serialized.
            if (oms.isDefined) {
            MapNestSet.writeOmsValue(oms.get, _oprot)
              Some(MapNestSet.OmsField)
            } else {
              None
            }
          case 4 =>
            if (omss.isDefined) {
            MapNestSet.writeOmssValue(omss.get, _oprot)
              Some(MapNestSet.OmssField)
            } else {
              None
            }
          case 5 =>
            if (ms ne null) {
            MapNestSet.writeMsValue(ms, _oprot)
              Some(MapNestSet.MsField)
            } else {
              None
            }
          case 6 =>
            if (mss ne null) {
            MapNestSet.writeMssValue(mss, _oprot)
              Some(MapNestSet.MssField)
            } else {
              None
            }
          // Ids outside 1 to 6 that were not found among the passthrough fields give None.
          case _ => None
        }
      // Pairs the TField of the chosen field with the bytes in the buffer's array. For example,
      // asking for id 5 while ms is set yields a blob tagged MsField that holds the
      // compact-encoded map.
      _fieldOpt.map(field => new com.twitter.scrooge.TFieldBlob(field, com.twitter.io.Buf.ByteArray.Owned(_buff.getArray)))
    }
  }

  /**
   * Collects TCompactProtocol-encoded field values according to `getFieldBlob()` into a map.
   */
  def getFieldBlobs(ids: TraversableOnce[Short]): immutable.Map[Short, com.twitter.scrooge.TFieldBlob] = {
    (ids flatMap { id => getFieldBlob(id) map { id -> _ } }).toMap
  }

  /**
   * Sets a field using a TCompactProtocol-encoded binary blob.  If the field
   * is a known field, the blob is decoded and the field is set to the decoded value.
   * If the field is unknown, it is put in the passthroughFields map, to be picked
   * up by getFieldBlob() above.  This allows us to roundtrip unknown fields.
   */
  def setField(_blob: com.twitter.scrooge.TFieldBlob): MapNestSet = {
    // Starts from the current field references so that only the field named by the blob changes;
    // the receiver itself is never modified.
    var rms: Map[scala.collection.Set[Phone], scala.collection.Set[Address]] = this.rms
    var rmss: Map[scala.collection.Set[scala.collection.Set[Phone]], scala.collection.Set[scala.collection.Set[Address]]] = this.rmss
    var oms: Option[Map[scala.collection.Set[Phone], scala.collection.Set[Address]]] = this.oms
    var omss: Option[Map[scala.collection.Set[scala.collection.Set[Phone]], scala.collection.Set[scala.collection.Set[Address]]]] = this.omss
    var ms: Map[scala.collection.Set[Phone], scala.collection.Set[Address]] = this.ms
    var mss: Map[scala.collection.Set[scala.collection.Set[Phone]], scala.collection.Set[scala.collection.Set[Address]]] = this.mss
    // Local copy of the passthrough map; += on this var produces a new immutable map and leaves
    // the receiver's map as it was.
    var _passthroughFields = this._passthroughFields
    // _blob.read gives a protocol over the blob's bytes, and each read helper consumes exactly one
    // value from it, matching the value-only encoding that getFieldBlob produces.
    _blob.id match {
      case 1 =>
        rms = MapNestSet.readRmsValue(_blob.read)
      case 2 =>
        rmss = MapNestSet.readRmssValue(_blob.read)
      case 3 =>
        // Decoding ids 3 and 4 wraps the map in Some, so setting an optional field from a blob
        // always makes it present.
        oms = Some(MapNestSet.readOmsValue(_blob.read))
      case 4 =>
        omss = Some(MapNestSet.readOmssValue(_blob.read))
      case 5 =>
        ms = MapNestSet.readMsValue(_blob.read)
      case 6 =>
        mss = MapNestSet.readMssValue(_blob.read)
      // Unknown id: stored under that id, replacing any earlier passthrough blob with the same id,
      // so that write emits it again later.
      case _ =>
        _passthroughFields += (_blob.id -> _blob)
    }
    // The result is a plain Immutable even when the receiver is a LazyImmutable, so the raw-byte
    // write path is not carried over.
    new MapNestSet.Immutable(
      rms,
      rmss,
      oms,
      omss,
      ms,
      mss,
      _passthroughFields
    )
  }

  /**
   * If the specified field is optional, it is set to None.  Otherwise, if the field is
   * known, it is reverted to its default value; if the field is unknown, it is removed
   * from the passthroughFields map, if present.
   */
  def unsetField(_fieldId: Short): MapNestSet = {
    // As in setField, the locals start from the current values and at most one of them is
    // replaced.
    var rms: Map[scala.collection.Set[Phone], scala.collection.Set[Address]] = this.rms
    var rmss: Map[scala.collection.Set[scala.collection.Set[Phone]], scala.collection.Set[scala.collection.Set[Address]]] = this.rmss
    var oms: Option[Map[scala.collection.Set[Phone], scala.collection.Set[Address]]] = this.oms
    var omss: Option[Map[scala.collection.Set[scala.collection.Set[Phone]], scala.collection.Set[scala.collection.Set[Address]]]] = this.omss
    var ms: Map[scala.collection.Set[Phone], scala.collection.Set[Address]] = this.ms
    var mss: Map[scala.collection.Set[scala.collection.Set[Phone]], scala.collection.Set[scala.collection.Set[Address]]] = this.mss

    // Required and default fields go back to an empty immutable map rather than null, so write and
    // validate still accept the result; the two optional fields become None.
    _fieldId match {
      case 1 =>
        rms = immutable.Map.empty
      case 2 =>
        rmss = immutable.Map.empty
      case 3 =>
        oms = None
      case 4 =>
        omss = None
      case 5 =>
        ms = immutable.Map.empty
      case 6 =>
        mss = immutable.Map.empty
      // An unknown id changes no known field; only the passthrough removal below applies to it.
      case _ =>
    }
    // For ids 1 to 6 the removal finds nothing unless such ids were put into the passthrough map
    // through copy, because setField and the decoders store only other ids there.
    new MapNestSet.Immutable(
      rms,
      rmss,
      oms,
      omss,
      ms,
      mss,
      _passthroughFields - _fieldId
    )
  }

  /**
   * Shorthand for unsetField with this field's id; the six wrappers cover ids 1 to 6 in
   * declaration order.
   */
  def unsetRms: MapNestSet = unsetField(1)

  def unsetRmss: MapNestSet = unsetField(2)

  def unsetOms: MapNestSet = unsetField(3)

  def unsetOmss: MapNestSet = unsetField(4)

  def unsetMs: MapNestSet = unsetField(5)

  def unsetMss: MapNestSet = unsetField(6)

  /**
   * Encodes the whole struct. Fields go out in id order, each skipped when null or None, followed
   * by the passthrough blobs and the stop marker.
   */
  override def write(_oprot: org.apache.thrift.protocol.TProtocol): Unit = {
    // Runs before anything is written, so a null rms or rmss throws without leaving a half-written
    // struct on the protocol.
    MapNestSet.validate(this)
    _oprot.writeStructBegin(MapNestSet.Struct)
    // Only these null checks guard ms and mss; for rms and rmss the check always passes once
    // validate has returned.
    if (rms ne null) MapNestSet.writeRmsField(rms, _oprot)
    if (rmss ne null) MapNestSet.writeRmssField(rmss, _oprot)
    if (oms.isDefined) MapNestSet.writeOmsField(oms.get, _oprot)
    if (omss.isDefined) MapNestSet.writeOmssField(omss.get, _oprot)
    if (ms ne null) MapNestSet.writeMsField(ms, _oprot)
    if (mss ne null) MapNestSet.writeMssField(mss, _oprot)
    // Each passthrough blob writes its own stored field header and bytes, in the map's iteration
    // order, after all the known fields.
    if (_passthroughFields.nonEmpty) {
      _passthroughFields.values.foreach { _.write(_oprot) }
    }
    // The stop field ends the struct; decoders loop until they read it, so it must follow every
    // field, passthrough blobs included.
    _oprot.writeFieldStop()
    _oprot.writeStructEnd()
  }

  /**
   * Each omitted argument keeps the current value, and passthrough fields can be replaced as a
   * whole.
   */
  def copy(
    rms: Map[scala.collection.Set[Phone], scala.collection.Set[Address]] = this.rms,
    rmss: Map[scala.collection.Set[scala.collection.Set[Phone]], scala.collection.Set[scala.collection.Set[Address]]] = this.rmss,
    oms: Option[Map[scala.collection.Set[Phone], scala.collection.Set[Address]]] = this.oms,
    omss: Option[Map[scala.collection.Set[scala.collection.Set[Phone]], scala.collection.Set[scala.collection.Set[Address]]]] = this.omss,
    ms: Map[scala.collection.Set[Phone], scala.collection.Set[Address]] = this.ms,
    mss: Map[scala.collection.Set[scala.collection.Set[Phone]], scala.collection.Set[scala.collection.Set[Address]]] = this.mss,
    _passthroughFields: scala.collection.immutable.Map[Short, com.twitter.scrooge.TFieldBlob] = this._passthroughFields
  ): MapNestSet =
    // Always a new Immutable, including when called on a LazyImmutable or a Proxy, so the copy
    // writes by full re-encoding.
    new MapNestSet.Immutable(
      rms,
      rmss,
      oms,
      omss,
      ms,
      mss,
      _passthroughFields
    )

  /**
   * Any MapNestSet implementation may equal any other, whatever its concrete class.
   */
  override def canEqual(other: Any): Boolean = other.isInstanceOf[MapNestSet]

  /**
   * Compares arity, then the six field values pairwise in id order, then the passthrough maps. Two
   * structs with equal known fields but different unknown fields are therefore unequal.
   */
  private def _equals(x: MapNestSet, y: MapNestSet): Boolean =
      x.productArity == y.productArity &&
      x.productIterator.sameElements(y.productIterator) &&
      x._passthroughFields == y._passthroughFields

  /**
   * canEqual guards the cast, so a non-MapNestSet argument returns false instead of throwing.
   */
  override def equals(other: Any): Boolean = canEqual(other) && _equals(this, other.asInstanceOf[MapNestSet])

  /**
   * Hashes only the product view, so passthrough fields do not contribute. Objects equal under
   * _equals still get equal hashes because their six values match.
   */
  override def hashCode(): Int = {
    _root_.scala.runtime.ScalaRunTime._hashCode(this)
  }

  /**
   * Renders the prefix and the six elements, e.g. MapNestSet(Map(),Map(),None,None,Map(),Map())
   * for MapNestSet(); passthrough fields are not shown.
   */
  override def toString(): String = {
    _root_.scala.runtime.ScalaRunTime._toString(this)
  }

      // Must stay in step with productElement and the six _N accessors, since _equals compares
      // productArity and productIterator.
      override def productArity: Int = 6

      // Zero-based: index 0 is rms (field 1) and index 5 is mss (field 6); any other index throws
      // IndexOutOfBoundsException with the index as its message.
      override def productElement(n: Int): Any = n match {
        case 0 => this.rms
        case 1 => this.rmss
        case 2 => this.oms
        case 3 => this.omss
        case 4 => this.ms
        case 5 => this.mss
        case _ => throw new IndexOutOfBoundsException(n.toString())
      }

      // Supplies the name that toString places before the field list.
      override def productPrefix: String = "MapNestSet"

  /**
   * Links each instance to the companion codec.
   */
  def _codec: ValidatingThriftStructCodec3[MapNestSet] = MapNestSet
}

/**
 * Codec and factory for MapNestSet. It holds the Thrift field descriptors, both decoders, the
 * per-field read and write helpers, validation and the concrete implementations.
 */
object MapNestSet extends ValidatingThriftStructCodec3[MapNestSet] with Serializable {
    /**
     * Shared empty map that both decoders use when no unknown field was read, so the common case
     * builds no map.
     */
    val NoPassthroughFields = scala.collection.immutable.Map.empty[Short, com.twitter.scrooge.TFieldBlob]
  /**
   * Struct descriptor that write passes to writeStructBegin.
   */
  val Struct = new org.apache.thrift.protocol.TStruct("MapNestSet")
  /**
   * Each TField pairs a name, a wire type and an id. All six are MAP, and ids 1 to 6 must agree
   * with the match cases in getFieldBlob, setField, unsetField and both decoders.
   */
  val RmsField = new org.apache.thrift.protocol.TField("rms", org.apache.thrift.protocol.TType.MAP, 1)
  /**
   * Manifests record the full nested field types at runtime for the entries in fieldInfos.
   */
  val RmsFieldManifest = implicitly[Manifest[Map[scala.collection.Set[Phone], scala.collection.Set[Address]]]]
  val RmssField = new org.apache.thrift.protocol.TField("rmss", org.apache.thrift.protocol.TType.MAP, 2)
  val RmssFieldManifest = implicitly[Manifest[Map[scala.collection.Set[scala.collection.Set[Phone]], scala.collection.Set[scala.collection.Set[Address]]]]]
  val OmsField = new org.apache.thrift.protocol.TField("oms", org.apache.thrift.protocol.TType.MAP, 3)
  val OmsFieldManifest = implicitly[Manifest[Map[scala.collection.Set[Phone], scala.collection.Set[Address]]]]
  val OmssField = new org.apache.thrift.protocol.TField("omss", org.apache.thrift.protocol.TType.MAP, 4)
  val OmssFieldManifest = implicitly[Manifest[Map[scala.collection.Set[scala.collection.Set[Phone]], scala.collection.Set[scala.collection.Set[Address]]]]]
  val MsField = new org.apache.thrift.protocol.TField("ms", org.apache.thrift.protocol.TType.MAP, 5)
  val MsFieldManifest = implicitly[Manifest[Map[scala.collection.Set[Phone], scala.collection.Set[Address]]]]
  val MssField = new org.apache.thrift.protocol.TField("mss", org.apache.thrift.protocol.TType.MAP, 6)
  val MssFieldManifest = implicitly[Manifest[Map[scala.collection.Set[scala.collection.Set[Phone]], scala.collection.Set[scala.collection.Set[Address]]]]]

  /**
   * Field information in declaration order.
   */
  lazy val fieldInfos: scala.List[com.twitter.scrooge.ThriftStructFieldInfo] = scala.List[com.twitter.scrooge.ThriftStructFieldInfo](
    new com.twitter.scrooge.ThriftStructFieldInfo(
      RmsField,
      false,
      true,
      RmsFieldManifest,
      Some(implicitly[Manifest[scala.collection.Set[Phone]]]),
      Some(implicitly[Manifest[scala.collection.Set[Address]]]),
      scala.collection.immutable.Map.empty[String, String],
      scala.collection.immutable.Map.empty[String, String],
      None
    ),
    new com.twitter.scrooge.ThriftStructFieldInfo(
      RmssField,
      false,
      true,
      RmssFieldManifest,
      Some(implicitly[Manifest[scala.collection.Set[scala.collection.Set[Phone]]]]),
      Some(implicitly[Manifest[scala.collection.Set[scala.collection.Set[Address]]]]),
      scala.collection.immutable.Map.empty[String, String],
      scala.collection.immutable.Map.empty[String, String],
      None
    ),
    new com.twitter.scrooge.ThriftStructFieldInfo(
      OmsField,
      true,
      false,
      OmsFieldManifest,
      Some(implicitly[Manifest[scala.collection.Set[Phone]]]),
      Some(implicitly[Manifest[scala.collection.Set[Address]]]),
      scala.collection.immutable.Map.empty[String, String],
      scala.collection.immutable.Map.empty[String, String],
      None
    ),
    new com.twitter.scrooge.ThriftStructFieldInfo(
      OmssField,
      true,
      false,
      OmssFieldManifest,
      Some(implicitly[Manifest[scala.collection.Set[scala.collection.Set[Phone]]]]),
      Some(implicitly[Manifest[scala.collection.Set[scala.collection.Set[Address]]]]),
      scala.collection.immutable.Map.empty[String, String],
      scala.collection.immutable.Map.empty[String, String],
      None
    ),
    new com.twitter.scrooge.ThriftStructFieldInfo(
      MsField,
      false,
      false,
      MsFieldManifest,
      Some(implicitly[Manifest[scala.collection.Set[Phone]]]),
      Some(implicitly[Manifest[scala.collection.Set[Address]]]),
      scala.collection.immutable.Map.empty[String, String],
      scala.collection.immutable.Map.empty[String, String],
      None
    ),
    new com.twitter.scrooge.ThriftStructFieldInfo(
      MssField,
      false,
      false,
      MssFieldManifest,
      Some(implicitly[Manifest[scala.collection.Set[scala.collection.Set[Phone]]]]),
      Some(implicitly[Manifest[scala.collection.Set[scala.collection.Set[Address]]]]),
      scala.collection.immutable.Map.empty[String, String],
      scala.collection.immutable.Map.empty[String, String],
      None
    )
  )

  /**
   * No struct-level annotations, just an empty map. fieldInfos above lists the fields in id order;
   * its two boolean flags are true/false for oms and omss, false/true for rms and rmss, and
   * false/false for ms and mss.
   */
  lazy val structAnnotations: immutable.Map[String, String] =
    immutable.Map.empty[String, String]

  /**
   * Collects problems instead of throwing: a MissingRequiredField for a null rms or rmss, plus
   * whatever the inherited validateField reports for each of the six fields. fieldInfos.apply(0)
   * and apply(1) are the entries for rms and rmss because fieldInfos follows id order.
   */
  def validateNewInstance(item: MapNestSet): scala.collection.Seq[com.twitter.scrooge.validation.Issue] = {
    val buf = scala.collection.mutable.ListBuffer.empty[com.twitter.scrooge.validation.Issue]

    if (item.rms == null)
      buf += new com.twitter.scrooge.validation.MissingRequiredField(fieldInfos.apply(0))
    buf ++= validateField(item.rms)
    if (item.rmss == null)
      buf += new com.twitter.scrooge.validation.MissingRequiredField(fieldInfos.apply(1))
    buf ++= validateField(item.rmss)
    buf ++= validateField(item.oms)
    buf ++= validateField(item.omss)
    buf ++= validateField(item.ms)
    buf ++= validateField(item.mss)
    // Returns an immutable List of the collected issues, which is empty when nothing was reported.
    buf.toList
  }

  /**
   * Rebuilds the struct with passthrough fields stripped from every nested Phone and Address. The
   * six-argument Immutable constructor also strips them from this struct. Because Set.map and
   * Map.map rebuild their collections, elements or keys that become equal after stripping merge
   * into one; for keys, the entry iterated last keeps its value.
   */
  def withoutPassthroughFields(original: MapNestSet): MapNestSet =
    new Immutable(
      original.rms.map { case (key, value) =>
        // Keys hold Phone structs and values hold Address structs, so each side is stripped with
        // its own codec.
        val newKey = key.map(field => Phone.withoutPassthroughFields(field))
        val newValue = value.map(field => Address.withoutPassthroughFields(field))
        newKey -> newValue
      },
      original.rmss.map { case (key, value) =>
        // Keys and values of rmss are sets of sets, so stripping maps over two levels before
        // reaching each Phone or Address.
        val newKey = key.map(field => field.map(element => Phone.withoutPassthroughFields(element)))
        val newValue = value.map(field => field.map(element => Address.withoutPassthroughFields(element)))
        newKey -> newValue
      },
      original.oms.map { field =>
        field.map { case (key, value) =>
          val newKey = key.map(element => Phone.withoutPassthroughFields(element))
          val newValue = value.map(element => Address.withoutPassthroughFields(element))
          newKey -> newValue
        }
      },
      original.omss.map { field =>
        field.map { case (key, value) =>
          // Same two-level traversal as rmss, applied inside the optional map.
          val newKey = key.map(set => set.map(element => Phone.withoutPassthroughFields(element)))
          val newValue = value.map(set => set.map(element => Address.withoutPassthroughFields(element)))
          newKey -> newValue
        }
      },
      original.ms.map { case (key, value) =>
        // ms has the single-level layout of rms.
        val newKey = key.map(field => Phone.withoutPassthroughFields(field))
        val newValue = value.map(field => Address.withoutPassthroughFields(field))
        newKey -> newValue
      },
      original.mss.map { case (key, value) =>
        // mss has the two-level layout of rmss.
        val newKey = key.map(field => field.map(element => Phone.withoutPassthroughFields(element)))
        val newValue = value.map(field => field.map(element => Address.withoutPassthroughFields(element)))
        newKey -> newValue
      }
    )

  /**
   * Delegates to the struct's write, so encoding validates rms and rmss, and a LazyImmutable may
   * copy its raw bytes.
   */
  override def encode(_item: MapNestSet, _oproto: org.apache.thrift.protocol.TProtocol): Unit = {
    _item.write(_oproto)
  }

  /**
   * Decoder for LazyTProtocol. It uses the same field loop as eagerDecode, and it also records the
   * offsets where the struct starts and ends so the result can be written back byte for byte.
   */
  private[this] def lazyDecode(_iprot: LazyTProtocol): MapNestSet = {

    // Defaults for fields missing from the input are empty maps for ids 1, 2, 5 and 6 and None for
    // ids 3 and 4. The _got flags tell a missing required field apart from one that was present
    // but empty.
    var rms: Map[scala.collection.Set[Phone], scala.collection.Set[Address]] = immutable.Map.empty[scala.collection.Set[Phone], scala.collection.Set[Address]]
    var _got_rms = false
    var rmss: Map[scala.collection.Set[scala.collection.Set[Phone]], scala.collection.Set[scala.collection.Set[Address]]] = immutable.Map.empty[scala.collection.Set[scala.collection.Set[Phone]], scala.collection.Set[scala.collection.Set[Address]]]
    var _got_rmss = false
    var oms: Option[Map[scala.collection.Set[Phone], scala.collection.Set[Address]]] = None
    var omss: Option[Map[scala.collection.Set[scala.collection.Set[Phone]], scala.collection.Set[scala.collection.Set[Address]]]] = None
    var ms: Map[scala.collection.Set[Phone], scala.collection.Set[Address]] = immutable.Map.empty[scala.collection.Set[Phone], scala.collection.Set[Address]]
    var mss: Map[scala.collection.Set[scala.collection.Set[Phone]], scala.collection.Set[scala.collection.Set[Address]]] = immutable.Map.empty[scala.collection.Set[scala.collection.Set[Phone]], scala.collection.Set[scala.collection.Set[Address]]]
    // Stays null until the first unknown field, so a struct with only known fields allocates no
    // builder.
    var _passthroughFields: scala.collection.mutable.Builder[(Short, com.twitter.scrooge.TFieldBlob), scala.collection.immutable.Map[Short, com.twitter.scrooge.TFieldBlob]] = null
    var _done = false
    // Offset before readStructBegin. Together with the offset after readStructEnd, it marks
    // exactly the bytes of this struct.
    val _start_offset = _iprot.offset

    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      // A STOP header ends the loop; any other header is dispatched by its id.
      if (_field.`type` == org.apache.thrift.protocol.TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 => { /* rms */
            _field.`type` match {
              case org.apache.thrift.protocol.TType.MAP => {
                // A repeated id overwrites the earlier value; the flag only records that the id
                // appeared at least once.
                rms = readRmsValue(_iprot)
                _got_rms = true
              }
              // A known id with a wire type other than MAP aborts decoding, and ttypeToString
              // names the expected and received types in the message.
              case _actualType =>
                val _expectedType = org.apache.thrift.protocol.TType.MAP
                throw new org.apache.thrift.protocol.TProtocolException(
                  "Received wrong type for field 'rms' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
          }
          case 2 => { /* rmss */
            _field.`type` match {
              case org.apache.thrift.protocol.TType.MAP => {
                rmss = readRmssValue(_iprot)
                // Same flag handling as rms, because rmss is also required.
                _got_rmss = true
              }
              case _actualType =>
                val _expectedType = org.apache.thrift.protocol.TType.MAP
                throw new org.apache.thrift.protocol.TProtocolException(
                  "Received wrong type for field 'rmss' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
          }
          case 3 => { /* oms */
            _field.`type` match {
              case org.apache.thrift.protocol.TType.MAP => {
                // A present optional field is wrapped in Some; if the field is absent, the None
                // default stays.
                oms = Some(readOmsValue(_iprot))
              }
              case _actualType =>
                val _expectedType = org.apache.thrift.protocol.TType.MAP
                throw new org.apache.thrift.protocol.TProtocolException(
                  "Received wrong type for field 'oms' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
          }
          case 4 => { /* omss */
            _field.`type` match {
              case org.apache.thrift.protocol.TType.MAP => {
                omss = Some(readOmssValue(_iprot))
              }
              case _actualType =>
                val _expectedType = org.apache.thrift.protocol.TType.MAP
                throw new org.apache.thrift.protocol.TProtocolException(
                  "Received wrong type for field 'omss' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
          }
          case 5 => { /* ms */
            _field.`type` match {
              case org.apache.thrift.protocol.TType.MAP => {
                // No flag here: ms is not required, so its absence is not an error.
                ms = readMsValue(_iprot)
              }
              case _actualType =>
                val _expectedType = org.apache.thrift.protocol.TType.MAP
                throw new org.apache.thrift.protocol.TProtocolException(
                  "Received wrong type for field 'ms' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
          }
          case 6 => { /* mss */
            _field.`type` match {
              case org.apache.thrift.protocol.TType.MAP => {
                mss = readMssValue(_iprot)
              }
              case _actualType =>
                val _expectedType = org.apache.thrift.protocol.TType.MAP
                throw new org.apache.thrift.protocol.TProtocolException(
                  "Received wrong type for field 'mss' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
          }
          // Any id other than 1 to 6 is kept whole as a TFieldBlob so that write can emit it
          // again; a repeated unknown id keeps the blob added last.
          case _ => {
            if (_passthroughFields == null)
              _passthroughFields = scala.collection.immutable.Map.newBuilder[Short, com.twitter.scrooge.TFieldBlob]
            _passthroughFields += (_field.id -> com.twitter.scrooge.TFieldBlob.read(_field, _iprot))
          }
        }
        // Called after every non-stop field, passthrough blobs included, to keep the protocol's
        // field framing balanced.
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    // The required checks run only after the whole struct has been read, so the protocol has
    // already moved past its end when this throws.
    if (!_got_rms) throw new org.apache.thrift.protocol.TProtocolException("Required field 'rms' was not found in serialized data for struct MapNestSet")
    if (!_got_rmss) throw new org.apache.thrift.protocol.TProtocolException("Required field 'rmss' was not found in serialized data for struct MapNestSet")
    // Keeps the protocol, its buffer and the two offsets next to the decoded values;
    // LazyImmutable.write reuses that byte range as it stands.
    new LazyImmutable(
      _iprot,
      _iprot.buffer,
      _start_offset,
      _iprot.offset,
      rms,
      rmss,
      oms,
      omss,
      ms,
      mss,
      if (_passthroughFields == null) NoPassthroughFields else _passthroughFields.result()
    )
  }

  /**
   * Chooses the decoder by protocol type: a LazyTProtocol gets a LazyImmutable that keeps its raw
   * bytes, and every other protocol gets a plain Immutable.
   */
  override def decode(_iprot: org.apache.thrift.protocol.TProtocol): MapNestSet =
    _iprot match {
      case i: LazyTProtocol => lazyDecode(i)
      case i => eagerDecode(i)
    }

  /**
   * Same field loop, type checks, required checks and passthrough handling as lazyDecode, without
   * tracking offsets; it is visible throughout the test package.
   */
  private[test] def eagerDecode(_iprot: org.apache.thrift.protocol.TProtocol): MapNestSet = {
    var rms: Map[scala.collection.Set[Phone], scala.collection.Set[Address]] = immutable.Map.empty[scala.collection.Set[Phone], scala.collection.Set[Address]]
    var _got_rms = false
    var rmss: Map[scala.collection.Set[scala.collection.Set[Phone]], scala.collection.Set[scala.collection.Set[Address]]] = immutable.Map.empty[scala.collection.Set[scala.collection.Set[Phone]], scala.collection.Set[scala.collection.Set[Address]]]
    var _got_rmss = false
    var oms: Option[Map[scala.collection.Set[Phone], scala.collection.Set[Address]]] = None
    var omss: Option[Map[scala.collection.Set[scala.collection.Set[Phone]], scala.collection.Set[scala.collection.Set[Address]]]] = None
    var ms: Map[scala.collection.Set[Phone], scala.collection.Set[Address]] = immutable.Map.empty[scala.collection.Set[Phone], scala.collection.Set[Address]]
    var mss: Map[scala.collection.Set[scala.collection.Set[Phone]], scala.collection.Set[scala.collection.Set[Address]]] = immutable.Map.empty[scala.collection.Set[scala.collection.Set[Phone]], scala.collection.Set[scala.collection.Set[Address]]]
    // Created only on the first unknown field, as in lazyDecode.
    var _passthroughFields: scala.collection.mutable.Builder[(Short, com.twitter.scrooge.TFieldBlob), scala.collection.immutable.Map[Short, com.twitter.scrooge.TFieldBlob]] = null
    var _done = false

    _iprot.readStructBegin()
    while (!_done) {
      // Reads headers until STOP; ids 1 to 6 must carry the MAP wire type, or a TProtocolException
      // is thrown.
      val _field = _iprot.readFieldBegin()
      if (_field.`type` == org.apache.thrift.protocol.TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 => { /* rms */
            _field.`type` match {
              case org.apache.thrift.protocol.TType.MAP => {
                rms = readRmsValue(_iprot)
                _got_rms = true
              }
              case _actualType =>
                val _expectedType = org.apache.thrift.protocol.TType.MAP
                throw new org.apache.thrift.protocol.TProtocolException(
                  "Received wrong type for field 'rms' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
          }
          case 2 => { /* rmss */
            _field.`type` match {
              case org.apache.thrift.protocol.TType.MAP => {
                rmss = readRmssValue(_iprot)
                _got_rmss = true
              }
              case _actualType =>
                val _expectedType = org.apache.thrift.protocol.TType.MAP
                throw new org.apache.thrift.protocol.TProtocolException(
                  "Received wrong type for field 'rmss' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
          }
          case 3 => { /* oms */
            _field.`type` match {
              case org.apache.thrift.protocol.TType.MAP => {
                // The optional field becomes Some only when its id appears in the input.
                oms = Some(readOmsValue(_iprot))
              }
              case _actualType =>
                val _expectedType = org.apache.thrift.protocol.TType.MAP
                throw new org.apache.thrift.protocol.TProtocolException(
                  "Received wrong type for field 'oms' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
          }
          case 4 => { /* omss */
            _field.`type` match {
              case org.apache.thrift.protocol.TType.MAP => {
                omss = Some(readOmssValue(_iprot))
              }
              case _actualType =>
                val _expectedType = org.apache.thrift.protocol.TType.MAP
                throw new org.apache.thrift.protocol.TProtocolException(
                  "Received wrong type for field 'omss' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
          }
          case 5 => { /* ms */
            _field.`type` match {
              case org.apache.thrift.protocol.TType.MAP => {
                ms = readMsValue(_iprot)
              }
              case _actualType =>
                val _expectedType = org.apache.thrift.protocol.TType.MAP
                throw new org.apache.thrift.protocol.TProtocolException(
                  "Received wrong type for field 'ms' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
          }
          case 6 => { /* mss */
            _field.`type` match {
              case org.apache.thrift.protocol.TType.MAP => {
                mss = readMssValue(_iprot)
              }
              case _actualType =>
                val _expectedType = org.apache.thrift.protocol.TType.MAP
                throw new org.apache.thrift.protocol.TProtocolException(
                  "Received wrong type for field 'mss' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
          }
          // Unknown ids are kept as blobs, exactly as in lazyDecode.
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

    // An absent rms or rmss throws, while an absent ms or mss stays an empty map without
    // complaint.
    if (!_got_rms) throw new org.apache.thrift.protocol.TProtocolException("Required field 'rms' was not found in serialized data for struct MapNestSet")
    if (!_got_rmss) throw new org.apache.thrift.protocol.TProtocolException("Required field 'rmss' was not found in serialized data for struct MapNestSet")
    // The result carries no raw bytes, so writing it always re-encodes field by field.
    new Immutable(
      rms,
      rmss,
      oms,
      omss,
      ms,
      mss,
      if (_passthroughFields == null) NoPassthroughFields else _passthroughFields.result()
    )
  }

  /**
   * Factory whose defaults are empty immutable maps for the four non-Option fields and None for
   * the two optional ones, so MapNestSet() already passes validate. Passthrough fields start
   * empty.
   */
  def apply(
    rms: Map[scala.collection.Set[Phone], scala.collection.Set[Address]] = immutable.Map.empty[scala.collection.Set[Phone], scala.collection.Set[Address]],
    rmss: Map[scala.collection.Set[scala.collection.Set[Phone]], scala.collection.Set[scala.collection.Set[Address]]] = immutable.Map.empty[scala.collection.Set[scala.collection.Set[Phone]], scala.collection.Set[scala.collection.Set[Address]]],
    oms: Option[Map[scala.collection.Set[Phone], scala.collection.Set[Address]]] = None,
    omss: Option[Map[scala.collection.Set[scala.collection.Set[Phone]], scala.collection.Set[scala.collection.Set[Address]]]] = None,
    ms: Map[scala.collection.Set[Phone], scala.collection.Set[Address]] = immutable.Map.empty[scala.collection.Set[Phone], scala.collection.Set[Address]],
    mss: Map[scala.collection.Set[scala.collection.Set[Phone]], scala.collection.Set[scala.collection.Set[Address]]] = immutable.Map.empty[scala.collection.Set[scala.collection.Set[Phone]], scala.collection.Set[scala.collection.Set[Address]]]
  ): MapNestSet =
    // Goes through the secondary Immutable constructor, which supplies the empty passthrough map.
    new Immutable(
      rms,
      rmss,
      oms,
      omss,
      ms,
      mss
    )

  /**
   * Always Some, so a MapNestSet(...) pattern matches every non-null struct, with elements in
   * field id order.
   */
  def unapply(_item: MapNestSet): Option[(Map[scala.collection.Set[Phone], scala.collection.Set[Address]], Map[scala.collection.Set[scala.collection.Set[Phone]], scala.collection.Set[scala.collection.Set[Address]]], Option[Map[scala.collection.Set[Phone], scala.collection.Set[Address]]], Option[Map[scala.collection.Set[scala.collection.Set[Phone]], scala.collection.Set[scala.collection.Set[Address]]]], Map[scala.collection.Set[Phone], scala.collection.Set[Address]], Map[scala.collection.Set[scala.collection.Set[Phone]], scala.collection.Set[scala.collection.Set[Address]]])] = {
    Some(_item.toTuple)
  }

  /**
   * Reads one value of field 1 in the layout that writeRmsValue produces: a map header, then for
   * each entry a set of Phone structs as key and a set of Address structs as value. The loop count
   * comes from the header, so the input must hold exactly that many entries.
   */
  @inline private[test] def readRmsValue(_iprot: org.apache.thrift.protocol.TProtocol): Map[scala.collection.Set[Phone], scala.collection.Set[Address]] = {
    val _map = _iprot.readMapBegin()
    // An empty map still needs readMapEnd to keep the protocol in step; an immutable empty map is
    // returned instead of an allocated HashMap.
    if (_map.size == 0) {
      _iprot.readMapEnd()
      Map.empty[scala.collection.Set[Phone], scala.collection.Set[Address]]
    } else {
      // A non-empty input yields a mutable HashMap, typed as collection.Map; a key that appears
      // twice keeps the value read last.
      val _rv = new scala.collection.mutable.HashMap[scala.collection.Set[Phone], scala.collection.Set[Address]]
      var _i = 0
      while (_i < _map.size) {
        // Key first, then value: this order matches writeRmsValue, which writes each key set
        // before its value set.
        val _key = {
          val _set = _iprot.readSetBegin()
          if (_set.size == 0) {
            _iprot.readSetEnd()
            Set.empty[Phone]
          } else {
            // The inner _rv and _i shadow the outer ones only inside this block, so the outer
            // entry counter is left untouched.
            val _rv = new scala.collection.mutable.HashSet[Phone]
            var _i = 0
            while (_i < _set.size) {
              val _key = {
                // Each element is decoded by Phone's own codec, which consumes one whole Phone
                // struct from the protocol.
                Phone.decode(_iprot)
              }
              // Set semantics drop duplicate elements, so a set header of 3 that holds two equal
              // Phones yields a set of size 2.
              _rv += _key
              _i += 1
            }
            _iprot.readSetEnd()
            _rv
          }
        }
        val _value = {
          val _set = _iprot.readSetBegin()
          if (_set.size == 0) {
            _iprot.readSetEnd()
            Set.empty[Address]
          } else {
            val _rv = new scala.collection.mutable.HashSet[Address]
            var _i = 0
            while (_i < _set.size) {
              val _key = {
                // Address elements are decoded by Address's own codec, one whole struct per loop
                // pass.
                Address.decode(_iprot)
              }
              _rv += _key
              _i += 1
            }
            _iprot.readSetEnd()
            _rv
          }
        }
        // Example: a header of size 2 runs this twice; if both keys are the set {p1}, the second
        // value replaces the first and the map ends with one entry.
        _rv(_key) = _value
        _i += 1
      }
      _iprot.readMapEnd()
      _rv
    }
  }

  /**
   * Wraps writeRmsValue in the field header for id 1 and the field end; write uses this form,
   * while getFieldBlob calls the value writer alone.
   */
  @inline private def writeRmsField(rms_item: Map[scala.collection.Set[Phone], scala.collection.Set[Address]], _oprot: org.apache.thrift.protocol.TProtocol): Unit = {
    _oprot.writeFieldBegin(RmsField)
    writeRmsValue(rms_item, _oprot)
    _oprot.writeFieldEnd()
  }

  /**
   * Writes the map header with SET as both key and value type and the entry count taken from size,
   * then each entry as a STRUCT set of Phone followed by a STRUCT set of Address. The header count
   * must match the entries iterated, because readRmsValue loops exactly that many times.
   */
  @inline private def writeRmsValue(rms_item: Map[scala.collection.Set[Phone], scala.collection.Set[Address]], _oprot: org.apache.thrift.protocol.TProtocol): Unit = {
    _oprot.writeMapBegin(new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.SET, org.apache.thrift.protocol.TType.SET, rms_item.size))
    rms_item.foreach { case (rms_item_key, rms_item_value) =>
      // The set header carries the element count up front; an empty key set writes a header of
      // size 0 and no elements.
      _oprot.writeSetBegin(new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.STRUCT, rms_item_key.size))
      rms_item_key.foreach { rms_item_key_element =>
        rms_item_key_element.write(_oprot)
      }
      _oprot.writeSetEnd()
      _oprot.writeSetBegin(new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.STRUCT, rms_item_value.size))
      rms_item_value.foreach { rms_item_value_element =>
        rms_item_value_element.write(_oprot)
      }
      _oprot.writeSetEnd()
    }
    _oprot.writeMapEnd()
  }

  /**
   * Reads field 2 like readRmsValue, except that the key and the value are each a set of sets, so
   * every entry passes through two nested levels of set headers before reaching a Phone or
   * Address.
   */
  @inline private[test] def readRmssValue(_iprot: org.apache.thrift.protocol.TProtocol): Map[scala.collection.Set[scala.collection.Set[Phone]], scala.collection.Set[scala.collection.Set[Address]]] = {
    val _map = _iprot.readMapBegin()
    if (_map.size == 0) {
      _iprot.readMapEnd()
      Map.empty[scala.collection.Set[scala.collection.Set[Phone]], scala.collection.Set[scala.collection.Set[Address]]]
    } else {
      val _rv = new scala.collection.mutable.HashMap[scala.collection.Set[scala.collection.Set[Phone]], scala.collection.Set[scala.collection.Set[Address]]]
      var _i = 0
      while (_i < _map.size) {
        val _key = {
          val _set = _iprot.readSetBegin()
          if (_set.size == 0) {
            _iprot.readSetEnd()
            Set.empty[scala.collection.Set[Phone]]
          } else {
            val _rv = new scala.collection.mutable.HashSet[scala.collection.Set[Phone]]
            var _i = 0
            while (_i < _set.size) {
              val _key = {
              // Inner set of Phone for one element of the key set; its empty case also closes the
              // set before returning.
              val _set = _iprot.readSetBegin()
              if (_set.size == 0) {
                _iprot.readSetEnd()
                Set.empty[Phone]
              } else {
                val _rv = new scala.collection.mutable.HashSet[Phone]
                var _i = 0
                while (_i < _set.size) {
                  val _key = {
                    Phone.decode(_iprot)
                  }
                  _rv += _key
                  _i += 1
                }
                _iprot.readSetEnd()
                _rv
              }
              }
              // Adds one inner set to the outer key set; equal inner sets merge into one.
              _rv += _key
              _i += 1
            }
            _iprot.readSetEnd()
            _rv
          }
        }
        val _value = {
          val _set = _iprot.readSetBegin()
          if (_set.size == 0) {
            _iprot.readSetEnd()
            Set.empty[scala.collection.Set[Address]]
          } else {
            val _rv = new scala.collection.mutable.HashSet[scala.collection.Set[Address]]
            var _i = 0
            while (_i < _set.size) {
              val _key = {
              val _set = _iprot.readSetBegin()
              if (_set.size == 0) {
                _iprot.readSetEnd()
                Set.empty[Address]
              } else {
                val _rv = new scala.collection.mutable.HashSet[Address]
                var _i = 0
                while (_i < _set.size) {
                  val _key = {
                    Address.decode(_iprot)
                  }
                  _rv += _key
                  _i += 1
                }
                _iprot.readSetEnd()
                _rv
              }
              }
              _rv += _key
              _i += 1
            }
            _iprot.readSetEnd()
            _rv
          }
        }
        // A repeated key set replaces the value stored under it, as in readRmsValue.
        _rv(_key) = _value
        _i += 1
      }
      _iprot.readMapEnd()
      _rv
    }
  }

  /**
   * Field header for id 2 around writeRmssValue.
   */
  @inline private def writeRmssField(rmss_item: Map[scala.collection.Set[scala.collection.Set[Phone]], scala.collection.Set[scala.collection.Set[Address]]], _oprot: org.apache.thrift.protocol.TProtocol): Unit = {
    _oprot.writeFieldBegin(RmssField)
    writeRmssValue(rmss_item, _oprot)
    _oprot.writeFieldEnd()
  }

  /**
   * Outer sets are declared with element type SET and inner sets with STRUCT, which is what
   * readRmssValue expects. For example, a key {{p1},{p2,p3}} writes a SET header of 2, then a
   * STRUCT header of 1 with p1, then a STRUCT header of 2 with p2 and p3.
   */
  @inline private def writeRmssValue(rmss_item: Map[scala.collection.Set[scala.collection.Set[Phone]], scala.collection.Set[scala.collection.Set[Address]]], _oprot: org.apache.thrift.protocol.TProtocol): Unit = {
    _oprot.writeMapBegin(new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.SET, org.apache.thrift.protocol.TType.SET, rmss_item.size))
    rmss_item.foreach { case (rmss_item_key, rmss_item_value) =>
      _oprot.writeSetBegin(new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.SET, rmss_item_key.size))
      rmss_item_key.foreach { rmss_item_key_element =>
        _oprot.writeSetBegin(new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.STRUCT, rmss_item_key_element.size))
        rmss_item_key_element.foreach { rmss_item_key_element_element =>
          rmss_item_key_element_element.write(_oprot)
        }
        _oprot.writeSetEnd()
      }
      _oprot.writeSetEnd()
      _oprot.writeSetBegin(new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.SET, rmss_item_value.size))
      rmss_item_value.foreach { rmss_item_value_element =>
        _oprot.writeSetBegin(new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.STRUCT, rmss_item_value_element.size))
        rmss_item_value_element.foreach { rmss_item_value_element_element =>
          rmss_item_value_element_element.write(_oprot)
        }
        _oprot.writeSetEnd()
      }
      _oprot.writeSetEnd()
    }
    _oprot.writeMapEnd()
  }

  /**
   * Reads the map inside field 3 in the same layout as readRmsValue; the decoders and setField
   * wrap the result in Some.
   */
  @inline private[test] def readOmsValue(_iprot: org.apache.thrift.protocol.TProtocol): Map[scala.collection.Set[Phone], scala.collection.Set[Address]] = {
    val _map = _iprot.readMapBegin()
    if (_map.size == 0) {
      _iprot.readMapEnd()
      Map.empty[scala.collection.Set[Phone], scala.collection.Set[Address]]
    } else {
      val _rv = new scala.collection.mutable.HashMap[scala.collection.Set[Phone], scala.collection.Set[Address]]
      var _i = 0
      while (_i < _map.size) {
        val _key = {
          val _set = _iprot.readSetBegin()
          if (_set.size == 0) {
            _iprot.readSetEnd()
            Set.empty[Phone]
          } else {
            val _rv = new scala.collection.mutable.HashSet[Phone]
            var _i = 0
            while (_i < _set.size) {
              val _key = {
                Phone.decode(_iprot)
              }
              _rv += _key
              _i += 1
            }
            _iprot.readSetEnd()
            _rv
          }
        }
        val _value = {
          val _set = _iprot.readSetBegin()
          if (_set.size == 0) {
            _iprot.readSetEnd()
            Set.empty[Address]
          } else {
            val _rv = new scala.collection.mutable.HashSet[Address]
            var _i = 0
            while (_i < _set.size) {
              val _key = {
                Address.decode(_iprot)
              }
              _rv += _key
              _i += 1
            }
            _iprot.readSetEnd()
            _rv
          }
        }
        _rv(_key) = _value
        _i += 1
      }
      _iprot.readMapEnd()
      _rv
    }
  }

  /**
   * Field header for id 3; write calls this only when oms is defined.
   */
  @inline private def writeOmsField(oms_item: Map[scala.collection.Set[Phone], scala.collection.Set[Address]], _oprot: org.apache.thrift.protocol.TProtocol): Unit = {
    _oprot.writeFieldBegin(OmsField)
    writeOmsValue(oms_item, _oprot)
    _oprot.writeFieldEnd()
  }

  /**
   * Same layout as writeRmsValue, applied to the unwrapped optional map.
   */
  @inline private def writeOmsValue(oms_item: Map[scala.collection.Set[Phone], scala.collection.Set[Address]], _oprot: org.apache.thrift.protocol.TProtocol): Unit = {
    _oprot.writeMapBegin(new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.SET, org.apache.thrift.protocol.TType.SET, oms_item.size))
    oms_item.foreach { case (oms_item_key, oms_item_value) =>
      _oprot.writeSetBegin(new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.STRUCT, oms_item_key.size))
      oms_item_key.foreach { oms_item_key_element =>
        oms_item_key_element.write(_oprot)
      }
      _oprot.writeSetEnd()
      _oprot.writeSetBegin(new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.STRUCT, oms_item_value.size))
      oms_item_value.foreach { oms_item_value_element =>
        oms_item_value_element.write(_oprot)
      }
      _oprot.writeSetEnd()
    }
    _oprot.writeMapEnd()
  }

  /**
   * Reads the map inside field 4 in the doubly nested layout of readRmssValue.
   */
  @inline private[test] def readOmssValue(_iprot: org.apache.thrift.protocol.TProtocol): Map[scala.collection.Set[scala.collection.Set[Phone]], scala.collection.Set[scala.collection.Set[Address]]] = {
    val _map = _iprot.readMapBegin()
    if (_map.size == 0) {
      _iprot.readMapEnd()
      Map.empty[scala.collection.Set[scala.collection.Set[Phone]], scala.collection.Set[scala.collection.Set[Address]]]
    } else {
      val _rv = new scala.collection.mutable.HashMap[scala.collection.Set[scala.collection.Set[Phone]], scala.collection.Set[scala.collection.Set[Address]]]
      var _i = 0
      while (_i < _map.size) {
        val _key = {
          val _set = _iprot.readSetBegin()
          if (_set.size == 0) {
            _iprot.readSetEnd()
            Set.empty[scala.collection.Set[Phone]]
          } else {
            val _rv = new scala.collection.mutable.HashSet[scala.collection.Set[Phone]]
            var _i = 0
            while (_i < _set.size) {
              val _key = {
              val _set = _iprot.readSetBegin()
              if (_set.size == 0) {
                _iprot.readSetEnd()
                Set.empty[Phone]
              } else {
                val _rv = new scala.collection.mutable.HashSet[Phone]
                var _i = 0
                while (_i < _set.size) {
                  val _key = {
                    Phone.decode(_iprot)
                  }
                  _rv += _key
                  _i += 1
                }
                _iprot.readSetEnd()
                _rv
              }
              }
              _rv += _key
              _i += 1
            }
            _iprot.readSetEnd()
            _rv
          }
        }
        val _value = {
          val _set = _iprot.readSetBegin()
          if (_set.size == 0) {
            _iprot.readSetEnd()
            Set.empty[scala.collection.Set[Address]]
          } else {
            val _rv = new scala.collection.mutable.HashSet[scala.collection.Set[Address]]
            var _i = 0
            while (_i < _set.size) {
              val _key = {
              val _set = _iprot.readSetBegin()
              if (_set.size == 0) {
                _iprot.readSetEnd()
                Set.empty[Address]
              } else {
                val _rv = new scala.collection.mutable.HashSet[Address]
                var _i = 0
                while (_i < _set.size) {
                  val _key = {
                    Address.decode(_iprot)
                  }
                  _rv += _key
                  _i += 1
                }
                _iprot.readSetEnd()
                _rv
              }
              }
              _rv += _key
              _i += 1
            }
            _iprot.readSetEnd()
            _rv
          }
        }
        _rv(_key) = _value
        _i += 1
      }
      _iprot.readMapEnd()
      _rv
    }
  }

  /**
   * Field header for id 4; write calls this only when omss is defined.
   */
  @inline private def writeOmssField(omss_item: Map[scala.collection.Set[scala.collection.Set[Phone]], scala.collection.Set[scala.collection.Set[Address]]], _oprot: org.apache.thrift.protocol.TProtocol): Unit = {
    _oprot.writeFieldBegin(OmssField)
    writeOmssValue(omss_item, _oprot)
    _oprot.writeFieldEnd()
  }

  /**
   * Same layout as writeRmssValue, applied to the unwrapped optional map.
   */
  @inline private def writeOmssValue(omss_item: Map[scala.collection.Set[scala.collection.Set[Phone]], scala.collection.Set[scala.collection.Set[Address]]], _oprot: org.apache.thrift.protocol.TProtocol): Unit = {
    _oprot.writeMapBegin(new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.SET, org.apache.thrift.protocol.TType.SET, omss_item.size))
    omss_item.foreach { case (omss_item_key, omss_item_value) =>
      _oprot.writeSetBegin(new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.SET, omss_item_key.size))
      omss_item_key.foreach { omss_item_key_element =>
        _oprot.writeSetBegin(new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.STRUCT, omss_item_key_element.size))
        omss_item_key_element.foreach { omss_item_key_element_element =>
          omss_item_key_element_element.write(_oprot)
        }
        _oprot.writeSetEnd()
      }
      _oprot.writeSetEnd()
      _oprot.writeSetBegin(new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.SET, omss_item_value.size))
      omss_item_value.foreach { omss_item_value_element =>
        _oprot.writeSetBegin(new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.STRUCT, omss_item_value_element.size))
        omss_item_value_element.foreach { omss_item_value_element_element =>
          omss_item_value_element_element.write(_oprot)
        }
        _oprot.writeSetEnd()
      }
      _oprot.writeSetEnd()
    }
    _oprot.writeMapEnd()
  }

  /**
   * Reads field 5 in the same layout as readRmsValue; an empty header returns an immutable empty
   * map.
   */
  @inline private[test] def readMsValue(_iprot: org.apache.thrift.protocol.TProtocol): Map[scala.collection.Set[Phone], scala.collection.Set[Address]] = {
    val _map = _iprot.readMapBegin()
    if (_map.size == 0) {
      _iprot.readMapEnd()
      Map.empty[scala.collection.Set[Phone], scala.collection.Set[Address]]
    } else {
      val _rv = new scala.collection.mutable.HashMap[scala.collection.Set[Phone], scala.collection.Set[Address]]
      var _i = 0
      while (_i < _map.size) {
        val _key = {
          val _set = _iprot.readSetBegin()
          if (_set.size == 0) {
            _iprot.readSetEnd()
            Set.empty[Phone]
          } else {
            val _rv = new scala.collection.mutable.HashSet[Phone]
            var _i = 0
            while (_i < _set.size) {
              val _key = {
                Phone.decode(_iprot)
              }
              _rv += _key
              _i += 1
            }
            _iprot.readSetEnd()
            _rv
          }
        }
        val _value = {
          val _set = _iprot.readSetBegin()
          if (_set.size == 0) {
            _iprot.readSetEnd()
            Set.empty[Address]
          } else {
            val _rv = new scala.collection.mutable.HashSet[Address]
            var _i = 0
            while (_i < _set.size) {
              val _key = {
                Address.decode(_iprot)
              }
              _rv += _key
              _i += 1
            }
            _iprot.readSetEnd()
            _rv
          }
        }
        _rv(_key) = _value
        _i += 1
      }
      _iprot.readMapEnd()
      _rv
    }
  }

  /**
   * Field header for id 5; write skips this when ms is null.
   */
  @inline private def writeMsField(ms_item: Map[scala.collection.Set[Phone], scala.collection.Set[Address]], _oprot: org.apache.thrift.protocol.TProtocol): Unit = {
    _oprot.writeFieldBegin(MsField)
    writeMsValue(ms_item, _oprot)
    _oprot.writeFieldEnd()
  }

  /**
   * Same layout as writeRmsValue, for ms.
   */
  @inline private def writeMsValue(ms_item: Map[scala.collection.Set[Phone], scala.collection.Set[Address]], _oprot: org.apache.thrift.protocol.TProtocol): Unit = {
    _oprot.writeMapBegin(new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.SET, org.apache.thrift.protocol.TType.SET, ms_item.size))
    ms_item.foreach { case (ms_item_key, ms_item_value) =>
      _oprot.writeSetBegin(new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.STRUCT, ms_item_key.size))
      ms_item_key.foreach { ms_item_key_element =>
        ms_item_key_element.write(_oprot)
      }
      _oprot.writeSetEnd()
      _oprot.writeSetBegin(new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.STRUCT, ms_item_value.size))
      ms_item_value.foreach { ms_item_value_element =>
        ms_item_value_element.write(_oprot)
      }
      _oprot.writeSetEnd()
    }
    _oprot.writeMapEnd()
  }

  /**
   * Reads field 6 in the doubly nested layout of readRmssValue.
   */
  @inline private[test] def readMssValue(_iprot: org.apache.thrift.protocol.TProtocol): Map[scala.collection.Set[scala.collection.Set[Phone]], scala.collection.Set[scala.collection.Set[Address]]] = {
    val _map = _iprot.readMapBegin()
    if (_map.size == 0) {
      _iprot.readMapEnd()
      Map.empty[scala.collection.Set[scala.collection.Set[Phone]], scala.collection.Set[scala.collection.Set[Address]]]
    } else {
      val _rv = new scala.collection.mutable.HashMap[scala.collection.Set[scala.collection.Set[Phone]], scala.collection.Set[scala.collection.Set[Address]]]
      var _i = 0
      while (_i < _map.size) {
        val _key = {
          val _set = _iprot.readSetBegin()
          if (_set.size == 0) {
            _iprot.readSetEnd()
            Set.empty[scala.collection.Set[Phone]]
          } else {
            val _rv = new scala.collection.mutable.HashSet[scala.collection.Set[Phone]]
            var _i = 0
            while (_i < _set.size) {
              val _key = {
              val _set = _iprot.readSetBegin()
              if (_set.size == 0) {
                _iprot.readSetEnd()
                Set.empty[Phone]
              } else {
                val _rv = new scala.collection.mutable.HashSet[Phone]
                var _i = 0
                while (_i < _set.size) {
                  val _key = {
                    Phone.decode(_iprot)
                  }
                  _rv += _key
                  _i += 1
                }
                _iprot.readSetEnd()
                _rv
              }
              }
              _rv += _key
              _i += 1
            }
            _iprot.readSetEnd()
            _rv
          }
        }
        val _value = {
          val _set = _iprot.readSetBegin()
          if (_set.size == 0) {
            _iprot.readSetEnd()
            Set.empty[scala.collection.Set[Address]]
          } else {
            val _rv = new scala.collection.mutable.HashSet[scala.collection.Set[Address]]
            var _i = 0
            while (_i < _set.size) {
              val _key = {
              val _set = _iprot.readSetBegin()
              if (_set.size == 0) {
                _iprot.readSetEnd()
                Set.empty[Address]
              } else {
                val _rv = new scala.collection.mutable.HashSet[Address]
                var _i = 0
                while (_i < _set.size) {
                  val _key = {
                    Address.decode(_iprot)
                  }
                  _rv += _key
                  _i += 1
                }
                _iprot.readSetEnd()
                _rv
              }
              }
              _rv += _key
              _i += 1
            }
            _iprot.readSetEnd()
            _rv
          }
        }
        _rv(_key) = _value
        _i += 1
      }
      _iprot.readMapEnd()
      _rv
    }
  }

  /**
   * Field header for id 6; write skips this when mss is null.
   */
  @inline private def writeMssField(mss_item: Map[scala.collection.Set[scala.collection.Set[Phone]], scala.collection.Set[scala.collection.Set[Address]]], _oprot: org.apache.thrift.protocol.TProtocol): Unit = {
    _oprot.writeFieldBegin(MssField)
    writeMssValue(mss_item, _oprot)
    _oprot.writeFieldEnd()
  }

  /**
   * Same layout as writeRmssValue, for mss.
   */
  @inline private def writeMssValue(mss_item: Map[scala.collection.Set[scala.collection.Set[Phone]], scala.collection.Set[scala.collection.Set[Address]]], _oprot: org.apache.thrift.protocol.TProtocol): Unit = {
    _oprot.writeMapBegin(new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.SET, org.apache.thrift.protocol.TType.SET, mss_item.size))
    mss_item.foreach { case (mss_item_key, mss_item_value) =>
      _oprot.writeSetBegin(new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.SET, mss_item_key.size))
      mss_item_key.foreach { mss_item_key_element =>
        _oprot.writeSetBegin(new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.STRUCT, mss_item_key_element.size))
        mss_item_key_element.foreach { mss_item_key_element_element =>
          mss_item_key_element_element.write(_oprot)
        }
        _oprot.writeSetEnd()
      }
      _oprot.writeSetEnd()
      _oprot.writeSetBegin(new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.SET, mss_item_value.size))
      mss_item_value.foreach { mss_item_value_element =>
        _oprot.writeSetBegin(new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.STRUCT, mss_item_value_element.size))
        mss_item_value_element.foreach { mss_item_value_element_element =>
          mss_item_value_element_element.write(_oprot)
        }
        _oprot.writeSetEnd()
      }
      _oprot.writeSetEnd()
    }
    _oprot.writeMapEnd()
  }

  /**
   * Throws on a null rms or rmss and inspects no other field. write calls this first, unlike
   * validateNewInstance, which gathers issues without throwing.
   */
  def validate(_item: MapNestSet): Unit = {
    if (_item.rms eq null) throw new org.apache.thrift.protocol.TProtocolException("Required field rms cannot be null")
    if (_item.rmss eq null) throw new org.apache.thrift.protocol.TProtocolException("Required field rmss cannot be null")
  }

  /**
   * Codec object named like the class. encode goes through the struct's write, and decode defers
   * to MapNestSet.decode, so it can return a LazyImmutable when given a LazyTProtocol.
   */
  object Immutable extends com.twitter.scrooge.ThriftStructCodec3[MapNestSet] with Serializable {
    override def encode(_item: MapNestSet, _oproto: org.apache.thrift.protocol.TProtocol): Unit = { _item.write(_oproto) }
    override def decode(_iprot: org.apache.thrift.protocol.TProtocol): MapNestSet = MapNestSet.decode(_iprot)
    /**
     * Reuses the companion's metadata rather than building its own.
     */
    override lazy val metaData: com.twitter.scrooge.ThriftStructMetaData[MapNestSet] = MapNestSet.metaData
  }

  /**
   * The default read-only implementation of MapNestSet.  You typically should not need to
   * directly reference this class; instead, use the MapNestSet.apply method to construct
   * new instances.
   */
  class Immutable(
      val rms: Map[scala.collection.Set[Phone], scala.collection.Set[Address]],
      val rmss: Map[scala.collection.Set[scala.collection.Set[Phone]], scala.collection.Set[scala.collection.Set[Address]]],
      val oms: Option[Map[scala.collection.Set[Phone], scala.collection.Set[Address]]],
      val omss: Option[Map[scala.collection.Set[scala.collection.Set[Phone]], scala.collection.Set[scala.collection.Set[Address]]]],
      val ms: Map[scala.collection.Set[Phone], scala.collection.Set[Address]],
      val mss: Map[scala.collection.Set[scala.collection.Set[Phone]], scala.collection.Set[scala.collection.Set[Address]]],
      override val _passthroughFields: scala.collection.immutable.Map[Short, com.twitter.scrooge.TFieldBlob]
  ) extends MapNestSet {
    /**
     * Secondary constructor with the same defaults as MapNestSet.apply and an empty passthrough
     * map; apply and withoutPassthroughFields both use it.
     */
    def this(
      rms: Map[scala.collection.Set[Phone], scala.collection.Set[Address]] = immutable.Map.empty[scala.collection.Set[Phone], scala.collection.Set[Address]],
      rmss: Map[scala.collection.Set[scala.collection.Set[Phone]], scala.collection.Set[scala.collection.Set[Address]]] = immutable.Map.empty[scala.collection.Set[scala.collection.Set[Phone]], scala.collection.Set[scala.collection.Set[Address]]],
      oms: Option[Map[scala.collection.Set[Phone], scala.collection.Set[Address]]] = None,
      omss: Option[Map[scala.collection.Set[scala.collection.Set[Phone]], scala.collection.Set[scala.collection.Set[Address]]]] = None,
      ms: Map[scala.collection.Set[Phone], scala.collection.Set[Address]] = immutable.Map.empty[scala.collection.Set[Phone], scala.collection.Set[Address]],
      mss: Map[scala.collection.Set[scala.collection.Set[Phone]], scala.collection.Set[scala.collection.Set[Address]]] = immutable.Map.empty[scala.collection.Set[scala.collection.Set[Phone]], scala.collection.Set[scala.collection.Set[Address]]]
    ) = this(
      rms,
      rmss,
      oms,
      omss,
      ms,
      mss,
      immutable.Map.empty
    )
  }

  /**
   * This Immutable implementation keeps the raw bytes it was decoded from, so it
   * can be written back to a LazyTProtocol without re-encoding.
   */
  private[this] class LazyImmutable(
      _proto: LazyTProtocol,
      _buf: Array[Byte],
      _start_offset: Int,
      _end_offset: Int,
      val rms: Map[scala.collection.Set[Phone], scala.collection.Set[Address]],
      val rmss: Map[scala.collection.Set[scala.collection.Set[Phone]], scala.collection.Set[scala.collection.Set[Address]]],
      val oms: Option[Map[scala.collection.Set[Phone], scala.collection.Set[Address]]],
      val omss: Option[Map[scala.collection.Set[scala.collection.Set[Phone]], scala.collection.Set[scala.collection.Set[Address]]]],
      val ms: Map[scala.collection.Set[Phone], scala.collection.Set[Address]],
      val mss: Map[scala.collection.Set[scala.collection.Set[Phone]], scala.collection.Set[scala.collection.Set[Address]]],
      override val _passthroughFields: scala.collection.immutable.Map[Short, com.twitter.scrooge.TFieldBlob]
  ) extends MapNestSet {
    /**
     * For a LazyTProtocol output, copies the original bytes from the start offset to the end
     * offset; offsets 100 and 164, for example, copy 64 bytes. This path neither calls validate
     * nor re-encodes.
     */
    override def write(_oprot: org.apache.thrift.protocol.TProtocol): Unit = {
      _oprot match {
        case i: LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        // Any other protocol falls back to the trait's full encode, which validates and writes
        // field by field.
        case _ => super.write(_oprot)
      }
    }

    /**
     * Computed from the product view on first use and cached for this instance afterwards.
     */
    override lazy val hashCode: Int = super.hashCode
  }

  /**
   * This Proxy trait allows you to extend the MapNestSet trait with
   * additional state or behavior and implement the read-only methods from
   * MapNestSet using an underlying instance.
   */
  trait Proxy extends MapNestSet {
    /**
     * The instance that every accessor below forwards to; implementers supply it.
     */
    protected def _underlying_MapNestSet: MapNestSet
    /**
     * The trait's methods read fields only through these accessors, so write, equals, hashCode and
     * getFieldBlob all see the underlying instance's data. setField, unsetField and copy return
     * plain Immutable values, not proxies.
     */
    override def rms: Map[scala.collection.Set[Phone], scala.collection.Set[Address]] = _underlying_MapNestSet.rms
    override def rmss: Map[scala.collection.Set[scala.collection.Set[Phone]], scala.collection.Set[scala.collection.Set[Address]]] = _underlying_MapNestSet.rmss
    override def oms: Option[Map[scala.collection.Set[Phone], scala.collection.Set[Address]]] = _underlying_MapNestSet.oms
    override def omss: Option[Map[scala.collection.Set[scala.collection.Set[Phone]], scala.collection.Set[scala.collection.Set[Address]]]] = _underlying_MapNestSet.omss
    override def ms: Map[scala.collection.Set[Phone], scala.collection.Set[Address]] = _underlying_MapNestSet.ms
    override def mss: Map[scala.collection.Set[scala.collection.Set[Phone]], scala.collection.Set[scala.collection.Set[Address]]] = _underlying_MapNestSet.mss
    /**
     * Passthrough fields are forwarded too, so writing a proxy emits the underlying instance's
     * unknown blobs again.
     */
    override def _passthroughFields = _underlying_MapNestSet._passthroughFields
  }
}
