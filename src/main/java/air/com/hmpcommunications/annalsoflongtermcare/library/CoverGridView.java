package air.com.hmpcommunications.annalsoflongtermcare.library;


/**
 * The grid of folio covers.
 */
public class CoverGridView {
}
