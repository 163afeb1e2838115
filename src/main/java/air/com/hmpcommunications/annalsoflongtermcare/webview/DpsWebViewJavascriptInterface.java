package air.com.hmpcommunications.annalsoflongtermcare.webview;

import air.com.hmpcommunications.annalsoflongtermcare.jsapi.JsApiMediator;

import android.webkit.JavascriptInterface;

/**
 * The object a page reaches as {@code window.dpsJsApi}: its calls go to the mediator.
 */
public class DpsWebViewJavascriptInterface {
	public static final String NAME = "dpsJsApi";

	private final JsApiMediator _mediator;

	public DpsWebViewJavascriptInterface(JsApiMediator mediator) {
		_mediator = mediator;
	}

	@JavascriptInterface
	public void ready() {
		_mediator.onJsApiReady();
	}

	@JavascriptInterface
	public void action(String json) {
		_mediator.onJsApiAction(json);
	}
}
