package air.com.hmpcommunications.annalsoflongtermcare.distribution;

import air.com.hmpcommunications.annalsoflongtermcare.entitlement.EntitlementService;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Signs in for the content viewer.
 */
@Singleton
public class DistributionService extends EntitlementService {
	@Inject
	public DistributionService() { }
}
