package com.belbezo.shougame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import com.belbezo.shougame.action.Imp.HeroARPG;
import com.belbezo.shougame.action.Imp.Map;
import com.belbezo.shougame.action.Imp.NpcARPG;
import com.belbezo.shougame.gamestate.Menu;
import com.belbezo.shougame.gamestate.Menu_Help;
import com.belbezo.shougame.tools.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Level index 0 from the start: melee enemies (kind 1) and the knife thrower (kind 2) act and can
 * be beaten, each death plays its fall to the last frame before the enemy is dead and gives points
 * and exp, hidden enemies appear as the hero advances, and when all are dead the level is won and
 * the points go to the gold.
 */
@RunWith(RobolectricTestRunner.class)
public class EnemiesTest {

	@Test
	public void beatLevelOne() {
		GameHost host = GameHost.toMenu(false);
		host.toLevel(1, 0);
		HeroARPG h = MyGameCanvas.sv.arpg;
		int v = Menu_Help.oriBit[0].getHeight();
		float padY = GameHost.H - v * 3 / 2f, rightX = v * 5 / 2f;
		NpcARPG[] npc = GameHost.enemies();
		int gold = Map.data.gold;

		// The melee enemies walk up; test code leaves each one blow's worth of HP, and the hero
		// beats them with punches.
		for (NpcARPG n : npc)
			if (n != null && n.iss && n.name == 1)
				beat(host, n);
		// The knife thrower keeps its distance and throws: a knife hurts the hero from afar.
		NpcARPG thrower = npc[5];
		assertEquals(2, thrower.name);
		float hp = h.hg.Hp;
		assertTrue("a knife hurts the hero: " + GameHost.status(), host.await(() -> h.hg.Hp < hp, 60000));
		assertTrue("thrown from afar", thrower.r.left > h.HIT_R.right + thrower.hitlong_left);
		beat(host, thrower);

		// Hidden enemies appear as the hero walks on.
		assertFalse(npc[2].iss || npc[4].iss);
		host.touch(MotionEvent.ACTION_DOWN, rightX, padY);
		assertTrue("hidden enemies appear: " + GameHost.status(), host.await(() -> npc[2].iss && npc[4].iss, 60000));
		host.touch(MotionEvent.ACTION_UP, rightX, padY);
		beat(host, npc[2]);
		beat(host, npc[4]);

		// All dead: the level is won and the points, times the share of HP left (and 1.5 at full
		// HP), go to the gold.
		int points = h.hg.points;
		float share = h.hg.Hp / h.hg.Hp_Max;
		assertTrue("won: " + GameHost.status(), host.await(() -> h.isWin == 3, 30000));
		assertEquals("gold added", gold + (int) (share == 1 ? points * (share * 1.5) : points * share), Map.data.gold);
		assertTrue("result screen: " + GameHost.status(), host.await(() -> MyGameCanvas.gameState == GameState.GS_MAIN
				&& Menu.isMenuOn == -1 && Menu.isWin, 30000));
	}

	/**
	 * Test code leaves n one blow's worth of HP (and the hero full HP) and places it before the
	 * hero, who punches it until its fall ends in death.
	 */
	static void beat(GameHost host, NpcARPG n) {
		HeroARPG h = MyGameCanvas.sv.arpg;
		int v = Menu_Help.oriBit[0].getHeight();
		float punchX = Utils.getContentW_(378) + v / 2f, punchY = Utils.getContentH(265) + v / 2f;
		n.grade.Hp = 1;
		int exp = Map.data.onExp, points = h.hg.points;
		boolean[] falling = new boolean[1];
		for (int i = 0; i < 40 && !n.isDie; i++) {
			if (n.grade.Hp > 0) {
				h.hg.Hp = h.hg.Hp_Max;
				n.spMain.setPosition(n.getX() + h.HIT_R.right + 40 - n.r.left, n.getY());
				host.touch(MotionEvent.ACTION_DOWN, punchX, punchY);
				host.touch(MotionEvent.ACTION_UP, punchX, punchY);
			}
			host.await(() -> {
				falling[0] |= !n.isDie && n.spMain.isFrame(n.bitmap_down);
				return n.isDie;
			}, 1000);
		}
		assertTrue("beaten: " + GameHost.status(), n.isDie);
		assertTrue("the fall played while alive", falling[0]);
		assertTrue("dead on the fall's last frame", n.spMain.isLastFrame(n.bitmap_down));
		// The logic thread counts the kill just after marking the enemy dead.
		assertTrue("a death gives exp", host.await(() -> Map.data.onExp == exp + 1, 5000));
		assertTrue("a death gives points", host.await(() -> h.hg.points >= points + n.name * 2, 5000));
		assertEquals("once", exp + 1, Map.data.onExp);
	}
}
