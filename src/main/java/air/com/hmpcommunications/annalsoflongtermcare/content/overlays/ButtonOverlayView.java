/*
 * Builds a button overlay from its art for the current orientation: a frame holding the normal
 * image, with the down image stacked above it and shown only while the frame is pressed. A click
 * is recorded by the overlay tracker first, then runs the overlay's CLICK bindings through the
 * binding action service. Either image may be missing.
 */
package air.com.hmpcommunications.annalsoflongtermcare.content.overlays;

import air.com.hmpcommunications.annalsoflongtermcare.content.overlays.binding.OverlayBindingActionService;
import air.com.hmpcommunications.annalsoflongtermcare.analytics.overlays.OverlayTracker;
import air.com.hmpcommunications.annalsoflongtermcare.content.RendererFactory;
import air.com.hmpcommunications.annalsoflongtermcare.foliomodel.Asset;
import air.com.hmpcommunications.annalsoflongtermcare.foliomodel.ButtonOverlay;
import air.com.hmpcommunications.annalsoflongtermcare.foliomodel.OnEventOverlayBinding;
import air.com.hmpcommunications.annalsoflongtermcare.model.Article;
import air.com.hmpcommunications.annalsoflongtermcare.model.Orientation;
import air.com.hmpcommunications.annalsoflongtermcare.signal.SignalFactory;
import air.com.hmpcommunications.annalsoflongtermcare.utils.BitmapUtils;
import air.com.hmpcommunications.annalsoflongtermcare.utils.concurrent.ThreadUtils;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Shows a button overlay: its normal art, its down art while pressed; a click runs its CLICK
 * bindings.
 */
public class ButtonOverlayView implements IOverlayView {
	private final FrameLayout _view;
	private final OverlayTracker _tracker;

	public ButtonOverlayView(Article article, final ButtonOverlay overlay, IOverlayDataStore dataStore, final Context context, Orientation orientation, final OverlayBindingActionService bindingService, RendererFactory rendererFactory, SignalFactory signalFactory, ThreadUtils threadUtils, BitmapUtils bitmapUtils) {
		boolean portrait = orientation == Orientation.PORTRAIT;
		Asset normal = portrait ? overlay.portraitNormalAsset : overlay.landscapeNormalAsset;
		Asset down = portrait ? overlay.portraitDownAsset : overlay.landscapeDownAsset;
		// Made before the frame because the frame's anonymous subclass captures it in
		// dispatchSetPressed.
		final View downView = down == null ? null : new RenderedImageView(context, rendererFactory.rendererForAsset(article, down), null, null);
		_view = new FrameLayout(context) {
			@Override
			protected void dispatchSetPressed(boolean pressed) {
				if (downView != null) {
					downView.setVisibility(pressed ? VISIBLE : INVISIBLE);
				}
			}
		};
		if (normal != null) {
			// Added first so it lies beneath the down image, which is added afterwards.
			_view.addView(new RenderedImageView(context, rendererFactory.rendererForAsset(article, normal), null, null));
		}
		if (downView != null) {
			downView.setVisibility(View.INVISIBLE);
			_view.addView(downView);
		}
		_view.setContentDescription(overlay.contentDescriptionForAutomation);
		_tracker = new OverlayTracker(overlay.id);
		_view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				_tracker.track("click");
				bindingService.run(context, overlay.bindings, OnEventOverlayBinding.Type.CLICK);
			}
		});
	}

	@Override
	public View getView() {
		return _view;
	}

	/**
	 * Exposed so callers can switch off this overlay's own tracking with setOwnTrackingEnabled.
	 */
	public OverlayTracker getTracker() {
		return _tracker;
	}
}
