package air.com.hmpcommunications.annalsoflongtermcare.library.operation;

import air.com.hmpcommunications.annalsoflongtermcare.foliomodel.parser.FolioXmlReader;
import air.com.hmpcommunications.annalsoflongtermcare.model.Article;
import air.com.hmpcommunications.annalsoflongtermcare.model.Folio;

import android.content.ContentResolver;

import java.io.InputStream;
import java.util.List;

/**
 * Parses the content of a folio's articles (each article folder's Article.xml), the article in
 * focus first, then outward from it; articles parsed already are left as they are.
 */
public class FolioParse extends Operation<FolioParse.Progress> {
	/**
	 * The progress of a parse.
	 */
	public static class Progress {
	}

	private final Folio _folio;
	private final int _focusIndex;
	private final FolioXmlReader _reader;
	private final ContentResolver _resolver;

	FolioParse(Folio folio, int focusIndex, FolioXmlReader reader, ContentResolver resolver) {
		_folio = folio;
		_focusIndex = focusIndex;
		_reader = reader;
		_resolver = resolver;
	}

	public String getFolioId() {
		return _folio.getId();
	}

	@Override
	protected void work() throws Exception {
		List<Article> articles = _folio.getArticles();
		// Offsets from the focus: 0, +1, -1, +2, -2, ...
		for (int step = 0; step < 2 * articles.size() && !isCancelled(); step++) {
			int index = _focusIndex + (step % 2 == 1 ? (step + 1) / 2 : -step / 2);
			if (index >= 0 && index < articles.size() && !articles.get(index).isParsed()) {
				Article article = articles.get(index);
				try (InputStream in = _resolver.openInputStream(article.resolveUri("Article.xml"))) {
					_reader.readArticleXml(in, article);
				}
			}
		}
	}
}
