/*
 * Reads one NestedNestedUnion from a Thrift protocol. The first field's id decides the branch: id
 * 1 or 2 with struct type decodes NestedUnion or UnionV2, a wrong type is skipped, and any other
 * non-STOP id goes to newUnknown as a raw TFieldBlob. The rest of the struct is then drained and
 * checked so that exactly one value was set.
 */
package org.apache.parquet.scrooge.test.compat

private object NestedNestedUnionDecoder {
  import com.twitter.scrooge.TFieldBlob
  import org.apache.thrift.protocol.{TProtocol, TProtocolException, TProtocolUtil, TType}
  def apply(_iprot: TProtocol, newUnknown: Function1[TFieldBlob, NestedNestedUnion]): NestedNestedUnion = {
    var _result: NestedNestedUnion = null
    _iprot.readStructBegin()
    val _field = _iprot.readFieldBegin()
    _field.id match {
      case 1 =>
        _field.`type` match {
          case TType.STRUCT =>
            _result = NestedNestedUnion.NestedUnion(NestedUnion.decode(_iprot))
          case _actualType =>
            TProtocolUtil.skip(_iprot, _actualType)
        }
      case 2 =>
        _field.`type` match {
          case TType.STRUCT =>
            _result = NestedNestedUnion.UnionV2(UnionV2.decode(_iprot))
          case _actualType =>
            TProtocolUtil.skip(_iprot, _actualType)
        }
      case _ =>
        // A STOP as the first field means an empty union; the result stays null and the final
        // check throws.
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
          _moreThanOne = true
          TProtocolUtil.skip(_iprot, _field.`type`)
          _iprot.readFieldEnd()
        }
      }
      // The extra fields were already skipped, so the struct end is consumed before throwing.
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
