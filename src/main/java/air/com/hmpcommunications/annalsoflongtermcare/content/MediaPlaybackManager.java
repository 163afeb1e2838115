package air.com.hmpcommunications.annalsoflongtermcare.content;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Keeps one media playback at a time.
 */
@Singleton
public class MediaPlaybackManager {
	@Inject
	public MediaPlaybackManager() { }
}
