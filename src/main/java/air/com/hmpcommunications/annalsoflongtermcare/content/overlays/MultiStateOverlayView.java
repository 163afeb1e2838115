package air.com.hmpcommunications.annalsoflongtermcare.content.overlays;

import air.com.hmpcommunications.annalsoflongtermcare.analytics.overlays.OverlayTracker;
import air.com.hmpcommunications.annalsoflongtermcare.content.overlays.binding.OverlayBindingActionService;
import air.com.hmpcommunications.annalsoflongtermcare.foliomodel.MultiStateOverlay;
import air.com.hmpcommunications.annalsoflongtermcare.model.Article;
import air.com.hmpcommunications.annalsoflongtermcare.model.Orientation;
import air.com.hmpcommunications.annalsoflongtermcare.signal.SignalFactory;
import air.com.hmpcommunications.annalsoflongtermcare.utils.ActivityLifecycleService;
import air.com.hmpcommunications.annalsoflongtermcare.utils.concurrent.ThreadUtils;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Shows one state of a multi-state overlay at a time; a tap shows the next, and with a slideshow
 * interval the states follow each other while the view is shown. The current state's index is kept
 * in the data store, so a rebuilt view shows the same state.
 */
public class MultiStateOverlayView implements IOverlayView {
	/**
	 * Makes the tasks that play the states as a slideshow.
	 */
	public static class PlaySlideshowTaskFactory {
		/**
		 * A task that shows the next state and runs again after the interval, until the view stops
		 * the slideshow.
		 */
		Runnable create(final MultiStateOverlayView view, final ThreadUtils threadUtils, final int intervalMillis) {
			return new Runnable() {
				@Override
				public void run() {
					if (view._slideshow == this) {
						view.showState(view._index + 1);
						threadUtils.postOnUiThread(this, intervalMillis, false);
					}
				}
			};
		}
	}

	private final FrameLayout _view;
	private final Article _article;
	private final MultiStateOverlay _overlay;
	private final IOverlayDataStore _dataStore;
	private final Orientation _orientation;
	private final OverlayFactory _overlayFactory;
	private final OverlayTracker _tracker;
	private int _index;
	private Runnable _slideshow;

	public MultiStateOverlayView(Article article, MultiStateOverlay overlay, IOverlayDataStore dataStore, Context context, Orientation orientation, OverlayFactory overlayFactory, ActivityLifecycleService activityLifecycleService, final PlaySlideshowTaskFactory slideshowTaskFactory, SignalFactory signalFactory, final ThreadUtils threadUtils, OverlayBindingActionService bindingService) {
		_view = new FrameLayout(context);
		_article = article;
		_overlay = overlay;
		_dataStore = dataStore;
		_orientation = orientation;
		_overlayFactory = overlayFactory;
		_tracker = new OverlayTracker(overlay.id);
		Object index = dataStore.getOverlayData(overlay.id);
		showState(index instanceof Integer ? (Integer) index : overlay.initialStateIndex);
		_view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				showState(_index + 1);
				_tracker.track("state " + _index);
			}
		});
		final int intervalMillis = (int) (overlay.slideshowInterval * 1000);
		if (intervalMillis > 0) {
			_view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
				@Override
				public void onViewAttachedToWindow(View view) {
					_slideshow = slideshowTaskFactory.create(MultiStateOverlayView.this, threadUtils, intervalMillis);
					threadUtils.postOnUiThread(_slideshow, intervalMillis, false);
				}

				@Override
				public void onViewDetachedFromWindow(View view) {
					_slideshow = null;
				}
			});
		}
	}

	private void showState(int index) {
		if (_overlay.states.isEmpty()) {
			return;
		}
		_index = index % _overlay.states.size();
		_dataStore.setOverlayData(_overlay.id, _index);
		StateView state = _overlayFactory.createStateView(_view.getContext(), _article, _overlay.states.get(_index), _dataStore, _orientation, _tracker);
		state.getView().setFrame(OverlayLayout.bounds(_overlay, _orientation));
		_view.removeAllViews();
		_view.addView(state.getView());
	}

	@Override
	public View getView() {
		return _view;
	}
}
