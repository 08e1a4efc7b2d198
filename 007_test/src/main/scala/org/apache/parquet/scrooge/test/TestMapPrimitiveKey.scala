/*
 * Defines a Thrift struct of seven required maps that pair String values with keys of each
 * primitive Thrift type (i16, i32, byte, bool, i64, double, string), together with its codec.
 * decode picks lazyDecode for a LazyTProtocol, which remembers the struct's byte range so
 * LazyImmutable can copy those bytes back out, and eagerDecode for any other protocol; both fill
 * the maps through the per-field read helpers and keep unknown field ids as passthrough blobs.
 * Writing goes through the trait's write, which validates, emits the known fields by id through
 * the write helpers, then the passthrough blobs. setField, unsetField and copy never change the
 * receiver; each builds a new Immutable.
 */
package org.apache.parquet.scrooge.test

import scala.collection.immutable.{Map => immutable$Map}
import scala.collection.mutable.Builder
import com.twitter.scrooge.{
  LazyTProtocol, TFieldBlob, ThriftStruct, ThriftStructCodec3, ThriftStructFieldInfo, ThriftStructMetaData}
import org.apache.thrift.protocol._
import org.apache.thrift.transport.TMemoryBuffer
import com.twitter.io.Buf
import com.twitter.scrooge.ValidatingThriftStruct
import com.twitter.scrooge.ValidatingThriftStructCodec3
import com.twitter.scrooge.validation.Issue
import com.twitter.scrooge.validation.MissingRequiredField

/**
 * Codec and factory for TestMapPrimitiveKey; the TField constants below carry the wire id and MAP
 * type that write, the decoders and getFieldBlob all rely on, so an id changed here must also
 * change the literal case numbers in those methods.
 */
object TestMapPrimitiveKey extends ValidatingThriftStructCodec3[TestMapPrimitiveKey] with Serializable {
  /**
   * Shared empty passthrough map, handed to every decoded instance that met no unknown field ids,
   * so no builder result is allocated for it.
   */
  val NoPassthroughFields = immutable$Map.empty[Short, TFieldBlob]
  /**
   * Struct header passed to writeStructBegin; decoding matches fields by id, never by this name.
   */
  val Struct = new TStruct("TestMapPrimitiveKey")
  /**
   * Field id 1 with wire type MAP; writeShortMapField writes it as the field header and
   * getFieldBlob pairs it with the serialized body.
   */
  val ShortMapField = new TField("short_map", TType.MAP, 1)
  /**
   * Runtime type token for the whole map field, handed to its field info below; each later
   * Manifest constant plays the same role for its own field.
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
  /**
   * Ids run 1 to 7 in declaration order, and fieldInfos lists the fields in that same order.
   */
  val StringMapField = new TField("string_map", TType.MAP, 7)
  val StringMapFieldManifest = implicitly[Manifest[scala.collection.Map[String, String]]]

  /**
   * Field information in declaration order.
   */
  lazy val fieldInfos: scala.List[ThriftStructFieldInfo] = scala.List[ThriftStructFieldInfo](
    new ThriftStructFieldInfo(
      ShortMapField,
      false,
      true,
      ShortMapFieldManifest,
      _root_.scala.Some(implicitly[Manifest[Short]]),
      _root_.scala.Some(implicitly[Manifest[String]]),
      immutable$Map.empty[String, String],
      immutable$Map.empty[String, String],
      _root_.scala.None
    ),
    new ThriftStructFieldInfo(
      IntMapField,
      false,
      true,
      IntMapFieldManifest,
      _root_.scala.Some(implicitly[Manifest[Int]]),
      _root_.scala.Some(implicitly[Manifest[String]]),
      immutable$Map.empty[String, String],
      immutable$Map.empty[String, String],
      _root_.scala.None
    ),
    new ThriftStructFieldInfo(
      BytMapField,
      false,
      true,
      BytMapFieldManifest,
      _root_.scala.Some(implicitly[Manifest[Byte]]),
      _root_.scala.Some(implicitly[Manifest[String]]),
      immutable$Map.empty[String, String],
      immutable$Map.empty[String, String],
      _root_.scala.None
    ),
    new ThriftStructFieldInfo(
      BoolMapField,
      false,
      true,
      BoolMapFieldManifest,
      _root_.scala.Some(implicitly[Manifest[Boolean]]),
      _root_.scala.Some(implicitly[Manifest[String]]),
      immutable$Map.empty[String, String],
      immutable$Map.empty[String, String],
      _root_.scala.None
    ),
    new ThriftStructFieldInfo(
      LongMapField,
      false,
      true,
      LongMapFieldManifest,
      _root_.scala.Some(implicitly[Manifest[Long]]),
      _root_.scala.Some(implicitly[Manifest[String]]),
      immutable$Map.empty[String, String],
      immutable$Map.empty[String, String],
      _root_.scala.None
    ),
    new ThriftStructFieldInfo(
      DoubleMapField,
      false,
      true,
      DoubleMapFieldManifest,
      _root_.scala.Some(implicitly[Manifest[Double]]),
      _root_.scala.Some(implicitly[Manifest[String]]),
      immutable$Map.empty[String, String],
      immutable$Map.empty[String, String],
      _root_.scala.None
    ),
    new ThriftStructFieldInfo(
      StringMapField,
      false,
      true,
      StringMapFieldManifest,
      _root_.scala.Some(implicitly[Manifest[String]]),
      _root_.scala.Some(implicitly[Manifest[String]]),
      immutable$Map.empty[String, String],
      immutable$Map.empty[String, String],
      _root_.scala.None
    )
  )

  /**
   * No annotations are attached to the struct itself, so this map is always empty.
   */
  lazy val structAnnotations: immutable$Map[String, String] =
    immutable$Map.empty[String, String]

  /**
   * Checks that all required fields are non-null.
   */
  def validate(_item: TestMapPrimitiveKey) {
    // Checks run in id order and stop at the first null map, so a struct with several null maps
    // reports only the lowest id; write calls this before emitting any bytes.
    if (_item.shortMap == null) throw new TProtocolException("Required field shortMap cannot be null")
    if (_item.intMap == null) throw new TProtocolException("Required field intMap cannot be null")
    if (_item.bytMap == null) throw new TProtocolException("Required field bytMap cannot be null")
    if (_item.boolMap == null) throw new TProtocolException("Required field boolMap cannot be null")
    if (_item.longMap == null) throw new TProtocolException("Required field longMap cannot be null")
    if (_item.doubleMap == null) throw new TProtocolException("Required field doubleMap cannot be null")
    if (_item.stringMap == null) throw new TProtocolException("Required field stringMap cannot be null")
  }

  /**
   * Validates a thrift-generated instance, returning a list of issues which were
   * encountered. An empty list implies that no problems were found. Issues which prevent
   * the instance from being written to thrift should be returned as errors.
   */
  override def validateNewInstance(item: TestMapPrimitiveKey): scala.Seq[Issue] = {
    // Unlike validate this collects every problem instead of throwing; a null map adds a
    // MissingRequiredField built from its fieldInfos entry, whose index is the field id minus one.
    val buf = scala.collection.mutable.ListBuffer.empty[Issue]
    if (item.shortMap == null) buf += new MissingRequiredField(fieldInfos(0))
    // Whatever validateField reports for the map is appended right after that map's missing-field
    // issue, so the list stays grouped by field in id order.
    buf ++= validateField(item.shortMap)
    if (item.intMap == null) buf += new MissingRequiredField(fieldInfos(1))
    buf ++= validateField(item.intMap)
    if (item.bytMap == null) buf += new MissingRequiredField(fieldInfos(2))
    buf ++= validateField(item.bytMap)
    if (item.boolMap == null) buf += new MissingRequiredField(fieldInfos(3))
    buf ++= validateField(item.boolMap)
    if (item.longMap == null) buf += new MissingRequiredField(fieldInfos(4))
    buf ++= validateField(item.longMap)
    if (item.doubleMap == null) buf += new MissingRequiredField(fieldInfos(5))
    buf ++= validateField(item.doubleMap)
    if (item.stringMap == null) buf += new MissingRequiredField(fieldInfos(6))
    buf ++= validateField(item.stringMap)
    // Returned as an immutable List, empty when every map is present and validateField reports
    // nothing.
    buf.toList
  }

  /**
   * Builds a fresh Immutable holding the same seven maps but no passthrough fields, so unknown ids
   * picked up during decode are dropped.
   */
  def withoutPassthroughFields(original: TestMapPrimitiveKey): TestMapPrimitiveKey =
    // The seven-argument auxiliary constructor is used, and it fills the passthrough map with an
    // empty one.
    new Immutable(
      shortMap =
        {
          val field = original.shortMap
          // The identity map over the entries yields a new map with the same pairs instead of
          // handing back the original instance; each following block does the same for its own
          // field.
          field.map { case (k, v) =>
            {
              val _key = k
              val _val = v
              _key -> _val
            }
          }
        },
      intMap =
        {
          val field = original.intMap
          field.map { case (k, v) =>
            {
              val _key = k
              val _val = v
              _key -> _val
            }
          }
        },
      bytMap =
        {
          val field = original.bytMap
          field.map { case (k, v) =>
            {
              val _key = k
              val _val = v
              _key -> _val
            }
          }
        },
      boolMap =
        {
          val field = original.boolMap
          field.map { case (k, v) =>
            {
              val _key = k
              val _val = v
              _key -> _val
            }
          }
        },
      longMap =
        {
          val field = original.longMap
          field.map { case (k, v) =>
            {
              val _key = k
              val _val = v
              _key -> _val
            }
          }
        },
      doubleMap =
        {
          val field = original.doubleMap
          field.map { case (k, v) =>
            {
              val _key = k
              val _val = v
              _key -> _val
            }
          }
        },
      stringMap =
        {
          val field = original.stringMap
          field.map { case (k, v) =>
            {
              val _key = k
              val _val = v
              _key -> _val
            }
          }
        }
    )

  /**
   * Encoding delegates to the instance's own write, so a LazyImmutable can copy its raw bytes
   * instead of re-encoding.
   */
  override def encode(_item: TestMapPrimitiveKey, _oproto: TProtocol) { _item.write(_oproto) }

  /**
   * Reads one struct from a LazyTProtocol and records the protocol offsets around it so the result
   * can be written back as raw bytes; field parsing is the same as in eagerDecode.
   */
  private[this] def lazyDecode(_iprot: LazyTProtocol): TestMapPrimitiveKey = {
    // Each map starts empty and its _got_ flag records whether the field id appeared; the empty
    // default never escapes because a missing field throws below.
    var shortMap: scala.collection.Map[Short, String] = immutable$Map[Short, String]()
    var _got_shortMap = false
    var intMap: scala.collection.Map[Int, String] = immutable$Map[Int, String]()
    var _got_intMap = false
    var bytMap: scala.collection.Map[Byte, String] = immutable$Map[Byte, String]()
    var _got_bytMap = false
    var boolMap: scala.collection.Map[Boolean, String] = immutable$Map[Boolean, String]()
    var _got_boolMap = false
    var longMap: scala.collection.Map[Long, String] = immutable$Map[Long, String]()
    var _got_longMap = false
    var doubleMap: scala.collection.Map[Double, String] = immutable$Map[Double, String]()
    var _got_doubleMap = false
    var stringMap: scala.collection.Map[String, String] = immutable$Map[String, String]()
    var _got_stringMap = false
    // Stays null until the first unknown field id arrives, so structs without such ids allocate no
    // builder.
    var _passthroughFields: Builder[(Short, TFieldBlob), immutable$Map[Short, TFieldBlob]] = null
    var _done = false
    // Offset before readStructBegin; with the offset after readStructEnd it bounds this struct's
    // bytes, e.g. start 10 and end 58 give a 48-byte range for LazyImmutable to copy.
    val _start_offset = _iprot.offset

    _iprot.readStructBegin()
    // Loops header by header until a STOP header; readFieldEnd is called only after real fields,
    // never after the STOP.
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      // A STOP header ends the struct and its id is ignored.
      if (_field.`type` == org.apache.thrift.protocol.TType.STOP) {
        _done = true
      } else {
        // Dispatch is by numeric id; if an id repeats in the input, the later value replaces the
        // earlier one.
        _field.id match {
          case 1 => { /* shortMap */
            _field.`type` match {
              // Only a MAP wire type is accepted for a known id; the helper then reads keys and
              // values with its own fixed read calls, whatever key and value types the map header
              // names.
              case org.apache.thrift.protocol.TType.MAP => {
                shortMap = readShortMapValue(_iprot)
                _got_shortMap = true
              }
              // Any other wire type for this id aborts the whole decode, naming both types through
              // ttypeToString in the message.
              case _actualType => {
                val _expectedType = org.apache.thrift.protocol.TType.MAP
                throw new TProtocolException(
                  "Received wrong type for field 'shortMap' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          // Cases 2 to 7 repeat the same pattern, each with its own map variable, flag and read
          // helper.
          case 2 => { /* intMap */
            _field.`type` match {
              case org.apache.thrift.protocol.TType.MAP => {
                intMap = readIntMapValue(_iprot)
                _got_intMap = true
              }
              case _actualType => {
                val _expectedType = org.apache.thrift.protocol.TType.MAP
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
              case org.apache.thrift.protocol.TType.MAP => {
                bytMap = readBytMapValue(_iprot)
                _got_bytMap = true
              }
              case _actualType => {
                val _expectedType = org.apache.thrift.protocol.TType.MAP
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
              case org.apache.thrift.protocol.TType.MAP => {
                boolMap = readBoolMapValue(_iprot)
                _got_boolMap = true
              }
              case _actualType => {
                val _expectedType = org.apache.thrift.protocol.TType.MAP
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
              case org.apache.thrift.protocol.TType.MAP => {
                longMap = readLongMapValue(_iprot)
                _got_longMap = true
              }
              case _actualType => {
                val _expectedType = org.apache.thrift.protocol.TType.MAP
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
              case org.apache.thrift.protocol.TType.MAP => {
                doubleMap = readDoubleMapValue(_iprot)
                _got_doubleMap = true
              }
              case _actualType => {
                val _expectedType = org.apache.thrift.protocol.TType.MAP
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
              case org.apache.thrift.protocol.TType.MAP => {
                stringMap = readStringMapValue(_iprot)
                _got_stringMap = true
              }
              case _actualType => {
                val _expectedType = org.apache.thrift.protocol.TType.MAP
                throw new TProtocolException(
                  "Received wrong type for field 'stringMap' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          // Unknown ids are kept as raw TFieldBlobs keyed by id so they survive a decode and
          // re-encode; a repeated unknown id keeps only its last blob.
          case _ => {
            if (_passthroughFields == null)
              _passthroughFields = immutable$Map.newBuilder[Short, TFieldBlob]
            _passthroughFields += (_field.id -> TFieldBlob.read(_field, _iprot))
          }
        }
        _iprot.readFieldEnd()
      }
    }
    // After this call _iprot.offset marks the end of the struct, used below as the end of the raw
    // byte range.
    _iprot.readStructEnd()

    // Required-field checks run only after the whole struct has been consumed, in id order, so the
    // error names the lowest missing id.
    if (!_got_shortMap)
      throw new TProtocolException("Required field 'shortMap' was not found in serialized data for struct TestMapPrimitiveKey")
    if (!_got_intMap)
      throw new TProtocolException("Required field 'intMap' was not found in serialized data for struct TestMapPrimitiveKey")
    if (!_got_bytMap)
      throw new TProtocolException("Required field 'bytMap' was not found in serialized data for struct TestMapPrimitiveKey")
    if (!_got_boolMap)
      throw new TProtocolException("Required field 'boolMap' was not found in serialized data for struct TestMapPrimitiveKey")
    if (!_got_longMap)
      throw new TProtocolException("Required field 'longMap' was not found in serialized data for struct TestMapPrimitiveKey")
    if (!_got_doubleMap)
      throw new TProtocolException("Required field 'doubleMap' was not found in serialized data for struct TestMapPrimitiveKey")
    if (!_got_stringMap)
      throw new TProtocolException("Required field 'stringMap' was not found in serialized data for struct TestMapPrimitiveKey")
    // The decoded maps are stored as fields, while the protocol's buffer and the two offsets let
    // write copy the original bytes later.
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
   * Chooses the decoder by the runtime type of the protocol: only a LazyTProtocol gets the path
   * that keeps the raw bytes.
   */
  override def decode(_iprot: TProtocol): TestMapPrimitiveKey =
    _iprot match {
      case i: LazyTProtocol => lazyDecode(i)
      case i => eagerDecode(i)
    }

  /**
   * Same parsing and checks as lazyDecode, without offset tracking; the result is a plain
   * Immutable that always re-encodes its fields on write.
   */
  private[test] def eagerDecode(_iprot: TProtocol): TestMapPrimitiveKey = {
    var shortMap: scala.collection.Map[Short, String] = immutable$Map[Short, String]()
    var _got_shortMap = false
    var intMap: scala.collection.Map[Int, String] = immutable$Map[Int, String]()
    var _got_intMap = false
    var bytMap: scala.collection.Map[Byte, String] = immutable$Map[Byte, String]()
    var _got_bytMap = false
    var boolMap: scala.collection.Map[Boolean, String] = immutable$Map[Boolean, String]()
    var _got_boolMap = false
    var longMap: scala.collection.Map[Long, String] = immutable$Map[Long, String]()
    var _got_longMap = false
    var doubleMap: scala.collection.Map[Double, String] = immutable$Map[Double, String]()
    var _got_doubleMap = false
    var stringMap: scala.collection.Map[String, String] = immutable$Map[String, String]()
    var _got_stringMap = false
    var _passthroughFields: Builder[(Short, TFieldBlob), immutable$Map[Short, TFieldBlob]] = null
    var _done = false

    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      if (_field.`type` == org.apache.thrift.protocol.TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 => { /* shortMap */
            _field.`type` match {
              case org.apache.thrift.protocol.TType.MAP => {
                shortMap = readShortMapValue(_iprot)
                _got_shortMap = true
              }
              case _actualType => {
                val _expectedType = org.apache.thrift.protocol.TType.MAP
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
              case org.apache.thrift.protocol.TType.MAP => {
                intMap = readIntMapValue(_iprot)
                _got_intMap = true
              }
              case _actualType => {
                val _expectedType = org.apache.thrift.protocol.TType.MAP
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
              case org.apache.thrift.protocol.TType.MAP => {
                bytMap = readBytMapValue(_iprot)
                _got_bytMap = true
              }
              case _actualType => {
                val _expectedType = org.apache.thrift.protocol.TType.MAP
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
              case org.apache.thrift.protocol.TType.MAP => {
                boolMap = readBoolMapValue(_iprot)
                _got_boolMap = true
              }
              case _actualType => {
                val _expectedType = org.apache.thrift.protocol.TType.MAP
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
              case org.apache.thrift.protocol.TType.MAP => {
                longMap = readLongMapValue(_iprot)
                _got_longMap = true
              }
              case _actualType => {
                val _expectedType = org.apache.thrift.protocol.TType.MAP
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
              case org.apache.thrift.protocol.TType.MAP => {
                doubleMap = readDoubleMapValue(_iprot)
                _got_doubleMap = true
              }
              case _actualType => {
                val _expectedType = org.apache.thrift.protocol.TType.MAP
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
              case org.apache.thrift.protocol.TType.MAP => {
                stringMap = readStringMapValue(_iprot)
                _got_stringMap = true
              }
              case _actualType => {
                val _expectedType = org.apache.thrift.protocol.TType.MAP
                throw new TProtocolException(
                  "Received wrong type for field 'stringMap' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
              }
            }
          }
          // Unknown ids go into the passthrough builder, created on first use, exactly as in
          // lazyDecode.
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

    if (!_got_shortMap)
      throw new TProtocolException("Required field 'shortMap' was not found in serialized data for struct TestMapPrimitiveKey")
    if (!_got_intMap)
      throw new TProtocolException("Required field 'intMap' was not found in serialized data for struct TestMapPrimitiveKey")
    if (!_got_bytMap)
      throw new TProtocolException("Required field 'bytMap' was not found in serialized data for struct TestMapPrimitiveKey")
    if (!_got_boolMap)
      throw new TProtocolException("Required field 'boolMap' was not found in serialized data for struct TestMapPrimitiveKey")
    if (!_got_longMap)
      throw new TProtocolException("Required field 'longMap' was not found in serialized data for struct TestMapPrimitiveKey")
    if (!_got_doubleMap)
      throw new TProtocolException("Required field 'doubleMap' was not found in serialized data for struct TestMapPrimitiveKey")
    if (!_got_stringMap)
      throw new TProtocolException("Required field 'stringMap' was not found in serialized data for struct TestMapPrimitiveKey")
    // Passthrough fields fall back to the shared empty map when none were seen.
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
   * Factory where every map defaults to empty and no passthrough fields are kept, e.g.
   * apply(intMap = Map(1 -> "a")) gives six empty maps and one map with a single entry.
   */
  def apply(
    shortMap: scala.collection.Map[Short, String] = immutable$Map[Short, String](),
    intMap: scala.collection.Map[Int, String] = immutable$Map[Int, String](),
    bytMap: scala.collection.Map[Byte, String] = immutable$Map[Byte, String](),
    boolMap: scala.collection.Map[Boolean, String] = immutable$Map[Boolean, String](),
    longMap: scala.collection.Map[Long, String] = immutable$Map[Long, String](),
    doubleMap: scala.collection.Map[Double, String] = immutable$Map[Double, String](),
    stringMap: scala.collection.Map[String, String] = immutable$Map[String, String]()
  ): TestMapPrimitiveKey =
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
   * Always returns Some, so a seven-variable pattern on TestMapPrimitiveKey matches every
   * instance; passthrough fields are not part of the tuple.
   */
  def unapply(_item: TestMapPrimitiveKey): _root_.scala.Option[scala.Tuple7[scala.collection.Map[Short, String], scala.collection.Map[Int, String], scala.collection.Map[Byte, String], scala.collection.Map[Boolean, String], scala.collection.Map[Long, String], scala.collection.Map[Double, String], scala.collection.Map[String, String]]] =
    _root_.scala.Some(_item.toTuple)

  /**
   * Reads one i16-keyed map body (header, entries, end) from the protocol; both decoders and
   * setField use it.
   */
  @inline private[test] def readShortMapValue(_iprot: TProtocol): scala.collection.Map[Short, String] = {
    val _map = _iprot.readMapBegin()
    // An empty map still needs readMapEnd to keep the protocol in step, and then a shared empty
    // Map is returned instead of a new one.
    if (_map.size == 0) {
      _iprot.readMapEnd()
      scala.collection.Map.empty[Short, String]
    } else {
      // Entries go into a mutable HashMap returned as collection.Map; a repeated key overwrites,
      // e.g. a size-3 header with keys 1, 1, 2 yields two entries where key 1 holds the second
      // string.
      val _rv = new scala.collection.mutable.HashMap[Short, String]
      var _i = 0
      // Exactly _map.size pairs are read, key before value, the same order writeShortMapValue
      // uses.
      while (_i < _map.size) {
        val _key = _iprot.readI16()
        val _value = _iprot.readString()
        _rv(_key) = _value
        _i += 1
      }
      _iprot.readMapEnd()
      _rv
    }
  }

  /**
   * Writes the complete field: the id-1 MAP header, the map body, then the field end; write uses
   * this, while getFieldBlob calls only the body writer.
   */
  @inline private def writeShortMapField(shortMap_item: scala.collection.Map[Short, String], _oprot: TProtocol) {
    _oprot.writeFieldBegin(ShortMapField)
    writeShortMapValue(shortMap_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeShortMapValue(shortMap_item: scala.collection.Map[Short, String], _oprot: TProtocol) {
    // The header declares i16 keys, string values and the entry count, and the reader uses that
    // count as its loop bound, so it has to equal the number of entries written below.
    _oprot.writeMapBegin(new TMap(org.apache.thrift.protocol.TType.I16, org.apache.thrift.protocol.TType.STRING, shortMap_item.size))
    // Entries are emitted in the map's own iteration order, so their byte order follows whatever
    // order that map implementation yields.
    shortMap_item.foreach { case (shortMap_item_key, shortMap_item_value) =>
      _oprot.writeI16(shortMap_item_key)
      _oprot.writeString(shortMap_item_value)
    }
    _oprot.writeMapEnd()
  }

  /**
   * Same shape as readShortMapValue, with keys read by readI32.
   */
  @inline private[test] def readIntMapValue(_iprot: TProtocol): scala.collection.Map[Int, String] = {
    val _map = _iprot.readMapBegin()
    if (_map.size == 0) {
      _iprot.readMapEnd()
      scala.collection.Map.empty[Int, String]
    } else {
      val _rv = new scala.collection.mutable.HashMap[Int, String]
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

  @inline private def writeIntMapField(intMap_item: scala.collection.Map[Int, String], _oprot: TProtocol) {
    _oprot.writeFieldBegin(IntMapField)
    writeIntMapValue(intMap_item, _oprot)
    _oprot.writeFieldEnd()
  }

  /**
   * Header declares I32 keys and STRING values; keys go out through writeI32.
   */
  @inline private def writeIntMapValue(intMap_item: scala.collection.Map[Int, String], _oprot: TProtocol) {
    _oprot.writeMapBegin(new TMap(org.apache.thrift.protocol.TType.I32, org.apache.thrift.protocol.TType.STRING, intMap_item.size))
    intMap_item.foreach { case (intMap_item_key, intMap_item_value) =>
      _oprot.writeI32(intMap_item_key)
      _oprot.writeString(intMap_item_value)
    }
    _oprot.writeMapEnd()
  }

  /**
   * Keys are read with readByte; otherwise this matches the other read helpers.
   */
  @inline private[test] def readBytMapValue(_iprot: TProtocol): scala.collection.Map[Byte, String] = {
    val _map = _iprot.readMapBegin()
    if (_map.size == 0) {
      _iprot.readMapEnd()
      scala.collection.Map.empty[Byte, String]
    } else {
      val _rv = new scala.collection.mutable.HashMap[Byte, String]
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

  @inline private def writeBytMapField(bytMap_item: scala.collection.Map[Byte, String], _oprot: TProtocol) {
    _oprot.writeFieldBegin(BytMapField)
    writeBytMapValue(bytMap_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeBytMapValue(bytMap_item: scala.collection.Map[Byte, String], _oprot: TProtocol) {
    // Header declares BYTE keys; each key goes out through writeByte.
    _oprot.writeMapBegin(new TMap(org.apache.thrift.protocol.TType.BYTE, org.apache.thrift.protocol.TType.STRING, bytMap_item.size))
    bytMap_item.foreach { case (bytMap_item_key, bytMap_item_value) =>
      _oprot.writeByte(bytMap_item_key)
      _oprot.writeString(bytMap_item_value)
    }
    _oprot.writeMapEnd()
  }

  /**
   * Boolean keys leave at most two entries once duplicates overwrite, e.g. a size-3 header with
   * keys true, false, true ends with two entries, true holding the third string.
   */
  @inline private[test] def readBoolMapValue(_iprot: TProtocol): scala.collection.Map[Boolean, String] = {
    val _map = _iprot.readMapBegin()
    if (_map.size == 0) {
      _iprot.readMapEnd()
      scala.collection.Map.empty[Boolean, String]
    } else {
      val _rv = new scala.collection.mutable.HashMap[Boolean, String]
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

  @inline private def writeBoolMapField(boolMap_item: scala.collection.Map[Boolean, String], _oprot: TProtocol) {
    _oprot.writeFieldBegin(BoolMapField)
    writeBoolMapValue(boolMap_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeBoolMapValue(boolMap_item: scala.collection.Map[Boolean, String], _oprot: TProtocol) {
    // Header declares BOOL as the key type; each key goes out through writeBool.
    _oprot.writeMapBegin(new TMap(org.apache.thrift.protocol.TType.BOOL, org.apache.thrift.protocol.TType.STRING, boolMap_item.size))
    boolMap_item.foreach { case (boolMap_item_key, boolMap_item_value) =>
      _oprot.writeBool(boolMap_item_key)
      _oprot.writeString(boolMap_item_value)
    }
    _oprot.writeMapEnd()
  }

  /**
   * Keys are read with readI64; otherwise this matches the other read helpers.
   */
  @inline private[test] def readLongMapValue(_iprot: TProtocol): scala.collection.Map[Long, String] = {
    val _map = _iprot.readMapBegin()
    if (_map.size == 0) {
      _iprot.readMapEnd()
      scala.collection.Map.empty[Long, String]
    } else {
      val _rv = new scala.collection.mutable.HashMap[Long, String]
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

  @inline private def writeLongMapField(longMap_item: scala.collection.Map[Long, String], _oprot: TProtocol) {
    _oprot.writeFieldBegin(LongMapField)
    writeLongMapValue(longMap_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeLongMapValue(longMap_item: scala.collection.Map[Long, String], _oprot: TProtocol) {
    // Header declares I64 keys; each key goes out through writeI64.
    _oprot.writeMapBegin(new TMap(org.apache.thrift.protocol.TType.I64, org.apache.thrift.protocol.TType.STRING, longMap_item.size))
    longMap_item.foreach { case (longMap_item_key, longMap_item_value) =>
      _oprot.writeI64(longMap_item_key)
      _oprot.writeString(longMap_item_value)
    }
    _oprot.writeMapEnd()
  }

  /**
   * Keys are read with readDouble and stored exactly as read.
   */
  @inline private[test] def readDoubleMapValue(_iprot: TProtocol): scala.collection.Map[Double, String] = {
    val _map = _iprot.readMapBegin()
    if (_map.size == 0) {
      _iprot.readMapEnd()
      scala.collection.Map.empty[Double, String]
    } else {
      val _rv = new scala.collection.mutable.HashMap[Double, String]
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

  @inline private def writeDoubleMapField(doubleMap_item: scala.collection.Map[Double, String], _oprot: TProtocol) {
    _oprot.writeFieldBegin(DoubleMapField)
    writeDoubleMapValue(doubleMap_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeDoubleMapValue(doubleMap_item: scala.collection.Map[Double, String], _oprot: TProtocol) {
    // Header declares DOUBLE keys; each key goes out through writeDouble.
    _oprot.writeMapBegin(new TMap(org.apache.thrift.protocol.TType.DOUBLE, org.apache.thrift.protocol.TType.STRING, doubleMap_item.size))
    doubleMap_item.foreach { case (doubleMap_item_key, doubleMap_item_value) =>
      _oprot.writeDouble(doubleMap_item_key)
      _oprot.writeString(doubleMap_item_value)
    }
    _oprot.writeMapEnd()
  }

  /**
   * Both key and value are read with readString.
   */
  @inline private[test] def readStringMapValue(_iprot: TProtocol): scala.collection.Map[String, String] = {
    val _map = _iprot.readMapBegin()
    if (_map.size == 0) {
      _iprot.readMapEnd()
      scala.collection.Map.empty[String, String]
    } else {
      val _rv = new scala.collection.mutable.HashMap[String, String]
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

  @inline private def writeStringMapField(stringMap_item: scala.collection.Map[String, String], _oprot: TProtocol) {
    _oprot.writeFieldBegin(StringMapField)
    writeStringMapValue(stringMap_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeStringMapValue(stringMap_item: scala.collection.Map[String, String], _oprot: TProtocol) {
    // STRING is declared for both the key and the value type.
    _oprot.writeMapBegin(new TMap(org.apache.thrift.protocol.TType.STRING, org.apache.thrift.protocol.TType.STRING, stringMap_item.size))
    stringMap_item.foreach { case (stringMap_item_key, stringMap_item_value) =>
      _oprot.writeString(stringMap_item_key)
      _oprot.writeString(stringMap_item_value)
    }
    _oprot.writeMapEnd()
  }

  /**
   * Second codec object that forwards encode, decode and metaData to the companion, so using it as
   * a codec behaves the same as using TestMapPrimitiveKey.
   */
  object Immutable extends ThriftStructCodec3[TestMapPrimitiveKey] with Serializable {
    override def encode(_item: TestMapPrimitiveKey, _oproto: TProtocol) { _item.write(_oproto) }
    override def decode(_iprot: TProtocol): TestMapPrimitiveKey = TestMapPrimitiveKey.decode(_iprot)
    override lazy val metaData: ThriftStructMetaData[TestMapPrimitiveKey] = TestMapPrimitiveKey.metaData
  }

  /**
   * The default read-only implementation of TestMapPrimitiveKey.  You typically should not need to
   * directly reference this class; instead, use the TestMapPrimitiveKey.apply method to construct
   * new instances.
   */
  class Immutable(
    val shortMap: scala.collection.Map[Short, String],
    val intMap: scala.collection.Map[Int, String],
    val bytMap: scala.collection.Map[Byte, String],
    val boolMap: scala.collection.Map[Boolean, String],
    val longMap: scala.collection.Map[Long, String],
    val doubleMap: scala.collection.Map[Double, String],
    val stringMap: scala.collection.Map[String, String],
    override val _passthroughFields: immutable$Map[Short, TFieldBlob])
  extends TestMapPrimitiveKey {
    /**
     * Auxiliary constructor without passthrough fields, used by apply and
     * withoutPassthroughFields; Map.empty here is the immutable Predef Map.
     */
    def this(
      shortMap: scala.collection.Map[Short, String] = immutable$Map[Short, String](),
      intMap: scala.collection.Map[Int, String] = immutable$Map[Int, String](),
      bytMap: scala.collection.Map[Byte, String] = immutable$Map[Byte, String](),
      boolMap: scala.collection.Map[Boolean, String] = immutable$Map[Boolean, String](),
      longMap: scala.collection.Map[Long, String] = immutable$Map[Long, String](),
      doubleMap: scala.collection.Map[Double, String] = immutable$Map[Double, String](),
      stringMap: scala.collection.Map[String, String] = immutable$Map[String, String]()
    ) = this(
      shortMap,
      intMap,
      bytMap,
      boolMap,
      longMap,
      doubleMap,
      stringMap,
      Map.empty
    )
  }

  /**
   * This Proxy trait allows you to extend the TestMapPrimitiveKey trait with additional state or
   * behavior and implement the read-only methods from TestMapPrimitiveKey using an underlying
   * instance.
   */
  trait Proxy extends TestMapPrimitiveKey {
    /**
     * Supplied by the implementer; every accessor below reads through it on each call, so results
     * follow the underlying instance.
     */
    protected def _underlying_TestMapPrimitiveKey: TestMapPrimitiveKey
    override def shortMap: scala.collection.Map[Short, String] = _underlying_TestMapPrimitiveKey.shortMap
    override def intMap: scala.collection.Map[Int, String] = _underlying_TestMapPrimitiveKey.intMap
    override def bytMap: scala.collection.Map[Byte, String] = _underlying_TestMapPrimitiveKey.bytMap
    override def boolMap: scala.collection.Map[Boolean, String] = _underlying_TestMapPrimitiveKey.boolMap
    override def longMap: scala.collection.Map[Long, String] = _underlying_TestMapPrimitiveKey.longMap
    override def doubleMap: scala.collection.Map[Double, String] = _underlying_TestMapPrimitiveKey.doubleMap
    override def stringMap: scala.collection.Map[String, String] = _underlying_TestMapPrimitiveKey.stringMap
    /**
     * Passthrough fields are forwarded too, so write and getFieldBlob on a proxy see the
     * underlying instance's unknown fields.
     */
    override def _passthroughFields = _underlying_TestMapPrimitiveKey._passthroughFields
  }

  /**
   * Instance decoded from a LazyTProtocol; when written back to a LazyTProtocol it copies
   * its original serialized bytes instead of re-encoding the fields.
   */
  private[this] class LazyImmutable(
    _proto: LazyTProtocol,
    _buf: Array[Byte],
    _start_offset: Int,
    _end_offset: Int,
    val shortMap: scala.collection.Map[Short, String],
    val intMap: scala.collection.Map[Int, String],
    val bytMap: scala.collection.Map[Byte, String],
    val boolMap: scala.collection.Map[Boolean, String],
    val longMap: scala.collection.Map[Long, String],
    val doubleMap: scala.collection.Map[Double, String],
    val stringMap: scala.collection.Map[String, String],
    override val _passthroughFields: immutable$Map[Short, TFieldBlob])
  extends TestMapPrimitiveKey {

    /**
     * The raw copy happens only when the target is also a LazyTProtocol: it writes _end_offset
     * minus _start_offset bytes of _buf from _start_offset, skipping validate and re-encoding; any
     * other protocol goes through the trait's write.
     */
    override def write(_oprot: TProtocol): Unit = {
      _oprot match {
        case i: LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }

    /**
     * The fields are vals set at construction, so the hash is computed on first use and then
     * cached.
     */
    override lazy val hashCode: Int = super.hashCode
  }

}

/**
 * Read-only view shared by Immutable, LazyImmutable and Proxy; the methods below go only through
 * the seven abstract accessors and _passthroughFields, so they behave the same for each of these
 * implementations.
 */
trait TestMapPrimitiveKey
  extends ThriftStruct
  with scala.Product7[scala.collection.Map[Short, String], scala.collection.Map[Int, String], scala.collection.Map[Byte, String], scala.collection.Map[Boolean, String], scala.collection.Map[Long, String], scala.collection.Map[Double, String], scala.collection.Map[String, String]]
  with ValidatingThriftStruct[TestMapPrimitiveKey]
  with java.io.Serializable
{
  import TestMapPrimitiveKey._

  def shortMap: scala.collection.Map[Short, String]
  def intMap: scala.collection.Map[Int, String]
  def bytMap: scala.collection.Map[Byte, String]
  def boolMap: scala.collection.Map[Boolean, String]
  def longMap: scala.collection.Map[Long, String]
  def doubleMap: scala.collection.Map[Double, String]
  def stringMap: scala.collection.Map[String, String]

  /**
   * Defaults to no unknown fields; Immutable and LazyImmutable override it with the map captured
   * at construction or decode.
   */
  def _passthroughFields: immutable$Map[Short, TFieldBlob] = immutable$Map.empty[Short, TFieldBlob]
  /**
   * Product7 accessors map positions 1 to 7 onto the fields in id order.
   */
  def _1 = shortMap
  def _2 = intMap
  def _3 = bytMap
  def _4 = boolMap
  def _5 = longMap
  def _6 = doubleMap
  def _7 = stringMap

  /**
   * Tuple of the seven maps in id order, used by unapply; passthrough fields are not included.
   */
  def toTuple: scala.Tuple7[scala.collection.Map[Short, String], scala.collection.Map[Int, String], scala.collection.Map[Byte, String], scala.collection.Map[Boolean, String], scala.collection.Map[Long, String], scala.collection.Map[Double, String], scala.collection.Map[String, String]] = {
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
   * is known and not null, then the field is serialized and returned.
   */
  def getFieldBlob(_fieldId: Short): _root_.scala.Option[TFieldBlob] = {
    // Lazy so that the buffer and compact protocol are only created when a known field has to be
    // serialized, not when a passthrough blob is found.
    lazy val _buff = new TMemoryBuffer(32)
    lazy val _oprot = new TCompactProtocol(_buff)
    // A passthrough blob stored under the id wins over a known field and is returned unchanged.
    _passthroughFields.get(_fieldId) match {
      case blob: _root_.scala.Some[TFieldBlob] => blob
      case _root_.scala.None => {
        val _fieldOpt: _root_.scala.Option[TField] =
          _fieldId match {
            case 1 =>
              if (shortMap ne null) {
                // Only the map body is written, without a field header; the TField returned next
                // supplies the id and type for the blob.
                writeShortMapValue(shortMap, _oprot)
                _root_.scala.Some(TestMapPrimitiveKey.ShortMapField)
              } else {
                _root_.scala.None
              }
            case 2 =>
              if (intMap ne null) {
                writeIntMapValue(intMap, _oprot)
                _root_.scala.Some(TestMapPrimitiveKey.IntMapField)
              } else {
                _root_.scala.None
              }
            case 3 =>
              if (bytMap ne null) {
                writeBytMapValue(bytMap, _oprot)
                _root_.scala.Some(TestMapPrimitiveKey.BytMapField)
              } else {
                _root_.scala.None
              }
            case 4 =>
              if (boolMap ne null) {
                writeBoolMapValue(boolMap, _oprot)
                _root_.scala.Some(TestMapPrimitiveKey.BoolMapField)
              } else {
                _root_.scala.None
              }
            case 5 =>
              if (longMap ne null) {
                writeLongMapValue(longMap, _oprot)
                _root_.scala.Some(TestMapPrimitiveKey.LongMapField)
              } else {
                _root_.scala.None
              }
            case 6 =>
              if (doubleMap ne null) {
                writeDoubleMapValue(doubleMap, _oprot)
                _root_.scala.Some(TestMapPrimitiveKey.DoubleMapField)
              } else {
                _root_.scala.None
              }
            case 7 =>
              if (stringMap ne null) {
                writeStringMapValue(stringMap, _oprot)
                _root_.scala.Some(TestMapPrimitiveKey.StringMapField)
              } else {
                _root_.scala.None
              }
            // An unknown id absent from the passthrough map, like a known field holding null,
            // gives None.
            case _ => _root_.scala.None
          }
        _fieldOpt match {
          case _root_.scala.Some(_field) =>
            // The array from _buff becomes the blob's content, paired with the field's TField.
            _root_.scala.Some(TFieldBlob(_field, Buf.ByteArray.Owned(_buff.getArray)))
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
   * field, the blob is decoded and the field is set to the decoded value.  If the field
   * is unknown, then the blob will be stored in _passthroughFields.
   */
  def setField(_blob: TFieldBlob): TestMapPrimitiveKey = {
    // Starts from the current values so that only the field named by the blob changes; the
    // receiver itself is not modified.
    var shortMap: scala.collection.Map[Short, String] = this.shortMap
    var intMap: scala.collection.Map[Int, String] = this.intMap
    var bytMap: scala.collection.Map[Byte, String] = this.bytMap
    var boolMap: scala.collection.Map[Boolean, String] = this.boolMap
    var longMap: scala.collection.Map[Long, String] = this.longMap
    var doubleMap: scala.collection.Map[Double, String] = this.doubleMap
    var stringMap: scala.collection.Map[String, String] = this.stringMap
    var _passthroughFields = this._passthroughFields
    // Known ids are decoded from the blob's protocol with the matching read helper, so the blob
    // must hold a map body as getFieldBlob produces it.
    _blob.id match {
      case 1 => {
        shortMap = readShortMapValue(_blob.read)
      }
      case 2 => {
        intMap = readIntMapValue(_blob.read)
      }
      case 3 => {
        bytMap = readBytMapValue(_blob.read)
      }
      case 4 => {
        boolMap = readBoolMapValue(_blob.read)
      }
      case 5 => {
        longMap = readLongMapValue(_blob.read)
      }
      case 6 => {
        doubleMap = readDoubleMapValue(_blob.read)
      }
      case 7 => {
        stringMap = readStringMapValue(_blob.read)
      }
      case _ => {
        // Unknown ids are added to the passthrough map, replacing any blob already stored under
        // that id.
        _passthroughFields += (_blob.id -> _blob)
      }
    }
    // Always returns a new Immutable, even when called on a LazyImmutable, so the result
    // re-encodes its fields on write.
    new Immutable(
      shortMap,
      intMap,
      bytMap,
      boolMap,
      longMap,
      doubleMap,
      stringMap,
      _passthroughFields)
  }

  /**
   * If the field is known, it is reverted to its default value; the field id is also
   * removed from the passthroughFields map, if present.
   */
  def unsetField(_fieldId: Short): TestMapPrimitiveKey = {
    var shortMap: scala.collection.Map[Short, String] = this.shortMap
    var intMap: scala.collection.Map[Int, String] = this.intMap
    var bytMap: scala.collection.Map[Byte, String] = this.bytMap
    var boolMap: scala.collection.Map[Boolean, String] = this.boolMap
    var longMap: scala.collection.Map[Long, String] = this.longMap
    var doubleMap: scala.collection.Map[Double, String] = this.doubleMap
    var stringMap: scala.collection.Map[String, String] = this.stringMap

    // A known id resets that map to empty, its default; any other id leaves all seven maps as they
    // are.
    _fieldId match {
      case 1 => shortMap = immutable$Map[Short, String]()
      case 2 => intMap = immutable$Map[Int, String]()
      case 3 => bytMap = immutable$Map[Byte, String]()
      case 4 => boolMap = immutable$Map[Boolean, String]()
      case 5 => longMap = immutable$Map[Long, String]()
      case 6 => doubleMap = immutable$Map[Double, String]()
      case 7 => stringMap = immutable$Map[String, String]()
      case _ =>
    }
    // The id is removed from the passthrough map in every case, so unsetField(9) drops an unknown
    // field 9 while keeping all seven maps.
    new Immutable(
      shortMap,
      intMap,
      bytMap,
      boolMap,
      longMap,
      doubleMap,
      stringMap,
      _passthroughFields - _fieldId)
  }

  /**
   * Each of these shorthands passes its map's field id to unsetField.
   */
  def unsetShortMap: TestMapPrimitiveKey = unsetField(1)

  def unsetIntMap: TestMapPrimitiveKey = unsetField(2)

  def unsetBytMap: TestMapPrimitiveKey = unsetField(3)

  def unsetBoolMap: TestMapPrimitiveKey = unsetField(4)

  def unsetLongMap: TestMapPrimitiveKey = unsetField(5)

  def unsetDoubleMap: TestMapPrimitiveKey = unsetField(6)

  def unsetStringMap: TestMapPrimitiveKey = unsetField(7)

  /**
   * Throws before writing any bytes if a map is null, so a failed validation leaves nothing
   * half-written on the protocol.
   */
  override def write(_oprot: TProtocol) {
    TestMapPrimitiveKey.validate(this)
    _oprot.writeStructBegin(Struct)
    // Known fields go out in id order, 1 to 7.
    if (shortMap ne null) writeShortMapField(shortMap, _oprot)
    if (intMap ne null) writeIntMapField(intMap, _oprot)
    if (bytMap ne null) writeBytMapField(bytMap, _oprot)
    if (boolMap ne null) writeBoolMapField(boolMap, _oprot)
    if (longMap ne null) writeLongMapField(longMap, _oprot)
    if (doubleMap ne null) writeDoubleMapField(doubleMap, _oprot)
    if (stringMap ne null) writeStringMapField(stringMap, _oprot)
    // Unknown fields follow the known ones, each blob writing itself to the protocol; their
    // relative order is the passthrough map's iteration order.
    if (_passthroughFields.nonEmpty) {
      _passthroughFields.values.foreach { _.write(_oprot) }
    }
    // The STOP marker ends the field list that the decoders loop over.
    _oprot.writeFieldStop()
    _oprot.writeStructEnd()
  }

  /**
   * Every parameter, passthrough fields included, defaults to the current value, so copy keeps
   * unknown fields unless a new map is passed.
   */
  def copy(
    shortMap: scala.collection.Map[Short, String] = this.shortMap,
    intMap: scala.collection.Map[Int, String] = this.intMap,
    bytMap: scala.collection.Map[Byte, String] = this.bytMap,
    boolMap: scala.collection.Map[Boolean, String] = this.boolMap,
    longMap: scala.collection.Map[Long, String] = this.longMap,
    doubleMap: scala.collection.Map[Double, String] = this.doubleMap,
    stringMap: scala.collection.Map[String, String] = this.stringMap,
    _passthroughFields: immutable$Map[Short, TFieldBlob] = this._passthroughFields
  ): TestMapPrimitiveKey =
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
   * Any implementation of the trait can compare equal, so a LazyImmutable and an Immutable with
   * the same contents are equal.
   */
  override def canEqual(other: Any): Boolean = other.isInstanceOf[TestMapPrimitiveKey]

  private def _equals(x: TestMapPrimitiveKey, y: TestMapPrimitiveKey): Boolean =
    // Compares the seven maps pairwise through the product iterator, then the passthrough maps;
    // Scala Map equality is by contents, so a decoded mutable HashMap equals an immutable Map with
    // the same entries.
    x.productArity == y.productArity && x.productIterator.sameElements(y.productIterator) && x._passthroughFields == y._passthroughFields

  override def equals(other: Any): Boolean =
    canEqual(other) &&
      _equals(this, other.asInstanceOf[TestMapPrimitiveKey])

  override def hashCode(): Int = {
    // Hashes the seven product elements only; passthrough fields are left out, which still gives
    // equal instances equal hashes because equality also compares them.
    _root_.scala.runtime.ScalaRunTime._hashCode(this)
  }

  override def toString(): String = {
    // Renders as the product prefix followed by the seven maps in parentheses, without passthrough
    // fields.
    _root_.scala.runtime.ScalaRunTime._toString(this)
  }


  override def productArity: Int = 7

  /**
   * Zero-based and in id order; a negative index or one of 7 or more throws
   * IndexOutOfBoundsException with the index as its message.
   */
  override def productElement(n: Int): Any = n match {
    case 0 => this.shortMap
    case 1 => this.intMap
    case 2 => this.bytMap
    case 3 => this.boolMap
    case 4 => this.longMap
    case 5 => this.doubleMap
    case 6 => this.stringMap
    case _ => throw new IndexOutOfBoundsException(n.toString())
  }

  override def productPrefix: String = "TestMapPrimitiveKey"

  /**
   * The companion object serves as this struct's validating codec.
   */
  def _codec: ValidatingThriftStructCodec3[TestMapPrimitiveKey] = TestMapPrimitiveKey
}
