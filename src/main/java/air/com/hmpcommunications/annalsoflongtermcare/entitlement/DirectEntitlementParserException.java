/*
 * Checked wrapper for I/O, XML or number errors raised while parsing sign-in XML.
 */
package air.com.hmpcommunications.annalsoflongtermcare.entitlement;

public class DirectEntitlementParserException extends Exception {

    private static final long serialVersionUID = 1L;

    public DirectEntitlementParserException(Throwable e) {
        super(e);
    }
}
