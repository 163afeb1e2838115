package air.com.hmpcommunications.annalsoflongtermcare.library.operation;


/**
 * Signs the reader in.
 */
public class SignIn extends Operation<Void> {
	@Override
	protected void work() throws Exception {
		throw new UnsupportedOperationException("issue 6");
	}
}
