/*
 * Wraps a single RenderedImageView that draws the bitmap the given renderer makes. Of the
 * constructor arguments, only the context and the renderer are passed on.
 */
package air.com.hmpcommunications.annalsoflongtermcare.content.overlays;

import air.com.hmpcommunications.annalsoflongtermcare.content.LoadPriority;
import air.com.hmpcommunications.annalsoflongtermcare.content.RendererFactory;
import air.com.hmpcommunications.annalsoflongtermcare.foliomodel.Asset;
import air.com.hmpcommunications.annalsoflongtermcare.foliomodel.ImageOverlay;
import air.com.hmpcommunications.annalsoflongtermcare.model.Article;
import air.com.hmpcommunications.annalsoflongtermcare.model.Orientation;
import air.com.hmpcommunications.annalsoflongtermcare.signal.SignalFactory;

import android.content.Context;
import android.view.View;

/**
 * Shows an image overlay layer: the bitmap its renderer makes at the view's size.
 */
public class ImageOverlayView implements IOverlayView {
	private final RenderedImageView _view;

	public ImageOverlayView(Context context, Article article, ImageOverlay overlay, Asset asset, Orientation orientation, RendererFactory.Renderer renderer, LoadPriority.ContentType contentType, SignalFactory signalFactory, boolean isRaster) {
		// Passes no declared size or bounds, unlike ImagePanOverlayView, which gives the asset's
		// dimension and the overlay bounds.
		_view = new RenderedImageView(context, renderer, null, null);
	}

	@Override
	public View getView() {
		return _view;
	}
}
