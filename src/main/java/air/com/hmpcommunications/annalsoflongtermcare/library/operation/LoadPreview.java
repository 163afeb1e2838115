package air.com.hmpcommunications.annalsoflongtermcare.library.operation;

/**
 * Named for a preview load.
 */
public class LoadPreview {
}
