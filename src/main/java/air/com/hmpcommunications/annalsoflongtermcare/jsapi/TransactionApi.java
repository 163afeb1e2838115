/*
 * Registers a service named transactionService, using the base class's default init JSON and
 * action logging.
 */
package air.com.hmpcommunications.annalsoflongtermcare.jsapi;

import javax.inject.Inject;

/**
 * Named for the page's transactionService.
 */
public class TransactionApi extends JsApiService {
    @Inject
    public TransactionApi() { }

    @Override
    public String getName() {
        return "transactionService";
    }
}
