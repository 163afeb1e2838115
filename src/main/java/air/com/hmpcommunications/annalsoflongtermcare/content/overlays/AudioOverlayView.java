/*
 * Turns one audio overlay into a play/pause button that sends command intents to
 * BackgroundAudioService. The icon and the _playing flag change together through showPlaying.
 * Before playing, the pause runnable is registered with the media playback manager, which runs the
 * previously registered runnable. That pauses another overlay's clip and turns its button back to
 * play.
 */
package air.com.hmpcommunications.annalsoflongtermcare.content.overlays;

import air.com.hmpcommunications.annalsoflongtermcare.content.overlays.binding.OverlayBindingActionService;
import air.com.hmpcommunications.annalsoflongtermcare.content.MediaPlaybackManager;
import air.com.hmpcommunications.annalsoflongtermcare.foliomodel.AudioOverlay;
import air.com.hmpcommunications.annalsoflongtermcare.image.BitmapFactory;
import air.com.hmpcommunications.annalsoflongtermcare.instantviewing.InstantViewingUtils;
import air.com.hmpcommunications.annalsoflongtermcare.model.Article;
import air.com.hmpcommunications.annalsoflongtermcare.model.Orientation;
import air.com.hmpcommunications.annalsoflongtermcare.signal.SignalFactory;
import air.com.hmpcommunications.annalsoflongtermcare.utils.ActivityLifecycleService;
import air.com.hmpcommunications.annalsoflongtermcare.utils.BitmapUtils;
import air.com.hmpcommunications.annalsoflongtermcare.utils.MediaUtils;
import air.com.hmpcommunications.annalsoflongtermcare.utils.concurrent.BackgroundExecutor;
import air.com.hmpcommunications.annalsoflongtermcare.utils.concurrent.ThreadUtils;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;

/**
 * Shows an audio overlay as a play/pause button; the clip plays in BackgroundAudioService, and
 * starting it pauses any other playback.
 */
public class AudioOverlayView implements IOverlayView {
	private final ImageButton _view;
	private final Context _context;
	private final AudioOverlay _overlay;
	private final Article _article;
	private final MediaPlaybackManager _mediaManager;
	/**
	 * Tracks what the button shows, not the service's player. It is set only through showPlaying,
	 * so the flag and the icon stay in step.
	 */
	private boolean _playing;

	/**
	 * One instance per view, so MediaPlaybackManager can tell overlays apart by identity.
	 * Replaying this overlay does not pause itself, and another overlay's start runs this to reset
	 * the button here.
	 */
	private final Runnable _pause = new Runnable() {
		@Override
		public void run() {
			_context.startService(new Intent(_context, BackgroundAudioService.class).setAction(BackgroundAudioService.ACTION_PAUSE));
			showPlaying(false);
		}
	};

	public AudioOverlayView(Context context, Article article, AudioOverlay overlay, Orientation orientation, OverlayBindingActionService bindingService, BackgroundExecutor executor, ActivityLifecycleService activityLifecycleService, ThreadUtils threadUtils, MediaUtils mediaUtils, MediaPlaybackManager mediaManager, InstantViewingUtils instantViewingUtils, BitmapFactory bitmapFactory, BitmapUtils bitmapUtils, SignalFactory signalFactory) {
		_view = new ImageButton(context);
		_context = context;
		_overlay = overlay;
		_article = article;
		_mediaManager = mediaManager;
		_view.setContentDescription(overlay.title);
		_view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (_playing) {
					_pause.run();
				} else {
					play();
				}
			}
		});
		showPlaying(false);
		// Auto-start runs inside the constructor, so building the view already pauses any other
		// registered playback.
		if (overlay.autoStart) {
			play();
		}
	}

	private void play() {
		_mediaManager.startPlayback(_pause);
		// The audio URI is resolved against the article. The title travels as an extra for the
		// service's notification.
		_context.startService(new Intent(_context, BackgroundAudioService.class).setAction(BackgroundAudioService.ACTION_PLAY)
				.setData(_article.resolveUri(_overlay.audioUri)).putExtra(BackgroundAudioService.EXTRA_TITLE, _overlay.title));
		showPlaying(true);
	}

	private void showPlaying(boolean playing) {
		_playing = playing;
		_view.setImageResource(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
	}

	@Override
	public View getView() {
		return _view;
	}
}
