/*
 * Plays whole scenarios on a Harness that starts a stage for a given plane and map, then drives it
 * with tick, until, touch, key and tap, and checks the real Game, Player and Enemy fields
 * afterwards. The static helpers build the situations the tests share: an enemy bullet on the
 * plane's centre, a plane rebuilt at a chosen weapon tier, a bomber's shots put through one draw
 * and one logic pass, and a count of live missiles. Each test makes a fresh Harness, but
 * GameView.State and GameView.useSensor are static, so a value set in one test is still there in
 * the tests after it.
 */
package com.caltara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.MotionEvent;

import java.util.Vector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSensorManager;

/** The play jobs, each through the real classes as the program joins them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlayJobsTest {

	/** An enemy bullet of the plain aimed kind, put where the plane is. */
	static Enemy shootAtPlane(Game game) {
		// createEnemy appends to game.enemies, so lastElement is the enemy just made; type 1 at
		// (400, 0) is the plain kind the hit tests need.
		game.createEnemy(1, 400, 0);
		Enemy enemy = game.enemies.lastElement();
		Player p = game.player;
		// The bullet starts on the plane's centre, so the next hit test finds it inside the plane
		// without it having to travel.
		enemy.bullet.bullets.addElement(new Bullet(Game.imgEnemyBullet0, p.x + p.w / 2, p.y + p.h / 2, 40, 0,
				Game.imgEnemyBullet0[0].getWidth(), Game.imgEnemyBullet0[0].getHeight()));
		return enemy;
	}

	/** The plane built again as the stage loader builds it, with the weapon tier a save carries over. */
	static Player rebuild(Player p, int plane, int tier) {
		// The plane type and tier are set before Init so the three build calls read the new
		// values; the plane comes back with the parts of that plane and tier.
		p.PlayerState = plane;
		p.BulletType = tier;
		p.Init();
		p.CreatePlayer();
		p.CreateBullet();
		return p;
	}

	/** A bomber's shots at the given points, drawn where the hit tests look, then one pass of their logic. */
	static Vector<Bullet> bomberShots(Harness h, Game game, float... xy) {
		game.createEnemy(63, 400, 0);
		EnemyBullet shots = game.enemies.lastElement().bullet;
		shots.state = 20;// as the bomber's draw sets it
		// xy holds x, y pairs; an odd length would read past the end at xy[i + 1].
		for (int i = 0; i < xy.length; i += 2) {
			shots.bullets.add(new Bullet(Game.imgEnemyBullet0, xy[i], xy[i + 1], 20, 0, 12, 12));
		}
		// The draw comes first because the hit tests use where the shots were drawn; the logic
		// pass then drops the ones the bomb caught. The vector returned is the shots' own list, so
		// the caller sees exactly what survived.
		shots.DrawEnemyBullet(h.canvas, game);
		shots.EnemyBulletLogic(game);
		return shots.bullets;
	}

	/**
	 * Counts the entries of the plane's missile array whose isLive is set, to wait for a volley
	 * and to count it.
	 */
	static int live(Player p) {
		int n = 0;
		for (Missile m : p.missile) {
			n += m.isLive ? 1 : 0;
		}
		return n;
	}

	@Test
	public void stageOpensScrollsAndShowsTheHud() {
		Harness h = new Harness();
		Game game = h.startStage(2, 1);
		assertEquals(GameView.Game, GameView.State);
		assertEquals(2, game.player.PlayerState);
		float offy = game.bj.offy;
		h.tick(10);
		// Ten ticks move the background by exactly 30, so 3 per tick on this stage.
		assertEquals(offy + 30, game.bj.offy, 0);
		// the HUD: this plane's icon, lives, bombs and score over the map
		assertEquals(game.tubiao[2].getPixel(20, 20), h.frame.getPixel(60, 445));
		assertEquals(game.tubiao[6].getPixel(15, 15), h.frame.getPixel(691, 446));
		// each map's waves come at their scroll offsets: the ocean's two columns end together at
		// 5574, the fort's third chain brings its tanks at 4506 and 4905, not at 186 and 585
		for (int map = 2; map < 4; map++) {
			Harness m = new Harness();
			Game g = m.startStage(0, map);
			// Offset and expected count in pairs: map 2 wants 2 enemies at 5574; map 3 wants none
			// at 186 and 585 and one each at 4506 and 4905.
			int[] waves = map == 2 ? new int[] {5574, 2} : new int[] {186, 0, 585, 0, 4506, 1, 4905, 1};// offset, enemies
			for (int i = 0; i < waves.length; i += 2) {
				// Clearing first makes the size after the tick count only what spawned at this
				// offset.
				g.enemies.removeAllElements();
				g.bj.offy = waves[i];
				m.tick(1);// spawns, then scrolls
				assertEquals(waves[i + 1], g.enemies.size());
			}
		}
	}

	@Test
	public void planeFollowsTheFingerAndTheDpad() {
		// Tilt off, so only touch and the d-pad move the plane; the flag is static and stays off
		// for later tests.
		GameView.useSensor = false;
		Harness h = new Harness();
		Player p = h.startStage(0, 0).player;
		// The press lands on the plane's centre and the drag carries that centre to (200, 300), so
		// x ends at 200 - w/2 and y at 300 - h/2, within 1.
		h.touch(MotionEvent.ACTION_DOWN, p.x + p.w / 2, p.y + p.h / 2);
		h.touch(MotionEvent.ACTION_MOVE, 200, 300);
		h.touch(MotionEvent.ACTION_UP, 200, 300);
		assertEquals(200 - p.w / 2, p.x, 1);
		assertEquals(300 - p.h / 2, p.y, 1);
		h.activity.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
		float x = p.x;
		h.tick(3);
		h.activity.onKeyUp(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_RIGHT));
		h.tick(1);
		// The key is held for three ticks and the tick after the key up adds nothing, so x grows
		// by exactly 3 * speed.
		assertEquals(x + 3 * p.speed, p.x, 0);
		ShadowSensorManager sensors = Shadows.shadowOf(h.view.sm);// tilt: heard only while the surface is there
		// The test expects no sensor listener after the surface is destroyed and exactly one after
		// it is created; the last destroy leaves none behind for the next test.
		h.view.surfaceDestroyed(h.view.surfaceHolder);
		assertTrue(sensors.getListeners().isEmpty());
		h.view.surfaceCreated(h.view.surfaceHolder);
		assertEquals(1, sensors.getListeners().size());
		h.view.surfaceDestroyed(h.view.surfaceHolder);
	}

	/** Planes 1 and 2 keep their missiles and beam when the next stage starts at the tier reached. */
	@Test
	public void planeFiresShellsAndTheMissilesOfItsCarriedTier() {
		Harness h = new Harness();
		Player p = rebuild(h.startStage(1, 0).player, 1, 3);// tier 3 as after a cleared stage or a continue
		// Waits up to 25 ticks for the first missile, then expects four live at once at tier 3.
		assertTrue(h.until(() -> live(p) > 0, 25));
		assertEquals(4, live(p));
		// bu holds the plane's shells, which fire alongside the missiles.
		assertFalse(p.bu.isEmpty());
		rebuild(p, 2, 3);// the laser plane: its beam and hit flash at the carried tier
		// At tier 3 both the beam and its hit flash must be on action 3 of their own animations.
		assertEquals(p.jiguang.myAction.get(3), p.jiguang.action);
		assertEquals(p.jizhong.myAction.get(3), p.jizhong.action);
	}

	@Test
	public void enemiesAreShotDownForScoreAndAStarToPickUp() {
		Harness h = new Harness();
		Game game = h.startStage(0, 0);
		// Waits up to 600 ticks for a kill counted in slot 0 or 2, the plane and tank slots the
		// results screen reads.
		assertTrue(h.until(() -> game.success_num[0] + game.success_num[2] > 0, 600));
		assertTrue(game.player.fen > 0);
		DongHuaAll star = game.xingLight.firstElement();
		// The plane is put over the first star dropped, offset by 33 and 20, so the next tick
		// picks it up.
		game.player.x = star.x - 33;
		game.player.y = star.y - 20;
		int fen = game.player.fen;
		h.tick(1);
		// Exactly one pickup in slot 8 or 10; the score test is >= because other hits may score in
		// the same tick.
		assertEquals(1, game.success_num[8] + game.success_num[10]);
		assertTrue(game.player.fen >= fen + 500);
		// one shot down below the screen, its blast over as its last bullet leaves: it goes, the next stays
		game.enemies.removeAllElements();
		game.createEnemy(1, 400, 0);
		game.createEnemy(1, 300, 0);
		Enemy gone = game.enemies.firstElement(), next = game.enemies.lastElement();
		// Below the screen, dead and with its blast over: the enemy has to meet all three
		// conditions in the same tick to be dropped, while next, still alive, stays.
		gone.y = 490;
		gone.EnemyLive = false;
		gone.doaa.isOver = true;
		h.tick(1);
		assertFalse(game.enemies.contains(gone));
		assertTrue(game.enemies.contains(next));
		Player p = rebuild(game.player, 2, 0);// the laser: one frame on a plain enemy costs it 1 hp
		p.x = 360;
		p.y = 380;
		game.enemies.removeAllElements();
		game.createEnemy(1, 0, 0);
		Enemy e = game.enemies.lastElement();
		// The enemy is centred on the plane's centre x, under the beam, and at y 150 it sits above
		// the plane at 380.
		e.x = p.x + p.w / 2 - e.w / 2;
		e.y = 150;
		h.tick(1);
		// A type 1 enemy has 10 hp here, so one beam frame leaves 9.
		assertEquals(9, e.hp);
	}

	/**
	 * Plane 2's bomb: a bullet that reaches the plane inside the bomb is gone once, and costs nothing.
	 * So are a bomber's shots that reach the plane inside plane 2's or plane 0's bomb; a shot beside them stays.
	 */
	@Test
	public void bombSpendsOneAndKeepsThePlaneSafe() {
		Harness h = new Harness();
		Game game = h.startStage(2, 0);
		Player p = rebuild(game.player, 2, 0);
		// The centre key drops a bomb, taking bx to 2.
		h.key(KeyEvent.KEYCODE_DPAD_CENTER);
		assertEquals(2, p.bx);
		// The bullet is placed only after isLight clears, so the check covers the bomb after its
		// flash.
		assertTrue(h.until(() -> !p.isLight, 200));
		Enemy enemy = shootAtPlane(game);
		h.tick(2);
		// Two ticks later the bullet is gone and ming is still 10: the bomb took the bullet, not a
		// life.
		assertTrue(enemy.bullet.bullets.isEmpty());
		assertEquals(10, p.ming);
		float cx = p.x + p.w / 2, cy = p.y + p.h / 2;
		// Three shots: 130 up and left of the plane's centre, on the centre, and far off at (10,
		// 100); only the far one may remain.
		Vector<Bullet> left = bomberShots(h, game, cx - 130, cy - 130, cx, cy, 10, 100);
		assertEquals(1, left.size());
		assertEquals(10, left.get(0).x, 0);
		Harness h0 = new Harness();
		Game g0 = h0.startStage(0, 0);
		Player p0 = g0.player;
		h0.key(KeyEvent.KEYCODE_DPAD_CENTER);
		// ringY is the array held at this moment; the wait below reads its element 0 on every
		// tick.
		int[] ringY = p0.baoxian.num_new_y;
		// Waits for the bomb's flash to end and the ring's first part to be on screen between y 0
		// and 280.
		assertTrue(h0.until(() -> !p0.isBaoxian && ringY[0] > 0 && ringY[0] < 280, 300));
		p0.x = p0.baoxian.num_new_x[0];// the plane inside the rising ring
		p0.y = ringY[0] + 60;
		cx = p0.x + p0.w / 2;
		cy = p0.y + p0.h / 2;
		// Two shots on the plane's centre and one far off; both centred ones must be gone.
		left = bomberShots(h0, g0, cx, cy, cx, cy, 10, 100);
		assertEquals(1, left.size());
		assertEquals(10, left.get(0).x, 0);
	}

	@Test
	public void hitCostsALifeAndTheLastOneEndsTheGame() {
		Harness h = new Harness();
		Game game = h.startStage(3, 0);
		Player p = game.player;
		shootAtPlane(game);
		h.tick(2);
		// One bullet costs one life, 10 to 9, and hides the plane (isDraw false) until it comes
		// back.
		assertEquals(9, p.ming);
		assertFalse(p.isDraw);
		assertTrue(h.until(() -> p.isDraw, 200));
		// The plane comes back shielded (bwudi) at x 400.
		assertTrue(p.bwudi);
		assertEquals(400, p.x, 0);
		// With no lives left, the hit after the shield ends has to end the game, so game.State
		// becomes 2.
		p.ming = 0;
		// The wait is not asserted; the shield may already be off.
		h.until(() -> !p.bwudi, 40);
		shootAtPlane(game);
		h.tick(3);
		assertEquals(2, game.State);
		// Discards the services started so far, so the last call sees only what the restart
		// starts.
		h.startedServices();
		h.key(KeyEvent.KEYCODE_ENTER);// skips the fade
		h.key(KeyEvent.KEYCODE_ENTER);// restart
		h.tick(2);
		assertEquals(GameView.Menu, GameView.State);
		assertEquals(2, h.view.menu.menuState);
		// The restart shows the main menu at menuState 2 and starts only the menu music service.
		assertEquals(java.util.Arrays.asList(".Sound"), h.startedServices());// the menu track again
	}
}
