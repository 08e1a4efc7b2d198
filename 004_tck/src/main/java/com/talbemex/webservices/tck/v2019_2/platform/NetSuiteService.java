/*
 * A JAX-WS client service whose static initializer parses a fixed file URL into WSDL_LOCATION
 * before any constructor runs. The constructors pass a WSDL location, service name and optional
 * features to Service, falling back to WSDL_LOCATION and SERVICE where the caller omits them. The
 * getNetSuitePort methods then ask Service for a proxy implementing NetSuitePortType, bound to the
 * port named by NetSuitePort.
 */
package com.talbemex.webservices.tck.v2019_2.platform;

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
   wsdlLocation = "file:/home/jenkins/agent/workspace/s-ee_build-prod_maintenance_1.65/netsuite/src/main/resources/wsdl/2019.2/netsuite.wsdl",
   targetNamespace = "urn:platform_2019_2.webservices.talbemex.com"
)
public class NetSuiteService extends Service {
   /**
    * Both names share the platform_2019_2 namespace, so Service can only resolve them against a
    * WSDL that declares this service and port in that namespace.
    */
   public static final QName SERVICE = new QName("urn:platform_2019_2.webservices.talbemex.com", "NetSuiteService");
   public static final QName NetSuitePort = new QName("urn:platform_2019_2.webservices.talbemex.com", "NetSuitePort");
   public static final URL WSDL_LOCATION;

   public NetSuiteService(URL wsdlLocation) {
      super(wsdlLocation, SERVICE);
   }

   public NetSuiteService(URL wsdlLocation, QName serviceName) {
      super(wsdlLocation, serviceName);
   }

   /**
    * Class initialization finishes the static block before this runs, so WSDL_LOCATION is already
    * set here, though it may be null if parsing failed.
    */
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
      // Every call asks Service for a proxy on the same port.
      return super.getPort(NetSuitePort, NetSuitePortType.class);
   }

   @WebEndpoint(
      name = "NetSuitePort"
   )
   public NetSuitePortType getNetSuitePort(WebServiceFeature... features) {
      return super.getPort(NetSuitePort, NetSuitePortType.class, features);
   }

   static {
      // Starting at null lets the final WSDL_LOCATION be assigned exactly once, whether parsing
      // succeeds or the catch runs.
      URL url = null;

      try {
         url = new URL("file:/home/jenkins/agent/workspace/s-ee_build-prod_maintenance_1.65/netsuite/src/main/resources/wsdl/2019.2/netsuite.wsdl");
      } catch (MalformedURLException e) {
         // The failure is only logged at INFO, so class loading goes on and WSDL_LOCATION stays
         // null.
         Logger.getLogger(NetSuiteService.class.getName()).log(Level.INFO, "Can not initialize the default wsdl from {0}", "file:/home/jenkins/agent/workspace/s-ee_build-prod_maintenance_1.65/netsuite/src/main/resources/wsdl/2019.2/netsuite.wsdl");
      }

      WSDL_LOCATION = url;
   }
}
