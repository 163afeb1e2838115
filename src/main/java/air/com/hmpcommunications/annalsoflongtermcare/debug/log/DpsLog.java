package air.com.hmpcommunications.annalsoflongtermcare.debug.log;

import air.com.hmpcommunications.annalsoflongtermcare.MainApplication;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

/**
 * The viewer's logging: Android's log under a tag per {@link DpsLogCategory}. Messages are format
 * strings for {@link String#format(String, Object...)}.
 */
public final class DpsLog {
	private DpsLog() { }

	private static String tag(DpsLogCategory category) {
		return "Dps." + category.name();
	}

	private static String format(String format, Object... args) {
		return args == null || args.length == 0 ? String.valueOf(format) : String.format(format, args);
	}

	public static void d(DpsLogCategory category, String format, Object... args) {
		Log.d(tag(category), format(format, args));
	}

	public static void w(DpsLogCategory category, String format, Object... args) {
		Log.w(tag(category), format(format, args));
	}

	public static void w(DpsLogCategory category, Throwable throwable, String message) {
		Log.w(tag(category), message, throwable);
	}

	public static void e(DpsLogCategory category, String format, Object... args) {
		Log.e(tag(category), format(format, args));
	}

	public static void e(DpsLogCategory category, Throwable throwable) {
		Log.e(tag(category), String.valueOf(throwable.getMessage()), throwable);
	}

	/**
	 * Logs the message and shows it in a toast on the UI thread.
	 */
	public static void toast(DpsLogCategory category, final String message) {
		Log.i(tag(category), message);
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(MainApplication.getAppContext(), message, Toast.LENGTH_LONG).show();
			}
		});
	}
}
