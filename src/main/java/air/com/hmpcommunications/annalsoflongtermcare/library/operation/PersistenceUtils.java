package air.com.hmpcommunications.annalsoflongtermcare.library.operation;

/**
 * Named for persistence helpers of operations.
 */
public class PersistenceUtils {
}
