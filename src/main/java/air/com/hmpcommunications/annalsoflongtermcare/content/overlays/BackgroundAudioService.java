/*
 * Holds at most one MediaPlayer together with the URI it was prepared from. A play command for
 * that same URI just calls start again, so a paused clip resumes. Any other URI releases the old
 * player and prepares a new one synchronously. Playing puts the service in the foreground with an
 * ongoing notification, which pausing or the clip's end removes. Any intent other than
 * ACTION_PLAY, including null, counts as pause.
 */
package air.com.hmpcommunications.annalsoflongtermcare.content.overlays;

import air.com.hmpcommunications.annalsoflongtermcare.MainApplication;
import air.com.hmpcommunications.annalsoflongtermcare.R;
import air.com.hmpcommunications.annalsoflongtermcare.debug.log.DpsLog;
import air.com.hmpcommunications.annalsoflongtermcare.debug.log.DpsLogCategory;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.widget.RemoteViews;

import java.io.IOException;

import javax.inject.Inject;

/**
 * Plays overlay audio in the background, with a notification while it plays. ACTION_PLAY plays the
 * intent's URI (resuming it when it was the one paused); ACTION_PAUSE pauses.
 */
public class BackgroundAudioService extends Service {
	static final String ACTION_PLAY = "air.com.hmpcommunications.annalsoflongtermcare.audio.PLAY";
	static final String ACTION_PAUSE = "air.com.hmpcommunications.annalsoflongtermcare.audio.PAUSE";
	static final String EXTRA_TITLE = "title";
	private static final String CHANNEL = "audio";
	private static final int NOTIFICATION_ID = 1;

	@Inject
	OverlayFactory _overlayFactory;

	private MediaPlayer _player;
	private Uri _uri;

	@Override
	public void onCreate() {
		super.onCreate();
		MainApplication.getApplication().getApplicationGraph().inject(this);
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		if (intent != null && ACTION_PLAY.equals(intent.getAction())) {
			play(intent.getData(), intent.getStringExtra(EXTRA_TITLE));
		} else if (_player != null && _player.isPlaying()) {
			_player.pause();
			stopForeground(true);
		}
		// If the process is killed, the system does not recreate the service, so playback does not
		// resume by itself.
		return START_NOT_STICKY;
	}

	private void play(Uri uri, String title) {
		try {
			// uri must not be null, or equals throws. _uri is null whenever no player is prepared,
			// so a first play always prepares.
			if (!uri.equals(_uri)) {
				release();
				_player = new MediaPlayer();
				_player.setDataSource(this, uri);
				// prepare() blocks the calling thread until the source is ready; service commands
				// arrive on the main thread.
				_player.prepare();
				_player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
					@Override
					public void onCompletion(MediaPlayer player) {
						stopForeground(true);
					}
				});
				_uri = uri;
			}
			_player.start();
		} catch (IOException e) {
			DpsLog.w(DpsLogCategory.OVERLAYS, e, "BackgroundAudioService cannot play " + uri);
			// Clearing _uri makes a retry with the same URI prepare afresh; returning here skips
			// the notification.
			release();
			return;
		}
		RemoteViews views = _overlayFactory.getViewForAudioNotification();
		views.setTextViewText(R.id.audio_notification_title, title);
		Notification notification = _overlayFactory.getBuilderForAudioNotification(this)
				.setSmallIcon(android.R.drawable.ic_media_play)
				.setContent(views)
				.setOngoing(true)
				.getNotification();
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).createNotificationChannel(
					new NotificationChannel(CHANNEL, getString(R.string.audio_notification_channel), NotificationManager.IMPORTANCE_LOW));
			// From Android O a notification needs a channel. Creating an existing channel again is
			// allowed, and the notification is rebuilt carrying that channel id.
			notification = Notification.Builder.recoverBuilder(this, notification).setChannelId(CHANNEL).build();
		}
		startForeground(NOTIFICATION_ID, notification);
	}

	private void release() {
		if (_player != null) {
			_player.release();
			_player = null;
			_uri = null;
		}
	}

	@Override
	public void onDestroy() {
		release();
		super.onDestroy();
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
