package air.com.hmpcommunications.annalsoflongtermcare.content.overlays;

/**
 * Named for custom video controls.
 */
public class CustomVideoControls {
}
