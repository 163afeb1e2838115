/*
 * Wraps a single video overlay and hands it back unchanged, so view code can receive a view model
 * for it.
 */
package air.com.hmpcommunications.annalsoflongtermcare.folioview.model;

import air.com.hmpcommunications.annalsoflongtermcare.foliomodel.VideoOverlay;

/**
 * The view model of a video overlay.
 */
public class VideoOverlayViewModel {
	private final VideoOverlay _overlay;

	public VideoOverlayViewModel(VideoOverlay overlay) {
		_overlay = overlay;
	}

	public VideoOverlay getOverlay() {
		return _overlay;
	}
}
