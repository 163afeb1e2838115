/*
 * Dagger members-injection adapter for LibraryApiMediator. The linker first calls attach. attach
 * looks up one binding per injected field by its type key, plus the members binding of
 * JsApiMediator. getDependencies then reports all nine bindings as members-injection dependencies
 * so the graph can check them. injectMembers copies an instance from each binding into the
 * matching package-visible field, then hands the same object to the superclass binding. attach
 * must run before the other two methods, because every binding field stays null until then.
 */
package air.com.hmpcommunications.annalsoflongtermcare.jsapi;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding for {@link LibraryApiMediator}.
 * Note that this implements both {@code Binding<T>} as well as {@code
 * MembersInjector<T>}.
 * By injecting the fields corresponding to dependencies, the instances of these
 * can be safely used by any instances of {@code LibraryApiMediator} regardless
 * of where they are provided.
 */
public final class LibraryApiMediator$$InjectAdapter extends Binding<LibraryApiMediator> implements MembersInjector<LibraryApiMediator> {
    private Binding<AuthenticationApi> _authenticationApi;
    private Binding<LibraryApi> _libraryApi;
    private Binding<TransactionApi> _transactionApi;
    private Binding<DialogApi> _dialogApi;
    private Binding<DeviceApi> _deviceApi;
    private Binding<SettingsApi> _settingsApi;
    private Binding<ConfigurationApi> _configurationApi;
    private Binding<AnalyticsApi> _analyticsApi;
    /**
     * Members injector for the inherited JsApiMediator fields, not a provider of a JsApiMediator
     * instance.
     */
    private Binding<JsApiMediator> supertype;

    public LibraryApiMediator$$InjectAdapter() {
        // The null provide key and the absence of a get method mean this adapter can only inject
        // fields into a LibraryApiMediator built elsewhere, never construct one; false marks the
        // binding as not a singleton.
        super(null, "members/air.com.hmpcommunications.annalsoflongtermcare.jsapi.LibraryApiMediator", false, LibraryApiMediator.class);
    }

    /**
     * Used internally to link bindings/providers together at run time
     * according to their dependency graph.
     */
    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
        _authenticationApi = (Binding<AuthenticationApi>) linker.requestBinding("air.com.hmpcommunications.annalsoflongtermcare.jsapi.AuthenticationApi", LibraryApiMediator.class);
        _libraryApi = (Binding<LibraryApi>) linker.requestBinding("air.com.hmpcommunications.annalsoflongtermcare.jsapi.LibraryApi", LibraryApiMediator.class);
        _transactionApi = (Binding<TransactionApi>) linker.requestBinding("air.com.hmpcommunications.annalsoflongtermcare.jsapi.TransactionApi", LibraryApiMediator.class);
        _dialogApi = (Binding<DialogApi>) linker.requestBinding("air.com.hmpcommunications.annalsoflongtermcare.jsapi.DialogApi", LibraryApiMediator.class);
        _deviceApi = (Binding<DeviceApi>) linker.requestBinding("air.com.hmpcommunications.annalsoflongtermcare.jsapi.DeviceApi", LibraryApiMediator.class);
        _settingsApi = (Binding<SettingsApi>) linker.requestBinding("air.com.hmpcommunications.annalsoflongtermcare.jsapi.SettingsApi", LibraryApiMediator.class);
        _configurationApi = (Binding<ConfigurationApi>) linker.requestBinding("air.com.hmpcommunications.annalsoflongtermcare.jsapi.ConfigurationApi", LibraryApiMediator.class);
        _analyticsApi = (Binding<AnalyticsApi>) linker.requestBinding("air.com.hmpcommunications.annalsoflongtermcare.jsapi.AnalyticsApi", LibraryApiMediator.class);
        // The members/ prefix requests the superclass's field injector; the false flag means
        // JsApiMediator need not have injectable members of its own for linking to succeed.
        supertype = (Binding<JsApiMediator>) linker.requestBinding("members/air.com.hmpcommunications.annalsoflongtermcare.jsapi.JsApiMediator", LibraryApiMediator.class, false, true);
    }

    /**
     * Used internally to to collect bindings for dependencies.
     */
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // All bindings go into the members-injection set and none into getBindings, because no
        // constructor is called with injected arguments.
        injectMembersBindings.add(_authenticationApi);
        injectMembersBindings.add(_libraryApi);
        injectMembersBindings.add(_transactionApi);
        injectMembersBindings.add(_dialogApi);
        injectMembersBindings.add(_deviceApi);
        injectMembersBindings.add(_settingsApi);
        injectMembersBindings.add(_configurationApi);
        injectMembersBindings.add(_analyticsApi);
        injectMembersBindings.add(supertype);
    }

    /**
     * Used internally to inject dependencies.
     */
    @Override public void injectMembers(LibraryApiMediator object) {
        object._authenticationApi = _authenticationApi.get();
        object._libraryApi = _libraryApi.get();
        object._transactionApi = _transactionApi.get();
        object._dialogApi = _dialogApi.get();
        object._deviceApi = _deviceApi.get();
        object._settingsApi = _settingsApi.get();
        object._configurationApi = _configurationApi.get();
        object._analyticsApi = _analyticsApi.get();
        // Inherited fields are injected last, after the eight subclass fields, on the same object.
        supertype.injectMembers(object);
    }

}
