package air.com.hmpcommunications.annalsoflongtermcare.utils;

/**
 * Named for JSON helpers.
 */
public class JsonUtils {
}
