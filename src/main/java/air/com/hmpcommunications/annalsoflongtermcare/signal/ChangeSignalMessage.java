package air.com.hmpcommunications.annalsoflongtermcare.signal;

/**
 * The message of a signal that a value changed: the value before and after.
 */
public class ChangeSignalMessage<T> {
	private final T _oldValue;
	private final T _newValue;

	public ChangeSignalMessage(T oldValue, T newValue) {
		_oldValue = oldValue;
		_newValue = newValue;
	}

	public T getOldValue() {
		return _oldValue;
	}

	public T getNewValue() {
		return _newValue;
	}
}
