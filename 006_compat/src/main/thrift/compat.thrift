// The structs and unions the Thrift-generated classes of org.apache.parquet.thrift.test.compat
// (MapWithUnionKey, StructWithNestedUnion) use but the tree lacks; only these are generated at
// build time (thrift --gen java). Fields follow the Scala compat classes of the same names in
// 001_parquet (org.apache.parquet.scrooge.test.compat) and 007's AString, ALong, ABool, UnionV2;
// where no file fixes a field, the plainest choice that fits the callers and names is taken.

namespace java org.apache.parquet.thrift.test.compat

struct StructV3 {
  1: required string name,
  2: optional string age,
  3: optional string gender
}

// No file fixes StructV4's fields: StructV3 with one more optional field.
struct StructV4 {
  1: required string name,
  2: optional string age,
  3: optional string gender,
  4: optional string addedStringField
}

struct AString {
  1: required string s
}

struct ALong {
  1: required i64 l
}

struct ABool {
  1: required bool b
}

union UnionV2 {
  1: AString aString,
  2: ALong aLong,
  3: ABool aNewBool
}

union UnionOfStructs {
  1: StructV3 structV3,
  2: StructV4 structV4,
  3: ABool aNewBool
}

union NestedUnion {
  1: StructV3 structV3,
  2: UnionOfStructs unionOfStructs,
  3: ALong aLong
}

// No file fixes the fields of the two holders below: a name and the union, as in the compat
// StructWithOptionalUnionOfStructs, with default requiredness for the union.
struct StructWithUnionV2 {
  1: required string name,
  2: UnionV2 aUnion
}

struct StructWithUnionOfStructs {
  1: required string name,
  2: UnionOfStructs aUnion
}

union UnionStructUnion {
  1: StructV3 structV3,
  2: StructWithUnionOfStructs structWithUnionOfStructs,
  3: ALong aLong
}
