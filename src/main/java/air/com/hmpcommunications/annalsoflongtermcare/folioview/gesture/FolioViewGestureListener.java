package air.com.hmpcommunications.annalsoflongtermcare.folioview.gesture;

import android.view.GestureDetector;
import android.view.View;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Listens for gestures on the folio view.
 */
@Singleton
public class FolioViewGestureListener {
	@Inject
	public FolioViewGestureListener() { }

	public void setRoot(View root) {
		throw new UnsupportedOperationException("issue 4");
	}

	public void setUnhandledOnDoubleTapListener(GestureDetector.OnDoubleTapListener listener) {
		throw new UnsupportedOperationException("issue 4");
	}
}
