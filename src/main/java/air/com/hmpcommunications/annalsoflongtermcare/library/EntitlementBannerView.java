package air.com.hmpcommunications.annalsoflongtermcare.library;

/**
 * Named for the entitlement banner.
 */
public class EntitlementBannerView {
}
