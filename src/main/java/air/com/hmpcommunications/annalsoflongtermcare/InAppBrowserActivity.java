/*
 * Shows an in-app browser by hosting a single InAppBrowserFragment under the key browser_fragment.
 * On a fresh start, onCreate adds a new fragment. After recreation, it restores the reference that
 * onSaveInstanceState stored under the same key, and it adds a new fragment only if none comes
 * back.
 */
package air.com.hmpcommunications.annalsoflongtermcare;

import air.com.hmpcommunications.annalsoflongtermcare.utils.DpsFragmentActivity;
import air.com.hmpcommunications.annalsoflongtermcare.webview.InAppBrowserFragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

public class InAppBrowserActivity extends DpsFragmentActivity {
	
	private Fragment _fragment = null;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_in_app_browser);
		
		if (savedInstanceState == null)
		{
			addFragment();
		}
		else
		{
			// The key must match the one used in onSaveInstanceState, or the lookup returns null
			// and a second fragment is added.
			_fragment = getSupportFragmentManager().getFragment(savedInstanceState, "browser_fragment");
			if(_fragment == null)
				addFragment();
		}
	}
	
	private void addFragment()
    {
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		_fragment = new InAppBrowserFragment();
		// The fragment is retained so the browser state survives configuration changes along with
		// the restored reference.
		_fragment.setRetainInstance(true);
		transaction.add(R.id.inAppBrowserMainLayout, _fragment, "browser_fragment");
		transaction.commit();
    }
	
	@Override
	protected void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
		
		// don't call this if fragment is null
		if(_fragment != null)
			getSupportFragmentManager().putFragment(outState, "browser_fragment", _fragment);
	}
}
