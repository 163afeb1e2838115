/*
 * Shows one folio, found either by id in the library model or by reading a Folio.xml manifest from
 * a directory URI passed in the intent extras. onCreate locks the screen to the folio's supported
 * orientation; when the device is in the wrong orientation it builds no view and leaves recreation
 * to the orientation checks in onResume and onConfigurationChanged. Otherwise it wires navigation
 * signals, the folio view controller, the HUD and gesture handling, then starts a background
 * FolioParse beginning at the focused article. _folioParseOperation is shared between the UI
 * lifecycle and the parse completion handler under _folioParseOperationLock. onPause persists the
 * folio on the executor, and onDestroy cancels the parse and releases view and bitmap resources.
 */
package air.com.hmpcommunications.annalsoflongtermcare.folioview;

import air.com.hmpcommunications.annalsoflongtermcare.MainApplication;
import air.com.hmpcommunications.annalsoflongtermcare.R;
import air.com.hmpcommunications.annalsoflongtermcare.content.ContentFactory;
import air.com.hmpcommunications.annalsoflongtermcare.content.MediaPlaybackManager;
import air.com.hmpcommunications.annalsoflongtermcare.content.RendererFactory;
import air.com.hmpcommunications.annalsoflongtermcare.debug.log.DpsLog;
import air.com.hmpcommunications.annalsoflongtermcare.debug.log.DpsLogCategory;
import air.com.hmpcommunications.annalsoflongtermcare.foliomodel.SupportedOrientations;
import air.com.hmpcommunications.annalsoflongtermcare.foliomodel.parser.FolioReaderException;
import air.com.hmpcommunications.annalsoflongtermcare.foliomodel.parser.FolioXmlReader;
import air.com.hmpcommunications.annalsoflongtermcare.folioview.controller.FolioViewController;
import air.com.hmpcommunications.annalsoflongtermcare.folioview.controller.HudViewController;
import air.com.hmpcommunications.annalsoflongtermcare.folioview.controller.NavigationController;
import air.com.hmpcommunications.annalsoflongtermcare.folioview.controller.ViewControllerFactory;
import air.com.hmpcommunications.annalsoflongtermcare.folioview.gesture.FolioViewGestureDetector;
import air.com.hmpcommunications.annalsoflongtermcare.folioview.gesture.FolioViewGestureListener;
import air.com.hmpcommunications.annalsoflongtermcare.folioview.model.FolioViewModel;
import air.com.hmpcommunications.annalsoflongtermcare.folioview.view.FolioDrawerLayout;
import air.com.hmpcommunications.annalsoflongtermcare.image.BitmapFactory;
import air.com.hmpcommunications.annalsoflongtermcare.image.BitmapPool;
import air.com.hmpcommunications.annalsoflongtermcare.library.model.LibraryModel;
import air.com.hmpcommunications.annalsoflongtermcare.library.operation.FolioParse;
import air.com.hmpcommunications.annalsoflongtermcare.library.operation.Operation;
import air.com.hmpcommunications.annalsoflongtermcare.library.operation.OperationFactory;
import air.com.hmpcommunications.annalsoflongtermcare.model.ContentImpl;
import air.com.hmpcommunications.annalsoflongtermcare.model.Folio;
import air.com.hmpcommunications.annalsoflongtermcare.model.Orientation;
import air.com.hmpcommunications.annalsoflongtermcare.model.ScrollPosition;
import air.com.hmpcommunications.annalsoflongtermcare.pdf.PdfManager;
import air.com.hmpcommunications.annalsoflongtermcare.persistence.PersistenceManager;
import air.com.hmpcommunications.annalsoflongtermcare.signal.Signal;
import air.com.hmpcommunications.annalsoflongtermcare.utils.DeviceUtils;
import air.com.hmpcommunications.annalsoflongtermcare.utils.DpsActivity;
import air.com.hmpcommunications.annalsoflongtermcare.utils.ModificationKey;
import air.com.hmpcommunications.annalsoflongtermcare.utils.concurrent.BackgroundExecutor;
import air.com.hmpcommunications.annalsoflongtermcare.utils.concurrent.ThreadUtils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.sql.SQLException;

import javax.inject.Inject;

/**
 * This {@link Activity} displays a {@link Folio}.
 */
public class FolioActivity extends DpsActivity {
	/**
	 * These fields are package-private so the inject adapter can assign them directly; the
	 * constructor fills them before any lifecycle callback runs.
	 */
	@Inject
	FolioXmlReader _folioXmlReader;
	
	@Inject
	ViewControllerFactory _controllerFactory;
	
	@Inject
	LibraryModel _libraryModel;

    @Inject
    OperationFactory _operationFactory;
    
    @Inject
    BackgroundExecutor _executor;
	
	@Inject
	FolioViewModel _viewModel;
	
	@Inject
	RendererFactory _rendererFactory;
	
	@Inject
	ContentFactory _contentFactory;
	
	@Inject
	BitmapFactory _bitmapFactory;
	
	@Inject
	BitmapPool _bitmapPool;
	
	@Inject
	PdfManager _pdfManager;
	
	@Inject
	MediaPlaybackManager _mediaPlaybackManager;

	@Inject
    PersistenceManager _persistenceManager;
	
	@Inject
	ThreadUtils _threadUtils;
	
	@Inject
	FolioViewGestureDetector _gestureDetector;
	
	@Inject
	FolioViewGestureListener _gestureListener;
	
	@Inject
	DeviceUtils _deviceUtils;

	@Inject
	NavigationController _navigationController;

	/** The controller of the folio view; null until it has been created. */
	private FolioViewController _folioViewController;

	/** The {@link FolioParse} to load the folio's xml model in the background. */
	private FolioParse _folioParseOperation;

	/** Provides synchronized access to {@link #_folioParseOperation}. */
	private final Object _folioParseOperationLock = new Object();

	/** Handles {@link #_folioParseOperation parsing} of the folio model. */
	private final Signal.Handler<Operation<FolioParse.Progress>> _folioParseHandler =
		new Signal.Handler<Operation<FolioParse.Progress>>() {
			// Registered with addOnce, so it fires for a single parse run; it clears the stored
			// operation whether or not the parse failed. Errors are handed to postParseError,
			// which moves to the UI thread before finishing, so the dispatching thread does not
			// matter.
			@Override
			public void onDispatch(Operation<FolioParse.Progress> op) {
				// Grab the folio id for logging before we clear the parse operation.
				String folio_id = null;
				synchronized(_folioParseOperationLock) {
					if (_folioParseOperation != null) {
						folio_id = _folioParseOperation.getFolioId();
					}
					// The parse operation has finished, so clear it.
					_folioParseOperation = null;
				}
				DpsLog.d(DpsLogCategory.FOLIO_VIEW, "Lazy parse of %s completed!",
						folio_id != null ? folio_id : "<unknown>");

				// If a throwable is set, report the error and close the activity.
				Throwable throwable = op.getThrowable();
				if (null != throwable) {
					postParseError(throwable);
				}
			}
		};

	/**
	 * Created in onCreate only once a viewable folio has been found; the tap listener checks it
	 * for null before using it.
	 */
	private HudViewController _hudController;
	
	/** The back button for returning to previous articles that were viewed. */
	private MenuItem _backButton = null;

	/**
	 * Set when the folio allows just one orientation and the device is in the other, for example a
	 * PORTRAIT_ONLY folio opened in LANDSCAPE. In that case onCreate requests the rotation and
	 * skips building the view.
	 */
	private boolean _activityNeedsRotation = false;

	/** The content view for this activity. */
	private FolioDrawerLayout _contentView = null;

	/** Handles the {@link FolioActivity#_backButton} being made visible when a position is being tracked. */
	private final Signal.Handler<Void> _backStackSavedHandler = new Signal.Handler<Void>() {
		// The signal can be dispatched from any thread, so the menu item is only touched on the UI
		// thread. The null check covers a signal that arrives before onCreateOptionsMenu has found
		// the item.
		@Override
		public void onDispatch(Void object) {
			_threadUtils.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					if (null != _backButton && !_backButton.isVisible()) {
						_backButton.setVisible(true);
					}
				}
			});
		}
	};

	/** Handles the {@link FolioActivity#_backButton} being made visible/invisible when a position is being tracked. */
	private final Signal.Handler<Void> _navigatedBackHandler = new Signal.Handler<Void>() {
		@Override
		public void onDispatch(Void object) {
			// Hides the back button once no earlier reading position remains, and restarts the HUD
			// timer after each backward navigation.
			_threadUtils.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					if (!_navigationController.canGoToPreviousReadingPosition()) {
						_backButton.setVisible(false);
					}

					_hudController.startHudTimer();
				}
			});
		}
	};
	
	/**
	 * Constructor.
	 */
	public FolioActivity() {
		// Injection happens in the constructor, so every @Inject field is set before the framework
		// calls onCreate.
		final MainApplication application = MainApplication.getApplication();
        application.getApplicationGraph().inject(this);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		//Find the folio object to load
		final Bundle extras = getIntent().getExtras();
		final Folio folio = getFolioFromExtras(extras);
		
		// A missing folio and a folio not marked viewable are handled alike: both end in the error
		// log and finish().
		if (null != folio && folio.isViewable()) {
			_viewModel.setCurrentFolio(folio);

			// Create or update the HUD.
			_hudController = _controllerFactory.createHudViewController(this, folio);
			// Start with the HUD hidden.
			_hudController.hideHud();

			SupportedOrientations orientationToRequest = _viewModel.getOrientationToRequest();
			// NONE means the folio supports no orientation this device can show, so the activity
			// toasts an error and closes instead of displaying it.
			if (orientationToRequest == SupportedOrientations.NONE) {
				DpsLog.toast(DpsLogCategory.FOLIO_VIEW, getString(R.string.failed_load_folio_error));
				finish();
			} else {
				Orientation currentOrientation = _deviceUtils.getCurrentOrientation();

				// Any value other than PORTRAIT_ONLY or LANDSCAPE_ONLY leaves
				// _activityNeedsRotation false, so the view is built in the current orientation.
				if (orientationToRequest == SupportedOrientations.PORTRAIT_ONLY) {
					_activityNeedsRotation = currentOrientation == Orientation.LANDSCAPE;
				} else if (orientationToRequest == SupportedOrientations.LANDSCAPE_ONLY) {
					_activityNeedsRotation = currentOrientation == Orientation.PORTRAIT;
				}

				_deviceUtils.setRequestedOrientation(this, orientationToRequest, true);

				if (!_activityNeedsRotation) {
					//Set the volume control
					setVolumeControlStream(AudioManager.STREAM_MUSIC);
					
					// navigation stuff
					_navigationController.setCurrentFolio(folio);
					// These handlers keep the back button in step with the navigation history for
					// as long as the activity runs.
					_navigationController.getNewPositionSavedSignal().add(_backStackSavedHandler);
					_navigationController.getNavigatedBackSignal().add(_navigatedBackHandler);

					_folioViewController = _controllerFactory.createFolioController(folio, this);

					// The cast requires the folio controller's view to be a FolioDrawerLayout;
					// toggleToc relies on that drawer for the table of contents.
					_contentView = ((FolioDrawerLayout) _folioViewController.getView());
					// Activity needs to set the view ASAP.
					setContentView(_contentView);

					// Remember the orientation the folio is displayed in.
					_viewModel.setCurrentOrientation(currentOrientation);

					//Setup the gesture controller
					_gestureListener.setRoot(_contentView);
					// A confirmed single tap first dismisses the soft keyboard and clears focus,
					// then toggles the HUD. It reports the tap as handled only when a HUD exists,
					// and double taps are never consumed here.
					_gestureListener.setUnhandledOnDoubleTapListener(new GestureDetector.OnDoubleTapListener() {
						@Override
						public boolean onSingleTapConfirmed(MotionEvent e) {
							// Hide any soft input.
							final InputMethodManager imm =
									(InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
							final View focus = getCurrentFocus();
							if (null != focus) {
								imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
								focus.clearFocus();
							}

							boolean retVal = false;

							if (null != _hudController) {
								if (_hudController.hudIsVisible()) {
									_hudController.hideHud();
								} else {
									_hudController.showHud();
								}
								retVal = true;
							}

							return retVal;
						}

						@Override
						public boolean onDoubleTapEvent(MotionEvent e) {
							return false;
						}

						@Override
						public boolean onDoubleTap(MotionEvent e) {
							return false;
						}
					});

					/* Start the lazy parse of the folio, beginning at the article in focus
					 * (the last article for right-bound folios opened at the beginning).
					 */
					final String folioId = folio.getId();
					// Example: a right-bound folio of 10 articles opened at BEGINNING starts
					// parsing at index 9, a left-bound one at 0, and any other scroll position
					// uses its saved focus index.
					int currentIndex = 0;
					if(folio.getScrollPosition().equals(ScrollPosition.BEGINNING)) {
						currentIndex = folio.isRightBinding() ? folio.getArticles().size() - 1 : 0;
					} else {
						currentIndex = folio.getScrollPosition().getFocusIndex();
					}
					
					// Any earlier parse is cancelled before being replaced, so only one operation
					// can be stored at a time. The handler is attached before start so a fast
					// completion is not missed.
					synchronized(_folioParseOperationLock) {
						if(_folioParseOperation != null) {
							_folioParseOperation.cancel();
							_folioParseOperation = null;
						}

						_folioParseOperation = _operationFactory.createFolioParse(
								folio, currentIndex);

						_folioParseOperation.getWorkDoneSignal().addOnce(_folioParseHandler);
						DpsLog.d(DpsLogCategory.FOLIO_VIEW, "Kicking off lazy parse of %s...", folioId);
						try {
							// A DoubleStartException is only logged; the operation stays stored
							// and is cancelled later in onDestroy.
							_folioParseOperation.start(_executor);
						} catch (Operation.DoubleStartException e) {
							DpsLog.e(DpsLogCategory.FOLIO_VIEW, e);
						}
					}
				}
			}
		} else {
			DpsLog.e(DpsLogCategory.FOLIO_VIEW, "Failed to load a folio from the Activity extras");
			finish();
		}
	}

	@Override
	protected void onResume(){
		super.onResume();
		// Hides the HUD every time the activity returns to the foreground, then rechecks whether
		// the displayed orientation still matches the device.
		_hudController.hideHud();

		if (shouldRecreate()) recreateActivity();
	}
	
	@Override
	public void onLowMemory(){
		super.onLowMemory();
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent e) {
		// All touches on the activity go to the injected detector, whose listener was given the
		// content view and the tap handler in onCreate.
		return _gestureDetector.onTouchEvent(e);
	}
	
	/** 
	 * Creates a {@link Folio} from the Activity extras.
	 * <ul>
	 *     <li>{@link Intent#getExtras()}</li>
	 * </ul>
	 * 
	 * @param extras The {@link Bundle} of extras from the {@link Intent}.
	 * 
	 * @return The {@link Folio} to be displayed, or null if it can't be loaded.
	 */
	private Folio getFolioFromExtras(Bundle extras) {
		Folio folio = null;
		
		if (extras == null) {
			DpsLog.e(DpsLogCategory.FOLIO_CONTROLLER, "Bundle extras are null. Arguments are required to start the folio activity");
		} 
		else {
			
			//Get the arguments from the intent
			String folioId = extras.getString("folioId");

			// A folioId extra takes precedence; the folio_dir route is used only when no id is
			// given.
			if (folioId != null) {
				folio = _libraryModel.getFolios().get(folioId);
			} else {
				
				//required items
				Object folioFolder = extras.get("folio_dir");
			
				//check each required item
				if (null == folioFolder) {
					DpsLog.e(DpsLogCategory.FOLIO_CONTROLLER, "Folio root directory was null");
				} 
				else {
					//check the optional items
					Object scheme = extras.get("folio_scheme");
					// The scheme and manifest name default to "file" and "Folio.xml" unless a
					// String extra overrides them; non-String values are ignored.
					String folioScheme = "file";
					folioScheme = (scheme instanceof String ? (String)scheme : folioScheme);
					
					Object manifest = extras.get("folio_manifest");
					String folioManifest = "Folio.xml";
					folioManifest = (manifest instanceof String ? (String)manifest : folioManifest);
					
					//create a URI to the folio
					Uri folioRootUri = (folioFolder instanceof Uri? (Uri)folioFolder : Uri.parse(folioScheme + "://" + folioFolder.toString()));
					
					//get a URI for the folio manifest
					Uri manifestUri = Uri.withAppendedPath(folioRootUri, folioManifest);
					
					//use the content resolver to open the stream
					Context context = getApplicationContext();
					ContentResolver resolver = context.getContentResolver();
					
					// Try-with-resources closes the manifest stream whether parsing succeeds or
					// throws.
					try (InputStream inputStream = resolver.openInputStream(manifestUri)) {
						folio = _folioXmlReader.readTopLevelFolioXml(inputStream, folioRootUri);

						// Mark the folio and its parts as installed and viewable using the folio's private modification key.
						try {
							// setInstalled and setViewable need the folio's own ModificationKey,
							// which is read by reflection from ContentImpl's private field. Any
							// failure in that step, such as a renamed field, discards the folio.
							Field field = ContentImpl.class.getDeclaredField("modificationKey");
							field.setAccessible(true);
							ModificationKey key = (ModificationKey)field.get(folio);

							folio.setInstalled(key, true);
							folio.setViewable(key, true);

							for ( String k : folio.getPartsMap().keySet() ) {
								folio.getPartsMap().get(k).setInstalled(key, true);
							}
						} catch (Exception e) {
							DpsLog.e(DpsLogCategory.FOLIO_VIEW, e);
							folio = null;
						}
					} catch (FolioReaderException e) {
						folio = null;
					} catch (IOException e) {
						DpsLog.e(DpsLogCategory.FOLIO_VIEW, e);
						folio = null;
					}				
				}
			}
		}
		
		return folio;
	}
	

	@Override
	public void onWindowFocusChanged(boolean hasFocus)
	{
		super.onWindowFocusChanged(hasFocus);

		// Go fullscreen while the HUD is hidden.
		if (hasFocus && !_hudController.hudIsVisible()) {
			// The fullscreen flag is added only while the window has focus and the HUD is hidden;
			// it is not cleared here.
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
	}

	@Override
	protected void onPause(){
		super.onPause();

		// The folio is captured before posting, so the background persist saves this folio even if
		// the view model is cleared afterwards. A SQLException is only logged.
		final Folio folio = _viewModel.getCurrentFolio();
		if (null != folio) {
			_executor.execute(new Runnable() {
				@Override
				public void run() {
					DpsLog.d(DpsLogCategory.FOLIO_VIEWMODEL,
							"Persisting folio model for folio view: id = %s", folio.getId());
					try {
						folio.persist();
					} catch (SQLException e) {
						DpsLog.e(DpsLogCategory.DATABASE, e);
					}
				}
			});
		}
	}
	
	@Override
	protected void onDestroy()	{
		super.onDestroy();

		// Only clean up view, bitmaps, etc when finishing or changing configuration
		if (isFinishing() || isChangingConfigurations()) {
			synchronized(_folioParseOperationLock) {
				if(null != _folioParseOperation) {
					_folioParseOperation.cancel();
					_folioParseOperation = null;
				}
			}

			// The controller is null when onCreate stopped early for a rotation or a failed load,
			// so the null check is needed.
			if (null != _folioViewController) {
				_folioViewController.onDestroy();
				_folioViewController = null;
			}

			/* We're done with these, so just clear them out now. */
			_rendererFactory.releaseResources();
			// Both factories are released before the view model forgets the folio, leaving no
			// renderer or bitmap resources tied to it.
			_bitmapFactory.releaseResources(false);

			// Clear the current folio and orientation from the view model
			_viewModel.setCurrentFolio(null);
			_viewModel.setCurrentOrientation(null);
		}
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{	
		// No menu if there's no folio view controller
		if (null != _folioViewController) {
			getMenuInflater().inflate(R.menu.folio, menu);

			//Remove the about button
			menu.removeItem(R.id.action_about);

			// Set the visibility of the back button
			_backButton = menu.findItem(R.id.action_back);
			// The back button starts visible only when there is an earlier reading position to
			// return to.
			_backButton.setVisible(_navigationController.canGoToPreviousReadingPosition());
		}
		
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		switch (item.getItemId()) {
		case android.R.id.home:
			_navigationController.gotoLibrary();
			break;
		case R.id.action_show_toc:
			toggleToc();
			break;
		case R.id.action_back:
			_navigationController.goToLastSavedPosition();
			break;
		case R.id.action_about:
			showAboutDialog();
			break;
		default:
			// Ids not handled here fall through to the superclass, and only then can false be
			// returned.
			return super.onOptionsItemSelected(item);
		}
		
		return true;
	}

	@Override
	protected void onNewIntent(Intent intent) {
		DpsLog.d(DpsLogCategory.ACTIVITY, "%s@%s - onNewIntent()",
				getClass().getSimpleName(), Integer.toHexString(hashCode()));
		final Bundle extras = intent.getExtras();
		Folio folio = getFolioFromExtras(extras);
		// isResetActivity forces recreation even for the same folio. A folio is treated as new
		// only when it is a different instance from the one in the view model.
		boolean isResetActivity = extras != null && extras.getBoolean("isResetActivity");

		if ((null != folio && folio != _viewModel.getCurrentFolio()) || isResetActivity) { // New intent, so recreate the activity
			// setIntent must come before recreate so that the new onCreate reads the new extras.
			setIntent(intent);
			recreate();
		}
	}

	private void postParseError(Throwable throwable) {
		// Showing the toast and calling finish() must happen on the UI thread, while parse
		// completion may be dispatched elsewhere.
		runOnUiThread(new Runnable() {

			@Override
			public void run() {
				DpsLog.toast(DpsLogCategory.FOLIO_VIEW, getString(R.string.failed_load_folio_error));
				finish();
			}
			
		});
		
	}

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        DpsLog.d(DpsLogCategory.ACTIVITY, "%s@%s - onConfigurationChanged()",
                getClass().getSimpleName(), Integer.toHexString(hashCode()));

        super.onConfigurationChanged(newConfig);

        // Uses the same check as onResume, so a rotation that leaves the folio in the wrong
        // orientation rebuilds the activity.
        if (shouldRecreate()) recreateActivity();
    }

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = false;

		// The hardware menu key toggles the table of contents instead of opening the options menu.
		if (keyCode == KeyEvent.KEYCODE_MENU) {
			toggleToc();
			result = true;
		} else {
			result = super.onKeyDown(keyCode, event);
		}

		return result;
	}

	private void toggleToc() {
		// _contentView is null when no view was built, and in that case only the HUD is hidden.
		if (null != _contentView) {
			if (_contentView.isDrawerOpen(Gravity.LEFT)) {
				_contentView.closeDrawer(Gravity.LEFT);
			} else {
				_contentView.openDrawer(Gravity.LEFT);
			}
		}
		_hudController.hideHud();
	}

	/**
	 * Shows the about dialog for this activity.
	 */
	private void showAboutDialog() {
		// Build the IDs to be shown depending upon the current article/folio and fill them in.
		final Folio currentFolio = _viewModel.getCurrentFolio();

		if (null != currentFolio) {
			// The article is picked by the scroll position's focus index, so that index must be
			// within the article list.
			String message = "Folio ID: " + currentFolio.getLocalStorageId() + "\n";
			message += "Article ID: " +
					currentFolio.getArticles().get(currentFolio.getScrollPosition().getFocusIndex()).getLocalStorageId();

			// The dialog is attached to the application's current activity rather than to this
			// one, and is skipped with a log entry when there is none.
			Activity activeActivity = MainApplication.getCurrentActivity();
			if(null != activeActivity) {
				new AlertDialog.Builder(activeActivity).setMessage(message)
						.setPositiveButton(R.string.ok, null).show();
			} else {
				DpsLog.e(DpsLogCategory.ACTIVITY, "Cannot show about dialog because the currentActivity is null");
			}
		}
	}

	private boolean isDisplayedFolioOrientationMatchDeviceOrientation() {
		// The view model's orientation is the one saved in onCreate when the view was built, and
		// it is cleared again in onDestroy.
		final Orientation currentFolioOrientation = _viewModel.getCurrentOrientation();
		final Orientation currentDeviceOrientation = _deviceUtils.getCurrentOrientation();

		return currentDeviceOrientation == currentFolioOrientation;
	}

	private boolean shouldRecreate() {
		PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
		// While the screen is off, a mismatch never triggers recreation.
		final boolean isScreenOn = powerManager.isScreenOn();

		return isScreenOn && !isDisplayedFolioOrientationMatchDeviceOrientation();
	}

	private void recreateActivity() {
		// Hands recreate() to ThreadUtils.postOnUiThread instead of calling it inside the
		// lifecycle callback that detected the mismatch.
		_threadUtils.postOnUiThread(new Runnable() {
			@Override
			public void run() {
				recreate();
			}
		}, 1, false);
	}
}
