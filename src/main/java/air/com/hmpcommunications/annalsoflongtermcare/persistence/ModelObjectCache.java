package air.com.hmpcommunications.annalsoflongtermcare.persistence;

import com.j256.ormlite.dao.ReferenceObjectCache;

import dagger.ObjectGraph;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Shared cache for every DAO built by PersistenceManager. Objects it stores may receive injection
 * and postConstruct.
 */
@Singleton
public class ModelObjectCache extends ReferenceObjectCache {

    @Inject
    ObjectGraph applicationGraph;

    @Inject
    public ModelObjectCache() {
        // True selects weak references, so cached objects can be collected once nothing else holds
        // them.
        super(true);
    }

    /**
     * Hack to check whether a ModelClass implements {@link PostConstruct}, and, if so, perform
     * member injection (on the new instance) and run the {@link PostConstruct} life-cycle method.
     */
    @Override
    public <T, ID> void put(java.lang.Class<T> clazz, ID id, T data) {
        // only store and post-construct the object if it is not already the cached instance,
        // so an object that is already cached is not injected and post-constructed again.
        if (get(clazz, id) != data) {
            // Identity comparison: an equal but distinct object replaces the cached one and is
            // post-constructed.
            super.put(clazz, id, data);

            if (data instanceof PostConstruct) {
                if (((PostConstruct) data).shouldPostConstruct()) {
                    // Inject before postConstruct so the hook can use injected fields.
                    applicationGraph.inject(data);
                    ((PostConstruct) data).postConstruct();
                }
            }
        }
    }

    /**
     * Stores the object without the identity check, injection or postConstruct.
     */
    public <T, ID> void silentPut(Class<T> clazz, ID id, T data) {
        super.put(clazz, id, data);
    }
}
