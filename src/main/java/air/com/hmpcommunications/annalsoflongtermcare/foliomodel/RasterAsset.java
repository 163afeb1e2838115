package air.com.hmpcommunications.annalsoflongtermcare.foliomodel;

/**
 * A bitmap image file (PNG, JPEG).
 */
public class RasterAsset extends Asset {
	public RasterAsset(String uri, Dimension dimension) {
		super(uri, dimension);
	}
}
