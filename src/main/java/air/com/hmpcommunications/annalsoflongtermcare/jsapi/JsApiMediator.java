package air.com.hmpcommunications.annalsoflongtermcare.jsapi;

import air.com.hmpcommunications.annalsoflongtermcare.MainApplication;
import air.com.hmpcommunications.annalsoflongtermcare.debug.log.DpsLog;
import air.com.hmpcommunications.annalsoflongtermcare.debug.log.DpsLogCategory;
import air.com.hmpcommunications.annalsoflongtermcare.utils.concurrent.ThreadUtils;
import air.com.hmpcommunications.annalsoflongtermcare.webview.DpsWebViewJavascriptInterface;

import android.webkit.WebView;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The bridge between a page and its services. The page calls the JavaScript interface
 * {@link DpsWebViewJavascriptInterface#NAME}: {@code ready()} activates every service and answers
 * with a ready event whose detail maps each service name to its init JSON; {@code action(json)}
 * passes the action to the service named by its "path". Service updates come as actions events.
 * Events are DOM CustomEvents on window with the JSON as detail.
 */
public abstract class JsApiMediator {
    protected Map<String, JsApiService> _services = new HashMap<String, JsApiService>();

    @Inject
    ThreadUtils _threadUtils;

    private final WebView _webView;

    public JsApiMediator(WebView webView) {
        MainApplication.getApplication().getApplicationGraph().inject(this);
        _webView = webView;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new DpsWebViewJavascriptInterface(this), DpsWebViewJavascriptInterface.NAME);
    }

    protected abstract String getJsApiReadyEventType();

    protected abstract String getJsApiActionsEventType();

    /**
     * The page is ready: activates the services (on the UI thread) and sends them in the ready event.
     */
    public void onJsApiReady() {
        _threadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                JSONObject services = new JSONObject();
                for (JsApiService service : _services.values()) {
                    service._mediator = JsApiMediator.this;
                    try {
                        services.put(service.getName(), service.onActivate());
                    } catch (JSONException e) {
                        DpsLog.e(DpsLogCategory.JS_BRIDGE, e);
                    }
                }
                dispatchEvent(getJsApiReadyEventType(), services);
            }
        });
    }

    /**
     * An action from the page: its JSON goes (on the UI thread) to the service named by its "path".
     */
    public void onJsApiAction(final String json) {
        _threadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                JsApiAction action = new JsApiAction();
                try {
                    action.data = new JSONObject(json);
                } catch (JSONException e) {
                    DpsLog.w(DpsLogCategory.JS_BRIDGE, e, "Unreadable action: " + json);
                    return;
                }
                JsApiService service = _services.get(action.data.optString("path"));
                if (service == null) {
                    DpsLog.w(DpsLogCategory.JS_BRIDGE, "No service for action: %s", json);
                } else {
                    service.call(action);
                }
            }
        });
    }

    void dispatchEvent(String type, JSONObject detail) {
        final String script = "window.dispatchEvent(new CustomEvent(" + JSONObject.quote(type) + ", {detail: " + detail + "}));";
        _threadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                _webView.evaluateJavascript(script, null);
            }
        });
    }
}
