/*
 * Signs a user in against the direct entitlement server and returns what it answered. getToken
 * reads the protocol version and endpoint from SettingsService and builds query parameters or an
 * XML body through DirectEntitlementParser. It then opens the connection through HttpUtils, adding
 * device identifiers from DeviceUtils, and hands a successful body back to the parser. Empty
 * credentials, an unset endpoint or a missing connection are logged and give a default response
 * rather than an exception. Connection and parse errors propagate to the caller.
 */
package air.com.hmpcommunications.annalsoflongtermcare.entitlement;

import air.com.hmpcommunications.annalsoflongtermcare.configuration.SettingsService;
import air.com.hmpcommunications.annalsoflongtermcare.debug.log.DpsLog;
import air.com.hmpcommunications.annalsoflongtermcare.debug.log.DpsLogCategory;
import air.com.hmpcommunications.annalsoflongtermcare.signal.SignalFactory;
import air.com.hmpcommunications.annalsoflongtermcare.utils.DeviceUtils;
import air.com.hmpcommunications.annalsoflongtermcare.utils.HttpUtils;
import air.com.hmpcommunications.annalsoflongtermcare.utils.UriUtils;

import com.google.common.base.Strings;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicHeader;
import org.apache.http.message.BasicNameValuePair;

@Singleton
public class DirectEntitlementService {

    /**
     * Set once by the constructor and shared by every getToken call on this singleton.
     */
    private HttpUtils _httpUtils;
    private SettingsService _settingsService;
    private DeviceUtils _deviceUtils;
    private DirectEntitlementParser _xmlParser;

    /**
     * Constructor for direct entitlement service.
     */
    @Inject
    public DirectEntitlementService(SignalFactory signalFactory, HttpUtils httpUtils, SettingsService settingsService, DeviceUtils deviceUtils, DirectEntitlementParser xmlParser) {
        _httpUtils = httpUtils;
        _settingsService = settingsService;
        _deviceUtils = deviceUtils;
        _xmlParser = xmlParser;
    }

    /**
     * gets a response from the direct entitlement server based on a username and password.
     *
     * @param username the email address used to sign in
     * @param password the password used to sign in
     * @return response obtained from entitlement server, never null
     * @throws Exception
     */
    public DirectEntitlementResponse getToken(String username, String password) throws Exception {

        HttpURLConnection urlConnection = null;
        // Starts as the default response (code -1, no token), which is what callers receive on
        // each early exit.
        DirectEntitlementResponse response = new DirectEntitlementResponse();
        if (Strings.isNullOrEmpty(username) || Strings.isNullOrEmpty(password)) {
            DpsLog.e(DpsLogCategory.ENTITLEMENT, "username or password was null or empty");
            return response;
        }

        List<NameValuePair> parameters = new ArrayList<>();
        String payload = null;
        String method;

        int version;
        // The version decides how credentials travel. Version 1 sends them as emailAddress and
        // password parameters over GET. Version 2 sends them as an escaped XML body over POST. Any
        // other value sends a GET that carries no credentials at all.
        version = _settingsService.getInteger("Endpoints/DirectEntitlementVersion");
        if (version == 1) {
            method = "GET";
            parameters.add(new BasicNameValuePair("emailAddress", username));
            parameters.add(new BasicNameValuePair("password", password));
        } else if (version == 2) {
            method = "POST";
            payload = _xmlParser.createCredentialsPayload(username, password);
        } else {
            method = "GET";
        }
        // The app id, marketing version and device id are added for every version, after any
        // credential parameters.
        parameters.add(new BasicNameValuePair("appId", _deviceUtils.getApplicationId()));
        parameters.add(new BasicNameValuePair("appVersion", _deviceUtils.getMarketingVersion()));
        parameters.add(new BasicNameValuePair("uuid", _deviceUtils.getDeviceId()));

        try {

            // create connection for direct entitlement service
            String baseUrl = _settingsService.getString("Endpoints/DirectEntitlement");
            if (!Strings.isNullOrEmpty(baseUrl)) {
                List headers = new ArrayList<>();
                headers.add(new BasicHeader("Accept", "application/xml"));
                // The Accept header and the content type both name XML. The payload stays null
                // unless the version is 2, which lets HttpUtils decide between a body and query
                // parameters.
                urlConnection = _httpUtils.createConnection(UriUtils.combinePathParts(baseUrl, "/SignInWithCredentials"), parameters, payload, headers, "application/xml", method, 0L);

                // something went wrong
                if (urlConnection == null) {
                    DpsLog.e(DpsLogCategory.ENTITLEMENT, "no connection available for host: %s", baseUrl);
                } else {
                    urlConnection.connect();
                    int responseCode = urlConnection.getResponseCode();
                    // On success the parser reads and closes the body. On any other code only
                    // httpResponseCode is set; for example, 401 yields code 401 with a null token
                    // and error code.
                    if (HttpUtils.isHttpSuccessful(responseCode)) {
                        response = _xmlParser.parseSignInResponse(urlConnection.getInputStream());
                    } else {
                        response.httpResponseCode = responseCode;
                        DpsLog.e(DpsLogCategory.ENTITLEMENT, "Unsuccessful response code [%d] received from direct entitlement server.", responseCode);
                    }
                }
            } else {
                DpsLog.e(DpsLogCategory.ENTITLEMENT, "direct entitlement endpoint setting is null or empty, so no direct entitlement was attempted.");
            }
        } finally {
            // Runs whether parsing succeeded or threw, so the connection is released on both
            // paths.
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }

        // Keeps the documented non-null return even if the parser hands back null.
        if (response == null) {
            response = new DirectEntitlementResponse();
        }

        return response;
    }
}
