/*
 * For each arm of UnionOfStructs, names the struct type the arm holds and rebuilds the arm with
 * that struct's passthrough fields removed. Each withoutPassthroughFields_ method takes the arm's
 * struct and passes it to the struct companion's own withoutPassthroughFields. It then wraps the
 * result in a new arm of the same kind and leaves the input unchanged. The key and value manifests
 * are all None.
 */
package org.apache.parquet.scrooge.test.compat

object UnionOfStructsAliases {

  type StructV3Alias = org.apache.parquet.scrooge.test.compat.StructV3
  def withoutPassthroughFields_StructV3(obj: UnionOfStructs.StructV3): UnionOfStructs.StructV3 =
    {
      val field = obj.structV3
      new UnionOfStructs.StructV3(StructV3.withoutPassthroughFields(field))
    }
  val StructV3KeyTypeManifest: Option[Manifest[_]] = None
  val StructV3ValueTypeManifest: Option[Manifest[_]] = None
  type StructV4Alias = org.apache.parquet.scrooge.test.compat.StructV4
  def withoutPassthroughFields_StructV4(obj: UnionOfStructs.StructV4): UnionOfStructs.StructV4 =
    {
      val field = obj.structV4
      new UnionOfStructs.StructV4(StructV4.withoutPassthroughFields(field))
    }
  val StructV4KeyTypeManifest: Option[Manifest[_]] = None
  val StructV4ValueTypeManifest: Option[Manifest[_]] = None
  /**
   * The ANewBool arm holds an ABool, so this alias and the companion called below are ABool's.
   */
  type ANewBoolAlias = org.apache.parquet.scrooge.test.compat.ABool
  def withoutPassthroughFields_ANewBool(obj: UnionOfStructs.ANewBool): UnionOfStructs.ANewBool =
    {
      val field = obj.aNewBool
      new UnionOfStructs.ANewBool(ABool.withoutPassthroughFields(field))
    }
  val ANewBoolKeyTypeManifest: Option[Manifest[_]] = None
  val ANewBoolValueTypeManifest: Option[Manifest[_]] = None

}
