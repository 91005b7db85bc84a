/*
 * Reads collector settings from config.xml in the working directory, builds a SOAP proxy for that
 * collector, and sends signals to it. The constructor must run getParamConfig before it picks the
 * protocol, because the actif flag, mode, address and port that method fills decide whether a
 * proxy is built. sendSignal reads the same fields. It does nothing when actif is 0; otherwise it
 * hands each signal to a new SignalSender thread, so it returns before delivery and send failures
 * never reach the caller.
 */
package api;

import ixtaRia.ws.client.CollectorServ;
import ixtaRia.ws.client.CollectorServServiceLocator;

import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.Properties;
import java.util.Vector;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

import signal.SignalComApi;

public class Api 	{



	/**
	 * These are the values accepted for the mode element of config.xml. Only SOAP leads to a
	 * proxy, and the constructor rewrites the other two to SOAP.
	 */
	protected final static int RMI = 1;
	protected final static int XML = 2;
	protected final static int SOAP = 3;

	private  String tool;
	private  String source;
	private  String version;

	private  String collIP;
	private  String collPort;
	private  String collName;

	private  String urlCollector;

	/**
	 * Stays 0 when config.xml has no mode element. Then no branch in the constructor matches, no
	 * proxy is built, and sendSignal sends nothing.
	 */
	private int sendMode;

	/**
	 * Holds the proxy shared by every SignalSender this instance starts and is set only in the
	 * constructor. It can be null if the locator returns null on an AxisFault.
	 */
	private CollectorServ service;


	/**
	 * Holds the actif attribute. 0 skips proxy creation and makes sendSignal do nothing, while any
	 * other number enables both. It stays 0 if the root of config.xml has no element child.
	 */
	private int usefull;

	/****************************************************************************
	 * Examine le fichier de configuration config.xml recupere les parametres et
	 * instancie l'API
	 ***************************************************************************/
	public Api(String tool, String source, String version) throws ApiException {
		if (tool == null)
			throw new ApiException("Le parametre \"Outil\" est NULL");
		if (source == null)
			throw new ApiException("Le parametre \"Source\" est NULL");
		if (version == null)
			throw new ApiException("Le parametre \"Version\" est NULL");

		this.source = source;
		this.tool = tool;
		this.version = version;

		// Fills usefull, sendMode, collIP and collPort, which every test below depends on.
		getParamConfig();
		if (usefull != 0)
		{
			
			// The three tests run in sequence, so RMI (1) and XML (2) both become SOAP (3) before
			// the last test. For example, mode 1 becomes 3 and a proxy is built.
			if (sendMode == RMI ) {
				System.err.println("Le protocole JAVA-RMI n'est pas pris en charge dans cette version. Je tente d'utiliser SOAP (option 3)...");
				sendMode = SOAP;
				}
				if (sendMode==XML) {
				System.err.println("Le protocole XML-RPC n'est plus pris en charge. Je tente d'utiliser SOAP (option 3)...");
				sendMode = SOAP;
				}
				if (sendMode==SOAP) {
				// le protocole SOAP sera utilise
				// instancier le webservice            
					try {
						// Host and port are the raw strings from config.xml; the locator joins
						// them into the endpoint address.
						CollectorServServiceLocator serv = new CollectorServServiceLocator(collIP, collPort);
						service = serv.getCollectorServEndPoint();
						}
					
					catch (Exception e) {
						throw new ApiException("Erreur de connexion SOAP", e);
					}
				}
			
	}
	}

	/****************************************************************************
	 * Supprime l'instance de l'Api
	 ***************************************************************************/
	public void closeConnexion() throws ApiException {
	}

	/****************************************************************************
	 * Envoi le signal au collecteur. La description est un champs
	 * libre. Le vecteur param contient les parametres associes au signal
	 ***************************************************************************/
	public void sendSignal(String evt, String description, Vector param)
	throws ApiException {
		SignalComApi signal;
		SignalSender sender;


		if (usefull!= 0)
		{
			// A null parameter list becomes an empty Vector, so every signal carries a list,
			// whereas a null event or description is rejected.
			if (param == null)
				param = new Vector();
			if (evt == null)
				throw new ApiException("Le parametre \"Evenement\" est NULL");
			if (description == null)
				throw new ApiException("Le parametre \"Description\" est NULL");
		
			if (sendMode == SOAP )
			{	
				// The timestamp is taken here, when sendSignal is called, not when the thread
				// delivers the signal.
				signal = new SignalComApi(tool, source, version, evt, description, new Date(), param);
				sender = new SignalSender(signal, service);
				// Sending runs on its own thread, and SignalSender only prints a RemoteException,
				// so the caller cannot tell whether delivery worked.
				sender.start();
			}
		}	
		return;
	

	}

	/****************************************************************************
	 * Lit les parametres du collecteur dans config.xml
	 ***************************************************************************/
	private void getParamConfig() throws ApiException {

		try {
			// On cree une usine a DocumentBuilder
			DocumentBuilderFactory fabrique = DocumentBuilderFactory.newInstance();
			// Pas de chargement d'entites ni de DTD externes
			fabrique.setFeature("http://xml.org/sax/features/external-general-entities", false);
			fabrique.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			fabrique.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			DocumentBuilder constructeur = fabrique.newDocumentBuilder();

			// On cree un Document a partir du fichier
			File xml = new File("config.xml");
			Document document = constructeur.parse(xml);

			// On recupere l'Element racine
			Element racine = document.getDocumentElement();

			// On recupere les collecteurs
			NodeList collectors = racine.getChildNodes();

			// On parcourt les collecteurs
			for (int i = 0; i < collectors.getLength(); i++) {
				// On recupere un collecteur
				Node collector = collectors.item(i);

				// On verifie que c'est bien une balise XML et non un noeud texte
				if (collector.getNodeType() == Node.ELEMENT_NODE) {
					// Each element child of the root is read in document order, so with several
					// collector elements the last one's actif and properties overwrite earlier
					// ones. A missing or non-numeric actif makes parseInt throw
					// NumberFormatException, and none of the catches below handles it.
					usefull=Integer.parseInt(((Element)collector).getAttribute("actif"));

					// On recupere les proprietes du collecteur
					NodeList properties = collector.getChildNodes();

					// On parcourt les proprietes
					for(int j = 0;	j < properties.getLength();	j++) {
						// On recupere une propriete
						Node property = properties.item(j);
						// Child names must match exactly; other names and text nodes are skipped.
						// An empty element has no first child, so reading its value throws
						// NullPointerException.
						if (property.getNodeName().compareTo("nom")==0)
							collName = property.getFirstChild().getNodeValue();
						else if (property.getNodeName().compareTo("port")==0)
							collPort = property.getFirstChild().getNodeValue();
						else if (property.getNodeName().compareTo("adresse")==0)
							collIP = property.getFirstChild().getNodeValue();
						else if (property.getNodeName().compareTo("mode")==0)
						{
							// An out-of-range number such as 7 falls back to 1 (RMI), which the
							// constructor then turns into SOAP.
							sendMode = Integer.parseInt(property.getFirstChild().getNodeValue());
							if (sendMode != RMI && sendMode != XML && sendMode != SOAP)
							{
								sendMode = RMI;
								System.err.println("La valeur du parametre \"mode\" de config.xml n'est pas correct\nJe la fixe par defaut a 1 (JAVA-RMI)");
							}
						}
					} //Fin du for
				} //Fin du if
			} //Fin du for	
		} catch (ParserConfigurationException pce) {
			// Checked parser and file errors are wrapped in ApiException so the constructor fails.
			// A missing config.xml arrives here as an IOException.
			throw new ApiException("Erreur de configuration du parseur DOM", pce);
		} catch (SAXException se) {
			throw new ApiException("Erreur lors du parsing du document", se);
		} catch (IOException ioe) {
			throw new ApiException("Erreur d'entree/sortie sur le fichier config.xml", ioe);
		}
	}


	private Context getInitialContext() throws ApiException{
		// Joins the rmi scheme, the configured host, a colon and the configured port, the same
		// values the SOAP address uses.
		String url = new StringBuffer("rmi://").append(collIP).append(":").append(collPort).toString();
	    Properties h = new Properties();
	    // The factory class named here must be loadable, or InitialContext fails and the
	    // NamingException is rethrown with the configured host and port in the message.
	    h.put(Context.INITIAL_CONTEXT_FACTORY,"org.objectweb.carol.jndi.spi.MultiOrbInitialContextFactory");
	    h.put(Context.PROVIDER_URL,url);
    
		try{
			return  new InitialContext(h);
		}catch(NamingException e){
			throw new ApiException("Erreur lors de la creation du contexte \n"+
			"Verifiez les parametres de configuration (config.xml)" +
			"L'adresse du collecteur specifie est : "+collIP+":"+collPort, e);
		}

	}

}
