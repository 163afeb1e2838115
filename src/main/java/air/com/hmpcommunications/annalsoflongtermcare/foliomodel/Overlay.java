package air.com.hmpcommunications.annalsoflongtermcare.foliomodel;

import android.graphics.Rect;

/**
 * An interactive element placed on an article page, with its bounds per orientation in page
 * coordinates (a null bound: not shown in that orientation).
 */
public class Overlay {
	public String id;
	public Rect portraitBounds;
	public Rect landscapeBounds;
	public String contentDescriptionForAutomation;

	public Overlay() { }

	public Overlay(String id) {
		this.id = id;
	}
}
