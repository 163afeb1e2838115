package air.com.hmpcommunications.annalsoflongtermcare.library.operation;

/**
 * Named for a fetch of folio information.
 */
public class GetFolioInfo {
}
