/*
 * Tests sign-in from the library screen against a local HTTP entitlement server created by
 * EntitlementServer with one account. Before each test the server starts on a free port, the
 * shipped settings point the entitlement endpoint at it, and the library activity is set up. After
 * each test the server stops. The server's executor runs each exchange on a new thread that first
 * takes a permit from _answers, so a test can hold responses back and release them one by one.
 * waitFor idles the main looper until a condition holds, so background results can reach the UI.
 */
package air.com.hmpcommunications.annalsoflongtermcare.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import air.com.hmpcommunications.annalsoflongtermcare.LibraryActivity;
import air.com.hmpcommunications.annalsoflongtermcare.MainApplication;
import air.com.hmpcommunications.annalsoflongtermcare.R;
import air.com.hmpcommunications.annalsoflongtermcare.ShippedAssetsApplication;
import air.com.hmpcommunications.annalsoflongtermcare.library.model.LibraryModel;
import air.com.hmpcommunications.annalsoflongtermcare.library.operation.Operation;
import air.com.hmpcommunications.annalsoflongtermcare.library.operation.SignIn;
import air.com.hmpcommunications.annalsoflongtermcare.stubs.EntitlementServer;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.util.Map;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Sign-in from the library screen against the stand-in service.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ShippedAssetsApplication.class)
public class SignInTest {
	private HttpServer _server;
	/** Requests the stand-in may answer; the others wait. */
	private volatile Semaphore _answers = new Semaphore(Integer.MAX_VALUE);
	private LibraryActivity _activity;

	@Before
	public void startServiceAndLibrary() throws Exception {
		// Port 0 lets the system choose a free port, which is read back below to build the
		// endpoint.
		_server = EntitlementServer.create(0, Map.of("reader@example.com", "secret"));
		// Each exchange gets its own thread, so a request waiting for a permit blocks only itself
		// and not the server's dispatch.
		_server.setExecutor(exchange -> new Thread(() -> {
			// With the default of Integer.MAX_VALUE permits, every request is answered at once.
			_answers.acquireUninterruptibly();
			exchange.run();
		}).start());
		_server.start();
		((ShippedAssetsApplication) MainApplication.getApplication()).ship(Map.of("settings.properties",
				"Endpoints/DirectEntitlement=http://127.0.0.1:" + _server.getAddress().getPort() + "/\nEndpoints/DirectEntitlementVersion=2\n"));
		// The activity is built after shipping the settings, so it uses this server's endpoint.
		_activity = Robolectric.buildActivity(LibraryActivity.class).setup().get();
	}

	@After
	public void stopService() {
		// Stopping with no delay frees the port before the next test.
		_server.stop(0);
	}

	@Test
	public void dialogFailsOnBadPasswordAndClosesOnGoodOne() {
		_activity.findViewById(R.id.sign_in_button).performClick();
		AuthenticationFragment dialog = (AuthenticationFragment) _activity.getFragmentManager().findFragmentByTag("authDialog");
		View view = dialog.getView();
		TextView message = view.findViewById(R.id.auth_message);
		((TextView) view.findViewById(R.id.auth_user_name)).setText("reader@example.com");
		((TextView) view.findViewById(R.id.auth_password)).setText("wrong");
		view.findViewById(R.id.auth_sign_in).performClick();
		// The message is filled only after the failed response has come back and reached the UI
		// thread.
		waitFor(() -> message.length() > 0);
		// The server rejects the wrong password with status 401 and the InvalidCredentials code,
		// and the dialog shows both.
		assertEquals("Sign-in failed (status 401, InvalidCredentials).", message.getText().toString());
		// A failed sign-in leaves the dialog open for another try.
		assertTrue(dialog.getDialog().isShowing());

		((TextView) view.findViewById(R.id.auth_password)).setText("secret");
		view.findViewById(R.id.auth_sign_in).performClick();
		// A successful sign-in removes the dialog fragment.
		waitFor(() -> !dialog.isAdded());
		assertNull(_activity.getFragmentManager().findFragmentByTag("authDialog"));
	}

	@Test
	public void signInWhileAnotherOperationRunsIsRetriedWhenItIsRemoved() {
		LibraryModel libraryModel = MainApplication.getApplication().getApplicationGraph().get(LibraryModel.class);
		// With no permits, each request now waits until the test releases one.
		_answers = new Semaphore(0);
		// The request of this sign-in is held, so it stays the model's state-changing operation.
		SignIn first = _activity.signIn("reader@example.com", "wrong");
		assertNotNull(first);
		// A second sign-in while the first is running is not started and gives null.
		assertNull(_activity.signIn("reader@example.com", "secret"));
		assertSame(first, libraryModel.getCurrentStateChangingOperation());

		// Added after the activity's retry, so it sees the sign-in that the retry started.
		AtomicReference<Operation<?>> retry = new AtomicReference<Operation<?>>();
		// The retry is read when the first operation is removed, before any later change to the
		// model.
		first.getRemovedSignal().add(operation -> retry.set(libraryModel.getCurrentStateChangingOperation()));
		// One permit answers the held wrong-password request; the retry's request then waits for
		// the next permit.
		_answers.release();
		waitFor(() -> retry.get() != null);
		// The retry is a new operation, and the first one ended with an error.
		assertNotSame(first, retry.get());
		assertNotNull(first.getThrowable());

		AtomicReference<Operation<?>> done = new AtomicReference<Operation<?>>();
		retry.get().getWorkDoneSignal().add(done::set);
		// The second permit answers the retry, whose work then ends without a throwable.
		_answers.release();
		waitFor(() -> done.get() != null);
		assertNull(done.get().getThrowable());
	}

	private static void waitFor(BooleanSupplier condition) {
		// The whole wait is limited to ten seconds.
		long end = System.currentTimeMillis() + 10000;
		while (!condition.getAsBoolean()) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			// Idling runs callbacks that were posted to the UI thread, and yield gives the server
			// threads time to run.
			shadowOf(Looper.getMainLooper()).idle();
			Thread.yield();
		}
	}
}
