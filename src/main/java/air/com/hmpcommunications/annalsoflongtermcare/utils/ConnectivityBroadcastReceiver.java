package air.com.hmpcommunications.annalsoflongtermcare.utils;

/**
 * Named for the receiver of connectivity changes.
 */
public class ConnectivityBroadcastReceiver {
}
