package air.com.hmpcommunications.annalsoflongtermcare.utils;

import javax.inject.Inject;

/**
 * Named for media helpers.
 */
public class MediaUtils {
	@Inject
	public MediaUtils() { }
}
