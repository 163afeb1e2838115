package air.com.hmpcommunications.annalsoflongtermcare.utils;

/**
 * Named for alert helpers.
 */
public class AlertUtils {
}
