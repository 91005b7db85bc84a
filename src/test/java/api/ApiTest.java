/*
 * Tests the Api from the outside: one test puts a local HTTP server on the collector's SOAP path
 * and checks that sendSignal posts a receiveSignal request carrying every value, and the other
 * checks that null arguments raise ApiException.
 */
package api;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Vector;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

public class ApiTest {

	/****************************************************************************
	 * Avec le config.xml livre, le signal part en SOAP vers localhost:8080
	 ***************************************************************************/
	@Test
	public void sendSignalDelivreAuCollecteur() throws Exception {
		// Capacity one: only the first request body is kept, and offer drops any later ones while
		// it is unread.
		final BlockingQueue<String> requetes = new ArrayBlockingQueue<String>(1);
		// Binds loopback port 8080, where the shipped configuration points, so the test fails at
		// start if that port is taken; a backlog of 0 asks for the system default.
		HttpServer serveur = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 8080), 0);
		serveur.createContext("/Collecteur/services/CollectorServEndPoint", echange -> {
			InputStream in = echange.getRequestBody();
			ByteArrayOutputStream corps = new ByteArrayOutputStream();
			byte[] tampon = new byte[4096];
			// Reads until read returns 0 or -1, collecting the whole envelope before replying.
			for (int n; (n = in.read(tampon)) > 0;)
				corps.write(tampon, 0, n);
			// An empty SOAP body is enough to answer a void operation.
			byte[] reponse = "<Envelope xmlns=\"http://schemas.xmlsoap.org/soap/envelope/\"><Body/></Envelope>".getBytes("UTF-8");
			echange.getResponseHeaders().add("Content-Type", "text/xml");
			echange.sendResponseHeaders(200, reponse.length);
			echange.getResponseBody().write(reponse);
			echange.close();
			requetes.offer(corps.toString("UTF-8"));
		});
		serveur.start();
		try {
			Vector params = new Vector();
			params.add("ParamUn");
			params.add("ParamDeux");
			new Api("OutilT", "SourceT", "4.2").sendSignal("EvenementT", "DescriptionT", params);
			// Waits up to 20 seconds; null means no request reached the path.
			String requete = requetes.poll(20, TimeUnit.SECONDS);
			assertTrue("aucune requete recue", requete != null);
			assertTrue(requete, requete.contains("receiveSignal"));
			for (String valeur : new String[] {"OutilT", "SourceT", "4.2", "EvenementT", "DescriptionT", "ParamUn", "ParamDeux"})
				assertTrue(valeur, requete.contains(">" + valeur + "<"));
		} finally {
			serveur.stop(0);
		}
	}

	/****************************************************************************
	 * Un parametre NULL donne ApiException
	 ***************************************************************************/
	@Test
	public void parametresNullRefuses() throws Exception {
		// One null in each constructor position, with each case tried separately.
		String[][] cas = {{null, "S", "V"}, {"O", null, "V"}, {"O", "S", null}};
		for (String[] c : cas) {
			try {
				new Api(c[0], c[1], c[2]);
				fail("ApiException attendue");
			} catch (ApiException e) {
			}
		}
		Api api = new Api("O", "S", "V");
		String[][] signaux = {{null, "D"}, {"E", null}};
		for (String[] s : signaux) {
			try {
				api.sendSignal(s[0], s[1], null);
				fail("ApiException attendue");
			} catch (ApiException e) {
			}
		}
	}
}
