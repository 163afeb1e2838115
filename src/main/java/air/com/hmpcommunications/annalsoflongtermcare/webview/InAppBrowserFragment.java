package air.com.hmpcommunications.annalsoflongtermcare.webview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the URL of its activity's intent in a web view, links opening in it too. Retained across
 * recreation, it keeps the page state while it has no view.
 */
public class InAppBrowserFragment extends android.support.v4.app.Fragment {
	/** The intent extra holding the URL. */
	public static final String EXTRA_URL = "url";

	private WebView _webView;
	private Bundle _webViewState;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		_webView = new WebView(getActivity());
		_webView.getSettings().setJavaScriptEnabled(true);
		_webView.setWebViewClient(new WebViewClient());
		Bundle state = _webViewState != null ? _webViewState : savedInstanceState;
		if (state == null || _webView.restoreState(state) == null) {
			_webView.loadUrl(getActivity().getIntent().getStringExtra(EXTRA_URL));
		}
		return _webView;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		if (_webView != null) {
			_webView.saveState(outState);
		}
	}

	@Override
	public void onDestroyView() {
		_webViewState = new Bundle();
		_webView.saveState(_webViewState);
		_webView.destroy();
		_webView = null;
		super.onDestroyView();
	}
}
