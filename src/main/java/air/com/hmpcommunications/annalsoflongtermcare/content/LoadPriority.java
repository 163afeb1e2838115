package air.com.hmpcommunications.annalsoflongtermcare.content;


/**
 * The order in which content loads.
 */
public class LoadPriority {
	public enum ContentType {
		OVERLAY_BACKGROUND,
		OVERLAY,
		OVERLAY_VIEWPORT
	}
}
