package air.com.hmpcommunications.annalsoflongtermcare.image;

import air.com.hmpcommunications.annalsoflongtermcare.MainApplication;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Makes and keeps the bitmaps that renderers make.
 */
@Singleton
public class BitmapFactory {
	/** The bitmap pool, set by static injection; the bitmaps made here are new, none taken from it. */
	@Inject
	static BitmapPool _bitmapPool;

	/** The bitmaps made, by URI and size. */
	private final Map<String, Bitmap> _bitmaps = new HashMap<String, Bitmap>();

	@Inject
	public BitmapFactory() { }

	/**
	 * The image file at the URI scaled to the size, decoded once per size.
	 * @throws IOException when the file cannot be read or is not an image
	 */
	public synchronized Bitmap decode(Uri uri, int width, int height) throws IOException {
		String key = uri + "@" + width + "x" + height;
		Bitmap bitmap = _bitmaps.get(key);
		if (bitmap == null || bitmap.isRecycled()) {
			ContentResolver resolver = MainApplication.getAppContext().getContentResolver();
			android.graphics.BitmapFactory.Options options = new android.graphics.BitmapFactory.Options();
			options.inJustDecodeBounds = true;
			decode(resolver, uri, options);
			options.inJustDecodeBounds = false;
			options.inSampleSize = Math.max(1, Math.min(options.outWidth / width, options.outHeight / height));
			Bitmap decoded = decode(resolver, uri, options);
			if (decoded == null) {
				throw new IOException("Not an image: " + uri);
			}
			bitmap = Bitmap.createScaledBitmap(decoded, width, height, true);
			if (bitmap != decoded) {
				decoded.recycle();
			}
			_bitmaps.put(key, bitmap);
		}
		return bitmap;
	}

	private static Bitmap decode(ContentResolver resolver, Uri uri, android.graphics.BitmapFactory.Options options) throws IOException {
		InputStream in = resolver.openInputStream(uri);
		try {
			return android.graphics.BitmapFactory.decodeStream(in, null, options);
		} finally {
			in.close();
		}
	}

	/**
	 * Forgets the bitmaps made so far. Unless keepCached, they are recycled too: nothing may show them
	 * any more.
	 */
	public synchronized void releaseResources(boolean keepCached) {
		if (!keepCached) {
			for (Bitmap bitmap : _bitmaps.values()) {
				bitmap.recycle();
			}
		}
		_bitmaps.clear();
	}
}
