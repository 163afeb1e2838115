package air.com.hmpcommunications.annalsoflongtermcare.foliomodel;

/**
 * How content is scaled into its bounds.
 */
public enum ScalingBehavior {
	NONE,
	FIT,
	FILL
}
