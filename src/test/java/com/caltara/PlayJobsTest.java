package com.caltara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The play jobs, each through the real classes as the program joins them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlayJobsTest {

	/** An enemy bullet of the plain aimed kind, put where the plane is. */
	static Enemy shootAtPlane(Game game) {
		game.createEnemy(1, 400, 0);
		Enemy enemy = game.e.lastElement();
		Player p = game.player;
		enemy.bullet.bullets.addElement(new Bullet(Game.imgEnemyBullet0, p.x + p.w / 2, p.y + p.h / 2, 40, 0,
				Game.imgEnemyBullet0[0].getWidth(), Game.imgEnemyBullet0[0].getHeight()));
		return enemy;
	}

	/** The plane built again as the stage loader builds it, with the weapon tier a save carries over. */
	static Player rebuild(Player p, int plane, int tier) {
		p.PlayerState = plane;
		p.BulletType = tier;
		p.Init();
		p.CreatePlayer();
		p.CreateBullet();
		return p;
	}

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
		assertEquals(offy + 30, game.bj.offy, 0);
		// the HUD: this plane's icon, lives, bombs and score over the map
		assertEquals(game.tubiao[2].getPixel(20, 20), h.frame.getPixel(60, 445));
		assertEquals(game.tubiao[6].getPixel(15, 15), h.frame.getPixel(691, 446));
	}

	@Test
	public void planeFollowsTheFingerAndTheDpad() {
		GameView.ss = false;
		Harness h = new Harness();
		Player p = h.startStage(0, 0).player;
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
		assertEquals(x + 3 * p.speed, p.x, 0);
	}

	/** Planes 1 and 2 keep their missiles and beam when the next stage starts at the tier reached. */
	@Test
	public void planeFiresShellsAndTheMissilesOfItsCarriedTier() {
		Harness h = new Harness();
		Player p = rebuild(h.startStage(1, 0).player, 1, 3);// tier 3 as after a cleared stage or a continue
		assertTrue(h.until(() -> live(p) > 0, 25));
		assertEquals(4, live(p));
		assertFalse(p.bu.isEmpty());
		rebuild(p, 2, 3);// the laser plane: its beam and hit flash at the carried tier
		assertEquals(p.jiguang.myAction.get(3), p.jiguang.action);
		assertEquals(p.jizhong.myAction.get(3), p.jizhong.action);
	}

	@Test
	public void enemiesAreShotDownForScoreAndAStarToPickUp() {
		Harness h = new Harness();
		Game game = h.startStage(0, 0);
		assertTrue(h.until(() -> game.success_num[0] + game.success_num[2] > 0, 600));
		assertTrue(game.player.fen > 0);
		DongHuaAll star = game.xingLight.firstElement();
		game.player.x = star.x - 33;
		game.player.y = star.y - 20;
		int fen = game.player.fen;
		h.tick(1);
		assertEquals(1, game.success_num[8] + game.success_num[10]);
		assertTrue(game.player.fen >= fen + 500);
		Player p = rebuild(game.player, 2, 0);// the laser: one frame on a plain enemy costs it 1 hp
		p.x = 360;
		p.y = 380;
		game.e.removeAllElements();
		game.createEnemy(1, 0, 0);
		Enemy e = game.e.lastElement();
		e.x = p.x + p.w / 2 - e.w / 2;
		e.y = 150;
		h.tick(1);
		assertEquals(9, e.hp);
	}

	/** Plane 2's bomb: a bullet that reaches the plane inside the bomb is gone once, and costs nothing. */
	@Test
	public void bombSpendsOneAndKeepsThePlaneSafe() {
		Harness h = new Harness();
		Game game = h.startStage(2, 0);
		Player p = rebuild(game.player, 2, 0);
		h.key(KeyEvent.KEYCODE_DPAD_CENTER);
		assertEquals(2, p.bx);
		assertTrue(h.until(() -> !p.isLight, 200));
		Enemy enemy = shootAtPlane(game);
		h.tick(2);
		assertTrue(enemy.bullet.bullets.isEmpty());
		assertEquals(10, p.ming);
	}

	@Test
	public void hitCostsALifeAndTheLastOneEndsTheGame() {
		Harness h = new Harness();
		Game game = h.startStage(3, 0);
		Player p = game.player;
		shootAtPlane(game);
		h.tick(2);
		assertEquals(9, p.ming);
		assertFalse(p.isDraw);
		assertTrue(h.until(() -> p.isDraw, 200));
		assertTrue(p.bwudi);
		assertEquals(400, p.x, 0);
		p.ming = 0;
		h.until(() -> !p.bwudi, 40);
		shootAtPlane(game);
		h.tick(3);
		assertEquals(2, game.State);
		h.startedServices();
		h.key(KeyEvent.KEYCODE_ENTER);// skips the fade
		h.key(KeyEvent.KEYCODE_ENTER);// restart
		h.tick(2);
		assertEquals(GameView.Menu, GameView.State);
		assertEquals(2, h.view.menu.menuState);
		assertEquals(java.util.Arrays.asList(".Sound"), h.startedServices());// the menu track again
	}
}
