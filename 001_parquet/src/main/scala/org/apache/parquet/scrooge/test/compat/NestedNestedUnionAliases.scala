/*
 * Type aliases and stripping helpers for the two cases of NestedNestedUnion. Each
 * withoutPassthroughFields_ method reads the case's payload, hands it to the payload type's own
 * withoutPassthroughFields, and wraps the result back in the same case, so the union keeps its
 * chosen branch.
 */
package org.apache.parquet.scrooge.test.compat

object NestedNestedUnionAliases {
  type NestedUnionAlias = NestedUnion

  def withoutPassthroughFields_NestedUnion(
    obj: org.apache.parquet.scrooge.test.compat.NestedNestedUnion.NestedUnion
  ): org.apache.parquet.scrooge.test.compat.NestedNestedUnion.NestedUnion = {
    {
        val field = obj.nestedUnion
        org.apache.parquet.scrooge.test.compat.NestedNestedUnion.NestedUnion(
          nestedUnion = org.apache.parquet.scrooge.test.compat.NestedUnion.withoutPassthroughFields(field)
        )
      }
  }

  /**
   * Fixed at None for this case, as is the pair for UnionV2 below.
   */
  val NestedUnionKeyTypeManifest: Option[Manifest[_]] = None

  val NestedUnionValueTypeManifest: Option[Manifest[_]] = None

  type UnionV2Alias = UnionV2

  def withoutPassthroughFields_UnionV2(
    obj: org.apache.parquet.scrooge.test.compat.NestedNestedUnion.UnionV2
  ): org.apache.parquet.scrooge.test.compat.NestedNestedUnion.UnionV2 = {
    {
        val field = obj.unionV2
        org.apache.parquet.scrooge.test.compat.NestedNestedUnion.UnionV2(
          unionV2 = org.apache.parquet.scrooge.test.compat.UnionV2.withoutPassthroughFields(field)
        )
      }
  }

  val UnionV2KeyTypeManifest: Option[Manifest[_]] = None

  val UnionV2ValueTypeManifest: Option[Manifest[_]] = None
}
