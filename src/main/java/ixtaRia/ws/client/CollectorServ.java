/*
 * Remote interface of the collector web service. receiveSignal takes each field of a signal as its
 * own argument, and all seven methods declare RemoteException, which callers must handle.
 */
package ixtaRia.ws.client;

public interface CollectorServ extends java.rmi.Remote {
   /**
    * Declaration de l'interface gerant la reception des signaux
    */
    public void receiveSignal(String tool, String source, String version, String event, String description, java.util.Date date, java.util.Vector params) throws java.rmi.RemoteException;
    public void method2(java.lang.String arg0) throws java.rmi.RemoteException;
    public void remove() throws java.rmi.RemoteException;
    public java.lang.Object getPrimaryKey() throws java.rmi.RemoteException;
    public java.lang.Object getEJBHome() throws java.rmi.RemoteException;
    public java.lang.Object getHandle() throws java.rmi.RemoteException;
    public boolean isIdentical(java.lang.Object arg0) throws java.rmi.RemoteException;
}
