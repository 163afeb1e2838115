/*
 * Wraps the overlay's video in a VideoView whose start first reports to the media playback
 * manager, handing it a task that pauses this view. Both the controller's play button and
 * auto-start reach that start, so every playback begins through the manager.
 */
package air.com.hmpcommunications.annalsoflongtermcare.content.overlays;

import air.com.hmpcommunications.annalsoflongtermcare.MainApplication;
import air.com.hmpcommunications.annalsoflongtermcare.content.MediaPlaybackManager;
import air.com.hmpcommunications.annalsoflongtermcare.folioview.model.VideoOverlayViewModel;
import air.com.hmpcommunications.annalsoflongtermcare.content.overlays.binding.OverlayBindingActionService;
import air.com.hmpcommunications.annalsoflongtermcare.foliomodel.VideoOverlay;
import air.com.hmpcommunications.annalsoflongtermcare.model.Article;
import air.com.hmpcommunications.annalsoflongtermcare.model.Orientation;
import air.com.hmpcommunications.annalsoflongtermcare.signal.SignalFactory;
import air.com.hmpcommunications.annalsoflongtermcare.utils.ActivityLifecycleService;

import android.content.Context;
import android.view.View;
import android.widget.MediaController;
import android.widget.VideoView;

import javax.inject.Inject;

/**
 * Shows a video overlay: its video with playback controls, started at once when it starts by
 * itself; starting it pauses any other playback.
 */
public class VideoOverlayView implements IOverlayView {
	@Inject
	MediaPlaybackManager _mediaManager;

	private final VideoView _view;

	public VideoOverlayView(Context context, Article article, VideoOverlayViewModel viewModel, Orientation orientation, OverlayBindingActionService bindingService, ActivityLifecycleService activityLifecycleService, SignalFactory signalFactory) {
		// Injection must precede the auto-start below, which calls start and so uses
		// _mediaManager.
		MainApplication.getApplication().getApplicationGraph().inject(this);
		VideoOverlay overlay = viewModel.getOverlay();
		_view = new VideoView(context) {
			// There is one pause task per view, so the manager receives the same object on every
			// start.
			private final Runnable _pause = new Runnable() {
				@Override
				public void run() {
					pause();
				}
			};

			@Override
			public void start() {
				_mediaManager.startPlayback(_pause);
				super.start();
			}
		};
		_view.setVideoURI(article.resolveUri(overlay.videoUri));
		_view.setMediaController(new MediaController(context));
		if (overlay.autoStart) {
			// This is called before the video is prepared; VideoView records the request and
			// begins playing once preparation finishes.
			_view.start();
		}
	}

	@Override
	public View getView() {
		return _view;
	}
}
