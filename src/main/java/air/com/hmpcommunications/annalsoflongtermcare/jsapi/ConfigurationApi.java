/*
 * Registers a service named configurationService, using the base class's default init JSON and
 * action logging.
 */
package air.com.hmpcommunications.annalsoflongtermcare.jsapi;

import javax.inject.Inject;

/**
 * Named for the page's configurationService.
 */
public class ConfigurationApi extends JsApiService {
    @Inject
    public ConfigurationApi() { }

    @Override
    public String getName() {
        return "configurationService";
    }
}
