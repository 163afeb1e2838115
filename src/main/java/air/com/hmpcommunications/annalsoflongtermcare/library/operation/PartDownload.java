package air.com.hmpcommunications.annalsoflongtermcare.library.operation;

/**
 * Named for a folio part download.
 */
public class PartDownload {
}
