package air.com.hmpcommunications.annalsoflongtermcare.auth;

import android.app.DialogFragment;

/**
 * The sign-in dialog.
 */
public class AuthenticationFragment extends DialogFragment {
}
