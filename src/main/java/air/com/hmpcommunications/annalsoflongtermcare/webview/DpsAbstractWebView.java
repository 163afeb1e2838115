package air.com.hmpcommunications.annalsoflongtermcare.webview;


/**
 * Named for the bridge's DpsAbstractWebView.
 */
public class DpsAbstractWebView {
}
