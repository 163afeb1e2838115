/*
 * Supplies the table-of-contents rows. It maps each list position to an article index, so a
 * right-bound folio lists its articles from last to first.
 */
package air.com.hmpcommunications.annalsoflongtermcare.folioview.toc;

import air.com.hmpcommunications.annalsoflongtermcare.model.Article;
import air.com.hmpcommunications.annalsoflongtermcare.model.Folio;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * The folio's articles in reading order (a right-bound folio's reversed); an item's id is the
 * article's index in the folio.
 */
public class TocListAdapter extends BaseAdapter {
	private final Folio _folio;

	TocListAdapter(Folio folio) {
		_folio = folio;
	}

	@Override
	public int getCount() {
		return _folio.getArticles().size();
	}

	@Override
	public Article getItem(int position) {
		return _folio.getArticles().get((int) getItemId(position));
	}

	@Override
	public long getItemId(int position) {
		// With 5 articles and right binding, position 0 maps to index 4 and position 4 to index 0.
		// Otherwise the position is the index.
		return _folio.isRightBinding() ? getCount() - 1 - position : position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row is reused only when it is a TocListItemView; any other view is replaced
		// by a new row.
		TocListItemView view = convertView instanceof TocListItemView ? (TocListItemView) convertView
				: new TocListItemView(parent.getContext());
		view.setArticle(getItem(position));
		return view;
	}
}
