package air.com.hmpcommunications.annalsoflongtermcare.foliomodel;

/**
 * An image placed over the page, with optional PDF thumbnails shown while the face loads.
 */
public class ImageOverlay extends Overlay {
	public Asset portraitAsset;
	public Asset landscapeAsset;
	public Asset portraitPdfThumbnail;
	public Asset landscapePdfThumbnail;
}
