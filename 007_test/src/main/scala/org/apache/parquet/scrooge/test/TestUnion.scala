/*
 * Models a Thrift union named TestUnion whose value is one of two variants, each wrapping a single
 * struct-typed value, or an UnknownUnionField that holds a raw TFieldBlob. Encoding goes through
 * the companion's encode, which hands off to the variant's own write. Each write emits the struct
 * header, one field, a stop marker and the struct end. Decoding is delegated to TestUnionDecoder,
 * which is passed UnknownUnionField's constructor as the way to build a value from a blob. The
 * TField constants and fieldInfo values defined here are shared by writing, reflection and
 * validation.
 */
package org.apache.parquet.scrooge.test

import com.twitter.scrooge.{
  TFieldBlob, ThriftStruct, ThriftStructFieldInfo, ThriftUnion, ThriftUnionFieldInfo, ValidatingThriftStruct, ValidatingThriftStructCodec3}
import org.apache.thrift.protocol._
import scala.collection.immutable.{Map => immutable$Map}
import com.twitter.scrooge.validation.Issue

sealed trait TestUnion
  extends ThriftUnion
  with ThriftStruct
  with ValidatingThriftStruct[TestUnion] 
{
  /**
   * Points every instance at the companion object, so generic code that holds only a TestUnion can
   * reach its encode, decode and validation.
   */
  def _codec: ValidatingThriftStructCodec3[TestUnion] = TestUnion
}

object TestUnion extends ValidatingThriftStructCodec3[TestUnion] {
  /**
   * Struct descriptor opened by every variant's write, so all variants write the same struct name.
   */
  val Union = new TStruct("TestUnion")
  /**
   * Field id 1 and id 2 are both declared as STRUCT, which matches each variant writing its value
   * through that value's own write method.
   */
  val FirstPersonField = new TField("first_person", TType.STRUCT, 1)
  val FirstPersonFieldManifest = implicitly[Manifest[TestUnion.FirstPerson]]
  val SecondMapField = new TField("second_map", TType.STRUCT, 2)
  val SecondMapFieldManifest = implicitly[Manifest[TestUnion.SecondMap]]

  lazy val structAnnotations: immutable$Map[String, String] = immutable$Map.empty[String, String]

  /**
   * Field information in declaration order.
   */
  lazy val fieldInfos: List[ThriftUnionFieldInfo[_ <: TestUnion, _]] = List[ThriftUnionFieldInfo[_ <: TestUnion, _]](
    new ThriftUnionFieldInfo[TestUnion.FirstPerson, TestUnionAliases.FirstPersonAlias](FirstPerson.fieldInfo, FirstPerson.unapply),
    new ThriftUnionFieldInfo[TestUnion.SecondMap, TestUnionAliases.SecondMapAlias](SecondMap.fieldInfo, SecondMap.unapply)
  )

  /**
   * An unknown variant is returned unchanged because it only carries the stored blob.
   */
  def withoutPassthroughFields(struct: TestUnion): TestUnion =
    struct match {
      case f: FirstPerson => TestUnionAliases.withoutPassthroughFields_FirstPerson(f)
      case f: SecondMap => TestUnionAliases.withoutPassthroughFields_SecondMap(f)
      case f: UnknownUnionField => f
    }

  override def encode(_item: TestUnion, _oprot: TProtocol): _root_.scala.Unit = {
    _item.write(_oprot)
  }

  override def decode(_iprot: TProtocol): TestUnion = {
    // Passing the UnknownUnionField constructor lets the decoder wrap a field blob without access
    // to the private constructor.
    TestUnionDecoder(_iprot, UnknownUnionField(_))
  }

  def apply(_iprot: TProtocol): TestUnion = decode(_iprot)

  object FirstPerson extends (TestUnionAliases.FirstPersonAlias => TestUnion.FirstPerson) with Serializable {
    def withoutPassthroughFields(obj: TestUnion.FirstPerson): TestUnion.FirstPerson = {
      TestUnionAliases.withoutPassthroughFields_FirstPerson(obj)
    }
    /**
     * Reflection metadata for field 1, with empty annotation maps. It is referenced both from
     * fieldInfos and from unionStructFieldInfo.
     */
    val fieldInfo: _root_.com.twitter.scrooge.ThriftStructFieldInfo = new ThriftStructFieldInfo(
      TestUnion.FirstPersonField,
      false,
      false,
      manifest[TestUnionAliases.FirstPersonAlias],
      TestUnionAliases.FirstPersonKeyTypeManifest,
      TestUnionAliases.FirstPersonValueTypeManifest,
      immutable$Map.empty[String, String],
      immutable$Map.empty[String, String]
    )
  }

  case class FirstPerson(
    first_person: TestUnionAliases.FirstPersonAlias
  )
  extends TestUnion
{
    def firstPerson: TestUnionAliases.FirstPersonAlias = first_person

    protected type ContainedType = TestUnionAliases.FirstPersonAlias
    def containedValue(): ContainedType = first_person

    def unionStructFieldInfo: Option[ThriftStructFieldInfo] = Some(TestUnion.FirstPerson.fieldInfo)

    override def write(_oprot: TProtocol): _root_.scala.Unit = {
      // The null check comes before writeStructBegin so a null value never leaves a half-written
      // struct on the protocol. After it, the inner if is always true.
      if (first_person == null) throw new TProtocolException("Cannot write a TUnion with no set value!")
      _oprot.writeStructBegin(Union)
      if (first_person != null) {
      val first_person_item = first_person
      _oprot.writeFieldBegin(FirstPersonField)
      first_person_item.write(_oprot)
      _oprot.writeFieldEnd()
      }
      // The stop marker follows the single field, so a reader of this struct finds exactly one
      // field before the end.
      _oprot.writeFieldStop()
      _oprot.writeStructEnd()
    }
  }

  object SecondMap extends (TestUnionAliases.SecondMapAlias => TestUnion.SecondMap) with Serializable {
    def withoutPassthroughFields(obj: TestUnion.SecondMap): TestUnion.SecondMap = {
      TestUnionAliases.withoutPassthroughFields_SecondMap(obj)
    }
    val fieldInfo: _root_.com.twitter.scrooge.ThriftStructFieldInfo = new ThriftStructFieldInfo(
      TestUnion.SecondMapField,
      false,
      false,
      manifest[TestUnionAliases.SecondMapAlias],
      TestUnionAliases.SecondMapKeyTypeManifest,
      TestUnionAliases.SecondMapValueTypeManifest,
      immutable$Map.empty[String, String],
      immutable$Map.empty[String, String]
    )
  }

  case class SecondMap(
    second_map: TestUnionAliases.SecondMapAlias
  )
  extends TestUnion
{
    def secondMap: TestUnionAliases.SecondMapAlias = second_map

    protected type ContainedType = TestUnionAliases.SecondMapAlias
    def containedValue(): ContainedType = second_map

    def unionStructFieldInfo: Option[ThriftStructFieldInfo] = Some(TestUnion.SecondMap.fieldInfo)

    override def write(_oprot: TProtocol): _root_.scala.Unit = {
      // Same ordering as FirstPerson.write: reject a null value before any bytes are written.
      if (second_map == null) throw new TProtocolException("Cannot write a TUnion with no set value!")
      _oprot.writeStructBegin(Union)
      if (second_map != null) {
      val second_map_item = second_map
      _oprot.writeFieldBegin(SecondMapField)
      second_map_item.write(_oprot)
      _oprot.writeFieldEnd()
      }
      _oprot.writeFieldStop()
      _oprot.writeStructEnd()
    }
  }

  /**
   * Stores a union field this codec doesn't know, in TFieldBlob format.
   */
  case class UnknownUnionField private[TestUnion] (field: TFieldBlob) extends TestUnion {
    protected type ContainedType = Unit
    /**
     * An unknown field exposes Unit as its value, so validateNewInstance validates () rather than
     * the blob.
     */
    def containedValue(): ContainedType = ()

    def unionStructFieldInfo: Option[ThriftStructFieldInfo] = None

    /**
     * Writes the blob exactly as it was stored, which keeps the unrecognised field's id, type and
     * content when re-encoding.
     */
    override def write(_oprot: TProtocol): Unit = {
      _oprot.writeStructBegin(Union)
      field.write(_oprot)
      _oprot.writeFieldStop()
      _oprot.writeStructEnd()
    }
  }

  /**
   * Only the value held by the chosen variant is validated, by passing it to validateField.
   */
  override def validateNewInstance(item: TestUnion): scala.Seq[Issue] = {
    validateField(item.containedValue())
  }
}
