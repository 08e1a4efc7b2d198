/*
 * Models a Thrift struct with three optional fields, ids 1 to 3, each holding a nested struct, and
 * converts it to and from Thrift protocols with the scrooge library. The trait carries the shared
 * behaviour: field access, getting and setting single fields as blobs, writing field by field, and
 * structural equality. The companion object holds the field descriptors and the codec. The codec
 * decodes a stream into an Immutable, or into a LazyImmutable for a LazyTProtocol, which can
 * replay its original bytes. Unknown field ids are kept as TFieldBlob values in _passthroughFields
 * and written back out, so they survive a decode and encode round trip. Every change method
 * returns a new Immutable instead of altering the receiver.
 */
package org.apache.parquet.scrooge.test

import com.twitter.io.Buf
import com.twitter.scrooge.LazyTProtocol

/**
 * The Product3 view exposes the three options as _1 to _3 in field id order, and equals, hashCode
 * and toString all rely on that order.
 */
trait AStructThatLooksLikeUnionV2 extends com.twitter.scrooge.ThriftStruct with scala.Product3[_root_.scala.Option[org.apache.parquet.scrooge.test.AString], _root_.scala.Option[org.apache.parquet.scrooge.test.ALong], _root_.scala.Option[org.apache.parquet.scrooge.test.ABool]] with com.twitter.scrooge.ValidatingThriftStruct[AStructThatLooksLikeUnionV2] with java.io.Serializable  {
  import AStructThatLooksLikeUnionV2._

  /**
   * Each accessor is None when its field is absent; Immutable and LazyImmutable supply them as
   * vals and Proxy forwards them.
   */
  def aString: _root_.scala.Option[org.apache.parquet.scrooge.test.AString]
  def aLong: _root_.scala.Option[org.apache.parquet.scrooge.test.ALong]
  def aNewBool: _root_.scala.Option[org.apache.parquet.scrooge.test.ABool]

  /**
   * Empty by default; Immutable and LazyImmutable override it with the map given at construction,
   * and Proxy forwards the underlying instance's map.
   */
  def _passthroughFields: scala.collection.immutable.Map[scala.Short, com.twitter.scrooge.TFieldBlob] = Map.empty

  def _1: _root_.scala.Option[org.apache.parquet.scrooge.test.AString] = aString
  def _2: _root_.scala.Option[org.apache.parquet.scrooge.test.ALong] = aLong
  def _3: _root_.scala.Option[org.apache.parquet.scrooge.test.ABool] = aNewBool

  /**
   * Used by unapply, with the same order as _1 to _3.
   */
  def toTuple: _root_.scala.Tuple3[_root_.scala.Option[org.apache.parquet.scrooge.test.AString], _root_.scala.Option[org.apache.parquet.scrooge.test.ALong], _root_.scala.Option[org.apache.parquet.scrooge.test.ABool]] = {
    (
      aString,
      aLong,
      aNewBool
    )
  }

  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is present in the passthrough map, that value is returned.  Otherwise, if the specified field
   * is known and not None, it is serialized and returned.  If the field is unknown or None, None is
   * returned.
   *
   * @param _fieldId - a field number.  If the field number is unknown for this StructType,
   *                   its value must be present in the passthrough map to be returned.
   */
  def getFieldBlob(_fieldId: _root_.scala.Short): _root_.scala.Option[com.twitter.scrooge.TFieldBlob] = {
    // Both are lazy, so the buffer and protocol are only allocated when a known, defined field has
    // to be serialized; a passthrough hit or a None field allocates nothing.
    lazy val _buff = new org.apache.thrift.transport.TMemoryBuffer(32)
    lazy val _oprot = new org.apache.thrift.protocol.TCompactProtocol(_buff)
    // A passthrough entry wins over a known field with the same id; setField never stores ids 1 to
    // 3 there, but copy accepts any map.
    _passthroughFields.get(_fieldId) match {
      case blob: _root_.scala.Some[com.twitter.scrooge.TFieldBlob] => blob
      case _root_.scala.None => {
        val _fieldOpt: _root_.scala.Option[org.apache.thrift.protocol.TField] =
          // Only the bare value is written, with no field header; the TField returned alongside it
          // carries the id and type. Example: id 2 with aLong = Some(x) serializes x and pairs it
          // with ALongField.
          _fieldId match {
            case 1 =>
              if (aString.isDefined) {
                writeAStringValue(aString.get, _oprot)
                _root_.scala.Some(AStructThatLooksLikeUnionV2.AStringField)
              } else {
                _root_.scala.None
              }
            case 2 =>
              if (aLong.isDefined) {
                writeALongValue(aLong.get, _oprot)
                _root_.scala.Some(AStructThatLooksLikeUnionV2.ALongField)
              } else {
                _root_.scala.None
              }
            case 3 =>
              if (aNewBool.isDefined) {
                writeANewBoolValue(aNewBool.get, _oprot)
                _root_.scala.Some(AStructThatLooksLikeUnionV2.ANewBoolField)
              } else {
                _root_.scala.None
              }
            // Unknown ids that are not in the passthrough map give None, as do known fields that
            // are None.
            case _ => _root_.scala.None
          }
        _fieldOpt match {
          case _root_.scala.Some(_field) =>
            // Owned wraps the buffer's backing array without copying it.
            val _data = Buf.ByteArray.Owned(_buff.getArray)
            _root_.scala.Some(com.twitter.scrooge.TFieldBlob(_field, _data))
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
   * Sets a field using a TCompactProtocol-encoded binary blob.  If the field is a known
   * field, the blob is decoded and the resulting typed value is set.  If the field is
   * unknown, the blob is stored in passthroughFields.
   */
  def setField(_blob: com.twitter.scrooge.TFieldBlob): AStructThatLooksLikeUnionV2 = {
    // Starts from the receiver's current values, so only the blob's field changes and the receiver
    // itself is left as it was.
    var aString: _root_.scala.Option[org.apache.parquet.scrooge.test.AString] = this.aString
    var aLong: _root_.scala.Option[org.apache.parquet.scrooge.test.ALong] = this.aLong
    var aNewBool: _root_.scala.Option[org.apache.parquet.scrooge.test.ABool] = this.aNewBool
    var _passthroughFields = this._passthroughFields
    _blob.id match {
      case 1 =>
        // _blob.read gives a protocol positioned over the blob's bytes, and the nested struct is
        // decoded from it through its own codec.
        aString = _root_.scala.Some(readAStringValue(_blob.read))
      case 2 =>
        aLong = _root_.scala.Some(readALongValue(_blob.read))
      case 3 =>
        aNewBool = _root_.scala.Some(readANewBoolValue(_blob.read))
      case _ =>
        // Ids other than 1 to 3 are kept verbatim; a blob whose id is already present replaces the
        // older entry.
        _passthroughFields += (_blob.id -> _blob)
    }
    new Immutable(
      aString,
      aLong,
      aNewBool,
      _passthroughFields
    )
  }

  /**
   * Sets the specified known field to None and removes the field id from passthroughFields.
   */
  def unsetField(_fieldId: _root_.scala.Short): AStructThatLooksLikeUnionV2 = {
    var aString: _root_.scala.Option[org.apache.parquet.scrooge.test.AString] = this.aString
    var aLong: _root_.scala.Option[org.apache.parquet.scrooge.test.ALong] = this.aLong
    var aNewBool: _root_.scala.Option[org.apache.parquet.scrooge.test.ABool] = this.aNewBool

    // Known ids become None. Any id, known or not, is also removed from the passthrough map, so
    // unsetting unknown id 7 drops only its blob, and an id that matches nothing yields an equal
    // copy.
    _fieldId match {
      case 1 =>
        aString = _root_.scala.None
      case 2 =>
        aLong = _root_.scala.None
      case 3 =>
        aNewBool = _root_.scala.None
      case _ =>
    }
    new Immutable(
      aString,
      aLong,
      aNewBool,
      _passthroughFields - _fieldId
    )
  }

  /**
   * Sets the corresponding optional field to None.
   */
  def unsetAString: AStructThatLooksLikeUnionV2 = unsetField(1)
  def unsetALong: AStructThatLooksLikeUnionV2 = unsetField(2)
  def unsetANewBool: AStructThatLooksLikeUnionV2 = unsetField(3)

  override def write(_oprot: org.apache.thrift.protocol.TProtocol): Unit = {
    // Validation runs before any bytes are written; validate has an empty body because no field is
    // required, so it never throws.
    AStructThatLooksLikeUnionV2.validate(this)
    _oprot.writeStructBegin(Struct)
    // Fields go out in id order 1, 2, 3, and None fields are left out entirely, so an all-None
    // struct encodes as a struct begin, a stop and a struct end.
    if (aString.isDefined) writeAStringField(aString.get, _oprot)
    if (aLong.isDefined) writeALongField(aLong.get, _oprot)
    if (aNewBool.isDefined) writeANewBoolField(aNewBool.get, _oprot)
    if (_passthroughFields.nonEmpty) {
      // Passthrough blobs follow the known fields, each writing its own header and value, in the
      // map's iteration order.
      _passthroughFields.values.foreach(_.write(_oprot))
    }
    // The stop marker ends the field list that both decoders loop over.
    _oprot.writeFieldStop()
    _oprot.writeStructEnd()
  }

  /**
   * Each parameter defaults to the current value. The result is always a plain Immutable, even
   * when called on a LazyImmutable, so it re-encodes on write instead of replaying bytes.
   */
  def copy(
    aString: _root_.scala.Option[org.apache.parquet.scrooge.test.AString] = this.aString,
    aLong: _root_.scala.Option[org.apache.parquet.scrooge.test.ALong] = this.aLong,
    aNewBool: _root_.scala.Option[org.apache.parquet.scrooge.test.ABool] = this.aNewBool,
    _passthroughFields: scala.collection.immutable.Map[scala.Short, com.twitter.scrooge.TFieldBlob] = this._passthroughFields
  ): AStructThatLooksLikeUnionV2 =
    new Immutable(
      aString,
      aLong,
      aNewBool,
      _passthroughFields
    )

  override def canEqual(other: Any): Boolean = other.isInstanceOf[AStructThatLooksLikeUnionV2]

  /**
   * Compares the three options in order, then the passthrough maps, so two structs with equal
   * fields but different unknown-field blobs are not equal.
   */
  private def _equals(x: AStructThatLooksLikeUnionV2, y: AStructThatLooksLikeUnionV2): Boolean =
      x.productArity == y.productArity &&
      x.productIterator.sameElements(y.productIterator) &&
      x._passthroughFields == y._passthroughFields

  override def equals(other: Any): Boolean =
    canEqual(other) &&
      _equals(this, other.asInstanceOf[AStructThatLooksLikeUnionV2])

  /**
   * Hashes only the product elements and leaves out passthrough fields; this agrees with equals,
   * because equal structs have equal elements.
   */
  override def hashCode(): Int = _root_.scala.runtime.ScalaRunTime._hashCode(this)

  override def toString(): String = _root_.scala.runtime.ScalaRunTime._toString(this)

  override def productArity: Int = 3

  /**
   * Indexing is zero-based: element 0 is field id 1, so productElement(2) returns aNewBool, and
   * any index outside 0 to 2 throws.
   */
  override def productElement(n: Int): Any = n match {
    case 0 => this.aString
    case 1 => this.aLong
    case 2 => this.aNewBool
    case _ => throw new IndexOutOfBoundsException(n.toString())
  }

  override def productPrefix: String = "AStructThatLooksLikeUnionV2"

  def _codec: _root_.com.twitter.scrooge.ValidatingThriftStructCodec3[AStructThatLooksLikeUnionV2] = AStructThatLooksLikeUnionV2
}

/**
 * The companion acts as the codec: it holds the field descriptors and metadata, decodes streams
 * and builds instances.
 */
object AStructThatLooksLikeUnionV2 extends com.twitter.scrooge.ValidatingThriftStructCodec3[AStructThatLooksLikeUnionV2] with scala.Serializable {
  import scala.collection.mutable.Builder

  /**
   * One shared empty map, used by both decoders when no unknown field was seen, so a decode
   * without unknown fields builds no map.
   */
  val NoPassthroughFields: scala.collection.immutable.Map[scala.Short, com.twitter.scrooge.TFieldBlob] = Map.empty[scala.Short, com.twitter.scrooge.TFieldBlob]

  val Struct = new org.apache.thrift.protocol.TStruct("AStructThatLooksLikeUnionV2")
  /**
   * Type code 12 is TType.STRUCT, the only type the decoders accept for ids 1 to 3.
   */
  val AStringField = new org.apache.thrift.protocol.TField("aString", 12, 1)
  val AStringFieldManifest = implicitly[Manifest[org.apache.parquet.scrooge.test.AString]]
  val ALongField = new org.apache.thrift.protocol.TField("aLong", 12, 2)
  val ALongFieldManifest = implicitly[Manifest[org.apache.parquet.scrooge.test.ALong]]
  val ANewBoolField = new org.apache.thrift.protocol.TField("aNewBool", 12, 3)
  val ANewBoolFieldManifest = implicitly[Manifest[org.apache.parquet.scrooge.test.ABool]]

  /**
   * Field information in declaration order.
   */
  lazy val fieldInfos: scala.List[com.twitter.scrooge.ThriftStructFieldInfo] = scala.List[com.twitter.scrooge.ThriftStructFieldInfo](
    new com.twitter.scrooge.ThriftStructFieldInfo(
      AStringField,
      true,
      false,
      AStringFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty,
      Map.empty,
      _root_.scala.None
    ),
    new com.twitter.scrooge.ThriftStructFieldInfo(
      ALongField,
      true,
      false,
      ALongFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty,
      Map.empty,
      _root_.scala.None
    ),
    new com.twitter.scrooge.ThriftStructFieldInfo(
      ANewBoolField,
      true,
      false,
      ANewBoolFieldManifest,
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
  def validate(_item: AStructThatLooksLikeUnionV2): Unit = {
  }

  /**
   * Runs validateField on each field in id order and collects all reported issues into one list;
   * an empty list means nothing was flagged.
   */
  def validateNewInstance(item: AStructThatLooksLikeUnionV2): scala.Seq[com.twitter.scrooge.validation.Issue] = {
    val buf = scala.collection.mutable.ListBuffer.empty[com.twitter.scrooge.validation.Issue]
    buf ++= validateField(item.aString)
    buf ++= validateField(item.aLong)
    buf ++= validateField(item.aNewBool)
    buf.toList
  }

  /**
   * Strips unknown-field blobs at every level. Each present nested value is rebuilt through its
   * own type's withoutPassthroughFields, and the outer result uses the constructor that sets an
   * empty passthrough map.
   */
  def withoutPassthroughFields(original: AStructThatLooksLikeUnionV2): AStructThatLooksLikeUnionV2 =
    new Immutable(
      aString = original.aString.map { field => org.apache.parquet.scrooge.test.AString.withoutPassthroughFields(field) },
      aLong = original.aLong.map { field => org.apache.parquet.scrooge.test.ALong.withoutPassthroughFields(field) },
      aNewBool = original.aNewBool.map { field => org.apache.parquet.scrooge.test.ABool.withoutPassthroughFields(field) }
    )

  /**
   * Delegates to write, so validation runs and a LazyImmutable can still replay its raw bytes.
   */
  override def encode(_item: AStructThatLooksLikeUnionV2, _oproto: org.apache.thrift.protocol.TProtocol): Unit = {
    _item.write(_oproto)
  }

  /**
   * Runs the same field loop as eagerDecode, but also records the protocol's offsets around the
   * struct, so the result can rewrite its original bytes.
   */
  private[this] def lazyDecode(_iprot: LazyTProtocol): AStructThatLooksLikeUnionV2 = {

    var aString: _root_.scala.Option[org.apache.parquet.scrooge.test.AString] = _root_.scala.None
    var aLong: _root_.scala.Option[org.apache.parquet.scrooge.test.ALong] = _root_.scala.None
    var aNewBool: _root_.scala.Option[org.apache.parquet.scrooge.test.ABool] = _root_.scala.None
    var _passthroughFields: Builder[(_root_.scala.Short, com.twitter.scrooge.TFieldBlob), Map[_root_.scala.Short, com.twitter.scrooge.TFieldBlob]] = null
    var _done = false

    // Taken before readStructBegin, so the saved span covers the whole struct from its first byte
    // through the stop marker.
    val _start_offset = _iprot.offset

    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      // A STOP field ends the loop without a matching readFieldEnd, mirroring how write emits the
      // stop marker with no field end.
      if (_field.`type` == org.apache.thrift.protocol.TType.STOP) {
        _done = true
      } else {
        // A repeated id overwrites the earlier value, so the last occurrence in the stream wins.
        _field.id match {
          case 1 => { // aString
            _field.`type` match {
              case org.apache.thrift.protocol.TType.STRUCT => {
                aString = _root_.scala.Some(readAStringValue(_iprot))
              }
              // Any type other than STRUCT for a known id aborts decoding with a
              // TProtocolException that names both types, instead of skipping the field.
              case _actualType => {
                val _expectedType = org.apache.thrift.protocol.TType.STRUCT
                throw new org.apache.thrift.protocol.TProtocolException(
                  "Received wrong type for field 'aString' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 2 => { // aLong
            _field.`type` match {
              case org.apache.thrift.protocol.TType.STRUCT => {
                aLong = _root_.scala.Some(readALongValue(_iprot))
              }
              case _actualType => {
                val _expectedType = org.apache.thrift.protocol.TType.STRUCT
                throw new org.apache.thrift.protocol.TProtocolException(
                  "Received wrong type for field 'aLong' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 3 => { // aNewBool
            _field.`type` match {
              case org.apache.thrift.protocol.TType.STRUCT => {
                aNewBool = _root_.scala.Some(readANewBoolValue(_iprot))
              }
              case _actualType => {
                val _expectedType = org.apache.thrift.protocol.TType.STRUCT
                throw new org.apache.thrift.protocol.TProtocolException(
                  "Received wrong type for field 'aNewBool' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case _ => {
            // The builder is created only on the first unknown id; until then it stays null, and
            // the shared empty map is used at the end.
            if (_passthroughFields == null)
              _passthroughFields = Map.newBuilder[_root_.scala.Short, com.twitter.scrooge.TFieldBlob]
            // TFieldBlob.read consumes the field's value from the stream and keeps it with its
            // TField, so it can be written back unchanged.
            _passthroughFields += (_field.id -> com.twitter.scrooge.TFieldBlob.read(_field, _iprot))
          }
        }
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    // The end offset is read after readStructEnd; together with the start offset, it bounds the
    // raw bytes that LazyImmutable will copy.
    new LazyImmutable(
      _iprot,
      _iprot.buffer,
      _start_offset,
      _iprot.offset,
      aString,
      aLong,
      aNewBool,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  /**
   * Picks the decoder by protocol class: only a LazyTProtocol gets the offset-keeping
   * LazyImmutable, and every other protocol gets an Immutable.
   */
  override def decode(_iprot: org.apache.thrift.protocol.TProtocol): AStructThatLooksLikeUnionV2 =
    _iprot match {
      case i: LazyTProtocol => lazyDecode(i)
      case i => eagerDecode(i)
    }

  /**
   * Reads fields until STOP, fills the three options, collects unknown ids as blobs, then builds
   * an Immutable.
   */
  private[test] def eagerDecode(_iprot: org.apache.thrift.protocol.TProtocol): AStructThatLooksLikeUnionV2 = {
    var aString: _root_.scala.Option[org.apache.parquet.scrooge.test.AString] = _root_.scala.None
    var aLong: _root_.scala.Option[org.apache.parquet.scrooge.test.ALong] = _root_.scala.None
    var aNewBool: _root_.scala.Option[org.apache.parquet.scrooge.test.ABool] = _root_.scala.None
    var _passthroughFields: Builder[(_root_.scala.Short, com.twitter.scrooge.TFieldBlob), Map[_root_.scala.Short, com.twitter.scrooge.TFieldBlob]] = null
    var _done = false

    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      if (_field.`type` == org.apache.thrift.protocol.TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 => { // aString
            _field.`type` match {
              case org.apache.thrift.protocol.TType.STRUCT => {
                aString = _root_.scala.Some(readAStringValue(_iprot))
              }
              case _actualType => {
                val _expectedType = org.apache.thrift.protocol.TType.STRUCT
                throw new org.apache.thrift.protocol.TProtocolException(
                  "Received wrong type for field 'aString' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 2 => { // aLong
            _field.`type` match {
              case org.apache.thrift.protocol.TType.STRUCT => {
                aLong = _root_.scala.Some(readALongValue(_iprot))
              }
              case _actualType => {
                val _expectedType = org.apache.thrift.protocol.TType.STRUCT
                throw new org.apache.thrift.protocol.TProtocolException(
                  "Received wrong type for field 'aLong' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 3 => { // aNewBool
            _field.`type` match {
              case org.apache.thrift.protocol.TType.STRUCT => {
                aNewBool = _root_.scala.Some(readANewBoolValue(_iprot))
              }
              case _actualType => {
                val _expectedType = org.apache.thrift.protocol.TType.STRUCT
                throw new org.apache.thrift.protocol.TProtocolException(
                  "Received wrong type for field 'aNewBool' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case _ => {
            if (_passthroughFields == null)
              _passthroughFields = Map.newBuilder[_root_.scala.Short, com.twitter.scrooge.TFieldBlob]
            _passthroughFields += (_field.id -> com.twitter.scrooge.TFieldBlob.read(_field, _iprot))
          }
        }
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    new Immutable(
      aString,
      aLong,
      aNewBool,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  /**
   * All fields default to None and the passthrough map starts empty, so apply() makes an empty
   * struct that writes no fields.
   */
  def apply(
    aString: _root_.scala.Option[org.apache.parquet.scrooge.test.AString] = _root_.scala.None,
    aLong: _root_.scala.Option[org.apache.parquet.scrooge.test.ALong] = _root_.scala.None,
    aNewBool: _root_.scala.Option[org.apache.parquet.scrooge.test.ABool] = _root_.scala.None
  ): AStructThatLooksLikeUnionV2 =
    new Immutable(
      aString,
      aLong,
      aNewBool
    )

  /**
   * Always matches, yielding the three options in id order.
   */
  def unapply(_item: AStructThatLooksLikeUnionV2): _root_.scala.Option[_root_.scala.Tuple3[_root_.scala.Option[org.apache.parquet.scrooge.test.AString], _root_.scala.Option[org.apache.parquet.scrooge.test.ALong], _root_.scala.Option[org.apache.parquet.scrooge.test.ABool]]] = _root_.scala.Some(_item.toTuple)


  /**
   * Decodes the nested struct through its own codec; both decoders and setField use it.
   */
  @inline private[test] def readAStringValue(_iprot: org.apache.thrift.protocol.TProtocol): org.apache.parquet.scrooge.test.AString = {
    org.apache.parquet.scrooge.test.AString.decode(_iprot)
  }

  /**
   * The field form wraps the bare value in a field header and field end for write, while
   * getFieldBlob uses the bare value form.
   */
  @inline private def writeAStringField(aString_item: org.apache.parquet.scrooge.test.AString, _oprot: org.apache.thrift.protocol.TProtocol): Unit = {
    _oprot.writeFieldBegin(AStringField)
    writeAStringValue(aString_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeAStringValue(aString_item: org.apache.parquet.scrooge.test.AString, _oprot: org.apache.thrift.protocol.TProtocol): Unit = {
    aString_item.write(_oprot)
  }

  @inline private[test] def readALongValue(_iprot: org.apache.thrift.protocol.TProtocol): org.apache.parquet.scrooge.test.ALong = {
    org.apache.parquet.scrooge.test.ALong.decode(_iprot)
  }

  @inline private def writeALongField(aLong_item: org.apache.parquet.scrooge.test.ALong, _oprot: org.apache.thrift.protocol.TProtocol): Unit = {
    _oprot.writeFieldBegin(ALongField)
    writeALongValue(aLong_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeALongValue(aLong_item: org.apache.parquet.scrooge.test.ALong, _oprot: org.apache.thrift.protocol.TProtocol): Unit = {
    aLong_item.write(_oprot)
  }

  @inline private[test] def readANewBoolValue(_iprot: org.apache.thrift.protocol.TProtocol): org.apache.parquet.scrooge.test.ABool = {
    org.apache.parquet.scrooge.test.ABool.decode(_iprot)
  }

  @inline private def writeANewBoolField(aNewBool_item: org.apache.parquet.scrooge.test.ABool, _oprot: org.apache.thrift.protocol.TProtocol): Unit = {
    _oprot.writeFieldBegin(ANewBoolField)
    writeANewBoolValue(aNewBool_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeANewBoolValue(aNewBool_item: org.apache.parquet.scrooge.test.ABool, _oprot: org.apache.thrift.protocol.TProtocol): Unit = {
    aNewBool_item.write(_oprot)
  }


  /**
   * Codec whose encode and decode defer to the struct's write and the companion's decode, so
   * decoding through it can still return a LazyImmutable.
   */
  object Immutable extends com.twitter.scrooge.ThriftStructCodec3[AStructThatLooksLikeUnionV2] with scala.Serializable {
    override def encode(_item: AStructThatLooksLikeUnionV2, _oproto: org.apache.thrift.protocol.TProtocol): Unit = { _item.write(_oproto) }
    override def decode(_iprot: org.apache.thrift.protocol.TProtocol): AStructThatLooksLikeUnionV2 = AStructThatLooksLikeUnionV2.decode(_iprot)
    override lazy val metaData: com.twitter.scrooge.ThriftStructMetaData[AStructThatLooksLikeUnionV2] = AStructThatLooksLikeUnionV2.metaData
  }

  /**
   * Plain value holder whose behaviour all comes from the trait.
   */
  class Immutable(
    val aString: _root_.scala.Option[org.apache.parquet.scrooge.test.AString],
    val aLong: _root_.scala.Option[org.apache.parquet.scrooge.test.ALong],
    val aNewBool: _root_.scala.Option[org.apache.parquet.scrooge.test.ABool],
    override val _passthroughFields: scala.collection.immutable.Map[scala.Short, com.twitter.scrooge.TFieldBlob]
  ) extends AStructThatLooksLikeUnionV2 {
    /**
     * Constructor for instances without unknown fields, used by apply and
     * withoutPassthroughFields.
     */
    def this(
      aString: _root_.scala.Option[org.apache.parquet.scrooge.test.AString] = _root_.scala.None,
      aLong: _root_.scala.Option[org.apache.parquet.scrooge.test.ALong] = _root_.scala.None,
      aNewBool: _root_.scala.Option[org.apache.parquet.scrooge.test.ABool] = _root_.scala.None
    ) = this(
      aString,
      aLong,
      aNewBool,
      Map.empty
    )
  }

  /**
   * This Proxy trait allows you to extend the AStructThatLooksLikeUnionV2 trait with additional state or
   * behavior and implement the read-only methods from AStructThatLooksLikeUnionV2 using an underlying
   * instance.
   */
  trait Proxy extends AStructThatLooksLikeUnionV2 {
    /**
     * Supplied by the implementer. The four overrides below read through it, so inherited methods
     * such as write, copy and setField work on the underlying values.
     */
    protected def _underlying_AStructThatLooksLikeUnionV2: AStructThatLooksLikeUnionV2
    override def aString: _root_.scala.Option[org.apache.parquet.scrooge.test.AString] = _underlying_AStructThatLooksLikeUnionV2.aString
    override def aLong: _root_.scala.Option[org.apache.parquet.scrooge.test.ALong] = _underlying_AStructThatLooksLikeUnionV2.aLong
    override def aNewBool: _root_.scala.Option[org.apache.parquet.scrooge.test.ABool] = _underlying_AStructThatLooksLikeUnionV2.aNewBool
    override def _passthroughFields: scala.collection.immutable.Map[scala.Short, com.twitter.scrooge.TFieldBlob] = _underlying_AStructThatLooksLikeUnionV2._passthroughFields
  }

  /**
   * An instance of this class will be returned by the decode method when the input protocol
   * is a LazyTProtocol.  It keeps the buffer and the offsets of the start and end of this struct,
   * so that writing to a LazyTProtocol copies those raw bytes instead of re-encoding each field.
   */
  private[this] class LazyImmutable(
    _proto: com.twitter.scrooge.LazyTProtocol,
    _buf: Array[Byte],
    _start_offset: Int,
    _end_offset: Int,
    val aString: _root_.scala.Option[org.apache.parquet.scrooge.test.AString],
    val aLong: _root_.scala.Option[org.apache.parquet.scrooge.test.ALong],
    val aNewBool: _root_.scala.Option[org.apache.parquet.scrooge.test.ABool],
    override val _passthroughFields: scala.collection.immutable.Map[scala.Short, com.twitter.scrooge.TFieldBlob]
  ) extends AStructThatLooksLikeUnionV2 {
    /**
     * On a LazyTProtocol the original span is copied verbatim, skipping validation and per-field
     * encoding; any other protocol falls back to the trait's field-by-field write.
     */
    override def write(_oprot: org.apache.thrift.protocol.TProtocol): Unit = {
      _oprot match {
        // Example: a struct read from offset 40 to offset 95 is replayed as 55 bytes of _buf,
        // starting at offset 40.
        case i: LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }

    /**
     * Computed once and cached; every field is a val, so the cached value cannot go stale.
     */
    override lazy val hashCode: Int = super.hashCode
  }

}
