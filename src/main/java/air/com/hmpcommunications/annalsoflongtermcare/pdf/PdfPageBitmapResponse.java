/*
 * Public result holder for a rendered page; -1 and null mark status, page and bitmap as not yet
 * set.
 */
package air.com.hmpcommunications.annalsoflongtermcare.pdf;

import air.com.hmpcommunications.annalsoflongtermcare.image.RefCountedPdfBitmap;

import android.graphics.Rect;

public class PdfPageBitmapResponse {
    public int status = -1;
    public int pageNum = -1;
    public RefCountedPdfBitmap refPdfBitmap = null;
    public Rect cropBox = null;
}
