/*
 * Models a Thrift struct with one required 16-bit field (id 1) and keeps any other field ids it
 * reads as raw passthrough blobs, so they survive a decode and re-encode. The companion object is
 * the codec: `decode` reads lazily from a `LazyTProtocol` and eagerly from any other protocol, and
 * both paths fail if field 1 is missing or has the wrong wire type. `write` on the trait emits
 * field 1 and then every passthrough blob. The lazy variant keeps the byte range it was read from
 * and copies those bytes back out when written to a `LazyTProtocol`. `setField`, `unsetField` and
 * `copy` never modify an instance; each builds a new `Immutable`.
 */
package org.apache.parquet.scrooge.test

import com.twitter.io.Buf
import scala.collection.mutable.Builder
import org.apache.thrift.protocol._
import org.apache.thrift.transport.TMemoryBuffer
import com.twitter.scrooge.{
  TFieldBlob, LazyTProtocol, ThriftStruct, ThriftStructCodec3, ThriftStructFieldInfo,
  ThriftStructMetaData, ValidatingThriftStruct, ValidatingThriftStructCodec3}
import com.twitter.scrooge.validation.Issue

object TestLogicalType extends ValidatingThriftStructCodec3[TestLogicalType] {
  /**
   * Shared empty map returned by both decoders when no unknown field was seen, so the common case
   * builds no map.
   */
  val NoPassthroughFields = Map.empty[Short, TFieldBlob]
  val Struct = new TStruct("TestLogicalType")
  val TestI16Field = new TField("test_i16", TType.I16, 1)
  val TestI16FieldManifest = implicitly[Manifest[Short]]

  /**
   * One entry per declared field; this struct declares only field 1, described with its `TField`,
   * its `Short` manifest, empty annotation maps and no key, value or default value.
   */
  lazy val fieldInfos = _root_.scala.List[ThriftStructFieldInfo](
    new ThriftStructFieldInfo(
      TestI16Field,
      false,
      true,
      TestI16FieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      _root_.scala.collection.immutable.Map.empty[String, String],
      _root_.scala.collection.immutable.Map.empty[String, String],
      _root_.scala.None
    )
  )

  lazy val structAnnotations: _root_.scala.collection.immutable.Map[String, String] =
    _root_.scala.collection.immutable.Map.empty[String, String]

  /**
   * Has no checks, yet `write` calls it before encoding, so any checks added here run on every
   * non-raw write.
   */
  def validate(_item: TestLogicalType): _root_.scala.Unit = {
  }

  /**
   * Gathers issues for the single field into a list; an empty list means `validateField` reported
   * nothing.
   */
  override def validateNewInstance(item: TestLogicalType): scala.Seq[Issue] = {
    val buf = scala.collection.mutable.ListBuffer.empty[Issue]
    buf ++= validateField(item.testI16)
    buf.toList
  }

  /**
   * The one-argument `Immutable` constructor supplies `Map.empty`, so the result keeps `testI16`
   * but loses all unknown fields.
   */
  def withoutPassthroughFields(original: TestLogicalType): TestLogicalType =
    new Immutable(
      testI16 = original.testI16
    )

  override def encode(_item: TestLogicalType, _oproto: TProtocol): _root_.scala.Unit = {
    _item.write(_oproto)
  }

  /**
   * Same field loop as `eagerDecode`, but it also notes the protocol offset before
   * `readStructBegin` and after `readStructEnd`, so the result can later reproduce the struct by
   * copying that exact byte span.
   */
  private[this] def lazyDecode(_iprot: LazyTProtocol): TestLogicalType = {

    var testI16: _root_.scala.Short = 0
    var _got_testI16 = false

    // Stays null until the first unknown field id, so structs containing only field 1 never
    // allocate a builder.
    var _passthroughFields: _root_.scala.collection.mutable.Builder[(Short, TFieldBlob), Map[Short, TFieldBlob]] = null
    var _done = false
    val _start_offset = _iprot.offset

    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      // A STOP marker ends the struct; every other field header must be followed by
      // `readFieldEnd`.
      if (_field.`type` == TType.STOP) {
        _done = true
      } else {
        (_field.id: @_root_.scala.annotation.switch) match {
          case 1 => { // testI16
            _field.`type` match {
              case TType.I16 => {
                testI16 = readTestI16Value(_iprot)
                _got_testI16 = true
              }
              // A field with id 1 but another wire type is rejected rather than skipped, for
              // example an i32 sent for id 1.
              case _actualType => {
                val _expectedType = TType.I16
                throw new TProtocolException(
                  "Received wrong type for field 'testI16' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          // Unknown ids are read whole into blobs; if the same id appears twice, the map keeps the
          // later blob.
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

    // Presence is tracked separately because 0 is a legal value, so a struct holding only unknown
    // fields still fails here.
    if (!_got_testI16) throw new TProtocolException("Required field 'testI16' was not found in serialized data for struct TestLogicalType")
    new LazyImmutable(
      _iprot,
      _iprot.buffer,
      _start_offset,
      _iprot.offset,
      testI16,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  /**
   * The protocol's runtime class picks the path; only `LazyTProtocol` has the offsets and buffer
   * that `LazyImmutable` needs.
   */
  override def decode(_iprot: TProtocol): TestLogicalType =
    _iprot match {
      case i: LazyTProtocol => lazyDecode(i)
      case i => eagerDecode(i)
    }

  /**
   * Builds a plain `Immutable` with no reference to the input, so the result does not depend on
   * the protocol's buffer after returning.
   */
  private[test] def eagerDecode(_iprot: TProtocol): TestLogicalType = {
    var testI16: _root_.scala.Short = 0
    var _got_testI16 = false
    var _passthroughFields: Builder[(Short, TFieldBlob), Map[Short, TFieldBlob]] = null
    var _done = false

    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      if (_field.`type` == TType.STOP) {
        _done = true
      } else {
        (_field.id: @_root_.scala.annotation.switch) match {
          case 1 => { // testI16
            _field.`type` match {
              case TType.I16 => {
                testI16 = readTestI16Value(_iprot)
                _got_testI16 = true
              }
              case _actualType => {
                val _expectedType = TType.I16
                throw new TProtocolException(
                  "Received wrong type for field 'testI16' (expected=%s, actual=%s).".format(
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

    // The same required-field check as the lazy path, so both decoders reject the same inputs.
    if (!_got_testI16) throw new TProtocolException("Required field 'testI16' was not found in serialized data for struct TestLogicalType")

    new Immutable(
      testI16,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }


  def apply(
    testI16: Short
  ): TestLogicalType = new Immutable(
    testI16
  )

  def unapply(_item: TestLogicalType): _root_.scala.Option[Short] = _root_.scala.Some(_item.testI16)

  @inline private[test] def readTestI16Value(_iprot: TProtocol): _root_.scala.Short = {
    _iprot.readI16()
  }

  /**
   * Header, value and end marker must be written in this order. `getFieldBlob` calls the value
   * writer alone because a blob stores the header separately.
   */
  @inline private def writeTestI16Field(testI16_item: _root_.scala.Short, _oprot: TProtocol): _root_.scala.Unit = {
    _oprot.writeFieldBegin(TestI16Field)
    writeTestI16Value(testI16_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeTestI16Value(testI16_item: _root_.scala.Short, _oprot: TProtocol): _root_.scala.Unit = {
    _oprot.writeI16(testI16_item)
  }


  /**
   * A codec view whose decode and metadata delegate to the companion, so decoding through it can
   * still produce lazy instances.
   */
  object Immutable extends ThriftStructCodec3[TestLogicalType] {
    override def encode(_item: TestLogicalType, _oproto: TProtocol): _root_.scala.Unit = {
      _item.write(_oproto)
    }
    override def decode(_iprot: TProtocol): TestLogicalType = TestLogicalType.decode(_iprot)
    override lazy val metaData: ThriftStructMetaData[TestLogicalType] = TestLogicalType.metaData
  }

  /**
   * The default read-only implementation of TestLogicalType.  You typically should not need to
   * directly reference this class; instead, use the TestLogicalType.apply method to construct
   * new instances.
   */
  class Immutable(
      val testI16: _root_.scala.Short,
      override val _passthroughFields: Map[Short, TFieldBlob])
    extends TestLogicalType {
    /**
     * Used by `apply` and `withoutPassthroughFields`; it starts with no passthrough fields.
     */
    def this(
      testI16: _root_.scala.Short
    ) = this(
      testI16,
      Map.empty
    )
  }

  /**
   * This class is a variant on the 'Immutable' implementation above.  It keeps the bytes it was
   * decoded from, so that writing it to a LazyTProtocol copies those bytes instead of
   * re-encoding the fields.
   */
  private[this] class LazyImmutable(
      _proto: LazyTProtocol,
      _buf: Array[Byte],
      _start_offset: Int,
      _end_offset: Int,
      val testI16: _root_.scala.Short,
      override val _passthroughFields: Map[Short, TFieldBlob])
    extends TestLogicalType {

    /**
     * To a `LazyTProtocol` it copies the original bytes; for example, offsets 10 and 14 copy 4
     * bytes. This path skips `validate` and ignores any change in field values. Other protocols
     * re-encode through the trait's `write`.
     */
    override def write(_oprot: TProtocol): _root_.scala.Unit = {
      _oprot match {
        case i: LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }

    /**
     * Computed on first use and then cached for this instance.
     */
    override lazy val hashCode: Int = super.hashCode
  }

  /**
   * This Proxy trait allows you to extend the TestLogicalType trait with additional state or
   * behavior and implement the read-only methods from TestLogicalType using an underlying
   * instance.
   */
  trait Proxy extends TestLogicalType {
    /**
     * Implementors supply this instance; field 1 and the passthrough map are read from it on every
     * call.
     */
    protected def _underlying_TestLogicalType: TestLogicalType
    override def testI16: _root_.scala.Short = _underlying_TestLogicalType.testI16
    override def _passthroughFields = _underlying_TestLogicalType._passthroughFields
  }
}

trait TestLogicalType
  extends ThriftStruct
  with Product1[Short]
  with ValidatingThriftStruct[TestLogicalType]
  with java.io.Serializable
{
  import TestLogicalType._

  def testI16: _root_.scala.Short

  /**
   * Plain implementations carry no unknown fields unless they override this.
   */
  def _passthroughFields: Map[Short, TFieldBlob] = Map.empty

  def _1 = testI16

  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is present in the passthrough map, that value is returned.  Otherwise, if the specified field
   * is known, then the field is serialized and returned.
   */
  def getFieldBlob(_fieldId: Short): _root_.scala.Option[TFieldBlob] = {
    // Both are lazy, so nothing is allocated when the id is found in the passthrough map or is
    // unknown.
    lazy val _buff = new TMemoryBuffer(32)
    lazy val _oprot = new TCompactProtocol(_buff)
    // A passthrough entry wins, so a blob stored under id 1 is returned instead of the current
    // `testI16`.
    _passthroughFields.get(_fieldId) orElse {
      val _fieldOpt: _root_.scala.Option[TField] =
        (_fieldId: @_root_.scala.annotation.switch) match {
          case 1 => {
            // Writes only the value, in compact encoding, into the buffer; the `TField` returned
            // beside it becomes the blob's header.
            writeTestI16Value(testI16, _oprot)
            _root_.scala.Some(TestLogicalType.TestI16Field)
          }
          case _ => _root_.scala.None
        }
      _fieldOpt match {
        case _root_.scala.Some(_field) =>
          _root_.scala.Some(TFieldBlob(_field, Buf.ByteArray.Owned(_buff.getArray())))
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
   * Sets a field using a TCompactProtocol-encoded binary blob.  If the field is a known
   * field, the blob is decoded and the field is set to the decoded value.  If the field
   * is unknown, then the blob will be stored in _passthroughFields.
   */
  def setField(_blob: TFieldBlob): TestLogicalType = {
    // Starts from this instance's values and replaces only what the blob names.
    var testI16: _root_.scala.Short = this.testI16
    var _passthroughFields = this._passthroughFields
    _blob.id match {
      case 1 => {
        testI16 = readTestI16Value(_blob.read)
      }
      // An unknown id is added to the passthrough map, replacing any blob already stored under
      // that id.
      case _ => _passthroughFields += (_blob.id -> _blob)
    }
    new Immutable(
      testI16,
      _passthroughFields
    )
  }

  /**
   * If the specified field is optional, it is set to None.  Otherwise, if the field is
   * known, it is reverted to its default value; if the field is unknown, it is removed
   * from the passthroughFields map, if present.
   */
  def unsetField(_fieldId: Short): TestLogicalType = {
    // Field 1 has no optional form, so unsetting it resets it to 0. The id is also removed from
    // the passthrough map in every case.
    var testI16: _root_.scala.Short = this.testI16

    (_fieldId: @_root_.scala.annotation.switch) match {
      case 1 => testI16 = 0
      case _ =>
    }
    new Immutable(
      testI16,
      _passthroughFields - _fieldId
    )
  }

  def unsetTestI16: TestLogicalType = unsetField(1)


  /**
   * Order is validate, struct header, field 1, the passthrough blobs in the map's iteration order,
   * then STOP and the struct end.
   */
  override def write(_oprot: TProtocol): _root_.scala.Unit = {
    TestLogicalType.validate(this)
    _oprot.writeStructBegin(Struct)
    writeTestI16Field(testI16, _oprot)
    if (_passthroughFields.nonEmpty) {
      _passthroughFields.values.foreach { _.write(_oprot) }
    }
    _oprot.writeFieldStop()
    _oprot.writeStructEnd()
  }

  /**
   * Defaults keep the current values; the result is always a plain `Immutable`, even when this
   * instance is lazy or a proxy.
   */
  def copy(
    testI16: _root_.scala.Short = this.testI16,
    _passthroughFields: Map[Short, TFieldBlob] = this._passthroughFields
  ): TestLogicalType =
    new Immutable(
      testI16,
      _passthroughFields
    )

  override def canEqual(other: Any): _root_.scala.Boolean = other.isInstanceOf[TestLogicalType]

  /**
   * Compares the product elements (only `testI16`) and the passthrough maps, so instances that
   * differ only in unknown fields are unequal.
   */
  private def _equals(x: TestLogicalType, y: TestLogicalType): Boolean =
      x.productArity == y.productArity &&
      x.productIterator.sameElements(y.productIterator) &&
      x._passthroughFields == y._passthroughFields

  override def equals(other: Any): _root_.scala.Boolean =
    canEqual(other) &&
      _equals(this, other.asInstanceOf[TestLogicalType])

  /**
   * Hashes the product elements and prefix only, so instances that differ only in passthrough
   * fields may share a hash while being unequal.
   */
  override def hashCode(): Int = _root_.scala.runtime.ScalaRunTime._hashCode(this)

  override def toString(): _root_.scala.Predef.String = _root_.scala.runtime.ScalaRunTime._toString(this)


  override def productArity: Int = 1

  /**
   * Index 0 is field 1; any other index throws with the index as its message.
   */
  override def productElement(n: Int): Any = n match {
    case 0 => testI16
    case _ => throw new IndexOutOfBoundsException(n.toString())
  }

  override def productPrefix: _root_.scala.Predef.String = "TestLogicalType"

  /**
   * Points back at the companion, whose `decode` chooses lazy or eager reading.
   */
  def _codec: ValidatingThriftStructCodec3[TestLogicalType] = TestLogicalType
}
