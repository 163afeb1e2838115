package air.com.hmpcommunications.annalsoflongtermcare.library;


/**
 * A folio cover.
 */
public class CoverView {
}
