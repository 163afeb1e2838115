package air.com.hmpcommunications.annalsoflongtermcare.content.overlays;

import android.view.View;

/**
 * A view that shows an overlay.
 */
public interface IOverlayView {
	View getView();
}
