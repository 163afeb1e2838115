package air.com.hmpcommunications.annalsoflongtermcare.content;

import air.com.hmpcommunications.annalsoflongtermcare.foliomodel.Asset;
import air.com.hmpcommunications.annalsoflongtermcare.foliomodel.Dimension;
import air.com.hmpcommunications.annalsoflongtermcare.foliomodel.PdfAsset;
import air.com.hmpcommunications.annalsoflongtermcare.image.BitmapFactory;
import air.com.hmpcommunications.annalsoflongtermcare.image.RefCountedPdfBitmap;
import air.com.hmpcommunications.annalsoflongtermcare.model.Article;
import air.com.hmpcommunications.annalsoflongtermcare.pdf.PdfManager;
import air.com.hmpcommunications.annalsoflongtermcare.pdf.PdfPageBitmapRequest;
import air.com.hmpcommunications.annalsoflongtermcare.pdf.PdfPageBitmapResponse;

import android.graphics.Bitmap;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Makes the renderers that turn article assets into bitmaps.
 */
@Singleton
public class RendererFactory {
	/**
	 * Makes the bitmap of one asset.
	 */
	public interface Renderer {
		Bitmap render(int width, int height) throws Exception;
	}

	@Inject
	BitmapFactory _bitmapFactory;

	@Inject
	PdfManager _pdfManager;

	/** The PDF page bitmaps rendered and not yet released. */
	private final List<RefCountedPdfBitmap> _pdfBitmaps = new ArrayList<RefCountedPdfBitmap>();

	@Inject
	public RendererFactory() { }

	/**
	 * Decodes the asset's image file at the size asked; a PDF page is rendered as such.
	 */
	public Renderer rendererForAsset(final Article article, final Asset asset) {
		if (asset instanceof PdfAsset) {
			return rendererForPdfAsset(article, (PdfAsset) asset, true, false);
		}
		return new Renderer() {
			@Override
			public Bitmap render(int width, int height) throws Exception {
				return _bitmapFactory.decode(article.resolveUri(asset.uri), width, height);
			}
		};
	}

	/**
	 * Renders the asset's PDF page: at the asset's declared size, or, when viewportRendered, at the
	 * size asked (the size it is shown at).
	 */
	public Renderer rendererForPdfAsset(final Article article, final PdfAsset asset, final boolean isOverlay, final boolean viewportRendered) {
		return new Renderer() {
			@Override
			public Bitmap render(int width, int height) throws Exception {
				PdfPageBitmapRequest request = new PdfPageBitmapRequest();
				request.filePath = article.resolveUri(asset.uri).getPath();
				request.pageNum = asset.pageIndex;
				request.isOverlay = isOverlay;
				request.declaredSize = asset.dimension;
				request.windowSize = viewportRendered || asset.dimension == null ? new Dimension(width, height) : asset.dimension;
				PdfPageBitmapResponse response = _pdfManager.getPdfLibrary().getPageBitmap(request);
				if (response.refPdfBitmap == null) {
					throw new IOException("Page " + asset.pageIndex + " of " + request.filePath + " not rendered: " + response.status);
				}
				synchronized (_pdfBitmaps) {
					_pdfBitmaps.add(response.refPdfBitmap);
				}
				return response.refPdfBitmap.getBitmap();
			}
		};
	}

	/**
	 * Releases the PDF page bitmaps rendered so far.
	 */
	public void releaseResources() {
		synchronized (_pdfBitmaps) {
			for (RefCountedPdfBitmap bitmap : _pdfBitmaps) {
				bitmap.release();
			}
			_pdfBitmaps.clear();
		}
	}
}
