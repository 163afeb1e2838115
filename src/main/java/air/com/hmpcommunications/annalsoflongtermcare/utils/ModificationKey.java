package air.com.hmpcommunications.annalsoflongtermcare.utils;

/**
 * A key that guards changes to a model object's state: only the holder of the object's own key may
 * change it. Keys compare by identity.
 */
public final class ModificationKey {
}
