/*
 * Dagger 1 binding that builds PersistenceManager with its no-argument constructor and then sets
 * its cache and database-helper fields. attach resolves both bindings and must run before get or
 * injectMembers; getDependencies reports them as member dependencies so the linker can check the
 * graph.
 */
package air.com.hmpcommunications.annalsoflongtermcare.persistence;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A Dagger Injector. This code is code generated and never touched by a human.
 */
public final class PersistenceManager$$InjectAdapter extends Binding<PersistenceManager> implements MembersInjector<PersistenceManager>, Provider<PersistenceManager> {
  private Binding<ModelObjectCache> _modelObjectCache;
  private Binding<ApplicationOpenHelper> _helper;

  public PersistenceManager$$InjectAdapter() {
    super("air.com.hmpcommunications.annalsoflongtermcare.persistence.PersistenceManager", "members/air.com.hmpcommunications.annalsoflongtermcare.persistence.PersistenceManager", true, PersistenceManager.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    _modelObjectCache = (Binding<ModelObjectCache>) linker.requestBinding("air.com.hmpcommunications.annalsoflongtermcare.persistence.ModelObjectCache", PersistenceManager.class);
    _helper = (Binding<ApplicationOpenHelper>) linker.requestBinding("air.com.hmpcommunications.annalsoflongtermcare.persistence.ApplicationOpenHelper", PersistenceManager.class);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(_modelObjectCache);
    injectMembersBindings.add(_helper);
  }

  @Override
  public PersistenceManager get() {
    // Each get makes a new object; the singleton flag passed to super is what lets the graph reuse
    // one.
    PersistenceManager result = new PersistenceManager();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(PersistenceManager object) {
    // Both referenced types are bound as singletons, so every manager shares one cache and one
    // helper.
    object._modelObjectCache = _modelObjectCache.get();
    object._helper = _helper.get();
  }

}
