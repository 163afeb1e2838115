package air.com.hmpcommunications.annalsoflongtermcare.content.delegates;

/**
 * Named for the factory of content lifecycle delegates.
 */
public class ContentLifecycleDelegateFactory {
}
