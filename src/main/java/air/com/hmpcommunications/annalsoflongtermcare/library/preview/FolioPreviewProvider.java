package air.com.hmpcommunications.annalsoflongtermcare.library.preview;

/**
 * Named for the provider of folio previews.
 */
public class FolioPreviewProvider {
}
