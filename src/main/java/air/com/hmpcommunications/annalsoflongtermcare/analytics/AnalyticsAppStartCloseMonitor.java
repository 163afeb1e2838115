package air.com.hmpcommunications.annalsoflongtermcare.analytics;

/**
 * Named for analytics monitor of app start and close.
 */
public class AnalyticsAppStartCloseMonitor {
}
