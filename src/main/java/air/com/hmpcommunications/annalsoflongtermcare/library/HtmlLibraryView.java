package air.com.hmpcommunications.annalsoflongtermcare.library;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The HTML library page.
 */
public class HtmlLibraryView extends WebView {
	public HtmlLibraryView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
