package air.com.hmpcommunications.annalsoflongtermcare.auth;

/**
 * Named for a handler of an authentication flow.
 */
public class AuthenticationHandler {
}
