/*
 * Robolectric tests of the library screen running on ShippedAssetsApplication. The first test
 * stores a folio, checks that the native cover grid lists it, and checks that a tap starts
 * FolioActivity with the folio's id. The second ships a settings file and an HTML library page as
 * assets. It then checks that the HTML fragment loads the page and that accepting the usage-data
 * dialog dispatches true, saves the preference and enables tracking. Finally it checks that the
 * dialog does not come back once answered.
 */
package air.com.hmpcommunications.annalsoflongtermcare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import air.com.hmpcommunications.annalsoflongtermcare.analytics.TrackerService;
import air.com.hmpcommunications.annalsoflongtermcare.folioview.FolioActivity;
import air.com.hmpcommunications.annalsoflongtermcare.library.CoverGridView;
import air.com.hmpcommunications.annalsoflongtermcare.model.Folio;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The library screen, native or HTML, and the analytics opt-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ShippedAssetsApplication.class)
public class LibraryTest {
	@Test
	public void nativeLibraryListsStoredFoliosAndOpensTheTappedOne() throws Exception {
		Folio folio = new Folio("folio-1");
		folio.setTitle("Spring Issue");
		// The folio is persisted before the activity is built, so the grid lists it from the first
		// setup.
		folio.persist();

		LibraryActivity activity = Robolectric.buildActivity(LibraryActivity.class).setup().get();
		CoverGridView grid = activity.findViewById(R.id.cover_grid);
		// The first cover's view is taken straight from the adapter, not from the grid's laid-out
		// children.
		View cover = grid.getAdapter().getView(0, null, grid);
		assertEquals(1, grid.getCount());
		assertEquals("Spring Issue", ((TextView) cover).getText().toString());

		// Position 0 with id 0 picks the single stored folio.
		grid.performItemClick(cover, 0, 0);
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(FolioActivity.class.getName(), started.getComponent().getClassName());
		assertEquals("folio-1", started.getStringExtra("folioId"));
	}

	@Test
	public void shippedHtmlLibraryIsShownAndAsksForUsageDataUntilAnswered() throws Exception {
		((ShippedAssetsApplication) MainApplication.getApplication()).ship(Map.of(
				"settings.properties", "Analytics/ShowOptInDialog=true\n",
				"library/index.html", "<html><body>Library</body></html>"));
		// The assets were shipped before the build, so the activity finds both the page and the
		// opt-in setting during setup.
		ActivityController<LibraryActivity> controller = Robolectric.buildActivity(LibraryActivity.class).setup();
		LibraryActivity activity = controller.get();
		assertTrue(activity.getFragmentManager().findFragmentByTag("libraryFragmentTag") instanceof HtmlLibraryFragment);
		WebView page = activity.findViewById(R.id.html_library_view);
		// The web view loads the shipped page directly from the assets.
		assertEquals("file:///android_asset/library/index.html", shadowOf(page).getLastLoadedUrl());

		TrackerService trackerService = MainApplication.getApplication().getApplicationGraph().get(TrackerService.class);
		List<Boolean> dispatched = new ArrayList<Boolean>();
		// The listener is added after setup and before the answer, so it records only what the
		// positive click dispatches.
		trackerService.getTrackerEnabledSignal().add(dispatched::add);
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Idling the main looper runs anything the click posted before the checks below.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(List.of(true), dispatched);
		// The answer is stored in the default shared preferences, the same ones
		// SharedPreferencesFactory hands out.
		assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("analytics_service_enabled", false));
		assertTrue(trackerService.getTrackerEnabled());

		ShadowAlertDialog.reset();
		// reset clears the earlier dialog, so a null after pause and resume means no new dialog
		// was shown.
		controller.pause().resume();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}
}
