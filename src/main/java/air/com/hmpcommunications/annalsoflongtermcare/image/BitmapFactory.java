package air.com.hmpcommunications.annalsoflongtermcare.image;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Makes and keeps the bitmaps that renderers make.
 */
@Singleton
public class BitmapFactory {
	/** The pool that bitmaps are taken from; set by static injection. */
	@Inject
	static BitmapPool _bitmapPool;

	@Inject
	public BitmapFactory() { }

	public void releaseResources(boolean keepCached) {
		throw new UnsupportedOperationException("issue 5");
	}
}
