package air.com.hmpcommunications.annalsoflongtermcare.library.operation;

import air.com.hmpcommunications.annalsoflongtermcare.signal.Signal;

import java.util.concurrent.Executor;

/**
 * A unit of library work run once on an executor. When its work ends (done, failed or cancelled)
 * the work-done signal fires, then the removed signal; a failure is kept as its throwable.
 *
 * @param <P> the type of the operation's progress.
 */
public abstract class Operation<P> {
	/**
	 * Thrown when an operation is started a second time.
	 */
	public static class DoubleStartException extends Exception {
		private static final long serialVersionUID = 1L;

		public DoubleStartException(String message) {
			super(message);
		}
	}

	private final Signal<Operation<P>> _workDoneSignal = new Signal<Operation<P>>();
	private final Signal<Operation<P>> _removedSignal = new Signal<Operation<P>>();
	private boolean _started = false;
	private boolean _done = false;
	private volatile boolean _cancelled = false;
	private volatile Throwable _throwable = null;

	public void start(Executor executor) throws DoubleStartException {
		synchronized (this) {
			if (_started) {
				throw new DoubleStartException(getClass().getSimpleName() + " was already started");
			}
			_started = true;
		}
		executor.execute(new Runnable() {
			@Override
			public void run() {
				try {
					if (!_cancelled) {
						work();
					}
				} catch (Throwable t) {
					_throwable = t;
				} finally {
					synchronized (Operation.this) {
						_done = true;
					}
					_workDoneSignal.dispatch(Operation.this);
					_removedSignal.dispatch(Operation.this);
				}
			}
		});
	}

	/**
	 * Runs on the executor's thread; a thrown exception becomes the operation's throwable.
	 */
	protected abstract void work() throws Exception;

	/**
	 * Asks the work to stop; work not begun yet does not run.
	 */
	public void cancel() {
		_cancelled = true;
	}

	public boolean isCancelled() {
		return _cancelled;
	}

	public Signal<Operation<P>> getWorkDoneSignal() {
		return _workDoneSignal;
	}

	/**
	 * Adds a handler to the work-done signal, or calls it at once when the work is done already (as
	 * it may be by the time the one who started the operation hands it on).
	 */
	public void addWorkDoneHandler(Signal.Handler<Operation<P>> handler) {
		synchronized (this) {
			if (!_done) {
				_workDoneSignal.addOnce(handler);
				return;
			}
		}
		handler.onDispatch(this);
	}

	public Signal<Operation<P>> getRemovedSignal() {
		return _removedSignal;
	}

	/**
	 * The failure of the work, or null.
	 */
	public Throwable getThrowable() {
		return _throwable;
	}
}
