/*
 * Declares the 2021_2 port type's name and namespace, with no operations.
 */
package com.talbemex.webservices.tck.v2021_2.platform;

import javax.jws.WebService;

@WebService(
   name = "NetSuitePortType",
   targetNamespace = "urn:platform_2021_2.webservices.talbemex.com"
)
public interface NetSuitePortType {
}
