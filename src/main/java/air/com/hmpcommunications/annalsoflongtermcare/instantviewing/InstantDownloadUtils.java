package air.com.hmpcommunications.annalsoflongtermcare.instantviewing;

/**
 * Named for instant download helpers.
 */
public class InstantDownloadUtils {
}
