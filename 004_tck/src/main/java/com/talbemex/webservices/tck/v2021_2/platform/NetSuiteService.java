/*
 * The same JAX-WS client service for the platform_2021_2 namespace, with its default WSDL under a
 * 2021.2 directory. The static block fixes WSDL_LOCATION before any constructor runs. Constructors
 * fill in WSDL_LOCATION and SERVICE where the caller gives none, and the getNetSuitePort methods
 * ask Service for a NetSuitePortType proxy on the NetSuitePort port.
 */
package com.talbemex.webservices.tck.v2021_2.platform;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(
   name = "NetSuiteService",
   wsdlLocation = "file:/home/jenkins/agent/workspace/s-ee_build-prod_maintenance_1.65/netsuite/src/main/resources/wsdl/2021.2/netsuite.wsdl",
   targetNamespace = "urn:platform_2021_2.webservices.talbemex.com"
)
public class NetSuiteService extends Service {
   /**
    * These QNames differ from the 2019_2 class's only in namespace, so each class fits only a WSDL
    * declared in its own version's namespace.
    */
   public static final QName SERVICE = new QName("urn:platform_2021_2.webservices.talbemex.com", "NetSuiteService");
   public static final QName NetSuitePort = new QName("urn:platform_2021_2.webservices.talbemex.com", "NetSuitePort");
   public static final URL WSDL_LOCATION;

   /**
    * A caller's own WSDL URL can replace the built-in default path while the default service name
    * is kept.
    */
   public NetSuiteService(URL wsdlLocation) {
      super(wsdlLocation, SERVICE);
   }

   public NetSuiteService(URL wsdlLocation, QName serviceName) {
      super(wsdlLocation, serviceName);
   }

   public NetSuiteService() {
      super(WSDL_LOCATION, SERVICE);
   }

   public NetSuiteService(WebServiceFeature... features) {
      super(WSDL_LOCATION, SERVICE, features);
   }

   public NetSuiteService(URL wsdlLocation, WebServiceFeature... features) {
      super(wsdlLocation, SERVICE, features);
   }

   public NetSuiteService(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
      super(wsdlLocation, serviceName, features);
   }

   @WebEndpoint(
      name = "NetSuitePort"
   )
   public NetSuitePortType getNetSuitePort() {
      return super.getPort(NetSuitePort, NetSuitePortType.class);
   }

   @WebEndpoint(
      name = "NetSuitePort"
   )
   public NetSuitePortType getNetSuitePort(WebServiceFeature... features) {
      // The features reach Service with the port lookup and apply to this proxy alone, not to
      // proxies already returned.
      return super.getPort(NetSuitePort, NetSuitePortType.class, features);
   }

   static {
      URL url = null;

      try {
         url = new URL("file:/home/jenkins/agent/workspace/s-ee_build-prod_maintenance_1.65/netsuite/src/main/resources/wsdl/2021.2/netsuite.wsdl");
      } catch (MalformedURLException e) {
         Logger.getLogger(NetSuiteService.class.getName()).log(Level.INFO, "Can not initialize the default wsdl from {0}", "file:/home/jenkins/agent/workspace/s-ee_build-prod_maintenance_1.65/netsuite/src/main/resources/wsdl/2021.2/netsuite.wsdl");
      }

      // Assigned after the try and catch, so the final field gets one value on every path, null
      // when the URL could not be parsed.
      WSDL_LOCATION = url;
   }
}
