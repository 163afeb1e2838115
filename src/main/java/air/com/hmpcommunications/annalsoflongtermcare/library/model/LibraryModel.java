package air.com.hmpcommunications.annalsoflongtermcare.library.model;

import air.com.hmpcommunications.annalsoflongtermcare.library.operation.Operation;
import air.com.hmpcommunications.annalsoflongtermcare.library.operation.OperationFactory;
import air.com.hmpcommunications.annalsoflongtermcare.library.operation.SignIn;
import air.com.hmpcommunications.annalsoflongtermcare.model.Folio;
import air.com.hmpcommunications.annalsoflongtermcare.debug.log.DpsLog;
import air.com.hmpcommunications.annalsoflongtermcare.debug.log.DpsLogCategory;
import air.com.hmpcommunications.annalsoflongtermcare.persistence.PersistenceManager;
import air.com.hmpcommunications.annalsoflongtermcare.signal.Signal;
import air.com.hmpcommunications.annalsoflongtermcare.utils.concurrent.BackgroundExecutor;

import java.sql.SQLException;
import java.util.LinkedHashMap;
import java.util.Map;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The library: its folios and the operations that change its state.
 */
@Singleton
public class LibraryModel {
	@Inject
	PersistenceManager _persistenceManager;

	@Inject
	OperationFactory _operationFactory;

	@Inject
	BackgroundExecutor _backgroundExecutor;

	private Operation<?> _currentStateChangingOperation;

	@Inject
	public LibraryModel() { }

	/**
	 * The folios stored in the database by id: the instances the shared model cache holds.
	 */
	public Map<String, Folio> getFolios() {
		Map<String, Folio> folios = new LinkedHashMap<String, Folio>();
		try {
			for (Folio folio : _persistenceManager.createDao(Folio.class).queryForAll()) {
				folios.put(folio.getId(), folio);
			}
		} catch (SQLException e) {
			DpsLog.e(DpsLogCategory.DATABASE, e);
		}
		return folios;
	}

	/**
	 * Starts a sign-in as the current state-changing operation, or returns null while another one
	 * runs. The current operation is cleared when its work is done, before its removed signal.
	 */
	public synchronized SignIn signIn(String userName, String password) {
		if (_currentStateChangingOperation != null) {
			return null;
		}
		SignIn signIn = _operationFactory.createSignIn(userName, password);
		signIn.getWorkDoneSignal().addOnce(new Signal.Handler<Operation<Void>>() {
			@Override
			public void onDispatch(Operation<Void> operation) {
				synchronized (LibraryModel.this) {
					_currentStateChangingOperation = null;
				}
			}
		});
		_currentStateChangingOperation = signIn;
		try {
			signIn.start(_backgroundExecutor);
		} catch (Operation.DoubleStartException e) {
			throw new IllegalStateException(e);
		}
		return signIn;
	}

	public synchronized Operation<?> getCurrentStateChangingOperation() {
		return _currentStateChangingOperation;
	}
}
