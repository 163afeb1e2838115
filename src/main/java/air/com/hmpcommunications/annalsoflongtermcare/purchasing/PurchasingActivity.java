package air.com.hmpcommunications.annalsoflongtermcare.purchasing;

import air.com.hmpcommunications.annalsoflongtermcare.utils.DpsActivity;

/**
 * The base of the library screen, named for its purchasing role.
 */
public class PurchasingActivity extends DpsActivity {
}
