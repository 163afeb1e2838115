package air.com.hmpcommunications.annalsoflongtermcare.folioview.view;

import air.com.hmpcommunications.annalsoflongtermcare.folioview.gesture.FolioViewGestureDetector;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * The folio view: the articles, with the table-of-contents drawer over their left side. Every
 * touch is also shown to the gesture detector (the articles consume touches, so the activity's
 * own touch handling never sees them).
 */
public class FolioDrawerLayout extends FrameLayout {
	private static final int DRAWER_WIDTH_DP = 300;

	private final View _drawer;
	private final FolioViewGestureDetector _gestureDetector;

	public FolioDrawerLayout(Context context, View content, View drawer, FolioViewGestureDetector gestureDetector) {
		super(context);
		_drawer = drawer;
		_gestureDetector = gestureDetector;
		addView(content);
		drawer.setBackgroundColor(Color.WHITE);
		drawer.setVisibility(GONE);
		addView(drawer, new LayoutParams((int) (DRAWER_WIDTH_DP * getResources().getDisplayMetrics().density),
				ViewGroup.LayoutParams.MATCH_PARENT, Gravity.LEFT));
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		_gestureDetector.onTouchEvent(event);
		super.dispatchTouchEvent(event);
		return true;
	}

	/**
	 * Whether the drawer is open; there is one drawer, on the left.
	 */
	public boolean isDrawerOpen(int gravity) {
		return _drawer.getVisibility() == VISIBLE;
	}

	public void openDrawer(int gravity) {
		_drawer.setVisibility(VISIBLE);
	}

	public void closeDrawer(int gravity) {
		_drawer.setVisibility(GONE);
	}
}
