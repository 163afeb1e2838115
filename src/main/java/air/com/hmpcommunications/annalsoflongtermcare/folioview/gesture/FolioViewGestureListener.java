package air.com.hmpcommunications.annalsoflongtermcare.folioview.gesture;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Listens for gestures on the folio view: a single tap that no clickable view under the root
 * handles goes to the unhandled-tap listener.
 */
@Singleton
public class FolioViewGestureListener extends GestureDetector.SimpleOnGestureListener {
	private View _root;
	private GestureDetector.OnDoubleTapListener _unhandledListener;

	@Inject
	public FolioViewGestureListener() { }

	public void setRoot(View root) {
		_root = root;
	}

	public void setUnhandledOnDoubleTapListener(GestureDetector.OnDoubleTapListener listener) {
		_unhandledListener = listener;
	}

	@Override
	public boolean onDown(MotionEvent e) {
		return true;
	}

	@Override
	public boolean onSingleTapConfirmed(MotionEvent e) {
		return _unhandledListener != null && !(_root != null && isClickableAt(_root, (int) e.getRawX(), (int) e.getRawY()))
				&& _unhandledListener.onSingleTapConfirmed(e);
	}

	/**
	 * Whether the view or one it holds is clickable at the point on screen.
	 */
	private static boolean isClickableAt(View view, int x, int y) {
		int[] location = new int[2];
		view.getLocationOnScreen(location);
		if (view.getVisibility() != View.VISIBLE || x < location[0] || y < location[1]
				|| x >= location[0] + view.getWidth() || y >= location[1] + view.getHeight()) {
			return false;
		}
		if (view.isClickable()) {
			return true;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				if (isClickableAt(((ViewGroup) view).getChildAt(i), x, y)) {
					return true;
				}
			}
		}
		return false;
	}
}
