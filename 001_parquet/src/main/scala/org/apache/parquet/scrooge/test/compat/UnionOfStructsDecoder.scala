/*
 * Decodes one UnionOfStructs from a Thrift protocol. It reads the first field header, picks the
 * arm from its id, then drains the rest of the struct up to STOP. Ids 1 and 2 build StructV3 and
 * StructV4 arms, and id 3 builds an ANewBool arm holding an ABool. Any other id is read as a raw
 * TFieldBlob and wrapped by the caller's newUnknown. A known id with a non-struct wire type is
 * skipped and leaves no result. The read fails when more fields follow the first one, or when
 * nothing usable was read.
 */
package org.apache.parquet.scrooge.test.compat

import com.twitter.scrooge.TFieldBlob
import org.apache.thrift.protocol._

/**
 * Reads a UnionOfStructs from the protocol. Exactly one field must be set;
 * fields with unknown ids are handed to `newUnknown`.
 */
private object UnionOfStructsDecoder {

  def apply(_iprot: TProtocol, newUnknown: TFieldBlob => UnionOfStructs): UnionOfStructs = {
      var _result: UnionOfStructs = null
    _iprot.readStructBegin()
      var _done = false
      var _field = _iprot.readFieldBegin()
      // Example: id 2 with type STRUCT yields StructV4(StructV4.decode(...)), while id 2 with type
      // I32 skips the value and yields null, which ends in the no-set-value error below.
      _result = _field.id match {
          case 1 => _field.`type` match {
            case TType.STRUCT => new UnionOfStructs.StructV3({ StructV3.decode(_iprot) })
            case _actualType =>
              TProtocolUtil.skip(_iprot, _actualType)
              null
          }
          case 2 => _field.`type` match {
            case TType.STRUCT => new UnionOfStructs.StructV4({ StructV4.decode(_iprot) })
            case _actualType =>
              TProtocolUtil.skip(_iprot, _actualType)
              null
          }
          case 3 => _field.`type` match {
            case TType.STRUCT => new UnionOfStructs.ANewBool({ ABool.decode(_iprot) })
            case _actualType =>
              TProtocolUtil.skip(_iprot, _actualType)
              null
          }
          // An empty struct arrives here with its STOP header, so the result stays null.
          case _ =>
            if (_field.`type` != org.apache.thrift.protocol.TType.STOP) {
              newUnknown(TFieldBlob.read(_field, _iprot))
            } else {
              TProtocolUtil.skip(_iprot, _field.`type`)
              null
            }
      }
    // readFieldEnd is called only when a field was actually started; an empty struct goes straight
    // to readStructEnd.
    if (_field.`type` != org.apache.thrift.protocol.TType.STOP) {
      _iprot.readFieldEnd()
      var _moreThanOne = false
      while (!_done) {
        _iprot.readFieldBegin().`type` match {
          case org.apache.thrift.protocol.TType.STOP => _done = true
          case _type =>
            // Every further field, even a repeat of a known id, is skipped so that the read
            // reaches STOP before failing.
            _moreThanOne = true
            TProtocolUtil.skip(_iprot, _type)
            _iprot.readFieldEnd()
        }
      }
      if (_moreThanOne) {
        // The struct end is consumed before throwing, so the protocol stands past this union.
        _iprot.readStructEnd()
        throw new org.apache.thrift.protocol.TProtocolException("Cannot read a TUnion with more than one set value!")
      }
    }
    _iprot.readStructEnd()
    if (_result eq null)
      throw new org.apache.thrift.protocol.TProtocolException("Cannot read a TUnion with no set value!")
    else
      _result
  }

}
