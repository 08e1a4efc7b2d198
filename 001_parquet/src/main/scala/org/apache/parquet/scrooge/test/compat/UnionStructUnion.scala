/*
 * Models a Thrift union with three known cases and reads and writes it as a struct that holds
 * exactly one field. Each case class wraps one value and writes it under its own field id (1, 2 or
 * 3). Decoding is handed to UnionStructUnionDecoder, which wraps any field it does not recognise
 * in UnknownUnionField so the raw bytes can be written back. The companion object is the codec: it
 * builds the field descriptors and metadata that the case classes and reflection-based callers
 * read, and it validates only the value held by whichever case is set.
 */
package org.apache.parquet.scrooge.test.compat

import com.twitter.scrooge.{
  TFieldBlob, ThriftStruct, ThriftStructFieldInfo,
  ThriftUnion, ThriftUnionFieldInfo, ValidatingThriftStruct, ValidatingThriftStructCodec3}
import com.twitter.scrooge.validation.Issue
import org.apache.thrift.protocol._

sealed trait UnionStructUnion
  extends ThriftUnion
  with ThriftStruct
  with ValidatingThriftStruct[UnionStructUnion]
{
  /**
   * Every case class returns the companion object here, so one codec serves the whole union.
   */
  def _codec: ValidatingThriftStructCodec3[UnionStructUnion] = UnionStructUnion
}

object UnionStructUnion extends ValidatingThriftStructCodec3[UnionStructUnion] {
  /**
   * Struct header written by every case, including UnknownUnionField, so all variants share the
   * same name on the wire.
   */
  val Union = new TStruct("UnionStructUnion")
  val StructV3Field = new TField("structV3", TType.STRUCT, 1)
  val StructV3FieldManifest = implicitly[Manifest[StructV3]]
  val StructWithUnionOfStructsField = new TField("structWithUnionOfStructs", TType.STRUCT, 2)
  val StructWithUnionOfStructsFieldManifest = implicitly[Manifest[StructWithUnionOfStructs]]
  /**
   * Field id 3 is declared with the STRUCT wire type, so the value's own write method produces the
   * payload, just as for ids 1 and 2.
   */
  val ALongField = new TField("aLong", TType.STRUCT, 3)
  val ALongFieldManifest = implicitly[Manifest[ALong]]

  
  lazy val structAnnotations: Map[String, String] =
    Map.empty[String, String]

  /**
   * Lazy list with one entry per known case, each pairing that case's field descriptor with its
   * unapply extractor. UnknownUnionField has no entry because it has no fixed field id.
   */
  lazy val fieldInfos: List[ThriftUnionFieldInfo[_ <: UnionStructUnion, _]] = List(
    new ThriftUnionFieldInfo[StructV3, UnionStructUnionAliases.StructV3Alias](
      StructV3.fieldInfo,
      StructV3.unapply
    ),
    new ThriftUnionFieldInfo[StructWithUnionOfStructs, UnionStructUnionAliases.StructWithUnionOfStructsAlias](
      StructWithUnionOfStructs.fieldInfo,
      StructWithUnionOfStructs.unapply
    ),
    new ThriftUnionFieldInfo[ALong, UnionStructUnionAliases.ALongAlias](
      ALong.fieldInfo,
      ALong.unapply
    )
  )
  
  
  /**
   * Checks that the struct is valid as a new instance and returns the issues
   * found in the contained value.
   *
   * @param item - the struct to validate
   *
   */
  override def validateNewInstance(item: UnionStructUnion): Seq[Issue] = {
    // Only the value held by the set case is checked. For UnknownUnionField that value is Unit.
    validateField(item.containedValue())
  }
  

  
  
  
  
  
  
  /**
   * Dispatches on the runtime case to the matching alias helper. Each known case is rebuilt from
   * its stripped inner value.
   */
  def withoutPassthroughFields(struct: UnionStructUnion): UnionStructUnion =
    struct match {
    case field: StructV3 => {
      UnionStructUnionAliases.withoutPassthroughFields_StructV3(field)
    }
    case field: StructWithUnionOfStructs => {
      UnionStructUnionAliases.withoutPassthroughFields_StructWithUnionOfStructs(field)
    }
    case field: ALong => {
      UnionStructUnionAliases.withoutPassthroughFields_ALong(field)
    }
    // An unrecognised field has no known type to strip, so the blob is returned unchanged.
    case unknown: UnknownUnionField => unknown
  }
  

  override def encode(_item: UnionStructUnion, _oprot: TProtocol): _root_.scala.Unit = {
    _item.write(_oprot)
  }

  override def decode(_iprot: _root_.org.apache.thrift.protocol.TProtocol): UnionStructUnion =
    // The constructor of UnknownUnionField is passed as a factory, so field ids other than 1 to 3
    // become blobs instead of failing the decode. The private constructor is reachable here
    // because this code sits inside the companion.
    UnionStructUnionDecoder(_iprot, UnknownUnionField(_))

  def apply(_iprot: _root_.org.apache.thrift.protocol.TProtocol): UnionStructUnion =
    decode(_iprot)

  

  
  /**
   * Extending Function1 lets the companion itself serve as the constructor function from the alias
   * value to the case.
   */
  object StructV3 extends Function1[UnionStructUnionAliases.StructV3Alias, StructV3] with Serializable
  {
    def withoutPassthroughFields(obj: StructV3): StructV3 =
      UnionStructUnionAliases.withoutPassthroughFields_StructV3(obj)
    /**
     * Built eagerly and shared by fieldInfos and unionStructFieldInfo. It pairs field id 1 with
     * the alias manifests and empty annotation maps.
     */
    val fieldInfo = {
      new ThriftStructFieldInfo(
        StructV3Field,
        false,
        false,
        manifest[UnionStructUnionAliases.StructV3Alias],
        UnionStructUnionAliases.StructV3KeyTypeManifest,
        UnionStructUnionAliases.StructV3ValueTypeManifest,
        Map.empty[String, String],
        Map.empty[String, String]
      )
    }
  }
  
  case class StructV3(
    structV3: UnionStructUnionAliases.StructV3Alias) 
  extends UnionStructUnion {
    protected type ContainedType = UnionStructUnionAliases.StructV3Alias
    def containedValue(): ContainedType = structV3
    def unionStructFieldInfo: Option[ThriftStructFieldInfo] =
      Some(StructV3.fieldInfo)

    /**
     * For a set value x, the output is: struct header, field header (id 1, STRUCT), x's own
     * encoding, field end, stop marker, struct end. A null value throws before anything is
     * written, so the protocol never receives half a struct.
     */
    override def write(_oprot: TProtocol): Unit = {
      if (structV3 == null) {
        throw new TProtocolException("Cannot write a TUnion with no set value!")
      }
      _oprot.writeStructBegin(Union)
      if (structV3 != null) {
        val structV3_item = structV3
        _oprot.writeFieldBegin(StructV3Field)
        structV3_item.write(_oprot)
        _oprot.writeFieldEnd()
      }
      _oprot.writeFieldStop()
      _oprot.writeStructEnd()
    }
  }
  
  

  
  object StructWithUnionOfStructs extends Function1[UnionStructUnionAliases.StructWithUnionOfStructsAlias, StructWithUnionOfStructs] with Serializable
  {
    def withoutPassthroughFields(obj: StructWithUnionOfStructs): StructWithUnionOfStructs =
      UnionStructUnionAliases.withoutPassthroughFields_StructWithUnionOfStructs(obj)
    val fieldInfo = {
      new ThriftStructFieldInfo(
        StructWithUnionOfStructsField,
        false,
        false,
        manifest[UnionStructUnionAliases.StructWithUnionOfStructsAlias],
        UnionStructUnionAliases.StructWithUnionOfStructsKeyTypeManifest,
        UnionStructUnionAliases.StructWithUnionOfStructsValueTypeManifest,
        Map.empty[String, String],
        Map.empty[String, String]
      )
    }
  }
  
  case class StructWithUnionOfStructs(
    structWithUnionOfStructs: UnionStructUnionAliases.StructWithUnionOfStructsAlias) 
  extends UnionStructUnion {
    protected type ContainedType = UnionStructUnionAliases.StructWithUnionOfStructsAlias
    def containedValue(): ContainedType = structWithUnionOfStructs
    def unionStructFieldInfo: Option[ThriftStructFieldInfo] =
      Some(StructWithUnionOfStructs.fieldInfo)

    /**
     * Same layout as StructV3.write but under field id 2. A null payload is rejected before the
     * struct header is written.
     */
    override def write(_oprot: TProtocol): Unit = {
      if (structWithUnionOfStructs == null) {
        throw new TProtocolException("Cannot write a TUnion with no set value!")
      }
      _oprot.writeStructBegin(Union)
      if (structWithUnionOfStructs != null) {
        val structWithUnionOfStructs_item = structWithUnionOfStructs
        _oprot.writeFieldBegin(StructWithUnionOfStructsField)
        structWithUnionOfStructs_item.write(_oprot)
        _oprot.writeFieldEnd()
      }
      _oprot.writeFieldStop()
      _oprot.writeStructEnd()
    }
  }
  
  

  
  object ALong extends Function1[UnionStructUnionAliases.ALongAlias, ALong] with Serializable
  {
    def withoutPassthroughFields(obj: ALong): ALong =
      UnionStructUnionAliases.withoutPassthroughFields_ALong(obj)
    val fieldInfo = {
      new ThriftStructFieldInfo(
        ALongField,
        false,
        false,
        manifest[UnionStructUnionAliases.ALongAlias],
        UnionStructUnionAliases.ALongKeyTypeManifest,
        UnionStructUnionAliases.ALongValueTypeManifest,
        Map.empty[String, String],
        Map.empty[String, String]
      )
    }
  }
  
  case class ALong(
    aLong: UnionStructUnionAliases.ALongAlias) 
  extends UnionStructUnion {
    protected type ContainedType = UnionStructUnionAliases.ALongAlias
    def containedValue(): ContainedType = aLong
    def unionStructFieldInfo: Option[ThriftStructFieldInfo] =
      Some(ALong.fieldInfo)

    /**
     * Same layout under field id 3. The payload's own write method emits its bytes between the
     * field begin and field end calls.
     */
    override def write(_oprot: TProtocol): Unit = {
      if (aLong == null) {
        throw new TProtocolException("Cannot write a TUnion with no set value!")
      }
      _oprot.writeStructBegin(Union)
      if (aLong != null) {
        val aLong_item = aLong
        _oprot.writeFieldBegin(ALongField)
        aLong_item.write(_oprot)
        _oprot.writeFieldEnd()
      }
      _oprot.writeFieldStop()
      _oprot.writeStructEnd()
    }
  }
  
  

  /**
   * The private constructor means only the companion creates this case, mainly through decode. It
   * keeps the undecoded field so a round trip preserves it.
   */
  case class UnknownUnionField private[UnionStructUnion](field: TFieldBlob) extends UnionStructUnion {
  
    protected type ContainedType = Unit
    def containedValue(): ContainedType = ()

    /**
     * There is no descriptor, because the field's id and type are known only from the captured
     * blob.
     */
    def unionStructFieldInfo: Option[ThriftStructFieldInfo] = None

    /**
     * There is no null guard here. The blob writes its own stored field header and payload, and
     * this method only wraps them in the union's struct header and stop marker.
     */
    override def write(_oprot: TProtocol): Unit = {
      _oprot.writeStructBegin(Union)
      field.write(_oprot)
      _oprot.writeFieldStop()
      _oprot.writeStructEnd()
    }
  }

}
