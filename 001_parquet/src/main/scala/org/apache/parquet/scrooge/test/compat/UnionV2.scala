/*
 * UnionV2 is a Thrift union whose three arms each wrap one struct, under field ids 1, 2 and 3,
 * plus UnknownUnionField for any other id the decoder meets. The companion object is the codec:
 * encode calls the arm's own write, and decode hands the protocol to UnionV2Decoder with
 * UnknownUnionField as the wrapper for unrecognised ids. Each arm's companion carries the field
 * info that fieldInfos lists and that unionStructFieldInfo returns. withoutPassthroughFields
 * dispatches per arm to UnionV2Aliases, and validateNewInstance checks only the value the arm
 * contains.
 */
package org.apache.parquet.scrooge.test.compat

/**
 * Generated Union for compatibility tests, holding an AString, an ALong or an ABool struct.
 */
sealed trait UnionV2 extends _root_.com.twitter.scrooge.ThriftUnion with _root_.com.twitter.scrooge.ThriftStruct
  with _root_.com.twitter.scrooge.ValidatingThriftStruct[UnionV2] {
  /**
   * Every arm names this companion as its codec, so encoding, decoding and validation of any arm
   * go through the object below.
   */
  def _codec: _root_.com.twitter.scrooge.ValidatingThriftStructCodec3[UnionV2] = UnionV2
}

object UnionV2 extends _root_.com.twitter.scrooge.ValidatingThriftStructCodec3[UnionV2] {
  import org.apache.parquet.scrooge.test.compat.UnionV2Aliases._

  /**
   * Every arm, the unknown one included, writes this one struct header.
   */
  val Union = new _root_.org.apache.thrift.protocol.TStruct("UnionV2")

  /**
   * Type code 12 is Thrift's STRUCT; the ids 1, 2 and 3 of these fields must agree with the ids
   * the decoder matches.
   */
  val AStringField = new _root_.org.apache.thrift.protocol.TField("aString", 12, 1)
  val AStringFieldManifest = implicitly[Manifest[AString]]
  /**
   * Arm for field 1; it holds the struct named by AStringAlias, and its case class equality is
   * what the round-trip tests compare.
   */
  case class AString(
    aString: AStringAlias)
  extends UnionV2 {
    protected type ContainedType = AStringAlias

    def containedValue(): ContainedType =
      aString

    def unionStructFieldInfo: Option[_root_.com.twitter.scrooge.ThriftStructFieldInfo] =
      Some(AString.fieldInfo)

    override def write(_oprot: _root_.org.apache.thrift.protocol.TProtocol): Unit = {
      // A null struct is rejected before writeStructBegin, so nothing reaches the protocol for an
      // empty arm; the ne null check below then always holds.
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
      // STOP ends the field list right after the single field, which is the shape the decoder
      // accepts.
      _oprot.writeFieldStop()
      _oprot.writeStructEnd()
    }
  }

  /**
   * The companion is also the constructor function from the held struct to the arm, and its
   * unapply is paired with fieldInfo in fieldInfos.
   */
  object AString extends (AStringAlias => UnionV2.AString) with Serializable {
    /**
     * Describes field 1: both flags are false, the manifest is that of the held struct, key and
     * value manifests come from UnionV2Aliases, and both trailing maps are empty.
     */
    val fieldInfo: _root_.com.twitter.scrooge.ThriftStructFieldInfo = new _root_.com.twitter.scrooge.ThriftStructFieldInfo(
      UnionV2.AStringField,
      false,
      false,
      manifest[AStringAlias],
      UnionV2Aliases.AStringKeyTypeManifest,
      UnionV2Aliases.AStringValueTypeManifest,
      Map.empty,
      Map.empty
    )
    def withoutPassthroughFields(obj: UnionV2.AString): UnionV2.AString = UnionV2Aliases.withoutPassthroughFields_AString(obj)
  }

  val ALongField = new _root_.org.apache.thrift.protocol.TField("aLong", 12, 2)
  val ALongFieldManifest = implicitly[Manifest[ALong]]
  /**
   * Arm for field 2, holding the struct named by ALongAlias; it writes the same way as the other
   * arms.
   */
  case class ALong(
    aLong: ALongAlias)
  extends UnionV2 {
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

  object ALong extends (ALongAlias => UnionV2.ALong) with Serializable {
    val fieldInfo: _root_.com.twitter.scrooge.ThriftStructFieldInfo = new _root_.com.twitter.scrooge.ThriftStructFieldInfo(
      UnionV2.ALongField,
      false,
      false,
      manifest[ALongAlias],
      UnionV2Aliases.ALongKeyTypeManifest,
      UnionV2Aliases.ALongValueTypeManifest,
      Map.empty,
      Map.empty
    )
    def withoutPassthroughFields(obj: UnionV2.ALong): UnionV2.ALong = UnionV2Aliases.withoutPassthroughFields_ALong(obj)
  }

  /**
   * The arm named ANewBool sits under field id 3 and holds an ABool through ANewBoolAlias.
   */
  val ANewBoolField = new _root_.org.apache.thrift.protocol.TField("aNewBool", 12, 3)
  val ANewBoolFieldManifest = implicitly[Manifest[ANewBool]]
  case class ANewBool(
    aNewBool: ANewBoolAlias)
  extends UnionV2 {
    protected type ContainedType = ANewBoolAlias

    def containedValue(): ContainedType =
      aNewBool

    def unionStructFieldInfo: Option[_root_.com.twitter.scrooge.ThriftStructFieldInfo] =
      Some(ANewBool.fieldInfo)

    override def write(_oprot: _root_.org.apache.thrift.protocol.TProtocol): Unit = {
      if (aNewBool == null) {
        throw new _root_.org.apache.thrift.protocol.TProtocolException("Cannot write a TUnion with no set value!")
      }
      _oprot.writeStructBegin(Union)
      if (aNewBool ne null) {
        val aNewBool_item = aNewBool
        _oprot.writeFieldBegin(ANewBoolField)
        aNewBool_item.write(_oprot)
        _oprot.writeFieldEnd()
      }
      _oprot.writeFieldStop()
      _oprot.writeStructEnd()
    }
  }

  object ANewBool extends (ANewBoolAlias => UnionV2.ANewBool) with Serializable {
    val fieldInfo: _root_.com.twitter.scrooge.ThriftStructFieldInfo = new _root_.com.twitter.scrooge.ThriftStructFieldInfo(
      UnionV2.ANewBoolField,
      false,
      false,
      manifest[ANewBoolAlias],
      UnionV2Aliases.ANewBoolKeyTypeManifest,
      UnionV2Aliases.ANewBoolValueTypeManifest,
      Map.empty,
      Map.empty
    )
    def withoutPassthroughFields(obj: UnionV2.ANewBool): UnionV2.ANewBool = UnionV2Aliases.withoutPassthroughFields_ANewBool(obj)
  }

  /**
   * Keeps a field with an unrecognised id as raw bytes. The private constructor leaves building it
   * to this companion, which decode does. It holds Unit and has no field info, so fieldInfos never
   * lists it.
   */
  case class UnknownUnionField private[UnionV2] (field: _root_.com.twitter.scrooge.TFieldBlob) extends UnionV2 {
    protected type ContainedType = Unit
    def containedValue(): ContainedType = ()
    def unionStructFieldInfo: Option[_root_.com.twitter.scrooge.ThriftStructFieldInfo] = None
    override def write(_oprot: _root_.org.apache.thrift.protocol.TProtocol) {
      _oprot.writeStructBegin(Union)
      // The blob writes its own header and bytes, so a field this union does not know is written
      // back as it was read.
      field.write(_oprot)
      _oprot.writeFieldStop()
      _oprot.writeStructEnd()
    }
  }

  lazy val structAnnotations: Map[String, String] =
    Map.empty

  /**
   * Encoding depends only on the arm, since each arm writes its own header, field and STOP.
   */
  override def encode(_item: UnionV2, _oprot: _root_.org.apache.thrift.protocol.TProtocol): _root_.scala.Unit = {
    _item.write(_oprot)
  }

  /**
   * UnknownUnionField(_) is the function the decoder calls to wrap a field whose id it does not
   * match.
   */
  override def decode(_iprot: _root_.org.apache.thrift.protocol.TProtocol): UnionV2 = UnionV2Decoder(_iprot, UnknownUnionField(_))

  def apply(_iprot: _root_.org.apache.thrift.protocol.TProtocol): UnionV2 = decode(_iprot)

  /**
   * Known arms are rebuilt by UnionV2Aliases with passthrough fields stripped from their struct.
   * An UnknownUnionField is returned as is, since it holds no struct. The match covers every
   * subtype of the sealed trait.
   */
  def withoutPassthroughFields(struct: UnionV2): UnionV2 =
    struct match {
      case _ : AString => UnionV2Aliases.withoutPassthroughFields_AString(struct.asInstanceOf[AString])
      case _ : ALong => UnionV2Aliases.withoutPassthroughFields_ALong(struct.asInstanceOf[ALong])
      case _ : ANewBool => UnionV2Aliases.withoutPassthroughFields_ANewBool(struct.asInstanceOf[ANewBool])
      case _ : UnknownUnionField => struct
    }

  /**
   * Lists the three known arms only; each pairs the arm's field info with its unapply, which pulls
   * the struct out of a matching arm.
   */
  lazy val fieldInfos: List[_root_.com.twitter.scrooge.ThriftUnionFieldInfo[_ <: UnionV2, _]] =
    List(
      new _root_.com.twitter.scrooge.ThriftUnionFieldInfo(AString.fieldInfo, AString.unapply),
      new _root_.com.twitter.scrooge.ThriftUnionFieldInfo(ALong.fieldInfo, ALong.unapply),
      new _root_.com.twitter.scrooge.ThriftUnionFieldInfo(ANewBool.fieldInfo, ANewBool.unapply))

  /**
   * Only the contained value is validated; for UnknownUnionField that value is Unit.
   */
  override def validateNewInstance(item: UnionV2): scala.Seq[com.twitter.scrooge.validation.Issue] = {
    validateField(item.containedValue())
  }
}
