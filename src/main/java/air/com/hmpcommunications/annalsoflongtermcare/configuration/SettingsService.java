package air.com.hmpcommunications.annalsoflongtermcare.configuration;

import air.com.hmpcommunications.annalsoflongtermcare.debug.log.DpsLog;
import air.com.hmpcommunications.annalsoflongtermcare.debug.log.DpsLogCategory;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The shipped settings: the properties file {@link #SETTINGS_PATH} in the assets, whose keys are
 * paths such as "Endpoints/DirectEntitlement".
 */
@Singleton
public class SettingsService {
	public static final String SETTINGS_PATH = "settings.properties";

	private final Properties _settings = new Properties();

	@Inject
	public SettingsService(Context context) {
		try {
			InputStream in = context.getAssets().open(SETTINGS_PATH);
			try {
				_settings.load(in);
			} finally {
				in.close();
			}
		} catch (IOException e) {
			DpsLog.e(DpsLogCategory.CONFIGURATION, e);
		}
	}

	/**
	 * The setting as a boolean, or null when it is missing.
	 */
	public Boolean getBoolean(String key) {
		String value = getString(key);
		return value == null ? null : Boolean.valueOf(value);
	}

	/**
	 * The setting as an integer; 0 when it is missing.
	 */
	public int getInteger(String key) {
		String value = getString(key);
		return value == null ? 0 : Integer.parseInt(value);
	}

	/**
	 * The setting, or null when it is missing.
	 */
	public String getString(String key) {
		String value = _settings.getProperty(key);
		return value == null ? null : value.trim();
	}

	/**
	 * Whether the viewer is the content viewer (setting "Viewer/ContentViewer").
	 */
	public boolean isAdobeContentViewer() {
		return Boolean.TRUE.equals(getBoolean("Viewer/ContentViewer"));
	}
}
