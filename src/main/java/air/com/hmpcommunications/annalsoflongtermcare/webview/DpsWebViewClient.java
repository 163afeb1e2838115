package air.com.hmpcommunications.annalsoflongtermcare.webview;

/**
 * Named for the viewer's web view client.
 */
public class DpsWebViewClient {
}
