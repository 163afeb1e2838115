/*
 * Mutable set of parameters describing which PDF page to render and how to fit it into a view;
 * callers fill in the public fields directly.
 */
package air.com.hmpcommunications.annalsoflongtermcare.pdf;

import air.com.hmpcommunications.annalsoflongtermcare.foliomodel.Dimension;
import air.com.hmpcommunications.annalsoflongtermcare.foliomodel.HorizontalJustification;
import air.com.hmpcommunications.annalsoflongtermcare.foliomodel.ScalingBehavior;
import air.com.hmpcommunications.annalsoflongtermcare.foliomodel.VerticalJustification;

import android.graphics.Rect;

public class PdfPageBitmapRequest {
    public String filePath = null;
    /**
     * The value -1 means no page has been chosen yet.
     */
    public int pageNum = -1;

    public double zoomLevel = 1.0;
    public double anchorZoomLevel = 1.0;

    public Rect srcRect = null;

    public Dimension declaredSize = null;
    public Dimension windowSize = null;
    public Rect viewportRect = null;
    public boolean isOverlay = false;

    public ScalingBehavior scalingBehavior = null;
    /**
     * Justification defaults to the top-left corner when a caller sets none.
     */
    public HorizontalJustification horizontalJustification = HorizontalJustification.LEFT;
    public VerticalJustification verticalJustification = VerticalJustification.TOP;
}
