/*
 * Plays one fixed raw track on a loop as a started service. onCreate builds the player once, every
 * start request starts it looping, and onDestroy stops and releases it.
 */
package com.caltara;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;
import android.util.Log;

public class SoundBoss extends Service {

    public MediaPlayer mp, mp2;

    @Override
    public IBinder onBind(Intent intent) {
        // Null means no binding is offered, so the service runs only through start requests.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mp = MediaPlayer.create(this, R.raw.yy05);
    }

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
        PlayMusic();
        Log.i("[dpc]", "musicOnStart");
    }
    
    public void PlayMusic() {
        mp.setLooping(true);
        mp.start();
    }
    
    public void PlayMusic2() {
        mp2.setLooping(true);
        mp2.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mp.stop();
        mp.release();
        Log.i("[dpc]", "musiconDestroy");
    }
}
