/*
 * Draws a folio cover as centred white text on a solid blue face.
 */
package air.com.hmpcommunications.annalsoflongtermcare.library;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A folio cover: its title on a plain coloured face.
 */
public class CoverView extends TextView {
	public CoverView(Context context) {
		super(context);
		// Padding is 12 dp in pixels, truncated, and the minimum height is 16 times that: 24 px
		// padding and 384 px height at density 2.
		int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
		setPadding(padding, padding, padding, padding);
		setMinHeight(padding * 16);
		setGravity(Gravity.CENTER);
		setBackgroundColor(0xFF2E5A88);
		setTextColor(Color.WHITE);
	}
}
