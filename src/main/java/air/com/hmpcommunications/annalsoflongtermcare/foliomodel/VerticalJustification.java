package air.com.hmpcommunications.annalsoflongtermcare.foliomodel;

/**
 * Vertical placement of content within its bounds.
 */
public enum VerticalJustification {
	TOP,
	CENTER,
	BOTTOM
}
