package air.com.hmpcommunications.annalsoflongtermcare.utils;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;

/**
 * Pull-parser helpers shared by the viewer's XML readers.
 */
public class BaseXmlParser {
	/**
	 * A parser without namespaces on the stream, at the start of the document.
	 */
	protected XmlPullParser createParser(InputStream in) throws XmlPullParserException {
		XmlPullParser parser = Xml.newPullParser();
		parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
		parser.setInput(in, null);
		return parser;
	}

	/**
	 * Reads the text of the element whose start tag is current and leaves the parser on its end tag.
	 * An element without text gives "".
	 */
	protected String readXmlTextNoFail(XmlPullParser parser) throws XmlPullParserException, IOException {
		String result = "";
		if (parser.next() == XmlPullParser.TEXT) {
			result = parser.getText();
			parser.nextTag();
		}
		return result;
	}

	/**
	 * Skips the element whose start tag is current, with all it holds.
	 */
	protected void skipTag(XmlPullParser parser) throws XmlPullParserException, IOException {
		int depth = 1;
		while (depth != 0) {
			switch (parser.next()) {
			case XmlPullParser.END_TAG:
				depth--;
				break;
			case XmlPullParser.START_TAG:
				depth++;
				break;
			case XmlPullParser.END_DOCUMENT:
				throw new XmlPullParserException("Unexpected end of document");
			default:
				break;
			}
		}
	}
}
