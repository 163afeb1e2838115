/*
 * Builds and reads the XML exchanged with the direct entitlement sign-in endpoint.
 * createCredentialsPayload turns an email address and password into an escaped credentials
 * document. parseSignInResponse walks a response stream with the pull parser from BaseXmlParser
 * and fills a DirectEntitlementResponse. The class declares no fields, so the one singleton
 * instance can serve every call. I/O, XML and number errors reach the caller wrapped in
 * DirectEntitlementParserException.
 */
package air.com.hmpcommunications.annalsoflongtermcare.entitlement;

import air.com.hmpcommunications.annalsoflongtermcare.utils.BaseXmlParser;

import com.google.common.escape.Escaper;
import com.google.common.xml.XmlEscapers;

import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

@Singleton
public class DirectEntitlementParser extends BaseXmlParser {

    @Inject
    DirectEntitlementParser() {
        // don't allow other object instantiations than via dependency injection
    }

    public String createCredentialsPayload(String emailAddress, String password) throws DirectEntitlementParserException {
        Escaper escaper = XmlEscapers.xmlContentEscaper();
        String credentialsTemplate = "<credentials><emailAddress>%s</emailAddress><password>%s</password></credentials>";
        // The null locale keeps formatting locale-neutral. Null inputs become empty elements, and
        // escaping keeps characters such as < and & from breaking the document; "a&b" is sent as
        // "a&amp;b".
        return String.format((Locale) null, credentialsTemplate, escaper.escape(emailAddress != null ? emailAddress : ""), escaper.escape(password != null ? password : ""));
    }

    /**
     * A null stream gives the default response (code -1, null token and error code). Otherwise the
     * stream is closed on every path, whether the method returns or throws.
     */
    public DirectEntitlementResponse parseSignInResponse(InputStream in) throws DirectEntitlementParserException {
        DirectEntitlementResponse response = new DirectEntitlementResponse();
        if (in != null) {
            try {
                XmlPullParser parser = createParser(in);
                // The loop ends at the first END_TAG that next() returns, so each child element
                // must be fully consumed by its own branch; this is why unrecognised tags go
                // through skipTag.
                while (parser.next() != XmlPullParser.END_TAG) {
                    if (parser.getEventType() == XmlPullParser.START_TAG) {
                        String tagName = parser.getName();
                        if (tagName.equals("result")) {
                            // For example, "200" gives 200. A missing attribute makes parseInt
                            // receive null, which throws NumberFormatException just as a
                            // non-numeric value does, and the catch below wraps it.
                            response.httpResponseCode = Integer.parseInt(parser.getAttributeValue(null, "httpResponseCode"));
                            response.errorCode = parser.getAttributeValue(null, "errorCode");
                        } else if (tagName.equals("authToken")) {
                            response.token = readXmlTextNoFail(parser);
                        } else {
                            skipTag(parser);
                        }
                    }
                }
            } catch (IOException e) {
                throw new DirectEntitlementParserException(e);
            } catch (XmlPullParserException e) {
                throw new DirectEntitlementParserException(e);
            } catch (NumberFormatException e) {
                throw new DirectEntitlementParserException(e);
            } finally {
                if (in != null) {
                    try {
                        // Any failure while closing is swallowed, so it cannot replace the parsed
                        // result or the exception already being thrown.
                        in.close();
                    } catch (Exception e) {
                    }
                }
            }
        }
        return response;
    }
}
