/*
 * Acceptance tests that move through the menus with real key and touch input. Each checks
 * MenuView's public fields, the save file, GameView statics, or the services the app started and
 * stopped. Every test builds its own Harness and uses until() to wait for MenuView's animation
 * states before its next input, since several inputs only take effect once a transition has
 * settled.
 */
package com.caltara;

import static android.view.KeyEvent.*;
import static android.view.MotionEvent.ACTION_DOWN;
import static android.view.MotionEvent.ACTION_MOVE;
import static android.view.MotionEvent.ACTION_UP;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.media.MediaPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The menu's jobs, each through the real PlaneActivity, GameView and MenuView. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MenuJobsTest {

	/**
	 * The music check reads ".Sound" among the start intents queued during boot.
	 */
	@Test
	public void bootShowsTheMenuAndStartsItsMusic() {
		Harness h = new Harness();
		assertEquals(GameView.Menu, GameView.State);
		assertTrue(h.startedServices().contains(".Sound"));
	}

	/**
	 * One right key and 12 ticks settle a step. A 300-pixel drag right follows, then 7 ticks, then
	 * a drag left while that step is still running. After 40 ticks the carousel must rest on whole
	 * slots, with cardX at 305 and cardX3 at 15.
	 */
	@Test
	public void keysAndDragsTurnTheCarouselAndAReversedDragWaitsForTheStep() {
		Harness h = new Harness();
		MenuView m = h.view.menu;
		h.key(KEYCODE_DPAD_RIGHT);
		h.tick(12);
		assertEquals(305, m.cardX1);// exit
		h.touch(ACTION_DOWN, 200, 200);
		h.touch(ACTION_MOVE, 500, 200);
		h.touch(ACTION_UP, 500, 200);
		h.tick(7);// the continue card is in the second half of its wrap
		h.touch(ACTION_DOWN, 500, 200);
		h.touch(ACTION_MOVE, 200, 200);
		h.touch(ACTION_UP, 200, 200);
		h.tick(40);
		assertEquals(305, m.cardX);// help, and the ring back on its slots
		assertEquals(15, m.cardX3);
	}

	/**
	 * Reaches a stage, then leaves it through the pause menu (BACK, one row down, ENTER). Back on
	 * the menu, a tap at 100,100, away from the centre card, must leave isjl false. A tap on the
	 * centre card at 405,335 opens plane select (menuState 1).
	 */
	@Test
	public void aTapActsOnlyOnTheCentredCardAlsoAfterAGame() {
		Harness h = new Harness();
		MenuView m = h.view.menu;
		h.key(KEYCODE_ENTER);
		h.until(() -> m.menuState == 1 && m.state1 == 1 && m.timer >= 3, 400);
		h.key(KEYCODE_ENTER);
		h.until(() -> m.menuState == 2 && m.timer >= 3, 200);
		h.tap(200, 120);// map 1, selected already: start it
		h.until(() -> GameView.State == GameView.Game && !h.view.startK, 2000);
		h.key(KEYCODE_BACK);// pause, then its "main menu" row
		h.tick(2);
		h.key(KEYCODE_DPAD_DOWN);
		h.tick(2);
		h.key(KEYCODE_ENTER);
		h.tick(5);
		assertEquals(GameView.Menu, GameView.State);
		h.tap(100, 100);
		h.tick(5);
		assertFalse(m.isjl);
		h.tap(405, 335);
		h.tick(20);
		assertEquals(1, m.menuState);// new game
	}

	/**
	 * The inline comments count planes from 1 while PlayerState counts from 0. So DPAD_UP from the
	 * first plane wraps to plane 4 (selectedItemY 354), and plane 2 confirmed by a second tap
	 * gives PlayerState 1. Readb(0) going false shows that a new game clears the save flag.
	 */
	@Test
	public void newGameClearsTheSaveAndPicksOneOfTheFourPlanes() {
		Harness h = new Harness();
		MenuView m = h.view.menu;
		h.view.file.Saveb(true, 0);
		h.tap(405, 335);
		h.until(() -> m.menuState == 1 && m.state1 == 1 && m.timer >= 3, 400);
		assertFalse(h.view.file.Readb(0));
		h.tick(4);// the clouds in: the keys act
		h.key(KEYCODE_DPAD_UP);
		h.tick(1);
		h.until(() -> m.state1 == 1, 200);
		assertEquals(354, m.selectedItemY);// plane 4, shown with its name and weapon
		h.tap(394, 433);// back
		h.until(() -> m.menuState == 0, 20);
		h.tap(405, 335);// back again while the curtain still reopens: the main menu stays
		h.until(() -> m.menuState == 1, 400);
		h.key(KEYCODE_BACK);
		h.tick(30);
		assertEquals(0, m.menuState);
		h.key(KEYCODE_DPAD_CENTER);
		h.until(() -> m.menuState == 1 && m.state1 == 1 && m.timer >= 3, 400);
		h.tap(130, 210);// plane 2, then a second tap confirms it
		h.until(() -> m.state1 == 1, 200);
		h.tap(130, 210);
		h.tick(3);
		assertEquals(1, h.view.game.player.PlayerState);
		assertEquals(2, m.menuState);
	}

	/**
	 * One DPAD_DOWN from the first plane gives PlayerState 1. The START tap at 583,433 confirms it
	 * without a second tap on the plane.
	 */
	@Test
	public void startConfirmsThePlanePickedByKeys() {
		Harness h = new Harness();
		MenuView m = h.view.menu;
		h.key(KEYCODE_ENTER);
		h.until(() -> m.menuState == 1 && m.state1 == 1 && m.timer >= 3, 400);
		h.tick(4);
		h.key(KEYCODE_DPAD_DOWN);
		h.tick(1);
		h.until(() -> m.state1 == 1, 200);
		h.tap(583, 433);// START
		h.tick(3);
		assertEquals(1, h.view.game.player.PlayerState);
		assertEquals(2, m.menuState);
	}

	/**
	 * While map 2 is locked, neither the tap at 600,120 nor DPAD_RIGHT moves MapState off 0. Once
	 * is1 is true, the same tap gives 1. The startedServices() call empties the queue, so
	 * startedTrack sees only the stage's start, which must carry yy02.
	 */
	@Test
	public void mapSelectTakesOnlyUnlockedMapsAndLoadsTheStageWithItsTrack() {
		Harness h = new Harness();
		MenuView m = h.view.menu;
		h.key(KEYCODE_ENTER);
		h.until(() -> m.menuState == 1 && m.state1 == 1 && m.timer >= 3, 400);
		h.key(KEYCODE_ENTER);
		h.until(() -> m.menuState == 2 && m.timer >= 3, 200);
		h.tap(600, 120);
		h.key(KEYCODE_DPAD_RIGHT);
		assertEquals(0, m.MapState);// map 2 is locked
		m.is1 = true;// map 1 cleared
		h.tap(600, 120);
		assertEquals(1, m.MapState);
		h.startedServices();
		h.key(KEYCODE_ENTER);
		h.until(() -> GameView.State == GameView.Game && !m.loading, 2000);// the loader starts the track last
		assertEquals(R.raw.yy02, startedTrack(h));
	}

	/**
	 * One DPAD_LEFT centres continue, and without a save ENTER leaves menuState at 0. Save slots
	 * 0..4 come back as PlayerState, ming, bx, fen and BulletType, and Saveb slot 1 comes back as
	 * is1. The whole string is compared in one assertion, so a failure shows every value.
	 */
	@Test
	public void continueReadsTheSaveIntoMapSelectOrDoesNothingWithoutOne() {
		Harness h = new Harness();
		MenuView m = h.view.menu;
		h.key(KEYCODE_DPAD_LEFT);
		h.tick(12);
		h.key(KEYCODE_ENTER);
		h.tick(3);
		assertEquals(0, m.menuState);// no save
		File f = h.view.file;
		f.Save(3, 0);
		f.Save(6, 1);
		f.Save(2, 2);
		f.Save(900, 3);
		f.Save(2, 4);
		f.Saveb(true, 1);
		f.Saveb(true, 0);
		h.view.fileCont = f.Readb(0);// as the next start would read it
		h.tap(405, 335);
		h.until(() -> m.menuState == 2, 10);
		Player p = h.view.game.player;
		assertEquals("3 6 2 900 2 true false", p.PlayerState + " " + p.ming + " " + p.bx + " " + p.fen + " " + p.BulletType + " " + m.is1 + " " + m.is2);
	}

	/**
	 * Plays map 0 with the second plane, goes back to the menu, and toggles settings along the
	 * way. Continue must then return the very same Game object. It must also set GameView.po again
	 * and start the stage track yy01.
	 */
	@Test
	public void resumeBringsBackTheGameWithItsTrackAndSoundEffects() {
		Harness h = new Harness();
		MenuView m = h.view.menu;
		Game game = h.startStage(1, 0);
		h.key(KEYCODE_BACK);// pause: music off, then "main menu"
		h.tick(2);
		for (int i = 0; i < 2; i++) {
			h.key(KEYCODE_DPAD_DOWN);
			h.tick(2);
		}
		h.key(KEYCODE_ENTER);
		h.key(KEYCODE_DPAD_UP);
		h.tick(2);
		h.key(KEYCODE_ENTER);
		h.tick(5);
		h.key(KEYCODE_DPAD_LEFT);// settings: music on, effects off and on
		h.tick(12);
		h.key(KEYCODE_DPAD_LEFT);
		h.tick(12);
		h.key(KEYCODE_ENTER);
		h.until(() -> m.szState == 1, 20);
		h.startedServices();
		h.tap(378, 271);
		assertEquals(".Sound", h.startedServices().get(0));// the menu's own track
		h.tap(378, 322);
		h.tap(378, 322);
		h.tap(378, 420);
		h.until(() -> !m.shezhi, 30);
		h.key(KEYCODE_DPAD_RIGHT);// continue
		h.tick(12);
		h.key(KEYCODE_ENTER);
		h.until(() -> GameView.State == GameView.Game, 20);
		assertEquals(game, h.view.game);
		assertNotNull(GameView.po);
		assertEquals(R.raw.yy01, startedTrack(h));
	}

	/**
	 * Two left keys and a centre tap open settings. The tap at 378,271 turns szA off and stops
	 * ".Sound", and a second tap turns it back on. The tap at 378,322 turns szA1 off, and the one
	 * at 435,368 sets useSensor. DPAD_UP and ENTER then turn szA1 back on, and two DOWNs and ENTER
	 * close the panel.
	 */
	@Test
	public void settingsSwitchMusicEffectsAndControlByTapOrKeys() {
		Harness h = new Harness();
		MenuView m = h.view.menu;
		GameView.useSensor = false;
		h.key(KEYCODE_DPAD_LEFT);
		h.tick(12);
		h.key(KEYCODE_DPAD_LEFT);
		h.tick(12);
		h.tap(405, 335);
		h.until(() -> m.szState == 1, 20);
		h.tick(4);// fully open: the keys move the highlight
		h.tap(378, 271);
		assertFalse(MenuView.szA);
		assertTrue(Shadows.shadowOf(h.activity.getApplication()).getNextStoppedService().getComponent().getShortClassName().equals(".Sound"));
		h.tap(378, 271);
		assertTrue(MenuView.szA);
		h.tap(378, 322);
		assertFalse(MenuView.szA1);
		h.tap(435, 368);
		assertTrue(GameView.useSensor);// tilt
		h.key(KEYCODE_DPAD_UP);
		h.tick(2);
		h.key(KEYCODE_ENTER);
		assertTrue(MenuView.szA1);
		h.key(KEYCODE_DPAD_DOWN);
		h.tick(2);
		h.key(KEYCODE_DPAD_DOWN);
		h.tick(2);
		h.key(KEYCODE_ENTER);
		h.until(() -> !m.shezhi, 30);
		assertFalse(m.shezhi);
	}

	/**
	 * Help sits two steps right. The tap at 400,400 closes it, and BACK closes it again without
	 * finishing the activity.
	 */
	@Test
	public void helpOpensFromItsCardAndClosesByItsButtonOrBack() {
		Harness h = new Harness();
		MenuView m = h.view.menu;
		h.key(KEYCODE_DPAD_RIGHT);
		h.tick(12);
		h.key(KEYCODE_DPAD_RIGHT);
		h.tick(12);
		h.key(KEYCODE_ENTER);
		h.tick(12);
		h.tap(400, 400);
		h.until(() -> !m.shuom, 30);
		assertFalse(m.shuom);
		h.tap(405, 335);
		h.tick(12);
		assertTrue(m.shuom);
		h.key(KEYCODE_BACK);
		h.until(() -> !m.shuom, 30);
		assertFalse(h.activity.isFinishing());
		assertFalse(m.shuom);
	}

	@Test
	public void backOnTheMainMenuStopsTheMusicAndFinishes() {
		Harness h = new Harness();
		h.key(KEYCODE_BACK);
		assertTrue(h.activity.isFinishing());
		assertEquals(".Sound", Shadows.shadowOf(h.activity.getApplication()).getNextStoppedService().getComponent().getShortClassName());
	}

	/**
	 * Every data source reports one second of media. The two focus events run through one
	 * SoundGame controller. The first MediaPlayer must end up released (state END) while the last
	 * one plays, so a repeated start replaces the player instead of adding one.
	 */
	@Test
	public void backInTheForegroundAStagePlaysItsTrackOnce() {
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		Harness h = new Harness();
		h.startStage(0, 2);
		h.startedServices();
		h.activity.onWindowFocusChanged(true);// surfaceCreated and the focus both start the track
		h.activity.onWindowFocusChanged(true);
		ServiceController<SoundGame> s = Robolectric.buildService(SoundGame.class).create();
		Intent i;
		MediaPlayer first = null;
		while ((i = Shadows.shadowOf(h.activity.getApplication()).getNextStartedService()) != null) {
			s.withIntent(i).startCommand(0, 1);
			first = first == null ? s.get().mp : first;
		}
		assertEquals(ShadowMediaPlayer.State.END, Shadows.shadowOf(first).getState());
		assertTrue(s.get().mp.isPlaying());
	}

	/** The raw track of the last SoundGame the app started. */
	static int startedTrack(Harness h) {
		int track = 0;
		for (Intent i; (i = Shadows.shadowOf(h.activity.getApplication()).getNextStartedService()) != null;) {
			track = i.getComponent().getShortClassName().equals(".SoundGame") ? i.getIntExtra("name", 0) : track;
		}
		return track;
	}
}
