package air.com.hmpcommunications.annalsoflongtermcare.persistence.datatypes;

import air.com.hmpcommunications.annalsoflongtermcare.model.ContentImpl;

import com.j256.ormlite.field.FieldType;
import com.j256.ormlite.field.SqlType;
import com.j256.ormlite.field.types.StringType;
import com.j256.ormlite.misc.SqlExceptionUtil;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.sql.SQLException;

/**
 * An ORMLite persister that stores the content class of a folio part (a field of type
 * {@code Class<? extends ContentImpl>}) by its name.
 */
public class FolioPartType extends StringType {
    private static final FolioPartType _singleton = new FolioPartType();

    protected FolioPartType() {
        super(SqlType.STRING, new Class<?>[0]);
    }

    public static FolioPartType getSingleton() {
        return _singleton;
    }

    /**
     * ORMLite asks registered persisters first for every field: this one takes part classes only.
     * The class is stored by its name.
     */
    @Override
    public boolean isValidForField(Field field) {
        return isClassField(field, ContentImpl.class);
    }

    @Override
    public Object javaToSqlArg(FieldType fieldType, Object javaObject) {
        return ((Class<?>) javaObject).getName();
    }

    @Override
    public Object sqlArgToJava(FieldType fieldType, Object sqlArg, int columnPos) throws SQLException {
        return toClass((String) sqlArg);
    }

    /**
     * Whether the field is a {@code Class} of the base type or a subtype.
     */
    static boolean isClassField(Field field, Class<?> base) {
        Type type = field.getGenericType();
        if (!(type instanceof ParameterizedType) || ((ParameterizedType) type).getRawType() != Class.class) {
            return false;
        }
        Type argument = ((ParameterizedType) type).getActualTypeArguments()[0];
        if (argument instanceof WildcardType) {
            argument = ((WildcardType) argument).getUpperBounds()[0];
        }
        return argument instanceof Class && base.isAssignableFrom((Class<?>) argument);
    }

    static Class<?> toClass(String name) throws SQLException {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw SqlExceptionUtil.create("Stored class not found: " + name, e);
        }
    }
}
