/*
 * Holds the seven values of one signal, set once in the constructor and afterwards only read
 * through getters; being Serializable lets it travel inside a JMS ObjectMessage or an RMI call.
 */
package signal;

import java.io.Serializable;
import java.util.Date;
import java.util.Vector;

/**
 * Signal envoye par l'Api au collecteur.
 */
public class SignalComApi implements Signal,Serializable {

	private String tool;
	private String source;
	private String version;
	private String event;
	private String description;
	private Date date;
	/**
	 * The Vector is kept as passed, so later changes made by the caller show through getParams.
	 */
	private Vector params;

	public SignalComApi(String tool, String source, String version, String event, String description, Date date, Vector params) {
		this.tool = tool;
		this.source = source;
		this.version = version;
		this.event = event;
		this.description = description;
		this.date = date;
		this.params = params;
	}

	/**
	 * Constant tag that starts the line built by TransformBean.
	 */
	public String gettype() {
		return "Api";
	}

	public String getTool() {
		return tool;
	}

	public String getSource() {
		return source;
	}

	public String getVersion() {
		return version;
	}

	public String getEvent() {
		return event;
	}

	public String getDescription() {
		return description;
	}

	public Date getDate() {
		return date;
	}

	public Vector getParams() {
		return params;
	}
}
