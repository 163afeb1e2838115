/*
 * Places each child at its rectangle in page coordinates, scaled by one factor and shifted so the
 * frame rectangle fits and is centred in this view. Children must be added through addOverlay,
 * because measuring and layout read each child's bounds from the map, and a child without an entry
 * would fail there.
 */
package air.com.hmpcommunications.annalsoflongtermcare.content.overlays;

import air.com.hmpcommunications.annalsoflongtermcare.foliomodel.Overlay;
import air.com.hmpcommunications.annalsoflongtermcare.model.Orientation;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

/**
 * Lays overlay views out at their bounds (page coordinates) within its frame (the page area it
 * shows), the frame fitted and centred in its own size.
 */
public class OverlayLayout extends ViewGroup {
	private final Map<View, Rect> _bounds = new HashMap<View, Rect>();
	private Rect _frame;

	public OverlayLayout(Context context) {
		super(context);
	}

	/**
	 * The overlay's bounds in the orientation; null: not shown in it.
	 */
	public static Rect bounds(Overlay overlay, Orientation orientation) {
		return orientation == Orientation.PORTRAIT ? overlay.portraitBounds : overlay.landscapeBounds;
	}

	public void setFrame(Rect frame) {
		_frame = frame;
		// Scale and offsets depend on the frame, so a new frame must trigger a fresh measure and
		// layout.
		requestLayout();
	}

	public void addOverlay(View view, Rect bounds) {
		_bounds.put(view, bounds);
		addView(view);
	}

	private float scale() {
		// Fits the frame: 1024x768 pixels over a 2048x1024 frame gives min(0.5, 0.75) = 0.5.
		// Without a frame, bounds are used as pixels.
		return _frame == null ? 1 : Math.min(getMeasuredWidth() / (float) _frame.width(), getMeasuredHeight() / (float) _frame.height());
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
		float scale = scale();
		for (int i = 0; i < getChildCount(); i++) {
			Rect bounds = _bounds.get(getChildAt(i));
			getChildAt(i).measure(MeasureSpec.makeMeasureSpec(Math.round(bounds.width() * scale), MeasureSpec.EXACTLY),
					MeasureSpec.makeMeasureSpec(Math.round(bounds.height() * scale), MeasureSpec.EXACTLY));
		}
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		float scale = scale();
		// Example: a 1000x1000 view over frame (0,0,500,250) has scale 2, so x is 0 and y is (1000
		// - 500) / 2 = 250. A child at (100,50) then lands at (200,350).
		float x = _frame == null ? 0 : (getMeasuredWidth() - _frame.width() * scale) / 2 - _frame.left * scale;
		float y = _frame == null ? 0 : (getMeasuredHeight() - _frame.height() * scale) / 2 - _frame.top * scale;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			Rect bounds = _bounds.get(child);
			int left = Math.round(x + bounds.left * scale);
			int top = Math.round(y + bounds.top * scale);
			child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
		}
	}
}
