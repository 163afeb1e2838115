package air.com.hmpcommunications.annalsoflongtermcare.foliomodel;

import java.util.ArrayList;
import java.util.List;

/**
 * Frames shown one after another; a tap steps to the next when it does not play by itself.
 */
public class ImageSequenceOverlay extends Overlay {
	public final List<Asset> portraitFrames = new ArrayList<Asset>();
	public final List<Asset> landscapeFrames = new ArrayList<Asset>();
	public int framesPerSecond;
	public boolean autoStart;
	public boolean loop;
}
