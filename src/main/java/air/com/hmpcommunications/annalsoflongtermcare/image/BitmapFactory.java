package air.com.hmpcommunications.annalsoflongtermcare.image;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Makes and keeps the bitmaps that renderers make.
 */
@Singleton
public class BitmapFactory {
	@Inject
	public BitmapFactory() { }

	public void releaseResources(boolean keepCached) {
		throw new UnsupportedOperationException("issue 5");
	}
}
