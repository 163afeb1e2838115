package air.com.hmpcommunications.annalsoflongtermcare.auth;

import javax.inject.Inject;

/**
 * Named for the factory of authentication handlers.
 */
public class AuthenticationHandlerFactory {
	@Inject
	public AuthenticationHandlerFactory() { }
}
