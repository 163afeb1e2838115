package air.com.hmpcommunications.annalsoflongtermcare.utils;

import javax.inject.Inject;

/**
 * Named for bitmap helpers.
 */
public class BitmapUtils {
	@Inject
	public BitmapUtils() { }
}
