package air.com.hmpcommunications.annalsoflongtermcare.content.overlays.web;

import air.com.hmpcommunications.annalsoflongtermcare.content.overlays.IOverlayDataStore;
import air.com.hmpcommunications.annalsoflongtermcare.content.overlays.IOverlayView;
import air.com.hmpcommunications.annalsoflongtermcare.foliomodel.WebviewOverlay;
import air.com.hmpcommunications.annalsoflongtermcare.model.Article;
import air.com.hmpcommunications.annalsoflongtermcare.signal.SignalFactory;
import air.com.hmpcommunications.annalsoflongtermcare.utils.ActivityLifecycleService;

import android.content.Context;
import android.view.View;

/**
 * Shows an overlay.
 */
public class WebOverlayView implements IOverlayView {
	public WebOverlayView(Context context, Article article, WebviewOverlay overlay, IOverlayDataStore dataStore, ActivityLifecycleService activityLifecycleService, SignalFactory signalFactory) {
		throw new UnsupportedOperationException("issue 5");
	}

	@Override
	public View getView() {
		throw new UnsupportedOperationException("issue 5");
	}
}
