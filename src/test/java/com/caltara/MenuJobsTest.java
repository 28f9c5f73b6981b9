package com.caltara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The menu's jobs, each through the real PlaneActivity, GameView and MenuView. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MenuJobsTest {

	@Test
	public void bootShowsTheMenuAndStartsItsMusic() {
		Harness h = new Harness();
		assertEquals(GameView.Menu, GameView.State);
		assertTrue(h.startedServices().contains(".Sound"));
	}
}
