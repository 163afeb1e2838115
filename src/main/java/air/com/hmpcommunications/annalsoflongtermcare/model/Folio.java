package air.com.hmpcommunications.annalsoflongtermcare.model;

import air.com.hmpcommunications.annalsoflongtermcare.debug.log.DpsLog;
import air.com.hmpcommunications.annalsoflongtermcare.debug.log.DpsLogCategory;
import air.com.hmpcommunications.annalsoflongtermcare.foliomodel.SupportedOrientations;
import air.com.hmpcommunications.annalsoflongtermcare.persistence.PersistenceManager;
import air.com.hmpcommunications.annalsoflongtermcare.persistence.PostConstruct;
import air.com.hmpcommunications.annalsoflongtermcare.signal.Signal;

import android.net.Uri;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * A folio: its articles in binding order, where it lives on the device, and the reader's position.
 */
@DatabaseTable(tableName = "folio")
public class Folio extends ContentImpl implements PostConstruct {
	/** Set by static injection. */
	@Inject
	static PersistenceManager _persistenceManager;

	@DatabaseField(columnName = "title")
	String _title;

	/** The folio folder as a URI string (file://... or content://...). */
	@DatabaseField(columnName = "root_uri")
	String _rootUri;

	@DatabaseField(columnName = "supported_orientations")
	SupportedOrientations _supportedOrientations = SupportedOrientations.BOTH;

	@DatabaseField(columnName = "right_binding")
	boolean _rightBinding;

	/** The scroll position's focus index; -1 is {@link ScrollPosition#BEGINNING}. */
	@DatabaseField(columnName = "focus_index")
	int _focusIndex = -1;

	private final List<Article> _articles = new ArrayList<Article>();
	private final Signal<Folio> _changedSignal = new Signal<Folio>();

	Folio() { }

	public Folio(String id) {
		super(id);
	}

	public String getTitle() {
		return _title;
	}

	public void setTitle(String title) {
		_title = title;
		_changedSignal.dispatch(this);
	}

	public Uri getRootUri() {
		return _rootUri == null ? null : Uri.parse(_rootUri);
	}

	public void setRootUri(Uri rootUri) {
		_rootUri = rootUri == null ? null : rootUri.toString();
	}

	public SupportedOrientations getSupportedOrientations() {
		return _supportedOrientations;
	}

	public void setSupportedOrientations(SupportedOrientations supportedOrientations) {
		_supportedOrientations = supportedOrientations;
	}

	public boolean isRightBinding() {
		return _rightBinding;
	}

	public void setRightBinding(boolean rightBinding) {
		_rightBinding = rightBinding;
	}

	public ScrollPosition getScrollPosition() {
		return _focusIndex < 0 ? ScrollPosition.BEGINNING : new ScrollPosition(_focusIndex);
	}

	public void setScrollPosition(ScrollPosition position) {
		_focusIndex = position.getFocusIndex();
		_changedSignal.dispatch(this);
	}

	/**
	 * The articles in binding order (left to right for left-bound folios).
	 */
	public List<Article> getArticles() {
		return Collections.unmodifiableList(_articles);
	}

	/**
	 * Adds the article at the end; it shares the folio's modification key.
	 */
	public void addArticle(Article article) {
		article.shareKeyOf(this);
		article.setFolio(this, _articles.size());
		_articles.add(article);
	}

	/**
	 * The folio's parts by id.
	 */
	public Map<String, ContentImpl> getPartsMap() {
		Map<String, ContentImpl> parts = new LinkedHashMap<String, ContentImpl>();
		for (Article article : _articles) {
			parts.put(article.getId(), article);
		}
		return parts;
	}

	/**
	 * Fires with the folio when its title or scroll position changes.
	 */
	public Signal<Folio> getChangedSignal() {
		return _changedSignal;
	}

	/**
	 * Stores the folio and its articles.
	 */
	public void persist() throws SQLException {
		_persistenceManager.createDao(Folio.class).createOrUpdate(this);
		Dao<Article, String> articleDao = _persistenceManager.createDao(Article.class);
		for (Article article : _articles) {
			articleDao.createOrUpdate(article);
		}
	}

	/**
	 * Only a folio loaded from the database lacks its articles.
	 */
	@Override
	public boolean shouldPostConstruct() {
		return _articles.isEmpty();
	}

	/**
	 * Loads the stored articles in binding order.
	 */
	@Override
	public void postConstruct() {
		try {
			for (Article article : _persistenceManager.createDao(Article.class).queryBuilder()
					.orderBy("article_index", true).where().eq("folio_id", new SelectArg(_id)).query()) {
				addArticle(article);
			}
		} catch (SQLException e) {
			DpsLog.e(DpsLogCategory.DATABASE, e);
		}
	}
}
