/*
 * Defines a Thrift struct with an optional string at field id 1 and a required set of Name structs
 * at field id 2, plus the codec that reads and writes it. The companion's decode picks a lazy path
 * for LazyTProtocol, which keeps the raw bytes and only the offset of the string, or an eager path
 * for any other protocol. Both paths throw if field 2 never appears, and both keep unknown field
 * ids as passthrough blobs. The trait supplies write (validate, then serialize), blob-level get,
 * set and unset that each return a new Immutable, and equality over the two fields plus
 * passthroughs. Immutable, LazyImmutable and Proxy are the concrete forms that callers receive.
 */
package org.apache.parquet.scrooge.test

import com.twitter.io.Buf
import com.twitter.scrooge.{
  TFieldBlob, ThriftStruct, ThriftStructCodec3, ThriftStructFieldInfo,
  ThriftStructMetaData, ValidatingThriftStruct, ValidatingThriftStructCodec3,
  LazyTProtocol}
import org.apache.thrift.protocol._
import org.apache.thrift.transport.TMemoryBuffer
import scala.collection.immutable.{Map => ImmutableMap, Set => ImmutableSet}
import scala.collection.mutable.Builder
import scala.collection.mutable.{HashSet => MutableHashSet}
import scala.collection.Set

/**
 * The companion is the codec: decode picks a reader by protocol class, and encode hands off to the
 * instance's own write, so validation happens there.
 */
object RequiredSetFixture extends ValidatingThriftStructCodec3[RequiredSetFixture] {
  /**
   * A shared empty map used when a decode meets no unknown fields, so no builder or map is created
   * in that common case.
   */
  val NoPassthroughFields = ImmutableMap.empty[Short, TFieldBlob]
  val Struct = new TStruct("RequiredSetFixture")
  /**
   * Field ids 1 and 2 declared here must match the literal ids matched in both decoders,
   * getFieldBlob, setField, unsetField and productElement.
   */
  val InfoField = new TField("info", TType.STRING, 1)
  val InfoFieldManifest = implicitly[Manifest[String]]
  val NamesField = new TField("names", TType.SET, 2)
  val NamesFieldManifest = implicitly[Manifest[Set[Name]]]

  /**
   * Field information in declaration order.
   */
  lazy val fieldInfos: scala.List[ThriftStructFieldInfo] = scala.List[ThriftStructFieldInfo](
    new ThriftStructFieldInfo(
      InfoField,
      true,
      false,
      InfoFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      ImmutableMap.empty[String, String],
      ImmutableMap.empty[String, String],
      None
    ),
    new ThriftStructFieldInfo(
      NamesField,
      false,
      true,
      NamesFieldManifest,
      _root_.scala.None,
      _root_.scala.Some(implicitly[Manifest[Name]]),
      ImmutableMap.empty[String, String],
      ImmutableMap.empty[String, String],
      None
    )
  )

  lazy val structAnnotations: ImmutableMap[String, String] =
    ImmutableMap.empty[String, String]

  /**
   * Checks that all required fields are non-null.
   */
  def validate(_item: RequiredSetFixture) {
    // Only names is checked because info is an Option, where None is legal. The default for names
    // is an empty set rather than null, so a value built with defaults passes; only an explicit
    // null fails.
    if (_item.names == null) throw new TProtocolException("Required field names cannot be null")
  }

  /**
   * Checks that the struct is a valid as a new instance. If there are any missing required or
   * construction required fields, return a non-empty list.
   */
  def validateNewInstance(item: RequiredSetFixture): scala.Seq[com.twitter.scrooge.validation.Issue] = {
    // Collects problems instead of throwing. A null names adds one MissingRequiredField that
    // points at fieldInfos(1), which relies on names being the second entry in declaration order.
    val buf = scala.collection.mutable.ListBuffer.empty[com.twitter.scrooge.validation.Issue]
    buf ++= validateField(item.info)
    if (item.names == null) buf += com.twitter.scrooge.validation.MissingRequiredField(fieldInfos(1))
    buf ++= validateField(item.names)
    buf.toList
  }

  /**
   * Builds a copy whose passthrough map is empty (the two-argument constructor) and whose Names
   * are each stripped too. Because names is a Set, elements that become equal after stripping
   * collapse into one.
   */
  def withoutPassthroughFields(original: RequiredSetFixture): RequiredSetFixture =
    new Immutable(
      info =
        {
          val field = original.info
          field.map { field => field }
        },
      names =
        {
          val field = original.names
          field.map { field => Name.withoutPassthroughFields(field) }
        }
    )

  override def encode(_item: RequiredSetFixture, _oproto: TProtocol) { _item.write(_oproto) }

  /**
   * Reads the struct without decoding the info string: it records only the string's offset in the
   * shared buffer, while names is decoded at once.
   */
  private[this] def lazyDecode(_iprot: LazyTProtocol): RequiredSetFixture = {

    // -1 marks field 1 as absent; LazyImmutable.info turns -1 into None.
    var infoOffset: Int = -1
    // An empty set cannot show whether field 2 was present, so _got_names tracks that separately
    // for the required-field check.
    var names: Set[Name] = ImmutableSet.empty[Name]
    var _got_names = false
    // Stays null until the first unknown field arrives, so structs without unknown fields never
    // allocate a builder.
    var _passthroughFields: Builder[(Short, TFieldBlob), ImmutableMap[Short, TFieldBlob]] = null
    var _done = false
    // Taken before readStructBegin so the saved byte range covers the whole struct, which
    // LazyImmutable.write later copies verbatim.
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
                // The returned offset is what LazyImmutable later passes to decodeString when info
                // is first read.
                infoOffset = _iprot.offsetSkipString
              case _actualType =>
                val _expectedType = TType.STRING
                throw new TProtocolException(
                  "Received wrong type for field 'info' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          case 2 =>
            _field.`type` match {
              case TType.SET =>
                names = readNamesValue(_iprot)
                _got_names = true
              case _actualType =>
                val _expectedType = TType.SET
                throw new TProtocolException(
                  "Received wrong type for field 'names' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          case _ =>
            if (_passthroughFields == null)
              _passthroughFields = ImmutableMap.newBuilder[Short, TFieldBlob]
            // Unknown fields are captured with their type and bytes, keyed by id; if an id
            // repeats, the map builder keeps the last blob.
            _passthroughFields += (_field.id -> TFieldBlob.read(_field, _iprot))
        }
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    // Checked only after STOP, so a struct that has unknown fields but lacks field 2 still fails
    // here.
    if (!_got_names) throw new TProtocolException("Required field 'names' was not found in serialized data for struct RequiredSetFixture")
    // The end offset is read after readStructEnd, so the saved slice includes the stop byte and
    // the struct end.
    new LazyImmutable(
      _iprot,
      _iprot.buffer,
      _start_offset,
      _iprot.offset,
      infoOffset,
      names,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  /**
   * A LazyTProtocol gets the offset-based reader; every other protocol gets full decoding.
   */
  override def decode(_iprot: TProtocol): RequiredSetFixture =
    _iprot match {
      case i: LazyTProtocol => lazyDecode(i)
      case i => eagerDecode(i)
    }

  /**
   * Same field loop as lazyDecode, but the string is decoded right away and no buffer offsets are
   * kept.
   */
  private[test] def eagerDecode(_iprot: TProtocol): RequiredSetFixture = {
    var info: Option[String] = _root_.scala.None
    var names: Set[Name] = ImmutableSet.empty[Name]
    var _got_names = false
    var _passthroughFields: Builder[(Short, TFieldBlob), ImmutableMap[Short, TFieldBlob]] = null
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
                // If field 1 appears twice, the later value replaces the earlier one.
                info = _root_.scala.Some(readInfoValue(_iprot))
              case _actualType =>
                val _expectedType = TType.STRING
                throw new TProtocolException(
                  "Received wrong type for field 'info' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          case 2 =>
            _field.`type` match {
              case TType.SET =>
                names = readNamesValue(_iprot)
                _got_names = true
              case _actualType =>
                val _expectedType = TType.SET
                throw new TProtocolException(
                  "Received wrong type for field 'names' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          case _ =>
            if (_passthroughFields == null)
              _passthroughFields = ImmutableMap.newBuilder[Short, TFieldBlob]
            _passthroughFields += (_field.id -> TFieldBlob.read(_field, _iprot))
        }
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    if (!_got_names) throw new TProtocolException("Required field 'names' was not found in serialized data for struct RequiredSetFixture")
    new Immutable(
      info,
      names,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  /**
   * With both defaults the result has info None and an empty, non-null names set, so it passes
   * validate.
   */
  def apply(
    info: Option[String] = _root_.scala.None,
    names: Set[Name] = ImmutableSet.empty[Name]
  ): RequiredSetFixture =
    new Immutable(
      info,
      names
    )

  def unapply(_item: RequiredSetFixture): _root_.scala.Option[_root_.scala.Tuple2[Option[String], Set[Name]]] = _root_.scala.Some(_item.toTuple)


  @inline private[test] def readInfoValue(_iprot: TProtocol): String = {
    _iprot.readString()
  }

  @inline private def writeInfoField(info_item: String, _oprot: TProtocol) {
    _oprot.writeFieldBegin(InfoField)
    writeInfoValue(info_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeInfoValue(info_item: String, _oprot: TProtocol) {
    _oprot.writeString(info_item)
  }

  /**
   * A declared size of 0 returns an empty set at once. Otherwise elements go into a mutable
   * HashSet, so equal Names on the wire merge: a header of 3 holding two equal Names yields a set
   * of 2.
   */
  @inline private[test] def readNamesValue(_iprot: TProtocol): Set[Name] = {
  val _set = _iprot.readSetBegin()
  if (_set.size == 0) {
  _iprot.readSetEnd()
  Set.empty[Name]
} else {
  val _rv = new MutableHashSet[Name]
  var _i = 0
  while (_i < _set.size) {
  _rv += {
  Name.decode(_iprot)
}
  _i += 1
}
  _iprot.readSetEnd()
  _rv
}
  }

  @inline private def writeNamesField(names_item: Set[Name], _oprot: TProtocol) {
    _oprot.writeFieldBegin(NamesField)
    writeNamesValue(names_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeNamesValue(names_item: Set[Name], _oprot: TProtocol) {
    // The header declares STRUCT elements and a count taken from names_item.size; this count must
    // equal the number of elements written by the loop that follows, or readers lose their place.
    _oprot.writeSetBegin(new TSet(TType.STRUCT, names_item.size))
    names_item.foreach { names_item_element =>
  names_item_element.write(_oprot)
}
    _oprot.writeSetEnd()
  }

  /**
   * Codec for the default read-only implementation of RequiredSetFixture; delegates to the
   * RequiredSetFixture codec.
   */
  object Immutable extends ThriftStructCodec3[RequiredSetFixture] {
    /**
     * This nested codec only forwards to the companion, so both decode the same way.
     */
    override def encode(_item: RequiredSetFixture, _oproto: TProtocol) { _item.write(_oproto) }
    override def decode(_iprot: TProtocol): RequiredSetFixture = RequiredSetFixture.decode(_iprot)
    override lazy val metaData: ThriftStructMetaData[RequiredSetFixture] = RequiredSetFixture.metaData
  }

  /**
   * The default read-only implementation of RequiredSetFixture.  You typically should not need to
   * directly reference this class; instead, use the RequiredSetFixture.apply method to construct
   * new instances.
   */
  class Immutable(
      val info: Option[String],
      val names: Set[Name],
      override val _passthroughFields: ImmutableMap[Short, TFieldBlob])
    extends RequiredSetFixture {
    /**
     * Convenience constructor that fills in an empty passthrough map; apply and
     * withoutPassthroughFields build through it.
     */
    def this(
      info: Option[String] = _root_.scala.None,
      names: Set[Name] = ImmutableSet.empty[Name]
    ) = this(
      info,
      names,
      ImmutableMap.empty[Short, TFieldBlob]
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
      infoOffset: Int,
      val names: Set[Name],
      override val _passthroughFields: ImmutableMap[Short, TFieldBlob])
    extends RequiredSetFixture
  {

    /**
     * With a LazyTProtocol the original bytes from start to end offset are copied out unchanged,
     * skipping validate and re-encoding. With any other protocol super.write re-serializes from
     * the fields, which forces info to be decoded.
     */
    override def write(_oprot: TProtocol): Unit = {
      _oprot match {
        case i: LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }

    /**
     * The string is decoded from the retained buffer on first access only; later reads reuse the
     * cached value.
     */
    lazy val info: Option[String] = if (infoOffset == -1) None else Some(_proto.decodeString(_buf, infoOffset))

    /**
     * Caches the hash code computed by the super implementation.
     */
    override lazy val hashCode = super.hashCode
  }

  /**
   * This Proxy trait allows you to extend the RequiredSetFixture trait with additional state or
   * behavior and implement the read-only methods from RequiredSetFixture using an underlying
   * instance.
   */
  trait Proxy extends RequiredSetFixture {
    /**
     * Implementers supply the wrapped instance; all three accessors forward to it, so equality and
     * writing use the wrapped values.
     */
    protected def _underlying_RequiredSetFixture: RequiredSetFixture
    override def info: Option[String] = _underlying_RequiredSetFixture.info
    override def names: Set[Name] = _underlying_RequiredSetFixture.names
    override def _passthroughFields = _underlying_RequiredSetFixture._passthroughFields
  }
}

/**
 * Product2 over (info, names) is the basis for equals, hashCode and toString below.
 */
trait RequiredSetFixture
  extends ThriftStruct
  with Product2[Option[String], Set[Name]]
  with ValidatingThriftStruct[RequiredSetFixture]
  with java.io.Serializable
{
  import RequiredSetFixture._

  def info: Option[String]
  def names: Set[Name]

  /**
   * Defaults to empty; Immutable and LazyImmutable override it with what decoding or setField
   * kept.
   */
  def _passthroughFields: ImmutableMap[Short, TFieldBlob] = ImmutableMap.empty

  def _1: Option[String] = info
  def _2: Set[Name] = names

  def toTuple: _root_.scala.Tuple2[Option[String], Set[Name]] = (
    info,
    names
  )

  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is present in the passthrough map, that value is returned.  Otherwise, if the specified field
   * is known and set, then the field is serialized and returned.
   */
  def getFieldBlob(_fieldId: Short): _root_.scala.Option[TFieldBlob] = {
    // Lazy, so the buffer and protocol are created only when a known field really has to be
    // serialized.
    lazy val _buff = new TMemoryBuffer(32)
    lazy val _oprot = new TCompactProtocol(_buff)
    // A stored passthrough blob wins over serializing the known field with the same id.
    _passthroughFields.get(_fieldId) match {
      case blob: _root_.scala.Some[TFieldBlob] => blob
      case _root_.scala.None => {
        val _fieldOpt: _root_.scala.Option[TField] =
          _fieldId match {
            case 1 =>
              if (info.isDefined) {
                writeInfoValue(info.get, _oprot)
                _root_.scala.Some(RequiredSetFixture.InfoField)
              } else {
                _root_.scala.None
              }
            case 2 =>
              // An empty set still counts as set and is serialized; only null yields None.
              if (names ne null) {
                writeNamesValue(names, _oprot)
                _root_.scala.Some(RequiredSetFixture.NamesField)
              } else {
                _root_.scala.None
              }
            case _ => _root_.scala.None
          }
        _fieldOpt match {
          case _root_.scala.Some(_field) =>
            // The blob pairs the field header with the bytes that TCompactProtocol wrote into the
            // buffer.
            _root_.scala.Some(TFieldBlob(_field, Buf.ByteArray.Owned(_buff.getArray())))
          case _root_.scala.None =>
            _root_.scala.None
        }
      }
    }
  }

  /**
   * Collects TCompactProtocol-encoded field values according to `getFieldBlob` into a map.
   */
  def getFieldBlobs(ids: TraversableOnce[Short]): ImmutableMap[Short, TFieldBlob] =
    (ids flatMap { id => getFieldBlob(id) map { id -> _ } }).toMap

  /**
   * Sets a field using a TCompactProtocol-encoded binary blob.  If the field
   * is a known field, the blob is decoded and the resulting value is set on the copy.
   * If the field is unknown, the blob is retained in a passthrough map, which may be
   * accessed using the `getFieldBlob()` method.
   */
  def setField(_blob: TFieldBlob): RequiredSetFixture = {
    // Starts from the current values, replaces only the one the blob names, and returns a new
    // Immutable; the receiver is left as it was.
    var info = this.info
    var names = this.names
    var _passthroughFields = this._passthroughFields
    _blob.id match {
      case 1 =>
        // Known ids are decoded from the blob's bytes, so they never enter the passthrough map
        // through this method.
        info = _root_.scala.Some(readInfoValue(_blob.read))
      case 2 =>
        names = readNamesValue(_blob.read)
      // Unknown ids are stored as raw blobs, replacing any earlier blob with the same id.
      case _ => _passthroughFields += (_blob.id -> _blob)
    }
    new Immutable(
      info,
      names,
      _passthroughFields
    )
  }

  /**
   * If the specified field is optional, it is set to None.  Otherwise, if the field is
   * known, it is reverted to its default value; if the field is unknown, it is
   * removed from the `passthroughFields` map, if present.
   */
  def unsetField(_fieldId: Short): RequiredSetFixture = {
    // Field 1 becomes None and field 2 becomes an empty set rather than null, so the result still
    // passes validate. The id is removed from the passthrough map in every case.
    var info: Option[String] = this.info
    var names: Set[Name] = this.names

    _fieldId match {
      case 1 =>
        info = _root_.scala.None
      case 2 =>
        names = ImmutableSet.empty[Name]
      case _ =>
    }
    new Immutable(
      info,
      names,
      _passthroughFields - _fieldId
    )
  }

  def unsetInfo: RequiredSetFixture = unsetField(1)

  def unsetNames: RequiredSetFixture = unsetField(2)


  /**
   * Validation runs before anything is written, so a null names throws before any bytes reach the
   * protocol.
   */
  override def write(_oprot: TProtocol) {
    RequiredSetFixture.validate(this)
    _oprot.writeStructBegin(Struct)
    // A None info writes no field at all rather than an empty string.
    if (info.isDefined) writeInfoField(info.get, _oprot)
    if (names ne null) writeNamesField(names, _oprot)
    if (_passthroughFields.nonEmpty) {
      // Passthrough blobs follow the known fields, written in the map's iteration order.
      _passthroughFields.values.foreach { _.write(_oprot) }
    }
    _oprot.writeFieldStop()
    _oprot.writeStructEnd()
  }

  /**
   * Each argument defaults to the current value, so copy() with no arguments keeps every field,
   * passthroughs included.
   */
  def copy(
    info: Option[String] = this.info,
    names: Set[Name] = this.names,
    _passthroughFields: ImmutableMap[Short, TFieldBlob] = this._passthroughFields
  ): RequiredSetFixture =
    new Immutable(
      info,
      names,
      _passthroughFields
    )

  override def canEqual(other: Any): Boolean = other.isInstanceOf[RequiredSetFixture]

  /**
   * Compares info, then names, element by element, then the passthrough maps. Two values with
   * equal fields but different unknown fields are therefore not equal.
   */
  private def _equals(x: RequiredSetFixture, y: RequiredSetFixture): Boolean =
      x.productArity == y.productArity &&
      x.productIterator.sameElements(y.productIterator) &&
      x._passthroughFields == y._passthroughFields

  override def equals(other: Any): Boolean =
    canEqual(other) &&
      _equals(this, other.asInstanceOf[RequiredSetFixture])

  /**
   * The hash covers only the product elements, so passthrough fields do not affect it; values that
   * are equal still hash alike.
   */
  override def hashCode(): Int = scala.runtime.ScalaRunTime._hashCode(this)

  override def toString(): String = scala.runtime.ScalaRunTime._toString(this)


  override def productArity: Int = 2

  /**
   * Index 0 is info (field id 1) and index 1 is names (field id 2); any other index throws.
   */
  override def productElement(n: Int): Any = n match {
    case 0 => this.info
    case 1 => this.names
    case _ => throw new IndexOutOfBoundsException(n.toString())
  }

  override def productPrefix: String = "RequiredSetFixture"

  /**
   * Points back at the companion, so code holding only an instance can reach the codec and its
   * validate.
   */
  override def _codec: ValidatingThriftStructCodec3[RequiredSetFixture] = RequiredSetFixture
}
