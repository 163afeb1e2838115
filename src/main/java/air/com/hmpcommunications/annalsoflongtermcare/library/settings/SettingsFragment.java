package air.com.hmpcommunications.annalsoflongtermcare.library.settings;


/**
 * The settings.
 */
public class SettingsFragment extends android.preference.PreferenceFragment {
}
