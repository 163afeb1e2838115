/*
 * Lets the reader drag an image inside a fixed frame. The image is added at wrap-content size.
 * Each move shifts its translation by the finger's change since the previous event, clamped so the
 * image's edge never moves inside the frame. The last touch point is kept in the frame subclass
 * and refreshed on every event, so the first move is measured from the press.
 */
package air.com.hmpcommunications.annalsoflongtermcare.content.overlays;

import air.com.hmpcommunications.annalsoflongtermcare.MainApplication;
import air.com.hmpcommunications.annalsoflongtermcare.content.RendererFactory;
import air.com.hmpcommunications.annalsoflongtermcare.foliomodel.Asset;
import air.com.hmpcommunications.annalsoflongtermcare.foliomodel.ImagePanOverlay;
import air.com.hmpcommunications.annalsoflongtermcare.model.Article;
import air.com.hmpcommunications.annalsoflongtermcare.model.Orientation;
import air.com.hmpcommunications.annalsoflongtermcare.signal.SignalFactory;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import javax.inject.Inject;

/**
 * Shows an image pan overlay: its image, at its size in page units, panned within the overlay's
 * bounds by dragging.
 */
public class ImagePanOverlayView implements IOverlayView {
	@Inject
	RendererFactory _rendererFactory;

	private final FrameLayout _view;

	public ImagePanOverlayView(Context context, Article article, ImagePanOverlay overlay, Orientation orientation, SignalFactory signalFactory) {
		MainApplication.getApplication().getApplicationGraph().inject(this);
		_view = new FrameLayout(context) {
			private float _x;
			private float _y;

			@Override
			public boolean onTouchEvent(MotionEvent event) {
				View image = getChildAt(0);
				if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
					// A scrolling parent can no longer take the drag away once touch goes down.
					getParent().requestDisallowInterceptTouchEvent(true);
				} else if (image != null && event.getActionMasked() == MotionEvent.ACTION_MOVE) {
					// Example: frame 300 wide, image 500 wide, so the minimum is -200; an offset
					// of -250 becomes -200, and +30 becomes 0.
					image.setTranslationX(clamp(image.getTranslationX() + event.getX() - _x, getWidth() - image.getWidth()));
					image.setTranslationY(clamp(image.getTranslationY() + event.getY() - _y, getHeight() - image.getHeight()));
				}
				_x = event.getX();
				_y = event.getY();
				return true;
			}
		};
		Asset asset = orientation == Orientation.PORTRAIT ? overlay.portraitAsset : overlay.landscapeAsset;
		if (asset != null) {
			_view.addView(new RenderedImageView(context, _rendererFactory.rendererForAsset(article, asset), asset.dimension, OverlayLayout.bounds(overlay, orientation)),
					new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
		}
	}

	/** The offset kept between min (the overhang, negative) and 0. */
	private static float clamp(float offset, float min) {
		// When the image is smaller than the frame, min is positive and Math.min(min, 0) is 0, so
		// the offset stays 0 and the image does not move.
		return Math.max(Math.min(offset, 0), Math.min(min, 0));
	}

	@Override
	public View getView() {
		return _view;
	}
}
