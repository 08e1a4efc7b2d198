/*
 * Gives each TestUnion arm a type alias, a helper that rebuilds the arm around its inner struct
 * after passing that struct through the struct companion's withoutPassthroughFields, and key and
 * value manifest values fixed at None.
 */
package org.apache.parquet.scrooge.test

object TestUnionHelper {
  type FirstPersonAlias = org.apache.parquet.scrooge.test.TestPerson
  /**
   * Unwraps, converts and rewraps, so a FirstPerson input always yields a FirstPerson.
   */
  def withoutPassthroughFields_FirstPerson(obj: org.apache.parquet.scrooge.test.TestUnion.FirstPerson): org.apache.parquet.scrooge.test.TestUnion.FirstPerson = {
    val field = obj.first_person
    org.apache.parquet.scrooge.test.TestUnion.FirstPerson(
first_person = org.apache.parquet.scrooge.test.TestPerson.withoutPassthroughFields(field)
    )
  }
  /**
   * Typed as None.type, these can hold only None, so no key or value type is recorded for this
   * arm.
   */
  val FirstPersonKeyTypeManifest: None.type = None
  val FirstPersonValueTypeManifest: None.type = None
  type SecondMapAlias = org.apache.parquet.scrooge.test.TestMapComplex
  def withoutPassthroughFields_SecondMap(obj: org.apache.parquet.scrooge.test.TestUnion.SecondMap): org.apache.parquet.scrooge.test.TestUnion.SecondMap = {
    val field = obj.second_map
    org.apache.parquet.scrooge.test.TestUnion.SecondMap(
second_map = org.apache.parquet.scrooge.test.TestMapComplex.withoutPassthroughFields(field)
    )
  }
  /**
   * As with FirstPerson, both manifests can only be None.
   */
  val SecondMapKeyTypeManifest: None.type = None
  val SecondMapValueTypeManifest: None.type = None
}
