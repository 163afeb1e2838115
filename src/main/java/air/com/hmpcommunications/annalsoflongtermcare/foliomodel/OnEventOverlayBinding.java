package air.com.hmpcommunications.annalsoflongtermcare.foliomodel;

/**
 * Binds an action to an event of an overlay.
 */
public class OnEventOverlayBinding {
	public enum Type {
		CLICK
	}

	public final Type type;
	public OpenLinkAction action;

	public OnEventOverlayBinding(Type type) {
		this.type = type;
	}
}
