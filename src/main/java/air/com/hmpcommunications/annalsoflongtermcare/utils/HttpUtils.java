package air.com.hmpcommunications.annalsoflongtermcare.utils;

import org.apache.http.NameValuePair;

import java.net.HttpURLConnection;
import java.util.List;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * HTTP helpers.
 */
@Singleton
public class HttpUtils {
	@Inject
	public HttpUtils() { }

	public HttpURLConnection createConnection(String url, List<NameValuePair> params, String payload, List headers, String contentType, String method, long timeout) {
		throw new UnsupportedOperationException("issue 6");
	}

	public static boolean isHttpSuccessful(int code) {
		throw new UnsupportedOperationException("issue 6");
	}
}
