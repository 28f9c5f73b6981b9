/*
 * Loads a list of sound resources into a SoundPool keyed by their array position, then plays them
 * on demand at the device's current music volume.
 */
package com.caltara;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import java.util.HashMap;

public class SoundPo {
	GameView gameView;
	private SoundPool soundPool;
	private HashMap<Integer, Integer> soundPoolMap;
	/**
	 * An index into the array given to the constructor, so it selects that array's second entry.
	 */
	public static final int SOUND_EXPLOSION = 1;

	public SoundPo(GameView gameView, int[] gamesound) {
		this.gameView = gameView;
		initSounds(gamesound);
	}

	private void initSounds(int[] gamesound) {
		soundPool = new SoundPool(20, AudioManager.STREAM_MUSIC, 100);
		soundPoolMap = new HashMap<Integer, Integer>();
		for (int i = 0; i < gamesound.length; i++) {
			soundPoolMap.put(i,
					soundPool.load(gameView.context, gamesound[i], 1));
		}
		loop = 0;
	}

	public int loop;

	public void recleSound() {// 释放音效池资源
		for (int i = 0; i < soundPoolMap.size(); i++) {
			soundPool.stop(i);
		}
		soundPool.release();
		// After release the pool is null, so Sound must not be called again.
		soundPool = null;
		soundPoolMap.clear();
	}

	public void Sound(int soundIndex) {// 播放指定音效 参数为索引
		
		AudioManager mgr = (AudioManager) gameView.getContext().getSystemService(Context.AUDIO_SERVICE);
		float streamVolumeCurrent = mgr.getStreamVolume(AudioManager.STREAM_MUSIC);
		float streamVolumeMax = mgr.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		// Follows the device music setting, e.g. volume 9 of 15 gives 0.6 on both channels; while
		// loop stays 0 each sound plays once.
		float streamVolume = streamVolumeCurrent / streamVolumeMax;		
		soundPool.play(soundPoolMap.get(soundIndex), streamVolume,	streamVolume, 1, loop, 1f);
	}

	public void PlaySound() {// 播放爆炸声
		Sound(SOUND_EXPLOSION);
	}
}
