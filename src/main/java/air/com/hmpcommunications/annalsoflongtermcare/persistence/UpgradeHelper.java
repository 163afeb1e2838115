package air.com.hmpcommunications.annalsoflongtermcare.persistence;

import android.database.sqlite.SQLiteDatabase;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Upgrades the viewer's stored data.
 */
@Singleton
public class UpgradeHelper {
	@Inject
	public UpgradeHelper() { }

	public void upgradeViewer() {
		throw new UnsupportedOperationException("issue 3");
	}

	public void upgradeDatabase(SQLiteDatabase db, int oldVersion, int newVersion) {
		throw new UnsupportedOperationException("issue 3");
	}
}
