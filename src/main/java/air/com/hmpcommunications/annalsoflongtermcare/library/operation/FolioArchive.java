/*
 * Maps a row of the folio_archive table, keyed by its id column. Every instance shares one
 * statically injected persistence manager.
 */
package air.com.hmpcommunications.annalsoflongtermcare.library.operation;

import air.com.hmpcommunications.annalsoflongtermcare.persistence.PersistenceManager;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import javax.inject.Inject;

/**
 * A stored operation.
 */
@DatabaseTable(tableName = "folio_archive")
public class FolioArchive {
	/** Set by static injection. */
	@Inject
	static PersistenceManager _persistenceManager;

	/**
	 * As the primary key, the id must be unique in the table.
	 */
	@DatabaseField(id = true, columnName = "id")
	String _id;
}
