package air.com.hmpcommunications.annalsoflongtermcare.content.overlays;

/**
 * Named for a custom video view.
 */
public class CustomVideoView {
}
