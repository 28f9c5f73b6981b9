/*
 * A full-screen landscape activity that hosts the GameView and forwards key presses to it. When
 * MenuView.szA is set, it starts or stops the music service as window focus changes and on pause.
 * It keeps itself and a gesture detector in statics, and the detector's double tap calls the
 * player's fanda. A banner view is laid over the top edge after the game view is set as the
 * content.
 */
package com.caltara;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import dpc.statistics.HttpConnectDpc;

import net.youmi.android.AdManager;
import net.youmi.android.AdView;
import net.youmi.android.AdViewListener;

public class PlaneActivity extends Activity implements AdViewListener
{

	/**
	 * 应用类
	 */
	public static PlaneActivity	gactivity;
	/**
	 * Runs once when the class loads, before any instance of the activity exists.
	 */
	static
	{
		// 初始化广告平台
		AdManager.init("YOUR_APP_ID", "YOUR_APP_SECRET", 30, false);
	}

	/** 游戏Panel */
	GameView			gameView;
	public Intent		intent;

	/**
	 * 手势控制
	 */
	public MyOnGestureListener	mogl;
	public static GestureDetector		gestureScanner;
	public static boolean				isonFocus	= true;
	HttpConnectDpc				connectDpc;
	public String				appname		= "op-xp";

	@Override
	/** 类起始化 **/
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// 全屏显示
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Window features must be requested before setContentView below, as the platform requires.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		PlaneActivity.gactivity = this;
		// The view reads its saved data and loads the logo here; Init comes later, from the logo
		// thread.
		gameView = new GameView(this);
		mogl = new MyOnGestureListener();
		runGestureDetector();
		setContentView(gameView);
		/**
		 * 连接网络
		 */
		connectDpc = new HttpConnectDpc(this, appname);
		// 顶部广告栏
		AdView adViewTop = new AdView(this, Color.GRAY, Color.WHITE, 100);
		FrameLayout.LayoutParams lp_Top = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
		lp_Top.gravity = Gravity.TOP;
		// Adds the banner on top of the game view instead of replacing it, pinned to the top edge.
		addContentView(adViewTop, lp_Top);
	}

	// 手势探测器放下
	public void runGestureDetector()
	{
		// 创建GestureDetector检测对象
		gestureScanner = new GestureDetector(mogl);
		// gameView.game stays null until the logo thread has run Init, so the double tap checks
		// every link first.
		gestureScanner.setOnDoubleTapListener(new GestureDetector.OnDoubleTapListener()
		{
			public boolean onDoubleTapEvent(MotionEvent e)
			{
				return false;
			}

			public boolean onDoubleTap(MotionEvent e)
			{
				if (gameView != null && gameView.game != null && gameView.game.player != null)
				{
					gameView.game.player.fanda();
				}
				return false;
			}

			public boolean onSingleTapConfirmed(MotionEvent e)
			{
				return false;
			}
		});
	}

	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		gameView.keyDown(keyCode, event);
		return false;
	}

	public boolean onKeyUp(int keyCode, KeyEvent event)
	{
		gameView.keyUp(keyCode, event);
		return false;
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		Log.i("[dpc]", "activity onDestroy");
	}

	@Override
	protected void onPause()
	{
		// 音乐声音
		if (MenuView.szA)
		{
			// Stops the service picked by soundType, the same numbering initSoundBack uses.
			gameView.recleSoundBack(gameView.soundType);
		}
		super.onPause();
	}

	@Override
	protected void onResume()
	{
		// Forces landscape on every resume, matching the 800 by 480 design size that GameView
		// scales from.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);// 强制横屏
		super.onResume();
	}

	@Override
	protected void onStop()
	{
		super.onStop();
		Log.i("[dpc]", "activity onStop");
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus)
	{
		// Kept in a static so it can be read without a reference to this activity.
		isonFocus = hasFocus;
		if (hasFocus)
		{
			// 音乐声音
			if (MenuView.szA)
			{
				gameView.initSoundBack(gameView.soundType);
			}
		} else
		{
			// 音乐声音
			if (MenuView.szA)
			{
				gameView.recleSoundBack(gameView.soundType);
			}
		}
		super.onWindowFocusChanged(hasFocus);
	}

	// 顶部
	public void onAdViewSwitchedAd(AdView adView)
	{
	}

	public void onConnectFailed(AdView adView)
	{
	}
}

/**
 * Gesture listener handed to the GestureDetector; the double tap (the bomb) is handled by the
 * OnDoubleTapListener set in runGestureDetector.
 */
class MyOnGestureListener extends GestureDetector.SimpleOnGestureListener
{
}
