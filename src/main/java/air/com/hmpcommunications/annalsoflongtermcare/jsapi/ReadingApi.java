/*
 * Single-instance service, named readingService, that mirrors the folio model's current folio to
 * JavaScript. onActivate rebuilds the change handler through init, hooks folio-level signals onto
 * the folio current at that moment and subscribes to the model's current-folio signal. When the
 * current folio changes, the handler moves those signals from the old folio to the new one and
 * pushes a full snapshot. Base-class updates about the folio itself arrive through
 * sendFolioUpdate.
 */
package air.com.hmpcommunications.annalsoflongtermcare.jsapi;

import air.com.hmpcommunications.annalsoflongtermcare.debug.log.DpsLog;
import air.com.hmpcommunications.annalsoflongtermcare.debug.log.DpsLogCategory;
import air.com.hmpcommunications.annalsoflongtermcare.folioview.model.FolioViewModel;
import air.com.hmpcommunications.annalsoflongtermcare.model.Folio;
import air.com.hmpcommunications.annalsoflongtermcare.signal.ChangeSignalMessage;
import air.com.hmpcommunications.annalsoflongtermcare.signal.Signal;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.json.JSONException;
import org.json.JSONObject;

@Singleton
public class ReadingApi extends FolioApiService {

    private FolioViewModel _folioViewModel;

    private Signal.Handler<ChangeSignalMessage<Folio>> _currentFolioChanged = null;

    @Inject
    public ReadingApi(FolioViewModel folioViewModel) {
        _folioViewModel = folioViewModel;
    }

    @Override
    public String getName() {
        return "readingService";
    }

    @Override
    protected JSONObject getInitJson() {
        JSONObject json = null;
        try {
            // On a JSONException the error is logged and null is returned as the initial state.
            json = getFolioUpdateJson(getCurrentFolio());
        } catch (JSONException e) {
            DpsLog.e(DpsLogCategory.JS_BRIDGE, e);
        }
        return json;
    }

    @Override
    public JSONObject onActivate() {
        // init() must run before the handler is added to the signal, because _currentFolioChanged
        // is only created there. Without it, a null handler would be registered. The handler of an
        // earlier activation is removed first.
        _folioViewModel.getCurrentFolioChangedSignal().remove(_currentFolioChanged);
        init();
        addFolioSignals(getCurrentFolio());
        _folioViewModel.getCurrentFolioChangedSignal().add(_currentFolioChanged);
        return super.onActivate();
    }

    @Override
    protected void sendFolioUpdate(JSONObject update, Folio folio) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("update", update);
        sendUpdate(json, "currentFolio");
    }

    @Override
    protected void init() {
        super.init();
        _currentFolioChanged = new Signal.Handler<ChangeSignalMessage<Folio>>(){
            @Override public void onDispatch(ChangeSignalMessage<Folio> message) {
                onCurrentFolioChanged(message.getOldValue(), message.getNewValue());
            }
        };
    }

    private Folio getCurrentFolio() {
        return _folioViewModel.getCurrentFolio();
    }

    private void onCurrentFolioChanged(Folio oldFolio, Folio currentFolio) {
        // The old folio's signals are removed before the null check, so a switch to no folio
        // unhooks them and sends no update.
        removeFolioSignals(oldFolio);
        if ( currentFolio != null ) {
            addFolioSignals(currentFolio);
            try {
                sendUpdate(getFolioUpdateJson(currentFolio));
            } catch (JSONException e) {
                DpsLog.e(DpsLogCategory.JS_BRIDGE, e);
            }
        }
    }

    /**
     * Builds {"path": "readingService", "update": {"currentFolio": <folio json>}}, the same shape
     * used for the initial state and for each folio switch.
     */
    private JSONObject getFolioUpdateJson(Folio folio) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("path", getName());
        JSONObject updateJson = new JSONObject();
        updateJson.put("currentFolio", getFolioJson(folio));
        json.put("update", updateJson);
        return json;
    }
}
