/*
 * Defines a Thrift struct of seven optional maps, keyed by short, int, byte, boolean, long, double
 * and string, all with string values, together with its codec. Decoding walks the wire fields by
 * id and fills one Option per field through a per-type map reader. Fields with unknown ids are
 * kept as raw blobs, and write replays them after the known fields. A LazyTProtocol input yields
 * an instance that remembers its source byte range and copies it back unchanged when written to
 * another LazyTProtocol. Instances are never mutated: setField, unsetField and copy each build a
 * new one.
 */
package org.apache.parquet.scrooge.test

import com.twitter.io.Buf
import com.twitter.scrooge.{
  TFieldBlob, ThriftStruct, ThriftStructMetaData, ThriftStructFieldInfo,
  LazyTProtocol, ThriftStructCodec3, ValidatingThriftStruct, ValidatingThriftStructCodec3}
import com.twitter.scrooge.validation.Issue
import org.apache.thrift.protocol._
import org.apache.thrift.transport.TMemoryBuffer
import scala.collection.immutable.{Map => immutable$Map}
import scala.collection.mutable.Builder
import scala.collection.mutable.ListBuffer
import scala.collection.mutable.{
  HashMap => mutable$HashMap}
import scala.collection.Map

/**
 * Companion codec holding the wire descriptors, the per-type read and write helpers shared by both
 * decoders and by the trait, and the concrete implementations of the trait.
 */
object TestOptionalMap extends ValidatingThriftStructCodec3[TestOptionalMap] with Serializable {
  /**
   * Shared empty passthrough map, handed to a decoded instance when no unknown field id was met,
   * so no builder result is allocated in that common case.
   */
  val NoPassthroughFields = immutable$Map.empty[Short, TFieldBlob]
  /**
   * Struct descriptor passed to writeStructBegin by the trait's write.
   */
  val Struct = new TStruct("TestOptionalMap")
  /**
   * Id 1 with wire type MAP. The same literal ids 1 to 7 are matched again in both decoders,
   * getFieldBlob, setField, unsetField and the unset helpers, so changing an id here alone would
   * put those out of step.
   */
  val ShortMapField = new TField("short_map", TType.MAP, 1)
  /**
   * Manifest of the full map type, one per field, referenced from fieldInfos for reflective
   * access; the key and value manifests are given there separately.
   */
  val ShortMapFieldManifest = implicitly[Manifest[scala.collection.Map[Short, String]]]
  val IntMapField = new TField("int_map", TType.MAP, 2)
  val IntMapFieldManifest = implicitly[Manifest[scala.collection.Map[Int, String]]]
  val BytMapField = new TField("byt_map", TType.MAP, 3)
  val BytMapFieldManifest = implicitly[Manifest[scala.collection.Map[Byte, String]]]
  val BoolMapField = new TField("bool_map", TType.MAP, 4)
  val BoolMapFieldManifest = implicitly[Manifest[scala.collection.Map[Boolean, String]]]
  val LongMapField = new TField("long_map", TType.MAP, 5)
  val LongMapFieldManifest = implicitly[Manifest[scala.collection.Map[Long, String]]]
  val DoubleMapField = new TField("double_map", TType.MAP, 6)
  val DoubleMapFieldManifest = implicitly[Manifest[scala.collection.Map[Double, String]]]
  val StringMapField = new TField("string_map", TType.MAP, 7)
  val StringMapFieldManifest = implicitly[Manifest[scala.collection.Map[String, String]]]
  /**
   * Field information in declaration order.
   */
  lazy val fieldInfos: scala.List[ThriftStructFieldInfo] = scala.List[ThriftStructFieldInfo](
    new ThriftStructFieldInfo(
      ShortMapField,
      true,
      false,
      ShortMapFieldManifest,
      _root_.scala.Some(implicitly[Manifest[Short]]),
      _root_.scala.Some(implicitly[Manifest[String]]),
      immutable$Map.empty[String, String],
      immutable$Map.empty[String, String],
      None
    ),
    new ThriftStructFieldInfo(
      IntMapField,
      true,
      false,
      IntMapFieldManifest,
      _root_.scala.Some(implicitly[Manifest[Int]]),
      _root_.scala.Some(implicitly[Manifest[String]]),
      immutable$Map.empty[String, String],
      immutable$Map.empty[String, String],
      None
    ),
    new ThriftStructFieldInfo(
      BytMapField,
      true,
      false,
      BytMapFieldManifest,
      _root_.scala.Some(implicitly[Manifest[Byte]]),
      _root_.scala.Some(implicitly[Manifest[String]]),
      immutable$Map.empty[String, String],
      immutable$Map.empty[String, String],
      None
    ),
    new ThriftStructFieldInfo(
      BoolMapField,
      true,
      false,
      BoolMapFieldManifest,
      _root_.scala.Some(implicitly[Manifest[Boolean]]),
      _root_.scala.Some(implicitly[Manifest[String]]),
      immutable$Map.empty[String, String],
      immutable$Map.empty[String, String],
      None
    ),
    new ThriftStructFieldInfo(
      LongMapField,
      true,
      false,
      LongMapFieldManifest,
      _root_.scala.Some(implicitly[Manifest[Long]]),
      _root_.scala.Some(implicitly[Manifest[String]]),
      immutable$Map.empty[String, String],
      immutable$Map.empty[String, String],
      None
    ),
    new ThriftStructFieldInfo(
      DoubleMapField,
      true,
      false,
      DoubleMapFieldManifest,
      _root_.scala.Some(implicitly[Manifest[Double]]),
      _root_.scala.Some(implicitly[Manifest[String]]),
      immutable$Map.empty[String, String],
      immutable$Map.empty[String, String],
      None
    ),
    new ThriftStructFieldInfo(
      StringMapField,
      true,
      false,
      StringMapFieldManifest,
      _root_.scala.Some(implicitly[Manifest[String]]),
      _root_.scala.Some(implicitly[Manifest[String]]),
      immutable$Map.empty[String, String],
      immutable$Map.empty[String, String],
      None
    )
  )

  /**
   * No struct-level annotations are attached.
   */
  lazy val structAnnotations: immutable$Map[String, String] =
    immutable$Map.empty[String, String]

  /**
   * Checks that all required fields are set; every field here is optional, so nothing is checked.
   */
  def validate(_item: TestOptionalMap): Unit = {
  }

  /**
   * Collects the validation issues of every field of the given instance.
   */
  def validateNewInstance(item: TestOptionalMap): scala.Seq[Issue] = {
    // Each field's Option goes through validateField in id order 1 to 7, and the issues are
    // concatenated in that order into an immutable list.
    val buf = ListBuffer.empty[Issue]
    buf ++= validateField(item.shortMap)
    buf ++= validateField(item.intMap)
    buf ++= validateField(item.bytMap)
    buf ++= validateField(item.boolMap)
    buf ++= validateField(item.longMap)
    buf ++= validateField(item.doubleMap)
    buf ++= validateField(item.stringMap)
    buf.toList
  }

  /**
   * Rebuilds through the seven-argument Immutable constructor, which supplies an empty passthrough
   * map, so every blob for an unknown id is dropped while each set map is carried over.
   */
  def withoutPassthroughFields(original: TestOptionalMap): TestOptionalMap =
    new Immutable(
      shortMap =
        {
          // Option.map keeps None as None; for Some, Map.map with an identity pair function builds
          // a new map holding the same entries rather than returning the original map object.
          val field = original.shortMap
          field.map { field =>
            field.map { case (_1, _2) => _1 -> _2 }
          }
        },
      intMap =
        {
          val field = original.intMap
          field.map { field =>
            field.map { case (_1, _2) => _1 -> _2 }
          }
        },
      bytMap =
        {
          val field = original.bytMap
          field.map { field =>
            field.map { case (_1, _2) => _1 -> _2 }
          }
        },
      boolMap =
        {
          val field = original.boolMap
          field.map { field =>
            field.map { case (_1, _2) => _1 -> _2 }
          }
        },
      longMap =
        {
          val field = original.longMap
          field.map { field =>
            field.map { case (_1, _2) => _1 -> _2 }
          }
        },
      doubleMap =
        {
          val field = original.doubleMap
          field.map { field =>
            field.map { case (_1, _2) => _1 -> _2 }
          }
        },
      stringMap =
        {
          val field = original.stringMap
          field.map { field =>
            field.map { case (_1, _2) => _1 -> _2 }
          }
        }
    )

  /**
   * Delegates to the instance's own write, so a LazyImmutable can take its raw-bytes path while
   * other instances re-encode field by field.
   */
  override def encode(_item: TestOptionalMap, _oproto: TProtocol): Unit = {
    _item.write(_oproto)
  }

  /**
   * Decodes from a LazyTProtocol exactly like eagerDecode, but also records where the struct's
   * bytes begin and end in the protocol buffer so the result can later be written back without
   * re-encoding.
   */
  private[this] def lazyDecode(_iprot: LazyTProtocol): TestOptionalMap = {

    // Every field starts as None and stays so unless its id appears; if an id appears twice, the
    // later value overwrites the earlier one.
    var shortMap: Option[scala.collection.Map[Short, String]] = None
    var intMap: Option[scala.collection.Map[Int, String]] = None
    var bytMap: Option[scala.collection.Map[Byte, String]] = None
    var boolMap: Option[scala.collection.Map[Boolean, String]] = None
    var longMap: Option[scala.collection.Map[Long, String]] = None
    var doubleMap: Option[scala.collection.Map[Double, String]] = None
    var stringMap: Option[scala.collection.Map[String, String]] = None
    // Left null until the first unknown id arrives, so decoding a struct with only known fields
    // never creates a builder.
    var _passthroughFields: Builder[(Short, TFieldBlob), immutable$Map[Short, TFieldBlob]] = null
    var _done = false
    // Taken before readStructBegin so the recorded range covers the whole struct encoding, closing
    // with the offset read after readStructEnd.
    val _start_offset = _iprot.offset

    _iprot.readStructBegin()
    // Runs until the STOP field marker; every other field is dispatched on its id.
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      if (_field.`type` == TType.STOP) {
        _done = true
      } else {
        _field.id match {
          // A known id must arrive with wire type MAP; any other type aborts the whole decode with
          // a TProtocolException naming the expected and actual types instead of skipping the
          // field.
          case 1 => { /* shortMap */
            _field.`type` match {
              case TType.MAP => {
        
                // The map body is read in place, advancing the protocol past all its entries.
                shortMap = Some(readShortMapValue(_iprot))
              }
              case _actualType => {
                val _expectedType = TType.MAP
                throw new TProtocolException(
                  "Received wrong type for field 'shortMap' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 2 => { /* intMap */
            _field.`type` match {
              case TType.MAP => {
        
                intMap = Some(readIntMapValue(_iprot))
              }
              case _actualType => {
                val _expectedType = TType.MAP
                throw new TProtocolException(
                  "Received wrong type for field 'intMap' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 3 => { /* bytMap */
            _field.`type` match {
              case TType.MAP => {
        
                bytMap = Some(readBytMapValue(_iprot))
              }
              case _actualType => {
                val _expectedType = TType.MAP
                throw new TProtocolException(
                  "Received wrong type for field 'bytMap' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 4 => { /* boolMap */
            _field.`type` match {
              case TType.MAP => {
        
                boolMap = Some(readBoolMapValue(_iprot))
              }
              case _actualType => {
                val _expectedType = TType.MAP
                throw new TProtocolException(
                  "Received wrong type for field 'boolMap' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 5 => { /* longMap */
            _field.`type` match {
              case TType.MAP => {
        
                longMap = Some(readLongMapValue(_iprot))
              }
              case _actualType => {
                val _expectedType = TType.MAP
                throw new TProtocolException(
                  "Received wrong type for field 'longMap' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 6 => { /* doubleMap */
            _field.`type` match {
              case TType.MAP => {
        
                doubleMap = Some(readDoubleMapValue(_iprot))
              }
              case _actualType => {
                val _expectedType = TType.MAP
                throw new TProtocolException(
                  "Received wrong type for field 'doubleMap' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 7 => { /* stringMap */
            _field.`type` match {
              case TType.MAP => {
        
                stringMap = Some(readStringMapValue(_iprot))
              }
              case _actualType => {
                val _expectedType = TType.MAP
                throw new TProtocolException(
                  "Received wrong type for field 'stringMap' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          // Any id other than 1 to 7 is captured as a TFieldBlob holding the field header and its
          // value; if the same unknown id appears twice, the map builder keeps the later blob.
          case _ => {
            if (_passthroughFields == null)
              _passthroughFields = immutable$Map.newBuilder[Short, TFieldBlob]
            _passthroughFields += (_field.id -> TFieldBlob.read(_field, _iprot))
          }
        }
        // Called after every non-STOP field, including passthrough ones, to keep the protocol's
        // field framing balanced.
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    // The protocol, its backing buffer and both offsets go into the instance; the struct's bytes
    // span end offset minus start offset.
    new LazyImmutable(
      _iprot,
      _iprot.buffer,
      _start_offset,
      _iprot.offset,
      shortMap,
      intMap,
      bytMap,
      boolMap,
      longMap,
      doubleMap,
      stringMap,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  /**
   * Chooses the decoder by the protocol's runtime class: only a LazyTProtocol gets the
   * byte-range-keeping path.
   */
  override def decode(_iprot: TProtocol): TestOptionalMap =
    _iprot match {
      case i: LazyTProtocol => lazyDecode(i)
      case _ => eagerDecode(_iprot)
    }

  /**
   * Plain decoder for any TProtocol; it keeps no offsets and always returns an Immutable.
   * Package-private so code in this package can force the eager path.
   */
  private[test] def eagerDecode(_iprot: TProtocol): TestOptionalMap = {
    var shortMap: Option[scala.collection.Map[Short, String]] = None
    var intMap: Option[scala.collection.Map[Int, String]] = None
    var bytMap: Option[scala.collection.Map[Byte, String]] = None
    var boolMap: Option[scala.collection.Map[Boolean, String]] = None
    var longMap: Option[scala.collection.Map[Long, String]] = None
    var doubleMap: Option[scala.collection.Map[Double, String]] = None
    var stringMap: Option[scala.collection.Map[String, String]] = None
    var _passthroughFields: Builder[(Short, TFieldBlob), immutable$Map[Short, TFieldBlob]] = null
    // Set only when the STOP marker is read; a stream that ends without STOP surfaces as whatever
    // error the protocol raises.
    var _done = false

    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      if (_field.`type` == TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 => { /* shortMap */
            _field.`type` match {
              case TType.MAP => {
                shortMap = Some(readShortMapValue(_iprot))
              }
              case _actualType => {
                val _expectedType = TType.MAP
                throw new TProtocolException(
                  "Received wrong type for field 'shortMap' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 2 => { /* intMap */
            _field.`type` match {
              case TType.MAP => {
                intMap = Some(readIntMapValue(_iprot))
              }
              case _actualType => {
                val _expectedType = TType.MAP
                throw new TProtocolException(
                  "Received wrong type for field 'intMap' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 3 => { /* bytMap */
            _field.`type` match {
              case TType.MAP => {
                bytMap = Some(readBytMapValue(_iprot))
              }
              case _actualType => {
                val _expectedType = TType.MAP
                throw new TProtocolException(
                  "Received wrong type for field 'bytMap' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 4 => { /* boolMap */
            _field.`type` match {
              case TType.MAP => {
                boolMap = Some(readBoolMapValue(_iprot))
              }
              case _actualType => {
                val _expectedType = TType.MAP
                throw new TProtocolException(
                  "Received wrong type for field 'boolMap' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 5 => { /* longMap */
            _field.`type` match {
              case TType.MAP => {
                longMap = Some(readLongMapValue(_iprot))
              }
              case _actualType => {
                val _expectedType = TType.MAP
                throw new TProtocolException(
                  "Received wrong type for field 'longMap' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 6 => { /* doubleMap */
            _field.`type` match {
              case TType.MAP => {
                doubleMap = Some(readDoubleMapValue(_iprot))
              }
              case _actualType => {
                val _expectedType = TType.MAP
                throw new TProtocolException(
                  "Received wrong type for field 'doubleMap' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          case 7 => { /* stringMap */
            _field.`type` match {
              case TType.MAP => {
                stringMap = Some(readStringMapValue(_iprot))
              }
              case _actualType => {
                val _expectedType = TType.MAP
                throw new TProtocolException(
                  "Received wrong type for field 'stringMap' (expected=%s, actual=%s).".format(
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

    // Unknown ids, if any, become the passthrough map; otherwise the shared empty map is used.
    new Immutable(
      shortMap,
      intMap,
      bytMap,
      boolMap,
      longMap,
      doubleMap,
      stringMap,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  /**
   * Every omitted argument defaults to None, and the instance starts with no passthrough fields.
   */
  def apply(
    shortMap: Option[scala.collection.Map[Short, String]] = None,
    intMap: Option[scala.collection.Map[Int, String]] = None,
    bytMap: Option[scala.collection.Map[Byte, String]] = None,
    boolMap: Option[scala.collection.Map[Boolean, String]] = None,
    longMap: Option[scala.collection.Map[Long, String]] = None,
    doubleMap: Option[scala.collection.Map[Double, String]] = None,
    stringMap: Option[scala.collection.Map[String, String]] = None
  ): TestOptionalMap =
    new Immutable(
      shortMap,
      intMap,
      bytMap,
      boolMap,
      longMap,
      doubleMap,
      stringMap
    )

  /**
   * Always matches and yields the seven Options from toTuple; passthrough fields are not part of
   * the extracted tuple.
   */
  def unapply(_item: TestOptionalMap): _root_.scala.Option[_root_.scala.Tuple7[Option[scala.collection.Map[Short, String]], Option[scala.collection.Map[Int, String]], Option[scala.collection.Map[Byte, String]], Option[scala.collection.Map[Boolean, String]], Option[scala.collection.Map[Long, String]], Option[scala.collection.Map[Double, String]], Option[scala.collection.Map[String, String]]]] = Some(_item.toTuple)


  /**
   * Reads a map header, then exactly the declared count of i16 keys each followed by a string
   * value. The header's declared key and value types are not consulted, so the bytes must follow
   * the layout writeShortMapValue emits.
   */
  @inline private[test] def readShortMapValue(_iprot: TProtocol): scala.collection.Map[Short, String] = {
    val _map = _iprot.readMapBegin()
    // A zero-count map still has readMapEnd consumed, then returns the immutable empty map without
    // allocating a HashMap.
    if (_map.size == 0) {
      _iprot.readMapEnd()
      Map.empty[Short, String]
    } else {
      val _rv = new mutable$HashMap[Short, String]
      var _i = 0
      while (_i < _map.size) {
        val _key = _iprot.readI16()
        val _value = _iprot.readString()
        // Assignment by key means a repeated key replaces the earlier value: a count of 3 carrying
        // keys 1, 1 and 2 ends as a two-entry map in which key 1 maps to the second string.
        _rv(_key) = _value
        _i += 1
      }
      _iprot.readMapEnd()
      // The mutable HashMap is returned under the read-only collection.Map type.
      _rv
    }
  }

  /**
   * Wraps the map body in a field header carrying id 1 and a field end, for use inside a struct;
   * getFieldBlob uses the value writer alone.
   */
  @inline private def writeShortMapField(shortMap_item: scala.collection.Map[Short, String], _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(ShortMapField)
    writeShortMapValue(shortMap_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeShortMapValue(shortMap_item: scala.collection.Map[Short, String], _oprot: TProtocol): Unit = {
    // The header declares i16 keys, string values and the current entry count, then the pairs
    // follow in the map's own iteration order, so byte order can differ between maps with equal
    // contents.
    _oprot.writeMapBegin(new TMap(TType.I16, TType.STRING, shortMap_item.size))
    shortMap_item.foreach { case (shortMap_item_element_key, shortMap_item_element_value) =>
      _oprot.writeI16(shortMap_item_element_key)
      _oprot.writeString(shortMap_item_element_value)
    }
    _oprot.writeMapEnd()
  }

  /**
   * Same scheme as the short reader, with i32 keys; duplicate keys on the wire again collapse to
   * the last value.
   */
  @inline private[test] def readIntMapValue(_iprot: TProtocol): scala.collection.Map[Int, String] = {
    val _map = _iprot.readMapBegin()
    if (_map.size == 0) {
      _iprot.readMapEnd()
      Map.empty[Int, String]
    } else {
      val _rv = new mutable$HashMap[Int, String]
      var _i = 0
      while (_i < _map.size) {
        val _key = _iprot.readI32()
        val _value = _iprot.readString()
        _rv(_key) = _value
        _i += 1
      }
      _iprot.readMapEnd()
      _rv
    }
  }

  /**
   * Field header with id 2 around the int-keyed map body.
   */
  @inline private def writeIntMapField(intMap_item: scala.collection.Map[Int, String], _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(IntMapField)
    writeIntMapValue(intMap_item, _oprot)
    _oprot.writeFieldEnd()
  }

  /**
   * Header declares i32 keys and string values; the entry count comes from the map's size at the
   * time of writing.
   */
  @inline private def writeIntMapValue(intMap_item: scala.collection.Map[Int, String], _oprot: TProtocol): Unit = {
    _oprot.writeMapBegin(new TMap(TType.I32, TType.STRING, intMap_item.size))
    intMap_item.foreach { case (intMap_item_element_key, intMap_item_element_value) =>
      _oprot.writeI32(intMap_item_element_key)
      _oprot.writeString(intMap_item_element_value)
    }
    _oprot.writeMapEnd()
  }

  /**
   * Byte-keyed variant: each key is one readByte, so at most 256 distinct keys can survive,
   * however large the declared count.
   */
  @inline private[test] def readBytMapValue(_iprot: TProtocol): scala.collection.Map[Byte, String] = {
    val _map = _iprot.readMapBegin()
    if (_map.size == 0) {
      _iprot.readMapEnd()
      Map.empty[Byte, String]
    } else {
      val _rv = new mutable$HashMap[Byte, String]
      var _i = 0
      while (_i < _map.size) {
        val _key = _iprot.readByte()
        val _value = _iprot.readString()
        _rv(_key) = _value
        _i += 1
      }
      _iprot.readMapEnd()
      _rv
    }
  }

  /**
   * Field header with id 3 around the byte-keyed map body.
   */
  @inline private def writeBytMapField(bytMap_item: scala.collection.Map[Byte, String], _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(BytMapField)
    writeBytMapValue(bytMap_item, _oprot)
    _oprot.writeFieldEnd()
  }

  /**
   * Header declares BYTE keys; each key goes out through writeByte.
   */
  @inline private def writeBytMapValue(bytMap_item: scala.collection.Map[Byte, String], _oprot: TProtocol): Unit = {
    _oprot.writeMapBegin(new TMap(TType.BYTE, TType.STRING, bytMap_item.size))
    bytMap_item.foreach { case (bytMap_item_element_key, bytMap_item_element_value) =>
      _oprot.writeByte(bytMap_item_element_key)
      _oprot.writeString(bytMap_item_element_value)
    }
    _oprot.writeMapEnd()
  }

  /**
   * Boolean-keyed variant. With only two possible keys, a declared count of 3 leaves at most 2
   * entries, the last value read for each key winning.
   */
  @inline private[test] def readBoolMapValue(_iprot: TProtocol): scala.collection.Map[Boolean, String] = {
    val _map = _iprot.readMapBegin()
    if (_map.size == 0) {
      _iprot.readMapEnd()
      Map.empty[Boolean, String]
    } else {
      val _rv = new mutable$HashMap[Boolean, String]
      var _i = 0
      while (_i < _map.size) {
        val _key = _iprot.readBool()
        val _value = _iprot.readString()
        _rv(_key) = _value
        _i += 1
      }
      _iprot.readMapEnd()
      _rv
    }
  }

  /**
   * Field header with id 4 around the boolean-keyed map body.
   */
  @inline private def writeBoolMapField(boolMap_item: scala.collection.Map[Boolean, String], _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(BoolMapField)
    writeBoolMapValue(boolMap_item, _oprot)
    _oprot.writeFieldEnd()
  }

  /**
   * Header declares BOOL keys; a non-empty map writes at most two pairs.
   */
  @inline private def writeBoolMapValue(boolMap_item: scala.collection.Map[Boolean, String], _oprot: TProtocol): Unit = {
    _oprot.writeMapBegin(new TMap(TType.BOOL, TType.STRING, boolMap_item.size))
    boolMap_item.foreach { case (boolMap_item_element_key, boolMap_item_element_value) =>
      _oprot.writeBool(boolMap_item_element_key)
      _oprot.writeString(boolMap_item_element_value)
    }
    _oprot.writeMapEnd()
  }

  /**
   * Long-keyed variant reading each key with readI64.
   */
  @inline private[test] def readLongMapValue(_iprot: TProtocol): scala.collection.Map[Long, String] = {
    val _map = _iprot.readMapBegin()
    if (_map.size == 0) {
      _iprot.readMapEnd()
      Map.empty[Long, String]
    } else {
      val _rv = new mutable$HashMap[Long, String]
      var _i = 0
      while (_i < _map.size) {
        val _key = _iprot.readI64()
        val _value = _iprot.readString()
        _rv(_key) = _value
        _i += 1
      }
      _iprot.readMapEnd()
      _rv
    }
  }

  /**
   * Field header with id 5 around the long-keyed map body.
   */
  @inline private def writeLongMapField(longMap_item: scala.collection.Map[Long, String], _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(LongMapField)
    writeLongMapValue(longMap_item, _oprot)
    _oprot.writeFieldEnd()
  }

  /**
   * Header declares I64 keys and string values.
   */
  @inline private def writeLongMapValue(longMap_item: scala.collection.Map[Long, String], _oprot: TProtocol): Unit = {
    _oprot.writeMapBegin(new TMap(TType.I64, TType.STRING, longMap_item.size))
    longMap_item.foreach { case (longMap_item_element_key, longMap_item_element_value) =>
      _oprot.writeI64(longMap_item_element_key)
      _oprot.writeString(longMap_item_element_value)
    }
    _oprot.writeMapEnd()
  }

  /**
   * Double-keyed variant; keys are looked up and replaced by HashMap equality on the decoded
   * doubles.
   */
  @inline private[test] def readDoubleMapValue(_iprot: TProtocol): scala.collection.Map[Double, String] = {
    val _map = _iprot.readMapBegin()
    if (_map.size == 0) {
      _iprot.readMapEnd()
      Map.empty[Double, String]
    } else {
      val _rv = new mutable$HashMap[Double, String]
      var _i = 0
      while (_i < _map.size) {
        val _key = _iprot.readDouble()
        val _value = _iprot.readString()
        _rv(_key) = _value
        _i += 1
      }
      _iprot.readMapEnd()
      _rv
    }
  }

  /**
   * Field header with id 6 around the double-keyed map body.
   */
  @inline private def writeDoubleMapField(doubleMap_item: scala.collection.Map[Double, String], _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(DoubleMapField)
    writeDoubleMapValue(doubleMap_item, _oprot)
    _oprot.writeFieldEnd()
  }

  /**
   * Header declares DOUBLE keys and string values.
   */
  @inline private def writeDoubleMapValue(doubleMap_item: scala.collection.Map[Double, String], _oprot: TProtocol): Unit = {
    _oprot.writeMapBegin(new TMap(TType.DOUBLE, TType.STRING, doubleMap_item.size))
    doubleMap_item.foreach { case (doubleMap_item_element_key, doubleMap_item_element_value) =>
      _oprot.writeDouble(doubleMap_item_element_key)
      _oprot.writeString(doubleMap_item_element_value)
    }
    _oprot.writeMapEnd()
  }

  /**
   * String-keyed variant in which both key and value are read with readString.
   */
  @inline private[test] def readStringMapValue(_iprot: TProtocol): scala.collection.Map[String, String] = {
    val _map = _iprot.readMapBegin()
    if (_map.size == 0) {
      _iprot.readMapEnd()
      Map.empty[String, String]
    } else {
      val _rv = new mutable$HashMap[String, String]
      var _i = 0
      while (_i < _map.size) {
        val _key = _iprot.readString()
        val _value = _iprot.readString()
        _rv(_key) = _value
        _i += 1
      }
      _iprot.readMapEnd()
      _rv
    }
  }

  /**
   * Field header with id 7 around the string-keyed map body.
   */
  @inline private def writeStringMapField(stringMap_item: scala.collection.Map[String, String], _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(StringMapField)
    writeStringMapValue(stringMap_item, _oprot)
    _oprot.writeFieldEnd()
  }

  /**
   * Header declares STRING for both key and value.
   */
  @inline private def writeStringMapValue(stringMap_item: scala.collection.Map[String, String], _oprot: TProtocol): Unit = {
    _oprot.writeMapBegin(new TMap(TType.STRING, TType.STRING, stringMap_item.size))
    stringMap_item.foreach { case (stringMap_item_element_key, stringMap_item_element_value) =>
      _oprot.writeString(stringMap_item_element_key)
      _oprot.writeString(stringMap_item_element_value)
    }
    _oprot.writeMapEnd()
  }

  /**
   * Codec whose encode and decode forward to the instance's write and to the outer object's
   * decode, so decoding through it can still return a LazyImmutable.
   */
  object Immutable extends ThriftStructCodec3[TestOptionalMap] with Serializable {
    override def encode(_item: TestOptionalMap, _oproto: TProtocol): Unit = { _item.write(_oproto) }
    override def decode(_iprot: TProtocol): TestOptionalMap = TestOptionalMap.decode(_iprot)
    override lazy val metaData: ThriftStructMetaData[TestOptionalMap] = TestOptionalMap.metaData
  }

  /**
   * The default read-only implementation of TestOptionalMap.  You typically should not need to
   * directly reference this class; instead, use the TestOptionalMap.apply method to construct
   * new instances.
   */
  class Immutable(
      val shortMap: Option[scala.collection.Map[Short, String]],
      val intMap: Option[scala.collection.Map[Int, String]],
      val bytMap: Option[scala.collection.Map[Byte, String]],
      val boolMap: Option[scala.collection.Map[Boolean, String]],
      val longMap: Option[scala.collection.Map[Long, String]],
      val doubleMap: Option[scala.collection.Map[Double, String]],
      val stringMap: Option[scala.collection.Map[String, String]],
      override val _passthroughFields: immutable$Map[Short, TFieldBlob])
    extends TestOptionalMap {
    /**
     * Convenience constructor in which every map defaults to None and the passthrough map is
     * empty; apply and withoutPassthroughFields build through it.
     */
    def this(
      shortMap: Option[scala.collection.Map[Short, String]] = None,
      intMap: Option[scala.collection.Map[Int, String]] = None,
      bytMap: Option[scala.collection.Map[Byte, String]] = None,
      boolMap: Option[scala.collection.Map[Boolean, String]] = None,
      longMap: Option[scala.collection.Map[Long, String]] = None,
      doubleMap: Option[scala.collection.Map[Double, String]] = None,
      stringMap: Option[scala.collection.Map[String, String]] = None
    ) = this(
      shortMap,
      intMap,
      bytMap,
      boolMap,
      longMap,
      doubleMap,
      stringMap,
      immutable$Map.empty
    )
  }

  /**
   * This is another Immutable, which keeps the backing byte array of the decoded struct so that
   * it can be written out unchanged to a LazyTProtocol.
   */
   private[this] class LazyImmutable(
     _proto: LazyTProtocol,
     _buf: Array[Byte],
     _start_offset: Int,
     _end_offset: Int,
      val shortMap: Option[scala.collection.Map[Short, String]],
      val intMap: Option[scala.collection.Map[Int, String]],
      val bytMap: Option[scala.collection.Map[Byte, String]],
      val boolMap: Option[scala.collection.Map[Boolean, String]],
      val longMap: Option[scala.collection.Map[Long, String]],
      val doubleMap: Option[scala.collection.Map[Double, String]],
      val stringMap: Option[scala.collection.Map[String, String]],
     override val _passthroughFields: immutable$Map[Short, TFieldBlob])
    extends TestOptionalMap {

    /**
     * Writing into a LazyTProtocol copies the recorded source bytes verbatim, including any
     * passthrough fields they contained; any other protocol falls back to the trait's
     * field-by-field write.
     */
    override def write(_oprot: TProtocol): Unit = {
      _oprot match {
        // The copied length is end minus start: with a start offset of 10 and an end offset of 58,
        // the 48 bytes from index 10 onward are written.
        case i: LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }

    /**
     * The hash is computed once on first use and then reused, since every field of this class is a
     * val.
     */
    override lazy val hashCode: Int = super.hashCode()
  }

  /**
   * This Proxy trait allows you to extend the TestOptionalMap trait with additional state or
   * behavior and implement the read-only methods from TestOptionalMap using an underlying
   * instance.
   */
  trait Proxy extends TestOptionalMap {
    /**
     * Supplied by the extending class; every accessor below reads through it on each call.
     */
    protected def _underlying_TestOptionalMap: TestOptionalMap
    override def shortMap: Option[scala.collection.Map[Short, String]] = _underlying_TestOptionalMap.shortMap
    override def intMap: Option[scala.collection.Map[Int, String]] = _underlying_TestOptionalMap.intMap
    override def bytMap: Option[scala.collection.Map[Byte, String]] = _underlying_TestOptionalMap.bytMap
    override def boolMap: Option[scala.collection.Map[Boolean, String]] = _underlying_TestOptionalMap.boolMap
    override def longMap: Option[scala.collection.Map[Long, String]] = _underlying_TestOptionalMap.longMap
    override def doubleMap: Option[scala.collection.Map[Double, String]] = _underlying_TestOptionalMap.doubleMap
    override def stringMap: Option[scala.collection.Map[String, String]] = _underlying_TestOptionalMap.stringMap
    /**
     * Passthrough fields are forwarded too, so write, getFieldBlob and equality see the underlying
     * instance's unknown fields.
     */
    override def _passthroughFields = _underlying_TestOptionalMap._passthroughFields
  }
}

/**
 * Read-only view of the struct as a Product7 of the seven Options, with the operations that derive
 * new instances and the wire writer; every instance it derives is an Immutable.
 */
trait TestOptionalMap 
  extends ThriftStruct
  with _root_.scala.Product7[Option[scala.collection.Map[Short, String]], Option[scala.collection.Map[Int, String]], Option[scala.collection.Map[Byte, String]], Option[scala.collection.Map[Boolean, String]], Option[scala.collection.Map[Long, String]], Option[scala.collection.Map[Double, String]], Option[scala.collection.Map[String, String]]]
  with ValidatingThriftStruct[TestOptionalMap]
  with java.io.Serializable
{
  import TestOptionalMap._

  /**
   * Some(map) means the field is present even when the map is empty; None means it is absent and
   * write omits it.
   */
  def shortMap: Option[scala.collection.Map[Short, String]]
  def intMap: Option[scala.collection.Map[Int, String]]
  def bytMap: Option[scala.collection.Map[Byte, String]]
  def boolMap: Option[scala.collection.Map[Boolean, String]]
  def longMap: Option[scala.collection.Map[Long, String]]
  def doubleMap: Option[scala.collection.Map[Double, String]]
  def stringMap: Option[scala.collection.Map[String, String]]

  /**
   * Unknown-id field blobs keyed by id; empty unless an implementation overrides it.
   */
  def _passthroughFields: immutable$Map[Short, TFieldBlob] = immutable$Map.empty

  /**
   * Product7 accessors in field-id order; equals, hashCode and toString all go through them.
   */
  def _1 = shortMap
  def _2 = intMap
  def _3 = bytMap
  def _4 = boolMap
  def _5 = longMap
  def _6 = doubleMap
  def _7 = stringMap

  /**
   * Gathers the seven Options in id order; unapply uses this tuple.
   */
  def toTuple: _root_.scala.Tuple7[Option[scala.collection.Map[Short, String]], Option[scala.collection.Map[Int, String]], Option[scala.collection.Map[Byte, String]], Option[scala.collection.Map[Boolean, String]], Option[scala.collection.Map[Long, String]], Option[scala.collection.Map[Double, String]], Option[scala.collection.Map[String, String]]] = {
    (
      shortMap,
      intMap,
      bytMap,
      boolMap,
      longMap,
      doubleMap,
      stringMap
    )
  }


  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is present in the passthrough map, that value is returned.  Otherwise, if the specified field
   * is known and set, then the field is serialized and returned.
   */
  def getFieldBlob(_fieldId: Short): _root_.scala.Option[TFieldBlob] = {
    // Built only if a known and set field has to be serialized, so a passthrough hit or an unset
    // field allocates nothing.
    lazy val _buff = new TMemoryBuffer(32)
    lazy val _oprot = new TCompactProtocol(_buff)
    // Passthrough is checked first, so a blob stored under an id wins over the typed value with
    // that id.
    _passthroughFields.get(_fieldId) match {
      case blob: _root_.scala.Some[TFieldBlob] => blob
      case _root_.scala.None => {
        val _fieldOpt: _root_.scala.Option[TField] =
          _fieldId match {
            // Only the map value is written, with no field header; the TFieldBlob pairs those
            // bytes with the TField descriptor instead.
            case 1 =>
              if (shortMap.isDefined) {
                writeShortMapValue(shortMap.get, _oprot)
                _root_.scala.Some(TestOptionalMap.ShortMapField)
              } else {
                _root_.scala.None
              }
            case 2 =>
              if (intMap.isDefined) {
                writeIntMapValue(intMap.get, _oprot)
                _root_.scala.Some(TestOptionalMap.IntMapField)
              } else {
                _root_.scala.None
              }
            case 3 =>
              if (bytMap.isDefined) {
                writeBytMapValue(bytMap.get, _oprot)
                _root_.scala.Some(TestOptionalMap.BytMapField)
              } else {
                _root_.scala.None
              }
            case 4 =>
              if (boolMap.isDefined) {
                writeBoolMapValue(boolMap.get, _oprot)
                _root_.scala.Some(TestOptionalMap.BoolMapField)
              } else {
                _root_.scala.None
              }
            case 5 =>
              if (longMap.isDefined) {
                writeLongMapValue(longMap.get, _oprot)
                _root_.scala.Some(TestOptionalMap.LongMapField)
              } else {
                _root_.scala.None
              }
            case 6 =>
              if (doubleMap.isDefined) {
                writeDoubleMapValue(doubleMap.get, _oprot)
                _root_.scala.Some(TestOptionalMap.DoubleMapField)
              } else {
                _root_.scala.None
              }
            case 7 =>
              if (stringMap.isDefined) {
                writeStringMapValue(stringMap.get, _oprot)
                _root_.scala.Some(TestOptionalMap.StringMapField)
              } else {
                _root_.scala.None
              }
            // Ids outside 1 to 7 that are not in passthrough produce None.
            case _ => _root_.scala.None
          }
        _fieldOpt match {
          case _root_.scala.Some(_field) =>
            // The buffer's array becomes the blob's bytes, tagged with the field descriptor chosen
            // above.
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
  def getFieldBlobs(ids: TraversableOnce[Short]): immutable$Map[Short, TFieldBlob] =
    (ids flatMap { id => getFieldBlob(id) map { id -> _ } }).toMap

  /**
   * Sets a field using a TCompactProtocol-encoded binary blob.  If the field is a known
   * field, the blob is decoded and the resulting typed value is set conventionally.  If the
   * field is unknown, the blob is retained in the passthroughFields map, which is accessible
   * via getFieldBlob.
   */
  def setField(_blob: TFieldBlob): TestOptionalMap = {
    // Starts from the current values so only the field named by the blob changes; the result is a
    // new Immutable and this instance is left as it was.
    var shortMap: Option[scala.collection.Map[Short, String]] = this.shortMap
    var intMap: Option[scala.collection.Map[Int, String]] = this.intMap
    var bytMap: Option[scala.collection.Map[Byte, String]] = this.bytMap
    var boolMap: Option[scala.collection.Map[Boolean, String]] = this.boolMap
    var longMap: Option[scala.collection.Map[Long, String]] = this.longMap
    var doubleMap: Option[scala.collection.Map[Double, String]] = this.doubleMap
    var stringMap: Option[scala.collection.Map[String, String]] = this.stringMap
    // Kept as a var because an unknown id replaces it with a map holding one more entry.
    var _passthroughFields = this._passthroughFields
    _blob.id match {
      case 1 => {
        // The blob's bytes are decoded as the map body with the same reader the decoders use; a
        // blob for a known id never enters passthrough.
        shortMap = Some(readShortMapValue(_blob.read))
      }
      case 2 => {
        intMap = Some(readIntMapValue(_blob.read))
      }
      case 3 => {
        bytMap = Some(readBytMapValue(_blob.read))
      }
      case 4 => {
        boolMap = Some(readBoolMapValue(_blob.read))
      }
      case 5 => {
        longMap = Some(readLongMapValue(_blob.read))
      }
      case 6 => {
        doubleMap = Some(readDoubleMapValue(_blob.read))
      }
      case 7 => {
        stringMap = Some(readStringMapValue(_blob.read))
      }
      // An unknown id is added to passthrough, replacing any blob already stored under that id.
      case _ => _passthroughFields += (_blob.id -> _blob)
    }
    // The result is always an Immutable, so any raw-byte writing a LazyImmutable offered is not
    // carried over.
    new Immutable(
      shortMap,
      intMap,
      bytMap,
      boolMap,
      longMap,
      doubleMap,
      stringMap,
      _passthroughFields
    )
  }

  /**
   * If the specified field is optional, it is set to None.  Otherwise, if the field is
   * known, it is reverted to its default value; if the field is unknown, it is removed
   * from the passthroughFields map, if present.
   */
  def unsetField(_fieldId: Short): TestOptionalMap = {
    // Starts from the current values; at most one of them is reset below.
    var shortMap: Option[scala.collection.Map[Short, String]] = this.shortMap
    var intMap: Option[scala.collection.Map[Int, String]] = this.intMap
    var bytMap: Option[scala.collection.Map[Byte, String]] = this.bytMap
    var boolMap: Option[scala.collection.Map[Boolean, String]] = this.boolMap
    var longMap: Option[scala.collection.Map[Long, String]] = this.longMap
    var doubleMap: Option[scala.collection.Map[Double, String]] = this.doubleMap
    var stringMap: Option[scala.collection.Map[String, String]] = this.stringMap

    // Every field is optional, so unsetting a known id means None rather than a default value.
    _fieldId match {
      case 1 => shortMap = None
      case 2 => intMap = None
      case 3 => bytMap = None
      case 4 => boolMap = None
      case 5 => longMap = None
      case 6 => doubleMap = None
      case 7 => stringMap = None
      // Unknown ids change no typed field and are handled only by the passthrough removal below.
      case _ => // unknown field
    }
    // The id is removed from passthrough for every call, known id or not: unsetField(9) leaves all
    // maps as they are and drops a stored blob for 9 if one exists.
    new Immutable(
      shortMap,
      intMap,
      bytMap,
      boolMap,
      longMap,
      doubleMap,
      stringMap,
      _passthroughFields - _fieldId
    )
  }

  /**
   * Each of these unsets the corresponding field through unsetField.
   */
  def unsetShortMap: TestOptionalMap = unsetField(1)

  /**
   * Each helper passes its field's literal id, which must stay in step with the TField
   * descriptors.
   */
  def unsetIntMap: TestOptionalMap = unsetField(2)

  def unsetBytMap: TestOptionalMap = unsetField(3)

  def unsetBoolMap: TestOptionalMap = unsetField(4)

  def unsetLongMap: TestOptionalMap = unsetField(5)

  def unsetDoubleMap: TestOptionalMap = unsetField(6)

  def unsetStringMap: TestOptionalMap = unsetField(7)


  /**
   * Validation runs first, then the struct header, the set fields in id order 1 to 7, any
   * passthrough blobs, the STOP marker and the struct end.
   */
  override def write(_oprot: TProtocol): Unit = {
    // Runs the companion's validate, which performs no checks here because every field is
    // optional.
    TestOptionalMap.validate(this)
    _oprot.writeStructBegin(Struct)
    // Only Some values are written: None leaves the field off the wire, while Some(empty map)
    // writes a field with a zero-count map, which reads back as Some(Map.empty), so the two cases
    // survive a round trip.
    if (shortMap.isDefined) writeShortMapField(shortMap.get, _oprot)
    if (intMap.isDefined) writeIntMapField(intMap.get, _oprot)
    if (bytMap.isDefined) writeBytMapField(bytMap.get, _oprot)
    if (boolMap.isDefined) writeBoolMapField(boolMap.get, _oprot)
    if (longMap.isDefined) writeLongMapField(longMap.get, _oprot)
    if (doubleMap.isDefined) writeDoubleMapField(doubleMap.get, _oprot)
    if (stringMap.isDefined) writeStringMapField(stringMap.get, _oprot)
    // Passthrough blobs go out after all known fields, in the map's iteration order, each writing
    // its own field header and value.
    if (_passthroughFields.nonEmpty) {
      _passthroughFields.values.foreach { _.write(_oprot) }
    }
    // The STOP marker is what ends the decoders' field loop.
    _oprot.writeFieldStop()
    _oprot.writeStructEnd()
  }

  /**
   * Every parameter defaults to the current value, including passthrough, so copy() with no
   * arguments gives an equal Immutable.
   */
  def copy(
    shortMap: Option[scala.collection.Map[Short, String]] = this.shortMap,
    intMap: Option[scala.collection.Map[Int, String]] = this.intMap,
    bytMap: Option[scala.collection.Map[Byte, String]] = this.bytMap,
    boolMap: Option[scala.collection.Map[Boolean, String]] = this.boolMap,
    longMap: Option[scala.collection.Map[Long, String]] = this.longMap,
    doubleMap: Option[scala.collection.Map[Double, String]] = this.doubleMap,
    stringMap: Option[scala.collection.Map[String, String]] = this.stringMap,
    _passthroughFields: immutable$Map[Short, TFieldBlob] = this._passthroughFields
  ): TestOptionalMap =
    new Immutable(
      shortMap,
      intMap,
      bytMap,
      boolMap,
      longMap,
      doubleMap,
      stringMap,
      _passthroughFields
    )

  /**
   * Any TestOptionalMap implementation is accepted, so an Immutable, a LazyImmutable and a Proxy
   * holding the same values compare equal.
   */
  override def canEqual(other: Any): Boolean = other.isInstanceOf[TestOptionalMap]

  /**
   * Compares the seven product elements pairwise in order, and the passthrough maps on top of
   * that.
   */
  private def _equals(x: TestOptionalMap, y: TestOptionalMap): Boolean =
      x.productArity == y.productArity &&
      x.productIterator.sameElements(y.productIterator) &&
      x._passthroughFields == y._passthroughFields

  /**
   * Only a TestOptionalMap passes canEqual, so any other type yields false before the cast is
   * reached.
   */
  override def equals(other: Any): Boolean =
    canEqual(other) &&
      _equals(this, other.asInstanceOf[TestOptionalMap])

  /**
   * Hashes the product prefix and the seven elements; passthrough fields are left out, so
   * instances differing only there are unequal yet share a hash.
   */
  override def hashCode(): Int = _root_.scala.runtime.ScalaRunTime._hashCode(this)

  /**
   * Renders the prefix and the seven Options, for example TestOptionalMap(None,Some(Map(1 ->
   * a)),None,None,None,None,None); passthrough fields are not shown.
   */
  override def toString(): String = _root_.scala.runtime.ScalaRunTime._toString(this)


  /**
   * Seven elements, one per map field; passthrough is not counted.
   */
  override def productArity: Int = 7

  /**
   * Zero-based index, so element 0 is the field with id 1.
   */
  override def productElement(n: Int): Any = n match {
    case 0 => this.shortMap
    case 1 => this.intMap
    case 2 => this.bytMap
    case 3 => this.boolMap
    case 4 => this.longMap
    case 5 => this.doubleMap
    case 6 => this.stringMap
    // Any index outside 0 to 6 throws, with the index as the message.
    case _ => throw new IndexOutOfBoundsException(n.toString)
  }

  /**
   * Prefix used by toString and by the hash.
   */
  override def productPrefix: String = "TestOptionalMap"

  /**
   * Every instance reports the companion object as its validating codec.
   */
  def _codec: ValidatingThriftStructCodec3[TestOptionalMap] = TestOptionalMap
}
