/*
 * Stand-in for the direct-entitlement sign-in service, which is outside code that this project
 * cannot have. It answers SignInWithCredentials on this machine from the users it is given:
 * version 1 sends the credentials as GET parameters emailAddress and password, version 2 POSTs
 * them as the XML body DirectEntitlementParser.createCredentialsPayload writes. The reply is
 * <result httpResponseCode=".." errorCode=".."><authToken>..</authToken></result>, with a new
 * token for each sign-in. Run: EntitlementServer <port> <user:password>...
 */
package air.com.hmpcommunications.annalsoflongtermcare.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EntitlementServer implements HttpHandler {
	private final Map<String, String> _users;

	private EntitlementServer(Map<String, String> users) {
		_users = users;
	}

	/**
	 * A server on the loopback port (0: a free one) for the users (email address -> password),
	 * not started yet.
	 */
	public static HttpServer create(int port, Map<String, String> users) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/SignInWithCredentials", new EntitlementServer(users));
		return server;
	}

	public static void main(String[] args) throws IOException {
		Map<String, String> users = new HashMap<String, String>();
		for (int i = 1; i < args.length; i++) {
			int colon = args[i].indexOf(':');
			users.put(args[i].substring(0, colon), args[i].substring(colon + 1));
		}
		HttpServer server = create(Integer.parseInt(args[0]), users);
		server.start();
		System.out.println("Entitlement stand-in on " + server.getAddress() + " for " + users.keySet());
	}

	@Override
	public void handle(HttpExchange exchange) throws IOException {
		Map<String, String> credentials = new HashMap<String, String>();
		if ("POST".equals(exchange.getRequestMethod())) {
			String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
			Matcher matcher = Pattern.compile("<(emailAddress|password)>([^<]*)</\\1>").matcher(body);
			while (matcher.find()) {
				credentials.put(matcher.group(1), matcher.group(2).replace("&lt;", "<").replace("&gt;", ">").replace("&amp;", "&"));
			}
		} else if (exchange.getRequestURI().getRawQuery() != null) {
			for (String param : exchange.getRequestURI().getRawQuery().split("&")) {
				int equals = param.indexOf('=');
				if (equals > 0) {
					credentials.put(URLDecoder.decode(param.substring(0, equals), "UTF-8"), URLDecoder.decode(param.substring(equals + 1), "UTF-8"));
				}
			}
		}
		String password = _users.get(credentials.get("emailAddress"));
		String reply = password != null && password.equals(credentials.get("password"))
				? "<result httpResponseCode=\"200\"><authToken>" + UUID.randomUUID() + "</authToken></result>"
				: "<result httpResponseCode=\"401\" errorCode=\"InvalidCredentials\"/>";
		byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/xml");
		exchange.sendResponseHeaders(200, bytes.length);
		OutputStream out = exchange.getResponseBody();
		out.write(bytes);
		out.close();
	}
}
