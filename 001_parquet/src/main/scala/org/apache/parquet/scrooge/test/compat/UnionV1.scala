/*
 * Models a Thrift union that holds one of two struct-valued branches, AString or ALong, or else an
 * unrecognized field, and reads and writes it through a Thrift protocol. Each known branch writes
 * a struct with its single field followed by a stop marker. Decoding goes to UnionV1Decoder, which
 * wraps unknown field ids in UnknownUnionField so they can be written back later. The companion
 * also holds per-branch field metadata, the passthrough stripping and validation.
 */
package org.apache.parquet.scrooge.test.compat

/**
 * Generated Union for compatibility tests, holding either an AString or an ALong struct.
 */
sealed trait UnionV1 extends _root_.com.twitter.scrooge.ThriftUnion with _root_.com.twitter.scrooge.ThriftStruct
  with _root_.com.twitter.scrooge.ValidatingThriftStruct[UnionV1] {
  def _codec: _root_.com.twitter.scrooge.ValidatingThriftStructCodec3[UnionV1] = UnionV1
}

object UnionV1 extends _root_.com.twitter.scrooge.ValidatingThriftStructCodec3[UnionV1] {
  import org.apache.parquet.scrooge.test.compat.UnionV1Aliases._

  val Union = new _root_.org.apache.thrift.protocol.TStruct("UnionV1")

  /**
   * Type code 12 is the Thrift struct type and 1 is the field id; readers pick the branch by this
   * id.
   */
  val AStringField = new _root_.org.apache.thrift.protocol.TField("aString", 12, 1)
  val AStringFieldManifest = implicitly[Manifest[AString]]
  case class AString(
    aString: AStringAlias)
  extends UnionV1 {
    protected type ContainedType = AStringAlias

    def containedValue(): ContainedType =
      aString

    def unionStructFieldInfo: Option[_root_.com.twitter.scrooge.ThriftStructFieldInfo] =
      Some(AString.fieldInfo)

    override def write(_oprot: _root_.org.apache.thrift.protocol.TProtocol): Unit = {
      // A null branch value cannot be encoded, so writing stops here before any bytes reach the
      // protocol.
      if (aString == null) {
        throw new _root_.org.apache.thrift.protocol.TProtocolException("Cannot write a TUnion with no set value!")
      }
      _oprot.writeStructBegin(Union)
      if (aString ne null) {
        val aString_item = aString
        _oprot.writeFieldBegin(AStringField)
        aString_item.write(_oprot)
        _oprot.writeFieldEnd()
      }
      // The stop marker ends the field list; a union carries only one field, so it comes straight
      // after it.
      _oprot.writeFieldStop()
      _oprot.writeStructEnd()
    }
  }

  /**
   * Extending a function type lets the companion be passed wherever an AStringAlias => AString
   * constructor is expected.
   */
  object AString extends (AStringAlias => UnionV1.AString) with Serializable {
    /**
     * Built from AStringField and the alias manifests, and then reused by unionStructFieldInfo and
     * fieldInfos.
     */
    val fieldInfo: _root_.com.twitter.scrooge.ThriftStructFieldInfo = new _root_.com.twitter.scrooge.ThriftStructFieldInfo(
      UnionV1.AStringField,
      false,
      false,
      manifest[AStringAlias],
      UnionV1Aliases.AStringKeyTypeManifest,
      UnionV1Aliases.AStringValueTypeManifest,
      Map.empty,
      Map.empty
    )
    def withoutPassthroughFields(obj: UnionV1.AString): UnionV1.AString = UnionV1Aliases.withoutPassthroughFields_AString(obj)
  }

  val ALongField = new _root_.org.apache.thrift.protocol.TField("aLong", 12, 2)
  val ALongFieldManifest = implicitly[Manifest[ALong]]
  case class ALong(
    aLong: ALongAlias)
  extends UnionV1 {
    protected type ContainedType = ALongAlias

    def containedValue(): ContainedType =
      aLong

    def unionStructFieldInfo: Option[_root_.com.twitter.scrooge.ThriftStructFieldInfo] =
      Some(ALong.fieldInfo)

    override def write(_oprot: _root_.org.apache.thrift.protocol.TProtocol): Unit = {
      if (aLong == null) {
        throw new _root_.org.apache.thrift.protocol.TProtocolException("Cannot write a TUnion with no set value!")
      }
      _oprot.writeStructBegin(Union)
      if (aLong ne null) {
        val aLong_item = aLong
        _oprot.writeFieldBegin(ALongField)
        aLong_item.write(_oprot)
        _oprot.writeFieldEnd()
      }
      _oprot.writeFieldStop()
      _oprot.writeStructEnd()
    }
  }

  object ALong extends (ALongAlias => UnionV1.ALong) with Serializable {
    val fieldInfo: _root_.com.twitter.scrooge.ThriftStructFieldInfo = new _root_.com.twitter.scrooge.ThriftStructFieldInfo(
      UnionV1.ALongField,
      false,
      false,
      manifest[ALongAlias],
      UnionV1Aliases.ALongKeyTypeManifest,
      UnionV1Aliases.ALongValueTypeManifest,
      Map.empty,
      Map.empty
    )
    def withoutPassthroughFields(obj: UnionV1.ALong): UnionV1.ALong = UnionV1Aliases.withoutPassthroughFields_ALong(obj)
  }

  /**
   * The private constructor means only code inside UnionV1, such as decode, can create this case.
   */
  case class UnknownUnionField private[UnionV1] (field: _root_.com.twitter.scrooge.TFieldBlob) extends UnionV1 {
    protected type ContainedType = Unit
    def containedValue(): ContainedType = ()
    def unionStructFieldInfo: Option[_root_.com.twitter.scrooge.ThriftStructFieldInfo] = None
    /**
     * Writes the captured field blob unchanged inside the struct, so an unknown branch round-trips
     * without being interpreted.
     */
    override def write(_oprot: _root_.org.apache.thrift.protocol.TProtocol) {
      _oprot.writeStructBegin(Union)
      field.write(_oprot)
      _oprot.writeFieldStop()
      _oprot.writeStructEnd()
    }
  }

  lazy val structAnnotations: Map[String, String] =
    Map.empty

  override def encode(_item: UnionV1, _oprot: _root_.org.apache.thrift.protocol.TProtocol): _root_.scala.Unit = {
    _item.write(_oprot)
  }

  /**
   * UnknownUnionField(_) is the fallback factory the decoder uses for any field id it does not
   * recognize.
   */
  override def decode(_iprot: _root_.org.apache.thrift.protocol.TProtocol): UnionV1 = UnionV1Decoder(_iprot, UnknownUnionField(_))

  def apply(_iprot: _root_.org.apache.thrift.protocol.TProtocol): UnionV1 = decode(_iprot)

  /**
   * Dispatches on the branch to strip passthrough fields from its value; an UnknownUnionField is
   * returned as it is.
   */
  def withoutPassthroughFields(struct: UnionV1): UnionV1 =
    struct match {
      case _ : AString => UnionV1Aliases.withoutPassthroughFields_AString(struct.asInstanceOf[AString])
      case _ : ALong => UnionV1Aliases.withoutPassthroughFields_ALong(struct.asInstanceOf[ALong])
      case _ : UnknownUnionField => struct
    }

  /**
   * Lists only the two known branches, each paired with its unapply extractor; UnknownUnionField
   * has no entry.
   */
  lazy val fieldInfos: List[_root_.com.twitter.scrooge.ThriftUnionFieldInfo[_ <: UnionV1, _]] =
    List(
      new _root_.com.twitter.scrooge.ThriftUnionFieldInfo(AString.fieldInfo, AString.unapply),
      new _root_.com.twitter.scrooge.ThriftUnionFieldInfo(ALong.fieldInfo, ALong.unapply))

  /**
   * Only the contained value is validated; for UnknownUnionField that value is Unit.
   */
  override def validateNewInstance(item: UnionV1): scala.Seq[com.twitter.scrooge.validation.Issue] = {
    validateField(item.containedValue())
  }
}
