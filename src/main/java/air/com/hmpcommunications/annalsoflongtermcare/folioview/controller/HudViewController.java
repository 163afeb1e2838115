package air.com.hmpcommunications.annalsoflongtermcare.folioview.controller;

import air.com.hmpcommunications.annalsoflongtermcare.model.Folio;
import air.com.hmpcommunications.annalsoflongtermcare.utils.concurrent.ThreadUtils;

import android.app.ActionBar;
import android.app.Activity;

/**
 * Shows and hides the HUD: the folio activity's action bar, titled with the folio.
 */
public class HudViewController {
	/** How long the HUD stays after {@link #startHudTimer()}. */
	static final int HUD_TIMEOUT_MILLIS = 3000;

	private final ActionBar _actionBar;
	private final ThreadUtils _threadUtils;

	HudViewController(Activity activity, Folio folio, ThreadUtils threadUtils) {
		_actionBar = activity.getActionBar();
		_actionBar.setTitle(folio.getTitle());
		_actionBar.setDisplayHomeAsUpEnabled(true);
		_threadUtils = threadUtils;
	}

	public void hideHud() {
		_actionBar.hide();
	}

	public void showHud() {
		_actionBar.show();
	}

	public boolean hudIsVisible() {
		return _actionBar.isShowing();
	}

	/**
	 * Hides the HUD after {@link #HUD_TIMEOUT_MILLIS}.
	 */
	public void startHudTimer() {
		_threadUtils.postOnUiThread(new Runnable() {
			@Override
			public void run() {
				hideHud();
			}
		}, HUD_TIMEOUT_MILLIS, false);
	}
}
