package air.com.hmpcommunications.annalsoflongtermcare.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * A subscription the reader holds.
 */
@DatabaseTable(tableName = "subscription")
public class Subscription {
	@DatabaseField(id = true, columnName = "id")
	String _id;

	Subscription() { }
}
