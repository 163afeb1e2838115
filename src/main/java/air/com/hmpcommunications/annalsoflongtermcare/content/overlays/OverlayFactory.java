/*
 * Turns folio model overlays into view objects for one article in one orientation.
 * contentForOverlay picks a builder by the overlay's runtime type and returns null for any type it
 * does not list. Image overlays can be layered into a crossfade of a thumbnail, the main face and,
 * for PDFs, a viewport render. Hyperlink overlays are rewritten as a button overlay whose click
 * binding opens the link. Multi-state overlays receive this factory so they can call back into
 * createStateView for their states. Every collaborator is an injected field, so the factory must
 * be injected before any method is called.
 */
package air.com.hmpcommunications.annalsoflongtermcare.content.overlays;

import air.com.hmpcommunications.annalsoflongtermcare.MainApplication;
import air.com.hmpcommunications.annalsoflongtermcare.R;
import air.com.hmpcommunications.annalsoflongtermcare.analytics.overlays.OverlayTracker;
import air.com.hmpcommunications.annalsoflongtermcare.content.LoadPriority;
import air.com.hmpcommunications.annalsoflongtermcare.content.MediaPlaybackManager;
import air.com.hmpcommunications.annalsoflongtermcare.content.RendererFactory;
import air.com.hmpcommunications.annalsoflongtermcare.content.overlays.binding.OverlayBindingActionService;
import air.com.hmpcommunications.annalsoflongtermcare.content.overlays.web.WebOverlayView;
import air.com.hmpcommunications.annalsoflongtermcare.debug.log.DpsLog;
import air.com.hmpcommunications.annalsoflongtermcare.debug.log.DpsLogCategory;
import air.com.hmpcommunications.annalsoflongtermcare.foliomodel.Asset;
import air.com.hmpcommunications.annalsoflongtermcare.foliomodel.AudioOverlay;
import air.com.hmpcommunications.annalsoflongtermcare.foliomodel.ButtonOverlay;
import air.com.hmpcommunications.annalsoflongtermcare.foliomodel.Dimension;
import air.com.hmpcommunications.annalsoflongtermcare.foliomodel.HyperlinkOverlay;
import air.com.hmpcommunications.annalsoflongtermcare.foliomodel.ImageOverlay;
import air.com.hmpcommunications.annalsoflongtermcare.foliomodel.ImagePanOverlay;
import air.com.hmpcommunications.annalsoflongtermcare.foliomodel.ImageSequenceOverlay;
import air.com.hmpcommunications.annalsoflongtermcare.foliomodel.MultiStateOverlay;
import air.com.hmpcommunications.annalsoflongtermcare.foliomodel.OnEventOverlayBinding;
import air.com.hmpcommunications.annalsoflongtermcare.foliomodel.OpenLinkAction;
import air.com.hmpcommunications.annalsoflongtermcare.foliomodel.Overlay;
import air.com.hmpcommunications.annalsoflongtermcare.foliomodel.PdfAsset;
import air.com.hmpcommunications.annalsoflongtermcare.foliomodel.RasterAsset;
import air.com.hmpcommunications.annalsoflongtermcare.foliomodel.ScrollableFrameOverlay;
import air.com.hmpcommunications.annalsoflongtermcare.foliomodel.VideoOverlay;
import air.com.hmpcommunications.annalsoflongtermcare.foliomodel.WebviewOverlay;
import air.com.hmpcommunications.annalsoflongtermcare.folioview.controller.FolioViewUtils;
import air.com.hmpcommunications.annalsoflongtermcare.folioview.model.FolioViewModel;
import air.com.hmpcommunications.annalsoflongtermcare.folioview.model.VideoOverlayViewModel;
import air.com.hmpcommunications.annalsoflongtermcare.image.BitmapFactory;
import air.com.hmpcommunications.annalsoflongtermcare.instantviewing.InstantViewingUtils;
import air.com.hmpcommunications.annalsoflongtermcare.model.Article;
import air.com.hmpcommunications.annalsoflongtermcare.model.Orientation;
import air.com.hmpcommunications.annalsoflongtermcare.pdf.PdfManager;
import air.com.hmpcommunications.annalsoflongtermcare.signal.SignalFactory;
import air.com.hmpcommunications.annalsoflongtermcare.utils.ActivityLifecycleService;
import air.com.hmpcommunications.annalsoflongtermcare.utils.BitmapUtils;
import air.com.hmpcommunications.annalsoflongtermcare.utils.MediaUtils;
import air.com.hmpcommunications.annalsoflongtermcare.utils.concurrent.BackgroundExecutor;
import air.com.hmpcommunications.annalsoflongtermcare.utils.concurrent.ThreadUtils;

import android.content.Context;
import android.graphics.Rect;
import android.support.v4.app.NotificationCompat;
import android.widget.RemoteViews;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class OverlayFactory {
	/**
	 * These are package-private so the injection adapter in the same package can assign them. They
	 * are null until injection runs.
	 */
	@Inject RendererFactory _rendererFactory;
	@Inject FolioViewUtils _folioViewUtils;
	@Inject BitmapFactory _bitmapFactory;
	@Inject PdfManager _pdfManager;
	@Inject FolioViewModel _folioViewModel;
	@Inject ThreadUtils _threadUtils;
	@Inject SignalFactory _signalFactory;
	@Inject ActivityLifecycleService _activityLifecycleService;
	@Inject OverlayBindingActionService _bindingService;
	@Inject BitmapUtils _bitmapUtils;
	@Inject BackgroundExecutor _executor;
	@Inject MediaPlaybackManager _mediaManager;
	@Inject MediaUtils _mediaUtils;
	@Inject InstantViewingUtils _instantViewingUtils;

	/**
	 * The instanceof checks run top to bottom and the first match wins, so moving a branch changes
	 * which view a type gets if one overlay class extends another. The method returns null for
	 * unlisted types, for image overlays without an asset and for hyperlinks without bounds in
	 * this orientation.
	 */
	public IOverlayView contentForOverlay(Context context, Article article, Overlay overlay, IOverlayDataStore dataStore, Orientation orientation) {
		IOverlayView viewContent = null;

		if (overlay instanceof ImageOverlay) {
			viewContent = contentForImageOverlay(context, article, (ImageOverlay) overlay, orientation);
		} else if (overlay instanceof HyperlinkOverlay) {
			viewContent = contentForHyperlinkOverlay(context, article, (HyperlinkOverlay) overlay, dataStore, orientation);
		} else if (overlay instanceof MultiStateOverlay) {
			viewContent = contentForContainerOverlay(context, article, (MultiStateOverlay) overlay, dataStore, orientation);
		} else if (overlay instanceof ButtonOverlay) {
			viewContent = contentForButtonOverlay(context, article, (ButtonOverlay) overlay, dataStore, orientation);
		} else if (overlay instanceof WebviewOverlay) {
			viewContent = new WebOverlayView(context, article, (WebviewOverlay) overlay, dataStore, _activityLifecycleService, _signalFactory);
		} else if (overlay instanceof VideoOverlay) {
			// The video view model comes from FolioViewModel rather than from the overlay itself.
			// The cast throws if that lookup returns another view-model type.
			VideoOverlayViewModel videoOverlay = (VideoOverlayViewModel) _folioViewModel.getOverlay(overlay, article);
			viewContent = new VideoOverlayView(context, article, videoOverlay, orientation, _bindingService, _activityLifecycleService, _signalFactory);
		} else if (overlay instanceof ScrollableFrameOverlay) {
			viewContent = new ScrollableFrameOverlayView(context, article, (ScrollableFrameOverlay) overlay, orientation, _signalFactory);
		} else if (overlay instanceof ImageSequenceOverlay) {
			viewContent = new ImageSequenceOverlayView(article, (ImageSequenceOverlay) overlay, context, orientation, _bitmapUtils, _activityLifecycleService);
		}else if (overlay instanceof ImagePanOverlay) {
			viewContent = new ImagePanOverlayView(context, article, (ImagePanOverlay) overlay, orientation, _signalFactory);
		}else if(overlay instanceof AudioOverlay) {
			viewContent = new AudioOverlayView(context, article, (AudioOverlay) overlay, orientation, _bindingService,
					_executor, _activityLifecycleService, _threadUtils, _mediaUtils, _mediaManager,
                    _instantViewingUtils, _bitmapFactory, _bitmapUtils, _signalFactory);
		}

		return viewContent;
	}

	private IOverlayView contentForImageOverlay(Context context, Article article, ImageOverlay overlay, Orientation orientation) {
		// Only PORTRAIT picks the portrait fields. Any other orientation falls through to the
		// landscape asset and thumbnail.
		Asset asset = orientation == Orientation.PORTRAIT ? overlay.portraitAsset : overlay.landscapeAsset;
		Asset thumbnailAsset = orientation == Orientation.PORTRAIT ? overlay.portraitPdfThumbnail : overlay.landscapePdfThumbnail;

		IOverlayView viewContent = null;

		// A missing asset only logs a warning, and the method returns null for this overlay.
		if (asset == null) {
			DpsLog.w(DpsLogCategory.OVERLAYS, "OverlayFactory.contentForImageOverlay asset is NULL for %s", orientation);
		} else {
			ImageOverlayView thumbnail = null;
			boolean isPdf = asset instanceof PdfAsset;

			if (thumbnailAsset != null) {
				// For a PDF the thumbnail view renders the separate thumbnail asset. For a raster
				// image it renders the main asset, loaded at background priority.
				thumbnail = new ImageOverlayView(context, article, overlay, thumbnailAsset, orientation,
						isPdf ? _rendererFactory.rendererForAsset(article, thumbnailAsset) : _rendererFactory.rendererForAsset(article, asset),
						LoadPriority.ContentType.OVERLAY_BACKGROUND, _signalFactory, !isPdf);
			}

			// PDF faces use rendererForPdfAsset with flags (true, false). The viewport view below
			// uses (true, true), so the two differ only in the last flag.
			ImageOverlayView face =
					new ImageOverlayView(context, article, overlay, asset, orientation,
							isPdf ? _rendererFactory.rendererForPdfAsset(article, (PdfAsset) asset, true, false)
									: _rendererFactory.rendererForAsset(article, asset),
							LoadPriority.ContentType.OVERLAY, _signalFactory, !isPdf);

			ImageOverlayView viewportRendered = null;

			if (isPdf) {
				viewportRendered =
						new ImageOverlayView(context, article, overlay, asset, orientation, _rendererFactory.rendererForPdfAsset(article,
								(PdfAsset) asset, true, true), LoadPriority.ContentType.OVERLAY_VIEWPORT, _signalFactory, !isPdf);
			}

			viewContent = face;

			// A raster image without a thumbnail returns the bare face. A raster image with a
			// thumbnail becomes a crossfade of (thumbnail, face, null). A PDF always gets a
			// crossfade, because a viewport view exists whenever isPdf is true.
			if (viewportRendered != null || thumbnail != null) {
				viewContent =
						new CrossfadeOverlayView(context, LoadPriority.ContentType.OVERLAY, thumbnail, face, viewportRendered, _signalFactory, article, overlay, -1);
			}
			
			// The description is set on the outermost view, which is the crossfade wrapper
			// whenever one was created.
			if(overlay.contentDescriptionForAutomation != null) {
				viewContent.getView().setContentDescription(overlay.contentDescriptionForAutomation);
			}
		}

		return viewContent;
	}

	private ButtonOverlayView contentForHyperlinkOverlay(Context context, Article article, HyperlinkOverlay overlay, IOverlayDataStore dataStore,
			Orientation orientation) {
		// Only the current orientation's bounds decide whether a button is built. If they are
		// null, the method returns null.
		Rect bounds = orientation == Orientation.PORTRAIT ? overlay.portraitBounds : overlay.landscapeBounds;

		ButtonOverlayView viewContent = null;

		if (bounds != null) {
			// The synthetic button copies both orientations' bounds and the automation
			// description. It gets a single CLICK binding that opens the hyperlink's URI with its
			// confirmation and in-app flags.
			ButtonOverlay buttonOverlay = new ButtonOverlay(overlay.id);
			buttonOverlay.portraitBounds = overlay.portraitBounds;
			buttonOverlay.landscapeBounds = overlay.landscapeBounds;
			buttonOverlay.contentDescriptionForAutomation = overlay.contentDescriptionForAutomation;

			OnEventOverlayBinding binding = new OnEventOverlayBinding(OnEventOverlayBinding.Type.CLICK);
			binding.action = new OpenLinkAction(overlay.uri, overlay.requestNavigationConfirmation, overlay.openInApplication);
			buttonOverlay.bindings.add(binding);

			if (overlay.upStateAssetUri != null) {
				// One RasterAsset instance serves both orientations and is sized from the current
				// bounds. For example, portrait bounds 100×40 give Dimension(100, 40), which is
				// then used for landscape too.
				buttonOverlay.portraitNormalAsset = buttonOverlay.landscapeNormalAsset =
						new RasterAsset(overlay.upStateAssetUri, new Dimension(bounds.width(), bounds.height()));
			}

			if (overlay.downStateAssetUri != null) {
				buttonOverlay.portraitDownAsset = buttonOverlay.landscapeDownAsset =
						new RasterAsset(overlay.downStateAssetUri, new Dimension(bounds.width(), bounds.height()));
			}

			viewContent = contentForButtonOverlay(context, article, buttonOverlay, dataStore, orientation);
			// Own tracking is switched off on the resulting button view's tracker.
			viewContent.getTracker().setOwnTrackingEnabled(false);
		}

		return viewContent;
	}

	private ButtonOverlayView contentForButtonOverlay(Context context, Article article, ButtonOverlay overlay, IOverlayDataStore dataStore,
			Orientation orientation) {
		return new ButtonOverlayView(article, overlay, dataStore, context, orientation, _bindingService,
                _rendererFactory, _signalFactory, _threadUtils, _bitmapUtils);
	}

	private MultiStateOverlayView contentForContainerOverlay(Context context, Article article, MultiStateOverlay overlay,
			IOverlayDataStore dataStore, Orientation orientation) {
		// Passing this lets the multi-state view build its states through createStateView. Each
		// call creates a fresh PlaySlideshowTaskFactory.
		return new MultiStateOverlayView(article, overlay, dataStore, context, orientation, this,
				_activityLifecycleService, new MultiStateOverlayView.PlaySlideshowTaskFactory(), _signalFactory, _threadUtils, _bindingService);
	}

	/**
	 * This method is package-private and is reached through the factory reference that
	 * contentForContainerOverlay hands to MultiStateOverlayView.
	 */
	StateView createStateView(Context context, Article article, MultiStateOverlay.State state,
			IOverlayDataStore dataStore, Orientation orientation, OverlayTracker overlayTracker) {
		return new StateView(context, article, state, dataStore, orientation, this, _folioViewUtils,
				_threadUtils, overlayTracker, _signalFactory);
	}

	RemoteViews getViewForAudioNotification(){
        // The package name comes from the application context, not from any caller's context, and
        // the layout is a fixed resource.
        return new RemoteViews(MainApplication.getAppContext().getPackageName(), R.layout.custom_audio_notification_lollipop);
	}

    NotificationCompat.Builder getBuilderForAudioNotification(Context context){
        // Unlike the RemoteViews above, the builder uses the context supplied by the caller.
        return new NotificationCompat.Builder(context);
    }
}
