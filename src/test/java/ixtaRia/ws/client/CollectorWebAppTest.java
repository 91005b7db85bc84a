/*
 * Deploys src/main/webapp in embedded Jetty and calls it through the generated client, checking
 * that receiveSignal completes and that isIdentical matches a local implementation.
 */
package ixtaRia.ws.client;

import static org.junit.Assert.assertEquals;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.Test;

/**
 * Le collecteur (web.xml, server-config.wsdd) repond aux appels du stub
 */
public class CollectorWebAppTest {

    @Test
    public void collecteurRepondAuStub() throws Exception {
        Server serveur = new Server();
        // No port is set, so the connector takes a free one, and getLocalPort reads it after
        // start.
        ServerConnector connecteur = new ServerConnector(serveur);
        connecteur.setHost("localhost");
        serveur.addConnector(connecteur);
        serveur.setHandler(new WebAppContext("src/main/webapp", "/Collecteur"));
        serveur.start();
        try {
            ixtaRia.ws.client.CollectorServ service = new ixtaRia.ws.client.CollectorServServiceLocator("localhost", String.valueOf(connecteur.getLocalPort())).getCollectorServEndPoint();
            java.util.Vector params = new java.util.Vector();
            params.add("P1");
            service.receiveSignal("Outil", "Source", "1.0", "Evt", "Desc", new java.util.Date(), params);
            // The remote result must equal what the implementation class returns when called
            // directly.
            assertEquals(new ixtaRia.ws.client.CollectorServEndPointSoapBindingImpl().isIdentical("x"), service.isIdentical("x"));
        } finally {
            // Stopped in finally so that a failed assertion does not leave the server running.
            serveur.stop();
        }
    }
}
