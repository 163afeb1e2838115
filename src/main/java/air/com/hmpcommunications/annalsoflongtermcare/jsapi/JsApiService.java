package air.com.hmpcommunications.annalsoflongtermcare.jsapi;

import air.com.hmpcommunications.annalsoflongtermcare.debug.log.DpsLog;
import air.com.hmpcommunications.annalsoflongtermcare.debug.log.DpsLogCategory;

import java.util.Collections;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A service the page reaches through the bridge. Its updates go to the mediator that last activated it.
 */
public abstract class JsApiService {
    /** Set by the mediator before {@link #onActivate()}. */
    JsApiMediator _mediator;

    public abstract String getName();

    /**
     * The state the page gets with the ready event: {"path": name} unless a service has more.
     */
    protected JSONObject getInitJson() {
        return new JSONObject(Collections.singletonMap("path", getName()));
    }

    /**
     * Handles an action from the page; a service without actions only logs it.
     */
    protected void call(JsApiAction action) {
        DpsLog.w(DpsLogCategory.JS_BRIDGE, "%s has no actions: %s", getName(), action.data);
    }

    public JSONObject onActivate() {
        return getInitJson();
    }

    protected void init() { }

    /**
     * Sends the update to the page as an actions event.
     */
    protected void sendUpdate(JSONObject update) {
        if (_mediator != null) {
            _mediator.dispatchEvent(_mediator.getJsApiActionsEventType(), update);
        }
    }

    /**
     * Sends {"path": name, "update": {key: update}}.
     */
    protected void sendUpdate(JSONObject update, String key) {
        try {
            JSONObject json = new JSONObject();
            json.put("path", getName());
            json.put("update", new JSONObject().put(key, update));
            sendUpdate(json);
        } catch (JSONException e) {
            DpsLog.e(DpsLogCategory.JS_BRIDGE, e);
        }
    }
}
