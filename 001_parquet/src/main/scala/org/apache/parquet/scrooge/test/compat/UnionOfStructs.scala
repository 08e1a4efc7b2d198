/*
 * Models a Thrift union of three struct-valued variants, with a fallback variant that holds any
 * field the reader does not recognise. Each variant case class wraps one value typed by a
 * UnionOfStructsAliases alias and writes itself as a struct holding exactly one field. The
 * companion object acts as the codec: encode defers to the variant's own write, and decode hands
 * the protocol to UnionOfStructsDecoder, passing UnknownUnionField.apply for unknown fields. Each
 * variant's nested object supplies the field metadata that fieldInfos and unionStructFieldInfo
 * expose.
 */
package org.apache.parquet.scrooge.test.compat

import com.twitter.scrooge.{
  TFieldBlob, ThriftStruct, ThriftStructFieldInfo,
  ThriftUnion, ThriftUnionFieldInfo,
  ValidatingThriftStruct, ValidatingThriftStructCodec3}
import com.twitter.scrooge.validation.Issue
import org.apache.thrift.protocol._

import org.apache.parquet.scrooge.test.compat.UnionOfStructsAliases._

sealed trait UnionOfStructs extends ThriftUnion with ThriftStruct with ValidatingThriftStruct[UnionOfStructs] {
  def _codec: ValidatingThriftStructCodec3[UnionOfStructs] = UnionOfStructs
}

object UnionOfStructs extends ValidatingThriftStructCodec3[UnionOfStructs] {
  val Union = new TStruct("UnionOfStructs")
  /**
   * Field ids 1, 2 and 3 mark which variant is on the wire; each variant's write emits its TField
   * as the single field header.
   */
  val StructV3Field = new TField("structV3", TType.STRUCT, 1)
  val StructV3FieldManifest = implicitly[Manifest[StructV3]]
  val StructV4Field = new TField("structV4", TType.STRUCT, 2)
  val StructV4FieldManifest = implicitly[Manifest[StructV4]]
  val ANewBoolField = new TField("aNewBool", TType.STRUCT, 3)
  val ANewBoolFieldManifest = implicitly[Manifest[ANewBool]]

  lazy val structAnnotations: Map[String, String] =
     Map.empty[String, String]

  /**
   * Lists the three known variants in id order, pairing each one's field metadata with its
   * unapply. UnknownUnionField has no entry here.
   */
  lazy val fieldInfos: scala.List[ThriftUnionFieldInfo[_ <: UnionOfStructs, _]] = scala.List(
    new ThriftUnionFieldInfo[StructV3, StructV3Alias](
      StructV3.fieldInfo,
      StructV3.unapply
    ),
    new ThriftUnionFieldInfo[StructV4, StructV4Alias](
      StructV4.fieldInfo,
      StructV4.unapply
    ),
    new ThriftUnionFieldInfo[ANewBool, ANewBoolAlias](
      ANewBool.fieldInfo,
      ANewBool.unapply
    )
  )

  /**
   * Each variant lays itself out, so encoding a known variant whose payload is null throws
   * TProtocolException from that variant's write.
   */
  override def encode(_item: UnionOfStructs, _oprot: TProtocol): Unit = {
    _item.write(_oprot)
  }

  override def decode(_iprot: TProtocol): UnionOfStructs =
    UnionOfStructsDecoder(_iprot, UnknownUnionField.apply)

  def apply(_iprot: TProtocol): UnionOfStructs = decode(_iprot)

  /**
   * The match covers every subclass of the sealed trait. Known variants are cleaned by per-variant
   * helpers in UnionOfStructsAliases, while an unknown field is returned unchanged with its raw
   * blob.
   */
  def withoutPassthroughFields(struct: UnionOfStructs): UnionOfStructs = {
    struct match {
      case obj: StructV3 =>
        withoutPassthroughFields_StructV3(obj)
      case obj: StructV4 =>
        withoutPassthroughFields_StructV4(obj)
      case obj: ANewBool =>
        withoutPassthroughFields_ANewBool(obj)
      case obj: UnknownUnionField => obj
    }
  }

  /**
   * Only the contained value is validated. For UnknownUnionField that value is Unit.
   */
  override def validateNewInstance(item: UnionOfStructs): scala.Seq[Issue] = {
    validateField(item.containedValue())
  }

  /**
   * Extending the function type lets StructV3(x) build the variant and lets the object be passed
   * wherever an alias-to-variant function is expected.
   */
  object StructV3 extends (StructV3Alias => StructV3) with Serializable {
    def withoutPassthroughFields(obj: StructV3): StructV3 =
      UnionOfStructsAliases.withoutPassthroughFields_StructV3(obj)

    /**
     * The key and value manifests come from UnionOfStructsAliases, and both annotation maps are
     * empty.
     */
    val fieldInfo =
      new ThriftStructFieldInfo(
        StructV3Field,
        false,
        false,
        manifest[StructV3Alias],
        StructV3KeyTypeManifest,
        StructV3ValueTypeManifest,
        Map.empty[String, String],
        Map.empty[String, String]
      )
  }

  case class StructV3(
    structV3: StructV3Alias
  )
  extends UnionOfStructs
  {
    protected type ContainedType = StructV3Alias

    def containedValue(): ContainedType = structV3
    def unionStructFieldInfo: Option[ThriftStructFieldInfo] = Some(StructV3.fieldInfo)

    /**
     * The null check runs before writeStructBegin, so a missing payload fails without leaving a
     * half-written struct. A set value writes struct begin, field header id 1, the nested struct,
     * field end, stop, then struct end.
     */
    override def write(_oprot: TProtocol): Unit = {
      if (structV3 == null)
        throw new TProtocolException("Cannot write a TUnion with no set value!")
      _oprot.writeStructBegin(Union)
      if (structV3 ne null) {
        val structV3_item = structV3
        _oprot.writeFieldBegin(StructV3Field)
        structV3_item.write(_oprot)
        _oprot.writeFieldEnd()
      }
      _oprot.writeFieldStop()
      _oprot.writeStructEnd()
    }
  }

  object StructV4 extends (StructV4Alias => StructV4) with Serializable {
    def withoutPassthroughFields(obj: StructV4): StructV4 =
      UnionOfStructsAliases.withoutPassthroughFields_StructV4(obj)

    val fieldInfo =
      new ThriftStructFieldInfo(
        StructV4Field,
        false,
        false,
        manifest[StructV4Alias],
        StructV4KeyTypeManifest,
        StructV4ValueTypeManifest,
        Map.empty[String, String],
        Map.empty[String, String]
      )
  }

  case class StructV4(
    structV4: StructV4Alias
  )
  extends UnionOfStructs
  {
    protected type ContainedType = StructV4Alias

    def containedValue(): ContainedType = structV4
    def unionStructFieldInfo: Option[ThriftStructFieldInfo] = Some(StructV4.fieldInfo)

    /**
     * Same layout as StructV3.write, but the field header carries id 2.
     */
    override def write(_oprot: TProtocol): Unit = {
      if (structV4 == null)
        throw new TProtocolException("Cannot write a TUnion with no set value!")
      _oprot.writeStructBegin(Union)
      if (structV4 ne null) {
        val structV4_item = structV4
        _oprot.writeFieldBegin(StructV4Field)
        structV4_item.write(_oprot)
        _oprot.writeFieldEnd()
      }
      _oprot.writeFieldStop()
      _oprot.writeStructEnd()
    }
  }

  object ANewBool extends (ANewBoolAlias => ANewBool) with Serializable {
    def withoutPassthroughFields(obj: ANewBool): ANewBool =
      UnionOfStructsAliases.withoutPassthroughFields_ANewBool(obj)

    val fieldInfo =
      new ThriftStructFieldInfo(
        ANewBoolField,
        false,
        false,
        manifest[ANewBoolAlias],
        ANewBoolKeyTypeManifest,
        ANewBoolValueTypeManifest,
        Map.empty[String, String],
        Map.empty[String, String]
      )
  }

  case class ANewBool(
    aNewBool: ANewBoolAlias
  )
  extends UnionOfStructs
  {
    protected type ContainedType = ANewBoolAlias

    def containedValue(): ContainedType = aNewBool
    def unionStructFieldInfo: Option[ThriftStructFieldInfo] = Some(ANewBool.fieldInfo)

    /**
     * Same layout as the other variants, with field id 3. The payload is written through its own
     * write method, as with the struct variants.
     */
    override def write(_oprot: TProtocol): Unit = {
      if (aNewBool == null)
        throw new TProtocolException("Cannot write a TUnion with no set value!")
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

  // Filled in if an unknown field is found in the data
  case class UnknownUnionField private[UnionOfStructs](field: TFieldBlob)
    extends UnionOfStructs
  {
    /**
     * Carries no typed value, so containedValue yields Unit and unionStructFieldInfo is None.
     */
    protected type ContainedType = Unit

    def unionStructFieldInfo: Option[ThriftStructFieldInfo] = None
    def containedValue(): ContainedType = ()

    /**
     * Replays the captured field blob between struct begin and the stop marker, so an unrecognised
     * variant is written back as it was read. There is no null check on this path.
     */
    override def write(_oprot: TProtocol): Unit = {
      _oprot.writeStructBegin(Union)
      field.write(_oprot)
      _oprot.writeFieldStop()
      _oprot.writeStructEnd()
    }
  }
}
