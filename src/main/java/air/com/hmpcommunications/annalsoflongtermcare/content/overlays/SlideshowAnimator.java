package air.com.hmpcommunications.annalsoflongtermcare.content.overlays;

/**
 * Named for the animator of slideshows.
 */
public class SlideshowAnimator {
}
