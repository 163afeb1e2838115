package air.com.hmpcommunications.annalsoflongtermcare.library.operation;

import air.com.hmpcommunications.annalsoflongtermcare.MainApplication;

/**
 * Named for the download manager that works through a stack of downloads.
 */
public class StackDownloadManager implements DownloadManager {
	public StackDownloadManager(MainApplication application) { }
}
