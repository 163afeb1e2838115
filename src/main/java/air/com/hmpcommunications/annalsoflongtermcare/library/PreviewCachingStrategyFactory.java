package air.com.hmpcommunications.annalsoflongtermcare.library;

/**
 * Named for the factory of preview caching strategies.
 */
public class PreviewCachingStrategyFactory {
}
