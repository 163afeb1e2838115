/*
 * Maps one row of the folio_update table, keyed by its string id column.
 */
package air.com.hmpcommunications.annalsoflongtermcare.library.operation;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * A stored operation.
 */
@DatabaseTable(tableName = "folio_update")
public class FolioUpdate {
	@DatabaseField(id = true, columnName = "id")
	String _id;
}
