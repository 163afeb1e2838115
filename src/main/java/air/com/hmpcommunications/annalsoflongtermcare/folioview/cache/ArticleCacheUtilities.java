package air.com.hmpcommunications.annalsoflongtermcare.folioview.cache;

/**
 * Named for article cache helpers.
 */
public class ArticleCacheUtilities {
}
