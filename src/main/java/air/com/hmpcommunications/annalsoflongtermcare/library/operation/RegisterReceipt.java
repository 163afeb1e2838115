package air.com.hmpcommunications.annalsoflongtermcare.library.operation;

/**
 * Named for a receipt registration.
 */
public class RegisterReceipt {
}
