/*
 * Supplies OverlayFactory instances to the Dagger 1 object graph and fills in their fourteen
 * injected fields. The linker calls attach first, which looks up one binding per dependency by its
 * key string. getDependencies then reports those same bindings so the graph can be checked and
 * linked. Only after that can get build a factory through its no-arg constructor and have
 * injectMembers copy a value from every binding into the matching field. Calling get or
 * injectMembers before attach fails, because the binding fields are still null.
 */
package air.com.hmpcommunications.annalsoflongtermcare.content.overlays;

import air.com.hmpcommunications.annalsoflongtermcare.content.MediaPlaybackManager;
import air.com.hmpcommunications.annalsoflongtermcare.content.RendererFactory;
import air.com.hmpcommunications.annalsoflongtermcare.content.overlays.binding.OverlayBindingActionService;
import air.com.hmpcommunications.annalsoflongtermcare.folioview.controller.FolioViewUtils;
import air.com.hmpcommunications.annalsoflongtermcare.folioview.model.FolioViewModel;
import air.com.hmpcommunications.annalsoflongtermcare.image.BitmapFactory;
import air.com.hmpcommunications.annalsoflongtermcare.instantviewing.InstantViewingUtils;
import air.com.hmpcommunications.annalsoflongtermcare.pdf.PdfManager;
import air.com.hmpcommunications.annalsoflongtermcare.signal.SignalFactory;
import air.com.hmpcommunications.annalsoflongtermcare.utils.ActivityLifecycleService;
import air.com.hmpcommunications.annalsoflongtermcare.utils.BitmapUtils;
import air.com.hmpcommunications.annalsoflongtermcare.utils.MediaUtils;
import air.com.hmpcommunications.annalsoflongtermcare.utils.concurrent.BackgroundExecutor;
import air.com.hmpcommunications.annalsoflongtermcare.utils.concurrent.ThreadUtils;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding that provides {@link OverlayFactory} instances and injects their members.
 */
public final class OverlayFactory$$InjectAdapter extends Binding<OverlayFactory> implements Provider<OverlayFactory>, MembersInjector<OverlayFactory> {
  /**
   * Each field holds the linker's binding for the OverlayFactory field of the same name. It stays
   * null until attach runs, and injectMembers dereferences all of them.
   */
  private Binding<RendererFactory> _rendererFactory;
  private Binding<FolioViewUtils> _folioViewUtils;
  private Binding<BitmapFactory> _bitmapFactory;
  private Binding<PdfManager> _pdfManager;
  private Binding<FolioViewModel> _folioViewModel;
  private Binding<ThreadUtils> _threadUtils;
  private Binding<SignalFactory> _signalFactory;
  private Binding<ActivityLifecycleService> _activityLifecycleService;
  private Binding<OverlayBindingActionService> _bindingService;
  private Binding<BitmapUtils> _bitmapUtils;
  private Binding<BackgroundExecutor> _executor;
  private Binding<MediaPlaybackManager> _mediaManager;
  private Binding<MediaUtils> _mediaUtils;
  private Binding<InstantViewingUtils> _instantViewingUtils;

  public OverlayFactory$$InjectAdapter() {
    // The first key is the provide key, the plain class name. The second key, prefixed with
    // "members/", is the members-injection key. The true flag marks the binding as a singleton,
    // matching the @Singleton on OverlayFactory, and OverlayFactory.class is recorded as the
    // requester of these bindings.
    super("air.com.hmpcommunications.annalsoflongtermcare.content.overlays.OverlayFactory", "members/air.com.hmpcommunications.annalsoflongtermcare.content.overlays.OverlayFactory", true, OverlayFactory.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public void attach(Linker linker) {
    // Every request passes the dependency's fully qualified class name as its key and names
    // OverlayFactory as the requester. The cast is unchecked because requestBinding returns an
    // untyped binding.
    _rendererFactory = (Binding<RendererFactory>) linker.requestBinding("air.com.hmpcommunications.annalsoflongtermcare.content.RendererFactory", OverlayFactory.class);
    _folioViewUtils = (Binding<FolioViewUtils>) linker.requestBinding("air.com.hmpcommunications.annalsoflongtermcare.folioview.controller.FolioViewUtils", OverlayFactory.class);
    _bitmapFactory = (Binding<BitmapFactory>) linker.requestBinding("air.com.hmpcommunications.annalsoflongtermcare.image.BitmapFactory", OverlayFactory.class);
    _pdfManager = (Binding<PdfManager>) linker.requestBinding("air.com.hmpcommunications.annalsoflongtermcare.pdf.PdfManager", OverlayFactory.class);
    _folioViewModel = (Binding<FolioViewModel>) linker.requestBinding("air.com.hmpcommunications.annalsoflongtermcare.folioview.model.FolioViewModel", OverlayFactory.class);
    _threadUtils = (Binding<ThreadUtils>) linker.requestBinding("air.com.hmpcommunications.annalsoflongtermcare.utils.concurrent.ThreadUtils", OverlayFactory.class);
    _signalFactory = (Binding<SignalFactory>) linker.requestBinding("air.com.hmpcommunications.annalsoflongtermcare.signal.SignalFactory", OverlayFactory.class);
    _activityLifecycleService = (Binding<ActivityLifecycleService>) linker.requestBinding("air.com.hmpcommunications.annalsoflongtermcare.utils.ActivityLifecycleService", OverlayFactory.class);
    _bindingService = (Binding<OverlayBindingActionService>) linker.requestBinding("air.com.hmpcommunications.annalsoflongtermcare.content.overlays.binding.OverlayBindingActionService", OverlayFactory.class);
    _bitmapUtils = (Binding<BitmapUtils>) linker.requestBinding("air.com.hmpcommunications.annalsoflongtermcare.utils.BitmapUtils", OverlayFactory.class);
    _executor = (Binding<BackgroundExecutor>) linker.requestBinding("air.com.hmpcommunications.annalsoflongtermcare.utils.concurrent.BackgroundExecutor", OverlayFactory.class);
    _mediaManager = (Binding<MediaPlaybackManager>) linker.requestBinding("air.com.hmpcommunications.annalsoflongtermcare.content.MediaPlaybackManager", OverlayFactory.class);
    _mediaUtils = (Binding<MediaUtils>) linker.requestBinding("air.com.hmpcommunications.annalsoflongtermcare.utils.MediaUtils", OverlayFactory.class);
    _instantViewingUtils = (Binding<InstantViewingUtils>) linker.requestBinding("air.com.hmpcommunications.annalsoflongtermcare.instantviewing.InstantViewingUtils", OverlayFactory.class);
  }

  /**
   * Every binding goes into injectMembersBindings and none into getBindings, because
   * OverlayFactory takes nothing through its constructor. All fourteen values reach it by field
   * assignment after construction.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(_rendererFactory);
    injectMembersBindings.add(_folioViewUtils);
    injectMembersBindings.add(_bitmapFactory);
    injectMembersBindings.add(_pdfManager);
    injectMembersBindings.add(_folioViewModel);
    injectMembersBindings.add(_threadUtils);
    injectMembersBindings.add(_signalFactory);
    injectMembersBindings.add(_activityLifecycleService);
    injectMembersBindings.add(_bindingService);
    injectMembersBindings.add(_bitmapUtils);
    injectMembersBindings.add(_executor);
    injectMembersBindings.add(_mediaManager);
    injectMembersBindings.add(_mediaUtils);
    injectMembersBindings.add(_instantViewingUtils);
  }

  /**
   * This builds a new instance on every call. Reusing a single instance is left to the singleton
   * flag passed to the superclass constructor.
   */
  @Override
  public OverlayFactory get() {
    OverlayFactory result = new OverlayFactory();
    injectMembers(result);
    return result;
  }

  /**
   * The fields are assigned one by one in declaration order. Each get may itself construct that
   * dependency first. The assignments compile only because OverlayFactory's fields are
   * package-private and this adapter sits in the same package.
   */
  @Override
  public void injectMembers(OverlayFactory object) {
    object._rendererFactory = _rendererFactory.get();
    object._folioViewUtils = _folioViewUtils.get();
    object._bitmapFactory = _bitmapFactory.get();
    object._pdfManager = _pdfManager.get();
    object._folioViewModel = _folioViewModel.get();
    object._threadUtils = _threadUtils.get();
    object._signalFactory = _signalFactory.get();
    object._activityLifecycleService = _activityLifecycleService.get();
    object._bindingService = _bindingService.get();
    object._bitmapUtils = _bitmapUtils.get();
    object._executor = _executor.get();
    object._mediaManager = _mediaManager.get();
    object._mediaUtils = _mediaUtils.get();
    object._instantViewingUtils = _instantViewingUtils.get();
  }
}
