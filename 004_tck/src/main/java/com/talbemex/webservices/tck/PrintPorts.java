package com.talbemex.webservices.tck;

import javax.xml.ws.BindingProvider;

/**
 * README example: obtains the port of each version from its WSDL on the class path and prints its endpoint address.
 */
public class PrintPorts {
   public static void main(String[] args) {
      print(new com.talbemex.webservices.tck.v2019_2.platform.NetSuiteService(PrintPorts.class.getResource("/wsdl/2019.2/netsuite.wsdl")).getNetSuitePort());
      print(new com.talbemex.webservices.tck.v2021_2.platform.NetSuiteService(PrintPorts.class.getResource("/wsdl/2021.2/netsuite.wsdl")).getNetSuitePort());
   }

   private static void print(Object port) {
      System.out.println(((BindingProvider) port).getRequestContext().get(BindingProvider.ENDPOINT_ADDRESS_PROPERTY));
   }
}
