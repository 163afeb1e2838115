package air.com.hmpcommunications.annalsoflongtermcare.content;

/**
 * Named for a crossfading content view.
 */
public class CrossfadeView {
}
