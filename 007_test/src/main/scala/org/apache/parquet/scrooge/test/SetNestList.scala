/*
 * Models a Thrift struct whose six fields are sets of Address sequences, one or two set levels
 * deep, and converts it to and from a Thrift protocol. The companion's decode picks lazy or eager
 * decoding; both loop over field headers, send each known id to a per-field read helper, keep
 * unknown ids as passthrough blobs, and then check the required fields. Writing runs in the
 * opposite direction: validate, then one write helper per present field, then the passthrough
 * blobs, then a stop marker. Instances never change in place; setField, unsetField, copy and
 * withoutPassthroughFields each build a new Immutable.
 */
package org.apache.parquet.scrooge.test

import com.twitter.io.Buf
import com.twitter.scrooge.{
  LazyTProtocol,
  TFieldBlob, ThriftStruct, ThriftStructCodec3, ThriftStructFieldInfo,
  ThriftStructMetaData, ValidatingThriftStruct, ValidatingThriftStructCodec3}
import org.apache.thrift.protocol._
import org.apache.thrift.transport.TMemoryBuffer
import scala.collection.immutable.{Map => immutable$Map}
import scala.collection.mutable.{
  Builder,
  ArrayBuffer => mutable$ArrayBuffer, HashSet => mutable$HashSet}
import scala.collection.Set

/**
 * Codec and factory for SetNestList. It holds the field descriptors, the decode paths and the
 * per-field read and write helpers that the trait's write, getFieldBlob and setField also call.
 */
object SetNestList extends ValidatingThriftStructCodec3[SetNestList] with Serializable {
  /**
   * Shared empty map handed to decoded instances that met no unknown field ids, so no builder is
   * created in the common case.
   */
  val NoPassthroughFields = immutable$Map.empty[Short, TFieldBlob]
  val Struct = new TStruct("SetNestList")
  /**
   * Each descriptor pairs a wire name and type tag with the field id that the decode match arms
   * and getFieldBlob switch on; ids 1 to 6 map to rsl, rssl, osl, ossl, sl, ssl.
   */
  val RslField = new TField("rsl", TType.SET, 1)
  /**
   * Runtime type descriptors for the full field types, passed into fieldInfos for reflection-style
   * metadata.
   */
  val RslFieldManifest = implicitly[Manifest[Set[Seq[Address]]]]
  val RsslField = new TField("rssl", TType.SET, 2)
  val RsslFieldManifest = implicitly[Manifest[Set[Set[Seq[Address]]]]]
  val OslField = new TField("osl", TType.SET, 3)
  val OslFieldManifest = implicitly[Manifest[Set[Seq[Address]]]]
  val OsslField = new TField("ossl", TType.SET, 4)
  val OsslFieldManifest = implicitly[Manifest[Set[Set[Seq[Address]]]]]
  val SlField = new TField("sl", TType.SET, 5)
  val SlFieldManifest = implicitly[Manifest[Set[Seq[Address]]]]
  val SslField = new TField("ssl", TType.SET, 6)
  val SslFieldManifest = implicitly[Manifest[Set[Set[Seq[Address]]]]]

  /**
   * Field information in declaration order.
   */
  lazy val fieldInfos: scala.List[ThriftStructFieldInfo] = scala.List[ThriftStructFieldInfo](
    new ThriftStructFieldInfo(
      RslField,
      false,
      true,
      RslFieldManifest,
      _root_.scala.None,
      _root_.scala.Some(implicitly[Manifest[Seq[Address]]]),
      immutable$Map.empty[String, String],
      immutable$Map.empty[String, String],
      _root_.scala.None
    ),
    new ThriftStructFieldInfo(
      RsslField,
      false,
      true,
      RsslFieldManifest,
      _root_.scala.None,
      _root_.scala.Some(implicitly[Manifest[Set[Seq[Address]]]]),
      immutable$Map.empty[String, String],
      immutable$Map.empty[String, String],
      _root_.scala.None
    ),
    new ThriftStructFieldInfo(
      OslField,
      true,
      false,
      OslFieldManifest,
      _root_.scala.None,
      _root_.scala.Some(implicitly[Manifest[Seq[Address]]]),
      immutable$Map.empty[String, String],
      immutable$Map.empty[String, String],
      _root_.scala.None
    ),
    new ThriftStructFieldInfo(
      OsslField,
      true,
      false,
      OsslFieldManifest,
      _root_.scala.None,
      _root_.scala.Some(implicitly[Manifest[Set[Seq[Address]]]]),
      immutable$Map.empty[String, String],
      immutable$Map.empty[String, String],
      _root_.scala.None
    ),
    new ThriftStructFieldInfo(
      SlField,
      false,
      false,
      SlFieldManifest,
      _root_.scala.None,
      _root_.scala.Some(implicitly[Manifest[Seq[Address]]]),
      immutable$Map.empty[String, String],
      immutable$Map.empty[String, String],
      _root_.scala.None
    ),
    new ThriftStructFieldInfo(
      SslField,
      false,
      false,
      SslFieldManifest,
      _root_.scala.None,
      _root_.scala.Some(implicitly[Manifest[Set[Seq[Address]]]]),
      immutable$Map.empty[String, String],
      immutable$Map.empty[String, String],
      _root_.scala.None
    )
  )

  /**
   * No struct-level annotations exist, so this is always empty.
   */
  lazy val structAnnotations: immutable$Map[String, String] =
    immutable$Map.empty[String, String]

  /**
   * Only rsl and rssl are checked, and only for null; an empty set passes, so apply's default
   * empty sets are valid. write calls this before emitting any bytes.
   */
  def validate(_item: SetNestList) {
    if (_item.rsl eq null) throw new TProtocolException("Required field rsl cannot be null")
    if (_item.rssl eq null) throw new TProtocolException("Required field rssl cannot be null")
  }

  /**
   * Collects issues instead of throwing. The missing-field entries for rsl and rssl are added
   * first, then each field's own checks through the inherited validateField, in field-id order.
   */
  def validateNewInstance(item: SetNestList): scala.Seq[com.twitter.scrooge.validation.Issue] = {
    import com.twitter.scrooge.validation.MissingRequiredField

    val buf = scala.collection.mutable.ListBuffer.empty[com.twitter.scrooge.validation.Issue]

    if (item.rsl == null) {
      // Index 0 is tied to rsl's position in fieldInfos, so reordering that list would attach the
      // issue to the wrong field.
      buf += MissingRequiredField(fieldInfos(0))
    }
    // validateField is still called when rsl is null, so whatever it does with a null value is
    // part of this result.
    buf ++= validateField(item.rsl)
    if (item.rssl == null) {
      buf += MissingRequiredField(fieldInfos(1))
    }
    buf ++= validateField(item.rssl)
    buf ++= validateField(item.osl)
    buf ++= validateField(item.ossl)
    buf ++= validateField(item.sl)
    buf ++= validateField(item.ssl)
    buf.toList
  }

  /**
   * Rebuilds every field with Address passthrough data stripped at each nesting depth, for example
   * osl goes Option, then Set, then Seq, then Address. The struct's own passthrough map is dropped
   * as well, because the six-argument constructor fills in an empty map. Since these are Set maps,
   * two inner sequences that become equal after stripping collapse into one element.
   */
  def withoutPassthroughFields(original: SetNestList): SetNestList =
    new Immutable(
      rsl =
        original.rsl.map(_.map(Address.withoutPassthroughFields)),
      rssl =
        original.rssl.map(_.map(_.map(Address.withoutPassthroughFields))),
      osl =
        original.osl.map(_.map(_.map(Address.withoutPassthroughFields))),
      ossl =
        original.ossl.map(_.map(_.map(_.map(Address.withoutPassthroughFields)))),
      sl =
        original.sl.map(_.map(Address.withoutPassthroughFields)),
      ssl =
        original.ssl.map(_.map(_.map(Address.withoutPassthroughFields)))
    )

  /**
   * Delegates to the instance, so validation and field order live in the trait's write.
   */
  override def encode(_item: SetNestList, _oproto: TProtocol) { _item.write(_oproto) }

  /**
   * Same field loop as eagerDecode, but it also records the byte span the struct occupies so
   * LazyImmutable can later replay those bytes unchanged to a LazyTProtocol.
   */
  private[this] def lazyDecode(_iprot: LazyTProtocol): SetNestList = {

    var rsl: Set[Seq[Address]] = scala.collection.immutable.Set.empty[Seq[Address]]
    var _got_rsl = false
    var rssl: Set[Set[Seq[Address]]] = scala.collection.immutable.Set.empty[Set[Seq[Address]]]
    var _got_rssl = false
    var osl: Option[Set[Seq[Address]]] = None
    var ossl: Option[Set[Set[Seq[Address]]]] = None
    var sl: Set[Seq[Address]] = scala.collection.immutable.Set.empty[Seq[Address]]
    var ssl: Set[Set[Seq[Address]]] = scala.collection.immutable.Set.empty[Set[Seq[Address]]]
    // Left null until an unknown field id appears, avoiding a builder allocation for structs with
    // only known fields.
    var _passthroughFields: Builder[(Short, TFieldBlob), immutable$Map[Short, TFieldBlob]] = null
    var _done = false
    // Taken before readStructBegin so the recorded span begins at the struct's own first byte.
    val _start_offset = _iprot.offset

    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      // A STOP header ends the field list; it is not followed by readFieldEnd.
      if (_field.`type` == TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 => { /* rsl */
            _field.`type` match {
              case TType.SET => {
                // If the same id appears twice, the later read overwrites the earlier value and
                // the got-flag simply stays true.
                rsl = readRslValue(_iprot)
                _got_rsl = true
              }
              // A known id with any type other than SET aborts the whole decode; the value is not
              // skipped.
              case _actualType => {
                val _expectedType = TType.SET
                throw new TProtocolException(
                  "Received wrong type for field 'rsl' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 2 => { /* rssl */
            _field.`type` match {
              case TType.SET => {
                rssl = readRsslValue(_iprot)
                _got_rssl = true
              }
              case _actualType => {
                val _expectedType = TType.SET
                throw new TProtocolException(
                  "Received wrong type for field 'rssl' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 3 => { /* osl */
            _field.`type` match {
              case TType.SET => {
                // Optional fields become Some only when present; an absent osl stays None rather
                // than an empty set.
                osl = Some(readOslValue(_iprot))
              }
              case _actualType => {
                val _expectedType = TType.SET
                throw new TProtocolException(
                  "Received wrong type for field 'osl' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 4 => { /* ossl */
            _field.`type` match {
              case TType.SET => {
                ossl = Some(readOsslValue(_iprot))
              }
              case _actualType => {
                val _expectedType = TType.SET
                throw new TProtocolException(
                  "Received wrong type for field 'ossl' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 5 => { /* sl */
            _field.`type` match {
              case TType.SET => {
                sl = readSlValue(_iprot)
              }
              case _actualType => {
                val _expectedType = TType.SET
                throw new TProtocolException(
                  "Received wrong type for field 'sl' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 6 => { /* ssl */
            _field.`type` match {
              case TType.SET => {
                ssl = readSslValue(_iprot)
              }
              case _actualType => {
                val _expectedType = TType.SET
                throw new TProtocolException(
                  "Received wrong type for field 'ssl' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          // Unknown ids are captured whole as TFieldBlob so write can emit them again; a repeated
          // unknown id keeps the last blob, since the map builder overwrites earlier keys.
          case _ => {
            if (_passthroughFields == null)
              _passthroughFields = immutable$Map.newBuilder[Short, TFieldBlob]
            _passthroughFields += (_field.id -> TFieldBlob.read(_field, _iprot))
          }
        }
        // Called only for fields actually read, so protocols that track nesting stay balanced.
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    // Checked after the loop, so a required field may appear anywhere in the field order. Missing
    // rsl is reported before missing rssl.
    if (!_got_rsl) {
      throw new TProtocolException(
        "Required field 'rsl' was not found in serialized data for struct SetNestList")
    }
    if (!_got_rssl) {
      throw new TProtocolException(
        "Required field 'rssl' was not found in serialized data for struct SetNestList")
    }
    // The end offset is read after readStructEnd, so the span covers the whole struct including
    // its stop marker.
    new LazyImmutable(
      _iprot,
      _iprot.buffer,
      _start_offset,
      _iprot.offset,
      rsl,
      rssl,
      osl,
      ossl,
      sl,
      ssl,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  /**
   * LazyTProtocol inputs take the lazy path that keeps the raw bytes; every other protocol decodes
   * eagerly into an Immutable.
   */
  override def decode(_iprot: TProtocol): SetNestList =
    _iprot match {
      case i: LazyTProtocol => lazyDecode(i)
      case i => eagerDecode(i)
    }

  /**
   * Eager counterpart of lazyDecode, with the same field handling and required checks but no byte
   * span recorded.
   */
  private[test] def eagerDecode(_iprot: TProtocol): SetNestList = {
    var rsl: Set[Seq[Address]] = scala.collection.immutable.Set.empty[Seq[Address]]
    var _got_rsl = false
    var rssl: Set[Set[Seq[Address]]] = scala.collection.immutable.Set.empty[Set[Seq[Address]]]
    var _got_rssl = false
    var osl: Option[Set[Seq[Address]]] = None
    var ossl: Option[Set[Set[Seq[Address]]]] = None
    var sl: Set[Seq[Address]] = scala.collection.immutable.Set.empty[Seq[Address]]
    var ssl: Set[Set[Seq[Address]]] = scala.collection.immutable.Set.empty[Set[Seq[Address]]]
    var _passthroughFields: Builder[(Short, TFieldBlob), immutable$Map[Short, TFieldBlob]] = null
    var _done = false

    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      if (_field.`type` == TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 => { /* rsl */
            _field.`type` match {
              case TType.SET => {
                rsl = readRslValue(_iprot)
                _got_rsl = true
              }
              case _actualType => {
                val _expectedType = TType.SET
                throw new TProtocolException(
                  "Received wrong type for field 'rsl' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 2 => { /* rssl */
            _field.`type` match {
              case TType.SET => {
                rssl = readRsslValue(_iprot)
                _got_rssl = true
              }
              case _actualType => {
                val _expectedType = TType.SET
                throw new TProtocolException(
                  "Received wrong type for field 'rssl' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 3 => { /* osl */
            _field.`type` match {
              case TType.SET => {
                osl = Some(readOslValue(_iprot))
              }
              case _actualType => {
                val _expectedType = TType.SET
                throw new TProtocolException(
                  "Received wrong type for field 'osl' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 4 => { /* ossl */
            _field.`type` match {
              case TType.SET => {
                ossl = Some(readOsslValue(_iprot))
              }
              case _actualType => {
                val _expectedType = TType.SET
                throw new TProtocolException(
                  "Received wrong type for field 'ossl' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 5 => { /* sl */
            _field.`type` match {
              case TType.SET => {
                sl = readSlValue(_iprot)
              }
              case _actualType => {
                val _expectedType = TType.SET
                throw new TProtocolException(
                  "Received wrong type for field 'sl' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 6 => { /* ssl */
            _field.`type` match {
              case TType.SET => {
                ssl = readSslValue(_iprot)
              }
              case _actualType => {
                val _expectedType = TType.SET
                throw new TProtocolException(
                  "Received wrong type for field 'ssl' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case _ => {
            if (_passthroughFields == null)
              _passthroughFields = immutable$Map.newBuilder[Short, TFieldBlob]
            _passthroughFields += (_field.id -> TFieldBlob.read(_field, _iprot))
          }
        }
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    if (!_got_rsl) {
      throw new TProtocolException(
        "Required field 'rsl' was not found in serialized data for struct SetNestList")
    }
    if (!_got_rssl) {
      throw new TProtocolException(
        "Required field 'rssl' was not found in serialized data for struct SetNestList")
    }
    // The result keeps no link to the protocol, so it can outlive the input buffer.
    new Immutable(
      rsl,
      rssl,
      osl,
      ossl,
      sl,
      ssl,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  /**
   * Builds an Immutable with no passthrough fields. Defaults are empty sets and None, so apply()
   * alone already satisfies validate.
   */
  def apply(
    rsl: Set[Seq[Address]] = scala.collection.immutable.Set.empty[Seq[Address]],
    rssl: Set[Set[Seq[Address]]] = scala.collection.immutable.Set.empty[Set[Seq[Address]]],
    osl: Option[Set[Seq[Address]]] = None,
    ossl: Option[Set[Set[Seq[Address]]]] = None,
    sl: Set[Seq[Address]] = scala.collection.immutable.Set.empty[Seq[Address]],
    ssl: Set[Set[Seq[Address]]] = scala.collection.immutable.Set.empty[Set[Seq[Address]]]
  ): SetNestList =
    new Immutable(
      rsl,
      rssl,
      osl,
      ossl,
      sl,
      ssl
    )

  /**
   * Always Some, so a pattern on SetNestList(...) never fails to match because of this extractor.
   */
  def unapply(_item: SetNestList): _root_.scala.Option[_root_.scala.Tuple6[Set[Seq[Address]], Set[Set[Seq[Address]]], Option[Set[Seq[Address]]], Option[Set[Set[Seq[Address]]]], Set[Seq[Address]], Set[Set[Seq[Address]]]]] = _root_.scala.Some(_item.toTuple)


  /**
   * Reads a set of lists of Address, where the set header gives the element count and each list
   * header gives its own count. Element type tags in the headers are not compared against the
   * expected LIST and STRUCT. Shared by both decode paths and by setField.
   */
  @inline private[test] def readRslValue(_iprot: TProtocol): Set[Seq[Address]] = {
    val _set = _iprot.readSetBegin()
    // readSetEnd is still called on an empty set so the protocol's begin and end calls stay
    // paired.
    if (_set.size == 0) {
      _iprot.readSetEnd()
      Set.empty[Seq[Address]]
    } else {
      // The mutable HashSet itself is returned, typed as scala.collection.Set. Equal lists
      // collapse: a header count of 3 with two identical lists gives a set of size 2.
      val _rv = new mutable$HashSet[Seq[Address]]
      var _i = 0
      while (_i < _set.size) {
        _rv += {
          val _list1 = _iprot.readListBegin()
          if (_list1.size == 0) {
            _iprot.readListEnd()
            Nil
          }  else {
            // Presized to the header count, so a list of 4 Addresses fills the buffer with no
            // regrowth.
            val _rv1 = new mutable$ArrayBuffer[Address](_list1.size)
            var _i1 = 0
            while (_i1 < _list1.size) {
              _rv1 += {
                Address.decode(_iprot)
              }
              _i1 += 1
            }
            _iprot.readListEnd()
            _rv1
          }
        }
        _i += 1
      }
      _iprot.readSetEnd()
      _rv
    }
  }

  /**
   * Adds the field header and footer around the bare value encoding, which getFieldBlob uses
   * directly.
   */
  @inline private def writeRslField(rsl_item: Set[Seq[Address]], _oprot: TProtocol) {
    _oprot.writeFieldBegin(RslField)
    writeRslValue(rsl_item, _oprot)
    _oprot.writeFieldEnd()
  }

  /**
   * The set header records the element count and the LIST element type, and each list header
   * records STRUCT and its length. Lists are written in the set's iteration order, so two equal
   * sets may serialize in different orders.
   */
  @inline private def writeRslValue(rsl_item: Set[Seq[Address]], _oprot: TProtocol) {
    _oprot.writeSetBegin(new TSet(TType.LIST, rsl_item.size))
    rsl_item.foreach { rsl_item_element =>
      _oprot.writeListBegin(new TList(TType.STRUCT, rsl_item_element.size))
      rsl_item_element match {
        // Indexed sequences are walked by position and other sequences by foreach; both paths emit
        // the same elements in the same order.
        case _: IndexedSeq[_] => { // index directly into indexed sequences
          val _size = rsl_item_element.size
          var _i = 0
          while (_i < _size) {
            val rsl_item_element_element = rsl_item_element(_i)
            rsl_item_element_element.write(_oprot)
            _i += 1
          }
        }
        case _ => {
          rsl_item_element.foreach { rsl_item_element_element =>
            rsl_item_element_element.write(_oprot)
          }
        }
      }
      _oprot.writeListEnd()
    }
    _oprot.writeSetEnd()
  }

  /**
   * Three levels deep: an outer set of inner sets, each holding lists of Address. Every level
   * pairs its own begin and end call, even when its count is zero.
   */
  @inline private[test] def readRsslValue(_iprot: TProtocol): Set[Set[Seq[Address]]] = {
    val _set2 = _iprot.readSetBegin()
    if (_set2.size == 0) {
      _iprot.readSetEnd()
      Set.empty[Set[Seq[Address]]]
    } else {
      val _rv2 = new mutable$HashSet[Set[Seq[Address]]]
      var _i2 = 0
      while (_i2 < _set2.size) {
        _rv2 += {
          // Each inner set is a separate HashSet, so duplicates are collapsed within each inner
          // set, and identical inner sets are collapsed again by the outer set.
          val _set3 = _iprot.readSetBegin()
          if (_set3.size == 0) {
            _iprot.readSetEnd()
            Set.empty[Seq[Address]]
          } else {
            val _rv3 = new mutable$HashSet[Seq[Address]]
            var _i3 = 0
            while (_i3 < _set3.size) {
              _rv3 += {
                val _list3 = _iprot.readListBegin()
                if (_list3.size == 0) {
                  _iprot.readListEnd()
                  Nil
                }  else {
                  val _rv4 = new mutable$ArrayBuffer[Address](_list3.size)
                  var _i4 = 0
                  while (_i4 < _list3.size) {
                    _rv4 += {
                      Address.decode(_iprot)
                    }
                    _i4 += 1
                  }
                  _iprot.readListEnd()
                  _rv4
                }
              }
              _i3 += 1
            }
            _iprot.readSetEnd()
            _rv3
          }
        }
        _i2 += 1
      }
      _iprot.readSetEnd()
      _rv2
    }
  }

  @inline private def writeRsslField(rssl_item: Set[Set[Seq[Address]]], _oprot: TProtocol) {
    _oprot.writeFieldBegin(RsslField)
    writeRsslValue(rssl_item, _oprot)
    _oprot.writeFieldEnd()
  }

  /**
   * The outer header carries the SET element type and each inner header carries LIST, which
   * mirrors the nesting readRsslValue expects.
   */
  @inline private def writeRsslValue(rssl_item: Set[Set[Seq[Address]]], _oprot: TProtocol) {
    _oprot.writeSetBegin(new TSet(TType.SET, rssl_item.size))
    rssl_item.foreach { rssl_item_element =>
      _oprot.writeSetBegin(new TSet(TType.LIST, rssl_item_element.size))
      rssl_item_element.foreach { rssl_item_element_element =>
        _oprot.writeListBegin(new TList(TType.STRUCT, rssl_item_element_element.size))
        rssl_item_element_element match {
          case _: IndexedSeq[_] => { // index directly into indexed sequences
            val _size = rssl_item_element_element.size
            var _i = 0
            while (_i < _size) {
              val rssl_item_element_element_element = rssl_item_element_element(_i)
              rssl_item_element_element_element.write(_oprot)
              _i += 1
            }
          }
          case _ => {
            rssl_item_element_element.foreach { rssl_item_element_element_element =>
              rssl_item_element_element_element.write(_oprot)
            }
          }
        }
        _oprot.writeListEnd()
      }
      _oprot.writeSetEnd()
    }
    _oprot.writeSetEnd()
  }

  /**
   * Same shape as readRslValue. The Option wrapping for the optional field is added by the
   * callers, not here.
   */
  @inline private[test] def readOslValue(_iprot: TProtocol): Set[Seq[Address]] = {
    val _set5 = _iprot.readSetBegin()
    if (_set5.size == 0) {
      _iprot.readSetEnd()
      Set.empty[Seq[Address]]
    } else {
      val _rv5 = new mutable$HashSet[Seq[Address]]
      var _i5 = 0
      while (_i5 < _set5.size) {
        _rv5 += {
          val _list6 = _iprot.readListBegin()
          if (_list6.size == 0) {
            _iprot.readListEnd()
            Nil
          }  else {
            val _rv6 = new mutable$ArrayBuffer[Address](_list6.size)
            var _i6 = 0
            while (_i6 < _list6.size) {
              _rv6 += {
                Address.decode(_iprot)
              }
              _i6 += 1
            }
            _iprot.readListEnd()
            _rv6
          }
        }
        _i5 += 1
      }
      _iprot.readSetEnd()
      _rv5
    }
  }

  /**
   * Called by write only when osl is defined, so absent optional data never reaches the wire.
   */
  @inline private def writeOslField(osl_item: Set[Seq[Address]], _oprot: TProtocol) {
    _oprot.writeFieldBegin(OslField)
    writeOslValue(osl_item, _oprot)
    _oprot.writeFieldEnd()
  }

  /**
   * Takes the unwrapped set; callers pass osl.get after checking isDefined.
   */
  @inline private def writeOslValue(osl_item: Set[Seq[Address]], _oprot: TProtocol) {
    _oprot.writeSetBegin(new TSet(TType.LIST, osl_item.size))
    osl_item.foreach { osl_item_element =>
      _oprot.writeListBegin(new TList(TType.STRUCT, osl_item_element.size))
      osl_item_element match {
        case _: IndexedSeq[_] => { // index directly into indexed sequences
          val _size = osl_item_element.size
          var _i = 0
          while (_i < _size) {
            val osl_item_element_element = osl_item_element(_i)
            osl_item_element_element.write(_oprot)
            _i += 1
          }
        }
        case _ => {
          osl_item_element.foreach { osl_item_element_element =>
            osl_item_element_element.write(_oprot)
          }
        }
      }
      _oprot.writeListEnd()
    }
    _oprot.writeSetEnd()
  }

  /**
   * Same three-level shape as readRsslValue, returning the bare set; callers wrap it in Some.
   */
  @inline private[test] def readOsslValue(_iprot: TProtocol): Set[Set[Seq[Address]]] = {
    val _set7 = _iprot.readSetBegin()
    if (_set7.size == 0) {
      _iprot.readSetEnd()
      Set.empty[Set[Seq[Address]]]
    } else {
      val _rv7 = new mutable$HashSet[Set[Seq[Address]]]
      var _i7 = 0
      while (_i7 < _set7.size) {
        _rv7 += {
          val _set8 = _iprot.readSetBegin()
          if (_set8.size == 0) {
            _iprot.readSetEnd()
            Set.empty[Seq[Address]]
          } else {
            val _rv8 = new mutable$HashSet[Seq[Address]]
            var _i8 = 0
            while (_i8 < _set8.size) {
              _rv8 += {
                val _list8 = _iprot.readListBegin()
                if (_list8.size == 0) {
                  _iprot.readListEnd()
                  Nil
                }  else {
                  val _rv9 = new mutable$ArrayBuffer[Address](_list8.size)
                  var _i9 = 0
                  while (_i9 < _list8.size) {
                    _rv9 += {
                      Address.decode(_iprot)
                    }
                    _i9 += 1
                  }
                  _iprot.readListEnd()
                  _rv9
                }
              }
              _i8 += 1
            }
            _iprot.readSetEnd()
            _rv8
          }
        }
        _i7 += 1
      }
      _iprot.readSetEnd()
      _rv7
    }
  }

  @inline private def writeOsslField(ossl_item: Set[Set[Seq[Address]]], _oprot: TProtocol) {
    _oprot.writeFieldBegin(OsslField)
    writeOsslValue(ossl_item, _oprot)
    _oprot.writeFieldEnd()
  }

  /**
   * Mirrors writeRsslValue for the optional two-level field.
   */
  @inline private def writeOsslValue(ossl_item: Set[Set[Seq[Address]]], _oprot: TProtocol) {
    _oprot.writeSetBegin(new TSet(TType.SET, ossl_item.size))
    ossl_item.foreach { ossl_item_element =>
      _oprot.writeSetBegin(new TSet(TType.LIST, ossl_item_element.size))
      ossl_item_element.foreach { ossl_item_element_element =>
        _oprot.writeListBegin(new TList(TType.STRUCT, ossl_item_element_element.size))
        ossl_item_element_element match {
          case _: IndexedSeq[_] => { // index directly into indexed sequences
            val _size = ossl_item_element_element.size
            var _i = 0
            while (_i < _size) {
              val ossl_item_element_element_element = ossl_item_element_element(_i)
              ossl_item_element_element_element.write(_oprot)
              _i += 1
            }
          }
          case _ => {
            ossl_item_element_element.foreach { ossl_item_element_element_element =>
              ossl_item_element_element_element.write(_oprot)
            }
          }
        }
        _oprot.writeListEnd()
      }
      _oprot.writeSetEnd()
    }
    _oprot.writeSetEnd()
  }

  /**
   * Same shape as readRslValue for field 5, which is neither required nor optional; absent data
   * leaves the empty-set default.
   */
  @inline private[test] def readSlValue(_iprot: TProtocol): Set[Seq[Address]] = {
    val _set9 = _iprot.readSetBegin()
    if (_set9.size == 0) {
      _iprot.readSetEnd()
      Set.empty[Seq[Address]]
    } else {
      val _rv10 = new mutable$HashSet[Seq[Address]]
      var _i10 = 0
      while (_i10 < _set9.size) {
        _rv10 += {
          val _list10 = _iprot.readListBegin()
          if (_list10.size == 0) {
            _iprot.readListEnd()
            Nil
          }  else {
            val _rv11 = new mutable$ArrayBuffer[Address](_list10.size)
            var _i11 = 0
            while (_i11 < _list10.size) {
              _rv11 += {
                Address.decode(_iprot)
              }
              _i11 += 1
            }
            _iprot.readListEnd()
            _rv11
          }
        }
        _i10 += 1
      }
      _iprot.readSetEnd()
      _rv10
    }
  }

  /**
   * write skips this only if sl is null, so an empty sl is still written as a zero-length set.
   */
  @inline private def writeSlField(sl_item: Set[Seq[Address]], _oprot: TProtocol) {
    _oprot.writeFieldBegin(SlField)
    writeSlValue(sl_item, _oprot)
    _oprot.writeFieldEnd()
  }

  /**
   * Same encoding as writeRslValue, used for field 5.
   */
  @inline private def writeSlValue(sl_item: Set[Seq[Address]], _oprot: TProtocol) {
    _oprot.writeSetBegin(new TSet(TType.LIST, sl_item.size))
    sl_item.foreach { sl_item_element =>
      _oprot.writeListBegin(new TList(TType.STRUCT, sl_item_element.size))
      sl_item_element match {
        case _: IndexedSeq[_] => { // index directly into indexed sequences
          val _size = sl_item_element.size
          var _i = 0
          while (_i < _size) {
            val sl_item_element_element = sl_item_element(_i)
            sl_item_element_element.write(_oprot)
            _i += 1
          }
        }
        case _ => {
          sl_item_element.foreach { sl_item_element_element =>
            sl_item_element_element.write(_oprot)
          }
        }
      }
      _oprot.writeListEnd()
    }
    _oprot.writeSetEnd()
  }

  /**
   * Same three-level decoding for field 6.
   */
  @inline private[test] def readSslValue(_iprot: TProtocol): Set[Set[Seq[Address]]] = {
    val _set11 = _iprot.readSetBegin()
    if (_set11.size == 0) {
      _iprot.readSetEnd()
      Set.empty[Set[Seq[Address]]]
    } else {
      val _rv12 = new mutable$HashSet[Set[Seq[Address]]]
      var _i12 = 0
      while (_i12 < _set11.size) {
        _rv12 += {
          val _set12 = _iprot.readSetBegin()
          if (_set12.size == 0) {
            _iprot.readSetEnd()
            Set.empty[Seq[Address]]
          } else {
            val _rv13 = new mutable$HashSet[Seq[Address]]
            var _i13 = 0
            while (_i13 < _set12.size) {
              _rv13 += {
                val _list13 = _iprot.readListBegin()
                if (_list13.size == 0) {
                  _iprot.readListEnd()
                  Nil
                }  else {
                  val _rv14 = new mutable$ArrayBuffer[Address](_list13.size)
                  var _i14 = 0
                  while (_i14 < _list13.size) {
                    _rv14 += {
                      Address.decode(_iprot)
                    }
                    _i14 += 1
                  }
                  _iprot.readListEnd()
                  _rv14
                }
              }
              _i13 += 1
            }
            _iprot.readSetEnd()
            _rv13
          }
        }
        _i12 += 1
      }
      _iprot.readSetEnd()
      _rv12
    }
  }

  /**
   * Like writeSlField, an empty ssl is still written.
   */
  @inline private def writeSslField(ssl_item: Set[Set[Seq[Address]]], _oprot: TProtocol) {
    _oprot.writeFieldBegin(SslField)
    writeSslValue(ssl_item, _oprot)
    _oprot.writeFieldEnd()
  }

  /**
   * Same encoding as writeRsslValue, used for field 6.
   */
  @inline private def writeSslValue(ssl_item: Set[Set[Seq[Address]]], _oprot: TProtocol) {
    _oprot.writeSetBegin(new TSet(TType.SET, ssl_item.size))
    ssl_item.foreach { ssl_item_element =>
      _oprot.writeSetBegin(new TSet(TType.LIST, ssl_item_element.size))
      ssl_item_element.foreach { ssl_item_element_element =>
        _oprot.writeListBegin(new TList(TType.STRUCT, ssl_item_element_element.size))
        ssl_item_element_element match {
          case _: IndexedSeq[_] => { // index directly into indexed sequences
            val _size = ssl_item_element_element.size
            var _i = 0
            while (_i < _size) {
              val ssl_item_element_element_element = ssl_item_element_element(_i)
              ssl_item_element_element_element.write(_oprot)
              _i += 1
            }
          }
          case _ => {
            ssl_item_element_element.foreach { ssl_item_element_element_element =>
              ssl_item_element_element_element.write(_oprot)
            }
          }
        }
        _oprot.writeListEnd()
      }
      _oprot.writeSetEnd()
    }
    _oprot.writeSetEnd()
  }


  /**
   * Codec view of the Immutable type that forwards decode and metadata to the companion, so
   * decoding through it can still yield a LazyImmutable.
   */
  object Immutable extends ThriftStructCodec3[SetNestList] with Serializable {
    override def encode(_item: SetNestList, _oproto: TProtocol) { _item.write(_oproto) }
    override def decode(_iprot: TProtocol): SetNestList = SetNestList.decode(_iprot)
    override lazy val metaData: ThriftStructMetaData[SetNestList] = SetNestList.metaData
  }

  /**
   * The default read-only implementation of SetNestList.  You typically should not need to
   * directly reference this class; instead, use the SetNestList.apply method to construct
   * new instances.
   */
  class Immutable(
      val rsl: Set[Seq[Address]],
      val rssl: Set[Set[Seq[Address]]],
      val osl: Option[Set[Seq[Address]]],
      val ossl: Option[Set[Set[Seq[Address]]]],
      val sl: Set[Seq[Address]],
      val ssl: Set[Set[Seq[Address]]],
      override val _passthroughFields: immutable$Map[Short, TFieldBlob])
    extends SetNestList {
    /**
     * Convenience constructor used by apply and withoutPassthroughFields; it always starts with no
     * passthrough fields.
     */
    def this(
      rsl: Set[Seq[Address]] = scala.collection.immutable.Set.empty[Seq[Address]],
      rssl: Set[Set[Seq[Address]]] = scala.collection.immutable.Set.empty[Set[Seq[Address]]],
      osl: Option[Set[Seq[Address]]] = None,
      ossl: Option[Set[Set[Seq[Address]]]] = None,
      sl: Set[Seq[Address]] = scala.collection.immutable.Set.empty[Seq[Address]],
      ssl: Set[Set[Seq[Address]]] = scala.collection.immutable.Set.empty[Set[Seq[Address]]]
    ) = this(
      rsl,
      rssl,
      osl,
      ossl,
      sl,
      ssl,
      immutable$Map.empty
    )
  }

  /**
   * Read-only implementation built by lazy decoding; it keeps the encoded bytes so that
   * they can be written back unchanged to a LazyTProtocol.
   */
  private[this] class LazyImmutable(
      _proto: LazyTProtocol,
      _buf: Array[Byte],
      _start_offset: Int,
      _end_offset: Int,
      val rsl: Set[Seq[Address]],
      val rssl: Set[Set[Seq[Address]]],
      val osl: Option[Set[Seq[Address]]],
      val ossl: Option[Set[Set[Seq[Address]]]],
      val sl: Set[Seq[Address]],
      val ssl: Set[Set[Seq[Address]]],
      override val _passthroughFields: immutable$Map[Short, TFieldBlob])
    extends SetNestList {

    /**
     * Override the super hash code to make it a lazy val rather than def.
     */
    override lazy val hashCode = super.hashCode
    
    /**
     * A LazyTProtocol gets the recorded bytes copied back verbatim, which skips validate and
     * re-encoding. Any other protocol falls back to the trait's field-by-field write of the
     * current values.
     */
    override def write(_oprot: TProtocol) {
      _oprot match {
        // The length is end minus start, for example offsets 10 and 58 replay 48 bytes.
        case i: LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }
  }

  /**
   * This Proxy trait allows you to extend the SetNestList trait with additional state or
   * behavior and implement the read-only methods from SetNestList using an underlying
   * instance.
   */
  trait Proxy extends SetNestList {
    /**
     * Every delegating accessor below reads through this, so the trait's write, equals and
     * hashCode see the underlying instance's values.
     */
    protected def _underlying_SetNestList: SetNestList
    override def rsl: Set[Seq[Address]] = _underlying_SetNestList.rsl
    override def rssl: Set[Set[Seq[Address]]] = _underlying_SetNestList.rssl
    override def osl: Option[Set[Seq[Address]]] = _underlying_SetNestList.osl
    override def ossl: Option[Set[Set[Seq[Address]]]] = _underlying_SetNestList.ossl
    override def sl: Set[Seq[Address]] = _underlying_SetNestList.sl
    override def ssl: Set[Set[Seq[Address]]] = _underlying_SetNestList.ssl
    override def _passthroughFields: immutable$Map[Short, TFieldBlob] = _underlying_SetNestList._passthroughFields
  }
}

/**
 * Common interface for all SetNestList forms. Fields come through abstract accessors, so
 * Immutable, LazyImmutable and Proxy share the serialization, update and equality logic defined
 * here.
 */
trait SetNestList
  extends ThriftStruct
  with Product6[Set[Seq[Address]], Set[Set[Seq[Address]]], Option[Set[Seq[Address]]], Option[Set[Set[Seq[Address]]]], Set[Seq[Address]], Set[Set[Seq[Address]]]]
  with ValidatingThriftStruct[SetNestList]
  with java.io.Serializable
{
  import SetNestList._

  def rsl: Set[Seq[Address]]
  def rssl: Set[Set[Seq[Address]]]
  def osl: Option[Set[Seq[Address]]]
  def ossl: Option[Set[Set[Seq[Address]]]]
  def sl: Set[Seq[Address]]
  def ssl: Set[Set[Seq[Address]]]

  /**
   * Empty unless an implementation overrides it with decoded or set unknown fields.
   */
  def _passthroughFields: immutable$Map[Short, TFieldBlob] = immutable$Map.empty[Short, TFieldBlob]
  /**
   * Product6 positions follow field ids, so _1 is id 1 and _6 is id 6.
   */
  def _1: Set[Seq[Address]] = rsl
  def _2: Set[Set[Seq[Address]]] = rssl
  def _3: Option[Set[Seq[Address]]] = osl
  def _4: Option[Set[Set[Seq[Address]]]] = ossl
  def _5: Set[Seq[Address]] = sl
  def _6: Set[Set[Seq[Address]]] = ssl

  /**
   * Used by unapply; the tuple order matches the field ids.
   */
  def toTuple: (Set[Seq[Address]], Set[Set[Seq[Address]]], Option[Set[Seq[Address]]], Option[Set[Set[Seq[Address]]]], Set[Seq[Address]], Set[Set[Seq[Address]]]) = (
    rsl,
    rssl,
    osl,
    ossl,
    sl,
    ssl
  )

  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is present in the passthrough map, that value is returned.  Otherwise, if the specified field
   * is known and set, then the field is serialized and returned.
   */
  def getFieldBlob(_fieldId: Short): _root_.scala.Option[TFieldBlob] = {
    // Lazy, so nothing is allocated when the id is found in the passthrough map or is unknown; 32
    // is only the starting capacity.
    lazy val _buff = new TMemoryBuffer(32)
    lazy val _oprot = new TCompactProtocol(_buff)
    // Passthrough entries take priority, returned as stored without being re-encoded.
    _passthroughFields.get(_fieldId) orElse {
      val _fieldOpt: _root_.scala.Option[TField] =
        _fieldId match {
          case 1 =>
            // Only the value is written, with no field header; the TField travels separately
            // inside the blob. A null required field gives None.
            if (rsl ne null) {
              writeRslValue(rsl, _oprot)
              _root_.scala.Some(SetNestList.RslField)
            } else {
              _root_.scala.None
            }
          case 2 =>
            if (rssl ne null) {
              writeRsslValue(rssl, _oprot)
              _root_.scala.Some(SetNestList.RsslField)
            } else {
              _root_.scala.None
            }
          case 3 =>
            if (osl.isDefined) {
              writeOslValue(osl.get, _oprot)
              _root_.scala.Some(SetNestList.OslField)
            } else {
              _root_.scala.None
            }
          case 4 =>
            if (ossl.isDefined) {
              writeOsslValue(ossl.get, _oprot)
              _root_.scala.Some(SetNestList.OsslField)
            } else {
              _root_.scala.None
            }
          case 5 =>
            if (sl ne null) {
              writeSlValue(sl, _oprot)
              _root_.scala.Some(SetNestList.SlField)
            } else {
              _root_.scala.None
            }
          case 6 =>
            if (ssl ne null) {
              writeSslValue(ssl, _oprot)
              _root_.scala.Some(SetNestList.SslField)
            } else {
              _root_.scala.None
            }
          case _ => _root_.scala.None
        }
      _fieldOpt match {
        case _root_.scala.Some(_field) =>
          // Pairs the field descriptor with the buffer's byte array. For example, getFieldBlob(3)
          // with osl None returns None, and getFieldBlob(99) with no passthrough entry also
          // returns None.
          _root_.scala.Some(TFieldBlob(_field, Buf.ByteArray.Owned(_buff.getArray())))
        case _root_.scala.None =>
          _root_.scala.None
      }
    }
  }

    /**
     * Collects TCompactProtocol-encoded field values according to `getFieldBlob` into a map.
     */
  def getFieldBlobs(ids: TraversableOnce[Short]): immutable$Map[Short, TFieldBlob] =
    (ids flatMap { id => getFieldBlob(id) map { id -> _ } }).toMap

    /**
     * Sets a field using a TCompactProtocol-encoded binary blob.  If the field
     * is a known field, the blob is decoded and the resulting typed value is set.
     * If the field is unknown, the blob is recorded in the passthrough map.
     */
  def setField(_blob: TFieldBlob): SetNestList = {
    // Starting from the current values means only the field named by the blob changes in the
    // result.
    var rsl: Set[Seq[Address]] = this.rsl
    var rssl: Set[Set[Seq[Address]]] = this.rssl
    var osl: Option[Set[Seq[Address]]] = this.osl
    var ossl: Option[Set[Set[Seq[Address]]]] = this.ossl
    var sl: Set[Seq[Address]] = this.sl
    var ssl: Set[Set[Seq[Address]]] = this.ssl
    var _passthroughFields = this._passthroughFields
    _blob.id match {
      case 1 =>
        // The blob's bytes are decoded with the same read helper the decode paths use, so a
        // malformed blob fails here rather than later.
        rsl = readRslValue(_blob.read)
      case 2 =>
        rssl = readRsslValue(_blob.read)
      case 3 =>
        osl = Some(readOslValue(_blob.read))
      case 4 =>
        ossl = Some(readOsslValue(_blob.read))
      case 5 =>
        sl = readSlValue(_blob.read)
      case 6 =>
        ssl = readSslValue(_blob.read)
      // Unknown ids are added to passthrough, replacing any existing blob with the same id.
      case _ => _passthroughFields += (_blob.id -> _blob)
    }
    new Immutable(
      rsl,
      rssl,
      osl,
      ossl,
      sl,
      ssl,
      _passthroughFields
    )
  }

  /**
   * If the specified field is optional, it is set to None.  Otherwise, if the field is
   * known, it is reverted to its default value; if the field is unknown, it is removed
   * from the `passthroughFields` map.
   */
  def unsetField(_fieldId: Short): SetNestList = {
    // Resets a field to the value apply would give it: an empty set for ids 1, 2, 5 and 6, and
    // None for ids 3 and 4.
    var rsl: Set[Seq[Address]] = this.rsl
    var rssl: Set[Set[Seq[Address]]] = this.rssl
    var osl: Option[Set[Seq[Address]]] = this.osl
    var ossl: Option[Set[Set[Seq[Address]]]] = this.ossl
    var sl: Set[Seq[Address]] = this.sl
    var ssl: Set[Set[Seq[Address]]] = this.ssl

    _fieldId match {
      case 1 =>
        // The required rsl becomes an empty set rather than null, so the result still passes
        // validate.
        rsl = scala.collection.immutable.Set.empty[Seq[Address]]
      case 2 =>
        rssl = scala.collection.immutable.Set.empty[Set[Seq[Address]]]
      case 3 =>
        osl = None
      case 4 =>
        ossl = None
      case 5 =>
        sl = scala.collection.immutable.Set.empty[Seq[Address]]
      case 6 =>
        ssl = scala.collection.immutable.Set.empty[Set[Seq[Address]]]
      // Any other id leaves the typed fields alone; only the passthrough removal below applies.
      case _ =>
    }
    // The id is removed from passthrough for every id, known or unknown. For example,
    // unsetField(42) drops passthrough entry 42 if one exists.
    new Immutable(
      rsl,
      rssl,
      osl,
      ossl,
      sl,
      ssl,
      _passthroughFields - _fieldId
    )
  }

  /**
    * Each of these unsets one field by its id through `unsetField`.
    */
  def unsetRsl: SetNestList = unsetField(1)

  def unsetRssl: SetNestList = unsetField(2)

  def unsetOsl: SetNestList = unsetField(3)

  def unsetOssl: SetNestList = unsetField(4)

  def unsetSl: SetNestList = unsetField(5)

  def unsetSsl: SetNestList = unsetField(6)


  /**
   * Fields are written in id order, with passthrough blobs after the known fields and a single
   * stop marker at the end.
   */
  override def write(_oprot: TProtocol) {
    // Runs first, so a null rsl or rssl throws before any struct bytes are written.
    SetNestList.validate(this)
    _oprot.writeStructBegin(Struct)
    if (rsl ne null) writeRslField(rsl, _oprot)
    if (rssl ne null) writeRsslField(rssl, _oprot)
    if (osl.isDefined) writeOslField(osl.get, _oprot)
    if (ossl.isDefined) writeOsslField(ossl.get, _oprot)
    if (sl ne null) writeSlField(sl, _oprot)
    if (ssl ne null) writeSslField(ssl, _oprot)
    // Blobs are emitted in the map's iteration order, not sorted by id.
    if (_passthroughFields.nonEmpty) {
      _passthroughFields.values.foreach { _.write(_oprot) }
    }
    _oprot.writeFieldStop()
    _oprot.writeStructEnd()
  }

  /**
   * Every argument defaults to the current value, passthrough included, so copy(sl = s) changes
   * only sl.
   */
  def copy(
    rsl: Set[Seq[Address]] = this.rsl,
    rssl: Set[Set[Seq[Address]]] = this.rssl,
    osl: Option[Set[Seq[Address]]] = this.osl,
    ossl: Option[Set[Set[Seq[Address]]]] = this.ossl,
    sl: Set[Seq[Address]] = this.sl,
    ssl: Set[Set[Seq[Address]]] = this.ssl,
    _passthroughFields: immutable$Map[Short, TFieldBlob] = this._passthroughFields
  ): SetNestList =
    new Immutable(
      rsl,
      rssl,
      osl,
      ossl,
      sl,
      ssl,
      _passthroughFields
    )

  /**
   * Accepts any SetNestList, so an Immutable and a LazyImmutable holding the same values compare
   * equal.
   */
  override def canEqual(other: Any): Boolean = other.isInstanceOf[SetNestList]

  /**
   * Compares the six product elements in order and then the passthrough maps, so instances that
   * differ only in unknown fields are not equal.
   */
  private def _equals(x: SetNestList, y: SetNestList): Boolean =
      x.productArity == y.productArity &&
      x.productIterator.sameElements(y.productIterator) &&
      x._passthroughFields == y._passthroughFields

  override def equals(other: Any): Boolean =
    canEqual(other) &&
      _equals(this, other.asInstanceOf[SetNestList])

  /**
   * Hashes the product elements only, so passthrough differences leave the hash unchanged;
   * LazyImmutable caches this value.
   */
  override def hashCode(): Int = {
    _root_.scala.runtime.ScalaRunTime._hashCode(this)
  }

  override def toString(): String = {
    _root_.scala.runtime.ScalaRunTime._toString(this)
  }


  override def productArity: Int = 6

  /**
   * Zero-based, so index 0 is rsl and index 5 is ssl; any other index throws
   * IndexOutOfBoundsException with the index as its message.
   */
  override def productElement(n: Int): Any = n match {
    case 0 => this.rsl
    case 1 => this.rssl
    case 2 => this.osl
    case 3 => this.ossl
    case 4 => this.sl
    case 5 => this.ssl
    case _ => throw new IndexOutOfBoundsException(n.toString)
  }

  override def productPrefix: String = "SetNestList"

  /**
   * Links each instance back to the companion codec for validation and encoding.
   */
  def _codec: ValidatingThriftStructCodec3[SetNestList] = SetNestList
}
