package com.belbezo.shougame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import com.belbezo.shougame.action.Imp.Last;
import com.belbezo.shougame.action.Imp.Map;
import com.belbezo.shougame.gamesave.GameData;
import com.belbezo.shougame.gamestate.Menu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Level 16 ends the game (test code seeds the full-game flag and the unlocked count).
 * Its robot beaten, the doors close on the final scene, where touches move the hero and fifteen
 * hits blow up the boss; the good-ending picture slides in and the game returns to the main menu.
 */
@RunWith(RobolectricTestRunner.class)
public class EndingTest {

	@Test
	public void ending() {
		GameHost host = GameHost.toMenu(false);
		GameData.setPreference(MyGameCanvas.context, "ZSB", 1);
		Menu.schedule = 16;
		host.toLevel(1, 15);
		// Quitting from the pause panel takes the lose path: the main menu, not the final scene.
		assertTrue("the doors open: " + GameHost.status(), host.await(() -> MyGameCanvas.isBack && !Map.isdoor, 20000));
		host.back();
		host.tapDesign(266, 144);
		host.tapDesign(107, 212);
		assertTrue("quit to the main menu: " + GameHost.status(), host.await(GameHost::onMainMenu, 30000));
		assertTrue("with no final scene", !Map.lock_bol && Map.last == null);

		host.toLevel(1, 15);
		EnemiesTest.beat(host, GameHost.enemies()[6]);
		assertTrue("the final scene: " + GameHost.status(), host.await(() -> Map.lock_bol && Map.last != null, 60000));

		int x = people();
		host.touch(MotionEvent.ACTION_DOWN, GameHost.W - 10, GameHost.H / 2);
		assertEquals("a touch moves the hero towards it", x + 10, people());
		host.touch(MotionEvent.ACTION_MOVE, 0, GameHost.H / 2);
		assertEquals("and so does a drag", x, people());
		host.touch(MotionEvent.ACTION_UP, 0, GameHost.H / 2);

		assertTrue("fifteen hits: " + Last.died, host.await(() -> Last.died >= 15, 60000));
		assertTrue("the good ending: " + GameHost.status(), host.await(() -> Map.isGoogEnd
				&& MyGameCanvas.gameState == GameState.GS_MAIN, 30000));
		assertTrue("back on the main menu: " + GameHost.status(), host.await(() -> !Map.isGoogEnd && GameHost.onMainMenu(), 30000));
		assertEquals("the final scene is gone", null, Map.last);
	}

	private static int people() {
		return (Integer) GameHost.field(Last.class, "people_x", Map.last);
	}
}
