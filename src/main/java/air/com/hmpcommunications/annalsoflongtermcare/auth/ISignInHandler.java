/*
 * Implemented by the activity hosting AuthenticationFragment, which reads a null return as a
 * sign-in put off.
 */
package air.com.hmpcommunications.annalsoflongtermcare.auth;

import air.com.hmpcommunications.annalsoflongtermcare.library.operation.SignIn;

/**
 * Signs the reader in.
 */
public interface ISignInHandler {
	SignIn signIn(String userName, String password);
}
