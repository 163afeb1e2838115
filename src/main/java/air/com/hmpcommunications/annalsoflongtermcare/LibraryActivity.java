/*
 * Main library screen. It runs only as the root of its task, picks an HTML or native library
 * fragment depending on whether the HTML library asset is available, and routes sign-in through
 * that fragment. The fragment lives under the tag libraryFragmentTag, and both onCreate and signIn
 * use that tag to find it. Sign-in falls back to the library model when the fragment cannot handle
 * it. If neither path starts an operation, the same credentials are retried once the model's
 * current state-changing operation is removed.
 */
package air.com.hmpcommunications.annalsoflongtermcare;

import air.com.hmpcommunications.annalsoflongtermcare.auth.AuthProgressDialogFactory;
import air.com.hmpcommunications.annalsoflongtermcare.auth.AuthenticationFragment;
import air.com.hmpcommunications.annalsoflongtermcare.auth.AuthenticationHandlerFactory;
import air.com.hmpcommunications.annalsoflongtermcare.auth.ISignInHandler;
import air.com.hmpcommunications.annalsoflongtermcare.configuration.SettingsService;
import air.com.hmpcommunications.annalsoflongtermcare.debug.log.DpsLog;
import air.com.hmpcommunications.annalsoflongtermcare.debug.log.DpsLogCategory;
import air.com.hmpcommunications.annalsoflongtermcare.library.model.LibraryModel;
import air.com.hmpcommunications.annalsoflongtermcare.library.operation.SignIn;
import air.com.hmpcommunications.annalsoflongtermcare.purchasing.PurchasingActivity;
import air.com.hmpcommunications.annalsoflongtermcare.signal.Signal;
import air.com.hmpcommunications.annalsoflongtermcare.utils.AssetUtils;
import air.com.hmpcommunications.annalsoflongtermcare.utils.DeviceUtils;
import air.com.hmpcommunications.annalsoflongtermcare.utils.ExternalIntentHandler;
import air.com.hmpcommunications.annalsoflongtermcare.utils.NetworkUtils;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;

import javax.inject.Inject;

public class LibraryActivity extends PurchasingActivity implements ISignInHandler {
	@Inject DeviceUtils _deviceUtils;
	@Inject LibraryModel _libraryModel;
	@Inject ExternalIntentHandler _externalIntentHandler;
	@Inject AuthenticationHandlerFactory _authenticationHandlerFactory;
	@Inject AuthProgressDialogFactory _authProgressDialogFactory;
	@Inject NetworkUtils _networkUtils;
	@Inject SettingsService _settingsService;
	@Inject AssetUtils _assetUtils;

	public LibraryActivity()
	{
		MainApplication.getApplication().getApplicationGraph().inject(this);
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The mask test checks only the NEW_TASK bit, so other flags launched alongside it do not
		// matter. The activity finishes only when that bit is set and it is not the task root;
		// onCreate then does no layout or fragment work.
		if (!isTaskRoot()
				&& (getIntent().getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) == Intent.FLAG_ACTIVITY_NEW_TASK)
		{
			DpsLog.w(DpsLogCategory.ACTIVITY,"FolioActivity should only launch as the root activity. Finishing.");
			finish();
		}
		else
		{
			// Force portrait or landscape configuration to match the manifest @orientation
			_deviceUtils.setOrientationFromManifestLock(this);
			super.setContentView(R.layout.activity_library);

			FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
			Fragment fragment = getFragmentManager().findFragmentByTag("libraryFragmentTag");
			// After recreation, the existing fragment is found by its tag and reused, so a new
			// HTML or native fragment is chosen only when none exists.
			if(fragment == null)
			{
				if(isHTMLLibraryEnabled())
					fragment = new HtmlLibraryFragment();
				else
					fragment = new NativeLibraryFragment();
			}
			
			// replace with the fixed tag keeps at most one library fragment in the container and
			// lets the next onCreate and signIn find it.
			fragmentTransaction.replace(R.id.main_activity_layout, fragment, "libraryFragmentTag");
			fragmentTransaction.commit();
		}
	}

	public void showAuthentication()
	{
		// Only show the auth dialog if it isn't already being displayed
		if(getFragmentManager().findFragmentByTag("authDialog") == null) {
			AuthenticationFragment dialog = new AuthenticationFragment();
			dialog.show(getFragmentManager(), "authDialog");
			// Running the show transaction at once means a second call right after this one finds
			// the authDialog tag and does not open another dialog.
			getFragmentManager().executePendingTransactions();
		}
	}

	public boolean shouldDisableNativeAlert() {
		// This is true exactly when the HTML library is in use, which is the same condition that
		// picks HtmlLibraryFragment in onCreate.
		return isHTMLLibraryEnabled();
	}
	
	private boolean isHTMLLibraryEnabled()
	{
		return _assetUtils.isHtmlLibraryAvailable();
	}

	@Override
	public SignIn signIn(final String userName, final String password)
	{
		final Fragment frag = getFragmentManager().findFragmentByTag("libraryFragmentTag");

		SignIn signInOperation = null;
		// A fragment that implements ISignInHandler takes over sign-in. Otherwise the model starts
		// the operation directly.
		if(frag instanceof ISignInHandler)
			signInOperation = ((ISignInHandler) frag).signIn(userName, password);
		else
			signInOperation = _libraryModel.signIn(userName, password);
		
		// A null result means no sign-in started. addOnce fires the handler a single time, and a
		// retry that again gets null registers a fresh handler on the next current operation.
		if(signInOperation == null)
		{
			// No sign-in was started; retry once the current state-changing operation is removed.
			_libraryModel.getCurrentStateChangingOperation().getRemovedSignal().addOnce(new Signal.Handler() {
	        	 @Override
	        	 public void onDispatch(Object data)
	        	 {
	        		 // Retry the sign-in with the provided credentials
	        		 LibraryActivity.this.signIn(userName, password);
	        	 }
	         });
		}

		// In the deferred case this returns null, so the caller gets no operation for the retried
		// attempt.
		return signInOperation;
	}
}
