package air.com.hmpcommunications.annalsoflongtermcare;

/**
 * Named for the web view screen.
 */
public class WebViewActivity {
}
