package air.com.hmpcommunications.annalsoflongtermcare.content.overlays;

import air.com.hmpcommunications.annalsoflongtermcare.content.overlays.binding.OverlayBindingActionService;
import air.com.hmpcommunications.annalsoflongtermcare.content.MediaPlaybackManager;
import air.com.hmpcommunications.annalsoflongtermcare.foliomodel.AudioOverlay;
import air.com.hmpcommunications.annalsoflongtermcare.image.BitmapFactory;
import air.com.hmpcommunications.annalsoflongtermcare.instantviewing.InstantViewingUtils;
import air.com.hmpcommunications.annalsoflongtermcare.model.Article;
import air.com.hmpcommunications.annalsoflongtermcare.model.Orientation;
import air.com.hmpcommunications.annalsoflongtermcare.signal.SignalFactory;
import air.com.hmpcommunications.annalsoflongtermcare.utils.ActivityLifecycleService;
import air.com.hmpcommunications.annalsoflongtermcare.utils.BitmapUtils;
import air.com.hmpcommunications.annalsoflongtermcare.utils.MediaUtils;
import air.com.hmpcommunications.annalsoflongtermcare.utils.concurrent.BackgroundExecutor;
import air.com.hmpcommunications.annalsoflongtermcare.utils.concurrent.ThreadUtils;

import android.content.Context;
import android.view.View;

/**
 * Shows an overlay.
 */
public class AudioOverlayView implements IOverlayView {
	public AudioOverlayView(Context context, Article article, AudioOverlay overlay, Orientation orientation, OverlayBindingActionService bindingService, BackgroundExecutor executor, ActivityLifecycleService activityLifecycleService, ThreadUtils threadUtils, MediaUtils mediaUtils, MediaPlaybackManager mediaManager, InstantViewingUtils instantViewingUtils, BitmapFactory bitmapFactory, BitmapUtils bitmapUtils, SignalFactory signalFactory) {
		throw new UnsupportedOperationException("issue 5");
	}

	@Override
	public View getView() {
		throw new UnsupportedOperationException("issue 5");
	}
}
