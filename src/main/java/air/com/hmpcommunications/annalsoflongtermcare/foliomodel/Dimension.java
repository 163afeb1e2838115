package air.com.hmpcommunications.annalsoflongtermcare.foliomodel;

/**
 * A width and height in page units, the units of the folio's page coordinates.
 */
public class Dimension {
	public final int width;
	public final int height;

	public Dimension(int width, int height) {
		this.width = width;
		this.height = height;
	}
}
