package air.com.hmpcommunications.annalsoflongtermcare.foliomodel;

/**
 * An image larger than the overlay's bounds, panned by dragging.
 */
public class ImagePanOverlay extends Overlay {
	public Asset portraitAsset;
	public Asset landscapeAsset;
}
