/*
 * Drives LibraryApiMediator and ReadingApiMediator as their pages would: a test builds a mediator
 * on a WebView, calls ready() or action() on the JavaScript interface found on that view, and
 * reads back the script the mediator evaluated in the page. Each script dispatches a CustomEvent,
 * whose detail lastEvent parses as JSON, so a test can check which service and which update were
 * sent. Updates are triggered by changing shared objects from the application graph, such as the
 * current folio of FolioViewModel or the tracker setting of TrackerService.
 */
package air.com.hmpcommunications.annalsoflongtermcare.jsapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import air.com.hmpcommunications.annalsoflongtermcare.MainApplication;
import air.com.hmpcommunications.annalsoflongtermcare.analytics.TrackerService;
import air.com.hmpcommunications.annalsoflongtermcare.folioview.model.FolioViewModel;
import air.com.hmpcommunications.annalsoflongtermcare.library.settings.SettingsActivity;
import air.com.hmpcommunications.annalsoflongtermcare.model.Folio;
import air.com.hmpcommunications.annalsoflongtermcare.webview.DpsWebViewJavascriptInterface;

import android.content.Intent;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Pages talk to their services through the mediators.
 */
@RunWith(RobolectricTestRunner.class)
public class JsApiMediatorTest {
	private final WebView _libraryView = new WebView(RuntimeEnvironment.getApplication());
	private final WebView _readingView = new WebView(RuntimeEnvironment.getApplication());

	private static DpsWebViewJavascriptInterface page(WebView view) {
		// Robolectric's shadow keeps the object registered on the view under NAME; the tests read
		// it only after building a mediator on that view.
		return (DpsWebViewJavascriptInterface) shadowOf(view).getJavascriptInterface(DpsWebViewJavascriptInterface.NAME);
	}

	/** The detail of the last event sent into the page, after checking its type. */
	private static JSONObject lastEvent(WebView view, String type) throws Exception {
		String js = shadowOf(view).getLastEvaluatedJavascript();
		assertTrue(js, js.startsWith("window.dispatchEvent(new CustomEvent(\"" + type + "\", {detail: "));
		// Skips the nine characters of "{detail: " and drops the last four, so for a script ending
		// in "}));" only the detail object is parsed.
		return new JSONObject(js.substring(js.indexOf("{detail: ") + 9, js.length() - 4));
	}

	/** A web view that keeps the scripts sent into its page. */
	private static WebView recordingView(final List<String> sent) {
		// evaluateJavascript is overridden without calling super, so every script lands in one
		// shared list and two views can be counted together.
		return new WebView(RuntimeEnvironment.getApplication()) {
			@Override
			public void evaluateJavascript(String script, ValueCallback<String> resultCallback) {
				sent.add(script);
			}
		};
	}

	private static FolioViewModel viewModel() {
		return MainApplication.getApplication().getApplicationGraph().get(FolioViewModel.class);
	}

	private static String currentFolioId(JSONObject reading) throws Exception {
		return reading.getJSONObject("update").getJSONObject("currentFolio").getString("id");
	}

	@Test
	public void pagesGetTheirServicesAndUpdates() throws Exception {
		// Set before the mediators are built, so the ready event already carries folio a.
		viewModel().setCurrentFolio(new Folio("a"));
		new LibraryApiMediator(_libraryView);
		new ReadingApiMediator(_readingView);

		page(_libraryView).ready();
		// The ready detail nests each service as a path-keyed update; analytics sits under
		// settingsService.
		JSONObject analytics = lastEvent(_libraryView, "LibraryAPIReady").getJSONObject("settingsService")
				.getJSONObject("update").getJSONObject("analytics").getJSONObject("update");
		assertTrue(analytics.getBoolean("isSupported"));
		page(_readingView).ready();
		assertEquals("a", currentFolioId(lastEvent(_readingView, "ReadingAPIReady").getJSONObject("readingService")));

		// Replacing the current folio pushes an action event with the new id without another ready
		// call.
		viewModel().setCurrentFolio(new Folio("b"));
		assertEquals("b", currentFolioId(lastEvent(_readingView, "ReadingAPIActions")));

		// A started SettingsActivity gives displaySettingsDialog an activity to start the settings
		// screen from, checked as the next activity started for a result.
		SettingsActivity current = Robolectric.buildActivity(SettingsActivity.class).setup().get();
		page(_libraryView).action("{\"path\": \"settingsService\", \"method\": \"displaySettingsDialog\"}");
		Intent intent = shadowOf(current).getNextStartedActivityForResult().intent;
		assertEquals(SettingsActivity.class.getName(), intent.getComponent().getClassName());

		ListView list = current.findViewById(android.R.id.list);
		// Clicking the first setting leads to a library update in which analytics reports enabled.
		shadowOf(list).performItemClick(0);
		JSONObject update = lastEvent(_libraryView, "LibraryAPIActions");
		assertEquals("settingsService", update.getString("path"));
		assertTrue(update.getJSONObject("update").getJSONObject("analytics").getJSONObject("update").getBoolean("isEnabled"));
	}

	@Test
	public void actionsWithoutMethodOrWithUnknownMethodAreLoggedOnly() {
		new LibraryApiMediator(_libraryView);
		// The first action has no method and the second names one the service lacks; each is only
		// logged under the bridge tag, and no script reaches the page.
		page(_libraryView).action("{\"path\": \"settingsService\"}");
		page(_libraryView).action("{\"path\": \"settingsService\", \"method\": \"noSuchMethod\"}");

		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Dps.JS_BRIDGE");
		assertEquals("Method not found on call action", logs.get(0).msg);
		assertTrue(logs.get(1).msg.contains("not supported"));
		assertNull(shadowOf(_libraryView).getLastEvaluatedJavascript());
	}

	@Test
	public void theOldFolioNoLongerSendsUpdates() throws Exception {
		Folio oldFolio = new Folio("a");
		Folio newFolio = new Folio("b");
		viewModel().setCurrentFolio(oldFolio);
		new ReadingApiMediator(_readingView);
		page(_readingView).ready();
		viewModel().setCurrentFolio(newFolio);
		String sent = shadowOf(_readingView).getLastEvaluatedJavascript();

		// Once replaced, the old folio's changes must send nothing, so the last script stays the
		// same; the new folio's title change does go out.
		oldFolio.setTitle("old");
		assertEquals(sent, shadowOf(_readingView).getLastEvaluatedJavascript());
		newFolio.setTitle("new");
		JSONObject folio = lastEvent(_readingView, "ReadingAPIActions").getJSONObject("update")
				.getJSONObject("currentFolio").getJSONObject("update");
		assertEquals("new", folio.getString("title"));
	}

	@Test
	public void aPageReadyTwiceGetsEachUpdateOnce() {
		final List<String> sent = new ArrayList<String>();
		WebView libraryView = recordingView(sent);
		WebView readingView = recordingView(sent);
		new LibraryApiMediator(libraryView);
		new ReadingApiMediator(readingView);
		// Each page announces ready twice before counting starts.
		page(libraryView).ready();
		page(libraryView).ready();
		page(readingView).ready();
		page(readingView).ready();
		sent.clear();

		// One tracker change and one folio change must give exactly two scripts; a second
		// subscription left by the repeated ready would add more.
		MainApplication.getApplication().getApplicationGraph().get(TrackerService.class).setTrackerEnabled(true);
		viewModel().setCurrentFolio(new Folio("c"));
		assertEquals(sent.toString(), 2, sent.size());
	}
}
