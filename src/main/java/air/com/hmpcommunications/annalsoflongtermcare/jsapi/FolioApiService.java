package air.com.hmpcommunications.annalsoflongtermcare.jsapi;

import air.com.hmpcommunications.annalsoflongtermcare.model.Folio;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A service about folios.
 */
public abstract class FolioApiService extends JsApiService {
	protected JSONObject getFolioJson(Folio folio) {
		throw new UnsupportedOperationException("issue 7");
	}

	protected void addFolioSignals(Folio folio) {
		throw new UnsupportedOperationException("issue 7");
	}

	protected void removeFolioSignals(Folio folio) {
		throw new UnsupportedOperationException("issue 7");
	}

	protected void sendFolioUpdate(JSONObject update, Folio folio) throws JSONException {
		throw new UnsupportedOperationException("issue 7");
	}
}
