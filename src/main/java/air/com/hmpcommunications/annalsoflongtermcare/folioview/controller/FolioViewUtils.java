package air.com.hmpcommunications.annalsoflongtermcare.folioview.controller;

import air.com.hmpcommunications.annalsoflongtermcare.utils.concurrent.ThreadUtils;

import javax.inject.Inject;

/**
 * Named for folio view helpers.
 */
public class FolioViewUtils {
	/** Set by static injection. */
	@Inject
	static ThreadUtils _threadUtils;

	@Inject
	public FolioViewUtils() { }
}
