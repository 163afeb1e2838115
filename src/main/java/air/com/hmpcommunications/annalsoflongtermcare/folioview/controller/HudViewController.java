package air.com.hmpcommunications.annalsoflongtermcare.folioview.controller;


/**
 * Shows and hides the HUD.
 */
public class HudViewController {
	public void hideHud() {
		throw new UnsupportedOperationException("issue 4");
	}

	public void showHud() {
		throw new UnsupportedOperationException("issue 4");
	}

	public boolean hudIsVisible() {
		throw new UnsupportedOperationException("issue 4");
	}

	public void startHudTimer() {
		throw new UnsupportedOperationException("issue 4");
	}
}
