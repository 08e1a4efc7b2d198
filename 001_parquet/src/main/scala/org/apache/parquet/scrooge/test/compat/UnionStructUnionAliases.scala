/*
 * For each arm of UnionStructUnion, names the struct type the arm holds and rebuilds the arm with
 * that struct's passthrough fields removed. Each method passes the arm's struct to the matching
 * companion's withoutPassthroughFields and wraps the result in a fresh arm of the same kind. The
 * input arm is not modified. The key and value manifests are all None.
 */
package org.apache.parquet.scrooge.test.compat

object UnionStructUnionAliases {

  type StructV3Alias = org.apache.parquet.scrooge.test.compat.StructV3
  def withoutPassthroughFields_StructV3(obj: UnionStructUnion.StructV3): UnionStructUnion.StructV3 =
    {
      val field = obj.structV3
      new UnionStructUnion.StructV3(StructV3.withoutPassthroughFields(field))
    }
  val StructV3KeyTypeManifest: Option[Manifest[_]] = None
  val StructV3ValueTypeManifest: Option[Manifest[_]] = None
  /**
   * This arm holds a struct that itself contains a UnionOfStructs, so stripping is left to that
   * struct's companion.
   */
  type StructWithUnionOfStructsAlias = org.apache.parquet.scrooge.test.compat.StructWithUnionOfStructs
  def withoutPassthroughFields_StructWithUnionOfStructs(obj: UnionStructUnion.StructWithUnionOfStructs): UnionStructUnion.StructWithUnionOfStructs =
    {
      val field = obj.structWithUnionOfStructs
      new UnionStructUnion.StructWithUnionOfStructs(StructWithUnionOfStructs.withoutPassthroughFields(field))
    }
  val StructWithUnionOfStructsKeyTypeManifest: Option[Manifest[_]] = None
  val StructWithUnionOfStructsValueTypeManifest: Option[Manifest[_]] = None
  /**
   * The ALong arm holds the ALong struct of this package, which shares its name with the arm.
   */
  type ALongAlias = org.apache.parquet.scrooge.test.compat.ALong
  def withoutPassthroughFields_ALong(obj: UnionStructUnion.ALong): UnionStructUnion.ALong =
    {
      val field = obj.aLong
      new UnionStructUnion.ALong(ALong.withoutPassthroughFields(field))
    }
  val ALongKeyTypeManifest: Option[Manifest[_]] = None
  val ALongValueTypeManifest: Option[Manifest[_]] = None

}
