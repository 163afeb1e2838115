package air.com.hmpcommunications.annalsoflongtermcare.persistence.datatypes;

import com.j256.ormlite.field.SqlType;
import com.j256.ormlite.field.types.StringType;

/**
 * An ORMLite persister.
 */
public class OperationType extends StringType {
	private static final OperationType _singleton = new OperationType();

	private OperationType() {
		super(SqlType.STRING, new Class<?>[0]);
	}

	public static OperationType getSingleton() {
		return _singleton;
	}
}
