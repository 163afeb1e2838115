package air.com.hmpcommunications.annalsoflongtermcare.library;

import air.com.hmpcommunications.annalsoflongtermcare.jsapi.LibraryApiMediator;
import air.com.hmpcommunications.annalsoflongtermcare.utils.AssetUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The HTML library page shipped in the assets, with the library's JavaScript services attached.
 */
public class HtmlLibraryView extends WebView {
	public HtmlLibraryView(Context context, AttributeSet attrs) {
		super(context, attrs);
		new LibraryApiMediator(this);
		loadUrl("file:///android_asset/" + AssetUtils.HTML_LIBRARY_PATH);
	}
}
