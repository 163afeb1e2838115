/*
 * Registers ApplicationModule's providers with the Dagger 1 runtime without reflection. The three
 * arrays describe the module's injects, static injections and includes. getBindings maps each
 * provided type's key string to an adapter, and each adapter's get() calls the matching @Provides
 * method on the module instance. Adapters with parameters resolve them by key in attach at link
 * time, then pull them in get(). Keys are fully qualified type names, so a key here must exactly
 * match the string another binding requests, or the request goes unresolved.
 */
package air.com.hmpcommunications.annalsoflongtermcare;

import air.com.hmpcommunications.annalsoflongtermcare.auth.AuthenticationProvider;
import air.com.hmpcommunications.annalsoflongtermcare.configuration.SettingsService;
import air.com.hmpcommunications.annalsoflongtermcare.content.overlays.AnimatorSetFactory;
import air.com.hmpcommunications.annalsoflongtermcare.folioview.controller.FolioViewUtils;
import air.com.hmpcommunications.annalsoflongtermcare.image.BitmapFactory;
import air.com.hmpcommunications.annalsoflongtermcare.library.operation.BaseFolioDownload;
import air.com.hmpcommunications.annalsoflongtermcare.library.operation.BaseSectionDownload;
import air.com.hmpcommunications.annalsoflongtermcare.library.operation.DownloadManager;
import air.com.hmpcommunications.annalsoflongtermcare.library.operation.FolioArchive;
import air.com.hmpcommunications.annalsoflongtermcare.model.Article;
import air.com.hmpcommunications.annalsoflongtermcare.model.Folio;
import air.com.hmpcommunications.annalsoflongtermcare.model.OtherFolioPart;
import air.com.hmpcommunications.annalsoflongtermcare.model.Section;
import air.com.hmpcommunications.annalsoflongtermcare.model.Subscription;
import air.com.hmpcommunications.annalsoflongtermcare.persistence.ApplicationOpenHelper;
import air.com.hmpcommunications.annalsoflongtermcare.signal.collection.SignalingArrayList;
import air.com.hmpcommunications.annalsoflongtermcare.signal.collection.SignalingHashMap;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;

import com.adobe.reader.ARApp;
import com.nostra13.universalimageloader.core.ImageLoader;

import dagger.ObjectGraph;
import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

import javax.inject.Provider;

/**
 * Module adapter for {@link ApplicationModule}; registers its provider bindings by key.
 */
public final class ApplicationModule$$ModuleAdapter extends ModuleAdapter<ApplicationModule> {
  private static final String[] INJECTS = {
      "members/air.com.hmpcommunications.annalsoflongtermcare.utils.ActivityLifecycleService",
      "members/air.com.hmpcommunications.annalsoflongtermcare.utils.AlertUtils",
      "members/air.com.hmpcommunications.annalsoflongtermcare.analytics.AnalyticsAppStartCloseMonitor",
      "members/air.com.hmpcommunications.annalsoflongtermcare.jsapi.AnalyticsApi",
      "members/air.com.hmpcommunications.annalsoflongtermcare.analytics.AnalyticsFolioController",
      "members/air.com.hmpcommunications.annalsoflongtermcare.analytics.AnalyticsOverlayTrackingMonitor",
      "members/air.com.hmpcommunications.annalsoflongtermcare.persistence.ApplicationOpenHelper",
      "members/air.com.hmpcommunications.annalsoflongtermcare.model.Article",
      "members/air.com.hmpcommunications.annalsoflongtermcare.folioview.cache.ArticleCacheUtilities",
      "members/air.com.hmpcommunications.annalsoflongtermcare.folioview.controller.ArticleContentViewController",
      "members/air.com.hmpcommunications.annalsoflongtermcare.folioview.view.ArticleInfoView",
      "members/air.com.hmpcommunications.annalsoflongtermcare.library.operation.ArticleParse",
      "members/air.com.hmpcommunications.annalsoflongtermcare.folioview.controller.ArticleViewController",
      "members/air.com.hmpcommunications.annalsoflongtermcare.content.AssetView",
      "members/air.com.hmpcommunications.annalsoflongtermcare.auth.AuthenticationFragment",
      "members/air.com.hmpcommunications.annalsoflongtermcare.auth.AuthenticationHandler",
      "members/air.com.hmpcommunications.annalsoflongtermcare.auth.AuthenticationHandlerFactory",
      "members/air.com.hmpcommunications.annalsoflongtermcare.auth.AuthProgressDialogFactory",
      "members/air.com.hmpcommunications.annalsoflongtermcare.content.overlays.BackgroundAudioService",
      "members/air.com.hmpcommunications.annalsoflongtermcare.utils.concurrent.BackgroundExecutor",
      "members/air.com.hmpcommunications.annalsoflongtermcare.image.BitmapFactory",
      "members/air.com.hmpcommunications.annalsoflongtermcare.image.BitmapPool",
      "members/air.com.hmpcommunications.annalsoflongtermcare.utils.BitmapUtils",
      "members/air.com.hmpcommunications.annalsoflongtermcare.content.overlays.ButtonOverlayView",
      "members/air.com.hmpcommunications.annalsoflongtermcare.configuration.SettingsService",
      "members/air.com.hmpcommunications.annalsoflongtermcare.utils.ConnectivityBroadcastReceiver",
      "members/air.com.hmpcommunications.annalsoflongtermcare.content.ContentFactory",
      "members/air.com.hmpcommunications.annalsoflongtermcare.content.delegates.ContentLifecycleDelegateFactory",
      "members/air.com.hmpcommunications.annalsoflongtermcare.folioview.model.ContentViewModel",
      "members/air.com.hmpcommunications.annalsoflongtermcare.library.CoverGridView",
      "members/air.com.hmpcommunications.annalsoflongtermcare.library.CoverView",
      "members/air.com.hmpcommunications.annalsoflongtermcare.content.overlays.CrossfadeOverlayView",
      "members/air.com.hmpcommunications.annalsoflongtermcare.content.CrossfadeView",
      "members/air.com.hmpcommunications.annalsoflongtermcare.content.overlays.CustomVideoControls",
      "members/air.com.hmpcommunications.annalsoflongtermcare.content.overlays.CustomVideoView",
      "members/air.com.hmpcommunications.annalsoflongtermcare.jsapi.DeviceApi",
      "members/air.com.hmpcommunications.annalsoflongtermcare.jsapi.ConfigurationApi",
      "members/air.com.hmpcommunications.annalsoflongtermcare.utils.DeviceUtils",
      "members/air.com.hmpcommunications.annalsoflongtermcare.jsapi.DialogApi",
      "members/air.com.hmpcommunications.annalsoflongtermcare.entitlement.DirectEntitlementParser",
      "members/air.com.hmpcommunications.annalsoflongtermcare.entitlement.DirectEntitlementService",
      "members/air.com.hmpcommunications.annalsoflongtermcare.distribution.DistributionService",
      "members/air.com.hmpcommunications.annalsoflongtermcare.webview.DpsAbstractWebView",
      "members/air.com.hmpcommunications.annalsoflongtermcare.webview.DpsWebViewClient",
      "members/air.com.hmpcommunications.annalsoflongtermcare.webview.DpsWebViewGestureListener",
      "members/air.com.hmpcommunications.annalsoflongtermcare.webview.DpsWebViewJavascriptInterface",
      "members/air.com.hmpcommunications.annalsoflongtermcare.library.EntitlementBannerView",
      "members/air.com.hmpcommunications.annalsoflongtermcare.entitlement.EntitlementService",
      "members/air.com.hmpcommunications.annalsoflongtermcare.entitlement.EntitlementXmlParser",
      "members/air.com.hmpcommunications.annalsoflongtermcare.utils.ExternalIntentHandler",
      "members/air.com.hmpcommunications.annalsoflongtermcare.utils.FileUtils",
      "members/air.com.hmpcommunications.annalsoflongtermcare.model.Folio",
      "members/air.com.hmpcommunications.annalsoflongtermcare.folioview.FolioActivity",
      "members/air.com.hmpcommunications.annalsoflongtermcare.library.operation.FolioArchive",
      "members/air.com.hmpcommunications.annalsoflongtermcare.utils.FolioDescriptorUtils",
      "members/air.com.hmpcommunications.annalsoflongtermcare.model.FolioFactory",
      "members/air.com.hmpcommunications.annalsoflongtermcare.jsapi.FolioDataApi",
      "members/air.com.hmpcommunications.annalsoflongtermcare.library.operation.FolioDownload",
      "members/air.com.hmpcommunications.annalsoflongtermcare.library.FolioOpenController",
      "members/air.com.hmpcommunications.annalsoflongtermcare.library.operation.FolioParse",
      "members/air.com.hmpcommunications.annalsoflongtermcare.library.preview.FolioPreviewProvider",
      "members/air.com.hmpcommunications.annalsoflongtermcare.library.preview.FolioPreviewProviderDependencyFactory",
      "members/air.com.hmpcommunications.annalsoflongtermcare.library.operation.FolioPurchase",
      "members/air.com.hmpcommunications.annalsoflongtermcare.library.operation.FolioUpdate",
      "members/air.com.hmpcommunications.annalsoflongtermcare.folioview.controller.FolioViewController",
      "members/air.com.hmpcommunications.annalsoflongtermcare.folioview.model.FolioViewModel",
      "members/air.com.hmpcommunications.annalsoflongtermcare.folioview.controller.FolioViewUtils",
      "members/air.com.hmpcommunications.annalsoflongtermcare.foliomodel.parser.FolioXmlReader",
      "members/air.com.hmpcommunications.annalsoflongtermcare.library.operation.GetFolioInfo",
      "members/air.com.hmpcommunications.annalsoflongtermcare.content.overlays.FullscreenVideoActivity",
      "members/air.com.hmpcommunications.annalsoflongtermcare.HtmlLibraryFragment",
      "members/air.com.hmpcommunications.annalsoflongtermcare.library.HtmlLibraryView",
      "members/air.com.hmpcommunications.annalsoflongtermcare.content.HtmlAssetView",
      "members/air.com.hmpcommunications.annalsoflongtermcare.net.HttpUrlConnectionFactory",
      "members/air.com.hmpcommunications.annalsoflongtermcare.utils.HttpUtils",
      "members/air.com.hmpcommunications.annalsoflongtermcare.content.overlays.ImageOverlayView",
      "members/air.com.hmpcommunications.annalsoflongtermcare.content.overlays.ImagePanOverlayView",
      "members/air.com.hmpcommunications.annalsoflongtermcare.content.overlays.ImageSequenceOverlayView",
      "members/air.com.hmpcommunications.annalsoflongtermcare.webview.JavascriptEventToViewerGesture",
      "members/air.com.hmpcommunications.annalsoflongtermcare.jsapi.JsApiMediator",
      "members/air.com.hmpcommunications.annalsoflongtermcare.utils.JsonUtils",
      "members/air.com.hmpcommunications.annalsoflongtermcare.LibraryActivity",
      "members/air.com.hmpcommunications.annalsoflongtermcare.jsapi.LibraryApi",
      "members/air.com.hmpcommunications.annalsoflongtermcare.jsapi.LibraryApiMediator",
      "members/air.com.hmpcommunications.annalsoflongtermcare.library.model.LibraryModel",
      "members/air.com.hmpcommunications.annalsoflongtermcare.library.operation.LibraryUpdate",
      "members/air.com.hmpcommunications.annalsoflongtermcare.library.model.LibraryViewModel",
      "members/air.com.hmpcommunications.annalsoflongtermcare.library.operation.LoadPreview",
      "members/air.com.hmpcommunications.annalsoflongtermcare.logging.LoggingService",
      "members/air.com.hmpcommunications.annalsoflongtermcare.content.MediaPlaybackManager",
      "members/air.com.hmpcommunications.annalsoflongtermcare.utils.MediaUtils",
      "members/air.com.hmpcommunications.annalsoflongtermcare.content.MemoryManager",
      "members/air.com.hmpcommunications.annalsoflongtermcare.persistence.ModelObjectCache",
      "members/air.com.hmpcommunications.annalsoflongtermcare.content.overlays.MultiStateOverlayView",
      "members/air.com.hmpcommunications.annalsoflongtermcare.NativeLibraryFragment",
      "members/air.com.hmpcommunications.annalsoflongtermcare.folioview.controller.NavigationController",
      "members/air.com.hmpcommunications.annalsoflongtermcare.utils.NetworkUtils",
      "members/air.com.hmpcommunications.annalsoflongtermcare.utils.NotificationHelper",
      "members/air.com.hmpcommunications.annalsoflongtermcare.analytics.OmnitureTracker",
      "members/air.com.hmpcommunications.annalsoflongtermcare.library.operation.OperationFactory",
      "members/air.com.hmpcommunications.annalsoflongtermcare.library.operation.OperationManager",
      "members/air.com.hmpcommunications.annalsoflongtermcare.model.OtherFolioPart",
      "members/air.com.hmpcommunications.annalsoflongtermcare.content.overlays.binding.OverlayActionTasks$OpenLinkActionTask",
      "members/air.com.hmpcommunications.annalsoflongtermcare.content.overlays.binding.OverlayActionTasks$ParallelActionTask",
      "members/air.com.hmpcommunications.annalsoflongtermcare.content.overlays.binding.OverlayBindingActionService",
      "members/air.com.hmpcommunications.annalsoflongtermcare.analytics.overlays.OverlayStartTracker",
      "members/air.com.hmpcommunications.annalsoflongtermcare.analytics.overlays.OverlayTracker",
      "members/air.com.hmpcommunications.annalsoflongtermcare.library.operation.PartDownload",
      "members/air.com.hmpcommunications.annalsoflongtermcare.pdf.PdfManager",
      "members/air.com.hmpcommunications.annalsoflongtermcare.persistence.PersistenceManager",
      "members/air.com.hmpcommunications.annalsoflongtermcare.library.operation.PersistenceUtils",
      "members/air.com.hmpcommunications.annalsoflongtermcare.library.PreviewCachingStrategyFactory",
      "members/air.com.hmpcommunications.annalsoflongtermcare.utils.PreferencesService",
      "members/air.com.hmpcommunications.annalsoflongtermcare.purchasing.PurchasingServiceFactory",
      "members/air.com.hmpcommunications.annalsoflongtermcare.jsapi.ReadingApi",
      "members/air.com.hmpcommunications.annalsoflongtermcare.jsapi.ReadingApiMediator",
      "members/air.com.hmpcommunications.annalsoflongtermcare.library.operation.RegisterReceipt",
      "members/air.com.hmpcommunications.annalsoflongtermcare.content.RendererFactory",
      "members/air.com.hmpcommunications.annalsoflongtermcare.utils.RenditionUtils",
      "members/air.com.hmpcommunications.annalsoflongtermcare.content.overlays.ScrollableFrameOverlayView",
      "members/air.com.hmpcommunications.annalsoflongtermcare.utils.factories.ScrollerFactory",
      "members/air.com.hmpcommunications.annalsoflongtermcare.folioview.view.ScrollView2D",
      "members/air.com.hmpcommunications.annalsoflongtermcare.placeholder.SdcardBrowserActivity",
      "members/com.adobe.dps.sdk.ViewerSdkService$SdkBinder",
      "members/air.com.hmpcommunications.annalsoflongtermcare.model.Section",
      "members/air.com.hmpcommunications.annalsoflongtermcare.library.operation.SectionDownload",
      "members/air.com.hmpcommunications.annalsoflongtermcare.library.operation.SectionUpdate",
      "members/air.com.hmpcommunications.annalsoflongtermcare.library.settings.SettingsActivity",
      "members/air.com.hmpcommunications.annalsoflongtermcare.jsapi.SettingsApi",
      "members/air.com.hmpcommunications.annalsoflongtermcare.library.settings.SettingsFragment",
      "members/air.com.hmpcommunications.annalsoflongtermcare.utils.SharedPreferencesFactory",
      "members/air.com.hmpcommunications.annalsoflongtermcare.signal.SignalFactory",
      "members/air.com.hmpcommunications.annalsoflongtermcare.library.operation.SignIn",
      "members/air.com.hmpcommunications.annalsoflongtermcare.library.operation.SignOut",
      "members/air.com.hmpcommunications.annalsoflongtermcare.webview.InAppBrowserFragment",
      "members/air.com.hmpcommunications.annalsoflongtermcare.instantviewing.InstantDownloadUtils",
      "members/air.com.hmpcommunications.annalsoflongtermcare.instantviewing.InstantViewingUtils",
      "members/air.com.hmpcommunications.annalsoflongtermcare.content.overlays.SlideshowAnimator",
      "members/air.com.hmpcommunications.annalsoflongtermcare.library.operation.StackDownloadManager",
      "members/air.com.hmpcommunications.annalsoflongtermcare.utils.factories.StreamFactory",
      "members/air.com.hmpcommunications.annalsoflongtermcare.model.Subscription",
      "members/air.com.hmpcommunications.annalsoflongtermcare.library.operation.Subscribe",
      "members/air.com.hmpcommunications.annalsoflongtermcare.jsapi.TransactionApi",
      "members/air.com.hmpcommunications.annalsoflongtermcare.utils.concurrent.ThreadUtils",
      "members/air.com.hmpcommunications.annalsoflongtermcare.folioview.toc.TocListAdapter",
      "members/air.com.hmpcommunications.annalsoflongtermcare.folioview.toc.TocListView",
      "members/air.com.hmpcommunications.annalsoflongtermcare.folioview.toc.TocListItemView",
      "members/air.com.hmpcommunications.annalsoflongtermcare.analytics.TrackerService",
      "members/air.com.hmpcommunications.annalsoflongtermcare.analytics.TrackerServiceUtils",
      "members/android.support.v4.util.TimeUtils",
      "members/air.com.hmpcommunications.annalsoflongtermcare.persistence.UpgradeHelper",
      "members/air.com.hmpcommunications.annalsoflongtermcare.analytics.overlays.VideoOverlayTracker",
      "members/air.com.hmpcommunications.annalsoflongtermcare.content.overlays.VideoOverlayView",
      "members/air.com.hmpcommunications.annalsoflongtermcare.folioview.model.VideoOverlayViewModel",
      "members/air.com.hmpcommunications.annalsoflongtermcare.folioview.controller.ViewControllerFactory",
      "members/com.adobe.dps.sdk.ViewerSdkService",
      "members/air.com.hmpcommunications.annalsoflongtermcare.utils.factories.ViewFactory",
      "members/air.com.hmpcommunications.annalsoflongtermcare.library.operation.ViewFolio",
      "members/air.com.hmpcommunications.annalsoflongtermcare.content.overlays.web.WebOverlayView",
      "members/air.com.hmpcommunications.annalsoflongtermcare.WebViewActivity",
      "members/air.com.hmpcommunications.annalsoflongtermcare.web.WebViewUtils",
  };

  private static final Class<?>[] STATIC_INJECTIONS = {
      BitmapFactory.class,
      FolioViewUtils.class,
      BaseFolioDownload.class,
      BaseSectionDownload.class,
      FolioArchive.class,
      Article.class,
      Folio.class,
      OtherFolioPart.class,
      Section.class,
      SignalingHashMap.class,
      SignalingArrayList.class,
      Subscription.class,
      ARApp.class,
  };

  /**
   * Empty because the module includes no other modules, so anything it needs but does not provide,
   * such as SettingsService, must be bound elsewhere in the graph.
   */
  private static final Class<?>[] INCLUDES = {
  };

  public ApplicationModule$$ModuleAdapter() {
    // After the arrays come overrides = false, complete = true and library = true, matching the
    // annotation's library = true and its default complete and overrides settings. Library mode
    // keeps unused bindings from failing graph validation.
    super(INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }

  /**
   * Used only when the runtime must construct the module itself. The instance returned has a null
   * _app, unlike a module built from the application.
   */
  @Override protected ApplicationModule newModule() {
    return new ApplicationModule();
  }

  @Override public void getBindings(Map<String, Binding<?>> map) {
    map.put("android.app.Application", new ProvideApplicationProvidesAdapter(module));
    map.put("air.com.hmpcommunications.annalsoflongtermcare.MainApplication", new ProvideMainApplicationProvidesAdapter(module));
    map.put("android.content.Context", new ProvideContextProvidesAdapter(module));
    map.put("dagger.ObjectGraph", new ProvideGraphProvidesAdapter(module));
    map.put("android.content.res.Resources", new ProvideResourcesProvidesAdapter(module));
    map.put("air.com.hmpcommunications.annalsoflongtermcare.persistence.ApplicationOpenHelper", new ProvidesApplicationOpenHelperProvidesAdapter(module));
    map.put("air.com.hmpcommunications.annalsoflongtermcare.library.operation.DownloadManager", new ProvideDownloadManagerProvidesAdapter(module));
    map.put("air.com.hmpcommunications.annalsoflongtermcare.content.overlays.AnimatorSetFactory", new ProvideAnimatorSetFactoryProvidesAdapter(module));
    map.put("android.net.ConnectivityManager", new ProvideConnectivityManagerProvidesAdapter(module));
    map.put("air.com.hmpcommunications.annalsoflongtermcare.auth.AuthenticationProvider", new ProvideAuthenticationProviderProvidesAdapter(module));
    map.put("com.nostra13.universalimageloader.core.ImageLoader", new ProvideImageLoaderProvidesAdapter(module));
    map.put("java.util.concurrent.ScheduledExecutorService", new ProvideScheduledExecutorProvidesAdapter(module));
  }

  /**
   * Adapter for provideScheduledExecutor. The provider takes no parameters, so the adapter
   * overrides neither attach nor getDependencies.
   */
  public static final class ProvideScheduledExecutorProvidesAdapter extends Binding<ScheduledExecutorService> implements Provider<ScheduledExecutorService> {
    private final ApplicationModule module;

    public ProvideScheduledExecutorProvidesAdapter(ApplicationModule module) {
      // The arguments are the provide key, no members key, a singleton flag taken from @Singleton,
      // and a label naming the provider method for error messages. With the flag true, the linker
      // caches the first result, so the module method runs once per graph.
      super("java.util.concurrent.ScheduledExecutorService", null, true, "air.com.hmpcommunications.annalsoflongtermcare.ApplicationModule.provideScheduledExecutor()");
      this.module = module;
      // Marks the binding as library so the graph does not report it as unused when nothing
      // injects it.
      setLibrary(true);
    }

    /**
     * Delegates straight to the module on every call; the singleton caching happens outside this
     * method, so calling this adapter's get() directly would create a new pool each time.
     */
    @Override public ScheduledExecutorService get() {
      return module.provideScheduledExecutor();
    }
  }

  public static final class ProvideImageLoaderProvidesAdapter extends Binding<ImageLoader> implements Provider<ImageLoader> {
    private final ApplicationModule module;

    public ProvideImageLoaderProvidesAdapter(ApplicationModule module) {
      // Singleton flag true, so through the linker the loader is configured and initialized once
      // per graph.
      super("com.nostra13.universalimageloader.core.ImageLoader", null, true, "air.com.hmpcommunications.annalsoflongtermcare.ApplicationModule.provideImageLoader()");
      this.module = module;
      setLibrary(true);
    }

    @Override public ImageLoader get() {
      // Each direct call would rerun the whole configuration and init; the linker's singleton
      // caching is what limits this to one call.
      return module.provideImageLoader();
    }
  }

  /**
   * One of only two adapters whose provider takes a parameter, so it must resolve that parameter's
   * binding before get() can run.
   */
  public static final class ProvideAuthenticationProviderProvidesAdapter extends Binding<AuthenticationProvider> implements Provider<AuthenticationProvider> {
    private final ApplicationModule module;
    /**
     * Null until attach runs; getDependencies and get() both depend on attach having been called
     * first.
     */
    private Binding<SettingsService> settingsService;

    public ProvideAuthenticationProviderProvidesAdapter(ApplicationModule module) {
      super("air.com.hmpcommunications.annalsoflongtermcare.auth.AuthenticationProvider", null, true, "air.com.hmpcommunications.annalsoflongtermcare.ApplicationModule.provideAuthenticationProvider()");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Looks up the SettingsService binding by key during linking. ApplicationModule.class is
      // passed as the requester so that a missing binding is reported against this module. The
      // unchecked cast holds because the key names the SettingsService type.
      settingsService = (Binding<SettingsService>) linker.requestBinding("air.com.hmpcommunications.annalsoflongtermcare.configuration.SettingsService", ApplicationModule.class);
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reports SettingsService as an instance dependency so the graph can check it and detect
      // cycles before any get() call. injectMembersBindings is left untouched because the provider
      // has no injected fields of its own.
      getBindings.add(settingsService);
    }

    @Override public AuthenticationProvider get() {
      // Fetches SettingsService from its binding and passes it to the module, which then picks
      // DistributionService or EntitlementService from the graph. Since this binding is a
      // singleton, the lookup and the choice happen once per graph.
      return module.provideAuthenticationProvider(settingsService.get());
    }
  }

  public static final class ProvideConnectivityManagerProvidesAdapter extends Binding<ConnectivityManager> implements Provider<ConnectivityManager> {
    private final ApplicationModule module;

    public ProvideConnectivityManagerProvidesAdapter(ApplicationModule module) {
      // Singleton adapter with no dependencies, because the provider reads the application context
      // statically rather than through an injected Context.
      super("android.net.ConnectivityManager", null, true, "air.com.hmpcommunications.annalsoflongtermcare.ApplicationModule.provideConnectivityManager()");
      this.module = module;
      setLibrary(true);
    }

    @Override public ConnectivityManager get() {
      return module.provideConnectivityManager();
    }
  }

  public static final class ProvideAnimatorSetFactoryProvidesAdapter extends Binding<AnimatorSetFactory> implements Provider<AnimatorSetFactory> {
    private final ApplicationModule module;

    public ProvideAnimatorSetFactoryProvidesAdapter(ApplicationModule module) {
      // Singleton adapter with no dependencies; every request through the linker gets the first
      // AnimatorSetFactory the provider built.
      super("air.com.hmpcommunications.annalsoflongtermcare.content.overlays.AnimatorSetFactory", null, true, "air.com.hmpcommunications.annalsoflongtermcare.ApplicationModule.provideAnimatorSetFactory()");
      this.module = module;
      setLibrary(true);
    }

    @Override public AnimatorSetFactory get() {
      return module.provideAnimatorSetFactory();
    }
  }

  public static final class ProvideDownloadManagerProvidesAdapter extends Binding<DownloadManager> implements Provider<DownloadManager> {
    private final ApplicationModule module;

    public ProvideDownloadManagerProvidesAdapter(ApplicationModule module) {
      // The key is the interface name, so this adapter serves requests for DownloadManager only,
      // and the linker caches the StackDownloadManager that the provider first returns.
      super("air.com.hmpcommunications.annalsoflongtermcare.library.operation.DownloadManager", null, true, "air.com.hmpcommunications.annalsoflongtermcare.ApplicationModule.provideDownloadManager()");
      this.module = module;
      setLibrary(true);
    }

    @Override public DownloadManager get() {
      return module.provideDownloadManager();
    }
  }

  public static final class ProvidesApplicationOpenHelperProvidesAdapter extends Binding<ApplicationOpenHelper> implements Provider<ApplicationOpenHelper> {
    private final ApplicationModule module;
    /**
     * Binding for Context, resolved in attach. It points to the ProvideContextProvidesAdapter
     * registered under the same key in getBindings, so the helper receives the application object.
     */
    private Binding<Context> appContext;

    public ProvidesApplicationOpenHelperProvidesAdapter(ApplicationModule module) {
      super("air.com.hmpcommunications.annalsoflongtermcare.persistence.ApplicationOpenHelper", null, true, "air.com.hmpcommunications.annalsoflongtermcare.ApplicationModule.providesApplicationOpenHelper()");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Resolves "android.content.Context" by key at link time; the helper's own fields are
      // injected inside the provider method, not through injectMembersBindings.
      appContext = (Binding<Context>) linker.requestBinding("android.content.Context", ApplicationModule.class);
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Declares Context as the only instance dependency of this binding.
      getBindings.add(appContext);
    }

    @Override public ApplicationOpenHelper get() {
      // Through the singleton cache this runs once per graph. The Context passed in is _app, the
      // same object the module already holds.
      return module.providesApplicationOpenHelper(appContext.get());
    }
  }

  public static final class ProvideResourcesProvidesAdapter extends Binding<Resources> implements Provider<Resources> {
    private final ApplicationModule module;

    public ProvideResourcesProvidesAdapter(ApplicationModule module) {
      // The singleton flag is false here, mirroring the provider's lack of @Singleton, so the
      // linker calls provideResources on every injection.
      super("android.content.res.Resources", null, false, "air.com.hmpcommunications.annalsoflongtermcare.ApplicationModule.provideResources()");
      this.module = module;
      setLibrary(true);
    }

    @Override public Resources get() {
      return module.provideResources();
    }
  }

  public static final class ProvideGraphProvidesAdapter extends Binding<ObjectGraph> implements Provider<ObjectGraph> {
    private final ApplicationModule module;

    public ProvideGraphProvidesAdapter(ApplicationModule module) {
      // Unscoped like the three adapters after it, so each injection of ObjectGraph asks the
      // application for its current graph again.
      super("dagger.ObjectGraph", null, false, "air.com.hmpcommunications.annalsoflongtermcare.ApplicationModule.provideGraph()");
      this.module = module;
      setLibrary(true);
    }

    @Override public ObjectGraph get() {
      return module.provideGraph();
    }
  }

  public static final class ProvideContextProvidesAdapter extends Binding<Context> implements Provider<Context> {
    private final ApplicationModule module;

    public ProvideContextProvidesAdapter(ApplicationModule module) {
      // Unscoped, but the provider always returns _app, so every injected Context is the same
      // application object even without caching.
      super("android.content.Context", null, false, "air.com.hmpcommunications.annalsoflongtermcare.ApplicationModule.provideContext()");
      this.module = module;
      setLibrary(true);
    }

    @Override public Context get() {
      return module.provideContext();
    }
  }

  public static final class ProvideMainApplicationProvidesAdapter extends Binding<MainApplication> implements Provider<MainApplication> {
    private final ApplicationModule module;

    public ProvideMainApplicationProvidesAdapter(ApplicationModule module) {
      // The key is the concrete MainApplication name, kept apart from the Application and Context
      // keys because lookups match the exact string.
      super("air.com.hmpcommunications.annalsoflongtermcare.MainApplication", null, false, "air.com.hmpcommunications.annalsoflongtermcare.ApplicationModule.provideMainApplication()");
      this.module = module;
      setLibrary(true);
    }

    @Override public MainApplication get() {
      return module.provideMainApplication();
    }
  }

  public static final class ProvideApplicationProvidesAdapter extends Binding<Application> implements Provider<Application> {
    private final ApplicationModule module;

    public ProvideApplicationProvidesAdapter(ApplicationModule module) {
      // Unscoped binding under the framework Application key; like the adapters for
      // MainApplication and Context, its get() returns the module's _app every time.
      super("android.app.Application", null, false, "air.com.hmpcommunications.annalsoflongtermcare.ApplicationModule.provideApplication()");
      this.module = module;
      setLibrary(true);
    }

    @Override public Application get() {
      return module.provideApplication();
    }
  }
}
