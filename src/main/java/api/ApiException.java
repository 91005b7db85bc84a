package api;

/****************************************************************************
 * Erreur levee par l'Api (parametre NULL, configuration, connexion)
 ***************************************************************************/
public class ApiException extends Exception {

	public ApiException(String message) {
		super(message);
	}

	/**
	 * Keeps the underlying cause, such as a connection failure, for the caller.
	 */
	public ApiException(String message, Throwable cause) {
		super(message, cause);
	}
}
