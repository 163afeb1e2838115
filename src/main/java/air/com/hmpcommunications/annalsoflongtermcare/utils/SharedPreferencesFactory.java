package air.com.hmpcommunications.annalsoflongtermcare.utils;

import javax.inject.Inject;

/**
 * Gives the shared preferences.
 */
public class SharedPreferencesFactory {
	@Inject
	public SharedPreferencesFactory() { }
}
