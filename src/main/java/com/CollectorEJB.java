/*
 * Receives each JMS message carrying a SignalComApi object, looks up TransformHome through the RMI
 * registry on the local machine, and prints the result of transforming the signal. Each message
 * gets a fresh naming context and a fresh Transform bean, which is removed after use. Any failure
 * is printed and rethrown as EJBException.
 */
package com;

import java.util.Properties;

import javax.ejb.EJBException;
import javax.ejb.MessageDrivenBean;
import javax.ejb.MessageDrivenContext;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.ObjectMessage;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

import signal.SignalComApi;

import tr.Transform;
import tr.TransformHome;

public class CollectorEJB implements MessageDrivenBean, MessageListener
{
    private transient MessageDrivenContext mdbContext;

    public void setMessageDrivenContext(MessageDrivenContext ctx) {
        mdbContext = ctx;
    }

    public void ejbRemove() {}

    public void ejbCreate() {}

    public void onMessage(Message message) {
	// A message that is not an ObjectMessage throws ClassCastException here, before either try
	// block.
	ObjectMessage objectMessage = (ObjectMessage) message;
	Context ctx = null;
	TransformHome home = null;
	Transform bean = null;
	SignalComApi signal = null;

	try{
	    ctx = getInitialContext();
	}catch(NamingException e){
	    System.out.println(e);
	    throw new EJBException(e);
	}

	String bName = "TransformHome";

	try{
	    Object o = ctx.lookup(bName);

	    home = (TransformHome) PortableRemoteObject.narrow(o, 
			   TransformHome.class);

	    bean = home.create();
	    // The payload must be a SignalComApi; any other class makes the cast throw, and the catch
	    // below handles it.
	    signal = (SignalComApi)(objectMessage.getObject());

	    System.out.println(bean.transform(signal));
	    bean.remove();
	    ctx.close();
	}catch(Exception e){
	    System.out.println(e);
	    throw new EJBException(e);
	}
    }
  
/********************************************
*	Gestion du contexte
*********************************************/
private Context getInitialContext() throws NamingException{
	String url = "rmi://localhost:1099";
	    Properties h = new Properties();
	    h.put(Context.INITIAL_CONTEXT_FACTORY,"com.sun.jndi.rmi.registry.RegistryContextFactory");
	    h.put(Context.PROVIDER_URL,url);
	    return  new InitialContext(h);
}
}
