package air.com.hmpcommunications.annalsoflongtermcare;

import android.app.Fragment;

/**
 * The native library.
 */
public class NativeLibraryFragment extends Fragment {
	public NativeLibraryFragment() {
		MainApplication.getApplication().getApplicationGraph().inject(this);
	}
}
