/*
 * Registers a service named folioDataService, using the base class's default init JSON and action
 * logging.
 */
package air.com.hmpcommunications.annalsoflongtermcare.jsapi;

import javax.inject.Inject;

/**
 * Named for the page's folioDataService.
 */
public class FolioDataApi extends JsApiService {
    @Inject
    public FolioDataApi() { }

    @Override
    public String getName() {
        return "folioDataService";
    }
}
