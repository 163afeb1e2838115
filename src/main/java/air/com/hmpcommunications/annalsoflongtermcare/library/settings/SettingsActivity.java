/*
 * Shows the settings fragment as the whole content of the screen.
 */
package air.com.hmpcommunications.annalsoflongtermcare.library.settings;

import air.com.hmpcommunications.annalsoflongtermcare.utils.DpsActivity;

import android.os.Bundle;

/**
 * The settings screen: shows the {@link SettingsFragment}.
 */
public class SettingsActivity extends DpsActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// On re-creation the fragment manager restores the fragment itself, so adding it again
		// would stack a second copy.
		if (savedInstanceState == null) {
			getFragmentManager().beginTransaction().replace(android.R.id.content, new SettingsFragment()).commit();
		}
	}
}
