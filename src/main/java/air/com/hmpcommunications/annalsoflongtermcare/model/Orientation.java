package air.com.hmpcommunications.annalsoflongtermcare.model;

/**
 * The orientation of the device or of a displayed folio.
 */
public enum Orientation {
	PORTRAIT,
	LANDSCAPE
}
