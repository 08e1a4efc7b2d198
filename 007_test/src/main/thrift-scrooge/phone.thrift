// The struct the Scrooge classes of org.apache.parquet.scrooge.test use but the tree lacks;
// generated at build time by scrooge-maven-plugin. Same schema as the Java Thrift Phone of
// 001_parquet (src/main/thrift/test.thrift): keep the two alike.

namespace java org.apache.parquet.scrooge.test

struct Phone {
  1: string number
}
