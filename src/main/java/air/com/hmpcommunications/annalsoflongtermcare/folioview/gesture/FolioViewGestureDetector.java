/*
 * Wraps an Android GestureDetector built with the injected listener; onTouchEvent passes each
 * motion event to it and returns whether the detector handled the event.
 */
package air.com.hmpcommunications.annalsoflongtermcare.folioview.gesture;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

import javax.inject.Inject;

/**
 * Detects gestures on the folio view for the {@link FolioViewGestureListener}.
 */
public class FolioViewGestureDetector {
	private final GestureDetector _detector;

	@Inject
	public FolioViewGestureDetector(Context context, FolioViewGestureListener listener) {
		_detector = new GestureDetector(context, listener);
	}

	public boolean onTouchEvent(MotionEvent event) {
		return _detector.onTouchEvent(event);
	}
}
