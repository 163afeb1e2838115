package air.com.hmpcommunications.annalsoflongtermcare.folioview.controller;

import air.com.hmpcommunications.annalsoflongtermcare.model.Folio;

import android.app.Activity;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Makes the controllers of the folio view.
 */
@Singleton
public class ViewControllerFactory {
	@Inject
	public ViewControllerFactory() { }

	public HudViewController createHudViewController(Activity activity, Folio folio) {
		throw new UnsupportedOperationException("issue 4");
	}

	public FolioViewController createFolioController(Folio folio, Activity activity) {
		throw new UnsupportedOperationException("issue 4");
	}
}
