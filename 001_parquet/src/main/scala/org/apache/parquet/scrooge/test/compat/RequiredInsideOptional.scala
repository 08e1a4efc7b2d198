/*
 * Thrift codec and immutable value type for a struct with a required string `name` (field id 1)
 * and an optional nested `aStruct` (field id 2). `decode` picks a lazy path for a `LazyTProtocol`,
 * which records where `name` sits in the buffer and decodes it on first access, and an eager path
 * for any other protocol. Field ids other than 1 and 2 are kept as passthrough blobs and written
 * back after the known fields. `write` checks for a non-null `name` before it emits anything.
 * `setField`, `unsetField` and `copy` all return new `Immutable` instances instead of changing the
 * receiver.
 */
package org.apache.parquet.scrooge.test.compat

import com.twitter.io.Buf
import com.twitter.scrooge.{
  LazyTProtocol,
  TFieldBlob, ThriftStruct, ThriftStructCodec3, ThriftStructFieldInfo, ThriftStructMetaData, ValidatingThriftStruct, ValidatingThriftStructCodec3}
import org.apache.thrift.protocol._
import org.apache.thrift.transport.TMemoryBuffer
import scala.collection.mutable.Builder

object RequiredInsideOptional extends ValidatingThriftStructCodec3[RequiredInsideOptional] {
  /**
   * Shared empty map used when decoding met no unknown ids, so no builder is created in that case.
   */
  val NoPassthroughFields = Map.empty[Short, TFieldBlob]
  val Struct = new TStruct("RequiredInsideOptional")
  /**
   * Field ids here must agree with the `case 1` and `case 2` branches in both decoders,
   * `getFieldBlob`, `setField` and `unsetField`.
   */
  val NameField = new TField("name", TType.STRING, 1)
  val NameFieldManifest = implicitly[Manifest[String]]
  val AStructField = new TField("aStruct", TType.STRUCT, 2)
  val AStructFieldManifest = implicitly[Manifest[StructWithRequiredUnionOfStructs]]

  /**
   * Order matters: `validateNewInstance` reaches the `name` entry as `fieldInfos(0)`. `name` gets
   * the flags (false, true) and `aStruct` gets (true, false), matching the required check on
   * `name` and the `Option` type of `aStruct`.
   */
  lazy val fieldInfos: scala.List[ThriftStructFieldInfo] = scala.List[ThriftStructFieldInfo](
    new ThriftStructFieldInfo(
      NameField,
      false,
      true,
      NameFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty,
      Map.empty,
      _root_.scala.None
    ),
    new ThriftStructFieldInfo(
      AStructField,
      true,
      false,
      AStructFieldManifest,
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
   * Throws only when `name` is null and never inspects `aStruct`; `write` calls it before emitting
   * any bytes.
   */
  def validate(_item: RequiredInsideOptional) {
    if (_item.name == null) throw new TProtocolException("Required field name cannot be null")
  }

  /**
   * Collects problems instead of throwing: a null `name` adds a `MissingRequiredField` for
   * `fieldInfos(0)`, and `validateField` may add further issues for each field value.
   */
  override def validateNewInstance(item: RequiredInsideOptional): scala.Seq[com.twitter.scrooge.validation.Issue] = {
    val buf = scala.collection.mutable.ListBuffer.empty[com.twitter.scrooge.validation.Issue]

    if (item.name == null) {
      buf += new com.twitter.scrooge.validation.MissingRequiredField(fieldInfos(0))
    }

    buf ++= validateField(item.name)
    buf ++= validateField(item.aStruct)
    buf.toList
  }

  /**
   * Drops unknown fields here, since the two-argument constructor supplies an empty map, and
   * recursively inside `aStruct` through the nested codec.
   */
  def withoutPassthroughFields(original: RequiredInsideOptional): RequiredInsideOptional =
    new Immutable(
      name =
        original.name,
      aStruct =
        original.aStruct.map(StructWithRequiredUnionOfStructs.withoutPassthroughFields)
    )

  override def encode(_item: RequiredInsideOptional, _oproto: TProtocol) { _item.write(_oproto) }

  /**
   * The start offset is taken before `readStructBegin`, so the saved byte range covers the whole
   * struct encoding that `LazyImmutable.write` re-emits.
   */
  private[this] def lazyDecode(_iprot: LazyTProtocol): RequiredInsideOptional = {

    var _passthroughFields: Builder[(Short, TFieldBlob), Map[Short, TFieldBlob]] = null
    var _done = false
    val _start_offset = _iprot.offset

    _iprot.readStructBegin()
    // -1 means the field was not seen; `LazyImmutable.name` turns it into null.
    var nameOffset: Int = -1
    var _got_name = false
    var aStruct: Option[StructWithRequiredUnionOfStructs] = None
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      if (_field.`type` == TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 => {
            if (_field.`type` == TType.STRING) {
              // Records where the string lies and moves past it without building a `String`. If id
              // 1 appears twice, the last offset wins.
              nameOffset = _iprot.offsetSkipString
              _got_name = true
            } else {
              {
                val _expectedType = TType.STRING
                throw new TProtocolException(
                  "Received wrong type for field 'name' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_field.`type`)
                  )
                )
              }
            }
          }
          case 2 => {
            if (_field.`type` == TType.STRUCT) {
              // The nested struct is decoded at once through its own codec, which gets the same
              // protocol and so can pick its own lazy path.
              aStruct = Some(readAStructValue(_iprot))
            } else {
              {
                val _expectedType = TType.STRUCT
                throw new TProtocolException(
                  "Received wrong type for field 'aStruct' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_field.`type`)
                  )
                )
              }
            }
          }
          // The builder is created only when the first unknown id appears. Each blob is read fully
          // so the loop stays aligned with the next field header.
          case _ => {
            if (_passthroughFields == null)
              _passthroughFields = Map.newBuilder[Short, TFieldBlob]
            _passthroughFields += (_field.id -> TFieldBlob.read(_field, _iprot))
          }
        }
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    // Checked only after the stop field, so a struct without id 1 is rejected even if every other
    // field was well formed.
    if (!_got_name) throw new TProtocolException("Required field 'name' was not found in serialized data for struct RequiredInsideOptional")
    // The end offset is read after `readStructEnd`, so `_end_offset - _start_offset` is the full
    // encoded length of this struct.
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
   * Chooses the decoder by the runtime protocol type; every other `TProtocol` goes to the eager
   * path.
   */
  override def decode(_iprot: TProtocol): RequiredInsideOptional =
    _iprot match {
      case i: LazyTProtocol => lazyDecode(i)
      case i => eagerDecode(i)
    }

    // Same field loop as `lazyDecode`, but it reads `name` into a `String` at once and keeps no
    // buffer or offsets.
    private[compat] def eagerDecode(_iprot: TProtocol): RequiredInsideOptional = {
      var name: String = null
      var _got_name = false
      var aStruct: Option[StructWithRequiredUnionOfStructs] = None
      var _passthroughFields: Builder[(Short, TFieldBlob), Map[Short, TFieldBlob]] = null
      var _done = false

      _iprot.readStructBegin()
      while (!_done) {
        val _field = _iprot.readFieldBegin()
        if (_field.`type` == TType.STOP) {
          _done = true
        } else {
          _field.id match {
            case 1 => {
              if (_field.`type` == TType.STRING) {
                name = readNameValue(_iprot)
                _got_name = true
              } else {
                {
                  val _expectedType = TType.STRING
                  throw new TProtocolException(
                    "Received wrong type for field 'name' (expected=%s, actual=%s).".format(
                      ttypeToString(_expectedType),
                      ttypeToString(_field.`type`)
                    )
                  )
                }
              }
            }
            case 2 => {
              if (_field.`type` == TType.STRUCT) {
                aStruct = Some(readAStructValue(_iprot))
              } else {
                {
                  val _expectedType = TType.STRUCT
                  throw new TProtocolException(
                    "Received wrong type for field 'aStruct' (expected=%s, actual=%s).".format(
                      ttypeToString(_expectedType),
                      ttypeToString(_field.`type`)
                    )
                  )
                }
              }
            }
            case _ => {
              if (_passthroughFields == null)
                _passthroughFields = Map.newBuilder[Short, TFieldBlob]
              // A repeated unknown id replaces the earlier blob, because the map builder keeps the
              // last value per key.
              _passthroughFields += (_field.id -> TFieldBlob.read(_field, _iprot))
            }
          }
          _iprot.readFieldEnd()
        }
      }
      _iprot.readStructEnd()

      // Same required-field rule as the lazy path, so both decoders reject the same inputs.
      if (!_got_name) throw new TProtocolException("Required field 'name' was not found in serialized data for struct RequiredInsideOptional")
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
   * Builds an instance without passthrough fields. A null `name` is accepted here and only fails
   * later in `validate` or `write`.
   */
  def apply(
    name: String,
    aStruct: Option[StructWithRequiredUnionOfStructs] = None
  ): RequiredInsideOptional =
    new Immutable(
      name,
      aStruct
    )

  /**
   * Always returns `Some`, so pattern matching on this extractor cannot fail on a non-null value.
   */
  def unapply(_item: RequiredInsideOptional): Option[scala.Tuple2[String, Option[StructWithRequiredUnionOfStructs]]] = Some(_item.toTuple)


  @inline private[compat] def readNameValue(_iprot: TProtocol): String = {
    _iprot.readString()
  }

  /**
   * Writes the field header around the value, while `getFieldBlob` uses `writeNameValue` alone
   * because a `TFieldBlob` carries its `TField` separately.
   */
  @inline private def writeNameField(name_item: String, _oprot: TProtocol) {
    _oprot.writeFieldBegin(NameField)
    writeNameValue(name_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeNameValue(name_item: String, _oprot: TProtocol) {
    _oprot.writeString(name_item)
  }

  @inline private[compat] def readAStructValue(_iprot: TProtocol): StructWithRequiredUnionOfStructs = {
    StructWithRequiredUnionOfStructs.decode(_iprot)
  }

  @inline private def writeAStructField(aStruct_item: StructWithRequiredUnionOfStructs, _oprot: TProtocol) {
    _oprot.writeFieldBegin(AStructField)
    writeAStructValue(aStruct_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeAStructValue(aStruct_item: StructWithRequiredUnionOfStructs, _oprot: TProtocol) {
    aStruct_item.write(_oprot)
  }


  /**
   * `decode` goes back through the outer object so the lazy/eager dispatch still applies when
   * callers use this codec.
   */
  object Immutable extends ThriftStructCodec3[RequiredInsideOptional] {
    override def encode(_item: RequiredInsideOptional, _oproto: TProtocol) { _item.write(_oproto) }
    override def decode(_iprot: TProtocol): RequiredInsideOptional = RequiredInsideOptional.decode(_iprot)
    override lazy val metaData: ThriftStructMetaData[RequiredInsideOptional] = RequiredInsideOptional.metaData
  }

  /**
   * The default read-only implementation of RequiredInsideOptional.  You typically should not need to
   * directly reference this class; instead, use the RequiredInsideOptional.apply method to construct
   * new instances.
   */
  class Immutable(
      val name: String,
      val aStruct: Option[StructWithRequiredUnionOfStructs],
      override val _passthroughFields: Map[Short, TFieldBlob])
    extends RequiredInsideOptional {
    /**
     * Convenience constructor that starts with no passthrough fields.
     */
    def this(
      name: String,
      aStruct: Option[StructWithRequiredUnionOfStructs] = None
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
      
      val aStruct: Option[StructWithRequiredUnionOfStructs],
      override val _passthroughFields: Map[Short, TFieldBlob])
    extends RequiredInsideOptional {

    /**
     * With a `LazyTProtocol`, the original bytes are copied out unchanged, keeping the decoded
     * field order and passthrough encoding and skipping `validate`. Any other protocol goes
     * through the trait's `write`, which validates and encodes field by field.
     */
    override def write(_oprot: TProtocol): Unit = {
      _oprot match {
        case i: LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }
  
    /**
     * Decoded from the shared buffer once, on first access, then cached by the lazy val; an offset
     * of -1 yields null.
     */
    lazy val name: String = if (nameOffset == -1)
        null
      else {
        _proto.decodeString(_buf, nameOffset)
      }

    // The hash code is computed once and then cached
    override lazy val hashCode: Int = super.hashCode
  }

  /**
   * This Proxy trait allows you to extend the RequiredInsideOptional trait with additional state or
   * behavior and implement the read-only methods from RequiredInsideOptional using an underlying
   * instance.
   */
  trait Proxy extends RequiredInsideOptional {
    /**
     * Each accessor forwards to the wrapped instance; `write`, `equals` and the other trait
     * methods then work on those forwarded values.
     */
    protected def _underlying_RequiredInsideOptional: RequiredInsideOptional
    override def name: String = _underlying_RequiredInsideOptional.name
    override def aStruct: Option[StructWithRequiredUnionOfStructs] = _underlying_RequiredInsideOptional.aStruct
    override def _passthroughFields = _underlying_RequiredInsideOptional._passthroughFields
  }
}

trait RequiredInsideOptional
  extends ThriftStruct
  with scala.Product2[String, Option[StructWithRequiredUnionOfStructs]]
  with ValidatingThriftStruct[RequiredInsideOptional]
  with java.io.Serializable
{
  import RequiredInsideOptional._

  def name: String
  def aStruct: Option[StructWithRequiredUnionOfStructs]

  /**
   * Default of no unknown fields; decoders and `Immutable` override it with the map they hold.
   */
  def _passthroughFields: Map[Short, TFieldBlob] = Map.empty

  def _1 = name
  def _2 = aStruct

  def toTuple: (String, Option[StructWithRequiredUnionOfStructs]) = (name, aStruct)

  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is present in the passthrough map, that value is returned.  Otherwise, if the specified field
   * is known and set, then the field is serialized and returned.
   */
  def getFieldBlob(_fieldId: Short): Option[TFieldBlob] = {
    // Both are lazy so a buffer is created only when a known field must be serialized; 32 is the
    // starting capacity.
    lazy val _buff = new TMemoryBuffer(32)
    lazy val _oprot = new TCompactProtocol(_buff)
    _passthroughFields.get(_fieldId) match {
      // A passthrough entry for an id takes precedence over the typed field with the same id.
      case blob: Some[TFieldBlob] => blob
      case None => {
        val _fieldOpt: Option[TField] =
          _fieldId match {
            case 1 =>
              // An unset value gives `None`. For example, asking for id 2 when `aStruct` is `None`
              // returns `None` without writing anything.
              if (name ne null) {
                writeNameValue(name, _oprot)
                Some(RequiredInsideOptional.NameField)
              } else {
                None
              }
            case 2 =>
              if (aStruct.isDefined) {
                writeAStructValue(aStruct.get, _oprot)
                Some(RequiredInsideOptional.AStructField)
              } else {
                None
              }
            case _ => None
          }
        _fieldOpt match {
          case Some(_field) =>
            // The blob pairs the field header with the bytes written into `_buff` by the value
            // writer above.
            Some(TFieldBlob(_field, Buf.ByteArray.Owned(_buff.getArray())))
          case None =>
            None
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
   * field, the blob is decoded and the result is set to the associated typed field.
   * If the field is unknown, the blob is stored in the passthrough fields map, keyed
   * by the field id.
   */
  def setField(_blob: TFieldBlob): RequiredInsideOptional = {
    // Starts from the current values so only the field named by the blob changes in the new
    // instance.
    var name: String = this.name
    var aStruct: Option[StructWithRequiredUnionOfStructs] = this.aStruct
    var _passthroughFields = this._passthroughFields
    _blob.id match {
      case 1 =>
        // `_blob.read` supplies a protocol over the blob's bytes for the value reader.
        name = readNameValue(_blob.read)
      case 2 =>
        aStruct = Some(readAStructValue(_blob.read))
      // An unknown id is stored as is, replacing any earlier blob kept for that id.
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
   * known, it is reverted to its default value; if the field is unknown, it is removed
   * from the passthroughFields map, if present.
   */
  def unsetField(_fieldId: Short): RequiredInsideOptional = {
    // Unsetting id 1 leaves `name` null, so the result throws in `validate` and `write` until a
    // name is set again.
    var name: String = this.name
    var aStruct: Option[StructWithRequiredUnionOfStructs] = this.aStruct

    _fieldId match {
      case 1 => name = null
      case 2 => aStruct = None
      case _ =>
    }
    // The id is removed from the passthrough map for every id, including 1 and 2, where the map
    // normally holds nothing.
    new Immutable(
      name,
      aStruct,
      _passthroughFields - _fieldId
    )
  }

  def unsetName: RequiredInsideOptional = unsetField(1)

  
  def unsetAStruct: RequiredInsideOptional = unsetField(2)


  /**
   * Validation runs first so a missing `name` fails before any bytes reach the protocol. Known
   * fields follow in id order, then passthrough blobs in map iteration order, then the stop
   * marker.
   */
  override def write(_oprot: TProtocol) {
    RequiredInsideOptional.validate(this)
    _oprot.writeStructBegin(Struct)
    // Never skipped in practice, because `validate` has already thrown for a null `name`.
    if (name ne null) writeNameField(name, _oprot)
    if (aStruct.isDefined) writeAStructField(aStruct.get, _oprot)
    if (_passthroughFields.nonEmpty) {
      _passthroughFields.values.foreach { _.write(_oprot) }
    }
    _oprot.writeFieldStop()
    _oprot.writeStructEnd()
  }

  /**
   * Unlike `apply`, this keeps the current passthrough fields unless a new map is given.
   */
  def copy(
    name: String = this.name,
    aStruct: Option[StructWithRequiredUnionOfStructs] = this.aStruct,
    _passthroughFields: Map[Short, TFieldBlob] = this._passthroughFields
  ): RequiredInsideOptional =
    new Immutable(
      name,
      aStruct,
      _passthroughFields
    )

  override def canEqual(other: Any): Boolean = other.isInstanceOf[RequiredInsideOptional]

  /**
   * Compares the two product elements and also the passthrough maps, so structs differing only in
   * unknown fields are not equal.
   */
  private def _equals(x: RequiredInsideOptional, y: RequiredInsideOptional): Boolean =
      x.productArity == y.productArity &&
      x.productIterator.sameElements(y.productIterator) &&
      x._passthroughFields == y._passthroughFields

  override def equals(other: Any): Boolean =
    canEqual(other) &&
      _equals(this, other.asInstanceOf[RequiredInsideOptional])

  /**
   * The hash covers only the product elements, not passthrough fields, so equal instances still
   * get equal hashes.
   */
  override def hashCode(): Int = runtime.ScalaRunTime._hashCode(this)

  override def toString(): String = runtime.ScalaRunTime._toString(this)


  override def productArity: Int = 2

  /**
   * Index 0 is `name` and 1 is `aStruct`, matching `productArity` 2 and `toTuple`; any other index
   * throws.
   */
  override def productElement(n: Int): Any = n match {
    case 0 => name
    case 1 => aStruct
    case _ => throw new IndexOutOfBoundsException(n.toString())
  }

  override def productPrefix: String = "RequiredInsideOptional"

  /**
   * Gives each instance access to its validating codec, which is the companion object.
   */
  def _codec: ValidatingThriftStructCodec3[RequiredInsideOptional] = RequiredInsideOptional
}
