package air.com.hmpcommunications.annalsoflongtermcare.signal.collection;

/**
 * Named for a map that signals its changes.
 */
public class SignalingHashMap {
}
