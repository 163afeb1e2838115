package air.com.hmpcommunications.annalsoflongtermcare.folioview.view;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The folio view with its table-of-contents drawer.
 */
public class FolioDrawerLayout extends FrameLayout {
	public FolioDrawerLayout(Context context) {
		super(context);
	}

	public boolean isDrawerOpen(int gravity) {
		throw new UnsupportedOperationException("issue 4");
	}

	public void openDrawer(int gravity) {
		throw new UnsupportedOperationException("issue 4");
	}

	public void closeDrawer(int gravity) {
		throw new UnsupportedOperationException("issue 4");
	}
}
