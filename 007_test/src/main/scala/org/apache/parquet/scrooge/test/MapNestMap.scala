/*
 * Defines the MapNestMap Thrift struct and its codec object; each of its six fields is a map keyed
 * by maps of Phone and Address structs, nested two or three levels deep. Reading enters through
 * decode, which picks lazyDecode for a LazyTProtocol or eagerDecode otherwise. Both loop over
 * field headers, hand each known id to a matching readXxxValue method and keep unknown ids as
 * passthrough blobs. Writing enters through write on the trait: apart from LazyImmutable's
 * raw-byte path, it validates the two required fields and then calls the writeXxxField and
 * writeXxxValue helpers in field-id order. Updates never change the receiver: setField,
 * unsetField, copy and withoutPassthroughFields each build a new Immutable.
 */
package org.apache.parquet.scrooge.test

import com.twitter.io.Buf
import com.twitter.scrooge.{
  LazyTProtocol,
  TFieldBlob, ThriftStruct, ThriftStructMetaData, ThriftStructCodec3, ThriftStructFieldInfo,
  ValidatingThriftStructCodec3, ValidatingThriftStruct}
import org.apache.thrift.protocol._
import org.apache.thrift.transport.TMemoryBuffer
import scala.collection.immutable.{Map => ImmutableMap}
import scala.collection.mutable.{HashMap => MutableHashMap}
import scala.collection.Map

/**
 * Codec and factory for MapNestMap. It holds the field descriptors shared by reading and writing,
 * the per-field map readers and writers, and the Immutable, Proxy and LazyImmutable shapes of the
 * struct.
 */
object MapNestMap extends ValidatingThriftStructCodec3[MapNestMap] with Serializable {
  /**
   * Shared empty passthrough map handed to decoded instances when no unknown field id was seen, so
   * the common case builds no passthrough map.
   */
  val NoPassthroughFields = ImmutableMap.empty[Short, TFieldBlob]
  /**
   * Struct descriptor passed to writeStructBegin in write.
   */
  val Struct = new TStruct("MapNestMap")
  /**
   * Descriptor for field id 1, typed TType.MAP. Both decoders check the incoming field type
   * against TType.MAP for each of ids 1 to 6, so changing an id or type here must be matched in
   * lazyDecode, eagerDecode, getFieldBlob, setField and unsetField.
   */
  val RmmField = new TField("rmm", TType.MAP, 1)
  /**
   * Manifest of the full nested type of rmm, used by fieldInfos to describe the field; its key and
   * value parts are repeated there as separate manifests.
   */
  val RmmFieldManifest = implicitly[Manifest[Map[Map[Phone, Address], Map[Address, Phone]]]]
  /**
   * Field id 2 adds one more level on the key side: its keys are maps whose own keys are
   * Phone-to-Address maps.
   */
  val RmmmField = new TField("rmmm", TType.MAP, 2)
  val RmmmFieldManifest = implicitly[Manifest[Map[Map[Map[Phone, Address], Address], Map[Address, Phone]]]]
  /**
   * Field id 3 has the same shape as rmm but is held in an Option, so write emits it only when
   * defined.
   */
  val OmmField = new TField("omm", TType.MAP, 3)
  val OmmFieldManifest = implicitly[Manifest[Map[Map[Phone, Address], Map[Address, Phone]]]]
  val OmmmField = new TField("ommm", TType.MAP, 4)
  val OmmmFieldManifest = implicitly[Manifest[Map[Map[Map[Phone, Address], Address], Map[Address, Phone]]]]
  /**
   * Field id 5 is neither validated nor wrapped in Option; it defaults to an empty map and is
   * written whenever it is non-null, empty or not.
   */
  val MmField = new TField("mm", TType.MAP, 5)
  val MmFieldManifest = implicitly[Manifest[Map[Map[Phone, Address], Map[Address, Phone]]]]
  /**
   * Field id 6 mirrors rmmm in shape and, like mm, has a plain empty-map default.
   */
  val MmmField = new TField("mmm", TType.MAP, 6)
  val MmmFieldManifest = implicitly[Manifest[Map[Map[Map[Phone, Address], Address], Map[Address, Phone]]]]

  /**
   * Field information in declaration order.
   */
  lazy val fieldInfos: scala.List[ThriftStructFieldInfo] = scala.List[ThriftStructFieldInfo](
    new ThriftStructFieldInfo(
      RmmField,
      false,
      true,
      RmmFieldManifest,
      _root_.scala.Some(implicitly[Manifest[Map[Phone, Address]]]),
      _root_.scala.Some(implicitly[Manifest[Map[Address, Phone]]]),
      _root_.scala.collection.immutable.Map.empty,
      _root_.scala.collection.immutable.Map.empty,
      None
    ),
    new ThriftStructFieldInfo(
      RmmmField,
      false,
      true,
      RmmmFieldManifest,
      _root_.scala.Some(implicitly[Manifest[Map[Map[Phone, Address], Address]]]),
      _root_.scala.Some(implicitly[Manifest[Map[Address, Phone]]]),
      _root_.scala.collection.immutable.Map.empty,
      _root_.scala.collection.immutable.Map.empty,
      None
    ),
    new ThriftStructFieldInfo(
      OmmField,
      true,
      false,
      OmmFieldManifest,
      _root_.scala.Some(implicitly[Manifest[Map[Phone, Address]]]),
      _root_.scala.Some(implicitly[Manifest[Map[Address, Phone]]]),
      _root_.scala.collection.immutable.Map.empty,
      _root_.scala.collection.immutable.Map.empty,
      None
    ),
    new ThriftStructFieldInfo(
      OmmmField,
      true,
      false,
      OmmmFieldManifest,
      _root_.scala.Some(implicitly[Manifest[Map[Map[Phone, Address], Address]]]),
      _root_.scala.Some(implicitly[Manifest[Map[Address, Phone]]]),
      _root_.scala.collection.immutable.Map.empty,
      _root_.scala.collection.immutable.Map.empty,
      None
    ),
    new ThriftStructFieldInfo(
      MmField,
      false,
      false,
      MmFieldManifest,
      _root_.scala.Some(implicitly[Manifest[Map[Phone, Address]]]),
      _root_.scala.Some(implicitly[Manifest[Map[Address, Phone]]]),
      _root_.scala.collection.immutable.Map.empty,
      _root_.scala.collection.immutable.Map.empty,
      None
    ),
    new ThriftStructFieldInfo(
      MmmField,
      false,
      false,
      MmmFieldManifest,
      _root_.scala.Some(implicitly[Manifest[Map[Map[Phone, Address], Address]]]),
      _root_.scala.Some(implicitly[Manifest[Map[Address, Phone]]]),
      _root_.scala.collection.immutable.Map.empty,
      _root_.scala.collection.immutable.Map.empty,
      None
    )
  )

  /**
   * No annotations are attached to the struct, so this is always the empty map.
   */
  lazy val structAnnotations: ImmutableMap[String, String] =
    ImmutableMap.empty[String, String]

  /**
   * Checks that all required fields are non-null.
   */
  def validate(_item: MapNestMap): Unit = {
    // Only null is rejected, and an empty map passes, so a value built with apply() and its
    // empty-map defaults validates and writes fine. The checks run in field-id order, so a struct
    // missing both fields reports rmm.
    if (_item.rmm == null) throw new TProtocolException("Required field rmm cannot be null")
    if (_item.rmmm == null) throw new TProtocolException("Required field rmmm cannot be null")
  }

  /**
   * Unlike validate, this gathers every problem into a list instead of stopping at the first. For
   * an instance with both rmm and rmmm null, the result holds a MissingRequiredField issue for
   * fieldInfos(0), then one for fieldInfos(1), interleaved with whatever validateField reports.
   */
  override def validateNewInstance(item: MapNestMap): scala.Seq[com.twitter.scrooge.validation.Issue] = {
    val buf = scala.collection.mutable.ListBuffer.empty[com.twitter.scrooge.validation.Issue]
    // Index 0 of fieldInfos is the rmm entry because that list is kept in declaration order;
    // reordering fieldInfos would make these indices report the wrong field.
    if (item.rmm == null) buf += com.twitter.scrooge.validation.MissingRequiredField(MapNestMap.fieldInfos(0))
    // validateField runs on every field, optional ones included, and its issues follow the
    // missing-field check for the same field.
    buf ++= validateField(item.rmm)
    if (item.rmmm == null) buf += com.twitter.scrooge.validation.MissingRequiredField(MapNestMap.fieldInfos(1))
    buf ++= validateField(item.rmmm)
    buf ++= validateField(item.omm)
    buf ++= validateField(item.ommm)
    buf ++= validateField(item.mm)
    buf ++= validateField(item.mmm)
    // Returns an immutable List, so later changes to the buffer cannot reach the caller.
    buf.toList
  }

  /**
   * Builds a copy with no passthrough data. The six-argument Immutable constructor supplies an
   * empty passthrough map, and every Phone and Address inside the nested maps is rebuilt through
   * its own withoutPassthroughFields. Every map field is dereferenced, so the original must hold
   * non-null maps.
   */
  def withoutPassthroughFields(original: MapNestMap): MapNestMap =
    new Immutable(
      rmm =
        original.rmm.map { case (_key, _value) =>
          {
            // Rebuilds the Phone-to-Address key map entry by entry. Because the result is again a
            // Map, two keys that compare equal after stripping collapse into one entry.
            val _keyRecur = _key.map { case (_key, _value) =>
              (
                {
                  // Key and value are stripped independently, so a Phone key and its Address value
                  // each lose their own unknown fields.
                  Phone.withoutPassthroughFields(_key)
                }
              ,
                {
                  Address.withoutPassthroughFields(_value)
                }

              )}

            // The value side mirrors the key side with the roles reversed: Address keys and Phone
            // values.
            val _valueRecur = _value.map { case (_key, _value) =>
              (
                {
                  Address.withoutPassthroughFields(_key)
                }
              ,
                {
                  Phone.withoutPassthroughFields(_value)
                }

              )}

            (_keyRecur, _valueRecur)
          }
        },
      rmmm =
        original.rmmm.map { case (_key, _value) =>
          {
            // rmmm keys need one more level. Each entry's key is itself a Phone-to-Address map,
            // rebuilt by the inner map below, while its value is a single Address.
            val _keyRecur = _key.map { case (_key, _value) =>
              {
                // Innermost level, identical to the key map of rmm.
                val _keyRecur = _key.map { case (_key, _value) =>
                  (
                    {
                      Phone.withoutPassthroughFields(_key)
                    }
                  ,
                    {
                      Address.withoutPassthroughFields(_value)
                    }

                  )}

                (
                  _keyRecur
                ,
                  {
                    // The Address value at the middle level is stripped directly, since it is a
                    // struct and not a map.
                    Address.withoutPassthroughFields(_value)
                  }

                )}
            }

            // The value map of rmmm has the same Address-to-Phone shape as in rmm, so it is
            // rebuilt the same way.
            val _valueRecur = _value.map { case (_key, _value) =>
              (
                {
                  Address.withoutPassthroughFields(_key)
                }
              ,
                {
                  Phone.withoutPassthroughFields(_value)
                }

              )}

            (_keyRecur, _valueRecur)
          }
        },
      omm =
        original.omm.map { _item =>
          // omm is wrapped in Option, so the outer map runs inside Option.map: None stays None,
          // and Some keeps its contents after stripping.
          _item.map { case (_key, _value) =>
            {
              val _keyRecur = _key.map { case (_key, _value) =>
                (
                  {
                    Phone.withoutPassthroughFields(_key)
                  }
                ,
                  {
                    Address.withoutPassthroughFields(_value)
                  }

                )}

              val _valueRecur = _value.map { case (_key, _value) =>
                (
                  {
                    Address.withoutPassthroughFields(_key)
                  }
                ,
                  {
                    Phone.withoutPassthroughFields(_value)
                  }

                )}

              (_keyRecur, _valueRecur)
            }
          }
        },
      ommm =
        original.ommm.map { _item =>
          // Same three-level rebuild as rmmm, applied only when ommm is defined.
          _item.map { case (_key, _value) =>
            {
              val _keyRecur = _key.map { case (_key, _value) =>
                {
                  val _keyRecur = _key.map { case (_key, _value) =>
                    (
                      {
                        Phone.withoutPassthroughFields(_key)
                      }
                    ,
                      {
                        Address.withoutPassthroughFields(_value)
                      }

                    )}

                  (
                    _keyRecur
                  ,
                    {
                      Address.withoutPassthroughFields(_value)
                    }

                  )}
              }

              val _valueRecur = _value.map { case (_key, _value) =>
                (
                  {
                    Address.withoutPassthroughFields(_key)
                  }
                ,
                  {
                    Phone.withoutPassthroughFields(_value)
                  }

                )}

              (_keyRecur, _valueRecur)
            }
          }
        },
      mm =
        original.mm.map { case (_key, _value) =>
          {
            // mm has the rmm shape and is always present, so it is rebuilt like rmm.
            val _keyRecur = _key.map { case (_key, _value) =>
              (
                {
                  Phone.withoutPassthroughFields(_key)
                }
              ,
                {
                  Address.withoutPassthroughFields(_value)
                }

              )}

            val _valueRecur = _value.map { case (_key, _value) =>
              (
                {
                  Address.withoutPassthroughFields(_key)
                }
              ,
                {
                  Phone.withoutPassthroughFields(_value)
                }

              )}

            (_keyRecur, _valueRecur)
          }
        },
      mmm =
        original.mmm.map { case (_key, _value) =>
          {
            // mmm has the rmmm shape and is rebuilt with the same three nested maps.
            val _keyRecur = _key.map { case (_key, _value) =>
              {
                val _keyRecur = _key.map { case (_key, _value) =>
                  (
                    {
                      Phone.withoutPassthroughFields(_key)
                    }
                  ,
                    {
                      Address.withoutPassthroughFields(_value)
                    }

                  )}

                (
                  _keyRecur
                ,
                  {
                    Address.withoutPassthroughFields(_value)
                  }

                )}
            }

            val _valueRecur = _value.map { case (_key, _value) =>
              (
                {
                  Address.withoutPassthroughFields(_key)
                }
              ,
                {
                  Phone.withoutPassthroughFields(_value)
                }

              )}

            (_keyRecur, _valueRecur)
          }
        }
    )

  /**
   * Encoding goes through the instance's own write. A LazyImmutable may therefore copy its raw
   * bytes, while any other instance validates first.
   */
  override def encode(_item: MapNestMap, _oproto: TProtocol): Unit = {
    _item.write(_oproto)
  }

  /**
   * Reads the struct fully, exactly as eagerDecode does. It also records where the struct began
   * and ended in the protocol's buffer, so the result can be written back by copying those bytes.
   */
  private[this] def lazyDecode(_iprot: LazyTProtocol): MapNestMap = {

    // Defaults used when a field id never appears: non-optional fields start as empty maps,
    // optional ones as None.
    var rmm: Map[Map[Phone, Address], Map[Address, Phone]] = ImmutableMap.empty[Map[Phone, Address], Map[Address, Phone]]
    // Flags, not emptiness checks, track the required fields, because an empty map is a legal
    // decoded value and cannot signal absence.
    var _got_rmm = false
    var rmmm: Map[Map[Map[Phone, Address], Address], Map[Address, Phone]] = ImmutableMap.empty[Map[Map[Phone, Address], Address], Map[Address, Phone]]
    var _got_rmmm = false
    var omm: _root_.scala.Option[Map[Map[Phone, Address], Map[Address, Phone]]] = None
    var ommm: _root_.scala.Option[Map[Map[Map[Phone, Address], Address], Map[Address, Phone]]] = None
    var mm: Map[Map[Phone, Address], Map[Address, Phone]] = ImmutableMap.empty[Map[Phone, Address], Map[Address, Phone]]
    var mmm: Map[Map[Map[Phone, Address], Address], Map[Address, Phone]] = ImmutableMap.empty[Map[Map[Phone, Address], Address], Map[Address, Phone]]
    // Left null until the first unknown field id arrives, so structs with no unknown fields never
    // allocate a builder.
    var _passthroughFields: _root_.scala.collection.mutable.Builder[(Short, TFieldBlob), ImmutableMap[Short, TFieldBlob]] = null
    var _done = false
    // Taken before readStructBegin, so the recorded byte range includes the struct's opening as
    // well as its fields.
    val _start_offset = _iprot.offset

    _iprot.readStructBegin()
    // Each pass reads one field header; the loop ends only on the STOP marker, and fields may
    // arrive in any order.
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      // STOP ends the struct and is tested before the id is looked at.
      if (_field.`type` == TType.STOP) {
        _done = true
      } else {
        // Dispatch is by numeric id, not by name. A repeated id simply overwrites the earlier
        // value; for example, two id-5 fields leave the second map in mm.
        _field.id match {
          case 1 => { // rmm
            _field.`type` match {
              // Only TType.MAP is accepted for a known id. Any other wire type throws before the
              // value is read, and the message names both types through ttypeToString.
              case TType.MAP => {
                rmm = readRmmValue(_iprot)
                // Set once the value has been read; this is what the required check after the loop
                // tests.
                _got_rmm = true
              }
              case _actualType => {
                val _expectedType = TType.MAP
                throw new TProtocolException(
                  "Received wrong type for field 'rmm' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 2 => { // rmmm
            _field.`type` match {
              case TType.MAP => {
                rmmm = readRmmmValue(_iprot)
                _got_rmmm = true
              }
              case _actualType => {
                val _expectedType = TType.MAP
                throw new TProtocolException(
                  "Received wrong type for field 'rmmm' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 3 => { // omm
            _field.`type` match {
              case TType.MAP => {
                // Optional fields are wrapped in Some as soon as their id appears, whatever the
                // map size. An empty omm on the wire therefore decodes as Some(empty map), not
                // None.
                omm = Some(readOmmValue(_iprot))
              }
              case _actualType => {
                val _expectedType = TType.MAP
                throw new TProtocolException(
                  "Received wrong type for field 'omm' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 4 => { // ommm
            _field.`type` match {
              case TType.MAP => {
                ommm = Some(readOmmmValue(_iprot))
              }
              case _actualType => {
                val _expectedType = TType.MAP
                throw new TProtocolException(
                  "Received wrong type for field 'ommm' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 5 => { // mm
            _field.`type` match {
              case TType.MAP => {
                // mm keeps no presence flag, so an absent id 5 and an empty map both leave mm
                // empty.
                mm = readMmValue(_iprot)
              }
              case _actualType => {
                val _expectedType = TType.MAP
                throw new TProtocolException(
                  "Received wrong type for field 'mm' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 6 => { // mmm
            _field.`type` match {
              case TType.MAP => {
                mmm = readMmmValue(_iprot)
              }
              case _actualType => {
                val _expectedType = TType.MAP
                throw new TProtocolException(
                  "Received wrong type for field 'mmm' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          // Unknown ids of any wire type are captured whole with TFieldBlob.read, which consumes
          // the field's value so the next header is read in step. write later emits them again; a
          // field with id 7, say, survives a decode and re-encode.
          case _ => {
            if (_passthroughFields == null)
              _passthroughFields = ImmutableMap.newBuilder[Short, TFieldBlob]
            // The builder builds an immutable map, so a second blob with the same unknown id
            // replaces the first.
            _passthroughFields += (_field.id -> TFieldBlob.read(_field, _iprot))
          }
        }
        // Each field is closed before the next header is read, matching the readFieldBegin at the
        // top of the loop.
        _iprot.readFieldEnd()
      }
    }
    // Closed after the STOP marker, so the offset read next for LazyImmutable marks the end of the
    // whole struct.
    _iprot.readStructEnd()

    // Required checks happen only after the whole struct is consumed, rmm before rmmm, so a
    // missing rmm is reported even when every other field decoded.
    if (!_got_rmm) throw new TProtocolException("Required field 'rmm' was not found in serialized data for struct MapNestMap")
    if (!_got_rmmm) throw new TProtocolException("Required field 'rmmm' was not found in serialized data for struct MapNestMap")
    // The lazy result gets the same decoded values as an Immutable, plus the protocol's buffer and
    // the start and end offsets that LazyImmutable.write uses to copy the original bytes.
    new LazyImmutable(
      _iprot,
      _iprot.buffer,
      _start_offset,
      _iprot.offset,
      rmm,
      rmmm,
      omm,
      ommm,
      mm,
      mmm,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  /**
   * Chooses the decoder by the runtime protocol class, because only a LazyTProtocol exposes the
   * buffer and offsets that lazyDecode records.
   */
  override def decode(_iprot: TProtocol): MapNestMap =
    _iprot match {
      case i: LazyTProtocol => lazyDecode(i)
      case i => eagerDecode(i)
    }

  /**
   * Reads the struct into a plain Immutable without keeping any source bytes. It is visible within
   * the test package, so it can be called directly with any protocol.
   */
  private[test] def eagerDecode(_iprot: TProtocol): MapNestMap = {
    // Same defaults as lazyDecode: empty maps for non-optional fields, None for optional ones.
    var rmm: Map[Map[Phone, Address], Map[Address, Phone]] = ImmutableMap.empty[Map[Phone, Address], Map[Address, Phone]]
    var _got_rmm = false
    var rmmm: Map[Map[Map[Phone, Address], Address], Map[Address, Phone]] = ImmutableMap.empty[Map[Map[Phone, Address], Address], Map[Address, Phone]]
    var _got_rmmm = false
    var omm: _root_.scala.Option[Map[Map[Phone, Address], Map[Address, Phone]]] = None
    var ommm: _root_.scala.Option[Map[Map[Map[Phone, Address], Address], Map[Address, Phone]]] = None
    var mm: Map[Map[Phone, Address], Map[Address, Phone]] = ImmutableMap.empty[Map[Phone, Address], Map[Address, Phone]]
    var mmm: Map[Map[Map[Phone, Address], Address], Map[Address, Phone]] = ImmutableMap.empty[Map[Map[Phone, Address], Address], Map[Address, Phone]]
    var _passthroughFields: _root_.scala.collection.mutable.Builder[(Short, TFieldBlob), ImmutableMap[Short, TFieldBlob]] = null
    // No start offset is taken here because the result keeps no source bytes.
    var _done = false

    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      if (_field.`type` == TType.STOP) {
        _done = true
      } else {
        // Field dispatch is identical to lazyDecode, so any change to field ids or types has to be
        // made in both.
        _field.id match {
          case 1 => { // rmm
            _field.`type` match {
              case TType.MAP => {
                rmm = readRmmValue(_iprot)
                _got_rmm = true
              }
              case _actualType => {
                val _expectedType = TType.MAP
                throw new TProtocolException(
                  "Received wrong type for field 'rmm' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 2 => { // rmmm
            _field.`type` match {
              case TType.MAP => {
                rmmm = readRmmmValue(_iprot)
                _got_rmmm = true
              }
              case _actualType => {
                val _expectedType = TType.MAP
                throw new TProtocolException(
                  "Received wrong type for field 'rmmm' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 3 => { // omm
            _field.`type` match {
              case TType.MAP => {
                // As in lazyDecode, the presence of id 3 alone makes omm defined, whatever the map
                // size.
                omm = Some(readOmmValue(_iprot))
              }
              case _actualType => {
                val _expectedType = TType.MAP
                throw new TProtocolException(
                  "Received wrong type for field 'omm' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 4 => { // ommm
            _field.`type` match {
              case TType.MAP => {
                ommm = Some(readOmmmValue(_iprot))
              }
              case _actualType => {
                val _expectedType = TType.MAP
                throw new TProtocolException(
                  "Received wrong type for field 'ommm' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 5 => { // mm
            _field.`type` match {
              case TType.MAP => {
                mm = readMmValue(_iprot)
              }
              case _actualType => {
                val _expectedType = TType.MAP
                throw new TProtocolException(
                  "Received wrong type for field 'mm' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 6 => { // mmm
            _field.`type` match {
              case TType.MAP => {
                mmm = readMmmValue(_iprot)
              }
              case _actualType => {
                val _expectedType = TType.MAP
                throw new TProtocolException(
                  "Received wrong type for field 'mmm' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          // Unknown fields are kept as passthrough blobs exactly as in lazyDecode.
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

    // Missing required fields are detected after the STOP marker, rmm before rmmm.
    if (!_got_rmm) throw new TProtocolException("Required field 'rmm' was not found in serialized data for struct MapNestMap")
    if (!_got_rmmm) throw new TProtocolException("Required field 'rmmm' was not found in serialized data for struct MapNestMap")
    // The seven-argument constructor is used so that the collected passthrough map is kept.
    new Immutable(
      rmm,
      rmmm,
      omm,
      ommm,
      mm,
      mmm,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  /**
   * Factory that defaults every non-optional field to an empty map and the optional ones to None;
   * the result carries no passthrough fields. MapNestMap() therefore passes validate, because its
   * required maps are empty but not null.
   */
  def apply(
    rmm: Map[Map[Phone, Address], Map[Address, Phone]] = ImmutableMap.empty[Map[Phone, Address], Map[Address, Phone]],
    rmmm: Map[Map[Map[Phone, Address], Address], Map[Address, Phone]] = ImmutableMap.empty[Map[Map[Phone, Address], Address], Map[Address, Phone]],
    omm: _root_.scala.Option[Map[Map[Phone, Address], Map[Address, Phone]]] = None,
    ommm: _root_.scala.Option[Map[Map[Map[Phone, Address], Address], Map[Address, Phone]]] = None,
    mm: Map[Map[Phone, Address], Map[Address, Phone]] = ImmutableMap.empty[Map[Phone, Address], Map[Address, Phone]],
    mmm: Map[Map[Map[Phone, Address], Address], Map[Address, Phone]] = ImmutableMap.empty[Map[Map[Phone, Address], Address], Map[Address, Phone]]
  ): MapNestMap =
    new Immutable(
      rmm,
      rmmm,
      omm,
      ommm,
      mm,
      mmm
    )

  /**
   * Never returns None: every MapNestMap destructures into its six fields in id order, without the
   * passthrough map.
   */
  def unapply(_item: MapNestMap): _root_.scala.Option[scala.Tuple6[Map[Map[Phone, Address], Map[Address, Phone]], Map[Map[Map[Phone, Address], Address], Map[Address, Phone]], _root_.scala.Option[Map[Map[Phone, Address], Map[Address, Phone]]], _root_.scala.Option[Map[Map[Map[Phone, Address], Address], Map[Address, Phone]]], Map[Map[Phone, Address], Map[Address, Phone]], Map[Map[Map[Phone, Address], Address], Map[Address, Phone]]]] = {
    _root_.scala.Some(_item.toTuple)
  }

  /**
   * Wraps the value in a field header for id 1. getFieldBlob calls writeRmmValue alone, because a
   * blob keeps its field descriptor separately.
   */
  @inline private def writeRmmField(rmm_item: Map[Map[Phone, Address], Map[Address, Phone]], _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(RmmField)
    writeRmmValue(rmm_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeRmmValue(rmm_item: Map[Map[Phone, Address], Map[Address, Phone]], _oprot: TProtocol): Unit = {
    // The header declares both key and value as maps and gives the entry count; the reader relies
    // on this count to know how many key-value pairs follow.
    _oprot.writeMapBegin(new TMap(TType.MAP, TType.MAP, rmm_item.size))
    // For each entry, the key map is written completely before the value map, the same order
    // readRmmValue reads in.
    rmm_item.foreach { case (rmm_item_key, rmm_item_value) =>
      {
        // Key maps hold Phone keys and Address values, each written as a struct through its own
        // write.
        _oprot.writeMapBegin(new TMap(TType.STRUCT, TType.STRUCT, rmm_item_key.size))
        rmm_item_key.foreach { case (rmm_item_key_key, rmm_item_key_value) =>
          {
            (rmm_item_key_key: Phone).write(_oprot)
            (rmm_item_key_value: Address).write(_oprot)
          }
        }
        _oprot.writeMapEnd()
      }
      {
        // The value map swaps the roles: Address keys, Phone values.
        _oprot.writeMapBegin(new TMap(TType.STRUCT, TType.STRUCT, rmm_item_value.size))
        rmm_item_value.foreach { case (rmm_item_value_key, rmm_item_value_value) =>
          {
            (rmm_item_value_key: Address).write(_oprot)
            (rmm_item_value_value: Phone).write(_oprot)
          }
        }
        _oprot.writeMapEnd()
      }
    }
    // Closes the outer map after all of its entries.
    _oprot.writeMapEnd()
  }
  /**
   * Reads the map written by writeRmmValue. For each entry in the declared count, it reads a
   * Phone-to-Address key map, then an Address-to-Phone value map. Entries whose keys compare equal
   * overwrite one another, so a header count of 3 with two equal keys yields 2 entries.
   */
  @inline private[test] def readRmmValue(_iprot: TProtocol): Map[Map[Phone, Address], Map[Address, Phone]] = {
    val _map = _iprot.readMapBegin()
    // A zero count still needs readMapEnd to keep the protocol in step, and it returns the shared
    // empty map instead of allocating one.
    if (_map.size == 0) {
      _iprot.readMapEnd()
      Map.empty[Map[Phone, Address], Map[Address, Phone]]
    } else {
      // Filled through a mutable hash map; the non-empty result is this map itself, seen through
      // the read-only collection.Map type.
      val _rv = new MutableHashMap[Map[Phone, Address], Map[Address, Phone]]
      var _i = 0
      // Loops exactly the count given in the header, reading one key and one value per pass.
      while (_i < _map.size) {
        val _key: Map[Phone, Address] = {
          // The inner header shadows the outer _map, _rv and _i; the outer ones become visible
          // again when this block ends.
          val _map = _iprot.readMapBegin()
          if (_map.size == 0) {
            _iprot.readMapEnd()
            Map.empty[Phone, Address]
          } else {
            val _rv = new MutableHashMap[Phone, Address]
            var _i = 0
            while (_i < _map.size) {
              // Each Phone and Address is decoded by its own codec straight from the same
              // protocol, key before value.
              val _key: Phone = Phone.decode(_iprot)

              val _value: Address = Address.decode(_iprot)

              _rv(_key) = _value

              _i += 1
            }
            _iprot.readMapEnd()
            _rv
          }
        }

        val _value: Map[Address, Phone] = {
          val _map = _iprot.readMapBegin()
          if (_map.size == 0) {
            _iprot.readMapEnd()
            Map.empty[Address, Phone]
          } else {
            val _rv = new MutableHashMap[Address, Phone]
            var _i = 0
            while (_i < _map.size) {
              val _key: Address = Address.decode(_iprot)

              val _value: Phone = Phone.decode(_iprot)

              _rv(_key) = _value

              _i += 1
            }
            _iprot.readMapEnd()
            _rv
          }
        }

        // A nested map serves as the hash key here, so equal key maps land on the same entry even
        // when their entries arrived in a different order.
        _rv(_key) = _value

        _i += 1
      }
      // Closes the outer map only after all nested maps have been closed.
      _iprot.readMapEnd()
      _rv
    }
  }

  /**
   * Writes field id 2 with its header, following the same pattern as writeRmmField.
   */
  @inline private def writeRmmmField(rmmm_item: Map[Map[Map[Phone, Address], Address], Map[Address, Phone]], _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(RmmmField)
    writeRmmmValue(rmmm_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeRmmmValue(rmmm_item: Map[Map[Map[Phone, Address], Address], Map[Address, Phone]], _oprot: TProtocol): Unit = {
    _oprot.writeMapBegin(new TMap(TType.MAP, TType.MAP, rmmm_item.size))
    rmmm_item.foreach { case (rmmm_item_key, rmmm_item_value) =>
      {
        // The key map of rmmm declares map keys and struct values: its keys are Phone-to-Address
        // maps and its values are Address structs.
        _oprot.writeMapBegin(new TMap(TType.MAP, TType.STRUCT, rmmm_item_key.size))
        rmmm_item_key.foreach { case (rmmm_item_key_key, rmmm_item_key_value) =>
          {
            // The innermost Phone-to-Address map is closed before the Address that pairs with it
            // is written.
            _oprot.writeMapBegin(new TMap(TType.STRUCT, TType.STRUCT, rmmm_item_key_key.size))
            rmmm_item_key_key.foreach { case (rmmm_item_key_key_key, rmmm_item_key_key_value) =>
              {
                (rmmm_item_key_key_key: Phone).write(_oprot)
                (rmmm_item_key_key_value: Address).write(_oprot)
              }
            }
            _oprot.writeMapEnd()
          }
          (rmmm_item_key_value: Address).write(_oprot)
        }
        _oprot.writeMapEnd()
      }
      {
        // The value side of rmmm is the plain Address-to-Phone map also used by rmm.
        _oprot.writeMapBegin(new TMap(TType.STRUCT, TType.STRUCT, rmmm_item_value.size))
        rmmm_item_value.foreach { case (rmmm_item_value_key, rmmm_item_value_value) =>
          {
            (rmmm_item_value_key: Address).write(_oprot)
            (rmmm_item_value_value: Phone).write(_oprot)
          }
        }
        _oprot.writeMapEnd()
      }
    }
    _oprot.writeMapEnd()
  }
  /**
   * Mirror of writeRmmmValue, nesting three levels on the key side: the outer entries, then maps
   * from Phone-to-Address maps to Address, then the innermost Phone-to-Address maps. As in
   * readRmmValue, empty levels return shared empty maps and duplicate keys collapse.
   */
  @inline private[test] def readRmmmValue(_iprot: TProtocol): Map[Map[Map[Phone, Address], Address], Map[Address, Phone]] = {
    val _map = _iprot.readMapBegin()
    if (_map.size == 0) {
      _iprot.readMapEnd()
      Map.empty[Map[Map[Phone, Address], Address], Map[Address, Phone]]
    } else {
      val _rv = new MutableHashMap[Map[Map[Phone, Address], Address], Map[Address, Phone]]
      var _i = 0
      while (_i < _map.size) {
        val _key: Map[Map[Phone, Address], Address] = {
          val _map = _iprot.readMapBegin()
          if (_map.size == 0) {
            _iprot.readMapEnd()
            Map.empty[Map[Phone, Address], Address]
          } else {
            val _rv = new MutableHashMap[Map[Phone, Address], Address]
            var _i = 0
            while (_i < _map.size) {
              // Innermost level: a Phone-to-Address map read as a key of the middle map.
              val _key: Map[Phone, Address] = {
                val _map = _iprot.readMapBegin()
                if (_map.size == 0) {
                  _iprot.readMapEnd()
                  Map.empty[Phone, Address]
                } else {
                  val _rv = new MutableHashMap[Phone, Address]
                  var _i = 0
                  while (_i < _map.size) {
                    val _key: Phone = Phone.decode(_iprot)

                    val _value: Address = Address.decode(_iprot)

                    _rv(_key) = _value

                    _i += 1
                  }
                  _iprot.readMapEnd()
                  _rv
                }
              }

              // Once its map key is read, each middle-level entry takes a single Address struct as
              // its value.
              val _value: Address = Address.decode(_iprot)

              _rv(_key) = _value

              _i += 1
            }
            _iprot.readMapEnd()
            _rv
          }
        }

        // The value side matches the value map of readRmmValue.
        val _value: Map[Address, Phone] = {
          val _map = _iprot.readMapBegin()
          if (_map.size == 0) {
            _iprot.readMapEnd()
            Map.empty[Address, Phone]
          } else {
            val _rv = new MutableHashMap[Address, Phone]
            var _i = 0
            while (_i < _map.size) {
              val _key: Address = Address.decode(_iprot)

              val _value: Phone = Phone.decode(_iprot)

              _rv(_key) = _value

              _i += 1
            }
            _iprot.readMapEnd()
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
   * Takes the unwrapped map; write and getFieldBlob call it only when omm is defined.
   */
  @inline private def writeOmmField(omm_item: Map[Map[Phone, Address], Map[Address, Phone]], _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(OmmField)
    writeOmmValue(omm_item, _oprot)
    _oprot.writeFieldEnd()
  }

  /**
   * Same encoding as writeRmmValue; the field being optional decides only whether it is written,
   * not how.
   */
  @inline private def writeOmmValue(omm_item: Map[Map[Phone, Address], Map[Address, Phone]], _oprot: TProtocol): Unit = {
    _oprot.writeMapBegin(new TMap(TType.MAP, TType.MAP, omm_item.size))
    omm_item.foreach { case (omm_item_key, omm_item_value) =>
      {
        _oprot.writeMapBegin(new TMap(TType.STRUCT, TType.STRUCT, omm_item_key.size))
        omm_item_key.foreach { case (omm_item_key_key, omm_item_key_value) =>
          {
            (omm_item_key_key: Phone).write(_oprot)
            (omm_item_key_value: Address).write(_oprot)
          }
        }
        _oprot.writeMapEnd()
      }
      {
        _oprot.writeMapBegin(new TMap(TType.STRUCT, TType.STRUCT, omm_item_value.size))
        omm_item_value.foreach { case (omm_item_value_key, omm_item_value_value) =>
          {
            (omm_item_value_key: Address).write(_oprot)
            (omm_item_value_value: Phone).write(_oprot)
          }
        }
        _oprot.writeMapEnd()
      }
    }
    _oprot.writeMapEnd()
  }
  /**
   * Same decoding as readRmmValue; the callers wrap the result in Some.
   */
  @inline private[test] def readOmmValue(_iprot: TProtocol): Map[Map[Phone, Address], Map[Address, Phone]] = {
    val _map = _iprot.readMapBegin()
    if (_map.size == 0) {
      _iprot.readMapEnd()
      Map.empty[Map[Phone, Address], Map[Address, Phone]]
    } else {
      val _rv = new MutableHashMap[Map[Phone, Address], Map[Address, Phone]]
      var _i = 0
      while (_i < _map.size) {
        val _key: Map[Phone, Address] = {
          val _map = _iprot.readMapBegin()
          if (_map.size == 0) {
            _iprot.readMapEnd()
            Map.empty[Phone, Address]
          } else {
            val _rv = new MutableHashMap[Phone, Address]
            var _i = 0
            while (_i < _map.size) {
              val _key: Phone = Phone.decode(_iprot)

              val _value: Address = Address.decode(_iprot)

              _rv(_key) = _value

              _i += 1
            }
            _iprot.readMapEnd()
            _rv
          }
        }

        val _value: Map[Address, Phone] = {
          val _map = _iprot.readMapBegin()
          if (_map.size == 0) {
            _iprot.readMapEnd()
            Map.empty[Address, Phone]
          } else {
            val _rv = new MutableHashMap[Address, Phone]
            var _i = 0
            while (_i < _map.size) {
              val _key: Address = Address.decode(_iprot)

              val _value: Phone = Phone.decode(_iprot)

              _rv(_key) = _value

              _i += 1
            }
            _iprot.readMapEnd()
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
   * Called only for a defined ommm, with the map taken out of the Option.
   */
  @inline private def writeOmmmField(ommm_item: Map[Map[Map[Phone, Address], Address], Map[Address, Phone]], _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(OmmmField)
    writeOmmmValue(ommm_item, _oprot)
    _oprot.writeFieldEnd()
  }

  /**
   * Same three-level encoding as writeRmmmValue.
   */
  @inline private def writeOmmmValue(ommm_item: Map[Map[Map[Phone, Address], Address], Map[Address, Phone]], _oprot: TProtocol): Unit = {
    _oprot.writeMapBegin(new TMap(TType.MAP, TType.MAP, ommm_item.size))
    ommm_item.foreach { case (ommm_item_key, ommm_item_value) =>
      {
        _oprot.writeMapBegin(new TMap(TType.MAP, TType.STRUCT, ommm_item_key.size))
        ommm_item_key.foreach { case (ommm_item_key_key, ommm_item_key_value) =>
          {
            _oprot.writeMapBegin(new TMap(TType.STRUCT, TType.STRUCT, ommm_item_key_key.size))
            ommm_item_key_key.foreach { case (ommm_item_key_key_key, ommm_item_key_key_value) =>
              {
                (ommm_item_key_key_key: Phone).write(_oprot)
                (ommm_item_key_key_value: Address).write(_oprot)
              }
            }
            _oprot.writeMapEnd()
          }
          (ommm_item_key_value: Address).write(_oprot)
        }
        _oprot.writeMapEnd()
      }
      {
        _oprot.writeMapBegin(new TMap(TType.STRUCT, TType.STRUCT, ommm_item_value.size))
        ommm_item_value.foreach { case (ommm_item_value_key, ommm_item_value_value) =>
          {
            (ommm_item_value_key: Address).write(_oprot)
            (ommm_item_value_value: Phone).write(_oprot)
          }
        }
        _oprot.writeMapEnd()
      }
    }
    _oprot.writeMapEnd()
  }
  /**
   * Same three-level decoding as readRmmmValue; the callers wrap the result in Some.
   */
  @inline private[test] def readOmmmValue(_iprot: TProtocol): Map[Map[Map[Phone, Address], Address], Map[Address, Phone]] = {
    val _map = _iprot.readMapBegin()
    if (_map.size == 0) {
      _iprot.readMapEnd()
      Map.empty[Map[Map[Phone, Address], Address], Map[Address, Phone]]
    } else {
      val _rv = new MutableHashMap[Map[Map[Phone, Address], Address], Map[Address, Phone]]
      var _i = 0
      while (_i < _map.size) {
        val _key: Map[Map[Phone, Address], Address] = {
          val _map = _iprot.readMapBegin()
          if (_map.size == 0) {
            _iprot.readMapEnd()
            Map.empty[Map[Phone, Address], Address]
          } else {
            val _rv = new MutableHashMap[Map[Phone, Address], Address]
            var _i = 0
            while (_i < _map.size) {
              val _key: Map[Phone, Address] = {
                val _map = _iprot.readMapBegin()
                if (_map.size == 0) {
                  _iprot.readMapEnd()
                  Map.empty[Phone, Address]
                } else {
                  val _rv = new MutableHashMap[Phone, Address]
                  var _i = 0
                  while (_i < _map.size) {
                    val _key: Phone = Phone.decode(_iprot)

                    val _value: Address = Address.decode(_iprot)

                    _rv(_key) = _value

                    _i += 1
                  }
                  _iprot.readMapEnd()
                  _rv
                }
              }

              val _value: Address = Address.decode(_iprot)

              _rv(_key) = _value

              _i += 1
            }
            _iprot.readMapEnd()
            _rv
          }
        }

        val _value: Map[Address, Phone] = {
          val _map = _iprot.readMapBegin()
          if (_map.size == 0) {
            _iprot.readMapEnd()
            Map.empty[Address, Phone]
          } else {
            val _rv = new MutableHashMap[Address, Phone]
            var _i = 0
            while (_i < _map.size) {
              val _key: Address = Address.decode(_iprot)

              val _value: Phone = Phone.decode(_iprot)

              _rv(_key) = _value

              _i += 1
            }
            _iprot.readMapEnd()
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
   * Writes field id 5. write calls it whenever mm is non-null, so an empty mm is still emitted as
   * a zero-entry map.
   */
  @inline private def writeMmField(mm_item: Map[Map[Phone, Address], Map[Address, Phone]], _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(MmField)
    writeMmValue(mm_item, _oprot)
    _oprot.writeFieldEnd()
  }

  /**
   * Same encoding as writeRmmValue.
   */
  @inline private def writeMmValue(mm_item: Map[Map[Phone, Address], Map[Address, Phone]], _oprot: TProtocol): Unit = {
    _oprot.writeMapBegin(new TMap(TType.MAP, TType.MAP, mm_item.size))
    mm_item.foreach { case (mm_item_key, mm_item_value) =>
      {
        _oprot.writeMapBegin(new TMap(TType.STRUCT, TType.STRUCT, mm_item_key.size))
        mm_item_key.foreach { case (mm_item_key_key, mm_item_key_value) =>
          {
            (mm_item_key_key: Phone).write(_oprot)
            (mm_item_key_value: Address).write(_oprot)
          }
        }
        _oprot.writeMapEnd()
      }
      {
        _oprot.writeMapBegin(new TMap(TType.STRUCT, TType.STRUCT, mm_item_value.size))
        mm_item_value.foreach { case (mm_item_value_key, mm_item_value_value) =>
          {
            (mm_item_value_key: Address).write(_oprot)
            (mm_item_value_value: Phone).write(_oprot)
          }
        }
        _oprot.writeMapEnd()
      }
    }
    _oprot.writeMapEnd()
  }
  /**
   * Same decoding as readRmmValue. When id 5 is absent this is never reached, and mm stays at its
   * empty default.
   */
  @inline private[test] def readMmValue(_iprot: TProtocol): Map[Map[Phone, Address], Map[Address, Phone]] = {
    val _map = _iprot.readMapBegin()
    if (_map.size == 0) {
      _iprot.readMapEnd()
      Map.empty[Map[Phone, Address], Map[Address, Phone]]
    } else {
      val _rv = new MutableHashMap[Map[Phone, Address], Map[Address, Phone]]
      var _i = 0
      while (_i < _map.size) {
        val _key: Map[Phone, Address] = {
          val _map = _iprot.readMapBegin()
          if (_map.size == 0) {
            _iprot.readMapEnd()
            Map.empty[Phone, Address]
          } else {
            val _rv = new MutableHashMap[Phone, Address]
            var _i = 0
            while (_i < _map.size) {
              val _key: Phone = Phone.decode(_iprot)

              val _value: Address = Address.decode(_iprot)

              _rv(_key) = _value

              _i += 1
            }
            _iprot.readMapEnd()
            _rv
          }
        }

        val _value: Map[Address, Phone] = {
          val _map = _iprot.readMapBegin()
          if (_map.size == 0) {
            _iprot.readMapEnd()
            Map.empty[Address, Phone]
          } else {
            val _rv = new MutableHashMap[Address, Phone]
            var _i = 0
            while (_i < _map.size) {
              val _key: Address = Address.decode(_iprot)

              val _value: Phone = Phone.decode(_iprot)

              _rv(_key) = _value

              _i += 1
            }
            _iprot.readMapEnd()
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
   * Writes field id 6 under the same rule as mm: present whenever non-null.
   */
  @inline private def writeMmmField(mmm_item: Map[Map[Map[Phone, Address], Address], Map[Address, Phone]], _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(MmmField)
    writeMmmValue(mmm_item, _oprot)
    _oprot.writeFieldEnd()
  }

  /**
   * Same encoding as writeRmmmValue.
   */
  @inline private def writeMmmValue(mmm_item: Map[Map[Map[Phone, Address], Address], Map[Address, Phone]], _oprot: TProtocol): Unit = {
    _oprot.writeMapBegin(new TMap(TType.MAP, TType.MAP, mmm_item.size))
    mmm_item.foreach { case (mmm_item_key, mmm_item_value) =>
      {
        _oprot.writeMapBegin(new TMap(TType.MAP, TType.STRUCT, mmm_item_key.size))
        mmm_item_key.foreach { case (mmm_item_key_key, mmm_item_key_value) =>
          {
            _oprot.writeMapBegin(new TMap(TType.STRUCT, TType.STRUCT, mmm_item_key_key.size))
            mmm_item_key_key.foreach { case (mmm_item_key_key_key, mmm_item_key_key_value) =>
              {
                (mmm_item_key_key_key: Phone).write(_oprot)
                (mmm_item_key_key_value: Address).write(_oprot)
              }
            }
            _oprot.writeMapEnd()
          }
          (mmm_item_key_value: Address).write(_oprot)
        }
        _oprot.writeMapEnd()
      }
      {
        _oprot.writeMapBegin(new TMap(TType.STRUCT, TType.STRUCT, mmm_item_value.size))
        mmm_item_value.foreach { case (mmm_item_value_key, mmm_item_value_value) =>
          {
            (mmm_item_value_key: Address).write(_oprot)
            (mmm_item_value_value: Phone).write(_oprot)
          }
        }
        _oprot.writeMapEnd()
      }
    }
    _oprot.writeMapEnd()
  }
  /**
   * Same decoding as readRmmmValue.
   */
  @inline private[test] def readMmmValue(_iprot: TProtocol): Map[Map[Map[Phone, Address], Address], Map[Address, Phone]] = {
    val _map = _iprot.readMapBegin()
    if (_map.size == 0) {
      _iprot.readMapEnd()
      Map.empty[Map[Map[Phone, Address], Address], Map[Address, Phone]]
    } else {
      val _rv = new MutableHashMap[Map[Map[Phone, Address], Address], Map[Address, Phone]]
      var _i = 0
      while (_i < _map.size) {
        val _key: Map[Map[Phone, Address], Address] = {
          val _map = _iprot.readMapBegin()
          if (_map.size == 0) {
            _iprot.readMapEnd()
            Map.empty[Map[Phone, Address], Address]
          } else {
            val _rv = new MutableHashMap[Map[Phone, Address], Address]
            var _i = 0
            while (_i < _map.size) {
              val _key: Map[Phone, Address] = {
                val _map = _iprot.readMapBegin()
                if (_map.size == 0) {
                  _iprot.readMapEnd()
                  Map.empty[Phone, Address]
                } else {
                  val _rv = new MutableHashMap[Phone, Address]
                  var _i = 0
                  while (_i < _map.size) {
                    val _key: Phone = Phone.decode(_iprot)

                    val _value: Address = Address.decode(_iprot)

                    _rv(_key) = _value

                    _i += 1
                  }
                  _iprot.readMapEnd()
                  _rv
                }
              }

              val _value: Address = Address.decode(_iprot)

              _rv(_key) = _value

              _i += 1
            }
            _iprot.readMapEnd()
            _rv
          }
        }

        val _value: Map[Address, Phone] = {
          val _map = _iprot.readMapBegin()
          if (_map.size == 0) {
            _iprot.readMapEnd()
            Map.empty[Address, Phone]
          } else {
            val _rv = new MutableHashMap[Address, Phone]
            var _i = 0
            while (_i < _map.size) {
              val _key: Address = Address.decode(_iprot)

              val _value: Phone = Phone.decode(_iprot)

              _rv(_key) = _value

              _i += 1
            }
            _iprot.readMapEnd()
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
   * Codec object for the Immutable class that forwards decoding and metadata to MapNestMap.
   * Decoding through it can therefore still produce a LazyImmutable when given a LazyTProtocol.
   */
  object Immutable extends ThriftStructCodec3[MapNestMap] with Serializable {
    /**
     * Encodes through the instance's own write, as MapNestMap.encode does.
     */
    override def encode(_item: MapNestMap, _oproto: TProtocol): Unit = { _item.write(_oproto) }
    override def decode(_iprot: TProtocol): MapNestMap = MapNestMap.decode(_iprot)
    /**
     * Shares the companion's metadata, so both codecs describe the struct identically.
     */
    override lazy val metaData: ThriftStructMetaData[MapNestMap] = MapNestMap.metaData
  }

  /**
   * The default read-only implementation of MapNestMap.  You typically should not need to
   * directly reference this class; instead, use the MapNestMap.apply method to construct
   * new instances.
   */
  class Immutable(
    val rmm: Map[Map[Phone, Address], Map[Address, Phone]],
    val rmmm: Map[Map[Map[Phone, Address], Address], Map[Address, Phone]],
    val omm: _root_.scala.Option[Map[Map[Phone, Address], Map[Address, Phone]]],
    val ommm: _root_.scala.Option[Map[Map[Map[Phone, Address], Address], Map[Address, Phone]]],
    val mm: Map[Map[Phone, Address], Map[Address, Phone]],
    val mmm: Map[Map[Map[Phone, Address], Address], Map[Address, Phone]],
    override val _passthroughFields: ImmutableMap[Short, TFieldBlob]
  ) extends MapNestMap {
    /**
     * Secondary constructor used by apply and withoutPassthroughFields. It fills in the empty
     * passthrough map, so instances made through it carry no unknown fields.
     */
    def this(
      rmm: Map[Map[Phone, Address], Map[Address, Phone]] = ImmutableMap.empty[Map[Phone, Address], Map[Address, Phone]],
      rmmm: Map[Map[Map[Phone, Address], Address], Map[Address, Phone]] = ImmutableMap.empty[Map[Map[Phone, Address], Address], Map[Address, Phone]],
      omm: _root_.scala.Option[Map[Map[Phone, Address], Map[Address, Phone]]] = None,
      ommm: _root_.scala.Option[Map[Map[Map[Phone, Address], Address], Map[Address, Phone]]] = None,
      mm: Map[Map[Phone, Address], Map[Address, Phone]] = ImmutableMap.empty[Map[Phone, Address], Map[Address, Phone]],
      mmm: Map[Map[Map[Phone, Address], Address], Map[Address, Phone]] = ImmutableMap.empty[Map[Map[Phone, Address], Address], Map[Address, Phone]]
    ) = this(
      rmm,
      rmmm,
      omm,
      ommm,
      mm,
      mmm,
      ImmutableMap.empty
    )
  }

  /**
   * This Proxy trait allows you to extend the MapNestMap trait with additional state or
   * behavior and implement the read-only methods from MapNestMap using an underlying
   * instance.
   */
  trait Proxy extends MapNestMap {
    /**
     * Implementers supply the wrapped instance, and every field accessor below reads from it on
     * each call.
     */
    protected def _underlying_MapNestMap: MapNestMap
    override def rmm: Map[Map[Phone, Address], Map[Address, Phone]] = _underlying_MapNestMap.rmm
    override def rmmm: Map[Map[Map[Phone, Address], Address], Map[Address, Phone]] = _underlying_MapNestMap.rmmm
    override def omm: _root_.scala.Option[Map[Map[Phone, Address], Map[Address, Phone]]] = _underlying_MapNestMap.omm
    override def ommm: _root_.scala.Option[Map[Map[Map[Phone, Address], Address], Map[Address, Phone]]] = _underlying_MapNestMap.ommm
    override def mm: Map[Map[Phone, Address], Map[Address, Phone]] = _underlying_MapNestMap.mm
    override def mmm: Map[Map[Map[Phone, Address], Address], Map[Address, Phone]] = _underlying_MapNestMap.mmm
    /**
     * Passthrough fields are forwarded too, so a proxy writes and compares like its underlying
     * instance.
     */
    override def _passthroughFields = _underlying_MapNestMap._passthroughFields
  }

  /**
   * This is another Immutable that also keeps the bytes it was decoded from, so that
   * writing it to a LazyTProtocol copies those bytes back directly.
   */
  private[this] class LazyImmutable(
    _proto: LazyTProtocol,
    _buf: Array[Byte],
    _start_offset: Int,
    _end_offset: Int,
    val rmm: Map[Map[Phone, Address], Map[Address, Phone]],
    val rmmm: Map[Map[Map[Phone, Address], Address], Map[Address, Phone]],
    val omm: _root_.scala.Option[Map[Map[Phone, Address], Map[Address, Phone]]],
    val ommm: _root_.scala.Option[Map[Map[Map[Phone, Address], Address], Map[Address, Phone]]],
    val mm: Map[Map[Phone, Address], Map[Address, Phone]],
    val mmm: Map[Map[Map[Phone, Address], Address], Map[Address, Phone]],
    override val _passthroughFields: ImmutableMap[Short, TFieldBlob]
  ) extends MapNestMap {

    /**
     * For a LazyTProtocol, the bytes the struct was decoded from are copied back verbatim,
     * skipping validate and the field-by-field path. For any other protocol, the normal write
     * runs.
     */
    override def write(_oprot: TProtocol): Unit = {
      _oprot match {
        // The length is end minus start; for example, offsets 10 and 250 copy 240 bytes starting
        // at index 10 of the kept buffer.
        case i: LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        // Other protocols get a fresh encoding built from the decoded field values.
        case _ => super.write(_oprot)
      }
    }

    /**
     * Computed on first use and then reused, instead of hashing the nested maps again on each
     * call.
     */
    override lazy val hashCode: Int = super.hashCode()
  }

}

/**
 * Read-only view of the struct, shared by Immutable, LazyImmutable and Proxy. It exposes the six
 * fields as a Product6, adds blob-based field access through getFieldBlob and setField, and builds
 * write, equality and hashing on the abstract accessors. A subclass therefore only has to supply
 * the field values and, if it has them, passthrough fields.
 */
trait MapNestMap
  extends ThriftStruct
  with Product6[Map[Map[Phone, Address], Map[Address, Phone]], Map[Map[Map[Phone, Address], Address], Map[Address, Phone]], _root_.scala.Option[Map[Map[Phone, Address], Map[Address, Phone]]], _root_.scala.Option[Map[Map[Map[Phone, Address], Address], Map[Address, Phone]]], Map[Map[Phone, Address], Map[Address, Phone]], Map[Map[Map[Phone, Address], Address], Map[Address, Phone]]]
  with ValidatingThriftStruct[MapNestMap]
  with java.io.Serializable
{
  import MapNestMap._

  /**
   * Required field id 1; validate, and therefore write, rejects it when null.
   */
  def rmm: Map[Map[Phone, Address], Map[Address, Phone]]
  def rmmm: Map[Map[Map[Phone, Address], Address], Map[Address, Phone]]
  /**
   * Optional field id 3; None means absent, and write then leaves it out.
   */
  def omm: _root_.scala.Option[Map[Map[Phone, Address], Map[Address, Phone]]]
  def ommm: _root_.scala.Option[Map[Map[Map[Phone, Address], Address], Map[Address, Phone]]]
  /**
   * Plain field id 5, written whenever non-null.
   */
  def mm: Map[Map[Phone, Address], Map[Address, Phone]]
  def mmm: Map[Map[Map[Phone, Address], Address], Map[Address, Phone]]

  /**
   * Fields with unknown ids, kept from decoding or setField. Empty by default; Immutable,
   * LazyImmutable and Proxy override it.
   */
  def _passthroughFields: ImmutableMap[Short, TFieldBlob] = ImmutableMap.empty

  /**
   * Product accessors in field-id order. productElement and toTuple use the same order, and
   * equality depends on it.
   */
  def _1: Map[Map[Phone, Address], Map[Address, Phone]] = rmm
  def _2: Map[Map[Map[Phone, Address], Address], Map[Address, Phone]] = rmmm
  def _3: _root_.scala.Option[Map[Map[Phone, Address], Map[Address, Phone]]] = omm
  def _4: _root_.scala.Option[Map[Map[Map[Phone, Address], Address], Map[Address, Phone]]] = ommm
  def _5: Map[Map[Phone, Address], Map[Address, Phone]] = mm
  def _6: Map[Map[Map[Phone, Address], Address], Map[Address, Phone]] = mmm

  /**
   * The same six values that unapply returns, without passthrough fields.
   */
  def toTuple: scala.Tuple6[Map[Map[Phone, Address], Map[Address, Phone]], Map[Map[Map[Phone, Address], Address], Map[Address, Phone]], _root_.scala.Option[Map[Map[Phone, Address], Map[Address, Phone]]], _root_.scala.Option[Map[Map[Map[Phone, Address], Address], Map[Address, Phone]]], Map[Map[Phone, Address], Map[Address, Phone]], Map[Map[Map[Phone, Address], Address], Map[Address, Phone]]] =
    (rmm, rmmm, omm, ommm, mm, mmm)

  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is present in the passthrough map, that value is returned.  Otherwise, if the specified field
   * is known and set (non-null, or defined if optional), the field is serialized and returned.
   */
  def getFieldBlob(_fieldId: Short): _root_.scala.Option[TFieldBlob] = {
    // Lazy, so the buffer and protocol are created only when a known field must be serialized; a
    // passthrough hit or an unknown id allocates neither.
    lazy val _buff = new TMemoryBuffer(32)
    lazy val _oprot = new TCompactProtocol(_buff)
    // A passthrough entry takes precedence over a known field with the same id.
    _passthroughFields.get(_fieldId) orElse {
      val _fieldOpt: _root_.scala.Option[TField] =
        _fieldId match {
          case 1 =>
            // Non-optional map fields count as set when non-null, so an empty map is still
            // serialized, as a zero-entry map.
            if (rmm ne null) {
              writeRmmValue(rmm, _oprot)
              _root_.scala.Some(MapNestMap.RmmField)
            } else {
              _root_.scala.None
            }
          case 2 =>
            if (rmmm ne null) {
              writeRmmmValue(rmmm, _oprot)
              _root_.scala.Some(MapNestMap.RmmmField)
            } else {
              _root_.scala.None
            }
          case 3 =>
            // Optional fields count as set only when defined.
            if (omm.isDefined) {
              writeOmmValue(omm.get, _oprot)
              _root_.scala.Some(MapNestMap.OmmField)
            } else {
              _root_.scala.None
            }
          case 4 =>
            if (ommm.isDefined) {
              writeOmmmValue(ommm.get, _oprot)
              _root_.scala.Some(MapNestMap.OmmmField)
            } else {
              _root_.scala.None
            }
          case 5 =>
            if (mm ne null) {
              writeMmValue(mm, _oprot)
              _root_.scala.Some(MapNestMap.MmField)
            } else {
              _root_.scala.None
            }
          case 6 =>
            if (mmm ne null) {
              writeMmmValue(mmm, _oprot)
              _root_.scala.Some(MapNestMap.MmmField)
            } else {
              _root_.scala.None
            }
          // Ids outside 1 to 6 that are not in the passthrough map yield None.
          case _ => _root_.scala.None
        }
      // Pairs the field descriptor with the bytes written into the buffer. Only the value is
      // stored there, which is the form the readXxxValue calls in setField expect.
      _fieldOpt.map(TFieldBlob(_, Buf.ByteArray.Owned(_buff.getArray)))
    }
  }

  /**
   * Collects TCompactProtocol-encoded field values according to `getFieldBlob` into a map.
   */
  def getFieldBlobs(ids: TraversableOnce[Short]): ImmutableMap[Short, TFieldBlob] =
    (ids flatMap { id => getFieldBlob(id) map { id -> _ } }).toMap

  /**
   * Sets a field using a TCompactProtocol-encoded binary blob.  If the field
   * is a known field, the blob is decoded and the resulting typed value is set.
   * If the field is unknown, the blob is added to the `passthroughFields` map,
   * replacing any previous value associated with the field id.
   */
  def setField(_blob: TFieldBlob): MapNestMap = {
    // Starts from the current values, so exactly one field differs in the returned instance; the
    // receiver is left unchanged.
    var rmm: Map[Map[Phone, Address], Map[Address, Phone]] = this.rmm
    var rmmm: Map[Map[Map[Phone, Address], Address], Map[Address, Phone]] = this.rmmm
    var omm: _root_.scala.Option[Map[Map[Phone, Address], Map[Address, Phone]]] = this.omm
    var ommm: _root_.scala.Option[Map[Map[Map[Phone, Address], Address], Map[Address, Phone]]] = this.ommm
    var mm: Map[Map[Phone, Address], Map[Address, Phone]] = this.mm
    var mmm: Map[Map[Map[Phone, Address], Address], Map[Address, Phone]] = this.mmm
    var _passthroughFields = this._passthroughFields
    _blob.id match {
      case 1 => {
        // The blob's bytes are decoded as just the map value, the form getFieldBlob produces, and
        // the new map replaces rmm entirely instead of merging into it.
        rmm = readRmmValue(_blob.read)
      }
      case 2 => {
        rmmm = readRmmmValue(_blob.read)
      }
      case 3 => {
        // Setting an optional field always makes it defined, even with an empty map.
        omm = _root_.scala.Some(readOmmValue(_blob.read))
      }
      case 4 => {
        ommm = _root_.scala.Some(readOmmmValue(_blob.read))
      }
      case 5 => {
        mm = readMmValue(_blob.read)
      }
      case 6 => {
        mmm = readMmmValue(_blob.read)
      }
      case _ => {
        // An unknown id is stored whole, replacing any earlier blob with the same id; known ids
        // never enter the passthrough map here.
        _passthroughFields += (_blob.id -> _blob)
      }
    }
    // Always returns an Immutable, so a copy of a LazyImmutable no longer holds the original
    // bytes.
    new Immutable(
      rmm,
      rmmm,
      omm,
      ommm,
      mm,
      mmm,
      _passthroughFields
    )
  }

  /**
   * If the specified field is optional, it is set to None.  Otherwise, if the field is
   * known, it is reverted to its default value; if the field is unknown, it is removed
   * from the `passthroughFields` map.
   */
  def unsetField(_fieldId: Short): MapNestMap = {
    // Starts from the current values; only the field named by _fieldId is reset.
    var rmm: Map[Map[Phone, Address], Map[Address, Phone]] = this.rmm
    var rmmm: Map[Map[Map[Phone, Address], Address], Map[Address, Phone]] = this.rmmm
    var omm: _root_.scala.Option[Map[Map[Phone, Address], Map[Address, Phone]]] = this.omm
    var ommm: _root_.scala.Option[Map[Map[Map[Phone, Address], Address], Map[Address, Phone]]] = this.ommm
    var mm: Map[Map[Phone, Address], Map[Address, Phone]] = this.mm
    var mmm: Map[Map[Map[Phone, Address], Address], Map[Address, Phone]] = this.mmm

    _fieldId match {
      case 1 => {
        // Required fields revert to the empty map, not null, so the result still passes validate.
        rmm = ImmutableMap.empty[Map[Phone, Address], Map[Address, Phone]]
      }
      case 2 => {
        rmmm = ImmutableMap.empty[Map[Map[Phone, Address], Address], Map[Address, Phone]]
      }
      case 3 => {
        // Optional fields revert to None and are then left out of write.
        omm = None
      }
      case 4 => {
        ommm = None
      }
      case 5 => {
        mm = ImmutableMap.empty[Map[Phone, Address], Map[Address, Phone]]
      }
      case 6 => {
        mmm = ImmutableMap.empty[Map[Map[Phone, Address], Address], Map[Address, Phone]]
      }
      // Ids outside 1 to 6 change no typed field.
      case _ => // noop
    }
    // The id is removed from the passthrough map for every _fieldId. For example, unsetField(7)
    // drops a stored passthrough field 7 and leaves the six maps as they were.
    new Immutable(
      rmm,
      rmmm,
      omm,
      ommm,
      mm,
      mmm,
      _passthroughFields - _fieldId
    )
  }

  /**
   * Unsets the field named `rmm`.  For non-optional fields, this method
   * reverts the field back to its default value.  For optional fields,
   * the field is set to None.
   */
  def unsetRmm: MapNestMap = unsetField(1)

  /**
   * Unsets the field named `rmmm`.  For non-optional fields, this method
   * reverts the field back to its default value.  For optional fields,
   * the field is set to None.
   */
  def unsetRmmm: MapNestMap = unsetField(2)

  /**
   * Unsets the field named `omm`.  For non-optional fields, this method
   * reverts the field back to its default value.  For optional fields,
   * the field is set to None.
   */
  def unsetOmm: MapNestMap = unsetField(3)

  /**
   * Unsets the field named `ommm`.  For non-optional fields, this method
   * reverts the field back to its default value.  For optional fields,
   * the field is set to None.
   */
  def unsetOmmm: MapNestMap = unsetField(4)

  /**
   * Unsets the field named `mm`.  For non-optional fields, this method
   * reverts the field back to its default value.  For optional fields,
   * the field is set to None.
   */
  def unsetMm: MapNestMap = unsetField(5)

  /**
   * Unsets the field named `mmm`.  For non-optional fields, this method
   * reverts the field back to its default value.  For optional fields,
   * the field is set to None.
   */
  def unsetMmm: MapNestMap = unsetField(6)

  /**
   * Validation runs before anything is written, so a null rmm or rmmm throws before a struct
   * header goes out. The fields then go out in id order 1 to 6, followed by the passthrough fields
   * and the STOP marker.
   */
  override def write(_oprot: TProtocol): Unit = {
    MapNestMap.validate(this)
    _oprot.writeStructBegin(Struct)
    // Non-optional maps are written whenever non-null, even when empty, so a decode of this output
    // sets ids 1, 2, 5 and 6 every time.
    if (rmm ne null) {
      writeRmmField(rmm, _oprot)
    }
    if (rmmm ne null) {
      writeRmmmField(rmmm, _oprot)
    }
    // Optional maps appear only when defined; a None omm produces no id 3 on the wire, and
    // decoding then leaves it None.
    if (omm.isDefined) {
      writeOmmField(omm.get, _oprot)
    }
    if (ommm.isDefined) {
      writeOmmmField(ommm.get, _oprot)
    }
    if (mm ne null) {
      writeMmField(mm, _oprot)
    }
    if (mmm ne null) {
      writeMmmField(mmm, _oprot)
    }
    // Passthrough blobs are written after the known fields, in the passthrough map's iteration
    // order, each blob writing itself.
    if (_passthroughFields.nonEmpty) {
      _passthroughFields.values.foreach { _.write(_oprot) }
    }
    // The STOP marker ends the field list; both decoders rely on it to leave their loop.
    _oprot.writeFieldStop()
    _oprot.writeStructEnd()
  }

  /**
   * Defaults to the current values, passthrough fields included, and always builds an Immutable.
   */
  def copy(
    rmm: Map[Map[Phone, Address], Map[Address, Phone]] = this.rmm,
    rmmm: Map[Map[Map[Phone, Address], Address], Map[Address, Phone]] = this.rmmm,
    omm: _root_.scala.Option[Map[Map[Phone, Address], Map[Address, Phone]]] = this.omm,
    ommm: _root_.scala.Option[Map[Map[Map[Phone, Address], Address], Map[Address, Phone]]] = this.ommm,
    mm: Map[Map[Phone, Address], Map[Address, Phone]] = this.mm,
    mmm: Map[Map[Map[Phone, Address], Address], Map[Address, Phone]] = this.mmm,
    _passthroughFields: ImmutableMap[Short, TFieldBlob] = this._passthroughFields
  ): MapNestMap =
    new Immutable(
      rmm,
      rmmm,
      omm,
      ommm,
      mm,
      mmm,
      _passthroughFields
    )

  /**
   * Any MapNestMap implementation may equal another, so an Immutable and a LazyImmutable holding
   * the same values compare equal.
   */
  override def canEqual(other: Any): Boolean = other.isInstanceOf[MapNestMap]

  /**
   * Compares the six fields in id order through the product view, then the passthrough maps; two
   * instances with equal fields but different passthrough blobs are unequal.
   */
  private def _equals(x: MapNestMap, y: MapNestMap): Boolean =
      x.productArity == y.productArity &&
      x.productIterator.sameElements(y.productIterator) &&
      x._passthroughFields == y._passthroughFields

  override def equals(other: Any): Boolean =
    canEqual(other) &&
      _equals(this, other.asInstanceOf[MapNestMap])

  /**
   * Hash of the product view. It does not read _passthroughFields, so instances that differ only
   * there can share a hash while being unequal.
   */
  override def hashCode(): Int = _root_.scala.runtime.ScalaRunTime._hashCode(this)

  /**
   * Built from productPrefix and the six elements; for example, MapNestMap() prints as
   * MapNestMap(Map(),Map(),None,None,Map(),Map()). Passthrough fields do not appear.
   */
  override def toString(): String = _root_.scala.runtime.ScalaRunTime._toString(this)


  override def productArity: Int = 6

  /**
   * Zero-based, so element 0 is field id 1; indices run one below the ids.
   */
  override def productElement(n: Int): Any = n match {
    case 0 => this.rmm
    case 1 => this.rmmm
    case 2 => this.omm
    case 3 => this.ommm
    case 4 => this.mm
    case 5 => this.mmm
    // Any index outside 0 to 5 throws with the index as its message; n = 6, for example, gives
    // IndexOutOfBoundsException("6").
    case _ => throw new IndexOutOfBoundsException(n.toString())
  }

  /**
   * Name used by toString and by the product view.
   */
  override def productPrefix: String = "MapNestMap"

  /**
   * Links each instance back to its companion codec, which validates and encodes it.
   */
  def _codec: ValidatingThriftStructCodec3[MapNestMap] = MapNestMap
}
