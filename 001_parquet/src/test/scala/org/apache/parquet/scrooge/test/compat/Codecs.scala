/*
 * Test helpers that turn a Scrooge struct into bytes through its codec and read bytes back. Both
 * use the binary protocol by default and the compact one when compact is true, so a decode must
 * use the same flag as its bytes call.
 */
package org.apache.parquet.scrooge.test.compat

import com.twitter.scrooge.{ThriftStruct, ThriftStructCodec}
import org.apache.thrift.protocol.{TBinaryProtocol, TCompactProtocol}
import org.apache.thrift.transport.{TMemoryBuffer, TMemoryInputTransport}

/** Encodes through a codec to bytes and decodes bytes back, for the tests. */
object Codecs {
  def bytes[T <: ThriftStruct](codec: ThriftStructCodec[T], item: T, compact: Boolean = false): Array[Byte] = {
    val buf = new TMemoryBuffer(64)
    codec.encode(item, if (compact) new TCompactProtocol(buf) else new TBinaryProtocol(buf))
    // The backing array can be longer than what was written, so only the first length bytes are
    // copied.
    java.util.Arrays.copyOf(buf.getArray, buf.length)
  }

  def decode[T <: ThriftStruct](codec: ThriftStructCodec[T], data: Array[Byte], compact: Boolean = false): T = {
    val in = new TMemoryInputTransport(data)
    codec.decode(if (compact) new TCompactProtocol(in) else new TBinaryProtocol(in))
  }
}
