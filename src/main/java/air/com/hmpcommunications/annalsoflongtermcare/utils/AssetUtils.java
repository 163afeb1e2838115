package air.com.hmpcommunications.annalsoflongtermcare.utils;

import javax.inject.Inject;

/**
 * Shipped asset helpers.
 */
public class AssetUtils {
	@Inject
	public AssetUtils() { }

	public boolean isHtmlLibraryAvailable() {
		throw new UnsupportedOperationException("issue 6");
	}
}
