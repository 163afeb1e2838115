/*
 * Runs the sign-in dialog: the button hands the typed user name and password to the host activity,
 * then waits on the returned operation's work-done signal. The result is posted to the UI thread,
 * which re-enables the button and either closes the dialog or shows the error.
 */
package air.com.hmpcommunications.annalsoflongtermcare.auth;

import air.com.hmpcommunications.annalsoflongtermcare.MainApplication;
import air.com.hmpcommunications.annalsoflongtermcare.R;
import air.com.hmpcommunications.annalsoflongtermcare.library.operation.Operation;
import air.com.hmpcommunications.annalsoflongtermcare.library.operation.SignIn;
import air.com.hmpcommunications.annalsoflongtermcare.signal.Signal;
import air.com.hmpcommunications.annalsoflongtermcare.utils.concurrent.ThreadUtils;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import javax.inject.Inject;

/**
 * The sign-in dialog: user name and password, signed in through the activity's
 * {@link ISignInHandler}; a failure is shown in the dialog, success closes it.
 */
public class AuthenticationFragment extends DialogFragment {
	@Inject ThreadUtils _threadUtils;

	public AuthenticationFragment() {
		MainApplication.getApplication().getApplicationGraph().inject(this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		getDialog().setTitle(R.string.sign_in);
		final View view = inflater.inflate(R.layout.fragment_authentication, container, false);
		final TextView message = view.findViewById(R.id.auth_message);
		final View button = view.findViewById(R.id.auth_sign_in);
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View clicked) {
				// The fields are read at click time. The cast throws if the host activity does not
				// implement ISignInHandler.
				SignIn signIn = ((ISignInHandler) getActivity()).signIn(
						((TextView) view.findViewById(R.id.auth_user_name)).getText().toString(),
						((TextView) view.findViewById(R.id.auth_password)).getText().toString());
				if (signIn == null) {
					// Another operation runs; the activity signs in once it has ended.
					message.setText(R.string.sign_in_pending);
					return;
				}
				// Disabling the button keeps a second sign-in from starting while this one runs;
				// the result handler re-enables it.
				button.setEnabled(false);
				message.setText(null);
				signIn.addWorkDoneHandler(new Signal.Handler<Operation<Void>>() {
					@Override
					public void onDispatch(final Operation<Void> operation) {
						_threadUtils.runOnUiThread(new Runnable() {
							@Override
							public void run() {
								button.setEnabled(true);
								// Once the fragment has been detached, getString and dismiss
								// cannot be used, so the result is dropped.
								if (!isAdded()) {
									return;
								}
								if (operation.getThrowable() == null) {
									// The result can arrive after the activity has saved its
									// state, and at that point a plain dismiss would throw.
									dismissAllowingStateLoss();
								} else {
									message.setText(getString(R.string.sign_in_failed, operation.getThrowable().getMessage()));
								}
							}
						});
					}
				});
			}
		});
		return view;
	}
}
