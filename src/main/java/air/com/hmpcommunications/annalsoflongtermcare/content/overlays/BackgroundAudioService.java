package air.com.hmpcommunications.annalsoflongtermcare.content.overlays;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Plays overlay audio in the background with a notification.
 */
public class BackgroundAudioService extends Service {
	@Override
	public IBinder onBind(Intent intent) {
		throw new UnsupportedOperationException("issue 5");
	}
}
