package air.com.hmpcommunications.annalsoflongtermcare.library.operation;

/**
 * Named for the manager of downloads.
 */
public interface DownloadManager {
}
