/*
 * Defines a Thrift struct with three optional i32 fields whose ids run 3, 2, 1 in declaration
 * order, together with its companion codec. Decoding walks the wire fields once, either eagerly
 * into Options (Immutable) or lazily by recording each value's byte offset and decoding on first
 * access (LazyImmutable). Field ids the struct does not know are kept as TFieldBlobs in a
 * passthrough map, so they are written back out and survive a decode/encode round trip. Writing
 * goes through the trait's write, which emits set fields in declaration order, then the
 * passthrough blobs, then a stop marker. Proxy forwards every accessor to an underlying instance.
 */
package org.apache.parquet.scrooge.test

import com.twitter.scrooge.{
  LazyTProtocol,
  TFieldBlob, ThriftStruct, ThriftStructCodec3, ThriftStructFieldInfo, ThriftStructMetaData,
  ValidatingThriftStruct, ValidatingThriftStructCodec3}
import org.apache.thrift.protocol._
import scala.collection.mutable.{Builder, ListBuffer}
import com.twitter.io.Buf
import com.twitter.scrooge.validation.Issue

/**
 * Companion acting as the validating codec; decode picks the lazy or eager path, and encode defers
 * to the instance's own write.
 */
object StructWithReorderedOptionalFields extends ValidatingThriftStructCodec3[StructWithReorderedOptionalFields] with scala.Serializable {
  /**
   * Shared empty map returned by both decode paths when no unknown field id was seen, so no
   * builder result is built in the common case.
   */
  val NoPassthroughFields = Map.empty[Short, TFieldBlob]
  val Struct = new TStruct("StructWithReorderedOptionalFields")
  /**
   * Header written by writeFieldThreeField; fieldThree has wire id 3 but comes first in
   * declaration order.
   */
  val FieldThreeField = new TField("fieldThree", TType.I32, 3)
  val FieldThreeFieldManifest = implicitly[Manifest[Int]]
  val FieldTwoField = new TField("fieldTwo", TType.I32, 2)
  val FieldTwoFieldManifest = implicitly[Manifest[Int]]
  val FieldOneField = new TField("fieldOne", TType.I32, 1)
  val FieldOneFieldManifest = implicitly[Manifest[Int]]

  /**
   * Field information in declaration order.
   */
  lazy val fieldInfos: scala.List[ThriftStructFieldInfo] = scala.List[ThriftStructFieldInfo](
    new ThriftStructFieldInfo(
      FieldThreeField,
      true,
      false,
      FieldThreeFieldManifest,
      None,
      None,
      Map(
        
      ),
      Map(
        
      ),
      None
    ),
    new ThriftStructFieldInfo(
      FieldTwoField,
      true,
      false,
      FieldTwoFieldManifest,
      None,
      None,
      Map(
        
      ),
      Map(
        
      ),
      None
    ),
    new ThriftStructFieldInfo(
      FieldOneField,
      true,
      false,
      FieldOneFieldManifest,
      None,
      None,
      Map(
        
      ),
      Map(
        
      ),
      None
    )
  )

  /**
   * Empty map, because the struct carries no annotations.
   */
  lazy val structAnnotations: Map[String, String] =
    Map[String, String](
      
    )

  /**
   * Checks that all required fields are non-null.
   */
  def validate(_item: StructWithReorderedOptionalFields): _root_.scala.Unit = {
  }

  /**
   * Gathers whatever validateField reports for each of the three Options, in declaration order
   * (three, two, one), into one immutable list.
   */
  override def validateNewInstance(item: StructWithReorderedOptionalFields): scala.Seq[Issue] = {
    val buf = ListBuffer.empty[Issue]
    buf ++= validateField(item.fieldThree)
    buf ++= validateField(item.fieldTwo)
    buf ++= validateField(item.fieldOne)
    buf.toList
  }

  /**
   * Rebuilds the struct through Immutable's auxiliary constructor, so the result keeps the three
   * field values but its passthrough map is empty.
   */
  def withoutPassthroughFields(original: StructWithReorderedOptionalFields): StructWithReorderedOptionalFields =
    new Immutable(
      fieldThree =
        {
          val field = original.fieldThree
          // The identity map leaves each value as is; None stays None.
          field.map { field =>
            field
          }
        },
      fieldTwo =
        {
          val field = original.fieldTwo
          field.map { field =>
            field
          }
        },
      fieldOne =
        {
          val field = original.fieldOne
          field.map { field =>
            field
          }
        }
    )

  /**
   * Delegates to the item's write, so a LazyImmutable written to a LazyTProtocol is copied as raw
   * bytes rather than re-encoded.
   */
  override def encode(_item: StructWithReorderedOptionalFields, _oproto: TProtocol): Unit = {
    _item.write(_oproto)
  }

  /**
   * Makes one pass over the struct, but for known fields only skips past the i32 and records where
   * it starts, leaving decoding to LazyImmutable's lazy vals. An offset of -1 means the field
   * never appeared; if an id repeats, the later offset overwrites the earlier one.
   */
  private[this] def lazyDecode(_iprot: LazyTProtocol): StructWithReorderedOptionalFields = {

    var fieldThreeOffset: Int = -1
    var fieldTwoOffset: Int = -1
    var fieldOneOffset: Int = -1

    // Stays null until the first unknown field id, so structs with only known fields allocate no
    // builder.
    var _passthroughFields: Builder[(Short, TFieldBlob), Map[Short, TFieldBlob]] = null
    var _done = false
    // Taken before readStructBegin so that the span from here to the final offset covers the whole
    // encoded struct that LazyImmutable.write copies out.
    val _start_offset = _iprot.offset

    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      // A STOP field type ends the struct; every other field is handled below and then closed with
      // readFieldEnd.
      if (_field.`type` == TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 => { // fieldOne
            _field.`type` match {
              case TType.I32 => {
                // offsetSkipI32 moves the protocol past the value and returns the offset that
                // decodeI32 later reads from.
                fieldOneOffset = _iprot.offsetSkipI32()
              }
              case _actualType => {
                val _expectedType = TType.I32
                // A known id carrying the wrong wire type aborts the whole decode with a
                // TProtocolException naming both type names.
                throw new TProtocolException(
                  "Received wrong type for field 'fieldOne' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 2 => { // fieldTwo
            _field.`type` match {
              case TType.I32 => {
                fieldTwoOffset = _iprot.offsetSkipI32()
              }
              case _actualType => {
                val _expectedType = TType.I32
                throw new TProtocolException(
                  "Received wrong type for field 'fieldTwo' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 3 => { // fieldThree
            _field.`type` match {
              case TType.I32 => {
                fieldThreeOffset = _iprot.offsetSkipI32()
              }
              case _actualType => {
                val _expectedType = TType.I32
                throw new TProtocolException(
                  "Received wrong type for field 'fieldThree' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case _ => {
            if (_passthroughFields == null)
              _passthroughFields = Map.newBuilder[Short, TFieldBlob]
            // TFieldBlob.read consumes the field's value from the protocol so the loop stays
            // aligned; a repeated unknown id keeps the last blob in the resulting map.
            _passthroughFields += (_field.id -> TFieldBlob.read(_field, _iprot))
          }
        }
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    // The end offset is read after readStructEnd, so the recorded span includes the stop marker.
    new LazyImmutable(
      _iprot,
      _iprot.buffer,
      _start_offset,
      _iprot.offset,
      fieldThreeOffset,
      fieldTwoOffset,
      fieldOneOffset,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  /**
   * Only a LazyTProtocol exposes the buffer and offsets that the lazy path needs; any other
   * protocol is decoded eagerly.
   */
  override def decode(_iprot: TProtocol): StructWithReorderedOptionalFields =
    _iprot match {
      case i: LazyTProtocol => lazyDecode(i)
      case i => eagerDecode(i)
    }

  /**
   * Same field walk as lazyDecode, but values are read at once. For example, a wire struct holding
   * id 1 = 7 and an unknown id 5 yields fieldOne Some(7), fieldTwo and fieldThree None, and a
   * passthrough map with one entry for id 5.
   */
  private[test] def eagerDecode(_iprot: TProtocol): StructWithReorderedOptionalFields = {
    var fieldThree: Option[Int] = None
    var fieldTwo: Option[Int] = None
    var fieldOne: Option[Int] = None
    var _passthroughFields: Builder[(Short, TFieldBlob), Map[Short, TFieldBlob]] = null
    var _done = false

    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      if (_field.`type` == TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 => { // fieldOne
            _field.`type` match {
              case TType.I32 => {
                fieldOne = Some(readFieldOneValue(_iprot))
              }
              case _actualType => {
                val _expectedType = TType.I32
                throw new TProtocolException(
                  "Received wrong type for field 'fieldOne' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 2 => { // fieldTwo
            _field.`type` match {
              case TType.I32 => {
                fieldTwo = Some(readFieldTwoValue(_iprot))
              }
              case _actualType => {
                val _expectedType = TType.I32
                throw new TProtocolException(
                  "Received wrong type for field 'fieldTwo' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 3 => { // fieldThree
            _field.`type` match {
              case TType.I32 => {
                fieldThree = Some(readFieldThreeValue(_iprot))
              }
              case _actualType => {
                val _expectedType = TType.I32
                throw new TProtocolException(
                  "Received wrong type for field 'fieldThree' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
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

    new Immutable(
      fieldThree,
      fieldTwo,
      fieldOne,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  /**
   * Builds an Immutable with an empty passthrough map; any argument left out is None.
   */
  def apply(
    fieldThree: Option[Int] = None,
    fieldTwo: Option[Int] = None,
    fieldOne: Option[Int] = None
  ): StructWithReorderedOptionalFields =
    new Immutable(
      fieldThree,
      fieldTwo,
      fieldOne
    )

  /**
   * Always Some, since every instance can be turned into its tuple of (fieldThree, fieldTwo,
   * fieldOne).
   */
  def unapply(_item: StructWithReorderedOptionalFields): Option[(Option[Int], Option[Int], Option[Int])] = Some(_item.toTuple)


  /**
   * Reads only the bare i32 value; the field header has already been consumed by the caller
   * (eagerDecode, or the protocol from _blob.read in setField).
   */
  @inline private[test] def readFieldThreeValue(_iprot: TProtocol): Int = {
    _iprot.readI32()
  }

  /**
   * Wraps the value in its field header and end marker; write calls this only when the Option is
   * defined.
   */
  @inline private def writeFieldThreeField(fieldThree_item: Int, _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(FieldThreeField)
    writeFieldThreeValue(fieldThree_item, _oprot)
    _oprot.writeFieldEnd()
  }

  /**
   * Writes the value alone with no header, which is how getFieldBlob serializes a known field.
   */
  @inline private def writeFieldThreeValue(fieldThree_item: Int, _oprot: TProtocol): Unit = {
    _oprot.writeI32(fieldThree_item)
  }

  @inline private[test] def readFieldTwoValue(_iprot: TProtocol): Int = {
    _iprot.readI32()
  }

  @inline private def writeFieldTwoField(fieldTwo_item: Int, _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(FieldTwoField)
    writeFieldTwoValue(fieldTwo_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeFieldTwoValue(fieldTwo_item: Int, _oprot: TProtocol): Unit = {
    _oprot.writeI32(fieldTwo_item)
  }

  @inline private[test] def readFieldOneValue(_iprot: TProtocol): Int = {
    _iprot.readI32()
  }

  @inline private def writeFieldOneField(fieldOne_item: Int, _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(FieldOneField)
    writeFieldOneValue(fieldOne_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeFieldOneValue(fieldOne_item: Int, _oprot: TProtocol): Unit = {
    _oprot.writeI32(fieldOne_item)
  }


  /**
   * A plain codec for Immutable values that forwards decode and metaData to the companion, so it
   * decodes with the same lazy/eager choice.
   */
  object Immutable extends ThriftStructCodec3[StructWithReorderedOptionalFields] with scala.Serializable {
    override def encode(_item: StructWithReorderedOptionalFields, _oproto: TProtocol): Unit = { _item.write(_oproto) }
    override def decode(_iprot: TProtocol): StructWithReorderedOptionalFields = StructWithReorderedOptionalFields.decode(_iprot)
    override lazy val metaData: ThriftStructMetaData[StructWithReorderedOptionalFields] = StructWithReorderedOptionalFields.metaData
  }

  /**
   * The default read-only implementation of StructWithReorderedOptionalFields.  You typically should not need to
   * directly reference this class; however, it's included here in case you must.
   */
  class Immutable(
    val fieldThree: Option[Int],
    val fieldTwo: Option[Int],
    val fieldOne: Option[Int],
    override val _passthroughFields: Map[Short, TFieldBlob])
  extends StructWithReorderedOptionalFields {
    /**
     * Convenience constructor used by apply and withoutPassthroughFields; it supplies an empty
     * passthrough map.
     */
    def this(
      fieldThree: Option[Int] = None,
      fieldTwo: Option[Int] = None,
      fieldOne: Option[Int] = None
    ) = this(
      fieldThree,
      fieldTwo,
      fieldOne,
      Map.empty
    )
  }

  /**
   * This is another Immutable, this however keeps fields as lazy values that are lazily decoded from the backing
   * array byte on read.
   */
  private[this] class LazyImmutable(
    _proto: LazyTProtocol,
    _buf: Array[Byte],
    _start_offset: Int,
    _end_offset: Int,
    fieldThreeOffset: Int,
    fieldTwoOffset: Int,
    fieldOneOffset: Int,
    override val _passthroughFields: Map[Short, TFieldBlob])
  extends StructWithReorderedOptionalFields {

    /**
     * Against a LazyTProtocol the original bytes are copied verbatim, which keeps the fields'
     * original wire order and any passthrough fields exactly as read. Any other protocol
     * re-encodes through the trait's write, which decodes every lazy field first.
     */
    override def write(_oprot: TProtocol): Unit = {
      _oprot match {
        case i: LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }

    /**
     * Decoded from the shared buffer on first access and cached after that; the -1 sentinel from
     * lazyDecode becomes None.
     */
    lazy val fieldThree: Option[Int] =
      if (fieldThreeOffset == -1)
        None
      else {
        Some(_proto.decodeI32(_buf, fieldThreeOffset))
      }
    lazy val fieldTwo: Option[Int] =
      if (fieldTwoOffset == -1)
        None
      else {
        Some(_proto.decodeI32(_buf, fieldTwoOffset))
      }
    lazy val fieldOne: Option[Int] =
      if (fieldOneOffset == -1)
        None
      else {
        Some(_proto.decodeI32(_buf, fieldOneOffset))
      }


    /**
     * Override the super hash code to make it a lazy val rather than def.
     *
     * Calculating the hash code can be expensive, caching it where possible
     * can provide significant performance wins. (Key in a hash map for instance)
     * Usually not safe since the normal constructor will accept a mutable map or
     * set as an arg
     * Here however we control how the object is generated, so caching the hash
     * code is safe
     */
    override lazy val hashCode: Int = super.hashCode
  }

  /**
   * Mixin whose field accessors and passthrough map all come from
   * _underlying_StructWithReorderedOptionalFields, so wrappers only have to supply that member.
   */
  trait Proxy extends StructWithReorderedOptionalFields {
    protected def _underlying_StructWithReorderedOptionalFields: StructWithReorderedOptionalFields
    override def fieldThree: Option[Int] = _underlying_StructWithReorderedOptionalFields.fieldThree
    override def fieldTwo: Option[Int] = _underlying_StructWithReorderedOptionalFields.fieldTwo
    override def fieldOne: Option[Int] = _underlying_StructWithReorderedOptionalFields.fieldOne
    override def _passthroughFields = _underlying_StructWithReorderedOptionalFields._passthroughFields
  }
}

/**
 * Common interface of Immutable, LazyImmutable and Proxy; equality, hashing, copying and writing
 * are defined here in terms of the three accessors and the passthrough map.
 */
trait StructWithReorderedOptionalFields
  extends ThriftStruct
  with Product3[Option[Int], Option[Int], Option[Int]]
  with ValidatingThriftStruct[StructWithReorderedOptionalFields]
  with java.io.Serializable
{
  import StructWithReorderedOptionalFields._

  def fieldThree: Option[Int]
  def fieldTwo: Option[Int]
  def fieldOne: Option[Int]

  /**
   * Defaults to empty; Immutable and LazyImmutable override it with their constructor argument.
   */
  def _passthroughFields: Map[Short, TFieldBlob] = Map.empty

  /**
   * Product positions follow declaration order, so _1 is fieldThree (wire id 3) and _3 is fieldOne
   * (wire id 1).
   */
  def _1: Option[Int] = fieldThree
  def _2: Option[Int] = fieldTwo
  def _3: Option[Int] = fieldOne

  def toTuple: _root_.scala.Tuple3[Option[Int], Option[Int], Option[Int]] = {
    (
      fieldThree,
      fieldTwo,
      fieldOne
    )
  }


  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is present in the passthrough map, that value is returned.  Otherwise, if the specified field
   * is known and set, then the field is serialized and returned.
   */
  def getFieldBlob(_fieldId: Short): Option[TFieldBlob] = {
    // Lazy, so the buffer and compact protocol are created only when a known, set field actually
    // has to be serialized.
    lazy val _buff = new org.apache.thrift.transport.TMemoryBuffer(32)
    lazy val _oprot = new org.apache.thrift.protocol.TCompactProtocol(_buff)
    _passthroughFields.get(_fieldId) match {
      // A blob already in the passthrough map wins over any typed value with the same id.
      case blob: Some[_] => blob
      case None => {
        val _fieldOpt: Option[TField] =
          _fieldId match {
            // Ids map to fields by wire id, not by position: 1 is fieldOne. Only the value is
            // written; the header travels separately as the TField returned here.
            case 1 =>
              if (fieldOne.isDefined) {
                writeFieldOneValue(fieldOne.get, _oprot)
                Some(StructWithReorderedOptionalFields.FieldOneField)
              } else {
                None
              }
            case 2 =>
              if (fieldTwo.isDefined) {
                writeFieldTwoValue(fieldTwo.get, _oprot)
                Some(StructWithReorderedOptionalFields.FieldTwoField)
              } else {
                None
              }
            case 3 =>
              if (fieldThree.isDefined) {
                writeFieldThreeValue(fieldThree.get, _oprot)
                Some(StructWithReorderedOptionalFields.FieldThreeField)
              } else {
                None
              }
            // Unknown ids, and known ids whose Option is None, produce no blob.
            case _ => None
          }
        _fieldOpt match {
          case Some(_field) =>
            // Wraps the memory buffer's backing array, which holds the compact-encoded value
            // written just above, together with the field's header.
            Some(TFieldBlob(_field, Buf.ByteArray.Owned(_buff.getArray)))
          case None =>
            None
        }
      }
    }
  }

  /**
   * Collects TCompactProtocol-encoded field values according to `getFieldBlob()` into a map.
   */
  def getFieldBlobs(ids: TraversableOnce[Short]): Map[Short, TFieldBlob] =
    (ids flatMap { id => getFieldBlob(id) map { id -> _ } }).toMap

  /**
   * Sets a field using a TCompactProtocol-encoded binary blob.  If the field
   * is a known field, the blob is decoded and the resulting typed value is set.
   * If the field is unknown, the blob is recorded in the passthrough map.
   */
  def setField(_blob: TFieldBlob): StructWithReorderedOptionalFields = {
    // Starts from this instance's current values, so setField changes one field and returns a new
    // Immutable, leaving this one untouched.
    var fieldThree: Option[Int] = this.fieldThree
    var fieldTwo: Option[Int] = this.fieldTwo
    var fieldOne: Option[Int] = this.fieldOne
    var _passthroughFields = this._passthroughFields
    _blob.id match {
      // _blob.read gives a protocol positioned over the blob's encoded value; an existing value
      // for that id is replaced.
      case 1 => fieldOne = Some(readFieldOneValue(_blob.read))
      case 2 => fieldTwo = Some(readFieldTwoValue(_blob.read))
      case 3 => fieldThree = Some(readFieldThreeValue(_blob.read))
      // Unknown ids go into the passthrough map, replacing any blob already stored under the same
      // id.
      case _ => _passthroughFields += (_blob.id -> _blob)
    }
    new Immutable(
      fieldThree,
      fieldTwo,
      fieldOne,
      _passthroughFields
    )
  }

  /**
   * If the specified field is optional, it is set to None.  Otherwise, if the field is
   * known, it is reverted to its default value; if the field is unknown, it is removed
   * from the passthroughFields map, if present.
   */
  def unsetField(_fieldId: Short): StructWithReorderedOptionalFields = {
    // All three fields here are optional, so unsetting a known id sets it to None.
    var fieldThree: Option[Int] = this.fieldThree
    var fieldTwo: Option[Int] = this.fieldTwo
    var fieldOne: Option[Int] = this.fieldOne

    _fieldId match {
      case 1 => fieldOne = None
      case 2 => fieldTwo = None
      case 3 => fieldThree = None
      // An unknown id leaves the typed fields unchanged; its only effect is removing that id from
      // the passthrough map below.
      case _ =>
    }
    // The id is removed from the passthrough map in every case, so a known id is also cleared
    // there if it was stored as a blob.
    new Immutable(
      fieldThree,
      fieldTwo,
      fieldOne,
      _passthroughFields - _fieldId
    )
  }

  def unsetFieldThree: StructWithReorderedOptionalFields = unsetField(3)

  def unsetFieldTwo: StructWithReorderedOptionalFields = unsetField(2)

  def unsetFieldOne: StructWithReorderedOptionalFields = unsetField(1)


  /**
   * Emits set fields in declaration order, then the passthrough blobs, then a stop marker. For
   * example, with fieldOne = Some(1) and fieldThree = Some(3), the output is the header and value
   * for id 3, then for id 1, then stop.
   */
  override def write(_oprot: TProtocol): Unit = {
    StructWithReorderedOptionalFields.validate(this)
    _oprot.writeStructBegin(Struct)
    if (fieldThree.isDefined) writeFieldThreeField(fieldThree.get, _oprot)
    if (fieldTwo.isDefined) writeFieldTwoField(fieldTwo.get, _oprot)
    if (fieldOne.isDefined) writeFieldOneField(fieldOne.get, _oprot)
    if (_passthroughFields.nonEmpty) {
      // Each passthrough blob writes its own header and value, so unknown fields are re-emitted as
      // they were read.
      _passthroughFields.values.foreach { _.write(_oprot) }
    }
    _oprot.writeFieldStop()
    _oprot.writeStructEnd()
  }

  /**
   * Any argument left out keeps the current value, including the passthrough map; the result is
   * always a fresh Immutable.
   */
  def copy(
    fieldThree: Option[Int] = this.fieldThree,
    fieldTwo: Option[Int] = this.fieldTwo,
    fieldOne: Option[Int] = this.fieldOne,
    _passthroughFields: Map[Short, TFieldBlob] = this._passthroughFields
  ): StructWithReorderedOptionalFields =
    new Immutable(
      fieldThree,
      fieldTwo,
      fieldOne,
      _passthroughFields
    )

  override def canEqual(other: Any): Boolean = other.isInstanceOf[StructWithReorderedOptionalFields]

  /**
   * Compares the three product elements in order and then the passthrough maps, so an Immutable
   * and a LazyImmutable holding the same values are equal, while two structs that differ only in
   * an unknown field are not.
   */
  private def _equals(x: StructWithReorderedOptionalFields, y: StructWithReorderedOptionalFields): Boolean =
      x.productArity == y.productArity &&
      x.productIterator.sameElements(y.productIterator) &&
      x._passthroughFields == y._passthroughFields

  override def equals(other: Any): Boolean =
    canEqual(other) &&
      _equals(this, other.asInstanceOf[StructWithReorderedOptionalFields])

  /**
   * Hashes the product prefix and the three elements but not the passthrough map; equal structs
   * still get equal hashes, because equality requires equal elements.
   */
  override def hashCode(): Int = _root_.scala.runtime.ScalaRunTime._hashCode(this)

  override def toString(): String = _root_.scala.runtime.ScalaRunTime._toString(this)


  override def productArity: Int = 3

  /**
   * Indices 0 to 2 follow declaration order (fieldThree, fieldTwo, fieldOne); any other index
   * throws IndexOutOfBoundsException.
   */
  override def productElement(n: Int): Any = n match {
    case 0 => this.fieldThree
    case 1 => this.fieldTwo
    case 2 => this.fieldOne
    case _ => throw new IndexOutOfBoundsException(n.toString())
  }

  override def productPrefix: String = "StructWithReorderedOptionalFields"

  /**
   * Returns the companion, so an instance can be encoded and decoded with the lazy-aware codec.
   */
  def _codec: ValidatingThriftStructCodec3[StructWithReorderedOptionalFields] = StructWithReorderedOptionalFields
}
