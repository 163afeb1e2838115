/*
 * Registers a service named analyticsService, using the base class's default init JSON and action
 * logging.
 */
package air.com.hmpcommunications.annalsoflongtermcare.jsapi;

import javax.inject.Inject;

/**
 * Named for the page's analyticsService.
 */
public class AnalyticsApi extends JsApiService {
    @Inject
    public AnalyticsApi() { }

    @Override
    public String getName() {
        return "analyticsService";
    }
}
