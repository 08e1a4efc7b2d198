package org.apache.parquet.scrooge.test

import com.twitter.io.Buf
import com.twitter.scrooge.{
  LazyTProtocol,
  TFieldBlob, ThriftStruct, ThriftStructCodec3, ThriftStructFieldInfo,
  ThriftStructMetaData, ValidatingThriftStruct, ValidatingThriftStructCodec3}
import org.apache.thrift.protocol._
import org.apache.thrift.transport.TMemoryBuffer
import scala.collection.immutable.{Map => immutable$Map}
import scala.collection.mutable.Builder
import scala.collection.mutable.{HashSet => mutable$HashSet}
import scala.collection.Set

object SetNestSet extends ValidatingThriftStructCodec3[SetNestSet] with Serializable {
  /**
   * Shared empty map handed to instances when decoding met no unknown field id, so the passthrough
   * builder only has to be allocated once the first unknown field shows up.
   */
  val NoPassthroughFields = immutable$Map.empty[Short, TFieldBlob]
  /**
   * Struct descriptor passed to writeStructBegin by write; its name is what text-style protocols
   * would print for this struct.
   */
  val Struct = new TStruct("SetNestSet")
  /**
   * Each TField pairs a field name, the SET wire type and a field id from 1 to 6. The decoders
   * match incoming ids against these same numbers and write emits these descriptors. Changing an
   * id here without changing the match cases in lazyDecode, eagerDecode, getFieldBlob, setField
   * and unsetField would break round trips.
   */
  val RssField = new TField("rss", TType.SET, 1)
  /**
   * Manifests carry the full nested element type of each field, so the metadata in fieldInfos can
   * describe the nesting depth at run time; they play no part in the wire encoding.
   */
  val RssFieldManifest = implicitly[Manifest[Set[Set[Address]]]]
  val RsssField = new TField("rsss", TType.SET, 2)
  val RsssFieldManifest = implicitly[Manifest[Set[Set[Set[Address]]]]]
  val OssField = new TField("oss", TType.SET, 3)
  val OssFieldManifest = implicitly[Manifest[Set[Set[Address]]]]
  val OsssField = new TField("osss", TType.SET, 4)
  val OsssFieldManifest = implicitly[Manifest[Set[Set[Set[Address]]]]]
  val SsField = new TField("ss", TType.SET, 5)
  val SsFieldManifest = implicitly[Manifest[Set[Set[Address]]]]
  val SssField = new TField("sss", TType.SET, 6)
  val SssFieldManifest = implicitly[Manifest[Set[Set[Set[Address]]]]]

  /**
   * Field information in declaration order.
   */
  lazy val fieldInfos: scala.List[ThriftStructFieldInfo] = scala.List[ThriftStructFieldInfo](
    new ThriftStructFieldInfo(
      RssField,
      false,
      true,
      RssFieldManifest,
      None,
      Some(implicitly[Manifest[Set[Address]]]),
      immutable$Map.empty[String, String],
      immutable$Map.empty[String, String],
      None
    ),
    new ThriftStructFieldInfo(
      RsssField,
      false,
      true,
      RsssFieldManifest,
      None,
      Some(implicitly[Manifest[Set[Set[Address]]]]),
      immutable$Map.empty[String, String],
      immutable$Map.empty[String, String],
      None
    ),
    new ThriftStructFieldInfo(
      OssField,
      true,
      false,
      OssFieldManifest,
      None,
      Some(implicitly[Manifest[Set[Address]]]),
      immutable$Map.empty[String, String],
      immutable$Map.empty[String, String],
      None
    ),
    new ThriftStructFieldInfo(
      OsssField,
      true,
      false,
      OsssFieldManifest,
      None,
      Some(implicitly[Manifest[Set[Set[Address]]]]),
      immutable$Map.empty[String, String],
      immutable$Map.empty[String, String],
      None
    ),
    new ThriftStructFieldInfo(
      SsField,
      false,
      false,
      SsFieldManifest,
      None,
      Some(implicitly[Manifest[Set[Address]]]),
      immutable$Map.empty[String, String],
      immutable$Map.empty[String, String],
      None
    ),
    new ThriftStructFieldInfo(
      SssField,
      false,
      false,
      SssFieldManifest,
      None,
      Some(implicitly[Manifest[Set[Set[Address]]]]),
      immutable$Map.empty[String, String],
      immutable$Map.empty[String, String],
      None
    )
  )

  /**
   * This struct declares no annotations, so metadata consumers always see an empty map here.
   */
  lazy val structAnnotations: immutable$Map[String, String] =
    immutable$Map[String, String]()

  /**
   * Checks that all required fields are non-null.
   */
  def validate(_item: SetNestSet) {
    // Only the two required fields are checked, and only for null. An empty set passes, and
    // optional or default fields are never rejected. The first failure throws, so rsss is not
    // looked at when rss is already null.
    if (_item.rss == null) throw new TProtocolException("Required field rss cannot be null")
    if (_item.rsss == null) throw new TProtocolException("Required field rsss cannot be null")
  }

  /**
   * Unlike validate, this collects issues instead of throwing, so a caller sees every problem at
   * once. The indices fieldInfos(0) and fieldInfos(1) rely on that list keeping declaration order,
   * rss first and rsss second; reordering the list would attach the wrong field info to a
   * missing-field issue.
   */
  def validateNewInstance(item: SetNestSet): scala.Seq[com.twitter.scrooge.validation.Issue] = {
    import com.twitter.scrooge.validation.{Issue, MissingRequiredField}

    // Issues are appended in field order: first the missing-field issue for rss, then whatever
    // validateField yields for rss, and so on down to sss.
    val buf = scala.collection.mutable.ListBuffer.empty[Issue]

    if (item.rss == null) {
      buf += new MissingRequiredField(fieldInfos(0))
    }
    buf ++= validateField(item.rss)
    if (item.rsss == null) {
      buf += new MissingRequiredField(fieldInfos(1))
    }
    buf ++= validateField(item.rsss)
    buf ++= validateField(item.oss)
    buf ++= validateField(item.osss)
    buf ++= validateField(item.ss)
    buf ++= validateField(item.sss)
    buf.toList
  }

  /**
   * Rebuilds the struct with passthrough data stripped from every Address leaf at every nesting
   * level. Because Set.map merges equal results, the sets can shrink. For example, an inner set
   * holding two Address values that differ only in passthrough fields becomes a one-element set,
   * and two inner sets that then become equal collapse into one entry of the outer set.
   */
  def withoutPassthroughFields(original: SetNestSet): SetNestSet = {
    // The named arguments cover only the six typed fields, which selects the six-parameter
    // secondary constructor of Immutable, so the result also carries an empty passthrough map for
    // this struct itself.
    new Immutable(
      rss =
        original.rss.map(_.map { _item =>
          Address.withoutPassthroughFields(_item)
        }),
      rsss =
        original.rsss.map(_.map { _item =>
          _item.map { _item =>
            Address.withoutPassthroughFields(_item)
          }
        }),
      oss =
        original.oss.map(_.map { _item =>
          _item.map { _item =>
            Address.withoutPassthroughFields(_item)
          }
        }),
      osss =
        original.osss.map(_.map { _item =>
          _item.map { _item =>
            _item.map { _item =>
              Address.withoutPassthroughFields(_item)
            }
          }
        }),
      ss =
        original.ss.map(_.map { _item =>
          Address.withoutPassthroughFields(_item)
        }),
      sss =
        original.sss.map(_.map { _item =>
          _item.map { _item =>
            Address.withoutPassthroughFields(_item)
          }
        })
    )
  }

  /**
   * Delegates to the item's own write, so validation happens there, and a LazyImmutable written to
   * a LazyTProtocol copies its original bytes rather than re-encoding.
   */
  override def encode(_item: SetNestSet, _oproto: TProtocol) {
    _item.write(_oproto)
  }

  /**
   * Decodes like eagerDecode but inlines the set reading and also records where the struct's bytes
   * start and end in the protocol's buffer. That span lets the resulting LazyImmutable write
   * itself back by copying bytes.
   */
  private[this] def lazyDecode(_iprot: LazyTProtocol): SetNestSet = {

    // Required fields start as empty sets, but the _got flags, not these defaults, decide whether
    // they were present. ss and sss have no flag, so when absent they silently stay empty, and oss
    // and osss stay None.
    var rss: Set[Set[Address]] = Set[Set[Address]]()
    var _got_rss = false
    var rsss: Set[Set[Set[Address]]] = Set[Set[Set[Address]]]()
    var _got_rsss = false
    var oss: Option[Set[Set[Address]]] = None
    var osss: Option[Set[Set[Set[Address]]]] = None
    var ss: Set[Set[Address]] = Set[Set[Address]]()
    var sss: Set[Set[Set[Address]]] = Set[Set[Set[Address]]]()
    // Left null until the first unknown field id appears, so the common case with no unknown
    // fields allocates no builder.
    var _passthroughFields: Builder[(Short, TFieldBlob), immutable$Map[Short, TFieldBlob]] = null
    var _done = false
    // Captured before readStructBegin so the saved span includes the struct's opening bytes;
    // together with the offset taken after readStructEnd it covers the whole struct.
    val _start_offset = _iprot.offset

    _iprot.readStructBegin()
    // Every non-STOP field is fully consumed, including readFieldEnd, before the next
    // readFieldBegin, which keeps the protocol aligned on field boundaries.
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      if (_field.`type` == TType.STOP) {
        _done = true
      } else {
        _field.id match {
          // If the same id appears twice in the stream, the later value overwrites the earlier
          // one, because each match simply reassigns the local.
          case 1 => { /* rss */
            _field.`type` match {
              case TType.SET => {
                rss = {
                  // Only the declared size in the set header drives the loop; the element type
                  // carried in that header is not consulted.
                  val _set = _iprot.readSetBegin()
                  // An empty set still needs readSetEnd so the protocol leaves the set cleanly,
                  // and it yields a shared immutable empty set instead of allocating a HashSet.
                  if (_set.size == 0) {
                    _iprot.readSetEnd()
                    Set[Set[Address]]()
                  } else {
                    // A mutable HashSet qualifies as the imported scala.collection.Set. Duplicate
                    // elements collapse: a header of size 3 carrying two equal Address values
                    // produces a set of size 2.
                    val _rv = new mutable$HashSet[Set[Address]]
                    // The counter follows the declared size, not the HashSet's size, so all 3
                    // encoded elements are read even when duplicates merge and the stream stays
                    // aligned.
                    var _i = 0
                    while (_i < _set.size) {
                      _rv += {
                        // This inner block shadows _set, _rv and _i, so each nesting level counts
                        // against its own set header.
                        val _set = _iprot.readSetBegin()
                        if (_set.size == 0) {
                          _iprot.readSetEnd()
                          Set[Address]()
                        } else {
                          val _rv = new mutable$HashSet[Address]
                          var _i = 0
                          while (_i < _set.size) {
                            _rv += {
                              // Each element is a full nested Address struct; Address.decode
                              // consumes it up to and including its STOP marker.
                              Address.decode(_iprot)
                            }
                            _i += 1
                          }
                          _iprot.readSetEnd()
                          _rv
                        }
                      }
                      _i += 1
                    }
                    _iprot.readSetEnd()
                    _rv
                  }
                }
                // Marked only after the whole set was read, so an exception midway leaves the
                // field counted as missing.
                _got_rss = true
              }
              // A known id with the wrong wire type is rejected outright rather than skipped,
              // because its bytes cannot be read as a set.
              case _actualType => {
                val _expectedType = TType.SET
                throw new TProtocolException(
                  "Received wrong type for field 'rss' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          // Same pattern with one more set level: outer header, middle headers, inner headers,
          // then Address structs, each level closed by its own readSetEnd.
          case 2 => { /* rsss */
            _field.`type` match {
              case TType.SET => {
                rsss = {
                  val _set = _iprot.readSetBegin()
                  if (_set.size == 0) {
                    _iprot.readSetEnd()
                    Set[Set[Set[Address]]]()
                  } else {
                    val _rv = new mutable$HashSet[Set[Set[Address]]]
                    var _i = 0
                    while (_i < _set.size) {
                      _rv += {
                        val _set = _iprot.readSetBegin()
                        if (_set.size == 0) {
                          _iprot.readSetEnd()
                          Set[Set[Address]]()
                        } else {
                          val _rv = new mutable$HashSet[Set[Address]]
                          var _i = 0
                          while (_i < _set.size) {
                            _rv += {
                              val _set = _iprot.readSetBegin()
                              if (_set.size == 0) {
                                _iprot.readSetEnd()
                                Set[Address]()
                              } else {
                                val _rv = new mutable$HashSet[Address]
                                var _i = 0
                                while (_i < _set.size) {
                                  _rv += {
                                    Address.decode(_iprot)
                                  }
                                  _i += 1
                                }
                                _iprot.readSetEnd()
                                _rv
                              }
                            }
                            _i += 1
                          }
                          _iprot.readSetEnd()
                          _rv
                        }
                      }
                      _i += 1
                    }
                    _iprot.readSetEnd()
                    _rv
                  }
                }
                // Set after the three-level read finishes, so rsss counts as present even when its
                // outer set is empty.
                _got_rsss = true
              }
              case _actualType => {
                val _expectedType = TType.SET
                throw new TProtocolException(
                  "Received wrong type for field 'rsss' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          // Presence of the field on the wire yields Some, even for an empty set, so Some(empty)
          // and None stay distinct after decoding.
          case 3 => { /* oss */
            _field.`type` match {
              case TType.SET => {
                oss = Some({
                  val _set = _iprot.readSetBegin()
                  if (_set.size == 0) {
                    _iprot.readSetEnd()
                    Set[Set[Address]]()
                  } else {
                    val _rv = new mutable$HashSet[Set[Address]]
                    var _i = 0
                    while (_i < _set.size) {
                      _rv += {
                        val _set = _iprot.readSetBegin()
                        if (_set.size == 0) {
                          _iprot.readSetEnd()
                          Set[Address]()
                        } else {
                          val _rv = new mutable$HashSet[Address]
                          var _i = 0
                          while (_i < _set.size) {
                            _rv += {
                              Address.decode(_iprot)
                            }
                            _i += 1
                          }
                          _iprot.readSetEnd()
                          _rv
                        }
                      }
                      _i += 1
                    }
                    _iprot.readSetEnd()
                    _rv
                  }
                })
              }
              case _actualType => {
                val _expectedType = TType.SET
                throw new TProtocolException(
                  "Received wrong type for field 'oss' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          // Optional three-level field; like oss it becomes Some whenever the field is present.
          case 4 => { /* osss */
            _field.`type` match {
              case TType.SET => {
                osss = Some({
                  val _set = _iprot.readSetBegin()
                  if (_set.size == 0) {
                    _iprot.readSetEnd()
                    Set[Set[Set[Address]]]()
                  } else {
                    val _rv = new mutable$HashSet[Set[Set[Address]]]
                    var _i = 0
                    while (_i < _set.size) {
                      _rv += {
                        val _set = _iprot.readSetBegin()
                        if (_set.size == 0) {
                          _iprot.readSetEnd()
                          Set[Set[Address]]()
                        } else {
                          val _rv = new mutable$HashSet[Set[Address]]
                          var _i = 0
                          while (_i < _set.size) {
                            _rv += {
                              val _set = _iprot.readSetBegin()
                              if (_set.size == 0) {
                                _iprot.readSetEnd()
                                Set[Address]()
                              } else {
                                val _rv = new mutable$HashSet[Address]
                                var _i = 0
                                while (_i < _set.size) {
                                  _rv += {
                                    Address.decode(_iprot)
                                  }
                                  _i += 1
                                }
                                _iprot.readSetEnd()
                                _rv
                              }
                            }
                            _i += 1
                          }
                          _iprot.readSetEnd()
                          _rv
                        }
                      }
                      _i += 1
                    }
                    _iprot.readSetEnd()
                    _rv
                  }
                })
              }
              case _actualType => {
                val _expectedType = TType.SET
                throw new TProtocolException(
                  "Received wrong type for field 'osss' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          // Default-requiredness field: it is read when present, and its absence is not an error.
          case 5 => { /* ss */
            _field.`type` match {
              case TType.SET => {
                ss = {
                  val _set = _iprot.readSetBegin()
                  if (_set.size == 0) {
                    _iprot.readSetEnd()
                    Set[Set[Address]]()
                  } else {
                    val _rv = new mutable$HashSet[Set[Address]]
                    var _i = 0
                    while (_i < _set.size) {
                      _rv += {
                        val _set = _iprot.readSetBegin()
                        if (_set.size == 0) {
                          _iprot.readSetEnd()
                          Set[Address]()
                        } else {
                          val _rv = new mutable$HashSet[Address]
                          var _i = 0
                          while (_i < _set.size) {
                            _rv += {
                              Address.decode(_iprot)
                            }
                            _i += 1
                          }
                          _iprot.readSetEnd()
                          _rv
                        }
                      }
                      _i += 1
                    }
                    _iprot.readSetEnd()
                    _rv
                  }
                }
              }
              case _actualType => {
                val _expectedType = TType.SET
                throw new TProtocolException(
                  "Received wrong type for field 'ss' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          // Default-requiredness field with three set levels; absence leaves it as the empty set.
          case 6 => { /* sss */
            _field.`type` match {
              case TType.SET => {
                sss = {
                  val _set = _iprot.readSetBegin()
                  if (_set.size == 0) {
                    _iprot.readSetEnd()
                    Set[Set[Set[Address]]]()
                  } else {
                    val _rv = new mutable$HashSet[Set[Set[Address]]]
                    var _i = 0
                    while (_i < _set.size) {
                      _rv += {
                        val _set = _iprot.readSetBegin()
                        if (_set.size == 0) {
                          _iprot.readSetEnd()
                          Set[Set[Address]]()
                        } else {
                          val _rv = new mutable$HashSet[Set[Address]]
                          var _i = 0
                          while (_i < _set.size) {
                            _rv += {
                              val _set = _iprot.readSetBegin()
                              if (_set.size == 0) {
                                _iprot.readSetEnd()
                                Set[Address]()
                              } else {
                                val _rv = new mutable$HashSet[Address]
                                var _i = 0
                                while (_i < _set.size) {
                                  _rv += {
                                    Address.decode(_iprot)
                                  }
                                  _i += 1
                                }
                                _iprot.readSetEnd()
                                _rv
                              }
                            }
                            _i += 1
                          }
                          _iprot.readSetEnd()
                          _rv
                        }
                      }
                      _i += 1
                    }
                    _iprot.readSetEnd()
                    _rv
                  }
                }
              }
              case _actualType => {
                val _expectedType = TType.SET
                throw new TProtocolException(
                  "Received wrong type for field 'sss' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          // Any id other than 1 to 6 is kept as a raw TFieldBlob so it can be written back out. A
          // repeated unknown id keeps the later blob, because the map builder lets later keys
          // replace earlier ones.
          case _ => {
            if (_passthroughFields == null)
              _passthroughFields = immutable$Map.newBuilder[Short, TFieldBlob]
            _passthroughFields += (_field.id -> TFieldBlob.read(_field, _iprot))
          }
        }
        // Closes the field whichever branch handled it, including the passthrough branch.
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    // The required checks run only after the whole struct was read, so the order in which fields
    // arrive in the stream does not matter.
    if (!_got_rss) throw new TProtocolException("Required field 'rss' was not found in serialized data for struct SetNestSet")
    if (!_got_rsss) throw new TProtocolException("Required field 'rsss' was not found in serialized data for struct SetNestSet")
    // The protocol, its buffer and the start and end offsets go into the instance so that write
    // can later copy the exact original bytes.
    new LazyImmutable(
      _iprot,
      _iprot.buffer,
      _start_offset,
      _iprot.offset,
      rss,
      rsss,
      oss,
      osss,
      ss,
      sss,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  /**
   * Dispatch is on the protocol's runtime class: only a LazyTProtocol gets the byte-span tracking,
   * and every other protocol gets a plain Immutable.
   */
  override def decode(_iprot: TProtocol): SetNestSet =
    _iprot match {
      case i: LazyTProtocol => lazyDecode(i)
      case i => eagerDecode(i)
    }

  /**
   * Same field loop as lazyDecode, but set reading goes through the readXValue helpers and no byte
   * offsets are kept.
   */
  private[test] def eagerDecode(_iprot: TProtocol): SetNestSet = {
    var rss: Set[Set[Address]] = Set[Set[Address]]()
    var _got_rss = false
    var rsss: Set[Set[Set[Address]]] = Set[Set[Set[Address]]]()
    var _got_rsss = false
    var oss: Option[Set[Set[Address]]] = None
    var osss: Option[Set[Set[Set[Address]]]] = None
    var ss: Set[Set[Address]] = Set[Set[Address]]()
    var sss: Set[Set[Set[Address]]] = Set[Set[Set[Address]]]()
    var _passthroughFields: Builder[(Short, TFieldBlob), immutable$Map[Short, TFieldBlob]] = null
    var _done = false

    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      if (_field.`type` == TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 => { /* rss */
            _field.`type` match {
              case TType.SET => {
                // Shares readRssValue with setField, so a blob and a full struct decode the same
                // bytes into the same value.
                rss = readRssValue(_iprot)
                _got_rss = true
              }
              case _actualType => {
                val _expectedType = TType.SET
                throw new TProtocolException(
                  "Received wrong type for field 'rss' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 2 => { /* rsss */
            _field.`type` match {
              case TType.SET => {
                rsss = readRsssValue(_iprot)
                _got_rsss = true
              }
              case _actualType => {
                val _expectedType = TType.SET
                throw new TProtocolException(
                  "Received wrong type for field 'rsss' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 3 => { /* oss */
            _field.`type` match {
              case TType.SET => {
                // The helper returns the bare set and the Some wrapper is added here, so presence
                // on the wire always means Some.
                oss = Some(readOssValue(_iprot))
              }
              case _actualType => {
                val _expectedType = TType.SET
                throw new TProtocolException(
                  "Received wrong type for field 'oss' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 4 => { /* osss */
            _field.`type` match {
              case TType.SET => {
                osss = Some(readOsssValue(_iprot))
              }
              case _actualType => {
                val _expectedType = TType.SET
                throw new TProtocolException(
                  "Received wrong type for field 'osss' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 5 => { /* ss */
            _field.`type` match {
              case TType.SET => {
                ss = readSsValue(_iprot)
              }
              case _actualType => {
                val _expectedType = TType.SET
                throw new TProtocolException(
                  "Received wrong type for field 'ss' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 6 => { /* sss */
            _field.`type` match {
              case TType.SET => {
                sss = readSssValue(_iprot)
              }
              case _actualType => {
                val _expectedType = TType.SET
                throw new TProtocolException(
                  "Received wrong type for field 'sss' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          // Unknown ids are handled exactly as in lazyDecode.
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

    // Thrown after the struct end is read, so the protocol is positioned past this struct even
    // when decoding fails.
    if (!_got_rss) throw new TProtocolException("Required field 'rss' was not found in serialized data for struct SetNestSet")
    if (!_got_rsss) throw new TProtocolException("Required field 'rsss' was not found in serialized data for struct SetNestSet")
    // Passes the shared empty map when no unknown field appeared, avoiding a builder result per
    // instance.
    new Immutable(
      rss,
      rsss,
      oss,
      osss,
      ss,
      sss,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  /**
   * Defaults give empty sets for the required and default fields and None for the optional ones.
   * Empty required sets satisfy validate because only null is rejected. Nothing is validated here,
   * so passing null for rss only fails later, when write runs.
   */
  def apply(
    rss: Set[Set[Address]] = Set[Set[Address]](),
    rsss: Set[Set[Set[Address]]] = Set[Set[Set[Address]]](),
    oss: Option[Set[Set[Address]]] = None,
    osss: Option[Set[Set[Set[Address]]]] = None,
    ss: Set[Set[Address]] = Set[Set[Address]](),
    sss: Set[Set[Set[Address]]] = Set[Set[Set[Address]]]()
  ): SetNestSet =
    // Uses the six-parameter constructor, so instances built here never carry passthrough fields.
    new Immutable(
      rss,
      rsss,
      oss,
      osss,
      ss,
      sss
    )

  /**
   * Always matches; the tuple lists fields in id order, rss first and sss last.
   */
  def unapply(_item: SetNestSet): Option[scala.Tuple6[Set[Set[Address]], Set[Set[Set[Address]]], Option[Set[Set[Address]]], Option[Set[Set[Set[Address]]]], Set[Set[Address]], Set[Set[Set[Address]]]]] = Some(_item.toTuple)

  /**
   * Reads a two-level set value (outer header, then one inner header per element, then Address
   * structs) without any field header, which is why both eagerDecode and setField can use it.
   */
  @inline private[test] def readRssValue(_iprot: TProtocol): Set[Set[Address]] = {
    val _set = _iprot.readSetBegin()
    if (_set.size == 0) {
      _iprot.readSetEnd()
      Set[Set[Address]]()
    } else {
      val _rv = new mutable$HashSet[Set[Address]]
      var _i = 0
      while (_i < _set.size) {
        _rv += {
          val _set = _iprot.readSetBegin()
          if (_set.size == 0) {
            _iprot.readSetEnd()
            Set[Address]()
          } else {
            val _rv = new mutable$HashSet[Address]
            var _i = 0
            while (_i < _set.size) {
              _rv += {
                Address.decode(_iprot)
              }
              _i += 1
            }
            _iprot.readSetEnd()
            _rv
          }
        }
        _i += 1
      }
      _iprot.readSetEnd()
      _rv
    }
  }

  /**
   * Brackets the value with the field header built from RssField, giving it the SET wire type and
   * id 1.
   */
  @inline private def writeRssField(rss_item: Set[Set[Address]], _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(RssField)
    writeRssValue(rss_item, _oprot)
    _oprot.writeFieldEnd()
  }

  /**
   * Each Address is written by its own write. Example: rss holding two inner sets {a, b} and {c}
   * emits an outer header (SET, 2), then an inner header (STRUCT, 2) with a and b, then (STRUCT,
   * 1) with c, each closed by writeSetEnd. Iteration order follows the Set, so byte order can vary
   * between equal sets.
   */
  @inline private def writeRssValue(rss_item: Set[Set[Address]], _oprot: TProtocol): Unit = {
    _oprot.writeSetBegin(new TSet(TType.SET, rss_item.size))
    rss_item.foreach { rss_item_element =>
      _oprot.writeSetBegin(new TSet(TType.STRUCT, rss_item_element.size))
      rss_item_element.foreach { rss_item_element_element =>
        rss_item_element_element.write(_oprot)
      }
      _oprot.writeSetEnd()
    }
    _oprot.writeSetEnd()
  }

  /**
   * Three-level counterpart of readRssValue; each level's header size bounds only that level's
   * loop.
   */
  @inline private[test] def readRsssValue(_iprot: TProtocol): Set[Set[Set[Address]]] = {
    val _set = _iprot.readSetBegin()
    if (_set.size == 0) {
      _iprot.readSetEnd()
      Set[Set[Set[Address]]]()
    } else {
      val _rv = new mutable$HashSet[Set[Set[Address]]]
      var _i = 0
      while (_i < _set.size) {
        _rv += {
          val _set = _iprot.readSetBegin()
          if (_set.size == 0) {
            _iprot.readSetEnd()
            Set[Set[Address]]()
          } else {
            val _rv = new mutable$HashSet[Set[Address]]
            var _i = 0
            while (_i < _set.size) {
              _rv += {
                val _set = _iprot.readSetBegin()
                if (_set.size == 0) {
                  _iprot.readSetEnd()
                  Set[Address]()
                } else {
                  val _rv = new mutable$HashSet[Address]
                  var _i = 0
                  while (_i < _set.size) {
                    _rv += {
                      Address.decode(_iprot)
                    }
                    _i += 1
                  }
                  _iprot.readSetEnd()
                  _rv
                }
              }
              _i += 1
            }
            _iprot.readSetEnd()
            _rv
          }
        }
        _i += 1
      }
      _iprot.readSetEnd()
      _rv
    }
  }

  /**
   * Field header from RsssField (id 2) around the three-level value.
   */
  @inline private def writeRsssField(rsss_item: Set[Set[Set[Address]]], _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(RsssField)
    writeRsssValue(rsss_item, _oprot)
    _oprot.writeFieldEnd()
  }

  /**
   * Example: {{{a}}, {}} emits an outer header (SET, 2), then for the first middle set a header
   * (SET, 1) followed by an inner header (STRUCT, 1) with a, and for the empty middle set a header
   * (SET, 0) with nothing inside.
   */
  @inline private def writeRsssValue(rsss_item: Set[Set[Set[Address]]], _oprot: TProtocol): Unit = {
    _oprot.writeSetBegin(new TSet(TType.SET, rsss_item.size))
    rsss_item.foreach { rsss_item_element =>
      _oprot.writeSetBegin(new TSet(TType.SET, rsss_item_element.size))
      rsss_item_element.foreach { rsss_item_element_element =>
        _oprot.writeSetBegin(new TSet(TType.STRUCT, rsss_item_element_element.size))
        rsss_item_element_element.foreach { rsss_item_element_element_element =>
          rsss_item_element_element_element.write(_oprot)
        }
        _oprot.writeSetEnd()
      }
      _oprot.writeSetEnd()
    }
    _oprot.writeSetEnd()
  }

  /**
   * Same shape as readRssValue; it returns the bare set, and callers add the Some.
   */
  @inline private[test] def readOssValue(_iprot: TProtocol): Set[Set[Address]] = {
    val _set = _iprot.readSetBegin()
    if (_set.size == 0) {
      _iprot.readSetEnd()
      Set[Set[Address]]()
    } else {
      val _rv = new mutable$HashSet[Set[Address]]
      var _i = 0
      while (_i < _set.size) {
        _rv += {
          val _set = _iprot.readSetBegin()
          if (_set.size == 0) {
            _iprot.readSetEnd()
            Set[Address]()
          } else {
            val _rv = new mutable$HashSet[Address]
            var _i = 0
            while (_i < _set.size) {
              _rv += {
                Address.decode(_iprot)
              }
              _i += 1
            }
            _iprot.readSetEnd()
            _rv
          }
        }
        _i += 1
      }
      _iprot.readSetEnd()
      _rv
    }
  }

  /**
   * Called only when oss is defined, with the unwrapped set.
   */
  @inline private def writeOssField(oss_item: Set[Set[Address]], _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(OssField)
    writeOssValue(oss_item, _oprot)
    _oprot.writeFieldEnd()
  }

  /**
   * Same two-level layout as writeRssValue.
   */
  @inline private def writeOssValue(oss_item: Set[Set[Address]], _oprot: TProtocol): Unit = {
    _oprot.writeSetBegin(new TSet(TType.SET, oss_item.size))
    oss_item.foreach { oss_item_element =>
      _oprot.writeSetBegin(new TSet(TType.STRUCT, oss_item_element.size))
      oss_item_element.foreach { oss_item_element_element =>
        oss_item_element_element.write(_oprot)
      }
      _oprot.writeSetEnd()
    }
    _oprot.writeSetEnd()
  }

  /**
   * Three-level reader for the optional osss field; the Some wrapper is the caller's job.
   */
  @inline private[test] def readOsssValue(_iprot: TProtocol): Set[Set[Set[Address]]] = {
    val _set = _iprot.readSetBegin()
    if (_set.size == 0) {
      _iprot.readSetEnd()
      Set[Set[Set[Address]]]()
    } else {
      val _rv = new mutable$HashSet[Set[Set[Address]]]
      var _i = 0
      while (_i < _set.size) {
        _rv += {
          val _set = _iprot.readSetBegin()
          if (_set.size == 0) {
            _iprot.readSetEnd()
            Set[Set[Address]]()
          } else {
            val _rv = new mutable$HashSet[Set[Address]]
            var _i = 0
            while (_i < _set.size) {
              _rv += {
                val _set = _iprot.readSetBegin()
                if (_set.size == 0) {
                  _iprot.readSetEnd()
                  Set[Address]()
                } else {
                  val _rv = new mutable$HashSet[Address]
                  var _i = 0
                  while (_i < _set.size) {
                    _rv += {
                      Address.decode(_iprot)
                    }
                    _i += 1
                  }
                  _iprot.readSetEnd()
                  _rv
                }
              }
              _i += 1
            }
            _iprot.readSetEnd()
            _rv
          }
        }
        _i += 1
      }
      _iprot.readSetEnd()
      _rv
    }
  }

  /**
   * Called only when osss is defined, so an absent optional field writes no header at all.
   */
  @inline private def writeOsssField(osss_item: Set[Set[Set[Address]]], _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(OsssField)
    writeOsssValue(osss_item, _oprot)
    _oprot.writeFieldEnd()
  }

  /**
   * Same three-level layout as writeRsssValue.
   */
  @inline private def writeOsssValue(osss_item: Set[Set[Set[Address]]], _oprot: TProtocol): Unit = {
    _oprot.writeSetBegin(new TSet(TType.SET, osss_item.size))
    osss_item.foreach { osss_item_element =>
      _oprot.writeSetBegin(new TSet(TType.SET, osss_item_element.size))
      osss_item_element.foreach { osss_item_element_element =>
        _oprot.writeSetBegin(new TSet(TType.STRUCT, osss_item_element_element.size))
        osss_item_element_element.foreach { osss_item_element_element_element =>
          osss_item_element_element_element.write(_oprot)
        }
        _oprot.writeSetEnd()
      }
      _oprot.writeSetEnd()
    }
    _oprot.writeSetEnd()
  }

  /**
   * Two-level reader for ss, identical in shape to readRssValue.
   */
  @inline private[test] def readSsValue(_iprot: TProtocol): Set[Set[Address]] = {
    val _set = _iprot.readSetBegin()
    if (_set.size == 0) {
      _iprot.readSetEnd()
      Set[Set[Address]]()
    } else {
      val _rv = new mutable$HashSet[Set[Address]]
      var _i = 0
      while (_i < _set.size) {
        _rv += {
          val _set = _iprot.readSetBegin()
          if (_set.size == 0) {
            _iprot.readSetEnd()
            Set[Address]()
          } else {
            val _rv = new mutable$HashSet[Address]
            var _i = 0
            while (_i < _set.size) {
              _rv += {
                Address.decode(_iprot)
              }
              _i += 1
            }
            _iprot.readSetEnd()
            _rv
          }
        }
        _i += 1
      }
      _iprot.readSetEnd()
      _rv
    }
  }

  /**
   * Field header from SsField (id 5); write calls this whenever ss is non-null, empty or not.
   */
  @inline private def writeSsField(ss_item: Set[Set[Address]], _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(SsField)
    writeSsValue(ss_item, _oprot)
    _oprot.writeFieldEnd()
  }

  /**
   * Same two-level layout as writeRssValue.
   */
  @inline private def writeSsValue(ss_item: Set[Set[Address]], _oprot: TProtocol): Unit = {
    _oprot.writeSetBegin(new TSet(TType.SET, ss_item.size))
    ss_item.foreach { ss_item_element =>
      _oprot.writeSetBegin(new TSet(TType.STRUCT, ss_item_element.size))
      ss_item_element.foreach { ss_item_element_element =>
        ss_item_element_element.write(_oprot)
      }
      _oprot.writeSetEnd()
    }
    _oprot.writeSetEnd()
  }

  /**
   * Three-level reader for sss.
   */
  @inline private[test] def readSssValue(_iprot: TProtocol): Set[Set[Set[Address]]] = {
    val _set = _iprot.readSetBegin()
    if (_set.size == 0) {
      _iprot.readSetEnd()
      Set[Set[Set[Address]]]()
    } else {
      val _rv = new mutable$HashSet[Set[Set[Address]]]
      var _i = 0
      while (_i < _set.size) {
        _rv += {
          val _set = _iprot.readSetBegin()
          if (_set.size == 0) {
            _iprot.readSetEnd()
            Set[Set[Address]]()
          } else {
            val _rv = new mutable$HashSet[Set[Address]]
            var _i = 0
            while (_i < _set.size) {
              _rv += {
                val _set = _iprot.readSetBegin()
                if (_set.size == 0) {
                  _iprot.readSetEnd()
                  Set[Address]()
                } else {
                  val _rv = new mutable$HashSet[Address]
                  var _i = 0
                  while (_i < _set.size) {
                    _rv += {
                      Address.decode(_iprot)
                    }
                    _i += 1
                  }
                  _iprot.readSetEnd()
                  _rv
                }
              }
              _i += 1
            }
            _iprot.readSetEnd()
            _rv
          }
        }
        _i += 1
      }
      _iprot.readSetEnd()
      _rv
    }
  }

  /**
   * Field header from SssField (id 6) around the three-level value.
   */
  @inline private def writeSssField(sss_item: Set[Set[Set[Address]]], _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(SssField)
    writeSssValue(sss_item, _oprot)
    _oprot.writeFieldEnd()
  }

  /**
   * Same three-level layout as writeRsssValue.
   */
  @inline private def writeSssValue(sss_item: Set[Set[Set[Address]]], _oprot: TProtocol): Unit = {
    _oprot.writeSetBegin(new TSet(TType.SET, sss_item.size))
    sss_item.foreach { sss_item_element =>
      _oprot.writeSetBegin(new TSet(TType.SET, sss_item_element.size))
      sss_item_element.foreach { sss_item_element_element =>
        _oprot.writeSetBegin(new TSet(TType.STRUCT, sss_item_element_element.size))
        sss_item_element_element.foreach { sss_item_element_element_element =>
          sss_item_element_element_element.write(_oprot)
        }
        _oprot.writeSetEnd()
      }
      _oprot.writeSetEnd()
    }
    _oprot.writeSetEnd()
  }

  /**
   * A codec that shares everything with the companion. Decoding through it still goes via
   * SetNestSet.decode, so it can return a LazyImmutable, not only an Immutable.
   */
  object Immutable extends ThriftStructCodec3[SetNestSet] with Serializable {
    override def encode(_item: SetNestSet, _oproto: TProtocol) { _item.write(_oproto) }
    override def decode(_iprot: TProtocol): SetNestSet = SetNestSet.decode(_iprot)
    /**
     * Reuses the companion's metadata rather than building a second copy.
     */
    override lazy val metaData: ThriftStructMetaData[SetNestSet] = SetNestSet.metaData
  }

  /**
   * The default read-only implementation of SetNestSet.  You typically should not need to
   * directly reference this class; instead, use the SetNestSet.apply method to construct
   * new instances.
   */
  class Immutable(
      val rss: Set[Set[Address]],
      val rsss: Set[Set[Set[Address]]],
      val oss: Option[Set[Set[Address]]],
      val osss: Option[Set[Set[Set[Address]]]],
      val ss: Set[Set[Address]],
      val sss: Set[Set[Set[Address]]],
      override val _passthroughFields: immutable$Map[Short, TFieldBlob])
    extends SetNestSet {
    /**
     * Convenience constructor with the same defaults as apply; it fixes passthrough fields to an
     * empty map.
     */
    def this(
      rss: Set[Set[Address]] = Set[Set[Address]](),
      rsss: Set[Set[Set[Address]]] = Set[Set[Set[Address]]](),
      oss: Option[Set[Set[Address]]] = None,
      osss: Option[Set[Set[Set[Address]]]] = None,
      ss: Set[Set[Address]] = Set[Set[Address]](),
      sss: Set[Set[Set[Address]]] = Set[Set[Set[Address]]]()
    ) = this(
      rss,
      rsss,
      oss,
      osss,
      ss,
      sss,
      immutable$Map.empty
    )
  }

  /**
   * Immutable variant produced by lazy decoding; when written to a LazyTProtocol it copies
   * its original serialized bytes verbatim.
   */
  private[this] class LazyImmutable(
      _proto: LazyTProtocol,
      _buf: Array[Byte],
      _start_offset: Int,
      _end_offset: Int,
      val rss: Set[Set[Address]],
      val rsss: Set[Set[Set[Address]]],
      val oss: Option[Set[Set[Address]]],
      val osss: Option[Set[Set[Set[Address]]]],
      val ss: Set[Set[Address]],
      val sss: Set[Set[Set[Address]]],
      override val _passthroughFields: immutable$Map[Short, TFieldBlob])
    extends SetNestSet {

    /**
     * On a LazyTProtocol the struct is written by copying the bytes it was decoded from, skipping
     * both validate and re-encoding. On any other protocol it falls back to the trait's write,
     * which validates and encodes from the field values.
     */
    override def write(_oprot: TProtocol): Unit = {
      _oprot match {
        // The length is the span between the two saved offsets; for example, a struct decoded from
        // offset 10 to 58 copies 48 bytes, including any passthrough fields exactly as they were.
        case i: LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }

    /**
     * Computed once and cached; the fields are vals fixed at construction, so the cached value
     * matches what the trait's hashCode would return.
     */
    override lazy val hashCode: Int = super.hashCode
  }

  /**
   * Delegates every field to an underlying SetNestSet.
   */
  trait Proxy extends SetNestSet {
    /**
     * Subclasses supply the wrapped instance; every accessor below reads through to it on each
     * call.
     */
    protected def _underlying_SetNestSet: SetNestSet
    override def rss: Set[Set[Address]] = _underlying_SetNestSet.rss
    override def rsss: Set[Set[Set[Address]]] = _underlying_SetNestSet.rsss
    override def oss: Option[Set[Set[Address]]] = _underlying_SetNestSet.oss
    override def osss: Option[Set[Set[Set[Address]]]] = _underlying_SetNestSet.osss
    override def ss: Set[Set[Address]] = _underlying_SetNestSet.ss
    override def sss: Set[Set[Set[Address]]] = _underlying_SetNestSet.sss
    /**
     * Forwarding the passthrough map too means write, getFieldBlob and equality on the proxy see
     * the wrapped instance's unknown fields.
     */
    override def _passthroughFields = _underlying_SetNestSet._passthroughFields
  }
}

/**
 * Shared interface for every representation of the struct. Encoding, blob access, copying,
 * equality and Product behaviour live here and are expressed only through the six accessors and
 * _passthroughFields, so Immutable, LazyImmutable and Proxy behave alike.
 */
trait SetNestSet
  extends ThriftStruct
  with Product6[Set[Set[Address]], Set[Set[Set[Address]]], Option[Set[Set[Address]]], Option[Set[Set[Set[Address]]]], Set[Set[Address]], Set[Set[Set[Address]]]]
  with ValidatingThriftStruct[SetNestSet]
  with java.io.Serializable
{
  import SetNestSet._

  /**
   * The accessors are declared in field-id order, which is also the order used by toTuple,
   * productElement and the decoders.
   */
  def rss: Set[Set[Address]]
  def rsss: Set[Set[Set[Address]]]
  def oss: Option[Set[Set[Address]]]
  def osss: Option[Set[Set[Set[Address]]]]
  def ss: Set[Set[Address]]
  def sss: Set[Set[Set[Address]]]

  /**
   * Empty unless an implementation overrides it; Immutable and LazyImmutable override it with the
   * map collected during decoding.
   */
  def _passthroughFields: immutable$Map[Short, TFieldBlob] = immutable$Map.empty

  /**
   * These Product6 members map one-to-one onto the fields in id order.
   */
  def _1: Set[Set[Address]] = rss
  def _2: Set[Set[Set[Address]]] = rsss
  def _3: Option[Set[Set[Address]]] = oss
  def _4: Option[Set[Set[Set[Address]]]] = osss
  def _5: Set[Set[Address]] = ss
  def _6: Set[Set[Set[Address]]] = sss

  /**
   * Builds a fresh tuple on each call; unapply relies on it.
   */
  def toTuple: scala.Tuple6[Set[Set[Address]], Set[Set[Set[Address]]], Option[Set[Set[Address]]], Option[Set[Set[Set[Address]]]], Set[Set[Address]], Set[Set[Set[Address]]]] = {
    (
      rss,
      rsss,
      oss,
      osss,
      ss,
      sss
    )
  }

  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is present in the passthrough map, that value is returned.  Otherwise, if the specified field
   * is known and set, it is encoded and returned.  Otherwise, None is returned.
   */
  def getFieldBlob(_fieldId: Short): Option[TFieldBlob] = {
    // Both are lazy, so no buffer is allocated when the id is found among the passthrough fields
    // or is unknown. The buffer starts at 32 bytes and grows as the value is written.
    lazy val _buff = new TMemoryBuffer(32)
    lazy val _oprot = new TCompactProtocol(_buff)
    // Passthrough fields are checked first, so a blob stored under a known id shadows the typed
    // field's value.
    _passthroughFields.get(_fieldId) orElse {
      val _fieldOpt: Option[TField] =
        _fieldId match {
          case 1 => {
            // Required and default fields are encoded whenever they are non-null, including when
            // empty.
            if (rss ne null) {
              // Only the value is written, without a field header; the TField stored in the blob
              // carries the id and type instead.
              writeRssValue(rss, _oprot)
              Some(SetNestSet.RssField)
            } else {
              None
            }
          }
          case 2 => {
            if (rsss ne null) {
              writeRsssValue(rsss, _oprot)
              Some(SetNestSet.RsssField)
            } else {
              None
            }
          }
          case 3 => {
            // Optional fields yield a blob only when defined; None gives no blob.
            if (oss.isDefined) {
              writeOssValue(oss.get, _oprot)
              Some(SetNestSet.OssField)
            } else {
              None
            }
          }
          case 4 => {
            if (osss.isDefined) {
              writeOsssValue(osss.get, _oprot)
              Some(SetNestSet.OsssField)
            } else {
              None
            }
          }
          case 5 => {
            if (ss ne null) {
              writeSsValue(ss, _oprot)
              Some(SetNestSet.SsField)
            } else {
              None
            }
          }
          case 6 => {
            if (sss ne null) {
              writeSssValue(sss, _oprot)
              Some(SetNestSet.SssField)
            } else {
              None
            }
          }
          // Ids outside 1 to 6 that are not in the passthrough map yield None.
          case _ => None
        }
      _fieldOpt match {
        case Some(_field) =>
          // The blob is built over the memory buffer's backing array, tagged with the field
          // descriptor matched above.
          Some(new TFieldBlob(_field, Buf.ByteArray.Owned(_buff.getArray())))
        case None =>
          None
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
   * If the field is unknown, the blob is placed in the passthrough fields structure,
   * keyed by the field id.
   */
  def setField(_blob: TFieldBlob): SetNestSet = {
    // The current values are copied into locals, one of them is replaced, and a new instance is
    // built, so the receiver is never changed.
    var rss: Set[Set[Address]] = this.rss
    var rsss: Set[Set[Set[Address]]] = this.rsss
    var oss: Option[Set[Set[Address]]] = this.oss
    var osss: Option[Set[Set[Set[Address]]]] = this.osss
    var ss: Set[Set[Address]] = this.ss
    var sss: Set[Set[Set[Address]]] = this.sss
    var _passthroughFields = this._passthroughFields
    _blob.id match {
      case 1 => {
        // _blob.read yields a protocol over the blob's bytes, which must hold a bare value in the
        // same layout getFieldBlob writes; the typed reader then consumes it just as eagerDecode
        // would.
        rss = readRssValue(_blob.read)
      }
      case 2 => {
        rsss = readRsssValue(_blob.read)
      }
      case 3 => {
        // Setting an optional field from a blob always makes it Some, even if the decoded set is
        // empty.
        oss = Some(readOssValue(_blob.read))
      }
      case 4 => {
        osss = Some(readOsssValue(_blob.read))
      }
      case 5 => {
        ss = readSsValue(_blob.read)
      }
      case 6 => {
        sss = readSssValue(_blob.read)
      }
      // Unknown ids go into the passthrough map, replacing any earlier blob stored under the same
      // id.
      case _ => _passthroughFields += (_blob.id -> _blob)
    }
    // Always produces an Immutable, so an instance that came from lazyDecode loses its raw-byte
    // write path after setField.
    new Immutable(
      rss,
      rsss,
      oss,
      osss,
      ss,
      sss,
      _passthroughFields
    )
  }

  /**
   * If the specified field is optional, it is set to None.  Otherwise, if the field is
   * known, it is reverted to its default value.  The field id is also removed from the
   * passthrough fields structure.
   */
  def unsetField(_fieldId: Short): SetNestSet = {
    // The locals start from the current values, and only the one named by _fieldId is reset.
    var rss: Set[Set[Address]] = this.rss
    var rsss: Set[Set[Set[Address]]] = this.rsss
    var oss: Option[Set[Set[Address]]] = this.oss
    var osss: Option[Set[Set[Set[Address]]]] = this.osss
    var ss: Set[Set[Address]] = this.ss
    var sss: Set[Set[Set[Address]]] = this.sss

    _fieldId match {
      // Required fields are reset to an empty set rather than null, so the result still passes
      // validate.
      case 1 => rss = Set[Set[Address]]()
      case 2 => rsss = Set[Set[Set[Address]]]()
      // Optional fields go back to None, which write then omits entirely.
      case 3 => oss = None
      case 4 => osss = None
      case 5 => ss = Set[Set[Address]]()
      case 6 => sss = Set[Set[Set[Address]]]()
      // An unknown id leaves every typed field as it was; only its passthrough entry is removed
      // below.
      case _ => // unknown field
    }
    // The id is removed from the passthrough map for every id, known or not; removing an absent
    // key leaves the map unchanged.
    new Immutable(
      rss,
      rsss,
      oss,
      osss,
      ss,
      sss,
      _passthroughFields - _fieldId
    )
  }

  /**
   * Reverts the field to its default value; optional fields become None.
   */
  def unsetRss: SetNestSet = unsetField(1)

  /**
   * Each convenience method passes the same id as the matching TField in the companion, so these
   * methods and unsetField must change together.
   */
  def unsetRsss: SetNestSet = unsetField(2)

  def unsetOss: SetNestSet = unsetField(3)

  def unsetOsss: SetNestSet = unsetField(4)

  def unsetSs: SetNestSet = unsetField(5)

  def unsetSss: SetNestSet = unsetField(6)


  /**
   * Writes a full struct: validation, then each field in id order, then passthrough blobs, then
   * the STOP marker the decoders look for.
   */
  override def write(_oprot: TProtocol): Unit = {
    // Runs before writeStructBegin, so a null rss or rsss throws before any bytes reach the
    // protocol.
    SetNestSet.validate(this)
    _oprot.writeStructBegin(Struct)
    // Non-null sets are written even when empty. A struct built by apply with no arguments emits
    // fields 1, 2, 5 and 6, each with a size-0 header, and omits the undefined optional fields 3
    // and 4.
    if (rss ne null) writeRssField(rss, _oprot)
    if (rsss ne null) writeRsssField(rsss, _oprot)
    if (oss.isDefined) writeOssField(oss.get, _oprot)
    if (osss.isDefined) writeOsssField(osss.get, _oprot)
    if (ss ne null) writeSsField(ss, _oprot)
    if (sss ne null) writeSssField(sss, _oprot)
    // Passthrough blobs follow all known fields, in the map's iteration order, and each writes its
    // own field header.
    if (_passthroughFields.nonEmpty) {
      _passthroughFields.values.foreach { _.write(_oprot) }
    }
    // Without the STOP marker a reader's field loop would not end at this struct's boundary.
    _oprot.writeFieldStop()
    _oprot.writeStructEnd()
  }

  /**
   * Every parameter defaults to the current value, so copy() with no arguments clones the fields
   * and passthrough map. The result is always an Immutable, even when the receiver is a
   * LazyImmutable.
   */
  def copy(
    rss: Set[Set[Address]] = this.rss,
    rsss: Set[Set[Set[Address]]] = this.rsss,
    oss: Option[Set[Set[Address]]] = this.oss,
    osss: Option[Set[Set[Set[Address]]]] = this.osss,
    ss: Set[Set[Address]] = this.ss,
    sss: Set[Set[Set[Address]]] = this.sss,
    _passthroughFields: immutable$Map[Short, TFieldBlob] = this._passthroughFields
  ): SetNestSet =
    new Immutable(
      rss,
      rsss,
      oss,
      osss,
      ss,
      sss,
      _passthroughFields
    )

  /**
   * Any SetNestSet implementation can equal any other; the class of the instance plays no part.
   */
  override def canEqual(other: Any): Boolean = other.isInstanceOf[SetNestSet]

  /**
   * Compares the six fields in id order through the product iterator, then the passthrough maps.
   * Sets compare by content, so a HashSet decoded from the wire equals an immutable set with the
   * same elements. productArity is 6 in every case, so the first check always passes here.
   */
  private def _equals(x: SetNestSet, y: SetNestSet): Boolean =
    x.productArity == y.productArity &&
    x.productIterator.sameElements(y.productIterator) &&
    x._passthroughFields == y._passthroughFields

  /**
   * An Immutable built by apply and a LazyImmutable decoded from the same content compare equal.
   */
  override def equals(other: Any): Boolean =
    canEqual(other) &&
    _equals(this, other.asInstanceOf[SetNestSet])

  /**
   * Hashes the six product elements only; passthrough fields are left out, which keeps equal
   * instances hashing alike.
   */
  override def hashCode(): Int = scala.runtime.ScalaRunTime._hashCode(this)

  /**
   * Renders the product prefix followed by the six field values in id order.
   */
  override def toString(): String = scala.runtime.ScalaRunTime._toString(this)

  /**
   * Fixed at six, one per declared field.
   */
  override def productArity: Int = 6

  /**
   * Indices are zero-based while field ids are one-based: productElement(0) is rss (id 1) and
   * productElement(5) is sss (id 6).
   */
  override def productElement(n: Int): Any = n match {
    case 0 => this.rss
    case 1 => this.rsss
    case 2 => this.oss
    case 3 => this.osss
    case 4 => this.ss
    case 5 => this.sss
    // Any other index, negative or above 5, throws with the index as the message.
    case _ => throw new IndexOutOfBoundsException(n.toString())
  }

  /**
   * Used as the name prefix by toString and as part of the hash.
   */
  override def productPrefix: String = "SetNestSet"

  /**
   * Points every instance back to the companion, which validates, encodes and decodes it.
   */
  def _codec: ValidatingThriftStructCodec3[SetNestSet] = SetNestSet
}
