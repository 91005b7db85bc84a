package tr;

/**
 * Interface home du bean de transformation
 */
public interface TransformHome extends javax.ejb.EJBHome {
	/**
	 * Clients look up this home and call create() to get a Transform.
	 */
	public Transform create() throws java.rmi.RemoteException, javax.ejb.CreateException;
}
