package air.com.hmpcommunications.annalsoflongtermcare.library.operation;

/**
 * Named for the base of folio downloads.
 */
public class BaseFolioDownload {
}
