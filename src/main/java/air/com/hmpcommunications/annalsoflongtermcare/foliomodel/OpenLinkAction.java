package air.com.hmpcommunications.annalsoflongtermcare.foliomodel;

/**
 * Opens a URI, after asking when requestNavigationConfirmation, in the app when openInApplication.
 */
public class OpenLinkAction {
	public final String uri;
	public final boolean requestNavigationConfirmation;
	public final boolean openInApplication;

	public OpenLinkAction(String uri, boolean requestNavigationConfirmation, boolean openInApplication) {
		this.uri = uri;
		this.requestNavigationConfirmation = requestNavigationConfirmation;
		this.openInApplication = openInApplication;
	}
}
