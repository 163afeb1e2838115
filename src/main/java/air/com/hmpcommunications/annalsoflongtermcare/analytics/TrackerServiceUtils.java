package air.com.hmpcommunications.annalsoflongtermcare.analytics;

import android.app.Activity;

import javax.inject.Inject;

/**
 * Asks for the analytics opt-in.
 */
public class TrackerServiceUtils {
	@Inject
	public TrackerServiceUtils() { }

	public void showEnableUsageTrackerPrompt(Activity activity) {
		throw new UnsupportedOperationException("issue 6");
	}
}
