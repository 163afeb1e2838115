package air.com.hmpcommunications.annalsoflongtermcare.analytics.overlays;


/**
 * Tracks the use of an overlay.
 */
public class OverlayTracker {
	public void setOwnTrackingEnabled(boolean enabled) {
		throw new UnsupportedOperationException("issue 5");
	}
}
