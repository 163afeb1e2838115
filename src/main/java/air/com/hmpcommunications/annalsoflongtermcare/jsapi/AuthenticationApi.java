/*
 * Registers a service named authenticationService, using the base class's default init JSON and
 * action logging.
 */
package air.com.hmpcommunications.annalsoflongtermcare.jsapi;

import javax.inject.Inject;

/**
 * Named for the page's authenticationService.
 */
public class AuthenticationApi extends JsApiService {
    @Inject
    public AuthenticationApi() { }

    @Override
    public String getName() {
        return "authenticationService";
    }
}
