/*
 * Builds Axis SOAP stubs for the collector endpoint from a host and port given at construction.
 * The endpoint address joins the http scheme, host, colon, port and the fixed path
 * /Collecteur/services/CollectorServEndPoint. getCollectorServEndPoint and getPort read that
 * address each time they build a stub, so an address setter takes effect only if it is called
 * before them. getServiceName and getPorts rebuild their namespace from the original host and port
 * instead, so they ignore a later address change.
 */
package ixtaRia.ws.client;

/**
 * Localisateur relatif au web service
 */

public class CollectorServServiceLocator extends org.apache.axis.client.Service implements ixtaRia.ws.client.CollectorServService {

    private java.lang.String usServer;
    private java.lang.String usServerPort;

    public CollectorServServiceLocator(String usServer, String usServerPort) {
    	this.usServer=usServer;
    	this.usServerPort=usServerPort;
    	// Host and port are appended without checks, and a null appends the word null. A malformed
    	// result is detected only when a stub is requested.
    	this.CollectorServEndPoint_address = new StringBuffer("http://").append(this.usServer).append(":").append(this.usServerPort).append("/Collecteur/services/CollectorServEndPoint").toString();
    }

    // Use to get a proxy class for CollectorServEndPoint
    // chemin racine + nom du webservice 
    private java.lang.String CollectorServEndPoint_address;


    public java.lang.String getCollectorServEndPointAddress() {
        return CollectorServEndPoint_address;
    }
    // The WSDD service name defaults to the port name.
    private java.lang.String CollectorServEndPointWSDDServiceName = "CollectorServEndPoint";

    public java.lang.String getCollectorServEndPointWSDDServiceName() {
        return CollectorServEndPointWSDDServiceName;
    }

    public void setCollectorServEndPointWSDDServiceName(java.lang.String name) {
        CollectorServEndPointWSDDServiceName = name;
    }

    public ixtaRia.ws.client.CollectorServ getCollectorServEndPoint() throws javax.xml.rpc.ServiceException {
       java.net.URL endpoint;
        try {
            // A MalformedURLException is wrapped in ServiceException, which Api turns into its
            // SOAP connection error.
            endpoint = new java.net.URL(CollectorServEndPoint_address);
        }
        catch (java.net.MalformedURLException e) {
            throw new javax.xml.rpc.ServiceException(e);
        }
        return getCollectorServEndPoint(endpoint);
    }

    public ixtaRia.ws.client.CollectorServ getCollectorServEndPoint(java.net.URL portAddress) throws javax.xml.rpc.ServiceException {
        try {
            ixtaRia.ws.client.CollectorServEndPointSoapBindingStub _stub = new ixtaRia.ws.client.CollectorServEndPointSoapBindingStub(portAddress, this);
            // The port name comes from the WSDD service name field, which is CollectorServEndPoint
            // unless its setter changed it.
            _stub.setPortName(getCollectorServEndPointWSDDServiceName());
            return _stub;
        }
        catch (org.apache.axis.AxisFault e)	{
            // An AxisFault yields null rather than an exception, so callers such as Api get a null
            // proxy.
            return null;
        }
    }

    public void setCollectorServEndPointEndpointAddress(java.lang.String address) {
        CollectorServEndPoint_address = address;
    }


    // Use to get a proxy class for CollectorServEndPoint
    public java.rmi.Remote getPort(java.lang.Class serviceEndpointInterface) throws javax.xml.rpc.ServiceException {
        try {
            // Matches when the requested interface is CollectorServ or extends it; any other
            // interface reaches the exception after the try. A null argument makes
            // isAssignableFrom throw, and the catch wraps that like any other Throwable.
            if (ixtaRia.ws.client.CollectorServ.class.isAssignableFrom(serviceEndpointInterface)) {
                ixtaRia.ws.client.CollectorServEndPointSoapBindingStub _stub = new ixtaRia.ws.client.CollectorServEndPointSoapBindingStub(new java.net.URL(CollectorServEndPoint_address), this);
                _stub.setPortName(getCollectorServEndPointWSDDServiceName());
                return _stub;
            }
        }
        catch (java.lang.Throwable t) {
            throw new javax.xml.rpc.ServiceException(t);
        }
        throw new javax.xml.rpc.ServiceException("There is no stub implementation for the interface:  " + (serviceEndpointInterface == null ? "null" : serviceEndpointInterface.getName()));
    }

    public java.rmi.Remote getPort(javax.xml.namespace.QName portName, java.lang.Class serviceEndpointInterface) throws javax.xml.rpc.ServiceException {
        if (portName == null) {
            // Without a port name, the lookup uses the interface alone.
            return getPort(serviceEndpointInterface);
        }
        java.lang.String inputPortName = portName.getLocalPart();
        // The known port name takes the same route as getCollectorServEndPoint, so an AxisFault
        // still yields null. Other names get a stub from getPort(Class), renamed to the given
        // QName.
        if ("CollectorServEndPoint".equals(inputPortName)) {
            return getCollectorServEndPoint();
        }
        else  {
            java.rmi.Remote _stub = getPort(serviceEndpointInterface);
            ((org.apache.axis.client.Stub) _stub).setPortName(portName);
            return _stub;
        }
    }

    public javax.xml.namespace.QName getServiceName() {
        return new javax.xml.namespace.QName(new StringBuffer("http://").append(usServer).append(":").append(usServerPort).append("/Collecteur/services/CollectorServEndPoint").toString(), "CollectorServService");
    }

    private java.util.HashSet ports = null;
    
    
    public java.util.Iterator getPorts() {
        // The set is built once on the first call and then reused, so it always keeps the host and
        // port given at construction.
        if (ports == null) {
            ports = new java.util.HashSet();
            ports.add(new javax.xml.namespace.QName(new StringBuffer("http://").append(usServer).append(":").append(usServerPort).append("/Collecteur/services/CollectorServEndPoint").toString(), "CollectorServEndPoint"));
        }
        return ports.iterator();
    }
    
   
    
    
    /**
    * Set the endpoint address for the specified port name.
    */
    public void setEndpointAddress(java.lang.String portName, java.lang.String address) throws javax.xml.rpc.ServiceException {
        
// Only CollectorServEndPoint is accepted; any other name, including null, throws ServiceException.
if ("CollectorServEndPoint".equals(portName)) {
            setCollectorServEndPointEndpointAddress(address);
        }
        else 
{ // Unknown Port Name
            throw new javax.xml.rpc.ServiceException(" Cannot set Endpoint Address for Unknown Port" + portName);
        }
    }
    
    /**
    * Set the endpoint address for the specified port name.
    */
    public void setEndpointAddress(javax.xml.namespace.QName portName, java.lang.String address) throws javax.xml.rpc.ServiceException {
        setEndpointAddress(portName.getLocalPart(), address);
    }

}
