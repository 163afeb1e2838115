package air.com.hmpcommunications.annalsoflongtermcare.library.operation;

/**
 * Named for the manager of operations.
 */
public class OperationManager {
}
