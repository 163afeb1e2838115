package air.com.hmpcommunications.annalsoflongtermcare.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import javax.inject.Inject;

/**
 * Gives the shared preferences: the default ones, which the settings screen writes too.
 */
public class SharedPreferencesFactory {
	private final Context _context;

	@Inject
	public SharedPreferencesFactory(Context context) {
		_context = context;
	}

	public SharedPreferences getSharedPreferences() {
		return PreferenceManager.getDefaultSharedPreferences(_context);
	}
}
