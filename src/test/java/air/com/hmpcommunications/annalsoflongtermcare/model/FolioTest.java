/*
 * Persists a folio with three articles and a scroll position, clears the model object cache, and
 * checks that the library model rebuilds it from the database as a new instance. The rebuilt folio
 * must keep its title, its scroll position, and its articles in the order they were added. A
 * second lookup must return the same cached instance. A separate test checks that a folio refuses
 * a ModificationKey that is not its own.
 */
package air.com.hmpcommunications.annalsoflongtermcare.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import air.com.hmpcommunications.annalsoflongtermcare.MainApplication;
import air.com.hmpcommunications.annalsoflongtermcare.library.model.LibraryModel;
import air.com.hmpcommunications.annalsoflongtermcare.persistence.ModelObjectCache;
import air.com.hmpcommunications.annalsoflongtermcare.utils.ModificationKey;

import dagger.ObjectGraph;

import android.net.Uri;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A folio is stored and comes back, with its articles, from the database.
 */
@RunWith(RobolectricTestRunner.class)
public class FolioTest {
	@Test
	public void storedFolioComesBackWithItsArticlesInOrder() throws Exception {
		ObjectGraph graph = MainApplication.getApplication().getApplicationGraph();
		Folio folio = new Folio("folio");
		folio.setTitle("Issue 1");
		folio.setRootUri(Uri.parse("file:///folios/folio"));
		// Ids are added as c, b, a, so the order checked below is insertion order, not the sorted
		// order of the ids.
		for (String id : new String[] { "c", "b", "a" }) {
			folio.addArticle(new Article(id, "Article " + id, id));
		}
		folio.setScrollPosition(new ScrollPosition(2));
		folio.persist();
		// Forget the instances, as a new start of the app would.
		graph.get(ModelObjectCache.class).clearAll();

		LibraryModel library = graph.get(LibraryModel.class);
		Folio stored = library.getFolios().get("folio");
		assertNotSame(folio, stored);
		assertEquals("Issue 1", stored.getTitle());
		assertEquals(new ScrollPosition(2), stored.getScrollPosition());
		// The cached instance again, not post-constructed twice.
		assertSame(stored, library.getFolios().get("folio"));
		List<Article> articles = stored.getArticles();
		assertEquals(3, articles.size());
		for (int i = 0; i < 3; i++) {
			assertEquals("cba".substring(i, i + 1), articles.get(i).getId());
			assertEquals("file:///folios/folio/" + articles.get(i).getId() + "/page.png", articles.get(i).resolveUri("page.png").toString());
		}
		// The parts share the stored folio's key.
		Field field = ContentImpl.class.getDeclaredField("modificationKey");
		field.setAccessible(true);
		// No assertion follows: the test passes only if the part accepts the key read from the
		// stored folio instead of throwing.
		stored.getPartsMap().get("a").setInstalled((ModificationKey) field.get(stored), true);
	}

	@Test(expected = IllegalArgumentException.class)
	public void wrongModificationKeyIsRefused() {
		// A fresh key is not the folio's own, so setInstalled must throw.
		new Folio("folio").setInstalled(new ModificationKey(), true);
	}
}
