/*
 * Checks that the packaged resources load and run. The activity shows its logo and reaches the
 * main menu with every menu image. Every raw animation, skipping the raw names like map1 or yx/yy
 * followed by digits, parses and, with looping off, ends. Each of the four maps paints and
 * scrolls, and a shifted camera paints the same frame as a fresh one. Every drawing goes into one
 * 800 by 480 bitmap, and the tests read its pixels back.
 */
package com.caltara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.torlafen.sprite.bate2.MyAnimation;
import com.torlafen.sprite.bate2.SAXService;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The app starts on its resources: logo, then the menu; every animation plays; every map scrolls. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ResourcesTest {
	/**
	 * 800 by 480, so (400, 240), where the animations are painted, is the centre.
	 */
	final Bitmap frame = Bitmap.createBitmap(800, 480, Bitmap.Config.ARGB_8888);
	final Canvas canvas = new Canvas(frame);

	@Test
	public void logoGivesWayToTheMainMenuWithItsImages() throws Exception {
		// setup runs the activity's lifecycle so gameView exists; one logic and one draw paint the
		// first logo frame.
		GameView view = Robolectric.buildActivity(PlaneActivity.class).setup().get().gameView;
		canvas.save();
		view.logic();
		view.Draw(canvas);
		assertNotEquals(0, frame.getPixel(400, 190));// logo0
		// Waits in real time, at most 400 × 50 ms = 20 s, because the view is not ticked here.
		for (int i = 0; i < 400 && GameView.State != GameView.Menu; i++) {
			Thread.sleep(50);
		}
		assertEquals(GameView.Menu, GameView.State);
		// Starts at 1; index 0 is not required to be loaded.
		for (int i = 1; i < view.menu.imgMenu.length; i++) {
			assertNotNull("MenuIndex " + i, view.menu.imgMenu[i]);
		}
		frame.eraseColor(0);
		view.logic();
		view.Draw(canvas);
		assertNotEquals(0xff000000, frame.getPixel(10, 10));// menubj over the black clear
	}

	@Test
	public void everyAnimationParsesAndAOneShotEnds() throws Exception {
		SAXService sax = new SAXService(Robolectric.buildActivity(PlaneActivity.class).get());
		// Nine blank 64 by 64 bitmaps are the image set each animation draws from.
		Bitmap[] img = new Bitmap[9];
		for (int i = 0; i < img.length; i++) {
			img[i] = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
		}
		int count = 0;
		// Reflects over every R.raw id, so a new raw file is tested without an edit, and the count
		// of 40 changes with it.
		for (Field f : R.raw.class.getFields()) {
			if (f.getName().matches("y[xy]\\d+|map\\d")) {
				continue;
			}
			MyAnimation ani = sax.AniService(img, f.getInt(null));
			assertFalse(f.getName(), ani.myAction.isEmpty());
			// Looping off: 60 updates must be enough for every animation to finish and set isOver.
			ani.isCirculate = false;
			canvas.save();
			for (int i = 0; i < 60; i++) {
				ani.update();
				ani.paint(canvas, 400, 240);
			}
			assertTrue(f.getName(), ani.isOver);
			count++;
		}
		assertEquals(40, count);
	}

	@Test
	public void eachMapLoadsAndScrolls() {
		PlaneActivity.gactivity = Robolectric.buildActivity(PlaneActivity.class).get();
		Set<Integer> all = new HashSet<Integer>();
		for (int n = 1; n <= 4; n++) {
			MapDpc map = new MapDpc("map" + n);
			assertNotNull(map.board.map);
			Set<Integer> seen = new HashSet<Integer>();
			// Samples the top-centre pixel over 100 ticks; more than one colour means the bands
			// move.
			for (int tick = 0; tick < 100; tick++) {
				map.paint(canvas, 0);
				seen.add(frame.getPixel(400, 0));
				map.logic();
			}
			assertTrue("map" + n + " shows its bands moving", seen.size() > 1);
			all.addAll(seen);
		}
		// At least 8 colours over the four maps, so they do not all draw the same bands.
		assertTrue(all.size() >= 8);
		// a diagonal step shows what a fresh camera shows at the new offsets
		MapDpc moved = new MapDpc("map1"), fresh = new MapDpc("map1");
		moved.paint(canvas, 0);
		// A move after a paint must leave nothing of the first paint: the frame has to match a map
		// never painted before its move.
		moved.board.moveMap(-40, 30);
		moved.paint(canvas, 0);
		Bitmap shown = frame.copy(Bitmap.Config.ARGB_8888, false);
		fresh.board.moveMap(-40, 30);
		fresh.paint(canvas, 0);
		assertTrue(frame.sameAs(shown));
	}
}
