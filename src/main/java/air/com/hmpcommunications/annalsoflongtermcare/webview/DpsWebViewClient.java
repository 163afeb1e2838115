package air.com.hmpcommunications.annalsoflongtermcare.webview;


/**
 * Named for the bridge's DpsWebViewClient.
 */
public class DpsWebViewClient {
}
