package air.com.hmpcommunications.annalsoflongtermcare.content.overlays;

/**
 * Named for the factory of animator sets.
 */
public class AnimatorSetFactory {
}
