/*
 * Wires the application's Dagger 1 object graph. The annotation lists every class that may be
 * injected from the graph, every class whose static fields are filled, and marks the module as a
 * library. The @Provides methods supply the objects that the graph cannot build from @Inject
 * constructors alone. Most providers read the MainApplication held in _app, so the module must be
 * built with that instance before the graph is created. Several providers also call back into the
 * application's graph, so they work only once getApplicationGraph returns it. Singleton providers
 * run at most once per graph, and every consumer shares their results.
 */
package air.com.hmpcommunications.annalsoflongtermcare;

import air.com.hmpcommunications.annalsoflongtermcare.analytics.AnalyticsAppStartCloseMonitor;
import air.com.hmpcommunications.annalsoflongtermcare.analytics.AnalyticsFolioController;
import air.com.hmpcommunications.annalsoflongtermcare.analytics.AnalyticsOverlayTrackingMonitor;
import air.com.hmpcommunications.annalsoflongtermcare.analytics.OmnitureTracker;
import air.com.hmpcommunications.annalsoflongtermcare.analytics.TrackerService;
import air.com.hmpcommunications.annalsoflongtermcare.analytics.TrackerServiceUtils;
import air.com.hmpcommunications.annalsoflongtermcare.analytics.overlays.OverlayStartTracker;
import air.com.hmpcommunications.annalsoflongtermcare.analytics.overlays.OverlayTracker;
import air.com.hmpcommunications.annalsoflongtermcare.analytics.overlays.VideoOverlayTracker;
import air.com.hmpcommunications.annalsoflongtermcare.auth.AuthProgressDialogFactory;
import air.com.hmpcommunications.annalsoflongtermcare.auth.AuthenticationFragment;
import air.com.hmpcommunications.annalsoflongtermcare.auth.AuthenticationHandler;
import air.com.hmpcommunications.annalsoflongtermcare.auth.AuthenticationHandlerFactory;
import air.com.hmpcommunications.annalsoflongtermcare.auth.AuthenticationProvider;
import air.com.hmpcommunications.annalsoflongtermcare.configuration.SettingsService;
import air.com.hmpcommunications.annalsoflongtermcare.content.AssetView;
import air.com.hmpcommunications.annalsoflongtermcare.content.ContentFactory;
import air.com.hmpcommunications.annalsoflongtermcare.content.CrossfadeView;
import air.com.hmpcommunications.annalsoflongtermcare.content.HtmlAssetView;
import air.com.hmpcommunications.annalsoflongtermcare.content.MediaPlaybackManager;
import air.com.hmpcommunications.annalsoflongtermcare.content.MemoryManager;
import air.com.hmpcommunications.annalsoflongtermcare.content.RendererFactory;
import air.com.hmpcommunications.annalsoflongtermcare.content.delegates.ContentLifecycleDelegateFactory;
import air.com.hmpcommunications.annalsoflongtermcare.content.overlays.AnimatorSetFactory;
import air.com.hmpcommunications.annalsoflongtermcare.content.overlays.BackgroundAudioService;
import air.com.hmpcommunications.annalsoflongtermcare.content.overlays.ButtonOverlayView;
import air.com.hmpcommunications.annalsoflongtermcare.content.overlays.CrossfadeOverlayView;
import air.com.hmpcommunications.annalsoflongtermcare.content.overlays.CustomVideoControls;
import air.com.hmpcommunications.annalsoflongtermcare.content.overlays.CustomVideoView;
import air.com.hmpcommunications.annalsoflongtermcare.content.overlays.FullscreenVideoActivity;
import air.com.hmpcommunications.annalsoflongtermcare.content.overlays.ImageOverlayView;
import air.com.hmpcommunications.annalsoflongtermcare.content.overlays.ImagePanOverlayView;
import air.com.hmpcommunications.annalsoflongtermcare.content.overlays.ImageSequenceOverlayView;
import air.com.hmpcommunications.annalsoflongtermcare.content.overlays.MultiStateOverlayView;
import air.com.hmpcommunications.annalsoflongtermcare.content.overlays.ScrollableFrameOverlayView;
import air.com.hmpcommunications.annalsoflongtermcare.content.overlays.SlideshowAnimator;
import air.com.hmpcommunications.annalsoflongtermcare.content.overlays.VideoOverlayView;
import air.com.hmpcommunications.annalsoflongtermcare.content.overlays.binding.OverlayActionTasks;
import air.com.hmpcommunications.annalsoflongtermcare.content.overlays.binding.OverlayBindingActionService;
import air.com.hmpcommunications.annalsoflongtermcare.content.overlays.web.WebOverlayView;
import air.com.hmpcommunications.annalsoflongtermcare.distribution.DistributionService;
import air.com.hmpcommunications.annalsoflongtermcare.entitlement.DirectEntitlementParser;
import air.com.hmpcommunications.annalsoflongtermcare.entitlement.DirectEntitlementService;
import air.com.hmpcommunications.annalsoflongtermcare.entitlement.EntitlementService;
import air.com.hmpcommunications.annalsoflongtermcare.entitlement.EntitlementXmlParser;
import air.com.hmpcommunications.annalsoflongtermcare.foliomodel.parser.FolioXmlReader;
import air.com.hmpcommunications.annalsoflongtermcare.folioview.FolioActivity;
import air.com.hmpcommunications.annalsoflongtermcare.folioview.cache.ArticleCacheUtilities;
import air.com.hmpcommunications.annalsoflongtermcare.folioview.controller.ArticleContentViewController;
import air.com.hmpcommunications.annalsoflongtermcare.folioview.controller.ArticleViewController;
import air.com.hmpcommunications.annalsoflongtermcare.folioview.controller.FolioViewController;
import air.com.hmpcommunications.annalsoflongtermcare.folioview.controller.FolioViewUtils;
import air.com.hmpcommunications.annalsoflongtermcare.folioview.controller.NavigationController;
import air.com.hmpcommunications.annalsoflongtermcare.folioview.controller.ViewControllerFactory;
import air.com.hmpcommunications.annalsoflongtermcare.folioview.model.ContentViewModel;
import air.com.hmpcommunications.annalsoflongtermcare.folioview.model.FolioViewModel;
import air.com.hmpcommunications.annalsoflongtermcare.folioview.model.VideoOverlayViewModel;
import air.com.hmpcommunications.annalsoflongtermcare.folioview.toc.TocListAdapter;
import air.com.hmpcommunications.annalsoflongtermcare.folioview.toc.TocListItemView;
import air.com.hmpcommunications.annalsoflongtermcare.folioview.toc.TocListView;
import air.com.hmpcommunications.annalsoflongtermcare.folioview.view.ArticleInfoView;
import air.com.hmpcommunications.annalsoflongtermcare.folioview.view.ScrollView2D;
import air.com.hmpcommunications.annalsoflongtermcare.image.BitmapFactory;
import air.com.hmpcommunications.annalsoflongtermcare.image.BitmapPool;
import air.com.hmpcommunications.annalsoflongtermcare.instantviewing.InstantDownloadUtils;
import air.com.hmpcommunications.annalsoflongtermcare.instantviewing.InstantViewingUtils;
import air.com.hmpcommunications.annalsoflongtermcare.jsapi.AnalyticsApi;
import air.com.hmpcommunications.annalsoflongtermcare.jsapi.ConfigurationApi;
import air.com.hmpcommunications.annalsoflongtermcare.jsapi.DeviceApi;
import air.com.hmpcommunications.annalsoflongtermcare.jsapi.DialogApi;
import air.com.hmpcommunications.annalsoflongtermcare.jsapi.FolioDataApi;
import air.com.hmpcommunications.annalsoflongtermcare.jsapi.JsApiMediator;
import air.com.hmpcommunications.annalsoflongtermcare.jsapi.LibraryApi;
import air.com.hmpcommunications.annalsoflongtermcare.jsapi.LibraryApiMediator;
import air.com.hmpcommunications.annalsoflongtermcare.jsapi.ReadingApi;
import air.com.hmpcommunications.annalsoflongtermcare.jsapi.ReadingApiMediator;
import air.com.hmpcommunications.annalsoflongtermcare.jsapi.SettingsApi;
import air.com.hmpcommunications.annalsoflongtermcare.jsapi.TransactionApi;
import air.com.hmpcommunications.annalsoflongtermcare.library.CoverGridView;
import air.com.hmpcommunications.annalsoflongtermcare.library.CoverView;
import air.com.hmpcommunications.annalsoflongtermcare.library.EntitlementBannerView;
import air.com.hmpcommunications.annalsoflongtermcare.library.FolioOpenController;
import air.com.hmpcommunications.annalsoflongtermcare.library.HtmlLibraryView;
import air.com.hmpcommunications.annalsoflongtermcare.library.PreviewCachingStrategyFactory;
import air.com.hmpcommunications.annalsoflongtermcare.library.model.LibraryModel;
import air.com.hmpcommunications.annalsoflongtermcare.library.model.LibraryViewModel;
import air.com.hmpcommunications.annalsoflongtermcare.library.operation.ArticleParse;
import air.com.hmpcommunications.annalsoflongtermcare.library.operation.BaseFolioDownload;
import air.com.hmpcommunications.annalsoflongtermcare.library.operation.BaseSectionDownload;
import air.com.hmpcommunications.annalsoflongtermcare.library.operation.DownloadManager;
import air.com.hmpcommunications.annalsoflongtermcare.library.operation.FolioArchive;
import air.com.hmpcommunications.annalsoflongtermcare.library.operation.FolioDownload;
import air.com.hmpcommunications.annalsoflongtermcare.library.operation.FolioParse;
import air.com.hmpcommunications.annalsoflongtermcare.library.operation.FolioPurchase;
import air.com.hmpcommunications.annalsoflongtermcare.library.operation.FolioUpdate;
import air.com.hmpcommunications.annalsoflongtermcare.library.operation.GetFolioInfo;
import air.com.hmpcommunications.annalsoflongtermcare.library.operation.LibraryUpdate;
import air.com.hmpcommunications.annalsoflongtermcare.library.operation.LoadPreview;
import air.com.hmpcommunications.annalsoflongtermcare.library.operation.OperationFactory;
import air.com.hmpcommunications.annalsoflongtermcare.library.operation.OperationManager;
import air.com.hmpcommunications.annalsoflongtermcare.library.operation.PartDownload;
import air.com.hmpcommunications.annalsoflongtermcare.library.operation.PersistenceUtils;
import air.com.hmpcommunications.annalsoflongtermcare.library.operation.RegisterReceipt;
import air.com.hmpcommunications.annalsoflongtermcare.library.operation.SectionDownload;
import air.com.hmpcommunications.annalsoflongtermcare.library.operation.SectionUpdate;
import air.com.hmpcommunications.annalsoflongtermcare.library.operation.SignIn;
import air.com.hmpcommunications.annalsoflongtermcare.library.operation.SignOut;
import air.com.hmpcommunications.annalsoflongtermcare.library.operation.StackDownloadManager;
import air.com.hmpcommunications.annalsoflongtermcare.library.operation.Subscribe;
import air.com.hmpcommunications.annalsoflongtermcare.library.operation.ViewFolio;
import air.com.hmpcommunications.annalsoflongtermcare.library.preview.FolioPreviewProvider;
import air.com.hmpcommunications.annalsoflongtermcare.library.preview.FolioPreviewProviderDependencyFactory;
import air.com.hmpcommunications.annalsoflongtermcare.library.settings.SettingsActivity;
import air.com.hmpcommunications.annalsoflongtermcare.library.settings.SettingsFragment;
import air.com.hmpcommunications.annalsoflongtermcare.logging.LoggingService;
import air.com.hmpcommunications.annalsoflongtermcare.model.Article;
import air.com.hmpcommunications.annalsoflongtermcare.model.Folio;
import air.com.hmpcommunications.annalsoflongtermcare.model.FolioFactory;
import air.com.hmpcommunications.annalsoflongtermcare.model.OtherFolioPart;
import air.com.hmpcommunications.annalsoflongtermcare.model.Section;
import air.com.hmpcommunications.annalsoflongtermcare.model.Subscription;
import air.com.hmpcommunications.annalsoflongtermcare.net.HttpUrlConnectionFactory;
import air.com.hmpcommunications.annalsoflongtermcare.pdf.PdfManager;
import air.com.hmpcommunications.annalsoflongtermcare.persistence.ApplicationOpenHelper;
import air.com.hmpcommunications.annalsoflongtermcare.persistence.ModelObjectCache;
import air.com.hmpcommunications.annalsoflongtermcare.persistence.PersistenceManager;
import air.com.hmpcommunications.annalsoflongtermcare.persistence.UpgradeHelper;
import air.com.hmpcommunications.annalsoflongtermcare.placeholder.SdcardBrowserActivity;
import air.com.hmpcommunications.annalsoflongtermcare.purchasing.PurchasingServiceFactory;
import air.com.hmpcommunications.annalsoflongtermcare.signal.SignalFactory;
import air.com.hmpcommunications.annalsoflongtermcare.signal.collection.SignalingArrayList;
import air.com.hmpcommunications.annalsoflongtermcare.signal.collection.SignalingHashMap;
import air.com.hmpcommunications.annalsoflongtermcare.utils.ActivityLifecycleService;
import air.com.hmpcommunications.annalsoflongtermcare.utils.AlertUtils;
import air.com.hmpcommunications.annalsoflongtermcare.utils.BitmapUtils;
import air.com.hmpcommunications.annalsoflongtermcare.utils.ConnectivityBroadcastReceiver;
import air.com.hmpcommunications.annalsoflongtermcare.utils.DeviceUtils;
import air.com.hmpcommunications.annalsoflongtermcare.utils.ExternalIntentHandler;
import air.com.hmpcommunications.annalsoflongtermcare.utils.FileUtils;
import air.com.hmpcommunications.annalsoflongtermcare.utils.FolioDescriptorUtils;
import air.com.hmpcommunications.annalsoflongtermcare.utils.HttpUtils;
import air.com.hmpcommunications.annalsoflongtermcare.utils.JsonUtils;
import air.com.hmpcommunications.annalsoflongtermcare.utils.MediaUtils;
import air.com.hmpcommunications.annalsoflongtermcare.utils.NetworkUtils;
import air.com.hmpcommunications.annalsoflongtermcare.utils.NotificationHelper;
import air.com.hmpcommunications.annalsoflongtermcare.utils.PreferencesService;
import air.com.hmpcommunications.annalsoflongtermcare.utils.RenditionUtils;
import air.com.hmpcommunications.annalsoflongtermcare.utils.SharedPreferencesFactory;
import air.com.hmpcommunications.annalsoflongtermcare.utils.concurrent.BackgroundExecutor;
import air.com.hmpcommunications.annalsoflongtermcare.utils.concurrent.ThreadUtils;
import air.com.hmpcommunications.annalsoflongtermcare.utils.factories.ScrollerFactory;
import air.com.hmpcommunications.annalsoflongtermcare.utils.factories.StreamFactory;
import air.com.hmpcommunications.annalsoflongtermcare.utils.factories.ViewFactory;
import air.com.hmpcommunications.annalsoflongtermcare.web.WebViewUtils;
import air.com.hmpcommunications.annalsoflongtermcare.webview.DpsAbstractWebView;
import air.com.hmpcommunications.annalsoflongtermcare.webview.DpsWebViewClient;
import air.com.hmpcommunications.annalsoflongtermcare.webview.DpsWebViewGestureListener;
import air.com.hmpcommunications.annalsoflongtermcare.webview.DpsWebViewJavascriptInterface;
import air.com.hmpcommunications.annalsoflongtermcare.webview.InAppBrowserFragment;
import air.com.hmpcommunications.annalsoflongtermcare.webview.JavascriptEventToViewerGesture;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;

import com.adobe.dps.sdk.ViewerSdkService;
import com.adobe.reader.ARApp;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiscCache;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.utils.StorageUtils;

import dagger.ObjectGraph;
import dagger.Provides;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import javax.inject.Singleton;

/**
 * The Module for the Application.  This is the central module that injects the
 * graph dependencies.  This also provides the objects available through DI.
 */
@dagger.Module(injects = {
    ActivityLifecycleService.class,
    AlertUtils.class,
    AnalyticsAppStartCloseMonitor.class,
    AnalyticsApi.class,
    AnalyticsFolioController.class,
    AnalyticsOverlayTrackingMonitor.class,
    ApplicationOpenHelper.class,
    Article.class,
    ArticleCacheUtilities.class,
    ArticleContentViewController.class,
    ArticleInfoView.class,
    ArticleParse.class,
    ArticleViewController.class,
    AssetView.class,
    AuthenticationFragment.class,
    AuthenticationHandler.class,
    AuthenticationHandlerFactory.class,
    AuthProgressDialogFactory.class,
    BackgroundAudioService.class,
    BackgroundExecutor.class,
    BitmapFactory.class,
    BitmapPool.class,
    BitmapUtils.class,
    ButtonOverlayView.class,
    SettingsService.class,
    ConnectivityBroadcastReceiver.class,
    ContentFactory.class,
    ContentLifecycleDelegateFactory.class,
    ContentViewModel.class,
    CoverGridView.class,
    CoverView.class,
    CrossfadeOverlayView.class,
    CrossfadeView.class,
    CustomVideoControls.class,
    CustomVideoView.class,
    DeviceApi.class,
    ConfigurationApi.class,
    DeviceUtils.class,
    DialogApi.class,
    DirectEntitlementParser.class,
    DirectEntitlementService.class,
    DistributionService.class,
    DpsAbstractWebView.class,
    DpsWebViewClient.class,
    DpsWebViewGestureListener.class,
    DpsWebViewJavascriptInterface.class,
    EntitlementBannerView.class,
    EntitlementService.class,
    EntitlementXmlParser.class,
    ExternalIntentHandler.class,
    FileUtils.class,
    Folio.class,
    FolioActivity.class,
    FolioArchive.class,
    FolioDescriptorUtils.class,
    FolioFactory.class,
    FolioDataApi.class,
    FolioDownload.class,
    FolioOpenController.class,
    FolioParse.class,
    FolioPreviewProvider.class,
    FolioPreviewProviderDependencyFactory.class,
    FolioPurchase.class,
    FolioUpdate.class,
    FolioViewController.class,
    FolioViewModel.class,
    FolioViewUtils.class,
    FolioXmlReader.class,
    GetFolioInfo.class,
    FullscreenVideoActivity.class,
    HtmlLibraryFragment.class,
    HtmlLibraryView.class,
    HtmlAssetView.class,
    HttpUrlConnectionFactory.class,
    HttpUtils.class,
    ImageOverlayView.class,
    ImagePanOverlayView.class,
    ImageSequenceOverlayView.class,
    JavascriptEventToViewerGesture.class,
    JsApiMediator.class,
    JsonUtils.class,
    LibraryActivity.class,
    LibraryApi.class,
    LibraryApiMediator.class,
    LibraryModel.class,
    LibraryUpdate.class,
    LibraryViewModel.class,
    LoadPreview.class,
    LoggingService.class,
    MediaPlaybackManager.class,
    MediaUtils.class,
    MemoryManager.class,
    ModelObjectCache.class,
    MultiStateOverlayView.class,
    NativeLibraryFragment.class,
    NavigationController.class,
    NetworkUtils.class,
    NotificationHelper.class,
    OmnitureTracker.class,
    OperationFactory.class,
    OperationManager.class,
    OtherFolioPart.class,
    OverlayActionTasks.OpenLinkActionTask.class,
    OverlayActionTasks.ParallelActionTask.class,
    OverlayBindingActionService.class,
    OverlayStartTracker.class,
    OverlayTracker.class,
    PartDownload.class,
    PdfManager.class,
    PersistenceManager.class,
    PersistenceUtils.class,
    PreviewCachingStrategyFactory.class,
    PreferencesService.class,
    PurchasingServiceFactory.class,
    ReadingApi.class,
    ReadingApiMediator.class,
    RegisterReceipt.class,
    RendererFactory.class,
    RenditionUtils.class,
    ScrollableFrameOverlayView.class,
    ScrollerFactory.class,
    ScrollView2D.class,
    SdcardBrowserActivity.class,
    ViewerSdkService.SdkBinder.class,
    Section.class,
    SectionDownload.class,
    SectionUpdate.class,
    SettingsActivity.class,
    SettingsApi.class,
    SettingsFragment.class,
    SharedPreferencesFactory.class,
    SignalFactory.class,
    SignIn.class,
    SignOut.class,
    InAppBrowserFragment.class,
    InstantDownloadUtils.class,
    InstantViewingUtils.class,
    SlideshowAnimator.class,
    StackDownloadManager.class,
    StreamFactory.class,
    Subscription.class,
    Subscribe.class,
    TransactionApi.class,
    ThreadUtils.class,
    TocListAdapter.class,
    TocListView.class,
    TocListItemView.class,
    TrackerService.class,
    TrackerServiceUtils.class,
    UpgradeHelper.class,
    VideoOverlayTracker.class,
    VideoOverlayView.class,
    VideoOverlayViewModel.class,
    ViewControllerFactory.class,
    ViewerSdkService.class,
    ViewFactory.class,
    ViewFolio.class,
    WebOverlayView.class,
    WebViewActivity.class,
    WebViewUtils.class
},
staticInjections = {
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
    ARApp.class
},
library = true)
public class ApplicationModule {

  // Application instance read by every provider except provideAnimatorSetFactory,
  // provideConnectivityManager, provideImageLoader and provideScheduledExecutor. Only the one-arg
  // constructor sets it, so those providers require a module built from the application rather
  // than with the no-arg constructor.
  private MainApplication _app;

  /**
   * Constructor for the module class.
   * @param app The instance of {@link MainApplication} to associate with this module.
   */
  public ApplicationModule(MainApplication app) {
    // The only assignment of _app, so every provider sees the same application object for the
    // module's whole lifetime.
    _app = app;
  }

  /**
   * No-arg constructor to create the module.
   */
  public ApplicationModule() { }

  // Unscoped, yet every call returns the same _app, so Application, MainApplication and Context
  // consumers all receive the one application object.
  @Provides
  Application provideApplication() {
    return _app;
  }

  // Bound separately because Dagger 1 matches keys by exact type name: a request for
  // MainApplication is not satisfied by the Application binding, and the reverse holds too.
  @Provides
  MainApplication provideMainApplication() {
    return _app;
  }

  // The application itself is bound as plain Context, so any injected Context is the
  // application-wide one and never an Activity.
  @Provides
  Context provideContext() {
    return _app;
  }

  @Provides
  ObjectGraph provideGraph() {
    // Exposes the graph itself so injected objects can look up or inject further objects at run
    // time. It is fetched from _app on each call rather than cached, so it reflects whatever graph
    // the application holds at that moment.
    return _app.getApplicationGraph();
  }

  @Provides
  Resources provideResources() {
    // Unscoped, so each injection calls getResources again instead of reusing an earlier Resources
    // object.
    return _app.getResources();
  }

  // ORMLite's OpenHelperManager builds this helper rather than Dagger, and the provider then
  // injects the helper's fields so it still gets graph dependencies; @Singleton keeps it to one
  // helper per graph.
  @Provides
  @Singleton
  ApplicationOpenHelper providesApplicationOpenHelper(Context appContext) {
    // Must run before getHelper so the manager knows which class to instantiate for this context.
    OpenHelperManager.setOpenHelperClass(ApplicationOpenHelper.class);
    // OpenHelperManager creates the helper reflectively and keeps it for later getHelper calls, so
    // Dagger never runs its @Inject fields on construction; ApplicationOpenHelper appears in the
    // injects list so the next line can fill them.
    ApplicationOpenHelper openHelper =
        OpenHelperManager.getHelper(appContext, ApplicationOpenHelper.class);
    // Member injection needs the application graph to exist already. It goes through _app's graph,
    // while the appContext parameter only serves getHelper.
    _app.getApplicationGraph().inject(openHelper);
    return openHelper;
  }

  @Provides
  @Singleton
  DownloadManager provideDownloadManager() {
    // Binds the DownloadManager interface to StackDownloadManager. As a singleton, every consumer
    // asking for DownloadManager shares the one instance built with _app.
    return new StackDownloadManager(_app);
  }

  @Provides
  @Singleton
  AnimatorSetFactory provideAnimatorSetFactory() {
    // Provided explicitly as a singleton, so every class asking for AnimatorSetFactory receives
    // the same factory.
    return new AnimatorSetFactory();
  }

  @Provides
  @Singleton
  ConnectivityManager provideConnectivityManager() {
    // Reads the system service through the static MainApplication.getAppContext() rather than
    // _app, so that static must be set before the first request. The cast is needed because
    // getSystemService returns Object.
    return (ConnectivityManager) MainApplication.getAppContext()
        .getSystemService(Context.CONNECTIVITY_SERVICE);
  }

  /**
   * Creates the authentication provider instance.
   * @param settingsService The instance of {@link SettingsService}.
   * @return {@link DistributionService} or {@link EntitlementService} instance.
   */
  @Provides
  @Singleton
  AuthenticationProvider provideAuthenticationProvider(SettingsService settingsService) {
    // Picks the implementation on first request: when the settings service's content-viewer check
    // returns true the graph supplies DistributionService, otherwise EntitlementService. Only the
    // chosen class is pulled from the graph. Because this binding is a singleton, the choice stays
    // fixed for the graph's lifetime even if the setting later changes.
    return settingsService.isAdobeContentViewer()
        ? _app.getApplicationGraph().get(DistributionService.class)
        : _app.getApplicationGraph().get(EntitlementService.class);
  }

  // Configures the process-wide Universal Image Loader singleton and binds that same instance, so
  // this provider both initializes the library and hands it out.
  @Provides
  @Singleton
  ImageLoader provideImageLoader() {
    // Uses the static application context, so it must already be set when ImageLoader is first
    // requested.
    Context context = MainApplication.getAppContext();
    // Default options for every display call that passes none: images are cached on disk but not
    // in memory, so repeat loads of the same image read from the disk cache.
    DisplayImageOptions defaultOptions = new DisplayImageOptions.Builder()
        .cacheOnDisc(true)
        .cacheInMemory(false)
        .build();
    // NORM_PRIORITY - 2 gives loader threads priority 3 (NORM_PRIORITY is 5), below normally
    // prioritized threads. The disk cache has no size limit and lives in the directory that
    // StorageUtils.getIndividualCacheDirectory returns. LIFO order means the most recently queued
    // image request is processed first.
    ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
        .threadPriority(Thread.NORM_PRIORITY - 2)
        .defaultDisplayImageOptions(defaultOptions)
        .discCache(new UnlimitedDiscCache(StorageUtils.getIndividualCacheDirectory(context),
                new Md5FileNameGenerator() {
                  // Cache file names are the MD5 of the URI without its query string, so URIs that
                  // differ only in their query share one cache file. For "a/cover.jpg?v=1" and
                  // "a/cover.jpg?v=2", indexOf finds "?" at 11 and both hash "a/cover.jpg". A URI
                  // with no "?" gives -1 and is hashed whole; only the first "?" counts, and a
                  // null URI throws NullPointerException at indexOf.
                  @Override  public String generate(String imageUri) {
                    //remove query parameters
                    int queryIndex = imageUri.indexOf("?");
                    return super.generate(queryIndex >= 0 ? imageUri.substring(0, queryIndex) : imageUri);
                  }
                }))
        .tasksProcessingOrder(QueueProcessingType.LIFO)
        .build();
    // @Singleton keeps this init to one call per graph. getInstance returns the library's static
    // singleton, so every user of ImageLoader, injected or not, shares this configuration.
    ImageLoader.getInstance().init(config);
    // Returns the library singleton, not a new loader, so the graph's instance and
    // ImageLoader.getInstance() elsewhere are the same object.
    return ImageLoader.getInstance();
  }

  @Provides
  @Singleton
  ScheduledExecutorService provideScheduledExecutor() {
    // One shared scheduled pool with six core threads whose names come from ThreadUtils' factory
    // with the "ScheduledExecutor" name. As a singleton it is created on first request, and tasks
    // from every consumer compete for the same threads.
    return Executors.newScheduledThreadPool(6, ThreadUtils.getNamedThreadFactory("ScheduledExecutor"));
  }
}
