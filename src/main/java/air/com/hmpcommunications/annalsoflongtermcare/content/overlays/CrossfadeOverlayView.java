package air.com.hmpcommunications.annalsoflongtermcare.content.overlays;

import air.com.hmpcommunications.annalsoflongtermcare.content.LoadPriority;
import air.com.hmpcommunications.annalsoflongtermcare.foliomodel.ImageOverlay;
import air.com.hmpcommunications.annalsoflongtermcare.model.Article;
import air.com.hmpcommunications.annalsoflongtermcare.signal.SignalFactory;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stacks the layers of an image overlay (thumbnail, face, viewport-rendered; each may be missing):
 * the first shows at once, each one above fades in over it when rendered.
 */
public class CrossfadeOverlayView implements IOverlayView {
	private final FrameLayout _view;

	public CrossfadeOverlayView(Context context, LoadPriority.ContentType contentType, ImageOverlayView thumbnail, ImageOverlayView face, ImageOverlayView viewport, SignalFactory signalFactory, Article article, ImageOverlay overlay, int index) {
		_view = new FrameLayout(context);
		for (ImageOverlayView layer : new ImageOverlayView[] { thumbnail, face, viewport }) {
			if (layer != null) {
				layer.getView().setAlpha(_view.getChildCount() == 0 ? 1 : 0);
				_view.addView(layer.getView());
			}
		}
	}

	@Override
	public View getView() {
		return _view;
	}
}
