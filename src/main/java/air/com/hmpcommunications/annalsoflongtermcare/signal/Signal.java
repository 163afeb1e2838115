package air.com.hmpcommunications.annalsoflongtermcare.signal;

import java.util.ArrayList;
import java.util.List;

/**
 * A typed event: handlers added to it are called, in the order added, with each dispatched value.
 * A handler added with {@link #addOnce} is removed before its first call. Safe to use from any
 * thread; handlers run on the dispatching thread.
 */
public class Signal<T> {
	public interface Handler<T> {
		void onDispatch(T data);
	}

	private final List<Handler<T>> _handlers = new ArrayList<Handler<T>>();
	private final List<Handler<T>> _onceHandlers = new ArrayList<Handler<T>>();

	public synchronized void add(Handler<T> handler) {
		if (!_handlers.contains(handler)) {
			_handlers.add(handler);
		}
	}

	public synchronized void addOnce(Handler<T> handler) {
		add(handler);
		_onceHandlers.add(handler);
	}

	public synchronized void remove(Handler<T> handler) {
		_handlers.remove(handler);
		_onceHandlers.remove(handler);
	}

	public void dispatch(T data) {
		List<Handler<T>> handlers;
		synchronized (this) {
			handlers = new ArrayList<Handler<T>>(_handlers);
			_handlers.removeAll(_onceHandlers);
			_onceHandlers.clear();
		}
		for (Handler<T> handler : handlers) {
			handler.onDispatch(data);
		}
	}
}
