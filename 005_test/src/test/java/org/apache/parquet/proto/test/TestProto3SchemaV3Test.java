package org.apache.parquet.proto.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;

import org.apache.parquet.proto.test.TestProto3SchemaV3.MessageSchema;
import org.apache.parquet.proto.test.TestProto3SchemaV3.SubMessageSchema;
import org.junit.Test;

import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Builds a message with scalar, enum and sub-message fields, serialises it, and expects parsing to
 * give an equal message. Parsing the same bytes with the last two removed must fail.
 */
public class TestProto3SchemaV3Test {

  @Test
  public void messageWithSubMessageRoundTrips() throws Exception {
    MessageSchema message = MessageSchema.newBuilder()
        .setOptionalString("hello")
        .setOptionalInt32(42)
        .setOptionalLabelNumberPair(MessageSchema.LabelNumberPair.SECOND)
        .setSubMessageSchema(SubMessageSchema.newBuilder()
            .setOptionalFirstString("sub"))
        .build();
    byte[] bytes = message.toByteArray();

    MessageSchema parsed = MessageSchema.parseFrom(bytes);
    assertEquals(message, parsed);
    assertEquals("sub", parsed.getSubMessageSchema().getOptionalFirstString());

    // A copy two bytes shorter; parseFrom must throw InvalidProtocolBufferException instead of
    // returning a message.
    byte[] truncated = Arrays.copyOf(bytes, bytes.length - 2);
    assertThrows(InvalidProtocolBufferException.class, () -> MessageSchema.parseFrom(truncated));
  }
}
