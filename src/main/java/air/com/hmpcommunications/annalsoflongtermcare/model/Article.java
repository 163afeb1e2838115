package air.com.hmpcommunications.annalsoflongtermcare.model;

import air.com.hmpcommunications.annalsoflongtermcare.foliomodel.Asset;
import air.com.hmpcommunications.annalsoflongtermcare.foliomodel.Overlay;
import air.com.hmpcommunications.annalsoflongtermcare.persistence.PersistenceManager;
import air.com.hmpcommunications.annalsoflongtermcare.signal.Signal;

import android.net.Uri;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * An article of a folio: stored with its title and folder; its page and overlays are read from its
 * folder when the folio is parsed, and are not stored.
 */
@DatabaseTable(tableName = "article")
public class Article extends ContentImpl {
	/** Set by static injection. */
	@Inject
	static PersistenceManager _persistenceManager;

	@DatabaseField(columnName = "folio_id", index = true)
	String _folioId;

	@DatabaseField(columnName = "article_index")
	int _index;

	@DatabaseField(columnName = "title")
	String _title;

	/** The article folder, relative to the folio folder. */
	@DatabaseField(columnName = "folder")
	String _folder;

	private Folio _folio;
	private Asset _portraitPage;
	private Asset _landscapePage;
	private List<Overlay> _overlays = new ArrayList<Overlay>();
	private volatile boolean _parsed = false;
	private final Signal<Article> _parsedSignal = new Signal<Article>();

	Article() { }

	public Article(String id, String title, String folder) {
		super(id);
		_title = title;
		_folder = folder;
	}

	void setFolio(Folio folio, int index) {
		_folio = folio;
		_folioId = folio.getId();
		_index = index;
	}

	public String getTitle() {
		return _title;
	}

	/**
	 * The URI of a file of this article: an absolute URI as is, else relative to the article folder.
	 */
	public Uri resolveUri(String uri) {
		Uri parsed = Uri.parse(uri);
		if (parsed.getScheme() != null) {
			return parsed;
		}
		Uri root = _folio.getRootUri();
		return Uri.withAppendedPath(_folder == null ? root : Uri.withAppendedPath(root, _folder), uri);
	}

	/**
	 * Sets what the parse of the article's folder found and fires the parsed signal.
	 */
	public void setContent(Asset portraitPage, Asset landscapePage, List<Overlay> overlays) {
		_portraitPage = portraitPage;
		_landscapePage = landscapePage;
		_overlays = new ArrayList<Overlay>(overlays);
		_parsed = true;
		_parsedSignal.dispatch(this);
	}

	public boolean isParsed() {
		return _parsed;
	}

	public Signal<Article> getParsedSignal() {
		return _parsedSignal;
	}

	public Asset getPage(Orientation orientation) {
		return orientation == Orientation.LANDSCAPE && _landscapePage != null ? _landscapePage : _portraitPage;
	}

	public List<Overlay> getOverlays() {
		return Collections.unmodifiableList(_overlays);
	}
}
