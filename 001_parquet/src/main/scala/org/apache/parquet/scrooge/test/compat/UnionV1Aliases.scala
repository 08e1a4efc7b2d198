/*
 * Helpers for each UnionV1 variant: each payload type gets an alias, and a function rebuilds the
 * variant after stripping passthrough fields from its payload.
 */
package org.apache.parquet.scrooge.test.compat

object UnionV1Aliases {

  type AStringAlias = org.apache.parquet.scrooge.test.compat.AString
  def withoutPassthroughFields_AString(obj: UnionV1.AString): UnionV1.AString =
    {
      val field = obj.aString
      new UnionV1.AString(AString.withoutPassthroughFields(field))
    }
  /**
   * Neither variant has a map or collection payload, so both key and value manifests are None.
   */
  val AStringKeyTypeManifest: Option[Manifest[_]] = None
  val AStringValueTypeManifest: Option[Manifest[_]] = None
  type ALongAlias = org.apache.parquet.scrooge.test.compat.ALong
  def withoutPassthroughFields_ALong(obj: UnionV1.ALong): UnionV1.ALong =
    {
      val field = obj.aLong
      new UnionV1.ALong(ALong.withoutPassthroughFields(field))
    }
  val ALongKeyTypeManifest: Option[Manifest[_]] = None
  val ALongValueTypeManifest: Option[Manifest[_]] = None

}
