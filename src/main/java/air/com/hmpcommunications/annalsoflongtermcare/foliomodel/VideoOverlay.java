package air.com.hmpcommunications.annalsoflongtermcare.foliomodel;

/**
 * A video played in the overlay's bounds.
 */
public class VideoOverlay extends Overlay {
	public String videoUri;
	public boolean autoStart;
}
