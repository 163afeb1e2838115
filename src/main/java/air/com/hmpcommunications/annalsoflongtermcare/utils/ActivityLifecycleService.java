package air.com.hmpcommunications.annalsoflongtermcare.utils;

import javax.inject.Inject;

/**
 * Named for the activity lifecycle service.
 */
public class ActivityLifecycleService {
	@Inject
	public ActivityLifecycleService() { }
}
