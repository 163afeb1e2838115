/*
 * Holds runnables built from overlay actions. One opens a link, asking first when the action
 * requires it, and one runs a list of such tasks in turn.
 */
package air.com.hmpcommunications.annalsoflongtermcare.content.overlays.binding;

import air.com.hmpcommunications.annalsoflongtermcare.InAppBrowserActivity;
import air.com.hmpcommunications.annalsoflongtermcare.R;
import air.com.hmpcommunications.annalsoflongtermcare.debug.log.DpsLog;
import air.com.hmpcommunications.annalsoflongtermcare.debug.log.DpsLogCategory;
import air.com.hmpcommunications.annalsoflongtermcare.foliomodel.OpenLinkAction;
import air.com.hmpcommunications.annalsoflongtermcare.webview.InAppBrowserFragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import java.util.List;

/**
 * The tasks that overlay actions run.
 */
public class OverlayActionTasks {
	/**
	 * Opens the link of an OpenLinkAction, after the reader confirms when it asks for that: in the
	 * in-app browser when openInApplication, else in whatever app views it.
	 */
	public static class OpenLinkActionTask implements Runnable {
		private final Context _context;
		private final OpenLinkAction _action;

		public OpenLinkActionTask(Context context, OpenLinkAction action) {
			_context = context;
			_action = action;
		}

		@Override
		public void run() {
			if (!_action.requestNavigationConfirmation) {
				open();
				return;
			}
			// An AlertDialog needs an Activity context to show. The OK button opens the link, and
			// cancel only dismisses the dialog.
			new AlertDialog.Builder(_context)
					.setMessage(_context.getString(R.string.overlay_link_confirmation, _action.uri))
					.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							open();
						}
					})
					.setNegativeButton(android.R.string.cancel, null)
					.show();
		}

		private void open() {
			// The in-app case names the browser activity directly and passes the URI as an extra.
			// The other asks the system for any app that views the parsed URI.
			Intent intent = _action.openInApplication
					? new Intent(_context, InAppBrowserActivity.class).putExtra(InAppBrowserFragment.EXTRA_URL, _action.uri)
					: new Intent(Intent.ACTION_VIEW, Uri.parse(_action.uri));
			if (!(_context instanceof Activity)) {
				// Starting an activity from a context that is not an Activity needs a new task, or
				// startActivity throws.
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			}
			try {
				_context.startActivity(intent);
			} catch (ActivityNotFoundException e) {
				// A missing app for the intent is logged, not passed on, so the tap simply does
				// nothing.
				DpsLog.w(DpsLogCategory.OVERLAYS, e, "No app opens " + _action.uri);
			}
		}
	}

	/**
	 * Runs several tasks, none waiting for another.
	 */
	public static class ParallelActionTask implements Runnable {
		private final List<Runnable> _tasks;

		public ParallelActionTask(List<Runnable> tasks) {
			_tasks = tasks;
		}

		@Override
		public void run() {
			// Tasks run one after another on the calling thread, in list order. An exception from
			// one skips the rest, and an empty list does nothing.
			for (Runnable task : _tasks) {
				task.run();
			}
		}
	}
}
