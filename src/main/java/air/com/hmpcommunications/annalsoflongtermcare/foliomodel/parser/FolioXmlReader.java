package air.com.hmpcommunications.annalsoflongtermcare.foliomodel.parser;

import air.com.hmpcommunications.annalsoflongtermcare.model.Folio;

import android.net.Uri;

import java.io.InputStream;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Reads folio files.
 */
@Singleton
public class FolioXmlReader {
	@Inject
	public FolioXmlReader() { }

	public Folio readTopLevelFolioXml(InputStream in, Uri root) throws FolioReaderException {
		throw new UnsupportedOperationException("issue 4");
	}
}
