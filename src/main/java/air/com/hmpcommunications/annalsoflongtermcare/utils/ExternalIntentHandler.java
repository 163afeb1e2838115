package air.com.hmpcommunications.annalsoflongtermcare.utils;

import javax.inject.Inject;

/**
 * Named for the handler of external intents.
 */
public class ExternalIntentHandler {
	@Inject
	public ExternalIntentHandler() { }
}
