package air.com.hmpcommunications.annalsoflongtermcare.foliomodel;

/**
 * A web page shown in the overlay's bounds.
 */
public class WebviewOverlay extends Overlay {
	public String url;
}
