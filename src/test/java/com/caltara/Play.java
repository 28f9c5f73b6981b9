/*
 * Runs the whole app as a manual play-through rather than a pass/fail test. It restores the saved
 * preferences if asked, builds PlaneActivity, and gives GameView a fake surface holder whose
 * posted frames are copied into posted. It then follows the script. Every step ends in pass(),
 * which lets real time run, idles the paused main looper, sends the tilt and runs the requested
 * services, so the music services really play. At the end the activity is torn down and the
 * preferences are copied back.
 */
package com.caltara;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSurfaceView;

/**
 * Starts PlaneActivity and plays the parts Android plays and Robolectric does not: the surface, the
 * started services with their music, the orientation sensor, and the user, from the script named by
 * -Dplay.script, one step a line in 800x480 game space: wait MS, tap X Y, drag X1 Y1 X2 Y2,
 * doubletap X Y, key NAME (DPAD_LEFT, ENTER, BACK...), tilt PITCH ROLL, shot NAME (target/play/NAME.png).
 * With -Dplay.save=FILE the app's saved game is kept in FILE between runs, as a device keeps it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class Play {
	/**
	 * A wait of 100 is five slices, and pass(0) still runs one slice.
	 */
	static final int SLICE = 20; // ms of real time per idle of the main looper, and per sensor event
	ActivityController<PlaneActivity> activity;
	GameView game;
	Bitmap screen;
	/**
	 * unlockCanvasAndPost writes it and shot reads it, both under its lock, so a shot never sees a
	 * half-copied frame.
	 */
	int[] posted; // pixels of the last posted frame
	/**
	 * One controller per service class, keyed by class name, so repeated starts reach the same
	 * instance until a stop removes it.
	 */
	Map<String, ServiceController<? extends Service>> services = new HashMap<>();
	/**
	 * Increases with every start, so each startCommand gets a new id.
	 */
	int startId;
	SensorManager sensors;
	Sensor orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
	/**
	 * Stays null until the first tilt line, so no sensor events are sent before then.
	 */
	float[] tilt; // azimuth, pitch, roll; sent as the device's orientation once the script tilts it
	/**
	 * Kept so that MOVE and UP events carry the downTime of their gesture.
	 */
	long down; // time of the last ACTION_DOWN

	@Test
	public void play() throws Exception {
		ShadowLog.stream = System.out;
		// Gives every data source 120 s of media, so the shadow players can be prepared and
		// played.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(120000, 0));
		Path save = System.getProperty("play.save") == null ? null : Paths.get(System.getProperty("play.save"));
		Path prefs = RuntimeEnvironment.getApplication().getDataDir().toPath().resolve("shared_prefs/" + File.PRENAME + ".xml");
		// Copied in before the activity is built, so the app reads the saved game when it starts.
		if (save != null && Files.exists(save)) {
			Files.createDirectories(prefs.getParent());
			Files.copy(save, prefs);
		}
		activity = Robolectric.buildActivity(PlaneActivity.class).setup();
		game = activity.get().gameView;
		sensors = activity.get().getSystemService(SensorManager.class);
		shadowOf(sensors).addSensor(orientation); // before the logo thread's Init registers the listener
		int w = game.getWidth(), h = game.getHeight();
		screen = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		posted = new int[w * h];
		// The game draws into screen, and each post copies its pixels into posted, which is
		// exactly w * h ints.
		game.surfaceHolder = new ShadowSurfaceView.FakeSurfaceHolder() {
			@Override public Canvas lockCanvas() {
				return new Canvas(screen);
			}
			@Override public void unlockCanvasAndPost(Canvas canvas) {
				synchronized (posted) {
					screen.getPixels(posted, 0, w, 0, 0, w, h);
				}
			}
		};
		// Called by hand: created, then changed with the view's size, then window focus.
		game.surfaceCreated(game.surfaceHolder);
		game.surfaceChanged(game.surfaceHolder, PixelFormat.RGBA_8888, w, h);
		activity.windowFocusChanged(true);
		System.out.println("play: surface " + w + "x" + h + ", sa " + GameView.sa + ", sb " + GameView.sb);
		String script = System.getProperty("play.script", "");
		List<String> lines = script.isEmpty() ? List.of() : Files.readAllLines(Paths.get(script));
		boolean running = pass(SLICE);
		if (script.isEmpty()) {
			for (int t = 0; running && GameView.State != GameView.Menu && t < 60000; t += SLICE) {
				running = pass(SLICE);
			}
			running = running && pass(1000); // the menu slides in
			shot("menu");
		}
		for (int n = 1; running && n <= lines.size(); n++) {
			// Strips # comments. An empty line splits to one empty word, so a has length 0 and the
			// line is skipped before it is used.
			String line = lines.get(n - 1).replaceAll("#.*", "").trim();
			String[] word = line.split("\\s+");
			float[] a = new float[word.length - 1];
			int key = 0;
			if (line.isEmpty()) {
				continue;
			}
			try {
				// A wrong argument count throws. An unknown command makes Map.get return null, and
				// unboxing that throws a NullPointerException, so the line is reported and skipped
				// too; "tap 10" fails because it has 1 argument where 2 are needed.
				if (a.length != Map.of("wait", 1, "tap", 2, "drag", 4, "doubletap", 2, "key", 1, "tilt", 2, "shot", 1).get(word[0])) {
					throw new IllegalArgumentException();
				} else if (word[0].equals("key")) {
					// A key name is looked up on KeyEvent with or without its prefix, so "ENTER"
					// and "KEYCODE_ENTER" both give KEYCODE_ENTER; an unknown name throws and the
					// line is skipped.
					key = KeyEvent.class.getField(word[1].startsWith("KEYCODE_") ? word[1] : "KEYCODE_" + word[1]).getInt(null);
				} else if (!word[0].equals("shot")) {
					for (int i = 0; i < a.length; i++) {
						a[i] = Float.parseFloat(word[i + 1]);
					}
				}
			} catch (Exception e) {
				System.out.println("play: line " + n + " not understood, skipped: " + line);
				continue;
			}
			System.out.println("play: line " + n + ": " + line);
			switch (word[0]) {
				case "wait":
					running = pass((long) a[0]);
					break;
				case "tap":
					// Held 80 ms, then released with one slice after.
					running = touch(MotionEvent.ACTION_DOWN, a[0], a[1], 80) && touch(MotionEvent.ACTION_UP, a[0], a[1], SLICE);
					break;
				case "doubletap":
					running = touch(MotionEvent.ACTION_DOWN, a[0], a[1], 60) && touch(MotionEvent.ACTION_UP, a[0], a[1], 100)
							&& touch(MotionEvent.ACTION_DOWN, a[0], a[1], 60) && touch(MotionEvent.ACTION_UP, a[0], a[1], SLICE);
					break;
				case "drag":
					running = touch(MotionEvent.ACTION_DOWN, a[0], a[1], SLICE);
					// Ten equal moves: from 100,200 to 300,200 the x values are 120, 140, ...,
					// 300.
					for (int i = 1; running && i <= 10; i++) {
						running = touch(MotionEvent.ACTION_MOVE, a[0] + (a[2] - a[0]) * i / 10, a[1] + (a[3] - a[1]) * i / 10, SLICE);
					}
					running = running && touch(MotionEvent.ACTION_UP, a[2], a[3], SLICE);
					break;
				case "key":
					// Goes through the activity's key dispatch, unlike Harness, which calls the
					// handlers directly.
					activity.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
					running = pass(SLICE);
					activity.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, key));
					running = running && pass(SLICE);
					break;
				case "tilt":
					// Azimuth 0; from now on every slice sends this orientation.
					tilt = new float[] { 0, a[0], a[1] };
					running = pass(SLICE);
					break;
				// Only "shot" reaches here, since the count check has already rejected every other
				// word.
				default:
					shot(word[1]);
			}
		}
		System.out.println(running ? "play: end of the script" : "play: the activity finished");
		// Focus goes first, then pause and stop, then the surface, then destroy; the last slice
		// lets the resulting service stops run.
		activity.windowFocusChanged(false).pause().stop(); // the activity goes, and its surface with it
		game.surfaceDestroyed(game.surfaceHolder);
		activity.destroy();
		pass(SLICE);
		// Copied back so that the next run with the same file resumes this saved game.
		if (save != null && Files.exists(prefs)) {
			Files.copy(prefs, save, StandardCopyOption.REPLACE_EXISTING);
		}
	}

	/** One touch event at a game-space point, given to GameView as the screen would, then ms of play. */
	boolean touch(int action, float x, float y, long ms) throws Exception {
		long now = SystemClock.uptimeMillis();
		down = action == MotionEvent.ACTION_DOWN ? now : down;
		// Game-space points times sa and sb give screen pixels, and the event goes through the
		// view's own dispatch.
		MotionEvent e = MotionEvent.obtain(down, now, action, x * GameView.sa, y * GameView.sb, 0);
		game.dispatchTouchEvent(e);
		e.recycle();
		return pass(ms);
	}

	/**
	 * Lets ms of real time pass in slices, idling the main looper, sending the tilt and running the
	 * services the app started or stopped. False once the activity is finishing.
	 */
	boolean pass(long ms) throws Exception {
		// Runs at least once, in whole slices: ms 30 runs slices at t 0 and 20, 40 ms in all.
		for (long t = 0; t < Math.max(ms, 1); t += SLICE) {
			Thread.sleep(SLICE);
			shadowOf(getMainLooper()).idleFor(Duration.ofMillis(SLICE));
			if (tilt != null) {
				// Each event gets its own copy of the values, so a listener that keeps or changes
				// the array cannot alter later events.
				shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(orientation)
						.setValues(tilt.clone()).setTimestamp(SystemClock.elapsedRealtimeNanos()).build());
			}
			// Robolectric keeps started and stopped services in two lists, so their order is lost;
			// stops go first, as the app stops the old track before it starts the new one.
			for (Intent i; (i = shadowOf(activity.get().getApplication()).getNextStoppedService()) != null;) {
				// Removing the controller means a later start builds a new service; a stop for a
				// class never started is ignored.
				ServiceController<? extends Service> s = services.remove(i.getComponent().getClassName());
				if (s != null) {
					System.out.println("play: stop " + track(s.get()));
					s.destroy();
				}
			}
			for (Intent i; (i = shadowOf(activity.get().getApplication()).getNextStartedService()) != null;) {
				String name = i.getComponent().getClassName();
				if (!services.containsKey(name)) {
					services.put(name, Robolectric.buildService(Class.forName(name).asSubclass(Service.class), i).create());
				}
				services.get(name).withIntent(i).startCommand(0, ++startId);
				System.out.println("play: start " + track(services.get(name).get()));
			}
			// Reports false after the slice in which the activity began to finish.
			if (activity.get().isFinishing()) {
				return false;
			}
		}
		return true;
	}

	/** The service and the raw resource its player plays. */
	static String track(Service s) {
		try {
			// Reads the public mp field by reflection; a service without one falls into the catch
			// and is printed with the exception.
			MediaPlayer mp = (MediaPlayer) s.getClass().getField("mp").get(s);
			return s.getClass().getSimpleName() + " " + s.getResources().getResourceEntryName(shadowOf(mp).getSourceResId())
					+ (mp.isPlaying() ? " (playing)" : " (not playing)");
		} catch (Exception e) {
			return s.getClass().getSimpleName() + " (no track: " + e + ")";
		}
	}

	/**
	 * Writes a copy of the last posted frame to target/play/NAME.png, creating the folder and
	 * replacing any older file of that name.
	 */
	void shot(String name) throws Exception {
		Bitmap b;
		synchronized (posted) {
			b = Bitmap.createBitmap(posted, screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		}
		Files.createDirectories(Paths.get("target/play"));
		try (FileOutputStream out = new FileOutputStream("target/play/" + name + ".png")) {
			b.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("play: shot target/play/" + name + ".png");
	}
}
