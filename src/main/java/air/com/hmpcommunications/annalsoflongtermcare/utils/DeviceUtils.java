/*
 * Reads the device's orientation and identifiers from the injected context and asks an activity
 * for a screen orientation. getCurrentOrientation reduces the configuration to the two-value
 * Orientation. setRequestedOrientation maps a folio's SupportedOrientations and a sensor flag onto
 * one ActivityInfo constant, and setOrientationFromManifestLock reapplies the orientation the
 * manifest declares for the activity. Failed package-manager lookups are logged and do not throw.
 */
package air.com.hmpcommunications.annalsoflongtermcare.utils;

import air.com.hmpcommunications.annalsoflongtermcare.debug.log.DpsLog;
import air.com.hmpcommunications.annalsoflongtermcare.debug.log.DpsLogCategory;
import air.com.hmpcommunications.annalsoflongtermcare.foliomodel.SupportedOrientations;
import air.com.hmpcommunications.annalsoflongtermcare.model.Orientation;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.provider.Settings;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The device's orientation and identifiers.
 */
@Singleton
public class DeviceUtils {
	private final Context _context;

	@Inject
	public DeviceUtils(Context context) {
		_context = context;
	}

	public Orientation getCurrentOrientation() {
		// Every configuration other than landscape, undefined and square included, counts as
		// portrait.
		return _context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
				? Orientation.LANDSCAPE : Orientation.PORTRAIT;
	}

	/**
	 * Requests the orientation that the folio allows; with useSensor the device may turn within it.
	 */
	public void setRequestedOrientation(Activity activity, SupportedOrientations orientations, boolean useSensor) {
		int requested;
		// Example: LANDSCAPE_ONLY with useSensor gives SENSOR_LANDSCAPE, so the device may turn
		// between the two landscape sides. Without the sensor the screen stays on one side.
		switch (orientations) {
		case PORTRAIT_ONLY:
			requested = useSensor ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
			break;
		case LANDSCAPE_ONLY:
			requested = useSensor ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
			break;
		// Any other value lets the screen rotate freely. With the sensor FULL_SENSOR allows all
		// four rotations; without it UNSPECIFIED leaves the choice to the system.
		default:
			requested = useSensor ? ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR : ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
			break;
		}
		activity.setRequestedOrientation(requested);
	}

	/**
	 * Requests the orientation that the manifest gives the activity.
	 */
	public void setOrientationFromManifestLock(Activity activity) {
		try {
			// Flags 0 ask for only the activity's declared attributes, and screenOrientation is
			// one of them.
			ActivityInfo info = activity.getPackageManager().getActivityInfo(activity.getComponentName(), 0);
			activity.setRequestedOrientation(info.screenOrientation);
		} catch (PackageManager.NameNotFoundException e) {
			// An unknown component leaves the current orientation request as it was.
			DpsLog.e(DpsLogCategory.ACTIVITY, e);
		}
	}

	public String getApplicationId() {
		return _context.getPackageName();
	}

	public String getMarketingVersion() {
		try {
			return _context.getPackageManager().getPackageInfo(_context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			DpsLog.e(DpsLogCategory.ACTIVITY, e);
			// Callers get null, not an exception, when the package cannot be looked up.
			return null;
		}
	}

	public String getDeviceId() {
		return Settings.Secure.getString(_context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}
}
