package ixtaRia.ws.client;

/**
 * Service client du collecteur
 */

public interface CollectorServService extends javax.xml.rpc.Service {
	/**
	* Acces au point d'entree du collecteur
	*/
    public java.lang.String getCollectorServEndPointAddress();

    /**
     * Uses the address from getCollectorServEndPointAddress. The URL form below targets any given
     * address.
     */
    public ixtaRia.ws.client.CollectorServ getCollectorServEndPoint() throws javax.xml.rpc.ServiceException;

    public ixtaRia.ws.client.CollectorServ getCollectorServEndPoint(java.net.URL portAddress) throws javax.xml.rpc.ServiceException;
}
