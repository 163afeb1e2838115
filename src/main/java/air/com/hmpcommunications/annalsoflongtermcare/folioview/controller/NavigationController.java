package air.com.hmpcommunications.annalsoflongtermcare.folioview.controller;

import air.com.hmpcommunications.annalsoflongtermcare.LibraryActivity;
import air.com.hmpcommunications.annalsoflongtermcare.MainApplication;
import air.com.hmpcommunications.annalsoflongtermcare.model.Folio;
import air.com.hmpcommunications.annalsoflongtermcare.model.ScrollPosition;
import air.com.hmpcommunications.annalsoflongtermcare.signal.Signal;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Navigation within a folio: jumps that save the reading position on a stack, going back to the
 * last saved one, and leaving for the library. Moving is changing the folio's scroll position,
 * which the folio view follows.
 */
@Singleton
public class NavigationController {
	private Folio _folio;
	private final List<Integer> _savedPositions = new ArrayList<Integer>();
	private Signal<Void> _newPositionSavedSignal = new Signal<Void>();
	private Signal<Void> _navigatedBackSignal = new Signal<Void>();

	@Inject
	public NavigationController() { }

	/**
	 * Sets the folio shown; the saved positions are kept only for the same folio. The signals are
	 * new, so handlers of an earlier folio view no longer run.
	 */
	public void setCurrentFolio(Folio folio) {
		if (folio != _folio) {
			_savedPositions.clear();
		}
		_folio = folio;
		_newPositionSavedSignal = new Signal<Void>();
		_navigatedBackSignal = new Signal<Void>();
	}

	public Signal<Void> getNewPositionSavedSignal() {
		return _newPositionSavedSignal;
	}

	public Signal<Void> getNavigatedBackSignal() {
		return _navigatedBackSignal;
	}

	/**
	 * Goes to the article at the index (of the folio's articles), saving the current position.
	 */
	public void goToArticle(int index) {
		int current = _folio.getScrollPosition().getFocusIndex();
		if (index != current) {
			_savedPositions.add(current);
			_folio.setScrollPosition(new ScrollPosition(index));
			_newPositionSavedSignal.dispatch(null);
		}
	}

	public boolean canGoToPreviousReadingPosition() {
		return !_savedPositions.isEmpty();
	}

	/**
	 * Opens the library and closes the folio.
	 */
	public void gotoLibrary() {
		Activity activity = MainApplication.getCurrentActivity();
		activity.startActivity(new Intent(activity, LibraryActivity.class)
				.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
		activity.finish();
	}

	/**
	 * Returns to the last saved position, if any.
	 */
	public void goToLastSavedPosition() {
		if (!_savedPositions.isEmpty()) {
			_folio.setScrollPosition(new ScrollPosition(_savedPositions.remove(_savedPositions.size() - 1)));
			_navigatedBackSignal.dispatch(null);
		}
	}
}
