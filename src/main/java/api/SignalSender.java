/*
 * Delivers one signal to the collector on its own thread by calling receiveSignal on the shared
 * SOAP proxy with each field of the signal. A RemoteException is printed to standard error and not
 * rethrown.
 */
package api;

import ixtaRia.ws.client.CollectorServ;

import java.rmi.RemoteException;

import signal.SignalComApi;

public class SignalSender extends Thread 
{

	private SignalComApi signal;
	private CollectorServ service;
	private int mode;

	public SignalSender(SignalComApi signal, CollectorServ service) {

		this.signal = signal;
		this.service = service;
		// mode is always SOAP here, so run always sends.
		this.mode=Api.SOAP;
	}


	public void run() 
		{			

			
			if(mode == Api.SOAP)
			{
				// Envoi de l'objet via SOAP	        
				try {
					service.receiveSignal(signal.getTool(), signal.getSource(), signal.getVersion(), signal.getEvent(), signal.getDescription(), signal.getDate(), signal.getParams());
				} catch (RemoteException e1) {
					System.err.println("Erreur d'envoi avec SOAP");
					e1.printStackTrace();
				}
			}}
}
