package air.com.hmpcommunications.annalsoflongtermcare.library.model;

import air.com.hmpcommunications.annalsoflongtermcare.library.operation.Operation;
import air.com.hmpcommunications.annalsoflongtermcare.library.operation.SignIn;
import air.com.hmpcommunications.annalsoflongtermcare.model.Folio;

import java.util.Map;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The library: its folios and the operations that change its state.
 */
@Singleton
public class LibraryModel {
	@Inject
	public LibraryModel() { }

	public Map<String, Folio> getFolios() {
		throw new UnsupportedOperationException("issue 3");
	}

	public SignIn signIn(String userName, String password) {
		throw new UnsupportedOperationException("issue 6");
	}

	public Operation<?> getCurrentStateChangingOperation() {
		throw new UnsupportedOperationException("issue 6");
	}
}
