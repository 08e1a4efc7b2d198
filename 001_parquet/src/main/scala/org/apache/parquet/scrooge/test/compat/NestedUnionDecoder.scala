/*
 * Decodes a NestedUnion from a Thrift protocol. The first field's id picks the branch: ids 1, 2
 * and 3 with struct type decode StructV3, UnionOfStructs or ALong, and any other non-STOP id is
 * read whole as a TFieldBlob and handed to newUnknown. Later fields up to STOP are skipped, and
 * the result must hold exactly one value, else a TProtocolException is thrown.
 */
package org.apache.parquet.scrooge.test.compat

private object NestedUnionDecoder {
  import com.twitter.scrooge.TFieldBlob
  import org.apache.thrift.protocol.{TProtocol, TProtocolException, TProtocolUtil, TType}
  def apply(_iprot: TProtocol, newUnknown: Function1[TFieldBlob, NestedUnion]): NestedUnion = {
    var _result: NestedUnion = null
    _iprot.readStructBegin()
    val _field = _iprot.readFieldBegin()
    _field.id match {
      case 1 =>
        _field.`type` match {
          case TType.STRUCT =>
            _result = NestedUnion.StructV3(StructV3.decode(_iprot))
          // A known id with a non-struct type is skipped; the result stays null, so one of the two
          // exceptions below follows.
          case _actualType =>
            TProtocolUtil.skip(_iprot, _actualType)
        }
      case 2 =>
        _field.`type` match {
          case TType.STRUCT =>
            _result = NestedUnion.UnionOfStructs(UnionOfStructs.decode(_iprot))
          case _actualType =>
            TProtocolUtil.skip(_iprot, _actualType)
        }
      case 3 =>
        _field.`type` match {
          case TType.STRUCT =>
            _result = NestedUnion.ALong(ALong.decode(_iprot))
          case _actualType =>
            TProtocolUtil.skip(_iprot, _actualType)
        }
      case _ =>
        if (_field.`type` != TType.STOP) {
          _result = newUnknown(TFieldBlob.read(_field, _iprot))
        } else {
          TProtocolUtil.skip(_iprot, _field.`type`)
        }
    }
    if (_field.`type` != TType.STOP) {
      _iprot.readFieldEnd()
      var _done = false
      var _moreThanOne = false
      while (!_done) {
        val _field = _iprot.readFieldBegin()
        if (_field.`type` == TType.STOP) {
          _done = true
        } else {
          // For example, with fields 1 then 3 both set, field 3 is skipped and the read fails.
          _moreThanOne = true
          TProtocolUtil.skip(_iprot, _field.`type`)
          _iprot.readFieldEnd()
        }
      }
      if (_moreThanOne) {
        _iprot.readStructEnd()
        throw new TProtocolException("Cannot read a TUnion with more than one set value!")
      }
    }
    _iprot.readStructEnd()
    if (_result == null) {
      throw new TProtocolException("Cannot read a TUnion with no set value!")
    } else {
      _result
    }
  }
}
