package air.com.hmpcommunications.annalsoflongtermcare.content.overlays;

import air.com.hmpcommunications.annalsoflongtermcare.content.overlays.binding.OverlayBindingActionService;
import air.com.hmpcommunications.annalsoflongtermcare.foliomodel.MultiStateOverlay;
import air.com.hmpcommunications.annalsoflongtermcare.model.Article;
import air.com.hmpcommunications.annalsoflongtermcare.model.Orientation;
import air.com.hmpcommunications.annalsoflongtermcare.signal.SignalFactory;
import air.com.hmpcommunications.annalsoflongtermcare.utils.ActivityLifecycleService;
import air.com.hmpcommunications.annalsoflongtermcare.utils.concurrent.ThreadUtils;

import android.content.Context;
import android.view.View;

/**
 * Shows an overlay.
 */
public class MultiStateOverlayView implements IOverlayView {
	/**
	 * Makes the tasks that play the states as a slideshow.
	 */
	public static class PlaySlideshowTaskFactory {
	}

	public MultiStateOverlayView(Article article, MultiStateOverlay overlay, IOverlayDataStore dataStore, Context context, Orientation orientation, OverlayFactory overlayFactory, ActivityLifecycleService activityLifecycleService, PlaySlideshowTaskFactory slideshowTaskFactory, SignalFactory signalFactory, ThreadUtils threadUtils, OverlayBindingActionService bindingService) {
		throw new UnsupportedOperationException("issue 5");
	}

	@Override
	public View getView() {
		throw new UnsupportedOperationException("issue 5");
	}
}
