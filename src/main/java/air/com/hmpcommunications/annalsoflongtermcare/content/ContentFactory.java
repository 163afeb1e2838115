package air.com.hmpcommunications.annalsoflongtermcare.content;

import javax.inject.Inject;

/**
 * Named for the factory of article content.
 */
public class ContentFactory {
	@Inject
	public ContentFactory() { }
}
