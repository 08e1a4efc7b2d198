/*
 * Decodes one UnionV2 from a Thrift protocol. It reads the first field header, picks the arm by
 * id, then consumes fields up to STOP. Ids 1, 2 and 3 with wire type STRUCT build AString, ALong
 * and ANewBool arms, the last holding an ABool. Any other id becomes a TFieldBlob given to
 * newUnknown. A known id with another wire type is skipped and gives no result. It throws
 * TProtocolException on a second field or when no arm was produced.
 */
package org.apache.parquet.scrooge.test

import com.twitter.scrooge.TFieldBlob
import org.apache.thrift.protocol._

/**
 * Reads a UnionV2 from the protocol. Exactly one field must be set;
 * fields with unknown ids are handed to `newUnknown`.
 */
private object UnionV2Decoder {

  def apply(_iprot: TProtocol, newUnknown: TFieldBlob => UnionV2): UnionV2 = {
      var _result: UnionV2 = null
    _iprot.readStructBegin()
      var _done = false
      var _field = _iprot.readFieldBegin()
      // Example: id 1 with type STRUCT yields AString(AString.decode(...)); id 1 with type I64
      // skips the value and yields null, which ends in the no-set-value error.
      _result = _field.id match {
          case 1 => _field.`type` match {
            case TType.STRUCT => new UnionV2.AString({ AString.decode(_iprot) })
            case _actualType =>
              TProtocolUtil.skip(_iprot, _actualType)
              null
          }
          case 2 => _field.`type` match {
            case TType.STRUCT => new UnionV2.ALong({ ALong.decode(_iprot) })
            case _actualType =>
              TProtocolUtil.skip(_iprot, _actualType)
              null
          }
          case 3 => _field.`type` match {
            case TType.STRUCT => new UnionV2.ANewBool({ ABool.decode(_iprot) })
            case _actualType =>
              TProtocolUtil.skip(_iprot, _actualType)
              null
          }
          // An empty struct reaches here with its STOP header, so the result stays null.
          case _ =>
            if (_field.`type` != org.apache.thrift.protocol.TType.STOP) {
              newUnknown(TFieldBlob.read(_field, _iprot))
            } else {
              TProtocolUtil.skip(_iprot, _field.`type`)
              null
            }
      }
    // A field is only ended when one was begun; with STOP first the code goes straight to
    // readStructEnd.
    if (_field.`type` != org.apache.thrift.protocol.TType.STOP) {
      _iprot.readFieldEnd()
      var _moreThanOne = false
      while (!_done) {
        _iprot.readFieldBegin().`type` match {
          case org.apache.thrift.protocol.TType.STOP => _done = true
          case _type =>
            // Extra fields are skipped, not decoded, so the read reaches STOP before reporting the
            // second value.
            _moreThanOne = true
            TProtocolUtil.skip(_iprot, _type)
            _iprot.readFieldEnd()
        }
      }
      if (_moreThanOne) {
        // The struct end is read before the throw, so the union is consumed in full either way.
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
