package air.com.hmpcommunications.annalsoflongtermcare.webview;

import android.app.Fragment;

/**
 * Shows a URL in a web view.
 */
public class InAppBrowserFragment extends android.support.v4.app.Fragment {
}
