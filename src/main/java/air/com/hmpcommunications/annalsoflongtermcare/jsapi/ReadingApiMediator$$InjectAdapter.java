package air.com.hmpcommunications.annalsoflongtermcare.jsapi;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding for {@link ReadingApiMediator}.
 * Note that this implements both {@code Binding<T>} as well as {@code
 * MembersInjector<T>}.
 * By injecting the fields corresponding to dependencies, the instances of these
 * can be safely used by any instances of {@code ReadingApiMediator} regardless
 * of where they are provided.
 */
public final class ReadingApiMediator$$InjectAdapter extends Binding<ReadingApiMediator> implements MembersInjector<ReadingApiMediator> {
    private Binding<TransactionApi> _transactionApi;
    private Binding<DialogApi> _dialogApi;
    private Binding<DeviceApi> _deviceApi;
    private Binding<ConfigurationApi> _configurationApi;
    private Binding<AnalyticsApi> _analyticsApi;
    private Binding<ReadingApi> _readingApi;
    private Binding<FolioDataApi> _folioDataApi;
    private Binding<JsApiMediator> supertype;

    /**
     * Null provider key: only members injection is offered, because the mediator is constructed
     * with a WebView outside the graph. It is not a singleton.
     */
    public ReadingApiMediator$$InjectAdapter() {
        super(null, "members/air.com.hmpcommunications.annalsoflongtermcare.jsapi.ReadingApiMediator", false, ReadingApiMediator.class);
    }

    /**
     * Used internally to link bindings/providers together at run time
     * according to their dependency graph.
     */
    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
        _transactionApi = (Binding<TransactionApi>) linker.requestBinding("air.com.hmpcommunications.annalsoflongtermcare.jsapi.TransactionApi", ReadingApiMediator.class);
        _dialogApi = (Binding<DialogApi>) linker.requestBinding("air.com.hmpcommunications.annalsoflongtermcare.jsapi.DialogApi", ReadingApiMediator.class);
        _deviceApi = (Binding<DeviceApi>) linker.requestBinding("air.com.hmpcommunications.annalsoflongtermcare.jsapi.DeviceApi", ReadingApiMediator.class);
        _configurationApi = (Binding<ConfigurationApi>) linker.requestBinding("air.com.hmpcommunications.annalsoflongtermcare.jsapi.ConfigurationApi", ReadingApiMediator.class);
        _analyticsApi = (Binding<AnalyticsApi>) linker.requestBinding("air.com.hmpcommunications.annalsoflongtermcare.jsapi.AnalyticsApi", ReadingApiMediator.class);
        _readingApi = (Binding<ReadingApi>) linker.requestBinding("air.com.hmpcommunications.annalsoflongtermcare.jsapi.ReadingApi", ReadingApiMediator.class);
        _folioDataApi = (Binding<FolioDataApi>) linker.requestBinding("air.com.hmpcommunications.annalsoflongtermcare.jsapi.FolioDataApi", ReadingApiMediator.class);
        supertype = (Binding<JsApiMediator>) linker.requestBinding("members/air.com.hmpcommunications.annalsoflongtermcare.jsapi.JsApiMediator", ReadingApiMediator.class, false, true);
    }

    /**
     * Used internally to to collect bindings for dependencies.
     */
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(_transactionApi);
        injectMembersBindings.add(_dialogApi);
        injectMembersBindings.add(_deviceApi);
        injectMembersBindings.add(_configurationApi);
        injectMembersBindings.add(_analyticsApi);
        injectMembersBindings.add(_readingApi);
        injectMembersBindings.add(_folioDataApi);
        injectMembersBindings.add(supertype);
    }

    /**
     * Used internally to inject dependencies.
     */
    @Override public void injectMembers(ReadingApiMediator object) {
        object._transactionApi = _transactionApi.get();
        object._dialogApi = _dialogApi.get();
        object._deviceApi = _deviceApi.get();
        object._configurationApi = _configurationApi.get();
        object._analyticsApi = _analyticsApi.get();
        object._readingApi = _readingApi.get();
        object._folioDataApi = _folioDataApi.get();
        // Must stay last so the inherited fields are injected on this same object.
        supertype.injectMembers(object);
    }

}
