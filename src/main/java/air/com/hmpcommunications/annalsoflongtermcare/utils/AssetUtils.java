package air.com.hmpcommunications.annalsoflongtermcare.utils;

import android.content.Context;

import java.io.IOException;

import javax.inject.Inject;

/**
 * Shipped asset helpers.
 */
public class AssetUtils {
	/** Where a publisher ships the HTML library page, under the assets. */
	public static final String HTML_LIBRARY_PATH = "library/index.html";

	private final Context _context;

	@Inject
	public AssetUtils(Context context) {
		_context = context;
	}

	/**
	 * Whether the HTML library page is shipped in the assets.
	 */
	public boolean isHtmlLibraryAvailable() {
		try {
			_context.getAssets().open(HTML_LIBRARY_PATH).close();
			return true;
		} catch (IOException e) {
			return false;
		}
	}
}
