package org.apache.parquet.scrooge.test.compat

object StructWithOptionalUnionOfStructs extends com.twitter.scrooge.ValidatingThriftStructCodec3[StructWithOptionalUnionOfStructs] with scala.Serializable {
  val NoPassthroughFields = scala.collection.immutable.Map.empty[Short, com.twitter.scrooge.TFieldBlob]
  val Struct = new org.apache.thrift.protocol.TStruct("StructWithOptionalUnionOfStructs")
  val NameField = new org.apache.thrift.protocol.TField("name", org.apache.thrift.protocol.TType.STRING, 1)
  val NameFieldManifest = implicitly[Manifest[String]]
  val AUnionField = new org.apache.thrift.protocol.TField("aUnion", org.apache.thrift.protocol.TType.STRUCT, 2)
  val AUnionFieldManifest = implicitly[Manifest[UnionOfStructs]]

  /**
   * Field information in declaration order.
   */
  lazy val fieldInfos: scala.List[com.twitter.scrooge.ThriftStructFieldInfo] = scala.List[com.twitter.scrooge.ThriftStructFieldInfo](
    new com.twitter.scrooge.ThriftStructFieldInfo(
      NameField,
      false,
      true,
      NameFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      scala.collection.immutable.Map[String, String](),
      scala.collection.immutable.Map[String, String](),
      _root_.scala.None
    ),
    new com.twitter.scrooge.ThriftStructFieldInfo(
      AUnionField,
      true,
      false,
      AUnionFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      scala.collection.immutable.Map[String, String](),
      scala.collection.immutable.Map[String, String](),
      _root_.scala.None
    )
  )

  lazy val structAnnotations: scala.collection.immutable.Map[String, String] =
    scala.collection.immutable.Map[String, String]()

  /**
   * Checks that all required fields are non-null.
   */
  def validate(_item: StructWithOptionalUnionOfStructs): Unit = {
    if (_item.name == null) throw new org.apache.thrift.protocol.TProtocolException("Required field name cannot be null")
  }

  override def validateNewInstance(item: StructWithOptionalUnionOfStructs): scala.Seq[com.twitter.scrooge.validation.Issue] = {

    val buf = scala.collection.mutable.ListBuffer.empty[com.twitter.scrooge.validation.Issue]

    if (item.name == null) {
      // Index 0 is name only because fieldInfos lists fields in declaration order.
      buf += com.twitter.scrooge.validation.MissingRequiredField(fieldInfos(0))
    }

    // Unlike validate, this collects every issue instead of throwing on the first one.
    buf ++= validateField(item.name)

    buf ++= validateField(item.aUnion)

    buf.toList
  }

  /**
   * Attempt to erase any known "passthrough" fields that would otherwise be
   * carried through serialization boundaries.
   *
   * Note: this is not a deep method and will only erase passthrough fields
   * from the top-level and not any nested structs. Furthermore, while the
   * fields are removed, redaction is not recursive in that any nested struct
   * that would be emitted will be emitted as-is (including any of its
   * passthrough fields).
   */
  def withoutPassthroughFields(original: StructWithOptionalUnionOfStructs): StructWithOptionalUnionOfStructs =
    new Immutable(
      name =
        {
          val field = original.name
          field
        }
        ,
      aUnion =
        {
          val field = original.aUnion
          // The nested union is also passed through UnionOfStructs.withoutPassthroughFields.
          // Passing only two arguments to Immutable gives the top level an empty passthrough map.
          field.map { field =>
            UnionOfStructs.withoutPassthroughFields(field)
          }
        }

    )

  override def encode(_item: StructWithOptionalUnionOfStructs, _oproto: org.apache.thrift.protocol.TProtocol): Unit = {
    _item.write(_oproto)
  }

  private[this] def lazyDecode(_iprot: com.twitter.scrooge.LazyTProtocol): StructWithOptionalUnionOfStructs = {

    // -1 means no name field has been seen yet. Because the required check below throws when
    // _got_name is false, a LazyImmutable is never built with -1 here.
    var nameOffset: Int = -1
    var _got_name = false
    var aUnion: _root_.scala.Option[UnionOfStructs] = _root_.scala.None

    var _passthroughFields: scala.collection.mutable.Builder[(Short, com.twitter.scrooge.TFieldBlob), scala.collection.immutable.Map[Short, com.twitter.scrooge.TFieldBlob]] = null
    var _done = false
    // The start offset is taken before readStructBegin so that the slice handed to LazyImmutable,
    // from _start_offset to the final offset, covers the whole encoded struct including its STOP
    // byte.
    val _start_offset = _iprot.offset

    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      if (_field.`type` == org.apache.thrift.protocol.TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 =>
            _field.`type` match {
              case org.apache.thrift.protocol.TType.STRING =>
                // This records where the string starts and skips past its bytes without decoding
                // them. LazyImmutable decodes the string from the shared buffer on first access to
                // name.
                nameOffset = _iprot.offsetSkipString
                _got_name = true
              case _actualType =>
                val _expectedType = org.apache.thrift.protocol.TType.STRING
                // A known field id with the wrong wire type is rejected rather than skipped or
                // kept as passthrough.
                throw new org.apache.thrift.protocol.TProtocolException(
                  "Received wrong type for field 'name' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          case 2 =>
            _field.`type` match {
              case org.apache.thrift.protocol.TType.STRUCT =>
                // If a field id appears more than once, each later occurrence overwrites the
                // earlier value, so the last one wins.
                aUnion = _root_.scala.Some(readAUnionValue(_iprot))
              case _actualType =>
                val _expectedType = org.apache.thrift.protocol.TType.STRUCT
                throw new org.apache.thrift.protocol.TProtocolException(
                  "Received wrong type for field 'aUnion' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          case _ =>
            // The builder is created only when the first unknown field arrives. A struct with no
            // unknown fields then shares the single empty NoPassthroughFields map.
            if (_passthroughFields == null)
              _passthroughFields = scala.collection.immutable.Map.newBuilder[Short, com.twitter.scrooge.TFieldBlob]
            // Unknown ids are captured as raw blobs rather than skipped, so re-encoding the struct
            // writes them back out. A repeated unknown id keeps only its last blob.
            _passthroughFields += (_field.id -> com.twitter.scrooge.TFieldBlob.read(_field, _iprot))
        }
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    // The check runs after the whole struct has been consumed, so the protocol is positioned past
    // the STOP byte even when this throws. An empty string still counts as present.
    if (!_got_name)
      throw new org.apache.thrift.protocol.TProtocolException(
        "Required field 'name' was not found in serialized data for struct StructWithOptionalUnionOfStructs")
    new LazyImmutable(
      _iprot,
      _iprot.buffer,
      _start_offset,
      _iprot.offset,
      nameOffset,
      aUnion,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  override def decode(_iprot: org.apache.thrift.protocol.TProtocol): StructWithOptionalUnionOfStructs =
    _iprot match {
      // Only a LazyTProtocol produces a LazyImmutable. Every other protocol gets a fully decoded
      // Immutable.
      case i: com.twitter.scrooge.LazyTProtocol => lazyDecode(i)
      case i => eagerDecode(i)
    }

  private[compat] def eagerDecode(_iprot: org.apache.thrift.protocol.TProtocol): StructWithOptionalUnionOfStructs = {
    var name: String = null
    var _got_name = false
    var aUnion: _root_.scala.Option[UnionOfStructs] = _root_.scala.None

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
              case org.apache.thrift.protocol.TType.STRING =>
                name = readNameValue(_iprot)
                _got_name = true
              case _actualType =>
                val _expectedType = org.apache.thrift.protocol.TType.STRING
                throw new org.apache.thrift.protocol.TProtocolException(
                  "Received wrong type for field 'name' (expected=%s, actual=%s).".format(
                    ttypeToString(_expectedType),
                    ttypeToString(_actualType)
                  )
                )
            }
          case 2 =>
            _field.`type` match {
              case org.apache.thrift.protocol.TType.STRUCT =>
                aUnion = _root_.scala.Some(readAUnionValue(_iprot))
              case _actualType =>
                val _expectedType = org.apache.thrift.protocol.TType.STRUCT
                throw new org.apache.thrift.protocol.TProtocolException(
                  "Received wrong type for field 'aUnion' (expected=%s, actual=%s).".format(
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

    if (!_got_name)
      throw new org.apache.thrift.protocol.TProtocolException(
        "Required field 'name' was not found in serialized data for struct StructWithOptionalUnionOfStructs")
    new Immutable(
      name,
      aUnion,
      if (_passthroughFields == null)
        NoPassthroughFields
      else
        _passthroughFields.result()
    )
  }

  def apply(
    name: String,
    aUnion: _root_.scala.Option[UnionOfStructs] = _root_.scala.None
  ): StructWithOptionalUnionOfStructs =
    // A null name is accepted here and only rejected when the instance is written or validated.
    new Immutable(
      name,
      aUnion
    )

  /**
   * This always returns Some, so pattern matching never fails on a non-null instance.
   */
  def unapply(_item: StructWithOptionalUnionOfStructs): _root_.scala.Option[scala.Tuple2[String, _root_.scala.Option[UnionOfStructs]]] = _root_.scala.Some(_item.toTuple)


  @inline private[compat] def readNameValue(_iprot: org.apache.thrift.protocol.TProtocol): String = {
    _iprot.readString()
  }

  @inline private def writeNameField(name_item: String, _oprot: org.apache.thrift.protocol.TProtocol): Unit = {
    _oprot.writeFieldBegin(NameField)
    writeNameValue(name_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeNameValue(name_item: String, _oprot: org.apache.thrift.protocol.TProtocol): Unit = {
    _oprot.writeString(name_item)
  }

  @inline private[compat] def readAUnionValue(_iprot: org.apache.thrift.protocol.TProtocol): UnionOfStructs = {
    UnionOfStructs.decode(_iprot)
  }

  @inline private def writeAUnionField(aUnion_item: UnionOfStructs, _oprot: org.apache.thrift.protocol.TProtocol): Unit = {
    _oprot.writeFieldBegin(AUnionField)
    writeAUnionValue(aUnion_item, _oprot)
    _oprot.writeFieldEnd()
  }

  @inline private def writeAUnionValue(aUnion_item: UnionOfStructs, _oprot: org.apache.thrift.protocol.TProtocol): Unit = {
    aUnion_item.write(_oprot)
  }


  object Immutable extends com.twitter.scrooge.ThriftStructCodec3[StructWithOptionalUnionOfStructs] with scala.Serializable {
    override def encode(_item: StructWithOptionalUnionOfStructs, _oproto: org.apache.thrift.protocol.TProtocol): Unit = { _item.write(_oproto) }
    /**
     * This goes through the companion's decode, so a LazyTProtocol still yields a lazy instance
     * here.
     */
    override def decode(_iprot: org.apache.thrift.protocol.TProtocol): StructWithOptionalUnionOfStructs = StructWithOptionalUnionOfStructs.decode(_iprot)
    override lazy val metaData: com.twitter.scrooge.ThriftStructMetaData[StructWithOptionalUnionOfStructs] = StructWithOptionalUnionOfStructs.metaData
  }

  /**
   * The default read-only implementation of StructWithOptionalUnionOfStructs.  You typically should not need to
   * directly reference this class; instead, use the StructWithOptionalUnionOfStructs.apply method to construct
   * new instances.
   */
  class Immutable(
    val name: String,
    val aUnion: _root_.scala.Option[UnionOfStructs],
    override val _passthroughFields: scala.collection.immutable.Map[Short, com.twitter.scrooge.TFieldBlob])
  extends StructWithOptionalUnionOfStructs {
    /**
     * This defaults to an empty passthrough map, which is what apply and withoutPassthroughFields
     * rely on.
     */
    def this(
      name: String,
      aUnion: _root_.scala.Option[UnionOfStructs] = _root_.scala.None
    ) = this(
      name,
      aUnion,
      Map.empty
    )
  }

  /**
   * This is another Immutable, this however keeps strings as lazy values that are lazily decoded from the backing
   * array byte on read.
   */
  private[this] class LazyImmutable(
    _proto: com.twitter.scrooge.LazyTProtocol,
    _buf: Array[Byte],
    _start_offset: Int,
    _end_offset: Int,
    nameOffset: Int,
    val aUnion: _root_.scala.Option[UnionOfStructs],
    override val _passthroughFields: scala.collection.immutable.Map[Short, com.twitter.scrooge.TFieldBlob])
  extends StructWithOptionalUnionOfStructs {

    override def write(_oprot: org.apache.thrift.protocol.TProtocol): Unit = {
      _oprot match {
        // Writing to another LazyTProtocol copies the original encoded bytes verbatim, so
        // passthrough fields come along unchanged and validate is never run. Any other protocol
        // falls back to the field-by-field write, which validates first.
        case i: com.twitter.scrooge.LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }

    lazy val name: String =
      // -1 yields null, matching the eager path's value when no name was read.
      if (nameOffset == -1)
        null
      else {
        _proto.decodeString(_buf, nameOffset)
      }

    /**
     * Override the super hash code to make it a lazy val rather than def.
     *
     * Calculating the hash code can be expensive, caching it where possible
     * can provide significant performance wins. (Key in a hash map for instance)
     * Usually not safe since the normal constructor will accept a mutable map or
     * set as an arg
     * Here however we control how the class is generated from serialized data.
     * With the class private and the contract that we throw away our mutable references
     * having the hash code lazy here is safe.
     */
    override lazy val hashCode: Int = super.hashCode
  }

  /**
   * This Proxy trait allows you to extend the StructWithOptionalUnionOfStructs trait with additional state or
   * behavior and implement the read-only methods from StructWithOptionalUnionOfStructs using an underlying
   * instance.
   */
  trait Proxy extends StructWithOptionalUnionOfStructs {
    protected def _underlying_StructWithOptionalUnionOfStructs: StructWithOptionalUnionOfStructs
    override def name: String = _underlying_StructWithOptionalUnionOfStructs.name
    override def aUnion: _root_.scala.Option[UnionOfStructs] = _underlying_StructWithOptionalUnionOfStructs.aUnion
    /**
     * Passthrough fields are forwarded as well, so a proxy writes and compares exactly like its
     * underlying instance.
     */
    override def _passthroughFields = _underlying_StructWithOptionalUnionOfStructs._passthroughFields
  }
}

/**
 * Prefer the companion object's [[org.apache.parquet.scrooge.test.compat.StructWithOptionalUnionOfStructs$.apply]]
 * for construction if you don't need to specify `_passthroughFields`
 *
 */
trait StructWithOptionalUnionOfStructs
  extends com.twitter.scrooge.ThriftStruct
  with Product2[String, _root_.scala.Option[UnionOfStructs]]
  with com.twitter.scrooge.ValidatingThriftStruct[StructWithOptionalUnionOfStructs]
  with java.io.Serializable
{
  import StructWithOptionalUnionOfStructs._

  def name: String
  def aUnion: _root_.scala.Option[UnionOfStructs]

  def _passthroughFields: scala.collection.immutable.Map[Short, com.twitter.scrooge.TFieldBlob] = Map.empty

  def _1: String = name
  def _2: _root_.scala.Option[UnionOfStructs] = aUnion

  def toTuple: _root_.scala.Tuple2[String, _root_.scala.Option[UnionOfStructs]] = {
    Tuple2(
      name,
      aUnion
    )
  }

  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is present in the passthrough map, that value is returned.  Otherwise, if the specified field
   * is known and set, then the field is serialized and returned.
   */
  def getFieldBlob(_fieldId: Short): _root_.scala.Option[com.twitter.scrooge.TFieldBlob] = {
    // These are lazy so that nothing is allocated when the id is found in the passthrough map, is
    // unknown, or refers to an unset field.
    lazy val _buff = new org.apache.thrift.transport.TMemoryBuffer(32)
    lazy val _oprot = new org.apache.thrift.protocol.TCompactProtocol(_buff)
    // A passthrough entry takes precedence over a known field with the same id.
    _passthroughFields.get(_fieldId) orElse {
      val _fieldOpt: _root_.scala.Option[org.apache.thrift.protocol.TField] =
        _fieldId match {
          case 1 =>
            if (name ne null) {
              writeNameValue(name, _oprot)
              _root_.scala.Some(StructWithOptionalUnionOfStructs.NameField)
            } else {
              _root_.scala.None
            }
          case 2 =>
            if (aUnion.isDefined) {
              writeAUnionValue(aUnion.get, _oprot)
              _root_.scala.Some(StructWithOptionalUnionOfStructs.AUnionField)
            } else {
              _root_.scala.None
            }
          case _ => _root_.scala.None
        }
      _fieldOpt map { _field =>
        val _data = _buff.getArray
        com.twitter.scrooge.TFieldBlob(_field, com.twitter.io.Buf.ByteArray.Owned(_data))
      }
    }
  }

  /**
   * Collects TCompactProtocol-encoded field values according to `getFieldBlob` into a map.
   */
  def getFieldBlobs(ids: TraversableOnce[Short]): Map[Short, com.twitter.scrooge.TFieldBlob] =
    (ids flatMap { id => getFieldBlob(id) map { id -> _ } }).toMap

  /**
   * Sets a field using a TFieldBlob. Any unknown field values are
   * placed in the passthrough fields collection.
   */
  def setField(_blob: com.twitter.scrooge.TFieldBlob): StructWithOptionalUnionOfStructs = {
    var name = this.name
    var aUnion = this.aUnion
    var _passthroughFields = this._passthroughFields
    _blob.id match {
      case 1 =>
        name = readNameValue(_blob.read)
      case 2 =>
        aUnion = _root_.scala.Some(readAUnionValue(_blob.read))
      // The var holds an immutable map, so += rebinds it to a new map and leaves this instance
      // unchanged. A blob with an id already present replaces the old one.
      case _ => _passthroughFields += (_blob.id -> _blob)
    }
    new Immutable(
      name,
      aUnion,
      _passthroughFields
    )
  }

  /**
   * If the specified field is optional, it is set to None.  Otherwise, if the field is
   * known, it is reverted to its default value;  if the field is unknown, it is removed
   * from the passthroughFields collection.
   */
  def unsetField(_fieldId: Short): StructWithOptionalUnionOfStructs = {
    var name = this.name
    var aUnion: _root_.scala.Option[UnionOfStructs] = this.aUnion

    _fieldId match {
      case 1 =>
        // name is required, so after unsetting it write and validate will throw until a new name
        // is set via copy or setField.
        name = null
      case 2 =>
        aUnion = _root_.scala.None
      // Known ids are also removed from the passthrough map below, which is a no-op unless such an
      // entry was supplied through copy.
      case _ =>
    }
    new Immutable(
      name,
      aUnion,
      _passthroughFields - _fieldId
    )
  }

  /**
   * If the specified field is optional, it is set to None.  Otherwise, if the field is
   * known, it is reverted to its default value;  if the field is unknown, it is removed
   * from the passthroughFields collection.
   */
  def unsetName: StructWithOptionalUnionOfStructs = unsetField(1)

  def unsetAUnion: StructWithOptionalUnionOfStructs = unsetField(2)


  override def write(_oprot: org.apache.thrift.protocol.TProtocol): Unit = {
    // Validation comes before writeStructBegin, so a null name throws before any bytes reach the
    // protocol.
    StructWithOptionalUnionOfStructs.validate(this)
    _oprot.writeStructBegin(Struct)
    if (name ne null) writeNameField(name, _oprot)
    if (aUnion.isDefined) writeAUnionField(aUnion.get, _oprot)
    // Passthrough fields are written after the known fields, in the map's iteration order and not
    // sorted by id.
    if (_passthroughFields.nonEmpty) {
      _passthroughFields.values.foreach { _.write(_oprot) }
    }
    _oprot.writeFieldStop()
    _oprot.writeStructEnd()
  }

  def copy(
    name: String = this.name,
    aUnion: _root_.scala.Option[UnionOfStructs] = this.aUnion,
    _passthroughFields: scala.collection.immutable.Map[Short, com.twitter.scrooge.TFieldBlob] = this._passthroughFields
  ): StructWithOptionalUnionOfStructs =
    new Immutable(
      name,
      aUnion,
      _passthroughFields
    )

  /**
   * Any implementation (Immutable, LazyImmutable, Proxy) compares equal to another with the same
   * values.
   */
  override def canEqual(other: Any): Boolean = other.isInstanceOf[StructWithOptionalUnionOfStructs]

  /**
   * Equality covers name, aUnion and the passthrough map. hashCode covers only the product
   * elements, so equal values still always hash equally.
   */
  private def _equals(x: StructWithOptionalUnionOfStructs, y: StructWithOptionalUnionOfStructs): Boolean =
      x.productArity == y.productArity &&
      x.productIterator.sameElements(y.productIterator) &&
      x._passthroughFields == y._passthroughFields

  override def equals(other: Any): Boolean =
    canEqual(other) &&
      _equals(this, other.asInstanceOf[StructWithOptionalUnionOfStructs])

  override def hashCode: Int = scala.runtime.ScalaRunTime._hashCode(this)

  override def toString: String = scala.runtime.ScalaRunTime._toString(this)


  override def productArity: Int = 2

  /**
   * These indices must stay in step with _1, _2, productArity and toTuple, because equals,
   * hashCode and toString all iterate over them.
   */
  override def productElement(n: Int): Any = n match {
    case 0 => this.name
    case 1 => this.aUnion
    case _ => throw new IndexOutOfBoundsException(n.toString())
  }

  override def productPrefix: String = "StructWithOptionalUnionOfStructs"

  def _codec: com.twitter.scrooge.ValidatingThriftStructCodec3[StructWithOptionalUnionOfStructs] = StructWithOptionalUnionOfStructs
}
