package org.apache.parquet.scrooge.test

import com.twitter.scrooge.{
  TFieldBlob, ThriftStruct, ThriftStructFieldInfo, ThriftUnion,
  ThriftUnionFieldInfo, ValidatingThriftStruct, ValidatingThriftStructCodec3}
import org.apache.thrift.protocol._
import scala.collection.immutable.{Map => ImmutableMap}

import com.twitter.scrooge.validation.Issue

import org.apache.parquet.scrooge.test.UnionV2Aliases._

sealed trait UnionV2 extends ThriftUnion with ThriftStruct with ValidatingThriftStruct[UnionV2]  {
  /**
   * Every variant reports this companion as its codec, so encode, decode and validation are
   * shared.
   */
  def _codec: ValidatingThriftStructCodec3[UnionV2] = UnionV2
}

object UnionV2 extends ValidatingThriftStructCodec3[UnionV2] {
  val Union = new TStruct("UnionV2")
  /**
   * The names, types and ids written here go onto the wire. Changing an id or type stops existing
   * encoded data from matching its member. All three members are written as STRUCT.
   */
  val AStringField = new TField("aString", TType.STRUCT, 1)
  /**
   * Each member keeps a manifest of its type next to its TField, for code that inspects the
   * union's runtime types.
   */
  val AStringFieldManifest = implicitly[Manifest[AString]]
  val ALongField = new TField("aLong", TType.STRUCT, 2)
  val ALongFieldManifest = implicitly[Manifest[ALong]]
  val ANewBoolField = new TField("aNewBool", TType.STRUCT, 3)
  val ANewBoolFieldManifest = implicitly[Manifest[ANewBool]]

  lazy val structAnnotations: ImmutableMap[String, String] =
    ImmutableMap.empty[String, String]

  /**
   * Field information in declaration order.
   */
  lazy val fieldInfos: List[ThriftUnionFieldInfo[_ <: UnionV2, _]] = List(
    new ThriftUnionFieldInfo(
      AString.fieldInfo,
      { obj: org.apache.parquet.scrooge.test.UnionV2.AString => org.apache.parquet.scrooge.test.UnionV2.AString.unapply(obj) }
    ),
    new ThriftUnionFieldInfo(
      ALong.fieldInfo,
      { obj: org.apache.parquet.scrooge.test.UnionV2.ALong => org.apache.parquet.scrooge.test.UnionV2.ALong.unapply(obj) }
    ),
    new ThriftUnionFieldInfo(
      ANewBool.fieldInfo,
      { obj: org.apache.parquet.scrooge.test.UnionV2.ANewBool => org.apache.parquet.scrooge.test.UnionV2.ANewBool.unapply(obj) }
    )
  )

  /**
   * Encode the struct as a Protocol.
   * @param _oprot The output protocol to encode the struct into.
   */
  override def encode(_item: UnionV2, _oprot: TProtocol): Unit = {
    // Each variant writes its own member, so encoding needs no match here.
    _item.write(_oprot)
  }

  override def decode(_iprot: TProtocol): UnionV2 =
    // Any field id the decoder does not recognise is handed to this factory. This is the only
    // place UnknownUnionField is built, since its constructor is private to UnionV2.
    UnionV2Decoder(_iprot, { blob => UnknownUnionField(blob) })

  /**
   * Same as decode. It lets `UnionV2(protocol)` read a union.
   */
  def apply(_iprot: TProtocol): UnionV2 =
    decode(_iprot)

  /**
   * Dispatch is by variant, and each declared member goes through its own helper in
   * UnionV2Aliases.
   */
  def withoutPassthroughFields(struct: UnionV2): UnionV2 = {
    struct match {
      case s: AString => UnionV2Aliases.withoutPassthroughFields_AString(s)
      case s: ALong => UnionV2Aliases.withoutPassthroughFields_ALong(s)
      case s: ANewBool => UnionV2Aliases.withoutPassthroughFields_ANewBool(s)
      // The unknown variant is returned unchanged, so its captured blob is kept.
      case UnknownUnionField(_) => struct
    }
  }

  /**
   * Extending the function type lets `AString` be passed where an `AStringAlias =>
   * UnionV2.AString` is expected.
   */
  object AString extends (AStringAlias => org.apache.parquet.scrooge.test.UnionV2.AString) {

    def withoutPassthroughFields(
      obj: org.apache.parquet.scrooge.test.UnionV2.AString
    ): org.apache.parquet.scrooge.test.UnionV2.AString = UnionV2Aliases.withoutPassthroughFields_AString(obj)

    val fieldInfo =
      new ThriftStructFieldInfo(
        AStringField,
        false,
        false,
        manifest[org.apache.parquet.scrooge.test.AString],
        AStringKeyTypeManifest,
        AStringValueTypeManifest,
        ImmutableMap.empty,
        ImmutableMap.empty)

  }

  case class AString(
    aString: AStringAlias
  ) extends UnionV2 {

    /**
     * The higher-kinded type of the value contained in the underlying field.
     * For example, given a `field: i32`, `ContainedType` will be `Int`.  In the map case,
     * given a `field: map<i32, string>`, `ContainedType` will be `scala.collection.Map[Int, String]`.
     */
    protected type ContainedType = AStringAlias

    /**
     * Returns the value contained in this union; for example, given:
     * `struct Bird { 1: string quack, }` and an instance of this struct, `bird`, `bird.containedValue`
     * would be `bird.quack`.
     *
     * This is a convenience method to avoid the case analysis used to get the value, which can be used when you don't
     * care if the union was the field `quack` or some other field; e.g. you just want the String and not the field in
     * which it was found.
     */
    def containedValue(): ContainedType = aString

    /**
     * The [[com.twitter.scrooge.ThriftStructFieldInfo]] for the field
     * that is set in this Union.
     *
     * If this Union is empty, i.e. `UnknownUnionField`, this
     * returns None.
     */
    def unionStructFieldInfo: Option[ThriftStructFieldInfo] =
      // The field info comes from the companion, so every instance shares one value.
      Some(UnionV2.AString.fieldInfo)

    /**
     * Encode the struct as a Protocol.
     * @param _oprot The output protocol to encode the struct into.
     */
    override def write(_oprot: TProtocol): Unit = {
      // Throwing here, before writeStructBegin, means a null member leaves nothing half-written on
      // the protocol. Because of it, the `ne null` test below always passes.
      if (aString == null) throw new TProtocolException("Cannot write a TUnion with no set value!")
      _oprot.writeStructBegin(Union)
      if (aString ne null) {
        val aString_item = aString
        _oprot.writeFieldBegin(AStringField)
        aString_item.write(_oprot)
        _oprot.writeFieldEnd()
      }
      // The stop marker closes the struct after exactly one field. A reader then sees a struct
      // holding a single member, tagged with id 1.
      _oprot.writeFieldStop()
      _oprot.writeStructEnd()
    }

  }

  /**
   * Extending the function type lets `ALong` be passed as a constructor function.
   */
  object ALong extends (ALongAlias => org.apache.parquet.scrooge.test.UnionV2.ALong) {

    def withoutPassthroughFields(
      obj: org.apache.parquet.scrooge.test.UnionV2.ALong
    ): org.apache.parquet.scrooge.test.UnionV2.ALong = UnionV2Aliases.withoutPassthroughFields_ALong(obj)

    val fieldInfo =
      new ThriftStructFieldInfo(
        ALongField,
        false,
        false,
        manifest[org.apache.parquet.scrooge.test.ALong],
        ALongKeyTypeManifest,
        ALongValueTypeManifest,
        ImmutableMap.empty,
        ImmutableMap.empty)

  }

  case class ALong(
    aLong: ALongAlias
  ) extends UnionV2 {

    /**
     * The higher-kinded type of the value contained in the underlying field.
     * For example, given a `field: i32`, `ContainedType` will be `Int`.  In the map case,
     * given a `field: map<i32, string>`, `ContainedType` will be `scala.collection.Map[Int, String]`.
     */
    protected type ContainedType = ALongAlias

    /**
     * Returns the value contained in this union; for example, given:
     * `struct Bird { 1: string quack, }` and an instance of this struct, `bird`, `bird.containedValue`
     * would be `bird.quack`.
     *
     * This is a convenience method to avoid the case analysis used to get the value, which can be used when you don't
     * care if the union was the field `quack` or some other field; e.g. you just want the String and not the field in
     * which it was found.
     */
    def containedValue(): ContainedType = aLong

    /**
     * The [[com.twitter.scrooge.ThriftStructFieldInfo]] for the field
     * that is set in this Union.
     *
     * If this Union is empty, i.e. `UnknownUnionField`, this
     * returns None.
     */
    def unionStructFieldInfo: Option[ThriftStructFieldInfo] =
      Some(UnionV2.ALong.fieldInfo)

    /**
     * Encode the struct as a Protocol.
     * @param _oprot The output protocol to encode the struct into.
     */
    override def write(_oprot: TProtocol): Unit = {
      // Same guard as in AString.write: fail before any bytes are written.
      if (aLong == null) throw new TProtocolException("Cannot write a TUnion with no set value!")
      _oprot.writeStructBegin(Union)
      if (aLong ne null) {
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
   * Extending the function type lets `ANewBool` be passed as a constructor function.
   */
  object ANewBool extends (ANewBoolAlias => org.apache.parquet.scrooge.test.UnionV2.ANewBool) {

    def withoutPassthroughFields(
      obj: org.apache.parquet.scrooge.test.UnionV2.ANewBool
    ): org.apache.parquet.scrooge.test.UnionV2.ANewBool = UnionV2Aliases.withoutPassthroughFields_ANewBool(obj)

    val fieldInfo =
      new ThriftStructFieldInfo(
        ANewBoolField,
        false,
        false,
        manifest[ABool],
        ANewBoolKeyTypeManifest,
        ANewBoolValueTypeManifest,
        ImmutableMap.empty,
        ImmutableMap.empty)

  }

  case class ANewBool(
    aNewBool: ANewBoolAlias
  ) extends UnionV2 {

    /**
     * The higher-kinded type of the value contained in the underlying field.
     * For example, given a `field: i32`, `ContainedType` will be `Int`.  In the map case,
     * given a `field: map<i32, string>`, `ContainedType` will be `scala.collection.Map[Int, String]`.
     */
    protected type ContainedType = ANewBoolAlias

    /**
     * Returns the value contained in this union; for example, given:
     * `struct Bird { 1: string quack, }` and an instance of this struct, `bird`, `bird.containedValue`
     * would be `bird.quack`.
     *
     * This is a convenience method to avoid the case analysis used to get the value, which can be used when you don't
     * care if the union was the field `quack` or some other field; e.g. you just want the String and not the field in
     * which it was found.
     */
    def containedValue(): ContainedType = aNewBool

    /**
     * The [[com.twitter.scrooge.ThriftStructFieldInfo]] for the field
     * that is set in this Union.
     *
     * If this Union is empty, i.e. `UnknownUnionField`, this
     * returns None.
     */
    def unionStructFieldInfo: Option[ThriftStructFieldInfo] =
      Some(UnionV2.ANewBool.fieldInfo)

    /**
     * Encode the struct as a Protocol.
     * @param _oprot The output protocol to encode the struct into.
     */
    override def write(_oprot: TProtocol): Unit = {
      // Same guard as in AString.write: fail before any bytes are written.
      if (aNewBool == null) throw new TProtocolException("Cannot write a TUnion with no set value!")
      _oprot.writeStructBegin(Union)
      if (aNewBool ne null) {
        val aNewBool_item = aNewBool
        _oprot.writeFieldBegin(ANewBoolField)
        aNewBool_item.write(_oprot)
        _oprot.writeFieldEnd()
      }
      _oprot.writeFieldStop()
      _oprot.writeStructEnd()
    }

  }

  /**
   * It holds a field read from the wire that matches none of ids 1 to 3. Only decode can create
   * it, so callers cannot make an empty union by hand.
   */
  case class UnknownUnionField private[UnionV2](
    field: TFieldBlob
  ) extends UnionV2 {

    /**
     * The higher-kinded type of the value contained in the underlying field.
     * For example, given a `field: i32`, `ContainedType` will be `Int`.  In the map case,
     * given a `field: map<i32, string>`, `ContainedType` will be `scala.collection.Map[Int, String]`.
     */
    protected type ContainedType = Unit

    /**
     * Returns the value contained in this union; for example, given:
     * `struct Bird { 1: string quack, }` and an instance of this struct, `bird`, `bird.containedValue`
     * would be `bird.quack`.
     *
     * This is a convenience method to avoid the case analysis used to get the value, which can be used when you don't
     * care if the union was the field `quack` or some other field; e.g. you just want the String and not the field in
     * which it was found.
     */
    def containedValue(): ContainedType = ()

    /**
     * The [[com.twitter.scrooge.ThriftStructFieldInfo]] for the field
     * that is set in this Union.
     *
     * If this Union is empty, i.e. `UnknownUnionField`, this
     * returns None.
     */
    def unionStructFieldInfo: Option[ThriftStructFieldInfo] =
      // No declared field is set, so there is no field info to return.
      None

    /**
     * Encode the struct as a Protocol.
     * @param _oprot The output protocol to encode the struct into.
     */
    override def write(_oprot: TProtocol): Unit = {
      _oprot.writeStructBegin(Union)
      // The blob is written back as it was captured, with its own field id and payload. A member
      // this codec does not declare therefore survives a decode and re-encode without loss.
      field.write(_oprot)
      _oprot.writeFieldStop()
      _oprot.writeStructEnd()
    }

  }

  /**
   * Checks that the struct is a valid as a new instance. If there are any missing required or
   * construction required fields, return a non-empty list.
   */
  override def validateNewInstance(item: UnionV2): scala.Seq[com.twitter.scrooge.validation.Issue] = {
    // For UnknownUnionField the contained value is `()`, so validation sees Unit rather than a
    // member value.
    validateField(item.containedValue())
  }
}
