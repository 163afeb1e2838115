package air.com.hmpcommunications.annalsoflongtermcare.utils;

import air.com.hmpcommunications.annalsoflongtermcare.MainApplication;

import android.support.v4.app.FragmentActivity;

/**
 * The base of the viewer's support-fragment activities: a resumed activity becomes the
 * application's current one.
 */
public class DpsFragmentActivity extends FragmentActivity {
	@Override
	protected void onResume() {
		super.onResume();
		MainApplication.setCurrentActivity(this);
	}
}
