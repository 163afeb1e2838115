package air.com.hmpcommunications.annalsoflongtermcare.library.model;

/**
 * Named for the view model of the library.
 */
public class LibraryViewModel {
}
