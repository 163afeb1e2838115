/*
 * Builds HttpURLConnection requests through the injected connection factory. createConnection
 * appends the parameters to the query, then sets the method, both timeouts and the headers. A
 * payload is written last, because writing opens the connection. The caller then reads the
 * response from the returned connection. Any IOException along the way is logged, a half-made
 * connection is disconnected, and null is returned, so callers test for null instead of catching.
 */
package air.com.hmpcommunications.annalsoflongtermcare.utils;

import air.com.hmpcommunications.annalsoflongtermcare.debug.log.DpsLog;
import air.com.hmpcommunications.annalsoflongtermcare.debug.log.DpsLogCategory;
import air.com.hmpcommunications.annalsoflongtermcare.net.HttpUrlConnectionFactory;

import org.apache.http.Header;
import org.apache.http.NameValuePair;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * HTTP helpers.
 */
@Singleton
public class HttpUtils {
	private final HttpUrlConnectionFactory _connectionFactory;

	@Inject
	public HttpUtils(HttpUrlConnectionFactory connectionFactory) {
		_connectionFactory = connectionFactory;
	}

	/**
	 * Opens a connection to the url with the parameters URL-encoded in its query, the headers
	 * ({@link Header}s), content type, method and timeout (milliseconds, 0 for none); a payload is
	 * written as the request body. Null when the connection cannot be made.
	 */
	public HttpURLConnection createConnection(String url, List<NameValuePair> params, String payload, List headers, String contentType, String method, long timeout) {
		HttpURLConnection connection = null;
		try {
			StringBuilder location = new StringBuilder(url);
			if (params != null) {
				// A URL that already has a query gets its parameters after '&'. Example: "p?a=1"
				// with b=2 gives "p?a=1&b=2", and "p" with b=2 and a null c gives "p?b=2&c=".
				char separator = url.indexOf('?') < 0 ? '?' : '&';
				for (NameValuePair param : params) {
					location.append(separator).append(encode(param.getName())).append('=').append(encode(param.getValue()));
					separator = '&';
				}
			}
			connection = _connectionFactory.createConnection(location.toString());
			// A null from the factory reaches the caller just as a failure does.
			if (connection == null) {
				return null;
			}
			connection.setRequestMethod(method);
			// The long is narrowed to int and applied to the connect step and to each read; 0
			// means no limit.
			connection.setConnectTimeout((int) timeout);
			connection.setReadTimeout((int) timeout);
			if (headers != null) {
				for (Object header : headers) {
					// The list is raw, so each element is cast to Header here.
					connection.setRequestProperty(((Header) header).getName(), ((Header) header).getValue());
				}
			}
			if (contentType != null) {
				connection.setRequestProperty("Content-Type", contentType);
			}
			if (payload != null) {
				// Every request property has to be set before this block, because getOutputStream
				// starts the request.
				connection.setDoOutput(true);
				OutputStream out = connection.getOutputStream();
				try {
					out.write(payload.getBytes(StandardCharsets.UTF_8));
				} finally {
					// The stream is closed even when the write fails; that failure then reaches
					// the catch below.
					out.close();
				}
			}
			return connection;
		} catch (IOException e) {
			DpsLog.e(DpsLogCategory.NETWORK, e);
			if (connection != null) {
				// A connection that was already created is released before null is returned.
				connection.disconnect();
			}
			return null;
		}
	}

	private static String encode(String value) throws IOException {
		// A null name or value becomes an empty string, so a parameter with no value gives "c=".
		return URLEncoder.encode(value == null ? "" : value, "UTF-8");
	}

	public static boolean isHttpSuccessful(int code) {
		// Only 2xx codes count as success; 304 and redirects do not.
		return code >= 200 && code < 300;
	}
}
