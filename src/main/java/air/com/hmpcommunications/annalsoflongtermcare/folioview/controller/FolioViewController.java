package air.com.hmpcommunications.annalsoflongtermcare.folioview.controller;

import android.view.View;

/**
 * Controls the folio view.
 */
public class FolioViewController {
	public View getView() {
		throw new UnsupportedOperationException("issue 4");
	}

	public void onDestroy() {
		throw new UnsupportedOperationException("issue 4");
	}
}
