package air.com.hmpcommunications.annalsoflongtermcare.library.preview;

/**
 * Named for the dependencies of the folio preview provider.
 */
public class FolioPreviewProviderDependencyFactory {
}
