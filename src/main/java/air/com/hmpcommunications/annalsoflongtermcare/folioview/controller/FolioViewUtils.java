package air.com.hmpcommunications.annalsoflongtermcare.folioview.controller;

import javax.inject.Inject;

/**
 * Named for folio view helpers.
 */
public class FolioViewUtils {
	@Inject
	public FolioViewUtils() { }
}
