/*
 * Serializable signal whose gettype always returns the fixed tag "Others".
 */
package signal;

import java.io.Serializable;

public class SignalComOthers implements Signal,Serializable {
	
	public String gettype() {
		return "Others";
	}
	
}
