package air.com.hmpcommunications.annalsoflongtermcare.model;

import air.com.hmpcommunications.annalsoflongtermcare.persistence.PersistenceManager;

import com.j256.ormlite.table.DatabaseTable;

import javax.inject.Inject;

/**
 * A section of a folio.
 */
@DatabaseTable(tableName = "section")
public class Section extends ContentImpl {
	/** Set by static injection. */
	@Inject
	static PersistenceManager _persistenceManager;

	Section() { }
}
