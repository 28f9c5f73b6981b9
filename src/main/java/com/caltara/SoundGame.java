/*
 * Started service that loops the raw audio resource whose id arrives with each start request,
 * releasing any track already playing first. Every player call is wrapped so that errors are
 * printed instead of thrown.
 */
package com.caltara;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;
import android.util.Log;

public class SoundGame extends Service {

	public MediaPlayer mp;
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		Log.i("[dpc]", "musiconCreate");
	}

	@Override
	public void onStart(Intent intent, int startId) {
		try {
			super.onStart(intent, startId);
			if (mp != null) mp.release();// a second start replaces the track instead of doubling it
			// If the intent has no extras, the exception is caught after the old player was
			// already released, so nothing plays.
			mp = MediaPlayer.create(this, intent.getExtras().getInt("name"));
			PlayMusic();
			Log.i("[dpc]", "musicOnStart");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void PlayMusic() {
		try {
			mp.setLooping(true);
			mp.start();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onDestroy() {
		try {		
			super.onDestroy();
			mp.stop();
			mp.release();
			Log.i("[dpc]", "musiconDestroy");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
