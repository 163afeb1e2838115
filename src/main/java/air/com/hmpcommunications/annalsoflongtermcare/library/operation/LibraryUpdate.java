package air.com.hmpcommunications.annalsoflongtermcare.library.operation;

/**
 * Named for a library update.
 */
public class LibraryUpdate {
}
