package air.com.hmpcommunications.annalsoflongtermcare.foliomodel;

/**
 * A page of a PDF file.
 */
public class PdfAsset extends Asset {
	public int pageIndex;

	public PdfAsset(String uri, Dimension dimension, int pageIndex) {
		super(uri, dimension);
		this.pageIndex = pageIndex;
	}
}
