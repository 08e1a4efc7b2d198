/*
 * Aliases and stripping helpers for the three cases of NestedUnion: StructV3, UnionOfStructs and
 * ALong. Each withoutPassthroughFields_ method takes the case's payload, strips it with that
 * payload type's withoutPassthroughFields, and rewraps it in the same case, leaving the chosen
 * branch unchanged.
 */
package org.apache.parquet.scrooge.test.compat

object NestedUnionAliases {
  type StructV3Alias = StructV3

  def withoutPassthroughFields_StructV3(
    obj: org.apache.parquet.scrooge.test.compat.NestedUnion.StructV3
  ): org.apache.parquet.scrooge.test.compat.NestedUnion.StructV3 = {
    {
        val field = obj.structV3
        org.apache.parquet.scrooge.test.compat.NestedUnion.StructV3(
          structV3 = org.apache.parquet.scrooge.test.compat.StructV3.withoutPassthroughFields(field)
        )
      }
  }

  /**
   * Every case's key and value manifest pair in this object is None.
   */
  val StructV3KeyTypeManifest: Option[Manifest[_]] = None

  val StructV3ValueTypeManifest: Option[Manifest[_]] = None

  type UnionOfStructsAlias = UnionOfStructs

  def withoutPassthroughFields_UnionOfStructs(
    obj: org.apache.parquet.scrooge.test.compat.NestedUnion.UnionOfStructs
  ): org.apache.parquet.scrooge.test.compat.NestedUnion.UnionOfStructs = {
    {
        val field = obj.unionOfStructs
        org.apache.parquet.scrooge.test.compat.NestedUnion.UnionOfStructs(
          unionOfStructs = org.apache.parquet.scrooge.test.compat.UnionOfStructs.withoutPassthroughFields(field)
        )
      }
  }

  val UnionOfStructsKeyTypeManifest: Option[Manifest[_]] = None

  val UnionOfStructsValueTypeManifest: Option[Manifest[_]] = None

  type ALongAlias = ALong

  /**
   * For example, an ALong case whose inner value carries passthrough fields comes back as an ALong
   * case whose inner value has had them removed by ALong.withoutPassthroughFields.
   */
  def withoutPassthroughFields_ALong(
    obj: org.apache.parquet.scrooge.test.compat.NestedUnion.ALong
  ): org.apache.parquet.scrooge.test.compat.NestedUnion.ALong = {
    {
        val field = obj.aLong
        org.apache.parquet.scrooge.test.compat.NestedUnion.ALong(
          aLong = org.apache.parquet.scrooge.test.compat.ALong.withoutPassthroughFields(field)
        )
      }
  }

  val ALongKeyTypeManifest: Option[Manifest[_]] = None

  val ALongValueTypeManifest: Option[Manifest[_]] = None
}
