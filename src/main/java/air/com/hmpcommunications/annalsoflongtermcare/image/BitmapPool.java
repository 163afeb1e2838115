package air.com.hmpcommunications.annalsoflongtermcare.image;

import javax.inject.Inject;

/**
 * Named for the pool of reusable bitmaps.
 */
public class BitmapPool {
	@Inject
	public BitmapPool() { }
}
