/*
 * Builds library operations, giving each the dependencies injected into this singleton: a folio
 * parse gets the XML reader and the content resolver, and a sign-in gets only its credentials. The
 * injector sets the fields after the constructor runs, so the create methods work only once
 * injection is done.
 */
package air.com.hmpcommunications.annalsoflongtermcare.library.operation;

import air.com.hmpcommunications.annalsoflongtermcare.foliomodel.parser.FolioXmlReader;
import air.com.hmpcommunications.annalsoflongtermcare.model.Folio;

import android.content.Context;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Makes library operations.
 */
@Singleton
public class OperationFactory {
	@Inject
	FolioXmlReader _folioXmlReader;

	@Inject
	Context _context;

	@Inject
	public OperationFactory() { }

	public FolioParse createFolioParse(Folio folio, int focusIndex) {
		// The content resolver is fetched from the injected context on each call.
		return new FolioParse(folio, focusIndex, _folioXmlReader, _context.getContentResolver());
	}

	public SignIn createSignIn(String userName, String password) {
		return new SignIn(userName, password);
	}
}
