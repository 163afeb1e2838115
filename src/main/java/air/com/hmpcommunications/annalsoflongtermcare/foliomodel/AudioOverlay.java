package air.com.hmpcommunications.annalsoflongtermcare.foliomodel;

/**
 * An audio clip with a play/pause control.
 */
public class AudioOverlay extends Overlay {
	public String audioUri;
	public String title;
	public boolean autoStart;
}
