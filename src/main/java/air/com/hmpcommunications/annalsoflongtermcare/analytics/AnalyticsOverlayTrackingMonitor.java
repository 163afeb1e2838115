package air.com.hmpcommunications.annalsoflongtermcare.analytics;

/**
 * Named for analytics of overlay use.
 */
public class AnalyticsOverlayTrackingMonitor {
}
