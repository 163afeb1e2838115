package air.com.hmpcommunications.annalsoflongtermcare.analytics.overlays;

/**
 * Named for tracking of video overlays.
 */
public class VideoOverlayTracker {
}
