package com.talbemex.webservices.tck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.net.URL;

import javax.xml.ws.BindingProvider;
import javax.xml.ws.WebServiceException;

import org.junit.Test;

/**
 * Builds each version's generated service from its own WSDL on the class path and checks that the
 * port's endpoint address can be set. A service given the other version's WSDL must fail with
 * WebServiceException.
 */
public class NetSuiteServiceTest {
   private static final String LOOPBACK = "http://127.0.0.1:1/services/NetSuitePort";

   private static URL wsdl(String version) {
      return NetSuiteServiceTest.class.getResource("/wsdl/" + version + "/netsuite.wsdl");
   }

   /**
    * The address is only put into and read back from the request context; no call is made, so
    * nothing needs to listen there.
    */
   private static void assertAddressSettable(Object port) {
      ((BindingProvider) port).getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, LOOPBACK);
      assertEquals(LOOPBACK, ((BindingProvider) port).getRequestContext().get(BindingProvider.ENDPOINT_ADDRESS_PROPERTY));
   }

   @Test
   public void eachVersionGivesAPortWhoseAddressCanBeSet() {
      assertAddressSettable(new com.talbemex.webservices.tck.v2019_2.platform.NetSuiteService(wsdl("2019.2")).getNetSuitePort());
      assertAddressSettable(new com.talbemex.webservices.tck.v2021_2.platform.NetSuiteService(wsdl("2021.2")).getNetSuitePort());
   }

   @Test
   public void otherVersionsWsdlIsRefused() {
      // If getting the port throws, control jumps to the empty catch and the test goes on;
      // reaching fail means the mismatched WSDL was accepted.
      try {
         new com.talbemex.webservices.tck.v2019_2.platform.NetSuiteService(wsdl("2021.2")).getNetSuitePort();
         fail("2019.2 service accepted the 2021.2 WSDL");
      } catch (WebServiceException expected) {
      }
      try {
         new com.talbemex.webservices.tck.v2021_2.platform.NetSuiteService(wsdl("2019.2")).getNetSuitePort();
         fail("2021.2 service accepted the 2019.2 WSDL");
      } catch (WebServiceException expected) {
      }
   }
}
