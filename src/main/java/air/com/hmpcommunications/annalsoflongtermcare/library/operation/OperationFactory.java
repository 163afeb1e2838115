package air.com.hmpcommunications.annalsoflongtermcare.library.operation;

import air.com.hmpcommunications.annalsoflongtermcare.model.Folio;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Makes library operations.
 */
@Singleton
public class OperationFactory {
	@Inject
	public OperationFactory() { }

	public FolioParse createFolioParse(Folio folio, int focusIndex) {
		throw new UnsupportedOperationException("issue 4");
	}

	public SignIn createSignIn(String userName, String password) {
		throw new UnsupportedOperationException("issue 6");
	}
}
