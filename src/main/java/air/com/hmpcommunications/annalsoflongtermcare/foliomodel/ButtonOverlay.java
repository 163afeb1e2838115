package air.com.hmpcommunications.annalsoflongtermcare.foliomodel;

import java.util.ArrayList;
import java.util.List;

/**
 * A button with normal and pressed art whose bindings run on its events.
 */
public class ButtonOverlay extends Overlay {
	public final List<OnEventOverlayBinding> bindings = new ArrayList<OnEventOverlayBinding>();
	public Asset portraitNormalAsset;
	public Asset landscapeNormalAsset;
	public Asset portraitDownAsset;
	public Asset landscapeDownAsset;

	public ButtonOverlay(String id) {
		super(id);
	}
}
