package air.com.hmpcommunications.annalsoflongtermcare.content.overlays;

/**
 * The per-article store of overlay state that outlives the overlays' views (such as a multi-state
 * overlay's current state), kept by overlay id.
 */
public interface IOverlayDataStore {
	Object getOverlayData(String overlayId);

	void setOverlayData(String overlayId, Object data);
}
