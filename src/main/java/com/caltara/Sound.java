/*
 * Background music service. It creates one looping player when the service is created and starts
 * it on every start request. It stops and releases the player when the service is destroyed.
 * Binding is refused, because onBind returns null.
 */
package com.caltara;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;
import android.util.Log;

public class Sound extends Service {
	/** 声音资源 media */
	public MediaPlayer mp;

	@Override
	public void onCreate() {
		super.onCreate();
		mp = MediaPlayer.create(this, R.raw.yy06);
		Log.i("[dpc]", "musiconCreate");
	}

	@Override
	public void onStart(Intent intent, int startId) {
		super.onStart(intent, startId);
		// A repeated start request calls start again on the same player, without making a new one.
		PlayMusic();
		Log.i("[dpc]", "musicOnStart");
	}
	/** 播放音乐 **/
	public void PlayMusic() {
		mp.setLooping(true);
		//循环播放
		mp.start();
	}

	@Override
	//释放音乐
	public void onDestroy() {
		super.onDestroy();
		mp.stop();
		mp.release();
		Log.i("[dpc]", "musiconDestroy");
	}
	
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
