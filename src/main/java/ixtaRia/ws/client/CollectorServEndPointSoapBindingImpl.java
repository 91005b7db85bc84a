/*
 * Server-side implementation of CollectorServ whose methods all do nothing. receiveSignal discards
 * its arguments, the three Object getters return null and isIdentical returns false, so a caller
 * sees no result beyond the absence of a RemoteException.
 */
package ixtaRia.ws.client;

/**
 * Implementation de la classe CollectorServEndPoint
 */
public class CollectorServEndPointSoapBindingImpl implements ixtaRia.ws.client.CollectorServ{

    /**
    * Reception des signaux (aucun traitement)
    */
    public void receiveSignal(java.lang.String tool, java.lang.String source, java.lang.String version, java.lang.String event, java.lang.String description, java.util.Date date, java.util.Vector params) throws java.rmi.RemoteException {
    }

    public void method2(java.lang.String arg0) throws java.rmi.RemoteException {
    }

    public void remove() throws java.rmi.RemoteException {
    }

    public java.lang.Object getPrimaryKey() throws java.rmi.RemoteException {
        return null;
    }

    public java.lang.Object getEJBHome() throws java.rmi.RemoteException {
        return null;
    }

    public java.lang.Object getHandle() throws java.rmi.RemoteException {
        return null;
    }

    public boolean isIdentical(java.lang.Object arg0) throws java.rmi.RemoteException {
        // Any argument gives false, even this same object.
        return false;
    }
}
