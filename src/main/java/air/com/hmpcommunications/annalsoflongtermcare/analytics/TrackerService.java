/*
 * Keeps the analytics opt-in flag in the preferences and announces each change through one signal
 * made per instance. Because the class is a singleton, every injected user shares that signal.
 * Callers read the stored value with getTrackerEnabled and listen for later changes on the signal.
 */
package air.com.hmpcommunications.annalsoflongtermcare.analytics;

import air.com.hmpcommunications.annalsoflongtermcare.R;
import air.com.hmpcommunications.annalsoflongtermcare.signal.Signal;
import air.com.hmpcommunications.annalsoflongtermcare.signal.SignalFactory;
import air.com.hmpcommunications.annalsoflongtermcare.utils.PreferencesService;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The analytics opt-in: a flag kept in the preferences under
 * analytics_service_enabled_preference_key, off while unset.
 */
@Singleton
public class TrackerService {
	private final PreferencesService _preferencesService;
	/**
	 * Created once in the constructor, so every caller of getTrackerEnabledSignal gets the same
	 * instance.
	 */
	private final Signal<Boolean> _trackerEnabledSignal;

	@Inject
	public TrackerService(PreferencesService preferencesService, SignalFactory signalFactory) {
		_preferencesService = preferencesService;
		_trackerEnabledSignal = signalFactory.createSignal();
	}

	public boolean getTrackerEnabled() {
		// Comparing against Boolean.TRUE avoids unboxing a null result.
		return Boolean.TRUE.equals(_preferencesService.getBoolean(R.string.analytics_service_enabled_preference_key));
	}

	/**
	 * Stores the flag and dispatches it to the enabled signal.
	 */
	public void setTrackerEnabled(boolean enabled) {
		// The preference is written before the dispatch, so handlers run after the preferences
		// service already holds the new value.
		_preferencesService.setBoolean(R.string.analytics_service_enabled_preference_key, enabled);
		_trackerEnabledSignal.dispatch(enabled);
	}

	public Signal<Boolean> getTrackerEnabledSignal() {
		return _trackerEnabledSignal;
	}
}
