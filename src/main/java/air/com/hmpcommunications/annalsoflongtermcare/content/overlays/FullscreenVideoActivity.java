package air.com.hmpcommunications.annalsoflongtermcare.content.overlays;

/**
 * Named for the full-screen video screen.
 */
public class FullscreenVideoActivity {
}
