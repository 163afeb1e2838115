/*
 * Renders one table-of-contents row as black 18 sp text with equal padding on all sides.
 */
package air.com.hmpcommunications.annalsoflongtermcare.folioview.toc;

import air.com.hmpcommunications.annalsoflongtermcare.model.Article;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * An entry of the table of contents: the article's title.
 */
public class TocListItemView extends TextView {
	public TocListItemView(Context context) {
		super(context);
		// Converts 16 dp to pixels by screen density, for example 32 at density 2, truncating any
		// fraction.
		int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
		setPadding(padding, padding, padding, padding);
		setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
		setTextColor(Color.BLACK);
	}

	public void setArticle(Article article) {
		// Shows the article id when the title is null. An empty title still shows as empty text.
		setText(article.getTitle() != null ? article.getTitle() : article.getId());
	}
}
