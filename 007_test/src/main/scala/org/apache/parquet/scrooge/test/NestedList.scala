/*
 * Defines the Thrift struct NestedList, whose six fields each hold lists of lists (or lists of
 * lists of lists) of Address structs, together with the codec object that reads and writes it
 * through a Thrift TProtocol. `decode` sends a LazyTProtocol to `lazyDecode` and any other
 * protocol to `eagerDecode`. Both walk the wire fields by id, fill each known field through a
 * `readXValue` helper, keep unknown ids as passthrough blobs, and then insist that `rll` and
 * `rlll` arrived. Writing goes through the trait's `write`, which validates first and then emits
 * each field through a `writeXField`/`writeXValue` pair. `Immutable` is the default concrete
 * class, `LazyImmutable` remembers the byte range it was decoded from, and `Proxy` delegates to
 * another instance; `copy`, `setField` and `unsetField` all return fresh `Immutable` values.
 */
package org.apache.parquet.scrooge.test

import com.twitter.scrooge.{
  LazyTProtocol, TFieldBlob, ThriftStruct, ThriftStructCodec3, ThriftStructFieldInfo,
  ThriftStructMetaData, ValidatingThriftStruct, ValidatingThriftStructCodec3}
import org.apache.thrift.protocol._
import org.apache.thrift.transport.TMemoryBuffer
import scala.collection.mutable.Builder
import scala.collection.mutable.ArrayBuffer
import com.twitter.io.Buf
import com.twitter.scrooge.validation.{Issue, MissingRequiredField}

/**
 * Codec object for the struct. The field ids 1 to 6 declared here are the same ids matched in the
 * decoders, `getFieldBlob`, `setField` and `unsetField`, so adding or renumbering a field means
 * changing every one of those matches together.
 */
object NestedList extends ValidatingThriftStructCodec3[NestedList] with Serializable {
  /**
   * Shared empty map that decoders return when no unknown field ids were seen, so they never build
   * a map for the common case.
   */
  val NoPassthroughFields = Map.empty[Short, TFieldBlob]
  /**
   * Struct descriptor passed to `writeStructBegin` in `write`.
   */
  val Struct = new TStruct("NestedList")
  /**
   * Field descriptor with Thrift type code 15, which is the LIST type that every decoder case
   * checks for with `TType.LIST`; id 1 is the required `rll` field.
   */
  val RllField = new TField("rll", 15, 1)
  /**
   * Static type of `rll`, handed to the matching entry of `fieldInfos`.
   */
  val RllFieldManifest = implicitly[Manifest[Seq[Seq[Address]]]]
  /**
   * Required three-level field `rlll`, id 2.
   */
  val RlllField = new TField("rlll", 15, 2)
  val RlllFieldManifest = implicitly[Manifest[Seq[Seq[Seq[Address]]]]]
  /**
   * Optional field `oll`, id 3; it is modelled as an Option, so absence is distinct from an empty
   * list.
   */
  val OllField = new TField("oll", 15, 3)
  val OllFieldManifest = implicitly[Manifest[Seq[Seq[Address]]]]
  /**
   * Optional three-level field `olll`, id 4.
   */
  val OlllField = new TField("olll", 15, 4)
  val OlllFieldManifest = implicitly[Manifest[Seq[Seq[Seq[Address]]]]]
  /**
   * Field `ll`, id 5; not optional, so it defaults to Nil rather than None.
   */
  val LlField = new TField("ll", 15, 5)
  val LlFieldManifest = implicitly[Manifest[Seq[Seq[Address]]]]
  /**
   * Field `lll`, id 6, defaulting to Nil.
   */
  val LllField = new TField("lll", 15, 6)
  val LllFieldManifest = implicitly[Manifest[Seq[Seq[Seq[Address]]]]]

  /**
   * Field information in declaration order.
   */
  lazy val fieldInfos: scala.List[ThriftStructFieldInfo] = scala.List[ThriftStructFieldInfo](
    new ThriftStructFieldInfo(
      RllField,
      false,
      true,
      RllFieldManifest,
      None,
      Some(implicitly[Manifest[Seq[Address]]]),
      Map[String, String](),
      Map[String, String](),
      None
    ),
    new ThriftStructFieldInfo(
      RlllField,
      false,
      true,
      RlllFieldManifest,
      None,
      Some(implicitly[Manifest[Seq[Seq[Address]]]]),
      Map[String, String](),
      Map[String, String](),
      None
    ),
    new ThriftStructFieldInfo(
      OllField,
      true,
      false,
      OllFieldManifest,
      None,
      Some(implicitly[Manifest[Seq[Address]]]),
      Map[String, String](),
      Map[String, String](),
      None
    ),
    new ThriftStructFieldInfo(
      OlllField,
      true,
      false,
      OlllFieldManifest,
      None,
      Some(implicitly[Manifest[Seq[Seq[Address]]]]),
      Map[String, String](),
      Map[String, String](),
      None
    ),
    new ThriftStructFieldInfo(
      LlField,
      false,
      false,
      LlFieldManifest,
      None,
      Some(implicitly[Manifest[Seq[Address]]]),
      Map[String, String](),
      Map[String, String](),
      None
    ),
    new ThriftStructFieldInfo(
      LllField,
      false,
      false,
      LllFieldManifest,
      None,
      Some(implicitly[Manifest[Seq[Seq[Address]]]]),
      Map[String, String](),
      Map[String, String](),
      None
    )
  )

  /**
   * The struct has no annotations, so this is always an empty map.
   */
  lazy val structAnnotations: Map[String, String] =
    Map[String, String]()

  /**
   * Checks that all required fields are non-null.
   */
  def validate(_item: NestedList): Unit = {
    // Only null counts as missing here, so an empty Nil passes. `write` calls this before emitting
    // anything, so a null required field aborts before `writeStructBegin` and no partial struct is
    // written.
    if (_item.rll == null) throw new TProtocolException("Required field rll cannot be null")
    if (_item.rlll == null) throw new TProtocolException("Required field rlll cannot be null")
  }

  /**
   * Unlike `validate`, this collects problems instead of throwing. A null required field adds a
   * MissingRequiredField issue, and each field's value is also passed to the inherited
   * `validateField`.
   */
  def validateNewInstance(item: NestedList): scala.Seq[Issue] = {
    val buf = scala.collection.mutable.ListBuffer.empty[Issue]

    // `fieldInfos` is in declaration order, so index 0 is `rll` and index 1 is `rlll`.
    if (item.rll == null) buf += MissingRequiredField(fieldInfos(0))
    buf ++= validateField(item.rll)

    if (item.rlll == null) buf += MissingRequiredField(fieldInfos(1))
    buf ++= validateField(item.rlll)

    buf ++= validateField(item.oll)
    buf ++= validateField(item.olll)
    buf ++= validateField(item.ll)
    buf ++= validateField(item.lll)
    buf.toList
  }

  /**
   * Rebuilds the struct with every nested Address stripped of its own passthrough fields. Only the
   * six named arguments are passed, so the auxiliary constructor supplies an empty passthrough map
   * and the top-level unknown fields are dropped as well.
   */
  def withoutPassthroughFields(original: NestedList): NestedList =
    new Immutable(
      rll =
        {
          val field = original.rll
          // Two `map` levels reach each Address inside a Seq[Seq[Address]].
          field.map { field =>
            field.map { field =>
              org.apache.parquet.scrooge.test.Address.withoutPassthroughFields(field)
            }
          }
        },
      rlll =
        {
          val field = original.rlll
          // Three levels for the Seq[Seq[Seq[Address]]] field.
          field.map { field =>
            field.map { field =>
              field.map { field =>
                org.apache.parquet.scrooge.test.Address.withoutPassthroughFields(field)
              }
            }
          }
        },
      oll =
        {
          val field = original.oll
          // The first `map` goes over the Option, so None stays None and Some is rebuilt level by
          // level.
          field.map { field =>
            field.map { field =>
              field.map { field =>
                org.apache.parquet.scrooge.test.Address.withoutPassthroughFields(field)
              }
            }
          }
        },
      olll =
        {
          val field = original.olll
          // Option plus three Seq levels, four `map` calls in all.
          field.map { field =>
            field.map { field =>
              field.map { field =>
                field.map { field =>
                  org.apache.parquet.scrooge.test.Address.withoutPassthroughFields(field)
                }
              }
            }
          }
        },
      ll =
        {
          val field = original.ll
          field.map { field =>
            field.map { field =>
              org.apache.parquet.scrooge.test.Address.withoutPassthroughFields(field)
            }
          }
        },
      lll =
        {
          val field = original.lll
          field.map { field =>
            field.map { field =>
              field.map { field =>
                org.apache.parquet.scrooge.test.Address.withoutPassthroughFields(field)
              }
            }
          }
        }
    )

  /**
   * Encoding is delegated to the instance's own `write`, so validation and the raw-bytes shortcut
   * of LazyImmutable both apply here.
   */
  override def encode(_item: NestedList, _oproto: TProtocol): Unit = {
    _item.write(_oproto)
  }

  /**
   * Decodes exactly like `eagerDecode`, but also records where the struct starts and ends in the
   * protocol's buffer so the result can later be written back byte for byte.
   */
  private[this] def lazyDecode(_iprot: LazyTProtocol): NestedList = {

    // Absent fields keep these defaults: Nil for list fields and None for optional ones. The
    // `_got_` flags are needed because an absent required field and a required field sent as an
    // empty list both leave Nil in the variable.
    var rll: Seq[Seq[Address]] = Nil
    var _got_rll = false
    var rlll: Seq[Seq[Seq[Address]]] = Nil
    var _got_rlll = false
    var oll: Option[Seq[Seq[Address]]] = None
    var olll: Option[Seq[Seq[Seq[Address]]]] = None
    var ll: Seq[Seq[Address]] = Nil
    var lll: Seq[Seq[Seq[Address]]] = Nil

    // Stays null until the first unknown field id appears, so structs with only known fields never
    // allocate a builder.
    var _passthroughFields: Builder[(Short, TFieldBlob), Map[Short, TFieldBlob]] = null
    var _done = false
    // Captured before `readStructBegin` so that the saved range covers the whole struct encoding.
    val _start_offset = _iprot.offset

    _iprot.readStructBegin()
    // Fields may arrive in any order; the loop ends only at the STOP marker.
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      if (_field.`type` == TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 => { /* rll */
            _field.`type` match {
              case TType.LIST => {
                rll = {
                  readRllValue(_iprot)
                }
                _got_rll = true
              }
              // A known id carrying a non-list wire type is rejected with an exception rather than
              // skipped.
              case _ =>
                val _expectedType = TType.LIST
                throw new TProtocolException(
                  "Received wrong type for field 'rll' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_field.`type`)
                  )
                )

            }
          }
          case 2 => { /* rlll */
            _field.`type` match {
              case TType.LIST => {
                rlll = {
                  readRlllValue(_iprot)
                }
                _got_rlll = true
              }
              case _ =>
                val _expectedType = TType.LIST
                throw new TProtocolException(
                  "Received wrong type for field 'rlll' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_field.`type`)
                  )
                )

            }
          }
          case 3 => { /* oll */
            _field.`type` match {
              case TType.LIST => {
                // Any occurrence of the field, even with zero elements, gives Some; only a missing
                // field leaves None.
                oll = Some({
                  readOllValue(_iprot)
                })
              }
              case _ =>
                val _expectedType = TType.LIST
                throw new TProtocolException(
                  "Received wrong type for field 'oll' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_field.`type`)
                  )
                )

            }
          }
          case 4 => { /* olll */
            _field.`type` match {
              case TType.LIST => {
                olll = Some({
                  readOlllValue(_iprot)
                })
              }
              case _ =>
                val _expectedType = TType.LIST
                throw new TProtocolException(
                  "Received wrong type for field 'olll' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_field.`type`)
                  )
                )

            }
          }
          case 5 => { /* ll */
            _field.`type` match {
              case TType.LIST => {
                ll = {
                  readLlValue(_iprot)
                }
              }
              case _ =>
                val _expectedType = TType.LIST
                throw new TProtocolException(
                  "Received wrong type for field 'll' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_field.`type`)
                  )
                )

            }
          }
          case 6 => { /* lll */
            _field.`type` match {
              case TType.LIST => {
                lll = {
                  readLllValue(_iprot)
                }
              }
              case _ =>
                val _expectedType = TType.LIST
                throw new TProtocolException(
                  "Received wrong type for field 'lll' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_field.`type`)
                  )
                )

            }
          }
          // Unknown ids are read whole into a TFieldBlob and kept, so they are written back by
          // `write` and survive a round trip.
          case _ =>
            if (_passthroughFields == null)
              _passthroughFields = Map.newBuilder[Short, TFieldBlob]
            // If the same unknown id appears twice, the later blob replaces the earlier one in the
            // map builder.
            _passthroughFields += (_field.id -> TFieldBlob.read(_field, _iprot))
        }
        // Runs after every field, passthrough ones included, to keep the protocol balanced.
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    // Required fields are checked only after the whole struct is read, so their position on the
    // wire does not matter.
    if (!_got_rll)
      throw new TProtocolException(
        "Required field 'rll' was not found in serialized data for struct NestedList")
    if (!_got_rlll)
      throw new TProtocolException(
        "Required field 'rlll' was not found in serialized data for struct NestedList")
    // The offset read after `readStructEnd` is the end of the struct, so the saved range is end
    // minus start bytes long.
    new LazyImmutable(
      _iprot,
      _iprot.buffer,
      _start_offset,
      _iprot.offset,
      rll,
      rlll,
      oll,
      olll,
      ll,
      lll,
      if (_passthroughFields == null) NoPassthroughFields
      else _passthroughFields.result()
    )
  }

  /**
   * Any LazyTProtocol gets the lazy path; every other protocol takes the eager path.
   */
  override def decode(_iprot: TProtocol): NestedList =
    _iprot match {
      case i: LazyTProtocol => lazyDecode(i)
      case i => eagerDecode(i)
    }

  /**
   * Same field loop and required-field checks as `lazyDecode`, without offset tracking; the result
   * is a plain Immutable.
   */
  private[test] def eagerDecode(_iprot: TProtocol): NestedList = {
    var rll: Seq[Seq[Address]] = Nil
    var _got_rll = false
    var rlll: Seq[Seq[Seq[Address]]] = Nil
    var _got_rlll = false
    var oll: Option[Seq[Seq[Address]]] = None
    var olll: Option[Seq[Seq[Seq[Address]]]] = None
    var ll: Seq[Seq[Address]] = Nil
    var lll: Seq[Seq[Seq[Address]]] = Nil
    // Built lazily on the first unknown id, as in `lazyDecode`.
    var _passthroughFields: Builder[(Short, TFieldBlob), Map[Short, TFieldBlob]] = null
    var _done = false

    _iprot.readStructBegin()
    // Reads until the STOP field marker.
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      if (_field.`type` == TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 => { /* rll */
            _field.`type` match {
              case TType.LIST => {
                rll = {
                  readRllValue(_iprot)
                }
                _got_rll = true
              }
              // A known id with a non-list wire type is rejected with an exception.
              case _ =>
                val _expectedType = TType.LIST
                throw new TProtocolException(
                  "Received wrong type for field 'rll' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_field.`type`)
                  )
                )

            }
          }
          case 2 => { /* rlll */
            _field.`type` match {
              case TType.LIST => {
                rlll = {
                  readRlllValue(_iprot)
                }
                _got_rlll = true
              }
              case _ =>
                val _expectedType = TType.LIST
                throw new TProtocolException(
                  "Received wrong type for field 'rlll' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_field.`type`)
                  )
                )

            }
          }
          case 3 => { /* oll */
            _field.`type` match {
              case TType.LIST => {
                // Present means Some, even for an empty list.
                oll = Some({
                  readOllValue(_iprot)
                })
              }
              case _ =>
                val _expectedType = TType.LIST
                throw new TProtocolException(
                  "Received wrong type for field 'oll' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_field.`type`)
                  )
                )

            }
          }
          case 4 => { /* olll */
            _field.`type` match {
              case TType.LIST => {
                olll = Some({
                  readOlllValue(_iprot)
                })
              }
              case _ =>
                val _expectedType = TType.LIST
                throw new TProtocolException(
                  "Received wrong type for field 'olll' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_field.`type`)
                  )
                )

            }
          }
          case 5 => { /* ll */
            _field.`type` match {
              case TType.LIST => {
                ll = {
                  readLlValue(_iprot)
                }
              }
              case _ =>
                val _expectedType = TType.LIST
                throw new TProtocolException(
                  "Received wrong type for field 'll' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_field.`type`)
                  )
                )

            }
          }
          case 6 => { /* lll */
            _field.`type` match {
              case TType.LIST => {
                lll = {
                  readLllValue(_iprot)
                }
              }
              case _ =>
                val _expectedType = TType.LIST
                throw new TProtocolException(
                  "Received wrong type for field 'lll' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_field.`type`)
                  )
                )

            }
          }
          // Unknown ids are stored as raw blobs for passthrough.
          case _ =>
            if (_passthroughFields == null)
              _passthroughFields = Map.newBuilder[Short, TFieldBlob]
            _passthroughFields += (_field.id -> TFieldBlob.read(_field, _iprot))
        }
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    // Checked after the loop, so field order on the wire is irrelevant.
    if (!_got_rll)
      throw new TProtocolException(
        "Required field 'rll' was not found in serialized data for struct NestedList")
    if (!_got_rlll)
      throw new TProtocolException(
        "Required field 'rlll' was not found in serialized data for struct NestedList")
    // Unknown fields, if any were seen, become the instance's passthrough map.
    new Immutable(
      rll,
      rlll,
      oll,
      olll,
      ll,
      lll,
      if (_passthroughFields == null) NoPassthroughFields
      else _passthroughFields.result()
    )
  }

  /**
   * Required fields default to Nil here, which passes `validate`, so `NestedList()` can be written
   * even though `rll` and `rlll` are required.
   */
  def apply(
    rll: Seq[Seq[Address]] = Nil,
    rlll: Seq[Seq[Seq[Address]]] = Nil,
    oll: Option[Seq[Seq[Address]]] = None,
    olll: Option[Seq[Seq[Seq[Address]]]] = None,
    ll: Seq[Seq[Address]] = Nil,
    lll: Seq[Seq[Seq[Address]]] = Nil
  ): NestedList =
    // Uses the six-argument auxiliary constructor, giving an empty passthrough map.
    new Immutable(
      rll,
      rlll,
      oll,
      olll,
      ll,
      lll
    )

  /**
   * Matching never fails; it returns the six fields from `toTuple` in id order.
   */
  def unapply(_item: NestedList): Option[scala.Tuple6[Seq[Seq[Address]], Seq[Seq[Seq[Address]]], Option[Seq[Seq[Address]]], Option[Seq[Seq[Seq[Address]]]], Seq[Seq[Address]], Seq[Seq[Seq[Address]]]]] =
    Some(_item.toTuple)

  /**
   * Reads a list header, then for each element reads an inner list header followed by that many
   * Address structs. For example, an outer size of 2 with inner sizes 1 and 0 yields [[a], Nil]. A
   * zero-size list still consumes its end marker and returns Nil without allocating.
   */
  @inline private[test] def readRllValue(_iprot: TProtocol): Seq[Seq[Address]] = {
    val _list = _iprot.readListBegin()
    if (_list.size == 0) {
      _iprot.readListEnd()
      Nil
    } else {
      // Sized from the declared element count to avoid regrowth.
      val _rv = new ArrayBuffer[Seq[Address]](_list.size)
      var _i = 0
      while (_i < _list.size) {
        _rv += {
          {
            // The inner list reuses the names `_list`, `_rv` and `_i`; these shadow the outer
            // ones, which keep counting outer elements.
            val _list = _iprot.readListBegin()
            if (_list.size == 0) {
              _iprot.readListEnd()
              Nil
            } else {
              val _rv = new ArrayBuffer[Address](_list.size)
              var _i = 0
              while (_i < _list.size) {
                _rv += {
                  // Each element is decoded through Address's own codec at the current protocol
                  // position.
                  org.apache.parquet.scrooge.test.Address.decode(_iprot)
                }
                _i += 1
              }
              _iprot.readListEnd()
              _rv
            }
          }
        }
        _i += 1
      }
      _iprot.readListEnd()
      _rv
    }
  }

  /**
   * Wraps the value in the field header for id 1; `write` uses it only when the field is non-null.
   */
  @inline private def writeRllField(rll_item: Seq[Seq[Address]], _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(RllField)
    writeRllValue(rll_item, _oprot)
    _oprot.writeFieldEnd()
  }

  /**
   * Mirrors `readRllValue`. The outer header declares LIST elements and each inner header declares
   * STRUCT elements, with counts taken from `Seq.size`, so the reader's loops consume exactly what
   * is written here.
   */
  @inline private def writeRllValue(rll_item: Seq[Seq[Address]], _oprot: TProtocol): Unit = {
    _oprot.writeListBegin(new TList(TType.LIST, rll_item.size))
    rll_item.foreach { rll_item_element =>
      _oprot.writeListBegin(new TList(TType.STRUCT, rll_item_element.size))
      rll_item_element.foreach { rll_item_element_element =>
        rll_item_element_element.write(_oprot)
      }
      _oprot.writeListEnd()
    }
    _oprot.writeListEnd()
  }

  /**
   * Same scheme as `readRllValue` with one more list level: outer and middle lists hold lists, and
   * the innermost holds Address structs.
   */
  @inline private[test] def readRlllValue(_iprot: TProtocol): Seq[Seq[Seq[Address]]] = {
    val _list = _iprot.readListBegin()
    if (_list.size == 0) {
      _iprot.readListEnd()
      Nil
    } else {
      val _rv = new ArrayBuffer[Seq[Seq[Address]]](_list.size)
      var _i = 0
      while (_i < _list.size) {
        _rv += {
          {
            // Middle list level; reads a list of lists of Address.
            val _list = _iprot.readListBegin()
            if (_list.size == 0) {
              _iprot.readListEnd()
              Nil
            } else {
              val _rv = new ArrayBuffer[Seq[Address]](_list.size)
              var _i = 0
              while (_i < _list.size) {
                _rv += {
                  {
                    // Innermost level; reads the Address elements themselves.
                    val _list = _iprot.readListBegin()
                    if (_list.size == 0) {
                      _iprot.readListEnd()
                      Nil
                    } else {
                      val _rv = new ArrayBuffer[Address](_list.size)
                      var _i = 0
                      while (_i < _list.size) {
                        _rv += {
                          org.apache.parquet.scrooge.test.Address.decode(_iprot)
                        }
                        _i += 1
                      }
                      _iprot.readListEnd()
                      _rv
                    }
                  }
                }
                _i += 1
              }
              _iprot.readListEnd()
              _rv
            }
          }
        }
        _i += 1
      }
      _iprot.readListEnd()
      _rv
    }
  }

  /**
   * Field header plus three-level list value for id 2.
   */
  @inline private def writeRlllField(rlll_item: Seq[Seq[Seq[Address]]], _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(RlllField)
    writeRlllValue(rlll_item, _oprot)
    _oprot.writeFieldEnd()
  }

  /**
   * The element types written are LIST, LIST, then STRUCT, from the outermost to the innermost
   * header, mirroring `readRlllValue`.
   */
  @inline private def writeRlllValue(rlll_item: Seq[Seq[Seq[Address]]], _oprot: TProtocol): Unit = {
    _oprot.writeListBegin(new TList(TType.LIST, rlll_item.size))
    rlll_item.foreach { rlll_item_element =>
      _oprot.writeListBegin(new TList(TType.LIST, rlll_item_element.size))
      rlll_item_element.foreach { rlll_item_element_element =>
        _oprot.writeListBegin(new TList(TType.STRUCT, rlll_item_element_element.size))
        rlll_item_element_element.foreach { rlll_item_element_element_element =>
          rlll_item_element_element_element.write(_oprot)
        }
        _oprot.writeListEnd()
      }
      _oprot.writeListEnd()
    }
    _oprot.writeListEnd()
  }

  /**
   * Reads the list-of-lists body of `oll`; the Some wrapping is added by the callers, not here.
   */
  @inline private[test] def readOllValue(_iprot: TProtocol): Seq[Seq[Address]] = {
    val _list = _iprot.readListBegin()
    if (_list.size == 0) {
      _iprot.readListEnd()
      Nil
    } else {
      val _rv = new ArrayBuffer[Seq[Address]](_list.size)
      var _i = 0
      while (_i < _list.size) {
        _rv += {
          {
            val _list = _iprot.readListBegin()
            if (_list.size == 0) {
              _iprot.readListEnd()
              Nil
            } else {
              val _rv = new ArrayBuffer[Address](_list.size)
              var _i = 0
              while (_i < _list.size) {
                _rv += {
                  org.apache.parquet.scrooge.test.Address.decode(_iprot)
                }
                _i += 1
              }
              _iprot.readListEnd()
              _rv
            }
          }
        }
        _i += 1
      }
      _iprot.readListEnd()
      _rv
    }
  }

  /**
   * Called only when `oll` is defined, with the unwrapped value.
   */
  @inline private def writeOllField(oll_item: Seq[Seq[Address]], _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(OllField)
    writeOllValue(oll_item, _oprot)
    _oprot.writeFieldEnd()
  }

  /**
   * Outer header with element type LIST and inner headers with element type STRUCT, as in
   * `writeRllValue`.
   */
  @inline private def writeOllValue(oll_item: Seq[Seq[Address]], _oprot: TProtocol): Unit = {
    _oprot.writeListBegin(new TList(TType.LIST, oll_item.size))
    oll_item.foreach { oll_item_element =>
      _oprot.writeListBegin(new TList(TType.STRUCT, oll_item_element.size))
      oll_item_element.foreach { oll_item_element_element =>
        oll_item_element_element.write(_oprot)
      }
      _oprot.writeListEnd()
    }
    _oprot.writeListEnd()
  }

  /**
   * Three-level read for `olll`; callers wrap the result in Some.
   */
  @inline private[test] def readOlllValue(_iprot: TProtocol): Seq[Seq[Seq[Address]]] = {
    val _list = _iprot.readListBegin()
    if (_list.size == 0) {
      _iprot.readListEnd()
      Nil
    } else {
      val _rv = new ArrayBuffer[Seq[Seq[Address]]](_list.size)
      var _i = 0
      while (_i < _list.size) {
        _rv += {
          {
            val _list = _iprot.readListBegin()
            if (_list.size == 0) {
              _iprot.readListEnd()
              Nil
            } else {
              val _rv = new ArrayBuffer[Seq[Address]](_list.size)
              var _i = 0
              while (_i < _list.size) {
                _rv += {
                  {
                    val _list = _iprot.readListBegin()
                    if (_list.size == 0) {
                      _iprot.readListEnd()
                      Nil
                    } else {
                      val _rv = new ArrayBuffer[Address](_list.size)
                      var _i = 0
                      while (_i < _list.size) {
                        _rv += {
                          org.apache.parquet.scrooge.test.Address.decode(_iprot)
                        }
                        _i += 1
                      }
                      _iprot.readListEnd()
                      _rv
                    }
                  }
                }
                _i += 1
              }
              _iprot.readListEnd()
              _rv
            }
          }
        }
        _i += 1
      }
      _iprot.readListEnd()
      _rv
    }
  }

  /**
   * Writes id 4 only for a defined `olll`.
   */
  @inline private def writeOlllField(olll_item: Seq[Seq[Seq[Address]]], _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(OlllField)
    writeOlllValue(olll_item, _oprot)
    _oprot.writeFieldEnd()
  }

  /**
   * Writes nested headers with element types LIST, LIST and STRUCT, then each Address.
   */
  @inline private def writeOlllValue(olll_item: Seq[Seq[Seq[Address]]], _oprot: TProtocol): Unit = {
    _oprot.writeListBegin(new TList(TType.LIST, olll_item.size))
    olll_item.foreach { olll_item_element =>
      _oprot.writeListBegin(new TList(TType.LIST, olll_item_element.size))
      olll_item_element.foreach { olll_item_element_element =>
        _oprot.writeListBegin(new TList(TType.STRUCT, olll_item_element_element.size))
        olll_item_element_element.foreach { olll_item_element_element_element =>
          olll_item_element_element_element.write(_oprot)
        }
        _oprot.writeListEnd()
      }
      _oprot.writeListEnd()
    }
    _oprot.writeListEnd()
  }

  /**
   * Reads the two-level body of `ll`; an empty outer list yields Nil.
   */
  @inline private[test] def readLlValue(_iprot: TProtocol): Seq[Seq[Address]] = {
    val _list = _iprot.readListBegin()
    if (_list.size == 0) {
      _iprot.readListEnd()
      Nil
    } else {
      val _rv = new ArrayBuffer[Seq[Address]](_list.size)
      var _i = 0
      while (_i < _list.size) {
        _rv += {
          {
            val _list = _iprot.readListBegin()
            if (_list.size == 0) {
              _iprot.readListEnd()
              Nil
            } else {
              val _rv = new ArrayBuffer[Address](_list.size)
              var _i = 0
              while (_i < _list.size) {
                _rv += {
                  org.apache.parquet.scrooge.test.Address.decode(_iprot)
                }
                _i += 1
              }
              _iprot.readListEnd()
              _rv
            }
          }
        }
        _i += 1
      }
      _iprot.readListEnd()
      _rv
    }
  }

  /**
   * Field header plus value for id 5.
   */
  @inline private def writeLlField(ll_item: Seq[Seq[Address]], _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(LlField)
    writeLlValue(ll_item, _oprot)
    _oprot.writeFieldEnd()
  }

  /**
   * Same layout as `writeRllValue`, under a different field header.
   */
  @inline private def writeLlValue(ll_item: Seq[Seq[Address]], _oprot: TProtocol): Unit = {
    _oprot.writeListBegin(new TList(TType.LIST, ll_item.size))
    ll_item.foreach { ll_item_element =>
      _oprot.writeListBegin(new TList(TType.STRUCT, ll_item_element.size))
      ll_item_element.foreach { ll_item_element_element =>
        ll_item_element_element.write(_oprot)
      }
      _oprot.writeListEnd()
    }
    _oprot.writeListEnd()
  }

  /**
   * Three-level read for `lll`, identical in shape to `readRlllValue`.
   */
  @inline private[test] def readLllValue(_iprot: TProtocol): Seq[Seq[Seq[Address]]] = {
    val _list = _iprot.readListBegin()
    if (_list.size == 0) {
      _iprot.readListEnd()
      Nil
    } else {
      val _rv = new ArrayBuffer[Seq[Seq[Address]]](_list.size)
      var _i = 0
      while (_i < _list.size) {
        _rv += {
          {
            val _list = _iprot.readListBegin()
            if (_list.size == 0) {
              _iprot.readListEnd()
              Nil
            } else {
              val _rv = new ArrayBuffer[Seq[Address]](_list.size)
              var _i = 0
              while (_i < _list.size) {
                _rv += {
                  {
                    val _list = _iprot.readListBegin()
                    if (_list.size == 0) {
                      _iprot.readListEnd()
                      Nil
                    } else {
                      val _rv = new ArrayBuffer[Address](_list.size)
                      var _i = 0
                      while (_i < _list.size) {
                        _rv += {
                          org.apache.parquet.scrooge.test.Address.decode(_iprot)
                        }
                        _i += 1
                      }
                      _iprot.readListEnd()
                      _rv
                    }
                  }
                }
                _i += 1
              }
              _iprot.readListEnd()
              _rv
            }
          }
        }
        _i += 1
      }
      _iprot.readListEnd()
      _rv
    }
  }

  /**
   * Field header plus value for id 6.
   */
  @inline private def writeLllField(lll_item: Seq[Seq[Seq[Address]]], _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(LllField)
    writeLllValue(lll_item, _oprot)
    _oprot.writeFieldEnd()
  }

  /**
   * Nested headers with element types LIST, LIST and STRUCT, one header per list level.
   */
  @inline private def writeLllValue(lll_item: Seq[Seq[Seq[Address]]], _oprot: TProtocol): Unit = {
    _oprot.writeListBegin(new TList(TType.LIST, lll_item.size))
    lll_item.foreach { lll_item_element =>
      _oprot.writeListBegin(new TList(TType.LIST, lll_item_element.size))
      lll_item_element.foreach { lll_item_element_element =>
        _oprot.writeListBegin(new TList(TType.STRUCT, lll_item_element_element.size))
        lll_item_element_element.foreach { lll_item_element_element_element =>
          lll_item_element_element_element.write(_oprot)
        }
        _oprot.writeListEnd()
      }
      _oprot.writeListEnd()
    }
    _oprot.writeListEnd()
  }

  /**
   * Codec for the Immutable class; every method forwards to the NestedList codec, so both decode
   * paths and their checks are shared.
   */
  object Immutable extends ThriftStructCodec3[NestedList] with Serializable {
    override def encode(_item: NestedList, _oproto: TProtocol): Unit = { _item.write(_oproto) }
    override def decode(_iprot: TProtocol): NestedList = NestedList.decode(_iprot)
    override lazy val metaData: ThriftStructMetaData[NestedList] = NestedList.metaData
  }

  /**
   * The default read-only implementation of NestedList.  You typically should not need to
   * directly reference this class; instead, use the NestedList.apply method to construct
   * new instances.
   */
  class Immutable(
      val rll: Seq[Seq[Address]],
      val rlll: Seq[Seq[Seq[Address]]],
      val oll: Option[Seq[Seq[Address]]],
      val olll: Option[Seq[Seq[Seq[Address]]]],
      val ll: Seq[Seq[Address]],
      val lll: Seq[Seq[Seq[Address]]],
      override val _passthroughFields: Map[Short, TFieldBlob])
    extends NestedList {
    /**
     * Auxiliary constructor that supplies an empty passthrough map; `apply` and
     * `withoutPassthroughFields` build through it.
     */
    def this(
        rll: Seq[Seq[Address]] = Nil,
        rlll: Seq[Seq[Seq[Address]]] = Nil,
        oll: Option[Seq[Seq[Address]]] = None,
        olll: Option[Seq[Seq[Seq[Address]]]] = None,
        ll: Seq[Seq[Address]] = Nil,
        lll: Seq[Seq[Seq[Address]]] = Nil
  ) = this(
        rll,
        rlll,
        oll,
        olll,
        ll,
        lll,
        Map.empty
      )
  }

  /**
   * This Proxy trait allows you to extend the NestedList trait with additional state or
   * behavior and implement the read-only methods from NestedList using an underlying
   * instance.
   */
  trait Proxy extends NestedList {
    /**
     * An implementor supplies this instance, and every accessor below reads from it.
     */
    protected def _underlying_NestedList: NestedList
    override def rll: Seq[Seq[Address]] = _underlying_NestedList.rll
    override def rlll: Seq[Seq[Seq[Address]]] = _underlying_NestedList.rlll
    override def oll: Option[Seq[Seq[Address]]] = _underlying_NestedList.oll
    override def olll: Option[Seq[Seq[Seq[Address]]]] = _underlying_NestedList.olll
    override def ll: Seq[Seq[Address]] = _underlying_NestedList.ll
    override def lll: Seq[Seq[Seq[Address]]] = _underlying_NestedList.lll
    /**
     * Passthrough fields are delegated too, so writing a proxy keeps the underlying instance's
     * unknown fields.
     */
    override def _passthroughFields = _underlying_NestedList._passthroughFields
  }

  /**
   * Read-only instance decoded from a LazyTProtocol.  It keeps the range of the backing
   * byte array it was read from and writes those bytes back unchanged when written to a
   * LazyTProtocol.
   */
  private[this] class LazyImmutable(
      _proto: LazyTProtocol,
      _buf: Array[Byte],
      _start_offset: Int,
      _end_offset: Int,
      val rll: Seq[Seq[Address]],
      val rlll: Seq[Seq[Seq[Address]]],
      val oll: Option[Seq[Seq[Address]]],
      val olll: Option[Seq[Seq[Seq[Address]]]],
      val ll: Seq[Seq[Address]],
      val lll: Seq[Seq[Seq[Address]]],
      override val _passthroughFields: Map[Short, TFieldBlob])
    extends NestedList {

    /**
     * When the target is a LazyTProtocol, the originally decoded bytes are copied out as they are,
     * skipping `validate` and re-encoding. Any other protocol falls back to the normal
     * field-by-field `write`.
     */
    override def write(_oprot: TProtocol): Unit = {
      _oprot match {
        case i: LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }

    /**
     * Computed once on first use from the product elements; the fields are vals, so the cached
     * value does not go stale.
     */
    override lazy val hashCode: Int = super.hashCode
  }

}

/**
 * Prefer to use the NestedList.Immutable or NestedList.Proxy
 * variants directly unless you need the polymorphism.
 *
 * Otherwise, this is the trait that all of the instances of struct NestedList
 * must extend.
 */
trait NestedList
  extends ThriftStruct
  with scala.Product6[Seq[Seq[Address]], Seq[Seq[Seq[Address]]], Option[Seq[Seq[Address]]], Option[Seq[Seq[Seq[Address]]]], Seq[Seq[Address]], Seq[Seq[Seq[Address]]]]
  with ValidatingThriftStruct[NestedList]
  with java.io.Serializable
{
  import NestedList._

  /**
   * Field accessors in id order; `productElement`, `toTuple` and `write` all follow this order.
   */
  def rll: Seq[Seq[Address]]
  def rlll: Seq[Seq[Seq[Address]]]
  def oll: Option[Seq[Seq[Address]]]
  def olll: Option[Seq[Seq[Seq[Address]]]]
  def ll: Seq[Seq[Address]]
  def lll: Seq[Seq[Seq[Address]]]

  /**
   * Unknown field ids kept from decoding; implementations that never decoded anything use this
   * empty default.
   */
  def _passthroughFields: Map[Short, TFieldBlob] = Map.empty

  /**
   * Product6 projections, one per field in id order; field id n is `_n`.
   */
  def _1: Seq[Seq[Address]] = rll
  def _2: Seq[Seq[Seq[Address]]] = rlll
  def _3: Option[Seq[Seq[Address]]] = oll
  def _4: Option[Seq[Seq[Seq[Address]]]] = olll
  def _5: Seq[Seq[Address]] = ll
  def _6: Seq[Seq[Seq[Address]]] = lll

  /**
   * Used by `unapply`; the element order matches the field ids.
   */
  def toTuple: scala.Tuple6[Seq[Seq[Address]], Seq[Seq[Seq[Address]]], Option[Seq[Seq[Address]]], Option[Seq[Seq[Seq[Address]]]], Seq[Seq[Address]], Seq[Seq[Seq[Address]]]] = {
    (
      rll,
      rlll,
      oll,
      olll,
      ll,
      lll
    )
  }

  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is present in the passthrough map, that value is returned.  Otherwise, if the specified field
   * is known and set, then the field is serialized and returned.
   */
  def getFieldBlob(_fieldId: Short): Option[TFieldBlob] = {
    // Both are lazy, so no buffer or protocol is created when the blob comes from the passthrough
    // map or the id is unknown.
    lazy val _buff = new TMemoryBuffer(32)
    lazy val _oprot = new TCompactProtocol(_buff)
    // A passthrough blob for the id wins over any known field value.
    _passthroughFields.get(_fieldId) match {
      case blob: Some[TFieldBlob] => blob
      case None => {
        val _fieldOpt: Option[TField] =
          _fieldId match {
            case 1 =>
              // Only null makes the field unset here, so Nil still yields a blob holding an empty
              // list.
              if (rll ne null) {
                writeRllValue(rll, _oprot)
                Some(NestedList.RllField)
              } else {
                None
              }
            case 2 =>
              if (rlll ne null) {
                writeRlllValue(rlll, _oprot)
                Some(NestedList.RlllField)
              } else {
                None
              }
            case 3 =>
              // Optional fields produce a blob only when defined; None gives no blob.
              if (oll.isDefined) {
                writeOllValue(oll.get, _oprot)
                Some(NestedList.OllField)
              } else {
                None
              }
            case 4 =>
              if (olll.isDefined) {
                writeOlllValue(olll.get, _oprot)
                Some(NestedList.OlllField)
              } else {
                None
              }
            case 5 =>
              if (ll ne null) {
                writeLlValue(ll, _oprot)
                Some(NestedList.LlField)
              } else {
                None
              }
            case 6 =>
              if (lll ne null) {
                writeLllValue(lll, _oprot)
                Some(NestedList.LllField)
              } else {
                None
              }
            // An id that is neither known nor in the passthrough map yields None.
            case _ => None
          }
        _fieldOpt match {
          case Some(_field) =>
            // The buffer's backing array is wrapped as the blob data and paired with the field
            // descriptor chosen above.
            val _data = Buf.ByteArray.Owned(_buff.getArray)
            Some(TFieldBlob(_field, _data))
          case None =>
            None
        }
      }
    }
  }

  /**
   * Collects TCompactProtocol-encoded field values according to `getFieldBlob()` into a map.
   */
  def getFieldBlobs(ids: TraversableOnce[Short]): Map[Short, TFieldBlob] =
    (ids flatMap { id => getFieldBlob(id) map { id -> _ } }).toMap

  /**
   * Sets a field using a TCompactProtocol-encoded binary blob.  If the field is a known
   * field, the blob is decoded and the field is set to the decoded value.  If the field
   * is unknown, the blob is stored in _passthroughFields.
   */
  def setField(_blob: TFieldBlob): NestedList = {
    // Starts from this instance's values, replaces the one field named by the blob's id, and
    // returns a new Immutable; this instance is left unchanged.
    var rll: Seq[Seq[Address]] = this.rll
    var rlll: Seq[Seq[Seq[Address]]] = this.rlll
    var oll: Option[Seq[Seq[Address]]] = this.oll
    var olll: Option[Seq[Seq[Seq[Address]]]] = this.olll
    var ll: Seq[Seq[Address]] = this.ll
    var lll: Seq[Seq[Seq[Address]]] = this.lll
    var _passthroughFields = this._passthroughFields
    _blob.id match {
      case 1 => {
        // `_blob.read` supplies a protocol positioned at the blob's encoded value, so the field's
        // own reader decodes it.
        rll = readRllValue(_blob.read)
      }
      case 2 => {
        rlll = readRlllValue(_blob.read)
      }
      case 3 => {
        // Setting an optional field always makes it Some.
        oll = Some(readOllValue(_blob.read))
      }
      case 4 => {
        olll = Some(readOlllValue(_blob.read))
      }
      case 5 => {
        ll = readLlValue(_blob.read)
      }
      case 6 => {
        lll = readLllValue(_blob.read)
      }
      // Unknown ids are added to the passthrough map, replacing any blob already stored under that
      // id.
      case _ => _passthroughFields += (_blob.id -> _blob)
    }
    new Immutable(
      rll,
      rlll,
      oll,
      olll,
      ll,
      lll,
      _passthroughFields
    )
  }

  /**
   * If the specified field is optional, it is set to None.  Otherwise, if the field is
   * known, it is reverted to its default value; if the field is unknown, it is removed
   * from the passthroughFields map, if present.
   */
  def unsetField(_fieldId: Short): NestedList = {
    // Reverts one field and returns a new Immutable: ids 1, 2, 5 and 6 become Nil, and ids 3 and 4
    // become None. Any passthrough entry with the same id is removed in every case, known ids
    // included.
    var rll: Seq[Seq[Address]] = this.rll
    var rlll: Seq[Seq[Seq[Address]]] = this.rlll
    var oll: Option[Seq[Seq[Address]]] = this.oll
    var olll: Option[Seq[Seq[Seq[Address]]]] = this.olll
    var ll: Seq[Seq[Address]] = this.ll
    var lll: Seq[Seq[Seq[Address]]] = this.lll

    _fieldId match {
      case 1 => rll = Nil
      case 2 => rlll = Nil
      case 3 => oll = None
      case 4 => olll = None
      case 5 => ll = Nil
      case 6 => lll = Nil
      // An unknown id changes no known field; only the passthrough removal below applies.
      case _ => // unknown field
    }
    new Immutable(
      rll,
      rlll,
      oll,
      olll,
      ll,
      lll,
      _passthroughFields - _fieldId
    )
  }

  /**
   * Shortcut for id 1; the required field becomes Nil, which still passes `validate`.
   */
  def unsetRll: NestedList = unsetField(1)

  def unsetRlll: NestedList = unsetField(2)

  /**
   * Shortcut for id 3, which becomes None.
   */
  def unsetOll: NestedList = unsetField(3)

  def unsetOlll: NestedList = unsetField(4)

  def unsetLl: NestedList = unsetField(5)

  def unsetLll: NestedList = unsetField(6)

  /**
   * Validates first, then writes the fields in id order, skipping null fields and undefined
   * optional ones. Passthrough blobs follow the known fields, and STOP and the struct end close
   * the encoding.
   */
  override def write(_oprot: TProtocol): Unit = {
    NestedList.validate(this)
    _oprot.writeStructBegin(Struct)
    if (rll ne null) writeRllField(rll, _oprot)
    if (rlll ne null) writeRlllField(rlll, _oprot)
    if (oll.isDefined) writeOllField(oll.get, _oprot)
    if (olll.isDefined) writeOlllField(olll.get, _oprot)
    if (ll ne null) writeLlField(ll, _oprot)
    if (lll ne null) writeLllField(lll, _oprot)
    if (_passthroughFields.nonEmpty) {
      // Each blob writes its own field header and value.
      _passthroughFields.values.foreach { _.write(_oprot) }
    }
    // The STOP marker is what ends the field loop in `lazyDecode` and `eagerDecode`.
    _oprot.writeFieldStop()
    _oprot.writeStructEnd()
  }

  /**
   * Every argument defaults to the current value, so a caller names only what changes; passthrough
   * fields are carried over unless replaced.
   */
  def copy(
    rll: Seq[Seq[Address]] = this.rll,
    rlll: Seq[Seq[Seq[Address]]] = this.rlll,
    oll: Option[Seq[Seq[Address]]] = this.oll,
    olll: Option[Seq[Seq[Seq[Address]]]] = this.olll,
    ll: Seq[Seq[Address]] = this.ll,
    lll: Seq[Seq[Seq[Address]]] = this.lll,
    _passthroughFields: Map[Short, TFieldBlob] = this._passthroughFields
  ): NestedList =
    new Immutable(
      rll,
      rlll,
      oll,
      olll,
      ll,
      lll,
      _passthroughFields
    )

  /**
   * Any NestedList implementation can be equal to another, so an Immutable and a LazyImmutable
   * with the same contents compare equal.
   */
  override def canEqual(other: Any): Boolean = other.isInstanceOf[NestedList]

  /**
   * Compares the six product elements pairwise and then the passthrough maps, so two instances
   * differing only in unknown fields are not equal.
   */
  private def _equals(x: NestedList, y: NestedList): Boolean =
      x.productArity == y.productArity &&
      x.productIterator.sameElements(y.productIterator) &&
      x._passthroughFields == y._passthroughFields

  override def equals(other: Any): Boolean =
    canEqual(other) &&
      _equals(this, other.asInstanceOf[NestedList])

  /**
   * Hashes the product prefix and elements. Passthrough fields are left out, so instances that are
   * equal by `_equals` always share a hash.
   */
  override def hashCode(): Int = {
    scala.runtime.ScalaRunTime._hashCode(this)
  }

  /**
   * Renders as the product prefix followed by the six field values.
   */
  override def toString(): String = {
    scala.runtime.ScalaRunTime._toString(this)
  }


  /**
   * Must stay in step with `productElement` and the Product6 projections.
   */
  override def productArity: Int = 6

  /**
   * Indexes are zero-based, so element n is the field with id n + 1; for example, element 2 is
   * `oll`, field id 3.
   */
  override def productElement(n: Int): Any = n match {
    case 0 => this.rll
    case 1 => this.rlll
    case 2 => this.oll
    case 3 => this.olll
    case 4 => this.ll
    case 5 => this.lll
    // Indexes outside 0 to 5 throw, naming the bad index.
    case _ => throw new IndexOutOfBoundsException(n.toString())
  }

  /**
   * Name used by `toString` and included in `hashCode`.
   */
  override def productPrefix: String = "NestedList"

  /**
   * Lets a generic caller reach the NestedList codec from any instance.
   */
  def _codec: ValidatingThriftStructCodec3[NestedList] = NestedList
}
