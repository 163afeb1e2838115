package air.com.hmpcommunications.annalsoflongtermcare.utils;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The reader's preferences, keyed by string resources.
 */
@Singleton
public class PreferencesService {
	private final Context _context;
	private final SharedPreferencesFactory _sharedPreferencesFactory;

	@Inject
	public PreferencesService(Context context, SharedPreferencesFactory sharedPreferencesFactory) {
		_context = context;
		_sharedPreferencesFactory = sharedPreferencesFactory;
	}

	/**
	 * The preference whose key is the string resource, or null while it is unset.
	 */
	public Boolean getBoolean(int resId) {
		SharedPreferences preferences = _sharedPreferencesFactory.getSharedPreferences();
		String key = _context.getString(resId);
		return preferences.contains(key) ? Boolean.valueOf(preferences.getBoolean(key, false)) : null;
	}

	public void setBoolean(int resId, boolean value) {
		_sharedPreferencesFactory.getSharedPreferences().edit().putBoolean(_context.getString(resId), value).apply();
	}
}
