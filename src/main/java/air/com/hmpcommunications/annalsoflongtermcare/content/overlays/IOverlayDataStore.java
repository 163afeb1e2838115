package air.com.hmpcommunications.annalsoflongtermcare.content.overlays;


/**
 * The per-article store of overlay state.
 */
public interface IOverlayDataStore {
}
