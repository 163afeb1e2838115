package air.com.hmpcommunications.annalsoflongtermcare.folioview.toc;

import air.com.hmpcommunications.annalsoflongtermcare.folioview.controller.NavigationController;
import air.com.hmpcommunications.annalsoflongtermcare.folioview.view.FolioDrawerLayout;
import air.com.hmpcommunications.annalsoflongtermcare.model.Folio;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

/**
 * The table of contents: the folio's articles in reading order. A tap goes to the article,
 * saving the reading position, and closes the drawer.
 */
public class TocListView extends ListView {
	public TocListView(Context context, Folio folio, final NavigationController navigationController) {
		super(context);
		setAdapter(new TocListAdapter(folio));
		setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				navigationController.goToArticle((int) id);
				((FolioDrawerLayout) getParent()).closeDrawer(Gravity.LEFT);
			}
		});
	}
}
