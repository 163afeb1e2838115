package air.com.hmpcommunications.annalsoflongtermcare.model;

/**
 * Named for the factory of folios.
 */
public class FolioFactory {
}
