package air.com.hmpcommunications.annalsoflongtermcare.webview;

/**
 * Named for page events turned into viewer gestures.
 */
public class JavascriptEventToViewerGesture {
}
