package air.com.hmpcommunications.annalsoflongtermcare.utils;

import javax.inject.Inject;

/**
 * Named for network helpers.
 */
public class NetworkUtils {
	@Inject
	public NetworkUtils() { }
}
