package air.com.hmpcommunications.annalsoflongtermcare.configuration;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The shipped settings.
 */
@Singleton
public class SettingsService {
	@Inject
	public SettingsService() { }

	public Boolean getBoolean(String key) {
		throw new UnsupportedOperationException("issue 6");
	}

	public int getInteger(String key) {
		throw new UnsupportedOperationException("issue 6");
	}

	public String getString(String key) {
		throw new UnsupportedOperationException("issue 6");
	}

	public boolean isAdobeContentViewer() {
		throw new UnsupportedOperationException("issue 6");
	}
}
