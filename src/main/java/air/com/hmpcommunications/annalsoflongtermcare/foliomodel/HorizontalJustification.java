package air.com.hmpcommunications.annalsoflongtermcare.foliomodel;

/**
 * Horizontal placement of content within its bounds.
 */
public enum HorizontalJustification {
	LEFT,
	CENTER,
	RIGHT
}
