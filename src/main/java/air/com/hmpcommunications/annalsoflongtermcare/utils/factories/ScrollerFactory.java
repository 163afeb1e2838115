package air.com.hmpcommunications.annalsoflongtermcare.utils.factories;

/**
 * Named for the factory of scrollers.
 */
public class ScrollerFactory {
}
