package air.com.hmpcommunications.annalsoflongtermcare.utils;

import air.com.hmpcommunications.annalsoflongtermcare.MainApplication;

import android.app.Activity;

/**
 * The base of the viewer's activities: a resumed activity becomes the application's current one.
 */
public class DpsActivity extends Activity {
	@Override
	protected void onResume() {
		super.onResume();
		MainApplication.setCurrentActivity(this);
	}
}
