/*
 * Maps one row of the subscription table, keyed by its string id.
 */
package air.com.hmpcommunications.annalsoflongtermcare.model;

import air.com.hmpcommunications.annalsoflongtermcare.persistence.PersistenceManager;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import javax.inject.Inject;

/**
 * A subscription the reader holds.
 */
@DatabaseTable(tableName = "subscription")
public class Subscription {
	/** Set by static injection. */
	@Inject
	static PersistenceManager _persistenceManager;

	@DatabaseField(id = true, columnName = "id")
	String _id;

	/**
	 * ORMLite builds instances through this no-argument constructor when it reads rows.
	 */
	Subscription() { }
}
