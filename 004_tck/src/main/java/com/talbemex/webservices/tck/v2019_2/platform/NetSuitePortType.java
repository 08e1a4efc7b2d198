/*
 * Declares the 2019_2 port type's name and namespace, with no operations.
 */
package com.talbemex.webservices.tck.v2019_2.platform;

import javax.jws.WebService;

@WebService(
   name = "NetSuitePortType",
   targetNamespace = "urn:platform_2019_2.webservices.talbemex.com"
)
public interface NetSuitePortType {
}
