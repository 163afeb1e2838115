package air.com.hmpcommunications.annalsoflongtermcare.library.operation;

/**
 * Named for a sign-out.
 */
public class SignOut {
}
