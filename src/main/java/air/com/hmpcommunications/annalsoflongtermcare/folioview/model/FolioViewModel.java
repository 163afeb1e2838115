package air.com.hmpcommunications.annalsoflongtermcare.folioview.model;

import air.com.hmpcommunications.annalsoflongtermcare.foliomodel.Overlay;
import air.com.hmpcommunications.annalsoflongtermcare.foliomodel.SupportedOrientations;
import air.com.hmpcommunications.annalsoflongtermcare.model.Article;
import air.com.hmpcommunications.annalsoflongtermcare.model.Folio;
import air.com.hmpcommunications.annalsoflongtermcare.model.Orientation;
import air.com.hmpcommunications.annalsoflongtermcare.signal.ChangeSignalMessage;
import air.com.hmpcommunications.annalsoflongtermcare.signal.Signal;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The state of the folio view.
 */
@Singleton
public class FolioViewModel {
	@Inject
	public FolioViewModel() { }

	public Folio getCurrentFolio() {
		throw new UnsupportedOperationException("issue 4");
	}

	public void setCurrentFolio(Folio folio) {
		throw new UnsupportedOperationException("issue 4");
	}

	public Signal<ChangeSignalMessage<Folio>> getCurrentFolioChangedSignal() {
		throw new UnsupportedOperationException("issue 4");
	}

	public SupportedOrientations getOrientationToRequest() {
		throw new UnsupportedOperationException("issue 4");
	}

	public Orientation getCurrentOrientation() {
		throw new UnsupportedOperationException("issue 4");
	}

	public void setCurrentOrientation(Orientation orientation) {
		throw new UnsupportedOperationException("issue 4");
	}

	public Object getOverlay(Overlay overlay, Article article) {
		throw new UnsupportedOperationException("issue 4");
	}
}
