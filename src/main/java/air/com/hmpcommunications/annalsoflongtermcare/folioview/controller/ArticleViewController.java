package air.com.hmpcommunications.annalsoflongtermcare.folioview.controller;

import air.com.hmpcommunications.annalsoflongtermcare.content.RendererFactory;
import air.com.hmpcommunications.annalsoflongtermcare.content.overlays.IOverlayDataStore;
import air.com.hmpcommunications.annalsoflongtermcare.content.overlays.IOverlayView;
import air.com.hmpcommunications.annalsoflongtermcare.content.overlays.OverlayFactory;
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
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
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
	private final Map<String, Object> _overlayData = new HashMap<String, Object>();
	private final Signal.Handler<Article> _parsedHandler;
	private PageLayout _view;

	ArticleViewController(Context context, Article article, Orientation orientation, OverlayFactory overlayFactory,
			RendererFactory rendererFactory, BackgroundExecutor executor, ThreadUtils threadUtils) {
		_context = context;
		_article = article;
		_orientation = orientation;
		_overlayFactory = overlayFactory;
		_rendererFactory = rendererFactory;
		_executor = executor;
		_threadUtils = threadUtils;
		_parsedHandler = parsed -> _threadUtils.runOnUiThread(this::showContent);
		article.getParsedSignal().add(_parsedHandler);
	}

	/**
	 * Makes the article's view; its content shows once the article is parsed.
	 */
	View createView() {
		_view = new PageLayout(_context);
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
		final PageLayout view = _view;
		if (view == null || view.getChildCount() > 0 || !_article.isParsed()) {
			return;
		}
		final Asset page = _article.getPage(_orientation);
		final ImageView pageView = new ImageView(_context);
		pageView.setScaleType(ImageView.ScaleType.FIT_XY);
		view.add(pageView, page == null ? null : new Rect(0, 0, page.dimension.width, page.dimension.height));
		for (Overlay overlay : _article.getOverlays()) {
			Rect bounds = _orientation == Orientation.PORTRAIT ? overlay.portraitBounds : overlay.landscapeBounds;
			IOverlayView content = bounds == null ? null
					: _overlayFactory.contentForOverlay(_context, _article, overlay, this, _orientation);
			if (content != null) {
				view.add(content.getView(), bounds);
			}
		}
		if (page != null) {
			_executor.execute(() -> {
				try {
					RendererFactory.Renderer renderer = page instanceof PdfAsset
							? _rendererFactory.rendererForPdfAsset(_article, (PdfAsset) page, false, false)
							: _rendererFactory.rendererForAsset(_article, page);
					final Bitmap bitmap = renderer.render(page.dimension.width, page.dimension.height);
					_threadUtils.runOnUiThread(() -> pageView.setImageBitmap(bitmap));
				} catch (Exception e) {
					DpsLog.e(DpsLogCategory.FOLIO_VIEW, e);
				}
			});
		}
	}

	/**
	 * Lays its children out at their bounds in page coordinates (the first child's bounds being the
	 * page), the page fitted and centred in the view.
	 */
	private static class PageLayout extends ViewGroup {
		private final List<Rect> _bounds = new ArrayList<Rect>();

		PageLayout(Context context) {
			super(context);
		}

		void add(View child, Rect bounds) {
			_bounds.add(bounds);
			addView(child);
		}

		@Override
		protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
			setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
			for (int i = 0; i < getChildCount(); i++) {
				Rect rect = place(i);
				getChildAt(i).measure(MeasureSpec.makeMeasureSpec(rect.width(), MeasureSpec.EXACTLY),
						MeasureSpec.makeMeasureSpec(rect.height(), MeasureSpec.EXACTLY));
			}
		}

		@Override
		protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
			for (int i = 0; i < getChildCount(); i++) {
				Rect rect = place(i);
				getChildAt(i).layout(rect.left, rect.top, rect.right, rect.bottom);
			}
		}

		/**
		 * The child's bounds in this view.
		 */
		private Rect place(int index) {
			int width = getMeasuredWidth();
			int height = getMeasuredHeight();
			Rect page = _bounds.get(0) != null ? _bounds.get(0) : new Rect(0, 0, Math.max(width, 1), Math.max(height, 1));
			float scale = Math.min((float) width / page.width(), (float) height / page.height());
			float x = (width - page.width() * scale) / 2;
			float y = (height - page.height() * scale) / 2;
			Rect bounds = _bounds.get(index) != null ? _bounds.get(index) : page;
			return new Rect(Math.round(x + bounds.left * scale), Math.round(y + bounds.top * scale),
					Math.round(x + bounds.right * scale), Math.round(y + bounds.bottom * scale));
		}
	}
}
