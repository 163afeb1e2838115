/*
 * Registers a service named dialogService, using the base class's default init JSON and action
 * logging.
 */
package air.com.hmpcommunications.annalsoflongtermcare.jsapi;

import javax.inject.Inject;

/**
 * Named for the page's dialogService.
 */
public class DialogApi extends JsApiService {
    @Inject
    public DialogApi() { }

    @Override
    public String getName() {
        return "dialogService";
    }
}
