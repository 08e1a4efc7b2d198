/*
 * Models a Thrift struct with two required fields, a string name (id 1) and a nested
 * StructWithOptionalUnionOfStructs (id 2), together with the companion codec that reads and writes
 * it. decode picks lazyDecode for a LazyTProtocol and eagerDecode for any other protocol. Both
 * loop over fields until STOP, keep unknown ids as passthrough blobs, and throw if either required
 * field never appeared. The trait's write validates first and then emits name, aStruct, any
 * passthrough fields and a STOP marker. Instances are immutable: setField, unsetField and copy
 * each build a new Immutable from the current values, while LazyImmutable defers decoding the name
 * string until it is read.
 */
package org.apache.parquet.scrooge.test.compat

import com.twitter.io.Buf
import com.twitter.scrooge.LazyTProtocol

object OptionalInsideRequired extends com.twitter.scrooge.ValidatingThriftStructCodec3[OptionalInsideRequired] with Serializable {
  /**
   * Shared empty map that the decoders return when no unknown field was seen, so a map builder is
   * only allocated for structs that actually carry extra fields.
   */
  val NoPassthroughFields: Map[Short, com.twitter.scrooge.TFieldBlob] =
    Map.empty[Short, com.twitter.scrooge.TFieldBlob]
  val Struct = new org.apache.thrift.protocol.TStruct("OptionalInsideRequired")
  /**
   * Field header for id 1; writeNameField emits it and getFieldBlob stores it in the returned
   * blob.
   */
  val NameField = new org.apache.thrift.protocol.TField("name", org.apache.thrift.protocol.TType.STRING, 1)
  val NameFieldManifest = implicitly[Manifest[String]]
  val AStructField = new org.apache.thrift.protocol.TField("aStruct", org.apache.thrift.protocol.TType.STRUCT, 2)
  /**
   * The two manifests are passed into fieldInfos so each field's runtime type travels with its
   * metadata.
   */
  val AStructFieldManifest = implicitly[Manifest[StructWithOptionalUnionOfStructs]]

  /**
   * Field information in declaration order.
   */
  lazy val fieldInfos: scala.List[com.twitter.scrooge.ThriftStructFieldInfo] = scala.List[com.twitter.scrooge.ThriftStructFieldInfo](
    new com.twitter.scrooge.ThriftStructFieldInfo(
      NameField,
      false,
      true,
      NameFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map[String, String](
    ),
      Map[String, String](
    ),
      _root_.scala.None
    ),
    new com.twitter.scrooge.ThriftStructFieldInfo(
      AStructField,
      false,
      true,
      AStructFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map[String, String](
    ),
      Map[String, String](
    ),
      _root_.scala.None
    )
  )

  /**
   * No annotations are declared on the struct, so this map is empty.
   */
  lazy val structAnnotations: Map[String, String] =
    Map[String, String](
    )

  /**
   * Checks that all required fields are non-null.
   */
  def validate(_item: OptionalInsideRequired): Unit = {
    // Only null is checked. write calls this before emitting anything, so an instance with a null
    // required field throws TProtocolException rather than producing partial output.
    if (_item.name == null) throw new org.apache.thrift.protocol.TProtocolException("Required field name cannot be null")
    if (_item.aStruct == null) throw new org.apache.thrift.protocol.TProtocolException("Required field aStruct cannot be null")
  }

  /**
   * Collects issues instead of throwing. fieldInfos(0) and fieldInfos(1) line up with name and
   * aStruct because the list is in declaration order.
   */
  override def validateNewInstance(item: OptionalInsideRequired): scala.Seq[com.twitter.scrooge.validation.Issue] = {
    val buf = scala.collection.mutable.ListBuffer.empty[com.twitter.scrooge.validation.Issue]
    if (item.name == null) buf += com.twitter.scrooge.validation.MissingRequiredField(fieldInfos(0))
    buf ++= validateField(item.name)
    if (item.aStruct == null) buf += com.twitter.scrooge.validation.MissingRequiredField(fieldInfos(1))
    buf ++= validateField(item.aStruct)
    buf.toList
  }

  /**
   * Returns an Immutable built with the two-argument constructor, so the top-level passthrough map
   * is empty. Unknown fields inside the nested struct are removed through its own codec.
   */
  def withoutPassthroughFields(original: OptionalInsideRequired): OptionalInsideRequired =
    new Immutable(
      name =
        {
          val field = original.name
          field
        },
      aStruct =
        {
          val field = original.aStruct
          // The nested struct is rebuilt through its own codec so that its unknown fields are
          // removed as well.
          StructWithOptionalUnionOfStructs.withoutPassthroughFields(field)
        }
    )

  /**
   * Delegates to the instance's write, so LazyImmutable's raw-copy override still applies when
   * encoding through the codec.
   */
  override def encode(_item: OptionalInsideRequired, _oproto: org.apache.thrift.protocol.TProtocol): Unit = {
    _item.write(_oproto)
  }

  private[this] def lazyDecode(_iprot: LazyTProtocol): OptionalInsideRequired = {

    var _done = false
    // The offset is captured before readStructBegin, so the range from here to the final offset
    // covers the struct's whole encoding, which LazyImmutable.write can copy verbatim.
    val _start_offset = _iprot.offset

    // -1 means the name was not seen; LazyImmutable.name turns it into null.
    var nameOffset: Int = -1
    var _got_name = false
    var aStruct: StructWithOptionalUnionOfStructs = null
    var _got_aStruct = false
    // Stays null until the first unknown field arrives, which lets the common case reuse
    // NoPassthroughFields.
    var _passthroughFields: scala.collection.mutable.Builder[(Short, com.twitter.scrooge.TFieldBlob), Map[Short, com.twitter.scrooge.TFieldBlob]] = null
    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      if (_field.`type` == org.apache.thrift.protocol.TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 => { // name
            _field.`type` match {
              case org.apache.thrift.protocol.TType.STRING => {
                // Records where the string starts and skips past it without building a String;
                // decoding waits until LazyImmutable.name is first read. A repeated id 1 simply
                // overwrites the offset, so the last occurrence wins.
                nameOffset = _iprot.offsetSkipString
                _got_name = true
              }
              // A known id with the wrong wire type aborts the whole decode rather than being
              // skipped or kept as passthrough.
              case _actualType => {
                  val _expectedType = org.apache.thrift.protocol.TType.STRING
                  throw new org.apache.thrift.protocol.TProtocolException(
                    "Received wrong type for field 'name' (expected=%s, actual=%s).".format(
                      ttypeToString(_expectedType),
                      ttypeToString(_actualType)
                    )
                  )
                }
            }
          }
          case 2 => { // aStruct
            _field.`type` match {
              case org.apache.thrift.protocol.TType.STRUCT => {
                // The nested struct is still decoded here; readAStructValue hands the same
                // protocol to its codec, which may choose its own lazy path.
                aStruct = readAStructValue(_iprot)
                _got_aStruct = true
              }
              case _actualType => {
                  val _expectedType = org.apache.thrift.protocol.TType.STRUCT
                  throw new org.apache.thrift.protocol.TProtocolException(
                    "Received wrong type for field 'aStruct' (expected=%s, actual=%s).".format(
                      ttypeToString(_expectedType),
                      ttypeToString(_actualType)
                    )
                  )
                }
            }
          }
          // TFieldBlob.read consumes the unknown field's value, which keeps the loop aligned on
          // the next field header. For example, an I32 under id 3 ends up in the map under key 3
          // and is written back out by write.
          case _ => {
              if (_passthroughFields == null)
                _passthroughFields = Map.newBuilder[Short, com.twitter.scrooge.TFieldBlob]
              // If the same unknown id appears twice, the later blob replaces the earlier one in
              // the built map.
              _passthroughFields += (_field.id -> com.twitter.scrooge.TFieldBlob.read(_field, _iprot))
            }
        }
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    // Presence is checked only after STOP, so the fields may arrive in any order.
    if (!_got_name)
      throw new org.apache.thrift.protocol.TProtocolException(
        "Required field 'name' was not found in serialized data for struct OptionalInsideRequired")
    if (!_got_aStruct)
      throw new org.apache.thrift.protocol.TProtocolException(
        "Required field 'aStruct' was not found in serialized data for struct OptionalInsideRequired")
    // After readStructEnd, _iprot.offset is the end of the struct, which bounds the raw bytes that
    // LazyImmutable keeps.
    new LazyImmutable(
      _iprot,
      _iprot.buffer,
      _start_offset,
      _iprot.offset,
      nameOffset,
      aStruct,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  /**
   * The lazy path depends on the LazyTProtocol buffer API, so every other protocol falls back to
   * eagerDecode.
   */
  override def decode(_iprot: org.apache.thrift.protocol.TProtocol): OptionalInsideRequired =
    _iprot match {
      case i: LazyTProtocol => lazyDecode(i)
      case i => eagerDecode(i)
    }

  /**
   * Follows the same loop and rules as lazyDecode, but reads the name string immediately and
   * returns a plain Immutable.
   */
  private[compat] def eagerDecode(_iprot: org.apache.thrift.protocol.TProtocol): OptionalInsideRequired = {
    var name: String = null
    var _got_name = false
    var aStruct: StructWithOptionalUnionOfStructs = null
    var _got_aStruct = false
    var _passthroughFields: scala.collection.mutable.Builder[(Short, com.twitter.scrooge.TFieldBlob), Map[Short, com.twitter.scrooge.TFieldBlob]] = null
    var _done = false

    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      if (_field.`type` == org.apache.thrift.protocol.TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 => { // name
            _field.`type` match {
              case org.apache.thrift.protocol.TType.STRING => {
                name = readNameValue(_iprot)
                _got_name = true
              }
              case _actualType => {
                  val _expectedType = org.apache.thrift.protocol.TType.STRING
                  throw new org.apache.thrift.protocol.TProtocolException(
                    "Received wrong type for field 'name' (expected=%s, actual=%s).".format(
                      ttypeToString(_expectedType),
                      ttypeToString(_actualType)
                    )
                  )
                }
            }
          }
          case 2 => { // aStruct
            _field.`type` match {
              case org.apache.thrift.protocol.TType.STRUCT => {
                aStruct = readAStructValue(_iprot)
                _got_aStruct = true
              }
              case _actualType => {
                  val _expectedType = org.apache.thrift.protocol.TType.STRUCT
                  throw new org.apache.thrift.protocol.TProtocolException(
                    "Received wrong type for field 'aStruct' (expected=%s, actual=%s).".format(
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

    if (!_got_name)
      throw new org.apache.thrift.protocol.TProtocolException(
        "Required field 'name' was not found in serialized data for struct OptionalInsideRequired")
    if (!_got_aStruct)
      throw new org.apache.thrift.protocol.TProtocolException(
        "Required field 'aStruct' was not found in serialized data for struct OptionalInsideRequired")
    // Passthrough entries collected during the loop are kept, so write re-emits them after the
    // known fields.
    new Immutable(
      name,
      aStruct,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  /**
   * No null check is made here; a null argument is accepted and only rejected later by validate
   * when the instance is written.
   */
  def apply(
    name: String,
    aStruct: StructWithOptionalUnionOfStructs
  ): OptionalInsideRequired =
    new Immutable(
      name,
      aStruct
    )

  /**
   * Always returns Some, so pattern matching on OptionalInsideRequired(name, aStruct) never fails
   * for a non-null instance.
   */
  def unapply(_item: OptionalInsideRequired): _root_.scala.Option[_root_.scala.Tuple2[String, StructWithOptionalUnionOfStructs]] =
    _root_.scala.Some(_item.toTuple)

  /**
   * Package-visible so that the trait's setField, which imports this object, can decode a blob's
   * value the same way decode does.
   */
  @inline private[compat] def readNameValue(_iprot: org.apache.thrift.protocol.TProtocol): String = {
    _iprot.readString()
  }

  /**
   * Wraps the value with the field header. getFieldBlob calls only writeNameValue, because its
   * blob carries the TField separately.
   */
  @inline private def writeNameField(name_item: String, _oprot: org.apache.thrift.protocol.TProtocol): Unit = {
    _oprot.writeFieldBegin(NameField)
    writeNameValue(name_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeNameValue(name_item: String, _oprot: org.apache.thrift.protocol.TProtocol): Unit = {
    _oprot.writeString(name_item)
  }

  @inline private[compat] def readAStructValue(_iprot: org.apache.thrift.protocol.TProtocol): StructWithOptionalUnionOfStructs = {
    StructWithOptionalUnionOfStructs.decode(_iprot)
  }

  /**
   * Same split as for name: header plus value here, and the bare value in writeAStructValue for
   * blobs.
   */
  @inline private def writeAStructField(aStruct_item: StructWithOptionalUnionOfStructs, _oprot: org.apache.thrift.protocol.TProtocol): Unit = {
    _oprot.writeFieldBegin(AStructField)
    writeAStructValue(aStruct_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeAStructValue(aStruct_item: StructWithOptionalUnionOfStructs, _oprot: org.apache.thrift.protocol.TProtocol): Unit = {
    aStruct_item.write(_oprot)
  }

  /**
   * Codec view of Immutable; every operation forwards to the companion, so both codecs decode
   * identically.
   */
  object Immutable extends com.twitter.scrooge.ThriftStructCodec3[OptionalInsideRequired] with Serializable {
    override def encode(_item: OptionalInsideRequired, _oproto: org.apache.thrift.protocol.TProtocol): Unit = { _item.write(_oproto) }
    override def decode(_iprot: org.apache.thrift.protocol.TProtocol): OptionalInsideRequired = OptionalInsideRequired.decode(_iprot)
    override lazy val metaData: com.twitter.scrooge.ThriftStructMetaData[OptionalInsideRequired] = OptionalInsideRequired.metaData
  }

  /**
   * The default read-only implementation of OptionalInsideRequired.  You typically should not need to
   * directly reference this class; instead, use the OptionalInsideRequired.apply method to construct
   * new instances.
   */
  class Immutable(
      val name: String,
      val aStruct: StructWithOptionalUnionOfStructs,
      override val _passthroughFields: Map[Short, com.twitter.scrooge.TFieldBlob])
    extends OptionalInsideRequired {
    /**
     * Starts with an empty passthrough map, which is how apply and withoutPassthroughFields build
     * instances.
     */
    def this(
      name: String,
      aStruct: StructWithOptionalUnionOfStructs
    ) = this(
      name,
      aStruct,
      Map.empty
    )
  }

  /**
   * This is another Immutable, this however keeps strings as lazy values that are lazily decoded from the backing
   * array byte on read.
   */
  private[this] class LazyImmutable(
      _proto: LazyTProtocol,
      _buf: Array[Byte],
      _start_offset: Int,
      _end_offset: Int,
      nameOffset: Int,
      override val aStruct: StructWithOptionalUnionOfStructs,
      override val _passthroughFields: Map[Short, com.twitter.scrooge.TFieldBlob])
    extends OptionalInsideRequired {

    /**
     * To another LazyTProtocol, the original bytes are copied unchanged; for example, start 10 and
     * end 58 copy 48 bytes. This path does not call validate. Any other protocol re-encodes field
     * by field through the trait's write.
     */
    override def write(_oprot: org.apache.thrift.protocol.TProtocol): Unit = {
      _oprot match {
        case i: LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }

    /**
     * Decoded from the kept buffer on first access and cached afterwards; reading the name is what
     * pays the string decoding cost.
     */
    lazy val name: String =
      if (nameOffset == -1)
        null
      else {
        _proto.decodeString(_buf, nameOffset)
      }

    /**
     * Cached because computing it walks the product elements, which would otherwise force name and
     * hash aStruct on every call.
     */
    override lazy val hashCode: Int = super.hashCode
  }

  /**
   * This Proxy trait allows you to extend the OptionalInsideRequired trait with additional state or
   * behavior and implement the read-only methods from OptionalInsideRequired using an underlying
   * instance.
   */
  trait Proxy extends OptionalInsideRequired {
    /**
     * Implementers supply the wrapped instance; all three accessors forward to it, so equality and
     * write follow the wrapped values.
     */
    protected def _underlying_OptionalInsideRequired: OptionalInsideRequired
    override def name: String = _underlying_OptionalInsideRequired.name
    override def aStruct: StructWithOptionalUnionOfStructs = _underlying_OptionalInsideRequired.aStruct
    override def _passthroughFields: Map[Short, com.twitter.scrooge.TFieldBlob] = _underlying_OptionalInsideRequired._passthroughFields
  }
}

trait OptionalInsideRequired
  extends com.twitter.scrooge.ThriftStruct
  with scala.Product2[String, StructWithOptionalUnionOfStructs]
  with com.twitter.scrooge.ValidatingThriftStruct[OptionalInsideRequired]
  with java.io.Serializable
{
  import OptionalInsideRequired._

  def name: String
  def aStruct: StructWithOptionalUnionOfStructs

  /**
   * Empty by default; Immutable and LazyImmutable override it with the map captured at decode or
   * construction.
   */
  def _passthroughFields: Map[Short, com.twitter.scrooge.TFieldBlob] = Map.empty

  /**
   * Product2 accessors; they feed productIterator, which drives equals and toString.
   */
  def _1: String = name
  def _2: StructWithOptionalUnionOfStructs = aStruct

  def toTuple: _root_.scala.Tuple2[String, StructWithOptionalUnionOfStructs] = {
    (
      name,
      aStruct
    )
  }

  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is present in the passthrough map, that value is returned.  Otherwise, if the specified field
   * is known and not null, then the field is serialized and returned.
   */
  def getFieldBlob(_fieldId: Short): _root_.scala.Option[com.twitter.scrooge.TFieldBlob] = {
    // Lazy, so nothing is allocated when the blob comes from the passthrough map or the field is
    // null. The 32-byte initial size is only a starting capacity.
    lazy val _buff = new org.apache.thrift.transport.TMemoryBuffer(32)
    lazy val _oprot = new org.apache.thrift.protocol.TCompactProtocol(_buff)
    // The passthrough map is consulted first, so any id stored there is returned as stored, even 1
    // or 2.
    _passthroughFields.get(_fieldId) match {
      case blob: _root_.scala.Some[com.twitter.scrooge.TFieldBlob] => blob
      case _root_.scala.None => {
        val _fieldOpt: _root_.scala.Option[org.apache.thrift.protocol.TField] =
          _fieldId match {
            case 1 => {
              // Only the value is encoded, without a field header; the header travels as the
              // TField inside the blob.
              if (name ne null) {
                writeNameValue(name, _oprot)
                _root_.scala.Some(OptionalInsideRequired.NameField)
              } else {
                _root_.scala.None
              }
            }
            case 2 => {
              if (aStruct ne null) {
                writeAStructValue(aStruct, _oprot)
                _root_.scala.Some(OptionalInsideRequired.AStructField)
              } else {
                _root_.scala.None
              }
            }
            case _ => _root_.scala.None
          }
        _fieldOpt match {
          case _root_.scala.Some(_field) =>
            // The blob wraps the buffer's backing array as returned by getArray.
            _root_.scala.Some(com.twitter.scrooge.TFieldBlob(_field, Buf.ByteArray.Owned(_buff.getArray)))
          case _root_.scala.None =>
            _root_.scala.None
        }
      }
    }
  }

  /**
   * Collects TCompactProtocol-encoded field values according to `getFieldBlob` into a map.
   */
  def getFieldBlobs(ids: TraversableOnce[Short]): Map[Short, com.twitter.scrooge.TFieldBlob] =
    (ids flatMap { id => getFieldBlob(id) map { id -> _ } }).toMap

  /**
   * Sets a field using a TCompactProtocol-encoded binary blob.  If the field
   * is known, the blob is decoded and the resulting value is set to the field.
   * If the field is unknown, the blob is retained in a map of passthrough fields.
   * Passthrough fields are written during serialization if the binary representation
   * of the field does not change.  This property allows older wire-format-encoded
   * messages to be updated without loss.
   */
  def setField(_blob: com.twitter.scrooge.TFieldBlob): OptionalInsideRequired = {
    // Starts from the current values; because _passthroughFields is an immutable Map, += rebinds
    // this local and leaves the original instance untouched.
    var name: String = this.name
    var aStruct: StructWithOptionalUnionOfStructs = this.aStruct
    var _passthroughFields = this._passthroughFields
    _blob.id match {
      case 1 => {
        // _blob.read supplies a protocol over the blob's bytes, which is decoded with the same
        // helper the decoders use.
        name = readNameValue(_blob.read)
      }
      case 2 => {
        aStruct = readAStructValue(_blob.read)
      }
      // An unknown id adds the blob or replaces an existing one with the same id.
      case _ => _passthroughFields += (_blob.id -> _blob)
    }
    new Immutable(
      name,
      aStruct,
      _passthroughFields
    )
  }

  /**
   * If the specified field is optional, it is set to None.  Otherwise, if the field is
   * known, it is reverted to its default value; if the field is unknown, it is cleared
   * from the passthrough fields map, if present.
   */
  def unsetField(_fieldId: Short): OptionalInsideRequired = {
    // Both fields are required, so unsetting either leaves it null, and the result throws from
    // write until the field is set again.
    var name: String = this.name
    var aStruct: StructWithOptionalUnionOfStructs = this.aStruct

    _fieldId match {
      case 1 => name = null
      case 2 => aStruct = null
      case _ =>
    }
    // The id is removed from the passthrough map whatever its value, including 1 or 2.
    new Immutable(
      name,
      aStruct,
      _passthroughFields - _fieldId
    )
  }

  def unsetName: OptionalInsideRequired = unsetField(1)

  def unsetAStruct: OptionalInsideRequired = unsetField(2)


  /**
   * Validation runs first so that a missing required field is reported before any bytes reach
   * _oprot. Passthrough fields follow the known ones in the map's iteration order.
   */
  override def write(_oprot: org.apache.thrift.protocol.TProtocol): Unit = {
    OptionalInsideRequired.validate(this)
    _oprot.writeStructBegin(Struct)
    if (name ne null) writeNameField(name, _oprot)
    if (aStruct ne null) writeAStructField(aStruct, _oprot)
    if (_passthroughFields.nonEmpty) {
      _passthroughFields.values foreach { _.write(_oprot) }
    }
    _oprot.writeFieldStop()
    _oprot.writeStructEnd()
  }

  /**
   * Defaults to the current values, including passthrough; the result is always an Immutable, so
   * calling it on a lazily decoded instance forces name.
   */
  def copy(
    name: String = this.name,
    aStruct: StructWithOptionalUnionOfStructs = this.aStruct,
    _passthroughFields: Map[Short, com.twitter.scrooge.TFieldBlob] = this._passthroughFields
  ): OptionalInsideRequired =
    new Immutable(
      name,
      aStruct,
      _passthroughFields
    )

  override def canEqual(other: Any): Boolean = other.isInstanceOf[OptionalInsideRequired]

  /**
   * Compares name and aStruct through productIterator and then the passthrough maps, so two
   * instances that differ only in an unknown field are not equal.
   */
  private def _equals(x: OptionalInsideRequired, y: OptionalInsideRequired): Boolean =
      x.productArity == y.productArity &&
      x.productIterator.sameElements(y.productIterator) &&
      x._passthroughFields == y._passthroughFields

  override def equals(other: Any): Boolean =
    canEqual(other) &&
      _equals(this, other.asInstanceOf[OptionalInsideRequired])

  /**
   * Built from productPrefix and the two product elements, so passthrough fields do not affect the
   * hash; equal instances still hash alike.
   */
  override def hashCode(): Int = _root_.scala.runtime.ScalaRunTime._hashCode(this)

  override def toString(): String = _root_.scala.runtime.ScalaRunTime._toString(this)


  override def productArity: Int = 2

  /**
   * Index 0 is name and index 1 is aStruct; any other index throws, consistent with productArity
   * of 2.
   */
  override def productElement(n: Int): Any = n match {
    case 0 => this.name
    case 1 => this.aStruct
    case _ => throw new IndexOutOfBoundsException(n.toString())
  }

  override def productPrefix: String = "OptionalInsideRequired"

  /**
   * Points validation and codec lookups at the companion, whose validateNewInstance reports null
   * required fields.
   */
  override def _codec: com.twitter.scrooge.ValidatingThriftStructCodec3[OptionalInsideRequired] = OptionalInsideRequired
}
