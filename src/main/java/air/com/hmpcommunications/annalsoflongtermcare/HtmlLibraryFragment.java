/*
 * Hosts the HTML library layout in a retained fragment and, on each resume, may prompt the user to
 * opt into usage tracking. The constructor injects the three services from the application graph,
 * so MainApplication must have built its graph before the fragment is created.
 */
package air.com.hmpcommunications.annalsoflongtermcare;

import air.com.hmpcommunications.annalsoflongtermcare.analytics.TrackerServiceUtils;
import air.com.hmpcommunications.annalsoflongtermcare.configuration.SettingsService;
import air.com.hmpcommunications.annalsoflongtermcare.utils.PreferencesService;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import javax.inject.Inject;

public class HtmlLibraryFragment extends Fragment
{
	@Inject PreferencesService _preferencesService;
	@Inject TrackerServiceUtils _trackerServiceUtils;
	@Inject SettingsService _settingsService;

	public HtmlLibraryFragment()
	{
		MainApplication.getApplication().getApplicationGraph().inject(this);

		// The fragment is retained, so this instance and its injected services survive
		// configuration changes instead of being rebuilt.
		setRetainInstance(true);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
    public void onResume()
    {
        super.onResume();
        
        // The setting may be missing, and a null result is treated the same as false. The prompt
        // appears only when the setting is true and the preference is still unset (null); once it
        // is stored, the prompt no longer appears.
        Boolean showOptIn = _settingsService.getBoolean("Analytics/ShowOptInDialog");
        if(showOptIn != null && showOptIn.booleanValue())
        {
	        // Ask for usage tracking opt-in, if not answered yet
	        if(_preferencesService.getBoolean(R.string.analytics_service_enabled_preference_key) == null)
	        	_trackerServiceUtils.showEnableUsageTrackerPrompt(this.getActivity());
        }
    }
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_html_library, container, false);
	}
}
