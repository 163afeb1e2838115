package air.com.hmpcommunications.annalsoflongtermcare.library.operation;


/**
 * Parses the content of a folio's articles.
 */
public class FolioParse extends Operation<FolioParse.Progress> {
	/**
	 * The progress of a parse.
	 */
	public static class Progress {
	}

	public String getFolioId() {
		throw new UnsupportedOperationException("issue 4");
	}

	@Override
	protected void work() throws Exception {
		throw new UnsupportedOperationException("issue 4");
	}
}
