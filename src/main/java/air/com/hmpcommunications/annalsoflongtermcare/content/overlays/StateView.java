/*
 * Builds an OverlayLayout holding the content of each overlay in one state, in list order, so
 * later overlays draw above earlier ones. The caller sets the layout's frame through the
 * OverlayLayout that getView returns.
 */
package air.com.hmpcommunications.annalsoflongtermcare.content.overlays;

import air.com.hmpcommunications.annalsoflongtermcare.analytics.overlays.OverlayTracker;
import air.com.hmpcommunications.annalsoflongtermcare.foliomodel.MultiStateOverlay;
import air.com.hmpcommunications.annalsoflongtermcare.foliomodel.Overlay;
import air.com.hmpcommunications.annalsoflongtermcare.folioview.controller.FolioViewUtils;
import air.com.hmpcommunications.annalsoflongtermcare.model.Article;
import air.com.hmpcommunications.annalsoflongtermcare.model.Orientation;
import air.com.hmpcommunications.annalsoflongtermcare.signal.SignalFactory;
import air.com.hmpcommunications.annalsoflongtermcare.utils.concurrent.ThreadUtils;

import android.content.Context;
import android.graphics.Rect;

/**
 * Shows one state of a multi-state overlay: the overlays it holds, each at its bounds.
 */
public class StateView implements IOverlayView {
	private final OverlayLayout _view;

	public StateView(Context context, Article article, MultiStateOverlay.State state, IOverlayDataStore dataStore, Orientation orientation, OverlayFactory overlayFactory, FolioViewUtils folioViewUtils, ThreadUtils threadUtils, OverlayTracker overlayTracker, SignalFactory signalFactory) {
		_view = new OverlayLayout(context);
		for (Overlay overlay : state.overlays) {
			Rect bounds = OverlayLayout.bounds(overlay, orientation);
			// Overlays with no bounds in this orientation are skipped before any content is made,
			// and so are those the factory gives no content for. Every child therefore has
			// non-null bounds, which the layout needs.
			IOverlayView content = bounds == null ? null : overlayFactory.contentForOverlay(context, article, overlay, dataStore, orientation);
			if (content != null) {
				_view.addOverlay(content.getView(), bounds);
			}
		}
	}

	@Override
	public OverlayLayout getView() {
		return _view;
	}
}
