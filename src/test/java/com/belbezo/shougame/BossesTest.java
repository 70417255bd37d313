package com.belbezo.shougame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import com.belbezo.shougame.action.Imp.HeroARPG;
import com.belbezo.shougame.action.Imp.Map;
import com.belbezo.shougame.action.Imp.NpcARPG;
import com.belbezo.shougame.gamesave.GameData;
import com.belbezo.shougame.gamestate.Menu;
import com.belbezo.shougame.gamestate.Menu_Help;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The bosses, one level after another from the result screen's level choice (test code seeds the
 * full-game flag and the unlocked count): boss 1 (level 4) throws from afar, the mouse king (level
 * 11) summons mice that bite, the robot (level 16) hurts the hero; each can be beaten and wins
 * its level (the summoned mice are not needed for that). In between, the pit of level 13 kills
 * the hero at once.
 */
@RunWith(RobolectricTestRunner.class)
public class BossesTest {

	@Test
	public void bosses() {
		GameHost host = GameHost.toMenu(false);
		GameData.setPreference(MyGameCanvas.context, "ZSB", 1);
		Menu.schedule = 16;
		host.toLevel(1, 3);
		HeroARPG h = MyGameCanvas.sv.arpg;

		NpcARPG boss = GameHost.enemies()[0];
		assertEquals(5, boss.name);
		float hp = h.hg.Hp;
		assertTrue("boss 1 hurts the hero: " + GameHost.status(), host.await(() -> h.hg.Hp < hp, 60000));
		assertTrue("with a knife from afar", boss.r.left > h.HIT_R.right + boss.hitlong_left);
		EnemiesTest.beat(host, boss);
		won(host);

		// Level 13 has a pit: walking into it kills at once, whatever the HP, with no revive
		// offered, and the result screen shows the loss. Test code moves its enemies far behind
		// the hero so the walk is not held up.
		pick(host, 12);
		for (NpcARPG n : GameHost.enemies())
			if (n != null)
				n.spMain.setPosition(n.getX() - 3000, n.getY());
		int v = Menu_Help.oriBit[0].getHeight();
		float hp1 = h.hg.Hp;
		host.touch(MotionEvent.ACTION_DOWN, v * 5 / 2f, GameHost.H - v * 3 / 2f);
		assertTrue("falls to death: " + GameHost.status(), host.await(() -> h.isDie, 60000));
		host.touch(MotionEvent.ACTION_UP, v * 5 / 2f, GameHost.H - v * 3 / 2f);
		assertEquals("at once", hp1, h.hg.Hp, 0f);
		assertTrue("no revive offered", MyGameCanvas.isHp);
		assertTrue("result screen: " + GameHost.status(), host.await(() -> MyGameCanvas.gameState == GameState.GS_MAIN
				&& Menu.isMenuOn == -1 && Menu.isLost, 30000));

		int exp = Map.data.onExp;
		pick(host, 10);
		NpcARPG king = GameHost.enemies()[0];
		assertEquals(7, king.name);
		NpcARPG[] mice = SnakeView.map.mouse;
		NpcARPG[] mouse = new NpcARPG[1];
		assertTrue("the king summons a mouse: " + GameHost.status(), host.await(() -> {
			for (NpcARPG m : mice)
				if (!m.isDie && m.getY() < GameHost.H)
					mouse[0] = m;
			return mouse[0] != null;
		}, 60000));
		assertEquals("the mice count as killed only once beaten", exp, Map.data.onExp);
		float hp2 = h.hg.Hp;
		assertTrue("the mouse bites: " + GameHost.status(), host.await(() -> mouse[0].isBite() && h.hg.Hp < hp2, 60000));
		EnemiesTest.beat(host, king);
		won(host);

		pick(host, 15);
		NpcARPG robot = GameHost.enemies()[6];
		assertEquals(6, robot.name);
		float hp3 = h.hg.Hp;
		assertTrue("the robot hurts the hero: " + GameHost.status(), host.await(() -> h.hg.Hp < hp3, 60000));
		EnemiesTest.beat(host, robot);
		assertTrue("won: " + GameHost.status(), host.await(() -> h.isWin == 3, 30000));
	}

	private static void won(GameHost host) {
		assertTrue("result screen: " + GameHost.status(), host.await(() -> MyGameCanvas.gameState == GameState.GS_MAIN
				&& Menu.isMenuOn == -1 && Menu.isWin, 60000));
	}

	/** On the result screen: the level choice, then level index k. */
	private static void pick(GameHost host, int k) {
		int w = GameHost.W * 125 / 533;
		boolean choose = false;
		for (int i = 0; i < 30 && !choose; i++) {
			host.tap((GameHost.W / 2 - w) / 2 + w / 2, GameHost.H * 3 / 5 + 15);
			choose = host.await(() -> Menu.isMenuOn == 1, 1000);
		}
		assertTrue("level choice: " + GameHost.status(), choose);
		// Taps count once the page's doors have opened.
		for (int page = 1; page <= k / 4; page++) {
			final int next = page + 1;
			boolean turned = false;
			for (int i = 0; i < 30 && !turned; i++) {
				host.tap(GameHost.W - 30, GameHost.H / 2);
				turned = host.await(() -> Menu.isMenuOn == next, 1000);
			}
			assertTrue("page " + next + ": " + GameHost.status(), turned);
		}
		host.tap(k % 2 == 0 ? GameHost.W / 4 : GameHost.W * 3 / 4, k % 4 < 2 ? GameHost.H / 4 : GameHost.H * 3 / 4);
		assertTrue("level " + k + ": " + GameHost.status(), host.await(() -> MyGameCanvas.gameState == GameState.GS_PLAY
				&& Map.NEXT == k && MyGameCanvas.mn.logostate == Menu.INIT, 60000));
		host.frames(3);
	}
}
