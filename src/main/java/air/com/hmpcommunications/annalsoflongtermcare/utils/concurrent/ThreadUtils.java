package air.com.hmpcommunications.annalsoflongtermcare.utils.concurrent;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Helpers for running work on the UI thread and naming worker threads.
 */
@Singleton
public class ThreadUtils {
	private final Handler _uiHandler = new Handler(Looper.getMainLooper());

	@Inject
	public ThreadUtils() { }

	/**
	 * Runs at once when called on the UI thread, else posts to it.
	 */
	public void runOnUiThread(Runnable runnable) {
		if (Looper.myLooper() == Looper.getMainLooper()) {
			runnable.run();
		} else {
			_uiHandler.post(runnable);
		}
	}

	/**
	 * Posts to the UI thread after the delay, or ahead of everything queued when atFront is true.
	 */
	public void postOnUiThread(Runnable runnable, int delayMillis, boolean atFront) {
		if (atFront) {
			_uiHandler.postAtFrontOfQueue(runnable);
		} else {
			_uiHandler.postDelayed(runnable, delayMillis);
		}
	}

	/**
	 * A factory of daemon threads named "name-1", "name-2", ...
	 */
	public static ThreadFactory getNamedThreadFactory(final String name) {
		final AtomicInteger count = new AtomicInteger(0);
		return new ThreadFactory() {
			@Override
			public Thread newThread(Runnable runnable) {
				Thread thread = new Thread(runnable, name + "-" + count.incrementAndGet());
				thread.setDaemon(true);
				return thread;
			}
		};
	}
}
