package air.com.hmpcommunications.annalsoflongtermcare.persistence.datatypes;

import com.j256.ormlite.field.SqlType;
import com.j256.ormlite.field.types.StringType;

/**
 * An ORMLite persister.
 */
public class FolioPartType extends StringType {
	private static final FolioPartType _singleton = new FolioPartType();

	private FolioPartType() {
		super(SqlType.STRING, new Class<?>[0]);
	}

	public static FolioPartType getSingleton() {
		return _singleton;
	}
}
