/*
 * Models a Thrift union whose two known arms each hold a struct value, plus an arm that carries an
 * unrecognised field as a raw blob, using Scrooge's codec traits. Each arm's write emits one
 * struct named by Union, holding a single field and then a stop marker. The companion encodes by
 * calling the item's own write. It decodes by calling NestedNestedUnionDecoder, passing
 * UnknownUnionField.apply. Removing passthrough fields and validation both act on whichever arm is
 * set.
 */
package org.apache.parquet.scrooge.test.compat

import com.twitter.scrooge.{
  TFieldBlob, ThriftStruct, ThriftStructFieldInfo,
  ThriftUnion, ThriftUnionFieldInfo, ValidatingThriftStruct, ValidatingThriftStructCodec3}
import com.twitter.scrooge.validation.Issue
import org.apache.thrift.protocol._
import scala.collection.immutable
import org.apache.parquet.scrooge.test.compat.NestedNestedUnionAliases._

sealed trait NestedNestedUnion extends ThriftUnion with ThriftStruct with ValidatingThriftStruct[NestedNestedUnion] {
  /**
   * Points every instance back to the companion, so generic code holding only a value can reach
   * its encode, decode and validation.
   */
  def _codec: ValidatingThriftStructCodec3[NestedNestedUnion] = NestedNestedUnion
}

object NestedNestedUnion extends ValidatingThriftStructCodec3[NestedNestedUnion] {
  val Union = new TStruct("NestedNestedUnion")
  val NestedUnionField = new TField("nestedUnion", TType.STRUCT, 1)
  /**
   * Manifests keep each arm's runtime class available despite type erasure.
   */
  val NestedUnionFieldManifest = implicitly[Manifest[NestedNestedUnion.NestedUnion]]
  val UnionV2Field = new TField("unionV2", TType.STRUCT, 2)
  val UnionV2FieldManifest = implicitly[Manifest[NestedNestedUnion.UnionV2]]

  lazy val structAnnotations: immutable.Map[String, String] =
    immutable.Map.empty[String, String]

  /**
   * Pairs each known arm's field metadata with its unapply, so the contained value can be pulled
   * from an instance of that arm; UnknownUnionField gets no entry.
   */
  lazy val fieldInfos: scala.List[ThriftUnionFieldInfo[_ <: NestedNestedUnion, _]] = scala.List(
    new ThriftUnionFieldInfo(NestedUnion.fieldInfo, { x: NestedUnion => NestedUnion.unapply(x) }),
    new ThriftUnionFieldInfo(UnionV2.fieldInfo, { x: UnionV2 => UnionV2.unapply(x) })
  )

  def apply(_iprot: TProtocol): NestedNestedUnion =
    decode(_iprot)

  def withoutPassthroughFields(struct: NestedNestedUnion): NestedNestedUnion =
    struct match {
      case nestedUnion: NestedUnion =>
        NestedNestedUnionAliases.withoutPassthroughFields_NestedUnion(nestedUnion)
      case unionV2: UnionV2 =>
        NestedNestedUnionAliases.withoutPassthroughFields_UnionV2(unionV2)
      // An unknown arm holds only its raw blob and is returned unchanged.
      case unknown: UnknownUnionField => unknown
    }

  object NestedUnion extends (NestedNestedUnionAliases.NestedUnionAlias => NestedUnion) {
    def withoutPassthroughFields(obj: NestedNestedUnion.NestedUnion): NestedNestedUnion.NestedUnion =
      NestedNestedUnionAliases.withoutPassthroughFields_NestedUnion(obj)

    /**
     * Both boolean flags are false. The key and value manifests come from the aliases import, and
     * both annotation maps are empty.
     */
    val fieldInfo: ThriftStructFieldInfo = new ThriftStructFieldInfo(
      NestedUnionField,
      false,
      false,
      manifest[NestedNestedUnionAliases.NestedUnionAlias],
      NestedUnionKeyTypeManifest,
      NestedUnionValueTypeManifest,
      immutable.Map.empty[String, String],
      immutable.Map.empty[String, String]
    )
  }

  case class NestedUnion(nestedUnion: NestedNestedUnionAliases.NestedUnionAlias) extends NestedNestedUnion {
    override def write(_oprot: TProtocol): Unit = {
      // Null is rejected before anything reaches the protocol, so a failed write emits no partial
      // struct; the null check below therefore always passes.
      if (nestedUnion eq null) throw new TProtocolException("Cannot write a TUnion with no set value!")
      _oprot.writeStructBegin(Union)
      if (nestedUnion ne null) {
        _oprot.writeFieldBegin(NestedUnionField)
        nestedUnion.write(_oprot)
        _oprot.writeFieldEnd()
      }
      // The stop marker follows the single field and closes the union's struct.
      _oprot.writeFieldStop()
      _oprot.writeStructEnd()
    }

    protected type ContainedType = NestedNestedUnionAliases.NestedUnionAlias
    def containedValue(): ContainedType = this.nestedUnion
    def unionStructFieldInfo: Option[ThriftStructFieldInfo] = Some(NestedUnion.fieldInfo)
  }

  object UnionV2 extends (NestedNestedUnionAliases.UnionV2Alias => UnionV2) {
    def withoutPassthroughFields(obj: NestedNestedUnion.UnionV2): NestedNestedUnion.UnionV2 =
      NestedNestedUnionAliases.withoutPassthroughFields_UnionV2(obj)

    val fieldInfo: ThriftStructFieldInfo = new ThriftStructFieldInfo(
      UnionV2Field,
      false,
      false,
      manifest[NestedNestedUnionAliases.UnionV2Alias],
      UnionV2KeyTypeManifest,
      UnionV2ValueTypeManifest,
      immutable.Map.empty[String, String],
      immutable.Map.empty[String, String]
    )
  }

  case class UnionV2(unionV2: NestedNestedUnionAliases.UnionV2Alias) extends NestedNestedUnion {
    override def write(_oprot: TProtocol): Unit = {
      // Same null guard as NestedUnion.write: it throws before writeStructBegin.
      if (unionV2 eq null) throw new TProtocolException("Cannot write a TUnion with no set value!")
      _oprot.writeStructBegin(Union)
      if (unionV2 ne null) {
        _oprot.writeFieldBegin(UnionV2Field)
        unionV2.write(_oprot)
        _oprot.writeFieldEnd()
      }
      _oprot.writeFieldStop()
      _oprot.writeStructEnd()
    }

    protected type ContainedType = NestedNestedUnionAliases.UnionV2Alias
    def containedValue(): ContainedType = this.unionV2
    def unionStructFieldInfo: Option[ThriftStructFieldInfo] = Some(UnionV2.fieldInfo)
  }

  /**
   * Keeps the blob of a field this union does not define, so writing re-emits that field unchanged
   * inside a struct with the same name.
   */
  case class UnknownUnionField private[NestedNestedUnion](field: TFieldBlob) extends NestedNestedUnion {
    override def write(_oprot: org.apache.thrift.protocol.TProtocol): Unit = {
      _oprot.writeStructBegin(NestedNestedUnion.Union)
      field.write(_oprot)
      _oprot.writeFieldStop()
      _oprot.writeStructEnd()
    }

    /**
     * No typed value and no field metadata exist for an unknown field, so validation receives ()
     * here.
     */
    protected type ContainedType = Unit
    def containedValue(): ContainedType = ()
    def unionStructFieldInfo: Option[ThriftStructFieldInfo] = None
  }

  override def encode(_item: NestedNestedUnion, _oprot: TProtocol): Unit =
    _item.write(_oprot)

  override def decode(_iprot: TProtocol): NestedNestedUnion =
    // UnknownUnionField.apply is handed to the decoder as a function value.
    NestedNestedUnionDecoder(_iprot, UnknownUnionField.apply)

  override def validateNewInstance(item: NestedNestedUnion): Seq[Issue] =
    // Only the set arm's contained value is validated, never the union wrapper itself.
    validateField(item.containedValue())

}
