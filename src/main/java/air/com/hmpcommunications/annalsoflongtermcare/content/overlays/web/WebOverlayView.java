/*
 * Creates a WebView, sets it up and starts loading the overlay's page, resolved against the
 * article, as soon as the view is constructed.
 */
package air.com.hmpcommunications.annalsoflongtermcare.content.overlays.web;

import air.com.hmpcommunications.annalsoflongtermcare.content.overlays.IOverlayDataStore;
import air.com.hmpcommunications.annalsoflongtermcare.content.overlays.IOverlayView;
import air.com.hmpcommunications.annalsoflongtermcare.foliomodel.WebviewOverlay;
import air.com.hmpcommunications.annalsoflongtermcare.jsapi.ReadingApiMediator;
import air.com.hmpcommunications.annalsoflongtermcare.model.Article;
import air.com.hmpcommunications.annalsoflongtermcare.signal.SignalFactory;
import air.com.hmpcommunications.annalsoflongtermcare.utils.ActivityLifecycleService;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows a web overlay: its page (a file of the article, or on the web) in a web view with the
 * reading JavaScript API.
 */
public class WebOverlayView implements IOverlayView {
	private final WebView _view;

	public WebOverlayView(Context context, Article article, WebviewOverlay overlay, IOverlayDataStore dataStore, ActivityLifecycleService activityLifecycleService, SignalFactory signalFactory) {
		_view = new WebView(context);
		// Lets the view load file URIs, such as a page among the article's files.
		_view.getSettings().setAllowFileAccess(true);
		// With a client set, links clicked in the page load inside this view rather than opening a
		// browser app.
		_view.setWebViewClient(new WebViewClient());
		// This is set up before loadUrl, so whatever it adds to the view is in place when the page
		// starts loading.
		new ReadingApiMediator(_view);
		_view.loadUrl(article.resolveUri(overlay.url).toString());
	}

	@Override
	public View getView() {
		return _view;
	}
}
