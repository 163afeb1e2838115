package air.com.hmpcommunications.annalsoflongtermcare.library.operation;

import javax.inject.Inject;

/**
 * Named for the base of section downloads.
 */
public class BaseSectionDownload {
	/** Set by static injection. */
	@Inject
	static DownloadManager _downloadManager;
}
