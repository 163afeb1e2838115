package air.com.hmpcommunications.annalsoflongtermcare.auth;


/**
 * Signs the reader in with a service.
 */
public interface AuthenticationProvider {
	/**
	 * Signs in; returns the token of the session.
	 */
	String signIn(String userName, String password) throws Exception;
}
