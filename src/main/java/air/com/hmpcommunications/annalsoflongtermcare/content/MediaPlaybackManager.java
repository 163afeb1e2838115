package air.com.hmpcommunications.annalsoflongtermcare.content;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Keeps one media playback at a time.
 */
@Singleton
public class MediaPlaybackManager {
	private Runnable _pauseCurrent;

	@Inject
	public MediaPlaybackManager() { }

	/**
	 * Called as a player starts, with what pauses it: the player playing before is paused.
	 */
	public synchronized void startPlayback(Runnable pause) {
		if (_pauseCurrent != null && _pauseCurrent != pause) {
			_pauseCurrent.run();
		}
		_pauseCurrent = pause;
	}
}
