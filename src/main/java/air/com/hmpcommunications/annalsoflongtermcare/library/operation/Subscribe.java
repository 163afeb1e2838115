package air.com.hmpcommunications.annalsoflongtermcare.library.operation;

/**
 * Named for a subscription.
 */
public class Subscribe {
}
