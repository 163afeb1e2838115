package air.com.hmpcommunications.annalsoflongtermcare.persistence.datatypes;

import air.com.hmpcommunications.annalsoflongtermcare.library.operation.Operation;

import com.j256.ormlite.field.FieldType;
import com.j256.ormlite.field.SqlType;
import com.j256.ormlite.field.types.StringType;

import java.lang.reflect.Field;
import java.sql.SQLException;

/**
 * An ORMLite persister that stores an operation class (a field of type
 * {@code Class<? extends Operation>}) by its name.
 */
public class OperationType extends StringType {
	private static final OperationType _singleton = new OperationType();

	private OperationType() {
		super(SqlType.STRING, new Class<?>[0]);
	}

	public static OperationType getSingleton() {
		return _singleton;
	}

	/**
	 * ORMLite asks registered persisters first for every field: this one takes operation classes only.
	 */
	@Override
	public boolean isValidForField(Field field) {
		return FolioPartType.isClassField(field, Operation.class);
	}

	@Override
	public Object javaToSqlArg(FieldType fieldType, Object javaObject) {
		return ((Class<?>) javaObject).getName();
	}

	@Override
	public Object sqlArgToJava(FieldType fieldType, Object sqlArg, int columnPos) throws SQLException {
		return FolioPartType.toClass((String) sqlArg);
	}
}
