/*
 * Reads one TestUnion from a Thrift protocol, where exactly one field must be set. Id 1 decodes as
 * FirstPerson and id 2 as SecondMap, and any other non-STOP field goes to the caller's newUnknown
 * as a raw TFieldBlob. After the first field, it drains the remaining fields up to STOP and then
 * throws TProtocolException if more than one field was present or no result was built.
 */
package org.apache.parquet.scrooge.test

import com.twitter.scrooge.TFieldBlob
import org.apache.thrift.protocol._

private object TestUnionDecoder {
  def apply(_iprot: TProtocol, newUnknown: TFieldBlob => TestUnion): TestUnion = {
    var _result: TestUnion = null
    _iprot.readStructBegin()
    val _field = _iprot.readFieldBegin()
    _field.id match {
      case 1 => {
        _field.`type` match {
          case TType.STRUCT => {
            _result = TestUnion.FirstPerson(TestPerson.decode(_iprot))
          }
          case _ => {
            // An id-1 field with a non-struct type is skipped and leaves _result null, so the read
            // later fails with the no-set-value error.
            TProtocolUtil.skip(_iprot, _field.`type`)
          }
        }
      }
      case 2 => {
        _field.`type` match {
          case TType.STRUCT => {
            _result = TestUnion.SecondMap(TestMapComplex.decode(_iprot))
          }
          case _ => {
            TProtocolUtil.skip(_iprot, _field.`type`)
          }
        }
      }
      case _ => {
        if (_field.`type` != TType.STOP) {
          _result = newUnknown(TFieldBlob.read(_field, _iprot))
        } else {
          // A STOP here means the struct had no fields; _result stays null, and the check below
          // throws.
          TProtocolUtil.skip(_iprot, _field.`type`)
        }
      }
    }
    // The field end is consumed and the rest of the field list scanned only after a real field; a
    // leading STOP has already ended the list.
    if (_field.`type` != TType.STOP) {
      _iprot.readFieldEnd();
      {
        // A union may hold only one set field; any further field is an error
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
        if (_moreThanOne) {
          _iprot.readStructEnd()
          throw new TProtocolException("Cannot read a TUnion with more than one set value!")
        }
      }
    }
    _iprot.readStructEnd()
    if (_result == null) {
      throw new TProtocolException("Cannot read a TUnion with no set value!")
    }
    else {
      _result
    }
  }
}
