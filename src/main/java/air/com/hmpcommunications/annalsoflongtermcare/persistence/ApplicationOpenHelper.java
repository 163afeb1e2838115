package air.com.hmpcommunications.annalsoflongtermcare.persistence;

import air.com.hmpcommunications.annalsoflongtermcare.R;
import air.com.hmpcommunications.annalsoflongtermcare.persistence.datatypes.FolioPartType;
import air.com.hmpcommunications.annalsoflongtermcare.persistence.datatypes.OperationType;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.field.DataPersisterManager;
import com.j256.ormlite.support.ConnectionSource;

import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ApplicationOpenHelper extends OrmLiteSqliteOpenHelper {

    // database configuration
    private static final String DATABASE_NAME = "air.com.hmpcommunications.annalsoflongtermcare.db";
    /**
     * Raising this makes SQLite call onUpgrade with the stored and new versions.
     */
    private static final int DATABASE_VERSION = 5;

    @Inject
    UpgradeHelper _upgradeHelper;

    private final static AtomicInteger _instanceCount = new AtomicInteger(0);

    /**
     * Only the first construction in a process succeeds. Any later one throws before registering
     * persisters or opening anything.
     */
    @Inject
    public ApplicationOpenHelper(Context context) {
        // last argument is the raw resource id of the ORMLite config file
        super(context, DATABASE_NAME, null, DATABASE_VERSION, R.raw.ormlite_config);

        // Checking to make sure this instance is the only one ever created
        if (_instanceCount.incrementAndGet() != 1) {
            // Undo this failed attempt's increment so the count stays at 1 for the surviving
            // instance.
            _instanceCount.decrementAndGet();
            throw new IllegalStateException("Only one instance of ApplicationOpenHelper should exist. Use Dagger Injection!");
        }

        // Registers the persisters with the manager.
        DataPersisterManager.registerDataPersisters(FolioPartType.getSingleton());
        // Registered once, from the single instance, so DAOs built afterwards can map these custom
        // column types.
        DataPersisterManager.registerDataPersisters(OperationType.getSingleton());
    }

    @Override
    public void onCreate(SQLiteDatabase db, ConnectionSource connectionSource) {
        // no-op in favor of explicit table create calls for individual model objects (done by
        // persistence manager)
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        // _upgradeHelper is field injected after construction, so this relies on the database
        // being opened only after injection.
        _upgradeHelper.upgradeDatabase(db, oldVersion, newVersion);
    }
}
