package air.com.hmpcommunications.annalsoflongtermcare.library;


/**
 * Opens folios.
 */
public class FolioOpenController {
}
