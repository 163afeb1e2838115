/*
 * Robolectric tests of OverlayFactory.contentForOverlay. For each overlay type they check the view
 * returned, its images, sizes, scrolling and touch behavior. The content comes from PNG and PDF
 * files written to a temporary folder that serves as the folio's root. Overlays are either built
 * in code with fixed portrait bounds through at(), or parsed from article XML by FolioXmlReader
 * through read(). Images can arrive after a view is made, so assertImage polls while idling the
 * main looper. State that views keep, such as a multi-state overlay's index, goes into the map
 * behind _store, where a rebuilt view can find it.
 */
package air.com.hmpcommunications.annalsoflongtermcare.content.overlays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import air.com.hmpcommunications.annalsoflongtermcare.InAppBrowserActivity;
import air.com.hmpcommunications.annalsoflongtermcare.MainApplication;
import air.com.hmpcommunications.annalsoflongtermcare.R;
import air.com.hmpcommunications.annalsoflongtermcare.foliomodel.*;
import air.com.hmpcommunications.annalsoflongtermcare.foliomodel.parser.FolioXmlReader;
import air.com.hmpcommunications.annalsoflongtermcare.model.Article;
import air.com.hmpcommunications.annalsoflongtermcare.model.Folio;
import air.com.hmpcommunications.annalsoflongtermcare.model.Orientation;

import android.app.Activity;
import android.app.Notification;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.VideoView;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The views OverlayFactory gives for a folio's overlays, from asset files written here.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OverlayFactoryTest {
	/** The overlays' bounds: 40 x 20 page units. */
	private static final Rect BOUNDS = new Rect(10, 10, 50, 30);

	/**
	 * Each test gets a fresh folder, and its root becomes the folio's root URI.
	 */
	@Rule
	public TemporaryFolder _dir = new TemporaryFolder();

	/**
	 * Maps overlay ids to the state that views store; tests read and check it directly.
	 */
	private final Map<String, Object> _data = new HashMap<String, Object>();
	private final IOverlayDataStore _store = new IOverlayDataStore() {
		@Override
		public Object getOverlayData(String overlayId) {
			return _data.get(overlayId);
		}

		@Override
		public void setOverlayData(String overlayId, Object data) {
			_data.put(overlayId, data);
		}
	};
	private Article _article;
	private OverlayFactory _factory;
	private Activity _activity;

	@Before
	public void setUp() throws Exception {
		Folio folio = new Folio("folio");
		// The article's relative URIs resolve under this folder.
		folio.setRootUri(Uri.fromFile(_dir.getRoot()));
		// Assets named by relative URIs such as "red.png" are found in the "art" folder created
		// below.
		_article = new Article("article", "Article", "art");
		folio.addArticle(_article);
		File art = _dir.newFolder("art");
		// The images are only 8x4 because views scale them to the declared sizes; only the center
		// pixel's color is checked.
		png(new File(art, "red.png"), Color.RED, 8, 4);
		png(new File(art, "blue.png"), Color.BLUE, 8, 4);
		// A two-page PDF. The first page inherits the page tree's 612x792 MediaBox, and the second
		// declares 400x200. The second page is the one that "page.pdf#1" and PdfAsset index 1
		// show.
		String pdf = "%PDF-1.4\n1 0 obj << /Type /Catalog /Pages 2 0 R >> endobj\n"
				+ "2 0 obj << /Type /Pages /Kids [3 0 R 4 0 R] /Count 2 /MediaBox [0 0 612 792] >> endobj\n"
				+ "3 0 obj << /Type /Page /Parent 2 0 R >> endobj\n4 0 obj << /Type /Page /Parent 2 0 R /MediaBox [0 0 400 200] >> endobj\n%%EOF\n";
		// ISO-8859-1 writes each character as one byte, so the PDF text goes to disk exactly as
		// written.
		Files.write(new File(art, "page.pdf").toPath(), pdf.getBytes(StandardCharsets.ISO_8859_1));
		_factory = Robolectric.buildService(BackgroundAudioService.class).create().get()._overlayFactory;
		// A plain activity that has been set up hosts the views and records the activities and
		// services they start.
		_activity = Robolectric.buildActivity(Activity.class).setup().get();
	}

	private static void png(File file, int color, int width, int height) throws Exception {
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(color);
		try (FileOutputStream out = new FileOutputStream(file)) {
			// The quality value is ignored for PNG, which is lossless.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	/**
	 * Sets only the portrait bounds, as a copy of BOUNDS, so each overlay has its own rect and is
	 * visible in the portrait orientation that content() asks for.
	 */
	private static <T extends Overlay> T at(T overlay, String id) {
		overlay.id = id;
		overlay.portraitBounds = new Rect(BOUNDS);
		return overlay;
	}

	private static RasterAsset raster(String uri, int width, int height) {
		return new RasterAsset(uri, new Dimension(width, height));
	}

	private IOverlayView content(Overlay overlay) {
		// Every view is requested in portrait, so an overlay with only landscape data gives
		// nothing.
		return _factory.contentForOverlay(_activity, _article, overlay, _store, Orientation.PORTRAIT);
	}

	/** The overlays of an article of these overlay elements, read as a folio's parse reads them. */
	private List<Overlay> read(String overlays) throws Exception {
		// The overlays are wrapped in an article with one 100x100 page, so the reader parses them
		// the way it parses a folio's article.
		String xml = "<article><page uri=\"red.png\" width=\"100\" height=\"100\"/>" + overlays + "</article>";
		MainApplication.getApplication().getApplicationGraph().get(FolioXmlReader.class)
				.readArticleXml(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)), _article);
		// readArticleXml fills the article's overlay list, and that list is returned.
		return _article.getOverlays();
	}

	/** Lays the overlay's view out at the size. */
	private static View show(IOverlayView content, int width, int height) {
		View view = content.getView();
		// Exact measure specs force the size, in the way a page lays an overlay out at its scaled
		// bounds.
		view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
		view.layout(0, 0, width, height);
		return view;
	}

	private static View child(View view, int... path) {
		for (int index : path) {
			// Each index goes down one level: child(v, 0, 0) is the first child of v's first
			// child.
			view = ((ViewGroup) view).getChildAt(index);
		}
		return view;
	}

	/** Waits for the image view to show a bitmap of the color, then checks its size. */
	private static void assertImage(View view, int width, int height, int color) throws Exception {
		Bitmap bitmap = null;
		// Up to 500 tries 10 ms apart, about five seconds, ending early once the center pixel has
		// the expected color.
		for (int i = 0; i < 500 && (bitmap == null || bitmap.getPixel(width / 2, height / 2) != color); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
			bitmap = ((ImageView) view).getDrawable() == null ? null : ((BitmapDrawable) ((ImageView) view).getDrawable()).getBitmap();
		}
		// Size and color are compared as one string, so a failure shows both.
		assertEquals(width + "x" + height + " " + Integer.toHexString(color),
				bitmap.getWidth() + "x" + bitmap.getHeight() + " " + Integer.toHexString(bitmap.getPixel(width / 2, height / 2)));
	}

	/** Two states, each an image in the left half of the overlay: red, then blue. */
	private static MultiStateOverlay multiState() {
		MultiStateOverlay multi = at(new MultiStateOverlay(), "multi");
		for (String image : new String[] { "red.png", "blue.png" }) {
			ImageOverlay overlay = new ImageOverlay();
			overlay.id = image;
			// Each state's 20x20 image covers the left half of the multi overlay's 40x20 bounds.
			overlay.portraitBounds = new Rect(10, 10, 30, 30);
			overlay.portraitAsset = raster(image, 20, 20);
			MultiStateOverlay.State state = new MultiStateOverlay.State();
			state.overlays.add(overlay);
			multi.states.add(state);
		}
		return multi;
	}

	@Test
	public void eachOverlayTypeShowsItsContent() throws Exception {
		ImageOverlay image = at(new ImageOverlay(), "image");
		image.portraitAsset = raster("red.png", 40, 20);
		IOverlayView content = content(image);
		assertTrue(content instanceof ImageOverlayView);
		// A 40x20 asset in 40x20 bounds shown at 40x20 keeps its size.
		assertImage(show(content, 40, 20), 40, 20, Color.RED);

		ButtonOverlay button = at(new ButtonOverlay("button"), "button");
		button.portraitNormalAsset = raster("red.png", 40, 20);
		button.portraitDownAsset = raster("blue.png", 40, 20);
		View buttonView = show(content(button), 40, 20);
		assertImage(child(buttonView, 0), 40, 20, Color.RED);
		assertImage(child(buttonView, 1), 40, 20, Color.BLUE);
		// The down image stays hidden until the button is pressed.
		assertEquals(View.INVISIBLE, child(buttonView, 1).getVisibility());
		buttonView.setPressed(true);
		assertEquals(View.VISIBLE, child(buttonView, 1).getVisibility());

		content = content(multiState());
		assertTrue(content instanceof MultiStateOverlayView);
		// At 80x40, twice the bounds, the first state's 20x20 image becomes 40x40.
		assertImage(child(show(content, 80, 40), 0, 0), 40, 40, Color.RED);

		WebviewOverlay web = at(new WebviewOverlay(), "web");
		web.url = "page.html";
		// The relative URL is resolved against the article.
		assertEquals(_article.resolveUri("page.html").toString(), ((WebView) content(web).getView()).getUrl());

		VideoOverlay video = at(new VideoOverlay(), "video");
		video.videoUri = "clip.mp4";
		assertEquals(_article.resolveUri("clip.mp4").toString(), shadowOf((VideoView) content(video).getView()).getVideoURIString());

		ScrollableFrameOverlay frame = at(new ScrollableFrameOverlay(), "frame");
		frame.portraitAsset = raster("red.png", 40, 80);
		View scroll = show(content(frame), 80, 40);
		assertTrue(scroll instanceof ScrollView);
		// The 40x20 bounds shown at 80x40 mean a scale of 2, so the 40x80 asset becomes 80x160
		// scrollable content.
		assertImage(child(scroll, 0), 80, 160, Color.RED);

		ImageSequenceOverlay sequence = at(new ImageSequenceOverlay(), "sequence");
		sequence.portraitFrames.add(raster("red.png", 40, 20));
		sequence.portraitFrames.add(raster("blue.png", 40, 20));
		View frames = show(content(sequence), 40, 20);
		assertImage(frames, 40, 20, Color.RED);
		frames.performClick();
		// A click moves on to the next frame.
		assertImage(frames, 40, 20, Color.BLUE);

		ImagePanOverlay pan = at(new ImagePanOverlay(), "pan");
		pan.portraitAsset = raster("blue.png", 80, 40);
		// At scale 1 the 80x40 asset keeps its size and is wider than the 40x20 view.
		assertImage(child(show(content(pan), 40, 20), 0), 80, 40, Color.BLUE);

		AudioOverlay audio = at(new AudioOverlay(), "audio");
		audio.audioUri = "talk.mp3";
		audio.title = "Interview";
		content(audio).getView().performClick();
		// Clicking starts a service whose data is the resolved audio URI; the view does not play
		// the audio itself.
		Intent play = shadowOf(_activity).getNextStartedService();
		assertEquals(_article.resolveUri("talk.mp3"), play.getData());
		// The shadow media player needs info for this data source before it can prepare it: 1000
		// ms long, with no preparation delay.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(_activity, play.getData()), new ShadowMediaPlayer.MediaInfo(1000, 0));
		// startCommand with no flags and start id 1 delivers the play intent to the service.
		BackgroundAudioService service = Robolectric.buildService(BackgroundAudioService.class, play).create().startCommand(0, 1).get();
		Notification notification = shadowOf(service).getLastForegroundNotification();
		// The notification's remote view is inflated to read the title it shows.
		TextView title = notification.contentView.apply(_activity, null).findViewById(R.id.audio_notification_title);
		assertEquals("Interview", title.getText().toString());
	}

	@Test
	public void linkOpensInAppBrowserOrAfterConfirmationOutside() throws Exception {
		HyperlinkOverlay link = at(new HyperlinkOverlay(), "link");
		link.uri = "http://example.com/a";
		link.openInApplication = true;
		IOverlayView content = content(link);
		// A hyperlink is shown through a button view.
		assertTrue(content instanceof ButtonOverlayView);
		content.getView().performClick();
		Intent intent = shadowOf(_activity).getNextStartedActivity();
		assertEquals(InAppBrowserActivity.class.getName(), intent.getComponent().getClassName());
		ActivityController<InAppBrowserActivity> browser = Robolectric.buildActivity(InAppBrowserActivity.class, intent).setup();
		assertEquals(link.uri, ((WebView) child(browser.get().findViewById(R.id.inAppBrowserMainLayout), 0, 0)).getUrl());
		// After recreation the retained browser fragment restores the page state it saved, and the
		// same URL is still shown.
		browser.recreate();
		assertEquals(link.uri, ((WebView) child(browser.get().findViewById(R.id.inAppBrowserMainLayout), 0, 0)).getUrl());

		link.openInApplication = false;
		link.requestNavigationConfirmation = true;
		content(link).getView().performClick();
		// When confirmation is requested, nothing starts until the positive button is pressed.
		assertNull(shadowOf(_activity).getNextStartedActivity());
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Idling runs the navigation that the button posted.
		shadowOf(Looper.getMainLooper()).idle();
		intent = shadowOf(_activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		// A link opened outside the app becomes an ACTION_VIEW intent for the link's URI.
		assertEquals(Uri.parse(link.uri), intent.getData());
	}

	@Test
	public void overlaysWithNothingToShowInTheOrientationGiveNull() {
		ImageOverlay image = at(new ImageOverlay(), "image");
		image.landscapeAsset = raster("red.png", 40, 20);
		// The image has only a landscape asset, so a portrait request gives null.
		assertNull(content(image));
		HyperlinkOverlay link = new HyperlinkOverlay();
		link.landscapeBounds = new Rect(BOUNDS);
		link.uri = "http://example.com/";
		// This link has no id and only landscape bounds, so it gives null too.
		assertNull(content(link));
	}

	@Test
	public void imageLayersWithThumbnailAndPdf() throws Exception {
		ImageOverlay pdf = at(new ImageOverlay(), "pdf");
		pdf.portraitAsset = new PdfAsset("page.pdf", new Dimension(200, 100), 1);
		pdf.portraitPdfThumbnail = raster("blue.png", 40, 20);
		View layers = show(content(pdf), 40, 20);
		// A PDF image is built from three layers: the thumbnail, the page face and the viewport.
		assertEquals(3, ((ViewGroup) layers).getChildCount());
		assertImage(child(layers, 0), 40, 20, Color.BLUE);
		// the face: the page at its declared size; the viewport layer: at the size shown
		assertImage(child(layers, 1), 200, 100, Color.WHITE);
		assertImage(child(layers, 2), 40, 20, Color.WHITE);

		ImageOverlay raster = at(new ImageOverlay(), "raster");
		raster.portraitAsset = raster("red.png", 40, 20);
		raster.portraitPdfThumbnail = raster("blue.png", 40, 20);
		layers = show(content(raster), 40, 20);
		// A raster image has one fewer layer, because it has no separate face.
		assertEquals(2, ((ViewGroup) layers).getChildCount());
		// a raster's thumbnail layer draws the image itself
		assertImage(child(layers, 0), 40, 20, Color.RED);
	}

	@Test
	public void scrollableFrameScrollsThroughItsContentAtItsOwnSize() throws Exception {
		png(new File(_dir.getRoot(), "art/tall.png"), Color.RED, 40, 80);
		List<Overlay> overlays = read("<ScrollableFrameOverlay id=\"down\" portraitBounds=\"10,10,40,20\" portraitAsset=\"tall.png\"/>"
				+ "<ScrollableFrameOverlay id=\"across\" portraitBounds=\"10,10,40,20\" portraitAsset=\"page.pdf#1\" horizontal=\"true\"/>"
				+ "<ImageOverlay id=\"image\" portraitBounds=\"10,10,40,20\" portraitAsset=\"tall.png\"/>");
		// at twice the page's size: the 40x80 image is 80x160 in 80x40, the 400x200 PDF page 800x400
		View down = show(content(overlays.get(0)), 80, 40);
		// Scrolling past the end stops at content height minus view height: 160 - 40 = 120.
		down.scrollTo(0, 1000);
		assertEquals(160 - 40, down.getScrollY());
		View across = show(content(overlays.get(1)), 80, 40);
		across.scrollTo(1000, 0);
		// In the same way, horizontal scrolling stops at 800 - 80 = 720.
		assertEquals(800 - 80, across.getScrollX());
		// any other overlay's asset is its bounds' size
		assertEquals(20, ((ImageOverlay) overlays.get(2)).portraitAsset.dimension.height);
	}

	@Test
	public void imagePanDragsAcrossItsImageAndStopsAtItsEdges() throws Exception {
		png(new File(_dir.getRoot(), "art/wide.png"), Color.BLUE, 120, 20);
		// The 120x20 image in 40x20 bounds shown at 40x20 keeps scale 1, so it can move left by at
		// most 120 - 40 = 80.
		View pan = show(content(read("<ImagePanOverlay id=\"pan\" portraitBounds=\"10,10,40,20\" portraitAsset=\"wide.png\"/>").get(0)), 40, 20);
		new FrameLayout(_activity).addView(pan);
		View image = child(pan, 0);
		// Trace: the down at x=30 gives offset 0, and the move to 0 drags 30 left to -30. The move
		// to -200 (a drag of -230) stops at -80, and the move to 300 stops at 0.
		int[] moves = { 30, 0, -200, 300 };
		float[] offsets = { 0, -30, -80, 0 };
		for (int i = 0; i < moves.length; i++) {
			pan.dispatchTouchEvent(MotionEvent.obtain(0, 0, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, moves[i], 10, 0));
			assertEquals(offsets[i], image.getTranslationX(), 0);
			// The image is exactly as tall as the view, so it never moves vertically.
			assertEquals(0, image.getTranslationY(), 0);
		}
	}

	@Test
	public void multiStateViewRebuiltShowsTheStateKeptInTheDataStore() throws Exception {
		MultiStateOverlay multi = multiState();
		// A click switches to the second state and stores index 1 under the overlay's id.
		show(content(multi), 40, 20).performClick();
		assertEquals(1, _data.get(multi.id));
		// A newly made view for the same overlay reads index 1 from the store and shows the blue
		// state.
		assertImage(child(show(content(multi), 40, 20), 0, 0), 20, 20, Color.BLUE);
	}
}
