package air.com.hmpcommunications.annalsoflongtermcare.folioview.model;

import air.com.hmpcommunications.annalsoflongtermcare.foliomodel.VideoOverlay;
import air.com.hmpcommunications.annalsoflongtermcare.model.Article;

/**
 * The view model of a video overlay: the overlay and the article it belongs to.
 */
public class VideoOverlayViewModel {
	private final VideoOverlay _overlay;
	private final Article _article;

	public VideoOverlayViewModel(VideoOverlay overlay, Article article) {
		_overlay = overlay;
		_article = article;
	}

	public VideoOverlay getOverlay() {
		return _overlay;
	}

	public Article getArticle() {
		return _article;
	}
}
