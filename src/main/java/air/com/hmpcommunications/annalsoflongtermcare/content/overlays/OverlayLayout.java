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
 * shows), scaled to its own size.
 */
class OverlayLayout extends ViewGroup {
	private final Map<View, Rect> _bounds = new HashMap<View, Rect>();
	private Rect _frame;

	OverlayLayout(Context context) {
		super(context);
	}

	/**
	 * The overlay's bounds in the orientation; null: not shown in it.
	 */
	static Rect bounds(Overlay overlay, Orientation orientation) {
		return orientation == Orientation.PORTRAIT ? overlay.portraitBounds : overlay.landscapeBounds;
	}

	void setFrame(Rect frame) {
		_frame = frame;
		requestLayout();
	}

	void addOverlay(View view, Rect bounds) {
		_bounds.put(view, bounds);
		addView(view);
	}

	private float scale() {
		return _frame == null ? 1 : getMeasuredWidth() / (float) _frame.width();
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
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			Rect bounds = _bounds.get(child);
			int left = Math.round((bounds.left - (_frame == null ? 0 : _frame.left)) * scale);
			int top = Math.round((bounds.top - (_frame == null ? 0 : _frame.top)) * scale);
			child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
		}
	}
}
