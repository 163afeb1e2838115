package air.com.hmpcommunications.annalsoflongtermcare.jsapi;

import org.json.JSONObject;

/**
 * An action from the page.
 */
public class JsApiAction {
    public JSONObject data;
}
