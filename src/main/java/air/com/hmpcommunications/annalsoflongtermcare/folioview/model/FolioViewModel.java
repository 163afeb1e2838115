/*
 * Holds the folio on screen and the orientation it is shown in, as one shared instance. Setting
 * the folio dispatches a signal carrying both the old and the new folio. Setting the orientation
 * dispatches nothing. The orientation to request is read from the current folio, so a folio must
 * be set first. Only video overlays get a view model here.
 */
package air.com.hmpcommunications.annalsoflongtermcare.folioview.model;

import air.com.hmpcommunications.annalsoflongtermcare.foliomodel.Overlay;
import air.com.hmpcommunications.annalsoflongtermcare.foliomodel.SupportedOrientations;
import air.com.hmpcommunications.annalsoflongtermcare.foliomodel.VideoOverlay;
import air.com.hmpcommunications.annalsoflongtermcare.model.Article;
import air.com.hmpcommunications.annalsoflongtermcare.model.Folio;
import air.com.hmpcommunications.annalsoflongtermcare.model.Orientation;
import air.com.hmpcommunications.annalsoflongtermcare.signal.ChangeSignalMessage;
import air.com.hmpcommunications.annalsoflongtermcare.signal.Signal;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The state of the folio view: the folio shown and the orientation it is shown in.
 */
@Singleton
public class FolioViewModel {
	private Folio _currentFolio;
	private Orientation _currentOrientation;
	private final Signal<ChangeSignalMessage<Folio>> _currentFolioChangedSignal = new Signal<ChangeSignalMessage<Folio>>();

	@Inject
	public FolioViewModel() { }

	public Folio getCurrentFolio() {
		return _currentFolio;
	}

	public void setCurrentFolio(Folio folio) {
		Folio old = _currentFolio;
		_currentFolio = folio;
		// The field is set before dispatch, so handlers that call getCurrentFolio see the new
		// folio. The signal fires even when the new folio is the same as the old one.
		_currentFolioChangedSignal.dispatch(new ChangeSignalMessage<Folio>(old, folio));
	}

	public Signal<ChangeSignalMessage<Folio>> getCurrentFolioChangedSignal() {
		return _currentFolioChangedSignal;
	}

	/**
	 * The orientations the current folio allows.
	 */
	public SupportedOrientations getOrientationToRequest() {
		// Throws NullPointerException while no folio has been set.
		return _currentFolio.getSupportedOrientations();
	}

	public Orientation getCurrentOrientation() {
		return _currentOrientation;
	}

	public void setCurrentOrientation(Orientation orientation) {
		_currentOrientation = orientation;
	}

	/**
	 * The view model of a video overlay, else null.
	 */
	public Object getOverlay(Overlay overlay, Article article) {
		// Each call builds a new view model, so two calls for one overlay give two distinct
		// objects.
		return overlay instanceof VideoOverlay ? new VideoOverlayViewModel((VideoOverlay) overlay) : null;
	}
}
