package air.com.hmpcommunications.annalsoflongtermcare.webview;


/**
 * Named for the bridge's DpsWebViewJavascriptInterface.
 */
public class DpsWebViewJavascriptInterface {
}
