/*
 * Client-side SOAP proxy for the collector. Every public method packs its arguments into an Object
 * array in declared order and passes it to one private invoke helper, with its own name as the
 * operation. The helper builds an Axis Call against the endpoint URL kept since construction.
 * Results come back as whatever Axis decodes, and only isIdentical unboxes its result.
 */
package ixtaRia.ws.client;

/**
 * Stub client SOAP du collecteur : chaque methode fait l'appel RPC du meme nom sur le point d'entree
 */
public class CollectorServEndPointSoapBindingStub extends org.apache.axis.client.Stub implements ixtaRia.ws.client.CollectorServ {

    /**
     * Keeps the service and endpoint in Stub fields; no Call is made until a method runs.
     */
    public CollectorServEndPointSoapBindingStub(java.net.URL endpointURL, javax.xml.rpc.Service service) throws org.apache.axis.AxisFault {
        super.service = service;
        super.cachedEndpoint = endpointURL;
    }

    /**
    * Appel RPC de l'operation nommee, avec ses arguments, sur le point d'entree
    */
    private java.lang.Object invoke(java.lang.String operation, java.lang.Object[] args) throws java.rmi.RemoteException {
        org.apache.axis.client.Call _call;
        try {
            // A fresh Call is made for each invocation, so no settings carry over from one
            // operation to the next.
            _call = _createCall();
        }
        catch (javax.xml.rpc.ServiceException e) {
            // Wraps the creation failure in AxisFault, which is a RemoteException, so callers
            // handle only the declared exception.
            throw new org.apache.axis.AxisFault("Erreur de creation de l'appel SOAP", e);
        }
        _call.setTargetEndpointAddress(super.cachedEndpoint);
        // All operations share this namespace; only the local name changes.
        _call.setOperationName(new javax.xml.namespace.QName("http://client.ws.ixtaRia", operation));
        return _call.invoke(args);
    }

    public void receiveSignal(java.lang.String tool, java.lang.String source, java.lang.String version, java.lang.String event, java.lang.String description, java.util.Date date, java.util.Vector params) throws java.rmi.RemoteException {
        invoke("receiveSignal", new java.lang.Object[] {tool, source, version, event, description, date, params});
    }

    public void method2(java.lang.String arg0) throws java.rmi.RemoteException {
        invoke("method2", new java.lang.Object[] {arg0});
    }

    public void remove() throws java.rmi.RemoteException {
        // Operations without arguments still send an empty array.
        invoke("remove", new java.lang.Object[] {});
    }

    public java.lang.Object getPrimaryKey() throws java.rmi.RemoteException {
        return invoke("getPrimaryKey", new java.lang.Object[] {});
    }

    public java.lang.Object getEJBHome() throws java.rmi.RemoteException {
        return invoke("getEJBHome", new java.lang.Object[] {});
    }

    public java.lang.Object getHandle() throws java.rmi.RemoteException {
        return invoke("getHandle", new java.lang.Object[] {});
    }

    public boolean isIdentical(java.lang.Object arg0) throws java.rmi.RemoteException {
        return ((java.lang.Boolean) invoke("isIdentical", new java.lang.Object[] {arg0})).booleanValue();
    }
}
