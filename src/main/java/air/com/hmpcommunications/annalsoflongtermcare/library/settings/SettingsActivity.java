package air.com.hmpcommunications.annalsoflongtermcare.library.settings;

import air.com.hmpcommunications.annalsoflongtermcare.utils.DpsActivity;

/**
 * The settings screen.
 */
public class SettingsActivity extends DpsActivity {
}
