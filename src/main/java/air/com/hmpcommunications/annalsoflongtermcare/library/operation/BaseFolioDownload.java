package air.com.hmpcommunications.annalsoflongtermcare.library.operation;

import javax.inject.Inject;

/**
 * Named for the base of folio downloads.
 */
public class BaseFolioDownload {
	/** Set by static injection. */
	@Inject
	static DownloadManager _downloadManager;
}
