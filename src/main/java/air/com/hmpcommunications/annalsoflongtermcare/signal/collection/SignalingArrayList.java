package air.com.hmpcommunications.annalsoflongtermcare.signal.collection;

import javax.inject.Inject;
import air.com.hmpcommunications.annalsoflongtermcare.signal.SignalFactory;

/**
 * Named for a list that signals its changes.
 */
public class SignalingArrayList {
	/** Set by static injection. */
	@Inject
	static SignalFactory _signalFactory;
}
