package air.com.hmpcommunications.annalsoflongtermcare.purchasing;

/**
 * Named for the factory of purchasing services.
 */
public class PurchasingServiceFactory {
}
