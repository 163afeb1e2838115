package air.com.hmpcommunications.annalsoflongtermcare.model;

import air.com.hmpcommunications.annalsoflongtermcare.persistence.PersistenceManager;

import com.j256.ormlite.table.DatabaseTable;

import javax.inject.Inject;

/**
 * A part of a folio that is not an article, such as shared resources.
 */
@DatabaseTable(tableName = "other_folio_part")
public class OtherFolioPart extends ContentImpl {
	/** Set by static injection. */
	@Inject
	static PersistenceManager _persistenceManager;

	OtherFolioPart() { }
}
