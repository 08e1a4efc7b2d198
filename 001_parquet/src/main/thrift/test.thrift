// The structs the Thrift-generated classes of org.apache.parquet.thrift.test use but the tree
// lacks; only these are generated at build time (thrift --gen java), the others stand in src/main/java.

namespace java org.apache.parquet.thrift.test

// Same schema as the Scrooge org.apache.parquet.scrooge.test.Address of 007.
struct Address {
  1: string street,
  2: required string zip
}

// No file tells Phone's fields; the callers only nest it in containers (as map key, map value,
// set and list element), so the plainest fit is chosen: one string of default requiredness.
struct Phone {
  1: string number
}
