package air.com.hmpcommunications.annalsoflongtermcare.instantviewing;

import javax.inject.Inject;

/**
 * Named for instant viewing helpers.
 */
public class InstantViewingUtils {
	@Inject
	public InstantViewingUtils() { }
}
