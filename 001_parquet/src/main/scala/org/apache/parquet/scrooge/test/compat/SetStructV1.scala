/*
 * Defines a Thrift struct with one required field, a set of StructV1 under id 1, together with its
 * codec companion. Decoding starts at decode, which sends a LazyTProtocol to lazyDecode and any
 * other protocol to eagerDecode. Both loops read field 1 through readSet1Value, keep unknown field
 * ids as passthrough blobs, and throw if field 1 never appears. Encoding goes through the trait's
 * write, which validates first, then emits field 1 through writeSet1Field and replays the
 * passthrough blobs. The trait's setField, unsetField and copy never mutate the instance; each
 * returns a new Immutable.
 */
package org.apache.parquet.scrooge.test.compat

import com.twitter.io.Buf
import com.twitter.scrooge.{
  LazyTProtocol, TFieldBlob, ThriftStruct, ThriftStructCodec3, ThriftStructFieldInfo,
  ThriftStructMetaData, ValidatingThriftStruct, ValidatingThriftStructCodec3
}
import com.twitter.scrooge.validation.{Issue, MissingRequiredField}
import org.apache.thrift.protocol._
import org.apache.thrift.transport.TMemoryBuffer
import scala.collection.mutable.{
  Builder,
  ListBuffer
}
import scala.collection.Set

object SetStructV1 extends ValidatingThriftStructCodec3[SetStructV1] with Serializable {
  /**
   * Shared empty map used when a decode finds no unknown fields, so the common case builds no map.
   */
  val NoPassthroughFields = Map.empty[Short, TFieldBlob]
  val Struct = new TStruct("SetStructV1")
  /**
   * Wire descriptor for field 1 (name set1, type SET, id 1); writeSet1Field emits it, and
   * getFieldBlob uses it as the blob's field header.
   */
  val Set1Field = new TField("set1", TType.SET, 1)
  val Set1FieldManifest = implicitly[Manifest[Set[StructV1]]]

  /**
   * Field information in declaration order.
   */
  lazy val fieldInfos: scala.List[ThriftStructFieldInfo] = scala.List(
    new ThriftStructFieldInfo(
      Set1Field,
      false,
      true,
      Set1FieldManifest,
      _root_.scala.None,
      _root_.scala.Some(manifest[StructV1]),
      Map(
      ),
      Map(
      ),
      _root_.scala.None
    )
  )

  lazy val structAnnotations: Map[String, String] =
    Map.empty[String, String]

  /**
   * Checks that all required fields are non-null.
   */
  def validate(_item: SetStructV1): _root_.scala.Unit = {
    // Only a null reference fails here, and an empty set passes. Because write calls this first, a
    // null set1 aborts serialization with a TProtocolException.
    if (_item.set1 eq null) throw new org.apache.thrift.protocol.TProtocolException("Required field set1 cannot be null")
  }

  override def validateNewInstance(item: SetStructV1): scala.Seq[Issue] = {
    val buf = ListBuffer[Issue]()
    // Index 0 is the single entry of fieldInfos, the set1 descriptor. Unlike validate, this
    // collects issues instead of throwing.
    if (item.set1 eq null) buf += MissingRequiredField(fieldInfos(0))
    buf ++= validateField(item.set1)
    buf.toList
  }

  /**
   * Drops passthrough maps at both levels: the one-argument Immutable constructor gives this
   * struct an empty map, and StructV1.withoutPassthroughFields strips each element. Because map
   * runs on a Set, elements that become equal after stripping collapse into one.
   */
  def withoutPassthroughFields(original: SetStructV1): SetStructV1 =
    new Immutable(
      set1 =
        {
          val field = original.set1
          field.map(field => StructV1.withoutPassthroughFields(field))
        }
    )

  override def encode(_item: SetStructV1, _oproto: TProtocol): _root_.scala.Unit = {
    _item.write(_oproto)
  }

  /**
   * Runs the same field loop as eagerDecode, but records the offset before readStructBegin and
   * after readStructEnd. The LazyImmutable can then replay exactly those bytes; for example, a
   * struct spanning offsets 100 to 140 is later written as 40 raw bytes.
   */
  private[this] def lazyDecode(_iprot: LazyTProtocol): SetStructV1 = {

    // Starts as the empty-set default, but the _got_set1 check below rejects any input that lacks
    // field 1, so a decode never returns this default.
    var set1: Set[StructV1] = _root_.scala.collection.immutable.Set.empty[StructV1]
    var _got_set1 = false
    // Stays null until the first unknown field id appears, so structs carrying only field 1
    // allocate no builder.
    var _passthroughFields: Builder[(Short, TFieldBlob), Map[Short, TFieldBlob]] = null
    var _done = false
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
              case TType.SET => {
                set1 = readSet1Value(_iprot)
                _got_set1 = true
              }
              case _actualType =>
                val _expectedType = TType.SET
                throw new TProtocolException(
                  "Received wrong type for field 'set1' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          // Any id other than 1 is read whole as a TFieldBlob and kept under its id so that write
          // can re-emit it. If the same id repeats, the later blob replaces the earlier one in the
          // map builder.
          case _ =>
            if (_passthroughFields == null)
              _passthroughFields = Map.newBuilder[Short, TFieldBlob]
            _passthroughFields += (_field.id -> TFieldBlob.read(_field, _iprot))
        }
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    // The required-field check runs only after the whole struct, including its stop marker, has
    // been consumed.
    if (!_got_set1) throw new TProtocolException("Required field 'set1' was not found in serialized data for struct SetStructV1")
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

  /**
   * Chooses the decode path by the protocol's runtime type: only a LazyTProtocol produces the
   * offset-keeping LazyImmutable, and every other protocol yields a plain Immutable.
   */
  override def decode(_iprot: TProtocol): SetStructV1 =
    _iprot match {
      case i: LazyTProtocol => lazyDecode(i)
      case i => eagerDecode(i)
    }

  /**
   * Follows lazyDecode step for step but keeps no offsets. A wrong wire type for id 1 throws
   * rather than skipping the field.
   */
  private[compat] def eagerDecode(_iprot: TProtocol): SetStructV1 = {
    var set1: Set[StructV1] = _root_.scala.collection.immutable.Set.empty[StructV1]
    var _got_set1 = false
    var _passthroughFields: Builder[(Short, TFieldBlob), Map[Short, TFieldBlob]] = null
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
              case TType.SET => {
                set1 = readSet1Value(_iprot)
                _got_set1 = true
              }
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
              _passthroughFields = Map.newBuilder[Short, TFieldBlob]
            _passthroughFields += (_field.id -> TFieldBlob.read(_field, _iprot))
        }
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    if (!_got_set1) throw new TProtocolException("Required field 'set1' was not found in serialized data for struct SetStructV1")
    new Immutable(
      set1,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  /**
   * The default empty set satisfies validate, which rejects only null; the result carries no
   * passthrough fields.
   */
  def apply(
    set1: Set[StructV1] = _root_.scala.collection.immutable.Set.empty[StructV1]
  ): SetStructV1 =
    new Immutable(
      set1
    )

  def unapply(_item: SetStructV1): _root_.scala.Option[Set[StructV1]] = _root_.scala.Some(_item.set1)

  /**
   * Reads the set header, then decodes exactly header-size StructV1 values in order. A size of
   * zero still consumes the set end marker and returns an immutable empty set. Otherwise the
   * result is a mutable HashSet, so equal elements merge: a header of 3 containing two equal
   * elements yields a set of 2.
   */
  @inline private[compat] def readSet1Value(_iprot: TProtocol): Set[StructV1] = {
    val _set = _iprot.readSetBegin()
    if (_set.size == 0) {
      _iprot.readSetEnd()
      Set.empty[StructV1]
    } else {
      val _rv = new scala.collection.mutable.HashSet[StructV1]
      var _i = 0
      while (_i < _set.size) {
        _rv += {
          StructV1.decode(_iprot)
        }
        _i += 1
      }
      _iprot.readSetEnd()
      _rv
    }
  }

  @inline private def writeSet1Field(set1_item: Set[StructV1], _oprot: TProtocol): _root_.scala.Unit = {
    _oprot.writeFieldBegin(Set1Field)
    writeSet1Value(set1_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeSet1Value(set1_item: Set[StructV1], _oprot: TProtocol): Unit = {
    // The header always declares STRUCT elements and the set's current size, which matches the
    // number of element writes that follow, so a reader consumes exactly these elements.
    _oprot.writeSetBegin(new TSet(TType.STRUCT, set1_item.size))
    set1_item.foreach { set1_item_element =>
      set1_item_element.write(_oprot)
    }
    _oprot.writeSetEnd()
  }

  /**
   * Codec for the Immutable class that delegates decode and metaData to the outer companion, so
   * decoding through it can still yield a LazyImmutable.
   */
  object Immutable extends ThriftStructCodec3[SetStructV1] with Serializable {
    override def encode(_item: SetStructV1, _oproto: TProtocol): _root_.scala.Unit = { _item.write(_oproto) }
    override def decode(_iprot: TProtocol): SetStructV1 = SetStructV1.decode(_iprot)
    override lazy val metaData: ThriftStructMetaData[SetStructV1] = SetStructV1.metaData
  }

  /**
   * The default concrete instance. Its auxiliary constructor supplies an empty passthrough map and
   * is used by apply and withoutPassthroughFields.
   */
  class Immutable(
      val set1: Set[StructV1],
      override val _passthroughFields: Map[Short, TFieldBlob])
    extends SetStructV1 {
    def this(
      set1: Set[StructV1] = _root_.scala.collection.immutable.Set.empty[StructV1]
    ) = this(
      set1,
      Map.empty
    )
  }

  /**
   * This Immutable keeps the original buffer and offsets around and writes
   * them back raw when reserialized to a LazyTProtocol.
   */
  private[this] class LazyImmutable(
      _proto: LazyTProtocol,
      _buf: Array[Byte],
      _start_offset: Int,
      _end_offset: Int,
      val set1: Set[StructV1],
      override val _passthroughFields: Map[Short, TFieldBlob])
    extends SetStructV1 {
    /**
     * A LazyTProtocol receives the originally decoded byte range verbatim, skipping validation and
     * re-encoding. Any other protocol gets the trait's normal field-by-field write.
     */
    override def write(_oprot: TProtocol): Unit = {
      _oprot match {
        case i: LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }

    /**
     * Override the super hash code to make it a lazy val rather than def,
     * caching it. This class is only built from serialized data, so its
     * fields are not changed afterwards.
     */
    override lazy val hashCode: Int = super.hashCode
  }

  /**
   * Forwards set1 and the passthrough fields to the wrapped instance, so write, equals and the
   * other trait methods work on the forwarded values.
   */
  trait Proxy extends SetStructV1 {
    protected def _underlying_SetStructV1: SetStructV1
    override def set1: Set[StructV1] = _underlying_SetStructV1.set1
    override def _passthroughFields: Map[Short, TFieldBlob] = _underlying_SetStructV1._passthroughFields
  }
}

trait SetStructV1
  extends ThriftStruct
  with Product1[Set[StructV1]]
  with ValidatingThriftStruct[SetStructV1]
  with java.io.Serializable
{
  import SetStructV1._

  def set1: Set[StructV1]

  /**
   * Empty by default; Immutable and LazyImmutable override it with the map gathered during decode
   * or supplied by setField and copy.
   */
  def _passthroughFields: Map[Short, TFieldBlob] = Map.empty
  def _1 = set1

  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is present in the passthrough map, that value is returned.  Otherwise, if the specified field
   * is known and not null, then the field is serialized and returned.
   */
  def getFieldBlob(_fieldId: Short): _root_.scala.Option[TFieldBlob] = {
    // Both are lazy, so the buffer and protocol are created only when field 1 must be serialized;
    // a passthrough hit never creates them.
    lazy val _buff = new TMemoryBuffer(32)
    lazy val _oprot = new TCompactProtocol(_buff)
    // The passthrough map is checked first, so a blob stored there under an id is returned as is,
    // even for id 1.
    _passthroughFields.get(_fieldId) orElse {
      val _fieldOpt: _root_.scala.Option[TField] =
        _fieldId match {
          case 1 =>
            if (set1 ne null) {
              // Writes only the set value with no field header; the header travels separately as
              // Set1Field inside the blob.
              writeSet1Value(set1, _oprot)
              _root_.scala.Some(SetStructV1.Set1Field)
            } else {
              _root_.scala.None
            }
          case _ => _root_.scala.None
        }
      _fieldOpt match {
        case _root_.scala.Some(_field) =>
          _root_.scala.Some(TFieldBlob(_field, Buf.ByteArray.Owned(_buff.getArray)))
        case _root_.scala.None =>
          _root_.scala.None
      }
    }
  }

  /**
   * Collects TCompactProtocol-encoded field values according to `getFieldBlob` into a map.
   */
  def getFieldBlobs(ids: TraversableOnce[Short]): Map[Short, TFieldBlob] =
    (ids flatMap { id => getFieldBlob(id) map { id -> _ } }).toMap

  /**
   * Sets a field using a TCompactProtocol-encoded binary blob.  If the field
   * is a known field, the blob is decoded and the resulting typed value is
   * set.  If the field is unknown, the blob is stored in the passthrough
   * fields map, keyed by the field id.
   */
  def setField(_blob: TFieldBlob): SetStructV1 = {
    // Starts from the current values and replaces the one the blob targets. Id 1 is decoded from
    // the blob through readSet1Value; any other id goes into the passthrough map, replacing an
    // earlier blob with the same id.
    var set1: Set[StructV1] = this.set1
    var _passthroughFields = this._passthroughFields
    _blob.id match {
      case 1 =>
        set1 = readSet1Value(_blob.read)
      case _ => _passthroughFields += (_blob.id -> _blob)
    }
    new Immutable(
      set1,
      _passthroughFields
    )
  }

  /**
   * If the field is known, it is reverted to its default value.  The field id
   * is also removed from the passthrough fields.
   */
  def unsetField(_fieldId: Short): SetStructV1 = {
    var set1: Set[StructV1] = this.set1

    // Id 1 resets set1 to the empty-set default. Every id, known or not, is also removed from the
    // passthrough map; for example, unsetField(7) keeps set1 and drops the blob stored under 7.
    _fieldId match {
      case 1 =>
        set1 = _root_.scala.collection.immutable.Set.empty[StructV1]
      case _ =>
    }
    new Immutable(
      set1,
      _passthroughFields - _fieldId
    )
  }

  /**
   * Reverts set1 to its default value.
   */
  def unsetSet1: SetStructV1 = unsetField(1)


  /**
   * Validation runs before writeStructBegin, so a null set1 throws before anything reaches the
   * protocol. Passthrough blobs follow field 1 and precede the stop marker, in the map's iteration
   * order.
   */
  override def write(_oprot: TProtocol): Unit = {
    SetStructV1.validate(this)
    _oprot.writeStructBegin(Struct)
    if (set1 ne null) writeSet1Field(set1, _oprot)
    if (_passthroughFields.nonEmpty) {
      _passthroughFields.values.foreach { _.write(_oprot) }
    }
    _oprot.writeFieldStop()
    _oprot.writeStructEnd()
  }

  def copy(
    set1: Set[StructV1] = this.set1,
    _passthroughFields: Map[Short, TFieldBlob] = this._passthroughFields
  ): SetStructV1 =
    new Immutable(
      set1,
      _passthroughFields
    )

  override def canEqual(other: Any): Boolean = other.isInstanceOf[SetStructV1]

  /**
   * Compares the single product element, set1, and the passthrough maps. Since canEqual checks
   * only the trait, an Immutable and a LazyImmutable with equal contents are equal.
   */
  private def _equals(x: SetStructV1, y: SetStructV1): Boolean =
      x.productArity == y.productArity &&
      x.productIterator.sameElements(y.productIterator) &&
      x._passthroughFields == y._passthroughFields

  override def equals(other: Any): Boolean =
    canEqual(other) &&
      _equals(this, other.asInstanceOf[SetStructV1])

  /**
   * The hash comes from the Product view, so it covers set1 but not the passthrough fields.
   */
  override def hashCode(): Int = _root_.scala.runtime.ScalaRunTime._hashCode(this)

  override def toString(): String = _root_.scala.runtime.ScalaRunTime._toString(this)


  override def productArity: Int = 1

  /**
   * Index 0 is the only valid index, matching productArity of 1; equals and toString read the
   * fields through here.
   */
  override def productElement(n: Int): Any = n match {
    case 0 => this.set1
    case _ => throw new IndexOutOfBoundsException(n.toString())
  }

  override def productPrefix: String = "SetStructV1"

  def _codec: ValidatingThriftStructCodec3[SetStructV1] = SetStructV1
}
