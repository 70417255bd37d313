package com.belbezo.shougame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import com.belbezo.shougame.action.Imp.HeroARPG;
import com.belbezo.shougame.action.Imp.NpcARPG;
import com.belbezo.shougame.gamestate.Menu;
import com.belbezo.shougame.gamestate.Menu_Help;
import com.belbezo.shougame.tools.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Level index 0 from the start: enemy blows hurt the hero, also while running left; punches break
 * the barrel and the fourth sets it off, and the blast hurts the hero and the enemies beside it;
 * at 0 HP the revive purchase is offered (unpaid), the hero dies and the result screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class CombatTest {

	@Test
	public void blowsBarrelAndDeath() {
		GameHost host = GameHost.toMenu(false);
		host.toLevel(1, 0);
		HeroARPG h = MyGameCanvas.sv.arpg;
		int v = Menu_Help.oriBit[0].getHeight();
		float padY = GameHost.H - v * 3 / 2f, leftX = v / 2f, rightX = v * 5 / 2f;
		float punchX = Utils.getContentW_(378) + v / 2f, punchY = Utils.getContentH(265) + v / 2f;

		// Walk right up to the barrel and punch it: single punches land light hits, which break it,
		// and the fourth hit sets it off where it stands.
		host.touch(MotionEvent.ACTION_DOWN, rightX, padY);
		assertTrue("walks to the barrel", host.await(() -> h.HIT_R.right >= h.bar.hit.left - 40, 20000));
		host.touch(MotionEvent.ACTION_UP, rightX, padY);
		host.frames(3);
		float barrelWidth = h.bar.hit.width();
		// A punch let go at once swings twice (frames 1 and 4), both light hits.
		host.touch(MotionEvent.ACTION_DOWN, punchX, punchY);
		host.touch(MotionEvent.ACTION_UP, punchX, punchY);
		assertTrue(host.await(() -> !h.spMain.isFrame(Menu_Help.hero_FistATK), 5000));
		assertFalse("hits break the barrel but do not set it off", h.bar.isBom());
		assertEquals("a hit leaves the barrel's box whole", barrelWidth, h.bar.hit.width(), 0f);
		host.touch(MotionEvent.ACTION_DOWN, punchX, punchY);
		host.touch(MotionEvent.ACTION_UP, punchX, punchY);
		assertTrue("the fourth hit sets the barrel off", host.await(() -> h.bar.isBom(), 5000));
		// Test code puts the nearest enemy beside the barrel.
		NpcARPG near = GameHost.enemies()[0];
		near.spMain.setPosition(h.bar.hit.centerX() - (near.r.centerX() - near.getX()), near.getY());
		// The blast costs the hero a third of its max HP and hurts the enemies beside it, all in
		// one tick.
		NpcARPG[] npc = GameHost.enemies();
		float[] hp = new float[npc.length + 1];
		boolean blast = host.await(() -> {
			if (hp[npc.length] - h.hg.Hp >= h.hg.Hp_Max / 3)
				return true;
			for (int i = 0; i < npc.length; i++)
				hp[i] = npc[i] == null ? 0 : npc[i].grade.Hp;
			hp[npc.length] = h.hg.Hp;
			return false;
		}, 20000);
		assertTrue("the blast hurts the hero: " + GameHost.status(), blast);
		host.frames(3);
		boolean hurt = false;
		for (int i = 0; i < npc.length; i++)
			hurt |= npc[i] != null && npc[i].grade.Hp < hp[i];
		assertTrue("the blast hurts an enemy beside it", hurt);

		// A second press of left soon after the first runs left, and enemy blows still land.
		// Blows and the blast lock the pad for a moment, so the double press is repeated until
		// the hero runs.
		boolean running = false;
		for (int i = 0; i < 20 && !running; i++) {
			host.touch(MotionEvent.ACTION_UP, leftX, padY);
			host.touch(MotionEvent.ACTION_DOWN, leftX, padY);
			host.touch(MotionEvent.ACTION_UP, leftX, padY);
			host.touch(MotionEvent.ACTION_DOWN, leftX, padY);
			running = host.await(() -> h.isRunning_Up && h.orientation == 2, 1000);
		}
		assertTrue("double press runs left", running);
		float before = h.hg.Hp;
		boolean[] leftAtHit = new boolean[1];
		assertTrue("an enemy blow lowers HP: " + GameHost.status(), host.await(() -> {
			if (h.hg.Hp < before)
				return true;
			leftAtHit[0] = h.isRunning_Up && h.orientation == 2;
			return false;
		}, 40000));
		assertTrue("hit while running left", leftAtHit[0]);
		host.touch(MotionEvent.ACTION_UP, leftX, padY);

		// Test code leaves the hero 1 HP so that the next blow is the last: the revive purchase is
		// offered and answered unpaid, the death plays and the result screen shows the loss.
		h.hg.Hp = 1;
		assertTrue("revive answered unpaid: " + GameHost.status(), host.await(() -> !MyGameCanvas.isHp, 40000));
		assertEquals("购买失败！", ShadowToast.getTextOfLatestToast());
		assertTrue("the hero dies: " + GameHost.status(), host.await(() -> h.isDie, 30000));
		assertTrue("result screen: " + GameHost.status(), host.await(() -> MyGameCanvas.gameState == GameState.GS_MAIN
				&& Menu.isMenuOn == -1 && Menu.isLost, 30000));
	}
}
