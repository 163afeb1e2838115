package air.com.hmpcommunications.annalsoflongtermcare.webview;

/**
 * Named for the viewer's base web view.
 */
public class DpsAbstractWebView {
}
