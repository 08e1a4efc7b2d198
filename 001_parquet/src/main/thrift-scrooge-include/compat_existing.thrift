// Declares types whose Scala classes stand in src/main/scala (org.apache.parquet.scrooge.test.compat),
// so that the IDL of src/main/thrift-scrooge can refer to them. Only included: nothing is
// generated from this file.

namespace java org.apache.parquet.scrooge.test.compat

include "compat.thrift"

struct StructV3 {
  1: required string name,
  2: optional string age,
  3: optional string gender
}

union UnionV2 {
  1: compat.AString aString,
  2: compat.ALong aLong,
  3: compat.ABool aNewBool
}

union UnionOfStructs {
  1: StructV3 structV3,
  2: compat.StructV4 structV4,
  3: compat.ABool aNewBool
}
