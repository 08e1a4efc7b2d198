/*
 * For each arm of UnionV2 in this package, names the struct type the arm holds and rebuilds the
 * arm. The struct has its passthrough fields removed by its own companion's
 * withoutPassthroughFields and is wrapped in a new arm of the same kind, leaving the input alone.
 * The key and value manifests are all None, typed as None.type.
 */
package org.apache.parquet.scrooge.test

object UnionV2Aliases {
  type AStringAlias = org.apache.parquet.scrooge.test.AString
  /**
   * Builds the result through the arm's apply with a named argument, so the returned arm has the
   * same type as the input.
   */
  def withoutPassthroughFields_AString(obj: org.apache.parquet.scrooge.test.UnionV2.AString): org.apache.parquet.scrooge.test.UnionV2.AString = {
    val field = obj.aString
    org.apache.parquet.scrooge.test.UnionV2.AString(
aString = org.apache.parquet.scrooge.test.AString.withoutPassthroughFields(field)
    )
  }
  val AStringKeyTypeManifest: None.type = None
  val AStringValueTypeManifest: None.type = None
  type ALongAlias = org.apache.parquet.scrooge.test.ALong
  def withoutPassthroughFields_ALong(obj: org.apache.parquet.scrooge.test.UnionV2.ALong): org.apache.parquet.scrooge.test.UnionV2.ALong = {
    val field = obj.aLong
    org.apache.parquet.scrooge.test.UnionV2.ALong(
aLong = org.apache.parquet.scrooge.test.ALong.withoutPassthroughFields(field)
    )
  }
  val ALongKeyTypeManifest: None.type = None
  val ALongValueTypeManifest: None.type = None
  /**
   * The ANewBool arm holds an ABool, so this alias and the companion called below are ABool's.
   */
  type ANewBoolAlias = org.apache.parquet.scrooge.test.ABool
  def withoutPassthroughFields_ANewBool(obj: org.apache.parquet.scrooge.test.UnionV2.ANewBool): org.apache.parquet.scrooge.test.UnionV2.ANewBool = {
    val field = obj.aNewBool
    org.apache.parquet.scrooge.test.UnionV2.ANewBool(
aNewBool = org.apache.parquet.scrooge.test.ABool.withoutPassthroughFields(field)
    )
  }
  val ANewBoolKeyTypeManifest: None.type = None
  val ANewBoolValueTypeManifest: None.type = None
}
