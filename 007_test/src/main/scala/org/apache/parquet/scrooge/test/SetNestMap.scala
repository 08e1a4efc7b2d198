/*
 * Reads, writes, validates and rebuilds a Thrift struct of nine set-valued fields whose innermost
 * values are maps from Phone to Address, nested inside up to four sets and lists. The companion
 * object holds the field descriptors and a read/write helper pair per field. decode sends a
 * LazyTProtocol to a path that remembers the struct's byte range and any other protocol to an
 * eager path; both call the readXValue helpers and keep unknown field ids as passthrough blobs.
 * The trait's write validates first and then calls the writeXField helpers in id order. setField,
 * unsetField and copy never change the receiver; each builds a new Immutable.
 */
package org.apache.parquet.scrooge.test
import com.twitter.io.Buf
import com.twitter.scrooge.{
  LazyTProtocol,
  TFieldBlob, ThriftStruct, ThriftStructCodec3,
  ThriftStructFieldInfo, ThriftStructMetaData,
  ValidatingThriftStruct, ValidatingThriftStructCodec3}
import org.apache.thrift.protocol._
import org.apache.thrift.transport.TMemoryBuffer
import scala.collection.mutable.{
  ArrayBuffer => MutableArrayBuffer, Builder => MutableBuilder,
  HashMap => MutableHashMap, HashSet => MutableHashSet}
import scala.collection.immutable.{Map => ImmutableMap}
import scala.collection.{Map => CollectionMap, Set => CollectionSet}

object SetNestMap extends ValidatingThriftStructCodec3[SetNestMap] with Serializable {

  /**
   * A single shared empty map that both decoders return when no unknown field was seen, so a
   * typical decode does not build a passthrough map.
   */
  val NoPassthroughFields: ImmutableMap[Short, TFieldBlob] =
    ImmutableMap.empty[Short, TFieldBlob]

  /**
   * Struct descriptor passed to writeStructBegin in the trait's write.
   */
  val Struct = new TStruct("SetNestMap")
  /**
   * Every field descriptor uses wire type 14, the value of TType.SET, which the decoders compare
   * against before reading. The ids 1 to 9 are the keys the decoders, getFieldBlob, setField and
   * unsetField match on.
   */
  val RsmField = new TField("rsm", 14, 1)
  /**
   * Each manifest keeps the field's full generic type at runtime so fieldInfos can describe it.
   * The Osm and Sm manifests have the same type as this one because those fields have the same
   * shape.
   */
  val RsmFieldManifest = implicitly[Manifest[CollectionSet[CollectionMap[Phone, Address]]]]
  val RssmField = new TField("rssm", 14, 2)
  val RssmFieldManifest = implicitly[Manifest[CollectionSet[CollectionSet[CollectionMap[Phone, Address]]]]]
  /**
   * Field 3 has the deepest shape: a set of sets of lists of lists of Phone-to-Address maps.
   * Fields 6 and 9 share it and reuse its reader.
   */
  val RssllmField = new TField("rssllm", 14, 3)
  val RssllmFieldManifest = implicitly[Manifest[CollectionSet[CollectionSet[Seq[Seq[CollectionMap[Phone, Address]]]]]]]
  /**
   * Fields 4 to 6 repeat the shapes of 1 to 3 but are held as Options. fieldInfos marks them
   * optional, and write omits them when they are None.
   */
  val OsmField = new TField("osm", 14, 4)
  val OsmFieldManifest = implicitly[Manifest[CollectionSet[CollectionMap[Phone, Address]]]]
  val OssmField = new TField("ossm", 14, 5)
  val OssmFieldManifest = implicitly[Manifest[CollectionSet[CollectionSet[CollectionMap[Phone, Address]]]]]
  val OssllmField = new TField("ossllm", 14, 6)
  val OssllmFieldManifest = implicitly[Manifest[CollectionSet[CollectionSet[Seq[Seq[CollectionMap[Phone, Address]]]]]]]
  /**
   * Fields 7 to 9 also repeat the shapes of 1 to 3. They are neither required nor optional:
   * decoders default them to empty sets, and no check ever rejects their absence.
   */
  val SmField = new TField("sm", 14, 7)
  val SmFieldManifest = implicitly[Manifest[CollectionSet[CollectionMap[Phone, Address]]]]
  val SsmField = new TField("ssm", 14, 8)
  val SsmFieldManifest = implicitly[Manifest[CollectionSet[CollectionSet[CollectionMap[Phone, Address]]]]]
  val SsllmField = new TField("ssllm", 14, 9)
  val SsllmFieldManifest = implicitly[Manifest[CollectionSet[CollectionSet[Seq[Seq[CollectionMap[Phone, Address]]]]]]]

  /**
   * Field information in declaration order.
   */
  lazy val fieldInfos: scala.List[ThriftStructFieldInfo] = scala.List[ThriftStructFieldInfo](
    new ThriftStructFieldInfo(
      RsmField,
      false,
      true,
      RsmFieldManifest,
      _root_.scala.None,
      _root_.scala.Some(implicitly[Manifest[CollectionMap[Phone, Address]]]),
      ImmutableMap.empty[String, String],
      ImmutableMap.empty[String, String],
      _root_.scala.None
    ),
    new ThriftStructFieldInfo(
      RssmField,
      false,
      true,
      RssmFieldManifest,
      _root_.scala.None,
      _root_.scala.Some(implicitly[Manifest[CollectionSet[CollectionMap[Phone, Address]]]]),
      ImmutableMap.empty[String, String],
      ImmutableMap.empty[String, String],
      _root_.scala.None
    ),
    new ThriftStructFieldInfo(
      RssllmField,
      false,
      true,
      RssllmFieldManifest,
      _root_.scala.None,
      _root_.scala.Some(implicitly[Manifest[CollectionSet[Seq[Seq[CollectionMap[Phone, Address]]]]]]),
      ImmutableMap.empty[String, String],
      ImmutableMap.empty[String, String],
      _root_.scala.None
    ),
    new ThriftStructFieldInfo(
      OsmField,
      true,
      false,
      OsmFieldManifest,
      _root_.scala.None,
      _root_.scala.Some(implicitly[Manifest[CollectionMap[Phone, Address]]]),
      ImmutableMap.empty[String, String],
      ImmutableMap.empty[String, String],
      _root_.scala.None
    ),
    new ThriftStructFieldInfo(
      OssmField,
      true,
      false,
      OssmFieldManifest,
      _root_.scala.None,
      _root_.scala.Some(implicitly[Manifest[CollectionSet[CollectionMap[Phone, Address]]]]),
      ImmutableMap.empty[String, String],
      ImmutableMap.empty[String, String],
      _root_.scala.None
    ),
    new ThriftStructFieldInfo(
      OssllmField,
      true,
      false,
      OssllmFieldManifest,
      _root_.scala.None,
      _root_.scala.Some(implicitly[Manifest[CollectionSet[Seq[Seq[CollectionMap[Phone, Address]]]]]]),
      ImmutableMap.empty[String, String],
      ImmutableMap.empty[String, String],
      _root_.scala.None
    ),
    new ThriftStructFieldInfo(
      SmField,
      false,
      false,
      SmFieldManifest,
      _root_.scala.None,
      _root_.scala.Some(implicitly[Manifest[CollectionMap[Phone, Address]]]),
      ImmutableMap.empty[String, String],
      ImmutableMap.empty[String, String],
      _root_.scala.None
    ),
    new ThriftStructFieldInfo(
      SsmField,
      false,
      false,
      SsmFieldManifest,
      _root_.scala.None,
      _root_.scala.Some(implicitly[Manifest[CollectionSet[CollectionMap[Phone, Address]]]]),
      ImmutableMap.empty[String, String],
      ImmutableMap.empty[String, String],
      _root_.scala.None
    ),
    new ThriftStructFieldInfo(
      SsllmField,
      false,
      false,
      SsllmFieldManifest,
      _root_.scala.None,
      _root_.scala.Some(implicitly[Manifest[CollectionSet[Seq[Seq[CollectionMap[Phone, Address]]]]]]),
      ImmutableMap.empty[String, String],
      ImmutableMap.empty[String, String],
      _root_.scala.None
    )
  )

  /**
   * The struct has no annotations, so the map is empty. It is lazy, like fieldInfos, and built
   * only on first access.
   */
  lazy val structAnnotations: ImmutableMap[String, String] =
    ImmutableMap.empty[String, String]

  /**
   * Checks that all required fields are non-null.
   */
  def validate(_item: SetNestMap): _root_.scala.Unit = {
    // Only fields 1 to 3 are checked, and the first null throws, so later nulls go unreported. The
    // Option fields and fields 7 to 9 are not checked. The trait's write calls this before writing
    // any bytes.
    if (_item.rsm == null) throw new TProtocolException("Required field rsm cannot be null")
    if (_item.rssm == null) throw new TProtocolException("Required field rssm cannot be null")
    if (_item.rssllm == null) throw new TProtocolException("Required field rssllm cannot be null")
  }

  /**
   * Unlike validate, this never throws. It gathers every issue into one list, a missing-field
   * entry for each null required field plus whatever validateField reports for each of the nine
   * values, and returns the list.
   */
  override def validateNewInstance(item: SetNestMap): scala.Seq[com.twitter.scrooge.validation.Issue] = {
    import com.twitter.scrooge.validation.MissingRequiredField

    val buf = scala.collection.mutable.ListBuffer.empty[com.twitter.scrooge.validation.Issue]

    // fieldInfos(0), (1) and (2) are picked by position, so this relies on fieldInfos listing rsm,
    // rssm and rssllm first. Reordering that list would attach issues to the wrong field.
    if (item.rsm == null)
      buf += new MissingRequiredField(fieldInfos(0))
    // validateField runs even after a null was reported for the same field, so its result for a
    // null value is also appended.
    buf ++= validateField(item.rsm)
    if (item.rssm == null)
      buf += new MissingRequiredField(fieldInfos(1))
    buf ++= validateField(item.rssm)
    if (item.rssllm == null)
      buf += new MissingRequiredField(fieldInfos(2))
    buf ++= validateField(item.rssllm)
    // The Option fields and fields 7 to 9 get no missing-field check; only validateField's results
    // are collected for them.
    buf ++= validateField(item.osm)
    buf ++= validateField(item.ossm)
    buf ++= validateField(item.ossllm)
    buf ++= validateField(item.sm)
    buf ++= validateField(item.ssm)
    buf ++= validateField(item.ssllm)

    buf.toList
  }

  /**
   * Rebuilds every collection with each Phone key and Address value passed through its own
   * withoutPassthroughFields. The nine-argument Immutable constructor gives the copy an empty
   * passthrough map, so this struct's unknown fields are dropped too. Required fields and fields 7
   * to 9 are mapped directly, so they must be non-null.
   */
  def withoutPassthroughFields(original: SetNestMap): SetNestMap =
    new Immutable(
      rsm =
        {
          // Mapping a set can shrink it. If two maps become equal once their Phone and Address
          // values lose their passthrough data, the rebuilt set keeps only one of them.
          val field = original.rsm
          field.map { map =>
            map.map {
              case (key, value) =>
                val newKey = {
                  val field = key
                  Phone.withoutPassthroughFields(field)
                }
                val newValue = {
                  val field = value
                  Address.withoutPassthroughFields(field)
                }
                // Mapping a map can also shrink it. Two Phone keys that differ only in passthrough
                // data become equal, so the rebuilt map keeps one entry, holding the value of
                // whichever pair came later in iteration.
                newKey -> newValue
            }
          }
        },
      rssm =
        {
          val field = original.rssm
          field.map { innerSet =>
            innerSet.map { map =>
              map.map {
                case (key, value) =>
                  val newKey = {
                    val field = key
                    Phone.withoutPassthroughFields(field)
                  }
                  val newValue = {
                    val field = value
                    Address.withoutPassthroughFields(field)
                  }
                  newKey -> newValue
              }
            }
          }
        },
      rssllm =
        {
          val field = original.rssllm
          // The two Seq levels are mapped element by element, so list order and length survive.
          // Only the set levels and the map keys can merge equal elements.
          field.map { innerSet =>
            innerSet.map { seq =>
              seq.map { innerSeq =>
                innerSeq.map { map =>
                  map.map {
                    case (key, value) =>
                      val newKey = {
                        val field = key
                        Phone.withoutPassthroughFields(field)
                      }
                      val newValue = {
                        val field = value
                        Address.withoutPassthroughFields(field)
                      }
                      newKey -> newValue
                  }
                }
              }
            }
          }
        },
      osm =
        {
          // Option.map leaves None as None, so an absent optional field stays absent. A Some has
          // its set rebuilt the same way as field 1.
          val field = original.osm
          field.map { set =>
            set.map { map =>
              map.map {
                case (key, value) =>
                  val newKey = {
                    val field = key
                    Phone.withoutPassthroughFields(field)
                  }
                  val newValue = {
                    val field = value
                    Address.withoutPassthroughFields(field)
                  }
                  newKey -> newValue
              }
            }
          }
        },
      ossm =
        {
          val field = original.ossm
          field.map { set =>
            set.map { innerSet =>
              innerSet.map { map =>
                map.map {
                  case (key, value) =>
                    val newKey = {
                      val field = key
                      Phone.withoutPassthroughFields(field)
                    }
                    val newValue = {
                      val field = value
                      Address.withoutPassthroughFields(field)
                    }
                    newKey -> newValue
                }
              }
            }
          }
        },
      ossllm =
        {
          val field = original.ossllm
          field.map { set =>
            set.map { innerSet =>
              innerSet.map { seq =>
                seq.map { innerSeq =>
                  innerSeq.map { map =>
                    map.map {
                      case (key, value) =>
                        val newKey = {
                          val field = key
                          Phone.withoutPassthroughFields(field)
                        }
                        val newValue = {
                          val field = value
                          Address.withoutPassthroughFields(field)
                        }
                        newKey -> newValue
                    }
                  }
                }
              }
            }
          }
        },
      sm =
        {
          // Field 7 has the same shape as field 1 and is rebuilt the same way, without the Option
          // wrapper that field 4 has.
          val field = original.sm
          field.map { map =>
            map.map {
              case (key, value) =>
                val newKey = {
                  val field = key
                  Phone.withoutPassthroughFields(field)
                }
                val newValue = {
                  val field = value
                  Address.withoutPassthroughFields(field)
                }
                newKey -> newValue
            }
          }
        },
      ssm =
        {
          val field = original.ssm
          field.map { innerSet =>
            innerSet.map { map =>
              map.map {
                case (key, value) =>
                  val newKey = {
                    val field = key
                    Phone.withoutPassthroughFields(field)
                  }
                  val newValue = {
                    val field = value
                    Address.withoutPassthroughFields(field)
                  }
                  newKey -> newValue
              }
            }
          }
        },
      ssllm =
        {
          val field = original.ssllm
          field.map { innerSet =>
            innerSet.map { seq =>
              seq.map { innerSeq =>
                innerSeq.map { map =>
                  map.map {
                    case (key, value) =>
                      val newKey = {
                        val field = key
                        Phone.withoutPassthroughFields(field)
                      }
                      val newValue = {
                        val field = value
                        Address.withoutPassthroughFields(field)
                      }
                      newKey -> newValue
                  }
                }
              }
            }
          }
        }
    )

  /**
   * Encoding is the struct's own write, so it validates first: a null required field throws before
   * anything reaches the protocol.
   */
  override def encode(_item: SetNestMap, _oproto: TProtocol): _root_.scala.Unit = {
    _item.write(_oproto)
  }

  /**
   * Works like eagerDecode, but also records where the struct starts and ends in the protocol's
   * buffer and returns a LazyImmutable. That object can later copy those bytes back out instead of
   * encoding its fields again.
   */
  private[this] def lazyDecode(_iprot: LazyTProtocol): SetNestMap = {

    // Every field starts at its default: an empty set for plain fields and None for optional ones.
    // A field missing from the input keeps this value, except that fields 1 to 3 are then rejected
    // after the loop.
    var rsm: CollectionSet[CollectionMap[Phone, Address]] = Set.empty[CollectionMap[Phone, Address]]
    // One flag per required field records that it was actually read. An empty set on the wire
    // still sets the flag, so emptiness and absence stay distinguishable.
    var _got_rsm = false
    var rssm: CollectionSet[CollectionSet[CollectionMap[Phone, Address]]] = Set.empty[CollectionSet[CollectionMap[Phone, Address]]]
    var _got_rssm = false
    var rssllm: CollectionSet[CollectionSet[Seq[Seq[CollectionMap[Phone, Address]]]]] = Set.empty[CollectionSet[Seq[Seq[CollectionMap[Phone, Address]]]]]
    var _got_rssllm = false
    var osm: _root_.scala.Option[CollectionSet[CollectionMap[Phone, Address]]] = _root_.scala.None
    var ossm: _root_.scala.Option[CollectionSet[CollectionSet[CollectionMap[Phone, Address]]]] = _root_.scala.None
    var ossllm: _root_.scala.Option[CollectionSet[CollectionSet[Seq[Seq[CollectionMap[Phone, Address]]]]]] = _root_.scala.None
    var sm: CollectionSet[CollectionMap[Phone, Address]] = Set.empty[CollectionMap[Phone, Address]]
    var ssm: CollectionSet[CollectionSet[CollectionMap[Phone, Address]]] = Set.empty[CollectionSet[CollectionMap[Phone, Address]]]
    var ssllm: CollectionSet[CollectionSet[Seq[Seq[CollectionMap[Phone, Address]]]]] = Set.empty[CollectionSet[Seq[Seq[CollectionMap[Phone, Address]]]]]
    // The builder is created only when the first unknown field id turns up, so a struct with none
    // allocates nothing here.
    var _passthroughFields: _root_.scala.Option[MutableBuilder[(Short, TFieldBlob), ImmutableMap[Short, TFieldBlob]]] = _root_.scala.None
    var _done = false
    // The offset is captured before readStructBegin, so the stored byte range includes the
    // struct's opening as well as its fields.
    val _start_offset = _iprot.offset

    _iprot.readStructBegin()
    while (!_done) {
      // Fields may arrive in any order. The loop ends only at a STOP marker, and a repeated id
      // simply overwrites the earlier value, because every case assigns to the same var.
      val _field = _iprot.readFieldBegin()
      if (_field.`type` == TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 =>
            _field.`type` match {
              // The value is decoded only if the header's type is SET. Any other type throws
              // instead of being skipped, so one mistyped known field fails the whole decode.
              case _setType32 if _setType32 == TType.SET =>
                rsm = readRsmValue(_iprot)
                _got_rsm = true
              // The message names both types through ttypeToString. For example, a field 1 that
              // arrives as a LIST reports expected SET and actual LIST.
              case _actualType33 =>
                val _expectedType34 = TType.SET
                throw new TProtocolException(
                  "Received wrong type for field 'rsm' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType34),
                    ttypeToString(_actualType33)
                  )
                )
            }
          case 2 =>
            _field.`type` match {
              case _setType36 if _setType36 == TType.SET =>
                rssm = readRssmValue(_iprot)
                _got_rssm = true
              case _actualType37 =>
                val _expectedType38 = TType.SET
                throw new TProtocolException(
                  "Received wrong type for field 'rssm' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType38),
                    ttypeToString(_actualType37)
                  )
                )
            }
          case 3 =>
            _field.`type` match {
              case _setType40 if _setType40 == TType.SET =>
                rssllm = readRssllmValue(_iprot)
                _got_rssllm = true
              case _actualType41 =>
                val _expectedType42 = TType.SET
                throw new TProtocolException(
                  "Received wrong type for field 'rssllm' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType42),
                    ttypeToString(_actualType41)
                  )
                )
            }
          case 4 =>
            _field.`type` match {
              case _setType44 if _setType44 == TType.SET =>
                // Optional fields are wrapped in Some as soon as they are read. They have no
                // got-flag, since their absence is never an error.
                osm = _root_.scala.Some(readOsmValue(_iprot))
              case _actualType45 =>
                val _expectedType46 = TType.SET
                throw new TProtocolException(
                  "Received wrong type for field 'osm' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType46),
                    ttypeToString(_actualType45)
                  )
                )
            }
          case 5 =>
            _field.`type` match {
              case _setType48 if _setType48 == TType.SET =>
                ossm = _root_.scala.Some(readOssmValue(_iprot))
              case _actualType49 =>
                val _expectedType50 = TType.SET
                throw new TProtocolException(
                  "Received wrong type for field 'ossm' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType50),
                    ttypeToString(_actualType49)
                  )
                )
            }
          case 6 =>
            _field.`type` match {
              case _setType52 if _setType52 == TType.SET =>
                ossllm = _root_.scala.Some(readOssllmValue(_iprot))
              case _actualType53 =>
                val _expectedType54 = TType.SET
                throw new TProtocolException(
                  "Received wrong type for field 'ossllm' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType54),
                    ttypeToString(_actualType53)
                  )
                )
            }
          case 7 =>
            _field.`type` match {
              case _setType56 if _setType56 == TType.SET =>
                // Fields 7 to 9 set no flag. If they are missing they keep the empty-set default
                // and no error is raised.
                sm = readSmValue(_iprot)
              case _actualType57 =>
                val _expectedType58 = TType.SET
                throw new TProtocolException(
                  "Received wrong type for field 'sm' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType58),
                    ttypeToString(_actualType57)
                  )
                )
            }
          case 8 =>
            _field.`type` match {
              case _setType60 if _setType60 == TType.SET =>
                ssm = readSsmValue(_iprot)
              case _actualType61 =>
                val _expectedType62 = TType.SET
                throw new TProtocolException(
                  "Received wrong type for field 'ssm' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType62),
                    ttypeToString(_actualType61)
                  )
                )
            }
          case 9 =>
            _field.`type` match {
              case _setType64 if _setType64 == TType.SET =>
                ssllm = readSsllmValue(_iprot)
              case _actualType65 =>
                val _expectedType66 = TType.SET
                throw new TProtocolException(
                  "Received wrong type for field 'ssllm' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType66),
                    ttypeToString(_actualType65)
                  )
                )
            }
          // Any id outside 1 to 9 is kept rather than skipped, so write can later send it out
          // again unchanged.
          case _ =>
            if (_passthroughFields.isEmpty) {
              _passthroughFields = _root_.scala.Some(ImmutableMap.newBuilder[Short, TFieldBlob])
            }
            // TFieldBlob.read consumes the field's value from the protocol. This keeps the stream
            // in step with the next field header, just as the typed readers do for known ids.
            _passthroughFields.get += (_field.id -> TFieldBlob.read(_field, _iprot))
        }
        // Each field, known or kept, is closed before the next header is read. Leaving this out
        // would break protocols that track nesting.
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    // The required fields are checked only after the struct end, so a missing one is reported even
    // when every other field decoded correctly.
    if (!_got_rsm) throw new TProtocolException("Required field 'rsm' was not found in serialized data for struct SetNestMap")
    if (!_got_rssm) throw new TProtocolException("Required field 'rssm' was not found in serialized data for struct SetNestMap")
    if (!_got_rssllm) throw new TProtocolException("Required field 'rssllm' was not found in serialized data for struct SetNestMap")
    // The end offset is read after readStructEnd, so the byte range covers the whole struct,
    // including its stop marker. LazyImmutable.write copies exactly end minus start bytes from
    // this buffer.
    new LazyImmutable(
      _iprot,
      _iprot.buffer,
      _start_offset,
      _iprot.offset,
      rsm,
      rssm,
      rssllm,
      osm,
      ossm,
      ossllm,
      sm,
      ssm,
      ssllm,
      if (_passthroughFields.isEmpty) NoPassthroughFields else _passthroughFields.get.result()
    )
  }

  /**
   * The branch depends only on the protocol's runtime type. A LazyTProtocol yields a LazyImmutable
   * that can copy its bytes; every other protocol yields a plain Immutable.
   */
  override def decode(_iprot: TProtocol): SetNestMap =
    if (_iprot.isInstanceOf[LazyTProtocol])
      lazyDecode(_iprot.asInstanceOf[LazyTProtocol])
    else
      eagerDecode(_iprot)

  /**
   * Same field loop, type checks and required-field checks as lazyDecode, but it keeps no offsets
   * and returns a plain Immutable. It is visible to the test package, so it can be called directly
   * with a LazyTProtocol to force this path.
   */
  private[test] def eagerDecode(_iprot: TProtocol): SetNestMap = {
    var rsm: CollectionSet[CollectionMap[Phone, Address]] = Set.empty[CollectionMap[Phone, Address]]
    var _got_rsm = false
    var rssm: CollectionSet[CollectionSet[CollectionMap[Phone, Address]]] = Set.empty[CollectionSet[CollectionMap[Phone, Address]]]
    var _got_rssm = false
    var rssllm: CollectionSet[CollectionSet[Seq[Seq[CollectionMap[Phone, Address]]]]] = Set.empty[CollectionSet[Seq[Seq[CollectionMap[Phone, Address]]]]]
    var _got_rssllm = false
    var osm: _root_.scala.Option[CollectionSet[CollectionMap[Phone, Address]]] = _root_.scala.None
    var ossm: _root_.scala.Option[CollectionSet[CollectionSet[CollectionMap[Phone, Address]]]] = _root_.scala.None
    var ossllm: _root_.scala.Option[CollectionSet[CollectionSet[Seq[Seq[CollectionMap[Phone, Address]]]]]] = _root_.scala.None
    var sm: CollectionSet[CollectionMap[Phone, Address]] = Set.empty[CollectionMap[Phone, Address]]
    var ssm: CollectionSet[CollectionSet[CollectionMap[Phone, Address]]] = Set.empty[CollectionSet[CollectionMap[Phone, Address]]]
    var ssllm: CollectionSet[CollectionSet[Seq[Seq[CollectionMap[Phone, Address]]]]] = Set.empty[CollectionSet[Seq[Seq[CollectionMap[Phone, Address]]]]]
    var _passthroughFields: _root_.scala.Option[MutableBuilder[(Short, TFieldBlob), ImmutableMap[Short, TFieldBlob]]] = _root_.scala.None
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
              case _setType1 if _setType1 == TType.SET =>
                rsm = readRsmValue(_iprot)
                _got_rsm = true
              case _actualType2 =>
                val _expectedType3 = TType.SET
                throw new TProtocolException(
                  "Received wrong type for field 'rsm' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType3),
                    ttypeToString(_actualType2)
                  )
                )
            }
          case 2 =>
            _field.`type` match {
              case _setType5 if _setType5 == TType.SET =>
                rssm = readRssmValue(_iprot)
                _got_rssm = true
              case _actualType6 =>
                val _expectedType7 = TType.SET
                throw new TProtocolException(
                  "Received wrong type for field 'rssm' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType7),
                    ttypeToString(_actualType6)
                  )
                )
            }
          case 3 =>
            _field.`type` match {
              case _setType9 if _setType9 == TType.SET =>
                rssllm = readRssllmValue(_iprot)
                _got_rssllm = true
              case _actualType10 =>
                val _expectedType11 = TType.SET
                throw new TProtocolException(
                  "Received wrong type for field 'rssllm' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType11),
                    ttypeToString(_actualType10)
                  )
                )
            }
          case 4 =>
            _field.`type` match {
              case _setType13 if _setType13 == TType.SET =>
                osm = _root_.scala.Some(readOsmValue(_iprot))
              case _actualType14 =>
                val _expectedType15 = TType.SET
                throw new TProtocolException(
                  "Received wrong type for field 'osm' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType15),
                    ttypeToString(_actualType14)
                  )
                )
            }
          case 5 =>
            _field.`type` match {
              case _setType17 if _setType17 == TType.SET =>
                ossm = _root_.scala.Some(readOssmValue(_iprot))
              case _actualType18 =>
                val _expectedType19 = TType.SET
                throw new TProtocolException(
                  "Received wrong type for field 'ossm' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType19),
                    ttypeToString(_actualType18)
                  )
                )
            }
          case 6 =>
            _field.`type` match {
              case _setType21 if _setType21 == TType.SET =>
                ossllm = _root_.scala.Some(readOssllmValue(_iprot))
              case _actualType22 =>
                val _expectedType23 = TType.SET
                throw new TProtocolException(
                  "Received wrong type for field 'ossllm' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType23),
                    ttypeToString(_actualType22)
                  )
                )
            }
          case 7 =>
            _field.`type` match {
              case _setType25 if _setType25 == TType.SET =>
                sm = readSmValue(_iprot)
              case _actualType26 =>
                val _expectedType27 = TType.SET
                throw new TProtocolException(
                  "Received wrong type for field 'sm' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType27),
                    ttypeToString(_actualType26)
                  )
                )
            }
          case 8 =>
            _field.`type` match {
              case _setType29 if _setType29 == TType.SET =>
                ssm = readSsmValue(_iprot)
              case _actualType30 =>
                val _expectedType31 = TType.SET
                throw new TProtocolException(
                  "Received wrong type for field 'ssm' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType31),
                    ttypeToString(_actualType30)
                  )
                )
            }
          case 9 =>
            _field.`type` match {
              case _setType33 if _setType33 == TType.SET =>
                ssllm = readSsllmValue(_iprot)
              case _actualType34 =>
                val _expectedType35 = TType.SET
                throw new TProtocolException(
                  "Received wrong type for field 'ssllm' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType35),
                    ttypeToString(_actualType34)
                  )
                )
            }
          case _ =>
            if (_passthroughFields.isEmpty) {
              _passthroughFields = _root_.scala.Some(ImmutableMap.newBuilder[Short, TFieldBlob])
            }
            // A map builder keeps the last value added for a key, so an unknown id seen twice ends
            // up with its later blob.
            _passthroughFields.get += (_field.id -> TFieldBlob.read(_field, _iprot))
        }
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    if (!_got_rsm) throw new TProtocolException("Required field 'rsm' was not found in serialized data for struct SetNestMap")
    if (!_got_rssm) throw new TProtocolException("Required field 'rssm' was not found in serialized data for struct SetNestMap")
    if (!_got_rssllm) throw new TProtocolException("Required field 'rssllm' was not found in serialized data for struct SetNestMap")
    // When no unknown field appeared, the shared empty map is used, so decoded structs carry no
    // per-instance passthrough map.
    new Immutable(
      rsm,
      rssm,
      rssllm,
      osm,
      ossm,
      ossllm,
      sm,
      ssm,
      ssllm,
      if (_passthroughFields.isEmpty) NoPassthroughFields else _passthroughFields.get.result()
    )
  }

  /**
   * Every argument defaults to an empty set or None, so SetNestMap() with no arguments already
   * passes validate: its required fields are empty sets, not null.
   */
  def apply(
    rsm: CollectionSet[CollectionMap[Phone, Address]] = Set.empty[CollectionMap[Phone, Address]],
    rssm: CollectionSet[CollectionSet[CollectionMap[Phone, Address]]] = Set.empty[CollectionSet[CollectionMap[Phone, Address]]],
    rssllm: CollectionSet[CollectionSet[Seq[Seq[CollectionMap[Phone, Address]]]]] = Set.empty[CollectionSet[Seq[Seq[CollectionMap[Phone, Address]]]]],
    osm: _root_.scala.Option[CollectionSet[CollectionMap[Phone, Address]]] = _root_.scala.None,
    ossm: _root_.scala.Option[CollectionSet[CollectionSet[CollectionMap[Phone, Address]]]] = _root_.scala.None,
    ossllm: _root_.scala.Option[CollectionSet[CollectionSet[Seq[Seq[CollectionMap[Phone, Address]]]]]] = _root_.scala.None,
    sm: CollectionSet[CollectionMap[Phone, Address]] = Set.empty[CollectionMap[Phone, Address]],
    ssm: CollectionSet[CollectionSet[CollectionMap[Phone, Address]]] = Set.empty[CollectionSet[CollectionMap[Phone, Address]]],
    ssllm: CollectionSet[CollectionSet[Seq[Seq[CollectionMap[Phone, Address]]]]] = Set.empty[CollectionSet[Seq[Seq[CollectionMap[Phone, Address]]]]]
  ): SetNestMap =
    // The nine-argument Immutable constructor supplies an empty passthrough map, so instances
    // built here never carry unknown fields.
    new Immutable(
      rsm,
      rssm,
      rssllm,
      osm,
      ossm,
      ossllm,
      sm,
      ssm,
      ssllm
    )

  /**
   * This always returns Some. Pattern matching therefore never fails on a SetNestMap and binds the
   * same nine values in field-id order that toTuple returns.
   */
  def unapply(_item: SetNestMap): _root_.scala.Option[scala.Tuple9[CollectionSet[CollectionMap[Phone, Address]], CollectionSet[CollectionSet[CollectionMap[Phone, Address]]], CollectionSet[CollectionSet[Seq[Seq[CollectionMap[Phone, Address]]]]], _root_.scala.Option[CollectionSet[CollectionMap[Phone, Address]]], _root_.scala.Option[CollectionSet[CollectionSet[CollectionMap[Phone, Address]]]], _root_.scala.Option[CollectionSet[CollectionSet[Seq[Seq[CollectionMap[Phone, Address]]]]]], CollectionSet[CollectionMap[Phone, Address]], CollectionSet[CollectionSet[CollectionMap[Phone, Address]]], CollectionSet[CollectionSet[Seq[Seq[CollectionMap[Phone, Address]]]]]]] = {
    _root_.scala.Some(_item.toTuple)
  }


  /**
   * Reads one set of Phone-to-Address maps from the protocol. For example, a wire set of size 2
   * holding an empty map and a map with one pair yields a two-element set. Fields 4 and 7 reuse
   * this reader, so any change here affects them too.
   */
  @inline private[test] def readRsmValue(_iprot: TProtocol): CollectionSet[CollectionMap[Phone, Address]] = {
    val _set68 = _iprot.readSetBegin()
    // An empty set still has its end marker consumed, and no mutable set is created; an immutable
    // empty set is returned instead.
    if (_set68.size == 0) {
      _iprot.readSetEnd()
      CollectionSet.empty[CollectionMap[Phone, Address]]
    } else {
      // Elements go into a hash set, so equal maps sent twice collapse. For example, a wire size
      // of 2 with two empty maps yields a one-element set. The loop still runs exactly the
      // declared number of times to stay aligned with the stream.
      val _rv = new MutableHashSet[CollectionMap[Phone, Address]]
      var _i70 = 0
      while (_i70 < _set68.size) {
        val _elem69 = {
          val _map72 = _iprot.readMapBegin()
          if (_map72.size == 0) {
            _iprot.readMapEnd()
            CollectionMap.empty[Phone, Address]
          } else {
            // Pairs go into a hash map, so a repeated Phone key keeps the Address read last. A
            // declared size of 2 with the same key twice leaves one entry.
            val _rv = new MutableHashMap[Phone, Address]
            var _i74 = 0
            while (_i74 < _map72.size) {
              val _key75 = {
              // The key is read before the value because the map's pairs arrive in that order.
              // Swapping these two blocks would decode the wrong struct type at each position.
              Phone.decode(_iprot)
            }
              val _value76 = {
              Address.decode(_iprot)
            }
              _rv(_key75) = _value76
              _i74 += 1
            }
            _iprot.readMapEnd()
            _rv
          }
        }
        _rv += _elem69
        _i70 += 1
      }
      // The set's end marker is consumed only after all declared elements have been read.
      _iprot.readSetEnd()
      _rv
    }
  }

  /**
   * Frames the value with field 1's header, so the output carries id 1 and type SET. getFieldBlob
   * calls writeRsmValue directly instead, because it needs the value bytes without this framing.
   */
  @inline private def writeRsmField(rsm_item: CollectionSet[CollectionMap[Phone, Address]], _oprot: TProtocol): _root_.scala.Unit = {
    _oprot.writeFieldBegin(RsmField)
    writeRsmValue(rsm_item, _oprot)
    _oprot.writeFieldEnd()
  }

  /**
   * Writes exactly the shape readRsmValue expects. Each size comes from the collection's own size,
   * so the element count declared on the wire matches the number of items that follow.
   */
  @inline private def writeRsmValue(rsm_item: CollectionSet[CollectionMap[Phone, Address]], _oprot: TProtocol): _root_.scala.Unit = {
    // The set header declares MAP as its element type and the set's size, so a reader knows how
    // many map headers follow.
    _oprot.writeSetBegin(new TSet(TType.MAP, rsm_item.size))
    rsm_item.foreach { rsm_item_element =>
      // Every map header declares STRUCT for both keys and values. After it, each Phone writes
      // itself, immediately followed by its Address.
      _oprot.writeMapBegin(new TMap(TType.STRUCT, TType.STRUCT, rsm_item_element.size))
      rsm_item_element.foreach { case (rsm_item_element_key, rsm_item_element_value) =>
        rsm_item_element_key.write(_oprot)
        rsm_item_element_value.write(_oprot)
      }
      _oprot.writeMapEnd()
    }
    _oprot.writeSetEnd()
  }

  /**
   * Reads a set of sets of Phone-to-Address maps, one level deeper than readRsmValue but built the
   * same way. Fields 5 and 8 reuse it. Equal inner sets collapse in the outer hash set.
   */
  @inline private[test] def readRssmValue(_iprot: TProtocol): CollectionSet[CollectionSet[CollectionMap[Phone, Address]]] = {
    val _set97 = _iprot.readSetBegin()
    if (_set97.size == 0) {
      _iprot.readSetEnd()
      CollectionSet.empty[CollectionSet[CollectionMap[Phone, Address]]]
    } else {
      val _rv = new MutableHashSet[CollectionSet[CollectionMap[Phone, Address]]]
      var _i99 = 0
      while (_i99 < _set97.size) {
        val _elem98 = {
          // Each inner set starts with its own header and is read in full, including its end
          // marker, before the outer loop moves on.
          val _set101 = _iprot.readSetBegin()
          if (_set101.size == 0) {
            _iprot.readSetEnd()
            CollectionSet.empty[CollectionMap[Phone, Address]]
          } else {
            val _rv = new MutableHashSet[CollectionMap[Phone, Address]]
            var _i103 = 0
            while (_i103 < _set101.size) {
              val _elem102 = {
                val _map105 = _iprot.readMapBegin()
                if (_map105.size == 0) {
                  _iprot.readMapEnd()
                  CollectionMap.empty[Phone, Address]
                } else {
                  val _rv = new MutableHashMap[Phone, Address]
                  var _i107 = 0
                  while (_i107 < _map105.size) {
                    val _key108 = {
                    Phone.decode(_iprot)
                  }
                    val _value109 = {
                    Address.decode(_iprot)
                  }
                    _rv(_key108) = _value109
                    _i107 += 1
                  }
                  _iprot.readMapEnd()
                  _rv
                }
              }
              _rv += _elem102
              _i103 += 1
            }
            _iprot.readSetEnd()
            _rv
          }
        }
        _rv += _elem98
        _i99 += 1
      }
      _iprot.readSetEnd()
      _rv
    }
  }

  @inline private def writeRssmField(rssm_item: CollectionSet[CollectionSet[CollectionMap[Phone, Address]]], _oprot: TProtocol): _root_.scala.Unit = {
    _oprot.writeFieldBegin(RssmField)
    writeRssmValue(rssm_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeRssmValue(rssm_item: CollectionSet[CollectionSet[CollectionMap[Phone, Address]]], _oprot: TProtocol): _root_.scala.Unit = {
    _oprot.writeSetBegin(new TSet(TType.SET, rssm_item.size))
    rssm_item.foreach { rssm_item_element =>
      _oprot.writeSetBegin(new TSet(TType.MAP, rssm_item_element.size))
      rssm_item_element.foreach { rssm_item_element_element =>
        _oprot.writeMapBegin(new TMap(TType.STRUCT, TType.STRUCT, rssm_item_element_element.size))
        rssm_item_element_element.foreach { case (rssm_item_element_element_key, rssm_item_element_element_value) =>
          rssm_item_element_element_key.write(_oprot)
          rssm_item_element_element_value.write(_oprot)
        }
        _oprot.writeMapEnd()
      }
      _oprot.writeSetEnd()
    }
    _oprot.writeSetEnd()
  }

  /**
   * Reads the deepest shape: set, set, list, list, then map. Each level reads its header, returns
   * an empty value straight away when the size is 0, and otherwise loops exactly that many times
   * before reading its end marker. Fields 6 and 9 reuse it.
   */
  @inline private[test] def readRssllmValue(_iprot: TProtocol): CollectionSet[CollectionSet[Seq[Seq[CollectionMap[Phone, Address]]]]] = {
    val _set154 = _iprot.readSetBegin()
    if (_set154.size == 0) {
      _iprot.readSetEnd()
      CollectionSet.empty[CollectionSet[Seq[Seq[CollectionMap[Phone, Address]]]]]
    } else {
      val _rv = new MutableHashSet[CollectionSet[Seq[Seq[CollectionMap[Phone, Address]]]]]
      var _i156 = 0
      while (_i156 < _set154.size) {
        val _elem155 = {
          val _set158 = _iprot.readSetBegin()
          if (_set158.size == 0) {
            _iprot.readSetEnd()
            CollectionSet.empty[Seq[Seq[CollectionMap[Phone, Address]]]]
          } else {
            val _rv = new MutableHashSet[Seq[Seq[CollectionMap[Phone, Address]]]]
            var _i160 = 0
            while (_i160 < _set158.size) {
              val _elem159 = {
                // An empty list becomes Nil, while a non-empty one becomes an ArrayBuffer. Both
                // are Seqs, so equality between decoded and hand-built values holds either way.
                val _list162 = _iprot.readListBegin()
                if (_list162.size == 0) {
                  _iprot.readListEnd()
                  Nil
                } else {
                  // The buffer is sized from the declared list length, so a well-formed list fills
                  // it without growing. List order is kept, unlike at the set levels.
                  val _rv = new MutableArrayBuffer[Seq[CollectionMap[Phone, Address]]](_list162.size)
                  var _i164 = 0
                  while (_i164 < _list162.size) {
                    val _elem163 = {
                      val _list166 = _iprot.readListBegin()
                      if (_list166.size == 0) {
                        _iprot.readListEnd()
                        Nil
                      } else {
                        val _rv = new MutableArrayBuffer[CollectionMap[Phone, Address]](_list166.size)
                        var _i168 = 0
                        while (_i168 < _list166.size) {
                          val _elem167 = {
                            val _map170 = _iprot.readMapBegin()
                            if (_map170.size == 0) {
                              _iprot.readMapEnd()
                              CollectionMap.empty[Phone, Address]
                            } else {
                              val _rv = new MutableHashMap[Phone, Address]
                              var _i172 = 0
                              while (_i172 < _map170.size) {
                                val _key173 = {
                                Phone.decode(_iprot)
                              }
                                val _value174 = {
                                Address.decode(_iprot)
                              }
                                _rv(_key173) = _value174
                                _i172 += 1
                              }
                              _iprot.readMapEnd()
                              _rv
                            }
                          }
                          _rv += _elem167
                          _i168 += 1
                        }
                        _iprot.readListEnd()
                        _rv
                      }
                    }
                    // Inner lists are appended in wire order, so the outer list lines up
                    // one-to-one with the encoded elements.
                    _rv += _elem163
                    _i164 += 1
                  }
                  _iprot.readListEnd()
                  _rv
                }
              }
              _rv += _elem159
              _i160 += 1
            }
            _iprot.readSetEnd()
            _rv
          }
        }
        _rv += _elem155
        _i156 += 1
      }
      _iprot.readSetEnd()
      _rv
    }
  }

  @inline private def writeRssllmField(rssllm_item: CollectionSet[CollectionSet[Seq[Seq[CollectionMap[Phone, Address]]]]], _oprot: TProtocol): _root_.scala.Unit = {
    _oprot.writeFieldBegin(RssllmField)
    writeRssllmValue(rssllm_item, _oprot)
    _oprot.writeFieldEnd()
  }

  /**
   * Mirrors readRssllmValue one level at a time: SET of SET, SET of LIST, LIST of LIST, LIST of
   * MAP, then maps of STRUCT to STRUCT. For example, a Vector holding one List with one map writes
   * headers sized 1, 1, 1, 1 and then that map's pairs.
   */
  @inline private def writeRssllmValue(rssllm_item: CollectionSet[CollectionSet[Seq[Seq[CollectionMap[Phone, Address]]]]], _oprot: TProtocol): _root_.scala.Unit = {
    _oprot.writeSetBegin(new TSet(TType.SET, rssllm_item.size))
    rssllm_item.foreach { rssllm_item_element =>
      _oprot.writeSetBegin(new TSet(TType.LIST, rssllm_item_element.size))
      rssllm_item_element.foreach { rssllm_item_element_element =>
        // The list header is written before the match, so both traversal branches below emit the
        // same bytes and differ only in how they walk the sequence.
        _oprot.writeListBegin(new TList(TType.LIST, rssllm_item_element_element.size))
        rssllm_item_element_element match {
          // indexed sequences are walked by position, others through foreach
          case _: scala.collection.IndexedSeq[_] =>
            // The size is read once and positions 0 to size minus 1 are written by index. This is
            // done only when the value is an IndexedSeq, where indexing does not walk a chain.
            var _i = 0
            val _size = rssllm_item_element_element.size
            while (_i < _size) {
              val rssllm_item_element_element_element = rssllm_item_element_element(_i)
              // An inner list gets a header with element type MAP. The same indexed-or-foreach
              // choice is then made again for it, independently of the outer list's kind.
              _oprot.writeListBegin(new TList(TType.MAP, rssllm_item_element_element_element.size))
              rssllm_item_element_element_element match {
                case _: scala.collection.IndexedSeq[_] =>
                  var _j = 0
                  val _innerSize = rssllm_item_element_element_element.size
                  while (_j < _innerSize) {
                    val rssllm_item_element_element_element_element = rssllm_item_element_element_element(_j)
                    _oprot.writeMapBegin(new TMap(TType.STRUCT, TType.STRUCT, rssllm_item_element_element_element_element.size))
                    rssllm_item_element_element_element_element.foreach { case (rssllm_item_element_element_element_element_key, rssllm_item_element_element_element_element_value) =>
                      rssllm_item_element_element_element_element_key.write(_oprot)
                      rssllm_item_element_element_element_element_value.write(_oprot)
                    }
                    _oprot.writeMapEnd()
                    _j += 1
                  }
                case _ =>
                  rssllm_item_element_element_element.foreach { rssllm_item_element_element_element_element =>
                    _oprot.writeMapBegin(new TMap(TType.STRUCT, TType.STRUCT, rssllm_item_element_element_element_element.size))
                    rssllm_item_element_element_element_element.foreach { case (rssllm_item_element_element_element_element_key, rssllm_item_element_element_element_element_value) =>
                      rssllm_item_element_element_element_element_key.write(_oprot)
                      rssllm_item_element_element_element_element_value.write(_oprot)
                    }
                    _oprot.writeMapEnd()
                  }
              }
              _oprot.writeListEnd()
              _i += 1
            }
          // Any other Seq, such as a List, goes through foreach, and the same header-then-elements
          // order is kept so the bytes match the indexed branch.
          case _ =>
            rssllm_item_element_element.foreach { rssllm_item_element_element_element =>
              _oprot.writeListBegin(new TList(TType.MAP, rssllm_item_element_element_element.size))
              rssllm_item_element_element_element match {
                case _: scala.collection.IndexedSeq[_] =>
                  var _i = 0
                  val _size = rssllm_item_element_element_element.size
                  while (_i < _size) {
                    val rssllm_item_element_element_element_element = rssllm_item_element_element_element(_i)
                    _oprot.writeMapBegin(new TMap(TType.STRUCT, TType.STRUCT, rssllm_item_element_element_element_element.size))
                    rssllm_item_element_element_element_element.foreach { case (rssllm_item_element_element_element_element_key, rssllm_item_element_element_element_element_value) =>
                      rssllm_item_element_element_element_element_key.write(_oprot)
                      rssllm_item_element_element_element_element_value.write(_oprot)
                    }
                    _oprot.writeMapEnd()
                    _i += 1
                  }
                case _ =>
                  rssllm_item_element_element_element.foreach { rssllm_item_element_element_element_element =>
                    _oprot.writeMapBegin(new TMap(TType.STRUCT, TType.STRUCT, rssllm_item_element_element_element_element.size))
                    rssllm_item_element_element_element_element.foreach { case (rssllm_item_element_element_element_element_key, rssllm_item_element_element_element_element_value) =>
                      rssllm_item_element_element_element_element_key.write(_oprot)
                      rssllm_item_element_element_element_element_value.write(_oprot)
                    }
                    _oprot.writeMapEnd()
                  }
              }
              _oprot.writeListEnd()
            }
        }
        _oprot.writeListEnd()
      }
      _oprot.writeSetEnd()
    }
    _oprot.writeSetEnd()
  }

  /**
   * Field 4's value has field 1's shape, and field ids are not part of a value's bytes, so the
   * same reader serves both.
   */
  @inline private[test] def readOsmValue(_iprot: TProtocol): CollectionSet[CollectionMap[Phone, Address]] = readRsmValue(_iprot)

  @inline private def writeOsmField(osm_item: CollectionSet[CollectionMap[Phone, Address]], _oprot: TProtocol): _root_.scala.Unit = {
    _oprot.writeFieldBegin(OsmField)
    writeOsmValue(osm_item, _oprot)
    _oprot.writeFieldEnd()
  }

  /**
   * Same bytes as writeRsmValue. The Option has already been unwrapped by the caller, so this
   * method never sees None.
   */
  @inline private def writeOsmValue(osm_item: CollectionSet[CollectionMap[Phone, Address]], _oprot: TProtocol): _root_.scala.Unit = {
    _oprot.writeSetBegin(new TSet(TType.MAP, osm_item.size))
    osm_item.foreach { osm_item_element =>
      _oprot.writeMapBegin(new TMap(TType.STRUCT, TType.STRUCT, osm_item_element.size))
      osm_item_element.foreach { case (osm_item_element_key, osm_item_element_value) =>
        osm_item_element_key.write(_oprot)
        osm_item_element_value.write(_oprot)
      }
      _oprot.writeMapEnd()
    }
    _oprot.writeSetEnd()
  }

  /**
   * Field 5's value has field 2's shape and reuses its reader.
   */
  @inline private[test] def readOssmValue(_iprot: TProtocol): CollectionSet[CollectionSet[CollectionMap[Phone, Address]]] = readRssmValue(_iprot)

  @inline private def writeOssmField(ossm_item: CollectionSet[CollectionSet[CollectionMap[Phone, Address]]], _oprot: TProtocol): _root_.scala.Unit = {
    _oprot.writeFieldBegin(OssmField)
    writeOssmValue(ossm_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeOssmValue(ossm_item: CollectionSet[CollectionSet[CollectionMap[Phone, Address]]], _oprot: TProtocol): _root_.scala.Unit = {
    _oprot.writeSetBegin(new TSet(TType.SET, ossm_item.size))
    ossm_item.foreach { ossm_item_element =>
      _oprot.writeSetBegin(new TSet(TType.MAP, ossm_item_element.size))
      ossm_item_element.foreach { ossm_item_element_element =>
        _oprot.writeMapBegin(new TMap(TType.STRUCT, TType.STRUCT, ossm_item_element_element.size))
        ossm_item_element_element.foreach { case (ossm_item_element_element_key, ossm_item_element_element_value) =>
          ossm_item_element_element_key.write(_oprot)
          ossm_item_element_element_value.write(_oprot)
        }
        _oprot.writeMapEnd()
      }
      _oprot.writeSetEnd()
    }
    _oprot.writeSetEnd()
  }

  /**
   * Field 6's value has field 3's shape and reuses its reader.
   */
  @inline private[test] def readOssllmValue(_iprot: TProtocol): CollectionSet[CollectionSet[Seq[Seq[CollectionMap[Phone, Address]]]]] = readRssllmValue(_iprot)

  @inline private def writeOssllmField(ossllm_item: CollectionSet[CollectionSet[Seq[Seq[CollectionMap[Phone, Address]]]]], _oprot: TProtocol): _root_.scala.Unit = {
    _oprot.writeFieldBegin(OssllmField)
    writeOssllmValue(ossllm_item, _oprot)
    _oprot.writeFieldEnd()
  }

  /**
   * Produces the same nesting and headers as writeRssllmValue, including the indexed-or-foreach
   * choice at both list levels. Only the field it serves differs.
   */
  @inline private def writeOssllmValue(ossllm_item: CollectionSet[CollectionSet[Seq[Seq[CollectionMap[Phone, Address]]]]], _oprot: TProtocol): _root_.scala.Unit = {
    _oprot.writeSetBegin(new TSet(TType.SET, ossllm_item.size))
    ossllm_item.foreach { ossllm_item_element =>
      _oprot.writeSetBegin(new TSet(TType.LIST, ossllm_item_element.size))
      ossllm_item_element.foreach { ossllm_item_element_element =>
        _oprot.writeListBegin(new TList(TType.LIST, ossllm_item_element_element.size))
        ossllm_item_element_element match {
          case _: scala.collection.IndexedSeq[_] =>
            var _i = 0
            val _size = ossllm_item_element_element.size
            while (_i < _size) {
              val ossllm_item_element_element_element = ossllm_item_element_element(_i)
              _oprot.writeListBegin(new TList(TType.MAP, ossllm_item_element_element_element.size))
              ossllm_item_element_element_element match {
                case _: scala.collection.IndexedSeq[_] =>
                  var _j = 0
                  val _innerSize = ossllm_item_element_element_element.size
                  while (_j < _innerSize) {
                    val ossllm_item_element_element_element_element = ossllm_item_element_element_element(_j)
                    _oprot.writeMapBegin(new TMap(TType.STRUCT, TType.STRUCT, ossllm_item_element_element_element_element.size))
                    ossllm_item_element_element_element_element.foreach { case (ossllm_item_element_element_element_element_key, ossllm_item_element_element_element_element_value) =>
                      ossllm_item_element_element_element_element_key.write(_oprot)
                      ossllm_item_element_element_element_element_value.write(_oprot)
                    }
                    _oprot.writeMapEnd()
                    _j += 1
                  }
                case _ =>
                  ossllm_item_element_element_element.foreach { ossllm_item_element_element_element_element =>
                    _oprot.writeMapBegin(new TMap(TType.STRUCT, TType.STRUCT, ossllm_item_element_element_element_element.size))
                    ossllm_item_element_element_element_element.foreach { case (ossllm_item_element_element_element_element_key, ossllm_item_element_element_element_element_value) =>
                      ossllm_item_element_element_element_element_key.write(_oprot)
                      ossllm_item_element_element_element_element_value.write(_oprot)
                    }
                    _oprot.writeMapEnd()
                  }
              }
              _oprot.writeListEnd()
              _i += 1
            }
          case _ =>
            ossllm_item_element_element.foreach { ossllm_item_element_element_element =>
              _oprot.writeListBegin(new TList(TType.MAP, ossllm_item_element_element_element.size))
              ossllm_item_element_element_element match {
                case _: scala.collection.IndexedSeq[_] =>
                  var _i = 0
                  val _size = ossllm_item_element_element_element.size
                  while (_i < _size) {
                    val ossllm_item_element_element_element_element = ossllm_item_element_element_element(_i)
                    _oprot.writeMapBegin(new TMap(TType.STRUCT, TType.STRUCT, ossllm_item_element_element_element_element.size))
                    ossllm_item_element_element_element_element.foreach { case (ossllm_item_element_element_element_element_key, ossllm_item_element_element_element_element_value) =>
                      ossllm_item_element_element_element_element_key.write(_oprot)
                      ossllm_item_element_element_element_element_value.write(_oprot)
                    }
                    _oprot.writeMapEnd()
                    _i += 1
                  }
                case _ =>
                  ossllm_item_element_element_element.foreach { ossllm_item_element_element_element_element =>
                    _oprot.writeMapBegin(new TMap(TType.STRUCT, TType.STRUCT, ossllm_item_element_element_element_element.size))
                    ossllm_item_element_element_element_element.foreach { case (ossllm_item_element_element_element_element_key, ossllm_item_element_element_element_element_value) =>
                      ossllm_item_element_element_element_element_key.write(_oprot)
                      ossllm_item_element_element_element_element_value.write(_oprot)
                    }
                    _oprot.writeMapEnd()
                  }
              }
              _oprot.writeListEnd()
            }
        }
        _oprot.writeListEnd()
      }
      _oprot.writeSetEnd()
    }
    _oprot.writeSetEnd()
  }

  /**
   * Field 7 reuses field 1's reader. Its missing-field default is set separately by the decoders
   * and unsetField.
   */
  @inline private[test] def readSmValue(_iprot: TProtocol): CollectionSet[CollectionMap[Phone, Address]] = readRsmValue(_iprot)

  @inline private def writeSmField(sm_item: CollectionSet[CollectionMap[Phone, Address]], _oprot: TProtocol): _root_.scala.Unit = {
    _oprot.writeFieldBegin(SmField)
    writeSmValue(sm_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeSmValue(sm_item: CollectionSet[CollectionMap[Phone, Address]], _oprot: TProtocol): _root_.scala.Unit = {
    _oprot.writeSetBegin(new TSet(TType.MAP, sm_item.size))
    sm_item.foreach { sm_item_element =>
      _oprot.writeMapBegin(new TMap(TType.STRUCT, TType.STRUCT, sm_item_element.size))
      sm_item_element.foreach { case (sm_item_element_key, sm_item_element_value) =>
        sm_item_element_key.write(_oprot)
        sm_item_element_value.write(_oprot)
      }
      _oprot.writeMapEnd()
    }
    _oprot.writeSetEnd()
  }

  /**
   * Field 8 reuses field 2's reader.
   */
  @inline private[test] def readSsmValue(_iprot: TProtocol): CollectionSet[CollectionSet[CollectionMap[Phone, Address]]] = readRssmValue(_iprot)

  @inline private def writeSsmField(ssm_item: CollectionSet[CollectionSet[CollectionMap[Phone, Address]]], _oprot: TProtocol): _root_.scala.Unit = {
    _oprot.writeFieldBegin(SsmField)
    writeSsmValue(ssm_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeSsmValue(ssm_item: CollectionSet[CollectionSet[CollectionMap[Phone, Address]]], _oprot: TProtocol): _root_.scala.Unit = {
    _oprot.writeSetBegin(new TSet(TType.SET, ssm_item.size))
    ssm_item.foreach { ssm_item_element =>
      _oprot.writeSetBegin(new TSet(TType.MAP, ssm_item_element.size))
      ssm_item_element.foreach { ssm_item_element_element =>
        _oprot.writeMapBegin(new TMap(TType.STRUCT, TType.STRUCT, ssm_item_element_element.size))
        ssm_item_element_element.foreach { case (ssm_item_element_element_key, ssm_item_element_element_value) =>
          ssm_item_element_element_key.write(_oprot)
          ssm_item_element_element_value.write(_oprot)
        }
        _oprot.writeMapEnd()
      }
      _oprot.writeSetEnd()
    }
    _oprot.writeSetEnd()
  }

  /**
   * Field 9 reuses field 3's reader.
   */
  @inline private[test] def readSsllmValue(_iprot: TProtocol): CollectionSet[CollectionSet[Seq[Seq[CollectionMap[Phone, Address]]]]] = readRssllmValue(_iprot)

  @inline private def writeSsllmField(ssllm_item: CollectionSet[CollectionSet[Seq[Seq[CollectionMap[Phone, Address]]]]], _oprot: TProtocol): _root_.scala.Unit = {
    _oprot.writeFieldBegin(SsllmField)
    writeSsllmValue(ssllm_item, _oprot)
    _oprot.writeFieldEnd()
  }

  /**
   * Same layout as writeRssllmValue, from the outer SET of SET header down to STRUCT-to-STRUCT
   * maps, for field 9's value.
   */
  @inline private def writeSsllmValue(ssllm_item: CollectionSet[CollectionSet[Seq[Seq[CollectionMap[Phone, Address]]]]], _oprot: TProtocol): _root_.scala.Unit = {
    _oprot.writeSetBegin(new TSet(TType.SET, ssllm_item.size))
    ssllm_item.foreach { ssllm_item_element =>
      _oprot.writeSetBegin(new TSet(TType.LIST, ssllm_item_element.size))
      ssllm_item_element.foreach { ssllm_item_element_element =>
        _oprot.writeListBegin(new TList(TType.LIST, ssllm_item_element_element.size))
        ssllm_item_element_element match {
          case _: scala.collection.IndexedSeq[_] =>
            var _i = 0
            val _size = ssllm_item_element_element.size
            while (_i < _size) {
              val ssllm_item_element_element_element = ssllm_item_element_element(_i)
              _oprot.writeListBegin(new TList(TType.MAP, ssllm_item_element_element_element.size))
              ssllm_item_element_element_element match {
                case _: scala.collection.IndexedSeq[_] =>
                  var _j = 0
                  val _innerSize = ssllm_item_element_element_element.size
                  while (_j < _innerSize) {
                    val ssllm_item_element_element_element_element = ssllm_item_element_element_element(_j)
                    _oprot.writeMapBegin(new TMap(TType.STRUCT, TType.STRUCT, ssllm_item_element_element_element_element.size))
                    ssllm_item_element_element_element_element.foreach { case (ssllm_item_element_element_element_element_key, ssllm_item_element_element_element_element_value) =>
                      ssllm_item_element_element_element_element_key.write(_oprot)
                      ssllm_item_element_element_element_element_value.write(_oprot)
                    }
                    _oprot.writeMapEnd()
                    _j += 1
                  }
                case _ =>
                  ssllm_item_element_element_element.foreach { ssllm_item_element_element_element_element =>
                    _oprot.writeMapBegin(new TMap(TType.STRUCT, TType.STRUCT, ssllm_item_element_element_element_element.size))
                    ssllm_item_element_element_element_element.foreach { case (ssllm_item_element_element_element_element_key, ssllm_item_element_element_element_element_value) =>
                      ssllm_item_element_element_element_element_key.write(_oprot)
                      ssllm_item_element_element_element_element_value.write(_oprot)
                    }
                    _oprot.writeMapEnd()
                  }
              }
              _oprot.writeListEnd()
              _i += 1
            }
          case _ =>
            ssllm_item_element_element.foreach { ssllm_item_element_element_element =>
              _oprot.writeListBegin(new TList(TType.MAP, ssllm_item_element_element_element.size))
              ssllm_item_element_element_element match {
                case _: scala.collection.IndexedSeq[_] =>
                  var _i = 0
                  val _size = ssllm_item_element_element_element.size
                  while (_i < _size) {
                    val ssllm_item_element_element_element_element = ssllm_item_element_element_element(_i)
                    _oprot.writeMapBegin(new TMap(TType.STRUCT, TType.STRUCT, ssllm_item_element_element_element_element.size))
                    ssllm_item_element_element_element_element.foreach { case (ssllm_item_element_element_element_element_key, ssllm_item_element_element_element_element_value) =>
                      ssllm_item_element_element_element_element_key.write(_oprot)
                      ssllm_item_element_element_element_element_value.write(_oprot)
                    }
                    _oprot.writeMapEnd()
                    _i += 1
                  }
                case _ =>
                  ssllm_item_element_element_element.foreach { ssllm_item_element_element_element_element =>
                    _oprot.writeMapBegin(new TMap(TType.STRUCT, TType.STRUCT, ssllm_item_element_element_element_element.size))
                    ssllm_item_element_element_element_element.foreach { case (ssllm_item_element_element_element_element_key, ssllm_item_element_element_element_element_value) =>
                      ssllm_item_element_element_element_element_key.write(_oprot)
                      ssllm_item_element_element_element_element_value.write(_oprot)
                    }
                    _oprot.writeMapEnd()
                  }
              }
              _oprot.writeListEnd()
            }
        }
        _oprot.writeListEnd()
      }
      _oprot.writeSetEnd()
    }
    _oprot.writeSetEnd()
  }


  /**
   * A codec whose encode is the item's own write and whose decode is the outer decode, so a
   * LazyTProtocol still yields a LazyImmutable. Its metadata is the outer object's.
   */
  object Immutable extends ThriftStructCodec3[SetNestMap] with Serializable {
    /**
     * Encoding validates, just as the outer codec does, because it also goes through write.
     */
    override def encode(_item: SetNestMap, _oproto: TProtocol): _root_.scala.Unit = { _item.write(_oproto) }
    override def decode(_iprot: TProtocol): SetNestMap = SetNestMap.decode(_iprot)
    /**
     * Lazy, so the outer metaData is read only when first needed, not when this object is set up.
     */
    override lazy val metaData: ThriftStructMetaData[SetNestMap] = SetNestMap.metaData
  }

  /**
   * The default read-only implementation of SetNestMap.  You typically should not need to
   * directly reference this class; instead, use the SetNestMap.apply method to construct
   * new instances.
   */
  class Immutable(
      val rsm: CollectionSet[CollectionMap[Phone, Address]],
      val rssm: CollectionSet[CollectionSet[CollectionMap[Phone, Address]]],
      val rssllm: CollectionSet[CollectionSet[Seq[Seq[CollectionMap[Phone, Address]]]]],
      val osm: _root_.scala.Option[CollectionSet[CollectionMap[Phone, Address]]],
      val ossm: _root_.scala.Option[CollectionSet[CollectionSet[CollectionMap[Phone, Address]]]],
      val ossllm: _root_.scala.Option[CollectionSet[CollectionSet[Seq[Seq[CollectionMap[Phone, Address]]]]]],
      val sm: CollectionSet[CollectionMap[Phone, Address]],
      val ssm: CollectionSet[CollectionSet[CollectionMap[Phone, Address]]],
      val ssllm: CollectionSet[CollectionSet[Seq[Seq[CollectionMap[Phone, Address]]]]],
      override val _passthroughFields: ImmutableMap[Short, TFieldBlob])
    extends SetNestMap {
    /**
     * Keeps the primary constructor's argument order and adds defaults, then fills in an empty
     * passthrough map. Constructing with nine arguments therefore always drops unknown fields;
     * withoutPassthroughFields and apply rely on this.
     */
    def this(
      rsm: CollectionSet[CollectionMap[Phone, Address]] = Set.empty[CollectionMap[Phone, Address]],
      rssm: CollectionSet[CollectionSet[CollectionMap[Phone, Address]]] = Set.empty[CollectionSet[CollectionMap[Phone, Address]]],
      rssllm: CollectionSet[CollectionSet[Seq[Seq[CollectionMap[Phone, Address]]]]] = Set.empty[CollectionSet[Seq[Seq[CollectionMap[Phone, Address]]]]],
      osm: _root_.scala.Option[CollectionSet[CollectionMap[Phone, Address]]] = _root_.scala.None,
      ossm: _root_.scala.Option[CollectionSet[CollectionSet[CollectionMap[Phone, Address]]]] = _root_.scala.None,
      ossllm: _root_.scala.Option[CollectionSet[CollectionSet[Seq[Seq[CollectionMap[Phone, Address]]]]]] = _root_.scala.None,
      sm: CollectionSet[CollectionMap[Phone, Address]] = Set.empty[CollectionMap[Phone, Address]],
      ssm: CollectionSet[CollectionSet[CollectionMap[Phone, Address]]] = Set.empty[CollectionSet[CollectionMap[Phone, Address]]],
      ssllm: CollectionSet[CollectionSet[Seq[Seq[CollectionMap[Phone, Address]]]]] = Set.empty[CollectionSet[Seq[Seq[CollectionMap[Phone, Address]]]]]
    ) = this(
      rsm,
      rssm,
      rssllm,
      osm,
      ossm,
      ossllm,
      sm,
      ssm,
      ssllm,
      Map.empty
    )
  }

  /**
   * Read-only implementation built by lazy decoding.  When written back to a
   * LazyTProtocol it copies its original serialized bytes unchanged.
   */
  private[this] class LazyImmutable(
      _proto: LazyTProtocol,
      _buf: Array[Byte],
      _start_offset: Int,
      _end_offset: Int,
      val rsm: CollectionSet[CollectionMap[Phone, Address]],
      val rssm: CollectionSet[CollectionSet[CollectionMap[Phone, Address]]],
      val rssllm: CollectionSet[CollectionSet[Seq[Seq[CollectionMap[Phone, Address]]]]],
      val osm: _root_.scala.Option[CollectionSet[CollectionMap[Phone, Address]]],
      val ossm: _root_.scala.Option[CollectionSet[CollectionSet[CollectionMap[Phone, Address]]]],
      val ossllm: _root_.scala.Option[CollectionSet[CollectionSet[Seq[Seq[CollectionMap[Phone, Address]]]]]],
      val sm: CollectionSet[CollectionMap[Phone, Address]],
      val ssm: CollectionSet[CollectionSet[CollectionMap[Phone, Address]]],
      val ssllm: CollectionSet[CollectionSet[Seq[Seq[CollectionMap[Phone, Address]]]]],
      override val _passthroughFields: ImmutableMap[Short, TFieldBlob])
    extends SetNestMap {

    /**
     * Copies the original bytes only when the target is a LazyTProtocol. For example, with a start
     * of 10 and an end of 58, 48 bytes are copied and validate is not run. Any other protocol
     * falls back to the trait's write, which validates and encodes again.
     */
    override def write(_oprot: TProtocol): _root_.scala.Unit = {
      _oprot match {
        // The copied bytes always match this object's values, because its fields are vals and
        // every edit method returns a new Immutable rather than a LazyImmutable.
        case i: LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }

    /**
     * The hash is computed once, from the product elements, and then reused. This holds only while
     * the decoded collections, which are mutable hash sets and maps under read-only types, are not
     * changed.
     */
    override lazy val hashCode: Int = super.hashCode

  }

  /**
   * This Proxy trait allows you to extend the SetNestMap trait with additional state or
   * behavior and implement the read-only methods from SetNestMap using an underlying
   * instance.
   */
  trait Proxy extends SetNestMap {
    /**
     * The implementer supplies the instance that all nine field getters and the passthrough map
     * forward to.
     */
    protected def _underlying_SetNestMap: SetNestMap
    override def rsm: CollectionSet[CollectionMap[Phone, Address]] = _underlying_SetNestMap.rsm
    override def rssm: CollectionSet[CollectionSet[CollectionMap[Phone, Address]]] = _underlying_SetNestMap.rssm
    override def rssllm: CollectionSet[CollectionSet[Seq[Seq[CollectionMap[Phone, Address]]]]] = _underlying_SetNestMap.rssllm
    override def osm: _root_.scala.Option[CollectionSet[CollectionMap[Phone, Address]]] = _underlying_SetNestMap.osm
    override def ossm: _root_.scala.Option[CollectionSet[CollectionSet[CollectionMap[Phone, Address]]]] = _underlying_SetNestMap.ossm
    override def ossllm: _root_.scala.Option[CollectionSet[CollectionSet[Seq[Seq[CollectionMap[Phone, Address]]]]]] = _underlying_SetNestMap.ossllm
    override def sm: CollectionSet[CollectionMap[Phone, Address]] = _underlying_SetNestMap.sm
    override def ssm: CollectionSet[CollectionSet[CollectionMap[Phone, Address]]] = _underlying_SetNestMap.ssm
    override def ssllm: CollectionSet[CollectionSet[Seq[Seq[CollectionMap[Phone, Address]]]]] = _underlying_SetNestMap.ssllm
    /**
     * Passthrough fields are forwarded as well, so writing a Proxy emits the underlying instance's
     * unknown fields and the equality check compares them.
     */
    override def _passthroughFields = _underlying_SetNestMap._passthroughFields
  }
}

/**
 * Defines the struct's public shape: nine abstract field getters plus tuple access, blob access,
 * field edits, write, copy and equality. Immutable, LazyImmutable and Proxy supply the getters.
 */
trait SetNestMap
  extends ThriftStruct
  with _root_.scala.Product9[CollectionSet[CollectionMap[Phone, Address]], CollectionSet[CollectionSet[CollectionMap[Phone, Address]]], CollectionSet[CollectionSet[Seq[Seq[CollectionMap[Phone, Address]]]]], _root_.scala.Option[CollectionSet[CollectionMap[Phone, Address]]], _root_.scala.Option[CollectionSet[CollectionSet[CollectionMap[Phone, Address]]]], _root_.scala.Option[CollectionSet[CollectionSet[Seq[Seq[CollectionMap[Phone, Address]]]]]], CollectionSet[CollectionMap[Phone, Address]], CollectionSet[CollectionSet[CollectionMap[Phone, Address]]], CollectionSet[CollectionSet[Seq[Seq[CollectionMap[Phone, Address]]]]]]
  with ValidatingThriftStruct[SetNestMap]
  with java.io.Serializable
{

  def rsm: CollectionSet[CollectionMap[Phone, Address]]
  def rssm: CollectionSet[CollectionSet[CollectionMap[Phone, Address]]]
  def rssllm: CollectionSet[CollectionSet[Seq[Seq[CollectionMap[Phone, Address]]]]]
  def osm: _root_.scala.Option[CollectionSet[CollectionMap[Phone, Address]]]
  def ossm: _root_.scala.Option[CollectionSet[CollectionSet[CollectionMap[Phone, Address]]]]
  def ossllm: _root_.scala.Option[CollectionSet[CollectionSet[Seq[Seq[CollectionMap[Phone, Address]]]]]]
  def sm: CollectionSet[CollectionMap[Phone, Address]]
  def ssm: CollectionSet[CollectionSet[CollectionMap[Phone, Address]]]
  def ssllm: CollectionSet[CollectionSet[Seq[Seq[CollectionMap[Phone, Address]]]]]

  /**
   * The default is empty. Immutable and LazyImmutable override it with the map built while
   * decoding, or passed in through setField and copy.
   */
  def _passthroughFields: ImmutableMap[Short, TFieldBlob] = ImmutableMap.empty

  /**
   * Product9 positions 1 to 9 follow field ids 1 to 9, so tuple order, unapply and productElement
   * all agree.
   */
  def _1: CollectionSet[CollectionMap[Phone, Address]] = rsm
  def _2: CollectionSet[CollectionSet[CollectionMap[Phone, Address]]] = rssm
  def _3: CollectionSet[CollectionSet[Seq[Seq[CollectionMap[Phone, Address]]]]] = rssllm
  def _4: _root_.scala.Option[CollectionSet[CollectionMap[Phone, Address]]] = osm
  def _5: _root_.scala.Option[CollectionSet[CollectionSet[CollectionMap[Phone, Address]]]] = ossm
  def _6: _root_.scala.Option[CollectionSet[CollectionSet[Seq[Seq[CollectionMap[Phone, Address]]]]]] = ossllm
  def _7: CollectionSet[CollectionMap[Phone, Address]] = sm
  def _8: CollectionSet[CollectionSet[CollectionMap[Phone, Address]]] = ssm
  def _9: CollectionSet[CollectionSet[Seq[Seq[CollectionMap[Phone, Address]]]]] = ssllm

  /**
   * Gives the same nine values in the same order as _1 to _9. unapply wraps this tuple in Some.
   */
  def toTuple: _root_.scala.Tuple9[CollectionSet[CollectionMap[Phone, Address]], CollectionSet[CollectionSet[CollectionMap[Phone, Address]]], CollectionSet[CollectionSet[Seq[Seq[CollectionMap[Phone, Address]]]]], _root_.scala.Option[CollectionSet[CollectionMap[Phone, Address]]], _root_.scala.Option[CollectionSet[CollectionSet[CollectionMap[Phone, Address]]]], _root_.scala.Option[CollectionSet[CollectionSet[Seq[Seq[CollectionMap[Phone, Address]]]]]], CollectionSet[CollectionMap[Phone, Address]], CollectionSet[CollectionSet[CollectionMap[Phone, Address]]], CollectionSet[CollectionSet[Seq[Seq[CollectionMap[Phone, Address]]]]]] = {
    (
      rsm,
      rssm,
      rssllm,
      osm,
      ossm,
      ossllm,
      sm,
      ssm,
      ssllm
    )
  }


  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is present in the passthrough map, that value is returned.  Otherwise, if the specified field
   * is known and not optional and set to None, then the field is serialized and returned.
   */
  def getFieldBlob(_fieldId: Short): _root_.scala.Option[TFieldBlob] = {
    // The buffer and protocol are lazy, so nothing is allocated when the id is already in the
    // passthrough map or unknown. The initial 32-byte size is a starting capacity.
    lazy val _buff = new TMemoryBuffer(32)
    lazy val _oprot = new TCompactProtocol(_buff)
    // A passthrough entry takes precedence over the known-field logic, so a blob that was stored
    // earlier for an id is returned as it is.
    _passthroughFields.get(_fieldId) match {
      case blob: _root_.scala.Some[TFieldBlob] => blob
      case _root_.scala.None => {
        val _fieldOpt: _root_.scala.Option[TField] =
          _fieldId match {
            case 1 =>
              // A required or defaulted field produces a blob whenever it is non-null, including
              // when it is an empty set. For example, with rsm empty, getFieldBlob(1) still
              // returns a blob tagged with RsmField.
              if (rsm ne null) {
                SetNestMap.writeRsmValue(rsm, _oprot)
                _root_.scala.Some(SetNestMap.RsmField)
              } else {
                _root_.scala.None
              }
            case 2 =>
              if (rssm ne null) {
                SetNestMap.writeRssmValue(rssm, _oprot)
                _root_.scala.Some(SetNestMap.RssmField)
              } else {
                _root_.scala.None
              }
            case 3 =>
              if (rssllm ne null) {
                SetNestMap.writeRssllmValue(rssllm, _oprot)
                _root_.scala.Some(SetNestMap.RssllmField)
              } else {
                _root_.scala.None
              }
            case 4 =>
              // An optional field produces a blob only when it is Some. For example, with osm
              // None, getFieldBlob(4) returns None.
              if (osm.isDefined) {
                SetNestMap.writeOsmValue(osm.get, _oprot)
                _root_.scala.Some(SetNestMap.OsmField)
              } else {
                _root_.scala.None
              }
            case 5 =>
              if (ossm.isDefined) {
                SetNestMap.writeOssmValue(ossm.get, _oprot)
                _root_.scala.Some(SetNestMap.OssmField)
              } else {
                _root_.scala.None
              }
            case 6 =>
              if (ossllm.isDefined) {
                SetNestMap.writeOssllmValue(ossllm.get, _oprot)
                _root_.scala.Some(SetNestMap.OssllmField)
              } else {
                _root_.scala.None
              }
            case 7 =>
              if (sm ne null) {
                SetNestMap.writeSmValue(sm, _oprot)
                _root_.scala.Some(SetNestMap.SmField)
              } else {
                _root_.scala.None
              }
            case 8 =>
              if (ssm ne null) {
                SetNestMap.writeSsmValue(ssm, _oprot)
                _root_.scala.Some(SetNestMap.SsmField)
              } else {
                _root_.scala.None
              }
            case 9 =>
              if (ssllm ne null) {
                SetNestMap.writeSsllmValue(ssllm, _oprot)
                _root_.scala.Some(SetNestMap.SsllmField)
              } else {
                _root_.scala.None
              }
            case _ => _root_.scala.None
          }
        // The bytes hold only the encoded value with no field header. The TField from the match
        // supplies the id and type that are paired with them.
        _fieldOpt match {
          case _root_.scala.Some(_field) =>
            // The blob wraps the memory buffer's array through Buf.ByteArray.Owned, using the
            // compact protocol that wrote it.
            _root_.scala.Some(new TFieldBlob(_field, Buf.ByteArray.Owned(_buff.getArray())))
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
   * field, the blob is decoded and the field is set to the decoded value.  If the field
   * is unknown and passthrough fields are enabled, then the blob will be stored in
   * _passthroughFields.
   */
  def setField(_blob: TFieldBlob): SetNestMap = {
    // Starts from a copy of every current value, replaces at most one, and builds a new Immutable,
    // leaving the receiver untouched. The result is always an Immutable, even when the receiver
    // was a LazyImmutable.
    var rsm: CollectionSet[CollectionMap[Phone, Address]] = this.rsm
    var rssm: CollectionSet[CollectionSet[CollectionMap[Phone, Address]]] = this.rssm
    var rssllm: CollectionSet[CollectionSet[Seq[Seq[CollectionMap[Phone, Address]]]]] = this.rssllm
    var osm: _root_.scala.Option[CollectionSet[CollectionMap[Phone, Address]]] = this.osm
    var ossm: _root_.scala.Option[CollectionSet[CollectionSet[CollectionMap[Phone, Address]]]] = this.ossm
    var ossllm: _root_.scala.Option[CollectionSet[CollectionSet[Seq[Seq[CollectionMap[Phone, Address]]]]]] = this.ossllm
    var sm: CollectionSet[CollectionMap[Phone, Address]] = this.sm
    var ssm: CollectionSet[CollectionSet[CollectionMap[Phone, Address]]] = this.ssm
    var ssllm: CollectionSet[CollectionSet[Seq[Seq[CollectionMap[Phone, Address]]]]] = this.ssllm
    var _passthroughFields = this._passthroughFields
    // The blob's content is decoded with the same value reader the decoders use, through the
    // protocol that _blob.read returns. A blob whose content is not a set of the right shape fails
    // inside that reader.
    _blob.id match {
      case 1 =>
        rsm = SetNestMap.readRsmValue(_blob.read)
      case 2 =>
        rssm = SetNestMap.readRssmValue(_blob.read)
      case 3 =>
        rssllm = SetNestMap.readRssllmValue(_blob.read)
      case 4 =>
        osm = _root_.scala.Some(SetNestMap.readOsmValue(_blob.read))
      case 5 =>
        ossm = _root_.scala.Some(SetNestMap.readOssmValue(_blob.read))
      case 6 =>
        ossllm = _root_.scala.Some(SetNestMap.readOssllmValue(_blob.read))
      case 7 =>
        sm = SetNestMap.readSmValue(_blob.read)
      case 8 =>
        ssm = SetNestMap.readSsmValue(_blob.read)
      case 9 =>
        ssllm = SetNestMap.readSsllmValue(_blob.read)
      // An unknown id is added to the passthrough map and replaces any blob already stored under
      // it. A known id leaves the passthrough map as it was.
      case _ => _passthroughFields += (_blob.id -> _blob)
    }
    // The edited passthrough map is carried into the new instance, so unknown fields survive
    // known-field edits.
    new SetNestMap.Immutable(
      rsm,
      rssm,
      rssllm,
      osm,
      ossm,
      ossllm,
      sm,
      ssm,
      ssllm,
      _passthroughFields
    )
  }

  /**
   * If the specified field is optional, it is set to None.  Otherwise, if the field is
   * known, it is reverted to its default value; if the field is unknown, it is removed
   * from the passthroughFields map, if present.
   */
  def unsetField(_fieldId: Short): SetNestMap = {
    // Like setField, this copies every value and returns a new Immutable. Fields 1 to 3 and 7 to 9
    // go back to empty sets rather than null, so the result still passes validate.
    var rsm: CollectionSet[CollectionMap[Phone, Address]] = this.rsm
    var rssm: CollectionSet[CollectionSet[CollectionMap[Phone, Address]]] = this.rssm
    var rssllm: CollectionSet[CollectionSet[Seq[Seq[CollectionMap[Phone, Address]]]]] = this.rssllm
    var osm: _root_.scala.Option[CollectionSet[CollectionMap[Phone, Address]]] = this.osm
    var ossm: _root_.scala.Option[CollectionSet[CollectionSet[CollectionMap[Phone, Address]]]] = this.ossm
    var ossllm: _root_.scala.Option[CollectionSet[CollectionSet[Seq[Seq[CollectionMap[Phone, Address]]]]]] = this.ossllm
    var sm: CollectionSet[CollectionMap[Phone, Address]] = this.sm
    var ssm: CollectionSet[CollectionSet[CollectionMap[Phone, Address]]] = this.ssm
    var ssllm: CollectionSet[CollectionSet[Seq[Seq[CollectionMap[Phone, Address]]]]] = this.ssllm

    // An id outside 1 to 9 changes no known field. Only the passthrough removal below has any
    // effect then.
    _fieldId match {
      case 1 =>
        rsm = Set.empty[CollectionMap[Phone, Address]]
      case 2 =>
        rssm = Set.empty[CollectionSet[CollectionMap[Phone, Address]]]
      case 3 =>
        rssllm = Set.empty[CollectionSet[Seq[Seq[CollectionMap[Phone, Address]]]]]
      case 4 =>
        osm = _root_.scala.None
      case 5 =>
        ossm = _root_.scala.None
      case 6 =>
        ossllm = _root_.scala.None
      case 7 =>
        sm = Set.empty[CollectionMap[Phone, Address]]
      case 8 =>
        ssm = Set.empty[CollectionSet[CollectionMap[Phone, Address]]]
      case 9 =>
        ssllm = Set.empty[CollectionSet[Seq[Seq[CollectionMap[Phone, Address]]]]]
      case _ =>
    }
    // The id is removed from the passthrough map for every id, known or not. Removing an id that
    // is not present returns an equal map.
    new SetNestMap.Immutable(
      rsm,
      rssm,
      rssllm,
      osm,
      ossm,
      ossllm,
      sm,
      ssm,
      ssllm,
      _passthroughFields - _fieldId
    )
  }

  /**
   * If the specified field is optional, it is set to None.  Otherwise, if the field is
   * known, it is reverted to its default value; if the field is unknown, it is removed
   * from the passthroughFields map, if present.
   */
  def unsetRsm: SetNestMap = unsetField(1)

  /**
   * Shortcut for field 2, which resets rssm to an empty set.
   */
  def unsetRssm: SetNestMap = unsetField(2)

  def unsetRssllm: SetNestMap = unsetField(3)

  def unsetOsm: SetNestMap = unsetField(4)

  def unsetOssm: SetNestMap = unsetField(5)

  def unsetOssllm: SetNestMap = unsetField(6)

  def unsetSm: SetNestMap = unsetField(7)

  def unsetSsm: SetNestMap = unsetField(8)

  def unsetSsllm: SetNestMap = unsetField(9)


  /**
   * Writes known fields in id order, then passthrough fields, then the stop marker. Because
   * validate runs first, a null required field throws before the struct header is written.
   */
  override def write(_oprot: TProtocol): _root_.scala.Unit = {
    // Without this call a null in fields 1 to 3 would simply be skipped by the ne-null checks
    // below, producing a struct the decoders then reject as missing a required field.
    SetNestMap.validate(this)
    _oprot.writeStructBegin(SetNestMap.Struct)
    // A non-null required field is written even when empty, so the decoders see it and set their
    // got-flag.
    if (rsm ne null) SetNestMap.writeRsmField(rsm, _oprot)
    if (rssm ne null) SetNestMap.writeRssmField(rssm, _oprot)
    if (rssllm ne null) SetNestMap.writeRssllmField(rssllm, _oprot)
    // An optional field appears in the output only when it is Some. A decoder then leaves it as
    // None, matching the value that was written.
    if (osm.isDefined) SetNestMap.writeOsmField(osm.get, _oprot)
    if (ossm.isDefined) SetNestMap.writeOssmField(ossm.get, _oprot)
    if (ossllm.isDefined) SetNestMap.writeOssllmField(ossllm.get, _oprot)
    // Fields 7 to 9 are written whenever non-null, even as empty sets, so a round trip keeps them
    // as empty sets.
    if (sm ne null) SetNestMap.writeSmField(sm, _oprot)
    if (ssm ne null) SetNestMap.writeSsmField(ssm, _oprot)
    if (ssllm ne null) SetNestMap.writeSsllmField(ssllm, _oprot)
    // Unknown fields are written with their own headers after the known ones. Their relative order
    // follows the map's iteration order, not their ids.
    if (_passthroughFields.nonEmpty) {
      _passthroughFields.values.foreach { _.write(_oprot) }
    }
    // The stop marker ends the decoders' field loop. Without it a reader would keep reading field
    // headers past the struct.
    _oprot.writeFieldStop()
    _oprot.writeStructEnd()
  }

  /**
   * Every parameter defaults to the current value, including the passthrough map, so copy(sm = x)
   * changes only sm. The result is always a new Immutable.
   */
  def copy(
    rsm: CollectionSet[CollectionMap[Phone, Address]] = this.rsm,
    rssm: CollectionSet[CollectionSet[CollectionMap[Phone, Address]]] = this.rssm,
    rssllm: CollectionSet[CollectionSet[Seq[Seq[CollectionMap[Phone, Address]]]]] = this.rssllm,
    osm: _root_.scala.Option[CollectionSet[CollectionMap[Phone, Address]]] = this.osm,
    ossm: _root_.scala.Option[CollectionSet[CollectionSet[CollectionMap[Phone, Address]]]] = this.ossm,
    ossllm: _root_.scala.Option[CollectionSet[CollectionSet[Seq[Seq[CollectionMap[Phone, Address]]]]]] = this.ossllm,
    sm: CollectionSet[CollectionMap[Phone, Address]] = this.sm,
    ssm: CollectionSet[CollectionSet[CollectionMap[Phone, Address]]] = this.ssm,
    ssllm: CollectionSet[CollectionSet[Seq[Seq[CollectionMap[Phone, Address]]]]] = this.ssllm,
    _passthroughFields: ImmutableMap[Short, TFieldBlob] = this._passthroughFields
  ): SetNestMap =
    // Required fields are passed through without a check, so a copy holding null is caught only
    // later by write or validate.
    new SetNestMap.Immutable(
      rsm,
      rssm,
      rssllm,
      osm,
      ossm,
      ossllm,
      sm,
      ssm,
      ssllm,
      _passthroughFields
    )

  /**
   * Accepts any SetNestMap, so an Immutable and a LazyImmutable with equal values can be equal.
   */
  override def canEqual(other: Any): Boolean = other.isInstanceOf[SetNestMap]

  /**
   * Compares the nine product elements in order and then the passthrough maps. Set and map
   * equality do not depend on the concrete collection class, so a decoded hash set equals a
   * hand-built Set with the same elements.
   */
  private def _equals(x: SetNestMap, y: SetNestMap): Boolean =
      x.productArity == y.productArity &&
      x.productIterator.sameElements(y.productIterator) &&
      x._passthroughFields == y._passthroughFields

  /**
   * Both sides must be SetNestMaps. canEqual is checked first, so the cast below never fails.
   */
  override def equals(other: Any): Boolean =
    canEqual(other) &&
      _equals(this, other.asInstanceOf[SetNestMap])

  /**
   * The hash comes from the product elements and prefix only. Two instances that differ only in
   * passthrough fields are unequal but hash the same, which still keeps the equals and hashCode
   * contract.
   */
  override def hashCode(): Int = {
    _root_.scala.runtime.ScalaRunTime._hashCode(this)
  }

  /**
   * Renders as SetNestMap followed by the nine values in field order. Passthrough fields are not
   * shown.
   */
  override def toString(): String = _root_.scala.runtime.ScalaRunTime._toString(this)


  /**
   * Must stay 9 to match productElement and the Product9 mixin, because _equals and hashCode
   * iterate over exactly this many elements.
   */
  override def productArity: Int = 9

  /**
   * Indexes 0 to 8 map to field ids 1 to 9, so the index is always one less than the field id.
   */
  override def productElement(n: Int): Any = n match {
    case 0 => this.rsm
    case 1 => this.rssm
    case 2 => this.rssllm
    case 3 => this.osm
    case 4 => this.ossm
    case 5 => this.ossllm
    case 6 => this.sm
    case 7 => this.ssm
    case 8 => this.ssllm
    // Any index outside 0 to 8 throws, and the message is just the index.
    case _ => throw new IndexOutOfBoundsException(n.toString)
  }

  override def productPrefix: String = "SetNestMap"

  /**
   * Returns the companion, so code holding only an instance can reach its validating codec and
   * metadata.
   */
  def _codec: ValidatingThriftStructCodec3[SetNestMap] = SetNestMap
}
