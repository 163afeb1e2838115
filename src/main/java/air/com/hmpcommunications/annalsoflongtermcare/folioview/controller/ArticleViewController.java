/*
 * Builds and fills the view of one article for a fixed orientation. createView makes an empty
 * OverlayLayout and calls showContent, and the article's parsed signal calls showContent again on
 * the UI thread, so the content appears whichever of the two comes last. showContent adds the page
 * image and each overlay's view, then renders the page bitmap on the background executor and sets
 * it on the UI thread. releaseView and onDestroy drop the view, and onDestroy also unregisters
 * from the article's signal.
 */
package air.com.hmpcommunications.annalsoflongtermcare.folioview.controller;

import air.com.hmpcommunications.annalsoflongtermcare.content.RendererFactory;
import air.com.hmpcommunications.annalsoflongtermcare.content.overlays.IOverlayDataStore;
import air.com.hmpcommunications.annalsoflongtermcare.content.overlays.IOverlayView;
import air.com.hmpcommunications.annalsoflongtermcare.content.overlays.OverlayFactory;
import air.com.hmpcommunications.annalsoflongtermcare.content.overlays.OverlayLayout;
import air.com.hmpcommunications.annalsoflongtermcare.debug.log.DpsLog;
import air.com.hmpcommunications.annalsoflongtermcare.debug.log.DpsLogCategory;
import air.com.hmpcommunications.annalsoflongtermcare.foliomodel.Asset;
import air.com.hmpcommunications.annalsoflongtermcare.foliomodel.Overlay;
import air.com.hmpcommunications.annalsoflongtermcare.foliomodel.PdfAsset;
import air.com.hmpcommunications.annalsoflongtermcare.model.Article;
import air.com.hmpcommunications.annalsoflongtermcare.model.Orientation;
import air.com.hmpcommunications.annalsoflongtermcare.signal.Signal;
import air.com.hmpcommunications.annalsoflongtermcare.utils.concurrent.BackgroundExecutor;
import air.com.hmpcommunications.annalsoflongtermcare.utils.concurrent.ThreadUtils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;

import java.util.HashMap;
import java.util.Map;

/**
 * Controls the view of an article: its page, rendered in the background, and its overlays at their
 * bounds, scaled from page coordinates, once the article is parsed. The overlays' data store lives
 * as long as the controller, across the views it makes.
 */
public class ArticleViewController implements IOverlayDataStore {
	private final Context _context;
	private final Article _article;
	private final Orientation _orientation;
	private final OverlayFactory _overlayFactory;
	private final RendererFactory _rendererFactory;
	private final BackgroundExecutor _executor;
	private final ThreadUtils _threadUtils;
	/**
	 * Keyed by overlay id and kept across releaseView, so overlay views made later can read back
	 * what earlier ones stored.
	 */
	private final Map<String, Object> _overlayData = new HashMap<String, Object>();
	/**
	 * Held so that onDestroy can remove this same handler instance from the signal.
	 */
	private final Signal.Handler<Article> _parsedHandler;
	/**
	 * Null while no view exists; showContent does nothing then.
	 */
	private OverlayLayout _view;

	ArticleViewController(Context context, Article article, Orientation orientation, OverlayFactory overlayFactory,
			RendererFactory rendererFactory, BackgroundExecutor executor, ThreadUtils threadUtils) {
		_context = context;
		_article = article;
		_orientation = orientation;
		_overlayFactory = overlayFactory;
		_rendererFactory = rendererFactory;
		_executor = executor;
		_threadUtils = threadUtils;
		_parsedHandler = new Signal.Handler<Article>() {
			@Override
			public void onDispatch(Article parsed) {
				// The signal may dispatch on any thread, while views must be touched on the UI
				// thread.
				_threadUtils.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						showContent();
					}
				});
			}
		};
		article.getParsedSignal().add(_parsedHandler);
	}

	/**
	 * Makes the article's view; its content shows once the article is parsed.
	 */
	View createView() {
		_view = new OverlayLayout(_context);
		showContent();
		return _view;
	}

	void releaseView() {
		_view = null;
	}

	void onDestroy() {
		_article.getParsedSignal().remove(_parsedHandler);
		_view = null;
	}

	@Override
	public Object getOverlayData(String overlayId) {
		return _overlayData.get(overlayId);
	}

	@Override
	public void setOverlayData(String overlayId, Object data) {
		_overlayData.put(overlayId, data);
	}

	private void showContent() {
		final OverlayLayout view = _view;
		// A view that already has children has been filled, so a second call from createView or
		// the parsed signal does not add the content twice.
		if (view == null || view.getChildCount() > 0 || !_article.isParsed()) {
			return;
		}
		final Asset page = _article.getPage(_orientation);
		final ImageView pageView = new ImageView(_context);
		pageView.setScaleType(ImageView.ScaleType.FIT_XY);
		if (page != null) {
			// Page coordinates start at 0,0 and take the page's own size. The layout's frame uses
			// them, so overlay bounds, which are also in page coordinates, are scaled together
			// with the page.
			Rect pageBounds = new Rect(0, 0, page.dimension.width, page.dimension.height);
			view.setFrame(pageBounds);
			view.addOverlay(pageView, pageBounds);
		}
		for (Overlay overlay : _article.getOverlays()) {
			// A null bound means the overlay is not shown in this orientation, so no content is
			// made for it.
			Rect bounds = OverlayLayout.bounds(overlay, _orientation);
			IOverlayView content = bounds == null ? null
					: _overlayFactory.contentForOverlay(_context, _article, overlay, this, _orientation);
			if (content != null) {
				view.addOverlay(content.getView(), bounds);
			}
		}
		if (page != null) {
			// Rendering runs off the UI thread at the page's own size in pixels. The captured
			// pageView receives the bitmap even if the controller's view has since been released.
			_executor.execute(new Runnable() {
				@Override
				public void run() {
					try {
						RendererFactory.Renderer renderer = page instanceof PdfAsset
								? _rendererFactory.rendererForPdfAsset(_article, (PdfAsset) page, false, false)
								: _rendererFactory.rendererForAsset(_article, page);
						final Bitmap bitmap = renderer.render(page.dimension.width, page.dimension.height);
						_threadUtils.runOnUiThread(new Runnable() {
							@Override
							public void run() {
								pageView.setImageBitmap(bitmap);
							}
						});
					} catch (Exception e) {
						// A failed render is only logged; the page image stays empty while the
						// overlays remain shown.
						DpsLog.e(DpsLogCategory.FOLIO_VIEW, e);
					}
				}
			});
		}
	}
}
