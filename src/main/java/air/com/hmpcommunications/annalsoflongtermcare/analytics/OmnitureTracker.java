package air.com.hmpcommunications.annalsoflongtermcare.analytics;

/**
 * Named for the analytics back end.
 */
public class OmnitureTracker {
}
