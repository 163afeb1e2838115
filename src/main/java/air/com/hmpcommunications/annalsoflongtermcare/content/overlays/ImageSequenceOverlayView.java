package air.com.hmpcommunications.annalsoflongtermcare.content.overlays;

import air.com.hmpcommunications.annalsoflongtermcare.foliomodel.ImageSequenceOverlay;
import air.com.hmpcommunications.annalsoflongtermcare.model.Article;
import air.com.hmpcommunications.annalsoflongtermcare.model.Orientation;
import air.com.hmpcommunications.annalsoflongtermcare.utils.ActivityLifecycleService;
import air.com.hmpcommunications.annalsoflongtermcare.utils.BitmapUtils;

import android.content.Context;
import android.view.View;

/**
 * Shows an overlay.
 */
public class ImageSequenceOverlayView implements IOverlayView {
	public ImageSequenceOverlayView(Article article, ImageSequenceOverlay overlay, Context context, Orientation orientation, BitmapUtils bitmapUtils, ActivityLifecycleService activityLifecycleService) {
		throw new UnsupportedOperationException("issue 5");
	}

	@Override
	public View getView() {
		throw new UnsupportedOperationException("issue 5");
	}
}
