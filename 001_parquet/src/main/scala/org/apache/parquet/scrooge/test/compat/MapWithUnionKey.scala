/*
 * Defines a Thrift struct with two maps from UnionOfStructs keys to StructV3 values: field 1 is
 * optional and field 2 is required. decode chooses lazyDecode for a LazyTProtocol, whose result
 * keeps its source byte range for raw re-writing, and eagerDecode for any other protocol. Both
 * loop over fields until STOP, read known ids through the readXValue helpers, keep unknown ids as
 * passthrough blobs, and then fail if field 2 never appeared. write validates first, then emits
 * present fields through the writeXField and writeXValue helpers, then the passthrough blobs, then
 * the stop marker. Instances are immutable: setField, unsetField and copy each return a new
 * Immutable that carries the passthrough fields along.
 */
package org.apache.parquet.scrooge.test.compat

import com.twitter.io.Buf
import com.twitter.scrooge.LazyTProtocol

object MapWithUnionKey extends com.twitter.scrooge.ValidatingThriftStructCodec3[MapWithUnionKey] with scala.Serializable {
  /**
   * Shared empty map used whenever decoding met no unknown field ids, so no builder result has to
   * be produced.
   */
  val NoPassthroughFields: scala.collection.immutable.Map[Short, com.twitter.scrooge.TFieldBlob] = Map.empty
  val Struct = new org.apache.thrift.protocol.TStruct("MapWithUnionKey")
  /**
   * Field id 1 with wire type MAP; write uses it as the field header, and getFieldBlob uses it as
   * the TField of the blob it returns.
   */
  val OptMapWithUnionKeyField = new org.apache.thrift.protocol.TField("optMapWithUnionKey", org.apache.thrift.protocol.TType.MAP, 1.toShort)
  val OptMapWithUnionKeyFieldManifest = implicitly[Manifest[scala.collection.Map[UnionOfStructs, StructV3]]]
  val ReqMapWithUnionKeyField = new org.apache.thrift.protocol.TField("reqMapWithUnionKey", org.apache.thrift.protocol.TType.MAP, 2.toShort)
  val ReqMapWithUnionKeyFieldManifest = implicitly[Manifest[scala.collection.Map[UnionOfStructs, StructV3]]]

  /**
   * Entry order matters: validateNewInstance reads index 1 to name the missing required field.
   * Each entry carries the key and value manifests, no annotations and no default; the two flags
   * mark the first field optional and the second required.
   */
  lazy val fieldInfos: scala.List[com.twitter.scrooge.ThriftStructFieldInfo] = scala.List[com.twitter.scrooge.ThriftStructFieldInfo](
    new com.twitter.scrooge.ThriftStructFieldInfo(
      OptMapWithUnionKeyField,
      true,
      false,
      OptMapWithUnionKeyFieldManifest,
      _root_.scala.Some(implicitly[Manifest[UnionOfStructs]]),
      _root_.scala.Some(implicitly[Manifest[StructV3]]),
      Map.empty,
      Map.empty,
      _root_.scala.None
    ),
    new com.twitter.scrooge.ThriftStructFieldInfo(
      ReqMapWithUnionKeyField,
      false,
      true,
      ReqMapWithUnionKeyFieldManifest,
      _root_.scala.Some(implicitly[Manifest[UnionOfStructs]]),
      _root_.scala.Some(implicitly[Manifest[StructV3]]),
      Map.empty,
      Map.empty,
      _root_.scala.None
    )
  )

  /**
   * The struct carries no annotations, so this is always empty.
   */
  lazy val structAnnotations: scala.collection.immutable.Map[String, String] =
    scala.collection.immutable.Map[String, String]()

  /**
   * Checks that all required fields are non-null.
   */
  def validate(_item: MapWithUnionKey): Unit = {
    // Only field 2 is checked, because field 1 is an Option and None already means absent. write
    // calls this before emitting anything, so a null required map throws before any bytes are
    // written.
    if (_item.reqMapWithUnionKey == null) throw new org.apache.thrift.protocol.TProtocolException("Required field reqMapWithUnionKey cannot be null")
  }

  /**
   * Collects issues instead of throwing. Per-field validation runs for both maps, and a
   * missing-required issue is inserted between them when field 2 is null.
   */
  override def validateNewInstance(item: MapWithUnionKey): scala.Seq[com.twitter.scrooge.validation.Issue] = {
    val buf = scala.collection.mutable.ListBuffer.empty[com.twitter.scrooge.validation.Issue]
    buf ++= validateField(item.optMapWithUnionKey)
    if (item.reqMapWithUnionKey == null)
      // Index 1 of fieldInfos is the reqMapWithUnionKey entry.
      buf += com.twitter.scrooge.validation.MissingRequiredField(fieldInfos(1))
    buf ++= validateField(item.reqMapWithUnionKey)
    buf.toList
  }

  /**
   * Strips passthrough data recursively, from every key and value as well. The two-argument
   * Immutable constructor gives the result an empty passthrough map of its own.
   */
  def withoutPassthroughFields(original: MapWithUnionKey): MapWithUnionKey =
    new Immutable(
      optMapWithUnionKey =
        {
          val field = original.optMapWithUnionKey
          // The outer map works on the Option and the inner one on the Map, so None stays None.
          field.map { field =>
            field.map {
              case (key, value) => {
                // Mapping a Map to pairs builds a new Map. If two keys become equal after
                // stripping, only one entry survives.
                UnionOfStructs.withoutPassthroughFields(key) -> StructV3.withoutPassthroughFields(value)
              }
            }
          }
        },
      reqMapWithUnionKey =
        {
          val field = original.reqMapWithUnionKey
          field.map {
            case (key, value) => {
              UnionOfStructs.withoutPassthroughFields(key) -> StructV3.withoutPassthroughFields(value)
            }
          }
        }
    )

  /**
   * Encoding goes through write, so validation runs, and a LazyImmutable can take its raw-copy
   * path.
   */
  override def encode(_item: MapWithUnionKey, _oproto: org.apache.thrift.protocol.TProtocol): Unit = {
    _item.write(_oproto)
  }

  /**
   * Same field loop as eagerDecode. In addition, it records the byte offsets around the struct so
   * the result can later be written back verbatim.
   */
  private[this] def lazyDecode(_iprot: LazyTProtocol): MapWithUnionKey = {

    var optMapWithUnionKey: _root_.scala.Option[scala.collection.Map[UnionOfStructs, StructV3]] = _root_.scala.None
    // Map.empty is only a placeholder. The _got flag decides whether field 2 was present, so an
    // encoded empty map still satisfies the required check.
    var reqMapWithUnionKey: scala.collection.Map[UnionOfStructs, StructV3] = Map.empty
    var _got_reqMapWithUnionKey = false
    // Stays null until the first unknown field, so structs without unknown fields never allocate a
    // builder.
    var _passthroughFields: scala.collection.mutable.Builder[  (Short, com.twitter.scrooge.TFieldBlob),   scala.collection.immutable.Map[Short, com.twitter.scrooge.TFieldBlob]] = null
    var _done = false
    // Taken before readStructBegin, so the saved range covers the whole encoded struct, header
    // included.
    val _start_offset = _iprot.offset

    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      // The STOP marker ends the loop; readFieldEnd is not called for it.
      if (_field.`type` == org.apache.thrift.protocol.TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 =>
            _field.`type` match {
              case org.apache.thrift.protocol.TType.MAP =>
                // If the same id appears twice, the later value overwrites the earlier one.
                optMapWithUnionKey = _root_.scala.Some(readOptMapWithUnionKeyValue(_iprot))
              case _actualType =>
                val _expectedType = org.apache.thrift.protocol.TType.MAP
                // A known id with the wrong wire type is rejected rather than skipped.
                throw new org.apache.thrift.protocol.TProtocolException(
                  "Received wrong type for field 'optMapWithUnionKey' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          case 2 =>
            _field.`type` match {
              case org.apache.thrift.protocol.TType.MAP =>
                reqMapWithUnionKey = readReqMapWithUnionKeyValue(_iprot)
                _got_reqMapWithUnionKey = true
              case _actualType =>
                val _expectedType = org.apache.thrift.protocol.TType.MAP
                throw new org.apache.thrift.protocol.TProtocolException(
                  "Received wrong type for field 'reqMapWithUnionKey' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          // Unknown ids are kept as raw blobs keyed by id, so write can emit them again unchanged.
          case _ =>
            if (_passthroughFields == null)
              _passthroughFields = scala.collection.immutable.Map.newBuilder[Short, com.twitter.scrooge.TFieldBlob]
            _passthroughFields += (_field.id -> com.twitter.scrooge.TFieldBlob.read(_field, _iprot))
        }
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    // Checked only after the loop, so field order on the wire does not matter, but field 2 must
    // appear at least once.
    if (!_got_reqMapWithUnionKey) throw new org.apache.thrift.protocol.TProtocolException("Required field 'reqMapWithUnionKey' was not found in serialized data for struct MapWithUnionKey")
    // The result keeps the protocol's buffer and the start and end offsets alongside the decoded
    // values.
    new LazyImmutable(
      _iprot,
      _iprot.buffer,
      _start_offset,
      _iprot.offset,
      optMapWithUnionKey,
      reqMapWithUnionKey,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  /**
   * The concrete protocol type alone selects the path. Both paths apply the same field rules and
   * the same required check.
   */
  override def decode(_iprot: org.apache.thrift.protocol.TProtocol): MapWithUnionKey =
    _iprot match {
      case i: LazyTProtocol => lazyDecode(i)
      case i => eagerDecode(i)
    }

  /**
   * Same loop as lazyDecode but records no offsets. It returns a plain Immutable.
   */
  private[compat] def eagerDecode(_iprot: org.apache.thrift.protocol.TProtocol): MapWithUnionKey = {
    var optMapWithUnionKey: _root_.scala.Option[scala.collection.Map[UnionOfStructs, StructV3]] = _root_.scala.None
    var reqMapWithUnionKey: scala.collection.Map[UnionOfStructs, StructV3] = Map.empty
    var _got_reqMapWithUnionKey = false
    var _passthroughFields: scala.collection.mutable.Builder[  (Short, com.twitter.scrooge.TFieldBlob),   scala.collection.immutable.Map[Short, com.twitter.scrooge.TFieldBlob]] = null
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
              case org.apache.thrift.protocol.TType.MAP =>
                optMapWithUnionKey = _root_.scala.Some(readOptMapWithUnionKeyValue(_iprot))
              case _actualType =>
                val _expectedType = org.apache.thrift.protocol.TType.MAP
                throw new org.apache.thrift.protocol.TProtocolException(
                  "Received wrong type for field 'optMapWithUnionKey' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          case 2 =>
            _field.`type` match {
              case org.apache.thrift.protocol.TType.MAP =>
                reqMapWithUnionKey = readReqMapWithUnionKeyValue(_iprot)
                _got_reqMapWithUnionKey = true
              case _actualType =>
                val _expectedType = org.apache.thrift.protocol.TType.MAP
                throw new org.apache.thrift.protocol.TProtocolException(
                  "Received wrong type for field 'reqMapWithUnionKey' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          case _ =>
            if (_passthroughFields == null)
              _passthroughFields = scala.collection.immutable.Map.newBuilder[Short, com.twitter.scrooge.TFieldBlob]
            _passthroughFields += (_field.id -> com.twitter.scrooge.TFieldBlob.read(_field, _iprot))
        }
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    if (!_got_reqMapWithUnionKey) throw new org.apache.thrift.protocol.TProtocolException("Required field 'reqMapWithUnionKey' was not found in serialized data for struct MapWithUnionKey")
    new Immutable(
      optMapWithUnionKey,
      reqMapWithUnionKey,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  /**
   * Builds an instance with no passthrough fields. The default Map.empty for field 2 is non-null,
   * so it passes validate.
   */
  def apply(
    optMapWithUnionKey: _root_.scala.Option[scala.collection.Map[UnionOfStructs, StructV3]] = _root_.scala.None,
    reqMapWithUnionKey: scala.collection.Map[UnionOfStructs, StructV3] = Map.empty
  ): MapWithUnionKey =
    new Immutable(
      optMapWithUnionKey,
      reqMapWithUnionKey
    )

  /**
   * Always returns Some, because every instance has both components.
   */
  def unapply(_item: MapWithUnionKey): _root_.scala.Option[scala.Tuple2[Option[scala.collection.Map[UnionOfStructs, StructV3]], scala.collection.Map[UnionOfStructs, StructV3]]] = _root_.scala.Some(_item.toTuple)

  /**
   * Reads the map header, then reads size pairs, decoding the key before the value to match the
   * write order. A size of 0 returns an empty map without allocating a HashMap. Equal keys
   * collapse: a header of size 2 with two equal keys yields one entry, the later value.
   */
  @inline private[compat] def readOptMapWithUnionKeyValue(_iprot: org.apache.thrift.protocol.TProtocol): scala.collection.Map[UnionOfStructs, StructV3] = {
    val _map = _iprot.readMapBegin()
    if (_map.size == 0) {
      // readMapEnd is still called for an empty map, so the protocol's begin and end calls stay
      // paired.
      _iprot.readMapEnd()
      scala.collection.Map.empty[UnionOfStructs, StructV3]
    } else {
      val _rv = new scala.collection.mutable.HashMap[UnionOfStructs, StructV3]
      var _i = 0
      while (_i < _map.size) {
        val _key = {
          UnionOfStructs.decode(_iprot)
        }
        val _value = {
          StructV3.decode(_iprot)
        }
        _rv(_key) = _value
        _i += 1
      }
      _iprot.readMapEnd()
      // The mutable HashMap is returned under the read-only collection.Map type.
      _rv
    }
  }

  /**
   * Wraps the value in the field-1 header and the field end.
   */
  @inline private def writeOptMapWithUnionKeyField(optMapWithUnionKey_item: scala.collection.Map[UnionOfStructs, StructV3], _oprot: org.apache.thrift.protocol.TProtocol): Unit = {
    _oprot.writeFieldBegin(OptMapWithUnionKeyField)
    writeOptMapWithUnionKeyValue(optMapWithUnionKey_item, _oprot)
    _oprot.writeFieldEnd()
  }

  /**
   * The header declares STRUCT for both key and value, with the map's size taken before iteration.
   * Each pair then writes its key and then its value, the order the read helpers expect.
   */
  @inline private def writeOptMapWithUnionKeyValue(optMapWithUnionKey_item: scala.collection.Map[UnionOfStructs, StructV3], _oprot: org.apache.thrift.protocol.TProtocol): Unit = {
    _oprot.writeMapBegin(new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.STRUCT, org.apache.thrift.protocol.TType.STRUCT, optMapWithUnionKey_item.size))
    optMapWithUnionKey_item.foreach {
      case (key, value) =>
        key.write(_oprot)
        value.write(_oprot)
    }
    _oprot.writeMapEnd()
  }

  /**
   * Same reading logic as readOptMapWithUnionKeyValue, used for field 2 by the decoders and by
   * setField.
   */
  @inline private[compat] def readReqMapWithUnionKeyValue(_iprot: org.apache.thrift.protocol.TProtocol): scala.collection.Map[UnionOfStructs, StructV3] = {
    val _map = _iprot.readMapBegin()
    if (_map.size == 0) {
      _iprot.readMapEnd()
      scala.collection.Map.empty[UnionOfStructs, StructV3]
    } else {
      val _rv = new scala.collection.mutable.HashMap[UnionOfStructs, StructV3]
      var _i = 0
      while (_i < _map.size) {
        val _key = {
          UnionOfStructs.decode(_iprot)
        }
        val _value = {
          StructV3.decode(_iprot)
        }
        _rv(_key) = _value
        _i += 1
      }
      _iprot.readMapEnd()
      _rv
    }
  }

  /**
   * Wraps the value in the field-2 header and the field end.
   */
  @inline private def writeReqMapWithUnionKeyField(reqMapWithUnionKey_item: scala.collection.Map[UnionOfStructs, StructV3], _oprot: org.apache.thrift.protocol.TProtocol): Unit = {
    _oprot.writeFieldBegin(ReqMapWithUnionKeyField)
    writeReqMapWithUnionKeyValue(reqMapWithUnionKey_item, _oprot)
    _oprot.writeFieldEnd()
  }

  /**
   * Same layout as writeOptMapWithUnionKeyValue: a STRUCT/STRUCT header with the size, then each
   * key followed by its value.
   */
  @inline private def writeReqMapWithUnionKeyValue(reqMapWithUnionKey_item: scala.collection.Map[UnionOfStructs, StructV3], _oprot: org.apache.thrift.protocol.TProtocol): Unit = {
    _oprot.writeMapBegin(new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.STRUCT, org.apache.thrift.protocol.TType.STRUCT, reqMapWithUnionKey_item.size))
    reqMapWithUnionKey_item.foreach {
      case (key, value) =>
        key.write(_oprot)
        value.write(_oprot)
    }
    _oprot.writeMapEnd()
  }

  /**
   * Codec for the Immutable subtype. It delegates decoding to MapWithUnionKey.decode, so a
   * LazyTProtocol still takes the lazy path, and it reuses the outer metadata.
   */
  object Immutable extends com.twitter.scrooge.ThriftStructCodec3[MapWithUnionKey] with scala.Serializable {
    override def encode(_item: MapWithUnionKey, _oproto: org.apache.thrift.protocol.TProtocol): Unit = { _item.write(_oproto) }
    override def decode(_iprot: org.apache.thrift.protocol.TProtocol): MapWithUnionKey = MapWithUnionKey.decode(_iprot)
    override lazy val metaData: com.twitter.scrooge.ThriftStructMetaData[MapWithUnionKey] = MapWithUnionKey.metaData
  }

  /**
   * The default read-only implementation of MapWithUnionKey.  You typically should not need to
   * directly reference this class; instead, use the MapWithUnionKey.apply method to construct
   * new instances.
   */
  class Immutable(
      val optMapWithUnionKey: _root_.scala.Option[scala.collection.Map[UnionOfStructs, StructV3]],
      val reqMapWithUnionKey: scala.collection.Map[UnionOfStructs, StructV3],
      override val _passthroughFields: scala.collection.immutable.Map[Short, com.twitter.scrooge.TFieldBlob])
    extends MapWithUnionKey {
    /**
     * Convenience constructor with an empty passthrough map. apply and withoutPassthroughFields
     * use it.
     */
    def this(
      optMapWithUnionKey: _root_.scala.Option[scala.collection.Map[UnionOfStructs, StructV3]] = _root_.scala.None,
      reqMapWithUnionKey: scala.collection.Map[UnionOfStructs, StructV3] = Map.empty
    ) = this(
      optMapWithUnionKey,
      reqMapWithUnionKey,
      Map.empty
    )
  }

  /**
   * Another Immutable that keeps the backing byte array it was decoded from, so that it can
   * be written out raw again to a LazyTProtocol.
   */
  private[this] class LazyImmutable(
      _proto: LazyTProtocol,
      _buf: Array[Byte],
      _start_offset: Int,
      _end_offset: Int,
      val optMapWithUnionKey: _root_.scala.Option[scala.collection.Map[UnionOfStructs, StructV3]],
      val reqMapWithUnionKey: scala.collection.Map[UnionOfStructs, StructV3],
      override val _passthroughFields: scala.collection.immutable.Map[Short, com.twitter.scrooge.TFieldBlob])
    extends MapWithUnionKey {

    /**
     * On a LazyTProtocol, the recorded byte range is copied verbatim; for example, offsets 10 and
     * 58 write 48 bytes, with no validation or re-encoding. Any other protocol falls back to the
     * normal field-by-field write.
     */
    override def write(_oprot: org.apache.thrift.protocol.TProtocol): Unit = {
      _oprot match {
        case i: LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }

    /**
     * Every field is a val, so the hash is computed once on first use and cached.
     */
    override lazy val hashCode: Int = super.hashCode()
  }

  /**
   * This Proxy trait allows you to extend the MapWithUnionKey trait with additional state or
   * behavior and implement the read-only methods from MapWithUnionKey using an underlying
   * instance.
   */
  trait Proxy extends MapWithUnionKey {
    /**
     * Implementors supply the wrapped instance; every accessor below forwards to it.
     */
    protected def _underlying_MapWithUnionKey: MapWithUnionKey
    override def optMapWithUnionKey: _root_.scala.Option[scala.collection.Map[UnionOfStructs, StructV3]] = _underlying_MapWithUnionKey.optMapWithUnionKey
    override def reqMapWithUnionKey: scala.collection.Map[UnionOfStructs, StructV3] = _underlying_MapWithUnionKey.reqMapWithUnionKey
    /**
     * Unknown fields are forwarded too, so write and equals on a proxy see the wrapped instance's
     * passthrough data.
     */
    override def _passthroughFields = _underlying_MapWithUnionKey._passthroughFields
  }
}

/**
 * Public shape of the struct. Product2 exposes the two fields positionally for equality, hashing,
 * toString and unapply, and ValidatingThriftStruct ties it to the validating codec.
 */
trait MapWithUnionKey
  extends com.twitter.scrooge.ThriftStruct
  with scala.Product2[Option[scala.collection.Map[UnionOfStructs, StructV3]], scala.collection.Map[UnionOfStructs, StructV3]]
  with com.twitter.scrooge.ValidatingThriftStruct[MapWithUnionKey]
  with java.io.Serializable
{
  import MapWithUnionKey._

  def optMapWithUnionKey: _root_.scala.Option[scala.collection.Map[UnionOfStructs, StructV3]]
  def reqMapWithUnionKey: scala.collection.Map[UnionOfStructs, StructV3]

  /**
   * Empty by default; Immutable and LazyImmutable override it with the map built during decoding
   * or editing.
   */
  def _passthroughFields: scala.collection.immutable.Map[Short, com.twitter.scrooge.TFieldBlob] = Map.empty
  /**
   * _1 and _2 back Product2 and follow the field order of productElement.
   */
  def _1 = optMapWithUnionKey
  def _2 = reqMapWithUnionKey

  def toTuple: _root_.scala.Tuple2[Option[scala.collection.Map[UnionOfStructs, StructV3]], scala.collection.Map[UnionOfStructs, StructV3]] = {
    (
      optMapWithUnionKey,
      reqMapWithUnionKey
    )
  }

  /**
   * A stored passthrough blob for the id wins. Otherwise a known, present field is serialized with
   * TCompactProtocol into a memory buffer, and its TField plus those bytes form the blob. An
   * absent field 1 or an unknown id yields None. The buffer and protocol are lazy, so nothing is
   * allocated unless a field is actually written.
   */
  def getFieldBlob(_fieldId: Short): _root_.scala.Option[com.twitter.scrooge.TFieldBlob] = {
    lazy val _buff = new org.apache.thrift.transport.TMemoryBuffer(32)
    lazy val _oprot = new org.apache.thrift.protocol.TCompactProtocol(_buff)
    _passthroughFields.get(_fieldId) match {
      case blob @ _root_.scala.Some(_) => blob
      case _root_.scala.None => {
        val _fieldOpt: _root_.scala.Option[org.apache.thrift.protocol.TField] =
          _fieldId match {
            case 1 =>
              if (optMapWithUnionKey.isDefined) {
                writeOptMapWithUnionKeyValue(optMapWithUnionKey.get, _oprot)
                _root_.scala.Some(MapWithUnionKey.OptMapWithUnionKeyField)
              } else {
                _root_.scala.None
              }
            case 2 =>
              // Reference check only; an empty map is still written as a blob.
              if (reqMapWithUnionKey ne null) {
                writeReqMapWithUnionKeyValue(reqMapWithUnionKey, _oprot)
                _root_.scala.Some(MapWithUnionKey.ReqMapWithUnionKeyField)
              } else {
                _root_.scala.None
              }
            case _ => _root_.scala.None
          }
        _fieldOpt match {
          case _root_.scala.Some(_field) =>
            _root_.scala.Some(com.twitter.scrooge.TFieldBlob(_field, Buf.ByteArray.Owned(_buff.getArray)))
          case _root_.scala.None =>
            _root_.scala.None
        }
      }
    }
  }

  /**
   * Ids that yield no blob are left out of the result, and repeated ids produce a single entry.
   */
  def getFieldBlobs(ids: TraversableOnce[Short]): scala.collection.immutable.Map[Short, com.twitter.scrooge.TFieldBlob] =
    ids.flatMap { id => getFieldBlob(id).map { id -> _ } }.toMap

  /**
   * The blob is decoded through its own protocol. Ids 1 and 2 replace the typed field, and any
   * other id is added to, or replaces an entry in, the passthrough map. The receiver is unchanged;
   * a new Immutable is returned.
   */
  def setField(_blob: com.twitter.scrooge.TFieldBlob): MapWithUnionKey = {
    var optMapWithUnionKey: _root_.scala.Option[scala.collection.Map[UnionOfStructs, StructV3]] = this.optMapWithUnionKey
    var reqMapWithUnionKey: scala.collection.Map[UnionOfStructs, StructV3] = this.reqMapWithUnionKey
    var _passthroughFields = this._passthroughFields
    _blob.id match {
      case 1 =>
        optMapWithUnionKey = _root_.scala.Some(readOptMapWithUnionKeyValue(_blob.read))
      case 2 =>
        reqMapWithUnionKey = readReqMapWithUnionKeyValue(_blob.read)
      case _ => _passthroughFields += (_blob.id -> _blob)
    }
    new Immutable(
      optMapWithUnionKey,
      reqMapWithUnionKey,
      _passthroughFields
    )
  }

  /**
   * Field 1 becomes None and field 2 becomes Map.empty, not null, so the result still passes
   * validate. Any passthrough entry with this id is also removed, and other ids leave the typed
   * fields as they were.
   */
  def unsetField(_fieldId: Short): MapWithUnionKey = {
    var optMapWithUnionKey: _root_.scala.Option[scala.collection.Map[UnionOfStructs, StructV3]] = this.optMapWithUnionKey
    var reqMapWithUnionKey: scala.collection.Map[UnionOfStructs, StructV3] = this.reqMapWithUnionKey

    _fieldId match {
      case 1 => optMapWithUnionKey = _root_.scala.None
      case 2 => reqMapWithUnionKey = Map.empty
      case _ =>
    }
    new Immutable(
      optMapWithUnionKey,
      reqMapWithUnionKey,
      _passthroughFields - _fieldId
    )
  }

  /**
   * Same as unsetField with id 1.
   */
  def unsetOptMapWithUnionKey: MapWithUnionKey = unsetField(1)

  /**
   * Same as unsetField with id 2; the result holds an empty required map.
   */
  def unsetReqMapWithUnionKey: MapWithUnionKey = unsetField(2)


  /**
   * Known fields are written in id order, then passthrough blobs, then the stop marker. This is
   * the layout the decode loop reads back.
   */
  override def write(_oprot: org.apache.thrift.protocol.TProtocol): Unit = {
    MapWithUnionKey.validate(this)
    _oprot.writeStructBegin(Struct)
    if (optMapWithUnionKey.isDefined) writeOptMapWithUnionKeyField(optMapWithUnionKey.get, _oprot)
    if (reqMapWithUnionKey ne null) writeReqMapWithUnionKeyField(reqMapWithUnionKey, _oprot)
    if (_passthroughFields.nonEmpty) {
      // Each blob writes its own field header and payload, in the passthrough map's iteration
      // order.
      _passthroughFields.values.foreach { _.write(_oprot) }
    }
    _oprot.writeFieldStop()
    _oprot.writeStructEnd()
  }

  /**
   * Any argument left out keeps the current value, and passthrough fields are carried over unless
   * replaced.
   */
  def copy(
    optMapWithUnionKey: _root_.scala.Option[scala.collection.Map[UnionOfStructs, StructV3]] = this.optMapWithUnionKey,
    reqMapWithUnionKey: scala.collection.Map[UnionOfStructs, StructV3] = this.reqMapWithUnionKey,
    _passthroughFields: scala.collection.immutable.Map[Short, com.twitter.scrooge.TFieldBlob] = this._passthroughFields
  ): MapWithUnionKey =
    new Immutable(
      optMapWithUnionKey,
      reqMapWithUnionKey,
      _passthroughFields
    )

  override def canEqual(other: Any): Boolean = other.isInstanceOf[MapWithUnionKey]

  /**
   * Compares the two product elements in order and then the passthrough maps, so instances that
   * differ only in unknown fields are not equal.
   */
  private def _equals(x: MapWithUnionKey, y: MapWithUnionKey): Boolean =
      x.productArity == y.productArity &&
      x.productIterator.sameElements(y.productIterator) &&
      x._passthroughFields == y._passthroughFields

  override def equals(other: Any): Boolean =
    canEqual(other) &&
      _equals(this, other.asInstanceOf[MapWithUnionKey])

  /**
   * The hash is derived from the product prefix and the two product elements only. Passthrough
   * fields do not affect it.
   */
  override def hashCode: Int = scala.runtime.ScalaRunTime._hashCode(this)

  override def toString: String = scala.runtime.ScalaRunTime._toString(this)


  override def productArity: Int = 2

  /**
   * Index 0 is the optional map and index 1 the required map; any other index throws.
   */
  override def productElement(n: Int): Any = n match {
    case 0 => this.optMapWithUnionKey
    case 1 => this.reqMapWithUnionKey
    case _ => throw new IndexOutOfBoundsException(n.toString())
  }

  override def productPrefix: String = "MapWithUnionKey"

  /**
   * Points generic code at the companion object for decoding, validation and field metadata.
   */
  def _codec: com.twitter.scrooge.ValidatingThriftStructCodec3[MapWithUnionKey] = MapWithUnionKey
}
