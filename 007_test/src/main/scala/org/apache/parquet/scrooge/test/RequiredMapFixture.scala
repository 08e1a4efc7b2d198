/*
 * Defines a Thrift struct that has an optional string field with id 1 and a required
 * string-to-string map field with id 2, together with its codec. Reading goes through decode. For
 * a LazyTProtocol it uses lazyDecode, which keeps name as an offset into the input bytes and
 * builds a LazyImmutable; for any other protocol it uses eagerDecode, which builds an Immutable.
 * Both decoders keep unknown field ids as passthrough blobs and reject input that has no field 2.
 * Writing goes through the trait's write, which validates first, then writes the known fields, the
 * passthrough blobs and a stop marker. copy, setField and unsetField each return a new Immutable
 * and leave the receiver unchanged.
 */
package org.apache.parquet.scrooge.test

import com.twitter.io.Buf
import com.twitter.scrooge.{
  LazyTProtocol,
  TFieldBlob, ThriftStruct, ThriftStructCodec3, ThriftStructFieldInfo, ThriftStructMetaData, ValidatingThriftStructCodec3}
import org.apache.thrift.protocol._
import org.apache.thrift.transport.TMemoryBuffer
import scala.collection.mutable.{
  Builder, ListBuffer}

/**
 * The companion is both the validating codec and the holder of the per-field read and write
 * helpers. The decoders, getFieldBlob, setField and the trait's write all share these helpers.
 */
object RequiredMapFixture extends ValidatingThriftStructCodec3[RequiredMapFixture] with Serializable {

  /**
   * A single shared empty map that the decoders return when no unknown fields were read, so they
   * never build an empty builder result.
   */
  val NoPassthroughFields: Map[Short, TFieldBlob] = Map.empty
  val Struct = new TStruct("RequiredMapFixture")
  /**
   * The descriptor for field id 1 with type STRING. writeNameField writes it, and getFieldBlob
   * returns it as a blob header.
   */
  val NameField = new TField("name", TType.STRING, 1)
  val NameFieldManifest = implicitly[Manifest[String]]
  /**
   * The descriptor for field id 2 with type MAP. The map's element types are fixed as
   * STRING/STRING by writeMavalueValue.
   */
  val MavalueField = new TField("mavalue", TType.MAP, 2)
  val MavalueFieldManifest = implicitly[Manifest[scala.collection.Map[String, String]]]

  /**
   * The order of the entries matters: validateNewInstance reports a missing map through
   * fieldInfos(1). The entries mark name as optional and mavalue as required, and give mavalue
   * String key and value manifests.
   */
  lazy val fieldInfos: List[ThriftStructFieldInfo] = List(
    new ThriftStructFieldInfo(
      NameField,
      true,
      false,
      NameFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty,
      Map.empty,
      _root_.scala.None
    ),
    new ThriftStructFieldInfo(
      MavalueField,
      false,
      true,
      MavalueFieldManifest,
      _root_.scala.Some(implicitly[Manifest[String]]),
      _root_.scala.Some(implicitly[Manifest[String]]),
      Map.empty,
      Map.empty,
      _root_.scala.None
    )
  )

  lazy val structAnnotations: Map[String, String] =
    Map.empty

  /**
   * Rejects only a null map; an empty map passes. write calls this before emitting any bytes, so a
   * failure leaves the protocol untouched.
   */
  def validate(_item: RequiredMapFixture): Unit = {
    if (_item.mavalue == null) throw new TProtocolException("Required field mavalue cannot be null")
  }

  /**
   * Collects every problem as an Issue rather than throwing. The issues for name come first, then
   * a MissingRequiredField when the map is null, then the issues for the map itself.
   */
  override def validateNewInstance(item: RequiredMapFixture): Seq[com.twitter.scrooge.validation.Issue] = {
    val buf = ListBuffer.empty[com.twitter.scrooge.validation.Issue]
    buf ++= validateField(item.name)
    if (item.mavalue == null) buf += com.twitter.scrooge.validation.MissingRequiredField(fieldInfos(1))
    buf ++= validateField(item.mavalue)
    buf.toList
  }

  /**
   * Keeps name and every map entry unchanged but goes through the two-argument Immutable
   * constructor, so the result's passthrough map is empty.
   */
  def withoutPassthroughFields(original: RequiredMapFixture): RequiredMapFixture =
    new Immutable(
      name = {
        val field = original.name
        field.map { field => field }
      },
      mavalue = {
        val field = original.mavalue
        field.map { case (key, value) =>
          val newKey = {
            val field = key
            field
          }
          val newValue = {
            val field = value
            field
          }
          newKey -> newValue
        }
      }
    )

  override def encode(_item: RequiredMapFixture, _oproto: TProtocol): Unit = {
    _item.write(_oproto)
  }

  /**
   * Does not decode name. It records the string's byte offset, with -1 meaning the field was
   * absent. The start offset is taken before readStructBegin and the end offset after
   * readStructEnd, so LazyImmutable can later copy the exact byte range.
   */
  private[this] def lazyDecode(_iprot: LazyTProtocol): RequiredMapFixture = {

    var nameOffset: Int = -1
    var _got_mavalue = false
    // The empty default is never used as the result on its own, because _got_mavalue decides
    // whether the required field was seen.
    var mavalue: scala.collection.Map[String, String] = Map.empty[String, String]
    // Stays null until the first unknown field id, so a struct without unknown fields allocates no
    // builder.
    var _passthroughFields: Builder[(Short, TFieldBlob), Map[Short, TFieldBlob]] = null
    var _done = false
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
                // Skips past the string bytes and keeps only the position that LazyImmutable.name
                // later decodes from.
                nameOffset = _iprot.offsetSkipString()
              case _actualType =>
                val _expectedType = TType.STRING
                throw new TProtocolException(
                  "Received wrong type for field 'name' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          case 2 =>
            _field.`type` match {
              case TType.MAP =>
                // The map is decoded eagerly even on the lazy path; only name is deferred.
                mavalue = readMavalueValue(_iprot)
                _got_mavalue = true
              case _actualType =>
                val _expectedType = TType.MAP
                throw new TProtocolException(
                  "Received wrong type for field 'mavalue' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          // Any other id is captured whole as a TFieldBlob. If the same id appears twice, the
          // builder keeps the later blob.
          case _ =>
            if (_passthroughFields == null)
              _passthroughFields = Map.newBuilder[Short, TFieldBlob]
            _passthroughFields += (_field.id -> TFieldBlob.read(_field, _iprot))
        }
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    // A missing name is acceptable, but a missing map is not. For example, input holding only
    // field 1 followed by STOP throws here.
    if (!_got_mavalue) throw new TProtocolException("Required field 'mavalue' was not found in serialized data for struct RequiredMapFixture")
    new LazyImmutable(
      _iprot,
      _iprot.buffer,
      _start_offset,
      _iprot.offset,
      nameOffset,
      mavalue,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  /**
   * Picks the decoder by the runtime protocol type, so the same bytes give a LazyImmutable or an
   * Immutable depending on the caller's protocol.
   */
  override def decode(_iprot: TProtocol): RequiredMapFixture =
    _iprot match {
      case i: LazyTProtocol => lazyDecode(i)
      case i => eagerDecode(i)
    }

  /**
   * Follows the same field loop as lazyDecode but decodes name at once. If field 1 repeats, the
   * last value wins.
   */
  private[test] def eagerDecode(_iprot: TProtocol): RequiredMapFixture = {
    var name: Option[String] = None
    var _got_mavalue = false
    var mavalue: scala.collection.Map[String, String] = Map.empty[String, String]
    var _passthroughFields: Builder[(Short, TFieldBlob), Map[Short, TFieldBlob]] = null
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
                name = Some(readNameValue(_iprot))
              case _actualType =>
                val _expectedType = TType.STRING
                throw new TProtocolException(
                  "Received wrong type for field 'name' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          case 2 =>
            _field.`type` match {
              case TType.MAP =>
                mavalue = readMavalueValue(_iprot)
                _got_mavalue = true
              case _actualType =>
                val _expectedType = TType.MAP
                throw new TProtocolException(
                  "Received wrong type for field 'mavalue' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          case _ =>
            if (_passthroughFields == null)
              _passthroughFields = Map.newBuilder[Short, TFieldBlob]
            _passthroughFields += (_field.id -> TFieldBlob.read(_field, _iprot))
        }
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    if (!_got_mavalue) throw new TProtocolException("Required field 'mavalue' was not found in serialized data for struct RequiredMapFixture")
    new Immutable(
      name,
      mavalue,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }


  /**
   * A default empty map satisfies validate, because validate rejects only null. Instances built
   * here carry no passthrough fields.
   */
  def apply(
    name: Option[String] = None,
    mavalue: scala.collection.Map[String, String] = Map.empty[String, String]
  ): RequiredMapFixture =
    new Immutable(
      name,
      mavalue
    )

  /**
   * Always matches, and yields the (name, mavalue) pair.
   */
  def unapply(_item: RequiredMapFixture): _root_.scala.Option[_root_.scala.Tuple2[Option[String], scala.collection.Map[String, String]]] = _root_.scala.Some(_item.toTuple)


  @inline private[test] def readNameValue(_iprot: TProtocol): String = {
      _iprot.readString()
  }

  @inline private def writeNameField(name_item: String, _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(NameField)
    writeNameValue(name_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeNameValue(name_item: String, _oprot: TProtocol): Unit = {
    _oprot.writeString(name_item)
  }


  /**
   * A map of size 0 returns at once with an empty map. Otherwise the entries fill a mutable
   * HashMap, and a repeated key overwrites the earlier one: a header of size 2 with keys "a" and
   * "a" gives a single entry.
   */
  @inline private[test] def readMavalueValue(_iprot: TProtocol): scala.collection.Map[String, String] = {
      val _map = _iprot.readMapBegin()
      if (_map.size == 0) {
        _iprot.readMapEnd()
        scala.collection.Map.empty[String, String]
      } else {
        val _rv = new scala.collection.mutable.HashMap[String, String]
        var _i = 0
        while (_i < _map.size) {
          val _key = {
              _iprot.readString()
          }
          val _value = {
              _iprot.readString()
          }
          _rv(_key) = _value
          _i += 1
        }
        _iprot.readMapEnd()
        _rv
      }
  }

  /**
   * Wraps the map body in field header id 2 and a field end; the body itself comes from
   * writeMavalueValue.
   */
  @inline private def writeMavalueField(mavalue_item: scala.collection.Map[String, String], _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(MavalueField)
    writeMavalueValue(mavalue_item, _oprot)
    _oprot.writeFieldEnd()
  }

  /**
   * The header records STRING/STRING and the map's current size. Each entry is then written as a
   * key string followed by a value string, in the map's iteration order.
   */
  @inline private def writeMavalueValue(mavalue_item: scala.collection.Map[String, String], _oprot: TProtocol): Unit = {
    _oprot.writeMapBegin(new TMap(TType.STRING, TType.STRING, mavalue_item.size))
    mavalue_item.foreach { case (mavalue_item_key, mavalue_item_value) =>
      _oprot.writeString(mavalue_item_key)
      _oprot.writeString(mavalue_item_value)
    }
    _oprot.writeMapEnd()
  }

  /**
   * A codec for the Immutable form that delegates decode and metaData to the companion, so it too
   * may return a LazyImmutable.
   */
  object Immutable extends ThriftStructCodec3[RequiredMapFixture] with Serializable {
    override def encode(_item: RequiredMapFixture, _oproto: TProtocol): Unit = { _item.write(_oproto) }
    override def decode(_iprot: TProtocol): RequiredMapFixture = RequiredMapFixture.decode(_iprot)
    override lazy val metaData: ThriftStructMetaData[RequiredMapFixture] = RequiredMapFixture.metaData
  }

  /**
   * The default read-only implementation of RequiredMapFixture.  You typically should not need to
   * directly reference this class; instead, use the RequiredMapFixture.apply method to construct
   * new instances.
   */
  class Immutable(
    val name: Option[String],
    val mavalue: scala.collection.Map[String, String],
    override val _passthroughFields: Map[Short, TFieldBlob])
  extends RequiredMapFixture {
    /**
     * The two-argument form that apply and withoutPassthroughFields use; it fixes the passthrough
     * map as empty.
     */
    def this(
      name: Option[String] = None,
      mavalue: scala.collection.Map[String, String] = Map.empty[String, String]
    ) = this(
      name,
      mavalue,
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
      override val mavalue: scala.collection.Map[String, String],
      override val _passthroughFields: Map[Short, TFieldBlob])
    extends RequiredMapFixture {

    /**
     * Decoded from the retained buffer on first access and then cached; an offset of -1 means
     * field 1 was not in the input.
     */
    override lazy val name: Option[String] = if (nameOffset == -1) None else {
      Some(_proto.decodeString(_buf, nameOffset))
    }

    /**
     * Override the super hash code to make it a lazy val rather than def.
     *
     * Calculating the hash code can be expensive, caching it where possible
     * can provide significant performance wins. (Key in a hash map for instance)
     * Usually not safe since the normal constructor will accept a mutable map or
     * set as an arg
     * Here however we control how the class is generated from serialized data.
     * With the class private and the contract that we throw away our mutable references
     * having the hash code lazy here is safe.
     */
    override lazy val hashCode: Int = super.hashCode

    /**
     * Copies the backing bytes as they are when writing to a LazyTProtocol.
     */
    override def write(_oprot: TProtocol): Unit = {
      _oprot match {
        // Emits the bytes from _start_offset up to _end_offset unchanged, passthrough fields and
        // stop marker included, without calling validate. Other protocols re-encode through the
        // trait's write.
        case i: LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }
  }
  
  /**
   * This Proxy trait allows you to extend the RequiredMapFixture trait with additional state or
   * behavior and implement the read-only methods from RequiredMapFixture using an underlying
   * instance.
   */
  trait Proxy extends RequiredMapFixture {
    /**
     * Subclasses supply the wrapped instance. Only the three accessors are forwarded, and every
     * other trait method runs on the values they return.
     */
    protected def _underlying_RequiredMapFixture: RequiredMapFixture
    override def name: Option[String] = _underlying_RequiredMapFixture.name
    override def mavalue: scala.collection.Map[String, String] = _underlying_RequiredMapFixture.mavalue
    override def _passthroughFields = _underlying_RequiredMapFixture._passthroughFields
  }
}

/**
 * Acts as a Product2 of (name, mavalue). equals, hashCode and toString are built on those two
 * elements, and equals also compares the passthrough fields.
 */
trait RequiredMapFixture
  extends ThriftStruct
  with scala.Product2[Option[String], scala.collection.Map[String, String]]
  with com.twitter.scrooge.ValidatingThriftStruct[RequiredMapFixture]
  with java.io.Serializable
{
  import RequiredMapFixture._

  def name: Option[String]
  def mavalue: scala.collection.Map[String, String]

  /**
   * Empty by default. Immutable and LazyImmutable override it with the unknown fields they were
   * decoded or built with.
   */
  def _passthroughFields: Map[Short, TFieldBlob] = Map.empty

  def _1 = name
  def _2 = mavalue

  /**
   * Always produces an Immutable, even when called on a LazyImmutable, so the copy re-encodes on
   * write instead of copying raw bytes.
   */
  def copy(
    name: Option[String] = this.name,
    mavalue: scala.collection.Map[String, String] = this.mavalue,
    _passthroughFields: Map[Short, TFieldBlob] = this._passthroughFields
  ): RequiredMapFixture =
    new Immutable(
      name,
      mavalue,
      _passthroughFields
    )

  def toTuple: _root_.scala.Tuple2[Option[String], scala.collection.Map[String, String]] = {
    (
      name,
      mavalue
    )
  }

  /**
   * Returns a stored passthrough blob for the id if there is one. Otherwise it serializes the
   * matching known field with TCompactProtocol. The buffer and protocol are lazy, so they are
   * created only when a known field is actually present.
   */
  def getFieldBlob(_fieldId: Short): Option[TFieldBlob] = {
    lazy val _buff = new TMemoryBuffer(32)
    lazy val _oprot = new TCompactProtocol(_buff)
    _passthroughFields.get(_fieldId) match {
      case blob: _root_.scala.Some[TFieldBlob] => blob
      case _root_.scala.None =>
        val _fieldOpt: Option[TField] =
          _fieldId match {
            case 1 =>
              if (name.isDefined) {
                writeNameValue(name.get, _oprot)
                Some(RequiredMapFixture.NameField)
              } else {
                None
              }
            case 2 =>
              if (mavalue ne null) {
                writeMavalueValue(mavalue, _oprot)
                Some(RequiredMapFixture.MavalueField)
              } else {
                None
              }
            case _ => None
          }
        _fieldOpt match {
          case _root_.scala.Some(_field) =>
            // The blob's bytes are the memory buffer's backing array.
            Some(TFieldBlob(_field, Buf.ByteArray.Owned(_buff.getArray)))
          case _root_.scala.None =>
            None
        }
    }
  }

  /**
   * Ids that yield no blob are dropped, and repeated ids collapse to one map entry.
   */
  def getFieldBlobs(ids: TraversableOnce[Short]): Map[Short, TFieldBlob] =
    (ids flatMap { id => getFieldBlob(id) map { id -> _ } }).toMap

  /**
   * Ids 1 and 2 are decoded from the blob's own protocol and replace the current value. Any other
   * id is added to the passthrough map, replacing an existing entry with the same id.
   */
  def setField(_blob: TFieldBlob): RequiredMapFixture = {
    var name: Option[String] = this.name
    var mavalue: scala.collection.Map[String, String] = this.mavalue
    var _passthroughFields = this._passthroughFields
    _blob.id match {
      case 1 =>
        name = Some(readNameValue(_blob.read))
      case 2 =>
        mavalue = readMavalueValue(_blob.read)
      case _ => _passthroughFields += (_blob.id -> _blob)
    }
    new Immutable(
      name,
      mavalue,
      _passthroughFields
    )
  }

  /**
   * Clearing id 2 gives an empty map rather than null, so the result still passes validate and
   * writes an empty map. The id is also removed from the passthrough fields, so unsetField(7)
   * drops a stored field 7.
   */
  def unsetField(_fieldId: Short): RequiredMapFixture = {
    var name: Option[String] = this.name
    var mavalue: scala.collection.Map[String, String] = this.mavalue

    _fieldId match {
      case 1 => name = None
      case 2 => mavalue = Map.empty[String, String]
      case _ =>
    }
    new Immutable(
      name,
      mavalue,
      _passthroughFields - _fieldId
    )
  }

  def unsetName: RequiredMapFixture = unsetField(1)

  def unsetMavalue: RequiredMapFixture = unsetField(2)

  /**
   * The output order is: validation, struct begin, name if defined, mavalue if non-null,
   * passthrough blobs in map order, then stop and end.
   */
  override def write(_oprot: TProtocol): Unit = {
    RequiredMapFixture.validate(this)
    _oprot.writeStructBegin(Struct)
    if (name.isDefined) writeNameField(name.get, _oprot)
    if (mavalue ne null) writeMavalueField(mavalue, _oprot)
    if (_passthroughFields.nonEmpty) {
      _passthroughFields.values.foreach { _.write(_oprot) }
    }
    _oprot.writeFieldStop()
    _oprot.writeStructEnd()
  }

  override def canEqual(other: Any): Boolean = other.isInstanceOf[RequiredMapFixture]

  /**
   * Compares the elements pair by pair, then the passthrough maps, so an Immutable and a
   * LazyImmutable that hold the same values are equal.
   */
  private def _equals(x: RequiredMapFixture, y: RequiredMapFixture): Boolean =
      x.productArity == y.productArity &&
      x.productIterator.sameElements(y.productIterator) &&
      x._passthroughFields == y._passthroughFields

  override def equals(other: Any): Boolean =
    canEqual(other) &&
      _equals(this, other.asInstanceOf[RequiredMapFixture])

  /**
   * Hashes the product prefix and the two elements but not the passthrough fields, which stays
   * consistent with equals.
   */
  override def hashCode(): Int = _root_.scala.runtime.ScalaRunTime._hashCode(this)

  override def toString(): String = _root_.scala.runtime.ScalaRunTime._toString(this)

  override def productArity: Int = 2

  /**
   * Index 0 is name and index 1 is mavalue; any other index throws.
   */
  override def productElement(n: Int): Any = n match {
    case 0 => this.name
    case 1 => this.mavalue
    case _ => throw new IndexOutOfBoundsException(n.toString)
  }

  override def productPrefix: String = "RequiredMapFixture"

  /**
   * Every instance reports the companion as its codec, whatever its concrete class.
   */
  def _codec: ValidatingThriftStructCodec3[RequiredMapFixture] = RequiredMapFixture
}
