/*
 * Helpers for UnionV3's single variant: the alias maps AStruct to StructV1, and the function
 * rebuilds AStruct after stripping its payload's passthrough fields.
 */
package org.apache.parquet.scrooge.test.compat

object UnionV3Aliases {

  type AStructAlias = org.apache.parquet.scrooge.test.compat.StructV1
  def withoutPassthroughFields_AStruct(obj: UnionV3.AStruct): UnionV3.AStruct =
    {
      val field = obj.aStruct
      new UnionV3.AStruct(StructV1.withoutPassthroughFields(field))
    }
  val AStructKeyTypeManifest: Option[Manifest[_]] = None
  val AStructValueTypeManifest: Option[Manifest[_]] = None

}
