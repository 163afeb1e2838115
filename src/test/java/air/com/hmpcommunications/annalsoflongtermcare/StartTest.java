/*
 * Checks the start path: building LibraryActivity leaves the application with its graph, the
 * resumed activity registered as the current one, and the library fragment placed in the main
 * layout.
 */
package air.com.hmpcommunications.annalsoflongtermcare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The host creates the application, which builds its graph, and the launcher opens.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void launcherResumesWithOneLibraryFragment() {
		LibraryActivity activity = Robolectric.buildActivity(LibraryActivity.class).setup().get();

		assertNotNull(MainApplication.getApplication().getApplicationGraph());
		// setup() runs the activity through onResume, so by this point it has become the current
		// activity.
		assertSame(activity, MainApplication.getCurrentActivity());
		Fragment fragment = activity.getFragmentManager().findFragmentByTag("libraryFragmentTag");
		// The fragment found by its tag is attached to the main layout container.
		assertEquals(R.id.main_activity_layout, fragment.getId());
	}
}
