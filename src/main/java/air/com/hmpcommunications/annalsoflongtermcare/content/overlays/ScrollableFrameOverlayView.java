/*
 * Wraps one asset, chosen for the orientation, in a horizontal or vertical scroll view; without an
 * asset the scroller stays empty. The asset's view is given its content size and the overlay's
 * bounds. It measures to the content at the same scale the bounds have on screen, and any part
 * beyond the bounds scrolls.
 */
package air.com.hmpcommunications.annalsoflongtermcare.content.overlays;

import air.com.hmpcommunications.annalsoflongtermcare.MainApplication;
import air.com.hmpcommunications.annalsoflongtermcare.content.RendererFactory;
import air.com.hmpcommunications.annalsoflongtermcare.foliomodel.Asset;
import air.com.hmpcommunications.annalsoflongtermcare.foliomodel.ScrollableFrameOverlay;
import air.com.hmpcommunications.annalsoflongtermcare.model.Article;
import air.com.hmpcommunications.annalsoflongtermcare.model.Orientation;
import air.com.hmpcommunications.annalsoflongtermcare.signal.SignalFactory;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;

import javax.inject.Inject;

/**
 * Shows a scrollable frame overlay: its content, at its size in page units, scrolled within the
 * overlay's bounds (sideways when horizontal).
 */
public class ScrollableFrameOverlayView implements IOverlayView {
	@Inject
	RendererFactory _rendererFactory;

	private final FrameLayout _view;

	public ScrollableFrameOverlayView(Context context, Article article, ScrollableFrameOverlay overlay, Orientation orientation, SignalFactory signalFactory) {
		// This must run before the asset view is built, because that reads _rendererFactory.
		MainApplication.getApplication().getApplicationGraph().inject(this);
		_view = overlay.horizontal ? new HorizontalScrollView(context) : new ScrollView(context);
		Asset asset = orientation == Orientation.PORTRAIT ? overlay.portraitAsset : overlay.landscapeAsset;
		if (asset != null) {
			// Example: bounds 400 wide measured at 800 pixels give scale 2, so a 400x1200 asset
			// becomes 800x2400 and scrolls vertically.
			_view.addView(new RenderedImageView(context, _rendererFactory.rendererForAsset(article, asset), asset.dimension,
					OverlayLayout.bounds(overlay, orientation)), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		}
	}

	@Override
	public View getView() {
		return _view;
	}
}
