// The plain structs and the enum the Scrooge classes of org.apache.parquet.scrooge.test.compat use
// but the tree lacks; generated at build time by scrooge-maven-plugin. Fields follow the callers
// and 006_compat's compat.thrift; where no file fixes a field, the plainest fit is taken.

namespace java org.apache.parquet.scrooge.test.compat

struct StructV1 {
  1: required string name
}

struct StructV2 {
  1: required string name,
  2: optional string age
}

// StructV1 plus a second required field.
struct AddRequiredStructV1 {
  1: required string name,
  2: required string anotherName
}

struct EmptyStruct {
}

// NumberEnumWithMoreValue less its extra value.
enum NumberEnum {
  ONE = 1,
  TWO = 2,
  THREE = 3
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

// StructV3 with one more optional field.
struct StructV4 {
  1: required string name,
  2: optional string age,
  3: optional string gender,
  4: optional string addedStringField
}
