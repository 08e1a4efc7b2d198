/*
 * Models a Thrift union with three alternatives, each a case class wrapping one value, plus a
 * catch-all variant that holds a raw field blob the union does not recognise. The companion object
 * is the codec. Encoding asks the item to write itself. Decoding hands the protocol to
 * NestedUnionDecoder together with the UnknownUnionField constructor. Each known variant writes
 * the shared `Union` struct header, one field under its own id (1, 2 or 3), then a stop marker.
 * `fieldInfos` and the per-variant `fieldInfo` objects expose field metadata, and validation looks
 * only at the value the variant holds.
 */
package org.apache.parquet.scrooge.test.compat

sealed trait NestedUnion extends com.twitter.scrooge.ThriftUnion with com.twitter.scrooge.ThriftStruct with com.twitter.scrooge.ValidatingThriftStruct[NestedUnion] {
  def _codec: com.twitter.scrooge.ValidatingThriftStructCodec3[NestedUnion] = NestedUnion
}

object NestedUnion extends com.twitter.scrooge.ValidatingThriftStructCodec3[NestedUnion] {
  /**
   * Struct header shared by every variant's `write`, including UnknownUnionField, so all
   * alternatives share one struct name on the wire and differ only in the field inside it.
   */
  val Union = new org.apache.thrift.protocol.TStruct("NestedUnion")
  /**
   * Field id 1 is written as the header of the single field, which is how a reader tells this
   * alternative from ids 2 and 3.
   */
  val StructV3Field = new org.apache.thrift.protocol.TField("structV3", org.apache.thrift.protocol.TType.STRUCT, 1)
  val StructV3FieldManifest = implicitly[Manifest[StructV3]]
  /**
   * Extends a function from the alias type to the variant, so `StructV3(x)` both builds the case
   * and can be passed where a constructor function is expected; it also carries the field metadata
   * used by `fieldInfos`.
   */
  object StructV3 extends (org.apache.parquet.scrooge.test.compat.NestedUnionAliases.StructV3Alias => StructV3) {
    def withoutPassthroughFields(obj: StructV3): StructV3 =
      NestedUnionAliases.withoutPassthroughFields_StructV3(obj)
    /**
     * Metadata for this alternative: the field header above, both boolean flags false, the value's
     * manifest, key/value manifests from NestedUnionAliases, and no annotations.
     */
    val fieldInfo = new com.twitter.scrooge.ThriftStructFieldInfo(
      StructV3Field,
      false,
      false,
      manifest[org.apache.parquet.scrooge.test.compat.StructV3],
      NestedUnionAliases.StructV3KeyTypeManifest,
      NestedUnionAliases.StructV3ValueTypeManifest,
      Map.empty[String, String],
      Map.empty[String, String]
    )
  
  }
  
  case class StructV3(
    structV3: org.apache.parquet.scrooge.test.compat.NestedUnionAliases.StructV3Alias
  ) extends NestedUnion {
    /**
     * Fixes the type that `containedValue` returns; `validateNewInstance` passes that value to
     * `validateField`.
     */
    protected type ContainedType = org.apache.parquet.scrooge.test.compat.NestedUnionAliases.StructV3Alias
    def containedValue(): ContainedType = structV3
    def unionStructFieldInfo: Option[com.twitter.scrooge.ThriftStructFieldInfo] = Some(StructV3.fieldInfo)
    /**
     * The null check throws before any bytes are written, so a variant wrapping null never leaves
     * a half-written struct on the protocol. Otherwise the output is struct begin, one field,
     * field stop, struct end.
     */
    override def write(_oprot: org.apache.thrift.protocol.TProtocol): Unit = {
      if (this.structV3 == null) {
        throw new org.apache.thrift.protocol.TProtocolException("Cannot write a TUnion with no set value!")
      }
      _oprot.writeStructBegin(Union)
      if (this.structV3 ne null) {
        _oprot.writeFieldBegin(StructV3Field)
        this.structV3.write(_oprot)
        _oprot.writeFieldEnd()
      }
      // The stop marker ends the field list, so a reader sees exactly one field followed by stop.
      _oprot.writeFieldStop()
      _oprot.writeStructEnd()
    }
  
  }
  
  val UnionOfStructsField = new org.apache.thrift.protocol.TField("unionOfStructs", org.apache.thrift.protocol.TType.STRUCT, 2)
  val UnionOfStructsFieldManifest = implicitly[Manifest[UnionOfStructs]]
  object UnionOfStructs extends (org.apache.parquet.scrooge.test.compat.NestedUnionAliases.UnionOfStructsAlias => UnionOfStructs) {
    def withoutPassthroughFields(obj: UnionOfStructs): UnionOfStructs =
      NestedUnionAliases.withoutPassthroughFields_UnionOfStructs(obj)
    val fieldInfo = new com.twitter.scrooge.ThriftStructFieldInfo(
      UnionOfStructsField,
      false,
      false,
      manifest[org.apache.parquet.scrooge.test.compat.UnionOfStructs],
      NestedUnionAliases.UnionOfStructsKeyTypeManifest,
      NestedUnionAliases.UnionOfStructsValueTypeManifest,
      Map.empty[String, String],
      Map.empty[String, String]
    )
  
  }
  
  case class UnionOfStructs(
    unionOfStructs: org.apache.parquet.scrooge.test.compat.NestedUnionAliases.UnionOfStructsAlias
  ) extends NestedUnion {
    protected type ContainedType = org.apache.parquet.scrooge.test.compat.NestedUnionAliases.UnionOfStructsAlias
    def containedValue(): ContainedType = unionOfStructs
    def unionStructFieldInfo: Option[com.twitter.scrooge.ThriftStructFieldInfo] = Some(UnionOfStructs.fieldInfo)
    /**
     * Same layout as StructV3, but the field header carries id 2.
     */
    override def write(_oprot: org.apache.thrift.protocol.TProtocol): Unit = {
      if (this.unionOfStructs == null) {
        throw new org.apache.thrift.protocol.TProtocolException("Cannot write a TUnion with no set value!")
      }
      _oprot.writeStructBegin(Union)
      if (this.unionOfStructs ne null) {
        _oprot.writeFieldBegin(UnionOfStructsField)
        this.unionOfStructs.write(_oprot)
        _oprot.writeFieldEnd()
      }
      _oprot.writeFieldStop()
      _oprot.writeStructEnd()
    }
  
  }
  
  val ALongField = new org.apache.thrift.protocol.TField("aLong", org.apache.thrift.protocol.TType.STRUCT, 3)
  val ALongFieldManifest = implicitly[Manifest[ALong]]
  object ALong extends (org.apache.parquet.scrooge.test.compat.NestedUnionAliases.ALongAlias => ALong) {
    def withoutPassthroughFields(obj: ALong): ALong =
      NestedUnionAliases.withoutPassthroughFields_ALong(obj)
    val fieldInfo = new com.twitter.scrooge.ThriftStructFieldInfo(
      ALongField,
      false,
      false,
      manifest[org.apache.parquet.scrooge.test.compat.ALong],
      NestedUnionAliases.ALongKeyTypeManifest,
      NestedUnionAliases.ALongValueTypeManifest,
      Map.empty[String, String],
      Map.empty[String, String]
    )
  
  }
  
  case class ALong(
    aLong: org.apache.parquet.scrooge.test.compat.NestedUnionAliases.ALongAlias
  ) extends NestedUnion {
    protected type ContainedType = org.apache.parquet.scrooge.test.compat.NestedUnionAliases.ALongAlias
    def containedValue(): ContainedType = aLong
    def unionStructFieldInfo: Option[com.twitter.scrooge.ThriftStructFieldInfo] = Some(ALong.fieldInfo)
    /**
     * Same layout again, under field id 3 from `ALongField`.
     */
    override def write(_oprot: org.apache.thrift.protocol.TProtocol): Unit = {
      if (this.aLong == null) {
        throw new org.apache.thrift.protocol.TProtocolException("Cannot write a TUnion with no set value!")
      }
      _oprot.writeStructBegin(Union)
      if (this.aLong ne null) {
        _oprot.writeFieldBegin(ALongField)
        this.aLong.write(_oprot)
        _oprot.writeFieldEnd()
      }
      _oprot.writeFieldStop()
      _oprot.writeStructEnd()
    }
  
  }

  /**
   * The constructor is private to NestedUnion, so outside code cannot build one directly; `decode`
   * creates it through `UnknownUnionField(_)`. It keeps the undecoded field as a TFieldBlob.
   */
  case class UnknownUnionField private[NestedUnion] (field: com.twitter.scrooge.TFieldBlob) extends NestedUnion {
    /**
     * There is no typed value, so the contained value is Unit and there is no field info.
     */
    protected type ContainedType = Unit
    def containedValue(): ContainedType = ()
    def unionStructFieldInfo: Option[com.twitter.scrooge.ThriftStructFieldInfo] = None
    /**
     * Writes the stored blob back between the struct header and the stop marker, with no null
     * check, so an unrecognised field read by `decode` can be re-encoded in the same struct
     * layout.
     */
    override def write(_oprot: org.apache.thrift.protocol.TProtocol) {
      _oprot.writeStructBegin(Union)
      field.write(_oprot)
      _oprot.writeFieldStop()
      _oprot.writeStructEnd()
    }
  }

  lazy val structAnnotations: Map[String, String] =
    Map.empty[String, String]

  /**
   * Pairs each known variant's field info with its `unapply` extractor, in field-id order 1, 2, 3;
   * UnknownUnionField has no entry.
   */
  lazy val fieldInfos: scala.List[com.twitter.scrooge.ThriftUnionFieldInfo[_ <: NestedUnion, _]] = scala.List(
    new com.twitter.scrooge.ThriftUnionFieldInfo[StructV3, org.apache.parquet.scrooge.test.compat.NestedUnionAliases.StructV3Alias](StructV3.fieldInfo, StructV3.unapply),
    new com.twitter.scrooge.ThriftUnionFieldInfo[UnionOfStructs, org.apache.parquet.scrooge.test.compat.NestedUnionAliases.UnionOfStructsAlias](UnionOfStructs.fieldInfo, UnionOfStructs.unapply),
    new com.twitter.scrooge.ThriftUnionFieldInfo[ALong, org.apache.parquet.scrooge.test.compat.NestedUnionAliases.ALongAlias](ALong.fieldInfo, ALong.unapply)
  )
  /**
   * Encoding is entirely the variant's own `write`; the codec adds nothing around it.
   */
  override def encode(_item: NestedUnion, _oprot: org.apache.thrift.protocol.TProtocol): Unit = { _item.write(_oprot) }
  // Fields that are not known to this union are kept as UnknownUnionField.
  override def decode(_iprot: org.apache.thrift.protocol.TProtocol): NestedUnion = NestedUnionDecoder(_iprot, UnknownUnionField(_))
  /**
   * Shorthand for `decode`.
   */
  def apply(_iprot: org.apache.thrift.protocol.TProtocol): NestedUnion = decode(_iprot)
  /**
   * Dispatches on the variant to the matching NestedUnionAliases helper; an UnknownUnionField is
   * returned unchanged.
   */
  def withoutPassthroughFields(struct: NestedUnion): NestedUnion =
    struct match {
      case field: StructV3 => NestedUnionAliases.withoutPassthroughFields_StructV3(field)
  
      case field: UnionOfStructs => NestedUnionAliases.withoutPassthroughFields_UnionOfStructs(field)
  
      case field: ALong => NestedUnionAliases.withoutPassthroughFields_ALong(field)
  
      case unknown: UnknownUnionField => unknown
    }
  
  
  /**
   * Validates only the wrapped value. For an UnknownUnionField that value is Unit.
   */
  override def validateNewInstance(item: NestedUnion): scala.Seq[com.twitter.scrooge.validation.Issue] = {
    validateField(item.containedValue())
  }
}
