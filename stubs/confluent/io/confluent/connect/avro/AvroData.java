// Stand-in for Confluent's io.confluent.connect.avro.AvroData (Connect <-> Avro converter), which no
// reachable registry serves. It hands the work on to Apicurio's AvroData, which has the same members
// the extractor calls: the cache-size constructor, fromConnectSchema, fromConnectData and the static
// nonOptional.
package io.confluent.connect.avro;

public class AvroData extends io.apicurio.registry.utils.converter.avro.AvroData {
  public AvroData(int cacheSize) {
    super(cacheSize);
  }
}
