/*
 * Builds folio folders on disk with writeFolio, opens FolioActivity on them through open(), and
 * checks what the activity shows and keeps: pages and overlays in the pager, the table of
 * contents, the action bar as HUD, refusal of bad folios and the saved reading position. The view
 * tree is reached through layout() and toc(), which take child 0 of the content view as the drawer
 * layout, its child 0 as the ViewPager and its child 1 as the list. Articles are parsed off the
 * main thread, so waitFor polls while draining the main looper. Folio state is read from
 * FolioViewModel and LibraryModel in the application graph.
 */
package air.com.hmpcommunications.annalsoflongtermcare.folioview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import air.com.hmpcommunications.annalsoflongtermcare.MainApplication;
import air.com.hmpcommunications.annalsoflongtermcare.R;
import air.com.hmpcommunications.annalsoflongtermcare.folioview.model.FolioViewModel;
import air.com.hmpcommunications.annalsoflongtermcare.folioview.toc.TocListView;
import air.com.hmpcommunications.annalsoflongtermcare.folioview.view.FolioDrawerLayout;
import air.com.hmpcommunications.annalsoflongtermcare.library.model.LibraryModel;
import air.com.hmpcommunications.annalsoflongtermcare.model.Article;
import air.com.hmpcommunications.annalsoflongtermcare.model.Folio;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenu;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * A folio folder opened in FolioActivity; then its rules.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FolioActivityTest {
	/**
	 * Root attributes of a folio the activity accepts; tests append binding or orientations to it,
	 * or replace it to make opening fail.
	 */
	private static final String FOLIO = "id=\"f\" version=\"1.7\" title=\"Folio\"";

	@Rule
	public TemporaryFolder _temp = new TemporaryFolder();

	@Test
	public void opensFolioFolderShowingArticlesAndFirstArticleOverlays() throws Exception {
		// The asserts below read bounds as left, top, width and height in page pixels, expecting
		// the link at 30,40 with width 60 on the 300-pixel-wide page.
		File dir = writeFolio(FOLIO, 2, "<HyperlinkOverlay id=\"link\" portraitBounds=\"30,40,60,80\" uri=\"http://localhost/\"/>"
				+ "<ImageOverlay id=\"image\" portraitBounds=\"0,0,100,100\" portraitAsset=\"page.png\"/>");
		FolioActivity activity = open(new Intent().putExtra("folio_dir", dir.getPath())).get();
		Folio folio = viewModel().getCurrentFolio();
		// Waiting for both articles lets their background parsing end within this test.
		waitFor(() -> folio.getArticles().get(0).isParsed() && folio.getArticles().get(1).isParsed());

		ViewPager pager = (ViewPager) layout(activity).getChildAt(0);
		assertEquals(2, pager.getAdapter().getCount());
		assertEquals(0, pager.getCurrentItem());
		assertEquals(2, toc(activity).getCount());
		ViewGroup first = null;
		// The pager also keeps neighbouring pages as children, so the page on screen is the child
		// whose left edge is 0.
		for (int i = 0; i < pager.getChildCount(); i++) {
			if (pager.getChildAt(i).getLeft() == 0) {
				first = (ViewGroup) pager.getChildAt(i);
			}
		}
		// The page image comes first, then one view per overlay in document order.
		assertEquals(3, first.getChildCount());
		ImageView page = (ImageView) first.getChildAt(0);
		waitFor(() -> page.getDrawable() != null);
		// Scale of the shown page to its 300-pixel source; at a shown width of 600 the scale is 2,
		// so the link must sit 60 right of and 80 below the page corner and be 120 wide, within
		// one pixel.
		float scale = page.getWidth() / 300f;
		View link = first.getChildAt(1);
		assertEquals(page.getLeft() + 30 * scale, link.getLeft(), 1);
		assertEquals(page.getTop() + 40 * scale, link.getTop(), 1);
		assertEquals(60 * scale, link.getWidth(), 1);
		assertNotNull(first.getChildAt(2));
	}

	@Test
	public void tapOnThePageTogglesTheHudButATapOnAnOverlayDoesNot() throws Exception {
		File dir = writeFolio(FOLIO, 1, "<HyperlinkOverlay id=\"link\" portraitBounds=\"0,0,100,100\" uri=\"http://localhost/\"/>");
		FolioActivity activity = open(new Intent().putExtra("folio_dir", dir.getPath())).get();
		waitFor(() -> viewModel().getCurrentFolio().getArticles().get(0).isParsed());
		// With a single article, the pager's only child is its page, and child 1 of that page is
		// the link.
		View link = ((ViewGroup) ((ViewGroup) layout(activity).getChildAt(0)).getChildAt(0)).getChildAt(1);
		int[] at = new int[2];
		link.getLocationOnScreen(at);
		// The action bar serves as the HUD and is hidden when the folio opens.
		assertFalse(activity.getActionBar().isShowing());

		// A tap 5 pixels inside the link's corner is taken by the overlay and leaves the HUD
		// hidden; a tap 20 pixels below the link lands on the bare page and shows it.
		tap(layout(activity), at[0] + 5, at[1] + 5);
		assertFalse(activity.getActionBar().isShowing());
		tap(layout(activity), at[0] + 5, at[1] + link.getHeight() + 20);
		assertTrue(activity.getActionBar().isShowing());
	}

	@Test
	public void rightBoundFolioOpensAtItsFirstArticleAsTheLastIndex() throws Exception {
		// With right binding the three articles are stored in reverse, so a0, the first to read,
		// has index 2 and is where focus and pager start, while the table of contents still lists
		// a0 first.
		FolioActivity activity = open(new Intent().putExtra("folio_dir", writeFolio(FOLIO + " binding=\"right\"", 3, "").getPath())).get();
		Folio folio = viewModel().getCurrentFolio();

		assertEquals(2, folio.getScrollPosition().getFocusIndex());
		assertEquals("a0", folio.getArticles().get(2).getId());
		assertEquals(2, ((ViewPager) layout(activity).getChildAt(0)).getCurrentItem());
		assertEquals("a0", ((Article) toc(activity).getItemAtPosition(0)).getId());
		// Waiting lets the parsing this test started finish before it ends.
		waitFor(() -> folio.getArticles().get(0).isParsed());
	}

	@Test
	public void folioOfOlderFormatOrMalformedIsRefused() throws Exception {
		// An older version, a missing id and an unknown orientation value must each make the
		// activity finish.
		for (String root : new String[] { "id=\"f\" version=\"1.6\"", "version=\"1.7\"", FOLIO + " orientations=\"SIDEWAYS\"" }) {
			assertTrue(open(new Intent().putExtra("folio_dir", writeFolio(root, 1, "").getPath())).get().isFinishing());
		}
	}

	@Test
	public void folioPersistedOnPauseOpensByFolioIdAtItsPosition() throws Exception {
		ActivityController<FolioActivity> first = open(new Intent().putExtra("folio_dir", writeFolio(FOLIO, 2, "").getPath()));
		((ViewPager) layout(first.get()).getChildAt(0)).setCurrentItem(1);
		first.pause().stop().destroy();
		LibraryModel library = MainApplication.getApplication().getApplicationGraph().get(LibraryModel.class);
		// The folio and its position reach the library model asynchronously, so the test polls
		// until focus index 1 appears.
		waitFor(() -> library.getFolios().containsKey("f") && library.getFolios().get("f").getScrollPosition().getFocusIndex() == 1);

		// Opened this time by id alone, with no folder, the activity must find the folio in the
		// library and return to article 1.
		FolioActivity second = open(new Intent().putExtra("folioId", "f")).get();
		assertFalse(second.isFinishing());
		assertEquals(1, ((ViewPager) layout(second).getChildAt(0)).getCurrentItem());
		Folio folio = viewModel().getCurrentFolio();
		waitFor(() -> folio.getArticles().get(0).isParsed() && folio.getArticles().get(1).isParsed());
	}

	@Test
	public void tableOfContentsJumpSavesThePositionToGoBackTo() throws Exception {
		FolioActivity activity = open(new Intent().putExtra("folio_dir", writeFolio(FOLIO, 3, "").getPath())).get();
		// RoboMenu lets the options menu be built and inspected without a window; the back item
		// starts hidden.
		Menu menu = new RoboMenu(activity);
		activity.onCreateOptionsMenu(menu);
		MenuItem back = menu.findItem(R.id.action_back);
		assertFalse(back.isVisible());
		// Choosing to show the table of contents opens the drawer on the left.
		activity.onOptionsItemSelected(menu.findItem(R.id.action_show_toc));
		assertTrue(layout(activity).isDrawerOpen(Gravity.LEFT));

		TocListView toc = toc(activity);
		// Clicking the third entry jumps to article 2, closes the drawer and shows back, which
		// keeps the position the jump left.
		toc.performItemClick(null, 2, toc.getItemIdAtPosition(2));
		shadowOf(Looper.getMainLooper()).idle();
		ViewPager pager = (ViewPager) layout(activity).getChildAt(0);
		assertEquals(2, pager.getCurrentItem());
		assertFalse(layout(activity).isDrawerOpen(Gravity.LEFT));
		assertTrue(back.isVisible());

		// Back returns to article 0 and hides itself again.
		activity.onOptionsItemSelected(back);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(0, pager.getCurrentItem());
		assertFalse(back.isVisible());
		waitFor(() -> viewModel().getCurrentFolio().getArticles().get(2).isParsed());
	}

	@Test
	public void articleParseFailureFinishesTheActivity() throws Exception {
		// The unknown element makes article parsing fail on a background thread, so finishing is
		// polled for rather than checked at once.
		FolioActivity activity = open(new Intent().putExtra("folio_dir", writeFolio(FOLIO, 2, "<Unknown/>").getPath())).get();
		waitFor(activity::isFinishing);
	}

	/**
	 * A folio folder: Folio.xml with the root attributes and n articles a0..; each article folder
	 * holds a 300x400 page.png and an Article.xml, the first with the extra body.
	 */
	private File writeFolio(String root, int articles, String firstBody) throws Exception {
		// Each call uses a new folder under the rule's temporary root, removed after the test.
		File dir = _temp.newFolder();
		StringBuilder folio = new StringBuilder("<folio " + root + ">");
		for (int i = 0; i < articles; i++) {
			folio.append("<article id=\"a" + i + "\" title=\"Article " + i + "\" folder=\"a" + i + "\"/>");
			File article = new File(dir, "a" + i);
			article.mkdir();
			// Only article a0 gets the extra body; the page size declared here matches the bitmap
			// written below.
			Files.write(new File(article, "Article.xml").toPath(), ("<article><page uri=\"page.png\" width=\"300\" height=\"400\"/>"
					+ (i == 0 ? firstBody : "") + "</article>").getBytes(StandardCharsets.UTF_8));
			try (FileOutputStream out = new FileOutputStream(new File(article, "page.png"))) {
				Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
			}
		}
		Files.write(new File(dir, "Folio.xml").toPath(), folio.append("</folio>").toString().getBytes(StandardCharsets.UTF_8));
		return dir;
	}

	private static ActivityController<FolioActivity> open(Intent intent) {
		// create runs onCreate, where a bad folio already makes the activity finish.
		ActivityController<FolioActivity> controller = Robolectric.buildActivity(FolioActivity.class,
				intent.setClass(RuntimeEnvironment.getApplication(), FolioActivity.class)).create();
		// As on a device, an activity finishing in onCreate is not resumed.
		if (!controller.get().isFinishing()) {
			controller.start().postCreate(null).resume().visible();
		}
		// Runs the work posted to the main looper during start-up before the controller is
		// returned.
		shadowOf(Looper.getMainLooper()).idle();
		return controller;
	}

	private static void tap(View view, float x, float y) {
		// Down and up at the same point 50 ms apart make one tap; idling for a second runs any
		// handlers the touch delayed before the caller asserts.
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}

	private static FolioDrawerLayout layout(FolioActivity activity) {
		// Child 0 of the content frame is the activity's root view, cast to FolioDrawerLayout.
		return (FolioDrawerLayout) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	private static TocListView toc(FolioActivity activity) {
		return (TocListView) layout(activity).getChildAt(1);
	}

	private static FolioViewModel viewModel() {
		return MainApplication.getApplication().getApplicationGraph().get(FolioViewModel.class);
	}

	private static void waitFor(BooleanSupplier condition) throws InterruptedException {
		// Up to 200 polls 25 ms apart, about five seconds, each draining the main looper so
		// results posted from parsing threads are delivered; the final assert fails the test if
		// the condition never held.
		for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
			Thread.sleep(25);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(condition.getAsBoolean());
	}
}
