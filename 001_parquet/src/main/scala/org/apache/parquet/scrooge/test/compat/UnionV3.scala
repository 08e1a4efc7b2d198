/*
 * UnionV3 is a Thrift union with one known arm, AStruct under field id 1, plus UnknownUnionField
 * for any other id the decoder meets. The companion object is its codec. encode calls the arm's
 * own write, and decode passes the protocol to UnionV3Decoder with UnknownUnionField as the
 * wrapper for ids it does not recognise. fieldInfos and withoutPassthroughFields cover AStruct
 * alone, and the unknown arm passes through both untouched.
 */
package org.apache.parquet.scrooge.test.compat

/**
 * Generated Union for compatibility tests, holding a StructV1.
 */
sealed trait UnionV3 extends _root_.com.twitter.scrooge.ThriftUnion with _root_.com.twitter.scrooge.ThriftStruct
  with _root_.com.twitter.scrooge.ValidatingThriftStruct[UnionV3] {
  /**
   * Both arms report this companion as their codec, so all reads, writes and validation go through
   * it.
   */
  def _codec: _root_.com.twitter.scrooge.ValidatingThriftStructCodec3[UnionV3] = UnionV3
}

object UnionV3 extends _root_.com.twitter.scrooge.ValidatingThriftStructCodec3[UnionV3] {
  import org.apache.parquet.scrooge.test.compat.UnionV3Aliases._

  /**
   * Struct header written by both arms.
   */
  val Union = new _root_.org.apache.thrift.protocol.TStruct("UnionV3")

  /**
   * Type code 12 is Thrift's STRUCT and 1 the field id; these must match what the decoder expects
   * for the AStruct arm.
   */
  val AStructField = new _root_.org.apache.thrift.protocol.TField("aStruct", 12, 1)
  val AStructFieldManifest = implicitly[Manifest[AStruct]]
  /**
   * The single known arm, holding the struct named by AStructAlias.
   */
  case class AStruct(
    aStruct: AStructAlias)
  extends UnionV3 {
    protected type ContainedType = AStructAlias

    def containedValue(): ContainedType =
      aStruct

    def unionStructFieldInfo: Option[_root_.com.twitter.scrooge.ThriftStructFieldInfo] =
      Some(AStruct.fieldInfo)

    override def write(_oprot: _root_.org.apache.thrift.protocol.TProtocol): Unit = {
      // A null struct fails before any byte is written; past this point the ne null check always
      // holds.
      if (aStruct == null) {
        throw new _root_.org.apache.thrift.protocol.TProtocolException("Cannot write a TUnion with no set value!")
      }
      _oprot.writeStructBegin(Union)
      if (aStruct ne null) {
        val aStruct_item = aStruct
        _oprot.writeFieldBegin(AStructField)
        aStruct_item.write(_oprot)
        _oprot.writeFieldEnd()
      }
      // STOP follows the one field, giving the single-field layout a union reader accepts.
      _oprot.writeFieldStop()
      _oprot.writeStructEnd()
    }
  }

  /**
   * The companion doubles as the function from the held struct to the arm, and its unapply is
   * paired with fieldInfo in fieldInfos.
   */
  object AStruct extends (AStructAlias => UnionV3.AStruct) with Serializable {
    /**
     * Field info for field 1: both flags false, the held struct's manifest, key and value
     * manifests from UnionV3Aliases, and two empty maps.
     */
    val fieldInfo: _root_.com.twitter.scrooge.ThriftStructFieldInfo = new _root_.com.twitter.scrooge.ThriftStructFieldInfo(
      UnionV3.AStructField,
      false,
      false,
      manifest[AStructAlias],
      UnionV3Aliases.AStructKeyTypeManifest,
      UnionV3Aliases.AStructValueTypeManifest,
      Map.empty,
      Map.empty
    )
    def withoutPassthroughFields(obj: UnionV3.AStruct): UnionV3.AStruct = UnionV3Aliases.withoutPassthroughFields_AStruct(obj)
  }

  /**
   * Holds a field of unrecognised id as raw bytes. Only code inside UnionV3 can build it, and it
   * carries Unit and no field info.
   */
  case class UnknownUnionField private[UnionV3] (field: _root_.com.twitter.scrooge.TFieldBlob) extends UnionV3 {
    protected type ContainedType = Unit
    def containedValue(): ContainedType = ()
    def unionStructFieldInfo: Option[_root_.com.twitter.scrooge.ThriftStructFieldInfo] = None
    override def write(_oprot: _root_.org.apache.thrift.protocol.TProtocol) {
      _oprot.writeStructBegin(Union)
      // The blob re-emits its original header and bytes, so an id this union lacks survives being
      // written back.
      field.write(_oprot)
      _oprot.writeFieldStop()
      _oprot.writeStructEnd()
    }
  }

  lazy val structAnnotations: Map[String, String] =
    Map.empty

  override def encode(_item: UnionV3, _oprot: _root_.org.apache.thrift.protocol.TProtocol): _root_.scala.Unit = {
    _item.write(_oprot)
  }

  /**
   * Unrecognised ids reach UnknownUnionField through the function given here.
   */
  override def decode(_iprot: _root_.org.apache.thrift.protocol.TProtocol): UnionV3 = UnionV3Decoder(_iprot, UnknownUnionField(_))

  def apply(_iprot: _root_.org.apache.thrift.protocol.TProtocol): UnionV3 = decode(_iprot)

  /**
   * AStruct is rebuilt by UnionV3Aliases with passthrough fields stripped, and the unknown arm
   * comes back unchanged; the two cases cover the sealed trait.
   */
  def withoutPassthroughFields(struct: UnionV3): UnionV3 =
    struct match {
      case _ : AStruct => UnionV3Aliases.withoutPassthroughFields_AStruct(struct.asInstanceOf[AStruct])
      case _ : UnknownUnionField => struct
    }

  /**
   * Holds one entry, since AStruct is the only arm with field info.
   */
  lazy val fieldInfos: List[_root_.com.twitter.scrooge.ThriftUnionFieldInfo[_ <: UnionV3, _]] =
    List(
      new _root_.com.twitter.scrooge.ThriftUnionFieldInfo(AStruct.fieldInfo, AStruct.unapply))

  /**
   * Validates only the contained value, which is Unit for the unknown arm.
   */
  override def validateNewInstance(item: UnionV3): scala.Seq[com.twitter.scrooge.validation.Issue] = {
    validateField(item.containedValue())
  }
}
