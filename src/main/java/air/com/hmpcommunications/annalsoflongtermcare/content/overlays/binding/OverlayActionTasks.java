package air.com.hmpcommunications.annalsoflongtermcare.content.overlays.binding;

import air.com.hmpcommunications.annalsoflongtermcare.foliomodel.OpenLinkAction;

/**
 * The tasks that overlay actions run.
 */
public class OverlayActionTasks {
	/**
	 * Opens the link of an OpenLinkAction.
	 */
	public static class OpenLinkActionTask {
	}

	/**
	 * Runs several tasks.
	 */
	public static class ParallelActionTask {
	}
}
