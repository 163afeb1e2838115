/*
 * Returns a new, unshared Signal on each call, as an injectable singleton.
 */
package air.com.hmpcommunications.annalsoflongtermcare.signal;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Creates {@link Signal}s.
 */
@Singleton
public class SignalFactory {
	@Inject
	public SignalFactory() { }

	public <T> Signal<T> createSignal() {
		return new Signal<T>();
	}
}
