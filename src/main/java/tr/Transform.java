package tr;

import signal.SignalComApi;

/**
 * Interface distante du bean de transformation
 */
public interface Transform extends javax.ejb.EJBObject {
	/**
	 * The signal crosses RMI by value, so SignalComApi must stay Serializable.
	 */
	public String transform(SignalComApi signal) throws java.rmi.RemoteException;
}
