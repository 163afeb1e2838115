package air.com.hmpcommunications.annalsoflongtermcare.tools;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

/**
 * Starts the app under Robolectric, its host here (README): launches an activity (the manifest's
 * launcher unless -Dactivity names one, or several separated by spaces, run one after another in
 * the same app), with -Dextras=key=value,... as string extras, brings it to the resumed state,
 * prints the visible views with their ids and texts, and saves the window as a PNG (-Dpng, default
 * target/screen.png). As a device would, it turns the window to a fixed orientation the activity
 * asks for, and does not start an activity that finished in onCreate. -Dsteps=step;step... then
 * acts on the last one (see step()) and prints the views, PNG, activity, dialog and notifications
 * that follow. Not a test: surefire runs it only when named.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp {
	@Test
	public void launch() throws Exception {
		String names = System.getProperty("activity", "").trim();
		if (names.isEmpty()) {
			Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
					.setPackage(RuntimeEnvironment.getApplication().getPackageName());
			List<ResolveInfo> launchers = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
			names = launchers.get(0).activityInfo.name;
		}
		ActivityController<? extends Activity> controller = null;
		for (String name : names.split("\\s+")) {
			if (controller != null) {
				controller.pause().stop().destroy();
			}
			controller = launch(name);
		}
		if (controller == null) {
			return;
		}
		View decor = controller.get().getWindow().getDecorView();
		String steps = System.getProperty("steps", "").trim();
		if (!steps.isEmpty()) {
			for (String step : steps.split(";")) {
				step(decor, step.trim());
			}
			settle();
			show(controller.get());
			Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
			System.out.println("Steps done; started: " + (started == null ? "nothing" : started + " " + started.getExtras()));
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			Dialog shown = ShadowDialog.getLatestDialog();
			if (dialog != null && dialog.isShowing()) {
				System.out.println("Dialog: " + shadowOf(dialog).getMessage());
			} else if (shown != null && shown.isShowing()) {
				System.out.println("Dialog:");
				print(shown.getWindow().getDecorView(), "  ");
			}
			Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
			if (service != null) {
				// The host would run the service the steps started; here Robolectric runs it.
				System.out.println("Service started: " + service);
				if (service.getData() != null) {
					// Robolectric's media player plays what it is told is there: a one-second clip.
					ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), service.getData()),
							new ShadowMediaPlayer.MediaInfo(1000, 0));
				}
				Robolectric.buildService(Class.forName(service.getComponent().getClassName()).asSubclass(Service.class), service)
						.create().startCommand(0, 1);
			}
			NotificationManager notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
			for (Notification notification : shadowOf(notifications).getAllNotifications()) {
				System.out.println("Notification:");
				if (notification.contentView != null) {
					print(notification.contentView.apply(RuntimeEnvironment.getApplication(), null), "  ");
				}
			}
		}
	}

	/**
	 * One step: "x,y" taps that window point, "name=text" types into the view of that id, "name"
	 * clicks it; a view is looked for in the dialog shown, then in the activity.
	 */
	private static void step(View decor, String step) throws InterruptedException {
		String[] point = step.split(",");
		if (point.length == 2) {
			float x = Float.parseFloat(point[0]);
			float y = Float.parseFloat(point[1]);
			long now = SystemClock.uptimeMillis();
			decor.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
			decor.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
		} else {
			int equals = step.indexOf('=');
			String name = equals < 0 ? step : step.substring(0, equals);
			int id = decor.getResources().getIdentifier(name, "id", decor.getContext().getPackageName());
			Dialog dialog = ShadowDialog.getLatestDialog();
			View view = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView().findViewById(id) : null;
			view = view != null ? view : decor.findViewById(id);
			if (equals < 0) {
				view.performClick();
			} else {
				((TextView) view).setText(step.substring(equals + 1));
			}
		}
		settle();
	}

	private static ActivityController<? extends Activity> launch(String name) throws Exception {
		Intent intent = new Intent(Intent.ACTION_MAIN);
		for (String extra : System.getProperty("extras", "").split(",")) {
			int equals = extra.indexOf('=');
			if (equals > 0) {
				intent.putExtra(extra.substring(0, equals), extra.substring(equals + 1));
			}
		}
		@SuppressWarnings("unchecked")
		Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(name);
		ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).create();
		int requested = controller.get().getRequestedOrientation();
		boolean land = ActivityInfo.isFixedOrientationLandscape(requested);
		if ((land || ActivityInfo.isFixedOrientationPortrait(requested))
				&& land != (controller.get().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)) {
			// A device turns its window to the orientation asked for and the activity starts again
			// in it; Robolectric's window turns only when told to.
			controller.destroy();
			RuntimeEnvironment.setQualifiers(land ? "+land" : "+port");
			controller = Robolectric.buildActivity(type, intent).create();
		}
		Activity activity = controller.get();
		if (activity.isFinishing()) {
			// A device destroys an activity that finished in onCreate without starting it.
			controller.destroy();
			settle();
			String toast = ShadowToast.getTextOfLatestToast();
			System.out.println("Activity " + name + " (finishing, not started); toast: " + (toast == null ? "none" : "\"" + toast + "\""));
			return null;
		}
		controller.start().postCreate(null).resume().visible().topActivityResumed(true);
		settle();
		System.out.println("Activity " + name + (activity.isFinishing() ? " (finishing)" : " (resumed)"));
		show(activity);
		return controller;
	}

	/**
	 * Prints the views on screen and saves the window, at its current size, as the PNG.
	 */
	private static void show(Activity activity) throws Exception {
		View decor = activity.getWindow().getDecorView();
		print(decor, "");
		int width = activity.getResources().getDisplayMetrics().widthPixels;
		int height = activity.getResources().getDisplayMetrics().heightPixels;
		decor.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
		decor.layout(0, 0, width, height);
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(bitmap));
		String png = System.getProperty("png", "target/screen.png");
		try (FileOutputStream out = new FileOutputStream(png)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Saved " + png);
	}

	/**
	 * Lets background work (folio parse, rendering) finish and its results reach the UI thread, and
	 * half a second pass on the UI thread's clock (a tap is confirmed, a click posted after it runs).
	 */
	private static void settle() throws InterruptedException {
		for (int i = 0; i < 20; i++) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
		}
	}

	private static void print(View view, String indent) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		String id = view.getId() == View.NO_ID ? "" : " #" + entryName(view);
		String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
		System.out.println(indent + view.getClass().getSimpleName() + id + text);
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				print(group.getChildAt(i), indent + "  ");
			}
		}
	}

	private static String entryName(View view) {
		try {
			return view.getResources().getResourceEntryName(view.getId());
		} catch (RuntimeException e) {
			return Integer.toString(view.getId());
		}
	}
}
