/*
 * Serializes a Thrift struct that has an optional string field 1, `info`, and a required
 * list-of-`Name` field 2, `names`, and carries any other field ids as passthrough blobs. Decoding
 * starts at `decode`, which picks a lazy path for a `LazyTProtocol` and an eager path for any
 * other protocol; both reject a message without field 2 and return an immutable instance. The lazy
 * result keeps the source buffer, decodes `info` from its recorded offset on first access, and can
 * replay its original bytes. Writing always validates first, then emits `info`, `names` and the
 * passthrough blobs in that order. `setField`, `unsetField` and `copy` never mutate and each
 * returns a new `Immutable`.
 */
package org.apache.parquet.scrooge.test

import scala.collection.mutable.{
  ArrayBuffer, ListBuffer, Builder }
import org.apache.thrift.protocol._
import org.apache.thrift.transport.TMemoryBuffer
import com.twitter.io.Buf
import com.twitter.scrooge.{
  TFieldBlob, ThriftStruct, ThriftStructCodec3,
  ThriftStructFieldInfo, ThriftStructMetaData, LazyTProtocol,
  ValidatingThriftStruct, ValidatingThriftStructCodec3}
import com.twitter.scrooge.validation.Issue
import com.twitter.scrooge.validation.MissingRequiredField

object RequiredListFixture extends ValidatingThriftStructCodec3[RequiredListFixture] with Serializable {
  /**
   * Shared empty map, used by both decoders when no unknown field ids appear, so they allocate
   * nothing for the common case.
   */
  val NoPassthroughFields = Map.empty[Short, TFieldBlob]
  val Struct = new TStruct("RequiredListFixture")

  val InfoField = new TField("info", TType.STRING, 1)
  val InfoFieldManifest = implicitly[Manifest[String]]
  val NamesField = new TField("names", TType.LIST, 2)
  val NamesFieldManifest = implicitly[Manifest[Seq[Name]]]

  /**
   * Field information in declaration order.
   */
  lazy val fieldInfos: List[ThriftStructFieldInfo] = List(
    new ThriftStructFieldInfo(
      InfoField,
      true,
      false,
      InfoFieldManifest,
      None,
      None,
      Map.empty[String, String],
      Map.empty[String, String],
      None
    ),
    new ThriftStructFieldInfo(
      NamesField,
      false,
      true,
      NamesFieldManifest,
      None,
      Some(implicitly[Manifest[Name]]),
      Map.empty[String, String],
      Map.empty[String, String],
      None
    )
  )

  lazy val structAnnotations: Map[String, String] =
    Map.empty[String, String]

  /**
   * Checks that all required fields are non-null.
   */
  def validate(_item: RequiredListFixture): Unit = {
    if (_item.names == null) throw new TProtocolException("Required field names cannot be null")
  }

  /**
   * Collects issues instead of throwing: each field's own issues plus a `MissingRequiredField`
   * when `names` is null, returned as an immutable list.
   */
  def validateNewInstance(item: RequiredListFixture): Seq[Issue] = {
    val issues = new ListBuffer[Issue]()

    issues ++= validateField(item.info)

    if (item.names == null) {
      issues += MissingRequiredField(fieldInfos(1))
    }
    issues ++= validateField(item.names)
    issues.toList
  }

  /**
   * Rebuilds the struct through the two-argument constructor, so the top-level passthrough map
   * becomes empty, and each nested `Name` is stripped of its own passthrough fields as well.
   */
  def withoutPassthroughFields(original: RequiredListFixture): RequiredListFixture =
    new Immutable(
      info =
        {
          val field = original.info
          field.map { field =>
            field
          }
        },
      names =
        {
          val field = original.names
          field.map { field =>
            Name.withoutPassthroughFields(field)
          }
        }
    )

  override def encode(_item: RequiredListFixture, _oproto: TProtocol): Unit = {
    _item.write(_oproto)
  }

  /**
   * Records where the struct starts and ends in the buffer and, for `info`, only where its string
   * begins, so the string is decoded later and not during the scan.
   */
  private[this] def lazyDecode(_iprot: LazyTProtocol): RequiredListFixture = {

    // -1 stands for "field absent"; `LazyImmutable.info` maps it to `None`.
    var _info: Int = -1
    var _names: Seq[Name] = Nil
    var _got_names = false
    // Left null until the first unknown field id, so a message with only known fields builds no
    // map.
    var _passthroughFields: Builder[(Short, TFieldBlob), Map[Short, TFieldBlob]] = null

    var _done = false
    // Taken before `readStructBegin` so that the span from here to the final offset covers the
    // whole struct, which `LazyImmutable.write` replays byte for byte.
    val _start_offset = _iprot.offset

    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      if (_field.`type` == TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 => { // info
            _field.`type` match {
              case TType.STRING => {
                // Skips over the string and keeps its offset; if field 1 appears twice, the later
                // offset wins.
                _info = _iprot.offsetSkipString
              }
              case _actualType => {
                val _expectedType = TType.STRING
                throw new TProtocolException(
                  "Received wrong type for field 'info' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 2 => { // names
            _field.`type` match {
              case TType.LIST => {
                _names = {
                  readNamesValue(_iprot)
                }
                // Set even for an empty list, so a present but empty `names` passes the
                // required-field check below.
                _got_names = true
              }
              case _actualType => {
                val _expectedType = TType.LIST
                throw new TProtocolException(
                  "Received wrong type for field 'names' (expected=%s, actual=%s).".format(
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
            // Unknown ids are read whole as blobs so they survive a round trip; a repeated id
            // keeps the last blob.
            _passthroughFields += (_field.id -> TFieldBlob.read(_field, _iprot))
          }
        }
        // Called after each field other than STOP, keeping the protocol's field framing balanced.
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    // Checked only after the whole struct is consumed, so a missing `names` is reported even if
    // unknown fields follow.
    if (!_got_names) throw new TProtocolException("Required field 'names' was not found in serialized data for struct RequiredListFixture")
    new LazyImmutable(
      _iprot,
      _iprot.buffer,
      _start_offset,
      _iprot.offset,
      _info,
      _names,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  /**
   * Dispatch is by the runtime type of the protocol: for example, a `TCompactProtocol` goes to
   * `eagerDecode` and returns a plain `Immutable`.
   */
  override def decode(_iprot: TProtocol): RequiredListFixture =
    _iprot match {
      case i: LazyTProtocol => lazyDecode(i)
      case i => eagerDecode(i)
    }

  /**
   * Same scan as `lazyDecode`, but the `info` string is decoded on the spot into `Some`, and no
   * buffer offsets are kept.
   */
  private[test] def eagerDecode(_iprot: TProtocol): RequiredListFixture = {
    var info: Option[String] = None
    var _names: Seq[Name] = Nil
    var _got_names = false
    var _passthroughFields: Builder[(Short, TFieldBlob), Map[Short, TFieldBlob]] = null
    var _done = false

    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      if (_field.`type` == TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 => { // info
            _field.`type` match {
              case TType.STRING => {
                info = Some(readInfoValue(_iprot))
              }
              case _actualType => {
                val _expectedType = TType.STRING
                throw new TProtocolException(
                  "Received wrong type for field 'info' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 2 => { // names
            _field.`type` match {
              case TType.LIST => {
                _names = {
                  readNamesValue(_iprot)
                }
                _got_names = true
              }
              case _actualType => {
                val _expectedType = TType.LIST
                throw new TProtocolException(
                  "Received wrong type for field 'names' (expected=%s, actual=%s).".format(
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

    if (!_got_names) throw new TProtocolException("Required field 'names' was not found in serialized data for struct RequiredListFixture")
    new Immutable(
      info,
      _names,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  /**
   * Builds an instance with an empty passthrough map; with the defaults, `names` is `Nil`, which
   * is not null and therefore passes `validate`.
   */
  def apply(
    info: Option[String] = None,
    names: Seq[Name] = Nil
  ): RequiredListFixture =
    new Immutable(
      info,
      names
    )

  def unapply(_item: RequiredListFixture): _root_.scala.Option[_root_.scala.Tuple2[Option[String], Seq[Name]]] =
    _root_.scala.Some(_item.toTuple)

  @inline private[test] def readInfoValue(_iprot: TProtocol): String = {
    _iprot.readString()
  }

  @inline private def writeInfoField(info_item: String, _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(InfoField)
    writeInfoValue(info_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeInfoValue(info_item: String, _oprot: TProtocol): Unit = {
    _oprot.writeString(info_item)
  }

  /**
   * Reads the list header, then exactly that many `Name` structs; a size of 0 returns `Nil`
   * without allocating a buffer, and a size of 3 gives an `ArrayBuffer` presized to 3 filled by
   * three `Name.decode` calls.
   */
  @inline private[test] def readNamesValue(_iprot: TProtocol): Seq[Name] = {
    val _list = _iprot.readListBegin()
    if (_list.size == 0) {
      _iprot.readListEnd()
      Nil
    } else {
      val _rv = new ArrayBuffer[Name](_list.size)
      var _i = 0
      while (_i < _list.size) {
        _rv += {
          Name.decode(_iprot)
        }
        _i += 1
      }
      _iprot.readListEnd()
      _rv
    }
  }

  @inline private def writeNamesField(names_item: Seq[Name], _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(NamesField)
    writeNamesValue(names_item, _oprot)
    _oprot.writeFieldEnd()
  }

  /**
   * The header size comes from `names_item.size`; an `IndexedSeq` is walked by index, while other
   * sequences such as a `List` use `foreach`, which avoids indexing into a linked list.
   */
  @inline private def writeNamesValue(names_item: Seq[Name], _oprot: TProtocol): Unit = {
    _oprot.writeListBegin(new TList(TType.STRUCT, names_item.size))
    names_item match {
      case _: IndexedSeq[_] => {
        var _i = 0
        val _size = names_item.size
        while (_i < _size) {
          val names_item_element = names_item(_i)
          names_item_element.write(_oprot)
          _i += 1
        }
      }
      case _ => {
        names_item.foreach { names_item_element =>
          names_item_element.write(_oprot)
        }
      }
    }
    _oprot.writeListEnd()
  }

  /**
   * Codec that delegates decoding and metadata to the companion, so either codec object decodes
   * the same bytes the same way.
   */
  object Immutable extends ThriftStructCodec3[RequiredListFixture] with Serializable {
    override def encode(_item: RequiredListFixture, _oproto: TProtocol): Unit = { _item.write(_oproto) }
    override def decode(_iprot: TProtocol): RequiredListFixture = RequiredListFixture.decode(_iprot)
    override lazy val metaData: ThriftStructMetaData[RequiredListFixture] =
    RequiredListFixture.metaData
  }

  /**
   * The default read-only implementation of RequiredListFixture.  You typically should not need to
   * directly reference this class; consider using the [[RequiredListFixture$]].apply factory method to
   * create instances of this class.
   * @param info
   * @param names
   */
  class Immutable(
    val info: Option[String],
    val names: Seq[Name],
    override val _passthroughFields: Map[Short, TFieldBlob])
    extends RequiredListFixture {
    /**
     * Convenience constructor that fills in an empty passthrough map.
     */
    def this(
      info: Option[String] = None,
      names: Seq[Name] = Nil
    ) = this(
      info,
      names,
      Map.empty
    )
  }

  /**
   * This Proxy trait allows you to extend the RequiredListFixture trait with additional state or
   * behavior and implement the read-only methods from RequiredListFixture using an underlying
   * instance.
   */
  trait Proxy extends RequiredListFixture {
    /**
     * Supplies the instance that all three field accessors forward to; the other members come from
     * the trait and work on those forwarded values.
     */
    protected def _underlying_RequiredListFixture: RequiredListFixture
    override def info: Option[String] = _underlying_RequiredListFixture.info
    override def names: Seq[Name] = _underlying_RequiredListFixture.names
    override def _passthroughFields = _underlying_RequiredListFixture._passthroughFields
  }

  /**
   * Holds the decode buffer and offsets; `names` is already decoded, while `info` is decoded on
   * demand.
   */
  private[this] class LazyImmutable(
    _proto: LazyTProtocol,
    _buf: Array[Byte],
    _start_offset: Int,
    _end_offset: Int,
    infoOffset: Int,
    val names: Seq[Name],
    override val _passthroughFields: Map[Short, TFieldBlob])
  extends RequiredListFixture {

    override def write(_oprot: TProtocol): Unit = {
      _oprot match {
        // A lazy protocol receives the original bytes unchanged, passthrough fields included; any
        // other protocol re-serializes through the trait's `write`, which validates and encodes
        // each field.
        case i: LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }


  /**
   * Decoded at most once, on first access, from the recorded offset; -1 means field 1 was not in
   * the input.
   */
  lazy val info: Option[String] = if (infoOffset == -1)
    None
  else {
    Some(_proto.decodeString(_buf, infoOffset))
  }

  /**
   * Override the super hash code to make it a lazy val rather than def.
   */
  override lazy val hashCode: Int = super.hashCode
  }

}

trait RequiredListFixture
  extends ThriftStruct
  with scala.Product2[Option[String], Seq[Name]]
  with ValidatingThriftStruct[RequiredListFixture]
  with java.io.Serializable
{
  import RequiredListFixture._

  def info: Option[String]
  def names: Seq[Name]

  /**
   * Defaults to empty; `Immutable` and `LazyImmutable` override it with the map gathered during
   * decoding or supplied by the caller.
   */
  def _passthroughFields: Map[Short, TFieldBlob] = Map.empty

  def _1 = info
  def _2 = names

  def toTuple: _root_.scala.Tuple2[Option[String], Seq[Name]] = {
    (
      info,
      names
    )
  }

  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is present in the passthrough map, that value is returned.  Otherwise, if the specified field
   * is known and not None, it is serialized and returned.  Similar to map's `get` and
   * `getOrElse`, this returns `None` if the specified field is unknown or not set.
   * @param _fieldId - field ID of the field to get.
   * @return `Some(TFieldBlob)` if the field is known and present, `None` otherwise.
   */
  def getFieldBlob(_fieldId: Short): _root_.scala.Option[TFieldBlob] = {
    lazy val _buff = new TMemoryBuffer(32)
    lazy val _oprot = new TCompactProtocol(_buff)
    _passthroughFields.get(_fieldId) match {
      case blob: Some[TFieldBlob] => blob
      case None => {
        val _fieldOpt: _root_.scala.Option[TField] =
          _fieldId match {
            case 1 => if (info.isDefined) {
              writeInfoValue(info.get, _oprot)
              Some(RequiredListFixture.InfoField)
            } else {
              None
            }
            case 2 => if (names != null) {
              writeNamesValue(names, _oprot)
              Some(RequiredListFixture.NamesField)
            } else {
              None
            }
            case _ => None
          }
        _fieldOpt match {
          case Some(_field) =>
            Some(TFieldBlob(_field, Buf.ByteArray.Owned(_buff.getArray)))
          case None =>
            None
        }
      }
    }
  }

  /**
   * Collects TCompactProtocol-encoded field values according to `getFieldBlob()` into a map.
   * @param ids - the field IDs to get.
   * @return a Map of the IDs to binary-encoded values as `com.twitter.io.Buf`s.
   */
  def getFieldBlobs(ids: TraversableOnce[Short]): Map[Short, TFieldBlob] =
    (ids flatMap { id => getFieldBlob(id) map { id -> _ } }).toMap

  /**
   * Sets a field using a TFieldBlob.  The TFieldBlob's contents are not validated in any way- use
   * with caution.  A blob with an unknown field identifier is kept as a passthrough field.
   * @param _blob a TFieldBlob with data encoded in TCompactProtocol format.
   */
  def setField(_blob: TFieldBlob): RequiredListFixture = {
    var info: Option[String] = this.info
    var names: Seq[Name] = this.names
    var _passthroughFields = this._passthroughFields
    _blob.id match {
      case 1 => info = Some(readInfoValue(_blob.read))
      case 2 => names = readNamesValue(_blob.read)
      case _ => _passthroughFields += (_blob.id -> _blob)
    }
    new Immutable(
      info,
      names,
      _passthroughFields
    )
  }

  /**
   * Unsets the given field: an optional field is set to None and a container is set to empty.
   * Any passthrough field with that id is dropped as well.
   * @param _fieldId the id of the field to unset.
   */
  def unsetField(_fieldId: Short): RequiredListFixture = {
    var info: Option[String] = this.info
    var names: Seq[Name] = this.names

    _fieldId match {
      case 1 => info = None
      case 2 => names = Nil
      case _ =>
    }
    new Immutable(
      info,
      names,
      _passthroughFields - _fieldId
    )
  }

  def unsetInfo: RequiredListFixture = unsetField(1)
  def unsetNames: RequiredListFixture = unsetField(2)

  /**
   * `info` is written only when defined; passthrough blobs go after the known fields, followed by
   * the STOP marker that ends the struct.
   */
  override def write(_oprot: TProtocol): Unit = {
    RequiredListFixture.validate(this)
    _oprot.writeStructBegin(Struct)
    if (info.isDefined) writeInfoField(info.get, _oprot)
    if (names ne null) writeNamesField(names, _oprot)
    if (_passthroughFields.nonEmpty) {
      _passthroughFields.values.foreach { _.write(_oprot) }
    }
    _oprot.writeFieldStop()
    _oprot.writeStructEnd()
  }

  def copy(
    info: Option[String] = this.info,
    names: Seq[Name] = this.names,
    _passthroughFields: Map[Short, TFieldBlob] = this._passthroughFields
  ): RequiredListFixture =
    new Immutable(
      info,
      names,
      _passthroughFields
    )

  override def canEqual(other: Any): Boolean = other.isInstanceOf[RequiredListFixture]

  /**
   * Compares `info` and `names` through the product iterator, then the passthrough maps, so two
   * instances that differ only in unknown fields are not equal.
   */
  private def _equals(x: RequiredListFixture, y: RequiredListFixture): Boolean =
      x.productArity == y.productArity &&
      x.productIterator.sameElements(y.productIterator) &&
      (if (x._passthroughFields == null) y._passthroughFields == null else x._passthroughFields == y._passthroughFields)

  override def equals(other: Any): Boolean =
    canEqual(other) &&
      _equals(this, other.asInstanceOf[RequiredListFixture])

  /**
   * Hashes the product elements only, so passthrough fields do not affect the hash; instances that
   * are equal still hash the same.
   */
  override def hashCode(): Int = {
    _root_.scala.runtime.ScalaRunTime._hashCode(this)
  }

  override def toString(): String =
    _root_.scala.runtime.ScalaRunTime._toString(this)


  override def productArity: Int = 2

  /**
   * Index 0 is `info` and index 1 is `names`, matching `productArity` of 2; any other index
   * throws.
   */
  override def productElement(n: Int): Any = n match {
    case 0 => this.info
    case 1 => this.names
    case _ => throw new IndexOutOfBoundsException(n.toString())
  }

  override def productPrefix: String = "RequiredListFixture"

  /**
   * Lets generic code reach this struct's validating codec from an instance.
   */
  def _codec: ValidatingThriftStructCodec3[RequiredListFixture] = RequiredListFixture
}
