package air.com.hmpcommunications.annalsoflongtermcare.content.overlays;

import air.com.hmpcommunications.annalsoflongtermcare.content.LoadPriority;
import air.com.hmpcommunications.annalsoflongtermcare.foliomodel.ImageOverlay;
import air.com.hmpcommunications.annalsoflongtermcare.model.Article;
import air.com.hmpcommunications.annalsoflongtermcare.signal.SignalFactory;

import android.content.Context;
import android.view.View;

/**
 * Shows an overlay.
 */
public class CrossfadeOverlayView implements IOverlayView {
	public CrossfadeOverlayView(Context context, LoadPriority.ContentType contentType, ImageOverlayView thumbnail, ImageOverlayView face, ImageOverlayView viewport, SignalFactory signalFactory, Article article, ImageOverlay overlay, int index) {
		throw new UnsupportedOperationException("issue 5");
	}

	@Override
	public View getView() {
		throw new UnsupportedOperationException("issue 5");
	}
}
