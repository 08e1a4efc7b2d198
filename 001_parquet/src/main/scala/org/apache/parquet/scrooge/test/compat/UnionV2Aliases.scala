/*
 * Helpers for each UnionV2 variant: each of the three payload types gets an alias, and a function
 * rebuilds the variant after stripping passthrough fields from its payload.
 */
package org.apache.parquet.scrooge.test.compat

object UnionV2Aliases {

  type AStringAlias = org.apache.parquet.scrooge.test.compat.AString
  def withoutPassthroughFields_AString(obj: UnionV2.AString): UnionV2.AString =
    {
      val field = obj.aString
      new UnionV2.AString(AString.withoutPassthroughFields(field))
    }
  /**
   * These manifests are None because no variant has a map or collection payload.
   */
  val AStringKeyTypeManifest: Option[Manifest[_]] = None
  val AStringValueTypeManifest: Option[Manifest[_]] = None
  type ALongAlias = org.apache.parquet.scrooge.test.compat.ALong
  def withoutPassthroughFields_ALong(obj: UnionV2.ALong): UnionV2.ALong =
    {
      val field = obj.aLong
      new UnionV2.ALong(ALong.withoutPassthroughFields(field))
    }
  val ALongKeyTypeManifest: Option[Manifest[_]] = None
  val ALongValueTypeManifest: Option[Manifest[_]] = None
  /**
   * ANewBool holds an ABool payload under id 3, which UnionV1 has no case for. It is rebuilt the
   * same way as the other variants.
   */
  type ANewBoolAlias = org.apache.parquet.scrooge.test.compat.ABool
  def withoutPassthroughFields_ANewBool(obj: UnionV2.ANewBool): UnionV2.ANewBool =
    {
      val field = obj.aNewBool
      new UnionV2.ANewBool(ABool.withoutPassthroughFields(field))
    }
  val ANewBoolKeyTypeManifest: Option[Manifest[_]] = None
  val ANewBoolValueTypeManifest: Option[Manifest[_]] = None

}
