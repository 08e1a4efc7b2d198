/*
 * Encodes and decodes a Thrift struct with one required field, id 1, which maps Phone structs to
 * Address structs. Any unknown field ids are kept as passthrough blobs. The companion's decode
 * calls lazyDecode for a LazyTProtocol and eagerDecode for any other protocol. The lazy path also
 * records the source byte range, so write can copy those bytes back raw. Both paths read fields
 * until STOP and throw if field 1 is missing or has the wrong type. The trait's write validates,
 * writes field 1 and then each passthrough blob, and setField, unsetField and copy each return a
 * new Immutable.
 */
package org.apache.parquet.scrooge.test

import com.twitter.io.Buf
import com.twitter.scrooge.{
  LazyTProtocol,
  TFieldBlob, ThriftStruct, ThriftStructCodec3, ThriftStructFieldInfo,
  ThriftStructMetaData, ValidatingThriftStruct, ValidatingThriftStructCodec3}
import org.apache.thrift.protocol._
import org.apache.thrift.transport.TMemoryBuffer
import scala.collection.mutable.Builder

object TestMapComplex extends ValidatingThriftStructCodec3[TestMapComplex] with Serializable {
  /**
   * Shared empty map used when decoding met no unknown field ids, so no builder has to be created.
   */
  val NoPassthroughFields = Map.empty[Short, TFieldBlob]
  val Struct = new TStruct("TestMapComplex")
  val PhoneAddressMapField = new TField("phone_address_map", TType.MAP, 1)
  /**
   * Describes the field's full map type for the field metadata in fieldInfos.
   */
  val PhoneAddressMapFieldManifest = implicitly[Manifest[scala.collection.Map[Phone, Address]]]
  /**
   * Field information in declaration order.
   */
  lazy val fieldInfos: scala.List[ThriftStructFieldInfo] = scala.List[ThriftStructFieldInfo](
    new ThriftStructFieldInfo(
      PhoneAddressMapField,
      false,
      true,
      PhoneAddressMapFieldManifest,
      Some(implicitly[Manifest[Phone]]),
      Some(implicitly[Manifest[Address]]),
      Map.empty,
      Map.empty,
      None
    )
  )

  lazy val structAnnotations: Map[String, String] =
    Map.empty[String, String]
  
  /**
   * Checks that all required fields are non-null.
   */
  def validate(_item: TestMapComplex): _root_.scala.Unit = {
    // Only null is rejected; an empty map passes. write calls this before emitting any bytes.
    if (_item.phoneAddressMap == null) throw new TProtocolException("Required field phoneAddressMap cannot be null")
  }

  /**
   * Validates a thrift-generated struct, returning failure if invalid.
   */
  override def validateNewInstance(item: TestMapComplex): scala.Seq[com.twitter.scrooge.validation.Issue] = {
    // Issues are collected instead of thrown; a null map yields MissingRequiredField built from
    // fieldInfos(0), the struct's only field entry.
    val buf = scala.collection.mutable.ListBuffer.empty[com.twitter.scrooge.validation.Issue]
    if (item.phoneAddressMap == null) {
      buf += com.twitter.scrooge.validation.MissingRequiredField(fieldInfos(0))
    }
    buf ++= validateField(item.phoneAddressMap)
    buf.toList
  }

  def withoutPassthroughFields(original: TestMapComplex): TestMapComplex =
    new Immutable(
      phoneAddressMap =
        {
          val field = original.phoneAddressMap
          // Each key and value is stripped of its own passthrough fields, and the one-argument
          // Immutable constructor leaves the result with no top-level passthrough fields either.
          field.map { case (k, v) => (Phone.withoutPassthroughFields(k), Address.withoutPassthroughFields(v)) }
        }
    )

  override def encode(_item: TestMapComplex, _oproto: TProtocol): _root_.scala.Unit = {
    _item.write(_oproto)
  }

  private[this] def lazyDecode(_iprot: LazyTProtocol): TestMapComplex = {

    // Starts empty so the var is never null, though the required-field check below throws if field
    // 1 never arrives.
    var phoneAddressMap: scala.collection.Map[Phone, Address] = scala.collection.immutable.Map[Phone, Address]()
    var _got_phoneAddressMap = false
    var _passthroughFields: Builder[(Short, TFieldBlob), Map[Short, TFieldBlob]] = null
    var _done = false
    // Taken before readStructBegin, so together with the offset after readStructEnd the range
    // spans the whole encoded struct.
    val _start_offset = _iprot.offset

    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      // The STOP field ends the loop without a matching readFieldEnd call.
      if (_field.`type` == TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 => { // phoneAddressMap
            _field.`type` match {
              case TType.MAP => {
                // If field 1 occurs more than once, the last occurrence replaces earlier ones.
                phoneAddressMap = readPhoneAddressMapValue(_iprot)
                _got_phoneAddressMap = true
              }
              case _actualType => {
                val _expectedType = TType.MAP
                throw new TProtocolException(
                  "Received wrong type for field 'phoneAddressMap' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case _ => {
            // The builder is created on the first unknown field only, which keeps the common case
            // allocation-free.
            if (_passthroughFields == null)
              _passthroughFields = Map.newBuilder[Short, TFieldBlob]
            // TFieldBlob.read consumes the field's value, keeping the reader aligned for the next
            // field header; a repeated unknown id keeps its last blob.
            _passthroughFields += (_field.id -> TFieldBlob.read(_field, _iprot))
          }
        }
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    if (!_got_phoneAddressMap) throw new TProtocolException("Required field 'phoneAddressMap' was not found in serialized data for struct TestMapComplex")
    // The buffer and both offsets let the instance write the original bytes back unchanged.
    new LazyImmutable(
      _iprot,
      _iprot.buffer,
      _start_offset,
      _iprot.offset,
      phoneAddressMap,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  /**
   * The decoder is chosen by the runtime class of the protocol, not by the caller.
   */
  override def decode(_iprot: TProtocol): TestMapComplex =
    _iprot match {
      case i: LazyTProtocol => lazyDecode(i)
      case i => eagerDecode(i)
    }

  /**
   * Same field loop as lazyDecode, but no offsets are tracked, and the result is a plain
   * Immutable.
   */
  private[test] def eagerDecode(_iprot: TProtocol): TestMapComplex = {
    var phoneAddressMap: scala.collection.Map[Phone, Address] = scala.collection.immutable.Map[Phone, Address]()
    var _got_phoneAddressMap = false
    var _passthroughFields: Builder[(Short, TFieldBlob), Map[Short, TFieldBlob]] = null
    var _done = false

    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      if (_field.`type` == TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 => { // phoneAddressMap
            _field.`type` match {
              case TType.MAP => {
                phoneAddressMap = readPhoneAddressMapValue(_iprot)
                _got_phoneAddressMap = true
              }
              case _actualType => {
                val _expectedType = TType.MAP
                throw new TProtocolException(
                  "Received wrong type for field 'phoneAddressMap' (expected=%s, actual=%s).".format(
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

    if (!_got_phoneAddressMap) throw new TProtocolException("Required field 'phoneAddressMap' was not found in serialized data for struct TestMapComplex")
    new Immutable(
      phoneAddressMap,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  /**
   * With no argument the map defaults to empty, which passes validate, and no passthrough fields
   * are set.
   */
  def apply(
    phoneAddressMap: scala.collection.Map[Phone, Address] = Map.empty[Phone, Address]
  ): TestMapComplex = new Immutable(
    phoneAddressMap
  )

  /**
   * Always Some, even when the map is null.
   */
  def unapply(_item: TestMapComplex): _root_.scala.Option[scala.collection.Map[Phone, Address]] = _root_.scala.Some(_item.phoneAddressMap)

  /**
   * Reads the map header, then size key/value pairs: each key is decoded by Phone.decode and then
   * its value by Address.decode. For example, size 2 performs two such pairs of decodes before
   * readMapEnd. A size of 0 returns a fresh empty map. Otherwise a mutable HashMap is filled, so a
   * repeated key keeps its last value.
   */
  @inline private[test] def readPhoneAddressMapValue(_iprot: TProtocol): scala.collection.Map[Phone, Address] = {
    val _map = _iprot.readMapBegin()
    if (_map.size == 0) {
      _iprot.readMapEnd()
      scala.collection.Map[Phone, Address]()
    } else {
      val _rv = new scala.collection.mutable.HashMap[Phone, Address]
      var _i = 0
      while (_i < _map.size) {
        val _key = Phone.decode(_iprot)
        val _value = Address.decode(_iprot)
        _rv(_key) = _value
        _i += 1
      }
      _iprot.readMapEnd()
      _rv
    }
  }

  /**
   * Wraps the value in a field header carrying id 1 and type MAP, which is what both decode loops
   * match on.
   */
  @inline private def writePhoneAddressMapField(phoneAddressMap_item: scala.collection.Map[Phone, Address], _oprot: TProtocol): _root_.scala.Unit = {
    _oprot.writeFieldBegin(PhoneAddressMapField)
    writePhoneAddressMapValue(phoneAddressMap_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writePhoneAddressMapValue(phoneAddressMap_item: scala.collection.Map[Phone, Address], _oprot: TProtocol): _root_.scala.Unit = {
    // The header declares STRUCT for both keys and values plus the entry count, and each entry is
    // written key first, then value, the order readPhoneAddressMapValue reads them in.
    _oprot.writeMapBegin(new TMap(TType.STRUCT, TType.STRUCT, phoneAddressMap_item.size))
    phoneAddressMap_item.foreach { case (phoneAddressMap_item_k, phoneAddressMap_item_v) =>
      phoneAddressMap_item_k.write(_oprot)
      phoneAddressMap_item_v.write(_oprot)
    }
    _oprot.writeMapEnd()
  }


  /**
   * Codec object that delegates encoding, decoding and metadata to the companion.
   */
  object Immutable extends ThriftStructCodec3[TestMapComplex] with Serializable {
    override def encode(_item: TestMapComplex, _oproto: TProtocol): _root_.scala.Unit = { _item.write(_oproto) }
    override def decode(_iprot: TProtocol): TestMapComplex = TestMapComplex.decode(_iprot)
    override lazy val metaData: ThriftStructMetaData[TestMapComplex] = TestMapComplex.metaData
  }

  /**
   * The default read-only implementation of TestMapComplex.  You typically should not need to
   * directly reference this class; instead, use the TestMapComplex.apply method to construct
   * new instances.
   */
  class Immutable(
      val phoneAddressMap: scala.collection.Map[Phone, Address],
      override val _passthroughFields: Map[Short, TFieldBlob])
    extends TestMapComplex {
    /**
     * Auxiliary constructor for instances with no passthrough fields.
     */
    def this(
      phoneAddressMap: scala.collection.Map[Phone, Address] = Map.empty[Phone, Address]
    ) = this(
      phoneAddressMap,
      Map.empty
    )
  }

  /**
   * An instance of TestMapComplex that keeps the bytes it was decoded from, so that
   * it can be written back unchanged to a LazyTProtocol.
   */
  private[this] class LazyImmutable(
      _proto: LazyTProtocol,
      _buf: Array[Byte],
      _start_offset: Int,
      _end_offset: Int,
      val phoneAddressMap: scala.collection.Map[Phone, Address],
      override val _passthroughFields: Map[Short, TFieldBlob])
    extends TestMapComplex {

    override def write(_oprot: TProtocol): _root_.scala.Unit = {
      _oprot match {
        // Copies the recorded byte range verbatim: with offsets 10 and 58 it writes 48 bytes. This
        // path neither re-encodes nor calls validate. Any other protocol goes through the trait's
        // field-by-field write.
        case i: LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }

    /**
     * Caches the hash, so it is computed only once per instance.
     */
    override lazy val hashCode: Int = super.hashCode

  }

  /**
   * This Proxy trait allows you to extend the TestMapComplex trait with additional state or
   * behavior and implement the read-only methods from TestMapComplex using an underlying
   * instance.
   */
  trait Proxy extends TestMapComplex {
    /**
     * Implementors supply the instance that both accessors below read from.
     */
    protected def _underlying_TestMapComplex: TestMapComplex
    override def phoneAddressMap: scala.collection.Map[Phone, Address] = _underlying_TestMapComplex.phoneAddressMap
    override def _passthroughFields: Map[Short, TFieldBlob] = _underlying_TestMapComplex._passthroughFields
  }

}

trait TestMapComplex
  extends ThriftStruct
  with scala.Product1[scala.collection.Map[Phone, Address]]
  with ValidatingThriftStruct[TestMapComplex]
  with java.io.Serializable
{
  import TestMapComplex._

  def phoneAddressMap: scala.collection.Map[Phone, Address]

  /**
   * Plain instances carry no unknown fields; decoded and copied instances override this.
   */
  def _passthroughFields: Map[Short, TFieldBlob] = Map.empty
  def _1 = phoneAddressMap

  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is present in the passthrough map, that value is returned.  Otherwise, if the specified field
   * is known and set, then the field is serialized and returned.
   */
  def getFieldBlob(_fieldId: Short): _root_.scala.Option[TFieldBlob] = {
    // Declared lazy so the buffer and protocol are created only when a known field actually has to
    // be serialized.
    lazy val _buff = new TMemoryBuffer(32)
    lazy val _oprot = new TCompactProtocol(_buff)
    // A passthrough blob wins over the known field, so a blob stored under id 1 (possible through
    // copy) is returned as is.
    _passthroughFields.get(_fieldId) match {
      case blob: _root_.scala.Some[TFieldBlob] => blob
      case _root_.scala.None => {
        val _fieldOpt: _root_.scala.Option[TField] =
          _fieldId match {
            case 1 =>
              // Only the map value is written, without a field header; the TField travels
              // separately inside the TFieldBlob.
              if (phoneAddressMap ne null) {
                writePhoneAddressMapValue(phoneAddressMap, _oprot)
                _root_.scala.Some(TestMapComplex.PhoneAddressMapField)
              }
              else _root_.scala.None
            case _ => _root_.scala.None
          }
        _fieldOpt match {
          case _root_.scala.Some(_field) =>
            // The memory buffer's array is wrapped as an owned Buf rather than copied.
            val _data = Buf.ByteArray.Owned(_buff.getArray)
            _root_.scala.Some(TFieldBlob(_field, _data))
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
   * field, the blob is decoded and the resulting field is set.  Otherwise, the blob is
   * added to the passthroughFields map, replacing any previous value there.
   */
  def setField(_blob: TFieldBlob): TestMapComplex = {
    // Starts from the current values so only the blob's field changes in the result.
    var phoneAddressMap: scala.collection.Map[Phone, Address] = this.phoneAddressMap
    var _passthroughFields = this._passthroughFields
    _blob.id match {
      case 1 => {
        // The blob's encoded value is read with the same map reader used during decoding.
        phoneAddressMap = readPhoneAddressMapValue(_blob.read)
      }
      // An unknown id is stored as passthrough, replacing any blob already under that id.
      case _ => _passthroughFields += (_blob.id -> _blob)
    }
    new Immutable(
      phoneAddressMap,
      _passthroughFields
    )
  }

  /**
   * If the specified field is optional, it is set to None.  Otherwise, if the field is
   * known, it is reverted to its default value; if the field is unknown, it is removed
   * from the passthroughFields map, if present.
   */
  def unsetField(_fieldId: Short): TestMapComplex = {
    var phoneAddressMap: scala.collection.Map[Phone, Address] = this.phoneAddressMap

    _fieldId match {
      // Field 1 is required, not optional, so it reverts to an empty map rather than to None.
      case 1 => phoneAddressMap = scala.collection.Map[Phone, Address]()
      case _ =>
    }
    // Any passthrough blob under the same id is dropped as well, for known and unknown ids alike.
    new Immutable(
      phoneAddressMap,
      _passthroughFields - _fieldId
    )
  }

  /**
   * Unsets the field with name "phoneAddressMap" and returns the new instance.
   */
  def unsetPhoneAddressMap: TestMapComplex = unsetField(1)



  override def write(_oprot: TProtocol): _root_.scala.Unit = {
    // Validation comes first so a null map throws before any struct bytes are emitted.
    TestMapComplex.validate(this)
    _oprot.writeStructBegin(Struct)
    if (phoneAddressMap ne null) writePhoneAddressMapField(phoneAddressMap, _oprot)
    if (_passthroughFields.nonEmpty) {
      // Unknown fields follow the known field, in the passthrough map's iteration order.
      _passthroughFields.values.foreach { _.write(_oprot) }
    }
    // The stop marker is what ends the readers' field loop.
    _oprot.writeFieldStop()
    _oprot.writeStructEnd()
  }

  /**
   * Either argument may be left out to keep the current value; the result is always a plain
   * Immutable.
   */
  def copy(
    phoneAddressMap: scala.collection.Map[Phone, Address] = this.phoneAddressMap, 
    _passthroughFields: Map[Short, TFieldBlob] = this._passthroughFields
  ): TestMapComplex =
    new Immutable(
      phoneAddressMap,
      _passthroughFields
    )

  override def canEqual(other: Any): Boolean = other.isInstanceOf[TestMapComplex]

  /**
   * Compares the product elements, here just the map, plus the passthrough maps, so equal maps
   * with different unknown fields are unequal. Lazy and plain instances with the same content
   * compare equal.
   */
  private def _equals(x: TestMapComplex, y: TestMapComplex): Boolean =
      x.productArity == y.productArity &&
      x.productIterator.sameElements(y.productIterator) &&
      x._passthroughFields == y._passthroughFields

  override def equals(other: Any): Boolean =
    canEqual(other) &&
      _equals(this, other.asInstanceOf[TestMapComplex])

  /**
   * Hashes product elements only; passthrough fields are ignored, which stays consistent because
   * equals is the stricter test.
   */
  override def hashCode(): Int = _root_.scala.runtime.ScalaRunTime._hashCode(this)

  override def toString(): String = _root_.scala.runtime.ScalaRunTime._toString(this)


  override def productArity: Int = 1

  /**
   * Index 0 is the only valid element, matching productArity.
   */
  override def productElement(n: Int): Any = n match {
    case 0 => this.phoneAddressMap
    case _ => throw new IndexOutOfBoundsException(n.toString())
  }

  override def productPrefix: String = "TestMapComplex"

  /**
   * Returns the companion, which supplies encoding, decoding and validation for this type.
   */
  def _codec: ValidatingThriftStructCodec3[TestMapComplex] = TestMapComplex
}
