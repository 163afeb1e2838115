/*
 * Sign-in result; -1 and nulls mean nothing was parsed.
 */
package air.com.hmpcommunications.annalsoflongtermcare.entitlement;

public class DirectEntitlementResponse {

    public int httpResponseCode = -1;
    public String token = null;
    public String errorCode = null;
}
