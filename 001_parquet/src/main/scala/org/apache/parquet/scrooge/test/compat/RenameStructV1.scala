/*
 * Defines a Thrift struct with one required string field (id 1) and a companion codec that
 * encodes, decodes and validates it. `decode` reads lazily when given a LazyTProtocol: it records
 * only the string's byte offset and keeps the raw buffer, so writing back to a lazy protocol
 * copies those bytes verbatim. Any other protocol is read eagerly into an Immutable. Both paths
 * keep unknown field ids as passthrough blobs, and `write` emits them after the known field. The
 * trait supplies writing, get/set/unset of field blobs, copy and product-based equality, and every
 * modifier returns a new Immutable.
 */
package org.apache.parquet.scrooge.test.compat

import com.twitter.io.Buf
import com.twitter.scrooge.{
  LazyTProtocol, TFieldBlob, ThriftStruct, ThriftStructCodec3,
  ThriftStructFieldInfo, ThriftStructMetaData, ValidatingThriftStruct,
  ValidatingThriftStructCodec3}
import org.apache.thrift.protocol._
import org.apache.thrift.transport.TMemoryBuffer
import scala.collection.mutable.{
  Builder, ListBuffer}

object RenameStructV1 extends ValidatingThriftStructCodec3[RenameStructV1] {
  /**
   * Shared empty map handed to instances when decoding saw no unknown ids, so no builder or new
   * map is created in that case.
   */
  val NoPassthroughFields: Map[Short, TFieldBlob] = Map.empty[Short, TFieldBlob]
  val Struct = new TStruct("RenameStructV1")
  /**
   * Descriptor with STRING type and id 1. Both decoders and setField match on this id, and
   * writeNameChangedField emits this header.
   */
  val NameChangedField = new TField("nameChanged", TType.STRING, 1)
  val NameChangedFieldManifest = implicitly[Manifest[String]]

  /**
   * Field information in declaration order.
   */
  lazy val fieldInfos: scala.List[ThriftStructFieldInfo] = scala.List[ThriftStructFieldInfo](
    new ThriftStructFieldInfo(
      NameChangedField,
      false,
      true,
      NameChangedFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty,
      Map.empty,
      _root_.scala.None
    )
  )

  lazy val structAnnotations: Map[String, String] =
    Map.empty[String, String]

  /**
   * Checks that all required fields are non-null.
   */
  def validate(_item: RenameStructV1): _root_.scala.Unit = {
    // Throws when the field is null. `write` calls this first, so writing an instance whose field
    // was unset fails before any byte reaches the protocol.
    if (_item.nameChanged == null) throw new _root_.org.apache.thrift.protocol.TProtocolException("Required field nameChanged cannot be null")
  }

  /**
   * Collects problems as a list instead of throwing. A null field adds a MissingRequiredField
   * entry that points at the only element of fieldInfos.
   */
  override def validateNewInstance(item: RenameStructV1): scala.Seq[com.twitter.scrooge.validation.Issue] = {
    val buf = ListBuffer[com.twitter.scrooge.validation.Issue]()
    if (item.nameChanged == null) buf += com.twitter.scrooge.validation.MissingRequiredField(fieldInfos(0))
    buf ++= validateField(item.nameChanged)
    buf.toList
  }

  /**
   * Uses the one-argument constructor, which passes an empty map, so the result keeps nameChanged
   * and drops every passthrough field.
   */
  def withoutPassthroughFields(original: RenameStructV1): RenameStructV1 =
    new Immutable(
      nameChanged =
        {
          val field = original.nameChanged
          field
        }
    )

  override def encode(_item: RenameStructV1, _oproto: TProtocol): _root_.scala.Unit = {
    _item.write(_oproto)
  }

  /**
   * -1 marks the offset as not yet seen. The start offset is captured before readStructBegin, so
   * the saved span covers the whole struct for writeRaw.
   */
  private[this] def lazyDecode(_iprot: LazyTProtocol): RenameStructV1 = {

    var nameChangedOffset: Int = -1

    var _got_nameChanged = false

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
              case TType.STRING =>
                // Records where the string lies in the buffer instead of building it;
                // LazyImmutable decodes it from this offset on first access.
                nameChangedOffset = _iprot.offsetSkipString
                _got_nameChanged = true
              case _actualType =>
                val _expectedType = TType.STRING
                // A wrong wire type for id 1 aborts the whole decode rather than skipping the
                // field.
                throw new _root_.org.apache.thrift.protocol.TProtocolException(
                    "Received wrong type for field 'nameChanged' (expected=%s, actual=%s)."
                      .format(
                        ttypeToString(_expectedType),
                        ttypeToString(_actualType)
                      )
                  )
            }
          // The builder is created on the first unknown id only. TFieldBlob.read captures the
          // field so it can be written back unchanged; a repeated unknown id keeps the last value
          // read.
          case _ =>
            if (_passthroughFields == null)
              _passthroughFields = Map.newBuilder[Short, TFieldBlob]
            _passthroughFields += (_field.id -> TFieldBlob.read(_field, _iprot))
        }
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    // Checked after the loop, so a struct whose bytes lack id 1 fails even if it carried other
    // fields.
    if (!_got_nameChanged) throw new _root_.org.apache.thrift.protocol.TProtocolException("Required field 'nameChanged' was not found in serialized data for struct RenameStructV1")
    // The end offset is taken after readStructEnd, so the span runs from the struct's start
    // through its stop marker.
    new LazyImmutable(
      _iprot,
      _iprot.buffer,
      _start_offset,
      _iprot.offset,
      nameChangedOffset,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  /**
   * Chooses the decoding path from the runtime type of the protocol; any protocol that is not lazy
   * takes the eager path.
   */
  override def decode(_iprot: TProtocol): RenameStructV1 =
    _iprot match {
      case i: LazyTProtocol => lazyDecode(i)
      case i => eagerDecode(i)
    }

  private[compat] def eagerDecode(_iprot: TProtocol): RenameStructV1 = {
    var nameChanged: String = null
    var _got_nameChanged = false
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
              case TType.STRING =>
                // Unlike the lazy path, the string is built here, and a repeated id 1 overwrites
                // the earlier value.
                nameChanged = readNameChangedValue(_iprot)
                _got_nameChanged = true
              case _actualType =>
                val _expectedType = TType.STRING
                throw new _root_.org.apache.thrift.protocol.TProtocolException(
                    "Received wrong type for field 'nameChanged' (expected=%s, actual=%s)."
                      .format(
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

    if (!_got_nameChanged) throw new _root_.org.apache.thrift.protocol.TProtocolException("Required field 'nameChanged' was not found in serialized data for struct RenameStructV1")
    new Immutable(
      nameChanged,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  /**
   * Builds an instance with no passthrough fields.
   */
  def apply(
    nameChanged: String
  ): RenameStructV1 =
    new Immutable(
      nameChanged
    )

  def unapply(_item: RenameStructV1): _root_.scala.Option[String] = _root_.scala.Some(_item.nameChanged)


  @inline private[compat] def readNameChangedValue(_iprot: TProtocol): String = {
    _iprot.readString()
  }

  /**
   * Writes header, value and field end; getFieldBlob instead calls writeNameChangedValue directly,
   * since a blob holds only the value.
   */
  @inline private def writeNameChangedField(nameChanged_item: String, _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(NameChangedField)
    writeNameChangedValue(nameChanged_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeNameChangedValue(nameChanged_item: String, _oprot: TProtocol): Unit = {
    _oprot.writeString(nameChanged_item)
  }


  /**
   * Delegates to the outer codec, so both objects share one decoding path and one metaData.
   */
  object Immutable extends ThriftStructCodec3[RenameStructV1] {
    override def encode(_item: RenameStructV1, _oproto: TProtocol): _root_.scala.Unit = { _item.write(_oproto) }
    override def decode(_iprot: TProtocol): RenameStructV1 = RenameStructV1.decode(_iprot)
    override lazy val metaData: ThriftStructMetaData[RenameStructV1] = RenameStructV1.metaData
  }

  /**
   * The default read-only implementation of RenameStructV1.  You typically should not need to
   * directly reference this class; instead, use the RenameStructV1.apply method to construct
   * new instances.
   */
  class Immutable(
      val nameChanged: String,
      override val _passthroughFields: Map[Short, TFieldBlob])
    extends RenameStructV1 {
    def this(
      nameChanged: String
    ) = this(
      nameChanged,
      Map.empty
    )
  }

  /**
   * This is another Immutable, this however keeps strings as lazy values that are lazily decoded from the backing
   * array byte only when needed.
   */
   private[this] class LazyImmutable(
      _proto: LazyTProtocol,
      _buf: Array[Byte],
      _start_offset: Int,
      _end_offset: Int,
      nameChangedOffset: Int,
      override val _passthroughFields: Map[Short, TFieldBlob])
    extends RenameStructV1 {

     /**
      * For a lazy target, copies the original bytes unchanged, skipping validate and re-encoding;
      * for example start 10 and end 25 copy 15 bytes. Other protocols fall back to the trait's
      * write.
      */
     override def write(_oprot: TProtocol): Unit = {
      _oprot match {
        case i: LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }

    /**
     * Decoded at most once, on first access; -1 yields null, although lazyDecode throws before
     * building an instance without the field.
     */
    lazy val nameChanged: String =
      if (nameChangedOffset == -1)
        null
      else {
        _proto.decodeString(_buf, nameChangedOffset)
      }

    /**
     * Cached after the first call; computing it reads nameChanged and so forces the lazy string
     * decode once.
     */
    override lazy val hashCode: Int = super.hashCode

  }

  /**
   * This Proxy trait allows you to extend the RenameStructV1 trait with additional state or
   * behavior and implement the read-only methods from RenameStructV1 using an underlying
   * instance.
   */
  trait Proxy extends RenameStructV1 {
    /**
     * Implementers supply the wrapped instance; both the field and the passthrough map are read
     * from it on every call.
     */
    protected def _underlying_RenameStructV1: RenameStructV1
    override def nameChanged: String = _underlying_RenameStructV1.nameChanged
    override def _passthroughFields: Map[Short, TFieldBlob] = _underlying_RenameStructV1._passthroughFields
  }
}

trait RenameStructV1
  extends ThriftStruct
  with Product1[String]
  with ValidatingThriftStruct[RenameStructV1]
  with java.io.Serializable
{
  import RenameStructV1._

  def nameChanged: String

  /**
   * No unknown fields by default; Immutable and LazyImmutable override this with the map collected
   * while decoding.
   */
  def _passthroughFields: Map[Short, TFieldBlob] = Map.empty

  def _1 = nameChanged

  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is present in the passthrough map, that value is returned.  Otherwise, if the specified field
   * is known and not optional and set to None, then the field is serialized and returned.
   */
  def getFieldBlob(_fieldId: Short): _root_.scala.Option[TFieldBlob] = {
    // Lazy, so buffer and protocol are allocated only when the known field must be serialized.
    lazy val _buff = new TMemoryBuffer(32)
    lazy val _oprot = new TCompactProtocol(_buff)
    // A passthrough entry for the id is returned as is, ahead of any known field value.
    _passthroughFields.get(_fieldId) match {
      case blob: _root_.scala.Some[TFieldBlob] => blob
      case _root_.scala.None => {
        val _fieldOpt: _root_.scala.Option[TField] =
          _fieldId match {
            case 1 =>
              // Only the value is written, with no field header; a null field yields None, just as
              // an unknown id does.
              if (nameChanged ne null) {
                writeNameChangedValue(nameChanged, _oprot)
                _root_.scala.Some[TField](RenameStructV1.NameChangedField)
              }
              else _root_.scala.None
            case _ => _root_.scala.None
          }
        _fieldOpt match {
          case _root_.scala.Some(_field) =>
            val _data = _buff.getArray
            _root_.scala.Some(TFieldBlob(_field, Buf.ByteArray.Owned(_data)))
          case _root_.scala.None =>
            _root_.scala.None
        }
      }
    }
  }

  /**
   * Collects TCompactProtocol-encoded field values according to `getFieldBlob` into a map.
   */
  def getFieldBlobs(ids: TraversableOnce[Short]): Map[Short, TFieldBlob] =
    (ids flatMap { id => getFieldBlob(id) map { id -> _ } }).toMap

  /**
   * Sets a field using a TCompactProtocol-encoded binary blob.  If the field is a known
   * field, the blob is decoded and the resulting value is set to the returned copy.
   * If the field is unknown, then the blob is recorded in the passthroughFields map, where
   * it can be retrieved by `getFieldBlob` or written during serialization.  This method is
   * the inverse of `getFieldBlob`.
   */
  def setField(_blob: TFieldBlob): RenameStructV1 = {
    // Starts from current values, so the returned copy changes only the field named by the blob.
    var nameChanged: String = this.nameChanged
    var _passthroughFields = this._passthroughFields
    _blob.id match {
      case 1 =>
        // The blob's own read protocol decodes the value that getFieldBlob encoded.
        nameChanged = readNameChangedValue(_blob.read)
      // An unknown id is added to the passthrough map, replacing any earlier blob with that id.
      case _ => _passthroughFields += (_blob.id -> _blob)
    }
    new Immutable(
      nameChanged,
      _passthroughFields
    )
  }

  /**
   * If the specified field is optional, it is set to None.  Otherwise, if the field is
   * known, it is reverted to its default value; if the field is unknown, it is removed
   * from the passthroughFields map, if present.
   */
  def unsetField(_fieldId: Short): RenameStructV1 = {
    // Id 1 is set to null, so a later write of the result throws in validate. Removing an id
    // absent from the passthrough map changes nothing.
    var nameChanged: String = this.nameChanged

    _fieldId match {
      case 1 =>
        nameChanged = null
      case _ =>
    }
    new Immutable(
      nameChanged,
      _passthroughFields - _fieldId
    )
  }

  def unsetNameChanged: RenameStructV1 = unsetField(1)


  /**
   * Order is validate, struct header, the known field, passthrough blobs in the map's iteration
   * order, then the stop marker.
   */
  override def write(_oprot: TProtocol): _root_.scala.Unit = {
    RenameStructV1.validate(this)
    _oprot.writeStructBegin(Struct)
    if (nameChanged ne null) writeNameChangedField(nameChanged, _oprot)
    if (_passthroughFields.nonEmpty) {
      _passthroughFields.values foreach { _.write(_oprot) }
    }
    _oprot.writeFieldStop()
    _oprot.writeStructEnd()
  }

  /**
   * Always returns an Immutable, even when called on a lazy or proxy instance.
   */
  def copy(
    nameChanged: String = this.nameChanged,
    _passthroughFields: Map[Short, TFieldBlob] = this._passthroughFields
  ): RenameStructV1 =
    new Immutable(
      nameChanged,
      _passthroughFields
    )

  /**
   * Accepts any RenameStructV1, so an Immutable and a LazyImmutable with equal values compare
   * equal.
   */
  override def canEqual(other: Any): Boolean = other.isInstanceOf[RenameStructV1]

  /**
   * Compares nameChanged through the product view and then the passthrough maps; the arity check
   * is trivially true because productArity is fixed at 1.
   */
  private def _equals(x: RenameStructV1, y: RenameStructV1): Boolean =
      x.productArity == y.productArity &&
      x.productIterator.sameElements(y.productIterator) &&
      x._passthroughFields == y._passthroughFields

  override def equals(other: Any): Boolean =
    canEqual(other) &&
      _equals(this, other.asInstanceOf[RenameStructV1])

  /**
   * Hashes through the product view, which covers nameChanged but not the passthrough map.
   */
  override def hashCode(): Int = _root_.scala.runtime.ScalaRunTime._hashCode(this)

  override def toString(): String = _root_.scala.runtime.ScalaRunTime._toString(this)


  override def productArity: Int = 1

  /**
   * Index 0 is the only valid index; any other throws with the index as message.
   */
  override def productElement(n: Int): Any = n match {
    case 0 => this.nameChanged
    case _ => throw new IndexOutOfBoundsException(n.toString())
  }

  override def productPrefix: String = "RenameStructV1"

  /**
   * Lets generic code reach the companion codec from an instance.
   */
  def _codec: ValidatingThriftStructCodec3[RenameStructV1] = RenameStructV1
}
