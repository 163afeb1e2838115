package air.com.hmpcommunications.annalsoflongtermcare.analytics.overlays;

/**
 * Named for tracking of overlay starts.
 */
public class OverlayStartTracker {
}
