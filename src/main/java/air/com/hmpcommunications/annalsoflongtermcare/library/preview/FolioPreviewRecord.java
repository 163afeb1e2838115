/*
 * Maps one row of the folio_preview_record table, keyed by its string id; UpgradeHelper drops this
 * table when it upgrades.
 */
package air.com.hmpcommunications.annalsoflongtermcare.library.preview;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * A stored folio preview.
 */
@DatabaseTable(tableName = "folio_preview_record")
public class FolioPreviewRecord {
	@DatabaseField(id = true, columnName = "id")
	String _id;
}
