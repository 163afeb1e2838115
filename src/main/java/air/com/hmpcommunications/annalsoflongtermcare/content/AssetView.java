package air.com.hmpcommunications.annalsoflongtermcare.content;

/**
 * Named for a view of an article asset.
 */
public class AssetView {
}
