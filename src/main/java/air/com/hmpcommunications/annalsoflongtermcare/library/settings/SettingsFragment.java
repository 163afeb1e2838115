/*
 * Loads the settings screen from XML and passes each change of the analytics switch to the tracker
 * service, which comes from the application graph.
 */
package air.com.hmpcommunications.annalsoflongtermcare.library.settings;

import air.com.hmpcommunications.annalsoflongtermcare.MainApplication;
import air.com.hmpcommunications.annalsoflongtermcare.R;
import air.com.hmpcommunications.annalsoflongtermcare.analytics.TrackerService;

import android.os.Bundle;
import android.preference.Preference;

import javax.inject.Inject;

/**
 * The settings: the analytics switch, whose changes go to the {@link TrackerService}.
 */
public class SettingsFragment extends android.preference.PreferenceFragment {
	@Inject
	TrackerService _trackerService;

	public SettingsFragment() {
		MainApplication.getApplication().getApplicationGraph().inject(this);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.settings);
		// The key comes from a string resource that must match the key in the settings XML, or
		// findPreference returns null.
		findPreference(getString(R.string.analytics_service_enabled_preference_key)).setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
			@Override
			public boolean onPreferenceChange(Preference preference, Object newValue) {
				// The switch's value arrives as a Boolean, and returning true lets the preference
				// save the new value.
				_trackerService.setTrackerEnabled((Boolean) newValue);
				return true;
			}
		});
	}
}
