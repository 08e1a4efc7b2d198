/*
 * Gives type aliases for the struct types carried by the two TestUnion members, plus helpers that
 * rebuild each member after stripping passthrough fields from its wrapped struct. Every key and
 * value manifest is None.
 */
package org.apache.parquet.scrooge.test

object TestUnionAliases {
  type FirstPersonAlias = TestPerson
  def withoutPassthroughFields_FirstPerson(obj: TestUnion.FirstPerson): TestUnion.FirstPerson = {
    val field = obj.first_person
    TestUnion.FirstPerson(TestPerson.withoutPassthroughFields(field))
  }
  val FirstPersonKeyTypeManifest: Option[Manifest[_]] = None
  val FirstPersonValueTypeManifest: Option[Manifest[_]] = None
  type SecondMapAlias = TestMapComplex
  def withoutPassthroughFields_SecondMap(obj: TestUnion.SecondMap): TestUnion.SecondMap = {
    val field = obj.second_map
    TestUnion.SecondMap(TestMapComplex.withoutPassthroughFields(field))
  }
  val SecondMapKeyTypeManifest: Option[Manifest[_]] = None
  val SecondMapValueTypeManifest: Option[Manifest[_]] = None
}
