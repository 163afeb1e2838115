/*
 * Builds the HUD and folio view controllers and hands them its injected dependencies.
 * createFolioController makes one ArticleViewController per folio article, all in the orientation
 * the device has at that moment, plus a new pager and a table of contents tied to the navigation
 * controller. FolioViewController also reads _threadUtils and _gestureDetector straight from this
 * factory through package access, so both must be injected before it is built.
 */
package air.com.hmpcommunications.annalsoflongtermcare.folioview.controller;

import air.com.hmpcommunications.annalsoflongtermcare.content.RendererFactory;
import air.com.hmpcommunications.annalsoflongtermcare.content.overlays.OverlayFactory;
import air.com.hmpcommunications.annalsoflongtermcare.folioview.gesture.FolioViewGestureDetector;
import air.com.hmpcommunications.annalsoflongtermcare.folioview.toc.TocListView;
import air.com.hmpcommunications.annalsoflongtermcare.model.Article;
import air.com.hmpcommunications.annalsoflongtermcare.model.Folio;
import air.com.hmpcommunications.annalsoflongtermcare.model.Orientation;
import air.com.hmpcommunications.annalsoflongtermcare.utils.DeviceUtils;
import air.com.hmpcommunications.annalsoflongtermcare.utils.concurrent.BackgroundExecutor;
import air.com.hmpcommunications.annalsoflongtermcare.utils.concurrent.ThreadUtils;

import android.app.Activity;
import android.support.v4.view.ViewPager;

import java.util.ArrayList;
import java.util.List;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Makes the controllers of the folio view.
 */
@Singleton
public class ViewControllerFactory {
	@Inject
	OverlayFactory _overlayFactory;

	@Inject
	RendererFactory _rendererFactory;

	@Inject
	BackgroundExecutor _executor;

	@Inject
	ThreadUtils _threadUtils;

	@Inject
	DeviceUtils _deviceUtils;

	@Inject
	NavigationController _navigationController;

	@Inject
	FolioViewGestureDetector _gestureDetector;

	@Inject
	public ViewControllerFactory() { }

	public HudViewController createHudViewController(Activity activity, Folio folio) {
		return new HudViewController(activity, folio, _threadUtils);
	}

	/**
	 * The folio view in the device's current orientation.
	 */
	public FolioViewController createFolioController(Folio folio, Activity activity) {
		// Read once; these article controllers keep this orientation and do not follow a later
		// rotation.
		Orientation orientation = _deviceUtils.getCurrentOrientation();
		List<ArticleViewController> controllers = new ArrayList<ArticleViewController>();
		// The controllers follow the folio's article order, which becomes the pager's page order.
		for (Article article : folio.getArticles()) {
			controllers.add(new ArticleViewController(activity, article, orientation, _overlayFactory, _rendererFactory,
					_executor, _threadUtils));
		}
		return new FolioViewController(folio, controllers, new ViewPager(activity),
				new TocListView(activity, folio, _navigationController), this);
	}
}
