/*
 * Signs in on the executor's thread. The constructor takes the provider from the application graph
 * and keeps the credentials. The work hands the credentials to the provider, and anything it
 * throws becomes the operation's throwable.
 */
package air.com.hmpcommunications.annalsoflongtermcare.library.operation;

import air.com.hmpcommunications.annalsoflongtermcare.MainApplication;
import air.com.hmpcommunications.annalsoflongtermcare.auth.AuthenticationProvider;

import javax.inject.Inject;

/**
 * Signs the reader in through the graph's {@link AuthenticationProvider}.
 */
public class SignIn extends Operation<Void> {
	@Inject AuthenticationProvider _authenticationProvider;

	private final String _userName;
	private final String _password;

	public SignIn(String userName, String password) {
		// Injection happens here, so the provider is set before the operation can be started.
		MainApplication.getApplication().getApplicationGraph().inject(this);
		_userName = userName;
		_password = password;
	}

	@Override
	protected void work() throws Exception {
		_authenticationProvider.signIn(_userName, _password);
	}
}
