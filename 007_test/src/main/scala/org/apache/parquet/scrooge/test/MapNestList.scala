/*
 * Defines a Thrift struct with six map fields and its companion codec. Each map's keys are lists
 * of Phone and its values lists of Address; fields 2, 4 and 6 nest one list deeper. Decoding reads
 * field headers in a loop and hands each known id to a matching read helper. It keeps unknown ids
 * as passthrough blobs and builds an Immutable, or a LazyImmutable that remembers its byte span
 * when the input is a LazyTProtocol. Writing checks that rml and rmll are non-null, then emits
 * present fields through the write helpers, then the passthrough blobs and a stop marker.
 * getFieldBlob, setField and unsetField each work on one field and return new instances.
 */
package org.apache.parquet.scrooge.test

import com.twitter.io.Buf
import com.twitter.scrooge.{
  LazyTProtocol,
  TFieldBlob, ThriftStruct, ThriftStructCodec3, ThriftStructFieldInfo, ThriftStructMetaData,
  ValidatingThriftStructCodec3, ValidatingThriftStruct}
import com.twitter.scrooge.validation.{Issue, MissingRequiredField}
import org.apache.thrift.protocol._
import org.apache.thrift.transport.TMemoryBuffer
import scala.collection.immutable.{Map => ImmutableMap}
import scala.collection.mutable.{ArrayBuffer, Builder, HashMap, ListBuffer}
import scala.collection.{Map, Seq}

/**
 * The companion is the validating codec for the struct. decode chooses lazy or eager parsing, and
 * encode delegates to the instance's own write. The private read and write helpers below are
 * shared by decoding, writing, getFieldBlob and setField, so each field has exactly one wire
 * layout.
 */
object MapNestList extends ValidatingThriftStructCodec3[MapNestList] {
  /**
   * Shared empty map given to instances decoded without unknown fields. Decoding allocates no
   * builder when every field id is recognised.
   */
  val NoPassthroughFields = ImmutableMap.empty[Short, TFieldBlob]
  /**
   * Struct header passed to writeStructBegin by write.
   */
  val Struct = new TStruct("MapNestList")
  /**
   * Header for field id 1 with wire type MAP. writeRmlField emits it and getFieldBlob tags rml's
   * blob with it. Decoding matches on the id and type read from the stream, not on this object.
   */
  val RmlField = new TField("rml", TType.MAP, 1)
  /**
   * Runtime type token for rml's Scala type, used by the first ThriftStructFieldInfo.
   */
  val RmlFieldManifest = implicitly[Manifest[Map[Seq[Phone], Seq[Address]]]]
  /**
   * Field id 2, also sent as MAP. Its keys and values nest one list deeper than rml's.
   */
  val RmllField = new TField("rmll", TType.MAP, 2)
  val RmllFieldManifest = implicitly[Manifest[Map[Seq[Seq[Phone]], Seq[Seq[Address]]]]]
  /**
   * Field id 3. oml is an Option, so writers emit this header only when a value is present.
   */
  val OmlField = new TField("oml", TType.MAP, 3)
  val OmlFieldManifest = implicitly[Manifest[Map[Seq[Phone], Seq[Address]]]]
  /**
   * Field id 4, the optional counterpart of field 2 with two levels of lists.
   */
  val OmllField = new TField("omll", TType.MAP, 4)
  val OmllFieldManifest = implicitly[Manifest[Map[Seq[Seq[Phone]], Seq[Seq[Address]]]]]
  /**
   * Field id 5. fieldInfos marks it neither optional nor required, so ml defaults to an empty map
   * and is written whenever it is non-null.
   */
  val MlField = new TField("ml", TType.MAP, 5)
  val MlFieldManifest = implicitly[Manifest[Map[Seq[Phone], Seq[Address]]]]
  /**
   * Field id 6, the default-valued counterpart of field 2 with two levels of lists.
   */
  val MllField = new TField("mll", TType.MAP, 6)
  val MllFieldManifest = implicitly[Manifest[Map[Seq[Seq[Phone]], Seq[Seq[Address]]]]]

  /**
   * Field information in declaration order.
   */
  lazy val fieldInfos: scala.List[ThriftStructFieldInfo] = scala.List[ThriftStructFieldInfo](
    new ThriftStructFieldInfo(
      RmlField,
      false,
      true,
      RmlFieldManifest,
      _root_.scala.Some(implicitly[Manifest[Seq[Phone]]]),
      _root_.scala.Some(implicitly[Manifest[Seq[Address]]]),
      ImmutableMap.empty,
      ImmutableMap.empty,
      _root_.scala.None
    ),
    new ThriftStructFieldInfo(
      RmllField,
      false,
      true,
      RmllFieldManifest,
      _root_.scala.Some(implicitly[Manifest[Seq[Seq[Phone]]]]),
      _root_.scala.Some(implicitly[Manifest[Seq[Seq[Address]]]]),
      ImmutableMap.empty,
      ImmutableMap.empty,
      _root_.scala.None
    ),
    new ThriftStructFieldInfo(
      OmlField,
      true,
      false,
      OmlFieldManifest,
      _root_.scala.Some(implicitly[Manifest[Seq[Phone]]]),
      _root_.scala.Some(implicitly[Manifest[Seq[Address]]]),
      ImmutableMap.empty,
      ImmutableMap.empty,
      _root_.scala.None
    ),
    new ThriftStructFieldInfo(
      OmllField,
      true,
      false,
      OmllFieldManifest,
      _root_.scala.Some(implicitly[Manifest[Seq[Seq[Phone]]]]),
      _root_.scala.Some(implicitly[Manifest[Seq[Seq[Address]]]]),
      ImmutableMap.empty,
      ImmutableMap.empty,
      _root_.scala.None
    ),
    new ThriftStructFieldInfo(
      MlField,
      false,
      false,
      MlFieldManifest,
      _root_.scala.Some(implicitly[Manifest[Seq[Phone]]]),
      _root_.scala.Some(implicitly[Manifest[Seq[Address]]]),
      ImmutableMap.empty,
      ImmutableMap.empty,
      _root_.scala.None
    ),
    new ThriftStructFieldInfo(
      MllField,
      false,
      false,
      MllFieldManifest,
      _root_.scala.Some(implicitly[Manifest[Seq[Seq[Phone]]]]),
      _root_.scala.Some(implicitly[Manifest[Seq[Seq[Address]]]]),
      ImmutableMap.empty,
      ImmutableMap.empty,
      _root_.scala.None
    )
  )

  /**
   * The struct carries no annotations, so this map is always empty.
   */
  lazy val structAnnotations: ImmutableMap[String, String] =
    ImmutableMap.empty[String, String]

  /**
   * Checks that all required fields are non-null.
   */
  def validate(_item: MapNestList): Unit = {
    // Only the two required fields are checked here; a null ml or mll is not rejected. write calls
    // this before emitting anything, so a null rml aborts the write with no bytes written. rml is
    // checked first, so when both fields are null the message names rml.
    if (_item.rml == null) throw new TProtocolException("Required field rml cannot be null")
    if (_item.rmll == null) throw new TProtocolException("Required field rmll cannot be null")
  }

  /**
   * Gathers problems instead of throwing on the first one. An instance with rml and rmll both null
   * yields two MissingRequiredField issues, for fieldInfos(0) and fieldInfos(1), followed by
   * whatever validateField reports for each of the six values. fieldInfos must therefore keep rml
   * and rmll at indexes 0 and 1.
   */
  override def validateNewInstance(item: MapNestList): scala.Seq[Issue] = {
    // Issues are appended in field-id order, and toList keeps that order in the result.
    val buf = ListBuffer.empty[Issue]

    if (item.rml == null) buf += MissingRequiredField(fieldInfos(0))
    // validateField still runs on rml after a missing-field issue has been recorded for it.
    buf ++= validateField(item.rml)

    if (item.rmll == null) buf += MissingRequiredField(fieldInfos(1))
    buf ++= validateField(item.rmll)

    // Optional fields get no missing-field check; only validateField's result is added.
    buf ++= validateField(item.oml)

    buf ++= validateField(item.omll)

    buf ++= validateField(item.ml)

    buf ++= validateField(item.mll)

    buf.toList
  }

  /**
   * Returns a new Immutable in which each nested Phone and Address has gone through its own
   * withoutPassthroughFields. This struct's passthrough map is dropped: the named arguments omit
   * _passthroughFields, which selects the six-parameter constructor that supplies an empty map.
   * rml, rmll, ml and mll are mapped directly, so a null one throws NullPointerException. oml and
   * omll are mapped inside their Option, so None stays None.
   */
  def withoutPassthroughFields(original: MapNestList): MapNestList =
    new Immutable(
      rml =
        original.rml.map {
          // Each entry is rebuilt as a pair of a transformed key list and a transformed value
          // list. If two transformed keys compare equal, the resulting map keeps only one of those
          // entries.
          case (k, v) =>
            {
              val newK =
                k.map { _element =>
                  {
                    // Element-by-element mapping keeps the list length and order, so a three-Phone
                    // key stays a three-Phone key.
                    Phone.withoutPassthroughFields(_element)
                  }
                }
              val newV =
                v.map { _element =>
                  {
                    Address.withoutPassthroughFields(_element)
                  }
                }
              newK -> newV
            }
        },
      rmll =
        original.rmll.map {
          // Each rmll key is a list of Phone lists, so stripping runs two levels deep. The outer
          // map walks the inner lists, and the inner map walks their Phone elements.
          case (k, v) =>
            {
              val newK =
                k.map { _element =>
                  {
                    _element.map { _element =>
                      {
                        Phone.withoutPassthroughFields(_element)
                      }
                    }
                  }
                }
              val newV =
                v.map { _element =>
                  {
                    // The value side mirrors the key side, with Address lists inside the outer
                    // list.
                    _element.map { _element =>
                      {
                        Address.withoutPassthroughFields(_element)
                      }
                    }
                  }
                }
              newK -> newV
            }
        },
      oml =
        original.oml.map { _.map {
          case (k, v) =>
            {
              val newK =
                k.map { _element =>
                  {
                    Phone.withoutPassthroughFields(_element)
                  }
                }
              val newV =
                v.map { _element =>
                  {
                    Address.withoutPassthroughFields(_element)
                  }
                }
              newK -> newV
            }
        }
        },
      omll =
        original.omll.map { _.map {
          case (k, v) =>
            {
              val newK =
                k.map { _element =>
                  {
                    _element.map { _element =>
                      {
                        Phone.withoutPassthroughFields(_element)
                      }
                    }
                  }
                }
              val newV =
                v.map { _element =>
                  {
                    _element.map { _element =>
                      {
                        Address.withoutPassthroughFields(_element)
                      }
                    }
                  }
                }
              newK -> newV
            }
        }
        },
      ml =
        original.ml.map {
          case (k, v) =>
            {
              val newK =
                k.map { _element =>
                  {
                    Phone.withoutPassthroughFields(_element)
                  }
                }
              val newV =
                v.map { _element =>
                  {
                    Address.withoutPassthroughFields(_element)
                  }
                }
              newK -> newV
            }
        },
      mll =
        original.mll.map {
          case (k, v) =>
            {
              val newK =
                k.map { _element =>
                  {
                    _element.map { _element =>
                      {
                        Phone.withoutPassthroughFields(_element)
                      }
                    }
                  }
                }
              val newV =
                v.map { _element =>
                  {
                    _element.map { _element =>
                      {
                        Address.withoutPassthroughFields(_element)
                      }
                    }
                  }
                }
              newK -> newV
            }
        }
    )

  /**
   * Encoding is the instance's own write. It validates first, and a LazyImmutable may copy its
   * saved bytes instead of re-encoding.
   */
  override def encode(_item: MapNestList, _oproto: TProtocol): Unit = {
    _item.write(_oproto)
  }

  /**
   * Parses a struct from a LazyTProtocol with the same field loop as eagerDecode. It also records
   * the protocol offset before readStructBegin and after readStructEnd, so the result can keep the
   * exact byte span it was parsed from.
   */
  private[this] def lazyDecode(_iprot: LazyTProtocol): MapNestList = {

    // Every field starts at its default. The _got flags, not the values, show whether a required
    // field appeared, because a decoded empty map looks the same as the default.
    var rml: Map[Seq[Phone], Seq[Address]] = ImmutableMap.empty[Seq[Phone], Seq[Address]]
    var _got_rml = false
    var rmll: Map[Seq[Seq[Phone]], Seq[Seq[Address]]] = ImmutableMap.empty[Seq[Seq[Phone]], Seq[Seq[Address]]]
    var _got_rmll = false
    var oml: Option[Map[Seq[Phone], Seq[Address]]] = None
    var omll: Option[Map[Seq[Seq[Phone]], Seq[Seq[Address]]]] = None
    var ml: Map[Seq[Phone], Seq[Address]] = ImmutableMap.empty[Seq[Phone], Seq[Address]]
    var mll: Map[Seq[Seq[Phone]], Seq[Seq[Address]]] = ImmutableMap.empty[Seq[Seq[Phone]], Seq[Seq[Address]]]
    // Stays null until the first unknown field arrives, so structs that carry only known ids never
    // build a map.
    var _passthroughFields: Builder[(Short, TFieldBlob), ImmutableMap[Short, TFieldBlob]] = null
    var _done = false
    // Read before readStructBegin so the saved span starts at the struct's first byte.
    val _start_offset = _iprot.offset

    _iprot.readStructBegin()
    // Each pass consumes one whole field, value and readFieldEnd included, until a STOP header
    // ends the loop.
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      if (_field.`type` == TType.STOP) {
        _done = true
      } else {
        // Dispatch is by numeric id. If an id repeats in the stream, the later value overwrites
        // the earlier one.
        _field.id match {
          case 1 => { // rml
            _field.`type` match {
              case TType.MAP => {
                rml = readRmlValue(_iprot)
                _got_rml = true
              }
              // A known id carrying any type other than MAP stops decoding. The message names the
              // expected and actual types via ttypeToString.
              case _actualType => {
                val _expectedType = TType.MAP
                throw new TProtocolException(
                  "Received wrong type for field 'rml' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 2 => { // rmll
            _field.`type` match {
              case TType.MAP => {
                rmll = readRmllValue(_iprot)
                _got_rmll = true
              }
              case _actualType => {
                val _expectedType = TType.MAP
                throw new TProtocolException(
                  "Received wrong type for field 'rmll' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 3 => { // oml
            _field.`type` match {
              case TType.MAP => {
                // Wrapped in Some because an optional field's presence is tracked by the Option
                // itself, with no separate flag.
                oml = Some(readOmlValue(_iprot))
              }
              case _actualType => {
                val _expectedType = TType.MAP
                throw new TProtocolException(
                  "Received wrong type for field 'oml' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 4 => { // omll
            _field.`type` match {
              case TType.MAP => {
                omll = Some(readOmllValue(_iprot))
              }
              case _actualType => {
                val _expectedType = TType.MAP
                throw new TProtocolException(
                  "Received wrong type for field 'omll' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 5 => { // ml
            _field.`type` match {
              case TType.MAP => {
                // Field 5 has no presence flag. If it is absent, it keeps its empty default and no
                // error is raised.
                ml = readMlValue(_iprot)
              }
              case _actualType => {
                val _expectedType = TType.MAP
                throw new TProtocolException(
                  "Received wrong type for field 'ml' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 6 => { // mll
            _field.`type` match {
              case TType.MAP => {
                mll = readMllValue(_iprot)
              }
              case _actualType => {
                val _expectedType = TType.MAP
                throw new TProtocolException(
                  "Received wrong type for field 'mll' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          // Unknown ids are kept as raw blobs so they survive a decode followed by a write; write
          // re-emits them after the known fields. An unknown field 7, for example, is stored under
          // key 7.
          case _ => {
            if (_passthroughFields == null)
              _passthroughFields = ImmutableMap.newBuilder[Short, TFieldBlob]
            // The blob captures the field's value from the protocol, leaving the stream positioned
            // for readFieldEnd and the next header. A repeated unknown id keeps only the later
            // blob when the builder produces the map.
            _passthroughFields += (_field.id -> TFieldBlob.read(_field, _iprot))
          }
        }
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    // Required checks run after the loop, so the order of fields on the wire does not matter. rml
    // is checked before rmll, so a struct missing both reports rml.
    if (!_got_rml)
      throw new TProtocolException("Required field 'rml' was not found in serialized data for struct MapNestList")
    if (!_got_rmll)
      throw new TProtocolException("Required field 'rmll' was not found in serialized data for struct MapNestList")
    // The result keeps the protocol, its buffer, and the start and end offsets next to the decoded
    // values. LazyImmutable.write replays exactly those bytes.
    new LazyImmutable(
      _iprot,
      _iprot.buffer,
      _start_offset,
      _iprot.offset,
      rml,
      rmll,
      oml,
      omll,
      ml,
      mll,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  /**
   * lazyDecode runs only when the protocol is a LazyTProtocol; every other protocol goes through
   * eagerDecode. Both produce the same field values and reject the same inputs.
   */
  override def decode(_iprot: TProtocol): MapNestList =
    _iprot match {
      case i: LazyTProtocol => lazyDecode(i)
      case i => eagerDecode(i)
    }

  /**
   * Same field loop as lazyDecode without offset tracking, so the result is a plain Immutable that
   * re-encodes from its values when written. Being visible to the test package, it lets callers
   * force this path even with a lazy protocol.
   */
  private[test] def eagerDecode(_iprot: TProtocol): MapNestList = {
    var rml: Map[Seq[Phone], Seq[Address]] = ImmutableMap.empty[Seq[Phone], Seq[Address]]
    var _got_rml = false
    var rmll: Map[Seq[Seq[Phone]], Seq[Seq[Address]]] = ImmutableMap.empty[Seq[Seq[Phone]], Seq[Seq[Address]]]
    var _got_rmll = false
    var oml: Option[Map[Seq[Phone], Seq[Address]]] = None
    var omll: Option[Map[Seq[Seq[Phone]], Seq[Seq[Address]]]] = None
    var ml: Map[Seq[Phone], Seq[Address]] = ImmutableMap.empty[Seq[Phone], Seq[Address]]
    var mll: Map[Seq[Seq[Phone]], Seq[Seq[Address]]] = ImmutableMap.empty[Seq[Seq[Phone]], Seq[Seq[Address]]]
    var _passthroughFields: Builder[(Short, TFieldBlob), ImmutableMap[Short, TFieldBlob]] = null
    var _done = false

    _iprot.readStructBegin()
    while (!_done) {
      // The header gives the id and wire type of the next field, or STOP once the struct has no
      // more fields.
      val _field = _iprot.readFieldBegin()
      if (_field.`type` == TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 => { // rml
            _field.`type` match {
              case TType.MAP => {
                rml = readRmlValue(_iprot)
                _got_rml = true
              }
              case _actualType => {
                val _expectedType = TType.MAP
                throw new TProtocolException(
                  "Received wrong type for field 'rml' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 2 => { // rmll
            _field.`type` match {
              case TType.MAP => {
                rmll = readRmllValue(_iprot)
                _got_rmll = true
              }
              case _actualType => {
                val _expectedType = TType.MAP
                throw new TProtocolException(
                  "Received wrong type for field 'rmll' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 3 => { // oml
            _field.`type` match {
              case TType.MAP => {
                oml = Some(readOmlValue(_iprot))
              }
              case _actualType => {
                val _expectedType = TType.MAP
                throw new TProtocolException(
                  "Received wrong type for field 'oml' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 4 => { // omll
            _field.`type` match {
              case TType.MAP => {
                omll = Some(readOmllValue(_iprot))
              }
              case _actualType => {
                val _expectedType = TType.MAP
                throw new TProtocolException(
                  "Received wrong type for field 'omll' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 5 => { // ml
            _field.`type` match {
              case TType.MAP => {
                ml = readMlValue(_iprot)
              }
              case _actualType => {
                val _expectedType = TType.MAP
                throw new TProtocolException(
                  "Received wrong type for field 'ml' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 6 => { // mll
            _field.`type` match {
              case TType.MAP => {
                mll = readMllValue(_iprot)
              }
              case _actualType => {
                val _expectedType = TType.MAP
                throw new TProtocolException(
                  "Received wrong type for field 'mll' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case _ => {
            if (_passthroughFields == null)
              _passthroughFields = ImmutableMap.newBuilder[Short, TFieldBlob]
            _passthroughFields += (_field.id -> TFieldBlob.read(_field, _iprot))
          }
        }
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    // Only rml and rmll are enforced. Omitted optional fields stay None, and fields 5 and 6 stay
    // empty maps.
    if (!_got_rml)
      throw new TProtocolException("Required field 'rml' was not found in serialized data for struct MapNestList")
    if (!_got_rmll)
      throw new TProtocolException("Required field 'rmll' was not found in serialized data for struct MapNestList")
    // The passthrough map is the shared empty one unless at least one unknown field appeared.
    new Immutable(
      rml,
      rmll,
      oml,
      omll,
      ml,
      mll,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  /**
   * Factory in which every argument has a default. The required maps default to empty rather than
   * null, so apply() with no arguments builds an instance that passes validate. The passthrough
   * map is always empty here.
   */
  def apply(
    rml: Map[Seq[Phone], Seq[Address]] = ImmutableMap.empty[Seq[Phone], Seq[Address]],
    rmll: Map[Seq[Seq[Phone]], Seq[Seq[Address]]] = ImmutableMap.empty[Seq[Seq[Phone]], Seq[Seq[Address]]],
    oml: Option[Map[Seq[Phone], Seq[Address]]] = None,
    omll: Option[Map[Seq[Seq[Phone]], Seq[Seq[Address]]]] = None,
    ml: Map[Seq[Phone], Seq[Address]] = ImmutableMap.empty[Seq[Phone], Seq[Address]],
    mll: Map[Seq[Seq[Phone]], Seq[Seq[Address]]] = ImmutableMap.empty[Seq[Seq[Phone]], Seq[Seq[Address]]]
  ): MapNestList =
    new Immutable(
      rml,
      rmll,
      oml,
      omll,
      ml,
      mll
    )

  /**
   * Extractor for pattern matching. It always returns Some, with the six values in field-id order
   * via toTuple.
   */
  def unapply(_item: MapNestList): Option[scala.Tuple6[Map[Seq[Phone], Seq[Address]], Map[Seq[Seq[Phone]], Seq[Seq[Address]]], Option[Map[Seq[Phone], Seq[Address]]], Option[Map[Seq[Seq[Phone]], Seq[Seq[Address]]]], Map[Seq[Phone], Seq[Address]], Map[Seq[Seq[Phone]], Seq[Seq[Address]]]]] = Some(_item.toTuple)

  /**
   * Reads rml's map of Phone-list keys to Address-list values, each entry key first and then
   * value, the order writeRmlValue emits. An empty wire map returns the immutable empty Map
   * without allocating. Otherwise entries collect into a mutable HashMap, which is returned as the
   * Map.
   */
  @inline private[test] def readRmlValue(_iprot: TProtocol): Map[Seq[Phone], Seq[Address]] = {
    val _map = _iprot.readMapBegin()
    if (_map.size == 0) {
      _iprot.readMapEnd()
      Map.empty[Seq[Phone], Seq[Address]]
    } else {
      // Keys are Seqs, so lookups compare elements in order. A key repeated on the wire replaces
      // the earlier value, leaving the result with fewer entries than _map.size.
      val _rv = new HashMap[Seq[Phone], Seq[Address]]
      var _i = 0
      while (_i < _map.size) {
        val _key = {
          val _list = _iprot.readListBegin()
          // An empty list still needs readListEnd to keep begin and end calls paired on the
          // protocol; returning Nil avoids allocating a buffer.
          if (_list.size == 0) {
            _iprot.readListEnd()
            Nil
          } else {
            // Pre-sized from the list header, so a header of 3 reserves room for exactly three
            // Phone structs.
            val _rv = new ArrayBuffer[Phone](_list.size)
            var _i = 0
            while (_i < _list.size) {
              _rv += {
                // Each element is a whole struct read by Phone.decode, so the protocol is past it
                // before the next iteration.
                Phone.decode(_iprot)
              }
              _i += 1
            }
            _iprot.readListEnd()
            _rv
          }
        }
        val _value = {
          val _list = _iprot.readListBegin()
          if (_list.size == 0) {
            _iprot.readListEnd()
            Nil
          } else {
            val _rv = new ArrayBuffer[Address](_list.size)
            var _i = 0
            while (_i < _list.size) {
              _rv += {
                Address.decode(_iprot)
              }
              _i += 1
            }
            _iprot.readListEnd()
            _rv
          }
        }
        _rv(_key) = _value
        _i += 1
      }
      _iprot.readMapEnd()
      _rv
    }
  }

  /**
   * Emits the field header, the map body and the field end. write calls this only when rml is
   * non-null.
   */
  @inline private def writeRmlField(rml_item: Map[Seq[Phone], Seq[Address]], _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(RmlField)
    writeRmlValue(rml_item, _oprot)
    _oprot.writeFieldEnd()
  }

  /**
   * Writes a map header with LIST as both key and value type plus the entry count. Then, for each
   * entry, it writes the key list and the value list, both with STRUCT elements. Element type and
   * size are written even for empty lists, and readRmlValue turns a zero-size list back into Nil.
   */
  @inline private def writeRmlValue(rml_item: Map[Seq[Phone], Seq[Address]], _oprot: TProtocol): Unit = {
    _oprot.writeMapBegin(new TMap(TType.LIST, TType.LIST, rml_item.size))
    rml_item.foreach {
      case (rml_item_key, rml_item_value) =>
        _oprot.writeListBegin(new TList(TType.STRUCT, rml_item_key.size))
        // IndexedSeq keys are walked by index and other Seqs by foreach. Both branches emit the
        // same elements in the same order.
        rml_item_key match {
          case _: IndexedSeq[_] =>
            var _i = 0
            val _size = rml_item_key.size
            while (_i < _size) {
              val rml_item_key_element = rml_item_key(_i)
              // Each Phone writes itself, so its own struct header and stop marker sit inside the
              // list.
              rml_item_key_element.write(_oprot)
              _i += 1
            }
          case _ =>
            rml_item_key.foreach { rml_item_key_element =>
              rml_item_key_element.write(_oprot)
            }
        }
        _oprot.writeListEnd()
        _oprot.writeListBegin(new TList(TType.STRUCT, rml_item_value.size))
        rml_item_value match {
          case _: IndexedSeq[_] =>
            var _i = 0
            val _size = rml_item_value.size
            while (_i < _size) {
              val rml_item_value_element = rml_item_value(_i)
              rml_item_value_element.write(_oprot)
              _i += 1
            }
          case _ =>
            rml_item_value.foreach { rml_item_value_element =>
              rml_item_value_element.write(_oprot)
            }
        }
        _oprot.writeListEnd()
    }
    _oprot.writeMapEnd()
  }

  /**
   * Reads rmll's layout. It works like readRmlValue, but each key is a list of Phone lists and
   * each value a list of Address lists. Every outer element is therefore itself a list, read with
   * its own begin and end pair.
   */
  @inline private[test] def readRmllValue(_iprot: TProtocol): Map[Seq[Seq[Phone]], Seq[Seq[Address]]] = {
    val _map = _iprot.readMapBegin()
    if (_map.size == 0) {
      _iprot.readMapEnd()
      Map.empty[Seq[Seq[Phone]], Seq[Seq[Address]]]
    } else {
      val _rv = new HashMap[Seq[Seq[Phone]], Seq[Seq[Address]]]
      var _i = 0
      while (_i < _map.size) {
        val _key = {
          val _list = _iprot.readListBegin()
          if (_list.size == 0) {
            _iprot.readListEnd()
            Nil
          } else {
            // A key header of 2 followed by inner lists of sizes 0 and 3 yields an outer buffer
            // holding Nil and a three-element buffer.
            val _rv = new ArrayBuffer[Seq[Phone]](_list.size)
            var _i = 0
            while (_i < _list.size) {
              _rv += {
                // The inner _list, _rv and _i shadow the outer ones, so the outer counter advances
                // only at its own increment after the inner list is complete.
                val _list = _iprot.readListBegin()
                if (_list.size == 0) {
                  _iprot.readListEnd()
                  Nil
                } else {
                  val _rv = new ArrayBuffer[Phone](_list.size)
                  var _i = 0
                  while (_i < _list.size) {
                    _rv += {
                      Phone.decode(_iprot)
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
        // The value side has the same two-level shape, with Address structs at the bottom.
        val _value = {
          val _list = _iprot.readListBegin()
          if (_list.size == 0) {
            _iprot.readListEnd()
            Nil
          } else {
            val _rv = new ArrayBuffer[Seq[Address]](_list.size)
            var _i = 0
            while (_i < _list.size) {
              _rv += {
                val _list = _iprot.readListBegin()
                if (_list.size == 0) {
                  _iprot.readListEnd()
                  Nil
                } else {
                  val _rv = new ArrayBuffer[Address](_list.size)
                  var _i = 0
                  while (_i < _list.size) {
                    _rv += {
                      Address.decode(_iprot)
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
        // Added only once both the nested key and the nested value have been fully read, so a
        // failure partway through leaves the entry out of the map.
        _rv(_key) = _value
        _i += 1
      }
      _iprot.readMapEnd()
      _rv
    }
  }

  /**
   * write calls this only when rmll is non-null.
   */
  @inline private def writeRmllField(rmll_item: Map[Seq[Seq[Phone]], Seq[Seq[Address]]], _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(RmllField)
    writeRmllValue(rmll_item, _oprot)
    _oprot.writeFieldEnd()
  }

  /**
   * Outer lists declare element type LIST and inner lists STRUCT, matching the two levels
   * readRmllValue expects. A key [[p1, p2], [p3]] is written as an outer LIST of size 2, then a
   * STRUCT list of size 2 holding p1 and p2, then a STRUCT list of size 1 holding p3.
   */
  @inline private def writeRmllValue(rmll_item: Map[Seq[Seq[Phone]], Seq[Seq[Address]]], _oprot: TProtocol): Unit = {
    _oprot.writeMapBegin(new TMap(TType.LIST, TType.LIST, rmll_item.size))
    rmll_item.foreach {
      case (rmll_item_key, rmll_item_value) =>
        _oprot.writeListBegin(new TList(TType.LIST, rmll_item_key.size))
        rmll_item_key match {
          case _: IndexedSeq[_] =>
            var _i = 0
            val _size = rmll_item_key.size
            while (_i < _size) {
              val rmll_item_key_element = rmll_item_key(_i)
              // The inner header carries this inner list's own element count, not the outer count.
              _oprot.writeListBegin(new TList(TType.STRUCT, rmll_item_key_element.size))
              rmll_item_key_element match {
                case _: IndexedSeq[_] =>
                  var _i = 0
                  val _size = rmll_item_key_element.size
                  while (_i < _size) {
                    val rmll_item_key_element_element = rmll_item_key_element(_i)
                    rmll_item_key_element_element.write(_oprot)
                    _i += 1
                  }
                case _ =>
                  rmll_item_key_element.foreach { rmll_item_key_element_element =>
                    rmll_item_key_element_element.write(_oprot)
                  }
              }
              // Each inner list is closed before the next inner header begins, keeping begin and
              // end calls nested.
              _oprot.writeListEnd()
              _i += 1
            }
          // Non-indexed outer Seqs take the foreach branch. Each inner list still chooses its own
          // branch independently, so an indexed outer list may hold non-indexed inner lists.
          case _ =>
            rmll_item_key.foreach { rmll_item_key_element =>
              _oprot.writeListBegin(new TList(TType.STRUCT, rmll_item_key_element.size))
              rmll_item_key_element match {
                case _: IndexedSeq[_] =>
                  var _i = 0
                  val _size = rmll_item_key_element.size
                  while (_i < _size) {
                    val rmll_item_key_element_element = rmll_item_key_element(_i)
                    rmll_item_key_element_element.write(_oprot)
                    _i += 1
                  }
                case _ =>
                  rmll_item_key_element.foreach { rmll_item_key_element_element =>
                    rmll_item_key_element_element.write(_oprot)
                  }
              }
              _oprot.writeListEnd()
            }
        }
        _oprot.writeListEnd()
        // Value lists are written after the key list, matching the key-then-value read order.
        _oprot.writeListBegin(new TList(TType.LIST, rmll_item_value.size))
        rmll_item_value match {
          case _: IndexedSeq[_] =>
            var _i = 0
            val _size = rmll_item_value.size
            while (_i < _size) {
              val rmll_item_value_element = rmll_item_value(_i)
              _oprot.writeListBegin(new TList(TType.STRUCT, rmll_item_value_element.size))
              rmll_item_value_element match {
                case _: IndexedSeq[_] =>
                  var _i = 0
                  val _size = rmll_item_value_element.size
                  while (_i < _size) {
                    val rmll_item_value_element_element = rmll_item_value_element(_i)
                    rmll_item_value_element_element.write(_oprot)
                    _i += 1
                  }
                case _ =>
                  rmll_item_value_element.foreach { rmll_item_value_element_element =>
                    rmll_item_value_element_element.write(_oprot)
                  }
              }
              _oprot.writeListEnd()
              _i += 1
            }
          case _ =>
            rmll_item_value.foreach { rmll_item_value_element =>
              _oprot.writeListBegin(new TList(TType.STRUCT, rmll_item_value_element.size))
              rmll_item_value_element match {
                case _: IndexedSeq[_] =>
                  var _i = 0
                  val _size = rmll_item_value_element.size
                  while (_i < _size) {
                    val rmll_item_value_element_element = rmll_item_value_element(_i)
                    rmll_item_value_element_element.write(_oprot)
                    _i += 1
                  }
                case _ =>
                  rmll_item_value_element.foreach { rmll_item_value_element_element =>
                    rmll_item_value_element_element.write(_oprot)
                  }
              }
              _oprot.writeListEnd()
            }
        }
        _oprot.writeListEnd()
    }
    _oprot.writeMapEnd()
  }

  /**
   * Same layout as readRmlValue. decode and setField wrap the result in Some because oml is
   * optional.
   */
  @inline private[test] def readOmlValue(_iprot: TProtocol): Map[Seq[Phone], Seq[Address]] = {
    val _map = _iprot.readMapBegin()
    if (_map.size == 0) {
      _iprot.readMapEnd()
      Map.empty[Seq[Phone], Seq[Address]]
    } else {
      val _rv = new HashMap[Seq[Phone], Seq[Address]]
      var _i = 0
      while (_i < _map.size) {
        val _key = {
          val _list = _iprot.readListBegin()
          if (_list.size == 0) {
            _iprot.readListEnd()
            Nil
          } else {
            val _rv = new ArrayBuffer[Phone](_list.size)
            var _i = 0
            while (_i < _list.size) {
              _rv += {
                Phone.decode(_iprot)
              }
              _i += 1
            }
            _iprot.readListEnd()
            _rv
          }
        }
        val _value = {
          val _list = _iprot.readListBegin()
          if (_list.size == 0) {
            _iprot.readListEnd()
            Nil
          } else {
            val _rv = new ArrayBuffer[Address](_list.size)
            var _i = 0
            while (_i < _list.size) {
              _rv += {
                Address.decode(_iprot)
              }
              _i += 1
            }
            _iprot.readListEnd()
            _rv
          }
        }
        _rv(_key) = _value
        _i += 1
      }
      _iprot.readMapEnd()
      _rv
    }
  }

  /**
   * Receives the map already unwrapped from its Option; write and getFieldBlob call this only when
   * oml is defined.
   */
  @inline private def writeOmlField(oml_item: Map[Seq[Phone], Seq[Address]], _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(OmlField)
    writeOmlValue(oml_item, _oprot)
    _oprot.writeFieldEnd()
  }

  /**
   * For the same map it emits exactly the bytes writeRmlValue would. Fields 1 and 3 differ only in
   * the field header written around this body.
   */
  @inline private def writeOmlValue(oml_item: Map[Seq[Phone], Seq[Address]], _oprot: TProtocol): Unit = {
    _oprot.writeMapBegin(new TMap(TType.LIST, TType.LIST, oml_item.size))
    oml_item.foreach {
      case (oml_item_key, oml_item_value) =>
        _oprot.writeListBegin(new TList(TType.STRUCT, oml_item_key.size))
        oml_item_key match {
          case _: IndexedSeq[_] =>
            var _i = 0
            val _size = oml_item_key.size
            while (_i < _size) {
              val oml_item_key_element = oml_item_key(_i)
              oml_item_key_element.write(_oprot)
              _i += 1
            }
          case _ =>
            oml_item_key.foreach { oml_item_key_element =>
              oml_item_key_element.write(_oprot)
            }
        }
        _oprot.writeListEnd()
        _oprot.writeListBegin(new TList(TType.STRUCT, oml_item_value.size))
        oml_item_value match {
          case _: IndexedSeq[_] =>
            var _i = 0
            val _size = oml_item_value.size
            while (_i < _size) {
              val oml_item_value_element = oml_item_value(_i)
              oml_item_value_element.write(_oprot)
              _i += 1
            }
          case _ =>
            oml_item_value.foreach { oml_item_value_element =>
              oml_item_value_element.write(_oprot)
            }
        }
        _oprot.writeListEnd()
    }
    _oprot.writeMapEnd()
  }

  /**
   * Same two-level layout as readRmllValue; callers wrap the result in Some.
   */
  @inline private[test] def readOmllValue(_iprot: TProtocol): Map[Seq[Seq[Phone]], Seq[Seq[Address]]] = {
    val _map = _iprot.readMapBegin()
    if (_map.size == 0) {
      _iprot.readMapEnd()
      Map.empty[Seq[Seq[Phone]], Seq[Seq[Address]]]
    } else {
      val _rv = new HashMap[Seq[Seq[Phone]], Seq[Seq[Address]]]
      var _i = 0
      while (_i < _map.size) {
        val _key = {
          val _list = _iprot.readListBegin()
          if (_list.size == 0) {
            _iprot.readListEnd()
            Nil
          } else {
            val _rv = new ArrayBuffer[Seq[Phone]](_list.size)
            var _i = 0
            while (_i < _list.size) {
              _rv += {
                val _list = _iprot.readListBegin()
                if (_list.size == 0) {
                  _iprot.readListEnd()
                  Nil
                } else {
                  val _rv = new ArrayBuffer[Phone](_list.size)
                  var _i = 0
                  while (_i < _list.size) {
                    _rv += {
                      Phone.decode(_iprot)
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
        val _value = {
          val _list = _iprot.readListBegin()
          if (_list.size == 0) {
            _iprot.readListEnd()
            Nil
          } else {
            val _rv = new ArrayBuffer[Seq[Address]](_list.size)
            var _i = 0
            while (_i < _list.size) {
              _rv += {
                val _list = _iprot.readListBegin()
                if (_list.size == 0) {
                  _iprot.readListEnd()
                  Nil
                } else {
                  val _rv = new ArrayBuffer[Address](_list.size)
                  var _i = 0
                  while (_i < _list.size) {
                    _rv += {
                      Address.decode(_iprot)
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
        _rv(_key) = _value
        _i += 1
      }
      _iprot.readMapEnd()
      _rv
    }
  }

  /**
   * Called only for a defined omll, with the Option already removed.
   */
  @inline private def writeOmllField(omll_item: Map[Seq[Seq[Phone]], Seq[Seq[Address]]], _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(OmllField)
    writeOmllValue(omll_item, _oprot)
    _oprot.writeFieldEnd()
  }

  /**
   * Emits the two-level layout writeRmllValue uses, so rmll and omll bodies holding the same map
   * are byte-identical.
   */
  @inline private def writeOmllValue(omll_item: Map[Seq[Seq[Phone]], Seq[Seq[Address]]], _oprot: TProtocol): Unit = {
    _oprot.writeMapBegin(new TMap(TType.LIST, TType.LIST, omll_item.size))
    omll_item.foreach {
      case (omll_item_key, omll_item_value) =>
        _oprot.writeListBegin(new TList(TType.LIST, omll_item_key.size))
        omll_item_key match {
          case _: IndexedSeq[_] =>
            var _i = 0
            val _size = omll_item_key.size
            while (_i < _size) {
              val omll_item_key_element = omll_item_key(_i)
              _oprot.writeListBegin(new TList(TType.STRUCT, omll_item_key_element.size))
              omll_item_key_element match {
                case _: IndexedSeq[_] =>
                  var _i = 0
                  val _size = omll_item_key_element.size
                  while (_i < _size) {
                    val omll_item_key_element_element = omll_item_key_element(_i)
                    omll_item_key_element_element.write(_oprot)
                    _i += 1
                  }
                case _ =>
                  omll_item_key_element.foreach { omll_item_key_element_element =>
                    omll_item_key_element_element.write(_oprot)
                  }
              }
              _oprot.writeListEnd()
              _i += 1
            }
          case _ =>
            omll_item_key.foreach { omll_item_key_element =>
              _oprot.writeListBegin(new TList(TType.STRUCT, omll_item_key_element.size))
              omll_item_key_element match {
                case _: IndexedSeq[_] =>
                  var _i = 0
                  val _size = omll_item_key_element.size
                  while (_i < _size) {
                    val omll_item_key_element_element = omll_item_key_element(_i)
                    omll_item_key_element_element.write(_oprot)
                    _i += 1
                  }
                case _ =>
                  omll_item_key_element.foreach { omll_item_key_element_element =>
                    omll_item_key_element_element.write(_oprot)
                  }
              }
              _oprot.writeListEnd()
            }
        }
        _oprot.writeListEnd()
        _oprot.writeListBegin(new TList(TType.LIST, omll_item_value.size))
        omll_item_value match {
          case _: IndexedSeq[_] =>
            var _i = 0
            val _size = omll_item_value.size
            while (_i < _size) {
              val omll_item_value_element = omll_item_value(_i)
              _oprot.writeListBegin(new TList(TType.STRUCT, omll_item_value_element.size))
              omll_item_value_element match {
                case _: IndexedSeq[_] =>
                  var _i = 0
                  val _size = omll_item_value_element.size
                  while (_i < _size) {
                    val omll_item_value_element_element = omll_item_value_element(_i)
                    omll_item_value_element_element.write(_oprot)
                    _i += 1
                  }
                case _ =>
                  omll_item_value_element.foreach { omll_item_value_element_element =>
                    omll_item_value_element_element.write(_oprot)
                  }
              }
              _oprot.writeListEnd()
              _i += 1
            }
          case _ =>
            omll_item_value.foreach { omll_item_value_element =>
              _oprot.writeListBegin(new TList(TType.STRUCT, omll_item_value_element.size))
              omll_item_value_element match {
                case _: IndexedSeq[_] =>
                  var _i = 0
                  val _size = omll_item_value_element.size
                  while (_i < _size) {
                    val omll_item_value_element_element = omll_item_value_element(_i)
                    omll_item_value_element_element.write(_oprot)
                    _i += 1
                  }
                case _ =>
                  omll_item_value_element.foreach { omll_item_value_element_element =>
                    omll_item_value_element_element.write(_oprot)
                  }
              }
              _oprot.writeListEnd()
            }
        }
        _oprot.writeListEnd()
    }
    _oprot.writeMapEnd()
  }

  /**
   * Reads field 5 with the one-level layout. Because ml has no presence flag, an absent field
   * leaves decode's empty default in place instead of calling this.
   */
  @inline private[test] def readMlValue(_iprot: TProtocol): Map[Seq[Phone], Seq[Address]] = {
    val _map = _iprot.readMapBegin()
    if (_map.size == 0) {
      _iprot.readMapEnd()
      Map.empty[Seq[Phone], Seq[Address]]
    } else {
      val _rv = new HashMap[Seq[Phone], Seq[Address]]
      var _i = 0
      while (_i < _map.size) {
        val _key = {
          val _list = _iprot.readListBegin()
          if (_list.size == 0) {
            _iprot.readListEnd()
            Nil
          } else {
            val _rv = new ArrayBuffer[Phone](_list.size)
            var _i = 0
            while (_i < _list.size) {
              _rv += {
                Phone.decode(_iprot)
              }
              _i += 1
            }
            _iprot.readListEnd()
            _rv
          }
        }
        val _value = {
          val _list = _iprot.readListBegin()
          if (_list.size == 0) {
            _iprot.readListEnd()
            Nil
          } else {
            val _rv = new ArrayBuffer[Address](_list.size)
            var _i = 0
            while (_i < _list.size) {
              _rv += {
                Address.decode(_iprot)
              }
              _i += 1
            }
            _iprot.readListEnd()
            _rv
          }
        }
        _rv(_key) = _value
        _i += 1
      }
      _iprot.readMapEnd()
      _rv
    }
  }

  /**
   * Unlike the optional fields, ml is written whenever non-null, so an empty ml still produces a
   * field with a zero-entry map.
   */
  @inline private def writeMlField(ml_item: Map[Seq[Phone], Seq[Address]], _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(MlField)
    writeMlValue(ml_item, _oprot)
    _oprot.writeFieldEnd()
  }

  /**
   * Zero entries give only the map header with LIST, LIST and size 0, followed by writeMapEnd.
   */
  @inline private def writeMlValue(ml_item: Map[Seq[Phone], Seq[Address]], _oprot: TProtocol): Unit = {
    _oprot.writeMapBegin(new TMap(TType.LIST, TType.LIST, ml_item.size))
    ml_item.foreach {
      case (ml_item_key, ml_item_value) =>
        _oprot.writeListBegin(new TList(TType.STRUCT, ml_item_key.size))
        ml_item_key match {
          case _: IndexedSeq[_] =>
            var _i = 0
            val _size = ml_item_key.size
            while (_i < _size) {
              val ml_item_key_element = ml_item_key(_i)
              ml_item_key_element.write(_oprot)
              _i += 1
            }
          case _ =>
            ml_item_key.foreach { ml_item_key_element =>
              ml_item_key_element.write(_oprot)
            }
        }
        _oprot.writeListEnd()
        _oprot.writeListBegin(new TList(TType.STRUCT, ml_item_value.size))
        ml_item_value match {
          case _: IndexedSeq[_] =>
            var _i = 0
            val _size = ml_item_value.size
            while (_i < _size) {
              val ml_item_value_element = ml_item_value(_i)
              ml_item_value_element.write(_oprot)
              _i += 1
            }
          case _ =>
            ml_item_value.foreach { ml_item_value_element =>
              ml_item_value_element.write(_oprot)
            }
        }
        _oprot.writeListEnd()
    }
    _oprot.writeMapEnd()
  }

  /**
   * Reads field 6 with the two-level layout shared with fields 2 and 4.
   */
  @inline private[test] def readMllValue(_iprot: TProtocol): Map[Seq[Seq[Phone]], Seq[Seq[Address]]] = {
    val _map = _iprot.readMapBegin()
    if (_map.size == 0) {
      _iprot.readMapEnd()
      Map.empty[Seq[Seq[Phone]], Seq[Seq[Address]]]
    } else {
      val _rv = new HashMap[Seq[Seq[Phone]], Seq[Seq[Address]]]
      var _i = 0
      while (_i < _map.size) {
        val _key = {
          val _list = _iprot.readListBegin()
          if (_list.size == 0) {
            _iprot.readListEnd()
            Nil
          } else {
            val _rv = new ArrayBuffer[Seq[Phone]](_list.size)
            var _i = 0
            while (_i < _list.size) {
              _rv += {
                val _list = _iprot.readListBegin()
                if (_list.size == 0) {
                  _iprot.readListEnd()
                  Nil
                } else {
                  val _rv = new ArrayBuffer[Phone](_list.size)
                  var _i = 0
                  while (_i < _list.size) {
                    _rv += {
                      Phone.decode(_iprot)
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
        val _value = {
          val _list = _iprot.readListBegin()
          if (_list.size == 0) {
            _iprot.readListEnd()
            Nil
          } else {
            val _rv = new ArrayBuffer[Seq[Address]](_list.size)
            var _i = 0
            while (_i < _list.size) {
              _rv += {
                val _list = _iprot.readListBegin()
                if (_list.size == 0) {
                  _iprot.readListEnd()
                  Nil
                } else {
                  val _rv = new ArrayBuffer[Address](_list.size)
                  var _i = 0
                  while (_i < _list.size) {
                    _rv += {
                      Address.decode(_iprot)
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
        _rv(_key) = _value
        _i += 1
      }
      _iprot.readMapEnd()
      _rv
    }
  }

  /**
   * Written whenever mll is non-null, even when empty.
   */
  @inline private def writeMllField(mll_item: Map[Seq[Seq[Phone]], Seq[Seq[Address]]], _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(MllField)
    writeMllValue(mll_item, _oprot)
    _oprot.writeFieldEnd()
  }

  /**
   * Writes the two-level layout of field 6. Each key and value becomes an outer LIST of inner
   * STRUCT lists.
   */
  @inline private def writeMllValue(mll_item: Map[Seq[Seq[Phone]], Seq[Seq[Address]]], _oprot: TProtocol): Unit = {
    _oprot.writeMapBegin(new TMap(TType.LIST, TType.LIST, mll_item.size))
    mll_item.foreach {
      case (mll_item_key, mll_item_value) =>
        _oprot.writeListBegin(new TList(TType.LIST, mll_item_key.size))
        mll_item_key match {
          case _: IndexedSeq[_] =>
            var _i = 0
            val _size = mll_item_key.size
            while (_i < _size) {
              val mll_item_key_element = mll_item_key(_i)
              _oprot.writeListBegin(new TList(TType.STRUCT, mll_item_key_element.size))
              mll_item_key_element match {
                case _: IndexedSeq[_] =>
                  var _i = 0
                  val _size = mll_item_key_element.size
                  while (_i < _size) {
                    val mll_item_key_element_element = mll_item_key_element(_i)
                    mll_item_key_element_element.write(_oprot)
                    _i += 1
                  }
                case _ =>
                  mll_item_key_element.foreach { mll_item_key_element_element =>
                    mll_item_key_element_element.write(_oprot)
                  }
              }
              _oprot.writeListEnd()
              _i += 1
            }
          case _ =>
            mll_item_key.foreach { mll_item_key_element =>
              _oprot.writeListBegin(new TList(TType.STRUCT, mll_item_key_element.size))
              mll_item_key_element match {
                case _: IndexedSeq[_] =>
                  var _i = 0
                  val _size = mll_item_key_element.size
                  while (_i < _size) {
                    val mll_item_key_element_element = mll_item_key_element(_i)
                    mll_item_key_element_element.write(_oprot)
                    _i += 1
                  }
                case _ =>
                  mll_item_key_element.foreach { mll_item_key_element_element =>
                    mll_item_key_element_element.write(_oprot)
                  }
              }
              _oprot.writeListEnd()
            }
        }
        _oprot.writeListEnd()
        _oprot.writeListBegin(new TList(TType.LIST, mll_item_value.size))
        mll_item_value match {
          case _: IndexedSeq[_] =>
            var _i = 0
            val _size = mll_item_value.size
            while (_i < _size) {
              val mll_item_value_element = mll_item_value(_i)
              _oprot.writeListBegin(new TList(TType.STRUCT, mll_item_value_element.size))
              mll_item_value_element match {
                case _: IndexedSeq[_] =>
                  var _i = 0
                  val _size = mll_item_value_element.size
                  while (_i < _size) {
                    val mll_item_value_element_element = mll_item_value_element(_i)
                    mll_item_value_element_element.write(_oprot)
                    _i += 1
                  }
                case _ =>
                  mll_item_value_element.foreach { mll_item_value_element_element =>
                    mll_item_value_element_element.write(_oprot)
                  }
              }
              _oprot.writeListEnd()
              _i += 1
            }
          case _ =>
            mll_item_value.foreach { mll_item_value_element =>
              _oprot.writeListBegin(new TList(TType.STRUCT, mll_item_value_element.size))
              mll_item_value_element match {
                case _: IndexedSeq[_] =>
                  var _i = 0
                  val _size = mll_item_value_element.size
                  while (_i < _size) {
                    val mll_item_value_element_element = mll_item_value_element(_i)
                    mll_item_value_element_element.write(_oprot)
                    _i += 1
                  }
                case _ =>
                  mll_item_value_element.foreach { mll_item_value_element_element =>
                    mll_item_value_element_element.write(_oprot)
                  }
              }
              _oprot.writeListEnd()
            }
        }
        _oprot.writeListEnd()
    }
    _oprot.writeMapEnd()
  }

  /**
   * Codec for Immutable that forwards decode and metadata to the companion and encodes through
   * write. decode can still return a LazyImmutable when given a LazyTProtocol.
   */
  object Immutable extends ThriftStructCodec3[MapNestList] {
    override def encode(_item: MapNestList, _oproto: TProtocol): Unit = {
      _item.write(_oproto)
    }
    override def decode(_iprot: TProtocol): MapNestList = MapNestList.decode(_iprot)
    /**
     * Shares the companion's metadata, initialised on first use.
     */
    override lazy val metaData: ThriftStructMetaData[MapNestList] = MapNestList.metaData
  }

  /**
   * The default read-only implementation of MapNestList.  You typically should not need to
   * directly reference this class; consider using the MapNestList.apply factory method instead.
   */
  class Immutable(
    val rml: Map[Seq[Phone], Seq[Address]],
    val rmll: Map[Seq[Seq[Phone]], Seq[Seq[Address]]],
    val oml: Option[Map[Seq[Phone], Seq[Address]]],
    val omll: Option[Map[Seq[Seq[Phone]], Seq[Seq[Address]]]],
    val ml: Map[Seq[Phone], Seq[Address]],
    val mll: Map[Seq[Seq[Phone]], Seq[Seq[Address]]],
    override val _passthroughFields: ImmutableMap[Short, TFieldBlob])
    extends MapNestList {
    /**
     * Convenience constructor with every field defaulted and an empty passthrough map. apply and
     * withoutPassthroughFields build instances through it.
     */
    def this(
      rml: Map[Seq[Phone], Seq[Address]] = ImmutableMap.empty[Seq[Phone], Seq[Address]],
      rmll: Map[Seq[Seq[Phone]], Seq[Seq[Address]]] = ImmutableMap.empty[Seq[Seq[Phone]], Seq[Seq[Address]]],
      oml: Option[Map[Seq[Phone], Seq[Address]]] = None,
      omll: Option[Map[Seq[Seq[Phone]], Seq[Seq[Address]]]] = None,
      ml: Map[Seq[Phone], Seq[Address]] = ImmutableMap.empty[Seq[Phone], Seq[Address]],
      mll: Map[Seq[Seq[Phone]], Seq[Seq[Address]]] = ImmutableMap.empty[Seq[Seq[Phone]], Seq[Seq[Address]]]
    ) = this(
      rml,
      rmll,
      oml,
      omll,
      ml,
      mll,
      ImmutableMap.empty
    )
  }

  /**
   * Read-only implementation produced by decoding from a LazyTProtocol.  It keeps the
   * decoded bytes so that writing to a LazyTProtocol copies them back unchanged.
   */
  private[this] class LazyImmutable(
    _proto: LazyTProtocol,
    _buf: Array[Byte],
    _start_offset: Int,
    _end_offset: Int,
    val rml: Map[Seq[Phone], Seq[Address]],
    val rmll: Map[Seq[Seq[Phone]], Seq[Seq[Address]]],
    val oml: Option[Map[Seq[Phone], Seq[Address]]],
    val omll: Option[Map[Seq[Seq[Phone]], Seq[Seq[Address]]]],
    val ml: Map[Seq[Phone], Seq[Address]],
    val mll: Map[Seq[Seq[Phone]], Seq[Seq[Address]]],
    override val _passthroughFields: ImmutableMap[Short, TFieldBlob])
    extends MapNestList {

    /**
     * On a LazyTProtocol the saved span is copied verbatim: a start of 10 and an end of 58 copy 48
     * bytes from _buf. This skips validate and re-encoding, so the output equals the parsed input,
     * unknown fields included. Any other protocol falls back to the trait's write, which validates
     * and encodes from the fields.
     */
    override def write(_oprot: TProtocol): Unit = {
      _oprot match {
        case i: LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }

    /**
     * Computed on first use and then cached, since the fields cannot change. The value is the same
     * product-based hash the trait defines.
     */
    override lazy val hashCode: Int = super.hashCode
  }

  /**
   * This Proxy trait allows you to extend the MapNestList trait with additional state or
   * behavior and implement the read-only methods from MapNestList using an underlying
   * instance.
   */
  trait Proxy extends MapNestList {
    /**
     * Implementations supply the wrapped instance, and each accessor below reads through it on
     * every call.
     */
    protected def _underlying_MapNestList: MapNestList
    override def rml: Map[Seq[Phone], Seq[Address]] = _underlying_MapNestList.rml
    override def rmll: Map[Seq[Seq[Phone]], Seq[Seq[Address]]] = _underlying_MapNestList.rmll
    override def oml: Option[Map[Seq[Phone], Seq[Address]]] = _underlying_MapNestList.oml
    override def omll: Option[Map[Seq[Seq[Phone]], Seq[Seq[Address]]]] = _underlying_MapNestList.omll
    override def ml: Map[Seq[Phone], Seq[Address]] = _underlying_MapNestList.ml
    override def mll: Map[Seq[Seq[Phone]], Seq[Seq[Address]]] = _underlying_MapNestList.mll
    /**
     * Delegating the passthrough map as well means write and getFieldBlob emit the wrapped
     * instance's unknown fields.
     */
    override def _passthroughFields = _underlying_MapNestList._passthroughFields
  }
}

/**
 * Read-only view of the six fields, exposed as a product in field-id order, plus per-instance
 * operations. The methods that appear to modify a field return a new Immutable and leave this
 * instance unchanged.
 */
trait MapNestList
  extends ThriftStruct
  with scala.Product6[Map[Seq[Phone], Seq[Address]], Map[Seq[Seq[Phone]], Seq[Seq[Address]]], Option[Map[Seq[Phone], Seq[Address]]], Option[Map[Seq[Seq[Phone]], Seq[Seq[Address]]]], Map[Seq[Phone], Seq[Address]], Map[Seq[Seq[Phone]], Seq[Seq[Address]]]]
  with ValidatingThriftStruct[MapNestList]
  with java.io.Serializable
{
  import MapNestList._

  def rml: Map[Seq[Phone], Seq[Address]]

  def rmll: Map[Seq[Seq[Phone]], Seq[Seq[Address]]]

  def oml: Option[Map[Seq[Phone], Seq[Address]]]

  def omll: Option[Map[Seq[Seq[Phone]], Seq[Seq[Address]]]]

  def ml: Map[Seq[Phone], Seq[Address]]

  def mll: Map[Seq[Seq[Phone]], Seq[Seq[Address]]]

  /**
   * Empty by default; Immutable, LazyImmutable and Proxy override it with real storage or
   * delegation.
   */
  def _passthroughFields: ImmutableMap[Short, TFieldBlob] = ImmutableMap.empty

  /**
   * _1 through _6 follow field ids 1 to 6, the same order productElement uses with indexes 0 to 5.
   * Equality, hashing and toString all depend on this order.
   */
  def _1: Map[Seq[Phone], Seq[Address]] = rml
  def _2: Map[Seq[Seq[Phone]], Seq[Seq[Address]]] = rmll
  def _3: Option[Map[Seq[Phone], Seq[Address]]] = oml
  def _4: Option[Map[Seq[Seq[Phone]], Seq[Seq[Address]]]] = omll
  def _5: Map[Seq[Phone], Seq[Address]] = ml
  def _6: Map[Seq[Seq[Phone]], Seq[Seq[Address]]] = mll

  /**
   * Tuple of the six values in id order; unapply returns it.
   */
  def toTuple: _root_.scala.Tuple6[Map[Seq[Phone], Seq[Address]], Map[Seq[Seq[Phone]], Seq[Seq[Address]]], Option[Map[Seq[Phone], Seq[Address]]], Option[Map[Seq[Seq[Phone]], Seq[Seq[Address]]]], Map[Seq[Phone], Seq[Address]], Map[Seq[Seq[Phone]], Seq[Seq[Address]]]] = {
    (
      rml,
      rmll,
      oml,
      omll,
      ml,
      mll
    )
  }

  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is present in the passthrough map, that value is returned.  Otherwise, if the specified field
   * is known and set, then the field is serialized and returned.
   */
  def getFieldBlob(_fieldId: Short): _root_.scala.Option[TFieldBlob] = {
    // Lazy, so the buffer and compact protocol are created only when a known field needs
    // serializing. A passthrough hit or an unknown id allocates neither. The buffer's initial size
    // is 32 bytes.
    lazy val _buff = new TMemoryBuffer(32)
    lazy val _oprot = new TCompactProtocol(_buff)
    // A passthrough entry wins over a typed field with the same id.
    _passthroughFields.get(_fieldId) match {
      case blob: _root_.scala.Some[TFieldBlob] => blob
      case _root_.scala.None => {
        val _fieldOpt: _root_.scala.Option[TField] =
          _fieldId match {
            case 1 =>
              // Required and default fields are serialized whenever non-null, even when empty, so
              // an empty rml still yields a blob holding a zero-entry map.
              if (rml ne null) {
                writeRmlValue(rml, _oprot)
                _root_.scala.Some(MapNestList.RmlField)
              } else {
                _root_.scala.None
              }
            case 2 =>
              if (rmll ne null) {
                writeRmllValue(rmll, _oprot)
                _root_.scala.Some(MapNestList.RmllField)
              } else {
                _root_.scala.None
              }
            case 3 =>
              // Optional fields give None when unset, so getFieldBlob(3) on an instance whose oml
              // is None returns None.
              if (oml.isDefined) {
                writeOmlValue(oml.get, _oprot)
                _root_.scala.Some(MapNestList.OmlField)
              } else {
                _root_.scala.None
              }
            case 4 =>
              if (omll.isDefined) {
                writeOmllValue(omll.get, _oprot)
                _root_.scala.Some(MapNestList.OmllField)
              } else {
                _root_.scala.None
              }
            case 5 =>
              if (ml ne null) {
                writeMlValue(ml, _oprot)
                _root_.scala.Some(MapNestList.MlField)
              } else {
                _root_.scala.None
              }
            case 6 =>
              if (mll ne null) {
                writeMllValue(mll, _oprot)
                _root_.scala.Some(MapNestList.MllField)
              } else {
                _root_.scala.None
              }
            // Ids outside 1 to 6 that are absent from the passthrough map give None.
            case _ => _root_.scala.None
          }
        _fieldOpt match {
          case _root_.scala.Some(_field) =>
            // The bytes hold only the field value. The field header travels as the TField inside
            // the blob, and setField later reads the value back with the matching read helper.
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
   * Sets a field using a TCompactProtocol-encoded binary blob.  If the field is a known
   * field, the blob is decoded and the resulting value is set to the associated typed field.
   * If the field is unknown, it is placed in the passthroughFields map, from which it can
   * be retrieved with getFieldBlob
   */
  def setField(_blob: TFieldBlob): MapNestList = {
    // Starts from the current values so only the blob's field changes, and this instance is not
    // touched.
    var rml: Map[Seq[Phone], Seq[Address]] = this.rml
    var rmll: Map[Seq[Seq[Phone]], Seq[Seq[Address]]] = this.rmll
    var oml: Option[Map[Seq[Phone], Seq[Address]]] = this.oml
    var omll: Option[Map[Seq[Seq[Phone]], Seq[Seq[Address]]]] = this.omll
    var ml: Map[Seq[Phone], Seq[Address]] = this.ml
    var mll: Map[Seq[Seq[Phone]], Seq[Seq[Address]]] = this.mll
    var _passthroughFields = this._passthroughFields
    _blob.id match {
      case 1 => {
        // Decoded with the same helper decode uses, so the blob's bytes must hold just the map
        // value, as getFieldBlob produces them.
        rml = readRmlValue(_blob.read)
      }
      case 2 => {
        rmll = readRmllValue(_blob.read)
      }
      case 3 => {
        // An optional field set from a blob always becomes Some, even if the decoded map is empty.
        oml = _root_.scala.Some(readOmlValue(_blob.read))
      }
      case 4 => {
        omll = _root_.scala.Some(readOmllValue(_blob.read))
      }
      case 5 => {
        ml = readMlValue(_blob.read)
      }
      case 6 => {
        mll = readMllValue(_blob.read)
      }
      // An unknown id replaces any passthrough entry already stored under that id.
      case _ => _passthroughFields += (_blob.id -> _blob)
    }
    // The result is always a plain Immutable, even when this was a LazyImmutable, so writing it
    // re-encodes from values instead of replaying old bytes.
    new Immutable(
      rml,
      rmll,
      oml,
      omll,
      ml,
      mll,
      _passthroughFields
    )
  }

  /**
   * If the specified field is optional, it is set to None.  Otherwise, if the field is
   * known, it is reverted to its default value; if the field is unknown, it is removed
   * from the passthroughFields map.
   */
  def unsetField(_fieldId: Short): MapNestList = {
    var rml: Map[Seq[Phone], Seq[Address]] = this.rml
    var rmll: Map[Seq[Seq[Phone]], Seq[Seq[Address]]] = this.rmll
    var oml: Option[Map[Seq[Phone], Seq[Address]]] = this.oml
    var omll: Option[Map[Seq[Seq[Phone]], Seq[Seq[Address]]]] = this.omll
    var ml: Map[Seq[Phone], Seq[Address]] = this.ml
    var mll: Map[Seq[Seq[Phone]], Seq[Seq[Address]]] = this.mll

    // Required fields 1 and 2 reset to empty maps rather than null, so the result still passes
    // validate. Optional fields 3 and 4 become None, and 5 and 6 return to empty. Any other id
    // leaves every typed field as it was.
    _fieldId match {
      case 1 => rml = ImmutableMap.empty[Seq[Phone], Seq[Address]]
      case 2 => rmll = ImmutableMap.empty[Seq[Seq[Phone]], Seq[Seq[Address]]]
      case 3 => oml = None
      case 4 => omll = None
      case 5 => ml = ImmutableMap.empty[Seq[Phone], Seq[Address]]
      case 6 => mll = ImmutableMap.empty[Seq[Seq[Phone]], Seq[Seq[Address]]]
      case _ =>
    }
    // The id is removed from the passthrough map whether or not it is known. unsetField(9) on an
    // instance carrying an unknown field 9 drops that blob and copies everything else.
    new Immutable(
      rml,
      rmll,
      oml,
      omll,
      ml,
      mll,
      _passthroughFields - _fieldId
    )
  }

  /**
   * If the specified field is optional, it is set to None.  Otherwise, if the field is
   * known, it is reverted to its default value; if the field is unknown, it is removed
   * from the passthroughFields map.
   */
  def unsetRml: MapNestList = unsetField(1)

  /**
   * Resets rmll to an empty map through unsetField(2), also dropping any passthrough entry under
   * id 2.
   */
  def unsetRmll: MapNestList = unsetField(2)

  /**
   * Sets oml to None; write and getFieldBlob then skip field 3.
   */
  def unsetOml: MapNestList = unsetField(3)

  def unsetOmll: MapNestList = unsetField(4)

  /**
   * Returns ml to its empty default, which write still emits as a zero-entry map.
   */
  def unsetMl: MapNestList = unsetField(5)

  def unsetMll: MapNestList = unsetField(6)

  /**
   * Validation runs first, so a null required field throws before any byte is written. Known
   * fields go out in id order 1 to 6, skipping null maps and None options. Passthrough blobs
   * follow in the map's iteration order, then the stop marker, so unknown fields always come after
   * known ones.
   */
  override def write(_oprot: TProtocol): Unit = {
    MapNestList.validate(this)
    _oprot.writeStructBegin(Struct)
    if (rml ne null) writeRmlField(rml, _oprot)
    if (rmll ne null) writeRmllField(rmll, _oprot)
    if (oml.isDefined) writeOmlField(oml.get, _oprot)
    if (omll.isDefined) writeOmllField(omll.get, _oprot)
    if (ml ne null) writeMlField(ml, _oprot)
    if (mll ne null) writeMllField(mll, _oprot)
    if (_passthroughFields.nonEmpty) {
      _passthroughFields.values.foreach { _.write(_oprot) }
    }
    _oprot.writeFieldStop()
    _oprot.writeStructEnd()
  }

  /**
   * Any argument left out keeps its current value, passthrough map included. The result is always
   * an Immutable.
   */
  def copy(
    rml: Map[Seq[Phone], Seq[Address]] = this.rml,
    rmll: Map[Seq[Seq[Phone]], Seq[Seq[Address]]] = this.rmll,
    oml: Option[Map[Seq[Phone], Seq[Address]]] = this.oml,
    omll: Option[Map[Seq[Seq[Phone]], Seq[Seq[Address]]]] = this.omll,
    ml: Map[Seq[Phone], Seq[Address]] = this.ml,
    mll: Map[Seq[Seq[Phone]], Seq[Seq[Address]]] = this.mll,
    _passthroughFields: ImmutableMap[Short, TFieldBlob] = this._passthroughFields
  ): MapNestList =
    new Immutable(
      rml,
      rmll,
      oml,
      omll,
      ml,
      mll,
      _passthroughFields
    )

  /**
   * Accepts any MapNestList, so Immutable, LazyImmutable and Proxy instances holding equal values
   * can compare equal.
   */
  override def canEqual(other: Any): Boolean = other.isInstanceOf[MapNestList]

  /**
   * Compares the six values pairwise in product order, then the passthrough maps. Two instances
   * that differ only in an unknown field are therefore unequal.
   */
  private def _equals(x: MapNestList, y: MapNestList): Boolean =
    (x.productArity == y.productArity) &&
    x.productIterator.sameElements(y.productIterator) &&
      x._passthroughFields == y._passthroughFields

  override def equals(other: Any): Boolean =
    canEqual(other) &&
      _equals(this, other.asInstanceOf[MapNestList])

  /**
   * The hash covers only the six product values, not passthrough. Instances that differ only in
   * unknown fields can share a hash, which the equals contract allows.
   */
  override def hashCode: Int = _root_.scala.runtime.ScalaRunTime._hashCode(this)

  /**
   * Prints the prefix followed by the six values in id order; passthrough fields are not shown.
   */
  override def toString: String = _root_.scala.runtime.ScalaRunTime._toString(this)

  override def productArity: Int = 6

  /**
   * Index n maps to field id n plus 1, so productElement(2) is oml.
   */
  override def productElement(n: Int): Any = n match {
    case 0 => this.rml
    case 1 => this.rmll
    case 2 => this.oml
    case 3 => this.omll
    case 4 => this.ml
    case 5 => this.mll
    // Negative indexes and indexes from 6 upward throw, with the index as the message.
    case _ => throw new IndexOutOfBoundsException(n.toString())
  }

  /**
   * Prefix that toString places before the values.
   */
  override def productPrefix: String = "MapNestList"

  /**
   * Returns the companion, so codec operations reached through an instance use MapNestList's
   * decode, encode and validation.
   */
  def _codec: ValidatingThriftStructCodec3[MapNestList] = MapNestList
}
