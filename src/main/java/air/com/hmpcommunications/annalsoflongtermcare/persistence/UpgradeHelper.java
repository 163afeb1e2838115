package air.com.hmpcommunications.annalsoflongtermcare.persistence;

import air.com.hmpcommunications.annalsoflongtermcare.MainApplication;
import air.com.hmpcommunications.annalsoflongtermcare.debug.log.DpsLog;
import air.com.hmpcommunications.annalsoflongtermcare.debug.log.DpsLogCategory;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

/**
 * Upgrades the viewer's stored data.
 */
@Singleton
public class UpgradeHelper {
    /** The tables of the stored entities (the classes of ViewerDatabaseConfigUtil). */
    private static final String[] TABLES = { "folio_preview_record", "folio", "article", "section",
            "other_folio_part", "section_download", "folio_download", "folio_update", "folio_archive",
            "section_update", "subscription" };
    static final String PREFERENCES_NAME = "upgrade";
    static final String VIEWER_VERSION_KEY = "viewer_version";

    @Inject
    Context _context;

    /** A provider: the open helper itself injects this class. */
    @Inject
    Provider<ApplicationOpenHelper> _openHelper;

    @Inject
    public UpgradeHelper() { }

    /**
     * Records the viewer version; when the stored one differs, drops what an older viewer stored.
     */
    public void upgradeViewer() {
        SharedPreferences preferences = _context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        String stored = preferences.getString(VIEWER_VERSION_KEY, null);
        String current = MainApplication.VIEWER_VERSION.toString();
        if (!current.equals(stored)) {
            DpsLog.d(DpsLogCategory.DATABASE, "Upgrading viewer from %s to %s", stored, current);
            dropTables(_openHelper.get().getWritableDatabase());
            preferences.edit().putString(VIEWER_VERSION_KEY, current).commit();
        }
    }

    /**
     * Drops the tables; PersistenceManager re-creates them as it next builds their DAOs.
     */
    public void upgradeDatabase(SQLiteDatabase db, int oldVersion, int newVersion) {
        DpsLog.d(DpsLogCategory.DATABASE, "Upgrading database from %d to %d", oldVersion, newVersion);
        dropTables(db);
    }

    private void dropTables(SQLiteDatabase db) {
        for (String table : TABLES) {
            db.execSQL("DROP TABLE IF EXISTS " + table);
        }
    }
}
