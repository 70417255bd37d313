package com.belbezo.shougame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.belbezo.shougame.action.Imp.Map;
import com.belbezo.shougame.action.Imp.NpcARPG;
import com.belbezo.shougame.gamesave.GameData;
import com.belbezo.shougame.gamesave.GameDataInfo;
import com.belbezo.shougame.gamestate.Menu;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * A returning player wins a level, shops, loses, and leaves by each result-screen button. The
 * test does a fight's outcome itself: it sets the enemies' HP to 0 (and lets the hidden ones show
 * up) for a win, or the hero's HP to 0 for a loss; the game's ticks do the rest.
 */
@RunWith(RobolectricTestRunner.class)
public class ResultScreenTest {

	static final int W = GameHost.W, H = GameHost.H;
	/** Result-screen buttons: the top, middle and bottom rows, all at x W/4. */
	static final int TOP = H * 2 / 5 + H * 15 / 320, MIDDLE = H * 3 / 5 + H * 15 / 320, BOTTOM = H * 4 / 5 + H * 15 / 320;
	/** Store rows: attack, HP, bullets, at x ROW; Skip below them. */
	static final int ROW = W * 226 / 533, ATK = H * 64 / 320, HP = H * 143 / 320, BULLETS = H * 202 / 320;

	GameHost host;

	@Test
	public void resultScreenStoreAndSavedProgress() throws Exception {
		Context ctx = RuntimeEnvironment.getApplication();
		GameData.writeData(ctx, new GameDataInfo(5000, 0, 1, 150, 1, 0));
		host = GameHost.toMenu(false);
		Menu mn = MyGameCanvas.mn;
		assertEquals("6. the saved unlock count is read back at start", 1, Menu.schedule);
		host.toLevel(1, 1);
		assertEquals("6. saved gold is read back", 5000, Map.data.gold);
		assertEquals("6. saved HP grade is read back", 3000, MyGameCanvas.sv.arpg.hg.Hp_Max);

		// 4. a win: every enemy dead
		for (NpcARPG n : GameHost.enemies()) {
			if (n != null) {
				n.iss = true;
				n.grade.Hp = 0;
			}
		}
		assertTrue("a win shows the result screen: " + GameHost.status(),
				host.await(() -> Menu.isMenuOn == -1 && MyGameCanvas.gameState == GameState.GS_MAIN, 60000));
		assertTrue("the result is a win", Menu.isWin && !Menu.isLost);
		assertTrue("the win's points are added to gold", Map.data.gold > 5000);
		assertEquals("the next level opens", 2, Menu.schedule);

		// the next level (index 2) is behind the full-game purchase: unpaid, no store
		int toasts = ShadowToast.shownToastCount();
		assertTrue("the top button asks for the full game",
				tapUntil(W / 4, TOP, () -> ShadowToast.shownToastCount() > toasts));
		host.frames(5);
		assertEquals("unpaid: the result screen stays", -1, Menu.isMenuOn);
		GameDataInfo saved = GameData.readData(ctx);
		assertEquals("6. after a restart the same levels are open", Menu.schedule, saved.onPass);
		assertEquals("6. gold is saved", Map.data.gold, saved.gold);
		assertTrue("6. exp is saved", saved.onExp > 0 && saved.onExp == Map.data.onExp);

		// 5. the store (ZSB seeded by the test to go behind the purchase)
		GameData.setPreference(ctx, "ZSB", 1);
		assertTrue("after a win the top button opens the store", tapUntil(W / 4, TOP, () -> Menu.isMenuOn == 5));
		int gold = Map.data.gold, bullets = Map.data.bullet;
		assertTrue("attack grade 0 to 1", tapUntil(ROW, ATK, () -> Map.data.atkGrade == 1));
		assertEquals("attack grade 1 costs 1000", gold - 1000, Map.data.gold);
		host.tap(ROW, HP);
		assertEquals("HP grade 1 to 2", 2, Map.data.hpGrade);
		assertEquals("HP grade 2 costs 2000", gold - 3000, Map.data.gold);
		host.tap(ROW, BULLETS);
		assertEquals("30 bullets", bullets + 30, Map.data.bullet);
		assertEquals("30 bullets cost 2000", gold - 5000, Map.data.gold);
		saved = GameData.readData(ctx);
		assertEquals("6. grades, bullets and gold are saved", "1|2|" + (bullets + 30) + "|" + (gold - 5000),
				saved.atkGrade + "|" + saved.hpGrade + "|" + saved.bullet + "|" + saved.gold);
		int toasts2 = ShadowToast.shownToastCount();
		host.tap(ROW, ATK);
		assertTrue("without gold the row goes to billing",
				host.await(() -> ShadowToast.shownToastCount() > toasts2, 10000));
		assertEquals("unpaid: attack grade unchanged", 1, Map.data.atkGrade);
		assertEquals("unpaid: gold unchanged", gold - 5000, Map.data.gold);

		// Skip starts the next level; the map is reloaded, not rebuilt (3.)
		SnakeView sv = MyGameCanvas.sv;
		Map map = SnakeView.map;
		host.tap(W * 213 / 533, H * 295 / 320);
		awaitPlay(mn, 2);
		assertSame("the play view is kept", sv, MyGameCanvas.sv);
		assertSame("the map is reloaded in place", map, SnakeView.map);

		// 4. a loss: the hero dead; the top button replays the level
		lose();
		assertTrue("after a loss the top button replays", tapUntil(W / 4, TOP,
				() -> mn.logostate != Menu.INIT || MyGameCanvas.gameState == GameState.GS_PLAY));
		awaitPlay(mn, 2);
		assertFalse("the replay starts with the hero alive", MyGameCanvas.sv.arpg.isDie);

		// the middle button goes to level select, where a level is picked again (3.)
		lose();
		assertTrue("the middle button goes to level select", tapUntil(W / 4, MIDDLE, () -> Menu.isMenuOn == 1));
		assertTrue("level index 0 is picked", tapUntil(W / 4, H / 4, () -> Menu.cro_Nub == 0));
		awaitPlay(mn, 0);

		// the bottom button goes to the main menu
		lose();
		assertTrue("the bottom button goes to the main menu", tapUntil(W / 4, BOTTOM, () -> Menu.isMenuOn == 0));
		assertTrue("the main menu takes Start again", tapUntil(W / 2, H * 7 / 16, () -> mn.isDifficulty));
		saved = GameData.readData(ctx);
		assertEquals("6. everything is saved on leaving", Map.data.toString(), saved.toString());
		assertEquals("6. after a restart the same levels are open", Menu.schedule, saved.onPass);
	}

	private void lose() {
		MyGameCanvas.sv.arpg.hg.Hp = 0;
		assertTrue("a loss shows the result screen: " + GameHost.status(), host.await(() -> Menu.isMenuOn == -1
				&& MyGameCanvas.gameState == GameState.GS_MAIN && Menu.isLost && !Menu.isWin, 60000));
	}

	private void awaitPlay(Menu mn, int level) throws Exception {
		assertTrue("level index " + level + " is played: " + GameHost.status(), host.await(() -> MyGameCanvas.gameState
				== GameState.GS_PLAY && Map.NEXT == level && mn.logostate == Menu.INIT, 60000));
		int placed = 0;
		for (NpcARPG n : GameHost.enemies()) {
			placed += n != null && !n.isDie ? 1 : 0;
		}
		assertTrue("its enemies are placed", placed > 0);
	}

	/** Taps until cond holds: a screen takes taps only once it has built up. */
	private boolean tapUntil(int x, int y, BooleanSupplier cond) {
		long end = System.currentTimeMillis() + 30000;
		while (System.currentTimeMillis() < end) {
			host.tap(x, y);
			if (cond.getAsBoolean()) {
				return true;
			}
		}
		return false;
	}
}
