package air.com.hmpcommunications.annalsoflongtermcare.foliomodel;

/**
 * A link area; its URI opens in the in-app browser or outside the app.
 */
public class HyperlinkOverlay extends Overlay {
	public String uri;
	public boolean requestNavigationConfirmation;
	public boolean openInApplication;
	public String upStateAssetUri;
	public String downStateAssetUri;
}
