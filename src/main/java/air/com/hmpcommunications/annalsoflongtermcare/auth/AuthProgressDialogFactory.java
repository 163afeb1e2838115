package air.com.hmpcommunications.annalsoflongtermcare.auth;

import javax.inject.Inject;

/**
 * Named for the factory of sign-in progress dialogs.
 */
public class AuthProgressDialogFactory {
	@Inject
	public AuthProgressDialogFactory() { }
}
