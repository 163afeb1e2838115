package air.com.hmpcommunications.annalsoflongtermcare.entitlement;

import air.com.hmpcommunications.annalsoflongtermcare.auth.AuthenticationProvider;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Signs in through direct entitlement.
 */
@Singleton
public class EntitlementService implements AuthenticationProvider {
	@Inject
	public EntitlementService() { }

	@Override
	public String signIn(String userName, String password) throws Exception {
		throw new UnsupportedOperationException("issue 6");
	}
}
