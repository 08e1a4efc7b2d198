/*
 * Defines a Thrift struct with seven required fields, each a map from string keys to one primitive
 * value type (16-, 32- and 64-bit integers, bytes, booleans, doubles, strings), together with its
 * codec. Decoding reads fields in any order and dispatches on field id. It keeps unknown ids as
 * passthrough blobs and throws if a required map is absent. A LazyTProtocol input yields a
 * LazyImmutable that remembers the byte range it came from. Writing first checks that no map is
 * null, then emits the fields in id order followed by passthrough blobs. setField, unsetField and
 * copy return a fresh Immutable and leave the receiver unchanged.
 */
package org.apache.parquet.scrooge.test

import com.twitter.io.Buf
import com.twitter.scrooge.{
  LazyTProtocol, TFieldBlob, ThriftStruct, ThriftStructCodec3, ThriftStructFieldInfo,
  ThriftStructMetaData, ValidatingThriftStruct, ValidatingThriftStructCodec3}
import com.twitter.scrooge.validation.MissingRequiredField
import org.apache.thrift.protocol._
import org.apache.thrift.transport.TMemoryBuffer
import scala.collection.immutable.{Map => immutable$Map}
import scala.collection.mutable.Builder
import scala.collection.mutable.{HashMap => mutable$HashMap}
import scala.collection.Map


/**
 * Companion codec holding the field descriptors, validation, decoders and per-field map readers
 * and writers that the trait below imports and calls; decode and encode are the entry points, and
 * the values it builds are Immutable or LazyImmutable instances.
 */
object TestMapPrimitiveValue extends ValidatingThriftStructCodec3[TestMapPrimitiveValue] with Serializable {

  /**
   * Shared empty passthrough map used when a decode met no unknown field ids, so the common path
   * allocates no builder.
   */
  val NoPassthroughFields = immutable$Map.empty[Short, TFieldBlob]
  
  /**
   * Struct descriptor handed to writeStructBegin in write; only its name is set.
   */
  val Struct = new TStruct("TestMapPrimitiveValue")
  /**
   * Every field descriptor has type TType.MAP and ids run 1 to 7 in declaration order; these ids
   * must match the case numbers in both decoders, getFieldBlob, setField and unsetField, and the
   * indexes fieldInfos(0) to fieldInfos(6) used by validateNewInstance.
   */
  val ShortMapField = new TField("short_map", TType.MAP, 1)
  /**
   * Manifest of the whole map type, handed to this field's ThriftStructFieldInfo; each following
   * descriptor and manifest pair repeats the pattern for the next value type.
   */
  val ShortMapFieldManifest = implicitly[Manifest[Map[String, Short]]]
  val IntMapField = new TField("int_map", TType.MAP, 2)
  val IntMapFieldManifest = implicitly[Manifest[Map[String, Int]]]
  val BytMapField = new TField("byt_map", TType.MAP, 3)
  val BytMapFieldManifest = implicitly[Manifest[Map[String, Byte]]]
  val BoolMapField = new TField("bool_map", TType.MAP, 4)
  val BoolMapFieldManifest = implicitly[Manifest[Map[String, Boolean]]]
  val LongMapField = new TField("long_map", TType.MAP, 5)
  val LongMapFieldManifest = implicitly[Manifest[Map[String, Long]]]
  val DoubleMapField = new TField("double_map", TType.MAP, 6)
  val DoubleMapFieldManifest = implicitly[Manifest[Map[String, Double]]]
  val StringMapField = new TField("string_map", TType.MAP, 7)
  val StringMapFieldManifest = implicitly[Manifest[Map[String, String]]]

  /**
   * Field information in declaration order.
   */
  lazy val fieldInfos: scala.List[ThriftStructFieldInfo] = scala.List[ThriftStructFieldInfo](
    new ThriftStructFieldInfo(
      ShortMapField,
      false,
      true,
      ShortMapFieldManifest,
      Some(manifest[String]),
      Some(manifest[Short]),
      immutable$Map.empty[String, String],
      immutable$Map.empty[String, String],
      None
    ),
    new ThriftStructFieldInfo(
      IntMapField,
      false,
      true,
      IntMapFieldManifest,
      Some(manifest[String]),
      Some(manifest[Int]),
      immutable$Map.empty[String, String],
      immutable$Map.empty[String, String],
      None
    ),
    new ThriftStructFieldInfo(
      BytMapField,
      false,
      true,
      BytMapFieldManifest,
      Some(manifest[String]),
      Some(manifest[Byte]),
      immutable$Map.empty[String, String],
      immutable$Map.empty[String, String],
      None
    ),
    new ThriftStructFieldInfo(
      BoolMapField,
      false,
      true,
      BoolMapFieldManifest,
      Some(manifest[String]),
      Some(manifest[Boolean]),
      immutable$Map.empty[String, String],
      immutable$Map.empty[String, String],
      None
    ),
    new ThriftStructFieldInfo(
      LongMapField,
      false,
      true,
      LongMapFieldManifest,
      Some(manifest[String]),
      Some(manifest[Long]),
      immutable$Map.empty[String, String],
      immutable$Map.empty[String, String],
      None
    ),
    new ThriftStructFieldInfo(
      DoubleMapField,
      false,
      true,
      DoubleMapFieldManifest,
      Some(manifest[String]),
      Some(manifest[Double]),
      immutable$Map.empty[String, String],
      immutable$Map.empty[String, String],
      None
    ),
    new ThriftStructFieldInfo(
      StringMapField,
      false,
      true,
      StringMapFieldManifest,
      Some(manifest[String]),
      Some(manifest[String]),
      immutable$Map.empty[String, String],
      immutable$Map.empty[String, String],
      None
    )
  )

  /**
   * No struct-level annotations are declared, so this map is always empty.
   */
  lazy val structAnnotations: immutable$Map[String, String] =
    immutable$Map.empty[String, String]

  /**
   * Checks that all required fields are non-null.
   */
  def validate(_item: TestMapPrimitiveValue): Unit = {
    // Checks run in field-id order and throw at the first null map, so if intMap and stringMap are
    // both null the exception names intMap only; empty maps pass, and write calls this before
    // emitting anything.
    if (_item.shortMap == null) throw new TProtocolException("Required field shortMap cannot be null")
    if (_item.intMap == null) throw new TProtocolException("Required field intMap cannot be null")
    if (_item.bytMap == null) throw new TProtocolException("Required field bytMap cannot be null")
    if (_item.boolMap == null) throw new TProtocolException("Required field boolMap cannot be null")
    if (_item.longMap == null) throw new TProtocolException("Required field longMap cannot be null")
    if (_item.doubleMap == null) throw new TProtocolException("Required field doubleMap cannot be null")
    if (_item.stringMap == null) throw new TProtocolException("Required field stringMap cannot be null")
  }

  /**
   * Checks that the struct is a valid as a new instance. If there are any missing required or
   * construction required fields, return a non-empty list.
   */
  def validateNewInstance(item: TestMapPrimitiveValue): scala.Seq[com.twitter.scrooge.validation.Issue] = {
    // Unlike validate, this gathers issues instead of throwing: each null map adds a
    // MissingRequiredField built from its fieldInfos entry, and validateField's issues for that
    // map are appended right after.
    val buf = scala.collection.mutable.ListBuffer.empty[com.twitter.scrooge.validation.Issue]

    // fieldInfos is indexed from 0 while field ids start at 1, so shortMap (id 1) uses index 0 and
    // stringMap (id 7) uses index 6; reordering fieldInfos would attach issues to the wrong field.
    if (item.shortMap == null) {
      buf += MissingRequiredField(fieldInfos(0))
    }
    buf ++= validateField(item.shortMap)
    if (item.intMap == null) {
      buf += MissingRequiredField(fieldInfos(1))
    }
    buf ++= validateField(item.intMap)
    if (item.bytMap == null) {
      buf += MissingRequiredField(fieldInfos(2))
    }
    buf ++= validateField(item.bytMap)
    if (item.boolMap == null) {
      buf += MissingRequiredField(fieldInfos(3))
    }
    buf ++= validateField(item.boolMap)
    if (item.longMap == null) {
      buf += MissingRequiredField(fieldInfos(4))
    }
    buf ++= validateField(item.longMap)
    if (item.doubleMap == null) {
      buf += MissingRequiredField(fieldInfos(5))
    }
    buf ++= validateField(item.doubleMap)
    if (item.stringMap == null) {
      buf += MissingRequiredField(fieldInfos(6))
    }
    buf ++= validateField(item.stringMap)
    // Returns an immutable List, empty when all seven maps are non-null and validateField reports
    // nothing for any of them.
    buf.toList
  }

  /**
   * Rebuilds the value as a plain Immutable through the auxiliary constructor, so the passthrough
   * map is empty; each map is recreated by mapping every entry to the same key and value, giving
   * equal contents without the unknown-field blobs. A null map here throws NullPointerException at
   * its map call.
   */
  def withoutPassthroughFields(original: TestMapPrimitiveValue): TestMapPrimitiveValue =
    new Immutable(
      shortMap =
        {
          val field = original.shortMap
          field.map { case (key, value) =>
            val newKey = {
              val field = key
              field
            }
            val newValue = {
              val field = value
              field
            }
            newKey -> newValue
          }
        },
      intMap =
        {
          val field = original.intMap
          field.map { case (key, value) =>
            val newKey = {
              val field = key
              field
            }
            val newValue = {
              val field = value
              field
            }
            newKey -> newValue
          }
        },
      bytMap =
        {
          val field = original.bytMap
          field.map { case (key, value) =>
            val newKey = {
              val field = key
              field
            }
            val newValue = {
              val field = value
              field
            }
            newKey -> newValue
          }
        },
      boolMap =
        {
          val field = original.boolMap
          field.map { case (key, value) =>
            val newKey = {
              val field = key
              field
            }
            val newValue = {
              val field = value
              field
            }
            newKey -> newValue
          }
        },
      longMap =
        {
          val field = original.longMap
          field.map { case (key, value) =>
            val newKey = {
              val field = key
              field
            }
            val newValue = {
              val field = value
              field
            }
            newKey -> newValue
          }
        },
      doubleMap =
        {
          val field = original.doubleMap
          field.map { case (key, value) =>
            val newKey = {
              val field = key
              field
            }
            val newValue = {
              val field = value
              field
            }
            newKey -> newValue
          }
        },
      stringMap =
        {
          val field = original.stringMap
          field.map { case (key, value) =>
            val newKey = {
              val field = key
              field
            }
            val newValue = {
              val field = value
              field
            }
            newKey -> newValue
          }
        }
    )

  /**
   * Encoding is just the item's own write, so validation, and the raw-byte path of LazyImmutable,
   * both apply here.
   */
  override def encode(_item: TestMapPrimitiveValue, _oproto: TProtocol): Unit = {
    _item.write(_oproto)
  }

  /**
   * Decoder for LazyTProtocol input: it reads exactly like eagerDecode but also records the
   * protocol offset before and after the struct, so the resulting LazyImmutable can re-emit those
   * exact bytes later.
   */
  private[this] def lazyDecode(_iprot: LazyTProtocol): TestMapPrimitiveValue = {

    // Each map starts empty with a false flag; the flag, not the map, proves the field arrived,
    // because an encoded empty map also decodes to an empty map.
    var shortMap: Map[String, Short] = immutable$Map.empty[String, Short]
    var _got_shortMap = false
    var intMap: Map[String, Int] = immutable$Map.empty[String, Int]
    var _got_intMap = false
    var bytMap: Map[String, Byte] = immutable$Map.empty[String, Byte]
    var _got_bytMap = false
    var boolMap: Map[String, Boolean] = immutable$Map.empty[String, Boolean]
    var _got_boolMap = false
    var longMap: Map[String, Long] = immutable$Map.empty[String, Long]
    var _got_longMap = false
    var doubleMap: Map[String, Double] = immutable$Map.empty[String, Double]
    var _got_doubleMap = false
    var stringMap: Map[String, String] = immutable$Map.empty[String, String]
    var _got_stringMap = false
    // Stays null until the first unknown field id, so structs without unknown fields never
    // allocate a builder.
    var _passthroughFields: Builder[(Short, TFieldBlob), immutable$Map[Short, TFieldBlob]] = null
    var _done = false
    // Captured before readStructBegin so the recorded range covers the whole encoded struct,
    // including its begin and the stop marker.
    val _start_offset = _iprot.offset

    _iprot.readStructBegin()
    // Fields are read until a STOP field, in whatever order they arrive; a known id seen twice
    // keeps the later map because its variable is simply reassigned.
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      // A STOP field ends the loop without a matching readFieldEnd.
      if (_field.`type` == TType.STOP) {
        _done = true
      } else {
        // Ids 1 to 7 must arrive with wire type MAP; any other type throws TProtocolException
        // naming the expected and actual types through ttypeToString, and nothing further is read.
        _field.id match {
          case 1 =>
            _field.`type` match {
              case TType.MAP =>
                shortMap = {
                  readShortMapValue(_iprot)
                }
                _got_shortMap = true
              case _actualType =>
                val _expectedType = TType.MAP
                throw new TProtocolException(
                  "Received wrong type for field 'shortMap' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          case 2 =>
            _field.`type` match {
              case TType.MAP =>
                intMap = {
                  readIntMapValue(_iprot)
                }
                _got_intMap = true
              case _actualType =>
                val _expectedType = TType.MAP
                throw new TProtocolException(
                  "Received wrong type for field 'intMap' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          case 3 =>
            _field.`type` match {
              case TType.MAP =>
                bytMap = {
                  readBytMapValue(_iprot)
                }
                _got_bytMap = true
              case _actualType =>
                val _expectedType = TType.MAP
                throw new TProtocolException(
                  "Received wrong type for field 'bytMap' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          case 4 =>
            _field.`type` match {
              case TType.MAP =>
                boolMap = {
                  readBoolMapValue(_iprot)
                }
                _got_boolMap = true
              case _actualType =>
                val _expectedType = TType.MAP
                throw new TProtocolException(
                  "Received wrong type for field 'boolMap' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          case 5 =>
            _field.`type` match {
              case TType.MAP =>
                longMap = {
                  readLongMapValue(_iprot)
                }
                _got_longMap = true
              case _actualType =>
                val _expectedType = TType.MAP
                throw new TProtocolException(
                  "Received wrong type for field 'longMap' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          case 6 =>
            _field.`type` match {
              case TType.MAP =>
                doubleMap = {
                  readDoubleMapValue(_iprot)
                }
                _got_doubleMap = true
              case _actualType =>
                val _expectedType = TType.MAP
                throw new TProtocolException(
                  "Received wrong type for field 'doubleMap' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          case 7 =>
            _field.`type` match {
              case TType.MAP =>
                stringMap = {
                  readStringMapValue(_iprot)
                }
                _got_stringMap = true
              case _actualType =>
                val _expectedType = TType.MAP
                throw new TProtocolException(
                  "Received wrong type for field 'stringMap' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          // Any other id is kept whole as a TFieldBlob keyed by its id so write can emit it back;
          // if the same unknown id appears twice, the later blob replaces the earlier one in the
          // built map.
          case _ =>
            if (_passthroughFields == null)
              _passthroughFields = immutable$Map.newBuilder[Short, TFieldBlob]
            _passthroughFields += (_field.id -> TFieldBlob.read(_field, _iprot))
        }
        // readFieldEnd follows every non-STOP field, known or unknown, keeping the protocol's
        // field framing balanced with readFieldBegin.
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    // Presence checks run only after the whole struct is consumed, in id order, so the field
    // reported is the lowest missing id; input holding only fields 1 and 3 fails on intMap.
    if (!_got_shortMap) throw new TProtocolException("Required field 'shortMap' was not found in serialized data for struct TestMapPrimitiveValue")
    if (!_got_intMap) throw new TProtocolException("Required field 'intMap' was not found in serialized data for struct TestMapPrimitiveValue")
    if (!_got_bytMap) throw new TProtocolException("Required field 'bytMap' was not found in serialized data for struct TestMapPrimitiveValue")
    if (!_got_boolMap) throw new TProtocolException("Required field 'boolMap' was not found in serialized data for struct TestMapPrimitiveValue")
    if (!_got_longMap) throw new TProtocolException("Required field 'longMap' was not found in serialized data for struct TestMapPrimitiveValue")
    if (!_got_doubleMap) throw new TProtocolException("Required field 'doubleMap' was not found in serialized data for struct TestMapPrimitiveValue")
    if (!_got_stringMap) throw new TProtocolException("Required field 'stringMap' was not found in serialized data for struct TestMapPrimitiveValue")
    // Hands over the protocol, its backing buffer and the start and end offsets along with the
    // decoded maps; the end offset is taken after readStructEnd.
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
   * Chooses the decoder by the runtime protocol type: a LazyTProtocol gets lazyDecode and a
   * LazyImmutable result, any other protocol gets eagerDecode and a plain Immutable.
   */
  override def decode(_iprot: TProtocol): TestMapPrimitiveValue =
    _iprot match {
      case i: LazyTProtocol => lazyDecode(i)
      case i => eagerDecode(i)
    }

  /**
   * Same field loop, type checks and required-field checks as lazyDecode, without offset tracking;
   * it is callable within the test package and never produces a LazyImmutable.
   */
  private[test] def eagerDecode(_iprot: TProtocol): TestMapPrimitiveValue = {
    var shortMap: Map[String, Short] = immutable$Map.empty[String, Short]
    var _got_shortMap = false
    var intMap: Map[String, Int] = immutable$Map.empty[String, Int]
    var _got_intMap = false
    var bytMap: Map[String, Byte] = immutable$Map.empty[String, Byte]
    var _got_bytMap = false
    var boolMap: Map[String, Boolean] = immutable$Map.empty[String, Boolean]
    var _got_boolMap = false
    var longMap: Map[String, Long] = immutable$Map.empty[String, Long]
    var _got_longMap = false
    var doubleMap: Map[String, Double] = immutable$Map.empty[String, Double]
    var _got_doubleMap = false
    var stringMap: Map[String, String] = immutable$Map.empty[String, String]
    var _got_stringMap = false
    var _passthroughFields: Builder[(Short, TFieldBlob), immutable$Map[Short, TFieldBlob]] = null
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
              case TType.MAP =>
                shortMap = readShortMapValue(_iprot)
                _got_shortMap = true
              case _actualType =>
                val _expectedType = TType.MAP
                throw new TProtocolException(
                  "Received wrong type for field 'shortMap' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          case 2 =>
            _field.`type` match {
              case TType.MAP =>
                intMap = readIntMapValue(_iprot)
                _got_intMap = true
              case _actualType =>
                val _expectedType = TType.MAP
                throw new TProtocolException(
                  "Received wrong type for field 'intMap' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          case 3 =>
            _field.`type` match {
              case TType.MAP =>
                bytMap = readBytMapValue(_iprot)
                _got_bytMap = true
              case _actualType =>
                val _expectedType = TType.MAP
                throw new TProtocolException(
                  "Received wrong type for field 'bytMap' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          case 4 =>
            _field.`type` match {
              case TType.MAP =>
                boolMap = readBoolMapValue(_iprot)
                _got_boolMap = true
              case _actualType =>
                val _expectedType = TType.MAP
                throw new TProtocolException(
                  "Received wrong type for field 'boolMap' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          case 5 =>
            _field.`type` match {
              case TType.MAP =>
                longMap = readLongMapValue(_iprot)
                _got_longMap = true
              case _actualType =>
                val _expectedType = TType.MAP
                throw new TProtocolException(
                  "Received wrong type for field 'longMap' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          case 6 =>
            _field.`type` match {
              case TType.MAP =>
                doubleMap = readDoubleMapValue(_iprot)
                _got_doubleMap = true
              case _actualType =>
                val _expectedType = TType.MAP
                throw new TProtocolException(
                  "Received wrong type for field 'doubleMap' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          case 7 =>
            _field.`type` match {
              case TType.MAP =>
                stringMap = readStringMapValue(_iprot)
                _got_stringMap = true
              case _actualType =>
                val _expectedType = TType.MAP
                throw new TProtocolException(
                  "Received wrong type for field 'stringMap' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          case _ =>
            if (_passthroughFields == null)
              _passthroughFields = immutable$Map.newBuilder[Short, TFieldBlob]
            _passthroughFields += (_field.id -> TFieldBlob.read(_field, _iprot))
        }
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    if (!_got_shortMap) throw new TProtocolException("Required field 'shortMap' was not found in serialized data for struct TestMapPrimitiveValue")
    if (!_got_intMap) throw new TProtocolException("Required field 'intMap' was not found in serialized data for struct TestMapPrimitiveValue")
    if (!_got_bytMap) throw new TProtocolException("Required field 'bytMap' was not found in serialized data for struct TestMapPrimitiveValue")
    if (!_got_boolMap) throw new TProtocolException("Required field 'boolMap' was not found in serialized data for struct TestMapPrimitiveValue")
    if (!_got_longMap) throw new TProtocolException("Required field 'longMap' was not found in serialized data for struct TestMapPrimitiveValue")
    if (!_got_doubleMap) throw new TProtocolException("Required field 'doubleMap' was not found in serialized data for struct TestMapPrimitiveValue")
    if (!_got_stringMap) throw new TProtocolException("Required field 'stringMap' was not found in serialized data for struct TestMapPrimitiveValue")
    // The result carries no input offsets, so writing it always re-encodes field by field.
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
   * Every parameter defaults to an empty map, so apply() with no arguments gives a value that
   * passes validate; the result has no passthrough fields.
   */
  def apply(
    shortMap: Map[String, Short] = immutable$Map.empty[String, Short],
    intMap: Map[String, Int] = immutable$Map.empty[String, Int],
    bytMap: Map[String, Byte] = immutable$Map.empty[String, Byte],
    boolMap: Map[String, Boolean] = immutable$Map.empty[String, Boolean],
    longMap: Map[String, Long] = immutable$Map.empty[String, Long],
    doubleMap: Map[String, Double] = immutable$Map.empty[String, Double],
    stringMap: Map[String, String] = immutable$Map.empty[String, String]
  ): TestMapPrimitiveValue = new Immutable(
    shortMap,
    intMap,
    bytMap,
    boolMap,
    longMap,
    doubleMap,
    stringMap
  )

  /**
   * Always returns Some, with the seven maps in field-id order taken from toTuple; passthrough
   * fields are not part of the extracted tuple.
   */
  def unapply(_item: TestMapPrimitiveValue): Option[scala.Tuple7[Map[String, Short], Map[String, Int], Map[String, Byte], Map[String, Boolean], Map[String, Long], Map[String, Double], Map[String, String]]] = Some(_item.toTuple)


  /**
   * Reads one map whose header gives the entry count, each entry as a string key then a 16-bit
   * value. A zero count returns an immutable empty Map, while any other count fills and returns a
   * mutable HashMap typed as collection.Map.
   */
  @inline private[test] def readShortMapValue(_iprot: TProtocol): Map[String, Short] = {
    val _map = _iprot.readMapBegin()
    // readMapEnd is still called on the empty path so the map framing opened by readMapBegin is
    // closed.
    if (_map.size == 0) {
      _iprot.readMapEnd()
      Map.empty[String, Short]
    } else {
      val _rv = new mutable$HashMap[String, Short]
      var _i = 0
      while (_i < _map.size) {
        val _key = _iprot.readString()
        val _value = _iprot.readI16()
        // Assignment replaces an existing key, so a count of 3 with keys a, b, a yields two
        // entries, with a holding the third value.
        _rv(_key) = _value
        _i += 1
      }
      _iprot.readMapEnd()
      _rv
    }
  }

  /**
   * Wraps the value writer with this field's header (id 1, type MAP) and field end; write uses it,
   * while getFieldBlob calls the value writer alone because a blob carries its field descriptor
   * separately.
   */
  @inline private def writeShortMapField(shortMap_item: Map[String, Short], _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(ShortMapField)
    writeShortMapValue(shortMap_item, _oprot)
    _oprot.writeFieldEnd()
  }

  /**
   * The header declares STRING keys, I16 values and the current size, then each entry is written
   * key first in the map's own iteration order.
   */
  @inline private def writeShortMapValue(shortMap_item: Map[String, Short], _oprot: TProtocol): Unit = {
    _oprot.writeMapBegin(new TMap(TType.STRING, TType.I16, shortMap_item.size))
    shortMap_item.foreach { case (shortMap_item_key, shortMap_item_value) =>
      _oprot.writeString(shortMap_item_key)
      _oprot.writeI16(shortMap_item_value)
    }
    _oprot.writeMapEnd()
  }

  /**
   * Same pattern as readShortMapValue with 32-bit values; an empty count returns an immutable
   * empty map and duplicate keys keep the last value.
   */
  @inline private[test] def readIntMapValue(_iprot: TProtocol): Map[String, Int] = {
    val _map = _iprot.readMapBegin()
    if (_map.size == 0) {
      _iprot.readMapEnd()
      Map.empty[String, Int]
    } else {
      val _rv = new mutable$HashMap[String, Int]
      var _i = 0
      while (_i < _map.size) {
        val _key = _iprot.readString()
        val _value = _iprot.readI32()
        _rv(_key) = _value
        _i += 1
      }
      _iprot.readMapEnd()
      _rv
    }
  }

  /**
   * Field wrapper for id 2, as writeShortMapField does for id 1.
   */
  @inline private def writeIntMapField(intMap_item: Map[String, Int], _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(IntMapField)
    writeIntMapValue(intMap_item, _oprot)
    _oprot.writeFieldEnd()
  }

  /**
   * Header declares STRING keys and I32 values with the map's size, then writes each entry key
   * first.
   */
  @inline private def writeIntMapValue(intMap_item: Map[String, Int], _oprot: TProtocol): Unit = {
    _oprot.writeMapBegin(new TMap(TType.STRING, TType.I32, intMap_item.size))
    intMap_item.foreach { case (intMap_item_key, intMap_item_value) =>
      _oprot.writeString(intMap_item_key)
      _oprot.writeI32(intMap_item_value)
    }
    _oprot.writeMapEnd()
  }

  /**
   * Same reading pattern with single-byte values read by readByte.
   */
  @inline private[test] def readBytMapValue(_iprot: TProtocol): Map[String, Byte] = {
    val _map = _iprot.readMapBegin()
    if (_map.size == 0) {
      _iprot.readMapEnd()
      Map.empty[String, Byte]
    } else {
      val _rv = new mutable$HashMap[String, Byte]
      var _i = 0
      while (_i < _map.size) {
        val _key = _iprot.readString()
        val _value = _iprot.readByte()
        _rv(_key) = _value
        _i += 1
      }
      _iprot.readMapEnd()
      _rv
    }
  }

  /**
   * Field wrapper for id 3 around writeBytMapValue.
   */
  @inline private def writeBytMapField(bytMap_item: Map[String, Byte], _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(BytMapField)
    writeBytMapValue(bytMap_item, _oprot)
    _oprot.writeFieldEnd()
  }

  /**
   * Header declares STRING keys and BYTE values, matching readBytMapValue's use of readByte.
   */
  @inline private def writeBytMapValue(bytMap_item: Map[String, Byte], _oprot: TProtocol): Unit = {
    _oprot.writeMapBegin(new TMap(TType.STRING, TType.BYTE, bytMap_item.size))
    bytMap_item.foreach { case (bytMap_item_key, bytMap_item_value) =>
      _oprot.writeString(bytMap_item_key)
      _oprot.writeByte(bytMap_item_value)
    }
    _oprot.writeMapEnd()
  }

  /**
   * Same reading pattern with boolean values read by readBool.
   */
  @inline private[test] def readBoolMapValue(_iprot: TProtocol): Map[String, Boolean] = {
    val _map = _iprot.readMapBegin()
    if (_map.size == 0) {
      _iprot.readMapEnd()
      Map.empty[String, Boolean]
    } else {
      val _rv = new mutable$HashMap[String, Boolean]
      var _i = 0
      while (_i < _map.size) {
        val _key = _iprot.readString()
        val _value = _iprot.readBool()
        _rv(_key) = _value
        _i += 1
      }
      _iprot.readMapEnd()
      _rv
    }
  }

  /**
   * Field wrapper for id 4 around writeBoolMapValue.
   */
  @inline private def writeBoolMapField(boolMap_item: Map[String, Boolean], _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(BoolMapField)
    writeBoolMapValue(boolMap_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeBoolMapValue(boolMap_item: Map[String, Boolean], _oprot: TProtocol): Unit = {
    _oprot.writeMapBegin(new TMap(TType.STRING, TType.BOOL, boolMap_item.size))
    boolMap_item.foreach { case (boolMap_item_key, boolMap_item_value) =>
      _oprot.writeString(boolMap_item_key)
      _oprot.writeBool(boolMap_item_value)
    }
    _oprot.writeMapEnd()
  }

  /**
   * Same reading pattern with 64-bit values read by readI64.
   */
  @inline private[test] def readLongMapValue(_iprot: TProtocol): Map[String, Long] = {
    val _map = _iprot.readMapBegin()
    if (_map.size == 0) {
      _iprot.readMapEnd()
      Map.empty[String, Long]
    } else {
      val _rv = new mutable$HashMap[String, Long]
      var _i = 0
      while (_i < _map.size) {
        val _key = _iprot.readString()
        val _value = _iprot.readI64()
        _rv(_key) = _value
        _i += 1
      }
      _iprot.readMapEnd()
      _rv
    }
  }

  /**
   * Field wrapper for id 5 around writeLongMapValue.
   */
  @inline private def writeLongMapField(longMap_item: Map[String, Long], _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(LongMapField)
    writeLongMapValue(longMap_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeLongMapValue(longMap_item: Map[String, Long], _oprot: TProtocol): Unit = {
    _oprot.writeMapBegin(new TMap(TType.STRING, TType.I64, longMap_item.size))
    longMap_item.foreach { case (longMap_item_key, longMap_item_value) =>
      _oprot.writeString(longMap_item_key)
      _oprot.writeI64(longMap_item_value)
    }
    _oprot.writeMapEnd()
  }

  /**
   * Same reading pattern with double values read by readDouble.
   */
  @inline private[test] def readDoubleMapValue(_iprot: TProtocol): Map[String, Double] = {
    val _map = _iprot.readMapBegin()
    if (_map.size == 0) {
      _iprot.readMapEnd()
      Map.empty[String, Double]
    } else {
      val _rv = new mutable$HashMap[String, Double]
      var _i = 0
      while (_i < _map.size) {
        val _key = _iprot.readString()
        val _value = _iprot.readDouble()
        _rv(_key) = _value
        _i += 1
      }
      _iprot.readMapEnd()
      _rv
    }
  }

  /**
   * Field wrapper for id 6 around writeDoubleMapValue.
   */
  @inline private def writeDoubleMapField(doubleMap_item: Map[String, Double], _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(DoubleMapField)
    writeDoubleMapValue(doubleMap_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeDoubleMapValue(doubleMap_item: Map[String, Double], _oprot: TProtocol): Unit = {
    _oprot.writeMapBegin(new TMap(TType.STRING, TType.DOUBLE, doubleMap_item.size))
    doubleMap_item.foreach { case (doubleMap_item_key, doubleMap_item_value) =>
      _oprot.writeString(doubleMap_item_key)
      _oprot.writeDouble(doubleMap_item_value)
    }
    _oprot.writeMapEnd()
  }

  /**
   * Same reading pattern, with key and value both read as strings.
   */
  @inline private[test] def readStringMapValue(_iprot: TProtocol): Map[String, String] = {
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
   * Field wrapper for id 7 around writeStringMapValue.
   */
  @inline private def writeStringMapField(stringMap_item: Map[String, String], _oprot: TProtocol): Unit = {
    _oprot.writeFieldBegin(StringMapField)
    writeStringMapValue(stringMap_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeStringMapValue(stringMap_item: Map[String, String], _oprot: TProtocol): Unit = {
    _oprot.writeMapBegin(new TMap(TType.STRING, TType.STRING, stringMap_item.size))
    stringMap_item.foreach { case (stringMap_item_key, stringMap_item_value) =>
      _oprot.writeString(stringMap_item_key)
      _oprot.writeString(stringMap_item_value)
    }
    _oprot.writeMapEnd()
  }

  
  /**
   * Codec object for Immutable that defers decoding to the companion, so a LazyTProtocol input
   * still yields a LazyImmutable, and reuses the companion's metadata; encoding is the item's own
   * write.
   */
  object Immutable extends ThriftStructCodec3[TestMapPrimitiveValue] with Serializable {
    override def encode(_item: TestMapPrimitiveValue, _oproto: TProtocol): Unit = { _item.write(_oproto) }
    override def decode(_iprot: TProtocol): TestMapPrimitiveValue = TestMapPrimitiveValue.decode(_iprot)
    override lazy val metaData: ThriftStructMetaData[TestMapPrimitiveValue] = TestMapPrimitiveValue.metaData
  }

  /**
   * The default read-only implementation of TestMapPrimitiveValue.  You typically should not need to
   * directly reference this class; instead, use the TestMapPrimitiveValue.apply method to construct
   * new instances.
   */
  class Immutable(
      val shortMap: Map[String, Short],
      val intMap: Map[String, Int],
      val bytMap: Map[String, Byte],
      val boolMap: Map[String, Boolean],
      val longMap: Map[String, Long],
      val doubleMap: Map[String, Double],
      val stringMap: Map[String, String],
      override val _passthroughFields: immutable$Map[Short, TFieldBlob])
    extends TestMapPrimitiveValue {
    /**
     * Auxiliary constructor without passthrough fields, used by apply and
     * withoutPassthroughFields; any omitted map defaults to empty.
     */
    def this(
      shortMap: Map[String, Short] = immutable$Map.empty[String, Short],
      intMap: Map[String, Int] = immutable$Map.empty[String, Int],
      bytMap: Map[String, Byte] = immutable$Map.empty[String, Byte],
      boolMap: Map[String, Boolean] = immutable$Map.empty[String, Boolean],
      longMap: Map[String, Long] = immutable$Map.empty[String, Long],
      doubleMap: Map[String, Double] = immutable$Map.empty[String, Double],
      stringMap: Map[String, String] = immutable$Map.empty[String, String]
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
   * This Immutable implementation is specialized for the case where we
   * have been lazily decoded from an input protocol.  It is used internally
   * by Scrooge.
   */
  private[this] class LazyImmutable(
      _proto: LazyTProtocol,
      _buf: Array[Byte],
      _start_offset: Int,
      _end_offset: Int,
      val shortMap: Map[String, Short],
      val intMap: Map[String, Int],
      val bytMap: Map[String, Byte],
      val boolMap: Map[String, Boolean],
      val longMap: Map[String, Long],
      val doubleMap: Map[String, Double],
      val stringMap: Map[String, String],
      override val _passthroughFields: immutable$Map[Short, TFieldBlob])
    extends TestMapPrimitiveValue {

    /**
     * When the output is also a LazyTProtocol, the decoded bytes are copied as one raw range with
     * no validation or re-encoding; any other protocol falls back to the trait's field-by-field
     * write, which validates first.
     */
    override def write(_oprot: TProtocol): Unit = {
      _oprot match {
        // The length is end minus start; offsets 10 and 58 copy 48 bytes of _buf beginning at
        // index 10.
        case i: LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }

    /**
     * The hash is computed from the product elements on first use and then reused.
     */
    override lazy val hashCode: Int = super.hashCode()
  }

  /**
   * Forwards all fields to an underlying TestMapPrimitiveValue.
   */
  trait Proxy extends TestMapPrimitiveValue {
    /**
     * Implementations supply the instance every accessor below reads from; write, equals, setField
     * and the rest come from the trait and so act on the forwarded values.
     */
    protected def _underlying_TestMapPrimitiveValue: TestMapPrimitiveValue
    override def shortMap: Map[String, Short] = _underlying_TestMapPrimitiveValue.shortMap
    override def intMap: Map[String, Int] = _underlying_TestMapPrimitiveValue.intMap
    override def bytMap: Map[String, Byte] = _underlying_TestMapPrimitiveValue.bytMap
    override def boolMap: Map[String, Boolean] = _underlying_TestMapPrimitiveValue.boolMap
    override def longMap: Map[String, Long] = _underlying_TestMapPrimitiveValue.longMap
    override def doubleMap: Map[String, Double] = _underlying_TestMapPrimitiveValue.doubleMap
    override def stringMap: Map[String, String] = _underlying_TestMapPrimitiveValue.stringMap
    /**
     * Forwarding passthrough as well means write and equals include the underlying value's unknown
     * fields.
     */
    override def _passthroughFields: immutable$Map[Short, TFieldBlob] = _underlying_TestMapPrimitiveValue._passthroughFields
  }
}

/**
 * Common interface of every TestMapPrimitiveValue: seven map accessors plus passthrough blobs, a
 * Product7 view in field-id order that drives equals, hashCode and toString, and blob-level access
 * through getFieldBlob and setField. setField, unsetField and copy read the current accessors and
 * return a new Immutable instead of changing the receiver.
 */
trait TestMapPrimitiveValue
  extends ThriftStruct
  with scala.Product7[Map[String, Short], Map[String, Int], Map[String, Byte], Map[String, Boolean], Map[String, Long], Map[String, Double], Map[String, String]]
  with ValidatingThriftStruct[TestMapPrimitiveValue]
  with java.io.Serializable
{
  import TestMapPrimitiveValue._

  def shortMap: Map[String, Short]
  def intMap: Map[String, Int]
  def bytMap: Map[String, Byte]
  def boolMap: Map[String, Boolean]
  def longMap: Map[String, Long]
  def doubleMap: Map[String, Double]
  def stringMap: Map[String, String]

  /**
   * Defaults to empty; Immutable and LazyImmutable override it with the blobs kept from decoding,
   * setField or copy.
   */
  def _passthroughFields: immutable$Map[Short, TFieldBlob] = immutable$Map.empty

  /**
   * Product elements follow field ids, so _1 is field 1 and _7 is field 7; productElement below
   * uses the zero-based form of the same order.
   */
  def _1: Map[String, Short] = shortMap
  def _2: Map[String, Int] = intMap
  def _3: Map[String, Byte] = bytMap
  def _4: Map[String, Boolean] = boolMap
  def _5: Map[String, Long] = longMap
  def _6: Map[String, Double] = doubleMap
  def _7: Map[String, String] = stringMap

  /**
   * Gives unapply its seven-element result, in the same order as the product view.
   */
  def toTuple: (Map[String, Short], Map[String, Int], Map[String, Byte], Map[String, Boolean], Map[String, Long], Map[String, Double], Map[String, String]) = {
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
   * is present in the struct, but of an unknown type, then it is considered a "passthrough" field
   * and will be serialized as part of the blob.
   */
  def getFieldBlob(_fieldId: Short): Option[TFieldBlob] = {
    // Both are lazy, so the buffer, initially 32 bytes, and the compact protocol are created only
    // when a known, non-null field is serialized; a passthrough hit or an unknown id allocates
    // neither.
    lazy val _buff = new TMemoryBuffer(32)
    lazy val _oprot = new TCompactProtocol(_buff)
    // A passthrough blob with the requested id takes precedence and is returned as stored, even
    // for an id from 1 to 7.
    _passthroughFields.get(_fieldId) match {
      case blob: Some[_] => blob
      case None => {
        val _fieldOpt: Option[TField] =
          // For a known id only the map's value, without a field header, is written in compact
          // form, and the descriptor travels in the TFieldBlob; getFieldBlob(3) on a bytMap of
          // Map("k" -> 1) writes a one-entry STRING-to-BYTE map paired with BytMapField.
          _fieldId match {
            case 1 =>
              // A null map yields None rather than a blob.
              if (shortMap ne null) {
                writeShortMapValue(shortMap, _oprot)
                Some(TestMapPrimitiveValue.ShortMapField)
              } else {
                None
              }
            case 2 =>
              if (intMap ne null) {
                writeIntMapValue(intMap, _oprot)
                Some(TestMapPrimitiveValue.IntMapField)
              } else {
                None
              }
            case 3 =>
              if (bytMap ne null) {
                writeBytMapValue(bytMap, _oprot)
                Some(TestMapPrimitiveValue.BytMapField)
              } else {
                None
              }
            case 4 =>
              if (boolMap ne null) {
                writeBoolMapValue(boolMap, _oprot)
                Some(TestMapPrimitiveValue.BoolMapField)
              } else {
                None
              }
            case 5 =>
              if (longMap ne null) {
                writeLongMapValue(longMap, _oprot)
                Some(TestMapPrimitiveValue.LongMapField)
              } else {
                None
              }
            case 6 =>
              if (doubleMap ne null) {
                writeDoubleMapValue(doubleMap, _oprot)
                Some(TestMapPrimitiveValue.DoubleMapField)
              } else {
                None
              }
            case 7 =>
              if (stringMap ne null) {
                writeStringMapValue(stringMap, _oprot)
                Some(TestMapPrimitiveValue.StringMapField)
              } else {
                None
              }
            // An id outside 1 to 7 with no passthrough entry gives None.
            case _ => None
          }
        _fieldOpt match {
          case Some(_field) =>
            // The blob wraps the memory buffer's backing array through Buf.ByteArray.Owned.
            Some(TFieldBlob(_field, Buf.ByteArray.Owned(_buff.getArray)))
          case None =>
            None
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
   * Sets a field using a TCompactProtocol-encoded binary blob.  If the field
   * is a known field, the blob is decoded and the resulting typed value is set.
   * If the field is unknown, the blob is preserved in serialized form.
   */
  def setField(_blob: TFieldBlob): TestMapPrimitiveValue = {
    // Starts from the current accessor values, so the new instance differs from this one only in
    // the field the blob names.
    var shortMap: Map[String, Short] = this.shortMap
    var intMap: Map[String, Int] = this.intMap
    var bytMap: Map[String, Byte] = this.bytMap
    var boolMap: Map[String, Boolean] = this.boolMap
    var longMap: Map[String, Long] = this.longMap
    var doubleMap: Map[String, Double] = this.doubleMap
    var stringMap: Map[String, String] = this.stringMap
    var _passthroughFields = this._passthroughFields
    // Known ids decode the blob's bytes with the same map readers the decoders use; a blob with id
    // 5 replaces longMap entirely rather than merging into it.
    _blob.id match {
      case 1 => shortMap = readShortMapValue(_blob.read)
      case 2 => intMap = readIntMapValue(_blob.read)
      case 3 => bytMap = readBytMapValue(_blob.read)
      case 4 => boolMap = readBoolMapValue(_blob.read)
      case 5 => longMap = readLongMapValue(_blob.read)
      case 6 => doubleMap = readDoubleMapValue(_blob.read)
      case 7 => stringMap = readStringMapValue(_blob.read)
      // Unknown ids are stored as passthrough, replacing any blob already held under that id.
      case _ => _passthroughFields += (_blob.id -> _blob)
    }
    // Always a plain Immutable, so a LazyImmutable receiver loses its raw-byte write path here.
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
   * Resets a known field to an empty map and drops any passthrough field
   * with the given id.
   */
  def unsetField(_fieldId: Short): TestMapPrimitiveValue = {
    var shortMap: Map[String, Short] = this.shortMap
    var intMap: Map[String, Int] = this.intMap
    var bytMap: Map[String, Byte] = this.bytMap
    var boolMap: Map[String, Boolean] = this.boolMap
    var longMap: Map[String, Long] = this.longMap
    var doubleMap: Map[String, Double] = this.doubleMap
    var stringMap: Map[String, String] = this.stringMap

    // Known ids reset to an empty immutable map rather than null, so the result still passes
    // validate.
    _fieldId match {
      case 1 => shortMap = immutable$Map.empty[String, Short]
      case 2 => intMap = immutable$Map.empty[String, Int]
      case 3 => bytMap = immutable$Map.empty[String, Byte]
      case 4 => boolMap = immutable$Map.empty[String, Boolean]
      case 5 => longMap = immutable$Map.empty[String, Long]
      case 6 => doubleMap = immutable$Map.empty[String, Double]
      case 7 => stringMap = immutable$Map.empty[String, String]
      case _ => // unknown field
    }
    // The id is removed from passthrough for every input, known or unknown; unsetField(9) leaves
    // the seven maps untouched and drops only a stored blob with id 9, if there is one.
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
   * Resets the "shortMap" field to an empty map.
   */
  def unsetShortMap: TestMapPrimitiveValue = unsetField(1)

  /**
   * Resets the "intMap" field to an empty map.
   */
  def unsetIntMap: TestMapPrimitiveValue = unsetField(2)

  /**
   * Resets the "bytMap" field to an empty map.
   */
  def unsetBytMap: TestMapPrimitiveValue = unsetField(3)

  /**
   * Resets the "boolMap" field to an empty map.
   */
  def unsetBoolMap: TestMapPrimitiveValue = unsetField(4)

  /**
   * Resets the "longMap" field to an empty map.
   */
  def unsetLongMap: TestMapPrimitiveValue = unsetField(5)

  /**
   * Resets the "doubleMap" field to an empty map.
   */
  def unsetDoubleMap: TestMapPrimitiveValue = unsetField(6)

  /**
   * Resets the "stringMap" field to an empty map.
   */
  def unsetStringMap: TestMapPrimitiveValue = unsetField(7)


  /**
   * Writes the struct field by field; LazyImmutable overrides this for LazyTProtocol outputs.
   */
  override def write(_oprot: TProtocol): Unit = {
    // Runs before writeStructBegin, so a null map throws TProtocolException with nothing written
    // to _oprot.
    TestMapPrimitiveValue.validate(this)
    _oprot.writeStructBegin(Struct)
    // Known fields go out in id order 1 to 7, each as a field header, the map, and a field end.
    if (shortMap ne null) writeShortMapField(shortMap, _oprot)
    if (intMap ne null) writeIntMapField(intMap, _oprot)
    if (bytMap ne null) writeBytMapField(bytMap, _oprot)
    if (boolMap ne null) writeBoolMapField(boolMap, _oprot)
    if (longMap ne null) writeLongMapField(longMap, _oprot)
    if (doubleMap ne null) writeDoubleMapField(doubleMap, _oprot)
    if (stringMap ne null) writeStringMapField(stringMap, _oprot)
    // Passthrough blobs follow the known fields in the immutable map's iteration order, each
    // emitted by its own write.
    if (_passthroughFields.nonEmpty) {
      _passthroughFields.values.foreach { _.write(_oprot) }
    }
    // The stop marker closes the field list; both decoders leave their read loop on it.
    _oprot.writeFieldStop()
    _oprot.writeStructEnd()
  }

  /**
   * Each parameter defaults to the current value, passthrough included, so copy(intMap = m)
   * changes one field only; the result is a new Immutable, never a LazyImmutable.
   */
  def copy(
    shortMap: Map[String, Short] = this.shortMap,
    intMap: Map[String, Int] = this.intMap,
    bytMap: Map[String, Byte] = this.bytMap,
    boolMap: Map[String, Boolean] = this.boolMap,
    longMap: Map[String, Long] = this.longMap,
    doubleMap: Map[String, Double] = this.doubleMap,
    stringMap: Map[String, String] = this.stringMap,
    _passthroughFields: immutable$Map[Short, TFieldBlob] = this._passthroughFields
  ): TestMapPrimitiveValue =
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
   * Any TestMapPrimitiveValue counts as comparable, so an Immutable, a LazyImmutable and a Proxy
   * holding the same data compare equal.
   */
  override def canEqual(other: Any): Boolean = other.isInstanceOf[TestMapPrimitiveValue]

  /**
   * Compares the seven maps pairwise in product order, then the passthrough maps; Scala map
   * equality ignores mutability, so a decoded HashMap equals an immutable Map with the same
   * entries.
   */
  private def _equals(x: TestMapPrimitiveValue, y: TestMapPrimitiveValue): Boolean =
      x.productArity == y.productArity &&
      x.productIterator.sameElements(y.productIterator) &&
      x._passthroughFields == y._passthroughFields

  override def equals(other: Any): Boolean =
    canEqual(other) &&
      _equals(this, other.asInstanceOf[TestMapPrimitiveValue])

  /**
   * The hash comes from the product prefix and the seven product elements only, so two values
   * differing only in passthrough share a hash yet are not equal.
   */
  override def hashCode(): Int = scala.runtime.ScalaRunTime._hashCode(this)

  /**
   * Renders the product prefix followed by the seven maps in order, for example
   * TestMapPrimitiveValue(Map(), Map(), ...); passthrough fields are not shown.
   */
  override def toString(): String = scala.runtime.ScalaRunTime._toString(this)


  override def productArity: Int = 7

  /**
   * Zero-based: index 0 is field id 1 (shortMap) and index 6 is field id 7 (stringMap).
   */
  override def productElement(n: Int): Any = n match {
    case 0 => this.shortMap
    case 1 => this.intMap
    case 2 => this.bytMap
    case 3 => this.boolMap
    case 4 => this.longMap
    case 5 => this.doubleMap
    case 6 => this.stringMap
    // Any other index, such as 7 or -1, throws with the index as its message.
    case _ => throw new IndexOutOfBoundsException(n.toString())
  }

  /**
   * Used as the name in toString and as part of the hash.
   */
  override def productPrefix: String = "TestMapPrimitiveValue"

  /**
   * Returns the companion, linking each instance to its validating codec.
   */
  def _codec: ValidatingThriftStructCodec3[TestMapPrimitiveValue] = TestMapPrimitiveValue
}
