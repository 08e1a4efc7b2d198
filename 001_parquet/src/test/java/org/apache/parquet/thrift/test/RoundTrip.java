/*
 * Used by both container test classes, and PROTOCOLS is also read directly where a test picks
 * protocols for a failing read.
 */
package org.apache.parquet.thrift.test;

import static org.junit.Assert.assertEquals;

import org.apache.thrift.TBase;
import org.apache.thrift.TDeserializer;
import org.apache.thrift.TSerializer;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TProtocolFactory;
import org.apache.thrift.protocol.TTupleProtocol;

/** Writes a struct with each protocol, reads it into a new instance and checks the two agree. */
final class RoundTrip {
  static final TProtocolFactory[] PROTOCOLS = {
      new TBinaryProtocol.Factory(), new TCompactProtocol.Factory(), new TTupleProtocol.Factory()};

  @SuppressWarnings({"rawtypes", "unchecked"})
  static void assertRoundTrips(TBase in) throws Exception {
    for (TProtocolFactory protocol : PROTOCOLS) {
      // Needs a public no-argument constructor; reading into a fresh instance means no field can
      // pass by already being set.
      TBase out = in.getClass().getDeclaredConstructor().newInstance();
      new TDeserializer(protocol).deserialize(out, new TSerializer(protocol).serialize(in));
      String name = protocol.getClass().getName();
      // The protocol class name is the assertion message, so a failure names the protocol that
      // broke.
      assertEquals(name, in, out);
      assertEquals(name, in.hashCode(), out.hashCode());
      // compareTo is checked as well, since equals alone leaves the generated ordering untested.
      assertEquals(name, 0, in.compareTo(out));
    }
  }

  private RoundTrip() {}
}
