package air.com.hmpcommunications.annalsoflongtermcare.webview;


/**
 * Named for the bridge's DpsWebViewGestureListener.
 */
public class DpsWebViewGestureListener {
}
