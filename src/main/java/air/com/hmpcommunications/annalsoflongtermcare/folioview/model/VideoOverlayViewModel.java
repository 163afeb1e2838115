package air.com.hmpcommunications.annalsoflongtermcare.folioview.model;


/**
 * The view model of a video overlay.
 */
public class VideoOverlayViewModel {
}
