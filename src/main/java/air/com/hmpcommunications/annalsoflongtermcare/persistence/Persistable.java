package air.com.hmpcommunications.annalsoflongtermcare.persistence;

/**
 * <p>
 * Marker interface for persisted model objects.
 * </p>
 */
public interface Persistable {
}
