package air.com.hmpcommunications.annalsoflongtermcare.image;

import android.graphics.Bitmap;

/**
 * A rendered PDF page bitmap, recycled when its user releases it.
 */
public class RefCountedPdfBitmap {
	private final Bitmap _bitmap;

	public RefCountedPdfBitmap(Bitmap bitmap) {
		_bitmap = bitmap;
	}

	public Bitmap getBitmap() {
		return _bitmap;
	}

	public void release() {
		_bitmap.recycle();
	}
}
