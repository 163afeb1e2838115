package air.com.hmpcommunications.annalsoflongtermcare.jsapi;

import air.com.hmpcommunications.annalsoflongtermcare.analytics.TrackerService;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for {@link SettingsApi}.
 * Note that this implements both {@code Binding<T>} as well as {@code
 * MembersInjector<T>}.
 * By injecting the fields corresponding to dependencies, the instances of these
 * can be safely used by any instances of {@code SettingsApi} regardless
 * of where they are provided.
 */
public final class SettingsApi$$InjectAdapter extends Binding<SettingsApi> implements MembersInjector<SettingsApi>, Provider<SettingsApi> {
    private Binding<TrackerService> trackerService;
    private Binding<JsApiService> supertype;

    public SettingsApi$$InjectAdapter() {
        // False means not a singleton, so every get() builds a new SettingsApi around the tracker
        // service.
        super("air.com.hmpcommunications.annalsoflongtermcare.jsapi.SettingsApi", "members/air.com.hmpcommunications.annalsoflongtermcare.jsapi.SettingsApi", false, SettingsApi.class);
    }

    /**
     * Used internally to link bindings/providers together at run time
     * according to their dependency graph.
     */
    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
        // The key must equal TrackerService's fully qualified name. The supertype is requested for
        // members only, so JsApiService fields are injected too.
        trackerService = (Binding<TrackerService>) linker.requestBinding("air.com.hmpcommunications.annalsoflongtermcare.analytics.TrackerService", SettingsApi.class);
        supertype = (Binding<JsApiService>) linker.requestBinding("members/air.com.hmpcommunications.annalsoflongtermcare.jsapi.JsApiService", SettingsApi.class, false, true);
    }

    /**
     * Used internally to to collect bindings for dependencies.
     */
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // The tracker feeds the constructor and is therefore listed with the get bindings. The
        // supertype is listed with the members bindings.
        getBindings.add(trackerService);
        injectMembersBindings.add(supertype);
    }

    /**
     * Used internally to provide dependencies and inject members.
     */
    @Override public SettingsApi get() {
        // The instance is constructed first, and then its inherited members are injected.
        SettingsApi result = new SettingsApi(trackerService.get());
        injectMembers(result);
        return result;
    }

    /**
     * Used internally to inject dependencies.
     */
    @Override public void injectMembers(SettingsApi object) {
        supertype.injectMembers(object);
    }

}
