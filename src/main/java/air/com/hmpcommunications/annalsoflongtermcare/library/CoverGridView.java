/*
 * Shows folios as a grid of CoverViews, each labelled with its folio's title.
 */
package air.com.hmpcommunications.annalsoflongtermcare.library;

import air.com.hmpcommunications.annalsoflongtermcare.model.Folio;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;

import java.util.List;

/**
 * The grid of folio covers; its items are the folios.
 */
public class CoverGridView extends GridView {
	public CoverGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Shows a {@link CoverView} for each folio, in order.
	 */
	public void setFolios(final List<Folio> folios) {
		// The adapter holds the caller's list, not a copy, and reads it on every call, so later
		// changes to that list show when the grid next asks.
		setAdapter(new BaseAdapter() {
			@Override
			public int getCount() {
				return folios.size();
			}

			@Override
			public Folio getItem(int position) {
				return folios.get(position);
			}

			@Override
			public long getItemId(int position) {
				// Ids are positions, so a folio's id changes when the list order changes.
				return position;
			}

			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				// A recycled view is reused only when it is a CoverView; otherwise a new cover is
				// made.
				CoverView cover = convertView instanceof CoverView ? (CoverView) convertView : new CoverView(getContext());
				cover.setText(getItem(position).getTitle());
				return cover;
			}
		});
	}
}
