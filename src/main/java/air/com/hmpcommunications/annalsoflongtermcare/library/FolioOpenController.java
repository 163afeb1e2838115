/*
 * Starts FolioActivity for a folio, passing only the folio's id under the folioId extra, so the
 * activity receives the id and not the folio object.
 */
package air.com.hmpcommunications.annalsoflongtermcare.library;

import air.com.hmpcommunications.annalsoflongtermcare.folioview.FolioActivity;
import air.com.hmpcommunications.annalsoflongtermcare.model.Folio;

import android.app.Activity;
import android.content.Intent;

import javax.inject.Inject;

/**
 * Opens folios.
 */
public class FolioOpenController {
	@Inject
	public FolioOpenController() { }

	/**
	 * Starts {@link FolioActivity} on the folio, by its id.
	 */
	public void openFolio(Activity activity, Folio folio) {
		Intent intent = new Intent(activity, FolioActivity.class);
		intent.putExtra("folioId", folio.getId());
		activity.startActivity(intent);
	}
}
