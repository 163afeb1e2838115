package air.com.hmpcommunications.annalsoflongtermcare.webview;

/**
 * Named for the listener of gestures on the viewer's web views.
 */
public class DpsWebViewGestureListener {
}
