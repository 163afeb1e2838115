package air.com.hmpcommunications.annalsoflongtermcare.model;

import air.com.hmpcommunications.annalsoflongtermcare.persistence.Persistable;
import air.com.hmpcommunications.annalsoflongtermcare.utils.ModificationKey;

import com.j256.ormlite.field.DatabaseField;

/**
 * The base of a folio and its parts: an id and the installed and viewable states. Only the holder
 * of the content's own modification key may change those states; a folio's parts share its key.
 */
public abstract class ContentImpl implements Persistable {
	/** Read by reflection where a folio is made from its files; not stored. */
	private ModificationKey modificationKey = new ModificationKey();

	@DatabaseField(id = true, columnName = "id")
	protected String _id;

	@DatabaseField(columnName = "installed")
	protected boolean _installed;

	@DatabaseField(columnName = "viewable")
	protected boolean _viewable;

	protected ContentImpl() { }

	protected ContentImpl(String id) {
		_id = id;
	}

	/**
	 * Makes this part share its owner's modification key.
	 */
	void shareKeyOf(ContentImpl owner) {
		modificationKey = owner.modificationKey;
	}

	public String getId() {
		return _id;
	}

	/**
	 * The id under which the content is stored on this device.
	 */
	public String getLocalStorageId() {
		return _id;
	}

	public boolean isViewable() {
		return _viewable;
	}

	public void setInstalled(ModificationKey key, boolean installed) {
		checkKey(key);
		_installed = installed;
	}

	public void setViewable(ModificationKey key, boolean viewable) {
		checkKey(key);
		_viewable = viewable;
	}

	private void checkKey(ModificationKey key) {
		if (key != modificationKey) {
			throw new IllegalArgumentException("Wrong modification key for " + getClass().getSimpleName() + " " + _id);
		}
	}
}
