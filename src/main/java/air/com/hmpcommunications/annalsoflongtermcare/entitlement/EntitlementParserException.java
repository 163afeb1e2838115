/*
 * Checked exception whose only constructor wraps an underlying cause.
 */
package air.com.hmpcommunications.annalsoflongtermcare.entitlement;

public class EntitlementParserException extends Exception {

    private static final long serialVersionUID = 1L;

    public EntitlementParserException(Throwable e) {
        super(e);
    }
}
