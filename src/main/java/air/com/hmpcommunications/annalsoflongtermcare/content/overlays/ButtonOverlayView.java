package air.com.hmpcommunications.annalsoflongtermcare.content.overlays;

import air.com.hmpcommunications.annalsoflongtermcare.content.overlays.binding.OverlayBindingActionService;
import air.com.hmpcommunications.annalsoflongtermcare.analytics.overlays.OverlayTracker;
import air.com.hmpcommunications.annalsoflongtermcare.content.RendererFactory;
import air.com.hmpcommunications.annalsoflongtermcare.foliomodel.ButtonOverlay;
import air.com.hmpcommunications.annalsoflongtermcare.model.Article;
import air.com.hmpcommunications.annalsoflongtermcare.model.Orientation;
import air.com.hmpcommunications.annalsoflongtermcare.signal.SignalFactory;
import air.com.hmpcommunications.annalsoflongtermcare.utils.BitmapUtils;
import air.com.hmpcommunications.annalsoflongtermcare.utils.concurrent.ThreadUtils;

import android.content.Context;
import android.view.View;

/**
 * Shows an overlay.
 */
public class ButtonOverlayView implements IOverlayView {
	public ButtonOverlayView(Article article, ButtonOverlay overlay, IOverlayDataStore dataStore, Context context, Orientation orientation, OverlayBindingActionService bindingService, RendererFactory rendererFactory, SignalFactory signalFactory, ThreadUtils threadUtils, BitmapUtils bitmapUtils) {
		throw new UnsupportedOperationException("issue 5");
	}

	@Override
	public View getView() {
		throw new UnsupportedOperationException("issue 5");
	}

	public OverlayTracker getTracker() {
		throw new UnsupportedOperationException("issue 5");
	}
}
