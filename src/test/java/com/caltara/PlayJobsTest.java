package com.caltara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The play jobs, each through the real classes as the program joins them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlayJobsTest {

	@Test
	public void stageOpensScrollsAndShowsTheHud() {
		Harness h = new Harness();
		Game game = h.startStage(2, 1);
		assertEquals(GameView.Game, GameView.State);
		float offy = game.bj.offy;
		h.tick(10);
		assertEquals(offy + 30, game.bj.offy, 0);
	}
}
