package air.com.hmpcommunications.annalsoflongtermcare.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * A section of a folio.
 */
@DatabaseTable(tableName = "section")
public class Section extends ContentImpl {
	@DatabaseField(columnName = "folio_id", index = true)
	String _folioId;

	Section() { }
}
