package air.com.hmpcommunications.annalsoflongtermcare.library.operation;

/**
 * Named for the base of section downloads.
 */
public class BaseSectionDownload {
}
