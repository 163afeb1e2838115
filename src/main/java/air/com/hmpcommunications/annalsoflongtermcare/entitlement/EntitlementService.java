package air.com.hmpcommunications.annalsoflongtermcare.entitlement;

import air.com.hmpcommunications.annalsoflongtermcare.auth.AuthenticationProvider;

import com.google.common.base.Strings;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Signs in through direct entitlement, returning the session's token.
 */
@Singleton
public class EntitlementService implements AuthenticationProvider {
    private final DirectEntitlementService _directEntitlementService;

    @Inject
    public EntitlementService(DirectEntitlementService directEntitlementService) {
        _directEntitlementService = directEntitlementService;
    }

    /**
     * A response without a token fails with its status and error code.
     */
    @Override
    public String signIn(String userName, String password) throws Exception {
        DirectEntitlementResponse response = _directEntitlementService.getToken(userName, password);
        if (Strings.isNullOrEmpty(response.token)) {
            throw new Exception("status " + response.httpResponseCode + (response.errorCode != null ? ", " + response.errorCode : ""));
        }
        return response.token;
    }
}
