/*
 * Runs the game's single drawing surface. A thread started in surfaceCreated loops while pause is
 * false. Each pass calls logic and then Draw on a canvas scaled from an 800 by 480 design size to
 * the real screen. The static State decides which screen gets logic, drawing, keys and touches:
 * the logo first, then the menu, then the game. LogoView calls Init to build the paint, game and
 * menu before it moves State to Menu. One of three music services, chosen by soundType, starts and
 * stops with the surface when MenuView.szA is set. An orientation listener can steer the player
 * directly from the sensor thread.
 */
package com.caltara;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/*
 * This class implements the main game panel. It holds the game loop, the
 * drawing code, and the update code.
 */
public class GameView extends SurfaceView implements SurfaceHolder.Callback,
		Runnable
{
	public MenuView					menu;
	public LogoView					logo;
	public Paint					p;
	public SurfaceHolder			surfaceHolder	= null;
	private Thread					mThread			= null;
	public int						SleepTime		= 100;
	public boolean					isRun			= true;
	/**
	 * Static, so LogoView and the sensor listener read or set it as well; the constructor starts
	 * it at Logo.
	 */
	public static int				State			= 0;														// 初始状态
	public static final int			Logo			= 1;														// 开机画面
	public static final int			Menu			= 2;
	public static final int			Set				= 3;
	public static final int			Help			= 4;
	public static final int			About			= 5;
	public static final int			Exit			= 6;
	public static final int			Game			= 7;
	/**
	 * Static holder for the current sound-effect player; reclePo releases it and initSound
	 * replaces it.
	 */
	public static SoundPo			po				= null;
	public Game						game;
	public Sound					sound;
	public File						file;
	public boolean					fileCont;
	// 传感器
	public int						x, y, z;
	public SensorManager			sm;
	public Sensor					sensor;
	public SensorEventListener		sel;																	// the orientation listener, heard while the surface is there
	public static boolean			useSensor;																		// 是否启用传感器操控
	// 缩放
	public static int				screen_w;																// 屏幕宽度
	public static int				screen_h;																// 屏幕高度
	/**
	 * Set in surfaceCreated as screen width over 800; e.g. a 1280 wide screen gives 1.6, so all
	 * drawing code can work in 800 by 480 units.
	 */
	public static float				sa;																		// X轴缩放比例
	public static float				sb;																		// Y轴缩放比例
	// 图片
	public Bitmap					imgStart, imgStartUp, imgStartDown;
	/**
	 * Rebuilt after every frame from the measured rate and the span in ms.
	 */
	private String					SurfaceViewfps	= "";														// 屏幕帧数
	Context							context;
	// 声音
	public int						soundType;
	

	/**
	 * Loads the logo images and reads the saved data at once, but leaves game and menu null until
	 * Init runs from the logo thread on the first logo tick.
	 */
	public GameView(Context context)
	{
		super(context);
		this.context = context;
		logo = new LogoView(this);
		State = Logo;
		file = new File(context);// 读包
		fileCont = file.Readb(0);
		surfaceHolder = this.getHolder();
		surfaceHolder.addCallback(this);
	}

	/**
	 * Must run before State leaves Logo, because Menu and Game handling in Draw, logic, keys and
	 * touches all use menu and game.
	 */
	public void Init()
	{
		// 初始化画笔
		p = new Paint();
		p.setColor(Color.BLUE);
		p.setTextSize(20);
		game = new Game(context, this);
		menu = new MenuView(context, this);
		runSensor();
	}

	/************************** 声音回调 ************************/
	boolean	jixuyouxi;

	/**
	 * Uses the same numbering as initSoundBack (0 Sound, 1 SoundGame, 2 SoundBoss); other values
	 * do nothing.
	 */
	public void recleSoundBack(int num)
	{
		switch (num)
		{
			case 0:
				context.stopService(new Intent(context, Sound.class));
				break;
			case 1:
				context.stopService(new Intent(context, SoundGame.class));
				break;
			case 2:
				context.stopService(new Intent(context, SoundBoss.class));
				break;
			default:
				break;
		}
	}

	/**
	 * For 1 the track comes from menu.MapState and is passed under the key name, so menu must
	 * exist; a map outside the four cases starts no service.
	 */
	public void initSoundBack(int num)
	{
		switch (num)
		{
			case 0:
				context.startService(new Intent(context, Sound.class));
				break;
			case 1:
				Intent intent = new Intent(context, SoundGame.class);
				Bundle bundle = new Bundle();
				// 播放当前点的对应的乐曲
				switch (menu.MapState)
				{
					case BossData.desert:
						bundle.putInt("name", R.raw.yy01);
						intent.putExtras(bundle);
						context.startService(intent);
						break;
					case BossData.thicket:
						bundle.putInt("name", R.raw.yy02);
						intent.putExtras(bundle);
						context.startService(intent);
						break;
					case BossData.ocean:
						bundle.putInt("name", R.raw.yy03);
						intent.putExtras(bundle);
						context.startService(intent);
						break;
					case BossData.fort:
						bundle.putInt("name", R.raw.yy04);
						intent.putExtras(bundle);
						context.startService(intent);
						break;
					default:
						break;
				}
				break;
			case 2:
				context.startService(new Intent(context, SoundBoss.class));
				break;
			default:
				break;
		}
	}

	/*************** play po音效 **************/
	public void reclePo()
	{
		// Clearing the static after release means a later initSound starts from nothing.
		if (po != null)
		{
			po.recleSound();
			po = null;
		}
	}

	/**
	 * Values outside 0 to 3 leave po as it was.
	 */
	public void initSound(int num)
	{
		switch (num)
		{
			case 0:
				po = new SoundPo(this, Data.gameSound1);
				break;
			case 1:
				po = new SoundPo(this, Data.gameSound2);
				break;
			case 2:
				po = new SoundPo(this, Data.gameSound3);
				break;
			case 3:
				po = new SoundPo(this, Data.gameSound4);
				break;
			default:
				break;
		}
	}

	// 游戏 开始
	public void CreateStart()
	{
		// Sets up the opening shutter: the top half starts at y 0 and the bottom half, drawn at
		// startY2 + 480, starts at 240; logic then slides them apart by 40 each tick.
		startY1 = 0;
		startY2 = -240;
		startTime = 0;
		startK = true;
		imgStartUp = DpcBitMap.readBitMap(context, R.drawable.shang);
	}

	// 动画
	public void Free()
	{
		// Runs once the shutter has opened. It also has the menu release its own images, and it
		// frees both halves. The next CreateStart therefore reloads the top half, and Draw
		// rebuilds the bottom half.
		menu.startFree();// 释放自己
		if (imgStartUp != null)
		{
			imgStartUp.recycle();
			imgStartUp = null;
		}
		if (imgStartDown != null)
		{
			imgStartDown.recycle();
			imgStartDown = null;
		}
	}

	// 游戏界面
	public void Create()
	{
	}

	/*******************************************绘图********************************************/
	public void Draw(Canvas g)
	{
		switch (State)
		{
			case Logo:
				logo.draw(g);
				break;
			case Menu:
				g.drawColor(Color.BLACK);
				menu.DrawMenu(g);
				break;
			case Game:
				game.drawGame(g);
				if (startK)
				{
					g.drawBitmap(imgStartUp, 0, startY1, null);
					if (imgStartDown == null)
					{
						// The bottom half is the top image turned 180 degrees; it is made on the
						// first draw and cached until Free.
						Matrix matrix = new Matrix();
						matrix.postRotate(180);
						imgStartDown = Bitmap.createBitmap(imgStartUp, 0, 0, imgStartUp.getWidth(), imgStartUp.getHeight(), matrix, true);
					}
					if (imgStartDown != null)
					{
						g.drawBitmap(imgStartDown, 0, startY2 + 480, null);
					}
				}
				break;
			default:
				break;
		}
	}

	// 游戏操作 按键
	public void keyDown(int keyCode, KeyEvent msg)
	{
		switch (State)
		{
			case Menu:
				menu.OnKeyDown(keyCode, msg);
				break;
			case Game:
				game.keyDown(keyCode, msg);
				break;
			default:
				break;
		}
	}

	// 游戏操作 按键
	public void keyUp(int keyCode, KeyEvent msg)
	{
		switch (State)
		{
			case Menu:
				menu.OnKeyUp(keyCode, msg);
				break;
			case Game:
				game.keyUp(keyCode, msg);
				break;
			default:
				break;
		}
	}

	long		end;
	/**
	 * Shutter state: startK stays true while the halves cover the game, and the two Y values move
	 * in logic.
	 */
	boolean		startK;
	int			startTime;
	int			startY1;
	int			startY2;

	// 逻辑
	public void logic()
	{
		switch (State)
		{
			case Logo:
				logo.logic();
				break;
			case Menu:
				menu.MenuLogic();
				break;
			case Game:
				// Both branches slide the shutter the same way. When it finishes, this branch
				// clears jixuyouxi, while the other also calls menu.MenuFree2. Game logic runs
				// only after the shutter has gone.
				if (jixuyouxi)
				{
					if (startK)
					{
						startY1 -= 40;
						startY2 += 40;
						// From 0 in steps of 40 this ends on the ninth tick at -360, when startY2
						// is 120 and the bottom half is drawn at 600, past the 480 high screen.
						if (startY1 < -354)
						{
							startK = false;
							Free();
							jixuyouxi = false;
						}
					} else
					{
						game.logic();
					}
				} else
				{
					if (startK)
					{
						startY1 -= 40;
						startY2 += 40;
						if (startY1 < -354)
						{
							menu.MenuFree2();
							startK = false;
							Free();
						}
					} else
					{
						game.logic();
					}
				}
				break;
			default:
				break;
		}
	}

	// 游戏运行
	public boolean	pause;
	long	sTime;
	int		count	= 0;
	long	start	= System.currentTimeMillis();

	/**
	 * Setting true makes run leave its loop after the current pass.
	 */
	public void setPause(boolean pause)
	{
		this.pause = pause;
	}

	/**
	 * Frame period in ms: run only draws once more than 55 ms have passed since the last frame, so
	 * at most about 18 frames a second.
	 */
	public long	cureTime	= 55;
	long	span;
	public long	tempStamp	= 0;

	/**
	 * When the period has passed, it locks the canvas, scales it, advances logic unless paused,
	 * and draws, all while holding the holder's lock. Otherwise it sleeps for the rest of the
	 * period. The canvas is posted in finally, so an exception in logic or Draw still releases it.
	 */
	public void run()
	{
		Canvas c = null;
		while (!pause)
		{
			if ((tempStamp = System.currentTimeMillis()) > (start + cureTime))
			{
				span = tempStamp - start;
				start = tempStamp;
				try
				{
					c = surfaceHolder.lockCanvas();
					synchronized (surfaceHolder)
					{
						// Scaling first lets every Draw path use 800 by 480 coordinates.
						c.scale(sa, sb);// 设置画布缩放
						c.save();
						if (!pause)
						{
							logic();
						}
						Draw(c);
					}
				} catch (Exception ex)
				{
					ex.printStackTrace();
				} finally
				{
					if (c != null)
					{
						surfaceHolder.unlockCanvasAndPost(c);
					}
				}
				// E.g. a 60 ms span rounds 16.67 to 17, stored as 17.0 and shown as FPS:17.0
				// followed by 60.
				double fps = Math.round(1000.0 / span);
				SurfaceViewfps = "FPS:" + fps + "    " + span;
			} else
			{
				try
				{
					// Sleeps only the time left; e.g. 20 ms after the last frame it sleeps 35 ms.
					Thread.sleep(cureTime - (tempStamp - start));
				} catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		}
	}

	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height)
	{
		Log.i("[dpc]", "surfaceChanged");
	}

	/**
	 * Runs each time the surface appears. It recomputes the scale from the real size, starts a new
	 * drawing thread, registers the sensor listener again once it exists, and restarts the music
	 * when MenuView.szA is set.
	 */
	public void surfaceCreated(SurfaceHolder holder)
	{
		screen_w = getWidth();
		screen_h = getHeight();
		sa = (float) screen_w / 800;// 手机屏幕宽 与 游戏缺省屏幕宽 比
		sb = (float) screen_h / 480;// 手机屏幕高 与 游戏缺省屏幕高 比
		pause = false;// before the start, so the new loop cannot read the last surface's pause
		mThread = new Thread(this);
		mThread.start();
		if (sel != null)
		{
			sm.registerListener(sel, sensor, SensorManager.SENSOR_DELAY_GAME);
		}
		Log.i("[dpc]", "surfaceCreated");
		// 全局声音
		if (MenuView.szA)
		{
			initSoundBack(soundType);
		}
	}

	public void surfaceDestroyed(SurfaceHolder holder)
	{
		// Ends the drawing loop at its next check; the music stopped below is the one picked by
		// the current soundType.
		pause = true;
		if (sel != null)
		{
			sm.unregisterListener(sel);// surfaceCreated registers it again
		}
		Log.i("[dpc]", "surfaceDestroyed");
		// 全局声音
		if (MenuView.szA)
		{
			recleSoundBack(soundType);
		}
	}

	/**
	 * Returns true in every state so the view keeps getting the rest of each gesture, even on the
	 * logo screen where nothing is done.
	 */
	public boolean onTouchEvent(MotionEvent event)
	{
		switch (State)
		{
			case Menu:
				menu.onTouchEvent(event);
				break;
			case Game:
				game.onTouch(event);
				break;
			default:
				break;
		}
		return true;
	}

	public void selectRect()
	{

	}

	// 方向传感器
	public void runSensor()
	{
		// The orientation values are stored on every event, but the player moves only when
		// useSensor is set, the game is running and the player is shown.
		sm = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
		sensor = sm.getDefaultSensor(Sensor.TYPE_ORIENTATION);
		// The listener is built and registered on a separate thread, so sel stays null until that
		// thread runs and surfaceCreated skips registration before then.
		new Thread(new Runnable()
		{
			public void run()
			{
				sel = new SensorEventListener()
				{
					public void onSensorChanged(SensorEvent event)
					{
						x = (int) event.values[SensorManager.DATA_X];
						y = (int) event.values[SensorManager.DATA_Y];
						z = (int) event.values[SensorManager.DATA_Z];
						if (useSensor)
						{
							// Each event moves the player by the tilt: x drops by the DATA_Y value
							// and y rises by the DATA_Z value, then both are clamped to 0..750 and
							// 0..430; e.g. player.x 10 with a y tilt of 15 gives -5, clamped to 0.
							if (GameView.State == Game && game.State == 0 && game.player != null && game.player.xiaoshi == false)// 游戏进行中且玩家未消失
							{
								if (game.player != null)
								{
									game.player.x -= y;
									game.player.y += z;
									if (game.player.x <= 0)
									{
										game.player.x = 0;
									} else if (game.player.x >= 750)
									{
										game.player.x = 750;
									}
									if (game.player.y <= 0)
									{
										game.player.y = 0;
									} else if (game.player.y >= 430)
									{
										game.player.y = 430;
									}
								}
							}
						}
					}

					public void onAccuracyChanged(Sensor sensor, int accuracy)
					{
					}
				};
				sm.registerListener(sel, sensor, SensorManager.SENSOR_DELAY_GAME);
			}
		}).start();
	}
}
