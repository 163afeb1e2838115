package air.com.hmpcommunications.annalsoflongtermcare.utils;

/**
 * Named for folio descriptor helpers.
 */
public class FolioDescriptorUtils {
}
