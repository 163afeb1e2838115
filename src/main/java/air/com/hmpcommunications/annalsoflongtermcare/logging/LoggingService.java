package air.com.hmpcommunications.annalsoflongtermcare.logging;

/**
 * Named for the logging service.
 */
public class LoggingService {
}
