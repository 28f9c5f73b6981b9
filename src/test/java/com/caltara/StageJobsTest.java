/*
 * Plays the stage scenarios: each map's end brings a warning, then the boss, whose death flies the
 * plane off into the results; the pause panel by keys and taps; the results and their save, read
 * back by continue in a new Harness; and which music services start and stop and which effects
 * play. The helpers share the moves: start checks the plane, toTheWarning jumps the scroll near
 * the map's end, fight sweeps a shielded plane under the boss, toTheResults acts out the boss's
 * death, and continueCard picks continue on the menu. MenuView.szA, MenuView.szA1,
 * GameView.useSensor and GameView.po are static, so each test sets what it relies on.
 */
package com.caltara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.SoundPool;
import android.view.KeyEvent;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowApplication;

/** The stage jobs: the boss at the end of each map, pause, stage clear with its save, music and effects. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StageJobsTest {

	static Game start(Harness h, int plane, int map) {
		Game game = h.startStage(plane, map);
		assertEquals(plane, game.player.PlayerState);
		return game;
	}

	/** After the map's confirm: waits for the curtain and the loader to finish. */
	static void loaded(Harness h) {
		// The loader finishes outside the ticks, so after the curtain the loop yields until its
		// loading flag clears.
		assertTrue(h.until(() -> GameView.State == GameView.Game && !h.view.startK, 400));
		while (h.view.menu.loading) Thread.yield();
	}

	/** Scrolls to just before the end of the map (offy 6717); the warning comes on the 2nd tick. */
	static void toTheWarning(Harness h, Game game) {
		// Six short of 6717; two ticks at 3 each reach it.
		game.bj.offy = 6711;
		h.tick(2);
	}

	/**
	 * Kept across calls so each fight carries on the sweep where the last one stopped.
	 */
	static int sweep;

	/** Sweeps the plane under the boss, shielded as after a respawn, until it flies off or the ticks run out. */
	static int fight(Harness h, Game game, int ticks) {
		int n = 0;
		// Stops on a game-state change, when the plane has flown off, or at the tick limit, and
		// returns the ticks used.
		for (; n < ticks && game.State == 0 && !game.player.moveOver; n++) {
			// Steps of 9 wrapping at 740 (…, 738, then 747 % 740 = 7), so the plane passes under
			// every part of the boss.
			game.player.x = ++sweep * 9 % 740;
			// Shield on and its timer reset on every tick, so boss fire costs no lives during the
			// sweep.
			game.player.bwudi = true;
			game.player.iUnrivalledTime = 0;
			h.tick(1);
		}
		return n;
	}

	@Test
	public void eachMapEndsWithTheWarningThenItsBossWhoseDeathFliesThePlaneOff() {
		for (int map = 0; map < 4; map++) {// plane = map, so each plane's shots meet a boss
			Harness h = new Harness();
			Game game = start(h, map, map);
			toTheWarning(h, game);
			assertTrue(game.yuJing);
			// After 98 ticks of warning the boss is not active yet; the 99th tick brings it.
			h.tick(98);
			assertFalse(game.BossAct);
			h.tick(1);
			assertTrue(game.BossAct);
			switch (map) {
			case 0:// the wings, then the middle. The parts' fire and break-up steps come at each 10%
				// of their hp and are passed one by one, so each 10% stays above two ticks' hits.
				DesertBoss d = game.desertBoss;
				// All six hp fields get the same 60, so the totals and current values agree.
				d.hp = d.hp_left = d.hp_right = d.current_hp = d.current_hp_left = d.current_hp_right = 60;
				fight(h, game, 3000);
				assertTrue(d.isLost_left && d.isLost_right);// set when a wing is lost
				assertTrue(d.isOver);
				break;
			case 1:
				ThicketBoss t = game.thicketBoss;
				t.hp = t.current_hp = 60;
				fight(h, game, 3000);
				assertTrue(t.isOver);
				break;
			case 2:// the 17 turrets, in two phases
				OceanBoss o = game.oceanBoss;
				List<OceanBossBarbette> all = new ArrayList<>(o.vectorOceanBossBarbettes1);
				all.addAll(o.vectorOceanBossBarbettes2);
				// One hp each, so a single hit takes a turret down; after the fight all of them
				// must be at 0.
				for (OceanBossBarbette b : all) b.hp = 1;
				fight(h, game, 3000);
				for (OceanBossBarbette b : all) assertEquals(0, b.hp);
				assertTrue(o.isOver);
				break;
			default:// the fort: the body, the side guns with the laser, then the body among 16 stones
				FortBoss f = game.forboss;
				// With the body at 610 and the guns at 10, the fight reaches boss_state 1 and then
				// 2; once the stones are checked the body is cut to 10 so it falls soon.
				f.current_hp = 610;
				f.leftHP = f.rightHP = 10;
				boolean laser = false, stones = false;
				int n = 0;
				while (n < 3000 && game.State == 0 && !game.player.moveOver) {
					// Ten ticks at a time, so the phase flags are sampled often enough to catch
					// the laser.
					n += fight(h, game, 10);
					laser |= f.boss_state == 1 && !f.jiGuang.isOver;
					if (f.boss_state == 2 && !stones) {// the stones circle the boss centre
						YunShi y = f.yunShi[15], y0 = f.yunShi[0];
						float ax = y.anglex;
						// Stone 15 circles 280 from the boss centre, within 1.
						assertEquals(280, Math.hypot(y.anglex - f.x - f.w / 2, y.angley - f.y - f.h / 2), 1);
						h.tick(2);
						assertTrue(ax != y.anglex);
						y0.life = 0;// shot down: it bursts into a ring of shots where it was
						int group = f.bossSec_whitch;
						h.tick(2);
						assertFalse(y0.isLife);
						assertTrue(f.bossSec[group][9].isLife);
						// The stone's shot ring starts from where the stone was: shot 9 of the
						// group has x equal to the stone's x less 24.
						assertEquals((int) y0.anglex - 24, f.bossSec[group][9].anglex, 0);
						stones = true;
						f.current_hp = 10;
					}
				}
				assertTrue(laser && stones && f.isOver);
			}
			// After the boss falls: xiaoshi is set, the plane's y drops each tick as it leaves,
			// and the results (game.State 3) come within 100 ticks.
			assertTrue(game.player.xiaoshi);
			float y = game.player.y;
			h.tick(1);
			assertTrue(game.player.y < y);
			assertTrue(h.until(() -> game.State == 3, 100));
		}
		for (int plane = 1; plane <= 3; plane += 2) {// the homing and the scatter missiles at the ocean boss:
			Harness h = new Harness();// a phase's last turret, shot down, leaves its target list empty
			Game game = start(h, plane, 2);
			toTheWarning(h, game);
			OceanBoss o = game.oceanBoss;
			assertTrue(h.until(() -> o.boss_state == 1, 300));
			Player p = game.player;
			(plane == 1 ? p.missile[0] : p.missile_player4[0][0]).isLive = true;
			for (List<OceanBossBarbette> phase : List.of(o.vectorOceanBossBarbettes1, o.vectorOceanBossBarbettes2)) {
				phase.subList(1, phase.size()).clear();// the others already dropped
				phase.get(0).hp = 0;
				// The collide pass for this plane's shots has to remove the 0-hp turret, leaving
				// its phase list empty.
				if (plane == 1) p.playerBulletCollideBoss0and1(game); else p.playerBulletCollideBoss3(game);
				assertTrue(phase.isEmpty());
				o.boss_state = 3;
			}
		}
		Harness h = new Harness();// plane 1's shell spent on a stone over the fort's left gun is gone once
		Game game = start(h, 1, 3);
		toTheWarning(h, game);
		FortBoss f = game.forboss;
		YunShi s = f.yunShi[0];
		assertTrue(h.until(() -> s.isShow, 400));
		List<Bullet> bu = game.player.bu;
		assertTrue(h.until(() -> bu.size() > 1, 20));
		// Only two shells kept: one to spend on the stone, one moved off to (470, 470).
		bu.subList(2, bu.size()).clear();
		Bullet shell = bu.get(0), next = bu.get(1);
		shell.x = f.left_x + 15;// in the gun's third box, 14 to 22
		shell.y = f.left_y + 40;
		s.anglex = shell.x - 20;// the stone circling past
		s.angley = shell.y;
		next.x = next.y = 470;
		game.player.playerBulletPengBoss4();
		// The shell is removed once and the stone keeps 19 life.
		assertEquals(List.of(next), bu);
		assertEquals(19, s.life);
	}

	/** As the boss's death leaves the stage, on to the results. */
	static void toTheResults(Harness h, Game game) {
		// Puts the scroll near the map's end, clears the enemies and sets both flags the boss's
		// death would set, then waits for the results state 3.
		game.bj.offy = 6600;
		game.enemies.removeAllElements();
		game.player.xiaoshi = game.player.moveOver = true;
		assertTrue(h.until(() -> game.State == 3, 100));
	}

	/** On the main menu: the continue card, right of the centre, brought to the centre and chosen. */
	static void continueCard(Harness h) {
		MenuView menu = h.view.menu;
		h.key(KeyEvent.KEYCODE_DPAD_LEFT);
		// Left slides the cards; continue is centred when cardX3 reaches 305 and the slide has
		// stopped.
		assertTrue(h.until(() -> menu.cardX3 == 305 && !menu.left, 100));
		h.key(KeyEvent.KEYCODE_ENTER);
	}

	/**
	 * A tick after each key lets the panel act before the next key comes.
	 */
	static void keys(Harness h, int code, int times) {
		for (int i = 0; i < times; i++) {
			h.key(code);
			h.tick(1);
		}
	}

	@Test
	public void pauseByKeysOrItsButtonHoldsPlayAndOffersResumeMenuMusicEffectsAndControl() {
		// Music and effects on, tilt off; all three are static.
		MenuView.szA = MenuView.szA1 = true;
		GameView.useSensor = false;
		Harness h = new Harness();
		Game game = start(h, 0, 0);
		ShadowApplication app = shadowOf(h.activity.getApplication());
		h.tap(730, 45);// the pause button, puse at (704,20)
		assertEquals(1, game.State);
		float offy = game.bj.offy;
		h.tick(5);
		assertEquals(offy, game.bj.offy, 0);
		h.tap(300, 175);// resume, the highlighted row: one tap acts
		h.tick(1);
		assertEquals(0, game.State);
		// One tick after the resume scrolls 3 again.
		assertEquals(offy + 3, game.bj.offy, 0);
		keys(h, KeyEvent.KEYCODE_BACK, 1);
		assertEquals(1, game.State);
		keys(h, KeyEvent.KEYCODE_ENTER, 1);// resume, by the key
		assertEquals(0, game.State);
		keys(h, KeyEvent.KEYCODE_MENU, 1);
		assertEquals(1, game.State);
		// Two rows down from resume is the music row, at huY 260.
		keys(h, KeyEvent.KEYCODE_DPAD_DOWN, 2);// music: off then on
		assertEquals(260, game.huY);
		while (app.getNextStoppedService() != null);
		keys(h, KeyEvent.KEYCODE_ENTER, 1);
		assertFalse(MenuView.szA);
		assertEquals("com.caltara.SoundGame", app.getNextStoppedService().getComponent().getClassName());
		// Clears the started records so the next check sees only this Enter's start.
		h.startedServices();
		keys(h, KeyEvent.KEYCODE_ENTER, 1);
		assertTrue(MenuView.szA);
		assertEquals(List.of(".SoundGame"), h.startedServices());
		keys(h, KeyEvent.KEYCODE_DPAD_DOWN, 1);// sound effects off
		keys(h, KeyEvent.KEYCODE_ENTER, 1);
		assertFalse(MenuView.szA1);
		// Effects off also drops the sound pool po.
		assertNull(GameView.po);
		keys(h, KeyEvent.KEYCODE_DPAD_DOWN, 1);// control mode: tilt, by a tap on the highlighted row
		h.tap(300, 370);
		assertTrue(GameView.useSensor);
		h.tap(300, 330);// sound effects back on, by taps: the first highlights the row, the second acts
		assertEquals(308, game.huY);
		assertFalse(MenuView.szA1);
		h.tap(300, 330);
		assertTrue(MenuView.szA1);
		assertNotNull(GameView.po);
		h.tap(720, 440);// a tap that misses every row does nothing
		assertTrue(MenuView.szA1);
		// Up three rows to resume, then Enter.
		keys(h, KeyEvent.KEYCODE_DPAD_UP, 3);
		keys(h, KeyEvent.KEYCODE_ENTER, 1);
		toTheWarning(h, game);
		h.tick(110);
		assertTrue(game.yuJing && game.BossAct);// the warning counters are past 100
		keys(h, KeyEvent.KEYCODE_BACK, 1);// main menu, as the boss comes
		keys(h, KeyEvent.KEYCODE_DPAD_DOWN, 1);
		// 213 is the main-menu row.
		assertEquals(213, game.huY);
		h.startedServices();
		keys(h, KeyEvent.KEYCODE_ENTER, 1);
		assertEquals(GameView.Menu, GameView.State);
		assertEquals(List.of(".Sound"), h.startedServices());
		MenuView.szA1 = false;// the menu's settings switch the effects off and on: po is gone
		// reclePo with szA1 false drops po, as the menu's settings would, to show that continue
		// makes it again.
		h.view.reclePo();
		MenuView.szA1 = true;
		continueCard(h);// continue resumes this game, with the boss's track and the effects
		assertTrue(h.until(() -> GameView.State == GameView.Game && !h.view.startK, 400));
		assertEquals(0, game.State);
		// The stage resumes at 6720, where the scroll stood before the menu, with the boss still
		// active.
		assertEquals(6720, game.bj.offy, 0);
		assertTrue(game.BossAct);
		assertTrue(h.startedServices().contains(".SoundBoss"));
		assertNotNull(GameView.po);
		keys(h, KeyEvent.KEYCODE_BACK, 1);// main menu again, then a new game: its boss comes
		keys(h, KeyEvent.KEYCODE_ENTER, 1);
		assertEquals(GameView.Menu, GameView.State);
		Game next = start(h, 1, 1);
		toTheWarning(h, next);
		h.tick(99);
		assertTrue(next.BossAct);
		next.player.ming = -1;// game over after the pause panel's taps: a tap skips the fade, the cursor stays on restart
		h.tick(1);
		h.tap(400, 240);
		keys(h, KeyEvent.KEYCODE_DPAD_CENTER, 1);
		assertEquals(2, h.view.menu.menuState);
	}

	@Test
	public void stageClearCountsTheResultsThenOkSavesAndOpensTheNextMapForContinue() {
		Harness h = new Harness();
		Game game = start(h, 1, 0);
		Player p = game.player;
		// 1000 points, 7 lives, 2 bombs and tier 2, all read by the results.
		p.fen = 1000;
		p.ming = 7;
		p.bx = 2;
		p.BulletType = 2;
		game.success_num[0] = 3;// planes, tanks, small and big stars as the kills counted them
		game.success_num[2] = 2;
		game.success_num[8] = 1;
		game.success_num[10] = 4;
		toTheResults(h, game);
		// 3 x 500 + 2 x 300 + weapon 2 x 800 + bombs 2 x 600 + 1 x 500 + 4 x 1000
		assertEquals(9400, game.tempfen);
		assertTrue(h.until(() -> game.success_num_state == 2, 400));
		// Once counted, the bonus is added: 1000 + 9400 = 10400.
		assertEquals(10400, p.fen);
		h.tap(400, 390);// OK
		h.tick(1);
		MenuView menu = h.view.menu;
		assertEquals(GameView.Menu, GameView.State);
		assertEquals(2, menu.menuState);
		// is1 set opens the next map, and MapState 1 points the menu at it.
		assertTrue(menu.is1);
		assertEquals(1, menu.MapState);
		Harness again = new Harness();// the app restarted: continue reads the save
		continueCard(again);
		Player q = again.view.game.player;
		assertTrue(again.until(() -> again.view.menu.menuState == 2, 200));
		// Continue restores plane 1, 7 lives, 2 bombs, 10400 points and tier 2 from the save.
		assertEquals(List.of(1, 7, 2, 10400, 2), List.of(q.PlayerState, q.ming, q.bx, q.fen, q.BulletType));
		// Only the next map is opened, not the one after it.
		assertTrue(again.view.menu.is1 && !again.view.menu.is2);
	}

	@Test
	public void resultsSkippedByKeysOrTapsStillAddTheWholeBonus() {
		for (int way = 0; way < 2; way++) {
			Harness h = new Harness();
			Game game = start(h, 1, 0);
			Player p = game.player;
			p.fen = 1000;
			game.success_num[0] = 3;
			toTheResults(h, game);
			for (int i = 0; i < 2; i++) {// the rows at once, then the bonus
				if (way == 0) h.key(KeyEvent.KEYCODE_ENTER); else h.tap(400, 390);
				h.tick(1);
			}
			// After two presses at most 2 ticks are left before the count finishes.
			assertTrue(h.until(() -> game.success_num_state == 2, 2));
			// The whole bonus is added whichever way the rows were skipped.
			assertEquals(1000 + game.tempfen, p.fen);
		}
	}

	/** Whether the effects have played sound k of the plane's list (Data.gameSound1..4) since the pool was made. */
	static boolean played(int plane, int k) throws ReflectiveOperationException {
		// The pool is private in SoundPo; reflection fetches it so Robolectric's shadow can tell
		// whether a resource id was played.
		Field pool = SoundPo.class.getDeclaredField("soundPool");
		pool.setAccessible(true);
		// plane picks the list and k the entry; the lists hold raw resource ids.
		int[] sounds = new int[][] {Data.gameSound1, Data.gameSound2, Data.gameSound3, Data.gameSound4}[plane];
		return shadowOf((SoundPool) pool.get(GameView.po)).wasResourcePlayed(sounds[k]);
	}

	/** The music services stopped, then started since the last call, as "-Name" and "+Name track". */
	static List<String> music(ShadowApplication app) {
		List<String> list = new ArrayList<>();
		// Stops come before starts, so a track change reads as -old, +new.
		for (Intent i = app.getNextStoppedService(); i != null; i = app.getNextStoppedService())
			list.add("-" + i.getComponent().getShortClassName());
		for (Intent i = app.getNextStartedService(); i != null; i = app.getNextStartedService())
			list.add("+" + i.getComponent().getShortClassName() + (i.hasExtra("name") ? " " + i.getIntExtra("name", 0) : ""));
		return list;
	}

	@Test
	public void stageTrackGivesWayToTheBossTrackThenTheMenuTrackAndEffectsSoundUnlessOff() throws Exception {
		MenuView.szA = MenuView.szA1 = true;
		Harness h = new Harness();
		ShadowApplication app = shadowOf(h.activity.getApplication());
		// Discards the records from startup.
		music(app);
		Game game = start(h, 0, 0);
		// The menu service stops and the game service starts with yy01 for map 0.
		assertEquals(List.of("-.Sound", "+.SoundGame " + R.raw.yy01), music(app));
		h.tick(10);
		assertTrue(played(0, 0));// shots
		keys(h, KeyEvent.KEYCODE_DPAD_CENTER, 1);// a bomb: its flash, then its blast
		assertTrue(h.until(() -> !game.player.isBaoxian, 100));
		assertTrue(played(0, 4));
		toTheWarning(h, game);
		// Sound 6 plays with the warning as the stage music stops.
		assertTrue(played(0, 6));
		assertEquals(List.of("-.SoundGame"), music(app));
		h.tick(99);
		// 99 ticks later the boss track starts.
		assertEquals(List.of("+.SoundBoss"), music(app));
		DesertBoss d = game.desertBoss;
		d.hp = d.hp_left = d.hp_right = d.current_hp = d.current_hp_left = d.current_hp_right = 60;
		fight(h, game, 3000);
		assertEquals(List.of("-.SoundBoss"), music(app));
		assertTrue(played(0, 1) && played(0, 5));// explosions
		assertTrue(h.until(() -> game.State == 3, 100));
		assertTrue(played(0, 8));// stage clear
		h.until(() -> game.success_num_state == 2, 400);
		keys(h, KeyEvent.KEYCODE_ENTER, 1);
		assertEquals(List.of("-.SoundBoss", "+.Sound"), music(app));// the stop again does nothing
		// Waits for the menu's timer to reach 3 before the Enter is taken.
		h.until(() -> h.view.menu.timer >= 3, 50);
		h.key(KeyEvent.KEYCODE_ENTER);// the next map, with the effects switched off in the pause panel
		loaded(h);
		// The second map's game service starts with yy02.
		assertEquals(List.of("-.Sound", "+.SoundGame " + R.raw.yy02), music(app));
		// Pause, three rows down to the effects, Enter turns them off, three up to resume, Enter.
		keys(h, KeyEvent.KEYCODE_BACK, 1);
		keys(h, KeyEvent.KEYCODE_DPAD_DOWN, 3);
		keys(h, KeyEvent.KEYCODE_ENTER, 1);
		keys(h, KeyEvent.KEYCODE_DPAD_UP, 3);
		keys(h, KeyEvent.KEYCODE_ENTER, 1);
		assertEquals(0, game.State);
		h.tick(20);// shots, silent
		// With the effects off po stays null, so the shots play nothing.
		assertNull(GameView.po);
		game.player.ming = -1;
		h.tick(1);
		// The game still reaches game over with no pool to play its sound.
		assertEquals(2, game.State);// game over, silent
	}
}
