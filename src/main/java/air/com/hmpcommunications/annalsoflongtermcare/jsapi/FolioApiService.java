/*
 * Base for services that report a folio to the page. A subclass subscribes to a folio's changed
 * signal, and each change builds that folio's JSON and passes it to the subclass's
 * sendFolioUpdate. One handler object serves every subscription, so adding and removing hand the
 * same instance to the signal.
 */
package air.com.hmpcommunications.annalsoflongtermcare.jsapi;

import air.com.hmpcommunications.annalsoflongtermcare.debug.log.DpsLog;
import air.com.hmpcommunications.annalsoflongtermcare.debug.log.DpsLogCategory;
import air.com.hmpcommunications.annalsoflongtermcare.model.Folio;
import air.com.hmpcommunications.annalsoflongtermcare.signal.Signal;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A service about folios: it sends a followed folio's JSON again whenever the folio changes.
 */
public abstract class FolioApiService extends JsApiService {
    private final Signal.Handler<Folio> _folioChanged = new Signal.Handler<Folio>() {
        @Override
        public void onDispatch(Folio folio) {
            try {
                sendFolioUpdate(getFolioJson(folio), folio);
            } catch (JSONException e) {
                DpsLog.e(DpsLogCategory.JS_BRIDGE, e);
            }
        }
    };

    /**
     * {"id", "title", "focusIndex"} of the folio, or null for no folio.
     */
    protected JSONObject getFolioJson(Folio folio) {
        if (folio == null) {
            return null;
        }
        try {
            return new JSONObject().put("id", folio.getId()).put("title", folio.getTitle())
                    .put("focusIndex", folio.getScrollPosition().getFocusIndex());
        } catch (JSONException e) {
            // A failure is logged and returns null, the same result as no folio, so
            // sendFolioUpdate can receive null for either reason.
            DpsLog.e(DpsLogCategory.JS_BRIDGE, e);
            return null;
        }
    }

    protected void addFolioSignals(Folio folio) {
        // A null folio is ignored, so callers can pass the old and new folio of a change without
        // checking them.
        if (folio != null) {
            folio.getChangedSignal().add(_folioChanged);
        }
    }

    protected void removeFolioSignals(Folio folio) {
        if (folio != null) {
            folio.getChangedSignal().remove(_folioChanged);
        }
    }

    protected abstract void sendFolioUpdate(JSONObject update, Folio folio) throws JSONException;
}
