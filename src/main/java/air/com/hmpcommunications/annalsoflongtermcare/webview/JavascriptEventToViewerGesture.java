package air.com.hmpcommunications.annalsoflongtermcare.webview;


/**
 * Named for the bridge's JavascriptEventToViewerGesture.
 */
public class JavascriptEventToViewerGesture {
}
