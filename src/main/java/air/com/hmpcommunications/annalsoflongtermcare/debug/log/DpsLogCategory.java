package air.com.hmpcommunications.annalsoflongtermcare.debug.log;

/**
 * The areas of the viewer that log; each logs under its own tag.
 */
public enum DpsLogCategory {
	ACTIVITY,
	ANALYTICS,
	CONFIGURATION,
	DATABASE,
	ENTITLEMENT,
	FOLIO_CONTROLLER,
	FOLIO_VIEW,
	FOLIO_VIEWMODEL,
	JS_BRIDGE,
	NETWORK,
	OVERLAYS
}
