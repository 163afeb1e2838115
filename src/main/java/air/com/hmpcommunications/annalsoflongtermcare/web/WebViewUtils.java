package air.com.hmpcommunications.annalsoflongtermcare.web;

/**
 * Named for web view helpers.
 */
public class WebViewUtils {
}
