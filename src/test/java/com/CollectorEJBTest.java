/*
 * Drives CollectorEJB.onMessage directly with a JMS ObjectMessage. With ConteneurEJB running, the
 * signal goes through the Transform bean registered over RMI, and the printed line is checked.
 * Without it, onMessage must throw EJBException.
 */
package com;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Date;
import java.util.Vector;

import javax.ejb.EJBException;

import org.apache.activemq.command.ActiveMQObjectMessage;
import org.junit.Test;

import conteneur.ConteneurEJB;
import signal.SignalComApi;

public class CollectorEJBTest {

	/**
	 * Le message JMS est transforme par le bean Transform trouve dans l'annuaire RMI
	 */
	@Test
	public void onMessageAfficheLeSignalTransforme() throws Exception {
		Vector params = new Vector();
		params.add("PA");
		params.add("PB");
		ActiveMQObjectMessage message = new ActiveMQObjectMessage();
		message.setObject(new SignalComApi("OutilX", "SourceX", "2.1", "EvtX", "DescX", new Date(), params));
		ByteArrayOutputStream sortie = new ByteArrayOutputStream();
		PrintStream console = System.out;
		ConteneurEJB.demarrer();
		try {
			// Output is captured only around onMessage, and autoflush pushes each println into the
			// buffer.
			System.setOut(new PrintStream(sortie, true));
			new CollectorEJB().onMessage(message);
		} finally {
			System.setOut(console);
			// Restores the console and removes the registry even if onMessage throws, so the
			// registry port is free for the next test.
			ConteneurEJB.arreter();
		}
		String ligne = sortie.toString().trim();
		// The date text varies, so only the fixed prefix and the Vector's toString suffix are
		// checked.
		assertTrue(ligne, ligne.startsWith("Api ; OutilX ; SourceX ; 2.1 ; EvtX ; DescX ; "));
		assertTrue(ligne, ligne.endsWith(" ; [PA, PB]"));
	}

	/**
	 * Sans annuaire RMI, seul le message echoue : le processus continue
	 */
	@Test(expected = EJBException.class)
	public void onMessageSansAnnuaireEchoueSansArreterLeProcessus() throws Exception {
		ActiveMQObjectMessage message = new ActiveMQObjectMessage();
		message.setObject(new SignalComApi("OutilX", "SourceX", "2.1", "EvtX", "DescX", new Date(), new Vector()));
		new CollectorEJB().onMessage(message);
	}
}
