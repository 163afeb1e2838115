package air.com.hmpcommunications.annalsoflongtermcare.utils.factories;

/**
 * Named for the factory of views.
 */
public class ViewFactory {
}
