/*
 * Models a Thrift struct with one required 64-bit field, count (id 1), together with its codec for
 * writing, eager and lazy decoding, and field-blob editing. Decoding reads fields until STOP.
 * Field id 1 becomes count, and any other id is kept as a TFieldBlob in a passthrough map that
 * write emits again after count. When the protocol is a LazyTProtocol, the decoded instance also
 * records the byte span it came from, so writing it to another LazyTProtocol copies those bytes
 * instead of re-encoding. Editing methods never mutate; each returns a new Immutable.
 */
package org.apache.parquet.scrooge.test.compat

import com.twitter.io.Buf
import com.twitter.scrooge.{
  LazyTProtocol,
  TFieldBlob,
  ThriftStruct,
  ThriftStructCodec3,
  ThriftStructFieldInfo,
  ThriftStructMetaData,
  ValidatingThriftStruct,
  ValidatingThriftStructCodec3
}
import com.twitter.scrooge.validation.Issue
import org.apache.thrift.protocol._
import org.apache.thrift.transport.TMemoryBuffer
import scala.collection.mutable.{Builder, ListBuffer}
import scala.collection.immutable.{Map => immutable$Map}

object SingleElementGroup extends ValidatingThriftStructCodec3[SingleElementGroup] with Serializable {
  /**
   * Shared empty map handed to decoded instances that saw no unknown fields, so no builder result
   * is allocated for them.
   */
  val NoPassthroughFields: immutable$Map[Short, TFieldBlob] = immutable$Map.empty
  val Struct = new TStruct("SingleElementGroup")
  /**
   * Field id 1 with type I64; both decoders match on exactly this id and type, and writeCountField
   * frames the value with it.
   */
  val CountField = new TField("count", TType.I64, 1)
  val CountFieldManifest = implicitly[Manifest[Long]]

  /**
   * Metadata for the single field, built on first access, with no annotations and no key, value or
   * default entries.
   */
  lazy val fieldInfos: scala.List[ThriftStructFieldInfo] = scala.List[ThriftStructFieldInfo](
    new ThriftStructFieldInfo(
      CountField,
      false,
      true,
      CountFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      immutable$Map.empty[String, String],
      immutable$Map.empty[String, String],
      _root_.scala.None
    )
  )

  lazy val structAnnotations: immutable$Map[String, String] =
    immutable$Map.empty[String, String]

  def validate(_item: SingleElementGroup): _root_.scala.Unit = {
  }

  /**
   * Checks that the struct is valid as a new instance and returns the issues found.
   */
  def validateNewInstance(item: SingleElementGroup): scala.Seq[Issue] = {
    // Gathers whatever issues validateField reports for count and returns them as an immutable
    // List.
    val buf = ListBuffer.empty[Issue]
    buf ++= validateField(item.count)
    buf.toList
  }

  /**
   * The one-argument constructor supplies an empty passthrough map, so every unknown field is
   * dropped while count is kept.
   */
  def withoutPassthroughFields(original: SingleElementGroup): SingleElementGroup =
    new Immutable(
      count =
        {
          val field = original.count
          field
        }
    )

  /**
   * Delegates to the instance's write, so a LazyImmutable can take its raw-byte path.
   */
  override def encode(_item: SingleElementGroup, _oproto: TProtocol): _root_.scala.Unit = {
    _item.write(_oproto)
  }

  private[this] def lazyDecode(_iprot: LazyTProtocol): SingleElementGroup = {

    var count: _root_.scala.Long = 0L
    var _got_count = false
    // Stays null until the first unknown field id arrives; null then means "use
    // NoPassthroughFields".
    var _passthroughFields: Builder[(Short, TFieldBlob), immutable$Map[Short, TFieldBlob]] = null
    var _done = false
    // Taken before readStructBegin so the recorded span covers the whole struct, header included.
    val _start_offset = _iprot.offset

    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      if (_field.`type` == TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 => { // count
            _field.`type` match {
              case TType.I64 => {
                count = readCountValue(_iprot)
                _got_count = true
              }
              // A field with id 1 but a type other than I64 aborts decoding instead of being
              // skipped or kept as passthrough.
              case actualType =>
                val expectedType = TType.I64
                throw new TProtocolException(
                  "Received wrong type for field 'count' (expected=%s, actual=%s).".format(
                    ttypeToString(expectedType),
                    ttypeToString(actualType)
                  )
                )
            }
          }
          // Any id other than 1 is read whole into a blob; if an id repeats, the map builder keeps
          // the later blob.
          case _ =>
            if (_passthroughFields == null)
              _passthroughFields = immutable$Map.newBuilder[Short, TFieldBlob]
            _passthroughFields += (_field.id -> TFieldBlob.read(_field, _iprot))
        }
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    // Checked only after STOP, so input holding just field 7 fails here even though field 7 was
    // already captured.
    if (!_got_count) {
      throw new TProtocolException("Required field 'count' was not found in serialized data for struct SingleElementGroup")
    }
    // The end offset is read after readStructEnd, so the span runs from _start_offset up to the
    // byte after the struct.
    new LazyImmutable(
      _iprot,
      _iprot.buffer,
      _start_offset,
      _iprot.offset,
      count,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  /**
   * Only a LazyTProtocol gets the offset-recording path; every other protocol builds a plain
   * Immutable.
   */
  override def decode(_iprot: TProtocol): SingleElementGroup =
    _iprot match {
      case i: LazyTProtocol => lazyDecode(i)
      case i => eagerDecode(i)
    }

  /**
   * Same field loop as lazyDecode, but no offsets are recorded and the result keeps no bytes.
   */
  private[compat] def eagerDecode(_iprot: TProtocol): SingleElementGroup = {
    var count: _root_.scala.Long = 0L
    var _got_count = false
    var _passthroughFields: Builder[(Short, TFieldBlob), immutable$Map[Short, TFieldBlob]] = null
    var _done = false

    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      if (_field.`type` == TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 => { // count
            _field.`type` match {
              case TType.I64 => {
                count = readCountValue(_iprot)
                _got_count = true
              }
              case actualType =>
                val expectedType = TType.I64
                throw new TProtocolException(
                  "Received wrong type for field 'count' (expected=%s, actual=%s).".format(
                    ttypeToString(expectedType),
                    ttypeToString(actualType)
                  )
                )
            }
          }
          case _ =>
            if (_passthroughFields == null)
              _passthroughFields = immutable$Map.newBuilder[Short, TFieldBlob]
            _passthroughFields += (_field.id -> TFieldBlob.read(_field, _iprot))
        }
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    if (!_got_count) {
      throw new TProtocolException("Required field 'count' was not found in serialized data for struct SingleElementGroup")
    }
    new Immutable(
      count,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  def apply(
    count: _root_.scala.Long
  ): SingleElementGroup =
    new Immutable(
      count
    )

  /**
   * Always Some, because count is a primitive and every instance has one.
   */
  def unapply(_item: SingleElementGroup): _root_.scala.Option[_root_.scala.Long] = Some(_item.count)

  @inline private[compat] def readCountValue(_iprot: TProtocol): _root_.scala.Long = {
    _iprot.readI64()
  }

  /**
   * Writes the field header, the raw i64, then the field end, in the order the protocol needs.
   */
  @inline private def writeCountField(count_item: _root_.scala.Long, _oprot: TProtocol): _root_.scala.Unit = {
    _oprot.writeFieldBegin(CountField)
    writeCountValue(count_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeCountValue(count_item: _root_.scala.Long, _oprot: TProtocol): _root_.scala.Unit = {
    _oprot.writeI64(count_item)
  }

  /**
   * Codec whose encode and decode go straight to the struct's own write and
   * SingleElementGroup.decode, sharing that metadata.
   */
  object Immutable extends ThriftStructCodec3[SingleElementGroup] with Serializable {
    override def encode(_item: SingleElementGroup, _oproto: TProtocol): _root_.scala.Unit = { _item.write(_oproto) }
    override def decode(_iprot: TProtocol): SingleElementGroup = SingleElementGroup.decode(_iprot)
    override lazy val metaData: ThriftStructMetaData[SingleElementGroup] = SingleElementGroup.metaData
  }

  /**
   * The default read-only implementation of SingleElementGroup.
   */
  class Immutable(
    val count: _root_.scala.Long,
    override val _passthroughFields: immutable$Map[Short, TFieldBlob])
  extends SingleElementGroup {
    /**
     * Used by apply and withoutPassthroughFields; it starts with no unknown fields.
     */
    def this(
      count: _root_.scala.Long
    ) = this(
      count,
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
    val count: _root_.scala.Long,
    override val _passthroughFields: immutable$Map[Short, TFieldBlob])
  extends SingleElementGroup {

    /**
     * A raw copy of length _end_offset - _start_offset happens only for a LazyTProtocol target;
     * any other protocol re-encodes from count and the passthrough map.
     */
    override def write(_oprot: TProtocol): _root_.scala.Unit = {
      _oprot match {
        case i: LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }

    /**
     * Computed once per instance on first use and then reused.
     */
    override lazy val hashCode: Int = super.hashCode()

  }

  /**
   * This Proxy trait allows you to extend the SingleElementGroup trait with additional state or
   * behavior and implement the read-only methods from SingleElementGroup using an underlying
   * instance.
   */
  trait Proxy extends SingleElementGroup {
    /**
     * Implementers supply this instance; count and the passthrough map are read from it on every
     * call.
     */
    protected def _underlying_SingleElementGroup: SingleElementGroup
    override def count: _root_.scala.Long = _underlying_SingleElementGroup.count
    override def _passthroughFields = _underlying_SingleElementGroup._passthroughFields
  }
}

trait SingleElementGroup
  extends ThriftStruct
  with Product1[_root_.scala.Long]
  with ValidatingThriftStruct[SingleElementGroup]
  with Serializable
{
  import SingleElementGroup._

  def count: _root_.scala.Long

  /**
   * Default for implementations that keep no unknown fields; Immutable and LazyImmutable override
   * it with their constructor value.
   */
  def _passthroughFields: immutable$Map[Short, TFieldBlob] = immutable$Map.empty

  def _1 = count

  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is present in the passthrough map, that value is returned.  Otherwise, if the specified field
   * is known, then the field is serialized and returned.
   */
  def getFieldBlob(_fieldId: Short): _root_.scala.Option[TFieldBlob] = {
    // Lazy, so a passthrough hit or an unknown id allocates no buffer or protocol.
    lazy val _buff = new TMemoryBuffer(32)
    lazy val _oprot = new TCompactProtocol(_buff)
    // A passthrough entry wins over the known field for the same id; only on a miss is count
    // serialized.
    _passthroughFields.get(_fieldId) orElse {
      val _fieldOpt: _root_.scala.Option[TField] =
        _fieldId match {
          case 1 =>
            writeCountValue(count, _oprot)
            _root_.scala.Some(SingleElementGroup.CountField)
          case _ => _root_.scala.None
        }
      _fieldOpt match {
        case _root_.scala.Some(_field) =>
          // Wraps the memory buffer's backing array as the blob's bytes.
          _root_.scala.Some(TFieldBlob(_field, Buf.ByteArray.Owned(_buff.getArray)))
        case _root_.scala.None =>
          _root_.scala.None
      }
    }
  }

  /**
   * Collects TCompactProtocol-encoded field values according to `getFieldBlob` into a map.
   */
  def getFieldBlobs(ids: TraversableOnce[Short]): immutable$Map[Short, TFieldBlob] =
    (ids flatMap { id => getFieldBlob(id) map { id -> _ } }).toMap

  /**
   * Sets a field using a TFieldBlob. Any known field values are updated and any unknown field
   * ids are added to the passthrough map.
   */
  def setField(_blob: TFieldBlob): SingleElementGroup = {
    // Starts from this instance's values; the instance itself is left unchanged and a new
    // Immutable is returned.
    var count: _root_.scala.Long = this.count
    var _passthroughFields = this._passthroughFields
    _blob.id match {
      case 1 =>
        // The blob's bytes are read as an i64 through the protocol the blob provides.
        count = readCountValue(_blob.read)
      // Adds the blob, or replaces an existing one with the same id, in a new map bound to the
      // local variable.
      case _ => _passthroughFields += (_blob.id -> _blob)
    }
    new Immutable(
      count,
      _passthroughFields
    )
  }

  /**
   * If the field is known, it is reverted to its default value; the field id is also
   * removed from the passthroughFields map, if present.
   */
  def unsetField(_fieldId: Short): SingleElementGroup = {
    var count: _root_.scala.Long = this.count

    _fieldId match {
      case 1 =>
        // Resets to 0L, the same starting value the decoders use before reading.
        count = 0L
      case _ =>
    }
    // Removing an id that is not present returns an equal map, so unknown ids simply leave the
    // struct as it was.
    new Immutable(
      count,
      _passthroughFields - _fieldId
    )
  }

  def unsetCount: SingleElementGroup = unsetField(1)


  /**
   * Output order is the count field, then the passthrough blobs in map iteration order, then the
   * STOP marker.
   */
  override def write(_oprot: TProtocol): _root_.scala.Unit = {
    SingleElementGroup.validate(this)
    _oprot.writeStructBegin(Struct)
    writeCountField(count, _oprot)
    if (_passthroughFields.nonEmpty) {
      _passthroughFields.values.foreach(_.write(_oprot))
    }
    _oprot.writeFieldStop()
    _oprot.writeStructEnd()
  }

  /**
   * Always builds a plain Immutable, so a copy of a lazily decoded instance no longer writes its
   * raw bytes.
   */
  def copy(
    count: _root_.scala.Long = this.count,
    _passthroughFields: immutable$Map[Short, TFieldBlob] = this._passthroughFields
  ): SingleElementGroup =
    new Immutable(
      count,
      _passthroughFields
    )

  override def canEqual(other: Any): Boolean = other.isInstanceOf[SingleElementGroup]

  /**
   * Compares count and the passthrough maps but not the concrete class; a decoded LazyImmutable
   * with count 5 and no unknown fields equals apply(5).
   */
  private def _equals(x: SingleElementGroup, y: SingleElementGroup): Boolean =
      x.productArity == y.productArity &&
      x.productIterator.sameElements(y.productIterator) &&
      x._passthroughFields == y._passthroughFields

  override def equals(other: Any): Boolean =
    canEqual(other) &&
      _equals(this, other.asInstanceOf[SingleElementGroup])

  /**
   * Hashes the product elements (count only), so instances that differ only in passthrough fields
   * can share a hash while staying unequal.
   */
  override def hashCode(): Int = scala.runtime.ScalaRunTime._hashCode(this)
  override def toString(): _root_.scala.Predef.String = scala.runtime.ScalaRunTime._toString(this)


  override def productArity: Int = 1

  /**
   * Only index 0 is valid, matching productArity of 1; any other index throws with the index as
   * its message.
   */
  override def productElement(n: Int): Any = n match {
    case 0 => this.count
    case _ => throw new IndexOutOfBoundsException(n.toString())
  }

  override def productPrefix: _root_.scala.Predef.String = "SingleElementGroup"

  def _codec: ValidatingThriftStructCodec3[SingleElementGroup] = SingleElementGroup
}
