package air.com.hmpcommunications.annalsoflongtermcare.content;

import air.com.hmpcommunications.annalsoflongtermcare.foliomodel.Asset;
import air.com.hmpcommunications.annalsoflongtermcare.foliomodel.PdfAsset;
import air.com.hmpcommunications.annalsoflongtermcare.model.Article;

import android.graphics.Bitmap;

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
	public RendererFactory() { }

	public Renderer rendererForAsset(Article article, Asset asset) {
		throw new UnsupportedOperationException("issue 5");
	}

	public Renderer rendererForPdfAsset(Article article, PdfAsset asset, boolean isOverlay, boolean viewportRendered) {
		throw new UnsupportedOperationException("issue 5");
	}

	public void releaseResources() {
		throw new UnsupportedOperationException("issue 5");
	}
}
