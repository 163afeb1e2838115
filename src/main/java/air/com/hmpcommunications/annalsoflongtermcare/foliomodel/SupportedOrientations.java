package air.com.hmpcommunications.annalsoflongtermcare.foliomodel;

/**
 * The orientations in which a folio can be shown.
 */
public enum SupportedOrientations {
	NONE,
	PORTRAIT_ONLY,
	LANDSCAPE_ONLY,
	BOTH
}
