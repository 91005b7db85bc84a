package conteneur;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.RMIServerSocketFactory;
import java.rmi.server.UnicastRemoteObject;
import java.util.Date;
import java.util.Vector;

import org.apache.activemq.command.ActiveMQObjectMessage;

import com.CollectorEJB;

import signal.SignalComApi;
import tr.Transform;
import tr.TransformBean;
import tr.TransformHome;

/**
 * Remplacant du conteneur EJB (l'hote n'est pas reconstruit) : il ne fait que sa part.
 * Il cree l'annuaire RMI sur localhost:1099, y lie "TransformHome", dont create()
 * rend un Transform distant appelant un nouveau TransformBean (remove() le retire), puis cree CollectorEJB
 * et lui remet un ObjectMessage JMS portant le signal donne en arguments.
 */
public class ConteneurEJB
{
	private static final RMIServerSocketFactory LOCAL = port -> new ServerSocket(port, 0, InetAddress.getLoopbackAddress());

	private static Vector exportes = new Vector();

	/**
	 * Usage : outil source version evenement description [parametres...]
	 */
	public static void main(String[] args) throws Exception {
		if (args.length < 5) {
			System.err.println("Usage : outil source version evenement description [parametres...]");
			return;
		}
		Vector params = new Vector();
		for (int i = 5; i < args.length; i++)
			params.add(args[i]);
		SignalComApi signal = new SignalComApi(args[0], args[1], args[2], args[3], args[4], new Date(), params);

		demarrer();
		try {
			CollectorEJB ejb = new CollectorEJB();
			// This passes a null context. A real EJB container gives the bean a
			// MessageDrivenContext before ejbCreate.
			ejb.setMessageDrivenContext(null);
			ejb.ejbCreate();
			ActiveMQObjectMessage message = new ActiveMQObjectMessage();
			message.setObject(signal);
			ejb.onMessage(message);
		} finally {
			arreter();
		}
	}

	/**
	 * Cree l'annuaire RMI et y lie la home du bean Transform
	 */
	public static void demarrer() throws RemoteException {
		System.setProperty("java.rmi.server.hostname", "localhost");
		Registry annuaire = LocateRegistry.createRegistry(Registry.REGISTRY_PORT, null, LOCAL);
		exportes.add(annuaire);
		InvocationHandler home = (proxy, methode, arguments) -> {
			// Only create() works here. A real EJBHome also serves remove and getEJBMetaData.
			if (!methode.getName().equals("create"))
				throw new UnsupportedOperationException(methode.getName());
			TransformBean bean = new TransformBean();
			InvocationHandler objet = (p, m, a) -> {
				if (m.getName().equals("remove")) {
					exportes.removeIf(o -> o == p);
					UnicastRemoteObject.unexportObject((Remote) p, true);
					return null;
				}
				if (!m.getName().equals("transform"))
					throw new UnsupportedOperationException(m.getName());
				return bean.transform((SignalComApi) a[0]);
			};
			return exporter(Transform.class, objet);
		};
		annuaire.rebind("TransformHome", exporter(TransformHome.class, home));
	}

	/**
	 * Retire l'annuaire et les objets exportes
	 */
	public static void arreter() throws RemoteException {
		for (Object o : exportes)
			UnicastRemoteObject.unexportObject((Remote) o, true);
		exportes.clear();
	}

	private static Remote exporter(Class type, InvocationHandler handler) throws RemoteException {
		Remote objet = (Remote) Proxy.newProxyInstance(type.getClassLoader(), new Class[] {type}, handler);
		exportes.add(objet);
		return UnicastRemoteObject.exportObject(objet, 0, null, LOCAL);
	}
}
