/*
 * Creates ORMLite DAOs over the app's single SQLite helper, making each table on demand and
 * attaching the shared ModelObjectCache as every DAO's object cache.
 */
package air.com.hmpcommunications.annalsoflongtermcare.persistence;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.DaoManager;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PersistenceManager {

    @Inject
    ModelObjectCache _modelObjectCache;

    @Inject
    ApplicationOpenHelper _helper;

    @Inject
    public PersistenceManager() { }

    /**
     * The table is created only if absent, so repeated calls for the same class leave existing
     * data alone; any SQLException from table or DAO creation propagates to the caller.
     */
    public <T, ID> Dao<T, ID> createDao(Class<T> clazz, Class<ID> idClass) throws SQLException {
        Dao<T, ID> ret = null;

        ConnectionSource connSrc = _helper.getConnectionSource();

        // create the data store if necessary
        TableUtils.createTableIfNotExists(connSrc, clazz);

        // create the dao
        ret = DaoManager.createDao(connSrc, clazz);

        // setup our cache
        ret.setObjectCache(_modelObjectCache);

        return ret;
    }

    /**
     * Shortcut for entities keyed by String ids.
     */
    public <T> Dao<T, String> createDao(Class<T> clazz) throws SQLException {
        return createDao(clazz, String.class);
    }
}
