package air.com.hmpcommunications.annalsoflongtermcare.jsapi;

import org.json.JSONObject;

/**
 * A service the page reaches through the bridge.
 */
public abstract class JsApiService {
	public abstract String getName();

	protected JSONObject getInitJson() {
		throw new UnsupportedOperationException("issue 7");
	}

	protected void call(JsApiAction action) {
		throw new UnsupportedOperationException("issue 7");
	}

	public JSONObject onActivate() {
		throw new UnsupportedOperationException("issue 7");
	}

	protected void init() {
		throw new UnsupportedOperationException("issue 7");
	}

	protected void sendUpdate(JSONObject update) {
		throw new UnsupportedOperationException("issue 7");
	}

	protected void sendUpdate(JSONObject update, String key) {
		throw new UnsupportedOperationException("issue 7");
	}
}
