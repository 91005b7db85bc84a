package tr;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import signal.SignalComApi;

/**
 * Bean de session derriere Transform : met le signal sous la forme d'une ligne de texte
 */
public class TransformBean implements SessionBean
{
	public void setSessionContext(SessionContext ctx) {}

	public void ejbRemove() {}

	public void ejbActivate() {}

	public void ejbPassivate() {}

	public String transform(SignalComApi signal) {
		// Fields are joined by " ; " in a fixed order that tests check. A null field prints as
		// "null", and date and params print through their toString.
		return signal.gettype() + " ; " + signal.getTool() + " ; " + signal.getSource() + " ; " + signal.getVersion()
			+ " ; " + signal.getEvent() + " ; " + signal.getDescription() + " ; " + signal.getDate() + " ; " + signal.getParams();
	}
}
