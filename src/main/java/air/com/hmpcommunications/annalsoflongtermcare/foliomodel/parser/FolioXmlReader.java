/*
 * Turns the folio's XML files into the model: readTopLevelFolioXml builds a Folio with its Article
 * entries from Folio.xml, and readArticleXml later fills one Article with its portrait and
 * landscape page assets and its overlays. Article parsing recurses: readChildren reads pages and
 * overlays, and readOverlay maps each element to an overlay class by its simple name and sets that
 * class's public fields from the attributes by reflection. readOverlay then calls readChildren
 * again for the overlays inside each state. Any failure while parsing is wrapped in a
 * FolioReaderException that names the folio root or the article id. Scrolled and panned content is
 * sized by opening its file, which for a PDF page goes through the injected PdfManager.
 */
package air.com.hmpcommunications.annalsoflongtermcare.foliomodel.parser;

import air.com.hmpcommunications.annalsoflongtermcare.MainApplication;
import air.com.hmpcommunications.annalsoflongtermcare.foliomodel.Asset;
import air.com.hmpcommunications.annalsoflongtermcare.foliomodel.AudioOverlay;
import air.com.hmpcommunications.annalsoflongtermcare.foliomodel.ButtonOverlay;
import air.com.hmpcommunications.annalsoflongtermcare.foliomodel.Dimension;
import air.com.hmpcommunications.annalsoflongtermcare.foliomodel.HyperlinkOverlay;
import air.com.hmpcommunications.annalsoflongtermcare.foliomodel.ImageOverlay;
import air.com.hmpcommunications.annalsoflongtermcare.foliomodel.ImagePanOverlay;
import air.com.hmpcommunications.annalsoflongtermcare.foliomodel.ImageSequenceOverlay;
import air.com.hmpcommunications.annalsoflongtermcare.foliomodel.MultiStateOverlay;
import air.com.hmpcommunications.annalsoflongtermcare.foliomodel.OnEventOverlayBinding;
import air.com.hmpcommunications.annalsoflongtermcare.foliomodel.OpenLinkAction;
import air.com.hmpcommunications.annalsoflongtermcare.foliomodel.Overlay;
import air.com.hmpcommunications.annalsoflongtermcare.foliomodel.PdfAsset;
import air.com.hmpcommunications.annalsoflongtermcare.foliomodel.RasterAsset;
import air.com.hmpcommunications.annalsoflongtermcare.foliomodel.ScrollableFrameOverlay;
import air.com.hmpcommunications.annalsoflongtermcare.foliomodel.SupportedOrientations;
import air.com.hmpcommunications.annalsoflongtermcare.foliomodel.VideoOverlay;
import air.com.hmpcommunications.annalsoflongtermcare.foliomodel.WebviewOverlay;
import air.com.hmpcommunications.annalsoflongtermcare.model.Article;
import air.com.hmpcommunications.annalsoflongtermcare.model.Folio;
import air.com.hmpcommunications.annalsoflongtermcare.pdf.PdfManager;
import air.com.hmpcommunications.annalsoflongtermcare.pdf.PdfPageBitmapRequest;
import air.com.hmpcommunications.annalsoflongtermcare.pdf.PdfPageBitmapResponse;
import air.com.hmpcommunications.annalsoflongtermcare.utils.BaseXmlParser;
import air.com.hmpcommunications.annalsoflongtermcare.utils.Version;

import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Reads the folio format (README, "Folio format"): a folio's Folio.xml and its articles' Article.xml.
 */
@Singleton
public class FolioXmlReader extends BaseXmlParser {
	/** The overlay elements, each named as its class; their attributes are the class's public fields. */
	private static final Class<?>[] OVERLAY_TYPES = { ImageOverlay.class, HyperlinkOverlay.class, ButtonOverlay.class,
			MultiStateOverlay.class, WebviewOverlay.class, VideoOverlay.class, ScrollableFrameOverlay.class,
			ImageSequenceOverlay.class, ImagePanOverlay.class, AudioOverlay.class };

	/**
	 * Used only by contentSize, to measure a PDF page whose size is not taken from an overlay's
	 * bounds.
	 */
	@Inject
	PdfManager _pdfManager;

	@Inject
	public FolioXmlReader() { }

	/**
	 * Reads Folio.xml. The articles are listed there in reading order; a right-bound folio's are
	 * reversed, so that the folio's articles run left to right and its first article is the last.
	 *
	 * @throws FolioReaderException when the file is malformed or its format version is too old.
	 */
	public Folio readTopLevelFolioXml(InputStream in, Uri root) throws FolioReaderException {
		// Declared outside the try so that the version check can run after parsing has succeeded.
		Version version;
		Folio folio;
		try {
			XmlPullParser parser = createParser(in);
			// Moves to the root element; require then throws unless it is a folio start tag.
			parser.nextTag();
			parser.require(XmlPullParser.START_TAG, null, "folio");
			// Version and id are required through attribute, which throws when one is missing;
			// title, orientations and binding are optional and read directly, so they may be null.
			version = Version.parse(attribute(parser, "version"));
			folio = new Folio(attribute(parser, "id"));
			folio.setTitle(parser.getAttributeValue(null, "title"));
			folio.setRootUri(root);
			String orientations = parser.getAttributeValue(null, "orientations");
			if (orientations != null) {
				// valueOf throws on any name outside SupportedOrientations, and that failure is
				// reported as a malformed folio.
				folio.setSupportedOrientations(SupportedOrientations.valueOf(orientations));
			}
			// Any binding other than "right", including a missing one, gives a left-bound folio.
			folio.setRightBinding("right".equals(parser.getAttributeValue(null, "binding")));
			List<Article> articles = new ArrayList<Article>();
			// Each child must be an article element. skipTag leaves the parser at its end tag, so
			// the next nextTag reaches the following sibling, and the loop stops at the folio's
			// end tag.
			while (parser.nextTag() == XmlPullParser.START_TAG) {
				parser.require(XmlPullParser.START_TAG, null, "article");
				articles.add(new Article(attribute(parser, "id"), parser.getAttributeValue(null, "title"), attribute(parser, "folder")));
				skipTag(parser);
			}
			// Example: articles A, B, C in a right-bound folio are added as C, B, A, so A sits at
			// the last index.
			if (folio.isRightBinding()) {
				Collections.reverse(articles);
			}
			for (Article article : articles) {
				folio.addArticle(article);
			}
		} catch (Exception e) {
			// Any failure above, from a parse error to a bad attribute value, surfaces with the
			// folio root in the message and the original exception as the cause.
			throw new FolioReaderException("Malformed folio: " + root, e);
		}
		// Checked outside the try, so a format that is too old reaches the caller with its own
		// message instead of being wrapped as malformed.
		if (version.compareTo(MainApplication.MINIMUM_PARSEABLE_FORMAT_VERSION) < 0) {
			throw new FolioReaderException("Folio format " + version + " is older than "
					+ MainApplication.MINIMUM_PARSEABLE_FORMAT_VERSION, null);
		}
		return folio;
	}

	/**
	 * Reads an article's Article.xml and gives the article its pages and overlays.
	 */
	public void readArticleXml(InputStream in, Article article) throws FolioReaderException {
		try {
			XmlPullParser parser = createParser(in);
			parser.nextTag();
			parser.require(XmlPullParser.START_TAG, null, "article");
			// Index 0 holds the portrait page and index 1 the landscape page; either stays null
			// when Article.xml has no such page element.
			Asset[] pages = new Asset[2];
			List<Overlay> overlays = readChildren(parser, pages, article);
			// Content is set only after the whole file has been read, so a parse failure never
			// hands the article partial content.
			article.setContent(pages[0], pages[1], overlays);
		} catch (Exception e) {
			throw new FolioReaderException("Malformed article: " + article.getId(), e);
		}
	}

	/**
	 * Reads the elements within the current one: overlays, and pages when pages is not null.
	 */
	private List<Overlay> readChildren(XmlPullParser parser, Asset[] pages, Article article) throws Exception {
		List<Overlay> overlays = new ArrayList<Overlay>();
		while (parser.nextTag() == XmlPullParser.START_TAG) {
			// pages is null only for the children of a multi-state state, so a page element there
			// falls through to readOverlay and fails as an unknown element.
			if (pages != null && "page".equals(parser.getName())) {
				Dimension dimension = new Dimension(Integer.parseInt(attribute(parser, "width")),
						Integer.parseInt(attribute(parser, "height")));
				// Example: a page with orientation="landscape" goes to pages[1], and any other or
				// missing orientation goes to pages[0], so a second portrait page replaces the
				// first.
				pages["landscape".equals(parser.getAttributeValue(null, "orientation")) ? 1 : 0] =
						asset(attribute(parser, "uri"), dimension);
				skipTag(parser);
			} else {
				overlays.add(readOverlay(parser, article));
			}
		}
		return overlays;
	}

	/**
	 * Reads one overlay element and its children, and leaves the parser at the overlay's end tag.
	 */
	private Overlay readOverlay(XmlPullParser parser, Article article) throws Exception {
		Class<?> type = null;
		// The loop does not stop at a match, but the listed classes all have distinct simple
		// names, so at most one matches.
		for (Class<?> overlayType : OVERLAY_TYPES) {
			if (overlayType.getSimpleName().equals(parser.getName())) {
				type = overlayType;
			}
		}
		if (type == null) {
			throw new XmlPullParserException("Unknown element " + parser.getName(), parser, null);
		}
		// ButtonOverlay is built through its one-argument constructor. Every other listed type
		// needs a public no-argument constructor, or getConstructor throws and the article is
		// reported malformed.
		Overlay overlay = type == ButtonOverlay.class ? new ButtonOverlay(null) : (Overlay) type.getConstructor().newInstance();
		// Bounds first: an asset's size is its orientation's bounds, but for content scrolled or panned.
		for (int pass = 0; pass < 2; pass++) {
			for (int i = 0; i < parser.getAttributeCount(); i++) {
				// An attribute with no public field of that name makes getField throw
				// NoSuchFieldException, so an unknown attribute fails the whole article.
				Field field = type.getField(parser.getAttributeName(i));
				// This is true on pass 0 only for Rect fields and on pass 1 only for the rest, so
				// each attribute is set exactly once.
				if ((field.getType() == Rect.class) == (pass == 0)) {
					setField(overlay, field, parser.getAttributeValue(i), article);
				}
			}
		}
		// Child elements follow the attributes; the loop ends at the overlay's own end tag.
		while (parser.nextTag() == XmlPullParser.START_TAG) {
			if (overlay instanceof MultiStateOverlay && "state".equals(parser.getName())) {
				MultiStateOverlay.State state = new MultiStateOverlay.State();
				// readChildren returns at the state's end tag. The state's overlays, which may
				// themselves be multi-state, are therefore read recursively, with no page elements
				// allowed.
				state.overlays.addAll(readChildren(parser, null, article));
				((MultiStateOverlay) overlay).states.add(state);
			} else if (overlay instanceof ButtonOverlay && "click".equals(parser.getName())) {
				// The confirmation and in-app flags are false when absent, because
				// Boolean.parseBoolean returns false for null.
				OnEventOverlayBinding binding = new OnEventOverlayBinding(OnEventOverlayBinding.Type.CLICK);
				binding.action = new OpenLinkAction(attribute(parser, "uri"),
						Boolean.parseBoolean(parser.getAttributeValue(null, "requestNavigationConfirmation")),
						Boolean.parseBoolean(parser.getAttributeValue(null, "openInApplication")));
				((ButtonOverlay) overlay).bindings.add(binding);
				// A click element has no children to read, so skipTag simply moves past it.
				skipTag(parser);
			} else {
				// Any other child, such as a state inside an overlay that is not multi-state,
				// fails the article.
				throw new XmlPullParserException("Unexpected element " + parser.getName(), parser, null);
			}
		}
		return overlay;
	}

	/**
	 * Sets a public field of an overlay from its attribute text.
	 */
	@SuppressWarnings("unchecked")
	private void setField(Overlay overlay, Field field, String value, Article article) throws Exception {
		Class<?> type = field.getType();
		if (type == Rect.class) {
			// Bounds text is x,y,width,height. Example: "10, 20, 100, 50" gives Rect(10, 20, 110,
			// 70), since right is x plus width and bottom is y plus height.
			String[] parts = value.split(",");
			int x = Integer.parseInt(parts[0].trim());
			int y = Integer.parseInt(parts[1].trim());
			field.set(overlay, new Rect(x, y, x + Integer.parseInt(parts[2].trim()), y + Integer.parseInt(parts[3].trim())));
		} else if (type == boolean.class) {
			field.setBoolean(overlay, Boolean.parseBoolean(value));
		} else if (type == int.class) {
			field.setInt(overlay, Integer.parseInt(value));
		} else if (type == double.class) {
			field.setDouble(overlay, Double.parseDouble(value));
		} else if (type == String.class) {
			field.set(overlay, value);
		} else {
			// The remaining field types are an Asset or a list of assets. A field whose name
			// starts with "portrait" takes the portrait bounds and any other field the landscape
			// bounds, which pass 0 has already set.
			Rect bounds = field.getName().startsWith("portrait") ? overlay.portraitBounds : overlay.landscapeBounds;
			// A missing bound leaves the asset's dimension null.
			Dimension dimension = bounds == null ? null : new Dimension(bounds.width(), bounds.height());
			if (type == Asset.class) {
				Asset asset = asset(value, dimension);
				// These two overlays show content larger than their bounds, so the bounds size is
				// replaced with the size read from the file, with the URI resolved against the
				// article.
				if (overlay instanceof ScrollableFrameOverlay || overlay instanceof ImagePanOverlay) {
					asset.dimension = contentSize(article.resolveUri(asset.uri), asset);
				}
				field.set(overlay, asset);
			} else {
				// The list is filled from whitespace-separated URIs, each asset sized to the
				// bounds. Example: " a.png  b.pdf#1 " gives a raster asset and a PDF asset for
				// page 1; trimming first avoids an empty leading entry.
				for (String uri : value.trim().split("\\s+")) {
					((List<Asset>) field.get(overlay)).add(asset(uri, dimension));
				}
			}
		}
	}

	/**
	 * A PDF asset for "file.pdf" or "file.pdf#pageIndex", else a raster asset.
	 */
	private static Asset asset(String value, Dimension dimension) {
		// The last '#' splits off a page index. It is stripped from the URI whatever the file
		// type, but only a PDF uses it.
		int hash = value.lastIndexOf('#');
		String uri = hash < 0 ? value : value.substring(0, hash);
		// The .pdf test ignores case, so "Doc.PDF#2" gives a PdfAsset for page 2, while a PDF
		// without '#' uses page 0.
		return uri.toLowerCase(Locale.US).endsWith(".pdf")
				? new PdfAsset(uri, dimension, hash < 0 ? 0 : Integer.parseInt(value.substring(hash + 1)))
				: new RasterAsset(uri, dimension);
	}

	/**
	 * The asset's own size, read from its file: a raster image's size in pixels, a PDF page's MediaBox.
	 */
	private Dimension contentSize(Uri uri, Asset asset) throws IOException {
		if (asset instanceof PdfAsset) {
			// The page is rendered only to learn its size: the bitmap is released at once, and the
			// response's crop box supplies the dimension.
			PdfPageBitmapRequest request = new PdfPageBitmapRequest();
			request.filePath = uri.getPath();
			request.pageNum = ((PdfAsset) asset).pageIndex;
			PdfPageBitmapResponse response = _pdfManager.getPdfLibrary().getPageBitmap(request);
			// A missing bitmap means the page was not read; the response status goes into the
			// message.
			if (response.refPdfBitmap == null) {
				throw new IOException("Page " + request.pageNum + " of " + uri + " not read: " + response.status);
			}
			response.refPdfBitmap.release();
			return new Dimension(response.cropBox.width(), response.cropBox.height());
		}
		BitmapFactory.Options options = new BitmapFactory.Options();
		// Only the header is decoded, so the width and height are filled in without allocating the
		// image's pixels.
		options.inJustDecodeBounds = true;
		InputStream in = MainApplication.getAppContext().getContentResolver().openInputStream(uri);
		try {
			BitmapFactory.decodeStream(in, null, options);
		} finally {
			in.close();
		}
		// A width that is not positive means the stream did not decode as an image.
		if (options.outWidth <= 0) {
			throw new IOException("Not an image: " + uri);
		}
		return new Dimension(options.outWidth, options.outHeight);
	}

	/**
	 * Reads a required attribute. Unlike getAttributeValue, a missing attribute throws here, and
	 * callers report that as a malformed folio or article.
	 */
	private static String attribute(XmlPullParser parser, String name) throws XmlPullParserException {
		String value = parser.getAttributeValue(null, name);
		if (value == null) {
			throw new XmlPullParserException("Missing attribute " + name, parser, null);
		}
		return value;
	}
}
