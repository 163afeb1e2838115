/*
 * Checks the database layer against the app's Dagger graph, fetched anew through graph() in each
 * test. The tests confirm that ORMLite's config tool, run over ViewerDatabaseConfigUtil's class
 * list, reproduces the committed config file. They also check that only one ApplicationOpenHelper
 * may exist and that a schema upgrade leaves empty tables that still accept new rows. Finally,
 * they confirm that upgradeViewer clears the library only when the stored viewer version is an
 * older one, and then records the current version.
 */
package air.com.hmpcommunications.annalsoflongtermcare.persistence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import air.com.hmpcommunications.annalsoflongtermcare.MainApplication;
import air.com.hmpcommunications.annalsoflongtermcare.library.model.LibraryModel;
import air.com.hmpcommunications.annalsoflongtermcare.model.Folio;

import android.content.Context;
import android.content.SharedPreferences;

import com.j256.ormlite.android.apptools.OrmLiteConfigUtil;

import dagger.ObjectGraph;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PersistenceTest {
	/**
	 * The tool writes the committed config, a table for each of its eleven classes.
	 */
	@Test
	public void configToolWritesTheCommittedConfig() throws Exception {
		// The class sits in the default package and its CLASSES field is private static, so
		// reflection reads it with a null target below.
		Field classes = Class.forName("ViewerDatabaseConfigUtil").getDeclaredField("CLASSES");
		classes.setAccessible(true);
		File file = File.createTempFile("ormlite_config", ".txt");
		OrmLiteConfigUtil.writeConfigFile(file, (Class<?>[]) classes.get(null));

		// Both files go through withoutDate, because the tool stamps a generation time that would
		// otherwise never match.
		String written = withoutDate(file);
		assertEquals(withoutDate(new File("src/main/res/raw/ormlite_config.txt")), written);
		for (String table : new String[] { "folio_preview_record", "folio", "article", "section",
				"other_folio_part", "section_download", "folio_download", "folio_update", "folio_archive",
				"section_update", "subscription" }) {
			// The surrounding newlines force a whole tableName line, so "folio" cannot match
			// inside "folio_download" or "folio_update".
			assertTrue(table, written.contains("\ntableName=" + table + "\n"));
		}
	}

	@Test(expected = IllegalStateException.class)
	public void secondOpenHelperIsRefused() {
		// The graph builds the first helper, so the direct construction on the next line is the
		// second one and must throw.
		graph().get(ApplicationOpenHelper.class);
		new ApplicationOpenHelper(MainApplication.getAppContext());
	}

	@Test
	public void databaseUpgradeRecreatesTheTables() throws Exception {
		new Folio("old").persist();
		ApplicationOpenHelper helper = graph().get(ApplicationOpenHelper.class);
		// Going from version 4 to 5 drops the "old" folio. Persisting "new" afterwards shows the
		// recreated tables still work.
		helper.onUpgrade(helper.getWritableDatabase(), helper.getConnectionSource(), 4, 5);

		new Folio("new").persist();
		assertEquals(Collections.singleton("new"), graph().get(LibraryModel.class).getFolios().keySet());
	}

	@Test
	public void viewerUpgradeDropsWhatAnOlderViewerStored() throws Exception {
		UpgradeHelper upgradeHelper = graph().get(UpgradeHelper.class);
		LibraryModel library = graph().get(LibraryModel.class);
		new Folio("kept").persist();
		// With the stored version left as it is, the upgrade keeps existing folios.
		upgradeHelper.upgradeViewer();
		assertTrue(library.getFolios().containsKey("kept"));

		SharedPreferences preferences = MainApplication.getAppContext()
				.getSharedPreferences(UpgradeHelper.PREFERENCES_NAME, Context.MODE_PRIVATE);
		// Storing an older viewer version makes the next upgrade drop all folios and overwrite the
		// key with MainApplication.VIEWER_VERSION.
		preferences.edit().putString(UpgradeHelper.VIEWER_VERSION_KEY, "31.0.0").commit();
		upgradeHelper.upgradeViewer();
		assertTrue(library.getFolios().isEmpty());
		assertEquals(MainApplication.VIEWER_VERSION.toString(),
				preferences.getString(UpgradeHelper.VIEWER_VERSION_KEY, null));
	}

	private static ObjectGraph graph() {
		return MainApplication.getApplication().getApplicationGraph();
	}

	private static String withoutDate(File file) throws Exception {
		// Only the first "# generated on" line is removed, including its newline.
		return new String(Files.readAllBytes(file.toPath()), "UTF-8").replaceFirst("# generated on .*\n", "");
	}
}
