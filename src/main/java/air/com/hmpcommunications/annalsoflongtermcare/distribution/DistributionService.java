package air.com.hmpcommunications.annalsoflongtermcare.distribution;

import air.com.hmpcommunications.annalsoflongtermcare.entitlement.DirectEntitlementService;
import air.com.hmpcommunications.annalsoflongtermcare.entitlement.EntitlementService;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Signs in for the content viewer, the same way as {@link EntitlementService}.
 */
@Singleton
public class DistributionService extends EntitlementService {
	@Inject
	public DistributionService(DirectEntitlementService directEntitlementService) {
		super(directEntitlementService);
	}
}
