package air.com.hmpcommunications.annalsoflongtermcare.model;

/**
 * Where a reader is in a folio: the index of the article in focus. {@link #BEGINNING} is a folio
 * not read yet, which opens at its first article in binding order.
 */
public class ScrollPosition {
	public static final ScrollPosition BEGINNING = new ScrollPosition(-1);

	private final int _focusIndex;

	public ScrollPosition(int focusIndex) {
		_focusIndex = focusIndex;
	}

	public int getFocusIndex() {
		return _focusIndex;
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof ScrollPosition && ((ScrollPosition) obj)._focusIndex == _focusIndex;
	}

	@Override
	public int hashCode() {
		return _focusIndex;
	}
}
