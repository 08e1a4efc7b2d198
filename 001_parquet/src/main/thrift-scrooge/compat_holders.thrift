// The structs that hold the compat unions, which the Scrooge classes of
// org.apache.parquet.scrooge.test.compat use but the tree lacks; generated at build time by
// scrooge-maven-plugin. The unions they hold stand in the tree and are only declared, in
// src/main/thrift-scrooge-include/compat_existing.thrift, so they are not generated again.

namespace java org.apache.parquet.scrooge.test.compat

include "compat_existing.thrift"

struct StructWithUnionV2 {
  1: required string name,
  2: compat_existing.UnionV2 aUnion
}

struct StructWithUnionOfStructs {
  1: required string name,
  2: compat_existing.UnionOfStructs aUnion
}

struct StructWithRequiredUnionOfStructs {
  1: required string name,
  2: required compat_existing.UnionOfStructs aUnion
}
