/*
 * Runs the real app under Robolectric for the JUnit tests. The constructor builds the activity and
 * ticks until the menu exists. Tests then step the game with tick() or until(), send input with
 * touch(), tap() and key(), or walk the menus with startStage(). startedServices() drains the
 * queue of started services, so each call sees only the starts since the previous call.
 */
package com.caltara;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.KeyEvent;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowApplication;

/**
 * The host's part for the tests: builds PlaneActivity on an 800x480 game space, steps GameView's
 * own logic() and Draw() a tick at a time, and feeds taps and keys the way Android hands them on.
 */
class Harness {
	final PlaneActivity activity = Robolectric.buildActivity(PlaneActivity.class).setup().get();
	final GameView view = activity.gameView;
	final Bitmap frame = Bitmap.createBitmap(800, 480, Bitmap.Config.ARGB_8888);
	final Canvas canvas = new Canvas(frame);

	/** Starts the app and waits for the main menu, which LogoView's thread builds. */
	Harness() {
		// Play multiplies game coordinates by sa and sb; with both at 1, a tap at 405,335 reaches
		// the view as that same point.
		GameView.sa = 1;
		GameView.sb = 1;
		canvas.save();
		until(() -> GameView.State == GameView.Menu, 2000);
	}

	/** One frame as GameView.run() makes it: an exception costs that frame only, and is printed. */
	void tick(int n) {
		for (int i = 0; i < n; i++) {
			try {
				// Holding the holder's lock keeps this frame from interleaving with any other code
				// that draws under the same lock.
				synchronized (view.surfaceHolder) {
					view.logic();
					view.Draw(canvas);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/** Ticks until the condition holds, giving the app's own threads time between ticks. */
	boolean until(BooleanSupplier condition, int ticks) {
		// Checks before each tick, so a condition that already holds costs no tick. The final
		// check is returned, so a caller may assert on it or ignore a timeout.
		for (int i = 0; i < ticks && !condition.getAsBoolean(); i++) {
			tick(1);
			try {
				Thread.sleep(5);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
		}
		return condition.getAsBoolean();
	}

	void touch(int action, float x, float y) {
		MotionEvent e = MotionEvent.obtain(0, 0, action, x, y, 0);
		view.onTouchEvent(e);
		e.recycle();
	}

	void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	void key(int code) {
		// Calls the activity's handlers directly, with no dispatch, one press and one release per
		// key.
		activity.onKeyDown(code, new KeyEvent(KeyEvent.ACTION_DOWN, code));
		activity.onKeyUp(code, new KeyEvent(KeyEvent.ACTION_UP, code));
	}

	/** From the main menu: new game, the given plane, the given map (unlocked as a save would), play. */
	Game startStage(int plane, int map) {
		MenuView menu = view.menu;
		key(KeyEvent.KEYCODE_ENTER);// the new-game card is centred at start
		until(() -> menu.menuState == 1 && menu.state1 == 1 && menu.timer >= 3, 400);
		for (int i = 0; i < plane; i++) {
			key(KeyEvent.KEYCODE_DPAD_DOWN);// taken once the clouds have faded in
			// Waits for the step to begin and then to end, so the next key lands on a settled
			// card.
			until(() -> menu.state1 != 1, 200);
			until(() -> menu.state1 == 1, 200);
		}
		key(KeyEvent.KEYCODE_ENTER);
		until(() -> menu.menuState == 2 && menu.timer >= 3, 200);
		// For map > 0 all three flags are set, as a save would hold them; for map 0 all three stay
		// locked.
		menu.is1 = menu.is2 = menu.is3 = map > 0;
		menu.MapState = map;
		key(KeyEvent.KEYCODE_ENTER);
		until(() -> GameView.State == GameView.Game && !view.startK && !menu.loading, 2000);// curtain open, loader done
		return view.game;
	}

	/** Class names of the services the app started since the last call. */
	List<String> startedServices() {
		List<String> names = new ArrayList<String>();
		ShadowApplication app = Shadows.shadowOf(activity.getApplication());
		for (Intent i = app.getNextStartedService(); i != null; i = app.getNextStartedService()) {
			// The short name is package-relative, such as ".Sound".
			names.add(i.getComponent().getShortClassName());
		}
		return names;
	}
}
