package air.com.hmpcommunications.annalsoflongtermcare.signal.collection;

import javax.inject.Inject;
import air.com.hmpcommunications.annalsoflongtermcare.signal.SignalFactory;

/**
 * Named for a map that signals its changes.
 */
public class SignalingHashMap {
	/** Set by static injection. */
	@Inject
	static SignalFactory _signalFactory;
}
