/*
 * Signs in against a local HTTP server built by EntitlementServer, using a
 * DirectEntitlementService built from settings that each test ships with the server's port, an
 * endpoint path and a request version. A per-test server executor counts every incoming exchange,
 * so a test can prove that no request went out. The remaining tests call DirectEntitlementParser
 * on literal replies and UriUtils.combinePathParts directly.
 */
package air.com.hmpcommunications.annalsoflongtermcare.entitlement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import air.com.hmpcommunications.annalsoflongtermcare.MainApplication;
import air.com.hmpcommunications.annalsoflongtermcare.ShippedAssetsApplication;
import air.com.hmpcommunications.annalsoflongtermcare.configuration.SettingsService;
import air.com.hmpcommunications.annalsoflongtermcare.net.HttpUrlConnectionFactory;
import air.com.hmpcommunications.annalsoflongtermcare.signal.SignalFactory;
import air.com.hmpcommunications.annalsoflongtermcare.stubs.EntitlementServer;
import air.com.hmpcommunications.annalsoflongtermcare.utils.DeviceUtils;
import air.com.hmpcommunications.annalsoflongtermcare.utils.HttpUtils;
import air.com.hmpcommunications.annalsoflongtermcare.utils.UriUtils;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * GetToken against the stand-in service, and the rules it rests on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ShippedAssetsApplication.class)
public class DirectEntitlementTest {
	/**
	 * The user name and password hold a plus sign, an ampersand, angle brackets and a non-ASCII
	 * letter, so a successful sign-in shows that each request version carries them to the server
	 * intact.
	 */
	private static final String USER = "reader+1@example.com";
	private static final String PASSWORD = "p&ss <wörd>";

	private HttpServer _server;
	private final AtomicInteger _requests = new AtomicInteger();

	@Before
	public void startService() throws Exception {
		// Port 0 lets the system pick a free port, which service() reads back; the map holds the
		// only credentials the server accepts.
		_server = EntitlementServer.create(0, Map.of(USER, PASSWORD));
		// Each exchange is counted and then run on the server's dispatcher thread; the counter is
		// atomic because the test thread reads it.
		_server.setExecutor(exchange -> {
			_requests.incrementAndGet();
			exchange.run();
		});
		_server.start();
	}

	@After
	public void stopService() {
		_server.stop(0);
	}

	/** The service as the settings shipped with the endpoint path and version configure it. */
	private DirectEntitlementService service(String path, int version) throws Exception {
		ShippedAssetsApplication application = (ShippedAssetsApplication) MainApplication.getApplication();
		// The path is appended straight after the port, so "/" and "" give a base with and without
		// a trailing slash; the version picks the request format.
		application.ship(Map.of("settings.properties", "Endpoints/DirectEntitlement=http://127.0.0.1:"
				+ _server.getAddress().getPort() + path + "\nEndpoints/DirectEntitlementVersion=" + version + "\n"));
		return new DirectEntitlementService(new SignalFactory(), new HttpUtils(new HttpUrlConnectionFactory()),
				new SettingsService(application), new DeviceUtils(application), new DirectEntitlementParser());
	}

	@Test
	public void getTokenSignsInWithVersionsOneAndTwo() throws Exception {
		DirectEntitlementResponse byParameters = service("/", 1).getToken(USER, PASSWORD);
		DirectEntitlementResponse byXmlBody = service("", 2).getToken(USER, PASSWORD);

		assertEquals(200, byParameters.httpResponseCode);
		assertEquals(200, byXmlBody.httpResponseCode);
		assertEquals(36, byParameters.token.length());
		// Two separate sign-ins must not return the same token.
		assertNotEquals(byParameters.token, byXmlBody.token);
		// A wrong password still gets a reply, reported through errorCode rather than a token.
		assertEquals("InvalidCredentials", service("/", 2).getToken(USER, "secret").errorCode);
	}

	@Test
	public void emptyCredentialsMakeNoRequest() throws Exception {
		DirectEntitlementService service = service("/", 2);
		// -1 marks a call that never reached the server, and the request counter still at 0
		// confirms this for an empty user and for a null password.
		assertEquals(-1, service.getToken("", PASSWORD).httpResponseCode);
		assertEquals(-1, service.getToken(USER, null).httpResponseCode);
		assertEquals(0, _requests.get());
	}

	@Test
	public void unsuccessfulStatusIsKeptInTheResponse() throws Exception {
		// The server answers the unknown path with 404, which comes back as the status with no
		// token instead of being thrown.
		DirectEntitlementResponse response = service("/elsewhere", 1).getToken(USER, PASSWORD);
		assertEquals(404, response.httpResponseCode);
		assertNull(response.token);
	}

	@Test
	public void malformedReplyIsAParserException() {
		// One reply has a non-numeric status attribute and the other stops inside an element; both
		// must raise the parser's own exception.
		for (String reply : new String[] { "<result httpResponseCode=\"OK\"/>", "<result httpResponseCode=\"200\"><authToken>a" }) {
			assertThrows(DirectEntitlementParserException.class, () -> new DirectEntitlementParser()
					.parseSignInResponse(new ByteArrayInputStream(reply.getBytes(StandardCharsets.UTF_8))));
		}
	}

	@Test
	public void combinePathPartsJoinsWithOneSlash() {
		// A trailing slash on the base and a leading slash on the part collapse to one; with
		// neither, one is inserted.
		assertEquals("http://h/api/SignIn", UriUtils.combinePathParts("http://h/api/", "/SignIn"));
		assertEquals("http://h/api/SignIn", UriUtils.combinePathParts("http://h/api", "SignIn"));
	}
}
