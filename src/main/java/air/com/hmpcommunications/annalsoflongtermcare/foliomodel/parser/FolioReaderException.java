package air.com.hmpcommunications.annalsoflongtermcare.foliomodel.parser;


/**
 * A folio file that cannot be read.
 */
public class FolioReaderException extends Exception {
	private static final long serialVersionUID = 1L;

	public FolioReaderException(String message, Throwable cause) {
		super(message, cause);
	}
}
