package air.com.hmpcommunications.annalsoflongtermcare.foliomodel;

import java.util.ArrayList;
import java.util.List;

/**
 * A set of states of which one is shown at a time; each state holds its own overlays.
 */
public class MultiStateOverlay extends Overlay {
	/**
	 * One state: the overlays shown while it is current.
	 */
	public static class State {
		public final List<Overlay> overlays = new ArrayList<Overlay>();
	}

	public final List<State> states = new ArrayList<State>();
	public int initialStateIndex;
	/** Seconds between states when it plays as a slideshow; 0: it does not play. */
	public double slideshowInterval;
}
