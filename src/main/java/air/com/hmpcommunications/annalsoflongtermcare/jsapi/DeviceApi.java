/*
 * Registers a service named deviceService, using the base class's default init JSON and action
 * logging.
 */
package air.com.hmpcommunications.annalsoflongtermcare.jsapi;

import javax.inject.Inject;

/**
 * Named for the page's deviceService.
 */
public class DeviceApi extends JsApiService {
    @Inject
    public DeviceApi() { }

    @Override
    public String getName() {
        return "deviceService";
    }
}
