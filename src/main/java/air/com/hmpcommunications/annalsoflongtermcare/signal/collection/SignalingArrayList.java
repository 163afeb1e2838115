package air.com.hmpcommunications.annalsoflongtermcare.signal.collection;

import air.com.hmpcommunications.annalsoflongtermcare.signal.SignalFactory;

import javax.inject.Inject;

/**
 * Named for a list that signals its changes.
 */
public class SignalingArrayList {
	/** Set by static injection. */
	@Inject
	static SignalFactory _signalFactory;
}
