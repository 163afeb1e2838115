package air.com.hmpcommunications.annalsoflongtermcare.content.overlays;

import air.com.hmpcommunications.annalsoflongtermcare.MainApplication;
import air.com.hmpcommunications.annalsoflongtermcare.content.RendererFactory;
import air.com.hmpcommunications.annalsoflongtermcare.debug.log.DpsLog;
import air.com.hmpcommunications.annalsoflongtermcare.debug.log.DpsLogCategory;
import air.com.hmpcommunications.annalsoflongtermcare.foliomodel.Dimension;
import air.com.hmpcommunications.annalsoflongtermcare.utils.concurrent.BackgroundExecutor;
import air.com.hmpcommunications.annalsoflongtermcare.utils.concurrent.ThreadUtils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.widget.ImageView;

import dagger.ObjectGraph;

/**
 * Shows what its renderer makes at the view's size, rendered off the UI thread; a view that is not
 * fully shown yet fades in when its bitmap arrives. Given a content size (in page units) and the
 * frame it is shown in (its overlay's bounds), it measures itself to the content scaled as the
 * frame is to the space its parent gives.
 */
class RenderedImageView extends ImageView {
	private final BackgroundExecutor _executor;
	private final ThreadUtils _threadUtils;
	private final Dimension _content;
	private final Rect _frame;
	private RendererFactory.Renderer _renderer;

	RenderedImageView(Context context, RendererFactory.Renderer renderer, Dimension content, Rect frame) {
		super(context);
		ObjectGraph graph = MainApplication.getApplication().getApplicationGraph();
		_executor = graph.get(BackgroundExecutor.class);
		_threadUtils = graph.get(ThreadUtils.class);
		_renderer = renderer;
		_content = content;
		_frame = frame;
		setScaleType(ScaleType.FIT_XY);
	}

	void setRenderer(RendererFactory.Renderer renderer) {
		_renderer = renderer;
		render();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if (_content == null || _frame == null) {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
			return;
		}
		float scale = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED
				? MeasureSpec.getSize(widthMeasureSpec) / (float) _frame.width()
				: MeasureSpec.getSize(heightMeasureSpec) / (float) _frame.height();
		setMeasuredDimension(Math.round(_content.width * scale), Math.round(_content.height * scale));
	}

	@Override
	protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
		super.onSizeChanged(width, height, oldWidth, oldHeight);
		render();
	}

	private void render() {
		final int width = getWidth();
		final int height = getHeight();
		final RendererFactory.Renderer renderer = _renderer;
		if (width <= 0 || height <= 0 || renderer == null) {
			return;
		}
		_executor.execute(new Runnable() {
			@Override
			public void run() {
				try {
					final Bitmap bitmap = renderer.render(width, height);
					_threadUtils.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							if (renderer == _renderer) {
								setImageBitmap(bitmap);
								if (getAlpha() < 1) {
									animate().alpha(1);
								}
							}
						}
					});
				} catch (Exception e) {
					DpsLog.w(DpsLogCategory.OVERLAYS, e, "RenderedImageView: rendering failed");
				}
			}
		});
	}
}
