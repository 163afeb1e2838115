package air.com.hmpcommunications.annalsoflongtermcare.jsapi;

import air.com.hmpcommunications.annalsoflongtermcare.folioview.model.FolioViewModel;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for {@link ReadingApi}.
 * Note that this implements both {@code Binding<T>} as well as {@code
 * MembersInjector<T>}.
 * By injecting the fields corresponding to dependencies, the instances of these
 * can be safely used by any instances of {@code ReadingApi} regardless
 * of where they are provided.
 */
public final class ReadingApi$$InjectAdapter extends Binding<ReadingApi> implements MembersInjector<ReadingApi>, Provider<ReadingApi> {
    /**
     * The constructor dependency is fetched through get(). The supertype is used only for members
     * injection.
     */
    private Binding<FolioViewModel> folioViewModel;
    private Binding<FolioApiService> supertype;

    public ReadingApi$$InjectAdapter() {
        // True marks the binding as a singleton, matching the @Singleton on ReadingApi, so the
        // graph hands out one shared instance.
        super("air.com.hmpcommunications.annalsoflongtermcare.jsapi.ReadingApi", "members/air.com.hmpcommunications.annalsoflongtermcare.jsapi.ReadingApi", true, ReadingApi.class);
    }

    /**
     * Used internally to link bindings/providers together at run time
     * according to their dependency graph.
     */
    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
        folioViewModel = (Binding<FolioViewModel>) linker.requestBinding("air.com.hmpcommunications.annalsoflongtermcare.folioview.model.FolioViewModel", ReadingApi.class);
        supertype = (Binding<FolioApiService>) linker.requestBinding("members/air.com.hmpcommunications.annalsoflongtermcare.jsapi.FolioApiService", ReadingApi.class, false, true);
    }

    /**
     * Used internally to to collect bindings for dependencies.
     */
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        getBindings.add(folioViewModel);
        injectMembersBindings.add(supertype);
    }

    /**
     * Used internally to provide dependencies and inject members.
     */
    @Override public ReadingApi get() {
        // The instance is built through the @Inject constructor first. Inherited fields are
        // injected afterwards, so they are still unset inside the constructor.
        ReadingApi result = new ReadingApi(folioViewModel.get());
        injectMembers(result);
        return result;
    }

    /**
     * Used internally to inject dependencies.
     */
    @Override public void injectMembers(ReadingApi object) {
        supertype.injectMembers(object);
    }

}
