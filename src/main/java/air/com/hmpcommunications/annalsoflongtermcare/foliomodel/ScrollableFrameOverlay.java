package air.com.hmpcommunications.annalsoflongtermcare.foliomodel;

/**
 * Content larger than the overlay's bounds, scrolled within them.
 */
public class ScrollableFrameOverlay extends Overlay {
	public Asset portraitAsset;
	public Asset landscapeAsset;
	public boolean horizontal;
}
