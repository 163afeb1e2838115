package air.com.hmpcommunications.annalsoflongtermcare.library.operation;

/**
 * Named for a folio view operation.
 */
public class ViewFolio {
}
