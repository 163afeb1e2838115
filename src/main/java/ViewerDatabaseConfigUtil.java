/*
 * Generates the ORMLite table configuration for the app's persisted model and operation classes
 * when run as a standalone program. main passes the CLASSES array to
 * OrmLiteConfigUtil.writeConfigFile, which writes one configuration entry per class into
 * ormlite_config.txt.
 */
import air.com.hmpcommunications.annalsoflongtermcare.library.operation.FolioArchive;
import air.com.hmpcommunications.annalsoflongtermcare.library.operation.FolioDownload;
import air.com.hmpcommunications.annalsoflongtermcare.library.operation.FolioUpdate;
import air.com.hmpcommunications.annalsoflongtermcare.library.operation.SectionDownload;
import air.com.hmpcommunications.annalsoflongtermcare.library.operation.SectionUpdate;
import air.com.hmpcommunications.annalsoflongtermcare.library.preview.FolioPreviewRecord;
import air.com.hmpcommunications.annalsoflongtermcare.model.Article;
import air.com.hmpcommunications.annalsoflongtermcare.model.Folio;
import air.com.hmpcommunications.annalsoflongtermcare.model.OtherFolioPart;
import air.com.hmpcommunications.annalsoflongtermcare.model.Section;
import air.com.hmpcommunications.annalsoflongtermcare.model.Subscription;

import com.j256.ormlite.android.apptools.OrmLiteConfigUtil;

public class ViewerDatabaseConfigUtil extends OrmLiteConfigUtil {	
	
	/**
	 * Only the classes listed here get an entry in the generated file, so a newly persisted class
	 * must be added to this array.
	 */
	private static final Class<?>[] CLASSES = new Class[]{
		FolioPreviewRecord.class,
		Folio.class,
		Article.class,
		Section.class,
		OtherFolioPart.class,
		SectionDownload.class,
		FolioDownload.class,
		FolioUpdate.class,
		FolioArchive.class,
		SectionUpdate.class,
		Subscription.class}; 

	// Writes the ORMLite config file for the entity classes
	public static void main(String[] args) throws Exception {
		// The name is a bare file name, so OrmLiteConfigUtil looks for a res/raw directory
		// starting from the working directory and writes the file there.
		writeConfigFile("ormlite_config.txt", CLASSES);
	}
}
