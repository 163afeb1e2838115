package air.com.hmpcommunications.annalsoflongtermcare.utils.factories;

/**
 * Named for the factory of streams.
 */
public class StreamFactory {
}
