/*
 * Opens an HttpURLConnection for a URL string through one shared instance, logging failures to the
 * network category instead of throwing them.
 */
package air.com.hmpcommunications.annalsoflongtermcare.net;

import air.com.hmpcommunications.annalsoflongtermcare.debug.log.DpsLog;
import air.com.hmpcommunications.annalsoflongtermcare.debug.log.DpsLogCategory;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class HttpUrlConnectionFactory {

    @Inject
    public HttpUrlConnectionFactory() { }

    /**
     * Returns null when location is malformed or openConnection throws, so callers must check for
     * null. The connection is only created, not connected, so no request is sent yet.
     */
    public HttpURLConnection createConnection(String location) {
        HttpURLConnection connection = null;
        try {
            URL url = new URL(location);
            connection = (HttpURLConnection) url.openConnection();
        } catch (final MalformedURLException ex) {
            DpsLog.e(DpsLogCategory.NETWORK, ex);
        } catch (final IOException ex) {
            DpsLog.e(DpsLogCategory.NETWORK, ex);
        }
        return connection;
    }
}
