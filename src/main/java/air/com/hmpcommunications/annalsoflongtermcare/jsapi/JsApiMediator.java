package air.com.hmpcommunications.annalsoflongtermcare.jsapi;

import air.com.hmpcommunications.annalsoflongtermcare.MainApplication;

import android.webkit.WebView;

import java.util.HashMap;
import java.util.Map;

/**
 * The bridge between a page and its services.
 */
public abstract class JsApiMediator {
	protected Map<String, JsApiService> _services = new HashMap<String, JsApiService>();

	public JsApiMediator(WebView webView) {
		MainApplication.getApplication().getApplicationGraph().inject(this);
	}

	protected abstract String getJsApiReadyEventType();

	protected abstract String getJsApiActionsEventType();
}
