/*
 * Shows a modal yes/no dialog over the given activity and hands the reader's answer to the tracker
 * service, which stores it and dispatches it to its listeners.
 */
package air.com.hmpcommunications.annalsoflongtermcare.analytics;

import air.com.hmpcommunications.annalsoflongtermcare.R;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import javax.inject.Inject;

/**
 * Asks for the analytics opt-in.
 */
public class TrackerServiceUtils {
	private final TrackerService _trackerService;

	@Inject
	public TrackerServiceUtils(TrackerService trackerService) {
		_trackerService = trackerService;
	}

	/**
	 * Asks yes or no; the answer goes to {@link TrackerService#setTrackerEnabled}.
	 */
	public void showEnableUsageTrackerPrompt(Activity activity) {
		// Because setCancelable(false) blocks the back key and outside taps, the dialog closes
		// only through one of its two buttons, and each button records an answer.
		new AlertDialog.Builder(activity)
				.setTitle(R.string.usage_tracker_prompt_title)
				.setMessage(R.string.usage_tracker_prompt_message)
				.setCancelable(false)
				.setPositiveButton(R.string.usage_tracker_prompt_yes, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						_trackerService.setTrackerEnabled(true);
					}
				})
				.setNegativeButton(R.string.usage_tracker_prompt_no, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						_trackerService.setTrackerEnabled(false);
					}
				})
				.show();
	}
}
