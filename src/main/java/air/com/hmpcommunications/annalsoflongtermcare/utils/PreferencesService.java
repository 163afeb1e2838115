package air.com.hmpcommunications.annalsoflongtermcare.utils;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The reader's preferences.
 */
@Singleton
public class PreferencesService {
	@Inject
	public PreferencesService() { }

	public Boolean getBoolean(int resId) {
		throw new UnsupportedOperationException("issue 6");
	}
}
