/*
 * Defines a Thrift struct with six list-valued fields, whose elements are maps from Phone to
 * Address or lists of such maps, together with the codec that reads and writes it. The companion's
 * decode reads one struct from a TProtocol field by field. It goes to lazyDecode for a
 * LazyTProtocol, which also records the source byte range, and to eagerDecode otherwise; both keep
 * unknown field ids as passthrough blobs. The trait's write validates the two required fields,
 * emits each present field through the per-field helpers and then re-emits the passthrough blobs.
 * Fields 3 to 6 reuse the value readers and writers of fields 1 and 2 because their shapes match,
 * and setField, unsetField and copy each build a new Immutable instead of changing the instance.
 */
package org.apache.parquet.scrooge.test

import com.twitter.io.Buf
import com.twitter.scrooge.{
  LazyTProtocol, TFieldBlob, ThriftStruct, ThriftStructCodec3, ThriftStructFieldInfo, ThriftStructMetaData, ValidatingThriftStruct, ValidatingThriftStructCodec3}
import com.twitter.scrooge.validation.{Issue, MissingRequiredField}
import org.apache.thrift.protocol._
import org.apache.thrift.transport.TMemoryBuffer
import scala.collection.immutable.{Map => ImmutableMap}
import scala.collection.mutable
import scala.collection.Map

/**
 * Companion that acts as the validating codec for ListNestMap and holds the field headers, the
 * manifests and the per-field read and write helpers used by both decoding and the trait's write.
 */
object ListNestMap extends ValidatingThriftStructCodec3[ListNestMap] {
  /**
   * Shared empty passthrough map, handed to instances when decoding met no unknown field, so that
   * case needs no builder.
   */
  val NoPassthroughFields = ImmutableMap.empty[Short, TFieldBlob]
  /**
   * Struct descriptor passed to writeStructBegin by write.
   */
  val Struct = new TStruct("ListNestMap")
  /**
   * Field headers for ids 1 to 6, all of type LIST. The id and type written here are what decode
   * matches against, so changing either breaks reading of data written before the change.
   */
  val RlmField = new TField("rlm", TType.LIST, 1)
  /**
   * Manifests keep the full generic element types, which type erasure would otherwise drop. They
   * feed the field metadata in fieldInfos.
   */
  val RlmFieldManifest = implicitly[Manifest[Seq[Map[Phone, Address]]]]
  val RllmField = new TField("rllm", TType.LIST, 2)
  val RllmFieldManifest = implicitly[Manifest[Seq[Seq[Map[Phone, Address]]]]]
  val OlmField = new TField("olm", TType.LIST, 3)
  val OlmFieldManifest = implicitly[Manifest[Seq[Map[Phone, Address]]]]
  val OllmField = new TField("ollm", TType.LIST, 4)
  val OllmFieldManifest = implicitly[Manifest[Seq[Seq[Map[Phone, Address]]]]]
  val LmField = new TField("lm", TType.LIST, 5)
  val LmFieldManifest = implicitly[Manifest[Seq[Map[Phone, Address]]]]
  val LlmField = new TField("llm", TType.LIST, 6)
  val LlmFieldManifest = implicitly[Manifest[Seq[Seq[Map[Phone, Address]]]]]

  /**
   * Field information in declaration order.
   */
  lazy val fieldInfos: scala.List[ThriftStructFieldInfo] = scala.List[ThriftStructFieldInfo](
    new ThriftStructFieldInfo(
      RlmField,
      false,
      true,
      RlmFieldManifest,
      _root_.scala.None,
      _root_.scala.Some(implicitly[Manifest[Map[Phone, Address]]]),
      ImmutableMap.empty[String, String],
      ImmutableMap.empty[String, String],
      _root_.scala.None
    ),
    new ThriftStructFieldInfo(
      RllmField,
      false,
      true,
      RllmFieldManifest,
      _root_.scala.None,
      _root_.scala.Some(implicitly[Manifest[Seq[Map[Phone, Address]]]]),
      ImmutableMap.empty[String, String],
      ImmutableMap.empty[String, String],
      _root_.scala.None
    ),
    new ThriftStructFieldInfo(
      OlmField,
      true,
      false,
      OlmFieldManifest,
      _root_.scala.None,
      _root_.scala.Some(implicitly[Manifest[Map[Phone, Address]]]),
      ImmutableMap.empty[String, String],
      ImmutableMap.empty[String, String],
      _root_.scala.None
    ),
    new ThriftStructFieldInfo(
      OllmField,
      true,
      false,
      OllmFieldManifest,
      _root_.scala.None,
      _root_.scala.Some(implicitly[Manifest[Seq[Map[Phone, Address]]]]),
      ImmutableMap.empty[String, String],
      ImmutableMap.empty[String, String],
      _root_.scala.None
    ),
    new ThriftStructFieldInfo(
      LmField,
      false,
      false,
      LmFieldManifest,
      _root_.scala.None,
      _root_.scala.Some(implicitly[Manifest[Map[Phone, Address]]]),
      ImmutableMap.empty[String, String],
      ImmutableMap.empty[String, String],
      _root_.scala.None
    ),
    new ThriftStructFieldInfo(
      LlmField,
      false,
      false,
      LlmFieldManifest,
      _root_.scala.None,
      _root_.scala.Some(implicitly[Manifest[Seq[Map[Phone, Address]]]]),
      ImmutableMap.empty[String, String],
      ImmutableMap.empty[String, String],
      _root_.scala.None
    )
  )

  /**
   * The struct carries no annotations, so this is always the empty map.
   */
  lazy val structAnnotations: ImmutableMap[String, String] =
    ImmutableMap.empty[String, String]

  /**
   * Checks that all required fields are non-null.
   */
  def validate(_item: ListNestMap): Unit = {
    // Only rlm and rllm are required, and the check is for null, not emptiness: Nil passes. write
    // calls this before emitting any bytes, so a failing instance writes nothing.
    if (_item.rlm == null) throw new TProtocolException("Required field rlm cannot be null")
    if (_item.rllm == null) throw new TProtocolException("Required field rllm cannot be null")
  }

  /**
   * Unlike validate, this collects problems instead of throwing. fieldInfos(0) and fieldInfos(1)
   * are the rlm and rllm entries because fieldInfos is in declaration order. The inherited
   * validateField also runs on every value, including the optional and default fields.
   */
  override def validateNewInstance(item: ListNestMap): scala.Seq[Issue] = {
    val buf = scala.collection.mutable.ListBuffer.empty[Issue]
    if (item.rlm == null) buf += MissingRequiredField(fieldInfos(0))
    buf ++= validateField(item.rlm)
    if (item.rllm == null) buf += MissingRequiredField(fieldInfos(1))
    buf ++= validateField(item.rllm)
    buf ++= validateField(item.olm)
    buf ++= validateField(item.ollm)
    buf ++= validateField(item.lm)
    buf ++= validateField(item.llm)
    buf.toList
  }

  /**
   * Builds a copy in which every Phone key and Address value at every nesting depth has its own
   * unknown fields stripped. The six-argument Immutable constructor also gives the new top-level
   * instance an empty passthrough map.
   */
  def withoutPassthroughFields(original: ListNestMap): ListNestMap =
    new Immutable(
      rlm =
        original.rlm.map { _rlm_item =>
          // Mapping a Map over pairs yields a Map again, so if two stripped keys compare equal
          // they collapse into a single entry.
          _rlm_item.map { case (_rlm_item_k, _rlm_item_v) =>
            Phone.withoutPassthroughFields(_rlm_item_k) -> Address.withoutPassthroughFields(_rlm_item_v)
          }
        },
      rllm =
        original.rllm.map { _rllm_item =>
          _rllm_item.map { _rllm_item_item =>
            _rllm_item_item.map { case (_rllm_item_item_k, _rllm_item_item_v) =>
              Phone.withoutPassthroughFields(_rllm_item_item_k) -> Address.withoutPassthroughFields(_rllm_item_item_v)
            }
          }
        },
      olm =
        original.olm.map { _olm_item =>
          // For the optional fields the outermost map runs over the Option, so None stays None.
          // This map then walks the list inside Some.
          _olm_item.map { _olm_item_item =>
            _olm_item_item.map { case (_olm_item_item_k, _olm_item_item_v) =>
              Phone.withoutPassthroughFields(_olm_item_item_k) -> Address.withoutPassthroughFields(_olm_item_item_v)
            }
          }
        },
      ollm =
        original.ollm.map { _ollm_item =>
          // Same pattern with one more list level: Option, then outer list, then inner list, then
          // map entries.
          _ollm_item.map { _ollm_item_item =>
            _ollm_item_item.map { _ollm_item_item_item =>
              _ollm_item_item_item.map { case (_ollm_item_item_item_k, _ollm_item_item_item_v) =>
                Phone.withoutPassthroughFields(_ollm_item_item_item_k) -> Address.withoutPassthroughFields(_ollm_item_item_item_v)
              }
            }
          }
        },
      lm =
        original.lm.map { _lm_item =>
          _lm_item.map { case (_lm_item_k, _lm_item_v) =>
            Phone.withoutPassthroughFields(_lm_item_k) -> Address.withoutPassthroughFields(_lm_item_v)
          }
        },
      llm =
        original.llm.map { _llm_item =>
          _llm_item.map { _llm_item_item =>
            _llm_item_item.map { case (_llm_item_item_k, _llm_item_item_v) =>
              Phone.withoutPassthroughFields(_llm_item_item_k) -> Address.withoutPassthroughFields(_llm_item_item_v)
            }
          }
        }
    )

  /**
   * Goes through the instance's own write, so a LazyImmutable still gets its raw-bytes path when
   * the protocol is a LazyTProtocol.
   */
  override def encode(_item: ListNestMap, _oproto: TProtocol): Unit = {
    _item.write(_oproto)
  }

  /**
   * Same field loop as eagerDecode, but it also records the byte offsets of the struct in the
   * protocol's buffer. The resulting LazyImmutable can then re-emit those exact bytes.
   */
  private[this] def lazyDecode(_iprot: LazyTProtocol): ListNestMap = {

    // Absent list fields default to Nil and absent optional fields to None. The _got flags
    // separate "never seen" from "seen but empty" for the two required fields.
    var rlm: Seq[Map[Phone, Address]] = Nil
    var _got_rlm = false
    var rllm: Seq[Seq[Map[Phone, Address]]] = Nil
    var _got_rllm = false
    var olm: _root_.scala.Option[Seq[Map[Phone, Address]]] = _root_.scala.None
    var ollm: _root_.scala.Option[Seq[Seq[Map[Phone, Address]]]] = _root_.scala.None
    var lm: Seq[Map[Phone, Address]] = Nil
    var llm: Seq[Seq[Map[Phone, Address]]] = Nil
    // Stays null until the first unknown field id shows up, so structs without unknown fields
    // never allocate a builder.
    var _passthroughFields: mutable.Builder[(Short, TFieldBlob), ImmutableMap[Short, TFieldBlob]] = null
    var _done = false
    // Captured before readStructBegin so the recorded slice covers the whole struct, including its
    // begin marker.
    val _start_offset = _iprot.offset

    _iprot.readStructBegin()
    // Reads field headers until the STOP marker. Fields may arrive in any order, and a known id
    // that appears twice keeps its last value because each case simply reassigns.
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      if (_field.`type` == TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 => { /* rlm */
            _field.`type` match {
              // Only a LIST-typed header is accepted for this id. Any other wire type throws,
              // naming both the expected and the actual type.
              case TType.LIST => {
                rlm = readRlmValue(_iprot)
                _got_rlm = true
              }
              case _actualType =>
                val _expectedType = TType.LIST
                throw new TProtocolException(
                  "Received wrong type for field 'rlm' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          }
          case 2 => { /* rllm */
            _field.`type` match {
              case TType.LIST => {
                rllm = readRllmValue(_iprot)
                _got_rllm = true
              }
              case _actualType =>
                val _expectedType = TType.LIST
                throw new TProtocolException(
                  "Received wrong type for field 'rllm' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          }
          case 3 => { /* olm */
            _field.`type` match {
              case TType.LIST => {
                // The optional value is wrapped in Some even when the decoded list is empty, so
                // "present but empty" survives a round trip.
                olm = _root_.scala.Some[Seq[Map[Phone, Address]]](readOlmValue(_iprot))
              }
              case _actualType =>
                val _expectedType = TType.LIST
                throw new TProtocolException(
                  "Received wrong type for field 'olm' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          }
          case 4 => { /* ollm */
            _field.`type` match {
              case TType.LIST => {
                ollm = _root_.scala.Some[Seq[Seq[Map[Phone, Address]]]](readOllmValue(_iprot))
              }
              case _actualType =>
                val _expectedType = TType.LIST
                throw new TProtocolException(
                  "Received wrong type for field 'ollm' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          }
          case 5 => { /* lm */
            _field.`type` match {
              case TType.LIST => {
                lm = readLmValue(_iprot)
              }
              case _actualType =>
                val _expectedType = TType.LIST
                throw new TProtocolException(
                  "Received wrong type for field 'lm' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          }
          case 6 => { /* llm */
            _field.`type` match {
              case TType.LIST => {
                llm = readLlmValue(_iprot)
              }
              case _actualType =>
                val _expectedType = TType.LIST
                throw new TProtocolException(
                  "Received wrong type for field 'llm' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          }
          // Unknown ids are captured as TFieldBlob, which reads the field's value so the stream
          // stays aligned and keeps it for re-emission by write. If the same unknown id repeats,
          // the built map keeps the later blob.
          case _ =>
            if (_passthroughFields == null)
              _passthroughFields = ImmutableMap.newBuilder[Short, TFieldBlob]
            _passthroughFields += (_field.id -> TFieldBlob.read(_field, _iprot))
        }
        // Called after every non-STOP field, whether it was known or passthrough, so protocols
        // that track nesting stay balanced.
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    // Checked only after the whole struct has been consumed. A required field that was present
    // with an empty list satisfies the check.
    if (!_got_rlm) throw new TProtocolException("Required field 'rlm' was not found in serialized data for struct ListNestMap")
    if (!_got_rllm) throw new TProtocolException("Required field 'rllm' was not found in serialized data for struct ListNestMap")
    // After readStructEnd the protocol's offset is the end of the struct. With a start of 10 and
    // an end of 74, for example, the instance keeps a 64-byte slice of _iprot.buffer for raw
    // rewriting.
    new LazyImmutable(
      _iprot,
      _iprot.buffer,
      _start_offset,
      _iprot.offset,
      rlm,
      rllm,
      olm,
      ollm,
      lm,
      llm,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  /**
   * A LazyTProtocol gets the lazy path, which keeps the buffer slice. Every other protocol is
   * decoded eagerly into a plain Immutable.
   */
  override def decode(_iprot: TProtocol): ListNestMap =
    _iprot match {
      case i: LazyTProtocol => lazyDecode(i)
      case i => eagerDecode(i)
    }

  /**
   * Field loop identical to lazyDecode, minus offset tracking. Unknown fields still go to
   * passthrough, and the same required-field checks follow the loop.
   */
  private[test] def eagerDecode(_iprot: TProtocol): ListNestMap = {
    var rlm: Seq[Map[Phone, Address]] = Nil
    var _got_rlm = false
    var rllm: Seq[Seq[Map[Phone, Address]]] = Nil
    var _got_rllm = false
    var olm: _root_.scala.Option[Seq[Map[Phone, Address]]] = _root_.scala.None
    var ollm: _root_.scala.Option[Seq[Seq[Map[Phone, Address]]]] = _root_.scala.None
    var lm: Seq[Map[Phone, Address]] = Nil
    var llm: Seq[Seq[Map[Phone, Address]]] = Nil
    var _passthroughFields: mutable.Builder[(Short, TFieldBlob), ImmutableMap[Short, TFieldBlob]] = null
    var _done = false

    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      if (_field.`type` == TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 => { /* rlm */
            _field.`type` match {
              case TType.LIST => {
                rlm = readRlmValue(_iprot)
                _got_rlm = true
              }
              case _actualType =>
                val _expectedType = TType.LIST
                throw new TProtocolException(
                  "Received wrong type for field 'rlm' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          }
          case 2 => { /* rllm */
            _field.`type` match {
              case TType.LIST => {
                rllm = readRllmValue(_iprot)
                _got_rllm = true
              }
              case _actualType =>
                val _expectedType = TType.LIST
                throw new TProtocolException(
                  "Received wrong type for field 'rllm' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          }
          case 3 => { /* olm */
            _field.`type` match {
              case TType.LIST => {
                olm = _root_.scala.Some[Seq[Map[Phone, Address]]](readOlmValue(_iprot))
              }
              case _actualType =>
                val _expectedType = TType.LIST
                throw new TProtocolException(
                  "Received wrong type for field 'olm' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          }
          case 4 => { /* ollm */
            _field.`type` match {
              case TType.LIST => {
                ollm = _root_.scala.Some[Seq[Seq[Map[Phone, Address]]]](readOllmValue(_iprot))
              }
              case _actualType =>
                val _expectedType = TType.LIST
                throw new TProtocolException(
                  "Received wrong type for field 'ollm' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          }
          case 5 => { /* lm */
            _field.`type` match {
              case TType.LIST => {
                lm = readLmValue(_iprot)
              }
              case _actualType =>
                val _expectedType = TType.LIST
                throw new TProtocolException(
                  "Received wrong type for field 'lm' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          }
          case 6 => { /* llm */
            _field.`type` match {
              case TType.LIST => {
                llm = readLlmValue(_iprot)
              }
              case _actualType =>
                val _expectedType = TType.LIST
                throw new TProtocolException(
                  "Received wrong type for field 'llm' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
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

    if (!_got_rlm) throw new TProtocolException("Required field 'rlm' was not found in serialized data for struct ListNestMap")
    if (!_got_rllm) throw new TProtocolException("Required field 'rllm' was not found in serialized data for struct ListNestMap")
    // Plain Immutable carrying the decoded values and any passthrough blobs.
    new Immutable(
      rlm,
      rllm,
      olm,
      ollm,
      lm,
      llm,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  /**
   * Both required fields default to Nil, which is non-null, so an instance built with no arguments
   * passes validate and can be written. Passthrough is always empty here.
   */
  def apply(
    rlm: Seq[Map[Phone, Address]] = Nil,
    rllm: Seq[Seq[Map[Phone, Address]]] = Nil,
    olm: Option[Seq[Map[Phone, Address]]] = None,
    ollm: Option[Seq[Seq[Map[Phone, Address]]]] = None,
    lm: Seq[Map[Phone, Address]] = Nil,
    llm: Seq[Seq[Map[Phone, Address]]] = Nil
  ): ListNestMap =
    new Immutable(
      rlm,
      rllm,
      olm,
      ollm,
      lm,
      llm
    )

  /**
   * Always returns Some, so pattern matching with ListNestMap(a, b, c, d, e, f) matches every
   * non-null instance.
   */
  def unapply(_item: ListNestMap): _root_.scala.Option[scala.Tuple6[Seq[Map[Phone, Address]], Seq[Seq[Map[Phone, Address]]], Option[Seq[Map[Phone, Address]]], Option[Seq[Seq[Map[Phone, Address]]]], Seq[Map[Phone, Address]], Seq[Seq[Map[Phone, Address]]]]] =
    _root_.scala.Some(_item.toTuple)

  /**
   * Reads a list header, then for each element reads a map header followed by that many
   * Phone-then-Address pairs. For example, a list of two maps with sizes 1 and 0 yields a presized
   * ArrayBuffer of length 2 whose first element is a one-entry HashMap and whose second is
   * Map.empty.
   */
  @inline private[test] def readRlmValue(_iprot: TProtocol): Seq[Map[Phone, Address]] = {
    val _list = _iprot.readListBegin()
    // An empty list returns Nil without allocating, but readListEnd is still called so the
    // protocol's nesting stays balanced.
    if (_list.size == 0) {
      _iprot.readListEnd()
      Nil
    } else {
      // The inner _rv and _i below shadow these outer ones inside the element block. The increment
      // after the block advances the outer counter, so renaming one of them can silently break the
      // loop.
      val _rv = new mutable.ArrayBuffer[Map[Phone, Address]](_list.size)
      var _i = 0
      while (_i < _list.size) {
        _rv += {
          val _map = _iprot.readMapBegin()
          if (_map.size == 0) {
            _iprot.readMapEnd()
            Map.empty[Phone, Address]
          } else
          {
            val _rv = new mutable.HashMap[Phone, Address]
            var _i = 0
            while (_i < _map.size) {
              // The key is decoded before the value, matching the order writeRlmValue emits them.
              // A key repeated in the stream overwrites the earlier entry, so the map can end up
              // with fewer entries than the header's size.
              _rv(Phone.decode(_iprot)) = Address.decode(_iprot)
              _i += 1
            }
            _iprot.readMapEnd()
            _rv
          }
        }
        _i += 1
      }
      _iprot.readListEnd()
      _rv
    }
  }

  /**
   * Wraps the value with the id-1 field header. The same value writer serves getFieldBlob, which
   * needs the value without a header.
   */
  @inline private def writeRlmField(rlm_item: Seq[Map[Phone, Address]], _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(RlmField)
    writeRlmValue(rlm_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeRlmValue(rlm_item: Seq[Map[Phone, Address]], _oprot: TProtocol): Unit = {
    // The header declares the element type MAP and the element count before any element is
    // written, so the count must match the number of maps that follow.
    _oprot.writeListBegin(new TList(TType.MAP, rlm_item.size))
    rlm_item match {
      // Indexed sequences are walked by position and any other Seq with foreach. Both branches
      // emit identical bytes.
      case rlm_item: IndexedSeq[Map[Phone, Address]] =>
        var _i = 0
        while (_i < rlm_item.size) {
          val rlm_item_element = rlm_item(_i)
          // Every map header declares STRUCT keys and STRUCT values plus the entry count, which
          // readRlmValue uses to know how many pairs to decode.
          _oprot.writeMapBegin(new TMap(TType.STRUCT, TType.STRUCT, rlm_item_element.size))
          rlm_item_element.foreach { case (rlm_item_element_key, rlm_item_element_value) =>
            // Key first, then value, as readRlmValue expects.
            rlm_item_element_key.write(_oprot)
            rlm_item_element_value.write(_oprot)
          }
          _oprot.writeMapEnd()

          _i += 1
        }
      case rlm_item =>
        rlm_item.foreach { rlm_item_element =>
          _oprot.writeMapBegin(new TMap(TType.STRUCT, TType.STRUCT, rlm_item_element.size))
          rlm_item_element.foreach { case (rlm_item_element_key, rlm_item_element_value) =>
            rlm_item_element_key.write(_oprot)
            rlm_item_element_value.write(_oprot)
          }
          _oprot.writeMapEnd()

        }
    }
    _oprot.writeListEnd()
  }

  /**
   * Two list levels around the maps: an outer list of inner lists, each holding maps. As in
   * readRlmValue, the inner _list, _rv and _i shadow the outer ones at each level, and each level
   * calls its own readListEnd or readMapEnd.
   */
  @inline private[test] def readRllmValue(_iprot: TProtocol): Seq[Seq[Map[Phone, Address]]] = {
    val _list = _iprot.readListBegin()
    if (_list.size == 0) {
      _iprot.readListEnd()
      Nil
    } else {
      val _rv = new mutable.ArrayBuffer[Seq[Map[Phone, Address]]](_list.size)
      var _i = 0
      while (_i < _list.size) {
        _rv += {
          val _list = _iprot.readListBegin()
          if (_list.size == 0) {
            _iprot.readListEnd()
            Nil
          } else {
            val _rv = new mutable.ArrayBuffer[Map[Phone, Address]](_list.size)
            var _i = 0
            while (_i < _list.size) {
              _rv += {
                val _map = _iprot.readMapBegin()
                if (_map.size == 0) {
                  _iprot.readMapEnd()
                  Map.empty[Phone, Address]
                } else
                {
                  val _rv = new mutable.HashMap[Phone, Address]
                  var _i = 0
                  while (_i < _map.size) {
                    _rv(Phone.decode(_iprot)) = Address.decode(_iprot)
                    _i += 1
                  }
                  _iprot.readMapEnd()
                  _rv
                }
              }
              _i += 1
            }
            _iprot.readListEnd()
            _rv
          }
        }
        _i += 1
      }
      _iprot.readListEnd()
      _rv
    }
  }

  @inline private def writeRllmField(rllm_item: Seq[Seq[Map[Phone, Address]]], _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(RllmField)
    writeRllmValue(rllm_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeRllmValue(rllm_item: Seq[Seq[Map[Phone, Address]]], _oprot: TProtocol): Unit = {
    // The outer header declares LIST elements and each inner header declares MAP elements. Each
    // level picks the indexed or foreach path independently, with the same bytes either way.
    _oprot.writeListBegin(new TList(TType.LIST, rllm_item.size))
    rllm_item match {
      case rllm_item: IndexedSeq[Seq[Map[Phone, Address]]] =>
        var _i = 0
        while (_i < rllm_item.size) {
          val rllm_item_element = rllm_item(_i)
          _oprot.writeListBegin(new TList(TType.MAP, rllm_item_element.size))
          rllm_item_element match {
            case rllm_item_element: IndexedSeq[Map[Phone, Address]] =>
              var _i = 0
              while (_i < rllm_item_element.size) {
                val rllm_item_element_element = rllm_item_element(_i)
                _oprot.writeMapBegin(new TMap(TType.STRUCT, TType.STRUCT, rllm_item_element_element.size))
                rllm_item_element_element.foreach { case (rllm_item_element_element_key, rllm_item_element_element_value) =>
                  rllm_item_element_element_key.write(_oprot)
                  rllm_item_element_element_value.write(_oprot)
                }
                _oprot.writeMapEnd()

                _i += 1
              }
            case rllm_item_element =>
              rllm_item_element.foreach { rllm_item_element_element =>
                _oprot.writeMapBegin(new TMap(TType.STRUCT, TType.STRUCT, rllm_item_element_element.size))
                rllm_item_element_element.foreach { case (rllm_item_element_element_key, rllm_item_element_element_value) =>
                  rllm_item_element_element_key.write(_oprot)
                  rllm_item_element_element_value.write(_oprot)
                }
                _oprot.writeMapEnd()

              }
          }
          _oprot.writeListEnd()

          _i += 1
        }
      case rllm_item =>
        rllm_item.foreach { rllm_item_element =>
          _oprot.writeListBegin(new TList(TType.MAP, rllm_item_element.size))
          rllm_item_element match {
            case rllm_item_element: IndexedSeq[Map[Phone, Address]] =>
              var _i = 0
              while (_i < rllm_item_element.size) {
                val rllm_item_element_element = rllm_item_element(_i)
                _oprot.writeMapBegin(new TMap(TType.STRUCT, TType.STRUCT, rllm_item_element_element.size))
                rllm_item_element_element.foreach { case (rllm_item_element_element_key, rllm_item_element_element_value) =>
                  rllm_item_element_element_key.write(_oprot)
                  rllm_item_element_element_value.write(_oprot)
                }
                _oprot.writeMapEnd()

                _i += 1
              }
            case rllm_item_element =>
              rllm_item_element.foreach { rllm_item_element_element =>
                _oprot.writeMapBegin(new TMap(TType.STRUCT, TType.STRUCT, rllm_item_element_element.size))
                rllm_item_element_element.foreach { case (rllm_item_element_element_key, rllm_item_element_element_value) =>
                  rllm_item_element_element_key.write(_oprot)
                  rllm_item_element_element_value.write(_oprot)
                }
                _oprot.writeMapEnd()

              }
          }
          _oprot.writeListEnd()

        }
    }
    _oprot.writeListEnd()
  }

  /**
   * olm has the same shape as rlm, so it reuses rlm's value reader. Only the field header differs
   * between the two fields.
   */
  @inline private[test] def readOlmValue(_iprot: TProtocol): Seq[Map[Phone, Address]] = {
    readRlmValue(_iprot)
  }

  /**
   * Uses OlmField, so the header carries id 3, while the value bytes come from rlm's writer.
   */
  @inline private def writeOlmField(olm_item: Seq[Map[Phone, Address]], _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(OlmField)
    writeOlmValue(olm_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeOlmValue(olm_item: Seq[Map[Phone, Address]], _oprot: TProtocol): Unit = {
    writeRlmValue(olm_item, _oprot)
  }

  /**
   * ollm shares rllm's shape, so it reuses rllm's reader.
   */
  @inline private[test] def readOllmValue(_iprot: TProtocol): Seq[Seq[Map[Phone, Address]]] = {
    readRllmValue(_iprot)
  }

  @inline private def writeOllmField(ollm_item: Seq[Seq[Map[Phone, Address]]], _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(OllmField)
    writeOllmValue(ollm_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeOllmValue(ollm_item: Seq[Seq[Map[Phone, Address]]], _oprot: TProtocol): Unit = {
    writeRllmValue(ollm_item, _oprot)
  }

  /**
   * lm shares rlm's shape, so it reuses rlm's reader.
   */
  @inline private[test] def readLmValue(_iprot: TProtocol): Seq[Map[Phone, Address]] = {
    readRlmValue(_iprot)
  }

  @inline private def writeLmField(lm_item: Seq[Map[Phone, Address]], _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(LmField)
    writeLmValue(lm_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeLmValue(lm_item: Seq[Map[Phone, Address]], _oprot: TProtocol): Unit = {
    writeRlmValue(lm_item, _oprot)
  }

  /**
   * llm shares rllm's shape, so it reuses rllm's reader.
   */
  @inline private[test] def readLlmValue(_iprot: TProtocol): Seq[Seq[Map[Phone, Address]]] = {
    readRllmValue(_iprot)
  }

  @inline private def writeLlmField(llm_item: Seq[Seq[Map[Phone, Address]]], _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(LlmField)
    writeLlmValue(llm_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeLlmValue(llm_item: Seq[Seq[Map[Phone, Address]]], _oprot: TProtocol): Unit = {
    writeRllmValue(llm_item, _oprot)
  }


  /**
   * Codec view named after the Immutable class. Encoding goes through the instance's write, and
   * decoding and metadata come from the companion.
   */
  object Immutable extends ThriftStructCodec3[ListNestMap] {
    override def encode(_item: ListNestMap, _oproto: TProtocol): Unit = {
      _item.write(_oproto)
    }
    override def decode(_iprot: TProtocol): ListNestMap =
      ListNestMap.decode(_iprot)
    override lazy val metaData: ThriftStructMetaData[ListNestMap] =
      ListNestMap.metaData
  }

  /**
   * The default read-only implementation of ListNestMap.  You typically should not need to
   * directly reference this class; instead, use the ListNestMap.apply method to construct
   * new instances.
   */
  class Immutable(
      val rlm: Seq[Map[Phone, Address]],
      val rllm: Seq[Seq[Map[Phone, Address]]],
      val olm: Option[Seq[Map[Phone, Address]]],
      val ollm: Option[Seq[Seq[Map[Phone, Address]]]],
      val lm: Seq[Map[Phone, Address]],
      val llm: Seq[Seq[Map[Phone, Address]]],
      override val _passthroughFields: ImmutableMap[Short, TFieldBlob])
    extends ListNestMap {
    /**
     * Convenience constructor with the same defaults as apply and an empty passthrough map.
     */
    def this(
      rlm: Seq[Map[Phone, Address]] = Nil,
      rllm: Seq[Seq[Map[Phone, Address]]] = Nil,
      olm: Option[Seq[Map[Phone, Address]]] = None,
      ollm: Option[Seq[Seq[Map[Phone, Address]]]] = None,
      lm: Seq[Map[Phone, Address]] = Nil,
      llm: Seq[Seq[Map[Phone, Address]]] = Nil
    ) = this(
      rlm,
      rllm,
      olm,
      ollm,
      lm,
      llm,
      ImmutableMap.empty
    )
  }

  /**
   * This is another Immutable, this however keeps the backing byte array it was decoded from,
   * so that it can be written back raw to a LazyTProtocol.
   */
  private[this] class LazyImmutable(
      _proto: LazyTProtocol,
      _buf: Array[Byte],
      _start_offset: Int,
      _end_offset: Int,
      val rlm: Seq[Map[Phone, Address]],
      val rllm: Seq[Seq[Map[Phone, Address]]],
      val olm: Option[Seq[Map[Phone, Address]]],
      val ollm: Option[Seq[Seq[Map[Phone, Address]]]],
      val lm: Seq[Map[Phone, Address]],
      val llm: Seq[Seq[Map[Phone, Address]]],
      override val _passthroughFields: ImmutableMap[Short, TFieldBlob])
    extends ListNestMap {

    /**
     * On a LazyTProtocol the recorded slice from _start_offset to _end_offset is copied verbatim,
     * with no validation or re-encoding. On any other protocol it falls back to the normal
     * field-by-field write.
     */
    override def write(_oprot: TProtocol): Unit = {
      _oprot match {
        case i: LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }

    /**
     * All fields are vals, so the hash is computed once on first use and then reused.
     */
    override lazy val hashCode: Int = super.hashCode() //Lazy caching of superclass hashcode
  }

  /**
   * This Proxy trait allows you to extend the ListNestMap trait with additional state or
   * behavior and implement the read-only methods from ListNestMap using an underlying
   * instance.
   */
  trait Proxy extends ListNestMap {
    /**
     * Implementations supply the wrapped instance, and each accessor below, passthrough included,
     * forwards to it.
     */
    protected def _underlying_ListNestMap: ListNestMap
    override def rlm: Seq[Map[Phone, Address]] = _underlying_ListNestMap.rlm
    override def rllm: Seq[Seq[Map[Phone, Address]]] = _underlying_ListNestMap.rllm
    override def olm: Option[Seq[Map[Phone, Address]]] = _underlying_ListNestMap.olm
    override def ollm: Option[Seq[Seq[Map[Phone, Address]]]] = _underlying_ListNestMap.ollm
    override def lm: Seq[Map[Phone, Address]] = _underlying_ListNestMap.lm
    override def llm: Seq[Seq[Map[Phone, Address]]] = _underlying_ListNestMap.llm
    override def _passthroughFields = _underlying_ListNestMap._passthroughFields
  }
}

/**
 * Prefer the companion object's ListNestMap.apply for construction if you don't need to
 * specify passthrough fields.
 */
trait ListNestMap
  extends ThriftStruct
  with Product6[Seq[Map[Phone, Address]], Seq[Seq[Map[Phone, Address]]], Option[Seq[Map[Phone, Address]]], Option[Seq[Seq[Map[Phone, Address]]]], Seq[Map[Phone, Address]], Seq[Seq[Map[Phone, Address]]]] with ValidatingThriftStruct[ListNestMap]
  with java.io.Serializable
{
  import ListNestMap._

  /**
   * Abstract accessors that Immutable, LazyImmutable and Proxy implement. Everything else in the
   * trait is built on them.
   */
  def rlm: Seq[Map[Phone, Address]]
  def rllm: Seq[Seq[Map[Phone, Address]]]
  def olm: Option[Seq[Map[Phone, Address]]]
  def ollm: Option[Seq[Seq[Map[Phone, Address]]]]
  def lm: Seq[Map[Phone, Address]]
  def llm: Seq[Seq[Map[Phone, Address]]]

  /**
   * Defaults to no unknown fields. Both concrete classes override it with what they were built or
   * decoded with.
   */
  def _passthroughFields: ImmutableMap[Short, TFieldBlob] = ImmutableMap.empty

  /**
   * Product6 views in declaration order, used by productIterator-based equality and by toString.
   */
  def _1: Seq[Map[Phone, Address]] = rlm
  def _2: Seq[Seq[Map[Phone, Address]]] = rllm
  def _3: Option[Seq[Map[Phone, Address]]] = olm
  def _4: Option[Seq[Seq[Map[Phone, Address]]]] = ollm
  def _5: Seq[Map[Phone, Address]] = lm
  def _6: Seq[Seq[Map[Phone, Address]]] = llm

  /**
   * Used by unapply to expose the six fields as one tuple.
   */
  def toTuple: _root_.scala.Tuple6[Seq[Map[Phone, Address]], Seq[Seq[Map[Phone, Address]]], Option[Seq[Map[Phone, Address]]], Option[Seq[Seq[Map[Phone, Address]]]], Seq[Map[Phone, Address]], Seq[Seq[Map[Phone, Address]]]] = {
    (
      rlm,
      rllm,
      olm,
      ollm,
      lm,
      llm
    )
  }


  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is present in the passthrough map, that value is returned. Otherwise, if the specified field
   * is known and set, then the field is serialized and returned.
   */
  def getFieldBlob(_fieldId: Short): _root_.scala.Option[TFieldBlob] = {
    // Lazy, so nothing is allocated when the id is already in passthrough or is unknown. The
    // buffer starts at 32 bytes and grows as needed.
    lazy val _buff = new TMemoryBuffer(32)
    lazy val _oprot = new TCompactProtocol(_buff)
    // A passthrough blob with this id takes precedence over the known field's current value.
    _passthroughFields.get(_fieldId) orElse {
      val _fieldOpt: _root_.scala.Option[TField] =
        _fieldId match {
          case 1 =>
          // The Seq fields are checked against null rather than for emptiness, so an empty list
          // still produces a blob.
          if (rlm ne null) {
            // Only the value is written here, with no field header. The TField returned alongside
            // supplies the id and type for the blob.
            writeRlmValue(rlm, _oprot)
            _root_.scala.Some(ListNestMap.RlmField)
          } else {
            _root_.scala.None
          }
          case 2 =>
          if (rllm ne null) {
            writeRllmValue(rllm, _oprot)
            _root_.scala.Some(ListNestMap.RllmField)
          } else {
            _root_.scala.None
          }
          case 3 =>
          // Optional fields yield no blob when they are None.
          if (olm.isDefined) {
            writeOlmValue(olm.get, _oprot)
            _root_.scala.Some(ListNestMap.OlmField)
          } else {
            _root_.scala.None
          }
          case 4 =>
          if (ollm.isDefined) {
            writeOllmValue(ollm.get, _oprot)
            _root_.scala.Some(ListNestMap.OllmField)
          } else {
            _root_.scala.None
          }
          case 5 =>
          if (lm ne null) {
            writeLmValue(lm, _oprot)
            _root_.scala.Some(ListNestMap.LmField)
          } else {
            _root_.scala.None
          }
          case 6 =>
          if (llm ne null) {
            writeLlmValue(llm, _oprot)
            _root_.scala.Some(ListNestMap.LlmField)
          } else {
            _root_.scala.None
          }
          // An id that is neither in passthrough nor one of the six known fields yields None.
          case _ => _root_.scala.None
        }
      _fieldOpt match {
        case _root_.scala.Some(_field) =>
          // Pairs the field header with the compact-protocol bytes of the value written above.
          _root_.scala.Some(TFieldBlob(_field, Buf.ByteArray.Owned(_buff.getArray())))
        case _root_.scala.None =>
          _root_.scala.None
      }
    }
  }

  /**
   * Collects TFieldBlobs for the given field ids, skipping fields that yield none.
   */
  def getFieldBlobs(ids: TraversableOnce[Short]): ImmutableMap[Short, TFieldBlob] =
    (ids flatMap { id => getFieldBlob(id) map { id -> _ } }).toMap

  /**
   * Sets a field using a TFieldBlob. Any unrecognized field will
   * be added to the passthrough map. Returns a new copy of this
   * struct with the new field set.
   */
  def setField(_blob: TFieldBlob): ListNestMap = {
    // Starts from the current values so only the blob's field changes in the result.
    var rlm: Seq[Map[Phone, Address]] = this.rlm
    var rllm: Seq[Seq[Map[Phone, Address]]] = this.rllm
    var olm: _root_.scala.Option[Seq[Map[Phone, Address]]] = this.olm
    var ollm: _root_.scala.Option[Seq[Seq[Map[Phone, Address]]]] = this.ollm
    var lm: Seq[Map[Phone, Address]] = this.lm
    var llm: Seq[Seq[Map[Phone, Address]]] = this.llm
    var _passthroughFields = this._passthroughFields
    _blob.id match {
      case 1 =>
        // The blob's bytes are decoded with the value reader for its id. The blob's declared type
        // is not checked here, so a mismatched blob fails inside the reader.
        rlm = readRlmValue(_blob.read)
      case 2 =>
        rllm = readRllmValue(_blob.read)
      case 3 =>
        // Optional fields become Some of the decoded list.
        olm = _root_.scala.Some(readOlmValue(_blob.read))
      case 4 =>
        ollm = _root_.scala.Some(readOllmValue(_blob.read))
      case 5 =>
        lm = readLmValue(_blob.read)
      case 6 =>
        llm = readLlmValue(_blob.read)
      // Unknown ids are added to passthrough, replacing any earlier blob with the same id.
      case _ => _passthroughFields += (_blob.id -> _blob)
    }
    // Always a fresh Immutable, so a LazyImmutable loses its raw-bytes write path after setField.
    new Immutable(
      rlm,
      rllm,
      olm,
      ollm,
      lm,
      llm,
      _passthroughFields
    )
  }

  /**
   * If the specified field is optional, it is set to None.
   * Otherwise, if the field is known, it is reverted to its default value;
   * if the field is unknown, it is removed from the passthroughFields map.
   * Returns a new copy of this struct with the field reverted/removed/unset.
   */
  def unsetField(_fieldId: Short): ListNestMap = {
    // Known fields are reset to their defaults, and the id is also dropped from passthrough
    // whether or not it is known.
    var rlm: Seq[Map[Phone, Address]] = this.rlm
    var rllm: Seq[Seq[Map[Phone, Address]]] = this.rllm
    var olm: _root_.scala.Option[Seq[Map[Phone, Address]]] = this.olm
    var ollm: _root_.scala.Option[Seq[Seq[Map[Phone, Address]]]] = this.ollm
    var lm: Seq[Map[Phone, Address]] = this.lm
    var llm: Seq[Seq[Map[Phone, Address]]] = this.llm

    _fieldId match {
      case 1 =>
        // Required fields go back to Nil rather than null, so the result still passes validate and
        // can be written.
        rlm = Nil
      case 2 =>
        rllm = Nil
      case 3 =>
        olm = _root_.scala.None
      case 4 =>
        ollm = _root_.scala.None
      case 5 =>
        lm = Nil
      case 6 =>
        llm = Nil
      case _ => // Do nothing
    }
    // Removing an id that is not in the passthrough map leaves the map unchanged.
    new Immutable(
      rlm,
      rllm,
      olm,
      ollm,
      lm,
      llm,
      _passthroughFields - _fieldId
    )
  }

  /**
   * Shortcuts that pass the fixed field ids 1 to 6 to unsetField.
   */
  def unsetRlm: ListNestMap = unsetField(1)

  def unsetRllm: ListNestMap = unsetField(2)

  def unsetOlm: ListNestMap = unsetField(3)

  def unsetOllm: ListNestMap = unsetField(4)

  def unsetLm: ListNestMap = unsetField(5)

  def unsetLlm: ListNestMap = unsetField(6)


  /**
   * Validation runs first, so a null required field throws before writeStructBegin and no partial
   * struct is emitted.
   */
  override def write(_oprot: TProtocol): Unit = {
    ListNestMap.validate(this)
    _oprot.writeStructBegin(Struct)
    // Known fields are written in id order 1 to 6. Non-optional fields are written whenever they
    // are non-null, even if empty.
    if (rlm ne null) writeRlmField(rlm, _oprot)
    if (rllm ne null) writeRllmField(rllm, _oprot)
    // Optional fields are written only when they hold Some.
    if (olm.isDefined) writeOlmField(olm.get, _oprot)
    if (ollm.isDefined) writeOllmField(ollm.get, _oprot)
    if (lm ne null) writeLmField(lm, _oprot)
    if (llm ne null) writeLlmField(llm, _oprot)
    if (_passthroughFields.nonEmpty) {
      // Passthrough blobs follow the known fields in the map's iteration order, and each blob
      // writes its own field header.
      _passthroughFields.values.foreach { _.write(_oprot) }
    }
    // The STOP marker ends the field list, which is what the decode loops wait for.
    _oprot.writeFieldStop()
    _oprot.writeStructEnd()
  }

  /**
   * Each parameter defaults to the current value. The result is always a new Immutable carrying
   * the given passthrough map.
   */
  def copy(
    rlm: Seq[Map[Phone, Address]] = this.rlm,
    rllm: Seq[Seq[Map[Phone, Address]]] = this.rllm,
    olm: Option[Seq[Map[Phone, Address]]] = this.olm,
    ollm: Option[Seq[Seq[Map[Phone, Address]]]] = this.ollm,
    lm: Seq[Map[Phone, Address]] = this.lm,
    llm: Seq[Seq[Map[Phone, Address]]] = this.llm,
    _passthroughFields: ImmutableMap[Short, TFieldBlob] = this._passthroughFields
  ): ListNestMap =
    new Immutable(
      rlm,
      rllm,
      olm,
      ollm,
      lm,
      llm,
      _passthroughFields
    )

  /**
   * Any ListNestMap qualifies, so an Immutable and a LazyImmutable with the same contents compare
   * equal.
   */
  override def canEqual(other: Any): Boolean = other.isInstanceOf[ListNestMap]

  /**
   * Compares the six product elements in order and then the passthrough maps. Two instances that
   * differ only in unknown fields are not equal.
   */
  private def _equals(x: ListNestMap, y: ListNestMap): Boolean =
      x.productArity == y.productArity &&
      x.productIterator.sameElements(y.productIterator) &&
      x._passthroughFields == y._passthroughFields

  override def equals(other: Any): Boolean =
    canEqual(other) &&
      _equals(this, other.asInstanceOf[ListNestMap])

  /**
   * Hashes the product prefix and elements but not passthrough. Equal instances therefore always
   * share a hash, since equality only adds the passthrough comparison.
   */
  override def hashCode(): Int = {
    _root_.scala.runtime.ScalaRunTime._hashCode(this)
  }

  /**
   * Renders the prefix and the six elements, for example
   * ListNestMap(List(),List(),None,None,List(),List()) for an instance built with apply().
   */
  override def toString(): String = {
    _root_.scala.runtime.ScalaRunTime._toString(this)
  }


  override def productArity: Int = 6

  /**
   * Indices 0 to 5 map to the fields in declaration order; any other index throws.
   */
  override def productElement(n: Int): Any = n match {
    case 0 => this.rlm
    case 1 => this.rllm
    case 2 => this.olm
    case 3 => this.ollm
    case 4 => this.lm
    case 5 => this.llm
    case _ => throw new IndexOutOfBoundsException(n.toString())
  }

  /**
   * Name used by toString and hashCode.
   */
  override def productPrefix: String = "ListNestMap"

  /**
   * Points instances back at the companion, which acts as their validating codec.
   */
  def _codec: ValidatingThriftStructCodec3[ListNestMap] = ListNestMap
}
