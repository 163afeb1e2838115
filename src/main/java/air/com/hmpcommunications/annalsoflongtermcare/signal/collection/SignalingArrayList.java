package air.com.hmpcommunications.annalsoflongtermcare.signal.collection;

/**
 * Named for a list that signals its changes.
 */
public class SignalingArrayList {
}
