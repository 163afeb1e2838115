package air.com.hmpcommunications.annalsoflongtermcare.utils;

/**
 * Named for rendition helpers.
 */
public class RenditionUtils {
}
