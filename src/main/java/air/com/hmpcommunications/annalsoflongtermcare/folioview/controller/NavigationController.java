package air.com.hmpcommunications.annalsoflongtermcare.folioview.controller;

import air.com.hmpcommunications.annalsoflongtermcare.model.Folio;
import air.com.hmpcommunications.annalsoflongtermcare.signal.Signal;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Navigation within a folio.
 */
@Singleton
public class NavigationController {
	@Inject
	public NavigationController() { }

	public void setCurrentFolio(Folio folio) {
		throw new UnsupportedOperationException("issue 4");
	}

	public Signal<Void> getNewPositionSavedSignal() {
		throw new UnsupportedOperationException("issue 4");
	}

	public Signal<Void> getNavigatedBackSignal() {
		throw new UnsupportedOperationException("issue 4");
	}

	public boolean canGoToPreviousReadingPosition() {
		throw new UnsupportedOperationException("issue 4");
	}

	public void gotoLibrary() {
		throw new UnsupportedOperationException("issue 4");
	}

	public void goToLastSavedPosition() {
		throw new UnsupportedOperationException("issue 4");
	}
}
