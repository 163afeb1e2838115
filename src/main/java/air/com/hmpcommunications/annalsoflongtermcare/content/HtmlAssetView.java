package air.com.hmpcommunications.annalsoflongtermcare.content;

/**
 * Named for a view of an HTML asset.
 */
public class HtmlAssetView {
}
