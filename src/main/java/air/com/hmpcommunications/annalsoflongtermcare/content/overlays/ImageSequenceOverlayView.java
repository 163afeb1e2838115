/*
 * Shows one frame of an image sequence at a time through a RenderedImageView, and picks the
 * portrait or landscape frames once, at construction. When the overlay does not start by itself,
 * taps call step. Otherwise, with a positive frame rate, a Runnable created on each attach calls
 * step at a fixed interval until step returns false or the view detaches. The current frame lives
 * in _index, which starts at 0 to match the first frame rendered here.
 */
package air.com.hmpcommunications.annalsoflongtermcare.content.overlays;

import air.com.hmpcommunications.annalsoflongtermcare.MainApplication;
import air.com.hmpcommunications.annalsoflongtermcare.content.RendererFactory;
import air.com.hmpcommunications.annalsoflongtermcare.foliomodel.Asset;
import air.com.hmpcommunications.annalsoflongtermcare.foliomodel.ImageSequenceOverlay;
import air.com.hmpcommunications.annalsoflongtermcare.model.Article;
import air.com.hmpcommunications.annalsoflongtermcare.model.Orientation;
import air.com.hmpcommunications.annalsoflongtermcare.utils.ActivityLifecycleService;
import air.com.hmpcommunications.annalsoflongtermcare.utils.BitmapUtils;
import air.com.hmpcommunications.annalsoflongtermcare.utils.concurrent.ThreadUtils;

import android.content.Context;
import android.view.View;

import java.util.List;

import javax.inject.Inject;

/**
 * Shows an image sequence overlay one frame at a time: played at its frame rate while shown when it
 * starts by itself, else stepped by taps; past the last frame it starts again only when it loops.
 */
public class ImageSequenceOverlayView implements IOverlayView {
	@Inject
	RendererFactory _rendererFactory;

	@Inject
	ThreadUtils _threadUtils;

	private final RenderedImageView _view;
	private final Article _article;
	private final ImageSequenceOverlay _overlay;
	private final List<Asset> _frames;
	private int _index;
	private Runnable _player;

	public ImageSequenceOverlayView(Article article, ImageSequenceOverlay overlay, Context context, Orientation orientation, BitmapUtils bitmapUtils, ActivityLifecycleService activityLifecycleService) {
		// Injection must come before the renderer is built below, because that reads
		// _rendererFactory.
		MainApplication.getApplication().getApplicationGraph().inject(this);
		_article = article;
		_overlay = overlay;
		_frames = orientation == Orientation.PORTRAIT ? overlay.portraitFrames : overlay.landscapeFrames;
		// With no frames the renderer is null, so the view shows nothing and step never advances.
		_view = new RenderedImageView(context, _frames.isEmpty() ? null : _rendererFactory.rendererForAsset(article, _frames.get(0)), null, null);
		if (!overlay.autoStart) {
			_view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					step();
				}
			});
		} else if (overlay.framesPerSecond > 0) {
			// This is integer division: 24 frames per second gives 41 ms between frames.
			final int intervalMillis = 1000 / overlay.framesPerSecond;
			_view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
				@Override
				public void onViewAttachedToWindow(View view) {
					_player = new Runnable() {
						@Override
						public void run() {
							// After a detach or a new attach, an older task no longer equals
							// _player, so it stops instead of running alongside the newer one.
							if (_player == this && step()) {
								_threadUtils.postOnUiThread(this, intervalMillis, false);
							}
						}
					};
					_threadUtils.postOnUiThread(_player, intervalMillis, false);
				}

				@Override
				public void onViewDetachedFromWindow(View view) {
					_player = null;
				}
			});
		}
	}

	/**
	 * Shows the next frame; false at the last frame of a sequence that does not loop.
	 */
	private boolean step() {
		int next = _index + 1;
		if (next >= _frames.size()) {
			// The empty check keeps get(0) from failing. With 3 frames at index 2, next is 3, so a
			// looping sequence goes back to 0 and any other stops.
			if (!_overlay.loop || _frames.isEmpty()) {
				return false;
			}
			next = 0;
		}
		_index = next;
		_view.setRenderer(_rendererFactory.rendererForAsset(_article, _frames.get(next)));
		return true;
	}

	@Override
	public View getView() {
		return _view;
	}
}
