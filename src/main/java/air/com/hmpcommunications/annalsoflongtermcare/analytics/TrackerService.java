package air.com.hmpcommunications.annalsoflongtermcare.analytics;

import air.com.hmpcommunications.annalsoflongtermcare.signal.Signal;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The analytics opt-in.
 */
@Singleton
public class TrackerService {
	@Inject
	public TrackerService() { }

	public boolean getTrackerEnabled() {
		throw new UnsupportedOperationException("issue 6");
	}

	public void setTrackerEnabled(boolean enabled) {
		throw new UnsupportedOperationException("issue 6");
	}

	public Signal<Boolean> getTrackerEnabledSignal() {
		throw new UnsupportedOperationException("issue 6");
	}
}
