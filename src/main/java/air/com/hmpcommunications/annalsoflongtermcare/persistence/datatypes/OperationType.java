package air.com.hmpcommunications.annalsoflongtermcare.persistence.datatypes;

import air.com.hmpcommunications.annalsoflongtermcare.library.operation.Operation;

import java.lang.reflect.Field;

/**
 * An ORMLite persister that stores an operation class (a field of type
 * {@code Class<? extends Operation>}) by its name, as {@link FolioPartType} stores part classes.
 */
public class OperationType extends FolioPartType {
    private static final OperationType _singleton = new OperationType();

    private OperationType() { }

    public static OperationType getSingleton() {
        return _singleton;
    }

    /**
     * ORMLite asks registered persisters first for every field: this one takes operation classes only.
     */
    @Override
    public boolean isValidForField(Field field) {
        return isClassField(field, Operation.class);
    }
}
