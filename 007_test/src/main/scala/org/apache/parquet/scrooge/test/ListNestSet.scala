/*
 * Encodes, decodes and edits a Thrift struct with six fields. Each field is either a list of sets
 * of Address or a list of lists of sets of Address. Reading starts at decode, which picks
 * lazyDecode for a LazyTProtocol, keeping the struct's source byte range, or eagerDecode
 * otherwise. Both loop over field headers, pass each known id to its readXValue helper, and keep
 * unknown ids as passthrough blobs. Writing runs the other way: write validates, emits each
 * present field through writeXField and its writeXValue, then re-emits the passthrough blobs.
 * getFieldBlob, setField and unsetField reuse the same helpers, and every change returns a new
 * Immutable instead of mutating the receiver.
 */
package org.apache.parquet.scrooge.test

import com.twitter.io.Buf
import com.twitter.scrooge.LazyTProtocol
import scala.collection.Set

/**
 * Companion codec. It holds the field headers and the per-field read/write helpers, chooses lazy
 * or eager decoding, and builds instances through apply or the Immutable constructors.
 */
object ListNestSet extends com.twitter.scrooge.ValidatingThriftStructCodec3[ListNestSet] with scala.Serializable {

  // No Passthrough Fields
  val NoPassthroughFields = scala.collection.immutable.Map.empty[Short, com.twitter.scrooge.TFieldBlob]

  /**
   * Struct header passed to writeStructBegin by write; the name is what the protocol sees for this
   * struct.
   */
  val Struct = new org.apache.thrift.protocol.TStruct("ListNestSet")
  /**
   * Header for field id 1, wire type LIST. The id must agree with the case labels in both decode
   * loops, getFieldBlob, setField and unsetField; if one is changed alone, the field stops
   * matching and is kept as a passthrough blob instead.
   */
  val RlsField = new org.apache.thrift.protocol.TField("rls", org.apache.thrift.protocol.TType.LIST, 1)
  /**
   * Full Scala type of rls, kept for fieldInfos so reflective users see the nested Seq/Set/Address
   * shape the read and write helpers produce.
   */
  val RlsFieldManifest = implicitly[Manifest[Seq[Set[Address]]]]
  /**
   * Header for field id 2. It is still LIST at the top level, but its elements are lists
   * themselves, which writeRllsValue declares in its outer list header.
   */
  val RllsField = new org.apache.thrift.protocol.TField("rlls", org.apache.thrift.protocol.TType.LIST, 2)
  val RllsFieldManifest = implicitly[Manifest[Seq[Seq[Set[Address]]]]]
  /**
   * Header for id 3. The in-memory value is Option-wrapped, but the manifest and wire type
   * describe only the inner sequence, because None is encoded by leaving the field out.
   */
  val OlsField = new org.apache.thrift.protocol.TField("ols", org.apache.thrift.protocol.TType.LIST, 3)
  val OlsFieldManifest = implicitly[Manifest[Seq[Set[Address]]]]
  /**
   * Header for id 4, the optional two-level counterpart of ols.
   */
  val OllsField = new org.apache.thrift.protocol.TField("olls", org.apache.thrift.protocol.TType.LIST, 4)
  val OllsFieldManifest = implicitly[Manifest[Seq[Seq[Set[Address]]]]]
  /**
   * Header for id 5. ls is neither checked by validate nor wrapped in Option, so it defaults to
   * Nil when absent.
   */
  val LsField = new org.apache.thrift.protocol.TField("ls", org.apache.thrift.protocol.TType.LIST, 5)
  val LsFieldManifest = implicitly[Manifest[Seq[Set[Address]]]]
  /**
   * Header for id 6, the two-level counterpart of ls with the same Nil default.
   */
  val LlsField = new org.apache.thrift.protocol.TField("lls", org.apache.thrift.protocol.TType.LIST, 6)
  val LlsFieldManifest = implicitly[Manifest[Seq[Seq[Set[Address]]]]]

  /**
   * Field information in declaration order.
   */
  lazy val fieldInfos: scala.List[com.twitter.scrooge.ThriftStructFieldInfo] = scala.List[com.twitter.scrooge.ThriftStructFieldInfo](
    new com.twitter.scrooge.ThriftStructFieldInfo(
      RlsField,
      false,
      true,
      RlsFieldManifest,
      _root_.scala.None,
      _root_.scala.Some(implicitly[Manifest[Set[Address]]]),
      Map.empty,
      Map.empty,
      _root_.scala.None
    ),
    new com.twitter.scrooge.ThriftStructFieldInfo(
      RllsField,
      false,
      true,
      RllsFieldManifest,
      _root_.scala.None,
      _root_.scala.Some(implicitly[Manifest[Seq[Set[Address]]]]),
      Map.empty,
      Map.empty,
      _root_.scala.None
    ),
    new com.twitter.scrooge.ThriftStructFieldInfo(
      OlsField,
      true,
      false,
      OlsFieldManifest,
      _root_.scala.None,
      _root_.scala.Some(implicitly[Manifest[Set[Address]]]),
      Map.empty,
      Map.empty,
      _root_.scala.None
    ),
    new com.twitter.scrooge.ThriftStructFieldInfo(
      OllsField,
      true,
      false,
      OllsFieldManifest,
      _root_.scala.None,
      _root_.scala.Some(implicitly[Manifest[Seq[Set[Address]]]]),
      Map.empty,
      Map.empty,
      _root_.scala.None
    ),
    new com.twitter.scrooge.ThriftStructFieldInfo(
      LsField,
      false,
      false,
      LsFieldManifest,
      _root_.scala.None,
      _root_.scala.Some(implicitly[Manifest[Set[Address]]]),
      Map.empty,
      Map.empty,
      _root_.scala.None
    ),
    new com.twitter.scrooge.ThriftStructFieldInfo(
      LlsField,
      false,
      false,
      LlsFieldManifest,
      _root_.scala.None,
      _root_.scala.Some(implicitly[Manifest[Seq[Set[Address]]]]),
      Map.empty,
      Map.empty,
      _root_.scala.None
    )
  )

  /**
   * No annotations are attached to this struct, so the map is always empty.
   */
  lazy val structAnnotations: Map[String, String] =
    Map.empty[String, String]

  /**
   * Checks that all required fields are non-null.
   */
  def validate(_item: ListNestSet): _root_.scala.Unit = {
    // Throws on the first null of rls, then rlls. The other four fields are not checked here.
    // write calls this before emitting anything, so a null required field fails without partial
    // output.
    if (_item.rls eq null) throw new org.apache.thrift.protocol.TProtocolException("Required field rls cannot be null")
    if (_item.rlls eq null) throw new org.apache.thrift.protocol.TProtocolException("Required field rlls cannot be null")
  }

  /**
   * Unlike validate, this gathers every problem into a list instead of throwing at the first one.
   * It reports missing required fields and whatever validateField returns for each of the six
   * fields.
   */
  def validateNewInstance(item: ListNestSet): scala.Seq[com.twitter.scrooge.validation.Issue] = {
    val buf = scala.collection.mutable.ListBuffer.empty[com.twitter.scrooge.validation.Issue]

    if (item.rls eq null)
      // Index 0 works only because fieldInfos lists rls first; reordering fieldInfos would make
      // this report the wrong field. In fieldInfos the two flags split the fields into three
      // groups: rls/rlls get (false, true), ols/olls get (true, false), and ls/lls get (false,
      // false).
      buf += new com.twitter.scrooge.validation.MissingRequiredField(fieldInfos.apply(0))
    // Runs for rls even after a null was reported, so one null field can produce both a
    // MissingRequiredField and whatever validateField yields.
    buf ++= validateField(item.rls)
    if (item.rlls eq null)
      // Index 1 refers to rlls, the second entry in fieldInfos.
      buf += new com.twitter.scrooge.validation.MissingRequiredField(fieldInfos.apply(1))
    buf ++= validateField(item.rlls)
    buf ++= validateField(item.ols)
    buf ++= validateField(item.olls)
    buf ++= validateField(item.ls)
    buf ++= validateField(item.lls)
    buf.toList
  }

  /**
   * Rebuilds the struct so that every nested Address passes through
   * Address.withoutPassthroughFields. The outer seqs and sets are rebuilt with map rather than
   * reused.
   */
  def withoutPassthroughFields(original: ListNestSet): ListNestSet =
    // The six-argument constructor supplies Map.empty, which drops this struct's own unknown
    // fields along with the nested ones.
    new Immutable(
      rls = {
        val field = original.rls
        // Two map layers: the outer one over the Seq, the inner one over each Set. Mapping a Set
        // can merge elements that become equal after stripping, so a set can shrink.
        field.map { field_item =>
          field_item.map { field_item_item =>
            Address.withoutPassthroughFields(field_item_item)
          }
        }
      },
      rlls = {
        val field = original.rlls
        // Three layers for the list-of-lists shape: Seq, then inner Seq, then Set.
        field.map { field_item =>
          field_item.map { field_item_item =>
            field_item_item.map { field_item_item_item =>
              Address.withoutPassthroughFields(field_item_item_item)
            }
          }
        }
      },
      ols = {
        val field = original.ols
        // ols has one extra layer because it is an Option. None maps to None, and Some(seq) keeps
        // its Some around the rebuilt value.
        field.map { field_item =>
          field_item.map { field_item_item =>
            field_item_item.map { field_item_item_item =>
              Address.withoutPassthroughFields(field_item_item_item)
            }
          }
        }
      },
      olls = {
        val field = original.olls
        // Four layers: Option, outer Seq, inner Seq, Set.
        field.map { field_item =>
          field_item.map { field_item_item =>
            field_item_item.map { field_item_item_item =>
              field_item_item_item.map { field_item_item_item_item =>
                Address.withoutPassthroughFields(field_item_item_item_item)
              }
            }
          }
        }
      },
      ls = {
        val field = original.ls
        // Same two-layer walk as rls, since ls has the same shape.
        field.map { field_item =>
          field_item.map { field_item_item =>
            Address.withoutPassthroughFields(field_item_item)
          }
        }
      },
      lls = {
        val field = original.lls
        // Same three-layer walk as rlls.
        field.map { field_item =>
          field_item.map { field_item_item =>
            field_item_item.map { field_item_item_item =>
              Address.withoutPassthroughFields(field_item_item_item)
            }
          }
        }
      }
    )

  /**
   * Delegates to the instance's own write, so a LazyImmutable reached through this codec can still
   * copy its raw bytes.
   */
  override def encode(_item: ListNestSet, _oproto: org.apache.thrift.protocol.TProtocol): _root_.scala.Unit = {
    _item.write(_oproto)
  }

  /**
   * Decoding path for LazyTProtocol. It reads every field eagerly like eagerDecode, but also
   * records where the struct's bytes start and end so the result can be re-emitted without
   * encoding.
   */
  private[this] def lazyDecode(_iprot: LazyTProtocol): ListNestSet = {

    // Starting values are the same defaults apply uses: Nil for list fields and None for optional
    // ones, so absent fields match a freshly built instance.
    var rls: Seq[Set[Address]] = Nil
    // Tracks presence separately from the value, because a required list that was sent empty is
    // still Nil yet counts as found.
    var _got_rls = false
    var rlls: Seq[Seq[Set[Address]]] = Nil
    var _got_rlls = false
    var ols: _root_.scala.Option[Seq[Set[Address]]] = _root_.scala.None
    var olls: _root_.scala.Option[Seq[Seq[Set[Address]]]] = _root_.scala.None
    var ls: Seq[Set[Address]] = Nil
    var lls: Seq[Seq[Set[Address]]] = Nil
    // Stays null until the first unknown id, so structs without unknown fields never allocate a
    // builder.
    var _passthroughFields: scala.collection.mutable.Builder[(Short, com.twitter.scrooge.TFieldBlob), scala.collection.immutable.Map[Short, com.twitter.scrooge.TFieldBlob]] = null
    var _done = false
    // Captured before readStructBegin, so the saved range starts at the beginning of this struct's
    // encoding.
    val _start_offset = _iprot.offset

    _iprot.readStructBegin()
    // Runs until the protocol reports a STOP field header. Fields may come in any order, and a
    // repeated id overwrites the earlier value.
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      if (_field.`type` == org.apache.thrift.protocol.TType.STOP) {
        _done = true
      } else {
        // Each known id accepts only wire type LIST. Any other type throws at once rather than
        // skipping the value, because its bytes would not fit the nested readers.
        _field.id match {
          case 1 =>
            _field.`type` match {
              case org.apache.thrift.protocol.TType.LIST =>
                // Consumes the whole nested list from the protocol, so the next readFieldBegin
                // lands on the following field header.
                rls = readRlsValue(_iprot)
                _got_rls = true
              // For example, id 1 sent as a STRUCT ends here, and the message names both the
              // expected and actual type.
              case _actualType =>
                val _expectedType = org.apache.thrift.protocol.TType.LIST
                throw new org.apache.thrift.protocol.TProtocolException(
                  "Received wrong type for field 'rls' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          case 2 =>
            _field.`type` match {
              case org.apache.thrift.protocol.TType.LIST =>
                rlls = readRllsValue(_iprot)
                _got_rlls = true
              case _actualType =>
                val _expectedType = org.apache.thrift.protocol.TType.LIST
                throw new org.apache.thrift.protocol.TProtocolException(
                  "Received wrong type for field 'rlls' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          case 3 =>
            _field.`type` match {
              case org.apache.thrift.protocol.TType.LIST =>
                // Wrapped in Some even when the list is empty, so a field sent as an empty list
                // decodes as Some(Nil), which is distinct from None.
                ols = _root_.scala.Some(readOlsValue(_iprot))
              case _actualType =>
                val _expectedType = org.apache.thrift.protocol.TType.LIST
                throw new org.apache.thrift.protocol.TProtocolException(
                  "Received wrong type for field 'ols' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          case 4 =>
            _field.`type` match {
              case org.apache.thrift.protocol.TType.LIST =>
                olls = _root_.scala.Some(readOllsValue(_iprot))
              case _actualType =>
                val _expectedType = org.apache.thrift.protocol.TType.LIST
                throw new org.apache.thrift.protocol.TProtocolException(
                  "Received wrong type for field 'olls' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          case 5 =>
            _field.`type` match {
              case org.apache.thrift.protocol.TType.LIST =>
                // No presence flag here: an absent ls stays Nil, and the missing-field checks
                // below never look at it.
                ls = readLsValue(_iprot)
              case _actualType =>
                val _expectedType = org.apache.thrift.protocol.TType.LIST
                throw new org.apache.thrift.protocol.TProtocolException(
                  "Received wrong type for field 'ls' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          case 6 =>
            _field.`type` match {
              case org.apache.thrift.protocol.TType.LIST =>
                lls = readLlsValue(_iprot)
              case _actualType =>
                val _expectedType = org.apache.thrift.protocol.TType.LIST
                throw new org.apache.thrift.protocol.TProtocolException(
                  "Received wrong type for field 'lls' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          // For an unrecognised id, such as 7, TFieldBlob.read consumes the value whatever its
          // type, which keeps the stream aligned and lets write send the field back out unchanged.
          case _ =>
            if (_passthroughFields == null)
              _passthroughFields = Map.newBuilder[Short, com.twitter.scrooge.TFieldBlob]
            _passthroughFields += (_field.id -> com.twitter.scrooge.TFieldBlob.read(_field, _iprot))
        }
        // Called after every non-STOP field, known or passthrough, to keep protocol calls paired
        // with readFieldBegin.
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    // Checked only after the whole struct is read. The struct's bytes are therefore fully consumed
    // even when the exception is thrown.
    if (!_got_rls) throw new org.apache.thrift.protocol.TProtocolException("Required field 'rls' was not found in serialized data for struct ListNestSet")
    if (!_got_rlls) throw new org.apache.thrift.protocol.TProtocolException("Required field 'rlls' was not found in serialized data for struct ListNestSet")
    // At this point _iprot.offset is just past the struct end, so start and end offsets bound
    // exactly this struct's bytes inside the protocol's buffer.
    new LazyImmutable(
      _iprot,
      _iprot.buffer,
      _start_offset,
      _iprot.offset,
      rls,
      rlls,
      ols,
      olls,
      ls,
      lls,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  /**
   * The only public decoding entry point. A runtime type check chooses between the lazy and eager
   * paths, and both return the same field values.
   */
  override def decode(_iprot: org.apache.thrift.protocol.TProtocol): ListNestSet =
    _iprot match {
      case i: LazyTProtocol => lazyDecode(i)
      case i => eagerDecode(i)
    }

  /**
   * Same field loop as lazyDecode, without offsets. The result is a plain Immutable that always
   * re-encodes field by field when written.
   */
  private[test] def eagerDecode(_iprot: org.apache.thrift.protocol.TProtocol): ListNestSet = {
    var rls: Seq[Set[Address]] = Nil
    var _got_rls = false
    var rlls: Seq[Seq[Set[Address]]] = Nil
    var _got_rlls = false
    var ols: _root_.scala.Option[Seq[Set[Address]]] = _root_.scala.None
    var olls: _root_.scala.Option[Seq[Seq[Set[Address]]]] = _root_.scala.None
    var ls: Seq[Set[Address]] = Nil
    var lls: Seq[Seq[Set[Address]]] = Nil
    var _passthroughFields: scala.collection.mutable.Builder[(Short, com.twitter.scrooge.TFieldBlob), scala.collection.immutable.Map[Short, com.twitter.scrooge.TFieldBlob]] = null
    var _done = false

    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      if (_field.`type` == org.apache.thrift.protocol.TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 =>
            _field.`type` match {
              case org.apache.thrift.protocol.TType.LIST =>
                rls = readRlsValue(_iprot)
                _got_rls = true
              case _actualType =>
                val _expectedType = org.apache.thrift.protocol.TType.LIST
                throw new org.apache.thrift.protocol.TProtocolException(
                  "Received wrong type for field 'rls' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          case 2 =>
            _field.`type` match {
              case org.apache.thrift.protocol.TType.LIST =>
                rlls = readRllsValue(_iprot)
                _got_rlls = true
              case _actualType =>
                val _expectedType = org.apache.thrift.protocol.TType.LIST
                throw new org.apache.thrift.protocol.TProtocolException(
                  "Received wrong type for field 'rlls' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          case 3 =>
            _field.`type` match {
              case org.apache.thrift.protocol.TType.LIST =>
                ols = _root_.scala.Some(readOlsValue(_iprot))
              case _actualType =>
                val _expectedType = org.apache.thrift.protocol.TType.LIST
                throw new org.apache.thrift.protocol.TProtocolException(
                  "Received wrong type for field 'ols' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          case 4 =>
            _field.`type` match {
              case org.apache.thrift.protocol.TType.LIST =>
                olls = _root_.scala.Some(readOllsValue(_iprot))
              case _actualType =>
                val _expectedType = org.apache.thrift.protocol.TType.LIST
                throw new org.apache.thrift.protocol.TProtocolException(
                  "Received wrong type for field 'olls' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          case 5 =>
            _field.`type` match {
              case org.apache.thrift.protocol.TType.LIST =>
                ls = readLsValue(_iprot)
              case _actualType =>
                val _expectedType = org.apache.thrift.protocol.TType.LIST
                throw new org.apache.thrift.protocol.TProtocolException(
                  "Received wrong type for field 'ls' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          case 6 =>
            _field.`type` match {
              case org.apache.thrift.protocol.TType.LIST =>
                lls = readLlsValue(_iprot)
              case _actualType =>
                val _expectedType = org.apache.thrift.protocol.TType.LIST
                throw new org.apache.thrift.protocol.TProtocolException(
                  "Received wrong type for field 'lls' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          case _ =>
            if (_passthroughFields == null)
              _passthroughFields = Map.newBuilder[Short, com.twitter.scrooge.TFieldBlob]
            _passthroughFields += (_field.id -> com.twitter.scrooge.TFieldBlob.read(_field, _iprot))
        }
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    // As in lazyDecode, an empty but present required list passes, while an absent one throws
    // after the struct end has been read.
    if (!_got_rls) throw new org.apache.thrift.protocol.TProtocolException("Required field 'rls' was not found in serialized data for struct ListNestSet")
    if (!_got_rlls) throw new org.apache.thrift.protocol.TProtocolException("Required field 'rlls' was not found in serialized data for struct ListNestSet")
    new Immutable(
      rls,
      rlls,
      ols,
      olls,
      ls,
      lls,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  /**
   * Default arguments match the decode defaults, so ListNestSet() equals a decoded struct that had
   * no fields. rls and rlls default to Nil, which passes validate.
   */
  def apply(
    rls: Seq[Set[Address]] = Nil,
    rlls: Seq[Seq[Set[Address]]] = Nil,
    ols: Option[Seq[Set[Address]]] = None,
    olls: Option[Seq[Seq[Set[Address]]]] = None,
    ls: Seq[Set[Address]] = Nil,
    lls: Seq[Seq[Set[Address]]] = Nil
  ): ListNestSet =
    // Uses the six-argument constructor, so instances built here never carry passthrough fields.
    new Immutable(
      rls,
      rlls,
      ols,
      olls,
      ls,
      lls
    )

  /**
   * Always returns Some, so pattern matches against ListNestSet(...) never fail on the extractor
   * itself.
   */
  def unapply(_item: ListNestSet): _root_.scala.Option[scala.Tuple6[Seq[Set[Address]], Seq[Seq[Set[Address]]], Option[Seq[Set[Address]]], Option[Seq[Seq[Set[Address]]]], Seq[Set[Address]], Seq[Seq[Set[Address]]]]] = _root_.scala.Some(_item.toTuple)


  /**
   * Reads a LIST whose elements are SETs of Address structs. The size in each container header
   * drives how many elements are read.
   */
  @inline private[test] def readRlsValue(_iprot: org.apache.thrift.protocol.TProtocol): Seq[Set[Address]] = {
    val _list = _iprot.readListBegin()
    // An empty list returns Nil without allocating, but readListEnd is still called to keep the
    // protocol's begin/end calls balanced.
    if (_list.size == 0) {
      _iprot.readListEnd()
      Nil
    } else {
      // Presized to the header's element count, for example 3 for a list header of size 3, so
      // appending never grows the buffer.
      val _rv = new scala.collection.mutable.ArrayBuffer[Set[Address]](_list.size)
      var _i = 0
      while (_i < _list.size) {
        val _list_item = {
          // This inner block declares its own _rv and _i, which shadow the outer ones. Only the
          // inner names are visible until the block yields its set.
          val _set = _iprot.readSetBegin()
      if (_set.size == 0) {
        _iprot.readSetEnd()
        Set.empty[Address]
      } else {
        // A HashSet merges elements that are equal. A set header of size 3 holding two equal
        // Address values yields 2 elements, yet the loop still reads all 3 so the stream stays
        // aligned.
        val _rv = new scala.collection.mutable.HashSet[Address]
        var _i = 0
        while (_i < _set.size) {
          val _set_item = {
            // Reads one complete Address struct from the same protocol, leaving it positioned at
            // the next set element.
            Address.decode(_iprot)
          }
          _rv += _set_item
          _i += 1
        }
        _iprot.readSetEnd()
        _rv
      }
        }
        // Back in the outer scope, this appends to the ArrayBuffer, not the HashSet that has the
        // same name.
        _rv += _list_item
        _i += 1
      }
      _iprot.readListEnd()
      _rv
    }
  }

  /**
   * Wraps the value in a field header and trailer. Only write uses it; getFieldBlob calls
   * writeRlsValue directly, because a blob stores its header separately.
   */
  @inline private def writeRlsField(rls_item: Seq[Set[Address]], _oprot: org.apache.thrift.protocol.TProtocol): _root_.scala.Unit = {
    _oprot.writeFieldBegin(RlsField)
    writeRlsValue(rls_item, _oprot)
    _oprot.writeFieldEnd()
  }

  /**
   * Declares a list of SETs with the seq's size, then emits each set as a STRUCT-typed set header
   * followed by each Address's own write output.
   */
  @inline private def writeRlsValue(rls_item: Seq[Set[Address]], _oprot: org.apache.thrift.protocol.TProtocol): _root_.scala.Unit = {
    _oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.SET, rls_item.size))
    // Indexed sequences are walked by position; other sequences use foreach, since apply on a List
    // costs linear time per access. Both branches emit the same bytes.
    rls_item match {case _: IndexedSeq[_] => {
      var _i = 0
      val _size = rls_item.size
      while (_i < _size)
      {
        val rls_item_element = rls_item(_i)
        // The element count comes from the set itself. For Set(a, b), this writes a STRUCT header
        // of size 2, then a and b in the set's iteration order.
        _oprot.writeSetBegin(new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.STRUCT, rls_item_element.size))
        rls_item_element.foreach { rls_item_element_element =>
          rls_item_element_element.write(_oprot)
        }
        _oprot.writeSetEnd()
        _i += 1
      }
    }
    case _ => rls_item.foreach { rls_item_element =>
      _oprot.writeSetBegin(new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.STRUCT, rls_item_element.size))
      rls_item_element.foreach { rls_item_element_element =>
        rls_item_element_element.write(_oprot)
      }
      _oprot.writeSetEnd()
    }
    }
    // Closes the outer list; each set was already closed inside the loop.
    _oprot.writeListEnd()
  }

  /**
   * Reads a LIST of LISTs of SETs of Address. Each nesting level repeats the same empty-check,
   * presize and loop pattern.
   */
  @inline private[test] def readRllsValue(_iprot: org.apache.thrift.protocol.TProtocol): Seq[Seq[Set[Address]]] = {
    val _list = _iprot.readListBegin()
    if (_list.size == 0) {
      _iprot.readListEnd()
      Nil
    } else {
      val _rv = new scala.collection.mutable.ArrayBuffer[Seq[Set[Address]]](_list.size)
      var _i = 0
      while (_i < _list.size) {
        val _list_item = {
          // This second _list shadows the outer header. From here until the block ends, _list.size
          // refers to the inner list's count.
          val _list = _iprot.readListBegin()
      if (_list.size == 0) {
        _iprot.readListEnd()
        Nil
      } else {
        // Holds one inner list. The outer _rv becomes visible again only after this block returns.
        val _rv = new scala.collection.mutable.ArrayBuffer[Set[Address]](_list.size)
        var _i = 0
        while (_i < _list.size) {
          val _list_item = {
            val _set = _iprot.readSetBegin()
      if (_set.size == 0) {
        _iprot.readSetEnd()
        Set.empty[Address]
      } else {
        // The innermost level has the same merging rule as readRlsValue: equal Address values
        // collapse, but every declared element is still read.
        val _rv = new scala.collection.mutable.HashSet[Address]
        var _i = 0
        while (_i < _set.size) {
          val _set_item = {
            Address.decode(_iprot)
          }
          _rv += _set_item
          _i += 1
        }
        _iprot.readSetEnd()
        _rv
      }
          }
          _rv += _list_item
          _i += 1
        }
        _iprot.readListEnd()
        _rv
      }
        }
        _rv += _list_item
        _i += 1
      }
      _iprot.readListEnd()
      _rv
    }
  }

  /**
   * Field wrapper for id 2; writeRllsValue does the nested encoding.
   */
  @inline private def writeRllsField(rlls_item: Seq[Seq[Set[Address]]], _oprot: org.apache.thrift.protocol.TProtocol): _root_.scala.Unit = {
    _oprot.writeFieldBegin(RllsField)
    writeRllsValue(rlls_item, _oprot)
    _oprot.writeFieldEnd()
  }

  /**
   * The outer header declares LIST elements. Each inner list then declares SET elements, and each
   * set declares STRUCT elements, giving three nested headers per path.
   */
  @inline private def writeRllsValue(rlls_item: Seq[Seq[Set[Address]]], _oprot: org.apache.thrift.protocol.TProtocol): _root_.scala.Unit = {
    _oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.LIST, rlls_item.size))
    rlls_item match {case _: IndexedSeq[_] => {
      var _i = 0
      val _size = rlls_item.size
      while (_i < _size)
      {
        val rlls_item_element = rlls_item(_i)
        _oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.SET, rlls_item_element.size))
        // The inner sequence gets its own indexed-or-foreach choice, independent of the outer one.
        // A List of Vectors takes the foreach branch outside and the index branch inside.
        rlls_item_element match {case _: IndexedSeq[_] => {
          var _i = 0
          val _size = rlls_item_element.size
          while (_i < _size)
          {
            val rlls_item_element_element = rlls_item_element(_i)
            _oprot.writeSetBegin(new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.STRUCT, rlls_item_element_element.size))
            rlls_item_element_element.foreach { rlls_item_element_element_element =>
              rlls_item_element_element_element.write(_oprot)
            }
            _oprot.writeSetEnd()
            _i += 1
          }
        }
        case _ => rlls_item_element.foreach { rlls_item_element_element =>
          _oprot.writeSetBegin(new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.STRUCT, rlls_item_element_element.size))
          rlls_item_element_element.foreach { rlls_item_element_element_element =>
            rlls_item_element_element_element.write(_oprot)
          }
          _oprot.writeSetEnd()
        }
        }
        _oprot.writeListEnd()
        _i += 1
      }
    }
    // Non-indexed outer sequence. The body repeats the indexed branch's inner encoding, so output
    // bytes do not depend on the outer collection type.
    case _ => rlls_item.foreach { rlls_item_element =>
      _oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.SET, rlls_item_element.size))
      rlls_item_element match {case _: IndexedSeq[_] => {
        var _i = 0
        val _size = rlls_item_element.size
        while (_i < _size)
        {
          val rlls_item_element_element = rlls_item_element(_i)
          _oprot.writeSetBegin(new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.STRUCT, rlls_item_element_element.size))
          rlls_item_element_element.foreach { rlls_item_element_element_element =>
            rlls_item_element_element_element.write(_oprot)
          }
          _oprot.writeSetEnd()
          _i += 1
        }
      }
      case _ => rlls_item_element.foreach { rlls_item_element_element =>
        _oprot.writeSetBegin(new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.STRUCT, rlls_item_element_element.size))
        rlls_item_element_element.foreach { rlls_item_element_element_element =>
          rlls_item_element_element_element.write(_oprot)
        }
        _oprot.writeSetEnd()
      }
      }
      _oprot.writeListEnd()
    }
    }
    _oprot.writeListEnd()
  }

  /**
   * Same shape and logic as readRlsValue. The caller in decode and setField wraps the result in
   * Some.
   */
  @inline private[test] def readOlsValue(_iprot: org.apache.thrift.protocol.TProtocol): Seq[Set[Address]] = {
    val _list = _iprot.readListBegin()
    if (_list.size == 0) {
      _iprot.readListEnd()
      Nil
    } else {
      val _rv = new scala.collection.mutable.ArrayBuffer[Set[Address]](_list.size)
      var _i = 0
      while (_i < _list.size) {
        val _list_item = {
          val _set = _iprot.readSetBegin()
      if (_set.size == 0) {
        _iprot.readSetEnd()
        Set.empty[Address]
      } else {
        val _rv = new scala.collection.mutable.HashSet[Address]
        var _i = 0
        while (_i < _set.size) {
          val _set_item = {
            Address.decode(_iprot)
          }
          _rv += _set_item
          _i += 1
        }
        _iprot.readSetEnd()
        _rv
      }
        }
        _rv += _list_item
        _i += 1
      }
      _iprot.readListEnd()
      _rv
    }
  }

  /**
   * Called only when ols is defined; write and getFieldBlob unwrap the Option first.
   */
  @inline private def writeOlsField(ols_item: Seq[Set[Address]], _oprot: org.apache.thrift.protocol.TProtocol): _root_.scala.Unit = {
    _oprot.writeFieldBegin(OlsField)
    writeOlsValue(ols_item, _oprot)
    _oprot.writeFieldEnd()
  }

  /**
   * Identical encoding to writeRlsValue, for field id 3's contents.
   */
  @inline private def writeOlsValue(ols_item: Seq[Set[Address]], _oprot: org.apache.thrift.protocol.TProtocol): _root_.scala.Unit = {
    _oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.SET, ols_item.size))
    ols_item match {case _: IndexedSeq[_] => {
      var _i = 0
      val _size = ols_item.size
      while (_i < _size)
      {
        val ols_item_element = ols_item(_i)
        _oprot.writeSetBegin(new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.STRUCT, ols_item_element.size))
        ols_item_element.foreach { ols_item_element_element =>
          ols_item_element_element.write(_oprot)
        }
        _oprot.writeSetEnd()
        _i += 1
      }
    }
    case _ => ols_item.foreach { ols_item_element =>
      _oprot.writeSetBegin(new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.STRUCT, ols_item_element.size))
      ols_item_element.foreach { ols_item_element_element =>
        ols_item_element_element.write(_oprot)
      }
      _oprot.writeSetEnd()
    }
    }
    _oprot.writeListEnd()
  }

  /**
   * Same three-level reader as readRllsValue, used for field id 4.
   */
  @inline private[test] def readOllsValue(_iprot: org.apache.thrift.protocol.TProtocol): Seq[Seq[Set[Address]]] = {
    val _list = _iprot.readListBegin()
    if (_list.size == 0) {
      _iprot.readListEnd()
      Nil
    } else {
      val _rv = new scala.collection.mutable.ArrayBuffer[Seq[Set[Address]]](_list.size)
      var _i = 0
      while (_i < _list.size) {
        val _list_item = {
          val _list = _iprot.readListBegin()
      if (_list.size == 0) {
        _iprot.readListEnd()
        Nil
      } else {
        val _rv = new scala.collection.mutable.ArrayBuffer[Set[Address]](_list.size)
        var _i = 0
        while (_i < _list.size) {
          val _list_item = {
            val _set = _iprot.readSetBegin()
      if (_set.size == 0) {
        _iprot.readSetEnd()
        Set.empty[Address]
      } else {
        val _rv = new scala.collection.mutable.HashSet[Address]
        var _i = 0
        while (_i < _set.size) {
          val _set_item = {
            Address.decode(_iprot)
          }
          _rv += _set_item
          _i += 1
        }
        _iprot.readSetEnd()
        _rv
      }
          }
          _rv += _list_item
          _i += 1
        }
        _iprot.readListEnd()
        _rv
      }
        }
        _rv += _list_item
        _i += 1
      }
      _iprot.readListEnd()
      _rv
    }
  }

  /**
   * Called only when olls is defined.
   */
  @inline private def writeOllsField(olls_item: Seq[Seq[Set[Address]]], _oprot: org.apache.thrift.protocol.TProtocol): _root_.scala.Unit = {
    _oprot.writeFieldBegin(OllsField)
    writeOllsValue(olls_item, _oprot)
    _oprot.writeFieldEnd()
  }

  /**
   * Same nested LIST/LIST/SET/STRUCT encoding as writeRllsValue.
   */
  @inline private def writeOllsValue(olls_item: Seq[Seq[Set[Address]]], _oprot: org.apache.thrift.protocol.TProtocol): _root_.scala.Unit = {
    _oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.LIST, olls_item.size))
    olls_item match {case _: IndexedSeq[_] => {
      var _i = 0
      val _size = olls_item.size
      while (_i < _size)
      {
        val olls_item_element = olls_item(_i)
        _oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.SET, olls_item_element.size))
        olls_item_element match {case _: IndexedSeq[_] => {
          var _i = 0
          val _size = olls_item_element.size
          while (_i < _size)
          {
            val olls_item_element_element = olls_item_element(_i)
            _oprot.writeSetBegin(new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.STRUCT, olls_item_element_element.size))
            olls_item_element_element.foreach { olls_item_element_element_element =>
              olls_item_element_element_element.write(_oprot)
            }
            _oprot.writeSetEnd()
            _i += 1
          }
        }
        case _ => olls_item_element.foreach { olls_item_element_element =>
          _oprot.writeSetBegin(new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.STRUCT, olls_item_element_element.size))
          olls_item_element_element.foreach { olls_item_element_element_element =>
            olls_item_element_element_element.write(_oprot)
          }
          _oprot.writeSetEnd()
        }
        }
        _oprot.writeListEnd()
        _i += 1
      }
    }
    case _ => olls_item.foreach { olls_item_element =>
      _oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.SET, olls_item_element.size))
      olls_item_element match {case _: IndexedSeq[_] => {
        var _i = 0
        val _size = olls_item_element.size
        while (_i < _size)
        {
          val olls_item_element_element = olls_item_element(_i)
          _oprot.writeSetBegin(new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.STRUCT, olls_item_element_element.size))
          olls_item_element_element.foreach { olls_item_element_element_element =>
            olls_item_element_element_element.write(_oprot)
          }
          _oprot.writeSetEnd()
          _i += 1
        }
      }
      case _ => olls_item_element.foreach { olls_item_element_element =>
        _oprot.writeSetBegin(new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.STRUCT, olls_item_element_element.size))
        olls_item_element_element.foreach { olls_item_element_element_element =>
          olls_item_element_element_element.write(_oprot)
        }
        _oprot.writeSetEnd()
      }
      }
      _oprot.writeListEnd()
    }
    }
    _oprot.writeListEnd()
  }

  /**
   * Same two-level reader as readRlsValue, used for field id 5.
   */
  @inline private[test] def readLsValue(_iprot: org.apache.thrift.protocol.TProtocol): Seq[Set[Address]] = {
    val _list = _iprot.readListBegin()
    if (_list.size == 0) {
      _iprot.readListEnd()
      Nil
    } else {
      val _rv = new scala.collection.mutable.ArrayBuffer[Set[Address]](_list.size)
      var _i = 0
      while (_i < _list.size) {
        val _list_item = {
          val _set = _iprot.readSetBegin()
      if (_set.size == 0) {
        _iprot.readSetEnd()
        Set.empty[Address]
      } else {
        val _rv = new scala.collection.mutable.HashSet[Address]
        var _i = 0
        while (_i < _set.size) {
          val _set_item = {
            Address.decode(_iprot)
          }
          _rv += _set_item
          _i += 1
        }
        _iprot.readSetEnd()
        _rv
      }
        }
        _rv += _list_item
        _i += 1
      }
      _iprot.readListEnd()
      _rv
    }
  }

  /**
   * Field wrapper for id 5; write calls it whenever ls is non-null.
   */
  @inline private def writeLsField(ls_item: Seq[Set[Address]], _oprot: org.apache.thrift.protocol.TProtocol): _root_.scala.Unit = {
    _oprot.writeFieldBegin(LsField)
    writeLsValue(ls_item, _oprot)
    _oprot.writeFieldEnd()
  }

  /**
   * Same LIST of SET encoding as writeRlsValue.
   */
  @inline private def writeLsValue(ls_item: Seq[Set[Address]], _oprot: org.apache.thrift.protocol.TProtocol): _root_.scala.Unit = {
    _oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.SET, ls_item.size))
    ls_item match {case _: IndexedSeq[_] => {
      var _i = 0
      val _size = ls_item.size
      while (_i < _size)
      {
        val ls_item_element = ls_item(_i)
        _oprot.writeSetBegin(new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.STRUCT, ls_item_element.size))
        ls_item_element.foreach { ls_item_element_element =>
          ls_item_element_element.write(_oprot)
        }
        _oprot.writeSetEnd()
        _i += 1
      }
    }
    case _ => ls_item.foreach { ls_item_element =>
      _oprot.writeSetBegin(new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.STRUCT, ls_item_element.size))
      ls_item_element.foreach { ls_item_element_element =>
        ls_item_element_element.write(_oprot)
      }
      _oprot.writeSetEnd()
    }
    }
    _oprot.writeListEnd()
  }

  /**
   * Same three-level reader as readRllsValue, used for field id 6.
   */
  @inline private[test] def readLlsValue(_iprot: org.apache.thrift.protocol.TProtocol): Seq[Seq[Set[Address]]] = {
    val _list = _iprot.readListBegin()
    if (_list.size == 0) {
      _iprot.readListEnd()
      Nil
    } else {
      val _rv = new scala.collection.mutable.ArrayBuffer[Seq[Set[Address]]](_list.size)
      var _i = 0
      while (_i < _list.size) {
        val _list_item = {
          val _list = _iprot.readListBegin()
      if (_list.size == 0) {
        _iprot.readListEnd()
        Nil
      } else {
        val _rv = new scala.collection.mutable.ArrayBuffer[Set[Address]](_list.size)
        var _i = 0
        while (_i < _list.size) {
          val _list_item = {
            val _set = _iprot.readSetBegin()
      if (_set.size == 0) {
        _iprot.readSetEnd()
        Set.empty[Address]
      } else {
        val _rv = new scala.collection.mutable.HashSet[Address]
        var _i = 0
        while (_i < _set.size) {
          val _set_item = {
            Address.decode(_iprot)
          }
          _rv += _set_item
          _i += 1
        }
        _iprot.readSetEnd()
        _rv
      }
          }
          _rv += _list_item
          _i += 1
        }
        _iprot.readListEnd()
        _rv
      }
        }
        _rv += _list_item
        _i += 1
      }
      _iprot.readListEnd()
      _rv
    }
  }

  /**
   * Field wrapper for id 6; write calls it whenever lls is non-null.
   */
  @inline private def writeLlsField(lls_item: Seq[Seq[Set[Address]]], _oprot: org.apache.thrift.protocol.TProtocol): _root_.scala.Unit = {
    _oprot.writeFieldBegin(LlsField)
    writeLlsValue(lls_item, _oprot)
    _oprot.writeFieldEnd()
  }

  /**
   * Same nested encoding as writeRllsValue.
   */
  @inline private def writeLlsValue(lls_item: Seq[Seq[Set[Address]]], _oprot: org.apache.thrift.protocol.TProtocol): _root_.scala.Unit = {
    _oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.LIST, lls_item.size))
    lls_item match {case _: IndexedSeq[_] => {
      var _i = 0
      val _size = lls_item.size
      while (_i < _size)
      {
        val lls_item_element = lls_item(_i)
        _oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.SET, lls_item_element.size))
        lls_item_element match {case _: IndexedSeq[_] => {
          var _i = 0
          val _size = lls_item_element.size
          while (_i < _size)
          {
            val lls_item_element_element = lls_item_element(_i)
            _oprot.writeSetBegin(new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.STRUCT, lls_item_element_element.size))
            lls_item_element_element.foreach { lls_item_element_element_element =>
              lls_item_element_element_element.write(_oprot)
            }
            _oprot.writeSetEnd()
            _i += 1
          }
        }
        case _ => lls_item_element.foreach { lls_item_element_element =>
          _oprot.writeSetBegin(new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.STRUCT, lls_item_element_element.size))
          lls_item_element_element.foreach { lls_item_element_element_element =>
            lls_item_element_element_element.write(_oprot)
          }
          _oprot.writeSetEnd()
        }
        }
        _oprot.writeListEnd()
        _i += 1
      }
    }
    case _ => lls_item.foreach { lls_item_element =>
      _oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.SET, lls_item_element.size))
      lls_item_element match {case _: IndexedSeq[_] => {
        var _i = 0
        val _size = lls_item_element.size
        while (_i < _size)
        {
          val lls_item_element_element = lls_item_element(_i)
          _oprot.writeSetBegin(new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.STRUCT, lls_item_element_element.size))
          lls_item_element_element.foreach { lls_item_element_element_element =>
            lls_item_element_element_element.write(_oprot)
          }
          _oprot.writeSetEnd()
          _i += 1
        }
      }
      case _ => lls_item_element.foreach { lls_item_element_element =>
        _oprot.writeSetBegin(new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.STRUCT, lls_item_element_element.size))
        lls_item_element_element.foreach { lls_item_element_element_element =>
          lls_item_element_element_element.write(_oprot)
        }
        _oprot.writeSetEnd()
      }
      }
      _oprot.writeListEnd()
    }
    }
    _oprot.writeListEnd()
  }


  /**
   * Codec object paired with the Immutable class. Encoding uses the instance's write, while
   * decoding and metadata forward to the companion, so both codecs behave alike.
   */
  object Immutable extends com.twitter.scrooge.ThriftStructCodec3[ListNestSet] with scala.Serializable {
    override def encode(_item: ListNestSet, _oproto: org.apache.thrift.protocol.TProtocol): _root_.scala.Unit = { _item.write(_oproto) }
    override def decode(_iprot: org.apache.thrift.protocol.TProtocol): ListNestSet = ListNestSet.decode(_iprot)
    override lazy val metaData: com.twitter.scrooge.ThriftStructMetaData[ListNestSet] = ListNestSet.metaData
  }

  /**
   * The default read-only implementation of ListNestSet.  You typically should not need to
   * directly reference this class; instead, use the ListNestSet.apply method to construct
   * new instances.
   */
  class Immutable(
      val rls: Seq[Set[Address]],
      val rlls: Seq[Seq[Set[Address]]],
      val ols: Option[Seq[Set[Address]]],
      val olls: Option[Seq[Seq[Set[Address]]]],
      val ls: Seq[Set[Address]],
      val lls: Seq[Seq[Set[Address]]],
      override val _passthroughFields: scala.collection.immutable.Map[Short, com.twitter.scrooge.TFieldBlob])
    extends ListNestSet {
    /**
     * Convenience constructor that fills the passthrough map with Map.empty. apply,
     * eagerDecode-free paths and withoutPassthroughFields all rely on it to build instances
     * without unknown fields.
     */
    def this(
      rls: Seq[Set[Address]] = Nil,
      rlls: Seq[Seq[Set[Address]]] = Nil,
      ols: Option[Seq[Set[Address]]] = None,
      olls: Option[Seq[Seq[Set[Address]]]] = None,
      ls: Seq[Set[Address]] = Nil,
      lls: Seq[Seq[Set[Address]]] = Nil
    ) = this(
      rls,
      rlls,
      ols,
      olls,
      ls,
      lls,
      Map.empty
    )
  }

  /**
   * Variant produced by lazy decoding. It keeps the encoded bytes of the struct
   * so that writing to a LazyTProtocol can copy them verbatim.
   */
  private[this] class LazyImmutable(
      _proto: LazyTProtocol,
      _buf: Array[Byte],
      _start_offset: Int,
      _end_offset: Int,
      val rls: Seq[Set[Address]],
      val rlls: Seq[Seq[Set[Address]]],
      val ols: Option[Seq[Set[Address]]],
      val olls: Option[Seq[Seq[Set[Address]]]],
      val ls: Seq[Set[Address]],
      val lls: Seq[Seq[Set[Address]]],
      override val _passthroughFields: scala.collection.immutable.Map[Short, com.twitter.scrooge.TFieldBlob])
    extends ListNestSet {

    /**
     * Field values here match the bytes. copy, setField and unsetField return an Immutable rather
     * than a LazyImmutable, so an edited value never reuses these stale bytes.
     */
    override def write(_oprot: org.apache.thrift.protocol.TProtocol): Unit =
    {
      _oprot match {
        // Copies end minus start bytes. For offsets 10 and 58, 48 bytes starting at offset 10 are
        // written, with no validate call and no re-encoding.
        case i: LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        // Any other protocol takes the normal field-by-field path in the trait's write, which
        // validates first.
        case _ => super.write(_oprot)
      }
    }

    // Computed once and then cached.
    override lazy val hashCode: Int = super.hashCode
  }

  /**
   * Forwards every field accessor and the passthrough map to a wrapped instance. A subclass can
   * override single accessors while the rest, including write and equality, see the underlying
   * values.
   */
  trait Proxy extends ListNestSet {
    protected def _underlying_ListNestSet: ListNestSet
    override def rls: Seq[Set[Address]] = _underlying_ListNestSet.rls
    override def rlls: Seq[Seq[Set[Address]]] = _underlying_ListNestSet.rlls
    override def ols: Option[Seq[Set[Address]]] = _underlying_ListNestSet.ols
    override def olls: Option[Seq[Seq[Set[Address]]]] = _underlying_ListNestSet.olls
    override def ls: Seq[Set[Address]] = _underlying_ListNestSet.ls
    override def lls: Seq[Seq[Set[Address]]] = _underlying_ListNestSet.lls
    /**
     * Forwarding passthrough fields too means a proxy writes and compares the wrapped struct's
     * unknown fields as well.
     */
    override def _passthroughFields = _underlying_ListNestSet._passthroughFields
  }
}

/**
 * Prefer the companion object's [[ListNestSet.apply]]
 * for construction if you don't need to specify passthrough
 * fields or other optional aspects.
 *
 */
trait ListNestSet
  extends com.twitter.scrooge.ThriftStruct
  with Product6[Seq[Set[Address]], Seq[Seq[Set[Address]]], Option[Seq[Set[Address]]], Option[Seq[Seq[Set[Address]]]], Seq[Set[Address]], Seq[Seq[Set[Address]]]]
  with com.twitter.scrooge.ValidatingThriftStruct[ListNestSet]
  with java.io.Serializable
{
  import ListNestSet._

  /**
   * Abstract accessors for the six fields; the Immutable, LazyImmutable and Proxy classes supply
   * them.
   */
  def rls: Seq[Set[Address]]
  def rlls: Seq[Seq[Set[Address]]]
  def ols: Option[Seq[Set[Address]]]
  def olls: Option[Seq[Seq[Set[Address]]]]
  def ls: Seq[Set[Address]]
  def lls: Seq[Seq[Set[Address]]]

  /**
   * Defaults to empty, so an implementation that does not override it has no unknown fields to
   * write or compare.
   */
  def _passthroughFields: scala.collection.immutable.Map[Short, com.twitter.scrooge.TFieldBlob] = Map.empty

  /**
   * Product6 accessors in field-id order. productElement, equality and hashing follow this same
   * order.
   */
  def _1: Seq[Set[Address]] = rls
  def _2: Seq[Seq[Set[Address]]] = rlls
  def _3: Option[Seq[Set[Address]]] = ols
  def _4: Option[Seq[Seq[Set[Address]]]] = olls
  def _5: Seq[Set[Address]] = ls
  def _6: Seq[Seq[Set[Address]]] = lls

  /**
   * Builds the tuple that unapply returns, in the same order as apply's parameters.
   */
  def toTuple: _root_.scala.Tuple6[Seq[Set[Address]], Seq[Seq[Set[Address]]], Option[Seq[Set[Address]]], Option[Seq[Seq[Set[Address]]]], Seq[Set[Address]], Seq[Seq[Set[Address]]]] = {
    (
      rls,
      rlls,
      ols,
      olls,
      ls,
      lls
    )
  }

  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is present in the passthrough map, that value is returned.  Otherwise, if the specified field
   * is known and set, then the field is serialized and returned.
   */
  def getFieldBlob(_fieldId: Short): _root_.scala.Option[com.twitter.scrooge.TFieldBlob] = {
    // Both values are lazy, so a passthrough hit or an unset field never allocates the buffer or
    // the protocol; the first write call creates them.
    lazy val _buff = new org.apache.thrift.transport.TMemoryBuffer(32)
    lazy val _oprot = new org.apache.thrift.protocol.TCompactProtocol(_buff)
    // A passthrough entry wins over a known field with the same id, and it is returned as stored
    // without re-encoding.
    _passthroughFields.get(_fieldId) orElse {
      val _fieldOpt: _root_.scala.Option[org.apache.thrift.protocol.TField] =
        _fieldId match {
          case 1 =>
            // The value goes into the compact-protocol buffer without a field header; the returned
            // TField supplies the header metadata instead.
            if (rls ne null) {
              writeRlsValue(rls, _oprot)
              _root_.scala.Some(ListNestSet.RlsField)
            } else {
              _root_.scala.None
            }
          case 2 =>
            if (rlls ne null) {
              writeRllsValue(rlls, _oprot)
              _root_.scala.Some(ListNestSet.RllsField)
            } else {
              _root_.scala.None
            }
          case 3 =>
            // An optional field set to None yields None, so getFieldBlobs leaves id 3 out of its
            // map.
            if (ols.isDefined) {
              writeOlsValue(ols.get, _oprot)
              _root_.scala.Some(ListNestSet.OlsField)
            } else {
              _root_.scala.None
            }
          case 4 =>
            if (olls.isDefined) {
              writeOllsValue(olls.get, _oprot)
              _root_.scala.Some(ListNestSet.OllsField)
            } else {
              _root_.scala.None
            }
          case 5 =>
            if (ls ne null) {
              writeLsValue(ls, _oprot)
              _root_.scala.Some(ListNestSet.LsField)
            } else {
              _root_.scala.None
            }
          case 6 =>
            if (lls ne null) {
              writeLlsValue(lls, _oprot)
              _root_.scala.Some(ListNestSet.LlsField)
            } else {
              _root_.scala.None
            }
          // An id that is neither known nor in the passthrough map gives None; for example,
          // getFieldBlob(9) on a freshly built instance.
          case _ => _root_.scala.None
        }
      _fieldOpt match {
        case _root_.scala.Some(_field) =>
          // Wraps the buffer's backing array as the blob's data; TMemoryBuffer starts at 32 bytes
          // and grows as the value is written.
          val _data = Buf.ByteArray.Owned(_buff.getArray)
          _root_.scala.Some(com.twitter.scrooge.TFieldBlob(_field, _data))
        case _root_.scala.None =>
          _root_.scala.None
      }
    }
  }

  /**
   * Collects TCompactProtocol-encoded field values according to `getFieldBlob` into a map.
   */
  def getFieldBlobs(ids: TraversableOnce[Short]): Map[Short, com.twitter.scrooge.TFieldBlob] =
    (ids flatMap { id => getFieldBlob(id) map { id -> _ } }).toMap

  /**
   * Sets a field using a TCompactProtocol-encoded binary blob.  If the field
   * is a known field, the blob is decoded and the resulting typed value is set.
   * If the field is unknown, the blob is recorded in the passthrough map.
   */
  def setField(_blob: com.twitter.scrooge.TFieldBlob): ListNestSet = {
    // Each field starts as this instance's current value, so only the field named by the blob
    // changes in the returned copy.
    var rls: Seq[Set[Address]] = this.rls
    var rlls: Seq[Seq[Set[Address]]] = this.rlls
    var ols: Option[Seq[Set[Address]]] = this.ols
    var olls: Option[Seq[Seq[Set[Address]]]] = this.olls
    var ls: Seq[Set[Address]] = this.ls
    var lls: Seq[Seq[Set[Address]]] = this.lls
    var _passthroughFields = this._passthroughFields
    _blob.id match {
      case 1 =>
        // _blob.read supplies a protocol positioned at the blob's encoded value, which the same
        // reader used by decode then consumes.
        rls = readRlsValue(_blob.read)
      case 2 =>
        rlls = readRllsValue(_blob.read)
      case 3 =>
        // Known optional fields become Some, as in decode. A known-id blob does not touch the
        // passthrough map, even if it holds an entry for the same id.
        ols = _root_.scala.Some(readOlsValue(_blob.read))
      case 4 =>
        olls = _root_.scala.Some(readOllsValue(_blob.read))
      case 5 =>
        ls = readLsValue(_blob.read)
      case 6 =>
        lls = readLlsValue(_blob.read)
      // An unknown id is added to the passthrough map, replacing any earlier blob with that id.
      case _ => _passthroughFields += (_blob.id -> _blob)
    }
    new Immutable(
      rls,
      rlls,
      ols,
      olls,
      ls,
      lls,
      _passthroughFields
    )
  }

  /**
   * If the specified field is optional, it is set to None.
   * Otherwise, if the field is known, it is reverted to its default value;
   * if the field is unknown, it is removed from the passthroughFields map.
   */
  def unsetField(_fieldId: Short): ListNestSet = {
    // Copies all six current values, then resets only the one matching _fieldId.
    var rls: Seq[Set[Address]] = this.rls
    var rlls: Seq[Seq[Set[Address]]] = this.rlls
    var ols: Option[Seq[Set[Address]]] = this.ols
    var olls: Option[Seq[Seq[Set[Address]]]] = this.olls
    var ls: Seq[Set[Address]] = this.ls
    var lls: Seq[Seq[Set[Address]]] = this.lls

    _fieldId match {
      case 1 =>
        // Required fields go back to Nil, not null, so the result still passes validate and write.
        rls = Nil
      case 2 =>
        rlls = Nil
      case 3 =>
        ols = None
      case 4 =>
        olls = None
      case 5 =>
        ls = Nil
      case 6 =>
        lls = Nil
      // No typed field changes for an unrecognised id; the passthrough removal below does the
      // work.
      case _ => // unknown field
    }

    // The id is removed from the passthrough map for every call, known id or not. unsetField(7)
    // drops a stored blob for 7 and keeps all six typed fields as they were.
    new Immutable(
      rls,
      rlls,
      ols,
      olls,
      ls,
      lls,
      _passthroughFields - _fieldId
    )
  }

  /**
   * Unsets the field with name `rls`.
   *
   * This method is shorthand for `unsetField(1)`.
   * @see `unsetField`
   */
  def unsetRls: ListNestSet = unsetField(1)

  /**
   * Unsets the field with name `rlls`.
   *
   * This method is shorthand for `unsetField(2)`.
   * @see `unsetField`
   */
  def unsetRlls: ListNestSet = unsetField(2)

  /**
   * Unsets the field with name `ols`.
   *
   * This method is shorthand for `unsetField(3)`.
   * @see `unsetField`
   */
  def unsetOls: ListNestSet = unsetField(3)

  /**
   * Unsets the field with name `olls`.
   *
   * This method is shorthand for `unsetField(4)`.
   * @see `unsetField`
   */
  def unsetOlls: ListNestSet = unsetField(4)

  /**
   * Unsets the field with name `ls`.
   *
   * This method is shorthand for `unsetField(5)`.
   * @see `unsetField`
   */
  def unsetLs: ListNestSet = unsetField(5)

  /**
   * Unsets the field with name `lls`.
   *
   * This method is shorthand for `unsetField(6)`.
   * @see `unsetField`
   */
  def unsetLls: ListNestSet = unsetField(6)

  /**
   * Writes the struct field by field, in id order, for any protocol. LazyImmutable overrides this
   * for LazyTProtocol only.
   */
  override def write(_oprot: org.apache.thrift.protocol.TProtocol): Unit = {
    // Runs before writeStructBegin, so a null rls or rlls throws before any bytes reach the
    // protocol.
    validate(this)
    _oprot.writeStructBegin(Struct)
    // A null value skips that field. For rls and rlls, validate has already thrown in that case.
    if (rls ne null) writeRlsField(rls, _oprot)
    if (rlls ne null) writeRllsField(rlls, _oprot)
    // None leaves the optional field out of the output, and that absence is how decode later
    // recovers None.
    if (ols.isDefined) writeOlsField(ols.get, _oprot)
    if (olls.isDefined) writeOllsField(olls.get, _oprot)
    if (ls ne null) writeLsField(ls, _oprot)
    if (lls ne null) writeLlsField(lls, _oprot)
    // Unknown fields are written after all known ones, in the map's iteration order. Each blob
    // writes its own header and value.
    if (_passthroughFields.nonEmpty) {
      _passthroughFields.values foreach { _.write(_oprot) }
    }
    // The STOP marker is what ends the decode loops; without it a reader would treat the next
    // bytes as another field header.
    _oprot.writeFieldStop()
    _oprot.writeStructEnd()
  }

  /**
   * Each parameter defaults to the current value, including passthrough fields. The result is
   * always a plain Immutable, even when called on a LazyImmutable.
   */
  def copy(
    rls: Seq[Set[Address]] = this.rls,
    rlls: Seq[Seq[Set[Address]]] = this.rlls,
    ols: Option[Seq[Set[Address]]] = this.ols,
    olls: Option[Seq[Seq[Set[Address]]]] = this.olls,
    ls: Seq[Set[Address]] = this.ls,
    lls: Seq[Seq[Set[Address]]] = this.lls,
    _passthroughFields: scala.collection.immutable.Map[Short, com.twitter.scrooge.TFieldBlob] = this._passthroughFields
  ): ListNestSet =
    new Immutable(
      rls,
      rlls,
      ols,
      olls,
      ls,
      lls,
      _passthroughFields
    )

  /**
   * Accepts any ListNestSet implementation, so an Immutable, a LazyImmutable and a Proxy holding
   * equal values compare equal.
   */
  override def canEqual(other: Any): Boolean = other.isInstanceOf[ListNestSet]

  /**
   * Compares the six product elements in order with ==, then the passthrough maps. Two structs
   * differing only in an unknown field are therefore not equal.
   */
  private def _equals(x: ListNestSet, y: ListNestSet): Boolean =
      x.productArity == y.productArity &&
      x.productIterator.sameElements(y.productIterator) &&
      x._passthroughFields == y._passthroughFields

  /**
   * canEqual runs first, so the cast below only happens for ListNestSet values; anything else
   * returns false.
   */
  override def equals(other: Any): Boolean =
    canEqual(other) &&
      _equals(this, other.asInstanceOf[ListNestSet])

  /**
   * Hashes the six product elements and the prefix but not the passthrough map. Equal structs
   * still hash alike, because equality requires equal product elements.
   */
  override def hashCode(): Int = _root_.scala.runtime.ScalaRunTime._hashCode(this)

  /**
   * Renders as ListNestSet(...) with the six field values in order; passthrough fields do not
   * appear.
   */
  override def toString(): String = _root_.scala.runtime.ScalaRunTime._toString(this)

  /**
   * Six matches the number of typed fields; the passthrough map is not a product element.
   */
  override def productArity: Int = 6

  /**
   * Zero-based, so element 0 is field id 1 (rls) and element 5 is field id 6 (lls).
   */
  override def productElement(n: Int): Any = n match {
    case 0 => this.rls
    case 1 => this.rlls
    case 2 => this.ols
    case 3 => this.olls
    case 4 => this.ls
    case 5 => this.lls
    // Any index outside 0 to 5, such as 6 or -1, throws with the index as the message.
    case _ => throw new IndexOutOfBoundsException(n.toString())
  }

  /**
   * The name used by toString and the runtime hashing helper.
   */
  override def productPrefix: String = "ListNestSet"

  /**
   * Returns the companion, so generic code holding only an instance can reach decode, validate and
   * the field metadata.
   */
  def _codec: com.twitter.scrooge.ValidatingThriftStructCodec3[ListNestSet] = ListNestSet
}
