package air.com.hmpcommunications.annalsoflongtermcare.foliomodel;

/**
 * A file of an article: its URI relative to the article folder (or absolute) and its size.
 */
public abstract class Asset {
	public String uri;
	public Dimension dimension;

	protected Asset(String uri, Dimension dimension) {
		this.uri = uri;
		this.dimension = dimension;
	}
}
