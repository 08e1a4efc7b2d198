/*
 * Models a Thrift struct with one required 16-bit field, id 1, as a trait plus a companion that
 * serves as its codec. Decoding reads fields until STOP. It keeps id 1 only when its wire type is
 * I16, stores any other id as a raw TFieldBlob in a passthrough map, and fails if id 1 never
 * arrived. decode sends a LazyTProtocol to lazyDecode, whose LazyImmutable result remembers its
 * source byte range, and any other protocol to eagerDecode, which yields a plain Immutable.
 * Writing emits field 1, then the passthrough blobs, then STOP. copy, setField and unsetField each
 * build a new Immutable instead of altering the receiver.
 */
package org.apache.parquet.scrooge.test.compat

import com.twitter.io.Buf
import com.twitter.scrooge.LazyTProtocol

object TypeChangeStructV1 extends com.twitter.scrooge.ValidatingThriftStructCodec3[TypeChangeStructV1] with scala.Serializable {
  import com.twitter.scrooge.validation.Issue

  /**
   * Shared empty map for structs that carried no unknown fields, so neither decoder has to finish
   * a builder in that case.
   */
  val NoPassthroughFields = scala.collection.immutable.Map.empty[Short, com.twitter.scrooge.TFieldBlob]
  val Struct = new org.apache.thrift.protocol.TStruct("TypeChangeStructV1")
  /**
   * Thrift type code 6 is I16 and the id is 1; writeNameField and getFieldBlob both reuse this
   * same TField.
   */
  val NameField = new org.apache.thrift.protocol.TField("name", 6.toByte, 1.toShort)
  val NameFieldManifest = implicitly[Manifest[Short]]

  /**
   * A single entry describing field 1 with the Short manifest, no annotations and no default
   * value.
   */
  lazy val fieldInfos: scala.List[com.twitter.scrooge.ThriftStructFieldInfo] = scala.List[com.twitter.scrooge.ThriftStructFieldInfo](
    new com.twitter.scrooge.ThriftStructFieldInfo(
      NameField,
      false,
      true,
      NameFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      scala.collection.immutable.Map[String, String](),
      scala.collection.immutable.Map[String, String](),
      _root_.scala.None
    )
  )

  lazy val structAnnotations: scala.collection.immutable.Map[String, String] =
    scala.collection.immutable.Map[String, String]()

  /**
   * The body is empty, so the call at the start of write never throws here.
   */
  def validate(_item: TypeChangeStructV1): Unit = {
  }

  /**
   * Collects whatever validateField reports for name; the struct has no other fields to check.
   */
  override def validateNewInstance(item: TypeChangeStructV1): scala.Seq[com.twitter.scrooge.validation.Issue] = {
    val buf = scala.collection.mutable.ListBuffer.empty[Issue]
    buf ++= validateField(item.name)
    buf.toList
  }

  /**
   * Keeps only name, so unknown fields are dropped and a lazily decoded value loses its remembered
   * byte range.
   */
  def withoutPassthroughFields(original: TypeChangeStructV1): TypeChangeStructV1 =
    new Immutable(
      name = {
        val field = original.name
        field
      }
    )

  /**
   * Delegates to the instance's own write, so LazyImmutable's raw-byte override takes effect
   * through this codec too.
   */
  override def encode(_item: TypeChangeStructV1, _oproto: org.apache.thrift.protocol.TProtocol): Unit = {
    _item.write(_oproto)
  }

  /**
   * The offset is captured before readStructBegin and read again after readStructEnd, so the
   * result covers the struct's exact bytes.
   */
  private[this] def lazyDecode(_iprot: LazyTProtocol): TypeChangeStructV1 = {

    var name: Short = 0
    var _got_name = false

    // Stays null until the first unknown id, so the usual case with no extra fields allocates
    // nothing.
    var _passthroughFields: scala.collection.mutable.Builder[(Short, com.twitter.scrooge.TFieldBlob), scala.collection.immutable.Map[Short, com.twitter.scrooge.TFieldBlob]] = null
    var _done = false
    val _start_offset = _iprot.offset

    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      // readFieldEnd is not called for STOP, because STOP is only a marker and has no field body.
      if (_field.`type` == org.apache.thrift.protocol.TType.STOP) {
        _done = true
      } else {
        _field.id match {
          // If id 1 appears twice, the later value overwrites the earlier one.
          case 1 => { /* name */
            _field.`type` match {
              case org.apache.thrift.protocol.TType.I16 => {
                name = readNameValue(_iprot)
                _got_name = true
              }
              // A mismatched type is fatal rather than skipped: id 1 sent as I32 throws, and the
              // message names both type strings.
              case _actualType => {
                val _expectedType = org.apache.thrift.protocol.TType.I16
                throw new org.apache.thrift.protocol.TProtocolException(
                  "Received wrong type for field 'name' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          // Unknown ids are read whole so a later write can replay them. For example, id 2 ends up
          // as 2 -> blob, and a repeated id keeps the last blob.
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

    // The check runs only after the whole struct has been consumed, so a stream that lacks id 1 is
    // still read to its end before failing.
    if (!_got_name) throw new org.apache.thrift.protocol.TProtocolException(
      "Required field 'name' was not found in serialized data for struct TypeChangeStructV1")
    // The LazyTProtocol itself, its current buffer and both offsets are passed along so
    // LazyImmutable can copy those bytes back out.
    new LazyImmutable(
      _iprot,
      _iprot.buffer,
      _start_offset,
      _iprot.offset,
      name,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  /**
   * The protocol's runtime class alone picks between the lazy and eager paths.
   */
  override def decode(_iprot: org.apache.thrift.protocol.TProtocol): TypeChangeStructV1 =
    _iprot match {
      case i: LazyTProtocol => lazyDecode(i)
      case i => eagerDecode(i)
    }

  /**
   * Runs the same loop and the same checks as lazyDecode but keeps no offsets, so the result is
   * always re-serialized field by field.
   */
  private[compat] def eagerDecode(_iprot: org.apache.thrift.protocol.TProtocol): TypeChangeStructV1 = {
    var name: Short = 0
    var _got_name = false
    var _passthroughFields: scala.collection.mutable.Builder[(Short, com.twitter.scrooge.TFieldBlob), scala.collection.immutable.Map[Short, com.twitter.scrooge.TFieldBlob]] = null
    var _done = false

    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      if (_field.`type` == org.apache.thrift.protocol.TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 => { /* name */
            _field.`type` match {
              case org.apache.thrift.protocol.TType.I16 => {
                name = readNameValue(_iprot)
                _got_name = true
              }
              case _actualType => {
                val _expectedType = org.apache.thrift.protocol.TType.I16
                throw new org.apache.thrift.protocol.TProtocolException(
                  "Received wrong type for field 'name' (expected=%s, actual=%s).".format(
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

    if (!_got_name) throw new org.apache.thrift.protocol.TProtocolException(
      "Required field 'name' was not found in serialized data for struct TypeChangeStructV1")
    new Immutable(
      name,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  /**
   * Builds a struct with an empty passthrough map.
   */
  def apply(
    name: Short
  ): TypeChangeStructV1 =
    new Immutable(
      name
    )

  /**
   * Always returns Some, since name is a required primitive.
   */
  def unapply(_item: TypeChangeStructV1): _root_.scala.Option[Short] = _root_.scala.Some(_item.name)

  /**
   * Shared by both decoders and setField, so every read of field 1 goes through this single
   * readI16.
   */
  @inline private[compat] def readNameValue(_iprot: org.apache.thrift.protocol.TProtocol): Short = {
    _iprot.readI16()
  }

  /**
   * Wraps the value in field begin and end markers; getFieldBlob calls writeNameValue directly
   * because a blob holds only the value bytes.
   */
  @inline private def writeNameField(name_item: Short, _oprot: org.apache.thrift.protocol.TProtocol): Unit = {
    _oprot.writeFieldBegin(NameField)
    writeNameValue(name_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeNameValue(name_item: Short, _oprot: org.apache.thrift.protocol.TProtocol): Unit = {
    _oprot.writeI16(name_item)
  }

  /**
   * Its decode defers to the companion, so decoding through this codec can still return a
   * LazyImmutable.
   */
  object Immutable extends com.twitter.scrooge.ThriftStructCodec3[TypeChangeStructV1] with scala.Serializable {
    override def encode(_item: TypeChangeStructV1, _oproto: org.apache.thrift.protocol.TProtocol): Unit = { _item.write(_oproto) }
    override def decode(_iprot: org.apache.thrift.protocol.TProtocol): TypeChangeStructV1 = TypeChangeStructV1.decode(_iprot)
    override lazy val metaData: com.twitter.scrooge.ThriftStructMetaData[TypeChangeStructV1] = TypeChangeStructV1.metaData
  }

  /**
   * The default read-only implementation of TypeChangeStructV1.  You typically should not need to
   * directly reference this class; instead, use the TypeChangeStructV1.apply method to construct
   * new instances.
   */
  class Immutable(
      val name: Short,
      override val _passthroughFields: scala.collection.immutable.Map[Short, com.twitter.scrooge.TFieldBlob])
    extends TypeChangeStructV1 {
    /**
     * Convenience constructor used by apply, with no passthrough fields.
     */
    def this(
      name: Short
    ) = this(
      name,
      Map.empty
    )
  }

  /**
   * Immutable variant built by lazyDecode. It remembers the range of the backing buffer it was
   * read from and writes that range back unchanged when written to a LazyTProtocol.
   */
  private[this] class LazyImmutable(
      _proto: LazyTProtocol,
      _buf: Array[Byte],
      _start_offset: Int,
      _end_offset: Int,
      val name: Short,
      override val _passthroughFields: scala.collection.immutable.Map[Short, com.twitter.scrooge.TFieldBlob])
    extends TypeChangeStructV1 {

    /**
     * For a LazyTProtocol this skips validate and re-encoding. For example, offsets 10 and 14 copy
     * 4 bytes; any other protocol falls back to the trait's field-by-field write.
     */
    override def write(_oprot: org.apache.thrift.protocol.TProtocol): Unit = {
      _oprot match {
        case i: LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }

    /**
     * Computed on first use and then reused; this relies on name and the passthrough map being
     * vals.
     */
    override lazy val hashCode: Int = super.hashCode
  }

  /**
   * This Proxy trait allows you to extend the TypeChangeStructV1 trait with additional state or
   * behavior and implement the read-only methods from TypeChangeStructV1 using an underlying
   * instance.
   */
  trait Proxy extends TypeChangeStructV1 {
    /**
     * The subclass supplies the delegate; both overrides read through to it on every call.
     */
    protected def _underlying_TypeChangeStructV1: TypeChangeStructV1
    override def name: Short = _underlying_TypeChangeStructV1.name
    override def _passthroughFields = _underlying_TypeChangeStructV1._passthroughFields
  }
}

trait TypeChangeStructV1
  extends com.twitter.scrooge.ThriftStruct
  with scala.Product1[Short]
  with com.twitter.scrooge.ValidatingThriftStruct[TypeChangeStructV1]
  with java.io.Serializable
{
  import org.apache.parquet.scrooge.test.compat.TypeChangeStructV1._

  def name: Short

  /**
   * Only decoders, setField and copy populate this map; structs built by apply leave it empty.
   */
  def _passthroughFields: scala.collection.immutable.Map[Short, com.twitter.scrooge.TFieldBlob] = Map.empty

  def _1: Short = name

  /**
   * The buffer and protocol are lazy, so they are created only when field 1 must be serialized. A
   * passthrough entry wins over that serialization.
   */
  def getFieldBlob(_fieldId: Short): Option[com.twitter.scrooge.TFieldBlob] = {
    lazy val _buff = new org.apache.thrift.transport.TMemoryBuffer(32)
    lazy val _oprot = new org.apache.thrift.protocol.TCompactProtocol(_buff)
    _passthroughFields.get(_fieldId) match {
      case blob: _root_.scala.Some[com.twitter.scrooge.TFieldBlob] => blob
      case _root_.scala.None => {
        val _fieldOpt: _root_.scala.Option[org.apache.thrift.protocol.TField] =
          _fieldId match {
            case 1 =>
              writeNameValue(name, _oprot)
              _root_.scala.Some(TypeChangeStructV1.NameField)
            case _ =>
              _root_.scala.None
          }
        _fieldOpt match {
          case _root_.scala.Some(_field) =>
            // Wraps the buffer's backing array directly; the blob encodes only the value and
            // carries NameField as its header.
            _root_.scala.Some(com.twitter.scrooge.TFieldBlob(_field, Buf.ByteArray.Owned(_buff.getArray)))
          case _root_.scala.None =>
            _root_.scala.None
        }
      }
    }
  }

  /**
   * Ids with no blob are dropped. For example, ids 1 and 5 on a struct without passthrough fields
   * give a map holding only 1.
   */
  def getFieldBlobs(ids: TraversableOnce[Short]): Map[Short, com.twitter.scrooge.TFieldBlob] = {
    ids.flatMap { id =>
      getFieldBlob(id).map { id -> _ }
    }.toMap
  }

  /**
   * Id 1 is decoded from the blob's bytes; any other id adds or replaces a passthrough entry. The
   * result is always a plain Immutable.
   */
  def setField(_blob: com.twitter.scrooge.TFieldBlob): TypeChangeStructV1 = {
    var name = this.name
    var _passthroughFields = this._passthroughFields
    _blob.id match {
      case 1 =>
        name = readNameValue(_blob.read)
      case _ => _passthroughFields += (_blob.id -> _blob)
    }
    new Immutable(
      name,
      _passthroughFields
    )
  }

  /**
   * A required Short cannot be absent, so unsetting id 1 resets it to 0; the id is also removed
   * from the passthrough map, which is a no-op when it is missing.
   */
  def unsetField(_fieldId: Short): TypeChangeStructV1 = {
    var name: Short = this.name

    _fieldId match {
      case 1 => name = 0
      case _ =>
    }
    new Immutable(
      name,
      _passthroughFields - _fieldId
    )
  }

  def unsetName: TypeChangeStructV1 = unsetField(1)


  /**
   * Unknown fields follow field 1 in the map's iteration order, so their original wire order is
   * not guaranteed.
   */
  override def write(_oprot: org.apache.thrift.protocol.TProtocol): Unit = {
    validate(this)
    _oprot.writeStructBegin(Struct)
    writeNameField(name, _oprot)
    if (_passthroughFields.nonEmpty) {
      _passthroughFields.values.foreach(_.write(_oprot))
    }
    _oprot.writeFieldStop()
    _oprot.writeStructEnd()
  }

  /**
   * Defaults keep the current values, so copy() alone yields an equal Immutable without any lazy
   * byte range.
   */
  def copy(
    name: Short = this.name,
    _passthroughFields: scala.collection.immutable.Map[Short, com.twitter.scrooge.TFieldBlob] = this._passthroughFields
  ): TypeChangeStructV1 =
    new Immutable(
      name,
      _passthroughFields
    )

  override def canEqual(other: Any): Boolean = other.isInstanceOf[TypeChangeStructV1]

  /**
   * Compares name and the passthrough maps, so two structs with the same name but different
   * unknown fields are unequal.
   */
  private def _equals(x: TypeChangeStructV1, y: TypeChangeStructV1): Boolean =
      x.productArity == y.productArity &&
      x.productIterator.sameElements(y.productIterator) &&
      x._passthroughFields == y._passthroughFields

  override def equals(other: Any): Boolean =
    canEqual(other) &&
      _equals(this, other.asInstanceOf[TypeChangeStructV1])

  /**
   * ScalaRunTime._hashCode uses only the product elements, so the passthrough map does not affect
   * the hash; equal structs still share a name and therefore a hash.
   */
  override def hashCode(): Int = _root_.scala.runtime.ScalaRunTime._hashCode(this)

  override def toString(): String = _root_.scala.runtime.ScalaRunTime._toString(this)


  override def productArity: Int = 1

  /**
   * Index 0 is the only valid position, matching productArity of 1.
   */
  override def productElement(n: Int): Any = n match {
    case 0 => this.name
    case _ => throw new IndexOutOfBoundsException(n.toString)
  }

  override def productPrefix: String = "TypeChangeStructV1"

  /**
   * Points back at the companion, so generic code encodes through its encode and decode.
   */
  def _codec: com.twitter.scrooge.ValidatingThriftStructCodec3[TypeChangeStructV1] = TypeChangeStructV1
}
