/*
 * Connects FolioActivity to the Dagger 1 object graph so that its injected fields can be filled
 * from graph bindings. attach() must run first: it asks the Linker for one binding per injected
 * field, plus the members binding of DpsActivity. getDependencies() reports all of those bindings
 * to the linker. injectMembers() then writes each binding's current value straight into the
 * activity's package-private fields and finally lets the DpsActivity binding inject the inherited
 * fields. get() builds a new activity and runs that injection on it.
 */
package air.com.hmpcommunications.annalsoflongtermcare.folioview;

import air.com.hmpcommunications.annalsoflongtermcare.content.ContentFactory;
import air.com.hmpcommunications.annalsoflongtermcare.content.MediaPlaybackManager;
import air.com.hmpcommunications.annalsoflongtermcare.content.RendererFactory;
import air.com.hmpcommunications.annalsoflongtermcare.foliomodel.parser.FolioXmlReader;
import air.com.hmpcommunications.annalsoflongtermcare.folioview.controller.NavigationController;
import air.com.hmpcommunications.annalsoflongtermcare.folioview.controller.ViewControllerFactory;
import air.com.hmpcommunications.annalsoflongtermcare.folioview.gesture.FolioViewGestureDetector;
import air.com.hmpcommunications.annalsoflongtermcare.folioview.gesture.FolioViewGestureListener;
import air.com.hmpcommunications.annalsoflongtermcare.folioview.model.FolioViewModel;
import air.com.hmpcommunications.annalsoflongtermcare.image.BitmapFactory;
import air.com.hmpcommunications.annalsoflongtermcare.image.BitmapPool;
import air.com.hmpcommunications.annalsoflongtermcare.library.model.LibraryModel;
import air.com.hmpcommunications.annalsoflongtermcare.library.operation.OperationFactory;
import air.com.hmpcommunications.annalsoflongtermcare.pdf.PdfManager;
import air.com.hmpcommunications.annalsoflongtermcare.persistence.PersistenceManager;
import air.com.hmpcommunications.annalsoflongtermcare.utils.DeviceUtils;
import air.com.hmpcommunications.annalsoflongtermcare.utils.DpsActivity;
import air.com.hmpcommunications.annalsoflongtermcare.utils.concurrent.BackgroundExecutor;
import air.com.hmpcommunications.annalsoflongtermcare.utils.concurrent.ThreadUtils;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A dagger members "injector" for {@link FolioActivity}.
 */
public final class FolioActivity$$InjectAdapter extends Binding<FolioActivity>
        implements MembersInjector<FolioActivity>, Provider<FolioActivity> {
    private Binding<DeviceUtils> _deviceUtils;
    private Binding<NavigationController> _navigationController;
    private Binding<ContentFactory> _contentFactory;
    private Binding<FolioXmlReader> _folioXmlReader;
    private Binding<ViewControllerFactory> _controllerFactory;
    private Binding<LibraryModel> _libraryModel;
    private Binding<OperationFactory> _operationFactory;
    private Binding<BackgroundExecutor> _executor;
    private Binding<FolioViewModel> _viewModel;
    private Binding<RendererFactory> _rendererFactory;
    private Binding<BitmapFactory> _bitmapFactory;
    private Binding<BitmapPool> _bitmapPool;
    private Binding<PdfManager> _pdfManager;
    private Binding<MediaPlaybackManager> _mediaPlaybackManager;
    private Binding<PersistenceManager> _persistenceManager;
    private Binding<ThreadUtils> _threadUtils;
    private Binding<FolioViewGestureDetector> _gestureDetector;
    private Binding<FolioViewGestureListener> _gestureListener;
    /**
     * Points to the binding that injects the fields FolioActivity inherits from DpsActivity. It is
     * used only for members injection and never for provision.
     */
    private Binding<DpsActivity> supertype;

    /**
     * Passes two keys to the superclass: the plain class name for provisions and the
     * "members/"-prefixed name for field injection. The false flag asks for no singleton caching,
     * and the class is the requiredBy owner the linker uses for reporting.
     */
    public FolioActivity$$InjectAdapter() {
        super(
                "air.com.hmpcommunications.annalsoflongtermcare.folioview.FolioActivity",
                "members/air.com.hmpcommunications.annalsoflongtermcare.folioview.FolioActivity",
                false, FolioActivity.class);
    }

    /**
     * Performs any required dependency discovery for this adapter.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
        // Each lookup uses the fully qualified name of the dependency type as its key, with
        // FolioActivity as the requester. Renaming or moving any of those types would leave its
        // key unresolvable until the string here is changed to match.
        _deviceUtils = (Binding<DeviceUtils>) linker.requestBinding(
                "air.com.hmpcommunications.annalsoflongtermcare.utils.DeviceUtils", FolioActivity.class);
        _navigationController = (Binding<NavigationController>) linker.requestBinding("air.com.hmpcommunications.annalsoflongtermcare.folioview.controller.NavigationController", FolioActivity.class);
        _contentFactory = (Binding<ContentFactory>) linker.requestBinding("air.com.hmpcommunications.annalsoflongtermcare.content.ContentFactory", FolioActivity.class);
        _folioXmlReader = (Binding<FolioXmlReader>) linker.requestBinding("air.com.hmpcommunications.annalsoflongtermcare.foliomodel.parser.FolioXmlReader", FolioActivity.class);
        _controllerFactory = (Binding<ViewControllerFactory>) linker.requestBinding("air.com.hmpcommunications.annalsoflongtermcare.folioview.controller.ViewControllerFactory", FolioActivity.class);
        _libraryModel = (Binding<LibraryModel>) linker.requestBinding("air.com.hmpcommunications.annalsoflongtermcare.library.model.LibraryModel", FolioActivity.class);
        _operationFactory = (Binding<OperationFactory>) linker.requestBinding("air.com.hmpcommunications.annalsoflongtermcare.library.operation.OperationFactory", FolioActivity.class);
        _executor = (Binding<BackgroundExecutor>) linker.requestBinding("air.com.hmpcommunications.annalsoflongtermcare.utils.concurrent.BackgroundExecutor", FolioActivity.class);
        _viewModel = (Binding<FolioViewModel>) linker.requestBinding("air.com.hmpcommunications.annalsoflongtermcare.folioview.model.FolioViewModel", FolioActivity.class);
        _rendererFactory = (Binding<RendererFactory>) linker.requestBinding("air.com.hmpcommunications.annalsoflongtermcare.content.RendererFactory", FolioActivity.class);
        _bitmapFactory = (Binding<BitmapFactory>) linker.requestBinding("air.com.hmpcommunications.annalsoflongtermcare.image.BitmapFactory", FolioActivity.class);
        _bitmapPool = (Binding<BitmapPool>) linker.requestBinding("air.com.hmpcommunications.annalsoflongtermcare.image.BitmapPool", FolioActivity.class);
        _pdfManager = (Binding<PdfManager>) linker.requestBinding("air.com.hmpcommunications.annalsoflongtermcare.pdf.PdfManager", FolioActivity.class);
        _mediaPlaybackManager = (Binding<MediaPlaybackManager>) linker.requestBinding("air.com.hmpcommunications.annalsoflongtermcare.content.MediaPlaybackManager", FolioActivity.class);
        _persistenceManager = (Binding<PersistenceManager>) linker.requestBinding("air.com.hmpcommunications.annalsoflongtermcare.persistence.PersistenceManager", FolioActivity.class);
        _threadUtils = (Binding<ThreadUtils>) linker.requestBinding("air.com.hmpcommunications.annalsoflongtermcare.utils.concurrent.ThreadUtils", FolioActivity.class);
        _gestureDetector = (Binding<FolioViewGestureDetector>) linker.requestBinding("air.com.hmpcommunications.annalsoflongtermcare.folioview.gesture.FolioViewGestureDetector", FolioActivity.class);
        _gestureListener = (Binding<FolioViewGestureListener>) linker.requestBinding("air.com.hmpcommunications.annalsoflongtermcare.folioview.gesture.FolioViewGestureListener", FolioActivity.class);
        // The "members/" prefix requests the superclass's field-injection binding rather than a
        // provider. The trailing false and true arguments are passed to the linker's lookup as
        // they stand.
        supertype = (Binding<DpsActivity>) linker.requestBinding(
                "members/air.com.hmpcommunications.annalsoflongtermcare.utils.DpsActivity", FolioActivity.class,
                false, true);
    }

    /**
     * Reports this adapter's direct dependencies.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Every binding goes into the members-injection set and none into the get set, because
        // this adapter needs all of them only to fill fields. A binding left out here would not be
        // reported to the linker as a dependency of this adapter.
        injectMembersBindings.add(_deviceUtils);
        injectMembersBindings.add(_navigationController);
        injectMembersBindings.add(_contentFactory);
        injectMembersBindings.add(_folioXmlReader);
        injectMembersBindings.add(_controllerFactory);
        injectMembersBindings.add(_libraryModel);
        injectMembersBindings.add(_operationFactory);
        injectMembersBindings.add(_executor);
        injectMembersBindings.add(_viewModel);
        injectMembersBindings.add(_rendererFactory);
        injectMembersBindings.add(_bitmapFactory);
        injectMembersBindings.add(_bitmapPool);
        injectMembersBindings.add(_pdfManager);
        injectMembersBindings.add(_mediaPlaybackManager);
        injectMembersBindings.add(_persistenceManager);
        injectMembersBindings.add(_threadUtils);
        injectMembersBindings.add(_gestureDetector);
        injectMembersBindings.add(_gestureListener);
        injectMembersBindings.add(supertype);
    }

    /**
     * Returns a fully injected instance of {@link FolioActivity}.
     */
    @Override
    public FolioActivity get() {
        // Creates the activity through its no-argument constructor, which itself calls the
        // application graph's inject on the new instance. The explicit injectMembers call that
        // follows then assigns every field from these bindings.
        FolioActivity folioActivity = new FolioActivity();
        injectMembers(folioActivity);
        return folioActivity;
    }

    /**
     * Injects any {@code @Inject} annotated fields in the given {@link FolioActivity}.
     */
    @Override
    public void injectMembers(FolioActivity folioActivity) {
        // Assigns the fields in declaration order of attach(). Each get() takes whatever instance
        // its binding yields, so which objects are shared with other classes depends on how those
        // bindings are scoped.
        folioActivity._deviceUtils = _deviceUtils.get();
        folioActivity._navigationController = _navigationController.get();
        folioActivity._contentFactory = _contentFactory.get();
        folioActivity._folioXmlReader = _folioXmlReader.get();
        folioActivity._controllerFactory = _controllerFactory.get();
        folioActivity._libraryModel = _libraryModel.get();
        folioActivity._operationFactory = _operationFactory.get();
        folioActivity._executor = _executor.get();
        folioActivity._viewModel = _viewModel.get();
        folioActivity._rendererFactory = _rendererFactory.get();
        folioActivity._bitmapFactory = _bitmapFactory.get();
        folioActivity._bitmapPool = _bitmapPool.get();
        folioActivity._pdfManager = _pdfManager.get();
        folioActivity._mediaPlaybackManager = _mediaPlaybackManager.get();
        folioActivity._persistenceManager = _persistenceManager.get();
        folioActivity._threadUtils = _threadUtils.get();
        folioActivity._gestureDetector = _gestureDetector.get();
        folioActivity._gestureListener = _gestureListener.get();
        // Runs last, so the DpsActivity fields are filled after the FolioActivity ones. The
        // superclass binding sees the same object being populated.
        supertype.injectMembers(folioActivity);
    }
}
