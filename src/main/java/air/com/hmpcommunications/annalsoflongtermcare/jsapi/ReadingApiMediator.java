/*
 * Registers seven injected services with the JsApiMediator base for one WebView, and supplies
 * ReadingAPIReady and ReadingAPIActions as its event types.
 */
package air.com.hmpcommunications.annalsoflongtermcare.jsapi;

import android.webkit.WebView;

import javax.inject.Inject;

public class ReadingApiMediator extends JsApiMediator {

    @Inject
    ReadingApi _readingApi;

    @Inject
    FolioDataApi _folioDataApi;

    @Inject
    TransactionApi _transactionApi;

    @Inject
    DialogApi _dialogApi;

    @Inject
    DeviceApi _deviceApi;

    @Inject
    ConfigurationApi _configurationApi;

    @Inject
    AnalyticsApi _analyticsApi;

    public ReadingApiMediator(WebView webView) {
        super(webView);
        // The injected fields must already be set when the constructor body runs; unlike
        // LibraryApiMediator, no AuthenticationApi, LibraryApi or SettingsApi is registered here.
        _services.put(_readingApi.getName(), _readingApi);
        _services.put(_transactionApi.getName(), _transactionApi);
        _services.put(_dialogApi.getName(), _dialogApi);
        _services.put(_deviceApi.getName(), _deviceApi);
        _services.put(_configurationApi.getName(), _configurationApi);
        _services.put(_analyticsApi.getName(), _analyticsApi);
        _services.put(_folioDataApi.getName(), _folioDataApi);
    }

    @Override
    protected String getJsApiReadyEventType() {
        return "ReadingAPIReady";
    }

    @Override
    protected String getJsApiActionsEventType() {
        return "ReadingAPIActions";
    }

}
