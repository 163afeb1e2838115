package air.com.hmpcommunications.annalsoflongtermcare.library.operation;

/**
 * Named for a folio purchase.
 */
public class FolioPurchase {
}
