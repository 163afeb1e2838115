package air.com.hmpcommunications.annalsoflongtermcare.analytics.overlays;

import air.com.hmpcommunications.annalsoflongtermcare.MainApplication;
import air.com.hmpcommunications.annalsoflongtermcare.analytics.TrackerService;
import air.com.hmpcommunications.annalsoflongtermcare.debug.log.DpsLog;
import air.com.hmpcommunications.annalsoflongtermcare.debug.log.DpsLogCategory;

/**
 * Tracks the use of an overlay, when the reader opted in to analytics.
 */
public class OverlayTracker {
	private final String _overlayId;
	private boolean _ownTrackingEnabled = true;

	public OverlayTracker(String overlayId) {
		_overlayId = overlayId;
	}

	/**
	 * Off for an overlay whose use something else tracks.
	 */
	public void setOwnTrackingEnabled(boolean enabled) {
		_ownTrackingEnabled = enabled;
	}

	public void track(String event) {
		if (_ownTrackingEnabled && MainApplication.getApplication().getApplicationGraph().get(TrackerService.class).getTrackerEnabled()) {
			DpsLog.d(DpsLogCategory.ANALYTICS, "overlay %s: %s", _overlayId, event);
		}
	}
}
