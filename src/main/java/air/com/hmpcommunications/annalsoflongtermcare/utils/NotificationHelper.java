package air.com.hmpcommunications.annalsoflongtermcare.utils;

/**
 * Named for notification helpers.
 */
public class NotificationHelper {
}
