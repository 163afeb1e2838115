/*
 * JavaScript service named settingsService that reports whether analytics tracking is enabled and
 * accepts one action. getInitJson sends the tracker's current flag, with isSupported fixed at
 * true. call opens SettingsActivity from the current activity when asked for
 * displaySettingsDialog. onActivate subscribes a handler to the tracker's enabled signal, so later
 * flag changes are pushed without a new init.
 */
package air.com.hmpcommunications.annalsoflongtermcare.jsapi;

import air.com.hmpcommunications.annalsoflongtermcare.MainApplication;
import air.com.hmpcommunications.annalsoflongtermcare.analytics.TrackerService;
import air.com.hmpcommunications.annalsoflongtermcare.debug.log.DpsLog;
import air.com.hmpcommunications.annalsoflongtermcare.debug.log.DpsLogCategory;
import air.com.hmpcommunications.annalsoflongtermcare.library.settings.SettingsActivity;
import air.com.hmpcommunications.annalsoflongtermcare.signal.Signal;

import android.app.Activity;
import android.content.Intent;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class SettingsApi extends JsApiService {
    private TrackerService _trackerService;
    /**
     * Null until the first onActivate; kept so the next activation can unsubscribe it.
     */
    private Signal.Handler<Boolean> _changeHandler = null;
    @Inject
    public SettingsApi(TrackerService trackerService) {
        _trackerService = trackerService;
    }

    @Override
    public String getName() {
        return "settingsService";
    }

    @Override
    protected JSONObject getInitJson() {
        JSONObject json = null;
        try {
            json = new JSONObject();
            JSONObject updateJson = new JSONObject();
            // With tracking on, the result is {"path": "settingsService", "update": {"analytics":
            // {"update": {"isEnabled": true, "isSupported": true}}}}.
            json.put("path", getName());

            JSONObject analyticsJson = new JSONObject();
            analyticsJson.put("isEnabled", _trackerService.getTrackerEnabled());
            analyticsJson.put("isSupported", true);

            JSONObject parentNode = new JSONObject();
            parentNode.put("update", analyticsJson);

            updateJson.put("analytics", parentNode);
            json.put("update", updateJson);
        } catch (JSONException e) {
            DpsLog.e(DpsLogCategory.JS_BRIDGE, e);
            // Any failure discards the partly built object, so the caller gets null instead of
            // half a state.
            json = null;
        }
        return json;
    }

    @Override
    protected void call(JsApiAction action) {
        try {
            // A missing method field makes getString throw, which lands in the warning below
            // rather than reaching JavaScript.
            String method = action.data.getString("method");

            if (method.equals("displaySettingsDialog")) {
                Activity currentActivity = MainApplication.getCurrentActivity();
                Intent intent = new Intent(currentActivity, SettingsActivity.class);
                // REORDER_TO_FRONT brings an existing SettingsActivity in the task to the front
                // instead of stacking a second one.
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                currentActivity.startActivityForResult(intent, 0);
            } else {
                // Unknown method names are only logged; no reply is sent.
                DpsLog.w(DpsLogCategory.JS_BRIDGE, "Warning: the method received from javascript is not supported by native viewer");
            }
        }
        catch (JSONException e) {
            DpsLog.w(DpsLogCategory.JS_BRIDGE, e, "Method not found on call action");
        }
    }

    @Override
    public JSONObject onActivate() {
        // Each activation replaces the handler on the tracker's enabled signal. Every later flag
        // change then sends {"path": "settingsService", "update": {"isEnabled": <flag>}} under the
        // key "analytics".
        _trackerService.getTrackerEnabledSignal().remove(_changeHandler);
        _changeHandler = new Signal.Handler<Boolean>() {
            @Override
            public void onDispatch(Boolean message) {
                JSONObject json = new JSONObject();
                JSONObject updateJson = new JSONObject();
                try {
                    // This runs inside the anonymous handler, so getName and sendUpdate act on
                    // this SettingsApi.
                    json.put("path", getName());
                    updateJson.put("isEnabled", message);
                    json.put("update", updateJson);
                    sendUpdate(json, "analytics");
                } catch (JSONException e) {
                    DpsLog.e(DpsLogCategory.JS_BRIDGE, e);
                }
            }
        };
        _trackerService.getTrackerEnabledSignal().add(_changeHandler);
        return super.onActivate();
    }
}
