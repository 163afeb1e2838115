/*
 * Connects a ViewPager to the article controllers and keeps the pager and the folio's scroll
 * position in step both ways. A page the user swipes to sets the scroll position, and a folio
 * change moves the pager to the scroll position's focus index. The pager is then placed in a
 * drawer layout with the table of contents. onDestroy unregisters from the folio and destroys
 * every article controller.
 */
package air.com.hmpcommunications.annalsoflongtermcare.folioview.controller;

import air.com.hmpcommunications.annalsoflongtermcare.folioview.view.FolioDrawerLayout;
import air.com.hmpcommunications.annalsoflongtermcare.model.Folio;
import air.com.hmpcommunications.annalsoflongtermcare.model.ScrollPosition;
import air.com.hmpcommunications.annalsoflongtermcare.signal.Signal;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Controls the folio view: the articles one page each, left to right as the folio lists them,
 * with the table of contents in a drawer. The page shown and the folio's scroll position follow
 * each other; it opens at the scroll position's focus (at the beginning: the first article, the
 * last one of a right-bound folio).
 */
public class FolioViewController {
	private final Folio _folio;
	private final List<ArticleViewController> _articleControllers;
	private final ViewPager _pager;
	private final FolioDrawerLayout _view;
	private final Signal.Handler<Folio> _folioChangedHandler;

	FolioViewController(final Folio folio, List<ArticleViewController> articleControllers, ViewPager pager, View toc,
			final ViewControllerFactory factory) {
		_folio = folio;
		_articleControllers = articleControllers;
		_pager = pager;
		pager.setAdapter(new PagerAdapter() {
			@Override
			public int getCount() {
				return _articleControllers.size();
			}

			@Override
			public Object instantiateItem(ViewGroup container, int position) {
				// The pager asks for views as pages come near, and each controller makes a fresh
				// view here.
				View view = _articleControllers.get(position).createView();
				container.addView(view);
				return view;
			}

			@Override
			public void destroyItem(ViewGroup container, int position, Object object) {
				container.removeView((View) object);
				// Lets the controller drop its reference to the removed view, so that showContent
				// no longer fills it.
				_articleControllers.get(position).releaseView();
			}

			@Override
			public boolean isViewFromObject(View view, Object object) {
				return view == object;
			}
		});
		// Example: at the beginning, a right-bound folio of 5 articles opens at index 4 and a
		// left-bound one at index 0.
		int focus = folio.getScrollPosition().equals(ScrollPosition.BEGINNING)
				? (folio.isRightBinding() ? articleControllers.size() - 1 : 0) : folio.getScrollPosition().getFocusIndex();
		// Stored back so the scroll position holds a concrete index rather than the beginning
		// marker.
		folio.setScrollPosition(new ScrollPosition(focus));
		pager.setCurrentItem(focus);
		// Added after the initial setCurrentItem, so that first move does not reach the listener.
		pager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				_folio.setScrollPosition(new ScrollPosition(position));
			}
		});
		_folioChangedHandler = new Signal.Handler<Folio>() {
			@Override
			public void onDispatch(Folio changed) {
				factory._threadUtils.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						int index = _folio.getScrollPosition().getFocusIndex();
						// The check keeps a page change that came from the pager itself from
						// setting the same item again.
						if (index != _pager.getCurrentItem()) {
							_pager.setCurrentItem(index);
						}
					}
				});
			}
		};
		folio.getChangedSignal().add(_folioChangedHandler);
		_view = new FolioDrawerLayout(pager.getContext(), pager, toc, factory._gestureDetector);
	}

	public View getView() {
		return _view;
	}

	public void onDestroy() {
		_folio.getChangedSignal().remove(_folioChangedHandler);
		for (ArticleViewController controller : _articleControllers) {
			controller.onDestroy();
		}
	}
}
