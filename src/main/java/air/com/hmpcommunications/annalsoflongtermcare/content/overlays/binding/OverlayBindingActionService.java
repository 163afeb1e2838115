package air.com.hmpcommunications.annalsoflongtermcare.content.overlays.binding;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Runs the actions of overlay bindings.
 */
@Singleton
public class OverlayBindingActionService {
	@Inject
	public OverlayBindingActionService() { }
}
