/*
 * Starts from an answered sound-off opening screen and walks the menu in one test: three passes
 * through the difficulty panel, level-select gating, then loading into play. Map's difficulty
 * values are checked after each pass, and the page-1 back arrow returns to the main menu between
 * passes. Level select is gated by Menu.schedule and by the ZSB preference, which the test sets
 * directly to reach the locked paths. The last part waits for the loading bar and for play on
 * level index 2, then checks that the play view, the map and live enemies exist.
 */
package com.belbezo.shougame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import com.belbezo.shougame.action.Imp.Map;
import com.belbezo.shougame.action.Imp.NpcARPG;
import com.belbezo.shougame.gamesave.GameData;
import com.belbezo.shougame.gamestate.Menu;
import com.belbezo.shougame.gamestate.Menu_Help;
import com.belbezo.shougame.tools.PoolActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * A new player answers "sound off" on the opening screen, picks a difficulty, moves through
 * level select and enters a level.
 */
@RunWith(RobolectricTestRunner.class)
public class LevelSelectTest {

	/**
	 * Most taps are fractions of this screen size or design points scaled by it.
	 */
	static final int W = GameHost.W, H = GameHost.H;

	@Test
	public void difficultyLevelSelectAndLoading() throws Exception {
		GameHost host = GameHost.toMenu(false);
		assertFalse("sound off: all sound flags off", Menu.isMusic || Menu.isEffect || Menu.isBackground);
		assertEquals(0f, PoolActivity.sound_Nub1 + PoolActivity.sound_Nub2, 0f);
		assertTrue("the canvas is shown", host.screen() instanceof MyGameCanvas);
		assertNull("no menu music", PoolActivity.music);
		Menu mn = MyGameCanvas.mn;
		assertEquals("a new player has only the first level open", 0, Menu.schedule);

		// 1. Easy, Normal, Hard; page 1's back arrow returns to the main menu between them
		double[][] adds = { { 0.5, 0.5, 1 }, { 1, 1, 0 }, { 2, 2, -1 } };
		for (int d = 0; d < 3; d++) {
			host.tap(W / 2, H * 7 / 16);
			assertTrue("Start opens the difficulty panel", mn.isDifficulty);
			// The animation starts on the press, and the difficulty values are checked only after
			// the release.
			host.touch(MotionEvent.ACTION_DOWN, W * 433 / 533, GameHost.DIFFICULTY_Y[d]);
			assertEquals("difficulty " + d + " plays the animation", Menu.Menu_SG, mn.logostate);
			host.touch(MotionEvent.ACTION_UP, W * 433 / 533, GameHost.DIFFICULTY_Y[d]);
			assertEquals("Atc_add of difficulty " + d, adds[d][0], Map.Atc_add, 0);
			assertEquals("Hp_add of difficulty " + d, adds[d][1], Map.Hp_add, 0);
			assertEquals("Speed_add of difficulty " + d, (int) adds[d][2], Map.Speed_add);
			assertTrue("the animation ends and slides to page 1: " + GameHost.status(), host.await(
					() -> Menu.isMenuOn == 1 && mn.logostate == Menu.INIT && !mn.isDifficulty, 20000));
			// After Hard the menu stays on page 1 for level select.
			if (d < 2) {
				host.tap(30, H / 2);
				assertTrue("page 1's back arrow goes to the main menu",
						host.await(() -> Menu.isMenuOn == 0, 20000));
			}
		}

		// 2. Level select: only unlocked levels and pages open
		host.tap(W * 3 / 4, H / 4);
		host.tap(W - 30, H / 2);
		// A few frames give a transition time to start, so staying on page 1 is really observed.
		host.frames(8);
		assertEquals("level index 1 stays closed at schedule 0", 0, Menu.cro_Nub);
		assertEquals("the next page stays closed below schedule 4", 1, Menu.isMenuOn);
		assertEquals(GameState.GS_MAIN, MyGameCanvas.gameState);

		// Raising the schedule to 4 is enough to open the next page.
		Menu.schedule = 4;
		host.tap(W - 30, H / 2);
		assertTrue("the arrow goes to page 2", host.await(() -> Menu.isMenuOn == 2, 20000));
		host.tap(30, H / 2);
		assertTrue("the back arrow returns to page 1", host.await(() -> Menu.isMenuOn == 1, 20000));

		int toasts = ShadowToast.shownToastCount();
		// Level index 2 sits at the bottom-left quarter of page 1; only the toast count is
		// checked, not its text.
		host.tap(W / 4, H * 3 / 4);
		assertTrue("level index 2 asks for the full game",
				host.await(() -> ShadowToast.shownToastCount() > toasts, 10000));
		host.frames(5);
		assertEquals("unpaid: nothing is saved", 0, GameData.getPreference(MyGameCanvas.context, "ZSB"));
		assertEquals("unpaid: level index 2 stays closed", 0, Menu.cro_Nub);
		assertEquals(GameState.GS_MAIN, MyGameCanvas.gameState);

		// 3. Behind the purchase (ZSB seeded by the test), the level loads into play
		assertNull("no play view before the first level", MyGameCanvas.sv);
		// Seeding the preference stands for a completed purchase, so the same tap now picks the
		// level.
		GameData.setPreference(MyGameCanvas.context, "ZSB", 1);
		host.tap(W / 4, H * 3 / 4);
		assertEquals("level index 2 is picked", 2, Menu.cro_Nub);
		boolean[] loading = { false };
		assertTrue("loading ends in play on level index 2: " + GameHost.status(), host.await(() -> {
			// The door-and-bar phase can pass between polls, so the flag is OR-ed and remembers
			// that any poll saw it.
			loading[0] |= mn.logostate == 1; // WAIT: doors shut, loading bar drawn
			return MyGameCanvas.gameState == GameState.GS_PLAY && Map.NEXT == 2 && mn.logostate == Menu.INIT;
		}, 60000));
		assertTrue("the doors closed and the loading bar was shown", loading[0]);
		assertNotNull("Menu_Help loaded the level images", Menu_Help.hero_AnNiu[0]);
		assertNotNull("the play view is built", MyGameCanvas.sv);
		assertNotNull("the map is built", SnakeView.map);
		int placed = 0;
		// Empty slots are skipped; each filled slot must start alive, and at least one must exist.
		for (NpcARPG n : GameHost.enemies()) {
			if (n != null) {
				placed++;
				assertFalse("an enemy placed alive", n.isDie);
			}
		}
		assertTrue("the level's enemies are placed", placed > 0);
	}
}
