/*
 * Runs one encode-and-decode pass for four model values and prints each decoded copy with its
 * encoded size. The Java Thrift fixture goes through TSerializer and TDeserializer with the binary
 * protocol. The Scrooge struct and union go through scroogeRoundTrip with the compact protocol.
 * The Protobuf message goes through toByteArray and parseFrom.
 */
package org.apache.parquet.scrooge.example

import com.twitter.scrooge.{ThriftStruct, ThriftStructCodec}
import org.apache.parquet.proto.test.TestProto3SchemaV3.MessageSchema
import org.apache.parquet.scrooge.test.{ALong, Address, Name, TestPerson, UnionV2}
import org.apache.parquet.thrift.test.RequiredPrimitiveFixture
import org.apache.thrift.{TDeserializer, TSerializer}
import org.apache.thrift.protocol.{TBinaryProtocol, TCompactProtocol}
import org.apache.thrift.transport.{TMemoryBuffer, TMemoryInputTransport}

/**
 * The model classes as a library: a Java Thrift struct (001_parquet), a Scrooge struct and union
 * (007_test) and a Protobuf message (005_test), each written to bytes, read back and printed.
 */
object LibraryExample {

  /**
   * Returns the encoded size and the decoded copy. The input transport reads only from 0 to
   * length, because the buffer's backing array may hold unused capacity past the written bytes.
   */
  def scroogeRoundTrip[T <: ThriftStruct](codec: ThriftStructCodec[T], item: T): (Int, T) = {
    val buf = new TMemoryBuffer(64)
    codec.encode(item, new TCompactProtocol(buf))
    (buf.length, codec.decode(new TCompactProtocol(new TMemoryInputTransport(buf.getArray, 0, buf.length))))
  }

  def main(args: Array[String]): Unit = {
    val fixture = new RequiredPrimitiveFixture(true, 1.toByte, 2.toShort, 3, 4L, 5.5, "six")
    val fixtureBytes = new TSerializer(new TBinaryProtocol.Factory()).serialize(fixture)
    // TDeserializer fills an existing object, so an empty fixture is built to receive the data.
    val fixtureBack = new RequiredPrimitiveFixture()
    new TDeserializer(new TBinaryProtocol.Factory()).deserialize(fixtureBack, fixtureBytes)
    println(s"Java Thrift struct (${fixtureBytes.length} bytes): $fixtureBack")

    val (personSize, person) = scroogeRoundTrip(TestPerson,
      TestPerson(Name("Ada", Some("Lovelace")), Some(36), Address("1 Main St", "94105"), "math"))
    println(s"Scrooge struct ($personSize bytes): $person")

    // The union is passed as its ALong arm; the printed size covers the union header, one field
    // and STOP.
    val (unionSize, union) = scroogeRoundTrip(UnionV2, UnionV2.ALong(ALong(7L)))
    println(s"Scrooge union ($unionSize bytes): $union")

    val message = MessageSchema.newBuilder().setOptionalString("hello").setOptionalInt32(42).build()
    val messageBytes = message.toByteArray
    // The message's text form spans several lines; trimming and replacing newlines keeps it on one
    // printed line.
    println(s"Protobuf message (${messageBytes.length} bytes): ${MessageSchema.parseFrom(messageBytes).toString.trim.replace('\n', ' ')}")
  }
}
