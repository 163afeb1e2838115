package air.com.hmpcommunications.annalsoflongtermcare.utils;

/**
 * Named for file helpers.
 */
public class FileUtils {
}
