package air.com.hmpcommunications.annalsoflongtermcare.image;


/**
 * A rendered PDF page bitmap, released when its last user lets it go.
 */
public class RefCountedPdfBitmap {
}
