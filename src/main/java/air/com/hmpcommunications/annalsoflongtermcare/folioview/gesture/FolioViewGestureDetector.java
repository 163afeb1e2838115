package air.com.hmpcommunications.annalsoflongtermcare.folioview.gesture;

import android.view.MotionEvent;

import javax.inject.Inject;

/**
 * Detects gestures on the folio view.
 */
public class FolioViewGestureDetector {
	@Inject
	public FolioViewGestureDetector() { }

	public boolean onTouchEvent(MotionEvent event) {
		throw new UnsupportedOperationException("issue 4");
	}
}
